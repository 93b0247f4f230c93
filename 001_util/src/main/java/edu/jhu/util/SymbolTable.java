package edu.jhu.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** SymbolTable holds the symbols that may appear in a regular expression
 *  or an LM, mapping each symbol to an integer id and back.
 */

public class SymbolTable {

    //all ids and symbols
    public HashSet<Integer> ids = null; 
    public HashSet<String> strings = null; 
    
    //symbol IDs.  For symbols 0,1,... (epsilon is -1)
    public HashMap<Integer, String> table = null; 	//word ID -> word
    public HashMap<String, Integer> tableInv = null; 	//word -> word ID

	//epsilon symbol
    public final static int epsilon = -1; 
	
    //word begin/end symbols
    private int wordBegin = -2; 
    private int wordEnd = -3;
    
	//current id
    private int id = 0; 

	/**
	 * Epsilon is stored in table and tableInv but not in ids or strings, so size() does not count
	 * it.
	 */
	public SymbolTable()
	{	
		ids = new HashSet<Integer>();
		strings = new HashSet<String>();
		table = new HashMap<Integer, String>();
		tableInv = new HashMap<String, Integer>();
		table.put(epsilon,"-");
		tableInv.put("-", epsilon);
	}//end constructor
	
	
	/**
	 * Ids are assigned in call order starting at 0. Adding a symbol twice gives it a second id:
	 * tableInv then maps it to the newer id, table keeps both, and size() grows each time.
	 */
	public void add(String sym)
	{
		ids.add(id); strings.add(sym);
		table.put(id,sym); tableInv.put(sym,id);
		id += 1;
	}//end add()
	
	
	public void add(String[] syms)
	{
		for (String sym : syms)
			add(sym);
	}
	
		
	public void add(List<String> syms)
	{
		for (String sym : syms)
			add(sym);
	}
	
	
	public SymbolTable copy()
	{
		// The constructor's default entries are replaced by copies of this table's collections, so
		// later adds to one table do not show up in the other.
		SymbolTable syms = new SymbolTable();
		syms.ids = new HashSet<Integer>(ids);
		syms.strings = new HashSet<String>(strings);
		syms.table = new HashMap<Integer, String>(table);
		syms.tableInv = new HashMap<String, Integer>(tableInv);
		syms.wordBegin = wordBegin;
		syms.wordEnd= wordEnd;
		syms.id = id;
		return syms;
	}//end copy()
	
	
	public String get(int id)
	{
		try {
			return table.get(id);
		}catch (Exception e) {
			System.out.println("Error: no symbol with id " + id);
			return null;
		}
	}//end get
	
	public int get(String sym)
	{
		try {
			// For a missing symbol tableInv.get returns null, and unboxing it throws, so the
			// program ends here.
			return tableInv.get(sym);
		}catch (Exception e) {
			System.out.println("Error: no index for symbol __" + sym + "__");
			System.exit(0);
			return -4;
		}
	}//end get
	
	
	
	
	public boolean contains(String sym)
	{
		return tableInv.containsKey(sym);
	}

	public static int epsilon() { return epsilon; }
	public int wordBegin() { return wordBegin; }
	public int wordEnd() { return wordEnd; }
	
	public String epsilonSym() { return table.get(epsilon); } 
	public String wordBeginSym() { return table.get(wordBegin); }
	public String wordEndSym() { return table.get(wordEnd); }
	
	/**
	 * The previous epsilon string stays in tableInv, still mapped to -1.
	 */
	public void setEpsilon(String val) { table.put(epsilon, val); tableInv.put(val, epsilon); }
	/**
	 * val must already be in the table, and its existing id becomes the word begin or end id.
	 * Until these are set, -2 and -3 have no entry, so wordBeginSym() and wordEndSym() return
	 * null.
	 */
	public void setWordBegin(String val) { wordBegin = tableInv.get(val); }
	public void setWordEnd(String val) { wordEnd = tableInv.get(val); } 
	
	
	public int size() { return ids.size(); }
	
	@Override
	public String toString()
	{
		Integer key;
		StringBuffer rep = new StringBuffer();
		rep.append("symbol table\n");
		for (Map.Entry<Integer, String> entry : table.entrySet()) {
			key = entry.getKey();
			rep.append(key); rep.append(" -> "); rep.append(entry.getValue());
			if (key.intValue() == wordBegin) rep.append(" (word begin)");
			if (key.intValue() == wordEnd) rep.append(" (word end)");
			rep.append("\n");
		}//end for - print key/value
		return rep.toString();
	}//end toString()
	

}//end class
