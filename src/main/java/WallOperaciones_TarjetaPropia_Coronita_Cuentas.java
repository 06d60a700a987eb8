/*
 * Runs the account-selection step of a card withdrawal flow as a small state machine and returns 0
 * when an account is chosen, 1 when the operation ends without one, and 2 when the customer leaves
 * the menu. The static execute sets the two display flags, and executeWallVoid then calls step
 * methods in turn; each step returns the next command code, and -1 ends the loop. The steps share
 * instance fields: the current screen name, the page index, the last key read and the balances
 * toggle. They read and write the static account tables in Trans_Cuentas and the journal and
 * display fields in Global. A selection fills the chosen source account's number, type, currency
 * and labels, prints a journal form, and finishes with 0.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Coronita_Cuentas implements JamWall{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the screen the menu last built, or of the message screen that operCanceladaExpirar11
	 * shows after ESCAPE, TIMEOUT or a failed autoselection; esperarTecla2 and setDatos7 use it to
	 * tell which menu page was on display.
	 */
	String pantalla = "";
	/**
	 * Page suffix added to the menu screen name: empty means a single-page menu, "1" and "2" are
	 * the pages used when there are more than five accounts.
	 */
	String indicePantalla = "";
	/**
	 * Stays empty until exactly one account is shown or a key selects one; while it is empty,
	 * paging keys redraw the menu instead of falling through to cancellation.
	 */
	String botonSeleccionado = "";
	boolean verSaldos = false;
	/**
	 * Whether the menu currently offers "Ocultar saldos" (balances shown); F7 flips it, and
	 * consultasSaldos9 then sets it from the balance query result.
	 */
	boolean verSaldosCuentas = false;
	boolean hayCuentas = false;
	/**
	 * Timeout handed to the cancel/expire screen; ESCAPE keeps the info timeout, TIMEOUT switches
	 * to the menu timeout.
	 */
	int timeout = TimeOuts.PantallaInfo;
	
	/**
	 * Command codes, each mapped by executeWallVoid to the step method with the same number; a
	 * step returns -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_MENUCUENTAS1 = 1;
	protected static final int CMD_ESPERARTECLA2 = 2;
	protected static final int CMD_FINOK3 = 3;
	protected static final int CMD_MOSTRARCUENTAS_4 = 4;
	protected static final int CMD_FINNOK5 = 5;
	protected static final int CMD_IMPCUENTA6 = 6;
	protected static final int CMD_SETDATOS7 = 7;
	protected static final int CMD_FINMENU8 = 8;
	protected static final int CMD_CONSULTASSALDOS9 = 9;
	protected static final int CMD_OCULTARSALDOS10 = 10;
	protected static final int CMD_OPERCANCELADAEXPIRAR11 = 11;
	/**
	 * Results of the latest step, kept in fields so that later steps and the exception handlers
	 * can log or branch on them.
	 */
	boolean respuestaBoolean;
	String respuestaString;
	int respuestaInt;
	/**
	 * Set only through execute: mostrarCuentas chooses between the menu and autoselection of the
	 * first account, and mostrarSaldos makes the menu start with a balance query.
	 */
	boolean mostrarCuentas;
	boolean mostrarSaldos;
	int retornoWall;//Retorno del Wall
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Coronita_Cuentas");
	public WallOperaciones_TarjetaPropia_Coronita_Cuentas()
	{
		DtgWallLog.debug("Executing constructor.");	
	}
	/**
	 * This wall needs the parameters passed to execute, so starting it as the initial application
	 * wall only prints an error.
	 */
	public void executeApplInit() {
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

	/**
	 * Entry point: each call uses a fresh instance, so page, key and toggle state never carry over
	 * between calls; it returns the 0/1/2 code set by the final step.
	 */
	public static int execute(boolean pMostrarCuentas, boolean pMostrarSaldos)
	{
		WallOperaciones_TarjetaPropia_Coronita_Cuentas wall = new WallOperaciones_TarjetaPropia_Coronita_Cuentas();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter mostrarCuentas = " + pMostrarCuentas);
		DtgWallLog.trace("execute: Parameter mostrarSaldos = " + pMostrarSaldos);
		wall.mostrarCuentas = pMostrarCuentas;
    	wall.mostrarSaldos = pMostrarSaldos;
    	wall.executeWallVoid();
    	DtgWallLog.debug("End execute");
    	return wall.retornoWall;
	}
	/**
	 * Dispatch loop that starts at beginBrick0 and calls whichever step the previous one returned,
	 * until a step returns -1; the result is whatever retornoWall holds at that point.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");					
					Command = beginBrick0();
					break;
				}
				case CMD_MENUCUENTAS1:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : menuCuentas");					
					Command = menuCuentas1();
					break;
				}
				case CMD_ESPERARTECLA2:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla");					
					Command = esperarTecla2();
					break;
				}
				case CMD_FINOK3:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : finOk");					
					Command = finOk3();
					break;
				}
				case CMD_MOSTRARCUENTAS_4:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : mostrarCuentas?");					
					Command = mostrarCuentas_4();
					break;
				}
				case CMD_FINNOK5:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : finNok");					
					Command = finNok5();
					break;
				}
				case CMD_IMPCUENTA6:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : impCuenta");					
					Command = impCuenta6();
					break;
				}
				case CMD_SETDATOS7:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : setDatos");					
					Command = setDatos7();
					break;
				}
				case CMD_FINMENU8:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : finMenu");					
					Command = finMenu8();
					break;
				}
				case CMD_CONSULTASSALDOS9:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : consultasSaldos");					
					Command = consultasSaldos9();
					break;
				}
				case CMD_OCULTARSALDOS10:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : ocultarSaldos");					
					Command = ocultarSaldos10();
					break;
				}
				case CMD_OPERCANCELADAEXPIRAR11:
				{
					DtgWallLog.trace("executeWallVoid: Before Call : operCanceladaExpirar");					
					Command = operCanceladaExpirar11();
					break;
				}
			}
		}while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + retornoWall);	
		DtgWallLog.debug("End executeWallVoid");
		return retornoWall;
	}
	/**
	 * Does nothing except move on to the mostrarCuentas_4 decision.
	 */
	protected int beginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin beginBrick");
			DtgWallLog.debug("End beginBrick");
			return CMD_MOSTRARCUENTAS_4;
		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in beginBrick");
			DtgJamLog.error("Wall Error",ex);
			return CMD_MOSTRARCUENTAS_4;
		}
	}
	/**
	 * Builds the menu screen without showing it, disables the buttons of unused account slots
	 * (five per page) and any keys listed in Menus.Teclas, and sets the toggle label; only then
	 * does it display the screen and hand over to esperarTecla2.
	 */
	protected int menuCuentas1()
	{
		try
		{
			DtgWallLog.debug("Begin menuCuentas");
			// Example: with seven accounts, mostrarCuentas_4 sets the index to "1", giving
			// "Cliente_Retiro_Coronita_Menu_Cuentas1"; with three accounts the index stays empty
			// and the name has no suffix.
			pantalla = "Cliente_Retiro_Coronita_Menu_Cuentas"+ indicePantalla;
			log.debug("PantallaCuenta: "+pantalla);
			DtgWallLog.trace("menuCuentas: Parameter 1 = " + pantalla);
			respuestaBoolean = Peripheral.Screen.maskWithoutShow(pantalla);
				
 			Menus.inicializar();
  			Trans_Retiro.deshabilitarBotonesCuentas(5, Trans_Cuentas.CantidadCuentas, indicePantalla);
  			log.debug("verSaldosCuentas: "+verSaldosCuentas);
  			if(verSaldosCuentas) {
  				Peripheral.Screen.executeCommand("Txt_VerSaldos_Coronita", "SetText", "Ocultar saldos");
  			}else {
  				Peripheral.Screen.executeCommand("Txt_VerSaldos_Coronita", "SetText", "Ver saldos");
  			}
  			// A single account counts as already selected, so the paging branch in esperarTecla2
  			// no longer applies.
  			if(Trans_Cuentas.CantidadCuentas == 1) {
  				botonSeleccionado = "0";
  			}
  			if(!Menus.Teclas.equals("")) {
  				Peripheral.Screen.disableKeys(Menus.Teclas);
  			}
  			
			Peripheral.Screen.show();
			DtgWallLog.trace("menuCuentas: Return = " + respuestaBoolean);	
			DtgWallLog.debug("End menuCuentas");
			return CMD_ESPERARTECLA2;
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("menuCuentas: Return = " + respuestaBoolean);	
			DtgWallLog.debug("Exception in menuCuentas");
			DtgJamLog.error("Wall Error",ex);
			return CMD_ESPERARTECLA2;
		}
	}
	/**
	 * Waits for a key on the menu, updates the page index and the toggle, and routes the key:
	 * account keys go to setDatos7, F4 on page 1 or the single page exits, paging keys redraw, F7
	 * shows or hides balances, and any other key (including ESCAPE and TIMEOUT) goes to the
	 * cancel/expire screen.
	 */
	protected int esperarTecla2()
	{
		try
		{
			DtgWallLog.debug("Begin esperarTecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			respuestaString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú de cuentas: "+respuestaString);
			
			// Only the page index changes here; pantalla keeps the old page's name, so the routing
			// below still knows which page the key came from.
			if(pantalla.matches("Cliente_Retiro_Coronita_Menu_Cuentas1") && respuestaString.equals("F8")) {
				indicePantalla = "2";
			}
			if(pantalla.matches("Cliente_Retiro_Coronita_Menu_Cuentas2") && respuestaString.equals("F4")) {
				indicePantalla = "1";
			}

			// F4 both exits and goes back a page, so these withdrawal flags are cleared whichever
			// of the two it ends up doing.
			if(respuestaString.equals("F4")) {
				Trans_Retiro.RetrocesoCuotas = false;
				Trans_Retiro.RecibidosLimites = false;
				Trans_Retiro.LimiteCruzado = false;
				
				log.debug("salida cuentas");
				
			}
			if(respuestaString.equals("F7")) {
				log.debug("Ver saldos");
				verSaldosCuentas = !verSaldosCuentas;
			}
			if(respuestaString.equals("F8")) {
			}
			// ESCAPE and TIMEOUT put their message screen, timeout and journal line in place here
			// for operCanceladaExpirar11 to use.
			if (respuestaString.equals("ESCAPE")) {
				pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				timeout = TimeOuts.PantallaInfo;
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
			}
			if(respuestaString.equals("TIMEOUT")) {
				pantalla = "Cliente_Mensaje_Coronita_PorExpirar";
				timeout = TimeOuts.PantallaMenu;
				Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTAS";
			}
			// F4 is not an account key here: on the menu it means back or exit.
			if(respuestaString.equals("F1") || respuestaString.equals("F2") || respuestaString.equals("F3") || 
					respuestaString.equals("F5") || respuestaString.equals("F6") ||
					pantalla.matches("Cliente_SeleccionCuentas|Cliente_SeleccionCuentas_Donaciones|Cliente_SeleccionCuentas_Nuevo|Cliente_SeleccionCuentasTIN|Cliente_SeleccionCuentasTIN1|Cliente_SeleccionCuentasTIN2")) {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_SETDATOS7;
			}else if(respuestaString.equals("F4") && pantalla.matches("Cliente_Retiro_Coronita_Menu_Cuentas1|Cliente_Retiro_Coronita_Menu_Cuentas")) {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_FINMENU8;
			}else if(botonSeleccionado.equals("") && (respuestaString.equals("F8") && pantalla.equals("Cliente_Retiro_Coronita_Menu_Cuentas1") || respuestaString.equals("F4") && pantalla.equals("Cliente_Retiro_Coronita_Menu_Cuentas2"))) {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_MENUCUENTAS1;
			}else if(respuestaString.equals("F7") && verSaldosCuentas) {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_CONSULTASSALDOS9;
			}else if(respuestaString.equals("F7") && !verSaldosCuentas) {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_OCULTARSALDOS10;
			}else {
				DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
				DtgWallLog.debug("End esperarTecla");
				return CMD_OPERCANCELADAEXPIRAR11;
			}
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("esperarTecla: Return = " + respuestaString);	
			DtgWallLog.debug("Exception in esperarTecla");
			DtgJamLog.error("Wall Error",ex);
			return CMD_OPERCANCELADAEXPIRAR11;
		}
	}
	/**
	 * Successful end: an account was selected and the journal form printed.
	 */
	protected int finOk3()
	{
		try
		{
			DtgWallLog.debug("Begin finOk");
			retornoWall = 0;
			DtgWallLog.debug("End finOk");
			return -1;
		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in finOk");
			DtgJamLog.error("Wall Error",ex);
			return -1;
		}
	}
	/**
	 * Chooses the first step from the two execute flags: no menu goes straight to autoselection in
	 * setDatos7, a menu alone opens menuCuentas1, and a menu with balances runs the balance query
	 * first.
	 */
	protected int mostrarCuentas_4()
	{
		try
		{
			DtgWallLog.debug("Begin mostrarCuentas?");
			hayCuentas = Trans_Cuentas.hayCuentasRetiro();
			respuestaInt = 0;
			if(mostrarCuentas) {
				respuestaInt = 1;
				// Six or more accounts need two pages, so the menu starts on page "1".
				if(Trans_Cuentas.CantidadCuentas > 5) {
					indicePantalla = "1";
				}
				if(mostrarSaldos) {
					respuestaInt = 2;
				}
			}
			
			if(respuestaInt == 1) {
				DtgWallLog.trace("mostrarCuentas?: Return = " + respuestaInt);	
				DtgWallLog.debug("End mostrarCuentas?");
				return CMD_MENUCUENTAS1;
			}else if(respuestaInt == 2) {
				DtgWallLog.trace("mostrarCuentas?: Return = " + respuestaInt);	
				DtgWallLog.debug("End mostrarCuentas?");
				return CMD_CONSULTASSALDOS9;
			}else {
				DtgWallLog.trace("mostrarCuentas?: Return = " + respuestaInt);	
				DtgWallLog.debug("End mostrarCuentas?");
				return CMD_SETDATOS7;
			}
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("mostrarCuentas?: Return = " + respuestaInt);	
			DtgWallLog.debug("Exception in mostrarCuentas?");
			DtgJamLog.error("Wall Error",ex);
			return CMD_SETDATOS7;
		}
	}
	/**
	 * Ends without a selection, either after a failed balance query or after the cancel/expire
	 * screen.
	 */
	protected int finNok5()
	{
		try
		{
			DtgWallLog.debug("Begin finNok");
			log.debug("Fin No Ok");
			retornoWall = 1;
			DtgWallLog.debug("End finNok");
			return -1;
		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in finNok");
			DtgJamLog.error("Wall Error",ex);
			return -1;
		}
	}
	/**
	 * Prints the journal entry for the selected account and then ends successfully.
	 */
	protected int impCuenta6()
	{
		try
		{
			DtgWallLog.debug("Begin impCuenta");
			String formulario = "Cliente_CuentaOrigen";
			// The account-origin form is used only after a menu choice; autoselection prints the
			// general dated form.
			if(!mostrarCuentas) {
				formulario = "General_ConFecha";
			}
			DtgWallLog.trace("impCuenta: Parameter 1 = " + formulario);
			WallManejo_Diario_Imprimir.execute(formulario);
			DtgWallLog.debug("End impCuenta");
			return CMD_FINOK3;
		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in impCuenta");
			DtgJamLog.error("Wall Error",ex);
			return CMD_FINOK3;
		}
	}
	/**
	 * Fills the selected source account into Trans_Cuentas and the display and journal fields in
	 * Global. It goes on to printing, or to the cancel screen when no account could be chosen or
	 * the step throws.
	 */
	protected int setDatos7()
	{
		try
		{
			DtgWallLog.debug("Begin setDatos");
			respuestaBoolean = true;
			if(mostrarCuentas) {
				// Turns the key into a 1-based slot: F1 to F3 give 1 to 3, and F5 and F6 give 4
				// and 5 because F4 is reserved for back. A key without a digit as its second
				// character throws, and the catch routes to the cancel screen.
				int boton = Integer.parseInt(respuestaString.substring(1,2));
				if(pantalla.matches("Cliente_Retiro_Coronita_Menu_Cuentas1")) {
					if((boton > 4) && (boton <= 6)) {
						boton = boton - 1;
					}
				}else {
					if((boton > 4) && (boton <= 6)) {
						boton = boton - 1;
					}
				}
				// Page 2 slots follow the five on page 1, so F1 there is account 6 and F6 is
				// account 10.
				if(pantalla.matches("Cliente_Retiro_Coronita_Menu_Cuentas2")) {
					boton = boton + 5;
				}
				log.debug("boton: "+boton+"botonSeleccionado: "+botonSeleccionado);
				
				// Kept 0-based to match the array index used just below.
				botonSeleccionado = (boton-1)+"";
				log.debug("boton: "+boton+"botonSeleccionado: "+botonSeleccionado);
				Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[boton - 1];
				Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[boton - 1];
				Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[boton - 1];
				// For a credit account, the card number from track 2 is used as the source instead
				// of the listed account number.
				if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
					Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
				}else {
					Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[boton - 1];
				}
				
				// The label is built from the listed account number even for credit, where
				// CuentaSeleccionadaOrigen already holds the card number.
				Trans_Cuentas.cuentaLiteralSeleccionadaOrigen = Trans_Cuentas.getLiteralCuenta(Trans_Cuentas.TipoCuentas[boton-1]) +
				" " + Trans_Cuentas.enmascararCuenta(Trans_Cuentas.NumCuentas[boton - 1]);
				Trans_Cuentas.signoMonedaSeleccionadaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
				
			}else { // AUTOSELECCION
				log.debug("Autoseleccionar datos");
				// Autoselection always takes index 0 when there is at least one account; with none
				// it sets an error line and message screen, and the false result sends the flow to
				// operCanceladaExpirar11.
				if(Trans_Cuentas.CantidadCuentas > 0) { // SI HAY CUENTAS SELECCION 1RA
					Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[0];
					Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[0];
					if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
						Trans_Cuentas.CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
					}else {
						Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[0];
					}
					Trans_Cuentas.cuentaLiteralSeleccionadaOrigen = Trans_Cuentas.getLiteralCuenta(Trans_Cuentas.TipoCuentaSeleccionadaOrigen) +
					" " + Trans_Cuentas.enmascararCuenta(Trans_Cuentas.CuentaSeleccionadaOrigen);
					Trans_Cuentas.signoMonedaSeleccionadaOrigen = Global.getSignoMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
				}else {
					Global.LineaADiario = "NO SE RECIBIERON CUENTAS ASOCIADAS";
					Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
					pantalla = "Cliente_Mensaje";
					respuestaBoolean = false;
				}
				
			}
			log.debug("Datos seleccionados: "+Trans_Cuentas.cuentaLiteralSeleccionadaOrigen+" Moneda: "+Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
	
			// Builds the journal line and the on-screen account text: non-credit accounts show the
			// account number grouped through a picture, credit accounts show the card through two
			// pictures joined by six asterisks.
			if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
				String monedaCuenta = "S/ ";
				// Currency code "604" gets "S/ "; any other code is journaled as "US$".
				if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
					monedaCuenta = "S/ ";
				else
					monedaCuenta = "US$";
				Global.LineaADiario = Trans_Cuentas.CuentaSeleccionadaOrigen+monedaCuenta;
				// Autoselection overwrites the journal line with a prefixed, grouped account
				// number so the printout marks the choice as automatic.
				if(!mostrarCuentas)
					Global.LineaADiario = "CUENTA AUTOSELECCIONADA: "+new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"####-####-##########")+" "+monedaCuenta;
				Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Cuenta_2Puntos",
						JamApplGlobal.Language);
				Global.CuentaOTarjeta = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
				Global.CuentaOTarjetaSinFormato = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"##################");
			}else {
				Global.LineaADiario = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#")+"******"
						+ new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
				Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Tarjeta_2Puntos",
						JamApplGlobal.Language);
				Global.CuentaOTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#")+"******"
						+ new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
				Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
			}
			
			// Screen currency label, taken from the currency code selected above.
			Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
			log.debug("Cuenta Seleccionada: "+Trans_Cuentas.cuentaLiteralSeleccionadaOrigen+
					Trans_Cuentas.CuentaSeleccionadaOrigen+" .Moneda Seleccionada: "+
					Trans_Cuentas.TipoMonedaSeleccionadaOrigen+" .Tipo Cuenta Seleccionada: "+
					Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
			
			log.debug(respuestaBoolean+" "+Global.IdOperacion);
			if(respuestaBoolean) {
				DtgWallLog.trace("setDatos: Return = " + respuestaBoolean);	
				DtgWallLog.debug("End setDatos");
				return CMD_IMPCUENTA6;
			}else {
				DtgWallLog.trace("setDatos: Return = " + respuestaBoolean);	
				DtgWallLog.debug("End setDatos");
				return CMD_OPERCANCELADAEXPIRAR11;
			}
			
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("setDatos: Return = " + respuestaBoolean);	
			DtgWallLog.debug("Exception in setDatos");
			DtgJamLog.error("Wall Error",ex);
			return CMD_OPERCANCELADAEXPIRAR11;
		}
	}
	/**
	 * Customer left the menu with F4: return code 2, and nothing is selected.
	 */
	protected int finMenu8()
	{
		try
		{
			DtgWallLog.debug("Begin finMenu");
			log.debug("salida Menu");
			retornoWall = 2;
			
			DtgWallLog.debug("End finMenu");
			return -1;
		}
		catch(Exception ex)
		{
			log.debug("exceptionk");
			DtgWallLog.debug("Exception in finMenu");
			DtgJamLog.error("Wall Error",ex);
			return -1;
		}
	}
	/**
	 * Runs the global balance query wall. A result of 1 ends the operation; any other result
	 * redraws the menu, with the toggle on only when the query returned 0.
	 */
	protected int consultasSaldos9()
	{
		try
		{
			DtgWallLog.debug("Begin consultasSaldos");
			respuestaInt = WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldoGlobal.execute();
			// Cleared after the query, before the menu is redrawn.
			Global.IdOperacion = 0;
			if(respuestaInt == 0) {
				verSaldosCuentas = true;

			}else {
				verSaldosCuentas = false;
			}
			if(respuestaInt == 1) {
				DtgWallLog.trace("consultasSaldos: Return = " + respuestaInt);	
				DtgWallLog.debug("End consultasSaldos");
				return CMD_FINNOK5;
				
			}else {
				DtgWallLog.trace("consultasSaldos: Return = " + respuestaInt);	
				DtgWallLog.debug("End consultasSaldos");
				return CMD_MENUCUENTAS1;
			}
			
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("consultasSaldos: Return = " + respuestaInt);	
			DtgWallLog.debug("Exception in consultasSaldos");
			DtgJamLog.error("Wall Error",ex);
			return CMD_MENUCUENTAS1;
		}
	}
	/**
	 * Replaces each account's balance text with its currency sign followed by dots for the first
	 * CantidadCuentas entries, then redraws the menu.
	 */
	protected int ocultarSaldos10()
	{
		try
		{
			DtgWallLog.debug("Begin ocultarSaldos");
			for(int i=0; i<Trans_Cuentas.CantidadCuentas; i++){
				Trans_Cuentas.saldoCuenta[i] = Global.getSignoMoneda(Trans_Cuentas.CodMoneda[i]) + " ••••";
			}

			DtgWallLog.debug("End ocultarSaldos");
			return CMD_MENUCUENTAS1;
		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in ocultarSaldos");
			DtgJamLog.error("Wall Error",ex);
			return CMD_MENUCUENTAS1;
		}
	}
	/**
	 * Shows the cancel or expire screen with the journal line prepared earlier, then clears that
	 * line. A false result returns to the menu (menuCuentas1 rebuilds pantalla from the page
	 * index), while true or an exception ends with code 1.
	 */
	protected int operCanceladaExpirar11()
	{
		try
		{
			DtgWallLog.debug("Begin operCanceladaExpirar");	
			int timeOutPantalla = timeout;
			// sin tecla leida (autoseleccion sin cuentas) respuestaString es null
			if("TIMEOUT".equals(respuestaString)) {
				// Only a TIMEOUT key sends the monitoring event; the constant-first equals also
				// covers a null key.
				Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
			}
			DtgWallLog.trace("operCanceladaExpirar: Parameter 1 = " + pantalla);
			DtgWallLog.trace("operCanceladaExpirar: Parameter 2 = " + timeOutPantalla);
			DtgWallLog.trace("operCanceladaExpirar: Parameter 3 = " + Global.LineaADiario);
			respuestaBoolean = WallGeneral_Coronita_OpExpirada.execute(pantalla,timeOutPantalla,Global.LineaADiario);
			Global.LineaADiario = "";
			if(!respuestaBoolean) {
				DtgWallLog.trace("operCanceladaExpirar: Return = " + respuestaBoolean);	
				DtgWallLog.debug("End operCanceladaExpirar");
				return CMD_MENUCUENTAS1;
			}else {
				DtgWallLog.trace("operCanceladaExpirar: Return = " + respuestaBoolean);	
				DtgWallLog.debug("End operCanceladaExpirar");
				return CMD_FINNOK5;
			}
			
			
		}
		catch(Exception ex)
		{
			DtgWallLog.trace("operCanceladaExpirar: Return = " + respuestaBoolean);	
			DtgWallLog.debug("Exception in operCanceladaExpirar");
			DtgJamLog.error("Wall Error",ex);
			return CMD_FINNOK5;
		}
	}
}
