/*
 * Runs one step of an ATM card session: an optional own-card EMV chip authorisation, a profile
 * query to the host, a check of the CV3 value the host returns, and a check of the received
 * accounts. The static execute builds a fresh instance and runs executeWallVoid, a loop in which
 * each step method returns the command code of the next step until one returns -1. Success flows
 * from the profile query through the CV3 check, clearing the anulación flag, and account
 * verification to Fin_ok2. Failure paths show a cancel screen, may journal CV3 data, and end in
 * Fin_no_ok3. Steps share the instance fields pantalla, NewTrack2 and CancelCheckByTag, and many
 * static Global, EMV and host-reception fields.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_ConsultaPerfil implements JamWall {
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
private static Logger log = LogUser.getLogger();
    /**
     * Track 2 with its last three characters replaced by the host's CV3. Check_CV3_Data7 builds it
     * and Thread_grabacion_CV312 hands it to the recording thread.
     */
    String NewTrack2 = "";
    /**
     * Screen name passed to the cancel walls. It is set from the host action code, the CV3 check,
     * the account check or the PIN-retry step, and stays empty if none of them set it.
     */
    String pantalla = "";
    /**
     * Set by Autoriza_Chip16 when the tag exemption fires, so Consulta_Perfil1 still runs the EMV
     * completion even though Global.ValidarPropiaEMV has been switched off.
     */
    boolean CancelCheckByTag = false;

	/**
	 * Step codes for the dispatch loop. Each value has its own case in executeWallVoid, and -1 is
	 * kept free as the stop value.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CONSULTA_PERFIL1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_FIN_NO_OK3 = 3;
	protected static final int CMD_CAPTURA_POR_HOST4 = 4;
	protected static final int CMD_OP_CANCELADA_EXPULSA5 = 5;
	protected static final int CMD_BAJAR_ANULACION6 = 6;
	protected static final int CMD_CHECK_CV3_DATA7 = 7;
	protected static final int CMD_SIN_CV38 = 8;
	protected static final int CMD_CON_CV39 = 9;
	protected static final int CMD_DATOS_PERFIL10 = 10;
	protected static final int CMD_VERIFICAR_CUENTAS11 = 11;
	protected static final int CMD_THREAD_GRABACION_CV312 = 12;
	protected static final int CMD_SI_PRINT_CV3_Y_CODRAZON13 = 13;
	protected static final int CMD_SI_PRINT_CV314 = 14;
	protected static final int CMD_OP_CANCELADA_EXPULSA15 = 15;
	protected static final int CMD_AUTORIZA_CHIP16 = 16;
	protected static final int CMD_VALIDAR_PROPIAS_EMV17 = 17;
	protected static final int CMD_INTENTOS_PIN18 = 18;
/**
 * Scratch result of the last boolean step, overwritten by several steps and logged again in their
 * catch blocks.
 */
boolean Returnboolean;
int Returnint;
/**
 * Final outcome of the wall. Only Fin_ok2 sets it true and Fin_no_ok3 sets it false; it stays
 * false if neither runs.
 */
boolean ReturnWall;
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_ConsultaPerfil");
public WallGeneral_ConsultaPerfil(){
	DtgWallLog.debug("Executing constructor.");
}
public void executeApplInit(){
	execute();
}
/**
 * Each call uses a new instance, so instance fields such as pantalla and NewTrack2 start empty for
 * every run.
 */
