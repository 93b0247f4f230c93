package edu.jhu.util;

public 
class Permutations 
{
    // rearranges p into its next permutation in lexicographic order;
    // returns false if p is already the last one
    public static boolean
    nextPermutation(int[] p) 
    {
	int a;
	// Finds the rightmost a with p[a] < p[a+1]. For example {1,3,2} becomes {2,1,3}.
	for (a = p.length - 2; a >= 0 && p[a] >= p[a+1]; a--) {}
	if (a == -1) {
	    return false;
	}
	int b; 
	// Always stops, since p[a+1] > p[a].
	for (b = p.length - 1; p[b] <= p[a]; b--) {}
	int t = p[a]; 
	p[a] = p[b]; 
	p[b] = t;
	for (int i = a+1, j = p.length-1; i < j; i++, j--) {
	    t = p[i]; 
	    p[i] = p[j]; 
	    p[j] = t;
	}
	return true;
    }

}
