/*
 * Builds JavaBeans feature descriptors for the widget bean classes in this package. Each static
 * get*Properties method takes the bean class and a caller-owned Vector, and appends
 * PropertyDescriptors for one group of related properties. Each descriptor gets a display name
 * from BeanBoxStrings, and some also get a custom property editor. Callers combine groups by
 * calling several of these methods on the same vector, so the call order becomes the property
 * order. getBasicMethods builds the method descriptors for serverChanged and, for input widgets,
 * the enable and disable calls. The only shared state is the lazily loaded message-choices editor
 * class.
 */
package com.prinofen.widgets;

import com.prinofen.factorycast.AddressEditor;
import com.prinofen.factorycast.DatatypeEditor;
import com.prinofen.factorycast.ServerChangeEvent;

import java.beans.Beans;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * Every method is static, and none of them clears the vector or checks it for duplicates. Calling
 * two groups that describe the same property name therefore adds two descriptors for it.
 */
class PropertyDescriptorFactory {

	/**
	 * Starts as null and is filled on the first getMessageProperties call. Later calls reuse the
	 * cached Class instead of loading it again by name.
	 */
	static Class messageChoicesEditorClass;

	/**
	 * Appends name, address, datatype, background, status and errorStatus in that order. An
	 * IntrospectionException at any step leaves the descriptors already appended in v and skips
	 * the remaining ones.
	 */
	static void getBasicProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			// The two-argument constructor looks up a getter (is/get) and a setter on c. It throws
			// IntrospectionException if either is missing, which ends this whole group.
			pd = new PropertyDescriptor("name", c);
			pd.setDisplayName(BeanBoxStrings.getString("NAME_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("address", c);
			pd.setDisplayName(BeanBoxStrings.getString("ADDRESS_PROP"));
			pd.setPropertyEditorClass(AddressEditor.class);
			v.addElement(pd);

			// Beans.isDesignTime reads a JVM-wide flag set through Beans.setDesignTime, so the
			// chosen editor depends on how the hosting tool configured the process.
			if(Beans.isDesignTime()) {
				//at design time, switch to the numeric address editor
				try{
					// The descriptor is already in v, but v holds a reference to the same object,
					// so replacing the editor here still takes effect. If the class cannot be
					// found, the stack trace is printed and AddressEditor stays in place.
					pd.setPropertyEditorClass(Class.forName("com.prinofen.factorycast.AddressEditorNumber"));
				}catch(ClassNotFoundException e){e.printStackTrace();}
			}

			pd = new PropertyDescriptor("datatype", c);
			pd.setDisplayName(BeanBoxStrings.getString("DATATYPE_PROP"));
			pd.setPropertyEditorClass(DatatypeEditor.class);
			v.addElement(pd);

			pd = new PropertyDescriptor("background", c);
			pd.setDisplayName(BeanBoxStrings.getString("BACKGROUND_PROP"));
			v.addElement(pd);

			// A null write-method name makes this a read-only property. With no display name set,
			// tools show the plain property name.
			pd = new PropertyDescriptor("status", c, "getStatus", null);
			v.addElement(pd);

			pd = new PropertyDescriptor("errorStatus", c, "isErrorStatus", null);
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			// The exception is only printed. The caller cannot tell that the group is incomplete
			// except by inspecting v.
			e.printStackTrace();
		}
    }

