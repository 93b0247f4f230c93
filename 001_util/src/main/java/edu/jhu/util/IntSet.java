/*
 * Wraps a Trove int hash set with set algebra, conversion to an array, and iteration through a
 * single IntIterator that every iterator() call resets.
 */
package edu.jhu.util;

import gnu.trove.set.hash.TIntHashSet;

public class IntSet implements Iterable<java.lang.Integer> {
	
	
	TIntHashSet S = null;
	IntIterator iter = null;
	
	
	
	public IntSet () {
		S = new TIntHashSet();
	}
	
	/**
	 * Builds a fresh Trove set, so changes to the copy do not reach other.
	 */
	public IntSet ( IntSet other ) {
		S = new TIntHashSet();
		S.addAll(other.S);
	}
	
	
	public void add ( int x ) {
		S.add(x);
	}
	
	public void add ( int[] x ) {		
		for (int xi : x ) {
			S.add(xi);
		}			
	}
	
	public void addAll ( IntSet other ) {
		S.addAll(other.S);
	}
	
	
	public void clear () {		
		S.clear();
	}
	
	
	public boolean contains ( int x ) { 
		return S.contains(x);
	}
	
	public boolean isEmpty () {
		return S.isEmpty();
	}
	
	public void removeAll ( IntSet other ) {
		S.removeAll(other.S);
	}
	
	
	public void retainAll ( IntSet other ) {		
		S.retainAll(other.S);
	}
	
	public int size () {
		return S.size();
	}
	
	public int[] toArray () {
		return S.toArray();
	}
	

	
	/**
	 * The shared iterator restarts on each call, so nested for-each loops over one IntSet disturb
	 * each other.
	 */
	@Override
	public IntIterator iterator () {
		if ( iter == null) {
			iter = new IntIterator();
		}
		iter.init(S);
		return iter;
	}

	
	@Override
	public String toString () {
		return S.toString();
	}
	
	
	/**
	 * Two IntSets are equal when their Trove sets hold the same ints; a null argument fails the
	 * instanceof test and gives false.
	 */
	@Override
	public boolean equals ( Object o ) {
		if (o == this) return true;
		if (!(o instanceof IntSet)) return false;
		
		IntSet other = (IntSet)o;
		
		return S.equals(other.S);
	}
	
	
	
	@Override
	public int hashCode () {
		return S.hashCode();
	}
	
	
	
	public static void main (String[] args) throws Exception {
		
		IntSet S = new IntSet();
		
		S.add(new int[]{0,1,2});
		
		System.out.println(S);
		
		IntIterator iter = S.iterator();
		while (iter.hasNext()) {
			System.out.println(iter.next());
		}
		
	}
	
	
	
}
