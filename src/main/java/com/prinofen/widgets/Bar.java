/*
 * Abstract base for a bar-style gauge that holds a value, a minimum-to-maximum range, four limit
 * thresholds with their colors, and a deadband, while subclasses supply painting and minimum size.
 * The range setters keep the minimum at or below the maximum, pull the limits back inside the
 * range, and pass the new range and deadband to the filter if one exists. barColor builds a
 * DeadbandFilter from the current value on first use, then uses its low and high readings to pick
 * a limit color or the foreground.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

abstract class Bar implements Serializable {
    static final long serialVersionUID = -5543615966263683005L;

    /**
     * Transient, so it is null after deserialization and is rebuilt on the next barColor call.
     */
    private transient DeadbandFilter dbfilter;
    protected float value;
    protected float minimum;
    protected float maximum = 100.0F;
    protected int deadband;
    protected Color foreground = Color.blue;
    protected Color background = Color.cyan;
    protected Rectangle box = new Rectangle();
    /**
     * Field initializers run in textual order, so this starts as {0, 0, 100, 100}.
     */
    protected float[] limits = { minimum, minimum, maximum, maximum };
    protected Color[] colors = { Color.red, Color.yellow, Color.yellow, Color.red };

    abstract void paint(Graphics g);

    abstract Dimension getMinimumSize();

    void setBounds(Rectangle r) {
        box = r;
    }

    void setValue(float v) {
        value = v;
    }

    float getValue() {
        return value;
    }

    void setForeground(Color c) {
        foreground = c;
    }

    Color getForeground() {
        return foreground;
    }

    void setBackground(Color c) {
        background = c;
    }

    Color getBackground() {
        return background;
    }

    void setDeadband(int d) {
        // Clamped to 0 through 10; for example 15 becomes 10 and -3 becomes 0.
        deadband = Math.min(Math.max(d, 0), 10);
        if (dbfilter != null)
            dbfilter.setDeadband(minimum, maximum, deadband);
    }

    int getDeadband() {
        return deadband;
    }

    void setLimitColor(int l, Color c) {
        colors[l] = c;
    }

    Color getLimitColor(int l) {
        return colors[l];
    }

    void setLimitValue(int l, float v) {
        // Indices outside 0 to 3 throw ArrayIndexOutOfBoundsException, and the value is clamped
        // into the current range.
        limits[l] = Math.min(Math.max(v, minimum), maximum);
    }

    float getLimitValue(int l) {
        return limits[l];
    }

    void setMinimum(float m) {
        float ml = limitFloat(m);
        if (ml > maximum)
            ml = maximum;
        minimum = ml;
        for (int l = 0; l < limits.length; ++l) {
            // Raises any limit below the new minimum; setMinimum(20) turns {0, 0, 100, 100} into
            // {20, 20, 100, 100}.
            limits[l] = Math.max(limits[l], minimum);
        }
        if (dbfilter != null)
            dbfilter.setDeadband(minimum, maximum, deadband);
    }

    float getMinimum() {
        return minimum;
    }

    void setMaximum(float m) {
        float mx = limitFloat(m);
        if (mx < minimum)
            mx = minimum;
        maximum = mx;
        for (int l = 0; l < limits.length; ++l) {
            limits[l] = Math.min(limits[l], maximum);
        }
        if (dbfilter != null)
            dbfilter.setDeadband(minimum, maximum, deadband);
    }

    float getMaximum() {
        return maximum;
    }

    protected Color barColor() {
        if (dbfilter == null) {
            dbfilter = new DeadbandFilter(value);
            dbfilter.setDeadband(minimum, maximum, deadband);
        } else {
            dbfilter.newValue(value);
        }

        // Low limits are checked before high ones, and outer limit 0 before inner limit 1, so a
        // reading below both returns colors[0].
        if (dbfilter.lowValue() < limits[0])
            return colors[0];
        if (dbfilter.lowValue() < limits[1])
            return colors[1];
        // Likewise outer limit 3 is checked before inner limit 2.
        if (dbfilter.highValue() > limits[3])
            return colors[3];
        if (dbfilter.highValue() > limits[2])
            return colors[2];
        return foreground;
    }

    // Clamps a non-zero value's magnitude into the finite, non-zero float range, keeping its sign.
    static final float limitFloat(float w) {
        float lim;
        if (w > 0.0F) {
            lim = Math.min(Math.max(w, Float.MIN_VALUE), Float.MAX_VALUE);
        } else if (w < 0.0F) {
            lim = Math.min(Math.max(w, -Float.MAX_VALUE), -Float.MIN_VALUE);
        } else {
            // Zero passes through unchanged because neither comparison holds.
            lim = w;
        }
        return lim;
    }
}
