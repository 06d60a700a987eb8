/*
 * Runs a supervisor dialogue that records coin counts for the coin dispenser's hoppers as a state
 * machine: executeWallVoid calls one step method at a time, and each step returns the constant of
 * the next one. The path first checks that the dispenser is available, that the terminal is in
 * service and that no OFF message is pending. It then brackets the operator's physical loading
 * between startExchange and endExchange, asks for a count for each hopper in turn, writes those
 * counts to the device and has the operator confirm them. Finally it commits the cash-unit info,
 * prints the journal, sends the result and shows the counters. The steps share their state only
 * through instance fields and static fields of other classes, such as Supervisor, Global and
 * DispensadorMonedas.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_DispensadorMonedas_Carga implements JamWall
{

	/**
	 * Every step's catch block sends its exception to this logger, so a failing step is logged and
	 * the machine still moves on to the step that the catch returns.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
    /**
     * Number of hoppers whose count has been entered so far, which is also the index of the next
     * entry in DispensadorMonedas.PosicionesSolesOrdenadas; Fijar_Datos12 increments it and a
     * CLEAR answer in Confirmar_Datos11 sets it back to 0.
     */
    int ContadorCajetines = 0;
    int NumHoppers = 0;
    /**
     * Taken from the size of DispensadorMonedas.HoppersSoles in Algún_Hopper_Ok_7 and only updated
     * when that table is not empty, so it bounds the per-hopper loop of Preparar_datos9 and
     * Fijar_Datos12.
     */
    int NumCajetinesSoles = 0;
    int NumCajetinesDolares = 0;
    /**
     * The four fields below describe the hopper being asked for and are copied by Preparar_datos9
     * from the int array stored in HoppersSoles: index 0 gives the value, 1 the JSI position, 2
     * the physical position and 3 a state code turned into text.
     */
    int ValueCajetinEnCarga =  0;
    int PosicionJSICajetinEnCarga = 0;
    int PosicionFisicaCajetinEnCarga = 0;
    String EstadoCajetinEnCarga = "";
    /**
     * Screen name that Pedir_monedas8 passes to WallSupervisor_Pantalla; BeginBrick0 sets it
     * before any prompt is shown.
     */
    String PantallaPeticionMonedas  = new String("") ;
    /**
     * Label of the current hopper built by Preparar_datos9; Fijar_Datos12 appends it to
     * DatosAConfirmar and cuts pieces of it for the journal line.
     */
    String DatosCajetinSolicitado  = new String("") ;
    /**
     * Grows by one "label: count" line per hopper in Fijar_Datos12 and becomes Supervisor.Mensaje
     * on the confirmation screen; CLEAR empties it.
     */
    String DatosAConfirmar  = new String("") ;
    boolean NumTransIncrementado = false;
    /**
     * Result of the last hopper's device writes in Fijar_Datos12; that method reads it on the next
     * hopper to detect an earlier failure.
     */
    boolean ResFijarDatos = false;
    


	/**
	 * Each constant is the state number of one step in executeWallVoid's switch, and -1 is the
	 * value that ends the loop; a step's return value picks the next case.
	 */
	protected static final int CMD_BEGINBRICK0                                        =            0;
	protected static final int CMD_IMPRIMIR_ENTRADA1                                   =            1;
	protected static final int CMD_DISPENSADOR_OK_2                                    =            2;
	protected static final int CMD_TRATAR_ERROR3                                      =            3;
	protected static final int CMD_EXIT4                                              =            4;
	protected static final int CMD_START_EXCHANGE5                                     =            5;
	protected static final int CMD_END_EXCHANGE6                                       =            6;
	protected static final int CMD_ALGÚN_HOPPER_OK_7                                       =            7;
	protected static final int CMD_PEDIR_MONEDAS8                              =            8;
	protected static final int CMD_PREPARAR_DATOS9                                      =            9;
	protected static final int CMD_TRATAR_ERROR_210                                       =           10;
	protected static final int CMD_CONFIRMAR_DATOS11                                    =           11;
	protected static final int CMD_FIJAR_DATOS12                                          =           12;
	protected static final int CMD_MENSAJE_ERROR13                                      =           13;
	protected static final int CMD_FIJAR_Y_ENVIAR14                                       =           14;
	protected static final int CMD_EXIT15                                            =           15;
	protected static final int CMD_SET_CASH_UNIT_INFO16                                =           16;
	protected static final int CMD_IMP__DATOS17                                   =           17;
	protected static final int CMD_EXIT18                                           =           18;
	protected static final int CMD_CAMBIO_REMESA19                                         =           19;
	protected static final int CMD_PDTE_OFF_20                                         =           20;
	protected static final int CMD_PDTE_EN_SERVICIO_21                                   =           21;
	protected static final int CMD_INICIO_CARGA22                                         =           22;
	protected static final int CMD_SEGUIR_ESPERANDO_23                                      =           23;
	protected static final int CMD_GENERAR_MSJ_CIERRE24                                  =           24;
	protected static final int CMD_CONSULTA_CONTADORES25                                  =           25;
	protected static final int CMD_MSJ_ERROR_DATOS_FISICOS26                                  =           26;

	/**
	 * Scratch results shared between steps: Seguir_esperando_23 reads the returnString left by
	 * Inicio_Carga22, and the catch blocks log whatever value is current at that moment.
	 */
	boolean returnBoolean;
	String  returnString;

	//IN_TYPE_LIST -- START ...
int TipoCarga;
	//IN_TYPE_LIST -- END ...

private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_DispensadorMonedas_Carga");

	/**
	 * Only logs; the working state comes from field initialisers and from the TipoCarga value that
	 * execute stores.
	 */
	public WallSupervisor_Contabilidad_DispensadorMonedas_Carga()
	{
		DtgWallLog.debug("Executing constructor.");

	}

	//WallExecute0_BEGIN

public void executeApplInit()
{
	// Only prints this notice, because the wall needs TipoCarga and can only run through
	// execute(int).
	System.err.println("Walls with parameters can´t be Initial Application Walls.");
}//*** end executeApplinit ***

/**
 * Entry point: a fresh instance is made for each call, so the counters, texts and flags start at
 * their initial values every time. In the step methods, TipoCarga 0 picks the load texts, 1 the
 * add texts and 2 the subtract texts.
 */
