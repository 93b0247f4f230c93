package edu.jhu.util;

/** This class is for use by the regular expression-related classes.
 * It takes as input a pattern string, normalizes its whitespace,
 * inserts a dot to denote concatenation, and then splits it into
 * tokens: single metacharacters ( ) * | . or identifiers
 * (strings running up to the next metacharacter).
 *
 */

public class Scanner {


	//pattern string
	public String data = null;
	
	//index of current token (string)
	int next = 0; 

	//put a dot to denote a concatenating operation
	static String DOT = ".";

	int verbosity = 0;

	//constructor: read in the regexp & init
	public Scanner(String regexp)
	{
		data = preprocess(regexp);
		if (verbosity > 0) System.out.println(data);
		next = 0;
	}//end constructor

	//constructor - init only
	public Scanner()
	{
		data = null;
		next = 0;
	}//end constructor

	//re-init
	public void init()
	{
		next = 0;
	}//end init()


	/**This function preprocesses the pattern string: it trims leading and
	 * trailing white-space, collapses white-space blocks into a single space,
	 * drops spaces next to punctuation characters (except a space before "("
	 * or after ")" or "*"), turns the remaining spaces into dots
	 * (concatenation), and inserts a dot between ")" or "*" and a
	 * following "(". It returns the processed string.
	 * preprocess("(A*.(B|C))");
	 * will be processed to be: "(A*.(B|C))"
	 */
	public String preprocess(String regexp) {

		// For example, "A  B | C" is trimmed and collapsed to "A B | C". It then loses the spaces
		// around "|" to give "A B|C", and finally becomes "A.B|C". Since \p{Punct} also covers "."
		// and "*", spaces next to those are dropped as well, but a space before "(" or after ")" or
		// "*" is kept, so "A* (B) C" becomes "A*.(B).C".
		StringBuilder value = new StringBuilder();
		int len = 0;
		char currentChar = '\0';
		char nextChar = '\0';

		//preprocess -- blank space & punctuation handling
		//1. remove all the starting blank spaces:
		String regexp_ = regexp.replaceAll("^\\p{Space}*", "");
		//2. remove all the ending blank spaces:
		regexp_ = regexp_.replaceAll("\\p{Space}*$", "");
		//3. substitute all the blank space blocks (i.e. one or more spaces) with a single white space:
		regexp_ = regexp_.replaceAll("\\p{Space}\\p{Space}*", " ");
		//4. remove blank space before a punctuation character (metachar) other than "(":
		regexp_ = regexp_.replaceAll(" ([\\p{Punct}&&[^(]])", "$1");
		//5. remove blank space after a punctuation character (metachar) other than ")" and "*": 
		regexp_ = regexp_.replaceAll("([\\p{Punct}&&[^)*]]) ", "$1");


		//6. add a dot to denote concatenating operations:
		//1) in place of a remaining space
		//2) between ")" or "*" and a following "("

		len = regexp_.length();
		for( int i = 0; i < len; i++ )
		{
			currentChar = regexp_.charAt(i);

			//add every non-space char to the preprocessed string
			if (currentChar != ' ') value.append(currentChar);

			//nothing to add if we have reached the end of the regexp
			if (i == len-1) break;

			// The break above keeps charAt(i+1) inside the string, and it means no dot is ever
			// appended after the last character.
			if (currentChar == ' ') //(case 1)
				value.append(DOT);
			else //we handle a ")" or "*" that is followed by '(' (case 2)
			{
				// A dot goes only between ")" or "*" and a following "(", so "A*(B)" becomes
				// "A*.(B)". Other adjacent characters are left as they are.
				nextChar = regexp_.charAt(i+1);
				if( (currentChar == ')' || currentChar == '*') && nextChar == '(' )
					value.append(DOT);
			}	
		}//end for

		return value.toString();
	}//end preprocess



	/**
	 * peek the next token pattern (WITHOUT updating the index)
	 * single-char metacharacters ( ) * | . are returned on their own;
	 * any other token runs up to the next metacharacter.
	 * @return next token string, or null at the end of the pattern
	 */
	public String peek()
	{
		String value = null;
		char ch_next = 0;
		int end = 0;

		// data must be set first, because the no-argument constructor leaves it null. Returns null
		// once every character has been consumed.
		if (next >= data.length()) return null;

		ch_next = data.charAt(next);

		//single-char metacharacters: ( ) * | .
		if (ch_next == '(' || ch_next == ')' || ch_next == '*' || ch_next == '|' || ch_next == '.')
		{
			value = data.substring(next, next+1);
			return value;
		}

		//identifier: up to the next metacharacter
		else
		{
			// Any other character, including "?", starts an identifier. For example, "AB*" yields
			// "AB" and then "*".
			end = next + 1;
			for (;end < data.length(); end++)
				if (data.charAt(end) == '(' || data.charAt(end) == ')' || data.charAt(end) == '*' || data.charAt(end) == '|' || data.charAt(end) == '.')
					break;
			value = data.substring(next, end);
			return value;
		}

	}//end peek()



	/**
	 * get the next token pattern string (and UPDATE the index)
	 * @return next token string
	 */
	public String pop()
	{
		String value = peek();
		// At the end peek returns null, so the guard leaves next unchanged and avoids calling
		// length on null.
		if (next < data.length()) next += value.length();
		return value;
	}//end pop()




}//end class
