/*
 * Feeds a monitored value into a slider, rescaling it from the input range onto the slider's
 * range. After each updateNotify, incoming values are held instead of applied. A polling thread
 * applies the latest held value once about a second passes without another updateNotify.
 */
package com.prinofen.widgets;

import com.prinofen.factorycast.MonitorRef;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.MonitorSupport;

import java.beans.PropertyChangeEvent;
import java.io.Serializable;

public class SliderSupport extends MonitorSupport implements Runnable, Serializable {
	static final long serialVersionUID = -8396327886080122512L;

	private transient Thread thread;
	private transient Float holdValue;
	private transient int holdCount;
	private SliderSupportInterface slider;

	public SliderSupport(SliderSupportInterface slider, MonitorRef monitor, GraphicalObject bean) {
		super(monitor, bean);
		this.slider = slider;
	}

	public synchronized void updateNotify() {
		holdCount = 0;
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public synchronized void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("value")) {
			float min = slider.getMinimum();
			float max = slider.getMaximum();
			float minInput = slider.getMinValue();
			// Example with a slider of 0 to 100, input of 4 to 20 and incoming 12: the scale is
			// 6.25, so the value is (12 - 4) * 6.25 + 0 = 50. Results outside the slider range are
			// clamped.
			float scale = (max - min) / (slider.getMaxValue() - minInput);
			float value = (((Number) e.getNewValue()).floatValue() - minInput) * scale + min;
			if (value < min)
				value = min;
			if (value > max)
				value = max;
			if (thread == null) {
				slider.setValue(value);
			} else {
				holdValue = new Float(value);
			}
		} else {
			super.propertyChange(e);
		}
	}

	public void run() {
		while (thread != null) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			synchronized (this) {
				// updateNotify resets holdCount, so this passes on the tenth 100 ms wake after the
				// last reset; only the newest held value is applied.
				if (holdCount++ > 8) {
					thread = null;
					if (holdValue != null) {
						slider.setValue(holdValue);
						holdValue = null;
					}
				}
			}
		}
	}
}
