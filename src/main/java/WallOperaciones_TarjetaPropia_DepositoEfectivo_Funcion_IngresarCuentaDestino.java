/*
 * Runs the cash-deposit screen where the customer types a 14-character destination account and
 * picks soles (F3) or dollars (F7), as a small state machine. executeWallVoid starts at step 0 and
 * calls one step method per loop. Each step returns the number of the next step, matching the CMD_
 * constants, and -1 ends the loop. Steps share the mask name, the chosen currency and two error
 * flags across redraws, and write the account into Trans_DepositoEfectivo. A valid account and
 * currency are journaled and give ReturnWall 0; going back gives 1 and cancelling gives 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino implements JamWall 
{
/**
 * Receives only exceptions caught inside the step methods, so any failing step is logged here
 * before its fallback step is taken.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
/**
 * Name of the screen mask that Teclear_Cuenta1 loads. Esperar_Tecla6 swaps it for a cancel or
 * timeout mask before step 4 passes it on, and Consultar_Titular7 swaps it for the processing,
 * holder or entry mask.
 */
String Mascara = "";
Eventos_PinPadListener pinPadListener = null;
/**
 * Currency choice: -1 means none yet, 0 means soles (F3) and 1 means dollars (F7); Set_Moneda_12
 * refuses to continue while it is -1.
 */
int MonedaSeleccionada = -1;
int CuentaSeleccionada= 0;
/**
 * Set by a failed holder query or a wrong account length, and cleared only by a successful holder
 * query. While it is set, the redraw keeps the error text shown and F8 disabled.
 */
boolean ErrorCuenta = false;
/**
 * Set when F8 is pressed with no currency chosen, and cleared by the next F3 or F7.
 */
boolean ErrorMoneda = false;
 
/**
 * Step numbers for the switch in executeWallVoid; the step methods return them as plain literals,
 * so renumbering one means editing every return that targets it.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_TECLEAR_CUENTA1 = 1;
protected static final int CMD_CONSULTAR_2 = 2;
protected static final int CMD_FIN_NO_OK3 = 3;
protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
protected static final int CMD_VOLVER5 = 5;
protected static final int CMD_ESPERAR_TECLA6 = 6;
protected static final int CMD_CONSULTAR_TITULAR7 = 7;
protected static final int CMD_IMP__ERROR8 = 8;
protected static final int CMD_TIMEOUT9 = 9;
protected static final int CMD_FIN10 = 10;
protected static final int CMD_IMP__CTA__DESTINO11 = 11;
protected static final int CMD_SET_MONEDA_12 = 12;
protected static final int CMD_IMP__MONEDA13 = 13;

// local variables
boolean Returnboolean;
String ReturnString;

// return value
int ReturnWall;

private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino");

  
// default constructor.

public WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino() 
{
  DtgWallLog.debug ("Executing constructor.");
}


public void executeApplInit ()
{
  execute ();
  return;
}


/**
 * Each call builds a fresh instance, so flags, mask and currency start from their field defaults
 * on every entry to this screen.
 */
public static int execute () 
{
  WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino Wall =
    new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino();
  
  DtgWallLog.debug ("Begin execute");
  Wall.executeWallVoid ();
  DtgWallLog.debug ("End execute");
  
  return Wall.ReturnWall;
}


