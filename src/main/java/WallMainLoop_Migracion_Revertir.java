/*
 * Runs the reversion of a pending migration as a small state machine. executeWallVoid starts at
 * command 0 and calls one brick per pass, and each brick returns the next command number; -1 ends
 * the loop. BeginBrick leads to get Paso migración, which reads a step number from a flag file and
 * chooses where to resume: Aceptador, then Dispensador, then Procesos Adicionales, then
 * Después-Mostrar Contadores, then Set datos notificación. Envio correo and Reiniciar ATM end it.
 * The bricks share state through instance fields: AServicio decides between going back in service
 * and restarting the ATM, and Paso and Returnint carry the step that was read.
 */
import com.dtg.jam.wall.JamWall;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.Logger;

/////import_declaration_continue_here/////

public class WallMainLoop_Migracion_Revertir implements JamWall {

    // ZONE 4 Begin
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    final int SERVICIO_APPL = 0;
    final int REINICIO_WINDOWS = 1;
    final int REINICIO_APPL = 2;
    /**
     * Holds one of the three codes above and starts as REINICIO_WINDOWS; no brick in this class
     * assigns it.
     */
    int ProcesoARealizar = REINICIO_WINDOWS;
    private static Logger log = LogUser.getLogger();
    /**
     * A scratch source and target pair, reused for each file copy in get paso migración when
     * Global.Migracion is 3.
     */
    String origen = "", destino = "";
    /**
     * Set only by Procesos Adicionales and cleared by BeginBrick; Envio correo reads it to choose
     * between Fin En Servicio and Reiniciar ATM.
     */
    boolean AServicio = false;
    /**
     * The step read from the flag file. It keeps its previous value, 0 on a fresh instance, when
     * the file is missing, empty or not numeric, or when no dispenser or note deposit is present.
     */
    int Paso = 0;
    // ZONE 4 End

    // status passing back from called units
    protected static final int CMD_BEGINBRICK0                          =0;
    /**
     * Each code equals the case label in executeWallVoid that calls the brick of the same name; a
     * brick returns one of these or -1.
     */
    protected static final int CMD_FIN_EN_SERVICIO1                     =1;
    protected static final int CMD_ACEPTADOR2                           =2;
    protected static final int CMD_DISPENSADOR3                         =3;
    protected static final int CMD_GET_PASO_MIGRACIÓN4                  =4;
    protected static final int CMD_PROCESOS_ADICIONALES5                =5;
    protected static final int CMD_ENVIO_CORREO6                        =6;
    protected static final int CMD_REINICIAR_ATM7                       =7;
    protected static final int CMD_SET_DATOS_NOTIFICACIÓN8              =8;
    protected static final int CMD_DESPUÉS_MOSTRAR_CONTADORES9          =9;
    protected static final int CMD_ANTES_MOSTRAR_CONTADORES10           =10;

/**
 * Shared result slots for the bricks. A catch block logs Returnboolean as it stands, which may be
 * a value left by an earlier brick if the exception came before the assignment. Returnint is
 * written only by get paso migración.
 */
boolean     Returnboolean;
int         Returnint;

    /**
     * A per-wall trace logger; brick exceptions go to DtgJamLog instead.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_Migracion_Revertir");
    /**
     * Only logs; all state comes from the field initializers.
     */
    public WallMainLoop_Migracion_Revertir() {
        DtgWallLog.debug("Executing constructor.");
    }

    // The Appl Init: runs the Wall.
    public void executeApplInit() {
        // execute is static and builds its own new instance, so this object's fields play no part
        // in that run.
        execute();
    } // end executeApplInit()

    // Wall entry: calls the Wall to be executed.
    public static void execute() {

        // A fresh instance on each call, so Paso and Returnint start at 0 and AServicio starts
        // false.
        WallMainLoop_Migracion_Revertir Wall = new WallMainLoop_Migracion_Revertir();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    } // end execute()


