/*
 * Draws a horizontal list scale in which each entry of labels is written above a tic mark, with
 * the tics spread evenly from the left to the right edge of box. Minimum height is one text line
 * plus the tic length, and minimum width is the sum of the label widths. A scale that is not
 * visible measures 0 by 0 and draws nothing.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;

/* *****************************************************************************
* Class:		HList
* Description:	Horizontal ListScale
* *****************************************************************************/
class HList extends ListScale implements Serializable
{
	HList()
	{
		super();
	}

	Dimension getMinimumSize()
	{
		Dimension result = new Dimension(0,0);
		if (visible)
		{
			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
			result.height = fm.getHeight() + TIC_SIZE;  
			for (int i=0; i<labels.length; i++)
			{
				String label = labels[i];
				result.width += fm.stringWidth(label);
			}
		}
		return result;
	}

	void paint(Graphics g)
	{
		if (visible)
		{
			FontMetrics fm = g.getFontMetrics(font);

			g.setColor(foreground);
			g.setFont(font);

			int tickTop = box.y + fm.getHeight();
			int tickBottom = tickTop + TIC_SIZE;

			for (int i=0; i<labels.length; i++)
			{	
				// Tic i sits at i/(n-1) of the width, so the first falls on box.x and the last on
				// box.x + box.width; five labels over 200 pixels land 50 pixels apart.
				int x = box.x + ((box.width * i) / (labels.length-1));
				int labelWidth = fm.stringWidth(labels[i]);
				int labelLeft = x - (labelWidth / 2);
				// Each label is centred on its tic, with its descenders ending just above the top
				// of the tic.
				int labelBaseline = tickTop - fm.getDescent();

				g.drawString(labels[i], labelLeft, labelBaseline);
				g.drawLine(x, tickTop, x, tickBottom);
			}
		}
	}

	static final long serialVersionUID = -2520407879696165933L;

	/**
	 * Length in pixels of each tic below the label row, also added to the minimum height.
	 */
	private static final int TIC_SIZE = 12;
}