public int executeWallVoid () 
{
  DtgWallLog.debug ("Begin executeWallVoid");
  
  // Dispatch loop: it runs until a step returns -1. The value a step returns is looked up in this
  // switch on the next pass.
  int Command = CMD_BEGINBRICK0;
  do 
  {
    switch (Command) 
    {
    case CMD_BEGINBRICK0:
      DtgWallLog.trace ( "executeWallVoid: Before Call : BeginBrick");
      Command = BeginBrick0();
      break;
    case CMD_TECLEAR_CUENTA1:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Teclear Cuenta");
      Command = Teclear_Cuenta1();
      break;
    case CMD_CONSULTAR_2:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Consultar?");
      Command = Consultar_2();
      break;
    case CMD_FIN_NO_OK3:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Fin NO Ok");
      Command = Fin_NO_Ok3();
      break;
    case CMD_OP_CANCELADA_EXPULSA4:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Op.Cancelada Expulsa");
      Command = Op_Cancelada_Expulsa4();
      break;
    case CMD_VOLVER5:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Volver");
      Command = Volver5();
      break;
    case CMD_ESPERAR_TECLA6:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Esperar Tecla");
      Command = Esperar_Tecla6();
      break;
    case CMD_CONSULTAR_TITULAR7:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Consultar Titular");
      Command = Consultar_Titular7();
      break;
    case CMD_IMP__ERROR8:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Imp. Error");
      Command = Imp__Error8();
      break;
    case CMD_TIMEOUT9:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Timeout");
      Command = Timeout9();
      break;
    case CMD_FIN10:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Fin");
      Command = Fin10();
      break;
    case CMD_IMP__CTA__DESTINO11:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Imp. Cta. Destino");
      Command = Imp__Cta__Destino11();
      break;
    case CMD_SET_MONEDA_12:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Set Moneda?");
      Command = Set_Moneda_12();
      break;
    case CMD_IMP__MONEDA13:
      DtgWallLog.trace ( "executeWallVoid: Before Call : Imp. Moneda");
      Command = Imp__Moneda13();
      break;
    }
  } while  (Command != -1 );
  
  DtgWallLog.trace ( "executeWallVoid: Return = " + ReturnWall);
  DtgWallLog.debug ( "End executeWallVoid");
  
  return ReturnWall;
}


/**
 * Clears any earlier destination account so the redraw starts with F8 disabled, and creates the
 * pin-pad listener only on terminals that report a pin pad.
 */
protected int BeginBrick0() 
{
  try 
  {
    DtgWallLog.debug ( "Begin BeginBrick");

    Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";
    if(Peripheral.HasPinPad) 
    	pinPadListener = new Eventos_PinPadListener();
    Mascara = "Cliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda";
    DtgWallLog.debug ( "End BeginBrick");
    return 1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in BeginBrick");
    DtgJamLog.error   ( "Wall Error", ReturnException);
    return 1;
  }
}


/**
 * Draws the entry screen from the current state and always goes on to step 6 to wait for a key,
 * even when drawing throws.
 */
protected int Teclear_Cuenta1() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Teclear Cuenta");
    log.debug("Mascara: " + Mascara);
    Menus.inicializar();
    DtgWallLog.trace ( "Teclear Cuenta: Parameter 1 = " + Mascara);

    // Loads the mask without displaying it, so the buttons, texts and disabled keys below are
    // adjusted before the single show() at the end.
    Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara);
    
    if(!Ingresador.PermitidoSoles)
    {
    	Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL );
    	Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_FuncionPlomo.png" );
    	Menus.deshabilitarTecla("F3");
    }
    	
    if(!Ingresador.PermitidoDolares)
    {
    	Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL );
    	Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_FuncionPlomo.png" );
    	Menus.deshabilitarTecla("F7");
    }
    
    // Only the chosen currency is highlighted. Because F3 and F7 return to this step, the
    // highlight follows each new choice.
    if(MonedaSeleccionada==0)
    {
    	Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_FuncionCeleste_On.png" );
    	Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO );
    }
    else if(MonedaSeleccionada==1)
    {
    	Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_FuncionCeleste_On.png" );
    	Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO );
    }
    
    // Continue (F8) is offered only for exactly 14 characters with no account error, e.g. 13
    // characters or a failed query both leave it greyed and disabled.
    if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.length()!=14 ||ErrorCuenta)
    {
    	Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL );
    	Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png" );
    	Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png" );
    	Menus.deshabilitarTecla("F8");
    }
    
    if(!ErrorCuenta)
    {
    	Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
    	Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
    } 
    
    if(!ErrorMoneda)
    {
    	Peripheral.Screen.executeCommand("IconoErrorMoneda", "Hide", null);
    	Peripheral.Screen.executeCommand("TextoErrorMoneda", "Hide", null);
    }
    
    // Keys marked through Menus.deshabilitarTecla since Menus.inicializar are disabled on screen
    // only when that list is not empty.
    if(!Menus.Teclas.equals(""))
    {
    	log.debug("Teclas a deshabilitar: " + Menus.Teclas);
    	Peripheral.Screen.disableKeys(Menus.Teclas);
    }
    Peripheral.Screen.show();
    
    DtgWallLog.trace ( "Teclear Cuenta: Return = " + Returnboolean);
    DtgWallLog.debug ( "End Teclear Cuenta");
    return 6;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.trace ( "Teclear Cuenta: Return = " + Returnboolean);
    DtgWallLog.debug ( "Exception in Teclear Cuenta");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 6;
  }
}


