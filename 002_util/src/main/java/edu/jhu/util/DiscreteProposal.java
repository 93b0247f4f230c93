/*
 * Produces a DiscretePoint from a current point and a proposed point.
 */
package edu.jhu.util;

public interface DiscreteProposal
{
	public DiscretePoint apply(DiscretePoint current, DiscretePoint proposed);
}
