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
	private PropertyDescriptor pd[];
	static Class		meterClass;

	/***********************************************************************
	 * getBeanDescriptor method
	 */

	@Override
   public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor bd;

		bd = new BeanDescriptor((meterClass != null)? meterClass :
							(meterClass =
								classForName("com.prinofen.widgets.Meter")));
		bd.setDisplayName(BeanBoxStrings.getString("METER_NAME"));

		return bd;
	}

	/***********************************************************************
	 * getIcon method
	 */

	@Override
   public Image getIcon(int iconType)
	{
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
			Vector	v = new Vector(32);

			PropertyDescriptorFactory.getBasicProperties((meterClass != null)? meterClass :
														 (meterClass =
															classForName("com.prinofen.widgets.Meter")),
												 v);
			PropertyDescriptorFactory.getLabelProperties((meterClass != null)? meterClass :
														 (meterClass =
															classForName("com.prinofen.widgets.Meter")),
												 v);
			PropertyDescriptorFactory.getNumericScaleProperties((meterClass != null)? meterClass :
																(meterClass =
																   classForName("com.prinofen.widgets.Meter")),
																v);
			PropertyDescriptorFactory.getScalingProperties((meterClass != null)? meterClass :
														   (meterClass =
															  classForName("com.prinofen.widgets.Meter")),
												   v);
			PropertyDescriptorFactory.getMeterProperties((meterClass != null)? meterClass :
														 (meterClass =
															classForName("com.prinofen.widgets.Meter")),
												 v);
			PropertyDescriptorFactory.getMeterLimitProperties((meterClass != null)? meterClass :
															  (meterClass =
																 classForName("com.prinofen.widgets.Meter")),
															  v);
			PropertyDescriptorFactory.getBorderProperties((meterClass != null)? meterClass :
														  (meterClass =
															 classForName("com.prinofen.widgets.Meter")),
												  v);
			PropertyDescriptorFactory.getPlcValueProperties((meterClass != null)? meterClass :
															(meterClass =
															   classForName("com.prinofen.widgets.Meter")),
															v);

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
		return PropertyDescriptorFactory.getBasicMethods((meterClass != null)? meterClass :
														 (meterClass =
															classForName("com.prinofen.widgets.Meter")),
														 false);
	}

	/***********************************************************************
	 * classForName method
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
