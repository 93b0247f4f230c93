/*
 * Parses patterns with RegexpParser over a Scanner and compares tree shapes. SEGMENT leaves are
 * written as their text, and other nodes as their type followed by their children. The test also
 * checks main's dump of numbered nodes and the Scanner's tokens.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RegexpParserTest {

	static String tree(String regexp) {
		return shape(new RegexpParser(new Scanner(regexp)).parse());
	}

	/**
	 * Nodes with one child, such as STAR and GROUP, have no right child, so only one argument is
	 * shown.
	 */
	static String shape(Node n) {
		if (n.type == Node.Type.SEGMENT) return n.data;
		return n.type + "(" + shape(n.left) + (n.right == null ? "" : "," + shape(n.right)) + ")";
	}

	@Test
	public void mainPrintsThePatternThenTheTree() throws Throwable {
		// Resetting the static counter makes main's node ids start at 0: the leaves take 0 and 1
		// before their parent takes 2.
		Node.nodeCount = 0;
		assertEquals("a.b\n2:.\n\tleft = 0:a\n\tright = 1:b\n0:a\n\tleft = null\n\tright = null\n1:b\n\tleft = null\n\tright = null\n",
				Capture.out(() -> RegexpParser.main(new String[] {"a b"})));
	}

	@Test
	public void parsesConcatenationAlternationStarAndGroup() {
		// Concatenation nests to the right: "ab c d" becomes DOT(ab, DOT(c, d)).
		assertEquals("DOT(ab,DOT(c,d))", tree("ab c d"));
		assertEquals("PIPE(a,b)", tree("a | b"));
		assertEquals("STAR(a)", tree("a*"));
		// The star applies to the group, and the dot joins that starred group to c.
		assertEquals("DOT(STAR(GROUP(PIPE(a,b))),c)", tree("(a|b)*.c"));
		assertEquals("DOT(GROUP(a),GROUP(b))", tree("(a) (b)"));
		assertEquals("DOT(STAR(a),DOT(b,DOT(GROUP(c),d)))", tree("a* b (c) d"));
	}

	@Test
	public void scannerSplitsThePreprocessedPatternIntoTokens() {
		Scanner s = new Scanner("AB* (C|D)");
		// The constructor stores the preprocessed pattern, with spaces turned into dots, in data.
		assertEquals("AB*.(C|D)", s.data);
		StringBuilder tokens = new StringBuilder();
		for (String t = s.pop(); t != null; t = s.pop()) tokens.append(t).append(' ');
		assertEquals("AB * . ( C | D ) ", tokens.toString());
		assertNull(s.peek());
	}
}
