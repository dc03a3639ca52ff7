/*
 * Example: plays the GDE host's part for the widgets. A display panel in run
 * mode holds one of each bean, wired to one CommBean (the PLC stand-in):
 *   %MW0  HSlider, shown by HIndicator and Chart
 *   %MW1  VSlider, shown by VIndicator
 *   %MW2  RSlider, shown by Meter
 *   %MW3  HSelector, VSelector and RSelector, with the same choices
 *   %MW4  PushButton sending 1234, shown by DIndicator
 * and a DisplayLink to the display "overview".
 */
package com.prinofen.example;

import com.prinofen.factorycast.CommBean;
import com.prinofen.factorycast.ServerChangeEvent;
import com.prinofen.factorycast.VarLookup;
import com.prinofen.gde.BeanErrorHandler;
import com.prinofen.gde.GdeInterface;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.widgets.Chart;
import com.prinofen.widgets.Choices;
import com.prinofen.widgets.DIndicator;
import com.prinofen.widgets.DisplayLink;
import com.prinofen.widgets.HIndicator;
import com.prinofen.widgets.HSelector;
import com.prinofen.widgets.HSlider;
import com.prinofen.widgets.Meter;
import com.prinofen.widgets.PushButton;
import com.prinofen.widgets.RSelector;
import com.prinofen.widgets.RSlider;
import com.prinofen.widgets.SelectorGui;
import com.prinofen.widgets.VIndicator;
import com.prinofen.widgets.VSelector;
import com.prinofen.widgets.VSlider;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Statement;

/**
 * Stands in for the GDE host: a run-mode display that prints what the beans ask of it instead of
 * acting on it.
 */
public class ExampleDisplay extends Panel implements GdeInterface, BeanErrorHandler {
	private static final int GAP = 10;

	/**
	 * x and y are where the next bean goes, rowHeight is the tallest bean in the current row, and
	 * width is the furthest right any row has reached.
	 */
	private int x = GAP, y = GAP, rowHeight, width;

	public ExampleDisplay() {
		// With no layout manager, the bounds set when placing stay as they are; a layout manager
		// would replace them.
		setLayout(null);
	}

	// GdeInterface: a display in run mode
	public boolean isEditMode() {
		return false;
	}

	public void loadDisplay(String display) {
		System.out.println("loadDisplay " + display);
	}

	public void showDocument(String url, boolean newWindow) {
		System.out.println("showDocument " + url + (newWindow ? " in a new window" : ""));
	}

	// BeanErrorHandler
	public void reportReadError(String source, String message) {
		System.out.println("Read error " + source + " " + message);
	}

	public void reportWriteError(String source, String message) {
		System.out.println("Write error " + source + " " + message);
	}

	/** Place a bean at its preferred size, left to right */
	private void place(Component bean) {
		Dimension d = bean.getPreferredSize();
		add(bean);
		bean.setBounds(x, y, d.width, d.height);
		// The gap is added after every bean, so width keeps a GAP margin on the right.
		x += d.width + GAP;
		width = Math.max(width, x);
		rowHeight = Math.max(rowHeight, d.height);
	}

	/** Label a bean and set its address, as a display's saved properties would, then place it */
	private void place(Component bean, String address) throws Exception {
		String name = bean.getClass().getName();
		String label = name.substring(name.lastIndexOf('.') + 1) + " " + address;
		// Statement finds setLabel and setAddress by reflection, because Component has neither. It
		// throws if the bean lacks them, so beans without an address go through place(Component)
		// instead.
		new Statement(bean, "setLabel", new Object[] { label }).execute();
		new Statement(bean, "setAddress", new Object[] { address }).execute();
		place(bean);
	}

	private void newRow() {
		x = GAP;
		// Each row must end with newRow, or the height of the last row is never added to y.
		y += rowHeight + GAP;
		rowHeight = 0;
	}

	public static void main(String[] args) throws Exception {
		ExampleDisplay display = new ExampleDisplay();
		Choices choices = new Choices(new long[] { 0, 1, 2 }, new String[] { "Off", "Auto", "Hand" });

		display.place(new HSlider(), "%MW0");
		display.place(new HIndicator(), "%MW0");
		display.place(new Chart(), "%MW0");
		display.newRow();

		display.place(new VSlider(), "%MW1");
		display.place(new VIndicator(), "%MW1");
		display.place(new RSlider(), "%MW2");
		display.place(new Meter(), "%MW2");
		display.newRow();

		SelectorGui[] selectors = { new HSelector(), new VSelector(), new RSelector() };
		for (int i = 0; i < selectors.length; i++) {
			// Every selector gets the same Choices instance before it is placed.
			selectors[i].setChoices(choices);
			display.place(selectors[i], "%MW3");
		}
		display.newRow();

		PushButton pushButton = new PushButton();
		pushButton.setButtonLabel("Send 1234");
		pushButton.setValues(new Number[] { new Integer(1234) });
		display.place(pushButton, "%MW4");
		display.place(new DIndicator(), "%MW4");
		DisplayLink link = new DisplayLink();
		link.setLabel("Overview");
		link.setLink("overview");
		display.place(link);
		display.newRow();

		// The host's part: hand every bean the server, then let the user in
		CommBean comm = new CommBean();
		VarLookup lookup = new VarLookup(new String[] { "%MW0", "%MW1", "%MW2", "%MW3", "%MW4" });
		Component[] beans = display.getComponents();
		for (int i = 0; i < beans.length; i++) {
			if (beans[i] instanceof GraphicalObject) {
				GraphicalObject bean = (GraphicalObject) beans[i];
				// The bean gets its server before it is let take user input.
				bean.serverChanged(new ServerChangeEvent(display, comm, lookup));
				bean.enableUserInput();
			}
		}

		Frame frame = new Frame("FactoryCast GDE widgets");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window does not end the program by itself, because the AWT thread
				// keeps running.
				System.exit(0);
			}
		});
		// A null layout gives no useful preferred size, so pack needs this one. y already includes
		// the last row and its bottom GAP.
		display.setPreferredSize(new Dimension(display.width, display.y));
		frame.add(display);
		frame.pack();
		frame.setVisible(true);
	}
}
