/*
 * Maps a float range from minimum to maximum onto integer scrollbar positions from 0 to SB_RANGE,
 * converting values and increments in both directions. Each EU getter reverses its setter's
 * arithmetic, so a round trip loses only what the int cast truncates. In vertical orientation the
 * position is mirrored as SB_RANGE minus the position, in both setEUValue and getEUValue.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.Scrollbar;
import java.io.Serializable;

class Scroller extends WidgetScrollbar implements SliderInterface, Serializable {
	static final long serialVersionUID = 2750648654545728585L;

	/**
	 * One position step equals (maximum - minimum) / SB_RANGE units, which is 0.001 for the
	 * default range of 0 to 100.
	 */
	static final int SB_RANGE = 100000;

	private float minimum;
	private float maximum = 100;

	Scroller(int orient) {
		super(orient, 0, 1, 0, SB_RANGE + 1);
		// Field initializers have already run at this point, so these increments are scaled
		// against 0 to 100: 10 becomes 10000 positions and 1 becomes 1000.
		setEUBlockIncrement(10);
		setEUUnitIncrement(1);
	}

	int getThumbLength() {
		return MIN_THUMB;
	}

	public Dimension getMinimumSize() {
		return ((getOrientation() == Scrollbar.VERTICAL)
			? new Dimension(12, 64)
			: new Dimension(64, 12));
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#setEUMinimum(float)
	 */
	public void setEUMinimum(float min) {
		min = Bar.limitFloat(min);
		// A minimum above the current maximum is pinned to the maximum, so when raising both
		// bounds, set the maximum first.
		if (min > maximum) min = maximum;
		minimum = min;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#getEUMinimum()
	 */
	public float getEUMinimum() {
		return minimum;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#setEUMaximum(float)
	 */
	public void setEUMaximum(float max) {
		max = Bar.limitFloat(max);
		if (max < minimum) max = minimum;
		maximum = max;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#getEUMaximum()
	 */
	public float getEUMaximum() {
		return maximum;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#setEUValue(float)
	 */
	public void setEUValue(float val) {
		// Example with a range of 0 to 100: a value of 25 gives 25000, which becomes 75000 when
		// vertical; getEUValue maps 75000 back to 25.
		int ivalue = (int) ((val - minimum) / (maximum - minimum) * SB_RANGE);
		if (getOrientation() == Scrollbar.VERTICAL)
			ivalue = SB_RANGE - ivalue;
		setValue(ivalue);
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#getEUValue()
	 */
	public float getEUValue() {
		int ivalue = getValue();
		if (getOrientation() == Scrollbar.VERTICAL)
			ivalue = SB_RANGE - ivalue;
		return ivalue * (maximum - minimum) / SB_RANGE + minimum;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#setEUBlockIncrement(float)
	 */
	public void setEUBlockIncrement(float amount) {
		float range = maximum - minimum;
		// Clamps the amount to at least one position step and at most the whole range; with a
		// range of 100, 0.0001 is raised to 0.001, which gives 1 position.
		amount = Math.min(Math.max(amount, range / SB_RANGE), range);
		setBlockIncrement((int) (amount / range * SB_RANGE));
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#getEUBlockIncrement()
	 */
	public float getEUBlockIncrement() {
		return getBlockIncrement() * (maximum - minimum) / SB_RANGE;
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#setEUUnitIncrement(float)
	 */
	public void setEUUnitIncrement(float amount) {
		float range = maximum - minimum;
		amount = Math.min(Math.max(amount, range / SB_RANGE), range);
		setUnitIncrement((int) (amount / range * SB_RANGE));
	}

	/**
	 * @see com.prinofen.widgets.SliderInterface#getEUUnitIncrement()
	 */
	public float getEUUnitIncrement() {
		return getUnitIncrement() * (maximum - minimum) / SB_RANGE;
	}
}
