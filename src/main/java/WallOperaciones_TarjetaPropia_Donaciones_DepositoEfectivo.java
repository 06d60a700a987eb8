/*
 * Drives a card-based cash deposit shown on donation screens as a state machine. executeWallVoid
 * starts at step 0 and repeatedly calls the step method whose number matches Command, and each
 * step returns the next step number or -1 to stop. The main path journals the deposit, checks
 * receipts and currencies, picks currency and destination account, takes and authorizes notes,
 * accepts them, updates totals, shows success, then handles receipts, chaining, card ejection and
 * counters. Steps share instance fields (mascara, the receipt flags, the Return* scratch values)
 * and fields on other classes such as Global.LineaADiario. Only Fin3, Fin6, Fin16 and Menu18 end
 * the run, leaving ReturnWall at 0, 0, 2 and 1.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceNotesDeposit;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo implements JamWall
{
    // Static Logger
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-user logger from LogUser, used here for the chosen success screen, the chaining flag and
     * the counter values read in Contadores_Actuales19.
     */
    Logger log = LogUser.getLogger();
    // Wall variables
    String mascara = "";
    /**
     * Set true in Esperar_Tecla11 when F4 or ENTER is pressed with printing enabled, and passed to
     * WallManejo_Recibo_Digital. Nothing resets it during a run, so a second pass through
     * Esperar_Tecla11 (after Voucher_Digital23 returns 1) keeps an earlier true.
     */
    boolean darRecibo = false;
    /**
     * Set true in Esperar_Tecla11 only when digital receipts are enabled ("1") and
     * Trans_VoucherDigital.validarDatosEnvio() succeeds; like darRecibo it is never reset within a
     * run.
     */
    boolean darReciboDigital = false;
    /**
     * Written by Comprobar_moneda20 (true for result 0, false for 1) and read by Cuenta_destino8
     * to send a result of 1 either back to currency selection or to Menu18. It stays true when the
     * currency check throws, but that path cancels anyway.
     */
    boolean disponiblesAmbasMonedas = true;
    // End of Wall variables
    // Commands
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each constant equals the case label in executeWallVoid that runs the step of the same name;
     * -1 has no constant and stops the loop. The three Fin steps and the two cancellation steps
     * are separate states because each continues or ends differently.
     */
    protected static final int CMD_IMP__DEPOSITO1 = 1;
    /**
     * Same cancellation call as step 15, but this one goes straight to Fin3, skipping the counter
     * journal, while step 15 passes through Contadores_Actuales19 and ends in Fin16.
     */
    protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD_INGRESO_BILLETES4 = 4;
    protected static final int CMD_EXPULSAR_TARJETA5 = 5;
    protected static final int CMD_FIN6 = 6;
    protected static final int CMD_ACTUALIZAR_TOTALES7 = 7;
    protected static final int CMD_CUENTA_DESTINO8 = 8;
    protected static final int CMD_MONEDA9 = 9;
    protected static final int CMD_EXITO10 = 10;
    protected static final int CMD_ESPERAR_TECLA11 = 11;
    protected static final int CMD_RECIBO_12 = 12;
    protected static final int CMD_ACEPTAR_BILLETES13 = 13;
    protected static final int CMD_ENCADENAR14 = 14;
    protected static final int CMD_OP_CANCELADA_EXPULSA15 = 15;
    protected static final int CMD_FIN16 = 16;
    protected static final int CMD_AUTORIZACION_Y_SCATI17 = 17;
    protected static final int CMD_MENU18 = 18;
    protected static final int CMD_CONTADORES_ACTUALES19 = 19;
    protected static final int CMD_COMPROBAR_MONEDA20 = 20;
    protected static final int CMD_IMP_TITULAR21 = 21;
    protected static final int CMD_ENCADENAR_C22 = 22;
    protected static final int CMD_VOUCHER_DIGITAL23 = 23;
    // End of Commands
    // Return values
    boolean Returnboolean;
    /**
     * Shared by several steps: Cuenta_destino8 reads the value left by the step before it
     * (Comprobar_moneda20 or its own earlier call) before overwriting it.
     */
    int Returnint;
    String ReturnString;
    /**
     * Outcome for the caller: 0 from Fin3 and Fin6, 1 from Menu18, 2 from Fin16. Only these ending
     * steps assign it, so if one of them throws before its assignment the int default 0 is
     * returned.
     */
    int ReturnWall;
    // End of Return values
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo");

    /**
     * Only logs; all state comes from the field initializers, so each instance starts with an
     * empty screen name, both receipt flags false and both currencies assumed available.
     */
    public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the whole flow on a new instance created by the static execute, not on this one, and
     * discards the resulting code.
     */
    public void executeApplInit()
    {
        WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo.execute();
    }

    /**
     * A fresh instance per call means no field state (flags, screen name, scratch values) carries
     * over from an earlier deposit; the caller gets the ReturnWall set by the ending step.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo Wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    } // end method execute;

    /**
     * Dispatch loop: the switch has no default and only -1 ends the loop, so every step must
     * return one of the constants 0 to 23 or -1. Each step catches its own exceptions and still
     * returns a next step, so the loop itself never sees a thrown exception from a step.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch (Command)
            {
                case 0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case 1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Deposito");
                    Command = Imp__Deposito1();
                    break;
                case 2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa2();
                    break;
                case 3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin3();
                    break;
                case 4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingreso billetes");
                    Command = Ingreso_billetes4();
                    break;
                case 5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command = Expulsar_Tarjeta5();
                    break;
                case 6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin6();
                    break;
                case 7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
                    Command = Actualizar_totales7();
                    break;
                case 8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuenta destino");
                    Command = Cuenta_destino8();
                    break;
                case 9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Moneda");
                    Command = Moneda9();
                    break;
                case 10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                    Command = Exito10();
                    break;
                case 11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla11();
                    break;
                case 12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                    Command = Recibo_12();
                    break;
                case 13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
                    Command = Aceptar_billetes13();
                    break;
                case 14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
                    Command = Encadenar14();
                    break;
                case 15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa15();
                    break;
                case 16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin16();
                    break;
                case 17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");
                    Command = Autorizacion_y_Scati17();
                    break;
                case 18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu");
                    Command = Menu18();
                    break;
                case 19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
                    Command = Contadores_Actuales19();
                    break;
                case 20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comprobar moneda");
                    Command = Comprobar_moneda20();
                    break;
                case 21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp Titular");
                    Command = Imp_Titular21();
                    break;
                case 22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar_C");
                    Command = Encadenar_C22();
                    break;
                case 23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
                    Command = Voucher_Digital23();
                    break;
            }
        }
        while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    } // end method executeWallVoid;

    /**
     * Prepares a new deposit: screen headers and transaction data, the holder name shown on
     * screens, flags left by earlier operations, and note image capture with its target folder. An
     * exception is logged and the flow still moves on to Imp__Deposito1, so later steps may run
     * with partly initialized data.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            
            Trans_DepositoEfectivo.initCabeceraPantallas();
            Trans_DepositoEfectivo.inicializar();
            // Only a null holder name is replaced by the welcome text; any non-null value read
            // earlier is kept.
            if(Tarjeta_Pista1.TitularPantalla==null)
            {
                Tarjeta_Pista1.TitularPantalla = "Bienvenido(a)";
            }
            // These flags live on other classes and are cleared here so values left from a
            // previous operation do not affect this one; aMenuPpal can be set true again by
            // Cuenta_destino8.
            Trans_Donaciones.aMenuPpal = false;
            Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false; 
            Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
            Ingresador.initVarCapturaImagen();
            Ingresador.setNombreCarpetaImagenTarget();
            
            DtgWallLog.debug("End BeginBrick");
            return CMD_IMP__DEPOSITO1;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__DEPOSITO1;
        } // end catch
    } // end BeginBrick

    /**
     * Writes the deposit heading to the journal. Journal text is placed in Global.LineaADiario
     * before WallManejo_Diario_Imprimir is called, the same order every journal entry in this
     * class follows. Always continues to Recibo_12, even on exception.
     */
    protected int Imp__Deposito1()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Deposito");
            Global.LineaADiario = "DEPOSITO DE EFECTIVO";
            DtgWallLog.trace("Imp. Deposito: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Deposito");
            return CMD_RECIBO_12;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Deposito");
            DtgJamLog.error("Wall Error", e);
            return CMD_RECIBO_12;
        } // end catch
    } // end Imp__Deposito

    /**
     * Cancellation for the early phases (receipt check, currency check, currency choice, note
     * entry): shows the screen named by mascara for the info timeout with the journal line set by
     * the step that routed here, then ends through Fin3 with code 0.
     */
    protected int Op_Cancelada_Expulsa2()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN3;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN3;
        } // end catch
    } // end Op_Cancelada_Expulsa

    /**
     * Ending step after early cancellation or failed authorization. It finishes any open cash-in,
     * clears accepted notes, writes the note summary and returns 0.
     */
    protected int Fin3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");
            // When the cash-in status reads 3, accept() is called; its boolean result, the command
            // status text and the vendor error are journalled, and the result goes to
            // Dispositivos.checkRetractResultForDisabling. Any other status skips all of this.
            int cashInStatus = Peripheral.NotesDeposit.getCashInStatus();
            JamServiceNotesDeposit deposit = Peripheral.NotesDeposit;
            if(cashInStatus == 3)
            {
                boolean result = Peripheral.NotesDeposit.accept();
                Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: "+result+" CS: "+Peripheral.NotesDeposit.getCommandStatusString()+" VI: "+Peripheral.NotesDeposit.getVendorInfoError();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Dispositivos.checkRetractResultForDisabling(result);
            }
            // Runs whether or not accept() was called, so the accepted-note record is cleared and
            // the summary written on every normal exit through this step.
            Ingresador.clearAccepted();
            Ingresador.escribirResumenBilletes();
            ReturnWall = 0;
            DtgWallLog.debug("End Fin");
            return -1;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", e);
            return -1;
        } // end catch
    } // end Fin

    /**
     * Delegates note entry to the sub-wall; true continues to authorization, while false or an
     * exception goes to cancellation step 2 and so to Fin3.
     */
    protected int Ingreso_billetes4()
    {
        try
        {
            DtgWallLog.debug("Begin Ingreso billetes");
            Returnboolean = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_MasBilletes.execute();
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
                DtgWallLog.debug("End Ingreso billetes");
                return CMD_AUTORIZACION_Y_SCATI17;
            }
            else
            {
                DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
                DtgWallLog.debug("End Ingreso billetes");
                return CMD_OP_CANCELADA_EXPULSA2;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Ingreso billetes");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA2;
        } // end catch
    } // end Ingreso_billetes

    /**
     * Ejects the card through the card-handling wall. A non-zero result records cause "4019"
     * through Trans_Anulacion; either way the flow continues to the counter journal. Reached from
     * Esperar_Tecla11, Encadenar14 and Encadenar_C22.
     */
    protected int Expulsar_Tarjeta5()
    {
        try
        {
            DtgWallLog.debug("Begin Expulsar Tarjeta");
            DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
            Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
            if(Returnint != 0)
            {
                Trans_Anulacion.actualizarCausa("4019");
            }
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_CONTADORES_ACTUALES19;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTADORES_ACTUALES19;
        } // end catch
    } // end Expulsar_Tarjeta

    /**
     * Ending step used only when Cuenta_destino8 returns a value other than 0 or 1 or throws.
     * Unlike Fin3 and Fin16 it does not check the cash-in status or write the note summary; it
     * only clears accepted notes and returns 0.
     */
    protected int Fin6()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");
            Ingresador.clearAccepted();
            ReturnWall = 0;
            DtgWallLog.debug("End Fin");
            return -1;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", e);
            return -1;
        } // end catch
    } // end Fin

    /**
     * Records the entered amount scaled by 100 with the currency code, so an
     * ImporteIngresadoBilletes of 50 is passed as 5000. Always continues to Exito10.
     */
    protected int Actualizar_totales7()
    {
        try
        {
            DtgWallLog.debug("Begin Actualizar totales");
            Ingresador.actualizaTotalesIngresados(Trans_DepositoEfectivo.CodMoneda, Trans_DepositoEfectivo.ImporteIngresadoBilletes*100);
            DtgWallLog.debug("End Actualizar totales");
            return CMD_EXITO10;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Actualizar totales");
            DtgJamLog.error("Wall Error", e);
            return CMD_EXITO10;
        } // end catch
    } // end Actualizar_totales

    /**
     * Runs destination account selection and routes on its result: 0 to note entry, 1 to currency
     * selection or Menu18 depending on disponiblesAmbasMonedas, anything else to Fin6.
     */
    protected int Cuenta_destino8()
    {
        try
        {
            DtgWallLog.debug("Begin Cuenta destino");
            // Returnint still holds the previous step's value here. Example: Comprobar_moneda20
            // returns 1 (single currency), so this step sees 1 and sets aMenuPpal before the
            // sub-wall runs; if the check returned 0 and Moneda9 ran (it does not touch
            // Returnint), the value is 0 and the flag stays false. A loop back from Moneda9 after
            // this step returned 1 also sees 1.
            if(Returnint==1)
            {
                Trans_Donaciones.aMenuPpal = true;
            }
            Returnint = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_CuentaDestino.execute();
            if (Returnint == 0)
            {
                DtgWallLog.trace("Cuenta destino: Return = " + Returnint);
                DtgWallLog.debug("End Cuenta destino");
                return CMD_INGRESO_BILLETES4;
            }
            else if(Returnint == 1 && disponiblesAmbasMonedas)
            {
                DtgWallLog.trace("Cuenta destino: Return = " + Returnint);
                DtgWallLog.debug("End Cuenta destino");
                return CMD_MONEDA9;
            }
            else if (Returnint == 1 && !disponiblesAmbasMonedas)
            {
                DtgWallLog.trace("Cuenta destino: Return = " + Returnint);
                DtgWallLog.debug("End Cuenta destino");
                return CMD_MENU18;
            }
            else
            {
                DtgWallLog.trace("Cuenta destino: Return = " + Returnint);
                DtgWallLog.debug("End Cuenta destino");
                return CMD_FIN6;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Cuenta destino: Return = " + Returnint);
            DtgWallLog.debug("Exception in Cuenta destino");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN6;
        } // end catch
    } // end Cuenta_destino

    /**
     * Shows the currency selection screen with the menu timeout and routes on the key: F1 and F5
     * set and journal the currency and go to account selection, F4 goes to Menu18 (code 1), and
     * anything else cancels.
     */
    protected int Moneda9()
    {
        try
        {
            DtgWallLog.debug("Begin Moneda");
            String pantalla = "Cliente_Donaciones_Deposito_SeleccionMoneda";
            DtgWallLog.trace("Moneda: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Moneda: Parameter 2 = " + TimeOuts.PantallaMenu);
            // A null result would throw on equals(), which the catch turns into cancellation step
            // 2.
            ReturnString =  Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaMenu);
            if (ReturnString.equals("F1"))
            {
                Trans_DepositoEfectivo.setSoles();
                Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            else if (ReturnString.equals("F5"))
            {
                Trans_DepositoEfectivo.setDolares();
                Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            else if (ReturnString.equals("ESCAPE"))
            {
                mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA POR EL CLIENTE";
            }
            else if (ReturnString.equals("TIMEOUT"))
            {
                mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "OPERACION CANCELADA POR TIMEOUT";
            }
            // Routing is done apart from the assignments above: keys not listed there, such as an
            // unexpected string, leave mascara and the journal line unchanged and still fall to
            // cancellation.
            if (ReturnString.equals("F1") || ReturnString.equals("F5"))
            {
                DtgWallLog.trace("Moneda: Return = " + ReturnString);
                DtgWallLog.debug("End Moneda");
                return CMD_CUENTA_DESTINO8;
            }
            else if (ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Moneda: Return = " + ReturnString);
                DtgWallLog.debug("End Moneda");
                return CMD_MENU18;
            }
            else
            {
                DtgWallLog.trace("Moneda: Return = " + ReturnString);
                DtgWallLog.debug("End Moneda");
                return CMD_OP_CANCELADA_EXPULSA2;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Moneda: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Moneda");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA2;
        } // end catch
    } // end Moneda

    /**
     * Builds the success screen after notes are accepted and totals updated, then waits for the
     * customer in Esperar_Tecla11, even if this step throws. Voucher_Digital23 can bring the flow
     * back here with a result of 1.
     */
    protected int Exito10()
    {
        try
        {
            DtgWallLog.debug("Begin Exito");
            Trans_Consultas.setDatosPantallaConsSaldo();
            mascara = "Cliente_Donaciones_Deposito_Exito";
            // Four screens are possible: tipoCambioCargo other than "0" picks the cross variants,
            // and a Glosa that is not blank after trim picks the Glosa variant. Example:
            // tipoCambioCargo "0" and Glosa "  " trims to length 0, giving
            // Cliente_Donaciones_Deposito_Exito.
            if(!Host_Recepcion.tipoCambioCargo.equals("0"))
            {
                mascara = "Cliente_Donaciones_Deposito_ExitoCruzada";
                if(Trans_DepositoEfectivo.Glosa.trim().length()>0)
                {
                    mascara="Cliente_Donaciones_Deposito_Glosa_ExitoCruzada";
                }
            }
            else
            {
            	mascara="Cliente_Donaciones_Deposito_Exito";
                if(Trans_DepositoEfectivo.Glosa.trim().length()>0)
                {
                    mascara="Cliente_Donaciones_Deposito_Glosa_Exito";
                }
            }
            // The campaign name plus "!" is placed in Global.LineaAPantalla before the screen is
            // loaded.
            Global.LineaAPantalla = Trans_Donaciones.nombreCampania+"!";
            log.debug("Mascara: "+mascara);
            DtgWallLog.trace("Exito: Parameter 1 = " + mascara);
            // The screen is loaded without being shown so controlBotonesDonaciones and the
            // optional finish-key text take effect before show() displays it.
            Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
            Trans_DepositoEfectivo.controlBotonesDonaciones();
            // Without a card the finish key caption is replaced by the Tecla_Finalizar2 text in
            // the current language.
            if(Global.SinTarjeta)
            {
                Peripheral.Screen.executeCommand("TextoFinalizar","SetText",JamStringTable.getText("Tecla_Finalizar2",JamApplGlobal.Language));
            }
            Peripheral.Screen.show();
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("End Exito");
            return CMD_ESPERAR_TECLA11;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Exito");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERAR_TECLA11;
        } // end catch
    } // end Exito

    /**
     * Waits for a key on the success screen with the menu timeout and decides among ejecting,
     * printed receipt with chaining, digital receipt, counters or cancellation.
     */
    protected int Esperar_Tecla11()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // F4 and ENTER are the keys that request a receipt: printed when printing is enabled,
            // digital when enabled and validarDatosEnvio() accepts the send data; otherwise a
            // journal line notes the customer does not qualify for the digital voucher.
            if (ReturnString.equals("F4") || ReturnString.equals("ENTER"))
            {
                if (Global.ImprimirActivado)
                {
                    darRecibo = true;
                }
                if(Global.HabilitarReciboDigital.equals("1"))
                {
                    if(Trans_VoucherDigital.validarDatosEnvio())
                    {
                        darReciboDigital=true;                        
                    }
                    else
                    {
                        Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
                        WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    }
                }
            }
            // F4 also asks to chain another operation; Global.Encadenar is read later by
            // Encadenar14 and Encadenar_C22.
            if (ReturnString.equals("F4"))
            {
                Global.Encadenar = true;
            }
            mascara = "";
            // By Java precedence this reads F8 || (ENTER && !ImprimirActivado), and it is tested
            // before the receipt flags. Example: ENTER with printing off and digital off goes to
            // card ejection; F8 goes there even if darRecibo is true from an earlier pass.
            if (ReturnString.equals("F8") || ReturnString.equals("ENTER") && !Global.ImprimirActivado)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_EXPULSAR_TARJETA5;
            }
            else if (darRecibo && !darReciboDigital)
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_ENCADENAR14;
            }
            else if ((darRecibo && darReciboDigital)||
                     (!darRecibo && darReciboDigital))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOUCHER_DIGITAL23;
            }
            else if (ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_CONTADORES_ACTUALES19;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA15;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA15;
        } // end catch
    } // end Esperar_Tecla

    /**
     * Checks that a receipt can be given; true continues to the currency check.
     */
    protected int Recibo_12()
    {
        try
        {
            DtgWallLog.debug("Begin Recibo?");
            Returnboolean = WallManejo_Recibo_Comprobar.execute();
            // On false the cancellation screen and journal text are set before routing so
            // cancellation step 2 shows and journals them.
            if (Returnboolean == false)
            {
                mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_COMPROBAR_MONEDA20;
            }
            else
            {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_OP_CANCELADA_EXPULSA2;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Recibo?");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA2;
        } // end catch
    } // end Recibo

    /**
     * Accepts the notes through the note-acceptor wall. The boolean result is only logged; the
     * flow always continues to Actualizar_totales7.
     */
    protected int Aceptar_billetes13()
    {
        try
        {
            DtgWallLog.debug("Begin Aceptar billetes");
            Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Aceptar billetes");
            return CMD_ACTUALIZAR_TOTALES7;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aceptar billetes");
            DtgJamLog.error("Wall Error", e);
            return CMD_ACTUALIZAR_TOTALES7;
        } // end catch
    } // end Aceptar_billetes

    /**
     * Prints the receipt with the chaining screen and routes on the result and Global.Encadenar:
     * success with chaining goes to the counter journal without ejecting the card, success without
     * chaining ejects the card, and failure or an exception cancels through step 15.
     */
    protected int Encadenar14()
    {
        try
        {
            DtgWallLog.debug("Begin Encadenar");
            // Voucher layout depends on whether Glosa is blank after trim, as in Exito10.
            String Voucher = "Cliente_Donaciones_DepEfectivo";
            if(Trans_DepositoEfectivo.Glosa.trim().length()>0)
            {
                Voucher = "Cliente_Donaciones_DepEfectivo_Glosa";
            }
            // Receipt data is prepared before the chaining wall is called, since that call is
            // given the voucher name to print.
            Trans_DepositoEfectivo.setDatosRecibo();
            DtgWallLog.trace("Encadenar: Parameter 1 = Cliente_Encadenamiento_ConRecibo");
            DtgWallLog.trace("Encadenar: Parameter 2 = " + Voucher);
            DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar: Parameter 4 = true");
            Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo", Voucher, TimeOuts.PantallaMenu, true);
            log.debug("Encadenar.Global.Encadenar: "+Global.Encadenar);
            mascara = "";
            // Global.Encadenar is read after the chaining wall returns, so the value at that point
            // decides the route; Esperar_Tecla11 sets it true on F4.
            if (Returnboolean == true && Global.Encadenar == true)
            {
                DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar");
                return CMD_CONTADORES_ACTUALES19;
            }
            else if (Returnboolean == true && Global.Encadenar == false)
            {
                DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar");
                return CMD_EXPULSAR_TARJETA5;
            }
            else
            {
                DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar");
                return CMD_OP_CANCELADA_EXPULSA15;
            }
        } // end try
        catch (Exception e)
        {
            // Besides the log, the exception's stack trace is printed to standard error.
            e.printStackTrace();
            DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Encadenar");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA15;
        } // end catch
    } // end Encadenar

    /**
     * Cancellation for the late phases (after the success screen or a failed receipt chain). It
     * shows mascara for the info timeout with the current journal line, then continues to the
     * counter journal and ends through Fin16 with code 2.
     */
    protected int Op_Cancelada_Expulsa15()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_CONTADORES_ACTUALES19;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTADORES_ACTUALES19;
        } // end catch
    } // end Op_Cancelada_Expulsa

    /**
     * Ending step after the counter journal. It does the same cash-in check, accepted-note
     * clearing and summary as Fin3, but returns 2.
     */
    protected int Fin16()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");
            int cashInStatus = Peripheral.NotesDeposit.getCashInStatus();
            // The cash-in handling matches Fin3: accept() runs only for status 3, and its result
            // is journalled and passed to Dispositivos.checkRetractResultForDisabling.
            JamServiceNotesDeposit deposit = Peripheral.NotesDeposit;
            if(cashInStatus == 3)
            {
                boolean result = Peripheral.NotesDeposit.accept();
                Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: "+result+" CS: "+Peripheral.NotesDeposit.getCommandStatusString()+" VI: "+Peripheral.NotesDeposit.getVendorInfoError();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Dispositivos.checkRetractResultForDisabling(result);
            }
            Ingresador.clearAccepted();
            Ingresador.escribirResumenBilletes();
            // 2 separates the late endings (success path and late cancellation) from the 0
            // returned by Fin3 and Fin6.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin");
            return -1;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", e);
            return -1;
        } // end catch
    } // end Fin

    /**
     * Authorizes the deposit through the sub-wall. On true it sends the SCATI operation message
     * and continues to journal the beneficiary; on false or exception it goes straight to Fin3
     * without a cancellation screen.
     */
    protected int Autorizacion_y_Scati17()
    {
        try
        {
            DtgWallLog.debug("Begin Autorizacion y Scati");
            Returnboolean = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion.execute();
            // The send runs only when authorization succeeded; its result is not checked.
            if (Returnboolean == true)
            {
                WallScati_Envio.execute("Scati_Operacion");
            }
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_IMP_TITULAR21;
            }
            else
            {
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_FIN3;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Autorizacion y Scati");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN3;
        } // end catch
    } // end Autorizacion_y_Scati

    /**
     * Ends the run with code 1, reached from Moneda9 on F4 or from Cuenta_destino8 when result 1
     * comes with only one currency available.
     */
    protected int Menu18()
    {
        try
        {
            DtgWallLog.debug("Begin Menu");
            ReturnWall = 1;
            DtgWallLog.debug("End Menu");
            return -1;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error("Wall Error", e);
            return -1;
        } // end catch
    } // end Menu

    /**
     * Loads the previous dispensed and deposited totals into AcumuladoAnterior (index 0 soles,
     * index 1 dollars) before running the current-counters journal wall. Each value has leading
     * zeros removed and is then formatted with the "9999999999,990.00" pattern. Always continues
     * to Fin16, even on exception.
     */
    protected int Contadores_Actuales19()
    {
        try
        {
            DtgWallLog.debug("Begin Contadores Actuales");
            String DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
            Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
            Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
            log.debug("Dispensados.Soles: "+Dispensador.AcumuladoAnterior[0] + " Dolares: "+Dispensador.AcumuladoAnterior[1]);
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
            Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
            Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
            log.debug("Ingresados.Soles: "+Ingresador.AcumuladoAnterior[0] + " Dolares: "+Ingresador.AcumuladoAnterior[1]);
            // The journal wall's result is only logged; it does not change the route.
            Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("End Contadores Actuales");
            return CMD_FIN16;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Contadores Actuales");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN16;
        } // end catch
    } // end Contadores_Actuales

    /**
     * Checks which currencies can be deposited: 0 means both, so the customer chooses in Moneda9;
     * 1 means one, so account selection runs directly; any other value sets the restriction-cancel
     * screen and journal text and cancels through step 2.
     */
    protected int Comprobar_moneda20()
    {
        try
        {
            DtgWallLog.debug("Begin Comprobar moneda");
            Returnint = WallManejo_Ingresador_ComprobarMoneda.execute();
            // The flag and the cancellation texts are set before routing so Cuenta_destino8 and
            // cancellation step 2 find them in place.
            if (Returnint == 0)
            {
                disponiblesAmbasMonedas=true;
            }
            else if (Returnint == 1)
            {
                disponiblesAmbasMonedas=false;
            }
            else
            {
                mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OP. CANCELADA EN AVISO DE RESTRICCION DE MONEDA EN DEPOSITO";
            }
            if(Returnint == 0)
            {
                DtgWallLog.trace("Comprobar moneda: Return = " + Returnint);
                DtgWallLog.debug("End Comprobar moneda");
                return CMD_MONEDA9;
            }
            else if (Returnint == 1)
            {
                DtgWallLog.trace("Comprobar moneda: Return = " + Returnint);
                DtgWallLog.debug("End Comprobar moneda");
                return CMD_CUENTA_DESTINO8;
            }
            else
            {
                DtgWallLog.trace("Comprobar moneda: Return = " + Returnint);
                DtgWallLog.debug("End Comprobar moneda");
                return CMD_OP_CANCELADA_EXPULSA2;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Comprobar moneda: Return = " + Returnint);
            DtgWallLog.debug("Exception in Comprobar moneda");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA2;
        } // end catch
    } // end Comprobar_moneda

    /**
     * Journals the beneficiary name taken from the host reply after successful authorization, then
     * continues to accept the notes, even if this step throws.
     */
    protected int Imp_Titular21()
    {
        try
        {
            DtgWallLog.debug("Begin Imp Titular");
            Global.LineaADiario = "BENEFICIARIO: "+Host_Recepcion.Beneficiario;
            DtgWallLog.trace("Imp Titular: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp Titular");
            return CMD_ACEPTAR_BILLETES13;
        } // end try
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp Titular");
            DtgJamLog.error("Wall Error", e);
            return CMD_ACEPTAR_BILLETES13;
        } // end catch
    } // end Imp_Titular

    /**
     * Chaining variant used after the digital voucher step returns 0: it uses the mail chaining
     * screen and the Cliente_DepEfectivo layouts, passes false as the last argument where
     * Encadenar14 passes true, and does not call setDatosRecibo.
     */
    protected int Encadenar_C22()
    {
        try
        {
            DtgWallLog.debug("Begin Encadenar_C");
            String Recibo = "Cliente_DepEfectivo";
            if(Trans_DepositoEfectivo.Glosa.trim().length()>0)
            {
                Recibo = "Cliente_DepEfectivo_Glosa";
            }
            DtgWallLog.trace("Encadenar_C: Parameter 1 = Cliente_Encadenamiento_ConRecibo_Correo");
            DtgWallLog.trace("Encadenar_C: Parameter 2 = " + Recibo);
            DtgWallLog.trace("Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar_C: Parameter 4 = false");
            Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo_Correo", Recibo, TimeOuts.PantallaMenu, false);
            // Only success with chaining skips card ejection; failure, success without chaining
            // and exceptions all go to Expulsar_Tarjeta5, unlike Encadenar14, which cancels on
            // failure.
            if (Returnboolean == true && Global.Encadenar == true)
            {
                DtgWallLog.trace("Encadenar_C: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_CONTADORES_ACTUALES19;
            }
            else
            {
                DtgWallLog.trace("Encadenar_C: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_EXPULSAR_TARJETA5;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Encadenar_C: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Encadenar_C");
            DtgJamLog.error("Wall Error", e);
            return CMD_EXPULSAR_TARJETA5;
        } // end catch
    } // end Encadenar_C
    
    /**
     * Hands both receipt flags and an empty third argument to the digital receipt wall and routes
     * on its code: 1 returns to the success screen and key wait, 0 goes to the mail chaining step,
     * and any other value or an exception goes to the printed receipt chaining step.
     */
    protected int Voucher_Digital23()
    {
        try
        {
            DtgWallLog.debug("Begin Voucher Digital");
            DtgWallLog.trace("Voucher Digital: Parameter 1 = " + darRecibo);
            DtgWallLog.trace("Voucher Digital: Parameter 2 = " + darReciboDigital);
            DtgWallLog.trace("Voucher Digital: Parameter 3 = ");
            Returnint = WallManejo_Recibo_Digital.execute(darRecibo, darReciboDigital, "");
            // Returning to Exito10 keeps darRecibo and darReciboDigital as they are, since
            // Esperar_Tecla11 only ever sets them to true.
            if (Returnint == 1)
            {
                DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
                DtgWallLog.debug("End Voucher Digital");
                return CMD_EXITO10;
            }
            else if(Returnint == 0)
            {
                DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
                DtgWallLog.debug("End Voucher Digital");
                return CMD_ENCADENAR_C22;
            }
            else
            {
                DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
                DtgWallLog.debug("End Voucher Digital");
                return CMD_ENCADENAR14;
            }
        } // end try
        catch (Exception e)
        {
            DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
            DtgWallLog.debug("Exception in Voucher Digital");
            DtgJamLog.error("Wall Error", e);
            return CMD_ENCADENAR14;
        } // end catch
    } // end Voucher_Digital
} // end class 

/*
Wall variables:
	mascara : String - To store a value
	darRecibo : boolean - To store a value
	darReciboDigital : boolean - To store a value
	disponiblesAmbasMonedas : boolean - To store a value
            Default value: true
*/
