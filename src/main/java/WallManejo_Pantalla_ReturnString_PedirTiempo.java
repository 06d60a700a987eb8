/*
 * Shows a named screen with a time limit and returns the string that the screen call gave back,
 * working as a small state machine of numbered steps. execute builds a fresh instance, stores the
 * screen name and timeout in fields, and runs executeWallVoid, which keeps calling the step whose
 * number is in Command until a step returns -1. Steps share results only through instance fields:
 * Retorno gathers the value and Fin copies it into ReturnWall, which execute returns. The path
 * runs from begin, to a check that the screen's class loads, then to showing the screen or
 * printing an error, then on "TIMEOUT" to asking another wall whether to show it again, and ends
 * at Fin.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_ReturnString_PedirTiempo implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  /**
   * Value handed to Fin as the result: null unless the screen call returned, and "TIMEOUT" if a
   * timed-out screen is not shown again.
   */
  String Retorno = "";
  
  /**
   * Step numbers: each step method returns the number of the next step, and -1 ends the loop in
   * executeWallVoid.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_EXISTE_PANTALLA1 = 1;
  protected static final int CMD_FIN2 = 2;
  protected static final int CMD_IMPRIMIR_ERROR3 = 3;
  protected static final int CMD_MOSTRAR_PANTALLA4 = 4;
  
  protected static final int CMD_MOSTRAR_PANTALLA_TIMEOUT5 = 5;
  
  boolean Returnboolean;
  String ReturnString;
  String pantalla;
  int timeoutInSecs;
  String ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_ReturnString_PedirTiempo");
  public WallManejo_Pantalla_ReturnString_PedirTiempo() {
    DtgWallLog.debug("Executing constructor.");
  }
  
  public void executeApplInit()
  {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }
  
  /**
   * Each call uses a new instance, so field values from one run never leak into the next. The
   * result is null when the screen class is missing, and otherwise whatever the last screen call
   * returned.
   */
  public static String execute(String prop_pantalla, int prop_timeoutInSecs) {
    WallManejo_Pantalla_ReturnString_PedirTiempo Wall = new WallManejo_Pantalla_ReturnString_PedirTiempo();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter pantalla = " + prop_pantalla);
    DtgWallLog.trace("execute: Parameter timeoutInSecs = " + Integer.toString(prop_timeoutInSecs));
    Wall.pantalla = prop_pantalla;
    Wall.timeoutInSecs = prop_timeoutInSecs;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  } 
  
  public String executeWallVoid() {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    Command = CMD_BEGINBRICK0;
    // The order of steps comes only from each step's return value. BeginBrick always runs first,
    // and Fin is the only step that returns -1.
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_EXISTE_PANTALLA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Existe pantalla");
          Command = Existe_pantalla1();
          break;
        case CMD_FIN2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = Fin2();
          break;
        case CMD_IMPRIMIR_ERROR3:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
          Command = Imprimir_Error3();
          break;
        case CMD_MOSTRAR_PANTALLA4:
          DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
          Command = Mostrar_Pantalla4();
          break;
        case CMD_MOSTRAR_PANTALLA_TIMEOUT5:
          DtgWallLog.trace("executeWallVoid: Before Call : Mostrar pantalla TimeOut");
          Command = Mostrar_pantalla_TimeOut5();
          break;
        default: 
          break;
      } 
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  } 
  
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      log.info("Begin." + pantalla);
      // Reset to null so that every path that never reaches the screen call, such as a missing
      // screen, ends with a null result.
      Retorno = null;
      DtgWallLog.debug("End BeginBrick");
      return CMD_EXISTE_PANTALLA1;
    }
    catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_EXISTE_PANTALLA1;
    }
  } 
  
  protected int Existe_pantalla1() {
    try {
      DtgWallLog.debug("Begin Existe pantalla");
      boolean ExistePantalla = false;
      
      try {
        // The screen counts as present only if a class named "JamMaskScreen" plus the screen name
        // can be loaded. Any exception other than ClassNotFoundException goes to the outer catch,
        // which routes to the error step.
        Class.forName("JamMaskScreen" + pantalla);
        ExistePantalla = true;
        log.info("Encontrado: " + pantalla);
      } catch (ClassNotFoundException e){
        log.error("No se encontró:" + pantalla);
      }
      
      if (ExistePantalla == false) {
        log.debug("ExistePantalla. No existe: "+ pantalla);
        // Sets the shared Global.LineaADiario before the error step runs.
        Global.LineaADiario = "NO EXISTE PANTALLA " + pantalla;
      }
      Returnboolean = ExistePantalla;
      if (Returnboolean) {
        DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Existe pantalla");
        return CMD_MOSTRAR_PANTALLA4;
      } else {
        DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Existe pantalla");
        return CMD_IMPRIMIR_ERROR3;
      } 
    }
    catch (Exception ReturnException) {
      DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
      DtgWallLog.debug("Exception in Existe pantalla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_ERROR3;
    } 
  } 
  
  protected int Fin2() {
    try {
      DtgWallLog.debug("Begin Fin");
      // Fin is the only place ReturnWall is set, so the result is whatever Retorno holds when the
      // loop reaches this step.
      ReturnWall = Retorno;
      DtgWallLog.debug("End Fin");
      return -1;
    }
    catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    } 
  } 
  
  protected int Imprimir_Error3() {
    try {
      DtgWallLog.debug("Begin Imprimir Error");
      DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General");
      // Prints with the fixed argument "General", then keeps the result null.
      WallManejo_Diario_Imprimir.execute("General");
      Retorno = null;
      DtgWallLog.debug("End Imprimir Error");
      return CMD_FIN2;
    }
    catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imprimir Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN2;
    } 
  } 
  
  protected int Mostrar_Pantalla4() {
    try {
      DtgWallLog.debug("Begin Mostrar Pantalla");
      log.debug("Mostrar Pantalla. Pantalla: " + pantalla + " TO: " + timeoutInSecs);
      DtgWallLog.trace("Mostrar Pantalla: Parameter 1 = " + pantalla);
      DtgWallLog.trace("Mostrar Pantalla: Parameter 2 = " + Integer.toString(timeoutInSecs));
      
      // Retorno is assigned before the comparison. If the call returns null, equals throws, and
      // the catch sends control to Fin with a null result.
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, timeoutInSecs);
      log.debug("Mostrar Pantalla.ReturnString: " + ReturnString);
      Retorno = ReturnString;
      // Only the exact string "TIMEOUT" leads to the retry step. Any other value, including an
      // empty string, ends the run as the result.
      if (ReturnString.equals("TIMEOUT")) {
        DtgWallLog.trace("Mostrar Pantalla: Return = " + ReturnString);
        DtgWallLog.debug("End Mostrar Pantalla");
        return CMD_MOSTRAR_PANTALLA_TIMEOUT5;
      } else {
        DtgWallLog.trace("Mostrar Pantalla: Return = " + ReturnString);
        DtgWallLog.debug("End Mostrar Pantalla");
        return CMD_FIN2;
      } 
    }
    catch (Exception ReturnException) {
      DtgWallLog.trace("Mostrar Pantalla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Mostrar Pantalla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN2;
    } 
  } 
  
  protected int Mostrar_pantalla_TimeOut5() {
    try {
      DtgWallLog.debug("Begin Mostrar pantalla TimeOut");
      DtgWallLog.trace("Mostrar pantalla TimeOut: Parameter 1 = " + "Cliente_PedirTiempo_Nuevo");
      DtgWallLog.trace("Mostrar pantalla TimeOut: Parameter 2 = " + TimeOuts.PantallaInfoExtendida);
      
      // Asks through WallManejo_Pantalla_PedirTiempo with the screen "Cliente_PedirTiempo_Nuevo"
      // and TimeOuts.PantallaInfoExtendida. True returns to step 4, which shows the same screen
      // with the same timeout again, so this cycle can repeat without limit. False ends the run
      // with Retorno still "TIMEOUT".
      Returnboolean = WallManejo_Pantalla_PedirTiempo.execute("Cliente_PedirTiempo_Nuevo", TimeOuts.PantallaInfoExtendida);
      if (Returnboolean) {
        DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Mostrar pantalla TimeOut");
        return CMD_MOSTRAR_PANTALLA4;
      } else {
        DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Mostrar pantalla TimeOut");
        return CMD_FIN2;
      } 
    }
    catch (Exception ReturnException) {
      // On an exception the run also ends at Fin, with "TIMEOUT" as the result.
      DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Boolean.toString(Returnboolean));
      DtgWallLog.debug("Exception in Mostrar pantalla TimeOut");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN2;
    } 
  } 
}
