package edu.jhu.util;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Directed relation over S, stored as a successor set per element; S also holds elements that have
 * no edges.
 */
public class BinaryRelation <T> {

	
	
	public HashSet<T> S = null; // the set underlying the relation
	private HashMap<T,HashSet<T>> R = null; // the relation is a HashMap between type T elements
	/**
	 * An empty Rmin means "not computed", so every change clears it and min() rebuilds it lazily.
	 */
	private HashSet<T> Rmin = null; // holds the min elements in the relation
	
	
	private HashSet<T> EMPTY_SET = null; // used when get(t) is called but t is not found in R
	
	
	
	public BinaryRelation () {
		S = new HashSet<T>();
		R = new HashMap<T,HashSet<T>>();
		Rmin = new HashSet<T>();
		EMPTY_SET = new HashSet<T>();
	}
	
	/**
	 * A vertex in the graph without any edges assigned to it
	 * @param x
	 */
	public void add ( T x ) {
		S.add(x);
		Rmin.clear(); // no longer valid
	}
	
	
	/**
	 * Adds the pair x -> y, putting both elements into S.
	 */
	public void add ( T x, T y) {
		
		S.add(x);
		S.add(y);
		
		if (!R.containsKey(x)) {
			R.put(x,new HashSet<T>());
		}
		R.get(x).add(y);
		Rmin.clear(); // no longer valid
	}
	
	
	public void remove ( T x, T y ) {
		if (!R.containsKey(x)) {
			return;
		}
		R.get(x).remove(y);
		Rmin.clear(); // no longer valid
	}
	
	
	/**
	 * Returns the stored set, so changing it changes the relation; unknown x gets the one shared
	 * empty set.
	 */
	public HashSet<T> get(T x) {
		if (R.containsKey(x)) {
			return R.get(x);
		} else {
			return EMPTY_SET; 
		}
	}
	
	
	
	/**
	 * If every element has a predecessor the result is empty, so it is recomputed on each call.
	 */
	public HashSet<T> min() {
		
		if (Rmin.isEmpty()) {
			// re-compute by searching
			Rmin.addAll(S);
			for (T x : S) {
				for (T y : get(x)) {
					Rmin.remove(y);
				}
			}
		}
		
		// This is the cache itself; changes to it persist until the next change to the relation.
		return Rmin;
	}
	
	/**
	 * Returns the transitive reduction of R.  If it exists, all 
	 * cycles should be removed before running this function.
	 * It is not guaranteed that all cycles are removed.
	 * 
	 */
	public BinaryRelation<T> transitiveReduction () {
		
		
		BinaryRelation<T> B = new BinaryRelation<T>();
		
		// initialize B with same relations as this object
		for (T x : S) {
			for (T y : get(x)) {
				B.add(x,y);
			}
		}
		
		
		// Drops x -> z whenever x -> y -> z; only two-step paths are checked. B has a set for x
		// because x has a successor y.
		for (T x : S) {
			for (T y : get(x)) {
				for (T z : get(y)) {
					B.get(x).remove(z);
				}
			}
		}
		
		return B;
	}
	
	
	
	@Override
	public String toString () {
		
		StringBuffer value = new StringBuffer();
		value.append("digraph G {\n");
		
		// Reads Rmin directly, so standalone nodes appear only if min() ran since the last change.
		for (T x : Rmin) {
			value.append("\"");
			value.append(x);
			value.append("\"");
			value.append("\n");
		}
		for ( T x : R.keySet()) {
			for ( T y : R.get(x)) {
				value.append("\"");
				value.append(x);
				value.append("\"");
				value.append(" -> ");
				value.append("\"");
				value.append(y);
				value.append("\"");
				value.append("\n");
			}
		}
		
		value.append("}");
		return value.toString();
	}
	
	
	
}
