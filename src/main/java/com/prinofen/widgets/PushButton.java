package com.prinofen.widgets;

import com.prinofen.factorycast.MonitorNumber;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.factorycast.SetNumber;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.MonitorSupport;
import com.prinofen.gde.WriteSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

/**
 * Push button with support for server communications (GDE Bean). 
 * <p> 
 */
public class PushButton extends PushButtonGui
    implements GraphicalObject, ActionListener, Serializable
    {
    static final long serialVersionUID = 7682762335035597768L ;
    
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
   private MonitorSupport readSupport = new MonitorSupport(monitor, this);
   
   
   // ------------
   // CONSTRUCTOR -----------------------------------------------------------
   
   public PushButton()
     {
     super();
     // Presses reach actionPerformed only because the button registers itself here, through the
     // forwarding addActionListener.
     addActionListener(this);
     }
   
   
   // ---------------
   // SERVER SUPPORT --------------------------------------------------------
   
   /**
    * Server communications has been established, lost, or settings changed.
    * Implementation of {@link GraphicalObject} interface.
     * @param e Server change event.
     */
   public void serverChanged(ServerChangeEvent e)
     {
     // The monitor and the setter both see every server change, including loss, before the enable
     // state is set.
     monitor.serverChanged(e);
     setter.serverChanged(e);
     if (e.getCommBean() != null)
        {
        // Access checking is turned on only while a comm bean exists. The saved user-input state
        // is then reapplied, not forced to true.
        setter.enableAccessChecking(e.getVarLookup());
        setEnabled(fEnabled);
        }
     else
        {
        // With no connection the button is always disabled, but fEnabled is kept so it can be
        // restored on reconnect.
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
     // The setter takes the address read back from the monitor, so both hold the same value even
     // if the monitor adjusts it.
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

   /**
    * Set array of values to be sent.
    */
   public void setValues(Number[] values)
      {
      setter.setValues(values);
      }

   /**
    * Return array of values to be sent.
    */
   public Number[] getValues()
      {
      return setter.getValues();
      }
   
   
   // -----------------------------
   // INTERFACE: ActionListener ---------------------------------------------
   
   /**
    * The button was pressed. (GUI response.)
    */
   public void actionPerformed(ActionEvent e)
      {
      // This checks fEnabled, not the button's state. Because fEnabled is transient, it is false
      // after deserialization until enableUserInput is called.
      if (fEnabled) 
         {
         // Any failure while sending becomes an error status instead of leaving the event handler.
         // The message may be null.
         try { setter.sendValues(); }
         catch (Exception err)
            { writeSupport.setStatus(true, err.getMessage()); }
         }
      }
   
   } // public class PushButton
