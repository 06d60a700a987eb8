/*
 * Shows an on-screen keyboard for one typed field and returns how the customer left it: 2 after
 * the value passed validation, 1 after F4, 0 after ESCAPE or TIMEOUT. The static execute builds a
 * new instance, copies the title, maximum length and data type into it, and runs executeWallVoid.
 * That method is a loop that calls one step method per command code until a step returns -1.
 * BeginBrick leads to Teclado, which draws the mask. Esperar_Tecla then waits for an action and
 * routes to Validar, Cancelar, Retroceder or back to Teclado, and Validar ends in Fin_OK or a
 * redraw. The entered text and the remaining length are kept in Global, which the steps read and
 * write.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Teclado_NoExpulsa implements JamWall {
/**
 * Receives the exception of any step that fails; that step still returns its usual next command,
 * so a failure does not end the loop.
 */
private  static Logger DtgJamLog = Logger.getLogger("ApplExceptions") ;

	
	Logger log 			= LogUser.getLogger();
	
	/**
	 * Mask name chosen by Teclado from TipoDato and passed to maskWithoutShow.
	 */
	String 	
	Mascara 			= "";
	
	/**
	 * False only between a failed validation and the next Teclado pass, which then skips hiding
	 * LiteralError and sets it back to true.
	 */
	boolean 
	DatoValido = true; 
	
	
//COMMAND OFFSETS
protected static final int CMD_BEGINBRICK0 = 0;
/**
 * Each code selects one step in executeWallVoid; a step returns the next code, and -1 ends the
 * loop.
 */
protected static final int CMD_RETROCEDER1 = 1;
protected static final int CMD_TECLADO2 = 2;
protected static final int CMD_ESPERAR_TECLA3 = 3;
protected static final int CMD_FIN_OK4 = 4;
protected static final int CMD_CANCELAR5 = 5;
protected static final int CMD_VALIDAR_6 = 6;

//TRANSACTIONAL FIELDS
	boolean  resultado;
	/**
	 * Last action from waitAction; values other than F8, ENTER, ESCAPE, TIMEOUT and F4 send
	 * control back to Teclado.
	 */
	String  tecla;

//PARAMETER FIELDS
	String  Titulo;
	/**
	 * BeginBrick and a failed validation both reset Global.LongitudRestanteCampo to this value,
	 * and it goes to Global.teclado with every action.
	 */
	int  LongitudCampo;
	String  TipoDato;

//RETURN FIELDS
	int		codigoRetorno;

	//LOGS
private  static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallManejo_Teclado_NoExpulsa" );

	// ***************** CONSTRUCTORS ******************* 
	public WallManejo_Teclado_NoExpulsa() {
		DtgWallLog.debug("Executing constructor.");
	}
		/**
  * Walls with parameters cannot be initial application walls; only reports that on stderr.
  **/
 public void executeApplInit() {
  System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
 }
 // ******************* EXECUTORS ********************* 
public static int execute( String ___Titulo,  int  ___LongitudCampo,  String  ___TipoDato ) {
	WallManejo_Teclado_NoExpulsa wall = new WallManejo_Teclado_NoExpulsa();
	DtgWallLog.debug("Begin execute");
	DtgWallLog.trace("execute: Parameter Titulo = " + ___Titulo);	DtgWallLog.trace("execute: Parameter LongitudCampo = " + ___LongitudCampo);	DtgWallLog.trace("execute: Parameter TipoDato = " + ___TipoDato);	wall.Titulo = ___Titulo;
	wall.LongitudCampo = ___LongitudCampo;
	wall.TipoDato = ___TipoDato;

	wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	// Only Retroceder1, Fin_OK4 and Cancelar5 return -1, so codigoRetorno always holds the value
	// one of them set.
	return wall.codigoRetorno;
}

 public int executeWallVoid() {
	DtgWallLog.debug("Begin executeWallVoid");
	int 
	Command = 0;

	while (Command != -1) {
		switch (Command) {
		case CMD_BEGINBRICK0: { 
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0(); 
			break; 
			}
			case CMD_RETROCEDER1: {
				DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
				Command = Retroceder1(); 
			break; 
			}
			case CMD_TECLADO2: {
				DtgWallLog.trace("executeWallVoid: Before Call : Teclado");
				Command = Teclado2(); 
			break; 
			}
			case CMD_ESPERAR_TECLA3: { 
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3(); 
			break; 
			}
			case CMD_FIN_OK4: { 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK4(); 
			break; 
			}
			case CMD_CANCELAR5: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelar");
				Command = Cancelar5(); 
			break; 
			}
			case CMD_VALIDAR_6: { 
				DtgWallLog.trace("executeWallVoid: Before Call : Validar?");
				Command = Validar_6(); 
			break; 
			}
		}
	}

	DtgWallLog.trace("executeWallVoid: Return = " +  codigoRetorno);
	DtgWallLog.debug("End executeWallVoid");
	return codigoRetorno;
 }

