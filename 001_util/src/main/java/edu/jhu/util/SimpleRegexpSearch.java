package edu.jhu.util;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** This class implements some regexp search:
 * search for some input patterns in the input (a pure text);
 * command usage: java edu.jhu.util.SimpleRegexpSearch patterns-file data-file [-p|-w]
 */
public class SimpleRegexpSearch {
	
	static boolean PRINT_MATCHES = false;
	
	//print the number of matches of each data entry
	static boolean PRINT_NUM_MATCHES_EACH_WORD = false;
	
	//counter[i]: total number of matches of the i-th regular expression
	//counter_w[i]: matches of the i-th regular expression in the current entry (for PRINT_NUM_MATCHES_EACH_WORD)

	//read in the files, and do the search...
	public static void main(String[] args) throws Exception {

		// Every tab-separated field of the pattern file is one pattern, and every field of the
		// data file is one entry. Only args[2] is checked, so -p and -w cannot both be on.
		String[] patterns = SimpleFileReader.read(args[0]);
		String[] data = SimpleFileReader.read(args[1]);
		
		//check if print out all matches found...
		if (args.length > 2 && args[2].equals("-p")) PRINT_MATCHES = true;
		
		//check if print out the number of matches of each entry...
		if (args.length > 2 && args[2].equals("-w")) PRINT_NUM_MATCHES_EACH_WORD = true;


		int Plength = patterns.length;
		Pattern[] P = new Pattern[Plength];
		Matcher[] M = new Matcher[Plength];
		
		for (int i = 0; i < Plength; i += 1) {
			P[i] = Pattern.compile(patterns[i]);
			// Each matcher is built once on an empty input and rebound to every entry with reset.
			M[i] = P[i].matcher("");
		}//end for

		Matcher M_i = null;

		int startIndex = 0;
		int lineLength = 0;
		int[] counter = new int[Plength];
		int[] counter_w = new int[Plength];

		// run through each entry
		for (String line : data) {

			lineLength = line.length();
			Arrays.fill(counter_w, 0); //reset each time
			
			// can handle one or more matches of many patterns on each entry...
			for (int i = 0; i < Plength; i += 1) {
				M_i = M[i];
				M_i.reset(line);

				// get a single match of i-th pattern
				startIndex = 0;
				// find(startIndex) resets the matcher and searches from that index. Restarting one
				// past the previous match start counts overlapping matches, so "aa" in "aaa"
				// counts 2. An empty entry is never searched.
				while(startIndex < lineLength) {

					if (M_i.find(startIndex) == false) break;

					counter[i] += 1;
					counter_w[i] += 1;
					
					//next search starts one char after this match's start
					startIndex = M_i.start() + 1;

					// print matches (debugging):
					if (PRINT_MATCHES) System.out.println(M_i.group());

				}//end while - at least one match...
			}//end for
			
			//print line with number of matches found...
			if (PRINT_NUM_MATCHES_EACH_WORD) System.out.println(line + ", " + Arrays.toString(counter_w));

		}//end for each entry....
		
		// The per-pattern totals are printed only when neither -p nor -w was given.
		if (PRINT_MATCHES || PRINT_NUM_MATCHES_EACH_WORD) return;

		//print report...
		for (int i = 0; i < Plength; i += 1) System.out.println(P[i] + "\t" + counter[i]);

	}//end main()

}//end class
