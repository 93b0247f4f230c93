/*
 * Serves as an abstract base exposing public state H and q, with nextSample left to subclasses.
 */
package edu.jhu.util;

public abstract 
class ProposalDistribution
{
    public int[] H = null;
    public double q = 0.0;


    public abstract void nextSample();
}
