/*
 * Runs the supervisor's cash-loading routine for the dispenser as a numbered state machine:
 * executeWallVoid starts at step 0 and keeps calling the step whose number the previous step
 * returned, until one returns -1. The success path checks the dispenser, the in-service flag and
 * pending off-line messages, and emits the closing messages when
 * Dispensador.FTotalesSIA.RemesaCerrada is false. It then opens an exchange, repeats the
 * start-of-load screen until it returns ENTER, and closes the exchange. Next it asks for and
 * writes a note count for each cassette, soles first and then dollars, and after the operator
 * confirms it commits cash unit info, prints to the journal and runs the sending and counter
 * walls. Failures fill Supervisor.Mensaje and PantallaLinea and go through step 3 to step 4. Steps
 * pass data through instance fields and static fields of Global, Supervisor and Dispensador, so
 * their order matters.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Dispensador_Carga
implements JamWall
{
  /**
   * Every step's catch block logs its exception here, while DtgWallLog only traces the start and
   * end of steps. A caught exception never stops the loop: each step then returns a fixed fallback
   * step number.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  /**
   * Zero-based index of the cassette being loaded, counted across soles first and then dollars.
   * Step 12 increments it after each cassette. It also selects the journal row (counter + 2) and
   * the print mask number (counter + 3). Only CLEAR in step 11 resets it.
   */
  int ContadorCajetines = 0;
  /**
   * Set in step 7 from the sizes of Dispensador.CajetinesSoles and CajetinesDolares, but only when
   * the list is non-empty. An empty list leaves the previous value, which is 0 on a fresh instance
   * or after a CLEAR reset.
   */
  int NumCajetinesSoles = 0;
  int NumCajetinesDolares = 0;
  /**
   * These four fields describe the cassette chosen by step 9 and are read by step 12. Value, JSI
   * position and physical position come from elements 0, 1 and 2 of the cassette's int array.
   */
  int ValueCajetinEnCarga = 0;
  int PosicionJSICajetinEnCarga = 0;
  int PosicionFisicaCajetinEnCarga = 0;
  
  String EstadoCajetinEnCarga = "";
  /**
   * Screen name chosen in step 0 from TipoCarga and shown by step 8 for every cassette.
   */
  String PantallaPeticionBilletes = new String("");
  /**
   * Cassette label built in step 9 and reused by step 12 for both the confirmation text and the
   * journal row.
   */
  String DatosCajetinSolicitado = new String("");
  /**
   * Grows by one line per cassette in step 12 and becomes Supervisor.Mensaje in step 11. Only
   * CLEAR empties it, so a restarted round does not repeat lines.
   */
  String DatosAConfirmar = new String("");
  
  /**
   * Set only by step 24 after it increments the transaction number. Step 4 uses it to restore that
   * number when the flow ends through the error path. The normal exit, step 15, leaves the number
   * incremented.
   */
  boolean NumTransIncrementado = false;
  
  /**
   * Each constant equals the case number of the step with the matching name. The dispatcher and
   * the step return values use the numbers as literals, so renumbering a step means changing the
   * case, every return that targets it, and this constant.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected static final int CMD_DISPENSADOR_OK_2 = 2;
  protected static final int CMD_TRATAR_ERROR3 = 3;
  protected static final int CMD_EXIT4 = 4;
  protected static final int CMD_START_EXCHANGE5 = 5;
  protected static final int CMD_END_EXCHANGE6 = 6;
  protected static final int CMD_ALGÚN_CAJETIN_OK_7 = 7;
  protected static final int CMD_PEDIR_BILLETES8 = 8;
  protected static final int CMD_PREPARAR_DATOS9 = 9;
  protected static final int CMD_TRATAR_ERROR_210 = 10;
  protected static final int CMD_CONFIRMAR_DATOS11 = 11;
  protected static final int CMD_FIJAR_DATOS12 = 12;
  protected static final int CMD_MENSAJE_ERROR13 = 13;
  protected static final int CMD_FIJAR_Y_ENVIAR14 = 14;
  protected static final int CMD_EXIT15 = 15;
  protected static final int CMD_SET_CASH_UNIT_INFO16 = 16;
  protected static final int CMD_IMP__DATOS17 = 17;
  protected static final int CMD_EXIT18 = 18;
  protected static final int CMD_CAMBIO_REMESA19 = 19;
  protected static final int CMD_PDTE_OFF_20 = 20;
  protected static final int CMD_PDTE_EN_SERVICIO_21 = 21;
  protected static final int CMD_INICIO_CARGA22 = 22;
  protected static final int CMD_SEGUIR_ESPERANDO_23 = 23;
  protected static final int CMD_GENERAR_MSJ_CIERRE24 = 24;
  protected static final int CMD_CONSULTA_CONTADORES25 = 25;
  protected static final int CMD_MSJ_ERROR_DATOS_FISICOS26 = 26;
  /**
   * These two fields carry results from one step to the next. Step 23 decides using the
   * returnString that step 22 stored, so nothing may run between them that overwrites it.
   */
  boolean returnBoolean;
  /**
   * True only when all three physical writes in step 12 succeed for the current cassette. It is
   * reset to false at the start of each call.
   */
  boolean ResFijarDatos = false;
  String returnString;
  /**
   * Set by execute before the loop starts. A value of 0 selects the initialize screen in step 0
   * and the file and reject/retract reset in step 16. Any other value selects the modify screen
   * and skips that reset. It is also passed on to the sending wall in step 14.
   */
  int TipoCarga;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Dispensador_Carga");
  
  public WallSupervisor_Contabilidad_Dispensador_Carga()
  {
    DtgWallLog.debug("Executing constructor.");
  }
  
  /**
   * The wall needs TipoCarga, so it cannot be started without parameters. This entry point only
   * prints a message and runs no steps.
   */
  public void executeApplInit()
  {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }
  
  /**
   * Builds a new instance for each run, so the counters, the accumulated confirmation text and
   * NumTransIncrementado start from their defaults. TipoCarga must be assigned before
   * executeWallVoid, because step 0 reads it immediately.
   */
  public static void execute(int paramTipoCarga)
  {
    WallSupervisor_Contabilidad_Dispensador_Carga Wall = new WallSupervisor_Contabilidad_Dispensador_Carga();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter TipoCarga = " + paramTipoCarga);
    Wall.TipoCarga = paramTipoCarga;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
  }
  
  public void executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Step 0 is always the entry state. The value returned by each step becomes the next case to
    // run.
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
        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
        Command = Imprimir_Entrada1();
        break;
      case 2: 
        DtgWallLog.trace("executeWallVoid: Before Call : Dispensador OK?");
        Command = Dispensador_OK_2();
        break;
      case 3: 
        DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
        Command = Tratar_Error3();
        break;
      case 4: 
        DtgWallLog.trace("executeWallVoid: Before Call : Exit");
        Command = Exit4();
        break;
      case 5: 
        DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
        Command = Start_Exchange5();
        break;
      case 6: 
        DtgWallLog.trace("executeWallVoid: Before Call : End Exchange");
        Command = End_Exchange6();
        break;
      case 7: 
        DtgWallLog.trace("executeWallVoid: Before Call : Algún Cajetin Ok?");
        Command = Algún_Cajetin_Ok_7();
        break;
      case 8: 
        DtgWallLog.trace("executeWallVoid: Before Call : Pedir billetes");
        Command = Pedir_billetes8();
        break;
      case 9: 
        DtgWallLog.trace("executeWallVoid: Before Call : Preparar datos");
        Command = Preparar_datos9();
        break;
      case 10: 
        DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error 2");
        Command = Tratar_Error_210();
        break;
      case 11: 
        DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Datos");
        Command = Confirmar_Datos11();
        break;
      case 12: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fijar Datos");
        Command = Fijar_Datos12();
        break;
      case 13: 
        DtgWallLog.trace("executeWallVoid: Before Call : Mensaje Error");
        Command = Mensaje_Error13();
        break;
      case 14: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fijar y Enviar");
        Command = Fijar_y_Enviar14();
        break;
      case 15: 
        DtgWallLog.trace("executeWallVoid: Before Call : Exit");
        Command = Exit15();
        break;
      case 16: 
        DtgWallLog.trace("executeWallVoid: Before Call : Set Cash Unit Info");
        Command = Set_Cash_Unit_Info16();
        break;
      case 17: 
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
        Command = Imp__Datos17();
        break;
      case 18: 
        DtgWallLog.trace("executeWallVoid: Before Call : Exit");
        Command = Exit18();
        break;
      case 19: 
        DtgWallLog.trace("executeWallVoid: Before Call : Cambio Remesa");
        Command = Cambio_Remesa19();
        break;
      case 20: 
        DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
        Command = Pdte_Off_20();
        break;
      case 21: 
        DtgWallLog.trace("executeWallVoid: Before Call : Pdte En Servicio?");
        Command = Pdte_En_Servicio_21();
        break;
      case 22: 
        DtgWallLog.trace("executeWallVoid: Before Call : Inicio Carga");
        Command = Inicio_Carga22();
        break;
      case 23: 
        DtgWallLog.trace("executeWallVoid: Before Call : Seguir esperando?");
        Command = Seguir_esperando_23();
        break;
      case 24: 
        DtgWallLog.trace("executeWallVoid: Before Call : Generar msj cierre");
        Command = Generar_msj_cierre24();
        break;
      case 25: 
        DtgWallLog.trace("executeWallVoid: Before Call : Consulta contadores");
        Command = Consulta_contadores25();
        break;
      case 26: 
        DtgWallLog.trace("executeWallVoid: Before Call : Msj Error Datos Fisicos");
        Command = Msj_Error_Datos_Fisicos26();
      }
    } while (Command != -1);
    DtgWallLog.debug("End executeWallVoid");
  }
  
  /**
   * Picks the note-request screen from TipoCarga and always continues to step 1, even if an
   * exception occurs.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      log.debug("ENTRADA CARGA DE EFECTIVO CON : " + this.TipoCarga);
      if (this.TipoCarga == 0) {
        this.PantallaPeticionBilletes = "Supervisor_Contabilidad_Dispensador_InicializarBilletes";
      } else {
        this.PantallaPeticionBilletes = "Supervisor_Contabilidad_Dispensador_ModificarBilletes";
      }
      DtgWallLog.debug("End BeginBrick");
      return 1;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", exception);
    }
    return 1;
  }
  
  /**
   * Writes the entry line to the journal, then goes to step 2.
   */
  protected int Imprimir_Entrada1()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Entrada");
      // WallManejo_Diario_Imprimir reads the text to print from Global.LineaADiario, so it must be
      // set before the call.
      Global.LineaADiario = "CARGA DE EFECTIVO";
      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Entrada");
      return 2;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", exception);
    }
    return 2;
  }
  
  /**
   * Stops the loading before any device change if the dispenser is unavailable. On success it goes
   * to step 21; if the check fails or throws, it goes to step 3 with the message fields already
   * prepared.
   */
  protected int Dispensador_OK_2()
  {
    try
    {
      DtgWallLog.debug("Begin Dispensador OK?");
      // The message fields are filled only on failure, so the error screen in step 3 shows this
      // reason.
      this.returnBoolean = Dispositivos.disponibleDispensador();
      if (!this.returnBoolean)
      {
        Global.LineaADiario = "DISPENSADOR NO OPERATIVO";
        Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nDISPENSADOR NO OPERATIVO";
        Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
        Supervisor.PantallaLinea[2] = "DISPENSADOR NO OPERATIVO";
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Dispensador OK?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Dispensador OK?");
        return 21;
      }
      DtgWallLog.trace("Dispensador OK?: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Dispensador OK?");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Dispensador OK?: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Dispensador OK?");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Shows the error screen from whatever message the previous step stored in Supervisor.Mensaje
   * and PantallaLinea, then always goes to step 4. Steps 2, 5, 6, 11, 13, 16, 20, 21 and 26 route
   * here.
   */
  protected int Tratar_Error3()
  {
    try
    {
      DtgWallLog.debug("Begin Tratar Error");
      DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
      WallSupervisor_Error.execute("General_ConFecha", "Supervisor_MensajeError");
      DtgWallLog.debug("End Tratar Error");
      return 4;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", exception);
    }
    return 4;
  }
  
  /**
   * Final step of the error path. If step 24 had incremented the transaction number, this step
   * restores it before the loop ends, so a failed load does not use up a number.
   */
  protected int Exit4()
  {
    try
    {
      DtgWallLog.debug("Begin Exit");
      if (this.NumTransIncrementado) {
        ISO8583_Comms.restaurarTransaccion();
      }
      DtgWallLog.debug("End Exit");
      return -1;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Exit");
      DtgJamLog.error("Wall Error", exception);
    }
    return -1;
  }
  
  /**
   * Opens the dispenser exchange. On success it goes to step 22 to wait for the operator; on
   * failure it writes the device error text to the journal line and goes to step 3.
   */
  protected int Start_Exchange5()
  {
    try
    {
      DtgWallLog.debug("Begin Start Exchange");
      this.returnBoolean = Peripheral.Dispenser.startExchange();
      if (!this.returnBoolean)
      {
        // Dispositivos.getInfoError builds the journal line from this prefix and the dispenser's
        // error state. The result is also logged.
        Global.LineaADiario = Dispositivos.getInfoError("***  ERROR STARTEXCHANGE: ", Peripheral.Dispenser);
        log.debug(Global.LineaADiario);
        Supervisor.Mensaje = "NO SE PUEDEN INICIALIZAR CAJETINES.\n \nERROR EN EL DISPENSADOR";
        Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR CAJETINES";
        Supervisor.PantallaLinea[2] = "ERROR EN EL DISPENSADOR";
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Start Exchange: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Start Exchange");
        return 22;
      }
      DtgWallLog.trace("Start Exchange: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Start Exchange");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Start Exchange: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Start Exchange");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Closes the exchange after the operator confirmed loading in step 23. On success it goes to
   * step 7 to read the cassettes; otherwise it goes to step 3.
   */
  protected int End_Exchange6()
  {
    try
    {
      DtgWallLog.debug("Begin End Exchange");
      this.returnBoolean = Peripheral.Dispenser.endExchange();
      if (!this.returnBoolean)
      {
        Global.LineaADiario = Dispositivos.getInfoError("***  ERROR ENDEXCHANGE: ", Peripheral.Dispenser);
        log.debug(Global.LineaADiario);
        Supervisor.Mensaje = "NO SE PUEDEN INICIALIZAR CAJETINES\n \nERROR EN EL DISPENSADOR";
        Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR CAJETINES";
        Supervisor.PantallaLinea[2] = "ERROR EN EL DISPENSADOR";
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("End Exchange: Return = " + this.returnBoolean);
        DtgWallLog.debug("End End Exchange");
        return 7;
      }
      DtgWallLog.trace("End Exchange: Return = " + this.returnBoolean);
      DtgWallLog.debug("End End Exchange");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("End Exchange: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in End Exchange");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Decides whether any cassette can be loaded and records how many soles and dollar cassettes
   * step 9 will walk through. If CajetinesCargaOK is true it goes to step 9; if it is false or an
   * exception occurs it goes to step 10. Step 11 also returns here after CLEAR, so the counts are
   * read again.
   */
  protected int Algún_Cajetin_Ok_7()
  {
    try
    {
      DtgWallLog.debug("Begin Algún Cajetin Ok?");
      // Physical mode is switched on before the cassettes are inspected. Step 12 later writes
      // physical values through the same dispenser object.
      Peripheral.Dispenser.setPhysicalMode(true);
      this.returnBoolean = Dispensador.CajetinesCargaOK();
      if (!Dispensador.CajetinesSoles.isEmpty())
      {
        this.NumCajetinesSoles = Dispensador.CajetinesSoles.size();
        log.debug("Hay " + this.NumCajetinesSoles + " cajetines en Soles disponibles");
      }
      if (!Dispensador.CajetinesDolares.isEmpty())
      {
        this.NumCajetinesDolares = Dispensador.CajetinesDolares.size();
        log.debug("Hay " + this.NumCajetinesDolares + " cajetines en Dolares disponibles");
      }
      // When no cassette is usable, the cash unit info is read back from the device before the
      // flow ends through step 10.
      if (!this.returnBoolean) {
        Peripheral.Dispenser.getCashUnitInfo();
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Algún Cajetin Ok?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Algún Cajetin Ok?");
        return 9;
      }
      DtgWallLog.trace("Algún Cajetin Ok?: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Algún Cajetin Ok?");
      return 10;
    }
    catch (Exception exception)
    {
      log.debug("Exception: " + exception.toString());
      DtgWallLog.trace("Algún Cajetin Ok?: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Algún Cajetin Ok?");
      DtgJamLog.error("Wall Error", exception);
    }
    return 10;
  }
  
  /**
   * Shows the request screen chosen in step 0 for the cassette prepared in step 9. The returned
   * key is stored but not inspected: step 12 always runs next and reads the entered count from
   * Supervisor.DatoInt.
   */
  protected int Pedir_billetes8()
  {
    try
    {
      DtgWallLog.debug("Begin Pedir billetes");
      DtgWallLog.trace("Pedir billetes: Parameter 1 = " + this.PantallaPeticionBilletes);
      this.returnString = WallSupervisor_Pantalla.execute(this.PantallaPeticionBilletes);
      DtgWallLog.trace("Pedir billetes: Return = " + this.returnString);
      DtgWallLog.debug("End Pedir billetes");
      return 12;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Pedir billetes: Return = " + this.returnString);
      DtgWallLog.debug("Exception in Pedir billetes");
      DtgJamLog.error("Wall Error", exception);
    }
    return 12;
  }
  
  /**
   * Chooses the next cassette from ContadorCajetines and fills the screen lines and cassette
   * fields for it. It goes to step 8 when a cassette was prepared, to step 11 when none was
   * prepared but some were already done, and to step 13 otherwise.
   */
  protected int Preparar_datos9()
  {
    try
    {
      DtgWallLog.debug("Begin Preparar datos");
      this.returnBoolean = false;
      String Moneda = "";
      // Clears every screen line first so that text from earlier steps does not appear on the
      // request screen.
      for (int i = 0; i < Supervisor.PantallaLinea.length; i++) {
        Supervisor.PantallaLinea[i] = "";
      }
      // Soles cassettes take counter values 0 to NumCajetinesSoles-1, and dollar cassettes follow.
      // With 2 soles and 3 dollar cassettes, counters 0 and 1 read PosicionesSolesOrdenadas[0] and
      // [1], and counter 2 reads PosicionesDolaresOrdenadas[0].
      if (this.ContadorCajetines <= this.NumCajetinesSoles + this.NumCajetinesDolares)
      {
        int PosicionCaj = 0;
        int[] DatosCajetin;
        if ((this.NumCajetinesSoles > 0) && (this.ContadorCajetines < this.NumCajetinesSoles))
        {
          // The sorted array turns the counter into a position key. That key both looks up the
          // cassette's int array and appears on screen as the cassette position.
          PosicionCaj = Dispensador.PosicionesSolesOrdenadas[this.ContadorCajetines];
          DatosCajetin = (int[])Dispensador.CajetinesSoles.get(PosicionCaj);
          this.ValueCajetinEnCarga = DatosCajetin[0];
          this.PosicionJSICajetinEnCarga = DatosCajetin[1];
          this.PosicionFisicaCajetinEnCarga = DatosCajetin[2];
          this.EstadoCajetinEnCarga = Dispensador.getLiteralEstadoCajetin(DatosCajetin[3]);
          Moneda = " SOLES";
        }
        else if (this.NumCajetinesDolares > 0)
        {
          // Subtracting the soles count restarts the index at 0 for the dollar array. For example,
          // counter 4 with 2 soles reads PosicionesDolaresOrdenadas[2].
          PosicionCaj = Dispensador.PosicionesDolaresOrdenadas[(this.ContadorCajetines - this.NumCajetinesSoles)];
          DatosCajetin = (int[])Dispensador.CajetinesDolares.get(PosicionCaj);
          this.ValueCajetinEnCarga = DatosCajetin[0];
          this.PosicionJSICajetinEnCarga = DatosCajetin[1];
          this.PosicionFisicaCajetinEnCarga = DatosCajetin[2];
          this.EstadoCajetinEnCarga = Dispensador.getLiteralEstadoCajetin(DatosCajetin[3]);
          Moneda = " DOLARES";
        }
        log.debug("SOLICITAR BILLETES PARA CAJETIN: " + Supervisor.PantallaLinea[0]);
        Supervisor.PantallaLinea[0] = (this.ValueCajetinEnCarga + Moneda);
        log.debug("Linea 0" + Supervisor.PantallaLinea[0]);
        Supervisor.PantallaLinea[1] = new JamValidatorPicture().getString(PosicionCaj, "#[2]#");
        Supervisor.PantallaLinea[2] = this.EstadoCajetinEnCarga;
        // The label is passed through a JamValidatorPicture picture. Step 12 cuts it at fixed
        // character offsets, so the offsets there must match the text built here.
        this.DatosCajetinSolicitado = new JamValidatorPicture().getString("CAJETIN POSICION " + PosicionCaj + " DE " + Supervisor.PantallaLinea[0], "#[33]#");
        this.returnBoolean = true;
      }
      // Zeroes the shared count before the request screen, so step 12 reads whatever value was
      // stored in Supervisor.DatoInt after this reset.
      Supervisor.DatoInt = 0;
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Preparar datos: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Preparar datos");
        return 8;
      }
      // returnBoolean is false here and the counter is above 0, so at least one cassette was
      // already written. The flow moves to confirmation instead of failing.
      if ((!this.returnBoolean) && (this.ContadorCajetines > 0))
      {
        DtgWallLog.trace("Preparar datos: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Preparar datos");
        return 11;
      }
      DtgWallLog.trace("Preparar datos: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Preparar datos");
      return 13;
    }
    catch (Exception exception)
    {
      // An exception always ends at step 13, which sets the generic error message and then goes
      // through steps 3 and 4.
      this.returnBoolean = false;
      log.error("Exception preparando datos para pedir billetes: " + exception + ". ContadorCajetines = " + 
        this.ContadorCajetines + " . Returboolean = " + this.returnBoolean);
      DtgWallLog.trace("Preparar datos: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Preparar datos");
      DtgJamLog.error("Wall Error", exception);
    }
    return 13;
  }
  
  /**
   * No cassette can be loaded. The wall shows the error and then exits through step 4, which
   * restores the transaction number if it was incremented.
   */
  protected int Tratar_Error_210()
  {
    try
    {
      DtgWallLog.debug("Begin Tratar Error 2");
      Global.LineaADiario = "NINGUN CAJETIN OPERATIVO";
      Supervisor.Mensaje = "NO SE PUEDEN INICIALIZAR CAJETINES.\n \nNINGUN CAJETIN OPERATIVO";
      Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR CAJETINES";
      Supervisor.PantallaLinea[2] = "NINGUN CAJETIN OPERATIVO";
      DtgWallLog.trace("Tratar Error 2: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error 2: Parameter 2 = Supervisor_MensajeError");
      WallSupervisor_Error.execute("General_ConFecha", "Supervisor_MensajeError");
      DtgWallLog.debug("End Tratar Error 2");
      return 4;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Tratar Error 2");
      DtgJamLog.error("Wall Error", exception);
    }
    return 4;
  }
  
  /**
   * Shows the accumulated per-cassette text for confirmation. ENTER goes to step 16 to commit,
   * CLEAR resets the loading state and goes back to step 7, and any other key goes to step 3. An
   * exception also goes to step 3.
   */
  protected int Confirmar_Datos11()
  {
    try
    {
      DtgWallLog.debug("Begin Confirmar Datos");
      Supervisor.Mensaje = this.DatosAConfirmar;
      // Copies the journal rows into the screen lines by index, which assumes PantallaLinea has at
      // least as many entries as MultiLineaADiario. If it does not, the copy throws and the catch
      // sends the flow to step 3.
      for (int i = 0; i < Global.MultiLineaADiario.length; i++) {
        Supervisor.PantallaLinea[i] = Global.MultiLineaADiario[i];
      }
      DtgWallLog.trace("Confirmar Datos: Parameter 1 = Supervisor_Contabilidad_Dispensador_ConfirmarCarga");
      this.returnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Dispensador_ConfirmarCarga");
      log.debug(" Retorno pantalla confirmación: " + this.returnString);
      // ESCAPE re-reads the cash unit info from the device and replaces the message with the
      // cancellation text. The flow then continues to step 3, which shows it.
      if (this.returnString.equals("ESCAPE"))
      {
        boolean resul = Peripheral.Dispenser.getCashUnitInfo();
        log.debug("Carga cancelada por el operador. Hacemos el getCashUnitInfo: " + resul);
        Global.LineaADiario = "CARGA DE BILLETES CANCELADA POR OPERADOR";
        Supervisor.Mensaje = "Inicializiación de billetes\n \n Cancelada por el Operador";
        Supervisor.PantallaLinea[0] = "INICIALIZACION DE BILLETES";
        Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
      }
      // Clears every per-run field so that step 7 and step 9 start over from the first cassette.
      // The journal rows are not cleared but are overwritten as the cassettes are entered again.
      if (this.returnString.equals("CLEAR"))
      {
        this.DatosAConfirmar = "";
        Supervisor.DatoInt = 0;
        this.ContadorCajetines = 0;
        this.NumCajetinesSoles = 0;
        this.NumCajetinesDolares = 0;
        this.ValueCajetinEnCarga = 0;
        this.PosicionJSICajetinEnCarga = 0;
        this.PosicionFisicaCajetinEnCarga = 0;
        this.EstadoCajetinEnCarga = "";
      }
      if (this.returnString.equals("ENTER"))
      {
        DtgWallLog.trace("Confirmar Datos: Return = " + this.returnString);
        DtgWallLog.debug("End Confirmar Datos");
        return 16;
      }
      // This second CLEAR test is only for routing. The reset happens in the block above, before
      // ENTER is checked.
      if (this.returnString.equals("CLEAR"))
      {
        DtgWallLog.trace("Confirmar Datos: Return = " + this.returnString);
        DtgWallLog.debug("End Confirmar Datos");
        return 7;
      }
      DtgWallLog.trace("Confirmar Datos: Return = " + this.returnString);
      DtgWallLog.debug("End Confirmar Datos");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Confirmar Datos: Return = " + this.returnString);
      DtgWallLog.debug("Exception in Confirmar Datos");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Records the entered count and writes it to the device for the current cassette, then advances
   * the counter. It goes back to step 9 if more cassettes remain and every write succeeded, to
   * step 26 if any write failed, and to step 11 after the last cassette. An exception also goes to
   * step 11 without advancing the counter.
   */
  protected int Fijar_Datos12()
  {
    try
    {
      DtgWallLog.debug("Begin Fijar Datos");
      this.ResFijarDatos = false;
      this.DatosAConfirmar = (this.DatosAConfirmar + this.DatosCajetinSolicitado + ": " + 
        new JamValidatorANumber().getString(Supervisor.DatoInt, "999,990") + "\n");
      // The row index is counter + 2, so rows 0 and 1 are left for header text. The substrings
      // keep pieces of the label at fixed offsets: for a label reading "CAJETIN POSICION 3 DE 50
      // SOLES", the pieces join into "CAJ POS 3 50 SOLES". A label shorter than 21 characters
      // makes substring throw, and the catch routes to step 11.
      Global.MultiLineaADiario[(this.ContadorCajetines + 2)] = (this.DatosCajetinSolicitado.substring(0, 3) + 
        this.DatosCajetinSolicitado.substring(7, 11) + 
        this.DatosCajetinSolicitado.substring(16, 18) + 
        this.DatosCajetinSolicitado.substring(21) + ": " + 
        new JamValidatorANumber().getString(Supervisor.DatoInt, "999,990"));
      log.debug("PosicionJSICajetinEnCarga: " + this.PosicionJSICajetinEnCarga + 
        "--PosicionFisicaCajetinEnCarga: " + 
        this.PosicionFisicaCajetinEnCarga + 
        "--Supervisor.DatoInt: " + 
        Supervisor.DatoInt);
      // The three writes are nested: initial and actual are set to the entered count, and rejected
      // is set to 0. Each write runs only if the previous one succeeded, so a failure stops the
      // remaining writes and leaves ResFijarDatos false.
      if (Peripheral.Dispenser.setPhysicalCashUnitInitialValue(this.PosicionJSICajetinEnCarga, this.PosicionFisicaCajetinEnCarga, Supervisor.DatoInt))
      {
        this.ResFijarDatos = true;
        if (Peripheral.Dispenser.setPhysicalCashUnitActualValue(this.PosicionJSICajetinEnCarga, this.PosicionFisicaCajetinEnCarga, Supervisor.DatoInt))
        {
          this.ResFijarDatos = true;
          if (Peripheral.Dispenser.setPhysicalCashUnitRejectedValue(this.PosicionJSICajetinEnCarga, this.PosicionFisicaCajetinEnCarga, 0)) {
            this.ResFijarDatos = true;
          } else {
            log.debug("Error al fijar datos fisicos [Rejected]");
            this.ResFijarDatos = false;
          }
        }
        else
        {
          log.debug("Error al fijar datos fisicos [Actual]");
          this.ResFijarDatos = false;
        }
      }
      else
      {
        log.debug("Error al fijar datos fisicos [Initial]");
        this.ResFijarDatos = false;
      }
      // The counter advances even when a write failed. That failure still routes to step 26, which
      // cancels the operation.
      this.ContadorCajetines += 1;
      this.returnBoolean = (this.ContadorCajetines < this.NumCajetinesSoles + this.NumCajetinesDolares);
      // Example with 3 cassettes: after the third one the counter becomes 3 and returnBoolean is
      // false. If the writes succeeded the flow reaches step 11 for confirmation; with counter 1
      // it would return to step 9.
      if ((this.returnBoolean) && (this.ResFijarDatos))
      {
        DtgWallLog.trace("Fijar Datos: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Fijar Datos");
        return 9;
      }
      if (!this.ResFijarDatos)
      {
        DtgWallLog.trace("Fijar Datos: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Fijar Datos");
        return 26;
      }
      DtgWallLog.trace("Fijar Datos: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Fijar Datos");
      return 11;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Fijar Datos: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Fijar Datos");
      DtgJamLog.error("Wall Error", exception);
    }
    return 11;
  }
  
  /**
   * Reached from step 9 when no cassette could be prepared on the first pass, or after an
   * exception there. It sets a generic cancel message and goes to step 3.
   */
  protected int Mensaje_Error13()
  {
    try
    {
      DtgWallLog.debug("Begin Mensaje Error");
      log.debug("Error al preparar datos de los cajetines");
      Global.LineaADiario = "ERROR EN EL PROCESO. OPERACION CANCELADA.";
      Supervisor.Mensaje = "ERROR EN EL PROCESO\n \nOPERACION CANCELADA";
      Supervisor.PantallaLinea[1] = "ERROR EN EL PROCESO";
      Supervisor.PantallaLinea[2] = "OPERACION CANCELADA";
      DtgWallLog.debug("End Mensaje Error");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Mensaje Error");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Runs the sending wall with the same TipoCarga and clears the closing flag, then always
   * continues to the counter query in step 25. An exception does not change that route.
   */
  protected int Fijar_y_Enviar14()
  {
    try
    {
      DtgWallLog.debug("Begin Fijar y Enviar");
      DtgWallLog.trace("Fijar y Enviar: Parameter 1 = " + this.TipoCarga);
      WallSupervisor_Contabilidad_Dispensador_CargaEnvio.execute(this.TipoCarga);
      Dispensador.setFlagCierre(false);
      DtgWallLog.debug("End Fijar y Enviar");
      return 25;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Fijar y Enviar");
      DtgJamLog.error("Wall Error", exception);
    }
    return 25;
  }
  
  /**
   * Normal end of a completed load, reached after step 25. Unlike step 4, it does not restore the
   * transaction number that step 24 may have incremented.
   */
  protected int Exit15()
  {
    try
    {
      DtgWallLog.debug("Begin Exit");
      DtgWallLog.debug("End Exit");
      return -1;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Exit");
      DtgJamLog.error("Wall Error", exception);
    }
    return -1;
  }
  
  /**
   * Commits the cassette values written in step 12 through setCashUnitInfo. Its result decides
   * between printing in step 17 and the error path in step 3.
   */
  protected int Set_Cash_Unit_Info16()
  {
    try
    {
      DtgWallLog.debug("Begin Set Cash Unit Info");
      // A full initialization (TipoCarga 0) also resets the file and the logical cassettes before
      // committing. Modify mode skips this and commits only what step 12 wrote.
      if (this.TipoCarga == 0)
      {
        Dispensador.inicializaFile();
        Dispensador.setCajetinesLogicos();
        log.debug("despues del setCajetinesLogicos");
        for (int i = 0; i < Peripheral.Dispenser.getNumberOfCashUnits(); i++)
        {
          JamServiceDispenserCashUnit CashUnit = Peripheral.Dispenser.getCashUnit(i);
          // Cash unit types 4 and 5: reject and retract units get their counters reset
          if ((CashUnit.getType() == 4) || (CashUnit.getType() == 5))
          {
            log.debug("inicializamos contadores de Reject y retract");
            CashUnit.setActual(0);
            CashUnit.setInitial(0);
            // Here the first argument is the cash unit index from the loop and the physical
            // position is 0, while step 12 passes separate JSI and physical positions.
            Peripheral.Dispenser.setPhysicalCashUnitInitialValue(i, 0, 0);
            Peripheral.Dispenser.setPhysicalCashUnitActualValue(i, 0, 0);
          }
        }
      }
      this.returnBoolean = Peripheral.Dispenser.setCashUnitInfo();
      // The deposit module's cash unit info is read when the recycler works as a multifunction
      // unit. Its result is only logged and does not change the route.
      if ((Dispositivos.esRecicladorComoMultifuncion()) && (Peripheral.HasNotesDeposit))
      {
        boolean result = Peripheral.NotesDeposit.getCashUnitInfo();
        log.debug("NotesDeposit.getCashUnitInfo(): " + result);
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Set Cash Unit Info: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Set Cash Unit Info");
        return 17;
      }
      DtgWallLog.trace("Set Cash Unit Info: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Set Cash Unit Info");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Set Cash Unit Info: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Set Cash Unit Info");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Prints the header and the per-cassette rows. If RemesaCerrada is set it continues to step 14;
   * otherwise, or after an exception, it goes to step 19.
   */
  protected int Imp__Datos17()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Datos");
      String Mascara = new String("");
      
      // The mask name follows the final counter value. With 4 cassettes loaded the counter is 4,
      // so the mask is "General_Lineas7".
      Mascara = "General_Lineas" + (this.ContadorCajetines + 3);
      Global.MultiLineaADiario[0] = (new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  *** BILLETES CARGADOS ***");
      DtgWallLog.trace("Imp. Datos: Parameter 1 = " + Mascara);
      WallManejo_Diario_Imprimir.execute(Mascara);
      if (Dispensador.FTotalesSIA.RemesaCerrada)
      {
        DtgWallLog.debug("End Imp. Datos");
        return 14;
      }
      DtgWallLog.debug("End Imp. Datos");
      return 19;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Imp. Datos");
      DtgJamLog.error("Wall Error", exception);
    }
    return 19;
  }
  
  /**
   * Ends the loop like step 15 and returns -1.
   */
  protected int Exit18()
  {
    try
    {
      DtgWallLog.debug("Begin Exit");
      DtgWallLog.debug("End Exit");
      return -1;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Exit");
      DtgJamLog.error("Wall Error", exception);
    }
    return -1;
  }
  
  /**
   * The result of the remittance-sending wall is only traced. The flow goes to step 14 either way.
   */
  protected int Cambio_Remesa19()
  {
    try
    {
      DtgWallLog.debug("Begin Cambio Remesa");
      this.returnBoolean = WallSupervisor_Contabilidad_Dispensador_RemesaEnvio.execute();
      DtgWallLog.trace("Cambio Remesa: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Cambio Remesa");
      return 14;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Cambio Remesa: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Cambio Remesa");
      DtgJamLog.error("Wall Error", exception);
    }
    return 14;
  }
  
  /**
   * Blocks loading while an earlier off-line message is pending. Otherwise, when RemesaCerrada is
   * false it goes to step 24 to generate the closing messages, and when it is true it goes
   * straight to the exchange in step 5.
   */
  protected int Pdte_Off_20()
  {
    try
    {
      DtgWallLog.debug("Begin Pdte Off?");
      this.returnBoolean = true;
      // returnBoolean starts true so that only a pending off-line message can block the flow here.
      if (Off.hayOffPendiente())
      {
        this.returnBoolean = false;
        Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
        Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nPENDIENTE ENVIO DE MENSAJE EN OFF";
        Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
        Supervisor.PantallaLinea[2] = "PENDIENTE ENVIO DE MENSAJE OFF";
      }
      if ((this.returnBoolean) && (!Dispensador.FTotalesSIA.RemesaCerrada))
      {
        DtgWallLog.trace("Pdte Off?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Pdte Off?");
        return 24;
      }
      if ((this.returnBoolean) && (Dispensador.FTotalesSIA.RemesaCerrada))
      {
        DtgWallLog.trace("Pdte Off?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Pdte Off?");
        return 5;
      }
      DtgWallLog.trace("Pdte Off?: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Pdte Off?");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Pdte Off?: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Pdte Off?");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Loading is allowed only when Global.CajeroAutorizado is set. Otherwise a five-line message is
   * prepared and the flow goes to step 3; when it is set, it continues to step 20.
   */
  protected int Pdte_En_Servicio_21()
  {
    try
    {
      DtgWallLog.debug("Begin Pdte En Servicio?");
      this.returnBoolean = true;
      if (!Global.CajeroAutorizado)
      {
        this.returnBoolean = false;
        Global.LineaADiario = "NO PERMITIDA. PENDIENTE PUESTA EN SERVICIO.";
        Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nPENDIENTE PUESTA EN SERVICIO.\nSALGA DE MODO SUPERVISOR,\nESPERE A QUE ENTRE EN SERVICIO\n Y VUELVA A INTENTARLO";
        Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE.";
        Supervisor.PantallaLinea[2] = "PENDIENTE PUESTA EN SERVICIO.";
        Supervisor.PantallaLinea[3] = "SALGA DE MODO SUPERVISOR,";
        Supervisor.PantallaLinea[4] = "ESPERE A QUE ENTRE EN SERVICIO";
        Supervisor.PantallaLinea[5] = "Y VUELVA A INTENTARLO";
      }
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Pdte En Servicio?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Pdte En Servicio?");
        return 20;
      }
      DtgWallLog.trace("Pdte En Servicio?: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Pdte En Servicio?");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Pdte En Servicio?: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Pdte En Servicio?");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
  
  /**
   * Shows the start-of-load screen while the exchange opened in step 5 is active. The key it
   * returns is kept in returnString for step 23.
   */
  protected int Inicio_Carga22()
  {
    try
    {
      DtgWallLog.debug("Begin Inicio Carga");
      DtgWallLog.trace("Inicio Carga: Parameter 1 = Supervisor_Contabilidad_Dispensador_InicioCarga");
      this.returnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Dispensador_InicioCarga");
      DtgWallLog.trace("Inicio Carga: Return = " + this.returnString);
      DtgWallLog.debug("End Inicio Carga");
      return 23;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Inicio Carga: Return = " + this.returnString);
      DtgWallLog.debug("Exception in Inicio Carga");
      DtgJamLog.error("Wall Error", exception);
    }
    return 23;
  }
  
  protected int Seguir_esperando_23()
  {
    try
    {
      DtgWallLog.debug("Begin Seguir esperando?");
      // Only ENTER goes on to close the exchange in step 6. Any other key shows the screen again
      // through step 22, and a null returnString makes equals throw, which also routes back to
      // step 22.
      this.returnBoolean = this.returnString.equals("ENTER");
      if (this.returnBoolean)
      {
        DtgWallLog.trace("Seguir esperando?: Return = " + this.returnBoolean);
        DtgWallLog.debug("End Seguir esperando?");
        return 6;
      }
      DtgWallLog.trace("Seguir esperando?: Return = " + this.returnBoolean);
      DtgWallLog.debug("End Seguir esperando?");
      return 22;
    }
    catch (Exception exception)
    {
      DtgWallLog.trace("Seguir esperando?: Return = " + this.returnBoolean);
      DtgWallLog.debug("Exception in Seguir esperando?");
      DtgJamLog.error("Wall Error", exception);
    }
    return 22;
  }
  
  /**
   * Sets the transaction code and increments the transaction number, then produces both closing
   * outputs. The flag set here lets step 4 restore the number if the flow later fails. It always
   * continues to step 5.
   */
  protected int Generar_msj_cierre24()
  {
    try
    {
      DtgWallLog.debug("Begin Generar msj cierre");
      ISO8583_Transacciones.Transaccion = "95380";
      ISO8583_Comms.incrementoTransaccion();
      this.NumTransIncrementado = true;
      Trans_Administrativa.outputCierreRemesa();
      Trans_Administrativa.outputCierreRemesaOff();
      DtgWallLog.debug("End Generar msj cierre");
      return 5;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Generar msj cierre");
      DtgJamLog.error("Wall Error", exception);
    }
    return 5;
  }
  
  /**
   * Shows the dispenser counters after sending, then always goes to step 15 to exit.
   */
  protected int Consulta_contadores25()
  {
    try
    {
      DtgWallLog.debug("Begin Consulta contadores");
      WallSupervisor_Contabilidad_Dispensador_Contadores.execute();
      DtgWallLog.debug("End Consulta contadores");
      return 15;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Consulta contadores");
      DtgJamLog.error("Wall Error", exception);
    }
    return 15;
  }
  
  /**
   * Reached from step 12 when any physical write failed. It prepares a four-line message and goes
   * to step 3, so no cash unit info is committed in step 16.
   */
  protected int Msj_Error_Datos_Fisicos26()
  {
    try
    {
      DtgWallLog.debug("Begin Msj Error Datos Fisicos");
      Global.LineaADiario = "ERROR AL FIJAR DATOS FISICOS DISPENSADOR - OPERACION CANCELADA";
      Supervisor.Mensaje = "ERROR AL FIJAR DATOS FISICOS\n\nREVISE CAJETINES E\nINTENTE NUEVAMENTE\n\nOPERACION CANCELADA";
      Supervisor.PantallaLinea[1] = "ERROR AL FIJAR DATOS FISICOS";
      Supervisor.PantallaLinea[2] = "REVISE CAJETINES E";
      Supervisor.PantallaLinea[3] = "INTENTE NUEVAMENTE";
      Supervisor.PantallaLinea[4] = "OPERACION CANCELADA";
      DtgWallLog.debug("End Msj Error Datos Fisicos");
      return 3;
    }
    catch (Exception exception)
    {
      DtgWallLog.debug("Exception in Msj Error Datos Fisicos");
      DtgJamLog.error("Wall Error", exception);
    }
    return 3;
  }
}
