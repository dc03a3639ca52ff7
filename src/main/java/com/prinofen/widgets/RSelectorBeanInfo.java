/*
 * Describes the RSelector bean to JavaBeans introspection with a bean descriptor carrying a
 * display name, 16- and 32-pixel icons, property descriptors and method descriptors. Property
 * descriptors are gathered from several shared factory helpers into one Vector, then copied once
 * into an array that is kept in a field and reused by later calls.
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

/////////////////////////////////////////////////////////////////
//
//	RSelectorBeanInfo.java
//
/////////////////////////////////////////////////////////////////
/**
 * Factory property, event, method descriptor class
 */
public class RSelectorBeanInfo extends SimpleBeanInfo {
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
        BeanDescriptor bd = new BeanDescriptor (RSelector.class);
        // The display name comes by key from the shared bean box strings, not from the class name.
        bd.setDisplayName(BeanBoxStrings.getString("RSELECTOR_NAME"));
        return bd; 
	}
	
    /**
     * Icon factory
     * @return Image
     */
    public Image getIcon(int iconKind) {
        // Color and monochrome requests of the same size share one image; any other kind falls
        // through to null, meaning no icon.
        switch(iconKind) {
            case BeanInfo.ICON_COLOR_16x16:
            case BeanInfo.ICON_MONO_16x16:
                return GdeBeanSupport.loadImage(this, "RSL16c.gif");
            case BeanInfo.ICON_COLOR_32x32:
            case BeanInfo.ICON_MONO_32x32:
                return GdeBeanSupport.loadImage(this, "RSL32c.gif");
        }
        return null; 
    }

    /**
     * Property factory
     * @return PropertyDescriptor[]
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
	    // Built lazily on the first call only; later calls return the same cached array instance.
	    if (pd == null) {
            Vector v = new Vector(32);
		    // Each helper is handed the same Vector, and the order of these calls sets the order
		    // of the returned descriptors.
		    PropertyDescriptorFactory.getBasicProperties(RSelector.class, v);
            PropertyDescriptorFactory.getSelectorProperties(RSelector.class, v);
            PropertyDescriptorFactory.getLabelProperties(RSelector.class, v);
            PropertyDescriptorFactory.getListScaleProperties(RSelector.class, v);
            PropertyDescriptorFactory.getRotarySelectorProperties(RSelector.class, v);
            PropertyDescriptorFactory.getBorderProperties(RSelector.class, v);
            // Copied into an exactly sized array because 32 is only the Vector's starting
            // capacity, not its element count.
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
	    // Unlike the properties, not cached: each call delegates to the factory with the flag set
	    // to true.
	    return PropertyDescriptorFactory.getBasicMethods(RSelector.class, true);
	} // getMethodDescriptors 

} // RSelectorBeanInfo
