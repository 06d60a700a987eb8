/*
 * Shows the count of cards held by the card reader through the same loop of numbered steps, where
 * each step returns the next code and Exit3 alone returns -1. After it journals an entry line, it
 * checks that a reader is present. If no reader is present, it fills the shared message fields,
 * shows the error screen and exits. Otherwise it reads the retained-card count, journals it and
 * puts it on the screen line, then shows the counter screen. F8, or ENTER with "0", prints an
 * accounting voucher before exiting; any other input exits directly.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Tarjeta_VerContador implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	String MascaraDiario = new String("");
	/**
	 * Last count read from the reader; formatted into both the journal line and the screen line by
	 * Imp__Contador5.
	 */
	int Contador = 0;


	/**
	 * Step codes dispatched by executeWallVoid; -1, returned only by Exit3, ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
	protected static final int CMD_TRATAR_ERROR2 = 2;
	protected static final int CMD_EXIT3 = 3;
	protected static final int CMD_MOSTRAR_CONTADOR4 = 4;
	protected static final int CMD_IMP__CONTADOR5 = 5;
	protected static final int CMD_IMP_CONTABILIDAD6 = 6;
	protected static final int CMD_LECTOR_OK_7 = 7;

	String ReturnString;
	boolean Returnboolean;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Tarjeta_VerContador");

	public WallSupervisor_Contabilidad_Tarjeta_VerContador()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}

	/**
	 * A new instance per call, so Contador and the return fields never carry over between runs.
	 */
	public static void execute()
	{
		WallSupervisor_Contabilidad_Tarjeta_VerContador Wall = new WallSupervisor_Contabilidad_Tarjeta_VerContador();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do
		{   switch(Command) 
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMPRIMIR_ENTRADA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
					Command = Imprimir_Entrada1();
					break;
				case CMD_TRATAR_ERROR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
					Command = Tratar_Error2();
					break;
				case CMD_EXIT3:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit3();
					break;
				case CMD_MOSTRAR_CONTADOR4:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Contador");
					Command = Mostrar_Contador4();
					break;
				case CMD_IMP__CONTADOR5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Contador");
					Command = Imp__Contador5();
					break;
				case CMD_IMP_CONTABILIDAD6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp.Contabilidad");
					Command = Imp_Contabilidad6();
					break;
				case CMD_LECTOR_OK_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Lector OK?");
					Command = Lector_OK_7();
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	protected int BeginBrick0()
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_IMPRIMIR_ENTRADA1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPRIMIR_ENTRADA1;
		}
	}

	protected int Imprimir_Entrada1()
	{
		try {
			DtgWallLog.debug("Begin Imprimir Entrada");
			// Set before the print call so the journal shows the entry line for this view.
			Global.LineaADiario = "VER CONTADOR TARJETAS CAPTURADAS";
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Entrada");
			return CMD_LECTOR_OK_7;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_LECTOR_OK_7;
		}
	}

	protected int Tratar_Error2()
	{
		try {
			DtgWallLog.debug("Begin Tratar Error");
			DtgWallLog.trace("Tratar Error: Parameter 1 = " + "General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = " + "Supervisor_MensajeError");
			// Lector_OK_7 fills Supervisor.Mensaje and the PantallaLinea entries before this step
			// runs. After it, the flow always goes to Exit3.
			WallSupervisor_Error.execute("General_ConFecha", "Supervisor_MensajeError");
			DtgWallLog.debug("End Tratar Error");
			return CMD_EXIT3;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXIT3;
		}
	}

	protected int Exit3()
	{
		try {
			DtgWallLog.debug("Begin Exit");
			DtgWallLog.debug("End Exit");
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Mostrar_Contador4()
	{
		try {
			DtgWallLog.debug("Begin Mostrar Contador");
			DtgWallLog.trace("Mostrar Contador: Parameter 1 = " + "Supervisor_Contabilidad_Tarjetas_Contador");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_Tarjetas_Contador");
			// Because of short-circuiting, F8 alone prints the voucher without reading
			// EntradaOpcion. With ENTER, the entry must be exactly "0"; any other key or entry,
			// for example ESCAPE, exits without printing.
			if(ReturnString.equals("F8") || (Supervisor.EntradaOpcion.equals("0") && ReturnString.equals("ENTER")))
			{
				DtgWallLog.trace("Mostrar Contador: Return = " + ReturnString);
				DtgWallLog.debug("End Mostrar Contador");
				return CMD_IMP_CONTABILIDAD6;
			}
			DtgWallLog.trace("Mostrar Contador: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Contador");
			return CMD_EXIT3;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Mostrar Contador: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Mostrar Contador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXIT3;
		}
	}

	protected int Imp__Contador5()
	{
		try {
			DtgWallLog.debug("Begin Imp. Contador");
			// Read before the counter screen is shown so the screen line already holds it; for a
			// count of 3 the journal gets "TARJETAS CAPTURADAS: 3" and the screen line "3". If the
			// read throws, the screen is still shown with whatever the globals held before.
			Contador = Peripheral.Card.getCardsRetained();
			// Only slot 0 is filled, printed with the General_Lineas1 mask.
			Global.MultiLineaADiario[0] = "TARJETAS CAPTURADAS: " + Contador;
			Global.LineaAPantalla="" +Contador;
			WallManejo_Diario_Imprimir.execute("General_Lineas1");
			DtgWallLog.debug("End Imp. Contador");
			return CMD_MOSTRAR_CONTADOR4;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Contador");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MOSTRAR_CONTADOR4;
		}
	}

	protected int Imp_Contabilidad6()
	{
		try {
			DtgWallLog.debug("Begin Imp.Contabilidad");
			DtgWallLog.trace("Imp.Contabilidad: Parameter 1 = " + "Supervisor_Contabilidad_ContadorTarjetasCapturadas");
			// The boolean result is only logged; the flow goes to Exit3 whether printing succeeded
			// or not.
			Returnboolean = WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contabilidad_ContadorTarjetasCapturadas");
			DtgWallLog.trace("Imp.Contabilidad: Return = " + Returnboolean);
			DtgWallLog.debug("End Imp.Contabilidad");
			return CMD_EXIT3;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Imp.Contabilidad: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Imp.Contabilidad");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXIT3;
		}
	}

	protected int Lector_OK_7()
	{
		try {
			DtgWallLog.debug("Begin Lector OK?");
			// Both the flag and a non-null Card are required, which keeps Imp__Contador5 from
			// calling getCardsRetained on a missing card object.
			Returnboolean = Peripheral.HasCard && (Peripheral.Card != null);
			if(!Returnboolean)
			{
				Global.LineaADiario = "LECTOR DE TARJETAS NO OPERATIVO";
				// Message fields are filled only on this failure path, ahead of Tratar_Error2
				// showing the error screen.
				Supervisor.Mensaje = "Opción No Disponible."+ "\n" + " " + "\n" + "Lector de Tarjetas No Operativo";
				Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
				Supervisor.PantallaLinea[2] = "LECTOR DE TARJETAS NO OPERATIVO";
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Lector OK?: Return = " + Returnboolean);
				DtgWallLog.debug("End Lector OK?");
				return CMD_IMP__CONTADOR5;
			}
			DtgWallLog.trace("Lector OK?: Return = " + Returnboolean);
			DtgWallLog.debug("End Lector OK?");
			return CMD_TRATAR_ERROR2;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Lector OK?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Lector OK?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TRATAR_ERROR2;
		}
	}


}
