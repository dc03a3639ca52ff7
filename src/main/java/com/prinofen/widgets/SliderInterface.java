/*
 * Contract for a slider that works in engineering units: a float value, bounds and increments,
 * plus the listener and enable methods of a scrollbar. Scroller implements it over integer
 * positions.
 */
package com.prinofen.widgets;

import java.awt.event.AdjustmentListener;

public interface SliderInterface {
	public void addAdjustmentListener(AdjustmentListener l);
	public void removeAdjustmentListener(AdjustmentListener l);
	public void setEnabled(boolean b);
	public boolean isEnabled();
	public void setEUValue(float value);
	public float getEUValue();
	public void setEUMinimum(float value);
	public float getEUMinimum();
	public void setEUMaximum(float value);
	public float getEUMaximum();
	public void setEUBlockIncrement(float value);
	public float getEUBlockIncrement();
	public void setEUUnitIncrement(float value);
	public float getEUUnitIncrement();
}
