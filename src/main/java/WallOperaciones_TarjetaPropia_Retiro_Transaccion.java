/*
 * Runs a card cash withdrawal as a step machine. The static execute creates a fresh instance,
 * stores the Frecuente flag and calls executeWallVoid, which loops over a switch that calls one
 * brick method per CMD_ constant until a brick returns -1. Each brick works through shared globals
 * and peripheral objects and returns the code of the next brick as a bare number. The usual path
 * is card-type check, authorization, note or coin dispensing, a success screen with a key wait,
 * card ejection, optional paper or digital receipt, presentation of the money, an optional
 * card-protection step and a closing brick. DarRecibo, DarReciboDigital, Mascara and the Return*
 * fields carry state between bricks, and ReturnWall, set only by bricks that return -1, becomes
 * the result of execute.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Transaccion implements JamWall
{

	/**
	 * Second logger, separate from DtgWallLog, used for free-form debug messages inside the
	 * bricks.
	 */
	Logger log = LogUser.getLogger();

/**The class WallOperaciones_TarjetaPropia_Retiro_Transaccion Local Variables.*/
	String Mascara = new String("");
	/**
	 * Set when the customer asks for a paper receipt, or forced true in Expulsar_Tarjeta4 when
	 * TarjetaPropia is 4. It picks the eject and presentation masks, makes Dar_Recibo7 start the
	 * print thread and makes Presentar5 wait for that thread. Voucher_Digital21 may overwrite it.
	 */
	boolean DarRecibo = false;
	/**
	 * Set in Esperar_Tecla10 when digital receipts are enabled and a receipt was requested, even
	 * without valid send data, in which case the customer e-mail is blanked. While true,
	 * Esperar_Tecla10 routes to Voucher_Digital21, which then rewrites both flags from its result.
	 */
	boolean DarReciboDigital = false;

/**The class WallOperaciones_TarjetaPropia_Retiro_Transaccion Steps.*/
		protected static final int CMD_BEGINBRICK0 = 0;

		/**
		 * The bricks return these codes as literals, not through the constants, so renumbering a
		 * constant means changing every matching return statement. -1 is not listed here and ends
		 * the loop.
		 */
		protected static final int CMD_FIN1 = 1;

		protected static final int CMD_DISPENSAR2 = 2;

		protected static final int CMD_EXPULSAR_TARJETA3 = 3;

		protected static final int CMD_EXPULSAR_TARJETA4 = 4;

		protected static final int CMD_PRESENTAR5 = 5;

		protected static final int CMD_FIN6 = 6;

		protected static final int CMD_DAR_RECIBO7 = 7;

		protected static final int CMD_REJECT8 = 8;

		protected static final int CMD_EXITOS9 = 9;

		protected static final int CMD_ESPERAR_TECLA10 = 10;

		protected static final int CMD_VOLVER_A_MENU11 = 11;

		protected static final int CMD_THREAD_IMPRESION12 = 12;

		protected static final int CMD_WAIT_THREAD13 = 13;

		protected static final int CMD_AUTORIZACION_PROPIA14 = 14;

		protected static final int CMD_AUTORIZACION_CONVENIO15 = 15;

		protected static final int CMD_TIPO_TARJETA16 = 16;

		protected static final int CMD_VOLVER_A_DATOS17 = 17;

		protected static final int CMD_DISPENSAR_MONEDAS18 = 18;

		protected static final int CMD_GUARDAR_AUTORIZACIONPOS19 = 19;

		protected static final int CMD_ES_MONEDERO_20 = 20;

		protected static final int CMD_VOUCHER_DIGITAL21 = 21;

		protected static final int CMD_SELECCIONO_ENGANCHE_22 = 22;

		protected static final int CMD_EXPULSAR_TARJETA223 = 23;

		protected static final int CMD_CONCATENAR_24 = 24;

		protected static final int CMD_SPT25 = 25;

		protected static final int CMD_VOUCHER_26 = 26;

		protected static final int CMD_DISPENSAR_27 = 27;

/**The class WallOperaciones_TarjetaPropia_Retiro_Transaccion Return Variable.*/
	boolean Returnboolean;

	/**
	 * Last integer result of a called wall. SPT25 leaves the card-protection result here and
	 * Voucher_26 reads it as the very next step, so nothing may overwrite it between those two
	 * bricks.
	 */
	int Returnint;

	/**
	 * Action string from Peripheral.Screen.waitAction, compared in Esperar_Tecla10 against F2, F3,
	 * F4, F7, F8, ENTER and TIMEOUT.
	 */
	String ReturnString;

/**The class WallOperaciones_TarjetaPropia_Retiro_Transaccion Parameter Return Variable.*/
	int ReturnWall;

	/**
	 * Receives the exception of any brick that fails. That brick then returns its fallback code,
	 * so the transaction continues instead of the exception propagating.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**The default public constructor of the WallOperaciones_TarjetaPropia_Retiro_Transaccion.*/
	public WallOperaciones_TarjetaPropia_Retiro_Transaccion()
	{

		//The Logging Variables
		DtgWallLog.debug("Executing constructor.");

	}

/**The WallOperaciones_TarjetaPropia_Retiro_Transaccion Execute to make with the Application Initiation.*/
	public void executeApplInit()
	{
		// Only prints an error: this wall needs the Frecuente parameter, which only the static
		// execute supplies.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
		
	}

/**The WallOperaciones_TarjetaPropia_Retiro_Transaccion result executed when executing the brick.*/
	public static int execute(boolean paramFrecuente)
	{
		// A fresh instance per call means DarRecibo, DarReciboDigital, Returnboolean and
		// ReturnWall start false or zero for every transaction.
		WallOperaciones_TarjetaPropia_Retiro_Transaccion Wall = new WallOperaciones_TarjetaPropia_Retiro_Transaccion();

		//The Logging Variables
		DtgWallLog.debug("Begin execute");
		//The Parameters Logging
		DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);

		//The parameters assignment.
		Wall.Frecuente = paramFrecuente;

		//The Execution of the Wall.
		Wall.executeWallVoid();

		//The Parameter Return values in the Constructor, set in the Bricks
		DtgWallLog.debug("End execute");
		// The bricks shown set 0 in Fin1 and Fin6, 1 in Volver_a_Menu11 and 2 in Volver_a_Datos17.
		// If a closing brick throws before assigning, the initial 0 is returned.
		return Wall.ReturnWall;
	}

