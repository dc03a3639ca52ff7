/*
 * A knob that steps through a list of long values by index. Its range is 0 to values.length-1, and
 * its position is rounded to the nearest index and read through the values array. It starts with
 * 0, 1 and 2.
 */
package com.prinofen.widgets;

import java.awt.Component;
import java.io.Serializable;

class CircularSelector extends Knob
	implements SelectorInterface, Serializable
{
	static final long serialVersionUID = -4500486018949535728L;
	
	private long[] values = new long[3];

	CircularSelector(Component parent)
	{
		super(parent);
		values[1] = 1;
		values[2] = 2;
		setEUMinimum(0);
		setEUMaximum(values.length - 1);
	}
	
	public void mouseReleased(java.awt.event.MouseEvent e)
	{
		super.mouseReleased(e);
		// After a drag the knob snaps to the nearest whole index.
		setValue(getValue());
		refresh();
	}
	
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
	}
	
	public boolean isEnabled()
	{
		return super.isEnabled();
	}
	
	public void setValues(long[] values)
	{
		this.values = values;
		// The knob's range grows or shrinks with the array.
		setEUMaximum(values.length - 1); // adding or removing choices!
	}
	
	public long[] getValues()
	{
		return values;
	}
	
	/**
	 * Selects the first index holding the value; with no match the selection stays as it was.
	 */
	public void select(long value)
	{
		for(int ix = 0; ix < values.length; ix++)
		{
			if( values[ix] != value )
				continue;
			setValue(ix);
			break;
		}
	}
	
	public long getSelectedValue()
	{
		return values[getValue()];
	}
	
	void setValue(int value)
	{
		setEUValue(value);
	}
	
	int getValue()
	{
		// Rounds to the nearest index: 1.4 gives 1, and 1.6 gives 2.
		return(int) (getEUValue() + 0.5);
	}
}
