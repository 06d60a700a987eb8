/*
 * Runs the start of an EMV card read as a small state machine: execute stores the chained flag in
 * a fresh instance, and executeWallVoid calls one step per command code until a step returns -1,
 * then returns wallReturn (0 for success, 1 for failure). A chained call goes straight to the PIN
 * request. Otherwise a power-on result of 0 marks chip data for checking and queues a background
 * check thread before asking for the PIN, a result of 1 asks for the PIN only, and any other
 * result fails. With chip checking on, the flow waits for every queued thread and cancels unless
 * Thread_Control.ResultWall is true; otherwise the PIN result alone decides. Steps share state
 * through the static flags CheckChipData and RetornoIngPIN, which BeginBrick clears first.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

///////////////////
///             ///
///   WALL EMV  ///
///             ///
///////////////////
public class WallEMVPropia_Inicio_CheckDatos implements JamWall
{
    /**
     * Logger named "ApplExceptions": every step's catch block sends its exception here at error
     * level, while DtgWallLog receives the step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log	= LogUser.getLogger();
    /**
     * Public and static, so it is shared by all instances; it is true only after Set Valida Datos
     * Chip, and that routes Valida Datos Chip? to the thread wait instead of straight to the PIN
     * check.
     */
    public static boolean CheckChipData = false;
    /**
     * Holds the PIN request result for Ing. PIN OK? to read; if the PIN request throws before
     * assigning it, the false set by BeginBrick remains and the run ends in Fin NOK.
     */
    public static boolean RetornoIngPIN = false;
	/**
	 * Command codes dispatched by executeWallVoid; each step method returns one of these, or -1 to
	 * leave the loop, and the numeric suffix of each name matches its value.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_NOK1 = 1;
	protected static final int CMD_PETICIÓN_DE_PIN2 = 2;
	protected static final int CMD_POWER_ON3 = 3;
	protected static final int CMD_CHECK_T2___EMV4 = 4;
	protected static final int CMD_ING__PIN_OK_5 = 5;
	protected static final int CMD_WAIT_THREAD6 = 6;
	protected static final int CMD_CANCELACIÓN_GENERAL7 = 7;
	protected static final int CMD_FIN_OK8 = 8;
	protected static final int CMD_ENCADENADA9 = 9;
	protected static final int CMD_SET_VALIDA_DATOS_CHIP10 = 10;
	protected static final int CMD_VALIDA_DATOS_CHIP_11 = 11;

    /**
     * Last results of the branching steps, kept in fields so the catch blocks can still log them.
     */
    boolean returnedBoolean;
    int returnedInt;
    boolean Encadenada;

    //Status variables
    int wallReturn;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMVPropia_Inicio_CheckDatos"); 

	//Constructor
	public WallEMVPropia_Inicio_CheckDatos ()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only writes a message to standard error; this wall runs through execute, which takes a
	 * parameter.
	 */
	public void executeApplInit ()
	{
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Keeps the last four characters and replaces the rest with '*', e.g. "4111111111111111"
	 * becomes "************1111"; input of four characters or fewer, like "123", comes back
	 * unmasked, and null gives null.
	 */
	private static String maskPan(String pan)
	{
		if (pan == null)
			return null;
		int visible = Math.min(4, pan.length());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pan.length() - visible; i++)
			sb.append('*');
		sb.append(pan.substring(pan.length() - visible));
		return sb.toString();
	}


    /**
     * A new instance per call gives fresh instance fields, while the static flags depend on
     * BeginBrick to reset them.
     */
    public static int execute( boolean paramEncadenada )
    {

        WallEMVPropia_Inicio_CheckDatos wall = new WallEMVPropia_Inicio_CheckDatos ();

		DtgWallLog.debug("Begin execute");

		DtgWallLog.trace("execute: Parameter Encadenada = " + paramEncadenada);

		wall.Encadenada = paramEncadenada;
		wall.executeWallVoid();

		DtgWallLog.debug("End execute");

        return wall.wallReturn;
    }


