/*
 * Shows a monitored number as a vertical bar with a scale. The monitor reports raw values through
 * property changes; each raw value is kept in value, mapped linearly from the minValue..maxValue
 * range onto the display's minimum..maximum, clamped, and handed to setValue. Every setter for the
 * range, datatype or raw value ends in refreshValue, so the bar follows each change.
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

public class VIndicator extends VIndicatorGui
   implements GraphicalObject, PropertyChangeListener, Serializable {
   static final long serialVersionUID = -4960522349904917449L;

   public VIndicator () {
      // Registers for the monitor's property changes; propertyChange then picks up each new raw
      // value.
      monitor.addPropertyChangeListener(this);
      // The raw range starts equal to the display range, so raw values map one to one until
      // minValue or maxValue is set.
      this.minValue = getMinimum();
      this.maxValue = getMaximum();
   }

   // GraphicalObject
   public void serverChanged(ServerChangeEvent event) {
     monitor.serverChanged(event);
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

   // Bean property methods

   public float getPlcValue() {
      return value;
   }

   public void setPlcValue(float plcValue) {
      short datatype = getDatatype();
      // Clamps the raw value into DT.minValue..DT.maxValue for the current datatype before storing
      // it.
      plcValue = (float) Math.min(Math.max(plcValue, DT.minValue(datatype)), DT.maxValue(datatype));
      this.value = plcValue;
      refreshValue();
   }

   public void setMinimum(float x) {
      super.setMinimum(x);
      refreshValue();
   }

   public void setMaximum(float x) {
      super.setMaximum(x);
      refreshValue();
   }

   public void setMinValue(float x) {
      short datatype = getDatatype();
      x = (float) Math.min(Math.max(x, DT.minValue(datatype)), DT.maxValue(datatype));
      // Caps the new lower bound at maxValue so minValue never exceeds it; setMaxValue keeps the
      // mirror rule.
      if (x > maxValue) x = maxValue;
      minValue = x;
      refreshValue();
   }

   public float getMinValue() {
      return minValue;
   }

   public void setMaxValue(float x) {
      short datatype = getDatatype();
      x = (float) Math.min(Math.max(x, DT.minValue(datatype)), DT.maxValue(datatype));
      if (x < minValue) x = minValue;
      maxValue = x;
      refreshValue();
   }

   public float getMaxValue() {
      return maxValue;
   }

   public String getAddress() {
      return monitor.getAddress();
   }

   public void setAddress(String address) {
      monitor.setAddress(address);
   }

   public short getDatatype() {
      return monitor.getDatatype();
   }

   public void setDatatype(short datatype) {
      monitor.setDatatype(datatype);
      // Re-applies each clamp against the new datatype's bounds; the minimum is done before the
      // maximum so setMaxValue floors against the updated minValue.
      setPlcValue(value);
      setMinValue(minValue);
      setMaxValue(maxValue);
   }


   // PropertyChangeListener
   public void propertyChange(PropertyChangeEvent event) {
      if (event.getPropertyName().equals("value")) {
         value = monitor.getValue().floatValue();
         refreshValue();
      }
   }

   // Private methods
   private void refreshValue() {
      float min = getMinimum();
      float max = getMaximum();
      // E.g. raw range 0..1000 onto display 0..100 gives scale 0.1, so raw 250 becomes 25; results
      // outside the display range are clamped.
      float scale = (max - min) / (maxValue - minValue);
      float value = (this.value - minValue) * scale + min;

      if (value < min) value = min;
      if (value > max) value = max;

      setValue(value);
   }

   private MonitorNumber monitor = new MonitorNumber();
   private MonitorSupport support = new MonitorSupport(monitor, this);
   /**
    * Transient, so it is zero after deserialization until a new value arrives.
    */
   private transient float value;
   private float minValue;
   private float maxValue;
}
