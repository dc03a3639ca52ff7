/*
 * Supplies the JavaBeans introspection data for HSelector. It gives a display name from
 * BeanBoxStrings, icons loaded through GdeBeanSupport, a cached property list assembled from
 * PropertyDescriptorFactory groups, and method descriptors from the same factory.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

public class HSelectorBeanInfo extends SimpleBeanInfo
{

/**
 * Filled on the first getPropertyDescriptors call and returned as is by later calls.
 */
private PropertyDescriptor[] pd;

public HSelectorBeanInfo()
{
}

public BeanDescriptor getBeanDescriptor()
{
	BeanDescriptor bd = new BeanDescriptor( HSelector.class );
    bd.setDisplayName( BeanBoxStrings.getString("HSELECTOR_NAME") );
	return bd;
}

public Image getIcon(int iconKind)
{
	switch (iconKind)
	{
	case ICON_COLOR_16x16:
	case ICON_MONO_16x16:
		return GdeBeanSupport.loadImage( this, "HSL16c.gif" );
	case ICON_COLOR_32x32:
	case ICON_MONO_32x32:
		return GdeBeanSupport.loadImage( this, "HSL32c.gif" );
	}
    // Icon kinds other than the four 16x16 and 32x32 constants get no icon.
    return null;
}

public PropertyDescriptor[] getPropertyDescriptors()
{
	// Groups are appended in call order: basic, selector, label, list scale, then border.
	if (pd == null)
	{
		Vector v = new Vector(32);

		PropertyDescriptorFactory.getBasicProperties( HSelector.class, v );
		PropertyDescriptorFactory.getSelectorProperties( HSelector.class, v );
		PropertyDescriptorFactory.getLabelProperties( HSelector.class, v );
		PropertyDescriptorFactory.getListScaleProperties( HSelector.class, v );
		PropertyDescriptorFactory.getBorderProperties( HSelector.class, v );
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
	// Passes true where HIndicatorBeanInfo passes false; what the flag selects is decided by the
	// factory.
	return PropertyDescriptorFactory.getBasicMethods( HSelector.class, true );
}

}
