/*
 * Steps a Trove int-keyed object map: next() advances and returns the key, then key(), value() and
 * remove() act on that current entry.
 */
package edu.jhu.util;

import gnu.trove.iterator.TIntObjectIterator;
import gnu.trove.map.hash.TIntObjectHashMap;

public class IntObjectIterator<T> {

	
	TIntObjectIterator<T> iter = null;
	
	
	
	public void init ( TIntObjectHashMap<T> M ) {
		iter = M.iterator();
	}
	
	public int next () {
		iter.advance();
		return iter.key();
	}
	
	public int key () {
		return iter.key();
	}
	
	public T value () {
		return iter.value();
	}
	
	public void remove () {
		iter.remove();
	}
	
	
	public boolean hasNext () {
		return iter.hasNext();
	}
	
	
	
	
}
