/*
 * Feeds a monitored integer value into a selector. After each updateNotify, incoming values are
 * held until a polling thread sees about a second pass without another updateNotify; only the
 * latest held value is then applied. A failed selection is reported once through the bean's error
 * handler, or printed when there is no handler. Repeat reports are suppressed until a selection
 * succeeds.
 */
package com.prinofen.widgets;

import com.prinofen.factorycast.MonitorRef;
import com.prinofen.gde.BeanErrorHandler;
import com.prinofen.gde.GraphicalObject;
import com.prinofen.gde.MonitorSupport;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

public class SelectorSupport extends MonitorSupport implements Runnable, Serializable {
	static final long serialVersionUID = 8911474771075413254L;

	private transient Thread thread;
	private transient Long holdValue;
	private transient int holdCount;
	private transient boolean fBadInit;
	private SelectorSupportInterface selector;

	public SelectorSupport(SelectorSupportInterface selector, MonitorRef monitor, GraphicalObject bean) {
		super(monitor, bean);
		this.selector = selector;
	}

	public synchronized void updateNotify() {
		holdCount = 0;
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("value")) {
			Number n = (Number) e.getNewValue();
			synchronized (this) {
				if (thread == null) {
					// Number values are narrowed with longValue, so a fractional input is
					// truncated.
					setSelection(n.longValue());
				} else {
					holdValue = new Long(n.longValue());
				}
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
				// updateNotify resets holdCount to 0, so this passes on the tenth 100 ms wake
				// after the last reset.
				if (holdCount++ > 8) {
					thread = null;
					if (holdValue != null) {
						setSelection(holdValue);
						holdValue = null;
					}
				}
			}
		}
	}

	private void setSelection(long value) {
		boolean ok = selector.select(value);
		if ((!ok) && (!fBadInit)) {
			String message = WidgetStrings.getFormattedString("BAD_SELECTOR_INIT", new Object[] { String.valueOf(value)});
			BeanErrorHandler handler = getErrorHandler();
			if (handler != null) {
				handler.reportReadError(((Component) bean).getName() + " (" + monitor.getAddress() + "):", message);
			} else {
				System.out.println(message);
			}
		}
		// Remembers the last outcome, so a run of failures produces one report and a success
		// rearms reporting.
		fBadInit = !ok;
	}

}
