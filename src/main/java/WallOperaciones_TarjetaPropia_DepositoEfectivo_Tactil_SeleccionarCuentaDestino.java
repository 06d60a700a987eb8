/*
 * Runs a touch-screen step of a cash deposit in which the customer picks a destination account and
 * a currency. The static execute() creates a fresh instance and runs executeWallVoid(), a loop in
 * which each step method returns the number of the next step, until one returns -1. The loop goes:
 * prepare the accounts, draw the screen, wait for a key, store the choice, journal the currency
 * and account, optionally query the account holder, then finish. Instance fields carry the
 * selection, the screen index, the mask name and an error flag between steps. ReturnWall is 2
 * after Fin, 1 after Volver and 0 after Fin NO Ok.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino implements JamWall
{
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 Logger log = LogUser.getLogger();

 	/**
 	 * Screen or mask name shared between steps: set to the selection screen by Cuenta Destino, to
 	 * a cancellation screen by Esperar Tecla, or to a host-supplied screen by Consultar Titular,
 	 * then passed on by Op.Cancelada Expulsa.
 	 */
 	String Mascara = "";
	/**
	 * Created only when the device has a PIN pad; it is registered only while Esperar Tecla waits
	 * for input.
	 */
	Eventos_PinPadListener pinPadListener = null;
 	/**
 	 * Page of the account list, starting at 1; it is appended to the mask name, so page 2 loads
 	 * "...SeleccionarCuentaMoneda2".
 	 */
 	int IndicePantalla = 1;
 	/**
 	 * -1 means no account chosen; otherwise 0 to 7, the digit of the pressed key, used as an index
 	 * into Trans_DepositoEfectivo.CuentaDestinoIndex.
 	 */
 	int CuentaSeleccionada = -1;
 	/**
 	 * -1 means no currency chosen, 0 means soles (setSoles) and 1 means dollars (setDolares).
 	 */
 	int MonedaSeleccionada = -1;
 	/**
 	 * Set by a failed Set Datos or Consultar Titular, so the next redraw keeps the error icon and
 	 * text visible; the redraw then clears it.
 	 */
 	boolean Error = false;

/**
 * Step numbers for the loop; each step returns one of these as a bare literal, so renumbering a
 * constant means changing those literals too.
 */
protected static final int CMD_BEGINBRICK0 =  0;
protected static final int CMD_FIN1 =  1;
protected static final int CMD_IMP__CTA__DESTINO2 =  2;
protected static final int CMD_CUENTA_DESTINO3 =  3;
protected static final int CMD_SET_DATOS4 =  4;
protected static final int CMD_ESPERAR_TECLA5 =  5;
protected static final int CMD_FIN_NO_OK6 =  6;
protected static final int CMD_OP_CANCELADA_EXPULSA7 =  7;
protected static final int CMD_VOLVER8 =  8;
protected static final int CMD_CONSULTAR_TITULAR9 =  9;
protected static final int CMD_IMP__ERROR10 =  10;
protected static final int CMD_TIMEOUT11 =  11;
protected static final int CMD_PREPARAR_CTAS_DESTINO12 =  12;
protected static final int CMD_IMP__MONEDA13 =  13;

	/**
	 * Scratch results of the last call; ReturnWall is the value execute() hands back and is
	 * assigned only in Fin, Volver and Fin NO Ok.
	 */
	boolean Returnboolean;
	String ReturnString;
	int ReturnWall;

public WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino ()
{
	DtgWallLog.debug("Executing constructor.");
}

/**
 * Runs the whole flow and discards its result.
 */
public void executeApplInit ( ) 
{
	execute();
}

/**
 * Declared below the constructor, but as a static field it is initialized when the class loads, so
 * the constructor can already log through it.
 */
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino");


/**
 * Each call uses a new instance, so the page, account, currency and error flag start at 1, -1, -1
 * and false every time.
 */
public static int execute ()
{
	WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino();
	

	DtgWallLog.debug("Begin execute");
	
	Wall.executeWallVoid();	


	DtgWallLog.debug("End execute");
	return Wall.ReturnWall;
}


