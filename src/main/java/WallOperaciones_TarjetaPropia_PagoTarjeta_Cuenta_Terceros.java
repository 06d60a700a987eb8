/*
 * Runs the third-party card payment flow as a small state machine: executeWallVoid starts at
 * command 0 and calls the step whose number matches Command, and each step returns the next number
 * or -1 to stop. The path goes through the begin step, then the confirmation-back check, then
 * (unless that flag is set) an account filter that either continues or shows a cancel screen, then
 * a touch check that picks the touch or function-key sub-flow. A sub-flow result of 1 or 2 becomes
 * resultWall 1 or 2, and anything else, including the cancel path, becomes 0. Steps share state
 * through Mascara, the result fields and static fields on Global, Trans_PagoTarjeta and
 * Trans_Cuentas.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * execute() makes a new instance on each call, so Mascara and the result fields start fresh for
 * every run.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros implements JamWall {

    private static Logger DtgJamLog       = Logger.getLogger("ApplExceptions");
    Logger                log             = LogUser.getLogger();
    /**
     * Screen name passed to the cancel step; within this class only the no-valid-accounts branch
     * of Hay_cuentas_5 sets it.
     */
    String                Mascara         = new String("");
    String                Diario          = new String("");
    boolean               ErrorTarjeta    = false;
    boolean               ConsultarDeuda  = true;
    Eventos_PinPadListener pinPadListener = null;

    /**
     * Command numbers for the dispatch switch. The step methods return plain literals, not these
     * constants, so a renumbering must change both; -1 ends the loop.
     */
    protected static final int CMD_BEGINBRICK0               = 0;
    protected static final int CMD_FIN_VOLVER1               = 1;
    protected static final int CMD_FIN_22                    = 2;
    protected static final int CMD_FIN_03                    = 3;
    protected static final int CMD_OP_CANCELADA_EXPULSA4     = 4;
    protected static final int CMD_HAY_CUENTAS_5             = 5;
    protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_6 = 6;
    protected static final int CMD_PAGO_TC_FUNCIÓN7          = 7;
    protected static final int CMD_PAGO_TC_TÁCTIL8           = 8;
    protected static final int CMD_TÁCTIL_9                  = 9;

    /**
     * Runs the whole flow but discards the result code; execute() is the call that returns 0, 1 or
     * 2.
     */
    public void executeApplInit() {

        execute();

    }

    /**
     * resultWall is whatever the Fin step that ended the loop set it to.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.resultWall;
    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // Starts at BeginBrick0; each step returns the next command, and the loop runs until a Fin
        // step returns -1.
        int Command = 0;

        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_FIN_VOLVER1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin volver");
                    Command = Fin_volver1();
                    break;
                case CMD_FIN_22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_22();
                    break;
                case CMD_FIN_03:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_03();
                    break;
                case CMD_OP_CANCELADA_EXPULSA4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa4();
                    break;
                case CMD_HAY_CUENTAS_5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
                    Command = Hay_cuentas_5();
                    break;
                case CMD_RETOCESO_DE_CONFIRMACIÓN_6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");
                    Command = Retoceso_de_Confirmación_6();
                    break;
                case CMD_PAGO_TC_FUNCIÓN7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Pago TC Función");
                    Command = Pago_TC_Función7();
                    break;
                case CMD_PAGO_TC_TÁCTIL8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Pago TC Táctil");
                    Command = Pago_TC_Táctil8();
                    break;
                case CMD_TÁCTIL_9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Táctil?");
                    Command = Táctil_9();
                    break;
                default:
                    break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + this.resultWall);

        DtgWallLog.debug("End executeWallVoid");

        return this.resultWall;
    }

    /**
     * Declared after the methods that use it, but as a static field it is set when the class
     * loads, before execute() can run.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros");

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * resultBoolean and resultInt hold the last decision value for tracing; resultWall is the
     * final code (0, 1 or 2) that execute() returns.
     */
    boolean    resultBoolean;
    int        resultInt;
    int        resultWall;

    /*----------------------------------------------------------------
	 BrickBegin0
	 ----------------------------------------------------------------*/

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            // Sets the global operation id and its localized label; these are static, so they keep
            // these values after this flow ends.
            Global.IdOperacion = 12;
            Global.Operacion = JamStringTable.getText("TipoOp_PagoTarjetaTercero", JamApplGlobal.Language);
            // Solo cuando no es pago guiado
            if (!Trans_PagoTarjeta.PagoGuiado) {
                // Outside a guided payment, the account and card pickers restart at screen 1 with
                // no selection; in a guided payment the earlier choices are kept.
                Trans_PagoTarjeta.indicePantallaCuenta = 1;
                Trans_PagoTarjeta.indicePantallaTarjeta = 1;
                Trans_PagoTarjeta.cuentaSeleccionada = 0;
                Trans_PagoTarjeta.tarjetaSeleccionada = 0;
            }
            DtgWallLog.debug("End BeginBrick");
            // Next step is Retoceso_de_Confirmación_6. The catch returns the same number, so a
            // failure while setting the globals does not stop the flow.
            return 6;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", brickExp);
            return 6;
        }
    }

    /*----------------------------------------------------------------
	 Brick Fin volver
	 ----------------------------------------------------------------*/

    protected int Fin_volver1() {
        try {
            DtgWallLog.debug("Begin Fin volver");

            this.log.debug("volver");

            // Reached only when a payment sub-flow returned 1.
            this.resultWall = 1;
            DtgWallLog.debug("End Fin volver");
            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Fin volver");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Fin 2
	 ----------------------------------------------------------------*/

    protected int Fin_22() {
        try {
            DtgWallLog.debug("Begin Fin 2");
            // Reached only when a payment sub-flow returned 2.
            this.resultWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Fin 0
	 ----------------------------------------------------------------*/

    protected int Fin_03() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            // Reached both when a sub-flow returns a value other than 1 or 2 and after the cancel
            // screen, so a 0 does not tell the caller which of these happened.
            this.resultWall = 0;
            DtgWallLog.debug("End Fin 0");

            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Op.Cancelada 
	 Expulsa4
	 1. La mascara en pantalla
	 2. PantallaInfo
	 3. Literal Diario
	 ----------------------------------------------------------------*/

    protected int Op_Cancelada_Expulsa4() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Shows the cancel screen with the mask, the info timeout and the journal line;
            // Hay_cuentas_5 sets the mask and journal line before routing here.
            WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            // Both paths go on to Fin_03, so the cancel path always ends with 0.
            return 3;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", brickExp);
            return 3;
        }
    }

    /*----------------------------------------------------------------
	 Brick Hay cuentas? 
	 Se verifica tipo de cuentas
	 ----------------------------------------------------------------*/

    protected int Hay_cuentas_5() {
        try {
            DtgWallLog.debug("Begin Hay cuentas?");
            // Starts from the total and subtracts each hidden account: credit accounts when
            // MostrarCredito is false, and private debit accounts when MostrarCTS is false. For
            // example, 3 accounts of types credit, debit and private debit, with MostrarCredito
            // false and MostrarCTS true, give 3 - 1 = 2.
            int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;
            for (int i = 0; i < Trans_Cuentas.CantidadCuentas; i++) {
                if ((!Trans_Cuentas.MostrarCredito && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
                        || (!Trans_Cuentas.MostrarCTS && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))) {
                    CantidadCuentasValidas--;
                }
            }
            this.log.debug("CantidadCuentasValidas: " + CantidadCuentasValidas);
            // One or more payable accounts go on to the touch check (9). Zero, for example a
            // customer whose only account is a hidden credit account, sets the message screen, the
            // journal line and the localized display text, then goes to cancel (4).
            if (CantidadCuentasValidas >= 1) {
                this.resultBoolean = true;
            } else {
                this.resultBoolean = false;
                this.Mascara = "Cliente_MensajeOpciones";
                Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
                Global.LineaAPantalla = JamStringTable.getText("Cuentas_NoValidas", JamApplGlobal.Language);
            }
            if (this.resultBoolean) {
                DtgWallLog.trace("Hay cuentas?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Hay cuentas?");

                return 9;
            } else {
                DtgWallLog.trace("Hay cuentas?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Hay cuentas?");

                return 4;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Hay cuentas?: Return = " + this.resultBoolean);
            DtgWallLog.debug("Exception in Hay cuentas?");
            DtgJamLog.error("Wall Error", brickExp);

            return 4;
        }
    }

    /*----------------------------------------------------------------
	 Brick Retoceso de Confirmación? 
	 ----------------------------------------------------------------*/

    protected int Retoceso_de_Confirmación_6() {
        try {
            DtgWallLog.debug("Begin Retoceso de Confirmación?");
            // When the flag is set, the account check is skipped and the flow goes straight to the
            // touch check (9); otherwise the accounts are checked first (5).
            this.resultBoolean = Trans_PagoTarjeta.retrocesoConfirmacion;
            if (this.resultBoolean) {
                DtgWallLog.trace("Retoceso de Confirmación?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Retoceso de Confirmación?");

                return 9;
            } else {
                DtgWallLog.trace("Retoceso de Confirmación?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Retoceso de Confirmación?");

                return 5;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Retoceso de Confirmación?: Return = " + this.resultBoolean);
            DtgWallLog.debug("Exception in Retoceso de Confirmación?");
            DtgJamLog.error("Wall Error", brickExp);

            // On error the account check runs, the same as when the flag is false.
            return 5;
        }
    }

    /*----------------------------------------------------------------
	 Brick Pago TC Función 
	 ----------------------------------------------------------------*/

    protected int Pago_TC_Función7() {
        try {
            DtgWallLog.debug("Begin Pago TC Función");
            // Runs the function-key payment sub-flow and maps its code: 1 and 2 go to the Fin step
            // with the same number, and any other value ends with 0.
            this.resultInt = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion.execute();
            if (this.resultInt == 1) {
                DtgWallLog.trace("Pago TC Función: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Función");

                return 1;
            } else if (this.resultInt == 2) {
                DtgWallLog.trace("Pago TC Función: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Función");

                return 2;
            } else {
                DtgWallLog.trace("Pago TC Función: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Función");

                return 3;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Pago TC Función: Return = " + this.resultInt);
            DtgWallLog.debug("Exception in Pago TC Función");
            DtgJamLog.error("Wall Error", brickExp);

            // An exception from the sub-flow is handled like any unrecognized code and ends with
            // 0.
            return 3;
        }
    }

    /*----------------------------------------------------------------
	 Brick Pago TC Táctil
	 ----------------------------------------------------------------*/

    protected int Pago_TC_Táctil8() {
        try {
            DtgWallLog.debug("Begin Pago TC Táctil");
            // Touch version of the same sub-flow; its codes are mapped exactly as in
            // Pago_TC_Función7.
            this.resultInt = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Tactil.execute();
            if (this.resultInt == 1) {
                DtgWallLog.trace("Pago TC Táctil: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Táctil");

                return 1;
            } else if (this.resultInt == 2) {
                DtgWallLog.trace("Pago TC Táctil: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Táctil");

                return 2;
            } else {
                DtgWallLog.trace("Pago TC Táctil: Return = " + this.resultInt);
                DtgWallLog.debug("End Pago TC Táctil");

                return 3;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Pago TC Táctil: Return = " + this.resultInt);
            DtgWallLog.debug("Exception in Pago TC Táctil");
            DtgJamLog.error("Wall Error", brickExp);

            return 3;
        }
    }

    /*----------------------------------------------------------------
	 Brick ¿Táctil?
	 ----------------------------------------------------------------*/

    protected int Táctil_9() {
        try {
            DtgWallLog.debug("Begin Táctil?");
            // true selects the touch sub-flow (8), false the function-key sub-flow (7).
            this.resultBoolean = Global.checkFuncionalidadesTouch();
            if (this.resultBoolean) {
                DtgWallLog.trace("Táctil?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Táctil?");

                return 8;
            } else {
                DtgWallLog.trace("Táctil?: Return = " + this.resultBoolean);
                DtgWallLog.debug("End Táctil?");

                return 7;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Táctil?: Return = " + this.resultBoolean);
            DtgWallLog.debug("Exception in Táctil?");
            DtgJamLog.error("Wall Error", brickExp);
            // If the capability check throws, the function-key sub-flow is used.
            return 7;
        }

    }

}
