/*
 * Stand-in for the FactoryCast address property editor
 * (com.prinofen.factorycast.AddressEditor): the address as trimmed text.
 */
package com.prinofen.factorycast;

import java.beans.PropertyEditorSupport;

public class AddressEditor extends PropertyEditorSupport {
	public String getAsText() {
		return (String) getValue();
	}

	public void setAsText(String text) throws IllegalArgumentException {
		setValue(text.trim());
	}

	public String getJavaInitializationString() {
		return "\"" + getAsText() + "\"";
	}
}
