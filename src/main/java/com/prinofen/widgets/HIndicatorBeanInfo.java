/*
 * Supplies the JavaBeans introspection data for HIndicator. It gives a display name looked up from
 * BeanBoxStrings, 16- and 32-pixel icons loaded through GdeBeanSupport, and property and method
 * descriptors assembled by PropertyDescriptorFactory. The property array is built on the first
 * request and reused by later calls on the same instance.
 */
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

/**
 * Built lazily by getPropertyDescriptors and cached here; it stays null until the first call.
 */
private PropertyDescriptor[] pd;

public HIndicatorBeanInfo()
{
}

public BeanDescriptor getBeanDescriptor()
{
	BeanDescriptor bd = new BeanDescriptor( HIndicator.class );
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
    // Icon kinds other than the four 16x16 and 32x32 constants get no icon.
    return null;
}

public PropertyDescriptor[] getPropertyDescriptors()
{
	// Each factory call appends its group to the same vector, so the array order follows the call
	// order: basic properties first, PLC value properties last.
	if (pd == null)
	{
		Vector v = new Vector(32);

		PropertyDescriptorFactory.getBasicProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getLabelProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getNumericScaleProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getScalingProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getHBarProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getLimitProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getBorderProperties( HIndicator.class, v );
		PropertyDescriptorFactory.getPlcValueProperties( HIndicator.class, v );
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
	return PropertyDescriptorFactory.getBasicMethods( HIndicator.class, false );
}

}
