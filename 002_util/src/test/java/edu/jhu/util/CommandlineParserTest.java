/*
 * Checks that CommandlineParser recognises options registered with addOption, lets value-taking
 * options consume the next argument, and lists the registered options with their descriptions in
 * toString.
 */
package edu.jhu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandlineParserTest {

	@Test
	public void parsesOptionsWithAndWithoutAValue() {
		CommandlineParser p = new CommandlineParser();
		p.addOption("n", true, "count");
		p.addOption("v", false, "verbose");
		// The bare "file" and the unregistered "-q" are not recorded, and the repeated "-n" keeps
		// its last value, "6".
		p.parse(new String[] {"-n", "5", "file", "-v", "-q", "-n", "6"});
		assertTrue(p.hasOption("n"));
		assertEquals("6", p.getOptionValue("n"));
		assertTrue(p.hasOption("v"));
		// An option registered without a value reports null.
		assertNull(p.getOptionValue("v"));
		assertFalse(p.hasOption("q"));
		assertFalse(p.hasOption("file"));
		assertEquals("-n\tcount\n-v\tverbose\n", p.toString());
	}
}
