/*
 * Parses a regular expression by recursive descent, reading Scanner tokens and building Node trees
 * through a static list. A star wraps the node just built. A dot or pipe takes the node just built
 * as its left side and parses everything up to the next ")" or the end as its right side, so both
 * group to the right with no precedence between them. "a.b|c" becomes DOT(a, PIPE(b,c)), and
 * "a|b.c" becomes PIPE(a, DOT(b,c)).
 */
package edu.jhu.util;

import java.util.LinkedList;

public class RegexpParser
{
    Scanner scanner = null;
    static String DOT = ".";
    static String PIPE = "|";
    static String STAR = "*";
    static String OPEN_PAREN = "(";
    static String CLOSE_PAREN = ")";
    /**
     * Shared by all parser instances; offer appends at the tail and poll removes from the head.
     */
    static LinkedList<Node> stack = new LinkedList<Node>();


    public RegexpParser() 
    {
    }
    

    public RegexpParser(Scanner scanner_) 
    {
	this.scanner = scanner_;
    }
    

    public Node 
    parse() 
    {
	// The scanner position and the shared list are both reset, so parse can be called again on the
	// same parser.
	scanner.init();
	stack.clear();
	process();
	// poll yields null when no tokens were read.
	return stack.poll();
    }


    // recursive descent over the scanner's symbols, building nodes on the stack
    public void
    process()
    {
	String nextSymbol = scanner.peek();
	if (nextSymbol == null) {
	    return;
	}
	else if (nextSymbol.equals(CLOSE_PAREN)) {
	    // The ")" is left unconsumed so the enclosing "(" case can pop it and check the balance.
	    return;
	}
	String currentSymbol = scanner.pop();
	if (currentSymbol.equals(STAR)) {
	    Node left = stack.poll();
	    if (left == null) {
		System.out.println("Error: attempt to add Kleene star to null expression");
		System.exit(1);
	    }
	    stack.offer(new Node(Node.Type.STAR, null, left, null));
	}
	else if (currentSymbol.equals(DOT)) {
	    Node left = stack.poll();
	    // The right operand is the whole remainder parsed first, so it is taken only after that
	    // recursion returns.
	    process();
	    Node right = stack.poll();
	    if (left == null || right == null) {
		System.out.println("Error: null argument to regexp concatenation");
		System.exit(1);
	    }
	    stack.offer(new Node(Node.Type.DOT, null, left, right));
	}
	else if (currentSymbol.equals(PIPE)) {
	    Node left = stack.poll();
	    process();
	    Node right = stack.poll();
	    if (left == null || right == null) {
		System.out.println("Error: null argument to regexp disjunction");
		System.exit(1);
	    }
	    stack.offer(new Node(Node.Type.PIPE, null, left, right));
	}
	else if (currentSymbol.equals(OPEN_PAREN)) {
	    process();
	    currentSymbol = scanner.pop();
	    if (!CLOSE_PAREN.equals(currentSymbol)) {
		System.out.println("Error: Unbalanced parenthesis in regexp");
		System.exit(1);
	    }
	    Node left = stack.poll();
	    stack.offer(new Node(Node.Type.GROUP, null, left, null));	    
	}
	else {
	    stack.offer(new Node(Node.Type.SEGMENT, currentSymbol, null, null));
	}
	// Each token adds one level of recursion, so stack depth grows with the length of the
	// expression.
	process();
    }


    public static void 
    main (String[] args) throws Exception 
    { 
	if (args.length == 0) {
	    System.exit(0);
	}
	String regexp = args[0];
	Scanner scanner = new Scanner(regexp);
	RegexpParser parser = new RegexpParser(scanner);
	Node root = parser.parse();
	root.print();
    }

}
