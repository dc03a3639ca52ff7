package com.prinofen.widgets;

import java.util.ListResourceBundle;

/**
 * German variant; keep the keys and the {0} placeholder identical to the base bundle.
 */
public class WidgetsStrBundle_de extends ListResourceBundle
	{
	/**
	 * This is the complete list of strings for this package; they can be localized.
	 */
	private static final Object[][] strings = { {"BAD_SELECTOR_INIT",
			"Selektor konnte nicht auf Wert {0} gesetzt werden"} };

	/**
	 * Returns the contents of the strings.
	 * 
	 * @return java.lang.Object[][] - list of string names and corresponding string objects.
	 */
	public Object[][] getContents()
		{
		return strings;
		}
	}
