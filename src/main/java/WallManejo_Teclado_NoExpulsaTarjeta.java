/*
 * Shows an on-screen keyboard for one field and returns 2 after the value passed validation, 1
 * after F4, 0 after ESCAPE or TIMEOUT. The static execute copies the title, maximum length and
 * type into a new instance and runs executeWallVoid. That method calls one step per command code
 * until Retroceder, Fin_OK or Cancelar returns -1. BeginBrick resets the field in Global and
 * decides from Global.IdOperacion whether the edit layout applies. Teclado builds the mask from
 * that flag, the Coronita flow and the type, Esperar_Tecla routes each action, and Validar checks
 * phone and email entries before ending or redrawing.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Teclado_NoExpulsaTarjeta implements JamWall {
/**
 * Receives the exception of any failing step; that step still returns its usual next command, so
 * the loop keeps running.
 */
private  static Logger DtgJamLog = Logger.getLogger("ApplExceptions") ;

	
	Logger log 			= LogUser.getLogger();
	
	/**
	 * Mask name built in Teclado and passed to maskWithoutShow.
	 */
	String 	
	mascara 			= "";
	
	/**
	 * False only between a failed validation and the next Teclado pass. That pass keeps the error
	 * controls visible, uses the error icon in Coronita mail entry, and then resets the flag.
	 */
	boolean 
	datoValido = true; 
	
	/**
	 * Set once in BeginBrick and read on every Teclado pass; it selects the _Nuevo masks and
	 * decides which operation header controls are hidden.
	 */
	boolean 
	menuEdicion = false; 
	
	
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
	String  tecla;

//PARAMETER FIELDS
	String  titulo;
	/**
	 * Restored into Global.LongitudRestanteCampo by BeginBrick and by a failed validation, and
	 * passed to Global.teclado with every action.
	 */
	int  longitudCampo;
	String  tipoDato;

//RETURN FIELDS
	int		codigoRetorno;

	//LOGS
private  static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallManejo_Teclado_NoExpulsaTarjeta" );

	// ***************** CONSTRUCTORS ******************* 
	public WallManejo_Teclado_NoExpulsaTarjeta() {
		DtgWallLog.debug("Executing constructor.");
	}
		/**
  * Walls with parameters cannot be initial application walls; only reports that on stderr.
  **/
 public void executeApplInit() {
  System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
 }
 // ******************* EXECUTORS ********************* 
