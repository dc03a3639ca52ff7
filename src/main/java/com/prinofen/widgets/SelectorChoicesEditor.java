/*
 * Bean property editor for SelectorChoices whose text form is a run of label=value pairs, each
 * ending in a semicolon. setAsText parses that text into a new SelectorChoices and fires a change,
 * and the initialization string wraps the same text in a constructor call.
 */
package com.prinofen.widgets;

import java.awt.Component;

public class SelectorChoicesEditor extends ChoicesEditor {
	/**
	 * @see java.beans.PropertyEditor#getCustomEditor()
	 */
	public Component getCustomEditor() {
		return new SelectorChoicesEditorPanel(this);
	}

	/**
	 * @see java.beans.PropertyEditor#getJavaInitializationString()
	 */
	public String getJavaInitializationString() {
		StringBuffer buf = new StringBuffer();
		buf.append("new com.prinofen.widgets.SelectorChoices(\"");
		buf.append(getAsText());
		buf.append("\")");
		return buf.toString();
	}

	/**
	 * @see java.beans.PropertyEditor#setAsText(String)
	 */
	public void setAsText(String text) throws IllegalArgumentException {
		choices = new SelectorChoices(text);
		firePropertyChange();
	}

	/**
	 * @see java.beans.PropertyEditor#getAsText()
	 */
	public String getAsText() {
		// Labels Off and On with values 0 and 1 give "Off=0;On=1;"; null choices give an empty
		// string.
		StringBuffer fullstring = new StringBuffer();
		if (choices != null) {
			for (int i = 0; i < choices.values.length; ++i) {
				fullstring.append(choices.labels[i]).append("=").append(choices.values[i]);
				fullstring.append(";");
			}
		}
		return fullstring.toString();
	}

}
