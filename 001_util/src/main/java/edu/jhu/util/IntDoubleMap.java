/*
 * Wraps a Trove int-to-double hash map so callers store primitive keys and values without boxing.
 */
package edu.jhu.util;

import gnu.trove.map.hash.TIntDoubleHashMap;

public class IntDoubleMap {

	TIntDoubleHashMap M = null;
	
	public IntDoubleMap () {
		M = new TIntDoubleHashMap();
	}
	
	public boolean containsKey ( int key ) {
		return M.containsKey(key);
	}
	
	public double get ( int key ) {
		return M.get(key);
	}
	
	public void put ( int key, double value ) {
		M.put(key, value);
	}
	
	
	
}
