/*
 * Prints a named receipt voucher on the receipt printer at a supervisor's request, run as a small
 * state machine. The static execute puts the voucher in a new instance and runs executeWallVoid,
 * which calls one step after another; each step returns the next command code, and -1 ends the
 * loop. On success the path is begin, printer check, mask check, print, ask the user to remove the
 * receipt, journal entry, then a success end. Any failure goes to the error screen and then a
 * failure end. Steps pass data through the Returnboolean, ReturnString and ReturnWall fields and
 * through the static message fields in Global and Supervisor, which each step fills before the
 * error or display wall runs.
 */
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

///////////////////////////////////////////////////////////////////////////////
// WallSuperVisor
//
//    Imprime el voucher por el supervisor
//////////////////////////////////////////////////////////////////////////////
//
public class WallSupervisor_Voucher_Imprimir implements JamWall
{
  /**
   * Every step's catch block sends its exception with stack trace to this logger, while DtgWallLog
   * records only the flow trace.
   */
  private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions"); 
  private static Logger log  = LogUser.getLogger();

  //+++ Declare the static variables for the Commands

  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * Each step returns one of these codes to pick the next step in executeWallVoid; -1 has no
   * constant and ends the loop.
   */
  protected static final int CMD_IMPRESORA_OK_1 = 1;
  protected static final int CMD_TRATAR_ERROR2 = 2;
  protected static final int CMD_FIN_NOK3 = 3;
  protected static final int CMD_FIN_OK4 = 4;
  protected static final int CMD_IMPRIMIR_RECEIPT5 = 5;
  protected static final int CMD_EXISTE_MASCARA_6 = 6;
  protected static final int CMD_RETIRE_RECIBO7 = 7;
  protected static final int CMD_IMP__ENTREGADO8 = 8;

  //+++ Define a variable for the return value from the execute routine.

  boolean Returnboolean;
  /**
   * Step results are kept in fields so later steps and the trace lines can read them; they live
   * only as long as one execute call.
   */
  String  ReturnString;
  String  voucher;
  /**
   * ReturnWall is set only by Fin_NOk3 and Fin_Ok4; if setSensor throws in Fin_Ok4, the assignment
   * is skipped and the field keeps its default false.
   */
  boolean ReturnWall;

  //+++ Declare the Wall logger
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Voucher_Imprimir");
  
  //+++ Default Constructor
  public WallSupervisor_Voucher_Imprimir()
  {
    DtgWallLog.debug("Executing constructor.");
  }


  /**
   * This wall needs a voucher argument, so it cannot start with no parameters; this entry point
   * only prints a message and runs no steps.
   */
  public void executeApplInit() {
   // Walls with parameters can´t be Initial Application Walls
   System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
  }


  /**
   * Each call builds a fresh instance, so fields from one print never leak into the next, and the
   * call returns only when the state machine has ended.
   */
  public static boolean execute(String paramvoucher)
  {
    //+++ Declare the Wall object
    WallSupervisor_Voucher_Imprimir Wall = new WallSupervisor_Voucher_Imprimir();
    DtgWallLog.debug("Begin execute");

    //+++ Assign the parameters to the public variables in the Wall
    DtgWallLog.trace("execute: Parameter voucher = " + paramvoucher);
    // The voucher must be set before the steps run, because Existe_Mascara_6 and Imprimir_Receipt5
    // both read it; a null voucher is concatenated as "null", so the mask check would look for
    // "Receiptnull".
    Wall.voucher = paramvoucher;

    //+++ Execute the Wall
    Wall.executeWallVoid();

    //+++ Return the (boolean) result of the execution
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }


