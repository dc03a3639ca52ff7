/*
 * Chart links a live number from a MonitorNumber to the scrolling trace drawn by ChartGui. Monitor
 * events reach propertyChange. A "value" event rescales the reading into the plot range. A
 * "subscribed" event starts or stops the trace, and a lost connection stops it. Two ranges are
 * kept: minValue..maxValue in the source's units, clamped to the datatype's limits, and
 * getMinimum..getMaximum, the plotted scale. refreshValue maps the first onto the second and runs
 * again whenever either range changes.
 */
package com.prinofen.widgets;

import com.prinofen.dt.DT;
import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.MonitorNumber;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.MonitorSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

public class Chart
	extends ChartGui implements GraphicalObject,
							 PropertyChangeListener,
							 Serializable
{
	static final long serialVersionUID = -5164045147132199016L;
	
	private MonitorNumber monitor = new MonitorNumber();
	/**
	 * support reads its status from the same monitor, so getStatus and isErrorStatus reflect the
	 * monitored address.
	 */
	private MonitorSupport support = new MonitorSupport(monitor, this);
	private transient CommBean comm;
	/**
	 * Being transient, value restarts at 0 after deserialization until the next "value" event.
	 */
	private transient float value;
	private float minValue;
	private float maxValue;

	public Chart()
	{
		monitor.addPropertyChangeListener(this);
		// Both ranges start equal to the plot scale, so refreshValue first maps readings one to
		// one.
		minValue = getMinimum();
		maxValue = getMaximum();
	}

	public void serverChanged(ServerChangeEvent sce)
	{
		monitor.serverChanged(sce);
		// Only a non-null bean is kept and listened to; this object's "connected" check in
		// propertyChange uses it.
		CommBean b = sce.getCommBean();
		if( b != null ){
			comm = b;
			comm.addPropertyChangeListener(this);
		} else if( comm != null ) {
			comm.removePropertyChangeListener(this);
		}
	}

	public void enableUserInput() {}
	public void disableUserInput() {}
	
	public String getStatus()
	{
		return support.getStatus();
	}
	
	public boolean isErrorStatus()
	{
		return support.isErrorStatus();
	}
	
	public void setMinimum(float minimum)
	{
		super.setMinimum(minimum);
		refreshValue();
	}
	
	public void setMaximum(float maximum)
	{
		super.setMaximum(maximum);
		refreshValue();
	}
	
	public void setMinValue(float minValue)
	{
		short dt = getDatatype();
		// A request below DT.minValue(dt) becomes that limit, and one above DT.maxValue(dt)
		// becomes that limit; it is then capped at maxValue so that minValue never exceeds
		// maxValue.
		minValue = (float) Math.min(Math.max(minValue, DT.minValue(dt)),
							DT.maxValue(dt));
		if( minValue > maxValue )
			minValue = maxValue;
		this.minValue = minValue;
		// The trace is cleared because points already drawn were scaled against the old range.
		resetChart();
		refreshValue();
	}
	
	public float getMinValue()
	{
		return minValue;
	}
	
	public void setMaxValue(float maxValue)
	{
		short dt = getDatatype();
		maxValue = (float) Math.min(Math.max(maxValue, DT.minValue(dt)),
							DT.maxValue(dt));
		if( maxValue < minValue )
			maxValue = minValue;
		this.maxValue = maxValue;
		resetChart();
		refreshValue();
	}
	
	public float getMaxValue()
	{
		return maxValue;
	}
	
	public String getAddress()
	{
		return monitor.getAddress();
	}
	
	public void setAddress(String address)
	{
		monitor.setAddress(address);
		resetChart();
	}

	public short getDatatype()
	{
		return monitor.getDatatype();
	}
	
	public void setDatatype(short datatype)
	{
		monitor.setDatatype(datatype);
		// Min is re-clamped first, against the old maxValue, then max against the new datatype and
		// the updated minValue.
		setMinValue(minValue);	// these will fix the min,max to match
		setMaxValue(maxValue); // the new datatype...
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		String property = evt.getPropertyName();
		if( property.equals("value") )
		{
			value = monitor.getValue().floatValue();
			refreshValue();
		}
		else if( property.equals("subscribed") )
		{
			if( monitor.isSubscribed() )
				start();
			else
				stop();
		}
		else if( property.equals("connected") && !comm.isConnected() )
			stop();
	}

	private void refreshValue()
	{
		float min = getMinimum();
		float max = getMaximum();
		// Example: plot 0..100, minValue 4, maxValue 20 gives scale 6.25; value 12 plots at
		// (12-4)*6.25 = 50, and value 25 gives 131.25, clamped to 100.
		float scale = (max - min) / (maxValue - minValue);
		float pv = (value - minValue)*scale + min;
		if( pv < min )
			pv = min;
		if( pv > max )
			pv = max;
		setValue(pv);
	}
}
