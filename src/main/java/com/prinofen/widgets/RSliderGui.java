package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

/////////////////////////////////////////////////////////////////
//
//	RSliderGui.java
//
/////////////////////////////////////////////////////////////////
/**
 * RSlider GUI implementation.
 * Consists of a RScale and a CircularSlider.
 */
public class RSliderGui extends SliderGui implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
	 */
	static final long serialVersionUID = -6485469268906964726L;

	/** Round scale */
	private RScale scale = new RScale();
	/** Circular slider knob */
	private CircularSlider knob = new CircularSlider(this);

/////////////////////////////////////////////////////////////////
//
//	Constructors
//
/////////////////////////////////////////////////////////////////
    /**
     * Construct a new RSliderGui with a light gray background,
     * a dial band width of 30 and the scale range and limits
     * taken from the knob range.
     */
    public RSliderGui() {
        super();
        // The background is set before setDialColor so that the dial picks up the light gray.
        setBackground (Color.lightGray);

		// Set up default scale values
		scale.setDialBandWidth (30);
        // The dial colour only starts equal to the background. Later setBackground calls change
        // the pointer backgrounds but not the dial.
        scale.setDialColor (getBackground ());

		// Match the knob sweep to the scale
		knob.setDegSweep (scale.getDegSweep ());
		
		// Interlock the current range
		scale.setMinimum (knob.getEUMinimum ());
		// The scale range is taken from the knob's EU range so the two agree from the start.
		scale.setMaximum (knob.getEUMaximum ());
        // Limit slots 0 and 1 hold the minimum, and slots 2 and 3 hold the maximum. setMinimum and
        // setMaximum keep the same pairing.
        scale.setLimitValue (0, knob.getEUMinimum ());
        scale.setLimitValue (1, knob.getEUMinimum ());
        scale.setLimitValue (2, knob.getEUMaximum ());
        scale.setLimitValue (3, knob.getEUMaximum ());
	} // constructor 

/////////////////////////////////////////////////////////////////
//
//	Overridden Canvas methods
//
/////////////////////////////////////////////////////////////////
	/**
	 * Paint scale and knob
	 * @param g Graphics handle
	 */
	public void paint(Graphics g) {
        // The scale is drawn first so the knob lies over it. super.paint runs last and draws on
        // top of both.
        scale.paint(g);
        knob.paint(g);
		super.paint(g);
	} // paint 

	/** Set color of scale and knob implementations */ 
	public void setBackground(Color c) {
		super.setBackground(c);
		// Both scale and knob pointer backgrounds follow the component background.
		scale.setPointerBackground(c);
		knob.setPointerBackground(c);
	} // setBackground 
	
