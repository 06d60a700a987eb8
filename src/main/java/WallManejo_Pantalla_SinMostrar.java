/*
 * Loads a named screen without showing it and reports whether the load worked, using the same
 * numbered-step loop as the other screen walls. execute builds a fresh instance, stores the screen
 * name, and runs executeWallVoid until a step returns -1. BeginBrick sets Retorno to false. The
 * existence check then either leads to loading through Peripheral.Screen.maskWithoutShow or to the
 * error step, which prints "General". Fin copies Retorno into ReturnWall, which becomes the return
 * value of execute.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_SinMostrar implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  /**
   * Result handed to Fin; it is true only when maskWithoutShow returned true.
   */
  boolean Retorno;
  
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_CARGAR_PANTALLA1 = 1;
  protected static final int CMD_EXISTE_PANTALLA2 = 2;
  protected static final int CMD_FIN3 = 3;
  protected static final int CMD_IMPRIMIR_ERROR4 = 4;
  boolean Returnboolean;
  String pantalla;
  boolean ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_SinMostrar");
  public WallManejo_Pantalla_SinMostrar() {
    DtgWallLog.debug("Executing constructor.");
  }
  
  public void executeApplInit() {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }
  
  /**
   * Each call uses a new instance. The result is false when the screen class is missing, when
   * loading fails, or when the load call throws.
   */
  public static boolean execute(String prop_pantalla)
  {
    WallManejo_Pantalla_SinMostrar Wall = new WallManejo_Pantalla_SinMostrar();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter pantalla = " + prop_pantalla);
    Wall.pantalla = prop_pantalla;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }
  
  /**
   * Steps run in the order their return values choose. BeginBrick always comes first, and only Fin
   * returns -1.
   */
  public boolean executeWallVoid() {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_CARGAR_PANTALLA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Cargar pantalla");
          Command = Cargar_pantalla1();
          break;
        case CMD_EXISTE_PANTALLA2:
          DtgWallLog.trace("executeWallVoid: Before Call : Existe pantalla");
          Command = Existe_pantalla2();
          break;
        case CMD_FIN3:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = Fin3();
          break;
        case CMD_IMPRIMIR_ERROR4:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
          Command = Imprimir_Error4();
          break;
        default: 
          break;
      } 
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + Boolean.toString(ReturnWall));
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  } 
  
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      log.info("Begin." + pantalla);
      // Starts false so that every error path ends with false without setting it again.
      Retorno = false;
      DtgWallLog.debug("End BeginBrick");
      return CMD_EXISTE_PANTALLA2;
    }
    catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_EXISTE_PANTALLA2;
    } 
  } 
  
  protected int Cargar_pantalla1() {
    try {
      DtgWallLog.debug("Begin Cargar pantalla");
      log.debug("Cargar Pantalla. Pantalla: " + pantalla);
      DtgWallLog.trace("Cargar pantalla: Parameter 1 = " + pantalla);
      // The result is copied into Retorno before the branch. False leads to the error print, and
      // true leads straight to Fin.
      Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);
      log.debug("Cargar Pantalla.ReturnString: " + Returnboolean);
      Retorno = Returnboolean;
      if (!Returnboolean) {
        DtgWallLog.trace("Cargar pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Cargar pantalla");
        return CMD_IMPRIMIR_ERROR4;
      } else {
        DtgWallLog.trace("Cargar pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Cargar pantalla");
        return CMD_FIN3;
      } 
    }
    catch (Exception ReturnException) {
      // If maskWithoutShow throws, Retorno stays false and control skips the error print, going
      // directly to Fin.
      DtgWallLog.trace("Cargar pantalla: Return = " + Boolean.toString(Returnboolean));
      DtgWallLog.debug("Exception in Cargar pantalla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN3;
    } 
  } 
  
  protected int Existe_pantalla2() {
    try {
      DtgWallLog.debug("Begin Existe pantalla");
      boolean ExistePantalla = false;
      try {
        // The screen counts as present only if a class named "JamMaskScreen" plus the screen name
        // can be loaded. Other exceptions reach the outer catch and the error step.
        Class.forName("JamMaskScreen" + pantalla);
        ExistePantalla = true;
        log.info("Encontrado: " + pantalla);
      } catch (ClassNotFoundException e){
        log.error("No se encontró:" + pantalla);
      }
      if (ExistePantalla == false) {
        // Sets the shared Global.LineaADiario before the error step runs.
        Global.LineaADiario = "NO EXISTE PANTALLA " + pantalla;
      }
      Returnboolean = ExistePantalla;
      if (Returnboolean) {
        DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Existe pantalla");
        return CMD_CARGAR_PANTALLA1;
      } else {
        DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
        DtgWallLog.debug("End Existe pantalla");
        return CMD_IMPRIMIR_ERROR4;
      } 
    }
    catch (Exception ReturnException) {
      DtgWallLog.trace("Existe pantalla: Return = " + Boolean.toString(Returnboolean));
      DtgWallLog.debug("Exception in Existe pantalla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPRIMIR_ERROR4;
    } 
  } 
  
  protected int Fin3() {
    try {
      DtgWallLog.debug("Begin Fin");
      // The only place ReturnWall is set; it ends the loop by returning -1.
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
  
  protected int Imprimir_Error4() {
    try {
      DtgWallLog.debug("Begin Imprimir Error");
      DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General");
      // Prints with the fixed argument "General" and keeps the result false, then always moves on
      // to Fin.
      WallManejo_Diario_Imprimir.execute("General");
      Retorno = false;
      DtgWallLog.debug("End Imprimir Error");
      return CMD_FIN3;
    }
    catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imprimir Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN3;
    } 
  } 
}
