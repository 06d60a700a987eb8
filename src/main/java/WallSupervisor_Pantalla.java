/*
 * Runs one screen step for the value in pantalla and returns a string result. The static execute
 * makes a new instance, stores the parameter and drives executeWallVoid. That method is a loop
 * that calls one brick method at a time, and each brick returns the constant of the next brick to
 * run. The path is BeginBrick0, then Mostrar_Pantalla5, which either jumps to Fin4 or goes on to
 * TTU_o_CRT_1, and that brick picks Mostrar_TTU3 or Mostrar_CRT2 from Supervisor.MostrarPor. The
 * chosen device brick stores its answer in Resultado, and Fin4 copies that into returnWall and
 * returns -1 to stop the loop.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Pantalla implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Result carried from the device bricks to Fin4. Mostrar_Pantalla5 seeds it with "ENTER", so
     * that value is returned when no screen is shown or when the device call throws.
     */
    String Resultado;
    
    //{{DECLARE_CONSTANTS:WallSupervisor_Pantalla
    
    /**
    * Brick command identifiers.
    */
    protected final static int CMD_BEGINBRICK0     = 0;
    /**
     * The numbers name bricks, not run order: the loop goes 0, 5, 1, then 2 or 3, then 4. Each
     * brick returns one of these constants or -1, and the switch in executeWallVoid has no
     * default, so a new brick needs both a constant and a case.
     */
    protected final static int CMD_TTU_O_CRT_1     = 1;
    protected final static int CMD_MOSTRAR_CRT2    = 2;
    protected final static int CMD_MOSTRAR_TTU3    = 3;
    protected final static int CMD_FIN4            = 4;
    protected final static int CMD_MOSTRAR_PANTALLA5 = 5;
    //}}
    
    int returnInt;
    /**
     * Scratch values each brick writes before tracing. The catch blocks log whatever these hold at
     * that moment, which can be a value from an earlier brick or the field default.
     */
    String returnString;
    boolean returnBoolean;
    
    //{{DECLARE_INTERNAL_FIELDS:WallSupervisor_Pantalla

    String pantalla;
    /**
     * Assigned only in Fin4, after Supervisor.initDatosPantallas returns; it stays null if that
     * call throws.
     */
    String returnWall;
    
    //}}
    
    //{{DECLARE_TRACE:WallSupervisor_Pantalla
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Pantalla");
    //}}
    
    public WallSupervisor_Pantalla() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
    * Walls with parameters cannot run before application listen;
    * only prints an error.
    */
    public void executeApplInit() {
        // Prints only. The wall needs pantalla, which only execute(String) sets, so it is not run
        // at application init.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");				    
    }
    
    /**
    * Executes the wall as a service.
    */
    public static java.lang.String execute(String parampantalla) {
        // A new instance per call keeps pantalla, Resultado and returnWall from carrying over
        // between calls; only the Supervisor and Global statics are shared.
        WallSupervisor_Pantalla Wall = new WallSupervisor_Pantalla();
        
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
        Wall.pantalla = parampantalla;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.returnWall;
    }
    
    /**
    * Runs the bricks starting at the first one until Fin and returns the result.
    */
    public java.lang.String executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        
        // Starts at CMD_BEGINBRICK0 and repeats until a brick returns -1, which only Fin4 does.
        // Each brick catches its own Exception and still returns its next step, so a failure never
        // leaves the loop early; it only leaves fields as they were.
        int Command = 0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_TTU_O_CRT_1:
                    DtgWallLog.trace("executeWallVoid: Before Call : TTU o CRT?");
                    Command = TTU_o_CRT_1();
                    break;
                case CMD_MOSTRAR_CRT2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar CRT");
                    Command = Mostrar_CRT2();
                    break;
                case CMD_MOSTRAR_TTU3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar TTU");
                    Command = Mostrar_TTU3();
                    break;
                case CMD_FIN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin4();
                    break;
                case CMD_MOSTRAR_PANTALLA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
                    Command = Mostrar_Pantalla5();
                    break;
            }
        } while (Command != -1);
            
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
    }
    
    //{{INIT_BRICKS:WallSupervisor_Pantalla
    /**
     * Begin Begin
     */
    protected int BeginBrick0(){
		
        try {
            DtgWallLog.debug("Begin BeginBrick");

            
            // EntradaOpcion is reset to the empty string on every run, including the path that
            // skips the screen entirely.
            Global.actualizaFechaSistema();
            Supervisor.EntradaOpcion="";
            log.debug("Pantalla: " + pantalla);
        DtgWallLog.debug("End BeginBrick");

            return CMD_MOSTRAR_PANTALLA5;
        } catch(Exception ex ) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
        }
        // Even after a failure, control moves on to the screen check so that the wall still
        // reaches Fin4.
        return CMD_MOSTRAR_PANTALLA5;
    }


    /**
     * Begin TTU o CRT?
     */
    protected int TTU_o_CRT_1(){
		
        try {
            DtgWallLog.debug("Begin TTU o CRT?");

            
            
            // Only 0 selects the TTU path; any other value, negative ones included, goes to CRT.
            // If this read throws, the fallback after the catch also chooses CRT.
            returnInt = Supervisor.MostrarPor;
            log.debug("TTU o CRT. MostrarPor: " + Supervisor.MostrarPor);

            if (returnInt == 0) {
                DtgWallLog.trace("TTU o CRT?: Return = " + returnInt);
                DtgWallLog.debug("End TTU o CRT?");
                return CMD_MOSTRAR_TTU3;
            }
            else {
                DtgWallLog.trace("TTU o CRT?: Return = " + returnInt);
                DtgWallLog.debug("End TTU o CRT?");
                return CMD_MOSTRAR_CRT2;
            }
        } catch(Exception ex ) {
            DtgWallLog.trace("TTU o CRT?: Return = " + returnInt);
            DtgWallLog.debug("Exception in TTU o CRT?");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_MOSTRAR_CRT2;
    }


    /**
     * Begin Mostrar CRT
     */
    protected int Mostrar_CRT2(){
		
        try {
            DtgWallLog.debug("Begin Mostrar CRT");

            DtgWallLog.trace("Mostrar CRT: Parameter 1 = " + pantalla);
            // If maskAndWait throws, Resultado keeps the "ENTER" set in Mostrar_Pantalla5, and
            // execute returns that value.
            returnString = Peripheral.Screen.maskAndWait(pantalla);

            Resultado = returnString;

            DtgWallLog.trace("Mostrar CRT: Return = " + returnString);
            DtgWallLog.debug("End Mostrar CRT");
            return CMD_FIN4;
        } catch(Exception ex ) {
            log.error("Mostrar Pantalla. Excepcion: " + ex);
            DtgWallLog.trace("Mostrar CRT: Return = " + returnString);
            DtgWallLog.debug("Exception in Mostrar CRT");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_FIN4;
    }


    /**
     * Begin Mostrar TTU
     */
    protected int Mostrar_TTU3(){
		
        try {
            DtgWallLog.debug("Begin Mostrar TTU");

            DtgWallLog.trace("Mostrar TTU: Parameter 1 = " + Peripheral.TTU);
            DtgWallLog.trace("Mostrar TTU: Parameter 2 = " + pantalla);
            // TTU variant of the display step: it passes Peripheral.TTU and pantalla, and its
            // string replaces "ENTER" in Resultado.
            returnString = JamServiceUtilTTU.maskAndWaitExtended(Peripheral.TTU, pantalla);

            
            Resultado = returnString;

            DtgWallLog.trace("Mostrar TTU: Return = " + returnString);
            DtgWallLog.debug("End Mostrar TTU");
            return CMD_FIN4;
        } catch(Exception ex ) {
            DtgWallLog.trace("Mostrar TTU: Return = " + returnString);
            DtgWallLog.debug("Exception in Mostrar TTU");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_FIN4;
    }


    /**
     * Begin Fin
     */
    protected int Fin4(){
		
        try {
            DtgWallLog.debug("Begin Fin");

            
            // This call runs before the copy. If it throws, returnWall is never assigned and
            // execute returns null, even though Resultado holds a value.
            Supervisor.initDatosPantallas();

            returnWall = Resultado;
            DtgWallLog.debug("End Fin");
            return -1;
        } catch(Exception ex ) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ex);
        }
        return -1;
    }


    /**
     * Begin Mostrar Pantalla
     */
    protected int Mostrar_Pantalla5(){
		
        try {
            DtgWallLog.debug("Begin Mostrar Pantalla");

            
            // Resultado is set before the branch so both paths have a value. With MostarPantalla
            // false, the wall ends with "ENTER" without calling either device.
            returnBoolean = Supervisor.MostarPantalla;

            Resultado = "ENTER";

            if (returnBoolean) {
                DtgWallLog.trace("Mostrar Pantalla: Return = " + returnBoolean);
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_TTU_O_CRT_1;
            }
            else {
                DtgWallLog.trace("Mostrar Pantalla: Return = " + returnBoolean);
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_FIN4;
            }
        } catch(Exception ex ) {
            DtgWallLog.trace("Mostrar Pantalla: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Mostrar Pantalla");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_FIN4;
    }


    //}}

}
