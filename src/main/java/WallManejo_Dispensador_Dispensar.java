/*
 * Runs one cash-dispense sequence as a small state machine. Each step method does its work and
 * returns the number of the next step, and executeWallVoid loops on that number from 0 until a
 * step returns -1. On the normal path the code formats the per-unit dispense counts and the
 * accumulated totals into shared journal globals, prints them and then dispenses; success ends
 * with a true result. A failed dispense shows an error screen, prints the dispenser status,
 * rejects the notes, prints the reject result and registers the settlement, retrying it a set
 * number of times before ending false. Each step catches its own exceptions and still returns a
 * next step, so an error never stops the loop.
 */
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import org.apache.log4j.Logger;

public class WallManejo_Dispensador_Dispensar implements JamWall
{
  /**
   * Receives the full stack trace of any exception caught inside a step, while DtgWallLog only
   * records that the step failed.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  Logger log = LogUser.getLogger();

  /**
   * Counts settlement retries for this instance; execute builds a new instance per run, so each
   * run starts at zero.
   */
  int intentosLiquidacion = 0;

  /**
   * These values match the literal case numbers used in executeWallVoid; renumbering one means
   * changing the switch and every step's return value together.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMP__MEZCLA1 = 1;
  protected static final int CMD_DISPENSAR2 = 2;
  protected static final int CMD_FIN_OK3 = 3;
  protected static final int CMD_REJECT4 = 4;
  protected static final int CMD_IMP__REJECT5 = 5;
  protected static final int CMD_FIN_NOK6 = 6;
  protected static final int CMD_IMPRIMIR_ERROR7 = 7;
  protected static final int CMD_MOSTRAR_ERROR8 = 8;
  protected static final int CMD_LIQUIDACION_29 = 9;
  protected static final int CMD_REPETIR_LIQUIDACIÓN10 = 10;

  /**
   * Scratch result shared by the steps that call the dispenser or the settlement wall; each step
   * overwrites it before reading it.
   */
  boolean Returnboolean;
  /**
   * Left false by default and set only by Fin_Ok3 or Fin_Nok6, the two steps that return -1, so it
   * is false if Fin_Ok3 throws before assigning it.
   */
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Dispensador_Dispensar");

