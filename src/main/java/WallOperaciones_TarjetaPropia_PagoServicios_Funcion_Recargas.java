/*
 * Drives a mobile-phone top-up as a loop of numbered steps: each step method does its work and
 * returns the number of the next step, and executeWallVoid dispatches on that number until a step
 * returns -1. Control runs from journal printing through an optional operator query, company
 * selection, phone number or local code entry, amount, account selection, a host query and
 * authorization. Steps share the per-run fields Mascara and the Return* scratch values. They also
 * share static state in Trans_PagoServicios and Global, above all otroOperador, which switches the
 * later steps between fixed companies and host-listed operators. The four Fin steps set ReturnWall
 * to 0, 1 or 2 and end the loop, and that value is what execute returns.
 */
import com.dtg.jam.wall.JamWall;

public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas implements JamWall {

    /**
     * Receives the full stack trace whenever a step catches an exception; the step then falls
     * through to its fallback next-step number.
     */
    private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
    /**
     * Per-user logger, used only by BeginBrick0 to record the operation id at the start of a run.
     */
    org.apache.log4j.Logger log = LogUser.getLogger();
    /**
     * Name of the screen mask passed to the cancellation steps; set by Espera_tecla14 on ESCAPE or
     * TIMEOUT and by the host steps from the action code when a query fails.
     */
    String Mascara = new String("");
    String Diario = new String("");
    
    //definition command's
    protected static final int CMD_BEGINBRICK0         =0;
    /**
     * Each constant is a case label in executeWallVoid, and the step methods return these values
     * as plain numbers, so renumbering one means updating every literal return that points at it.
     */
    protected static final int CMD_IMP__RECARGA1       =1;
    protected static final int CMD_OP_CANCELADA_EXPULSA2=2;
    protected static final int CMD_FIN_03              =3;
    protected static final int CMD_FIN_MENU_14         =4;
    protected static final int CMD_FIN_25              =5;
    protected static final int CMD_CODIGO6             =6;
    protected static final int CMD_NUMERO7             =7;
    protected static final int CMD_SELEC__CUENTA8      =8;
    protected static final int CMD_AUTORIZACION9       =9;
    protected static final int CMD_CONSULTA_RECARGA10  =10;
    protected static final int CMD_OP_CANCELADA_EXPULSA11=11;
    protected static final int CMD_FIN_012             =12;
    protected static final int CMD_EMPRESA13           =13;
    protected static final int CMD_ESPERA_TECLA14      =14;
    protected static final int CMD_IMPORTE15           =15;
    protected static final int CMD_CONSULTA_OPERADORES16=16;
    protected static final int CMD_CONSULTA_RECARGA17  =17;
    /**
     * Scratch results of the sub-walls and host calls, kept as fields so the catch blocks can
     * still log the last value seen.
     */
    int Returnint;
    boolean Returnboolean;
    String ReturnString;
    /**
     * Exit code of the whole flow: 0 from Fin_03 or Fin_012, 1 from Fin_menu_14 and 2 from Fin_25;
     * an int field, so it stays 0 if no Fin step runs.
     */
    int ReturnWall;
    private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas");
    
    public  WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    public void executeApplInit() {
        execute();
    }

    /**
     * Builds a fresh instance for each call, so Mascara and the scratch fields start over each run
     * while the static state in Trans_PagoServicios and Global carries over between runs.
     */
    public static int execute() {
        WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas Wall;
        Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Starts at step 0 and feeds each step's return value back as the next command; a value with
     * no case leaves Command unchanged, so the same value is switched on again without calling any
     * step.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        // The loop stops only when a step returns -1, which only the four Fin steps do.
        do {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_IMP__RECARGA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Recarga");
                    Command = Imp__Recarga1();
                    break;
                case CMD_OP_CANCELADA_EXPULSA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa2();
                    break;
                case CMD_FIN_03:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_03();
                    break;
                case CMD_FIN_MENU_14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
                    Command = Fin_menu_14();
                    break;
                case CMD_FIN_25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_25();
                    break;
                case CMD_CODIGO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Codigo");
                    Command = Codigo6();
                    break;
                case CMD_NUMERO7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Numero");
                    Command = Numero7();
                    break;
                case CMD_SELEC__CUENTA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Selec. cuenta");
                    Command = Selec__cuenta8();
                    break;
                case CMD_AUTORIZACION9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
                    Command = Autorizacion9();
                    break;
                case CMD_CONSULTA_RECARGA10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta recarga");
                    Command = Consulta_recarga10();
                    break;
                case CMD_OP_CANCELADA_EXPULSA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa11();
                    break;
                case CMD_FIN_012:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_012();
                    break;
                case CMD_EMPRESA13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Empresa");
                    Command = Empresa13();
                    break;
                case CMD_ESPERA_TECLA14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
                    Command = Espera_tecla14();
                    break;
                case CMD_IMPORTE15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Importe");
                    Command = Importe15();
                    break;
                case CMD_CONSULTA_OPERADORES16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta Operadores");
                    Command = Consulta_Operadores16();
                    break;
                case CMD_CONSULTA_RECARGA17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta recarga");
                    Command = Consulta_recarga17();
                    break;
            }
        } while(Command!=-1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
       return ReturnWall;
    }
    
    /**
     * Logs the operation id and always moves on to step 1, whether or not logging throws.
     */
    protected int BeginBrick0() {
        try   {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Global.IdOperacion: "+Global.IdOperacion);

            DtgWallLog.debug("End BeginBrick");
            return 1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 1;
    }
    
    /**
     * Writes the top-up heading to the journal, then picks the next step; on an exception it goes
     * to step 13 whatever the setting.
     */
    protected int Imp__Recarga1() {
        try   {
            DtgWallLog.debug("Begin Imp. Recarga");
            
            Global.LineaADiario = "RECARGA DE CELULAR";

            DtgWallLog.trace("Imp. Recarga: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // With the flag at "1" the operator list is first fetched from the host at step 16,
            // otherwise the fixed company menu at step 13 is shown directly.
            if(Global.HabilitarOperadoresDinamicos.equals("1"))
            {
                DtgWallLog.debug("End Imp. Recarga");
                return 16;
            }
            else
            {
                DtgWallLog.debug("End Imp. Recarga");
                return 13;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Recarga");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 13;
    }
    
    /**
     * Shows the cancellation screen named by Mascara with the info timeout and the current journal
     * line, then always ends through Fin_03 with result 0.
     */
    protected int Op_Cancelada_Expulsa2() {
        try   {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return 3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 3;
    }
    
    /**
     * Ends the flow with result 0; reached after a cancellation, a failed sub-wall or an unhandled
     * return code.
     */
    protected int Fin_03() {
        try   {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return -1;
    }
    
    /**
     * Ends the flow with result 1; reached only when the customer presses F4 on the company menu.
     */
    protected int Fin_menu_14() {
        try   {
            DtgWallLog.debug("Begin Fin menu 1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin menu 1");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin menu 1");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return -1;
    }
    
    /**
     * Ends the flow with result 2 after a completed authorization, or after the cancel screen at
     * step 11 returns false.
     */
    protected int Fin_25() {
        try   {
            DtgWallLog.debug("Begin Fin 2");
            
            // Resets the operator flag so the next run starts on the fixed-company path unless
            // Espera_tecla14 sets it again.
            Trans_PagoServicios.otroOperador=false;
            
            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return -1;
    }
    
    /**
     * Runs the local code entry reached after choosing F1 or F5.
     */
    protected int Codigo6() {
        try   {
            DtgWallLog.debug("Begin Codigo");
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal.execute();
            // Return 1 goes back to the company menu at step 13 and 2 moves on to phone number
            // entry at step 7; any other value or an exception ends the flow with result 0 through
            // step 3.
            switch (Returnint) {
                case (1):
                    DtgWallLog.trace("Codigo: Return = " + Returnint);
                    DtgWallLog.debug("End Codigo");
                    return 13;
                    
                case (2):
                    DtgWallLog.trace("Codigo: Return = " + Returnint);
                    DtgWallLog.debug("End Codigo");
                    return 7;
                    
                default:
                    DtgWallLog.trace("Codigo: Return = " + Returnint);
                    DtgWallLog.debug("End Codigo");
                    return 3;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Codigo: Return = " + Returnint);
            DtgWallLog.debug("Exception in Codigo");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 3;
    }
    
    /**
     * Runs phone number entry with the mobile number mask and routes on its result together with
     * the operator flag.
     */
    protected int Numero7() {
        try   {
            DtgWallLog.debug("Begin Numero");
            DtgWallLog.trace("Numero: Parameter 1 = Cliente_PagoServicio_NumeroCelular");
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero.execute("Cliente_PagoServicio_NumeroCelular");
            // Example: result 2 with otroOperador false goes to amount entry at step 15, while
            // result 1 goes to the code step 6 whatever the flag.
            switch (Returnint) {
                case (2):
                    if(!Trans_PagoServicios.otroOperador){
                        DtgWallLog.trace("Numero: Return = " + Returnint);
                        DtgWallLog.debug("End Numero");
                        return 15;
                    }
                    break;
                    
                case (1):
                    DtgWallLog.trace("Numero: Return = " + Returnint);
                    DtgWallLog.debug("End Numero");
                    return 6;
                    
            }
            
            // Result 2 for a host-listed operator goes to the balance query at step 17 before any
            // amount is asked; every other result ends with result 0 through step 3.
            switch (Returnint) {
                case (2):
                    if(Trans_PagoServicios.otroOperador){
                        DtgWallLog.trace("Numero: Return = " + Returnint);
                        DtgWallLog.debug("End Numero");
                        return 17;
                    }
                    break;
            }
            
            DtgWallLog.trace("Numero: Return = " + Returnint);
            DtgWallLog.debug("End Numero");
            return 3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Numero: Return = " + Returnint);
            DtgWallLog.debug("Exception in Numero");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 3;
    }
    
    /**
     * Runs account selection and routes on its result and the operator flag.
     */
    protected int Selec__cuenta8() {
        try   {
            DtgWallLog.debug("Begin Selec. cuenta");
            Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();
            // For fixed companies, result 0 sends the recharge query at step 10 after the account
            // is chosen.
            switch (Returnint) {
                case (0):
                    if(!Trans_PagoServicios.otroOperador){
                        DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
                        DtgWallLog.debug("End Selec. cuenta");
                        return 10;
                    }
                    break;
            }
            
            // Result 2 returns to amount entry at step 15 for either kind of operator.
            switch (Returnint) {
                case (2):
                    DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
                    DtgWallLog.debug("End Selec. cuenta");
                    return 15;
                    
            }
            
            // Host-listed operators were queried before the amount, so result 0 goes straight to
            // authorization at step 9; any other result ends through step 3.
            switch (Returnint) {
                case (0):
                    if(Trans_PagoServicios.otroOperador){
                        DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
                        DtgWallLog.debug("End Selec. cuenta");
                        return 9;
                    }
                    break;
            }
            
            DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
            DtgWallLog.debug("End Selec. cuenta");
            return 3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Selec. cuenta");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 3;
    }
    
    /**
     * Runs the transaction sub-wall with false and maps its result to the next step.
     */
    protected int Autorizacion9() {
        try   {
            DtgWallLog.debug("Begin Autorizacion");
            DtgWallLog.trace("Autorizacion: Parameter 1 = false");
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Transaccion.execute(false);
            // Result 1 is folded into 0 after setting Global.Encadenar, so both end through Fin_25
            // with result 2.
            if (Returnint == 1)
            {
                Returnint=0;
                Global.Encadenar=true;                
            }

            // Result 3 returns to amount entry at step 15; anything else ends with result 0
            // through step 3.
            switch (Returnint) {
                case (0):
                    DtgWallLog.trace("Autorizacion: Return = " + Returnint);
                    DtgWallLog.debug("End Autorizacion");
                    return 5;
                    
                case (3):
                    DtgWallLog.trace("Autorizacion: Return = " + Returnint);
                    DtgWallLog.debug("End Autorizacion");
                    return 15;
                    
            }
            
            DtgWallLog.trace("Autorizacion: Return = " + Returnint);
            DtgWallLog.debug("End Autorizacion");
            return 3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Autorizacion: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 3;
    }
    
    /**
     * Recharge query used on the fixed-company path after account selection; success goes to
     * authorization at step 9, failure to the cancel-options screen at step 11.
     */
    protected int Consulta_recarga10() {
        try   {
            DtgWallLog.debug("Begin Consulta recarga");
            // The flag is raised only around the host exchange and cleared as soon as it returns;
            // an exception in between leaves it set.
            Trans_PagoServicios.ConsultaPrevia=true;
            
            Host_Envio.setDatosConsultaRecargaCelular();

            DtgWallLog.trace("Consulta recarga: Parameter 1 = true");
            DtgWallLog.trace("Consulta recarga: Parameter 2 = " + (Object)null);
            DtgWallLog.trace("Consulta recarga: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Sends the prepared request and waits for the reply, giving up after the general
            // receive timeout.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            
            Trans_PagoServicios.ConsultaPrevia=false;

            // On success the commission is prepared from the reply; on failure the ISO 8583 field
            // 39 action code selects the screen text and the mask that step 11 will show.
            if (Returnboolean)
            {
                Global.prepararComision();
            }
            else
            {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
                }

            // Runs on both outcomes, before the branch that picks the next step.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer",null,false);
            if (Returnboolean) {
                DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta recarga");
                return 9;
                
            } else {
                DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta recarga");
                return 11;
                
            }
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta recarga");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 11;
    }
    
    /**
     * Shows the cancellation screen that offers options, using the mask and journal line set by
     * the failing step.
     */
    protected int Op_Cancelada_Expulsa11() {
        try   {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            
            // A false result is handled like a successful authorization: Encadenar is set and the
            // flow ends through Fin_25 with result 2; true ends through Fin_012 with result 0.
            if (!Returnboolean)
            {
                Returnint=0;
                Global.Encadenar=true;  
            }
            
            if (!Returnboolean) {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return 5;
                
            } else {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return 12;
                
            }
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 12;
    }
    
    /**
     * Ends the flow with result 0 after the cancel-options screen returns true or throws.
     */
    protected int Fin_012() {
        try   {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return -1;
    }
    
    /**
     * Prepares and shows the company menu, then always moves on to key handling at step 14.
     */
    protected int Empresa13() {
        try   {
            DtgWallLog.debug("Begin Empresa");
            
            Trans_PagoServicios.otroOperador=false;
            
            // Fixed top-up limits of 3 and 200 are set here on each visit to the menu.
            Trans_PagoServicios.recargaMinima=3;
            Trans_PagoServicios.recargaMaxima=200;
            
            DtgWallLog.trace("Empresa: Parameter 1 = Cliente_PagoServicios_Funcion_EmpresaRecarga");
            // The mask is loaded without being shown so operadoresDisponibles can fill in the
            // available operators before show() draws the screen.
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_PagoServicios_Funcion_EmpresaRecarga");
            Trans_PagoServicios.operadoresDisponibles();
            Peripheral.Screen.show();
            DtgWallLog.trace("Empresa: Return = " + Returnboolean);
            DtgWallLog.debug("End Empresa");
            return 14;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Empresa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Empresa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 14;
    }
    
    /**
     * Waits for a key on the company menu and sets the chosen company, the journal line and the
     * next step from it.
     */
    protected int Espera_tecla14() {
        try   {
            DtgWallLog.debug("Begin Espera tecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // Waits up to the menu timeout; a null result would throw on the first equals and
            // reach the catch, which goes to step 2.
            ReturnString = Peripheral.Screen.waitAction();
            int i = -1;
            
            // The company name is appended below, so keys that choose no company leave only this
            // prefix in the journal line.
            Global.LineaADiario = "EMPRESA: ";
            
            if (ReturnString.equals("F1")) {
                Trans_PagoServicios.Empresa = "Movistar";
                Trans_PagoServicios.EmpresaRecibo = "Telefonica";
                
                Global.LineaADiario += "MOVISTAR";
                
            }
            
            if (ReturnString.equals("F5")){
                Trans_PagoServicios.Empresa = "Claro";
                Trans_PagoServicios.EmpresaRecibo = Trans_PagoServicios.Empresa;
                
                Global.LineaADiario += "CLARO";
                
            }
            
            // Keys map to operator slots out of key order: F2 is 0, F6 is 1, F3 is 2 and F7 is 3.
            if (ReturnString.equals("F2"))
                i=0;
            
            if (ReturnString.equals("F3"))
                i=2;
            
            if (ReturnString.equals("F6"))
                i=1;
            
            if (ReturnString.equals("F7"))
                i=3;
            
            
            // Example: F6 gives i = 1, so the company name and the convenio type, code and class
            // all come from slot 1 of the arrays filled by the host, and the operator flag routes
            // later steps down the host-listed path.
            if(i!=-1){
                Trans_PagoServicios.Empresa = Trans_PagoServicios.operador[i];
                Trans_PagoServicios.EmpresaRecibo = Trans_PagoServicios.operador[i];
                
                Global.LineaADiario += Trans_PagoServicios.operador[i];
                
                
                Trans_PagoServicios.otroOperador=true;
                Trans_PagoServicios.tipoConvenio=Host_Recepcion.tipoConvenio[i];
                Trans_PagoServicios.codigoConvenio=Host_Recepcion.codigoConvenio[i];
                Trans_PagoServicios.claseConvenio=Host_Recepcion.claseConvenio[i];
            }
            
            // The journal line is printed only when a company was chosen; cancel, timeout and F4
            // print nothing here.
            if (ReturnString.matches("F1|F2|F3|F5|F6|F7"))
            {
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            
            // These lines replace the journal text and pick the cancellation mask used by step 2.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario ="SELECCION EMPRESA CANCELADA POR CLIENTE";

            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario ="TIMEOUT SELECCION EMPRESA";

            }
            
            // Fixed companies go to the local code step 6.
            if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
                DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Espera tecla");
                return 6;
                
            }
            
            // F4 leaves the menu with result 1 through Fin_menu_14.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Espera tecla");
                return 4;
                
            }
            
            // Host-listed operators skip the code step and go straight to phone number entry at
            // step 7.
            if (ReturnString.equals("F2") || ReturnString.equals("F3")
            || ReturnString.equals("F6") || ReturnString.equals("F7")) {
                DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Espera tecla");
                return 7;
                
            }
            
            // ESCAPE, TIMEOUT and any key not handled above end on the cancellation screen at step
            // 2.
            DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Espera tecla");
            return 2;
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Espera tecla");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 2;
    }
    
    /**
     * Resets the amount and runs amount entry with the top-up amount mask.
     */
    protected int Importe15() {
        try   {
            DtgWallLog.debug("Begin Importe");
            // Clearing the amount first means a return to this step from account selection or
            // authorization starts from "0", not from the previous entry.
            Trans_PagoServicios.Importe="0";
            
            DtgWallLog.trace("Importe: Parameter 1 = Cliente_PagoServicios_ImporteRecarga");
            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe.execute("Cliente_PagoServicios_ImporteRecarga");
            // Result 1 goes back to phone number entry at step 7 and 2 moves on to account
            // selection at step 8.
            switch (Returnint) {
                case (1):
                    DtgWallLog.trace("Importe: Return = " + Returnint);
                    DtgWallLog.debug("End Importe");
                    return 7;
                    
                case (2):
                    DtgWallLog.trace("Importe: Return = " + Returnint);
                    DtgWallLog.debug("End Importe");
                    return 8;
                    
            }
            
            // Any other result or an exception goes to the cancel-options screen at step 11.
            DtgWallLog.trace("Importe: Return = " + Returnint);
            DtgWallLog.debug("End Importe");
            return 11;
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Importe: Return = " + Returnint);
            DtgWallLog.debug("Exception in Importe");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 11;
    }
    
    /**
     * Asks the host for the operator list before the company menu is built.
     */
    protected int Consulta_Operadores16() {
        try   {
            DtgWallLog.debug("Begin Consulta Operadores");
            
            // The transaction code is set globally so the following send uses it.
            ISO8583_Transacciones.Transaccion="30179";
            
            DtgWallLog.trace("Consulta Operadores: Parameter 1 = true");
            DtgWallLog.trace("Consulta Operadores: Parameter 2 = " + (Object)null);
            DtgWallLog.trace("Consulta Operadores: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true,
                                                                null,
                                                            TimeOuts.RecepcionGeneral);
            
            // On failure the screen text and Mascara are filled from the action code, but the flow
            // still goes on to the menu.
            if (!Returnboolean){
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
            }
            
            DtgWallLog.trace("Consulta Operadores: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta Operadores");
            // Every outcome, including an exception, leads to the company menu at step 13.
            return 13;
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta Operadores: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta Operadores");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 13;
    }
    
    /**
     * Same query as step 10, used on the host-listed path right after the phone number; success
     * goes to amount entry at step 15 instead of authorization.
     */
    protected int Consulta_recarga17() {
        try   {
            DtgWallLog.debug("Begin Consulta recarga");
            Trans_PagoServicios.ConsultaPrevia=true;
            
            Host_Envio.setDatosConsultaRecargaCelular();

            DtgWallLog.trace("Consulta recarga: Parameter 1 = true");
            DtgWallLog.trace("Consulta recarga: Parameter 2 = " + (Object)null);
            DtgWallLog.trace("Consulta recarga: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            
            Trans_PagoServicios.ConsultaPrevia=false;

            if (Returnboolean)
            {
                Global.prepararComision();
            }
            else
            {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
            }
            
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);
            // Failure, or an exception anywhere above, goes to the cancel-options screen at step
            // 11 with the mask set from the action code.
            if (Returnboolean) {
                DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta recarga");
                return 15;
                
            } else {
                DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta recarga");
                return 11;
                
            }
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta recarga: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta recarga");
            DtgJamLog.error("Wall Error", ReturnException);
        }
       return 11;
    }
    
    
}
