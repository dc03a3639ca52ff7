/*
 * Holds a frame's width, fill color and bounds, and paints it as a bevelled 3D frame. Set the
 * bounds before calling paint, because paint reads only the stored box.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

class Border implements Serializable
{
	static final long serialVersionUID = -3126721180560315717L;
	
	private int borderWidth = 8;
	private Color color = Color.lightGray;
	private Rectangle box = new Rectangle();

	Dimension getMinimumSize()
	{
		// Opposite edges each take borderWidth, so the default width of 8 needs at least 16 by 16.
		return new Dimension( borderWidth*2, borderWidth*2 );
	}

	void setBounds( Rectangle r )
	{
		box = r;
	}

	void setColor( Color c )
	{
		color = c;
	}

	Color getColor()
	{
		return color;
	}

	void setWidth( int i )
	{
		// Clip between 0 and 32.
		borderWidth = Math.min( Math.max( i, 0 ), 32 );
	}

	int getWidth()
	{
		return borderWidth;
	}

	void paint( Graphics g )
	{
		int x = box.x;
		int y = box.y;
		int w = box.width;
		int h = box.height;
		int xw = x + w - 1;
		int yh = y + h - 1;
		int b = 0;

		// Above width 1, four strips are filled, then the outer edge is drawn light top-left and
		// dark bottom-right and the inner edge the reverse. Width 1 draws only the outer bevel;
		// width 0 draws nothing.
		if( borderWidth > 1 )
		{
			// Draw the border:
			// Paint border fill color.
			g.setColor( color );

			g.fillRect( x, y, w, borderWidth );
			g.fillRect( x, y, borderWidth, h );
			g.fillRect( x, y + h - borderWidth, w, borderWidth );
			g.fillRect( x + w - borderWidth, y, borderWidth, h );

			// Paint 3D outside border.
			g.setColor( color.brighter().brighter() );

			g.drawLine( x, yh, x, y );
			g.drawLine( x, y, xw, y );

			// Paint 3D border.
			g.setColor( color.darker().darker() );

			g.drawLine( xw, y, xw, yh );
			g.drawLine( xw, yh, x, yh );

			// Paint 3D inside border.
			b = borderWidth - 1;
			x = box.x + b;
			y = box.y + b;
			w = box.width - b*2;
			h = box.height - b*2;
			xw = x + w - 1;
			yh = y + h - 1;

			// Paint 3D border inside of 3D border.
			g.setColor( color.darker().darker() );

			g.drawLine( x, yh, x, y );
			g.drawLine( x, y, xw, y );

			g.setColor( color.brighter().brighter() );

			g.drawLine( xw, y, xw, yh );
			g.drawLine( xw, yh, x, yh );
		}
		else if( borderWidth > 0 )
		{
			// Paint 3D border.
			g.setColor( color.brighter().brighter() );

			g.drawLine( x, yh, x, y );
			g.drawLine( x, y, xw, y );

			g.setColor( color.darker().darker() );

			g.drawLine( xw, y, xw, yh );
			g.drawLine( xw, yh, x, yh );
		}
	}
}
