/*
 * Drives the value-setting beans as a user would, with mouse drags on scrollbar thumbs or knobs
 * and action events on the push button. It checks what then reaches HostDisplay: values written
 * through its CommBean, errors sent to its error handler, and no writes at all while user input is
 * disabled. A DisplayLink test checks which display calls a click makes in edit mode and in run
 * mode.
 */
package com.prinofen.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prinofen.gde.GraphicalObject;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;
import org.junit.After;
import org.junit.Test;

/** The beans that set a PLC value */
public class InputTest {
	private HostDisplay display = new HostDisplay();

	@After
	public void tearDown() {
		display.dispose();
	}

	/** Move a slider or selector to its maximum end (towards its minimum when back) */
	private static void toEnd(Component gui, boolean back) throws Exception {
		// The directions differ by bean: rotary knobs turn clockwise (negative degrees) towards
		// the maximum, a VSlider's thumb moves up, a VSelector's moves down, and horizontal ones
		// move right; the large amounts overshoot so the value stops at the end.
		int sign = back ? -1 : 1;
		if (gui instanceof RSlider || gui instanceof RSelector)
			HostDisplay.turnKnob(gui, -300 * sign);
		else if (gui instanceof VSlider)
			HostDisplay.dragThumb(gui, 0, -1000 * sign);
		else if (gui instanceof VSelector)
			HostDisplay.dragThumb(gui, 0, 1000 * sign);
		else
			HostDisplay.dragThumb(gui, 1000 * sign, 0);
	}

	@Test
	public void slidersWriteTheScaledValueAndFollowThePlc() throws Exception {
		SliderGui[] sliders = { new HSlider(), new VSlider(), new RSlider() };
		for (int i = 0; i < sliders.length; i++) {
			SliderGui slider = sliders[i];
			HostDisplay.set(slider, "address", "%MW0");
			HostDisplay.set(slider, "maxValue", new Float(1000));
			HostDisplay.set(slider, "minValue", new Float(200));
			display.host(slider);

			display.comm.write("%MW0", new Integer(600));
			assertEquals(50, slider.getValue(), 0.01);
			// The listener records the test's own PLC write too, so the list is cleared before
			// counting what the slider writes.
			display.written.clear();

			((GraphicalObject) slider).disableUserInput();
			// With input disabled, dragging to the minimum end must write nothing.
			toEnd(slider, true);
			assertTrue(display.written.isEmpty());

			((GraphicalObject) slider).enableUserInput();
			toEnd(slider, false);
			// At the maximum end the slider writes the engineering maximum, 1000, not the 0-100
			// position.
			assertEquals(new Double(1000), display.lastWritten());
			int count = display.written.size();

			// A write the display may not make reaches its error handler
			HostDisplay.set(slider, "address", "%MW9");
			// %MW9 is outside the five addresses the display may write, so the attempt reaches
			// reportWriteError with the bean's name and address, and the written count stays as it
			// was.
			toEnd(slider, true);
			assertEquals("write " + slider.getName() + " (%MW9): Write access denied: %MW9", display.calls.lastElement());
			assertEquals(count, display.written.size());
			display.remove(slider);
		}
	}

	@Test
	public void selectorsWriteTheChoiceAndFollowThePlc() throws Exception {
		SelectorGui[] selectors = { new HSelector(), new VSelector(), new RSelector() };
		for (int i = 0; i < selectors.length; i++) {
			SelectorGui selector = selectors[i];
			HostDisplay.set(selector, "address", "%MW3");
			selector.setChoices(new Choices(new long[] { 10, 20, 30 }, new String[] { "Low", "Mid", "High" }));
			display.host(selector);

			// The PLC value 20 matches the second choice, so the selector shows "Mid".
			display.comm.write("%MW3", new Integer(20));
			assertEquals(20, selector.getSelectedValue());
			assertEquals("Mid", selector.getSelectedItem());

			// 25 is not among 10, 20 and 30, so the selector reports a read error to the display
			// rather than choosing a neighbour.
			display.comm.write("%MW3", new Integer(25));
			assertEquals("read " + selector.getName() + " (%MW3): Selector could not be set with value of 25",
				display.calls.lastElement());

			// Moving to the maximum end selects the last choice and writes its value, 30.
			toEnd(selector, false);
			assertEquals(30, selector.getSelectedValue());
			assertEquals(new Double(30), display.lastWritten());
			display.remove(selector);
		}
	}

	@Test
	public void pushButtonSendsItsValuesInOrder() throws Exception {
		PushButton button = new PushButton();
		button.setAddress("%MW4");
		button.setValues(new Number[] { new Integer(5), new Integer(6), new Integer(7) });
		display.host(button);
		Component awtButton = button.getComponent(0);
		// One action on the inner AWT button writes all three values in order; the listener stores
		// them as Doubles, hence "[5.0, 6.0, 7.0]".
		awtButton.dispatchEvent(new ActionEvent(awtButton, ActionEvent.ACTION_PERFORMED, ""));
		assertEquals("[5.0, 6.0, 7.0]", display.written.toString());

		button.disableUserInput();
		awtButton.dispatchEvent(new ActionEvent(awtButton, ActionEvent.ACTION_PERFORMED, ""));
		// While input is disabled, a further action writes nothing, so the count stays at 3.
		assertEquals(3, display.written.size());
	}

	private void click(DisplayLink link, int modifiers) throws Exception {
		// The click comes after a MOUSE_ENTERED at the same point; only the click carries the
		// modifiers.
		HostDisplay.mouse(link, MouseEvent.MOUSE_ENTERED, 1, 1, 0);
		HostDisplay.mouse(link, MouseEvent.MOUSE_CLICKED, 1, 1, modifiers);
	}

	@Test
	public void displayLinkAsksTheDisplayInRunModeOnly() throws Exception {
		DisplayLink link = new DisplayLink();
		link.setLabel("Overview");
		link.setLink("overview");
		display.host(link);
		display.editMode = true;
		// In edit mode a click must not reach the display at all.
		click(link, 0);
		assertTrue(display.calls.isEmpty());

		display.editMode = false;
		// In run mode, the link "overview" loads a display, and the HTML path goes to
		// showDocument, opening in a new window only when Shift is held.
		click(link, 0);
		link.setLink("docs/manual.html");
		click(link, 0);
		click(link, InputEvent.SHIFT_DOWN_MASK);
		Vector expected = new Vector();
		expected.addElement("loadDisplay overview");
		expected.addElement("showDocument docs/manual.html false");
		expected.addElement("showDocument docs/manual.html true");
		assertEquals(expected, display.calls);
	}
}
