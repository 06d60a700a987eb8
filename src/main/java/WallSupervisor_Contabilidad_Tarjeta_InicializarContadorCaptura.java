/*
 * Resets the card reader's retained-card counter from the supervisor menu as a state machine: each
 * brick returns the next state number, and executeWallVoid dispatches on it until Fin returns -1.
 * The journal entry is printed first, then the reader is checked, and only a working reader
 * reaches the reset. A successful reset prints a confirmation and then shows it on screen; an
 * unavailable reader or a failed reset goes through Tratar Error. Both branches end at Fin, and no
 * result is returned to the caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura implements JamWall  {


    /**
     * Receives the exception of any brick that fails; every catch block still returns a fixed next
     * state.
     */
    private static Logger DtgJamLog =
        Logger.getLogger("ApplExceptions");


    private static Logger log =  
        LogUser.getLogger();


    /*
     * Estados
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * State numbers for the switch in executeWallVoid; the bricks return the literal values, for
     * example Lector OK? returns 4 to reach Reset Count, so the two must stay in step.
     */
    protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
    protected static final int CMD_LECTOR_OK_2 = 2;
    protected static final int CMD_TRATAR_ERROR3 = 3;
    protected static final int CMD_RESET_COUNT4 = 4;
    protected static final int CMD_MOSTRAR_OK5 = 5;
    protected static final int CMD_IMP__OK6 = 6;
    protected static final int CMD_FIN7 = 7;
    /**
     * Result of the last switch brick; the catch blocks log whatever value it last held.
     */
    boolean Returnboolean;
    String ReturnString;
    private static Logger DtgWallLog   = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura");





    public WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura()
    {
     DtgWallLog.debug("Executing constructor.");
    }


    public void executeApplInit() 
    {
        WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura.execute();
    } 


    /**
     * Builds a fresh instance for each call and runs the walk; unlike the query walk, it has no
     * outcome to return.
     */
    static public void execute () 
    {

        /*
         * Ejecuta una transacción del Wall.
         */

        WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura Wall=new
            WallSupervisor_Contabilidad_Tarjeta_InicializarContadorCaptura();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");


    }


    public void executeWallVoid ()
    {

        /*
         * Transacción del Wall: recorre los bricks hasta el estado -1.
         */

        DtgWallLog.debug("Begin executeWallVoid");


        // Starts at BeginBrick; Fin is the only brick that returns -1, so every path ends by
        // passing through it.
        int Command=CMD_BEGINBRICK0;
        do{

            switch (Command) {

            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;

            case CMD_IMPRIMIR_ENTRADA1:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
                Command = Imprimir_Entrada1();
                break;

            case CMD_LECTOR_OK_2:
                DtgWallLog.trace("executeWallVoid: Before Call : Lector OK?");
                Command = Lector_OK_2();
                break;

            case CMD_TRATAR_ERROR3:
                DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
                Command = Tratar_Error3();
                break;

            case CMD_RESET_COUNT4:
                DtgWallLog.trace("executeWallVoid: Before Call : Reset Count");
                Command = Reset_Count4();
                break;

            case CMD_MOSTRAR_OK5:
                DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Ok");
                Command = Mostrar_Ok5();
                break;

            case CMD_IMP__OK6:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Ok");
                Command = Imp__Ok6();
                break;

            case CMD_FIN7:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin ");
                Command = Fin7();
                break;

            default:
                break;

            }

        }while (Command != -1);


        DtgWallLog.debug("End executeWallVoid");

    }


    protected int BeginBrick0 ()
    {

        /*
         * BeginBrick
         *
         * Brick de apertura del Wall.
         */

        try
        {

            DtgWallLog.debug("Begin BeginBrick");


  log.debug("Wall Init");
  

            DtgWallLog.debug("End BeginBrick");


            // Goes to Imprimir Entrada on both paths.
            return 1;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in BeginBrick");

             DtgJamLog.error("Wall Error",ReturnException);

            return 1;
        }

    }


    protected int Imprimir_Entrada1 ()
    {

        /*
         * Imprimir Entrada
         */

        try
        {

            DtgWallLog.debug("Begin Imprimir Entrada");



  // Línea de entrada para el diario
  Global.LineaADiario = "INICIALIZA CONTADOR TARJETAS CAPTURADAS";
 
  // Imprimir
  DtgWallLog.trace("Imprimir Entrada: Parameter 1 = " + "General_ConFecha");


  // Prints the entry line before the reader is checked, so the journal records the request even
  // when the reader turns out to be unavailable.
  WallManejo_Diario_Imprimir.execute ("General_ConFecha");
  



            DtgWallLog.debug("End Imprimir Entrada");


            // Goes to Lector OK? whether or not printing threw.
            return 2;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Imprimir Entrada");

             DtgJamLog.error("Wall Error",ReturnException);

            return 2;
        }

    }


    protected int Lector_OK_2 ()
    {

        /*
         * Lector OK?
         *
         * Switch.
         */

        try
        {

            DtgWallLog.debug("Begin Lector OK?");



  // El lector de tarjetas debe estar operativo
  Returnboolean = Peripheral.HasCard && Peripheral.Card != null;
 
  // Aviso en diario y pantalla si no está operativo
  if (!Returnboolean) {
    Global.LineaADiario = "LECTOR DE TARJETAS NO OPERATIVO";
    Supervisor.Mensaje = "Opción No Disponible.\n \nLector de Tarjetas No Operativo";
    Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
    Supervisor.PantallaLinea[2] = "LECTOR DE TARJETAS NO OPERATIVO";
  }
  


            // A working reader goes to Reset Count (4); otherwise, or on an exception, the walk
            // goes to Tratar Error (3).
            if ( Returnboolean)
            {

                    DtgWallLog.trace("Lector OK?: Return = " + Returnboolean);


                    DtgWallLog.debug("End Lector OK?");


                    return 4;

            }
            else
            {

                    DtgWallLog.trace("Lector OK?: Return = " + Returnboolean);


                    DtgWallLog.debug("End Lector OK?");


                    return 3;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("Lector OK?: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Lector OK?");

             DtgJamLog.error("Wall Error",ReturnException);

            return 3;
        }

    }


    protected int Tratar_Error3 ()
    {

        /*
         * Tratar Error
         *
         * Brick de error para el Wall.
         */

        try
        {

            DtgWallLog.debug("Begin Tratar Error");

            DtgWallLog.trace("Tratar Error: Parameter 1 = " + "General_ConFecha");

            DtgWallLog.trace ("Tratar Error: Parameter 2 = " + "Supervisor_MensajeError");


  WallSupervisor_Error.execute ("General_ConFecha", "Supervisor_MensajeError");
  


            DtgWallLog.debug("End Tratar Error");


            // Error routes finish at Fin without printing or showing the confirmation.
            return 7;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Tratar Error");

             DtgJamLog.error("Wall Error",ReturnException);

            return 7;
        }

    }


    protected int Reset_Count4 ()
    {

        /*
         * Reset Count
         *
         * Reset del contador de tarjetas
         */

        try
        {

            DtgWallLog.debug("Begin Reset Count");



  // Reset count lector de tarjetas
  log.debug("RESET COUNT LECTOR TARJETAS");
  // Peripheral.Card is used here only after Lector OK? has seen it non-null, since Reset Count is
  // reached only from state 4. The capacity and the retained count before and after the reset are
  // logged for tracing.
  log.debug("Max. tarjetas: " + Peripheral.Card.getMaxRetainBinCapacity());
  log.debug("Num. tarjetas antes de reset: " + Peripheral.Card.getCardsRetained());
  Returnboolean = Peripheral.Card.resetRetainCount();
  if (!Returnboolean) {
    Global.LineaADiario = "ERROR INICIALIZANDO CAPTURAS DE TARJETAS";
    Supervisor.Mensaje = "Error inicializando \n \ncapturas de tarjetas";
    Supervisor.PantallaLinea[1] = "ERROR INICIALIZANDO CAPTURAS";
    Supervisor.PantallaLinea[2] = "DE TARJETAS";
  }
  log.debug("Num. tarjetas tras el reset: " + Peripheral.Card.getCardsRetained());
 




            // Success goes to Imp. Ok (6); failure, or an exception from any reader call above,
            // goes to Tratar Error (3).
            if ( Returnboolean)
            {

                    DtgWallLog.trace("Reset Count: Return = " + Returnboolean);


                    DtgWallLog.debug("End Reset Count");


                    return 6;

            }
            else
            {

                    DtgWallLog.trace("Reset Count: Return = " + Returnboolean);


                    DtgWallLog.debug("End Reset Count");


                    return 3;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("Reset Count: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Reset Count");

             DtgJamLog.error("Wall Error",ReturnException);

            return 3;
        }

    }


    protected int Mostrar_Ok5 ()
    {

        /*
         * Mostrar Ok
         */

        try
        {

            DtgWallLog.debug("Begin Mostrar Ok");


            DtgWallLog.trace("Mostrar Ok: Parameter 1 = " + "Supervisor_Mensaje");


  // Shows the message set in Imp. Ok; the screen result is only logged, and the walk then ends at
  // Fin.
  ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Mensaje");
  


            DtgWallLog.trace ("Mostrar Ok: Return = " + ReturnString );


            DtgWallLog.debug("End Mostrar Ok");


            return 7;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("Mostrar Ok: Return = " + ReturnString);

            DtgWallLog.debug("Exception in Mostrar Ok");

             DtgJamLog.error("Wall Error",ReturnException);

            return 7;
        }

    }


    protected int Imp__Ok6 ()
    {

        /*
         * Imp. Ok
         */

        try
        {

            DtgWallLog.debug("Begin Imp. Ok");



  // Informar operación
  Global.LineaADiario = "CONTADOR DE TARJETAS CAPTURADAS INICIALIZADO";
  Supervisor.Mensaje = "El contador de\n \nTarjetas Capturadas \n \nha sido inicializado";
  Supervisor.PantallaLinea[0] = "CONTADOR DE TARJETAS CAPTURADAS";
  Supervisor.PantallaLinea[1] = "INICIALIZADO";
  
  // Imprimir
  DtgWallLog.trace("Imp. Ok: Parameter 1 = " + "General_ConFecha");


  WallManejo_Diario_Imprimir.execute ("General_ConFecha");
  



            DtgWallLog.debug("End Imp. Ok");


            // Printing comes before showing: Imp. Ok goes to Mostrar Ok (5), which then goes to
            // Fin.
            return 5;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Imp. Ok");

             DtgJamLog.error("Wall Error",ReturnException);

            return 5;
        }

    }


    protected int Fin7 ()
    {

        /*
         * Fin
         */

        try
        {

            DtgWallLog.debug("Begin Fin ");



  log.debug("Wall End");
  



            DtgWallLog.debug("End Fin ");


            return -1;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Fin ");

             DtgJamLog.error("Wall Error",ReturnException);

            return -1;
        }

    }


}
