package edu.jhu.util;

import cern.jet.random.Uniform;
import cern.jet.random.engine.MersenneTwister;

import java.util.Date;

// SIMULATED ANNEALING TO FIND LOCAL MINIMUM OF f(x)
public class SimulatedAnnealing
{
    public static MersenneTwister mt = null;
    public static Uniform uniform = null;
    public static double TOL = 1.0e-12;
    DiscreteObjective f = null;
    DiscreteProposal q = null;
    int N = 0;
    int M = 0;
    double T0 = 1.0;
    double mu = 0.01;
    double min = 1.0e-6;
    DiscretePoint x_old = null; // current item in temperature ladder
    DiscretePoint x_new = null; // candidate for new entry in temperature ladder
    double E_old = 0.0;
    double E_new = 0.0;
    double T = T0;
    int n = 0;
    int m = 0;
    private int verbosity = 0;


    // constructor
    public 
    SimulatedAnnealing(DiscreteObjective _f, DiscreteProposal _q,
		       int _N, int _M,
		       double _T0, double _mu, double _min)
    {
	// T is divided by mu, so mu >= 1 keeps the temperature from rising. T never falls below min,
	// and min cannot exceed T0.
	if (_N <= 0) {
	    System.out.println("SimulatedAnnealing: number of iterations must be > 0");
	    System.exit(1);
	}
	if (_M <= 0) {
	    System.out.println("SimulatedAnnealing: number of iterations at temperature must be > 0");
	    System.exit(1);
	}
	if (_T0 <= 0.0) {
	    System.out.println("SimulatedAnnealing: initial temperature must be > 0.0");
	    System.exit(1);
	}
	if (_mu < 1.0) {
	    System.out.println("SimulatedAnnealing: temperature change (mu) must be >= 1.0");
	    System.exit(1);
	}
	if (_min > _T0 ) {
	    System.out.println("SimulatedAnnealing: minimum temperature must be <= initial temperature");
	    System.exit(1);
	}
	this.f = _f;
	this.q = _q;
	this.N = _N;
	this.M = _M;
	this.T0 = _T0;
	this.mu = _mu;
	this.min = _min;
	// Reseeds the static generator shared by every instance.
	mt = new MersenneTwister(new Date());
	uniform = new Uniform(mt);
    }


    /**
     * Must run before run() or run1(), because it sets the starting energy and resets both step
     * counters.
     */
    public void
    init(DiscretePoint x0) 
    {
	this.T = T0;
	this.n = 0;
	this.m = 0;
	this.x_old = x0;
	this.E_old = this.f.apply(this.x_old);
	System.out.println("initial state: " + this.x_old + ", at E=" + this.E_old);
    }

    
    public DiscretePoint
    run()
    {
	// Stops after N steps in total, or early once the current energy is within TOL of zero.
	while (this.n < this.N) {
	    run1();
	    if (Math.abs(E_old) < TOL) {
		break;
	    }
	}
	return this.x_old;
    }


    public DiscretePoint
    run1() 
    {
	// generate candidate
	x_new = q.apply(x_old, x_new);
	// evaluate candidate
	E_new = f.apply(x_new);
	if (verbosity > 0) {
	    System.out.println("x_old = " + x_old + "; E_old = " + E_old);
	}
	if (verbosity > 0) {
	    System.out.println("x_new = " + x_new + "; E_new = " + E_new);
	}
	if (verbosity > 0) {
	    System.out.println("delta E = " + (E_old - E_new));
	}
	// accept or reject candidate
	if (accept(E_old, E_new, T)) {
	    x_new.copyInto(x_old);
	    E_old = E_new;
	    if (verbosity > 0) {
		System.out.println(x_old);
	    }
	}
	// keep track of how many items we've evaluated
	n++;
	// n counts all steps, and m counts steps at the current temperature.
	m++;
	// time to modify T ?
	if (m >= M) {
	    // Every M steps T is divided by mu and floored at min. With T0=1, mu=2, M=100, T is 0.5
	    // after step 100 and 0.25 after step 200.
	    T /= mu;
	    // we can't go under this
	    if (T < min) {
		T = min;
	    }
	    // reset how many items we've evaluated at this stage
	    m = 0;
	}
	// return the current version of the entry in the temperature ladder
	return x_old;
    }


    // return true if the new energy state is accepted
    public boolean
    accept(double E_old, double E_new, double T)
    {
	boolean value = false;
	double a = 0;
	double E_delta = (E_new - E_old);
	// Moves that are equal or downhill are always accepted. An uphill move is accepted with
	// probability exp(-dE/T): dE=1 at T=0.5 gives about 0.135.
	if (E_delta <= 0) {
	    if (verbosity > 9) {
		System.out.println("equal or lower energy -> accepted");
	    }
	    value = true;
	}
	else {
	    a = Math.exp(-(E_new - E_old) / T);
	    if (verbosity > 9) {
		System.out.println("higher energy: acceptance probability at T=" + T + " is " + a);
	    }
	    // Once exp underflows to 0 for a large dE/T, uphill moves are always rejected, even on a
	    // uniform draw of exactly 0.
	    if (a > 0.0 && uniform.nextDoubleFromTo(0.0, 1.0) <= a) {
		value = true;
		if (verbosity > 9) {
		    System.out.println("accepted");
		}
	    }
	    else {
		if (verbosity > 9) {
		    System.out.println("rejected");
		}
	    }
	}
	return value;
    }

}