public int executeWallVoid()
{

		DtgWallLog.debug("Begin executeWallVoid");
    //Aqui va el grafico del Wall
    int Command = CMD_BEGINBRICK0;
    do
    {
        switch( Command )
        {
            case CMD_BEGINBRICK0:
		DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0(  );
                break;
            case CMD_FIN_NOK1:
		DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                Command = Fin_NOK1(  );
                break;
            case CMD_PETICIÓN_DE_PIN2:
		DtgWallLog.trace("executeWallVoid: Before Call : Petición de PIN");
                Command = Petición_de_PIN2(  );
                break;
            case CMD_POWER_ON3:
		DtgWallLog.trace("executeWallVoid: Before Call : Power On");
                Command = Power_On3(  );
                break;
            case CMD_CHECK_T2___EMV4:
		DtgWallLog.trace("executeWallVoid: Before Call : Check T2 - EMV");
                Command = Check_T2___EMV4(  );
                break;
            case CMD_ING__PIN_OK_5:
		DtgWallLog.trace("executeWallVoid: Before Call : Ing. PIN OK?");
                Command = Ing__PIN_OK_5(  );
                break;
            case CMD_WAIT_THREAD6:
		DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
                Command = Wait_Thread6(  );
                break;
            case CMD_CANCELACIÓN_GENERAL7:
		DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                Command = Cancelación_General7(  );
                break;
            case CMD_FIN_OK8:
		DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                Command = Fin_OK8(  );
                break;
            case CMD_ENCADENADA9:
		DtgWallLog.trace("executeWallVoid: Before Call : Encadenada");
                Command = Encadenada9(  );
                break;
            case CMD_SET_VALIDA_DATOS_CHIP10:
		DtgWallLog.trace("executeWallVoid: Before Call : Set Valida Datos Chip");
                Command = Set_Valida_Datos_Chip10(  );
                break;
            case CMD_VALIDA_DATOS_CHIP_11:
		DtgWallLog.trace("executeWallVoid: Before Call : Valida Datos Chip?");
                Command = Valida_Datos_Chip_11(  );
                break;
        }
    } while ( Command != -1 );
		DtgWallLog.trace("executeWallVoid: Return = " + wallReturn);
		DtgWallLog.debug("End executeWallVoid");

    return wallReturn;

}

    /**
     * Clears the shared flags and Global.DesactivarCV3PorValidacionChip before any branch, so
     * values left by an earlier run cannot steer this one; both success and exception continue to
     * Encadenada.
     */
    protected int BeginBrick0 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin BeginBrick");

			log.debug("BeginBrick");
			Global.DesactivarCV3PorValidacionChip = false;	
			RetornoIngPIN = false;	
			CheckChipData = false;

		DtgWallLog.debug("End BeginBrick");

            returnCommand = CMD_ENCADENADA9;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_ENCADENADA9;
		}
        return ( returnCommand );
    }

    /**
     * Failure end: sets the result to 1 and returns -1 on both paths so the loop stops.
     */
    protected int Fin_NOK1 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Fin NOK");


			wallReturn = 1;

		DtgWallLog.debug("End Fin NOK");

            returnCommand = -1;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = -1;
		}
        return ( returnCommand );
    }

    /**
     * Reads the PAN from Tarjeta_Pista2.Pan and logs it only masked; success and exception both
     * continue to Valida Datos Chip?.
     */
    protected int Petición_de_PIN2 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Petición de PIN");

		String PAN = "";

