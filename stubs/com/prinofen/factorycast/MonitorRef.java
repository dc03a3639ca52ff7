/*
 * Stand-in for the FactoryCast monitor reference interface
 * (com.prinofen.factorycast.MonitorRef): a reference read from the PLC.
 */
package com.prinofen.factorycast;

public interface MonitorRef extends Ref {
	public void serverChanged(ServerChangeEvent event);
}
