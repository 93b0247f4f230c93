/*
 * Exercises the primitive-int collections IntSet, IntIntMap, IntDoubleMap and IntObjectMap. The
 * tests cover set algebra, equality and hashing, copies that do not share later changes, iteration
 * over entries, and removal through a map iterator. The demo mains must print the whole collection
 * first and then one line per entry.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CollectionsTest {

	/**
	 * Builds an IntSet through the varargs add.
	 */
	static IntSet set(int... x) {
		IntSet S = new IntSet();
		S.add(x);
		return S;
	}

	@Test
	public void intSetAlgebraAndIteration() {
		IntSet A = set(1, 2, 3);
		IntSet B = new IntSet(A);
		B.add(4);
		assertFalse(A.contains(4));
		B.retainAll(A);
		assertEquals(A, B);
		assertEquals(A.hashCode(), B.hashCode());
		// Only 2 is removed; 9 is absent, so removing it changes nothing.
		A.removeAll(set(2, 9));
		assertEquals(set(1, 3), A);
		// A now holds 1, 2, 3 and 9, giving size 4 and sum 15.
		A.addAll(set(2, 9));
		assertEquals(4, A.size());
		int sum = 0;
		for (int x : A) sum += x;
		assertEquals(15, sum);
		A.clear();
		assertTrue(A.isEmpty());
	}

	@Test
	public void intIntMapCopyStaysApartAndIterates() {
		IntIntMap M = new IntIntMap();
		M.put(1, 10);
		M.put(2, 20);
		IntIntMap C = M.copy();
		assertEquals(M, C);
		assertEquals(0, M.compareTo(C));
		C.put(3, 30);
		assertFalse(M.containsKey(3));
		assertNotEquals(M, C);
		int sum = 0;
		// next returns the current key, and key() and value() report the same entry, so the sum is
		// 1·10 + 2·20 + 3·30 = 140.
		for (IntIntIterator it = C.iterator(); it.hasNext();) {
			int key = it.next();
			assertEquals(key, it.key());
			sum += key * it.value();
		}
		assertEquals(140, sum);

		IntDoubleMap D = new IntDoubleMap();
		D.put(5, 0.5);
		assertEquals(0.5, D.get(5), 0);
		assertFalse(D.containsKey(6));
	}

	@Test
	public void intObjectMapRetainsKeysAndIteratorRemoves() {
		IntObjectMap<String> M = new IntObjectMap<String>();
		for (int i = 0; i < 4; i++) M.put(i, "v" + i);
		// Keys 0 and 2 are dropped, and 7 adds nothing because retainAll only removes. keys() has
		// no fixed order, so the result is sorted before the check.
		M.retainAll(set(1, 3, 7));
		int[] keys = M.keys();
		Arrays.sort(keys);
		assertArrayEquals(new int[] {1, 3}, keys);
		IntObjectIterator<String> it = M.iterator();
		while (it.hasNext()) {
			if (it.next() == 1) {
				assertEquals("v1", it.value());
				// Removing through the iterator deletes the entry just returned, so get(1) then
				// yields null.
				it.remove();
			}
		}
		assertNull(M.get(1));
		assertEquals("v3", M.get(3));
		assertFalse(M.containsKey(1));
	}

	@Test
	public void demosPrintTheCollectionThenEachEntry() throws Throwable {
		// The expected text fixes the order 2, 1, 0 in which these demos list their entries.
		assertEquals("{2,1,0}\n2\n1\n0\n", Capture.out(() -> IntSet.main(new String[0])));
		assertEquals("{2=c,1=b,0=a}\n2 ==> c\n1 ==> b\n0 ==> a\n", Capture.out(() -> IntObjectMap.main(new String[0])));
	}
}
