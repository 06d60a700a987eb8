/*
 * Runs a supervisor query of the note deposit unit's physical units as a small state machine: each
 * brick method returns the number of the next state, and executeWallVoid dispatches on that number
 * until a brick returns -1. The walk checks that the deposit peripheral is present, reads the unit
 * list, then for each unit prepares its data, prints it to the journal, shows it on screen and,
 * when 0 is chosen, prints a voucher before moving to the next unit. The unit count, the current
 * index and the unit list are instance fields shared between bricks. The outcome ends up in
 * ReturnWall, which only the two final bricks set.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceNotesDepositCashUnitEx;

import java.util.Vector;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Reciclador_Consulta implements JamWall  {


    /**
     * Receives the exception of any brick that fails; each brick logs it here and still returns a
     * fixed next state, so an exception never stops the walk by itself.
     */
    private static Logger DtgJamLog =
        Logger.getLogger("ApplExceptions");


    private static Logger log =  
        LogUser.getLogger();


    /**
     * Number of units reported by the last successful read; it stays 0 on a fresh instance, and in
     * that case More Units? ends the walk at Fin ok.
     */
    int CassettesNum = 0; 
    /**
     * Zero-based index of the unit being handled; More Units? keeps it below CassettesNum before
     * Preparar Info uses it as a position in CashUnitExData, and Current++ is the only place it
     * grows.
     */
    int CurrentCassetteNum = 0; 
    /**
     * Unit list set in GetCashUnitEx and read by position in Preparar Info.
     */
    Vector<JamServiceNotesDepositCashUnitEx> CashUnitExData;
    /**
     * Line count returned for the current unit by Ingresos.prepararInformacionUnidad; Imp. Diario
     * copies that many screen lines and builds the print form name from it.
     */
    int NumLineasDiario = 0;
    int NumLineasRecibo = 0;


    /*
     * Estados
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * State numbers for the switch in executeWallVoid; the bricks return the literal values, for
     * example NotesDeposit? returns 5 to reach GetCashUnitEx, so these constants and those
     * literals must stay in step.
     */
    protected static final int CMD_TRATAR_ERROR1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_NOTESDEPOSIT_3 = 3;
    protected static final int CMD_FIN_OK4 = 4;
    protected static final int CMD_GETCASHUNITEX5 = 5;
    protected static final int CMD_MORE_UNITS_6 = 6;
    protected static final int CMD_PREPARAR_INFO7 = 7;
    protected static final int CMD_IMP_VOUCHER8 = 8;
    protected static final int CMD_MOSTRAR_DATOS9 = 9;
    protected static final int CMD_IMP__DIARIO10 = 10;
    protected static final int CMD_CURRENT__11 = 11;
    /**
     * Result of the last switch brick; the catch blocks log whatever value it last held, which may
     * come from an earlier brick.
     */
    boolean Returnboolean;
    String ReturnString;
    /**
     * Outcome handed back by execute; it is false until Fin ok sets it true, and Fin Nok sets it
     * false.
     */
    boolean ReturnWall;
    private static Logger DtgWallLog   = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Reciclador_Consulta");





    public WallSupervisor_Contabilidad_Reciclador_Consulta()
    {
     DtgWallLog.debug("Executing constructor.");
    }


    public void executeApplInit() 
    {
        // The boolean outcome of the walk is not used on this path.
        WallSupervisor_Contabilidad_Reciclador_Consulta.execute();
    } 


    /**
     * Builds a new instance for each call, so the unit count and index start at 0 every time, runs
     * the walk and returns ReturnWall: true after Fin ok, false after Fin Nok.
     */
    static public boolean execute () 
    {

        /*
         * Ejecuta una transacción del Wall.
         */

        WallSupervisor_Contabilidad_Reciclador_Consulta Wall=new
            WallSupervisor_Contabilidad_Reciclador_Consulta();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        // Return
        return Wall.ReturnWall;

    }


    public boolean executeWallVoid ()
    {

        /*
         * Transacción del Wall: recorre los bricks hasta el estado -1.
         */

        DtgWallLog.debug("Begin executeWallVoid");


        // Always starts at BeginBrick; the loop ends only when a brick returns -1, which only Fin
        // Nok and Fin ok do.
        int Command=CMD_BEGINBRICK0;
        do{

            switch (Command) {

            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;

            case CMD_TRATAR_ERROR1:
                DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
                Command = Tratar_Error1();
                break;

            case CMD_FIN_NOK2:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                Command = Fin_Nok2();
                break;

            case CMD_NOTESDEPOSIT_3:
                DtgWallLog.trace("executeWallVoid: Before Call : NotesDeposit?");
                Command = NotesDeposit_3();
                break;

            case CMD_FIN_OK4:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
                Command = Fin_ok4();
                break;

            case CMD_GETCASHUNITEX5:
                DtgWallLog.trace("executeWallVoid: Before Call : GetCashUnitEx");
                Command = GetCashUnitEx5();
                break;

            case CMD_MORE_UNITS_6:
                DtgWallLog.trace("executeWallVoid: Before Call : More Units?");
                Command = More_Units_6();
                break;

            case CMD_PREPARAR_INFO7:
                DtgWallLog.trace("executeWallVoid: Before Call : Preparar Info");
                Command = Preparar_Info7();
                break;

            case CMD_IMP_VOUCHER8:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
                Command = Imp_Voucher8();
                break;

            case CMD_MOSTRAR_DATOS9:
                DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Datos");
                Command = Mostrar_Datos9();
                break;

            case CMD_IMP__DIARIO10:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario");
                Command = Imp__Diario10();
                break;

            case CMD_CURRENT__11:
                DtgWallLog.trace("executeWallVoid: Before Call : Current++");
                Command = Current__11();
                break;

            default:
                break;

            }

        }while (Command != -1);


        DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall );


        DtgWallLog.debug("End executeWallVoid");


        return  ReturnWall ;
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


  log.debug("Begin Wall.");
  

            DtgWallLog.debug("End BeginBrick");


            // Both the normal and the exception path go straight to NotesDeposit?.
            return 3;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in BeginBrick");

             DtgJamLog.error("Wall Error",ReturnException);

            return 3;
        }

    }


    protected int Tratar_Error1 ()
    {

        /*
         * Tratar_Error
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


            // Every error route in this walk passes through here and then goes to Fin Nok, so the
            // walk returns false; this holds even if showing the error throws.
            return 2;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Tratar Error");

             DtgJamLog.error("Wall Error",ReturnException);

            return 2;
        }

    }


    protected int Fin_Nok2 ()
    {

        /*
         * Fin_Nok
         *
         * Brick de terminación del Wall.
         */

        try
        {

            DtgWallLog.debug("Begin Fin Nok");


  log.debug("Return: false.");
  
ReturnWall=false;

            DtgWallLog.debug("End Fin Nok");


            return -1;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Fin Nok");

             DtgJamLog.error("Wall Error",ReturnException);

            return -1;
        }

    }


    protected int NotesDeposit_3 ()
    {

        /*
         * NotesDeposit?
         *
         * Switch.
         */

        try
        {

            DtgWallLog.debug("Begin NotesDeposit?");



  // Operativo?
  Returnboolean = Peripheral.HasNotesDeposit && Peripheral.NotesDeposit != null;
  
  // Aviso en diario y pantalla si no está disponible
  if (!Returnboolean) {
    Global.LineaADiario = "*** INGRESADOR NO DISPONIBLE PARA CONSULTA ***";
    Supervisor.Mensaje = "Ingresador no\n \n disponible para consulta";
    Supervisor.PantallaLinea[1] = "INGRESADOR NO";
    Supervisor.PantallaLinea[2] = "DISPONIBLE PARA CONSULTA";
  }
  


            // Available goes on to reading the units (5); unavailable, or an exception, goes to
            // Tratar Error (1).
            if ( Returnboolean)
            {

                    DtgWallLog.trace("NotesDeposit?: Return = " + Returnboolean);


                    DtgWallLog.debug("End NotesDeposit?");


                    return 5;

            }
            else
            {

                    DtgWallLog.trace("NotesDeposit?: Return = " + Returnboolean);


                    DtgWallLog.debug("End NotesDeposit?");


                    return 1;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("NotesDeposit?: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in NotesDeposit?");

             DtgJamLog.error("Wall Error",ReturnException);

            return 1;
        }

    }


    protected int Fin_ok4 ()
    {

        /*
         * Fin_ok
         *
         * Brick de terminación del Wall.
         */

        try
        {

            DtgWallLog.debug("Begin Fin ok");


  log.debug("Return: true.");
  
ReturnWall=true;

            DtgWallLog.debug("End Fin ok");


            return -1;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Fin ok");

             DtgJamLog.error("Wall Error",ReturnException);

            return -1;
        }

    }


    protected int GetCashUnitEx5 ()
    {

        /*
         * GetCashUnitEx
         */

        try
        {

            DtgWallLog.debug("Begin GetCashUnitEx");



  // Obtiene estado de unidades
  Returnboolean = Peripheral.NotesDeposit.getCashUnitEx();
  log.debug("GetCashUnitsEx Result: " + Returnboolean + ".");
 
  // Only a successful refresh reads the unit list; its size bounds the loop, so 3 units give the
  // journal line "*** UNIDADES FISICAS: 3 ***" and indices 0 to 2. The index is reset to 0 and the
  // journal line is set before the header print.
  if (Returnboolean) {
    
    // Recuperar información unidades
    CashUnitExData = Peripheral.NotesDeposit.getCashUnitInfoEx();
    
    // Iniciando número de unidad
    CassettesNum = CashUnitExData.size();
    CurrentCassetteNum = 0;
    log.debug("Unidades: " + CassettesNum);
    Global.LineaADiario = "*** UNIDADES FISICAS: " + CassettesNum + " ***";
      
    // Imprime cabecera
    WallManejo_Diario_Imprimir.execute("General_FechaCabecera");

  }
  else {
    // On a failed refresh only the error texts are filled; the unit fields keep their earlier
    // values.
    Global.LineaADiario = "*** NOTES DEPOSIT COMMAND ERROR ***";
    Supervisor.Mensaje = "Error\n \n ejecutando comando";
    Supervisor.PantallaLinea[1] = "NOTES DEP";
    Supervisor.PantallaLinea[2] = "COMMAND ERROR";
  }




            // Failure goes to Tratar Error (1) and success to More Units? (6); an exception also
            // goes to More Units?, where the unit count decides what follows.
            if ( ! Returnboolean)
            {

                    DtgWallLog.trace("GetCashUnitEx: Return = " + Returnboolean);


                    DtgWallLog.debug("End GetCashUnitEx");


                    return 1;

            }
            else
            {

                    DtgWallLog.trace("GetCashUnitEx: Return = " + Returnboolean);


                    DtgWallLog.debug("End GetCashUnitEx");


                    return 6;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("GetCashUnitEx: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in GetCashUnitEx");

             DtgJamLog.error("Wall Error",ReturnException);

            return 6;
        }

    }


    protected int More_Units_6 ()
    {

        /*
         * More Units?
         *
         * Switch.
         */

        try
        {

            DtgWallLog.debug("Begin More Units?");



  // Hay mas unidades? Si no empezado, debería ser false si no hay unidades.
  Returnboolean = (CurrentCassetteNum < CassettesNum);
  log.debug("More units: " + Returnboolean + ". Unit: " + CurrentCassetteNum);
 



            // With 3 units, indices 0, 1 and 2 lead to Preparar Info (7) and index 3 leads to Fin
            // ok (4); with 0 units the walk ends at Fin ok at once.
            if ( Returnboolean)
            {

                    DtgWallLog.trace("More Units?: Return = " + Returnboolean);


                    DtgWallLog.debug("End More Units?");


                    return 7;

            }
            else
            {

                    DtgWallLog.trace("More Units?: Return = " + Returnboolean);


                    DtgWallLog.debug("End More Units?");


                    return 4;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("More Units?: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in More Units?");

             DtgJamLog.error("Wall Error",ReturnException);

            return 4;
        }

    }


    protected int Preparar_Info7 ()
    {

        /*
         * Preparar Info
         *
         * Prepara la información de la unidad actual.
         */

        try
        {

            DtgWallLog.debug("Begin Preparar Info");



  // Unidades de la pantalla
  Supervisor.ScreenTotalUnits = "" + CassettesNum;
  // Screen numbering is one-based: index 0 shows as unit 1 of CassettesNum. The unit at the
  // current index is then prepared, and its line count is kept for Imp. Diario.
  Supervisor.ScreenCurrentUnit = "" + (CurrentCassetteNum + 1);
 
  // Preparar información de la unidad
  NumLineasDiario = Ingresos.prepararInformacionUnidad(CashUnitExData.elementAt(CurrentCassetteNum));
  
  // Preparar pantalla
  Global.LineaAPantalla = "";
 



            // Both paths go on to Imp. Diario, so each unit is printed to the journal before it is
            // shown on screen.
            DtgWallLog.debug("End Preparar Info");


            return 10;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Preparar Info");

             DtgJamLog.error("Wall Error",ReturnException);

            return 10;
        }

    }


    protected int Imp_Voucher8 ()
    {

        /*
         * Imp.Voucher
         */

        try
        {

            DtgWallLog.debug("Begin Imp.Voucher");

            DtgWallLog.trace("Imp.Voucher: Parameter 1 = " + "Supervisor_Contabilidad_Ingresador_Fisicas");


  // Prints the current unit's voucher; the result is only logged, and the walk moves on to
  // Current++ in every case.
  Returnboolean = WallSupervisor_Voucher_Imprimir.execute ("Supervisor_Contabilidad_Ingresador_Fisicas");
  


            DtgWallLog.trace ("Imp.Voucher: Return = " + Returnboolean );


            DtgWallLog.debug("End Imp.Voucher");


            return 11;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("Imp.Voucher: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Imp.Voucher");

             DtgJamLog.error("Wall Error",ReturnException);

            return 11;
        }

    }


    protected int Mostrar_Datos9 ()
    {

        /*
         * Mostrar Datos
         */

        try
        {

            DtgWallLog.debug("Begin Mostrar Datos");



  // Texto de pantalla
  Global.LineaAPantalla = "Pulse 0 para Imprimir";
  


            DtgWallLog.trace("Mostrar Datos: Parameter 1 = " + "Supervisor_Contabilidad_Ingresador_Fisicas");


  // Shows the unit with the form named here; the prompt set just above offers 0 to print.
  ReturnString = WallSupervisor_Pantalla.execute ("Supervisor_Contabilidad_Ingresador_Fisicas");
  



            // Goes to the voucher (8) when either the screen result or the supervisor's entered
            // option is "0"; any other key, or an exception, skips the voucher and goes to
            // Current++ (11).
            if ((ReturnString.equals("0")) || (Supervisor.EntradaOpcion.equals("0"))) 
            {

                    DtgWallLog.trace("Mostrar Datos: Return = " + ReturnString);


                    DtgWallLog.debug("End Mostrar Datos");


                    return 8;

            }
            else
            {

                    DtgWallLog.trace("Mostrar Datos: Return = " + ReturnString);


                    DtgWallLog.debug("End Mostrar Datos");


                    return 11;

            }

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.trace ("Mostrar Datos: Return = " + ReturnString);

            DtgWallLog.debug("Exception in Mostrar Datos");

             DtgJamLog.error("Wall Error",ReturnException);

            return 11;
        }

    }


    protected int Imp__Diario10 ()
    {

        /*
         * Imp. Diario
         */

        try
        {

            DtgWallLog.debug("Begin Imp. Diario");



  // Inicializando valores recibo y diario
  Global.initRecibo ();
  Global.initVarsDiario ();
 
  // Montar mensajes impresión
  for (int i = 0; i < NumLineasDiario; i++) {
    Global.MultiLineaADiario[i] = Supervisor.PantallaLinea[i];
    Global.MultiLineaARecibo[i] = Supervisor.PantallaLinea[i];
  }
  
  // Envia a imprimir tiquet
  WallManejo_Diario_Imprimir.execute("General_Lineas" + NumLineasDiario);
  
  NumLineasRecibo = NumLineasDiario;
 



            DtgWallLog.debug("End Imp. Diario");


            // Goes on to Mostrar Datos, which shows the same unit after it has been printed.
            return 9;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Imp. Diario");

             DtgJamLog.error("Wall Error",ReturnException);

            return 9;
        }

    }


    protected int Current__11 ()
    {

        /*
         * Current++
         */

        try
        {

            DtgWallLog.debug("Begin Current++");



  // Incrementar current unidad
  CurrentCassetteNum++;



            DtgWallLog.debug("End Current++");


            // Always goes back to More Units?, which ends the loop once the index reaches
            // CassettesNum.
            return 6;

        }
        catch (Exception ReturnException)
        {

            DtgWallLog.debug("Exception in Current++");

             DtgJamLog.error("Wall Error",ReturnException);

            return 6;
        }

    }


}
