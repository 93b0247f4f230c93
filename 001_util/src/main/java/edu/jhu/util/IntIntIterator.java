/*
 * Adapts a Trove int-to-int map iterator: next() advances and returns the key, after which key()
 * and value() read that same entry.
 */
package edu.jhu.util;

import gnu.trove.iterator.TIntIntIterator;
import gnu.trove.map.hash.TIntIntHashMap;

public class IntIntIterator {

	TIntIntIterator iter = null;
	
	
	public void init ( TIntIntHashMap M ) {
		iter = M.iterator();
	}
	
	public int next () {
		iter.advance();
		return iter.key();
	}
	
	public int key () {
		return iter.key();
	}
	
	public int value () {
		return iter.value();
	}
	
	public boolean hasNext () {
		return iter.hasNext();
		
	}
	
	
	
}
