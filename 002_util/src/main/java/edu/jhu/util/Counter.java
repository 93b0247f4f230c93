/*
 * Holds one public int that callers change directly or through increment, hashing to that same int
 * so that equal values hash alike.
 */
package edu.jhu.util;

// Mutable int counter with comparison and value-based equality
public class Counter
{
	public int value;
	
	public Counter(int value_)
	{
		value = value_;
	}
	
	public int intValue()
	{
		return value;
	}

	public void increment()
	{
		value++;
	}
	
	public int compareTo(Object o)
	{
		// Given null or a non-Counter, compareTo ends the whole JVM with status 1 rather than
		// throwing.
		if(o == null ||
		   !(o instanceof Counter))
			System.exit(1);
		
		Counter c = (Counter)o;
		if(value < c.value)
			return -1;
		else if(value > c.value)
			return 1;
		else
			return 0;
	}
	
	public int hashCode()
    {
    	return value;
    }
	
	public boolean equals(Object o)
    {
    	if(o == null)
    		return false;
    	
    	if(o == this)
    		return true;
    	
    	if(!(o instanceof Counter))
    		return false;
    	
    	Counter c = (Counter)o;
    	if(value != c.value)
    		return false;
    	
    	return true;
    }
	
	public String toString()
	{
		return String.valueOf(value);
	}
}
