import edu.jhu.util.DiscreteObjective;
import edu.jhu.util.DiscretePoint;
import edu.jhu.util.DiscreteProposal;
import edu.jhu.util.SimulatedAnnealing;

import java.util.Arrays;

// Example: SimulatedAnnealing over an int vector whose energy is its distance from a target. Run
// after the build: java -cp "002_util/target/classes:002_util/target/lib/*" examples/AnnealingExample.java
public class AnnealingExample
{
    static int[] target = {3, -2, 7, 0};

    // the point: an int vector
    static class Vector implements DiscretePoint
    {
	int[] x = new int[target.length];

	public Object value() { return x; }
	public DiscretePoint copyInto(DiscretePoint state) {
	    System.arraycopy(x, 0, ((Vector)state).x, 0, x.length);
	    return state;
	}

	public String toString() { return Arrays.toString(x); }
    }

    // the energy: sum of |x[i] - target[i]|
    static class Distance implements DiscreteObjective
    {
	public double apply(DiscretePoint state) {
	    int[] x = (int[])state.value();
	    double E = 0.0;
	    for (int i = 0; i < x.length; i++) E += Math.abs(x[i] - target[i]);
	    return E;
	}
    }

    // the proposal: a copy of the current point with one coordinate moved by one
    static class Step implements DiscreteProposal
    {
	public DiscretePoint apply(DiscretePoint current, DiscretePoint proposed) {
	    if (proposed == null) proposed = new Vector();
	    current.copyInto(proposed);
	    int[] x = (int[])proposed.value();
	    x[SimulatedAnnealing.uniform.nextIntFromTo(0, x.length - 1)] += SimulatedAnnealing.uniform.nextBoolean() ? 1 : -1;
	    return proposed;
	}
    }

    public static void main(String[] args) throws Exception {
	SimulatedAnnealing sa = new SimulatedAnnealing(new Distance(), new Step(), 100000, 100, 1.0, 1.1, 1.0e-3);
	sa.init(new Vector());
	DiscretePoint x = sa.run();
	System.out.println("found " + x + " at E=" + new Distance().apply(x) + " (target " + Arrays.toString(target) + ")");
    }
}
