/*
 * Stand-in for the GDE display container interface (com.prinofen.gde.GdeInterface):
 * the display that hosts the beans, in edit or run mode.
 */
package com.prinofen.gde;

public interface GdeInterface {
	public boolean isEditMode();
	public void loadDisplay(String display);
	public void showDocument(String url, boolean newWindow);
}