public int executeWallVoid()
{
int Command = CMD_BEGINBRICK0;

	DtgWallLog.debug("Begin executeWallVoid");
	// Keeps calling the step named by Command until a terminal step (Fin, Volver or Fin NO Ok)
	// returns -1.
	do
		{
		switch(Command)
		{	
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin1();
				break;
			case CMD_IMP__CTA__DESTINO2:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
				Command = Imp__Cta__Destino2();
				break;
			case CMD_CUENTA_DESTINO3:
				DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino");
				Command = Cuenta_Destino3();
				break;
			case CMD_SET_DATOS4:
				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
				Command = Set_Datos4();
				break;
			case CMD_ESPERAR_TECLA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla5();
				break;
			case CMD_FIN_NO_OK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Ok");
				Command = Fin_NO_Ok6();
				break;
			case CMD_OP_CANCELADA_EXPULSA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa7();
				break;
			case CMD_VOLVER8:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver8();
				break;
			case CMD_CONSULTAR_TITULAR9:
				DtgWallLog.trace("executeWallVoid: Before Call : Consultar Titular");
				Command = Consultar_Titular9();
				break;
			case CMD_IMP__ERROR10:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
				Command = Imp__Error10();
				break;
			case CMD_TIMEOUT11:
				DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
				Command = Timeout11();
				break;
			case CMD_PREPARAR_CTAS_DESTINO12:
				DtgWallLog.trace("executeWallVoid: Before Call : Preparar Ctas Destino");
				Command = Preparar_Ctas_Destino12();
				break;
			case CMD_IMP__MONEDA13:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Moneda");
				Command = Imp__Moneda13();
				break;
			default:
			break;
		}
	} while (Command != -1);

	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}


protected int BeginBrick0() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin BeginBrick");

			// The listener is only created here; Esperar Tecla adds and removes it around each
			// wait.
			if (Peripheral.HasPinPad)
			{
				pinPadListener = new Eventos_PinPadListener();
			}
 
			// Next step: Preparar Ctas Destino.
			Return = 12;
			DtgWallLog.debug("End BeginBrick");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 12;

		return Return;
	}	

}


protected int Fin1() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Fin");
 

			// Normal completion; Fin is reached from Imp. Cta. Destino, Consultar Titular on
			// success, and Timeout.
			ReturnWall = 2;
			Return = -1;
			DtgWallLog.debug("End Fin");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = -1;

		return Return;
	}	

}


protected int Imp__Cta__Destino2() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Imp. Cta. Destino");

			Global.LineaADiario = "CUENTA A DEPOSITAR: ";
			// Formats the chosen account with the picture "####-####-##########" and journals it;
			// for a credit account the value is already the masked card number set by Set Datos.
			Global.LineaADiario += new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino,"####-####-##########") + " / SELECCIONADA";

			DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// Queries the account holder only when the service flag is "1" and TipoDeposito is not
			// 0; otherwise it finishes directly.
			if (Global.HabilitarConsultaCuenta.equals("1") && Trans_DepositoEfectivo.TipoDeposito != 0 ) // Si esta activado el servicio de consulta de cuenta
				Return = 9;
			else {
				Return = 1;
				}
			DtgWallLog.debug("End Imp. Cta. Destino");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. Cta. Destino");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 1;

		return Return;
	}	

}


