/*
 * Edits a pointer-type property held as an int, showing each type by a localized name read once
 * from a resource bundle into tags, indexed by the CircularIndicator pointer constants. setAsText
 * maps a name back to its index and fires a change; getJavaInitializationString writes the index
 * as a cast int literal for generated code.
 */
package com.prinofen.widgets;

import java.beans.PropertyEditorSupport;
import java.util.Locale;
import java.util.ResourceBundle;

public class PointerTypeEditor extends PropertyEditorSupport
{
	private static final String bundle = "com.prinofen.widgets.BeanBoxStrBundle";
	private static final ResourceBundle strings = ResourceBundle.getBundle(bundle,Locale.getDefault());
	private static String tags[] = new String[CircularIndicator.N_PTR];
	static
	{
		tags[CircularIndicator.ARROW_PTR] = strings.getString("ARROW_PTR");
		tags[CircularIndicator.HAND_PTR] = strings.getString("HAND_PTR");
		tags[CircularIndicator.NEEDLE_PTR] = strings.getString("NEEDLE_PTR");
	}

	private int idPtrType;

	@Override
	public Object getValue()
	{
		return new Integer(idPtrType);
	}

	@Override
	public void setValue(Object value)
	{
		idPtrType = ((Integer)value).intValue();
	}

	@Override
	public String getAsText()
	{
		// An id outside the tags array throws ArrayIndexOutOfBoundsException.
		return	tags[idPtrType];
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException
	{
		for (int i=0; i<tags.length; i++)
		{
			if (text.equals(tags[i]))
			{
				idPtrType = i;
				firePropertyChange();
				return;
			}
		}
		// Matching is exact and case-sensitive; unknown text leaves the id unchanged.
		throw new IllegalArgumentException(text);
	}

   @Override
public String[] getTags()
	{
		return	tags;
	}

	@Override
	public String getJavaInitializationString()
	{
		return "(int)"+String.valueOf(idPtrType);
	}
}
