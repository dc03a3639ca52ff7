/*
 * Discrete scrollbar whose integer position indexes an array of long choice values. setValues
 * sizes the position range to the array, and select moves to the first matching entry.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.Scrollbar;
import java.io.Serializable;

class Selector extends WidgetScrollbar implements SelectorInterface, Serializable {
	static final long serialVersionUID = -915821434445291612L;

	private long[] values = { 0, 1 };

	Selector(int orient) {
		super(orient, 0, 1, 0, 2);
		setBlockIncrement(1);
		setUnitIncrement(1);
	}

	int getThumbLength(int trackLength, int divisions) {
		// The track length, less the arrow allowance, is shared equally among the divisions and is
		// never allowed below MIN_THUMB.
		int length = (trackLength - CX_ARROW_X2) / divisions;
		if (length < MIN_THUMB)
			length = MIN_THUMB;
		return length;
	}

	public Dimension getMinimumSize() {
		return ((getOrientation() == Scrollbar.VERTICAL)
			? new Dimension(12, 64)
			: new Dimension(64, 12));
	}

	public void setValues(long[] values) {
		this.values = values;
		setMaximum(values.length);
	}

	public long[] getValues() {
		return values;
	}

	public void select(long value) {
		// A value that is not in the array leaves the position unchanged.
		for (int i = 0; i < values.length; ++i) {
			if (values[i] == value) {
				setValue(i);
				return;
			}
		}
	}

	public long getSelectedValue() {
		return values[getValue()];
	}
}
