/*
 * Holds a triple of ints ordered lexicographically by i, then j, then k, with equals and hashCode
 * matching that field-by-field identity so it can key both hashed and sorted collections.
 */
package edu.jhu.util;

public 
class IntTrigram implements Comparable
{
    public int i = 0;
    public int j = 0;
    public int k = 0;
    
    
    public
    IntTrigram(int i_, int j_, int k_)
    {
	this.i = i_;
        this.j = j_;
	this.k = k_;
    }


    public int
    compareTo(Object o)
    {
        if (o == null) {
            return 1;
        }
        if (! (o instanceof IntTrigram)) {
            // Comparing against a non-trigram prints the object and ends the whole process rather
            // than throwing.
            System.out.println("xxx" + o +"xxx");
            System.exit(1);
        }
	IntTrigram x = (IntTrigram)o;
	if (this.i < x.i) {
	    return -1;
        }
	if (this.i > x.i) {
	    return 1;
	}
	if (this.j < x.j) {
	    return -1;
	}
	if (this.j > x.j) {
	    return 1;
	}
	if (this.k < x.k) {
	    return -1;
	}
	if (this.k > x.k) {
	    return 1;
	}
	return 0;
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
	if (! (o instanceof IntTrigram)) {
	    return false;
	}
	IntTrigram x = (IntTrigram)o;
	if (this.i == x.i && this.j == x.j && this.k == x.k) {
	    return true;
	}
	return false;
    }


    public int
    hashCode()
    {
	// Polynomial hash in base 31; for example, (1,2,3) gives (31+2)*31+3 = 1026.
	return (this.i * 31 + this.j) * 31 + this.k;
    }


    public String
    toString()
    {
	return "(" + this.i + "," + this.j + "," + this.k + ")";
    }

}
