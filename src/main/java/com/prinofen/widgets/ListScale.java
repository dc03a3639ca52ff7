package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * @undocumented
 */
abstract class ListScale
    extends Scale
    implements ListScaleInterface,
               Serializable
{
    static final long serialVersionUID = 1729936619865500688L;
    
	protected boolean visible = true;
    /**
     * The scale holds two placeholder labels until setLabels is called.
     */
    protected String[] labels = {"A", "B"};
    
	/**
	 * Sets the font for the scale.
	 *
	 * @param newFont the new font
	 */
	public void setFont(Font newFont) {
		super.setFont(newFont);
	}
	
	/**
	 * Returns the font which the scale is using.
	 *
	 * @return an object representing the font used in scale
	 */
	public Font getFont() {
		return super.getFont();
	}
	
	/**
	 * Sets the foreground color used by the scale object. This sets
	 * the color used for drawing the labels, tic marks and border,
	 * if visible.
	 *
	 * @param newColor the new color used for drawing the scale
	 */
	public void setForeground(Color newColor) {
		super.setForeground(newColor);
	}
	
	/**
	 * Returns the foreground color used to draw the scale. This is the
	 * the color used for drawing the labels, tic marks and border,
	 * if visible.
	 *
	 * @return an object describing the color used to draw the scale
	 */
	public Color getForeground() {
		return super.getForeground();
	}
    
	public void setLabels(String[] labelList) {
        // The array is kept, not copied, and getLabels returns that same array, so later changes
        // by the caller show in the scale.
        labels = labelList;
    }
    
	public String[] getLabels() {
        return labels;
    }
	
	/**
	 * Specifies whether the scale is visible in which case
	 * tic marks and optional labels will be shown. If the control
	 * is not visible, the scale will still function but no artifacts
	 * will be shown on the control surface.
	 *
	 * @param newVisibility a boolean specifying the new visible flag
	 */
	public void setVisible(boolean newVisibility) {
		// Only this class's own flag changes. Nothing is repainted here, and the scale keeps
		// working while hidden.
		visible = newVisibility;
	}
	
	/**
	 * Returns a boolean specifying whether the scale
	 * is set to be visible.
	 *
	 * @return a boolean specifying whether the scale is visible
	 */
	public boolean isVisible() {
		return visible;
	}
}
