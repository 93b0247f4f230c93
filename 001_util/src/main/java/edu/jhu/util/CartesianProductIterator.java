/*
 * Enumerates the Cartesian product of int arrays like an odometer: the last position varies
 * fastest, and a position that runs past its end resets to its first value and carries into the
 * position before it. One int array is reused and overwritten on every next() call, so a caller
 * that keeps a result must copy it.
 */
package edu.jhu.util;

import java.util.Arrays;

/**
 * Performs an iterative enumeration of the Cartesian product
 * of the values in an array of int arrays.  For example:
 * 
 * int[] set1 = {1,2,3};
 * int[] set2 = {4,5,6};
 * int[] set3 = {7,8,9};
 * int[][] sets = {set1,set2,set3};
 * 
 * produces the sequence:
 * {1,4,7}
 * {1,4,8}
 * {1,4,9}
 * {1,5,7}
 * {1,5,8}
 * ...
 * {3,6,9}
 * 
 * 
 *
 */
public class CartesianProductIterator {
	
	
	private int[][] sets = null;
	private int[] set_size = null;
	private int[] set_position = null;
	private int n = 0;
	
	private int index = 0;
	private int[] x = null;
	
	private boolean firstElement = false;
	
	public void init ( int[][] sets_ ) {
		
		sets = sets_;
		n = sets.length;
		set_size = new int[n];
		for (int i=0; i<n; i++) {
			set_size[i] = sets[i].length;
		}
		set_position = new int[n];
		// index is the position to advance next; init needs every set to be non-empty because it
		// reads sets[i][0].
		index = n-1;
		
		x = new int[n];
		for (int i=0; i<n; i++) {
			x[i] = sets[i][0];
		}

		firstElement = true;
		
	}
	
	public int[] next () {
		
		if (sets == null) {
			return null;
		}
		
		if (firstElement) {
			firstElement = false;
			return x;
		}
		
		while (index >= 0) {
			if (set_position[index] < (set_size[index]-1)) {
				
				set_position[index] = set_position[index] + 1;
				
				x[index] = sets[index][set_position[index]];
				
				index = n-1;
				
				break;
				
			} else {
				
				// Wrap and carry leftward, e.g. {1,6,9} becomes {1,6,7}, then {1,4,7}, then
				// {2,4,7}.
				x[index] = sets[index][0];
				set_position[index] = 0;
				
				index = index-1;
			}
		}
		
		// Every position wrapped, so the product is exhausted; index stays negative and later
		// calls also return null until init runs again.
		if (index < 0) {
			return null;
		} 
		
		return x;
	}
	
	
	
	public static void main(String[] args) throws Exception {
		
		int[] set1 = {1,2,3};
		int[] set2 = {4,5,6};
		int[] set3 = {7,8,9};
		int[][] sets = {set1,set2,set3};
		
		CartesianProductIterator CPI = new CartesianProductIterator();
		
		CPI.init(sets);
		for (int[] x = CPI.next(); x != null; x = CPI.next()) {
			System.out.println(Arrays.toString(x));
		}
		
		CPI.init(new int[][]{set1});
		for (int[] x = CPI.next(); x != null; x = CPI.next()) {
			System.out.println(Arrays.toString(x));
		}
		
		
		
	}
	
	
	
}
