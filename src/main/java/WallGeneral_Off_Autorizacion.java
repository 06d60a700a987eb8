/*
 * Builds an administrative ISO8583 message and stores it through Off.updateMensajeOff, run as a
 * state machine in which executeWallVoid calls the step whose code the previous step returned
 * until a step returns -1. After BeginBrick0, En_Migración_8 ends the run with false if a
 * migration is pending. Otherwise Formar_Mensaje1 builds the message for transaction codes 95380,
 * 80800 or 83800, Update_OFF6 stores it, and a dated journal line records the outcome. Steps share
 * MensajeOff, Operacion, Posicion and Returnboolean as fields, so Formar_Mensaje1 must run before
 * Update_OFF6.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Off_Autorizacion implements JamWall
{

  //************************************************************************************************************
  //----------------------->          LOG                             <-------------------------------------
  //************************************************************************************************************
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static org.apache.log4j.Logger log = LogUser.getLogger();
  //**********************************************************************************************
  String  MensajeOff = new String("");
  /**
   * Label appended to the journal line in both the saved and the failed-save case; it stays empty
   * if no message was built.
   */
  String  Operacion  = new String("");
  int Posicion            = 0;

  protected static final int CMD_BEGINBRICK0                      = 0;
  protected static final int CMD_FORMAR_MENSAJE1                  = 1;
  protected static final int CMD_IMP__NO_OFF2                     = 2;
  protected static final int CMD_FIN_OK3                          = 3;
  protected static final int CMD_IMP__GRABAR_OFF4                 = 4;
  protected static final int CMD_ERROR_GRABAR_OFF5                = 5;
  protected static final int CMD_UPDATE_OFF6                      = 6;
  protected static final int CMD_FIN_NOK7                         = 7;
  protected static final int CMD_EN_MIGRACIÓN_8                   = 8;

  /**
   * Result reused in turn by the migration check, the message build and the store, so it holds
   * only the outcome of the latest of these steps.
   */
  boolean Returnboolean;
  /**
   * Set true by Fin_Ok3 and false by Fin_NOK7.
   */
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Off_Autorizacion");

  public WallGeneral_Off_Autorizacion() { super(); 
  DtgWallLog.debug("Executing constructor.");
  };

  public void executeApplInit() {
   execute();
  }


  /**
   * Uses a fresh instance per call, so nothing survives from a previous run. Returns true when the
   * request was stored or reported as not allowed, and false when a migration is pending or
   * storing failed.
   */
  public static boolean execute() {
   WallGeneral_Off_Autorizacion Wall = new WallGeneral_Off_Autorizacion();
   DtgWallLog.debug("Begin execute");
   Wall.executeWallVoid();
   DtgWallLog.debug("End execute");
   return Wall.ReturnWall;
  }

  /**
   * Each step returns one of the codes above or -1, so the default branch is not reached by the
   * steps shown.
   */
  public boolean executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;

    do
    {
      switch(Command)
      {
      case CMD_BEGINBRICK0   : DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0(); break;
      case CMD_FORMAR_MENSAJE1   : DtgWallLog.trace("executeWallVoid: Before Call : Formar Mensaje");
            Command = Formar_Mensaje1(); break;
      case CMD_IMP__NO_OFF2  : DtgWallLog.trace("executeWallVoid: Before Call : Imp. No Off");
            Command = Imp__No_Off2(); break;
      case CMD_FIN_OK3       : DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
            Command = Fin_Ok3(); break;
      case CMD_IMP__GRABAR_OFF4: DtgWallLog.trace("executeWallVoid: Before Call : Imp. Grabar Off");
            Command = Imp__Grabar_Off4(); break;
      case CMD_ERROR_GRABAR_OFF5: DtgWallLog.trace("executeWallVoid: Before Call : Error Grabar Off");
            Command = Error_Grabar_Off5(); break;
      case CMD_UPDATE_OFF6   : DtgWallLog.trace("executeWallVoid: Before Call : Update OFF");
            Command = Update_OFF6(); break;
      case CMD_FIN_NOK7      : DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
            Command = Fin_NOK7(); break;
      case CMD_EN_MIGRACIÓN_8: DtgWallLog.trace("executeWallVoid: Before Call : En Migración?");
            Command = En_Migración_8(); break;
      default                : break;
      }
    }
    while(Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

   /**
    * Begins with the migration check so that nothing is built or stored while a migration is
    * pending.
    */
   protected int BeginBrick0(  ) {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      
      DtgWallLog.debug("End BeginBrick");
      return CMD_EN_MIGRACIÓN_8;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_EN_MIGRACIÓN_8;
    }
  }

   /**
    * Resets Returnboolean, then tests the three supported codes; they are distinct literals, so at
    * most one branch runs. Any other code leaves Returnboolean false and leads to Imp__No_Off2. An
    * exception leads there too, for example a null Transaccion at equals or a message shorter than
    * 4 characters at substring, so a supported request can still be printed as not allowed.
    */
   protected int Formar_Mensaje1(  ) {
    try
    {
      DtgWallLog.debug("Begin Formar Mensaje");
      Returnboolean=false;
      log.debug("EN OFF - ISO8583_Transacciones.Transaccion = "+ISO8583_Transacciones.Transaccion);
      // Called before the code is checked, so it also runs for codes that are then refused.
      ISO8583_Comms.incrementoTransaccion();
      if (ISO8583_Transacciones.Transaccion.equals("95380")) 
      {
        log.debug("PREPARANDO MENSAJE DE CAMBIO DE REMESA EN OFF");
        MensajeOff = Trans_Administrativa.outputCierreRemesaOffString();
        // For example, a 10-character message keeps its first 4 characters and has the last 6
        // unpacked.
        MensajeOff = MensajeOff.substring(0, 4) + Util_Translator.unPack(MensajeOff.substring(4));
        Posicion = 0;
        Operacion = "CIERRE DE REMESA";
        Returnboolean=true;
      }
      if (ISO8583_Transacciones.Transaccion.equals("80800"))
      {
        log.debug("PREPARANDO MENSAJE DE INICIALIZACION DE EFECTIVO EN OFF");
        MensajeOff = Trans_Administrativa.outputCargaEfectivoOff();
        MensajeOff = MensajeOff.substring(0, 4) + Util_Translator.unPack(MensajeOff.substring(4));
        // Posicion selects the storage slot given to Off.updateMensajeOff. Cash initialization
        // uses slot 1, remittance close and depositor close slot 0: the callers refuse a new
        // operation while any message is pending, so only one close is ever stored.
        Posicion = 1;
        Operacion = "INICIALIZACION DE EFECTIVO";          
        Returnboolean=true;
      }
      if (ISO8583_Transacciones.Transaccion.equals("83800"))
      {
        log.debug("PREPARANDO MENSAJE DE LISTADO DE EFECTIVO EN OFF");
        MensajeOff = Trans_Administrativa.outputTotalesInitIngresadorOff();
        MensajeOff = MensajeOff.substring(0, 4) + Util_Translator.unPack(MensajeOff.substring(4));
        Posicion = 0;
        Operacion = "CIERRE INGRESADOR";          
        Returnboolean=true;
      }
      if (Returnboolean)
      {
        DtgWallLog.trace("Formar Mensaje: Return = " + Returnboolean);
        DtgWallLog.debug("End Formar Mensaje");
        return CMD_UPDATE_OFF6;
      }
      else
      {
        DtgWallLog.trace("Formar Mensaje: Return = " + Returnboolean);
        DtgWallLog.debug("End Formar Mensaje");
        return CMD_IMP__NO_OFF2;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Formar Mensaje: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Formar Mensaje");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__NO_OFF2;
    }
  }

   /**
    * Reached for unsupported codes and for any failure while building; it prints the refusal and
    * still ends the run with true through Fin_Ok3.
    */
   protected int Imp__No_Off2(  ) {
    try
    {
      DtgWallLog.debug("Begin Imp. No Off");
      Global.LineaADiario =  "NO PERMITIDA OPERACION EN OFF";
      DtgWallLog.trace("Imp. No Off: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp. No Off");
      return CMD_FIN_OK3;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. No Off");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_OK3;
    }
  }

   protected int Fin_Ok3(  ) {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      ReturnWall = true;
      DtgWallLog.debug("End Fin Ok");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

   /**
    * Runs only after a successful store; prints the saved line with Operacion and ends with true.
    */
   protected int Imp__Grabar_Off4(  ) {
    try
    {
      DtgWallLog.debug("Begin Imp. Grabar Off");
      Global.LineaADiario =  "SOLICITUD GRABADA EN OFF: "+Operacion;
      DtgWallLog.trace("Imp. Grabar Off: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp. Grabar Off");
      return CMD_FIN_OK3;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. Grabar Off");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_OK3;
    }
  }

   /**
    * Prints the failure line with Operacion and ends the run with false through Fin_NOK7.
    */
   protected int Error_Grabar_Off5(  ) {
    try
    {
      DtgWallLog.debug("Begin Error Grabar Off");
      Global.LineaADiario =  "ERROR GRABANDO MENSAJE EN OFF: "+Operacion;
      DtgWallLog.trace("Error Grabar Off: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Error Grabar Off");
      return CMD_FIN_NOK7;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Error Grabar Off");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK7;
    }
  }

   /**
    * Stores MensajeOff in slot Posicion together with the transaction code, and calls
    * Global.FGlobal.update only when the store returns true. A false result leads to
    * Error_Grabar_Off5, and so does an exception from either call, including one from update after
    * a successful store.
    */
   protected int Update_OFF6(  ) {
    try
    {
      DtgWallLog.debug("Begin Update OFF");
      Returnboolean = Off.updateMensajeOff(Posicion, MensajeOff, ISO8583_Transacciones.Transaccion);
      if (Returnboolean) Global.FGlobal.update();
      if (Returnboolean)
      {
        DtgWallLog.trace("Update OFF: Return = " + Returnboolean);
        DtgWallLog.debug("End Update OFF");
        return CMD_IMP__GRABAR_OFF4;
      }
      else
      {
        DtgWallLog.trace("Update OFF: Return = " + Returnboolean);
        DtgWallLog.debug("End Update OFF");
        return CMD_ERROR_GRABAR_OFF5;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Update OFF: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Update OFF");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ERROR_GRABAR_OFF5;
    }
  }

   /**
    * Terminal failure step: leaves ReturnWall false and returns -1 to stop the loop.
    */
   protected int Fin_NOK7(  ) {
    try
    {
      DtgWallLog.debug("Begin Fin NOK");
      ReturnWall = false;
      DtgWallLog.debug("End Fin NOK");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

   /**
    * Stops the request when Global.getMigracionPendiente returns true. If that call throws, the
    * catch goes on to Formar_Mensaje1 as if no migration were pending.
    */
   protected int En_Migración_8(  ) {
    try
    {
      DtgWallLog.debug("Begin En Migración?");
      Returnboolean = Global.getMigracionPendiente();
      if (Returnboolean)
      {
        DtgWallLog.trace("En Migración?: Return = " + Returnboolean);
        DtgWallLog.debug("End En Migración?");
        return CMD_FIN_NOK7;
      }
      else
      {
        DtgWallLog.trace("En Migración?: Return = " + Returnboolean);
        DtgWallLog.debug("End En Migración?");
        return CMD_FORMAR_MENSAJE1;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("En Migración?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in En Migración?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FORMAR_MENSAJE1;
    }
  }

}
