/*
 * Walks a BinaryRelation breadth first from its minimal elements, queuing the last returned
 * element's successors on the next call unless prune cleared it.
 */
package edu.jhu.util;

import java.util.LinkedList;

public class BreadthFirstIterator
{
	LinkedList Q = new LinkedList();
	BinaryRelation T = null;
	Object t = null;
	
	public void init(BinaryRelation T_)
	{
		T = T_;
		Q.clear();
		Q.addAll(T.min());
		t = null;
	}
	
	public Object next()
	{
		if(t != null)
			for(Object t_ : T.get(t))
				Q.add(t_);
		
		if(Q.isEmpty())
			return null;
		
		t = Q.poll();
		return t;
	}
	
	public void prune()
	{
		t = null;
	}
}
