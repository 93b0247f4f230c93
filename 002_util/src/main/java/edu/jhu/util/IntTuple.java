/*
 * Wraps an int array, using the array contents for hashing and equality and the lexicographic
 * comparator for ordering.
 */
package edu.jhu.util;

import java.util.Arrays;

public
class IntTuple implements Comparable
{
    static LexicographicIntArrayComparator iac = new LexicographicIntArrayComparator();
    public int[] x = null;


    public
    IntTuple(int[] x_)
    {
	// The caller's array is stored as given, so changing its elements later changes this tuple's
	// hash and order.
	this.x = x_;
    }


    public int
    hashCode()
    {
        return Arrays.hashCode(this.x);
    }


    public int
    compareTo(Object o)
    {
        IntTuple t = (IntTuple)o;
        return IntTuple.iac.compare(this.x, t.x);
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
        if (! (o instanceof IntTuple)) {
            return false;
        }
        IntTuple t = (IntTuple)o;
        return Arrays.equals(this.x, t.x);
    }


    public String
    toString() {
	return Arrays.toString(this.x);
    }

}
