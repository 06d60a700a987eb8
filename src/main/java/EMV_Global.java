/*
 * Keeps the state of one EMV chip-card session in static fields and supplies the steps that drive
 * it. verSiSoportaEMV sets SoportaEMV from a properties file, and dispositivosEMV attaches the
 * card reader and PIN pad to InterfaceEMV. verificarATR powers the chip, then checkATR splits the
 * answer-to-reset into its interface bytes and setChipProtocol passes the chosen protocol to
 * InterfaceEMV. establecerMenuAplicaciones turns EMV_EMV.Applications into the ScreenOp menu
 * texts, and validaPan derives the AID, application name, PAN and track 2 strings from the current
 * application. Every field is static, so a value set by one step is visible to all later steps
 * until inicializar or initEncadenEMV clears it.
 */
import EMV.EMVInterface;

import java.io.File;

import org.apache.log4j.Logger;

public class EMV_Global {

	/**
	 * Holds only static fields, so all code reading or writing them shares one set of values,
	 * whether or not DatosFic points to an instance.
	 */
	public static class Fic
	{
		public static boolean Enviar = false;
	    public static double NumeroDeOperacion = 0;
	    public static String Importe = "";
	    public static String Transaccion = "";
	    public static String PanEMV = "";
	    public static String SecNumberEMV = "";
	    public static String DatosEMV = "";
	}
	//Variables
	private static Logger log= LogUser.getLogger();

	//Indica si el terminal soporta EMV
	public static boolean SoportaEMV = false;
	/**
	 * Set to true by validarTarjetaEMV when the track 2 service code marks a chip card;
	 * inicializar does not reset it.
	 */
	public static boolean TarjetaCodigoServicioEMV = false;
	/**
	 * Holds the PAN from validaPan, after the characters removed there are stripped.
	 */
	public static String EMVTrack2_Pan = "";
	/**
	 * Last four characters of EMVTrack2_Pan, cut by validaPan.
	 */
	public static String EMVTrack2_Pan4Ultimos="";
	public static String EMVTrack2 = "";
    public static String AID = "";
    public static String AppName = "";

	/**
	 * Only declared here; no code in this class assigns or reads it.
	 */
	public static Fic DatosFic;

	//Variables menú mostrado en TPV
    public static String ScreenOp1 = "";
    public static String ScreenOp2 = "";
    public static String ScreenOp3 = "";
    public static String ScreenOp4 = "";
    public static String ScreenOp5 = "";
    public static String ScreenOp6 = "";
    public static String ScreenOp7 = "";
    public static String ScreenOp8 = "";
    public static String ScreenOp9 = "";
    public static String ScreenOp10 = "";
    public static String ScreenOp11 = "";
    public static String ScreenOp12 = "";
    public static String ScreenOp13 = "";
    public static String ScreenOp14 = "";

	/**
	 * Created eagerly; dispositivosEMV and setChipProtocol configure this same instance.
	 */
	public static EMVInterface InterfaceEMV = new EMVInterface();
	public static EMV_Service_Card Card;
	public static EMV_Service_PinPad PinPad;

	//protocolo empleado por el chip:
	// 1 por defecto, 2 si el ATR lo indica (ver setChipProtocol)
	public static int ChipProtocol = 0;

	public static int Amount = 0;
	public static int CashAmount = 0;
	public static int PinTries = 0;
	public static int Accion = 0;
	/**
	 * 255 is also the value inicializar restores, so it marks the start-of-transaction state.
	 */
	public static char Cvm = 255;
	public static int ComprobarSiguienteCVM = 0;
	public static String BufferRemain = "";
	public static boolean Online = false;

	// ATR recibido de la tarjeta
	private static String T0 = "";
	private static String TA1 = "";
	private static String TB1 = "";
	private static String TC1 = "";
	private static String TD1 = "";
	private static String TA2 = "";
	private static String TB2 = "";
	private static String TC2 = "";
	private static String TD2 = "";
	private static String TA3 = "";
	private static String TB3 = "";
	private static String TC3 = "";
	private static String TD3 = "";

	/**
	 * Starts true in verificarATR before each power-on attempt and is cleared only after
	 * chipPowerOn succeeds.
	 */
	public static boolean ErrorPowerOn = false;

	public static String StatusChipPower = "";

