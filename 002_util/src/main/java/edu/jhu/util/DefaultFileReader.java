package edu.jhu.util;

import java.io.StreamTokenizer;

public class DefaultFileReader
{
	/**
	 * Both comment styles are skipped, commas act as whitespace, and the listed punctuation and
	 * digits become word characters.
	 */
	protected static void initializeStreamTokenizer(StreamTokenizer streamtokenizer)
	{
		boolean flag = true;
        boolean flag1 = false;
        streamtokenizer.slashSlashComments(flag);
        streamtokenizer.slashStarComments(flag);
        streamtokenizer.ordinaryChar(44);
        streamtokenizer.whitespaceChars(44, 44);
        // Calling ordinaryChars before wordChars clears any earlier attribute, so the character
        // ends up only a word character.
        streamtokenizer.ordinaryChars(91, 91);
        streamtokenizer.wordChars(91, 91);
        streamtokenizer.ordinaryChars(93, 93);
        streamtokenizer.wordChars(93, 93);
        streamtokenizer.wordChars(124, 124);
        streamtokenizer.wordChars(43, 43);
        streamtokenizer.ordinaryChar(61);
        streamtokenizer.wordChars(61, 61);
        streamtokenizer.ordinaryChar(45);
        streamtokenizer.wordChars(45, 45);
        streamtokenizer.ordinaryChar(46);
        streamtokenizer.wordChars(46, 46);
        streamtokenizer.ordinaryChar(62);
        streamtokenizer.wordChars(62, 62);
        streamtokenizer.ordinaryChar(60);
        streamtokenizer.wordChars(60, 60);
        streamtokenizer.ordinaryChar(95);
        streamtokenizer.wordChars(95, 95);
        streamtokenizer.ordinaryChar(35);
        streamtokenizer.wordChars(35, 35);
        streamtokenizer.ordinaryChar(36);
        streamtokenizer.wordChars(36, 36);
        // Digits lose their numeric attribute here, so numbers come back as TT_WORD text in sval,
        // never in nval.
        streamtokenizer.ordinaryChar(48);
        streamtokenizer.wordChars(48, 48);
        streamtokenizer.ordinaryChar(49);
        streamtokenizer.wordChars(49, 49);
        streamtokenizer.ordinaryChar(50);
        streamtokenizer.wordChars(50, 50);
        streamtokenizer.ordinaryChar(51);
        streamtokenizer.wordChars(51, 51);
        streamtokenizer.ordinaryChar(52);
        streamtokenizer.wordChars(52, 52);
        streamtokenizer.ordinaryChar(53);
        streamtokenizer.wordChars(53, 53);
        streamtokenizer.ordinaryChar(54);
        streamtokenizer.wordChars(54, 54);
        streamtokenizer.ordinaryChar(55);
        streamtokenizer.wordChars(55, 55);
        streamtokenizer.ordinaryChar(56);
        streamtokenizer.wordChars(56, 56);
        streamtokenizer.ordinaryChar(57);
        streamtokenizer.wordChars(57, 57);
        streamtokenizer.ordinaryChar(123);
        streamtokenizer.wordChars(123, 123);
        streamtokenizer.ordinaryChar(125);
        streamtokenizer.wordChars(125, 125);	
	}
}
