/*
 * Choices used by selectors, built either from parallel values and labels arrays or by parsing a
 * text form.
 */
package com.prinofen.widgets;

import java.io.Serializable;

public class SelectorChoices extends Choices implements Serializable {
	static final long serialVersionUID = -6099616147993996991L;

	/**
	 * Constructor for SelectorChoices.
	 */
	SelectorChoices(long[] values, String[] labels) {
		super(values, labels);
	}

	public SelectorChoices(String text) {
		super(text, 2, false);
	}
}
