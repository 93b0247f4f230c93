/*
 * Wraps a Trove int-to-int hash map, hands its equality, hashing and printing to that map, and
 * hands out one reused iterator.
 */
package edu.jhu.util;

import gnu.trove.map.hash.TIntIntHashMap;

public class IntIntMap {

	TIntIntHashMap M = null; 
	IntIntIterator iter = null;
	
	public IntIntMap () {
		M = new TIntIntHashMap();
	}
	
	IntIntMap ( TIntIntHashMap M ) {
		this.M = M;
	}
	
	public boolean containsKey ( int key ) {
		return M.containsKey(key);
	}
	
	public int get ( int key ) {
		return M.get(key);
	}
	
	public void put ( int key, int value ) {
		M.put(key, value);
	}
	
	
	/**
	 * The same IntIntIterator is reset and returned on every call, so two loops over one map
	 * cannot run at the same time.
	 */
	public IntIntIterator iterator () {
		if ( iter == null ) {
			iter = new IntIntIterator();
		}
		iter.init(M);
		return iter;
	}
	
	
	
	/**
	 * Builds a new Trove map from this map's entries, so later puts on either map do not reach the
	 * other.
	 */
	public IntIntMap copy () {
		TIntIntHashMap M_ = new TIntIntHashMap(M);
		return new IntIntMap(M_);
	}
	

	
	public int compareTo ( IntIntMap other ) {
		if (M.equals(other.M)){
			return 0;
		}
		
		System.out.println("Error: IntInMap.compareTo() not implemented for different maps");
		System.exit(1);
		
		return -1;
	}
	
	@Override
	public boolean equals (Object o) {
		if (o == null) return false;
		if (o == this) return true;
		if (!(o instanceof IntIntMap)) return false;
		
		IntIntMap other = (IntIntMap)o;
		
		return M.equals(other.M);
	}
	
	
	@Override
	public int hashCode () {
		return M.hashCode();
	}
	
	@Override
	public String toString () {
		return M.toString();
	}
	
	
	
	
	
	
}
