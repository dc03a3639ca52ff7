/*
 * Draws a time axis in a box: a baseline with major tick marks and time labels. The labels run
 * from updateInterval times the box width milliseconds ago at the left to now at the right. TOP
 * puts labels above the ticks and BOTTOM puts them below; a majorTics of zero draws nothing. paint
 * draws both parts, while updateTime refreshes the time and redraws only the label strip.
 */
package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

class TScale implements Serializable {
	static final long serialVersionUID = 7815844699104311552L;

	static final int TOP = 0;
	static final int BOTTOM = 1;
	
	/**
	 * These fields are transient, so after deserialization format and time are rebuilt lazily by
	 * formatValue and drawLabels.
	 */
	private transient DateFormat format;
	private transient Date time;
	private int orientation = TOP;
	private int majorTics = 1;
	private int majorTicSize = 8;
	private Color background = Color.white;
	private Color foreground = Color.black;
	private Font font = new Font("SansSerif", Font.PLAIN, 12);
	private Rectangle box = new Rectangle();
	private long updateInterval;

	TScale() {
	}

	TScale(int orient) {
		orientation = orient;
	}

	void updateTime(Graphics g) {
		if (majorTics > 0) {
			time = new Date();
			// The label strip sits at the top of the box for TOP and just below the tick marks for
			// BOTTOM.
			int y = (orientation == TOP) ? box.y : box.y + majorTicSize;
			g.setColor(background);
			g.fillRect(box.x, y, box.width, g.getFontMetrics(font).getHeight());
			drawLabels(g);
		}
	}

	void setBounds(Rectangle b) {
		box = b;
	}

	void setUpdateInterval(long l) {
		updateInterval = l;
	}

	void setBackground(Color c) {
		background = c;
	}

	void setForeground(Color c) {
		foreground = c;
	}

	Color getForeground() {
		return foreground;
	}

	void setFont(Font f) {
		font = f;
	}

	Font getFont() {
		return font;
	}

	void setMajorTics(int value) { 
		majorTics = Math.min(Math.max(value, 0), 6);
	}

	int getMajorTics() {
		return majorTics;
	}

	Dimension getMinimumSize() {
		Dimension size = new Dimension(0, 0);
		if (majorTics > 0) {
			FontMetrics met = Toolkit.getDefaultToolkit().getFontMetrics(font);
			size.height = met.getHeight() + majorTicSize;
			size.width = 2 * met.stringWidth(formatValue(new Date()));
		}
		return size;
	}

	void paint(Graphics g) {
		if (majorTics > 0) {
			drawScale(g);
			drawLabels(g);
		}
	}

	void drawScale(Graphics g) {
		FontMetrics fm = g.getFontMetrics(font);
		g.setColor(foreground);
		int y1 = (orientation == TOP) ? box.y + fm.getHeight() : box.y;
		int y2 = (orientation == TOP) 
			? box.y + box.height - 1
			: box.y + majorTicSize - 1;
		int x = box.x;
		g.drawLine(x, y1, x, y2);
		for (int i = 1; i <= majorTics; i++) {
			// Example with x 0, width 300 and 3 tics: marks fall at 0, 99, 199 and 299.
			x = box.x + i * box.width / majorTics - 1;
			g.drawLine(x, y1, x, y2);
		}
		y1 = (orientation == TOP) ? box.y + box.height - 1 : box.y;
		g.drawLine(box.x, y1, box.x + box.width - 1, y1);
	}

	void drawLabels(Graphics g) {
		if (time == null)
			time = new Date();
		FontMetrics fm = g.getFontMetrics(font);
		g.setColor(foreground);
		g.setFont(font);
		// updateInterval is treated as milliseconds per pixel: 1000 across 300 pixels spans 300000
		// ms, which is five minutes.
		long recordTime = updateInterval * box.width;
		int y = box.y + ((orientation == TOP) ? fm.getHeight() : box.height) - fm.getDescent();
		String s = formatValue(new Date(time.getTime() - recordTime));
		g.drawString(s, box.x, y);
		for (int i = 1; i < majorTics; i++) {
			// With 3 tics, the label at i = 1 is two thirds of the span before now, and the label
			// at i = 2 is one third.
			long dt = recordTime * (majorTics - i) / majorTics;
			s = formatValue(new Date(time.getTime() - dt));
			// Inner labels are centred on their tick; the first label is left-aligned and the last
			// right-aligned so that both stay inside the box.
			g.drawString(s, box.x + i * box.width / majorTics - fm.stringWidth(s) / 2, y);
		}
		s = formatValue(time);
		g.drawString(s, box.x + box.width - fm.stringWidth(s), y);
	}

	private String formatValue(Date date) {
		if (format == null)
			format = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		return format.format(date);
	}

}
