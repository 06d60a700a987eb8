/**
 * Runs a supervisor session that reports dispenser accounting and cassette counters, as a state
 * machine whose steps each return the code of the next step. It logs an entry line to the journal
 * and checks for a usable dispenser (bill or coin, chosen by Peripheral.HasCoinsDispenser). It
 * then prints the accounting counters, shows them on screen, optionally prints a voucher, and
 * repeats this for the physical cassette counters. Any failed check goes to the error step and
 * then exits. Steps share Contador, Returnboolean and ReturnString on the instance, plus the
 * Global, Supervisor and Peripheral statics that the journal, screen and error walls read.
 */
public class WallSupervisor_Contabilidad_Dispensador_Contadores implements com.dtg.jam.wall.JamWall 
{

  /**
   * The "ApplExceptions" logger receives the exception from every step's catch block, while
   * DtgWallLog below carries per-step trace and debug output.
   */
  private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
  private static org.apache.log4j.Logger log = LogUser.getLogger();

  /**
   * Set by Preparar_Datos5 to the journal mask name for the physical-counter lines; Contador holds
   * the line count from the most recent counter query and sizes the copy loop in Imp__Fisicos8.
   */
  String MascaraDiario = new String("");
  int Contador = 0;

  /**
   * Step codes dispatched by executeWallVoid; each must match one switch case there, and -1 is
   * reserved to end the loop.
   */
  protected final static int CMD_BEGINBRICK0 = 0;
  protected final static int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected final static int CMD_HAY_DISPENSADOR_2 = 2;
  protected final static int CMD_TRATAR_ERROR3 = 3;
  protected final static int CMD_EXIT4 = 4;
  protected final static int CMD_PREPARAR_DATOS5 = 5;
  protected final static int CMD_MOSTRAR_CONTADORES6 = 6;
  protected final static int CMD_IMP_FISICOS7 = 7;
  protected final static int CMD_IMP__FISICOS8 = 8;
  protected final static int CMD_MOSTRAR_CONTABILIDAD9 = 9;
  protected final static int CMD_IMP__CONTADORES10 = 10;
  protected final static int CMD_IMP_CONTABILIDAD11 = 11;

  /**
   * Outcome of the latest step, reused across steps; the catch blocks log whatever value was left
   * before the exception, which may come from an earlier step.
   */
  boolean Returnboolean;
  String  ReturnString;

  private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Dispensador_Contadores");

  public WallSupervisor_Contabilidad_Dispensador_Contadores()
  {

    DtgWallLog.debug("Executing constructor.");

  }

  /**
   * Delegates to the static execute, so the session runs on a fresh instance and this object's
   * fields are not touched.
   */
  public void executeApplInit()
  {

    execute();

  }


  /**
   * Each call builds a new instance, so Contador, Returnboolean and ReturnString start at their
   * defaults for every session.
   */
  public static void execute()
  {

    WallSupervisor_Contabilidad_Dispensador_Contadores Wall = new WallSupervisor_Contabilidad_Dispensador_Contadores();

    DtgWallLog.debug("Begin execute");

    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");

    return;

  }