PAN = Tarjeta_Pista2.Pan;
		DtgWallLog.trace("Petición de PIN: Parameter 1 = " + maskPan(PAN));

		returnedBoolean = WallGeneral_PeticionPIN.execute( PAN ); 
			RetornoIngPIN = returnedBoolean;

		DtgWallLog.trace("Petición de PIN: Return = " + returnedBoolean);
		DtgWallLog.debug("End Petición de PIN");

            returnCommand = CMD_VALIDA_DATOS_CHIP_11;
        }
        catch( Exception ex )
		{
		DtgWallLog.trace("Petición de PIN: Return = " + returnedBoolean);
		DtgWallLog.debug("Exception in Petición de PIN");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_VALIDA_DATOS_CHIP_11;
		}
        return ( returnCommand );
    }

    /**
     * Routes on the power-on result: 0 goes to Set Valida Datos Chip, 1 goes to the PIN request
     * without chip checking, and any other value, e.g. 2, or an exception goes to Fin NOK.
     */
    protected int Power_On3 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Power On");


		returnedInt = WallEMVPropia_Inicio_PowerOn.execute(); 
			log.debug("Retorno Power On: "+ returnedInt);

			if (returnedInt == 0)
			{
		DtgWallLog.trace("Power On: Return = " + returnedInt);
		DtgWallLog.debug("End Power On");

            returnCommand = CMD_SET_VALIDA_DATOS_CHIP10;
        }
        else
		if (returnedInt == 1)
		{
		DtgWallLog.trace("Power On: Return = " + returnedInt);
		DtgWallLog.debug("End Power On");

	        returnCommand = CMD_PETICIÓN_DE_PIN2;
		}
    	else
		{				
		DtgWallLog.trace("Power On: Return = " + returnedInt);
		DtgWallLog.debug("End Power On");

            returnCommand = CMD_FIN_NOK1;
		}
		}
        catch( Exception ex )
		{
		DtgWallLog.trace("Power On: Return = " + returnedInt);
		DtgWallLog.debug("Exception in Power On");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_FIN_NOK1;
		}
        return ( returnCommand );
    }

    protected int Check_T2___EMV4 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Check T2 - EMV");

			// ResultWall is cleared before the runner is queued, so the value Wait Thread reads
			// later cannot carry over from an earlier run.
			Thread_Control.ResultWall = false;
			// The runner from executeRun joins the shared ThreadList for Wait Thread to wait on;
			// the PIN request follows at once, so the PIN is asked while the check runs.
			Thread_Control.ThreadList.add( WallEMVPropia_Inicio_ChkT2.executeRun() );

		DtgWallLog.debug("End Check T2 - EMV");

            returnCommand = CMD_PETICIÓN_DE_PIN2;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Check T2 - EMV");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_PETICIÓN_DE_PIN2;
		}
        return ( returnCommand );
    }

    /**
     * A true PIN result ends in Fin OK; false or an exception ends in Fin NOK.
     */
    protected int Ing__PIN_OK_5 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Ing. PIN OK?");

		returnedBoolean = RetornoIngPIN;

			if (returnedBoolean) {
		DtgWallLog.trace("Ing. PIN OK?: Return = " + returnedBoolean);
		DtgWallLog.debug("End Ing. PIN OK?");

            returnCommand = CMD_FIN_OK8;
        }
        else
		{
		DtgWallLog.trace("Ing. PIN OK?: Return = " + returnedBoolean);
		DtgWallLog.debug("End Ing. PIN OK?");

            returnCommand = CMD_FIN_NOK1;
		}
		}
        catch( Exception ex )
		{
		DtgWallLog.trace("Ing. PIN OK?: Return = " + returnedBoolean);
		DtgWallLog.debug("Exception in Ing. PIN OK?");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_FIN_NOK1;
		}
        return ( returnCommand );
    }

    protected int Wait_Thread6 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Wait Thread");


	   	// Polls the head thread every 500 ms until it has ended, removes it, and repeats until the
	   	// list is empty, so it waits for every thread in the list, not only the one this wall
	   	// queued; an interrupt during sleep lands in the catch and cancels.
	   	while( Thread_Control.ThreadList.size() > 0 ) {
		    while( ((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive() ) {
    		       	log.debug("Esperando a terminar el hilo de ejecucion");
		   	    Thread.sleep( 500 );
		    }
		    Thread_Control.ThreadList.remove( 0 );
	    }

		// Read only after all threads have finished; since Check T2 set it false before launch,
		// only a change made while waiting leads on to the PIN check.
		if (Thread_Control.ResultWall==true)
		{
		DtgWallLog.debug("End Wait Thread");
            returnCommand = CMD_ING__PIN_OK_5;
        }
        else
		{
		DtgWallLog.debug("End Wait Thread");
            returnCommand = CMD_CANCELACIÓN_GENERAL7;
		}
		}
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Wait Thread");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_CANCELACIÓN_GENERAL7;
		}
        return ( returnCommand );
    }

    protected int Cancelación_General7 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Cancelación General");


   	 	log.debug("Thread_Control.ResultWall: "+Thread_Control.ResultWall);
    	 	log.debug("RetornoIngPIN: "+RetornoIngPIN);
		log.debug("CheckChipData: "+CheckChipData);