/**
 * When Global.HabilitarConsultaCuenta is "1", ENTER triggers a holder query (step 7); any other
 * value just redraws the screen (step 1).
 */
protected int Consultar_2() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Consultar?");

    Returnboolean = Global.HabilitarConsultaCuenta.equals("1");
    if (Returnboolean) 
    {
      DtgWallLog.trace ( "Consultar?: Return = " + Returnboolean);
      DtgWallLog.debug ( "End Consultar?");
      return 7;
    } 

    DtgWallLog.trace ( "Consultar?: Return = " + Returnboolean);
    DtgWallLog.debug ( "End Consultar?");
    return 1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.trace ( "Consultar?: Return = " + Returnboolean);
    DtgWallLog.debug ( "Exception in Consultar?");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 1;
  }
}


protected int Fin_NO_Ok3() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Fin NO Ok");

    ReturnWall = 2;
    DtgWallLog.debug ( "End Fin NO Ok");
    return -1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Fin NO Ok");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return -1;
  }
}


/**
 * Runs the shared cancel flow with whatever mask and journal line Esperar_Tecla6 left, then ends
 * with ReturnWall 2 via step 3.
 */
protected int Op_Cancelada_Expulsa4() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Op.Cancelada Expulsa");
    DtgWallLog.trace ( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
    DtgWallLog.trace ( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
    DtgWallLog.trace ( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

    WallGeneral_OpCancelada_General.execute( Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
    DtgWallLog.debug ( "End Op.Cancelada Expulsa");
    return 3;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Op.Cancelada Expulsa");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 3;
  }
}


protected int Volver5() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Volver");

    ReturnWall = 1;
    DtgWallLog.debug ( "End Volver");
    return -1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Volver");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return -1;
  }
}


/**
 * Waits for one key and maps it to the next step. ENTER goes to the query check (2), F4 goes back
 * (5), F3/F7 redraw (1) and F8 validates (12). ESCAPE, TIMEOUT or any other key cancels (4).
 */
protected int Esperar_Tecla6() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Esperar Tecla");
    
    Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu);
    // With auto-enter set to ENTER, the screen can itself report ENTER, which leads to the
    // holder-query check in step 2.
    Peripheral.Screen.setAutoEnter("ENTER");
    if (pinPadListener != null) 
    	Peripheral.PinPad.addPinPadListener( pinPadListener);

    ReturnString = Peripheral.Screen.waitAction();
    log.debug("Tecla pulsada en menú de cuentas de Destino: " + ReturnString );
    if (ReturnString.equals("F3"))
    {
    	Trans_DepositoEfectivo.setSoles();
    	MonedaSeleccionada = 0;
    	ErrorMoneda = false;
    }
    else if (ReturnString.equals("F7"))
    {
    	Trans_DepositoEfectivo.setDolares();
    	MonedaSeleccionada = 1;
    	ErrorMoneda = false;
    }
    // ESCAPE and TIMEOUT fall through to the cancel step at the end, so the mask and journal line
    // set here are the ones step 4 passes to the cancel flow.
    if(ReturnString.equals("ESCAPE"))
    {
      Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA Y MONEDA POR EL CLIENTE";
      Mascara = "Cliente_Cancelada_PorCliente";
	}
    else if(ReturnString.equals("TIMEOUT"))
    {
      Mascara = "Cliente_Cancelada_TimeOut";
	  Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA Y MONEDA";
    }

    // The listener is removed on every path, including the catch block, so it is attached only
    // while this wait is in progress.
    if (pinPadListener != null)
    	Peripheral.PinPad.removePinPadListener( pinPadListener);
    if (ReturnString.equals("ENTER")) 
    {
      DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug ( "End Esperar Tecla");
      return 2;
    } 
    if (ReturnString.equals("F4")) 
    {
      DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug ( "End Esperar Tecla");
      return 5;
    } 
    if (ReturnString.matches("F3|F7")) 
    {
      DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug ( "End Esperar Tecla");
      return 1;
    } 
    if (ReturnString.equals("F8")) 
    {
      DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug ( "End Esperar Tecla");
      return 12;
    } 
    DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug ( "End Esperar Tecla");
    return 4;
  } 
  catch ( Exception ReturnException) 
  {
    if (pinPadListener != null)
    	Peripheral.PinPad.removePinPadListener( pinPadListener);
    DtgWallLog.trace ( "Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug ( "Exception in Esperar Tecla");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 4;
  }
}


