package edu.jhu.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.function.ThrowingRunnable;

/** Test helper: writes a small file, or runs code and returns what it printed. */
class Capture {

	static String file(File dir, String text) throws Exception {
		return Files.writeString(File.createTempFile("input", ".txt", dir).toPath(), text).toString();
	}

	static String out(ThrowingRunnable code) throws Throwable {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			code.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString();
	}
}
