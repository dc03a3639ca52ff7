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
 * This is the bean that implements the look and feel of a general vertical
 * slider. When the user moves the bar the value is written to the controller
 * and the display updated.
 */
public class VSlider extends VSliderGui implements GraphicalObject, SliderSupportInterface,
        AdjustmentListener, Serializable
{
    static final long serialVersionUID = 6856723348543507150L;

    private SetNumber setter;
    private MonitorNumber monitor;
    private WriteSupport writeSupport;
    private SliderSupport readSupport;
    /**
     * Transient, so a deserialized slider starts with user input off until enableUserInput is
     * called.
     */
    private transient boolean fEnabled;

    private float minValue;
    private float maxValue;

    /**
     * Create a new slider widget
     */
    public VSlider()
    {
        super();
        setter = new SetNumber();
        monitor = new MonitorNumber();
        writeSupport = new WriteSupport(setter, this);
        readSupport = new SliderSupport(this, monitor, this);

        addAdjustmentListener(this);

        // Initialize values
        minValue = getMinimum();
        // The scaled range starts equal to the bar range, so the first conversion factor is 1.
        maxValue = getMaximum();
    }

    /**
     * Monitor and setter must both see every server change. With no comm bean the widget is
     * disabled whatever fEnabled says. Once one is present, the user-input choice is restored.
     */
    public void serverChanged(ServerChangeEvent e)
    {
        monitor.serverChanged(e);
        setter.serverChanged(e);

        // Enable access checking
        if (e.getCommBean() != null)
        {
            setter.enableAccessChecking(e.getVarLookup());
            super.setEnabled(fEnabled);
        } else
        {
            super.setEnabled(false);
        }
    }

    /**
     * Enable user input. This is not the same as setEnabled, which modifies the
     * look of the widget as well as the ability of the user to interact with it.
     */
    public void enableUserInput()
    {
        // Remembered here so serverChanged can restore it after a disconnect.
        fEnabled = true;
        super.setEnabled(fEnabled);
    }

    /**
     * Disable user input. This is not the same as setEnabled, which modifies the
     * look of the widget as well as the ability of the user to interact with it.
     */
    public void disableUserInput()
    {
        fEnabled = false;
        super.setEnabled(fEnabled);
    }

    /**
     * Returns a string describing the status of the last communication cycle for
     * this widget. This string is empty unless the last cycle failed. If a cycle
     * has not yet occurred where the output in this widget has been of interest,
     * the string is: Not Yet Polled (1) A string shown by a configured widget
     * indicates the last communication cycle failed and describes the error.
     *
     * @return the status as a string
     */
    public String getStatus()
    {
        return readSupport.getStatus();
    }

    /**
     * Returns true if the last CommBean error status for this widget was something
     * other than successful. View this as an error condition.
     *
     * @return the error status
     */

    public boolean isErrorStatus()
    {
        return readSupport.isErrorStatus();
    }

    /**
     * Set the minimum scaled value
     *
     * @param min the minimum scaled value
     */

    public void setMinValue(float min)
    {
        // The new minimum is first clamped to the datatype's range, then held at or below the
        // current maximum. To move the whole range upward, raise the maximum first or the minimum
        // gets pinned.
        short type = getDatatype();

        // Range check
        min = (float) Math.min(Math.max(min, DT.minValue(type)), DT
                .maxValue(type));

        // If minimum is greater than existing maximum, limit it to the maximum
        if (min > maxValue)
        {
            min = maxValue;
        }

        // Set minimum
        minValue = min;
    }

    /**
     * Return the minimum scaled value
     *
     * @return the minimum scaled value
     */

    public float getMinValue()
    {
        return minValue;
    }

    /**
     * Set the maximum scaled value
     *
     * @param max the maximum scaled value
     */

    public void setMaxValue(float max)
    {
        // Mirror of setMinValue. To move the range downward, lower the minimum first or the
        // maximum gets pinned.
        short type = getDatatype();

        // Range check
        max = (float) Math.min(Math.max(max, DT.minValue(type)), DT
                .maxValue(type));

        // If maximum is less than existing minimum, raise it to the minimum
        if (max < minValue)
        {
            max = minValue;
        }

        // Set maximum
        maxValue = max;
    }

    /**
     * Return the maximum scaled value
     *
     * @return the maximum scaled value
     */
    public float getMaxValue()
    {
        return maxValue;
    }

    /**
     * Get the address
     *
     * @return the address
     */
    public String getAddress()
    {
        return monitor.getAddress();
    }

    /**
     * Set the address both locally and in the set bean
     *
     * @param address the new address
     */
    public void setAddress(String address)
    {
        monitor.setAddress(address);
        // The setter copies what the monitor stored, so reads and writes use one address.
        setter.setAddress(monitor.getAddress());
    }

    /**
     * Get the datatype
     *
     * @return the short datatype;
     */
    public short getDatatype()
    {
        return monitor.getDatatype();
    }

    /**
     * Set the datatype
     *
     * @param datatype the new short datatype
     */
    public void setDatatype(short datatype)
    {
        // Set the monitor datatype
        monitor.setDatatype(datatype);
        setter.setDatatype(monitor.getDatatype());

        // Correct max/min value
        setMinValue(minValue);
        // Re-clamp the existing limits into the new datatype's range. The minimum goes first, so
        // the maximum is then kept at or above it.
        setMaxValue(maxValue);
    }

    // called when bar is dragged
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // Notify that a write will occur
        if (fEnabled)
        {
            // Adjustments while input is disabled are ignored, and nothing is written.
            readSupport.updateNotify();
        } else
        {
            return;
        }

        try
        {
            // EU scale values
            float minS = getMinimum();
            // Maps the bar position linearly onto minValue..maxValue. With a bar range of 0..100
            // and a scaled range of 0..500, the factor is 5 and a bar value of 20 sends 100.
            float maxS = getMaximum();
            float value = getValue();

            // Calculate scale factor
            float factor = (maxValue - minValue) / (maxS - minS);

            // Convert scaled value back to engineering units
            value = (value - minS) * factor + minValue;
            setter.setValue(new Float(value));

            // Send new value to controller
            setter.sendValues();
        } catch (Exception ex)
        {
            // Any failure while setting or sending is recorded as the widget's error status with
            // its message, and is not thrown to the AWT event thread.
            writeSupport.setStatus(true, ex.getMessage());
        }
    }
}
