import EMV.Interface.EMVInterfacePinPad;

import com.dtg.jsi.JamServicePinPad;

public class EMV_Service_PinPad implements EMVInterfacePinPad {

	// Constantes
	public static final int ALGORITHM_RSA = 8;
	public static final int USE_RSAPUBLIC = 128;
	public static final int USE_RSAPUBLICVERIFY = 131072;
	public static final int FORMAT_EMV = 2048;
	public static final int SCHEME_PLAINCA = 1;

	// Atributos
	private JamServicePinPad PinPad = null;

	public EMV_Service_PinPad(JamServicePinPad jamPinPad) {
		this.PinPad = jamPinPad;
	}

	// Métodos para obtener constantes
	public int getEMVPinBlockType() {
		return FORMAT_EMV;
	}

	public int getUseRSAPublic() {
		return USE_RSAPUBLIC;
	}

	public int getUseRSAPublicVerify() {
		return USE_RSAPUBLICVERIFY;
	}

	public int getEMVPlainSchema() {
		return SCHEME_PLAINCA;
	}

	public int getRSAAlgorithm() {
		return ALGORITHM_RSA;
	}

	public boolean loadEmv(String keyName, int scheme, String key, String sigKey, int type) {
		boolean Flag = false;

		Flag = this.PinPad.loadEmv(keyName, scheme, key, sigKey, type);
		return Flag;

	}

	/**
	 * @param algorithm   algorithm to be used
	 * @param keyName     name of key to be used
	 * @param keyKeyName  encrypted key
	 * @param sv          start key name
	 * @param sk          start value
	 * @param padding     byte to be used as pad when needed
	 * @param compression
	 * @param data        value to be decrypted
	 * @return decrypted value depending on <b>algorithm</b>
	 */

	public String decrypt(int algorithm, String keyName, String keyKeyName, String sv, String sk, byte padding,
			byte compression, String data) {
		String Resto = "";

		Resto = PinPad.decrypt(algorithm, true, keyName, keyKeyName, sv, sk, padding, compression, data);
		return Resto;
	}

	/**
	 * @param algorithm   algorithm to be used
	 * @param keyName     name of key to be used
	 * @param keyKeyName  encrypted key
	 * @param sv          start key name
	 * @param sk          start value
	 * @param padding     byte to be used as pad when needed
	 * @param compression
	 * @param data        value to be encrypted
	 * @return encrypted value depending on <b>algorithm</b>
	 */

	public String encrypt(int algorithm, String keyName, String keyKeyName, String sv, String sk, byte padding,
			byte compression, String data) {
		String Resto = "";

		Resto = PinPad.encrypt(algorithm, true, keyName, keyKeyName, sv, sk, padding, compression, data);
		return Resto;
	}

	/**
	 * Routine that checks the configuration
	 * 
	 * @return boolean Flag that indicates if configuration is correct
	 *         (true=configure executed)
	 */
	public boolean isOk() {

		return PinPad.isOk();

	}

	/**
	 * Generates a PIN block
	 *
	 * @param clearPin   customer data
	 * @param pan        data to be combined with the PIN
	 * @param editMethod padding byte
	 * @param format     Format of PIN block
	 * @param key        Name of key to be used for encrypting PIN
	 * @param keyName    Name of encrypted key
	 * @return String containing PIN block
	 */
	public String pinBlock(String clearPin, String pan, byte editMethod, int format, String key, String keyName) {

		return PinPad.pinBlock(clearPin, pan, editMethod, format, key, keyName);

	}
}
