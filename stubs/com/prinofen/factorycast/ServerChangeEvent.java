/*
 * Stand-in for the FactoryCast server change event
 * (com.prinofen.factorycast.ServerChangeEvent): hands a display's beans
 * the communication bean, or null when the server is gone.
 */
package com.prinofen.factorycast;

import java.util.EventObject;

public class ServerChangeEvent extends EventObject {
	private transient CommBean comm;
	private transient VarLookup lookup;

	public ServerChangeEvent(Object source, CommBean comm, VarLookup lookup) {
		super(source);
		this.comm = comm;
		this.lookup = lookup;
	}

	public CommBean getCommBean() {
		return comm;
	}

	public VarLookup getVarLookup() {
		return lookup;
	}
}
