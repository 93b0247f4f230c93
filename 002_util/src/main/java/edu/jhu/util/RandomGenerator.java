/*
 * Offers shared random distributions that all draw from one Mersenne Twister seeded from the
 * current time, so runs differ and a draw from any one advances the others.
 */
package edu.jhu.util;

import cern.jet.random.EmpiricalWalker;
import cern.jet.random.Normal;
import cern.jet.random.Poisson;
import cern.jet.random.Uniform;
import cern.jet.random.engine.MersenneTwister;

import java.util.Date;

public 
class RandomGenerator
{
    public static MersenneTwister mt = new MersenneTwister(new Date());
    public static Uniform uniform = new Uniform(mt);
    public static Normal normal= new Normal(0, 1, mt);
    /**
     * Weights {1,1} make two equally likely outcomes.
     */
    public static EmpiricalWalker empirical = new EmpiricalWalker(new double[]{1,1}, 1, mt);
    public static Poisson poisson = new Poisson(1,mt);

}
