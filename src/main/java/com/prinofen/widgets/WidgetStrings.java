/*
 * Looks up strings by key in the package's resource bundle for the default locale, with
 * getFormattedString also filling {0}-style placeholders from the given arguments through
 * MessageFormat. A missing key yields the key in angle brackets, and a null bundle yields a fixed
 * notice.
 */
package com.prinofen.widgets;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class WidgetStrings
	{
	/**
	 * Returns the string contained in string table for specified key with object substitution.
	 */
	static final String getFormattedString(String key, Object[] obj)
		{
		try
			{
			ResourceBundle rb = strings;
			if (rb == null)
				return (NOTLOADED);
			else
				return (MessageFormat.format(rb.getString(key), obj));
			}

		catch (MissingResourceException e)
			{
			// For example, an absent key "FOO" comes back as "<FOO>", so the caller sees which key
			// failed instead of an exception.
			return (new StringBuffer().append("<").append(key).append(">").toString());
			}
		}

	private static final String NOTLOADED = "<string resources not loaded>";
	private static final String bundle = "com.prinofen.widgets.WidgetsStrBundle";
	/**
	 * Resolved once when the class initializes, so a later change of the default locale does not
	 * change which bundle is used.
	 */
	private static final ResourceBundle strings = ResourceBundle.getBundle(bundle, Locale
			.getDefault());

	/**
	 * Returns the string contained in string table for specified key.
	 */
	static final String getString(String key)
		{
		try
			{
			ResourceBundle rb = strings;
			if (rb == null)
				return (NOTLOADED);
			else
				return (rb.getString(key));
			}

		catch (MissingResourceException e)
			{
			return (new StringBuffer().append("<").append(key).append(">").toString());
			}
		}
	}
