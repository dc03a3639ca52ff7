/*
 * Stand-in for the FactoryCast values list (com.prinofen.factorycast.ValuesArray):
 * parses the values a PushButton sends, separated by ';' or line breaks.
 */
package com.prinofen.factorycast;

import java.util.StringTokenizer;
import java.util.Vector;

public class ValuesArray {
	private Number[] numbers;

	public ValuesArray(String text) throws IllegalArgumentException {
		StringTokenizer tokens = new StringTokenizer(text, ";\r\n");
		Vector v = new Vector();
		while (tokens.hasMoreTokens()) {
			String s = tokens.nextToken().trim();
			if (s.length() == 0)
				continue;
			try {
				v.addElement(new Long(s));
			}
			catch (NumberFormatException e) {
				try {
					v.addElement(new Double(s));
				}
				catch (NumberFormatException e2) {
					throw new IllegalArgumentException(s);
				}
			}
		}
		numbers = new Number[v.size()];
		v.copyInto(numbers);
	}

	public Number[] getNUMBERS() {
		return numbers;
	}
}
