package edu.jhu.util;

import gnu.trove.iterator.TIntIntIterator;
import gnu.trove.map.hash.TIntIntHashMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * A trie implemented using IntTrieNodes.
 *
 *
 */
public class IntTrie { 


	
	/**
	 * Node ids are handed out in order from NODE_ID; the root gets 0.
	 */
	public IntTrieNode rtNode = null;
	public int maxSeqLen = 5;
	
	public int NODE_ID = 0;
	int verbosity = 0;
	
	public IntTrie ( int maxSeqLen ) {
		rtNode = new IntTrieNode(-1,0); // "-1" means that the root holds no symbol id
		rtNode.nodeId = NODE_ID++;
		this.maxSeqLen = maxSeqLen;
	}
	
	/**
	 * Update the trie with a new data point for which only one symbol id is associated with each
	 * segment position, and only one data type is passed in.
	 * 
	 * calls update(dataPoint,dataPoint.length,dataPointId,dataPointCount)
	 * 
	 */
	public void update(int[] dataPoint, int dataPointId, int dataPointCount) {
		update(dataPoint,dataPoint.length,dataPointId,dataPointCount);
	}
	
	
	/**
	 * For each start position in the data point, walks down the tree from the root
	 * along the following symbols (at most maxSeqLen of them), creating missing
	 * nodes and adding the count for dataPointId at every node visited.
	 * 
	 * @param dataPoint
	 * @param dataPointLen
	 * @param dataPointId
	 * @param dataPointCount
	 */
	public void update ( int[] dataPoint, int dataPointLen, int dataPointId, int dataPointCount ) {
		
		if (verbosity > 5) { 
			System.out.println("adding string " + Arrays.toString(dataPoint) + "(len=" + dataPointLen + ")");
		}
		IntTrieNode node;
		IntTrieNode next = null;
		int seg;
		
		// Inserts every run of up to maxSeqLen symbols from each start position. For {a,b,c} with
		// maxSeqLen 2 this gives a, ab, b, bc, c, so each node counts how often its path occurs.
		// Only the first dataPointLen entries are read.
		for ( int start = 0; start < dataPointLen; start++ ) {
			
			node = rtNode;
			
			for ( int offset = 0; start+offset < dataPointLen && offset < maxSeqLen; offset ++ ) {
				
				seg = dataPoint[start+offset];

				next = node.getNode(seg); 
				
				if (next == null) {
					next = new IntTrieNode(seg,node.depth + 1);
					next.nodeId = NODE_ID++;
					node.putNode(next);
				}
				
				if (verbosity > 5) {
					System.out.println(node + " -> " + next);
				}
				
				
				// All data types are counted at each node.
				next.adjustOrPutCount(dataPointId, dataPointCount, dataPointCount);
								
				node = next;
			}
		}
		
	}

	
	
	/**
	 * 
	 * Walks the probe from the root and returns the node it ends at,
	 * or null if the probe is not in the tree.
	 * 
	 */
	public IntTrieNode getNode( int[] probe ) {	  
		
		// An empty probe returns the root.
		IntTrieNode node = rtNode;
		int probeLen = probe.length;
		for (int i=0; i<probeLen; i++) {
			node = node.getNode(probe[i]);
			if (node == null) {
				return node;
			}
		}

		return node;
	}

	
	
	
	/**
	 * Static scratch lists shared by every IntTrie, so getNodes must not run on two tries at once.
	 */
	static ArrayList<IntTrieNode> newNodes = new ArrayList<IntTrieNode>(); 
	static ArrayList<IntTrieNode> oldNodes = new ArrayList<IntTrieNode>(); 
	static ArrayList<IntTrieNode> tmpNodes = null;

	
	/**
	 * Fills nodes with the trie nodes reached by walking probe from the root,
	 * where probe[i][s] tells whether symbol s may match at position i.
	 * nodes is left empty if the probe is null or empty, or nothing matches.
	 * 
	 *     @param nodes
	 *     @param probe
	 * 		
	 */
	public void getNodes ( ArrayList<IntTrieNode> nodes, boolean[][] probe ) {
		
		nodes.clear();
		
		if ( (probe == null) || (probe.length==0) ) {
			return;
		}
		
		newNodes.clear(); 
		newNodes.add(rtNode);

		int l = probe.length; 

		boolean[] probe_i = null;

		for (int i=0; i<l; i++) {

			// Swaps the two lists instead of allocating a new list for each position.
			tmpNodes = oldNodes;
			oldNodes = newNodes;
			newNodes = tmpNodes;
			newNodes.clear(); // clear a temporary list of nodes that will hold matches
			
			probe_i = probe[i]; // the symbol ids that can match the term at this position
			
			for (IntTrieNode x : oldNodes) {
				for ( IntTrieNode y : x.nodes()) {
					// Indexed by the child's symbol id, so each probe[i] must be longer than the
					// largest symbol id present.
					if (probe_i[y.id]) {
						newNodes.add(y);
					}
				}
			}
			
			if (newNodes.isEmpty()) {
				return;
			}
			
		}

		// Copies into the caller's list, because newNodes is reused by the next call.
		nodes.addAll(newNodes); // the original list is not recreated 
		
		return;
		
	}


	
	/**
	 * 
	 * Collect, for each child symbol id of the given nodes, a map from
	 * data point id to the summed count.
	 * 
	 * @param nodes
	 * @return
	 */
	public static TIntObjectHashMap<TIntIntHashMap> getSegmentFormCountMap(ArrayList<IntTrieNode> nodes) {
				
		TIntObjectHashMap<TIntIntHashMap> mu = new TIntObjectHashMap<TIntIntHashMap>();
		int j, k, v;
		
		for ( IntTrieNode nodei : nodes ) {
			
			for ( IntTrieNode nodej : nodei.nodes()) {
				
				// Children sharing a symbol are merged by summing counts per data point. For
				// example, counts {3:2} and {3:5} under symbol 7 give mu[7][3] = 7.
				j = nodej.id;
								
				TIntIntHashMap mu_j = mu.get(j);
				if (mu_j == null) {
					mu_j = new TIntIntHashMap();
					mu.put(j,mu_j);
				}
				
				TIntIntIterator iter = nodej.counts.iterator();
				while (iter.hasNext()) {
					iter.advance();
					k = iter.key(); // data point id
					v = iter.value(); // count for the data point
					mu_j.adjustOrPutValue(k, v, v);
				}
			}
		}
		return mu;
	}
	
	
	public void print () {
		
		// Used as a stack through addFirst, so nodes print depth-first, indented by depth.
		LinkedList<IntTrieNode> Q = new LinkedList<IntTrieNode>();
		Q.add(rtNode);
		while (!Q.isEmpty()) {
			IntTrieNode q = Q.removeFirst();
			for (int i=0; i<q.depth; i++) {
				System.out.print("\t");
			}
			System.out.println(q);
			if (q.nodes != null) {
				for ( IntTrieNode r : q.nodes.valueCollection() ) {
					Q.addFirst(r);
				}
			}
		}
	}
	
	
	public void printSeqs () {
		LinkedList<IntTrieNode> Q = new LinkedList<IntTrieNode>();
		Q.add(rtNode);
		while (!Q.isEmpty()) {
			IntTrieNode q = Q.removeFirst();
			System.out.println(java.util.Arrays.toString(q.toArray()));
			if (q.nodes != null) {
				for ( IntTrieNode r : q.nodes.valueCollection() ) {
					Q.addFirst(r);
				}
			}
		}
		
		
	}
	
	
	
	
	
	
	
}
