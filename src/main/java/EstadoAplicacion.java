/*
 * Keeps the application's process-wide state, cause and pending-print flag in one static array,
 * and reports each change to network management and to the monitoring message DatosXML.
 * actualizarEstado records a new state or cause and then, while a print is pending, rebuilds
 * DatosXML, translates the cause to a network-management code and reports the state. The
 * transaction is sent only when that call itself changed something. The pending-print flag stays
 * set until getTextoADiario is read, so the caller's order of imprimirCambioEstado then
 * getTextoADiario matters.
 */
import com.dtg.jam.validator.JamValidatorDate;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class EstadoAplicacion
{
	// Estados posibles de la aplicacion
	public final static int NOCONFIGURADO=-1;
	public final static int EN_SERVICIO=1;
	public final static int FUERA_DE_SERVICIO=2;
	public final static int SUPERVISOR=3;

	// Motivos fuera de servicio
	public final static int SIN_CAUSA=0;
	public final static int FUERASERVICIO_ANULACION=1;
	public final static int FUERASERVICIO_OFFLINE=2;
	public final static int FUERASERVICIO_FICHEROOFF=3;
	public final static int FUERASERVICIO_DISPOSITIVOCRITICO=4;
	public final static int FUERASERVICIO_SINCRONISMO=5;
	public final static int FUERASERVICIO_NOAUTORIZADO=6;
	public final static int FUERASERVICIO_AUTORIZACIONPOS=7;
	public final static int FUERASERVICIO_BY_JAMNM_TEMPORAL=41;
	public final static int FUERASERVICIO_BY_JAMNM_PERMANENTE=42;
	public final static int FUERASERVICIO_RESET_BYJAMNM=43;
	public final static int FUERASERVICIO_CLAVES_MASTER=20;
	public final static int FUERASERVICIO_CLAVES_SIA=21;    // Fuera de servicio por problemas en la carga de claves del SIA
	public final static int FUERASERVICIO_RESET_BYMONITOREO=48;
	public final static int FUERASERVICIO_ALERTA_APP=49;
	public final static int FUERASERVICIO_BY_SEGURIDAD=50;
	public final static int FUERASERVICIO_SUP_PRESENCIAL = 44;
	public final static int FUERASERVICIO_SUP_REMOTO = 45;
	public final static int FUERASERVICIO_COMANDO_DIEBOLD = 46;
	public final static int FUERASERVICIO_BYUPDATING_APP=11;

	public static final int ESTADO_ACTUAL = 0;
	public static final int CAUSA_ACTUAL  = 1;
	public static final int IMPRIMIR_ESTADO = 2;

	public static final int NO_IMPRIMIR=0;
	public static final int IMPRIMIR  =1;

	private static Logger log = LogUser.getLogger();

	/**
	 * Indexed by ESTADO_ACTUAL, CAUSA_ACTUAL and IMPRIMIR_ESTADO; it starts as not configured, no
	 * cause and nothing to print, so the first call with any other state counts as a change.
	 */
	private static int[] EstadoAplicacion = { NOCONFIGURADO, SIN_CAUSA, NO_IMPRIMIR };
	private static String TextoADiario="";
	private static String SFueraDeServicio = "FUERA DE SERVICIO";
	private static String SEnServicio    = "EN SERVICIO";
	private static String SEnSupervisor    = "EN SUPERVISOR";
	private static String SNoConfigurado = "NO CONFIGURADO";
	private static String TextoEstado = SFueraDeServicio;
	/**
	 * One-shot flag read and cleared by mostraFueraDeServicio; it starts true, so the first query
	 * reports out of service.
	 */
	private static boolean MostarFueraDeServicio = true;



	/**
	 * The text is stored on every call, with null turned into an empty string, even when nothing
	 * changes. A new state also replaces the cause, while the same state with a different cause
	 * updates only the cause. Exceptions are logged and not rethrown, so the array may already
	 * hold the new values when reporting fails.
	 */
	public static void actualizarEstado(int estado, int causa, String texto)
	{
		boolean enviarCambioEstadoDiebold = false;

		try
		{
			TextoADiario=texto==null?"":texto;

			// Si hay cambio de estado, se guarda tambien la nueva causa

			if((EstadoAplicacion[ESTADO_ACTUAL] != estado))
			{
				EstadoAplicacion[IMPRIMIR_ESTADO] = IMPRIMIR;
				EstadoAplicacion[CAUSA_ACTUAL] = causa;
				EstadoAplicacion[ESTADO_ACTUAL] = estado;
				// True only for FUERA_DE_SERVICIO; any other new state clears a flag that
				// mostraFueraDeServicio has not yet read.
				MostarFueraDeServicio = estado == FUERA_DE_SERVICIO ? true : false;
				enviarCambioEstadoDiebold = true;
			}
			else if (EstadoAplicacion[CAUSA_ACTUAL] != causa)
			{
				EstadoAplicacion[IMPRIMIR_ESTADO] = IMPRIMIR;
				EstadoAplicacion[CAUSA_ACTUAL] = causa;
				enviarCambioEstadoDiebold = true;
			}

			// The flag may still be IMPRIMIR from an earlier change not yet consumed, or from
			// imprime_Estado. In that case the message is rebuilt and the state re-reported, but
			// enviarCambioEstadoDiebold stays false and no transaction is sent.
			if (EstadoAplicacion[IMPRIMIR_ESTADO] == IMPRIMIR)
			{
				log.debug("Imprimir cambio estado");
				
				Diebold_Monitorizacion.monitorizar = true;
				
				// A fresh message on each report keeps variables added for an earlier state out of
				// this one.
				Diebold_Monitorizacion.DatosXML = new Diebold_Monitorizacion.MessageInfo();
				Global.actualizaFechaSistema();
				Diebold_Monitorizacion.DatosXML.setDate(Util_Translator.pack(new JamValidatorDate().getString(Global.FechaSistema,"")));
				Diebold_Monitorizacion.DatosXML.setSystemSource("CMD");

				log.debug("ESTADO ACTUAL = " + EstadoAplicacion[ESTADO_ACTUAL] + " - NUEVO " + estado +
						". CAUSA ACTUAL = " + EstadoAplicacion[CAUSA_ACTUAL] + "- NUEVA = " + causa);

				int CausaJamNM;

				// Traduccion de la causa a la causa de JamNM
				switch(causa)
				{
					case SIN_CAUSA: CausaJamNM=10;break;
					case FUERASERVICIO_BYUPDATING_APP:CausaJamNM = 11;break;
					case FUERASERVICIO_ANULACION: CausaJamNM=10;break;
					case FUERASERVICIO_OFFLINE:CausaJamNM=12;break;
					case FUERASERVICIO_FICHEROOFF:CausaJamNM=10;break;
					case FUERASERVICIO_DISPOSITIVOCRITICO:if(Dispositivos.CardReaderFS) CausaJamNM=31;
					else if (Dispositivos.PinPadFS) CausaJamNM=32;
					else CausaJamNM=10;break;
					case FUERASERVICIO_SINCRONISMO:CausaJamNM=10;break;
					case FUERASERVICIO_NOAUTORIZADO:CausaJamNM=13;break;
					case FUERASERVICIO_AUTORIZACIONPOS:CausaJamNM=10;break;
					case FUERASERVICIO_BY_JAMNM_TEMPORAL:CausaJamNM=20;break;
					case FUERASERVICIO_BY_JAMNM_PERMANENTE:CausaJamNM=21;break;
					case FUERASERVICIO_RESET_BYJAMNM:CausaJamNM=22;break;
					case FUERASERVICIO_CLAVES_MASTER:CausaJamNM=14;break;
					case FUERASERVICIO_CLAVES_SIA:CausaJamNM=15;break;
					case FUERASERVICIO_SUP_PRESENCIAL:CausaJamNM=40;break;
					case FUERASERVICIO_SUP_REMOTO:CausaJamNM=41;break;
					case FUERASERVICIO_COMANDO_DIEBOLD:CausaJamNM=23;
													   Diebold_Monitorizacion.responderComando("");//Comando a responder OK
													   break;
					default:CausaJamNM=10;break;
				}

				// Network-management state codes: 1 in service (always with cause 0), 3
				// supervisor, and 2 for out of service, not configured or any unknown value.
				switch(estado)
				{
					case NOCONFIGURADO:
						TextoEstado=SNoConfigurado;
						JamNM_Global.setApplicationState(2, CausaJamNM);

						Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("OutOfService", "0");

						log.debug("Cambio no configurado");
						break;
					case EN_SERVICIO:
						TextoEstado=SEnServicio;

						// Overwrites the date set above with the rounded later time, so it must
						// run after DatosXML is created.
						aumentoMinutosInService(); //Diebold

						JamNM_Global.setApplicationState(1, 0);

						Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("InService", "0");

						log.debug("Cambio a en servicio");
						break;
					case FUERA_DE_SERVICIO:
						TextoEstado=SFueraDeServicio;

						JamNM_Global.setApplicationState(2, CausaJamNM);

						log.debug("Cambio a fuera servicio");

						// Only the offline cause is reported as Offline; every other
						// out-of-service cause is reported as OutOfService.
						if (causa == FUERASERVICIO_OFFLINE)
						{
							Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("Offline", "0");
						}
						else
							Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("OutOfService", "0");

						break;
					case SUPERVISOR:
						TextoEstado=SEnSupervisor;
						JamNM_Global.setApplicationState(3, CausaJamNM);
						Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("InMaintenance", "0");
						log.debug("Cambio a supervisor");
						break;
					default:	// Se considera desconocido
						TextoEstado="DESCONOCIDO";
						JamNM_Global.setApplicationState(2, CausaJamNM);
						Diebold_Monitorizacion.DatosXML.addVariabletoEquipment("OutOfService", "0");
						log.debug("Cambio desconocido");

						break;
				}
				
				if(enviarCambioEstadoDiebold)
					Diebold_Monitorizacion.enviarTransaccion();

				Diebold_Monitorizacion.monitorizar = false;
			}
		}
		catch (Exception e)
		{
			log.error("*** Error actualizando estado de la aplicacion : " + e.getMessage());
		}
	}

	/**
	 * Stays true from a change, or from imprime_Estado, until getTextoADiario is called.
	 */
	public static boolean imprimirCambioEstado()
	{
		return (EstadoAplicacion[IMPRIMIR_ESTADO] == IMPRIMIR);
	}

	/**
	 * Reading the text consumes the pending print, so each change is meant to be read once.
	 */
	public static String getTextoADiario()
	{
		EstadoAplicacion[IMPRIMIR_ESTADO] = NO_IMPRIMIR;
		return TextoADiario;
	}

	public static String getTextoEstado()
	{
		return TextoEstado;
	}

	public static int getEstadoActual()
	{
		return EstadoAplicacion[ESTADO_ACTUAL];
	}

	public static int getCausaActual()
	{
		return EstadoAplicacion[CAUSA_ACTUAL];
	}

	/**
	 * Returns the flag and clears it, so a second call gives false until the state changes to
	 * FUERA_DE_SERVICIO again.
	 */
	public static boolean mostraFueraDeServicio()
	{
		boolean tmp = MostarFueraDeServicio;

		MostarFueraDeServicio = false;

		return tmp;
	}

	/**
	 * Same text as getTextoADiario, but it leaves the pending-print flag untouched.
	 */
	public static String getTextoCausaFS()
	{
		return TextoADiario;
	}

	/**
	 * Makes imprimirCambioEstado return true and makes the next actualizarEstado run its report
	 * block even without a change.
	 */
	public static void imprime_Estado()
	{
		EstadoAplicacion[IMPRIMIR_ESTADO] = IMPRIMIR;
	}

	/**
	 * Adds 30 seconds and then one minute to the current time, so 10:00:00 becomes 10:01:30. It
	 * then rebuilds a Date from its fields, dropping milliseconds. DatosXML must already exist.
	 */
	public static void aumentoMinutosInService()
	{
		Date fechaSistemaNueva = null;

		Calendar fecha = Calendar.getInstance();
		fecha.add(Calendar.SECOND, 30);   //Rounding
		fecha.add(Calendar.MINUTE, 1);    //Rounding

		//Time
		fechaSistemaNueva = new Date(fecha.getTime().getYear(), fecha.getTime().getMonth(),fecha.getTime().getDate(),fecha.getTime().getHours(), fecha.getTime().getMinutes(), fecha.getTime().getSeconds());

		String fechaTexto = Util_Translator.pack(new JamValidatorDate().getString(fechaSistemaNueva,""));
		Diebold_Monitorizacion.DatosXML.setDate(fechaTexto);
	}

}
