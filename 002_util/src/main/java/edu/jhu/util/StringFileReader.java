package edu.jhu.util;

import java.io.File;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Arrays;
import java.util.LinkedList;

public class StringFileReader extends DefaultFileReader {
    static StreamTokenizer t = null;

    public static String[] read(File file) throws Exception {
	FileReader reader = new FileReader(file);
	t = new StreamTokenizer(reader);
	initializeStreamTokenizer(t);
	t.eolIsSignificant(true);
	// treat these punctuation characters as word characters
	t.ordinaryChar(',');
      	t.wordChars(',', ',');
	t.ordinaryChar(':');
	t.wordChars(':', ':');
	t.ordinaryChar('@');
	t.wordChars('@', '@');
	t.ordinaryChar('*');
	t.wordChars('*', '*');
	t.ordinaryChar('#');
	t.wordChars('#', '#');
	t.ordinaryChar('<');
	t.wordChars('<', '<');
	t.ordinaryChar('>');
	t.wordChars('>', '>');
	t.ordinaryChar('(');
	t.wordChars('(', '(');
	t.ordinaryChar(')');
	t.wordChars(')', ')');
	t.ordinaryChar('\'');
	t.wordChars('\'', '\'');

	// each line becomes one string of its space-joined tokens
	LinkedList<String> strings_ = new LinkedList<String>();
	StringBuffer string = null;
	t.nextToken();
	while (t.ttype != StreamTokenizer.TT_EOF) {
	    string = new StringBuffer();
	    // A line whose first token has no string value (a number, an ordinary character or a bare
	    // end of line) is skipped one token per pass.
	    if (t.sval != null) {
		string.append(t.sval);
		t.nextToken();
		while (t.ttype != StreamTokenizer.TT_EOL && t.ttype != StreamTokenizer.TT_EOF) {
		    // A token without a string value (an ordinary character such as "?") is dropped.
		    if (t.sval != null) {
			string.append(" ");
			string.append(t.sval);
		    }
		    t.nextToken();
		}
		String s = string.toString();
		// Keeps empty strings out of the result, which is zero-length for an empty file.
		if (!s.equals("")) {
		    strings_.add(s);
		}
		// At end of file this simply returns EOF again, which ends the outer loop.
		t.nextToken(); // skip the StreamTokenizer.TT_EOL
	    }
	    else {
		t.nextToken(); // skip a token without a string value
	    }
	}
	reader.close();
	int N = strings_.size();
	String[] strings = new String[N]; 
	for (int n = 0; n < N; n++) {
	    strings[n] = strings_.get(n); 
	}
	return strings;
    }
    
    public static void
    main(String[] args)
	throws Exception
    {
	System.out.println(Arrays.toString(StringFileReader.read(new File(args[0]))));
    }

}
