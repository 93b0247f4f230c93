/*
 * Builds an IntTrie limited to depth 2. Its update counts a label on every subsequence of up to
 * two symbols, starting at every position of the input. The tests check lookup with getNode and
 * with getNodes' boolean probe, the merging of child counts by getSegmentFormCountMap, and the
 * text written by print and printSeqs. trie() builds a new fixture on every call, so no test sees
 * another's changes.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gnu.trove.map.hash.TIntIntHashMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IntTrieTest {

	/**
	 * {1,2,1} labelled 7 once stores the runs [1], [1,2], [2], [2,1] and [1] again, so [1] counts
	 * 7 twice. {2} then adds label 8 with weight 3.
	 */
	static IntTrie trie() {
		IntTrie T = new IntTrie(2);
		T.update(new int[] {1, 2, 1}, 7, 1);
		T.update(new int[] {2}, 8, 3);
		return T;
	}

	@Test
	public void updateCountsEveryRunUpToMaxSeqLenFromEveryStart() {
		IntTrie T = trie();
		assertEquals(2, T.getNode(new int[] {1}).counts.get(7));
		assertEquals(1, T.getNode(new int[] {2}).counts.get(7));
		assertEquals(3, T.getNode(new int[] {2}).counts.get(8));
		assertEquals(1, T.getNode(new int[] {1, 2}).counts.get(7));
		assertEquals(1, T.getNode(new int[] {2, 1}).counts.get(7));
		// A run of three symbols is longer than the limit of 2 and is never stored.
		assertNull(T.getNode(new int[] {1, 2, 1}));
		assertNull(T.getNode(new int[] {3}));
		assertSame(T.rtNode, T.getNode(new int[0]));
		// Five nodes exist: the root, [1], [1,2], [2] and [2,1].
		assertEquals(5, T.NODE_ID);
	}

	@Test
	public void getNodesFollowsTheProbeAndIsEmptyWhenNothingMatches() {
		IntTrie T = trie();
		ArrayList<IntTrieNode> nodes = new ArrayList<IntTrieNode>(List.of(T.rtNode));
		// Each probe row is one step, and children whose symbol index is true in that row survive.
		// From the root, row {1,2} and then row {1} reach only [2,1], which replaces the list's
		// contents.
		T.getNodes(nodes, new boolean[][] {{false, true, true}, {false, true, false}});
		assertEquals(1, nodes.size());
		assertArrayEquals(new int[] {2, 1}, nodes.get(0).toArray());
		T.getNodes(nodes, new boolean[][] {{true, false, false}});
		assertTrue(nodes.isEmpty());
		nodes.add(T.rtNode);
		// An empty probe empties the list instead of keeping the root.
		T.getNodes(nodes, new boolean[0][]);
		assertTrue(nodes.isEmpty());
	}

	@Test
	public void segmentFormCountMapSumsChildrenThatShareASymbol() {
		IntTrie T = new IntTrie(2);
		T.update(new int[] {1, 3}, 7, 2);
		T.update(new int[] {2, 3}, 7, 5);
		T.update(new int[] {2, 3}, 8, 1);
		ArrayList<IntTrieNode> nodes = new ArrayList<IntTrieNode>(List.of(T.getNode(new int[] {1}), T.getNode(new int[] {2})));
		// The children of [1] and [2] share symbol 3, so they merge into one entry: label 7 sums 2
		// + 5 = 7, and label 8 is 1.
		TIntObjectHashMap<TIntIntHashMap> mu = IntTrie.getSegmentFormCountMap(nodes);
		assertArrayEquals(new int[] {3}, mu.keys());
		assertEquals(7, mu.get(3).get(7));
		assertEquals(1, mu.get(3).get(8));
	}

	@Test
	public void printShowsNodesDepthFirstAndPrintSeqsTheirPaths() throws Throwable {
		IntTrie T = trie();
		// print walks the trie depth-first, indenting one tab per level and showing the depth in
		// parentheses. The root appears under symbol −1.
		assertEquals("<-1:0.0>(0)\n\t<1:0.0>(1)\n\t\t<2:0.0>(2)\n\t<2:0.0>(1)\n\t\t<1:0.0>(2)\n", Capture.out(T::print));
		assertEquals("[]\n[1]\n[1, 2]\n[2]\n[2, 1]\n", Capture.out(T::printSeqs));
	}
}
