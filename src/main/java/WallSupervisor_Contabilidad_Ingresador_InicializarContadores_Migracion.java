/*
 * Runs a supervisor sequence for the note depositor. It checks that the depositor is present and
 * that no off message is pending, sends the totals, updates the cash units, then sends an
 * initialisation with up to three attempts and finally sets up the local totals. The static
 * execute builds a fresh instance, stores the InitCero flag and runs executeWallVoid. That loop
 * calls one step method at a time, and each step returns the constant of the next step, or -1 to
 * stop. Steps share intentos, returnValue and InitCero, and only the two final steps set
 * wallResult, which execute returns.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion implements JamWall {

  /**
   * DtgJamLog receives every exception caught by a step under the "ApplExceptions" category, while
   * DtgWallLog traces each step's entry, exit and returned value.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  /**
   * Counts initialisation sends for this run. BeginBrick0 sets it to 0, Envio_inicializacion6
   * increments it, and Reintentar_11 compares it with 3 to cap the sends.
   */
  int intentos = 0;
  
  
  
  /**
   * Step identifiers: executeWallVoid switches on these values, and each step method returns one
   * of them, or -1, to choose the next step. The switch cases and the return statements must be
   * kept in step with these values.
   */
  protected final static int CMD_BEGINBRICK0 = 0;
  protected final static int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected final static int CMD_INGRESADOR_2 = 2;
  protected final static int CMD_TRATAR_ERROR3 = 3;
  protected final static int CMD_FIN__TRUE_4 = 4;
  protected final static int CMD_FIN__FALSE_5 = 5;
  protected final static int CMD_ENVIO_INICIALIZACION6 = 6;
  protected final static int CMD_INICIALIZA_TOTALES7 = 7;
  protected final static int CMD_PDTE_OFF_8 = 8;
  protected final static int CMD_ENVIO_DE_TOTALES9 = 9;
  protected final static int CMD_CONTADORES_A_CERO_10 = 10;
  protected final static int CMD_REINTENTAR_11 = 11;


  /**
   * returnValue holds the outcome of the last decision step and is read again by
   * Contadores_a_cero_10. InitCero is set by execute before the loop runs. wallResult stays false
   * unless Fin__true_4 runs.
   */
  boolean returnValue;
  boolean InitCero;
  boolean wallResult;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion");


  /**
  * Constructor.
  */
  public WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion()
  {
    DtgWallLog.debug("Executing constructor.");
  }


  /**
   * Only prints a notice and runs no step: this wall needs the InitCero argument, so it cannot
   * start as an initial application wall.
   */
  public void executeApplInit() {

    System.err.println("Walls with parameters can´t be Initial Application Walls.");

  }


  /**
   * Each call uses a new instance, so intentos, returnValue and wallResult start fresh. The flag
   * must be stored before executeWallVoid runs, because Inicializa_totales7 and
   * Contadores_a_cero_10 read it.
   */
  public static boolean execute(boolean initCero)
  {
        WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion wall = new WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion();
    DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter InitCero = " + initCero);
        wall.InitCero = initCero;
        wall.executeWallVoid();
    DtgWallLog.debug("End execute");
        return wall.wallResult;
    }


  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Runs steps until one returns -1, which only Fin__true_4 and Fin__false_5 do. Example: with
    // the depositor present, no pending off message and a first send that succeeds, the order is
    // 0, 1, 2, 8, 9, 10, 6, 7, 4.
    int command = CMD_BEGINBRICK0;
    do{
      switch(command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
    command = BeginBrick0();
          break;
        case CMD_IMPRIMIR_ENTRADA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
          command = Imprimir_Entrada1();
          break;
        case CMD_INGRESADOR_2:
          DtgWallLog.trace("executeWallVoid: Before Call : Ingresador?");
          command = Ingresador_2();
          break;
        case CMD_TRATAR_ERROR3:
          DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
          command = Tratar_Error3();
          break;
        case CMD_FIN__TRUE_4:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin (true)");
          command = Fin__true_4();
          break;
        case CMD_FIN__FALSE_5:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin (false)");
          command = Fin__false_5();
          break;
        case CMD_ENVIO_INICIALIZACION6:
          DtgWallLog.trace("executeWallVoid: Before Call : Envio inicializacion");
          command = Envio_inicializacion6();
          break;
        case CMD_INICIALIZA_TOTALES7:
          DtgWallLog.trace("executeWallVoid: Before Call : Inicializa totales");
          command = Inicializa_totales7();
          break;
        case CMD_PDTE_OFF_8:
          DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
          command = Pdte_Off_8();
          break;
        case CMD_ENVIO_DE_TOTALES9:
          DtgWallLog.trace("executeWallVoid: Before Call : Envio de totales");
          command = Envio_de_totales9();
          break;
        case CMD_CONTADORES_A_CERO_10:
          DtgWallLog.trace("executeWallVoid: Before Call : Contadores a cero?");
          command = Contadores_a_cero_10();
          break;
        case CMD_REINTENTAR_11:
          DtgWallLog.trace("executeWallVoid: Before Call : Reintentar?");
          command = Reintentar_11();
          break;
      }
    } while (command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
    DtgWallLog.debug("End executeWallVoid");
    return wallResult;
  }


  //Internal dialog command:
  protected int BeginBrick0() {
    // Each step catches any exception, logs it and still returns a next step, so an error never
    // leaves executeWallVoid. Here the fallback is the same as the normal route.
    try{
      DtgWallLog.debug("Begin BeginBrick");
      
      log.debug("ENTRADA INICIALIZAR CONTADORES INGRESADOR");
      // Restarting the count before the first send is what lets Reintentar_11 allow three sends in
      // a run.
      intentos = 0;

      DtgWallLog.debug("End BeginBrick");
      return CMD_IMPRIMIR_ENTRADA1;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMPRIMIR_ENTRADA1;
    }
  }

  //Internal dialog command:
  protected int Imprimir_Entrada1() {
    try{
      DtgWallLog.debug("Begin Imprimir Entrada");
      
      // The journal text is passed through the shared Global.LineaADiario field, so it must be set
      // before WallManejo_Diario_Imprimir.execute is called.
      Global.LineaADiario = "INICIALIZAR CONTADORES INGRESADOR";

      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Entrada");
      return CMD_INGRESADOR_2;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", ex);
      return CMD_INGRESADOR_2;
    }
  }

  //Internal dialog command:
  protected int Ingresador_2() {
    try{
      DtgWallLog.debug("Begin Ingresador?");
      
      // Both the capability flag and a non-null device object are required. If either is missing,
      // the journal line and the two supervisor screen lines are filled in for the error step, and
      // the run goes to Tratar_Error3.
      returnValue = (Peripheral.HasNotesDeposit) && (Peripheral.NotesDeposit != null);
      
      if(!returnValue) {
    Global.LineaADiario = "INGRESADOR DE BILLETES NO DISPONIBLE";
    Supervisor.Mensaje = "Opción No Disponible.\n \nIngresador de Billetes No Disponible";
    Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";      
    Supervisor.PantallaLinea[2] = "INGRESADOR DE BILLETES NO DISPONIBLE";
      }
      
      if(returnValue) {
      DtgWallLog.trace("Ingresador?: Return = " + returnValue);
      DtgWallLog.debug("End Ingresador?");
      return CMD_PDTE_OFF_8;
      } else {
      DtgWallLog.trace("Ingresador?: Return = " + returnValue);
      DtgWallLog.debug("End Ingresador?");
      return CMD_TRATAR_ERROR3;
      }
    } catch (Exception ex) {
    DtgWallLog.trace("Ingresador?: Return = " + returnValue);
      DtgWallLog.debug("Exception in Ingresador?");
      DtgJamLog.error("Wall Error", ex);
      return CMD_TRATAR_ERROR3;
    }
  }

  //Internal dialog command:
  protected int Tratar_Error3() {
    try{
      DtgWallLog.debug("Begin Tratar Error");
      DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
      // Shows the message left in the Supervisor fields by the check that failed. Whether this
      // call succeeds or throws, the run then ends with a false result.
      WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");
      DtgWallLog.debug("End Tratar Error");
      return CMD_FIN__FALSE_5;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN__FALSE_5;
    }
  }

  //Internal dialog command:
  protected int Fin__true_4() {
    try{
      DtgWallLog.debug("Begin Fin (true)");
      wallResult = true;
      DtgWallLog.debug("End Fin (true)");
      // Returning -1 ends the loop in executeWallVoid, so wallResult must already be set at this
      // point.
      return -1;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Fin (true)");
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  //Internal dialog command:
  protected int Fin__false_5() {
    try{
      DtgWallLog.debug("Begin Fin (false)");
      wallResult = false;
      DtgWallLog.debug("End Fin (false)");
      return -1;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Fin (false)");
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  //Internal dialog command:
  protected int Envio_inicializacion6() {
    try{
      DtgWallLog.debug("Begin Envio inicializacion");
      // The count goes up before the send, so the first attempt leaves intentos at 1.
      intentos++;
      log.debug("Número de intentos: " + intentos);
      
      // A true result moves on to set up the totals. A false result, or an exception, goes to
      // Reintentar_11.
      returnValue = WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff.execute();
      if(returnValue) {
      DtgWallLog.trace("Envio inicializacion: Return = " + returnValue);
      DtgWallLog.debug("End Envio inicializacion");
      return CMD_INICIALIZA_TOTALES7;
      } else {
      DtgWallLog.trace("Envio inicializacion: Return = " + returnValue);
      DtgWallLog.debug("End Envio inicializacion");
      return CMD_REINTENTAR_11;
      }
    } catch (Exception ex) {
      DtgWallLog.trace("Envio inicializacion: Return = " + returnValue);
      DtgWallLog.debug("Exception in Envio inicializacion");
      DtgJamLog.error("Wall Error", ex);
      return CMD_REINTENTAR_11;
    }
  }

  //Internal dialog command:
  protected int Inicializa_totales7() {
    try{
      DtgWallLog.debug("Begin Inicializa totales");
      
      
      // With InitCero true, the depositor totals are reset. Otherwise the TotalesSIA.dat and
      // Accepted.properties files held in the Temp folder are copied into place, using paths
      // relative to the working directory.
      if(InitCero) {
          Ingresador.inicializaTotalesIngresados();
      } else {
          //Copiamos el fichero de totales de SIA al de total ingresador
          String origen = "..\\Ficheros\\Temp\\TotalesSIA.dat";
          String destino = "..\\Ficheros\\TotalesSIA.dat";
          // The copy results are only written to the log. The step moves on to Fin__true_4
          // whatever they are, and also after an exception.
          log.debug("**Copiando archivos** Origen: "+ origen + " destino: "+destino+" Resultado: "+Util_Translator.copiarArchivo(origen, destino));
          
          //Copiamos el fichero de configuración de billetes aceptados
          origen = "..\\Ficheros\\Temp\\Accepted.properties";
          destino = "..\\JamAppl\\Config\\Accepted.properties";
          log.debug("**Copiando archivos** Origen: "+ origen + " destino: "+destino+" Resultado: "+Util_Translator.copyFile(origen, destino));
      }
      DtgWallLog.debug("End Inicializa totales");
      return CMD_FIN__TRUE_4;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Inicializa totales");
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN__TRUE_4;
    }
  }

  //Internal dialog command:
  protected int Pdte_Off_8() {
    try{
      DtgWallLog.debug("Begin Pdte Off?");
      
      returnValue = true;

      // A pending off message blocks the operation: returnValue becomes false, and the supervisor
      // message fields are filled in so Tratar_Error3 can show them.
      if(Off.hayOffPendiente())
      {
        returnValue = false;
        Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
        Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nPENDIENTE ENVIO DE MENSAJE EN OFF";
        Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";      
        Supervisor.PantallaLinea[2] = "PENDIENTE ENVIO DE MENSAJE OFF";
      }

      if(returnValue) {
      DtgWallLog.trace("Pdte Off?: Return = " + returnValue);
      DtgWallLog.debug("End Pdte Off?");
      return CMD_ENVIO_DE_TOTALES9;
      } else {
      DtgWallLog.trace("Pdte Off?: Return = " + returnValue);
      DtgWallLog.debug("End Pdte Off?");
      return CMD_TRATAR_ERROR3;
      }
    } catch (Exception ex) {
    DtgWallLog.trace("Pdte Off?: Return = " + returnValue);
      DtgWallLog.debug("Exception in Pdte Off?");
      DtgJamLog.error("Wall Error", ex);
      return CMD_TRATAR_ERROR3;
    }
  }

  //Internal dialog command:
  protected int Envio_de_totales9() {
    try{
      DtgWallLog.debug("Begin Envio de totales");
      // The result of the totals send is not read, and the run always continues to
      // Contadores_a_cero_10.
      WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales.execute();
      DtgWallLog.debug("End Envio de totales");
      return CMD_CONTADORES_A_CERO_10;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Envio de totales");
      DtgJamLog.error("Wall Error", ex);
      return CMD_CONTADORES_A_CERO_10;
    }
  }

  //Internal dialog command:
  protected int Contadores_a_cero_10() {
    try{
      DtgWallLog.debug("Begin Contadores a cero?");

      // InitCero is passed to the cash unit update, and the accepted notes are cleared only when
      // it is true.
      Ingresador.updateCashUnit(InitCero);
      if(InitCero)
        Ingresos.clearNotesAccepted();
      

      // returnValue is not set in this step, so the branch uses the value left by Pdte_Off_8. That
      // value is true on the only route that reaches this step, so the run continues to
      // Envio_inicializacion6.
      if(returnValue) {
      DtgWallLog.trace("Contadores a cero?: Return = " + returnValue);
      DtgWallLog.debug("End Contadores a cero?");
      return CMD_ENVIO_INICIALIZACION6;
      } else {
      DtgWallLog.trace("Contadores a cero?: Return = " + returnValue);
      DtgWallLog.debug("End Contadores a cero?");
      return CMD_TRATAR_ERROR3;
      }
    } catch (Exception ex) {
    DtgWallLog.trace("Contadores a cero?: Return = " + returnValue);
      DtgWallLog.debug("Exception in Contadores a cero?");
      DtgJamLog.error("Wall Error", ex);
      return CMD_TRATAR_ERROR3;
    }
  }

  //Internal dialog command:
  protected int Reintentar_11() {
    try{
      DtgWallLog.debug("Begin Reintentar?");
      
      returnValue = false;
      // Example: after a failed first or second send, intentos is 1 or 2 and the run sends again.
      // After the third failed send intentos is 3, 3 < 3 is false, and the run ends with
      // Fin__false_5.
      if(intentos < 3){
         returnValue = true;
      }
      
      if(returnValue) {
      DtgWallLog.trace("Reintentar?: Return = " + returnValue);
      DtgWallLog.debug("End Reintentar?");
      return CMD_ENVIO_INICIALIZACION6;
      } else {
      DtgWallLog.trace("Reintentar?: Return = " + returnValue);
      DtgWallLog.debug("End Reintentar?");
      return CMD_FIN__FALSE_5;
      }
    } catch (Exception ex) {
      DtgWallLog.trace("Reintentar?: Return = " + returnValue);
      DtgWallLog.debug("Exception in Reintentar?");
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN__FALSE_5;
    }
  }


}
