/*
 * Decides at the end of a card read whether the card is to be captured, and returns 1 for capture
 * or 0 for no capture. executeWallVoid runs a small state machine. Each step method returns the
 * code of the next step, and the two end steps return -1 after setting ReturnWall. The path goes
 * from BeginBrick0 to Consultar_Trata3. When the card-treatment query is on, it continues to
 * Solicitar_Autorizacion2 and then Imprimir_Tratamiento4. The host answer fields in
 * Trans_TratamientoMedia are filled during the exchange and read when the journal line is built.
 * Any failure along the way falls back to Fin_Captura1, except in the printing step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Capturar_Consulta implements JamWall
{
  //**************************************************************************
  //                             L O G G E R S
  //**************************************************************************
  private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");        // Logger de excepciones de la applet (Captura de excepciones sin tratamiento)
  private static Logger log = LogUser.getLogger();

  //**************************************************************************
  //                     D E F I N I C I O N   W A L L
  //**************************************************************************
  protected final static int
    CMD_BEGINBRICK0             = 0,
    CMD_FIN_CAPTURA1            = 1,
    CMD_SOLICITAR_AUTORIZACION2 = 2,
    CMD_CONSULTAR_TRATA3        = 3,
    CMD_IMPRIMIR_TRATAMIENTO4   = 4,
    CMD_FIN_BLOQUEADA5          = 5;

  /**
   * Outcome of the latest decision step; the step branches on it, and the catch blocks log it, so
   * a catch may show the value left by an earlier step.
   */
  boolean
    Returnboolean;
  /**
   * Result handed back to the caller; only Fin_Captura1 (1) and Fin_Bloqueada5 (0) assign it.
   */
  int ReturnWall;

  //**************************************************************************
  //                     C A M P O   S T A T I C
  //**************************************************************************
  private static Logger DtgWallLog= Logger.getLogger("WallTrace.WallManejo_Tarjeta_Capturar_Consulta");


  //**************************************************************************
  //                      C O N S T R U C T O R
  //**************************************************************************
  public WallManejo_Tarjeta_Capturar_Consulta()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Entry point for the framework; the result of execute is discarded here.
   */
  public void executeApplInit()
  {
    execute();
  }

  /**
   * Builds a fresh instance on every call, so Returnboolean and ReturnWall start at their defaults
   * (false and 0) and no state carries over between runs.
   */
  public static int execute()
  {
    WallManejo_Tarjeta_Capturar_Consulta Wall= new WallManejo_Tarjeta_Capturar_Consulta();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  //**************************************************************************
  //                      M E T O D O   P R I N C I P A L
  //**************************************************************************
  public int executeWallVoid()
  {
    int Command;
    //--------------------------------------------------
    DtgWallLog.debug("Begin executeWallVoid");
    //--------------------------------------------------
    Command= CMD_BEGINBRICK0;
    // Only the two end steps return -1, so the loop ends only after ReturnWall has been set.
    // Example: with ConsultaTratamientoTarjeta "1", a successful exchange and
    // LectTjta_CapturarTjta "S", the steps run 0, 3, 2, 4, 1 and the result is 1.
    while(true)
    {
      switch(Command)
      {
          case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command= BeginBrick0();
          break;
        case CMD_FIN_CAPTURA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Captura");
          Command= Fin_Captura1();
          break;
        case CMD_SOLICITAR_AUTORIZACION2:
          DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
          Command= Solicitar_Autorizacion2();
          break;
        case CMD_CONSULTAR_TRATA3:
          DtgWallLog.trace("executeWallVoid: Before Call : Consultar Trata");
          Command= Consultar_Trata3();
          break;
        case CMD_IMPRIMIR_TRATAMIENTO4:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tratamiento");
          Command= Imprimir_Tratamiento4();
          break;
        case CMD_FIN_BLOQUEADA5:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Bloqueada");
          Command= Fin_Bloqueada5();
          break;
      }
      // -1 is the stop code and is not one of the step constants.
      if(Command == -1)
        break;
    }
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    //--------------------------------------------------
    DtgWallLog.debug("End executeWallVoid");
    //--------------------------------------------------
    return ReturnWall;
  }

  //**************************************************************************
  //                  M E T O D O S   E L E M E N T A L E S
  //**************************************************************************
  protected int BeginBrick0()
  {
    // Only logs and always moves on to the query check, in the catch as well.
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin BeginBrick");
      //----------------------------------------------------------------
      DtgWallLog.debug("End BeginBrick");
      //----------------------------------------------------------------
      return CMD_CONSULTAR_TRATA3;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CONSULTAR_TRATA3;
    }
  }

  /**
   * Capture end, reached when the query is off, the exchange fails or throws, or the host answer
   * says "S".
   */
  protected int Fin_Captura1()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Fin Captura");
      //----------------------------------------------------------------
      log.debug("Fin Tarjeta a capturar");
      //----------------------------------------------------------------
      ReturnWall= 1;
      //----------------------------------------------------------------
      DtgWallLog.debug("End Fin Captura");
      //----------------------------------------------------------------
      return -1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Captura");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Solicitar_Autorizacion2()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Solicitar Autorizacion");
    	// Runs before the send and reception below, in the same step.
    	Host_Envio.setDatosTratamientoTarjetas();
      //----------------------------------------------------------------
    	log.debug("Caso Captura: " + Trans_TratamientoMedia.LectTjta_Caso);
    	//----------------------------------------------------------------
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = ");
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      // Sends with flag true, an empty second argument and the general reception timeout; a false
      // result sends the flow to the capture end.
      Returnboolean= WallCommunications_SendAndReceive.execute(true, "", TimeOuts.RecepcionGeneral);
      //----------------------------------------------------------------
      log.debug("Envio mensaje Consulta Tratamiento Tarjetas: " + Returnboolean);
      // The treatment fields are extracted only after a successful exchange, and
      // Imprimir_Tratamiento4 is reachable only through that success path, so it never reads
      // fields left unfilled by a failed send.
      if(Returnboolean)
    	  Trans_TratamientoMedia.extraerDatosTratamiento();
      //----------------------------------------------------------------
      if (Returnboolean)
      {
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        //----------------------------------------------------------------
        return CMD_IMPRIMIR_TRATAMIENTO4;
        //----------------------------------------------------------------
      }
      else
      {
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        //----------------------------------------------------------------
        return CMD_FIN_CAPTURA1;
        //----------------------------------------------------------------
      }
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Autorizacion");
      DtgJamLog.error("Wall Error", ReturnException);
      // Any exception during preparation, send or extraction ends as a capture, with ReturnWall 1.
      return CMD_FIN_CAPTURA1;
    }
  }

  protected int Consultar_Trata3()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Consultar Trata");
      //----------------------------------------------------------------
      Returnboolean= Global.ConsultaTratamientoTarjeta.equals("1");
      log.debug("Consulta Tratamiento: " + Returnboolean);
      //----------------------------------------------------------------
      if (Returnboolean)
      {
        DtgWallLog.trace("Consultar Trata: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Trata");
        //----------------------------------------------------------------
        return CMD_SOLICITAR_AUTORIZACION2;
        //----------------------------------------------------------------
      }
      else
      {
        DtgWallLog.trace("Consultar Trata: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Trata");
        //----------------------------------------------------------------
        return CMD_FIN_CAPTURA1;
        //----------------------------------------------------------------
      }
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Consultar Trata: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Consultar Trata");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CAPTURA1;
    }
  }

  protected int Imprimir_Tratamiento4()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Imprimir Tratamiento");
      //----------------------------------------------------------------
      Global.MultiLineaADiario[0] = "                  CASO: " +Trans_TratamientoMedia.LectTjta_Caso +
    		  						"  CAPTURAR: " +Trans_TratamientoMedia.LectTjta_CapturarTjta +
    		  						"   BLOQUEAR: " +Trans_TratamientoMedia.LectTjta_TjtaBloqueada +
    		  						"  DIAS: " +Trans_TratamientoMedia.LectTjta_HorasBloqueadaTjta +
    		  						"  IMPRI.: " +Trans_TratamientoMedia.LectTjta_Mostar_ImpVoucher;
      DtgWallLog.trace("Imprimir Tratamiento: Parameter 1 = General_Lineas1");
      WallManejo_Diario_Imprimir.execute("General_Lineas1");
      //----------------------------------------------------------------
      if (Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
    	  DtgWallLog.debug("End Imprimir Tratamiento");
    	  //----------------------------------------------------------------
    	  return CMD_FIN_CAPTURA1;
    	  //----------------------------------------------------------------
      } else {
    	  DtgWallLog.debug("End Imprimir Tratamiento");
    	  //----------------------------------------------------------------
    	  return CMD_FIN_BLOQUEADA5;
    	  //----------------------------------------------------------------
      }
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Tratamiento");
      DtgJamLog.error("Wall Error", ReturnException);
      // Unlike the other steps, a failure here leads to the no-capture end (ReturnWall 0), not to
      // capture.
      return CMD_FIN_BLOQUEADA5;
    }
  }

  /**
   * No-capture end; it is reached when the host answer is not "S" or when printing fails.
   */
  protected int Fin_Bloqueada5()
  {
    try
    {
      //----------------------------------------------------------------
      DtgWallLog.debug("Begin Fin Bloqueada");
      //----------------------------------------------------------------
      log.debug("Fin Tarjeta No captura");
      //----------------------------------------------------------------
      ReturnWall= 0;
      //----------------------------------------------------------------
      DtgWallLog.debug("End Fin Bloqueada");
      //----------------------------------------------------------------
      return -1;
      //----------------------------------------------------------------
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Bloqueada");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
