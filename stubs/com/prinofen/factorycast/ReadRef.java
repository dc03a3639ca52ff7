/*
 * Stand-in for the FactoryCast read reference interface
 * (com.prinofen.factorycast.ReadRef): the datatype of the values read.
 */
package com.prinofen.factorycast;

public interface ReadRef {
	public short getValueType();
}
