/*
 * Runs a small screen state machine for changing withdrawal data: a main menu with account,
 * currency, F2 and back options, and a currency menu. The static execute sets paso and runs
 * executeWallVoid, which starts at command 0 and dispatches to the brick whose index the previous
 * brick returned, until one returns -1. Key-wait bricks store the pressed key in ReturnString and,
 * on escape or timeout, set mascara, timeout and Global.LineaADiario for the shared cancel/expire
 * bricks to show. Finishing bricks set ReturnWall: 0 after an account is chosen, 1 after a
 * currency is set, 2 on cancel, 3 on back, 9 for F2.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos implements JamWall  {

	/**
	 * Shared error logger; every brick's catch block writes the exception here and then returns a
	 * fixed next command instead of rethrowing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Logger from LogUser, used for business-level debug lines (mask names, chosen currency,
	 * account counts), separate from the per-step trace logger.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask to show; menu bricks set it to their own screen, and the key-wait
	 * bricks overwrite it with the cancellation or expiry screen that operCanceladaExpirar later
	 * passes on.
	 */
	String mascara = "";
	/**
	 * Reset to 0 by beginBrick, changed only by esperarTeclaMoneda, and read by setMoneda to
	 * decide which currency to apply.
	 */
	int monedaSeleccionada = 0;
	//Soles = 0;//Dolares = 1;

	int timeout = TimeOuts.PantallaInfo;


	
	
	   // Indice de comandos:
	                                          //    0
	protected static final int CMD_BEGINBRICK0 = 0;
	                                          //    1
	protected static final int CMD_FINCANCEL1 = 1;
	                                          //    2
	protected static final int CMD_MENUCAMBIARDATOS2 = 2;
	                                          //    3
	protected static final int CMD_ESPERARTECLA3 = 3;
	                                          //    4
	protected static final int CMD_FINRETROCEDER4 = 4;
	                                          //    5
	protected static final int CMD_SETMONEDA5 = 5;
	                                          //    6
	protected static final int CMD_SELECCIÓNDECUENTAS6 = 6;
	                                          //    7
	protected static final int CMD_CAMBIAMONEDA7 = 7;
	                                          //    8
	protected static final int CMD_ESPERARTECLAMONEDA8 = 8;
	                                          //    9
	protected static final int CMD_FINOKCUENTA9 = 9;
	                                          //   10
	protected static final int CMD_FINOKMONEDA10 = 10;
	                                          //   11
	protected static final int CMD_OPERCANCELADAEXPIRAR11 = 11;
	                                          //   12
	protected static final int CMD_IRFLUJOOLD12 = 12;
	                                          //   13
	protected static final int CMD_OPERCANCELADAEXPIRAR13 = 13;

	   // Retorno
	boolean Returnboolean;
	/**
	 * Last key or event returned by waitAction; operCanceladaExpirar reads it to decide whether to
	 * send the timeout monitoring event.
	 */
	String ReturnString;
	/**
	 * Result of the account-selection wall, mapped in selecciónDeCuentas to the next command.
	 */
	int Returnint;
	/**
	 * Entry mode set by execute: 1 opens directly on the currency menu and makes F4 there end with
	 * back; 0 opens the main menu and makes F4 on the currency menu return to it.
	 */
	int paso;

	/** Return value from WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos */
	int ReturnWall;

	// "WallTrace" is automatically incorporated to the name of the Log
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos");

	/** Default constructor. */
	public WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	Walls with parameters can´t be Initial Application Walls; this only reports it.
	*/
	public void executeApplInit() {
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Creates a fresh instance per call, so the instance fields start from their initial values
	 * each time, while the static loggers and the external Trans_ and Global state carry over.
	 * Returns ReturnWall as set by whichever finishing brick ended the loop.
	 */
	public static int execute(int paso) {
         WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos();
         DtgWallLog.debug("Begin execute");
         DtgWallLog.trace("execute: Parameter paso = "+paso);
         // paso must be set before executeWallVoid, since beginBrick and esperarTeclaMoneda branch
         // on it.
         wall.paso = paso;
         wall.executeWallVoid();
         DtgWallLog.debug("End execute");
         return ( wall.ReturnWall);
    }

	/** Executes a Wall. */
	public int executeWallVoid() {

		int Command;

		DtgWallLog.debug("Begin executeWallVoid");
		// Execution always begins at beginBrick (index 0).
		Command = 0;
		do {
			// Each brick returns either one of the command indexes below or -1, and that value
			// selects the case on the next pass. Example with paso 0 and the client pressing F7
			// then F3: 0 -> 2 -> 3 -> 7 -> 8 -> 5 -> 10 -> -1, ending with dollars set and
			// ReturnWall 1.
			switch (Command) {
			   case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
					Command = beginBrick0();
					break;
			   case CMD_FINCANCEL1:
					DtgWallLog.trace("executeWallVoid: Before Call : finCancel");
					Command = finCancel1();
					break;
			   case CMD_MENUCAMBIARDATOS2:
					DtgWallLog.trace("executeWallVoid: Before Call : menuCambiarDatos");
					Command = menuCambiarDatos2();
					break;
			   case CMD_ESPERARTECLA3:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla");
					Command = esperarTecla3();
					break;
			   case CMD_FINRETROCEDER4:
					DtgWallLog.trace("executeWallVoid: Before Call : finRetroceder");
					Command = finRetroceder4();
					break;
			   case CMD_SETMONEDA5:
					DtgWallLog.trace("executeWallVoid: Before Call : setMoneda");
					Command = setMoneda5();
					break;
			   case CMD_SELECCIÓNDECUENTAS6:
					DtgWallLog.trace("executeWallVoid: Before Call : selecciónDeCuentas");
					Command = selecciónDeCuentas6();
					break;
			   case CMD_CAMBIAMONEDA7:
					DtgWallLog.trace("executeWallVoid: Before Call : cambiaMoneda");
					Command = cambiaMoneda7();
					break;
			   case CMD_ESPERARTECLAMONEDA8:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTeclaMoneda");
					Command = esperarTeclaMoneda8();
					break;
			   case CMD_FINOKCUENTA9:
					DtgWallLog.trace("executeWallVoid: Before Call : finOKCuenta");
					Command = finOKCuenta9();
					break;
			   case CMD_FINOKMONEDA10:
					DtgWallLog.trace("executeWallVoid: Before Call : finOKMoneda");
					Command = finOKMoneda10();
					break;
			   case CMD_OPERCANCELADAEXPIRAR11:
					DtgWallLog.trace("executeWallVoid: Before Call : operCanceladaExpirar");
					Command = operCanceladaExpirar11();
					break;
			   case CMD_IRFLUJOOLD12:
					DtgWallLog.trace("executeWallVoid: Before Call : irFlujoOld");
					Command = irFlujoOld12();
					break;
			   case CMD_OPERCANCELADAEXPIRAR13:
					DtgWallLog.trace("executeWallVoid: Before Call : operCanceladaExpirar");
					Command = operCanceladaExpirar13();
					break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		// Every route to -1 goes through one of the five finishing bricks (finCancel,
		// finRetroceder, finOKCuenta, finOKMoneda, irFlujoOld), each of which sets ReturnWall
		// before returning.
		return (ReturnWall);
	}

	//// Definición de  los métodos que implementan los bricks.

	/**
	The BeginBrick to follow.

	External identifier: beginBrick
	*/
	protected int beginBrick0() {
	   try {
	      DtgWallLog.debug("Begin beginBrick");
	      // Reset on every run so setMoneda applies soles unless the currency menu records another
	      // choice.
	      monedaSeleccionada = 0;
		  // paso 1 jumps straight to the currency menu (command 7); any other value, and any
		  // exception, opens the main menu (command 2).
		  if (paso == 1) {
				DtgWallLog.debug("End beginBrick");
				return (7);
			}
		  else {
				DtgWallLog.debug("End beginBrick");
				return (2);
	      }
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in beginBrick");
	      DtgJamLog.error("Wall Error", e);
	      return (2);
	   }
	}

	/**
	The FinishCancel to follow.

	External identifier: finCancel
	*/
	protected int finCancel1() {
	   try {
	      DtgWallLog.debug("Begin finCancel");
	      // Code 2 tells the caller the operation was cancelled; reached when the
	      // account-selection wall returns something other than 0 or 2, or when a cancel/expire
	      // screen returns true or throws.
	      ReturnWall = 2;
	      DtgWallLog.debug("End finCancel");
	      return (-1);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in finCancel");
	      DtgJamLog.error("Wall Error", e);
	      return (-1);
	   }
	}

	/**
	The Brick to follow.

	External identifier: menuCambiarDatos
	*/
	protected int menuCambiarDatos2() {
	   try {
	      DtgWallLog.debug("Begin menuCambiarDatos");
        mascara = "Cliente_Retiro_Coronita_MenuCambioDatos";

		// Menus is reset before the button changes below; Menus.Teclas, read afterwards, is
		// compared against empty to decide whether any keys need disabling.
		Menus.inicializar	();

		log.debug("Mascara: "+mascara );


		boolean hayAlMenosUnaMoneda = Trans_Retiro.SolesDisponibles || Trans_Retiro.DolaresDisponibles;
		boolean disponibleAmbosDolaresYSoles =  Trans_Retiro.SolesDisponibles &&  Trans_Retiro.DolaresDisponibles;
		// Because && binds tighter than ||, this is (exactly one currency available) OR a coin
		// dispenser present. Example: soles available, dollars not, no dispenser gives true &&
		// true, so F7 is disabled; with both available and no dispenser it is false and F7 stays
		// enabled.
		boolean desabilitarMoneda = ( hayAlMenosUnaMoneda && !disponibleAmbosDolaresYSoles
									|| Peripheral.HasCoinsDispenser  );

		log.debug("hayAlMenosUnaMoneda: "+hayAlMenosUnaMoneda+"  hayDosMonedas: "+disponibleAmbosDolaresYSoles);
		int numeroCuentasCredito = Trans_Cuentas.cantidadCuentasCredito;

		log.debug("numeroCuentasCredito: "+numeroCuentasCredito);


		// F2 is hidden when the credit-account count is 0 or below, while F3 is disabled, not
		// hidden, when CantidadCuentas is 0 or 1.
		boolean ocultarTarjetaCredito = (numeroCuentasCredito < 1);
		boolean desabilitarCuentaCargo = Trans_Cuentas.CantidadCuentas<=1;

	      
	      DtgWallLog.trace("menuCambiarDatos: Parameter 1 = "+mascara);
   			// The mask is loaded without displaying so the buttons can be disabled or hidden
   			// before show() makes the screen visible.
   			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);


			if(desabilitarMoneda){Menus.deshabilitarBotonCoronita("F7",null);}
			if(desabilitarCuentaCargo){Menus.deshabilitarBotonCoronita("F3",null);}
			if(ocultarTarjetaCredito){Menus.ocultarBoton("F2");}

			// disableKeys is called only when Menus collected at least one key.
			if(!Menus.Teclas.equals("")){Peripheral.Screen.disableKeys(Menus.Teclas);}



   			Peripheral.Screen.show();

	      DtgWallLog.trace("menuCambiarDatos: Return = "+Returnboolean);
	      DtgWallLog.debug("End menuCambiarDatos");
	      // Always continues to the key wait, even after an exception.
	      return (3);
	   } catch (Exception e) {

	      DtgWallLog.trace("menuCambiarDatos: Return = "+Returnboolean);
	      DtgWallLog.debug("Exception in menuCambiarDatos");
	      DtgJamLog.error("Wall Error", e);
	      return (3);
	   }
	}

	/**
	The Brick to follow.

	External identifier: esperarTecla
	*/
	protected int esperarTecla3() {
	   try {
	      DtgWallLog.debug("Begin esperarTecla");
			//Se espera tecla
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// waitAction blocks until a key or the PantallaMenu timeout; the result stays in
			// ReturnString for operCanceladaExpirar.
			ReturnString = Peripheral.Screen.waitAction();


			// ESCAPE and TIMEOUT only prepare mascara, timeout and the journal line here; they
			// then pass the key checks below and reach the default return 11.
			if (ReturnString.equals("ESCAPE")) {


				mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				timeout = TimeOuts.PantallaInfo;
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
			}

			if (ReturnString.equals("TIMEOUT")) {


				mascara = "Cliente_Mensaje_Coronita_PorExpirar";
				timeout = TimeOuts.PantallaMenu;
				Global.LineaADiario = "TIMEOUT EN MENU CAMBIAR DATOS";
			}

			// F4 goes back (4), F3 to account selection (6), F7 to the currency menu (7), F2
			// finishes with code 9 (12); any other result, including ESCAPE and TIMEOUT, goes to
			// the cancel/expire screen (11).
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTecla");
				return (4);
			}

			if (ReturnString.equals("F3")) {
				DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTecla");
				return (6);
			}

			if (ReturnString.equals("F7")) {
				DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTecla");
				return (7);
			}

			if (ReturnString.equals("F2")) {
				DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTecla");
				return (12);
			}


			DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
			DtgWallLog.debug("End esperarTecla");
			return (11);
	   } catch (Exception e) {

	      DtgWallLog.trace("esperarTecla: Return = "+ReturnString);
	      DtgWallLog.debug("Exception in esperarTecla");
	      DtgJamLog.error("Wall Error", e);
	      return (11);
	   }
	}

	/**
	The FinishBack to follow.

	External identifier: finRetroceder
	*/
	protected int finRetroceder4() {
	   try {
	      DtgWallLog.debug("Begin finRetroceder");
	      // Code 3 tells the caller to go back; reached from F4 on the main menu, or from F4 on
	      // the currency menu when paso is 1.
	      ReturnWall = 3;
	      DtgWallLog.debug("End finRetroceder");
	      return (-1);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in finRetroceder");
	      DtgJamLog.error("Wall Error", e);
	      return (-1);
	   }
	}

	/**
	The Brick to follow.

	External identifier: setMoneda
	*/
	protected int setMoneda5() {
	   try {
	      DtgWallLog.debug("Begin setMoneda");
			log.debug("Monedak: "+monedaSeleccionada);

		 // 0 applies soles and 1 dollars; within this class monedaSeleccionada is only ever set to
		 // 0 or 1.
		 if (monedaSeleccionada == 0) {
			 Trans_Retiro.setSoles();
		 }
		 if (monedaSeleccionada == 1) {
			 Trans_Retiro.setDolares();
		 }

	      DtgWallLog.debug("End setMoneda");
	      // Always finishes with code 1 via finOKMoneda, even if applying the currency threw.
	      return (10);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in setMoneda");
	      DtgJamLog.error("Wall Error", e);
	      return (10);
	   }
	}

	/**
	The Wall to follow.

	External identifier: selecciónDeCuentas
	*/
	protected int selecciónDeCuentas6() {
	   try {
	      DtgWallLog.debug("Begin selecciónDeCuentas");

			log.debug("Init.Trans_Cuentas.TipoMonedaSeleccionadaOrigen: "+Trans_Cuentas.TipoMonedaSeleccionadaOrigen);


	      DtgWallLog.trace("selecciónDeCuentas: Parameter 1 = true");
	      DtgWallLog.trace("selecciónDeCuentas: Parameter 2 = false");
   			// The account-selection wall runs to completion here; its integer result decides where
   			// this wall goes next.
   			Returnint = WallOperaciones_TarjetaPropia_Coronita_Cuentas.execute(true, false );

			log.debug("Fin.Trans_Cuentas.TipoMonedaSeleccionadaOrigen: "+Trans_Cuentas.TipoMonedaSeleccionadaOrigen);

   			log.debug("terminar");

   			// 2 returns to the main menu, 0 finishes with code 0 via finOKCuenta, and any other
   			// result or an exception cancels via finCancel (code 2).
   			if (Returnint == 2) {

				DtgWallLog.trace("selecciónDeCuentas: Return = "+Returnint);
				DtgWallLog.debug("End selecciónDeCuentas");
				return (2);
				}
   			else {
   				if (Returnint ==0){
					DtgWallLog.trace("selecciónDeCuentas: Return = "+Returnint);
					DtgWallLog.debug("End selecciónDeCuentas");
					return (9);}
   			}

	      DtgWallLog.trace("selecciónDeCuentas: Return = "+Returnint);
	      DtgWallLog.debug("End selecciónDeCuentas");
	      return (1);
	   } catch (Exception e) {
	   log.debug("exceptionc");
	      DtgWallLog.trace("selecciónDeCuentas: Return = "+Returnint);
	      DtgWallLog.debug("Exception in selecciónDeCuentas");
	      DtgJamLog.error("Wall Error", e);
	      return (1);
	   }
	}

	/**
	The Brick to follow.

	External identifier: cambiaMoneda
	*/
	protected int cambiaMoneda7() {
	   try {
	      DtgWallLog.debug("Begin cambiaMoneda");
	      mascara = "Cliente_Retiro_Coronita_Menu_Moneda";

	      log.debug("Mascara: "+mascara);

	      DtgWallLog.trace("cambiaMoneda: Parameter 1 = "+mascara);

   			// Loads and then shows the currency mask with no buttons disabled or hidden, unlike
   			// the main menu.
   			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);


   			Peripheral.Screen.show();

	      DtgWallLog.trace("cambiaMoneda: Return = "+Returnboolean);
	      DtgWallLog.debug("End cambiaMoneda");
	      return (8);
	   } catch (Exception e) {
	      DtgWallLog.trace("cambiaMoneda: Return = "+Returnboolean);
	      DtgWallLog.debug("Exception in cambiaMoneda");
	      DtgJamLog.error("Wall Error", e);
	      return (8);
	   }
	}

	/**
	The Brick to follow.

	External identifier: esperarTeclaMoneda
	*/
	protected int esperarTeclaMoneda8() {
	   try {
	      DtgWallLog.debug("Begin esperarTeclaMoneda");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// On this screen F3 and F7 select dollars and soles, not the main-menu meanings of
			// those keys.
			ReturnString = Peripheral.Screen.waitAction();

			log.debug("ReturnString:"+ReturnString);


			if (ReturnString.equals("F3")) {

				log.debug("El cliente elije DOLARES");

					// Importe is zeroed whenever a currency is chosen; choosing soles additionally
					// clears RecibidosLimites and LimiteCruzado, choosing dollars does not.
					monedaSeleccionada = 1;	Trans_Retiro.Importe = 0;


			}

			if (ReturnString.equals("F7")) {

				log.debug("El cliente elije SOLES");

					monedaSeleccionada = 0;	Trans_Retiro.Importe = 0;
					Trans_Retiro.RecibidosLimites = false;
					Trans_Retiro.LimiteCruzado = false;
			}

			if (ReturnString.equals("F4")) {

				// These resets happen for F4 regardless of paso, before the routing below chooses
				// main menu or back.
				Trans_Retiro.RetrocesoCuotas = false;
				Trans_Retiro.RecibidosLimites = false;
				Trans_Retiro.LimiteCruzado = false;

			}

			if (ReturnString.equals("ESCAPE")) {

				mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				timeout = TimeOuts.PantallaInfo;
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
			}

			if (ReturnString.equals("TIMEOUT")) {

				mascara = "Cliente_Mensaje_Coronita_PorExpirar";
				timeout = TimeOuts.PantallaMenu;
				Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
			}

			// matches requires the whole string to equal F3 or F7, so this behaves like two equals
			// checks and routes both choices to setMoneda.
			if (ReturnString.matches("F3|F7")) {
				DtgWallLog.trace("esperarTeclaMoneda: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTeclaMoneda");
				return (5);
			}

			// The F4 destination depends on how the wall was entered: paso 0 returns to the main
			// menu, paso 1 ends with back; F4 with any other paso, and any other key, ESCAPE or
			// TIMEOUT, fall through to 13.
			if (ReturnString.equals("F4") && paso == 0 ) {
				DtgWallLog.trace("esperarTeclaMoneda: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTeclaMoneda");
			 	return (2);
			}

			if (ReturnString.equals("F4") && paso == 1 ) {
				DtgWallLog.trace("esperarTeclaMoneda: Return = "+ReturnString);
				DtgWallLog.debug("End esperarTeclaMoneda");
			 	return (4);
			}


	      DtgWallLog.trace("esperarTeclaMoneda: Return = "+ReturnString);
	      DtgWallLog.debug("End esperarTeclaMoneda");
	      // 13 is the second cancel/expire brick, which on a false result returns to the currency
	      // menu rather than the main menu.
	      return (13);
	   } catch (Exception e) {
	      DtgWallLog.trace("esperarTeclaMoneda: Return = "+ReturnString);
	      DtgWallLog.debug("Exception in esperarTeclaMoneda");
	      DtgJamLog.error("Wall Error", e);
	      return (13);
	   }
	}

	/**
	The OkFinish to follow.

	External identifier: finOKCuenta
	*/
	protected int finOKCuenta9() {
	   try {
	      DtgWallLog.debug("Begin finOKCuenta");


		  log.debug("kri: "+Trans_Cuentas.cuentaLiteralSeleccionadaOrigen);

	      // Code 0 reports that an account was chosen in the account-selection wall.
	      ReturnWall = 0;
	      DtgWallLog.debug("End finOKCuenta");
	      return (-1);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in finOKCuenta");
	      DtgJamLog.error("Wall Error", e);
	      return (-1);
	   }
	}

	/**
	The OkFinish to follow.

	External identifier: finOKMoneda
	*/
	protected int finOKMoneda10() {
	   try {
	      DtgWallLog.debug("Begin finOKMoneda");
	      // Code 1 reports that setMoneda applied a currency.
	      ReturnWall = 1;
	      DtgWallLog.debug("End finOKMoneda");
	      return (-1);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in finOKMoneda");
	      DtgJamLog.error("Wall Error", e);
	      return (-1);
	   }
	}

	/**
	The Wall to follow.

	External identifier: operCanceladaExpirar
	*/
	protected int operCanceladaExpirar11() {
	   try {
	      DtgWallLog.debug("Begin operCanceladaExpirar");

	      // timeout was last set by a key-wait brick: PantallaInfo after ESCAPE, PantallaMenu
	      // after TIMEOUT, otherwise its initial PantallaInfo.
	      int  pantallaTimeout = timeout;

	      // Sends the monitoring event only when the wait ended by timeout, not on escape.
	      if (ReturnString.equals("TIMEOUT"))
	         Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");

	      DtgWallLog.trace("operCanceladaExpirar: Parameter 1 = "+mascara);
	      DtgWallLog.trace("operCanceladaExpirar: Parameter 2 = "+pantallaTimeout);
	      DtgWallLog.trace("operCanceladaExpirar: Parameter 3 = "+Global.LineaADiario);
	      // Shows the cancellation or expiry screen prepared by the key-wait brick, passing along
	      // the journal line.
	      Returnboolean = WallGeneral_Coronita_OpExpirada.execute(mascara, pantallaTimeout, Global.LineaADiario );

	      // Cleared after use so a later cancel screen does not reuse this text.
	      Global.LineaADiario = "";

	      // false returns to the main menu (2); true, or an exception, cancels via finCancel (1).
	      if (! Returnboolean) {
				DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
				DtgWallLog.debug("End operCanceladaExpirar");
				return (2);
	      }

	      DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
	      DtgWallLog.debug("End operCanceladaExpirar");
	      return (1);
	   } catch (Exception e) {
	      DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
	      DtgWallLog.debug("Exception in operCanceladaExpirar");
	      DtgJamLog.error("Wall Error", e);
	      return (1);
	   }
	}

	/**
	The OkFinish to follow.

	External identifier: irFlujoOld
	*/
	protected int irFlujoOld12() {
	   try {
	      DtgWallLog.debug("Begin irFlujoOld");
	      // Code 9 is the result when F2 is pressed on the main menu.
	      ReturnWall = 9;
	      DtgWallLog.debug("End irFlujoOld");
	      return (-1);
	   } catch (Exception e) {
	      DtgWallLog.debug("Exception in irFlujoOld");
	      DtgJamLog.error("Wall Error", e);
	      return (-1);
	   }
	}

	/**
	The Wall to follow.

	External identifier: operCanceladaExpirar
	*/
	protected int operCanceladaExpirar13() {
	   // Same steps as operCanceladaExpirar11, reached from the currency menu, except that a false
	   // result returns to the currency menu (7) instead of the main menu.
	   try {
	      DtgWallLog.debug("Begin operCanceladaExpirar");

	      int  pantallaTimeout = timeout;

	      if (ReturnString.equals("TIMEOUT"))
	         Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");

	      DtgWallLog.trace("operCanceladaExpirar: Parameter 1 = "+mascara);
	      DtgWallLog.trace("operCanceladaExpirar: Parameter 2 = "+pantallaTimeout);
	      DtgWallLog.trace("operCanceladaExpirar: Parameter 3 = "+Global.LineaADiario);
	      Returnboolean = WallGeneral_Coronita_OpExpirada.execute(mascara, pantallaTimeout, Global.LineaADiario );

	      Global.LineaADiario = "";

	      if (! Returnboolean) {
				DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
				DtgWallLog.debug("End operCanceladaExpirar");
				return (7);
	      }

	      DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
	      DtgWallLog.debug("End operCanceladaExpirar");
	      return (1);
	   } catch (Exception e) {
	      DtgWallLog.trace("operCanceladaExpirar: Return = "+Returnboolean);
	      DtgWallLog.debug("Exception in operCanceladaExpirar");
	      DtgJamLog.error("Wall Error", e);
	      return (1);
	   }
	}

}
