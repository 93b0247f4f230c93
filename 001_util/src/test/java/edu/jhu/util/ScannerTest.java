/*
 * Checks Scanner's preprocess, which removes spaces and writes concatenation as explicit dots, and
 * its tokenizer. peek shows the next token without consuming it, pop returns tokens until null,
 * and init rewinds to the start.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ScannerTest {

	@Test
	public void preprocessTurnsSpacesIntoDotsAndAddsImpliedDots() {
		Scanner s = new Scanner();
		// Spaces between operands become a single dot, and spaces around "|" or at either end
		// vanish.
		assertEquals("A.B|C", s.preprocess("  A  B | C "));
		assertEquals("A*.(B)", s.preprocess("A*(B)"));
		assertEquals("(a).(b)", s.preprocess("(a) (b)"));
		assertEquals("ab(c)", s.preprocess("ab(c)"));
		assertEquals("A*.B.(C).D", s.preprocess("A* B (C) D"));
	}

	@Test
	public void popSplitsIntoMetacharactersAndIdentifiers() {
		Scanner s = new Scanner("AB* (C|D)");
		StringBuilder tokens = new StringBuilder();
		assertEquals("AB", s.peek());
		for (String t = s.pop(); t != null; t = s.pop()) tokens.append(t).append(' ');
		// A run of letters stays one token, and every metacharacter is a token of its own.
		assertEquals("AB * . ( C | D ) ", tokens.toString());
		assertNull(s.peek());
		s.init();
		assertEquals("AB", s.pop());
	}
}
