package edu.jhu.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** A symbol table, to map symbols (strings) to Ids (integers). */
public class SymbolTable {

    public HashSet<Integer> ids = null; // set of symbols ids
    public HashSet<String> strings = null; // set of symbol strings

    // table mapping ids to strings, and vice versa
    public HashMap<Integer,String> table = null;
    public HashMap<String,Integer> tableInv = null;

    /**
     * Fixed at -1 so it can never clash with assigned ids, which start at 0.
     */
    public final static int epsilon = -1; // id of the epsilon symbol
    
    /**
     * No entry is created for -2 or -3, so wordBeginSym and wordEndSym return null until a setter
     * runs.
     */
    private int wordBegin = -2; // new symbol for beginning of word
    private int wordEnd = -3; // new symbol for end of word

    private int id = 0; // next id to assign, incremented after assigning

    /** Creates an empty symbol table and assigns epsilon the id -1. */
    public SymbolTable() {
	ids = new HashSet<Integer>();
	strings = new HashSet<String>();
	table = new HashMap<Integer,String>();
	tableInv = new HashMap<String,Integer>();
	
	// add epsilon symbol
	table.put(epsilon, "-");
	tableInv.put("-", epsilon);
    }
    
    
    /** Adds a symbol name and assigns it a new id. */
    public void add(String sym) {
	// Adding a string already present gives it a new id: tableInv then holds only the newest id,
	// while table keeps both.
	ids.add(id); strings.add(sym);
	table.put(id, sym); tableInv.put(sym, id);
	id++;
    }

    
    /** Adds symbols to the symbol table, and assigns to them new ids. */
    public void add(String[] syms) {
	for ( String sym : syms ) {
	    add(sym);
	}
    }

    
    /** Adds symbols to the symbol table, and assigns to them new ids. */
    public void add(List<String> syms) {
	for ( String sym : syms ) {
	    add(sym);
	}
    }


    /** Copies the symbol table. */
    public SymbolTable copy() {
	// deep copy
	SymbolTable syms = new SymbolTable();
	syms.ids = new HashSet<Integer>(ids);
	syms.strings = new HashSet<String>(strings);
	syms.table = new HashMap<Integer,String>(table);
	syms.tableInv = new HashMap<String,Integer>(tableInv);
	syms.wordBegin = wordBegin;
	syms.wordEnd = wordEnd;
	// The next id is carried over so that adding to the copy does not reuse ids.
	syms.id = id;
	return syms;
    }


    /** Gets symbol string corresponding to symbol id. */
    public String get(int id) {
	try {
	    // An unknown id gives null.
	    return table.get(id);
	}
	catch (Exception e) {
	    System.out.println("Error: no symbol with id "+id);
	    return null;
	}
    }

    
    /** Gets symbol id. */
    public int get(String sym) {
	// Throws NullPointerException when sym is absent; call contains first.
	return tableInv.get(sym).intValue();
    }

    
    /** Checks if symbol is in the table.
	@return true if the symbol table contains the symbol, false otherwise. */
    public boolean contains(String sym) {
	return tableInv.containsKey(sym);
    }

    /** Gets the epsilon symbol id. */
    public static int epsilon() {
	return epsilon;
    }

    /** Gets the start of word symbol id. */
    public int wordBegin() {
	return wordBegin;
    }

    /** Gets the end of word symbol id. */
    public int wordEnd() {
	return wordEnd;
    }

    /** Gets the symbol string for epsilon. */
    public String epsilonSym() {
	return table.get(epsilon);
    }
    
    /** Gets the symbol string for the start of word. */
    public String wordBeginSym() {
	return table.get(wordBegin);
    }

    /** Gets the symbol string for the end of word. */
    public String wordEndSym() {
	return table.get(wordEnd);
    }

    /** Sets the epsilon symbol string. */
    public void setEpsilon(String val) {
	// Any earlier epsilon string stays in tableInv, still mapped to -1.
	table.put(epsilon, val);
	tableInv.put(val, epsilon);
    }

    /** Sets the word begin symbol string. */
    public void setWordBegin(String val) {
	// val must already be in the table, or unboxing throws NullPointerException.
	wordBegin = tableInv.get(val);
    }

    /** Sets the word end symbol string. */
    public void setWordEnd(String val) {
	wordEnd = tableInv.get(val);
    }
    
    /** Gets the size of the symbol table. */
    public int size() {
	// Counts only symbols added through add, so the epsilon entry is excluded.
	return ids.size();
    }
    
    
    @Override
    public String toString() {
	StringBuffer rep = new StringBuffer();
	rep.append("symbol table\n");
	for ( Map.Entry<Integer,String> entry : table.entrySet() ) {
	    rep.append(entry.getKey()); rep.append(" -> "); rep.append(entry.getValue()); 
	    if ( entry.getKey() == wordBegin ) rep.append(" (word begin)");
	    if ( entry.getKey() == wordEnd ) rep.append(" (word end)");
	    rep.append("\n");
	}
	
	return rep.toString();
    }
}
