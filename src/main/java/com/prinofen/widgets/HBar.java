/*
 * Draws a horizontal bar filled in proportion to where the value lies between minimum and maximum,
 * with an optional centred numeric readout. The value, bounds, box and colours are inherited from
 * Bar, and this class adds the readout's font, visibility and precision.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
* Horizontal bar with an optional numeric readout.
*/
class HBar extends Bar implements java.io.Serializable {
static final long serialVersionUID = 1070459861958715838L;
//variables
private transient DecimalFormat formatter;
private boolean valueVisible = false;
private int precision;
private Font font = new Font("SansSerif",Font.PLAIN,18);

Dimension getMinimumSize() {
	Dimension d = new Dimension(8,8);
	if (valueVisible)
		d.height = Toolkit.getDefaultToolkit().getFontMetrics(font).getHeight();
	return d;
	}
void setPrecision(int p) {
	precision = p;
	if (formatter != null && precision >= 0) {
		formatter.setMaximumFractionDigits(precision);
		formatter.setMinimumFractionDigits(precision);
		}
	}
void setFont(Font f) {font = f;}
Font getFont() {return font;}
boolean isValueVisible() {return valueVisible;}
void setValueVisible(boolean visible) {valueVisible = visible;}
void paint(Graphics g) {
	// Fill width is the value's fraction of the range applied to the box width: min 0, max 100,
	// value 25 and width 200 give 50 pixels.
	int w = (int)((value-minimum)/(maximum-minimum)*box.width);
	g.setColor(barColor()); //paint the bar
	g.fillRect(box.x,box.y,w,box.height);
	g.setColor(background); //and the rest in the plain background color
	g.fillRect(box.x+w,box.y,box.width-w,box.height);
	if (valueVisible) {
		//calculate the text location
		FontMetrics fm = g.getFontMetrics(font);
		String s = formattedValue();
		w = fm.stringWidth(s);
		int x = box.x+(box.width-w)/2;
		// Text wider than the box starts at its left edge instead of at a negative offset.
		if (x < box.x) x = box.x;
		int y = box.y+(box.height+fm.getHeight())/2-fm.getDescent();
		//draw the text in black with an XOR
		g.setColor(Color.black);
		// XOR mode with white swaps black and white pixels under the glyphs, so the text shows
		// over both the filled and the empty part; setPaintMode restores normal drawing.
		g.setXORMode(Color.white);
		g.setFont(font);
		g.drawString(s,x,y);
		g.setPaintMode();
		}
	}
/**
 * A negative precision prints the raw float. Otherwise a locale number formatter, created on first
 * use because the field is transient, shows exactly that many decimals.
 */
private String formattedValue() {
	if (formatter == null && precision >= 0) {
		formatter = (DecimalFormat)NumberFormat.getInstance();
		formatter.setMaximumFractionDigits(precision);
		formatter.setMinimumFractionDigits(precision);
		}
	return (precision < 0)?String.valueOf(value):formatter.format(value);
	}

}
