/*
 * Enumerates depth first every path of exactly len edges from the root, holding one child-entry
 * iterator per level in iter and the keys along the current path in seq. next advances the deepest
 * iterator, descends when a non-final level yields an entry and backs up when a level runs out;
 * depth below zero means exhaustion. Each call returns the same seq list, overwritten by the next
 * call. A len of 0 fails in the constructor with an ArrayIndexOutOfBoundsException.
 */
package edu.jhu.util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class TrieIterator {

  Iterator[] iter = null;

  LinkedList seq = null;

  // Length of the ngram.
  int len = 0;

  // Current depth of the iterator.
  int depth = 0;

  /**
   * @param len
   *          Length of feature
   */
  public TrieIterator(Trie T, int len) {
    this.len = len;
    this.iter = new Iterator[len];
    this.iter[0] = T.rtNode.iterator();
    this.seq = new LinkedList();
    for (int i = 0; i < len; i++)
      seq.add(null);
    this.depth = 0;
  }

  /**
   * @return Null if iterator is exhausted.
   */
  public LinkedList next() {
    for (;;) {
      // Only at the last level does an entry finish a path, so branches shorter than len exhaust
      // and back up without ever being returned.
      if (depth == len - 1) {
        if (iter[depth].hasNext()) {
          Map.Entry<Object, TrieNode> e = (Map.Entry<Object, TrieNode>) iter[depth]
              .next();
          seq.set(depth, e.getKey());
          return seq;
        } else {
          iter[depth] = null;
          seq.set(depth, null);
          depth--;
          continue;
        }
      } else if (depth >= 0) {
        if (iter[depth].hasNext()) {
          Map.Entry<Object, TrieNode> e = (Map.Entry<Object, TrieNode>) iter[depth]
              .next();
          seq.set(depth, e.getKey());
          depth++;
          iter[depth] = e.getValue().iterator();
          continue;
        } else {
          iter[depth] = null;
          seq.set(depth, null);
          depth--;
          continue;
        }
      } else {
        return null;
      }
    }
  }
}
