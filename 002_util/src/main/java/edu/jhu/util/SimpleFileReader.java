package edu.jhu.util;

import com.infomata.data.DataFile;
import com.infomata.data.DataFileFactory;
import com.infomata.data.DataRow;
import com.infomata.data.TabFormat;

import java.io.File;
import java.util.LinkedList;

/**
   Reads a tab-separated file into an array of Strings.
*/
public class SimpleFileReader 
{
    static String enc = "UTF-8";


    /**
       Applies the <b>SimpleFileReader</b> to a file, returning its
       tab-separated fields as a String array.
       @param filename a filename
       @return a String array
     */
    public static String[] apply(String filename) throws Exception {
	return apply(filename, enc);
    }
    /**
     * Applies the <b>SimpleFileReader</b> to a file, returning its tab-separated fields as a String array.
     * 
     * @param filename
     *            a filename
     * @param enc
     * @throws Exception
     *             if there is trouble reading or closing the file.
     * @return a String array
     */
    public static String[] apply(String filename, String enc) throws Exception {
	// Every field of every row goes into one flat array, so row boundaries are lost. Rows "a\tb"
	// and "c" give {"a","b","c"}, and an empty file gives a zero-length array.
	DataFile read = DataFileFactory.createReader(enc);
	read.setDataFormat(new TabFormat());
	LinkedList<String> tmp = new LinkedList<String>();
     	try {
	    read.open(new File(filename));
    	    DataRow row = read.next();
	    while(row != null) {
		for (int i = 0; i < row.size(); i++) {
		    tmp.add(row.getString(i));
		}
		row = read.next();
	    }
    	} finally {
	    // Closing in finally releases the file even when reading throws.
	    read.close();
    	}
	return tmp.toArray(new String[0]);
    }

}
