/*
 * Runs a note-acceptance sequence for a deposit as a small state machine: each step method returns
 * the code of the next step, and executeWallVoid loops until a step returns -1. On success the
 * path is BeginBrick, Almacenando, Accept, Imp. Depositados, Fin Ok; if accept fails or throws, it
 * goes Mostrar Cajetines Capturador, Retract, Imp. Retract, Mostrar Cajetines Capturador Fin, Fin
 * NoOk. The steps share state through instance fields (lineaTemp, Returnboolean, ReturnWall) and
 * through static fields of Global, Peripheral and the transaction classes. Every step catches its
 * own exceptions and still returns a next step, so a failure inside a step does not stop the
 * sequence.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Ingresador_AceptarBilletes implements JamWall
{

    /**
     * Receives the stack trace of every exception caught in a step, under the "ApplExceptions"
     * logger name, while DtgWallLog only traces step entry and exit.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    
    Logger log = LogUser.getLogger();
    int retorno = 0;
	boolean Retirado = false;
	String Pantalla = "";
	String Mascara = new String("");
    /**
     * Opening capture journal line built in Accept4 before the device accept call, so its counters
     * show the retract totals before this capture; printed by step 8 on the failure path and
     * cleared by step 7 on the success path.
     */
    String lineaTemp = "";
    
	
	//Command
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_NOOK1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_ALMACENANDO3 = 3;
	protected static final int CMD_ACCEPT4 = 4;
	protected static final int CMD_RETRACT5 = 5;
	protected static final int CMD_IMP__RETRACT6 = 6;
	protected static final int CMD_IMP__DEPOSITADOS7 = 7;
	protected static final int CMD_MOSTRAR_CAJETINES_CAPTURADOR8 = 8;
	protected static final int CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN9 = 9;

	//Local Variables
	boolean Returnboolean;

	//Wall Variables
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_AceptarBilletes");
	public WallManejo_Ingresador_AceptarBilletes()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}

	/**
	 * Creates a new instance on each call, so lineaTemp and the return flags start fresh on every
	 * run.
	 */
	public static boolean execute()
	{
		WallManejo_Ingresador_AceptarBilletes Wall = new WallManejo_Ingresador_AceptarBilletes();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Example trace: a successful accept runs commands 0, 3, 4, 7, 2 and then stops on -1; a
		// failed accept runs 0, 3, 4, 8, 5, 6, 9, 1.
		int Command = CMD_BEGINBRICK0;
		// Each brick returns the next command to run; -1 ends the wall
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_FIN_NOOK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
					Command = Fin_NoOk1();
					break;
				case CMD_FIN_OK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok2();
					break;
				case CMD_ALMACENANDO3:
					DtgWallLog.trace("executeWallVoid: Before Call : Almacenando");
					Command = Almacenando3();
					break;
				case CMD_ACCEPT4:
					DtgWallLog.trace("executeWallVoid: Before Call : Accept");
					Command = Accept4();
					break;
				case CMD_RETRACT5:
					DtgWallLog.trace("executeWallVoid: Before Call : Retract");
					Command = Retract5();
					break;
				case CMD_IMP__RETRACT6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Retract");
					Command = Imp__Retract6();
					break;
				case CMD_IMP__DEPOSITADOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Depositados");
					Command = Imp__Depositados7();
					break;
				case CMD_MOSTRAR_CAJETINES_CAPTURADOR8:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Cajetines Capturador");
					Command = Mostrar_Cajetines_Capturador8();
					break;
				case CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN9:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Cajetines Capturador Fin");
					Command = Mostrar_Cajetines_Capturador_Fin9();
					break;
			} // end switch (Command)
		} while (Command != -1); // end do
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	} //end executeWallVoid()
	
	protected int BeginBrick0()
	{
		int retorno = CMD_ALMACENANDO3;

		try
		{

			DtgWallLog.debug("Begin BeginBrick");

		// For a donation deposit the operation label is replaced before the screens of later steps
		// use Global values; either way the next step is Almacenando.
		if (Trans_DepositoEfectivo.Donacion)
		{
			Global.Operacion = "Donaciones";
		}

		log.debug("Begin");
		DtgWallLog.debug("End BeginBrick");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 0 BeginBrick

	protected int Fin_NoOk1()
	{
		int retorno = -1;

		try
		{

			DtgWallLog.debug("Begin Fin NoOk");

		log.debug("Fin. false");
		ReturnWall = false;

		DtgWallLog.debug("End Fin NoOk");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 1 Fin NoOk

	protected int Fin_Ok2()
	{
		int retorno = -1;

		try
		{

			DtgWallLog.debug("Begin Fin Ok");

		log.debug("Fin. true");
		ReturnWall = true;

		DtgWallLog.debug("End Fin Ok");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 2 Fin Ok

	protected int Almacenando3()
	{
		int retorno = CMD_ACCEPT4;

		try
		{

			DtgWallLog.debug("Begin Almacenando");

		Mascara = "Cliente_DepositoEfectivo_AlmacenandoBilletes";
		// Any of the three transactions' accept timeout flags switches to the thank-you mask
		// instead of the storing-notes mask.
		if (Trans_DepositoEfectivo.BilletesAceptadosTimeOut
            || Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut
            || Trans_PagoPrestamos.BilletesAceptadosTimeOut)
		{
			Mascara = "Cliente_Gracias";
		}
		DtgWallLog.trace("Almacenando: Parameter 1 = " + Mascara);
		// The mask is loaded without being displayed so the header elements below are already
		// hidden when show() displays it.
		Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
        // Operation id 38 hides a different pair of header elements than every other operation.
        if (Global.IdOperacion == 38) 
        {
            Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
            Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
        }
        else
        {
            Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
            Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);
        }
		Peripheral.Screen.show();
		DtgWallLog.trace("Almacenando: Return = " + Returnboolean);

		DtgWallLog.debug("End Almacenando");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Almacenando: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Almacenando");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 3 Almacenando

	protected int Accept4()
	{
		int retorno = CMD_IMP__DEPOSITADOS7;

		try
		{

			DtgWallLog.debug("Begin Accept");

		// Both retract counters are padded to width 3 by formatString with ' ' and 'L'.
		lineaTemp = "INICIO CAPTURA: RETRAIDOS: NRO. EVENT. " + 
			Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractOperations(), ' ',3, 'L') + "   NRO. BILL. " +  
			Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractedNotes(), ' ', 3, 'L');
		// The accept result decides the branch: false journals and shows the device error, true
		// only updates the monitoring data when monitoring is on.
		Returnboolean = Peripheral.NotesDeposit.accept();
		if (!Returnboolean)
		{
			String vi;
			vi=Peripheral.NotesDeposit.getVendorInfoError();
			Global.LineaADiario = Dispositivos.getInfoError("ERROR ACEPTANDO BILLETES", Peripheral.NotesDeposit) + " VI : " + vi;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			log.debug("Error accepting notes: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : "
					+ Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
			Ingresador.showDispStatus(vi);
			Ingresador.showStatus();
		}
		else		    
		{
			if(Diebold_Monitorizacion.monitorizar)
			{
			    Ingresador.setDatosDieboldXML();
			}
		}
		// Runs whatever accept returned; a failure to save the accepted totals is only journaled
		// and does not change the next step.
		if(! Ingresos.saveNotesAccepted())
		{
			Global.LineaADiario ="FALLO ACTUALIZACION TOTALES INGRESADOS";
			log.debug("Error al actualizar el archivo Accepted.properties");
    	    WallManejo_Diario_Imprimir.execute("General_ConFecha");
		}
		// A successful accept goes to Imp. Depositados; a failed one, like an exception anywhere
		// in this step, goes to Mostrar Cajetines Capturador and from there to the retract path.
		if (Returnboolean)
		{
			DtgWallLog.trace("Accept: Return = " + Returnboolean);
			DtgWallLog.debug("End Accept");
			return retorno;
		}
		DtgWallLog.trace("Accept: Return = " + Returnboolean);

		DtgWallLog.debug("End Accept");
		return CMD_MOSTRAR_CAJETINES_CAPTURADOR8;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Accept: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Accept");
			DtgJamLog.error("Wall Error", ReturnException);

		return CMD_MOSTRAR_CAJETINES_CAPTURADOR8;
		}

	} // Wall: 4 Accept

	protected int Retract5()
	{
		int retorno = CMD_IMP__RETRACT6;

		try
		{

			DtgWallLog.debug("Begin Retract");

		Returnboolean = Peripheral.NotesDeposit.retract();
		// The retract result is handed to checkRetractResultForDisabling before the error or
		// success journal text is chosen.
		Dispositivos.checkRetractResultForDisabling(Returnboolean);
		if (!Returnboolean)
		{
			String vi;
			vi=Peripheral.NotesDeposit.getVendorInfoError();
			Ingresador.showDispStatus(vi);
			Ingresador.showStatus();
			Global.MultiLineaADiario[0]=Dispositivos.getInfoError("ERROR CAPTURANDO BILLETES", Peripheral.NotesDeposit);
			log.debug("Error retracting notes: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : "
					+ Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
		}
		else
		{
			Global.MultiLineaADiario[0] ="BILLETES CAPTURADOS";
			log.debug("Billetes capturados por el fallo del accept.");
		}

		// Closing line read after the retract, so its counters include this capture and can be
		// compared with the INICIO line built in Accept4.
		Global.MultiLineaADiario[1] ="FIN CAPTURA: RETRAIDOS: NRO. EVENT. " + 
				Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractOperations(), ' ',3, 'L') + "   NRO. BILL. " +  
				Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractedNotes(), ' ', 3, 'L');

		DtgWallLog.trace("Retract: Return = " + Returnboolean);

		DtgWallLog.debug("End Retract");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Retract: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Retract");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 5 Retract

	protected int Imp__Retract6()
	{
		int retorno = CMD_MOSTRAR_CAJETINES_CAPTURADOR_FIN9;

		try
		{

			DtgWallLog.debug("Begin Imp. Retract");

		DtgWallLog.trace("Imp. Retract: Parameter 1 = General_ConFecha_Lineas2");
		// Prints the two lines in Global.MultiLineaADiario that Retract5 filled, using the
		// two-line journal format.
		WallManejo_Diario_Imprimir.execute("General_ConFecha_Lineas2");

		DtgWallLog.debug("End Imp. Retract");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Retract");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 6 Imp. Retract

	protected int Imp__Depositados7()
	{
		int retorno = CMD_FIN_OK2;

		try
		{

			DtgWallLog.debug("Begin Imp. Depositados");

        	// Clearing lineaTemp on the success path discards the opening capture line, which is
        	// printed only when the notes are retracted.
        	lineaTemp = "";
        	
            Global.LineaADiario ="BILLETES DEPOSITADOS";
            DtgWallLog.trace("Imp. Depositados: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

		DtgWallLog.debug("End Imp. Depositados");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Depositados");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 7 Imp. Depositados

	protected int Mostrar_Cajetines_Capturador8()
	{
		int retorno = CMD_RETRACT5;

		try
		{

			DtgWallLog.debug("Begin Mostrar Cajetines Capturador");

		// Journals the opening capture line saved by Accept4, then calls getRetractedNotes and
		// initVarsDiario before Retract5 fills the multi-line journal slots.
		Global.LineaADiario=lineaTemp;
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		Ingresos.getRetractedNotes();
    	Global.initVarsDiario();
    	log.debug("Mostrando datos de valores de get notes retract");

		DtgWallLog.debug("End Mostrar Cajetines Capturador");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Mostrar Cajetines Capturador");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 8 Mostrar Cajetines Capturador

	protected int Mostrar_Cajetines_Capturador_Fin9()
	{
		int retorno = CMD_FIN_NOOK1;

		try
		{

			DtgWallLog.debug("Begin Mostrar Cajetines Capturador Fin");

		// Same calls as step 8 but without a journal print, run after the retract has been
		// journaled; it always leads to Fin NoOk, so the run returns false.
		Ingresos.getRetractedNotes();
    	Global.initVarsDiario();
    	log.debug("Mostrando datos de valores de get notes retract");

		DtgWallLog.debug("End Mostrar Cajetines Capturador Fin");
		return retorno;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Mostrar Cajetines Capturador Fin");
			DtgJamLog.error("Wall Error", ReturnException);

		return retorno;
		}

	} // Wall: 9 Mostrar Cajetines Capturador Fin

} //end class
