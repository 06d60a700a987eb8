/*
 * Drives a touch-screen payments menu as a small state machine. execute builds a fresh instance
 * and runs executeWallVoid, which loops calling one step method per command constant; each step
 * returns the next command, or -1 to stop. The path initialises the transaction, prepares the menu
 * mask and waits for a screen action. It then runs one of three sub-walls, routes to a shared
 * cancellation wall, or ends. Steps share state through instance fields: Pantalla carries the
 * screen name into cancellation, and ReturnWall holds the final code (0, 1 or 2) set by the Fin
 * step that ran.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Pagos_Tactil implements JamWall
{    
    /**
     * Static error logger used by every step's catch block; it receives the exception object,
     * while DtgWallLog only records that the step failed.
     */
    private static Logger           DtgJamLog                                   = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger obtained from LogUser, used for the few business messages (screen
     * chosen, normal end) rather than step tracing.
     */
    Logger                          log                                         = LogUser.getLogger();
    
    
    // Variables Wall
    String                            Pantalla                                  ="";
    
    // Commands
    protected static final int        CMD_BEGINBRICK0                           =0;
    /**
     * These values are the switch keys in executeWallVoid, and each name's trailing digit equals
     * its value; -1, not declared here, ends the loop. The Fin commands differ only in the code
     * they leave in ReturnWall: FIN_21 sets 2, FIN_12 and FIN_14 set 1, and FIN_03 sets 0.
     */
    protected static final int        CMD_FIN_21                                =1;
    protected static final int        CMD_FIN_12                                =2;
    protected static final int        CMD_FIN_03                                =3;
    protected static final int        CMD_FIN_14                                =4;
    protected static final int        CMD_MENÚ_OPCIÓN5                          =5;
    protected static final int        CMD_SELECCIONA_OPCIÓN6                    =6;
    protected static final int        CMD_CANCELACIÓN_GENERAL7                  =7;
    protected static final int        CMD_MIS_PAGOS8                            =8;
    protected static final int        CMD_PAGOS_SERV_INST9                      =9;
    protected static final int        CMD_PAGO_DE_PRESTAMOS10                   =10;
    
    /**
     * Each of these fields holds the latest result of a step so that the step's catch block and
     * later steps can read it; on a fresh instance they start at false, null and 0.
     */
    boolean Returnboolean;                                                      // Return field for subrutines that return booleans.
    String ReturnString;                                                        // Return field for subrutines that return a String.
    int Returnint;                                                              // Return field for subrutines that return a int.
    /**
     * Code handed back by execute; it stays 0 unless a Fin step assigns it.
     */
    int ReturnWall;                                                             // Return from the Wall.
    
    public WallOperaciones_TarjetaPropia_Pagos_Tactil()
    {
        // DtgWallLog is declared at the end of the class but is static, so it is already
        // initialised when the class loads, before any constructor runs.
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Runs the whole wall for the application framework but discards the result code that execute
     * returns.
     */
    public void executeApplInit()
    {
        execute();
    }
    
    public static int execute()
    {
        // Creating a new instance on every call means Pantalla and the Return fields never carry
        // values over from an earlier visit to this menu.
        WallOperaciones_TarjetaPropia_Pagos_Tactil wall = new WallOperaciones_TarjetaPropia_Pagos_Tactil();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return wall.ReturnWall;
    }
    
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Each pass dispatches on Command and replaces it with the step's return value. For
        // example, BeginBrick returns 5, the menu step returns 6, a LETRAAF action returns 9, a
        // services sub-wall result of 1 returns 1, and Fin_21 then returns -1, ending the loop
        // with ReturnWall at 2.
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch (Command)
            {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_FIN_21:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                Command = Fin_21();
                break;
            case CMD_FIN_12:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command = Fin_12();
                break;
            case CMD_FIN_03:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command = Fin_03();
                break;
            case CMD_FIN_14:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command = Fin_14();
                break;
            case CMD_MENÚ_OPCIÓN5:
                DtgWallLog.trace("executeWallVoid: Before Call : Menú Opción");
                Command = Menú_Opción5();
                break;
            case CMD_SELECCIONA_OPCIÓN6:
                DtgWallLog.trace("executeWallVoid: Before Call : Selecciona Opción");
                Command = Selecciona_Opción6();
                break;
            case CMD_CANCELACIÓN_GENERAL7:
                DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                Command = Cancelación_General7();
                break;
            case CMD_MIS_PAGOS8:
                DtgWallLog.trace("executeWallVoid: Before Call : Mis Pagos");
                Command = Mis_Pagos8();
                break;
            case CMD_PAGOS_SERV_INST9:
                DtgWallLog.trace("executeWallVoid: Before Call : Pagos Serv Inst");
                Command = Pagos_Serv_Inst9();
                break;
            case CMD_PAGO_DE_PRESTAMOS10:
                DtgWallLog.trace("executeWallVoid: Before Call : Pago de Prestamos");
                Command = Pago_de_Prestamos10();
                break;
            // An unknown command would leave Command unchanged and repeat the pass, but every step
            // shown returns a declared constant or -1.
            default:
                break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    
    /**
     * Initialises the payment-services transaction before the menu appears. If that throws, the
     * error is logged and the menu is still shown.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            Trans_PagoServicios.inicializar();
            DtgWallLog.debug("End BeginBrick");
            return CMD_MENÚ_OPCIÓN5;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_MENÚ_OPCIÓN5;
        }
    }
    
    /**
     * Normal ending that reports 2; reached when the services sub-wall or the loan sub-wall
     * returns 1.
     */
    protected int Fin_21()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 2");
            log.debug("Fin OK");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Reports 1; reached when any of the three sub-walls returns 2.
     */
    protected int Fin_12()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Reports 0. It is reached after cancellation, after any sub-wall result other than 1, 2 or 3,
     * and from each sub-wall step's catch block.
     */
    protected int Fin_03()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Reports the same code 1 as Fin_12, but is reached from the F4 action or when the
     * own-payments sub-wall returns 1.
     */
    protected int Fin_14()
    {
        try
        {
            DtgWallLog.debug("Begin Fin 1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Prepares the payments menu and sets the shared operation title (looked up in the current
     * language) and its image. The mask is loaded without being shown, and MenuPpalPagos runs
     * afterwards. This step is re-entered whenever a sub-wall returns 3, so the globals are set
     * again each time.
     */
    protected int Menú_Opción5()
    {
        try
        {
            DtgWallLog.debug("Begin Menú Opción");
            Global.Operacion=JamStringTable.getText("Pagos", JamApplGlobal.Language);
            Global.ImagenOperacion="?Images/IC_E_PagosLogo.png";
            Pantalla="Cliente_Pagos_Tactil_MenuPpal";
            log.debug("Pantalla de Menu a Mostrar : "+Pantalla); 
            DtgWallLog.trace("Menú Opción: Parameter 1 = " + Pantalla);
            // The mask result is only logged; flow moves on to the selection step whether it is
            // true or false, and even if an exception occurs.
            Returnboolean =Peripheral.Screen.maskWithoutShow(Pantalla);
            Menus.MenuPpalPagos();
            DtgWallLog.trace("Menú Opción: Return = " + Returnboolean);
            DtgWallLog.debug("End Menú Opción");
            return CMD_SELECCIONA_OPCIÓN6;
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Menú Opción: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Menú Opción");
            DtgJamLog.error("Wall Error", e);
            return CMD_SELECCIONA_OPCIÓN6;
        }
    }
    
    /**
     * Waits for one screen action and maps it to the next command: LETRAAF goes to services,
     * LETRABF to own payments, LETRACF to loans, F4 ends with code 1, and anything else goes to
     * cancellation.
     */
    protected int Selecciona_Opción6()
    {
        try
        {
            DtgWallLog.debug("Begin Selecciona Opción");
            // waitAction blocks until an action arrives or the PantallaMenu timeout expires. If it
            // returned null, the first equals call would throw, and the catch block would route to
            // cancellation.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString =Peripheral.Screen.waitAction();
            
            // ESCAPE and TIMEOUT set their own screen and journal line for the cancellation
            if (ReturnString.equals("ESCAPE"))
            {
                Pantalla="Cliente_Cancelada_PorCliente";
                Global.LineaADiario="SELECCION DE OPCION CANCELADA POR CLIENTE";
            }
            else if (ReturnString.equals("TIMEOUT"))
            {
                Pantalla="Cliente_Cancelada_TimeOut";
                Global.LineaADiario ="TIMEOUT SELECCION DE OPCION";
            }
            
            // ESCAPE and TIMEOUT match none of the checks below, so they fall to the final else
            // and reach cancellation with the screen and journal line just set. Any other
            // unmatched action also reaches cancellation, but Pantalla still holds the menu screen
            // name and LineaADiario keeps whatever value it held before.
            if (ReturnString.equals("LETRAAF"))
            {
                DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
                DtgWallLog.debug("End Selecciona Opción");
                return CMD_PAGOS_SERV_INST9;
            }
            else
            {
                if (ReturnString.equals("LETRABF"))
                {
                    DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
                    DtgWallLog.debug("End Selecciona Opción");
                    return CMD_MIS_PAGOS8;
                }
                else
                {
                    if (ReturnString.equals("F4"))
                    {
                        DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
                        DtgWallLog.debug("End Selecciona Opción");
                        return CMD_FIN_14;
                    }
                    else
                    {
                        if (ReturnString.equals("LETRACF"))
                        {
                            DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
                            DtgWallLog.debug("End Selecciona Opción");
                            return CMD_PAGO_DE_PRESTAMOS10;
                        }
                        else
                        {
                            DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
                            DtgWallLog.debug("End Selecciona Opción");
                            return CMD_CANCELACIÓN_GENERAL7;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // ReturnString here is whatever the last successful waitAction stored, which may be
            // null or a value from an earlier pass.
            DtgWallLog.trace("Selecciona Opción: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Selecciona Opción");
            DtgJamLog.error("Wall Error", e);
            return CMD_CANCELACIÓN_GENERAL7;
        }
    }
    
    /**
     * Hands the current screen, the info-screen timeout and the journal line to the shared
     * cancellation wall. Its return value is ignored, and this path always ends with code 0.
     */
    protected int Cancelación_General7()
    {
        try
        {
            DtgWallLog.debug("Begin Cancelación General");
            
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
            // The order of steps matters: Pantalla and LineaADiario must have been set by the
            // selection step before this call, or the cancellation wall receives stale values.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Cancelación General");
            return CMD_FIN_03;
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_03;
        }
    }
    
    /**
     * Runs the own-payments sub-wall and maps its result. 3 returns to the menu for another
     * selection, 2 ends through Fin_12 and 1 through Fin_14, both reporting 1, and any other value
     * ends with 0.
     */
    protected int Mis_Pagos8()
    {
        try
        {
            DtgWallLog.debug("Begin Mis Pagos");
            Returnint =WallOperaciones_TarjetaPropia_MisPagos.execute();
            if (Returnint==2)
            {
                DtgWallLog.trace("Mis Pagos: Return = " + Returnint);
                DtgWallLog.debug("End Mis Pagos");
                return CMD_FIN_12;
            }
            else
            {
                if (Returnint==3)
                {
                    DtgWallLog.trace("Mis Pagos: Return = " + Returnint);
                    DtgWallLog.debug("End Mis Pagos");
                    return CMD_MENÚ_OPCIÓN5;
                }
                else
                {
                    if (Returnint==1)
                    {
                        DtgWallLog.trace("Mis Pagos: Return = " + Returnint);
                        DtgWallLog.debug("End Mis Pagos");
                        return CMD_FIN_14;
                    }
                    else
                    {
                        DtgWallLog.trace("Mis Pagos: Return = " + Returnint);
                        DtgWallLog.debug("End Mis Pagos");
                        return CMD_FIN_03;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Returnint still holds the previous sub-wall's result if this execute call threw
            // before assigning it.
            DtgWallLog.trace("Mis Pagos: Return = " + Returnint);
            DtgWallLog.debug("Exception in Mis Pagos");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_03;
        }
    }
    
    /**
     * Runs the services sub-wall. Unlike own payments, its 1 becomes final code 2 (Fin_21) and its
     * 2 becomes final code 1 (Fin_12); 3 returns to the menu, and anything else ends with 0.
     */
    protected int Pagos_Serv_Inst9()
    {
        try
        {
            DtgWallLog.debug("Begin Pagos Serv Inst");
            Returnint =WallOperaciones_TarjetaPropia_Pagos_ServInst.execute();
            if (Returnint==2)
            {
                DtgWallLog.trace("Pagos Serv Inst: Return = " + Returnint);
                DtgWallLog.debug("End Pagos Serv Inst");
                return CMD_FIN_12;
            }
            else
            {
                if (Returnint==1)
                {
                    DtgWallLog.trace("Pagos Serv Inst: Return = " + Returnint);
                    DtgWallLog.debug("End Pagos Serv Inst");
                    return CMD_FIN_21;
                }
                else
                {
                    if (Returnint==3)
                    {
                        DtgWallLog.trace("Pagos Serv Inst: Return = " + Returnint);
                        DtgWallLog.debug("End Pagos Serv Inst");
                        return CMD_MENÚ_OPCIÓN5;
                    }
                    else
                    {
                        DtgWallLog.trace("Pagos Serv Inst: Return = " + Returnint);
                        DtgWallLog.debug("End Pagos Serv Inst");
                        return CMD_FIN_03;
                    }
                }
            }
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Pagos Serv Inst: Return = " + Returnint);
            DtgWallLog.debug("Exception in Pagos Serv Inst");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_03;
        }
    }
    
    /**
     * Runs the loan sub-wall with the same mapping as services, only checked in a different order:
     * 3 goes back to the menu, 1 gives code 2, 2 gives code 1, and anything else gives 0.
     */
    protected int Pago_de_Prestamos10()
    {
        try
        {
            DtgWallLog.debug("Begin Pago de Prestamos");
            Returnint =WallOperaciones_TarjetaPropia_PagoPrestamos.execute();
            if (Returnint==3)
            {
                DtgWallLog.trace("Pago de Prestamos: Return = " + Returnint);
                DtgWallLog.debug("End Pago de Prestamos");
                return CMD_MENÚ_OPCIÓN5;
            }
            else
            {
                if (Returnint==1)
                {
                    DtgWallLog.trace("Pago de Prestamos: Return = " + Returnint);
                    DtgWallLog.debug("End Pago de Prestamos");
                    return CMD_FIN_21;
                }
                else
                {
                    if (Returnint==2)
                    {
                        DtgWallLog.trace("Pago de Prestamos: Return = " + Returnint);
                        DtgWallLog.debug("End Pago de Prestamos");
                        return CMD_FIN_12;
                    }
                    else
                    {
                        DtgWallLog.trace("Pago de Prestamos: Return = " + Returnint);
                        DtgWallLog.debug("End Pago de Prestamos");
                        return CMD_FIN_03;
                    }
                }
            }
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Pago de Prestamos: Return = " + Returnint);
            DtgWallLog.debug("Exception in Pago de Prestamos");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_03;
        }
    }
    
    /**
     * Trace logger whose category is WallTrace followed by this class name. Although declared
     * last, it is static, so it is ready before the constructor or the static execute method logs
     * through it.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Pagos_Tactil");
}
