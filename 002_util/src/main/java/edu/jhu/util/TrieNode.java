/*
 * Trie node mapping each key object to a child node in a Trove hash map. Ids come from a static
 * counter shared by all nodes, so toString names stay distinct across tries.
 */
package edu.jhu.util;

import gnu.trove.map.hash.THashMap;

import java.util.Iterator;
import java.util.Map;

public class TrieNode {

  public static int counter = 0;

  int id = 0;

  public THashMap<Object, TrieNode> nodes = null;

  TrieNode() {
    this.id = counter++;
    this.nodes = new THashMap<Object, TrieNode>();
  }

  /**
   * Returns true only when a new, empty child was created; an existing child is kept unchanged.
   */
  boolean add(Object t) {
    if (!nodes.containsKey(t)) {
      nodes.put(t, new TrieNode());
      return (true);
    }
    return (false);
  }

  TrieNode getOrAdd(Object t) {
    TrieNode n = nodes.get(t);
    if (n == null) {
      n = new TrieNode();
      nodes.put(t, n);
    }
    return (n);
  }

  public TrieNode get(Object t) {
    return (nodes.get(t));
  }

  public Iterator<Map.Entry<Object, TrieNode>> iterator() {
    return (nodes.entrySet().iterator());
  }

  public String toString() {
    return ("n" + id);
  }
}