protected int Consultar_Titular7() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Consultar Titular");
    log.debug("Entro a la consulta de titular");
    Mascara = "Cliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda_Procesando";
    Host_Envio.setDatosConsultaCuentaDeposito();
    DtgWallLog.trace ( "Consultar Titular: Parameter 1 = true");
    DtgWallLog.trace ( "Consultar Titular: Parameter 2 = " + Mascara);
    DtgWallLog.trace ( "Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);

    Returnboolean = WallCommunications_SendAndReceive.execute( true, Mascara, TimeOuts.RecepcionGeneral);
    log.debug("Consulta de Titular de Cuenta retorna: " + Returnboolean);
    if (!Returnboolean) 
    {
      // On failure, screen and journal texts come from the action code's entry in FCodigosAccion,
      // and the account is cleared so the customer must type it again.
      Global.FCodigosAccion.getDatosCodigo( ISO8583_Transacciones.B39_ActionCode);
      Global.MultiLineaAPantalla[0] = Global.FCodigosAccion. LiteralPantalla;
      Global.LineaADiario = Global.FCodigosAccion. LiteralDiario;
      Mascara = "Cliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda";
      ErrorCuenta = true;
      Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";
    } 
    else 
    {
      Global.MultiLineaAPantalla[0] = Host_Recepcion.Beneficiario;
      Mascara = "Cliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda_Titular";
      ErrorCuenta = false;
      log.debug("Trans_DepositoEfectivo.CodMoneda:" + Trans_DepositoEfectivo.CodMoneda);
      // Stores the upper-cased currency literal for the account's CodMoneda. This is separate from
      // the currency chosen with F3/F7.
      Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino = Global.getLiteralMoneda(Trans_DepositoEfectivo.CodMoneda).toUpperCase();
      log.debug("Tipo de moneda cuenta:" + Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino );
    }
    // Action code "9999" is checked before success or failure, so it always leads to Timeout9,
    // even when the query itself failed and the account was cleared.
    if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) 
    {
      DtgWallLog.trace ( "Consultar Titular: Return = " + Returnboolean);
      DtgWallLog.debug ( "End Consultar Titular");
      return 9;
    } 
    if (Returnboolean) 
    {
      DtgWallLog.trace ( "Consultar Titular: Return = " + Returnboolean);
      DtgWallLog.debug ( "End Consultar Titular");
      return 1;
    } 
    DtgWallLog.trace ( "Consultar Titular: Return = " + Returnboolean);
    DtgWallLog.debug ( "End Consultar Titular");
    return 8;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.trace ( "Consultar Titular: Return = " + Returnboolean);
    DtgWallLog.debug ( "Exception in Consultar Titular");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 8;
  }
}


/**
 * Writes the current journal line, the action-code literal set by the failed query, then redraws
 * the entry screen.
 */
protected int Imp__Error8() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Imp. Error");
    DtgWallLog.trace ( "Imp. Error: Parameter 1 = General_ConFecha");

    WallManejo_Diario_Imprimir.execute("General_ConFecha");
    DtgWallLog.debug ( "End Imp. Error");
    return 1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Imp. Error");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 1;
  }
}


/**
 * After a "9999" reply, sets Global.NoValidar and returns to the entry screen instead of reporting
 * an error.
 */
