package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class HIndicatorBeanInfo extends SimpleBeanInfo
{

private PropertyDescriptor[] pd;

public HIndicatorBeanInfo()
{
}

public BeanDescriptor getBeanDescriptor()
{
	BeanDescriptor bd = new BeanDescriptor( (hIndicatorClass != null) ?
		hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")) );
    bd.setDisplayName( BeanBoxStrings.getString("HINDICATOR_NAME") );
	return bd;
}

public Image getIcon(int iconKind)
{
	switch (iconKind)
	{
	case ICON_COLOR_16x16:
	case ICON_MONO_16x16:
		return GdeBeanSupport.loadImage( this, "HI16c.gif" );
	case ICON_COLOR_32x32:
	case ICON_MONO_32x32:
		return GdeBeanSupport.loadImage( this, "HI32c.gif" );
	}
    return null;
}

public PropertyDescriptor[] getPropertyDescriptors()
{
	if (pd == null)
	{
		Vector v = new Vector(32);

		PropertyDescriptorFactory.getBasicProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getLabelProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getNumericScaleProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getScalingProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getHBarProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getLimitProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getBorderProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		PropertyDescriptorFactory.getPlcValueProperties( (hIndicatorClass != null) ?
			hIndicatorClass : (hIndicatorClass = classForName(
				"com.prinofen.widgets.HIndicator")), v );
		pd = new PropertyDescriptor[v.size()];
		for ( int i = 0; i < pd.length; i++ )
		{
			pd[i] = (PropertyDescriptor)v.elementAt(i);
		}
	}
	return pd;
}

public MethodDescriptor[] getMethodDescriptors()
{
	return PropertyDescriptorFactory.getBasicMethods(
		(hIndicatorClass != null) ? hIndicatorClass : (hIndicatorClass = classForName(
			"com.prinofen.widgets.HIndicator")), false );
}

static Class classForName(String s)
{
	try {
		return Class.forName(s);
	} catch (ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
	}
}

static Class hIndicatorClass;

}
