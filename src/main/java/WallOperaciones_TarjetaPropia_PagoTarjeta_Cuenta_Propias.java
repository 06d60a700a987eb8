import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Flow for paying an own card from one of the client's accounts. executeWallVoid starts at command
 * 0. It then runs the brick each command selects until a brick returns -1. ReturnWall is 0 for
 * end, 1 for back and 2 for end 2.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias implements JamWall {


	//****************************************************************************
	//
	// Declaring and Initializing Attributes (Parameters and Locals)
	//
	//****************************************************************************

	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
		// JAM Logger Instance

	Logger log = LogUser.getLogger();

	String Mascara = new String("");
	String Diario = new String("");

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * The command numbers are only switch labels. Each brick returns the next one, and -1 ends the
	 * loop.
	 */
	protected static final int CMD_HAY_CUENTAS_1 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_FIN_03 = 3;
	protected static final int CMD_CONSULTAR_TJS_PAGAR4 = 4;
	protected static final int CMD_ERROR_DATOS5 = 5;
	protected static final int CMD_VOLVER6 = 6;
	protected static final int CMD_FIN_07 = 7;
	protected static final int CMD_VOLVER8 = 8;
	protected static final int CMD_TERCEROS9 = 9;
	protected static final int CMD_TÁCTIL_10 = 10;
	protected static final int CMD_PAGO_TC_FUNCIÓN11 = 11;
	protected static final int CMD_PAGO_TC_TÁCTIL12 = 12;
	protected static final int CMD_FIN_213 = 13;
	protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_14 = 14;

	// Command short description. Mostly debug purposes.

	boolean Returnboolean;
		// JAM boolean Return

	int Returnint;
		// JAM int Return

	int ReturnWall;
		// JAM Wall Return

	//****************************************************************************
	//
	// Defining log
	//
	//****************************************************************************

	private static Logger DtgWallLog = Logger.getLogger ( "WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias" );
		// DTGJAM Trace Logger Instance

	//****************************************************************************
	//
	// Constructor
	//
	//****************************************************************************

	public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias() {
		// JAM Constructor

		DtgWallLog.debug ( "Executing constructor." );

	}

	public void executeApplInit()
	{
		execute();
	}

	//****************************************************************************
	//
	// Execution Methods
	//
	//****************************************************************************

	public static int execute() {

		// A new instance is built on every call, so Mascara, Diario and the Return fields start
		// fresh each time. Trans_*, Global and Host_Recepcion are static and carry state between
		// calls.
		WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias();
			// JAM Create Wall Object

		DtgWallLog.debug ( "Begin execute" );

		Wall.executeWallVoid();

		DtgWallLog.debug ( "End execute" );

		return Wall.ReturnWall;

	}

	/**
	 * Dispatch loop. A command value that matches no case leaves Command unchanged and loops
	 * forever, so every brick must return one of the CMD constants or -1.
	 */
	public int executeWallVoid() {

		DtgWallLog.debug ( "Begin executeWallVoid" );
			// JAM Trace

		int Command = CMD_BEGINBRICK0;

		do { // JAM Begin Loop

			switch ( Command ) { // JAM Begin Switch

				case CMD_BEGINBRICK0:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();

					break;


				case CMD_HAY_CUENTAS_1:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Hay cuentas?" );
					Command = Hay_cuentas_1();

					break;


				case CMD_OP_CANCELADA_EXPULSA2:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
					Command = Op_Cancelada_Expulsa2();

					break;


				case CMD_FIN_03:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
					Command = Fin_03();

					break;


				case CMD_CONSULTAR_TJS_PAGAR4:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Consultar Tjs Pagar" );
					Command = Consultar_Tjs_Pagar4();

					break;


				case CMD_ERROR_DATOS5:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Error Datos" );
					Command = Error_Datos5();

					break;


				case CMD_VOLVER6:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Volver" );
					Command = Volver6();

					break;


				case CMD_FIN_07:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
					Command = Fin_07();

					break;


				case CMD_VOLVER8:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Volver" );
					Command = Volver8();

					break;


				case CMD_TERCEROS9:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Terceros" );
					Command = Terceros9();

					break;


				case CMD_TÁCTIL_10:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Táctil?" );
					Command = Táctil_10();

					break;


				case CMD_PAGO_TC_FUNCIÓN11:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Pago TC Función" );
					Command = Pago_TC_Función11();

					break;


				case CMD_PAGO_TC_TÁCTIL12:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Pago TC Táctil" );
					Command = Pago_TC_Táctil12();

					break;


				case CMD_FIN_213:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
					Command = Fin_213();

					break;


				case CMD_RETOCESO_DE_CONFIRMACIÓN_14:
					// Command short description. Mostly debug purposes.
					DtgWallLog.trace( "executeWallVoid: Before Call : Retoceso de Confirmación?" );
					Command = Retoceso_de_Confirmación_14();

					break;


			} // JAM End Switch

		} // JAM End Loop
		while( Command != -1 );

		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
			// JAM Return Trace

		DtgWallLog.debug ( "End executeWallVoid" );
			// JAM Trace

		return ReturnWall;

	}

	//****************************************************************************
	//
	// BeginBrick
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int BeginBrick0() {

		try {

			DtgWallLog.debug ( "Begin BeginBrick" );
				// JAM Trace

			Global.IdOperacion = 12 ;
			Global.Operacion = JamStringTable.getText( "TipoOp_PagoTarjetaPropia", JamApplGlobal.Language );
			//Parametros a inicializar
			//Solo se reinician los indices si no es pago guiado.
			if(!Trans_PagoTarjeta.PagoGuiado){
			Trans_PagoTarjeta.indicePantallaCuenta = 1;
			Trans_PagoTarjeta.indicePantallaTarjeta = 1;
			Trans_PagoTarjeta.cuentaSeleccionada = 0;
			Trans_PagoTarjeta.tarjetaSeleccionada = 0;
			}

			DtgWallLog.debug ( "End BeginBrick" );

			// Start always goes to the confirmation-back check, even after an exception, so every
			// path passes through it before the account check.
			return CMD_RETOCESO_DE_CONFIRMACIÓN_14;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in BeginBrick" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_RETOCESO_DE_CONFIRMACIÓN_14;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Hay cuentas?
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Hay_cuentas_1() {

		try {

			DtgWallLog.debug ( "Begin Hay cuentas?" );

			int CantidadCuentasValidas = Trans_Cuentas.CantidadCuentas;

			//Se descuentan las cuentas de credito y de debito privadas que no se deben mostrar.
		      for (int i=0; i< Trans_Cuentas.CantidadCuentas ; i ++){
		    	  // Each credit account is discounted only while MostrarCredito is false, and each
		    	  // private debit account only while MostrarCTS is false. An account matching
		    	  // neither test keeps its count. Example: 5 accounts, 2 credit, MostrarCredito
		    	  // false, gives 3 valid accounts.
		    	  if((Trans_Cuentas.MostrarCredito==false && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))||
		    		((Trans_Cuentas.MostrarCTS==false && Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))) )
		    	  {CantidadCuentasValidas--;}
		      }
			log.debug("CantidadCuentasValidas: " + CantidadCuentasValidas );

			// With no account left to show, the cancel screen is prepared here.
			// Op_Cancelada_Expulsa2 then uses Mascara and LineaADiario as set in this branch.
			if(CantidadCuentasValidas>=1 )
			{
				Returnboolean = true;

			}
			else
			{
				Returnboolean = false;
				Mascara = "Cliente_MensajeOpciones";
				Global.LineaADiario = "SIN CUENTAS VALIDAS PARA PAGAR";
				Global.LineaAPantalla = JamStringTable.getText( "Cuentas_NoValidas", JamApplGlobal.Language );


			}


			if ( Returnboolean )
			{

				DtgWallLog.trace( "Hay cuentas?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Hay cuentas?" );
					// JAM Trace

				return CMD_CONSULTAR_TJS_PAGAR4;

			}
			else
			{

				DtgWallLog.trace( "Hay cuentas?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Hay cuentas?" );
					// JAM Trace

				return CMD_OP_CANCELADA_EXPULSA2;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Hay cuentas?: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Hay cuentas?" );

			DtgJamLog.error( "Wall Error", ReturnException );

			// On an exception Mascara may still hold its initial empty value when the cancel
			// screen is called.
			return CMD_OP_CANCELADA_EXPULSA2;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Op.Cancelada Expulsa
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Op_Cancelada_Expulsa2() {

		try {

			DtgWallLog.debug ( "Begin Op.Cancelada Expulsa" );

			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
				// JAM Parameter Trace

			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
				// JAM Parameter Trace

			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
				// JAM Parameter Trace

			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );
				// JAM Call Wall

			DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "End Op.Cancelada Expulsa" );

			// The cancel screen's result is not used. The flow always ends with ReturnWall 0.
			return CMD_FIN_07;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Op.Cancelada Expulsa: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Op.Cancelada Expulsa" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_FIN_07;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Fin 0
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Fin_03() {

		try {

			DtgWallLog.debug ( "Begin Fin 0" );

			ReturnWall = 0;

			DtgWallLog.debug ( "End Fin 0" );

			return -1;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Fin 0" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return -1;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Consultar Tjs Pagar
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Consultar_Tjs_Pagar4() {

		try {

			DtgWallLog.debug ( "Begin Consultar Tjs Pagar" );

			// Sets the transaction code for the send-and-receive call that follows. It must be
			// assigned before that call.
			ISO8583_Transacciones.Transaccion = "35101";

			DtgWallLog.trace( "Consultar Tjs Pagar: Parameter 1 = true" );
				// JAM Parameter Trace

			DtgWallLog.trace( "Consultar Tjs Pagar: Parameter 2 = " + null );
				// JAM Parameter Trace

			DtgWallLog.trace( "Consultar Tjs Pagar: Parameter 3 = " + TimeOuts.RecepcionGeneral );
				// JAM Parameter Trace

			Returnboolean = WallCommunications_SendAndReceive.execute( true, null, TimeOuts.RecepcionGeneral );
				// JAM Call Wall

			if( Returnboolean )
			 {

				  Global.prepararComision();
				  // Zero or a negative count is only journaled. Control still continues to the
				  // touch check below, because Returnboolean is true here.
				  if(Host_Recepcion.NumTarjetas<= 0){
					  log.debug("NO SE RECIBE TARJETAS: "+Host_Recepcion.NumTarjetas);
					  Global.LineaADiario = "NO SE RECIBIERON TARJETAS ASOCIADAS";
					  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
				  }else{
					  log.debug("SI RECIBE TARJETAS: "+Host_Recepcion.NumTarjetas);
					  Global.LineaADiario = "TARJETAS RECIBIDAS: "+Host_Recepcion.NumTarjetas;
					  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );

					  // One journal line is printed per card, indices 0 to NumTarjetas-1.
					  // TarjetasCredito must hold at least that many entries. The PAN passes
					  // through enmascararPAN before it reaches the journal.
					  for (int i = 0; i < Host_Recepcion.NumTarjetas; i++){
						  log.debug("SI RECIBE TARJETAS SE PINTAN EN DIARIO: "+Host_Recepcion.NumTarjetas );
						  Global.LineaADiario = "TARJETA ["+Host_Recepcion.TarjetasCredito[i].IndicadorTarjeta+"]: "+ Global.enmascararPAN(Host_Recepcion.TarjetasCredito[i].tarjeta);
						  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
					  }
				  }

				}else{

					// The card count is copied into Trans_PagoTarjeta only on this failed-query
					// branch. The successful branch leaves cantidadTarjetas as it is before
					// prepararTarjetasAPagar runs.
					Trans_PagoTarjeta.cantidadTarjetas = Host_Recepcion.NumTarjetas;

						 Global.LineaADiario = "ERROR EN LA CONSULTA DE TARJETAS ASOCIADAS";
						 WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
					// The screen text and mask come from the host action code, so the cancel
					// screen shows the host's own message for this failure.
					Global.FCodigosAccion.getDatosCodigo( ISO8583_Transacciones.B39_ActionCode );
					Global.LineaAPantalla =   Global.FCodigosAccion.LiteralPantalla;
					Mascara =Global.FCodigosAccion.PantallaPropia;
				}

				// This runs whether the host exchange succeeded or not, so it works on whatever
				// Host_Recepcion holds at this point.
				Trans_PagoTarjeta.prepararTarjetasAPagar();

				// The holder name is replaced only when the host sent a non-empty one. An empty
				// name keeps the titular set earlier. A null nomCliente throws here, and the catch
				// sends the flow to the data error.
				if(!Host_Recepcion.nomCliente.equals("")){
				Trans_PagoTarjeta.titular = Host_Recepcion .nomCliente;}
				log.debug("NOMBRE DEL TITULAR: "+Trans_PagoTarjeta.titular);


			// The touch or function flow is also reached when the host query failed, as long as
			// Trans_PagoTarjeta.tarjetaCredito is true. A failed query with that flag false goes
			// to the third-party flow only when HabilitarPagoTarjetaTerceros is exactly "1". Any
			// other value goes to the data error.
			if ( Returnboolean || Trans_PagoTarjeta.tarjetaCredito)
			{

				DtgWallLog.trace( "Consultar Tjs Pagar: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Consultar Tjs Pagar" );
					// JAM Trace

				return CMD_TÁCTIL_10;

			}
			else if(!Returnboolean && !Trans_PagoTarjeta.tarjetaCredito && Global.HabilitarPagoTarjetaTerceros.equals("1"))
			{

				DtgWallLog.trace( "Consultar Tjs Pagar: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Consultar Tjs Pagar" );
					// JAM Trace

				return CMD_TERCEROS9;

			}
			else{
				DtgWallLog.trace( "Consultar Tjs Pagar: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Consultar Tjs Pagar" );
					// JAM Trace

				return CMD_ERROR_DATOS5;
			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Consultar Tjs Pagar: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Consultar Tjs Pagar" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_ERROR_DATOS5;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Error Datos
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Error_Datos5() {

		try {

			DtgWallLog.debug ( "Begin Error Datos" );

			        //No se reciben tarjetas
					if(Global.EstadoFuncion==1){
						log.debug("ERROR EN CONSULTA DE TARJETAS");
						Global.LineaAPantalla = JamStringTable.getText( "Cancelada_NoDisponible", JamApplGlobal.Language );
						Mascara ="Cliente_Mensaje";
						Global.EstadoFuncion = -100;

					}

			DtgWallLog.debug ( "End Error Datos" );

			// Every data error ends through the cancel screen and then Fin_07, which returns 0.
			return CMD_OP_CANCELADA_EXPULSA2;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Error Datos" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_OP_CANCELADA_EXPULSA2;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Volver
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Volver6() {

		try {

			DtgWallLog.debug ( "Begin Volver" );

			ReturnWall = 1;

			DtgWallLog.debug ( "End Volver" );

			return -1;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Volver" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return -1;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Fin 0
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Fin_07() {

		try {

			DtgWallLog.debug ( "Begin Fin 0" );

			ReturnWall = 0;

			DtgWallLog.debug ( "End Fin 0" );

			return -1;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Fin 0" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return -1;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Volver
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Volver8() {

		try {

			DtgWallLog.debug ( "Begin Volver" );

			ReturnWall = 1;

			DtgWallLog.debug ( "End Volver" );

			return -1;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Volver" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return -1;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Terceros
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Terceros9() {

		try {

			DtgWallLog.debug ( "Begin Terceros" );

			Global.IdOperacion = 12;
			// tipoPago 3 and the third-party operation name are set before the sub-flow is called.
			// IdOperacion stays 12, the same as for own cards.
			Trans_PagoTarjeta.tipoPago = 3;
			Global.Operacion = JamStringTable.getText( "TipoOp_PagoTarjetaTercero", JamApplGlobal.Language );

			// The sub-flow result is mapped as 1 to back (ReturnWall 1), 2 to Fin 2 (ReturnWall
			// 2), and any other value or an exception to end 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros.execute();
				// JAM Call Wall

			if ( Returnint == 1 )
			{

				DtgWallLog.trace( "Terceros: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Terceros" );
					// JAM Trace

				return CMD_VOLVER8;

			}
			else if ( Returnint == 2 )
			{

				DtgWallLog.trace( "Terceros: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Terceros" );
					// JAM Trace

				return CMD_FIN_213;

			}
			else{

				DtgWallLog.trace( "Terceros: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Terceros" );
					// JAM Trace

				return CMD_FIN_03;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Terceros: Return = " + Returnint );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Terceros" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_FIN_03;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Táctil?
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Táctil_10() {

		try {

			DtgWallLog.debug ( "Begin Táctil?" );

			// A failure while checking touch features falls back to the function-key flow.
			Returnboolean = Global.checkFuncionalidadesTouch();

			if ( Returnboolean )
			{

				DtgWallLog.trace( "Táctil?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Táctil?" );
					// JAM Trace

				return CMD_PAGO_TC_TÁCTIL12;

			}
			else
			{

				DtgWallLog.trace( "Táctil?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Táctil?" );
					// JAM Trace

				return CMD_PAGO_TC_FUNCIÓN11;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Táctil?: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Táctil?" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_PAGO_TC_FUNCIÓN11;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Pago TC Función
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Pago_TC_Función11() {

		try {

			DtgWallLog.debug ( "Begin Pago TC Función" );

			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Funcion.execute();
				// JAM Call Wall

			if ( Returnint ==1)
			{

				DtgWallLog.trace( "Pago TC Función: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Función" );
					// JAM Trace

				return CMD_VOLVER8;

			}
			else if ( Returnint == 2 )
			{

				DtgWallLog.trace( "Pago TC Función: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Función" );
					// JAM Trace

				return CMD_FIN_213;

			}
			else{

				DtgWallLog.trace( "Pago TC Función: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Función" );
					// JAM Trace

				return CMD_FIN_03;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Pago TC Función: Return = " + Returnint );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Pago TC Función" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_FIN_03;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Pago TC Táctil
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Pago_TC_Táctil12() {

		try {

			DtgWallLog.debug ( "Begin Pago TC Táctil" );

			// Unlike the other sub-flows, here back goes through Volver6 and any other result goes
			// through Fin_07. The ReturnWall values are still 1 and 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil.execute();
				// JAM Call Wall

			if ( Returnint == 1)
			{

				DtgWallLog.trace( "Pago TC Táctil: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Táctil" );
					// JAM Trace

				return CMD_VOLVER6;

			}
			else if ( Returnint == 2 )
			{

				DtgWallLog.trace( "Pago TC Táctil: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Táctil" );
					// JAM Trace

				return CMD_FIN_213;

			}
			else{

				DtgWallLog.trace( "Pago TC Táctil: Return = " + Returnint );
					// JAM Return Trace

				DtgWallLog.debug ( "End Pago TC Táctil" );
					// JAM Trace

				return CMD_FIN_07;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Pago TC Táctil: Return = " + Returnint );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Pago TC Táctil" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return CMD_FIN_07;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Fin 2
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Fin_213() {

		try {

			DtgWallLog.debug ( "Begin Fin 2" );

			ReturnWall = 2 ;

			DtgWallLog.debug ( "End Fin 2" );

			return -1;

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.debug ( "Exception in Fin 2" );

			DtgJamLog.error( "Wall Error", ReturnException );

			return -1;

		} // JAM End Catch Block

	}

	//****************************************************************************
	//
	// Retoceso de Confirmación?
	//
	// Description: N/A
	//
	//****************************************************************************

	protected int Retoceso_de_Confirmación_14() {

		try {

			DtgWallLog.debug ( "Begin Retoceso de Confirmación?" );

			// When the flow is returning from confirmation, the account check and the host card
			// query are skipped, and control goes straight to the touch check.
			Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;

			if ( Returnboolean )
			{

				DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Retoceso de Confirmación?" );
					// JAM Trace

				return CMD_TÁCTIL_10;

			}
			else
			{

				DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
					// JAM Return Trace

				DtgWallLog.debug ( "End Retoceso de Confirmación?" );
					// JAM Trace

				return CMD_HAY_CUENTAS_1;

			}

		} // JAM Try to Catch Block
		catch ( Exception ReturnException ) { // JAM Catch Block

			DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
				// JAM Return Trace

			DtgWallLog.debug ( "Exception in Retoceso de Confirmación?" );

			DtgJamLog.error( "Wall Error", ReturnException );

			// An exception here falls back to the full path through the account check.
			return CMD_HAY_CUENTAS_1;

		} // JAM End Catch Block

	}

}
