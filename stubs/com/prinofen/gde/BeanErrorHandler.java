/*
 * Stand-in for the GDE error handler interface (com.prinofen.gde.BeanErrorHandler):
 * the display container that reports its beans' read and write errors.
 */
package com.prinofen.gde;

public interface BeanErrorHandler {
	public void reportReadError(String source, String message);
	public void reportWriteError(String source, String message);
}
