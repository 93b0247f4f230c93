package edu.jhu.util;

import java.io.File;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Arrays;
import java.util.LinkedList;

/** 
   Reads in strings from file. One string per line.
*/
public class StringFileReader extends DefaultFileReader {
    
    /**
     * Shared by every call to read, so each call replaces the tokenizer of any earlier call.
     */
    static StreamTokenizer tokenizer = null;
    
    /** Reads in strings from file. */
    public static String[] read( File file ) throws Exception {
	
	// add some word characters
	FileReader reader = new FileReader(file);
	tokenizer = new StreamTokenizer(reader);
	initializeStreamTokenizer(tokenizer);
	// Line ends must come back as tokens, since they are what separates one string from the next.
	tokenizer.eolIsSignificant(true);
	// ordinaryChar clears the character's default role before wordChars makes it part of a word,
	// so these characters stay inside a string instead of splitting it.
	tokenizer.ordinaryChar(',');
	tokenizer.wordChars(',', ',');
	tokenizer.ordinaryChar(':');
	tokenizer.wordChars(':', ':');
	tokenizer.ordinaryChar(';');
	// The range ':' to ';' covers both characters, which are adjacent.
	tokenizer.wordChars(':', ';');
	tokenizer.ordinaryChar('@');
	tokenizer.wordChars('@', '@');
	tokenizer.ordinaryChar('*');
	tokenizer.wordChars('*', '*');
	tokenizer.ordinaryChar('#');
	tokenizer.wordChars('#', '#');
	tokenizer.ordinaryChar('<');
	tokenizer.wordChars('<', '<');
	tokenizer.ordinaryChar('>');
	tokenizer.wordChars('>', '>');
	tokenizer.ordinaryChar('(');
	tokenizer.wordChars('(', '(');
	tokenizer.ordinaryChar(')');
	tokenizer.wordChars(')', ')');
	tokenizer.ordinaryChar('\'');
	tokenizer.wordChars('\'', '\'');

	LinkedList<String> s = new LinkedList<String>(); // list of strings
	StringBuffer line = null;
	tokenizer.nextToken();
	while ( tokenizer.ttype != StreamTokenizer.TT_EOF ) {
	    line = new StringBuffer();	    
	    // A blank line yields an end-of-line token with no word, which is skipped here.
	    if ( tokenizer.sval != null ) {
		line.append(tokenizer.sval);
		tokenizer.nextToken();
		while ( tokenizer.ttype != StreamTokenizer.TT_EOL &&
			tokenizer.ttype != StreamTokenizer.TT_EOF ) {
		    // Tokens are joined by one space, so runs of blanks inside a line collapse. A token
		    // without a string value (an ordinary character such as "?") is dropped.
		    if ( tokenizer.sval != null ) {
			line.append(" ");
			line.append(tokenizer.sval);
		    }
		    tokenizer.nextToken();
		}
		String str = line.toString();
		if ( !str.equals("") ) {
		    s.add(str);
		}
		// Consumes the end-of-line token; at end of file this returns end of file again.
		tokenizer.nextToken();
	    }
	    else {
		tokenizer.nextToken();
	    }
	}
	reader.close();

	// convert linked list to array
	int n = s.size();
	String[] strings = new String[n];
	for ( int i = 0; i < n; i++ ) {
	    strings[i] = s.get(i);
	}
	
	return strings;
    }

    public static void main(String[] args) throws Exception {
	System.out.println(Arrays.toString(StringFileReader.read(new File(args[0]))));
    }
}
