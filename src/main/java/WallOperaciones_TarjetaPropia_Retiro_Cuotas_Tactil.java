/*
 * Runs the instalment-withdrawal choice on a touch screen as a small state machine: each step
 * method does one piece of work and returns the number of the next step, and executeWallVoid keeps
 * dispatching until a step returns -1. When instalments are enabled and the source account is a
 * credit account, it asks the host which instalment types exist and then loops over a single
 * selection screen. On that screen the customer picks with or without instalments, one of the
 * offered types and a count. Choices are kept in instance fields and copied to the shared
 * Trans_Retiro fields, journal lines go through Global.LineaADiario, and execute returns 0 to
 * continue, 2 when cancelled and 3 to go back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * One instance holds all the state of a single run: the selection fields, the last screen action
 * and the exit code. The static execute method therefore builds a new instance for every run
 * rather than reusing one.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Cuotas_Tactil implements JamWall
{
    /**
     * Logger from LogUser for business-level debug lines, such as the chosen modality, the
     * received types and the count limits. It is separate from DtgWallLog, which traces entry to
     * and exit from every step.
     */
    Logger log = LogUser.getLogger();
    
    // Local Variables
    String Mascara = new String("");

    /**
     * Starts true and becomes false only when the host query fails or reports zero types. Once it
     * is false, Cuotas10 forces the without-instalments modality on every redraw, greys the
     * with-instalments button and disables its LETRACF key.
     */
    boolean CuotasDisponibles = true;
    /**
     * 0 means with instalments and 1 means without, as Set_modalidad15 assigns them. Because it
     * starts at 0, the first screen shows the with-instalments button lit, provided types are
     * available.
     */
    int ModalidadSeleccionada = 0;
    /**
     * -1 means no type is chosen; 0 is AVCU, 1 is CACU and 2 is EFPL. This numbering matches the
     * branches in Disponible_8 and Set_tipo_de_pago16 and the button Tipo_de_pago13 lights.
     */
    int TipoSeleccionado = -1;
    
    /**
     * Set true by Disponible_8 when the host lists AVCU, CACU and EFPL respectively.
     * Tipo_de_pago13 greys out and disables the button of every type whose flag is still false.
     */
    boolean CuotasDisp = false;
    boolean CampanaDisp = false;
    boolean EfectivoPlusDisp = false;

    /**
     * Receives the exception of any step that fails. Each step catches its own exceptions and
     * still returns the next command it had preset, so one failing step never stops the dispatch
     * loop.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
    //-----------------------------------------------------------    
    //--  Transitions
    //-----------------------------------------------------------    
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step numbers for the switch in executeWallVoid. Every step returns one of these, or -1 to
     * end the loop, so adding a step needs both a constant here and a matching case there.
     */
    protected static final int CMD_FIN1 = 1;
    protected static final int CMD_PREGUNTAR_CUOTAS_2 = 2;
    protected static final int CMD_RETROCEDER3 = 3;
    protected static final int CMD_IMPRIMIR_MODALIDAD4 = 4;
    protected static final int CMD_OP_CANCELADA5 = 5;
    protected static final int CMD_FIN_CANCEL6 = 6;
    protected static final int CMD_SOLICITAR_TIPOS_CUOTAS7 = 7;
    protected static final int CMD_DISPONIBLE_8 = 8;
    protected static final int CMD_MSG_NO_DISPONIBLE9 = 9;
    protected static final int CMD_CUOTAS10 = 10;
    protected static final int CMD_ESPERAR_TECLA11 = 11;
    protected static final int CMD_MODALIDAD12 = 12;
    protected static final int CMD_TIPO_DE_PAGO13 = 13;
    protected static final int CMD_NUM__CUOTAS14 = 14;
    protected static final int CMD_SET_MODALIDAD15 = 15;
    protected static final int CMD_SET_TIPO_DE_PAGO16 = 16;
    protected static final int CMD_CORRECTO_17 = 17;
    protected static final int CMD_IMPRIMIR_NUMERO18 = 18;
    protected static final int CMD_ERROR_NUMERO19 = 19;
    protected static final int CMD_IMPRIMIR_TIPO20 = 20;
    
    //-----------------------------------------------------------    
    //-- Local Variables
    //-----------------------------------------------------------    
    boolean Returnboolean;
    /**
     * Holds the last screen action. Esperar_Tecla11 stores the pressed key here and
     * Set_modalidad15 and Set_tipo_de_pago16 read it on the very next step, so no step may
     * overwrite it in between.
     */
    String ReturnString;
    /**
     * Exit code of the run; it stays at the int default 0 unless Retroceder3 sets 3 or Fin_cancel6
     * sets 2. Fin1 sets 0 explicitly.
     */
    int ReturnWall;

    /**
     * Trace logger named after this class; each step logs its begin, end, call parameters and
     * result through it.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Cuotas_Tactil");
    
    //-----------------------------------------------------------
    //--Constructor
    //-----------------------------------------------------------    
    public WallOperaciones_TarjetaPropia_Retiro_Cuotas_Tactil()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    //-----------------------------------------------------------
    //-- init as JAM Application
    //-----------------------------------------------------------    
    public void executeApplInit()
    {
        // Runs a full session but discards the exit code, because this entry point returns void.
        execute();
    }

    //-----------------------------------------------------------          
    //-- execute wall
    //-----------------------------------------------------------    
    public static int execute()
    {   
        // A fresh instance per run resets every selection field, for example TipoSeleccionado back
        // to -1 and CuotasDisponibles back to true. The shared Trans_Retiro and Global fields are
        // not reset by this, apart from those BeginBrick0 clears.
        WallOperaciones_TarjetaPropia_Retiro_Cuotas_Tactil Wall = new WallOperaciones_TarjetaPropia_Retiro_Cuotas_Tactil();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Read only after the loop has seen -1, so it carries the code set by whichever of Fin1,
        // Fin_cancel6 or Retroceder3 ran last.
        return Wall.ReturnWall;
        
    }

    //-----------------------------------------------------------          
    //-- execute wall void
    //-----------------------------------------------------------    
    public int executeWallVoid() 
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0. The usual path is BeginBrick0, Preguntar_cuotas_2,
        // Solicitar_Tipos_Cuotas7, Disponible_8, then the screen cycle Cuotas10, modalidad12,
        // Tipo_de_pago13, num__cuotas14 and Esperar_Tecla11, repeated until a key leads to Fin1,
        // Retroceder3 or Op_Cancelada5.
        int Command = CMD_BEGINBRICK0;
        do 
        {
            // Each case calls exactly one step and takes its return value as the next command; the
            // trace line before each call records which step is about to run.
            switch (Command) 
            {
                //-------- Commands
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_FIN1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin1();
                    break;
                case CMD_PREGUNTAR_CUOTAS_2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Preguntar cuotas?");
                    Command = Preguntar_cuotas_2();
                    break;
                case CMD_RETROCEDER3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
                    Command = Retroceder3();
                    break;
                case CMD_IMPRIMIR_MODALIDAD4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Modalidad");
                    Command = Imprimir_Modalidad4();
                    break;
                case CMD_OP_CANCELADA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
                    Command = Op_Cancelada5();
                    break;
                case CMD_FIN_CANCEL6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
                    Command = Fin_cancel6();
                    break;
                case CMD_SOLICITAR_TIPOS_CUOTAS7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Tipos Cuotas");
                    Command = Solicitar_Tipos_Cuotas7();
                    break;
                case CMD_DISPONIBLE_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Disponible?");
                    Command = Disponible_8();
                    break;
                case CMD_MSG_NO_DISPONIBLE9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Msg No Disponible");
                    Command = Msg_No_Disponible9();
                    break;
                case CMD_CUOTAS10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
                    Command = Cuotas10();
                    break;
                case CMD_ESPERAR_TECLA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla11();
                    break;
                case CMD_MODALIDAD12:
                    DtgWallLog.trace("executeWallVoid: Before Call : modalidad");
                    Command = modalidad12();
                    break;
                case CMD_TIPO_DE_PAGO13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tipo de pago");
                    Command = Tipo_de_pago13();
                    break;
                case CMD_NUM__CUOTAS14:
                    DtgWallLog.trace("executeWallVoid: Before Call : num. cuotas");
                    Command = num__cuotas14();
                    break;
                case CMD_SET_MODALIDAD15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set modalidad");
                    Command = Set_modalidad15();
                    break;
                case CMD_SET_TIPO_DE_PAGO16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set tipo de pago");
                    Command = Set_tipo_de_pago16();
                    break;
                case CMD_CORRECTO_17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
                    Command = Correcto_17();
                    break;
                case CMD_IMPRIMIR_NUMERO18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
                    Command = Imprimir_numero18();
                    break;
                case CMD_ERROR_NUMERO19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
                    Command = Error_Numero19();
                    break;
                case CMD_IMPRIMIR_TIPO20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tipo");
                    Command = Imprimir_Tipo20();
                    break;
                default:
                    break;
            }
        }
        while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    //---------------------------------------------------------------------   
    //-- Begin BeginBrick  
    //---------------------------------------------------------------------
    protected int BeginBrick0() 
    {
        // Always moves on to the check for whether instalments apply at all.
        int ReturnBrickCommand = CMD_PREGUNTAR_CUOTAS_2;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            this.log.debug("Init wall");
            
            // Clears the count and its limits left in the shared Trans_Retiro fields. Without
            // this, a count or limits from an earlier transaction could still pass the range check
            // in Correcto_17.
            Trans_Retiro.NumCuotas = "";
            Trans_Retiro.MaxCuotas = "";
            Trans_Retiro.MinCuotas = "";
            
            DtgWallLog.debug("End BeginBrick");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Fin
    //---------------------------------------------------------------------
    protected int Fin1() 
    {
        // Returning -1 ends the dispatch loop in executeWallVoid.
        int ReturnBrickCommand = -1;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Fin");
            this.log.debug("Fin wall: 0");
            // 0 is the normal exit. It is used both when instalments do not apply and after a
            // valid choice, whether with or without instalments.
            this.ReturnWall = 0;
            
            DtgWallLog.debug("End Fin");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Preguntar cuotas?
    //---------------------------------------------------------------------
    protected int Preguntar_cuotas_2() 
    {
        int ReturnBrickCommand = CMD_FIN1;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Preguntar cuotas?");

            // Reset before the test so that no value left by another step can make the condition
            // pass.
            this.Returnboolean=false;
            // Both conditions must hold: the enable flag must equal the string "1", and the
            // selected source account type must equal TYPE_CUENTA_CREDITO. Otherwise the wall ends
            // at once with 0 and no host query or screen.
            if (Global.HabilitarRetiroCuotas.equals("1") && Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
                Returnboolean=true;
    
            if (Returnboolean == true)
            {
                ReturnBrickCommand = CMD_SOLICITAR_TIPOS_CUOTAS7;
            }
            else 
            {
                ReturnBrickCommand = CMD_FIN1;
            }
            DtgWallLog.trace("Preguntar cuotas?: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Preguntar cuotas?");
        }
        catch(Exception ex)
        {
            // On an exception the preset CMD_FIN1 is kept, so the wall exits normally without
            // offering instalments.
            DtgWallLog.trace("Preguntar cuotas?: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Preguntar cuotas?");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Retroceder
    //---------------------------------------------------------------------
    protected int Retroceder3() 
    {
        int ReturnBrickCommand = -1;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Retroceder");
            this.log.debug("Fin wall:3");
            // 3 tells the caller the customer pressed F4 on the selection screen to go back.
            this.ReturnWall = 3;
            
            DtgWallLog.debug("End Retroceder");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Retroceder");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Imprimir Modalidad
    //---------------------------------------------------------------------
    protected int Imprimir_Modalidad4() 
    {
        // After the modality is journaled, the selection screen is rebuilt from Cuotas10.
        int ReturnBrickCommand = CMD_CUOTAS10;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Imprimir Modalidad");
    
            DtgWallLog.trace("Imprimir Modalidad: Parameter 1 = General_ConFecha");
            // Runs right after Set_modalidad15 has set Global.LineaADiario to the with-instalments
            // line. Imprimir_Tipo20 and Imprimir_numero18 make the same call after setting their
            // own line.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            DtgWallLog.debug("End Imprimir Modalidad");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Imprimir Modalidad");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Op.Cancelada
    //---------------------------------------------------------------------
    protected int Op_Cancelada5() 
    {
        int ReturnBrickCommand = CMD_FIN_CANCEL6;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada");

            // Mascara holds the cancel screen chosen by Esperar_Tecla11 for ESCAPE or TIMEOUT. For
            // any other unmatched action it still holds the selection screen name that Cuotas10
            // set.
            DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + this.Mascara);
            DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
            // Passes the current journal line along with the mask and the info-screen timeout.
            WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            // Cleared after the cancel screen so the same journal line is not passed on again by a
            // later step.
            Global.LineaADiario = "";
            DtgWallLog.debug("End Op.Cancelada");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Op.Cancelada");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Fin cancel
    //---------------------------------------------------------------------
    protected int Fin_cancel6() 
    {
        int ReturnBrickCommand = -1;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Fin cancel");
            this.log.debug("Fin wall: 2");
            // 2 reports the operation as cancelled; this step is reached only from Op_Cancelada5.
            this.ReturnWall = 2;
            
            DtgWallLog.debug("End Fin cancel");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Fin cancel");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Solicitar Tipos Cuotas
    //---------------------------------------------------------------------
    protected int Solicitar_Tipos_Cuotas7() 
    {
        // Default used if anything throws before the branch at the end: the not-available message
        // path.
        int ReturnBrickCommand = CMD_MSG_NO_DISPONIBLE9;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Solicitar Tipos Cuotas");
    
            // Prepares the query data for the available instalment types before the
            // send-and-receive call.
            Host_Envio.setDatosConsultaCuotasDisponibles();

            DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 1 = true");
            DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Sends the message and waits for a reply up to TimeOuts.RecepcionGeneral. Only a true
            // result leads to Global.prepararComision; a false one leads to the action-code lookup
            // below.
            this.Returnboolean=WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean)
                Global.prepararComision();
            else
            {
                // On failure, looks up the action code the host returned and takes its screen
                // literal and mask.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                this.Mascara = Global.FCodigosAccion.PantallaPropia;
            }

            // Recorded so that Cuotas10 forces the without-instalments modality when the query did
            // not succeed.
            CuotasDisponibles = Returnboolean;

            if (!Returnboolean)
            {
                // For the same false result the journal line, screen text and mask are set last,
                // so these values are the ones Msg_No_Disponible9 shows.
                Global.LineaADiario = "NINGUN RETIRO A CUOTAS DISPONIBLE";
                Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NoDisponible", JamApplGlobal.Language);
                this.Mascara = "Cliente_Mensaje";
            }
            
            // Runs whether or not the query succeeded, before the choice of the next step.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,false);
            
            if (Returnboolean)
            {
                ReturnBrickCommand = CMD_DISPONIBLE_8;
            }
            else 
            {
                ReturnBrickCommand = CMD_MSG_NO_DISPONIBLE9;
            }
            
            DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Solicitar Tipos Cuotas");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Tipos Cuotas");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Disponible?
    //---------------------------------------------------------------------
    protected int Disponible_8() 
    {
        int ReturnBrickCommand = CMD_MSG_NO_DISPONIBLE9;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Disponible?");

            // parseInt throws on an empty or non-numeric count. The catch then keeps the preset
            // CMD_MSG_NO_DISPONIBLE9, while CuotasDisponibles keeps its earlier value.
            this.Returnboolean=Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas) > 0;
            this.log.debug("Se han recibido tipos?: " + this.Returnboolean);

            // A reply with zero types counts the same as a failed query for Cuotas10.
            CuotasDisponibles = Returnboolean;
            
            if (!Returnboolean)
            {
                Global.LineaADiario = "NINGUN RETIRO A CUOTAS DISPONIBLE";
                Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NoDisponible", JamApplGlobal.Language);
                // This path uses the Cliente_MensajeOpciones mask, whereas a failed query in
                // Solicitar_Tipos_Cuotas7 uses Cliente_Mensaje.
                this.Mascara = "Cliente_MensajeOpciones";
            }
            else 
            {
                // Number of entries Set_tipo_de_pago16 later scans in TiposDisponibles when the
                // customer changes type.
                Trans_Retiro.CantidadTipos = Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas);
                this.log.debug("Num tipos de retiro: " + Trans_Retiro.CantidadTipos);
                int i=0;
                
                // Stops at the received count or at the first entry with an empty Tipo, whichever
                // comes first. Every known type sets its availability flag, but only the first one
                // met fills Trans_Retiro and TipoSeleccionado. Example: entries CACU then AVCU
                // give TipoSeleccionado 1, code 39 and CACU's limits, while both CampanaDisp and
                // CuotasDisp become true.
                while ((i < Trans_Retiro.CantidadTipos) && !Host_Recepcion.TiposDisponibles[i].Tipo.equals(""))
                {
                    // Es AVCU?
                    if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
                    {
                        CuotasDisp = true;
                        // The guard keeps a type found later in the list from replacing the
                        // preselection.
                        if (TipoSeleccionado == -1)
                        {
                            TipoSeleccionado = 0;
                            
                            Trans_Retiro.TipoRetiroCuotas = "AVCU";
                            // Each type has a fixed code: AVCU 38, CACU 39, EFPL 37.
                            // Set_tipo_de_pago16 uses the same pairs, so both places must change
                            // together.
                            Trans_Retiro.CodigoTipoCuotas = "38";
                            Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_AvanceEnCuotas", JamApplGlobal.Language);
                            // Limits are kept as strings; Correcto_17 parses them only when the
                            // count is confirmed.
                            Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                            Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                        }
                    }
                    
                    // Es CACU?
                    if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
                    {
                        CampanaDisp =true;
                        if (TipoSeleccionado == -1)
                        {
                            TipoSeleccionado = 1;
                            
                            Trans_Retiro.TipoRetiroCuotas = "CACU";
                            Trans_Retiro.CodigoTipoCuotas = "39";
                            Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);
                            Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                            Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                        }
                    }
                        
                    // Es EFPL?
                    if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
                    {
                        EfectivoPlusDisp = true;
                        if (TipoSeleccionado == -1)
                        {
                            TipoSeleccionado = 2;
                            
                            Trans_Retiro.TipoRetiroCuotas = "EFPL";
                            Trans_Retiro.CodigoTipoCuotas = "37";
                            Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);
                            Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                            Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                        }
                    }
                    i += 1;
                }
            }

            // On success it goes straight to the selection screen with no message in between.
            if (Returnboolean)
            {
                ReturnBrickCommand = CMD_CUOTAS10;
            }
            else 
            {
                ReturnBrickCommand = CMD_MSG_NO_DISPONIBLE9;
            }
            DtgWallLog.trace("Disponible?: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Disponible?");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Disponible?: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Disponible?");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Msg No Disponible
    //---------------------------------------------------------------------
    protected int Msg_No_Disponible9() 
    {
        // After any not-available message the selection screen still follows. Because
        // CuotasDisponibles is false on both paths that lead here, Cuotas10 leaves only the
        // without-instalments modality.
        int ReturnBrickCommand = CMD_CUOTAS10;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Msg No Disponible");
            
            DtgWallLog.trace("Msg No Disponible: Parameter 1 = " + this.Mascara);
            DtgWallLog.trace("Msg No Disponible: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Shows Mascara until an action occurs or TimeOuts.PantallaInfo expires. The action is
            // stored, but the next step is CMD_CUOTAS10 whatever it is.
            this.ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(this.Mascara, TimeOuts.PantallaInfo);
            DtgWallLog.trace("Msg No Disponible: Return = " + this.ReturnString);
            DtgWallLog.debug("End Msg No Disponible");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Msg No Disponible: Return = " + this.ReturnString);
            DtgWallLog.debug("Exception in Msg No Disponible");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Cuotas
    //---------------------------------------------------------------------
    protected int Cuotas10() 
    {
        // First step of the screen cycle. Every pass comes back here, whether after a modality or
        // type choice, after an invalid count or after a not-available message, and the whole
        // screen is redrawn.
        int ReturnBrickCommand = CMD_MODALIDAD12;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Cuotas");
    
            // Set on every pass, so any mask set by an earlier message step is replaced before
            // Esperar_Tecla11 can use it.
            this.Mascara = "Cliente_Retiro_Tactil_Cuotas_Datos";
            this.log.debug("Pantalla: " + this.Mascara);
        
            // Called on every redraw, before the mask is loaded and before modalidad12,
            // Tipo_de_pago13 and num__cuotas14 disable keys.
            Menus.inicializar();
        
            DtgWallLog.trace("Cuotas: Parameter 1 = " + this.Mascara);
            // Loads the mask without displaying it. The widget changes in this step and the next
            // three are applied first, and num__cuotas14 finally calls show.
            this.Returnboolean=Peripheral.Screen.maskWithoutShow(this.Mascara);
    
            this.log.debug("CuotasDisponibles: " + CuotasDisponibles + " ModalidadSeleccionada: " + ModalidadSeleccionada + " TipoSeleccionado: " + TipoSeleccionado);
            
            // With no instalment type available, the modality is forced to 1 on every pass, the
            // with-instalments button is greyed out and LETRACF is disabled, which leaves the
            // customer only the without option.
            if (!CuotasDisponibles)
            {
                // No hay retiro a cuotas disponible, solo modalidad de retiro sin cuotas
                ModalidadSeleccionada = 1;

                Peripheral.Screen.executeCommand("BotonConCuotas", "SetImageName", "BT_Central_Izquierdo_Grande_Off.png");
                Peripheral.Screen.executeCommand("TextoConCuotas", "SetForeground", Menus.COLOR_OCULTAR);
                Menus.deshabilitarTecla("LETRACF");
            }
    
            // Continue is dimmed and F8 disabled while with-instalments is selected and no type is
            // chosen. When Disponible_8 preselected a type, Continue stays available on the first
            // screen.
            if (ModalidadSeleccionada == -1 || (ModalidadSeleccionada == 0 && TipoSeleccionado == -1))
            {
                Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_DerechoPlomo_On.png");
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR);
                Menus.deshabilitarTecla("F8");
            }
            
            DtgWallLog.trace("Cuotas: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Cuotas");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Cuotas: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Cuotas");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Esperar Tecla
    //---------------------------------------------------------------------
    protected int Esperar_Tecla11() 
    {
        // Default for any action not matched below: the cancel path.
        int ReturnBrickCommand = CMD_OP_CANCELADA5;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            
            // Sets the menu timeout before waiting; a TIMEOUT result is handled below as a cancel.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            this.ReturnString = Peripheral.Screen.waitAction();
            this.log.debug("ReturnString: " + this.ReturnString);
    
            // Cancelar
            if (this.ReturnString.equals("ESCAPE"))
            {
                // ESCAPE and TIMEOUT only choose the cancel screen and journal line. Neither
                // matches any branch below, so both end at CMD_OP_CANCELADA5.
                this.Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
                this.Returnboolean=false;
            }
    
            // Time Out
            if (this.ReturnString.equals("TIMEOUT"))
            {
                this.Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
                this.Returnboolean=false;
            }
            
            // LETRACF and LETRASF are the with and without modality buttons, and LETRAVF, LETRAPF
            // and LETRAFF are the three type buttons. String.matches must match the whole action,
            // so partial names fall through.
            if (this.ReturnString.matches("LETRACF|LETRASF"))
            {   
                ReturnBrickCommand = CMD_SET_MODALIDAD15;
            }
            else 
            {
                if (this.ReturnString.matches("LETRAVF|LETRAPF|LETRAFF"))
                {
                    ReturnBrickCommand = CMD_SET_TIPO_DE_PAGO16;
                }
                else 
                {
                    // F8 or ENTER confirms. With modality 0 it goes to the count check in
                    // Correcto_17; with modality 1 it skips the count and ends with 0 through
                    // Fin1.
                    if ((this.ReturnString.equals("F8") || this.ReturnString.equals("ENTER")) && ModalidadSeleccionada == 0)
                    {
                        ReturnBrickCommand = CMD_CORRECTO_17;
                    }
                    else 
                    {
                        if (this.ReturnString.equals("F4"))
                        {
                            // F4 leaves with exit code 3 through Retroceder3, whatever has been
                            // selected so far.
                            ReturnBrickCommand = CMD_RETROCEDER3;
                        }
                        else 
                        {
                            if ((this.ReturnString.equals("F8") || this.ReturnString.equals("ENTER")) && ModalidadSeleccionada == 1)
                            {
                                ReturnBrickCommand = CMD_FIN1;
                            }
                            else 
                            {
                                ReturnBrickCommand = CMD_OP_CANCELADA5;
                            }
                        }
                    }
                }
            }
    
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin modalidad
    //---------------------------------------------------------------------
    protected int modalidad12() 
    {
        // Always continues to Tipo_de_pago13; this step only draws the modality part of the
        // screen.
        int ReturnBrickCommand = CMD_TIPO_DE_PAGO13;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin modalidad");
    
            // Sin cuotas o sin modalidad: ocultar tipos y numero de cuotas
            if (ModalidadSeleccionada == 1 || ModalidadSeleccionada == -1)
            {
                // For the without modality, all three type buttons, their labels and keys are
                // disabled, and every count field is hidden.
                Peripheral.Screen.executeCommand("BotonAvance", "SetImageName", "BT_Central_Off.png");
                Peripheral.Screen.executeCommand("TextoAvance", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoAvanceDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                Menus.deshabilitarTecla("LETRAVF");

                Peripheral.Screen.executeCommand("BotonCampana", "SetImageName", "BT_Central_Off.png");
                Peripheral.Screen.executeCommand("TextoCampana", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoCampanaDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                Menus.deshabilitarTecla("LETRAPF");

                Peripheral.Screen.executeCommand("BotonPlus", "SetImageName", "BT_Central_Off.png");
                Peripheral.Screen.executeCommand("TextoPlus", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoPlusDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                Menus.deshabilitarTecla("LETRAFF");
                
                Peripheral.Screen.executeCommand("CajaNumCuotas", "Hide",null);
                Peripheral.Screen.executeCommand("TextoNroCuotas", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMaxCuotas", "Hide",null);
                Peripheral.Screen.executeCommand("TextoMinCuotas", "Hide",null);
                Peripheral.Screen.executeCommand("TextoCuotas", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("PutNumCuotas", "Hide",null);
                
                // The digit keys are disabled so no count can be typed while no instalments apply.
                Menus.deshabilitarTecla("0,1,2,3,4,5,6,7,8,9");
            }
    
            // Lights only the active modality button; the other keeps the look the mask loaded
            // with.
            if (ModalidadSeleccionada == 1)
            {
                Peripheral.Screen.executeCommand("BotonSinCuotas", "SetImageName", "BT_Central_Derecho_Grande_On.png");
                Peripheral.Screen.executeCommand("TextoSinCuotas", "SetForeground", Menus.COLOR_BLANCO);
            }
            else
            {
                if (ModalidadSeleccionada == 0)
                {
                    Peripheral.Screen.executeCommand("BotonConCuotas", "SetImageName", "BT_Central_Izquierdo_Grande_On.png");
                    Peripheral.Screen.executeCommand("TextoConCuotas", "SetForeground", Menus.COLOR_BLANCO);
                }
            }
            
            DtgWallLog.debug("End modalidad");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in modalidad");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Tipo de pago
    //---------------------------------------------------------------------
    protected int Tipo_de_pago13() 
    {
        int ReturnBrickCommand = CMD_NUM__CUOTAS14;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Tipo de pago");
    
            // Type buttons are adjusted only for the with-instalments modality; modalidad12 has
            // already hidden them otherwise.
            if (ModalidadSeleccionada == 0)
            {
                this.log.debug("Num tipos de retiro: " + CuotasDisp + " " + CampanaDisp + " " + EfectivoPlusDisp);
                
                // Each type the host did not list is greyed out and its key disabled, so only
                // types from the host reply can be picked.
                if (CuotasDisp == false)
                {
                    // AVANCE DE CUOTAS
                    Peripheral.Screen.executeCommand("BotonAvance", "SetImageName", "BT_Central_Off.png");
                    Peripheral.Screen.executeCommand("TextoAvance", "SetForeground", Menus.COLOR_OCULTAR);
                    Peripheral.Screen.executeCommand("TextoAvanceDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                    Menus.deshabilitarTecla("LETRAVF");
                    this.log.debug("Deshabilitando Acance de Cuotas");
                }
                    
                if (CampanaDisp == false)
                {
                    // CAMPANAS
                    Peripheral.Screen.executeCommand("BotonCampana", "SetImageName", "BT_Central_Off.png");
                    Peripheral.Screen.executeCommand("TextoCampana", "SetForeground", Menus.COLOR_OCULTAR);
                    Peripheral.Screen.executeCommand("TextoCampanaDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                    Menus.deshabilitarTecla("LETRAPF");
                    this.log.debug("Deshabilitando Campaña de Cuotas");
                }
                    
                if (EfectivoPlusDisp == false)
                {
                    // EFECTIVO PLUS
                    Peripheral.Screen.executeCommand("BotonPlus", "SetImageName", "BT_Central_Off.png");
                    Peripheral.Screen.executeCommand("TextoPlus", "SetForeground", Menus.COLOR_OCULTAR);
                    Peripheral.Screen.executeCommand("TextoPlusDescripcion", "SetForeground", Menus.COLOR_OCULTAR);
                    Menus.deshabilitarTecla("LETRAFF");
                    this.log.debug("Deshabilitando Efectivo Plus");
                }
                    
                // Lights the button of the current type; with -1 no type button is lit.
                if (TipoSeleccionado == 0)
                {
                    Peripheral.Screen.executeCommand("BotonAvance", "SetImageName", "BT_Central_On.png");
                    Peripheral.Screen.executeCommand("TextoAvance", "SetForeground", Menus.COLOR_BLANCO);
                    Peripheral.Screen.executeCommand("TextoAvanceDescripcion", "SetForeground", Menus.COLOR_BLANCO);
                }
                else
                {
                    if (TipoSeleccionado == 1)
                    {
                        Peripheral.Screen.executeCommand("BotonCampana", "SetImageName", "BT_Central_On.png");
                        Peripheral.Screen.executeCommand("TextoCampana", "SetForeground", Menus.COLOR_BLANCO);
                        Peripheral.Screen.executeCommand("TextoCampanaDescripcion", "SetForeground", Menus.COLOR_BLANCO);
                    }
                    else
                    {
                        if (TipoSeleccionado == 2)
                        {
                            Peripheral.Screen.executeCommand("BotonPlus", "SetImageName", "BT_Central_On.png");
                            Peripheral.Screen.executeCommand("TextoPlus", "SetForeground", Menus.COLOR_BLANCO);
                            Peripheral.Screen.executeCommand("TextoPlusDescripcion", "SetForeground", Menus.COLOR_BLANCO);
                        }
                    }
                }
            }
            DtgWallLog.debug("End Tipo de pago");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Tipo de pago");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin num. cuotas
    //---------------------------------------------------------------------
    protected int num__cuotas14() 
    {
        // Always leads to Esperar_Tecla11, so the screen is shown before every wait.
        int ReturnBrickCommand = CMD_ESPERAR_TECLA11;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin num. cuotas");
            // Con cuotas pero sin tipo: ocultar numero de cuotas
            if (ModalidadSeleccionada == 0 && TipoSeleccionado == -1)
            {
                // With instalments but no type chosen, the count fields and digit keys stay
                // hidden, because there are no limits to enter a count against.
                Peripheral.Screen.executeCommand("TextoNroCuotas", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("TextoMaxCuotas", "Hide",null);
                Peripheral.Screen.executeCommand("TextoMinCuotas", "Hide",null);
                Peripheral.Screen.executeCommand("TextoCuotas", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("PutNumCuotas", "Hide",null);
                Menus.deshabilitarTecla("0,1,2,3,4,5,6,7,8,9");
            }
            
            if (ModalidadSeleccionada == 0 && TipoSeleccionado != -1)
            {
                // Once a type is chosen, the count box, its labels and the limit fields are shown
                // in white.
                Peripheral.Screen.executeCommand("BotonNumCuotas", "SetImageName", "IM_Cuadro_Cuota_On.png");
                Peripheral.Screen.executeCommand("TextoNroCuotas", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("TextoMaxCuotas", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("TextoMinCuotas", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("TextoCuotas", "SetForeground", Menus.COLOR_BLANCO);
            }
                
            // Applies the disabled-key list to the screen, but only when Menus.Teclas is not
            // empty.
            if (!Menus.Teclas.equals(""))
               Peripheral.Screen.disableKeys(Menus.Teclas);
            
            // The mask loaded in Cuotas10 becomes visible only here, after every widget change of
            // this cycle.
            Peripheral.Screen.show();
            
            DtgWallLog.debug("End num. cuotas");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in num. cuotas");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Set modalidad
    //---------------------------------------------------------------------
    protected int Set_modalidad15() 
    {
        int ReturnBrickCommand = CMD_CUOTAS10;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Set modalidad");
           
            // LETRASF switches to without instalments and clears the type and the limits. A later
            // switch back with LETRACF then starts with no type, so Cuotas10 dims Continue until a
            // type is picked.
            if (this.ReturnString.equals("LETRASF"))
            {
                ModalidadSeleccionada = 1;
                TipoSeleccionado = -1;
                Trans_Retiro.MaxCuotas = "";
                Trans_Retiro.MinCuotas = "";
                this.log.debug("El cliente elije Retiro sin cuotas");
            }
            else
            {
                if (this.ReturnString.equals("LETRACF"))
                {
                    // Choosing with instalments keeps any type already set, along with its limits.
                    ModalidadSeleccionada = 0;
                    this.log.debug("El cliente elije Retiro a cuotas");
                    Global.LineaADiario = "RETIRO A CUOTAS";
                }
            }
            
            // Only the with choice is journaled, through Imprimir_Modalidad4; the without choice
            // goes straight back to the screen.
            if (this.ReturnString.equals("LETRACF"))
            {
                ReturnBrickCommand = CMD_IMPRIMIR_MODALIDAD4;
            }
            else
            {
                ReturnBrickCommand = CMD_CUOTAS10;
            }
            DtgWallLog.debug("End Set modalidad");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Set modalidad");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Set tipo de pago
    //---------------------------------------------------------------------
    protected int Set_tipo_de_pago16() 
    {
        // All three type keys end at Imprimir_Tipo20, which journals the type name set here.
        int ReturnBrickCommand = CMD_IMPRIMIR_TIPO20;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Set tipo de pago");
    
            // Avance cuotas
            if (this.ReturnString.equals("LETRAVF") )
            {
                // Code and name mirror the AVCU branch of Disponible_8.
                TipoSeleccionado = 0;

                Trans_Retiro.TipoRetiroCuotas = "AVCU";
                Trans_Retiro.CodigoTipoCuotas = "38";
                Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_AvanceEnCuotas", JamApplGlobal.Language);
                
                // Scans all CantidadTipos entries and keeps the last AVCU match. If there is none,
                // the limits already in Trans_Retiro stay as they are.
                for (int i=0;i<Trans_Retiro.CantidadTipos;i++)
                {
                   // buscar datos para avance
                   if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
                   {
                       Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                       Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                   }
                }
            }
            
            // Campaña cuotas
            if (this.ReturnString.equals("LETRAPF"))
            {
                // Same pattern for CACU with code 39.
                TipoSeleccionado = 1;

                Trans_Retiro.TipoRetiroCuotas = "CACU";
                Trans_Retiro.CodigoTipoCuotas = "39";
                Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);

                for (int i=0;i<Trans_Retiro.CantidadTipos;i++)
                {
                   // buscar datos para campaña
                   if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
                   {
                       Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                       Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                   }
                }
            }
            
            // Efectivo Plus
            if (this.ReturnString.equals("LETRAFF"))
            {   
                // Same pattern for EFPL with code 37.
                TipoSeleccionado = 2;

                Trans_Retiro.TipoRetiroCuotas = "EFPL";
                Trans_Retiro.CodigoTipoCuotas = "37";
                Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);

                for (int i=0;i<Trans_Retiro.CantidadTipos;i++)
                {
                   // buscar datos para efectivo plus
                   if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
                   {
                       Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
                       Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
                   }
                }
            }

            // Any count typed for the previous type is cleared, so the new limits are checked
            // against a fresh entry.
            Trans_Retiro.NumCuotas = "";
            
            this.log.debug("Trans_Retiro.MaxCuotas: " + Trans_Retiro.MaxCuotas + "Trans_Retiro.MinCuotas: " + Trans_Retiro.MinCuotas);
               
            DtgWallLog.debug("End Set tipo de pago");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Set tipo de pago");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Correcto?
    //---------------------------------------------------------------------
    protected int Correcto_17() 
    {
        int ReturnBrickCommand = CMD_ERROR_NUMERO19;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Correcto?");
    
            // An empty count, as left by BeginBrick0, Set_tipo_de_pago16 or Error_Numero19, makes
            // parseInt throw; so do empty limits. The catch keeps CMD_ERROR_NUMERO19, so the
            // customer sees the invalid-number message.
            int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas);
            int max = Integer.parseInt(Trans_Retiro.MaxCuotas);
            int min = Integer.parseInt(Trans_Retiro.MinCuotas);
            
            this.log.debug("Max cuotas: " + max + " Min cuotas: " + min + " Cuotas: " + cuotas);
                
            Returnboolean=false;
            // Both limits are inclusive. With min 2 and max 12, counts 2 and 12 pass, while 1 or
            // 13 lead to Error_Numero19.
            if (cuotas <= max && cuotas >= min)
            {
                // Numero de cuotas correcto
                Returnboolean=true;
                // The journal line is set only for a valid count; Imprimir_numero18 journals it
                // next.
                Global.LineaADiario = "CUOTAS: " + Trans_Retiro.NumCuotas;
            }
            
            if (Returnboolean == true)
            {
                ReturnBrickCommand = CMD_IMPRIMIR_NUMERO18;
            }
            else 
            {
                ReturnBrickCommand = CMD_ERROR_NUMERO19;
            }
            DtgWallLog.trace("Correcto?: Return = " + this.Returnboolean);
            DtgWallLog.debug("End Correcto?");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Correcto?: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Correcto?");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Imprimir numero
    //---------------------------------------------------------------------
    protected int Imprimir_numero18() 
    {
        int ReturnBrickCommand = CMD_FIN1;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Imprimir numero");
    
            DtgWallLog.trace("Imprimir numero: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
    
            // The only assignment of this flag in this class, reached only after the count passed
            // Correcto_17.
            Trans_Retiro.RetiroCuotas = true;
            
            DtgWallLog.debug("End Imprimir numero");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Imprimir numero");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Error Numero
    //---------------------------------------------------------------------
    protected int Error_Numero19() 
    {
        int ReturnBrickCommand = CMD_CUOTAS10;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Error Numero");
    
            // The message text goes into Global.LineaAPantalla before the Cliente_Mensaje mask is
            // shown.
            Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NumeroInvalido", JamApplGlobal.Language);
            // Cleared so the rejected count is not checked again on the next confirm.
            Trans_Retiro.NumCuotas = "";
            
            DtgWallLog.trace("Error Numero: Parameter 1 = Cliente_Mensaje");
            DtgWallLog.trace("Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo);
            this.ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);

            // Records the statistic event after the message has been dismissed or has timed out.
            StatisticLog.setEvent(21,24);
            
            DtgWallLog.trace("Error Numero: Return = " + this.ReturnString);
            DtgWallLog.debug("End Error Numero");
        }
        catch(Exception ex)
        {
            DtgWallLog.trace("Error Numero: Return = " + this.ReturnString);
            DtgWallLog.debug("Exception in Error Numero");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //---------------------------------------------------------------------   
    //-- Begin Imprimir Tipo
    //---------------------------------------------------------------------
    protected int Imprimir_Tipo20() 
    {
        // After the type is journaled, the screen is rebuilt so the count fields appear for the
        // new type.
        int ReturnBrickCommand = CMD_CUOTAS10;
        // Variables Locales
        // Procesos
        try
        {
            DtgWallLog.debug("Begin Imprimir Tipo");
    
            // NombreOperacion has just been set by Set_tipo_de_pago16; it is upper-cased only for
            // the journal line.
            Global.LineaADiario = "TIPO RETIRO: " + Trans_Retiro.NombreOperacion.toUpperCase();
            
            DtgWallLog.trace("Imprimir Tipo: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            DtgWallLog.debug("End Imprimir Tipo");
        }
        catch(Exception ex)
        {
            DtgWallLog.debug("Exception in Imprimir Tipo");
            DtgJamLog.error("Wall Error",ex);
        }
        return ReturnBrickCommand;
    }

    //-----------------------------------------------------------
}
