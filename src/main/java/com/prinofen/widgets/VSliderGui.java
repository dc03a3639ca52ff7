package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.io.Serializable;

/**
 * This is the bean that implements the look and feel of a general vertical
 * slider.
 */
public class VSliderGui extends SliderGui implements Serializable
{
    static final long serialVersionUID = 1948484660722459862L;

    /**
     * The scroller's EU range seeds the scale labels.
     */
    private Scroller bar;
    private Scale scale;

    /**
     * Create a new slider widget
     */
    public VSliderGui()
    {
        super();
        scale = new VScale(true);
        bar = new Scroller(Scrollbar.VERTICAL);
        setBackground(Color.lightGray);
        add(bar);

        // Set the label values
        scale.setMinimum(bar.getEUMinimum());
        // Labels start from the bar's own engineering-unit range.
        scale.setMaximum(bar.getEUMaximum());
    }

    protected Scale getScale()
    {
        return scale;
    }

    protected SliderInterface getSlider()
    {
        return bar;
    }

    /**
     * @see java.awt.Component
     * 
     * @param g the graphics context
     */
    public void paint(Graphics g)
    {
        // Paint scale
        scale.paint(g);

        // Paint bar and border
        super.paint(g);
    }

    /**
     * @see java.awt.Component
     */
    public void doLayout()
    {
        // getSize returns a copy, so adjusting d leaves the component's size alone.
        Dimension d = getSize();

        // Make the border the whole bean
        border.setBounds(new Rectangle(0, 0, d.width, d.height));

        // Adjust for drawing border in the last three pixels on each edge
        int bw = border.getMinimumSize().height;
        d.width -= bw;
        d.height -= bw;

        // Minimum label height
        int lh = label.getMinimumSize().height;

        // Scale w/d constraints
        int sw = scale.getMinimumSize().width;

        // Controls get all remaining space
        int cw = d.width - sw;
        // Controls lose the label row at the bottom and the scale strip on the right.
        int ch = d.height - lh;

        // Position controls a border away from edges
        int offset = bw / 2;

        // Account for width of bar and scroller arrows
        int scaleHeight = ch - WidgetScrollbar.CX_ARROW_X2 - bar.getThumbLength();

        // Account for arrow positions and thumb height
        int scaleOffset = offset + WidgetScrollbar.CX_ARROW + bar.getThumbLength() / 2;

        // Position bar and scale
        bar.setBounds(new Rectangle(offset, offset, cw, ch));
        // The scale is shorter than the bar by both arrows and one thumb, and starts an arrow plus
        // half a thumb down. Its ends then line up with the thumb centre at the limits. A 20 pixel
        // thumb starts the scale 10 pixels below the top arrow.
        scale.setBounds(new Rectangle(offset + cw, scaleOffset, sw, scaleHeight));

        // Position label
        label.setBounds(new Rectangle(offset, offset + ch, d.width, lh));
    }

    // Add 3 pixel border plus a little on left and right
    public Dimension getPreferredSize()
    {
        // getMinimumSize builds a new Dimension, so it is enlarged in place.
        Dimension d = getMinimumSize();
        d.width += 6;

        // Add 3 pixel border, 2 lines for the label, entry boxes, and pix step
        // increment
        d.height += 80;
        return d;
    }

    public Dimension getMinimumSize()
    {
        Dimension s = scale.getMinimumSize();
        Dimension b = bar.getMinimumSize();
        Dimension l = label.getMinimumSize();
        Dimension c = border.getMinimumSize();

        // Sum label and scale widths
        int w = s.width + b.width;

        // Adjust label and scale width as necessary
        if (l.width > w)
        {
            // The label is stacked below, so the width is the wider of the label and the scale and
            // bar together.
            w = l.width;
        }

        // Add width of border
        w += c.width;

        // Larger of scale and bar heights
        int h = s.height;
        // Scale and bar are side by side, so only the taller counts before border and label are
        // added.
        if (b.height > h)
        {
            h = b.height;
        }

        // Add height of border and label
        h += c.height + l.height;
        return new Dimension(w, h);
    }
}
