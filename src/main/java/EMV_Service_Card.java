import EMV.Interface.EMVInterfaceCard;

import com.dtg.jsi.JamServiceCard;

public class EMV_Service_Card implements EMVInterfaceCard {

	// CONSTANTES DE LA TARJETA
	public static final int CHIP_T0 = 1;
	public static final int CHIP_T1 = 2;

	// Atributos
	private static String AnswerToReset = "";
	private static String ChipData = "";
	private static JamServiceCard Card = null;

	// CONSTRUCTOR
	public EMV_Service_Card(JamServiceCard jamServiceCard) {
		Card = jamServiceCard;
	}

	/*
	 * Funcion que activa el chip de la tarjeta
	 */
	public boolean chipPowerOn() {
		boolean Flag = false;

		Flag = Card.chipPowerOn();
		this.setATR(Card.getAnswerToReset()); // Actualizamos la respuesta del reset

		return Flag;
	}

	/*
	 * Funcion que desactiva el chip de la tarjeta
	 */

	public boolean chipPowerOff() {
		return Card.chipPowerOff();
	}

	/*
	 * Funcion que envia los datos especificados al chip con el protocolo indicado
	 */
	public boolean chipWrite(int protocol, String data) {
		boolean Flag = false;

		Flag = Card.chipWrite(protocol, data);
		this.setChipData(Card.getChipData()); // Actualizamos los datos de la lectura de datos del chip

		return Flag;
	}

	/*
	 * Funcion que lee los datos del chip con el protocolo indicado
	 */

	public boolean chipRead(int protocol, String data) {
		boolean Flag = false;

		Flag = Card.chipRead(protocol, data);
		this.setChipData(Card.getChipData()); // Actualizamos los datos de la lectura de datos del chip

		return Flag;
	}

	// Metodos SET y GET
	public void setChipData(String data) {
		ChipData = data;
	}

	public String getChipData() {
		return ChipData;
	}

	public void setATR(String data) {
		AnswerToReset = data;
	}

	public String getATR() {
		return AnswerToReset;
	}

	public int getChipT0() {
		return CHIP_T0;
	}

	public int getChipT1() {
		return CHIP_T1;
	}
}
