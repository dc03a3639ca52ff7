/*
 * Draws a circular meter on an AWT canvas from four parts: a label, a round scale, a pointer
 * indicator and a border. Property setters forward to the part that owns the property, then call
 * doLayout and repaint when sizes can change, or only repaint when just colors or limits change.
 * The indicator holds the engineering-unit range and value, and the scale copies the range and
 * sweep from it so ticks and pointer agree. doLayout divides the canvas among the parts, and
 * setBounds and getMinimumSize keep the canvas from shrinking below what the parts need.
 */
package com.prinofen.widgets;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class MeterGui extends Canvas
	implements Serializable
{
   static final long serialVersionUID = 8469809925740816478L;
	private Border			border = new Border();
	private HLabel			label = new HLabel();
	private RScale			scale = new RScale();
	private CircularIndicator	indicator = new CircularIndicator();

	public MeterGui()
	{
		setBackground(Color.lightGray);
		// The indicator takes its sweep and band width from the scale, then the scale takes its
		// range from the indicator, so both start from one shared geometry and range.
		indicator.setDegSweep(scale.getDegSweep());
		indicator.setDialBandWidth(scale.getDialBandWidth());
		scale.setMinimum(indicator.getEUMinimum());
		scale.setMaximum(indicator.getEUMaximum());
		// Limit slots 0 and 1 start at the range minimum and slots 2 and 3 at the range maximum.
		scale.setLimitValue(0,indicator.getEUMinimum());
		scale.setLimitValue(1,indicator.getEUMinimum());
		scale.setLimitValue(2,indicator.getEUMaximum());
		scale.setLimitValue(3,indicator.getEUMaximum());
		scale.setBottomPad(10);
	}

	@Override
	public void paint(Graphics g)
	{
		// The border is painted last so it lies over the edges of the other parts.
		label.paint(g);
		scale.paint(g);
		indicator.paint(g);
		border.paint(g);
	}

	@Override
	public void setBackground(Color bg)
	{
		super.setBackground(bg);
		// Field initializers have already run when the constructor calls this, so scale and
		// indicator exist here.
		scale.setPointerBackground(bg);
		indicator.setPointerBackground(bg);
	}

	@Override
	public void setBounds(int xpos,int ypos,int width,int height)
	{
		// The old size is read before super.setBounds so the later check can tell whether the size
		// changed; a pure move skips the layout pass.
		Dimension	oldSize = getSize();
		Dimension	minSize = getMinimumSize();

		// Requests below the minimum are raised to it: with a minimum of 100x80,
		// setBounds(0,0,50,200) gives a 100x200 canvas.
		if (width < minSize.width)	width  = minSize.width;
		if (height < minSize.height)	height = minSize.height;

		super.setBounds(xpos,ypos,width,height);

		//////////////////////////////////////////////////////////////////
		// If the overall size has changed, do a layout pass...
		//////////////////////////////////////////////////////////////////
		if (oldSize.width != width || oldSize.height != height)
			doLayout();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setValue(float val)
	{
		// Only the indicator is redrawn, at once, instead of queuing a repaint of the whole
		// canvas. getGraphics returns null while the canvas is not displayable, and then only the
		// stored value changes; the Graphics obtained here is disposed because it was created for
		// this call.
		indicator.setEUValue(val);

		Graphics g = getGraphics();
		if (g != null)
		{
			indicator.paint(g);
			g.dispose();
		}
	}

	public float getValue()
	{
		return indicator.getEUValue();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setMinimum(float val)
	{
		indicator.setEUMinimum(val);
		// The scale is given the indicator's minimum after it is set, not val, so the scale shows
		// whatever the indicator actually stored.
		scale.setMinimum(indicator.getEUMinimum());
		doLayout();
		repaint();
	}

	public float getMinimum()
	{
		return indicator.getEUMinimum();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setMaximum(float val)
	{
		indicator.setEUMaximum(val);
		scale.setMaximum(indicator.getEUMaximum());
		doLayout();
		repaint();
	}

	public float getMaximum()
	{
		return indicator.getEUMaximum();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLabel(String label)
	{
		this.label.setText(label);
		doLayout();
		repaint();
	}

	public String getLabel()
	{
		return this.label.getText();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLabelColor(Color c)
	{
		label.setForeground(c);
		repaint();
	}

	public Color getLabelColor()
	{
		return label.getForeground();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLabelFont(Font f)
	{
		label.setFont(f);
		doLayout();
		repaint();
	}

	public Font getLabelFont()
	{
		return label.getFont();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setPrecision(int precision)
	{
		scale.setPrecision(precision);
		doLayout();
		repaint();
	}

	public int getPrecision()
	{
		return scale.getPrecision();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setDegSweep(int deg)
	{
		scale.setDegSweep(deg);
		// The indicator copies the sweep back from the scale, as in the constructor, so both use
		// the value the scale kept.
		indicator.setDegSweep(scale.getDegSweep());
		doLayout();
		repaint();
	}

	public int getDegSweep()
	{
		return scale.getDegSweep();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setMinorTics(int minor)
	{
		scale.setMinorTics(minor);
		doLayout();
		repaint();
	}

	public int getMinorTics()
	{
		return scale.getMinorTics();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setMajorTics(int major)
	{
		scale.setMajorTics(major);
		doLayout();
		repaint();
	}

	public int getMajorTics()
	{
		return scale.getMajorTics();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setScaleColor(Color c)
	{
		scale.setForeground(c);
		repaint();
	}

	public Color getScaleColor()
	{
		return scale.getForeground();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setPointerColor(Color c)
	{
		indicator.setPointerColor(c);
	}

	public Color getPointerColor()
	{
		return indicator.getPointerColor();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setDialColor(Color c)
	{
		scale.setDialColor(c);
	}

	public Color getDialColor()
	{
		return scale.getDialColor();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setPointerType(int type)
	{
		indicator.setPointerType(type);
	}

	public int getPointerType()
	{
		return indicator.getPointerType();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setScaleFont(Font f)
	{
		scale.setFont(f);
		doLayout();
		repaint();
	}

	public Font getScaleFont()
	{
		return scale.getFont();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLimitLoLo(float limit)
	{
		// Scale limit slots 0 to 3 are LoLo, Lo, Hi and HiHi here and in the color setters below;
		// only a repaint follows, since limits do not change the layout.
		scale.setLimitValue(0,limit);
		repaint();
    }

    public float getLimitLoLo()
	{
		return scale.getLimitValue(0);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLimitLo(float limit)
	{
		scale.setLimitValue(1,limit);
		repaint();
    }

    public float getLimitLo()
	{
		return scale.getLimitValue(1);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setLimitHi(float limit)
	{
		scale.setLimitValue(2,limit);
		repaint();
    }

    public float getLimitHi()
	{
		return scale.getLimitValue(2);
	}
	//////////////////////////////////////////////////////////////////////////
	public void setLimitHiHi(float limit)
	{
		scale.setLimitValue(3,limit);
		repaint();
    }

    public float getLimitHiHi()
	{
		return scale.getLimitValue(3);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setColorLoLo(Color c)
	{
		scale.setLimitColor(0,c);
		repaint();
	}

	public Color getColorLoLo()
	{
		return scale.getLimitColor(0);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setColorLo(Color c)
	{
		scale.setLimitColor(1,c);
		repaint();
	}

	public Color getColorLo()
	{
		return scale.getLimitColor(1);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setColorHi(Color c)
	{
		scale.setLimitColor(2,c);
		repaint();
	}

	public Color getColorHi()
	{
		return scale.getLimitColor(2);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setColorHiHi(Color c)
	{
		scale.setLimitColor(3,c);
		repaint();
	}

	public Color getColorHiHi()
	{
		return scale.getLimitColor(3);
	}

	//////////////////////////////////////////////////////////////////////////
	public void setBorderColor(Color color)
	{
		border.setColor(color);
		repaint();
    }

    public Color getBorderColor()
	{
		return border.getColor();
	}

	//////////////////////////////////////////////////////////////////////////
	public void setBorderWidth(int width)
	{
		border.setWidth(width);
		doLayout();
		repaint();
    }

    public int getBorderWidth()
	{
		return border.getWidth();
	}

	@Override
	public void doLayout()
	{
		// The border gets the whole canvas, and its minimum height is used as the total inset on
		// both axes, half on each side. The scale fills what remains above the label, and the
		// label takes its minimum height below. For a 200x150 canvas, an inset of 4 and a label
		// height of 20, the scale gets (2,2,196,126) and the label (2,128,196,20).
		Dimension	size = getSize();

		border.setBounds( new Rectangle(0,0,size.width,size.height));

		int bdWidth = border.getMinimumSize().height;
		size.width -= bdWidth;
		size.height -= bdWidth;

		int height;
		int labelHeight;
		labelHeight = label.getMinimumSize().height;
		height = size.height - labelHeight;

		scale.setBounds(new Rectangle(bdWidth/2,bdWidth/2,size.width,height));
		// The indicator reuses the scale's bounds, center and inner radius, read after the scale
		// has its new bounds, so pointer and scale share one geometry.
		indicator.setBounds(scale.getBounds(),
							scale.getCenterX(),scale.getCenterY(),
							scale.getInnerRadius());
		label.setBounds( new Rectangle(bdWidth/2,bdWidth/2+height,size.width,labelHeight));
	}

	@Override
	public Dimension getPreferredSize()
	{
		// getMinimumSize returns a new Dimension on each call, so enlarging d here changes no
		// stored size.
		Dimension d = getMinimumSize();

		d.width += 30;
		d.height += 15;

		return d;
	}

	@Override
	public Dimension getMinimumSize()
	{
		Dimension size;

		Dimension sz = scale.getMinimumSize();
		Dimension lz = label.getMinimumSize();
		Dimension bz = border.getMinimumSize();

		size = new Dimension();
		// Width is the wider of scale and label plus the border; height stacks all three. With
		// scale 120x90, label 80x20 and border 4x4, the minimum is 124x114.
		size.width = sz.width;
		if (lz.width > size.width)	size.width = lz.width;
		size.width += bz.width;

		size.height = sz.height + lz.height + bz.height;

		return size;
	}
}
