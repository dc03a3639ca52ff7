package com.prinofen.widgets;

import com.prinofen.factorycast.ValuesArray;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyEditorSupport;

/**
 * A PropertyEditor to edit the values in a list box or slider.
 */
public class ValuesEditor extends PropertyEditorSupport
{
    /**
     * Null until a value is set. The edited property is an array of numbers.
     */
    private Number[] values;

    /**
     * Get the value of the property.
     *
     * @return The value of the property.
     */
    public Object getValue()
    {
        return values;
    }

    /**
     * Set the value of the property.
     *
     * @param o The new value of the property.
     */
    public void setValue(Object o)
    {
        // Accepts null. Anything other than a Number array throws ClassCastException.
        values = (Number[]) o;
    }

    /**
     * Does this property provide a custom editor?
     *
     * @return <code>true</code> if the propertyEditor provides a custom
     *         editor, so that the custom editor component can be invoked via the
     *         getCustomEditor method.
     */
    public boolean supportsCustomEditor()
    {
        return true;
    }

    /**
     * Return a component which allows property to be edited. The component should
     * support paint() and fire PropertyChange events.
     *
     * @return The component in which to edit the property.
     */
    public Component getCustomEditor()
    {
        // A new panel each time, filled from the values held at that moment.
        return new ValuesEditorPanel(this);
    }

    /**
     * Does this editor paint a representation of the value?
     *
     * @return <code>true</code> since paintValue draws the first and last
     *         values.
     */
    public boolean isPaintable()
    {
        return true;
    }

    /**
     * Paint a representation of the value into a given area of screen real
     * estate. 
     *
     * @param g The graphic context into which the value should be painted.
     * @param r The Rectangle within which the painting should be done.
     */
    public void paintValue(Graphics g, Rectangle r)
    {
        // Null or empty shows a blank box, one value shows just that value, and more show first
        // and last, e.g. "1 ... 9".
        StringBuffer s = new StringBuffer(values != null && values.length > 0 ? values[0].toString() : "");

        if (values != null && values.length > 1)
        {
            s.append(" ... ").append(values[values.length - 1]);
        }

        g.setColor(Color.white);
        g.fillRect(r.x, r.y, r.width, r.height);
        g.setColor(Color.black);
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
        // Baseline 6 pixels above the bottom edge, 2 pixels in from the left.
        g.drawString(s.toString(), r.x + 2, r.y + r.height - 6);
    }

    /**
     * Return a Java initialization string for the current value of the property.
     * The getAsText string alone won't initialize a property of type Number[],
     * so the value is rebuilt through a ValuesArray.
     *
     * @return A Java initialization string representing the current value.
     */
    public String getJavaInitializationString()
    {
        StringBuffer s = new StringBuffer();
        // Wraps the getAsText form in a ValuesArray call. Values 1 and 2 give (new
        // com.prinofen.factorycast.ValuesArray("1;2;")).getNUMBERS().
        s.append("(new com.prinofen.factorycast.ValuesArray(\"");
        s.append(getAsText());
        s.append("\")).getNUMBERS()");
        return s.toString();
    }

    /**
     * Set the property value by parsing a given String.
     *
     * @param text String value of property
     * @exception IllegalArgumentException Thrown when value cannot be parsed
     *            or is out of range.
     */
    public void setAsText(String text) throws IllegalArgumentException
    {
        // If ValuesArray fails to parse, the exception propagates before values is replaced, and
        // no change event fires.
        values = (new ValuesArray(text)).getNUMBERS();
        firePropertyChange();
    }

    /**
     * Get the property value as a string suitable for presentation.
     * 
     * @return get the string value of a property.
     */
    public String getAsText()
    {
        StringBuffer s = new StringBuffer();

        if (values != null)
        {
            for (int i = 0; i < values.length; i++)
            {
                // Every value is followed by ';', the last included: [1, 2] gives "1;2;".
                s.append(values[i].toString());
                s.append(";");
            }
        }

        // Null values give an empty string.
        return s.toString();
    }

}
