/*
 * Runs the three expulsion steps in order (entry, rejects, stacker) and returns true only if the
 * stacker step succeeds. executeWallVoid starts at BeginBrick0 and loops through the brick
 * methods, each returning the next command code, until one returns -1. Between the steps, a card
 * check can insert a one-time data-entry flow for card-less deposits. Global.SinTarjeta and the
 * Trans_DepositoEfectivo fields ErrorHW, AvisoNuevo and TipoDeposito are shared state read and
 * written across those bricks.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Ingresador_Expulsar
    implements JamWall
{
	Logger log = LogUser.getLogger();
	int retorno = 0;
	boolean Retirado = false;
	String Pantalla = "";
	private static Logger DtgJamLog = 
			Logger.getLogger("ApplExceptions");	
	/**
	 * Codes 6, 8 and 10 and codes 7, 9 and 11 are three copies of the same data-entry and
	 * card-check bricks. Each copy is wired to a different next step: 7 and 6 end the wall false,
	 * 9 and 8 continue to rejects, and 11 and 10 continue to the stacker.
	 */
	protected static final int CMD_BEGINBRICK0	=	0;
	protected static final int CMD_EXPULSAR_ENTRADA1	=	1;
	protected static final int CMD_EXPULSAR_RECHAZOS2	=	2;
	protected static final int CMD_EXPULSAR_STACKER3	=	3;
	protected static final int CMD_FIN_NOOK4	=	4;
	protected static final int CMD_FIN_OK5	=	5;
	protected static final int CMD_FLUJOINGRESEDOIYCEL6	=	6;
	protected static final int CMD_CON_TARJETA_7	=	7;
	protected static final int CMD_FLUJOINGRESEDOIYCEL8	=	8;
	protected static final int CMD_CON_TARJETA_9	=	9;
	protected static final int CMD_FLUJOINGRESEDOIYCEL10	=	10;
	protected static final int CMD_CON_TARJETA_11	=	11;
	/**
	 * Returnint holds the last int result from a sub-wall (entry, rejects or data entry).
	 * Returnboolean holds either the stacker result or the card test. Each brick overwrites these
	 * fields, and the catch blocks only trace them.
	 */
	int Returnint ;
	boolean Returnboolean ;
	/**
	 * Only Fin_Ok5 sets ReturnWall true and only Fin_NoOk4 sets it false; execute returns it.
	 */
	boolean ReturnWall;
	/**
	* Logger used to log flow.
	*/
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_Expulsar");


	/**
	 * Constructor
	 */
	public WallManejo_Ingresador_Expulsar()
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
	public static boolean execute()
	{
		// A new instance per call resets ReturnWall and the working fields for each run.
		WallManejo_Ingresador_Expulsar Wall = new WallManejo_Ingresador_Expulsar();
		
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;	
	}
	
    /**
    * Main control method for Wall
    */
    public boolean executeWallVoid()
    {
    	DtgWallLog.debug("Begin executeWallVoid");

    	// Successful route: 0→1→9→2→11→3→5. A result of 2 from entry or rejects, or a false
    	// stacker result, jumps to check 7, which always ends in Fin_NoOk4, either directly or
    	// through brick 6.
    	int Command = CMD_BEGINBRICK0; 

        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_EXPULSAR_ENTRADA1:
                	DtgWallLog.trace("executeWallVoid: Before Call : Expulsar entrada");
                    Command = Expulsar_entrada1();
                    break;
                case CMD_EXPULSAR_RECHAZOS2:
                	DtgWallLog.trace("executeWallVoid: Before Call : Expulsar rechazos");
                    Command = Expulsar_rechazos2();
                    break;
                case CMD_EXPULSAR_STACKER3:
                	DtgWallLog.trace("executeWallVoid: Before Call : Expulsar stacker");
                    Command = Expulsar_stacker3();
                    break;
                case CMD_FIN_NOOK4:
                	DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
                    Command = Fin_NoOk4();
                    break;
                case CMD_FIN_OK5:
                	DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok5();
                    break;
                case CMD_FLUJOINGRESEDOIYCEL6:
                	DtgWallLog.trace("executeWallVoid: Before Call : FlujoIngreseDOIYcel");
                    Command = FlujoIngreseDOIYcel6();
                    break;
                case CMD_CON_TARJETA_7:
                	DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
                    Command = Con_Tarjeta_7();
                    break;
                case CMD_FLUJOINGRESEDOIYCEL8:
                	DtgWallLog.trace("executeWallVoid: Before Call : FlujoIngreseDOIYcel");
                    Command = FlujoIngreseDOIYcel8();
                    break;
                case CMD_CON_TARJETA_9:
                	DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
                    Command = Con_Tarjeta_9();
                    break;
                case CMD_FLUJOINGRESEDOIYCEL10:
                	DtgWallLog.trace("executeWallVoid: Before Call : FlujoIngreseDOIYcel");
                    Command = FlujoIngreseDOIYcel10();
                    break;
                case CMD_CON_TARJETA_11:
                	DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
                    Command = Con_Tarjeta_11();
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
    * Wrapper for BeginBrick
    */
	protected int BeginBrick0()
     {
			try {
				DtgWallLog.debug("Begin BeginBrick");
			
log.debug("Begin");
			
				DtgWallLog.debug("End BeginBrick");
				// The entry expulsion is next whether or not an exception occurs.
				return 1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in BeginBrick");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 1;
			}
	}
    /**
    * Wrapper for Expulsar entrada
    */
	protected int Expulsar_entrada1()
     {
			try {
				DtgWallLog.debug("Begin Expulsar entrada");
			
// A result of 2 is treated as failure and goes to Con_Tarjeta_7. Any other value, and any
// exception, goes to Con_Tarjeta_9 and then to rejects.
Returnint = WallManejo_Ingresador_ExpulsarEntrada.execute();
			
				if(Returnint == 2) {
					DtgWallLog.trace("Expulsar entrada: Return = " + Returnint);
					DtgWallLog.debug("End Expulsar entrada");
					return 7;
				}
				else{
					DtgWallLog.trace("Expulsar entrada: Return = " + Returnint);
					DtgWallLog.debug("End Expulsar entrada");
					return 9;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Expulsar entrada: Return = " + Returnint);
				DtgWallLog.debug("Exception in Expulsar entrada");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 9;
			}
	}
    /**
    * Wrapper for Expulsar rechazos
    */
	protected int Expulsar_rechazos2()
     {
			try {
				DtgWallLog.debug("Begin Expulsar rechazos");
			
// Same rule as the entry step: 2 goes to the failure check (7). Anything else, and any exception,
// goes to Con_Tarjeta_11 and then to the stacker.
Returnint = WallManejo_Ingresador_ExpulsarRechazos.execute();
			
				if(Returnint == 2) {
					DtgWallLog.trace("Expulsar rechazos: Return = " + Returnint);
					DtgWallLog.debug("End Expulsar rechazos");
					return 7;
				}
				else{
					DtgWallLog.trace("Expulsar rechazos: Return = " + Returnint);
					DtgWallLog.debug("End Expulsar rechazos");
					return 11;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Expulsar rechazos: Return = " + Returnint);
				DtgWallLog.debug("Exception in Expulsar rechazos");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 11;
			}
	}
    /**
    * Wrapper for Expulsar stacker
    */
	protected int Expulsar_stacker3()
     {
			try {
				DtgWallLog.debug("Begin Expulsar stacker");
			
// A true stacker result ends the wall true. A false result, or an exception, goes to Con_Tarjeta_7
// and ends false.
Returnboolean = WallManejo_Ingresador_ExpulsarStacker.execute();
			
				if(Returnboolean) {
					DtgWallLog.trace("Expulsar stacker: Return = " + Returnboolean);
					DtgWallLog.debug("End Expulsar stacker");
					return 5;
				}
				else{
					DtgWallLog.trace("Expulsar stacker: Return = " + Returnboolean);
					DtgWallLog.debug("End Expulsar stacker");
					return 7;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Expulsar stacker: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Expulsar stacker");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 7;
			}
	}
    /**
    * Wrapper for Fin NoOk
    */
	protected int Fin_NoOk4()
     {
			try {
				DtgWallLog.debug("Begin Fin NoOk");
			
{ReturnWall = false;
}
			
				DtgWallLog.debug("End Fin NoOk");
				// Returning -1 stops the loop, leaving false as the result of execute.
				return -1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin NoOk");
      				DtgJamLog.error("Wall Error", ReturnException);

				return -1;
			}
	}
    /**
    * Wrapper for Fin Ok
    */
	protected int Fin_Ok5()
     {
			try {
				DtgWallLog.debug("Begin Fin Ok");
			
{ReturnWall = true;
}
			
				DtgWallLog.debug("End Fin Ok");
				return -1;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin Ok");
      				DtgJamLog.error("Wall Error", ReturnException);

				return -1;
			}
	}
    /**
    * Wrapper for FlujoIngreseDOIYcel
    */
	protected int FlujoIngreseDOIYcel6()
     {
			try {
				DtgWallLog.debug("Begin FlujoIngreseDOIYcel");
			
// The data-entry wall's result is only traced. ErrorHW is set afterwards, and nothing in this wall
// resets it, so every later card check in the same run takes its plain branch. For example, a
// card-less run with AvisoNuevo 1 goes 1→9→8, sets ErrorHW, then goes 2→11→3 and skips brick 10.
Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos.execute();
log.debug("Ingresar en wall de flujo de ingrese datos" );
Trans_DepositoEfectivo.ErrorHW=true;
			
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("End FlujoIngreseDOIYcel");
				// This copy belongs to the failure path, so after data entry the wall ends false.
				return 4;
			} catch (Exception ReturnException) {
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("Exception in FlujoIngreseDOIYcel");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 4;
			}
	}
    /**
    * Wrapper for Con Tarjeta?
    */
	protected int Con_Tarjeta_7()
     {
			try {
				DtgWallLog.debug("Begin Con Tarjeta?");
			
// For card-less sessions, the deposit type and operation text are set before the branch, whichever
// way the branch then goes.
Returnboolean = !Global.SinTarjeta;

if (Returnboolean == false)
{
Trans_DepositoEfectivo.TipoDeposito = 1; // Depósito sin tarjeta
Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta", JamApplGlobal.Language);
}
			
				// Data entry is offered only when the session is card-less, no hardware error is
				// recorded yet and AvisoNuevo equals 1. If ErrorHW is already true on entry, no
				// copy of the data-entry flow runs.
				if(Returnboolean == false && Trans_DepositoEfectivo.ErrorHW==false && Trans_DepositoEfectivo.AvisoNuevo==1) {
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 6;
				}
				else{
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 4;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Con Tarjeta?");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 4;
			}
	}
    /**
    * Wrapper for FlujoIngreseDOIYcel
    */
	protected int FlujoIngreseDOIYcel8()
     {
			try {
				DtgWallLog.debug("Begin FlujoIngreseDOIYcel");
			
// This copy resumes at the rejects step after data entry.
Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos.execute();
log.debug("Ingresar en wall de flujo de ingrese datos" );
Trans_DepositoEfectivo.ErrorHW=true;
			
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("End FlujoIngreseDOIYcel");
				return 2;
			} catch (Exception ReturnException) {
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("Exception in FlujoIngreseDOIYcel");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 2;
			}
	}
    /**
    * Wrapper for Con Tarjeta?
    */
	protected int Con_Tarjeta_9()
     {
			try {
				DtgWallLog.debug("Begin Con Tarjeta?");
			
Returnboolean = !Global.SinTarjeta;

if (Returnboolean == false)
{
Trans_DepositoEfectivo.TipoDeposito = 1; // Depósito sin tarjeta
Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta", JamApplGlobal.Language);
}
			
				// Same test as Con_Tarjeta_7, but the fallback is the rejects step (2), so even an
				// exception lets expulsion continue.
				if(Returnboolean == false && Trans_DepositoEfectivo.ErrorHW==false && Trans_DepositoEfectivo.AvisoNuevo==1) {
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 8;
				}
				else{
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 2;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Con Tarjeta?");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 2;
			}
	}
    /**
    * Wrapper for FlujoIngreseDOIYcel
    */
	protected int FlujoIngreseDOIYcel10()
     {
			try {
				DtgWallLog.debug("Begin FlujoIngreseDOIYcel");
			
// This copy resumes at the stacker step after data entry.
Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos.execute();
log.debug("Ingresar en wall de flujo de ingrese datos" );
Trans_DepositoEfectivo.ErrorHW=true;
			
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("End FlujoIngreseDOIYcel");
				return 3;
			} catch (Exception ReturnException) {
				DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
				DtgWallLog.debug("Exception in FlujoIngreseDOIYcel");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 3;
			}
	}
    /**
    * Wrapper for Con Tarjeta?
    */
	protected int Con_Tarjeta_11()
     {
			try {
				DtgWallLog.debug("Begin Con Tarjeta?");
			
Returnboolean = !Global.SinTarjeta;

if (Returnboolean == false)
{
Trans_DepositoEfectivo.TipoDeposito = 1; // Depósito sin tarjeta
Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta", JamApplGlobal.Language);
}
			
				// Same test again, with the stacker step (3) as the fallback and exception target.
				if(Returnboolean == false && Trans_DepositoEfectivo.ErrorHW==false && Trans_DepositoEfectivo.AvisoNuevo==1) {
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 10;
				}
				else{
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return 3;
				}
			
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Con Tarjeta?");
      				DtgJamLog.error("Wall Error", ReturnException);

				return 3;
			}
	}
}
