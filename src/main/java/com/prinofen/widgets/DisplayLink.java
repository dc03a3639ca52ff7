/*
 * Draws a text label as a link and, when clicked outside edit mode, asks the nearest enclosing
 * GdeInterface container to open its target. That container is looked up on mouse entry, cached in
 * display and cleared by setLink, and the motion, exit and click handlers do nothing until it is
 * found. Hovering shows a hand cursor, clicking shows a wait cursor, and the component's size
 * follows the label's font metrics.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

/**
* Hyperlink to a GDE display.
*/
public class DisplayLink extends Component 
	implements MouseListener,MouseMotionListener,java.io.Serializable {
//constants
static final long serialVersionUID = -6188563061754647932L;
private static final String NO_LABEL = "?";
//variables
private transient GdeInterface display; //enclosing layout
/**
 * An empty label becomes "?"; an empty link draws no underline and never triggers the container
 * lookup.
 */
private String label=NO_LABEL, link="";

public DisplayLink() {
	addMouseListener(this);
	super.setForeground(Color.blue);
	super.setFont(new Font("SansSerif",Font.PLAIN,14));
	}
/**
 * Keeps the requested position but forces the preferred size, so a 200x50 request still gets the
 * label's text width by one font height.
 */
public void setBounds(int x, int y, int width, int height) {
	Dimension d = getPreferredSize();
	super.setBounds(x,y,d.width,d.height);
	}
public void setForeground(Color c) {
	super.setForeground(c);
	repaint();
	}
public void setFont(Font f) {
	super.setFont(f);
	repaint();
	}
public void setLink(String l) {
	// The argument must be non-null; trimming it before storing means surrounding spaces never
	// reach the path test in mouseClicked.
	link = l.trim();
	display = null; //reset layout
	repaint();
	}
public String getLink() {return link;}
public void setLabel(String l) {
	label = (l.length()>0)?l:NO_LABEL;
	repaint();
	}
public String getLabel() {return label;}
public Dimension getMaximumSize() {return getMinimumSize();}
public Dimension getPreferredSize() {return getMinimumSize();}
public Dimension getMinimumSize() {
	FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
	int w = fm.stringWidth(label);
	int h = fm.getHeight();
	return new Dimension(w, h);
	}
public void paint(Graphics g) {
	FontMetrics fm = g.getFontMetrics(getFont());
	Dimension d = getSize();
	int w = fm.stringWidth(label);
	int x = (d.width-w)/2;
	// Centres the text vertically: with height 20, font height 16 and descent 4, the baseline is
	// (20+16)/2-4 = 14.
	int y = (d.height+fm.getHeight())/2-fm.getDescent();
	g.setFont(getFont());
	g.setColor(getForeground());
	g.drawString(label,x,y);
	if (link.length()>0) g.drawLine(x,y,x+w,y); //underline
	}
public void mouseEntered(MouseEvent evt) {
	if (display==null && link.length()>0) {
		Container c = getParent();
		while (c!=null && !(c instanceof GdeInterface))
			c = c.getParent();
		display = (GdeInterface)c;
		// Removing before adding keeps a single motion listener registration across repeated
		// entries.
		removeMouseMotionListener(this);
		addMouseMotionListener(this);
		}
	}
public void mouseMoved(MouseEvent evt) {
	if (display!=null && !display.isEditMode()) {
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
	}
public void mouseDragged(MouseEvent evt) {}
public void mousePressed(MouseEvent evt) {}
public void mouseReleased(MouseEvent evt) {}
public void mouseExited(MouseEvent evt) {
	if (display!=null && !display.isEditMode())
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
public void mouseClicked(MouseEvent evt) {
	if (display!=null && !display.isEditMode()) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		//links that look like a path or file name open as documents
		if (link.indexOf('/')>=0 || link.indexOf('.')>=0)
			display.showDocument(link,evt.isShiftDown());
		else display.loadDisplay(link);
		}
	
	}

}
