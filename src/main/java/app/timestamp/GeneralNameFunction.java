/*
 * Reads a general name's value as an ASN.1 IA5String and returns its text. Values of other ASN.1
 * types make getInstance throw IllegalArgumentException.
 */
package app.timestamp;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.GeneralName;

public final class GeneralNameFunction implements Function {
	public final Object apply(Object name) {
		return org.bouncycastle.asn1.ASN1IA5String.getInstance(((GeneralName) name).getName()).getString();
	}

}
