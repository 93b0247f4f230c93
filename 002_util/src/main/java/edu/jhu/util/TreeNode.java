/*
 * Integer-identified node with a list of children; equals and hashCode depend only on id, so nodes
 * with equal ids match in sets and maps whatever their children.
 */
package edu.jhu.util;

import java.util.ArrayList;

public class TreeNode {

  public int id = 0;

  public ArrayList<TreeNode> children = null;

  public TreeNode(int id) {
    this.id = id;
    this.children = new ArrayList<TreeNode>();
  }

  public int hashCode() {
    return (31 + 7 * id);
  }

  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (o == this)
      return true;
    if (!(o instanceof TreeNode))
      return false;
    TreeNode t = (TreeNode) o;
    if (t.id == id)
      return true;
    return false;
  }

}
