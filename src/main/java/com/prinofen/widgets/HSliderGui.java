package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.io.Serializable;

/**
 * The default layout for the Horizontal Slider bean is to position a
 * scale object above a scroller in such a way that the zero of each
 * falls directly above each other. In addition, a text label is
 * placed below the slider. The border (if defined) is drawn around
 * the three other objects which are tightened together for the
 * appearance of correct alignment of the objects.
 */
public class HSliderGui
	extends SliderGui
	implements Serializable
{
	static final long serialVersionUID = -3274132615559708736L;
	
	/**
	 * Only the scroller is added as a child component. The scale is painted by hand in paint(),
	 * before the children.
	 */
	private Scale scale = new HScale(true);
	private Scroller bar = new Scroller(Scrollbar.HORIZONTAL);
	
	/**
	 * Creates a new HSliderGui.
	 */
	public HSliderGui() {
		setBackground(Color.lightGray);
		add(bar);
		// The scale starts with the scroller's engineering-unit range, so the labels match the
		// initial travel.
		scale.setMinimum(bar.getEUMinimum());
		scale.setMaximum(bar.getEUMaximum());
	}
	
	protected Scale getScale() {
		return scale;
	}
	
	protected SliderInterface getSlider() {
		return bar;
	}
	
	/* Component methods */
	public void paint(Graphics g) {
		scale.paint(g);
		super.paint(g);
	}
    
    /* Container methods */ 
	public void doLayout() {
		Dimension size = getSize();
		int x = 0;
		int y = 0;
		int width = size.width;
		int height = size.height;
		
		/* border */
		border.setBounds(new Rectangle(x, y, width, height));
		
		int minBorderHeight = border.getMinimumSize().height;
		// The border's minimum height is taken off both dimensions. Half of it becomes the inset
		// on each side, applied below.
		width -= minBorderHeight;
		height -= minBorderHeight;
		
		/* scale */
		int scaleHeight = scale.getMinimumSize().height;
		
		/* label */
		int labelHeight = label.getMinimumSize().height;
		
		/* slider */
		int barHeight = height - (scaleHeight + labelHeight);
		
        x += (minBorderHeight / 2);
        y += (minBorderHeight / 2);
        // The scale spans only the thumb-centre travel: the width less the arrows and one thumb,
        // starting after the left arrow plus half a thumb. Its ends therefore line up with the
        // thumb at minimum and maximum.
        int availWidth = width - WidgetScrollbar.CX_ARROW_X2 - bar.getThumbLength();
        int availX = x + WidgetScrollbar.CX_ARROW + (bar.getThumbLength() / 2);
        int availY = y;
		scale.setBounds(new Rectangle(availX, availY, availWidth, scaleHeight));
        y += scaleHeight;
		// Scale, scroller and label stack top to bottom. The scroller gets whatever height the
		// other two leave.
		bar.setBounds(new Rectangle(x, y, width, barHeight));
        y += barHeight;
		label.setBounds(new Rectangle(x, y, width, labelHeight));
	}
	
	public Dimension getPreferredSize() {
		Dimension ps = getMinimumSize();
		// The preferred size is the minimum plus fixed padding of 80 wide and 6 high.
		ps.width += 80;
		ps.height += 6;
		return ps;
	}
	
	public Dimension getMinimumSize() {
		Dimension s = scale.getMinimumSize();
		Dimension b = bar.getMinimumSize();
		Dimension l = label.getMinimumSize();
		Dimension d = border.getMinimumSize();
		
		// The width is the widest of the three parts; the heights add up. The border's minimum is
		// added to each.
		int w = s.width;
		if ( b.width > w ) w = b.width;
		if ( l.width > w ) w = l.width;
		w += d.width;
		
		int h = s.height + l.height + b.height + d.height;
		
		return new Dimension(w, h);
	}
}