public static void execute(int paramTipoCarga)
{
	WallSupervisor_Contabilidad_DispensadorMonedas_Carga wall = new WallSupervisor_Contabilidad_DispensadorMonedas_Carga();
	DtgWallLog.debug("Begin execute");
	DtgWallLog.trace("execute: Parameter TipoCarga = "+paramTipoCarga);
	wall.TipoCarga = paramTipoCarga;
	wall.executeWallVoid();
	DtgWallLog.debug("End execute");
}//*** end execute ***

	//WallExecute0_END


public void executeWallVoid ()
{
	DtgWallLog.debug("Begin executeWallVoid");
	// Starts at state 0, BeginBrick0. Every step must return one of the listed constants or -1,
	// because a value with no case leaves Command unchanged and the loop repeats it without end.
	int Command = 0;

	do {
		switch (Command)
		{
			case CMD_BEGINBRICK0                                       :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				// Control runs in this order on success: BeginBrick0, Imprimir_Entrada1,
				// Dispensador_OK_2, Pdte_En_Servicio_21, Pdte_Off_20, Start_Exchange5,
				// Inicio_Carga22, End_Exchange6, Algún_Hopper_Ok_7, then the loop over
				// Preparar_datos9, Pedir_monedas8 and Fijar_Datos12, then Confirmar_Datos11,
				// Set_Cash_Unit_Info16, Imp__Datos17, Fijar_y_Enviar14, Consulta_contadores25 and
				// Exit15.
				Command = BeginBrick0();
				break;

			case CMD_IMPRIMIR_ENTRADA1                                 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
				Command = Imprimir_Entrada1();
				break;

			case CMD_DISPENSADOR_OK_2                                  :
				DtgWallLog.trace("executeWallVoid: Before Call : Dispensador OK?");
				Command = Dispensador_OK_2();
				break;

			case CMD_TRATAR_ERROR3                                     :
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
				Command = Tratar_Error3();
				break;

			case CMD_EXIT4                                             :
				DtgWallLog.trace("executeWallVoid: Before Call : Exit");
				Command = Exit4();
				break;

			case CMD_START_EXCHANGE5                                   :
				DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
				Command = Start_Exchange5();
				break;

			case CMD_END_EXCHANGE6                                     :
				DtgWallLog.trace("executeWallVoid: Before Call : End Exchange");
				Command = End_Exchange6();
				break;

			case CMD_ALGÚN_HOPPER_OK_7                                      :
				DtgWallLog.trace("executeWallVoid: Before Call : Algún Hopper Ok?");
				Command = Algún_Hopper_Ok_7();
				break;

			case CMD_PEDIR_MONEDAS8                             :
				DtgWallLog.trace("executeWallVoid: Before Call : Pedir monedas");
				Command = Pedir_monedas8();
				break;

			case CMD_PREPARAR_DATOS9                                    :
				DtgWallLog.trace("executeWallVoid: Before Call : Preparar datos");
				Command = Preparar_datos9();
				break;

			case CMD_TRATAR_ERROR_210                                     :
				DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error 2");
				Command = Tratar_Error_210();
				break;

			case CMD_CONFIRMAR_DATOS11                                  :
				DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Datos");
				Command = Confirmar_Datos11();
				break;

			case CMD_FIJAR_DATOS12                                        :
				DtgWallLog.trace("executeWallVoid: Before Call : Fijar Datos");
				Command = Fijar_Datos12();
				break;

			case CMD_MENSAJE_ERROR13                                    :
				DtgWallLog.trace("executeWallVoid: Before Call : Mensaje Error");
				Command = Mensaje_Error13();
				break;

			case CMD_FIJAR_Y_ENVIAR14                                     :
				DtgWallLog.trace("executeWallVoid: Before Call : Fijar y Enviar");
				Command = Fijar_y_Enviar14();
				break;

			case CMD_EXIT15                                          :
				DtgWallLog.trace("executeWallVoid: Before Call : Exit");
				Command = Exit15();
				break;

			case CMD_SET_CASH_UNIT_INFO16                              :
				DtgWallLog.trace("executeWallVoid: Before Call : Set Cash Unit Info");
				Command = Set_Cash_Unit_Info16();
				break;

			case CMD_IMP__DATOS17                                 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
				Command = Imp__Datos17();
				break;

			case CMD_EXIT18                                         :
				DtgWallLog.trace("executeWallVoid: Before Call : Exit");
				Command = Exit18();
				break;

			case CMD_CAMBIO_REMESA19                                       :
				DtgWallLog.trace("executeWallVoid: Before Call : Cambio Remesa");
				Command = Cambio_Remesa19();
				break;

			case CMD_PDTE_OFF_20                                       :
				DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
				Command = Pdte_Off_20();
				break;

			case CMD_PDTE_EN_SERVICIO_21                                 :
				DtgWallLog.trace("executeWallVoid: Before Call : Pdte En Servicio?");
				Command = Pdte_En_Servicio_21();
				break;

			case CMD_INICIO_CARGA22                                       :
				DtgWallLog.trace("executeWallVoid: Before Call : Inicio Carga");
				Command = Inicio_Carga22();
				break;

			case CMD_SEGUIR_ESPERANDO_23                                    :
				DtgWallLog.trace("executeWallVoid: Before Call : Seguir esperando?");
				Command = Seguir_esperando_23();
				break;

			case CMD_GENERAR_MSJ_CIERRE24                                :
				DtgWallLog.trace("executeWallVoid: Before Call : Generar msj cierre");
				Command = Generar_msj_cierre24();
				break;

			case CMD_CONSULTA_CONTADORES25                                :
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta contadores");
				Command = Consulta_contadores25();
				break;

			case CMD_MSJ_ERROR_DATOS_FISICOS26                                :
				DtgWallLog.trace("executeWallVoid: Before Call : Msj Error Datos Fisicos");
				Command = Msj_Error_Datos_Fisicos26();
				break;

		}
	}while (Command != -1);

	DtgWallLog.debug("End executeWallVoid");
}//*** end executeWallVoid ***


protected int BeginBrick0()
{
	try
	{
		DtgWallLog.debug("Begin BeginBrick");
     log.debug("ENTRADA CARGA DE EFECTIVO CON : "+TipoCarga);

    // The operator prompt texts depend on TipoCarga; for any value other than 0, 1 or 2 the
    // message stays empty.
    PantallaPeticionMonedas = "Supervisor_Contabilidad_DispensadorMonedas_Modificar";
    Supervisor.Mensaje = "";
    if (TipoCarga == 0)
    {
        Supervisor.Mensaje = "Teclee el número de monedas\ncargadas en el Cajetin:";
    }
    else if (TipoCarga == 1)
    {
        Supervisor.Mensaje = "Teclee el número de monedas\na añadir al Cajetin:";
    }
    else if (TipoCarga == 2)
    {
        Supervisor.Mensaje = "Teclee el número de monedas\na restar del Cajetin:";
    }
    
   // Borramos lo que haya en la tabla MonedasMovidas
   DispensadorMonedas.MonedasMovidas = new Hashtable();
   
		DtgWallLog.debug("End BeginBrick");
		return CMD_IMPRIMIR_ENTRADA1;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ex);
		// An exception still continues to the journal step, so the dialogue does not stop at its
		// first step.
		return CMD_IMPRIMIR_ENTRADA1;
	}

}//*** end BeginBrick ***


