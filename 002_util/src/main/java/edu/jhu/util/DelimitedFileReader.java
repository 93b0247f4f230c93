/*
 * Reads an entire UTF-8 delimited text file into memory as a list of rows, each a list of its
 * field strings; the one-argument form assumes tabs.
 */
package edu.jhu.util;

import com.infomata.data.CSVFormat;
import com.infomata.data.DataFile;
import com.infomata.data.DataFileFactory;
import com.infomata.data.DataRow;
import com.infomata.data.TabFormat;

import java.io.File;
import java.util.LinkedList;

public class DelimitedFileReader
{
	static String TAB	= "\t";
	static String COMMA	= ",";
	
	public DelimitedFileReader(){}
	
	public static LinkedList<LinkedList<String>> apply(String filename)
		throws Exception
	{
		return apply(filename, TAB);
	}
	
	public static LinkedList<LinkedList<String>> apply(String filename, String delim)
	throws Exception
	{
		DataFile read = DataFileFactory.createReader("UTF-8");
		// Only a comma selects CSV parsing; any other delimiter string falls back to tab format.
		if(delim.equals(COMMA))
			read.setDataFormat(new CSVFormat());
		else
			read.setDataFormat(new TabFormat());
		
		LinkedList<LinkedList<String>> lines = new LinkedList<LinkedList<String>>();
		try
		{
			read.open(new File(filename));
			
			DataRow row = read.next();
			while(row != null)
			{
				LinkedList<String> line = new LinkedList<String>();
				for(int i = 0; i < row.size(); i++)
					line.add(row.getString(i));
				lines.add(line);
				row = read.next();
			}
		} finally {
			// Closing in finally releases the file even if reading a row throws.
			read.close();
		}
		
		return lines;
	}
}
