/*
 * Runs an external key-loading program and records its outcome, as a chain of step methods in
 * which each returns the code of the next step and executeWallVoid dispatches on that code until a
 * step returns -1. The path is begin, start (pick the vendor from the peripheral model and print a
 * journal line), process (launch the loader, then poll for its result), the ok or not-ok journal
 * step, and a finish step that sets ReturnWall. Steps share Vendor, Returnboolean and ReturnWall
 * through the instance, and pass journal text through Global.LineaADiarioThreadClaves, which each
 * journal step clears after printing it. Each step catches Exception and still returns a successor
 * code, so a failing step does not stop the chain.
 */
import com.dtg.jam.util.JamProfile;
import com.dtg.jam.wall.JamWall;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * <code>WallGeneral_Claves_RKL</code><p><b>Wall:</b> <code>General_Claves_RKL</code>
 */

public class WallGeneral_Claves_RKL implements JamWall

{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	 /**
	  * Stays empty when the peripheral model matches none of the checks in Inicio_RKL4, and that
	  * empty value is then passed to the loader as its vendor argument.
	  */
	 String Vendor = "";

	/**
	 * Step codes used by executeWallVoid; -1, returned only by the two finish steps, ends the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;

	protected static final int CMD_FIN_OK1 = 1;

	protected static final int CMD_FIN_NO_OK2 = 2;

	protected static final int CMD_PROCESO_RKL3 = 3;

	protected static final int CMD_INICIO_RKL4 = 4;

	protected static final int CMD_RESULTADO_OK5 = 5;

	protected static final int CMD_RESULTADO_NO_OK6 = 6;

	//----- Variables ----------------------------------------------------------

	/**
	 * Result of the RKL load.
	 */
	boolean Returnboolean;

	/**
	 * Return value for the wall.
	 */
	boolean ReturnWall;


	//----- Log ----------------------------------------------------------------

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Claves_RKL");

	//----- Wall Constructor ---------------------------------------------------

	/**
	 * Default constructor.
	 */
	public WallGeneral_Claves_RKL()

	{
		DtgWallLog.debug("Executing constructor.");
	}

	//----- Wall initApplication -----------------------------------------------

	/**
	* Initialize the wall.<br>
	* 
	* @see com.dtg.jam.wall.JamWall#executeApplInit()
	*/
	public void executeApplInit()

	{
		// execute is static and builds its own instance, so this object's fields are not set by
		// this call and the returned result is dropped here.
		execute();
	}

	//----- Wall execution -----------------------------------------------------

	/**
	* Execute the wall.<br>
	* 
	* @return ReturnWall
	*/
	public static boolean execute()

	{
		WallGeneral_Claves_RKL Wall = new WallGeneral_Claves_RKL();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		// ReturnWall starts false, so the result is true only when the chain reached Fin_ok1.
		return Wall.ReturnWall;
	}

	//----- Wall Void execution ------------------------------------------------

	/**
	* Execute the wall as void.<br>
	*
	* @return ReturnWall
	*/
	public boolean executeWallVoid()

	{
		DtgWallLog.debug("Begin executeWallVoid");
	
		// Normal path: 0, 4, 3, then 5 and 1 on success, or 6 and 2 on failure.
		int Command = CMD_BEGINBRICK0;
	
		do

		{
			switch(Command)

			{
				case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;

				case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
				Command = Fin_ok1();
				break;

				case CMD_FIN_NO_OK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin no ok");
				Command = Fin_no_ok2();
				break;

				case CMD_PROCESO_RKL3:
				DtgWallLog.trace("executeWallVoid: Before Call : Proceso RKL");
				Command = Proceso_RKL3();
				break;

				case CMD_INICIO_RKL4:
				DtgWallLog.trace("executeWallVoid: Before Call : Inicio RKL");
				Command = Inicio_RKL4();
				break;

				case CMD_RESULTADO_OK5:
				DtgWallLog.trace("executeWallVoid: Before Call : Resultado Ok");
				Command = Resultado_Ok5();
				break;

				case CMD_RESULTADO_NO_OK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Resultado no Ok");
				Command = Resultado_no_Ok6();
				break;

				default: // case -1, all exit conditions ...
	
			}
		}

		while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	//----- Brick BeginBrick ---------------------------------------------------

	protected int BeginBrick0()

	{
		// Does nothing but log and always moves on to Inicio_RKL4.
		try

		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");

			return CMD_INICIO_RKL4;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INICIO_RKL4;
		}
	}

