package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/**
 * BeanInfo for VIndicator.
 */
public class VIndicatorBeanInfo extends SimpleBeanInfo
{
   public BeanDescriptor getBeanDescriptor()
   {
      BeanDescriptor descriptor = new BeanDescriptor(indicatorClass != null ? indicatorClass : (indicatorClass =
         loadClass("com.prinofen.widgets.VIndicator")));
      descriptor.setDisplayName(BeanBoxStrings.getString("VINDICATOR_NAME"));
      return descriptor;
   }

   public Image getIcon(int iconKind)
   {
      switch(iconKind)
      { // 16x16 icons
         case BeanInfo.ICON_COLOR_16x16:
         case BeanInfo.ICON_MONO_16x16:
            return GdeBeanSupport.loadImage(this, "VI16c.gif");
         case BeanInfo.ICON_COLOR_32x32:
         case BeanInfo.ICON_MONO_32x32:
            return GdeBeanSupport.loadImage(this, "VI32c.gif");
      }
      return null;
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      if (pd == null)
      {
         Vector v = new Vector(32);
         PropertyDescriptorFactory.getBasicProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getLabelProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getNumericScaleProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getScalingProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getBarProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getLimitProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getBorderProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);
         PropertyDescriptorFactory.getPlcValueProperties(indicatorClass != null ? indicatorClass : (indicatorClass =
            loadClass("com.prinofen.widgets.VIndicator")), v);

         pd = new PropertyDescriptor[v.size()];
         for (int i = 0; i < pd.length; i++)
            pd[i] = (PropertyDescriptor)v.elementAt(i);
      }
      return pd;
   }

   public MethodDescriptor[] getMethodDescriptors()
   {
      return PropertyDescriptorFactory.getBasicMethods(indicatorClass != null ? indicatorClass : (indicatorClass =
         loadClass("com.prinofen.widgets.VIndicator")),
         false);
   }

   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static Class indicatorClass;
   private PropertyDescriptor[] pd;
}
