package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.text.NumberFormat;

/////////////////////////////////////////////////////////////////
//
//	Scale.java
//
/////////////////////////////////////////////////////////////////
/**
 * Scale UI delegate abstract implementation base
 */
abstract class Scale implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
	 */
	static final long serialVersionUID = 3788899871686348269L;
    
	/** Minimum value */
	protected float minval;
	/** Maximum value */
	protected float maxval;
	/** Centers end labels (vs aligning their ends on major tics) */
	protected boolean fCenterEndLabels;
	/** Minor tic count */
	protected int minorTics = 5;
	/** Major tic count */
	protected int majorTics = 1;
	/** Minor tic length */
	protected int minorTicSize = 8;
	/** Major tic length */
	protected int majorTicSize = 12;
	/** Formatting precision -1 auto, 0 thru 6 fixed */
	protected int precision;
	/** Number formatter */
	protected transient NumberFormat format;
    /** Color of foreground elements */
	protected Color foreground = Color.black;
	/** Scale font */
	protected Font font = new Font ("SansSerif", Font.PLAIN, 12);
	/** Scale area */
	protected Rectangle box = new Rectangle ();
	
/////////////////////////////////////////////////////////////////
//
//	Constructors
//
/////////////////////////////////////////////////////////////////
	/** Construct a uncentered scale (aligns end labels on major tics). */ 
	Scale () {
	} // constructor 
	
	/** Construct a scale with optional end label centering */ 
	Scale (boolean fCenterEndLabels) {
		// The no-argument constructor leaves this false, so end labels align on major tics.
		this.fCenterEndLabels = fCenterEndLabels;
	} // constructor 

	/** 
	 * Paint implementation
	 * @param g Graphics handle
	 */
	abstract void paint (Graphics g);

/////////////////////////////////////////////////////////////////
//
//	Generic Components method
//
/////////////////////////////////////////////////////////////////
	/** Return minimum size */
	abstract Dimension getMinimumSize ();

/////////////////////////////////////////////////////////////////
//
//	Access methods
//
/////////////////////////////////////////////////////////////////
	/**
	 * Access method
     * @param box Scale/overall bounding box (Rectangle)
	 */
	void setBounds (Rectangle box) {this.box = box;} 

	/**
	 * Access method
     * @param min Scale minimum value (float)
	 */
	void setMinimum (float min) {this.minval = min;} 

	/**
	 * Access method
     * @param max Scale maximum value (float)
	 */
	void setMaximum (float max) {this.maxval = max;} 

	/**
	 * Access method
	 * @param precision precision (-1 - 6)
	 */
	void setPrecision (int precision) {
		// Make sure precision is valid
		this.precision = Math.min (Math.max (precision, -1), 6);
		// The value is clamped to -1..6, so 9 becomes 6 and -5 becomes -1. An existing formatter
		// is updated in place. With -1 its digits are left alone, because formatValue bypasses it.
		if (format != null && this.precision >= 0) {
			format.setMaximumFractionDigits (this.precision);
			format.setMinimumFractionDigits (this.precision);
		}
	} // setPrecision 

	int getPrecision () {return precision;}

	void setForeground (Color foreground) {this.foreground = foreground;} 
	Color getForeground () {return foreground;}

	void setFont (Font font) {this.font = font;}
	Font getFont () {return font;}

	/**
	 * The count is clamped to 0..100, so 150 becomes 100.
	 */
	void setMinorTics (int minorTics) {
        // If invalid, clip
        this.minorTics = Math.min (Math.max (minorTics, 0), 100);
    } // setMinorTics 
	int getMinorTics () {return minorTics;}
	
	/**
	 * The count is clamped to 0..100, like the minor tics.
	 */
	void setMajorTics (int majorTics) {
        // If invalid, clip
        this.majorTics = Math.min (Math.max (majorTics, 0), 100);
    } // setMajorTics 
	int getMajorTics () {return majorTics;}
	
    /**
     * Minor tic mark size
     * @param size in pixels
     */
	void setMinorTicSize (int size) {
        // If invalid, clip
        if (size < 0) size = 0;
        // Negative sizes become 0; there is no upper bound.
        this.minorTicSize = size;
    } // setMinorTicSize 
	int getMinorTicSize () {return minorTicSize;}
	
    /**
     * Major tic mark size
     * @param size in pixels
     */
	void setMajorTicSize (int size) {
        // If invalid, clip
        if (size < 0) size = 0;
        // Negative sizes become 0; there is no upper bound.
        this.majorTicSize = size;
    } // setMajorTicSize 
	int getMajorTicSize () {return majorTicSize;}
	
/////////////////////////////////////////////////////////////////
//
//	Local methods
//
/////////////////////////////////////////////////////////////////
	/** 
	 * Helper method - Format value based on precision setting
	 * @param value the value to be formatted
	 * @return the string format of the value
	 */
	String formatValue (float value) {
		// format is transient, so it is null at first and after deserialization. It is created
		// lazily, and only when a fixed precision is set. precision defaults to 0, giving whole
		// numbers.
		if (format == null && precision >= 0) {
			format = NumberFormat.getInstance();
			format.setMaximumFractionDigits(precision);
			format.setMinimumFractionDigits(precision);
		}
		// Precision -1 uses Float's own text, so 2.5f gives "2.5". With precision 2, NumberFormat
		// gives two decimals in the default locale, possibly with grouping, such as "1,234.50".
		if (precision < 0)
			return String.valueOf(value);
		return format.format(value);
	} // formatValue 

} // Scale
