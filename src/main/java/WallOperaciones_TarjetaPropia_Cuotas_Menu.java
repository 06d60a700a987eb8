/*
 * Runs the card menu as a loop of steps: execute() creates a fresh instance, and executeWallVoid()
 * calls one step method per command code until a step returns -1. Each step returns the next code
 * and catches its own exceptions, falling back to a fixed next step, so a failing step never
 * breaks the loop. The path goes from BeginBrick0 through the card check to the menu screen and
 * key wait, then to a sub-flow or the cancellation message. Only the three exit steps return -1,
 * and each sets ReturnWall to 0, 1 or 2, which execute() hands back. Pantalla and the shared
 * Global fields carry the screen name and log text from the step that sets them to the
 * cancellation step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_Menu implements JamWall {

    /**
     * Receives the exception that any step catches, while DtgWallLog only traces entry, exit and
     * return values.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Used only by the three exit steps, to record which exit was taken.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Screen name given to the cancellation step. It stays empty until the key wait (on ESCAPE or
	 * TIMEOUT) or the rejected card check sets it.
	 */
	String Pantalla = new String("");

	// Escape Options

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each code is one case in executeWallVoid and a value a step may return. The loop stops only
	 * on -1, which no constant uses.
	 */
	protected static final int CMD_FIN_NOK1 = 1;
	protected static final int CMD_MENU_CUOTAS2 = 2;
	protected static final int CMD_CANCELACIÓN_GENERAL3 = 3;
	protected static final int CMD_FIN_TRANSACCION4 = 4;
	protected static final int CMD_SIMULACION5 = 5;
	protected static final int CMD_CONS__SALDO6 = 6;
	protected static final int CMD_TRASLADO7 = 7;
	protected static final int CMD_MOVIMIENTOS8 = 8;
	protected static final int CMD_RETORNO_MENU9 = 9;
	protected static final int CMD_ESPERAR_TECLA10 = 10;
	protected static final int CMD_TJT_CREDITO_11 = 11;

	// ** WallReturn Variables
	boolean Returnboolean;
	/**
	 * Holds the last sub-flow result. 1 sends Simulacion and Traslado back to the menu, and sends
	 * Saldo and Movimientos to the return-to-menu exit.
	 */
	int Returnint;
	String ReturnString;
	/**
	 * Result of the whole flow: 0 from Fin_NOK1, 1 from Retorno_menu9, 2 from Fin_Transaccion4. It
	 * stays 0 if no exit step assigns it.
	 */
	int ReturnWall;

	//Wall Trace

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Menu");

	//** Constructor of Flow

	public WallOperaciones_TarjetaPropia_Cuotas_Menu() {
	    DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the flow but drops its ReturnWall result.
	 */
	public void executeApplInit() {
	    execute();
	}

	// ** Execute WallFlow

	public static int execute() {
		// A new instance per call, so Pantalla and the Return fields never carry over from an
		// earlier run.
		WallOperaciones_TarjetaPropia_Cuotas_Menu Wall = new WallOperaciones_TarjetaPropia_Cuotas_Menu();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		// Set by whichever exit step ended the loop.
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {

		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at code 0, so BeginBrick0 always runs first.
		int Command = 0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_NOK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK1();
				break;
			case CMD_MENU_CUOTAS2:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Cuotas");
				Command = Menu_Cuotas2();
				break;
			case CMD_CANCELACIÓN_GENERAL3:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General3();
				break;
			case CMD_FIN_TRANSACCION4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Transaccion");
				Command = Fin_Transaccion4();
				break;
			case CMD_SIMULACION5:
				DtgWallLog.trace("executeWallVoid: Before Call : Simulacion");
				Command = Simulacion5();
				break;
			case CMD_CONS__SALDO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Cons. Saldo");
				Command = Cons__Saldo6();
				break;
			case CMD_TRASLADO7:
				DtgWallLog.trace("executeWallVoid: Before Call : Traslado");
				Command = Traslado7();
				break;
			case CMD_MOVIMIENTOS8:
				DtgWallLog.trace("executeWallVoid: Before Call : Movimientos");
				Command = Movimientos8();
				break;
			case CMD_RETORNO_MENU9:
				DtgWallLog.trace("executeWallVoid: Before Call : Retorno menu");
				Command = Retorno_menu9();
				break;
			case CMD_ESPERAR_TECLA10:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar tecla");
				Command = Esperar_tecla10();
				break;
			case CMD_TJT_CREDITO_11:
				DtgWallLog.trace("executeWallVoid: Before Call : Tjt Credito?");
				Command = Tjt_Credito_11();
				break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	// ** Wall beginBrick

	protected int BeginBrick0() {  //!! BeginBrick

	    // Sets the operation title and logo in Global before the card check. Success and exception
	    // both lead to Tjt_Credito_11.
	    try {

	        DtgWallLog.debug("Begin BeginBrick");

    		// ** Operación
    		Global.Operacion = JamStringTable.getText(
    				"Cuotas_Boton", JamApplGlobal.Language);
            Global.ImagenOperacion = "?Images/IC_E_SimulacionAvanceCuotasLogo.png";
    		
            DtgWallLog.debug("End BeginBrick");
    		return CMD_TJT_CREDITO_11;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    // Reached only when the title lookup throws, so the card check still runs.
	    return CMD_TJT_CREDITO_11; //!! default action
	}

	// ** Wall exitKO

	protected int Fin_NOK1() { //!! Exit KO

	    try {

	        DtgWallLog.debug("Begin Fin NOK");

    		log.debug("FIN NOK");
    		// 0 marks the failed exit, taken only when the cancellation message returns true.
    		ReturnWall = 0;
    		
    		DtgWallLog.debug("End Fin NOK");
    		return -1;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return -1;
	}

	// ** Wall subFlow

	protected int Menu_Cuotas2() {  //!! MENU CUOTAS

	    try {

	        String LiteralParam1 = null;
	        DtgWallLog.debug("Begin Menu Cuotas");

            LiteralParam1 = "Cliente_Cuotas_Menu";

            DtgWallLog.trace("Menu Cuotas: Parameter 1 = " + LiteralParam1);
            // Loads the menu screen without showing it, and Menus.menuCuotas() then fills it.
            // Returnboolean is only traced, and the next step is always the key wait.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(
    				LiteralParam1);

    		Menus.menuCuotas();
    		
    		DtgWallLog.trace("Menu Cuotas: Return = " + Returnboolean);
    		DtgWallLog.debug("End Menu Cuotas");
    		return CMD_ESPERAR_TECLA10;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Menu Cuotas: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Menu Cuotas");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_ESPERAR_TECLA10;
	}

	// ** Wall Callmsg

	protected int Cancelación_General3() { //!! msg 1

	    try {

	        int StringParam2 = 0;
	        String StringParam3 = null;
	        DtgWallLog.debug("Begin Cancelación General");

    		// The info-screen timeout and the log line set earlier go to the cancellation message
    		// together with Pantalla.
    		StringParam2 = TimeOuts.PantallaInfo;
    		StringParam3 = Global.LineaADiario;
            
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
    				Pantalla,
    				StringParam2,
    				StringParam3);

    		// True leads to the failed exit (ReturnWall 0) and false to the return-to-menu exit
    		// (1). An exception also takes the return-to-menu path.
    		if (Returnboolean)
    		{
    			DtgWallLog.trace("Cancelación General: Return = " + Returnboolean);
    			DtgWallLog.debug("End Cancelación General");
    			return CMD_FIN_NOK1;
    		}
    		else
    		{
    			DtgWallLog.trace("Cancelación General: Return = " + Returnboolean);
    			DtgWallLog.debug("End Cancelación General");
    			return CMD_RETORNO_MENU9;
    		}
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Cancelación General: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_RETORNO_MENU9;
	}

	// ** Wall exitOK

	protected int Fin_Transaccion4() { //!! Exit OK

	    try {

	        DtgWallLog.debug("Begin Fin Transaccion");

    		log.debug("FIN Transaccion");
    		// 2 marks the finished-transaction exit. It is reached when a sub-flow returns
    		// anything but 1, or throws.
    		ReturnWall = 2;
    		
    		DtgWallLog.debug("End Fin Transaccion");
    		return -1;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.debug("Exception in Fin Transaccion");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return -1;
	}

	// ** Wall subFlow

	protected int Simulacion5() {  //!! SIMULACION

	    try {

	        DtgWallLog.debug("Begin Simulacion");

    		// Trans_Cuotas is prepared before the sub-flow runs. A result of 1 redisplays this
    		// menu, so the user can pick again.
    		Trans_Cuotas.initSimulacion();

    		Returnint = WallOperaciones_TarjetaPropia_Cuotas_Simulacion.execute();
    		
    		if (Returnint == 1)
    		{
    			DtgWallLog.trace("Simulacion: Return = " + Returnint);
    			DtgWallLog.debug("End Simulacion");
    			return CMD_MENU_CUOTAS2;
    		}
    		else
    		{
    			DtgWallLog.trace("Simulacion: Return = " + Returnint);
    			DtgWallLog.debug("End Simulacion");
    			return CMD_FIN_TRANSACCION4;
    		}
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Simulacion: Return = " + Returnint);
	        DtgWallLog.debug("Exception in Simulacion");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_FIN_TRANSACCION4;
	}

	// ** Wall subFlow

	protected int Cons__Saldo6() {  //!! Cons. Saldo

	    try {

	        DtgWallLog.debug("Begin Cons. Saldo");

    		// Unlike Simulacion and Traslado, a result of 1 here leaves this flow through the
    		// return-to-menu exit instead of redisplaying the menu.
    		Trans_Cuotas.initSaldo();

    		DtgWallLog.trace("Cons. Saldo: Parameter 1 = false");
    		// Saldo and Movimientos use the same transaction sub-flow with false. Only the
    		// preceding Trans_Cuotas init call tells them apart.
    		Returnint = WallOperaciones_TarjetaPropia_Cuotas_Transaccion.execute(
    				false);
    		
    		if (Returnint == 1)
    		{
    			DtgWallLog.trace("Cons. Saldo: Return = " + Returnint);
    			DtgWallLog.debug("End Cons. Saldo");
    			return CMD_RETORNO_MENU9;
    		}
    		else
    		{
    			DtgWallLog.trace("Cons. Saldo: Return = " + Returnint);
    			DtgWallLog.debug("End Cons. Saldo");
    			return CMD_FIN_TRANSACCION4;
    		}
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Cons. Saldo: Return = " + Returnint);
	        DtgWallLog.debug("Exception in Cons. Saldo");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_FIN_TRANSACCION4;
	}

	// ** Wall subFlow

	protected int Traslado7() {  //!! TRASLADO

	    try {
	        
	        DtgWallLog.debug("Begin Traslado");
	        
    		// Same pattern as Simulacion: 1 goes back to the menu, while any other value or an
    		// exception ends the transaction.
    		Trans_Cuotas.initTraslado();

    		Returnint = WallOperaciones_TarjetaPropia_Cuotas_Traslado.execute();
    		
    		if (Returnint == 1)
    		{
    			DtgWallLog.trace("Traslado: Return = " + Returnint);
    			DtgWallLog.debug("End Traslado");
    			return CMD_MENU_CUOTAS2;
    		}
    		else
    		{
    			DtgWallLog.trace("Traslado: Return = " + Returnint);
    			DtgWallLog.debug("End Traslado");
    			return CMD_FIN_TRANSACCION4;
    		}
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Traslado: Return = " + Returnint);
	        DtgWallLog.debug("Exception in Traslado");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_FIN_TRANSACCION4;
	}

	// ** Wall subFlow

	protected int Movimientos8() {  //!! MOVIMIENTOS

	    try {

	        DtgWallLog.debug("Begin Movimientos");

    		// Mirrors Cons__Saldo6: 1 returns to the caller's menu, and anything else ends the
    		// transaction.
    		Trans_Cuotas.initMovs();

    		DtgWallLog.trace("Movimientos: Parameter 1 = false");
    		Returnint = WallOperaciones_TarjetaPropia_Cuotas_Transaccion.execute(
    				false);
    		
    		if (Returnint == 1)
    		{
    			DtgWallLog.trace("Movimientos: Return = " + Returnint);
    			DtgWallLog.debug("End Movimientos");
    			return CMD_RETORNO_MENU9;
    		}
    		else
    		{
    			DtgWallLog.trace("Movimientos: Return = " + Returnint);
    			DtgWallLog.debug("End Movimientos");
    			return CMD_FIN_TRANSACCION4;
    		}
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Movimientos: Return = " + Returnint);
	        DtgWallLog.debug("Exception in Movimientos");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_FIN_TRANSACCION4;
	}

	// ** Wall exitRetorno

	protected int Retorno_menu9() { //!! Exit Retorno

	    try {

	        DtgWallLog.debug("Begin Retorno menu");

    		log.debug("Retorno menu");
    		// 1 is returned for the F4 key and for a cancellation message that returned false.
    		ReturnWall = 1;

    		DtgWallLog.debug("End Retorno menu");
    		return -1;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.debug("Exception in Retorno menu");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return -1;
	}

	// ** Wall screen

	protected int Esperar_tecla10() {  //!! Esperar tecla

	    try {
	        
	        DtgWallLog.debug("Begin Esperar tecla");
	        
    		// The timeout must be set before waitAction so that a timeout can produce the TIMEOUT
    		// action checked below.
    		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
    		// If waitAction returns null, the first equals call throws. The catch then routes to
    		// the cancellation step.
    		ReturnString = Peripheral.Screen.waitAction();
    		// ESCAPE and TIMEOUT do not return here. They only set the screen and log text and
    		// fall through to the cancellation step at the end.
    		if (ReturnString.equals("ESCAPE"))
    		{
    			Pantalla = "Cliente_Cancelada_PorCliente";
    			Global.LineaADiario = 
    				   "OPERACION CANCELADA EN SELECCION MENU CUOTAS";
    		}
    		if (ReturnString.equals("TIMEOUT"))
    		{
    			Pantalla = "Cliente_Cancelada_TimeOut";
    			Global.LineaADiario = 
    				   "TIMEOUT EN SELECCION MENU CUOTAS";
    		}
    		// Key map: F1 goes to Simulacion, F5 to Traslado, F4 to the return exit, F2 to Saldo
    		// and F6 to Movimientos. Any other action, for example F3, reaches the cancellation
    		// step.
    		if (ReturnString.equals("F1"))
    		{
    			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    			DtgWallLog.debug("End Esperar tecla");
    			return CMD_SIMULACION5;
    		}
    		if (ReturnString.equals("F5"))
    		{
    			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    			DtgWallLog.debug("End Esperar tecla");
    			return CMD_TRASLADO7;
    		}
    		if (ReturnString.equals("F4"))
    		{
    			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    			DtgWallLog.debug("End Esperar tecla");
    			return CMD_RETORNO_MENU9;
    		}
    		if (ReturnString.equals("F2"))
    		{
    			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    			DtgWallLog.debug("End Esperar tecla");
    			return CMD_CONS__SALDO6;
    		}
    		if (ReturnString.equals("F6"))
    		{
    			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    			DtgWallLog.debug("End Esperar tecla");
    			return CMD_MOVIMIENTOS8;
    		}

    		DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
    		DtgWallLog.debug("End Esperar tecla");
    		return CMD_CANCELACIÓN_GENERAL3;
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Esperar tecla");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    return CMD_CANCELACIÓN_GENERAL3;
	}

	// ** Wall Decision

	protected int Tjt_Credito_11() { //!! Tjt Credito?

	    try {

	        DtgWallLog.debug("Begin Tjt Credito?");
	        
    		// The card is accepted only when TarjetaPropia is 0 and TipoTarjetaPropia is nonzero.
    		// For example, values 0 and 2 give true and open the menu, while TarjetaPropia 1 gives
    		// false whatever the type.
    		Returnboolean = (Global.TarjetaPropia == 0 &&
    				     Global.TipoTarjetaPropia != 0);

    		if (Returnboolean == false) 
    		{
    			// Fills the screen name, log line and error text that the cancellation step shows
    			// and records for a rejected card.
    			Pantalla = "Cliente_MensajeOpciones";
    			Global.LineaADiario = 
    				   "LA TARJETA NO PUEDE OPERAR CON CUOTAS";
    			Global.LineaAPantalla = 
    					JamStringTable.getText("CodigoError0105",
     					JamApplGlobal.Language);
    		}	

    		else 
    		{	

    			// Prepares the label, the masked card number and the currency for the menu
    			// screens, only for an accepted card.
    			Global.LiteralCuentaOTarjeta = JamStringTable.getText(
    					"Numero_Tarjeta_2Puntos", JamApplGlobal.Language);    	
    			// Masked card number: first 6 and last 4 digits
    			Global.CuentaOTarjeta = new JamValidatorPicture().getString(
    					Tarjeta_Pista2.Pan, "#[6]#")+ "******" +
    					new JamValidatorPicture().getString(
    					Tarjeta_Pista2.Pan4ultimos, "#[4]#"); 
    			// Takes the currency from the host reply and converts it to its display literal.
    			Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(Host_Recepcion.MonedaTjtCredito);

    		}	
     
    		// The decision uses the same Returnboolean computed above, so the fields just set
    		// always match the branch taken.
    		if (Returnboolean)
    		{
    			DtgWallLog.trace("Tjt Credito?: Return = " + Returnboolean);
    			DtgWallLog.debug("End Tjt Credito?");
    			return CMD_MENU_CUOTAS2;
    		}
    		else
    		{
    			DtgWallLog.trace("Tjt Credito?: Return = " + Returnboolean);
    			DtgWallLog.debug("End Tjt Credito?");
    			return CMD_CANCELACIÓN_GENERAL3;
    		}
    		
    		
	    } catch (Exception ReturnException) {
	        
	        DtgWallLog.trace("Tjt Credito?: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Tjt Credito?");
            DtgJamLog.error("Wall Error", ReturnException);
	    }

	    // After an exception the cancellation step runs with whatever Pantalla and
	    // Global.LineaADiario held when the exception occurred.
	    return CMD_CANCELACIÓN_GENERAL3;
	}
}
