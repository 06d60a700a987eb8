/*
 * Runs a touch-screen data update as a state machine: executeWallVoid starts at command 0 and
 * calls the step for the current command, and each step returns the number of the next step, until
 * one returns -1. The usual path runs BeginBrick0, Comprobar_datos3, Consulta_OK8 and
 * Esperar_Tecla10, where the key pressed leads to phone entry, email entry, the authorization
 * prompts or an end step. The steps share the result fields and ValidarDatos on the instance, plus
 * static state in Host_Recepcion, Trans_ActualizacionDatos and Global. IndicadorPermiso decides
 * whether the permission screen comes before authorization. The end steps set wallResult to 0, 1
 * or 2, and execute hands that value back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil implements JamWall {
	
	/**
	 * Receives the full stack trace of any exception caught in a step, while DtgWallLog only
	 * records the step's begin and end.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");       // JAM: Exceptions Logger
	/**
	 * Per-instance logger for business messages such as which option was chosen, separate from the
	 * two static framework loggers.
	 */
	Logger log = LogUser.getLogger();
	int IntentosDato =0;
	boolean EsTelefonos =true;
	/**
	 * Set by Comprobar_datos3 and read later by Consulta_OK8 to decide whether the confirm key
	 * stays enabled, so it must be set before the screen step runs.
	 */
	boolean ValidarDatos = true;
	String pantalla = new String();
	/**
	 * Passed as the screen argument to WallGeneral_OpCancelada_General in both cancel steps;
	 * nothing shown here assigns it after construction.
	 */
	String Mascara = new String();
	
	/**
	 * Each constant is the value a step returns to pick its successor, and the number after each
	 * name matches the case in executeWallVoid, so renumbering one needs the matching return
	 * values changed too.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_COMPROBAR_DATOS3 = 3;
	protected static final int CMD_PEDIR_TELEFONOS4 = 4;
	protected static final int CMD_FIN_05 = 5;
	protected static final int CMD_AUTORIZACION6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	protected static final int CMD_CONSULTA_OK8 = 8;
	protected static final int CMD_AUTORIZACIONDATOS9 = 9;
	protected static final int CMD_ESPERAR_TECLA10 = 10;
	protected static final int CMD_ESPERAR_TECLA011 = 11;
	protected static final int CMD_CAMPAÑA_DIRECTA_12 = 12;
	protected static final int CMD_FIN_113 = 13;
	protected static final int CMD_PEDIR_CORREO14 = 14;
	protected static final int CMD_CONFIRMACIÓN15 = 15;
	protected static final int CMD_FIN_116 = 16;
	protected static final int CMD_OP_CANCELADA_EXPULSA17 = 17;
	protected static final int CMD_MOSTRAR_AUTORIZACION_18 = 18;

	
	/**
	 * Shared between steps rather than local, so a value left by Pedir_Telefonos4, Autorizacion6
	 * or Pedir_correo14 is still present when Esperar_Tecla10 later tests resultInt.
	 */
	int resultInt; 
   	boolean resultBoolean;
   	String resultString ;
	/**
	 * Final outcome read by execute: 0 from Fin_01/Fin_05, 1 from Fin_113/Fin_116, 2 from Fin_OK7;
	 * it stays 0 by default if no end step runs.
	 */
	int wallResult; 

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil");
	
	public WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil() {
		DtgWallLog.debug("Executing constructor."); 
	}
	
	/**
	 * Calls the static execute, which builds its own fresh instance, so no field set on this
	 * instance takes part in the run.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Entry point for callers: a new instance per call gives each run fresh field values, though
	 * the static Global, Host_Recepcion and Trans_ActualizacionDatos state carries over between
	 * runs.
	 */
	public static int execute() {
		
		WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.wallResult;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Always starts at BeginBrick0; the loop below only ends when a step returns -1, and only
		// the five Fin steps do so, so every path must reach one of them.
		int Command = 0; // BEGIN_BRICK
		
		// There is no default case, so each step must return -1 or one of the CMD_ numbers for the
		// run to keep moving; the -1 check comes after the switch, so a step always runs before
		// the exit test.
		do {
			switch (Command) {
                case CMD_BEGINBRICK0:		DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                                                Command = BeginBrick0();
                                                break;
                case CMD_FIN_01: 		DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                                                Command = Fin_01();
                                                break;
                case CMD_OP_CANCELADA_EXPULSA2: 		DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                                                Command = Op_Cancelada_Expulsa2();
                                                break;
                case CMD_COMPROBAR_DATOS3: 		DtgWallLog.trace("executeWallVoid: Before Call : Comprobar datos");
                                                Command = Comprobar_datos3();
                                                break;
                case CMD_PEDIR_TELEFONOS4: 		DtgWallLog.trace("executeWallVoid: Before Call : Pedir Telefonos");
                                                Command = Pedir_Telefonos4();
                                                break;
                case CMD_FIN_05: 		DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                                                Command = Fin_05();
                                                break;
                case CMD_AUTORIZACION6: 		DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
                                                Command = Autorizacion6();
                                                break;
                case CMD_FIN_OK7: 		DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                                                Command = Fin_OK7();
                                                break;
                case CMD_CONSULTA_OK8: 		DtgWallLog.trace("executeWallVoid: Before Call : Consulta OK");
                                                Command = Consulta_OK8();
                                                break;
                case CMD_AUTORIZACIONDATOS9: 		DtgWallLog.trace("executeWallVoid: Before Call : AutorizacionDatos");
                                                Command = AutorizacionDatos9();
                                                break;
                case CMD_ESPERAR_TECLA10: 		DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                                                Command = Esperar_Tecla10();
                                                break;
                case CMD_ESPERAR_TECLA011: 		DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla0");
                                                Command = Esperar_Tecla011();
                                                break;
                case CMD_CAMPAÑA_DIRECTA_12: 		DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
                                                Command = Campaña_Directa_12();
                                                break;
                case CMD_FIN_113: 		DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                                                Command = Fin_113();
                                                break;
                case CMD_PEDIR_CORREO14: 		DtgWallLog.trace("executeWallVoid: Before Call : Pedir correo");
                                                Command = Pedir_correo14();
                                                break;
                case CMD_CONFIRMACIÓN15: 		DtgWallLog.trace("executeWallVoid: Before Call : Confirmación");
                                                Command = Confirmación15();
                                                break;
                case CMD_FIN_116: 		DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                                                Command = Fin_116();
                                                break;
                case CMD_OP_CANCELADA_EXPULSA17: 		DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                                                Command = Op_Cancelada_Expulsa17();
                                                break;
                case CMD_MOSTRAR_AUTORIZACION_18: 		DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Autorizacion?");
                                                Command = Mostrar_Autorizacion_18();
                                                break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = "+wallResult);
		DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	
	}
	
	/**
	 * Does no work and always moves on to Comprobar_datos3 (3), even if an exception is caught.
	 */
	protected int BeginBrick0() {
		try{
			DtgWallLog.debug("Begin BeginBrick");
			
			DtgWallLog.debug("End BeginBrick");
			return 3;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return 3;
		}				
	}

	/**
	 * Ends the run with result 0 after a cancel or failure; reached from Op_Cancelada_Expulsa2 and
	 * from Pedir_Telefonos4 when the phone step returns an unexpected code.
	 */
	protected int Fin_01() {
		try{
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin NOK");	
			wallResult=0;
			
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}				
	}


	/**
	 * Shows the general cancellation screen with the current journal line, then goes to Fin_01 (1)
	 * whether or not that call throws.
	 */
	protected int Op_Cancelada_Expulsa2() {
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara); 
					DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo); 
					DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario); 
				WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return 1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return 1;
		}				
	}


	/**
	 * Validates the loaded data and picks the screen texts, then writes to the journal one line
	 * for the authorization indicator sent back by the host; whatever happens it continues to
	 * Consulta_OK8 (8).
	 */
	protected int Comprobar_datos3() {
		try{
			DtgWallLog.debug("Begin Comprobar datos");
			
			// The result is kept in the field because Consulta_OK8 uses it afterwards to disable
			// confirmation.
			ValidarDatos = Trans_ActualizacionDatos.validarDatos();
			Trans_ActualizacionDatos.mostrarTextosDefecto();
			// Default texts are always set first, so on failed validation the screen keeps those
			// defaults and the journal gets the error line instead of the customer data.
			if(ValidarDatos)Trans_ActualizacionDatos.mostrarDatosTactil();
			else {Global.LineaADiario = "ERROR EN VALIDACION DE DATOS";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");}
			// Three cases: "S" and "N" are logged with the value received, and any other value,
			// such as blank, logs that no indicator was found; a null indicator would throw here
			// and go straight to the catch, which still returns 8.
			if (Host_Recepcion.IndicadorPermiso.equals("S")) {
				log.debug("¿Tiene Indicador Permiso autorizado? : SI");
				Global.LineaADiario = "INDICADOR AUTORIZACION RECIBIDA: "+Host_Recepcion.IndicadorPermiso;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			else if (Host_Recepcion.IndicadorPermiso.equals("N")) {
				log.debug("¿Tiene Indicador Permiso autorizado? : NO");
				Global.LineaADiario = "INDICADOR AUTORIZACION RECIBIDA: "+Host_Recepcion.IndicadorPermiso;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			else {
				log.debug("ERROR: No se encontro indicador de autorización");
				Global.LineaADiario = "NO SE ENCONTRO INDICADOR DE AUTORIZACION";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			DtgWallLog.debug("End Comprobar datos");
			return 8;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Comprobar datos");
			DtgJamLog.error("Wall Error", e);
			return 8;
		}				
	}


	/**
	 * Runs the phone-entry sub-flow and maps its code to the next step: 3 goes back to
	 * Consulta_OK8 (8), 2 goes to authorization (6) or to the permission screen (9), 1 goes to
	 * Fin_113 (13), and anything else or an exception goes to Fin_01 (1).
	 */
	protected int Pedir_Telefonos4() {
		try{
			DtgWallLog.debug("Begin Pedir Telefonos");
			
			resultInt = WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef.execute();
			
			// Marks the operation as a phone update so that the later test and the authorization
			// step can tell it apart from the email path, which sets this flag to false.
			if(resultInt==2)
			Trans_ActualizacionDatos.esTelefonos=true;
			if(resultInt==3){
				DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
				DtgWallLog.debug("End Pedir Telefonos");
				return 8;
			
			}
			// Because esTelefonos was just set for code 2, this reduces to code 2 with an
			// indicator other than "N": for example code 2 with "S" or blank returns 6, and code 2
			// with "N" falls through to the next branch and returns 9.
			if((resultInt==2 && Host_Recepcion.IndicadorPermiso.equals("S"))||(resultInt==2 && !Host_Recepcion.IndicadorPermiso.equals("N") && Trans_ActualizacionDatos.esTelefonos)){
				DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
				DtgWallLog.debug("End Pedir Telefonos");
				return 6;
			
			}
			else if(resultInt==2 && Host_Recepcion.IndicadorPermiso.equals("N")){
				DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
				DtgWallLog.debug("End Pedir Telefonos");
				return 9;
			
			}
			else if(resultInt==1){
					DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
				DtgWallLog.debug("End Pedir Telefonos");
					return 13;
				
			}
			DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
			DtgWallLog.debug("End Pedir Telefonos");
			return 1;
		}
		catch (Exception e){
			DtgWallLog.trace("Pedir Telefonos: Return = "+resultInt);		
			DtgWallLog.debug("Exception in Pedir Telefonos");
			DtgJamLog.error("Wall Error", e);
			return 1;
		}				
	}


	protected int Fin_05() {
		try{
			DtgWallLog.debug("Begin Fin 0");
			
			log.debug("Fin NOK");	
			wallResult=0;
			
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}				
	}


	/**
	 * Runs the authorization sub-flow: codes 1 and 2 both lead to Fin_OK7 (7), and any other code
	 * or an exception leads to Fin_05 (5).
	 */
	protected int Autorizacion6() {
		try{
			DtgWallLog.debug("Begin Autorizacion");
			
			resultInt = WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.execute();
			// A code of 1 is turned into 2 and also sets Global.Encadenar, so that code ends the
			// same way as 2 but leaves the chaining flag set for the caller.
			if(resultInt==1){
				resultInt=2;
				Global.Encadenar=true;
		
			}
				if(resultInt==2){
					DtgWallLog.trace("Autorizacion: Return = "+resultInt);		
					DtgWallLog.debug("End Autorizacion");
					return 7;			
				}
				else if(resultInt==1){
					DtgWallLog.trace("Autorizacion: Return = "+resultInt);		
					DtgWallLog.debug("End Autorizacion");
					return 16;
					}
				DtgWallLog.trace("Autorizacion: Return = "+resultInt);		
				DtgWallLog.debug("End Autorizacion");
				return 5;
		}
		catch (Exception e){
			DtgWallLog.trace("Autorizacion: Return = "+resultInt);		
			DtgWallLog.debug("Exception in Autorizacion");
			DtgJamLog.error("Wall Error", e);
			return 5;
		}				
	}


	/**
	 * The only successful end: sets result 2 for the caller and stops the loop.
	 */
	protected int Fin_OK7() {
		try{
			DtgWallLog.debug("Begin Fin OK");
			
			log.debug("Fin OK");	
			wallResult=2;
			
			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}				
	}


	/**
	 * Builds the consultation screen without showing it, adjusts the confirm button, then shows
	 * it, and always goes on to Esperar_Tecla10 (10).
	 */
	protected int Consulta_OK8() {
		try{
			DtgWallLog.debug("Begin Consulta OK");
			
				String Pantalla= "Cliente_ActDatos_Tactil_ConsultaOK";
				log.debug("Initial pantalla ConsultaOK Tactil");
				DtgWallLog.trace("Consulta OK: Parameter 1 = "+Pantalla); 
			resultBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			// When validation failed, the confirm button gets the grey image and F4 is disabled
			// before show, so the customer cannot confirm invalid data; doing this after show
			// would let the enabled button appear first.
			if(!ValidarDatos){
	        	Peripheral.Screen.executeCommand("BotonConfirmar", "SetImageName", "BT_IzquierdoPlomo_On.png");
	        	Peripheral.Screen.disableKeys("F4");
	        	}
			Peripheral.Screen.show();
			DtgWallLog.trace("Consulta OK: Return = "+resultBoolean);
			DtgWallLog.debug("End Consulta OK");
			return 10;
		}
		catch (Exception e){
			DtgWallLog.trace("Consulta OK: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Consulta OK");
			DtgJamLog.error("Wall Error", e);
			return 10;
		}				
	}


	/**
	 * Shows the permission request screen and always goes to Esperar_Tecla011 (11), which reads
	 * the customer's answer.
	 */
	protected int AutorizacionDatos9() {
		try{
			DtgWallLog.debug("Begin AutorizacionDatos");
			
				String Pantalla= "Cliente_ActDatos_PermisoAut";
				log.debug("Pantalla mensaje de autorzación");
				DtgWallLog.trace("AutorizacionDatos: Parameter 1 = "+Pantalla); 
			resultBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Peripheral.Screen.show();
			
			DtgWallLog.trace("AutorizacionDatos: Return = "+resultBoolean);
			DtgWallLog.debug("End AutorizacionDatos");
			return 11;
		}
		catch (Exception e){
			DtgWallLog.trace("AutorizacionDatos: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in AutorizacionDatos");
			DtgJamLog.error("Wall Error", e);
			return 11;
		}				
	}


	/**
	 * Waits up to the menu timeout for a key on the consultation screen and routes by key: F4
	 * confirms, F1 edits phones (4), F2 edits email (14), and any other result, such as F8 or a
	 * timeout string, goes to the direct-campaign check (12).
	 */
	protected int Esperar_Tecla10() {
		try{
			DtgWallLog.debug("Begin Esperar Tecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			resultString = Peripheral.Screen.waitAction();
			// Records the kind of operation before routing: F4 means confirmation ("C") and F8,
			// F1, F2 mean update ("A"); any other key leaves indicadorOp and Global.Operacion as
			// they were.
			if(resultString.equals("F4")){
				Trans_ActualizacionDatos.indicadorOp="C";
				Global.Operacion = "Confirmación de datos";
				}
			else if(resultString.equals("F8")||resultString.equals("F1")||resultString.equals("F2")||resultInt==2){
				Trans_ActualizacionDatos.indicadorOp="A";
				Global.Operacion = "Actualización de datos";
			}
			log.debug("Opción seleccionada: "+Trans_ActualizacionDatos.indicadorOp);
			// Both halves need F4 and an indicator other than "N", so F4 with "S" or blank goes to
			// authorization (6), while F4 with "N" goes to the permission screen (9) first.
			if((resultString.equals("F4") && Host_Recepcion.IndicadorPermiso.equals("S"))||(resultString.equals("F4") && !Host_Recepcion.IndicadorPermiso.equals("N"))){
				DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
			DtgWallLog.debug("End Esperar Tecla");
			return 6;
		
		}
			else if(resultString.equals("F4") && Host_Recepcion.IndicadorPermiso.equals("N")) {
				DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
				DtgWallLog.debug("End Esperar Tecla");
				return 9;
			}
			else if(resultString.equals("F1")) {
				DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
				DtgWallLog.debug("End Esperar Tecla");
				return 4;
			}
			else if(resultString.equals("F2")) {
				DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
				DtgWallLog.debug("End Esperar Tecla");
				return 14;
			}
			DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
			DtgWallLog.debug("End Esperar Tecla");
			return 12;
		}
		catch (Exception e){
			DtgWallLog.trace("Esperar Tecla: Return = "+resultString);		
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			return 12;
		}				
	}


	/**
	 * Reads the answer on the permission screen and always goes on to authorization (6), whatever
	 * key or timeout arrives.
	 */
	protected int Esperar_Tecla011() {
		try{
			DtgWallLog.debug("Begin Esperar Tecla0");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			resultString = Peripheral.Screen.waitAction();
			// F8 grants permission (S in the first field, blank in the second) and adds "y
			// Autorización" to the operation name, for example "Confirmación de datos" becomes
			// "Confirmación y Autorización de datos"; F4 refuses (blank and N); any other key
			// leaves both fields unchanged.
			if(resultString.equals("F8")){
				Trans_ActualizacionDatos.indicadorAutOp="S";
				Trans_ActualizacionDatos.indicadorAutOpN=" ";
				if(Global.Operacion.equals("Confirmación de datos")){
					Global.Operacion = "Confirmación y Autorización de datos";
				}
				else if(Global.Operacion.equals("Actualización de datos")){
					Global.Operacion = "Actualización y Autorización de datos";
				}
			}
			else if(resultString.equals("F4")){
				Trans_ActualizacionDatos.indicadorAutOp=" ";
				Trans_ActualizacionDatos.indicadorAutOpN="N";
			}
			log.debug("Opcion seleccionada de autorizacion(campoS): "+Trans_ActualizacionDatos.indicadorAutOp);
			log.debug("Opcion seleccionada de autorizacion(campoN): "+Trans_ActualizacionDatos.indicadorAutOpN);
			DtgWallLog.trace("Esperar Tecla0: Return = "+resultString);		
			DtgWallLog.debug("End Esperar Tecla0");
			return 6;
		}
		catch (Exception e){
			DtgWallLog.trace("Esperar Tecla0: Return = "+resultString);		
			DtgWallLog.debug("Exception in Esperar Tecla0");
			DtgJamLog.error("Wall Error", e);
			return 6;
		}				
	}


	/**
	 * Decides where a run goes when no known key was chosen: with a direct campaign pending it
	 * ends with result 1 (13), otherwise it shows the cancellation screen (2) and ends with result
	 * 0.
	 */
	protected int Campaña_Directa_12() {
		try{
			DtgWallLog.debug("Begin Campaña Directa?");
			
			resultBoolean= Trans_PublicidadInteractiva.campaniaDirecta;
		
				if(resultBoolean){
					DtgWallLog.trace("Campaña Directa?: Return = "+resultBoolean);		
					DtgWallLog.debug("End Campaña Directa?");
					return 13;
				}
				else{
					DtgWallLog.trace("Campaña Directa?: Return = "+resultBoolean);		
					DtgWallLog.debug("End Campaña Directa?");
					return 2;
				}
		
		}
		catch (Exception e){
			DtgWallLog.trace("Campaña Directa?: Return = "+resultBoolean);		
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", e);
			return 2;
		}				
	}


	/**
	 * Ends with result 1, reached from the direct-campaign check and from the phone step's code 1.
	 */
	protected int Fin_113() {
		try{
			DtgWallLog.debug("Begin Fin 1");
			
			log.debug("Fin Menu");
			wallResult=1;
			
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}				
	}


	/**
	 * Asks for an email of up to 50 characters of type "C" on the on-screen keyboard, titled with
	 * a text from the string table in the current language.
	 */
	protected int Pedir_correo14() {
		try{
			DtgWallLog.debug("Begin Pedir correo");
			
			String TituloIngresoCorreo = JamStringTable.getText("ActDatos_Tactil_IngresaCorreo",JamApplGlobal.Language);
			int Longitud = 50;
			String TipoDato = "C";
			
			DtgWallLog.trace("Pedir correo: Parameter 1 = "+TituloIngresoCorreo); 
			DtgWallLog.trace("Pedir correo: Parameter 2 = "+Longitud); 
			DtgWallLog.trace("Pedir correo: Parameter 3 = "+TipoDato); 
			resultInt = WallManejo_Teclado.execute(TituloIngresoCorreo,Longitud,TipoDato);
			
			// The email is saved to both the transaction and the host send area only when the
			// keyboard returns 2 and the entered field is not empty, so a blank entry with code 2
			// still moves on to confirmation without changing the stored email.
			if(!Global.Campo.equals("")){
				if(resultInt==2){
				Trans_ActualizacionDatos.correoEditar = Global.Campo;
				Host_Envio.CorreoActualizado=Trans_ActualizacionDatos.correoEditar;
				}
			}
			// Code 1 returns to the consultation screen (8), 2 goes to confirmation (15), and any
			// other code or an exception ends with Fin_05 (5).
			if(resultInt==1){
				DtgWallLog.trace("Pedir correo: Return = "+resultInt);
				DtgWallLog.debug("End Pedir correo");
				return 8;
			}
			else if(resultInt==2){
				DtgWallLog.trace("Pedir correo: Return = "+resultInt);
				DtgWallLog.debug("End Pedir correo");
				return 15;
			}
			else {
				DtgWallLog.trace("Pedir correo: Return = "+resultInt);
				DtgWallLog.debug("End Pedir correo");
				return 5;
			}
		}
		catch (Exception e){
			DtgWallLog.trace("Pedir correo: Return = "+resultInt);
			DtgWallLog.debug("Exception in Pedir correo");
			DtgJamLog.error("Wall Error", e);
			return 5;
		}				
	}


	/**
	 * Shows the email confirmation screen and routes by key: F4 ends with result 1 and chaining
	 * set (16), F8 or ENTER goes to the permission check (18), and anything else, including a
	 * timeout, cancels (17).
	 */
	protected int Confirmación15() {
		try{
			DtgWallLog.debug("Begin Confirmación");
			
			pantalla = "Cliente_ActDatos_Correo_Confirmacion1";			
			Peripheral.Screen.show();
			// Clears the phone flag so later steps treat this run as an email update;
			// Pedir_Telefonos4 sets it back to true only on its own code 2.
			Trans_ActualizacionDatos.esTelefonos = false;
			log.debug(pantalla);
			DtgWallLog.trace("Confirmación: Parameter 1 = "+pantalla); 
			DtgWallLog.trace("Confirmación: Parameter 2 = "+TimeOuts.PantallaMenu); 
			resultString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla,TimeOuts.PantallaMenu);
			if(resultString.equals("TIMEOUT")) pantalla = "Cliente_Cancelada_TimeOut";
			if(resultString.equals("F4")) Global.Encadenar = true;
					log.debug("Host_Recepcion.IndicadorPermiso: "+Host_Recepcion.IndicadorPermiso);
					log.debug("ReturnString: "+resultString);
					log.debug("Trans_ActualizacionDatos.esTelefonos: "+Trans_ActualizacionDatos.esTelefonos);
					if(resultString.equals("F4")){
							DtgWallLog.trace("Confirmación: Return = "+resultString);
							DtgWallLog.debug("End Confirmación");
							return 16;
					}
					else if(resultString.matches("F8|ENTER")){
							DtgWallLog.trace("Confirmación: Return = "+resultString);
							DtgWallLog.debug("End Confirmación");
							return 18;
					}
					else{
							DtgWallLog.trace("Confirmación: Return = "+resultString);
							DtgWallLog.debug("End Confirmación");
							return 17;
				}
			
		}
		catch (Exception e){
			DtgWallLog.trace("Confirmación: Return = "+resultString);
			DtgWallLog.debug("Exception in Confirmación");
			DtgJamLog.error("Wall Error", e);
			return 17;
		}				
	}


	/**
	 * Ends with result 1 after the customer presses F4 on the email confirmation screen.
	 */
	protected int Fin_116() {
		try{
			DtgWallLog.debug("Begin Fin 1");
			
			log.debug("Fin Menu");
			wallResult=1;
			
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}				
	}


	/**
	 * Same cancellation screen as Op_Cancelada_Expulsa2 but continues to Fin_05 (5); both Fin
	 * steps end with result 0.
	 */
	protected int Op_Cancelada_Expulsa17() {
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara); 
					DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo); 
					DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario); 
				WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return 5;
		}
		catch (Exception e){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return 5;
		}				
	}


	/**
	 * After email confirmation, an indicator of "N" means the permission screen is shown first
	 * (9); any other value, or an exception, goes straight to authorization (6).
	 */
	protected int Mostrar_Autorizacion_18() {
		try{
			DtgWallLog.debug("Begin Mostrar Autorizacion?");
			
			resultBoolean = Host_Recepcion.IndicadorPermiso.equals("N");
			if(Host_Recepcion.IndicadorPermiso.equals("N")){
					
				DtgWallLog.trace("Mostrar Autorizacion?: Return = "+resultBoolean);		
				DtgWallLog.debug("End Mostrar Autorizacion?");
					return 9;
				
			}
			DtgWallLog.trace("Mostrar Autorizacion?: Return = "+resultBoolean);		
			DtgWallLog.debug("End Mostrar Autorizacion?");
			return 6;
		}
		catch (Exception e){
			DtgWallLog.trace("Mostrar Autorizacion?: Return = "+resultBoolean);		
			DtgWallLog.debug("Exception in Mostrar Autorizacion?");
			DtgJamLog.error("Wall Error", e);
			return 6;
		}				
	}



}
