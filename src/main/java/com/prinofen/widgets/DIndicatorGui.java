/*
 * Canvas made of three parts: a DDisplay value area, an HLabel below it, and a Border around both.
 * Setters forward to their part. Those that can change size also run doLayout, and colour-only
 * setters just repaint. doLayout gives the border the whole canvas and stacks the display and
 * label inside the border's margin. setValue repaints only the value area at once, without a full
 * repaint.
 */
package com.prinofen.widgets;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public class DIndicatorGui extends Canvas implements Serializable {

    static final long serialVersionUID = 6835994536223254709L;

    private Border border = new Border();
    private DDisplay display = new DDisplay();
    private HLabel label = new HLabel();

    public DIndicatorGui() {
        super();

        setBackground(Color.lightGray);
    }

    public void paint(Graphics g) {
        // The border is painted last, so it sits over the edges of the other two parts.
        display.paint(g);
        label.paint(g);
        border.paint(g);
    }

    public void setBounds(int x,int y,int width,int height) {
        // The old size is captured first, so doLayout runs only when the clamped size actually
        // changes.
        Dimension ds = getSize();
        Dimension mds = getMinimumSize();
        if (width < mds.width)
            width = mds.width;
        if (height < mds.height)
            height = mds.height;
        super.setBounds(x,y,width,height);
        if (ds.width != width || ds.height != height)
            doLayout();
    }

    public void setValue(Number v) {
        display.setValue(v);
        // getGraphics may return null before the canvas is displayable; the new value then appears
        // on the next paint.
        Graphics g = getGraphics();
        if (g != null) {
            display.paint(g);
            // Released here because this method obtained it.
            g.dispose();
        }
    }

    public Number getValue() {
        return display.getValue();
    }

    public void setUnits(String s) {
        display.setUnits(s);
        doLayout();
        repaint();
    }

    public String getUnits() {
        return display.getUnits();
    }

    public void setFormat(int i) {
        display.setFormat(i);
        doLayout();
        repaint();
    }

    public int getFormat() {
        return display.getFormat();
    }

    public void setMinimum(float f) {
        display.setMinimum(f);
        // Changing the range can re-clamp the limits, so the canvas is repainted as well.
        doLayout();
        repaint();
    }

    public float getMinimum() {
        return display.getMinimum();
    }

    public void setMaximum(float f) {
        display.setMaximum(f);
        doLayout();
        repaint();
    }

    public float getMaximum() {
        return display.getMaximum();
    }

    public void setPrecision(int i) {
        display.setPrecision(i);
        doLayout();
        repaint();
    }

    public int getPrecision() {
        return display.getPrecision();
    }

    public void setLabel(String s) {
        label.setText(s);
        doLayout();
        repaint();
    }

    public String getLabel() {
        return label.getText();
    }

    public void setLabelColor(Color c) {
        label.setForeground(c);
        repaint();
    }

    public Color getLabelColor() {
        return label.getForeground();
    }

    public void setLabelFont(Font f) {
        label.setFont(f);
        doLayout();
        repaint();
    }

    public Font getLabelFont() {
        return label.getFont();
    }

    public void setValueForeground(Color c) {
        display.setForeground(c);
        repaint();
    }

    public Color getValueForeground() {
        return display.getForeground();
    }

    public void setValueBackground(Color c) {
        display.setBackground(c);
        repaint();
    }

    public Color getValueBackground() {
        return display.getBackground();
    }

    public void setValueFont(Font f) {
        display.setFont(f);
        doLayout();
        repaint();
    }

    public Font getValueFont() {
        return display.getFont();
    }

    public void setDeadband(int i) {
        display.setDeadband(i);
        repaint();
    }

    public int getDeadband() {
        return display.getDeadband();
    }

    /**
     * Limit indices 0 to 3 are LoLo, Lo, Hi and HiHi, in that order.
     */
    public void setLimitLoLo(float f) {
        display.setLimitValue(0,f);
        repaint();
    }

    public float getLimitLoLo() {
        return display.getLimitValue(0);
    }

    public void setLimitLo(float f) {
        display.setLimitValue(1,f);
        repaint();
    }

    public float getLimitLo() {
        return display.getLimitValue(1);
    }

    public void setLimitHi(float f) {
        display.setLimitValue(2,f);
        repaint();
    }

    public float getLimitHi() {
        return display.getLimitValue(2);
    }

    public void setLimitHiHi(float f) {
        display.setLimitValue(3,f);
        repaint();
    }

    public float getLimitHiHi() {
        return display.getLimitValue(3);
    }

    public void setColorLoLo(Color c) {
        display.setLimitColor(0,c);
        repaint();
    }

    public Color getColorLoLo() {
        return display.getLimitColor(0);
    }

    public void setColorLo(Color c) {
        display.setLimitColor(1,c);
        repaint();
    }

    public Color getColorLo() {
        return display.getLimitColor(1);
    }

    public void setColorHi(Color c) {
        display.setLimitColor(2,c);
        repaint();
    }

    public Color getColorHi() {
        return display.getLimitColor(2);
    }

    public void setColorHiHi(Color c) {
        display.setLimitColor(3,c);
        repaint();
    }

    public Color getColorHiHi() {
        return display.getLimitColor(3);
    }

    public void setBorderColor(Color c) {
        border.setColor(c);
        repaint();
    }

    public Color getBorderColor() {
        return border.getColor();
    }

    public void setBorderWidth(int i) {
        border.setWidth(i);
        doLayout();
        repaint();
    }

    public int getBorderWidth() {
        return border.getWidth();
    }

    public void doLayout() {
        Dimension ds = getSize();
        border.setBounds(new Rectangle(0,0,ds.width,ds.height));
        // The border's minimum height serves as the thickness of both sides together, and half of
        // it is the margin. For example, a 200x60 canvas with a border of 4 and a label of 20
        // gives a display of 196x36 at (2,2) and a label of 196x20 at (2,38).
        int bw = border.getMinimumSize().height;
        ds.width -= bw;
        ds.height -= bw;
        int lh = label.getMinimumSize().height;
        int vh = ds.height - lh;
        int mrg = bw/2;
        display.setBounds(new Rectangle(mrg,mrg,ds.width,vh));
        label.setBounds(new Rectangle(mrg,mrg + vh,ds.width,lh));
    }

    public Dimension getPreferredSize() {
        // Preferred size is the minimum size plus 100 in width and 10 in height.
        Dimension d = getMinimumSize();
        d.width += 100;
        d.height += 10;
        return d;
    }

    public Dimension getMinimumSize() {
        // Width is the wider of the display and label plus the border; heights are stacked.
        Dimension ddim = display.getMinimumSize();
        Dimension ldim = label.getMinimumSize();
        Dimension bdim = border.getMinimumSize();
        int w = ddim.width;
        if (ldim.width > w)
            w = ldim.width;
        w += bdim.width;
        int h = ddim.height + ldim.height + bdim.height;
        return new Dimension(w,h);
    }

    /**
     * Lets DIndicator pass the datatype through to the display's formatter.
     */
    protected void setValueType(short t) {
        display.setDatatype(t);
    }
}
