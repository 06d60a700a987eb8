/*
 * Runs the supervisor query of notes deposited in soles and then dollars as a chain of step
 * methods. executeWallVoid starts at CMD_BEGINBRICK0 and calls the step for the current command
 * code, and each step returns the next code until -1 ends the loop. The steps share instance
 * fields (line counts, last results, ReturnWall) and static data in Global, Supervisor and
 * Ingresos, and each one writes what a later one reads, so the order the codes chain in matters.
 * Every step catches its own exception, logs it and still returns its usual next code, so a
 * failing step never halts the chain. execute() runs one fresh instance and returns its
 * ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_Consulta implements
		JamWall {

	/**
	 * Every step's catch block logs here at error level under the shared "ApplExceptions" name,
	 * while DtgWallLog carries the per-step trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	/**
	 * Line count from Ingresos.prepararTotalesBillIngresados for the currency in hand;
	 * Datos_Dolares9 overwrites the soles value.
	 */
	int    NumLineasDiario = 0;
	/**
	 * Receipt slots already used by the soles lines, the offset for the dollars lines; each
	 * execute() makes a new instance, so it is 0 when soles are skipped.
	 */
	int    NumLineasRecibo = 0;

	/**
	 * Each step returns one of these or -1; the values only need to be distinct and each must
	 * match a case in executeWallVoid.
	 */
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_TRATAR_ERROR1=1;
	protected static final int CMD_FIN_NOK2=2;
	protected static final int CMD_DATOS_SOLES3=3;
	protected static final int CMD_MOSTRAR_SOLES4=4;
	protected static final int CMD_IMP_VOUCHER5=5;
	protected static final int CMD_IMP__DIARIO_SOLES6=6;
	protected static final int CMD_ACEPTA_SOLES_7=7;
	protected static final int CMD_ACEPTA_DOLARES_8=8;
	protected static final int CMD_DATOS_DOLARES9=9;
	protected static final int CMD_MOSTRAR_DOLARES10=10;
	protected static final int CMD_IMP__DIARIO_DOLARES11=11;
	protected static final int CMD_FIN_OK12=12;
	protected static final int CMD_ALGUNA_MONEDA_13=13;
	protected static final int CMD_IMP_VOUCHER14=14;
	/**
	 * Kept as fields so the catch blocks can still log the last result.
	 */
	String ReturnString;
	boolean Returnboolean;
	/**
	 * False unless Fin_Ok12 runs; Fin_Nok2 sets it false explicitly.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_Consulta");

	public WallSupervisor_Contabilidad_Ingresador_Consulta() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/*
	 *  Description: Totales de billetes ingresados, en soles y en dolares
	 * 
	 */
	public static boolean execute() {
		// A new instance per call, so the counters and ReturnWall start from their defaults each
		// time.
		WallSupervisor_Contabilidad_Ingresador_Consulta wall = new WallSupervisor_Contabilidad_Ingresador_Consulta();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.ReturnWall;
	} // execute

	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Path with both currencies accepted and key 0 pressed: 0 -> 13 -> 7 -> 3 -> 6 -> 4 -> 8
		// -> 9 -> 11 -> 10 -> 5 -> 12 -> -1.
		int command = CMD_BEGINBRICK0;
		do {
			// There is no default case: a code without a case leaves command unchanged and repeats
			// forever, so a new step needs both a constant and a case.
			switch (command) {
			case CMD_BEGINBRICK0:
				DtgWallLog
						.trace("executeWallVoid: Before Call : BeginBrick");
				command = BeginBrick0();
				break;
			case CMD_TRATAR_ERROR1:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Tratar Error");
				command = Tratar_Error1();
				break;
			case CMD_FIN_NOK2:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Fin Nok");
				command = Fin_Nok2();
				break;
			case CMD_DATOS_SOLES3:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Datos Soles");
				command = Datos_Soles3();
				break;
			case CMD_MOSTRAR_SOLES4:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Mostrar Soles");
				command = Mostrar_Soles4();
				break;
			case CMD_IMP_VOUCHER5:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Imp.Voucher");
				command = Imp_Voucher5();
				break;
			case CMD_IMP__DIARIO_SOLES6:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Imp. Diario Soles");
				command = Imp__Diario_Soles6();
				break;
			case CMD_ACEPTA_SOLES_7:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Acepta Soles?");
				command = Acepta_Soles_7();
				break;
			case CMD_ACEPTA_DOLARES_8:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Acepta Dolares?");
				command = Acepta_Dolares_8();
				break;
			case CMD_DATOS_DOLARES9:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Datos Dolares");
				command = Datos_Dolares9();
				break;
			case CMD_MOSTRAR_DOLARES10:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Mostrar Dolares");
				command = Mostrar_Dolares10();
				break;
			case CMD_IMP__DIARIO_DOLARES11:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Imp. Diario Dolares");
				command = Imp__Diario_Dolares11();
				break;
			case CMD_FIN_OK12:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Fin Ok");
				command = Fin_Ok12();
				break;
			case CMD_ALGUNA_MONEDA_13:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Alguna Moneda?");
				command = Alguna_Moneda_13();
				break;
			case CMD_IMP_VOUCHER14:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Imp.Voucher");
				command = Imp_Voucher14();
				break;
			} // switch (command)
		} while (command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	} // executeWallVoid

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");

			return CMD_ALGUNA_MONEDA_13;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_ALGUNA_MONEDA_13;  
	}

	protected int Tratar_Error1() {
		try {
			DtgWallLog.debug("Begin Tratar Error");
			DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
			// Only Alguna_Moneda_13 leads here; unless it threw, it has already put the no-data
			// text in Supervisor.Mensaje, Supervisor.PantallaLinea and Global.LineaADiario.
			WallSupervisor_Error.execute("General_ConFecha",
					"Supervisor_MensajeError");
			DtgWallLog.debug("End Tratar Error");

			return CMD_FIN_NOK2;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_NOK2;  
	}

	protected int Fin_Nok2() {
		try {
			DtgWallLog.debug("Begin Fin Nok");
			// The -1 below ends the loop, and execute() hands this false to its caller.
			ReturnWall = false;
			DtgWallLog.debug("End Fin Nok");

			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ex);
		}
		return -1;
	}

	protected int Datos_Soles3() {
		try {
			DtgWallLog.debug("Begin Datos Soles");
			// The returned count sets how many screen lines Imp__Diario_Soles6 copies; "PEN" is
			// the ISO code for soles.
			NumLineasDiario = Ingresos.prepararTotalesBillIngresados("PEN");
			Global.LineaAPantalla = "";

			DtgWallLog.debug("End Datos Soles");

			return CMD_IMP__DIARIO_SOLES6;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Datos Soles");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_IMP__DIARIO_SOLES6;  
	}

	protected int Mostrar_Soles4() {
		try {
			DtgWallLog.debug("Begin Mostrar Soles");
			// The prompt depends on what follows: with dollars accepted the dollars screen comes
			// next, otherwise key 0 prints the soles voucher.
			if (!Ingresos.AceptaDolares)
				Global.LineaAPantalla = "Pulse 0 para Imprimir";
			else
				Global.LineaAPantalla  = "Pulse 0 para Dolares";
			DtgWallLog.trace("Mostrar Soles: Parameter 1 = Supervisor_Contabilidad_Ingresador_Totales");
			// By operator precedence the test below is ReturnString "0", or EntradaOpcion "0"
			// together with ReturnString "ENTER"; for example EntradaOpcion "0" with ReturnString
			// "9" prints nothing. Any other answer, and every answer when dollars are accepted,
			// goes to Acepta_Dolares_8.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Ingresador_Totales");
			// Sin dolares, pulsar 0 imprime el voucher de soles
			if (!Ingresos.AceptaDolares)
			    if (ReturnString.equals("0") ||
					Supervisor.EntradaOpcion.equals("0") && ReturnString.equals("ENTER"))
				    {
					DtgWallLog.trace("Mostrar Soles: Return = " + ReturnString);
					DtgWallLog.debug("End Mostrar Soles");
                                	return CMD_IMP_VOUCHER14;
				    }
			DtgWallLog.trace("Mostrar Soles: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Soles");

			// Without dollars, Acepta_Dolares_8 then ends the query through Fin_Ok12.
			return CMD_ACEPTA_DOLARES_8;  
		} catch (Exception ex) {
			DtgWallLog.trace("Mostrar Soles: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Mostrar Soles");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_ACEPTA_DOLARES_8;  
	}

	protected int Imp_Voucher5() {
		try {
			DtgWallLog.debug("Begin Imp.Voucher");
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = Supervisor_Contabilidad_Ingresador_Totales");
			// Reached from Mostrar_Dolares10 after key 0; when soles ran too,
			// Global.MultiLineaARecibo holds the soles lines followed by the dollars lines.
			Returnboolean =  WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contabilidad_Ingresador_Totales");
			DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
			DtgWallLog.debug("End Imp.Voucher");

			// Success is reported whatever the voucher wall returned; Returnboolean is only
			// logged.
			return CMD_FIN_OK12;  
		} catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_OK12;  
	}

	protected int Imp__Diario_Soles6() {
		try {
			DtgWallLog.debug("Begin Imp. Diario Soles");
			// Header for the Diario block; Imp__Diario_Dolares11 prints it only when soles are not
			// accepted.
			Global.LineaADiario = "*** BILLETES DEPOSITADOS***";
			WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
			// Copies the first NumLineasDiario screen lines into both the Diario and Recibo
			// buffers; a count larger than any of the three arrays throws, and the flow moves to
			// Mostrar_Soles4 without printing the lines.
			for (int j = 0; j < NumLineasDiario; j++) {
				Global.MultiLineaADiario[j]  = Supervisor.PantallaLinea[j];
				Global.MultiLineaARecibo[j]  = Supervisor.PantallaLinea[j];
			}
			// The key carries the line count, e.g. 3 lines gives "General_Lineas3".
			WallManejo_Diario_Imprimir.execute("General_Lineas"+NumLineasDiario);
			NumLineasRecibo = NumLineasDiario;
			DtgWallLog.debug("End Imp. Diario Soles");

			return CMD_MOSTRAR_SOLES4;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Diario Soles");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_MOSTRAR_SOLES4;  
	}

	protected int Acepta_Soles_7() {
		try {
			DtgWallLog.debug("Begin Acepta Soles?");
			// Soles come first: their data, Diario and screen steps run only when soles are
			// accepted, otherwise the flow goes straight to the dollars check.
			Returnboolean =  Ingresos.AceptaSoles;
			if (!Returnboolean)
				log.debug("EL INGRESADOR NO ACEPTA SOLES");
			if (Returnboolean) {
				DtgWallLog.trace("Acepta Soles?: Return = " + Returnboolean);
				DtgWallLog.debug("End Acepta Soles?");

				return CMD_DATOS_SOLES3;
			}
			DtgWallLog.trace("Acepta Soles?: Return = " + Returnboolean);
			DtgWallLog.debug("End Acepta Soles?");

			return CMD_ACEPTA_DOLARES_8;  
		} catch (Exception ex) {
			DtgWallLog.trace("Acepta Soles?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Acepta Soles?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_ACEPTA_DOLARES_8;
	}

	protected int Acepta_Dolares_8() {
		try {
			DtgWallLog.debug("Begin Acepta Dolares?");
			// Reached after the soles part or directly without soles; without dollars the query
			// ends here with success.
			Returnboolean =  Ingresos.AceptaDolares;
			if (!Returnboolean)
				log.debug("EL INGRESADOR NO ACEPTA DOLARES");
			if (Returnboolean) {
				DtgWallLog.trace("Acepta Dolares?: Return = " + Returnboolean);
				DtgWallLog.debug("End Acepta Dolares?");
				return CMD_DATOS_DOLARES9;
			}
			DtgWallLog.trace("Acepta Dolares?: Return = " + Returnboolean);
			DtgWallLog.debug("End Acepta Dolares?");

			return CMD_FIN_OK12;
		} catch (Exception ex) {
			DtgWallLog.trace("Acepta Dolares?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Acepta Dolares?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_OK12;
	}

	protected int Datos_Dolares9() {
		try {
			DtgWallLog.debug("Begin Datos Dolares");
			// Same preparation with "USD"; NumLineasRecibo still holds the soles count for the
			// receipt offset.
			NumLineasDiario = Ingresos.prepararTotalesBillIngresados("USD");
			DtgWallLog.debug("End Datos Dolares");

			return CMD_IMP__DIARIO_DOLARES11;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Datos Dolares");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_IMP__DIARIO_DOLARES11;
	}

	protected int Mostrar_Dolares10() {
		try {
			DtgWallLog.debug("Begin Mostrar Dolares");
			Global.LineaAPantalla = "Pulse 0 para Imprimir";
			DtgWallLog.trace("Mostrar Dolares: Parameter 1 = Supervisor_Contabilidad_Ingresador_Totales");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Ingresador_Totales");
			// Unlike Mostrar_Soles4, EntradaOpcion "0" alone is enough here; either match prints
			// the voucher, any other answer ends with success and no voucher.
			if (ReturnString.equals("0") || Supervisor.EntradaOpcion.equals("0"))
			    {
				DtgWallLog.trace("Mostrar Dolares: Return = " + ReturnString);
				DtgWallLog.debug("End Mostrar Dolares");
				return CMD_IMP_VOUCHER5;
			    }
			DtgWallLog.trace("Mostrar Dolares: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Dolares");

			return CMD_FIN_OK12;
		} catch (Exception ex) {
			DtgWallLog.trace("Mostrar Dolares: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Mostrar Dolares");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_OK12;
	}

	protected int Imp__Diario_Dolares11() {
		try {
			DtgWallLog.debug("Begin Imp. Diario Dolares");
			// When soles are accepted Imp__Diario_Soles6 has already printed this header, so it is
			// printed here only for dollars-only sessions.
			if (!Ingresos.AceptaSoles)    {
				Global.LineaADiario = "*** BILLETES DEPOSITADOS***";
				WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
			}
			// Diario lines restart at index 0, but receipt lines follow the soles block: with 3
			// soles lines and 2 dollar lines, receipt indexes 3 and 4 get the dollars.
			for (int j = 0; j < NumLineasDiario; j++) {
				Global.MultiLineaADiario[j]  = Supervisor.PantallaLinea[j];
				Global.MultiLineaARecibo[j+NumLineasRecibo]  = Supervisor.PantallaLinea[j];
			}
			WallManejo_Diario_Imprimir.execute("General_Lineas"+NumLineasDiario);
			DtgWallLog.debug("End Imp. Diario Dolares");

			return CMD_MOSTRAR_DOLARES10;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Diario Dolares");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_MOSTRAR_DOLARES10;
	}

	protected int Fin_Ok12() {
		try {
			DtgWallLog.debug("Begin Fin Ok");
			// Every path that does not pass through Tratar_Error1 ends here.
			ReturnWall = true;
			DtgWallLog.debug("End Fin Ok");

			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
		}
		return -1;
	}

	protected int Alguna_Moneda_13() {
		try {
			DtgWallLog.debug("Begin Alguna Moneda?");
			// If neither flag is set after this first read,
			// WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit runs once and the totals
			// are read once more before giving up.
			Ingresos.getTotalesBillsIngresados();
			Returnboolean =  Ingresos.AceptaDolares || Ingresos.AceptaSoles; 
			if ( !Returnboolean){
				WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit.execute();
				Ingresos.getTotalesBillsIngresados();
				Returnboolean =  Ingresos.AceptaDolares || Ingresos.AceptaSoles; 
									
			}
			if ( !Returnboolean ){
				Global.LineaADiario = "*** NO HAY DATOS DE BILLETES INGRESADOS ***";
            	Supervisor.Mensaje = "No hay datos \n \n de Billetes Ingresados";
				Supervisor.PantallaLinea[1] = "NO HAY DATOS";
				Supervisor.PantallaLinea[2]="DE BILLETES INGRESADOS";
			}
			if (Returnboolean) {
				DtgWallLog.trace("Alguna Moneda?: Return = " + Returnboolean);
				DtgWallLog.debug("End Alguna Moneda?");

				return CMD_ACEPTA_SOLES_7;
			}
			DtgWallLog.trace("Alguna Moneda?: Return = " + Returnboolean);
			DtgWallLog.debug("End Alguna Moneda?");

			// An exception anywhere in this step also lands on the error path, with the messages
			// possibly unset.
			return CMD_TRATAR_ERROR1;
		} catch (Exception ex) {
			DtgWallLog.trace("Alguna Moneda?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Alguna Moneda?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_TRATAR_ERROR1;
	}

	protected int Imp_Voucher14() {
		try {
			DtgWallLog.debug("Begin Imp.Voucher");
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = Supervisor_Contabilidad_Ingresador_Totales");
			// Chosen by Mostrar_Soles4 only when dollars are not accepted, so the following
			// Acepta_Dolares_8 normally ends with Fin_Ok12; the receipt then holds only the soles
			// lines.
			Returnboolean =  WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contabilidad_Ingresador_Totales");
			DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
			DtgWallLog.debug("End Imp.Voucher");

			return CMD_ACEPTA_DOLARES_8;  
		} catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_ACEPTA_DOLARES_8;  
	}

}
