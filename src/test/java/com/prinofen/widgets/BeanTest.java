/*
 * Checks what a bean builder reads from each of the thirteen beans through introspection: display
 * names, 16- and 32-pixel icons, property and method descriptors, with nothing printed to
 * System.err along the way. Other tests drive the format, pointer-type, choices and values
 * property editors through their text and Java-initializer forms, compiling one generated
 * initializer with the system Java compiler and loading it back. A further test reads one name
 * from five locale bundles. The last configures each bean through HostDisplay.set, serializes it,
 * and compares every writable property of the copy with the original.
 */
package com.prinofen.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prinofen.factorycast.AddressEditor;

import java.awt.Component;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.tools.ToolProvider;
import org.junit.Test;

/** What a bean builder asks of the beans: BeanInfos, editors, strings, saving */
public class BeanTest {
	/**
	 * BEANS and NAMES are parallel: NAMES[i] is the expected display name of the class BEANS[i],
	 * so both arrays must keep the same order and length; the serialization test also uses i for
	 * the address, giving %MW0 to %MW12.
	 */
	private static final String[] BEANS = { "Meter", "HIndicator", "VIndicator", "DIndicator", "Chart",
		"HSlider", "VSlider", "RSlider", "HSelector", "VSelector", "RSelector", "PushButton", "DisplayLink" };
	private static final String[] NAMES = { "Analog Meter", "Horizontal Indicator", "Vertical Indicator",
		"Digital Indicator", "Trend Recorder", "Horizontal Slider", "Vertical Slider", "Rotary Slider",
		"Horizontal Selector", "Vertical Selector", "Rotary Selector", "Push Button", "Display Link" };

