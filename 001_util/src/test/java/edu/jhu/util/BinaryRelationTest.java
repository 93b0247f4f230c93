/*
 * Exercises a BinaryRelation of strings as a directed graph. Adding and removing pairs changes its
 * set of minimal elements and its dot-format text, and transitive reduction returns a separate
 * relation without edges implied by two-step paths. A BreadthFirstIterator walks the relation from
 * its minima: init resets it, next yields null when the walk is done, and prune stops the current
 * element's successors from being visited.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class BinaryRelationTest {

	@Test
	public void minFollowsAddsAndRemoves() {
		BinaryRelation<String> R = new BinaryRelation<String>();
		R.add("a", "b");
		R.add("c");
		// "b" has "a" before it, so only "a" and the lone "c" are minimal.
		assertEquals(Set.of("a", "c"), R.min());
		R.add("c", "a");
		// The pair c→a gives "a" a predecessor, which leaves "c" as the only minimum.
		assertEquals(Set.of("c"), R.min());
		R.remove("c", "a");
		assertEquals(Set.of("a", "c"), R.min());
		assertEquals("digraph G {\n\"a\"\n\"c\"\n\"a\" -> \"b\"\n}", R.toString());
	}

	@Test
	public void transitiveReductionDropsTwoStepShortcutsOnly() {
		BinaryRelation<String> R = new BinaryRelation<String>();
		R.add("a", "b");
		R.add("b", "c");
		R.add("a", "c");
		R.add("a", "d");
		BinaryRelation<String> B = R.transitiveReduction();
		// a→c goes because a→b→c already implies it, while a→d stays because no path of two steps
		// reaches d.
		assertEquals(Set.of("b", "d"), B.get("a"));
		assertEquals(Set.of("c"), B.get("b"));
		// The source relation still holds all three pairs, so the reduction is a new relation.
		assertEquals(Set.of("b", "c", "d"), R.get("a"));
	}

	@Test
	public void breadthFirstWalkStartsAtMinimaAndPruneSkipsChildren() {
		BinaryRelation<String> R = new BinaryRelation<String>();
		R.add("a", "b");
		R.add("a", "c");
		R.add("b", "d");
		BreadthFirstIterator<String> it = new BreadthFirstIterator<String>();
		it.init(R);
		List<String> seen = new ArrayList<String>();
		for (String x = it.next(); x != null; x = it.next()) seen.add(x);
		assertEquals(List.of("a", "b", "c", "d"), seen);

		it.init(R);
		seen.clear();
		for (String x = it.next(); x != null; x = it.next()) {
			seen.add(x);
			// Pruning at "b" keeps "d", which is reachable only through "b", out of the walk.
			if (x.equals("b")) it.prune();
		}
		assertEquals(List.of("a", "b", "c"), seen);
		assertNull(it.next());
	}
}
