/*
 * Keeps the ATM peripheral bookkeeping, and every member is static. It opens and closes each
 * device flagged present in Peripheral. It reports critical devices that are out of service, turns
 * raw device status codes into the string constants declared at the top, and holds flags and
 * counters shared with the rest of the program. obtenerSensores must run before disponibleSensor,
 * setSensor or apagarIndicadores can find any sensor, because they only consult the list it fills.
 * Several getters say suspend() should be checked first; it combines the card and note dispenser
 * suspension flags for that.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamService;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class Dispositivos{
 //Constantes
  public final static String ENSERVICIO = "EN SERVICIO";
  public final static String FUERASERVICIO = "FUERA SERVICIO";
  public final static String OPERATIVO = "OPERATIVO";
  public final static String INOPERATIVO = "INOPERATIVO";
  public final static String BAJO = "BAJO";
  public final static String VACIO = "VACIO";
  public final static String BIEN = "BIEN";
  /**
   * getEstadoRecibo and getEstadoLectorTarjetas compare the device status string to this value
   * with equals, so any other text, including different spacing or case, reads as INOPERATIVO.
   */
  public final static String ONLINE = "ON LINE";
  public final static String OFFLINE = "OFF LINE";
  public final static String NODISPONIBLE = "NO DISPONIBLE";
  public final static String SUPERVISOR = "SUPERVISOR";
  public final static String LLENO = "LLENO";
  public final static String CASILLENO = "CASI LLENO";

  public final static String ES = "ES";
  public final static String FS = "FS";
  public final static String OP = "OP";
  /**
   * INOP is what getEstadoCajetin returns when a cash unit status is 6 or higher, instead of the
   * INOPERATIVO that getEstadoConsumible gives.
   */
  public final static String INOP = "INOPE";


  public final static String LECTORTARJETAS = "LECTOR TARJETAS";
  public final static String REJECTBIN = "CAJ TARJETAS RETENIDAS";
  public final static String DISPENSADOR = "DISPENSADOR BILLETES";
  public final static String CAJREJECT = "CAJ BILL RECHAZOS";
  public final static String CAJRETRACT = "CAJ BILL CAPTURADOS";
  public final static String RECIBOS = "IMPRESORA RECIBOS";
  public final static String PAPELRECIBO = "PAPEL RECIBOS";
  public final static String ACEPCHEQUES = "ACEPEPTADOR CHEQUES";
  public final static String ACEPBILLETES = "ACEPTADOR BILLETES";
  public final static String COMUNICACIONES = "COMUNICACIONES";
  public final static String DISPENSADOR_MONEDAS = "DISPENSADOR MONEDAS";
  public final static String OUTPUT = "OUTPUT";
  public final static String STACKER = "STACKER";

  public static final int MaxCajetines = 5;

  private static Logger log = LogUser.getLogger();
  /**
   * Holds the sensor ids, boxed as Integer, that obtenerSensores found with a status other than
   * 102. It starts empty, so until that method runs every disponibleSensor call returns false and
   * every setSensor call is refused.
   */
  private static ArrayList ArraySensors = new ArrayList(0);

  public static boolean LectorTarjetaHabilitado = false;
  public static boolean TarjetaSuspendida = false;   //El cajero estara SUSPENDIDO si la tarjeta esta suspendida
  /**
   * suspend() reads the two card flags only when Peripheral.HasCard is set, and this one only when
   * Peripheral.HasDispenser is set; nothing in this class assigns them, so they stay false unless
   * set from outside.
   */
  public static boolean DispensadorSuspendido = false;
  public static boolean TarjetaAntiskimming = false;

  /**
   * Screen size in rows and columns. getTTUResolucion overwrites both from the TTU and puts back
   * these 16 and 32 defaults if the read throws.
   */
  public static int nFilas = 16;
  public static int nColumnas = 32;

  public static int  ContadorResetCard = 0;
  public static int  ContadorResetReceipt = 0;
  public static int ContadorResetDispenser = 0;
  /**
   * dispositivosCriticos clears and recomputes both flags on each call, so they reflect only the
   * most recent check.
   */
  public static boolean CardReaderFS  = false;
  public static boolean PinPadFS = false;

  /**
   * Read by disponibleParaOperarAceptadorBill. checkRetractResultForDisabling sets it false only
   * when a retract fails with a command status other than 104, which blocks note deposit until a
   * later successful result sets it true again.
   */
  public static boolean ResultadoUltimoRetract = true; //Inicialmente todo va bien



  /**
  * Este metodo devuelve información extendida sobre el Vendor del periférico
  *
  */
  public static String getInfoError(String texto, JamService dispositivo){
    // Any exception, including a null dispositivo or a throw from either getter, yields the
    // fallback text instead of propagating to the caller.
    try{
      String VendorInfo = null;
      VendorInfo = dispositivo.getVendorInfoError();
      // A null or empty vendor string becomes DESCONOCIDO, so the result always has text after VI;
      // for example texto DISP with status ON LINE and an empty vendor string gives *** DISP : ON
      // LINE. VI : DESCONOCIDO.
      if (VendorInfo == null || VendorInfo.length()<=0){
        VendorInfo = "DESCONOCIDO";
      }
      return "*** " + texto + " : " + dispositivo.getDeviceStatusString()+ ". VI : " + VendorInfo;
    } catch(Exception e){
      return  "*** " + texto + " INFORMACION NO DISPONIBLE";
    }
  }

  /**
   * Avisa de los dispositivos criticos que estan actualmente FS
   */
  public static String dispositivosCriticos(){
    // Messages build up one per line, in the order card reader, electronic journal, PIN pad, safe.
    // Empty text becomes null at the end, so callers must test for null, not for an empty string.
    String Resultado = "";
    try{
      // The flags are cleared before the checks so that a device that recovered since the previous
      // call no longer shows as out of service.
      CardReaderFS = false;
      PinPadFS = false;
      // A missing device object counts as out of service, just like one whose isOk returns false.
      if((Peripheral.Card == null) || (Peripheral.Card != null 
          && ! Peripheral.Card.isOk())){
        Resultado = Resultado + "LECTOR TARJETAS FUERA DE SERVICIO\n";
        CardReaderFS = true;
      }

      if ((Peripheral.JournalElectronic == null) || (Peripheral.JournalElectronic != null 
          && !Peripheral.JournalElectronic.isOk())){
        Resultado = Resultado + "DIARIO ELECTRONICO FUERA DE SERVICIO\n";
      }
      
      if ((Peripheral.PinPad == null) || (Peripheral.PinPad != null 
          && !Peripheral.PinPad.isOk())){
        Resultado = Resultado + "PINPAD FUERA DE SERVICIO\n";
        PinPadFS = true;
      }

      // The safe check runs only when the sensor device reports ok. If Peripheral.Sensors or
      // Peripheral.Model is null the call throws, the catch logs it, and the messages already
      // built are still returned.
      if (Peripheral.Sensors.isOk()){
        // getSafeDoorStatus returns 102 when sensors are absent or fail, so only a reported 113
        // adds the safe message. Models whose upper-cased name contains the literal in this test
        // are skipped even then.
        if((getSafeDoorStatus() == 113) && 
           !Peripheral.Model.toUpperCase().contains("NCR"))

          Resultado = Resultado + "CAJA FUERTE ABIERTA\n";

      }
    }
    catch(Exception e){
      log.error("DispositivosCriticos. dispositivosCriticos Exception : " + e.getMessage());
    }
    if(Resultado.length() > 0)
     return Resultado;
    else
     return null;
  }
  /**
   *  Cerrar todos los perifericos.
   */
  public static void close() {
    // Closes each device flagged present, in the order beeper, card, coins, notes dispenser, notes
    // deposit, PIN pad, receipt, sensors, TTU. Each close sits inside its own try, so an exception
    // from one is logged and the rest are still closed. A false return is only logged.
    log.debug("close().");
    if (Peripheral.HasBeeper) {
      try {
        boolean rc = Peripheral.Beeper.close();
        if (!rc)
          log.info("            Peripheral.Beeper.close() : false.");
        else
          log.info("            Peripheral.Beeper.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }


    if (Peripheral.HasCard) {
      try {
        boolean rc = Peripheral.Card.close();
        if (!rc)
          log.info("            Peripheral.Card.close() : false.");
        else
          log.info("            Peripheral.Card.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }


    if (Peripheral.HasCoinsDispenser) {
      try {
        boolean rc = Peripheral.CoinsDispenser.close();
        if (!rc)
          log.info("            Peripheral.CoinsDispenser.close() : false.");
        else
          log.info("            Peripheral.CoinsDispenser.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }



    if (Peripheral.HasDispenser) {
      try {
        boolean rc = Peripheral.Dispenser.close();
        if (!rc)
          log.info("            Peripheral.Dispenser.close() : false.");
        else
          log.info("            Peripheral.Dispenser.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }

    if (Peripheral.HasNotesDeposit) {
      try {
        boolean rc = Peripheral.NotesDeposit.close();
        if (!rc)
          log.info("            Peripheral.NotesDeposit.close(): false.");
        else
          log.info("            Peripheral.NotesDeposit.close(): true.");

      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }

    if (Peripheral.HasPinPad) {
      try {
        boolean rc = Peripheral.PinPad.close();
        if (!rc)
          log.info("            Peripheral.PinPad.close() : false.");
        else
          log.info("            Peripheral.PinPad.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }

    if (Peripheral.HasReceipt) {
      try {
        boolean rc = Peripheral.Receipt.close();
        if (!rc)
          log.info("            Peripheral.Receipt.close() : false.");
        else
          log.info("            Peripheral.Receipt.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }

    if (Peripheral.HasSensors) {
      try {
        boolean rc = Peripheral.Sensors.close();
        if (!rc)
          log.info("            Peripheral.Sensors.close() : false.");
        else
          log.info("            Peripheral.Sensors.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }

    if (Peripheral.HasTTU) {
      try {
        boolean rc = Peripheral.TTU.close();
        if (!rc)
          log.info("            Peripheral.TTU.close() : false.");
        else
          log.info("            Peripheral.TTU.close() : true.");
      }
      catch (Exception e) {
        log.error("close. caught Exception.", e);
      }
    }
  log.info("close. Return.");
  }

 /**
  *  Abrir todos los perifericos.
  */
  public static void open() {
    // Opens the same devices in the same order as close. In addition, each false return records a
    // timestamped error line for the journal, while an exception is only logged and writes no
    // line.
    log.debug("open().");
    
    // Clears every journal slot first so that lines left by an earlier call are not printed again.
    for (int i =0; i<Global.MultiLineaADiario.length; i++)
    Global.MultiLineaADiario[i] = "";
    // linea counts the failed opens and is also the next free slot. Up to nine devices can fail,
    // so MultiLineaADiario needs a slot for each of them.
    int linea = 0;

    if (Peripheral.HasBeeper) {
      try {
        boolean rc = Peripheral.Beeper.open();
        if (!rc){
          // Each line is Global.FechaSistema formatted as YY/MM/DD hh:mm followed by two spaces
          // and the device name; for example, a failed card open ends with ERROR Abriendo CARD.
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo BEEPER";
          log.info("            Peripheral.Beeper.open() : false.");
        } else
          log.info("            Peripheral.Beeper.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

  
    if (Peripheral.HasCard) {
      try {
        boolean rc = Peripheral.Card.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo CARD";
          log.info("            Peripheral.Card.open() : false.");
        } else
          log.info("            Peripheral.Card.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasCoinsDispenser) {
      try {
        boolean rc = Peripheral.CoinsDispenser.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo COIN DISPENSER";
          log.info("            Peripheral.CoinsDispenser.open() : false.");
        } else
          log.info("            Peripheral.CoinsDispenser.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasDispenser) {
      try {
        boolean rc = Peripheral.Dispenser.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo DISPENSER";
          log.info("            Peripheral.Dispenser.open() : false.");
        } else
          log.info("            Peripheral.Dispenser.open() : true.");
      }
      catch (Exception e) {
         log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasNotesDeposit) {
      try {
        boolean rc = Peripheral.NotesDeposit.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo NOTES DEPOSIT";
          log.info("            Peripheral.NotesDeposit.open(): false.");
        } else
          log.info("            Peripheral.NotesDeposit.open(): true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasPinPad) {
      try {
        boolean rc = Peripheral.PinPad.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo PINPAD";
          log.info("            Peripheral.PinPad.open() : false.");
        } else
          log.info("            Peripheral.PinPad.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

   if (Peripheral.HasReceipt) {
      try {
        boolean rc = Peripheral.Receipt.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo RECEIPT";
          log.info("            Peripheral.Receipt.open() : false.");
        } else
          log.info("            Peripheral.Receipt.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasSensors) {
      try {
        boolean rc = Peripheral.Sensors.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo SENSORS";
          log.info("            Peripheral.Sensors.open() : false.");
        } else
          log.info("            Peripheral.Sensors.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }

    if (Peripheral.HasTTU) {
      try {
        boolean rc = Peripheral.TTU.open();
        if (!rc){
          Global.MultiLineaADiario[linea++] = new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  ERROR Abriendo TTU";
          log.info("            Peripheral.TTU.open() : false.");
        } else
          log.info("            Peripheral.TTU.open() : true.");
      }
      catch (Exception e) {
        log.error("open. caught Exception.", e);
      }
    }
    // The journal action name carries the count, so two failed opens run General_Lineas2. With no
    // failures nothing is printed.
    if (linea > 0) {
      WallManejo_Diario_Imprimir.execute("General_Lineas" + linea);
    }
    log.info("open. Return.");
  }

  /**
   * Nos indica si se han de suspender, todos los perifericos o servicios.
   *
   * Actualmente se comprueban solamente las tarjetas y dispensadores de billetes.
   */
  public static boolean suspend(){
    //Tarjeta
    if (Peripheral.HasCard){
      // The card flags count only when a card reader is fitted, and the dispenser flag only with a
      // dispenser, so a leftover flag on an absent device never suspends the terminal.
      if ((TarjetaAntiskimming) || (TarjetaSuspendida))
        return true;
    }
    if(Peripheral.HasDispenser){
      if(DispensadorSuspendido)
        return true;
    }
    return false;
  }

  public static boolean esRecicladorComoMultifuncion(){
    boolean esReciclador = false;
    // The model is trimmed and upper-cased. matches needs the whole string to equal one of the
    // three alternatives, so a longer name that merely contains one does not match. A null Model
    // throws NullPointerException to the caller.
    String perfil = Peripheral.Model.trim().toUpperCase();
    esReciclador = perfil.matches("DN_R|NCR_R|NCR_RT");

    // Even a matching model counts only when both the note dispenser and the note deposit are
    // flagged present.
    if(esReciclador && Peripheral.HasDispenser && Peripheral.HasNotesDeposit){
      log.debug("Reciclador con dispensador y deposito habilitados");
      esReciclador = true;
    }
    else
      esReciclador = false;
    return esReciclador;
  }

  /**
   * Registra los sensores cuyo estado no es 102.
   */
  public static void obtenerSensores(){
    // Probes seven fixed sensor ids in the order 11, 12, 15, 19, 1, 8, 17 and keeps those whose
    // status differs from 102. Entries are only appended, never removed, so a second call adds the
    // matching ids again; disponibleSensor only tests presence, so repeats don't change its
    // answers.
    log.debug("Obtener Sensores disponibles del cajero");
    // An exception from any probe stops the scan there, keeping the ids already added and skipping
    // the rest.
    try{
      if (Peripheral.Sensors.getStatus(11) != 102)
        ArraySensors.add(new Integer(11));
      if (Peripheral.Sensors.getStatus(12) != 102)
        ArraySensors.add(new Integer(12));
      if (Peripheral.Sensors.getStatus(15) != 102)
        ArraySensors.add(new Integer(15));
      if (Peripheral.Sensors.getStatus(19) != 102)
        ArraySensors.add(new Integer(19));
      if (Peripheral.Sensors.getStatus(1) != 102)
        ArraySensors.add(new Integer(1));
      if (Peripheral.Sensors.getStatus(8) != 102)
        ArraySensors.add(new Integer(8));
      if (Peripheral.Sensors.getStatus(17) != 102)
        ArraySensors.add(new Integer(17));
    }
    catch (Exception e) {
      log.error("obtenerSensores. Exception: ", e);
    }
  }

  public static boolean disponibleSensor(int sensor){
    try{
      // indexOf compares with equals, so a freshly boxed Integer matches a stored one of the same
      // value.
      if (ArraySensors.indexOf(new Integer(sensor)) == -1)
        return false;
      else
        return true;
    }
    catch (Exception e) {
      log.error("disponibleSensor. Exception: ", e);
      return false;
    }
  }

  /**
   * Sends comando only to a sensor that obtenerSensores listed. An unlisted sensor returns false
   * without touching the device. An exception is logged at debug level and also gives false;
   * otherwise the result is whatever setStatus returns.
   */
  public static boolean setSensor(int sensor, int comando){
    boolean Resultado = false;
    log.debug("Dispositivos.setSensor : " + sensor + " - " + comando);
    try{
      if (!disponibleSensor(sensor)) {
        log.debug("Dispositivos.setSensor NO ESTA DISPONIBLE EL SENSOR : " + sensor + " - " + comando);
        return false;
      }
      Resultado = Peripheral.Sensors.setStatus(sensor, comando);
    } catch (Exception e) {
      log.debug("Dispositivos.setSensor : " + sensor + " - " + comando + " exception  : " + e.getMessage());
      Resultado = false;
    }
    return Resultado;
  }

  /**
   * Sends a fixed command to each listed sensor: 1005 to sensor 11 and 1006 to the others. Sensors
   * not found by obtenerSensores are skipped, and one exception ends the sequence, so the sensors
   * after it get no command.
   */
  public static void apagarIndicadores(){
    try{
      if (disponibleSensor(20)){
        Peripheral.Sensors.setStatus(20,1006);
      }
      if (disponibleSensor(15)){
        Peripheral.Sensors.setStatus(15,1006);
      }
      if (disponibleSensor(11)){
        Peripheral.Sensors.setStatus(11,1005);
      }
      if (disponibleSensor(12)){
        Peripheral.Sensors.setStatus(12,1006);
      }
      if (disponibleSensor(19)){
        Peripheral.Sensors.setStatus(19,1006);
      }
    } catch (Exception e) { log.debug("Dispositivos.apagarIndicadores. Exception: " + e.getMessage());}
  }

  /**
   * Returns the sensor device's safe reading, or 102 when sensors aren't flagged present or the
   * read throws. dispositivosCriticos treats only 113 as an open safe, so the 102 fallback never
   * raises that alarm.
   */
  public static int getSafeDoorStatus(){
    try{
     if (Peripheral.HasSensors)
        return Peripheral.Sensors.getSafe();
    }
    catch(Exception e){
      log.error("getSafeDoorStatus.Exception: " + e.getMessage());
    }
    return 102;
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleRecibo(){
    try{
      // Short-circuit order means a null Receipt is caught before isOk is called. Any exception
      // counts as unavailable.
      if (Peripheral.HasReceipt && (Peripheral.Receipt != null) && Peripheral.Receipt.isOk()){
        return true;
      }
    } catch(Exception e){log.error("Dispositivos.disponibleRecibo Exception : " + e.getMessage());}
    log.debug("Dispositivos.disponibleRecibo : NO");
    return false;
  }

 /**
  * Comprueba el estado del recibo. Es necesario comprobar primero SUSPEND para
  * saber si ocuparnos de este dispositivo
  */
  public static String getEstadoRecibo(){
    // Only an available receipt printer whose status string equals ONLINE is OPERATIVO.
    // Unavailability, any other status text or an exception all give INOPERATIVO. The paper status
    // is logged but not used here; getEstadoRConsumible reads it.
    String Estado = "";
    try {
      if (!disponibleRecibo()){
        return INOPERATIVO;
      }
    log.debug("Dispositivos.estadoRecibo.DS: " + Peripheral.Receipt.getDeviceStatusString() + " PS: " + Peripheral.Receipt.getPaperStatus());
    Estado = Peripheral.Receipt.getDeviceStatusString();
      if(!Estado.equals(ONLINE)){
        return INOPERATIVO;
      }
    } catch (Exception e) {log.error("Dispositivos.estadoRecibo Exception : " + e.getMessage());
      return INOPERATIVO; // si se ha producido un error lo consideramos INOPERATIVO
    }
    return OPERATIVO;
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static String getEstadoRConsumible(){
    String Estado = "";
    // Paper status 3 maps to BIEN, 1 to BAJO, 2 to VACIO and any other value to NODISPONIBLE. An
    // unavailable printer reports VACIO, not NODISPONIBLE. There is no try here, so an exception
    // from getPaperStatus reaches the caller.
    if(disponibleRecibo()){ //estado papel
      int estadoPapel = Peripheral.Receipt.getPaperStatus();
      if(estadoPapel == 3){
         Estado = BIEN;
      }
      else if (estadoPapel == 1){
              Estado = BAJO;
        }
        else if (estadoPapel == 2) {
          Estado = VACIO;
        }else{
            Estado = NODISPONIBLE;
        }
    }
    else{
      Estado = VACIO;
    }
    return Estado;
  }

  public static void checkResetCommandReceipt(){
    // Zeroes the receipt reset counter in Global and stores it under the key Receipt, but only
    // while the printer reports ok. Nothing tests Receipt for null first, so a missing printer
    // throws NullPointerException to the caller.
    if (Peripheral.Receipt.isOk()){
      Global.tResetContadorReceipt = 0;
      Global.updateValue("Receipt", Global.tResetContadorReceipt);
      log.debug("Reseteo del contador Receipt: " + Global.tResetContadorReceipt);
    }
  }

 /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleTarjeta(){
    try{
      // The presence flag and the null test come before isOk, so an absent reader returns false
      // without any call into it.
      if (!Peripheral.HasCard
              || Peripheral.Card == null
              || !Peripheral.Card.isOk()) {
        return false;
      }
    } catch(Exception e){
      log.debug("Dispositivos.disponibleTarjeta Exception : " + e.getMessage());
      return false; // si se ha producido un error lo consideramos INOPERATIVO
    }
    return true;
  }

  /**
   * Comprueba el estado del lector de tarjetas. Es necesario comprobar primero
   * SUSPEND para saber si ocuparnos de este dispositivo
   */
  public static String getEstadoLectorTarjetas(){
    String Estado = "";
    try {
      // The log line also reads the retained card count and retain bin capacity. If the card
      // object is null this line throws, and the catch returns INOPERATIVO, the same answer the
      // availability test would give.
      if(Peripheral.HasCard){
        log.debug("Dispositivos.estadoLectorTarjetas.disponible: " + disponibleTarjeta() + " DS: " + Peripheral.Card.getDeviceStatusString() + " CR: " + Peripheral.Card.getCardsRetained() +" Capacidad RecBin: "+Peripheral.Card.getMaxRetainBinCapacity());
      }

      if(!disponibleTarjeta()){
        return INOPERATIVO;
      }
      else{
        Estado = Peripheral.Card.getDeviceStatusString();
        if(!Estado.equals(ONLINE)){
          return INOPERATIVO;
        }
      }
    } catch (Exception e) {log.error("Dispositivos.estadoTarjeta. Exception : " + e.getMessage());
      return INOPERATIVO; // si se ha producido un error lo consideramos INOPERATIVO
    }
    return OPERATIVO;
  }

  /**
   * Comprueba el estado del cajetin de tarjetas retenidas.
   */
  public static String getEstadoCajetinRec(){
    // Retain bin status 2 gives LLENO and 4 gives NODISPONIBLE; every other value gives BIEN, and
    // a missing reader gives NODISPONIBLE. The status is read once for each test, and exceptions
    // are not caught.
    if(Peripheral.HasCard && Peripheral.Card != null){
      if(Peripheral.Card.getRetainBinStatus() == 2) {
        return LLENO;
      }
      else if (Peripheral.Card.getRetainBinStatus() == 4) {
          return NODISPONIBLE;
        } else
          return BIEN;
    } else
      return NODISPONIBLE;
  }

  public static void checkResetCommandCard(){
    // Same pattern as checkResetCommandReceipt, for the card reader counter stored under the key
    // Card; a null Card throws.
    if (Peripheral.Card.isOk()){
      Global.tResetContadorCard = 0;
      Global.updateValue("Card", Global.tResetContadorCard);
      log.debug("Reseteo del contador Card: " + Global.tResetContadorCard);
    }
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleDispensador(){
    try{
      if (Peripheral.HasDispenser && (Peripheral.Dispenser != null)){
        // getStatus is called only for its effect before isOk and its result is ignored; any
        // exception counts as unavailable.
        Peripheral.Dispenser.getStatus(); //solo necesitamos inicializar la clase
        if (Peripheral.Dispenser.isOk()){
          return true;
        }
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleDispenser Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleDispenser : NO");
    return false;
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleDispensadorParaDispensar(){
    int estado;
    try{
      // The aggregate cash-unit status must be 2 or less to dispense; anything above that, a
      // missing dispenser or an exception returns false. isOk is not called here, which is why
      // getEstadoDispensador also calls disponibleDispensador.
      if (Peripheral.Dispenser == null
              || !Peripheral.HasDispenser)
        return false;
      estado = Peripheral.Dispenser.getDispenserCashUnitsStatus();
      if (estado <= 2)
        return true;
    } catch(Exception e){log.debug("Dispositivos.disponibleDispenserParaDisp Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleDispenserParaDisp : NO");
    return false;
  }

  public static boolean dispensadorCajetinesNoVacios(){
    // Returns true at the first unit of type 1 in US dollars or Peruvian soles that holds notes
    // and has a status below 5; for example, a PEN unit with 40 notes and status 4 passes, but
    // status 5 does not. It needs a non-null Dispenser and catches nothing, so device errors reach
    // the caller.
    for (int i = 0; i<Peripheral.Dispenser.getNumberOfCashUnits();i++){
      if(Peripheral.Dispenser.getCashUnit(i).getType() == 1){
        if(Peripheral.Dispenser.getCashUnit(i).getIso().equals("USD") || //Solo tendremos en cuenta estas divisas
                Peripheral.Dispenser.getCashUnit(i).getIso().equals("PEN")){
          if(Peripheral.Dispenser.getCashUnit(i).getActual() > 0 && Peripheral.Dispenser.getCashUnit(i).getStatus() < 5){
            return true;
          }
        }
      }
    }
    log.debug("Comprobacion de dispositivos, dispensador con cajetines vacios");
    return false;
  }

  /**
   * Es necesario comprobar previamente con disponibleDispensador (SUSPEND para
   * saber si ocuparnos de este dispensador o no)
   * Comprueba el estado del cajetin de rechazos
   */
  public static boolean tieneCajetinRechazos(){
    // Looks for a unit of type 4 or 5 whose status is at most 5 and not 2, and returns true at the
    // first one; for example statuses 0, 3 or 5 pass, while 2 or 6 do not. Exceptions are not
    // caught.
    for(int i = 0; i < Peripheral.Dispenser.getNumberOfCashUnits(); i++){
      if(Peripheral.Dispenser.getCashUnit(i).getType() == 4 || Peripheral.Dispenser.getCashUnit(i).getType() == 5) {
        if ((Peripheral.Dispenser.getCashUnit(i).getStatus() <= 5) && (Peripheral.Dispenser.getCashUnit(i).getStatus() != 2 )){
          log.debug("Estado del cajetin de rechazos: " + Peripheral.Dispenser.getCashUnit(i).getStatus());
          return true;
        }
      }
    }
    log.debug("Dispensador sin cajetin de rechazos");
	  return false;
  }

  /**
   * Comprueba el estado del cajetin seleccionado
   * Es necesario comprobar previamente con disponibleDispensador (SUSPEND para
   * saber si ocuparnos de este dispensador o no)
   */
  public static String getEstadoCajetin(int caj){
    // caj goes straight to getCashUnit, so it must be a valid unit index. Statuses below 6 go
    // through getEstadoConsumible, so 4 becomes BAJO, while 6 and above give INOP.
    int estado  = Peripheral.Dispenser.getCashUnit(caj).getStatus();
    if (estado < 6){
      String estadoConsum = "";
      estadoConsum = getEstadoConsumible(estado);
      return estadoConsum;
    } else return INOP;
  }

  /**
   * Comprueba el estado del consumible pasado.
   */
  public static String getEstadoConsumible(int estado){
    // Statuses below 4 (negatives too) count as BIEN, 4 as BAJO and 5 as VACIO; any value above 5
    // returns INOPERATIVO.
    if (estado < 4){
      return BIEN;
    } else if (estado == 4){
            return BAJO;
      } else if (estado == 5){
            return VACIO;
      }
    return INOPERATIVO;
  }

  /**
   * Comprueba el estado del dispensador. Es necesario comprobar primero
   * SUSPEND para saber si ocuparnos de este dispositivo
   */
  public static String getEstadoDispensador(){
    try {
        // The order sets the answer. A missing dispenser gives NODISPONIBLE. One that is not ok
        // gives INOPERATIVO, and so does one that is ok but has an aggregate cash-unit status
        // above 2. Only one passing both tests is OPERATIVO.
        if (Peripheral.Dispenser == null
              || !Peripheral.HasDispenser)
        return NODISPONIBLE;
      // The log line already calls disponibleDispensadorParaDispensar, so the device is queried
      // again below. An exception anywhere in the try returns NODISPONIBLE rather than
      // INOPERATIVO.
      log.debug("Dispositivos.estadoDispensador.disponible: " + disponibleDispensadorParaDispensar() + " DS: " + Peripheral.Dispenser.getDeviceStatusString());

      if (!disponibleDispensador()){
        return INOPERATIVO;
      }
      if (!disponibleDispensadorParaDispensar())
        return INOPERATIVO;

    } catch (Exception e) {log.error("Dispositivos.estadoTarjeta. Exception : " + e.getMessage());
      return NODISPONIBLE; // si se ha producido un error lo consideramos NODISPONIBLE
    }
    return OPERATIVO;
  }

  public static void checkResetCommandDispenser(){
    // Same pattern as checkResetCommandReceipt, for the note dispenser counter under the key
    // Dispenser; a null Dispenser throws.
    if (Peripheral.Dispenser.isOk()){
      Global.tResetContadorDispenser = 0;
      Global.updateValue("Dispenser", Global.tResetContadorDispenser);
      log.debug("Reseteo del contador Dispenser: " + Global.tResetContadorDispenser);
    }
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleDispensadorMonedas(){
    try{
      // Same structure as disponibleDispensador, applied to the coin dispenser.
      if (Peripheral.HasCoinsDispenser && (Peripheral.CoinsDispenser != null)){
        Peripheral.CoinsDispenser.getStatus(); //solo necesitamos inicializar la clase
        if (Peripheral.CoinsDispenser.isOk()){
          return true;
        }
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleCoinsDispenser Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleCoinsDispenser : NO");
    return false;
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleDispensadorMonedasParaDispensar(){
    int estado;
    try{
      if (Peripheral.CoinsDispenser == null
              || !Peripheral.HasCoinsDispenser)
        return false;
      estado = Peripheral.CoinsDispenser.getDispenserCashUnitsStatus();
      log.debug("Dispositivos.disponibleCoinsDispenserParaDisp. estado: " + estado);
      // Same threshold as for notes: an aggregate status of 2 or less allows dispensing. The
      // status is logged before the test.
      if (estado <= 2){
        return true;
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleCoinsDispenserParaDisp Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleCoinsDispenserParaDisp : NO");
    return false;
  }

  /**
   * Comprueba el estado del dispensador. Es necesario comprobar primero
   * SUSPEND para saber si ocuparnos de este dispositivo
   */
  public static String getEstadoDispensadorMonedas(){
    try {
       // Mirrors getEstadoDispensador for coins: missing gives NODISPONIBLE, not ok or status
       // above 2 gives INOPERATIVO, and an exception gives NODISPONIBLE.
       if (Peripheral.CoinsDispenser == null
              || !Peripheral.HasCoinsDispenser)
        return NODISPONIBLE;

      log.debug("Dispositivos.estadoCoinsDispensador.disponible: " + disponibleDispensadorMonedasParaDispensar() + " DS: " + Peripheral.CoinsDispenser.getDeviceStatusString());

      if (!disponibleDispensadorMonedas()){
        return INOPERATIVO;
      }
      if (!disponibleDispensadorMonedasParaDispensar())
        return INOPERATIVO;
    } catch (Exception e) {log.error("Dispositivos.estadoDispensadorMonedas. Exception : " + e.getMessage());
      return NODISPONIBLE; // si se ha producido un error lo consideramos NODISPONIBLE
    }
    return OPERATIVO;
  }

  public static void checkResetCommandCoinsDispenser(){
    // Same pattern as checkResetCommandReceipt, for the coin dispenser counter under the key
    // CoinsDispenser.
    if (Peripheral.CoinsDispenser.isOk()){
      Global.tResetContadorCoinsDispenser = 0;
      Global.updateValue("CoinsDispenser", Global.tResetContadorCoinsDispenser);
      log.debug("Reseteo del contador CoinsDispenser: " + Global.tResetContadorCoinsDispenser);
    }
  }

   /**
   * Obtiene la resolucion de la pantalla; si falla se usan los valores por defecto.
   */
  public static void getTTUResolucion(){
    try {
      // A null TTU leaves the current values untouched; only an exception puts back the defaults.
      // If getHeight succeeds and getWidth throws, the catch resets both, so rows and columns
      // never mix a value just read with a default.
      if(Peripheral.TTU != null){
        nFilas = Peripheral.TTU.getHeight();
        nColumnas = Peripheral.TTU.getWidth();
        log.debug("Dispositivos.getTTUResolucion: " + nColumnas +"x" + nFilas);
      }
    } catch (Exception e) {
      nFilas = 16;
      nColumnas = 32;
    }
  }

  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleAceptadorBill(){
    try{
      // Checks the presence flag, the null test and isOk in short-circuit order; an exception
      // counts as unavailable.
      if (Peripheral.HasNotesDeposit && (Peripheral.NotesDeposit != null) && Peripheral.NotesDeposit.isOk()){
        return true;
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleAceptadorBill Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleAceptadorBill : NO");
    return false;
  }
  public static boolean disponibleParaOperarAceptadorBill(){
    try{
      if (disponibleAceptadorBill()){
        // Needs an available acceptor with output status 1, stacker status 1 and a last retract
        // that did not fail. Any other combination is logged with the readable status strings and
        // returns false, and so does an exception.
        if ((Peripheral.NotesDeposit.getOutputStatus() == 1) && (Peripheral.NotesDeposit.getStackerStatus() == 1)
                && ResultadoUltimoRetract) return true;
        else
          log.debug("Dispositivos.disponibleParaOperarAceptadorBill : NO. Output: " + Peripheral.NotesDeposit.getOutputStatusString() + ". Stacker: " +  Peripheral.NotesDeposit.getStackerStatusString() + ". Resultado ultimo retract: " + ResultadoUltimoRetract);
      }
    }catch(Exception e){log.debug("Dispositivos.disponibleParaOperarAceptadorBill Exception : " + e.getMessage());}
    return false;
  }

  /**
   * Comprueba el estado del aceptador de billetes. Es necesario comprobar primero
   * SUSPEND para saber si ocuparnos de este dispositivo
   */
  public static String getEstadoAceptadorBill(){
    try{
      // Unlike disponibleParaOperarAceptadorBill, this ignores output, stacker and retract state,
      // so OPERATIVO here doesn't mean a deposit can run.
      if (Peripheral.NotesDeposit == null
              || !Peripheral.HasNotesDeposit)
        return NODISPONIBLE;

      log.debug("Dispositivos.estadoAceptadorBill.disponible: " + disponibleAceptadorBill() + " DS: " + Peripheral.NotesDeposit.getDeviceStatusString() + " StackeStatus: " + Peripheral.NotesDeposit.getStackerStatus());

      if (!disponibleAceptadorBill()){
        return INOPERATIVO;
      }
    } catch(Exception e){log.error("Dispositivos.estadoAceptadorBill. Exception : " + e.getMessage());
     return NODISPONIBLE; // si se ha producido un error lo consideramos NODISPONIBLE
    }
    return OPERATIVO;
  }

  /**
   * Se comprueba el resultado de la acción RETRACT.
   * Si ha fallado se deshabilita la transacción DEPOSIT.
   */
  public static void checkRetractResultForDisabling(boolean result){
        //Resultado de Retract para deshabilitar la transacción Deposit
       if (!result){
         // A failed retract whose command status is 104 keeps deposit enabled. Any other failure
         // clears ResultadoUltimoRetract, sets the journal line and prints it with the date, and a
         // successful result enables deposit again. NotesDeposit must be non-null whenever result
         // is false.
         if (result || Peripheral.NotesDeposit.getCommandStatus() == 104){
           ResultadoUltimoRetract = true;  // no deshabilitamos transacción
         }else{
           ResultadoUltimoRetract = false;
           Global.LineaADiario = "TRANSACCION DEPOSITO DESHABILITADA";
           log.debug("Deposito deshabilitado por error en retract");
           WallManejo_Diario_Imprimir.execute("General_ConFecha");
         }
       }else{
         ResultadoUltimoRetract = true;
       }
       
  }

  public static void checkResetCommandNotesDeposit(){
    // Same pattern as checkResetCommandReceipt, for the note acceptor counter under the key
    // NotesDeposit.
    if (Peripheral.NotesDeposit.isOk()){
      Global.tResetContadorNotesDeposit = 0;
      Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);
      log.debug("Reseteo del contador NotesDeposit: " + Global.tResetContadorNotesDeposit);
    }
  }
  /**
   * Es necesario comprobar primero SUSPEND para saber si ocuparnos de este
   * dispositivo
   */
  public static boolean disponibleAceptadorCheques(){
    try{
      // Checks the presence flag, the null test and isOk in short-circuit order; an exception
      // counts as unavailable.
      if (Peripheral.HasCheckReader && (Peripheral.CheckReader != null) && Peripheral.CheckReader.isOk()){
        return true;
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleAceptadorCheques Exception : " + e.getMessage());}
     log.debug("Dispositivos.disponibleAceptadorcheques : NO");
    return false;
  }

  public static boolean disponibleDespositoSobres(){
    try{
      // Besides the presence, null and isOk tests, the envelope dispenser status string must equal
      // ENVDISPENSER OK exactly; any other text returns false.
      if (Peripheral.HasDeposit && (Peripheral.Deposit != null) && Peripheral.Deposit.isOk() && Peripheral.Deposit.getEnvDispenserStatusString().equals("ENVDISPENSER OK")){
        return true;
      }
    } catch(Exception e){log.debug("Dispositivos.disponibleDespositoSobres Exception : " + e.getMessage());}
    log.debug("Dispositivos.disponibleDespositoSobres : NO");
    return false;
  }


}
