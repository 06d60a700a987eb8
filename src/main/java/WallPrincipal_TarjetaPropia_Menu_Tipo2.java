/*
 * Runs the own-card main menu of type 2 as a loop of steps, where each step method returns the
 * code of the next step and executeWallVoid dispatches on that code until a step returns -1.
 * Control goes from pin pad setup to amount refresh, then to building the menu screen, then to a
 * key wait that routes to a transaction, a sub-menu, quick withdrawal or cancellation; several of
 * these lead back to the menu. Instance fields carry state between steps: the wait step stores
 * keyPressed, which the transaction step reads, and the screen name, which cancellation reads,
 * while quick withdrawal can clear ImporteValido, which changes what the next menu hides. Only
 * Fin_OK1 and Fin_NOK6 return -1, and they set wallResult, which execute returns.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_Tipo2 implements JamWall 
{
	/**
	 * Receives the stack trace of any exception caught inside a step before that step returns its
	 * fallback next step.
	 */
	private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    /**
     * Cancellation screen name, set by Esperar_Tecla3 on ESCAPE or TIMEOUT and passed on by
     * Cancelación_General4; any other unmatched key leaves its previous value (initially empty).
     */
    String Pantalla = "";
    /**
     * Cleared by Retiro_Rapido10 when quick withdrawal returns 3, so the next menu display keeps
     * the error texts visible; Menu_Nivel12 then sets it back to true.
     */
    boolean ImporteValido = true;
	/**
	 * Stays null on machines without a pin pad; otherwise it is registered only while
	 * Esperar_Tecla3 waits for a key.
	 */
	Eventos_PinPadListener pinPadListener = null;

	/**
	 * Step codes returned by the step methods and switched on in executeWallVoid; -1 is the end
	 * marker and has no step.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_MENU_NIVEL12 = 2;
	protected static final int CMD_ESPERAR_TECLA3 = 3;
	protected static final int CMD_CANCELACIÓN_GENERAL4 = 4;
	protected static final int CMD_TRANSACCION5 = 5;
	protected static final int CMD_FIN_NOK6 = 6;
	protected static final int CMD_MAS_OPERACIONES7 = 7;
	protected static final int CMD_MIS_OFERTAS8 = 8;
	protected static final int CMD_CHECK_IMPORTES9 = 9;
	protected static final int CMD_RETIRO_RAPIDO10 = 10;

	boolean maskResult;
	String keyPressed; 
	/**
	 * Result code of the last sub-flow; its meaning depends on the step, since 2 means success for
	 * transactions but 0 means success for the sub-menus.
	 */
	int transactionResult; 
	boolean wallResult; 

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu_Tipo2");

	public WallPrincipal_TarjetaPropia_Menu_Tipo2()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	@Override
	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Creates a fresh instance for each run, so no field state survives between calls, and returns
	 * the result set by the finishing step.
	 */
	public static boolean execute()
	{
		WallPrincipal_TarjetaPropia_Menu_Tipo2 wall = new WallPrincipal_TarjetaPropia_Menu_Tipo2();
		DtgWallLog.debug("Begin execute");

		wall.executeWallVoid();

		DtgWallLog.debug("End execute");
		return wall.wallResult;
	}

	/**
	 * A step can re-enter the menu step many times, for example after a balance query returns 1;
	 * the loop ends only when Fin_OK1 or Fin_NOK6 returns -1.
	 */
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		// Each step returns the next step to run; -1 ends the wall
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK1();
				break;
			case CMD_MENU_NIVEL12:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Nivel1");
				Command = Menu_Nivel12();
				break;
			case CMD_ESPERAR_TECLA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla3();
				break;
			case CMD_CANCELACIÓN_GENERAL4:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General4();
				break;
			case CMD_TRANSACCION5:
				DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
				Command = Transaccion5();
				break;
			case CMD_FIN_NOK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
				Command = Fin_NOK6();
				break;
			case CMD_MAS_OPERACIONES7:
				DtgWallLog.trace("executeWallVoid: Before Call : Mas Operaciones");
				Command = Mas_Operaciones7();
				break;
			case CMD_MIS_OFERTAS8:
				DtgWallLog.trace("executeWallVoid: Before Call : Mis Ofertas");
				Command = Mis_Ofertas8();
				break;
			case CMD_CHECK_IMPORTES9:
				DtgWallLog.trace("executeWallVoid: Before Call : Check Importes");
				Command = Check_Importes9();
				break;
			case CMD_RETIRO_RAPIDO10:
				DtgWallLog.trace("executeWallVoid: Before Call : Retiro Rapido");
				Command = Retiro_Rapido10();
				break;
			}
		}
		while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
		DtgWallLog.debug("End executeWallVoid");

		return wallResult;
	}

	/**
	 * Both the normal path and the exception path continue to Check_Importes9, so a failure here
	 * only leaves pinPadListener null.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			log.debug("Begin Wall");

			if (Peripheral.HasPinPad)
				pinPadListener = new Eventos_PinPadListener();

			DtgWallLog.debug("End BeginBrick");
			return CMD_CHECK_IMPORTES9;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);

			return CMD_CHECK_IMPORTES9;
		}
	}

	protected int Fin_OK1()
	{
		try
		{
			DtgWallLog.debug("Begin Fin OK");

			log.debug("FIN OK");
			wallResult = true;

			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}

	/**
	 * Prepares the menu screen and then always continues to the key wait, even if building the
	 * screen throws.
	 */
	protected int Menu_Nivel12()
	{
		try
		{
			DtgWallLog.debug("Begin Menu Nivel1");

			// This local hides the Pantalla field, so choosing the menu screen never changes the
			// cancellation screen name.
			String Pantalla = new String(""); 

			Global.initVarsTransaccion();
			
			// The touch screen is used only when both the touch check passes and
			// HabilitarMenuTouch is "1"; the same test at the menu-builder call keeps the screen
			// and builder matched.
			if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1")) {
				Pantalla = "Cliente_MenuPropiasT_MenuTipo2";
			} else {
			Pantalla = "Cliente_MenuPropiasF_MenuTipo2";
			}
			
			log.debug("Pantalla de Menu a Mostrar : "+Pantalla);
			Trans_Retiro.inicializarRetiroRapido();
			// The limit warning is set only when limits have arrived; Esperar_Tecla3 clears
			// RecibidosLimites after each key, so the warning shows on one menu display only.
			if (Trans_Retiro.RecibidosLimites) {
				Trans_Retiro.setAvisoLimiteSuperado();
			}
			
			
			log.debug("Menu Ppal. Lenguage: "+JamApplGlobal.Language+" Internal: "+JamApplGlobal.InternalLanguage);
				
			
			Trans_Cuentas.hayCuentas();
			
			
			// Formats the first account number through the picture mask after hayCuentas has run,
			// and stores it as the account shown for quick withdrawal.
			String cuenta = "Cuenta: "+(new JamValidatorPicture()).getString(Trans_Cuentas.NumCuentas[0],"####-####-##-########");
			
			log.debug("cuenta: "+cuenta);
			Trans_Retiro.RetRapidoCuentaElegida = cuenta;

			DtgWallLog.trace("Menu Nivel1: Parameter 1 = " + Pantalla);
			// The screen is loaded before the Hide commands below so that they act on this
			// screen's components.
			maskResult = Peripheral.Screen.maskWithoutShow(Pantalla);
			
			log.debug("ImporteValido antes ocultar componentes: "+ImporteValido+" -Trans_Retiro.RecibidosLimites: "+Trans_Retiro.RecibidosLimites);
			// When the amount is valid and no limits arrived, the alert icon and error texts are
			// hidden; otherwise the available-banknote texts are hidden instead and the flag is
			// reset for the next display.
			if(ImporteValido && !Trans_Retiro.RecibidosLimites){
				Peripheral.Screen.executeCommand("IconoAlerta", "Hide", null); 
				Peripheral.Screen.executeCommand("TextoError0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError1", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError3", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError4", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError5", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError6", "Hide", null);
				
				
			}else{
				Peripheral.Screen.executeCommand("TextoBilletesDisponibles1", "Hide", null);
				Peripheral.Screen.executeCommand("TextoBilletesDisponibles2", "Hide", null);
				ImporteValido=true;
				}
			
			
			
			
			
			if (Global.checkFuncionalidadesTouch() && Global.HabilitarMenuTouch.equals("1"))
				Menus.menuPropiasTactilTipo2();
			else
				Menus.menuPropiasTipo2();
			

			log.debug("Despues de hacer el show");
			DtgWallLog.trace("Menu Nivel1: Return = " + maskResult);
			DtgWallLog.debug("End Menu Nivel1");
			return CMD_ESPERAR_TECLA3;
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Menu Nivel1: Return = " + maskResult);
			DtgWallLog.debug("Exception in Menu Nivel1");
			DtgJamLog.error("Wall Error", e);

			return CMD_ESPERAR_TECLA3;
		}
	}

	protected int Esperar_Tecla3()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			// The menu wait lasts twice the standard menu timeout.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu * 2);

			
			if (pinPadListener != null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			
			keyPressed = Peripheral.Screen.waitAction(); 
			// Cleared right after any key, including ESCAPE and TIMEOUT.
			Trans_Retiro.RecibidosLimites = false;
										 
											 

			log.debug("Tecla pulsada en menú: "+keyPressed);
			// Only ESCAPE and TIMEOUT set a screen and a journal line; both then fall through to
			// cancellation below.
			if (keyPressed.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
			}
			else if (keyPressed.equals("TIMEOUT"))	
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
			}

			// The listener is removed before any routing, so no later step receives pin pad events
			// from this menu.
			if (pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);

			// F4 goes to offers, F2, F3 or F6 to a transaction, F7 or LETRAEF (whole-string match)
			// to more operations and F5 to quick withdrawal; any other value goes to cancellation,
			// and a null key throws in equals and is routed there by the catch.
			if (keyPressed.equals("F4"))	
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MIS_OFERTAS8;
			}
			else if (keyPressed.equals("F2") || keyPressed.equals("F3") || keyPressed.equals("F6"))	
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TRANSACCION5;
			}
			else if (keyPressed.matches("F7|LETRAEF"))	
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MAS_OPERACIONES7;
			}
			else if (keyPressed.equals("F5"))	
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETIRO_RAPIDO10;
			}

			DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_CANCELACIÓN_GENERAL4;
		}
		catch(Exception e)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + keyPressed);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);

			return CMD_CANCELACIÓN_GENERAL4;
		}
	}

	/**
	 * Shows the cancellation through WallGeneral_OpCancelada_General with the stored screen and
	 * journal line, and always ends the wall as not OK.
	 */
	protected int Cancelación_General4()
	{
		try
		{
			DtgWallLog.debug("Begin Cancelación General");

			DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOK6;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", e);

			return CMD_FIN_NOK6;
		}
	}

	protected int Transaccion5()
	{
		try
		{
			DtgWallLog.debug("Begin Transaccion");
            // Starts at 4 so that a key other than F2, F3 or F6 falls into the not-OK branch.
            transactionResult = 4;

			
			
		
				
				if (keyPressed.equals("F2")){
					// Withdrawal state is reset only before a normal withdrawal (F2), not before a
					// deposit or balance query.
					Trans_Retiro.inicializar(); 
					transactionResult = WallOperaciones_TarjetaPropia_Retiro.execute();
				}else if (keyPressed.equals("F3")){
					transactionResult = WallOperaciones_TarjetaPropia_DepositoEfectivo.execute();
				}
				
				else if (keyPressed.equals("F6"))
					transactionResult = WallOperaciones_TarjetaPropia_Consultas_Saldo.execute();	
				
				// A monitoring transaction is sent for every result except 1, and only when
				// monitoring is on.
				if (transactionResult != 1 && Diebold_Monitorizacion.monitorizar)
				{
					Diebold_Monitorizacion.enviarTransaccion();
				}
				
				log.debug("Retorno ejecucion transaccion: "+transactionResult+"-Encadenar:"+Global.Encadenar);
				
			
			// Result 2 ends the wall as OK, 1 returns to the menu, and anything else, such as the
			// initial 4, ends it as not OK.
			if (transactionResult == 2){
				DtgWallLog.trace("Transaccion: Return = " + transactionResult);
				DtgWallLog.debug("End Transaccion");
				return CMD_FIN_OK1;
			}else if (transactionResult == 1){				
				DtgWallLog.trace("Transaccion: Return = " + transactionResult);
				DtgWallLog.debug("End Transaccion");
				return CMD_MENU_NIVEL12;		
			}else{			
				DtgWallLog.trace("Transaccion: Return = " + transactionResult);
				DtgWallLog.debug("End Transaccion");				
				return CMD_FIN_NOK6;
			}
			
		

		}
		catch(Exception e)
		{
			e.printStackTrace();
			log.debug(e.toString());
			DtgWallLog.trace("Transaccion: Return = " + transactionResult);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", e);

			return CMD_FIN_NOK6;
		}

	}

	/**
	 * Marks the wall as failed; it is the fallback for most exception paths, so errors in a
	 * sub-flow end the whole menu as not OK.
	 */
	protected int Fin_NOK6()
	{
		try
		{
			DtgWallLog.debug("Begin Fin NOK");

			log.debug("FIN NOK");
			wallResult = false;

			DtgWallLog.debug("End Fin NOK");
			return -1;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", e);

			return -1;
		}
	}

	protected int Mas_Operaciones7()
	{
		try
		{
			DtgWallLog.debug("Begin Mas Operaciones");


			transactionResult = WallPrincipal_TarjetaPropia_Menu_MasOperaciones.execute();



			// For this sub-menu, 2 or 3 returns to the main menu, 0 ends as OK, and any other code
			// ends as not OK.
			if (transactionResult == 3 || transactionResult == 2)
			{
				DtgWallLog.trace("Mas Operaciones: Return = " + transactionResult);
				DtgWallLog.debug("End Mas Operaciones");
				return CMD_MENU_NIVEL12;
			}
			else if (transactionResult == 0)
			{
				DtgWallLog.trace("Mas Operaciones: Return = " + transactionResult);
				DtgWallLog.debug("End Mas Operaciones");
				return CMD_FIN_OK1;
			}
			else
			{
				DtgWallLog.trace("Mas Operaciones: Return = " + transactionResult);
				DtgWallLog.debug("End Mas Operaciones");
				return CMD_FIN_NOK6;
			}

		}
		catch(Exception e)
		{
			DtgWallLog.trace("Mas Operaciones: Return = " + transactionResult);
			DtgWallLog.debug("Exception in Mas Operaciones");
			DtgJamLog.error("Wall Error", e);

			return CMD_FIN_NOK6;
		}
	}

	protected int Mis_Ofertas8()
	{
		try
		{
			DtgWallLog.debug("Begin Mis Ofertas");


			transactionResult = WallPrincipal_TarjetaPropia_Menu_MisOfertas.execute();


			// Uses the same mapping as more operations: 2 or 3 back to the menu, 0 OK, other codes
			// not OK.
			if (transactionResult == 2 || transactionResult == 3)
			{
				DtgWallLog.trace("Mis Ofertas: Return = " + transactionResult);
				DtgWallLog.debug("End Mis Ofertas");
				return CMD_MENU_NIVEL12;
			}
			else if (transactionResult == 0)
			{
				DtgWallLog.trace("Mis Ofertas: Return = " + transactionResult);
				DtgWallLog.debug("End Mis Ofertas");
				return CMD_FIN_OK1;
			}
			else
			{
				DtgWallLog.trace("Mis Ofertas: Return = " + transactionResult);
				DtgWallLog.debug("End Mis Ofertas");
				return CMD_FIN_NOK6;
			}

		}
		catch(Exception e)
		{
			DtgWallLog.trace("Mis Ofertas: Return = " + transactionResult);
			DtgWallLog.debug("Exception in Mis Ofertas");
			DtgJamLog.error("Wall Error", e);

			return CMD_FIN_NOK6;
		}
	}

	protected int Check_Importes9()
	{
		try
		{
			DtgWallLog.debug("Begin Check Importes");

			// The amount profile is refreshed only when dynamic amounts are "1" and there is no
			// coin dispenser.
			if (Global.ImportesDinamicos.equals("1") && !Peripheral.HasCoinsDispenser)
				Global.actualizarPerfilImportesBPEN();

			
			// Withdrawal state is reset before the first menu display, which reads Trans_Retiro
			// state when it sets up quick withdrawal.
			Trans_Retiro.inicializar();

			DtgWallLog.debug("End Check Importes");
			return CMD_MENU_NIVEL12;
		}
		catch(Exception e)
		{
			DtgWallLog.debug("Exception in Check Importes");
			DtgJamLog.error("Wall Error", e);

			return CMD_MENU_NIVEL12;
		}
	}

	protected int Retiro_Rapido10()
	{
		try
		{
			DtgWallLog.debug("Begin Retiro Rapido");

			// Sets the withdrawal currency before quick withdrawal runs.
			Trans_Retiro.setSoles();
			transactionResult = WallOperaciones_TarjetaPropia_RetiroRapido.execute();
			
			
			
			if (transactionResult != 1 && Diebold_Monitorizacion.monitorizar)
			{
				Diebold_Monitorizacion.enviarTransaccion();
			}
			
			log.debug("Retorno ejecucion transaccion: "+transactionResult+"-Encadenar:"+Global.Encadenar);
		
			// Result 3 both clears ImporteValido and returns to the menu, so the next menu shows
			// the error texts; result 1 returns to the menu with the flag unchanged.
			if(transactionResult==3){
				ImporteValido=false;
				log.debug("ImporteValido: "+ImporteValido);
			}

			
			if (transactionResult == 1 || transactionResult == 3){
				DtgWallLog.trace("Retiro Rapido: Return = " + transactionResult);
				DtgWallLog.debug("End Retiro Rapido");
				return CMD_MENU_NIVEL12;
			}
			else if(transactionResult == 2){
				DtgWallLog.trace("Retiro Rapido: Return = " + transactionResult);
				DtgWallLog.debug("End Retiro Rapido");
				return CMD_FIN_OK1;					
			}
			else
			{
				DtgWallLog.trace("Retiro Rapido: Return = " + transactionResult);
				DtgWallLog.debug("End Retiro Rapido");
				return CMD_FIN_NOK6;
			}


		}
		catch(Exception e)
		{
			DtgWallLog.trace("Retiro Rapido: Return = " + transactionResult);
			DtgWallLog.debug("Exception in Retiro Rapido");
			DtgJamLog.error("Wall Error", e);

			return CMD_FIN_NOK6;
		}
	}

}
