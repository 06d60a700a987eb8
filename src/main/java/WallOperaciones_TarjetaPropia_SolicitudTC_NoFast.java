/*
 * Records a NoFast card request in the journal, then hands data entry to the NoFast request
 * sub-wall and turns its result into this wall's exit code. It uses the same step loop as the Fast
 * request wall: BeginBrick0 leads to the journal print, the print leads to Datos_de_Solicitud4,
 * and that step picks one of three Fin steps. Each Fin step sets ReturnWall and returns -1 to stop
 * the loop. The journal line is printed before the customer enters anything, so it appears even
 * when the request is later backed out or cancelled.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/* Wall Brick Begins */

public class WallOperaciones_TarjetaPropia_SolicitudTC_NoFast implements JamWall
{
    /**
     * Error category used by every step's catch block.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger(); 

    String Mascara = new String("");
    String Diario = new String("");

    /**
     * Step numbers for the dispatch switch; -1 is reserved for stopping the loop.
     */
    protected final static int CMD_BEGINBRICK0 = 0;
    protected final static int CMD_FIN_21 = 1;
    protected final static int CMD_FIN_12 = 2;
    protected final static int CMD_FIN_03 = 3;
    protected final static int CMD_DATOS_DE_SOLICITUD4 = 4;
    protected final static int CMD_IMP__SOLICITUD_NO_FAST5 = 5;

    int Returnint;
    /**
     * Set only by the Fin steps: 2 for ok, 1 for going back, 0 for error or cancel. execute
     * returns it to the caller.
     */
    int ReturnWall;

    //------------------------------------------------------------------------------
    // Define internal logger. This Logger will write to category
    // "WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_NoFast"
    //------------------------------------------------------------------------------
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_NoFast"); 


    //--------------------------------------
    // Constructor.
    //--------------------------------------
    public WallOperaciones_TarjetaPropia_SolicitudTC_NoFast ()
    {
        DtgWallLog.debug("Executing constructor.");      
    }


    //--------------------------------------
    // Appl Init will call execute to start
    // executing the wall
    //--------------------------------------
    public void executeApplInit()
    {
        execute();
    }


    //--------------------------------------
    // Static method to execute the wall.
    //--------------------------------------
    public static int execute()
    {
        // A new instance per call, so ReturnWall is 0 until a Fin step sets it.
        WallOperaciones_TarjetaPropia_SolicitudTC_NoFast Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_NoFast();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.ReturnWall;
    }


    //---------------------------------------
    // Main method for handling the commands
    //---------------------------------------
    public int executeWallVoid()
    {
        // Every step returns a listed constant or -1, including from its catch block, so the
        // default branch is never reached.
        int Command = CMD_BEGINBRICK0;

        DtgWallLog.debug("Begin executeWallVoid");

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

				case CMD_DATOS_DE_SOLICITUD4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Datos de Solicitud");
					Command = Datos_de_Solicitud4();
					break;

				case CMD_IMP__SOLICITUD_NO_FAST5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Solicitud No Fast");
					Command = Imp__Solicitud_No_Fast5();
					break;

                default:
					break;
			}
        }
        while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }

    //******************************************
    //			Begin definition			
    //******************************************

    protected int BeginBrick0 ()
    {
		int Command = CMD_BEGINBRICK0; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin BeginBrick");

            // Goes straight to the journal print; nothing is set up here.
            Command = CMD_IMP__SOLICITUD_NO_FAST5;

            DtgWallLog.debug("End BeginBrick");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
            return CMD_IMP__SOLICITUD_NO_FAST5;
		}
    }


    protected int Fin_21 ()
    {
		int Command = CMD_FIN_21; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 2");

            log.debug("Fin: Ok");
            
            // Exit 2 passes the sub-wall's success back up to this wall's caller.
            ReturnWall = 2;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 2");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Fin_12 ()
    {
		int Command = CMD_FIN_12; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 1");

            log.debug("Fin: Retoceder");
            
            ReturnWall = 1;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 1");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Fin_03 ()
    {
		int Command = CMD_FIN_03; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 0");

            log.debug("Fin: Error");
            
            ReturnWall = 0;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 0");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Datos_de_Solicitud4 ()
    {
		int Command = CMD_DATOS_DE_SOLICITUD4; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Datos de Solicitud");

            // Ingreso de datos de solicitud NoFast
            Returnint = WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud.execute();

            // Retorno 1: se retrocede
            if (Returnint == 1)
            {
            	// Sub-wall result 1 maps to exit 1 and result 2 to exit 2. Result 0, any other
            	// value, and an exception from the sub-wall all end with exit 0.
            	Command = CMD_FIN_12;

                DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);

                DtgWallLog.debug("End Datos de Solicitud");
            }
            else if (Returnint == 2) // Retorno 2: fin Ok
            {
            	Command = CMD_FIN_21;

                DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);

                DtgWallLog.debug("End Datos de Solicitud");
            }
            else
            {
            	Command = CMD_FIN_03;

                DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);

                DtgWallLog.debug("End Datos de Solicitud");
            }

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);

            DtgWallLog.debug("Exception in Datos de Solicitud");

            DtgJamLog.error("Wall Error", ex);

            return CMD_FIN_03;
		}
    }


    protected int Imp__Solicitud_No_Fast5 ()
    {
		int Command = CMD_IMP__SOLICITUD_NO_FAST5; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Imp. Solicitud No Fast");

            // Para el diario se imprime el tipo de solicitud
            Global.LineaADiario = "SOLICITUD DE TC NO FAST";

            // The print call takes only the mask name, so the text set just above reaches it
            // through Global.LineaADiario and must be assigned before this call.
            Mascara = "General_ConFecha";

            DtgWallLog.trace("Imp. Solicitud No Fast: Parameter 1 = " + Mascara);

            WallManejo_Diario_Imprimir.execute (Mascara);

            // Data entry follows the journal print, even when the print threw.
            Command = CMD_DATOS_DE_SOLICITUD4;

            DtgWallLog.debug("End Imp. Solicitud No Fast");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Imp. Solicitud No Fast");
			DtgJamLog.error("Wall Error", ex);
            return CMD_DATOS_DE_SOLICITUD4;
		}
    }


}
/* End Wall Code */
