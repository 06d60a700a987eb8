/**
 * Runs a supervisor menu that deletes stored data chosen by number, as a state machine in which
 * each step returns the next state and -1 ends executeWallVoid(). A run journals an entry line and
 * shows the menu. Option 9 with ENTER journals an exit line and ends. Options 1 to 4 with ENTER go
 * through a warning screen, a journal line naming the file, the deletion, a dated success line and
 * a message. Any other input goes to __En_Supervisor_4, the hub, which reopens the menu on true
 * and otherwise exits. Opcion, set by the menu, picks the file in every later step.
 */
public class WallSupervisor_Utilidades_BorrarFicheros implements com.dtg.jam.wall.JamWall {
 private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger ("ApplExceptions");
 private static org.apache.log4j.Logger log = LogUser.getLogger();

  /**
   * This is the menu choice shared by the steps. Menu_Inicializar3 sets it, and Aviso7,
   * Inicializar_Fichero8 and Mensaje9 read it to pick the file. A value of 0 means no valid choice
   * was parsed.
   */
  int Opcion;
  int TipoFichero;
  String Mascara = "";
  String Rdo = "";

  /**
   *States
   */
  protected final static int
  CMD_BEGINBRICK0 = 0,
  CMD_FIN_OK1 = 1,
  CMD_IMPRIMIR_ENTRADA2 = 2,
  CMD_MENU_INICIALIZAR3 = 3,
  CMD__EN_SUPERVISOR_4 = 4,
  CMD_IMPRIMIR_SALIDA5 = 5,
  CMD_IMPRIMIR_PANTALLA6 = 6,
  CMD_AVISO7 = 7,
  CMD_INICIALIZAR_FICHERO8 = 8,
  CMD_MENSAJE9 = 9;

  /**
   * Holds the key returned by the last screen shown. The steps compare it with "ENTER" to tell a
   * confirmation from any other key.
   */
  String ReturnString;
  boolean Returnboolean;

  /**
   * Log object
   */
  private static org.apache.log4j.Logger
      DtgWallLog =
          org.apache.log4j.Logger.
          getLogger("WallTrace.WallSupervisor_Utilidades_BorrarFicheros");

  /**
  * Constructor
  */
  public WallSupervisor_Utilidades_BorrarFicheros() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * applInit
   */
  public void executeApplInit() {
    this.execute();
  }

  /**
   * execute
   */
  public static void execute() {
    // The instance is new for each call, so nothing carries over between runs, but within one run
    // Opcion and ReturnString persist across menu rounds.
    WallSupervisor_Utilidades_BorrarFicheros
        Wall = new WallSupervisor_Utilidades_BorrarFicheros();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
  }

