/*
 * Tests StringFileReader on small files in a temporary folder, both through its main method and
 * through read, checking which comments, blank lines, spaces and punctuation survive.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringFileReaderTest {

	/**
	 * The rule gives each test a new directory and removes it afterwards.
	 */
	@Rule public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void mainPrintsLinesWithoutCommentsOrBlankLines() throws Throwable {
		String file = Capture.file(dir.getRoot(), "// note\nhello  world, x\n\n/* a\n b */ one 2\n");
		// The line comment, the blank line and the block comment are all dropped, and the double
		// space is reduced to one.
		assertEquals("[hello world, x, one 2]\n", Capture.out(() -> StringFileReader.main(new String[] {file})));
	}

	@Test
	public void keepsSemicolonsAndOtherPunctuationInsideAString() throws Exception {
		String file = Capture.file(dir.getRoot(), "a;b:c @d (e) <f> 'g'\n");
		assertArrayEquals(new String[] {"a;b:c @d (e) <f> 'g'"}, StringFileReader.read(new File(file)));
		// Unlike the punctuation above, the trailing question mark is expected to be removed.
		assertArrayEquals(new String[] {"is it"}, StringFileReader.read(new File(Capture.file(dir.getRoot(), "is it?\n"))));
	}
}
