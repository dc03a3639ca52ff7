/*
 * Checks with JUnit the behaviour the widgets depend on: parsing a choice string into labels and
 * values, a deadband window following a value, a scroller mapping engineering units onto its
 * integer range, limitFloat clamping infinities, and where a rotary scale places its labels. Each
 * test builds its own object and shares no state with the others.
 */
package com.prinofen.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import org.junit.Test;

/** The rules the jobs rest on */
public class RulesTest {
	@Test
	public void choicesKeepWellFormedPairsAndPadToTheMinimum() {
		// "bad" has no '=', "=3" has no label and "D=" has no value, and all three are expected to
		// be dropped; "B = 2" is trimmed, and the non-numeric "x" is kept with value 0.
		Choices choices = new Choices("A=1; bad ;B = 2;C=x;=3;D=", 2, false);
		assertArrayEquals(new String[] { "A", "B", "C" }, choices.labels);
		assertArrayEquals(new long[] { 1, 2, 0 }, choices.values);

		// With true, the number before '=' is expected to become the value; padding to the minimum
		// of 3 then adds B and C with values 1 and 2.
		choices = new Choices("5=Five", 3, true);
		assertArrayEquals(new String[] { "Five", "B", "C" }, choices.labels);
		assertArrayEquals(new long[] { 5, 1, 2 }, choices.values);
	}

	@Test
	public void deadbandFilterHoldsItsWindowUntilTheValueLeavesIt() {
		DeadbandFilter filter = new DeadbandFilter(50);
		// With a deadband of 5, the window is expected to be 45..55 around the starting value 50.
		filter.setDeadband(0, 200, 5);
		assertEquals(45, filter.lowValue(), 0);
		assertEquals(55, filter.highValue(), 0);
		// 52 stays inside the window; 60 moves the window up to 50..60, and 40 moves it down to
		// 40..50.
		filter.newValue(52);
		assertEquals(45, filter.lowValue(), 0);
		filter.newValue(60);
		assertEquals(50, filter.lowValue(), 0);
		filter.newValue(40);
		assertEquals(50, filter.highValue(), 0);
		// a new deadband is centred on the old window
		filter.setDeadband(4);
		// The centre of 40..50 is 45, and the expected edges lie 2 on either side of it.
		assertEquals(43, filter.lowValue(), 0);
		assertEquals(47, filter.highValue(), 0);
	}

	@Test
	public void scrollerMapsItsRangeVerticalInverted() {
		Scroller horizontal = new Scroller(Scrollbar.HORIZONTAL);
		horizontal.setEUMinimum(-50);
		horizontal.setEUMaximum(50);
		horizontal.setEUValue(25);
		// 25 is three quarters of the way from -50 to 50, which is expected to give the integer
		// value 75000.
		assertEquals(75000, horizontal.getValue());
		assertEquals(25, horizontal.getEUValue(), 0.001);

		Scroller vertical = new Scroller(Scrollbar.VERTICAL);
		vertical.setEUValue(25);
		assertEquals(75000, vertical.getValue());
		assertEquals(25, vertical.getEUValue(), 0.001);
		// A minimum of 200 is expected to read back as 100.
		vertical.setEUMinimum(200);
		assertEquals(100, vertical.getEUMinimum(), 0);
	}

	@Test
	public void limitFloatKeepsMagnitudesFiniteAndSigns() {
		// Infinities become plus or minus Float.MAX_VALUE, and finite values pass through with
		// their sign.
		assertEquals(Float.MAX_VALUE, Bar.limitFloat(Float.POSITIVE_INFINITY), 0);
		assertEquals(-Float.MAX_VALUE, Bar.limitFloat(Float.NEGATIVE_INFINITY), 0);
		assertEquals(-2.5f, Bar.limitFloat(-2.5f), 0);
		assertEquals(0f, Bar.limitFloat(0f), 0);
	}

	@Test
	public void rotaryScaleKeepsItsLabelsInsideItsBoxAndOffTheRing() {
		RScale scale = new RScale();
		scale.setMaximum(1000);
		scale.setBottomPad(10);
		Dimension min = scale.getMinimumSize();
		scale.setBounds(new Rectangle(0, 0, min.width, min.height));
		// At minimum size, the tic radius is expected to equal the dial band width plus 30, within
		// one pixel.
		assertEquals(scale.getDialBandWidth() + 30, scale.ticRadius, 1);

		Rectangle[] boxes = { new Rectangle(20, 30, 320, 160), new Rectangle(20, 30, 160, 320) };
		int[] sweeps = { 90, 330 };
		for (int b = 0; b < boxes.length; b++) {
			scale.setDegSweep(sweeps[b]);
			scale.setBounds(boxes[b]);
			// The recorder keeps each string and its baseline point, so a label's box spans from
			// p.y minus the ascent down through the font height.
			HostDisplay.Recorder g = new HostDisplay.Recorder();
			scale.paint(g);
			FontMetrics fm = g.getFontMetrics(scale.getFont());
			// One label is expected for each major tic plus one.
			assertEquals(scale.getMajorTics() + 1, g.strings.size());
			for (int i = 0; i < g.strings.size(); i++) {
				Point p = (Point) g.places.elementAt(i);
				Rectangle text = new Rectangle(p.x, p.y - fm.getAscent(),
					fm.stringWidth((String) g.strings.elementAt(i)), fm.getHeight());
				assertTrue(text + " in " + boxes[b], boxes[b].contains(text));
				// dx and dy are the gaps from the centre to the text box on each axis, and each is
				// 0 when the centre falls within the box's span on that axis; their hypotenuse is
				// then the shortest distance to the box, and it must exceed the tic radius.
				double dx = Math.max(Math.max(text.x - scale.cx, scale.cx - text.x - text.width), 0);
				double dy = Math.max(Math.max(text.y - scale.cy, scale.cy - text.y - text.height), 0);
				assertTrue(text + " off the ring", Math.sqrt(dx * dx + dy * dy) > scale.ticRadius);
			}
		}
	}
}