protected int Timeout9() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Timeout");

    log.debug("No valida titular de cuenta");
    Global.NoValidar = true;
    DtgWallLog.debug ( "End Timeout");
    return 1;
  } 
  catch ( Exception ReturnException)
  {
    DtgWallLog.debug ( "Exception in Timeout");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 1;
  }
}


protected int Fin10() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Fin");

    ReturnWall = 0;
    DtgWallLog.debug ( "End Fin");
    return -1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Fin");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return -1;
  }
}


protected int Imp__Cta__Destino11() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Imp. Cta. Destino");

    // At this point the account has passed Set_Moneda_12 and holds 18 characters: a four-character
    // prefix plus the 14 typed. The picture splits them 4-4-10, e.g. "123456789012345678" becomes
    // "1234-5678-9012345678".
    Global.LineaADiario = "CUENTA A DEPOSITAR: ";
    Global.LineaADiario = Global.LineaADiario+ new JamValidatorPicture(). 
      getString( Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "####-####-##########") + " / INGRESADA";
    DtgWallLog.trace ( "Imp. Cta. Destino: Parameter 1 = General_ConFecha");

    WallManejo_Diario_Imprimir.execute("General_ConFecha");
    DtgWallLog.debug ( "End Imp. Cta. Destino");
    return 10;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Imp. Cta. Destino");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 10;
  }
}


/**
 * Validates on F8: the currency is checked before the account. With no currency, the account is
 * neither checked nor cleared, and only ErrorMoneda and LineaAPantalla change before the redraw.
 */
protected int Set_Moneda_12() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Set Moneda?");

    Returnboolean = false;
    if (MonedaSeleccionada==-1) 
    {
    	ErrorMoneda = true;
    	Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorSeleccionMoneda", JamApplGlobal.
    	      Language );
    }
    else if (Trans_DepositoEfectivo.CuentaSeleccionadaDestino.length()== 14) 
    {
        // The four-character prefix is added exactly once: success leads straight to steps 13, 11
        // and 10 and ends, so this step is not reached again with the 18-character value.
        Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "0011"+ Trans_DepositoEfectivo.CuentaSeleccionadaDestino;
        Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino = "10";
        Returnboolean = true;
    } 
    else 
    {
    	// A wrong length clears the account and sets ErrorCuenta, so F8 stays disabled on the
    	// redraw until a holder query succeeds.
    	Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";
    	ErrorCuenta = true;
    	Global.MultiLineaAPantalla[0] = JamStringTable.getText("Cuenta_AvisoLongitud", JamApplGlobal.
    	      Language );
        
    }
    
    
    if (Returnboolean)
    {
      DtgWallLog.trace ( "Set Moneda?: Return = " + Returnboolean);
      DtgWallLog.debug ( "End Set Moneda?");
      return 13;
    }
    
    DtgWallLog.trace ( "Set Moneda?: Return = " + Returnboolean);
    DtgWallLog.debug ( "End Set Moneda?");
    return 1;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.trace ( "Set Moneda?: Return = " + Returnboolean);
    DtgWallLog.debug ( "Exception in Set Moneda?");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 1;
  }
}


/**
 * Only a currency of 0 or 1 reaches here, because -1 is refused in Set_Moneda_12. Any value other
 * than 0 is journaled as dollars.
 */
protected int Imp__Moneda13() 
{
  try 
  {
    DtgWallLog.debug ( "Begin Imp. Moneda");

    if (MonedaSeleccionada==0) {
      Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";
    } else
      Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";
    DtgWallLog.trace ( "Imp. Moneda: Parameter 1 = General_ConFecha");

    WallManejo_Diario_Imprimir.execute("General_ConFecha");
    DtgWallLog.debug ( "End Imp. Moneda");
    // Journals the currency before the account (step 11), then step 10 ends with ReturnWall 0.
    return 11;
  } 
  catch ( Exception ReturnException) 
  {
    DtgWallLog.debug ( "Exception in Imp. Moneda");
    DtgJamLog.error  ( "Wall Error", ReturnException);
    return 11;
  }
}
}
