/*
 * Prints each subset of the positions 0..length-1 with at most max_size members as a 0/1 string,
 * grouped by size. generate fills the shared array with strictly increasing positions, and output
 * turns its first entries into a bit string, so length and max_size must be set first.
 */
package edu.jhu.util;

public class BankersSequence
{
	private static int length = 0;
	private static int max_size = 0;
	
	//assumes string[0] < string[1] < ... < string[n-1]
	private static void output(int[] string, int position)
	{
		int[] temp_string = new int[length];
		int index = 0;
		for(int i = 0; i < length; i++)
		{
			if(index < position && string[index] == i)
			{
				temp_string[i] = 1;
				index++;
			}
			else
				temp_string[i] = 0;
		}
		
		for(int i = 0; i < length; i++)
			System.out.print(temp_string[i]);
		
		System.out.println();
	}
	
	private static void generate(int[] string, int position, int positions)
	{
		if(position < positions)
		{
			if(position == 0)
			{
				for(int i = 0; i < length; i++)
				{
					string[position] = i;
					generate(string, position+1, positions);
				}
			}
			else
				for(int i = string[position-1]+1; i < length; i++)
				{
					string[position] = i;
					generate(string, position+1, positions);
				}
		}
		else
			output(string, positions);
	}
	
	public static void main(String[] args)
	throws Exception
	{
		length = Integer.valueOf(args[0]);
		max_size = Integer.valueOf(args[1]);
		
		for(int i = 0; i <= max_size; i++)
		{
			int[] string = new int[length];
			generate(string, 0, i);
		}
	}
}
