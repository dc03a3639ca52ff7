package com.prinofen.widgets;

import java.beans.PropertyEditorSupport;
import java.util.Locale;
import java.util.ResourceBundle;

/**
* Property editor for the display format.
* By implementing this editor we can provide the user with a choice
* of the data conversion formats, instead of the raw numeric
* code settings that are loaded in the <code>idFormat</code> variable.
*/
public class FormatEditor extends java.beans.PropertyEditorSupport {
	private static final String bundle = "com.prinofen.widgets.BeanBoxStrBundle";
//variables
private static final ResourceBundle strings = ResourceBundle.getBundle(bundle,Locale.getDefault());
private static final int FMT_DEC = 0;
private static final int FMT_HEX = 1;
private static final int FMT_BIN = 2;
private static final int FMT_TIME = 3;
private static final int FMT_ASCII = 4;
private static final int N_FMTS = 5;
private static final String[] fmtNames = new String[N_FMTS];
private static final int[] fmtTypes = new int[N_FMTS];
/**
 * fmtLookup maps a stored code back to a slot in fmtNames; its 8 entries cover codes 0 to 7, of
 * which only 2, 3, 4, 6 and 7 are assigned.
 */
private static final int[] fmtLookup = new int[8];
private int idFormat;

static {
	fmtNames[FMT_DEC] = strings.getString("FMT_DEC");
	fmtNames[FMT_HEX] = strings.getString("FMT_HEX");
	fmtNames[FMT_BIN] = strings.getString("FMT_BIN");
	fmtNames[FMT_TIME] = strings.getString("FMT_TIME");
	fmtNames[FMT_ASCII] = strings.getString("FMT_ASCII");
	//format codes stored in idFormat
	fmtTypes[FMT_DEC] = 2;
	fmtTypes[FMT_HEX] = 3;
	fmtTypes[FMT_BIN] = 4;
	fmtTypes[FMT_TIME] = 7;
	fmtTypes[FMT_ASCII] = 6;
	fmtLookup[2] = FMT_DEC;
	fmtLookup[3] = FMT_HEX;
	fmtLookup[4] = FMT_BIN;
	fmtLookup[7] = FMT_TIME;
	fmtLookup[6] = FMT_ASCII;
	}

public Object getValue() {return new Integer(idFormat);}
public void setValue(Object v) {idFormat=((Integer)v).intValue();}
/**
 * A code with no entry reads slot 0 and so shows the FMT_DEC name.
 */
public String getAsText() {return fmtNames[fmtLookup[idFormat]];}
/**
 * Text that matches no name leaves idFormat unchanged and fires no change event.
 */
public void setAsText(String text) throws IllegalArgumentException {
	for (int i=0; i<fmtNames.length; ++i) {
		if (text.equals(fmtNames[i])) {
			idFormat = fmtTypes[i];
			firePropertyChange();
			break;
			}
		}
	}
public String[] getTags() {return fmtNames;}
public String getJavaInitializationString() {
	// Code 3, for example, is written as "(int)3".
	return new StringBuffer("(int)").append(idFormat).toString();
	}

}
