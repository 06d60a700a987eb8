/*
 * Runs the supervisor menu for note depositor accounting. It journals an entry line, shows the
 * menu screen and runs the sub-wall the operator chooses, repeating until the operator leaves.
 * executeWallVoid calls one step at a time, and each step returns the next step constant or -1.
 * After every sub-wall the run passes through __En_Supervisor_4, which shows the menu again while
 * Supervisor.ControlSiSupervisor() is true; otherwise it journals the exit line and stops. Opcion
 * and returnText carry the last screen input from the menu step into its branch decisions.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_Menu implements JamWall {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");  
  private static Logger log = LogUser.getLogger(); 
  
  
  /**
   * The numeric option typed on the menu screen. It is reset to 0 before each display, so input
   * that does not parse stays 0 and matches no option.
   */
  int Opcion;
  

  /**
   * Step identifiers: executeWallVoid switches on these values, and each step method returns one
   * of them, or -1 from FIN3, to choose the next step.
   */
  protected final static int CMD_BEGINBRICK0 = 0;
  protected final static int CMD_IMPRIMIR_ENTRADA1 = 1;
  protected final static int CMD_MENU_OPERADOR_ENTRADA2 = 2;
  protected final static int CMD_FIN3 = 3;
  protected final static int CMD__EN_SUPERVISOR_4 = 4;
  protected final static int CMD_IMPRIMIR_SALIDA5 = 5;
  protected final static int CMD_INIT__CONTADORES6 = 6;
  protected final static int CMD_CONSULTA_BILLETES7 = 7;
  protected final static int CMD_UNIDADES_FÍSICAS8 = 8;


  String returnText;
  boolean returnValue;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_Menu");


  /**
  * Constructor.
  */
  public WallSupervisor_Contabilidad_Ingresador_Menu()
  {
    DtgWallLog.debug("Executing constructor.");
  }


  public void executeApplInit() {

    // Runs the menu on a new instance created by execute, not on this one.
    execute();

  }


  public static void execute()
  {
        WallSupervisor_Contabilidad_Ingresador_Menu wall = new WallSupervisor_Contabilidad_Ingresador_Menu();
    DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
    DtgWallLog.debug("End execute");
  }


  public void executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Example: choosing option 1 and then pressing ESCAPE gives the order 0, 1, 2, 7, 4, 2, 5, 3,
    // and the loop ends on FIN3's -1.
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
        case CMD_MENU_OPERADOR_ENTRADA2:
          DtgWallLog.trace("executeWallVoid: Before Call : Menu operador Entrada");
          command = Menu_operador_Entrada2();
          break;
        case CMD_FIN3:
          DtgWallLog.trace("executeWallVoid: Before Call : FIN");
          command = FIN3();
          break;
        case CMD__EN_SUPERVISOR_4:
          DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
          command = __En_Supervisor_4();
          break;
        case CMD_IMPRIMIR_SALIDA5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir SALIDA");
          command = Imprimir_SALIDA5();
          break;
        case CMD_INIT__CONTADORES6:
          DtgWallLog.trace("executeWallVoid: Before Call : Init. Contadores");
          command = Init__Contadores6();
          break;
        case CMD_CONSULTA_BILLETES7:
          DtgWallLog.trace("executeWallVoid: Before Call : Consulta Billetes");
          command = Consulta_Billetes7();
          break;
        case CMD_UNIDADES_FÍSICAS8:
          DtgWallLog.trace("executeWallVoid: Before Call : Unidades físicas");
          command = Unidades_físicas8();
          break;
      }
    } while (command != -1);
    DtgWallLog.debug("End executeWallVoid");
  }


  //Internal dialog command:
  protected int BeginBrick0() {
    try{
      DtgWallLog.debug("Begin BeginBrick");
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
      
      Global.LineaADiario = "*** CONTABILIDAD INGRESADOR ***";

      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Entrada");
      return CMD_MENU_OPERADOR_ENTRADA2;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", ex);
      return CMD_MENU_OPERADOR_ENTRADA2;
    }
  }

  //Internal dialog command:
  protected int Menu_operador_Entrada2() {
    try{
      DtgWallLog.debug("Begin Menu operador Entrada");

      // Clearing the input and the option before showing the screen keeps a value from an earlier
      // round from being reused.
      Supervisor.EntradaOpcion = "";

      Opcion = 0;

    DtgWallLog.trace("Menu operador Entrada: Parameter 1 = Supervisor_Contabilidad_Ingresador_Menu");
    returnText = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Ingresador_Menu");

    // Only ENTER carries an option. A parse failure is ignored and leaves Opcion at 0.
    if(returnText.equals("ENTER")) {
          try{
              Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
        }
        catch(Exception e) {}
      }

    // Option map on ENTER: 2 initialises counters, 1 queries notes, 3 shows physical units and 9
    // exits; ESCAPE also exits. Any other key or number goes to the supervisor check, which shows
    // the menu again.
    if((Opcion == 2) && (returnText.equals("ENTER"))) {
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("End Menu operador Entrada");
      return CMD_INIT__CONTADORES6;
    }
    else if((Opcion == 1) && (returnText.equals("ENTER"))) {
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("End Menu operador Entrada");
      return CMD_CONSULTA_BILLETES7;
    }
    else if((returnText.equals("ESCAPE")) || ((Opcion == 9) && (returnText.equals("ENTER")))) {
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("End Menu operador Entrada");
      return CMD_IMPRIMIR_SALIDA5;
    }
    else if((Opcion == 3) && (returnText.equals("ENTER"))) {
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("End Menu operador Entrada");
      return CMD_UNIDADES_FÍSICAS8;
    }
      else {
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("End Menu operador Entrada");
      return CMD__EN_SUPERVISOR_4;
      }
    } catch (Exception ex) {
      
      // An exception from the screen wall or from the comparisons is logged and then handled like
      // an unrecognised choice.
      log.error("Excepcion pantalla Supervisor Menu Contabilidad Ingresador: "+ex);
      DtgWallLog.trace("Menu operador Entrada: Return = " + returnText);
      DtgWallLog.debug("Exception in Menu operador Entrada");
      DtgJamLog.error("Wall Error", ex);
      return CMD__EN_SUPERVISOR_4;
    }
  }

  //Internal dialog command:
  protected int FIN3() {
    try{
      DtgWallLog.debug("Begin FIN");
      DtgWallLog.debug("End FIN");
      return -1;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in FIN");
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  //Internal dialog command:
  protected int __En_Supervisor_4() {
    try{
      DtgWallLog.debug("Begin ¿En Supervisor?");

      // A true result returns to the menu. A false result, or an exception, leads to the exit
      // journal line and the end of the run.
      returnValue = Supervisor.ControlSiSupervisor();

      if(returnValue){
        DtgWallLog.trace("¿En Supervisor?: Return = " + returnValue);
      DtgWallLog.debug("End ¿En Supervisor?");
      return CMD_MENU_OPERADOR_ENTRADA2;
      } else {
      DtgWallLog.trace("¿En Supervisor?: Return = " + returnValue);
      DtgWallLog.debug("End ¿En Supervisor?");
      return CMD_IMPRIMIR_SALIDA5;
      }
    } catch (Exception ex) {
    DtgWallLog.trace("¿En Supervisor?: Return = " + returnValue);
      DtgWallLog.debug("Exception in ¿En Supervisor?");
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMPRIMIR_SALIDA5;
    }
  }

  //Internal dialog command:
  protected int Imprimir_SALIDA5() {
    try{
      DtgWallLog.debug("Begin Imprimir SALIDA");
    
      // The exit line is passed through the shared Global.LineaADiario field, so it must be set
      // before WallManejo_Diario_Imprimir.execute is called.
      Global.LineaADiario ="*** SALIDA CONTABILIDAD INGRESADOR ***";

      DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir SALIDA");
      return CMD_FIN3;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Imprimir SALIDA");
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN3;
    }
  }

  //Internal dialog command:
  protected int Init__Contadores6() {
    try{
      DtgWallLog.debug("Begin Init. Contadores");

      // Any result of this call is ignored, and the step always continues to the supervisor check,
      // as every sub-wall step does.
      WallSupervisor_Contabilidad_Ingresador_InicializarContadores.execute();

      DtgWallLog.debug("End Init. Contadores");
      return CMD__EN_SUPERVISOR_4;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Init. Contadores");
      DtgJamLog.error("Wall Error", ex);
      return CMD__EN_SUPERVISOR_4;
    }
  }

  //Internal dialog command:
  protected int Consulta_Billetes7() {
    try{
      DtgWallLog.debug("Begin Consulta Billetes");
      
      WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes.execute();
    
      DtgWallLog.debug("End Consulta Billetes");
      return CMD__EN_SUPERVISOR_4;
    } catch (Exception ex) {
      DtgWallLog.debug("Exception in Consulta Billetes");
      DtgJamLog.error("Wall Error", ex);
      return CMD__EN_SUPERVISOR_4;
    }
  }

  //Internal dialog command:
  protected int Unidades_físicas8() {
    try{
      DtgWallLog.debug("Begin Unidades físicas");
      log.debug("Entrando en consulta de unidades físicas.");
      // The result is only traced. Whether the query succeeds or throws, the run returns to
      // __En_Supervisor_4.
      returnValue = WallSupervisor_Contabilidad_Reciclador_Consulta.execute();
      DtgWallLog.trace("Unidades físicas: Return = " + returnValue);
      DtgWallLog.debug("End Unidades físicas");
      return CMD__EN_SUPERVISOR_4;
    } catch (Exception ex) {
      DtgWallLog.trace("Unidades físicas: Return = " + returnValue);
      DtgWallLog.debug("Exception in Unidades físicas");
      DtgJamLog.error("Wall Error", ex);
      return CMD__EN_SUPERVISOR_4;
    }
  }


}
