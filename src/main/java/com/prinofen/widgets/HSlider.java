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

/**
 * Horizontal Slider bean, <tt>HSlider</tt> implements a tool to
 * control analog outputs by using a slider type interface. Values
 * entered by the user cause a <tt>SetNumber.setValue()</tt> to
 * be performed. The slider also supports a monitor reference
 * to show new values that are read from the server.
 *
 * @see com.prinofen.factorycast.MonitorNumber
 * @see com.prinofen.factorycast.SetNumber
 */
public class HSlider
	extends HSliderGui
	implements GraphicalObject,
			   SliderSupportInterface,
		       AdjustmentListener,
		       Serializable
{
	static final long serialVersionUID = 2298745499991971346L;
	
	/**
	 * Transient, so after deserialization user input stays off until enableUserInput is called.
	 * serverChanged reapplies this flag rather than forcing the control on.
	 */
	private transient boolean fEnabled;
	
	/* WriteRefInterface */
	private SetNumber setter			= new SetNumber();
	
	/* MonitorRefInterface */
	private MonitorNumber monitor		= new MonitorNumber();
	
	/* Helper objects */
	private WriteSupport writeSupport	= new WriteSupport(setter, this);
	private SliderSupport readSupport	= new SliderSupport(this, monitor, this);
	
	/**
	 * Minimum and Maximum values are used to calculate a scaling
	 * factor for values being passed from the GUI control to
	 * the comm bean
	 */
	private float minValue;
	private float maxValue;
	
	/**
	 * Creates a new HSlider object. All of the comm objects are set
	 * to their default. The slider registers itself as an
	 * adjustment listener and takes its initial minimum and maximum
	 * values from the slider range.
	 */
	public HSlider() {
		// The constructor registers the slider as its own listener, so every slider movement is
		// converted and written through the setter.
		addAdjustmentListener(this);
		// The defaults equal the displayed range, so the value sent matches the slider position
		// until setMinValue or setMaxValue changes it.
		minValue = getMinimum();
		maxValue = getMaximum();
	}
	
	/* ServerChangeListener implementation */
	public void serverChanged(ServerChangeEvent event) {
		monitor.serverChanged(event);
		setter.serverChanged(event);
		
		// With a comm bean present, the user's choice is restored. Without one, the control is
		// disabled but fEnabled keeps its value for the next connection.
		if ( event.getCommBean() != null ) {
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
	
	/**
	 * Sets the minimum value for the slider. This value is the value
	 * that is sent to the SetNumber object when the slider is pegged
	 * at the minimum end of its range. Default is identical to the
	 * minimum showing on the slider itself.
	 *
	 * @param minimum the new minimum value for the slider
	 */
	public void setMinValue(float minimum) {
		short dt = getDatatype();
		// The value is clamped to the range of the current datatype first, then never allowed
		// above maxValue. To move both limits above the current maximum, call setMaxValue first,
		// or the minimum is pinned.
		minimum = (float)Math.min(Math.max(minimum, DT.minValue(dt)), DT.maxValue(dt));
		if ( minimum > maxValue ) minimum = maxValue;
		minValue = minimum;
	}
	
	/**
	 * Returns the minimum value for the slider. This value is the
	 * value that is sent to the SetNumber object when the slider is
	 * pegged at the minimum end of its range.
	 *
	 * @return the minimum value being sent to SetNumber
	 */
	public float getMinValue() {
		return minValue;
	}
	
	/**
	 * Sets the maximum value for the slider. This value is the value
	 * that is sent to the SetNumber object when the slider is pegged
	 * at the maximum end of its range. Default is identical to the
	 * maximum showing on the slider itself.
	 *
	 * @param maximum the new maximum value for the slider
	 */
	public void setMaxValue(float maximum) {
		short dt = getDatatype();
		maximum = (float)Math.min(Math.max(maximum, DT.minValue(dt)), DT.maxValue(dt));
		// This is the mirror rule: the maximum never falls below the current minimum.
		if ( maximum < minValue ) maximum = minValue;
		maxValue = maximum;
	}
	
	/**
	 * Returns the maximum value for the slider. This value is the
	 * value that is sent to the SetNumber object when the slider is
	 * pegged at the maximum end of its range.
	 *
	 * @return the maximum value being sent to SetNumber
	 */
	public float getMaxValue() {
		return maxValue;
	}
	
	/**
	 * @undocumented Hides the address property of the comm object
	 * and causes a MonitorRef request to be made.
	 *
	 * @param address the new address assigned to the monitor object
	 * @see com.prinofen.factorycast.MonitorRef#setAddress
	 */
	public String getAddress() {
		return monitor.getAddress();
	}
	public void setAddress(String address) {
		monitor.setAddress(address);
		// The setter takes the address as the monitor holds it after setAddress, so reads and
		// writes use the same address.
		setter.setAddress(monitor.getAddress());
	}
	
	/**
	 * @undocumented Hides the datatype property of the comm object
	 * and causes the linked SetNumber to be updated.
	 *
	 * @param newType the new datatype assigned to the monitor object
	 * @see com.prinofen.factorycast.MonitorNumber#setDatatype
	 */
	public short getDatatype() {
		return monitor.getDatatype();
	}
	public void setDatatype(short newType) {
		monitor.setDatatype(newType);
		setter.setDatatype(monitor.getDatatype());
		
		/* reset min and max values to ensure within data type */
		setMinValue(minValue);
		setMaxValue(maxValue);
	}
	
	/**
	 * A method to respond to adjustment events from the slider.
	 * This method is implemented to support the Slider bean but
	 * it may also be used in situations where an instance of that
	 * class is not physically available.
	 *
	 * <b>please note</b> this method is public for technical reasons.
	 * It should NOT be called from application code.
	 *
	 * @param e the adjustment event fired by the slider
	 */
	 public void adjustmentValueChanged(AdjustmentEvent e) {
	 	// Adjustments are ignored while user input is disabled, so nothing is written.
	 	if ( fEnabled ) {
	 		readSupport.updateNotify();
			
			try {
				float min = getMinimum();
				float max = getMaximum();
				
				// The slider position is mapped linearly onto minValue..maxValue. For a slider
				// range of 0..100 with limits 4..20, the factor is 0.16, and a position of 50
				// sends 4 + 50 * 0.16 = 12.
				float scaleFactor = (maxValue - minValue) / (max - min);
				float value = minValue + (getValue() - min) * scaleFactor;
				
				setter.setValue(new Float(value));
				setter.sendValues();
			}
			catch ( Exception x ) {
				// A failed conversion or send is reported as an error status instead of
				// propagating out of the AWT listener.
				writeSupport.setStatus(true, x.getMessage());
			}
		}
	 }
}