    public void executeWallVoid()
    {

      DtgWallLog.debug("Begin executeWallVoid");

      // Trace of normal flow: 0 → 1 → 2 → 10 → 9 → (11 →) 5 → 8 → 6 → (7 →) 4 → -1. Failures in 2,
      // 5 or 10 divert to 3 and then 4.
      int Command = CMD_BEGINBRICK0;
      while(true)
      {
        switch(Command)
        {
          case CMD_BEGINBRICK0:
              DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
              Command = BeginBrick0();  
              break;

          case CMD_IMPRIMIR_ENTRADA1:
              DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
              Command = Imprimir_Entrada1();  
              break;

          case CMD_HAY_DISPENSADOR_2:
              DtgWallLog.trace("executeWallVoid: Before Call : Hay Dispensador?");
              Command = Hay_Dispensador_2();  
              break;

          case CMD_TRATAR_ERROR3:
              DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
              Command = Tratar_Error3();  
              break;

          case CMD_EXIT4:
              DtgWallLog.trace("executeWallVoid: Before Call : Exit");
              Command = Exit4();  
              break;

          case CMD_PREPARAR_DATOS5:
              DtgWallLog.trace("executeWallVoid: Before Call : Preparar Datos");
              Command = Preparar_Datos5();  
              break;

          case CMD_MOSTRAR_CONTADORES6:
              DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Contadores");
              Command = Mostrar_Contadores6();  
              break;

          case CMD_IMP_FISICOS7:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp.Fisicos");
              Command = Imp_Fisicos7();  
              break;

          case CMD_IMP__FISICOS8:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp. Fisicos");
              Command = Imp__Fisicos8();  
              break;

          case CMD_MOSTRAR_CONTABILIDAD9:
              DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Contabilidad");
              Command = Mostrar_Contabilidad9();  
              break;

          case CMD_IMP__CONTADORES10:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp. Contadores");
              Command = Imp__Contadores10();  
              break;

          case CMD_IMP_CONTABILIDAD11:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp.Contabilidad");
              Command = Imp_Contabilidad11();  
              break;

          default:
              break;

        }

        // Only -1 ends the loop; checked case by case, every step returns either one of the CMD_
        // constants or -1, and only Exit4 returns -1.
        if(Command == -1)
          break;
      }

      DtgWallLog.debug("End executeWallVoid");

      return;

  }

  /**
   * Has no work of its own; it only starts the chain at the journal entry step, even on exception.
   */
  protected int BeginBrick0()
  {

    try
    {
        DtgWallLog.debug("Begin BeginBrick");

       
        DtgWallLog.debug("End BeginBrick");

        return  CMD_IMPRIMIR_ENTRADA1; 
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in BeginBrick");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_IMPRIMIR_ENTRADA1; 
    }

  }

  /**
   * Writes the entry line through the "General_ConFecha" mask; the coin variant of the text
   * replaces the default when a coin dispenser is fitted.
   */
  protected int Imprimir_Entrada1()
  {

    try
    {
        DtgWallLog.debug("Begin Imprimir Entrada");

        Global.LineaADiario = "CONSULTA DE CONTADORES";
        if(Peripheral.HasCoinsDispenser){
            Global.LineaADiario = "CONSULTA DE CONTADORES MONEDAS";
        }
    
        DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");

        DtgWallLog.debug("End Imprimir Entrada");

        return  CMD_HAY_DISPENSADOR_2; 
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in Imprimir Entrada");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_HAY_DISPENSADOR_2; 
    }

  }

  /**
   * Decides whether the session can continue and, if not, leaves the message text that
   * Tratar_Error3 runs with.
   */
  protected int Hay_Dispensador_2()
  {

    try
    {
        DtgWallLog.debug("Begin Hay Dispensador?");

        Returnboolean = Peripheral.HasDispenser;
        // With a coin dispenser, the bill flag HasDispenser is ignored and the result requires a
        // non-null CoinsDispenser reporting isOk(); short-circuit && keeps isOk() from being
        // called on null.
        if(Peripheral.HasCoinsDispenser){
            Returnboolean = Peripheral.HasCoinsDispenser && (Peripheral.CoinsDispenser != null) && (Peripheral.CoinsDispenser.isOk());
        }

        if(! Returnboolean)
        {
          Global.LineaADiario = "CAJERO SIN DISPENSADOR";
          Supervisor.Mensaje = "CAJERO SIN DISPENSADOR.";
          Supervisor.PantallaLinea[1] = "CAJERO SIN DISPENSADOR";
          // The coin-specific texts overwrite the generic ones just set, so the screen line and
          // journal line name the missing coin dispenser.
          if(Peripheral.HasCoinsDispenser){
            Global.LineaADiario = "CAJERO SIN DISPENSADOR DE MONEDAS";
            Supervisor.Mensaje = Global.LineaADiario;
            Supervisor.PantallaLinea[1] = "CAJERO SIN DISP. MONEDAS";
          }
        }

        if(Returnboolean)
        {
          DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
          DtgWallLog.debug("End Hay Dispensador?");
          return  CMD_IMP__CONTADORES10; 
        }
        else
        {
          DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
          DtgWallLog.debug("End Hay Dispensador?");
          return  CMD_TRATAR_ERROR3; 
        }
    }

    catch(Exception e) 
    {
        DtgWallLog.trace("Hay Dispensador?: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Hay Dispensador?");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_TRATAR_ERROR3; 
    }

  }

