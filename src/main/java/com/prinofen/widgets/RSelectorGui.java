package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.io.Serializable;

/////////////////////////////////////////////////////////////////
//
//	RSelectorGui.java
//
/////////////////////////////////////////////////////////////////
/**
 * RSelector UI implementation.
 * Consists of a RList and a CircularSelector.
 */
public class RSelectorGui extends SelectorGui implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
	 */
	static final long serialVersionUID = -5195110895724741710L;
    
	/** Previous selection */
	private transient Integer selected;
    /** List scale */
	private RList scale = new RList();
	/** Circular selector */
	private CircularSelector knob = new CircularSelector(this);
	
/////////////////////////////////////////////////////////////////
//
//	Constructors
//
/////////////////////////////////////////////////////////////////
    /**
     * Construct a new RSelectorGui with a light gray background
     * and a dial band width of 30.
     */
    public RSelectorGui() {
        super();
        // Field initializers have already run here, so the overriding setBackground can reach
        // knob.
        setBackground(Color.lightGray);
		
		// Set up default scale values
		scale.setDialBandWidth(30);

		// Match the knob sweep to the scale
		knob.setDegSweep(scale.getDegSweep());
        
        // Listen to knob adjustments
        knob.addAdjustmentListener(this);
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
        // The scale is drawn first so the knob lies on top of it. super.paint runs last, so
        // whatever it draws lies on top of both.
        scale.paint(g);
        knob.paint(g);
		super.paint(g);
	} // paint 

    /**
     * Set selector and overall background
     * @param c Color
     */
	public void setBackground(Color c) {
		super.setBackground(c);
		// The knob pointer background follows the component background on every change.
		knob.setPointerBackground(c);
	} // setBackground 
	
/////////////////////////////////////////////////////////////////
//
//	Implement SelectorGui
//
/////////////////////////////////////////////////////////////////
    /**
     * Get ScaleInteface to apply setting changes to 
     * @return ListScaleInterface
     */
	protected ListScaleInterface getScale() {return scale;} 

    /**
     * Get SelectorInterface interface to apply setting changes to 
     * @return SelectorInterface
     */
	protected SelectorInterface getSelector() {return knob;} 

/////////////////////////////////////////////////////////////////
//
//	Overridden RSelectorGui methods
//
/////////////////////////////////////////////////////////////////
    /**
     * Set degree sweep
     * @param degSweep RSelector degree sweep in degrees
     */
	public void setDegSweep (int degSweep) {
        // The scale is set first and the knob then reads the value back, so any adjustment the
        // scale makes to degSweep applies to both.
        scale.setDegSweep (degSweep);
        
		// Square up
        knob.setDegSweep(scale.getDegSweep());
		
        // Layout is redone before the repaint because doLayout places the knob from the scale's
        // center and inner radius.
        doLayout();
        repaint();
	} // setDegSweep 

    /**
     * Get degree sweep
     * @return int RSelector degree sweep in degrees
     */
	public int getDegSweep () {
        return scale.getDegSweep ();
	} // getDegSweep 

    /**
     * Set selector knob color
     * @param knobColor KnobColor
     */
	public void setKnobColor (Color knobColor) {
        knob.setPointerColor (knobColor);
	} // setKnobColor 

    /**
     * Get selector knob color
     * @return KnobColor
     */
	public Color getKnobColor () {
        return knob.getPointerColor ();
	} // getKnobColor 

    /**
     * Get selected item index
     * Index of current selection, 0 based
     * @return int
     */
	public int getSelectedIndex() {
        // The knob value is the selected index, 0 based.
        return knob.getValue();
    }
    
    /**
     * Make selection on the knob and repaint it.
     * @param selection long
     */
   public void setSelection(long selection) {
       // getGraphics returns null while the component is not displayable. In that case only the
       // knob state changes, and the next paint shows it.
       knob.select(selection);
       
       // Show latest knob position
       Graphics g = getGraphics();
       if (g != null) { 
            knob.paint(g);
            g.dispose();
       }
    } // setSelection 

	/**
	 * Process selector knob adjustment changes.
	 * Repaint the knob and forward changed selections.
     * @param e AdjustmentEvent
	 */
	public void adjustmentValueChanged (AdjustmentEvent e) {
        // selected is transient, so it is null at start and after deserialization, and the first
        // event is always forwarded. Repeated events with the same index are dropped, so the
        // client sees only real changes.
        int selection = getSelectedIndex();
        
		// Only act on a changed selection
        if ((selected == null) || (selected.intValue() != selection)) {
            selected = new Integer(selection);
            knob.setValue (selection);

            // Sync repaint
            Graphics g = getGraphics ();
            knob.paint (g);
            g.dispose ();
		
            // And then fwd the event to our client
            super.adjustmentValueChanged(e);
        }
    } // adjustmentValueChanged 

/////////////////////////////////////////////////////////////////
//
//	Overridden Canvas methods
//
/////////////////////////////////////////////////////////////////
	/**
	 * Lay out border, scale, knob and label
	 */
	public void doLayout() {
        // The border's minimum height is used as its total thickness on both axes, and half of it
        // as the inset. For example, a 200x150 size with a border of 4 and a label of 20 gives a
        // content area of 196x146, an offset of 2, a scale height of 126, and a label at y 128.
        Dimension d = getSize();

        // Update border
        border.setBounds(new Rectangle(0,0,d.width,d.height));
        
        // Shrink to accomodate border
        int borderWidth = this.border.getMinimumSize().height;
        d.width -= borderWidth;
        d.height -= borderWidth;
		
        // Allocate scale section
        int labelHeight = label.getMinimumSize().height;
        int scaleHeight = d.height - labelHeight;
		
        int xOffset = borderWidth/2, yOffset = xOffset;
        scale.setBounds(new Rectangle(xOffset, yOffset, d.width, scaleHeight));
        // This must follow scale.setBounds, because the knob takes its box, center and radius from
        // the scale.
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
        // The preferred size is the minimum size plus 30 pixels of width and 15 of height.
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
        // stacked. For example, a scale of 100x80, a label of 60x20 and a border of 4x4 give
        // 104x104.
        int minx = scaleMin.width;
        if (labelMin.width > minx) minx = labelMin.width;
        minx += borderMin.width;
        return new Dimension (minx, scaleMin.height + labelMin.height + borderMin.height);
	} // getMinimumSize 

} // RSelectorGui