	/**
	 * Adds borderWidth then borderColor. A missing accessor for borderWidth also drops
	 * borderColor.
	 */
	static void getBorderProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("borderWidth", c);
			pd.setDisplayName(BeanBoxStrings.getString("BORDERWIDTH_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("borderColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("BORDERCOLOR_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * Adds label, labelColor and labelFont in that order, under one try block.
	 */
	static void getLabelProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("label", c);
			pd.setDisplayName(BeanBoxStrings.getString("LABEL_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("labelColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("LABELCOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("labelFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("LABELFONT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * Adds maximum, minimum, maxValue and minValue. The bean class needs a getter and a setter for
	 * all four for the group to be complete.
	 */
	static void getScalingProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("maximum", c);
			pd.setDisplayName(BeanBoxStrings.getString("MAXIMUM_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("minimum", c);
			pd.setDisplayName(BeanBoxStrings.getString("MINIMUM_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("maxValue", c);
			pd.setDisplayName(BeanBoxStrings.getString("MAXVALUE_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("minValue", c);
			pd.setDisplayName(BeanBoxStrings.getString("MINVALUE_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	static void getNumericScaleProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("majorTics", c);
			pd.setDisplayName(BeanBoxStrings.getString("MAJORTICS_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("minorTics", c);
			pd.setDisplayName(BeanBoxStrings.getString("MINORTICS_PROP"));
			v.addElement(pd);

			// scaleColor and scaleFont are also added by getListScaleProperties with the same
			// display keys. Calling both groups on one vector yields two descriptors for each.
			pd = new PropertyDescriptor("scaleColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALECOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("scaleFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALEFONT_PROP"));
			v.addElement(pd);

			// The same precision property is also described by getDisplayProperties, but under the
			// VALUEPRECISION_PROP key instead of SCALEPRECISION_PROP.
			pd = new PropertyDescriptor("precision", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALEPRECISION_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	static void getListScaleProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("scaleVisible", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALEVISIBLE_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("scaleColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALECOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("scaleFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("SCALEFONT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getPlcValueProperties( Class c, Vector v ) {
    	try {

			// Single descriptor, so an IntrospectionException here leaves v unchanged.
			PropertyDescriptor pd = new PropertyDescriptor("plcValue", c);
			pd.setDisplayName(BeanBoxStrings.getString("PLCVALUE_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * The eight limit and colour descriptors come first, then deadband. The two steps have
	 * separate error handling, so a failure inside getMeterLimitProperties does not stop deadband
	 * from being tried.
	 */
	static void getLimitProperties( Class c, Vector v ) {
		PropertyDescriptor pd;

		getMeterLimitProperties(c, v);

		try {
			pd = new PropertyDescriptor("deadband", c);
			pd.setDisplayName(BeanBoxStrings.getString("DEADBAND_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	static void getMeterLimitProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			// Each limit is followed by its colour, going from HiHi down to LoLo. For example, a
			// class lacking setColorHi keeps limitHiHi, colorHiHi and limitHi, but loses
			// everything after them.
			pd = new PropertyDescriptor("limitHiHi", c);
			pd.setDisplayName(BeanBoxStrings.getString("LIMITHIHI_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("colorHiHi", c);
			pd.setDisplayName(BeanBoxStrings.getString("COLORHIHI_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("limitHi", c);
			pd.setDisplayName(BeanBoxStrings.getString("LIMITHI_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("colorHi", c);
			pd.setDisplayName(BeanBoxStrings.getString("COLORHI_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("limitLo", c);
			pd.setDisplayName(BeanBoxStrings.getString("LIMITLO_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("colorLo", c);
			pd.setDisplayName(BeanBoxStrings.getString("COLORLO_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("limitLoLo", c);
			pd.setDisplayName(BeanBoxStrings.getString("LIMITLOLO_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("colorLoLo", c);
			pd.setDisplayName(BeanBoxStrings.getString("COLORLOLO_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getSelectorProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("choices", c);
			pd.setDisplayName(BeanBoxStrings.getString("SELECTOR_CHOICES_PROP"));
			// Installs SelectorChoicesEditor for choices. getMessageProperties describes a
			// property with the same name but gives it a different editor and display key.
			pd.setPropertyEditorClass(SelectorChoicesEditor.class);
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * Shares degSweep with getRotarySliderProperties and getMeterProperties. A class that combines
	 * two of these groups gets degSweep twice.
	 */
	static void getRotarySelectorProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("degSweep", c);
			pd.setDisplayName(BeanBoxStrings.getString("DEGSWEEP_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("knobColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("KNOBCOLOR_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getRotarySliderProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("degSweep", c);
			pd.setDisplayName(BeanBoxStrings.getString("DEGSWEEP_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("dialColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("DIALCOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("knobColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("KNOBCOLOR_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds the four button appearance properties: label, background, foreground and font.
	 */
	static void getButtonProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("buttonLabel", c);
			pd.setDisplayName(BeanBoxStrings.getString("BTNLABEL_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("buttonBackground", c);
			pd.setDisplayName(BeanBoxStrings.getString("BTNBACKGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("buttonForeground", c);
			pd.setDisplayName(BeanBoxStrings.getString("BTNFOREGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("buttonFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("BTNFONT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getValuesProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("values", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUES_PROP"));
			// ValuesEditor is referenced directly, so it must be present when this class is
			// linked, unlike the message editor, which is loaded by name.
			pd.setPropertyEditorClass(ValuesEditor.class);
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	static void getMessageProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("choices", c);
			pd.setDisplayName(BeanBoxStrings.getString("MESSAGE_CHOICES_PROP"));
			// On the first call the field is null, so loadClass runs and its result is stored and
			// passed to the descriptor in one expression. After that the cached value is used. A
			// load failure throws NoClassDefFoundError, which the IntrospectionException handler
			// does not catch, so it propagates to the caller.
			pd.setPropertyEditorClass(messageChoicesEditorClass!=null?messageChoicesEditorClass:(messageChoicesEditorClass=loadClass("com.prinofen.widgets.MessageChoicesEditor")));
			v.addElement(pd);

			pd = new PropertyDescriptor("messageBackground", c);
			pd.setDisplayName(BeanBoxStrings.getString("MSGBACKGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("messageForeground", c);
			pd.setDisplayName(BeanBoxStrings.getString("MSGFOREGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("messageFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("MSGFONT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getDisplayProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			// Custom editor for format. The remaining display properties use whatever editor the
			// tool finds for their types.
			pd = new PropertyDescriptor("format", c);
			pd.setDisplayName(BeanBoxStrings.getString("FORMAT_PROP"));
			pd.setPropertyEditorClass(FormatEditor.class);
			v.addElement(pd);

			pd = new PropertyDescriptor("precision", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEPRECISION_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("valueBackground", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEBACKGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("valueForeground", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEFOREGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("valueFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEFONT_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("units", c);
			pd.setDisplayName(BeanBoxStrings.getString("UNITS_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	static void getMeterProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("degSweep", c);
			pd.setDisplayName(BeanBoxStrings.getString("DEGSWEEP_PROP"));
			v.addElement(pd);

			// pointerType is the only meter property with an explicit editor, PointerTypeEditor.
			pd = new PropertyDescriptor("pointerType", c);
			pd.setDisplayName(BeanBoxStrings.getString("POINTERTYPE_PROP"));
			pd.setPropertyEditorClass(PointerTypeEditor.class);
			v.addElement(pd);

			pd = new PropertyDescriptor("pointerColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("POINTERCOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("dialColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("DIALCOLOR_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * Adds valueVisible and valueFont, then the shared bar colours.
	 */
	static void getHBarProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("valueVisible", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEVISIBLE_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("valueFont", c);
			pd.setDisplayName(BeanBoxStrings.getString("VALUEFONT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}

		// This call sits outside the try, so barBackground and barForeground are still attempted
		// when the value properties fail.
		getBarProperties(c, v);
	}

	static void getBarProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("barBackground", c);
			pd.setDisplayName(BeanBoxStrings.getString("BARBACKGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("barForeground", c);
			pd.setDisplayName(BeanBoxStrings.getString("BARFOREGROUND_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds six chart properties: update interval, time divisions, background, foreground, grid
	 * colour and grid divisions.
	 */
	static void getChartProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("updateInterval", c);
			pd.setDisplayName(BeanBoxStrings.getString("UPDATEINTERVAL_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("timeDivisions", c);
			pd.setDisplayName(BeanBoxStrings.getString("TIMEDIVISIONS_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("chartBackground", c);
			pd.setDisplayName(BeanBoxStrings.getString("CHARTBACKGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("chartForeground", c);
			pd.setDisplayName(BeanBoxStrings.getString("CHARTFOREGROUND_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("gridColor", c);
			pd.setDisplayName(BeanBoxStrings.getString("GRIDCOLOR_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("gridDivisions", c);
			pd.setDisplayName(BeanBoxStrings.getString("GRIDDIVISIONS_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds unitIncrement and blockIncrement. Both must have accessors on c or the second is
	 * skipped.
	 */
	static void getSliderProperties( Class c, Vector v ) {
    	try {
			PropertyDescriptor pd;

			pd = new PropertyDescriptor("unitIncrement", c);
			pd.setDisplayName(BeanBoxStrings.getString("UNITINCREMENT_PROP"));
			v.addElement(pd);

			pd = new PropertyDescriptor("blockIncrement", c);
			pd.setDisplayName(BeanBoxStrings.getString("BLOCKINCREMENT_PROP"));
			v.addElement(pd);

		} catch ( IntrospectionException e ) {
			e.printStackTrace();
		}
    }

	/**
	 * Returns one descriptor (serverChanged) when inputWidget is false, or three (serverChanged,
	 * enableUserInput, disableUserInput) when it is true. It returns null instead of an array if
	 * any of these public methods is absent.
	 */
	static MethodDescriptor[] getBasicMethods(Class c, boolean inputWidget) {
		try {
			// Looked up first, so a class lacking serverChanged yields null even when it has the
			// input methods.
			MethodDescriptor serverChangeMD = getServerChangeMethod(c);
			if(inputWidget){
				// Class.getMethod treats a null parameter array as an empty one, so this finds the
				// public no-argument enableUserInput, including an inherited one.
				MethodDescriptor enableMD = new MethodDescriptor(
					c.getMethod("enableUserInput", null)
				);

				MethodDescriptor disableMD = new MethodDescriptor(
					c.getMethod("disableUserInput", null)
				);

				return new MethodDescriptor[] { serverChangeMD, enableMD, disableMD };
			} else
				return new MethodDescriptor[] { serverChangeMD };
		} catch (NoSuchMethodException nsme) {
			nsme.printStackTrace();
			// Callers must handle null, which is distinct from an empty array.
			return null;
		}
	}

	/**
	 * Requires a public serverChanged method whose only parameter is a ServerChangeEvent, declared
	 * on c or inherited by it.
	 */
	private static MethodDescriptor getServerChangeMethod( Class c ) throws NoSuchMethodException {
		// One ParameterDescriptor per parameter. The array length must match the single parameter
		// in scClassParams.
		ParameterDescriptor[] scParams = {new ParameterDescriptor()};
		Class[] scClassParams = {ServerChangeEvent.class};

		// Gives tools the name event for the parameter instead of a generic one.
		scParams[0].setName("event");
		return new MethodDescriptor(
			c.getMethod("serverChanged", scClassParams),
			scParams
		);
	}

	/**
	 * Loads by fully qualified name through Class.forName, so the class is resolved only when this
	 * runs rather than when the factory is loaded.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException cnfe) {
			// Rethrows as an Error, so callers that catch only checked exceptions do not intercept
			// it. The message of the ClassNotFoundException is carried over.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
