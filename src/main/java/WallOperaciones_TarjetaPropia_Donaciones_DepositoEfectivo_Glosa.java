/*
 * Runs a screen-driven state machine that asks the customer whether to add a reference text to a
 * cash deposit and, if they accept, collects that text one key at a time. execute builds a fresh
 * instance, and executeWallVoid loops over integer commands: each step method returns the next
 * command, and the loop stops when a step returns -1. The text and its remaining-character count
 * live in static fields of Trans_DepositoEfectivo that other code can also read. They are reset on
 * every path except a confirmed entry. ReturnWall carries the outcome: 0 when the text is
 * confirmed with F8, -1 when the question is declined, and 1 on a timeout while typing.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa implements JamWall {

	/**
	 * Receives the stack trace from every step's catch block, while DtgWallLog gets the
	 * step-by-step debug and trace lines.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); //$NON-NLS-1$
	
    // Define Logger
	Logger   log            = LogUser.getLogger();
	
    //======================================================================
    // Global variables
    //----------------------------------------------------------------------

    String pantalla = "";
    


    //======================================================================
    // List of states
    //----------------------------------------------------------------------

    protected static final int  CMD_BEGINBRICK0 = 0;
    /**
     * Each constant is a command value that executeWallVoid switches on. Step methods return one
     * of them, or -1 to stop the loop, so -1 must never be given to a state.
     */
    protected static final int  CMD_EXIT_NOK1 = 1;
    protected static final int  CMD_CONFIRMAR_DATOS2 = 2;
    protected static final int  CMD_ESPERAR_TECLA3 = 3;
    protected static final int  CMD_CONSULTA_AGREGAR_GLOSA4 = 4;
    protected static final int  CMD_EXIT_OK5 = 5;
    protected static final int  CMD_EXIT_TIMEOUT6 = 6;

    //======================================================================
    // Define logger for Wall
    //----------------------------------------------------------------------

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa"); //$NON-NLS-1$
    /**
     * Returnboolean and ReturnString hold the last screen result, for branching and for the trace
     * lines in the catch blocks. ReturnWall is the outcome code that execute hands back.
     */
    boolean Returnboolean;
    String  ReturnString;
    int     ReturnWall;

    //======================================================================
    // Constructors and methods related to them
    //----------------------------------------------------------------------
    public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa() {
        DtgWallLog.debug("Executing constructor."); //$NON-NLS-1$
    }

    /**
     * Runs a new instance through execute and discards its outcome code, so a caller that needs 0,
     * -1 or 1 must call execute directly.
     */
    @Override
    public void executeApplInit() {
        execute();
    }

    /**
     * Process that returns an integer.
     */
    public static int execute() {
        // Each call gets its own instance, so ReturnString and ReturnWall never carry over between
        // runs. The static Trans_DepositoEfectivo fields do carry over.
        WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Glosa();
        DtgWallLog.debug("Begin execute"); //$NON-NLS-1$
        wall.executeWallVoid();
        DtgWallLog.debug("End execute"); //$NON-NLS-1$
        return wall.ReturnWall;
    }

    //======================================================================
    // Methods related to wall's scheduling
    //----------------------------------------------------------------------

    /**
     * Execution of a wall. Transitions are scheduled from here.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid"); //$NON-NLS-1$
        // Starts at CMD_BEGINBRICK0. Only the three exit steps return -1, and each of them sets
        // ReturnWall first.
        int Command = 0;
        do {
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); //$NON-NLS-1$
                Command = BeginBrick0();
                break;
            case CMD_EXIT_NOK1:
                DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK"); //$NON-NLS-1$
                Command = Exit_NoK1();
                break;
            case CMD_CONFIRMAR_DATOS2:
                DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Datos"); //$NON-NLS-1$
                Command = Confirmar_Datos2();
                break;
            case CMD_ESPERAR_TECLA3:
                DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); //$NON-NLS-1$
                Command = Esperar_Tecla3();
                break;
            case CMD_CONSULTA_AGREGAR_GLOSA4:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta agregar glosa"); //$NON-NLS-1$
                Command = Consulta_agregar_glosa4();
                break;
            case CMD_EXIT_OK5:
                DtgWallLog.trace("executeWallVoid: Before Call : Exit OK"); //$NON-NLS-1$
                Command = Exit_OK5();
                break;
            case CMD_EXIT_TIMEOUT6:
                DtgWallLog.trace("executeWallVoid: Before Call : Exit TimeOut"); //$NON-NLS-1$
                Command = Exit_TimeOut6();
                break;
            default:
                break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); //$NON-NLS-1$
        DtgWallLog.debug("End executeWallVoid"); //$NON-NLS-1$
        return ReturnWall;
    }

    //======================================================================
    // Methods related to each process
    //----------------------------------------------------------------------

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick"); //$NON-NLS-1$
            // Clears the text and sets the remaining count to the full maximum before any screen
            // is shown.
            Trans_DepositoEfectivo.Glosa = "";
            Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
            // Takes the prompt from the string table in the current language, then replaces its
            // "XX" placeholder with the maximum length. For example, a LongitudGlosa of 20 turns
            // "XX" into "20".
            Trans_DepositoEfectivo.MensajeReferencia = JamStringTable.getText("Literal_CaracteresGlosa",JamApplGlobal.Language);
            Trans_DepositoEfectivo.MensajeReferencia = Trans_DepositoEfectivo.MensajeReferencia.replace("XX",String.valueOf(Global.LongitudGlosa));
            
            DtgWallLog.debug("End BeginBrick"); //$NON-NLS-1$
            // The normal path and the exception path both lead to the yes/no question, so a
            // failure while preparing the prompt does not stop the flow.
            return CMD_CONSULTA_AGREGAR_GLOSA4;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            return CMD_CONSULTA_AGREGAR_GLOSA4;
        }
    }

    protected int Exit_NoK1() {
        try {
            DtgWallLog.debug("Begin Exit NoK"); //$NON-NLS-1$
            ReturnWall = -1;
            DtgWallLog.debug("End Exit NoK"); //$NON-NLS-1$
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Exit NoK"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            return -1;
        }
    }

    protected int Confirmar_Datos2() {
        try {
            DtgWallLog.debug("Begin Confirmar Datos"); //$NON-NLS-1$
          String pantalla = "Cliente_Donaciones_Deposito_Glosa_Teclado";
          DtgWallLog.trace("Confirmar Datos: Parameter 1 = " + pantalla); //$NON-NLS-1$

          // Loads the keyboard screen without displaying it, then displays it. The boolean result
          // only feeds the trace log.
          Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);
          Peripheral.Screen.show();

          DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean); //$NON-NLS-1$
            DtgWallLog.debug("End Confirmar Datos"); //$NON-NLS-1$
            // Even if loading the screen throws, the flow still moves on to wait for a key.
            return CMD_ESPERAR_TECLA3;
        } catch (Exception e) {
            DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean); //$NON-NLS-1$
            DtgWallLog.debug("Exception in Confirmar Datos"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            return CMD_ESPERAR_TECLA3;
        }
    }

    protected int Esperar_Tecla3() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla"); //$NON-NLS-1$
            // Sets the timeout again before each wait, because every typed key passes back through
            // Confirmar_Datos2 and here again.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
          ReturnString = Peripheral.Screen.waitAction();
          // Any key other than F8, F4 or TIMEOUT edits the reference text
          if(!ReturnString.matches("F8|F4|TIMEOUT")){
            // Edits are applied only while the remaining count is zero or more.
            if(Trans_DepositoEfectivo.LongitudRestanteGlosa >= 0){

              // CLEARF deletes the last character. On an empty text it changes nothing.
              if (ReturnString.equals("CLEARF")){
                if (Trans_DepositoEfectivo.Glosa.length() > 0){
                Trans_DepositoEfectivo.Glosa =           Trans_DepositoEfectivo.Glosa.substring(0,(Trans_DepositoEfectivo.Glosa.length()-1));
                }
                }else{
                  // Appends only while at least one character is left. Util_Translator supplies
                  // the text to add for the received key.
                  if (Trans_DepositoEfectivo.LongitudRestanteGlosa > 0){
                    Trans_DepositoEfectivo.Glosa =                          Trans_DepositoEfectivo.Glosa +                   (new Util_Translator()).getValue(ReturnString);
                                     }
                                     }

              // Recomputes the count from the actual text length. For example, with LongitudGlosa
              // 30 and text "ABC" this gives 27. A CLEARF then leaves "AB" and 28.
              Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa - Trans_DepositoEfectivo.Glosa.length();
              }
            }
                                     // F4 throws away the typed text. The routing below then
                                     // returns to the yes/no question.
                                     if (ReturnString.equals("F4")){
                                       Trans_DepositoEfectivo.Glosa = "";
                                       Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
                                       }
                                       
                                       // On a timeout the text is cleared and a journal line is
                                       // printed before the timeout exit.
                                       if (ReturnString.equals("TIMEOUT")){
                                         Trans_DepositoEfectivo.Glosa = "";
                                         Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
                                         Global.LineaADiario = "TIMEOUT EN INGRESO DE REFERENCIA";
                                         WallManejo_Diario_Imprimir.execute("General_ConFecha");
                                       }
                                       
                                       // Trims surrounding spaces, so " AB " becomes "AB". It then
                                       // journals "REFERENCIA: " plus the text, and the trimmed
                                       // value stays in Trans_DepositoEfectivo.Glosa.
                                       if (ReturnString.equals("F8")){
            log.debug("Glosa: " + Trans_DepositoEfectivo.Glosa);
            Trans_DepositoEfectivo.Glosa=          Trans_DepositoEfectivo.Glosa.trim();
            Global.LineaADiario=                          "REFERENCIA: " +                   Trans_DepositoEfectivo.Glosa;
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
                                       // Routing happens only after the side effects above have
                                       // been applied for F8, F4 and TIMEOUT.
                                       if (ReturnString.equals("F8")){
                                         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); //$NON-NLS-1$
                                         DtgWallLog.debug("End Esperar Tecla"); //$NON-NLS-1$
                                         return     CMD_EXIT_OK5;
                                       }else if (ReturnString.equals("F4")){
                                         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); //$NON-NLS-1$
                                         DtgWallLog.debug("End Esperar Tecla"); //$NON-NLS-1$
                                         return CMD_CONSULTA_AGREGAR_GLOSA4;
                                       }else if (ReturnString.equals("TIMEOUT")){
                                         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); //$NON-NLS-1$
                                         DtgWallLog.debug("End Esperar Tecla"); //$NON-NLS-1$
                                         return      CMD_EXIT_TIMEOUT6;
                                       }
                                       
                                       DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); //$NON-NLS-1$
                                       DtgWallLog.debug("End Esperar Tecla"); //$NON-NLS-1$
                                       // Any editing key, including one ignored because the limit
                                       // was reached, goes back to Confirmar_Datos2. That step
                                       // reloads the keyboard screen before the next wait.
                                       return      CMD_CONFIRMAR_DATOS2;
                                       
        } catch (Exception e) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); //$NON-NLS-1$
            DtgWallLog.debug("Exception in Esperar Tecla"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            // An exception also returns to reload the screen and wait again. The text keeps
            // whatever it held at that point.
            return CMD_CONFIRMAR_DATOS2;
        }
    }

    protected int Consulta_agregar_glosa4() {
        try {
            DtgWallLog.debug("Begin Consulta agregar glosa"); //$NON-NLS-1$
            String pantalla = "Cliente_Donaciones_Deposito_Glosa_ConsultaAgregar";
            DtgWallLog.trace("Consulta agregar glosa: Parameter 1 = " + pantalla); //$NON-NLS-1$
          DtgWallLog.trace("Consulta agregar glosa: Parameter 2 = " + TimeOuts.PantallaMenu); //$NON-NLS-1$
          // Shows the yes/no screen and blocks until a key arrives or the menu timeout expires.
          ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaMenu);
          // Cleared whatever the answer was, so a declined or timed-out question leaves no text,
          // and F8 starts typing from empty.
          Trans_DepositoEfectivo.Glosa = "";
          Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
          // These three checks only log. With these literal patterns, matches behaves like equals.
          if (ReturnString.matches("F4"))
          {
           log.debug("No agrega referencia");
          }
          if (ReturnString.matches("TIMEOUT"))
          {
           log.debug("TimeOut en consulta de agregar referencia");
          }
          if (ReturnString.matches("F8"))
          {
           log.debug("Agrega referencia");
          }

          // Only F8 moves on to typing. F4, TIMEOUT or any other result ends in Exit_NoK1, so a
          // timeout here yields -1, not 1.
          if (ReturnString.equals("F8")){
                DtgWallLog.trace("Consulta agregar glosa: Return = " + ReturnString); //$NON-NLS-1$
                DtgWallLog.debug("End Consulta agregar glosa"); //$NON-NLS-1$
                return CMD_CONFIRMAR_DATOS2;
            }else{
                DtgWallLog.trace("Consulta agregar glosa: Return = " + ReturnString); //$NON-NLS-1$
                DtgWallLog.debug("End Consulta agregar glosa"); //$NON-NLS-1$
                return CMD_EXIT_NOK1;
            }
                } catch (Exception e) {
            DtgWallLog.trace("Consulta agregar glosa: Return = " + ReturnString); //$NON-NLS-1$
            DtgWallLog.debug("Exception in Consulta agregar glosa"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            // An exception, for example a null result from the screen, ends the flow as declined.
            return CMD_EXIT_NOK1;
        }
    }

    protected int Exit_OK5() {
        try {
            DtgWallLog.debug("Begin Exit OK"); //$NON-NLS-1$
            // The text is left in place on success so that it remains available after the flow
            // ends.
            ReturnWall = 0;
            DtgWallLog.debug("End Exit OK"); //$NON-NLS-1$
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Exit OK"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            return -1;
        }
    }

    protected int Exit_TimeOut6() {
        try {
            DtgWallLog.debug("Begin Exit TimeOut"); //$NON-NLS-1$
            // Clears the text again so that it is empty whenever the outcome is 1.
            Trans_DepositoEfectivo.Glosa = "";
            Trans_DepositoEfectivo.LongitudRestanteGlosa = Global.LongitudGlosa;
            ReturnWall = 1;
            DtgWallLog.debug("End Exit TimeOut"); //$NON-NLS-1$
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Exit TimeOut"); //$NON-NLS-1$
            DtgJamLog.error("Wall Error", e); //$NON-NLS-1$
            return -1;
        }
    }
}
