/*
 * Tests BinaryRelation and Tree by building small graphs by hand and checking their minima,
 * successor sets, traversal orders and DOT text. Each test builds its own structure, so no state
 * is shared between them.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class RelationTest {

	@Test
	public void minimaAreKeptAsPairsAreAddedAndTargetsStayNonMinimal() {
		BinaryRelation<String> R = new BinaryRelation<String>();
		R.add("a", "b");
		R.add("b", "c");
		// Adding "b" alone keeps it out of the minima because it is already a target of "a", while
		// "d" added alone has no incoming edge and so becomes minimal.
		R.add("b");
		R.add("d");
		assertEquals(Set.of("a", "d"), R.min());
		assertEquals(Set.of("c"), R.get("b"));
		assertEquals(Set.of(), R.get("c"));
		// The expected DOT text lists the minima as bare nodes before the edges.
		assertEquals("digraph G {\n\"a\"\n\"d\"\n\"a\" -> \"b\"\n\"b\" -> \"c\"\n}", R.toString());
	}

	@Test
	public void breadthFirstWalkStartsAtMinimaAndPruneSkipsChildren() {
		BinaryRelation<String> R = new BinaryRelation<String>();
		R.add("a", "b");
		R.add("a", "c");
		R.add("b", "d");
		BreadthFirstIterator it = new BreadthFirstIterator();
		it.init(R);
		List<Object> seen = new ArrayList<Object>();
		// next() returns null once the walk is done, which ends the loop.
		for (Object x = it.next(); x != null; x = it.next()) seen.add(x);
		assertEquals(List.of("a", "b", "c", "d"), seen);

		// Calling init again restarts the same iterator over the same relation.
		it.init(R);
		seen.clear();
		for (Object x = it.next(); x != null; x = it.next()) {
			seen.add(x);
			// Pruning at "b" keeps its child "d" from ever being visited, so the walk stops after
			// "c".
			if (x.equals("b")) it.prune();
		}
		assertEquals(List.of("a", "b", "c"), seen);
	}

	@Test
	public void treeBurnOrdersParentsBeforeChildrenAndFindsRootAndLeaves() {
		Tree<String> T = new Tree<String>();
		// The edge a -> c is added before r's edges, yet burn still puts "r" first in the order.
		T.add("a", "c");
		T.add("r", "a");
		T.add("r", "b");
		T.burn();
		assertEquals("r", T.root());
		assertEquals(List.of("r", "a", "b", "c"), T.topoOrder);
		assertEquals(List.of("c", "b", "a", "r"), T.revTopoOrder);
		assertEquals(Set.of("b", "c"), T.leaves);
		assertEquals(Set.of("a", "b"), T.get("r"));
		assertEquals(Set.of(), T.get("c"));
		String dot = T.toString();
		assertTrue(dot.startsWith("digraph G {\n") && dot.contains("\"r\" -> \"a\"\n") && dot.contains("\"a\" -> \"c\"\n"));
		// TreeNode equality and hashCode are checked only for two nodes built from the same int.
		assertEquals(new TreeNode(3), new TreeNode(3));
		assertEquals(new TreeNode(3).hashCode(), new TreeNode(3).hashCode());
	}
}
