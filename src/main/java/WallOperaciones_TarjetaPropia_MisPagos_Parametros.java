/*
 * Asks the user to type one value for the selected payment item on the keyboard screen, then on
 * success writes it to the journal. The flow is BeginBrick0, then Ingreso_parámetro4, which
 * branches on the keyboard code: 2 stores the value, prints it and ends with 2; 1 ends with 1; any
 * other code, or an exception, ends with 0. Every step returns the next command constant, and -1
 * stops the loop in executeWallVoid. The prompt, the length and the parameter name are read from
 * static fields of Trans_MisPagos, which must be set before this wall runs.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos_Parametros implements JamWall {  
     
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  	Logger log = LogUser.getLogger();
    String Mascara = new String("");
    String Diario = new String("");
	String EditarCampo="";
	
/**
 * Case keys of the dispatch switch. -1 is the stop signal and must not be used as a step constant.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_FIN_01 = 1;
protected static final int CMD_FIN_22 = 2;
protected static final int CMD_FIN_13 = 3;
protected static final int CMD_INGRESO_PARÁMETRO4 = 4;
protected static final int CMD_IMP__PARÁMETROS5 = 5;
    // Variables de Salida del Muro
    int Returnint;
    // Variable de Retorno del Muro
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_MisPagos_Parametros");

    public WallOperaciones_TarjetaPropia_MisPagos_Parametros()  {
     
        DtgWallLog.debug("Executing constructor.");                    
    }
    
    /**
     * This wall takes no arguments, so it can run as the initial wall. The exit code from execute
     * is dropped here.
     */
    public void executeApplInit(){

    	execute();
    }
    
    /**
     * A new instance is built on every call, so Returnint and ReturnWall start fresh on each run.
     */
    public static int execute()  {
     
        WallOperaciones_TarjetaPropia_MisPagos_Parametros Wall = new WallOperaciones_TarjetaPropia_MisPagos_Parametros();     
        DtgWallLog.debug( "Begin execute" );
        Wall.executeWallVoid();
        DtgWallLog.debug( "End execute" );
        return Wall.ReturnWall;
    }

    /**
     * A step value that matches no case leaves Command unchanged, and the loop would then never
     * end. Only the Fin steps return -1.
     */
    public int executeWallVoid()  {

        DtgWallLog.debug( "Begin executeWallVoid" );
        int Command = CMD_BEGINBRICK0;

        do  {
            switch ( Command ) {
                case CMD_BEGINBRICK0: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                    Command = BeginBrick0();
                    break;
                case CMD_FIN_01: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
                    Command = Fin_01();
                    break;
                case CMD_FIN_22: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
                    Command = Fin_22();
                    break;
                case CMD_FIN_13: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
                    Command = Fin_13();
                    break;
                case CMD_INGRESO_PARÁMETRO4: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Ingreso parámetro" );
                    Command = Ingreso_parámetro4();
                    break;
                case CMD_IMP__PARÁMETROS5: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Parámetros" );
                    Command = Imp__Parámetros5();
                    break;
            }
        } while ( Command != -1 );

        DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug( "End executeWallVoid" );
        return ReturnWall;
    }

    protected  int BeginBrick0() {

        try {

            DtgWallLog.debug( "Begin BeginBrick" );
            DtgWallLog.debug( "End BeginBrick" );
            return CMD_INGRESO_PARÁMETRO4;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in BeginBrick" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_INGRESO_PARÁMETRO4;
        }
    }
    /**
     * Reached for any keyboard code other than 1 or 2, or after an exception in the input step.
     */
    protected  int Fin_01() {

        try {

            DtgWallLog.debug( "Begin Fin 0" );
            ReturnWall = 0;
            DtgWallLog.debug( "End Fin 0" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 0" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    protected  int Fin_22() {

        try {

            DtgWallLog.debug( "Begin Fin 2" );
            ReturnWall = 2;
            DtgWallLog.debug( "End Fin 2" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 2" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    protected  int Fin_13() {

        try {

            DtgWallLog.debug( "Begin Fin 1" );
            ReturnWall = 1;
            DtgWallLog.debug( "End Fin 1" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 1" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Example: with parameter name "referencia" and item name "Luz", the title becomes "Ingresa el
     * referencia de Luz". The length limit comes from LongParametroConvenioSeleccionado.
     */
    protected  int Ingreso_parámetro4() {

        try {

            DtgWallLog.debug( "Begin Ingreso parámetro" );
            /*****************************************
            //  BrickWall : Función: Pide parámetro
            /****************************************/

            String titulo = "";
            int longitud=0;
            String tipo="";
            titulo = "Ingresa el "+Trans_MisPagos.ParametroConvenioSeleccionado+" de "+Trans_MisPagos.NomConvenioSeleccionado;
            longitud=Trans_MisPagos.LongParametroConvenioSeleccionado;
            tipo="AN";
            DtgWallLog.trace( "Ingreso parámetro: Parameter 1 = " + titulo);
            DtgWallLog.trace( "Ingreso parámetro: Parameter 2 = " + longitud);
            DtgWallLog.trace( "Ingreso parámetro: Parameter 3 = " + tipo);
            Returnint = WallManejo_Teclado.execute(titulo, longitud, tipo);
            /*****************************************
            //  Guarda el parámetro ingresado y bifurca según el código devuelto
            /****************************************/

            if (Returnint==2) {
                // Global.Campo is copied only on code 2, so on any other code ParametroIngresado
                // keeps its earlier value.
                Trans_MisPagos.ParametroIngresado=Global.Campo;
            }
            if (Returnint==2) {
                DtgWallLog.trace( "Ingreso parámetro: Return = " + Returnint );
                DtgWallLog.debug( "End Ingreso parámetro" );
                return CMD_IMP__PARÁMETROS5;
            }
            if (Returnint==1) {
                DtgWallLog.trace( "Ingreso parámetro: Return = " + Returnint );
                DtgWallLog.debug( "End Ingreso parámetro" );
                return CMD_FIN_13;
            }
            DtgWallLog.trace( "Ingreso parámetro: Return = " + Returnint );
            DtgWallLog.debug( "End Ingreso parámetro" );
            // Example: a code of 0 or 3 comes here and the run ends with 0 without storing or
            // printing anything.
            return CMD_FIN_01;
      } catch (Exception  ReturnException ) {

            DtgWallLog.trace( "Ingreso parámetro: Return = " + Returnint );
            DtgWallLog.debug( "Exception in Ingreso parámetro" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_01;
        }
    }
    /**
     * Example: parameter name "referencia" with value "123" gives the journal line "REFERENCIA:
     * 123", printed with the "General_ConFecha" layout.
     */
    protected  int Imp__Parámetros5() {

        try {

            DtgWallLog.debug( "Begin Imp. Parámetros" );
            String MascaraJournal = "";
            MascaraJournal = "General_ConFecha";
            // A null parameter name makes toUpperCase throw, which is caught below.
            Global.LineaADiario = Trans_MisPagos.ParametroConvenioSeleccionado.toUpperCase() + ": " + Trans_MisPagos.ParametroIngresado;
            DtgWallLog.trace( "Imp. Parámetros: Parameter 1 = " + MascaraJournal);
            WallManejo_Diario_Imprimir.execute(MascaraJournal);
            DtgWallLog.debug( "End Imp. Parámetros" );
            return CMD_FIN_22;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Imp. Parámetros" );               
            DtgJamLog.error("Wall Error", ReturnException);
            // Both the normal path and the catch path go to Fin 2, so a failed print still ends
            // the wall with 2.
            return CMD_FIN_22;
        }
    }
}
