/*
 * Supplies design-tool metadata for DIndicator. It provides a display name from a string table,
 * icons chosen by size, method descriptors from PropertyDescriptorFactory, and property
 * descriptors gathered from factory groups and cached on first request.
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

public class DIndicatorBeanInfo extends SimpleBeanInfo {
    private PropertyDescriptor[] pd;

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bd = new BeanDescriptor(DIndicator.class);
        bd.setDisplayName(BeanBoxStrings.getString("DINDICATOR_NAME"));
        return bd;
    }

    /**
     * Colour and mono requests of the same size share the colour image; any other flag gets null.
     */
    public Image getIcon(int flag) {
        switch (flag) {
        case BeanInfo.ICON_COLOR_16x16:
        case BeanInfo.ICON_MONO_16x16:
            return GdeBeanSupport.loadImage(this,"DI16c.gif");
        case BeanInfo.ICON_COLOR_32x32:
        case BeanInfo.ICON_MONO_32x32:
            return GdeBeanSupport.loadImage(this,"DI32c.gif");
        default:
            return null;
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Built once and cached. The groups are appended in this order, which fixes the order of
        // the returned array.
        if (pd == null) {
            Vector vpd = new Vector(32);
            PropertyDescriptorFactory.getBasicProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getLabelProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getDisplayProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getScalingProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getLimitProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getBorderProperties(DIndicator.class,vpd);
            PropertyDescriptorFactory.getPlcValueProperties(DIndicator.class,vpd);
            // Copies the untyped Vector into the typed array the BeanInfo contract returns.
            pd = new PropertyDescriptor[vpd.size()];
            for (int i=0; i < pd.length; i++)
                pd[i] = (PropertyDescriptor)vpd.elementAt(i);
        }
        return pd;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        return PropertyDescriptorFactory.getBasicMethods(DIndicator.class,false);
    }
}
