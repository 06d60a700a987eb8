/*
 * Runs one stage of a cash withdrawal as a numbered state machine. executeWallVoid keeps a command
 * number, calls the step method for it, and takes the step's return value as the next command,
 * until a closing step returns -1. The normal path fixes the currency (directly or through a
 * currency screen), builds the amount menu, waits for a key, turns the key into
 * Trans_Retiro.Importe, validates it and asks the dispenser mix whether the amount can be paid.
 * Steps pass data to each other only through the instance fields and the static fields of
 * Trans_Retiro, Global and Peripheral. The caller reads ReturnWall, which is 0 after Fin_Ok7, 1
 * after Fin_Cancel6 and 2 after Fin_Retroceder11.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RetiroImporte implements JamWall
{
  /**
   * Every step's catch block sends its exception to the "ApplExceptions" logger, while DtgWallLog
   * below carries the per-step trace.
   */
  private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");

  Logger log = LogUser.getLogger();
  
  /**
   * Screen mask name shared across steps: currency selection and the cancel paths write it, and
   * Menu_Importe8 and Op_Cancelada10 read it. A step that does not assign it leaves the previous
   * value in place, and a fresh instance starts with the empty string.
   */
  String Mascara = new String("");

  /**
   * Each constant is both a case in executeWallVoid and a return value of some step. A new step
   * needs a constant, a case and a method, and its number must not be -1, because -1 ends the
   * loop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_SELEC__MONEDA_1 = 1;
  protected static final int CMD_SELECCIÓN_MONEDA2 = 2;
  protected static final int CMD_FIJAR_IMPORTE3 = 3;
  protected static final int CMD_VALIDAR_IMPORTE4 = 4;
  protected static final int CMD_IMPORTE_ERROR5 = 5;
  protected static final int CMD_FIN_CANCEL6 = 6;
  protected static final int CMD_FIN_OK7 = 7;
  protected static final int CMD_MENU_IMPORTE8 = 8;
  protected static final int CMD_ESPERAR_TECLA9 = 9;
  protected static final int CMD_OP_CANCELADA10 = 10;
  protected static final int CMD_FIN_RETROCEDER11 = 11;
  protected static final int CMD_MEZCLA12 = 12;

  /**
   * Scratch results shared between steps. ReturnString carries the key read in Esperar_Tecla9 into
   * Fijar_Importe3, so no step that writes ReturnString may run between those two.
   */
  boolean Returnboolean;
  String ReturnString;
  int Returnint;
  /**
   * Exit code, assigned only by Fin_Cancel6, Fin_Ok7 and Fin_Retroceder11, and otherwise left at
   * the int default of 0.
   */
  int ReturnWall;

  private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroImporte");

  public WallOperaciones_TarjetaPropia_RetiroImporte()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * The exit code returned by execute is dropped on this entry point.
   */
  public void executeApplInit()
  {
    execute();
  }

  /**
   * A new instance for each run resets Mascara and the scratch fields, but the static Trans_Retiro
   * and Global state carries over from earlier runs.
   */
  public static int execute()
  {
    WallOperaciones_TarjetaPropia_RetiroImporte Wall = new WallOperaciones_TarjetaPropia_RetiroImporte();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Starts at CMD_BEGINBRICK0. A command with no case would leave Command unchanged and repeat
    // the loop forever, so every step must return one of the constants or -1.
    int Command = 0;
    while(true)
    {
      switch (Command)
      {
      case CMD_BEGINBRICK0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case CMD_SELEC__MONEDA_1:
        DtgWallLog.trace("executeWallVoid: Before Call : Selec. Moneda?");
        Command = Selec__Moneda_1();
        break;
      case CMD_SELECCIÓN_MONEDA2:
        DtgWallLog.trace("executeWallVoid: Before Call : Selección Moneda");
        Command = Selección_Moneda2();
        break;
      case CMD_FIJAR_IMPORTE3:
        DtgWallLog.trace("executeWallVoid: Before Call : Fijar Importe");
        Command = Fijar_Importe3();
        break;
      case CMD_VALIDAR_IMPORTE4:
        DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe");
        Command = Validar_Importe4();
        break;
      case CMD_IMPORTE_ERROR5:
        DtgWallLog.trace("executeWallVoid: Before Call : Importe Error");
        Command = Importe_Error5();
        break;
      case CMD_FIN_CANCEL6:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
        Command = Fin_Cancel6();
        break;
      case CMD_FIN_OK7:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
        Command = Fin_Ok7();
        break;
      case CMD_MENU_IMPORTE8:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu Importe");
        Command = Menu_Importe8();
        break;
      case CMD_ESPERAR_TECLA9:
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        Command = Esperar_Tecla9();
        break;
      case CMD_OP_CANCELADA10:
        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
        Command = Op_Cancelada10();
        break;
      case CMD_FIN_RETROCEDER11:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
        Command = Fin_Retroceder11();
        break;
      case CMD_MEZCLA12:
        DtgWallLog.trace("executeWallVoid: Before Call : Mezcla");
        Command = Mezcla12();
        break;
      }
      // -1 is the only way out of the loop.
      if (Command == -1) break;
    }
    // ReturnWall holds the code set by whichever closing step ended the loop.
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Has no work of its own: both the normal path and the exception path continue to currency
   * selection.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");
      return CMD_SELEC__MONEDA_1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_SELEC__MONEDA_1;
    }
  }

  /**
   * Chooses the currency and the amount mask, or decides that the customer must pick a currency.
   * Returnboolean set to true means the currency screen is needed. Returnboolean false means the
   * currency is fixed and Mascara is set. The return value is CMD_SELECCIÓN_MONEDA2 when
   * Returnboolean is true, and otherwise CMD_MENU_IMPORTE8 or CMD_VALIDAR_IMPORTE4 depending on
   * Importe. An exception also leads to the currency screen.
   */
  protected int Selec__Moneda_1()
  {
    try
    {
      DtgWallLog.debug("Begin Selec. Moneda?");


      Returnboolean = false;
      // The inner if/else has no braces and sits entirely under the RecibidosLimites test. When
      // limits were received, the coin hoppers are refreshed if a coin dispenser exists, and the
      // note cassettes otherwise.
      if(Trans_Retiro.RecibidosLimites)
	if(Peripheral.HasCoinsDispenser)
	  DispensadorMonedas.HoppersDisponiblesDispensar();
	else
	  Dispensador.CajetinesDisponiblesDispensar();


      // Called before SolesDisponibles and DolaresDisponibles are read in the branches below.
      Trans_Retiro.setMonedasDisponibles();
      // With Importe zeroed here, a false Returnboolean ends in CMD_MENU_IMPORTE8 at the bottom of
      // this method.
      Trans_Retiro.Importe = 0;
      
      if((Trans_Retiro.Importe != 0)&&(!Trans_Retiro.RetrocesoCuotas)&&(!Trans_Retiro.RecibidosLimites)) 
      {
	Trans_Retiro.setSoles();
	
	Mascara = "Cliente_Retiro_ImporteSoles";
	if(Peripheral.HasCoinsDispenser)
	  Mascara = "Cliente_RetiroMonedas_ImporteSoles";
	
	log.debug("Importe ya seleccionado");	
      }
      else if(((Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles) || (Trans_Retiro.SolesDisponibles && Peripheral.HasCoinsDispenser))
	  && !Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
      {
      	// This branch covers two currencies on offer: soles and dollars both available, or soles
      	// plus a coin dispenser. It applies only when the source account is not
      	// TYPE_CUENTA_DEBITO_PRIVADA.
      	log.debug("La dos monedas disponibles - a menos que sea monedero");
      	// Coming back from RetrocesoCuotas or RecibidosLimites, the screen is skipped and the
      	// current CodMoneda is kept. When both flags are set, the RecibidosLimites mask wins
      	// because it is assigned last. Example: CodMoneda "604", both flags set, coin dispenser
      	// present gives "Cliente_RetiroMonedas_ImporteSolesNuevo". A CodMoneda other than "604" or
      	// "840" leaves Mascara unchanged.
      	if(Trans_Retiro.RetrocesoCuotas || Trans_Retiro.RecibidosLimites)
      	{
      	  Returnboolean = false;
      	  
      	  log.debug("Retroceso desde cuotas o por limiter superado, se muestra directamente seleccion de importe");
	  if(Trans_Retiro.CodMoneda.equals("604"))
	  {	
	    if(Trans_Retiro.RetrocesoCuotas)
	    {
	      Mascara = "Cliente_Retiro_ImporteSoles";
	      if(Peripheral.HasCoinsDispenser)
		Mascara = "Cliente_RetiroMonedas_ImporteSoles";
	    }
	    if(Trans_Retiro.RecibidosLimites)
	    {
	      Mascara = "Cliente_Retiro_ImporteSolesNuevo";
	      if(Peripheral.HasCoinsDispenser)
		Mascara = "Cliente_RetiroMonedas_ImporteSolesNuevo";	  
	    }
	  }
	  if(Trans_Retiro.CodMoneda.equals("840"))
	  {
	    if(Trans_Retiro.RetrocesoCuotas)
	      Mascara = "Cliente_Retiro_ImporteDolares";
	    if(Trans_Retiro.RecibidosLimites)
	      Mascara = "Cliente_Retiro_ImporteDolaresNuevo";
	  }
      	}
      	else
      	{
	  // With a coin dispenser, soles are set without asking. Without one, Returnboolean true sends
	  // the flow to Selección_Moneda2.
	  if(Peripheral.HasCoinsDispenser)
	  {
	    Trans_Retiro.setSoles();
	    if(!Trans_Retiro.RecibidosLimites)
	      Mascara = "Cliente_RetiroMonedas_ImporteSoles";
	    else
	      Mascara = "Cliente_RetiroMonedas_ImporteSolesNuevo";
	    
	  }
	  else
	    Returnboolean = true;	      	
      	}
      }
      else if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
      {
	// The currency follows TipoMonedaSeleccionadaOrigen. A value other than "604" or "840" sets no
	// currency and leaves Mascara as it was.
	log.debug("Cuenta CTS. Solo se permiten retiros en la moneda de la cuenta");
	
	if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604"))
	{
	  Trans_Retiro.setSoles();

	  Mascara = "Cliente_Retiro_ImporteSoles";
	  if(Peripheral.HasCoinsDispenser)
	    Mascara = "Cliente_RetiroMonedas_ImporteSoles";
	  if(Trans_Retiro.RecibidosLimites)
	  {
	    Mascara = "Cliente_Retiro_ImporteSolesNuevo";
	    if(Peripheral.HasCoinsDispenser)
	      Mascara = "Cliente_RetiroMonedas_ImporteSolesNuevo";
	  }
	  
	  log.debug("El retiro se va a realizar en SOLES");
	}
	else if(Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840"))
	{
	  Trans_Retiro.setDolares();
	  
	  Mascara = "Cliente_Retiro_ImporteDolares";
	  if(Trans_Retiro.RecibidosLimites)
	    Mascara = "Cliente_Retiro_ImporteDolaresNuevo";
	  
	  log.debug("El retiro se va a realizar en DOLARES");
	}	
      }
      else
      {
	// Only one flag can be true here, because both true on an account other than
	// TYPE_CUENTA_DEBITO_PRIVADA took the first branch. If neither flag is true, no currency is
	// set and Mascara keeps its previous value.
	if(Trans_Retiro.SolesDisponibles)
	{
	  Trans_Retiro.setSoles();
	  
	  Mascara = "Cliente_Retiro_ImporteSoles";
	  if(Peripheral.HasCoinsDispenser)
	    Mascara = "Cliente_RetiroMonedas_ImporteSoles";
	  if(Trans_Retiro.RecibidosLimites)
	  {
	    Mascara = "Cliente_Retiro_ImporteSolesNuevo";
	    if(Peripheral.HasCoinsDispenser)
	      Mascara = "Cliente_RetiroMonedas_ImporteSolesNuevo";
	  }
	  
	  log.debug("El retiro se va a realizar en SOLES");
	}
	if(Trans_Retiro.DolaresDisponibles)
	{
	  Trans_Retiro.setDolares();
	  
	  Mascara = "Cliente_Retiro_ImporteDolares";
	  if(Trans_Retiro.RecibidosLimites)
	    Mascara = "Cliente_Retiro_ImporteDolaresNuevo";
	  
	  log.debug("El retiro se va a realizar en DOLARES");	    
	}
      }
      
      log.debug("Mascara: " + Mascara);

      if(!Returnboolean && Trans_Retiro.Importe == 0)
      {
	DtgWallLog.trace("Selec. Moneda?: Return = " + Returnboolean);
	DtgWallLog.debug("End Selec. Moneda?");
	return CMD_MENU_IMPORTE8;
      }
      if(!Returnboolean && Trans_Retiro.Importe != 0)
      {
	DtgWallLog.trace("Selec. Moneda?: Return = " + Returnboolean);
	DtgWallLog.debug("End Selec. Moneda?");
	return CMD_VALIDAR_IMPORTE4;
      }
      
      DtgWallLog.trace("Selec. Moneda?: Return = " + Returnboolean);
      DtgWallLog.debug("End Selec. Moneda?");
      return CMD_SELECCIÓN_MONEDA2;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Selec. Moneda?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Selec. Moneda?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_SELECCIÓN_MONEDA2;
    }
  }

  /**
   * Shows the currency screen and waits up to TimeOuts.PantallaMenu. F1 (soles) or F5 (dollars)
   * leads to the amount menu. F4 leads to Fin_Retroceder11, which gives exit code 2. ESCAPE,
   * TIMEOUT, any other string and any exception lead to Op_Cancelada10. Only the plain masks are
   * set here, never the "Cliente_RetiroMonedas" ones.
   */
  protected int Selección_Moneda2()
  {
    try
    {
      DtgWallLog.debug("Begin Selección Moneda");

      DtgWallLog.trace("Selección Moneda: Parameter 1 = Cliente_Retiro_SeleccionMoneda");
      DtgWallLog.trace("Selección Moneda: Parameter 2 = " + TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Retiro_SeleccionMoneda", TimeOuts.PantallaMenu);
      if(ReturnString.equals("F1"))
      {
	log.debug("El cliente elije SOLES");
	Trans_Retiro.setSoles();
	
	if(!Trans_Retiro.RecibidosLimites)
	  Mascara = "Cliente_Retiro_ImporteSoles";
	else
	  Mascara = "Cliente_Retiro_ImporteSolesNuevo";		  	
      }
      if(ReturnString.equals("F5"))
      {
	log.debug("El cliente elije DOLARES");
	Trans_Retiro.setDolares();
	
	if(!Trans_Retiro.RecibidosLimites)
	  Mascara = "Cliente_Retiro_ImporteDolares";
	else
	  Mascara = "Cliente_Retiro_ImporteDolaresNuevo";	      	
      }
      // These two keys set the cancel mask and journal line that Op_Cancelada10 passes on. Any
      // other unexpected key keeps whatever Mascara and LineaADiario already held.
      if(ReturnString.equals("ESCAPE"))
      {
	Mascara = "Cliente_Cancelada_PorCliente";
    	Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
      }
      if(ReturnString.equals("TIMEOUT"))
      {
	Mascara = "Cliente_Cancelada_TimeOut";
    	Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
      }
      
      // Statistic events in group 18 record the key pressed. F4 and unknown keys record nothing.
      if(ReturnString.equals("F1"))
	StatisticLog.setEvent(18,40);
      else if(ReturnString.equals("F5"))
	StatisticLog.setEvent(18,41);
      else if(ReturnString.equals("ESCAPE"))
	StatisticLog.setEvent(18,39);
      else if(ReturnString.equals("TIMEOUT"))
	StatisticLog.setEvent(18,0);

      if(ReturnString.equals("F1") || ReturnString.equals("F5"))
      {
        DtgWallLog.trace("Selección Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End Selección Moneda");
        return CMD_MENU_IMPORTE8;
      }
      else if(ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Selección Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End Selección Moneda");
        return CMD_FIN_RETROCEDER11;
      }

      DtgWallLog.trace("Selección Moneda: Return = " + ReturnString);
      DtgWallLog.debug("End Selección Moneda");
      return CMD_OP_CANCELADA10;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Selección Moneda: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Selección Moneda");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA10;
    }
  }

  /**
   * Turns the key left in ReturnString by Esperar_Tecla9 into an amount. F1, F2, F3, F5, F6 and F7
   * map to indices 0 to 5 of the amount table; F4 and F8 are not in the mapping. Example: no coin
   * dispenser, CodMoneda "840", key F5 gives Integer.parseInt(Global.ImportesDolaresPropia[3]).
   * With a coin dispenser, ImportesMoneda is used whatever the currency.
   */
  protected int Fijar_Importe3()
  {
    try
    {
      DtgWallLog.debug("Begin Fijar Importe");

      // Any key other than ESCAPE or TIMEOUT goes on to validation. An unmapped key such as F8
      // keeps the Importe that Menu_Importe8 set to 0.
      Returnboolean = true;

      if(Peripheral.HasCoinsDispenser)
      {
	if(ReturnString.equals("F1"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[0]);
	if(ReturnString.equals("F2"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[1]);
	if(ReturnString.equals("F3"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[2]);
	if(ReturnString.equals("F5"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[3]);
	if(ReturnString.equals("F6"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[4]);
	if(ReturnString.equals("F7"))
	  Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[5]);
      }
      else
      {
	if(Trans_Retiro.CodMoneda.equals("840"))
	{
	  if(ReturnString.equals("F1"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[0]);
	  if(ReturnString.equals("F2"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[1]);
	  if(ReturnString.equals("F3"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[2]);
	  if(ReturnString.equals("F5"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[3]);
	  if(ReturnString.equals("F6"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[4]);
	  if(ReturnString.equals("F7"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesDolaresPropia[5]);
	}
	else
	{
	  if(ReturnString.equals("F1"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[0]);
	  if(ReturnString.equals("F2"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[1]);
	  if(ReturnString.equals("F3"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[2]);
	  if(ReturnString.equals("F5"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[3]);
	  if(ReturnString.equals("F6"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[4]);
	  if(ReturnString.equals("F7"))
	    Trans_Retiro.Importe = Integer.parseInt(Global.ImportesSolesPropia[5]);
	}
      }
      // The cancel keys override the default and route to Op_Cancelada10 with their own mask and
      // journal text.
      if(ReturnString.equals("ESCAPE"))
      {
	Mascara = "Cliente_Cancelada_PorCliente";
    	Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
	Returnboolean = false;
      }
      if(ReturnString.equals("TIMEOUT"))
      {
	Mascara = "Cliente_Cancelada_TimeOut";
    	Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
	Returnboolean = false;
      }
      
      log.debug("Importe seleccionado por el cliente: " + Trans_Retiro.Importe);

      if(Returnboolean)
      {
        DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
        DtgWallLog.debug("End Fijar Importe");
        return CMD_VALIDAR_IMPORTE4;
      }

      DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
      DtgWallLog.debug("End Fijar Importe");
      return CMD_OP_CANCELADA10;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Fijar Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA10;
    }
  }

  /**
   * Routes on the code from Trans_Retiro.validarImporte. 1 goes to the dispenser mix. 2 goes back
   * to the amount menu without an error screen. Any other code, or an exception, goes to the error
   * screen.
   */
  protected int Validar_Importe4()
  {
    try
    {
      DtgWallLog.debug("Begin Validar Importe");

      Returnint = Trans_Retiro.validarImporte();
      log.debug("Validar Importe: " + Returnint);

      if(Returnint == 1)
      {
        DtgWallLog.trace("Validar Importe: Return = " + Returnint);
        DtgWallLog.debug("End Validar Importe");
        return CMD_MEZCLA12;
      }
      else if(Returnint == 2)
      {
        DtgWallLog.trace("Validar Importe: Return = " + Returnint);
        DtgWallLog.debug("End Validar Importe");
        return CMD_MENU_IMPORTE8;
      }

      DtgWallLog.trace("Validar Importe: Return = " + Returnint);
      DtgWallLog.debug("End Validar Importe");
      return CMD_IMPORTE_ERROR5;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Validar Importe: Return = " + Returnint);
      DtgWallLog.debug("Exception in Validar Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPORTE_ERROR5;
    }
  }

  /**
   * Shows Cliente_MensajeConCancel for TimeOuts.PantallaInfo and records event (20,42). Whatever
   * key comes back, even ESCAPE, the flow returns to the amount menu, so this step never cancels.
   */
  protected int Importe_Error5()
  {
    try
    {
      DtgWallLog.debug("Begin Importe Error");
	log.info("Mostrando info Error");
      DtgWallLog.trace("Importe Error: Parameter 1 = Cliente_MensajeConCancel");
      DtgWallLog.trace("Importe Error: Parameter 2 = " + TimeOuts.PantallaInfo);
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeConCancel", TimeOuts.PantallaInfo);

      StatisticLog.setEvent(20,42);
      
      DtgWallLog.trace("Importe Error: Return = " + ReturnString);
      DtgWallLog.debug("End Importe Error");
      return CMD_MENU_IMPORTE8;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Importe Error: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Importe Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU_IMPORTE8;
    }
  }

  /**
   * Ends the loop with exit code 1, reached only after the cancel screen of Op_Cancelada10.
   */
  protected int Fin_Cancel6()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Cancel");

      ReturnWall = 1;
      DtgWallLog.debug("End Fin Cancel");
      return -1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Cancel");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Ends the loop with exit code 0, reached only after a successful mix.
   */
  protected int Fin_Ok7()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");

      ReturnWall = 0;
      DtgWallLog.debug("End Fin Ok");
      return -1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Rebuilds the amount menu for another try. Importe is zeroed first, so a key without a mapped
   * amount leaves it at 0. Mascara must already be set by a currency step. The boolean returned by
   * maskWithoutShow is only traced and does not change the next step.
   */
  protected int Menu_Importe8()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Importe");
      Trans_Retiro.Importe = 0;

      log.debug("Mostrar p. importes");
      // The limit notice is set before the mask is loaded.
      if(Trans_Retiro.RecibidosLimites)
	Trans_Retiro.setAvisoLimiteSuperado();

      log.debug("MAscara: " + Mascara);
      DtgWallLog.trace("Menu Importe: Parameter 1 = " + Mascara);
      Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

      // The coin-dispenser menu and the note menu are built as separate menus.
      if(Peripheral.HasCoinsDispenser)
      {
	Menus.menuImportesRetiroMonedas();	
      }
      else
      {
	Menus.menuImportesRetiroPropias();
      }      
      
      DtgWallLog.trace("Menu Importe: Return = " + Returnboolean);
      DtgWallLog.debug("End Menu Importe");
      return CMD_ESPERAR_TECLA9;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Menu Importe: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA9;
    }
  }

  /**
   * Reads the key for the amount menu. F4 goes back, and every other key, including ESCAPE and
   * TIMEOUT, goes to Fijar_Importe3, which handles cancellation. An exception also leads to
   * Fijar_Importe3 with whatever ReturnString held before.
   */
  protected int Esperar_Tecla9()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");

      // The timeout is set before waitAction is called.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();

      // Going back clears the three flags, so a later run of Selec__Moneda_1 does not take the
      // branch that skips currency selection.
      if(ReturnString.equals("F4"))
      {
	Trans_Retiro.RetrocesoCuotas = false;
	Trans_Retiro.RecibidosLimites = false;
	Trans_Retiro.LimiteCruzado = false;
      }

      // Statistic events in group 17 use separate codes per currency for the amount keys, then
      // shared codes for F8, ESCAPE and TIMEOUT.
      if(Trans_Retiro.CodMoneda.equals("840"))
      {
	if(ReturnString.equals("F1"))
	  StatisticLog.setEvent(17,43);
	if(ReturnString.equals("F2"))
	  StatisticLog.setEvent(17,44);
	if(ReturnString.equals("F3"))
	  StatisticLog.setEvent(17,45);
	if(ReturnString.equals("F5"))
	  StatisticLog.setEvent(17,46);
	if(ReturnString.equals("F6"))
	  StatisticLog.setEvent(17,47);
	if(ReturnString.equals("F7"))
	  StatisticLog.setEvent(17,48);
      }
      else
      {
	if(ReturnString.equals("F1"))
	  StatisticLog.setEvent(17,49);
	if(ReturnString.equals("F2"))
	  StatisticLog.setEvent(17,50);
	if(ReturnString.equals("F3"))
	  StatisticLog.setEvent(17,51);
	if(ReturnString.equals("F5"))
	  StatisticLog.setEvent(17,52);
	if(ReturnString.equals("F6"))
	  StatisticLog.setEvent(17,53);
	if(ReturnString.equals("F7"))
	  StatisticLog.setEvent(17,54);
      }
      if(ReturnString.equals("F8"))
	StatisticLog.setEvent(17,56);
      else if(ReturnString.equals("ESCAPE"))
	StatisticLog.setEvent(17,39);
      else if(ReturnString.equals("TIMEOUT"))
	StatisticLog.setEvent(17,0);
      
      
      // F4 ends with exit code 2 when one of soles or dollars is unavailable, or when the account
      // is TYPE_CUENTA_DEBITO_PRIVADA. Otherwise F4 reopens the currency screen. This test ignores
      // the coin dispenser, so soles with coins but no dollars gives exit code 2. Example: both
      // currencies available on another account type, F4 leads to Selección_Moneda2.
      if((ReturnString.equals("F4")) && ((!Trans_Retiro.SolesDisponibles || !Trans_Retiro.DolaresDisponibles)||Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_FIN_RETROCEDER11;
      }
      else if((ReturnString.equals("F4")) && (Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles)&&!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_SELECCIÓN_MONEDA2;
      }

      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_FIJAR_IMPORTE3;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIJAR_IMPORTE3;
    }
  }

  /**
   * Passes Mascara, TimeOuts.PantallaInfo and Global.LineaADiario to
   * WallGeneral_OpCancelada_General.execute and ignores its return value. It always continues to
   * Fin_Cancel6, even after an exception.
   */
  protected int Op_Cancelada10()
  {
    try
    {
      DtgWallLog.debug("Begin Op.Cancelada");

      DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

      // Clearing the journal line keeps this cancel text from carrying into a later operation.
      Global.LineaADiario = "";
      DtgWallLog.debug("End Op.Cancelada");
      return CMD_FIN_CANCEL6;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Op.Cancelada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CANCEL6;
    }
  }

  /**
   * Ends the loop with exit code 2, the code the caller receives for going back.
   */
  protected int Fin_Retroceder11()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Retroceder");

      ReturnWall = 2;
      DtgWallLog.debug("End Fin Retroceder");
      return -1;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Retroceder");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Sends Importe and CodIsoMoneda to WallManejo_Dispensador_Mezcla.execute. A true result ends
   * with Fin_Ok7. A false result or an exception goes to the error screen and then back to the
   * amount menu.
   */
  protected int Mezcla12()
  {
    try
    {
      DtgWallLog.debug("Begin Mezcla");

      log.debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = " + Trans_Retiro.CodIsoMoneda);
      DtgWallLog.trace("Mezcla: Parameter 1 = " + Trans_Retiro.Importe);
      DtgWallLog.trace("Mezcla: Parameter 2 = " + Trans_Retiro.CodIsoMoneda);
      Returnboolean = WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);

      // Set on every successful call, whether or not the mix succeeded. The text is the
      // "ValidarImporte_NoDispensable" entry for JamApplGlobal.Language, two line breaks, then
      // DenominacionesPosibles. If WallManejo_Dispensador_Mezcla.execute throws, this line is
      // skipped.
      Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language) + "\n \n" + Trans_Retiro.DenominacionesPosibles;

      log.debug("Resultado de Mezcla: " + Returnboolean);

      if(Returnboolean)
      {
        DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
        DtgWallLog.debug("End Mezcla");
        return CMD_FIN_OK7;
      }

      DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug("End Mezcla");
      return CMD_IMPORTE_ERROR5;

    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Mezcla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPORTE_ERROR5;
    }
  }
}
