/*
 * Loads a tab-separated file of numbers, read as ISO-8859-1, into a double matrix with one array
 * per line.
 */
package edu.jhu.util;

import com.infomata.data.DataFile;
import com.infomata.data.DataFileFactory;
import com.infomata.data.DataRow;
import com.infomata.data.TabFormat;

import java.io.File;
import java.util.LinkedList;

public class DoubleMatrixFileReader
{
	public static double[][] apply(String filename)
	throws Exception
	{
		DataFile read = DataFileFactory.createReader("8859_1");
		read.setDataFormat(new TabFormat());
		
		LinkedList<double[]> tmp = new LinkedList<double[]>();
		
		double[] data = null;
		int m = 0;
		try
		{
			read.open(new File(filename));
			
			DataRow row = read.next();
			while(row != null)
			{
				m = row.size();
				data = new double[m];
				for(int i = 0; i < m; i++)
					data[i] = row.getDouble(i);
				
				tmp.add(data);
				
				row = read.next();
			}
		} finally {
			read.close();
		}
		
		double[][] value = null;
		if(tmp.size() == 1)
		{
			value = new double[1][];
			value[0] = tmp.get(0);
			return value;
		}
		// A single column, judged by the width m of the last line, is turned into one row, so five
		// one-number lines give a 1 x 5 array.
		if(m == 1)
		{
			value = new double[1][];
			value[0] = new double[tmp.size()];
			for(int i = 0; i < tmp.size(); i++)
				value[0][i] = tmp.get(i)[0];
			return value;
		}
		
		// Rows are the parsed arrays themselves, so lines of unequal width keep their own lengths;
		// an empty file yields a 0 x 0 array.
		value = new double[tmp.size()][m];
		for(int i = 0; i < tmp.size(); i++)
			value[i] = tmp.get(i);
		return value;
	}
}