    // Runs the bricks of the Wall until one of them returns -1.
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Command 0 is BeginBrick, so every run starts there.
        int Command = 0;
        do {
            // There is no default case, so every brick must return a code from 0 to 10 or -1.
            switch (Command) {

                case 0 :
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case 1 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin En Servicio");
                    Command = Fin_En_Servicio1();
                    break;

                case 2 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Aceptador");
                    Command = Aceptador2();
                    break;

                case 3 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Dispensador");
                    Command = Dispensador3();
                    break;

                case 4 :
                    DtgWallLog.trace("executeWallVoid: Before Call : get Paso migración");
                    Command = get_Paso_migración4();
                    break;

                case 5 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Procesos Adicionales");
                    Command = Procesos_Adicionales5();
                    break;

                case 6 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Envio correo");
                    Command = Envio_correo6();
                    break;

                case 7 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Reiniciar ATM");
                    Command = Reiniciar_ATM7();
                    break;

                case 8 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Set datos notificación");
                    Command = Set_datos_notificación8();
                    break;

                case 9 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Después-Mostrar Contadores");
                    Command = Después_Mostrar_Contadores9();
                    break;

                case 10 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Antes-Mostrar Contadores");
                    Command = Antes_Mostrar_Contadores10();
                    break;

            } // end switch
            // Only Fin En Servicio and Reiniciar ATM return -1, on both their normal and exception
            // paths.
            if (Command == -1) break;
        } while (true);
        DtgWallLog.debug("End executeWallVoid");
    } // end executeWallVoid()


    // BeginBrick
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

		// ZONE 6 Begin
		Supervisor.MostarPantalla = false;
		// Clearing AServicio here means only a success of Procesos Adicionales in this same run
		// can lead to Fin En Servicio.
		AServicio = false;
		// ZONE 6 End

            DtgWallLog.debug("End BeginBrick");
            return CMD_GET_PASO_MIGRACIÓN4;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            // The next step is the same with or without an exception, so the flow goes on either
            // way.
            return CMD_GET_PASO_MIGRACIÓN4;
        }
    }

    // Fin En Servicio
    protected int Fin_En_Servicio1() {
        try {
            DtgWallLog.debug("Begin Fin En Servicio");

	// ZONE 6 Begin
	Global.setMigracionPendiente(false);
	// Clears the migration state and turns the screen back on, undoing what BeginBrick set.
	Global.Migracion = 0;
	Supervisor.MostarPantalla = true;
	log.debug("FIN DE LA MIGRACION. APLICACION PASARA A EN SERVICIO");

	// ZONE 6 End


            DtgWallLog.debug("End Fin En Servicio");

            // -1 stops executeWallVoid.
            return -1;   // goodbye
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin En Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;   // goodbye
        }
    }

    // Aceptador
    protected int Aceptador2() {
        try {
            DtgWallLog.debug("Begin Aceptador");

		// True goes on to Dispensador; false goes to Envio correo. No path into this brick runs
		// Procesos Adicionales first, so AServicio is still false and Envio correo then restarts
		// the ATM.
		Returnboolean=WallMainLoop_Migracion_Aceptador.execute();
		if(Returnboolean){
            		DtgWallLog.trace("Aceptador: Return = " + Returnboolean);
	            	DtgWallLog.debug("End Aceptador");
	            	return CMD_DISPENSADOR3;
		}else{
            		DtgWallLog.trace("Aceptador: Return = " + Returnboolean);
	            	DtgWallLog.debug("End Aceptador");
	            	return CMD_ENVIO_CORREO6;
		}
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Aceptador: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aceptador");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception is handled the same as a false result.
            return CMD_ENVIO_CORREO6;
        }
    }

    // Dispensador
    protected int Dispensador3() {
        try {
            DtgWallLog.debug("Begin Dispensador");

		// True goes on to Procesos Adicionales; false or an exception goes to Envio correo, which
		// then restarts the ATM, since AServicio is still false.
		Returnboolean=WallMainLoop_Migracion_Dispensador.execute();
		if(Returnboolean){
			DtgWallLog.trace("Dispensador: Return = " + Returnboolean);
			DtgWallLog.debug("End Dispensador");
			return CMD_PROCESOS_ADICIONALES5;
		}else{
			DtgWallLog.trace("Dispensador: Return = " + Returnboolean);
			DtgWallLog.debug("End Dispensador");
			return CMD_ENVIO_CORREO6;
		}
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Dispensador: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Dispensador");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ENVIO_CORREO6;
        }
    }

    // get Paso migración
    protected int get_Paso_migración4() {
        try {
            DtgWallLog.debug("Begin get Paso migración");

	// ZONE 6 Begin
		/*si la máquina no tiene dispensador no requiere leer flag para realizar reversión
		 * ya que solo se puede haber quedado en paso 0 si no tiene dispensador, además no se pudo copiar 
		 * los archivos para revertir, la data del dispensador ha sido eliminada desde un inicio, se puede 
		 * quedar en paso 1 tras revertir por leer de la data original y no de la copia, así que se continúa 
		 * con el proceso para reiniciar el host, la archivos ya fueron copiados*/
		if (!Peripheral.HasDispenser && !Peripheral.HasCoinsDispenser && !Peripheral.HasNotesDeposit) {
			// Neither Paso nor Returnint is set in this branch. On a fresh instance both stay 0,
			// so routing falls through to Antes-Mostrar Contadores and then to Aceptador.
			Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);	//se borran archivos de copia de datos para el dispensador
			Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);	//se indica que se retorno a un estado valido
		} else {
			//si por alguna razón falla la lectura del flag y no hay archivos de respaldo, se debe retornar al paso 0,
			//a fin de que no se ejecuten instrucciones que pudieron no ejecutarse y luego, dentro de la reversión, se realice 
			//la recuperación completa
			Returnboolean = true;
			// For Migracion 3 the dispense and accept info files are deleted and the totals files
			// are copied into Temp before the flag is read.
			if(Global.Migracion == 3){
				Dispensador.deleteFileDispenseInfo();
				DispensadorMonedas.deleteFileDispenseInfo();

				Ingresador.deleteFileAcceptedInfo();
                                
				//solo se requiere copiar estos archivos ya que en estricto no pudieron ser modificados
				origen = "..\\Ficheros\\TotalesSIA.dat";
				destino = "..\\Ficheros\\Temp\\TotalesSIA.dat";
				// The copy runs while the log message is being built, so it happens even when
				// debug logging is off; its result is only logged.
				log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
				
				origen = "..\\Ficheros\\CashInfo.dat";
				destino = "..\\Ficheros\\Temp\\CashInfo.dat";
				log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
                                
			}
			
			String File = "ReversionPendiente.dat";

			// Migracion 4 reads its step from a second flag file; every other value uses the
			// first.
			if(Global.Migracion == 4)
				File = "ReversionPendiente2.dat";

			BufferedReader br = null;

			try {
	
				// If the file is missing, the constructor throws FileNotFoundException, which the
				// IOException catch below logs, and Paso keeps its earlier value.
				br = new BufferedReader(new FileReader("..\\Ficheros\\Flag\\" + File));

				if (br != null) {
				
					String paso = br.readLine();
					log.debug("paso: " + paso);

					// An empty file gives null, so Paso becomes 0 and the else branch below sends
					// the flow through the full path from Antes-Mostrar Contadores.
					if(paso == null){
						Paso = 0;
						log.error("Error recogiendo información de paso de la migración, se hará una reversión completa");
					}
					else{
						// Text that is not a plain integer, such as " 2" with a leading space,
						// throws NumberFormatException; the generic catch logs it and Paso is left
						// as it was.
						Paso = Integer.parseInt(paso);
					}
				}

			} catch (IOException ex) {
				log.error("IOException br: " + ex);
			} catch (Exception e) {
				log.debug("Exception: " + e.getMessage());
			} finally {
				// An IOException from close is not covered by the inner catches, so it reaches the
				// outer catch, which resumes at Antes-Mostrar Contadores.
				if (br != null)
					br.close();
			}

		// Returnint takes the step only in this branch, and the routing below reads Returnint
		// rather than Paso.
		Returnint = Paso;
		}
	
		// Step 1 resumes at Dispensador. For example, a file whose first line is "1" gives Paso 1,
		// so Aceptador is skipped.
		if (Returnint == 1) {
            		DtgWallLog.trace("get Paso migración: Return = " + Returnint);
		    	DtgWallLog.debug("End get Paso migración");
		        return CMD_DISPENSADOR3;
	        }
		else if(Returnint == 2 || Returnint == 3)
		{
			//si por algún error no se pudo copiar la información al backup, se debe replicar los contadores
			//en la máquina ya que posiblemente cambió la información antes que iniciara el procesos de copia
            		DtgWallLog.trace("get Paso migración: Return = " + Returnint);
			DtgWallLog.debug("End get Paso migración");
			// Steps 2 and 3 resume at Aceptador, which then runs Dispensador again.
			return CMD_ACEPTADOR2;
		}
	        else if(Returnint == 3 || Returnint == 4 || Returnint == 8)
		{
            		DtgWallLog.trace("get Paso migración: Return = " + Returnint);
			DtgWallLog.debug("End get Paso migración");
			// Steps 4 and 8 reach this branch and go straight to Procesos Adicionales, skipping
			// both cash devices.
			return CMD_PROCESOS_ADICIONALES5;
		}
		else
		{
            		DtgWallLog.trace("get Paso migración: Return = " + Returnint);
			DtgWallLog.debug("End get Paso migración");
			// Every other value, including 0, 5, 6, 7 and negatives, takes the full path through
			// Antes-Mostrar Contadores.
			return CMD_ANTES_MOSTRAR_CONTADORES10;
		}

	// ZONE 6 End


        } catch (Exception ReturnException) {
            DtgWallLog.trace("get Paso migración: Return = " + Returnint);
            DtgWallLog.debug("Exception in get Paso migración");
            DtgJamLog.error("Wall Error", ReturnException);
            // Any exception in this brick also falls back to the full path.
            return CMD_ANTES_MOSTRAR_CONTADORES10;
        }
    }

    // Procesos Adicionales
    protected int Procesos_Adicionales5() {
        try {
            DtgWallLog.debug("Begin Procesos Adicionales");

		Returnboolean=WallMainLoop_Migracion_ProcesosAdicionales.execute();	
		// This is the only assignment that can make AServicio true, which later lets Envio correo
		// return the ATM to service.
		AServicio=Returnboolean;
            DtgWallLog.trace("Procesos Adicionales: Return = " + Returnboolean);
            DtgWallLog.debug("End Procesos Adicionales");
            // Whatever the result, the flow goes on to show counters and set the notification
            // data.
            return CMD_DESPUÉS_MOSTRAR_CONTADORES9;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Procesos Adicionales: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Procesos Adicionales");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DESPUÉS_MOSTRAR_CONTADORES9;
        }
    }

    // Envio correo
    protected int Envio_correo6() {
        try {
            DtgWallLog.debug("Begin Envio correo");

	// The notification is sent before the branch and its result is not checked, so both outcomes
	// send it.
	WallMainLoop_Migracion_EnvioNotificacion.execute();	
		
		if(AServicio){
	        	DtgWallLog.debug("End Envio correo");
        		return CMD_FIN_EN_SERVICIO1;
		}else{
	        	DtgWallLog.debug("End Envio correo");
        		return CMD_REINICIAR_ATM7;
		}
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Envio correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_REINICIAR_ATM7;
        }
    }

    // Reiniciar ATM
    protected int Reiniciar_ATM7() {
        try {
            DtgWallLog.debug("Begin Reiniciar ATM");

		DtgWallLog.trace("Reiniciar ATM: Parameter 1 = POR MIGRACION - REVERSION");
		// The reason text is passed to the restart wall; its result is only logged, and -1 ends
		// the loop either way.
		Returnboolean=WallManejo_ReinicioCajero.execute("POR MIGRACION - REVERSION");
            DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
            DtgWallLog.debug("End Reiniciar ATM");
            return -1;   // goodbye
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Reiniciar ATM");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;   // goodbye
        }
    }

    // Set datos notificación
    protected int Set_datos_notificación8() {
        try {
            DtgWallLog.debug("Begin Set datos notificación");

		// Only Migracion 2 or 4 marks the state as reverted and clears the error detail. Other
		// values keep whatever these fields already hold and skip the notification, going straight
		// to Reiniciar ATM.
		Returnboolean = Global.Migracion == 2 || Global.Migracion == 4;

		if(Returnboolean){
			Trans_VoucherDigital.EstadoMigracion = "REVERTIDO";
			Trans_VoucherDigital.DetalleError = "";
		}

		// Logged on both branches, so the log shows the values that were inherited as well as
		// those set here.
		log.debug("Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion);
		log.debug("Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError);

		if(Returnboolean){
	            DtgWallLog.trace("Set datos notificación: Return = " + Returnboolean);
		    	DtgWallLog.debug("End Set datos notificación");
	        	return CMD_ENVIO_CORREO6;
        	}else{
	            DtgWallLog.trace("Set datos notificación: Return = " + Returnboolean);
		    	DtgWallLog.debug("End Set datos notificación");
	        	return CMD_REINICIAR_ATM7;
        	}
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Set datos notificación: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set datos notificación");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_REINICIAR_ATM7;
        }
    }

    // Después-Mostrar Contadores
    protected int Después_Mostrar_Contadores9() {
        try {
            DtgWallLog.debug("Begin Después-Mostrar Contadores");

		// Counters are printed and host totals queried only for Migracion 4; other values pass
		// straight through.
		if((Global.Migracion == 4)){ //si se requirío revertido se muestran totales
        	        WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
			WallSupervisor_Contabilidad_ConsultaTotalesHost.execute();
		}


            DtgWallLog.debug("End Después-Mostrar Contadores");

            // Always goes on to Set datos notificación, even after an exception.
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Después-Mostrar Contadores");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        }
    }

    // Antes-Mostrar Contadores
    protected int Antes_Mostrar_Contadores10() {
        try {
            DtgWallLog.debug("Begin Antes-Mostrar Contadores");

		// Only a reversion that resumes from step 0 under Migracion 3 prints counters and queries
		// host totals before anything is reverted; step 0 also covers the case where the flag
		// could not be read.
		if((Paso == 0) && (Global.Migracion == 3)){ //antes de revertir se muestran totales y actualizan los totales en DB
        	    	WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
			WallSupervisor_Contabilidad_ConsultaTotalesHost.execute();
		}

            DtgWallLog.debug("End Antes-Mostrar Contadores");

            // Every path through this brick continues at Aceptador.
            return CMD_ACEPTADOR2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Antes-Mostrar Contadores");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ACEPTADOR2;
        }
    }

} // end class
/////last_line_of_generation_do_not_move/////
