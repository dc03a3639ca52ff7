/*
 * Describes VSlider to bean builder tools. It supplies a display name from the shared string
 * table, 16- and 32-pixel icons, a property list and a set of method descriptors. The property
 * list is assembled from groups shared with other widgets and cached after the first request.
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
 * BeanInfo for VSlider
 */

public class VSliderBeanInfo extends SimpleBeanInfo
{
    /**
     * Cached property list; it stays null until the first call to getPropertyDescriptors and is
     * reused after that.
     */
    private PropertyDescriptor[] pd;

    public VSliderBeanInfo()
    {

    }

    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bd = new BeanDescriptor(VSlider.class);
        bd.setDisplayName(BeanBoxStrings.getString("VSLIDER_NAME"));
        return bd;
    }

    public Image getIcon(int iconKind)
    {
        switch (iconKind)
        {
        // Color and mono requests of the same size share one image file.
        case BeanInfo.ICON_COLOR_16x16:
        case BeanInfo.ICON_MONO_16x16:
            return GdeBeanSupport.loadImage(this, "VS16c.gif");
        case BeanInfo.ICON_COLOR_32x32:
        case BeanInfo.ICON_MONO_32x32:
            return GdeBeanSupport.loadImage(this, "VS32c.gif");
        // Any other icon kind has no image, so tools get null.
        default:
            return null;
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Built only once; later calls return the same array.
        if (pd == null)
        {
            Vector<PropertyDescriptor> vPd = new Vector<PropertyDescriptor>(32);
            PropertyDescriptorFactory.getBasicProperties(VSlider.class, vPd);
            PropertyDescriptorFactory.getLabelProperties(VSlider.class, vPd);
            PropertyDescriptorFactory.getNumericScaleProperties(VSlider.class, vPd);
            PropertyDescriptorFactory.getScalingProperties(VSlider.class, vPd);
            PropertyDescriptorFactory.getSliderProperties(VSlider.class, vPd);
            PropertyDescriptorFactory.getBorderProperties(VSlider.class, vPd);
            // The order in the array follows the order in which the groups were added above.
            pd = new PropertyDescriptor[vPd.size()];
            for (int i = 0; i < pd.length; i++)
            {
                pd[i] = vPd.elementAt(i);
            }
        }
        return pd;
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
        return PropertyDescriptorFactory.getBasicMethods(VSlider.class, true);
    }

}
