/*
 * Supplier that casts the held XML object to a type chosen by mode and returns the result of a
 * call on it. Mode 0 treats it as qualifying properties and calls K1; any other mode treats it as
 * unsigned properties and calls P1.
 */
package app.signature;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlObject;
import org.etsi.uri.x01903.v13.QualifyingPropertiesType;
import org.etsi.uri.x01903.v13.UnsignedPropertiesType;

public final class QualifyingPropertiesSupplier implements Supplier {
	private final int mode;
	private final XmlObject xmlObject;

	public QualifyingPropertiesSupplier(XmlObject xmlObject, int mode) {
		this.mode = mode;
		this.xmlObject = xmlObject;
	}

	@Override
	public final Object get() {
		// A mode that does not match the object's type fails with ClassCastException.
		switch (mode) {
		case 0:
			return ((QualifyingPropertiesType) xmlObject).K1();
		default:
			return ((UnsignedPropertiesType) xmlObject).P1();
		}
	}
}
