/*
 * Walks a BinaryRelation breadth-first from its min elements; each next() first enqueues the
 * successors of the element it last returned, unless prune() cleared it.
 */
package edu.jhu.util;

import java.util.LinkedList;

public class BreadthFirstIterator<T> {


	LinkedList<T> Q = new LinkedList<T>();
	BinaryRelation<T> R = null;
	
	T t = null;
	
	
	
	
	public void init ( BinaryRelation<T> R_ ) {
		R = R_;
		Q.clear();
		Q.addAll(R.min());
		t = null;
	}
	
	
	public T next () {
		if (t != null) {
			for (T r : R.get(t)) {
				Q.add(r);
			}
		}
		if (Q.isEmpty()) {
			return null;
		} else {
			t = Q.poll();
			return t;
		}
	}
	
	public void prune () {
		t = null;
	}
	
	
	
	
	
	
	
	
}
