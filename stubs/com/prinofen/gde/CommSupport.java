/*
 * Stand-in for the GDE communication support (com.prinofen.gde.CommSupport):
 * keeps a bean's communication status and finds the display's error handler.
 */
package com.prinofen.gde;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

public class CommSupport implements PropertyChangeListener, Serializable {
	static final long serialVersionUID = 1L;

	protected GraphicalObject bean;
	private String status = "Not Yet Polled (1)";
	private boolean error = true;

	public CommSupport(GraphicalObject bean) {
		this.bean = bean;
	}

	public String getStatus() {
		return status;
	}

	public boolean isErrorStatus() {
		return error;
	}

	public void setStatus(boolean error, String status) {
		this.error = error;
		this.status = status;
	}

	/** A status event: the message, empty when good */
	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("status")) {
			String message = (String) e.getNewValue();
			setStatus(message.length() > 0, message);
		}
	}

	/** The first parent of the bean that is a BeanErrorHandler, or null */
	public BeanErrorHandler getErrorHandler() {
		Container c = ((Component) bean).getParent();
		while (c != null && !(c instanceof BeanErrorHandler))
			c = c.getParent();
		return (BeanErrorHandler) c;
	}
}
