package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

/////////////////////////////////////////////////////////////////
//
//	LiveCircle.java
//
/////////////////////////////////////////////////////////////////
/**
 * Rotary pointer UI delegate abstract implementation base.
 * The minimum lies at the left end of the sweep, the maximum at
 * the right end, the sweep symmetric about 12 o'clock.
 */
abstract class LiveCircle implements Serializable {
	/**
	 * Fixed so that saved displays still deserialize after the class changes.
	 */
	static final long serialVersionUID = -2718004532795518436L;

	/** Drawing clip */
	protected Rectangle clip = new Rectangle ();
	/** Dial centre */
	protected double cx, cy;
	/** Radius available to the pointer */
	protected double outerRadius;
	/** Sweep in degrees */
	protected int degSweep = 270;
	/** Current value */
	protected float value;
	/** Minimum value */
	protected float minimum;
	/** Maximum value */
	protected float maximum = 100;
	/** Pointer color */
	protected Color ptrColor = Color.darkGray;
	/** Color behind the pointer */
	protected Color ptrBkgrnd = Color.lightGray;

	/** 
	 * Paint implementation
	 * @param g Graphics handle
	 */
	abstract void paint (Graphics g);

/////////////////////////////////////////////////////////////////
//
//	Access methods
//
/////////////////////////////////////////////////////////////////
	/**
	 * Access method
	 * @param clip drawing clip
	 * @param cx dial centre x
	 * @param cy dial centre y
	 * @param radius radius available to the pointer
	 */
	void setBounds (Rectangle clip, double cx, double cy, double radius) {
		// The rectangle is kept by reference; later changes the caller makes to it show here.
		this.clip = clip;
		this.cx = cx;
		this.cy = cy;
		this.outerRadius = radius;
	} // setBounds 

	/**
	 * The sweep is kept within 30..330 degrees; for example, 360 becomes 330 and 0 becomes 30.
	 */
	void setDegSweep (int degSweep) {
		// If invalid, clip
		this.degSweep = Math.min (Math.max (degSweep, 30), 330);
	} // setDegSweep 
	int getDegSweep () {return degSweep;}

	void setEUValue (float value) {
		// The value is clamped to [minimum, maximum]. This relies on minimum <= maximum, which
		// both range setters keep.
		this.value = Math.min (Math.max (value, minimum), maximum);
	} // setEUValue 
	float getEUValue () {return value;}

	void setEUMinimum (float min) {
		min = Bar.limitFloat (min);
		// A minimum above the maximum is lowered to it, giving a zero range rather than an
		// inverted one.
		if (min > maximum) min = maximum;
		minimum = min;
		// Re-clamp the current value into the new range.
		setEUValue (value);
	} // setEUMinimum 
	float getEUMinimum () {return minimum;}

	void setEUMaximum (float max) {
		max = Bar.limitFloat (max);
		// A maximum below the minimum is raised to it.
		if (max < minimum) max = minimum;
		maximum = max;
		setEUValue (value);
	} // setEUMaximum 
	float getEUMaximum () {return maximum;}

	void setPointerColor (Color ptrColor) {this.ptrColor = ptrColor;}
	Color getPointerColor () {return ptrColor;}

	void setPointerBackground (Color ptrBkgrnd) {this.ptrBkgrnd = ptrBkgrnd;}

} // LiveCircle
