/*
 * Prints the current counters to the journal as a small state machine: executeWallVoid starts at
 * BeginBrick0 and then runs whichever step the previous one returned, until a step returns -1. The
 * order is fixed: BeginBrick0, then Conta_Actuales2 (a dated "CONTADORES ACTUALES" header), then
 * Contadores1 (counter lines chosen by Peripheral flags), then Exit3. Steps hand data to
 * WallManejo_Diario_Imprimir.execute only through the Global line buffers, so each buffer must be
 * filled before the print call that reads it.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Journal_ContadoresActuales implements JamWall
{

  //************************************************************************************************************
  //----------------------->          LOG                             <-------------------------------------
  //************************************************************************************************************
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  org.apache.log4j.Logger log = LogUser.getLogger();
  //**********************************************************************************************
  String nombre;
  int NumLineasDiario       = 0;
  int NumLineasRecibo       = 0;
  /**
   * Step codes: each step returns the code of the next step, and -1 ends the loop in
   * executeWallVoid.
   */
  protected static final int CMD_BEGINBRICK0                      = 0;
  protected static final int CMD_CONTADORES1                      = 1;
  protected static final int CMD_CONTA_ACTUALES2                  = 2;
  protected static final int CMD_EXIT3                            = 3;

  /**
   * Only Exit3 sets this, to true.
   */
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Journal_ContadoresActuales");

  public WallGeneral_Journal_ContadoresActuales() { super(); 
  DtgWallLog.debug("Executing constructor.");
  };

  /**
   * JamWall entry point; the boolean from execute is discarded here.
   */
  public void executeApplInit() {
   execute();
  }


  /**
   * Runs one pass on a fresh instance, so no field carries over between calls. Every step catches
   * its own Exception and still passes on the next code, so a pass reaches Exit3 and returns true
   * even when printing fails.
   */
  public static boolean execute() {
   WallGeneral_Journal_ContadoresActuales Wall = new WallGeneral_Journal_ContadoresActuales();
   DtgWallLog.debug("Begin execute");
   Wall.executeWallVoid();
   DtgWallLog.debug("End execute");
   return Wall.ReturnWall;
  }

  /**
   * Each step returns one of the codes above or -1, so the steps shown never send the loop to the
   * default branch.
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
      case CMD_CONTADORES1   : DtgWallLog.trace("executeWallVoid: Before Call : Contadores");
            Command = Contadores1(); break;
      case CMD_CONTA_ACTUALES2: DtgWallLog.trace("executeWallVoid: Before Call : Conta Actuales");
            Command = Conta_Actuales2(); break;
      case CMD_EXIT3         : DtgWallLog.trace("executeWallVoid: Before Call : Exit");
            Command = Exit3(); break;
      default                : break;
      }
    }
    while(Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

   /**
    * Does no work of its own; it starts the chain at Conta_Actuales2 so the header prints before
    * the counters.
    */
   protected int BeginBrick0(  ) {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      
      DtgWallLog.debug("End BeginBrick");
      return CMD_CONTA_ACTUALES2;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CONTA_ACTUALES2;
    }
  }

   /**
    * Fills Global.MultiLineaADiario from index 0 and puts the line count in nombre. With a coin
    * dispenser it writes 4 lines and uses "General_Lineas4". With a note dispenser it writes 4
    * lines, or 6 with a notes depositor (R, D PEN, D USD, title, RETIROS, DEPOSITOS gives
    * "General_Lineas6"). With a notes depositor alone it writes 5 lines and uses
    * "General_Lineas5". With none of the three flags set, no line is written and plain
    * "General_Lineas" is printed.
    */
   protected int Contadores1(  ) {
    try
    {
      DtgWallLog.debug("Begin Contadores");
      nombre = "General_Lineas";
      
      // The coin dispenser is tested first, so its layout wins even when HasDispenser or
      // HasNotesDeposit is also set.
      if (Peripheral.HasCoinsDispenser)
      {
        nombre = "General_Lineas4";

        Global.MultiLineaADiario[0] = "         R:" + DispensadorMonedas.getDAT_MON_DISP();
        Global.MultiLineaADiario[1] = "         DISP./ACEP. ACUMULADO EN OPER. ANTERIOR";
        Global.MultiLineaADiario[2] = "         RETIROS   S/" + Dispensador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Dispensador.AcumuladoAnterior[1]; 
        Global.MultiLineaADiario[3] = "         DEPOSITOS S/" + Ingresador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Ingresador.AcumuladoAnterior[1];

      }
      else if (Peripheral.HasDispenser)
      {
        // i is the next free index and, after the last write, the line count appended to nombre.
        int i = 0;        
        Global.MultiLineaADiario[i++] = "         R:" + Dispensador.getDAT_BILL_DISP();
        if (Peripheral.HasNotesDeposit)
        {
          Global.MultiLineaADiario[i++] = "         D:" + Ingresos.getDAT_BILL_NOTESDEPOSIT("PEN");
          Global.MultiLineaADiario[i++] = "         D:" + Ingresos.getDAT_BILL_NOTESDEPOSIT("USD");
        }
        Global.MultiLineaADiario[i++] = "         DISP./ACEP. ACUMULADO EN OPER. ANTERIOR ";        
        Global.MultiLineaADiario[i++] = "         RETIROS   S/" + Dispensador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Dispensador.AcumuladoAnterior[1]; 
        Global.MultiLineaADiario[i++] = "         DEPOSITOS S/" + Ingresador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Ingresador.AcumuladoAnterior[1];        
        nombre= nombre +  i;
      }
      else  if (Peripheral.HasNotesDeposit)
      {
        Global.MultiLineaADiario[0] = "         D:" + Ingresos.getDAT_BILL_NOTESDEPOSIT("PEN");
        Global.MultiLineaADiario[1] = "         D:" + Ingresos.getDAT_BILL_NOTESDEPOSIT("USD");
        Global.MultiLineaADiario[2] = "         DISP./ACEP. ACUMULADO EN OPER. ANTERIOR ";
        Global.MultiLineaADiario[3] = "         RETIROS   S/" + Dispensador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Dispensador.AcumuladoAnterior[1]; 
        Global.MultiLineaADiario[4] = "         DEPOSITOS S/" + Ingresador.AcumuladoAnterior[0] + "  " + 
                                                                                "US$" + " " + Ingresador.AcumuladoAnterior[1];
        nombre= nombre + 5;
      }
      DtgWallLog.trace("Contadores: Parameter 1 = " + nombre);
      // Prints using the format named by nombre and the lines set above. An exception here or in
      // any getter goes to the catch, which still moves on to Exit3.
      WallManejo_Diario_Imprimir.execute(nombre);
      DtgWallLog.debug("End Contadores");
      return CMD_EXIT3;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Contadores");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_EXIT3;
    }
  }

   /**
    * Sets Global.LineaADiario before the "General_ConFecha" print that reads it, then moves on to
    * Contadores1, also after an exception.
    */
   protected int Conta_Actuales2(  ) {
    try
    {
      DtgWallLog.debug("Begin Conta Actuales");
      Global.LineaADiario =  "CONTADORES ACTUALES";
      DtgWallLog.trace("Conta Actuales: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Conta Actuales");
      return CMD_CONTADORES1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Conta Actuales");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CONTADORES1;
    }
  }

   /**
    * Only terminal step: marks success and returns -1 to stop the loop.
    */
   protected int Exit3(  ) {
    try
    {
      DtgWallLog.debug("Begin Exit");
      ReturnWall = true;
      DtgWallLog.debug("End Exit");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Exit");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
