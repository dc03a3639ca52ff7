/*
 * Describes the Meter bean to JavaBeans builder tools: its display name, 16- and 32-pixel icons,
 * properties and methods. The property list is built from PropertyDescriptorFactory groups on the
 * first getPropertyDescriptors call and kept in pd, so later calls return that same array without
 * rebuilding it.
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

public class MeterBeanInfo extends SimpleBeanInfo
{
	/**
	 * Null until the first getPropertyDescriptors call fills it.
	 */
	private PropertyDescriptor pd[];

	/***********************************************************************
	 * getBeanDescriptor method
	 */

	@Override
   public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bd;

		bd = new BeanDescriptor(Meter.class);
		bd.setDisplayName(BeanBoxStrings.getString("METER_NAME"));

		return bd;
	}

	/***********************************************************************
	 * getIcon method
	 */

	@Override
   public Image getIcon(int iconType)
	{
		// Color and mono requests of one size get the same image; any other icon type falls
		// through to null, meaning no icon.
		switch (iconType)
		{
			case BeanInfo.ICON_COLOR_16x16:
			case BeanInfo.ICON_MONO_16x16:
				return GdeBeanSupport.loadImage(this,"AM16c.gif");

			case BeanInfo.ICON_COLOR_32x32:
			case BeanInfo.ICON_MONO_32x32:
				return GdeBeanSupport.loadImage(this,"AM32c.gif");
		}

		return null;
	}

	/***********************************************************************
	 * getPropertyDescriptors method
	 */

	@Override
   public PropertyDescriptor[] getPropertyDescriptors()
	{
		if (pd == null)
		{
			// The order of the factory calls below sets the order of the descriptors in the array;
			// 32 is only a starting capacity and the Vector grows past it.
			Vector	v = new Vector(32);

			PropertyDescriptorFactory.getBasicProperties(Meter.class, v);
			PropertyDescriptorFactory.getLabelProperties(Meter.class, v);
			PropertyDescriptorFactory.getNumericScaleProperties(Meter.class, v);
			PropertyDescriptorFactory.getScalingProperties(Meter.class, v);
			PropertyDescriptorFactory.getMeterProperties(Meter.class, v);
			PropertyDescriptorFactory.getMeterLimitProperties(Meter.class, v);
			PropertyDescriptorFactory.getBorderProperties(Meter.class, v);
			PropertyDescriptorFactory.getPlcValueProperties(Meter.class, v);

			/*
			 * Now transfer to the return array.
			 */
			pd = new PropertyDescriptor[v.size()];
			for (int i=0; i<pd.length; i++)
				pd[i] = (PropertyDescriptor)v.elementAt(i);
		}

		return pd;
	}

	/***********************************************************************
	 * getMethodDescriptors method
	 */

	@Override
   public MethodDescriptor[] getMethodDescriptors()
	{
		// Method descriptors are built anew on every call, unlike the cached property array.
		return PropertyDescriptorFactory.getBasicMethods(Meter.class, false);
	}
}
