/*
 * Sets up a gray button with black 14-point sans-serif text and reports a minimum size 16 pixels
 * wide and eight pixels taller than its font's line height.
 */
package com.prinofen.widgets;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.Serializable;

/**
* Button whose minimum height follows its font.
*/
class HButton extends Button implements java.io.Serializable {
static final long serialVersionUID = 6699090239910173847L;
//methods
HButton() {
	setBackground(Color.lightGray);
	setForeground(Color.black);
	setFont(new Font("SansSerif",Font.PLAIN,14));
	}
public Dimension getMinimumSize() {
	int h = Toolkit.getDefaultToolkit().getFontMetrics(getFont()).getHeight()+8;
	return new Dimension(16,h);
	}

}
