/*
 * Runs the command-line programs SimpleRegexpSearch, BankersSequence, StringFileReader and
 * StringToBitSet through main, capturing standard output. It also calls StringFileReader.read and
 * StringToBitSet.apply directly and checks their edge cases.
 */
package edu.jhu.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.BitSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramsTest {

	@Rule public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void simpleRegexpSearchCountsOverlappingMatchesAndPrintsEachEntryWithW() throws Throwable {
		String patterns = Capture.file(dir.getRoot(), "aa\tb\n");
		String data = Capture.file(dir.getRoot(), "aaa\tbab\n");
		SimpleRegexpSearch.PRINT_MATCHES = false;
		SimpleRegexpSearch.PRINT_NUM_MATCHES_EACH_WORD = false;
		assertEquals("aa\t2\nb\t2\n", Capture.out(() -> SimpleRegexpSearch.main(new String[] {patterns, data})));
		// Overlapping matches count: "aa" occurs twice in "aaa". With -w, each data entry prints
		// its counts in pattern order.
		assertEquals("aaa, [2, 0]\nbab, [0, 2]\n", Capture.out(() -> SimpleRegexpSearch.main(new String[] {patterns, data, "-w"})));
		SimpleRegexpSearch.PRINT_NUM_MATCHES_EACH_WORD = false;
		assertEquals("aa\naa\nb\nb\n", Capture.out(() -> SimpleRegexpSearch.main(new String[] {patterns, data, "-p"})));
	}

	@Test
	public void bankersSequencePrintsEverySubsetUpToMaxSize() throws Throwable {
		// With 3 positions and a maximum size of 2, subsets print by increasing size: empty, three
		// singletons, then three pairs. 111 is left out.
		assertEquals("000\n100\n010\n001\n110\n101\n011\n", Capture.out(() -> BankersSequence.main(new String[] {"3", "2"})));
	}

	@Test
	public void stringFileReaderPrintsLinesWithoutCommentsOrBlankLines() throws Throwable {
		String file = Capture.file(dir.getRoot(), "// note\nhello  world, x\n\n/* a\n b */ one 2\n");
		// Line and block comments are removed, runs of spaces collapse to one, and blank lines are
		// dropped. Text after a block comment's end on the same line, here "one 2", is kept.
		assertEquals("[hello world, x, one 2]\n", Capture.out(() -> StringFileReader.main(new String[] {file})));
		assertArrayEquals(new String[0], StringFileReader.read(new File(Capture.file(dir.getRoot(), "\n// only\n"))));
		// The trailing "?" is dropped from the line.
		assertArrayEquals(new String[] {"is it"}, StringFileReader.read(new File(Capture.file(dir.getRoot(), "is it?\n"))));
	}

	@Test
	public void stringToBitSetSkipsBracketsSpacesAndEmptyPieces() throws Throwable {
		assertEquals("result = {1, 3, 5}\n", Capture.out(() -> StringToBitSet.main(new String[] {"[1, 3,5]"})));
		// Brackets, spaces and empty pieces between commas are skipped. "[ ]" yields no BitSet at
		// all, so three strings give two sets.
		BitSet[] B = StringToBitSet.apply(new String[] {"{2,,4,}", "[ ]", "7"}, 8);
		assertEquals("[{2, 4}, {7}]", java.util.Arrays.toString(B));
	}
}
