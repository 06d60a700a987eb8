/*
 * Runs the own-card main menu as a state machine: each node method returns the code of the next
 * node, and executeWallVoid keeps dispatching on that code until a node returns -1. The path
 * starts with an out-of-hours deposit check, may write a journal line, shows available notes, and
 * then builds the menu and waits for a key. The key leads to a reflective transaction, a fixed set
 * of sub-walls, an interactive campaign or an expiry notice, and from there back to the menu or to
 * an OK/NOK end. Nodes share state through instance fields: ReturnString holds the key, Pantalla,
 * timeout and Global.LineaADiario feed the expiry node, and ReturnWall carries the final result
 * back to execute.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_Dinamico implements JamWall {
	/**
	 * Receives the exception from every node's catch block at error level, separate from the
	 * per-wall trace logger below.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name handed to Operación_Expirar11; only Esperar_Tecla3 assigns it (on ESCAPE or
	 * TIMEOUT), so for other keys it keeps its previous value, initially empty.
	 */
	String Pantalla = "";
	/**
	 * Display time passed to Operación_Expirar11; starts as TimeOuts.PantallaInfo and is changed
	 * only by the ESCAPE and the flag-"1" TIMEOUT paths in Esperar_Tecla3.
	 */
	int timeout = TimeOuts.PantallaInfo;
    /**
     * Node codes: every node returns one of these or -1, and each value matches one case in
     * executeWallVoid.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_OK1 = 1;
    protected static final int CMD_MENU_PPAL2 = 2;
    protected static final int CMD_ESPERAR_TECLA3 = 3;
    protected static final int CMD_TRANSACCION4 = 4;
    protected static final int CMD_FIN_NOK5 = 5;
    protected static final int CMD_BILLETES_DISPONIBLES6 = 6;
    protected static final int CMD_IMP__DIARIO7 = 7;
    protected static final int CMD_DEPOSITO_FUERA_HORARIO_8 = 8;
    protected static final int CMD_TRANSACCIONCORONITA9 = 9;
    protected static final int CMD_CAMPAÑAINTERACTIVA10 = 10;
    protected static final int CMD_OPERACIÓN_EXPIRAR11 = 11;
	/**
	 * Scratch results shared between nodes; ReturnString in particular is written by
	 * Esperar_Tecla3 and read later by the transaction, campaign and expiry nodes.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	/**
	 * Defaults to false and is set only by Fin_OK1 or Fin_NOK5.
	 */
	boolean ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu_Dinamico");

	public WallPrincipal_TarjetaPropia_Menu_Dinamico() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs a separate fresh instance through execute, not this one, and ignores its boolean
	 * result.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * A new instance per call means the shared fields (Pantalla, timeout, ReturnString) start from
	 * their initial values on every run.
	 */
	public static boolean execute() {
		WallPrincipal_TarjetaPropia_Menu_Dinamico Wall = new WallPrincipal_TarjetaPropia_Menu_Dinamico();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		// Dispatch always begins at BeginBrick0.
		int Command = 0;
		while (true) {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK1();
				break;
			case CMD_MENU_PPAL2:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");
				Command = Menu_Ppal2();
				break;
			case CMD_ESPERAR_TECLA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3();
				break;
			case CMD_TRANSACCION4:
				DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
				Command = Transaccion4();
				break;
			case CMD_FIN_NOK5:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK5();
				break;
			case CMD_BILLETES_DISPONIBLES6:
				DtgWallLog.trace("executeWallVoid: Before Call : Billetes disponibles");
				Command = Billetes_disponibles6();
				break;
			case CMD_IMP__DIARIO7:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario");
				Command = Imp__Diario7();
				break;
			case CMD_DEPOSITO_FUERA_HORARIO_8:
				DtgWallLog.trace("executeWallVoid: Before Call : Deposito Fuera Horario?");
				Command = Deposito_Fuera_Horario_8();
				break;
			case CMD_TRANSACCIONCORONITA9:
				DtgWallLog.trace("executeWallVoid: Before Call : TransaccionCoronita");
				Command = TransaccionCoronita9();
				break;
			case CMD_CAMPAÑAINTERACTIVA10:
				DtgWallLog.trace("executeWallVoid: Before Call : CampañaInteractiva");
				Command = CampañaInteractiva10();
				break;
			case CMD_OPERACIÓN_EXPIRAR11:
				DtgWallLog.trace("executeWallVoid: Before Call : Operación Expirar");
				Command = Operación_Expirar11();
				break;
            // The shown nodes only return listed codes or -1, so this branch is not reached from
            // them.
            default:
            	break;
			}
			// Only Fin_OK1 and Fin_NOK5 return -1, so the wall ends only after one of them has set
			// ReturnWall.
			if (Command == -1)
				break;
		}
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/*
	 * Begin Node Nodo de inicio
	 */
	protected int BeginBrick0() {
		// Goes on to the deposit-hours check whether or not the logging throws.
		try {

			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall");
			DtgWallLog.debug("End BeginBrick");
			return CMD_DEPOSITO_FUERA_HORARIO_8;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_DEPOSITO_FUERA_HORARIO_8;
		}

	}
	// End Node

	/*
	 * Begin Node Nodo para cerrar el wall, en caso OK
	 */
	protected int Fin_OK1() {
		try {

			DtgWallLog.debug("Begin Fin OK");
			log.debug("FIN OK");
			// Marks the wall as successful for execute's caller before ending the loop.
			ReturnWall = true;
			DtgWallLog.debug("End Fin OK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}
	// End Node

	/*
	 * Begin Node Carga la pantalla del menú principal de propias
	 */
	protected int Menu_Ppal2() {
		try {

			DtgWallLog.debug("Begin Menu Ppal");
			// This local declaration hides the Pantalla field, so the menu screen chosen here
			// never reaches Operación_Expirar11.
			String	Pantalla = new String("");
			// Transaction variables and the menu header are reset before each menu build, so every
			// return to the menu starts a clean transaction.
			Global.initVarsTransaccion();
			Global.initCabeceraMenuPrincipal();
			// A flag value of "1" picks a single screen; otherwise Global.Tactil chooses between
			// the touch and the function-key variants of the dynamic menu.
			if (Global.HabilitarTransaccionesCoronita.equals("1")){
				Pantalla = "Cliente_Menu_Coronita_Propias";
			}else{
				if(Global.Tactil){
					Pantalla = "Cliente_MenuPropiasT_Dinamico";
				}else{
					Pantalla = "Cliente_MenuPropiasF_Dinamico";
				}
			}
			log.debug("Pantalla de Menú a Mostrar : " + Pantalla);
			Trans_Retiro.inicializar();
			log.debug("Menu Ppal. Lenguage: "+ JamApplGlobal.Language + " Internal: " + JamApplGlobal.InternalLanguage);
			DtgWallLog.trace("Menu Ppal: Parameter 1 = " + Pantalla);
			// Loads the mask without displaying it, then the matching Menus call fills its
			// entries; Returnboolean is only logged, and the next node is always Esperar_Tecla3.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			if (Global.HabilitarTransaccionesCoronita.equals("1")){
				Menus.menuPropiasCoronita();
			}else{
				Menus.menuPropiasDinamico();
			}
			DtgWallLog.trace("Menu Ppal: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Ppal");
			return CMD_ESPERAR_TECLA3;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Menu Ppal: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA3;
		}

	}
	// End Node

	/*
	 * Begin Node Comprueba la tecla pulsada en el menú
	 */
	protected int Esperar_Tecla3() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			// Waits up to twice TimeOuts.PantallaMenu for a key.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu * 2);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: "+ReturnString);
			// ESCAPE and TIMEOUT only set up the screen, timeout and journal text here; since
			// neither is an F key, both then fall through to the expiry branch below.
			if (ReturnString.equals("ESCAPE")) {
				Pantalla=Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
			    timeout = TimeOuts.PantallaInfo;
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
			}else if(ReturnString.equals("TIMEOUT") ){
				// Without the flag, TIMEOUT leaves timeout at whatever value it already held,
				// initially TimeOuts.PantallaInfo.
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
				if (Global.HabilitarTransaccionesCoronita.equals("1")){
					Pantalla = "Cliente_Mensaje_Coronita_PorExpirar";
					timeout = TimeOuts.PantallaMenu;
				}
			}

			/* Según de la tecla pulsada, iremos al destino conveniente */
			if (!Global.HabilitarTransaccionesCoronita.equals("1") && 
					(ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") || ReturnString.equals("F4")
							|| ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7")	|| ReturnString.equals("F8"))) {
				// With the flag not "1", any of F1 to F8 runs Transaccion4, including F3.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TRANSACCION4;
			}else if (Global.HabilitarTransaccionesCoronita.equals("1") && (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F4")
							|| ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7")	|| ReturnString.equals("F8"))) {
				// With the flag "1", every F key except F3 goes to TransaccionCoronita9.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TRANSACCIONCORONITA9;
			}else if (ReturnString.equals("F3")) {
				// Reached by F3 only when the flag is "1", since the first branch already takes F3
				// otherwise.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CAMPAÑAINTERACTIVA10;
			} else {
				// ESCAPE, TIMEOUT and any other key end up in the expiry notice.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OPERACIÓN_EXPIRAR11;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// A failure while waiting, such as a null ReturnString, is also sent to the expiry
			// notice.
			return CMD_OPERACIÓN_EXPIRAR11;
		}

	}
	// End Node

	/*
	 * Begin Node Ejecuta la transacción correspondiente a la tecla pulsada
	 */
	protected int Transaccion4() {
		try {

			DtgWallLog.debug("Begin Transaccion");

			// Starts at -1 so that any failure in the lookup or reflective call below ends in
			// Fin_NOK5.
			Returnint = -1;
			String Ope = "";
			try {
				// Takes only the character after "F" as the button number, so "F3" gives 3 - 1 = 2
				// and reads OperacionMenuPpal[2].
				int boton = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
				Ope = Global.OperacionMenuPpal[boton];
				log.debug("Ope: " + Ope);
				// The property array for the operation holds at index 3 the class name of the wall
				// to run.
				String[] prop = Global.listaBotonesMenu.get(Ope);
				String Wall = prop[3];
				log.debug("Wall: " + Wall);

				// Loads the wall class, creates it with its no-argument constructor and invokes
				// its execute() with no arguments; the result must be an Integer, or the cast
				// throws.
				Class<?> c = Class.forName(Wall);
				Object objeto = c.newInstance();
				Method metodo = c.getMethod("execute");
				Returnint = (Integer) metodo.invoke(objeto);

			} catch (Exception ex) {
				// Any failure leaves Returnint at -1, but Ope keeps whatever value was reached
				// before the failure.
				log.error("Exception: " + ex.getMessage());
			}
			log.debug("Returnint: " + Returnint);
			log.debug("Ope: " + Ope);
			// matches with a literal is a whole-string comparison. The remap turns 2 or 3 into 1,
			// 0 into 2 and anything else into 0; for example, a return of 0 becomes 2 and ends in
			// Fin_OK1.
			if (Ope.matches("MOF")) {
				if (Returnint == 2 || Returnint == 3)
					Returnint = 1;
				else if (Returnint == 0)
					Returnint = 2;
				else
					Returnint = 0;
			}
			// Every result except 1 is reported to monitoring when it is enabled, including -1.
			if (Returnint != 1 && Diebold_Monitorizacion.monitorizar) {
				Diebold_Monitorizacion.enviarTransaccion();
			}

			log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:" + Global.Encadenar);
			// 2 ends OK, 1 or 3 return to the menu, and any other value (0, -1, 4 or more) ends
			// NOK.
			if (Returnint == 2) {
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return CMD_FIN_OK1;
			} else {
				if (Returnint == 1 || Returnint == 3) {
					DtgWallLog.trace("Transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Transaccion");
					return CMD_MENU_PPAL2;
				} else {
					DtgWallLog.trace("Transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Transaccion");
					return CMD_FIN_NOK5;
				}
			}
		} catch (Exception ReturnException) {
			// An unexpected failure in the routing itself also ends NOK.
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("Transaccion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK5;
		}

	}
	// End Node

	/*
	 * Begin Node Nodo para cerrar el wall, en caso NOK
	 */
	protected int Fin_NOK5() {
		try {

			DtgWallLog.debug("Begin Fin NOK");
			log.debug("FIN NOK");
			// Marks the wall as failed for execute's caller before ending the loop.
			ReturnWall = false;
			DtgWallLog.debug("End Fin NOK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}
	// End Node

	/*
	 * Begin Node Despliega información de billetes disponibles por pantalla
	 */
	protected int Billetes_disponibles6() {
		try {

			DtgWallLog.debug("Begin Billetes disponibles");
			// Only when enabled; a coin dispenser takes precedence over a note dispenser, and the
			// literals returned by both calls are not kept here.
			if (Global.MostrarBilletesDisponibles) {
				if (Peripheral.HasCoinsDispenser)
					Trans_Retiro.getLiteralCoinsDispo();
				else if (Peripheral.HasDispenser)
					Trans_Retiro.getLiteralBillDispo();

			}
			DtgWallLog.debug("End Billetes disponibles");
			// Always leads to building the main menu.
			return CMD_MENU_PPAL2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Billetes disponibles");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MENU_PPAL2;
		}

	}
	// End Node

	/*
	 * Begin Node Escribe la línea correspondiente en el diario
	 */
	protected int Imp__Diario7() {
		try {
			DtgWallLog.debug("Begin Imp. Diario");
			// The journal text must be set before the print wall runs, since that wall is given
			// only the format name.
			Global.LineaADiario = "DEPOSITO DE EFECTIVO PROPIA DESHABILITADO FUERA DE HORARIO";
			DtgWallLog.trace("Imp. Diario: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Diario");
			// After journaling, the flow continues just as it would without journaling.
			return CMD_BILLETES_DISPONIBLES6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BILLETES_DISPONIBLES6;
		}

	}
	// End Node

	/*
	 * Begin Node SI = Deposito Fuera Horario
	 */
	protected int Deposito_Fuera_Horario_8() {
		try {

			DtgWallLog.debug("Begin Deposito Fuera Horario?");
			// ---------> VARIABLE RETURN BOOLEAN FIJA A FALSE <---------
			Returnboolean = false;
			// Called before Global.fueraHorarioPermitido is read below; its return value is not
			// used.
			Global.EsHorarioPermitido();
			log.debug("Peripheral.HasNotesDeposit: " + Peripheral.HasNotesDeposit);
			// Journaling happens only when all four conditions hold: a note-deposit device,
			// outside permitted hours, and both deposit settings equal to "1".
			if (Peripheral.HasNotesDeposit	&& Global.fueraHorarioPermitido 
					&& Global.DepositoPorHora.equals("1")
					&& Global.DepositoPropia.equals("1")){
				Returnboolean = true;
			}
			if (Returnboolean) {
				DtgWallLog.trace("Deposito Fuera Horario?: Return = " + Returnboolean);
				DtgWallLog.debug("End Deposito Fuera Horario?");
				return CMD_IMP__DIARIO7;
			} else {
				DtgWallLog.trace("Deposito Fuera Horario?: Return = " + Returnboolean);
				DtgWallLog.debug("End Deposito Fuera Horario?");
				return CMD_BILLETES_DISPONIBLES6;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Deposito Fuera Horario?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Deposito Fuera Horario?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BILLETES_DISPONIBLES6;
		}

	}
	// End Node

	/*
	 * Begin Node Transacción Coronita
	 */
	protected int TransaccionCoronita9() {
		try {

			DtgWallLog.debug("Begin TransaccionCoronita");

			// Keys with no case below (F1, F2) keep 4 and end in Fin_NOK5; F3 is never routed here
			// by Esperar_Tecla3.
			Returnint = 4;

			log.debug("Teclas presionada: " + ReturnString);
			switch (ReturnString) {
			case "F3" :
				Returnint = 0;
				break;
			case "F4":
				// Ir a ver mis ofertas
				Returnint = WallPrincipal_TarjetaPropia_Menu_MisOfertas.execute();
				log.debug("Ope: Ver mis ofertas");
				// Same remap as the MOF case in Transaccion4: 2 or 3 become 1, 0 becomes 2, and
				// anything else becomes 0.
				if (Returnint == 2 || Returnint == 3) {
					Returnint = 1;
				} else if (Returnint == 0) {
					Returnint = 2;
				} else {
					Returnint = 0;
				}
				break;
			case "F5":
				// Ir a depositos propia
				Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo
						.execute();
				break;
			case "F6":
				// Ir a retiros propia
				Returnint = WallOperaciones_TarjetaPropia_Retiro_Coronita
						.execute();
				// A result of 9 from the first withdrawal wall hands over to the standard
				// withdrawal wall, whose result replaces it.
				if (Returnint == 9) {
					Returnint = WallOperaciones_TarjetaPropia_Retiro.execute();
				}
				break;
			case "F7":
				// Ir a pago de servicios
				Returnint = WallPrincipal_TarjetaPropia_Menu_Pagar.execute();
				break;
			case "F8":
				// Ir al menu mas operaciones
				Returnint = WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico
						.execute();
				break;

			default:
				break;
			}

			
			// Same monitoring and routing rules as in Transaccion4: 2 ends OK, 1 or 3 go back to
			// the menu, and anything else ends NOK.
			if (Returnint != 1 && Diebold_Monitorizacion.monitorizar) {
				Diebold_Monitorizacion.enviarTransaccion();
			}

			log.debug("Retorno ejecucion transaccion: " + Returnint
					+ "-Encadenar:" + Global.Encadenar);
			if (Returnint == 2) {
				DtgWallLog.trace("TransaccionCoronita: Return = " + Returnint);
				DtgWallLog.debug("End TransaccionCoronita");
				return CMD_FIN_OK1;
			} else {
				if (Returnint == 1 || Returnint == 3) {
					DtgWallLog.trace("TransaccionCoronita: Return = "
							+ Returnint);
					DtgWallLog.debug("End TransaccionCoronita");
					return CMD_MENU_PPAL2;
				} else {
					DtgWallLog.trace("TransaccionCoronita: Return = "
							+ Returnint);
					DtgWallLog.debug("End TransaccionCoronita");
					return CMD_FIN_NOK5;
				}
			}
		} catch (Exception ReturnException) {
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("TransaccionCoronita: Return = " + Returnint);
			DtgWallLog.debug("Exception in TransaccionCoronita");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK5;
		}

	}
	// End Node

	/*
	 * Begin Node Trans. Coronita Cam
	 */
	protected int CampañaInteractiva10() {
		try {

			DtgWallLog.debug("Begin CampañaInteractiva");

			// Defaults to 4 so that any key other than F3 returns to the menu without running the
			// campaign.
			Returnint = 4;

			log.debug("Campaña corinita");
			log.debug("Teclas presionada: " + ReturnString);
			if (ReturnString.equals("F3")) {
				Returnint = WallOperaciones_TarjetaPropia_PublicidadInteractiva
						.execute();
			}
			log.debug("salida campaña: " + Returnint);

			if (Returnint != 1 && Diebold_Monitorizacion.monitorizar) {
				Diebold_Monitorizacion.enviarTransaccion();
			}

			log.debug("Retorno ejecucion transaccion: " + Returnint
					+ "-Encadenar:" + Global.Encadenar);
			// Ends OK only for 2 with reaccion "S" and an advertising type of "07" to "10"; a 2
			// with reaccion "N", for example, falls through to the menu.
			if (Returnint == 2
					&& Trans_PublicidadInteractiva.reaccion.equals("S")
					&& (Trans_PublicidadInteractiva.tipoPublicidad
							.equals("07")
							|| Trans_PublicidadInteractiva.tipoPublicidad
									.equals("08")
							|| Trans_PublicidadInteractiva.tipoPublicidad
									.equals("09")
							|| Trans_PublicidadInteractiva.tipoPublicidad.equals("10"))) {
				DtgWallLog.trace("CampañaInteractiva: Return = " + Returnint);
				DtgWallLog.debug("End CampañaInteractiva");
				return CMD_FIN_OK1;
			} else {
				// A 0 under the same reaction and type conditions ends NOK, as does a 3 regardless
				// of them.
				if (Returnint == 0
						&& Trans_PublicidadInteractiva.reaccion.equals("S")
						&& (Trans_PublicidadInteractiva.tipoPublicidad
								.equals("07")
								|| Trans_PublicidadInteractiva.tipoPublicidad
										.equals("08")
								|| Trans_PublicidadInteractiva.tipoPublicidad
										.equals("09") || Trans_PublicidadInteractiva.tipoPublicidad
										.equals("10"))) {
					DtgWallLog.trace("CampañaInteractiva: Return = "
							+ Returnint);
					DtgWallLog.debug("End CampañaInteractiva");
					return CMD_FIN_NOK5;
				} else {
					if (Returnint == 3) {
						DtgWallLog.trace("CampañaInteractiva: Return = "
								+ Returnint);
						DtgWallLog.debug("End CampañaInteractiva");
						return CMD_FIN_NOK5;
					} else {
						// Every remaining result, such as 1, 4 or a 0 or 2 without the
						// reaction/type match, goes back to the menu.
						DtgWallLog.trace("CampañaInteractiva: Return = "
								+ Returnint);
						DtgWallLog.debug("End CampañaInteractiva");
						return CMD_MENU_PPAL2;
					}
				}
			}
		} catch (Exception ReturnException) {
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("CampañaInteractiva: Return = " + Returnint);
			DtgWallLog.debug("Exception in CampañaInteractiva");
			DtgJamLog.error("Wall Error", ReturnException);
			// Unlike the transaction nodes, a failure here returns to the menu instead of ending
			// NOK.
			return CMD_MENU_PPAL2;
		}

	}
	// End Node

	/*
	 * Begin Node Aviso de Operacion Expirada
	 */
	protected int Operación_Expirar11() {
		try {

			DtgWallLog.debug("Begin Operación Expirar");
			int timeOutPantalla = timeout;
			// A timeout is also reported to monitoring under the event name "TimeOutIngresoPIN".
			if (ReturnString.equals("TIMEOUT")){
				Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
			}

			DtgWallLog.trace("Operación Expirar: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Operación Expirar: Parameter 2 = "
					+ timeOutPantalla);
			DtgWallLog.trace("Operación Expirar: Parameter 3 = "
					+ Global.LineaADiario);
			// Shows the prepared screen for the prepared time with the journal text; false returns
			// to the menu and true ends NOK.
			Returnboolean = WallGeneral_Coronita_OpExpirada.execute(Pantalla,
					timeOutPantalla, Global.LineaADiario);
			if (!Returnboolean) {
				DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
				DtgWallLog.debug("End Operación Expirar");
				return CMD_MENU_PPAL2;
			} else {
				DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
				DtgWallLog.debug("End Operación Expirar");
				return CMD_FIN_NOK5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Operación Expirar");
			DtgJamLog.error("Wall Error", ReturnException);
			// A failure while showing the notice ends NOK.
			return CMD_FIN_NOK5;
		}

	}
	// End Node


}
