package com.prinofen.widgets;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * AWT Canvas scrollbar implementing Adjustable. Holding an arrow or the track auto-repeats on a
 * background thread. AdjustmentEvents go straight to the registered listeners, on whichever thread
 * made the change.
 */
public class WidgetScrollbar extends Canvas implements Runnable, Adjustable,
		MouseListener, MouseMotionListener
	{
	// constant used in object serialization
	static final long serialVersionUID = 323472142497507410L;

	// horizontal scrollbar height or vertical scrollbar width
	static final int CX_ARROW = 16;
	// endcap size
	static final int CX_ARROW_X2 = CX_ARROW * 2;
	// minimum thumb size
	static final int MIN_THUMB = 8;

	// colors used for drawing
	private static final Color TRACK_COLOR = new Color( 215, 210, 215 );

	/**
	 * Listeners are called in the order added. The same listener added twice is called twice, and
	 * remove drops only one copy.
	 */
	private Vector listeners = new Vector();
	private int orientation;

	private int value;
	private int visibleAmount;
	private int minimum;
	private int maximum;

	private int lineIncrement = 1;
	private int pageIncrement = 10;

	/**
	 * Null means the thumb must be recomputed. It is cleared on resize, orientation change and
	 * setValues, and rebuilt by paint or setValue.
	 */
	private transient Rectangle thumb;
	private transient Point dragStart;
	private transient int dragValue;
	private transient Rectangle dragThumb;
	/**
	 * Volatile because run() polls it from the repeater thread; setting it to null ends that loop.
	 */
	private transient volatile Thread repeater;
	private transient int adjustmentType;
	/**
	 * Value at which track paging stops, set from the mouse position by setPageLimit.
	 */
	private transient int pageLimit;
	private transient boolean fPaging;

	public WidgetScrollbar()
		{
		this(Adjustable.VERTICAL);
		}

	public WidgetScrollbar(int orientation)
		{
		this(orientation, 0, 10, 0, 100);
		}

	public WidgetScrollbar(int orientation, int value, int visibleAmount,
			int minimum, int maximum)
		{
		addMouseListener(this);
		addMouseMotionListener(this);

		// The orientation field starts at 0, which is Adjustable.HORIZONTAL, so a horizontal
		// request returns early and no invalidation is needed here.
		setOrientation(orientation);
		setValues(value, visibleAmount, minimum, maximum);
		}

	@Override
	public void update(Graphics g)
		{
		// Avoid background clearing done by Component.update().
		// Even clearing to the background color would cause
		// flicker.
		paint(g);
		}

	@Override
	public void paint(Graphics g)
		{
		// end cap rect dimension
		final int cxEndCap = CX_ARROW;
		// border width
		final int cxBorder = 1;
		// arrow half-size
		final int xyArrow = 3;
		// arrow offset from bounding rect edge
		final int dxyArrowFromEdge = 6;

		Dimension size = getSize();
		Polygon poly;

		// Draw the background and arrows.
		// Note that the background and border colors can
		// be changed to adjust the appearance of the scrollbar.
		//
		if (orientation == Adjustable.HORIZONTAL)
			{
			// draw the end caps background

			g.setColor(Color.lightGray);
			g.fillRect(0, 0, cxEndCap, size.height);
			g.fillRect(size.width - cxEndCap, 0, cxEndCap, size.height);

			// draw arrows
			poly = getArrow(dxyArrowFromEdge, size.height / 2, xyArrow);
			Polygon poly2 = getArrow(size.width - dxyArrowFromEdge - 1,
					size.height / 2, -xyArrow);

			g.setColor(isEnabled() ? Color.black : Color.gray);
			g.fillPolygon(poly);
			g.drawPolygon(poly);
			g.fillPolygon(poly2);
			g.drawPolygon(poly2);

			// draw end cap borders
			draw3DRect(g, 0, 0, cxEndCap, size.height, Color.white,
					Color.black);
			// draw3DRect takes exclusive end coordinates, not a width and height, so the far cap
			// passes size.width.
			draw3DRect(g, size.width - cxEndCap, 0, size.width, size.height,
					Color.white, Color.black);
			}
		else
			{
			// draw the arrow rects' background

			g.setColor(Color.lightGray);
			g.fillRect(0, 0, size.width, cxEndCap);
			g.fillRect(0, size.height - cxEndCap, size.width, cxEndCap);

			// draw arrows
			poly = getArrow(size.width / 2, dxyArrowFromEdge, xyArrow);
			Polygon poly2 = getArrow(size.width / 2, size.height
					- dxyArrowFromEdge - cxBorder, -xyArrow);

			g.setColor(isEnabled() ? Color.black : Color.gray);
			g.fillPolygon(poly);
			g.drawPolygon(poly);
			g.fillPolygon(poly2);
			g.drawPolygon(poly2);

			// draw end cap borders
			draw3DRect(g, 0, 0, size.width, cxEndCap, Color.white, Color.black);
			draw3DRect(g, 0, size.height - cxEndCap, size.width, size.height,
					Color.white, Color.black);
			}

		// The thumb depends on the component size, so it is built lazily once a real size is
		// known.
		if (thumb == null)
			{
			setThumb();
			}

		if (thumb != null)
			{
			drawThumb(g);
			}
		}

	@Override
	public void setBounds(int x, int y, int width, int height)
		{
		super.setBounds(x, y, width, height);
		// invalidate thumb
		thumb = null;
		repaint();
		}

	@Override
	public void setEnabled(boolean enabled)
		{
		super.setEnabled(enabled);
		repaint();
		}

	public synchronized void setOrientation(int orientation)
		{
		if (orientation == this.orientation)
			{
			return;
			}

		switch (orientation)
			{
			case Adjustable.HORIZONTAL:
			case Adjustable.VERTICAL:
				this.orientation = orientation;
				// invalidate cached computed sizes
				invalidate();
				// invalidate the thumb
				thumb = null;
				repaint();

				break;
			default:
				throw new IllegalArgumentException(
						"illegal scrollbar orientation");
			}
		}

	/**
	 * Keeps maximum >= minimum + 1 and 1 <= visibleAmount <= maximum - minimum. It also keeps
	 * value within minimum to maximum - visibleAmount. E.g. (95, 10, 0, 100) stores value 90.
	 * Fires no AdjustmentEvent.
	 */
	public synchronized void setValues(int newValue, int newVisibleAmount,
			int newMinimum, int newMaximum)
		{
		minimum = newMinimum;
		maximum = Math.max(newMaximum, minimum + 1);

		visibleAmount = Math.min(Math.max(newVisibleAmount, 1), maximum
				- minimum);
		value = Math.min(Math.max(newValue, minimum), maximum - visibleAmount);

		// invalidate thumb
		thumb = null;
		repaint();
		}

	public void addAdjustmentListener(AdjustmentListener listener)
		{
		listeners.addElement(listener);
		}

	public int getBlockIncrement()
		{
		return (pageIncrement);
		}

	public int getMaximum()
		{
		return (maximum);
		}

	public int getMinimum()
		{
		return (minimum);
		}

	public int getOrientation()
		{
		return (orientation);
		}

	public int getUnitIncrement()
		{
		return (lineIncrement);
		}

	public int getValue()
		{
		return (value);
		}

	public int getVisibleAmount()
		{
		return (visibleAmount);
		}

	public void removeAdjustmentListener(AdjustmentListener listener)
		{
		listeners.removeElement(listener);
		}

	public void setUnitIncrement(int v)
		{
		lineIncrement = v;
		}

	public void setBlockIncrement(int v)
		{
		pageIncrement = v;
		}

	public void setMaximum(int newMaximum)
		{
		setValues(value, visibleAmount, minimum, newMaximum);
		}

	public void setMinimum(int newMinimum)
		{
		setValues(value, visibleAmount, newMinimum, maximum);
		}

	public void setVisibleAmount(int newVisibamt)
		{
		setValues(value, newVisibamt, minimum, maximum);
		}

	/**
	 * Programmatic change: clamped like setValues, the thumb is redrawn at once, and no
	 * AdjustmentEvent is fired.
	 */
	public synchronized void setValue(int newValue)
		{
		int v = Math.min(Math.max(newValue, minimum), maximum - visibleAmount);

		if (v != value)
			{
			value = v;
			setThumb();
			drawThumb();
			}
		}

	/**
	 * Waits 250 ms, then steps every 50 ms until repeater is cleared. mouseReleased interrupts the
	 * sleep so the loop sees null promptly.
	 */
	public void run()
		{
		// initial delay before auto-repeat starts
		try
			{
			Thread.sleep(250);
			}
		catch (InterruptedException e)
			{
			}

		// keep updating while repeater continues to exist
		//
		while (repeater != null)
			{
			adjustValue();
			try
				{
				Thread.sleep(50);
				}
			catch (InterruptedException e)
				{
				}
			}
		}

	// ========================================================
	// Mouse listener implementation
	// ========================================================
	public void mousePressed(MouseEvent e)
		{
		// Ignore a press before the thumb exists, or while a drag or repeat is already in
		// progress.
		if (thumb == null || dragStart != null || repeater != null)
			{
			return;
			}

		// if we're in the thumb, switch to dragging
		if (thumb.contains(e.getPoint()))
			{
			// dragging
			adjustmentType = AdjustmentEvent.TRACK;
			dragStart = e.getPoint();
			dragValue = value;
			// Copy the starting thumb so every drag offset is measured from where the drag began.
			dragThumb = new Rectangle(thumb);
			return;
			}

		// get mouse location and various metrics we'll need
		int mousePos, thumbPos, arrowStart, arrowEnd;

		if (orientation == Adjustable.HORIZONTAL)
			{
			mousePos = e.getX();
			thumbPos = thumb.x;
			arrowStart = CX_ARROW;
			arrowEnd = getSize().width - CX_ARROW;
			}
		else
			{
			mousePos = e.getY();
			thumbPos = thumb.y;
			arrowStart = CX_ARROW;
			arrowEnd = getSize().height - CX_ARROW;
			}

		// set the adjustment type and draw the first adjustment

		if (mousePos <= arrowStart)
			{
			adjustmentType = AdjustmentEvent.UNIT_DECREMENT;
			Dimension size = getSize();
			Graphics g = getGraphics();
			// draw the arrow button pressed
			if (orientation == HORIZONTAL)
				{
				draw3DRect(g, 0, 0, CX_ARROW, size.height, Color.black,
						Color.white);
				}
			else
				{
				draw3DRect(g, 0, 0, size.width, CX_ARROW, Color.black,
						Color.white);
				}
			g.dispose();
			}
		else if (mousePos < thumbPos)
			{
			adjustmentType = AdjustmentEvent.BLOCK_DECREMENT;
			setPageLimit(mousePos);
			}
		else if (mousePos >= arrowEnd)
			{
			adjustmentType = AdjustmentEvent.UNIT_INCREMENT;
			Dimension size = getSize();
			Graphics g = getGraphics();
			// draw the arrow button pressed
			if (orientation == Adjustable.HORIZONTAL)
				{
				draw3DRect(g, size.width - CX_ARROW, 0, size.width,
						size.height, Color.black, Color.white);
				}
			else
				{
				draw3DRect(g, 0, size.height - CX_ARROW, size.width,
						size.height, Color.black, Color.white);
				}
			g.dispose();
			}
		else
			{
			adjustmentType = AdjustmentEvent.BLOCK_INCREMENT;
			setPageLimit(mousePos);
			}

		// apply the first increment and start the repeater
		adjustValue();
		repeater = new Thread(this);
		repeater.start();
		}

	public void mouseReleased(MouseEvent e)
		{
		if (dragStart != null)
			{
			dragStart = null;
			// Redraws the thumb at its computed position, replacing the mouse-tracked drawing used
			// while dragging.
			repaint();
			}

		// Join before clearing fPaging, so a step still running on the repeater cannot set it back
		// to true.
		if (repeater != null)
			{
			Thread r = repeater;
			repeater = null;
			try
				{
				r.interrupt();
				r.join();
				}
			catch (InterruptedException ex)
				{
				}
			fPaging = false;
			repaint();
			}
		}

	public void mouseDragged(MouseEvent e)
		{
		// If we're dragging, need to update value and draw the thumb
		// at the same time.
		if (dragStart != null)
			{
			// Values per pixel of thumb travel. E.g. range 0..100, visible 10, height 200: the
			// thumb is 17 px and travel is 151 px. A 10 px drag gives 10 * 90/151 + 0.5, so the
			// value moves by 6.
			float ratio, range = (maximum - visibleAmount) - minimum;
			Rectangle drawThumb = new Rectangle(dragThumb);
			int newValue;

			if (orientation == Adjustable.HORIZONTAL)
				{
				int workingAreaSize = getSize().width - CX_ARROW_X2
						- thumb.width;
				ratio = range / workingAreaSize;
				int x = e.getX() - dragStart.x;
				newValue = (int) (dragValue + x * ratio + 0.5);
				// The drawn thumb follows the mouse pixel by pixel, clamped to the track,
				// independent of value rounding.
				drawThumb.x = Math.min(Math.max(dragThumb.x + x, CX_ARROW),
						CX_ARROW + workingAreaSize);
				}
			else
				{
				int workingAreaSize = getSize().height - CX_ARROW_X2
						- thumb.height;
				ratio = range / workingAreaSize;
				int y = e.getY() - dragStart.y;
				newValue = (int) (dragValue + y * ratio + 0.5);
				drawThumb.y = Math.min(Math.max(dragThumb.y + y, CX_ARROW),
						CX_ARROW + workingAreaSize);
				}
			// Passing the rect draws the thumb at the mouse-tracked spot instead of the recomputed
			// one.
			adjustValue(newValue, drawThumb);
			}

		// While paging, the page limit follows the mouse as long as
		// it stays on the paging side of the thumb.
		if (repeater != null)
			{
			// The page limit follows the mouse only while it stays on the paging side of the
			// thumb.
			if (adjustmentType == AdjustmentEvent.BLOCK_DECREMENT)
				{
				if (orientation == Adjustable.HORIZONTAL)
					{
					if (e.getX() < thumb.x)
						{
						setPageLimit(e.getX());
						}
					}
				else
					{
					if (e.getY() < thumb.y)
						{
						setPageLimit(e.getY());
						}
					}
				}
			else if (adjustmentType == AdjustmentEvent.BLOCK_INCREMENT)
				{
				if (orientation == Adjustable.HORIZONTAL)
					{
					if (e.getX() > thumb.x + thumb.width)
						{
						setPageLimit(e.getX());
						}
					}
				else
					{
					if (e.getY() > thumb.y + thumb.height)
						{
						setPageLimit(e.getY());
						}
					}
				}
			}
		}

	public void mouseClicked(MouseEvent e)
		{
		}

	public void mouseEntered(MouseEvent e)
		{
		}

	public void mouseExited(MouseEvent e)
		{
		}

	/**
	 * Motion without a button means no press is active. Clearing both fields lets the next press
	 * start, and makes a running repeater exit.
	 */
	public void mouseMoved(MouseEvent e)
		{
		dragStart = null;
		repeater = null;
		}

	/**
	 * AdjustmentEvents are dispatched synchronously here rather than posted to the event queue.
	 */
	protected void processEvent(AWTEvent e)
		{
		if (e instanceof AdjustmentEvent)
			{
			processAdjustmentEvent((AdjustmentEvent) e);
			return;
			}
		super.processEvent(e);
		}

	protected void processAdjustmentEvent(AdjustmentEvent e)
		{
		Enumeration enumeration = listeners.elements();
		while (enumeration.hasMoreElements())
			((AdjustmentListener) enumeration.nextElement()).adjustmentValueChanged(e);
		}

	protected String paramString()
		{
		return new StringBuffer(super.paramString()).append(",val=")
			.append(value).append(",vis=").append(visibleAmount)
			.append(",min=").append(minimum).append(",max=").append(maximum)
			.append(
				orientation == Adjustable.VERTICAL ? ",vert" : ",horz")
			.toString();
		}

	// ======================================================
	// Private methods
	// ======================================================
	private final void adjustValue()
		{
		// One step for the current gesture. TRACK does nothing, because mouseDragged sets the
		// value directly.
		switch (adjustmentType)
			{
			case AdjustmentEvent.UNIT_INCREMENT:
				adjustValue(value + lineIncrement, null);
				break;
			case AdjustmentEvent.UNIT_DECREMENT:
				adjustValue(value - lineIncrement, null);
				break;
			case AdjustmentEvent.BLOCK_INCREMENT:
				// Paging stops once the value reaches pageLimit; fPaging controls the dark track
				// shading.
				if (value < pageLimit)
					{
					// paging
					fPaging = true;
					adjustValue(value + pageIncrement, null);
					}
				else
					{
					// finished paging - remove paging indicator
					fPaging = false;
					drawThumb();
					}

				break;
			case AdjustmentEvent.BLOCK_DECREMENT:
				if (value > pageLimit)
					{
					// paging
					fPaging = true;
					adjustValue(value - pageIncrement, null);
					}
				else
					{
					// finished paging - remove paging indicator
					fPaging = false;
					drawThumb();
					}

				break;
			case AdjustmentEvent.TRACK:
				break;
			}
		}

	/**
	 * Clamps, and fires an event only when the value changes. An explicit rect is still drawn when
	 * the value is clamped, so a drag past either end keeps the thumb under the mouse.
	 */
	private final void adjustValue(int newValue, Rectangle drawThumb)
		{
		int v = Math.min(Math.max(newValue, minimum), maximum - visibleAmount);
		if (v != value)
			{
			value = v;
			setThumb();
			// if no thumb rect was passed in explicitly,
			// use the calculated thumb rect.
			//
			if (drawThumb == null)
				{
				drawThumb = thumb;
				}
			processEvent(new AdjustmentEvent(this,
				AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, adjustmentType,
				value));
			}

		if (drawThumb != null)
			{
			drawThumb(drawThumb);
			}
		}

	/**
	 * E.g. height 200 gives a 168 px working area. Visible 10 of 100 makes the thumb 17 px,
	 * leaving 151 px of travel. Value 45 of range 90 maps to 75, so y = 91.
	 */
	private final void setThumb()
		{
		Dimension size = getSize();

		// compute working area size
		int workingAreaSize = ((orientation == Adjustable.HORIZONTAL
				? size.width
				: size.height)
				- CX_ARROW_X2);
		// The calculated thumb size, rounded to the nearest pixel.
		int thumbSize = (int) ((float) visibleAmount
				/ (maximum - minimum) * workingAreaSize + 0.5);
		// Now clamp the size to ensure it's big enough to have a thumb.
		thumbSize = Math.max(thumbSize, MIN_THUMB);

		// compute the thumb position
		int freeSpace = workingAreaSize - thumbSize;
		float range = (maximum - visibleAmount) - minimum;
		// When visibleAmount fills the range, range is 0 and value equals minimum. 0/0f is NaN,
		// which casts to 0, placing the thumb at the start.
		int scaledRange = (int) ((value - minimum) / range * freeSpace);

		// build a thumb rect
		if (orientation == Adjustable.HORIZONTAL)
			{
			thumb = new Rectangle(scaledRange + CX_ARROW, 0, thumbSize,
					size.height);
			}
		else
			{
			thumb = new Rectangle(0, scaledRange + CX_ARROW, size.width,
					thumbSize);
			}
		}

	/**
	 * Converts a mouse position to the value that puts the thumb centre under it. E.g. thumb 17,
	 * travel 151, range 90, mousePos 150: (150 - 24) * 90/151 + 0.5 gives 75.
	 */
	private final void setPageLimit(int mousePos)
		{
		int freeSpace, thumbSize;
		if (orientation == Adjustable.HORIZONTAL)
			{
			freeSpace = getSize().width - CX_ARROW_X2;
			thumbSize = thumb.width;
			}
		else
			{
			freeSpace = getSize().height - CX_ARROW_X2;
			thumbSize = thumb.height;
			}

		// compute page limit - the value at which paging towards
		// the mouse position stops.
		float range = (maximum - visibleAmount) - minimum;
		float freeThumb = freeSpace - thumbSize;
		float mousePagePos = mousePos - (int) (CX_ARROW + thumbSize / 2.0f);
		pageLimit = (int) (mousePagePos * (range / freeThumb) + 0.5) + minimum;
		pageLimit = Math.min(Math.max(pageLimit, minimum), maximum);
		}

	private final void drawThumb()
		{
		drawThumb(thumb);
		}

	private final void drawThumb(Graphics g)
		{
		drawThumb(g, thumb);
		}

	private final void drawThumb(Rectangle t)
		{
		// Always check for a null graphics context,
		// it might not have been created yet, and for a null
		// thumb, which a resize drops until the next paint.
		// 
		Graphics g = getGraphics();
		if (g != null && t != null)
			{
			drawThumb(g, t);
			g.dispose();
			}
		}

	/**
	 * The parameter shadows the field, so this draws the given rect, which may differ from the
	 * computed thumb while dragging.
	 */
	private final void drawThumb(Graphics g, Rectangle thumb)
		{
		// thumb-area shader colors
		Color closerToStartShade = TRACK_COLOR;
		Color closerToEndShade = TRACK_COLOR;

		// Darken the track on the side being paged toward.
		if (fPaging)
			{
			if (adjustmentType == AdjustmentEvent.BLOCK_DECREMENT)
				{
				closerToStartShade = Color.darkGray;
				}
			else
				{
				closerToEndShade = Color.darkGray;
				}
			}

		Dimension size = getSize();

		if (orientation == Adjustable.HORIZONTAL)
			{
			// draw the sections on either side of the thumb
			//
			// first side
			g.setColor(closerToStartShade);
			g.fillRect(CX_ARROW, 0, thumb.x - CX_ARROW, thumb.height);

			// section on other side of thumb
			int rightEdge = thumb.x + thumb.width;
			g.setColor(closerToEndShade);
			g.fillRect(rightEdge, 0, size.width - CX_ARROW - rightEdge,
					thumb.height);

			// draw grayed ends on track
			final int trailingEdge = size.width - CX_ARROW - 1;
			final int bottomEdge = size.height - 1;
			g.setColor(Color.gray);
			g.drawLine(CX_ARROW, 0, trailingEdge, 0);
			g.drawLine(CX_ARROW, bottomEdge, trailingEdge, bottomEdge);
			}
		else
			{
			// draw the sections on either side of the thumb
			//
			// first side
			g.setColor(closerToStartShade);
			g.fillRect(0, CX_ARROW, thumb.width, thumb.y - CX_ARROW);

			// section on other side of thumb
			int bottomRightEdge = thumb.y + thumb.height;
			g.setColor(closerToEndShade);
			g.fillRect(0, bottomRightEdge, thumb.width, size.height
					- CX_ARROW - bottomRightEdge);

			// draw grayed ends on track
			final int edgeLine = size.width - 1;
			final int bottomEdge = size.height - CX_ARROW - 1;
			g.setColor(Color.gray);
			g.drawLine(0, CX_ARROW, 0, bottomEdge);
			g.drawLine(edgeLine, CX_ARROW, edgeLine, bottomEdge);
			}

		// Draw the thumb
		g.setColor(isEnabled() ? Color.lightGray : TRACK_COLOR);
		g.fillRect(thumb.x, thumb.y, thumb.width, thumb.height);

		// draw beveled highlight
		int rightEdge = thumb.x + thumb.width;
		int bottomEdge = thumb.y + thumb.height;
		if (isEnabled())
			{
			draw3DRect(g, thumb.x, thumb.y, rightEdge, bottomEdge,
					Color.lightGray, Color.black);
			draw3DRect(g, thumb.x + 1, thumb.y + 1, rightEdge - 1, bottomEdge
					- 1, Color.white, Color.gray);
			}
		else
			{
			draw3DRect(g, thumb.x, thumb.y, rightEdge, bottomEdge, Color.white,
					Color.gray);
			}
		}

	/**
	 * Top and left edges use the first color, bottom and right the second. Swapping them draws a
	 * pressed button.
	 */
	private final void draw3DRect(Graphics g, int x1, int y1, int x2, int y2,
			Color topleft, Color bottomright)
		{
		// x2 and y2 are exclusive, so step back to the last pixel
		x2--;
		y2--;
		g.setColor(topleft);
		g.drawLine(x1, y2, x1, y1);
		g.drawLine(x1, y1, x2, y1);
		g.setColor(bottomright);
		g.drawLine(x2, y1, x2, y2);
		g.drawLine(x2, y2, x1, y2);
		}

	/**
	 * The sign of arrowSize sets direction: positive points left or up, negative right or down.
	 */
	private final Polygon getArrow(int xCenter, int yCenter, int arrowSize)
		{
		Polygon poly = new Polygon();
		if (orientation == Adjustable.HORIZONTAL)
			{
			poly.addPoint(xCenter, yCenter);
			poly.addPoint(xCenter + arrowSize, yCenter - arrowSize);
			poly.addPoint(xCenter + arrowSize, yCenter + arrowSize);
			}
		else
			{
			poly.addPoint(xCenter, yCenter);
			poly.addPoint(xCenter - arrowSize, yCenter + arrowSize);
			poly.addPoint(xCenter + arrowSize, yCenter + arrowSize);
			}
		return (poly);
		}
	}// end WidgetScrollbar class
