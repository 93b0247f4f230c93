/*
 * Checks MathUtil's numerically careful log and exp helpers against closed forms: log1p and expm1
 * near zero, logSumExp of two values and of arrays with −∞ and large inputs, log normalization and
 * plain normalization, and entropy in nats. It also checks MultivariateGaussian's negative log
 * density and its demo output. The tight tolerances near zero require the second-order series
 * terms to be right.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MathUtilTest {

	static final double NEG_INF = Double.NEGATIVE_INFINITY;
	static final double LN2 = Math.log(2);

	@Test
	public void log1pAndExpm1KeepSmallArgumentsExact() {
		// log(1+x) ≈ x − x²/2 = 1e-5 − 5e-11 to within 1e-20.
		assertEquals(1e-5 - 5e-11, MathUtil.log1p(1e-5), 1e-20);
		assertEquals(LN2, MathUtil.log1p(1), 1e-15);
		// e^x − 1 ≈ x + x²/2 = 1e-6 + 5e-13.
		assertEquals(1e-6 + 5e-13, MathUtil.expm1(1e-6), 1e-20);
		assertEquals(Math.E - 1, MathUtil.expm1(1), 1e-15);
	}

	@Test
	public void logSumExpOfTwoHandlesInfinityAndLargeValues() {
		assertEquals(LN2, MathUtil.logSumExp(0, 0), 1e-15);
		// −∞ on either side contributes exp(−∞) = 0, so the result is exactly the other argument.
		assertEquals(3, MathUtil.logSumExp(NEG_INF, 3), 0);
		assertEquals(3, MathUtil.logSumExp(3, NEG_INF), 0);
		// The expected value is the maximum plus log(1 + e^−1); exponentiating 1000 directly would
		// overflow a double.
		assertEquals(1000 + Math.log1p(Math.exp(-1)), MathUtil.logSumExp(999, 1000), 1e-12);
	}

	@Test
	public void logSumExpOfArraysOfOneTwoAndMoreValues() {
		assertEquals(5, MathUtil.logSumExp(new double[] {5}), 0);
		assertEquals(1 + LN2, MathUtil.logSumExp(new double[] {1, 1}), 1e-15);
		assertEquals(1000 + Math.log(3), MathUtil.logSumExp(new double[] {1000, 1000, 1000}), 1e-12);
		// The terms sum to e^0 = 1, so the result is exactly 0.
		assertEquals(0, MathUtil.logSumExp(new double[] {NEG_INF, 0, NEG_INF}), 0);
		// The terms sum to 1 + 2 + 3 = 6.
		assertEquals(Math.log(6), MathUtil.logSumExp(new double[] {0, LN2, Math.log(3)}), 1e-15);
		// Each entry becomes 4 − (4 + ln 2) = −ln 2.
		assertArrayEquals(new double[] {-LN2, -LN2}, MathUtil.logNormalize(new double[] {4, 4}), 1e-15);
	}

	@Test
	public void normalizeScalesToOneAndRejectsNegativeValues() {
		assertArrayEquals(new double[] {0.25, 0.75}, MathUtil.normalize(new double[] {1, 3}), 0);
		// An all-zero input comes back as zeros, not as NaN from 0/0.
		assertArrayEquals(new double[] {0, 0}, MathUtil.normalize(new double[] {0, 0}), 0);
		assertThrows(IllegalArgumentException.class, () -> MathUtil.normalize(new double[] {1, -1}));
	}

	@Test
	public void entropyTreatsZeroProbabilityAsZero() {
		// The zero entry contributes 0 instead of the NaN that 0·log 0 would give.
		assertEquals(LN2, MathUtil.entropy(new double[] {0.5, 0.5, 0}), 1e-15);
		// Comparing boxed Doubles separates 0.0 from −0.0, so the result must be positive zero.
		assertEquals(Double.valueOf(0.0), Double.valueOf(MathUtil.entropy(new double[] {1, 0})));
	}

	@Test
	public void multivariateGaussianNegLogPDF() throws Throwable {
		assertEquals(0.5 * Math.log(2 * Math.PI), MultivariateGaussian.negLogPDF(new double[] {3}, new double[] {3}, 1), 1e-15);
		// The third argument acts as a variance shared by every dimension. For x = (1,2), mean 0
		// and variance 2, this gives 5/(2·2) = 1.25 plus log(2π·2).
		assertEquals(1.25 + Math.log(4 * Math.PI), MultivariateGaussian.negLogPDF(new double[] {1, 2}, new double[] {0, 0}, 2), 1e-14);
		assertEquals("19.07085210869885\n", Capture.out(() -> MultivariateGaussian.main(new String[0])));
	}
}
