/*
 * Runs SimpleRegexpSearch.main on a pattern file and a data file and checks its three output
 * modes: per-pattern match counts by default, every match with -p, and per-entry counts with -w.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleRegexpSearchTest {

	@Rule public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * The print flags are static and outlive each call to main, so every run sets both to false
	 * first.
	 */
	String run(String... flag) throws Throwable {
		SimpleRegexpSearch.PRINT_MATCHES = false;
		SimpleRegexpSearch.PRINT_NUM_MATCHES_EACH_WORD = false;
		String patterns = Capture.file(dir.getRoot(), "aa\tb\n");
		String data = Capture.file(dir.getRoot(), "aaa\tbab\n");
		String[] args = flag.length == 0 ? new String[] {patterns, data} : new String[] {patterns, data, flag[0]};
		return Capture.out(() -> SimpleRegexpSearch.main(args));
	}

	@Test
	public void printsEachPatternWithItsOverlappingMatchCount() throws Throwable {
		// Overlapping matches count, so "aa" is found twice in "aaa"; "b" is found twice in "bab".
		assertEquals("aa\t2\nb\t2\n", run());
	}

	@Test
	public void printsEveryMatchWithP() throws Throwable {
		assertEquals("aa\naa\nb\nb\n", run("-p"));
	}

	@Test
	public void printsEachEntryWithItsCountsWithW() throws Throwable {
		// Each entry lists its counts in pattern order: "aaa" matches "aa" twice, and "bab"
		// matches "b" twice.
		assertEquals("aaa, [2, 0]\nbab, [0, 2]\n", run("-w"));
	}
}
