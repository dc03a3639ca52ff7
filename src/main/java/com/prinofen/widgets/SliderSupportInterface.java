/*
 * Target of SliderSupport: the slider bounds, the input range to rescale from, and the value
 * setter.
 */
package com.prinofen.widgets;

public interface SliderSupportInterface {
	public float getMaximum();
	public float getMinimum();
	public float getMaxValue();
	public float getMinValue();
	public void setValue(float value);
}
