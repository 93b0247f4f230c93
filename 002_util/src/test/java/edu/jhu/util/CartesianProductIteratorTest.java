/*
 * Checks that CartesianProductIterator returns every tuple of the given sets with the last
 * position varying fastest, then returns null until init supplies new sets. The demo main's
 * printed tuples are also spot-checked.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CartesianProductIteratorTest {

	/**
	 * Drains the iterator until next returns null and formats each tuple with Arrays.toString.
	 */
	static List<String> all(CartesianProductIterator it) {
		List<String> tuples = new ArrayList<String>();
		for (int[] x = it.next(); x != null; x = it.next()) tuples.add(Arrays.toString(x));
		return tuples;
	}

	@Test
	public void givesEveryTupleLastPositionFastestThenNullUntilInit() {
		CartesianProductIterator it = new CartesianProductIterator();
		it.init(new int[][] {{1, 2}, {3, 4, 5}});
		assertEquals(List.of("[1, 3]", "[1, 4]", "[1, 5]", "[2, 3]", "[2, 4]", "[2, 5]"), all(it));
		// Past the end, next returns null; the following init starts a new product on the same
		// object.
		assertNull(it.next());
		it.init(new int[][] {{7}, {8, 9}});
		assertEquals(List.of("[7, 8]", "[7, 9]"), all(it));
	}

	@Test
	public void demoPrintsTheProductOfThreeSetsThenOfOne() throws Throwable {
		String[] lines = Capture.out(() -> CartesianProductIterator.main(new String[0])).split("\n");
		assertEquals(30, lines.length);
		assertEquals("[1, 4, 8]", lines[1]);
		assertEquals("[3, 6, 9]", lines[26]);
		assertEquals("[3]", lines[29]);
	}
}