	@Test
	public void beanInfosComeOutWhole() throws Exception {
		// System.err is redirected into a buffer so that anything the introspector or a BeanInfo
		// prints fails the final assertion; the finally block restores it even when an assertion
		// throws first.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			for (int i = 0; i < BEANS.length; i++) {
				Class c = Class.forName("com.prinofen.widgets." + BEANS[i]);
				BeanInfo info = Introspector.getBeanInfo(c);
				assertEquals(NAMES[i], info.getBeanDescriptor().getDisplayName());
				Image small = info.getIcon(BeanInfo.ICON_COLOR_16x16);
				Image large = info.getIcon(BeanInfo.ICON_MONO_32x32);
				// A null icon fails the test here with a NullPointerException rather than an
				// assertion message.
				assertEquals(BEANS[i], 16, small.getWidth(null));
				assertEquals(BEANS[i], 32, large.getWidth(null));

				PropertyDescriptor[] properties = info.getPropertyDescriptors();
				assertTrue(BEANS[i], properties.length > 3);
				Class addressEditor = null;
				for (int p = 0; p < properties.length; p++) {
					// Every property must have a read method, which the serialization test depends
					// on when it reads each writable property from both the bean and its copy.
					assertNotNull(properties[p].getName(), properties[p].getReadMethod());
					if (properties[p].getName().equals("address"))
						addressEditor = properties[p].getPropertyEditorClass();
				}
				MethodDescriptor[] methods = info.getMethodDescriptors();
				// The continue comes after the property loop, so a DisplayLink still has its name,
				// icons and read methods checked, but neither an address editor nor its method
				// descriptors.
				if (c == DisplayLink.class)
					continue;
				assertEquals(AddressEditor.class, addressEditor);
				Vector names = new Vector();
				for (int m = 0; m < methods.length; m++)
					names.addElement(methods[m].getName());
				// The fully qualified class name never starts with "Slider" or "Selector", so
				// indexOf > 0 is enough; for example, HSlider and PushButton count as input beans
				// and expect 3 methods, while Meter expects 1.
				boolean input = c.getName().indexOf("Slider") > 0 || c.getName().indexOf("Selector") > 0
					|| c == PushButton.class;
				// The names go into a Vector, which keeps duplicates, so an overloaded or repeated
				// method descriptor changes the count and fails here.
				assertEquals(BEANS[i], input ? 3 : 1, names.size());
				assertTrue(names.contains("serverChanged"));
				// Comparing with input also checks the other direction: a bean that only shows a
				// value must expose neither enableUserInput nor disableUserInput.
				assertEquals(input, names.contains("enableUserInput") && names.contains("disableUserInput"));
			}
		}
		finally {
			System.setErr(err);
		}
		assertEquals("", printed.toString());
	}

	@Test
	public void formatAndPointerEditorsTranslateNames() {
		// Format codes and names come as pairs: value 3 reads as "hex", and "time" sets 7.
		FormatEditor format = new FormatEditor();
		String[] tags = format.getTags();
		assertEquals(5, tags.length);
		format.setValue(new Integer(3));
		assertEquals("hex", format.getAsText());
		format.setAsText("time");
		assertEquals(new Integer(7), format.getValue());
		// After "octal" the test expects the value still to be 7 and no exception, unlike the
		// pointer editor below.
		format.setAsText("octal");
		assertEquals(new Integer(7), format.getValue());
		assertEquals("(int)7", format.getJavaInitializationString());

		PointerTypeEditor pointer = new PointerTypeEditor();
		// The tag order follows the pointer constants: the "(int)1" initializer after "arrow head"
		// shows that ARROW_PTR is 1.
		assertArrayEquals(new String[] { "needle", "arrow head", "clock hand" }, pointer.getTags());
		pointer.setValue(new Integer(CircularIndicator.HAND_PTR));
		assertEquals("clock hand", pointer.getAsText());
		pointer.setAsText("arrow head");
		assertEquals(new Integer(CircularIndicator.ARROW_PTR), pointer.getValue());
		assertEquals("(int)1", pointer.getJavaInitializationString());
		// An unknown name must throw IllegalArgumentException and leave the editor holding its
		// previous value, ARROW_PTR.
		try {
			pointer.setAsText("dial");
			fail();
		}
		catch (IllegalArgumentException e) {
			assertEquals(new Integer(CircularIndicator.ARROW_PTR), pointer.getValue());
		}
	}

	@Test
	public void choicesAndValuesEditorsReadWhatTheyWrite() throws Exception {
		SelectorChoicesEditor choices = new SelectorChoicesEditor();
		// The text form is label=value pairs, each ending in a semicolon, and it must read back
		// exactly as written.
		choices.setAsText("Off=0;On=1;");
		assertEquals("Off=0;On=1;", choices.getAsText());
		// A single pair after two does not shrink the list: the test expects the second entry's
		// value 1 to remain, with the label B.
		choices.setAsText("Only=5");
		assertEquals("Only=5;B=1;", choices.getAsText());
		// the code a bean builder generates compiles outside the package and gives the same choices
		Object generated = compile("public class Generated { public Object choices = "
			+ choices.getJavaInitializationString() + "; }");
		// Feeding back the Choices that the compiled initializer built must reproduce the same
		// text, showing that the generated source holds all the data.
		choices.setValue(generated.getClass().getField("choices").get(generated));
		assertEquals("Only=5;B=1;", choices.getAsText());
		// a builder that looks the editor up by the property's type gets none without its panel
		PropertyEditor byType = PropertyEditorManager.findEditor(Choices.class);
		// Either no editor is registered for the Choices type, or the one found offers a custom
		// editor panel.
		assertTrue(byType == null || byType.getCustomEditor() != null);

		ValuesEditor values = new ValuesEditor();
		// Both semicolons and newlines separate entries; whole numbers become Long and decimals
		// Double, so "1;2.5\n3" gives 1, 2.5 and 3, and reads back with a semicolon after each.
		values.setAsText("1;2.5\n3");
		Number[] numbers = (Number[]) values.getValue();
		assertArrayEquals(new Number[] { new Long(1), new Double(2.5), new Long(3) }, numbers);
		assertEquals("1;2.5;3;", values.getAsText());
		assertEquals("(new com.prinofen.factorycast.ValuesArray(\"1;2.5;3;\")).getNUMBERS()",
			values.getJavaInitializationString());
	}

	/** Compile a class Generated in the default package against the beans, and make one */
	private static Object compile(String source) throws Exception {
		// The source is written to a fresh temporary directory and compiled with the classpath set
		// to where Choices was loaded from, so the generated code can reach the bean classes from
		// the default package; compiler status 0 is required.
		File dir = Files.createTempDirectory("generated").toFile();
		File file = new File(dir, "Generated.java");
		FileWriter out = new FileWriter(file);
		out.write(source);
		out.close();
		String beans = Choices.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
			"-cp", beans, "-d", dir.getPath(), file.getPath()));
		// The loader's parent is the beans' own class loader, so Generated resolves the same
		// Choices class as the test and its field can be handed to the editor.
		return new URLClassLoader(new URL[] { dir.toURI().toURL() }, Choices.class.getClassLoader())
			.loadClass("Generated").newInstance();
	}

	@Test
	public void beanNamesComeInFiveLanguages() {
		// languages and names are parallel; because getBundle falls back to another locale when a
		// language's bundle is missing, comparing the translated text is what catches a missing
		// bundle.
		String[] languages = { "en", "fr", "de", "it", "es" };
		String[] names = { "Analog Meter", "Compteur analogique", "Analogmeter", "Contatore analogico",
			"Medidor anal\u00f3gico" };
		for (int i = 0; i < languages.length; i++) {
			ResourceBundle strings = ResourceBundle.getBundle("com.prinofen.widgets.BeanBoxStrBundle",
				new Locale(languages[i]));
			assertEquals(names[i], strings.getString("METER_NAME"));
		}
	}

	/**
	 * Arrays become Lists, and a Choices becomes the text of its values and labels arrays, so
	 * assertEquals compares original and copy by content.
	 */
	private static Object text(Object value) {
		if (value instanceof Object[])
			return Arrays.asList((Object[]) value);
		if (value instanceof Choices)
			return Arrays.toString(((Choices) value).values) + Arrays.toString(((Choices) value).labels);
		return value;
	}

	@Test
	public void configuredBeansSurviveSerialization() throws Exception {
		for (int i = 0; i < BEANS.length; i++) {
			// newInstance needs a public no-argument constructor on every bean.
			Component bean = (Component) Class.forName("com.prinofen.widgets." + BEANS[i]).newInstance();
			bean.setName("bean" + i);
			HostDisplay.set(bean, "label", "Tank " + i);
			// A DisplayLink gets only a label; every other bean also gets a distinct address and a
			// border width of 4.
			if (!(bean instanceof DisplayLink)) {
				HostDisplay.set(bean, "address", "%MW" + i);
				HostDisplay.set(bean, "borderWidth", new Integer(4));
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(bean);
			out.close();
			Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
			BeanInfo info = Introspector.getBeanInfo(copy.getClass());
			PropertyDescriptor[] properties = info.getPropertyDescriptors();
			for (int p = 0; p < properties.length; p++) {
				// Only writable properties are compared, since they are the ones a builder could
				// have changed; the message names the bean and the property.
				if (properties[p].getWriteMethod() != null)
					assertEquals(BEANS[i] + " " + properties[p].getName(),
						text(properties[p].getReadMethod().invoke(bean)), text(properties[p].getReadMethod().invoke(copy)));
			}
		}
	}
}
