/*
 * Two-argument consumer of string pairs whose target depends on mode. Mode 0 registers the pair as
 * a namespace URI and prefix on a DOM signing context. Any other mode builds a XAdES data-object
 * format entry and adds it to a list.
 */
package app.signature;

import java.util.List;
import java.util.function.BiConsumer;

import javax.xml.crypto.dsig.dom.DOMSignContext;

import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;

public final class SignatureFacetConsumer implements BiConsumer {
	private final int mode;
	/**
	 * Must be a DOMSignContext for mode 0 and a List otherwise, or the cast in accept fails.
	 */
	private final Object target;

	public SignatureFacetConsumer(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	private void applyToSignContext(Object str1, Object str2) {
		((DOMSignContext) target).putNamespacePrefix((String) str1, (String) str2);
	}

	@Override
	public final void accept(Object str1, Object str2) {
		switch (mode) {
		case 0:
			applyToSignContext(str1, str2);
			break;
		default:
			String s1 = (String) str1;
			String s2 = (String) str2;
			// The first string becomes a same-document reference by prefixing '#', so "obj1" gives
			// "#obj1". The second string is stored as the MIME type.
			org.etsi.uri.x01903.v13.DataObjectFormatType dof = org.etsi.uri.x01903.v13.DataObjectFormatType.Factory.newInstance(); dof.setObjectReference("#" + s1); dof.setMimeType(s2); ((List) target).add(dof);
			break;
		}
	}
}
