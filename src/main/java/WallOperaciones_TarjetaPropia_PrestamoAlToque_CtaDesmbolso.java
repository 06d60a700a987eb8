/*
 * Lets the customer pick the account that receives a loan disbursement, as a small state machine
 * of numbered steps. execute() builds an instance and executeWallVoid loops, running the step that
 * matches the current command code; each step returns the next code, and -1 ends the loop. The
 * usual path checks for accounts (9), loads the menu (1), waits for a key (2), stores the chosen
 * account (5) and journals it (6) before ending OK (3). F4 ends with "go back" (7), and every
 * other outcome shows a cancel screen (8) and ends not OK (4). Steps pass data through the
 * instance fields and through static fields of Trans_PrestamoAlToque and Global.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso implements JamWall {

    /**
     * Receives the stack trace of any exception caught inside a step; the step still returns its
     * fallback code, so the flow never stops on an error.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
	/**
	 * Name of the screen that step 8 shows. Step 2 sets it on ESCAPE or TIMEOUT and step 9 sets it
	 * when there are no accounts; any other path into step 8 leaves it empty.
	 */
	String Pantalla 			= new String("");

    /**
     * Each code is both a case label in the dispatch loop and the return value a step uses to pick
     * its successor.
     */
    protected static final int CMD_BEGINBRICK0                          = 0;
    protected static final int CMD_CUENTA_DESEMBOLSO1                   = 1;
    protected static final int CMD_ESPERAR_TECLA2                       = 2;
    protected static final int CMD_FIN_OK3                              = 3;
    protected static final int CMD_FIN_NOK4                             = 4;
    protected static final int CMD_SET_DATOS5                           = 5;
    protected static final int CMD_IMP__CTA__DESEMBOLSO6                = 6;
    protected static final int CMD_FIN_RETROCEDER7                      = 7;
    protected static final int CMD_OP_CANCELADA_EXPULSA8                = 8;
    protected static final int CMD_MOSTRAR_CUENTAS_9                    = 9;

    /**
     * Results shared between steps. Step 5 parses the key that step 2 stored in ReturnString, so
     * step 5 is only valid after step 2.
     */
    boolean Returnboolean;
    String  ReturnString;
    /**
     * Exit code read by callers: 0 from Fin Ok, 1 from Fin Retroceder, 2 from Fin Nok. It stays 0
     * if no end step sets it.
     */
    int	ReturnWall;
  
    private static Logger DtgWallLog = 	 Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso");
    public WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso(){  
		DtgWallLog.debug("Executing constructor.");
    }
    public void executeApplInit() {
     	 execute();
    }
    /**
     * Static entry point. It runs a fresh instance, so no field value carries over from an earlier
     * call, and it returns that instance's exit code.
     */
    public static int execute() {
      	WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso Wall = new WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso();
      	DtgWallLog.debug("Begin execute");
     	Wall.executeWallVoid();
     	DtgWallLog.debug("End execute");
      	return Wall.ReturnWall;
   	}
    public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
     	// Step 0 is always the first to run.
     	int Command=0;  // por defecto ejecuta el primer común del comando
		// Every step must return a listed code or -1. A code with no case would leave Command
		// unchanged and repeat the loop without end.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_CUENTA_DESEMBOLSO1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Desembolso");
				Command = Cuenta_Desembolso1();
				break;
			case CMD_ESPERAR_TECLA2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla2();
				break;
			case CMD_FIN_OK3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok3();
				break;
			case CMD_FIN_NOK4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
				Command = Fin_Nok4();
				break;
			case CMD_SET_DATOS5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
				Command = Set_Datos5();
				break;
			case CMD_IMP__CTA__DESEMBOLSO6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Desembolso");
				Command = Imp__Cta__Desembolso6();
				break;
			case CMD_FIN_RETROCEDER7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
				Command = Fin_Retroceder7();
				break;
			case CMD_OP_CANCELADA_EXPULSA8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa8();
				break;
			case CMD_MOSTRAR_CUENTAS_9 :
				DtgWallLog.trace("executeWallVoid: Before Call : Mostrar cuentas?");
				Command = Mostrar_cuentas_9();
				break;
			  	}
			} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
		}
    //------------------------------------------------------------------------------------------
    //    0 - BeginBrick
    //------------------------------------------------------------------------------------------
    protected int BeginBrick0() {
	    // Only logs, then hands over to the account check in step 9.
	    try {
    		DtgWallLog.debug("Begin BeginBrick");
		    DtgWallLog.debug("End BeginBrick");
			return CMD_MOSTRAR_CUENTAS_9;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MOSTRAR_CUENTAS_9;
			}
		}
    //------------------------------------------------------------------------------------------
    //    1 - Cuenta Desembolso
    //------------------------------------------------------------------------------------------
    protected int Cuenta_Desembolso1() {
	    try {
	    	DtgWallLog.debug("Begin Cuenta Desembolso");
			
	    	// Clears any account left from an earlier pass before the disbursement account list
	    	// and menu are rebuilt.
	    	Trans_PrestamoAlToque.cuentaSeleccionada = "";
	    	Trans_PrestamoAlToque.prepararCuentasDesembolso();
	    	
			DtgWallLog.trace("Cuenta Desembolso: Parameter 1 = Cliente_Prestamo_SeleccionCuenta");
			// The boolean from loading the selection screen is only logged. Step 2 follows whether
			// or not loading worked.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Prestamo_SeleccionCuenta");
			Menus.menuCuentasDestino();

		    DtgWallLog.trace("Cuenta Desembolso: Return = "+Returnboolean);
		    DtgWallLog.debug("End Cuenta Desembolso");

			// Failures here also go on to step 2, so the key wait still runs.
			return CMD_ESPERAR_TECLA2;
			} 
		catch (Exception ReturnException) {
	    	DtgWallLog.trace("Cuenta Desembolso: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Cuenta Desembolso");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA2;
			}
		}
    //------------------------------------------------------------------------------------------
    //    2 - Esperar Tecla
    //------------------------------------------------------------------------------------------
    protected int Esperar_Tecla2() {
	    try {
	    	DtgWallLog.debug("Begin Esperar Tecla");
			
	    	// The menu wait uses the TimeOuts.PantallaMenu limit; "TIMEOUT" is one of the results
	    	// handled below.
	    	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			
			log.debug("Tecla pulsada en menú de cuentas de Destino: " + ReturnString);
			
			// These two results set the screen and journal line that step 8 will use. Other
			// unlisted keys reach step 8 with whatever values those fields already hold.
			if (ReturnString.equals("ESCAPE")){
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="CANCELADA LA SELECCION DE CUENTA POR EL CLIENTE";
			}else if (ReturnString.equals("TIMEOUT")) {
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE CUENTA";
			}

			// Estadística de la opción elegida
			if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") ||
					ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7")) {
				StatisticLog.setEvent(62, 160);
			}else if(ReturnString.equals("F4")) {
				// Cancelar
				StatisticLog.setEvent(62, 161);
			}
			
			// Six keys, F1–F3 and F5–F7, select accounts; F4 is kept for going back.
			if (ReturnString.equals("F1")|| ReturnString.equals("F2") || ReturnString.equals("F3") ||
					ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7")) {
				
				DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS5;
				
			}else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_RETROCEDER7;
			}else {
				DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA_EXPULSA8;
			}
			
			
			} 
		catch (Exception ReturnException) {
	    	DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA8;
			}
		}
    //------------------------------------------------------------------------------------------
    //    3 - Fin Ok
    //------------------------------------------------------------------------------------------
    protected int Fin_Ok3() {
	    try {
    		DtgWallLog.debug("Begin Fin Ok");
			// Success code. Returning -1 ends the dispatch loop.
			ReturnWall=0;
		    DtgWallLog.debug("End Fin Ok");
			return -1;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
			}
		}
    //------------------------------------------------------------------------------------------
    //    4 - Fin Nok
    //------------------------------------------------------------------------------------------
    protected int Fin_Nok4() {
	    try {
    		DtgWallLog.debug("Begin Fin Nok");
			// Cancellation code, reached only through step 8.
			ReturnWall=2;
		    DtgWallLog.debug("End Fin Nok");
			return -1;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
			}
		}
    //------------------------------------------------------------------------------------------
    //    5 - Set Datos
    //------------------------------------------------------------------------------------------
    protected int Set_Datos5() {
	    try {
	    	DtgWallLog.debug("Begin Set Datos");
			
	    	
			// Stays -1 if the key digit is not one of the six selection keys, and then no account
			// fields are changed.
			int indice=-1;
			
			// The second character of the key gives the menu slot. For example, "F5" yields 5 and
			// slot 3, because F4 carries no account and the slots after it shift down by one.
			switch (Integer.parseInt(ReturnString.substring(1, 2))) {
		    case 1 : 
		    	indice=0;
		    	break;
		    case 2 : 
		    	indice=1;
		    	break;
		    case 3 : 
		    	indice=2;
		    	break;
		    case 5 : 
		    	indice=3;
		    	break;
		    case 6 : 
		    	indice=4;
		    	break;
		    case 7 : 
		    	indice=5;
		    	break;
			}
			
			if (indice!=-1) {
				log.debug("Boton: F"+(indice));
				
				// cuentaIndex maps a menu slot to a position in the Trans_Cuentas arrays. All
				// three arrays are read at that same position, so the account number, type and
				// currency belong together. An index out of range throws, and control goes to the
				// catch.
				Trans_PrestamoAlToque.cuentaSeleccionada = Trans_Cuentas.NumCuentas[Trans_PrestamoAlToque.cuentaIndex[indice]];
				Trans_PrestamoAlToque.tipoCuentaSeleccionada = Trans_Cuentas.TipoCuentas[Trans_PrestamoAlToque.cuentaIndex[indice]];

				Trans_PrestamoAlToque.tipoMonedaSeleccionada = Trans_Cuentas.CodMoneda[Trans_PrestamoAlToque.cuentaIndex[indice]];
				// The currency literal is derived from the code just stored, so it must be set
				// after tipoMonedaSeleccionada.
				Trans_PrestamoAlToque.literalMoneda = Global.getLiteralMoneda(Trans_PrestamoAlToque.tipoMonedaSeleccionada);
				
				log.debug("Se eligio la cuenta del botón: F"+(indice)+" = "+Trans_PrestamoAlToque.cuentaSeleccionada+
						" - Tipo: "+Trans_PrestamoAlToque.tipoCuentaSeleccionada+" - Moneda: "+Trans_PrestamoAlToque.tipoMonedaSeleccionada);
			}
			
		    DtgWallLog.trace("Set Datos: Return = "+Returnboolean);
		    DtgWallLog.debug("End Set Datos");

			// Step 6 runs even when no slot matched or the lookup failed. It then journals the
			// empty selection set in step 1.
			return CMD_IMP__CTA__DESEMBOLSO6;
			} 
		catch (Exception ReturnException) {
	    	DtgWallLog.trace("Set Datos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__CTA__DESEMBOLSO6;
			}
		}
    //------------------------------------------------------------------------------------------
    //    6 - Imp. Cta. Desembolso
    //------------------------------------------------------------------------------------------
    protected int Imp__Cta__Desembolso6() {
	    try {
    		DtgWallLog.debug("Begin Imp. Cta. Desembolso");
			
    		// Writes the chosen account, formatted with the picture mask, into the shared journal
    		// line, which the print wall then prints with the "General_ConFecha" layout.
    		Global.LineaADiario = "CUENTA DESEMBOLSO: " + 
			new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada,"#### #### ##########");
    		
			DtgWallLog.trace("Imp. Cta. Desembolso: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
			DtgWallLog.debug("End Imp. Cta. Desembolso");

			// A printing failure still ends the flow as OK.
			return CMD_FIN_OK3;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Cta. Desembolso");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK3;
			}
		}
    //------------------------------------------------------------------------------------------
    //    7 - Fin Retroceder
    //------------------------------------------------------------------------------------------
    protected int Fin_Retroceder7() {
	    try {
    		DtgWallLog.debug("Begin Fin Retroceder");
			// Go-back code, returned for F4.
			ReturnWall=1;
		    DtgWallLog.debug("End Fin Retroceder");
			return -1;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Retroceder");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
			}
		}
    //------------------------------------------------------------------------------------------
    //    8 - Op.Cancelada Expulsa
    //------------------------------------------------------------------------------------------
    protected int Op_Cancelada_Expulsa8() {
	    try {
    		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			// Shows the chosen screen for the TimeOuts.PantallaInfo period and passes the journal
			// line set by step 2 or step 9. The flow then always ends through Fin Nok.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
		    DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_NOK4;
			} 
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK4;
			}
		}
    //------------------------------------------------------------------------------------------
    //   9 - Mostrar cuentas?
    //------------------------------------------------------------------------------------------
    protected int Mostrar_cuentas_9() {
	    try {
    		DtgWallLog.debug("Begin Mostrar cuentas?");			
			// The menu is shown if hayCuentas() is true or if exactly one account is counted. For
			// example, hayCuentas() false with CantidadCuentas 1 still goes to step 1.
			Returnboolean = Trans_Cuentas.hayCuentas() || Trans_Cuentas.CantidadCuentas==1;
				
			if (!Returnboolean) {
				// Sets the journal line, the text of string-table entry CodigoError0104 in the
				// current language, and the message screen that step 8 will display.
				Global.LineaADiario="NO SE RECIBIERON CUENTAS ASOCIADAS";
				Global.LineaAPantalla =JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
				Pantalla="Cliente_Mensaje";
				
				Returnboolean=false;				
			}

			// This line is logged on both branches, including when no accounts were found.
			log.debug("Hay cuentas."+"Trans_Cuentas.CantidadCuentas: "+Trans_Cuentas.CantidadCuentas);

			if (Returnboolean) {
			    DtgWallLog.trace("Mostrar cuentas?: Return = "+Returnboolean);
			    DtgWallLog.debug("End Mostrar cuentas?");

				return CMD_CUENTA_DESEMBOLSO1;
			}else {
			    DtgWallLog.trace("Mostrar cuentas?: Return = "+Returnboolean);
			    DtgWallLog.debug("End Mostrar cuentas?");

				return CMD_OP_CANCELADA_EXPULSA8;
			}
			}
		catch (Exception ReturnException) {
	    	DtgWallLog.trace("Mostrar cuentas?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Mostrar cuentas?");
			DtgJamLog.error("Wall Error", ReturnException);
			// An error while checking accounts is handled like having none: step 8 followed by Fin
			// Nok.
			return CMD_OP_CANCELADA_EXPULSA8;
			}
		}
  	}
