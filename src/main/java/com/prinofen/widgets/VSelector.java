/*
 * Shows a vertical set of states, mirrors the monitored number as the selection and writes the
 * user's choice back through setter. Item events send the selected value while user input is
 * enabled; server changes turn input on or off.
 */
package com.prinofen.widgets;

import com.prinofen.factorycast.MonitorNumber;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.factorycast.SetNumber;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.WriteSupport;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

/**
 * Vertical Selector
 * allows one of the states to be selected
 */
public class VSelector extends VSelectorGui implements GraphicalObject, SelectorSupportInterface, ItemListener, Serializable {

   static final long serialVersionUID = -4429885131705062399L;
   
   public VSelector() {
      addItemListener(this);
   }

   // GraphicalObject

   public void serverChanged(ServerChangeEvent event) {
     monitor.serverChanged(event);
     setter.serverChanged(event);
     // With a comm bean, access checking is switched on and the last requested enabled state
     // restored; without one the selector is disabled.
     if (event.getCommBean() != null) {
       setter.enableAccessChecking(event.getVarLookup());
       setEnabled(fEnabled);
     }
     else {
       setEnabled(false);
     }
   }

   public void enableUserInput() {
      fEnabled = true;
      setEnabled(fEnabled);
   }

   public void disableUserInput() {
      fEnabled = false;
      setEnabled(fEnabled);
   }

   public String getStatus() {
      return readSupport.getStatus();
   }

   public boolean isErrorStatus() {
      return readSupport.isErrorStatus();
   }

   public String getAddress() {
      return monitor.getAddress();
   }

   public void setAddress(String address) {
      monitor.setAddress(address);
      // The setter takes the address back from the monitor after it is stored, so both use the
      // same value.
      setter.setAddress(monitor.getAddress());
   }

   public short getDatatype() {
      return monitor.getDatatype();
   }

   public void setDatatype(short datatype) {
      monitor.setDatatype(datatype);
      setter.setDatatype(monitor.getDatatype());
   }

   // ItemListener
   public void itemStateChanged(ItemEvent event) {
      // Events while input is disabled are dropped; a failed write is reported through
      // writeSupport's status rather than thrown.
      if (fEnabled) {
         readSupport.updateNotify();
         try {
            setter.setValue(new Long(getSelectedValue()));
            setter.sendValues();
         }
         catch (Exception e) {
            writeSupport.setStatus(true, e.getMessage());
         }
      }
   }

   public boolean select(long value) {
      // A value already selected returns true at once; otherwise the result tells whether
      // setSelection left that value selected.
      if (value != getSelectedValue()) {
         setSelection(value);
         return getSelectedValue() == value;
      }
      else
         return true;
   }


   // Private variables
   private SetNumber setter = new SetNumber();
   private MonitorNumber monitor = new MonitorNumber();
   /**
    * Field initialisers run in order, so setter and monitor exist before these supports are built
    * from them.
    */
   private WriteSupport writeSupport = new WriteSupport(setter, this);
   private SelectorSupport readSupport = new SelectorSupport(this, monitor, this);
   /**
    * Transient and false by default, so input stays off after construction or deserialization
    * until enableUserInput.
    */
   private transient boolean fEnabled;
}
