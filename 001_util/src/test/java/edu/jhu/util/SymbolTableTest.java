/*
 * Checks SymbolTable's two-way mapping between strings and ids handed out in order, the
 * independence of its copies, and its epsilon and word-boundary symbols.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class SymbolTableTest {

	@Test
	public void mapsSymbolsToIdsAndBack() {
		SymbolTable T = new SymbolTable();
		T.add(new String[] {"a", "b"});
		T.add(List.of("c"));
		// Ids follow insertion order from 0, across both array adds and list adds.
		assertEquals(1, T.get("b"));
		assertEquals("c", T.get(2));
		assertNull(T.get(9));
		assertEquals(3, T.size());
		assertTrue(T.contains("a"));
	}

	@Test
	public void addingASymbolTwiceGivesItANewId() {
		SymbolTable T = new SymbolTable();
		T.add("a");
		// The second add of "a" gets the new id 1. Lookup by name returns that newest id, id 0
		// still maps back to "a", and size counts both entries.
		T.add("a");
		assertEquals(1, T.get("a"));
		assertEquals("a", T.get(0));
		assertEquals(2, T.size());
	}

	@Test
	public void copyStaysApart() {
		SymbolTable T = new SymbolTable();
		T.add("a");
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
		// The default epsilon symbol is "-", mapped to the id that epsilon() returns.
		assertEquals("-", T.epsilonSym());
		assertEquals(SymbolTable.epsilon(), T.get("-"));
		assertNull(T.wordBeginSym());
		T.add(List.of("<w>", "</w>"));
		T.setWordBegin("<w>");
		T.setWordEnd("</w>");
		T.setEpsilon("eps");
		assertEquals(0, T.wordBegin());
		assertEquals("</w>", T.wordEndSym());
		assertEquals(-1, T.get("eps"));
		// After setEpsilon, "eps" replaces "-" at id −1. toString lists that entry first and marks
		// the word-begin and word-end ids.
		assertEquals("symbol table\n-1 -> eps\n0 -> <w> (word begin)\n1 -> </w> (word end)\n", T.toString());
	}
}
