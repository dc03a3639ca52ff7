/*
 * Stand-in for the FactoryCast design-time address editor
 * (com.prinofen.factorycast.AddressEditorNumber): accepts located
 * addresses only, %M, %MW, %MD or %MF followed by a number.
 */
package com.prinofen.factorycast;

public class AddressEditorNumber extends AddressEditor {
	public void setAsText(String text) throws IllegalArgumentException {
		String address = text.trim();
		if (!address.matches("%M[WDF]?[0-9]+"))
			throw new IllegalArgumentException(address);
		setValue(address);
	}
}
