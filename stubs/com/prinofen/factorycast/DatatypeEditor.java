/*
 * Stand-in for the FactoryCast datatype property editor
 * (com.prinofen.factorycast.DatatypeEditor): a Short datatype code shown
 * and chosen by its DT name.
 */
package com.prinofen.factorycast;

import com.prinofen.dt.DT;

import java.beans.PropertyEditorSupport;

public class DatatypeEditor extends PropertyEditorSupport {
	public String getAsText() {
		return DT.getName(((Short) getValue()).shortValue());
	}

	public void setAsText(String text) throws IllegalArgumentException {
		short datatype = DT.valueOf(text);
		if (datatype == 0)
			throw new IllegalArgumentException(text);
		setValue(new Short(datatype));
	}

	public String[] getTags() {
		return DT.NAMES;
	}

	public String getJavaInitializationString() {
		return "(short)" + getValue();
	}
}
