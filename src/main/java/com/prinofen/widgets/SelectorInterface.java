/*
 * Contract for a selector that picks one long from a settable array of values.
 */
package com.prinofen.widgets;

public interface SelectorInterface {
	public void setValues(long[] values);
	public long[] getValues();
	public void select(long value);
	public long getSelectedValue();
	public void setEnabled(boolean enabled);
	public boolean isEnabled();
}
