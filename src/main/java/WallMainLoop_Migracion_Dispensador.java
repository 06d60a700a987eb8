/**
 * Runs one dispenser step of a migration as a small state machine: executeWallVoid starts at
 * command 0 and calls the brick method for the current command, and each brick returns the next
 * command until one returns -1. Global.Migracion chooses between an unload path
 * (Tiene_Dispensador_1 then Descarga_Dispensador7) and a load path (Tiene_Dispensador_2 then
 * Carga_Dispensador8), and the Peripheral flags choose the note or coin dispenser. A failed load
 * or unload goes through Set_datos_notificación6, which records an error status in
 * Trans_VoucherDigital and prepares the Flag and Temp directories before ending with false. The
 * bricks share the fields Returnboolean, Returnint and ReturnWall, and execute returns ReturnWall
 * once the loop stops.
 */
public class WallMainLoop_Migracion_Dispensador implements com.dtg.jam.wall.JamWall {

	/** The logger */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	private static org.apache.log4j.Logger log = LogUser.getLogger();

	/** Commands definition */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command ids that executeWallVoid switches on; each brick returns one of these as the next
	 * step, or -1 to stop. Tiene_Dispensador_1 and _2 carry the same label but lead to the unload
	 * and load paths respectively.
	 */
	protected static final int CMD_TIENE_DISPENSADOR_1 = 1;
	protected static final int CMD_TIENE_DISPENSADOR_2 = 2;
	protected static final int CMD_ESTADO_DE_MIGRACIÓN3 = 3;
	protected static final int CMD_FIN__TRUE_4 = 4;
	protected static final int CMD_FIN__FALSE_5 = 5;
	protected static final int CMD_SET_DATOS_NOTIFICACIÓN6 = 6;
	protected static final int CMD_DESCARGA_DISPENSADOR7 = 7;
	protected static final int CMD_CARGA_DISPENSADOR8 = 8;
	/** Commands definition END */


	/** Begin of declaration of local variables */
	boolean Returnboolean;
	/**
	 * Shared by the bricks of one run: Returnint holds the migration state read by
	 * Estado_de_migración3, and Returnboolean the last dispenser result, which the catch blocks
	 * also trace.
	 */
	int Returnint;
	/**
	 * Set only by Fin__true_4 or Fin__false_5, and every route through the bricks ends at one of
	 * them.
	 */
	boolean ReturnWall;
	/** End of declaration of local variables */

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallMainLoop_Migracion_Dispensador");

    /** Constructor.
     */
    public WallMainLoop_Migracion_Dispensador() {

        DtgWallLog.debug("Executing constructor.");
    }

	/** executeApplInit Method.
	 *  Executes the Wall.
	 */
	public void executeApplInit() {
		// execute the container
		execute();
	}

	/**
	 * Execute a Wall.<br>
	 */
	public static boolean execute() {
		// A fresh instance per call, so the shared fields start at their defaults instead of
		// carrying values over from an earlier run.
		WallMainLoop_Migracion_Dispensador Wall = new WallMainLoop_Migracion_Dispensador();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;

	}

	/**
	 * Execute the brick network starting from the BeginBrick.
	 */
	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// The current command picks a brick, and its return value becomes the next command; the
		// loop ends only when a brick returns -1, which only the two Fin bricks do.
		int Command = CMD_BEGINBRICK0;

