/*
 * Supplies the JavaBeans metadata for HSlider: a display name taken from BeanBoxStrings, 16- and
 * 32-pixel icons loaded through GdeBeanSupport, and property and method descriptors built by
 * PropertyDescriptorFactory. The property array is assembled on the first request and cached in
 * pd, so later calls return that same array.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class HSliderBeanInfo
	extends SimpleBeanInfo {
	
	/**
	 * Null until getPropertyDescriptors first runs, then holds the cached result.
	 */
	private PropertyDescriptor[] pd;
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getBeanDescriptor()
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd= new BeanDescriptor(HSlider.class);
		bd.setDisplayName(BeanBoxStrings.getString("HSLIDER_NAME"));
		
		return bd;
	}
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconKind) {
		
		// Colour and mono requests of one size share a single image file; any other kind falls to
		// the default and gets null, which reports that no icon is available.
		switch ( iconKind ) {
			case BeanInfo.ICON_COLOR_16x16:
			case BeanInfo.ICON_MONO_16x16:
				return GdeBeanSupport.loadImage(this, "HS16c.gif");
				
			case BeanInfo.ICON_COLOR_32x32:
			case BeanInfo.ICON_MONO_32x32:
				return GdeBeanSupport.loadImage(this, "HS32c.gif");
				
			default:
		    	return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// The order of the factory calls below fixes the order of the descriptors in the returned
		// array.
		if ( pd == null ) {
			Vector v = new Vector(32);
			
			PropertyDescriptorFactory.getBasicProperties(HSlider.class, v);
			PropertyDescriptorFactory.getLabelProperties(HSlider.class, v);
			PropertyDescriptorFactory.getNumericScaleProperties(HSlider.class, v);
			PropertyDescriptorFactory.getScalingProperties(HSlider.class, v);
			PropertyDescriptorFactory.getSliderProperties(HSlider.class, v);
			PropertyDescriptorFactory.getBorderProperties(HSlider.class, v);
			
			// The Vector holds plain Objects, so its elements are cast one by one into a typed
			// array.
			pd = new PropertyDescriptor[v.size()];
			
			for (int i=0; i<pd.length; ++i )
				pd[i] = (PropertyDescriptor)v.elementAt(i);
		}
		
		return pd;
	}
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getMethodDescriptors()
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		
		return PropertyDescriptorFactory.getBasicMethods(HSlider.class, true);
	}
	
}
