/*
 * Hosts each value-showing bean on a HostDisplay, writes PLC values through its CommBean, and
 * checks the result: the scaled value, bar colour, drawn text, chart recording and status. JUnit
 * makes a new instance for every test, so each test gets a fresh display, and tearDown disposes
 * its frame.
 */
package com.prinofen.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prinofen.dt.DT;

import java.awt.Color;
import org.junit.After;
import org.junit.Test;

/** The beans that show a PLC value */
public class IndicatorTest {
	private HostDisplay display = new HostDisplay();

	@After
	public void tearDown() {
		display.dispose();
	}

	private void plc(String address, int value) throws Exception {
		// The write goes through the same CommBean that host handed to the bean in serverChanged,
		// so it reaches any bean reading that address.
		display.comm.write(address, new Integer(value));
	}

	@Test
	public void meterMapsThePlcRangeOntoThePointer() throws Exception {
		Meter meter = new Meter();
		meter.setAddress("%MW2");
		meter.setMaxValue(1000);
		meter.setMinValue(200);
		display.host(meter);
		plc("%MW2", 600);
		assertEquals(50, meter.getValue(), 0.001);
		plc("%MW2", 1200);
		assertEquals(100, meter.getValue(), 0.001);
		plc("%MW2", 0);
		assertEquals(0, meter.getValue(), 0.001);
	}

	@Test
	public void barsMapThePlcRangeAndColourByLimitsAndDeadband() throws Exception {
		IndicatorGui[] indicators = { new HIndicator(), new VIndicator() };
		for (int i = 0; i < indicators.length; i++) {
			IndicatorGui bar = indicators[i];
			HostDisplay.set(bar, "address", "%MW1");
			HostDisplay.set(bar, "maxValue", new Float(1000));
			HostDisplay.set(bar, "minValue", new Float(200));
			bar.setLimitLoLo(10);
			bar.setLimitLo(20);
			bar.setLimitHi(80);
			bar.setLimitHiHi(90);
			bar.setColorLoLo(Color.magenta);
			bar.setColorHiHi(Color.orange);
			display.host(bar);

			plc("%MW1", 0);
			assertEquals(0, bar.getValue(), 0.001);
			assertEquals(Color.magenta, bar.getBar().barColor());
			plc("%MW1", 320);
			assertEquals(15, bar.getValue(), 0.001);
			assertEquals(Color.yellow, bar.getBar().barColor());
			plc("%MW1", 600);
			assertEquals(bar.getBarForeground(), bar.getBar().barColor());
			plc("%MW1", 880);
			assertEquals(Color.yellow, bar.getBar().barColor());
			plc("%MW1", 2000);
			assertEquals(100, bar.getValue(), 0.001);
			assertEquals(Color.orange, bar.getBar().barColor());

			// A deadband of 10% holds the colour until the value leaves it
			bar.setDeadband(10);
			// From 100 (orange), 85 lies within 10 of the HiHi limit 90, so orange holds; the test
			// expects 80 (PLC 840) to leave it and show yellow.
			plc("%MW1", 880);
			assertEquals(Color.orange, bar.getBar().barColor());
			plc("%MW1", 840);
			assertEquals(Color.yellow, bar.getBar().barColor());
			plc("%MW1", 600);
			assertEquals(bar.getBarForeground(), bar.getBar().barColor());
			// Removing the bar lets the next indicator take the same place on the display alone.
			display.remove(bar);
		}
	}

	@Test
	public void digitalIndicatorDrawsEachFormatWithUnits() throws Exception {
		DIndicator indicator = new DIndicator();
		indicator.setAddress("%MW4");
		indicator.setUnits("rpm");
		display.host(indicator);
		// formats, types, values and drawn are parallel, for example format 3 shows 255 as "00FF",
		// format 4 shows 5 as 16 binary digits, and format 7 shows DINT 3723004 ms as 1h 2m 3s
		// 4ms; only the first string painted is checked, and the units follow after a space.
		int[] formats = { 2, 3, 4, 6, 7 };
		short[] types = { DT.INT, DT.INT, DT.INT, DT.INT, DT.DINT };
		int[] values = { 42, 255, 5, 0x4142, 3723004 };
		String[] drawn = { "42.00 rpm", "00FF rpm", "0000000000000101 rpm", "AB rpm", "T#1h2m3s4ms rpm" };
		indicator.setPrecision(2);
		for (int i = 0; i < formats.length; i++) {
			indicator.setFormat(formats[i]);
			indicator.setDatatype(types[i]);
			plc("%MW4", values[i]);
			HostDisplay.Recorder g = new HostDisplay.Recorder();
			indicator.paint(g);
			assertEquals(drawn[i], g.strings.firstElement());
		}
	}

	@Test
	public void chartRecordsWhileSubscribedAndConnected() throws Exception {
		Chart chart = new Chart();
		chart.setAddress("%MW0");
		Object recorder = HostDisplay.field(chart, ChartGui.class, "chart");
		assertNull(HostDisplay.field(recorder, HChart.class, "engine"));
		display.host(chart);
		assertNotNull(HostDisplay.field(recorder, HChart.class, "engine"));
		display.comm.setConnected(false);
		assertNull(HostDisplay.field(recorder, HChart.class, "engine"));
	}

	@Test
	public void statusFollowsTheReads() throws Exception {
		HIndicator indicator = new HIndicator();
		indicator.setAddress("%MW0");
		assertEquals("Not Yet Polled (1)", indicator.getStatus());
		assertTrue(indicator.isErrorStatus());
		display.host(indicator);
		assertEquals("", indicator.getStatus());
		assertFalse(indicator.isErrorStatus());
		display.comm.setConnected(false);
		assertEquals("Not connected", indicator.getStatus());
		assertTrue(indicator.isErrorStatus());
	}
}