public static int execute( String ___titulo,  int  ___longitudCampo,  String  ___tipoDato ) {
	WallManejo_Teclado_NoExpulsaTarjeta wall = new WallManejo_Teclado_NoExpulsaTarjeta();
	DtgWallLog.debug("Begin execute");
	DtgWallLog.trace("execute: Parameter titulo = " + ___titulo);	DtgWallLog.trace("execute: Parameter longitudCampo = " + ___longitudCampo);	DtgWallLog.trace("execute: Parameter tipoDato = " + ___tipoDato);	wall.titulo = ___titulo;
	wall.longitudCampo = ___longitudCampo;
	wall.tipoDato = ___tipoDato;

	wall.executeWallVoid();
	DtgWallLog.debug("End execute");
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
	Global.LongitudRestanteCampo 							= longitudCampo;
	Global.TituloPantalla 									= titulo; 
	
	// Operaciones que usan la pantalla de edición
	menuEdicion	= Global.IdOperacion == 0 
				|| Global.IdOperacion == 100
				|| Global.IdOperacion == 3
				|| Global.IdOperacion == 2
				|| Global.IdOperacion == 1
				|| Global.IdOperacion == 4
				|| Global.IdOperacion == 38
				|| Global.IdOperacion == 6
				|| Global.IdOperacion == 30
				|| Global.IdOperacion == 7 ;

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
	
	// In the Coronita flow the first screen icon is set to the mail input image before
	// Menus.inicializar runs. Below, it is replaced by the error image when the previous
	// validation failed on a mail entry.
	if(Global.esFlujoCoronita())
	{
		Menus.iconoPantalla[0] = "?Images/Img_InputCorreo.png";
	}
	
	Menus.inicializar();	
	
	// Coronita with type C uses its own mask and leaves Global.LiteralLongRestante unchanged;
	// every other case uses the type-based mask and rebuilds that text.
	if(Global.esFlujoCoronita() && tipoDato.equals("C")){
		mascara = "Cliente_Teclado_Coronita_Correo";
		if(!datoValido){
			Menus.iconoPantalla[0] = "?Images/Img_TextFieldErr_Coronita.png";
		}
	} else{
		
		// Types T and N share the numeric mask, and any unlisted type gets the alphanumeric mask.
		if(tipoDato.equals("N"))
			mascara = "Cliente_Teclado_Numerico";
		else if(tipoDato.equals("T"))
			mascara = "Cliente_Teclado_Numerico";
		else if(tipoDato.equals("C"))
			mascara = "Cliente_Teclado_Correo";
		else if(tipoDato.equals("B"))
			mascara = "Cliente_Teclado_Buscar";
		else
			mascara = "Cliente_Teclado_Alfanumerico";
		
		// Example: tipoDato "N" with IdOperacion 38 gives "Cliente_Teclado_Numerico_Nuevo", while
		// with IdOperacion 5 the mask stays "Cliente_Teclado_Numerico".
		if (Global.IdOperacion == 0 || Global.IdOperacion == 100 || menuEdicion)
			mascara = mascara + "_Nuevo";
		
		Global.LiteralLongRestante 								= JamStringTable.getText("Teclado_LiteralMaximo", 
				JamApplGlobal.Language) + 
				" " +
				Global.LongitudRestanteCampo +
				" " +
				JamStringTable.getText("Teclado_LiteralCaracteres", 
						JamApplGlobal.Language);		
	
	}
	
	
	DtgWallLog.trace("Teclado: Parameter 1 = " + mascara);
	 // Loads the mask without showing it, so the control commands below apply before the single
	 // show call.
	 resultado = Peripheral.Screen.maskWithoutShow(mascara);
	
	// On operation 0, every pass hides the ImagenRecuerda control and passes ESCAPE to
	// Menus.deshabilitarTecla.
	if (Global.IdOperacion == 0) {
		Peripheral.Screen.executeCommand("ImagenRecuerda", "Hide", null);
		Menus.deshabilitarTecla("ESCAPE");
	}
	
	// After a failed validation the Hide commands are skipped for one pass (three controls in
	// Coronita, LiteralError otherwise), and the flag is then reset.
	if(datoValido == true){
		
		if(Global.esFlujoCoronita())
		{
			Peripheral.Screen.executeCommand("TxtAr_AvisoCorreoErr_Coronita", "Hide", null); // ocultando el texto de error 
			Peripheral.Screen.executeCommand("Img_IconoWarning", "Hide", null); // borrando el icono de error
			Peripheral.Screen.executeCommand("Img_AvisoErrCorreo", "Hide", null);
		}else
			Peripheral.Screen.executeCommand("LiteralError", "Hide", null); // ocultando el texto de error 		
	}
	else 
		datoValido = true;
	
	// While the field is empty the continue controls are hidden. Only the non-Coronita branch also
	// passes F8 to Menus.deshabilitarTecla.
	if(Global.Campo.equals("")){

		if(Global.esFlujoCoronita())
		{
			Peripheral.Screen.executeCommand("TxtVar_BtnF8", "Hide", null);
			Peripheral.Screen.executeCommand("Btn_Continuar_F8", "Hide", null);
		}else{
			Peripheral.Screen.executeCommand("BotonListo", "Hide", null);	
			Peripheral.Screen.executeCommand("TextoListo", "Hide", null );
			Peripheral.Screen.executeCommand("IconoListo", "Hide", null );	
			Menus.deshabilitarTecla("F8");
		}
	}
		
	// Each pass hides one of two operation header pairs, chosen by the layout flag set in
	// BeginBrick.
	if (menuEdicion) {
		Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null); 
		Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
	} else {
		Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null); 
		Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null); 
	}
	
	// Runs after the deshabilitarTecla calls and before show; an empty Menus.Teclas skips
	// disableKeys.
	if (!Menus.Teclas.equals(""))
		Peripheral.Screen.disableKeys(Menus.Teclas);
	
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

	// Uses the menu-screen timeout; a TIMEOUT action is handled like ESCAPE, and both lead to
	// Cancelar with code 0.
	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	tecla = Peripheral.Screen.waitAction();
	
	// Each action goes to Global.teclado with the maximum length before routing, and Validar later
	// reads Global.Campo.
	Global.teclado(tecla, longitudCampo);
	
	if(tecla.equals("ESCAPE")){
		mascara = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "CANCELADA POR CLIENTE EN INGRESO DE CAMPO";
	}
	else if (tecla.equals("TIMEOUT")){
		mascara = "Cliente_Cancelada_TimeOut";
		Global.LineaADiario = "TIMEOUT EN INGRESO DE CAMPO";
	}

		// F8 or ENTER validates, F4 goes back with code 1, and any other action returns to Teclado
		// for a redraw.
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
	 // If waiting or routing throws, the keyboard is redrawn and the run continues.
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

// Starts true, so only types T and C are checked; any other type, for example B, ends with code 2.
resultado = true;

switch(tipoDato){
	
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

// A rejected value empties Global.Campo and restores the full length before the redraw.
if(!resultado){
	datoValido = resultado;
	Global.LongitudRestanteCampo = longitudCampo;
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
	 // A failure while validating redraws the keyboard and leaves the field as it was.
	 return CMD_TECLADO2;
	}
} // endWall Validar? 
} // endClass
