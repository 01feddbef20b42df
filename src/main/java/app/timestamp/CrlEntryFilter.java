/*
 * Predicate over signature-config CRL entries. It passes each entry, with the service, certificate
 * and name captured at construction, to one of two static TSPTimeStampService methods: g for mode
 * 0, f otherwise.
 */
package app.timestamp;

import java.security.cert.X509Certificate;
import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;

public final class CrlEntryFilter implements Predicate {
	private final int mode;
	private final TSPTimeStampService service;
	private final X509Certificate certificate;
	private final String name;

	public CrlEntryFilter(TSPTimeStampService service, X509Certificate certificate, String name, int mode) {
		this.mode = mode;
		this.service = service;
		this.certificate = certificate;
		this.name = name;
	}

	@Override
	public final boolean test(Object obj) {
		// The cast runs before the switch, so a non-entry object throws ClassCastException in
		// either mode.
		SignatureConfig.CRLEntry entry = (SignatureConfig.CRLEntry) obj;
		switch (mode) {
		case 0:
			return TSPTimeStampService.g(service, this.certificate, this.name, entry);
		default:
			return TSPTimeStampService.f(service, this.certificate, this.name, entry);
		}

	}
}
