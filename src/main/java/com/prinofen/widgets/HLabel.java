/*
 * Holds one line of text and draws it horizontally centred in the rectangle its owner last set, in
 * a colour and font that start as black and 12-point plain SansSerif. It is not a component: its
 * owner sets the bounds and calls paint with its own Graphics.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;

class HLabel implements Serializable
{
	HLabel()
	{
		text = "";
		foreground = Color.black;
		font = new Font("SansSerif", Font.PLAIN, 12);
		box = new Rectangle();
	}

	Dimension getMinimumSize()
	{
		Dimension result = new Dimension(0,0);
		// Empty text measures 0 by 0, so layouts that stack this label give its height to the
		// other parts.
		if (text.length() > 0)
		{
			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
			result.height = fm.getHeight();  
			result.width = fm.stringWidth(text);
		}
		return result;
	}
	
	void setBounds(Rectangle r)
	{
		box = r;
	}

	void setText(String s)
	{
		text = s;
	}
	String getText()
	{
		return text;
	}

	void setForeground(Color c)
	{
		foreground = c;
	}
	Color getForeground()
	{
		return foreground;
	}

	void setFont(Font f)
	{
		font = f;
	}
	Font getFont()
	{
		return font;
	}

	void paint(Graphics g)
	{
		if (text.length() > 0)
		{
			FontMetrics fm = g.getFontMetrics(font);

			int textWidth = fm.stringWidth(text);
			int textAscent = fm.getAscent();

			// Centres the text horizontally; the baseline sits one ascent below box.y, so the text
			// hangs from the top of the box.
			int x = box.x + (box.width - textWidth) / 2;
			int y = box.y + textAscent;

			g.setColor(foreground);
			g.setFont(font);
			g.drawString(text, x, y);
		}
	}

	static final long serialVersionUID = -3911231404699806850L;

	private String text;
	private Color foreground;
	private Font font;

	private Rectangle box;

}
