/*
 * Checks that Counter's increment and decrement work, and that compareTo, equals and hashCode all
 * go by the current int value.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CounterTest {

	@Test
	public void countsAndComparesByValue() {
		Counter c = new Counter();
		c.increment();
		c.increment(5);
		c.decrement();
		c.decrement(2);
		// 1 + 5 − 1 − 2 = 3.
		assertEquals(3, c.intValue());
		assertEquals(0, c.compareTo(new Counter(3)));
		// compareTo returns exactly −1 or 1, not just any value of that sign.
		assertEquals(-1, c.compareTo(new Counter(4)));
		assertEquals(1, c.compareTo(new Counter(2)));
		assertEquals(new Counter(3), c);
		assertNotEquals(new Counter(2), c);
		assertEquals(new Counter(3).hashCode(), c.hashCode());
	}
}
