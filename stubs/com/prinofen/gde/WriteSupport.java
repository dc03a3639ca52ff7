/*
 * Stand-in for the GDE write support (com.prinofen.gde.WriteSupport):
 * follows the write status of a bean's setter and reports write errors
 * to the display's error handler.
 */
package com.prinofen.gde;

import com.prinofen.factorycast.SetRef;

import java.awt.Component;

public class WriteSupport extends CommSupport {
	static final long serialVersionUID = 1L;

	private SetRef setter;

	public WriteSupport(SetRef setter, GraphicalObject bean) {
		super(bean);
		this.setter = setter;
		setter.addPropertyChangeListener(this);
	}

	public void setStatus(boolean error, String status) {
		super.setStatus(error, status);
		if (error) {
			BeanErrorHandler handler = getErrorHandler();
			if (handler != null)
				handler.reportWriteError(((Component) bean).getName() + " (" + setter.getAddress() + "):", status);
			else
				System.out.println(status);
		}
	}
}
