/*
 * Abstract AWT canvas that underlies indicator widgets made of a scale, a bar, a text label and a
 * border. Subclasses supply the Scale and Bar through getScale and getBar. The border and label
 * are created in the constructor, and the accessors mostly forward to one of the four parts.
 * Setters that can change a part's size follow up with doLayout and then repaint, while colour,
 * deadband and limit setters only repaint.
 */
package com.prinofen.widgets;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * @undocumented
 */
public abstract class IndicatorGui
    extends Canvas
    implements Serializable
{
    static final long serialVersionUID = -8282412718779003808L;
    
    /* Border Component */
	protected Border border;
	
    /* Label */
    protected HLabel label;
	
	/**
	 * Creates a new IndicatorGui object.
	 */
	IndicatorGui() {
        border = new Border();
        label = new HLabel();
		setBackground(Color.lightGray);
	}
	
	/**
	 * Called by paint and by most accessors, so a subclass must be able to return its part
	 * whenever these run.
	 */
	abstract Scale getScale();
	abstract Bar getBar();
	
	/* Component methods */
	public void paint(Graphics screen) {
		// Drawing order sets the stacking: scale, then bar, then label, with the border painted
		// last on top.
		getScale().paint(screen);
		getBar().paint(screen);
		label.paint(screen);
		border.paint(screen);
	}
	
	/**
	 * Never lets the canvas shrink below its minimum size: with a minimum of 60x40, a request for
	 * 10x10 becomes 60x40. Layout is redone only when the size actually changes, so a pure move
	 * skips doLayout.
	 */
	public void setBounds(int x, int y, int width, int height) {
		// Read before super.setBounds so that the comparison below sees the previous size.
		Dimension oldSize = getSize();
		Dimension minSize = getMinimumSize();
        
        if ( width < minSize.width ) width = minSize.width;
        if ( height < minSize.height ) height = minSize.height;
		
		super.setBounds(x, y, width, height);
		
		if ( oldSize.width != width || oldSize.height != height ) {
			doLayout();
		}
	}
    
    /**
     * Redraws only the bar, straight onto the component's Graphics, rather than scheduling a full
     * repaint. getGraphics returns null while the canvas is not displayable; the value is still
     * stored and simply appears at the next paint. The Graphics is disposed because each
     * getGraphics call creates a new one.
     */
    public void setValue(float newValue) {
		getBar().setValue(newValue);
		Graphics g = getGraphics();
		
		if ( g != null ) {
			getBar().paint(g);
			g.dispose();
		}
	}
	
	public float getValue() {
		return getBar().getValue();
	}
	
	public void setMinimum(float newMinimum) {
		getBar().setMinimum(newMinimum);
		// The scale copies the bar's minimum back instead of using the argument, so any adjustment
		// the bar makes to the value is carried over to the scale.
		getScale().setMinimum(getBar().getMinimum());
		doLayout();
		repaint();
	}
	
	public float getMinimum() {
		return getBar().getMinimum();
	}
	
	public void setMaximum(float newMaximum) {
		getBar().setMaximum(newMaximum);
		getScale().setMaximum(getBar().getMaximum());
		doLayout();
		repaint();
	}
	
	public float getMaximum() {
		return getBar().getMaximum();
	}
	
	public void setLabel(String newLabel) {
		label.setText(newLabel);
		doLayout();
		repaint();
	}
	
	public String getLabel() {
		return label.getText();
	}
	
	public void setLabelColor(Color newColor) {
		label.setForeground(newColor);
		repaint();
	}
	
	public Color getLabelColor() {
		return label.getForeground();
	}
	
	public void setLabelFont(Font newFont) {
		label.setFont(newFont);
		doLayout();
		repaint();
	}
	
	public Font getLabelFont() {
		return label.getFont();
	}
	
	public void setBarForeground(Color newColor) {
		getBar().setForeground(newColor);
		repaint();
	}
	
	public Color getBarForeground() {
		return getBar().getForeground();
	}
	
	public void setBarBackground(Color newColor) {
		getBar().setBackground(newColor);
		repaint();
	}
	
	public Color getBarBackground() {
		return getBar().getBackground();
	}
    
	public void setMinorTics(int minorTicCount) {
		getScale().setMinorTics(minorTicCount);
		doLayout();
		repaint();
	}
	
	public int getMinorTics() {
		return getScale().getMinorTics();
	}
	
	public void setMajorTics(int majorTicCount) {
		getScale().setMajorTics(majorTicCount);
		doLayout();
		repaint();
	}
	
	public int getMajorTics() {
		return getScale().getMajorTics();
	}
	
	public void setScaleFont(Font newFont) {
		getScale().setFont(newFont);
		doLayout();
		repaint();
	}
	
	public Font getScaleFont() {
		return getScale().getFont();
	}
	
	public void setScaleColor(Color newColor) {
		getScale().setForeground(newColor);
		repaint();
	}
	
	public Color getScaleColor() {
		return getScale().getForeground();
	}
	
	public void setDeadband(int value) {
		getBar().setDeadband(value);
		repaint();
	}
	
	public int getDeadband() {
		return getBar().getDeadband();
	}
	
	/**
	 * Limit slots 0 to 3 stand for LoLo, Lo, Hi and HiHi, in that order, for both the limit values
	 * and the limit colours.
	 */
	public void setLimitLoLo(float value) {
		getBar().setLimitValue(0,value);
		repaint();
	}
	
	public float getLimitLoLo() {
		return getBar().getLimitValue(0);
	}
	
	public void setLimitLo(float value) {
		getBar().setLimitValue(1,value);
		repaint();
	}
	
	public float getLimitLo() {
		return getBar().getLimitValue(1);
	}
	
	public void setLimitHi(float value) {
		getBar().setLimitValue(2,value);
		repaint();
	}
	
	public float getLimitHi() {
		return getBar().getLimitValue(2);
	}
	
	public void setLimitHiHi(float value) {
		getBar().setLimitValue(3,value);
		repaint();
	}
	
	public float getLimitHiHi() {
		return getBar().getLimitValue(3);
	}
	
	public void setColorLoLo(Color value) {
		getBar().setLimitColor(0,value);
		repaint();
	}
	
	public Color getColorLoLo() {
		return getBar().getLimitColor(0);
	}
	
	public void setColorLo(Color value) {
		getBar().setLimitColor(1,value);
		repaint();
	}
	
	public Color getColorLo() {
		return getBar().getLimitColor(1);
	}
	
	public void setColorHi(Color value) {
		getBar().setLimitColor(2,value);
		repaint();
	}
	
	public Color getColorHi() {
		return getBar().getLimitColor(2);
	}
	
	public void setColorHiHi(Color value) {
		getBar().setLimitColor(3,value);
		repaint();
	}
	
	public Color getColorHiHi() {
		return getBar().getLimitColor(3);
	}
	
	public void setBorderColor(Color newColor) {
		border.setColor(newColor);
		repaint();
	}
	
	public Color getBorderColor() {
		return border.getColor();
	}
	
	/**
	 * Border width changes the space left for the other parts, so a layout pass is needed before
	 * the repaint.
	 */
	public void setBorderWidth(int newBorderWidth) {
		border.setWidth(newBorderWidth);
		doLayout();
		repaint();
	}
	
	public int getBorderWidth() {
		return border.getWidth();
	}

}