protected int Imprimir_Entrada1()
{
	try
	{
		DtgWallLog.debug("Begin Imprimir Entrada");
        // With a TipoCarga outside 0 to 2, no branch matches and Global.LineaADiario keeps
        // whatever text it already held when the journal line is printed.
        if (TipoCarga == 0)
        {
            Global.LineaADiario = "CARGA DE MONEDAS";
        }
        if (TipoCarga == 1)
        {
            Global.LineaADiario = "AÑADIR MONEDAS";
        }
        if (TipoCarga == 2)
        {
            Global.LineaADiario = "QUITAR MONEDAS";
        }

		DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha"); 
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imprimir Entrada");
		return CMD_DISPENSADOR_OK_2;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Imprimir Entrada");
		DtgJamLog.error("Wall Error", ex);
		return CMD_DISPENSADOR_OK_2;
	}

}//*** end Imprimir_Entrada ***


protected int Dispensador_OK_2()
{
	try
	{
		DtgWallLog.debug("Begin Dispensador OK?");
        // Device availability is checked first; on failure the texts below are stored before
        // control goes to Tratar_Error3, which runs the error wall.
        returnBoolean = Dispositivos.disponibleDispensadorMonedas();
        if (!returnBoolean)
        {
            Global.LineaADiario = "DISP. MONEDAS NO OPERATIVO";
            Supervisor.Mensaje =
                    "OPCIÓN NO DISPONIBLE.\n" +
                    " \n" +
                    "DISP. MONEDAS NO OPERATIVO";
            Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
            Supervisor.PantallaLinea[2] = "DISP. MONEDAS NO OPERATIVO";
        }

		if (returnBoolean)
		{
			DtgWallLog.trace("Dispensador OK?: Return = "+returnBoolean);
			DtgWallLog.debug("End Dispensador OK?");
			// Success continues to the in-service check and then to the OFF check, before any
			// device exchange is started.
			return CMD_PDTE_EN_SERVICIO_21;
		} else
		{
			DtgWallLog.trace("Dispensador OK?: Return = "+returnBoolean);
			DtgWallLog.debug("End Dispensador OK?");
			return CMD_TRATAR_ERROR3;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Dispensador OK?: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Dispensador OK?");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Dispensador_OK ***


protected int Tratar_Error3()
{
	try
	{
		DtgWallLog.debug("Begin Tratar Error");
		DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha"); 
		DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError"); 
		// Common error exit: the texts that the failing step stored in Supervisor and Global are
		// left as they are, the error wall runs with these two names, and control then goes to
		// Exit4.
		WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");
		DtgWallLog.debug("End Tratar Error");
		return CMD_EXIT4;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Tratar Error");
		DtgJamLog.error("Wall Error", ex);
		return CMD_EXIT4;
	}

}//*** end Tratar_Error ***


protected int Exit4()
{
	try
	{
		DtgWallLog.debug("Begin Exit");
		DtgWallLog.debug("End Exit");
		// Returning -1 is what stops the do-while loop in executeWallVoid.
		return -1;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Exit");
		DtgJamLog.error("Wall Error", ex);
		return -1;
	}

}//*** end Exit ***


protected int Start_Exchange5()
{
	try
	{
		DtgWallLog.debug("Begin Start Exchange");
    // startExchange must succeed before the operator is asked to load; on failure the device error
    // text is logged and the dialogue ends through Tratar_Error3.
    returnBoolean = Peripheral.CoinsDispenser.startExchange();
    if (!returnBoolean)
    {
        Global.LineaADiario = Dispositivos.getInfoError("***  ERROR STARTEXCHANGE: ",Peripheral.CoinsDispenser);
        log.debug(Global.LineaADiario);
        Supervisor.Mensaje =
                "NO SE PUEDEN INICIALIZAR HOPPERS.\n" +
                " \n" +
                "ERROR EN EL DISPENSADOR";
        Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR HOPPERS";

        Supervisor.PantallaLinea[2] = "ERROR EN EL DISPENSADOR";
    }
		if (returnBoolean)
		{
			DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
			DtgWallLog.debug("End Start Exchange");
			// The next step shows the loading screen, and End_Exchange6 is reached only after the
			// operator confirms that screen with ENTER.
			return CMD_INICIO_CARGA22;
		} else
		{
			DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
			DtgWallLog.debug("End Start Exchange");
			return CMD_TRATAR_ERROR3;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Start Exchange");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Start_Exchange ***


protected int End_Exchange6()
{
	try
	{
		DtgWallLog.debug("Begin End Exchange");
    // Closes the exchange opened by Start_Exchange5 once the operator has finished loading; only
    // after that are the hoppers read and counts asked for.
    returnBoolean = Peripheral.CoinsDispenser.endExchange();
    if (!returnBoolean)
    {
        Global.LineaADiario = Dispositivos.getInfoError("***  ERROR ENDEXCHANGE: ",Peripheral.CoinsDispenser);
        log.debug(Global.LineaADiario);
        Supervisor.Mensaje =
                "NO SE PUEDEN INICIALIZAR HOPPERs\n" +
                " \n" +
                "ERROR EN EL DISPENSADOR";
        Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR HOPPERS";
        Supervisor.PantallaLinea[2] = "ERROR EN EL DISPENSADOR";
    }
		if (returnBoolean)
		{
			DtgWallLog.trace("End Exchange: Return = "+returnBoolean);
			DtgWallLog.debug("End End Exchange");
			// A second entry to the hopper check also happens from Confirmar_Datos11 on CLEAR,
			// which goes back there without a new exchange.
			return CMD_ALGÚN_HOPPER_OK_7;
		} else
		{
			DtgWallLog.trace("End Exchange: Return = "+returnBoolean);
			DtgWallLog.debug("End End Exchange");
			return CMD_TRATAR_ERROR3;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("End Exchange: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in End Exchange");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end End_Exchange ***


protected int Algún_Hopper_Ok_7()
{
	try
	{
		DtgWallLog.debug("Begin Algún Hopper Ok?");
       // Trabajamos en modo fisico
        Peripheral.CoinsDispenser.setPhysicalMode(true);
		returnBoolean = DispensadorMonedas.HoppersCargaOK();
      // If HoppersSoles is empty, NumCajetinesSoles keeps its earlier value, which is 0 on a first
      // pass.
      if (!DispensadorMonedas.HoppersSoles.isEmpty())
      {
      	NumCajetinesSoles =DispensadorMonedas.HoppersSoles.size();
         log.debug("Hay "+NumCajetinesSoles+" hoppers en Soles disponibles");
      }
      if (!returnBoolean)
      {
         // On failure the cash-unit info is read back from the device; the boolean result of that
         // call is ignored and the error route is taken anyway.
         Peripheral.CoinsDispenser.getCashUnitInfo();
      }
		if (returnBoolean)
		{
			DtgWallLog.trace("Algún Hopper Ok?: Return = "+returnBoolean);
			DtgWallLog.debug("End Algún Hopper Ok?");
			return CMD_PREPARAR_DATOS9;
		} else
		{
			DtgWallLog.trace("Algún Hopper Ok?: Return = "+returnBoolean);
			DtgWallLog.debug("End Algún Hopper Ok?");
			// With no usable hopper the dialogue ends through Tratar_Error_210 and Exit18, without
			// the confirm or commit steps.
			return CMD_TRATAR_ERROR_210;
		}

	} catch (Exception ex) {
    log.debug("Exception: "+ex.toString());
		DtgWallLog.trace("Algún Hopper Ok?: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Algún Hopper Ok?");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR_210;
	}

}//*** end Algún_Hopper_Ok ***


protected int Pedir_monedas8()
{
	try
	{
		DtgWallLog.debug("Begin Pedir monedas");
		DtgWallLog.trace("Pedir monedas: Parameter 1 = "+PantallaPeticionMonedas); 
		// The screen result is only logged; Fijar_Datos12 always follows and uses
		// Supervisor.DatoInt, which Preparar_datos9 set to 0 before this prompt.
		returnString = WallSupervisor_Pantalla.execute(PantallaPeticionMonedas);
		DtgWallLog.trace("Pedir monedas: Return = "+returnString);
		DtgWallLog.debug("End Pedir monedas");
		return CMD_FIJAR_DATOS12;

	} catch (Exception ex) {
		DtgWallLog.trace("Pedir monedas: Return = "+returnString);
		DtgWallLog.debug("Exception in Pedir monedas");
		DtgJamLog.error("Wall Error", ex);
		return CMD_FIJAR_DATOS12;
	}

}//*** end Pedir_monedas ***


protected int Preparar_datos9()
{
	try
	{
		DtgWallLog.debug("Begin Preparar datos");
    // returnBoolean becomes true only when ContadorCajetines is not above NumCajetinesSoles; in
    // every other case the branches at the end pick confirmation or the error message.
    returnBoolean = false;
    String Moneda = "";
    //Limpiamos las líneas de la Pantalla
    for (int i = 0; i < Supervisor.PantallaLinea.length; i++)
    {
        Supervisor.PantallaLinea[i] = "";
    }
    if (TipoCarga == 0)
    {
        Supervisor.PantallaLinea[2] = "Teclee el número de monedas";
        Supervisor.PantallaLinea[3] = "cargadas en el Cajetín:";
    }
    else if (TipoCarga == 1)
    {
        Supervisor.PantallaLinea[2] = "Teclee el número de monedas";
        Supervisor.PantallaLinea[3] = "a agregar al Cajetín:";
    }
    else if (TipoCarga == 2)
    {
        Supervisor.PantallaLinea[2] = "Teclee el número de monedas";
        Supervisor.PantallaLinea[3] = "a restar del Cajetín:";
    }
   Supervisor.Mensaje = Supervisor.PantallaLinea[2]+"\n"+Supervisor.PantallaLinea[3];
       // Carga de SOLES
       if (ContadorCajetines <= NumCajetinesSoles)
       {
           int PosicionCaj = 0;
           if (NumCajetinesSoles > 0)
           {
              if (ContadorCajetines < NumCajetinesSoles)
              {
              	// Hoppers are asked for in the order given by PosicionesSolesOrdenadas. For
              	// example, ContadorCajetines 1 reads the second position there and uses it as the
              	// key into HoppersSoles.
              	PosicionCaj = DispensadorMonedas.PosicionesSolesOrdenadas[ContadorCajetines];
                  int [] DatosCajetin = (int[])DispensadorMonedas.HoppersSoles.get(PosicionCaj);
                  ValueCajetinEnCarga =  DatosCajetin[0];
                  PosicionJSICajetinEnCarga = DatosCajetin[1];
                  PosicionFisicaCajetinEnCarga = DatosCajetin[2];
                  EstadoCajetinEnCarga = DispensadorMonedas.getLiteralEstadoHopper(DatosCajetin[3]); 
                  Moneda = " "+"SOLES";
              }
           }

               log.debug("SOLICITAR MONEDAS PARA CAJETIN: " + Supervisor.PantallaLinea[0]);
        	   Supervisor.PantallaLinea[0] =  ValueCajetinEnCarga+ Moneda;
                log.debug("Linea 0 MON" + Supervisor.PantallaLinea[0]);
        	   Supervisor.PantallaLinea[1] = new JamValidatorPicture().getString(PosicionCaj,"#[2]#");
               Supervisor.PantallaLinea[2] = EstadoCajetinEnCarga;
               
              // This label must be at least 21 characters long, because Fijar_Datos12 takes
              // substrings from it up to index 21.
              DatosCajetinSolicitado  = new JamValidatorPicture().getString("CAJETIN "+PosicionCaj+" DE "+Supervisor.PantallaLinea[0] ,"#[23]#");
              returnBoolean = true;
       }
		// The count is reset before each prompt, so a hopper for which nothing is typed is
		// recorded with 0.
		Supervisor.DatoInt = 0;
		if (returnBoolean)
		{
			DtgWallLog.trace("Preparar datos: Return = "+returnBoolean);
			DtgWallLog.debug("End Preparar datos");
			return CMD_PEDIR_MONEDAS8;
		} else
		{
			// When ContadorCajetines is above 0, the counts already entered go to confirmation;
			// otherwise the dialogue is cancelled with an error message.
			if (returnBoolean == false && ContadorCajetines > 0)
			{
				DtgWallLog.trace("Preparar datos: Return = "+returnBoolean);
				DtgWallLog.debug("End Preparar datos");
				return CMD_CONFIRMAR_DATOS11;
			} else
			{
				DtgWallLog.trace("Preparar datos: Return = "+returnBoolean);
				DtgWallLog.debug("End Preparar datos");
				return CMD_MENSAJE_ERROR13;
			}
		}

	} catch (Exception ex) {

		// Set before the log line, so the log shows false for this failure.
		returnBoolean = false;
    	log.error("Exception preparando datos para pedir monedas: "+ex+". ContadorCajetines = "+
    			ContadorCajetines+" . Returboolean = "+returnBoolean);
		DtgWallLog.trace("Preparar datos: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Preparar datos");
		DtgJamLog.error("Wall Error", ex);
		return CMD_MENSAJE_ERROR13;
	}

}//*** end Preparar_datos ***


protected int Tratar_Error_210()
{
	try
	{
		DtgWallLog.debug("Begin Tratar Error 2");
    // Reached only when Algún_Hopper_Ok_7 finds no usable hopper or throws; it sets the texts,
    // runs the error wall and ends through Exit18.
    Global.LineaADiario = "NINGUN CAJETIN OPERATIVO";
    Supervisor.Mensaje =
            "NO SE PUEDEN INICIALIZAR CAJETINES.\n" +
            " \n" +
            "NINGUN CAJETIN OPERATIVO";
    Supervisor.PantallaLinea[1] = "NO SE PUEDEN INICIALIZAR CAJETINES";
    Supervisor.PantallaLinea[2] = "NINGUN CAJETIN OPERATIVO";

		DtgWallLog.trace("Tratar Error 2: Parameter 1 = General_ConFecha"); 
		DtgWallLog.trace("Tratar Error 2: Parameter 2 = Supervisor_MensajeError"); 
		WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");
		DtgWallLog.debug("End Tratar Error 2");
		return CMD_EXIT18;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Tratar Error 2");
		DtgJamLog.error("Wall Error", ex);
		return CMD_EXIT18;
	}

}//*** end Tratar_Error_2 ***


protected int Confirmar_Datos11()
{
	try
	{
		DtgWallLog.debug("Begin Confirmar Datos");
       // The confirmation screen shows the accumulated "label: count" lines as the message.
       Supervisor.Mensaje = DatosAConfirmar;
        // Copies every journal line into the screen lines, so PantallaLinea must be at least as
        // long as MultiLineaADiario; a shorter array throws and the catch goes to Tratar_Error3.
        for (int i = 0; i < Global.MultiLineaADiario.length; i++)
        {
            Supervisor.PantallaLinea[i] = Global.MultiLineaADiario[i];
        }
		DtgWallLog.trace("Confirmar Datos: Parameter 1 = Supervisor_Contabilidad_DispensadorMonedas_ConfirmarCarga"); 
		returnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_DispensadorMonedas_ConfirmarCarga");
    
     log.debug(" Retorno pantalla confirmación: "+returnString);
     
    // On ESCAPE the cash-unit info is read back from the device, the cancel texts are stored, and
    // the final branch below routes to Tratar_Error3.
    if (returnString.equals("ESCAPE"))            // Se canceló la carga
    {
       boolean resul  = Peripheral.CoinsDispenser.getCashUnitInfo();
       log.debug("Carga cancelada por el operador. Hacemos el getCashUnitInfo: "+resul);
       Global.LineaADiario = "CARGA DE MONEDAS CANCELADA POR OPERADOR";
       Supervisor.Mensaje =
                "Inicializiación de monedas\n" +
                " \n" +
                " Cancelada por el Operador";
        Supervisor.PantallaLinea[0] = "INICIALIZACION DE MONEDAS";
        Supervisor.PantallaLinea[1] = "CANCELADA POR EL OPERADOR";
    }
    if (returnString.equals("CLEAR"))
    {
        // CLEAR discards what was entered: the per-hopper state is reset and control goes back to
        // Algún_Hopper_Ok_7, which asks again from the first hopper. Journal lines are later
        // overwritten at the same indices, and MonedasMovidas entries are overwritten under the
        // same unit ids.
        DatosAConfirmar = "";
        Supervisor.DatoInt = 0;
        ContadorCajetines = 0;
        ValueCajetinEnCarga = 0;
        PosicionJSICajetinEnCarga = 0;
        PosicionFisicaCajetinEnCarga = 0;
        EstadoCajetinEnCarga = "";
    }
		if (returnString.equals("ENTER"))
		{
			DtgWallLog.trace("Confirmar Datos: Return = "+returnString);
			DtgWallLog.debug("End Confirmar Datos");
			// Only ENTER commits. Any answer other than ENTER or CLEAR, including ESCAPE, goes to
			// Tratar_Error3, and a null answer throws into the catch, which does the same.
			return CMD_SET_CASH_UNIT_INFO16;
		} else
		{
			if (returnString.equals("CLEAR"))
			{
				DtgWallLog.trace("Confirmar Datos: Return = "+returnString);
				DtgWallLog.debug("End Confirmar Datos");
				return CMD_ALGÚN_HOPPER_OK_7;
			} else
			{
				DtgWallLog.trace("Confirmar Datos: Return = "+returnString);
				DtgWallLog.debug("End Confirmar Datos");
				return CMD_TRATAR_ERROR3;
			}
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Confirmar Datos: Return = "+returnString);
		DtgWallLog.debug("Exception in Confirmar Datos");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Confirmar_datos ***


protected int Fijar_Datos12()
{
	try
	{
		DtgWallLog.debug("Begin Fijar Datos");
       // ErrorPrevio is computed before ResFijarDatos is reset; on the first hopper
       // ContadorCajetines is 0, so a value left over from an earlier round is ignored.
       boolean ErrorPrevio = ContadorCajetines > 0 && !ResFijarDatos;
       ResFijarDatos  = false;
        // The count is formatted with the "999,990" picture, and every hopper adds one line ending
        // in a newline.
        DatosAConfirmar = DatosAConfirmar + DatosCajetinSolicitado+": "+new JamValidatorANumber().getString(Supervisor.DatoInt,"999,990")+"\n" ;
        Global.MultiLineaADiario[(ContadorCajetines + 2)] =
                DatosCajetinSolicitado.substring(0, 3) +
                DatosCajetinSolicitado.substring(7, 11) +
                DatosCajetinSolicitado.substring(16, 18) +
                DatosCajetinSolicitado.substring(21) +
                ": " +
                new JamValidatorANumber().getString(Supervisor.DatoInt, "999,990");

      log.debug("PosicionJSICajetinEnCarga: "+PosicionJSICajetinEnCarga+"--PosicionFisicaCajetinEnCarga: " + PosicionFisicaCajetinEnCarga 
    		  + "--Supervisor.DatoInt: " + Supervisor.DatoInt);
      // The three writes are made in the order initial value, actual value, then rejected value 0,
      // each only after the previous one succeeded; the first failure logs which value failed and
      // leaves ResFijarDatos false.
      if (Peripheral.CoinsDispenser.setPhysicalCashUnitInitialValue(PosicionJSICajetinEnCarga, PosicionFisicaCajetinEnCarga, Supervisor.DatoInt) == true)
      { 
          ResFijarDatos = true;
          // Ponemos los contadores manuales del cajetin para cuadrar el balance
          if (Peripheral.CoinsDispenser.setPhysicalCashUnitActualValue(PosicionJSICajetinEnCarga, PosicionFisicaCajetinEnCarga, Supervisor.DatoInt) == true)
          {
              ResFijarDatos = true;
              // Putting final values for cashunit
              if (Peripheral.CoinsDispenser.setPhysicalCashUnitRejectedValue(PosicionJSICajetinEnCarga, PosicionFisicaCajetinEnCarga, 0) == true)
              {
              	ResFijarDatos = true;
                 //No pedimos la cuenta de retract
              }
              else
              {
                  log.debug("Error al fijar datos fisicos [Rejected]");
                  ResFijarDatos = false;
              }
          }
          else
          {
              log.debug("Error al fijar datos fisicos [Actual]");
              ResFijarDatos = false;
          }
      }
      else
      {
          log.debug("Error al fijar datos fisicos [Initial]");
          ResFijarDatos = false;
      }
      if (ErrorPrevio)
      {
          ResFijarDatos = false;
      }
        // Metemos un elemento en la hashtable MonedasMovidas con la carga realizada
        DispensadorMonedas.MonedasMovidas.put(((JamServiceDispenserPhysicalCashUnit)Peripheral.CoinsDispenser.getCashUnit(PosicionJSICajetinEnCarga).getPhysicalCashUnits().elementAt(0)).getUnitId(),new Integer(Supervisor.DatoInt));
		ContadorCajetines = ContadorCajetines + 1;
		// Loop control: with 2 hoppers, ContadorCajetines goes 0 to 1 with 1 < 2, so the next
		// hopper is prepared; then it goes 1 to 2 with 2 < 2 false, so the round ends and the
		// write results are checked.
		returnBoolean = ContadorCajetines < NumCajetinesSoles;
		if (returnBoolean)
		{
			DtgWallLog.trace("Fijar Datos: Return = "+returnBoolean);
			DtgWallLog.debug("End Fijar Datos");
			return CMD_PREPARAR_DATOS9;
		} else
		{
			// ResFijarDatos carries a failure on any earlier hopper forward, so a failure on any
			// hopper of this round decides this.
			if (!ResFijarDatos)
			{
				DtgWallLog.trace("Fijar Datos: Return = "+returnBoolean);
				DtgWallLog.debug("End Fijar Datos");
				return CMD_MSJ_ERROR_DATOS_FISICOS26;
			} else
			{
				DtgWallLog.trace("Fijar Datos: Return = "+returnBoolean);
				DtgWallLog.debug("End Fijar Datos");
				return CMD_CONFIRMAR_DATOS11;
			}
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Fijar Datos: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Fijar Datos");
		DtgJamLog.error("Wall Error", ex);
		// An exception, including one from the substrings above when the label is too short, skips
		// the remaining hoppers and goes straight to confirmation.
		return CMD_CONFIRMAR_DATOS11;
	}

}//*** end Fijar_Datos ***


protected int Mensaje_Error13()
{
	try
	{
		DtgWallLog.debug("Begin Mensaje Error");
    log.debug("Error al preparar datos de los cajetines");
    // Reached from Preparar_datos9 when no hopper could be prepared; it stores the texts and then
    // leaves through Tratar_Error3.
    Global.LineaADiario = "ERROR EN EL PROCESO. OPERACION CANCELADA.";
    Supervisor.Mensaje =
            "ERROR EN EL PROCESO\n" +
            " \n" +
            "OPERACION CANCELADA";
    Supervisor.PantallaLinea[1] = "ERROR EN EL PROCESO";
    Supervisor.PantallaLinea[2] = "OPERACION CANCELADA";
		DtgWallLog.debug("End Mensaje Error");
		return CMD_TRATAR_ERROR3;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Mensaje Error");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Mensaje_Error ***


protected int Fijar_y_Enviar14()
{
	try
	{
		DtgWallLog.debug("Begin Fijar y Enviar");
		DtgWallLog.trace("Fijar y Enviar: Parameter 1 = "+TipoCarga); 
		// The send wall gets the same TipoCarga. The dispenser's closing flag is cleared only
		// after it returns, and the counters are then shown before the final exit.
		WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio.execute(TipoCarga);
     //Bajamos bandera cierre
     Dispensador.setFlagCierre(false);
		DtgWallLog.debug("End Fijar y Enviar");
		return CMD_CONSULTA_CONTADORES25;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Fijar y Enviar");
		DtgJamLog.error("Wall Error", ex);
		return CMD_CONSULTA_CONTADORES25;
	}

}//*** end Fijar_y_Enviar ***


protected int Exit15()
{
	try
	{
		DtgWallLog.debug("Begin Exit");
		DtgWallLog.debug("End Exit");
		// Final exit of the successful path, reached only from Consulta_contadores25.
		return -1;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Exit");
		DtgJamLog.error("Wall Error", ex);
		return -1;
	}

}//*** end Exit ***


protected int Set_Cash_Unit_Info16()
{
	try
	{
		DtgWallLog.debug("Begin Set Cash Unit Info");
     // Logs the number of logical cash units before any change is made.
     log.debug("entra aqui CoinsDispenser:" + Peripheral.CoinsDispenser.getNumberOfCashUnits());
     // Only a full load, TipoCarga 0, reinitialises the file, the logical hoppers and the type 4
     // and 5 units; adding or subtracting commits the counts as written by Fijar_Datos12.
     if (TipoCarga == 0)
     {
         
     	DispensadorMonedas.inicializaFile();

         DispensadorMonedas.setHopperLogicos();

         for (int i = 0; i < Peripheral.CoinsDispenser.getNumberOfCashUnits(); i++)
         {
         log.debug("entra aqui CoinsDispenser2:" + Peripheral.CoinsDispenser.getNumberOfCashUnits());
         	JamServiceDispenserCashUnit CashUnit = Peripheral.CoinsDispenser.getCashUnit(i);
             // Solo se ponen a cero las unidades de tipo 4 y 5
             if (CashUnit.getType() == 4 ||
             CashUnit.getType() == 5)
             {
            	 log.debug("inicializamos contadores de Reject y retract");
                 CashUnit.setActual(0);
                 CashUnit.setInitial(0);
                 // Both the logical counters and the physical unit 0 of the same cash unit are set
                 // to 0, so the two levels agree before the commit.
                 Peripheral.CoinsDispenser.setPhysicalCashUnitInitialValue(i,0,0);
                 Peripheral.CoinsDispenser.setPhysicalCashUnitActualValue(i,0,0);
             }
         }
     }
		// setCashUnitInfo commits every change made on the device, including the per-hopper writes
		// from Fijar_Datos12; if it fails, nothing is printed or sent and the dialogue ends
		// through Tratar_Error3.
		returnBoolean = Peripheral.CoinsDispenser.setCashUnitInfo();
		if (returnBoolean)
		{
			DtgWallLog.trace("Set Cash Unit Info: Return = "+returnBoolean);
			DtgWallLog.debug("End Set Cash Unit Info");
			return CMD_IMP__DATOS17;
		} else
		{
			DtgWallLog.trace("Set Cash Unit Info: Return = "+returnBoolean);
			DtgWallLog.debug("End Set Cash Unit Info");
			return CMD_TRATAR_ERROR3;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Set Cash Unit Info: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Set Cash Unit Info");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Set_Cash_Unit_Info ***


protected int Imp__Datos17()
{
	try
	{
		DtgWallLog.debug("Begin Imp. Datos");
        String Mascara = new String("");
        // The mask number follows the count of journal lines. For example, with 3 hoppers
        // ContadorCajetines is 3 and the mask is "General_Lineas6".
        Mascara = "General_Lineas" + (ContadorCajetines + 3);
        if (TipoCarga == 0)
        {
            Global.MultiLineaADiario[0] =
                    new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  *** MONEDAS CARGADOS ***";
        }
        else if (TipoCarga == 1)
        {
            Global.MultiLineaADiario[0] =
                    new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  *** MONEDAS ADICIONADAS ***";
        }
        else if (TipoCarga == 2)
        {
            Global.MultiLineaADiario[0] =
                    new JamValidatorDate().getString(Global.FechaSistema, "YY/MM/DD hh:mm") + "  *** MONEDAS RESTADAS ***";
        }
		DtgWallLog.trace("Imp. Datos: Parameter 1 = "+Mascara); 
		WallManejo_Diario_Imprimir.execute(Mascara);
     // The same test as in Pdte_Off_20: with the remittance closed, or when adding or subtracting,
     // the counts are sent at once; a full load on an open remittance first runs Cambio_Remesa19.
     if (Dispensador.FTotalesSIA.RemesaCerrada || TipoCarga == 1 || TipoCarga == 2)
     {
			DtgWallLog.debug("End Imp. Datos");
			return CMD_FIJAR_Y_ENVIAR14;
     }
     else
     {
			DtgWallLog.debug("End Imp. Datos");
			return CMD_CAMBIO_REMESA19;
     }

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Imp. Datos");
		DtgJamLog.error("Wall Error", ex);
		// An exception here takes the remittance path, which still leads to sending the counts.
		return CMD_CAMBIO_REMESA19;
	}

}//*** end Imp__Datos ***


protected int Exit18()
{
	try
	{
		DtgWallLog.debug("Begin Exit");
		DtgWallLog.debug("End Exit");
		// Reached only from Tratar_Error_210.
		return -1;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Exit");
		DtgJamLog.error("Wall Error", ex);
		return -1;
	}

}//*** end Exit ***


protected int Cambio_Remesa19()
{
	try
	{
		DtgWallLog.debug("Begin Cambio Remesa");
		// The result of the remittance wall is only logged; sending the counts follows in every
		// case.
		returnBoolean = WallSupervisor_Contabilidad_Dispensador_RemesaEnvio.execute();
		DtgWallLog.trace("Cambio Remesa: Return = "+returnBoolean);
		DtgWallLog.debug("End Cambio Remesa");
		return CMD_FIJAR_Y_ENVIAR14;

	} catch (Exception ex) {
		DtgWallLog.trace("Cambio Remesa: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Cambio Remesa");
		DtgJamLog.error("Wall Error", ex);
		return CMD_FIJAR_Y_ENVIAR14;
	}

}//*** end Cambio_Remesa ***


protected int Pdte_Off_20()
{
	try
	{
		DtgWallLog.debug("Begin Pdte Off?");

        returnBoolean = true;
        // A pending OFF message blocks the option, and returnBoolean false sends control to the
        // error exit.
        if (Off.hayOffPendiente())
        {
            returnBoolean = false;
            Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
            Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nPENDIENTE ENVIO DE MENSAJE EN OFF";
            Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
            Supervisor.PantallaLinea[2] = "PENDIENTE ENVIO DE MENSAJE OFF";
        }


            // Routing, with no OFF pending: a TipoCarga 0 with the remittance still open first
            // generates the closing message; a closed remittance, or TipoCarga 1 or 2, goes
            // straight to Start_Exchange5. Any other TipoCarga with an open remittance reaches
            // Tratar_Error3.
            if (returnBoolean && !Dispensador.FTotalesSIA.RemesaCerrada && TipoCarga == 0)
		{
			DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
			DtgWallLog.debug("End Pdte Off?");
			return CMD_GENERAR_MSJ_CIERRE24;
		} else
		{

				if (returnBoolean &&(Dispensador.FTotalesSIA.RemesaCerrada || TipoCarga == 1 || TipoCarga == 2))
			{
				DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
				DtgWallLog.debug("End Pdte Off?");
				return CMD_START_EXCHANGE5;
			} else
			{
				DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
				DtgWallLog.debug("End Pdte Off?");
				return CMD_TRATAR_ERROR3;
			}
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Pdte Off?");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Pdte_Off ***


protected int Pdte_En_Servicio_21()
{
	try
	{
		DtgWallLog.debug("Begin Pdte En Servicio?");
        returnBoolean = true;
        // The option needs the terminal to be authorised; otherwise the operator is told to leave
        // supervisor mode and try again later.
        if (!Global.CajeroAutorizado)
        {
            returnBoolean = false;
            Global.LineaADiario = "NO PERMITIDA. PENDIENTE PUESTA EN SERVICIO.";
            Supervisor.Mensaje =
                    "OPCIÓN NO DISPONIBLE.\n" +
                    " \n" +
                    "PENDIENTE PUESTA EN SERVICIO.\n" +
                    "SALGA DE MODO SUPERVISOR,\n" +
                    "ESPERE A QUE ENTRE EN SERVICIO\n" +
                    " Y VUELVA A INTENTARLO";
            Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE.";
            Supervisor.PantallaLinea[2] = "PENDIENTE PUESTA EN SERVICIO.";
            Supervisor.PantallaLinea[3] = "SALGA DE MODO SUPERVISOR,";
            Supervisor.PantallaLinea[4] = "ESPERE A QUE ENTRE EN SERVICIO";
            Supervisor.PantallaLinea[5] = "Y VUELVA A INTENTARLO";
        }
		if (returnBoolean)
		{
			DtgWallLog.trace("Pdte En Servicio?: Return = "+returnBoolean);
			DtgWallLog.debug("End Pdte En Servicio?");
			// On success the OFF check comes next; it is the last check before the device
			// exchange.
			return CMD_PDTE_OFF_20;
		} else
		{
			DtgWallLog.trace("Pdte En Servicio?: Return = "+returnBoolean);
			DtgWallLog.debug("End Pdte En Servicio?");
			return CMD_TRATAR_ERROR3;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Pdte En Servicio?: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Pdte En Servicio?");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Pdte_En_Servicio ***


protected int Inicio_Carga22()
{
	try
	{
		DtgWallLog.debug("Begin Inicio Carga");
           // On the first entry this logs the value of returnString left from an earlier step, or
           // null.
           log.debug("ReturnString: "+returnString);
     
			DtgWallLog.trace("Inicio Carga: Parameter 1 = Supervisor_Contabilidad_DispensadorMonedas_InicioCarga"); 
			// Shows the loading screen; Seguir_esperando_23 reads the answer from returnString.
			returnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_DispensadorMonedas_InicioCarga");

		DtgWallLog.trace("Inicio Carga: Return = "+returnString);
		DtgWallLog.debug("End Inicio Carga");
		return CMD_SEGUIR_ESPERANDO_23;

	} catch (Exception ex) {
		DtgWallLog.trace("Inicio Carga: Return = "+returnString);
		DtgWallLog.debug("Exception in Inicio Carga");
		DtgJamLog.error("Wall Error", ex);
		return CMD_SEGUIR_ESPERANDO_23;
	}

}//*** end Inicio_Carga ***


protected int Seguir_esperando_23()
{
	try
	{
		DtgWallLog.debug("Begin Seguir esperando?");
		// Only ENTER moves on to End_Exchange6; any other answer shows the loading screen again,
		// and a null answer throws into the catch, which does the same, so this pair of steps
		// repeats until ENTER is pressed.
		returnBoolean = returnString.equals("ENTER");
		if (returnBoolean)
		{
			DtgWallLog.trace("Seguir esperando?: Return = "+returnBoolean);
			DtgWallLog.debug("End Seguir esperando?");
			return CMD_END_EXCHANGE6;
		} else
		{
			DtgWallLog.trace("Seguir esperando?: Return = "+returnBoolean);
			DtgWallLog.debug("End Seguir esperando?");
			return CMD_INICIO_CARGA22;
		}

	} catch (Exception ex) {
		DtgWallLog.trace("Seguir esperando?: Return = "+returnBoolean);
		DtgWallLog.debug("Exception in Seguir esperando?");
		DtgJamLog.error("Wall Error", ex);

		return CMD_INICIO_CARGA22;
	}

}//*** end Seguir_esperando ***


protected int Generar_msj_cierre24()
{
	try
	{
		DtgWallLog.debug("Begin Generar msj cierre");

     // The transaction code is set before the two output calls, so both of them run with this
     // value.
     ISO8583_Transacciones.Transaccion = "95380";
     Trans_Administrativa.outputCierreRemesa();
     Trans_Administrativa.outputCierreRemesaOff();
		DtgWallLog.debug("End Generar msj cierre");
		// After the closing messages the full load continues to the device exchange, even if one
		// of the calls throws.
		return CMD_START_EXCHANGE5;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Generar msj cierre");
		DtgJamLog.error("Wall Error", ex);
		return CMD_START_EXCHANGE5;
	}

}//*** end Generar_msj_cierre ***


protected int Consulta_contadores25()
{
	try
	{
		DtgWallLog.debug("Begin Consulta contadores");
		// Shows the dispenser counters after the counts have been sent, just before the final
		// exit.
		WallSupervisor_Contabilidad_Dispensador_Contadores.execute();
		DtgWallLog.debug("End Consulta contadores");
		return CMD_EXIT15;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Consulta contadores");
		DtgJamLog.error("Wall Error", ex);
		return CMD_EXIT15;
	}

}//*** end Consulta_contadores ***


protected int Msj_Error_Datos_Fisicos26()
{
	try
	{
		DtgWallLog.debug("Begin Msj Error Datos Fisicos");
    // This is reached only from Fijar_Datos12, when writing any hopper's physical values
    // failed.
    Global.LineaADiario = "ERROR AL FIJAR DATOS FISICOS DISPENSADOR - OPERACION CANCELADA";
    // The texts stored here go through Tratar_Error3, so nothing is committed by setCashUnitInfo
    // and nothing is printed or sent.
    Supervisor.Mensaje =
            "ERROR AL FIJAR DATOS FISICOS\n" +
            "\n" +
            "REVISE CAJETINES E\n" +
            "INTENTE NUEVAMENTE\n" +
            "\n" +
            "OPERACION CANCELADA";
    Supervisor.PantallaLinea[1] = "ERROR AL FIJAR DATOS FISICOS";
    Supervisor.PantallaLinea[2] = "REVISE CAJETINES E";
    Supervisor.PantallaLinea[3] = "INTENTE NUEVAMENTE";
    Supervisor.PantallaLinea[4] = "OPERACION CANCELADA";
		DtgWallLog.debug("End Msj Error Datos Fisicos");
		return CMD_TRATAR_ERROR3;

	} catch (Exception ex) {
		DtgWallLog.debug("Exception in Msj Error Datos Fisicos");
		DtgJamLog.error("Wall Error", ex);
		return CMD_TRATAR_ERROR3;
	}

}//*** end Msj_Error_Datos_Fisicos ***


}
