import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Wall Operaciones_TarjetaPropia_Transferencia_Transaccion.
 */

public class WallOperaciones_TarjetaPropia_Transferencia_Transaccion implements JamWall
    {

    // ******************************************************************************
    // * Class Attributes
    // ******************************************************************************
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log =LogUser.getLogger();
    String Mascara = new String("");
    String Diario = new String("");

    // ******************************************************************************
    // * Command definitions
    // ******************************************************************************
        /** Command idetifier of BeginBrick task node. */
    protected static final int CMD_BEGINBRICK0 = 0;
        /** Command idetifier of Fin NoOk end node. */
    protected static final int CMD_FIN_NOOK1 = 1;
        /** Command idetifier of Fin Ok end node. */
    protected static final int CMD_FIN_OK2 = 2;
        /** Command idetifier of Comision wall node. */
    protected static final int CMD_COMISION3 = 3;
        /** Command idetifier of Menú Ppal end node. */
    protected static final int CMD_MENÚ_PPAL4 = 4;
        /** Command idetifier of Proc. autorizacion wall node. */
    protected static final int CMD_PROC__AUTORIZACION5 = 5;
        /** Command idetifier of Volver Importe entry node. */
    protected static final int CMD_VOLVER_IMPORTE6 = 6;


    /** Current task return value. */
    int Returnint;
    /** Current task return value. */
    boolean Returnboolean;

        // Private entry parameters
    /** Entry parameter: Frecuente. */
    boolean Frecuente;

    /** Wall return value. */
    int ReturnWall;
    /** Wall logger. */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_Transaccion");

    //--------------------------------------------------------------------------
    // Default Constructor
    //--------------------------------------------------------------------------
    public WallOperaciones_TarjetaPropia_Transferencia_Transaccion()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    //------------------------------------------------------------------------
    // executeApplInit
    //------------------------------------------------------------------------
    public void executeApplInit()
    {
        // This wall needs the Frecuente parameter, so it cannot start through the parameterless
        // init entry; this method only reports that and does nothing else.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    //--------------------------------------------------------------------------
    // execute: wall entry with one parameter
    //--------------------------------------------------------------------------
        /**
     * Wall call entry point.
     * <p>Next Command: Comision
     *
     * @param paramFrecuente value passed on to the authorization process
     * @return the wall return value
     */
    public static int execute(boolean paramFrecuente)
    {
        // Each call builds a fresh instance, so Frecuente and ReturnWall never carry over between
        // calls; the shared state is only in the static Trans_* and Global holders.
        WallOperaciones_TarjetaPropia_Transferencia_Transaccion Wall = new WallOperaciones_TarjetaPropia_Transferencia_Transaccion();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);

        // The entry parameter has to be stored on the instance before the loop runs, because Proc.
        // autorizacion reads it from the field.
        Wall.Frecuente = paramFrecuente;
        Wall.executeWallVoid();

                DtgWallLog.debug("End execute");
        // Possible results: 0 Fin Ok, 1 Menú Ppal, 2 Fin NoOk, 3 Volver Importe.
        return Wall.ReturnWall;
    }

    //--------------------------------------------------------------------------
    // executeWall: loop until an end node is reached
    //--------------------------------------------------------------------------
    /**
     * Wall loop implementation.<p>
     * Calls every needed wall command depending on the return value received in each task call,
     * until a command returns -1.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // The loop always starts at BeginBrick, which always moves straight to Comision, even when
        // it catches an exception.
        int Command = CMD_BEGINBRICK0;

        // Beginn of wall
        do
        {
            // Switch on current command
            switch(Command)
            {
                // Wall call entry point node.
                case CMD_BEGINBRICK0 :
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                // Fin NoOk end node.
                case CMD_FIN_NOOK1 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
                    Command = Fin_NoOk1();
                    break;

                // Fin Ok end node.
                case CMD_FIN_OK2 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok2();
                    break;

                // Comision wall node.
                case CMD_COMISION3 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Comision");
                    Command = Comision3();
                    break;

                // Menú Ppal end node.
                case CMD_MENÚ_PPAL4 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
                    Command = Menú_Ppal4();
                    break;

                // Proc. autorizacion wall node.
                case CMD_PROC__AUTORIZACION5 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Proc. autorizacion");
                    Command = Proc__autorizacion5();
                    break;

                // Volver Importe entry node.
                case CMD_VOLVER_IMPORTE6 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver Importe");
                    Command = Volver_Importe6();
                    break;

                // An unknown command id leaves Command unchanged, so the loop would spin on it
                // forever; every node must return a listed id or -1.
                default:
                break;
            }
        }

        // End of wall
        while (Command!=-1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        // If no end node ever set ReturnWall, this returns the int default 0, the same value Fin
        // Ok reports.
        return ReturnWall;
    }

    //------------------------------------------------------------------------
    // BeginBrick : Wall call entry point node.
    //------------------------------------------------------------------------
    /**
     * BeginBrick: Wall call entry point node.
     * <p>Command Id.: 0
     * <p>Return values:
     * <p> <li> 3: Comision </li>
     */
    protected int BeginBrick0()
    {
        // Nothing in this try can throw under normal use; both paths go to Comision.
        try
        {
            DtgWallLog.debug("Begin BeginBrick");

            // Always call Comision
            DtgWallLog.debug("End BeginBrick");
            return CMD_COMISION3;
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_COMISION3;
        }

    }

    //------------------------------------------------------------------------
    // Fin_NoOk : Fin NoOk end node.
    //------------------------------------------------------------------------
    /**
     * Fin_NoOk: Fin NoOk end node.
     * <p>Command Id.: 1
     * <p>Sets the wall return value to 2.
     * <p>Return values:
     * <p> <li> none: End </li>
     */
    protected int Fin_NoOk1()
    {
        try
        {
            DtgWallLog.debug("Begin Fin NoOk");

            // Execute Init Services in Data holders
            Trans_Campania.initVarTxn();

            // Set wall return value
            ReturnWall = 2;

            // End wall execution.
            DtgWallLog.debug("End Fin NoOk");
            return -1;
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }

    }

    //------------------------------------------------------------------------
    // Fin_Ok : Fin Ok end node.
    //------------------------------------------------------------------------
    /**
     * Fin_Ok: Fin Ok end node.
     * <p>Command Id.: 2
     * <p>Sets the wall return value to 0.
     * <p>Return values:
     * <p> <li> none: End </li>
     */
    protected int Fin_Ok2()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok");

            // Execute Init Services in Data holders
            Trans_Campania.initVarTxn();

            // Set wall return value
            ReturnWall = 0;

            // End wall execution.
            DtgWallLog.debug("End Fin Ok");
            return -1;
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }

    }

    //------------------------------------------------------------------------
    // Comision : Comision wall node.
    //------------------------------------------------------------------------
    /**
     * Comision: Comision wall node.
     * <p>Command Id.: 3
     * <p>Return values:
     * <p> <li> 0: Proc. autorizacion </li>
     * <p> <li> 1: Menú Ppal </li>
     * <p> <li> other: Fin NoOk </li>
     */
    protected int Comision3()
    {
        try
        {
            DtgWallLog.debug("Begin Comision");

            // Trace of the shared transfer state before the commission query, kept so it can be
            // compared with the state logged after the call.
            log.debug("Initial Comision."
                    + "Trans_Transferencia.nombreOperacion:" + Trans_Transferencia.nombreOperacion
                    + "Global.IdOperacion: " + Global.IdOperacion
                    + "--" + Trans_Transferencia.tipoTransferencia);
            
            // The commission query must finish before authorization. Only its result 0 leads on to
            // Proc. autorizacion, so any other value stops the transfer before it is authorized.
            Returnint = WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision.execute();

            log.debug("End Comision."
                    + "Trans_Transferencia.nombreOperacion:" + Trans_Transferencia.nombreOperacion
                    + "Global.IdOperacion: " + Global.IdOperacion);

            //--------------------------------
            // Formula block
            //--------------------------------

            // Switches on return value
            if (Returnint==0)
            {
                // Set trace
                DtgWallLog.trace("Comision: Return = " + Returnint);
                DtgWallLog.debug("End Comision");
                return CMD_PROC__AUTORIZACION5;
            }
            else if (Returnint==1)
            {
                // Set trace
                DtgWallLog.trace("Comision: Return = " + Returnint);
                DtgWallLog.debug("End Comision");
                return CMD_MENÚ_PPAL4;
            }
            else
            {
                // Set trace
                DtgWallLog.trace("Comision: Return = " + Returnint);
                DtgWallLog.debug("End Comision");
                return CMD_FIN_NOOK1;
            }
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            // Returnint may still hold the value from before the call if the exception came from
            // the query itself, so this trace can show a stale value.
            DtgWallLog.trace("Comision: Return = " + Returnint);
            DtgWallLog.debug("Exception in Comision");
            DtgJamLog.error("Wall Error", ReturnException);

            // An exception while querying the commission is handled like a failed commission, so
            // the caller gets 2.
            return CMD_FIN_NOOK1;
        }

    }

    //------------------------------------------------------------------------
    // Menú_Ppal : Menú Ppal end node.
    //------------------------------------------------------------------------
    /**
     * Menú_Ppal: Menú Ppal end node.
     * <p>Command Id.: 4
     * <p>Call condition:
     * <p> <li> 1: Comision </li>
     * <p>Sets the wall return value to 1.
     * <p>Return values:
     * <p> <li> none: End </li>
     */
    protected int Menú_Ppal4()
    {
        try
        {
            DtgWallLog.debug("Begin Menú Ppal");

            // Execute Init Services in Data holders
            Trans_Campania.initVarTxn();

            // Set wall return value
            ReturnWall = 1;

            // End wall execution.
            DtgWallLog.debug("End Menú Ppal");
            return -1;
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Menú Ppal");
            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }

    }

    //------------------------------------------------------------------------
    // Proc__autorizacion : Proc. autorizacion wall node.
    //------------------------------------------------------------------------
    /**
     * Proc__autorizacion: Proc. autorizacion wall node.
     * <p>Command Id.: 5
     * <p>Call condition:
     * <p> <li> 0: Comision </li>
     * <p>Return values:
     * <p> <li> true: Fin Ok </li>
     * <p> <li> false with insufficient balance return flag: Volver Importe </li>
     * <p> <li> otherwise: Fin NoOk </li>
     *
     */
    protected int Proc__autorizacion5()
    {
        try
        {
            DtgWallLog.debug("Begin Proc. autorizacion");

        	// Logs the destination account and transfer type that the authorization process will
        	// act on.
        	log.debug("Cuenta Destino inicio autorizacion" + Trans_Transferencia.cuentaSeleccionadaDestino + " - "
					+ "Tipo: " + Trans_Transferencia.tipoCuentaSeleccionadaDestino
					+ " Trans_Transferencia.tipoTransferencia    " + Trans_Transferencia.tipoTransferencia+ "Global.IdOperacion: " + Global.IdOperacion );

            // Set trace
            DtgWallLog.trace("Proc. autorizacion: Parameter 1 = " + Frecuente);
            // Frecuente is the value given to execute and is passed on unchanged; this wall does
            // not read it anywhere else.
            Returnboolean = WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion.execute(Frecuente);

            log.debug("End Autoriz."
                    + "Trans_Transferencia.nombreOperacion:" + Trans_Transferencia.nombreOperacion
                    + "Global.IdOperacion: " + Global.IdOperacion);

            //--------------------------------
            // Formula block
            //--------------------------------

            // Switches on return value
            if (Returnboolean)
            {
                // Set trace
                DtgWallLog.trace("Proc. autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Proc. autorizacion");
                return CMD_FIN_OK2;
            }
            else if (!Returnboolean && Trans_Consultas.volverDeSaldoInsuficiente)
            {
                // Set trace
                DtgWallLog.trace("Proc. autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Proc. autorizacion");
                return CMD_VOLVER_IMPORTE6;
           	}
            else
            {
                // Set trace
                DtgWallLog.trace("Proc. autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Proc. autorizacion");
                return CMD_FIN_NOOK1;
            }
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            // Returnboolean may still hold its previous value (false by default) when the
            // authorization call throws.
            DtgWallLog.trace("Proc. autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Proc. autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);

            // An exception during authorization always ends as Fin NoOk, even if the insufficient
            // balance flag is set, so the flag stays set for the next run.
            return CMD_FIN_NOOK1;
        }

    }

    //------------------------------------------------------------------------
    // Volver_Importe : Volver Importe entry node.
    //------------------------------------------------------------------------
    /**
     * Volver_Importe: Volver Importe entry node.
     * <p>Command Id.: 6
     * <p>Call condition:
     * <p> <li> 5: Proc. autorizacion </li>
     * <p>Clears the insufficient balance return flag and sets the wall return value to 3.
     * <p>Return values:
     * <p> <li> none: End </li>
     */
    protected int Volver_Importe6()
    {
        try
        {
            DtgWallLog.debug("Begin Volver Importe");

            // As in every end node, the transaction data in Trans_Campania is reset before the
            // wall ends, on each of the four exits.
            Trans_Campania.initVarTxn();
            // The flag is cleared here so that a later run of this wall does not send a new failed
            // authorization straight back to Volver Importe.
            Trans_Consultas.volverDeSaldoInsuficiente = false;

            // Set wall return value
            ReturnWall = 3;

            // End wall execution.
            DtgWallLog.debug("End Volver Importe");
            return -1;
        }

        // Exception handling
		catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Volver Importe");
            DtgJamLog.error("Wall Error", ReturnException);

            return -1;
        }

    }
}
