/*
 * Asks whether a deposit can accept both currencies and, if not, offers the customer a single one.
 * It runs as a small state machine: executeWallVoid starts at BeginBrick0 and calls brick methods
 * in a loop, each returning the code of the next brick, until one returns -1. The Ingresador
 * currency flags, Global limits and the ReturnWall field are the shared state that links the
 * steps. The result of execute is 0 when both currencies are allowed, 1 when the customer accepted
 * the one currency left, and 2 otherwise.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Ingresador_ComprobarMoneda
    implements JamWall
{

	private static Logger DtgJamLog = 
			Logger.getLogger("ApplExceptions");	
	private static Logger log = LogUser.getLogger();
    /**
     * Command to reference brick 
     */
	protected static final int CMD_BEGINBRICK0	=	0;
	/**
	 * These command codes are the cases of the switch in executeWallVoid, and each brick method
	 * returns one of them as the next step.
	 */
	protected static final int CMD_1_MONEDA1	=	1;
	protected static final int CMD_FIN_NOK2	=	2;
	protected static final int CMD_FIN_OK_1_MONEDA3	=	3;
	protected static final int CMD_COMPROBAR_MONEDAS4	=	4;
	protected static final int CMD_IMPRIMIR_ACEPTO5	=	5;
	protected static final int CMD_FIN_OK_2_MONEDAS6	=	6;
	/**
	 * ReturnString holds the text returned by the one-currency screen and Returnboolean holds the
	 * outcome of the limit check; both are read again in their catch blocks for tracing.
	 */
	String ReturnString ;
	boolean Returnboolean ;
	/**
	 * Only the three Fin bricks set ReturnWall: 0 for both currencies, 1 for one currency
	 * accepted, 2 for not accepted.
	 */
	int ReturnWall;
	/**
	* Logger used to log flow.
	*/
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_ComprobarMoneda");


	/**
	 * Constructor
	 */
	public WallManejo_Ingresador_ComprobarMoneda()
	{
		DtgWallLog.debug("Executing constructor.");
	}

    public void executeApplInit()
    {
        execute();	
    }

    
	/**
	 * Method to execute wall
	 *
	 */
	public static int execute()
	{
		// A new instance per call means the per-run fields start at their defaults each time, and
		// the result is read from that instance once the loop ends.
		WallManejo_Ingresador_ComprobarMoneda Wall = new WallManejo_Ingresador_ComprobarMoneda();
		
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;	
	}
	
    /**
    * Main control method for Wall
    */
    public int executeWallVoid()
    {
    	DtgWallLog.debug("Begin executeWallVoid");

    	// The possible routes are 0→4→6, 0→4→1→2 and 0→4→1→5→3, and each one finishes in a Fin
    	// brick that returns -1.
    	int Command = CMD_BEGINBRICK0; 

        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_1_MONEDA1:
                	DtgWallLog.trace("executeWallVoid: Before Call : 1 Moneda");
                    Command = _1_Moneda1();
                    break;
                case CMD_FIN_NOK2:
                	DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    Command = Fin_Nok2();
                    break;
                case CMD_FIN_OK_1_MONEDA3:
                	DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok 1 moneda");
                    Command = Fin_Ok_1_moneda3();
                    break;
                case CMD_COMPROBAR_MONEDAS4:
                	DtgWallLog.trace("executeWallVoid: Before Call : Comprobar monedas");
                    Command = Comprobar_monedas4();
                    break;
                case CMD_IMPRIMIR_ACEPTO5:
                	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir acepto");
                    Command = Imprimir_acepto5();
                    break;
                case CMD_FIN_OK_2_MONEDAS6:
                	DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok 2 monedas");
                    Command = Fin_Ok_2_monedas6();
                    break;
                default:
            }
        }
        while (Command != -1);

    	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    	DtgWallLog.debug("End executeWallVoid");



    	return ReturnWall;
    	
    }
    
    /**
    * Wrapper for begin
    */
	protected int BeginBrick0()
     {
			try {
				DtgWallLog.debug("Begin BeginBrick");
			
{Ingresador.PermitidoSoles = true;
// Both currencies start allowed, so Comprobar_monedas4 only has to turn off the one whose limit is
// zero, and Imprimir_acepto5 can tell which one is left.
Ingresador.PermitidoDolares = true;
}
			
				DtgWallLog.debug("End BeginBrick");
				// The limit check comes next whether or not an exception occurs.
				return 4;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in BeginBrick");
      			DtgJamLog.error("Wall Error", ReturnException);

				return 4;
			}
	}
    /**
    * Wrapper for 1 Moneda
    */
	protected int _1_Moneda1()
     {
			try {
				DtgWallLog.debug("Begin 1 Moneda");
			
{String Mascara = ""; //$NON-NLS-1$

// Operation ids 7 and 38 use the newer mask, except for donations; every other case uses the older
// mask.
if ((Global.IdOperacion == 7 || Global.IdOperacion == 38) && !Trans_DepositoEfectivo.Donacion)
{
Mascara = "Dispensador_1MonedaContinuar_Nuevo"; //$NON-NLS-1$
}
else
{
Mascara = "Dispensador_1MonedaContinuar"; //$NON-NLS-1$
}
DtgWallLog.trace("1 Moneda: Parameter 1 = " + Mascara); //$NON-NLS-1$
DtgWallLog.trace("1 Moneda: Parameter 2 = " + TimeOuts.PantallaMenu); //$NON-NLS-1$
// The screen blocks until a key is pressed or the menu timeout expires, and the returned text
// picks the next brick.
ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
}
			
				// Only "F8" counts as accepting the single currency and leads to Imprimir_acepto5.
				// Any other text ends the wall with 2. A null result makes equals throw, and the
				// catch also returns 2.
				if(ReturnString.equals("F8")) { //$NON-NLS-1$
					DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
					DtgWallLog.debug("End 1 Moneda");
					return 5;
				}
				else{
					DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
					DtgWallLog.debug("End 1 Moneda");
					return 2;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
				DtgWallLog.debug("Exception in 1 Moneda");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 2;
			}
	}
    /**
    * Wrapper for Fin Nok
    */
	protected int Fin_Nok2()
     {
			try {
				DtgWallLog.debug("Begin Fin Nok");
			
{ReturnWall = 2;
}
			
				DtgWallLog.debug("End Fin Nok");
				return -1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin Nok");
      				DtgJamLog.error("Wall Error", ReturnException);

				return -1;
			}
	}
    /**
    * Wrapper for Fin Ok 1 moneda
    */
	protected int Fin_Ok_1_moneda3()
     {
			try {
				DtgWallLog.debug("Begin Fin Ok 1 moneda");
			
{ReturnWall = 1;
}
			
				DtgWallLog.debug("End Fin Ok 1 moneda");
				return -1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin Ok 1 moneda");
      				DtgJamLog.error("Wall Error", ReturnException);

				return -1;
			}
	}
    /**
    * Wrapper for Comprobar monedas
    */
	protected int Comprobar_monedas4()
     {
			try {
				DtgWallLog.debug("Begin Comprobar monedas");
			
{Returnboolean = false;
String aux = "";

// The limits for the current mode are used: ST when SinTarjeta is set, CT otherwise. For example,
// with SinTarjeta set, LimiteDolaresST 500 and LimiteSolesST 1000, the check returns 6 and the
// wall yields 0.
if ((Global.SinTarjeta && Global.LimiteDolaresST > 0 && Global.LimiteSolesST > 0) || (!Global.SinTarjeta && Global.LimiteDolaresCT > 0 && Global.LimiteSolesCT > 0))
{
Returnboolean = true;
}
else if ((Global.SinTarjeta && Global.LimiteDolaresST == 0) || (!Global.SinTarjeta && Global.LimiteDolaresCT == 0))
{
// The dollar limit is tested before the soles limit, so when both limits are zero only dollars are
// turned off and the screen offers soles.
Global.LineaAPantalla = JamStringTable.getText("Ingresador_1Moneda", JamApplGlobal.Language) + " " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
Ingresador.PermitidoDolares = false;
}
else if ((Global.SinTarjeta && Global.LimiteSolesST == 0) || (!Global.SinTarjeta && Global.LimiteSolesCT == 0))
{
// If none of the three branches matches, for example with a negative limit, both flags stay true
// and the flow still goes to the one-currency screen.
Global.LineaAPantalla = JamStringTable.getText("Ingresador_1Moneda", JamApplGlobal.Language) + " " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
Ingresador.PermitidoSoles = false;
}
}
			
				// Any result other than "both allowed", including an exception, goes to the
				// one-currency screen (1).
				if(Returnboolean) {
					DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
					DtgWallLog.debug("End Comprobar monedas");
					return 6;
				}
				else{
					DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
					DtgWallLog.debug("End Comprobar monedas");
					return 1;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Comprobar monedas");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 1;
			}
	}
    /**
    * Wrapper for Imprimir acepto
    */
	protected int Imprimir_acepto5()
     {
			try {
				DtgWallLog.debug("Begin Imprimir acepto");
			
{String aux = "";

// Soles is tested first, so if both flags are still true the journal names soles.
if (Ingresador.PermitidoSoles)
{
aux = "SOLES";
}
else if (Ingresador.PermitidoDolares)
{
aux = "DOLARES";
}

// The "pressed continue" line is printed with the date before the deposit currency is set.
Global.LineaADiario = "AVISO: INGRESO SOLO EN " + aux + ". EL CLIENTE PULSO CONTINUAR";
DtgWallLog.trace("Imprimir acepto: Parameter 1 = " + "General_ConFecha"); //$NON-NLS-1$
WallManejo_Diario_Imprimir.execute("General_ConFecha"); //$NON-NLS-1$

// The same precedence picks the currency set on the deposit and the second journal line. If
// neither flag is true, aux stays empty and no currency is set.
if (Ingresador.PermitidoSoles)
{
Trans_DepositoEfectivo.setSoles();
Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";

WallManejo_Diario_Imprimir.execute("General_ConFecha"); //$NON-NLS-1$
}
else if (Ingresador.PermitidoDolares)
{
Trans_DepositoEfectivo.setDolares();
Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";

WallManejo_Diario_Imprimir.execute("General_ConFecha"); //$NON-NLS-1$
}
}
			
				DtgWallLog.debug("End Imprimir acepto");
				// The next step is always Fin_Ok_1_moneda3, so the wall reports 1 even if printing
				// or setting the currency threw an exception.
				return 3;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Imprimir acepto");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 3;
			}
	}
    /**
    * Wrapper for Fin Ok 2 monedas
    */
	protected int Fin_Ok_2_monedas6()
     {
			try {
				DtgWallLog.debug("Begin Fin Ok 2 monedas");
			
{ReturnWall = 0;
}
			
				DtgWallLog.debug("End Fin Ok 2 monedas");
				return -1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin Ok 2 monedas");
      				DtgJamLog.error("Wall Error", ReturnException);

				return -1;
			}
	}
}
