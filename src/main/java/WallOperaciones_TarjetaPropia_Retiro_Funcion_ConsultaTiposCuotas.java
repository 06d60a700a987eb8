/*
 * Runs the choice of an installment type for an own-card cash withdrawal as a small state machine:
 * it can ask the host which types are available, shows a menu of types, records the chosen type
 * with its installment limits, writes a journal line and returns an outcome code. The static
 * execute builds a fresh instance, stores the consultaHost flag and calls executeWallVoid.
 * executeWallVoid loops, calling one step method at a time; each step returns the next command
 * constant, or -1 to stop. Steps pass data through the instance fields Mascara, ReturnString,
 * Returnboolean and ReturnWall, and through static fields of Global, Trans_Retiro and
 * Host_Recepcion.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas
implements JamWall
{

	/**
	 * Each step's catch block logs its exception here and then returns a fallback command instead
	 * of rethrowing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger(); 
	



// Wall global variables

	String Mascara = new String("");
	String Diario = new String("");

// Internal commands

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each command value equals the numeric suffix of its step method, so BeginBrick0 returning 10
	 * selects Consulta_host_10.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_FIN_13 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_SOLICITAR_TIPOS_CUOTAS5 = 5;
	protected static final int CMD_TIPO_AVANCE6 = 6;
	protected static final int CMD_ESPERAR_TECLA7 = 7;
	protected static final int CMD_DISPONIBLE_8 = 8;
	protected static final int CMD_FIN_39 = 9;
	protected static final int CMD_CONSULTA_HOST_10 = 10;
	protected static final int CMD_SET_DATOS11 = 11;
	protected static final int CMD_IMPRIMIR12 = 12;

	/**
	 * Last boolean result of a step, kept in a field so the catch blocks can log it.
	 */
	boolean Returnboolean;
	/**
	 * Key name read in Esperar_Tecla7; Set_Datos11 reads it again to pick the type, so it must
	 * still hold the menu key at that point.
	 */
	String ReturnString;


