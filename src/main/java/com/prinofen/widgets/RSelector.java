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
 * Radio Selector with support for server communications (GDE Bean). 
 * Includes bean support and error processing on top of the
 * RSelectorGui GUI component.
 * <p>
 */
public class RSelector extends RSelectorGui 
   implements GraphicalObject, SelectorSupportInterface, ItemListener, Serializable
   {
   static final long serialVersionUID = 3006116839631975368L;
   
   // -----------------
   // PRIVATE FIELDS --------------------------------------------------------
   
   /** User input enable state (not serialized). */
   private transient boolean fEnabled;
   
   /** Encapsulated support for writing to server (not a bean property). */
   private SetNumber setter = new SetNumber();
   
   /** Encapsulated support for reading from server (not a bean property). */
   private MonitorNumber monitor = new MonitorNumber();
   
   /** Support for writing and error processing (not a bean property). */
   private WriteSupport writeSupport = new WriteSupport(setter, this);
   
   /** Support for reading (not a bean property). */
   private SelectorSupport readSupport = new SelectorSupport(this, monitor, this);  
   
   
   // ------------
   // CONSTRUCTOR -----------------------------------------------------------
   
   public RSelector()
      {
      super();
      // Registers itself so that user selections reach itemStateChanged.
      addItemListener(this);
      } 
   
   
   // ---------------
   // SERVER SUPPORT --------------------------------------------------------
   
   /**
    * Server communications has been established, lost, or settings changed.
    * Implementation of {@link GraphicalObject} interface.
    */
   public void serverChanged(ServerChangeEvent e)
      {
      monitor.serverChanged(e);
      setter.serverChanged(e);
      // Access checking applies only with a comm bean. Without one the control is disabled, but
      // fEnabled is kept for reconnect.
      if (e.getCommBean() != null)
         {
         setter.enableAccessChecking(e.getVarLookup());
         setEnabled(fEnabled);
         }
      else
         {
         setEnabled(false);
         }
      }
   
   
   // --------------------
   // USER INPUT SUPPORT ----------------------------------------------------
   
   /** 
    * Enable user input. Implementation of {@link GraphicalObject} interface.
    */
   public void enableUserInput()
      {
      fEnabled = true;
      setEnabled(fEnabled);
      }
   
   /** 
    * Disable user input. Implementation of {@link GraphicalObject} interface.
    */
   public void disableUserInput()
      {
      fEnabled = false;
      setEnabled(fEnabled);
      }
   
      
   // --------------------
   // COMMUNICATION ERROR ---------------------------------------------------
    
   /**
    * Return current error or status message.
    */
   public String getStatus()
      { return readSupport.getStatus(); }
   
   /**
    * Return true if there is a serious error.
    */
   public boolean isErrorStatus()
      { return readSupport.isErrorStatus(); }
   

   // -----------------------------------
   // GENERIC REFERENCE PROPERTY ACCESS -------------------------------------
   
   /**
    * Get value of address property to support the Ref interface.
    * @return Current address string.
    */
   public String getAddress()
      {
      return monitor.getAddress();
      }
   
   /**
    * Set value of address property to support the Ref interface.
    * @param value Address option string.
    */
   public void setAddress(String value)
      {
      monitor.setAddress(value);
      // The setter copies the address read back from the monitor so the two stay identical.
      setter.setAddress(monitor.getAddress()); // in case monitor updates
      }
   
   /**
    * Get value of datatype property to support the Ref interface.
    * @return Current datatype option.
    */
   public short getDatatype()
      {
      return monitor.getDatatype();
      }
   
   /**
    * Set value of datatype property to support the Ref interface.
    * @param value New datatype option.
    */
   public void setDatatype(short value)
      {
      monitor.setDatatype(value);
      setter.setDatatype(monitor.getDatatype()); // in case monitor updates
      }
    
   
   // -----------------------------------
   // INTERFACE: ItemListener [for users]------------------------------------
   
   /**
    * User has changed the value.
    */
   public void itemStateChanged(ItemEvent e)
      {
      // do nothing if local access not enabled
      if (fEnabled)
         {
         // The read support is notified before the send, so this happens even if the send fails.
         readSupport.updateNotify();
         try  
            {
            // send to server
            setter.setValue(new Long(getSelectedValue()));
            setter.sendValues();
            }
         catch (Exception err) { writeSupport.setStatus(true, err.getMessage()); }
         }
      }    
   
   
   // ----------------------------------
   // INTERFACE: SelectorSupportInterface  ----------------------------------
    
   /**
    * Server update is available; select the matching option.
    * @param value Value to be selected.
    * @return False if the value is not a valid selection.
    */
   public boolean select(long value)
      { 
      // if no change, nothing to do, but still a successful update
      if (value != getSelectedValue())
         {
         // otherwise, change selected option
         setSelection(value);
         // The selection is read back after the call. A mismatch means no option has this value,
         // and false is returned.
         if (getSelectedValue() != value)
            { return false; } // value is not a valid selection
         }
      return true;
      }
    
   } // public class RSelector