/**The Execute method of the Wall.*/
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		//  Rutina para la ejecución de la pared.
		int Command = CMD_BEGINBRICK0;

		//  Bucle de ejecución de las baldosas de la pared.
		do {
			// Each case logs and runs one brick, and that brick's return value selects the next
			// case. Example with TarjetaPropia 0, authorization result 2, no coin dispenser and F8
			// on a plain withdrawal: 0, 16, 14, 2, 9, 10, 4, 7, 5, 24, 1, and then -1 ends the
			// loop.
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_FIN1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin1();
					break;

				case CMD_DISPENSAR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar");
					Command = Dispensar2();
					break;

				case CMD_EXPULSAR_TARJETA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta3();
					break;

				case CMD_EXPULSAR_TARJETA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar_Tarjeta");
					Command = Expulsar_Tarjeta4();
					break;

				case CMD_PRESENTAR5:
					DtgWallLog.trace("executeWallVoid: Before Call : Presentar");
					Command = Presentar5();
					break;

				case CMD_FIN6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin6();
					break;

				case CMD_DAR_RECIBO7:
					DtgWallLog.trace("executeWallVoid: Before Call : Dar Recibo");
					Command = Dar_Recibo7();
					break;

				case CMD_REJECT8:
					DtgWallLog.trace("executeWallVoid: Before Call : Reject");
					Command = Reject8();
					break;

				case CMD_EXITOS9:
					DtgWallLog.trace("executeWallVoid: Before Call : Exitos");
					Command = Exitos9();
					break;

				case CMD_ESPERAR_TECLA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla10();
					break;

				case CMD_VOLVER_A_MENU11:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
					Command = Volver_a_Menu11();
					break;

				case CMD_THREAD_IMPRESION12:
					DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
					Command = Thread_impresion12();
					break;

				case CMD_WAIT_THREAD13:
					DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
					Command = Wait_Thread13();
					break;

				case CMD_AUTORIZACION_PROPIA14:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Propia");
					Command = Autorizacion_Propia14();
					break;

				case CMD_AUTORIZACION_CONVENIO15:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Convenio");
					Command = Autorizacion_Convenio15();
					break;

				case CMD_TIPO_TARJETA16:
					DtgWallLog.trace("executeWallVoid: Before Call : Tipo tarjeta");
					Command = Tipo_tarjeta16();
					break;

				case CMD_VOLVER_A_DATOS17:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver a Datos");
					Command = Volver_a_Datos17();
					break;

				case CMD_DISPENSAR_MONEDAS18:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar Monedas");
					Command = Dispensar_Monedas18();
					break;

				case CMD_GUARDAR_AUTORIZACIONPOS19:
					DtgWallLog.trace("executeWallVoid: Before Call : Guardar AutorizacionPos");
					Command = Guardar_AutorizacionPos19();
					break;

				case CMD_ES_MONEDERO_20:
					DtgWallLog.trace("executeWallVoid: Before Call : Es Monedero?");
					Command = Es_Monedero_20();
					break;

				case CMD_VOUCHER_DIGITAL21:
					DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
					Command = Voucher_Digital21();
					break;

				case CMD_SELECCIONO_ENGANCHE_22:
					DtgWallLog.trace("executeWallVoid: Before Call : Selecciono Enganche?");
					Command = Selecciono_Enganche_22();
					break;

				case CMD_EXPULSAR_TARJETA223:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta2");
					Command = Expulsar_Tarjeta223();
					break;

				case CMD_CONCATENAR_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Concatenar?");
					Command = Concatenar_24();
					break;

				case CMD_SPT25:
					DtgWallLog.trace("executeWallVoid: Before Call : SPT");
					Command = SPT25();
					break;

				case CMD_VOUCHER_26:
					DtgWallLog.trace("executeWallVoid: Before Call : Voucher?");
					Command = Voucher_26();
					break;

				case CMD_DISPENSAR_27:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar?");
					Command = Dispensar_27();
					break;

				// Only -1 ends the do-while. Every code returned by a brick in this class has a
				// case above.
				default:
					break;
			}
		}
		while (Command != -1);
		//The Logging of the Return.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		//The return of the methods.
		return ReturnWall;
	}

/**Begin_Brick*/
	protected int BeginBrick0()
	{

		// Always hands over to Tipo_tarjeta16 (16), even when the log calls throw.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin BeginBrick");

		//The Logging
			DtgWallLog.debug("End BeginBrick");
		} catch (java.lang.Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		// --- Devuelve ERROR resultado
		return 16;
	}

/**Fin*/
	protected int Fin1()
	{

		// Normal closing brick. It clears the pending dispense amounts of whichever dispenser is
		// fitted, registers the frequent operation with the host when Global.AltaFrecuente is set,
		// and ends the loop with ReturnWall 0.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Fin");

		//Explicit Code Section
					if(Peripheral.HasCoinsDispenser) Peripheral.CoinsDispenser.clearDispenseValues();
			else Peripheral.Dispenser.clearDispenseValues();

				// AltaFrecuente may have been flipped by F2 in Esperar_Tecla10. The host exchange
				// waits up to TimeOuts.RecepcionGeneral, and its result does not change the
				// outcome: ReturnWall is still 0.
				if(Global.AltaFrecuente)
			{
			log.debug("Host Envio - Envio alta");
				Host_Envio.setDatosAltaFrecuente();

							WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			}

					ReturnWall = 0;
					DtgWallLog.debug("End Fin");
			return -1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return -1;
	}

/**Dispensar*/
	protected int Dispensar2()
	{

		// Dispenses the notes. Success leads to the success screen Exitos9 (9), except for
		// TarjetaPropia 4, which skips that screen and goes straight to card ejection in
		// Expulsar_Tarjeta4 (4). A false result or an exception goes to Expulsar_Tarjeta3 (3).
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Dispensar");
		Returnboolean = WallManejo_Dispensador_Dispensar.execute();

			if(Returnboolean == true && Global.TarjetaPropia != 4)
			{
			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("End Dispensar");
			return 9;
			}

			else if(Returnboolean == true && Global.TarjetaPropia == 4)
			{
			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("End Dispensar");
			return 4;
			}

			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("End Dispensar");
			return 3;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Dispensar");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 3;
	}