  public WallManejo_Dispensador_Dispensar()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    execute();
  }

  /**
   * Creates a fresh instance so the retry counter and result never carry over from a previous run,
   * then returns the result the step loop leaves in ReturnWall.
   */
  public static boolean execute()
  {
    WallManejo_Dispensador_Dispensar Wall = new WallManejo_Dispensador_Dispensar();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");

    return Wall.ReturnWall;
  }

  /**
   * The switch needs no default because every step returns a value from 0 to 10 or -1. Normal
   * path: 0, 1, 2, 3. Failure path: 2, 8, 7, 4, 5, 9, then 6, or 10 and back to 9.
   */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    int Command = 0;

    // Each step returns the number of the next step; -1 ends the wall.
    do
    {
      switch (Command)
      {
      case 0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case 1:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mezcla");
        Command = Imp__Mezcla1();
        break;
      case 2:
        DtgWallLog.trace("executeWallVoid: Before Call : Dispensar");
        Command = Dispensar2();
        break;
      case 3:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
        Command = Fin_Ok3();
        break;
      case 4:
        DtgWallLog.trace("executeWallVoid: Before Call : Reject");
        Command = Reject4();
        break;
      case 5:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reject");
        Command = Imp__Reject5();
        break;
      case 6:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
        Command = Fin_Nok6();
        break;
      case 7:
        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
        Command = Imprimir_Error7();
        break;
      case 8:
        DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Error");
        Command = Mostrar_Error8();
        break;
      case 9:
        DtgWallLog.trace("executeWallVoid: Before Call : Liquidacion 2");
        Command = Liquidacion_29();
        break;
      case 10:
        DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");
        Command = Repetir_Liquidación10();
      }
    }

    while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

    return this.ReturnWall;
  }

  /**
   * Only logs entry and always moves on to step 1, even after an exception.
   */
  protected int BeginBrick0()
  {
 try {
     DtgWallLog.debug("Begin BeginBrick");
     log.debug("Entrada a dispensar");
     DtgWallLog.debug("End BeginBrick");
     return 1;
 }
 catch (Exception ReturnException)
 {
     DtgWallLog.debug("Exception in BeginBrick");
     DtgJamLog.error("Wall Error", ReturnException);
     return 1;
  }
  }

  /**
   * Chooses the currency from the current transaction code, builds the mix line from the
   * dispenser's cash units, prints it, and then formats the paid and deposited totals into the two
   * AcumuladoAnterior arrays. Because this runs before Dispensar2, those arrays hold the totals
   * from before this dispense.
   */
  protected int  Imp__Mezcla1()
  {
 try {
  DtgWallLog.debug("Begin Imp. Mezcla");
  Global.LineaADiario = "";
  Global.MultiLineaADiario[0] = "";
  String CodIsoMoneda = "";
  Global.MultiLineaADiario[1] = "MEZCLA BILLETES:";
  log.debug("cod ISO moneda: " + Trans_Retiro.CodIsoMoneda);
  // The 44100 branch with IdOperacion 9 must stay ahead of the plain 44100 branch, or it could
  // never be reached. Any other transaction code leaves the currency empty.
  if (ISO8583_Transacciones.Transaccion.equals("01100")) {
    CodIsoMoneda = Trans_Retiro.CodIsoMoneda;
  } else if (ISO8583_Transacciones.Transaccion.equals("01402")) {
    CodIsoMoneda = Trans_Retiro.CodIsoMoneda;
  } else if ((ISO8583_Transacciones.Transaccion.equals("44100")) && (Global.IdOperacion == 9)) {
    CodIsoMoneda = Trans_EfectivoMovil.MonedaCodIso;
  } else if (ISO8583_Transacciones.Transaccion.equals("44100")) {
    CodIsoMoneda = Trans_RetiroWallet.MonedaCodIso;
  } else if (ISO8583_Transacciones.Transaccion.equals("46100")) {
    CodIsoMoneda =  Trans_CashOut.MonedaCodIso;
  }
  try {
    JamServiceDispenserCashUnit[] CashUnit = Peripheral.Dispenser.getCashUnit();

    int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

    for (int from = 0; from < NumberOfCashUnits; from++)
    {
      // A unit counts only if its type is 1 or 8, its value is nonzero, its currency matches, and
      // its status is 5 or lower.
      if (((CashUnit[from].getType() == 1) || (CashUnit[from].getType() == 8))
        && (CashUnit[from].getValue() != 0.0D) &&
        (CashUnit[from].getIso().equals(CodIsoMoneda)) && (CashUnit[from].getStatus() <= 5))
      {
        String mascaraValue = "00";

        // The denomination mask grows to three places for values of 100 and up, so a 50 uses "00"
        // and a 200 uses "000".
        if (CashUnit[from].getValue() >= 100.0D) {
          mascaraValue = "000";
        }
        // Appends "count(denomination) " per unit to line 0. This step clears line 0 when it
        // starts.
        Global.MultiLineaADiario[0] = (Global.MultiLineaADiario[0] + new JamValidatorENumber().getString(CashUnit[from].getDispense(), "00") + 
          "(" + new JamValidatorENumber().getString(CashUnit[from].getValue(), mascaraValue) + ") ");
        // This is overwritten after each matching unit and so ends up holding the whole line; if
        // no unit matches, it keeps its earlier value.
        Trans_Retiro.MezclaReclamo = Global.MultiLineaADiario[0];
      }
    }
  }
   catch (Exception e) {
    this.log.error("Error obteniendo datos de la mezcla: " + e);
  }

  DtgWallLog.trace("Imp. Mezcla: Parameter 1 = Cliente_Retiro_Mezcla");
  WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Mezcla");

  String TotalAux = new String("");

  if (CodIsoMoneda.equals("PEN"))
  {
    TotalAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);

    Global.MultiLineaADiario[1] = new JamValidatorFNumber().getString(TotalAux, "9,999,990.00");
  }

  if (CodIsoMoneda.equals("USD"))
  {
    TotalAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);

    Global.MultiLineaADiario[1] = new JamValidatorFNumber().getString(TotalAux, "9,999,990.00");
  }

  String DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
  Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");

  DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
  Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");

  log.debug("Dispensados.Soles: " + Dispensador.AcumuladoAnterior[0] + " Dolares: " + Dispensador.AcumuladoAnterior[1]);

  DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
  Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");

  DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
  Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");

  log.debug("Ingresados.Soles: " + Ingresador.AcumuladoAnterior[0] + " Dolares: " + Ingresador.AcumuladoAnterior[1]);

  DtgWallLog.debug("End Imp. Mezcla");

  return 2;
 }
   catch (Exception ReturnException)
  {
    DtgWallLog.debug("Exception in Imp. Mezcla");
    DtgJamLog.error("Wall Error", ReturnException);
    return 2;
  }
  }

  /**
   * Goes to step 3 when the dispenser reports success. A false result or an exception goes to step
   * 8, so any failure enters the error path.
   */
  protected int Dispensar2()
  {
 try {
  DtgWallLog.debug("Begin Dispensar");
  Returnboolean = Peripheral.Dispenser.dispense();

  this.log.debug("Resultado de dispensar: " + this.Returnboolean);

  if (Returnboolean)
  {
    DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
    DtgWallLog.debug("End Dispensar");

    return 3;
  }

  DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
  DtgWallLog.debug("End Dispensar");

  return 8; }
   catch (Exception ReturnException) {
    DtgWallLog.trace("Dispensar: Return = " + this.Returnboolean);
    DtgWallLog.debug("Exception in Dispensar");
    DtgJamLog.error("Wall Error", ReturnException);
    return 8;
  }
  }

  protected int Fin_Ok3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      log.debug("Se setea a cero porque no hubo error");
      // The same alarm is raised with false only in Imprimir_Error7, for a locked dispenser; this
      // success path passes true.
      JamNM_Global.proccesAlarm("property.155", true);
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

  protected int Reject4()
  {
 try {
  DtgWallLog.debug("Begin Reject");
  // The journal line set here replaces the one Imprimir_Error7 wrote, and Imp__Reject5 prints it
  // next. The flow continues to step 5 whether or not the reject worked.
  Returnboolean = Peripheral.Dispenser.reject();

  if (!Returnboolean)
  {
    log.debug("Error Reject. CS : " + Peripheral.Dispenser.getCommandStatusString() + " VI : " + Peripheral.Dispenser.getVendorInfoError());
    Global.LineaADiario = ("***  ERROR REJECT DINERO. CS: " + Peripheral.Dispenser.getCommandStatusString() + " VI: " + Peripheral.Dispenser.getVendorInfoError());
  } else {
    log.debug("Correcto Reject. No hay problemas al capturar los billetes");
    Global.LineaADiario = "***  REJECT DINERO CORRECTO ***";
  }
  DtgWallLog.trace("Reject: Return = " + Returnboolean);
  DtgWallLog.debug("End Reject");
  return 5; }
   catch (Exception ReturnException) {
    DtgWallLog.trace("Reject: Return = " + this.Returnboolean);
    DtgWallLog.debug("Exception in Reject");
    DtgJamLog.error("Wall Error", ReturnException);
    return 5;
  }
  }

  protected int Imp__Reject5()
  {
 try {
  DtgWallLog.debug("Begin Imp. Reject");
  DtgWallLog.trace("Imp. Reject: Parameter 1 = General_ConFecha");
  // Prints the journal line left by Reject4 and always moves on to settlement, step 9.
  WallManejo_Diario_Imprimir.execute("General_ConFecha");
  DtgWallLog.debug("End Imp. Reject");
  return 9; }
   catch (Exception ReturnException) {
    DtgWallLog.debug("Exception in Imp. Reject");
    DtgJamLog.error("Wall Error", ReturnException);
    return 9;
  }
  }

  protected int Fin_Nok6()
  {
 try {
  DtgWallLog.debug("Begin Fin Nok");
  // Marks the run as failed; this is the only exit of the error path.
  ReturnWall = false;
  DtgWallLog.debug("End Fin Nok");
  return -1; }
   catch (Exception ReturnException) {
    DtgWallLog.debug("Exception in Fin Nok");
    DtgJamLog.error("Wall Error", ReturnException);
    return -1;
  }
  }

  /**
   * Reached from Mostrar_Error8. It writes the dispenser command status and vendor info to the
   * journal line, prints it and then goes to Reject4.
   */
  protected int Imprimir_Error7()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Error");
      String DispenserStatus = Peripheral.Dispenser.getCommandStatusString();
      String DispenserVI = Peripheral.Dispenser.getVendorInfoError();
      Global.LineaADiario = ("***  ERROR DISPENSADO BILLETES. CS: " + DispenserStatus + " VI: " + DispenserVI);

      // The alarm is sent with false, and monitoring is notified, only when the command status is
      // "SW ERROR" and the vendor info starts with "ERR_LOCKED"; every other failure passes true.
      if ((DispenserStatus.equals("SW ERROR")) && (DispenserVI.startsWith("ERR_LOCKED"))) {
        log.debug("Enviando alarma por Error Locked");
        JamNM_Global.proccesAlarm("property.155", false);
        Diebold_Monitorizacion.enviarMonitoreo("ErrorLocked");
      } else {
        log.debug("Se setea a cero por error distinto al locked");
        JamNM_Global.proccesAlarm("property.155", true);
      }

      DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Error");
      return 4;
    }
     catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return 4;
    }
  }

  protected int Mostrar_Error8()
  {
 try {
  DtgWallLog.debug("Begin Mostrar Error");

  // Shows the screen returned by Trans_TratamientoMedia for the configured info timeout, and then
  // always continues to Imprimir_Error7.
  String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();

  DtgWallLog.trace("Mostrar Error: Parameter 1 = " + pantalla);
  DtgWallLog.trace("Mostrar Error: Parameter 2 = " + TimeOuts.PantallaInfo);

  WallManejo_Pantalla_Informar.execute(pantalla, 
    TimeOuts.PantallaInfo);
  DtgWallLog.debug("End Mostrar Error");
  return 7; }
   catch (Exception ReturnException) {
    DtgWallLog.debug("Exception in Mostrar Error");
    DtgJamLog.error("Wall Error", ReturnException);
    return 7;
  }
  }

  /**
   * Copies the cancellation flag, the journal line and the transaction code into Trans_Ajenas,
   * runs the settlement wall, and then copies them back. Changes the settlement wall makes to
   * those values therefore become the globals, including for a retry.
   */
  protected int Liquidacion_29()
  {
 try {
  DtgWallLog.debug("Begin Liquidacion 2");

  Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;

  // The DCC state is always set to 2 on this path, whatever value it held before.
  Trans_Ajenas.estadoDCC = 2;

  Trans_Ajenas.retiroADiario = "";
  Trans_Ajenas.retiroADiario = Global.LineaADiario;
  Trans_Ajenas.codISOOperacion = "";
  Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;

  Returnboolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();

  Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
  Global.LineaADiario = Trans_Ajenas.retiroADiario;
  ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;

  // A successful settlement ends the run as failed through step 6, because the dispense itself did
  // not succeed. A failure or an exception goes to step 10 to decide on a retry.
  if (Returnboolean)
  {
    DtgWallLog.trace("Liquidacion 2: Return = " + Returnboolean);
    DtgWallLog.debug("End Liquidacion 2");

    return 6;
  }

  DtgWallLog.trace("Liquidacion 2: Return = " + Returnboolean);
  DtgWallLog.debug("End Liquidacion 2");

  return 10; }
   catch (Exception ReturnException) {
    DtgWallLog.trace("Liquidacion 2: Return = " + this.Returnboolean);
    DtgWallLog.debug("Exception in Liquidacion 2");
    DtgJamLog.error("Wall Error", ReturnException);
    return 10;
  }
  }

  /**
   * Allows as many retries as Global.IntentosLiquidacion gives. With "2", the counter goes 0 to 1
   * and 1 to 2, and each time control returns to step 9; at 2 it resets to 0 and goes to step 6,
   * so settlement runs at most three times.
   */
  protected int Repetir_Liquidación10()
  {
 try {
  DtgWallLog.debug("Begin Repetir Liquidación");

  this.Returnboolean = false;

  // If the setting is not a valid integer, parseInt throws and the catch below goes straight to
  // step 6 with no retry.
  if (this.intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
  {
   
    this.intentosLiquidacion += 1;
    this.Returnboolean = true;
  }
  else {
    // Resetting here means a later pass through this step on the same instance starts counting
    // from zero again.
    this.intentosLiquidacion = 0;
    this.Returnboolean = false;
  }

  if (this.Returnboolean)
  {
    DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
    DtgWallLog.debug("End Repetir Liquidación");

    return 9;
  }

  DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
  DtgWallLog.debug("End Repetir Liquidación");

  return 6; }
   catch (Exception ReturnException) {
    DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
    DtgWallLog.debug("Exception in Repetir Liquidación");
    DtgJamLog.error("Wall Error", ReturnException);
    return 6;
  }
  }
}
