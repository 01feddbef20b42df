/*
 * Keeps only non-null distribution-point names. A cast of null succeeds, so null input returns
 * false instead of throwing.
 */
package app.timestamp;

import java.util.Objects;
import java.util.function.Predicate;

import org.bouncycastle.asn1.x509.DistributionPointName;

public final class DistributionPointNameNonNullPredicate implements Predicate {
	public final boolean test(Object distrPointName) {
		return Objects.nonNull((DistributionPointName) distrPointName);
	}
}