  public void executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    // Every path eventually reaches Fin_Ok1, the only step that returns -1. Until then, control
    // keeps cycling through __En_Supervisor_4 and the menu.
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_FIN_OK1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok1();
          break;
        case CMD_IMPRIMIR_ENTRADA2:
          DtgWallLog.trace(
              "executeWallVoid: Before Call : Imprimir Entrada");
          Command = Imprimir_Entrada2();
          break;
        case CMD_MENU_INICIALIZAR3:
          DtgWallLog.trace(
              "executeWallVoid: Before Call : Menu Inicializar");
          Command = Menu_Inicializar3();
          break;
        case CMD__EN_SUPERVISOR_4:
          DtgWallLog.trace(
              "executeWallVoid: Before Call : ¿En Supervisor?");
          Command = __En_Supervisor_4();
          break;
        case CMD_IMPRIMIR_SALIDA5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Salida");
          Command = Imprimir_Salida5();
          break;
        case CMD_IMPRIMIR_PANTALLA6:
          DtgWallLog.trace(
              "executeWallVoid: Before Call : Imprimir Pantalla");
          Command = Imprimir_Pantalla6();
          break;
        case CMD_AVISO7:
          DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
          Command = Aviso7();
          break;
        case CMD_INICIALIZAR_FICHERO8:
          DtgWallLog.trace(
              "executeWallVoid: Before Call : Inicializar Fichero");
          Command = Inicializar_Fichero8();
          break;
        case CMD_MENSAJE9:
          DtgWallLog.trace("executeWallVoid: Before Call : Mensaje");
          Command = Mensaje9();
          break;
      }
    }
    while (Command != -1);
    DtgWallLog.debug("End executeWallVoid");
  }

  /**
   * Begin Brick
   */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return CMD_IMPRIMIR_ENTRADA2;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in BeginBrick");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_IMPRIMIR_ENTRADA2;
  }
  }

  /**
   * Fin Ok
   */
  protected int Fin_Ok1() {
    try {
      DtgWallLog.debug("Begin Fin Ok");
      DtgWallLog.debug("End Fin Ok");
      return -1;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in Fin Ok");
 DtgJamLog.error("Wall Error", ReturnException);
return -1;
  }
  }

  /**
   * Imprimir Entrada
   */
  protected int Imprimir_Entrada2() {
    try {
      DtgWallLog.debug("Begin Imprimir Entrada");
      // The journal text is passed through Global.LineaADiario, so it is set just before each
      // WallManejo_Diario_Imprimir call.
      Global.LineaADiario = "INICIALIZAR FICHEROS";
      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute("General");
      DtgWallLog.debug("End Imprimir Entrada");
      return CMD_MENU_INICIALIZAR3;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in Imprimir Entrada");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_MENU_INICIALIZAR3;
  }
  }

  /**
   * Menu Inicializar
   */
  protected int Menu_Inicializar3() {
    try {
      DtgWallLog.debug("Begin Menu Inicializar");
      // Both are reset on every pass, so a choice from an earlier round is never reused. After the
      // screen call, the typed option is read back from Supervisor.EntradaOpcion.
      Supervisor.EntradaOpcion = "";
      Opcion = 0;
      DtgWallLog.trace("Menu Inicializar: Parameter 1 = Supervisor_Utilidades_BorrarFicheros_Menu");
      ReturnString = WallSupervisor_Pantalla.execute(
          "Supervisor_Utilidades_BorrarFicheros_Menu");
      if (ReturnString.equals("ENTER")) {
        try {
          // Non-numeric input throws here and is ignored, which leaves Opcion at 0. For example,
          // "x" with ENTER ends in the supervisor check, while "2" with ENTER leads to Aviso7.
          Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
          log.debug("Opcion: " + Opcion);
        }
        catch (Exception ex) {
        }
      }
      // A choice counts only when confirmed with ENTER. A "9" closed with any other key also falls
      // through to the supervisor check.
      if ((Opcion == 9) && (ReturnString.equals("ENTER"))) {
        DtgWallLog.trace("Menu Inicializar: Return = " + ReturnString);
        DtgWallLog.debug("End Menu Inicializar");
        return CMD_IMPRIMIR_SALIDA5;
      }
      else {
        if ( (Opcion == 1 || Opcion == 2 || Opcion == 3 || Opcion==4) &&
            (ReturnString.equals("ENTER"))) {
          DtgWallLog.trace("Menu Inicializar: Return = " + ReturnString);
          DtgWallLog.debug("End Menu Inicializar");
          return CMD_AVISO7;
        }
        else {
          DtgWallLog.trace("Menu Inicializar: Return = " + ReturnString);
          DtgWallLog.debug("End Menu Inicializar");
          return CMD__EN_SUPERVISOR_4;
        }
      }
    }catch(Exception
ReturnException) {
 // Any failure while showing the menu sends control to the supervisor check instead of ending the
 // run. This includes a null key, which throws at the equals call.
 log.debug("Excepcion pantalla Supervisor: " + ReturnException);
 DtgWallLog.trace("Menu Inicializar: Return = " + ReturnString);
 DtgWallLog.debug("Exception in Menu Inicializar");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD__EN_SUPERVISOR_4;
  }
  }

  /**
   * ¿En Supervisor?
   */
  protected int __En_Supervisor_4() {
    try {
      DtgWallLog.debug("Begin ¿En Supervisor?");
      // True loops back to the menu, so the utility repeats until the operator picks 9 or this
      // check returns false. False, or an exception, journals the exit line and ends the run.
      Returnboolean = Supervisor.ControlSiSupervisor();
      if (Returnboolean) {
        DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
        DtgWallLog.debug("End ¿En Supervisor?");
        return CMD_MENU_INICIALIZAR3;
      }
      else {
        DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
        DtgWallLog.debug("End ¿En Supervisor?");
        return CMD_IMPRIMIR_SALIDA5;
      }
    }catch(Exception
ReturnException) {
 DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
 DtgWallLog.debug("Exception in ¿En Supervisor?");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_IMPRIMIR_SALIDA5;
  }
  }

  /**
   * Imprimir Salida
   */
  protected int Imprimir_Salida5() {
    try {
      DtgWallLog.debug("Begin Imprimir Salida");
      // This exit line is written on every way out, whether by option 9 or by a failed supervisor
      // check; Fin_Ok1 then returns -1.
      Global.LineaADiario = "SALIDA BORRAR ARCHIVOS";
      DtgWallLog.trace("Imprimir Salida: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute("General");
      DtgWallLog.debug("End Imprimir Salida");
      return CMD_FIN_OK1;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in Imprimir Salida");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_FIN_OK1;
  }
  }

  /**
   * Imprimir Pantalla
   */
  protected int Imprimir_Pantalla6() {
    try {
      DtgWallLog.debug("Begin Imprimir Pantalla");
      // Uses the dated journal format, like the file-name line in Aviso7, while the entry and exit
      // lines use the plain "General" format.
      Global.LineaADiario = "FICHERO INICIALIZADO";
      DtgWallLog.trace("Imprimir Pantalla: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Pantalla");
      return CMD_MENSAJE9;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in Imprimir Pantalla");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_MENSAJE9;
  }
  }

  /**
   * Aviso
   */
  protected int Aviso7() {
    try {
      DtgWallLog.debug("Begin Aviso");
      // The input field is cleared before the warning screen. Only the returned key decides what
      // happens next, and the typed text is not read here.
      Supervisor.EntradaOpcion = "";
      DtgWallLog.trace("Aviso: Parameter 1 = Supervisor_Utilidades_BorrarFicheros_Aviso");
      ReturnString = WallSupervisor_Pantalla.execute(
          "Supervisor_Utilidades_BorrarFicheros_Aviso");
      String Fichero = "";
      // Only options 1 to 4 reach this step, so Fichero always gets one of the four names. It is
      // used only for the journal line.
      if (Opcion == 1) {
        Fichero = "ANULACION.DAT";
      }
      else if (Opcion == 2) {
        Fichero = "ANULACIONCV3.DAT";
      }
      else if (Opcion == 3) {
        Fichero = "FICHEROOFF.DAT";
      }
      else if(Opcion ==4){
           Fichero="AUTORIZACIONPOS.DAT";
      }
      // The file name is journaled before the deletion runs. Any key other than ENTER skips both
      // and returns to the supervisor check.
      if (ReturnString.equals("ENTER")) {
        Global.LineaADiario = "FICHERO A BORRAR: " + Fichero;
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }
      if (ReturnString.equals("ENTER")) {
        DtgWallLog.trace("Aviso: Return = " + ReturnString);
        DtgWallLog.debug("End Aviso");
        return CMD_INICIALIZAR_FICHERO8;
      }
      else {
        DtgWallLog.trace("Aviso: Return = " + ReturnString);
        DtgWallLog.debug("End Aviso");
        return CMD__EN_SUPERVISOR_4;
      }
    }catch(Exception
ReturnException) {
 log.debug("Excepcion pantalla Supervisor: " + ReturnException);
 DtgWallLog.trace("Aviso: Return = " + ReturnString);
 DtgWallLog.debug("Exception in Aviso");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD__EN_SUPERVISOR_4;
  }
  }

  /**
   * Inicializar Fichero
   */
  protected int Inicializar_Fichero8() {
    try {
      DtgWallLog.debug("Begin Inicializar Fichero");
      // Option 1 runs two deletions in order. If the first throws, the second is skipped and the
      // catch below takes over.
      if(Opcion == 1){
        Trans_Anulacion.borrarAnulacion();
        Trans_AnulacionSeguro.borrarAnulacion();
      }else if ( Opcion == 2){
          Trans_AnulacionCV3.borrarAnulacionCV3();
      }else if(Opcion==3){
       Off.borrarOff();
      }
      else if(Opcion==4){
            Trans_AutorizacionPos.borrarAutorizacionPos();
      }
      DtgWallLog.trace("Inicializar Fichero: Return = " + Returnboolean);
      DtgWallLog.debug("End Inicializar Fichero");
      // The exception path skips the "FICHERO INICIALIZADO" line and the success message and
      // returns to the supervisor check instead.
      return CMD_IMPRIMIR_PANTALLA6;
    }catch(Exception
ReturnException) {
 DtgWallLog.trace("Inicializar Fichero: Return = " + Returnboolean);
 DtgWallLog.debug("Exception in Inicializar Fichero");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD__EN_SUPERVISOR_4;
  }
  }

  /**
   * Mensaje
   */
  protected int Mensaje9() {
    try {
      DtgWallLog.debug("Begin Mensaje");
      Supervisor.initDatosPantallas();
      if (Opcion == 1) {
        Supervisor.Mensaje = "Ficheros de Anulacion";
        Supervisor.PantallaLinea[0] = Supervisor.Mensaje;
      }
      else if (Opcion == 2) {
        Supervisor.Mensaje = "Fichero Anulacion CV3";
        Supervisor.PantallaLinea[0] = Supervisor.Mensaje;
      }
      else if(Opcion == 3){
          Supervisor.Mensaje = "Fichero Offline";
          Supervisor.PantallaLinea[0] = Supervisor.Mensaje;
      }
      Supervisor.Mensaje += "\ninicializado con exito";
      Supervisor.PantallaLinea[1] = "inicializado con exito";
      DtgWallLog.trace("Mensaje: Parameter 1 = Supervisor_Mensaje");
      ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
      DtgWallLog.trace("Mensaje: Return = " + ReturnString);
      DtgWallLog.debug("End Mensaje");
      // Whatever key closes the message, control returns to the supervisor check, which chooses
      // between another round and the exit.
      return CMD__EN_SUPERVISOR_4;
    }catch(Exception
ReturnException) {
 log.debug("Excepcion pantalla Supervisor: " + ReturnException);
 DtgWallLog.trace("Mensaje: Return = " + ReturnString);
 DtgWallLog.debug("Exception in Mensaje");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD__EN_SUPERVISOR_4;
  }
  }

} // class
