/*
 * Orders int arrays element by element, and when one array is a prefix of the other, the shorter
 * one sorts first.
 */
package edu.jhu.util;

import java.util.Comparator;

public class LexicographicIntArrayComparator implements Comparator
{

    public int 
    compare(Object a, Object b)
    {
        return compare((int[])a, (int[])b);
    }


    public static final int 
    compare(final int[] a, final int[] b)
    {
	int aLength = a.length, bLength = b.length;
	int minLength = (a.length <= b.length) ? a.length : b.length;
	int ai = -1;
	int bi = -1;
	for (int i = 0; i < minLength; i++)	{
	    ai = a[i];
	    bi = b[i];
	    if (ai != bi) {
		return (ai < bi) ? -1 : 1;
	    }
	}
	if (aLength == bLength) {
	    return 0;
	}
	// All shared positions are equal here, so length decides: [1,2] against [1,2,0] gives -1,
	// while [1,3] against [1,2,9] was already decided as 1 in the loop.
	return aLength < bLength ? -1 : 1;
    }


    public boolean
    equals(Object o)
    {
        if (o == null) {
	    return false;
	}
        if (o == this) {
            return true;
        }
        // Only the same comparator instance counts as equal.
        return false;
    }

}
