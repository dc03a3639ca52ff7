/*
 * Stand-in for the FactoryCast PLC datatype table (com.prinofen.dt.DT),
 * written from the widgets' calls: codes, names, ranges, sizes and
 * conversion of a number to a datatype's value.
 */
package com.prinofen.dt;

public class DT {
	public static final short BOOL = 1;
	public static final short BYTE = 2;
	public static final short WORD = 3;
	public static final short DWORD = 4;
	public static final short UINT = 5;
	public static final short UDINT = 6;
	public static final short INT = 7;
	public static final short DINT = 8;
	public static final short REAL = 9;
	public static final short TIME = 10;

	/** Names, by code - 1 */
	public static final String[] NAMES = {
		"BOOL", "BYTE", "WORD", "DWORD", "UINT", "UDINT", "INT", "DINT", "REAL", "TIME"
	};
	private static final int[] BITS = { 1, 8, 16, 32, 16, 32, 16, 32, 32, 32 };
	private static final double[] MIN = {
		0, 0, 0, 0, 0, 0, -32768, -2147483648.0, -3.4028235E38, 0
	};
	private static final double[] MAX = {
		1, 255, 65535, 4294967295.0, 65535, 4294967295.0, 32767, 2147483647, 3.4028235E38, 4294967295.0
	};

	public static String getName(short datatype) {
		return NAMES[datatype - 1];
	}

	/** Return the code of a datatype name, or 0 */
	public static short valueOf(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equals(name))
				return (short) (i + 1);
		}
		return 0;
	}

	public static boolean isValid(short datatype) {
		return datatype >= BOOL && datatype <= TIME;
	}

	public static int bits(short datatype) {
		return BITS[datatype - 1];
	}

	public static double minValue(short datatype) {
		return MIN[datatype - 1];
	}

	public static double maxValue(short datatype) {
		return MAX[datatype - 1];
	}

	/** Integer types rounded, REAL as Float */
	public static Number valueOf(double value, short datatype) {
		if (datatype == REAL)
			return new Float((float) value);
		long l = Math.round(value);
		if (datatype == DWORD || datatype == UDINT || datatype == TIME)
			return new Long(l);
		return new Integer((int) l);
	}
}
