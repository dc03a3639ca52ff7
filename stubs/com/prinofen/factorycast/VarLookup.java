/*
 * Stand-in for the FactoryCast variable lookup (com.prinofen.factorycast.VarLookup):
 * the addresses a display may write.
 */
package com.prinofen.factorycast;

public class VarLookup {
	private String[] writable;

	public VarLookup(String[] writableAddresses) {
		writable = writableAddresses;
	}

	public boolean isWritable(String address) {
		for (int i = 0; i < writable.length; i++) {
			if (writable[i].equals(address))
				return true;
		}
		return false;
	}
}
