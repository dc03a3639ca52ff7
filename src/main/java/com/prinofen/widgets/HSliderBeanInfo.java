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
	
	private PropertyDescriptor[] pd;
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getBeanDescriptor()
	 */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd= new BeanDescriptor(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")));
		bd.setDisplayName(BeanBoxStrings.getString("HSLIDER_NAME"));
		
		return bd;
	}
	
	/* (non-Javadoc)
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconKind) {
		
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
		if ( pd == null ) {
			Vector v = new Vector(32);
			
			PropertyDescriptorFactory.getBasicProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			PropertyDescriptorFactory.getLabelProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			PropertyDescriptorFactory.getNumericScaleProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			PropertyDescriptorFactory.getScalingProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			PropertyDescriptorFactory.getSliderProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			PropertyDescriptorFactory.getBorderProperties(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), v);
			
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
		
		return PropertyDescriptorFactory.getBasicMethods(hSliderClass != null ? hSliderClass : (hSliderClass = loadClass ("com.prinofen.widgets.HSlider")), true);
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/** @undocumented HSlider class */
	static Class hSliderClass;
	
}
