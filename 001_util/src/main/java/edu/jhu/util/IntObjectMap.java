/*
 * Wraps a Trove map from int keys to objects and shares one iterator among callers; retainAll uses
 * that iterator to drop every key that is not in a given IntSet.
 */
package edu.jhu.util;

import gnu.trove.map.hash.TIntObjectHashMap;

public class IntObjectMap<T> {

	TIntObjectHashMap<T> M = null;
	IntObjectIterator<T> iter = null;
	
	
	public IntObjectMap () {
		init();
	}
	
	private void init() {
		M = new TIntObjectHashMap<T>();
	}

	
	public void clear () {
		M.clear();
	}
	
	public boolean containsKey ( int key ) {
		return M.containsKey(key);
	}
	
	public T get ( int key ) {
		return M.get(key);
	}
	
	public void put ( int key, T value ) {
		if ( M == null) {
			M = new TIntObjectHashMap<T>();
		}
		M.put(key, value);
	}
	
	
	/**
	 * Reinitialised on each call, so a second call restarts any loop still using the first.
	 */
	public IntObjectIterator<T> iterator () {
		if ( iter == null ) {
			iter = new IntObjectIterator<T>();
		}
		iter.init(M);
		return iter;
	}
	
	
	
	public void retainAll ( IntSet S) {
		
		// collect the keys to remove and keep track
		// while iterating through the list, and then
		// remove them all afterwards
		
		IntSet R = new IntSet();
		// Keys are gathered in R during the scan and removed only after it ends, so the map is not
		// changed while its iterator walks it.
		IntObjectIterator<T> iter = this.iterator();
		int key;
		while ( iter.hasNext() ) {
			key = iter.next();
			if (!S.contains(key)) {
				R.add(key);
			}
		}
		
		
		IntIterator iter1 = R.iterator();
		while (iter1.hasNext()) {
			M.remove(iter1.next());
		}
		
	}
	
	
	
	public int[] keys () {
		return M.keys();
	}
	
	public Object[] values () {
		return M.values();
	}
	
	
	@Override
	public String toString () {
		return M.toString();
	}
	
	
	
	
	/**
	 * Prints the whole map, then each key with its value in iteration order.
	 */
	public static void main (String[] args) throws Exception {
		
		IntObjectMap<String> M = new IntObjectMap<String>();
		
		M.put(0, "a");
		M.put(1, "b");
		M.put(2, "c");
		
		System.out.println(M);
		
		IntObjectIterator<String> iter = M.iterator();
		while ( iter.hasNext() ) {
			System.out.println(iter.next() + " ==> " + iter.value());
		}
		
		
		
	}
	
	
	
}
