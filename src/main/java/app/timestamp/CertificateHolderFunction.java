/*
 * Maps a Bouncy Castle certificate holder to its subject distinguished name, rendered as a string
 * by the X500Name's toString.
 */
package app.timestamp;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.cert.X509CertificateHolder;

public final class CertificateHolderFunction implements Function {
	public final Object apply(Object certificateHolder) {
		return ((X509CertificateHolder) certificateHolder).getSubject().toString();
	}
}
