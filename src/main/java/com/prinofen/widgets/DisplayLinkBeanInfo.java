/*
 * Describes DisplayLink to bean builder tools through a localized display name, 16 and 32 pixel
 * icons, and four editable properties.
 */
package com.prinofen.widgets;

import com.prinofen.gde.GdeBeanSupport;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class DisplayLinkBeanInfo extends SimpleBeanInfo {
//variables
private PropertyDescriptor[] pd; //property descriptors

public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor bd = new BeanDescriptor(DisplayLink.class);
	bd.setDisplayName(BeanBoxStrings.getString("DISPLAYLINK_NAME"));
	return bd;
	}

/**
 * Colour and mono requests share one image per size; any other icon type returns null.
 */
public Image getIcon(int iconType) {
	Image icon = null;
	switch(iconType) {
		case ICON_COLOR_16x16:
		case ICON_MONO_16x16: icon = GdeBeanSupport.loadImage(this,"DL16c.gif"); break;
		case ICON_COLOR_32x32:
		case ICON_MONO_32x32: icon = GdeBeanSupport.loadImage(this,"DL32c.gif"); break;
		}
	return icon;
	}

/**
 * Descriptors are built once and cached in pd, and introspection resolves each name through
 * DisplayLink's get and set methods. If that fails, the trace is printed, pd stays null, null is
 * returned and the next call tries again.
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	if (pd==null) {
		try {
			PropertyDescriptor text = new PropertyDescriptor("label",DisplayLink.class);
			text.setDisplayName(BeanBoxStrings.getString("LABEL_PROP"));
			PropertyDescriptor link = new PropertyDescriptor("link",DisplayLink.class);
			link.setDisplayName(BeanBoxStrings.getString("LINK_PROP"));
			PropertyDescriptor color = new PropertyDescriptor("foreground",DisplayLink.class);
			color.setDisplayName(BeanBoxStrings.getString("LABELCOLOR_PROP"));
			PropertyDescriptor font = new PropertyDescriptor("font",DisplayLink.class);
			font.setDisplayName(BeanBoxStrings.getString("LABELFONT_PROP"));
			pd = new PropertyDescriptor[] {
				text,link,color,font
				};
		} catch (IntrospectionException ex) {
			ex.printStackTrace();
			}
		}
	return pd;
	}

}
