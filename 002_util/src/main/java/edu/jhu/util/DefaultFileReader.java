package edu.jhu.util;

import java.io.StreamTokenizer;

public class DefaultFileReader
{
	protected static void initializeStreamTokenizer(StreamTokenizer streamtokenizer)
	{
        streamtokenizer.slashSlashComments(true);
        streamtokenizer.slashStarComments(true);
        // The comma is first cleared of any other role and then made whitespace, so a,b yields two
        // words.
        streamtokenizer.ordinaryChar(',');
        streamtokenizer.whitespaceChars(',', ',');
        streamtokenizer.ordinaryChars('[', '[');
        streamtokenizer.wordChars('[', '[');
        streamtokenizer.ordinaryChars(']', ']');
        streamtokenizer.wordChars(']', ']');
        // '|' and '+' have no other role by default, so adding the word attribute is enough.
        streamtokenizer.wordChars('|', '|');
        streamtokenizer.wordChars('+', '+');
        streamtokenizer.ordinaryChar('=');
        streamtokenizer.wordChars('=', '=');
        // ordinaryChar clears the numeric attribute that parseNumbers gives '-', '.' and the
        // digits in the default setup before wordChars is applied, so -1.5 arrives as the word
        // "-1.5" in sval rather than as a number.
        streamtokenizer.ordinaryChar('-');
        streamtokenizer.wordChars('-', '-');
        streamtokenizer.ordinaryChar('.');
        streamtokenizer.wordChars('.', '.');
        streamtokenizer.ordinaryChar('>');
        streamtokenizer.wordChars('>', '>');
        streamtokenizer.ordinaryChar('<');
        streamtokenizer.wordChars('<', '<');
        streamtokenizer.ordinaryChar('_');
        streamtokenizer.wordChars('_', '_');
        streamtokenizer.ordinaryChar('#');
        streamtokenizer.wordChars('#', '#');
        streamtokenizer.ordinaryChar('$');
        streamtokenizer.wordChars('$', '$');
        streamtokenizer.ordinaryChar('0');
        streamtokenizer.wordChars('0', '0');
        streamtokenizer.ordinaryChar('1');
        streamtokenizer.wordChars('1', '1');
        streamtokenizer.ordinaryChar('2');
        streamtokenizer.wordChars('2', '2');
        streamtokenizer.ordinaryChar('3');
        streamtokenizer.wordChars('3', '3');
        streamtokenizer.ordinaryChar('4');
        streamtokenizer.wordChars('4', '4');
        streamtokenizer.ordinaryChar('5');
        streamtokenizer.wordChars('5', '5');
        streamtokenizer.ordinaryChar('6');
        streamtokenizer.wordChars('6', '6');
        streamtokenizer.ordinaryChar('7');
        streamtokenizer.wordChars('7', '7');
        streamtokenizer.ordinaryChar('8');
        streamtokenizer.wordChars('8', '8');
        streamtokenizer.ordinaryChar('9');
        streamtokenizer.wordChars('9', '9');
        // Braces become word characters, so text such as {x} is read as one word.
        streamtokenizer.ordinaryChar('{');
        streamtokenizer.wordChars('{', '{');
        streamtokenizer.ordinaryChar('}');
        streamtokenizer.wordChars('}', '}');	
	}
}
