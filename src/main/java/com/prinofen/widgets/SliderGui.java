/*
 * Abstract AWT panel that groups a caption label, a border, a numeric scale and a slider;
 * subclasses supply the scale, the slider and their placement. Value, range and increment
 * properties forward to the slider in engineering units. Tic, precision and font properties go to
 * the scale. setMinimum and setMaximum copy the slider's stored bound into the scale, so both
 * agree. Setters that affect size call doLayout before repaint.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.AdjustmentListener;
import java.io.Serializable;

public abstract class SliderGui extends Panel implements Serializable {
	static final long serialVersionUID = -5843076152000475736L;

	protected Border border = new Border();
	protected HLabel label = new HLabel();

	public SliderGui() {
		// There is no layout manager, so child placement is left to doLayout.
		setLayout(null);
	}

	protected abstract Scale getScale();

	protected abstract SliderInterface getSlider();

	public void paint(Graphics g) {
		label.paint(g);
		border.paint(g);
		super.paint(g);
	}

	public void setBounds(int x, int y, int width, int height) {
		Dimension oldSize = getSize();
		Dimension minSize = getMinimumSize();
		// Requests below the minimum size are raised to it, and layout reruns only when the size
		// actually changed.
		if (width < minSize.width) {
			width = minSize.width;
		}
		if (height < minSize.height) {
			height = minSize.height;
		}
		super.setBounds(x, y, width, height);
		if ((oldSize.width != width) || (oldSize.height != height)) {
			doLayout();
		}
	}

	public void addAdjustmentListener(AdjustmentListener l) {
		// Listeners are registered on the slider itself, not kept by this panel.
		getSlider().addAdjustmentListener(l);
	}

	public void removeAdjustmentListener(AdjustmentListener l) {
		getSlider().removeAdjustmentListener(l);
	}

	public void setEnabled(boolean b) {
		// Enabled state lives in the slider, and isEnabled reads it back from there.
		getSlider().setEnabled(b);
		repaint();
	}

	public boolean isEnabled() {
		return getSlider().isEnabled();
	}

	public void setValue(float value) {
		getSlider().setEUValue(value);
	}

	public float getValue() {
		return getSlider().getEUValue();
	}

	public void setMinimum(float value) {
		getSlider().setEUMinimum(value);
		// Reads the bound back from the slider rather than using the argument, because the slider
		// may clamp it; a Scroller pins a minimum above its maximum to that maximum.
		getScale().setMinimum(getSlider().getEUMinimum());
		doLayout();
		repaint();
	}

	public float getMinimum() {
		return getSlider().getEUMinimum();
	}

	public void setMaximum(float value) {
		getSlider().setEUMaximum(value);
		// Same read-back as setMinimum; a Scroller raises a maximum below its minimum to that
		// minimum.
		getScale().setMaximum(getSlider().getEUMaximum());
		doLayout();
		repaint();
	}

	public float getMaximum() {
		return getSlider().getEUMaximum();
	}

	public void setBlockIncrement(float value) {
		// Increments change no geometry, so only a repaint follows.
		getSlider().setEUBlockIncrement(value);
		repaint();
	}

	public float getBlockIncrement() {
		return getSlider().getEUBlockIncrement();
	}

	public void setUnitIncrement(float value) {
		getSlider().setEUUnitIncrement(value);
		repaint();
	}

	public float getUnitIncrement() {
		return getSlider().getEUUnitIncrement();
	}

	public void setLabel(String value) {
		label.setText(value);
		doLayout();
		repaint();
	}

	public String getLabel() {
		return label.getText();
	}

	public void setLabelColor(Color color) {
		label.setForeground(color);
		repaint();
	}

	public Color getLabelColor() {
		return label.getForeground();
	}

	public void setLabelFont(Font font) {
		label.setFont(font);
		doLayout();
		repaint();
	}

	public Font getLabelFont() {
		return label.getFont();
	}

	public void setPrecision(int value) {
		getScale().setPrecision(value);
		doLayout();
		repaint();
	}

	public int getPrecision() {
		return getScale().getPrecision();
	}

	public void setMinorTics(int value) {
		getScale().setMinorTics(value);
		doLayout();
		repaint();
	}

	public int getMinorTics() {
		return getScale().getMinorTics();
	}

	public void setMajorTics(int value) {
		getScale().setMajorTics(value);
		doLayout();
		repaint();
	}

	public int getMajorTics() {
		return getScale().getMajorTics();
	}

	public void setScaleFont(Font font) {
		getScale().setFont(font);
		doLayout();
		repaint();
	}

	public Font getScaleFont() {
		return getScale().getFont();
	}

	public void setScaleColor(Color color) {
		getScale().setForeground(color);
		repaint();
	}

	public Color getScaleColor() {
		return getScale().getForeground();
	}

	public void setBorderColor(Color c) {
		border.setColor(c);
		repaint();
	}

	public Color getBorderColor() {
		return border.getColor();
	}

	public void setBorderWidth(int width) {
		border.setWidth(width);
		doLayout();
		repaint();
	}

	public int getBorderWidth() {
		return border.getWidth();
	}
}
