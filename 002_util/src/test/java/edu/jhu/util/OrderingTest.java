/*
 * Checks the ordering, equality and hashing of the small value types IntTuple, ImmutableIntTuple,
 * IntTrigram and Counter. It also checks that Permutations.nextPermutation steps an array in place
 * through lexicographic order and stops at the last arrangement.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class OrderingTest {

	@Test
	public void intTupleOrdersThroughTheLexicographicComparator() {
		IntTuple t = new IntTuple(new int[] {1, 2});
		// A tuple that is a prefix of a longer one sorts first: [1,2] < [1,2,0].
		assertEquals(-1, t.compareTo(new IntTuple(new int[] {1, 2, 0})));
		// The first differing element decides before length does, so [1,3] > [1,2,9].
		assertEquals(1, new IntTuple(new int[] {1, 3}).compareTo(new IntTuple(new int[] {1, 2, 9})));
		assertEquals(0, t.compareTo(new IntTuple(new int[] {1, 2})));
		assertEquals(new IntTuple(new int[] {1, 2}), t);
		assertEquals(Arrays.hashCode(new int[] {1, 2}), t.hashCode());
		// The comparator takes Object arguments and decides on the first element: [0,5] < [1].
		assertEquals(-1, new LexicographicIntArrayComparator().compare((Object)new int[] {0, 5}, (Object)new int[] {1}));
	}

	@Test
	public void immutableIntTupleOrdersByLengthThenFields() {
		ImmutableIntTuple t = new ImmutableIntTuple(1, 2);
		assertEquals(Arrays.hashCode(new int[] {1, 2}), t.hashCode());
		assertEquals(Arrays.hashCode(new int[] {1, 2, 3}), new ImmutableIntTuple(1, 2, 3).hashCode());
		// Unlike IntTuple, the shorter tuple is smaller even when its first field is larger: <9> <
		// <1,2>.
		assertEquals(-1, new ImmutableIntTuple(9).compareTo(t));
		assertEquals(1, t.compareTo(new ImmutableIntTuple(1, 1)));
		assertEquals(0, t.compareTo(new ImmutableIntTuple(1, 2)));
		assertEquals(new ImmutableIntTuple(1, 2), t);
		// An extra trailing field makes the tuples unequal.
		assertNotEquals(new ImmutableIntTuple(1, 2, -1), t);
		assertEquals("<1,2>", t.toString());
	}

	@Test
	public void intTrigramOrdersByIThenJThenK() {
		IntTrigram t = new IntTrigram(1, 2, 3);
		assertEquals(-1, t.compareTo(new IntTrigram(2, 0, 0)));
		assertEquals(1, t.compareTo(new IntTrigram(1, 1, 9)));
		assertEquals(-1, t.compareTo(new IntTrigram(1, 2, 4)));
		assertEquals(0, t.compareTo(new IntTrigram(1, 2, 3)));
		// Comparing with null returns 1 instead of throwing.
		assertEquals(1, t.compareTo(null));
		assertEquals(new IntTrigram(1, 2, 3), t);
		// Equal trigrams hash alike, so a HashSet finds a separately built copy.
		assertTrue(new java.util.HashSet<IntTrigram>(Arrays.asList(t)).contains(new IntTrigram(1, 2, 3)));
		assertEquals("(1,2,3)", t.toString());
	}

	@Test
	public void nextPermutationWalksLexicographicOrderAndStopsAtTheLast() {
		int[] p = {1, 3, 2};
		assertTrue(Permutations.nextPermutation(p));
		// The successor of 1,3,2 in lexicographic order is 2,1,3.
		assertArrayEquals(new int[] {2, 1, 3}, p);
		int count = 1;
		// count starts at 1 for the starting arrangement. {1,1,2} has three distinct orderings, so
		// duplicates are not produced twice.
		for (int[] q = {1, 1, 2}; Permutations.nextPermutation(q); count++) {}
		assertEquals(3, count);
		int[] last = {3, 2, 1};
		assertFalse(Permutations.nextPermutation(last));
		// At the last permutation, the call returns false and leaves the array unchanged.
		assertArrayEquals(new int[] {3, 2, 1}, last);
	}

	@Test
	public void counterComparesByValue() {
		Counter c = new Counter(2);
		c.increment();
		assertEquals(3, c.intValue());
		assertEquals(-1, c.compareTo(new Counter(4)));
		assertEquals(1, c.compareTo(new Counter(2)));
		assertEquals(0, c.compareTo(new Counter(3)));
		assertEquals(new Counter(3), c);
		// The hash code is the counted value itself.
		assertEquals(3, c.hashCode());
	}
}
