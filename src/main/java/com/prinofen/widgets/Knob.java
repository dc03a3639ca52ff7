/*
 * Draws a rotary dial within a clip region of a host component and turns mouse drags on that host
 * into value changes. The constructor registers the knob as mouse and motion listener on the host.
 * A press inside the dial radius starts a drag. Each drag event turns the change in pointer angle
 * into a value change scaled by range over sweep, clamps it to minimum..maximum, redraws at once
 * on the host's Graphics and notifies the AdjustmentListeners with a null event. Centre, clip,
 * value, range, sweep and colours are inherited from LiveCircle.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Control for the dial object that handles mouse events and
 * draws itself on the specified drawing surface.
 */
class Knob
    extends LiveCircle
    implements MouseListener,
               MouseMotionListener,
               Serializable
{
	static final long serialVersionUID = 7790096524716366430L;
	
    /**
     * N_NUBS grip nubs are spaced evenly around the rim; NUB_SIZE serves as a divisor for the nub
     * size and as the tangent that sets each nub's arc.
     */
    static final int N_NUBS = 12;
    static final int NUB_SIZE = 8;
    
    /**
     * Drag state is transient, so after deserialization no drag is in progress.
     */
    private transient boolean fDragging;
    private transient double lastAngle;
    private double dialRadius;
    private boolean fEnabled = true;
    private Component parent;
    private Vector listeners = new Vector();
    
    /**
     * The host is used both for mouse registration and, in refresh, for drawing, so it must be
     * non-null.
     */
    Knob(Component host) {
        super();
        parent = host;
        parent.addMouseListener(this);
        parent.addMouseMotionListener(this);
    }
    
    void addAdjustmentListener(AdjustmentListener l) {
        listeners.addElement(l);
    }
    
    void removeAdjustmentListener(AdjustmentListener l) {
        listeners.removeElement(l);
    }
    
    void setEnabled(boolean newEnabledState) {
        fEnabled = newEnabledState;
    }
    
    boolean isEnabled() {
        return fEnabled;
    }
    
    void setBounds(Rectangle newClip, double x, double y, double sz) {
        super.setBounds(newClip, x, y, sz);
        // The dial face is inset from the given size: sz 45 gives 45 * 8 / 9 - 2 = 38.
        dialRadius = sz * 8.0 / 9.0;
        dialRadius -= 2.0;
    }
    
    void paint(Graphics g) {
        Shape savedClip = g.getClip();
        
        // Clipping keeps the drawing inside the knob's area; the saved clip is restored so the
        // caller's Graphics is left as it was.
        g.setClip(clip);
        drawKnob(g);
        g.setClip(savedClip);
    }
    
    /* MouseListener methods */
    public void mousePressed(MouseEvent e) {
        if ( fEnabled ) {
            double mDist, angle;
            double dx = e.getX() - cx;
            // Y is flipped so angles follow the mathematical convention, counterclockwise from the
            // positive x axis.
            double dy = cy - e.getY();
            
            angle = Math.atan2(dy, dx);
            
            // Dividing by cos or sin of the angle gives the distance from the centre; sin is used
            // when dx is 0, where cos would be 0. A press exactly on the centre gives 0/0, which
            // is NaN and fails the test below.
            if ( dx != 0.0 ) mDist = dx / Math.cos(angle);
            else mDist = dy / Math.sin(angle);
            
            if ( mDist <= dialRadius ) {
                /* in the dial face, allow drag */
                lastAngle = angle;
                fDragging = true;
            }
        }
    }
    
    public void mouseClicked(MouseEvent e) {
    }
    
    public void mouseEntered(MouseEvent e) {
    }
    
    public void mouseExited(MouseEvent e) {
    }
    
    public void mouseReleased(MouseEvent e) {
        fDragging = false;
    }
    
    /* MouseMotionListener methods */
    public void mouseDragged(MouseEvent e) {
        if ( fDragging && fEnabled ) {
            double dx = e.getX() - cx;
            double dy = cy - e.getY();
            
            double angle = Math.atan2(dy, dx);
            // Wraps the step across the +/-180 degree seam: from 179 degrees to -179 degrees the
            // raw step of -358 degrees becomes +2 degrees.
            double delta = angle - lastAngle;
            
            /* check discontinuity at +/- 180 deg. */
            if ( delta > Math.PI ) delta -= 2.0 * Math.PI;
            else if ( delta < -Math.PI ) delta += 2.0 * Math.PI;
            
            // Converts radians into value units: a range of 0..100 over a 270 degree sweep gives
            // about 21.2 units per radian.
            delta *= (maximum - minimum) / (degSweep * Math.PI / 180);
            
            // The step is subtracted because a clockwise drag lowers the angle, and clockwise must
            // raise the value, matching the pointer direction in drawKnob.
            float newValue = value - (float) delta;
            
            if ( newValue > maximum ) newValue = maximum;
            if ( newValue < minimum ) newValue = minimum;
            
            updateValue(newValue);
            // Updated even when the value was clamped, so dragging back responds at once instead
            // of first winding off the overshoot.
            lastAngle = angle;
        }
    }
    
    public void mouseMoved(MouseEvent e) {
        // Any motion with no button held ends the drag, which also covers a release the host never
        // reported.
        fDragging = false;
    }
    
    /* Objects to manipulate object characteristics */
    protected void refresh() {
        Graphics g = parent.getGraphics();
        
        if ( g != null ) {
            paint(g);
            g.dispose();
        }
    }
    
    private void updateValue(float newValue) {
        // An unchanged value, such as a drag held at a clamped limit, causes no redraw and no
        // events.
        if ( value != newValue ) {
            value = newValue;
            refresh();
            
            Enumeration enu = listeners.elements();
            while ( enu.hasMoreElements() ) {
                ((AdjustmentListener) enu.nextElement()).adjustmentValueChanged(null);
            }
        }
    }
    
    /* Definitions for drawing the dial, parts and pointer */
    private void drawKnob(Graphics g) {
        Color hiColor = fEnabled ? ptrColor.brighter() : Color.lightGray;
        Color loColor = fEnabled ? ptrColor.darker() : Color.darkGray;
        double degSweepRad = degSweep * Math.PI / 180;
        // Puts the minimum position so that the sweep is centred on the top: for 270 degrees the
        // pointer starts at 225 degrees (lower left) and reaches -45 degrees (lower right) at
        // maximum.
        double ptrStartTheta = degSweepRad + (Math.PI - degSweepRad) / 2;
        // Value units per radian of sweep; dividing the value's offset by this gives the pointer's
        // rotation from the start angle.
        double degPerUnit = (maximum - minimum) / degSweepRad;
        
        /* get pointer and hashmarks pointing along the right direction */
        double theta = ptrStartTheta - (value - minimum) / degPerUnit;
        
        int diameter = (int) (2 * dialRadius + 0.5d);
        int x = (int) (cx - dialRadius + 0.5d);
        int y = (int) (cy - dialRadius + 0.5d);
        
        /* dial face */
        g.setColor(fEnabled ? ptrColor : Color.gray);
        g.fillOval(x, y, diameter, diameter);
        g.setColor(hiColor);
        // The upper-left half, 45 to 225 degrees, is drawn light and the lower-right half dark,
        // giving the face a raised bevel.
        g.drawArc(x, y, diameter - 1, diameter - 1, 45, 180);
        g.drawArc(x + 1, y + 1, diameter - 3, diameter - 3, 45, 180);
        g.setColor(loColor);
        g.drawArc(x, y, diameter - 1, diameter - 1, 225, 180);
        g.drawArc(x + 1, y + 1, diameter - 3, diameter - 3, 225, 180);
        
        /* dial face hash marks */
        double nubDiameter = dialRadius / NUB_SIZE;
        int nubRDiameter = (int) (2 * nubDiameter + 0.5d);
        // With NUB_SIZE 8 this is 2 * atan(8), about 166 degrees of arc per nub; rotation spaces
        // the 12 nubs 30 degrees apart.
        double nubAngle = Math.atan(NUB_SIZE) * 2d;
        double nubStartTheta = Math.PI + nubAngle / 2d;
        int nubSweep = (int) (nubAngle * 180d / Math.PI + 0.5d);
        double rotation = 2 * Math.PI / N_NUBS;
        
        // Theta is brought into [0, 2pi) and shifted by half a step, so the nubs sit between the
        // pointer's directions and turn with it through one full turn.
        double nubTheta = ((theta + 2 * Math.PI) % (2 * Math.PI)) + rotation / 2;
        double endTheta = nubTheta + 2 * Math.PI;
        
        double accum;
        
        for ( accum = nubTheta; accum < endTheta; accum += rotation ) {
            double nx = cx + dialRadius * Math.cos(accum);
            double ny = cy - dialRadius * Math.sin(accum);
            
            x = (int) (nx - nubDiameter + 0.5d);
            y = (int) (ny - nubDiameter + 0.5d);
            
            /* draw nub and background color */
            g.setColor(ptrBkgrnd);
            g.fillOval(x, y, nubRDiameter, nubRDiameter);
            
            /* draw upper or lower hash; upper faces lie between pi/4 and 5pi/4 */
            int start = (int) ((accum - nubStartTheta) * 180 / Math.PI + 0.5d);
            // accum can run past 2pi in the loop, so it is reduced before the upper or lower test.
            double modTheta = accum % (2 * Math.PI);
            boolean fUpper = (modTheta > Math.PI / 4 && modTheta < 5 * Math.PI / 4);
            g.setColor(fUpper ? hiColor : loColor);
            g.drawArc(x, y, nubRDiameter - 1, nubRDiameter - 1, start, nubSweep);
        }
        
        /* pointer */
        double halfPi = Math.PI / 2;
        // Pointer half-width is 12% of the radius; its triangle has a base through the centre at
        // right angles to theta and a tip 2 pixels inside the rim.
        double pw = dialRadius * .12d;
        
        Polygon pointer = new Polygon();
        pointer.addPoint((int) (cx + pw * Math.cos(theta - halfPi) + 0.5d),
                         (int) (cy - pw * Math.sin(theta - halfPi) + 0.5d));
        pointer.addPoint((int) (cx + (dialRadius - 2) * Math.cos(theta) + 0.5d),
                         (int) (cy - (dialRadius - 2) * Math.sin(theta) + 0.5d));
        pointer.addPoint((int) (cx + pw * Math.cos(theta + halfPi) + 0.5d),
                         (int) (cy - pw * Math.sin(theta + halfPi) + 0.5d));
        g.setColor(fEnabled ? ptrBkgrnd : Color.lightGray);
        g.fillPolygon(pointer);
        
        /* knob */
        double kradius = dialRadius / 4.0d;
        diameter = (int) (2 * kradius + 0.5d);
        x = (int) (cx - kradius + 0.5d);
        y = (int) (cy - kradius + 0.5d);
        g.setColor(fEnabled ? ptrColor : Color.gray);
        g.fillOval(x, y, diameter, diameter);
    }
}
