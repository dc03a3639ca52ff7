package com.prinofen.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Date;

/**
* Data chart.
* Scrolling window implemented with an updateable image buffer,
* advanced by a clock thread.
*/
class HChart implements Runnable, java.io.Serializable {
static final long serialVersionUID = 5378265025541520019L;
//constants
private static final int UPDATE_GRANULARITY = 50; //ms
private static final int XGRID_WIDTH = 10; //pixels
//variables
private transient Image chart; //offscreen image for generating trends
private transient float value; //current data value
private transient Integer lastValue; //previous data value
private transient Thread engine; //clock thread
private transient int nUpdate; //iteration counter
private float minimum, maximum=100; //data bounds
private int updateInterval=1000, gridDivisions; //ms, divisions
private Color foreground=Color.black, background=Color.white,
	gridColor=Color.lightGray;
private Component parent;
private TScale scale;
private Rectangle box = new Rectangle();

HChart(Component c, TScale t) {
	parent = c; //parent
	scale = t; //timer
	}
void start() {
	if (engine==null) {
		engine = new Thread(this);
		engine.start();
		}
	}
void stop() {
	if (engine!=null) {
		Thread t = engine;
		// Clearing engine before join makes run() leave both loops; join then waits at most for
		// the current sleep or update.
		engine = null;
		try {t.join();} catch (InterruptedException ex) {}
		}
	}
public void run() {
	Date then = new Date();
	// Updates are due at fixed steps from the start time, so drawing time does not add drift; a
	// late loop runs the next update at once.
	while (engine!=null) {
		updateChart();
		try {
			//poll until the next update is due
			while (engine!=null && new Date().before(then))
				Thread.sleep(UPDATE_GRANULARITY);
			then.setTime(then.getTime()+updateInterval);
		} catch (InterruptedException ex) {}
		}
	}
Dimension getMinimumSize() {return new Dimension(10,10);}
synchronized void paint(Graphics g) {
	if (chart==null) updateChart(); //check for deferred painting
	if (chart != null) g.drawImage(chart,box.x,box.y,null);
	}
void setBounds(Rectangle r) {
	box = r; //incoming bounds
	reset(false);
	}
synchronized void reset(boolean reset) {
	// reset(false) keeps the last point so a resize continues the trace; reset(true) drops it and
	// the next value starts afresh.
	if (reset) lastValue = null;
	chart = null;
	updateChart();
	}
/**
* Every time we send a new datapoint to the chart, we need three steps.
* First, we calculate the chart location corresponding to the incoming value.
* If this is the first point, we make the previous trend value the same as this value.
* Next, we draw a line from the previous point to the new point in the last column.
* Finally, we remember the current point as the previous one.
*
* We have to objectify the integer value to distinguish it from a null.
*/
synchronized void setValue(float v) {
	value = v;
	float f = (value-minimum)/(maximum-minimum);
	// y counts down from the bottom edge: 25 in 0..100 on a 200-pixel box gives y = 150.
	int y = box.height-(int)(f*box.height);
	if (lastValue==null) lastValue = new Integer(y);
	if (chart != null) {
		Graphics g = chart.getGraphics();
		g.setColor(foreground);
		// A vertical segment in the last column joins the previous and new y, so jumps between
		// ticks stay connected.
		g.drawLine(box.width-1,lastValue,box.width-1,y);
		g.dispose();
		}
	lastValue = new Integer(y);
	}
float getValue() {return value;}
void setForeground(Color foreground) {
	this.foreground = foreground;
	reset(true);
	}
Color getForeground(){return foreground;}
void setBackground(Color background) {
	this.background = background;
	reset(true);
	}
Color getBackground() {return background;}
void setGridColor(Color gridColor) {
	this.gridColor = gridColor;
	reset(true);
	}
Color getGridColor() {return gridColor;}
void setGridDivisions(int n) {
	// Clamped to 0..100; 0 draws no grid.
	gridDivisions = Math.min(Math.max(n,0),100);
	reset(true);
	}
int getGridDivisions() {return gridDivisions;}
void setUpdateInterval(int t) {
	// Rounded down to a multiple of 50 ms, then clamped to 500..120000: 1234 becomes 1200 and 100
	// becomes 500.
	updateInterval = Math.min(Math.max((t/UPDATE_GRANULARITY)*UPDATE_GRANULARITY,500),120000);
	reset(true);
	}
int getUpdateInterval() {return updateInterval;}
void setMinimum(float f) {
	float m = Bar.limitFloat(f);
	// Keeps minimum at or below maximum, so moving both bounds past each other depends on call
	// order.
	if (m > maximum) m = maximum;
	minimum = m;
	}
float getMinimum() {return minimum;}
void setMaximum(float f) {
	float m = Bar.limitFloat(f);
	if (m < minimum) m = minimum;
	maximum = m;
	}
float getMaximum() {return maximum;}
/**
* Offscreen drawing routine for the chart.
* Creates the buffer image if needed, scrolls it one pixel to the left,
* draws the new column and then paints the image on screen.
*/
private synchronized void updateChart() {
	if (chart==null) {
		try {
			chart = parent.createImage(box.width,box.height);
			// createImage returns null while the parent is not displayable; chart stays null and
			// paint retries later.
			if (chart==null) return;
		} catch (Exception ex) {return;}
		nUpdate = 0; //reset the buffer counter
		Graphics g = chart.getGraphics();
		//create the background image
		g.setColor(background);
		g.fillRect(0,0,box.width,box.height);
		if (gridDivisions>0) {
			int x = box.width-1;
			g.setColor(gridColor);
			for (int i=0; i<gridDivisions; ++i) { //horizontal (thin) lines
				// With 4 divisions on 200 pixels the lines fall at 0, 50, 100 and 150.
				int yT = box.height*i/gridDivisions;
				g.drawLine(0,yT,x,yT);
				}
			// Vertical lines start at the right edge every 10 pixels, matching the spacing that
			// scrolling adds later.
			while (x>=0) { //vertical (thick) lines
				g.drawLine(x,0,x,box.height-1);
				x -= XGRID_WIDTH;
				}
			}
		g.dispose();
		}
	Graphics g = parent.getGraphics(); //get graphics before updating image
	// Scrolling starts only after the first value arrives; until then the grid stands still.
	if (chart!=null && lastValue!=null) {
		Graphics gc = chart.getGraphics();
		int x = box.width-1;
		//scroll the image one pixel to the left
		gc.drawImage(chart,0,0,x,box.height,1,0,box.width,box.height,null);
		// Every 10th tick puts a vertical gridline in the new column, keeping the 10-pixel spacing
		// of the initial grid.
		if (gridDivisions>0 && ++nUpdate%XGRID_WIDTH == 0) {
			gc.setColor(gridColor);
			gc.drawLine(x,0,x,box.height-1); //thick gridline
		} else { //clear the new column
			gc.setColor(background);
			gc.drawLine(x,0,x,box.height-1);
			gc.setColor(gridColor);
			for (int j=0; j<gridDivisions; ++j) { //fill in gridlines
				int yT = (box.height*j)/gridDivisions;
				gc.drawLine(x,yT,x,yT);
				}
			}
		gc.setColor(foreground);
		// Each tick repeats the latest y, so the trace stays flat between data points.
		gc.drawLine(x,lastValue,x,lastValue); //plot the latest value
		gc.dispose();
		if (scale != null && g != null)
			scale.updateTime(g); //update time label
		}
	//paint the chart buffer image on screen
	if (g != null) {paint(g); g.dispose();}
	}

}