	//Metodos
	public static boolean verSiSoportaEMV(){
		// Only the existence of this absolute path is tested; the file's contents are not read
		// here.
		File FileEMV =new File("/EMV/EMVTerminal.properties");
		if (FileEMV.exists()) {
			SoportaEMV = true;
			log.debug("Fichero EMVTerminal.properties encontrado");
		} else {
			SoportaEMV = false;
			log.debug("Fichero EMVTerminal.properties no encontrado");
		}

		// The result is also cached in SoportaEMV, which validarTarjetaEMV reads later, so this
		// must run before that check.
		return SoportaEMV;
	}

	//dispositivos EMV
	public static boolean dispositivosEMV(){
		boolean Retorno = false;

		// The card service wraps Peripheral.Card, and the PIN pad is created and attached only
		// when InterfaceEMV accepts the reader; otherwise the method returns false without
		// touching PinPad.
		Card = new EMV_Service_Card(Peripheral.Card);

			if (InterfaceEMV.setReader(Card))
		{
			PinPad = new EMV_Service_PinPad(Peripheral.PinPad);
			// The overall result is the PIN pad registration, since reaching this line means the
			// reader was already accepted.
			Retorno = InterfaceEMV.setPinPad(PinPad);
		}
		return Retorno;
	}

	//inicializar
	public static void inicializar(){
		// Resets only per-transaction values; SoportaEMV, ChipProtocol, the ATR bytes, Card,
		// PinPad and TarjetaCodigoServicioEMV keep their values across calls.
		ScreenOp1 = "";
        ScreenOp2 = "";
        ScreenOp3 = "";
        ScreenOp4 = "";
        ScreenOp5 = "";
        ScreenOp6 = "";
        ScreenOp7 = "";
        ScreenOp8 = "";
        ScreenOp9 = "";
        ScreenOp10 = "";
        ScreenOp11 = "";
        ScreenOp12 = "";
        ScreenOp13 = "";
        ScreenOp14 = "";

		Amount = 0;
		CashAmount = 0;
		PinTries = 0;
		Accion = 0;
		Cvm = 255;
		ComprobarSiguienteCVM = 0;
		BufferRemain = "";
		Online = false;
		EMVTrack2_Pan = "";
		EMVTrack2_Pan4Ultimos="";
		EMVTrack2 = "";
	    AID = "";
	    AppName = "";

		// Language setup is redone on every transaction reset.
		EMV_Languages.initalizeSupportedLanguages();

	}