  public boolean executeWallVoid()
  {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    Command = CMD_BEGINBRICK0;

    // The loop stops only when a step returns -1, and only the two Fin steps do, so every path has
    // to go through one of them.
    do
    {
    switch (Command)
    {
      case CMD_BEGINBRICK0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case CMD_IMPRESORA_OK_1:
        DtgWallLog.trace("executeWallVoid: Before Call : Impresora OK?");
        Command = Impresora_OK_1();
        break;
      case CMD_TRATAR_ERROR2:
        DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
        Command = Tratar_Error2();
        break;
      case CMD_FIN_NOK3:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin NOk");
        Command = Fin_NOk3();
        break;
      case CMD_FIN_OK4:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
        Command = Fin_Ok4();
        break;
      case CMD_IMPRIMIR_RECEIPT5:
        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Receipt");
        Command = Imprimir_Receipt5();
        break;
      case CMD_EXISTE_MASCARA_6:
        DtgWallLog.trace("executeWallVoid: Before Call : Existe Mascara?");
        Command = Existe_Mascara_6();
        break;
      case CMD_RETIRE_RECIBO7:
        DtgWallLog.trace("executeWallVoid: Before Call : Retire Recibo");
        Command = Retire_Recibo7();
        break;
      case CMD_IMP__ENTREGADO8:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Entregado");
        Command = Imp__Entregado8();
        break;
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

//******************************************************************************


protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");

      // If the date update throws, the catch still moves on to the printer check, so a failure
      // here does not stop the print.
      Global.actualizaFechaSistema();    

    log.debug("Supervisor Imprimir voucher : " + voucher);

      DtgWallLog.debug("End BeginBrick");
      return CMD_IMPRESORA_OK_1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", e);
      return CMD_IMPRESORA_OK_1;
    }
  }


protected int Impresora_OK_1()
  {
    try
    {
      DtgWallLog.debug("Begin Impresora OK?");

      // When the printer is not available, the journal line and both screen lines are filled
      // before Tratar_Error2 shows the error wall.
      Returnboolean  = Dispositivos. disponibleRecibo(  );
	if  (Returnboolean  ==  false) {
	Global.LineaADiario = 
"ERROR IMPRIMIENDO RECIBO. IMPRESORA NO DISPONIBLE";
      Supervisor.PantallaLinea[0] = "ERROR IMPRIMIENDO RECIBO";
      Supervisor.PantallaLinea[1] = "IMPRESORA NO DISPONIBLE";
	Supervisor.Mensaje       = "ERROR IMPRIMIENDO RECIBO\n \n "+
                           "IMPRESORA NO DISPONIBLE";
    }
      if (Returnboolean)
      {
        DtgWallLog.trace("Impresora OK?: Return = " + Returnboolean);
        DtgWallLog.debug("End Impresora OK?");
        return CMD_EXISTE_MASCARA_6;
      }
      else
      {
        DtgWallLog.trace("Impresora OK?: Return = " + Returnboolean);
        DtgWallLog.debug("End Impresora OK?");
        return CMD_TRATAR_ERROR2;
      }
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Impresora OK?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Impresora OK?");
      DtgJamLog.error("Wall Error", e);
      return CMD_TRATAR_ERROR2;
    }
  }



protected int Tratar_Error2()
  {
    try
    {
      DtgWallLog.debug("Begin Tratar Error");

      DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
      // The error wall's result is ignored: every path through this step ends in Fin_NOk3, so the
      // wall returns false.
      WallSupervisor_Error.execute( "General_ConFecha", "Supervisor_MensajeError" );

      DtgWallLog.debug("End Tratar Error");
      return CMD_FIN_NOK3;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", e);
      return CMD_FIN_NOK3;
    }
  }


protected int Fin_NOk3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NOk");

      // sensor 19 <- estado 1006
      Dispositivos.setSensor(19, 1006);

      // Both Fin steps set sensor 19 to the same value and differ only in the result they leave in
      // ReturnWall.
      ReturnWall = false;
      DtgWallLog.debug("End Fin NOk");
      return -1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Fin NOk");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }


protected int Fin_Ok4()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");

      // sensor 19 <- estado 1006
      Dispositivos.setSensor(19, 1006);

      ReturnWall = true;
      DtgWallLog.debug("End Fin Ok");
      return -1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  //******************************************************************************


protected int Imprimir_Receipt5()
  {
     try
    {
      DtgWallLog.debug("Begin Imprimir Receipt");

      // sensor 19 <- estado 1017
      Dispositivos.setSensor(19, 1017);

      DtgWallLog.trace("Imprimir Receipt: Parameter 1 = " + Peripheral.Receipt);
      DtgWallLog.trace("Imprimir Receipt: Parameter 2 = " + voucher );
      // A true result from mask is not enough on its own: the printer's command status must also
      // be 100. For example, mask true with status 100 goes to Retire_Recibo7. Mask true with any
      // other status sends the "Corte" mask, sets the result to false and goes to Tratar_Error2.
      Returnboolean  = JamServiceUtilReceipt.mask( Peripheral.Receipt, voucher);

    log.debug("Despues de imprimir : " + Returnboolean+
                "resultado command : "+ Peripheral.Receipt.getCommandStatusString());
      if ( Returnboolean== true) {
        int tpMensaje = Peripheral.Receipt.getCommandStatus();
        // cualquier estado distinto de 100 se trata como fallo: se corta el papel
        if (tpMensaje != 100) {
            JamServiceUtilReceipt.mask( Peripheral.Receipt,"Corte");
            Returnboolean = false;
        }
      }
      if (Returnboolean == false) {
      Global.LineaADiario = "ERROR IMPRIMIENDO RECIBO" ;
      Supervisor.PantallaLinea[0] = "ERROR IMPRIMIENDO RECIBO";
    log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString()+" VI: " + Peripheral.Receipt.getVendorInfoError());

      }
      else {
	Supervisor.Mensaje       = "RETIRE EL RECIBO";
    log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString());
      }
      if (Returnboolean)
      {
        DtgWallLog.trace("Imprimir Receipt: Return = " + Returnboolean);
        DtgWallLog.debug("End Imprimir Receipt");
        return CMD_RETIRE_RECIBO7;
      }
      else
      {
        DtgWallLog.trace("Imprimir Receipt: Return = " + Returnboolean);
        DtgWallLog.debug("End Imprimir Receipt");
        return CMD_TRATAR_ERROR2;
      }
    }
    catch (Exception e)
    {
      // Any exception during printing also sends the "Corte" mask before the error path, the same
      // as a bad command status.
      JamServiceUtilReceipt.mask( Peripheral.Receipt,"Corte");
      Returnboolean=false;
      DtgWallLog.trace("Imprimir Receipt: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Imprimir Receipt");
      DtgJamLog.error("Wall Error", e);
      return CMD_TRATAR_ERROR2;
    }
  }

  //******************************************************************************


