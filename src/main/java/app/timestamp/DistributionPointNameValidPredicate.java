/*
 * Accepts a distribution-point name only when its type is FULL_NAME, rejecting the
 * relative-to-issuer form. Null input throws NullPointerException.
 */
package app.timestamp;

import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPointName;

public final class DistributionPointNameValidPredicate implements Predicate {
	public final boolean test(Object distrPointName) {
		return ((DistributionPointName) distrPointName).getType() == DistributionPointName.FULL_NAME;
	}
}
