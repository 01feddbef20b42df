/*
 * Accepts a general name only when its tag number equals uniformResourceIdentifier (6); every
 * other tag returns false.
 */
package app.timestamp;

import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.GeneralName;

public final class GeneralNamePredicate implements Predicate {
	public final boolean test(Object name) {
		return ((GeneralName) name).getTagNo() == GeneralName.uniformResourceIdentifier;
	}
}
