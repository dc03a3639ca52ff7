/*
 * Describes Chart to a JavaBeans builder tool: a display name looked up in BeanBoxStrings, 16- and
 * 32-pixel icons, and property and method lists assembled by PropertyDescriptorFactory.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class ChartBeanInfo extends java.beans.SimpleBeanInfo
{
	private PropertyDescriptor[] pd = null;

	public java.beans.BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor d = new BeanDescriptor(Chart.class);
		d.setDisplayName(
			BeanBoxStrings.getString("CHART_NAME")
		);
		return d;
	}

	public java.awt.Image getIcon(int iconType)
	{
		switch(iconType)
		{
			// Colour and mono requests of one size load the same image; any other icon type yields
			// null.
			case java.beans.BeanInfo.ICON_COLOR_16x16:
				return GdeBeanSupport.loadImage(this, "CR16c.gif");
			case java.beans.BeanInfo.ICON_MONO_16x16:
				return GdeBeanSupport.loadImage(this, "CR16c.gif");
			case java.beans.BeanInfo.ICON_COLOR_32x32:
				return GdeBeanSupport.loadImage(this, "CR32c.gif");
			case java.beans.BeanInfo.ICON_MONO_32x32:
				return GdeBeanSupport.loadImage(this, "CR32c.gif");
			default:
		}
		return null;
	}

	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{		
		// The descriptor array is built on the first call and cached, so later calls return the
		// same array; the order of the factory calls sets the order of the properties.
		if( pd == null ) {
			Vector v = new Vector(32);
			PropertyDescriptorFactory.getBasicProperties(Chart.class, v);
			PropertyDescriptorFactory.getLabelProperties(Chart.class, v);														 
			PropertyDescriptorFactory.getNumericScaleProperties(Chart.class, v);
			PropertyDescriptorFactory.getScalingProperties(Chart.class, v);
			PropertyDescriptorFactory.getChartProperties(Chart.class, v);
			PropertyDescriptorFactory.getBorderProperties(Chart.class, v);
			// The untyped Vector is copied element by element into the typed array the BeanInfo
			// contract returns.
			pd = new PropertyDescriptor[v.size()];
			for(int i=0; i<pd.length; i++)
				pd[i] = (PropertyDescriptor) v.elementAt(i);
		}
		return pd;
	}

	public java.beans.MethodDescriptor[] getMethodDescriptors()
	{
		return PropertyDescriptorFactory.getBasicMethods(Chart.class, false);
	}
}
