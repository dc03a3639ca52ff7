/*
 * Abstract AWT panel that groups a caption label, a border, a scale of choice labels and a
 * selector; subclasses supply the scale, the selector and their placement. Adjustment events it
 * receives are rebroadcast as ItemEvents to its own item listeners. The selected item text is
 * looked up in the scale's labels at the selected index, so labels and selector values must stay
 * parallel. setChoices keeps them parallel by filling both from one Choices. Setters that change
 * size call doLayout before repaint, while colour setters only repaint.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public abstract class SelectorGui extends Panel implements ItemSelectable, AdjustmentListener, Serializable {
	static final long serialVersionUID = -3314643598471126854L;

	/**
	 * Vector allows duplicates, so a listener added twice is called twice per event, and one
	 * removeItemListener call drops only one copy.
	 */
	private Vector listeners = new Vector();

	protected Border border = new Border();
	protected HLabel label = new HLabel();

	public SelectorGui() {
		// There is no layout manager, so child placement is left to doLayout.
		setLayout(null);
	}

	protected abstract ListScaleInterface getScale();
	protected abstract SelectorInterface getSelector();

	public void paint(Graphics g) {
		label.paint(g);
		border.paint(g);
		super.paint(g);
	}

	public void setBounds(int x, int y, int width, int height) {
		Dimension oldSize = getSize();
		Dimension minSize = getMinimumSize();
		// Requests below the minimum size are raised to it; with a 64 by 12 minimum, a request of
		// 30 by 40 becomes 64 by 40. Layout reruns only if the size actually changed.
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

	/**
	 * @see java.awt.event.AdjustmentListener#adjustmentValueChanged(AdjustmentEvent)
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Every adjustment is reported as SELECTED with this panel as the item, not the chosen
		// label; listeners call getSelectedItem or getSelectedValue to read the selection.
		ItemEvent ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, ItemEvent.SELECTED);
		Enumeration enumeration = listeners.elements();
		while (enumeration.hasMoreElements()) {
			ItemListener listener = (ItemListener) enumeration.nextElement();
			listener.itemStateChanged(ie);
		}
	}

	/**
	 * @see java.awt.ItemSelectable#addItemListener(java.awt.event.ItemListener)
	 */
	public void addItemListener(ItemListener l) {
		listeners.addElement(l);
	}

	/**
	 * @see java.awt.ItemSelectable#removeItemListener(java.awt.event.ItemListener)
	 */
	public void removeItemListener(ItemListener l) {
		listeners.removeElement(l);
	}

	/**
	 * @see java.awt.ItemSelectable#getSelectedObjects()
	 */
	public Object[] getSelectedObjects() {
		Object[] objects = new Object[1];
		objects[0] = getSelectedItem();
		return objects;
	}

	public abstract int getSelectedIndex();

	public String getSelectedItem() {
		return getScale().getLabels()[getSelectedIndex()];
	}

	public void setSelection(long value) {
		getSelector().select(value);
	}

	public long getSelectedValue() {
		return getSelector().getSelectedValue();
	}

	public void setEnabled(boolean b) {
		// Enabled state lives in the selector, and isEnabled reads it back from there.
		getSelector().setEnabled(b);
		repaint();
	}

	public boolean isEnabled() {
		return getSelector().isEnabled();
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

	public void setChoices(Choices val) {
		// Values go to the selector and labels go to the scale from the same Choices, which keeps
		// index i paired across both.
		getSelector().setValues(val.values);
		getScale().setLabels(val.labels);
		doLayout();
		repaint();
	}

	public Choices getChoices() {
		return new Choices(getSelector().getValues(), getScale().getLabels());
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

	public void setScaleVisible(boolean value) {
		getScale().setVisible(value);
		doLayout();
		repaint();
	}

	public boolean isScaleVisible() {
		return getScale().isVisible();
	}

	public void setScaleFont(Font font) {
		getScale().setFont(font);
		doLayout();
		repaint();
	}

	public Font getScaleFont() {
		return getScale().getFont();
	}

	public void setScaleColor(Color value) {
		getScale().setForeground(value);
		repaint();
	}

	public Color getScaleColor() {
		return getScale().getForeground();
	}
}
