/*
 * Stores a tree as parent-to-children edges recorded by add, keeping a child-to-parent map beside
 * them. burn then derives a breadth-first order starting from every parentless node, its reverse,
 * the root and the set of childless leaves. root, topoOrder, revTopoOrder and leaves stay null
 * until burn runs, and edges added afterwards are not reflected until it runs again.
 */
package edu.jhu.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

public class Tree<T> {

  public HashSet<T> nodes = null;

  public HashMap<T, HashSet<T>> dom = null;

  /**
   * Each child maps to one parent, so adding the same child under a second parent replaces the
   * first.
   */
  public HashMap<T, T> revDom = null;

  public LinkedList<T> topoOrder = null;

  public LinkedList<T> revTopoOrder = null;

  public T root = null;

  public HashSet<T> leaves = null;

  public HashSet<T> EMPTY_SET = new HashSet<T>();

  public Tree() {
    this.nodes = new HashSet<T>();
    this.dom = new HashMap<T, HashSet<T>>();
    this.revDom = new HashMap<T, T>();
  }

  public void add(T x, T y) {
    nodes.add(x);
    nodes.add(y);
    HashSet<T> Y = dom.get(x);
    if (Y == null) {
      Y = new HashSet<T>();
      dom.put(x, Y);
    }
    Y.add(y);
    revDom.put(y, x);
  }

  /**
   * The root is the first parentless node met in HashSet iteration order, so a forest yields an
   * arbitrary root; an empty tree makes getFirst throw NoSuchElementException.
   */
  public void burn() {
    topoOrder = new LinkedList<T>();
    revTopoOrder = new LinkedList<T>();
    LinkedList<T> Q = new LinkedList<T>();
    for (T x : nodes) {
      if (!revDom.containsKey(x))
        Q.add(x);
    }
    while (!Q.isEmpty()) {
      T x = Q.removeFirst();
      topoOrder.add(x);
      revTopoOrder.addFirst(x);
      if (dom.containsKey(x))
        Q.addAll(dom.get(x));
    }
    root = topoOrder.getFirst();
    leaves = new HashSet<T>();
    for (T x : nodes) {
      if (!dom.containsKey(x))
        leaves.add(x);
    }
  }

  /**
   * Nodes without children all share the same EMPTY_SET instance, so callers must not modify the
   * returned set.
   */
  public HashSet<T> get(T x) {
    HashSet<T> value = dom.get(x);
    if (value == null)
      return EMPTY_SET;
    return (value);
  }

  public T root() {
    return root;
  }

  /**
   * Writes DOT text with one quoted line per node, then one line per parent-to-child edge.
   */
  public String toString() {
    StringBuffer value = new StringBuffer();
    value.append("digraph G {\n");
    for (T x : nodes) {
      value.append("\"");
      value.append(x);
      value.append("\"");
      value.append("\n");
    }
    for (T x : dom.keySet()) {
      for (T y : dom.get(x)) {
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
    return (value.toString());
  }
}
