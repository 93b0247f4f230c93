/*
 * Steps through the product like an odometer: the last set advances fastest, and on overflow it
 * wraps to its first element and carries into the set before it. The same x array is returned on
 * each call and changed in place, so callers must copy any tuple they keep. init reads each set's
 * first element, so no set may be empty.
 */
package edu.jhu.util;

import java.util.Arrays;

//returns the cartesian product of the supplied sets, or a partial order if the specified sets are provided in increasing order
//
//	{1,2,3}\times{4,5,6}\times{7,8,9} is generated as
//		[1, 4, 7]
//		[1, 4, 8]
//		[1, 4, 9]
//		[1, 5, 7]
//		[1, 5, 8]
//		[1, 5, 9]
//		[1, 6, 7]
//		[1, 6, 8]
//		[1, 6, 9]
//		[2, 4, 7]
//		[2, 4, 8]
//		[2, 4, 9]
//		[2, 5, 7]
//		[2, 5, 8]
//		[2, 5, 9]
//		[2, 6, 7]
//		[2, 6, 8]
//		[2, 6, 9]
//		[3, 4, 7]
//		[3, 4, 8]
//		[3, 4, 9]
//		[3, 5, 7]
//		[3, 5, 8]
//		[3, 5, 9]
//		[3, 6, 7]
//		[3, 6, 8]
//		[3, 6, 9]
//
public class CartesianProductIterator
{
	private int[][] sets = null;
	private int[] set_size = null;
	private int[] set_position = null;
	private int n = 0;
	private int index = 0;
	private int[] x = null;
	private boolean firstElement = false;
	
	public void init(int[][] sets_)
	{
		sets = sets_;
		n = sets.length;
		
		set_size = new int[n];
		for(int i = 0; i < n; i++)
			set_size[i] = sets[i].length;
		
		set_position = new int[n];
		
		index = n-1;
		x = new int[n];
		for(int i = 0; i < n; i++)
			x[i] = sets[i][0];
		
		firstElement = true;
	}
	
	public int[] next()
	{
		// The first call returns the starting tuple built by init without advancing.
		if(firstElement)
		{
			firstElement = false;
			return x;
		}
		
		while(index >= 0)
		{
			// With three sets of size 3 after [1, 6, 9], positions 2 and 1 are at their ends and
			// wrap to 7 and 4, then position 0 moves to 2, giving [2, 4, 7].
			if(set_position[index] >= set_size[index]-1)
			{
				//reinitialize set
				x[index] = sets[index][0];
				set_position[index] = 0;
				//move down to lower set
				index--;
			}
			else
			{
				set_position[index]++;
				x[index] = sets[index][set_position[index]];
				break;
			}
		}
		
		// index drops below zero only after every set wrapped; later calls keep returning null
		// until init runs again.
		if(index < 0)
			return null;
		else
		{
			//reset index
			index = n-1;
			return x;
		}
	}
	
	public static void main(String[] args)
	throws Exception
	{
		int[] set1 = {1,2,3};
		int[] set2 = {4,5,6};
		int[] set3 = {7,8,9};
		
		int[][] sets = new int[3][];
		sets[0] = set1;
		sets[1] = set2;
		sets[2] = set3;
		
		CartesianProductIterator CPI = new CartesianProductIterator();
		CPI.init(sets);
		int[] x = CPI.next();
		while(x != null)
		{
			System.out.println(Arrays.toString(x));
			x = CPI.next();
		}
		
		CPI.init(new int[][] {set1});
		x = CPI.next();
		while(x != null)
		{
			System.out.println(Arrays.toString(x));
			x = CPI.next();
		}
	}
}
