/*
 * Trie over sequences of arbitrary objects, where each element of a key selects or creates a child
 * below the previous node. insertAll also attaches every element of a collection as a child of the
 * key's final node. iterator(len) hands the trie to TrieIterator to enumerate paths of exactly len
 * edges, and toString draws all edges in DOT using node ids as names.
 */
package edu.jhu.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class Trie {

  public TrieNode rtNode = null;

  public Trie() {
    this.rtNode = new TrieNode();
  }

  /**
   * No end-of-key mark is stored, so inserting a prefix of an existing key changes nothing and
   * only paths are recorded.
   */
  public void insert(Object[] key) {
    int len = key.length;
    TrieNode n = rtNode;
    for (int i = 0; i < len; i++) {
      n = n.getOrAdd(key[i]);
    }
  }

  /**
   * Elements of E that already exist as children keep their subtrees, because TrieNode.add skips
   * existing keys.
   */
  public void insertAll(Object[] key, Collection E) {
    int len = key.length;
    TrieNode n = rtNode;
    for (int i = 0; i < len; i++) {
      n = n.getOrAdd(key[i]);
    }
    for (Object t : E) {
      n.add(t);
    }
  }

  public TrieIterator iterator(int len) {
    return (new TrieIterator(this, len));
  }

  // Renders the trie as a graph in DOT format.
  public String toString() {
    StringBuffer value = new StringBuffer();
    value.append("digraph G {\n");
    LinkedList<TrieNode> Q = new LinkedList<TrieNode>();
    Q.add(rtNode);
    while (!Q.isEmpty()) {
      TrieNode n = Q.removeFirst();
      Iterator<Map.Entry<Object, TrieNode>> iter = n.iterator();
      while (iter.hasNext()) {
        Map.Entry<Object, TrieNode> e = iter.next();
        value.append(n.toString());
        value.append(" -> ");
        value.append(e.getValue().toString());
        value.append(" [label = \"");
        value.append(e.getKey().toString());
        value.append("\"]\n");
        Q.add(e.getValue());
      }
    }
    value.append("}");
    return (value.toString());
  }

  /**
   * With keys [a,b], [a,c] and [a,b,d], lengths 1 to 3 print [a], then [a,b] and [a,c] in hash
   * order, then [a,b,d]; toArray fills stringSeq in place since its length equals the sequence
   * length.
   */
  public void test() {
    Trie trie = new Trie();
    trie.insert(new String[] { "a", "b" });
    trie.insert(new String[] { "a", "c" });
    trie.insert(new String[] { "a", "b", "d" });

    String[] stringSeq = null;
    for (int i = 1; i < 4; i++) {
      stringSeq = new String[i];
      TrieIterator iter = trie.iterator(i);
      for (LinkedList seq = iter.next(); seq != null; seq = iter.next()) {
        seq.toArray(stringSeq);
        System.out.println(Arrays.toString(stringSeq));
      }
    }

    System.out.println(trie);
  }

  public static void main(String[] args) throws Exception {
    Trie trie = new Trie();
    trie.test();
  }
}
