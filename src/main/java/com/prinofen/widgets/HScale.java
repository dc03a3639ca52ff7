/*
 * Draws a horizontal numeric ruler from minval to maxval, with major tics labelled through
 * formatValue, unlabelled minor tics and a base line along the tic side. With TOP the labels sit
 * above tics that reach the base line at the bottom of the box. With BOTTOM the tics start at the
 * top of the box and the labels sit at its bottom. Minimum size covers the two end labels when
 * there are major tics, or else one pixel per minor tic line.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

class HScale extends Scale implements Serializable
{
	HScale(boolean fCenterEndLabels)
	{
		super(fCenterEndLabels);
	}

	/**
	 * Orientation values; the one-argument constructor leaves orientation at TOP.
	 */
	static final int TOP = 0;
	static final int BOTTOM = 1;
	HScale(boolean fCenterEndLabels, int orientation)
	{
		super(fCenterEndLabels);
		this.orientation = orientation;
	}

	Dimension getMinimumSize()
	{
		Dimension result = new Dimension(0,0);
		if (majorTics > 0)
		{
			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
			result.height = fm.getHeight() + majorTicSize;  
			// Only the two end labels are measured, so the widths of intermediate labels are not
			// part of the minimum.
			result.width =	fm.stringWidth(formatValue(minval)) +
							fm.stringWidth(formatValue(maxval));
		}
		else if (minorTics > 0)
		{
			// we assume a least 1 pixel between minor tics
			//
			result.height = minorTicSize;  
			// The loop draws minorTics lines and the right end adds one more, so minorTics + 1
			// columns are needed.
			result.width = minorTics+1;
		}
		return result;
	}

	void paint(Graphics g)
	{
		g.setColor(foreground);

		if (majorTics > 0)
		{
			FontMetrics fm = g.getFontMetrics(font);
			g.setFont(font);

			int tickTop = 0;
			int tickBottom = 0;
			if (orientation == TOP)
			{
				tickTop = box.y + fm.getHeight();
				tickBottom = box.y + box.height - 1;
			}
			else
			{
				tickTop = box.y;
				tickBottom = box.y + majorTicSize - 1;
			}

			int labelBaseline = 0;
			if (orientation == TOP)
			{
				labelBaseline = tickTop - fm.getDescent();
			}
			else
			{
				labelBaseline = box.y + box.height - fm.getDescent();
			}

			{	
				String minimumLabel = formatValue(minval);
				int labelWidth = fm.stringWidth(minimumLabel);
				int leftX = box.x;
				int labelLeft = leftX;
				// Without centring, the minimum label starts at the left edge so it stays inside
				// the box.
				if (fCenterEndLabels)
				{
					labelLeft -= (labelWidth / 2);
				}
				g.drawString(minimumLabel, labelLeft, labelBaseline);
				g.drawLine(leftX, tickTop, leftX, tickBottom);
			}

			// Casts to double before subtracting, so the difference is taken in double precision.
			double range = (double)maxval - minval;

			for (int i=1;  i < majorTics;  ++i)
			{
				// With minval 0, maxval 100 and majorTics 4, i runs from 1 to 3 and gives labels
				// 25, 50 and 75 at a quarter, a half and three quarters of the width.
				double fraction = ((double)i) / majorTics;
				float value = (float)(range * fraction + minval);
				String label = formatValue(value);
				int labelWidth = fm.stringWidth(label);
				int x = box.x + ((box.width * i) / majorTics);
				int labelLeft = x - (labelWidth / 2);
				g.drawString(label, labelLeft, labelBaseline);
				g.drawLine(x, tickTop, x, tickBottom);
			}

			{
				String maximumLabel = formatValue(maxval);
				int labelWidth = fm.stringWidth(maximumLabel);
				// The last pixel column inside the box, so the right-end tic is drawn within
				// bounds.
				int rightX = box.x + box.width - 1;
				int labelLeft = rightX;
				if (fCenterEndLabels)
				{
					labelLeft -= (labelWidth / 2);
				}
				else
				{
					// Without centring, the maximum label is right-aligned to the box edge.
					labelLeft = box.x + box.width - labelWidth;
				}
				g.drawString(maximumLabel, labelLeft, labelBaseline);
				g.drawLine(rightX, tickTop, rightX, tickBottom);
			}
		}

		if (minorTics > 0)
		{
			int tickTop = 0;
			int tickBottom = 0;
			if (orientation == TOP)
			{
				tickTop = box.y + box.height - minorTicSize;
			}
			else
			{
				tickTop = box.y;
			}
			// Minor tics have the same length in both orientations and sit on the base-line side
			// of the box.
			tickBottom = tickTop + minorTicSize - 1;

			// Covers positions 0 through minorTics-1; the right end is drawn separately so the
			// last tic lands on the final pixel column rather than one past it.
			for (int i=0;  i < minorTics;  ++i)
			{
				int x = box.x + ((box.width * i) / minorTics);
				g.drawLine(x, tickTop, x, tickBottom);
			}

			{
				int rightX = box.x + box.width - 1;
				g.drawLine(rightX, tickTop, rightX, tickBottom);
			}
		}

		// Draw the base line of the ruler along the tick side.
		//
		if (minorTics > 0  ||  majorTics > 0)
		{
			int y = 0;
			if (orientation == TOP)
			{
				y = box.y + box.height - 1;
			}
			else
			{
				y = box.y;
			}
			int x = box.x;
			int x1 = box.x + box.width  - 1;
			int y1 = y;
			g.drawLine(x, y, x1, y1);
		}
	}

	static final long serialVersionUID = -2734843248260141503L;

	private int orientation = TOP;
}