/**Expulsar Tarjeta*/
	protected int Expulsar_Tarjeta3()
	{

		// Path after a failed note dispense. It records cause 4018 through Trans_Anulacion, ejects
		// the card with the plain eject mask and closes through Fin1 (1) whatever the eject
		// returns.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Expulsar Tarjeta");
				Trans_Anulacion.actualizarCausa("4018");
			String paramMascara = "Tarjeta_Expulsar";

			//The Logging the parameters.
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + paramMascara);

			//The Evaluation.
			Returnint = WallManejo_Tarjeta_Expulsar.execute(paramMascara);

			//The Logging of the Return.
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
				DtgWallLog.debug("Exception in Expulsar Tarjeta");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**Expulsar_Tarjeta*/
	protected int Expulsar_Tarjeta4()
	{

		// Ejects the card after a successful dispense, then chooses among the receipt, coin and
		// reject paths.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Expulsar_Tarjeta");

				// TarjetaPropia 4 never reaches the key screen, so a paper receipt is forced here.
				if(Global.TarjetaPropia == 4)
			DarRecibo = true;

		if (!Global.VerSaldoRetiro)
			Trans_Retiro.setDatosARecibo();

			Mascara = "Tarjeta_ExpulsarDinero";
			// A receipt switches to the receipt eject prompt and writes the receipt choice to the
			// journal before the card is ejected.
			if(DarRecibo)
			{
			Mascara = "Tarjeta_ExpulsarDineroRecibo";
				Global.LineaADiario = "CLIENTE RETIRA CON VOUCHER";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

						DtgWallLog.trace("Expulsar_Tarjeta: Parameter 1 = " + Mascara);
			Returnint = WallManejo_Tarjeta_Expulsar.execute(Mascara);


				// A non-zero eject result records cause 4019 and falls through to code 20,
				// Es_Monedero_20. An exception also leads there.
				if (Returnint != 0)
				Trans_Anulacion.actualizarCausa("4019");

				// With the card out, a note-only machine goes to Dar_Recibo7 (7). A coin machine
				// goes to Dispensar_Monedas18 (18), which closes through Fin1.
				if(Returnint == 0 && !Peripheral.HasCoinsDispenser)
			{
			DtgWallLog.trace("Expulsar_Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar_Tarjeta");
			return 7;
			}

			else if(Returnint == 0 && Peripheral.HasCoinsDispenser)
			{
			DtgWallLog.trace("Expulsar_Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar_Tarjeta");
			return 18;
			}

			DtgWallLog.trace("Expulsar_Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar_Tarjeta");
			return 20;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Expulsar_Tarjeta: Return = " + Returnint);
				DtgWallLog.debug("Exception in Expulsar_Tarjeta");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 20;
	}

/**Presentar*/
	protected int Presentar5()
	{

		// Presents the notes with a mask that names the receipt type. The paper-receipt mask takes
		// priority over the e-mail one when both flags are set.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Presentar");
			Mascara = "Cliente_Retiro_RetireDinero";

				if(DarRecibo)
			{
			Mascara = "Cliente_Retiro_RetireDineroVoucher";
			}
			else if (DarReciboDigital)
				Mascara = "Cliente_Retiro_RetireDineroCorreo";

			DtgWallLog.trace("Presentar: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Dispensador_Presentar.execute(Mascara);

				// With a paper receipt, the print thread started by Thread_impresion12 must be
				// awaited in Wait_Thread13 (13), regardless of the present result.
				if(DarRecibo)
			{
			DtgWallLog.trace("Presentar: Return = " + Returnboolean);
			DtgWallLog.debug("End Presentar");
			return 13;
			}

				// A false present result goes to Selecciono_Enganche_22 (22). Success, or an
				// exception, goes to Concatenar_24 (24).
				if(!Returnboolean)
			{
			DtgWallLog.trace("Presentar: Return = " + Returnboolean);
			DtgWallLog.debug("End Presentar");
			return 22;
			}

			DtgWallLog.trace("Presentar: Return = " + Returnboolean);
			DtgWallLog.debug("End Presentar");
			return 24;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Presentar: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Presentar");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 24;
	}

/**Fin*/
	protected int Fin6()
	{

		// Closing brick for the paths through Es_Monedero_20, Reject8 and Selecciono_Enganche_22.
		// It clears dispense amounts and ends with ReturnWall 0, without the frequent-operation
		// send that Fin1 does.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Fin");

		//Explicit Code Section
					if(Peripheral.HasCoinsDispenser) Peripheral.CoinsDispenser.clearDispenseValues();
			else Peripheral.Dispenser.clearDispenseValues();

					ReturnWall = 0;
					DtgWallLog.debug("End Fin");
			return -1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return -1;
	}

/**Dar Recibo*/
	protected int Dar_Recibo7()
	{

		// Branches on DarRecibo alone. True starts background printing (12), which then continues
		// to Presentar5; false goes to Presentar5 (5) directly. In both cases presentation happens
		// after the print thread is started, not after it finishes.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Dar Recibo");
			Returnboolean = DarRecibo;

				if(Returnboolean)
			{
			DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("End Dar Recibo");
			return 12;
			}

			DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("End Dar Recibo");
			return 5;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Dar Recibo");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 5;
	}

/**Reject*/
	protected int Reject8()
	{

		// Runs the dispenser reject. Its result is only logged, and the flow always ends in Fin6
		// (6).
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Reject");
		Returnboolean = WallManejo_Dispensador_Reject.execute();
		DtgWallLog.trace("Reject: Return = " + Returnboolean);
			DtgWallLog.debug("End Reject");
			return 6;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Reject: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Reject");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 6;
	}

/**Exitos*/
	protected int Exitos9()
	{

		// Builds and shows the success screen, then hands over to Esperar_Tecla10. Mask example:
		// TarjetaPropia 3, no RetiroCuotas, aceptoSeguro true and tipoCambioCargo "5" give
		// Cliente_Retiro_Seguro_ExitoCruzada. With RetiroCuotas true, aceptoSeguro true and
		// HabilitarNuevoFlujoCuotas "1", the result is Cliente_Retiro_Cuotas_Exito_Seguro_Nuevo.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Exitos");

		// Concatena is cleared every time this screen is built, including redraws after F2 or F3.
		// Only a later F7 in Esperar_Tecla10 sets it again for Concatenar_24 and
		// Selecciono_Enganche_22.
		log.debug("exitok");

		//Explicit Code Section
				Trans_ProteccionTarjetas.Concatena = 0;

		Trans_VoucherDigital.HabilitarBotonImprimir();

			// TarjetaPropia 5 uses one fixed mask. Plain withdrawals vary by aceptoSeguro and by
			// whether tipoCambioCargo differs from "0". RetiroCuotas and RetiroSinCuotasTC
			// withdrawals build a base name and then append suffixes.
			if(Global.TarjetaPropia == 5)
			{
			Mascara = "Cliente_RetiroConvenio_Exito";
			}
			else if(Trans_Retiro.RetiroCuotas == false && Trans_Retiro.RetiroSinCuotasTC == false)
			{
				if(Trans_Retiro.aceptoSeguro)
				{
					Mascara = "Cliente_Retiro_Seguro_Exito";
					if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						Mascara = "Cliente_Retiro_Seguro_ExitoCruzada";
				}
				else
				{
					Mascara = "Cliente_Retiro_Exito";
					if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						Mascara = "Cliente_Retiro_ExitoCruzada";
				}
			}
			else
			{
			// When HabilitarNuevoFlujoCuotas is not "1", both quota kinds use the Cuotas base.
			// When both quota flags are true under the new flow, the first test fails and the
			// SinCuotas base is used.
			if(Trans_Retiro.RetiroCuotas == true && Trans_Retiro.RetiroSinCuotasTC == false && Global.HabilitarNuevoFlujoCuotas.equals("1"))
				Mascara = "Cliente_Retiro_Cuotas_Exito";
			else if(Trans_Retiro.RetiroSinCuotasTC == true && Global.HabilitarNuevoFlujoCuotas.equals("1"))
				Mascara = "Cliente_Retiro_SinCuotas_Exito";
			else
				Mascara = "Cliente_Retiro_Cuotas_Exito";

		// Only this quota branch appends " Asegurado" to Trans_Retiro.NombreOperacion.
		if(Trans_Retiro.aceptoSeguro){
				Trans_Retiro.NombreOperacion=Trans_Retiro.NombreOperacion+" Asegurado";
				if(Global.HabilitarNuevoFlujoCuotas.equals("1"))
					Mascara += "_Seguro_Nuevo";
				else
					Mascara += "_Seguro";
			}else
			{
				if(Global.HabilitarNuevoFlujoCuotas.equals("1"))
					Mascara += "_Nuevo";
			}
				log.debug("entro: " + Mascara);
			}

			log.debug("Mascara " + Mascara);

				Menus.inicializar();

						DtgWallLog.trace("Exitos: Parameter 1 = " + Mascara);
			// maskWithoutShow loads the mask without displaying it, so the text fields and buttons
			// below can be filled or hidden before Peripheral.Screen.show.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

			// Rates are shown as the raw host values followed by " %". The ITF amount is formatted
			// by JamValidatorFNumber with the pattern 999,990.00.
			String teaBonificacion =  "" + Host_Recepcion.cuotasTEA + " %";
			String tceaBonificacion = "" + Host_Recepcion.cuotasTCEA + " %";
			JamValidatorFNumber validador = new JamValidatorFNumber();
			String itfImpuesto =  validador.getString(Host_Recepcion.voucherITF, "999,990.00");
			Peripheral.Screen.executeCommand("TextoTEA", "SetText", teaBonificacion);
			Peripheral.Screen.executeCommand("TextoTCEA", "SetText", tceaBonificacion);
			Peripheral.Screen.executeCommand("TextoITF", "SetText", itfImpuesto);

			if(Trans_Retiro.RetiroCuotas){
				Peripheral.Screen.executeCommand("TextoTipoRetiro", "SetText", "Efectivo Cuotas");
			}else{
				Peripheral.Screen.executeCommand("TextoTipoRetiro", "SetText", "Efectivo Sin Cuotas");
			}

			Trans_VoucherDigital.comprobarEstadoVoucherDigital();

			// On a coin-dispenser machine controlBotones always receives true; otherwise the
			// Frecuente parameter of execute decides.
			if(Peripheral.HasCoinsDispenser)
				Trans_Retiro.controlBotones(true);
			else
				Trans_Retiro.controlBotones(this.Frecuente);

			Menus.AltaFrecuente();

				if (Global.VerSaldoRetiro)
			{
			Trans_Retiro.controlVerSaldo(Mascara);
			}
				else
			{
			Trans_Retiro.ocultarLineaSaldo();
			}

				// The card-protection button, text and icon are hidden and F7 is disabled when
				// either protection switch is "0" or a coin dispenser is fitted.
				if(Global.HabilitarRetiroSeguroProteccionTJ.equals("0") ||
					Global.HabilitarSeguroProteccionTJ.equals("0") ||
					Peripheral.HasCoinsDispenser)
			{
			Peripheral.Screen.executeCommand("BotonProteccionTarjetas","Hide",null);
			Peripheral.Screen.executeCommand("TextoProteccionTarjetas","Hide",null);
			Peripheral.Screen.executeCommand("IconoProteccionTarjetas","Hide",null);
				Menus.deshabilitarTecla("F7");
			}

			// Keys collected in Menus.Teclas are disabled on the screen only when the string is
			// not empty.
			if(!Menus.Teclas.equals(""))
			{
			log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

				if(Global.HabilitarLookMenu.equals("1"))
				Global.ImagenOperacion = "?Images/IC_E_Cabecera_Retirar.png";
			else
				Global.ImagenOperacion = "?Images/IC_E_RetiroEfectivoSolesLogo.png";

					Peripheral.Screen.show();

			DtgWallLog.trace("Exitos: Return = " + Returnboolean);
					DtgWallLog.debug("End Exitos");
			return 10;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Exitos: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Exitos");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 10;
	}

/**Esperar Tecla*/
	protected int Esperar_Tecla10()
	{

		// Waits for the customer's action on the success screen. It turns the action into receipt
		// flags, journal lines and statistics events, then picks the next brick.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Esperar Tecla");

						Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

				// Only F3 pressed while VerSaldoRetiro is false sets it. F3 while it is true, and
				// every other key or TIMEOUT, clears it, so repeated F3 presses toggle the balance
				// line.
				if (ReturnString.equals("F3") && !Global.VerSaldoRetiro)
				Global.VerSaldoRetiro = true;
			else
				Global.VerSaldoRetiro = false;

				// Receipt request: F4 on a plain withdrawal, F4 on a RetiroCuotas withdrawal under
				// the old flow, F8 on quota withdrawals under the new flow, or ENTER while
				// printing is active. With digital receipts enabled, DarReciboDigital becomes true
				// in both inner branches; without valid send data the e-mail is blanked and a
				// journal line is written first.
				if(ReturnString.equals("F4")  && !Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC ||
					ReturnString.equals("F4") && Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC && !Global.HabilitarNuevoFlujoCuotas.equals("1") ||
					ReturnString.equals("F8") && (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && Global.HabilitarNuevoFlujoCuotas.equals("1") ||
					ReturnString.equals("ENTER") && Global.ImprimirActivado)
			{
			DarRecibo = true;
				if (Global.HabilitarReciboDigital.equals("1"))
				{
					if (Trans_VoucherDigital.validarDatosEnvio())
					{
					DarReciboDigital = true;
					}
					else
					{
						Host_Recepcion.CorreoCliente = "";
					DarReciboDigital = true;
					Global.LineaADiario = "CLIENTE SIN CORREO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}
			}
			}

				// F2 flips AltaFrecuente. Any action other than F2 or F3 then stores the
				// frequent-operation data when the flag is set.
				if(ReturnString.equals("F2"))
				Global.AltaFrecuente = !Global.AltaFrecuente ;

			if(!ReturnString.matches("F3|F2") && Global.AltaFrecuente)
			{
					Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
			log.debug("Guardando Datos de alta");
			}

				// Precedence groups this as F8 and (plain withdrawal or flow flag not "1"). Under
				// the new quota flow, F8 on a quota withdrawal is therefore not journaled as a
				// withdrawal without voucher.
				if(ReturnString.matches("F8") && (Trans_Retiro.RetiroCuotas == false && Trans_Retiro.RetiroSinCuotasTC == false || Global.HabilitarNuevoFlujoCuotas.equals("1") == false))
			{
				Global.LineaADiario = "CLIENTE RETIRA SIN VOUCHER";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

				// For quota withdrawals F4 also forces DarRecibo and journals the receipt, under
				// both the old and the new flow.
				if(ReturnString.matches("F4") && (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC))
			{
				Global.LineaADiario = "CLIENTE RETIRA CON VOUCHER";
				DarRecibo = true;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

				// Statistics events are recorded only when TarjetaPropia is not 5. The number pair
				// depends on RetiroCuotas, on aceptoSeguro and, for non-quota withdrawals, on
				// whether tipoCambioCargo is "0". F8 and ENTER with printing active count as the
				// same event.
				if (Global.TarjetaPropia != 5){
				if(Trans_Retiro.RetiroCuotas == false)
				{
					if (Trans_Retiro.aceptoSeguro)
					{
						if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						{
							// The seguro branches of a non-quota withdrawal record F7 where the
							// other branches record F2.
							if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
							StatisticLog.setEvent(34, 90);
							else if (ReturnString.equals("F7"))
								StatisticLog.setEvent(34, 91);
							else if (ReturnString.equals("F4"))
								StatisticLog.setEvent(34, 92);
							else if (ReturnString.equals("TIMEOUT"))
								StatisticLog.setEvent(34, 89);
						}
						else
						{
							if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
							StatisticLog.setEvent(35, 94);
							else if (ReturnString.equals("F7"))
								StatisticLog.setEvent(35, 95);
							else if (ReturnString.equals("F4"))
								StatisticLog.setEvent(35, 96);
							else if (ReturnString.equals("TIMEOUT"))
								StatisticLog.setEvent(35, 93);
						}
					}
					else
					{
						if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						{
							if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
							StatisticLog.setEvent(28, 72);
							else if (ReturnString.equals("F2"))
								StatisticLog.setEvent(28, 74);
							else if (ReturnString.equals("F4"))
								StatisticLog.setEvent(28, 73);
							else if (ReturnString.equals("TIMEOUT"))
								StatisticLog.setEvent(28, 0);
						}
						else
						{
							if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
							StatisticLog.setEvent(30, 78);
							else if (ReturnString.equals("F2"))
								StatisticLog.setEvent(30, 80);
							else if (ReturnString.equals("F4"))
								StatisticLog.setEvent(30, 79);
							else if (ReturnString.equals("TIMEOUT"))
								StatisticLog.setEvent(30, 0);
						}
					}
				}
				else
				{
					if (Trans_Retiro.aceptoSeguro)
					{
						if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
						StatisticLog.setEvent(36, 98);
						else if (ReturnString.equals("F2"))
							StatisticLog.setEvent(36, 99);
						else if (ReturnString.equals("F4"))
							StatisticLog.setEvent(36, 100);
						else if (ReturnString.equals("TIMEOUT"))
							StatisticLog.setEvent(36, 97);
					}
					else
					{
						if (ReturnString.equals("F8") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
						StatisticLog.setEvent(29, 75);
						else if (ReturnString.equals("F2"))
							StatisticLog.setEvent(29, 77);
						else if (ReturnString.equals("F4"))
							StatisticLog.setEvent(29, 76);
						else if (ReturnString.equals("TIMEOUT"))
							StatisticLog.setEvent(29, 0);
					}
				}
			}
				// Routing order matters. F2 and F3 redraw Exitos9 (9) first. Next, any true
				// DarReciboDigital goes to Voucher_Digital21 (21), because the condition below
				// reduces to DarReciboDigital alone. After that, F7 goes to Dispensar_27 (27).
				if(ReturnString.equals("F2") || ReturnString.equals("F3"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			return 9;
			}
				else if (DarRecibo && DarReciboDigital || !DarRecibo && DarReciboDigital)
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			return 21;
			}
				else if(ReturnString.equals("F7"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 27;
			}
				else if((Global.HabilitarNuevoFlujoCuotas.equals("1") && Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 21;
			}
			else if(ReturnString.matches("F4") && (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && Global.HabilitarNuevoFlujoCuotas.equals("1"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 4;
			}

						DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
			return 4;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("Exception in Esperar Tecla");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 4;
	}

/**Volver a Menu*/
	protected int Volver_a_Menu11()
	{

		// Ends the loop with ReturnWall 1. It is reached when an authorization wall returns 1 or
		// when Voucher_26 sees a card-protection result of 1.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Volver a Menu");

		//Explicit Code Section
					ReturnWall = 1;
					DtgWallLog.debug("End Volver a Menu");
			return -1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Volver a Menu");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return -1;
	}

/**Thread impresion*/
	protected int Thread_impresion12()
	{

		// Chooses the receipt form and starts printing on a separate thread. The thread is
		// registered in Thread_Control.ThreadList so Wait_Thread13 can wait for it later; the flow
		// then continues to Presentar5 (5).
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Thread impresion");

			String Voucher = "";

				// The default form follows aceptoSeguro. For TarjetaPropia 4 it is replaced by the
				// form that Global.getFormulario returns for NumLineasRecibo.
				Voucher = Trans_Retiro.aceptoSeguro?"Cliente_Retiro_Seguro_MismaMoneda":"Cliente_Retiro_MismaMoneda";

				if (Global.TarjetaPropia != 4)
				{
					if(Trans_Retiro.RetiroCuotas == false && Trans_Retiro.RetiroSinCuotasTC == false)
				{
					// For plain withdrawals, a TipoCambioVoucher other than "0" selects the
					// DistintaMoneda form. A TYPE_CUENTA_DEBITO_PRIVADA origin account then
					// overrides either choice with the CTS form, which has no seguro variant.
					if(Trans_Retiro.TipoCambioVoucher.equals("0") == false)
				{
							Voucher = Trans_Retiro.aceptoSeguro?"Cliente_Retiro_Seguro_DistintaMoneda":"Cliente_Retiro_DistintaMoneda";
				}
					if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
					{
						Voucher = "Cliente_Retiro_MismaMonedaCTS";
					}
				}
			else
				{
				// Example: new flow, RetiroSinCuotasTC false and aceptoSeguro true give
				// Cliente_Retiro_Cuotas_Nuevo_Seguro_Nuevo. Under the old flow the base is Cuotas
				// or MismaMoneda, with only "_Seguro" appended.
				if(Global.HabilitarNuevoFlujoCuotas.equals("1"))
				{
				Voucher = Trans_Retiro.RetiroSinCuotasTC ? "Cliente_Retiro_SinCuotas" : "Cliente_Retiro_Cuotas_Nuevo";
					Voucher = Trans_Retiro.aceptoSeguro?Voucher + "_Seguro_Nuevo":Voucher; // Seguro
				}
				else
				{
					Voucher = Trans_Retiro.RetiroCuotas ? "Cliente_Retiro_Cuotas" : "Cliente_Retiro_MismaMoneda";
					Voucher = Trans_Retiro.aceptoSeguro?Voucher + "_Seguro":Voucher; // Seguro
				}
			}
				}else
	 {
				Voucher = Global.getFormulario(Global.NumLineasRecibo);
	}



				// ResultPrint is reset before the thread starts. Wait_Thread13 shows a print error
				// if it is still false after all threads finish.
				Thread_Control.ResultPrint = false;


				Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));

					DtgWallLog.debug("End Thread impresion");
			return 5;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Thread impresion");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 5;
	}

/**Wait Thread*/
	protected int Wait_Thread13()
	{

		// Blocks until every thread in Thread_Control.ThreadList has finished. It polls the first
		// entry every 500 milliseconds and removes it once it has stopped. An InterruptedException
		// from sleep lands in the catch, and the flow still continues to Concatenar_24 (24).
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Wait Thread");

				Returnboolean = false;

				while(Thread_Control.ThreadList.size() > 0)
			{
					while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive())
				{
					Thread.sleep(500);
				}
					Thread_Control.ThreadList.remove(0);
			}

				if(Thread_Control.ResultPrint == false)
			{
				// The message joins two string-table texts in JamApplGlobal.Language, separated by
				// a padded blank line. It is shown on Cliente_Mensaje for TimeOuts.PantallaInfo.
				Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir",JamApplGlobal.Language)+"\n"+"  "+"\n"+JamStringTable.getText("Disculpe",JamApplGlobal.Language);
			Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje",TimeOuts.PantallaInfo);
			}

					DtgWallLog.debug("End Wait Thread");
			return 24;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Wait Thread");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 24;
	}

/**Autorizacion Propia*/
	protected int Autorizacion_Propia14()
	{

		// Runs the authorization wall with Frecuente and maps its result. 1 goes to
		// Volver_a_Menu11; 2 goes to Dispensar2 on note-only machines or to
		// Guardar_AutorizacionPos19 with a coin dispenser; 3 goes to Volver_a_Datos17. Any other
		// value, or an exception, goes to Fin1.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Autorizacion Propia");
			boolean paramFrecuente = this.Frecuente;

			//The Logging the parameters.
			DtgWallLog.trace("Autorizacion Propia: Parameter 1 = " + paramFrecuente);

			//The Evaluation.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Autorizacion.execute(paramFrecuente);

				if(Returnint == 1)
			{
			DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Propia");
			return 11;
			}

				if(Returnint == 2 && !Peripheral.HasCoinsDispenser)
			{
			DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Propia");
			return 2;
			}

				if(Returnint == 3)
			{
			DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Propia");
			return 17;
			}

				if(Returnint == 2 && Peripheral.HasCoinsDispenser)
			{
			DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Propia");
			return 19;
			}

			DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Propia");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Autorizacion Propia: Return = " + Returnint);
				DtgWallLog.debug("Exception in Autorizacion Propia");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**Autorizacion Convenio*/
	protected int Autorizacion_Convenio15()
	{

		// Same mapping for the convenio authorization wall, without the coin-dispenser case: 1
		// goes to Volver_a_Menu11 and 2 to Dispensar2. Any other value, including 3, closes
		// through Fin1.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Autorizacion Convenio");
			boolean paramFrecuente = this.Frecuente;

			//The Logging the parameters.
			DtgWallLog.trace("Autorizacion Convenio: Parameter 1 = " + paramFrecuente);

			//The Evaluation.
			Returnint = WallOperaciones_TarjetaConvenio_Retiro_Autorizacion.execute(paramFrecuente);

				if(Returnint == 1)
			{
			DtgWallLog.trace("Autorizacion Convenio: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Convenio");
			return 11;
			}

				if(Returnint == 2)
			{
			DtgWallLog.trace("Autorizacion Convenio: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Convenio");
			return 2;
			}

			DtgWallLog.trace("Autorizacion Convenio: Return = " + Returnint);
			DtgWallLog.debug("End Autorizacion Convenio");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Autorizacion Convenio: Return = " + Returnint);
				DtgWallLog.debug("Exception in Autorizacion Convenio");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**Tipo tarjeta*/
	protected int Tipo_tarjeta16()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Tipo tarjeta");
				// Returnboolean starts false on the fresh instance, so only TarjetaPropia 0
				// selects Autorizacion_Propia14 (14). Every other value, or an exception, goes to
				// Autorizacion_Convenio15 (15).
				if(Global.TarjetaPropia == 0)
			Returnboolean = true;

				if(Returnboolean)
			{
			DtgWallLog.trace("Tipo tarjeta: Return = " + Returnboolean);
			DtgWallLog.debug("End Tipo tarjeta");
			return 14;
			}

			DtgWallLog.trace("Tipo tarjeta: Return = " + Returnboolean);
			DtgWallLog.debug("End Tipo tarjeta");
			return 15;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Tipo tarjeta: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Tipo tarjeta");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 15;
	}

/**Volver a Datos*/
	protected int Volver_a_Datos17()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Volver a Datos");

		//Explicit Code Section
				log.debug("Return 2. Volver a datos");
					// Ends the loop with ReturnWall 2. In this class it is reached only through
					// result 3 of Autorizacion_Propia14.
					ReturnWall = 2;
					DtgWallLog.debug("End Volver a Datos");
			return -1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Volver a Datos");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return -1;
	}

/**Dispensar Monedas*/
	protected int Dispensar_Monedas18()
	{

		// Coin-dispenser path after the card is out. It picks the presentation mask as Presentar5
		// does, with a trailing 2, and the receipt form as Thread_impresion12 does. It then passes
		// DarRecibo, the form and the mask to WallManejo_DispensadorMonedas_Dispensar. The result
		// is only logged, and the flow closes through Fin1 (1).
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Dispensar Monedas");
			Mascara = "Cliente_Retiro_RetireDinero2";

				if(DarRecibo)
			{
			Mascara = "Cliente_Retiro_RetireDineroVoucher2";
			}
			else if (DarReciboDigital)
				Mascara = "Cliente_Retiro_RetireDineroCorreo2";

			String Voucher = Trans_Retiro.aceptoSeguro?"Cliente_Retiro_Seguro_MismaMoneda":"Cliente_Retiro_MismaMoneda";

				if (Global.TarjetaPropia != 4)
				{
					if(Trans_Retiro.RetiroCuotas == false && Trans_Retiro.RetiroSinCuotasTC == false)
				{
					if(Trans_Retiro.TipoCambioVoucher.equals("0") == false)
				{
							Voucher = Trans_Retiro.aceptoSeguro?"Cliente_Retiro_Seguro_DistintaMoneda":"Cliente_Retiro_DistintaMoneda";
				}
					if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
					{
						Voucher = "Cliente_Retiro_MismaMonedaCTS";
					}
				}
			else
				{
					// Unlike Thread_impresion12, this quota branch ignores
					// HabilitarNuevoFlujoCuotas and always uses the new-flow form names.
					Voucher = Trans_Retiro.RetiroSinCuotasTC?"Cliente_Retiro_SinCuotas":"Cliente_Retiro_Cuotas_Nuevo";
					Voucher = Trans_Retiro.aceptoSeguro?Voucher + "_Seguro_Nuevo":Voucher; // Seguro
				}
				}else {
		Voucher = Global.getFormulario(Global.NumLineasRecibo);
		}

		//Explicit Code Section
						DtgWallLog.trace("Dispensar Monedas: Parameter 1 = " + DarRecibo);
						DtgWallLog.trace("Dispensar Monedas: Parameter 2 = " + Voucher);
						DtgWallLog.trace("Dispensar Monedas: Parameter 3 = " + Mascara);
			Returnint = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo,Voucher, Mascara);
				log.debug(Returnint);
			DtgWallLog.trace("Dispensar Monedas: Return = " + Returnint);
			DtgWallLog.debug("End Dispensar Monedas");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Dispensar Monedas: Return = " + Returnint);
				DtgWallLog.debug("Exception in Dispensar Monedas");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**Guardar AutorizacionPos*/
	protected int Guardar_AutorizacionPos19()
	{

		// Coin-dispenser path after authorization result 2. It stores data through
		// Trans_AutorizacionPos, logging the returned value only, and goes to Exitos9 (9) without
		// passing through Dispensar2.
		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Guardar AutorizacionPos");

		//Explicit Code Section
			log.debug("Grabacion Aut. Pos: "+Trans_AutorizacionPos.guardarDatosAutorizacionPos());

					DtgWallLog.debug("End Guardar AutorizacionPos");
			return 9;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Guardar AutorizacionPos");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return 9;
	}

/**Es Monedero?*/
	protected int Es_Monedero_20()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Es Monedero?");
			// Reached after a failed card eject. A coin machine closes through Fin6 (6); a note
			// machine runs Reject8 (8) first.
			Returnboolean = Peripheral.HasCoinsDispenser;

				if(Returnboolean)
			{
			DtgWallLog.trace("Es Monedero?: Return = " + Returnboolean);
			DtgWallLog.debug("End Es Monedero?");
			return 6;
			}

			DtgWallLog.trace("Es Monedero?: Return = " + Returnboolean);
			DtgWallLog.debug("End Es Monedero?");
			return 8;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Es Monedero?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Es Monedero?");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 8;
	}

/**Voucher Digital*/
	protected int Voucher_Digital21()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Voucher Digital");
			// Passes both receipt flags and an empty flow type to WallManejo_Recibo_Digital2, then
			// rewrites the flags from its result: 0 means digital only, 2 paper only, anything
			// else neither. After an exception the flags stay unchanged.
			boolean paramDarRecibo = DarRecibo;
			DtgWallLog.trace("Voucher Digital: Parameter 1 = " + paramDarRecibo);
			boolean paramDarReciboDigital = DarReciboDigital;
			DtgWallLog.trace("Voucher Digital: Parameter 2 = " + paramDarReciboDigital);
			String paramTipoFlujo = "";
			DtgWallLog.trace("Voucher Digital: Parameter 3 = " + paramTipoFlujo);

			//The Evaluation.
			Returnint = WallManejo_Recibo_Digital2.execute(paramDarRecibo,paramDarReciboDigital,paramTipoFlujo);

			if(Returnint == 0)
			{
				DarRecibo = false;
				DarReciboDigital = true;
			}
			else if(Returnint == 2)
			{
				DarRecibo = true;
					DarReciboDigital = false;
				}
			else
			{
				DarRecibo = false;
					DarReciboDigital = false;
			}

				// Result 1 redraws the success screen (9). Any other result, or an exception,
				// continues to card ejection in Expulsar_Tarjeta4 (4) with the rewritten flags.
				if(Returnint == 1)
			{
			DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
			DtgWallLog.debug("End Voucher Digital");
			return 9;
			}

			DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
			DtgWallLog.debug("End Voucher Digital");
			return 4;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("Exception in Voucher Digital");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 4;
	}

/**Selecciono Enganche?*/
	protected int Selecciono_Enganche_22()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Selecciono Enganche?");

		//Explicit Code Section
				Returnboolean = false;
				// Reached when presenting the money failed. If F7 chose card protection (Concatena
				// 1), the card is ejected through Expulsar_Tarjeta223 (23); otherwise, or on an
				// exception, the flow closes through Fin6 (6).
				if ( Trans_ProteccionTarjetas.Concatena == 1 )
					{Returnboolean = true;}

				if(Returnboolean)
			{
			DtgWallLog.trace("Selecciono Enganche?: Return = " + Returnboolean);
			DtgWallLog.debug("End Selecciono Enganche?");
			return 23;
			}

			DtgWallLog.trace("Selecciono Enganche?: Return = " + Returnboolean);
			DtgWallLog.debug("End Selecciono Enganche?");
			return 6;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Selecciono Enganche?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Selecciono Enganche?");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 6;
	}

/**Expulsar Tarjeta2*/
	protected int Expulsar_Tarjeta223()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Expulsar Tarjeta2");
			// Ejects the card with the plain mask and records cause 4019 on a non-zero result. It
			// always continues to Es_Monedero_20 (20).
			Mascara = "Tarjeta_Expulsar";

				DtgWallLog.trace("Expulsar Tarjeta2: Parameter 1 = " + Mascara);
			Returnint = WallManejo_Tarjeta_Expulsar.execute(Mascara);

				if (Returnint != 0)
				Trans_Anulacion.actualizarCausa("4019");

			DtgWallLog.trace("Expulsar Tarjeta2: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta2");
			return 20;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Expulsar Tarjeta2: Return = " + Returnint);
				DtgWallLog.debug("Exception in Expulsar Tarjeta2");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 20;
	}

/**Concatenar?*/
	protected int Concatenar_24()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Concatenar?");

		//Explicit Code Section
				Returnboolean = false;
				// After presentation, the flow continues to SPT25 (25) only when
				// HabilitarSeguroProteccionTJ is "1" and F7 set Concatena to 1. Otherwise it
				// closes through Fin1 (1).
				if ( Global.HabilitarSeguroProteccionTJ.equals("1") &&
					 Trans_ProteccionTarjetas.Concatena == 1 )
					{Returnboolean = true;}

				if(Returnboolean)
			{
			DtgWallLog.trace("Concatenar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Concatenar?");
			return 25;
			}

			DtgWallLog.trace("Concatenar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Concatenar?");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Concatenar?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Concatenar?");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**SPT*/
	protected int SPT25()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin SPT");

				// Runs the card-protection wall as a nested operation. FechaTransaccion and
				// OperacionVoucher are saved in Trans_Retiro before it and copied back after it,
				// so Global holds the pre-call values when Voucher_26 runs.
				Trans_Retiro.setDatosARecibo();
				Trans_Retiro.FechaAux = Global.FechaTransaccion;
				Trans_Retiro.OpAux=Global.OperacionVoucher;
			Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
				Trans_ProteccionTarjetas.Concatena = 0;

				// Result 2 becomes 1 when Global.Encadenar is set, and the result stays in
				// Returnint for Voucher_26. Example: result 2 with Encadenar true ends with
				// Volver_a_Menu11 (11) instead of Fin1.
				if(Returnint == 2 && Global.Encadenar)
			{
				Returnint = 1;
			}
				Global.FechaTransaccion=Trans_Retiro.FechaAux;
				Global.OperacionVoucher=Trans_Retiro.OpAux;

			DtgWallLog.trace("SPT: Return = " + Returnint);
			DtgWallLog.debug("End SPT");
			return 26;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("SPT: Return = " + Returnint);
				DtgWallLog.debug("Exception in SPT");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 26;
	}

/**Voucher?*/
	protected int Voucher_26()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Voucher?");

		//Explicit Code Section
			log.debug("Returnint: " + Returnint);

				// Uses the protection-wall result left in Returnint. For result 0, or result 1
				// when Trans_ProteccionTarjetas.EntregoVoucher is false, it copies the saved
				// withdrawal figures back into the Global, Host and Trans_Retiro fields, then
				// issues the withdrawal receipt.
				if (Returnint == 0 || (Returnint == 1 && Trans_ProteccionTarjetas.EntregoVoucher == false))
			{
					Global.IdOperacion = 0;
					// Whitespace in the saved account number is removed before it becomes the
					// selected origin account.
					Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_ProteccionTarjetas.NumCuentaRetiro.replaceAll("\\s+", "");
				Host_Envio.TipoCuentaOrigen = Trans_ProteccionTarjetas.TipoCuentaRetiro;
				Trans_Retiro.SignoMoneda=Trans_ProteccionTarjetas.SignoMonedaRetiro;
				Trans_Retiro.Importe=Trans_ProteccionTarjetas.ImporteRetiro;
				Host_Recepcion.tipoCambioCargo = Trans_ProteccionTarjetas.TipoCambioRetiro;
				Trans_Retiro.TipoCambioVoucher=Trans_ProteccionTarjetas.TipoCambioRetiro;
				Host_Recepcion.MonedaCtaCargo = Trans_ProteccionTarjetas.SignoCargoRetiro;
				Trans_Retiro.MonedaCargoVoucher=Trans_ProteccionTarjetas.SignoCargoRetiro;
				Host_Recepcion.ImporteCtaCargo = Trans_ProteccionTarjetas.ImporteCargadoRetiro;
				Trans_Retiro.ImporteCargoVoucher=Trans_ProteccionTarjetas.ImporteCargadoRetiro;
				Global.MonedaComision = Trans_ProteccionTarjetas.SignoComisionRetiro;
				Trans_Retiro.MonedaComisionVoucher=Trans_ProteccionTarjetas.SignoComisionRetiro;
				Host_Recepcion.Impuesto = Trans_ProteccionTarjetas.ImporteITFRetiro;
				Trans_Retiro.ImpuestoVoucher=Trans_ProteccionTarjetas.ImporteITFRetiro;
				Global.MultiLineaARecibo[1] = Trans_ProteccionTarjetas.LiteralSaldoRetiro;
				Global.MultiLineaARecibo[2] = Trans_ProteccionTarjetas.SignoSaldoRetiro;
				Global.MultiLineaARecibo[3] = Trans_ProteccionTarjetas.ImporteSaldoRetiro;
				Host_Recepcion.importeComision =Trans_ProteccionTarjetas.ImporteComisionRetiro;
				Trans_Retiro.ImporteComisionVoucher=Trans_ProteccionTarjetas.ImporteComisionRetiro;

				boolean result = false;

				// ReciboDigitalEstado 0 sends the digital voucher. The masked e-mail is journaled,
				// the host exchange waits up to TimeOuts.RecepcionGeneral, and the message screen
				// stays for TimeOuts.PantallaInfo. On failure, the action code of the host
				// response supplies the screen and journal texts.
				if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
				{

							Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
					WallManejo_Diario_Imprimir.execute("General_ConFecha");

						Host_Envio.setDatosVoucherDigital();
					Global.LineaAPantalla = JamStringTable.getText("ReciboDigital_EnviandoCorreo",JamApplGlobal.Language);
					Peripheral.Screen.mask("Cliente_Mensaje");

						result = WallCommunications_SendAndReceive.execute(false,null,TimeOuts.RecepcionGeneral);
						Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
					Peripheral.Screen.waitAction();


				if (!result)
				{
							Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
						Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
						Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				}// fin de envio digital


				// Paper fallback runs when the digital send was not attempted or failed, and only
				// if the receipt printer reports ok. The form follows RetiroCuotas and
				// TipoCambioVoucher, with no seguro variants, and a print failure journals the
				// printer command status and vendor error.
				if (result == false)
				{
						if ( Peripheral.Receipt.isOk())
						{
								String recibo = "Cliente_Retiro_MismaMoneda";
								if ( !Trans_Retiro.RetiroCuotas)
								{
										if ( ! Trans_Retiro.TipoCambioVoucher.equals("0"))
										recibo = "Cliente_Retiro_DistintaMoneda";
								}
								else
								{
										recibo = "Cliente_Retiro_Cuotas";
								}

								result = WallManejo_Recibo_ImprimirSinPantalla.execute(recibo);

								if ( !result )
								{
										Global.LineaADiario = "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() + " VI: " + Peripheral.Receipt.getVendorInfoError();
										WallManejo_Diario_Imprimir.execute("General_ConFecha");
								}
						}
				}
			}

					log.debug("Returnint: " + Returnint);

				// Result 1 returns to the menu (11). Any other result, or an exception, closes
				// through Fin1 (1).
				if(Returnint == 1)
			{
			DtgWallLog.trace("Voucher?: Return = " + Returnint);
			DtgWallLog.debug("End Voucher?");
			return 11;
			}

			DtgWallLog.trace("Voucher?: Return = " + Returnint);
			DtgWallLog.debug("End Voucher?");
			return 1;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.trace("Voucher?: Return = " + Returnint);
				DtgWallLog.debug("Exception in Voucher?");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve ERROR resultado
		return 1;
	}

/**Dispensar?*/
	protected int Dispensar_27()
	{

		try {

		//The Logging Variables
			DtgWallLog.debug("Begin Dispensar?");

		//Explicit Code Section
			if (Global.HabilitarSeguroProteccionTJ.equals("1"))
		{
					// Reached by F7 on the success screen. When HabilitarSeguroProteccionTJ is
					// "1", it marks card protection as chosen and journals the choice. It then
					// continues straight to Presentar5 (5), skipping Expulsar_Tarjeta4 and
					// Dar_Recibo7.
					Trans_ProteccionTarjetas.Concatena = 1;
			Global.LineaADiario = "CLIENTE SELECCIONA SEGURO PROTECCION TARJETA";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

					DtgWallLog.debug("End Dispensar?");
			return 5;
			} catch (java.lang.Exception ReturnException) {
				DtgWallLog.debug("Exception in Dispensar?");
				DtgJamLog.error("Wall Error", ReturnException);
			}

		// --- Devuelve como resultado de la excepción.
		return 5;
	}

/**The Parameters to Execute.*/
	boolean Frecuente;

/**The Logging Variables for the Wall.*/
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Transaccion");
}