protected int Cuenta_Destino3() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Cuenta Destino");


			// The mask name depends on the page, so paging with F1 or F3 reloads a different
			// screen.
			Mascara = "Cliente_DepositoEfectivo_Tactil_SeleccionarCuentaMoneda"+IndicePantalla;
			Menus.inicializar();
			log.debug("Mascara: "+Mascara);
			DtgWallLog.trace("Cuenta Destino: Parameter 1 = " + Mascara);
			// Loads the screen without showing it, so the buttons and keys below can be changed
			// before show() is called at the end of this step.
			Returnboolean = Peripheral.Screen.maskWithoutShow ( Mascara );
			
			// Fills the account buttons for the current page.
			Trans_DepositoEfectivo.setCtasDestinoPantallaTactil(IndicePantalla);
			if (CuentaSeleccionada != -1)
			{
				// Highlights the previously chosen account, for example "BotonCuenta3" and
				// "TextoCuenta3" when CuentaSeleccionada is 3.
				Peripheral.Screen.executeCommand("BotonCuenta"+CuentaSeleccionada,"SetImageName","BT_Central_On.png");
				Peripheral.Screen.executeCommand("TextoCuenta"+CuentaSeleccionada,"SetForeground",Menus.COLOR_BLANCO);
			}
			// These two checks run on every redraw and force the only permitted currency. If
			// neither currency is permitted, the second block runs last and leaves
			// MonedaSeleccionada at 0 with soles set.
			if (!Ingresador.PermitidoSoles)
			{

				Peripheral.Screen.executeCommand("TextoSoles","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonSoles","SetImageName","BT_TactilTipo.png");
				Menus.deshabilitarTecla("LETRASF");
				MonedaSeleccionada = 1;
				Trans_DepositoEfectivo.setDolares();
			}
			if (!Ingresador.PermitidoDolares)
			{

				Peripheral.Screen.executeCommand("TextoDolares","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonDolares","SetImageName","BT_TactilTipo.png");
				Menus.deshabilitarTecla("LETRADF");
				MonedaSeleccionada = 0;
				Trans_DepositoEfectivo.setSoles();
			}

			// The origin account's currency ("604" soles, "840" dollars) greys out and disables
			// the opposite currency key, LETRADF or LETRASF. This sets no MonedaSeleccionada value.
			if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
			{
				Peripheral.Screen.executeCommand("BotonDolares","SetImageName","BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoDolares","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("LETRADF");
			}
			else if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
			{
				Peripheral.Screen.executeCommand("BotonSoles","SetImageName","BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoSoles","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("LETRASF");
			}


			// Highlights the current currency choice, whether it was forced above or picked in
			// Esperar Tecla.
			if (MonedaSeleccionada == 0)
			{
				Peripheral.Screen.executeCommand("BotonSoles","SetImageName","BT_TactilTipo_On.png");
				Peripheral.Screen.executeCommand("TextoSoles","SetForeground",Menus.COLOR_BLANCO);
			}
			else if (MonedaSeleccionada == 1)
			{
				Peripheral.Screen.executeCommand("BotonDolares","SetImageName","BT_TactilTipo_On.png");
				Peripheral.Screen.executeCommand("TextoDolares","SetForeground",Menus.COLOR_BLANCO);
			}


			// Continue (F8) is greyed out and disabled until an account is chosen.
			if (CuentaSeleccionada == -1)
			{
				Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar","SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");

				Menus.deshabilitarTecla("F8");
			}

			if (!Error)
			{

				Peripheral.Screen.executeCommand("IconoError","Hide",null);
				Peripheral.Screen.executeCommand("TextoError","Hide",null);
			}
			// Clears the flag so the error is shown on one redraw only.
			Error = false;


			// Non-empty Menus.Teclas is passed to disableKeys before the screen is shown.
			if (!Menus.Teclas.equals(""))
			{
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			Peripheral.Screen.show();

			// Always goes on to Esperar Tecla, even after an exception.
			Return = 5;
			DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
			DtgWallLog.debug("End Cuenta Destino");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Cuenta Destino");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 5;

		return Return;
	}	

}


protected int Set_Datos4() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Set Datos");
			
			
			// Stays true only if a currency was chosen; otherwise the screen is redrawn with the
			// selection-error text.
			Returnboolean = true;
			if (MonedaSeleccionada == -1)
			{
				Returnboolean = false;
				Error = true;
				Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorSeleccionMoneda", JamApplGlobal.Language);
			}
			if (CuentaSeleccionada != -1)
			{
				// Maps the on-screen position to the index of the account in Trans_Cuentas through
				// CuentaDestinoIndex, then copies the number, type and currency code.
				Trans_DepositoEfectivo.CuentaSeleccionadaDestino = Trans_Cuentas.NumCuentas[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
				Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino = Trans_Cuentas.TipoCuentas[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
				Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino = Trans_Cuentas.CodMoneda[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
				if (Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino.equals("30")) // Cuenta de Credito
				{
				   log.debug("Se eligio la cuenta de credito");
				   // For type "30", the number is replaced by the first six digits of the card
				   // PAN, then "******", then Pan4ultimos.
				   Trans_DepositoEfectivo.CuentaSeleccionadaDestino = Tarjeta_Pista2.Pan.substring(0,6)+"******"+Tarjeta_Pista2.Pan4ultimos;
				}
				log.debug("Se eligio la cuenta: "+CuentaSeleccionada+" = "+Trans_DepositoEfectivo.CuentaSeleccionadaDestino+" - Tipo: "+Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino);

			}
			// 13 goes on to Imp. Moneda; 3 redraws the screen with Error set.
			if (Returnboolean)
				Return = 13;
			else
			 Return = 3;
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Set Datos");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 3;

		return Return;
	}	

}


protected int Esperar_Tecla5() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Esperar Tecla");
			
			// Any wait that ends by timing out returns "TIMEOUT" and is handled with the
			// cancellation path.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);


			if (pinPadListener != null)
			{
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			}

			ReturnString = Peripheral.Screen.waitAction();

			log.debug("ReturnString: "+ReturnString);


			// Account keys are a digit followed by "F"; for example "3F" sets CuentaSeleccionada
			// to 3.
			if (ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F"))
			{
				CuentaSeleccionada = Integer.parseInt(ReturnString.substring(0,1));

			}
			else if (ReturnString.equals("F1"))
			{
				// Changing page clears the account choice, because the same key digits refer to
				// different accounts on another page.
				IndicePantalla--;
	 			CuentaSeleccionada = -1;

			}
			else if (ReturnString.equals("F3"))
			{
				IndicePantalla++;
	 			CuentaSeleccionada = -1;

			}

			if (CuentaSeleccionada != -1)
			{
				// The currency of the chosen account is recorded at once so the auto-selection
				// below can use it.
				Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino = Trans_Cuentas.CodMoneda[Trans_DepositoEfectivo.CuentaDestinoIndex[CuentaSeleccionada]];
				log.debug("Moneda de cuenta seleccionada: "+Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino);
			}

			// Except on Continue, the currency follows the destination account. For example, after
			// choosing an account with "840", MonedaSeleccionada becomes 1.
			if (!ReturnString.equals("F8"))
			{
				if (Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("604"))
				{
					log.debug("Auto-Seleccona SOLES");
					Trans_DepositoEfectivo.setSoles();
		 			MonedaSeleccionada = 0;
				}
				else if (Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino.equals("840")) 
				{
					log.debug("Auto-Seleccona DOLARES");
					Trans_DepositoEfectivo.setDolares();
		 			MonedaSeleccionada = 1;
				}
			}

			// An explicit currency key runs after the auto-selection and overrides it. For
			// example, if the chosen account is "840" and the customer presses LETRASF, dollars is
			// set first and then replaced by soles (0).
			if(ReturnString.equals("LETRASF"))
			{
					log.debug("El cliente elije SOLES");
					Trans_DepositoEfectivo.setSoles();
		 			MonedaSeleccionada = 0;
			}

			else if (ReturnString.equals("LETRADF"))
			{
					log.debug("El cliente elije DOLARES");
					Trans_DepositoEfectivo.setDolares();
		 			MonedaSeleccionada = 1;
			}

			if (ReturnString.equals("ESCAPE"))
			{
				// Stores the cancellation screen and journal line for Op.Cancelada Expulsa; any
				// other unknown key also cancels, but Mascara keeps the selection screen name.
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA DESTINO POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA DESTINO";
			}
			// Removed on both the normal path and the exception path, so the listener is
			// unregistered whenever this step returns.
			if (pinPadListener != null)
			{
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}


			// F8 goes on to Set Datos, F4 goes back, keys that change the selection, page or
			// currency redraw the screen, and everything else (ESCAPE, TIMEOUT and other keys)
			// cancels.
			if ( ReturnString.equals("F8")) // CONTINUAR
				Return = 4;
			else
				if ( ReturnString.equals("F4")) // VOLVER
					Return = 8;
				else
					if (ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F|F1|F3|LETRASF|LETRADF"))
						Return = 3;
					else
						Return = 7;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return Return;
	}
	catch(Exception ReturnException)
	{
		if (pinPadListener != null)
		{
			Peripheral.PinPad.removePinPadListener(pinPadListener);
		}

		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Esperar Tecla");
		DtgJamLog.error("Wall Error", ReturnException);
		// On an exception, it cancels with whatever Mascara and journal line were last set.
		Return = 7;

		return Return;
	}	

}


protected int Fin_NO_Ok6() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Fin NO Ok");
 

			// Used after a cancellation; execute() then returns 0.
			ReturnWall = 0;
			Return = -1;
			DtgWallLog.debug("End Fin NO Ok");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Fin NO Ok");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = -1;

		return Return;
	}	

}


