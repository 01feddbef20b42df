/*
 * Extracts the distribution-point name from a CRL distribution point. The result may be null when
 * the point carries no name field.
 */
package app.timestamp;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPoint;

public final class DistributionPointFunction implements Function {
	public final Object apply(Object distributionPoint) {
		return ((DistributionPoint) distributionPoint).getDistributionPoint();
	}
}
