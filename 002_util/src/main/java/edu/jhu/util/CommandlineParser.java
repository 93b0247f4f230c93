/*
 * Matches arguments of the form -name against the registered options and records which ones were
 * seen. For options that take a value, the following argument is stored as that value. toString
 * lists each option with its description as help text.
 */
package edu.jhu.util;

import java.util.ArrayList;
import java.util.HashMap;

public class CommandlineParser
{
	ArrayList<CommandlineOption> options = new ArrayList<CommandlineOption>();
	HashMap<String,String> setOptions = new HashMap<String,String>();
	
	class CommandlineOption
	{
		String name;
		boolean hasArg;
		String description;
		
		public CommandlineOption(String name_, boolean hasArg_, String description_)
		{
			name		= name_;
			hasArg		= hasArg_;
			description	= description_;
		}
	}
	
	public void addOption(String name, boolean hasArg, String description)
	{
		options.add(new CommandlineOption(name, hasArg, description));
	}
	
	public void parse(String[] args)
	{
		if(args == null)
			return;
		
		// Arguments without a leading dash or with an unknown name are skipped, and a repeated
		// option keeps its last value.
		for(int i = 0; i < args.length; i++)
			if(args[i].startsWith("-"))
				for(CommandlineOption option : options)
					if(option.name.equals(args[i].substring(1)))
					{
						if(option.hasArg)
						{
							// An option that takes a value but comes last throws
							// ArrayIndexOutOfBoundsException here.
							setOptions.put(option.name, args[i+1]);
							i++;
						}
						else
							setOptions.put(option.name, null);
						break;
					}
	}
	
	public boolean hasOption(String name)
	{
		return setOptions.containsKey(name);
	}
	
	/**
	 * Returns null for absent options and for flags alike; hasOption tells them apart.
	 */
	public String getOptionValue(String name)
	{
		if(setOptions.containsKey(name))
			return setOptions.get(name);
		else
			return null;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for(CommandlineOption option : options)
		{
			sb.append("-");
			sb.append(option.name);
			sb.append("\t");
			sb.append(option.description);
			sb.append("\n");
		}
			
		return sb.toString();
	}
}