public static boolean execute(){
	WallGeneral_ConsultaPerfil Wall = new WallGeneral_ConsultaPerfil();
	DtgWallLog.debug("Begin execute");
	Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	return Wall.ReturnWall;
}
public boolean executeWallVoid(){
	DtgWallLog.debug("Begin executeWallVoid");
	int Command;
	Command = CMD_BEGINBRICK0;
	// Every step must return one of the listed constants or -1. Any other value matches no case,
	// and the loop repeats with that same value.
	do{
		switch(Command){
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_CONSULTA_PERFIL1:
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta Perfil");
				Command = Consulta_Perfil1();
				break;
			case CMD_FIN_OK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
				Command = Fin_ok2();
				break;
			case CMD_FIN_NO_OK3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin no ok");
				Command = Fin_no_ok3();
				break;
			case CMD_CAPTURA_POR_HOST4:
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
				Command = Captura_por_host4();
				break;
			case CMD_OP_CANCELADA_EXPULSA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa5();
				break;
			case CMD_BAJAR_ANULACION6:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
				Command = Bajar_Anulacion6();
				break;
			case CMD_CHECK_CV3_DATA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Check CV3 Data");
				Command = Check_CV3_Data7();
				break;
			case CMD_SIN_CV38:
				DtgWallLog.trace("executeWallVoid: Before Call : Sin CV3");
				Command = Sin_CV38();
				break;
			case CMD_CON_CV39:
				DtgWallLog.trace("executeWallVoid: Before Call : Con CV3");
				Command = Con_CV39();
				break;
			case CMD_DATOS_PERFIL10:
				DtgWallLog.trace("executeWallVoid: Before Call : Datos Perfil");
				Command = Datos_Perfil10();
				break;
			case CMD_VERIFICAR_CUENTAS11:
				DtgWallLog.trace("executeWallVoid: Before Call : Verificar cuentas");
				Command = Verificar_cuentas11();
				break;
			case CMD_THREAD_GRABACION_CV312:
				DtgWallLog.trace("executeWallVoid: Before Call : Thread grabacion CV3");
				Command = Thread_grabacion_CV312();
				break;
			case CMD_SI_PRINT_CV3_Y_CODRAZON13:
				DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3 y CodRazon");
				Command = Si_Print_CV3_y_CodRazon13();
				break;
			case CMD_SI_PRINT_CV314:
				DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3");
				Command = Si_Print_CV314();
				break;
			case CMD_OP_CANCELADA_EXPULSA15:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa15();
				break;
			case CMD_AUTORIZA_CHIP16:
				DtgWallLog.trace("executeWallVoid: Before Call : Autoriza Chip");
				Command = Autoriza_Chip16();
				break;
			case CMD_VALIDAR_PROPIAS_EMV17:
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Propias EMV");
				Command = Validar_Propias_EMV17();
				break;
			case CMD_INTENTOS_PIN18:
				DtgWallLog.trace("executeWallVoid: Before Call : Intentos PIN");
				Command = Intentos_PIN18();
				break;
		}
	}while (Command != -1);
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}
/**
 * Does no work and always hands over to the own-EMV check, so the flow starts at
 * Validar_Propias_EMV17 even after an exception.
 */
