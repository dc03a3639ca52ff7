/*
 * Describes PushButton to a bean builder through the standard BeanInfo hooks: a descriptor with a
 * display name looked up from BeanBoxStrings, small and large icons, a property list and method
 * descriptors. Properties are assembled from several shared PropertyDescriptorFactory groups on
 * the first request and then cached in pd, so the list is built once per BeanInfo instance.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/**
 * BeanInfo class for Push Button, to be used in the custom BeanBox.
 * <p> 
 */
public class PushButtonBeanInfo extends SimpleBeanInfo {

   // ------------------
   // PRIVATE FIELDS ---------------------------------------------------------
   
   private PropertyDescriptor[] pd;
   
   
   // -------------------
   // INTERFACE: BeanInfo ----------------------------------------------------
   
   public BeanDescriptor getBeanDescriptor()
      {
      BeanDescriptor d = new BeanDescriptor(PushButton.class);
      d.setDisplayName(BeanBoxStrings.getString("PUSHBUTTON_NAME")); 
      return d;
      }
      
   public Image getIcon(int iconType) 
      { 
      // Mono and color requests of the same size share one color image; any other icon type yields
      // null.
      switch (iconType)
         {
         case java.beans.BeanInfo.ICON_MONO_16x16:
         case java.beans.BeanInfo.ICON_COLOR_16x16:
            return GdeBeanSupport.loadImage(this, "PB16c.gif"); 
       
         case java.beans.BeanInfo.ICON_MONO_32x32:
         case java.beans.BeanInfo.ICON_COLOR_32x32:
            return GdeBeanSupport.loadImage(this, "PB32c.gif"); 
      
         default: return null; 
         }
      }
      
   public PropertyDescriptor[] getPropertyDescriptors() 
      {
      // Later calls skip this block and return the same cached array instance.
      if (pd == null)
         {
         // build property array the first time listing for this property class
         Vector m = new Vector(32);
         // Each factory call appends its group to m, so the order of these calls sets the order of
         // properties in the final array.
         PropertyDescriptorFactory.getBasicProperties(PushButton.class, m);
         PropertyDescriptorFactory.getValuesProperties(PushButton.class, m);
         PropertyDescriptorFactory.getLabelProperties(PushButton.class, m);
         PropertyDescriptorFactory.getButtonProperties(PushButton.class, m);
         PropertyDescriptorFactory.getBorderProperties(PushButton.class, m);

         // copy vector data to fixed array
         pd = new PropertyDescriptor[m.size()];
         for(int i = 0; i < pd.length; i++)
            pd[i] = (PropertyDescriptor)m.elementAt(i);
         }
      return pd;
      }

   
    public MethodDescriptor[] getMethodDescriptors() 
      {
      return PropertyDescriptorFactory.getBasicMethods(PushButton.class, true);
      }
      
   } // public class PushButtonBeanInfo
