/*
 * Holds parallel arrays of numeric values and their labels. The package constructor parses text
 * entries separated by ';' or newline, written "label=value", or "value=label" when reverse is
 * set. It pads to a minimum count with generated entries.
 */
package com.prinofen.widgets;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Choices implements Serializable
{
	static final long serialVersionUID = 7361747672726065206L;
	
	long[] values;
	String[] labels;

	public Choices(long[] values, String[] labels)
	{
		this.values = values;
		this.labels = labels;
	}

	Choices(String s, int minimum, boolean reverse)
	{
		StringTokenizer strtok = new StringTokenizer(s, ";\n");
		Vector vals = new Vector();
		while(strtok.hasMoreTokens())
		{
			s = strtok.nextToken().trim();
			int equ = s.indexOf('=');
			// An entry is kept only if it is over two characters long with text on both sides of
			// its first '='; "a=" and "=1" are dropped.
			if( s.length() > 2 && equ > 0 && equ < (s.length() - 1) )
				vals.addElement(s);
		}
		int nChoices = vals.size();
		for(int ix=nChoices; ix<minimum; ix++)
		{
			// Padding example: index 2 yields "C=2", or "2=C" when reversed.
			char ch =  (char) ('A' + ix);
			if( reverse )
				vals.addElement(
					new StringBuffer().append(ix).append('=').append(ch).toString()
				);
			else
				vals.addElement(
					new StringBuffer().append(ch).append('=').append(ix).toString()
				);
		}

		values = new long[vals.size()];
		labels = new String[vals.size()];
		for(int ix=0; ix<values.length; ix++)
		{
			s = (String) vals.elementAt(ix);
			int equ = s.indexOf('=');
			String left = s.substring(0, equ);
			String right = s.substring(equ+1);
			
			try{
				if( reverse )
				{
					labels[ix] = right.trim();
					values[ix] = Long.parseLong(left.trim());
				} else {
					labels[ix] = left.trim();
					values[ix] = Long.parseLong(right.trim());
				}
			}catch(NumberFormatException e) {
				// A part that is not a number gives value 0 while the label is still kept.
				values[ix] = 0;
			}
		}
	}
}
