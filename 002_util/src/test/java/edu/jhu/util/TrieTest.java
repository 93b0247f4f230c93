/*
 * Tests Trie insertion, its fixed-length path iterator, its DOT output, and the paths and graph
 * printed by Trie.main, which are captured through Capture.out.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class TrieTest {

	/**
	 * Collects the iterator's paths as strings in a sorted set and checks that next keeps
	 * returning null once the paths are used up.
	 */
	static Set<String> paths(Trie trie, int len) {
		Set<String> all = new TreeSet<String>();
		TrieIterator it = trie.iterator(len);
		for (List seq = it.next(); seq != null; seq = it.next()) all.add(seq.toString());
		assertNull(it.next());
		return all;
	}

	@Test
	public void iteratorGivesEveryPathOfTheLengthAskedAndSkipsShorterBranches() {
		Trie trie = new Trie();
		trie.insert(new String[] {"a", "b"});
		trie.insert(new String[] {"a", "b", "d"});
		// insertAll hangs each listed symbol under the prefix a, c, giving the paths a c e and a c
		// f.
		trie.insertAll(new String[] {"a", "c"}, List.of("e", "f"));
		trie.insert(new String[] {"x"});
		assertEquals(Set.of("[a]", "[x]"), paths(trie, 1));
		// "x" is left out at length 2 because its branch ends at depth 1.
		assertEquals(Set.of("[a, b]", "[a, c]"), paths(trie, 2));
		assertEquals(Set.of("[a, b, d]", "[a, c, e]", "[a, c, f]"), paths(trie, 3));
		assertEquals(Set.of(), paths(trie, 4));
	}

	@Test
	public void toStringIsDotTextWithOneLabelledEdgePerChild() {
		Trie trie = new Trie();
		trie.insert(new String[] {"a", "b"});
		TrieNode a = trie.rtNode.get("a");
		// Nodes appear through their own toString, and each edge is labelled with the symbol that
		// leads to the child.
		assertEquals("digraph G {\n" + trie.rtNode + " -> " + a + " [label = \"a\"]\n" + a + " -> " + a.get("b") + " [label = \"b\"]\n}", trie.toString());
	}

	@Test
	public void demoPrintsPathsOfLengthOneToThreeThenTheGraph() throws Throwable {
		List<String> lines = new ArrayList<String>(List.of(Capture.out(() -> Trie.main(new String[0])).split("\n")));
		assertEquals("[a]", lines.get(0));
		// The two length-2 paths may come in either order, so they are compared as a set.
		assertEquals(Set.of("[a, b]", "[a, c]"), Set.of(lines.get(1), lines.get(2)));
		assertEquals("[a, b, d]", lines.get(3));
		assertEquals("digraph G {", lines.get(4));
		// Four path lines come first, then six lines of DOT text starting at index 4.
		assertEquals(10, lines.size());
	}
}
