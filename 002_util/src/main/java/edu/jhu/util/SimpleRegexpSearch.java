/*
 * Counts regular expression matches: it reads patterns from one tab-separated file and strings
 * from another, then counts overlapping matches of each pattern in each string. A third argument
 * of "-p" prints every match and "-w" prints per-string counts; with neither, it prints the total
 * for each pattern. Only one flag can be given, because both checks read args[2].
 */
package edu.jhu.util;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleRegexpSearch 
{
    static boolean PRINT_MATCHES = false;
    static boolean PRINT_NUM_MATCHES_EACH_WORD = false;

    public static void
    main(String[] args)
	throws Exception
    {
	String[] patterns = SimpleFileReader.apply(args[0]);
	String[] data = SimpleFileReader.apply(args[1]);
	if (args.length > 2 && args[2].equals("-p")) {
	    PRINT_MATCHES = true;
	} 
	if (args.length > 2 && args[2].equals("-w")) {
	    PRINT_NUM_MATCHES_EACH_WORD = true;
	} 
	int Plength = patterns.length;
	Pattern[] P = new Pattern[Plength];
	Matcher[] M = new Matcher[Plength];
	for (int i = 0; i < Plength; i++) {
	    P[i] = Pattern.compile(patterns[i]);
	    // One matcher per pattern is made once and then reset onto each line.
	    M[i] = P[i].matcher("");
	}
	int startIndex = 0;
	int lineLength = 0;
	int[] counter = new int[Plength];
	int[] counter_w = new int[Plength];
	Matcher M_i = null;
	for (String line : data) {
	    lineLength = line.length();
	    // Per-line counts are cleared for each line, while counter keeps running totals across all
	    // lines.
	    Arrays.fill(counter_w, 0);
	    for (int i = 0; i < Plength; i++) {
		M_i = M[i];
		M_i.reset(line);
		startIndex = 0;
		// count overlapping matches
		while (startIndex < lineLength && M_i.find(startIndex)) {
		    counter[i]++;
		    counter_w[i]++;
		    startIndex = M_i.start() + 1;
		    if (PRINT_MATCHES) {
			System.out.println(M_i.group());
		    }
		}
	    }
	    if (PRINT_NUM_MATCHES_EACH_WORD) {
		System.out.println(line + ", " + Arrays.toString(counter_w));
	    }
	}
	if (! PRINT_MATCHES && ! PRINT_NUM_MATCHES_EACH_WORD) {
	    for (int i = 0; i < Plength; i++) {
		System.out.println(P[i] + "\t" + counter[i]);
	    }
	}
    }

}
