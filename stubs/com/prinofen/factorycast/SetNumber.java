/*
 * Stand-in for the FactoryCast numeric setter (com.prinofen.factorycast.SetNumber):
 * writes its values in turn to one PLC variable through the CommBean, after
 * checking the connection, the address, the access and the datatype's range.
 */
package com.prinofen.factorycast;

import com.prinofen.dt.DT;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class SetNumber implements SetRef, Serializable {
	static final long serialVersionUID = 1L;

	private PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private String address = "";
	private short datatype = DT.INT;
	private Number[] values = { new Integer(0) };
	private transient CommBean comm;
	private transient VarLookup lookup;

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void serverChanged(ServerChangeEvent event) {
		comm = event.getCommBean();
	}

	public void enableAccessChecking(VarLookup lookup) {
		this.lookup = lookup;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public short getDatatype() {
		return datatype;
	}

	public void setDatatype(short datatype) {
		if (DT.isValid(datatype))
			this.datatype = datatype;
	}

	public void setValue(Number value) {
		values = new Number[] { value };
	}

	public void setValues(Number[] values) {
		this.values = values;
	}

	public Number[] getValues() {
		return values;
	}

	public void sendValues() throws Exception {
		if (comm == null || !comm.isConnected())
			throw new Exception("Not connected");
		if (address.length() == 0)
			throw new Exception("No address");
		if (lookup != null && !lookup.isWritable(address))
			throw new Exception("Write access denied: " + address);
		for (int i = 0; i < values.length; i++) {
			double v = values[i].doubleValue();
			if (v < DT.minValue(datatype) || v > DT.maxValue(datatype))
				throw new Exception("Value " + values[i] + " out of range for " + DT.getName(datatype));
		}
		for (int i = 0; i < values.length; i++)
			comm.write(address, DT.valueOf(values[i].doubleValue(), datatype));
		changes.firePropertyChange("status", null, "");
	}
}