protected int Op_Cancelada_Expulsa7() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen given by Mascara for the PantallaInfo timeout and
			// journals the line; the flow then ends through Fin NO Ok.
			WallGeneral_OpCancelada_General.execute( Mascara,  TimeOuts.PantallaInfo,  Global.LineaADiario);
			Return = 6;
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 6;

		return Return;
	}	

}


protected int Volver8() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Volver");
 

			// Reached with F4; execute() returns 1.
			ReturnWall = 1;
			Return = -1;
			DtgWallLog.debug("End Volver");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Volver");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = -1;

		return Return;
	}	

}


protected int Consultar_Titular9() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Consultar Titular");
			
			log.debug("Entro a la consulta de titular");

			Host_Envio.setDatosConsultaCuentaDeposito();

			DtgWallLog.trace("Consultar Titular: Parameter 1 = " + true);
			DtgWallLog.trace("Consultar Titular: Parameter 2 = " + null);
			DtgWallLog.trace("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends the holder query built by setDatosConsultaCuentaDeposito and waits up to
			// RecepcionGeneral for the reply.
			Returnboolean = WallCommunications_SendAndReceive.execute( true,  null,  TimeOuts.RecepcionGeneral);

			log.debug("Consulta de Titular de Cuenta retorna: "+Returnboolean);

			if ( ! Returnboolean )
			{
				 // On failure, looks up the action code to get the screen text, the screen name
				 // and the journal text, and sets Error so the redraw shows the message.
				 Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				 Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				 Mascara = Global.FCodigosAccion.PantallaPropia;
				 Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				 Error = true;
			}
			// On success the flow finishes. On failure, action code "9999" goes to Timeout and any
			// other code prints the error and redraws the selection screen.
			if (Returnboolean)
				Return = 1;
			else
			 if (ISO8583_Transacciones.B39_ActionCode.equals("9999"))
				 	Return = 11;
			 else
			 	 Return = 10;
			DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
			DtgWallLog.debug("End Consultar Titular");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Consultar Titular");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 10;

		return Return;
	}	

}