protected int BeginBrick0(){
	try{
	DtgWallLog.debug("Begin BeginBrick");
	DtgWallLog.debug("End BeginBrick");
	return CMD_VALIDAR_PROPIAS_EMV17;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ex);
		return CMD_VALIDAR_PROPIAS_EMV17;
	}
}
protected int Consulta_Perfil1(){
	try{
	DtgWallLog.debug("Begin Consulta Perfil");
	String Pantalla = null;
	// Cleared before each query so that only Check_CV3_Data7 of this run can set it, when the host
	// sends "OFF".
	Global.DesactivarCV3PorHost=false;
	// The transaction code chosen here also picks the success path later: with the chained code
	// the flow skips Datos_Perfil10 and goes straight to Bajar_Anulacion6.
	if (Global.Encadenar){
		ISO8583_Transacciones.Transaccion = "38212";
	}
	else{
		ISO8583_Transacciones.Transaccion = "38190";
	}
	DtgWallLog.trace("Consulta Perfil: Parameter 1 = " + "true");
	DtgWallLog.trace("Consulta Perfil: Parameter 2 = " + Pantalla);
	DtgWallLog.trace("Consulta Perfil: Parameter 3 = " + TimeOuts.RecepcionPerfil);
	// The screen argument is null. The result decides every later branch in this method.
	Returnboolean = WallCommunications_SendAndReceive.execute(true, Pantalla, TimeOuts.RecepcionPerfil);
    // Read whether or not the exchange succeeded. The PIN-retry branch below needs a value above
    // zero.
    Trans_Consultas.IntentosPIN =Util_Translator.StringToInt(Host_Recepcion.IntentosPin);
	log.debug("Trans_Consultas.IntentosPIN: " + Trans_Consultas.IntentosPIN);
	// Keeps the last three characters of track 2. A buffer shorter than three characters throws,
	// and the catch sends the flow to the cancel screen.
	Global.CV3Card = Tarjeta_Pista2.Buffer.substring(Tarjeta_Pista2.Buffer.length()-3);
	// On a failed exchange the action code fills the screen and journal texts. pantalla is set
	// here for Op_Cancelada_Expulsa5, and the journal line is printed at once.
	if (Returnboolean == false){
		Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
		Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
		Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
		pantalla=Global.FCodigosAccion.PantallaPropia;
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
	}
	// The chip completion only runs outside the chained flow, when own-card validation is still on
	// or was exempted by tag. It always sends a fixed response code, whatever the host answered.
	if(Global.Encadenar==false && (Global.ValidarPropiaEMV || CancelCheckByTag)){
		int AuxInt=0;
		String AuxString="";
		EMV_EMV.CurrentApplication.AuthorizationResponseCode="58";
		// Builds a tag-length-value buffer: the tag character, then one character holding the code
		// length (2 for "58"), then the code itself.
		EMV_Global.BufferRemain ="\u008a"+(char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length()+ EMV_EMV.CurrentApplication.AuthorizationResponseCode;
		log.debug("EMV COMPLETION_TIMEOUT. INICIO");
		AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain,false,EMV_Global.Online);
		log.debug("EMV COMPLETION_TIMEOUT. END");
		// The reply holds a status digit, card data from index 2 up to the last ';', and the
		// issuer script result after it. Those fields are only taken when the ';' sits past index
		// 1.
		AuxInt=AuxString.lastIndexOf(';');
		if (AuxInt > 1){
			EMV_EMV.fillCurrentData(AuxString.substring(2,AuxInt));
			EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt+1);
		}
		// Turns the first reply character into a digit, for example '4' (code 52) minus 48 gives
		// 4, which selects the cancelled text.
		int Retorno=new Integer((int) ((char)AuxString.charAt(0))-48);
		log.debug("Retorno COMPLETION PROPIAS: "+ Retorno);
		if (Retorno==0){
			Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***"; 
		} else if (Retorno==4){
			Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
		} else {
			Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
			// On rejection, the low nibble of the first cryptogram-information character picks the
			// reason. For example, 0x02 gives nibble 2 and the PIN-error text.
			if ((int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 9 ||
					(int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 1)
				Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
			else if ((int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 10 ||
							(int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 2)
				Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
			else if ((int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 11)
				Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
			else if ((int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x0f) == 3)
				Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
			// Runs after the nibble checks, so when bit 0x08 is set it replaces whatever reason
			// text was chosen above.
			if ((int) (EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0x08) == 8)
				Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
		}
		// Power to the chip is cut whenever completion ran, before the outcome branch below.
		EMV_Global.Card.chipPowerOff();
	}
	// Branch order matters. Success outside the chained flow goes to the profile data, a host
	// capture goes to capture, chained success goes to clearing the anulación, and otherwise the
	// PIN-retry test and then the cancel screen follow.
	if (Returnboolean == true && !ISO8583_Transacciones.Transaccion.equals("38212")) {
	DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
	DtgWallLog.debug("End Consulta Perfil");
	return CMD_DATOS_PERFIL10;
	}	
	else if (Returnboolean == false && Global.CapturaTarjetaHost) {
	DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
	DtgWallLog.debug("End Consulta Perfil");
	return CMD_CAPTURA_POR_HOST4;
	}
	else if (Returnboolean == true && ISO8583_Transacciones.Transaccion.equals("38212")) {
	DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
	DtgWallLog.debug("End Consulta Perfil");
	return CMD_BAJAR_ANULACION6;
	}	
	else if (Returnboolean == false && 
			Trans_Consultas.IntentosPIN>0 && 
			    ISO8583_Transacciones.B39_ActionCode.matches("0117")) {
	DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
	DtgWallLog.debug("End Consulta Perfil");
	return CMD_INTENTOS_PIN18;
	}	
	else {
	DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
	DtgWallLog.debug("End Consulta Perfil");
	return CMD_OP_CANCELADA_EXPULSA5;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Consulta Perfil");
		DtgJamLog.error("Wall Error", ex);
		return CMD_OP_CANCELADA_EXPULSA5;
	}
}
protected int Fin_ok2(){
	try{
	DtgWallLog.debug("Begin Fin ok");
	ReturnWall = true;
	DtgWallLog.debug("End Fin ok");
	return -1;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Fin ok");
		DtgJamLog.error("Wall Error", ex);
		return -1;
	}
}
protected int Fin_no_ok3(){
	try{
	DtgWallLog.debug("Begin Fin no ok");
	ReturnWall = false;
	DtgWallLog.debug("End Fin no ok");
	return -1;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Fin no ok");
		DtgJamLog.error("Wall Error", ex);
		return -1;
	}
}
/**
 * Shows the capture wall using the action code's own screen and journal text, then goes on to
 * print the CV3 reason code.
 */
protected int Captura_por_host4(){
	try{
	DtgWallLog.debug("Begin Captura por host");
	DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
	DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
	DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
	WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
	// Cleared after use so that a later flow doesn't capture the card again because of this host
	// answer.
	Global.CapturaTarjetaHost = false;
	DtgWallLog.debug("End Captura por host");
	return CMD_SI_PRINT_CV3_Y_CODRAZON13;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Captura por host");
		DtgJamLog.error("Wall Error", ex);
		return CMD_SI_PRINT_CV3_Y_CODRAZON13;
	}
}
/**
 * Uses pantalla as left by Consulta_Perfil1 or Intentos_PIN18 and the current journal line. Unlike
 * Op_Cancelada_Expulsa15, it then goes through Si_Print_CV3_y_CodRazon13 before ending.
 */
protected int Op_Cancelada_Expulsa5(){
	try{
	DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    log.debug("pantalla: "+pantalla);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + pantalla);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	WallGeneral_OpCancelada_General.execute(pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
	DtgWallLog.debug("End Op.Cancelada Expulsa");
	return CMD_SI_PRINT_CV3_Y_CODRAZON13;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error("Wall Error", ex);
		return CMD_SI_PRINT_CV3_Y_CODRAZON13;
	}
}
/**
 * Clears the anulación flag and stores it through update(). The update result is only logged, and
 * the flow always continues to the account check.
 */
protected int Bajar_Anulacion6(){
	try{
	DtgWallLog.debug("Begin Bajar Anulacion");
	Global.FAnulacion.Flag = false;
	Returnboolean = Global.FAnulacion.update();
    log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
	DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
	DtgWallLog.debug("End Bajar Anulacion");
	return CMD_VERIFICAR_CUENTAS11;
	}catch(Exception ex){
		DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Bajar Anulacion");
		DtgJamLog.error("Wall Error", ex);
		return CMD_VERIFICAR_CUENTAS11;
	}
}
/**
 * Sorts the host CV3 into three outcomes: a usable value that gives a new track 2 (Con_CV39), no
 * usable value with no cancel (Sin_CV38), or cancel (Op_Cancelada_Expulsa15). It sets
 * Global.LineaADiario for the journal in each case.
 */
protected int Check_CV3_Data7(){
	try{
	DtgWallLog.debug("Begin Check CV3 Data");
	Returnboolean = false;
	boolean DatosCV3 = false;
	boolean AnularPorNoAplica = false;
	// Refreshes the system date so that the journal lines written later carry the current time.
	Global.actualizaFechaSistema();
	Global.CV3Perfil=Host_Recepcion.CV3;
	try{
		// A value counts as CV3 data only if its trimmed text parses as an int and, below, has
		// exactly three characters. For example "123" qualifies, while "12" and "OFF" do not.
		Integer.parseInt(Host_Recepcion.CV3.trim()); 
		DatosCV3 = true;
	}
	catch(Exception e){
		log.debug(e.toString());
	}
	if(DatosCV3 && Host_Recepcion.CV3.trim().length() == 3){
		// CV3 is only applied when it is disabled neither by the ATM setting "1" nor by chip
		// validation.
		if (Global.DesactivarCV3.equals("1")==false  && !Global.DesactivarCV3PorValidacionChip){
			int i=Tarjeta_Pista2.Buffer.indexOf("=");
			if( i!= -1){
				// Keeps track 2 up to its last three characters and appends the received value.
				// This only happens when track 2 contains '='; otherwise the journal records the
				// stripe failure.
				NewTrack2 = Tarjeta_Pista2.Buffer.substring(0,Tarjeta_Pista2.Buffer.length()-3) + Host_Recepcion.CV3.trim();
				Returnboolean = true;
			}else{
				Global.LineaADiario = "RECIBIDOS DATOS VALIDOS DE CV3.FALLO PROCESO BANDA";
			}
		}else{
			if (Global.DesactivarCV3.equals("1")==true){
				Global.LineaADiario = "RECIBIDOS DATOS VALIDOS DE CV3.DESACTIVADOS ATM.SE ANULA.";
			}else{
				if (Global.DesactivarCV3PorValidacionChip){
					Global.LineaADiario = "RECIBIDOS DATOS VALIDOS DE CV3.DESACTIVADOS VALIDO CHIP.SE ANULA";
				}
			}
			// Valid data with CV3 disabled forces a cancel, using the screen for an operation that
			// can't be done.
			AnularPorNoAplica = true;
			pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
		}
	}else{		
		if (Global.DesactivarCV3.equals("1")==true  || Global.DesactivarCV3PorValidacionChip){
			if (Global.DesactivarCV3.equals("1")){
				Global.LineaADiario = "SIN DATOS VALIDOS DE CV3.DESACTIVADOS ATM :\"" + Host_Recepcion.CV3 + "\"";
			}else{
				if (Global.DesactivarCV3PorValidacionChip){
					Global.LineaADiario = "SIN DATOS VALIDOS DE CV3.DESACTIVADOS VALIDO CHIP :\"" + Host_Recepcion.CV3 + "\"";
				}
			}
			// With CV3 disabled and no valid data, the host value "OFF" is accepted without
			// cancelling. Any other value appends the cancel text and cancels.
			if(!Host_Recepcion.CV3.equals("OFF")){
				AnularPorNoAplica = true;
				Global.LineaADiario += ".SE ANULA.";
				pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
		
			}
		}else{
			// With CV3 enabled and no valid data, "OFF" marks CV3 as disabled by the host. Any
			// other value requests a separate CV3 query instead.
			if(!Host_Recepcion.CV3.equals("OFF")){
				Tarjeta_General.RealizarConsultaCV3 = true;
			}else{
				Global.DesactivarCV3PorHost = true;
			}
			Global.LineaADiario = "SIN DATOS VALIDOS DE CV3: \"" + Host_Recepcion.CV3 + "\"";
		}
	}
	if (Returnboolean == true) {
	DtgWallLog.trace("Check CV3 Data: Return = " + Returnboolean);
	DtgWallLog.debug("End Check CV3 Data");
	return CMD_CON_CV39;
	}	
	else if (Returnboolean == false && AnularPorNoAplica == false) {
	DtgWallLog.trace("Check CV3 Data: Return = " + Returnboolean);
	DtgWallLog.debug("End Check CV3 Data");
	return CMD_SIN_CV38;
	}	
	else {
	DtgWallLog.trace("Check CV3 Data: Return = " + Returnboolean);
	DtgWallLog.debug("End Check CV3 Data");
	return CMD_OP_CANCELADA_EXPULSA15;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Check CV3 Data: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Check CV3 Data");
		DtgJamLog.error("Wall Error", ex);
		return CMD_OP_CANCELADA_EXPULSA15;
	}
}
/**
 * Prints the "no valid data" journal line from Check_CV3_Data7 and then clears it. A host "OFF"
 * also prints CV3 data before the anulación flag is cleared.
 */
protected int Sin_CV38(){
	try{
	DtgWallLog.debug("Begin Sin CV3");
	DtgWallLog.trace("Sin CV3: Parameter 1 = " + "General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario = "";
	if(Host_Recepcion.CV3.equals("OFF")){
		DtgWallLog.debug("End Sin CV3");
		return CMD_SI_PRINT_CV314;
	}
	else{
		DtgWallLog.debug("End Sin CV3");
		return CMD_BAJAR_ANULACION6;
	}
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Sin CV3");
		DtgJamLog.error("Wall Error", ex);
		return CMD_BAJAR_ANULACION6;
	}
}
/**
 * Journals receipt of valid CV3 before the recording thread starts. The line is cleared afterwards
 * so that later steps don't print it again.
 */
protected int Con_CV39(){
	try{
	DtgWallLog.debug("Begin Con CV3");
	Global.actualizaFechaSistema();
	Global.LineaADiario = "RECIBIDOS DATOS VALIDOS DE CV3";
	DtgWallLog.trace("Con CV3: Parameter 1 = " + "General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario = "";
	DtgWallLog.debug("End Con CV3");
	return CMD_THREAD_GRABACION_CV312;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Con CV3");
		DtgJamLog.error("Wall Error", ex);
		return CMD_THREAD_GRABACION_CV312;
	}
}
/**
 * Fills the first line of the multi-line journal buffer that the General_Lineas1 template prints,
 * with the client id and the account count from the host.
 */
protected int Datos_Perfil10(){
	try{
	DtgWallLog.debug("Begin Datos Perfil");
	Global.MultiLineaADiario[0]="                  ID CLIENTE: " + Host_Recepcion.IdCliente_DM + " CUENTAS RECIBIDAS: " + Host_Recepcion.NumCuentasPerfil;
	DtgWallLog.trace("Datos Perfil: Parameter 1 = " + "General_Lineas1");
	WallManejo_Diario_Imprimir.execute("General_Lineas1");
	DtgWallLog.debug("End Datos Perfil");
	return CMD_CHECK_CV3_DATA7;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Datos Perfil");
		DtgJamLog.error("Wall Error", ex);
		return CMD_CHECK_CV3_DATA7;
	}
}
/**
 * Last check on the success path. A failure sets pantalla and the journal text that
 * Op_Cancelada_Expulsa15 shows.
 */
protected int Verificar_cuentas11(){
	try{
	DtgWallLog.debug("Begin Verificar cuentas");
	Returnboolean=true;

	// No accounts is an error only when tipoDeTarjeta is neither CREDITO nor MIXTA. Those card types
	// continue with zero accounts.
	if (Host_Recepcion.NumCuentasPerfil==0 && Bines_Gestion.tipoDeTarjeta!=Bines_Gestion.CREDITO && Bines_Gestion.tipoDeTarjeta!=Bines_Gestion.MIXTA ) { 
		Returnboolean = false;
		pantalla="Cliente_Tarjeta_NoOpera";
		Global.LineaADiario="TARJETA NO OPERATIVA, NO SE HAN RECIBIDO CUENTAS";
	}
	if (Returnboolean == true) {
	DtgWallLog.trace("Verificar cuentas: Return = " + Returnboolean);
	DtgWallLog.debug("End Verificar cuentas");
	return CMD_FIN_OK2;
	}	
	else {
	DtgWallLog.trace("Verificar cuentas: Return = " + Returnboolean);
	DtgWallLog.debug("End Verificar cuentas");
	return CMD_OP_CANCELADA_EXPULSA15;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Verificar cuentas: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Verificar cuentas");
		DtgJamLog.error("Wall Error", ex);
		return CMD_OP_CANCELADA_EXPULSA15;
	}
}
/**
 * Starts the CV3 recording thread with NewTrack2 and adds it to the shared thread list.
 */
protected int Thread_grabacion_CV312(){
	try{
	DtgWallLog.debug("Begin Thread grabacion CV3");
	Thread_Control.ThreadList.add(WallGeneral_GrabarCV3Thread.executeRun(NewTrack2));
	// Takes the id from the last list element, so this relies on add having just appended the new
	// thread at the end.
	Thread_Control.ThreadCV3Id = ((Thread) Thread_Control.ThreadList.elementAt(Thread_Control.ThreadList.size()-1)).getId();
	log.debug("Id cv3: "+Thread_Control.ThreadCV3Id);
	DtgWallLog.debug("End Thread grabacion CV3");
	return CMD_VERIFICAR_CUENTAS11;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Thread grabacion CV3");
		DtgJamLog.error("Wall Error", ex);
		return CMD_VERIFICAR_CUENTAS11;
	}
}
/**
 * When the anulación flag is still set, its B25 value becomes the CV3 reason code before printing.
 * CV3 is only written to the journal when EscribirCV3Diario is "1". This always ends with failure.
 */
protected int Si_Print_CV3_y_CodRazon13(){
	try{
	DtgWallLog.debug("Begin Si Print CV3 y CodRazon");
	if (Global.FAnulacion.Flag==true){
		Global.CV3CodRazon = Global.FAnulacion.B25;
	}
	if(Global.EscribirCV3Diario.equals("1")){
		WallManejo_Diario_Imprimir.execute("General_CV3");
	}
	DtgWallLog.debug("End Si Print CV3 y CodRazon");
	return CMD_FIN_NO_OK3;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Si Print CV3 y CodRazon");
		DtgJamLog.error("Wall Error", ex);
		return CMD_FIN_NO_OK3;
	}
}
/**
 * Same CV3 journal print without the reason code. It is reached from the "OFF" case of Sin_CV38
 * and continues on the success path to Bajar_Anulacion6.
 */
protected int Si_Print_CV314(){
	try{
	DtgWallLog.debug("Begin Si Print CV3");
	if(Global.EscribirCV3Diario.equals("1")){
		WallManejo_Diario_Imprimir.execute("General_CV3");
	}
	DtgWallLog.debug("End Si Print CV3");
	return CMD_BAJAR_ANULACION6;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Si Print CV3");
		DtgJamLog.error("Wall Error", ex);
		return CMD_BAJAR_ANULACION6;
	}
}
/**
 * Shows the cancel screen and then ends with failure directly, without the CV3 reason-code print
 * done by Op_Cancelada_Expulsa5.
 */
protected int Op_Cancelada_Expulsa15(){
	try{
	DtgWallLog.debug("Begin Op.Cancelada Expulsa");
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + pantalla);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	WallGeneral_OpCancelada_General.execute(pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
	DtgWallLog.debug("End Op.Cancelada Expulsa");
	return CMD_FIN_NO_OK3;
	}catch(Exception ex){
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error("Wall Error", ex);
		return CMD_FIN_NO_OK3;
	}
}
protected int Autoriza_Chip16(){
	try{
	DtgWallLog.debug("Begin Autoriza Chip");
	log.debug("CP.TAG-82: " + Util_Translator.hexaToString(EMV_EMV.CurrentApplication.AIP, 0, EMV_EMV.CurrentApplication.AIP.length()));
	// Runs the terminal chip authorisation. Only on success are the EMV data for the host message
	// prepared by Host_Envio.setDatosEMVPropias.
	Returnboolean = WallEMV_AutorizacionTerminalChip.execute();
    if (Returnboolean)
		Host_Envio.setDatosEMVPropias();
	String Tag9F10= Util_Translator.hexaToString(EMV_EMV.CurrentApplication.IssuerApplicationData, 0, EMV_EMV.CurrentApplication.IssuerApplicationData.length());
	String Tag82= Util_Translator.hexaToString(EMV_EMV.CurrentApplication.AIP, 0, EMV_EMV.CurrentApplication.AIP.length());
	log.debug("CP.TAG-82: " + Tag82);
	// Cards with these tag 82 / 9F10 values are exempted from own-card EMV validation
	if (Global.HabilitarValidacionEMVPropias.equals("5") && Global.ValidarPropiaEMV && Tarjeta_Pista2.Pan.startsWith("5") && "5800".equals(Tag82) && "0110A00003220000000000000000000000FF".equals(Tag9F10)){
		CancelCheckByTag = true;
		Global.ValidarPropiaEMV= false;
		log.debug("Se cancela la validacion de  EMV propias");
		Global.LineaADiario= "VALIDACION ARQC EXONERADA POR PARAMETRO";
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
	}
	if (Returnboolean == true) {
	DtgWallLog.trace("Autoriza Chip: Return = " + Returnboolean);
	DtgWallLog.debug("End Autoriza Chip");
	return CMD_CONSULTA_PERFIL1;
	}	
	else {
	DtgWallLog.trace("Autoriza Chip: Return = " + Returnboolean);
	DtgWallLog.debug("End Autoriza Chip");
	return CMD_FIN_NO_OK3;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Autoriza Chip: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Autoriza Chip");
		DtgJamLog.error("Wall Error", ex);
		return CMD_FIN_NO_OK3;
	}
}
protected int Validar_Propias_EMV17(){
	try{
	DtgWallLog.debug("Begin Validar Propias EMV");
	// Own-card validation runs only when it is enabled and the flow is not chained. Otherwise the
	// flow goes straight to the profile query.
	Returnboolean=Global.ValidarPropiaEMV && !Global.Encadenar;
	if (Returnboolean){
		EMV_EMV.CurrentApplication.TransactionType="0";
		// Sets a zero amount for the chip. "0" is passed to EMV_Util.hexStringToString with
		// padding character '0' and side 'L' for both the authorised and the other amount.
		EMV_Global.Amount=0;
		EMV_EMV.CurrentApplication.AmountAuthorizedNumeric = EMV_Util.hexStringToString(new Integer(EMV_Global.Amount).toString(), 'L','0');
		EMV_EMV.CurrentApplication.OtherAmountNumeric = EMV_Util.hexStringToString(new Integer(EMV_Global.Amount).toString(), 'L','0');
		log.debug("Seteo de datos de transaccion");
	}
	// In the chained flow validation is switched off globally, so the completion step in
	// Consulta_Perfil1 is skipped as well.
	if (Global.Encadenar)
		Global.ValidarPropiaEMV = false;
	log.debug("Global.ValidarPropiaEMV: "+ Global.ValidarPropiaEMV +" && "+ Global.Encadenar);
	if (Returnboolean == true) {
	DtgWallLog.trace("Validar Propias EMV: Return = " + Returnboolean);
	DtgWallLog.debug("End Validar Propias EMV");
	return CMD_AUTORIZA_CHIP16;
	}	
	else {
	DtgWallLog.trace("Validar Propias EMV: Return = " + Returnboolean);
	DtgWallLog.debug("End Validar Propias EMV");
	return CMD_CONSULTA_PERFIL1;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Validar Propias EMV: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Validar Propias EMV");
		DtgJamLog.error("Wall Error", ex);
		return CMD_CONSULTA_PERFIL1;
	}
}
/**
 * Handles the case where the host reported an action code that allows PIN retries. Result 1 means
 * cancelled by the customer and sets its own screen and text. Result 0 ends with failure at once,
 * and any other result shows the cancel screen with pantalla as left by the action code.
 */
protected int Intentos_PIN18(){
	try{
	DtgWallLog.debug("Begin Intentos PIN");
	Returnint = WallGeneral_IntentosPIN.execute();
	if (Returnint ==1) {                     
        pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
        Global.LineaAPantalla = JamStringTable.getText("Cancelada_PorCliente",JamApplGlobal.Language);
	}
	log.debug("Returnint: "+Returnint);
	if (Returnint == 0) {
	DtgWallLog.trace("Intentos PIN: Return = " + Returnint);
	DtgWallLog.debug("End Intentos PIN");
	return CMD_FIN_NO_OK3;
	}	
	else {
	DtgWallLog.trace("Intentos PIN: Return = " + Returnint);
	DtgWallLog.debug("End Intentos PIN");
	return CMD_OP_CANCELADA_EXPULSA5;
	}
	}catch(Exception ex){
		DtgWallLog.trace("Intentos PIN: Return = " + Returnint);
		DtgWallLog.debug("Exception in Intentos PIN");
		DtgJamLog.error("Wall Error", ex);
		return CMD_OP_CANCELADA_EXPULSA5;
	}
}
}
