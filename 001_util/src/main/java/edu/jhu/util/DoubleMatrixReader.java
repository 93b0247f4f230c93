/*
 * Reads a text file of numbers line by line through the infomata DataFile reader, parsing each
 * field as a double, and reshapes the result: a single line comes back as one row, and a single
 * column is turned into one row.
 */
package edu.jhu.util;

import com.infomata.data.CSVFormat;
import com.infomata.data.DataFile;
import com.infomata.data.DataFileFactory;
import com.infomata.data.DataRow;
import com.infomata.data.TabFormat;

import java.io.File;
import java.util.LinkedList;

/**
 *
 * Reads a dense matrix of double values, with numbers that are
 * delimited by tabs or commas.
 *  
 */


public class DoubleMatrixReader {


	public static double[][] read ( String filename ) throws Exception {
		return read(filename,"\t");
	}
	
	public static double[][] read(String filename, String delim) throws Exception {
		
		DataFile read = DataFileFactory.createReader("8859_1");
		// Only a tab or a comma selects a format; any other delimiter keeps the reader's default
		// format.
		if (delim.equals("\t")) {
			read.setDataFormat(new TabFormat());	
		}
		if (delim.equals(",")) {
			read.setDataFormat(new CSVFormat());
		}
		DataRow row;
		
		LinkedList<double[]> tmp = new LinkedList<double[]>();
		double[] data = null;
		int m=0;
		
		try {
			read.open(new File(filename));			
			for (row = read.next(); row != null; row = read.next()) {
				
				// m ends up holding the width of the last line read, which the reshaping below
				// relies on.
				m = row.size();
				data = new double[m];
				
				String val_i = null;
				for (int i=0; i<m; i++) {
					val_i = row.getString(i);
					data[i] = Double.parseDouble(val_i);					
				}
				tmp.add(data);				
			}
			
		} finally {
			read.close();
		}
		
		double[][] value = null;
		
		if (tmp.size() == 1) {
			value = new double[1][];
			value[0] = tmp.get(0);
			return value;
		}
		
		if (m == 1) {
			value = new double[1][];
			value[0] = new double[tmp.size()];
			for (int i=0; i<tmp.size(); i++) {
				value[0][i] = tmp.get(i)[0];
			}
			return value;
		}
		
		value = new double[tmp.size()][m];
		for (int i=0; i<tmp.size(); i++) {
			value[i] = tmp.get(i);
		}
		
		return value;
	
	}

	

}
