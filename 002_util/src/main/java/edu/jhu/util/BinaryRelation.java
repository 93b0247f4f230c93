/*
 * Holds a directed relation as a successor map and tracks the elements never seen as a target, so
 * walks can start from them. toString renders it as Graphviz DOT text.
 */
package edu.jhu.util;

import java.util.HashMap;
import java.util.HashSet;

public class BinaryRelation<T>
{
	public HashSet<T> S = null;
	/**
	 * Smin and SnonMin split S: an element moves to SnonMin the first time it is a target and
	 * never returns.
	 */
	private HashSet<T> Smin = null;
	private HashSet<T> SnonMin = null;
	private HashMap<T, HashSet<T>> R = null;
	private HashSet<T> EMPTY_SET = null;
	
	public BinaryRelation()
	{
		S = new HashSet<T>();
		Smin = new HashSet<T>();
		SnonMin = new HashSet<T>();
		R = new HashMap<T, HashSet<T>>();
		EMPTY_SET = new HashSet<T>();
	}
	
	public void add(T x)
	{
		S.add(x);
		
		if(!SnonMin.contains(x))
			Smin.add(x);
	}
	
	public void add(T x, T y)
	{
		S.add(x);
		if(!SnonMin.contains(x))
			Smin.add(x);

		S.add(y);
		Smin.remove(y);
		SnonMin.add(y);
		
		HashSet<T> R_x = R.get(x);
		if(R_x == null)
		{
			R_x = new HashSet<T>();
			R.put(x, R_x);
		}
		R_x.add(y);
	}
	
	/**
	 * Returns the stored successor set itself, or one shared empty set for elements without
	 * successors.
	 */
	public HashSet<T> get(T x)
	{
		if(R.containsKey(x))
			return R.get(x);
		else
			return EMPTY_SET;
	}
	
	public HashSet<T> min()
	{
		return Smin;	
	}
	
	public String toString()
	{
		StringBuffer value = new StringBuffer();
		value.append("digraph G {\n");
		
		// Minimal elements are listed on their own so that nodes without edges still appear in the
		// graph.
		for(T x : Smin)
		{
			value.append("\"");
			value.append(x);
			value.append("\"");
			value.append("\n");
		}
		for(T x : R.keySet())
			for(T y : R.get(x))
			{
				value.append("\"");
				value.append(x);
				value.append("\"");
				value.append(" -> ");
				value.append("\"");
				value.append(y);
				value.append("\"");
				value.append("\n");
			}
		value.append("}");
		
		return value.toString();
	}
}
