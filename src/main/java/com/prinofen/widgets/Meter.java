package com.prinofen.widgets;

import com.prinofen.dt.DT;
import com.prinofen.factorycast.MonitorNumber;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.MonitorSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * Meter widget that maps a monitored PLC value from the minValue..maxValue range onto the dial's
 * minimum..maximum range and moves the pointer to match.
 */
public class Meter extends MeterGui
	implements GraphicalObject,PropertyChangeListener,Serializable
{
   static final long serialVersionUID = -8637950254221358058L;
	private	MonitorNumber monitor = new MonitorNumber();
	private	MonitorSupport support = new MonitorSupport(monitor,this);

	/**
	 * Transient, so it is not serialized and reads zero after deserialization until the monitor
	 * reports a value.
	 */
	private transient float		value;

	private float		minValue,maxValue;

	public Meter()
	{
		monitor.addPropertyChangeListener(this);

		// With the PLC range equal to the dial range, values map one to one at first.
		minValue = super.getMinimum();
		maxValue = super.getMaximum();
	}

	//////////////////////////////////////////////////////////////////////////
   // GraphicalObject interface
	//////////////////////////////////////////////////////////////////////////
	public void serverChanged(ServerChangeEvent event)
	{
		monitor.serverChanged(event);
	}

	public void enableUserInput()
	{
	}

	public void disableUserInput()
	{
	}

	public String getStatus()
	{
		return	support.getStatus();
	}

	public boolean isErrorStatus()
	{
		return	support.isErrorStatus();
	}

	//////////////////////////////////////////////////////////////////////////
	public float getPlcValue()
	{
		return value;
	}

	public void setPlcValue(float value)
	{
		short datatype = getDatatype();

		// Clamped to the range the current datatype can hold.
		this.value = (float)Math.min(Math.max(value,DT.minValue(datatype)),
									 DT.maxValue(datatype));
		refreshValue();
	}

   //////////////////////////////////////////////////////////////////////////
	// "Property" overrides -- these cascade to MeterGui and refresh the pointer.
	//////////////////////////////////////////////////////////////////////////
	public void setMinimum(float min)
	{
		super.setMinimum(min);
		refreshValue();
	}

	public void setMaximum(float max)
	{
		super.setMaximum(max);
		refreshValue();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setMinValue(float min)
	{
		short	datatype = getDatatype();

		min = (float)Math.min(Math.max(min,DT.minValue(datatype)),
							  DT.maxValue(datatype));
		// Keeps minValue no greater than maxValue.
		if (min > maxValue)
			min = maxValue;
		minValue = min;
		refreshValue();
	}

	public float getMinValue()
	{
		return	minValue;
	}

	public void setMaxValue(float max)
	{
		short	datatype = getDatatype();

		max = (float)Math.min(Math.max(max,DT.minValue(datatype)),
							  DT.maxValue(datatype));
		if (max < minValue)
			max = minValue;
		maxValue = max;
		refreshValue();
	}

	public float getMaxValue()
	{
		return	maxValue;
	}

	//////////////////////////////////////////////////////////////////////////
	// "MonitorRef" implementations -- these just cascade to the monitor
	//////////////////////////////////////////////////////////////////////////
	public String getAddress()
	{
		return	monitor.getAddress();
	}

	public void setAddress(String address)
	{
		monitor.setAddress(address);
	}

	//////////////////////////////////////////////////////////////////////////
	// "Ref" implementations -- these just cascade to the monitor.
	//////////////////////////////////////////////////////////////////////////
	public short getDatatype()
	{
		return	monitor.getDatatype();
	}

	public void setDatatype(short datatype)
	{
		monitor.setDatatype(datatype);

	   /*
		 * Set the new datatype's limits on the various property values.
		 * This is needed because value, minvalue, and maxvalue may not be
		 * legal for the newly selected datatype.
		 */
		setPlcValue(value);
		// The minimum is re-clamped first, so the maximum is then raised to at least the new
		// minimum.
		setMinValue(minValue);
		setMaxValue(maxValue);
	}

	//////////////////////////////////////////////////////////////////////////
	// PropertyChangeListener implementation
	//////////////////////////////////////////////////////////////////////////
	public void propertyChange(PropertyChangeEvent event)
	{
		/*
		 * We chain the monitor's property change events to this method.
		 * We update our internal value, then we set the pointer value
		 * based on the current min and max values.
		 */
		if (event.getPropertyName().equals("value"))
		{
			// Unlike setPlcValue, a monitored value is not clamped to the datatype range.
			value = monitor.getValue().floatValue();
			refreshValue();
		}
	}

	/**
	 * Maps value into dial units and pins it to the dial's ends. With a dial of 0..100 and a PLC
	 * range of 4..20, a value of 12 gives scale 6.25 and point 50, and 30 pins at 100.
	 */
	private void refreshValue()
	{
		float	myMin = super.getMinimum();
		float	myMax = super.getMaximum();
		float	scale = (myMax - myMin) / (maxValue - minValue);
		float	point = ((value - minValue) * scale) + myMin;

		/*
		 * Now at last we can check whether the pointer value is off the scale.
		 */
		if (point < myMin)
			point = myMin;
		if (point > myMax)
			point = myMax;
		super.setValue(point);
	}
}