  /**
   * Reached from the failure paths of steps 2, 5 and 10; their non-exception branches fill
   * Global.LineaADiario, Supervisor.Mensaje and Supervisor.PantallaLinea[1] before routing here.
   * It always continues to Exit4.
   */
  protected int Tratar_Error3()
  {

    try
    {
        DtgWallLog.debug("Begin Tratar Error");

        DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
        DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
        WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");

        DtgWallLog.debug("End Tratar Error");

        return  CMD_EXIT4; 
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in Tratar Error");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_EXIT4; 
    }

  }

  /**
   * Returning -1 is what breaks the loop in executeWallVoid.
   */
  protected int Exit4()
  {

    try
    {
        DtgWallLog.debug("Begin Exit");

       
        DtgWallLog.debug("End Exit");

        return  -1; 
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in Exit");

        DtgJamLog.error( "Wall Error", e );

        return  -1; 
    }

  }

  /**
   * Queries the physical cassette counters for the fitted dispenser type; a positive count leads
   * to printing them, anything else (zero or negative) to the error step.
   */
  protected int Preparar_Datos5()
  {

    try
    {
        DtgWallLog.debug("Begin Preparar Datos");

        Returnboolean = false;

        String dispositivo = "BILLETES";
        if(Peripheral.HasCoinsDispenser){
            dispositivo = "MONEDAS";
        }


        // Cleared before the query so the "no valid cassette" text is the only message set on
        // failure.
        Supervisor.Mensaje = "";
        if(Peripheral.HasCoinsDispenser){
            Contador = DispensadorMonedas.getDatosContadoresFisicos();
        }
        else{
            Contador = Dispensador.getDatosContadoresFisicos();
        }

        if(Contador > 0)
        {
          // For example, a count of 4 gives "General_Lineas4", the same mask name Imp__Fisicos8
          // builds from Contador.
          MascaraDiario = "General_Lineas" + Contador;
          Returnboolean = true;
        }
        else
        {
          Global.LineaADiario = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
          Supervisor.Mensaje = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
          Supervisor.PantallaLinea[1] = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
        }

        if(Returnboolean)
        {
          DtgWallLog.trace("Preparar Datos: Return = " + Returnboolean);
          DtgWallLog.debug("End Preparar Datos");
          return  CMD_IMP__FISICOS8; 
        }
        else
        {
          DtgWallLog.trace("Preparar Datos: Return = " + Returnboolean);
          DtgWallLog.debug("End Preparar Datos");
          return  CMD_TRATAR_ERROR3; 
        }
    }

    catch(Exception e) 
    {
        // Any exception from the counter query lands here and also sets the error texts, so
        // Tratar_Error3 still has a message to run with.
        Global.LineaADiario = "ERROR RECUPERANDO LOS CONTADORES";
        Supervisor.Mensaje = "ERROR RECUPERANDO \n \n LOS CONTADORES";
        Supervisor.PantallaLinea[1] = "ERROR RECUPERANDO LOS CONTADORES";

        DtgWallLog.trace("Preparar Datos: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Preparar Datos");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_TRATAR_ERROR3; 
    }

  }

