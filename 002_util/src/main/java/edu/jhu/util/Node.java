/*
 * Represents a binary tree node for parsed regular expressions; the type decides which of data,
 * left and right are used. Ids come from one static counter in creation order.
 */
package edu.jhu.util;

public class Node
{
    public enum Type
    { 
	SEGMENT, STAR, PIPE, DOT, GROUP;
    }

    public Type type = null;
    public String data = null;
    public Node left = null;
    public Node right = null;
    public int id = 0;
    /**
     * This counter is never reset, so ids keep rising across separate parses.
     */
    public static int nodeCount = 0;


    Node(Type type_, String data_, Node left_, Node right_) 
    {	
	this.type = type_;
	this.data = data_;
	this.left = left_;
	this.right = right_;
	this.id = nodeCount++;
    }


    public void
    print() 
    {
	// Printing walks the tree in preorder, so each child is named once in its parent's lines and
	// then printed again on its own.
	System.out.println(this);
	System.out.println("\tleft = " + (this.left==null ? null : this.left.toString()));
	System.out.println("\tright = " + (this.right==null ? null : this.right.toString()));
	if (this.left != null) {
	    this.left.print();
	}
	if (this.right != null) {
	    this.right.print();
	}
    }


    public String
    toString()
    {
	StringBuffer val = new StringBuffer();
	val.append(this.id);
	val.append(":");
	if (this.type == Type.SEGMENT) {
	    val.append(this.data);
	}
	else if (this.type == Type.STAR) {
	    val.append("*");
	}
	else if (this.type == Type.PIPE) {
	    val.append("|");
	}
	else if (this.type == Type.DOT) {
	    val.append(".");
	}
	else if (this.type == Type.GROUP) {
	    val.append("( )");
	}
	return val.toString();
    }
}
