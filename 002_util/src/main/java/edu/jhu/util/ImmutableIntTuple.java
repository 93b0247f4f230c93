/*
 * Identifies a tuple by its length and up to three ints. Unused slots stay at -1, so equals and
 * compareTo can compare all three slots uniformly.
 */
package edu.jhu.util;

/*
 * Immutable tuple of one to three ints with a precomputed hash code
 */
public class ImmutableIntTuple
{
	public int	x0			= -1;
	public int	x1			= -1;
	public int	x2			= -1;
	public int	len			= 0;
	public int	hashcode	= -1;
	
	public ImmutableIntTuple(int x0_)
	{
		x0 = x0_;
		len = 1;
		hashcode = 31 + x0;
	}
	public ImmutableIntTuple(int x0_, int x1_)
	{
		x0 = x0_;
		x1 = x1_;
		len = 2;
		// Uses the same scheme as List.hashCode: (1, 2) gives 31 + 1 = 32, then 32 * 31 + 2 = 994.
		hashcode = 31 + x0;
		hashcode = 31*hashcode + x1;
	}
	public ImmutableIntTuple(int x0_, int x1_, int x2_)
	{
		x0 = x0_;
		x1 = x1_;
		x2 = x2_;
		len = 3;
		hashcode = 31 + x0;
		hashcode = 31*hashcode + x1;
		hashcode = 31*hashcode + x2;
	}
	
	public int hashCode()
    {
    	return hashcode;
    }
	
	public int compareTo(Object o)
    {
		// The cast is unchecked, so a non-tuple argument throws ClassCastException; shorter tuples
		// sort first, then the slots compare from left to right.
		ImmutableIntTuple t = (ImmutableIntTuple)o;
    	
		if(len != t.len)
			return len < t.len ? -1 : 1;
		if(x0 != t.x0)
			return x0 < t.x0 ? -1 : 1;
		if(x1 != t.x1)
			return x1 < t.x1 ? -1 : 1;
		if(x2 != t.x2)
			return x2 < t.x2 ? -1 : 1;
		return 0;
    }
    
    public boolean equals(Object o)
    {
    	if(o == null)
    		return false;
    	
    	if(o == this)
    		return true;

    	if(!(o instanceof ImmutableIntTuple))
    		return false;
    	
    	ImmutableIntTuple t = (ImmutableIntTuple)o;
    	
    	if(t.len != len)
    		return false;
    	if(t.x0 != x0)
    		return false;
    	if(t.x1 != x1)
    		return false;
    	if(t.x2 != x2)
    		return false;
    	
    	return true;
    }
	
	public String toString()
	{
		StringBuffer value = new StringBuffer("<");
		// A len outside 1 to 3 prints just "<>".
		switch(len)
		{
			case 1:
				value.append(x0);
				break;
			case 2:
				value.append(x0);
				value.append(",");
				value.append(x1);
				break;
			case 3:
				value.append(x0);
				value.append(",");
				value.append(x1);
				value.append(",");
				value.append(x2);
				break;
			default:
				break;
		}
		value.append(">");
		return value.toString();
	}
}
