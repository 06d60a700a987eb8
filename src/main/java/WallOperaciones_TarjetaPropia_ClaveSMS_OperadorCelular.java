/*
 * Drives a screen-and-key dialog in which the customer picks a mobile operator, enters a phone
 * number and, where allowed, a security mechanism, writing each accepted choice to the journal.
 * executeWallVoid runs a loop in which every step method returns the command number of the next
 * step. When a step returns -1 the loop ends, with ReturnWall holding the outcome: 0 finished, 1
 * go back, 2 cancelled, 3 main menu. Steps share instance fields such as pantalla, error and
 * seleccionOperador, and static state in Trans_ClaveSMS and Global, including the journal line
 * that each printing or cancel step consumes. Each step catches its own exceptions, logs them and
 * still returns a next command.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular implements JamWall {

	/**
	 * Shared logger for exceptions caught in any step; every catch block writes the stack trace
	 * here, while step tracing goes to DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger for the key and selection messages, kept apart from the step trace.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Copy of the last key read in the operator menu.
	 */
	String teclaPulsada = "";
	/**
	 * Cancel screen name passed to WallGeneral_OpCancelada_General. The key-wait steps set it on
	 * ESCAPE or TIMEOUT, and a failed host query sets it from the action-code table.
	 */
	String pantalla = "";
	/**
	 * Becomes true only after a successful affiliation query; Afiliacion13 needs it, among other
	 * conditions, to show the update screen instead of the affiliate screen.
	 */
	boolean mostrarPantallaActualizar = false;
	/**
	 * Stays -1 until the customer presses an operator key, which sets 1 to 4; while it is -1 the
	 * operator menu hides and disables the continue option.
	 */
	int seleccionOperador = -1;
	/**
	 * Set by Set_Datos7 when validation fails, so the next operator menu keeps its error widgets
	 * visible; Menu_Operador1 clears it after that one display.
	 */
	boolean error=false;
	/**
	 * Created in BeginBrick0 only when the device has a pin pad; otherwise it stays null.
	 */
	Eventos_PinPadListener pinPadListener=null;
	
	/**
	 * Command numbers dispatched by executeWallVoid; each step returns one of these, or -1 to
	 * stop, and the number at the end of each name equals its value.
	 */
	protected final static int  CMD_BEGINBRICK0=0;
	protected final static int  CMD_MENU_OPERADOR1=1;
	protected final static int  CMD_ESPERAR_TECLA22=2;
	protected final static int  CMD_FIN_OK3=3;
	protected final static int  CMD_FIN_NOK4=4;
	protected final static int  CMD_OP_CANCELADA5=5;
	protected final static int  CMD_IMP__OPERADOR6=6;
	protected final static int  CMD_SET_DATOS7=7;
	protected final static int  CMD_IMP__TELEFONO8=8;
	protected final static int  CMD_MENU_MECANISMO9=9;
	protected final static int  CMD_ESPERAR_TECLA10=10;
	protected final static int  CMD_IMP__MECANISMO11=11;
	protected final static int  CMD_SOLICITAR_CONSULTA12=12;
	protected final static int  CMD_AFILIACION13=13;
	protected final static int  CMD_ESPERAR_TECLA14=14;
	protected final static int  CMD_CAMPAÑA_DIRECTA_15=15;
	protected final static int  CMD_MNU_PPAL16=16;
	protected final static int  CMD_ES_AFILIACION_ORIGEN_O_CLAVE_SMS17=17;
	protected final static int  CMD_FIN_RETROCEDER18=18;
	protected final static int  CMD_CLAVE_SMS19=19;
	protected final static int  CMD_ES_SOLO_CLAVE_SMS_20=20;
	protected final static int  CMD_MNU_PPAL21=21;
	/**
	 * Scratch results of the latest step: Returnboolean for screen or branch results, ReturnString
	 * for the key read, ReturnWall for the outcome code handed back to the caller.
	 */
	boolean Returnboolean;
	String ReturnString;
	int ReturnWall;
	
	/**
	 * Trace logger named after this class, used for the begin, end and parameter lines of every
	 * step.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular");
	
	public WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular() {
		DtgWallLog.debug("Executing constructor.");
		
	}
	
	/**
	 * Runs a fresh dialog through execute and discards its outcome code.
	 */
	public void executeApplInit() {
		execute();
	}
	
	/**
	 * Builds a new instance on each call, so error, seleccionOperador and pantalla start from
	 * their defaults each run, while the static Trans_ClaveSMS and Global state is whatever
	 * earlier code left.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular wall = new WallOperaciones_TarjetaPropia_ClaveSMS_OperadorCelular();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.ReturnWall;
	}
	
	/**
	 * Runs the step loop starting at BeginBrick0. Example in mode "3", with an operator key and
	 * then ENTER: 0 → 17 → 1 → 2 → 1 → 2 → 7 → 6 → 8 → 19 → 11 → 3 → -1, ending with ReturnWall 0.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		Command=CMD_BEGINBRICK0;
		do {
			
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
					break;
				case CMD_MENU_OPERADOR1:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Operador");
					Command=Menu_Operador1();
					break;
				case CMD_ESPERAR_TECLA22:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla2");
					Command=Esperar_Tecla22();
					break;
				case CMD_FIN_OK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command=Fin_Ok3();
					break;
				case CMD_FIN_NOK4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command=Fin_Nok4();
					break;
				case CMD_OP_CANCELADA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command=Op_Cancelada5();
					break;
				case CMD_IMP__OPERADOR6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Operador");
					Command=Imp__Operador6();
					break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command=Set_Datos7();
					break;
				case CMD_IMP__TELEFONO8:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Telefono");
					Command=Imp__Telefono8();
					break;
				case CMD_MENU_MECANISMO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Mecanismo");
					Command=Menu_Mecanismo9();
					break;
				case CMD_ESPERAR_TECLA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command=Esperar_Tecla10();
					break;
				case CMD_IMP__MECANISMO11:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. mecanismo");
					Command=Imp__mecanismo11();
					break;
				case CMD_SOLICITAR_CONSULTA12:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
					Command=Solicitar_Consulta12();
					break;
				case CMD_AFILIACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Afiliacion");
					Command=Afiliacion13();
					break;
				case CMD_ESPERAR_TECLA14:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command=Esperar_Tecla14();
					break;
				case CMD_CAMPAÑA_DIRECTA_15:
					DtgWallLog.trace("executeWallVoid: Before Call : Campa\u00f1a Directa?");
					Command=Campaña_Directa_15();
					break;
				case CMD_MNU_PPAL16:
					DtgWallLog.trace("executeWallVoid: Before Call : Mnu Ppal");
					Command=Mnu_Ppal16();
					break;
				case CMD_ES_AFILIACION_ORIGEN_O_CLAVE_SMS17:
					DtgWallLog.trace("executeWallVoid: Before Call : Es Afiliacion Origen O Clave SMS");
					Command=Es_Afiliacion_Origen_O_Clave_SMS17();
					break;
				case CMD_FIN_RETROCEDER18:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
					Command=Fin_Retroceder18();
					break;
				case CMD_CLAVE_SMS19:
					DtgWallLog.trace("executeWallVoid: Before Call : Clave SMS");
					Command=Clave_SMS19();
					break;
				case CMD_ES_SOLO_CLAVE_SMS_20:
					DtgWallLog.trace("executeWallVoid: Before Call : Es solo clave SMS?");
					Command=Es_solo_clave_SMS_20();
					break;
				case CMD_MNU_PPAL21:
					DtgWallLog.trace("executeWallVoid: Before Call : Mnu Ppal");
					Command=Mnu_Ppal21();
					break;	
			}
		} while (Command != -1);
		// Every -1 comes from one of the end steps, and each of them sets ReturnWall before
		// returning.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (ReturnWall);
	}
	
	protected int BeginBrick0() {
		
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Clears any phone number left from an earlier run, so Set_Datos7 sees an empty number
			// unless one is filled in during this run.
			Trans_ClaveSMS.numTelefono="";				
			//Se Activa la clase listener para el pinpad
			if(Peripheral.HasPinPad)
				pinPadListener= new Eventos_PinPadListener();
			
	    	 // Keeps the affiliate screen, not the update screen, unless a host query succeeds in
	    	 // this run.
	    	 mostrarPantallaActualizar=false;
			DtgWallLog.debug("End BeginBrick");
			// Both the normal path and the exception path go to the entry decision at step 17.
			return CMD_ES_AFILIACION_ORIGEN_O_CLAVE_SMS17;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ES_AFILIACION_ORIGEN_O_CLAVE_SMS17;
		}
		
	}
	
	/**
	 * Loads the operator form without showing it, adjusts its widgets to the current state, then
	 * shows it once and hands off to the key wait.
	 */
	protected int Menu_Operador1() {
		
		try {
			DtgWallLog.debug("Begin Menu Operador");
			// Records step 1 in Trans_ClaveSMS.paso for any code that reads the transaction's
			// progress.
			Trans_ClaveSMS.paso = 1;
			DtgWallLog.trace("Menu Operador: Parameter 1 = " + "Cliente_ClaveSMS_Datos");
			Returnboolean=Peripheral.Screen.maskWithoutShow("Cliente_ClaveSMS_Datos");
			
			// Re-marks the previously chosen operator's radio button on every redraw; each
			// two-letter code maps to one button, and an unknown code marks none.
			if(!Trans_ClaveSMS.operador.equals(""))
			{
				if(Trans_ClaveSMS.operador.equals("TF"))
					Peripheral.Screen.executeCommand("RbMovistar", "SetImageName", "IC_I_RadioButon_Activado.png");
				else if(Trans_ClaveSMS.operador.equals("CL"))
					Peripheral.Screen.executeCommand("RbClaro", "SetImageName", "IC_I_RadioButon_Activado.png");
				else if(Trans_ClaveSMS.operador.equals("NX"))
					Peripheral.Screen.executeCommand("RbEntel", "SetImageName", "IC_I_RadioButon_Activado.png");
				else if(Trans_ClaveSMS.operador.equals("BI"))
					Peripheral.Screen.executeCommand("RbBitel", "SetImageName", "IC_I_RadioButon_Activado.png");
			}
			
			// Under origin affiliation the back control is relabelled as cancel and the separate
			// cancel box is hidden, matching Esperar_Tecla22, where F4 does not go back in this
			// mode.
			if(Trans_ClaveSMS.afiliacionOrigen == true){
				Peripheral.Screen.executeCommand("IconoVolver",	"SetImageName",	"IC_B_CancelarNuevo.png");
				Peripheral.Screen.executeCommand("TextoVolver", "SetText", JamStringTable.getText("Boton_Cancelar",	JamApplGlobal.Language));
				Peripheral.Screen.executeCommand("CajaCancelar", "Hide", null);
			}
			
			// When this configuration flag is "0", the fourth operator's widgets are hidden and F6
			// is disabled, so that operator cannot be selected.
			if(Global.HabilitarClaveSMSBitel.equals("0")){
				Peripheral.Screen.executeCommand("IconoBitel", "Hide", null);
				Peripheral.Screen.executeCommand("TextoBitel", "Hide", null);
				Peripheral.Screen.executeCommand("BotonBitel", "Hide", null);
				Peripheral.Screen.executeCommand("CheckBitel", "Hide", null);
				Peripheral.Screen.disableKeys("F6");
			}
			
			// On touch screens the operator icons are hidden and the buttons remain.
			if(Global.Tactil) {
				Peripheral.Screen.executeCommand("IconoMovistar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoClaro", "Hide", null);
				Peripheral.Screen.executeCommand("IconoEntel", "Hide", null);
				Peripheral.Screen.executeCommand("IconoBitel", "Hide", null);
			}
			
			// Continue stays hidden, with F8 disabled, until an operator key has set
			// seleccionOperador.
			if(seleccionOperador == -1){
				Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
				Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);
				Peripheral.Screen.disableKeys("F8");
			}

			// The error widgets stay visible for exactly one redraw after a failed validation;
			// clearing the flag means the next redraw hides them unless validation fails again.
			if (!error) {
				Peripheral.Screen.executeCommand("IconoError",	"Hide", null);
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
			} else {
				error = false;
			}
			
			// All widget changes are made on the unshown mask and displayed together here.
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Menu Operador: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Operador");
			return CMD_ESPERAR_TECLA22;
		} catch (Exception ex) {
			DtgWallLog.trace("Menu Operador: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Operador");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ESPERAR_TECLA22;
		}
		
	}
	
	/**
	 * Waits for one action within the menu timeout. Operator keys store the code and redraw, ENTER
	 * or F8 validates, F4 goes to the back check, and anything else cancels.
	 */
	protected int Esperar_Tecla22() {
		
		try {
			DtgWallLog.debug("Begin Esperar Tecla2");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString=Peripheral.Screen.waitAction();

			log.debug("Tecla pulsada en men\u00fa de operador: "+ReturnString);

			teclaPulsada = ReturnString;
			
			// Key mapping: F1 → 1/TF, F2 → 2/NX, F5 → 3/CL, F6 → 4/BI. Pressing another operator
			// key overwrites the earlier choice.
			if(ReturnString.equals("F1")){
				seleccionOperador = 1;
				Trans_ClaveSMS.operador = "TF";
			}
			else if(ReturnString.equals("F2")){
				seleccionOperador = 2;
				Trans_ClaveSMS.operador = "NX";
			}			
			else if(ReturnString.equals("F5")){
				seleccionOperador = 3;
				Trans_ClaveSMS.operador = "CL";
			}
			else if(ReturnString.equals("F6")){
				seleccionOperador = 4;
				Trans_ClaveSMS.operador = "BI";
			}
			
			log.debug("Operador Seleccionado: "+Trans_ClaveSMS.operador);
			
			// Only ESCAPE and TIMEOUT set the cancel screen and journal text here; both then reach
			// the final else and go to Op_Cancelada5.
			if (ReturnString.equals("ESCAPE")) {
				pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
			}			
			else if (ReturnString.equals("TIMEOUT")) {
				pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
			
			if (ReturnString.equals("ENTER") || ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla2: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_SET_DATOS7;
			} else if(ReturnString.equals("F4") && !Trans_ClaveSMS.afiliacionOrigen){
				DtgWallLog.trace("Esperar Tecla2: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_ES_SOLO_CLAVE_SMS_20;
			} else if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F5") || ReturnString.equals("F6")) {
				DtgWallLog.trace("Esperar Tecla2: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_MENU_OPERADOR1;
			} else{
				DtgWallLog.trace("Esperar Tecla2: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_OP_CANCELADA5;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla2: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla2");
			DtgJamLog.error("Wall Error", ex);
			// Any exception while waiting is treated as a cancellation.
			return CMD_OP_CANCELADA5;
		}
		
	}
	
	/**
	 * Successful end with outcome 0.
	 */
	protected int Fin_Ok3() {
		
		try {
			DtgWallLog.debug("Begin Fin Ok");
			ReturnWall = 0;
			
			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
		
	}
	
	/**
	 * Cancelled end with outcome 2; it is reached only after Op_Cancelada5 has shown the cancel
	 * screen.
	 */
	protected int Fin_Nok4() {
		
		try {
			DtgWallLog.debug("Begin Fin Nok");
			ReturnWall = 2;
			//fin de operacion cancelada

			DtgWallLog.debug("End Fin Nok");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
		
	}
	
	/**
	 * Shows the cancel screen and writes the journal entry from pantalla and Global.LineaADiario
	 * as set by the step that chose to cancel; it continues to Fin_Nok4 even if the call throws.
	 */
	protected int Op_Cancelada5() {
		
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_NOK4;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_NOK4;
		}
		
	}
	
	/**
	 * Writes the operator code to the journal through the shared Global.LineaADiario, which must
	 * be set before the print call; for example, operator "CL" gives the line "OPERADOR: CL".
	 */
	protected int Imp__Operador6() {
		
		try {
			DtgWallLog.debug("Begin Imp. Operador");
			Global.LineaADiario = "OPERADOR: " + Trans_ClaveSMS.operador;
			DtgWallLog.trace("Imp. Operador: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Operador");
			return CMD_IMP__TELEFONO8;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Operador");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMP__TELEFONO8;
		}
		
	}
	
	/**
	 * Validates the phone and then the operator. The first failing check puts its message in
	 * Global.LineaAPantalla and sets error; success goes on to journaling, failure redraws the
	 * operator menu.
	 */
	protected int Set_Datos7() {
		
		try {
			DtgWallLog.debug("Begin Set Datos");
			Returnboolean = true;
			boolean validarCelular = false;
			
			// Checks run in this order: empty, 8 characters or fewer, then rejection by
			// Util_Translator.ValidarTelefono. Example: "98765432" has 8 characters and gets the
			// incomplete message without calling the validator, while a 9-character number is
			// passed to it.
			if(Trans_ClaveSMS.numTelefono.equals("")){
				Returnboolean = false;
				Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_NumeroVacio",JamApplGlobal.Language)+"\t";
				error=true;
			}
			else if(!Trans_ClaveSMS.numTelefono.equals("") )
			{
				if(Trans_ClaveSMS.numTelefono.length()<=8){
					Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_NumeroIncompleto",JamApplGlobal.Language)+" ";
					Returnboolean = false;
					error=true;
				}
				else{
					validarCelular = Util_Translator.ValidarTelefono(Trans_ClaveSMS.numTelefono);
					if(!validarCelular){
						Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_NumeroNoValido",JamApplGlobal.Language)+" ";
						Returnboolean = false;
						error=true;
					}
				}
			}
			// The operator is checked only when the number passed, so each attempt produces at
			// most one message.
			if(Returnboolean && Trans_ClaveSMS.operador.equals("")){
				Returnboolean = false;
				Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_SeleccionaOperador",JamApplGlobal.Language)+"\t";
				error=true;
			}
			
			if (Returnboolean) {
				DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Datos");
				return CMD_IMP__OPERADOR6;
			} else {
				DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Datos");
				return CMD_MENU_OPERADOR1;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ex);
			return CMD_MENU_OPERADOR1;
		}
		
	}
	
	/**
	 * Journals the phone through Util_Translator.enmascararTelefono(0, 6, …) rather than as the
	 * raw number, then moves on to the mechanism decision.
	 */
	protected int Imp__Telefono8() {
		
		try {
			DtgWallLog.debug("Begin Imp. Telefono");
			Global.LineaADiario = "TELEFONO: " + Util_Translator.enmascararTelefono(0, 6, Trans_ClaveSMS.numTelefono);
			DtgWallLog.trace("Imp. Telefono: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Telefono");
			return CMD_CLAVE_SMS19;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Telefono");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CLAVE_SMS19;
		}
		
	}
	
	/**
	 * Builds the mechanism form. HabilitarAfiliacionToken "1" keeps both options, "2" hides the
	 * option bound to F5, and any other value hides the one bound to F1. Mode "3" never reaches
	 * this menu, because Clave_SMS19 skips it.
	 */
	protected int Menu_Mecanismo9() {
		
		try {
			DtgWallLog.debug("Begin Menu Mecanismo");
			DtgWallLog.trace("Menu Mecanismo: Parameter 1 = " + "Cliente_ClaveSMS_Mecanismo");
			Returnboolean=Peripheral.Screen.maskWithoutShow("Cliente_ClaveSMS_Mecanismo");

			if(!Global.HabilitarAfiliacionToken.equals("1")){
				if(Global.HabilitarAfiliacionToken.equals("2")){
					Peripheral.Screen.executeCommand("BotonCelularSeguro", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCelularSeguro", "Hide", null);
					Peripheral.Screen.executeCommand("IconoCelularSeguro", "Hide", null);
					Peripheral.Screen.executeCommand("ImagenCelularSeguro", "Hide", null);
					Peripheral.Screen.executeCommand("DescripcionCelularSeguro", "Hide", null);
					Peripheral.Screen.disableKeys("F5");
				}
				else{
					Peripheral.Screen.executeCommand("BotonSmartToken", "Hide", null);
					Peripheral.Screen.executeCommand("TextoSmartToken", "Hide", null);
					Peripheral.Screen.executeCommand("IconoSmartToken", "Hide", null);
					Peripheral.Screen.executeCommand("ImagenSmartToken", "Hide", null);
					Peripheral.Screen.executeCommand("DescripcionSmartToken", "Hide", null);
					Peripheral.Screen.disableKeys("F1");
				}
			}
			
			// On touch screens the mechanism icons are hidden and the buttons remain.
			if(Global.Tactil)
			{
				Peripheral.Screen.executeCommand("IconoSmartToken", "Hide", null);
				Peripheral.Screen.executeCommand("IconoCelularSeguro", "Hide", null);
			}
			
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Menu Mecanismo: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Mecanismo");
			return CMD_ESPERAR_TECLA10;
		} catch (Exception ex) {
			DtgWallLog.trace("Menu Mecanismo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Mecanismo");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ESPERAR_TECLA10;
		}
		
	}
	
	/**
	 * Reads the mechanism key. F1 sets servicioAfiliacion "4" and F5 sets "1", each with its
	 * localized label in tipoOperacion; F4 leaves for the main menu, and other keys cancel.
	 */
	protected int Esperar_Tecla10() {
		
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString=Peripheral.Screen.waitAction();
			
			log.debug("Tecla pulsada en men\u00fa de mecanismo: "+ReturnString);
			
			if(ReturnString.equals("F1")){
				Trans_ClaveSMS.servicioAfiliacion = "4";
				Trans_ClaveSMS.tipoOperacion = JamStringTable.getText("Tecla_SmartToken",JamApplGlobal.Language);
			}
			
			if(ReturnString.equals("F5")){
				Trans_ClaveSMS.servicioAfiliacion = "1";
				Trans_ClaveSMS.tipoOperacion = JamStringTable.getText("Tecla_ClaveSMS",JamApplGlobal.Language);
			}
			
			// The ESCAPE and TIMEOUT journal texts reuse the operator-selection wording.
			if (ReturnString.equals("ESCAPE")) {
				pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
			}				
			else if (ReturnString.equals("TIMEOUT")) {
				pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
			
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MNU_PPAL21;
			} else if (ReturnString.matches("F1|F5")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_IMP__MECANISMO11;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA5;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA5;
		}
		
	}
	
	/**
	 * Journals the chosen service code, for example "MECANISMO DE SEGURIDAD: 4" after F1, then
	 * finishes with outcome 0.
	 */
	protected int Imp__mecanismo11() {
		
		try {
			DtgWallLog.debug("Begin Imp. mecanismo");
			Global.LineaADiario = "MECANISMO DE SEGURIDAD: " + Trans_ClaveSMS.servicioAfiliacion;
			DtgWallLog.trace("Imp. mecanismo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. mecanismo");
			return CMD_FIN_OK3;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. mecanismo");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_OK3;
		}
		
	}
	
	/**
	 * Fills the request through Host_Envio, then sends and waits up to TimeOuts.RecepcionGeneral.
	 * On success it prepares the commission and allows the update screen; on failure it copies the
	 * action-code texts into the screen line, the cancel screen and the journal line.
	 */
	protected int Solicitar_Consulta12() {
		
		try {
			DtgWallLog.debug("Begin Solicitar Consulta");
			Host_Envio.setDatosConsultaAfiliacion();
			
			DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Consulta afiliacion Retorna : "+Returnboolean);
			
			if(Returnboolean){
				Global.prepararComision();					
				mostrarPantallaActualizar=true;
			}
			else {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla=ISO8583_CodigosAccion.LiteralPantalla;
				pantalla=ISO8583_CodigosAccion.PantallaPropia;
				Global.LineaADiario=ISO8583_CodigosAccion.LiteralDiario;
			}
			
			// A failure with action code "9999" still goes to the affiliation screen. Any other
			// failure checks for a direct campaign, which either ends at the main menu or cancels
			// with the texts just loaded.
			if (Returnboolean || ISO8583_Transacciones.B39_ActionCode.equals("9999") ) {
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return CMD_AFILIACION13;
			} else {
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return CMD_CAMPAÑA_DIRECTA_15;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CAMPAÑA_DIRECTA_15;
		}
		
	}
	
	/**
	 * Chooses between the update and affiliate screens, sets the message from the service the host
	 * reports, shows the screen and then waits for a key.
	 */
	protected int Afiliacion13() {
		
		try {
			DtgWallLog.debug("Begin Afiliacion");
			// This local variable shadows the field, so the cancel screen name stored in the field
			// is left unchanged here.
			String pantalla="";
				 
			// The update screen needs all four conditions: a successful query in this run,
			// consultation enabled ("1"), host flag "A" and a non-empty phone from the host. When
			// step 17 routes here with consultation "0", mostrarPantallaActualizar is false, so
			// the affiliate screen is used.
			if (mostrarPantallaActualizar && Global.HabilitarConsultaAfiliacion.equals("1") && Host_Recepcion.Afiliado.equals("A") && ! Host_Recepcion.NumTelefono.equals(""))
				pantalla="Cliente_ClaveSMS_Actualizar";
			else 
				pantalla="Cliente_ClaveSMS_Afiliar";
			
			
			// Services "1" and "4" get their own messages; any other value, including empty, gets
			// the generic one.
			if(Host_Recepcion.ServicioAfiliado.equals("1"))
				Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_CelularAfiliado",JamApplGlobal.Language);
			else if(Host_Recepcion.ServicioAfiliado.equals("4"))
				Global.LineaAPantalla=JamStringTable.getText("SmartToken_CelularAfiliado",JamApplGlobal.Language);
			else
				Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_CelularAfiliado_Otro",JamApplGlobal.Language);
				
			DtgWallLog.trace("Afiliacion: Parameter 1 = " + pantalla);
			Returnboolean=Peripheral.Screen.maskWithoutShow(pantalla);
			
			// Outside origin affiliation the cancel control becomes a back control, paired with F4
			// → Fin_Retroceder18 in Esperar_Tecla14.
			if(!Trans_ClaveSMS.afiliacionOrigen){
				Peripheral.Screen.executeCommand("IconoCancelar", "SetImageName", "IC_B_FlechaIzquierdaNuevo.png");
				Peripheral.Screen.executeCommand("TextoCancelar", "SetText", JamStringTable.getText("Boton_Volver", JamApplGlobal.Language));
			}
			
			Peripheral.Screen.show();
			DtgWallLog.trace("Afiliacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Afiliacion");
			return CMD_ESPERAR_TECLA14;
		} catch (Exception ex) {
			DtgWallLog.trace("Afiliacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Afiliacion");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ESPERAR_TECLA14;
		}
		
	}
	
	/**
	 * F8 goes on to the operator menu, F4 ends with outcome 1, and anything else, including ESCAPE
	 * and TIMEOUT, cancels.
	 */
	protected int Esperar_Tecla14() {
		
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString=Peripheral.Screen.waitAction();

			log.debug("Tecla Pulsada en pantalla de afiliacion/ actualizacion Clave SMS-Smart Token: "+ReturnString);
			
			if (ReturnString.equals("ESCAPE")) {
				pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
			
			if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MENU_OPERADOR1;
			} else if(ReturnString.equals("F4")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_RETROCEDER18;
			}else{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA5;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA5;
		}
		
	}
	
	/**
	 * Reads Trans_PublicidadInteractiva.campaniaDirecta: true ends at the main menu with outcome
	 * 3, false cancels.
	 */
	protected int Campaña_Directa_15() {
		
		try {
			DtgWallLog.debug("Begin Campa\u00f1a Directa?");			
			Returnboolean=Trans_PublicidadInteractiva.campaniaDirecta;
			
			if (Returnboolean) {
				DtgWallLog.trace("Campa\u00f1a Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campa\u00f1a Directa?");
				return CMD_MNU_PPAL16;
			} else {
				DtgWallLog.trace("Campa\u00f1a Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campa\u00f1a Directa?");
				return CMD_OP_CANCELADA5;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Campa\u00f1a Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campa\u00f1a Directa?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA5;
		}
		
	}
	
	/**
	 * Main-menu end with outcome 3, reached after a failed query when a direct campaign is active.
	 */
	protected int Mnu_Ppal16() {
		
		try {
			DtgWallLog.debug("Begin Mnu Ppal");
			ReturnWall = 3;
			DtgWallLog.debug("End Mnu Ppal");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Mnu Ppal");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
		
	}
	
	/**
	 * Entry decision. Origin affiliation or mode "3" go straight to the operator menu; otherwise,
	 * consultation "0" skips the host and shows the affiliation screen, and any other value
	 * queries the host first. An exception also leads to the query.
	 */
	protected int Es_Afiliacion_Origen_O_Clave_SMS17() {
		
		try {
			DtgWallLog.debug("Begin Es Afiliacion Origen O Clave SMS");
			Returnboolean= Trans_ClaveSMS.afiliacionOrigen || Global.HabilitarAfiliacionToken.equals("3");
			
			log.debug("Es Afiliacion en origen: "+Trans_ClaveSMS.afiliacionOrigen+" - Afiliacion Tipo [Clave SMS(3)]: "+Global.HabilitarAfiliacionToken);
			
			if (Returnboolean) {
				DtgWallLog.trace("Es Afiliacion Origen O Clave SMS: Return = " + Returnboolean);
				DtgWallLog.debug("End Es Afiliacion Origen O Clave SMS");
				return CMD_MENU_OPERADOR1;
			} else if(!Returnboolean && Global.HabilitarConsultaAfiliacion.equals("0")){
				DtgWallLog.trace("Es Afiliacion Origen O Clave SMS: Return = " + Returnboolean);
				DtgWallLog.debug("End Es Afiliacion Origen O Clave SMS");
				return CMD_AFILIACION13;
			} else {
				DtgWallLog.trace("Es Afiliacion Origen O Clave SMS: Return = " + Returnboolean);
				DtgWallLog.debug("End Es Afiliacion Origen O Clave SMS");
				return CMD_SOLICITAR_CONSULTA12;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Es Afiliacion Origen O Clave SMS: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Es Afiliacion Origen O Clave SMS");
			DtgJamLog.error("Wall Error", ex);
			return CMD_SOLICITAR_CONSULTA12;
		}
		
	}
	
	/**
	 * Back end with outcome 1, reached from F4 on the affiliation screen or from step 20 in mode
	 * "3".
	 */
	protected int Fin_Retroceder18() {
		
		try {
			DtgWallLog.debug("Begin Fin Retroceder");
			ReturnWall = 1;
			DtgWallLog.debug("End Fin Retroceder");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Retroceder");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
		
	}
	
	/**
	 * In mode "3" the SMS key is the only mechanism, so service "1" and its label are set without
	 * asking; in other modes the mechanism menu lets the customer choose.
	 */
	protected int Clave_SMS19() {
		
		try {
			DtgWallLog.debug("Begin Clave SMS");
			
			Returnboolean = Global.HabilitarAfiliacionToken.equals("3");
			
			if(Returnboolean){
				Trans_ClaveSMS.servicioAfiliacion = "1";
				Trans_ClaveSMS.tipoOperacion = JamStringTable.getText("Tecla_ClaveSMS",JamApplGlobal.Language);
			}
			
			if (Returnboolean) {
				DtgWallLog.trace("Clave SMS: Return = " + Returnboolean);
				DtgWallLog.debug("End Clave SMS");
				return CMD_IMP__MECANISMO11;
			} else {
				DtgWallLog.trace("Clave SMS: Return = " + Returnboolean);
				DtgWallLog.debug("End Clave SMS");
				return CMD_MENU_MECANISMO9;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Clave SMS: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Clave SMS");
			DtgJamLog.error("Wall Error", ex);
			return CMD_MENU_MECANISMO9;
		}
		
	}
	
	/**
	 * Reached after F4 in the operator menu: mode "3" returns to the caller with outcome 1, and
	 * other modes go back to the affiliation screen, as does an exception.
	 */
	protected int Es_solo_clave_SMS_20() {
		
		try {
			DtgWallLog.debug("Begin Es solo clave SMS?");
			
			Returnboolean = Global.HabilitarAfiliacionToken.equals("3");
			
			if (Returnboolean) {
				DtgWallLog.trace("Es solo clave SMS?: Return = " + Returnboolean);
				DtgWallLog.debug("End Es solo clave SMS?");
				return CMD_FIN_RETROCEDER18;
			} else {
				DtgWallLog.trace("Es solo clave SMS?: Return = " + Returnboolean);
				DtgWallLog.debug("End Es solo clave SMS?");
				return CMD_AFILIACION13;
			}
			
		} catch (Exception ex) {
			DtgWallLog.trace("Es solo clave SMS?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Es solo clave SMS?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_AFILIACION13;
		}
		
	}
	
	/**
	 * Main-menu exit reached from F4 in the mechanism menu, logged at info level; it gives outcome
	 * 3, like Mnu_Ppal16.
	 */
	protected int Mnu_Ppal21() {
		
		try {
			DtgWallLog.debug("Begin Mnu Ppal");
			log.info("Salida a menu principal");
			ReturnWall = 3;
			DtgWallLog.debug("End Mnu Ppal");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Mnu Ppal");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
		
	}

} // End of class