//Parameters

	boolean consultaHost;


	/**
	 * Outcome set only by the Fin steps: 0 when the cancel wall returns true or throws, 1 when it
	 * returns false, 2 after a type is chosen and journaled, 3 when F4 is pressed.
	 */
	int ReturnWall;

	private static Logger DtgWallLog =
		Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas");

	public WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas ()
	{
		DtgWallLog.debug ("Executing constructor.");
	}


	/**
	 * This wall needs the consultaHost argument, so it cannot start an application and only
	 * reports that on standard error.
	 */
	public void executeApplInit()
	{
  		System.err.println ("Walls with parameters can´t be Initial Application Walls.");
	}


	/**
	 * Static entry point; a new instance per call keeps the mask, key and result of one run apart
	 * from the next.
	 */
	public static int execute
	(boolean paramconsultaHost)
	{
		WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas Wall;

		Wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas ();

		DtgWallLog.debug ("Begin execute");

		DtgWallLog.trace ("execute: Parameter consultaHost = " + 
			paramconsultaHost);

		// Must be set before executeWallVoid runs, because Consulta_host_10 reads it to decide
		// whether to query the host.
		Wall.consultaHost = paramconsultaHost;

		Wall.executeWallVoid ();

		DtgWallLog.debug ("End execute");
		return (Wall.ReturnWall);
	}


	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug ("Begin executeWallVoid");



		// Every run starts at BeginBrick0, whose only job is to hand over to the host-query
		// decision.
		Command = CMD_BEGINBRICK0;
		// Only the four Fin steps return -1, so the loop ends only after one of them has set
		// ReturnWall.
		do
		{
		switch (Command)
		{
		case CMD_BEGINBRICK0:
  DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
  Command = BeginBrick0 ();
			break;

		case CMD_OP_CANCELADA_EXPULSA1:
  DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
  Command = Op_Cancelada_Expulsa1 ();
			break;

		case CMD_FIN_02:
  DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");
  Command = Fin_02 ();
			break;

		case CMD_FIN_13:
  DtgWallLog.trace ("executeWallVoid: Before Call : Fin 1");
  Command = Fin_13 ();
			break;

		case CMD_FIN_24:
  DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");
  Command = Fin_24 ();
			break;

		case CMD_SOLICITAR_TIPOS_CUOTAS5:
  DtgWallLog.trace ("executeWallVoid: Before Call : Solicitar Tipos Cuotas");
  Command = Solicitar_Tipos_Cuotas5 ();
			break;

		case CMD_TIPO_AVANCE6:
  DtgWallLog.trace ("executeWallVoid: Before Call : Tipo avance");
  Command = Tipo_avance6 ();
			break;

		case CMD_ESPERAR_TECLA7:
  DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla");
  Command = Esperar_Tecla7 ();
			break;

		case CMD_DISPONIBLE_8:
  DtgWallLog.trace ("executeWallVoid: Before Call : Disponible?");
  Command = Disponible_8 ();
			break;

		case CMD_FIN_39:
  DtgWallLog.trace ("executeWallVoid: Before Call : Fin 3");
  Command = Fin_39 ();
			break;

		case CMD_CONSULTA_HOST_10:
  DtgWallLog.trace ("executeWallVoid: Before Call : Consulta host?");
  Command = Consulta_host_10 ();
			break;

		case CMD_SET_DATOS11:
  DtgWallLog.trace ("executeWallVoid: Before Call : Set Datos");
  Command = Set_Datos11 ();
			break;

		case CMD_IMPRIMIR12:
  DtgWallLog.trace ("executeWallVoid: Before Call : Imprimir");
  Command = Imprimir12 ();
			break;

		default:
			break;
		}
		}
		while (Command != -1);

		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug ("End executeWallVoid");
			return (ReturnWall);
	}


	protected int BeginBrick0 ()
	{
		try
		{
		DtgWallLog.debug ("Begin BeginBrick");

		DtgWallLog.debug ("End BeginBrick");
			// 10 is CMD_CONSULTA_HOST_10; the exception path returns the same command.
			return (10);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in BeginBrick");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (10);
		}
	}


	protected int Op_Cancelada_Expulsa1 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

		DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + 
		Mascara);
		DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + 
		TimeOuts.PantallaInfo);
		DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + 
		Global.LineaADiario);
		// Shows the screen named by Mascara and journals Global.LineaADiario, both prepared by
		// whichever step routed here. A false result leads to Fin 1 and a true result to Fin 0.
		Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute
			(Mascara, TimeOuts.PantallaInfo,
			 Global.LineaADiario);

		if (Returnboolean == false)
		{
		DtgWallLog.trace ("Op.Cancelada Expulsa: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Op.Cancelada Expulsa");
			return (CMD_FIN_13);
		}
		else
		{
		DtgWallLog.trace ("Op.Cancelada Expulsa: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Op.Cancelada Expulsa");
			return (CMD_FIN_02);
		}
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.trace ("Op.Cancelada Expulsa: Return = " + 
		 Returnboolean);
		 DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 // An exception inside the cancel wall is handled like a true result and ends with outcome
		 // 0.
		 return (CMD_FIN_02);
		}
	}


	protected int Fin_02 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Fin 0");

		ReturnWall = 0;

		DtgWallLog.debug ("End Fin 0");
			return (-1);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Fin 0");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (-1);
		}
	}


	protected int Fin_13 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Fin 1");

		ReturnWall = 1;

		DtgWallLog.debug ("End Fin 1");
			return (-1);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Fin 1");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (-1);
		}
	}


	protected int Fin_24 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Fin 2");

		ReturnWall = 2;

		DtgWallLog.debug ("End Fin 2");
			return (-1);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Fin 2");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (-1);
		}
	}


	protected int Solicitar_Tipos_Cuotas5 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Solicitar Tipos Cuotas");

		// Request data must be filled in before the send below, which transmits it and waits up to
		// TimeOuts.RecepcionGeneral for the reply.
		Host_Envio.setDatosConsultaCuotasDisponibles ();

	
		DtgWallLog.trace ("Solicitar Tipos Cuotas: Parameter 1 = " + 
		true);
		DtgWallLog.trace ("Solicitar Tipos Cuotas: Parameter 2 = " + 
		null);
		DtgWallLog.trace ("Solicitar Tipos Cuotas: Parameter 3 = " + 
		TimeOuts.RecepcionGeneral);
		Returnboolean = WallCommunications_SendAndReceive.execute
			(true, null,
			 TimeOuts.RecepcionGeneral);

		// On success the commission data is prepared. On failure the action code from the reply
		// selects the screen text, the mask and the journal text for the cancel step.
		if (Returnboolean)
		{
			Global.prepararComision ();
		}
		else
		{
		
			Global.FCodigosAccion.getDatosCodigo (ISO8583_Transacciones.B39_ActionCode);

			Global.LineaAPantalla =  Global.FCodigosAccion.LiteralPantalla;
			Mascara                =  Global.FCodigosAccion.PantallaPropia;

			Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

		}


	    // Runs on both the success and the failure path, before the branch on the result.
	    JamNM_Global.setTransaction ("JamNM_MessageTransactionActivatorWithdrawal", null, false);

		if (Returnboolean == true)
		{
		DtgWallLog.trace ("Solicitar Tipos Cuotas: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Solicitar Tipos Cuotas");
			// A reply was received, so the next step checks how many types it holds.
			return (CMD_DISPONIBLE_8);
		}
		else
		{
		DtgWallLog.trace ("Solicitar Tipos Cuotas: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Solicitar Tipos Cuotas");
			return (CMD_OP_CANCELADA_EXPULSA1);
		}
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.trace ("Solicitar Tipos Cuotas: Return = " + 
		 Returnboolean);
		 DtgWallLog.debug ("Exception in Solicitar Tipos Cuotas");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_OP_CANCELADA_EXPULSA1);
		}
	}


	protected int Tipo_avance6 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Tipo avance");

		DtgWallLog.trace ("Tipo avance: Parameter 1 = " + 
		"Cliente_Retiro_Funcion_Cuotas_Tipo");
		// Loads the menu screen without showing it, so Trans_Retiro can fill in the type entries
		// before Screen.show displays it.
		Returnboolean = WallManejo_Pantalla_SinMostrar.execute
			("Cliente_Retiro_Funcion_Cuotas_Tipo");

		Trans_Retiro.setPantallaTiposCuotas ();

		//llamada a screen.show
		Peripheral.Screen.show ();

		DtgWallLog.trace ("Tipo avance: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Tipo avance");
			return (CMD_ESPERAR_TECLA7);
		}
		catch (Exception ReturnException)
		{ 
			// If preparing or showing the screen throws, the flow still moves on to wait for a
			// key.
			ReturnException.printStackTrace();
			log.debug("Exception: " + ReturnException.toString());
			DtgWallLog.trace ("Tipo avance: Return = " + 
		 Returnboolean);
		 DtgWallLog.debug ("Exception in Tipo avance");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_ESPERAR_TECLA7);
		}
	}


	protected int Esperar_Tecla7 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Esperar Tecla");

		//llamada al waitaction con screen...
		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu); 
		// Blocks until a key is pressed or TimeOuts.PantallaMenu expires; the result is a key name
		// such as "F1", "ESCAPE" or "TIMEOUT".
		ReturnString = Peripheral.Screen.waitAction (); 

		log.debug ("Tecla pulsada en menú de tipo retiro cuotas: " + ReturnString);
		
		// Each of the three menu keys fixes the type tag, its numeric code and the localized
		// operation name, e.g. F2 gives "EFPL", "37" and the Efectivo Plus text.
		if (ReturnString.equals ("F1")) 
		{
			Trans_Retiro.TipoRetiroCuotas = "AVCU";
			Trans_Retiro.CodigoTipoCuotas = "38";
			Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_AvanceEnCuotas", JamApplGlobal.Language);
		}

		if (ReturnString.equals("F2")) 
		{
			Trans_Retiro.TipoRetiroCuotas = "EFPL";
			Trans_Retiro.CodigoTipoCuotas = "37";
			Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);
		}

		if (ReturnString.equals("F5")) 
		{
			Trans_Retiro.TipoRetiroCuotas = "CACU";
			Trans_Retiro.CodigoTipoCuotas = "39";
			Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);
		}

		// Cancel and timeout prepare the mask and journal line for the cancel wall. Any other
		// unlisted key also goes to the cancel step but keeps whatever Mascara and journal line
		// were already set.
		if (ReturnString.equals("ESCAPE")) 
		{
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "CANCELADA LA SELECCION TIPO RETIRO CUOTAS POR EL CLIENTE";
        }
        else 
        {
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION TIPO RETIRO CUOTAS";        
			}
         } 

		// Records a statistic event for the key; the chain is checked in order, and keys not
		// listed record nothing.
		if (ReturnString.equals ("F1")) StatisticLog.setEvent (23, 62);
		else
		if (ReturnString.equals ("F2")) StatisticLog.setEvent (23, 64);
		else
		if (ReturnString.equals ("F5")) StatisticLog.setEvent (23, 63);
		else
		if (ReturnString.equals ("ESCAPE")) StatisticLog.setEvent (23, 39);
		else
		if (ReturnString.equals ("TIMEOUT")) StatisticLog.setEvent (23, 0);

		// F1, F2 and F5 continue to Set_Datos11. F4 ends with outcome 3 without setting any type.
		// Every other key, ESCAPE and TIMEOUT included, goes to the cancel step.
		if (ReturnString.equals ("F1") || ReturnString.equals ("F2") || ReturnString.equals ("F5"))
		{
		DtgWallLog.trace ("Esperar Tecla: Return = " + 
		ReturnString);
		DtgWallLog.debug ("End Esperar Tecla");
			return (CMD_SET_DATOS11);
		}
		else
		if (ReturnString.equals ("F4"))
		{
		DtgWallLog.trace ("Esperar Tecla: Return = " + 
		ReturnString);
		DtgWallLog.debug ("End Esperar Tecla");
			return (CMD_FIN_39);
		}
		else
		{
		DtgWallLog.trace ("Esperar Tecla: Return = " + 
		ReturnString);
		DtgWallLog.debug ("End Esperar Tecla");
			return (CMD_OP_CANCELADA_EXPULSA1);
		}
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.trace ("Esperar Tecla: Return = " + 
		 ReturnString);
		 DtgWallLog.debug ("Exception in Esperar Tecla");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_OP_CANCELADA_EXPULSA1);
		}
	}


	protected int Disponible_8 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Disponible?");

		// The count arrives as a string: "3" gives true and leads to the menu, "0" gives false. A
		// non-numeric value makes parseInt throw, and the catch routes to the cancel step. When
		// the host was not queried, whatever count Host_Recepcion already holds is used.
		Returnboolean = ( Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas)>0 );

		log.debug ("Se han recibido tipos?: "+ Returnboolean);

		if (Returnboolean == false)
		{
			// Prepares the "none available" message that the cancel wall will show and journal.
			Global.LineaADiario   = "NINGUN RETIRO A CUOTAS DISPONIBLE";
			Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NoDisponible", JamApplGlobal.Language);
			Mascara               = "Cliente_MensajeOpciones";
		}

		if (Returnboolean == true)
		{
		DtgWallLog.trace ("Disponible?: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Disponible?");
			return (CMD_TIPO_AVANCE6);
		}
		else
		{
		DtgWallLog.trace ("Disponible?: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Disponible?");
			return (CMD_OP_CANCELADA_EXPULSA1);
		}
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.trace ("Disponible?: Return = " + 
		 Returnboolean);
		 DtgWallLog.debug ("Exception in Disponible?");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_OP_CANCELADA_EXPULSA1);
		}
	}


	protected int Fin_39 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Fin 3");

		ReturnWall = 3;

		DtgWallLog.debug ("End Fin 3");
			return (-1);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Fin 3");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (-1);
		}
	}


	protected int Consulta_host_10 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Consulta host?");

		// True sends a fresh request to the host; false goes straight to checking the type count
		// already held.
		Returnboolean = consultaHost;

		if (Returnboolean == true)
		{
		DtgWallLog.trace ("Consulta host?: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Consulta host?");
			return (CMD_SOLICITAR_TIPOS_CUOTAS5);
		}
		else
		{
		DtgWallLog.trace ("Consulta host?: Return = " + 
		Returnboolean);
		DtgWallLog.debug ("End Consulta host?");
			return (CMD_DISPONIBLE_8);
		}
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.trace ("Consulta host?: Return = " + 
		 Returnboolean);
		 DtgWallLog.debug ("Exception in Consulta host?");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_DISPONIBLE_8);
		}
	}


	protected int Set_Datos11 ()
	{
		try
		{
	
		DtgWallLog.debug ("Begin Set Datos");


		// Scans the first Trans_Retiro.CantidadTipos entries of Host_Recepcion.TiposDisponibles
		// for the chosen tag. If several entries match, the last one wins. If none match,
		// MaxCuotas and MinCuotas keep their earlier values.
		if (ReturnString.equals ("F1"))
		{
			for (int i=0; i<Trans_Retiro.CantidadTipos; i++)
			{
				if( Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
				{
					Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
					Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
				}
			}
		}

		if (ReturnString.equals ("F2"))
		{
			for (int i=0; i<Trans_Retiro.CantidadTipos; i++)
			{
				if( Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
				{
					Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
					Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
				}
			}
		}

		if (ReturnString.equals ("F5"))
		{
			for (int i=0; i<Trans_Retiro.CantidadTipos; i++)
			{
				if( Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
				{
					Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
					Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
				}
			}
		}




		DtgWallLog.debug ("End Set Datos");
			return (CMD_IMPRIMIR12);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Set Datos");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 // Even when the limits could not be set, the flow still journals the choice and ends with
		 // outcome 2.
		 return (CMD_IMPRIMIR12);
		}
	}


	protected int Imprimir12 ()
	{
		try
		{
		DtgWallLog.debug ("Begin Imprimir");

		// NombreOperacion was set in Esperar_Tecla7, since only F1, F2 or F5 reach this step; the
		// line becomes "TIPO RETIRO: " followed by the upper-cased name.
		Global.LineaADiario = "TIPO RETIRO: " + Trans_Retiro.NombreOperacion.toUpperCase();

		DtgWallLog.trace ("Imprimir: Parameter 1 = " + 
		"General_ConFecha");
		// Prints the journal line just built, using the "General_ConFecha" layout.
		WallManejo_Diario_Imprimir.execute
			("General_ConFecha");

		DtgWallLog.debug ("End Imprimir");
			// Printing failures are only logged; the run still ends with outcome 2.
			return (CMD_FIN_24);
		}
		catch (Exception ReturnException)
		{
		 DtgWallLog.debug ("Exception in Imprimir");
		 DtgJamLog.error ("Wall Error", ReturnException);
		 return (CMD_FIN_24);
		}
	}

}
