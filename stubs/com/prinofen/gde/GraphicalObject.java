/*
 * Stand-in for the GDE graphical object interface (com.prinofen.gde.GraphicalObject):
 * what a GDE display calls on each bean it hosts.
 */
package com.prinofen.gde;

import com.prinofen.factorycast.ServerChangeEvent;

public interface GraphicalObject {
	public void serverChanged(ServerChangeEvent event);
	public void enableUserInput();
	public void disableUserInput();
	public String getStatus();
	public boolean isErrorStatus();
}