  /**
   * Shows the counters screen; F8, or ENTER with option "0" entered, prints the physical voucher,
   * and any other reply exits. A null reply throws NullPointerException, which the catch turns
   * into the same exit route.
   */
  protected int Mostrar_Contadores6()
  {

    try
    {
        DtgWallLog.debug("Begin Mostrar Contadores");

        DtgWallLog.trace("Mostrar Contadores: Parameter 1 = Supervisor_Contabilidad_Dispensador_Contadores");
        ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Dispensador_Contadores");

        if((ReturnString.equals("F8")) || (Supervisor.EntradaOpcion.equals("0") && ReturnString.equals("ENTER")))
        {
          DtgWallLog.trace("Mostrar Contadores: Return = " + ReturnString);
          DtgWallLog.debug("End Mostrar Contadores");
          return  CMD_IMP_FISICOS7; 
        }
        else
        {
          DtgWallLog.trace("Mostrar Contadores: Return = " + ReturnString);
          DtgWallLog.debug("End Mostrar Contadores");
          return  CMD_EXIT4; 
        }
    }

    catch(Exception e) 
    {
        DtgWallLog.trace("Mostrar Contadores: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Mostrar Contadores");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_EXIT4; 
    }

  }

  /**
   * The voucher result is only logged; flow goes to Exit4 whether printing succeeded or not.
   */
  protected int Imp_Fisicos7()
  {

    try
    {
        DtgWallLog.debug("Begin Imp.Fisicos");

        DtgWallLog.trace("Imp.Fisicos: Parameter 1 = Supervisor_Contadores");
        Returnboolean = WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contadores");

        DtgWallLog.trace("Imp.Fisicos: Return = " + Returnboolean);
        DtgWallLog.debug("End Imp.Fisicos");

        return  CMD_EXIT4; 
    }

    catch(Exception e) 
    {
        DtgWallLog.trace("Imp.Fisicos: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Imp.Fisicos");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_EXIT4; 
    }

  }

  /**
   * Requires Contador from Preparar_Datos5 to be positive and no larger than the lengths of
   * Supervisor.PantallaLinea and Global.MultiLineaADiario, or the copy throws and the catch skips
   * the journal lines.
   */
  protected int Imp__Fisicos8()
  {

    try
    {
        DtgWallLog.debug("Begin Imp. Fisicos");

        Global.LineaADiario = "*** CONTENIDO Y ESTADO DE CAJETINES ***";
        WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
        // Copies the first Contador screen lines into the multi-line journal buffer; e.g. Contador
        // 3 copies indices 0, 1 and 2, then prints them with "General_Lineas3".
        for( int i = 0; i < Contador; i++ )
          Global.MultiLineaADiario[i] = Supervisor.PantallaLinea[i];
        WallManejo_Diario_Imprimir.execute("General_Lineas" + Contador);

        DtgWallLog.debug("End Imp. Fisicos");

        return  CMD_MOSTRAR_CONTADORES6; 
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in Imp. Fisicos");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_MOSTRAR_CONTADORES6; 
    }

  }

  /**
   * Uses the same screen and key rule as Mostrar_Contadores6, but both branches, and the exception
   * path, end at Preparar_Datos5 so the physical counters always follow the accounting ones.
   */
  protected int Mostrar_Contabilidad9()
  {

    try
    {
        DtgWallLog.debug("Begin Mostrar Contabilidad");

        DtgWallLog.trace("Mostrar Contabilidad: Parameter 1 = Supervisor_Contabilidad_Dispensador_Contadores");
        ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Dispensador_Contadores");

        if((ReturnString.equals("F8")) || (Supervisor.EntradaOpcion.equals("0") && ReturnString.equals("ENTER")))
        {
          DtgWallLog.trace("Mostrar Contabilidad: Return = " + ReturnString);
          DtgWallLog.debug("End Mostrar Contabilidad");
          return  CMD_IMP_CONTABILIDAD11; 
        }
        else
        {
          DtgWallLog.trace("Mostrar Contabilidad: Return = " + ReturnString);
          DtgWallLog.debug("End Mostrar Contabilidad");
          return  CMD_PREPARAR_DATOS5; 
        }
    }

    catch(Exception e) 
    {
        DtgWallLog.trace("Mostrar Contabilidad: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Mostrar Contabilidad");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_PREPARAR_DATOS5; 
    }

  }