// Passes Thread_Control.Pantalla, TimeOuts.PantallaInfo and Thread_Control.DatoDiario, in that
// order, to the cancellation wall.
String mInteger1;
mInteger1 = Thread_Control.Pantalla;

int mString2;
mString2 = TimeOuts.PantallaInfo;

String mString3;
mString3 = Thread_Control.DatoDiario;

		DtgWallLog.trace("Cancelación General: Parameter 1 = " + mInteger1);

		DtgWallLog.trace("Cancelación General: Parameter 2 = " + mString2);

		DtgWallLog.trace("Cancelación General: Parameter 3 = " + mString3);

 WallGeneral_OpCancelada_General.execute( mInteger1, mString2, mString3 );
		DtgWallLog.debug("End Cancelación General");

            // Cancellation always ends in Fin NOK, even when the cancellation call succeeds.
            returnCommand = CMD_FIN_NOK1;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_FIN_NOK1;
		}
        return ( returnCommand );
    }

    /**
     * Success end: sets the result to 0 and stops the loop.
     */
    protected int Fin_OK8 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Fin OK");


			wallReturn = 0;

		DtgWallLog.debug("End Fin OK");

            returnCommand = -1;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Fin OK");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = -1;
		}
        return ( returnCommand );
    }

    protected int Encadenada9 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Encadenada");

		// A chained call skips power-on and chip validation, so CheckChipData stays false and the
		// PIN result alone decides; an exception here falls back to Power On.
		returnedBoolean = Encadenada;

			if (returnedBoolean) {
		DtgWallLog.trace("Encadenada: Return = " + returnedBoolean);
		DtgWallLog.debug("End Encadenada");

            returnCommand = CMD_PETICIÓN_DE_PIN2;
        }
        else
		{
		DtgWallLog.trace("Encadenada: Return = " + returnedBoolean);
		DtgWallLog.debug("End Encadenada");

            returnCommand = CMD_POWER_ON3;
		}
		}
        catch( Exception ex )
		{
		DtgWallLog.trace("Encadenada: Return = " + returnedBoolean);
		DtgWallLog.debug("Exception in Encadenada");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_POWER_ON3;
		}
        return ( returnCommand );
    }

    /**
     * Reached only after a power-on result of 0, so chip checking is switched on only on that
     * path.
     */
    protected int Set_Valida_Datos_Chip10 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Set Valida Datos Chip");

			CheckChipData = true;

		DtgWallLog.debug("End Set Valida Datos Chip");

            returnCommand = CMD_CHECK_T2___EMV4;
        }
        catch( Exception ex )
		{
			DtgWallLog.debug("Exception in Set Valida Datos Chip");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_CHECK_T2___EMV4;
		}
        return ( returnCommand );
    }

    protected int Valida_Datos_Chip_11 (  )
    {
        int returnCommand;
        try {
		DtgWallLog.debug("Begin Valida Datos Chip?");

		// True sends the flow to Wait Thread for the chip check result; false goes straight to
		// Ing. PIN OK?, as does an exception.
		returnedBoolean = CheckChipData;

			if (returnedBoolean) {
		DtgWallLog.trace("Valida Datos Chip?: Return = " + returnedBoolean);
		DtgWallLog.debug("End Valida Datos Chip?");

            returnCommand = CMD_WAIT_THREAD6;
        }
        else
		{
		DtgWallLog.trace("Valida Datos Chip?: Return = " + returnedBoolean);
		DtgWallLog.debug("End Valida Datos Chip?");

            returnCommand = CMD_ING__PIN_OK_5;
		}
		}
        catch( Exception ex )
		{
		DtgWallLog.trace("Valida Datos Chip?: Return = " + returnedBoolean);
		DtgWallLog.debug("Exception in Valida Datos Chip?");
            DtgJamLog.error("Wall Error",ex);
            returnCommand = CMD_ING__PIN_OK_5;
		}
        return ( returnCommand );
    }

}
