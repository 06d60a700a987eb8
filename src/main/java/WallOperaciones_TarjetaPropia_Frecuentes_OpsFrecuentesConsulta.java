/*
 * Runs one host query as a small state machine: executeWallVoid starts at state 0, calls the
 * handler for the current state and uses the int it returns as the next state, stopping at -1. The
 * path is BeginBrick0, then Consulta_frecuentes2, which sends the request through
 * WallCommunications_SendAndReceive and branches to Ok5, Captura_por_host4 or
 * Op_Cancelada_Expulsa3. The last two both lead on to Nook1. Ok5 and Nook1 set ReturnWall to true
 * or false, which execute hands back. On a failed reply, Consulta_frecuentes2 fills Pantalla and
 * shared Global fields that the cancel screens then read.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta implements JamWall
{

	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions"); 
	/**
	 * Pantalla is the screen name shown by Op_Cancelada_Expulsa3; it is set from the action-code
	 * table only when the host reply fails.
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

	/**
	 * Result of the send-and-receive, read by the branch checks in Consulta_frecuentes2 and logged
	 * by its exception path.
	 */
	boolean Returnboolean;
	/**
	 * Final outcome, false by default and set only by Ok5 (true) or Nook1 (false) just before the
	 * loop ends.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta");
	
	public WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta()
	{
		super();
		DtgWallLog.debug("Executing constructor." );
		
	}// End constructor
	
	/**
	 * Calls the static execute, which builds and runs its own instance, so this object's fields
	 * are not the ones changed and the boolean result is dropped.
	 */
	public void executeApplInit()
	{
		this.execute();
	}

	/**
	 * A fresh instance per call makes Pantalla, Returnboolean and ReturnWall start from their
	 * initial values; the state loop runs and its ReturnWall is returned.
	 */
	public static boolean execute()
	{
		WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta Wall= new WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta();
		  
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// State 0 is CMD_BEGINBRICK0; the loop ends only when a handler returns -1, which only
		// Nook1 and Ok5 do.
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
			}//End switch(Command)
		}
		while(Command != -1);
		DtgWallLog.trace("executeWallVoid: " + "Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Entry state: it only logs, and on both the normal and exception paths moves to the host
	 * query, state 2.
	 */
	protected int BeginBrick0()
	{
		try
		{
		DtgWallLog.debug("Begin " + "BeginBrick");
							log.debug("Init");


		DtgWallLog.debug("End " + "BeginBrick");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_CONSULTA_FRECUENTES2;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in " + "BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_CONSULTA_FRECUENTES2;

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
							log.debug("Fin. false");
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
								// Stores the transaction code in the shared ISO8583_Transacciones
								// field before the send below.
								ISO8583_Transacciones.Transaccion="38211";
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 1 = " + "true");
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 2 = " + null);
		DtgWallLog.trace("Consulta frecuentes: " + "Parameter 3 = " + TimeOuts.RecepcionGeneral);
		Returnboolean= WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
						// On failure, the reply's action code B39_ActionCode selects the screen
						// text, journal text and screen name that the cancel states use.
						if (! Returnboolean){     
							Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				 	   		Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
				 	   		Global.LineaADiario  =Global.FCodigosAccion.LiteralDiario;
				 	   		Pantalla             =Global.FCodigosAccion.PantallaPropia;	 	   		
				 	   	}

		// A failure with the shared capture flag set goes to card capture, so such a reply never
		// reaches the plain cancel state; success goes to Ok5 and any other failure to state 3.
		if ( ! Returnboolean  && Global.CapturaTarjetaHost)
			{
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Consulta frecuentes");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_CAPTURA_POR_HOST4;
			}
		if ( Returnboolean )
			{
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("End " + "Consulta frecuentes");
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_OK5;
			}
		DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
		DtgWallLog.debug("End " + "Consulta frecuentes");
		return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_OP_CANCELADA_EXPULSA3;
		}
		catch(Exception ReturnException)
		{
			// An exception here, including one thrown by the send, is treated as a failed query
			// and goes to the cancel state.
			DtgWallLog.trace("Consulta frecuentes: " + "Return = " + Returnboolean);
			DtgWallLog.debug("Exception in " + "Consulta frecuentes");
			DtgJamLog.error("Wall Error",ReturnException);
			return WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.CMD_OP_CANCELADA_EXPULSA3;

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
	 * the shared capture flag so a later query does not capture again; it ends in Nook1.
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
							log.debug("Fin. true");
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


}//End class
