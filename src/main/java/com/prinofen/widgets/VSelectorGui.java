package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.io.Serializable;

/**
 * This is the bean that implements the look and feel of a general vertical
 * selector.
 */
public class VSelectorGui extends SelectorGui implements Serializable
{
    static final long serialVersionUID = 714924644682495692L;

    /**
     * Labels drawn beside the bar, one per selectable entry.
     */
    private VList scale;
    private Selector bar;

    /**
     * Create a new selector widget
     */
    public VSelectorGui()
    {
        super();
        scale = new VList();
        bar = new Selector(Scrollbar.VERTICAL);
        setBackground(Color.lightGray);
        add(bar);
        // This bean listens to its own bar, so moving the bar reaches its adjustment handling.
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

    /**
     * Return the index of the currently selected entry
     *
     * @return the selected index
     */
    public int getSelectedIndex()
    {
        // The bar position is the entry index itself, with no scaling.
        return bar.getValue();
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
        // getSize returns a copy, so shrinking d below leaves the component's own size unchanged.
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

        // Slider gets all remaining space
        int slw = d.width - sw;
        // The bar loses the label row at the bottom, and the scale strip on the right.
        int slh = d.height - lh;

        // Position bar a border away from edges
        int offset = bw / 2;

        // Used to modify position to account for thumb with maximum length
        int thumbLength = bar.getThumbLength(slh, scale.getLabels().length);

        // Account for width of bar and scroller arrows
        int scaleHeight = slh - WidgetScrollbar.CX_ARROW_X2 - thumbLength;

        // Account for arrow positions and thumb height
        int scaleOffset = offset + WidgetScrollbar.CX_ARROW + thumbLength / 2;

        // Position bar and scale
        bar.setBounds(new Rectangle(offset, offset, slw, slh));
        // The thumb length depends on the entry count. The scale is shorter than the bar by both
        // arrows and one thumb, and starts an arrow plus half a thumb down. This puts the first
        // and last labels level with the thumb centre at its end stops. With a 20 pixel thumb, the
        // scale starts 10 pixels past the top arrow.
        scale.setBounds(new Rectangle(offset + slw, scaleOffset, sw, scaleHeight));

        // Position label
        label.setBounds(new Rectangle(offset, offset + slh, d.width, lh));
    }

    // Add 3 pixel border plus a little on left and right
    public Dimension getPreferredSize()
    {
        // getMinimumSize builds a new Dimension, so it can be enlarged in place.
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
            // The label sits below the scale and bar, so the width is the wider of the label and
            // the scale and bar together.
            w = l.width;
        }

        // Add width of border
        w += c.width;

        // Larger of scale and bar heights
        int h = s.height;
        // Scale and bar sit side by side, so only the taller one counts. Border and label are
        // stacked on top of it.
        if (b.height > h)
        {
            h = b.height;
        }

        // Add height of border and label
        h += c.height + l.height;
        return new Dimension(w, h);
    }
}
