package edu.jhu.util;

import com.infomata.data.DataFile;
import com.infomata.data.DataFileFactory;
import com.infomata.data.DataRow;
import com.infomata.data.TabFormat;

import java.io.File;
import java.util.LinkedList;

/** Simple file reader for tab-separated text files.
 *
 */

public class SimpleFileReader {
	
	static String enc = "UTF-8";
	
	/**This function reads a file (textual one),
	 * and returns each tab-separated field as a String, row by row
	 * @param filename
	 * @throws Exception
	 */
	public static String[] read(String filename) throws Exception
	{
		return read(filename, enc);
	}
	
	public static String[] read(String filename, String enc) throws Exception
	{
		// Fields of all rows go into one flat array in file order. Row boundaries are not kept,
		// and an empty file yields an empty array.
		DataFile read = DataFileFactory.createReader(enc);
		read.setDataFormat(new TabFormat(  ));
		LinkedList<String> tmp = new LinkedList<String>();

		try {
			read.open(new File(filename));
			//* go through all rows...
			for (DataRow row = read.next(); row != null; row = read.next())
			{
				//go through each field...
				for (int i = 0; i < row.size(); i += 1) tmp.add(row.getString(i));
			}//end for - each row of data		
		} finally {
			// Runs even when reading a row throws.
			read.close();
		}//end try-finally
		return tmp.toArray(new String[0]);
	}//end read()

}//end class
