/*
 * Tests SymbolTable's two-way mapping between symbols and int ids, the independence of a copy, and
 * the epsilon and word-boundary symbols with their printed form.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class SymbolTableTest {

	@Test
	public void mapsSymbolsToIdsAndBackAndReaddingGivesANewId() {
		SymbolTable T = new SymbolTable();
		T.add(new String[] {"a", "b"});
		T.add(List.of("a"));
		assertEquals(1, T.get("b"));
		// Adding "a" again gives it the new id 2 (a = 0, b = 1, a = 2), and a lookup by name
		// returns the newest id.
		assertEquals(2, T.get("a"));
		assertEquals("a", T.get(0));
		assertNull(T.get(9));
		assertEquals(3, T.size());
		// An unknown id gives null, but an unknown symbol throws NullPointerException.
		assertThrows(NullPointerException.class, () -> T.get("z"));
	}

	@Test
	public void copyStaysApart() {
		SymbolTable T = new SymbolTable();
		T.add("a");
		// Adds after copying show up only in the table that received them, whichever of the two
		// that is.
		SymbolTable C = T.copy();
		C.add("b");
		assertFalse(T.contains("b"));
		assertEquals(1, C.get("b"));
		T.add("c");
		assertFalse(C.contains("c"));
	}

	@Test
	public void epsilonAndWordBoundarySymbols() {
		SymbolTable T = new SymbolTable();
		// A new table starts with "-" as its epsilon symbol and no word-end symbol.
		assertEquals("-", T.epsilonSym());
		assertNull(T.wordEndSym());
		T.add(List.of("<w>", "</w>"));
		T.setWordBegin("<w>");
		T.setWordEnd("</w>");
		T.setEpsilon("eps");
		assertEquals("<w>", T.wordBeginSym());
		assertEquals(1, T.wordEnd());
		assertEquals(SymbolTable.epsilon(), T.get("eps"));
		// The epsilon entry has id -1 and is listed first, and the word-boundary symbols are
		// tagged after their ids.
		assertEquals("symbol table\n-1 -> eps\n0 -> <w> (word begin)\n1 -> </w> (word end)\n", T.toString());
	}
}
