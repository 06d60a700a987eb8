/*
 * Runs the own-card main menu as a small state machine. executeWallVoid starts at command 0 and
 * calls the step method that matches the current command; each step returns the next command,
 * until one returns -1. The path goes from the start step to building the menu and waiting for a
 * key, then to a chosen transaction, the further-operations wall or the general cancellation.
 * Results of 1 from a transaction or from further operations loop back to the menu, 2 ends well
 * and any other value ends badly. Steps share state through instance fields, and the two end steps
 * set ReturnWall, which execute() hands back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu_Tipo0 implements JamWall 
{  
  /**
   * Receives every step's caught exception at error level, apart from the step trace logger below.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  /**
   * Cancel screen read by Cancelación_General4. Only Esperar_Tecla3 assigns it, because
   * Menu_Principal2 declares a local variable of the same name.
   */
  String Pantalla = "";
  /**
   * Step identifiers returned by the steps. executeWallVoid switches on the literals 0 to 7, so
   * each constant's value must stay equal to its case label.
   */
  protected final static int CMD_BEGINBRICK0 = 0;
  protected final static int CMD_FIN_OK1 = 1;
  protected final static int CMD_MENU_PRINCIPAL2 = 2;
  protected final static int CMD_ESPERAR_TECLA3 = 3;
  protected final static int CMD_CANCELACIÓN_GENERAL4 = 4;
  protected final static int CMD_MAS_OPERACIONES5 = 5;
  protected final static int CMD_TRANSACCION6 = 6;
  protected final static int CMD_FIN_NOK7 = 7;
  /**
   * Keep the last result of a screen call or child wall so the catch blocks can still trace it.
   * ReturnString also carries the pressed key from Esperar_Tecla3 into Transaccion6.
   */
  boolean Returnboolean;
  String ReturnString;
  int Returnint;
  /**
   * Outcome of the run: false until an end step runs, then true only after Fin_OK1.
   */
  boolean ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu_Tipo0");
  public WallPrincipal_TarjetaPropia_Menu_Tipo0()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Runs the wall through execute() and discards its boolean outcome.
   */
  public void executeApplInit()
  {
    execute();
  }

  /**
   * Builds a new instance on each call, so the key, results and cancel screen of a previous run
   * are never reused; returns true only when the run ended in Fin_OK1.
   */
  public static boolean execute()
  {
    WallPrincipal_TarjetaPropia_Menu_Tipo0 Wall;
    Wall = new WallPrincipal_TarjetaPropia_Menu_Tipo0();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // The loop ends only when a step returns -1, which Fin_OK1 and Fin_NOK7 do, also from their
    // catch blocks.
    int Command = CMD_BEGINBRICK0;
    do
      switch(Command){
      case 0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;

      case 1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
          Command = Fin_OK1();
          break;

      case 2:
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Principal");
          Command = Menu_Principal2();
          break;

      case 3:
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla3();
          break;

      case 4:
          DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
          Command = Cancelación_General4();
          break;

      case 5:
          DtgWallLog.trace("executeWallVoid: Before Call : Mas Operaciones");
          Command = Mas_Operaciones5();
          break;

      case 6:
          DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
          Command = Transaccion6();
          break;

      case 7:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
          Command = Fin_NOK7();
          break;

      }
    while(Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Only logs the start and moves on to the main menu, even when logging throws.
   */
  protected int BeginBrick0()
  {
    try
    {
      {
        DtgWallLog.debug("Begin BeginBrick");


      log.debug("Begin Wall");

        DtgWallLog.debug("End BeginBrick");
        return CMD_MENU_PRINCIPAL2;
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", exception);
      return CMD_MENU_PRINCIPAL2;
    }

  }

  /**
   * Marks the run successful and returns -1 so executeWallVoid stops looping.
   */
  protected int Fin_OK1()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Fin OK");

      log.debug("FIN OK");
      ReturnWall=true;

        DtgWallLog.debug("End Fin OK");
        return -1;
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }

  }

  protected int Menu_Principal2()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Menu Principal");

	  // This local shadows the field, so the menu screen chosen here never reaches the
	  // cancellation step.
	  String      Pantalla    = new String("");


      // Inicilizamos todas las variables importantes para la correcta ejecución de la transacción ...
      Global.initVarsTransaccion();

      // The base screen comes from the touch check and flag, and the suffix from the note-deposit
      // capability. For example, touch enabled on a device that accepts notes gives
      // Cliente_MenuPropiasT_Aceptador, while keypad mode without deposit gives
      // Cliente_MenuPropiasF_Dispensador.
      if (Global.checkFuncionalidadesTouch()
      && Global.HabilitarMenuTouch.equals("1")){
        //Pregunta si la app tiene la HabilitarMenuTouch y si puede leer el valor 1 esta habilitada
        Pantalla  = "Cliente_MenuPropiasT";
      }
      else {
    	  Pantalla  = "Cliente_MenuPropiasF";
      }

	  if (Peripheral.HasNotesDeposit) {
	    Pantalla = Pantalla + "_Aceptador";
	  }
	  else {
	    Pantalla = Pantalla + "_Dispensador";
	  }
	
      log.debug("Pantalla de Menu a Mostrar : " + Pantalla);

      // Withdrawal data is reset every time the menu is rebuilt, which also happens after a
      // transaction returns 1.
      Trans_Retiro.inicializar ();
      log.debug("Menu Ppal. Lenguage: " + JamApplGlobal.Language + " Internal: " + JamApplGlobal.InternalLanguage);

        DtgWallLog.trace("Menu Principal: Parameter 1 = " + Pantalla);    
        // Loads the mask without displaying it. The Menus call below uses the same touch condition
        // as the screen choice, so the mask and the menu routine always belong to the same layout.
        Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
        
		if (Global.checkFuncionalidadesTouch()
		  && Global.HabilitarMenuTouch.equals("1")){
          //Pregunta si la app tiene la HabilitarMenuTouch y si puede leer el valor 1 esta habilitada
		  Menus.menuPropiasTactil();
		}
		else {
			Menus.menuPropias();
		}

        DtgWallLog.trace("Menu Principal: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Principal");
        return CMD_ESPERAR_TECLA3;
      }
    }
    catch(Exception exception)
    {
      // A failure while building the menu still goes on to wait for a key.
      DtgWallLog.trace("Menu Principal: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Principal");
      DtgJamLog.error("Wall Error", exception);
      return CMD_ESPERAR_TECLA3;
    }

  }

  protected int Esperar_Tecla3()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Esperar Tecla");

        // Waits up to twice the configured menu timeout. The returned action is either a key name
        // or one of the ESCAPE and TIMEOUT values checked below.
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu * 2);
        // A null result would throw at the first equals call, and the catch turns that into a
        // cancellation.
        ReturnString = Peripheral.Screen.waitAction();

        log.debug("Tecla pulsada en menú: " + ReturnString);

        // Only these two results set the cancel screen and journal line. Any other unmatched key
        // cancels with whatever values the field and Global.LineaADiario already hold.
        if (ReturnString.equals("ESCAPE")) {
        	Pantalla        = "Cliente_Cancelada_PorCliente";
          Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS";
        }
        else if (ReturnString.equals("TIMEOUT")) {
        	Pantalla            = "Cliente_Cancelada_TimeOut";
        	Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL";
        }
        // Records a statistics event, with first argument 3, for the chosen option. Touch mode
        // counts LETRAAF to LETRAIF and keypad mode counts F1 to F8 without F4; keys outside the
        // active mode's list record nothing.
        if (Global.checkFuncionalidadesTouch()
          && Global.HabilitarMenuTouch.equals("1")){
        	//Pregunta si la app tiene la HabilitarMenuTouch y si puede leer el valor 1 esta habilitada
    		switch (ReturnString) {
    		case "LETRAAF" :
    			StatisticLog.setEvent(3, 3);       //Retiro de Tarjeta
    			break;
    		case "LETRABF" :
    		      StatisticLog.setEvent(3, 201);       //Pagar tc distintos bancos
    		      break;
    		case "LETRACF" :
    		      StatisticLog.setEvent(3, 210);       //Protecion de tarjetas
    		      break;
    		case "LETRADF" :
    		      StatisticLog.setEvent(3, 8);       //Adelanto de sueldo
    		      break;
    		case "LETRAEF" :
    		      StatisticLog.setEvent(3, 148);       //Prestamo al toque
    		      break;
    		case "LETRAFF" :
    		      StatisticLog.setEvent(3, 7);       //Deposito Efectivo
    		      break;
    		case "LETRAGF" :
    		      StatisticLog.setEvent(3, 5);       //Pagos
    		      break;
    		case "LETRAHF" :
    		      StatisticLog.setEvent(3, 9);       //Transferencias
    		      break;
    		case "LETRAIF" :
    		      StatisticLog.setEvent(3, 4);       //Consultas
    		      break;
    		}
        }
        else {
    		if (ReturnString.equals("F1"))
    		  StatisticLog.setEvent(3, 3);          //Retiro de Tarjeta
    		else if (ReturnString.equals("F2"))
    		  StatisticLog.setEvent(3, 201);        //Pagar tc distintos bancos
    	    else if (ReturnString.equals("F3"))
    		  StatisticLog.setEvent(3, 5);          //Pagos
    		else if (ReturnString.equals("F5"))
    		  StatisticLog.setEvent(3, 7);          //Deposito en efectivo
    		else if (ReturnString.equals("F6"))
    		  StatisticLog.setEvent(3, 148);        //Prestamo al toque
    		else if (ReturnString.equals("F7"))
    		  StatisticLog.setEvent(3, 8);         //Adelanto de sueldo
    		else if (ReturnString.equals("F8"))
    		  StatisticLog.setEvent(3, 9);       //Transferencias
        }

        // Routing ignores the touch mode. F4 or LETRAJF opens further operations, any listed F or
        // LETRA key goes to Transaccion6, and everything else, including ESCAPE and TIMEOUT,
        // cancels.
        if (ReturnString.equals("F4") || ReturnString.equals("LETRAJF")) {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          DtgWallLog.debug("End Esperar Tecla");
          return CMD_MAS_OPERACIONES5;
        }
        else if (ReturnString.equals("F1") ||
    	         ReturnString.equals("F2") ||
    	         ReturnString.equals("F3") ||
    	         ReturnString.equals("F5") ||
    	         ReturnString.equals("F6") ||
    	         ReturnString.equals("F7") ||
    	         ReturnString.equals("F8") ||
    	         ReturnString.equals("LETRAAF") ||
    	         ReturnString.equals("LETRABF") ||
    	         ReturnString.equals("LETRACF") ||
    	         ReturnString.equals("LETRADF") ||
    	         ReturnString.equals("LETRAEF") ||
    	         ReturnString.equals("LETRAFF") ||
    	         ReturnString.equals("LETRAGF") ||
    	         ReturnString.equals("LETRAHF") ||
    	         ReturnString.equals("LETRAIF")) {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          DtgWallLog.debug("End Esperar Tecla");
          return CMD_TRANSACCION6;
        }
        else {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          DtgWallLog.debug("End Esperar Tecla");
          return CMD_CANCELACIÓN_GENERAL4;
        }
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", exception);
      return CMD_CANCELACIÓN_GENERAL4;
    }

  }

  protected int Cancelación_General4()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Cancelación General");

        // Shows the cancellation through the shared cancel wall with the info-screen timeout and
        // the journal line, then always ends the run badly.
        DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla); 
        DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo); 
        DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario); 
        WallGeneral_OpCancelada_General.execute(Pantalla, 
            								    TimeOuts.PantallaInfo, 
								                Global.LineaADiario);
        DtgWallLog.debug("End Cancelación General");
        return CMD_FIN_NOK7;
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.debug("Exception in Cancelación General");
      DtgJamLog.error("Wall Error", exception);
      return CMD_FIN_NOK7;
    }

  }

  /**
   * Maps the further-operations result the same way as Transaccion6: 2 ends well, 1 rebuilds the
   * main menu, and any other value or an exception ends badly.
   */
  protected int Mas_Operaciones5()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Mas Operaciones");

        Returnint = WallPrincipal_TarjetaPropia_InicioOtras.execute();
        if(Returnint == 2) {
          DtgWallLog.trace("Mas Operaciones: Return = " + Returnint); 
          DtgWallLog.debug("End Mas Operaciones");
          return CMD_FIN_OK1;
        }
        else if(Returnint == 1) {
          DtgWallLog.trace("Mas Operaciones: Return = " + Returnint); 
          DtgWallLog.debug("End Mas Operaciones");
          return CMD_MENU_PRINCIPAL2;
        }
        else { 
          DtgWallLog.trace("Mas Operaciones: Return = " + Returnint); 
          DtgWallLog.debug("End Mas Operaciones");
          return CMD_FIN_NOK7;
        }
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.trace("Mas Operaciones: Return = " + Returnint); 
      DtgWallLog.debug("Exception in Mas Operaciones");
      DtgJamLog.error("Wall Error", exception);
      return CMD_FIN_NOK7;
    }

  }

  protected int Transaccion6()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Transaccion");

        // Starts at 4, so a key with no matching branch skips every child wall and ends in
        // Fin_NOK7. Examples are a LETRA key when touch mode is off, or an F key when it is on.
        Returnint = 4;
        if(Global.checkFuncionalidadesTouch()
          && Global.HabilitarMenuTouch.equals("1")){
          //Pregunta si la app tiene la HabilitarMenuTouch y si puede leer el valor 1 esta habilitada
          	  switch(ReturnString){
                case "LETRAAF":
                  Returnint = WallOperaciones_TarjetaPropia_Retiro.execute();
                  break;
                case "LETRABF":
                  Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta.execute();
                  break;
                // On a device that accepts notes this option runs card protection; otherwise it
                // runs the card request wall.
                case "LETRACF":
                if (Peripheral.HasNotesDeposit){
                  Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
                }
                else {
                  Returnint = WallOperaciones_TarjetaPropia_SolicitudTC.execute();
                 }
                break;
                case "LETRADF":
                  Returnint = WallOperaciones_TarjetaPropia_AdelantoSueldo.execute();
                  break;
                case "LETRAEF":
                  Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque.execute();
                  break;
                // Runs deposit when notes can be accepted and card protection otherwise, the same
                // choice as the keypad F5 branch.
                case "LETRAFF":
               	 if (Peripheral.HasNotesDeposit){
                      Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo.execute();
                    }
                 else {
                  Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
                 }
                break;
                
                case "LETRAGF":
                  Returnint = WallOperaciones_TarjetaPropia_Pagos.execute();
                  break;
                case "LETRAHF":
                 // The transfer wall is chosen by the separate transfers flag, not by the touch
                 // check.
                 if (Global.HabilitarTransferenciasInter.equals("1")){
                  Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil.execute();
                 } else Returnint = WallOperaciones_TarjetaPropia_Transferencia.execute();
                  break;
                case "LETRAIF":
                  Returnint = WallOperaciones_TarjetaPropia_Consultas_Menu.execute();
                  break;
                default:
                  break;
           }
        }
        else {
	        if(ReturnString.equals("F1"))
	          Returnint = WallOperaciones_TarjetaPropia_Retiro.execute();
	        else if(ReturnString.equals("F2"))
	          Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta.execute();
	        else if(ReturnString.equals("F3"))
	          Returnint = WallOperaciones_TarjetaPropia_Pagos.execute();
	        else if(ReturnString.equals("F5"))
	          if (Peripheral.HasNotesDeposit){
	            Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo.execute();
	          } else Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
	        else if(ReturnString.equals("F6"))
	          Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque.execute();
	        else if(ReturnString.equals("F7"))
	          Returnint = WallOperaciones_TarjetaPropia_AdelantoSueldo.execute();
	        else if(ReturnString.equals("F8"))
	          Returnint = WallOperaciones_TarjetaPropia_Transferencia.execute();
      }

        // Every result except 1 is reported when monitoring is on, including the initial 4 when no
        // branch ran.
        if (Returnint != 1){
          if (Diebold_Monitorizacion.monitorizar) 
          {
            Diebold_Monitorizacion.enviarTransaccion();
          }         
        }




        log.debug("Retorno ejecucion transaccion: " + Returnint + "-Encadenar:" + Global.Encadenar );

        // Result 2 ends the run well, 1 rebuilds the main menu, and any other value ends badly.
        if ( Returnint == 2) // Fin de transaccion correcta
        	{
              DtgWallLog.trace("Transaccion: Return = " + Returnint);
              DtgWallLog.debug("End Transaccion");
              return CMD_FIN_OK1;
            } // Se vuelve al menu principal.
        else if( Returnint == 1)
        	{
              DtgWallLog.trace("Transaccion: Return = " + Returnint);
              DtgWallLog.debug("End Transaccion");
              return CMD_MENU_PRINCIPAL2;
        	}
        else // La transaccion ha sucedido algun problema
        	{
              DtgWallLog.trace("Transaccion: Return = " + Returnint);
              DtgWallLog.debug("End Transaccion");
              return CMD_FIN_NOK7;
        	}
      } 
    }
  catch(Exception exception)
  {
	// Besides the usual error log, the exception is printed and written to the application logger
	// before the run ends badly.
	exception.printStackTrace();
	log.debug(exception.toString()); 
    DtgWallLog.trace("Transaccion: Return = " + Returnint); 	
    DtgWallLog.debug("Exception in Transaccion");
    DtgJamLog.error("Wall Error", exception);
    return CMD_FIN_NOK7;
  }

}


  /**
   * Marks the run failed and returns -1 to stop the loop. The catch also returns -1, so the loop
   * ends even if logging throws.
   */
  protected int Fin_NOK7()
  {
    try
    {
      {
        DtgWallLog.debug("Begin Fin NOK");


      log.debug("FIN NOK");
      ReturnWall=false;

        DtgWallLog.debug("End Fin NOK");
        return -1;
      }
    }
    catch(Exception exception)
    {
      DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }

  }

}
