/*
 * Stand-in for the GDE bean helpers (com.prinofen.gde.GdeBeanSupport):
 * loads a bean icon from the resources beside a class.
 */
package com.prinofen.gde;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GdeBeanSupport {
	/** The image resource beside the object's class, or null */
	public static Image loadImage(Object o, String name) {
		URL url = o.getClass().getResource(name);
		if (url == null)
			return null;
		try {
			return ImageIO.read(url);
		}
		catch (IOException e) {
			return null;
		}
	}
}
