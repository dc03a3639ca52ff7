package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

/////////////////////////////////////////////////////////////////
//
//	MScale.java
//
/////////////////////////////////////////////////////////////////
/**
 * Rotary scale UI delegate abstract implementation base.
 * Tic 0 lies at the maximum (right) end of the sweep, tic
 * majorTics at the minimum (left) end, the sweep symmetric
 * about 12 o'clock.
 */
abstract class MScale extends Scale implements Serializable {
	/**
	 * Fixed so that saved displays still deserialize after the class changes.
	 */
	static final long serialVersionUID = -1370436270358146262L;

	/** Sweep in degrees */
	protected int degSweep = 270;
	/** Dial centre */
	protected double cx, cy;
	/** Radius of the tic ring */
	protected double ticRadius;
	/** Inner edge of the dial band */
	protected double colorRadius;
	/** Width of the dial band */
	private int dialBandWidth = 10;
	/** Room kept below the centre */
	private int bottomPad;

	/** Return the length in pixels of the longest label */
	abstract int getLabelLength ();

	/** Return the label of major tic i */
	abstract String getLabel (int i);

/////////////////////////////////////////////////////////////////
//
//	Access methods
//
/////////////////////////////////////////////////////////////////
	void setDegSweep (int degSweep) {
		// If invalid, clip
		this.degSweep = Math.min (Math.max (degSweep, 30), 330);
	} // setDegSweep 
	int getDegSweep () {return degSweep;}

	void setDialBandWidth (int width) {
		// If invalid, clip
		this.dialBandWidth = Math.max (width, 0);
	} // setDialBandWidth 
	int getDialBandWidth () {return dialBandWidth;}

	void setBottomPad (int pad) {
		// If invalid, clip
		this.bottomPad = Math.max (pad, 0);
	} // setBottomPad 

	Rectangle getBounds () {return box;}
	double getCenterX () {return cx;}
	double getCenterY () {return cy;}
	/** Area inside the dial band, where pointer and knob live */
	double getInnerRadius () {return colorRadius;}

	/**
	 * Store the box and lay out the dial, keeping room for tics and
	 * labels around the tic ring.
     * @param box Scale/overall bounding box (Rectangle)
	 */
	void setBounds (Rectangle box) {
		super.setBounds (box);
		double drop = getDrop ();
		int margin = getMargin ();
		// The largest tic ring that fits: 2r across the width; r above the centre, r*drop below it
		// and bottomPad in the height. For a 270 degree sweep (drop about 0.707) in a 200x150 box
		// with no pad, this is min(100, 87.9) - margin.
		double radius = Math.min (box.width / 2.0,
			(box.height - bottomPad) / (1 + drop)) - margin;
		// A box smaller than the margins gives a zero radius, not a negative one.
		ticRadius = Math.max (radius, 0);
		colorRadius = Math.max (ticRadius - dialBandWidth, 0);

		// Centre the dial in the box
		double above = margin + ticRadius;
		double below = bottomPad + (ticRadius + margin) * drop;
		cx = box.x + box.width / 2.0;
		// The vertical space left over is split evenly above and below the dial.
		cy = box.y + (box.height - above - below) / 2 + above;
	} // setBounds 

/////////////////////////////////////////////////////////////////
//
//	Generic Components method
//
/////////////////////////////////////////////////////////////////
	/** Return the size that fits a tic ring of dial band width + 30 */
	Dimension getMinimumSize () {
		// The inverse of setBounds for a tic ring of radius dialBandWidth + 30, which leaves an
		// inner radius of 30.
		double outer = dialBandWidth + 30 + getMargin ();
		return new Dimension ((int) Math.ceil (2 * outer),
			(int) Math.ceil (outer * (1 + getDrop ())) + bottomPad);
	} // getMinimumSize 

	/** 
	 * Paint the tic ring, the tics and the labels
	 * @param g Graphics handle
	 */
	void paint (Graphics g) {
		// With no tics at all, not even the ring is drawn.
		if (majorTics == 0 && minorTics == 0) return;

		g.setColor (foreground);
		g.setFont (font);
		FontMetrics fm = g.getFontMetrics (font);

		int bound = (int) (2 * ticRadius + 0.5);
		// drawArc angles are in degrees counterclockwise from 3 o'clock, so 270 gives a start of
		// -45 and an end at 225. Integer division rounds odd sweeps toward zero. A width of
		// bound-1 is passed because drawArc covers width+1 pixels.
		g.drawArc ((int) (cx - ticRadius + 0.5), (int) (cy - ticRadius + 0.5),
			bound - 1, bound - 1, (180 - degSweep) / 2, degSweep);

		// Counterclockwise from the maximum end
		double sweep = degSweep * Math.PI / 180;
		// In radians this is the right (maximum) end; 270 degrees gives -pi/4. Increasing i moves
		// counterclockwise toward the minimum.
		double start = (Math.PI - sweep) / 2;
		if (minorTics > 0) {
			// Using <= puts a tic at both ends, minorTics+1 tics in all.
			for (int i = 0; i <= minorTics; i++)
				drawTic (g, start + sweep * i / minorTics, minorTicSize);
		}
		if (majorTics > 0) {
			double r = ticRadius + majorTicSize + 2;
			for (int i = 0; i <= majorTics; i++) {
				double angle = start + sweep * i / majorTics;
				drawTic (g, angle, majorTicSize);

				// Push the text box outward so it stays off the ring
				String label = getLabel (i);
				int w = fm.stringWidth (label);
				int h = fm.getHeight ();
				// Moves the text box's centre out by half its width and height along the ray.
				// Screen y grows downward, hence the minus in y.
				double x = cx + (r + w / 2.0) * Math.cos (angle) - w / 2.0;
				double y = cy - (r + h / 2.0) * Math.sin (angle) - h / 2.0;
				// drawString takes a baseline, so the ascent is added to the top of the box.
				g.drawString (label, (int) (x + 0.5), (int) (y + 0.5) + fm.getAscent ());
			}
		}
	} // paint 

/////////////////////////////////////////////////////////////////
//
//	Local methods
//
/////////////////////////////////////////////////////////////////
	/** Room outside the tic ring for tics and labels */
	private int getMargin () {
		// This must cover what paint draws outside the ring: the tic length, a 2-pixel gap and the
		// label.
		return getLabelLength () + majorTicSize + 2;
	} // getMargin 

	/** How far the sweep ends drop below the centre, per unit of radius */
	private double getDrop () {
		// A sweep of 180 degrees or less ends at or above the centre. For 270, the ends drop
		// sin(45 degrees), about 0.707 of the radius.
		if (degSweep <= 180) return 0;
		return Math.sin ((degSweep - 180) * Math.PI / 360);
	} // getDrop 

	/** Draw a tic outward from the ring */
	private void drawTic (Graphics g, double angle, int size) {
		double c = Math.cos (angle);
		double s = Math.sin (angle);
		// y is subtracted because screen y grows downward; adding 0.5 rounds to the nearest pixel.
		g.drawLine ((int) (cx + ticRadius * c + 0.5), (int) (cy - ticRadius * s + 0.5),
			(int) (cx + (ticRadius + size) * c + 0.5), (int) (cy - (ticRadius + size) * s + 0.5));
	} // drawTic 

} // MScale
