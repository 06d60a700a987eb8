/*
 * Sends a host request prepared by Host_Envio and, on success, prints the returned affiliation and
 * may send a second, commission request, all as a state machine. executeWallVoid starts at state
 * 0, runs the handler for the current state and uses its return value as the next state until one
 * returns -1. On a good reply, Consulta_frecuentes2 loads Global and Trans_Frecuentes data,
 * Print_afiliacion8 journals the affiliation, and Consulta_comision_7 decides whether
 * Solicitar_Consulta6 runs before Ok5. A failed reply in either send goes to the card-capture or
 * cancel state, which both end in Nook1. ReturnWall carries the outcome back to execute.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle implements JamWall
{

	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions"); 
	/**
	 * Pantalla holds the screen name for the cancel state; it is set from the action-code table
	 * only when either send fails.
	 */
	Logger log= LogUser.getLogger();String Pantalla=new String("");

	//States Definitions
	/** The CMD_BEGINBRICK0 variable */
	protected final static int CMD_BEGINBRICK0= 0;
	/** The CMD_NOOK1 variable */
	protected final static int CMD_NOOK1= 1;
	/** The CMD_CONSULTA_FRECUENTES2 variable */
	protected final static int CMD_CONSULTA_FRECUENTES2= 2;
	/** The CMD_OP_CANCELADA_EXPULSA3 variable */
	protected final static int CMD_OP_CANCELADA_EXPULSA3= 3;
	/** The CMD_CAPTURA_POR_HOST4 variable */
	protected final static int CMD_CAPTURA_POR_HOST4= 4;
	/** The CMD_OK5 variable */
	protected final static int CMD_OK5= 5;
	/** The CMD_SOLICITAR_CONSULTA6 variable */
	protected final static int CMD_SOLICITAR_CONSULTA6= 6;
	/** The CMD_CONSULTA_COMISION_7 variable */
	protected final static int CMD_CONSULTA_COMISION_7= 7;
	/** The CMD_PRINT_AFILIACION8 variable */
	protected final static int CMD_PRINT_AFILIACION8= 8;

	/**
	 * Shared by states 2, 6 and 7, each of which overwrites it (with a send result or the
	 * commission check) before branching on it.
	 */
	boolean Returnboolean;
	/**
	 * Final outcome, false by default and set only by Ok5 (true) or Nook1 (false) just before the
	 * loop ends.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle");
	
	public WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle()
	{
		super();
		DtgWallLog.debug("Executing constructor." );
		
	}// End constructor
	
	/**
	 * Calls the static execute, which builds and runs its own instance, so this object's fields
	 * are not the ones changed and the result is dropped.
	 */
	public void executeApplInit()
	{
		this.execute();
	}

	/**
	 * A fresh instance per call makes every field start from its initial value; the state loop
	 * runs and its ReturnWall is returned.
	 */
	public static boolean execute()
	{
		WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle Wall= new WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle();
		  
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// State 0 is the start. A successful run with a commission query goes 0, 2, 8, 7, 6, 5 and
		// stops at -1 with ReturnWall true; without the query it goes 0, 2, 8, 7, 5.
		int Command= 0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0: //BeginBrick
					DtgWallLog.trace("executeWallVoid: " + "Before Call : BeginBrick");
					Command= BeginBrick0();
					break;
				case CMD_NOOK1: //Nook
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Nook");
					Command= Nook1();
					break;
				case CMD_CONSULTA_FRECUENTES2: //Consulta frecuentes
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Consulta frecuentes");
					Command= Consulta_frecuentes2();
					break;
				case CMD_OP_CANCELADA_EXPULSA3: //Op.Cancelada Expulsa
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Op.Cancelada Expulsa");
					Command= Op_Cancelada_Expulsa3();
					break;
				case CMD_CAPTURA_POR_HOST4: //Captura por host
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Captura por host");
					Command= Captura_por_host4();
					break;
				case CMD_OK5: //Ok
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Ok");
					Command= Ok5();
					break;
				case CMD_SOLICITAR_CONSULTA6: //Solicitar Consulta
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Solicitar Consulta");
					Command= Solicitar_Consulta6();
					break;
				case CMD_CONSULTA_COMISION_7: //Consulta comision?
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Consulta comision?");
					Command= Consulta_comision_7();
					break;
				case CMD_PRINT_AFILIACION8: //Print afiliacion
					DtgWallLog.trace("executeWallVoid: " + "Before Call : Print afiliacion");
					Command= Print_afiliacion8();
					break;
			}//End switch(Command)
		}
		while(Command != -1);
		DtgWallLog.trace("executeWallVoid: " + "Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Entry state: it only logs, and on both paths moves to the host request, state 2.
	 */
	protected int BeginBrick0()
	{
		try
		{
		DtgWallLog.debug("Begin " + "BeginBrick");
		DtgWallLog.debug("End " + "BeginBrick");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CONSULTA_FRECUENTES2;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CONSULTA_FRECUENTES2;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Failure end state: sets the result to false and returns -1 to stop the loop.
	 */
	protected int Nook1()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Nook");
		ReturnWall= false;

		DtgWallLog.debug("End " + "Nook");
		return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "Nook");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;

		}//End catch(Exception ReturnException)
	}

	protected int Consulta_frecuentes2()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Consulta frecuentes");
		// Prepares the outgoing request in Host_Envio before the send below.
		Host_Envio.setDatosDetalleFrecuente();
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 1 = " + "true");
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 2 = " + null);
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 3 = " + TimeOuts.RecepcionGeneral);
		Returnboolean= WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
		// On success, Global.prepararComision and Trans_Frecuentes.setDatosOpsFrecuente both run
		// before the next state, 8, which reads Trans_Frecuentes.Afiliacion.
		if (Returnboolean){
			Global.prepararComision();
			Trans_Frecuentes.setDatosOpsFrecuente();
		}
		else {
			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
 	   		Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
 	   		Global.LineaADiario  =Global.FCodigosAccion.LiteralDiario;
 	   		Pantalla             =Global.FCodigosAccion.PantallaPropia;	 	   		
 	   	}

		// A failure with the shared capture flag set goes to card capture ahead of the plain
		// cancel state; any other failure falls through to state 3.
		if ( ! Returnboolean  && Global.CapturaTarjetaHost)
			{
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Consulta frecuentes");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CAPTURA_POR_HOST4;
			}
		// Success leads to printing the affiliation, state 8, not straight to Ok5.
		if ( Returnboolean )
			{
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Consulta frecuentes");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_PRINT_AFILIACION8;
			}
		DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
		DtgWallLog.debug("End " + "Consulta frecuentes");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OP_CANCELADA_EXPULSA3;
		}
		catch(Exception ReturnException)
		{
			// An exception here, including one thrown by the send, is treated as a failed request
			// and goes to the cancel state.
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("Exception in " + "Consulta frecuentes");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OP_CANCELADA_EXPULSA3;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Shows the cancel screen with the screen name and journal line set on failure, then goes to
	 * Nook1 (state 1), so the result is false even if the screen call throws.
	 */
	protected int Op_Cancelada_Expulsa3()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Op.Cancelada Expulsa");
		DtgWallLog.trace("Op.Cancelada Expulsa: " + "Parameter 1 = " + Pantalla);
		DtgWallLog.trace("Op.Cancelada Expulsa: " + "Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Op.Cancelada Expulsa: " + "Parameter 3 = " + Global.LineaADiario);
		WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

		DtgWallLog.debug("End " + "Op.Cancelada Expulsa");
		return 1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return 1;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Runs the card-capture screen with the action-code table fields read directly, then clears
	 * the shared capture flag so later requests do not capture again; it ends in Nook1.
	 */
	protected int Captura_por_host4()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Captura por host");
		DtgWallLog.trace("Captura por host: " + "Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
		DtgWallLog.trace("Captura por host: " + "Parameter 2 = " + TimeOuts.PantallaInfo);
		DtgWallLog.trace("Captura por host: " + "Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
		WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
		Global.CapturaTarjetaHost=false;


		DtgWallLog.debug("End " + "Captura por host");
		return 1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "Captura por host");
			DtgJamLog.error("Wall Error",ReturnException);
			return 1;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Success end state: sets the result to true and returns -1 to stop the loop.
	 */
	protected int Ok5()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Ok");
		ReturnWall= true;


		DtgWallLog.debug("End " + "Ok");
		return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Second round trip: Trans_Frecuentes.setDatosConsultaComision prepares the commission
	 * request, then the same send is made with the same general receive timeout.
	 */
	protected int Solicitar_Consulta6()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Solicitar Consulta");
		Trans_Frecuentes.setDatosConsultaComision();
		DtgWallLog.trace("Solicitar Consulta: " + "Parameter 1 = " + "true");
		DtgWallLog.trace("Solicitar Consulta: " + "Parameter 2 = " + null);
		DtgWallLog.trace("Solicitar Consulta: " + "Parameter 3 = " + TimeOuts.RecepcionGeneral);
		Returnboolean= WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
		log.debug("Envio mensaje Transferencia Consulta Retorna : "+Returnboolean );
		// On success, Global.prepararComision runs again, now after this second reply; on failure,
		// the action-code texts and screen name are loaded as in state 2.
		if (Returnboolean)
		 Global.prepararComision();
		else {
			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
 	   		Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
 	   		Pantalla             =Global.FCodigosAccion.PantallaPropia;	 	   		
 	   		Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
 	   		 	   		
		}

		// Success is tested first here, the reverse of state 2; the two tests exclude each other,
		// so the routing is the same: success to Ok5, failure with the capture flag to state 4,
		// any other failure to state 3.
		if ( Returnboolean  )
			{
			DtgWallLog.trace("Solicitar Consulta: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Solicitar Consulta");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OK5;
			}
		if ( ! Returnboolean && Global.CapturaTarjetaHost   )
			{
			DtgWallLog.trace("Solicitar Consulta: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Solicitar Consulta");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CAPTURA_POR_HOST4;
			}
		DtgWallLog.trace("Solicitar Consulta: " + "Return = " + Returnboolean);
		DtgWallLog.debug("End " + "Solicitar Consulta");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OP_CANCELADA_EXPULSA3;
		}
		catch(Exception ReturnException)
		{
			// An exception during the commission request is treated as a failure and goes to the
			// cancel state.
			DtgWallLog.trace("Solicitar Consulta: " + "Return = " + Returnboolean);
			DtgWallLog.debug("Exception in " + "Solicitar Consulta");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OP_CANCELADA_EXPULSA3;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Trans_Frecuentes.consultaComision decides the branch: true leads to Solicitar_Consulta6,
	 * false goes straight to Ok5.
	 */
	protected int Consulta_comision_7()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Consulta comision?");
		Returnboolean= Trans_Frecuentes.consultaComision();

		if ( Returnboolean )
			{
			DtgWallLog.trace("Consulta comision?: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Consulta comision?");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_SOLICITAR_CONSULTA6;
			}
		DtgWallLog.trace("Consulta comision?: " + "Return = " + Returnboolean);
		DtgWallLog.debug("End " + "Consulta comision?");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OK5;
		}
		catch(Exception ReturnException)
		{
			// An exception here skips the commission request and still finishes with success
			// through Ok5.
			DtgWallLog.trace("Consulta comision?: " + "Return = " + Returnboolean);
			DtgWallLog.debug("Exception in " + "Consulta comision?");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_OK5;

		}//End catch(Exception ReturnException)
	}

	/**
	 * Builds the journal line from the affiliation and prints it with the "General_ConFecha"
	 * argument; this overwrites Global.LineaADiario.
	 */
	protected int Print_afiliacion8()
	{
		try
		{
		DtgWallLog.debug("Begin " + "Print afiliacion");
		Global.LineaADiario="AFILIACION: "+Trans_Frecuentes.Afiliacion;
		DtgWallLog.trace("Print afiliacion: " + "Parameter 1 = " + "General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");

		DtgWallLog.debug("End " + "Print afiliacion");
		// Printing does not change the outcome: both the normal path and the exception path
		// continue to the commission check, state 7.
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CONSULTA_COMISION_7;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "Print afiliacion");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.CMD_CONSULTA_COMISION_7;

		}//End catch(Exception ReturnException)
	}


}//End class
