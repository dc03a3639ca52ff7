/*
 * Numeric indicator bean bound to a monitored address. MonitorNumber reports each update as a
 * "value" property change, which is stored and pushed through refreshValue into the GUI parent.
 * minValue and maxValue define the raw range. When it differs from the display minimum and
 * maximum, the value is mapped linearly onto the display range. setPlcValue injects a value
 * directly, clamped to the datatype's range. enableUserInput and disableUserInput do nothing.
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

public class DIndicator extends DIndicatorGui
                        implements GraphicalObject, PropertyChangeListener, Serializable {

    static final long serialVersionUID = -2596300463290305795L;

    private MonitorNumber monitor = new MonitorNumber();
    private MonitorSupport support = new MonitorSupport(monitor,this);
    /**
     * Stays null until the first update, and refreshValue does nothing while it is null.
     */
    private transient Number value;
    private float minValue;
    private float maxValue;

    public DIndicator() {
        super();

        monitor.addPropertyChangeListener(this);
        // The raw range starts equal to the display range, so no scaling happens at first.
        minValue = getMinimum();
        maxValue = getMaximum();
    }

    public void serverChanged(ServerChangeEvent e) {
        monitor.serverChanged(e);
    }

    public void enableUserInput() {
    }

    public void disableUserInput() {
    }

    public String getStatus() {
        return support.getStatus();
    }

    public boolean isErrorStatus() {
        return support.isErrorStatus();
    }

    public double getPlcValue() {
        if (value != null)
            return value.doubleValue();
        else return 0.0;
    }

    public void setPlcValue(double d) {
        short type = getDatatype();
        // Clamped to the limits of the current datatype before being shown.
        d = Math.min(Math.max(d,DT.minValue(type)),DT.maxValue(type));
        value = new Double(d);
        refreshValue();
    }

    @Override
    public void setMinimum(float f) {
        super.setMinimum(f);
        refreshValue();
    }

    @Override
    public void setMaximum(float f) {
        super.setMaximum(f);
        refreshValue();
    }

    public void setMinValue(float f) {
        short type = getDatatype();
        // Clamped to the datatype's range, then kept no higher than maxValue.
        f = (float)Math.min(Math.max(f,DT.minValue(type)),DT.maxValue(type));
        if (f > maxValue)
            f = maxValue;
        minValue = f;
        refreshValue();
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMaxValue(float f) {
        short type = getDatatype();
        // Clamped to the datatype's range, then kept no lower than minValue.
        f = (float)Math.min(Math.max(f,DT.minValue(type)),DT.maxValue(type));
        if (f < minValue)
            f = minValue;
        maxValue = f;
        refreshValue();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getAddress() {
        return monitor.getAddress();
    }

    public void setAddress(String s) {
        monitor.setAddress(s);
    }

    public short getDatatype() {
        return monitor.getDatatype();
    }

    public void setDatatype(short i) {
        // After a type change, the value is re-clamped first, then minValue and maxValue, all
        // against the new type's limits.
        monitor.setDatatype(i);
        if (value != null)
            setPlcValue(value.doubleValue());
        setMinValue(minValue);
        setMaxValue(maxValue);
        setValueType(i);
        repaint();
    }

    public void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("value")) {
            setValueType(monitor.getValueType());
            value = monitor.getValue();
            refreshValue();
        }
    }

    private void refreshValue() {
        if (value != null) {
            float min = getMinimum();
            float max = getMaximum();
            // When the ranges match, the original Number goes through unchanged, keeping its type
            // for formatting.
            if (min == minValue && max == maxValue)
                setValue(value);
            else {
                // For example, raw 0..1000 onto display 0..100 gives a = 0.1, so a raw value of
                // 250 shows as 25.
                float a = (max - min)/(maxValue - minValue);
                float b = a*(value.floatValue() - minValue) + min;
                setValue(new Float(b));
            }
        }
    }
}