  /**
   * Prints the accounting header and the counter lines for the fitted dispenser; success leads to
   * the accounting screen, failure to the error step.
   */
  protected int Imp__Contadores10()
  {

    try
    {
        DtgWallLog.debug("Begin Imp. Contadores");

        Returnboolean = false;

        String dispositivo = "BILLETES";
        if(Peripheral.HasCoinsDispenser){
            dispositivo = "MONEDAS";
        }

        Global.LineaADiario = "*** CONTABILIDAD DE " + dispositivo + " ***";
        WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
        // substring(0,4) throws StringIndexOutOfBoundsException if IdCajero has fewer than four
        // characters, which the catch routes to Tratar_Error3 without setting error texts.
        Global.LineaADiario = "*** CAJERO " + Global.IdCajero.substring(0,4) + " VERSION " + Global.versionSW + " ***";
        WallManejo_Diario_Imprimir.execute("General");
        if(Peripheral.HasCoinsDispenser){
            Contador = DispensadorMonedas.getDatosContadores();
        }
        else{
            Contador = Dispensador.getDatosContadores();
        }
        // The coin branch accepts any nonzero count and prints one extra line: Contador 3 uses
        // mask "General_Lineas4". The bill branch needs a positive count and uses it as is: 3
        // gives "General_Lineas3".
        if(Peripheral.HasCoinsDispenser){
            if(Contador != 0){
                WallManejo_Diario_Imprimir.execute("General_Lineas" + (Contador+1));
                Returnboolean = true;
            }
        }
        else{
            if(Contador > 0)
            {
                WallManejo_Diario_Imprimir.execute("General_Lineas" + Contador);
                Returnboolean = true;
            }
        }
        // Zero (or, for bills, a negative count) leaves Returnboolean false and sets the "no valid
        // cassette" texts for Tratar_Error3.
        if(! Returnboolean)
        {
          Global.LineaADiario = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
          Supervisor.Mensaje = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
          Supervisor.PantallaLinea[1] = "NINGUN CAJETIN DE " + dispositivo + " VALIDO";
        }
    
        if(Returnboolean)
        {
          DtgWallLog.debug("End Imp. Contadores");
          return  CMD_MOSTRAR_CONTABILIDAD9; 
        }
        else
        {
          DtgWallLog.debug("End Imp. Contadores");
          return  CMD_TRATAR_ERROR3; 
        }
    }

    catch(Exception e) 
    {
        DtgWallLog.debug("Exception in Imp. Contadores");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_TRATAR_ERROR3; 
    }

  }

  /**
   * Prints the "Supervisor_Contadores" voucher, then continues to Preparar_Datos5 regardless of
   * the print result.
   */
  protected int Imp_Contabilidad11()
  {

    try
    {
        DtgWallLog.debug("Begin Imp.Contabilidad");

        DtgWallLog.trace("Imp.Contabilidad: Parameter 1 = Supervisor_Contadores");
        Returnboolean = WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contadores");

        DtgWallLog.trace("Imp.Contabilidad: Return = " + Returnboolean);
        DtgWallLog.debug("End Imp.Contabilidad");

        return  CMD_PREPARAR_DATOS5; 
    }

    catch(Exception e) 
    {
        DtgWallLog.trace("Imp.Contabilidad: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Imp.Contabilidad");

        DtgJamLog.error( "Wall Error", e );

        return  CMD_PREPARAR_DATOS5; 
    }

  }

}
