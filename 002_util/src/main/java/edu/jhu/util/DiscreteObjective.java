/*
 * Maps a DiscretePoint to a double score.
 */
package edu.jhu.util;

public interface DiscreteObjective
{
	public double apply(DiscretePoint state);
}
