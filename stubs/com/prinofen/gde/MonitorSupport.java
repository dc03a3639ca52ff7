/*
 * Stand-in for the GDE monitor support (com.prinofen.gde.MonitorSupport):
 * follows the read status of a bean's monitor.
 */
package com.prinofen.gde;

import com.prinofen.factorycast.MonitorRef;

public class MonitorSupport extends CommSupport {
	static final long serialVersionUID = 1L;

	protected MonitorRef monitor;

	public MonitorSupport(MonitorRef monitor, GraphicalObject bean) {
		super(bean);
		this.monitor = monitor;
		monitor.addPropertyChangeListener(this);
	}
}