// ******************* COMMANDS *********************
 // ---------- BeginBrick0 ------------------------------

 protected int  
 BeginBrick0(
 ) { // beginWall BeginBrick
  try {
 DtgWallLog.debug("Begin BeginBrick");

	// Clears the entered text so each run starts with an empty field and the full length
	// available.
	Global.Campo			 								= "";
	Global.LongitudRestanteCampo 							= LongitudCampo;
	Global.TituloPantalla 									= Titulo; 

 DtgWallLog.debug("End BeginBrick");
 return CMD_TECLADO2;} catch(Exception DtgExcepcion) { 
 	 DtgWallLog.debug("Exception in BeginBrick");
 	 DtgJamLog.error("Wall Error", DtgExcepcion);
 	 return CMD_TECLADO2;
	}
} // endWall BeginBrick 
 // ---------- Retroceder1 ------------------------------

 protected int  
 Retroceder1(
 ) { // beginWall Retroceder
  try {
 DtgWallLog.debug("Begin Retroceder");

	codigoRetorno = 1;

 DtgWallLog.debug("End Retroceder");
 return -1;} catch(Exception DtgExcepcion) { 
 	 DtgWallLog.debug("Exception in Retroceder");
 	 DtgJamLog.error("Wall Error", DtgExcepcion);
 	 return -1;
	}
} // endWall Retroceder 
 // ---------- Teclado2 ------------------------------

 protected int  
 Teclado2(
 ) { // beginWall Teclado
  try {
 DtgWallLog.debug("Begin Teclado");

	// Example: TipoDato "T" picks the numeric mask, just as "N" does; an unlisted type such as "X"
	// falls through to the alphanumeric mask.
	if(TipoDato.equals("N"))
		Mascara = "Cliente_Teclado_Numerico";
	else if(TipoDato.equals("T"))
		Mascara = "Cliente_Teclado_Numerico";
	else if(TipoDato.equals("C"))
		Mascara = "Cliente_Teclado_Correo";
	else if(TipoDato.equals("B"))
		Mascara = "Cliente_Teclado_Buscar";
	else
		Mascara = "Cliente_Teclado_Alfanumerico";
	
	// Builds the remaining-length text from two string-table entries in the current language
	// around the number; for example, a remaining length of 12 gives the Teclado_LiteralMaximo
	// text, " 12 ", then the Teclado_LiteralCaracteres text.
	Global.LiteralLongRestante 								= JamStringTable.getText("Teclado_LiteralMaximo", 
																				JamApplGlobal.Language) + 
																					" " +
																					Global.LongitudRestanteCampo +
																					" " +
																					JamStringTable.getText("Teclado_LiteralCaracteres", 
																				 	JamApplGlobal.Language);
	
	DtgWallLog.trace("Teclado: Parameter 1 = " + Mascara);
	 // Loads the mask without showing it, so the control commands below take effect before the
	 // single show call at the end.
	 resultado = Peripheral.Screen.maskWithoutShow(Mascara);
	
	// After a failed validation the Hide is skipped for one pass, and the flag is set back to true
	// for the following pass.
	if(DatoValido == true) 
		Peripheral.Screen.executeCommand("LiteralError", "Hide", null); 
	
	else 
		DatoValido = true;
	
	// While no text has been entered, the BotonListo, TextoListo and IconoListo controls are
	// restyled and F8 is disabled. This check runs on every redraw, so it also applies after a
	// failed validation empties the field.
	if(Global.Campo.equals("")){
		
		Peripheral.Screen.executeCommand("BotonListo", "SetImageName", "BT_DerechoPlomo_On.png");	
		Peripheral.Screen.executeCommand("TextoListo", "SetForeground", Menus.COLOR_OCULTAR );
		Peripheral.Screen.executeCommand("IconoListo", "SetImageName", "IC_B_FlechaDerecha_Plomo.png" );
		Peripheral.Screen.disableKeys("F8");
	}
	
	Peripheral.Screen.show();

 DtgWallLog.trace("Teclado: Return = " +  resultado);
 DtgWallLog.debug("End Teclado");
 return CMD_ESPERAR_TECLA3;} catch(Exception DtgExcepcion) { 
 	 DtgWallLog.trace("Teclado: Return = " +  resultado);
 	 DtgWallLog.debug("Exception in Teclado");
 	 DtgJamLog.error("Wall Error", DtgExcepcion);
 	 return CMD_ESPERAR_TECLA3;
	}
} // endWall Teclado 
 // ---------- Esperar_Tecla3 ------------------------------

 protected int  
 Esperar_Tecla3(
 ) { // beginWall Esperar Tecla
  try {
 DtgWallLog.debug("Begin Esperar Tecla");

	// The wait uses the menu-screen timeout, and a TIMEOUT action is handled the same way as
	// ESCAPE.
	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	tecla = Peripheral.Screen.waitAction();
	
	log.debug("ReturnString: " + tecla);	
	// Every action goes to Global.teclado with the maximum length before routing; Validar later
	// reads Global.Campo.
	Global.teclado(tecla, LongitudCampo);
	
	if(tecla.equals("ESCAPE")){
		Mascara = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "CANCELADA POR CLIENTE EN INGRESO DE CAMPO";
	}
	else if (tecla.equals("TIMEOUT")){
		Mascara = "Cliente_Cancelada_TimeOut";
		Global.LineaADiario = "TIMEOUT EN INGRESO DE CAMPO";
	}

		// F8 or ENTER validates, ESCAPE or TIMEOUT cancels with code 0, F4 goes back with code 1,
		// and any other action returns to Teclado, which rebuilds the remaining-length text from
		// Global.
		if (tecla.equals("F8")|| tecla.equals("ENTER")) {
	DtgWallLog.trace("Esperar Tecla: Return = " +  tecla);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_VALIDAR_6;}
		else if (tecla.equals("ESCAPE")||tecla.equals("TIMEOUT")) {
	DtgWallLog.trace("Esperar Tecla: Return = " +  tecla);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_CANCELAR5;}
		else if (tecla.equals("F4")) {
	DtgWallLog.trace("Esperar Tecla: Return = " +  tecla);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_RETROCEDER1;}
		else {
	DtgWallLog.trace("Esperar Tecla: Return = " +  tecla);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_TECLADO2;}
} catch(Exception DtgExcepcion) { 
	 DtgWallLog.trace("Esperar Tecla: Return = " +  tecla);
	 DtgWallLog.debug("Exception in Esperar Tecla");
	 DtgJamLog.error("Wall Error", DtgExcepcion);
	 return CMD_TECLADO2;
	}
} // endWall Esperar Tecla 
 // ---------- Fin_OK4 ------------------------------

 protected int  
 Fin_OK4(
 ) { // beginWall Fin OK
  try {
 DtgWallLog.debug("Begin Fin OK");

	codigoRetorno = 2;

 DtgWallLog.debug("End Fin OK");
 return -1;} catch(Exception DtgExcepcion) { 
 	 DtgWallLog.debug("Exception in Fin OK");
 	 DtgJamLog.error("Wall Error", DtgExcepcion);
 	 return -1;
	}
} // endWall Fin OK 
 // ---------- Cancelar5 ------------------------------

 protected int  
 Cancelar5(
 ) { // beginWall Cancelar
  try {
 DtgWallLog.debug("Begin Cancelar");

	codigoRetorno = 0;

 DtgWallLog.debug("End Cancelar");
 return -1;} catch(Exception DtgExcepcion) { 
 	 DtgWallLog.debug("Exception in Cancelar");
 	 DtgJamLog.error("Wall Error", DtgExcepcion);
 	 return -1;
	}
} // endWall Cancelar 
 // ---------- Validar_6 ------------------------------

 protected int  
 Validar_6(
 ) { // beginWall Validar?
  try {
 DtgWallLog.debug("Begin Validar?");

// Starts true, so only types T and C are checked. For example, TipoDato "N" goes straight to
// Fin_OK and returns code 2.
resultado = true;

switch(TipoDato){
	
	case "T":
		resultado = Util_Translator.ValidarTelefono(Global.Campo);
		log.debug("Validacion de Teléfono: " +	resultado);
		break;
	
	case "C":
		resultado = Util_Translator.ValidarCorreo(Global.Campo);
		log.debug("Validacion de Correo: " +	resultado);
		break;
	
	default :
		log.debug("No se válido el dato ingresado");
		break;
}

// A rejected value is cleared and the full length is restored, so the entry starts over.
// DatoValido false tells the next Teclado pass not to hide LiteralError.
if(!resultado){
	DatoValido = resultado;
	Global.LongitudRestanteCampo = LongitudCampo;
	Global.Campo = "";
}
		
		if (resultado) {
	DtgWallLog.trace("Validar?: Return = " +  resultado);
	DtgWallLog.debug("End Validar?");
	return CMD_FIN_OK4;}
		else {
	DtgWallLog.trace("Validar?: Return = " +  resultado);
	DtgWallLog.debug("End Validar?");
	return CMD_TECLADO2;}
} catch(Exception DtgExcepcion) { 
	 DtgWallLog.trace("Validar?: Return = " +  resultado);
	 DtgWallLog.debug("Exception in Validar?");
	 DtgJamLog.error("Wall Error", DtgExcepcion);
	 // An exception during validation returns to the keyboard without clearing the field.
	 return CMD_TECLADO2;
	}
} // endWall Validar? 
} // endClass
