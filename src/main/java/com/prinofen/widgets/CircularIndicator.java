/*
 * Draws the pointer of a round gauge within the inherited clip. Each paint first fills the
 * previous pointer polygon with ptrBkgrnd, then fills the new one, so only the pointer area is
 * redrawn. The stored polygon is dropped whenever the sweep or bounds change, because it no longer
 * matches the dial.
 */
package com.prinofen.widgets;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.Serializable;

class CircularIndicator extends LiveCircle
	implements Serializable
{
	static final long serialVersionUID = 4644717054183519950L;
	
	static final int NEEDLE_PTR = 0;
	static final int ARROW_PTR  = 1;
	static final int HAND_PTR   = 2;
	static final int N_PTR      = 3;

	private int ptrType = NEEDLE_PTR;
	private int dialBandWidth;
	private double dialRadius;
	/**
	 * Being transient and null after deserialization, the first paint draws without erasing.
	 */
	private transient Polygon oldPointer;

	void setDegSweep(int sweep)
	{
		super.setDegSweep(sweep);
		oldPointer = null;
	}

	void setPointerType(int ptrType)
	{
		this.ptrType = ptrType;
	}

	int getPointerType()
	{
		return ptrType;
	}

	void setDialBandWidth(int width)
	{
		dialBandWidth = width;
	}

	void setBounds(Rectangle bounds, double cx, double cy, double r)
	{
		super.setBounds(bounds, cx, cy, r);
		// The pointer lengths use this radius, which lies inside the dial band.
		dialRadius = r - dialBandWidth;
		oldPointer = null;
	}

	void paint(Graphics g)
	{
		Shape savedClip = g.getClip();
		g.setClip(clip);
		drawPointer(g);
		g.setClip(savedClip);
	}
	
	private void drawPointer(Graphics g)
	{
		double sweep = degSweep * Math.PI / 180.0;
		// The sweep is centred on 12 o'clock. For 270° the minimum sits at 5π/4 (lower left) and
		// the maximum at -π/4 (lower right). Angle falls as value rises, so the pointer turns
		// clockwise.
		double start = (Math.PI - sweep) / 2.0 + sweep; // radians CCW from 3 o'clock
		double scale = (maximum - minimum) / sweep;
		// With a 270° sweep, a value halfway through the range gives 5π/4 - 3π/4 = π/2, straight
		// up.
		double angle = start - (value - minimum) / scale;
		double width, length;
		Polygon pointer;
		
		// width is the angular spread of the base points either side of the pointer's angle. A
		// needle spreads ±90° at 15% of the radius, giving a short base across the centre. The
		// hand adds a tail point at the centre.
		if( ptrType == HAND_PTR )
		{
			width = (sweep / (2.0 * Math.PI)) * 0.22; // radians
			length = dialRadius - 1.0;
		} else if( ptrType == NEEDLE_PTR ) {
			width = Math.PI / 2.0; // radians
			length = dialRadius * 0.15;
		} else {
			width = (sweep / (2.0 * Math.PI)) * 0.35; // radians
			length = dialRadius - 1.0;
		}
	
		pointer = new Polygon();
		if( ptrType == HAND_PTR )
		{
			// the "tail" of the hand
			pointer.addPoint(
				(int) (cx + 0.5),
				(int) (cy + 0.5)
			);
		}
		// Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel.
		pointer.addPoint(
			(int) (cx + length * Math.cos(angle - width) + 0.5),
			(int) (cy - length * Math.sin(angle - width) + 0.5)
		);
		pointer.addPoint(
			(int) (cx + (outerRadius - 2.0) * Math.cos(angle) + 0.5),
			(int) (cy - (outerRadius - 2.0) * Math.sin(angle) + 0.5)
		);
		pointer.addPoint(
			(int) (cx + length * Math.cos(angle + width) + 0.5),
			(int) (cy - length * Math.sin(angle + width) + 0.5)
		);
		
		if( oldPointer != null )
		{
			g.setColor(ptrBkgrnd);
			g.fillPolygon(oldPointer);
		}
		g.setColor(ptrColor);
		g.fillPolygon(pointer);
		oldPointer = pointer;
	}
}
