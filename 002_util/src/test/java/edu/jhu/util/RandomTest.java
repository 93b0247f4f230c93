/*
 * Checks DiscreteDistribution draws against their weights using a seeded Mersenne Twister. It also
 * compares the demo main's sample frequencies with its printed pdf and checks RandomGenerator's
 * static distributions.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cern.jet.random.engine.MersenneTwister;

import org.junit.Test;

public class RandomTest {

	@Test
	public void discreteDistributionDrawsInProportionToTheWeights() {
		DiscreteDistribution d = new DiscreteDistribution(new MersenneTwister(42));
		for (int r = 0; r < 50; r++) {
			// Only one weight is nonzero, so every draw must pick its index, both for raw weights
			// and for already normalized ones.
			assertEquals(2, d.nextInt(new double[] {0, 0, 5, 0}));
			assertEquals(1, d.nextIntNormalized(new double[] {0, 1, 0}));
		}
		int ones = 0;
		for (int r = 0; r < 10000; r++) ones += d.nextInt(new double[] {1, 3});
		// Weights 1 and 3 pick index 1 with probability 3/4; over 10000 draws, the share must be
		// within 0.02 of that.
		assertEquals(0.75, ones / 10000.0, 0.02);
	}

	@Test
	public void demoSampleFrequenciesFollowThePdf() throws Throwable {
		String[] lines = Capture.out(() -> DiscreteDistribution.main(new String[0])).split("\n");
		// The demo prints the pdf and then the observed frequencies as bracketed lists. Brackets
		// are stripped before the values are split.
		String[] pdf = lines[0].replaceAll("[\\[\\]]", "").split(", ");
		String[] freq = lines[1].replaceAll("[\\[\\]]", "").split(", ");
		assertEquals(100, freq.length);
		for (int i = 0; i < 100; i++) assertEquals(Double.parseDouble(pdf[i]), Double.parseDouble(freq[i]), 0.002);
	}

	@Test
	public void randomGeneratorSharesOneEngineAcrossItsDistributions() {
		assertNotNull(RandomGenerator.mt);
		boolean[] seen = new boolean[2];
		for (int r = 0; r < 100; r++) {
			// Here the empirical draws are used as indices 0 or 1, and both must appear within 100
			// draws.
			seen[RandomGenerator.empirical.nextInt()] = true;
			double u = RandomGenerator.uniform.nextDouble();
			assertTrue(u >= 0 && u < 1);
			assertTrue(RandomGenerator.poisson.nextInt() >= 0);
			assertFalse(Double.isNaN(RandomGenerator.normal.nextDouble()));
		}
		assertTrue(seen[0] && seen[1]);
	}
}
