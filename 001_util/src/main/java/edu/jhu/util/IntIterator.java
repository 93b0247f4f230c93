/*
 * Exposes a Trove int set iterator as a java.util.Iterator; next() boxes each int, and any
 * exception from the Trove iterator, such as a call past the last element, becomes
 * NoSuchElementException.
 */
package edu.jhu.util;

import gnu.trove.iterator.TIntIterator;
import gnu.trove.set.hash.TIntHashSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntIterator implements Iterator<java.lang.Integer> {

	
	TIntIterator iter = null;
	
	public void init ( TIntHashSet S ) {
		iter = S.iterator();
	}
	
	@Override
	public java.lang.Integer next() {
		try {
			return iter.next();
		} catch ( Exception e ) {
			throw new NoSuchElementException();
		}		
	}

	public int nextInt() {
		try {
			return iter.next();
		} catch ( Exception e ) {
			throw new NoSuchElementException();
		}
	}
	
	
	@Override
	public boolean hasNext() {
		return iter.hasNext();
	}

	
}
