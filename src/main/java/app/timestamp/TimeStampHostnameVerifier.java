/*
 * Host name check that returns true for every host name and SSL session without reading either
 * argument.
 */
package app.timestamp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;

public final class TimeStampHostnameVerifier implements HostnameVerifier {
	public final boolean verify(String host, SSLSession session) {
		return true;
	}

}
