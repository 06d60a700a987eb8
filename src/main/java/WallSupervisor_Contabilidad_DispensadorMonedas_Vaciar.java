/*
 * Empties the coin dispenser's hoppers as a supervisor operation, driven as a state machine.
 * executeWallVoid loops over brick numbers; each brick method does one step and returns the number
 * of the next, until Exit4 returns -1. The main path journals an entry line, checks that the
 * dispenser is available, runs the counters query and reads the number of cash units. Then, for
 * each unit of type 6, it shows a progress screen, calls the dispenser's count on the unit's
 * physical location and records a result line per currency. After the last unit, the soles and
 * dollar lines are journaled and shown as a summary; the instance fields carry index, unit and
 * lists between bricks, so the bricks rely on this order.
 */
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceCoinsDispenser;
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar implements JamWall
{

    //--- Atributos Privados ---------------------------------------------------

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();

    /**
     * Zero-based position of the cash unit being processed. It starts at 0, only Mas_Hoppers_9
     * advances it, and screens and summary lines show it 1-based as indice+1.
     */
    int indice = 0;
    
    /**
     * Read back from the unit as hopperUnit.getDispense() after the count, and reset to 0 at the
     * start of each Preparar_disp_6.
     */
    int CoinsDispensed = 0;
    
    /**
     * Dispenser outcome for the last unit, built as "CS: " plus the command status, a line break,
     * then "VI: " plus the vendor info error.
     */
    String ResultadoTexto = "";
    
    /**
     * Currency label for the current unit, chosen in Inicio_Vaciar10 from its ISO code: PEN gives
     * SOLES, USD gives DOLARES, anything else gives DESCONOCIDO.
     */
    String Moneda = "";

    /**
     * Cash unit at position indice, loaded by Set_Hopper8 and then read by Inicio_Vaciar10 and
     * Preparar_disp_6 for the same unit.
     */
    JamServiceDispenserCashUnit hopperUnit = null;

    /**
     * Number of cash units reported by the dispenser, set once in Inicio_Vaciado13; Mas_Hoppers_9
     * stops the walk when indice reaches it.
     */
    int NroHoppers = 0;

    /**
     * Summary lines for PEN units. It stays null until the first PEN unit reaches Inicio_Vaciar10,
     * which creates it with two header lines, so Mostrar_info12 omits soles entirely when no such
     * unit was emptied.
     */
    List<String> HopperSoles = null;
    
    /**
     * Summary lines for USD units, created the same way on the first USD unit and printed after
     * the soles lines.
     */
    List<String> HopperDolares = null;
    
    //--- Numeros de bricks ----------------------------------------------------

    protected static final int CMD_BEGINBRICK0	= 0;
    /**
     * executeWallVoid dispatches on these numbers; each brick returns one of them, or -1 to end
     * the run.
     */
    protected static final int CMD_IMPRIMIR_ENTRADA1	= 1;
    protected static final int CMD_DISPENSADOR_OK_2	= 2;
    protected static final int CMD_TRATAR_ERROR3	= 3;
    protected static final int CMD_EXIT4	= 4;
    protected static final int CMD_RESULTADO5	= 5;
    protected static final int CMD_PREPARAR_DISP_6	= 6;
    protected static final int CMD_CONSULTA_CONTADORES7	= 7;
    protected static final int CMD_SET_HOPPER8	= 8;
    protected static final int CMD_MAS_HOPPERS_9	= 9;
    protected static final int CMD_INICIO_VACIAR10	= 10;
    protected static final int CMD_TRATAR_ERROR11	= 11;
    protected static final int CMD_MOSTRAR_INFO12	= 12;
    protected static final int CMD_INICIO_VACIADO13	= 13;

    //--- Atributos de variables -----------------------------------------------

    boolean	Returnboolean;
    /**
     * Result of the screen calls; it is only written to the trace log.
     */
    String	ReturnString;

    //--- Constructor ----------------------------------------------------------

    private static Logger DtgWallLog = Logger.getLogger
        ("WallTrace.WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar");

   /**
    * Constructor.
    */
    public WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Metodo principal de entrada del Wall.
     */
    public void executeApplInit(){
        // Delegates to the static execute, which builds a separate instance, so the fields of this
        // instance are never touched.
        execute();
    }

    //--- execute --------------------------------------------------------------

	/**
 	 * Metodo del Wall.
 	 */
    public static void execute()
    {
        // A new instance for each call means indice, NroHoppers and both summary lists start at
        // zero or null on every run.
        WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar Wall = new WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }
    
    //--- executeWallVoid ------------------------------------------------------

    public void executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command;
        // The run always begins at brick 0, and the loop repeats until a brick returns -1, which
        // only Exit4 does.
        Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_IMPRIMIR_ENTRADA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
                    Command = Imprimir_Entrada1();
                    break;
                case CMD_DISPENSADOR_OK_2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Dispensador OK?");
                    Command = Dispensador_OK_2();
                    break;
                case CMD_TRATAR_ERROR3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
                    Command = Tratar_Error3();
                    break;
                case CMD_EXIT4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command = Exit4();
                    break;
                case CMD_RESULTADO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Resultado");
                    Command = Resultado5();
                    break;
                case CMD_PREPARAR_DISP_6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Preparar disp.");
                    Command = Preparar_disp_6();
                    break;
                case CMD_CONSULTA_CONTADORES7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta contadores");
                    Command = Consulta_contadores7();
                    break;
                case CMD_SET_HOPPER8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Hopper");
                    Command = Set_Hopper8();
                    break;
                case CMD_MAS_HOPPERS_9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mas Hoppers?");
                    Command = Mas_Hoppers_9();
                    break;
                case CMD_INICIO_VACIAR10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Inicio Vaciar");
                    Command = Inicio_Vaciar10();
                    break;
                case CMD_TRATAR_ERROR11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
                    Command = Tratar_Error11();
                    break;
                case CMD_MOSTRAR_INFO12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar info");
                    Command = Mostrar_info12();
                    break;
                case CMD_INICIO_VACIADO13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Inicio Vaciado");
                    Command = Inicio_Vaciado13();
                    break;
                default:
                    break;
             }
        } while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }

    //--- BeginBrick -----------------------------------------------------------

    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Entrada vaciar Hoppers");
            DtgWallLog.debug("End BeginBrick");
            // Both the normal and the exception path continue to the journal entry.
            return CMD_IMPRIMIR_ENTRADA1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPRIMIR_ENTRADA1;
        }
    }

    //--- Imprimir Entrada -----------------------------------------------------

    protected int Imprimir_Entrada1()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Entrada");
            // The journal text goes through the shared Global.LineaADiario field, which must be
            // filled before the print call, since that call receives only the template name.
            Global.LineaADiario = "VACIAR MONEDAS";
            DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir Entrada");
            return CMD_DISPENSADOR_OK_2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imprimir Entrada");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DISPENSADOR_OK_2;
        }
    }

    //--- Dispensador OK? ------------------------------------------------------

    protected int Dispensador_OK_2()
    {
        try
        {
            DtgWallLog.debug("Begin Dispensador OK?");
            // Only when the check returns false are the journal line and screen lines filled
            // before branching to Tratar_Error3; an exception reaches the same brick without these
            // fields being set here.
            Returnboolean = Dispositivos.disponibleDispensadorMonedas();
            if (Returnboolean == false) {
		        Global.LineaADiario = "DISP. MONEDAS NO OPERATIVO";
		        Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n "+
		        					 "\nDISP. MONEDAS NO OPERATIVO";		        
		        Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
		        Supervisor.PantallaLinea[2] = "DISP. MONEDAS NO OPERATIVO";
            }        
            if (Returnboolean)
            {
                DtgWallLog.trace("Dispensador OK?: Return = " + Returnboolean);
                DtgWallLog.debug("End Dispensador OK?");
                // With the dispenser available, the counters query runs first, then the emptying
                // setup.
                return CMD_CONSULTA_CONTADORES7;
            }
            else
            {
                DtgWallLog.trace("Dispensador OK?: Return = " + Returnboolean);
                DtgWallLog.debug("End Dispensador OK?");
                return CMD_TRATAR_ERROR3;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Dispensador OK?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Dispensador OK?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TRATAR_ERROR3;
        }
    }

    //--- Tratar Error ---------------------------------------------------------

    protected int Tratar_Error3()
    {
        try
        {
            DtgWallLog.debug("Begin Tratar Error");
            DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
            DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
            // Whatever the error screen does, the run ends through Exit4 without emptying
            // anything.
            WallSupervisor_Error.execute
                  ("General_ConFecha", "Supervisor_MensajeError");
            DtgWallLog.debug("End Tratar Error");
            return CMD_EXIT4;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Tratar Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EXIT4;
        }
    }

    //--- Exit -----------------------------------------------------------------

    protected int Exit4()
    {
        try
        {
            DtgWallLog.debug("Begin Exit");
            DtgWallLog.debug("End Exit");
            // -1 is the value that ends the loop in executeWallVoid.
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Exit");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //--- Resultado ------------------------------------------------------------

    protected int Resultado5()
    {
        try
        {
            DtgWallLog.debug("Begin Resultado");
            log.debug("ResultadoTexto: "+ResultadoTexto+" Index of \n: "+ResultadoTexto.indexOf("\n"));
            log.debug("Dispensadas "+CoinsDispensed+" de "+(new JamValidatorENumber()).getString(hopperUnit.getValue(),"90")+" "+Moneda);
            Global.MultiLineaADiario[0] = ResultadoTexto.substring(0,ResultadoTexto.indexOf("\n"));
        	Global.MultiLineaADiario[1] = ResultadoTexto.substring(ResultadoTexto.indexOf("\n"));
        	Global.MultiLineaADiario[2] = "DISPENSADAS: "+CoinsDispensed+" MONEDAS DE "+(new JamValidatorENumber()).getString(hopperUnit.getValue(),"90")+" "+Moneda;
            Supervisor.Mensaje = "RESULTADO: "+ResultadoTexto+"\n\n"+Global.MultiLineaADiario[2];
            Supervisor.PantallaLinea[0] = Global.MultiLineaADiario[0];
            Supervisor.PantallaLinea[1] = Global.MultiLineaADiario[1];
            Supervisor.PantallaLinea[2] = "DISP: "+CoinsDispensed+" MONEDAS "+(new JamValidatorENumber()).getString(hopperUnit.getValue(),"90")+" "+Moneda;
            WallManejo_Diario_Imprimir.execute("General_Lineas3");
            DtgWallLog.trace("Resultado: Parameter 1 = Supervisor_Mensaje");
            ReturnString = WallSupervisor_Pantalla.execute
                  ("Supervisor_Mensaje");
            DtgWallLog.trace("Resultado: Return = " + ReturnString);
            DtgWallLog.debug("End Resultado");
            return CMD_MAS_HOPPERS_9;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Resultado: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Resultado");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MAS_HOPPERS_9;
        }
    }

    //--- Preparar disp. -------------------------------------------------------

    protected int Preparar_disp_6()
    {
        try
        {
            DtgWallLog.debug("Begin Preparar disp.");
            // Cleared for each unit before the count, so that a later line for this unit never
            // carries the previous unit's text or number.
            CoinsDispensed = 0;
            ResultadoTexto = "";
            int dispensar = hopperUnit.getActual();
            boolean Result = false;
            log.debug( Peripheral.CoinsDispenser.getCommandStatusString());
            log.debug( hopperUnit.getActual());
            // obtener el nombre de la ubicacion fisica del hopper
            String hopperPhysicalName="";
            Vector physicalCashUnits=hopperUnit.getPhysicalCashUnits();
            // Only the location name of the first physical cash unit is used. If this or any later
            // step throws, the catch moves on to Mas_Hoppers_9 without adding a summary line for
            // this unit.
            hopperPhysicalName = ((JamServiceDispenserPhysicalCashUnit)(physicalCashUnits.get(0))).getLocationName();
            log.debug("Vaciar Hopper : "+ hopperPhysicalName);
            // The dispenser acts on the location name; the outcome recorded for the summary comes
            // from the command status and vendor info read right after.
            Result = Peripheral.CoinsDispenser.count(false, hopperPhysicalName);
            ResultadoTexto = "CS: " + Peripheral.CoinsDispenser.getCommandStatusString() +"\nVI: "+Peripheral.CoinsDispenser.getVendorInfoError();
            log.debug("Resultado Vaciar Hopper : "+ResultadoTexto);
            // The dispensed count is taken from the unit object after the count call, not from the
            // call's return value.
            CoinsDispensed = hopperUnit.getDispense();
            // For PEN and USD the list already exists, because Inicio_Vaciar10 created it for this
            // unit. Any other currency adds no line. Example: the third unit (indice 2) in PEN
            // adds "C3 ", its value formatted with mask "90", ": ", the count formatted with
            // "99990", three spaces and ResultadoTexto with its line break.
            if (hopperUnit.getIso().equals("PEN")) {
                HopperSoles.add("C"+(indice+1)+" "+(new JamValidatorENumber()).getString(hopperUnit.getValue(),"90")+": "+(new JamValidatorENumber()).getString(CoinsDispensed, "99990")+"   "+ResultadoTexto);                
            } else if (hopperUnit.getIso().equals("USD")) {
                HopperDolares.add("C"+(indice+1)+" "+(new JamValidatorENumber()).getString(hopperUnit.getValue(),"90")+": "+(new JamValidatorENumber()).getString(CoinsDispensed, "99990")+"   "+ResultadoTexto);                
            };
            DtgWallLog.debug("End Preparar disp.");
            return CMD_MAS_HOPPERS_9;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Preparar disp.");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MAS_HOPPERS_9;
        }
    }

    //--- Consulta contadores --------------------------------------------------

    protected int Consulta_contadores7()
    {
        try
        {
            DtgWallLog.debug("Begin Consulta contadores");
            WallSupervisor_Contabilidad_Dispensador_Contadores.execute();
            DtgWallLog.debug("End Consulta contadores");
            return CMD_INICIO_VACIADO13;
       }
       catch (Exception ReturnException)
       {
            DtgWallLog.debug("Exception in Consulta contadores");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_INICIO_VACIADO13;
       }
    }

    //--- Set Hopper -----------------------------------------------------------

    protected int Set_Hopper8()
    {
        try
        {
            DtgWallLog.debug("Begin Set Hopper");
			Returnboolean = false;
            // On the first call indice is 0 and has not yet been compared with NroHoppers. An
            // exception here goes through the catch to Mas_Hoppers_9, which then decides whether
            // any units remain.
            hopperUnit = Peripheral.CoinsDispenser.getCashUnit(indice);
            int type = hopperUnit.getType(); 
            JamServiceCoinsDispenser dispenser = Peripheral.CoinsDispenser;
            // solo se vacian los cajetines de tipo 6 (hopper)
            if (type == 6) {
            	Returnboolean = true;
            }
            // Units of any other type go straight to Mas_Hoppers_9, so they are neither shown on
            // screen nor added to the summary.
            if (Returnboolean)
            {
                DtgWallLog.trace("Set Hopper: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Hopper");
                return CMD_INICIO_VACIAR10;
            }
            else
            {
                DtgWallLog.trace("Set Hopper: Return = " + Returnboolean);
                DtgWallLog.debug("End Set Hopper");
                return CMD_MAS_HOPPERS_9;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Set Hopper: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Set Hopper");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MAS_HOPPERS_9;
        }
    }

    //--- Mas Hoppers? ---------------------------------------------------------

    protected int Mas_Hoppers_9()
    {
        try
        {
            DtgWallLog.debug("Begin Mas Hoppers?");
            // The index is incremented before the compare. With NroHoppers = 3, Set_Hopper8 sees
            // 0, then 1 and 2; on the third visit here indice becomes 3, 3 < 3 fails, and the
            // summary follows.
            indice++;
            Returnboolean = false;
            if (indice < NroHoppers) {
            	Returnboolean = true;
            }
            if (Returnboolean)
            {
                DtgWallLog.trace("Mas Hoppers?: Return = " + Returnboolean);
                DtgWallLog.debug("End Mas Hoppers?");
                return CMD_SET_HOPPER8;
            }
            else
            {
                DtgWallLog.trace("Mas Hoppers?: Return = " + Returnboolean);
                DtgWallLog.debug("End Mas Hoppers?");
                return CMD_MOSTRAR_INFO12;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Mas Hoppers?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mas Hoppers?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MOSTRAR_INFO12;
        }
    }

    //--- Inicio Vaciar --------------------------------------------------------

    protected int Inicio_Vaciar10()
    {
        try
        {
            DtgWallLog.debug("Begin Inicio Vaciar");
            // Screen data is reset before this unit's message and lines are filled in.
            Supervisor.initDatosPantallas();
            if (hopperUnit.getIso().equals("PEN")) {
                Moneda = "SOLES";
                // Created once per run with the title "*** SOLES ***" and a column header; later
                // PEN units add their lines to the same list.
                if (HopperSoles == null) {
                    HopperSoles = new ArrayList<String>();                    
                    HopperSoles.add("*** "+Moneda+" ***");
                    HopperSoles.add("       REMAN   ESTADO");
                }
            } else if (hopperUnit.getIso().equals("USD")) {
                Moneda = "DOLARES";
                if (HopperDolares == null) {
                    HopperDolares = new ArrayList<String>();                    
                    HopperDolares.add("*** "+Moneda+" ***");
                    HopperDolares.add("       REMAN   ESTADO");
                        
                }
            } else {
                // An unknown currency creates no list, so Preparar_disp_6 records no summary line
                // for this unit.
                Moneda = "DESCONOCIDO";
            }
            // The message uses the raw unit value, while the summary lines use the formatted
            // value.
            Supervisor.Mensaje = "Vaciando Cajetin["+(indice+1)+"]: "+
                hopperUnit.getValue()+" "+Moneda;            
            Supervisor.PantallaLinea[0] = "Vaciando Hopper ["+(indice+1)+"]: ";
            Supervisor.PantallaLinea[1] = hopperUnit.getValue()+" "+Moneda;
            // The screen timeout is set before the progress message is shown; emptying then
            // continues in Preparar_disp_6 whatever the screen call returns.
            Peripheral.Screen.setTimeOut(1000);
            DtgWallLog.trace("Inicio Vaciar: Parameter 1 = Supervisor_Mensaje");
            ReturnString = WallSupervisor_Pantalla.execute
                  ("Supervisor_Mensaje");
            DtgWallLog.trace("Inicio Vaciar: Return = " + ReturnString);
            DtgWallLog.debug("End Inicio Vaciar");
            return CMD_PREPARAR_DISP_6;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Inicio Vaciar: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Inicio Vaciar");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PREPARAR_DISP_6;
        }
    }

    //--- Tratar Error ---------------------------------------------------------

    protected int Tratar_Error11()
    {
        try
        {
            DtgWallLog.debug("Begin Tratar Error");
            Supervisor.initDatosPantallas();
            Supervisor.Mensaje = "VACIADO CANCELADO";
             Supervisor.PantallaLinea[0] = "VACIADO CANCELADO";
            DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
            DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
            WallSupervisor_Error.execute
                  ("General_ConFecha", "Supervisor_MensajeError");
            DtgWallLog.debug("End Tratar Error");
            return CMD_MAS_HOPPERS_9;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Tratar Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MAS_HOPPERS_9;
        }
    }

    //--- Mostrar info ---------------------------------------------------------

    protected int Mostrar_info12()
    {
        try
        {
            DtgWallLog.debug("Begin Mostrar info");
            log.debug("Mostrando Resumen");
            // The message is rebuilt from empty. If no PEN or USD unit was emptied, both lists are
            // null and the summary screen gets an empty message.
            Supervisor.Mensaje = "";
            if (HopperSoles != null) {
                for (String temp : HopperSoles) {
                    // Entries from Preparar_disp_6 end with ResultadoTexto, so cutting at the
                    // first line break keeps the "CS:" status and drops the "VI:" part. Header
                    // lines have no break and pass unchanged.
                    if (temp.indexOf("\n") != -1) {
                        temp = temp.substring(0, temp.indexOf("\n"));
                    }
                    Supervisor.Mensaje += temp+"\n";                    
                    Global.LineaADiario = temp;
                    // Each line is journaled on its own through the shared global field, so the
                    // journal gets one print per summary line, soles first.
                    WallManejo_Diario_Imprimir.execute("General");
                    log.debug(temp);
                }
            }
            if (HopperDolares != null) {
                for (String temp: HopperDolares) {
                    if (temp.indexOf("\n") != -1) {
                        temp = temp.substring(0, temp.indexOf("\n"));
                    }
                    Supervisor.Mensaje += temp+"\n";                    
                    Global.LineaADiario = temp;
                    WallManejo_Diario_Imprimir.execute("General");
                    log.debug(temp);
                }
            }
            DtgWallLog.trace("Mostrar info: Parameter 1 = Supervisor_Contabilidad_DispensadorMonedas_DenomVaciado");
            // The full summary is shown with the denomination emptying screen template, after
            // which the run exits.
            ReturnString = WallSupervisor_Pantalla.execute
                  ("Supervisor_Contabilidad_DispensadorMonedas_DenomVaciado");
            DtgWallLog.trace("Mostrar info: Return = " + ReturnString);
            DtgWallLog.debug("End Mostrar info");
            return CMD_EXIT4;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Mostrar info: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Mostrar info");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EXIT4;
        }
    }

    //--- Inicio Vaciado -------------------------------------------------------

    protected int Inicio_Vaciado13()
    {
        try
        {
            DtgWallLog.debug("Begin Inicio Vaciado");
            // Read once per run. Set_Hopper8 and Mas_Hoppers_9 then walk indices 0 to
            // NroHoppers-1, and if this call throws, NroHoppers stays 0.
            NroHoppers = Peripheral.CoinsDispenser.getNumberOfCashUnits();
            Global.LineaADiario = "INICIAR VACIAR MONEDAS";
            // Journals the start line through the same global field before the per-unit walk
            // begins.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Inicio Vaciado");
            return CMD_SET_HOPPER8;
       }
       catch (Exception ReturnException)
       {
            DtgWallLog.debug("Exception in Inicio Vaciado");
            DtgJamLog.error("Wall Error", ReturnException);
            // Even after an exception the walk starts at unit 0.
            return CMD_SET_HOPPER8;
       }
    }

}
