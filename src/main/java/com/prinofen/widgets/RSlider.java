package com.prinofen.widgets;

import com.prinofen.dt.DT;
import com.prinofen.factorycast.MonitorNumber;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.factorycast.SetNumber;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.WriteSupport;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.Serializable;

/////////////////////////////////////////////////////////////////
//
//	RSlider.java
//
/////////////////////////////////////////////////////////////////
/**
 * RSlider GUI and logic implementation class
 */
public class RSlider extends RSliderGui implements GraphicalObject,
    SliderSupportInterface, AdjustmentListener, Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
     */
    static final long serialVersionUID = -8714314608669119204L;
	/** User writable attribute */
	private transient boolean fEnabled;
    /** Value writer */
	private SetNumber setter = new SetNumber();
	/** Value monitor */
	private MonitorNumber monitor = new MonitorNumber();
    /** Write support implementation */
    private WriteSupport writeSupport = new WriteSupport(setter, this);
    /** Logic and gui support interface implementation */
	private SliderSupport readSupport = new SliderSupport(this, monitor, this);
	/** ScaledValue minimum */
	private float minValue;
	/** ScaledValue maximum */
	private float maxValue;

/////////////////////////////////////////////////////////////////
//
//	Constructors
//
/////////////////////////////////////////////////////////////////		
	/**
	 * Default constructor
	 */
	public RSlider() {
        super();
        addAdjustmentListener (this);
		// The scaled range starts equal to the raw slider range, so the scaler in
		// adjustmentValueChanged is 1 until the limits are changed.
		minValue = getMinimum();
		maxValue = getMaximum();
	} // constructor 

/////////////////////////////////////////////////////////////////
//
//	FactoryCast Distributed Architecture methods
//
/////////////////////////////////////////////////////////////////
    /**
     * Propagate GDE server changes
     * @param sce ServerChangeEvent
     */
	public void serverChanged(ServerChangeEvent sce) {
        monitor.serverChanged (sce);
        setter.serverChanged (sce);
		// With a comm bean present, the last user-input setting is restored. Without one, the
		// control is always disabled. fEnabled is transient, so after deserialization it stays
		// false until enableUserInput is called.
		if (sce.getCommBean() != null) {
			// Setup variable access checking:
			setter.enableAccessChecking(sce.getVarLookup());
		    setEnabled(fEnabled);
		} // if
		else setEnabled(false);	
    } // serverChanged 
	
    /**
     * Implement GraphicalObject
     */
	public void enableUserInput () {
		// fEnabled remembers the requested state so that serverChanged can reapply it.
		fEnabled = true;
		setEnabled(true);
    } // enableUserInput 
	
    /**
     * Implement GraphicalObject
     */
	public void disableUserInput () {
		fEnabled = false;
		setEnabled(false);
    } // disableUserInput 

	/**
	 * Get and return current error status
	 * @return String
	 */	
	public String getStatus() {
		return readSupport.getStatus();
	} // getStatus 
	/**
	 * Determine if contol is on error status
	 * @return boolean
	 */
	public boolean isErrorStatus() {
        return readSupport.isErrorStatus();
	} // isErrorStatus 

/////////////////////////////////////////////////////////////////
//
//	Attribute access methods
//
/////////////////////////////////////////////////////////////////
    /**
     * ScaledValue minimum limit.
     * @param minimum new minimum limit
     */
	public void setMinValue (float minimum) {
        // The value is clamped to the datatype range and then capped at maxValue, which keeps
        // minValue <= maxValue.
        short t = getDatatype();
        double min = DT.minValue(t);
        double max = DT.maxValue(t);
        float newMin = (float) Math.min(Math.max(minimum, min),max);
        if (newMin > maxValue)
        	newMin = maxValue;
		minValue = newMin;
    } // setMinValue 
  	/**
     * ScaledValue range minimum limit.
	 * @return float
	 */
    public float getMinValue() {
        return minValue;
    } // getMinValue 

    /**
     * ScaledValue range maximum limit.
     * @param maximum new maximum limit
     */
	public void setMaxValue (float maximum) {
        // This mirrors setMinValue: the value is clamped to the datatype range and then floored at
        // minValue.
        short t = getDatatype();
        double min = DT.minValue(t);
        double max = DT.maxValue(t);
        float newMax = (float) Math.min(Math.max(maximum, min),max);
        if (newMax < minValue)
        	newMax = minValue;
		maxValue = newMax;
    } // setMaxValue 
  	/**
     * ScaledValue range maximum limit.
	 * @return float
	 */
    public float getMaxValue() {
        return maxValue;
    } // getMaxValue 

    /**
     * Get server data reference address
     * @return String
     */
	public String getAddress() {
		return monitor.getAddress();
	} // getAddress 

    /**
     * Set server data reference address
     * @param address Address
     */
	public void setAddress(String address) {
		monitor.setAddress(address);
		// The setter is given the address as the monitor stored it, not the raw argument, so both
		// use the same form.
		setter.setAddress(monitor.getAddress());
	} // setAddress 

    /**
     * Get server data type
     * @return short
     */
	public short getDatatype() {
		return monitor.getDatatype();
	} // getDatatype 
	/**
	 * Set server data type override
	 * @param datatype Default datatype code
	 */
	public void setDatatype(short datatype) {
        monitor.setDatatype(datatype);
		setter.setDatatype(monitor.getDatatype());
		// If min < dt's minimum, fix it
		setMinValue(minValue);
		// Min is re-clamped first, against the old maxValue. Max is then clamped to the new
		// datatype range and kept at or above the new min.
		setMaxValue(maxValue);
	} // setDatatype 

/////////////////////////////////////////////////////////////////
//
//	Implement SliderSupport
//
/////////////////////////////////////////////////////////////////
    /**
     * Handle internal sync notification.
     * Scale the slider value and send it to the server.
     */
    public synchronized void adjustmentValueChanged (AdjustmentEvent e) {
		// Events arriving while user input is disabled are ignored entirely, including
		// updateNotify.
		if (fEnabled) {
	        readSupport.updateNotify();
			try {
				// Update server var
				float min = getMinimum();
				float max = getMaximum();
				// This maps the raw range linearly onto minValue..maxValue. For example, a raw
				// range of 0..100 and a scaled range of 0..10 give a scaler of 0.1, so a raw value
				// of 25 sends 2.5.
				float scaler = (maxValue - minValue)/(max - min);
				float scrollVal = (getValue() - min)*scaler + minValue;
				setter.setValue(new Float(scrollVal));
				setter.sendValues();
			}
			catch (Exception ex) {
				// Any failure in scaling or sending becomes an error status with its message
				// instead of propagating to the event thread.
				writeSupport.setStatus(true, ex.getMessage());
			}
        } // if enabled 
    } // adjustmentValueChanged 
    
} // RSlider
