/*
 * Shows a monitored PLC number on the inherited horizontal indicator. New values arrive from the
 * monitor's "value" property change or through setPlcValue, and are clipped to the current
 * datatype's range. refreshValue then maps the PLC range minValue..maxValue linearly onto the
 * indicator's own minimum..maximum and calls setValue. Changing either range, or the datatype,
 * remaps the current value at once.
 */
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
* Horizontal indicator driven by a monitored PLC value.
*/
public class HIndicator extends HIndicatorGui 
	implements GraphicalObject,PropertyChangeListener,java.io.Serializable {
static final long serialVersionUID = -3596213822679038994L;
private transient float value;
private MonitorNumber monitor = new MonitorNumber();
private MonitorSupport support = new MonitorSupport(monitor,this);
private float minValue, maxValue;

public HIndicator() {
	monitor.addPropertyChangeListener(this);
	// Starting the PLC range equal to the indicator range makes the initial mapping one to one.
	minValue = getMinimum();
	maxValue = getMaximum();
	}
public void serverChanged(ServerChangeEvent evt) {monitor.serverChanged(evt);}
public void enableUserInput() {} //nothing to do
public void disableUserInput() {} //ditto
public String getStatus() {return support.getStatus();}
public boolean isErrorStatus() {return support.isErrorStatus();}
public float getPlcValue() {return value;}
public void setPlcValue(float v) {
	short t = getDatatype();
	value = (float)Math.min(
		Math.max(v,DT.minValue(t)),DT.maxValue(t));
	refreshValue();
	}
public void setMinimum(float v) {
	super.setMinimum(v);
	refreshValue();
	}
public void setMaximum(float v) {
	super.setMaximum(v);
	refreshValue();
	}
public void setMinValue(float v) {
	short t = getDatatype();
	float m = (float)Math.min(
		Math.max(v,DT.minValue(t)),DT.maxValue(t));
	if (m > maxValue) m = maxValue;
	minValue = m;
	refreshValue();
	}
public float getMinValue() {return minValue;}
public void setMaxValue(float v) {
	short t = getDatatype();
	float m = (float)Math.min(
		Math.max(v,DT.minValue(t)),DT.maxValue(t));
	if (m < minValue) m = minValue;
	maxValue = m;
	refreshValue();
	}
public float getMaxValue() {return maxValue;}
public String getAddress() {return monitor.getAddress();}
public void setAddress(String s) {monitor.setAddress(s);}
public short getDatatype() {return monitor.getDatatype();}
public void setDatatype(short t) {
	// Order matters: the value is clipped first, then the lower bound is checked against the old
	// upper bound, then the upper bound against the new lower one.
	monitor.setDatatype(t);
	//clip the numerical bounds to the datatype range
	setPlcValue(value);
	setMinValue(minValue);
	setMaxValue(maxValue);
	}
public void propertyChange(PropertyChangeEvent evt) {
	if (evt.getPropertyName().equals("value")) {
		value = monitor.getValue().floatValue();
		refreshValue();
		}
	}
//map the PLC value range onto the indicator range
private void refreshValue() {
	float guiMin = getMinimum();
	float guiMax = getMaximum();
	float gRange = guiMax-guiMin;
	float pRange = maxValue-minValue;
	// For a PLC range of 0..1000 and an indicator range of 0..100, scale is 0.1, so a PLC value of
	// 250 shows as 25; results outside the indicator range are held at its ends.
	float scale = gRange/pRange;
	float v = guiMin+(value-minValue)*scale;
	if (v < guiMin) v = guiMin; //clip to lower bound
	if (v > guiMax) v = guiMax; //clip to upper bound
	setValue(v);
	}

}
