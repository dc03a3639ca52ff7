/*
 * Lays out a horizontal selector inside a border: a list scale on top, a horizontal Selector bar
 * below it and a label at the bottom. The scale is painted directly by paint, while the bar is a
 * child component added in the constructor, with this object receiving its adjustment events. The
 * scale is narrowed and shifted so that its tics line up with where the thumb centre can travel
 * along the bar.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.io.Serializable;

public class HSelectorGui extends SelectorGui implements Serializable
{
	public HSelectorGui()
	{
		super();

		setBackground(Color.lightGray);
		
		add(bar);
		bar.addAdjustmentListener(this);
	}

	protected ListScaleInterface getScale()
	{
		return scale;
	}

	protected SelectorInterface getSelector()
	{
		return bar;
	}

	public void paint(Graphics g)
	{
		// The scale is not a component, so it is drawn here before the superclass paint runs.
		scale.paint(g);
		super.paint(g);
	}

	public void doLayout()
	{
		Dimension d = getSize();

		border.setBounds(new Rectangle(0,0,d.width,d.height));

		int borderExtra = border.getMinimumSize().height;
		d.width -= borderExtra;
		d.height -= borderExtra;

		int scaleHeight = scale.getMinimumSize().height;
		int labelHeight = label.getMinimumSize().height;
		int barHeight = d.height - (scaleHeight + labelHeight);

		int left = borderExtra/2;
		int top = left;

		// The scale spans the thumb centres, leaving the arrow at each end of the bar
		int thumbLength = bar.getThumbLength(d.width,scale.getLabels().length);
		// The scale spans the track between the arrows less one thumb length. With a 40-pixel
		// thumb it starts 20 pixels past the left arrow and is 40 pixels shorter than the track,
		// so the end tics match the thumb centre at each end.
		int usableWidth = d.width - WidgetScrollbar.CX_ARROW_X2;
		int scaleWidth = usableWidth - thumbLength;

		scale.setBounds(new Rectangle(left + WidgetScrollbar.CX_ARROW + thumbLength/2, top, scaleWidth, scaleHeight));
		top += scaleHeight;

		bar.setBounds(new Rectangle(left, top, d.width, barHeight));
		top += barHeight;

		label.setBounds(new Rectangle(left, top, d.width, labelHeight));
	}

	public int getSelectedIndex()
	{
		// The selected index is the bar's current value.
		return bar.getValue();
	}


	public Dimension getPreferredSize()
	{
		Dimension d = getMinimumSize();
		d.width += 80;
		d.height += 6;
		return d;
	}

	public Dimension getMinimumSize()
	{
		Dimension scaleSize = scale.getMinimumSize();
		Dimension barSize = bar.getMinimumSize();
		Dimension labelSize = label.getMinimumSize();
		Dimension borderSize = border.getMinimumSize();

		// Width is the widest part plus the border width; heights are summed because the parts are
		// stacked.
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

	static final long serialVersionUID = -6820146707537371302L;

	private HList scale = new HList();
	private Selector bar = new Selector(Scrollbar.HORIZONTAL);
}
