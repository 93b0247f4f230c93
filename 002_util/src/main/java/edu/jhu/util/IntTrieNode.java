/*
 * Represents one node of a trie keyed by int ids. Each node keeps its children in a map from child
 * id to node, a back pointer to its parent (pred), and an optional map of counts with a running
 * total. putNode links a child both ways, so toArray and getPred can walk upward from any node.
 * Child and count maps are created only on first use, and nodes() and counts() hand back shared
 * empty containers until then. toArray fills one static array shared by every node, so a later
 * call of the same depth overwrites the array an earlier call returned.
 */
package edu.jhu.util;

import gnu.trove.map.hash.TIntIntHashMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.Collection;

public
class IntTrieNode implements Comparable<IntTrieNode>
{
    static ArrayList<IntTrieNode> EMPTY_NODE_SET = new ArrayList<IntTrieNode>();
    static TIntIntHashMap EMPTY_COUNTS = new TIntIntHashMap();
    /**
     * Static buffer reused by toArray; it is reallocated only when the requested depth differs
     * from its length.
     */
    static int[] nodeArray = null;
    static int verbosity = 0;
    public int nodeId = 0;
    public int id = 0;
    public int depth = 0;
    public double value = 0;
    public IntTrieNode pred = null;
    public TIntObjectHashMap<IntTrieNode> nodes = null;
    public TIntIntHashMap counts = null;
    public int total_count = 0;
    public boolean prune_flag = false;


    public 
    IntTrieNode(int id, int depth) {
	this.id = id;
	this.depth = depth;
	this.value = 0;
	this.nodes = null; 
	this.counts = null; 
    }


    public int
    getId() {
	return id;
    }


    public int
    getTotalCount() {
	return this.total_count;
    }


    public boolean
    containsNode(int id) {
	if (this.nodes == null) {
	    return false;
	}
	return nodes.containsKey(id);
    }


    public IntTrieNode
    getNode(int id) {
	if (this.nodes != null && this.nodes.containsKey(id)) {
	    return this.nodes.get(id);
	}
	return null;
    }


    public void
    putNode(IntTrieNode next) {
	if (this.nodes == null) {
	    this.nodes = new TIntObjectHashMap<IntTrieNode>();
	}
        next.pred = this;
	nodes.put(next.id, next);
    }


    public void
    removeNode(IntTrieNode next) {
        // Assumes putNode has already created the child map, since nodes is not checked for null
        // here.
        nodes.remove(next.id);
	next.pred = null;
    }


    public void
    adjustOrPutCount(int id, int adj, int put) {
	if (this.counts == null) {
	    this.counts = new TIntIntHashMap();
	}
	this.counts.adjustOrPutValue(id, adj, put);
	// total_count grows by put whether the id was new or already present. For example,
	// adjustOrPutCount(5, 2, 1) on an existing id adds 2 to its count but only 1 to the total.
	this.total_count += put;
    }


    public Collection<IntTrieNode>
    nodes() {
	// The same empty list is returned to every childless node, so callers must not add to it.
	return this.nodes == null ? EMPTY_NODE_SET : this.nodes.valueCollection();
    }


    public TIntIntHashMap
    counts() {
	return this.counts == null ? EMPTY_COUNTS : this.counts;
    }


    public boolean
    equals(Object o)
    {
	// Equality is identity, which stays consistent with hashCode because an object always shares
	// its own id.
	return o == null ? false : o == this;
    }


    public int
    compareTo(IntTrieNode n)
    {
	// Ordering uses nodeId, not id, so distinct nodes with equal nodeId compare as 0.
	return this.nodeId == n.nodeId ? 0 : (this.nodeId < n.nodeId ? -1 : 1);
    }


    public int[]
    toArray() {
	IntTrieNode node = this;
	// The loop takes depth steps up the pred chain and fills the array from the end. A depth-2
	// node with id 7 whose parent has id 3 gives [3, 7].
	if (nodeArray == null || nodeArray.length != this.depth) {
	    nodeArray = new int[this.depth];
	}	
	for (int i = this.depth - 1; i >=0; i--) {
	    nodeArray[i] = node.id;
	    node = node.pred;
	}
	return nodeArray;
    }


    // walk up the predecessor chain to the node at depth d
    public IntTrieNode
    getPred(int d) {
	IntTrieNode node = this;
	while (node != null) {
	    if (node.depth == d) {
		return node;
	    }
	    node = node.pred;
	}
	return null;
    }


    public int
    hashCode()
    {
        return 7 * this.id;
    }


    public String
    toString() {
	if (verbosity < 10) {
	    return "<" + this.id + ":" + this.value + ">" + "(" + this.depth + ")";
	}
	else {
	    return "<" + this.id + ":" + this.counts + ">" + "(" + this.depth + ")";
	}
    }

}
