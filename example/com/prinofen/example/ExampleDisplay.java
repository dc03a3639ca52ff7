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
import com.prinofen.widgets.VIndicator;
import com.prinofen.widgets.VSelector;
import com.prinofen.widgets.VSlider;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ExampleDisplay extends Panel implements GdeInterface, BeanErrorHandler {
	private static final int GAP = 10;

	private int x = GAP, y = GAP, rowHeight, width;

	public ExampleDisplay() {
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
		x += d.width + GAP;
		width = Math.max(width, x);
		rowHeight = Math.max(rowHeight, d.height);
	}

	private void newRow() {
		x = GAP;
		y += rowHeight + GAP;
		rowHeight = 0;
	}

	public static void main(String[] args) {
		ExampleDisplay display = new ExampleDisplay();
		Choices choices = new Choices(new long[] { 0, 1, 2 }, new String[] { "Off", "Auto", "Hand" });

		HSlider hSlider = new HSlider();
		hSlider.setLabel("HSlider %MW0");
		hSlider.setAddress("%MW0");
		display.place(hSlider);
		HIndicator hIndicator = new HIndicator();
		hIndicator.setLabel("HIndicator %MW0");
		hIndicator.setAddress("%MW0");
		display.place(hIndicator);
		Chart chart = new Chart();
		chart.setLabel("Chart %MW0");
		chart.setAddress("%MW0");
		display.place(chart);
		display.newRow();

		VSlider vSlider = new VSlider();
		vSlider.setLabel("VSlider %MW1");
		vSlider.setAddress("%MW1");
		display.place(vSlider);
		VIndicator vIndicator = new VIndicator();
		vIndicator.setLabel("VIndicator %MW1");
		vIndicator.setAddress("%MW1");
		display.place(vIndicator);
		RSlider rSlider = new RSlider();
		rSlider.setLabel("RSlider %MW2");
		rSlider.setAddress("%MW2");
		display.place(rSlider);
		Meter meter = new Meter();
		meter.setLabel("Meter %MW2");
		meter.setAddress("%MW2");
		display.place(meter);
		display.newRow();

		HSelector hSelector = new HSelector();
		hSelector.setLabel("HSelector %MW3");
		hSelector.setAddress("%MW3");
		hSelector.setChoices(choices);
		display.place(hSelector);
		VSelector vSelector = new VSelector();
		vSelector.setLabel("VSelector %MW3");
		vSelector.setAddress("%MW3");
		vSelector.setChoices(choices);
		display.place(vSelector);
		RSelector rSelector = new RSelector();
		rSelector.setLabel("RSelector %MW3");
		rSelector.setAddress("%MW3");
		rSelector.setChoices(choices);
		display.place(rSelector);
		display.newRow();

		PushButton pushButton = new PushButton();
		pushButton.setLabel("PushButton %MW4");
		pushButton.setButtonLabel("Send 1234");
		pushButton.setAddress("%MW4");
		pushButton.setValues(new Number[] { new Integer(1234) });
		display.place(pushButton);
		DIndicator dIndicator = new DIndicator();
		dIndicator.setLabel("DIndicator %MW4");
		dIndicator.setAddress("%MW4");
		display.place(dIndicator);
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
				bean.serverChanged(new ServerChangeEvent(display, comm, lookup));
				bean.enableUserInput();
			}
		}

		Frame frame = new Frame("FactoryCast GDE widgets");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		display.setPreferredSize(new Dimension(display.width, display.y));
		frame.add(display);
		frame.pack();
		frame.setVisible(true);
	}
}
