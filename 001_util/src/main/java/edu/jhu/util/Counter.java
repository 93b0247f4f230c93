/*
 * A mutable int holder whose equality, hash and ordering all follow its current value.
 */
package edu.jhu.util;

/**
 * Counter is used to allow primitive integers to be added to 
 * hash tables and other containers.
 */

public class Counter {
	
	
	public int value = 0;
	
	public Counter () {}
	public Counter ( int x ) {
		value = x;
	}
	
	public int intValue() {
		return value;
	}
	
	public void increment() {
		value++;
	}
	public void increment(int x) {
		value += x;
	}
	public void decrement() {
		value--;
	}
	public void decrement(int x) {
		value -= x;
	}
	
	/**
	 * Orders by value; a null or non-Counter argument ends the JVM with exit status 1 instead of
	 * throwing.
	 */
	public int compareTo ( Object o ) {
		
		if (o == null || !(o instanceof Counter)) {
			System.exit(1);
		}
		
		Counter c = (Counter)o;
		
		
		if (value < (c.value)) {
			return -1;
		}
		else {
			if (value > (c.value)) {
				return 1;
			}
		}
		
		return 0;
	}
	
	
	
	/**
	 * The hash is the value itself, so changing a Counter that is already a hash key leaves it in
	 * the wrong bucket.
	 */
	@Override
	public int hashCode () {
		return value;
	}
	
	
	@Override
	public boolean equals ( Object o ) {
		if (o == null) return false;
		if (o == this) return true;
		if (!(o instanceof Counter)) return false;
		
		Counter c = (Counter)o;
		if ( value != c.value) {
			return false;
		}
		return true;
		
	}
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}

	
	

}
