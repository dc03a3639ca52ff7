/*
 * Declares paired getters and setters for font, foreground colour, text labels and visibility that
 * an implementing scale must provide.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Font;

public interface ListScaleInterface {
	public void setFont(Font font);
	public Font getFont();
	public void setForeground(Color color);
	public Color getForeground();
	public void setLabels(String[] labels);
	public String[] getLabels();
	public void setVisible(boolean visible);
	public boolean isVisible();
}
