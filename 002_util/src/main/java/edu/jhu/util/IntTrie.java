/*
 * Indexes every contiguous run of up to maxSeqLen ints from each inserted sequence as a path from
 * the root, giving each new node the next id from NODE_ID. update walks or extends that path for
 * each start position and passes the data point id and count to every node on it. getNode follows
 * a probe path, and getSegmentFormCountMap merges child count maps across given parents. print and
 * printSeqs dump the tree depth first.
 */
package edu.jhu.util;

import gnu.trove.iterator.TIntIntIterator;
import gnu.trove.map.hash.TIntIntHashMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/*
 * Implements a trie over sequences of integers
 */
public class IntTrie
{
	public IntTrieNode	rtNode		= null;
	public int			maxSeqLen	= 5;
	public int			NODE_ID		= 0;
	
	int	verbosity	= 0;
	
	public IntTrie(int maxSeqLen)
	{
		rtNode = new IntTrieNode(-1, 0);
		rtNode.nodeId = NODE_ID++;
		this.maxSeqLen = maxSeqLen;
	}
	
	public void update(int[] dataPoint, int dataPointId, int dataPointCount)
	{
		update(dataPoint, dataPoint.length, dataPointId, dataPointCount);
	}
	
	public void update(int[] dataPoint, int dataPointLen, int dataPointId, int dataPointCount)
	{
		if(verbosity > 5)
			System.out.println("adding string " + Arrays.toString(dataPoint) +
							   "(len=" + dataPointLen + ")");
		
		IntTrieNode node = null;
		IntTrieNode next = null;
		int seg = 0;
		// For example, [5, 6, 7] with maxSeqLen 2 walks the paths 5 6, 6 7 and 7, so the nodes for
		// 5, 5 6, 6, 6 7 and 7 each get one update.
		for(int start = 0; start < dataPointLen; start++)
		{
			node = rtNode;
			for(int offset = 0; (start+offset) < dataPointLen && offset < maxSeqLen; offset++)
			{
				seg = dataPoint[start+offset];
				next = node.getNode(seg);
				if(next == null)
				{
					next = new IntTrieNode(seg, node.depth+1);
					next.nodeId = NODE_ID++;
					node.putNode(next);
				}
				if(verbosity > 5)
					System.out.println(node + " -> " + next);
				
				next.adjustOrPutCount(dataPointId, dataPointCount, dataPointCount);
				node = next;
			}
		}
	}
	
	public IntTrieNode getNode(int[] probe)
	{
		IntTrieNode node = rtNode;
		int probeLen = probe.length;
		for(int i = 0; i < probeLen; i++)
		{
			node = node.getNode(probe[i]);
			// A missing step returns null, and an empty probe returns the root.
			if(node == null)
				return node;
		}
		
		return node;
	}

	public static TIntObjectHashMap<TIntIntHashMap> getSegmentFormCountMap(ArrayList<IntTrieNode> nodes)
	{
		// construct dictionary mu[j,k] = \sum_i mu[j,k,i]
		int j;
		TIntIntIterator iter;
		int k;
		int v;
		
		TIntObjectHashMap<TIntIntHashMap> mu = new TIntObjectHashMap<TIntIntHashMap>();
		TIntIntHashMap mu_j;
		for(IntTrieNode nodei : nodes)
		{
			for(IntTrieNode nodej : nodei.nodes())
			{
				j = nodej.id;
				
				mu_j = mu.get(j);
				if(mu_j == null)
				{
					mu_j = new TIntIntHashMap();
					mu.put(j, mu_j);
				}
				
				iter = nodej.counts.iterator();
				while(iter.hasNext())
				{
					iter.advance();
					k = iter.key();
					v = iter.value();
					// Trove adjustOrPutValue adds v to an existing key or inserts v, so counts
					// under the same child id from different parents are summed.
					mu_j.adjustOrPutValue(k, v, v);
				}
			}
		}
		
		return mu;
	}
	
	public void print()
	{
		LinkedList<IntTrieNode> Q = new LinkedList<IntTrieNode>();
		
		Q.add(rtNode);
		while(!Q.isEmpty())
		{
			IntTrieNode q = Q.removeFirst();
			for(int i = 0; i < q.depth; i++)
				System.out.print("\t");
			System.out.println(q);
			// addFirst makes the list a stack, so the tree prints depth first, indented by node
			// depth.
			if(q.nodes != null)
				for(IntTrieNode r : q.nodes.valueCollection())
					Q.addFirst(r);
		}
	}
	
	public void printSeqs()
	{
		LinkedList<IntTrieNode> Q = new LinkedList<IntTrieNode>();
		
		Q.add(rtNode);
		while(!Q.isEmpty())
		{
			IntTrieNode q = Q.removeFirst();
			System.out.println(Arrays.toString(q.toArray()));
			if(q.nodes != null)
				for(IntTrieNode r : q.nodes.valueCollection())
					Q.addFirst(r);
		}
	}
}
