/*
 * Runs a commission enquiry as a numbered step machine. Each step method returns the number of the
 * next step, and executeWallVoid dispatches on that number until a step returns -1. The main path
 * sends a request to the host, prints the commission to the journal, shows a commission screen
 * chosen by Global.IdOperacion and waits for a key. Failure paths show a cancel screen or a
 * card-capture screen before ending. The steps share instance fields, chiefly Mascara (the screen
 * handed to the cancel screens) and ReturnWall (0 accepted, 1 main menu, 2 not completed).
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision implements JamWall {

    /**
     * Receives the full exception from every step's catch block, while DtgWallLog only traces step
     * entry, parameters and results.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    /**
     * Screen mask name; empty on each new instance. A failed host reply, Comisión4, or ESCAPE or
     * TIMEOUT in Esperar_Tecla9 overwrites it, and steps 1 and 5 pass it to their cancel screens.
     */
    String Mascara = new String("");
    String Diario = new String("");

  /**
   * Step numbers; each one equals a case label in executeWallVoid and the value a step returns to
   * move there, e.g. 3 sends the consultation.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
  protected static final int CMD_FIN_NOK2 = 2;
  protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
  protected static final int CMD_COMISIÓN4 = 4;
  protected static final int CMD_CANCEL_COMISION5 = 5;
  protected static final int CMD_CAPTURA_POR_HOST6 = 6;
  protected static final int CMD_FIN_OK7 = 7;
  protected static final int CMD_IMP__COMISIÓN8 = 8;
  protected static final int CMD_ESPERAR_TECLA9 = 9;
  protected static final int CMD_MENU_PPAL10 = 10;
  /**
   * Latest sub-flow result and key pressed; they are kept in fields so the catch blocks can trace
   * them too.
   */
  boolean Returnboolean;
  String ReturnString;
  /**
   * Final result code, written only by the three end steps (2, 7, 10) before the loop stops.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision");

  public WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision() {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    // Runs the whole flow on a separate new instance and discards its result code.
    execute();
  }

  /**
   * A fresh instance per call means Mascara and ReturnWall never carry over from an earlier run.
   * The value returned is whatever the last end step stored.
   */
  public static int execute()
  {
    WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision wall = new WallOperaciones_TarjetaPropia_Cuotas_ConsultaComision();
    DtgWallLog.debug("Begin execute");
    wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return wall.ReturnWall;
  }

  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Starts at step 0 and loops until a step returns -1, which only Fin_Nok2, Fin_Ok7 and
    // Menu_Ppal10 do. Example accepted path: 0→3→8→4→9→7→-1, returning 0.
    int Command = 0;
    do
    {
      switch (Command)
      {
      case 0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case 1:
        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
        Command = Op_Cancelada_Expulsa1();
        break;
      case 2:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
        Command = Fin_Nok2();
        break;
      case 3:
        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
        Command = Solicitar_Consulta3();
        break;
      case 4:
        DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
        Command = Comisión4();
        break;
      case 5:
        DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
        Command = Cancel_Comision5();
        break;
      case 6:
        DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
        Command = Captura_por_host6();
        break;
      case 7:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
        Command = Fin_Ok7();
        break;
      case 8:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
        Command = Imp__Comisión8();
        break;
      case 9:
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        Command = Esperar_Tecla9();
        break;
      case 10:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");
        Command = Menu_Ppal10();
      }
    }
    while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");
      // Nothing to prepare; the flow always continues with the host request (step 3), even after
      // an exception.
      return 3;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", e);
      return 3;
    }
  }

  protected int Op_Cancelada_Expulsa1()
  {
    try
    {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
      // A true result ends the flow as not completed (step 2). False sends the customer to the
      // main menu (step 10). An exception also goes to step 2.
      Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

      if (Returnboolean)
      {
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return 2;
      }
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
      DtgWallLog.debug("End Op.Cancelada Expulsa");
      return 10;
    } catch (Exception e) {
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", e);
      return 2;
    }
  }

  protected int Fin_Nok2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Nok");
      // Code 2 marks the flow as not completed; -1 stops the dispatcher.
      ReturnWall = 2;
      DtgWallLog.debug("End Fin Nok");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  protected int Solicitar_Consulta3()
  {
    try
    {
      DtgWallLog.debug("Begin Solicitar Consulta");
      // Only operation ids 16 to 19 call a request setter. For any other id none of these runs
      // before the send below.
      if (Global.IdOperacion == 16)
        Host_Envio.setDatosTraslado(false);
      else if (Global.IdOperacion == 17)
        Host_Envio.setDatosSimulacion(false);
      else if (Global.IdOperacion == 18)
        Host_Envio.setDatosSaldoCuotas(false);
      else if (Global.IdOperacion == 19)
        Host_Envio.setDatosMovsCuotas(false);

      DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
      DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      // Blocks for the reply up to TimeOuts.RecepcionGeneral; the boolean alone decides the branch
      // taken below.
      Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      log.debug("Envio mensaje Retorna : "+Returnboolean);
      if (Returnboolean) {
    	  // Commission data is prepared here because step 8, which runs next on success, prints
    	  // it.
    	  Global.prepararComision();
      }else{
      	// On failure the host action code supplies the screen text, the journal line and Mascara,
      	// so step 1 shows the host's own screen.
      	Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
      	Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
      	Mascara = Global.FCodigosAccion.PantallaPropia;
      	Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
      }
      
      // The card-capture check runs before the other failure branch so that a capture request
      // wins. Success goes to printing (8). Other failures and exceptions go to step 1.
      if ((!Returnboolean) && (Global.CapturaTarjetaHost))
      {
        DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Consulta");
        return 6;
      }

      if (Returnboolean)
      {
        DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Consulta");
        return 8;
      }
      DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
      DtgWallLog.debug("End Solicitar Consulta");
      return 1;
    } catch (Exception e) {
      DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Consulta");
      DtgJamLog.error("Wall Error", e);
      return 1;
    }
  }

  protected int Comisión4()
  {
    try
    {
      DtgWallLog.debug("Begin Comisión");
      log.debug("Comision recibida: "+Host_Recepcion.importeComision);
      log.debug("IdOperacion: "+Global.IdOperacion);
      // Picks the commission screen per operation id; any other id leaves Mascara with its
      // previous value.
      if (Global.IdOperacion==16)
    	  Mascara = "Cliente_Cuotas_Traslado_Comision";
      else if (Global.IdOperacion==17)
    	  Mascara = "Cliente_Cuotas_Simulacion_Comision";
      else if (Global.IdOperacion==18)
    	  Mascara = "Cliente_Consultas_Saldo_ComisionCredito";
      else if (Global.IdOperacion==19)
    	  Mascara = "Cliente_Consultas_Movimientos_Comision";
      
      log.debug(Mascara);
      DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
      // Loads the mask without displaying it, then show() displays it. The boolean is only traced,
      // so step 9 follows whatever happens.
      Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
      Peripheral.Screen.show();

      DtgWallLog.trace("Comisión: Return = " + Returnboolean);
      DtgWallLog.debug("End Comisión");
      return 9;
    } catch (Exception e) {
      DtgWallLog.trace("Comisión: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Comisión");
      DtgJamLog.error("Wall Error", e);
      return 9;
    }
  }

  protected int Cancel_Comision5()
  {
    try
    {
      DtgWallLog.debug("Begin Cancel Comision");
      DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      // Clears the journal line after the cancel screen used it; the flow then ends as not
      // completed.
      Global.LineaADiario = "";

      DtgWallLog.debug("End Cancel Comision");
      return 2;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Cancel Comision");
      DtgJamLog.error("Wall Error", e);
      return 2;
    }
  }

  protected int Captura_por_host6()
  {
    try
    {
      DtgWallLog.debug("Begin Captura por host");
      DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
      DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
      // Uses the action-code screen and literal directly, not Mascara. The capture flag is reset
      // afterwards so it does not stay set once the capture screen has run.
      WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
      Global.CapturaTarjetaHost = false;
      DtgWallLog.debug("End Captura por host");
      return 2;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Captura por host");
      DtgJamLog.error("Wall Error", e);
      return 2;
    }
  }

  protected int Fin_Ok7()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      // Code 0 marks the commission as accepted.
      ReturnWall = 0;

      DtgWallLog.debug("End Fin Ok");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  protected int Imp__Comisión8()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Comisión");
      DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
      // The journal entry is printed before the commission screen is shown. Step 4 follows even if
      // printing throws.
      WallManejo_Diario_Imprimir.execute("General_Comision");
      DtgWallLog.debug("End Imp. Comisión");
      return 4;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Imp. Comisión");
      DtgJamLog.error("Wall Error", e);
      return 4;
    }
  }

  protected int Esperar_Tecla9()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      // The wait is bounded by the menu timeout, which yields the TIMEOUT action.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();
      // ESCAPE and TIMEOUT only set the cancel screen, the cancel cause and the journal line. They
      // then fall through to the default return of 5, where Cancel_Comision5 shows that screen.
      if (ReturnString.equals("ESCAPE"))
      {
        Mascara = "Cliente_Cancelada_PorCliente";
        Trans_Anulacion.actualizarCausa("4351");
        Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
      }
      if (ReturnString.equals("TIMEOUT"))
      {
        Mascara = "Cliente_Cancelada_TimeOut";
        Trans_Anulacion.actualizarCausa("4351");
        Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
      }
      // F8 or ENTER accepts (step 7, result 0) and F4 goes back (step 10, result 1). Any other key
      // goes to step 5 with Mascara still set to the commission screen. A null action throws in
      // the first equals and is caught, which also goes to 5.
      if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return 7;
      }
      if (ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return 10;
      }
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return 5;
    } catch (Exception e) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", e);
      return 5;
    }
  }

  protected int Menu_Ppal10()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Ppal");
      // Code 1 tells the caller to return to the main menu.
      ReturnWall = 1;

      DtgWallLog.debug("End Menu Ppal");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Menu Ppal");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }
}
