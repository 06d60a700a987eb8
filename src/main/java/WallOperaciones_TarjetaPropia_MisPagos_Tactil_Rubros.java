/*
 * Runs a touch-screen step sequence that shows a paged menu of payment categories (rubros), reads
 * one key and records the chosen category before ending with an exit code. executeWallVoid is a
 * dispatch loop: each step method returns the command code of the next step, and -1 stops the
 * loop. The steps share instance fields (Mascara, ReturnString, RubroSeleccionado, ReturnWall) and
 * also read and write fields on Trans_MisPagos and Global. A letter key leads through Set_Datos7
 * and the journal print to exit code 2, F4 ends with 1, and any other key or an exception goes
 * through the cancel screen to 0.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros implements JamWall {
    /**
     * Every step's catch block logs its exception here; DtgWallLog only traces when steps begin
     * and end.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Mask name shared between steps: Rubros1 sets the menu mask, and Waits_for_a_key2 replaces it
     * with a cancel mask on ESCAPE or TIMEOUT before Op_Cancelada_Expulsa3 receives it.
     */
    String Mascara = new String("");
    String Diario = new String("");
    int RubroSeleccionado= -1;


    /**
     * Each code matches one case in executeWallVoid and names the step it runs; steps return one
     * of these codes, or -1 to stop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_RUBROS1 = 1;
    protected static final int CMD_WAITS_FOR_A_KEY2 = 2;
    protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
    protected static final int CMD_FIN_14 = 4;
    protected static final int CMD_IMP__RUBRO5 = 5;
    protected static final int CMD_FIN_26 = 6;
    protected static final int CMD_SET_DATOS7 = 7;
    protected static final int CMD_FIN_08 = 8;

    boolean Returnboolean;
    String ReturnString;
    /**
     * Exit code of the whole run: 0 after the cancel screen, 1 after F4, 2 after a category was
     * printed.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros");

    public WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the flow for its effects only; the exit code returned by execute is dropped here.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * A new instance is built for every call, so the per-run fields start at their declared
     * defaults, such as RubroSeleccionado at -1.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros Wall = new WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * The loop starts at BeginBrick0 and keeps running until a Fin step returns -1. The shown
     * steps return only codes 0 to 8 or -1.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // Each brick returns the next command; -1 ends the wall
        int Command = 0;
        do {
        switch (Command) {
            case 0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case 1:
                DtgWallLog.trace("executeWallVoid: Before Call : Rubros");
                Command = Rubros1();
                break;
            case 2:
                DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
                Command = Waits_for_a_key2();
                break;
            case 3:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                Command = Op_Cancelada_Expulsa3();
                break;
            case 4:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command = Fin_14();
                break;
            case 5:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Rubro");
                Command = Imp__Rubro5();
                break;
            case 6:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                Command = Fin_26();
                break;
            case 7:
                DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                Command = Set_Datos7();
                break;
            case 8:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command = Fin_08();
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

            DtgWallLog.debug("End BeginBrick");
            return CMD_RUBROS1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
                return CMD_RUBROS1;
        }
    }

    protected int Rubros1() {
        try {
            DtgWallLog.debug("Begin Rubros");

              // Rubros1 is re-entered after every 1F or 2F page key, so this setup and the menu
              // below run again once IndicePantallaRubro has changed.
              Trans_MisPagos.setRubrosPantalla();

                Mascara="Cliente_MisPagos_Tactil_MenuRubros";
                 DtgWallLog.trace("Rubros: Parameter 1 = "+Mascara );
                // The boolean result is only logged; the flow goes on to the key wait whether it
                // is true, false or an exception was thrown.
                Returnboolean=WallManejo_Pantalla_SinMostrar.execute(Mascara);
                  Menus.menuRubrosMisPagos();

            DtgWallLog.trace("Rubros: Return = " + Returnboolean);
            DtgWallLog.debug("End Rubros");
            return CMD_WAITS_FOR_A_KEY2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Rubros: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Rubros");
            DtgJamLog.error("Wall Error", ReturnException);
                return CMD_WAITS_FOR_A_KEY2;
        }
    }

    protected int Waits_for_a_key2() {
        try {
            DtgWallLog.debug("Begin Waits for a key");

                // The timeout is set before waitAction, and a "TIMEOUT" result is then handled
                // below as the customer running out of time.
                Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
                ReturnString = Peripheral.Screen.waitAction();
                log.debug("ReturnString: "+ReturnString);

            /**
            Para control del paginado de rubros, si se presiona la tecla 1F (flecha izquierda)
            se le resa una unidad al indicepantalla y se limpia el rubro seleccionado, en caso de presionar la tecla
            2F  (flecha derecha) se le suma una unidad al indice pantalla y tambien se limpia el rubro seleccionado.
            Se limpia el rubro seleccionado porque no debe quedar cargado un codigo de rubro
            que no se sabe a que rubro pertenece
             */
            if (ReturnString.equals("1F")){
                Trans_MisPagos.IndicePantallaRubro--;
                RubroSeleccionado=-1;
            }else if(ReturnString.equals("2F")){
                Trans_MisPagos.IndicePantallaRubro++;
                RubroSeleccionado=-1;
            }

            switch(ReturnString){
                case "LETRAAF":
                    RubroSeleccionado=0;
                  break;
                case "LETRABF":
                    RubroSeleccionado=1;
                  break;
                case "LETRACF":
                    RubroSeleccionado=2;
                  break;
                case "LETRADF":
                    RubroSeleccionado=3;
                  break;
                case "LETRAEF":
                    RubroSeleccionado=4;
                  break;
                case "LETRAFF":
                    RubroSeleccionado=5;
                  break;
                case "LETRAGF":
                    RubroSeleccionado=6;
                  break;
                case "LETRAHF":
                    RubroSeleccionado=7;
                  break;
                case "LETRAIF":
                    RubroSeleccionado=8;
                  break;
                default:
                    RubroSeleccionado = -1;
            }

            // These branches only prepare the mask and journal line for the cancel step; the next
            // step is chosen by the checks below.
            if (ReturnString.equals("ESCAPE")) {
                Mascara="Cliente_Cancelada_PorCliente";
                Global.LineaADiario="SELECCION DE RUBROS CANCELADA POR CLIENTE";
            }else if (ReturnString.equals("TIMEOUT")) {
	        Mascara="Cliente_Cancelada_TimeOut";
                Global.LineaADiario="TIMEOUT SELECCION DE RUBROS";
            }

            // Routing order: F4 ends with exit code 1, a letter key goes to Set_Datos7, 1F or 2F
            // redisplays the menu, and every other result, ESCAPE and TIMEOUT included, goes to
            // the cancel step.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key");
                return CMD_FIN_14;
            }
            // This pattern also accepts LETRAJF, LETRAKF and LETRALF, which the switch above maps
            // to -1, so Set_Datos7 receives no position for them.
            if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF|LETRAGF|LETRAHF|LETRAIF|LETRAJF|LETRAKF|LETRALF")) {
                 DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                 DtgWallLog.debug("End Waits for a key");
                return CMD_SET_DATOS7;
            }
            if (ReturnString.matches("1F|2F")) {
                 DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
                 DtgWallLog.debug("End Waits for a key");
                return CMD_RUBROS1;
            }


            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key");
            return CMD_OP_CANCELADA_EXPULSA3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key");
            DtgJamLog.error("Wall Error", ReturnException);
                return CMD_OP_CANCELADA_EXPULSA3;
        }
    }

    protected int Op_Cancelada_Expulsa3() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara );
                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo );
                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario );
              // The cancel screen gets the mask and journal line prepared by earlier steps;
              // afterwards the flow always reaches Fin_08 and exit code 0.
              WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_08;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
                return CMD_FIN_08;
        }
    }

    protected int Fin_14() {
        try {
            DtgWallLog.debug("Begin Fin 1");

            // Reached only from F4 in Waits_for_a_key2.
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
                return -1;
        }
    }

    protected int Imp__Rubro5() {
        try {
            DtgWallLog.debug("Begin Imp. Rubro");

                DtgWallLog.trace("Imp. Rubro: Parameter 1 = General_ConFecha" );
              // Reached only from Set_Datos7 when it succeeds; whether printing works or throws,
              // the next step is Fin_26 with exit code 2.
              WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Rubro");
            return CMD_FIN_26;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Rubro");
            DtgJamLog.error("Wall Error", ReturnException);
                return CMD_FIN_26;
        }
    }

    protected int Fin_26() {
        try {
            DtgWallLog.debug("Begin Fin 2");

            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
                return -1;
        }
    }

    protected int Set_Datos7() {
        try {
            DtgWallLog.debug("Begin Set Datos");

                // With no position recorded, the whole block is skipped, yet the method still
                // returns the print step.
                if (RubroSeleccionado != -1){
                    // Flat index into Rubros and DescripcionRubro, 9 entries per screen page: page
                    // 2 with key LETRACF (2) gives 2*9+2 = 20. IndicePantallaRubro is changed
                    // elsewhere and is not bounded here, so an out-of-range index throws and the
                    // catch cancels through the cancel step without printing.
                    int indiceRubro = Trans_MisPagos.IndicePantallaRubro*9+RubroSeleccionado;
                    Trans_MisPagos.CodRubroSeleccionado = Trans_MisPagos.Rubros[indiceRubro];
                    log.debug("Trans_MisPagos.CodRubroSeleccionado: "+Trans_MisPagos.CodRubroSeleccionado);
                    Trans_MisPagos.NombreRubroSeleccionado = Trans_MisPagos.DescripcionRubro[indiceRubro];
                    log.debug("Trans_MisPagos.NombreRubroSeleccionado: "+Trans_MisPagos.NombreRubroSeleccionado);
                    // This lookup uses the on-page position 0 to 8 rather than the flat index, so
                    // the image array is indexed per page slot.
                    Trans_MisPagos.ImagenConvenioAPantalla = Trans_MisPagos.ImagenRubroAPantalla[RubroSeleccionado];
                    log.debug("Rubro seleccionado: "+Trans_MisPagos.NombreRubroSeleccionado+" Código: "+Trans_MisPagos.CodRubroSeleccionado);
                    // The chosen category name becomes the current journal line once it is set.
                    Global.LineaADiario="RUBRO SELECCIONADO: "+Trans_MisPagos.NombreRubroSeleccionado;

                    // Resets the page index to 0 once a category has been taken, after the lookups
                    // above have used it.
                    Trans_MisPagos.IndicePantallaRubro=0;
                }


            DtgWallLog.debug("End Set Datos");
            return CMD_IMP__RUBRO5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
                // An exception here sends the flow to the cancel step instead of the print step,
                // so the run ends with exit code 0.
                return CMD_OP_CANCELADA_EXPULSA3;
        }
    }

    protected int Fin_08() {
        try {
            DtgWallLog.debug("Begin Fin 0");

            // Reached only after Op_Cancelada_Expulsa3.
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
                return -1;
        }
    }
}
