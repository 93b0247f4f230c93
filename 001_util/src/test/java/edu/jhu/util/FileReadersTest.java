/*
 * Reads small temporary files through SimpleFileReader and DoubleMatrixReader. The first returns
 * every tab- or line-separated field, flattened and in file order. The second parses a numeric
 * matrix, splitting on tab by default or on a given separator.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileReadersTest {

	/**
	 * The rule gives each test a fresh directory that is removed after the test.
	 */
	@Rule public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void simpleFileReaderReturnsEveryFieldInOrder() throws Exception {
		String file = Capture.file(dir.getRoot(), "a\tb\nc\n");
		assertArrayEquals(new String[] {"a", "b", "c"}, SimpleFileReader.read(file));
	}

	@Test
	public void doubleMatrixReaderReadsTabAndCommaMatrices() throws Exception {
		String tab = Capture.file(dir.getRoot(), "1\t2.5\n3\t4\n");
		String comma = Capture.file(dir.getRoot(), "1,2.5\n3,4\n");
		assertEquals("[[1.0, 2.5], [3.0, 4.0]]", Arrays.deepToString(DoubleMatrixReader.read(tab)));
		assertEquals("[[1.0, 2.5], [3.0, 4.0]]", Arrays.deepToString(DoubleMatrixReader.read(comma, ",")));
	}

	@Test
	public void doubleMatrixReaderGivesOneRowForOneColumnOrOneRow() throws Exception {
		String column = Capture.file(dir.getRoot(), "1\n2\n3\n");
		String row = Capture.file(dir.getRoot(), "1\t2\t3\n");
		// A single column and a single row both come back as one row of three values.
		assertEquals("[[1.0, 2.0, 3.0]]", Arrays.deepToString(DoubleMatrixReader.read(column)));
		assertEquals("[[1.0, 2.0, 3.0]]", Arrays.deepToString(DoubleMatrixReader.read(row)));
	}
}
