/*
 * Tests SimulatedAnnealing on a one-dimensional walk where a point is an int, its energy is its
 * distance from 7, and each proposal moves it by one in a random direction drawn from the shared
 * uniform generator. The tests cover a full run, the cooling schedule of run1, and the accept
 * rule.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimulatedAnnealingTest {

	/** A caller's point, objective and proposal: an int whose energy is its distance from 7. */
	static class Point implements DiscretePoint {
		int x;
		public Object value() { return x; }
		public DiscretePoint copyInto(DiscretePoint state) { ((Point)state).x = x; return state; }
	}

	static DiscreteObjective distance = state -> Math.abs((Integer)state.value() - 7);

	static DiscreteProposal step = (current, proposed) -> {
		// On the first call no proposal object exists yet, so a new Point is made; later calls
		// overwrite the one passed in.
		Point p = proposed == null ? new Point() : (Point)proposed;
		current.copyInto(p);
		p.x += SimulatedAnnealing.uniform.nextBoolean() ? 1 : -1;
		return p;
	};

	@Test
	public void runReachesTheMinimumAndStopsThere() {
		SimulatedAnnealing sa = new SimulatedAnnealing(distance, step, 100000, 100, 1.0, 1.5, 1.0e-3);
		sa.init(new Point());
		// Starting from x = 0, the walk must climb seven steps to reach the minimum.
		assertEquals(7, sa.run().value());
		assertEquals(0.0, sa.E_old, 0);
		// E_old of 0 together with n below N shows that the run stopped early at the minimum
		// rather than using up its step budget.
		assertTrue(sa.n < sa.N);
	}

	@Test
	public void run1CoolsEveryMStepsDownToTheMinimumTemperature() {
		SimulatedAnnealing sa = new SimulatedAnnealing(distance, step, 1000, 2, 1.0, 2.0, 0.3);
		sa.init(new Point());
		sa.run1();
		// After one call T is still 1.0, so cooling has not happened yet with a period of two.
		assertEquals(1.0, sa.T, 0);
		sa.run1();
		assertEquals(0.5, sa.T, 0);
		sa.run1();
		sa.run1();
		// The next halving would give 0.25, but the result is held at the floor of 0.3.
		assertEquals(0.3, sa.T, 0);
	}

	@Test
	public void acceptTakesDownhillAndEqualMovesAndRejectsHopelessUphillOnes() {
		SimulatedAnnealing sa = new SimulatedAnnealing(distance, step, 1, 1, 1.0, 1.0, 1.0);
		assertTrue(sa.accept(5, 3, 1.0e-9));
		assertTrue(sa.accept(3, 3, 1.0e-9));
		// At temperature 1e-9, an uphill move from energy 3 to energy 5 is expected to be
		// rejected.
		assertFalse(sa.accept(3, 5, 1.0e-9));
	}
}
