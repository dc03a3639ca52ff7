/*
 * Stand-in for the FactoryCast communication bean (com.prinofen.factorycast.CommBean)
 * and for the PLC it talks to: the PLC's variables live in memory, keyed by
 * address; one never written reads 0.
 */
package com.prinofen.factorycast;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.Hashtable;

public class CommBean {
	private PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private Hashtable variables = new Hashtable();
	private boolean connected = true;

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		boolean old = this.connected;
		this.connected = connected;
		changes.firePropertyChange("connected", old, connected);
	}

	public Number read(String address) throws IOException {
		checkConnected();
		Number value = (Number) variables.get(address);
		return (value != null) ? value : new Integer(0);
	}

	/** Store a value and tell the listeners, by the address */
	public void write(String address, Number value) throws IOException {
		checkConnected();
		Object old = variables.put(address, value);
		changes.firePropertyChange(address, old, value);
	}

	private void checkConnected() throws IOException {
		if (!connected)
			throw new IOException("Not connected");
	}
}
