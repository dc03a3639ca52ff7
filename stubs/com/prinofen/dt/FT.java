/*
 * Stand-in for the FactoryCast value formatter (com.prinofen.dt.FT),
 * written from DDisplay and FormatEditor: hex (3), binary (4),
 * ASCII (6) and time (7) renderings of a PLC value.
 */
package com.prinofen.dt;

public class FT {
	private static final int HEX = 3;
	private static final int BINARY = 4;
	private static final int ASCII = 6;
	private static final int TIME = 7;

	public static String formatValue(Number value, int format, short datatype) {
		int bits = DT.bits(datatype);
		long raw = (datatype == DT.REAL)
			? Float.floatToIntBits(value.floatValue())
			: value.longValue();
		raw &= (1L << bits) - 1;
		switch (format) {
			case HEX:
				return pad(Long.toHexString(raw).toUpperCase(), (bits + 3) / 4);
			case BINARY:
				return pad(Long.toBinaryString(raw), bits);
			case ASCII:
				StringBuffer text = new StringBuffer();
				for (int shift = ((bits + 7) / 8 - 1) * 8; shift >= 0; shift -= 8) {
					int c = (int) ((raw >> shift) & 0xFF);
					text.append((c >= 32 && c <= 126) ? (char) c : '.');
				}
				return text.toString();
			case TIME:
				return formatTime(value.longValue());
			default:
				return String.valueOf(value);
		}
	}

	/** Milliseconds as T#1h2m3s4ms, leaving out zero parts */
	private static String formatTime(long ms) {
		if (ms == 0)
			return "T#0ms";
		StringBuffer text = new StringBuffer("T#");
		long[] parts = { ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000 };
		String[] units = { "h", "m", "s", "ms" };
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] != 0)
				text.append(parts[i]).append(units[i]);
		}
		return text.toString();
	}

	private static String pad(String digits, int length) {
		StringBuffer text = new StringBuffer();
		for (int i = digits.length(); i < length; i++)
			text.append('0');
		return text.append(digits).toString();
	}
}
