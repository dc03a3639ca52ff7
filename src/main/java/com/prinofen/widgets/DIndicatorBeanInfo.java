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
    static Class dIndicatorClass;

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bd = new BeanDescriptor((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass);
        bd.setDisplayName(BeanBoxStrings.getString("DINDICATOR_NAME"));
        return bd;
    }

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
        if (pd == null) {
            Vector vpd = new Vector(32);
            PropertyDescriptorFactory.getBasicProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getLabelProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getDisplayProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getScalingProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getLimitProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getBorderProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            PropertyDescriptorFactory.getPlcValueProperties((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,vpd);
            pd = new PropertyDescriptor[vpd.size()];
            for (int i=0; i < pd.length; i++)
                pd[i] = (PropertyDescriptor)vpd.elementAt(i);
        }
        return pd;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        return PropertyDescriptorFactory.getBasicMethods((dIndicatorClass==null)?(dIndicatorClass=classForName("com.prinofen.widgets.DIndicator")):dIndicatorClass,false);
    }

    static Class classForName(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
   }
}
