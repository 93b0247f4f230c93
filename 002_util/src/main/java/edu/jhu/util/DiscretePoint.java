/*
 * Exposes a point's value and copies it into another given point.
 */
package edu.jhu.util;

public interface DiscretePoint
{
	public Object value();
	public DiscretePoint copyInto(DiscretePoint state);
}
