/*
 * Works with the Java keystore at Global.KeyStorePath. validateCertificatesFromJKS writes one
 * journal line per trusted certificate, giving its validity dates and common name. conectar loads
 * the keystore into ks and performs a TLS handshake with the configured TCP/IP host through a
 * SavingTrustManager that wraps the keystore's default trust manager. It sets confiable from the
 * handshake result and appends one row of fingerprints per received certificate to listCerts.
 * importCertificates depends on that state, so it must run after conectar; it writes only when
 * rows exist and the handshake passed.
 */
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

public class Certificado {
	
	private static Logger log = LogUser.getLogger();
	private static KeyStore ks;
	private static SavingTrustManager tm;         // To collect server certificates
	private static boolean confiable = false;     // true when the keystore trusted the chain of the last handshake
	private static ArrayList listCerts =  new ArrayList();
	
	public static void validateCertificatesFromJKS() throws IOException{
		
		// Validity dates in the journal line use the yyyy-MM-dd form.
		String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		
  		try(FileInputStream is = new FileInputStream(Global.KeyStorePath)) 
  		{
    		KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
    		String password = Global.KeyStorePassword;
	    	keystore.load(is, password.toCharArray());
	 
    		// PKIXParameters takes every trusted certificate entry as a trust anchor and throws
    		// when there are none; that exception is caught below and only logged.
    		PKIXParameters params = new PKIXParameters(keystore);
    		for (Iterator it = params.getTrustAnchors().iterator(); it.hasNext();) 
    		{
      			TrustAnchor ta = (TrustAnchor) it.next();
      			X509Certificate cert = ta.getTrustedCert();
      			log.debug(cert.getSubjectDN());
      			// The journal line reads "VÁLIDO:<notBefore>|<notAfter> | <CN>" and is set just
      			// before each execute call.
      			Global.LineaADiario = "VÁLIDO:"+simpleDateFormat.format(cert.getNotBefore())+"|"+simpleDateFormat.format(cert.getNotAfter())+" | "+getCN(cert.getSubjectDN().toString());
      			WallManejo_Diario_Imprimir.execute("General");
    		}
  		} catch (IOException ex) {
             log.error("IOException en metodo validateCertificatesFromJKS");
  		} catch (Exception e) {
             log.error("Excepcion en metodo validateCertificatesFromJKS" + e.getMessage()); 
  		} 
	}
	
		/**
		 * Splits the DN on commas and keeps the last trimmed part that starts with "CN", including
		 * its "CN=" prefix; for example, "CN=host, O=Org" gives "CN=host". If no part matches, the
		 * whole DN is returned.
		 */
		static String getCN(String subjectDNInfo) {
		String cn = subjectDNInfo;
			for (String info : subjectDNInfo.split(",")) {
			info = info.trim();
				if (info.startsWith("CN")) {
				cn = info;
				}
			}
		return cn;
		}
	
