/*
 * Reads small temporary files through the static apply methods of SimpleFileReader,
 * DelimitedFileReader and DoubleMatrixFileReader. Respectively, these return flat fields, rows of
 * fields split on tab or on a given separator, and a numeric matrix.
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
		assertArrayEquals(new String[] {"a", "b", "c"}, SimpleFileReader.apply(file));
	}

	@Test
	public void delimitedFileReaderKeepsRowsOfTabOrCsvFields() throws Exception {
		String tab = Capture.file(dir.getRoot(), "a\tb\nc\n");
		String csv = Capture.file(dir.getRoot(), "x,\"y,z\"\n1,2\n");
		assertEquals("[[a, b], [c]]", DelimitedFileReader.apply(tab).toString());
		// The quoted field "y,z" stays whole despite its comma, and its quotes are removed.
		assertEquals("[[x, y,z], [1, 2]]", DelimitedFileReader.apply(csv, ",").toString());
	}

	@Test
	public void doubleMatrixFileReaderReadsRowsAndTurnsOneColumnIntoOneRow() throws Exception {
		String matrix = Capture.file(dir.getRoot(), "1\t2.5\n3\t4\n");
		String column = Capture.file(dir.getRoot(), "1\n2\n3\n");
		assertEquals("[[1.0, 2.5], [3.0, 4.0]]", Arrays.deepToString(DoubleMatrixFileReader.apply(matrix)));
		// A one-column file comes back as a single row of three values.
		assertEquals("[[1.0, 2.0, 3.0]]", Arrays.deepToString(DoubleMatrixFileReader.apply(column)));
	}
}
