import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that keeps the certificate chain the host presents, so Certificado can read it
 * after the handshake (even when the chain is not trusted), and leaves the decision to the
 * keystore's own trust manager.
 */
public class SavingTrustManager implements X509TrustManager {

	/**
	 * This is the delegate; it alone decides whether the chain is accepted.
	 */
	private final X509TrustManager tm;
	// Cadena de certificados presentada por el servidor
	public X509Certificate[] chain;

	public SavingTrustManager(X509TrustManager tm) {
		this.tm = tm;
	}

	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		throw new UnsupportedOperationException();
	}

	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// The chain is kept before the check. With the two lines swapped, a chain the delegate
		// refuses would never be kept.
		this.chain = chain;
		tm.checkServerTrusted(chain, authType);
	}
}
