/*
 * Maps an XML-signature Reference to its URI string, which may be null when the reference has
 * none.
 */
package app.signature;

import java.util.function.Function;

import javax.xml.crypto.dsig.Reference;

public final class ReferenceUriFunction implements Function {
	public final Object apply(Object reference) {
		return ((Reference) reference).getURI();
	}
}