	//----- Brick Fin ok -------------------------------------------------------

	protected int Fin_ok1()

	{
		try

		{
			DtgWallLog.debug("Begin Fin ok");

			// The only place ReturnWall becomes true.
			ReturnWall = true;

			DtgWallLog.debug("End Fin ok");

			return -1;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//----- Brick Fin no ok ----------------------------------------------------

	protected int Fin_no_ok2()

	{
		try

		{
			DtgWallLog.debug("Begin Fin no ok");

			ReturnWall = false;

			DtgWallLog.debug("End Fin no ok");

			return -1;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in Fin no ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//----- Brick Proceso RKL --------------------------------------------------

	protected int Proceso_RKL3()

	{
		try

		{
			DtgWallLog.debug("Begin Proceso RKL");
			
			// Reset first so that an exception later in this step leaves it false.
			Returnboolean = false;

			Global.FConfigRKL.loadFRKL();

			Global.FConfigRKL.initResultadoRKL();
			Peripheral.PinPad.clearKeys();

			// Launch the external key loader and echo its error output
			try {
				log.error(" Lanzamos carga RKL Vendor " + Vendor);
				log.debug(" Vendor " + Vendor + " ATMID " + Global.IdCajero + " CLAVE " + "MASTER" + " USO " + "00020" + " TIMEOUT 60 INI C:\\JamAppl\\Config\\ConfigRKL.ini");
				// If Global.IdCajero is shorter than four characters, substring throws; the inner
				// catch only prints that, and the code below still polls for a result.
				Process proc = new ProcessBuilder(Global.pathAgenteMonitor, Vendor, Global.IdCajero.substring(0, 4), "MASTER", "00020", "60", "C:\\JamAppl\\Config\\ConfigRKL.ini", "MASTER").redirectOutput(ProcessBuilder.Redirect.DISCARD).start();

				InputStream stderr = proc.getErrorStream();
				InputStreamReader isr = new InputStreamReader(stderr);
				BufferedReader br = new BufferedReader(isr);
				String line = null;


				log.debug("<TAG>");
				// Stderr is drained before waitFor and stdout is discarded, so the child cannot
				// block on a full pipe.
				while ((line = br.readLine()) != null)
					System.out.println(line);
				log.debug("</TAG>");

				// Blocks until the loader exits with no time limit, so the polling below only
				// starts after the process ends.
				int exitVal = proc.waitFor();
				log.debug("Process exitValue: " + exitVal);

			} catch (Throwable t) {
				t.printStackTrace();
			}

			// Wait for the load result; during migration, force it to OK after 30 retries
			if (Global.comprobarMigracion()) {
				Global.Migracion = 0;
				int Reintentos = 0;
				// If getResultado returns false there is no wait, and the check below uses
				// whatever ResultadoCarga already holds.
				if (Global.FConfigRKL.getResultado()) {
					// This wait has no cap. Once Reintentos passes 30 (on the 32nd pass, about 64
					// s), every further pass prints the forced line and writes Result=OK into the
					// ini file. The loop ends only when a later getResultado leaves ResultadoCarga
					// at some other value.
					while (RKL.ResultadoCarga.equals("")
							|| RKL.ResultadoCarga.equals("IN_PROGRESS")) {
						Thread.sleep(2000);
						Global.FConfigRKL.getResultado();
							if (Reintentos > 30) {
								Global.LineaADiarioThreadClaves = "FORZANDO LA CARGA DE RKL - RESULT=OK";
								WallManejo_Diario_Imprimir
								.execute("General_ConFechaThreadClaves");


								JamProfile Profile = new JamProfile("C:\\JamAppl\\Config\\ConfigRKL.ini", false);
								Profile.update("Output", "Result", "OK");
								Profile.save();

							} else
								Reintentos++;
					}
				}
			} else {

				// Outside migration the wait ends after 31 polls (about 62 s, as long as the
				// migration waits before forcing OK); a result still empty or IN_PROGRESS then
				// goes to the no-ok path.
				if (Global.FConfigRKL.getResultado()) {
					int Reintentos = 0;
					while ((RKL.ResultadoCarga.equals("")
							|| RKL.ResultadoCarga.equals("IN_PROGRESS")) && Reintentos <= 30) {
						Thread.sleep(2000);
						Global.FConfigRKL.getResultado();
						Reintentos++;
					}
				}
			}
			
			// Exact match on "OK". Any other value, including an empty string or IN_PROGRESS left
			// after the wait, takes the not-ok path and includes the error code.
			if (RKL.ResultadoCarga.equals("OK"))
			{
				Returnboolean = true;
				// Left in the global for Resultado_Ok5 or Resultado_no_Ok6 to print.
				Global.LineaADiarioThreadClaves= "FINALIZADO PROCESO RKL CON RESULTADO " + RKL.ResultadoCarga;
			}
			else
			{
				Global.LineaADiarioThreadClaves= "FINALIZADO PROCESO RKL CON RESULTADO " + RKL.ResultadoCarga + " CODIGO ERROR:" + RKL.CodigoErrorCarga;
			}

			if(Returnboolean == true)
			{
				DtgWallLog.trace("Proceso RKL: Return = " + Returnboolean);
				DtgWallLog.debug("End Proceso RKL");

				return CMD_RESULTADO_OK5;
			}
			else
			{
				DtgWallLog.trace("Proceso RKL: Return = " + Returnboolean);
				DtgWallLog.debug("End Proceso RKL");

				return CMD_RESULTADO_NO_OK6;
			}
		}

		catch (Exception ReturnException)

		{
			// Reached for example when Thread.sleep is interrupted. The journal line then still
			// holds whatever was set before, either empty or the forced-load text, and that is
			// what Resultado_no_Ok6 prints.
			DtgWallLog.trace("Proceso RKL: Return = " + Returnboolean);
	  		DtgWallLog.debug("Exception in Proceso RKL");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RESULTADO_NO_OK6;
		}
	}

	//----- Brick Inicio RKL ---------------------------------------------------

	protected int Inicio_RKL4()

	{
		try

		{
			DtgWallLog.debug("Begin Inicio RKL");

			// The Wincor and Diebold checks are case-sensitive, while NCR is matched after
			// upper-casing. The first match wins, and a model matching none leaves Vendor
			// unchanged.
			if (Peripheral.getModel().contains("Wincor"))
	        {	
	        	 Vendor = "WINCOR";

	        }
	        else if (Peripheral.getModel().toUpperCase().contains("NCR"))
			{
				Vendor = "NCR";

			}
	        else if (Peripheral.getModel().contains("Diebold"))
	        {	        	
	        	Vendor = "DIEBOLD";
	        }

			// Journal text is handed to the printing wall through this global rather than as an
			// argument.
			Global.LineaADiarioThreadClaves = "INICIADO PROCESO RKL " + Vendor;

			DtgWallLog.trace("Inicio RKL: Parameter 1 = General_ConFechaThreadClaves");

			// Clearing right after printing stops the same text from being printed again by a
			// later step.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";

			DtgWallLog.debug("End Inicio RKL");

			return CMD_PROCESO_RKL3;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in Inicio RKL");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PROCESO_RKL3;
		}
	}

	//----- Brick Resultado Ok -------------------------------------------------

	protected int Resultado_Ok5()

	{
		try

		{
			DtgWallLog.debug("Begin Resultado Ok");

			DtgWallLog.trace("Resultado Ok: Parameter 1 = General_ConFechaThreadClaves");

			// Prints the success line built in Proceso_RKL3, then clears it.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";

			DtgWallLog.debug("End Resultado Ok");

			return CMD_FIN_OK1;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in Resultado Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK1;
		}
	}

	//----- Brick Resultado no Ok ----------------------------------------------

	protected int Resultado_no_Ok6()

	{
		try

		{
			DtgWallLog.debug("Begin Resultado no Ok");

			DtgWallLog.trace("Resultado no Ok: Parameter 1 = General_ConFechaThreadClaves");

			// Prints the failure line with its error code, or an empty line if Proceso_RKL3 failed
			// before building one.
			WallManejo_Diario_Imprimir.execute("General_ConFechaThreadClaves");
 			Global.LineaADiarioThreadClaves = "";

			DtgWallLog.debug("End Resultado no Ok");

			// Fin_no_ok2 keeps ReturnWall false, so the wall reports failure.
			return CMD_FIN_NO_OK2;
		}

		catch (Exception ReturnException)

		{
	  		DtgWallLog.debug("Exception in Resultado no Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NO_OK2;
		}
	}

}
