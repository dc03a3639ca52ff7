/*
 * Looks up localized text by key in one resource bundle, loaded once for the default locale. The
 * formatted variant fills the text's placeholders with the given arguments.
 */
package com.prinofen.widgets;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class BeanBoxStrings
{
	private static final String NOTLOADED = "<string resources not loaded>";
	private static final String bundle = "com.prinofen.widgets.BeanBoxStrBundle";
	private static final ResourceBundle strings = ResourceBundle.getBundle( bundle, Locale.getDefault() );

	static final String getString( String s )
	{
		try
		{
			if( strings != null )
				return strings.getString( s );

			return NOTLOADED;
		}
		catch( MissingResourceException e )
		{
			// A missing key is shown wrapped in angle brackets, e.g. "<title>" for key "title", so
			// the gap is visible on screen instead of throwing.
			return new StringBuffer( "<" ).append( s ).append( ">" ).toString();
		}
	}

	static final String getFormattedString( String s, Object[] aobj )
	{
		try
		{
			// Repackage with java.text.MessageFormat
			if( strings != null )
				return MessageFormat.format( strings.getString( s ), aobj );
			return NOTLOADED;
		}
		catch( MissingResourceException e )
		{
			return new StringBuffer( "<" ).append( s ).append( ">" ).toString();
		}
	}
}
