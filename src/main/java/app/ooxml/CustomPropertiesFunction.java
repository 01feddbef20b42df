/*
 * Function from an Integer index to a custom-property element of the held properties object. Mode
 * 0 reads the existing entry at that index; any other mode inserts a new entry there and returns
 * it.
 */
package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

public final class CustomPropertiesFunction implements Function {
	private final int mode;
	private final CTPropertiesImpl properties;

	public CustomPropertiesFunction(CTPropertiesImpl properties, int mode) {
		this.mode = mode;
		this.properties = properties;
	}

	@Override
	public final Object apply(Object i) {
		// Unboxing a null index throws NullPointerException.
		int index = (Integer) i;
		switch (mode) {
		case 0:
			return properties.getPropertyArray(index);
		default:
			return properties.insertNewProperty(index);
		}
	}
}
