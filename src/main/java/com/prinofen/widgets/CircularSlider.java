/*
 * Adapts Knob to SliderInterface. Listener registration, enablement, and the engineering-unit
 * value, minimum and maximum all pass straight through to Knob. Block and unit increments are
 * accepted but not stored, and both of their getters report 0.
 */
package com.prinofen.widgets;

import java.awt.Component;
import java.awt.event.AdjustmentListener;
import java.io.Serializable;

class CircularSlider extends Knob
                     implements SliderInterface, Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
     * compatible.
     */
    static final long serialVersionUID = 3522548410620640479L;

    CircularSlider(Component parent) {
        super(parent);
    }
    
    @Override
    public void addAdjustmentListener(AdjustmentListener l) {
        super.addAdjustmentListener(l);
    }

    @Override
    public void removeAdjustmentListener(AdjustmentListener l) {
        super.removeAdjustmentListener(l);
    }
    
    @Override
    public void setEnabled(boolean state) {
        super.setEnabled(state);
    }
    
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }
    
    @Override
    public void setEUValue(float f) {
        super.setEUValue(f);
    }
    
    @Override
    public float getEUValue() {
        return super.getEUValue();
    }
    
    @Override
    public void setEUMinimum(float f) {
        super.setEUMinimum(f);
    }
    
    @Override
    public float getEUMinimum() {
        return super.getEUMinimum();
    }
    
    @Override
    public void setEUMaximum(float f) {
        super.setEUMaximum(f);
    }
    
    @Override
    public float getEUMaximum() {
        return super.getEUMaximum();
    }
    
    /**
     * The argument is discarded, so getEUBlockIncrement still returns 0 after any call.
     */
    @Override
    public void setEUBlockIncrement(float f) {
        
    }
    
    @Override
    public float getEUBlockIncrement() {
        return 0f;
    }
    
    /**
     * The argument is discarded in the same way, so getEUUnitIncrement stays at 0.
     */
    @Override
    public void setEUUnitIncrement(float f) {
        
    }
    
    @Override
    public float getEUUnitIncrement() {
        return 0f;
    }
}
