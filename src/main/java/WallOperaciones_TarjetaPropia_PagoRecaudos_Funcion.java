/*
 * Runs a payment flow for collections or services as a state machine. The static execute builds a
 * fresh instance, and its loop calls one step method per command id. Each step returns the id of
 * the next step, until a closing Fin step sets the result code and returns -1. Steps pass data to
 * each other through shared static holders such as Trans_PagoRecaudos, Global and
 * ISO8583_Transacciones. The main path is: initialise, journal a header, ask for a search
 * criterion when it is a collection, query agreements from the host (paging while more exist),
 * list them, query the chosen agreement's parameters, enter them, show receipts or fees, then
 * authorise. Instance fields carry the cancel-screen name and the receipt-query flags between
 * steps.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion implements
        JamWall {

    /**
     * Receives every exception caught by a step, at error level under the ApplExceptions category.
     * Step-by-step tracing goes to DtgWallLog instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Instance logger from LogUser, used only for the business debug lines in Autorización10 and
     * Hay_Mas_Convenios_11.
     */
    Logger log = LogUser.getLogger();

    /**
     * Name of the screen handed to the cancel-options wall in Op_Cancelada_Opciones6. It starts
     * empty. It is replaced with ISO8583_CodigosAccion.PantallaPropia whenever a host exchange
     * fails, so a later failure overwrites an earlier one.
     */
    String Mascara = new String("");

    String Diario = new String("");

    /**
     * Set back to -1 in Ingreso_Parámetros8 when the parameter wall returns 3, just before the
     * flow returns to the agreement list.
     */
    int ConvenioSeleccionado = -1;

    /**
     * True marks the next visit to Consulta_de_recibos_o_tasas17 as the first one after parameter
     * entry. That step clears it after its wall call, and Ingreso_Parámetros8 sets it again.
     */
    boolean ConsultarRecibos = true;

    /**
     * Passed only to the fees wall. It is false on the first visit after parameter entry and true
     * on any revisit, for example after Autorización10 answers 3.
     */
    boolean RetorcesoConfirmacion = false;

    // Command constants
    protected static final int CMD_BEGINBRICK0 = 0;

    /**
     * Command ids are the switch keys in executeWallVoid. Each step returns one of them to choose
     * its successor, and -1, which is not among them, stops the loop.
     */
    protected static final int CMD_IMP__RECAUDOS1 = 1;

    /**
     * In each FIN_ name, the first digit after the underscore is the result code the step writes
     * and the rest is the command id. For example, FIN_32 is id 2 and gives 3, and FIN_17 is id 7
     * and gives 1.
     */
    protected static final int CMD_FIN_32 = 2;

    protected static final int CMD_FIN_03 = 3;

    protected static final int CMD_FIN_24 = 4;

    protected static final int CMD_CONSULTA_CONVENIOS5 = 5;

    protected static final int CMD_OP_CANCELADA_OPCIONES6 = 6;

    protected static final int CMD_FIN_17 = 7;

    protected static final int CMD_INGRESO_PARÁMETROS8 = 8;

    protected static final int CMD_FIN_09 = 9;

    protected static final int CMD_AUTORIZACIÓN10 = 10;

    protected static final int CMD_HAY_MAS_CONVENIOS_11 = 11;

    protected static final int CMD_CRITERIO_DE_BUSQUEDA12 = 12;

    protected static final int CMD_IMP__CRITERIO13 = 13;

    protected static final int CMD_CRITERIO_INVÁLIDO14 = 14;

    protected static final int CMD_CONVENIOS15 = 15;

    protected static final int CMD_CONSULTA_PARÁMETROS16 = 16;

    protected static final int CMD_CONSULTA_DE_RECIBOS_O_TASAS17 = 17;

    // Wall variables

    boolean Returnboolean;

    /**
     * Scratch result of the last wall call, shared by all steps just like Returnboolean. A catch
     * block traces whatever value it holds, which can be left over from an earlier step if the
     * exception happened before the call.
     */
    int Returnint;

    /**
     * Result code of the whole flow. Only the Fin steps write it, with 0, 1, 2 or 3, right before
     * they return -1.
     */
    int ReturnWall;

    /**
     * Per-class trace logger. Steps log their entry, exit, parameters and return values here at
     * debug or trace level.
     */
    private static Logger DtgWallLog = Logger
            .getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion");

    public WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion() {

        DtgWallLog.debug("Executing constructor.");

    }

    /*
     * executeAppl Init
     */

    public void executeApplInit() {

        // The result code that execute returns is discarded here.
        execute();

    }

    /*
     * Execute
     */

    public static int execute() {

        // A new instance per call means Mascara, the receipt flags and the scratch results start
        // from their initial values on every run. The static holders the steps write to are shared
        // across runs.
        WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        // Returns the code left by whichever Fin step ended the loop.
        return Wall.ReturnWall;

    }

    /*
     * Runs the bricks until one of them returns -1
     */

    public int executeWallVoid() {

        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts at BeginBrick0.
        int Command = CMD_BEGINBRICK0;

        // Each pass runs the step named by Command and takes its return value as the next command.
        // Every step returns one of the listed constants or -1, and only the Fin steps return -1.
        // So the loop ends exactly when one of them has set ReturnWall.
        do {
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_IMP__RECAUDOS1:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Recaudos");
                Command = Imp__Recaudos1();
                break;
            case CMD_FIN_32:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
                Command = Fin_32();
                break;
            case CMD_FIN_03:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command = Fin_03();
                break;
            case CMD_FIN_24:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                Command = Fin_24();
                break;
            case CMD_CONSULTA_CONVENIOS5:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta Convenios");
                Command = Consulta_Convenios5();
                break;
            case CMD_OP_CANCELADA_OPCIONES6:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
                Command = Op_Cancelada_Opciones6();
                break;
            case CMD_FIN_17:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command = Fin_17();
                break;
            case CMD_INGRESO_PARÁMETROS8:
                DtgWallLog.trace("executeWallVoid: Before Call : Ingreso Parámetros");
                Command = Ingreso_Parámetros8();
                break;
            case CMD_FIN_09:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command = Fin_09();
                break;
            case CMD_AUTORIZACIÓN10:
                DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
                Command = Autorización10();
                break;
            case CMD_HAY_MAS_CONVENIOS_11:
                DtgWallLog.trace("executeWallVoid: Before Call : Hay Mas Convenios?");
                Command = Hay_Mas_Convenios_11();
                break;
            case CMD_CRITERIO_DE_BUSQUEDA12:
                DtgWallLog.trace("executeWallVoid: Before Call : Criterio de Busqueda");
                Command = Criterio_de_Busqueda12();
                break;
            case CMD_IMP__CRITERIO13:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Criterio");
                Command = Imp__Criterio13();
                break;
            case CMD_CRITERIO_INVÁLIDO14:
                DtgWallLog.trace("executeWallVoid: Before Call : Criterio Inválido");
                Command = Criterio_Inválido14();
                break;
            case CMD_CONVENIOS15:
                DtgWallLog.trace("executeWallVoid: Before Call : Convenios");
                Command = Convenios15();
                break;
            case CMD_CONSULTA_PARÁMETROS16:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta Parámetros");
                Command = Consulta_Parámetros16();
                break;
            case CMD_CONSULTA_DE_RECIBOS_O_TASAS17:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta de recibos o tasas");
                Command = Consulta_de_recibos_o_tasas17();
                break;
            default:
                break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;

    }

    /*
     * BeginBrick
     */

    protected int BeginBrick0() {
        // The normal path and the exception path both continue to Imp__Recaudos1, so a failed
        // inicializar does not stop the flow.
        try {
            DtgWallLog.debug("Begin BeginBrick");

            Trans_PagoRecaudos.inicializar();

            DtgWallLog.debug("End BeginBrick");
            return CMD_IMP__RECAUDOS1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__RECAUDOS1;
        }
    }

    /*
     * Imp. Recaudos
     */

    protected int Imp__Recaudos1() {
        try {
            DtgWallLog.debug("Begin Imp. Recaudos");

            // The journal header depends on esRecaudo. For example, TipoRecaudo COLEGIOS gives
            // "PAGO DE RECAUDOS - COLEGIOS" when esRecaudo is true and "PAGO DE SERVICIOS -
            // COLEGIOS" otherwise.
            if (Trans_PagoRecaudos.esRecaudo) {
                Global.LineaADiario = "PAGO DE RECAUDOS - "
                        + Trans_PagoRecaudos.TipoRecaudo;
            } else {
                Global.LineaADiario = "PAGO DE SERVICIOS - "
                        + Trans_PagoRecaudos.TipoRecaudo;
            }

            DtgWallLog.trace("Imp. Recaudos: Parameter 1 = General_ConFecha");

            // The journal wall is called with General_ConFecha right after Global.LineaADiario is
            // set. Imp__Criterio13 follows the same pattern.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // Collections go to the search-criterion prompt before any host query, while services
            // query agreements at once. On an exception the flow takes the services route.
            if (Trans_PagoRecaudos.esRecaudo) {
                DtgWallLog.debug("End Imp. Recaudos");
                return CMD_CRITERIO_DE_BUSQUEDA12;
            }

            DtgWallLog.debug("End Imp. Recaudos");
            return CMD_CONSULTA_CONVENIOS5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Recaudos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTA_CONVENIOS5;
        }
    }

    /*
     * Fin 3
     */

    protected int Fin_32() {
        try {
            DtgWallLog.debug("Begin Fin 3");
            ReturnWall = 3;
            DtgWallLog.debug("End Fin 3");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*
     * Fin 0
     */

    protected int Fin_03() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*
     * Fin 2
     */

    protected int Fin_24() {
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

    /*
     * Consulta Convenios
     */

    protected int Consulta_Convenios5() {
        try {
            DtgWallLog.debug("Begin Consulta Convenios");

            // The transaction code is set on the shared holder just before the exchange.
            // Consulta_Parámetros16 sets 31310 the same way.
            ISO8583_Transacciones.Transaccion = "30310";

            DtgWallLog.trace("Consulta Convenios: Parameter 1 = true");

            DtgWallLog.trace("Consulta Convenios: Parameter 2 = " + null);

            DtgWallLog.trace("Consulta Convenios: Parameter 3 = "
                    + TimeOuts.RecepcionGeneral);

            Returnboolean = WallCommunications_SendAndReceive.execute(true,
                    null, TimeOuts.RecepcionGeneral);

            // When the exchange returns false, the action code in field B39 is looked up. Its
            // screen text and its own screen name are then copied out for the cancel screen.
            if (!Returnboolean) {
                Global.FCodigosAccion
                        .getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;

                Mascara = ISO8583_CodigosAccion.PantallaPropia;
            }

            // A successful reply with zero agreements sets the no-match message that
            // Criterio_Inválido14 later displays.
            if (Returnboolean
                    && Host_Recepcion.numeroConveniosR == 0) {
                Global.LineaAPantalla = JamStringTable.getText(
                        "PagoRecaudos_ErrorCriterio", JamApplGlobal.Language);
            }

            // A count above zero goes to the paging check, and zero goes to Criterio_Inválido14. A
            // failed exchange, a successful reply with a negative count, or an exception all reach
            // Op_Cancelada_Opciones6.
            if (Returnboolean && Host_Recepcion.numeroConveniosR > 0) {
                DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta Convenios");
                return CMD_HAY_MAS_CONVENIOS_11;
            }

            if (Returnboolean
                    && Host_Recepcion.numeroConveniosR == 0) {
                DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta Convenios");
                return CMD_CRITERIO_INVÁLIDO14;
            }

            DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta Convenios");
            return CMD_OP_CANCELADA_OPCIONES6;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta Convenios");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES6;
        }
    }

    /*
     * Op.Cancelada Opciones
     */

    protected int Op_Cancelada_Opciones6() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Opciones");

            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);

            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = "
                    + TimeOuts.PantallaInfoError);

            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = "
                    + Global.LineaADiario);

            // Shows the cancel screen named by Mascara, with the PantallaInfoError timeout and the
            // current journal line. If the wall returns false, the flow ends with code 1 via
            // Fin_17. If it returns true, or an exception occurs, the flow ends with 0 via Fin_09.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones
                    .execute(Mascara, TimeOuts.PantallaInfoError,
                            Global.LineaADiario);

            if (!Returnboolean) {
                DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Opciones");
                return CMD_FIN_17;
            }

            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
            DtgWallLog.debug("End Op.Cancelada Opciones");
            return CMD_FIN_09;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Opciones");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_09;
        }
    }

    /*
     * Fin 1
     */

    protected int Fin_17() {
        try {
            DtgWallLog.debug("Begin Fin 1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*
     * Ingreso Parámetros
     */

    protected int Ingreso_Parámetros8() {
        try {
            DtgWallLog.debug("Begin Ingreso Parámetros");

            // Resets the receipt flags so the next Consulta_de_recibos_o_tasas17 counts as a first
            // visit, and restarts the fee group at 1.
            ConsultarRecibos = true;

            RetorcesoConfirmacion = false;

            Trans_PagoRecaudos.IndicadorGrupoTasas = 1;

            Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros
                    .execute();

            // On 3, the agreement screen index and the selection are reset before the flow goes
            // back to Convenios15.
            if (Returnint == 3) {
                Trans_PagoRecaudos.PantallaConvenio = 0;

                ConvenioSeleccionado = -1;
            }

            // Routing: 1 ends with code 1, 3 returns to the agreement list, 2 moves on to receipts
            // or fees, and any other value or an exception ends with code 0.
            if (Returnint == 1) {
                DtgWallLog.trace("Ingreso Parámetros: Return = " + Returnint);
                DtgWallLog.debug("End Ingreso Parámetros");
                return CMD_FIN_17;
            }

            if (Returnint == 3) {
                DtgWallLog.trace("Ingreso Parámetros: Return = " + Returnint);
                DtgWallLog.debug("End Ingreso Parámetros");
                return CMD_CONVENIOS15;
            }

            if (Returnint == 2) {
                DtgWallLog.trace("Ingreso Parámetros: Return = " + Returnint);
                DtgWallLog.debug("End Ingreso Parámetros");
                return CMD_CONSULTA_DE_RECIBOS_O_TASAS17;
            }

            DtgWallLog.trace("Ingreso Parámetros: Return = " + Returnint);
            DtgWallLog.debug("End Ingreso Parámetros");
            return CMD_FIN_09;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Ingreso Parámetros: Return = " + Returnint);
            DtgWallLog.debug("Exception in Ingreso Parámetros");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_09;
        }
    }

    /*
     * Fin 0
     */

    protected int Fin_09() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*
     * Autorización de Operación
     */

    protected int Autorización10() {
        try {
            DtgWallLog.debug("Begin Autorización");

            // Traces the operation type before authorisation runs, through the instance logger.
            log.debug("Trans_PagoRecaudos.TipoOperacion: "
                    + Trans_PagoRecaudos.TipoOperacion);

            DtgWallLog.trace("Autorización: Parameter 1 = false");

            DtgWallLog.trace("Autorización: Parameter 2 = false");

            Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion
                    .execute(false, false);

            // A 1 from the transaction wall is turned into 0 after Global.Encadenar is set, so
            // both 1 and 0 end through Fin_24 with code 2. A 3 goes back to the receipts or fees
            // step. Any other value, or an exception, ends with code 0.
            if (Returnint == 1) {
                Returnint = 0;

                Global.Encadenar = true;
            }

            if (Returnint == 0) {
                DtgWallLog.trace("Autorización: Return = " + Returnint);
                DtgWallLog.debug("End Autorización");
                return CMD_FIN_24;
            }

            if (Returnint == 3) {
                DtgWallLog.trace("Autorización: Return = " + Returnint);
                DtgWallLog.debug("End Autorización");
                return CMD_CONSULTA_DE_RECIBOS_O_TASAS17;
            }

            DtgWallLog.trace("Autorización: Return = " + Returnint);
            DtgWallLog.debug("End Autorización");
            return CMD_FIN_03;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Autorización: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorización");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_03;
        }
    }

    /*
     * Condicional Hay Mas Convenios?
     */

    protected int Hay_Mas_Convenios_11() {
        try {
            DtgWallLog.debug("Begin Hay Mas Convenios?");

            // Starting at false means collections (esRecaudo true) never page and always go
            // straight to Convenios15.
            Returnboolean = false;

            if (!Trans_PagoRecaudos.esRecaudo) {
                log.debug("hay mas convenios? "
                        + Trans_PagoRecaudos.hayMasConvenios);

                // For services, hayMasConvenios decides paging. IndicadorGrupo is increased by one
                // before Consulta_Convenios5 runs again, so each repeat query asks for the next
                // group.
                Returnboolean = Trans_PagoRecaudos.hayMasConvenios;

                if (Returnboolean) {
                    Trans_PagoRecaudos.IndicadorGrupo++;
                }

            }

            if (Returnboolean) {
                DtgWallLog.trace("Hay Mas Convenios?: Return = " + Returnboolean);
                DtgWallLog.debug("End Hay Mas Convenios?");
                return CMD_CONSULTA_CONVENIOS5;
            }

            DtgWallLog.trace("Hay Mas Convenios?: Return = " + Returnboolean);
            DtgWallLog.debug("End Hay Mas Convenios?");
            return CMD_CONVENIOS15;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Hay Mas Convenios?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Hay Mas Convenios?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONVENIOS15;
        }
    }

    /*
     * Brick Criterio de Busqueda
     */

    protected int Criterio_de_Busqueda12() {
        try {
            DtgWallLog.debug("Begin Criterio de Busqueda");

            String Titulo = "";

            int Longitud = 0;

            String Tipo = "";

            Titulo = JamStringTable.getText("PagoServicios_IngresaEmpresa",
                    JamApplGlobal.Language);

            // Length 20 and type B are passed unchanged to the keyboard wall along with the
            // localized title.
            Longitud = 20;

            Tipo = "B";

            // Each new search starts at group 1 and screen 0 with an empty criterion, so nothing
            // from a previous search carries over.
            Trans_PagoRecaudos.IndicadorGrupo = 1;

            Trans_PagoRecaudos.PantallaConvenio = 0;

            Trans_PagoRecaudos.CriterioBusqueda = "";

            String recaudo = "";

            String ejemplo = "";

            // Chooses the noun and sample text used in the example line. EMPRESAS and any unlisted
            // type share the same pair. A null TipoRecaudo throws, and the catch then ends the
            // flow with code 0.
            if (Trans_PagoRecaudos.TipoRecaudo.equals("MUNICIPALIDAD")) {
                recaudo = "municipalidad";
                ejemplo = "ATE";
            } else if (Trans_PagoRecaudos.TipoRecaudo.equals("BELLEZA")) {
                recaudo = "recaudo belleza";
                ejemplo = "NAT";
            } else if (Trans_PagoRecaudos.TipoRecaudo
                    .equals("UNIVERSIDADES")) {
                recaudo = "universidad";
                ejemplo = "CAT";
            } else if (Trans_PagoRecaudos.TipoRecaudo
                    .equals("COLEGIOS")) {
                recaudo = "colegio";
                ejemplo = "AGU";
            } else if (Trans_PagoRecaudos.TipoRecaudo
                    .equals("INSTITUTOS Y ACADEMIAS")) {
                recaudo = "instituto o academia";
                ejemplo = "PAM";
            } else if (Trans_PagoRecaudos.TipoRecaudo.equals("EMPRESAS")) {
                recaudo = "empresa";
                ejemplo = "LAT";
            } else {
                recaudo = "empresa";
                ejemplo = "LAT";
            }

            // The example line is the PagoRecaudos_BusquedaEjemplo1 text, then the noun, then the
            // PagoRecaudos_BusquedaEjemplo2 text, then the sample. For UNIVERSIDADES, that is the
            // first text, "universidad", the second text and "CAT".
            Global.LiteralEjemplo = JamStringTable.getText(
                    "PagoRecaudos_BusquedaEjemplo1", JamApplGlobal.Language)
                    + recaudo
                    + JamStringTable.getText(
                            "PagoRecaudos_BusquedaEjemplo2", JamApplGlobal.Language)
                    + ejemplo;

            DtgWallLog.trace("Criterio de Busqueda: Parameter 1 = " + Titulo);

            DtgWallLog.trace("Criterio de Busqueda: Parameter 2 = " + Longitud);

            DtgWallLog.trace("Criterio de Busqueda: Parameter 3 = " + Tipo);

            // After this call, the code reads the user's entry from Global.Campo.
            Returnint = WallManejo_Teclado_Funcion.execute(

                    Titulo,

                    Longitud,

                    Tipo);

            // Only a return of 2 with non-empty input stores the entry, trimmed: "  ATE " becomes
            // "ATE". Otherwise the criterion stays empty from the reset above.
            if (!Global.Campo.equals("") && Returnint == 2) {
                Trans_PagoRecaudos.CriterioBusqueda = Global.Campo
                        .trim();

            }

            // For rubro OTROS, an empty criterion is refused, including input that trims to empty.
            // The message is set and the result is forced to 3, which sends the user to
            // Criterio_Inválido14 and then back to this prompt.
            if (Returnint == 2
                    && Trans_PagoRecaudos.Rubro.equals("OTROS")
                    && Trans_PagoRecaudos.CriterioBusqueda
                            .equals("")) {
                Global.LineaAPantalla = JamStringTable
                        .getText("PagoRecaudos_CriterioVacio",
                                JamApplGlobal.Language);

                Returnint = 3;
            }

            // Routing: 2 journals the criterion, 1 ends with code 3, 3 reports the invalid
            // criterion, and any other value or an exception ends with code 0.
            if (Returnint == 2) {
                DtgWallLog.trace("Criterio de Busqueda: Return = " + Returnint);
                DtgWallLog.debug("End Criterio de Busqueda");
                return CMD_IMP__CRITERIO13;
            }

            if (Returnint == 1) {
                DtgWallLog.trace("Criterio de Busqueda: Return = " + Returnint);
                DtgWallLog.debug("End Criterio de Busqueda");
                return CMD_FIN_32;
            }

            if (Returnint == 3) {
                DtgWallLog.trace("Criterio de Busqueda: Return = " + Returnint);
                DtgWallLog.debug("End Criterio de Busqueda");
                return CMD_CRITERIO_INVÁLIDO14;
            }

            DtgWallLog.trace("Criterio de Busqueda: Return = " + Returnint);
            DtgWallLog.debug("End Criterio de Busqueda");
            return CMD_FIN_09;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Criterio de Busqueda: Return = " + Returnint);
            DtgWallLog.debug("Exception in Criterio de Busqueda");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_09;
        }
    }

    /*
     * Brick Imp. Criterio
     */

    protected int Imp__Criterio13() {
        try {
            DtgWallLog.debug("Begin Imp. Criterio");

            // The journal line becomes, for example, "CRITERIO DE BUSQUEDA: ATE". The flow then
            // queries agreements whether or not printing threw.
            Global.LineaADiario = "CRITERIO DE BUSQUEDA: "
                    + Trans_PagoRecaudos.CriterioBusqueda;

            DtgWallLog.trace("Imp. Criterio: Parameter 1 = General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Criterio");
            return CMD_CONSULTA_CONVENIOS5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Criterio");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTA_CONVENIOS5;
        }
    }

    /*
     * Informar al usuario que no se obtuvo respuesta a su criterio de busqueda
     */

    protected int Criterio_Inválido14() {
        try {
            DtgWallLog.debug("Begin Criterio Inválido");

            DtgWallLog.trace("Criterio Inválido: Parameter 1 = Cliente_Mensaje");

            DtgWallLog.trace("Criterio Inválido: Parameter 2 = "
                    + TimeOuts.PantallaInfo);

            // Shows the Cliente_Mensaje screen for the PantallaInfo timeout. Afterwards it always
            // returns to the search prompt, so the no-match and empty-criterion cases repeat until
            // the prompt returns something other than 2 or 3.
            WallManejo_Pantalla_Informar.execute(

                    "Cliente_Mensaje",

                    TimeOuts.PantallaInfo);

            DtgWallLog.debug("End Criterio Inválido");
            return CMD_CRITERIO_DE_BUSQUEDA12;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Criterio Inválido");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CRITERIO_DE_BUSQUEDA12;
        }
    }

    /*
     * Muestra los convenios disponibles
     */

    protected int Convenios15() {
        try {
            DtgWallLog.debug("Begin Convenios");

            // Routing on the agreement-list wall: 1 ends with code 3, 2 queries parameters for the
            // chosen agreement, 3 returns to the search prompt, 4 queries agreements again, and
            // anything else ends with code 0.
            Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios
                    .execute();

            if (Returnint == 1) {
                DtgWallLog.trace("Convenios: Return = " + Returnint);
                DtgWallLog.debug("End Convenios");
                return CMD_FIN_32;
            }

            if (Returnint == 2) {
                DtgWallLog.trace("Convenios: Return = " + Returnint);
                DtgWallLog.debug("End Convenios");
                return CMD_CONSULTA_PARÁMETROS16;
            }

            if (Returnint == 3) {
                DtgWallLog.trace("Convenios: Return = " + Returnint);
                DtgWallLog.debug("End Convenios");
                return CMD_CRITERIO_DE_BUSQUEDA12;
            }

            if (Returnint == 4) {
                DtgWallLog.trace("Convenios: Return = " + Returnint);
                DtgWallLog.debug("End Convenios");
                return CMD_CONSULTA_CONVENIOS5;
            }

            DtgWallLog.trace("Convenios: Return = " + Returnint);
            DtgWallLog.debug("End Convenios");
            return CMD_FIN_03;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Convenios: Return = " + Returnint);
            DtgWallLog.debug("Exception in Convenios");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_03;
        }
    }

    /*
     * Consulta de parámetros de acuerdo al convenio elegido
     */

    protected int Consulta_Parámetros16() {
        try {
            DtgWallLog.debug("Begin Consulta Parámetros");

            // The parameter query uses code 31310. On failure, the same action-code lookup as in
            // Consulta_Convenios5 fills in the cancel screen data.
            ISO8583_Transacciones.Transaccion = "31310";

            DtgWallLog.trace("Consulta Parámetros: Parameter 1 = true");

            DtgWallLog.trace("Consulta Parámetros: Parameter 2 = " + null);

            DtgWallLog.trace("Consulta Parámetros: Parameter 3 = "
                    + TimeOuts.RecepcionGeneral);

            Returnboolean = WallCommunications_SendAndReceive.execute(true,
                    null, TimeOuts.RecepcionGeneral);

            if (!Returnboolean) {
                Global.FCodigosAccion
                        .getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;

                Mascara = ISO8583_CodigosAccion.PantallaPropia;
            }

            // A successful exchange leads to parameter entry. A failed exchange or an exception
            // leads to the cancel screen.
            if (Returnboolean) {
                DtgWallLog.trace("Consulta Parámetros: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta Parámetros");
                return CMD_INGRESO_PARÁMETROS8;
            }

            DtgWallLog.trace("Consulta Parámetros: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta Parámetros");
            return CMD_OP_CANCELADA_OPCIONES6;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta Parámetros: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta Parámetros");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES6;
        }
    }

    /*
     * Brick Consulta de recibos o tasas
     */

    protected int Consulta_de_recibos_o_tasas17() {
        try {
            DtgWallLog.debug("Begin Consulta de recibos o tasas");

            // TipoConvenio 1 uses the fees wall, which also receives RetorcesoConfirmacion. Any
            // other value uses the receipts wall, which receives only ConsultarRecibos.
            if (Trans_PagoRecaudos.TipoConvenio == 1) {
                Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta
                        .execute(

                                ConsultarRecibos, RetorcesoConfirmacion);
            } else {
                Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_RecibosCuenta
                        .execute(

                                ConsultarRecibos);
            }

            // The flags are flipped after the call. So only the first visit after
            // Ingreso_Parámetros8 passes true and false, and a revisit after Autorización10
            // returns 3 passes false and true. If the wall throws, the flags keep their old
            // values, but the catch ends the flow anyway.
            ConsultarRecibos = false;

            RetorcesoConfirmacion = true;

            // Routing: 3 goes back to parameter entry, which resets the flags. 1 ends with code 1,
            // 2 goes on to authorisation, and any other value or an exception ends with code 0.
            if (Returnint == 3) {
                DtgWallLog.trace("Consulta de recibos o tasas: Return = " + Returnint);
                DtgWallLog.debug("End Consulta de recibos o tasas");
                return CMD_INGRESO_PARÁMETROS8;
            }

            if (Returnint == 1) {
                DtgWallLog.trace("Consulta de recibos o tasas: Return = " + Returnint);
                DtgWallLog.debug("End Consulta de recibos o tasas");
                return CMD_FIN_17;
            }

            if (Returnint == 2) {
                DtgWallLog.trace("Consulta de recibos o tasas: Return = " + Returnint);
                DtgWallLog.debug("End Consulta de recibos o tasas");
                return CMD_AUTORIZACIÓN10;
            }

            DtgWallLog.trace("Consulta de recibos o tasas: Return = " + Returnint);
            DtgWallLog.debug("End Consulta de recibos o tasas");
            return CMD_FIN_03;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta de recibos o tasas: Return = " + Returnint);
            DtgWallLog.debug("Exception in Consulta de recibos o tasas");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_03;
        }
    }

}