protected int Existe_Mascara_6()
  {
    try
    {
      DtgWallLog.debug("Begin Existe Mascara?");
    // Returnboolean still holds the printer check result, so it is reset to true here and only a
    // missing mask turns it false.
    Returnboolean= true;
    // The mask name is "Receipt" plus the voucher; for voucher "12" the lookup is "Receipt12".
    if (!Global.existeReciboJar("Receipt"+ voucher) ) {
      Global.LineaADiario = "ERROR IMPRIMIENDO RECIBO. NO EXISTE EL RECIBO ESPECIFICADO";
      Supervisor.PantallaLinea[0] = "ERROR IMPRIMIENDO RECIBO";
      Supervisor.PantallaLinea[1] = "NO EXISTE RECIBO ESPECIFICADO";
	Supervisor.Mensaje       = "ERROR IMPRIMIENDO RECIBO.";
      Returnboolean= false;
    }

      if (Returnboolean)
      {
        DtgWallLog.trace("Existe Mascara?: Return = " + Returnboolean);
        DtgWallLog.debug("End Existe Mascara?");
        return CMD_IMPRIMIR_RECEIPT5;
      }
      else
      {
        DtgWallLog.trace("Existe Mascara?: Return = " + Returnboolean);
        DtgWallLog.debug("End Existe Mascara?");
        return CMD_TRATAR_ERROR2;
      }
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Existe Mascara?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Existe Mascara?");
      DtgJamLog.error("Wall Error", e);
      return CMD_TRATAR_ERROR2;
    }
  }

//******************************************************************************


protected int Retire_Recibo7()
  {
    try
    {
      DtgWallLog.debug("Begin Retire Recibo");

      // The screen text is set before the display wall runs. Its returned string is only logged,
      // and the flow goes on to Imp__Entregado8 whatever it returns or throws.
      Supervisor.PantallaLinea[1] = "RETIRE EL RECIBO";
      Supervisor.Mensaje       = "RETIRE EL RECIBO";
      DtgWallLog.trace("Retire Recibo: Parameter 1 = Supervisor_MensajeError");
      ReturnString = WallSupervisor_Pantalla.execute( "Supervisor_MensajeError" );

      DtgWallLog.trace("Retire Recibo: Return = " + ReturnString);
      DtgWallLog.debug("End Retire Recibo");
      return CMD_IMP__ENTREGADO8;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Retire Recibo: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Retire Recibo");
      DtgJamLog.error("Wall Error", e);
      return CMD_IMP__ENTREGADO8;
    }
  }

  //******************************************************************************


protected int Imp__Entregado8()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Entregado");

    // The journal line is set before the journal print wall is called, replacing any earlier error
    // text left in Global.LineaADiario.
    Global.LineaADiario = "RECIBO ENTREGADO";

      DtgWallLog.trace("Imp. Entregado: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute( "General" );

      DtgWallLog.debug("End Imp. Entregado");
      // This step returns CMD_FIN_OK4 even if the journal print throws, so once the receipt is
      // printed the wall always ends through the success step.
      return CMD_FIN_OK4;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Imp. Entregado");
      DtgJamLog.error("Wall Error", e);
      return CMD_FIN_OK4;
    }
  }

}
