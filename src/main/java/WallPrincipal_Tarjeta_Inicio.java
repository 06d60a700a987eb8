/*
 * Runs one card visit as a small state machine: the static execute builds a fresh instance, and
 * executeWallVoid repeatedly dispatches on an integer command, where each step method returns the
 * next command or -1 to stop. After a session reset, the card is read; a successful read is
 * classified by Global.TarjetaPropia and routed to a handler, while a failed read goes to an
 * EMV-support check that leads either to the EMV handler or to a cancellation screen. Each path
 * then converges on Gracias con Publicidad, which writes statistics, and then on Fin OK, which
 * sets the result and ends the loop. The steps share the instance fields Returnboolean, Returnint,
 * tipoTarjeta and ReturnWall, plus static state in Global, StatisticLog and EMV_Global.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_Tarjeta_Inicio implements JamWall
{
    /**
     * Instance logger taken from LogUser, separate from the two static loggers declared at the end
     * of the class; it is used for the business-level debug and error lines.
     */
    Logger log = LogUser.getLogger();
	
	/**
	 * Brand label derived from the first PAN digit in Leer_Tarjeta1 and printed to the journal by
	 * Imp__Tipo_Tarjeta11; command 11 can be reached only through command 2, after a successful
	 * read, so the label is assigned before it is printed.
	 */
	String tipoTarjeta;
    //--------------------------------------------------------------------------
    // Definicion Constructor.
    //--------------------------------------------------------------------------
    public WallPrincipal_Tarjeta_Inicio()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Entry point from the framework side; it runs the whole flow but discards the boolean result
     * of execute.
     */
    public void executeApplInit()
    {
        execute();
    }

    //--------------------------------------------------------------------------
    // Definicion de execute
    //--------------------------------------------------------------------------
    public static boolean execute()
    {
	// A new instance per call, so tipoTarjeta, Returnboolean, Returnint and ReturnWall start at
	// their defaults (null, false, 0, false) on every visit.
	WallPrincipal_Tarjeta_Inicio Wall = new WallPrincipal_Tarjeta_Inicio();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // ReturnWall is only set to true in Fin_OK3; every route through the commands reaches
        // command 3, so this is true unless Global.inicializarIdioma throws there before the
        // assignment.
        return(Wall.ReturnWall) ;
    }

    //--------------------------------------------------------------------------
    // Definicion de executeWallVoid
    //--------------------------------------------------------------------------
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // The loop always starts at command 0, and each step's return value picks the next case;
        // the constants declared below give the mapping.
        int Command = CMD_BEGINBRICK0;
        do
        {
            // There is no default case; every step method returns either one of the declared
            // constants or -1, so each pass lands on a handled case.
            switch ( Command  )
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_LEER_TARJETA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer Tarjeta");
                    Command = Leer_Tarjeta1();
                    break;
                case CMD_SI_PROPIA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Si propia");
                    Command = Si_propia2();
                    break;
                case CMD_FIN_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command = Fin_OK3();
                    break;
                case CMD_TRATA_PROPIAS4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Trata Propias");
                    Command = Trata_Propias4();
                    break;
                case CMD_CANCELACIÓN_GENERAL5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                    Command = Cancelación_General5();
                    break;
                case CMD_GRACIAS_CON_PUBLICIDAD6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Gracias con Publicidad");
                    Command = Gracias_con_Publicidad6();
                    break;
                case CMD_TARJETA_CONVENIO7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tarjeta Convenio");
                    Command = Tarjeta_Convenio7();
                    break;
                case CMD_TARJETAS_AJENAS_BANDA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tarjetas Ajenas Banda");
                    Command = Tarjetas_Ajenas_Banda8();
                    break;
                case CMD_SOPORTE_EMV_9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Soporte EMV?");
                    Command = Soporte_EMV_9();
                    break;
                case CMD_EMV_AJENAS10:
                    DtgWallLog.trace("executeWallVoid: Before Call : EMV Ajenas");
                    Command = EMV_Ajenas10();
                    break;
                case CMD_IMP__TIPO_TARJETA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tipo Tarjeta");
                    Command = Imp__Tipo_Tarjeta11();
                    break;
            }
        } while ( Command != -1 );
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return(ReturnWall);
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 0 : BeginBrick
    //--------------------------------------------------------------------------
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            
            log.debug("BeginBrick");
            
            // Opens a new statistics visit: the visit counter is bumped and its start time is
            // taken from Global.FechaSistema before any card handling.
            StatisticLog.idVisita++;
            StatisticLog.fechaHoraInicioVisi = Global.FechaSistema;
            Global.inicializarIdioma();
            // Clears the EMV flags and the cancellation marker left by an earlier visit, since
            // they live in static fields that persist between calls.
            Global.EsPropiaEMV = false;
            Global.ValidarPropiaEMV = false;
            Trans_PagoTarjeta.cancelada = "";
            
            DtgWallLog.debug("End BeginBrick");
            // Reset failures are only logged; the flow always continues to the card read whether
            // or not the reset succeeded.
            return(CMD_LEER_TARJETA1);
        }
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",e);
            return(CMD_LEER_TARJETA1);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 1 : Leer Tarjeta
    //--------------------------------------------------------------------------
    protected int Leer_Tarjeta1()
    {
        try
        {
            DtgWallLog.debug("Begin Leer Tarjeta");
            
            log.debug("Leer Tarjeta.Initial");
            // Delegates the physical read; the boolean result decides the route below and stays in
            // Returnboolean for the trace lines.
            Returnboolean = WallManejo_Tarjeta_Leer.execute();
            log.debug("Leer Tarjeta.End");
            
            if(!Returnboolean){
                // A failed read is recorded in the statistics instead of a card number, and the
                // flow then goes to the EMV-support check rather than to classification.
                StatisticLog.nroTarjeta = "ERROR LECTURA";
            }else{
                StatisticLog.nroTarjeta = Tarjeta_Pista2.PanMasked ;
                StatisticLog.tipoTarjeta = Bines_Gestion.tipoDeTarjeta;
                // Brand is chosen from the first PAN digit: for example, a PAN starting with 4
                // gives VISA with marca 1, and one starting with 5 gives MASTERCARD with marca 2.
                // Any other digit also sets the label to MASTERCARD but leaves StatisticLog.marca
                // as it was. An empty PAN makes substring throw, and a null PAN throws a
                // NullPointerException; both end in the catch below, which routes to command 9.
                String inicioBINs = Tarjeta_Pista2.Pan.substring(0,1);
                if(inicioBINs.equals("4")){
                	StatisticLog.marca = 1; //Codigo para VISA
                	tipoTarjeta = "VISA";
                }else if(inicioBINs.equals("5")){
                	tipoTarjeta = "MASTERCARD";
            		StatisticLog.marca = 2; //Codigo para MASTERCARD
                }
                else{
                	tipoTarjeta = "MASTERCARD";
                }
            }
            
            if(Returnboolean){
                
                DtgWallLog.trace("Leer Tarjeta: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Leer Tarjeta");
                // A readable card goes to classification by Global.TarjetaPropia in command 2.
                return(CMD_SI_PROPIA2);
            }else{
                
                DtgWallLog.trace("Leer Tarjeta: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Leer Tarjeta");
                return(CMD_SOPORTE_EMV_9);
            }
            
        }
        catch( Exception e )
        {
            log.error("Exception: " + e);
        	
            DtgWallLog.trace("Leer Tarjeta: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Leer Tarjeta");
            DtgJamLog.error("Wall Error",e);
            // Any exception during the read is treated like a failed read and sends the flow to
            // the EMV-support check; the statistics fields set before the exception keep their
            // values.
            return(CMD_SOPORTE_EMV_9);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 2 : Si propia
    //--------------------------------------------------------------------------
    protected int Si_propia2()
    {
        try
        {
            DtgWallLog.debug("Begin Si propia");
            // Returnint is reassigned below after the possible upgrade, so this first copy only
            // matters if validarTarjetaEMV throws and the catch logs it.
            Returnint = Global.TarjetaPropia;
            
            // A card classified as 2 is upgraded to 3, and marked as an EMV operation, when
            // EMV_Global.validarTarjetaEMV accepts it; the check is made only for the value 2.
            if(Global.TarjetaPropia == 2 && EMV_Global.validarTarjetaEMV()){
            	Global.TarjetaPropia = 3;
            	Global.OperacionEMV = true;
            }
            // Routing table: 0 goes to command 4, 1, 4 or 5 go to command 7, and 3 goes to command
            // 10; anything else, including a 2 that failed EMV validation, goes to command 11. For
            // example, TarjetaPropia 2 with validation true becomes 3 and routes to command 10.
            Returnint = Global.TarjetaPropia;
            log.debug("Tipo de tarjeta: "+Returnint);
            if( Returnint == 0 )
            {
                DtgWallLog.trace("Si propia: Return = " + Returnint);
            
                DtgWallLog.debug("End Si propia");
                return(CMD_TRATA_PROPIAS4);
            }
            else if( Returnint == 1 || Returnint == 4 || Returnint == 5 )
            {
                DtgWallLog.trace("Si propia: Return = " + Returnint);
            
                DtgWallLog.debug("End Si propia");
                return(CMD_TARJETA_CONVENIO7);
            }
            else if( Returnint == 3)
            {
                DtgWallLog.trace("Si propia: Return = " + Returnint);
            
                DtgWallLog.debug("End Si propia");
                return(CMD_EMV_AJENAS10);
            }
            else 
            {
                DtgWallLog.trace("Si propia: Return = " + Returnint);
            
                DtgWallLog.debug("End Si propia");
                return(CMD_IMP__TIPO_TARJETA11);
            }
            
        }
        catch( Exception e )
        {
            DtgWallLog.trace("Si propia: Return = " + Returnint);
            
            DtgWallLog.debug("Exception in Si propia");
            DtgJamLog.error("Wall Error",e);
            // On an exception the card goes down the same path as the unmatched values, printing
            // the brand and then running command 8.
            return(CMD_IMP__TIPO_TARJETA11);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 3 : Fin OK
    //--------------------------------------------------------------------------
    protected int Fin_OK3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin OK");
            // Resets the language again at the end of the visit, as was done at the start in
            // BeginBrick0.
            Global.inicializarIdioma();
            // Sets the only true result of the whole flow; if inicializarIdioma throws, the catch
            // still ends the loop but ReturnWall remains false.
            ReturnWall = true;
            DtgWallLog.debug("End Fin OK");
            return(-1);
        }
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Fin OK");
            DtgJamLog.error("Wall Error",e);
            return(-1);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 4 : Trata Propias
    //--------------------------------------------------------------------------
    protected int Trata_Propias4()
    {
        try
        {
            DtgWallLog.debug("Begin Trata Propias");
            
            log.debug("Trata Propias.Initial");
            // The handler's result is traced but does not affect routing; every outcome goes on to
            // the closing step.
            Returnboolean = WallPrincipal_TarjetaPropia_Inicio.execute();
            log.debug("Trata Propias.End");
            
            // Statistics are tagged with origin 1 and the terminal id after the handler returns,
            // so the handler itself does not see these values.
            StatisticLog.origenTarjeta = 1;
            StatisticLog.idCajero = Global.IdCajero;
            
            DtgWallLog.trace("Trata Propias: Return = " + Returnboolean);
            
            DtgWallLog.debug("End Trata Propias");
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
        catch( Exception e )
        {
            DtgWallLog.trace("Trata Propias: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Trata Propias");
            DtgJamLog.error("Wall Error",e);
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 5 : Cancelación General
    //--------------------------------------------------------------------------
    protected int Cancelación_General5()
    {
        try
        {
            DtgWallLog.debug("Begin Cancelación General");
            // Shows the read-error screen for TimeOuts.PantallaInfo with the fixed text passed as
            // the third argument; this is reached only when the read failed and EMV is not
            // supported.
            String pantalla = Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + pantalla );
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancelación General: Parameter 3 = TARJETA NO VALIDA");
            WallGeneral_OpCancelada_General.execute( pantalla , TimeOuts.PantallaInfo , "TARJETA NO VALIDA");
            DtgWallLog.debug("End Cancelación General");
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error",e);
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 6 : Gracias con Publicidad
    //--------------------------------------------------------------------------
    protected int Gracias_con_Publicidad6()
    {
        try
        {
            DtgWallLog.debug("Begin Gracias con Publicidad");
            
            // Copies the client id from Host_Recepcion into the statistics before they are
            // written, so that id ends up in the written record.
            StatisticLog.idCliente = Host_Recepcion.IdCliente_DM;

            // The statistics file update and the journal print are both gated on the same flag,
            // which must be exactly "1"; any other value skips both. The file is updated before
            // the print runs.
            if( Global.HabilitarLogEstadistica.equals("1") )
            {
                StatisticLog.actualizarFichero();
            }
            
            if( Global.HabilitarLogEstadistica.equals("1") )
            {
                WallManejo_Diario_ImprimirEstadistica.execute( "SLogVisit");
            }

            //GraciasPublicidad
            WallComponent_Ad_EndTransaction.execute();
            DtgWallLog.debug("End Gracias con Publicidad");
            // Every route passes through this step, and it always hands over to Fin OK, whether or
            // not an exception occurred.
            return(CMD_FIN_OK3);
        }
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Gracias con Publicidad");
            DtgJamLog.error("Wall Error",e);
            return(CMD_FIN_OK3);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 7 : Tarjeta Convenio
    //--------------------------------------------------------------------------
    protected int Tarjeta_Convenio7()
    {
        try
        {
            DtgWallLog.debug("Begin Tarjeta Convenio");
            log.debug("Initial. Ttipo de Tarjeta: "+Global.TarjetaPropia );
            // Cards classified as 1, 4 or 5 are handed off together; the result is only traced,
            // and the flow always continues to the closing step.
            Returnboolean = WallPrincipal_TarjetaConvenio_Inicio.execute();
            DtgWallLog.trace("Tarjeta Convenio: Return = " + Returnboolean);
            DtgWallLog.debug("End Tarjeta Convenio");
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
        catch( Exception e )
        {
            DtgWallLog.trace("Tarjeta Convenio: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Tarjeta Convenio");
            DtgJamLog.error("Wall Error",e);
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 8 : Tarjetas Ajenas Banda
    //--------------------------------------------------------------------------
    protected int Tarjetas_Ajenas_Banda8()
    {
        try
        {	
            DtgWallLog.debug("Begin Tarjetas Ajenas Banda");
            // Forces the stripe classification (2) and clears the EMV flag before handing over,
            // overriding whatever command 2 or command 10 left in Global. Statistics record origin
            // 3 and reader 2 for this path.
            Global.TarjetaPropia = 2;
            Global.OperacionEMV = false;
            StatisticLog.origenTarjeta = 3;
            StatisticLog.lectorTarjeta = 2;
            Returnboolean = WallPrincipal_TarjetaAjena_Inicio.execute();
            // Clears the fallback flag after the handler returns, so it does not carry over to the
            // next visit.
            Global.ResolverFallback = false;
            DtgWallLog.trace("Tarjetas Ajenas Banda: Return = " + Returnboolean);
            DtgWallLog.debug("End Tarjetas Ajenas Banda");
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
        catch( Exception e )
        {
            DtgWallLog.trace("Tarjetas Ajenas Banda: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Tarjetas Ajenas Banda");
            DtgJamLog.error("Wall Error",e);
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 9 : Soporte EMV?
    //--------------------------------------------------------------------------
    protected int Soporte_EMV_9()
    {
        try
        {
            DtgWallLog.debug("Begin Soporte EMV?");
            // Reached only after a failed or exception-ending read, so this static capability flag
            // decides between trying the card through the EMV path and cancelling.
            Returnboolean = EMV_Global.SoportaEMV;
            if( Returnboolean )
            {
                DtgWallLog.trace("Soporte EMV?: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Soporte EMV?");
                return(CMD_EMV_AJENAS10);
            }
            else
            {
                DtgWallLog.trace("Soporte EMV?: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Soporte EMV?");
                // Without EMV support an unreadable card ends with the cancellation screen and
                // then the closing step.
                return(CMD_CANCELACIÓN_GENERAL5);
            }
            
        }
        catch( Exception e )
        {
            DtgWallLog.trace("Soporte EMV?: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Soporte EMV?");
            DtgJamLog.error("Wall Error",e);
            return(CMD_CANCELACIÓN_GENERAL5);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 10 : EMV Ajenas
    //--------------------------------------------------------------------------
    protected int EMV_Ajenas10()
    {
        try
        {
            DtgWallLog.debug("Begin EMV Ajenas");
            // Forces classification 3 and the EMV flag for every card entering here, whether it
            // arrived from command 2 or from a failed read through command 9. Statistics record
            // origin 4 and reader 1.
            Global.TarjetaPropia = 3;
            Global.OperacionEMV = true;
            
            StatisticLog.origenTarjeta = 4;
            StatisticLog.lectorTarjeta = 1;
            
            Returnint = WallPrincipal_EMVAjena_Inicio.execute();
            // A result of exactly 1 sends the card on to command 8; any other value, or an
            // exception, goes to the closing step.
            if( Returnint == 1)
            {
                DtgWallLog.trace("EMV Ajenas: Return = " + Returnint);
            
                DtgWallLog.debug("End EMV Ajenas");
                return(CMD_TARJETAS_AJENAS_BANDA8);
            }
            else
            {
                DtgWallLog.trace("EMV Ajenas: Return = " + Returnint);
            
                DtgWallLog.debug("End EMV Ajenas");
                return(CMD_GRACIAS_CON_PUBLICIDAD6);
            }
            
        }
        catch( Exception e )
        {
            DtgWallLog.trace("EMV Ajenas: Return = " + Returnint);
            
            DtgWallLog.debug("Exception in EMV Ajenas");
            DtgJamLog.error("Wall Error",e);
            return(CMD_GRACIAS_CON_PUBLICIDAD6);
        }
    }

    //--------------------------------------------------------------------------
    // Definicion de comando 11 : Imp. Tipo Tarjeta
    //--------------------------------------------------------------------------
    protected int Imp__Tipo_Tarjeta11()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Tipo Tarjeta");
            // The journal line is built from the brand label chosen in Leer_Tarjeta1, for example
            // "TIPO TARJETA:VISA", and is then printed with the General_ConFecha format.
            Global.LineaADiario = "TIPO TARJETA:" + tipoTarjeta;
            DtgWallLog.trace("Imp. Tipo Tarjeta: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
            DtgWallLog.debug("End Imp. Tipo Tarjeta");
            // After the print, or after a print failure, the card always continues to command 8.
            return(CMD_TARJETAS_AJENAS_BANDA8);
        }
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Imp. Tipo Tarjeta");
            DtgJamLog.error("Wall Error",e);
            return(CMD_TARJETAS_AJENAS_BANDA8);
        }
    }

    //--------------------------------------------------------------------------
    //Constantes definidas para esta clase en particular.
    //--------------------------------------------------------------------------
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Command numbers used by the dispatch loop in executeWallVoid; -1 is reserved as the stop
     * value, and each constant must match exactly one case there.
     */
    protected static final int CMD_LEER_TARJETA1 = 1;
    protected static final int CMD_SI_PROPIA2 = 2;
    protected static final int CMD_FIN_OK3 = 3;
    protected static final int CMD_TRATA_PROPIAS4 = 4;
    protected static final int CMD_CANCELACIÓN_GENERAL5 = 5;
    protected static final int CMD_GRACIAS_CON_PUBLICIDAD6 = 6;
    protected static final int CMD_TARJETA_CONVENIO7 = 7;
    protected static final int CMD_TARJETAS_AJENAS_BANDA8 = 8;
    protected static final int CMD_SOPORTE_EMV_9 = 9;
    protected static final int CMD_EMV_AJENAS10 = 10;
    protected static final int CMD_IMP__TIPO_TARJETA11 = 11;

    // Definicion del valor de retorno de un metodo de tipo boolean.
    boolean Returnboolean;

    // Definicion del valor de retorno de un metodo de tipo int.
    int Returnint;

    // Definicion del valor de retorno del Wall.
    boolean ReturnWall;
    
    /**
     * Logger for the exceptions caught in every step method, kept apart from the trace logger
     * below.
     */
    private  static org.apache.log4j.Logger DtgJamLog  = org.apache.log4j.Logger.getLogger( "ApplExceptions" );
    /**
     * Trace logger for the begin/end and return-value lines written by each step and by the
     * dispatch loop.
     */
    private  static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger( "WallTrace.WallPrincipal_Tarjeta_Inicio" );
}
