/*
 * Runs a credit-card request as a state machine. executeWallVoid starts at command 0 and calls the
 * step for the current command; each step returns the number of the next step until one returns
 * -1. The flow initializes the request, journals it and queries the host for customer data, then
 * either shows an offer or takes a cancel or exit path, handing fast and non-fast customers,
 * authorization and exit registration to other walls. Steps share state through instance fields
 * such as Mascara and Returnint and through static fields of Global, Trans_SolicitudTC and
 * ISO8583_Transacciones. Every step that returns -1 first sets ReturnWall to 0, 1 or 2, which
 * execute() hands back; on an exception a step logs it and returns the same step as its final,
 * fall-through return.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SolicitudTC implements  JamWall 
{

    /**
     * Receives the exception from every step's catch block under the message "Wall Error", while
     * the begin, end and parameter tracing goes to DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
    /**
     * Used only by Cliente_No_Fast13, to record the non-fast wall's result.
     */
    Logger log = LogUser.getLogger();
    
	/**
	 * Screen name shared between steps: the failed host query, the offer step and the receipt
	 * check set it, and Op_Cancelada_Opciones7 shows it. Because execute() builds a new instance,
	 * it starts as an empty string on every run.
	 */
	String Mascara = new String("");
	String Diario  = new String("");
	
	/**
	 * Each constant equals the number a step method returns to select it. The step methods return
	 * bare literals, so renumbering a constant means changing every matching literal as well.
	 */
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_IMP__SOLICITUD_DE_TARJETA1=1;
	protected static final int CMD_CONSULTA_DATOS_CLIENTE2=2;
	protected static final int CMD_MENÚ_CON_PIN3=3;
	protected static final int CMD_MENÚ_PPAL4=4;
	protected static final int CMD_FIN_ERROR5=5;
	protected static final int CMD_OFERTA6=6;
	protected static final int CMD_OP_CANCELADA_OPCIONES7=7;
	protected static final int CMD_IMP__OFERTA8=8;
	protected static final int CMD_CLIENTE_FAST9=9;
	protected static final int CMD_FIN10=10;
	protected static final int CMD_FIN_ERROR11=11;
	protected static final int CMD_MENÚ_PPAL12=12;
	protected static final int CMD_CLIENTE_NO_FAST13=13;
	protected static final int CMD_AUTORIZACIÓN14=14;
	protected static final int CMD_REGISTRAR_SALIDA15=15;
	protected static final int CMD_REGISTRAR_SALIDA16=16;
	protected static final int CMD_REGISTRAR_SALIDA17=17;
	protected static final int CMD_REGISTRAR_SALIDA18=18;
	protected static final int CMD_REGISTRAR_SALIDA19=19;
	protected static final int CMD_REGISTRAR_SALIDA120=20;
	protected static final int CMD_CAMPAÑA_DIRECTA_21=21;
	protected static final int CMD_RECIBO_22=22;

	/**
	 * Results of the last sub-wall or screen call, kept as fields because later steps read them;
	 * for example, Oferta6 reads the Returnint left by Cliente_Fast9. The int fields start at 0.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	/**
	 * Exit code of the flow, set only by the terminal steps: 0 from Fin_Error5 and Fin_Error11, 1
	 * from Menú_Ppal4 and Menú_Ppal12, and 2 from Menú_con_Pin3 and Fin10.
	 */
	int ReturnWall;

	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC");

	public WallOperaciones_TarjetaPropia_SolicitudTC()
	{
		DtgWallLog.debug("Executing constructor.");

	}
	/**
	 * Runs the whole flow through execute() and discards its exit code.
	 */
	public void executeApplInit()
	{
	    execute();
	}

	/**
	 * A fresh instance per call means no screen name, sub-wall result or exit code carries over
	 * from an earlier run.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_SolicitudTC Wall=new WallOperaciones_TarjetaPropia_SolicitudTC();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * The loop starts at command 0 and keeps switching on the value the last step returned; it
	 * stops only when a step returns -1, so the returned ReturnWall is the one that terminal step
	 * set.
	 */
	public int executeWallVoid()
	{
		int Command=0;
		DtgWallLog.debug("Begin executeWallVoid");
		// Each brick returns the next command to run; -1 ends the wall
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0 :	 // BeginBrick
	 				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
				break;
				case CMD_IMP__SOLICITUD_DE_TARJETA1 :	 // Imp. Solicitud de Tarjeta
	 				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Solicitud de Tarjeta");
					Command=Imp__Solicitud_de_Tarjeta1();
				break;
				case CMD_CONSULTA_DATOS_CLIENTE2 :	 // Consulta Datos Cliente
	 				DtgWallLog.trace("executeWallVoid: Before Call : Consulta Datos Cliente");
					Command=Consulta_Datos_Cliente2();
				break;
				case CMD_MENÚ_CON_PIN3 :	 // Menú con Pin
	 				DtgWallLog.trace("executeWallVoid: Before Call : Menú con Pin");
					Command=Menú_con_Pin3();
				break;
				case CMD_MENÚ_PPAL4 :	 // Menú Ppal
	 				DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command=Menú_Ppal4();
				break;
				case CMD_FIN_ERROR5 :	 // Fin Error
	 				DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
					Command=Fin_Error5();
				break;
				case CMD_OFERTA6 :	 // Oferta
	 				DtgWallLog.trace("executeWallVoid: Before Call : Oferta");
					Command=Oferta6();
				break;
				case CMD_OP_CANCELADA_OPCIONES7 :	 // Op.Cancelada Opciones
	 				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
					Command=Op_Cancelada_Opciones7();
				break;
				case CMD_IMP__OFERTA8 :	 // Imp. Oferta
	 				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Oferta");
					Command=Imp__Oferta8();
				break;
				case CMD_CLIENTE_FAST9 :	 // Cliente Fast
	 				DtgWallLog.trace("executeWallVoid: Before Call : Cliente Fast");
					Command=Cliente_Fast9();
				break;
				case CMD_FIN10 :	 // Fin
	 				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command=Fin10();
				break;
				case CMD_FIN_ERROR11 :	 // Fin Error
	 				DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
					Command=Fin_Error11();
				break;
				case CMD_MENÚ_PPAL12 :	 // Menú Ppal
	 				DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command=Menú_Ppal12();
				break;
				case CMD_CLIENTE_NO_FAST13 :	 // Cliente No Fast
	 				DtgWallLog.trace("executeWallVoid: Before Call : Cliente No Fast");
					Command=Cliente_No_Fast13();
				break;
				case CMD_AUTORIZACIÓN14 :	 // Autorización
	 				DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
					Command=Autorización14();
				break;
				case CMD_REGISTRAR_SALIDA15 :	 // Registrar Salida
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida");
					Command=Registrar_Salida15();
				break;
				case CMD_REGISTRAR_SALIDA16 :	 // Registrar Salida
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida");
					Command=Registrar_Salida16();
				break;
				case CMD_REGISTRAR_SALIDA17 :	 // Registrar Salida
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida");
					Command=Registrar_Salida17();
				break;
				case CMD_REGISTRAR_SALIDA18 :	 // Registrar Salida
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida");
					Command=Registrar_Salida18();
				break;
				case CMD_REGISTRAR_SALIDA19 :	 // Registrar Salida
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida");
					Command=Registrar_Salida19();
				break;
				case CMD_REGISTRAR_SALIDA120 :	 // Registrar Salida1
	 				DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida1");
					Command=Registrar_Salida120();
				break;
				case CMD_CAMPAÑA_DIRECTA_21 :	 // Campaña Directa?
	 				DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
					Command=Campaña_Directa_21();
				break;
				case CMD_RECIBO_22 :	 // Recibo?
	 				DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command=Recibo_22();
				break;
			}
		}
		while(Command!=-1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	/**
	 * Resets the request data in Trans_SolicitudTC before anything else runs; the flow moves on to
	 * step 1 even if that call throws.
	 */
	protected int BeginBrick0()
	{

		try
		{
			DtgWallLog.debug("Begin BeginBrick");
//------------------------------------------------------

		Trans_SolicitudTC.inicializar ();

//------------------------------------------------------
			DtgWallLog.debug("End BeginBrick");

			return 1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);

			return 1;
		}
	}
	/**
	 * Sets the journal line to the request title and then prints a General_ConFecha journal entry;
	 * success and exception both continue to the host query at step 2.
	 */
	protected int Imp__Solicitud_de_Tarjeta1()
	{

		try
		{
			DtgWallLog.debug("Begin Imp. Solicitud de Tarjeta");
//------------------------------------------------------

		Global.LineaADiario = "SOLICITUD DE TARJETA DE CRÉDITO";
	
//------------------------------------------------------
			DtgWallLog.trace("Imp. Solicitud de Tarjeta: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Solicitud de Tarjeta");

			return 2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Solicitud de Tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);

			return 2;
		}
	}
	/**
	 * Fills the host request, then sends it and waits for the reply with the general receive
	 * timeout. Success goes to the receipt check (22); failure or an exception goes to the
	 * direct-campaign check (21).
	 */
	protected int Consulta_Datos_Cliente2()
	{

		try
		{
			DtgWallLog.debug("Begin Consulta Datos Cliente");
//------------------------------------------------------

		Host_Envio.setDatosConsultaDatosCliente();
		
//------------------------------------------------------
			DtgWallLog.trace("Consulta Datos Cliente: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Datos Cliente: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta Datos Cliente: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

//--------------------Post-Boolean--------------------------------------------------------
			if (!Returnboolean) {
				// Before the table lookup, the five codes 0801 to 0805 are folded into 0909, so
				// they share one screen text and screen name. Because matches needs the whole
				// string, "0803" becomes "0909" while "0810" stays as it is. The resulting Mascara
				// is what Op_Cancelada_Opciones7 later shows if the campaign check sends the flow
				// there.
				if (ISO8583_Transacciones.B39_ActionCode.matches("0801|0802|0803|0804|0805"))
					ISO8583_Transacciones.B39_ActionCode = "0909";
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
			}
//------------------------------------------------------
			if (Returnboolean) { 
				DtgWallLog.trace("Consulta Datos Cliente: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Datos Cliente");

				return 22;
			}
			DtgWallLog.trace("Consulta Datos Cliente: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Datos Cliente");

			return 21;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta Datos Cliente: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Datos Cliente");
			DtgJamLog.error("Wall Error", ReturnException);

			return 21;
		}
	}
	/**
	 * Terminal step with exit code 2 that also sets Global.Encadenar. It is reached through
	 * Registrar_Salida17, after fast result 3 or authorization result 1.
	 */
	protected int Menú_con_Pin3()
	{

		try
		{
			DtgWallLog.debug("Begin Menú con Pin");
//------------------------------------------------------

		Global.Encadenar = true;
		ReturnWall=2;
		//Faltan grabar los resultados sobre el diario
		
//------------------------------------------------------
			DtgWallLog.debug("End Menú con Pin");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Menú con Pin");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * Terminal step with exit code 1, reached through Registrar_Salida120 after F4 on the offer or
	 * non-fast result 1.
	 */
	protected int Menú_Ppal4()
	{

		try
		{
			DtgWallLog.debug("Begin Menú Ppal");
//------------------------------------------------------

		ReturnWall=1;
		
//------------------------------------------------------
			DtgWallLog.debug("End Menú Ppal");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * Terminal step with exit code 0, reached through Registrar_Salida15 when the cancel screen
	 * returns true, when the fast wall gives an unlisted result, or when either of those steps
	 * throws.
	 */
	protected int Fin_Error5()
	{

		try
		{
			DtgWallLog.debug("Begin Fin Error");
//------------------------------------------------------

		ReturnWall=0;
		
//------------------------------------------------------
			DtgWallLog.debug("End Fin Error");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * Shows the offer screen and routes on the key returned. F8 goes to journaling the offer (8),
	 * F4 goes to exit registration and the main menu (20), and any other value, including ESCAPE
	 * and TIMEOUT, goes to the cancellation screen (7).
	 */
	protected int Oferta6()
	{

		try
		{
			DtgWallLog.debug("Begin Oferta");
//------------------------------------------------------

		Mascara="Cliente_SolicitudTC_Oferta";
		
		Trans_SolicitudTC.setDatosOferta();
		
		// Returnint is 1 here only when the step is entered again from Cliente_Fast9, which
		// returns 6 on result 1. On the first visit from Recibo_22, Returnint is still 0 in a
		// fresh instance, so this reset applies only to the repeated offer.
		if (Returnint == 1) 
		{
			Trans_SolicitudTC.OperacClienteRealizada="CON";
			Trans_SolicitudTC.ProgramaSeleccionado = "";
		}
		
//------------------------------------------------------
			DtgWallLog.trace("Oferta: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Oferta: Parameter 2 = " + TimeOuts.PantallaMenu);
			// A null result would throw at the first equals call below, and the catch then sends
			// the flow to step 7.
			ReturnString = WallManejo_Pantalla_ReturnString.execute(Mascara,TimeOuts.PantallaMenu);

//--------------------Post-String--------------------------------------------------------

		if(ReturnString.equals("F4")) {
			//Oferta no aceptada POR EL CLIENTE
			Trans_SolicitudTC.CodigoRespuesta = "0008";
			// F4 records response code 0008 but leaves Mascara and the journal line unchanged,
			// because F4 bypasses the cancellation screen.
			Trans_SolicitudTC.DescripcionRespuesta = "OTRO MOMENTO";	
		}
		else if(ReturnString.equals("ESCAPE")) {
			// ESCAPE and TIMEOUT each replace the screen name and journal line read by
			// Op_Cancelada_Opciones7. For any other key except F4 and F8, Mascara stays as the
			// offer screen name.
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "OFERTA CANCELADA POR CLIENTE";
			Trans_SolicitudTC.CodigoRespuesta = "0008";
			Trans_SolicitudTC.DescripcionRespuesta = "OTRO MOMENTO";	
		}
		else if(ReturnString.equals("TIMEOUT")) {
			Mascara = "Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT EN OFERTA";
			Trans_SolicitudTC.CodigoRespuesta = "0008";
			Trans_SolicitudTC.DescripcionRespuesta = "OTRO MOMENTO";	
		}
		
		// A separate chain from the one above so that F8 is also recorded; each of the four known
		// results logs its own event code under 80, and any other key logs none.
		if(ReturnString.equals("F4")) {
			StatisticLog.setEvent(80,211);
		}
		else if(ReturnString.equals("F8")) {
			StatisticLog.setEvent(80,212);
		}
		else if(ReturnString.equals("ESCAPE")) {
			StatisticLog.setEvent(80,39);
		}
		else if(ReturnString.equals("TIMEOUT")) {
			StatisticLog.setEvent(80,0);
		}
		
//------------------------------------------------------
			if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Oferta: Return = " + ReturnString);
				DtgWallLog.debug("End Oferta");

				return 8;
			}
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Oferta: Return = " + ReturnString);
				DtgWallLog.debug("End Oferta");

				return 20;
			}
			DtgWallLog.trace("Oferta: Return = " + ReturnString);
			DtgWallLog.debug("End Oferta");

			return 7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Oferta: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Oferta");
			DtgJamLog.error("Wall Error", ReturnException);

			return 7;
		}
	}
	/**
	 * Shows the screen named by Mascara with the info timeout and the current journal line. False
	 * goes to 16 (exit registration, then main-menu exit 1); true or an exception goes to 15 (exit
	 * registration, then error exit 0).
	 */
	protected int Op_Cancelada_Opciones7()
	{

		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
//------------------------------------------------------
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

			if (!Returnboolean) { 
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");

				return 16;
			}
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Opciones");

			return 15;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error", ReturnException);

			return 15;
		}
	}
	/**
	 * Journals the offered subproduct and its credit-line text, then picks the fast path (9) or
	 * the non-fast path (13) from Trans_SolicitudTC.ClienteFast; an exception takes the non-fast
	 * path.
	 */
	protected int Imp__Oferta8()
	{

		try
		{
			DtgWallLog.debug("Begin Imp. Oferta");
//------------------------------------------------------

		Global.LineaADiario = "TARJETA DE CRÉDITO: "+ Trans_SolicitudTC.DescripcionSubProd + " LÍNEA: " + Trans_SolicitudTC.LiteralLineaCredito;
		
//------------------------------------------------------
			DtgWallLog.trace("Imp. Oferta: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

//--------------------Post-Boolean--------------------------------------------------------
			if (Trans_SolicitudTC.ClienteFast) {
				DtgWallLog.debug("End Imp. Oferta");

				return 9;
			}
//------------------------------------------------------
			DtgWallLog.debug("End Imp. Oferta");

			return 13;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Oferta");
			DtgJamLog.error("Wall Error", ReturnException);

			return 13;
		}
	}
	/**
	 * Result 3 goes to 17 and then Menú_con_Pin3 (exit 2). Result 1 goes back to the offer (6)
	 * with Returnint left at 1. Result 2 goes to authorization (14). Any other result goes to 15;
	 * for example, 0 runs Registrar_Salida15 and then Fin_Error5, giving exit 0.
	 */
	protected int Cliente_Fast9()
	{

		try
		{
			DtgWallLog.debug("Begin Cliente Fast");
//------------------------------------------------------

		Returnint = WallOperaciones_TarjetaPropia_SolicitudTC_Fast.execute();
		
//------------------------------------------------------
			if (Returnint == 3) {
				DtgWallLog.trace("Cliente Fast: Return = " + Returnint);
				DtgWallLog.debug("End Cliente Fast");

				return 17;
			}
			if (Returnint == 1) {
				DtgWallLog.trace("Cliente Fast: Return = " + Returnint);
				DtgWallLog.debug("End Cliente Fast");

				return 6;
			}
			if (Returnint == 2) {
				DtgWallLog.trace("Cliente Fast: Return = " + Returnint);
				DtgWallLog.debug("End Cliente Fast");

				return 14;
			}
			DtgWallLog.trace("Cliente Fast: Return = " + Returnint);
			DtgWallLog.debug("End Cliente Fast");

			return 15;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Cliente Fast: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cliente Fast");
			DtgJamLog.error("Wall Error", ReturnException);

			return 15;
		}
	}
	/**
	 * Terminal step with exit code 2, reached only through Registrar_Salida19 after authorization
	 * result 2.
	 */
	protected int Fin10()
	{

		try
		{
			DtgWallLog.debug("Begin Fin");
//------------------------------------------------------

		ReturnWall = 2;
		
//------------------------------------------------------
			DtgWallLog.debug("End Fin");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * Terminal step with exit code 0, reached through Registrar_Salida18 after an unlisted
	 * non-fast or authorization result, or after an exception in either step.
	 */
	protected int Fin_Error11()
	{

		try
		{
			DtgWallLog.debug("Begin Fin Error");
//------------------------------------------------------

		ReturnWall = 0;
		
//------------------------------------------------------
			DtgWallLog.debug("End Fin Error");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * Terminal step with exit code 1, reached through Registrar_Salida16 when the cancel screen
	 * returns false or a direct campaign is active.
	 */
	protected int Menú_Ppal12()
	{

		try
		{
			DtgWallLog.debug("Begin Menú Ppal");
//------------------------------------------------------

		ReturnWall = 1;
		
//------------------------------------------------------
			DtgWallLog.debug("End Menú Ppal");

			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
	/**
	 * The confirmation data is prepared whatever the non-fast wall returns, before branching.
	 * Result 2 goes to authorization (14), result 1 goes to 20 and main-menu exit 1, and anything
	 * else goes to 18 and error exit 0.
	 */
	protected int Cliente_No_Fast13()
	{

		try
		{
			DtgWallLog.debug("Begin Cliente No Fast");
//------------------------------------------------------
		
		Returnint = WallOperaciones_TarjetaPropia_SolicitudTC_NoFast.execute();

		//Antes de pasar a autorización se preparan los datos de confirmación
		Trans_SolicitudTC.setDatosConfirmacion();
		
		log.debug("Returnint: "+Returnint);
		
//------------------------------------------------------
			if (Returnint == 2) {
				DtgWallLog.trace("Cliente No Fast: Return = " + Returnint);
				DtgWallLog.debug("End Cliente No Fast");

				return 14;
			}
			if (Returnint == 1) {
				DtgWallLog.trace("Cliente No Fast: Return = " + Returnint);
				DtgWallLog.debug("End Cliente No Fast");

				return 20;
			}
			DtgWallLog.trace("Cliente No Fast: Return = " + Returnint);
			DtgWallLog.debug("End Cliente No Fast");

			return 18;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Cliente No Fast: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cliente No Fast");
			DtgJamLog.error("Wall Error", ReturnException);

			return 18;
		}
	}
	/**
	 * Result 1 goes to 17 and Menú_con_Pin3, and result 2 goes to 19 and Fin10, both exiting with
	 * 2. Any other result, or an exception, goes to 18 and Fin_Error11, exiting with 0.
	 */
	protected int Autorización14()
	{

		try
		{
			DtgWallLog.debug("Begin Autorización");
//------------------------------------------------------

		Returnint = WallOperaciones_TarjetaPropia_SolicitudTC_Autorizacion.execute();

//------------------------------------------------------
			if (Returnint == 1) {
				DtgWallLog.trace("Autorización: Return = " + Returnint);
				DtgWallLog.debug("End Autorización");

				return 17;
			}
			if (Returnint == 2) {
				DtgWallLog.trace("Autorización: Return = " + Returnint);
				DtgWallLog.debug("End Autorización");

				return 19;
			}
			DtgWallLog.trace("Autorización: Return = " + Returnint);
			DtgWallLog.debug("End Autorización");

			return 18;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Autorización: Return = " + Returnint);
			DtgWallLog.debug("Exception in Autorización");
			DtgJamLog.error("Wall Error", ReturnException);

			return 18;
		}
	}
	/**
	 * Each Registrar_Salida step runs the same exit-registration wall and uses its boolean only
	 * for tracing. They differ only in the fixed terminal they lead to; this one leads to
	 * Fin_Error5.
	 */
	protected int Registrar_Salida15()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida");

			return 5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida");
			DtgJamLog.error("Wall Error", ReturnException);

			return 5;
		}
	}
	/**
	 * Leads to Menú_Ppal12, exit code 1.
	 */
	protected int Registrar_Salida16()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida");

			return 12;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida");
			DtgJamLog.error("Wall Error", ReturnException);

			return 12;
		}
	}
	/**
	 * Leads to Menú_con_Pin3, exit code 2.
	 */
	protected int Registrar_Salida17()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida");

			return 3;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida");
			DtgJamLog.error("Wall Error", ReturnException);

			return 3;
		}
	}
	/**
	 * Leads to Fin_Error11, exit code 0.
	 */
	protected int Registrar_Salida18()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida");

			return 11;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida");
			DtgJamLog.error("Wall Error", ReturnException);

			return 11;
		}
	}
	/**
	 * Leads to Fin10, exit code 2.
	 */
	protected int Registrar_Salida19()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida");

			return 10;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida");
			DtgJamLog.error("Wall Error", ReturnException);

			return 10;
		}
	}
	/**
	 * Leads to Menú_Ppal4, exit code 1.
	 */
	protected int Registrar_Salida120()
	{

		try
		{
			DtgWallLog.debug("Begin Registrar Salida1");
//------------------------------------------------------

		Returnboolean = WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida.execute();

//------------------------------------------------------
			DtgWallLog.trace("Registrar Salida1: Return = " + Returnboolean);
			DtgWallLog.debug("End Registrar Salida1");

			return 4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Registrar Salida1: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Registrar Salida1");
			DtgJamLog.error("Wall Error", ReturnException);

			return 4;
		}
	}
	/**
	 * Reached only after a failed host query. An active direct campaign skips the cancellation
	 * screen and goes through 16 to main-menu exit 1; otherwise step 7 shows the screen chosen
	 * from the action-code table.
	 */
	protected int Campaña_Directa_21()
	{

		try
		{
			DtgWallLog.debug("Begin Campaña Directa?");
//------------------------------------------------------

		Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;

//------------------------------------------------------
			if (Returnboolean) { 
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");

				return 16;
			}
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("End Campaña Directa?");

			return 7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", ReturnException);

			return 7;
		}
	}
	/**
	 * Checks the receipt. When the check passes, the flow continues to the offer (6); when it
	 * fails, it first sets the cancellation screen and journal line that step 7 shows.
	 */
	protected int Recibo_22()
	{

		try
		{
			DtgWallLog.debug("Begin Recibo?");
//------------------------------------------------------

		Returnboolean = WallManejo_Recibo_Comprobar.execute();
		
		if (!Returnboolean) {
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
		}
		
//------------------------------------------------------
			if (Returnboolean) { 
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");

				return 6;
			}
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("End Recibo?");

			return 7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ReturnException);

			return 7;
		}
	}
}
