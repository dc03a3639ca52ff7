/*
 * Stand-in for the FactoryCast reference interface (com.prinofen.factorycast.Ref):
 * a PLC variable known by its address and datatype.
 */
package com.prinofen.factorycast;

import java.beans.PropertyChangeListener;

public interface Ref {
	public String getAddress();
	public void setAddress(String address);
	public short getDatatype();
	public void setDatatype(short datatype);
	public void addPropertyChangeListener(PropertyChangeListener listener);
}
