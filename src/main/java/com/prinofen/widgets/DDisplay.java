/*
 * Holds the state of a numeric readout and paints it. The value is formatted by a format code and
 * precision, optional units are appended, and the text is centred in a box and coloured by four
 * alarm limits. Each limit is clamped into [minimum, maximum] when set, and is clamped again
 * whenever the range changes. The formatter and the deadband filter are transient and are built
 * lazily on first use, so they reappear after deserialization. The owner must call setBounds
 * before paint, because the box starts empty.
 */
package com.prinofen.widgets;

import com.prinofen.dt.DT;
import com.prinofen.dt.FT;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

class DDisplay implements Serializable {

    static final long serialVersionUID = 8468796123164988639L;

    /**
     * Passed to FT.formatValue for format codes 3, 4, 6 and 7.
     */
    private short datatype = DT.INT;
    private Rectangle box = new Rectangle();
    private Number value = new Integer(0);
    private String units = "";
    private float minimum = 0;
    private float maximum = 100;
    private int deadband = 0;
    /**
     * Code 2 uses decimal formatting, codes 3, 4, 6 and 7 go to FT, and any other code shows "?".
     */
    private int format = 2;
    /**
     * A precision of -1 prints value.toString(); 0 to 6 fixes that many fraction digits.
     */
    private int precision = 0;
    private Color foreground = Color.black;
    private Color background = Color.lightGray;
    private Font font = new Font("SansSerif", Font.PLAIN, 18);
    /**
     * Indexed 0 LoLo, 1 Lo, 2 Hi, 3 HiHi. The defaults give 0, 0, 100, 100, so only values outside
     * 0..100 take a limit colour.
     */
    private float[] limits = { minimum, minimum, maximum, maximum };
    private Color[] colors = { Color.red, Color.yellow, Color.yellow, Color.red };
    private transient DeadbandFilter dbfilter;
    private transient DecimalFormat formatter;

    Dimension getMinimumSize() {
        FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
        return new Dimension(16, fm.getHeight());
    }

    void setBounds(Rectangle r) {
        box = r;
    }

    void setDatatype(short i) {
        datatype = i;
    }

    void setValue(Number v) {
        value = v;
    }

    Number getValue() {
        return value;
    }

    void setUnits(String s) {
        units = s;
    }

    String getUnits() {
        return units;
    }

    void setFormat(int i) {
        format = i;
    }

    int getFormat() {
        return format;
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

    void setFont(Font f) {
        font = f;
    }

    Font getFont() {
        return font;
    }

    void setDeadband(int d) {
        // Treated as a percent of the span and clamped to 0..10, so 15 becomes 10.
        deadband = Math.min(Math.max(d,0),10);
        if (dbfilter != null)
            dbfilter.setDeadband(minimum,maximum,deadband);
    }

    int getDeadband() {
        return deadband;
    }

    void setPrecision(int i) {
        // A formatter that already exists is updated only for precision 0..6; at -1 it keeps its
        // old digits but is bypassed.
        precision = Math.min(Math.max(i,-1),6);
        if (formatter != null && precision >= 0) {
            formatter.setMaximumFractionDigits(precision);
            formatter.setMinimumFractionDigits(precision);
        }
    }

    int getPrecision() {
        return precision;
    }

    void setLimitColor(int i, Color c) {
        colors[i] = c;
    }

    Color getLimitColor(int i) {
        return colors[i];
    }

    void setLimitValue(int i, float f) {
        // For example, with range 0..100, a request of 150 stores 100 and -5 stores 0.
        limits[i] = Math.min(Math.max(f,minimum),maximum);
    }

    float getLimitValue(int i) {
        return limits[i];
    }

    void setMinimum(float min) {
        // Minimum never exceeds maximum, and every limit is raised to at least the new minimum.
        min = Bar.limitFloat(min);
        if (min > maximum)
            min = maximum;
        minimum = min;
        for (int i=0; i < limits.length; i++)
            limits[i] = Math.max(limits[i],minimum);
        if (dbfilter != null)
            dbfilter.setDeadband(minimum,maximum,deadband);
    }

    float getMinimum() {
        return minimum;
    }

    void setMaximum(float max) {
        // Maximum never drops below minimum, and every limit is lowered to at most the new
        // maximum.
        max = Bar.limitFloat(max);
        if (max < minimum)
            max = minimum;
        maximum = max;
        for (int i=0; i < limits.length; i++)
            limits[i] = Math.min(limits[i],maximum);
        if (dbfilter != null)
            dbfilter.setDeadband(minimum,maximum,deadband);
    }

    float getMaximum() {
        return maximum;
    }

    void paint(Graphics g) {
        String sval;
        FontMetrics fm = g.getFontMetrics(font);
        int x, y;

        sval = formattedValue();
        if (units.length() > 0)
            sval = sval + " " + units;

        // Centres the text horizontally; text wider than the box is pinned to the left edge so its
        // start stays visible.
        x = box.x + (box.width - fm.stringWidth(sval))/2;
        if (x < box.x)
            x = box.x;
        // Computes a centred baseline. For example, box.y 0, height 40, font height 20 and descent
        // 4 give y = 30 - 4 = 26.
        y = box.y + (box.height + fm.getHeight())/2 - fm.getDescent();
        g.setColor(background);
        g.fillRect(box.x,box.y,box.width,box.height);
        g.setColor(valueColor());
        g.setFont(font);
        g.drawString(sval,x,y);
    }

    private String formattedValue() {
        // Created only when precision is 0 or more; at -1, case 2 returns before formatter is
        // used.
        if (formatter == null && precision >= 0) {
            formatter = (DecimalFormat)NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(precision);
            formatter.setMinimumFractionDigits(precision);
        }
        switch (format) {
            case 2:
                if (precision < 0)
                    return value.toString();
                return formatter.format(value.doubleValue());
            case 3:
            case 4:
            case 6:
            case 7:
                return FT.formatValue(value,format,datatype);
            default:
                return "?";
        }
    }

    private Color valueColor() {
        if (dbfilter == null) {
            // The first paint seeds the filter with the current value; every later paint feeds it
            // the new value.
            dbfilter = new DeadbandFilter(value.floatValue());
            dbfilter.setDeadband(minimum,maximum,deadband);
        }
        else dbfilter.newValue(value.floatValue());

        // Outer limits are checked before inner ones. With limits 10, 20, 80, 90 and deadband 0, a
        // value of 15 fails the <10 test, passes <20, and gets colors[1].
        if (dbfilter.lowValue() < limits[0])
            return colors[0];
        if (dbfilter.lowValue() < limits[1])
            return colors[1];
        if (dbfilter.highValue() > limits[3])
            return colors[3];
        if (dbfilter.highValue() > limits[2])
            return colors[2];

        return foreground;
    }
}
