/*
 * Checks MathUtils.logOnePlusX near zero and at 2, and two-argument logSumExp with −∞ on either
 * side and with large inputs.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

	@Test
	public void logOnePlusXKeepsSmallArgumentsExact() {
		// log(1+x) ≈ x − x²/2 = 1e-5 − 5e-11 to within 1e-20.
		assertEquals(1e-5 - 5e-11, MathUtils.logOnePlusX(1e-5), 1e-20);
		assertEquals(Math.log(3), MathUtils.logOnePlusX(2), 1e-15);
	}

	@Test
	public void logSumExpHandlesInfinityAndLargeValues() {
		assertEquals(Math.log(2), MathUtils.logSumExp(0, 0), 1e-15);
		assertEquals(3, MathUtils.logSumExp(Double.NEGATIVE_INFINITY, 3), 0);
		assertEquals(3, MathUtils.logSumExp(3, Double.NEGATIVE_INFINITY), 0);
		// The result equals the larger argument plus log(1 + e^−1), without exponentiating 1000.
		assertEquals(1000 + Math.log1p(Math.exp(-1)), MathUtils.logSumExp(1000, 999), 1e-12);
	}
}
