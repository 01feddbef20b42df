/*
 * Expands a distribution-point name into a Stream of its GeneralName entries by parsing the held
 * name as a GeneralNames sequence. This fits names of FULL_NAME type.
 */
package app.timestamp;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPointName;

public final class DistributionPointNameFunction implements Function {
	public final Object apply(Object distrPointName) {
		return java.util.stream.Stream.of(org.bouncycastle.asn1.x509.GeneralNames.getInstance(((DistributionPointName) distrPointName).getName()).getNames());
	}
}
