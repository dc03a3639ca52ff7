package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/////////////////////////////////////////////////////////////////
//
//	RSliderBeanInfo.java
//
/////////////////////////////////////////////////////////////////
/**
 * Factory property, event, method descriptor class
 */
public class RSliderBeanInfo extends SimpleBeanInfo {
    /** Property descriptors */
    private PropertyDescriptor[] pd;

/////////////////////////////////////////////////////////////////
//
//	Implement SimpleBeanInfo
//
/////////////////////////////////////////////////////////////////
    /** 
     * Class descriptor
     * @return BeanDescriptor
     */
	public BeanDescriptor getBeanDescriptor () {
        BeanDescriptor bd = new BeanDescriptor (sliderClass != null ? sliderClass 
            : (sliderClass = classForName ("com.prinofen.widgets.RSlider")));
        bd.setDisplayName (BeanBoxStrings.getString ("RSLIDER_NAME"));
        return bd;
    } // getBeanDescriptor 
    
    /**
     * Icon factory
     * @return Image
     */
    public Image getIcon(int iconKind) {
        switch(iconKind) {
            case BeanInfo.ICON_COLOR_16x16:
            case BeanInfo.ICON_MONO_16x16:
                return GdeBeanSupport.loadImage(this, "RS16c.gif");
            case BeanInfo.ICON_COLOR_32x32:
            case BeanInfo.ICON_MONO_32x32:
                return GdeBeanSupport.loadImage(this, "RS32c.gif");
        }
        return null; 
    }

    /**
     * Property factory
     * @return PropertyDescriptor[]
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        if (pd == null) {
            Vector v = new Vector(32);
            PropertyDescriptorFactory.getBasicProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);
            PropertyDescriptorFactory.getLabelProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);
            PropertyDescriptorFactory.getNumericScaleProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);
            PropertyDescriptorFactory.getRotarySliderProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);
            PropertyDescriptorFactory.getScalingProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);
            PropertyDescriptorFactory.getBorderProperties(sliderClass != null ? sliderClass 
                : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), v);

            pd = new PropertyDescriptor[v.size()];
            for (int i = 0; i < pd.length; i++)
                pd[i] = (PropertyDescriptor)v.elementAt(i);
        }
        return pd;
    } // getPropertyDescriptors 

    /**
     * Method descriptors
     * @return MethodDescriptor[]
     */
    public MethodDescriptor[] getMethodDescriptors() {
        return PropertyDescriptorFactory.getBasicMethods(sliderClass != null ? sliderClass 
            : (sliderClass = classForName ("com.prinofen.widgets.RSlider")), true);	
    } // getMethodDescriptors 

    /**
     * Cache Class.forName() factory method
     * Reports failure as a NoClassDefFoundError
     * @param name class name
     * @return Class
     */
    static Class classForName (String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // classForName 

    /** Class desc */
    static Class sliderClass;

} // RSliderBeanInfo