/////////////////////////////////////////////////////////////////
//
//	Implement SliderGui
//
/////////////////////////////////////////////////////////////////
    /**
     * Get Scale to apply setting changes to 
     * @return Scale
     */
	protected Scale getScale() {return scale;} 

    /**
     * Get SliderInterface to apply setting changes to 
     * @return SliderInterface
     */
	protected SliderInterface getSlider() {return knob;} 

	/**
	 * Set value.
     * @param value new value
	 */
	public void setValue (float value) {
		// getGraphics returns null while the component is not displayable. Then only the knob
		// value changes, and the next paint shows it.
		knob.setEUValue(value);
	
        // Sync repaint
        Graphics g = getGraphics();
        if (g != null) { 
			knob.paint (g);
			g.dispose ();
		}
	} // setValue 

    /**
     * Set range low limit
     * @param min float
     */
	public void setMinimum (float min) {
        knob.setEUMinimum (min);
		// The scale reads the minimum back from the knob, so any adjustment the knob makes is
		// shared.
		scale.setMinimum (knob.getEUMinimum ());
		scale.setLimitValue (0, knob.getEUMinimum ());
		scale.setLimitValue (1, knob.getEUMinimum ());
        
        // Layout runs before the repaint because the knob bounds come from the scale geometry.
        doLayout ();
        repaint ();
	} // setMinimum 

    /**
     * Set range high limit
     * @param max float
     */
	public void setMaximum (float max) {
        knob.setEUMaximum (max);
		// The scale reads the maximum back from the knob, so limit slots 2 and 3 match it.
		scale.setMaximum (knob.getEUMaximum ());
		scale.setLimitValue (2, knob.getEUMaximum ());
		scale.setLimitValue (3, knob.getEUMaximum ());
        
        doLayout ();
        repaint ();
	} // setMaximum 

    /**
     * Set degree sweep
     * @param degSweep RSlider degree sweep in degrees
     */
	public void setDegSweep (int degSweep) {
        // The scale is set first and the knob copies the result, so both use the same sweep.
        scale.setDegSweep (degSweep);
        
		// Square up
        knob.setDegSweep (scale.getDegSweep ());
		
        doLayout ();
        repaint ();
	} // setDegSweep 

    /**
     * Get degree sweep
     * @return int RSlider degree sweep in degrees
     */
	public int getDegSweep () {
        return scale.getDegSweep ();
	} // getDegSweep 

    /**
     * Set slider knob color
     * @param knobColor Color
     */
	public void setKnobColor (Color knobColor) {
        knob.setPointerColor (knobColor);
	} // setKnobColor 

    /**
     * Get slider knob color
     * @return KnobColor
     */
	public Color getKnobColor () {
        return knob.getPointerColor ();
	} // getKnobColor 

    /**
     * Set round scale dial color
     * @param dialColor Color
     */
	public void setDialColor (Color dialColor) {
		scale.setDialColor (dialColor);
		// Only a repaint is done here; layout is left unchanged.
		repaint ();
	} // setDialColor 

    /**
     * Get round scale dial color
     * @return Color
     */
	public Color getDialColor () {
		return scale.getDialColor ();
	} // getDialColor 

/////////////////////////////////////////////////////////////////
//
//	Overriden Canvas methods
//
/////////////////////////////////////////////////////////////////
	/**
	 * Lay out border, scale, knob and label
	 */
	public void doLayout() {
        // Same layout as the selector: a 200x150 size with a border of 4 and a label of 20 gives a
        // content area of 196x146, an offset of 2 and a scale height of 126.
        Dimension d = getSize();

        // Update border
        super.border.setBounds(new Rectangle(0,0,d.width,d.height));
        
        // Shrink to accomodate border
        int borderWidth = super.border.getMinimumSize().height;
        d.width -= borderWidth;
        d.height -= borderWidth;
        
        // Allocate scale section
        int labelHeight = label.getMinimumSize().height;
        int scaleHeight = d.height - labelHeight;
		
        int xOffset = borderWidth/2, yOffset = xOffset;
        scale.setBounds(new Rectangle(xOffset, yOffset, d.width, scaleHeight));
        // This must follow scale.setBounds, since the knob uses the scale's box, center and inner
        // radius.
        knob.setBounds(scale.getBounds(), scale.getCenterX(), 
            scale.getCenterY(), scale.getInnerRadius());

        // Adjust for label
        label.setBounds(new Rectangle(xOffset, yOffset + scaleHeight, d.width, labelHeight));
	} // doLayout 

    /**
     * Get preferred size
     * @return Dimension
     */
	public Dimension getPreferredSize () {
        // The preferred size is the minimum size plus 30 by 15 pixels.
        Dimension d = getMinimumSize ();
        d.width += 30;
        d.height += 15;
        return d;
	} // getPreferredSize 

    /**
     * Get minimum size
     * @return Dimension
     */
	public Dimension getMinimumSize () {	
        Dimension scaleMin = scale.getMinimumSize ();
        Dimension labelMin = label.getMinimumSize ();
        Dimension borderMin = border.getMinimumSize ();

        // The width is the wider of scale and label plus the border width, while the heights are
        // stacked. A scale of 100x80, a label of 60x20 and a border of 4x4 give 104x104.
        int minx = scaleMin.width;
        if (labelMin.width > minx) minx = labelMin.width;
        minx += borderMin.width;
        return new Dimension (minx, scaleMin.height + labelMin.height + borderMin.height);
	} // getMinimumSize 

} // RSliderGui
