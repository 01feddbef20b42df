/*
 * Function that passes its five captured values, together with the applied argument, to one of two
 * static methods selected by mode. Mode 0 casts them for TSPTimeStampService.j, with the applied
 * value as a String. Any other mode calls DomImpl.G with a SOAP envelope, three strings and the
 * applied value as a DOM node.
 */
package app.timestamp;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class TimeStampFunction implements Function {
	private final int mode;
	/**
	 * Typed Serializable because it holds an X509Certificate in mode 0 and a String otherwise;
	 * both types implement Serializable.
	 */
	private final Serializable secondArgument;
	private final Object target;
	private final Object firstArgument;
	private final Object thirdArgument;

	/**
	 * Parameter order differs from field order: mode comes first and secondArgument comes before
	 * target.
	 */
	public TimeStampFunction(int mode, Serializable secondArgument, Object target, Object firstArgument, Object thirdArgument) {
		this.mode = mode;
		this.target = target;
		this.firstArgument = firstArgument;
		this.secondArgument = secondArgument;
		this.thirdArgument = thirdArgument;
	}

	public final Object apply(Object t) {
		switch (mode) {
		case 0:
			return TSPTimeStampService.j((TSPTimeStampService) target, (List) firstArgument, (X509Certificate) secondArgument, (SignatureConfig) thirdArgument, (String) t);
		default:
			return DomImpl.G((SOAPEnvelope) target, (String) firstArgument, (String) secondArgument, (String) thirdArgument, (DomImpl.Dom) t);
		}

	}
}