	/**
	 * Connects to the configured host to capture its certificate chain through SavingTrustManager;
	 * a failed handshake is logged and the chain is still examined, but it is not marked trusted.
	 */
	public static void conectar() throws IOException {
		SSLSocket socket = null;
        InputStream in = null;
		// Reset first, so a success from an earlier call cannot let importCertificates write after
		// this call fails.
		confiable = false;
		try {  
			  // Load the current keystore
			  	File file = new File(Global.KeyStorePath);
	      		if (!file.isFile()) {
					file = new File(Global.KeyStorePath);
				}

	      		log.debug("Loading KeyStore " + file + "...");
	      		in = new FileInputStream(file);
	      		ks = KeyStore.getInstance(KeyStore.getDefaultType());
	      		ks.load(in, Global.KeyStorePassword.toCharArray());
	      		in.close();

	      		// Start the certificate chain collection.
	      		SSLContext context = SSLContext.getInstance(Global.SSLProtocol);
	      		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
	      		tmf.init(ks);
	      		X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
	      		tm = new SavingTrustManager(defaultTrustManager);
		  
			// No key managers are passed, so no client certificate is offered; the null random
			// source selects the default one.
			context.init(null, new TrustManager[] {tm}, null);
  			 SSLSocketFactory factory = context.getSocketFactory();

   			 log.debug("Abriendo conexion a " + JamConfigureServiceTCPIPConfigurator.Address + ":"+JamConfigureServiceTCPIPConfigurator.Port+"...");
					
			 socket = (SSLSocket) factory.createSocket(JamConfigureServiceTCPIPConfigurator.Address, Util_Translator.StringToInt(JamConfigureServiceTCPIPConfigurator.Port));
			 // Reads on the socket time out after 10 seconds.
			 socket.setSoTimeout(10000);
			
			try {
   				log.debug("Iniciando SSL handshake ...");
    				socket.startHandshake();
    				// Set only when the handshake finishes without an exception, which means the
    				// keystore's trust manager accepted the chain.
    				confiable = true;
    				socket.close();
				log.debug("Correcto, certificado confiable.");
			 } catch (SSLException exc) {
			 	socket.close();
  		 		log.error("SSLException: "+ exc.getMessage());
			 }

			// Extract data.
			  X509Certificate[] chain = tm.chain;
			  // Returning here still runs the finally block, which closes the socket and stream.
			  if (chain == null) 
			  {
				  log.debug("Could not obtain server certificate chain");
				  return;
			  }
			  log.debug("Server sent " + chain.length + " certificate(s)");
			  MessageDigest sha1 = MessageDigest.getInstance("SHA1");
			  MessageDigest md5 = MessageDigest.getInstance("MD5");

			  for (int i = 0; i < chain.length; i++) 
			  {
				  X509Certificate cert = chain[i];
				  boolean trusted = false;
				  log.debug("["+i+"]CERT: " + cert.getIssuerDN());				  
				  log.debug("["+i+"]cert.getSigAlgName(): " + cert.getSigAlgName());
				  log.debug("["+i+"]cert.getPublicKey(): " + cert.getPublicKey());

				  // A certificate counts as trusted if it, or any certificate before it in the
				  // chain (index j from i down to 0), is one of the accepted issuers. In a
				  // two-entry chain whose first entry is in the keystore, both rows are marked
				  // trusted.
				  for (int j = i; j >= 0; j--) 
				  {
					  if (Arrays.asList(defaultTrustManager.getAcceptedIssuers()).contains(chain[j])) 
					  {
						  trusted = true;
						  break;
					  }
				  }
				  // digest() resets each MessageDigest, so every row's fingerprints cover only its
				  // own certificate.
				  sha1.update(cert.getEncoded());
				  md5.update(cert.getEncoded());
				  // Row layout: position counted from 1, the trusted flag twice, subject, issuer,
				  // SHA-1 hex and MD5 hex.
				  Object rowData[] = new Object[] {
				  (i+1),
				  trusted,
				  trusted,
				  cert.getSubjectDN(),
				  cert.getIssuerDN(),
				  toHexString(sha1.digest()),
				  toHexString(md5.digest())};
				  // Rows accumulate across calls, since nothing in this class clears listCerts.
				  listCerts.add(rowData);
			  }
                  	 
				} 
		catch (Exception exc) {
		  log.debug("Exception: " + exc);
		}finally{
		  // The socket was already closed on both handshake paths; this close covers exceptions
		  // thrown before or outside the handshake.
		  if (socket != null)
		    socket.close();
		  if (in != null)
		    in.close();
		}
	}
	/**
	 * Stores only the first certificate of the captured chain under alias "<address>-1" and
	 * rewrites the keystore file; returns early when conectar collected nothing or the keystore
	 * did not trust the chain in its handshake.
	 */
	static void importCertificates() throws IOException{
		int k=-1;
		k=listCerts.size()-1;
		if(k<0 || !confiable){		
		  return;
		  }
		// Only the server's own certificate, the first in the chain, is stored.
		X509Certificate cert = tm.chain[0];
		String alias = JamConfigureServiceTCPIPConfigurator.Address + "-"+ (1);
	 	OutputStream out = null;
	 	try {
			// The alias ends in a fixed "-1", so a later import for the same address replaces the
			// earlier trusted entry.
			ks.setCertificateEntry(alias, cert);			
	 		// The whole keystore file is rewritten with the same password.
	 		out = new BufferedOutputStream(new FileOutputStream(Global.KeyStorePath));
			ks.store(out, Global.KeyStorePassword.toCharArray());
		}catch (IOException eio) {
			log.debug("IOException en metodo importCertificates");
		}catch (Exception ex) {
             log.debug("Exception en metodo importCertificates: "+ ex); 
  		}finally{
		  if (out != null) 
			   out.close();
	    }
		log.debug("Added certificate to keystore using alias '"
			+ alias + "'");			
    }
	public static String toHexString(byte bytes[]) {
		char hexDigits[] = "0123456789abcdef".toCharArray();
		StringBuilder sb = new StringBuilder(bytes.length * 3);
		byte bs[];
		// Each byte becomes two lowercase hex digits followed by a space. For example, byte 0xAF
		// is -81, masking gives 175, 175>>4 = 10 gives 'a', 175&15 = 15 gives 'f', and the output
		// is "af ".
		int length = (bs = bytes).length;
		for (int i = 0; i < length; i++) {
			int b = bs[i];
		    b &= 255;
		    sb.append(hexDigits[b >> 4]);
		    sb.append(hexDigits[b & 15]);
		    sb.append(' ');
		}
		return sb.toString();
	}
			
}
