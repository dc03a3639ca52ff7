/*
 * Lays out a horizontal indicator inside a border as three stacked parts: a numeric scale on top,
 * a bar in the middle and a label at the bottom. The scale and bar are kept in step. The
 * constructor copies the bar's range to the scale, and precision is stored on the scale and then
 * copied to the bar. Each setter that changes what the bar draws calls doLayout and then repaint,
 * so the sizes are recomputed before drawing.
 */
package com.prinofen.widgets;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.Serializable;

public class HIndicatorGui extends IndicatorGui implements Serializable
{
	public HIndicatorGui()
	{
		super();

		// Range flows from bar to scale and precision from scale to bar, so both parts start with
		// matching values.
		scale.setMinimum(bar.getMinimum());
		scale.setMaximum(bar.getMaximum());
		bar.setPrecision(scale.getPrecision());
	}

	Scale getScale()
	{
		return scale;
	}

	Bar getBar()
	{
		return bar;
	}

	public void setValueVisible(boolean f)
	{
		bar.setValueVisible(f);
		doLayout();
		repaint();
	}

	public boolean isValueVisible()
	{
		return bar.isValueVisible();
	}

	public void setPrecision(int precision)
	{
		scale.setPrecision(precision);
		// Reads back from the scale rather than passing the argument through, so the bar gets
		// whatever value the scale kept.
		bar.setPrecision(scale.getPrecision());
		doLayout();
		repaint();
	}
	
	public int getPrecision()
	{
		return scale.getPrecision();
	}

	public void setValueFont(Font font)
	{
		bar.setFont(font);
		doLayout();
		repaint();
	}

	public Font getValueFont()
	{
		return bar.getFont();
	}

	public void doLayout()
	{
		Dimension d = getSize();

		border.setBounds(new Rectangle(0,0,d.width,d.height));

		// The border height is used as the inset on both axes, and half of it becomes the left and
		// top offset.
		int borderExtra = border.getMinimumSize().height;
		d.width -= borderExtra;
		d.height -= borderExtra;

		int scaleHeight = scale.getMinimumSize().height;
		int labelHeight = label.getMinimumSize().height;
		// The bar takes the height left over. A 100-pixel-high component with a 4-pixel border,
		// 20-pixel scale and 15-pixel label gives 96 - 35 = 61 pixels for the bar, starting at y =
		// 2 + 20.
		int barHeight = d.height - (scaleHeight + labelHeight);

		int left = borderExtra/2;
		int top = left;

		scale.setBounds(new Rectangle(left, top, d.width, scaleHeight));
		top += scaleHeight;

		bar.setBounds(new Rectangle(left, top, d.width, barHeight));
		top += barHeight;

		label.setBounds(new Rectangle(left, top, d.width, labelHeight));
	}

	public Dimension getPreferredSize()
	{
		Dimension d = getMinimumSize();
		d.width += 100;
		d.height += 4;
		return d;
	}

	public Dimension getMinimumSize()
	{
		Dimension scaleSize = scale.getMinimumSize();
		Dimension barSize = bar.getMinimumSize();
		Dimension labelSize = label.getMinimumSize();
		Dimension borderSize = border.getMinimumSize();

		// Width is the widest of the three parts plus the border width; heights are summed because
		// the parts are stacked.
		int width = scaleSize.width;
		if (barSize.width > width)
		{
			width = barSize.width;
		}
		if (labelSize.width > width)
		{
			width = labelSize.width;
		}
		width += borderSize.width;

		int height = 0;
		height += scaleSize.height;
		height += labelSize.height;
		height += barSize.height;
		height += borderSize.height;

		return new Dimension(width, height);
	}

	static final long serialVersionUID = 7867941045634890590L;

	/**
	 * With fCenterEndLabels false the end labels are kept inside the scale's edges: the minimum
	 * label starts at the left edge and the maximum label is right-aligned.
	 */
	private HScale scale = new HScale(false); //!! fCenterEndLabels = false !!
	private HBar bar = new HBar();
}
