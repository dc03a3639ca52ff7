/*
 * Stand-in for the FactoryCast numeric monitor (com.prinofen.factorycast.MonitorNumber):
 * reads one PLC variable through the CommBean whenever it may have changed and
 * reports the value and the read status as property changes.
 */
package com.prinofen.factorycast;

import com.prinofen.dt.DT;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.Serializable;

public class MonitorNumber implements MonitorRef, ReadRef, PropertyChangeListener, Serializable {
	static final long serialVersionUID = 1L;

	private PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private String address = "";
	private short datatype = DT.INT;
	private transient CommBean comm;
	private transient Number value;

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void serverChanged(ServerChangeEvent event) {
		boolean old = comm != null;
		if (comm != null)
			comm.removePropertyChangeListener(this);
		comm = event.getCommBean();
		if (comm != null)
			comm.addPropertyChangeListener(this);
		changes.firePropertyChange("subscribed", old, comm != null);
		read();
	}

	public boolean isSubscribed() {
		return comm != null;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
		read();
	}

	public short getDatatype() {
		return datatype;
	}

	public void setDatatype(short datatype) {
		if (DT.isValid(datatype)) {
			this.datatype = datatype;
			read();
		}
	}

	public short getValueType() {
		return datatype;
	}

	public Number getValue() {
		return value;
	}

	/** The CommBean's change of this address, or of the connection */
	public void propertyChange(PropertyChangeEvent event) {
		String name = event.getPropertyName();
		if (name.equals(address) || name.equals("connected"))
			read();
	}

	private void read() {
		if (comm == null)
			return;
		if (address.length() == 0) {
			changes.firePropertyChange("status", null, "No address");
			return;
		}
		try {
			Number old = value;
			value = DT.valueOf(comm.read(address).doubleValue(), datatype);
			changes.firePropertyChange("value", old, value);
			changes.firePropertyChange("status", null, "");
		}
		catch (IOException e) {
			changes.firePropertyChange("status", null, e.getMessage());
		}
	}
}