	/**
	 * Fills one screen option per application, in list order. For example, with 3 applications
	 * ScreenOp1..ScreenOp3 are set from elements 0..2. A count of 0 sets nothing, and applications
	 * beyond the fourteenth get no option.
	 */
	public static void establecerMenuAplicaciones(){
		// Menu options beyond the current application count are not cleared here, so texts left
		// from an earlier list stay unless inicializar ran first.
		String AuxString = "";

		//Componer el menú a representar
		for (int NumApp = 1; NumApp <= EMV_EMV.Applications.size(); NumApp++)
		switch (NumApp)
		{
			// Each case repeats one rule for the element at NumApp - 1: use the preferred name
			// when the issuer code table is supported and that name is not empty, else use the
			// application label. If the chosen text is still empty, the DF name is shown in the
			// form returned by EMV_Util.hex with spaces removed.
			case 1:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp1 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0)).ApplicationPreferredName);
							if (ScreenOp1.equals("")) {
									ScreenOp1 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp1 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0)).ApplicationLabel);
						}
						if (ScreenOp1.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0)).DFName);
					 		ScreenOp1 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp1 = EMV_Util.deleteCharacter(ScreenOp1, ' ');
						}

						break;

			// Same rule as case 1 for element 1.
			case 2:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp2 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1)).ApplicationPreferredName);
							if (ScreenOp2.equals("")) {
									ScreenOp2 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp2 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1)).ApplicationLabel);
						}
						if (ScreenOp2.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1)).DFName);
					 		ScreenOp2 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp2 = EMV_Util.deleteCharacter(ScreenOp2, ' ');
						}

						break;

			case 3:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp3 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2)).ApplicationPreferredName);
							if (ScreenOp3.equals("")) {
									ScreenOp3 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp3 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2)).ApplicationLabel);
						}
						if (ScreenOp3.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2)).DFName);
					 		ScreenOp3 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp3 = EMV_Util.deleteCharacter(ScreenOp3, ' ');
						}

						break;

			case 4:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp4 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3)).ApplicationPreferredName);
							if (ScreenOp4.equals("")) {
									ScreenOp4 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp4 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3)).ApplicationLabel);
						}
						if (ScreenOp4.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3)).DFName);
					 		ScreenOp4 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp4 = EMV_Util.deleteCharacter(ScreenOp4, ' ');
						}

						break;

			case 5:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp5 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4)).ApplicationPreferredName);
							if (ScreenOp5.equals("")) {
									ScreenOp5 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp5 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4)).ApplicationLabel);
						}
						if (ScreenOp5.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4)).DFName);
					 		ScreenOp5 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp5 = EMV_Util.deleteCharacter(ScreenOp5, ' ');
						}

						break;

			case 6:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp6 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5)).ApplicationPreferredName);
							if (ScreenOp6.equals("")) {
									ScreenOp6 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp6 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5)).ApplicationLabel);
						}
						if (ScreenOp6.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5)).DFName);
					 		ScreenOp6 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp6 = EMV_Util.deleteCharacter(ScreenOp6, ' ');
						}

						break;

			case 7:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp7 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6)).ApplicationPreferredName);
							if (ScreenOp7.equals("")) {
									ScreenOp7 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp7 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6)).ApplicationLabel);
						}
						if (ScreenOp7.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6)).DFName);
					 		ScreenOp7 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp7 = EMV_Util.deleteCharacter(ScreenOp7, ' ');
						}

						break;

			case 8:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp8 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7)).ApplicationPreferredName);
							if (ScreenOp8.equals("")) {
									ScreenOp8 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp8 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7)).ApplicationLabel);
						}
						if (ScreenOp8.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7)).DFName);
					 		ScreenOp8 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp8 = EMV_Util.deleteCharacter(ScreenOp8, ' ');
						}

						break;

			case 9:		if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(8)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp9 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(8)).ApplicationPreferredName);
							if (ScreenOp9.equals("")) {
									ScreenOp9 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(8)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp9 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(8)).ApplicationLabel);
						}
						if (ScreenOp9.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(8)).DFName);
					 		ScreenOp9 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp9 = EMV_Util.deleteCharacter(ScreenOp9, ' ');
						}

						break;

			case 10:	if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(9)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp10 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(9)).ApplicationPreferredName);
							if (ScreenOp10.equals("")) {
									ScreenOp10 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(9)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp10 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(9)).ApplicationLabel);
						}
						if (ScreenOp10.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(9)).DFName);
					 		ScreenOp10 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp10 = EMV_Util.deleteCharacter(ScreenOp10, ' ');
						}

						break;

			case 11:	if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(10)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp11 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(10)).ApplicationPreferredName);
							if (ScreenOp11.equals("")) {
									ScreenOp11 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(10)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp11 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(10)).ApplicationLabel);
						}
						if (ScreenOp11.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(10)).DFName);
					 		ScreenOp11 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp11 = EMV_Util.deleteCharacter(ScreenOp11, ' ');
						}

						break;

			case 12:	if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(11)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp12 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(11)).ApplicationPreferredName);
							if (ScreenOp12.equals("")) {
									ScreenOp12 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(11)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp12 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(11)).ApplicationLabel);
						}
						if (ScreenOp12.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(11)).DFName);
					 		ScreenOp12 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp12 = EMV_Util.deleteCharacter(ScreenOp12, ' ');
						}

						break;

			case 13:	if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(12)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp13 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(12)).ApplicationPreferredName);
							if (ScreenOp13.equals("")) {
									ScreenOp13 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(12)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp13 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(12)).ApplicationLabel);
						}
						if (ScreenOp13.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(12)).DFName);
					 		ScreenOp13 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp13 = EMV_Util.deleteCharacter(ScreenOp13, ' ');
						}

						break;

			case 14:	if (codeTableSupported(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(13)).IssuerCode)) {
							//Recoger preferred name del fichero
							ScreenOp14 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(13)).ApplicationPreferredName);
							if (ScreenOp14.equals("")) {
									ScreenOp14 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(13)).ApplicationLabel);
							}
						}
						else
						{
							ScreenOp14 = new String (((EMV_ApplicationData) EMV_EMV.Applications.elementAt(13)).ApplicationLabel);
						}
						if (ScreenOp14.equals(""))
						{
							AuxString = new String(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(13)).DFName);
					 		ScreenOp14 = EMV_Util.hex(AuxString, 0, AuxString.length());
					 		ScreenOp14 = EMV_Util.deleteCharacter(ScreenOp14, ' ');
						}

						break;

			// Reached for the fifteenth application onward, which gets no menu text.
			default:
						break;
		}
	}

	/**
	 * Maps the issuer code table index (after EMV_Util.unPack, parsed as decimal) to one bit of
	 * the additional terminal capabilities: indexes 1 to 8 test bits 0x01 to 0x80 of character 4,
	 * and 9 and 10 test bits 0x01 and 0x02 of character 3.
	 */
	public static boolean codeTableSupported(String data){
        int AuxInt = 0;

		  try {
				// An empty code means no table is supported. A null argument throws here and is
				// caught below, so it also yields false.
				if (data.equals("")) return false;
				// Example: a code whose unpacked form is "3" gives 3, which selects the 0x04 bit
				// of character 4.
				AuxInt = Integer.parseInt(EMV_Util.unPack(data),10);

				switch (AuxInt)
				{
					// Each comparison checks that the masked bit is set, so the result is true
					// only when that single bit is 1.
					case 1:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x01) == 1) return true;
								else return false;
					case 2:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x02) == 2) return true;
								else return false;
					case 3:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x04) == 4) return true;
								else return false;
					case 4:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x08) == 8) return true;
								else return false;
					case 5:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x10) == 16) return true;
								else return false;
					case 6:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x20) == 32) return true;
								else return false;
					case 7:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x40) == 64) return true;
								else return false;
					case 8:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(4)) & 0x80) == 128) return true;
								else return false;
					case 9:		if (((EMV_EMV.AditionalTerminalCapabilities.charAt(3)) & 0x01) == 1) return true;
								else return false;
					case 10:	if (((EMV_EMV.AditionalTerminalCapabilities.charAt(3)) & 0x02) == 2) return true;
								else return false;
					// Indexes 0, 11 and above, and negative values are reported as unsupported.
					default: 	return false;

				}

		  } catch (Exception e){
			// A non-numeric unpacked code, or a capabilities string shorter than five characters,
			// ends up here as false.
			return false;
		  }

		}

	/**
	 * Chooses between protocol 1 and 2 from the interface bytes saved by checkATR, so it must run
	 * after them; checkATR calls it as its last step.
	 */
	public static void setChipProtocol() {
		int AuxInt1 = 0;
		int AuxInt2 = 0;
		int AuxInt3 = 0;

		// Protocol 1 is the default, kept whenever any of the tests below fails.
		ChipProtocol = 1;
		if (!TD1.equals("") && !TD2.equals("") && !TA3.equals("") &&
		    !TB3.equals("")) {
		    // TD1 must have bit 0x80 set (TD2 follows) and bit 0x01 set, and TD2 must have bits
		    // 0x10 and 0x20 set (TA3 and TB3 follow) and bit 0x01 set.
		    if ((TD1.charAt(0) & 0x81) == 129 && (TD2.charAt(0) & 0x31) == 49) {
		        // TA3 is taken as an unsigned byte value, and TB3 is split into its high nibble
		        // (AuxInt2) and low nibble (AuxInt3).
		        AuxInt1 = (TA3.charAt(0) & 0xFF);
		        char AuxChar = (char) (TB3.charAt(0) >> 4);
		        AuxInt2 = (AuxChar & 0x0F);
		        AuxInt3 = (TB3.charAt(0) & 0x0F);
		        // Example: TA3 = 0x20 (32) and TB3 = 0x45 give 32 in 16..254, high nibble 4 < 5
		        // and low nibble 5 < 6, so protocol 2 is chosen. TA3 = 0x0F or 0xFF, or TB3 =
		        // 0x55, keeps protocol 1.
		        if ((AuxInt1 > 15) && (AuxInt1 < 255) && (AuxInt2 < 5) &&
		            (AuxInt3 < 6)) ChipProtocol = 2;
			}
		}
		// The reader is told the protocol in both outcomes, including the default 1.
		InterfaceEMV.setChipProtocol(ChipProtocol);
	}

	/**
	 * Walks the ATR string one character per byte: TS, T0, the TA1..TD1 bytes T0 announces, then
	 * the bytes each TD announces for the next level, up to TD3. It returns false as soon as the
	 * data is too short or TS is not 0x3B or 0x3F.
	 */
	public static boolean checkATR() {

        //Declarar variables
        int HistoricalBytes = 0;
        int AuxInt = 0;
        String Data = "";

        Data = Card.getATR();
		// With an empty ATR the saved interface bytes are not cleared, so they keep the values of
		// the previous card.
		if(Data.equals("")) {
        	log.debug("checkATR. No hay ATR.");
        	return false;
        }
		// init variables
        T0 = "";
		TA1 = "";
		TB1 = "";
		TC1 = "";
		TD1 = "";
		TA2 = "";
		TB2 = "";
		TC2 = "";
		TD2 = "";
		TA3 = "";
		TB3 = "";
		TC3 = "";
		TD3 = "";

		// loading ATR values

		// Check for TS
		if (Data.length() > 1) {
			// TS must be 0x3B or 0x3F; any other first byte rejects the ATR.
			if (Data.charAt(0) != (char) 0x3B && Data.charAt(0) != (char) 0x3F) {
				log.debug("checkATR. TS erroneo.");
				return false;
			}
		} else {
			log.debug("checkATR. Faltan datos." + Data);
			return false;
		}
        // Get T0

		T0 = Data.substring(1,2);
		// Bits 0x10, 0x20, 0x40 and 0x80 of T0 announce TA1, TB1, TC1 and TD1, and the low nibble
		// is the number of historical bytes; the checks below count the announced bytes.
		log.debug("El valor de T0 es: " + T0);
		//cuantos bytes TA1..TD1 hay?
		if ((T0.charAt(0) & 0x10) == 16)
			AuxInt++;
		if ((T0.charAt(0) & 0x20) == 32)
			AuxInt++;
		if ((T0.charAt(0) & 0x40) == 64)
			AuxInt++;
		if ((T0.charAt(0) & 0x80) == 128)
			AuxInt++;
		// get historical bytes
		HistoricalBytes = T0.charAt(0) & 0x0F;
		// Example: T0 = 0x60 announces TB1 and TC1 with 0 historical bytes, so at least 2 + 0 + 2
		// = 4 characters are needed, as in 3B 60 00 00.
		if (Data.length() < 2 + HistoricalBytes + AuxInt) {
			log.debug("checkATR. Faltan datos 1.");
			return false;
		}
		//transfer position
		Data = Data.substring(2);
		//TA
		if ((T0.charAt(0) & 0x10) == 16) {
			// Each present byte is taken from the front of the remaining data, which is then
			// shortened by one character, so the TA, TB, TC, TD order here must match the bit
			// order.
			TA1 = Data.substring(0,1);
			//Transfer position
			Data = Data.substring(1);
		}
		//TB
		if ((T0.charAt(0) & 0x20) == 32) {
			TB1 = Data.substring(0,1);
			//Transfer position
			Data = Data.substring(1);
		}
		//TC
		if ((T0.charAt(0) & 0x40) == 64) {
			TC1 = Data.substring(0,1);
			//Transfer position
			Data = Data.substring(1);
		}
		//TD?
		if ((T0.charAt(0) & 0x80) == 128) {
			TD1 = Data.substring(0,1);
			//Transfer position
			Data = Data.substring(1);
		}

		// Available TD1?
		if (!TD1.equals("")) {
			// Same counting as for T0, now on the high nibble of TD1 for TA2..TD2; the remaining
			// data must still cover those bytes plus the historical bytes.
			AuxInt = 0;
			//how many of TA2..TD2?
			if ((TD1.charAt(0) & 0x10) == 16)
				AuxInt++;
			if ((TD1.charAt(0) & 0x20) == 32)
				AuxInt++;
			if ((TD1.charAt(0) & 0x40) == 64)
				AuxInt++;
			if ((TD1.charAt(0) & 0x80) == 128)
				AuxInt++;

			// Data has already lost TS, T0 and the first level bytes, so this check applies only
			// to what follows them.
			if (Data.length() < HistoricalBytes + AuxInt) {
				log.debug("checkATR. Faltan datos 2.");
				return false;
			}

            //Get TA2
			if ((TD1.charAt(0) & 0x10) == 16) {
				// TA2 to TD2 are read in fixed order, as at the first level.
				TA2 = Data.substring(0,1);
				//Transfer position
				Data = Data.substring(1);
			}
			//Get TB2
			if ((TD1.charAt(0) & 0x20) == 32) {
				TB2 = Data.substring(0,1);
				//Transfer position
				Data = Data.substring(1);
			}
			//Get TC2
			if ((TD1.charAt(0) & 0x40) == 64) {
				TC2 = Data.substring(0,1);
				//Transfer position
				Data = Data.substring(1);
			}
			//Get TD2
			if ((TD1.charAt(0) & 0x80) == 128) {
				TD2 = Data.substring(0,1);
				//Transfer position
				Data = Data.substring(1);
			}

			// Available TD2?
			if (!TD2.equals("")) {
				// Third level: TD2's high nibble announces TA3..TD3, which setChipProtocol reads.
				AuxInt = 0;
				// how many of TA3..TD3?
				if ((TD2.charAt(0) & 0x10) == 16)
					AuxInt++;
				if ((TD2.charAt(0) & 0x20) == 32)
					AuxInt++;
				if ((TD2.charAt(0) & 0x40) == 64)
					AuxInt++;
				if ((TD2.charAt(0) & 0x80) == 128)
					AuxInt++;

				// Again measured against the data left after the second level bytes.
				if (Data.length() < HistoricalBytes + AuxInt) {
					log.debug("CheckATR. Faltan datos 3.");
					return false;
				}

				// Get TA3
				if ((TD2.charAt(0) & 0x10) == 16) {
					// TA3 to TD3 are read in the same fixed order; no fourth level is parsed, even
					// when TD3 announces more bytes.
					TA3 = Data.substring(0,1);
					//Transfer position
					Data = Data.substring(1);
				}

				// Get TB3
				if ((TD2.charAt(0) & 0x20) == 32) {
					TB3 = Data.substring(0,1);
					//Transfer position
					Data = Data.substring(1);
				}
				// Get TC3
				if ((TD2.charAt(0) & 0x40) == 64) {
					TC3 = Data.substring(0,1);
					//Transfer position
					Data = Data.substring(1);
				}
				// Get TD3
				if ((TD2.charAt(0) & 0x80) == 128) {
					TD3 = Data.substring(0,1);
					//Transfer position
					Data = Data.substring(1);
				}
			}
		}

        // Set Chip protocol;
        setChipProtocol();

			// Reaching here means the ATR was long enough for every announced byte; the historical
			// bytes themselves are not examined.
			log.debug("CheckATR. ATR EMV.");
			return true;
	}

	/**
	 * Powers the chip, records the power status text, and keeps the card powered only if the ATR
	 * passes checkATR; returns false on any failure.
	 */
	public static boolean verificarATR() {
		boolean Resultado = false;

		log.debug("Antes del POWER ON");
		// Set before the attempt so a power-on failure or an exception leaves it true.
		ErrorPowerOn = true;
		StatusChipPower="";

		try {
			if (Card.chipPowerOn()) {

				// The status text is recorded after both successful and failed power-ons.
				StatusChipPower=Peripheral.Card.getChipCardPowerStatusString();
				ErrorPowerOn = false;
				log.debug("POWER ON Correcto");

				//Verificar ATR
				Resultado = checkATR();
				if (!Resultado) {
					// The chip is switched off when the ATR is rejected, so a rejected card is not
					// left powered.
					Card.chipPowerOff();
					log.debug("REALIZADO POWER OFF");
				}
			} else {			
				StatusChipPower=Peripheral.Card.getChipCardPowerStatusString();
			}
		}catch (NoSuchMethodError e) {
			StatusChipPower="ERROR JAMSERVICE";
			log.error("Excepcion en getChipCardPowerStatusString(): " + e);
		}catch (Exception e) {
			// Other exceptions are only logged; Resultado is still false unless checkATR had
			// already returned true.
			log.error("Excepcion en verificarATR(): " + e);
		}
		return Resultado;
	}

	/**
	 * Clears the values built up while processing an EMV transaction: the field 55 data, the
	 * authorization response code of the current application and BufferRemain.
	 */
	public static void initEncadenEMV() {
		//Init the structure	and remaining variables
		ISO8583_Transacciones.B55_EMVData = "";
		EMV_EMV.CurrentApplication.AuthorizationResponseCode = "";
		EMV_Global.BufferRemain = "";
	}

	/**
	 * Requires SoportaEMV from verSiSoportaEMV, so it returns false if that check was not run or
	 * found no file.
	 */
	public static boolean validarTarjetaEMV() {
		if (SoportaEMV) { // Si el terminal soporta emv
			// Example: service code "201" or "601" passes and sets the flag; "101", or a code not
			// three characters long, returns false without changing the flag.
			if (Tarjeta_Pista2.CodigoServicio.length() == 3) { // Comprobar si tiene codigo de servicio de 3 caracteres
				if (Tarjeta_Pista2.CodigoServicio.startsWith("2") || Tarjeta_Pista2.CodigoServicio.startsWith("6")) { // Comprobar para saber si el primer caracter es igual a 2 o 6
					log.debug("TARJETA EMV CODIGO SERVICIO: " + Tarjeta_Pista2.CodigoServicio);
					TarjetaCodigoServicioEMV = true;
					return true;
				}

			}
		}

		return false;
	}

	/**
	 * Sets AID, AppName, EMVTrack2_Pan, EMVTrack2 and EMVTrack2_Pan4Ultimos from
	 * EMV_EMV.CurrentApplication, and returns whether the track 2 data begins with the PAN.
	 */
	public static boolean validaPan() {
        String Cadena = "";
        String Track2 = "";
       	boolean Iguales = false;

        //AID
		Cadena = new String(EMV_EMV.CurrentApplication.AID);
		// The AID bytes go through EMV_Util.hex, and deleteCharacter removes the spaces from that
		// text.
		Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
		AID = EMV_Util.deleteCharacter(Cadena, ' ');

		//AppName
		if (!EMV_EMV.CurrentApplication.Label.equals("")) {
			//AppName is the application label
			AppName = EMV_EMV.CurrentApplication.Label;
		} else {
			//AppName is the DF Name
			Cadena = new String(EMV_EMV.CurrentApplication.DFName);
			Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
			AppName = EMV_Util.deleteCharacter(Cadena, ' ');
		}

		// The PAN (tag 5A) goes through EMV_Util.hex, then deleteCharacter is applied with ' ' and
		// with 'F'.
		Cadena = EMV_Util.hex(EMV_EMV.CurrentApplication.ApplicationPAN, 0, EMV_EMV.CurrentApplication.ApplicationPAN.length());
		Cadena = EMV_Util.deleteCharacter(Cadena, ' ');
        Cadena = EMV_Util.deleteCharacter(Cadena, 'F');
                
        // Only masked forms of the PAN and track 2 are logged.
        EMVTrack2_Pan = Cadena;        
        log.debug("CADENA 5A RESULTADO "+ Tarjeta_Pista2.enmascararPan(Cadena));
        
        //And the tag 57
		Track2 = EMV_Util.hex(EMV_EMV.CurrentApplication.Track2EquivalentData, 0, EMV_EMV.CurrentApplication.Track2EquivalentData.length());
		// The track 2 data (tag 57) gets the same space and 'F' removal as the PAN, so both
		// strings are compared in the same form.
		Track2 = EMV_Util.deleteCharacter(Track2, ' ');
		Track2 = EMV_Util.deleteCharacter(Track2, 'F');
		log.debug("ETIQUETA 57 : "+ Tarjeta_Pista2.enmascararTrack2(Track2));

		//If pan from 5A begins Track 2
		Iguales = Track2.startsWith(Cadena);
		
		// Both values are stored whatever the comparison gives; the caller decides what a mismatch
		// means.
		EMVTrack2 = Track2;
	    // A PAN shorter than four characters makes this substring throw
	    // StringIndexOutOfBoundsException before the method returns.
	    EMVTrack2_Pan4Ultimos=EMVTrack2_Pan.substring(EMVTrack2_Pan.length()-4,EMVTrack2_Pan.length());
        
		// Example: PAN "1234567890123456" and track 2 "1234567890123456D2512..." give true; a
		// track 2 with a different leading PAN gives false.
		return Iguales;
	}


}
