/*
 * Stand-in for the FactoryCast set reference interface
 * (com.prinofen.factorycast.SetRef): a reference written to the PLC.
 */
package com.prinofen.factorycast;

public interface SetRef extends Ref {
	public void serverChanged(ServerChangeEvent event);
	public void enableAccessChecking(VarLookup lookup);
	public void sendValues() throws Exception;
}