protected int Imp__Error10() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Imp. Error");

			DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
			// Journals the LineaADiario set by Consultar Titular; then Cuenta Destino redraws with
			// Error still set.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			Return = 3;
			DtgWallLog.debug("End Imp. Error");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. Error");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 3;

		return Return;
	}	

}


protected int Timeout11() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Timeout");
			
			log.debug("No valida titular de cuenta");

			// Sets Global.NoValidar and then finishes normally, as on success.
			Global.NoValidar = true;
			Return = 1;
			DtgWallLog.debug("End Timeout");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Timeout");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 1;

		return Return;
	}	

}


protected int Preparar_Ctas_Destino12() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Preparar Ctas Destino");
			
			
			Trans_Cuentas.hayCuentas();
			// Builds the destination account list and clears any earlier destination, so Imp. Cta.
			// Destino only journals a choice made in this run.
			Trans_DepositoEfectivo.prepararCuentasDestino();
			Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";

			Return = 3;
			DtgWallLog.debug("End Preparar Ctas Destino");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Preparar Ctas Destino");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 3;

		return Return;
	}	

}


protected int Imp__Moneda13() // PUNTO DE NAVEGACION
{
int Return;
	try{
			DtgWallLog.debug("Begin Imp. Moneda");
			// Any value other than 0 is journaled as dollars; Set Datos only reaches here when
			// MonedaSeleccionada is 0 or 1.
			if (MonedaSeleccionada == 0)
				Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";
			else
				Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";

			DtgWallLog.trace("Imp. Moneda: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// Next step: Imp. Cta. Destino.
			Return = 2;
			DtgWallLog.debug("End Imp. Moneda");
			return Return;
	}
	catch(Exception ReturnException)
	{
		DtgWallLog.debug("Exception in Imp. Moneda");
		DtgJamLog.error("Wall Error", ReturnException);
		Return = 2;

		return Return;
	}	

}

}