		do {
			switch (Command) {
			case CMD_BEGINBRICK0: // BeginBrick
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_TIENE_DISPENSADOR_1: // Tiene_Dispensador
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Tiene Dispensador?");
				Command = Tiene_Dispensador_1();
				break;
			case CMD_TIENE_DISPENSADOR_2: // Tiene_Dispensador
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Tiene Dispensador?");
				Command = Tiene_Dispensador_2();
				break;
			case CMD_ESTADO_DE_MIGRACIÓN3: // Estado_de_migración
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Estado de migración");
				Command = Estado_de_migración3();
				break;
			case CMD_FIN__TRUE_4: // Fin (true)
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin (true)");
				Command = Fin__true_4();
				break;
			case CMD_FIN__FALSE_5: // Fin (false)
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin (false)");
				Command = Fin__false_5();
				break;
			case CMD_SET_DATOS_NOTIFICACIÓN6: // Set datos notificación
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Set datos notificación");
				Command = Set_datos_notificación6();
				break;
			case CMD_DESCARGA_DISPENSADOR7: // Descarga Dispensador
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Descarga Dispensador");
				Command = Descarga_Dispensador7();
				break;
			case CMD_CARGA_DISPENSADOR8: // Carga Dispensador
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Carga Dispensador");
				Command = Carga_Dispensador8();
				break;
			default:
				break;
			}
		} while (Command != -1);
	    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	    DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
	}

	/**
	 * Execute a BeginBrick.<br>
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			
			// Cleared at the start of every run, before the migration state is read.
			Supervisor.MostarPantalla = false;
			
			DtgWallLog.debug("End BeginBrick");
			// The catch below routes to the same next step, so a failure here does not change the
			// flow.
			return CMD_ESTADO_DE_MIGRACIÓN3;
		} catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESTADO_DE_MIGRACIÓN3;
		}
	}

	/**
	 * Execute a Tiene_Dispensador.<br>
	 */
	protected int Tiene_Dispensador_1() {
		try {
			DtgWallLog.debug("Begin Tiene Dispensador?");

			// Reset because the field is shared across bricks; without it, a value from an earlier
			// brick could decide the branch below when no dispenser is present.
			Returnboolean = false;
			
			
			// The note dispenser is checked first, so with both flags set the coin dispenser is
			// ignored. With neither flag set, Returnboolean stays false and the run ends true
			// rather than as an error.
			if( Peripheral.HasDispenser ){
				log.debug("Cajero tiene dispensador de billetes");
				// saveDispenseInfo runs only when the info file loaded; a failed load leaves
				// Returnboolean false, which skips the unload and ends the run with true.
				if(Dispensador.cargarFicheroDispenseInfo())
					Returnboolean = Dispensador.saveDispenseInfo();;
			}else if( Peripheral.HasCoinsDispenser ){
				log.debug("Cajero tiene dispensador de monedas");
				if(DispensadorMonedas.cargarFicheroDispenseInfo())
					Returnboolean = DispensadorMonedas.saveDispenseInfo();
			} else
				log.debug("Cajero no tiene dispensador");
			
			log.debug("Result saveDispenseInfo: " + Returnboolean);
			
			// Only a successful save leads on to the unload; any other outcome, including an
			// exception, ends with true without touching the dispenser.
			if (Returnboolean) {
				DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
				DtgWallLog.debug("End Tiene Dispensador?");
				return CMD_DESCARGA_DISPENSADOR7;
			} else {
				DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
				DtgWallLog.debug("End Tiene Dispensador?");
				return CMD_FIN__TRUE_4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tiene Dispensador?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN__TRUE_4;
		}
	}
	/**
	 * Load-path counterpart of Tiene_Dispensador_1: it only loads the dispense info file, with the
	 * same note-before-coin priority. It goes on to Carga_Dispensador8 only when the load
	 * succeeds; otherwise, or on an exception, the run ends true.
	 */
	protected int Tiene_Dispensador_2() {
		try {
			DtgWallLog.debug("Begin Tiene Dispensador?");

			Returnboolean = false;
			if( Peripheral.HasDispenser){
				Returnboolean = Dispensador.cargarFicheroDispenseInfo();
			}else if( Peripheral.HasCoinsDispenser ){
				Returnboolean = DispensadorMonedas.cargarFicheroDispenseInfo();
			} else
				log.debug("Cajero no tiene dispensador");
			
			log.debug("Result saveDispenseInfo: " + Returnboolean);
			
			if (Returnboolean) {
				DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
				DtgWallLog.debug("End Tiene Dispensador?");
				return CMD_CARGA_DISPENSADOR8;
			} else {
				DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
				DtgWallLog.debug("End Tiene Dispensador?");
				return CMD_FIN__TRUE_4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Tiene Dispensador?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tiene Dispensador?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN__TRUE_4;
		}
	}

	/**
	 * Execute a Estado_de_migración.<br>
	 */
	protected int Estado_de_migración3() {
		try {
			DtgWallLog.debug("Begin Estado de migración");
			// Copied into the shared field so the catch can trace it. Any value other than 2 or 4,
			// for example 0 or 3, takes the unload path, and so does an exception.
			Returnint = Global.Migracion;
			// Estados 2 y 4: carga del dispensador; el resto: descarga
			if (Returnint == 2 || Returnint == 4) {
				DtgWallLog.trace("Estado de migración: Return = " + Returnint);
				DtgWallLog.debug("End Estado de migración");
				return CMD_TIENE_DISPENSADOR_2;
			} else {
				DtgWallLog.trace("Estado de migración: Return = " + Returnint);
				DtgWallLog.debug("End Estado de migración");
				return CMD_TIENE_DISPENSADOR_1;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Estado de migración: Return = " + Returnint);
			DtgWallLog.debug("Exception in Estado de migración");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TIENE_DISPENSADOR_1;
		}
	}

	/**
	 * Execute a Fin --&gt; Return true.<br>
	 */
	protected int Fin__true_4() {
		try {
			DtgWallLog.debug("Begin Fin (true)");
			ReturnWall = true;
			DtgWallLog.debug("End Fin (true)");
			return -1; // end of this brick network execution
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin (true)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; // end of this brick network execution
		}
	}

	/**
	 * Execute a Fin --&gt; Return false.<br>
	 */
	protected int Fin__false_5() {
		try {
			DtgWallLog.debug("Begin Fin (false)");
			ReturnWall = false;
			DtgWallLog.debug("End Fin (false)");
			return -1; // end of this brick network execution
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin (false)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; // end of this brick network execution
		}
	}

	/**
	 * Execute a Set datos notificación.<br>
	 */
	protected int Set_datos_notificación6() {
		try {
			DtgWallLog.debug("Begin Set datos notificación");

			log.debug("error carga dispenser");
			// paso stays -1 and Reversion stays false unless the state is 1 or 2. Only state 2
			// sets Reversion, so only state 2 writes the pending-reversion marker and stages the
			// configuration copy.
			int paso = -1;
			boolean Reversion = false;
			
			
			// Each state from 1 to 4 writes its own status and detail text into
			// Trans_VoucherDigital; any other value leaves those fields as they were. State 1 also
			// clears Temp and Flag here, and the steps below clear both again.
			if (Global.Migracion == 1) {
				Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
				Trans_VoucherDigital.DetalleError = "Error en dispensador - Desabastecimiento.";
				Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
				Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
				
				paso = 1;
			}
			else if (Global.Migracion == 2) {
				Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
				Trans_VoucherDigital.DetalleError = "Error en dispensador - Abastecimiento. Se revertirá el cajero";
				paso = 8;
				Reversion = true;
			}else if (Global.Migracion == 3) {
				Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
				Trans_VoucherDigital.DetalleError = "Error en dispensador - Desabastecimiento. Revisar cajero...!";
			}else if (Global.Migracion == 4) {
				Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
				Trans_VoucherDigital.DetalleError = "Error en dispensador - Abastecimiento. Revisar cajero...!";
			}
			
			log.debug("Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion);
			log.debug("Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError);			
			log.debug("paso: " + paso);

			
			// Runs for every state, so in the reversion case the marker is created right after
			// Flag has been cleared.
			Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
			
			if(Reversion){
				String Path = "../Ficheros/Flag/";
				String FileName = "ReversionPendiente.dat";
				
				// Creo el fichero de texto.
				Util_Translator.crearArchivo(Path, FileName);

				log.debug("REVERSION PENDIENTE... GENERADO FICHERO " + FileName);

				// The marker holds the step number as text; for state 2 that is "8".
				Util_Translator.escribirArchivo("../Ficheros/Flag/" + FileName, "" + paso);

				String origen = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
				String destino = "..\\Ficheros\\Temp\\JamConfigureServiceTcpIpConfigurator.ini";

				// The copy result is only logged; a failed copy still ends the brick with false,
				// as every path here does.
				log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));				
			}
			else
			{
				// States other than 2 clear Temp instead of staging the configuration copy there.
				Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
			}

			DtgWallLog.debug("End Set datos notificación");
			// Always ends false, whether or not the state matched and even after an exception.
			return CMD_FIN__FALSE_5;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Set datos notificación");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN__FALSE_5;
		}
	}

	/**
	 * Execute a Descarga Dispensador.<br>
	 */
	protected int Descarga_Dispensador7() {
		try {
			DtgWallLog.debug("Begin Descarga Dispensador");
			
			// Note dispenser takes priority here, the same order as in the
			// Tiene_Dispensador bricks; with both flags set, the info and the operation refer
			// to the same dispenser.
			if( Peripheral.HasCoinsDispenser && !Peripheral.HasDispenser )
				Returnboolean = WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion.execute(0, true);
			else
				Returnboolean = WallSupervisor_Contabilidad_Dispensador_Carga_Migracion.execute(0, true);
			
			log.debug("Descarga Dispensador ? Result: " + Returnboolean);
			// Success ends the run true; a false result or an exception leads to
			// Set_datos_notificación6, which ends it false.
			if (Returnboolean) {
				DtgWallLog.trace("Descarga Dispensador: Return = " + Returnboolean);
				DtgWallLog.debug("End Descarga Dispensador");
				return CMD_FIN__TRUE_4;
			} else {
				DtgWallLog.trace("Descarga Dispensador: Return = " + Returnboolean);
				DtgWallLog.debug("End Descarga Dispensador");
				return CMD_SET_DATOS_NOTIFICACIÓN6;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Descarga Dispensador: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Descarga Dispensador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SET_DATOS_NOTIFICACIÓN6;
		}
	}

	/**
	 * Execute a Carga Dispensador.<br>
	 */
	protected int Carga_Dispensador8() {
		try {
			DtgWallLog.debug("Begin Carga Dispensador");
			
			// Makes the same dispenser choice as Descarga_Dispensador7; the two bricks differ only
			// in passing false instead of true as the second argument and in their log text.
			if( Peripheral.HasCoinsDispenser && !Peripheral.HasDispenser )
				Returnboolean = WallSupervisor_Contabilidad_DispensadorMonedas_Carga_Migracion.execute(0, false);
			else
				Returnboolean = WallSupervisor_Contabilidad_Dispensador_Carga_Migracion.execute(0, false);
			
			log.debug("Carga Dispensador ? Result: " + Returnboolean);
			
			if (Returnboolean) {
				DtgWallLog.trace("Carga Dispensador: Return = " + Returnboolean);
				DtgWallLog.debug("End Carga Dispensador");
				return CMD_FIN__TRUE_4;
			} else {
				DtgWallLog.trace("Carga Dispensador: Return = " + Returnboolean);
				DtgWallLog.debug("End Carga Dispensador");
				return CMD_SET_DATOS_NOTIFICACIÓN6;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Carga Dispensador: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Carga Dispensador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SET_DATOS_NOTIFICACIÓN6;
		}
	}






}
