package com.prinofen.widgets;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.factorycast.VarLookup;
import com.prinofen.gde.BeanErrorHandler;
import com.prinofen.gde.GdeInterface;
import com.prinofen.gde.GraphicalObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.Statement;
import java.lang.reflect.Field;
import java.util.Vector;
import javax.swing.DebugGraphics;

/**
 * The GDE host's part for the tests: a display panel in a frame, with one
 * CommBean that may write %MW0 to %MW4. It records what the beans ask of the
 * display and every value written to the PLC.
 */
class HostDisplay extends Panel implements GdeInterface, BeanErrorHandler, PropertyChangeListener {
	CommBean comm = new CommBean();
	/**
	 * Only these addresses may be written; a write to any other, such as %MW9, is denied.
	 */
	VarLookup lookup = new VarLookup(new String[] { "%MW0", "%MW1", "%MW2", "%MW3", "%MW4" });
	boolean editMode;
	/** What the beans asked of the display */
	Vector calls = new Vector();
	/** Values written to the PLC, in order */
	Vector written = new Vector();
	private Frame frame = new Frame();

	HostDisplay() {
		// With no layout manager, the bounds set in host stay as they are.
		setLayout(null);
		frame.add(this);
		frame.setSize(700, 500);
		// Every write the CommBean makes reaches propertyChange, where it is recorded.
		comm.addPropertyChangeListener(this);
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void loadDisplay(String display) {
		calls.addElement("loadDisplay " + display);
	}

	public void showDocument(String url, boolean newWindow) {
		calls.addElement("showDocument " + url + " " + newWindow);
	}

	public void reportReadError(String source, String message) {
		calls.addElement("read " + source + " " + message);
	}

	public void reportWriteError(String source, String message) {
		calls.addElement("write " + source + " " + message);
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Only names starting with "%" are PLC addresses. Values are stored as Double, so Integer
		// and Float writes compare equal.
		if (e.getPropertyName().startsWith("%"))
			written.addElement(new Double(((Number) e.getNewValue()).doubleValue()));
	}

	/** Place a bean on the display, hand it the server and let the user in */
	Component host(Component bean) throws Exception {
		add(bean);
		Dimension d = bean.getPreferredSize();
		bean.setBounds(10, 10, d.width, d.height);
		frame.setVisible(true);
		if (bean instanceof GraphicalObject) {
			((GraphicalObject) bean).serverChanged(new ServerChangeEvent(this, comm, lookup));
			((GraphicalObject) bean).enableUserInput();
		}
		// Queued events and repaints are finished before the test looks.
		idle();
		return bean;
	}

	void dispose() {
		frame.dispose();
	}

	/** The last value written to the PLC, or null */
	Double lastWritten() {
		return written.isEmpty() ? null : (Double) written.lastElement();
	}

	static void idle() throws Exception {
		// Needs a real display; Robot cannot be made in headless mode.
		new Robot().waitForIdle();
	}

	/** Set a bean property by name, as a bean builder does */
	static void set(Object bean, String property, Object value) throws Exception {
		// Turns "address" into "setAddress". Statement unwraps Integer and Float arguments for int
		// and float setters.
		String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		new Statement(bean, setter, new Object[] { value }).execute();
	}

	static Object field(Object o, Class c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void mouse(final Component c, final int id, final int x, final int y, final int modifiers) throws Exception {
		// The event is dispatched on the event thread and waited for, so the bean's state is
		// settled on return.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, false));
			}
		});
	}

	/** Drag the thumb of a slider's or selector's scrollbar by (dx, dy) */
	static void dragThumb(Component gui, int dx, int dy) throws Exception {
		final WidgetScrollbar bar = (WidgetScrollbar) ((java.awt.Container) gui).getComponent(0);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// Paints once into an offscreen image so the thumb field matches the current size
				// before it is read.
				bar.paint(new BufferedImage(bar.getWidth(), bar.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
			}
		});
		Rectangle thumb = (Rectangle) field(bar, WidgetScrollbar.class, "thumb");
		int x = thumb.x + thumb.width / 2, y = thumb.y + thumb.height / 2;
		mouse(bar, MouseEvent.MOUSE_PRESSED, x, y, 0);
		mouse(bar, MouseEvent.MOUSE_DRAGGED, x + dx, y + dy, InputEvent.BUTTON1_DOWN_MASK);
		mouse(bar, MouseEvent.MOUSE_RELEASED, x + dx, y + dy, 0);
	}

	/** Turn the knob of a rotary slider or selector by degrees, counterclockwise */
	static void turnKnob(Component gui, int degrees) throws Exception {
		// knob is declared in the bean's direct superclass.
		LiveCircle knob = (LiveCircle) field(gui, gui.getClass().getSuperclass(), "knob");
		// Splits the turn into steps of at most 60 degrees: 300 gives 5 steps, 45 gives 1.
		int steps = (Math.abs(degrees) + 59) / 60;
		for (int i = 0; i <= steps; i++) {
			// Starts at 12 o'clock; positive degrees turn counterclockwise.
			double a = Math.PI / 2 + degrees * Math.PI / 180 * i / steps;
			// Points lie 5 pixels from the knob centre; y is subtracted because screen y grows
			// downward.
			int x = (int) (knob.cx + 5 * Math.cos(a) + 0.5), y = (int) (knob.cy - 5 * Math.sin(a) + 0.5);
			mouse(gui, i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED, x, y,
				i == 0 ? 0 : InputEvent.BUTTON1_DOWN_MASK);
		}
		mouse(gui, MouseEvent.MOUSE_RELEASED, 0, 0, 0);
	}

	/** A Graphics that draws into an image and records the strings drawn, and where */
	static class Recorder extends DebugGraphics {
		Vector strings = new Vector();
		Vector places = new Vector();

		Recorder() {
			// Drawing outside the 500x500 image is clipped but still recorded.
			super(new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB).getGraphics());
		}

		public void drawString(String s, int x, int y) {
			strings.addElement(s);
			places.addElement(new Point(x, y));
			super.drawString(s, x, y);
		}

		String last() {
			return (String) strings.lastElement();
		}
	}
}
