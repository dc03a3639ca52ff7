/*
 * Target of SelectorSupport; a false result from select makes it report an error.
 */
package com.prinofen.widgets;

public interface SelectorSupportInterface {
	public boolean select(long value);
}
