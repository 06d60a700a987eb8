/*
 * Runs one customer dialog as a state machine: choose a service (tasa) to pay, settle its amount,
 * journal the details, then hand over to account selection. The static execute builds a fresh
 * instance, copies its two flags in and calls executeWallVoid, which loops calling one step method
 * at a time until a step returns -1. Each step returns the CMD_ code of the step that follows, and
 * catches its own exceptions so the loop keeps going. Steps share instance fields (Mascara,
 * IndicePantalla, ServicioSeleccionado, montoOk, the Return* scratch values) and static state on
 * Trans_PagoRecaudos, Trans_Cuentas, Host_Recepcion and Global. The loop ends in a Fin step, which
 * sets ReturnWall to 0, 1, 2 or 3 for the caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta
implements JamWall{

    /**
     * Static logger shared by every step's catch block, which logs the caught exception as "Wall
     * Error".
     */
    private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

    /**
     * Instance logger from LogUser, used for debug output of pressed keys, amounts and counts.
     */
    Logger log = LogUser.getLogger();

    /**
     * Name of the screen the next display or cancel wall should use. Servicios, Importe, Hay
     * cuentas, a failed Solicitar Tasas and an ESCAPE or TIMEOUT in either wait step each
     * overwrite it.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Zero-based page of the service list. F8 raises it and F4 lowers it. It reaches -1 only when
     * F4 is pressed on page 0, which Esperar Tecla treats as leaving the dialog.
     */
    int IndicePantalla = 0;
    /**
     * Holds the slot on the current page (0 to 5) after Esperar Tecla. Set Datos then overwrites
     * it with the absolute index into Host_Recepcion.Tasa.
     */
    int ServicioSeleccionado = -1;
    int CuentaSeleccionada = 0;
    /**
     * False only between a rejected amount in Validar importe and the next Importe step, which
     * uses it to keep the DiferenteCero message visible once.
     */
    boolean montoOk = true;

    //Comandos.
    protected static final int CMD_BEGINBRICK0                       = 0;    
    /**
     * Step codes that step methods return and executeWallVoid switches on. Each must stay unique
     * because each selects exactly one case. -1 is deliberately not among them, since it is the
     * loop's stop value.
     */
    protected static final int CMD_OP_CANCELADA_OPCIONES1            = 1;    
    protected static final int CMD_FIN_02                            = 2;    
    protected static final int CMD_FIN_13                            = 3;    
    protected static final int CMD_FIN_24                            = 4;    
    protected static final int CMD_SOLICITAR_TASAS5                  = 5;    
    protected static final int CMD_SERVICIOS6                        = 6;    
    protected static final int CMD_ESPERAR_TECLA7                    = 7;    
    protected static final int CMD_HAY_SERVICIOS_8                   = 8;    
    protected static final int CMD_FIN_39                            = 9;    
    protected static final int CMD_CONSULTA_HOST_10                  = 10;   
    protected static final int CMD_SET_DATOS11                       = 11;   
    protected static final int CMD_IMPORTE12                         = 12;   
    protected static final int CMD_ESPERAR_IMPORTE13                 = 13;   
    protected static final int CMD_IMP__DATOS14                      = 14;   
    protected static final int CMD_HAY_CUENTAS_15                    = 15;   
    protected static final int CMD_TRAER_MÁS_SERVICIOS_16            = 16;   
    protected static final int CMD_VALIDAR_IMPORTE17                 = 17;   
    protected static final int CMD_A_CUENTAS_18                      = 18;   
    protected static final int CMD_CUENTAS19                         = 19;   
    protected static final int CMD_OP_CANCELADA20                    = 20;   
    protected static final int CMD_VOLVER21                          = 21;   
    protected static final int CMD_FIN_022                           = 22;   
    protected static final int CMD_CRITERIO_INVÁLIDO23               = 23;   
    protected static final int CMD_IMPORTE_0_24                      = 24;   

    //Declaracion de variables para uso de funciones.
    boolean Returnboolean;
    /**
     * Scratch results of the last called wall, key wait or decision, shared by all steps. A trace
     * in a catch block can therefore show a value left by an earlier step.
     */
    String  ReturnString;
    int     Returnint;

    //Declaracion de Input Parameters.
    boolean ConsultarRecibos;
    /**
     * Input flags set by execute before the loop starts. ConsultarRecibos decides in Consulta host
     * whether the service list is fetched from the host. RetrocesoConfirmacion, together with more
     * than one account, lets A cuentas jump straight to account selection.
     */
    boolean RetrocesoConfirmacion;

    //Declaracion de variable ReturnWall.
    int ReturnWall;

    /**
     * Trace logger named after this class; each step logs its begin, end, parameters and return
     * value here.
     */
    private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta");

    /**
     * Leaves every field at its declared default. Callers use execute, which also sets the input
     * flags.
     */
    public WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta() {
        super();
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Required by JamWall. This wall needs parameters, so it only reports on standard error and
     * never runs the dialog.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    } 

    /**
     * A new instance per call means IndicePantalla starts at 0, montoOk at true and Mascara empty
     * every time. The return value is whatever the final Fin step stored. For example, ESCAPE on
     * the service list leads to Op.Cancelada, then Fin 0, so this returns 0.
     */
    public static int execute  ( boolean paramConsultarRecibos, boolean paramRetrocesoConfirmacion ) {

        WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_TasasCuenta();

        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter ConsultarRecibos = "+paramConsultarRecibos);
        DtgWallLog.trace("execute: Parameter RetrocesoConfirmacion = "+paramRetrocesoConfirmacion);
        Wall.ConsultarRecibos = paramConsultarRecibos;
        Wall.RetrocesoConfirmacion = paramRetrocesoConfirmacion;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    } 


    /**
     * Dispatch loop: each pass runs the step for Command and stores the code it returns. Only the
     * Fin steps return -1, so the loop ends only after one of them has set ReturnWall.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // The dialog always starts with BeginBrick.
        int Command = CMD_BEGINBRICK0;

        do {
            switch (Command) {

                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_OP_CANCELADA_OPCIONES1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
                    Command = Op_Cancelada_Opciones1();
                    break;

                case CMD_FIN_02:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_02();
                    break;

                case CMD_FIN_13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_13();
                    break;

                case CMD_FIN_24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_24();
                    break;

                case CMD_SOLICITAR_TASAS5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Tasas");
                    Command = Solicitar_Tasas5();
                    break;

                case CMD_SERVICIOS6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Servicios");
                    Command = Servicios6();
                    break;

                case CMD_ESPERAR_TECLA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla7();
                    break;

                case CMD_HAY_SERVICIOS_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay servicios?");
                    Command = Hay_servicios_8();
                    break;

                case CMD_FIN_39:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
                    Command = Fin_39();
                    break;

                case CMD_CONSULTA_HOST_10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
                    Command = Consulta_host_10();
                    break;

                case CMD_SET_DATOS11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
                    Command = Set_Datos11();
                    break;

                case CMD_IMPORTE12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Importe");
                    Command = Importe12();
                    break;

                case CMD_ESPERAR_IMPORTE13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
                    Command = Esperar_Importe13();
                    break;

                case CMD_IMP__DATOS14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
                    Command = Imp__Datos14();
                    break;

                case CMD_HAY_CUENTAS_15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?");
                    Command = Hay_cuentas_15();
                    break;

                case CMD_TRAER_MÁS_SERVICIOS_16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Traer más servicios?");
                    Command = Traer_más_servicios_16();
                    break;

                case CMD_VALIDAR_IMPORTE17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
                    Command = Validar_importe17();
                    break;

                case CMD_A_CUENTAS_18:
                    DtgWallLog.trace("executeWallVoid: Before Call : A cuentas?");
                    Command = A_cuentas_18();
                    break;

                case CMD_CUENTAS19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
                    Command = Cuentas19();
                    break;

                case CMD_OP_CANCELADA20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                    Command = Op_Cancelada20();
                    break;

                case CMD_VOLVER21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver21();
                    break;

                case CMD_FIN_022:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_022();
                    break;

                case CMD_CRITERIO_INVÁLIDO23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Criterio Inválido");
                    Command = Criterio_Inválido23();
                    break;

                case CMD_IMPORTE_0_24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Importe 0?");
                    Command = Importe_0_24();
                    break;


            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }


    /**
     * Prepares the account data that A cuentas and Hay cuentas read. Both the normal path and the
     * exception path continue to A cuentas.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            // With MostrarCTS false, Hay cuentas counts accounts of type
            // TYPE_CUENTA_DEBITO_PRIVADA as not valid for this payment.
            Trans_Cuentas.MostrarCTS = false;
            Trans_Cuentas.hayCuentas();
            // Called after hayCuentas, and before any account count is read by later steps.
            Trans_PagoRecaudos.prepararCuentasCargo();
            DtgWallLog.debug("End BeginBrick");
            return CMD_A_CUENTAS_18;


        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_A_CUENTAS_18;
        }
    } // Comando: BeginBrick

    /**
     * Shows the cancel screen with options. It uses the Mascara and journal line left by the step
     * that failed, either Solicitar Tasas or Hay cuentas. A false result ends with Fin 1. True, or
     * any exception, ends with Fin 0.
     */
    protected int Op_Cancelada_Opciones1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Opciones");

            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = "+Mascara);
            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = "+TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = "+Global.LineaADiario);
            // Returnboolean from this wall alone picks between Fin 1 and Fin 0 below.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

            if (Returnboolean == false) {
                DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Opciones");
                return CMD_FIN_13;
            } else {
                DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Opciones");
                return CMD_FIN_02;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Op.Cancelada Opciones: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Opciones");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_02;
        }
    } // Comando: Op.Cancelada Opciones

    /**
     * Terminal step: stores result 0 and returns -1 to stop the loop. It is reached from
     * Op.Cancelada Opciones and from Cuentas.
     */
    protected int Fin_02() {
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
    } // Comando: Fin 0

    /**
     * Terminal step for result 1, reached only when the options cancel wall returns false.
     */
    protected int Fin_13() {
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
    } // Comando: Fin 1

    /**
     * Terminal step for result 2, reached only when the account wall returns 0.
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
    } // Comando: Fin 2

    /**
     * Sends the service query to the host and waits up to TimeOuts.RecepcionGeneral. It is reached
     * from Consulta host for the first group, and from Traer más servicios after
     * IndicadorGrupoTasas has been raised for the next group. Success leads to Hay servicios;
     * failure or an exception leads to Op.Cancelada Opciones.
     */
    protected int Solicitar_Tasas5() {
        try {
            DtgWallLog.debug("Begin Solicitar Tasas");

            // Stored in the shared transaction state ahead of the send call below.
            ISO8583_Transacciones.Transaccion = "32310";
            DtgWallLog.trace("Solicitar Tasas: Parameter 1 = "+true);
            DtgWallLog.trace("Solicitar Tasas: Parameter 2 = "+ null);
            DtgWallLog.trace("Solicitar Tasas: Parameter 3 = "+TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

            if (Returnboolean) {
                Global.prepararComision();
            } else {
                // On failure, the response action code is looked up so that the cancel screen gets
                // its literal text and Mascara gets that code's own screen name.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("Solicitar Tasas: Return = "+Returnboolean);
                DtgWallLog.debug("End Solicitar Tasas");
                return CMD_HAY_SERVICIOS_8;
            } else {
                DtgWallLog.trace("Solicitar Tasas: Return = "+Returnboolean);
                DtgWallLog.debug("End Solicitar Tasas");
                return CMD_OP_CANCELADA_OPCIONES1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Solicitar Tasas: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Tasas");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES1;
        }
    } // Comando: Solicitar Tasas

    /**
     * Builds and shows the service page for IndicePantalla. It fills TasasAPantalla, loads the
     * selection screen without showing it, disables any keys listed in Menus.Teclas, and only then
     * shows it. It always continues to Esperar Tecla, even after an exception.
     */
    protected int Servicios6() {
        try {
            DtgWallLog.debug("Begin Servicios");

            // The page index is passed in, so that returning from Volver or paging redraws the
            // page the customer is on.
            Trans_PagoRecaudos.setTasasAPantalla(IndicePantalla);
            Mascara = "Cliente_PagoRecaudos_Funcion_SeleccionServicio";
            // Amount is cleared whenever the list is shown; Set Datos later overwrites it with the
            // selected service's amount.
            Trans_PagoRecaudos.Importe = "0";

            // Menus is reset before the screen is prepared, and Menus.Teclas is read only after
            // TasasDisponiblesFuncion has run for this page.
            Menus.inicializar();
            
            DtgWallLog.trace("Servicios: Parameter 1 = "+Mascara);
            // Loaded without showing so that key disabling takes effect before
            // Peripheral.Screen.show below.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
            Trans_PagoRecaudos.TasasDisponiblesFuncion(IndicePantalla);            
            
            // An empty Teclas string means no key is disabled on this page.
            if (!Menus.Teclas.equals("")){
            	log.debug("Teclas a deshabilitar: "+Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            Peripheral.Screen.show();            
            
            DtgWallLog.trace("Servicios: Return = "+Returnboolean);
            DtgWallLog.debug("End Servicios");
            return CMD_ESPERAR_TECLA7;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Servicios: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Servicios");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA7;
        }
    } // Comando: Servicios

    /**
     * Waits for a key, within the menu timeout. F1, F2 and F3 select slots 0 to 2 and F5, F6 and
     * F7 select slots 3 to 5, since F4 and F8 are reserved for paging back and forward. Any other
     * result, including ESCAPE and TIMEOUT, leads to Op.Cancelada.
     */
    protected int Esperar_Tecla7() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: "+ReturnString);

            if( ReturnString.equals("F1") ) {
                ServicioSeleccionado = 0;
            } else if( ReturnString.equals("F2") ) {
                ServicioSeleccionado = 1;
            } else if( ReturnString.equals("F3") ) {
                ServicioSeleccionado = 2;
            } else if( ReturnString.equals("F5") ) {
                ServicioSeleccionado = 3;
            } else if( ReturnString.equals("F6") ) {
                ServicioSeleccionado = 4;
            } else if( ReturnString.equals("F7") ) {
                ServicioSeleccionado = 5;
            } else if( ReturnString.equals("F4") ) {
                // The guard lets the page drop from 0 to -1 but no further. For example, F4 on
                // page 0 gives -1, which the routing below sends to Fin 3, so the caller gets 3.
                if(IndicePantalla>=0) {
                    IndicePantalla--;
                }
            } else if( ReturnString.equals("F8") ) {
                // No upper bound here; Traer más servicios decides whether a further page needs a
                // host query.
                IndicePantalla++;
            }


            // Sets the cancel screen and journal text that Op.Cancelada will use for a customer
            // cancel or a timeout.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA LA SELECCION DE TASAS POR EL CLIENTE";
            } else if( ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE TASAS";
            }



            // Checked before the general F4 branch, so that leaving from page 0 is not mistaken
            // for paging back.
            if( ReturnString.equals("F4") && IndicePantalla < 0) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_39;
            } else if( ReturnString.matches("F1|F2|F3|F5|F6|F7") ) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_SET_DATOS11;
            } else if( (ReturnString.equals("F4") && IndicePantalla >= 0)  || ReturnString.equals("F8") ) {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_TRAER_MÁS_SERVICIOS_16;
            } else {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA20;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA20;
        }
    } // Comando: Esperar Tecla

    /**
     * Decides whether the host returned any service. With at least one, it sets the list state
     * through setPantallaTasas(false) and shows the list. With none, it journals the reason with
     * the "General_ConFecha" layout, sets the screen text, and goes to Criterio Inválido, which
     * ends with result 3.
     */
    protected int Hay_servicios_8() {
        try {
            DtgWallLog.debug("Begin Hay servicios?");

            Returnboolean = false;
            // NumTasas is the count the host reported. Zero, or a negative value, takes the
            // no-service branch.
            if(Host_Recepcion.NumTasas>0) {
                Returnboolean = true;
                Trans_PagoRecaudos.setPantallaTasas(false);
            } else {
                // The journal line and screen text are set before the print call, and Criterio
                // Inválido reuses the screen text.
                Global.LineaADiario = "NO SE RECIBIO NINGUN SERVICIO A PAGAR";
                Global.LineaAPantalla = JamStringTable.getText("PagoRecaudos_ErrorCriterio", JamApplGlobal.Language);
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("Hay servicios?: Return = "+Returnboolean);
                DtgWallLog.debug("End Hay servicios?");
                return CMD_SERVICIOS6;
            } else {
                DtgWallLog.trace("Hay servicios?: Return = "+Returnboolean);
                DtgWallLog.debug("End Hay servicios?");
                return CMD_CRITERIO_INVÁLIDO23;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Hay servicios?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Hay servicios?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CRITERIO_INVÁLIDO23;
        }
    } // Comando: Hay servicios?

    /**
     * Terminal step for result 3. It is reached when F4 is pressed on the first page and after
     * Criterio Inválido.
     */
    protected int Fin_39() {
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
    } // Comando: Fin 3

    /**
     * With ConsultarRecibos true, the services are fetched from the host. With it false, the list
     * is drawn straight from whatever Host_Recepcion already holds.
     */
    protected int Consulta_host_10() {
        try {
            DtgWallLog.debug("Begin Consulta host?");

            Returnboolean = ConsultarRecibos;
            if (Returnboolean == true) {
                DtgWallLog.trace("Consulta host?: Return = "+Returnboolean);
                DtgWallLog.debug("End Consulta host?");
                return CMD_SOLICITAR_TASAS5;
            } else {
                DtgWallLog.trace("Consulta host?: Return = "+Returnboolean);
                DtgWallLog.debug("End Consulta host?");
                return CMD_SERVICIOS6;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta host?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Consulta host?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SERVICIOS6;
        }
    } // Comando: Consulta host?

    /**
     * Turns the page and slot into an absolute service index and copies that service's data into
     * Trans_PagoRecaudos. Any exception, such as an index past the Tasa array, sends the customer
     * back to the list.
     */
    protected int Set_Datos11() {
        try {
            DtgWallLog.debug("Begin Set Datos");

            int n = Trans_PagoRecaudos.TasasAPantalla.length;
            // Example: with TasasAPantalla of length 6, page 2 and F5 (slot 3), the index is 2*6+3
            // = 15. The field is overwritten in place, so it holds the absolute index from here
            // on.
            ServicioSeleccionado = (IndicePantalla*n) + ServicioSeleccionado;

            Trans_PagoRecaudos.ParametrosIngresados[1] = Host_Recepcion.Tasa[ServicioSeleccionado].Codigo;
            Trans_PagoRecaudos.ParametrosIngresados[2] = Host_Recepcion.Tasa[ServicioSeleccionado].Concepto;
            Trans_PagoRecaudos.ParametrosIngresados[3] = Host_Recepcion.Tasa[ServicioSeleccionado].NombreTributo;
            Trans_PagoRecaudos.Importe = Host_Recepcion.Tasa[ServicioSeleccionado].Importe;
            // Currency comes from the convenio, and its sign is derived from it for the journal
            // amount line in Imp. Datos.
            Trans_PagoRecaudos.CodMoneda = Trans_PagoRecaudos.CodMonedaConvenio;
            Trans_PagoRecaudos.SignoMoneda = Global.getSignoMoneda(Trans_PagoRecaudos.CodMoneda);

            DtgWallLog.debug("End Set Datos");
            // Importe 0? decides whether the customer must type an amount or the service's own
            // amount is used.
            return CMD_IMPORTE_0_24;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SERVICIOS6;
        }
    } // Comando: Set Datos

    /**
     * Shows the amount entry screen with Importe reset to "0". The minimum and maximum texts are
     * always hidden. DiferenteCero is hidden unless the previous validation rejected the amount.
     * It always continues to Esperar Importe.
     */
    protected int Importe12() {
        try {
            DtgWallLog.debug("Begin Importe");
            Mascara = "Cliente_PagoRecaudos_Importe";
            Trans_PagoRecaudos.Importe = "0";
            DtgWallLog.trace("Importe: Parameter 1 = "+Mascara);
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
            
                // Hidden after the screen is loaded and before it is shown, so these elements
                // never flash on screen.
                Peripheral.Screen.executeCommand("TextoMinimo", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMaximo", "Hide", null);
                
                // Example: the customer confirms 0, so Validar importe sets montoOk false; this
                // check is then skipped and DiferenteCero stays visible.
                if(montoOk) {
                	Peripheral.Screen.executeCommand("DiferenteCero", "Hide", null);
                }
                
                // Reset straight away, so the message appears only on the display that follows a
                // rejection.
                montoOk = true;
                
                Peripheral.Screen.show();
                
                DtgWallLog.trace("Importe: Return = "+Returnboolean);
                DtgWallLog.debug("End Importe");
                return CMD_ESPERAR_IMPORTE13;
            
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Importe: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_IMPORTE13;
        }
    } // Comando: Importe

    /**
     * Waits for the amount confirmation. F8 goes to Validar importe and F4 goes back to the
     * service list through Volver. Anything else, including ESCAPE and TIMEOUT, goes to
     * Op.Cancelada.
     */
    protected int Esperar_Importe13() {
        try {
            DtgWallLog.debug("Begin Esperar Importe");

            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: "+ReturnString);

            // Sets the screen and journal texts that Op.Cancelada uses for this step's cancel or
            // timeout.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
            } else if( ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
            }

            // Only F8 leads on to validation; the amount is not checked here.
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Importe: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Importe");
                return CMD_VALIDAR_IMPORTE17;
            } else if(ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Importe: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Importe");
                return CMD_VOLVER21;
            } else {
                DtgWallLog.trace("Esperar Importe: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Importe");
                return CMD_OP_CANCELADA20;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Importe: Return = "+ReturnString);
            DtgWallLog.debug("Exception in Esperar Importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA20;
        }
    } // Comando: Esperar Importe

    /**
     * Journals the chosen service and amount as four lines, then moves on to account selection.
     * Even an exception here continues to Cuentas.
     */
    protected int Imp__Datos14() {
        try {
            DtgWallLog.debug("Begin Imp. Datos");

            // Called before the journal lines are built from ParametrosIngresados and Importe.
            Trans_PagoRecaudos.setDatosConfirmacionTasas();

            String fecha = new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
            // The trailing space separates the timestamp from the text in each journal line.
            fecha = fecha+" ";

            Global.MultiLineaADiario[0] = fecha + Host_Recepcion.Parametro[1].Descripcion.trim() + ": " + Trans_PagoRecaudos.ParametrosIngresados[1].trim();
            Global.MultiLineaADiario[1] = fecha + Host_Recepcion.Parametro[2].Descripcion.trim() + ": " + Trans_PagoRecaudos.ParametrosIngresados[2].trim();
            Global.MultiLineaADiario[2] = fecha + Host_Recepcion.Parametro[3].Descripcion.trim() + ": " + Trans_PagoRecaudos.ParametrosIngresados[3].trim();
            // The amount is formatted with the "9,999,990.00" mask and prefixed with the currency
            // sign set in Set Datos.
            Global.MultiLineaADiario[3] = fecha + "IMPORTE: "+Trans_PagoRecaudos.SignoMoneda+" "+ new JamValidatorFNumber().getString( Trans_PagoRecaudos.Importe , "9,999,990.00" ).trim();



            DtgWallLog.trace("Imp. Datos: Parameter 1 = General_Lineas4");
            // Printed only after all four MultiLineaADiario entries have been filled.
            WallManejo_Diario_Imprimir.execute("General_Lineas4");
            DtgWallLog.debug("End Imp. Datos");
            return CMD_CUENTAS19;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Datos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CUENTAS19;
        }
    } // Comando: Imp. Datos

    /**
     * Counts the accounts that may pay, by starting from the total and subtracting each excluded
     * one. Example: 3 accounts, one credit and one private debit, with MostrarCredito false and
     * MostrarCTS false, gives 3-1-1 = 1, so the flow goes on to Consulta host. A count of 0 sets
     * the message texts and goes to Op.Cancelada Opciones.
     */
    protected int Hay_cuentas_15() {
        try {
            DtgWallLog.debug("Begin Hay cuentas?");

            int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;

            for(int i=0; i<Trans_Cuentas.CantidadCuentas; i++){
            	// Because the two conditions are joined by ||, each account is subtracted at most
            	// once even if both apply.
            	if((!Trans_Cuentas.MostrarCredito && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) || (!Trans_Cuentas.MostrarCTS && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))){
            		CantidadCuentasValidas--;
            	}
            }

            log.debug("CantidadCuentasValidas: "+CantidadCuentasValidas);

            // One valid account is enough to continue.
            if (CantidadCuentasValidas >= 1){
                Returnboolean = true;
            } else {
                Returnboolean = false;
                Mascara = "Cliente_MensajeOpciones";
                Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
                Global.LineaAPantalla =JamStringTable.getText("Cuentas_NoValidas", JamApplGlobal.Language);
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);
                DtgWallLog.debug("End Hay cuentas?");
                return CMD_CONSULTA_HOST_10;
            } else {
                DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);
                DtgWallLog.debug("End Hay cuentas?");
                return CMD_OP_CANCELADA_OPCIONES1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Hay cuentas?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Hay cuentas?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES1;
        }
    } // Comando: Hay cuentas?

    /**
     * Decides after paging whether the new page needs services not yet received. If it does and
     * the host reported more, it raises IndicadorGrupoTasas and queries again. Otherwise it
     * redraws the list for the new page.
     */
    protected int Traer_más_servicios_16() {
        try {
            DtgWallLog.debug("Begin Traer más servicios?");

            Returnboolean = false;
            int serviciosPantalla = Trans_PagoRecaudos.TasasAPantalla.length;
            // Services needed to fill the list through the current page. Example: with page size 6
            // and IndicePantalla 2, 2*6+6 = 18; if NumTasas is 12 and hayMasTasas is true, the
            // host is queried.
            int NumServicios = (IndicePantalla*serviciosPantalla)+serviciosPantalla;
            log.debug("NumServicios: "+NumServicios+" IndicePantallaServicio: "+IndicePantalla+" Host_Recepcion.NumTasas: "+Host_Recepcion.NumTasas);
            log.debug("hay mas servicios? "+Trans_PagoRecaudos.hayMasTasas);

            // Both conditions are required. When the host reported no more groups, the list is
            // redrawn even if the page extends beyond the received services.
            if(NumServicios>Host_Recepcion.NumTasas){
                if(Trans_PagoRecaudos.hayMasTasas){
                    Returnboolean = true;
                    Trans_PagoRecaudos.IndicadorGrupoTasas++;
                }
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("Traer más servicios?: Return = "+Returnboolean);
                DtgWallLog.debug("End Traer más servicios?");
                return CMD_SOLICITAR_TASAS5;
            } else {
                DtgWallLog.trace("Traer más servicios?: Return = "+Returnboolean);
                DtgWallLog.debug("End Traer más servicios?");
                return CMD_SERVICIOS6;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Traer más servicios?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Traer más servicios?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SERVICIOS6;
        }
    } // Comando: Traer más servicios?

    /**
     * Accepts only an amount above zero, which goes on to Imp. Datos. Zero or less sets montoOk
     * false and returns to Importe with the DiferenteCero message. A value that Double.parseDouble
     * rejects throws, and the catch also returns to Importe, but without changing montoOk.
     */
    protected int Validar_importe17() {
        try {
            DtgWallLog.debug("Begin Validar importe");

            Returnboolean = true;

            log.debug("Entrando a validar importe");
            // An empty amount is turned into "0" so that parsing does not throw and the amount is
            // rejected as zero instead.
            if( Trans_PagoRecaudos.Importe.equals("") ) {
                Trans_PagoRecaudos.Importe = "0";
            }
            double importe = Double.parseDouble(Trans_PagoRecaudos.Importe);

            // Negative values are rejected the same way as zero.
            if(importe <= 0) {
                Returnboolean = false;
                montoOk = false;
            }

            log.debug("Returnboolean: "+Returnboolean);
            if (Returnboolean == true) {
                DtgWallLog.trace("Validar importe: Return = "+Returnint);
                DtgWallLog.debug("End Validar importe");
                return CMD_IMP__DATOS14;
            } else {
                DtgWallLog.trace("Validar importe: Return = "+Returnint);
                DtgWallLog.debug("End Validar importe");
                return CMD_IMPORTE12;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Validar importe: Return = "+Returnint);
            DtgWallLog.debug("Exception in Validar importe");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPORTE12;
        }
    } // Comando: Validar importe

    /**
     * First decision after BeginBrick. With RetrocesoConfirmacion set and more than one account in
     * total, it goes straight to account selection; otherwise it checks for valid accounts. The
     * unfiltered CantidadCuentas is used here, not the count from Hay cuentas.
     */
    protected int A_cuentas_18() {
        try {
            DtgWallLog.debug("Begin A cuentas?");

            // Both parts are required: a single account, or the flag being false, leads to Hay
            // cuentas.
            Returnboolean = RetrocesoConfirmacion && Trans_Cuentas.CantidadCuentas > 1;

            if (Returnboolean == true) {
                DtgWallLog.trace("A cuentas?: Return = "+Returnboolean);
                DtgWallLog.debug("End A cuentas?");
                return CMD_CUENTAS19;
            } else {
                DtgWallLog.trace("A cuentas?: Return = "+Returnboolean);
                DtgWallLog.debug("End A cuentas?");
                return CMD_HAY_CUENTAS_15;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("A cuentas?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in A cuentas?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_HAY_CUENTAS_15;
        }
    } // Comando: A cuentas?

    /**
     * Runs the account selection wall and maps its result. 2 goes back to the service list through
     * Volver, 0 ends with Fin 2 (so the caller sees 2), and any other value or an exception ends
     * with Fin 0.
     */
    protected int Cuentas19() {
        try {
            DtgWallLog.debug("Begin Cuentas");

            Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();

            // Checked first, so that 2 returns to the list instead of ending the dialog.
            if (Returnint == 2) {
                DtgWallLog.trace("Cuentas: Return = "+Returnint);
                DtgWallLog.debug("End Cuentas");
                return CMD_VOLVER21;
            } else if(Returnint == 0) {
                DtgWallLog.trace("Cuentas: Return = "+Returnint);
                DtgWallLog.debug("End Cuentas");
                return CMD_FIN_24;
            } else {
                DtgWallLog.trace("Cuentas: Return = "+Returnint);
                DtgWallLog.debug("End Cuentas");
                return CMD_FIN_02;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Cuentas: Return = "+Returnint);
            DtgWallLog.debug("Exception in Cuentas");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_02;
        }
    } // Comando: Cuentas

    /**
     * Shows the plain cancel screen with the Mascara and journal line set by the wait step. It
     * then always ends with result 0, whatever happens inside the cancel wall.
     */
    protected int Op_Cancelada20() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada");

            DtgWallLog.trace("Op.Cancelada: Parameter 1 = "+Mascara);
            DtgWallLog.trace("Op.Cancelada: Parameter 2 = "+TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada: Parameter 3 = "+Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada");
            return CMD_FIN_022;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_022;
        }
    } // Comando: Op.Cancelada

    /**
     * Returns to the service list without touching IndicePantalla, so the list reopens on the page
     * the customer left.
     */
    protected int Volver21() {
        try {
            DtgWallLog.debug("Begin Volver");
            log.debug("Mostrar pantalla de tasas.");
            DtgWallLog.debug("End Volver");
            return CMD_SERVICIOS6;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SERVICIOS6;
        }
    } // Comando: Volver

    /**
     * Same result as Fin 0 above; it is reached only from Op.Cancelada.
     */
    protected int Fin_022() {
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
    } // Comando: Fin 0

    /**
     * Shows the "Cliente_Mensaje" screen for the info timeout and then ends with result 3. Hay
     * servicios sets Global.LineaAPantalla just before this step.
     */
    protected int Criterio_Inválido23() {
        try {
            DtgWallLog.debug("Begin Criterio Inválido");

            DtgWallLog.trace("Criterio Inválido: Parameter 1 = "+"Cliente_Mensaje");
            DtgWallLog.trace("Criterio Inválido: Parameter 2 = "+TimeOuts.PantallaInfo);
            WallManejo_Pantalla_Informar.execute("Cliente_Mensaje",TimeOuts.PantallaInfo);
            DtgWallLog.debug("End Criterio Inválido");
            return CMD_FIN_39;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Criterio Inválido");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_39;
        }
    } // Comando: Criterio Inválido

    /**
     * Runs after Set Datos. A service amount of zero sends the customer to the amount entry
     * screen. Any other parsed amount, negative included, goes straight to Imp. Datos using the
     * host's amount. A parse exception also goes to Imp. Datos.
     */
    protected int Importe_0_24() {
        try {
            DtgWallLog.debug("Begin Importe 0?");

            Returnboolean = false;
            // An empty host amount is treated as "0", so parsing succeeds and the customer is
            // asked for an amount.
            if( Trans_PagoRecaudos.Importe.equals("") ) {
                Trans_PagoRecaudos.Importe = "0";
            }
            double importe = Double.parseDouble(Trans_PagoRecaudos.Importe);

            // Only an exact zero asks for entry; for example, "0.00" parses to 0 and leads to
            // Importe.
            if(importe == 0) {
                Returnboolean = true;
            }

            if (Returnboolean == true) {
                DtgWallLog.trace("Importe 0?: Return = "+Returnint);
                DtgWallLog.debug("End Importe 0?");
                return CMD_IMPORTE12;
            } else {
                DtgWallLog.trace("Importe 0?: Return = "+Returnint);
                DtgWallLog.debug("End Importe 0?");
                return CMD_IMP__DATOS14;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Importe 0?: Return = "+Returnint);
            DtgWallLog.debug("Exception in Importe 0?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__DATOS14;
        }
    } // Comando: Importe 0?


}
