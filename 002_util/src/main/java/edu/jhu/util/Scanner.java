package edu.jhu.util;

public class Scanner
{
    public String data = null;
    int next = 0;
    static String DOT = ".";

    // constructors
    public Scanner() 
    {
	this.data = null;
	this.next = 0;
    }

    public Scanner(String regexp) 
    {
	this.data = preprocess(regexp);
	System.out.println(this.data);
	this.next = 0;
    }

    public void init() 
    {
	this.next = 0;
    }

    /**
     * Trims the input, collapses whitespace and drops spaces next to punctuation, except a space
     * before "(" or after ")" or "*". Any remaining spaces become ".", and a "." is also inserted
     * between ")" or "*" and "(". "a b" gives "a.b", and "(a) (b)" gives "(a).(b)".
     */
    public String preprocess(String regexp) 
    {
	StringBuilder value = new StringBuilder();
	int len = 0;
	char currentChar = 0;
	char nextChar = 0;
	// remove beginning and ending whitespace
	String regexp_ = regexp.replaceAll("^\\p{Space}*", "");
	regexp_ = regexp_.replaceAll("\\p{Space}*$", "");
	// scrunch down multiple whitespace to a single space 
	regexp_ = regexp_.replaceAll("\\p{Space}\\p{Space}*", " ");
	// remove spaces prior to punctuation other than "("
	regexp_ = regexp_.replaceAll(" ([\\p{Punct}&&[^(]])", "$1");
	// remove spaces after punctuation other than ")" and "*"
	regexp_ = regexp_.replaceAll("([\\p{Punct}&&[^)*]]) ", "$1");
	// add dots for implied concatenation between segments
	len = regexp_.length();
	for (int i = 0; i < len; i++) {
	    currentChar = regexp_.charAt(i);
	    if (currentChar != ' ') {
		value.append(currentChar);
	    }
	    // Nothing is appended after the last character.
	    if (i == len - 1) {
		break;
	    }
	    if (currentChar == ' ') {
		value.append(DOT);
	    }
	    else {
		nextChar = regexp_.charAt(i+1);
		if ((currentChar == ')' || currentChar == '*') && nextChar == '(') {
		    value.append(DOT);
		}
	    }
	}
	return value.toString();
    }

    public String peek() 
    {
	// Returns null at end of input.
	if (this.next >= this.data.length()) {
	    return null;
	}
	char ch = this.data.charAt(this.next);
	// The five operator characters are one-character tokens. Any other run up to the next
	// operator, spaces included, forms one segment token.
	if (ch == '(' || ch == ')' || ch == '*' || ch == '|' || ch == '.') {
	    return this.data.substring(this.next, this.next + 1);
	}
	// special char not found; look for end
	int end = this.next + 1;
	for ( ; end < this.data.length(); end++) {
	    ch = this.data.charAt(end);
	    if (ch == '(' || ch == ')' || ch == '*' || ch == '|' || ch == '.') {
		break;
	    }
	}
	// end of string or special char in position end
	return this.data.substring(this.next, end);
    }

    public String pop() 
    {
	String value = peek();
	// At end of input this returns null without advancing.
	if (this.next < this.data.length()) {
	    this.next += value.length();
	}
	return value;
    }

}
