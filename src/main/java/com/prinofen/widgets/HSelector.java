/*
 * Adds server communication to the horizontal selector. A MonitorNumber reads the variable and a
 * SetNumber writes it, and the two are kept on the same address and data type. The widget listens
 * to its own item events, so each user selection is written to the server through the setter, and
 * failures are recorded on writeSupport. A server change without a communication bean disables
 * input; otherwise the enabled state follows enableUserInput and disableUserInput.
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

public class HSelector extends HSelectorGui implements
	GraphicalObject, SelectorSupportInterface, ItemListener, Serializable {

	public HSelector() {
		super();
		
		//
		// Listen to our own selection changes to write them to the server
		//
		addItemListener(this);
	}
	
	// Implement the GraphicalObject interface
  	public void serverChanged(ServerChangeEvent e)
  	{
  		// Forwarded to reader and writer alike, so both track the same server before access
  		// checking is set up from its variable lookup.
  		monitor.serverChanged(e);
  		setter.serverChanged(e);
  	
		if (e.getCommBean() != null)
		{ // The default case
			setter.enableAccessChecking(e.getVarLookup());
			setEnabled(fEnabled);
		}
		else
		{ // No communication bean: input is disabled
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
	
	public boolean  isErrorStatus()
	{
		return readSupport.isErrorStatus();
	}
	// End of the implementation of the GraphicalObject interface

	public String getAddress()
	{
		return monitor.getAddress();
	}
	public void setAddress(String address)
	{
		monitor.setAddress(address);
		// The setter copies the monitor's stored address rather than the argument, so both end up
		// holding the value the monitor kept.
		setter.setAddress(monitor.getAddress());

	}
	public short getDatatype()
	{
		return monitor.getDatatype();
	}
	public void setDatatype(short datatype)
	{
		monitor.setDatatype(datatype);
		setter.setDatatype(monitor.getDatatype());

	}


	 public void itemStateChanged(ItemEvent e)
	 {
		// Events fired while input is disabled are not written back. fEnabled is transient, so a
		// deserialized widget starts disabled until enableUserInput runs.
		if (fEnabled)
		{
	 		readSupport.updateNotify();
	
		 	try
			{
				setter.setValue( new Long( getSelectedValue() ));
				setter.sendValues();
			}
			catch (Exception ex)
			{
				// Write failures are not rethrown; the exception message becomes the error status
				// on writeSupport.
				writeSupport.setStatus(true, ex.getMessage());
			}
		}
	 }

	public boolean select(long value)
	{
	 	boolean result = true;
		// Returns true when the value was already selected or setSelection changed the selection
		// to it, and false when the selection afterwards still differs from the requested value.
		if (value != getSelectedValue())
		{
			setSelection(value);
			if (getSelectedValue() != value)
			{
				result = false;
			}
		}
		return result;
	}

	//--------------------------------------------------------------------------------
	static final long serialVersionUID = -5020131975532073590L;

	transient private boolean fEnabled;
	private SetNumber setter = new SetNumber();
	private MonitorNumber monitor = new MonitorNumber();

	/**
	 * These support objects take setter and monitor, which field initialisers set first because
	 * they are declared above.
	 */
	private WriteSupport writeSupport = new WriteSupport(setter, this);
	private SelectorSupport readSupport = new SelectorSupport(this, monitor, this);
}
