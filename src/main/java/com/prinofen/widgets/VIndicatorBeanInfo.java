/*
 * Describes VIndicator to a bean builder: its display name, icons, a property list assembled from
 * shared descriptor groups, and its methods.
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

/**
 * BeanInfo for VIndicator.
 */
public class VIndicatorBeanInfo extends SimpleBeanInfo
{
   public BeanDescriptor getBeanDescriptor()
   {
      BeanDescriptor descriptor = new BeanDescriptor(VIndicator.class);
      // The display name comes from the BeanBoxStrings resource key rather than from the class
      // name.
      descriptor.setDisplayName(BeanBoxStrings.getString("VINDICATOR_NAME"));
      return descriptor;
   }

   public Image getIcon(int iconKind)
   {
      switch(iconKind)
      { // 16x16 icons
         // Colour and mono requests of one size share the same image; any other icon kind gets
         // null.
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
      // Built on the first call and cached in pd, so later calls return the same array.
      if (pd == null)
      {
         Vector v = new Vector(32);
         // The order of these group calls sets the order of the properties in the returned array.
         PropertyDescriptorFactory.getBasicProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getLabelProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getNumericScaleProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getScalingProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getBarProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getLimitProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getBorderProperties(VIndicator.class, v);
         PropertyDescriptorFactory.getPlcValueProperties(VIndicator.class, v);

         pd = new PropertyDescriptor[v.size()];
         for (int i = 0; i < pd.length; i++)
            pd[i] = (PropertyDescriptor)v.elementAt(i);
      }
      return pd;
   }

   public MethodDescriptor[] getMethodDescriptors()
   {
      // Passes false where VSelectorBeanInfo passes true for the same call.
      return PropertyDescriptorFactory.getBasicMethods(VIndicator.class, false);
   }

   private PropertyDescriptor[] pd;
}
