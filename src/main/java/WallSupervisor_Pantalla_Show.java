/*
 * Passes the screen named by pantalla to a device call that yields a boolean, and returns that
 * boolean. execute makes a new instance, stores the parameter and runs the brick loop in
 * executeWallVoid. The path is BeginBrick0, then TTU_o_CRT_1, which sends a Supervisor.MostrarPor
 * of 0 to Mostrar_TTU3 and any other value to Mostrar_CRT2. It ends with Fin4, which copies
 * Resultado into returnWall and returns -1 to end the loop. Unlike WallSupervisor_Pantalla, it has
 * no check of Supervisor.MostarPantalla and makes no call to Supervisor.initDatosPantallas.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Pantalla_Show implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Boolean result that starts false. It stays false if the chosen device call throws, so
     * execute then returns false.
     */
    boolean Resultado;
    
    //{{DECLARE_CONSTANTS:WallSupervisor_Pantalla_Show
    
    /**
    * Brick command identifiers.
    */
    protected final static int CMD_BEGINBRICK0  = 0;
    /**
     * The run order here is 0, 1, then 2 or 3, then 4. There is no screen-check brick as there is
     * in WallSupervisor_Pantalla.
     */
    protected final static int CMD_TTU_O_CRT_1  = 1;
    protected final static int CMD_MOSTRAR_CRT2 = 2;
    protected final static int CMD_MOSTRAR_TTU3 = 3;
    protected final static int CMD_FIN4         = 4;
    //}}
    
    int returnInt;
    /**
     * Scratch values logged in the catch blocks. If reading MostrarPor fails, returnInt still
     * holds its default 0 while the path goes to CRT, so a logged 0 after an exception does not
     * mean the TTU path was taken.
     */
    boolean returnBoolean;
    
    //{{DECLARE_INTERNAL_FIELDS:WallSupervisor_Pantalla_Show

    String pantalla;
    /**
     * Copied from Resultado only in Fin4, the last brick.
     */
    boolean returnWall;
    
    //}}
    
    //{{DECLARE_TRACE:WallSupervisor_Pantalla_Show
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Pantalla_Show");
    //}}
    
    public WallSupervisor_Pantalla_Show() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
    * Walls with parameters cannot run before application listen;
    * only prints an error.
    */
    public void executeApplInit() {
        // Prints only, because pantalla is set only through execute(String).
        System.err.println("Walls with parameters can´t be Initial Application Walls.");				    
    }
    
    /**
    * Executes the wall as a service.
    */
    public static boolean execute(String parampantalla) {
        // A fresh instance per call, so Resultado starts false on each call.
        WallSupervisor_Pantalla_Show Wall = new WallSupervisor_Pantalla_Show();
        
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
    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        
        // Same driver as in WallSupervisor_Pantalla: it runs from brick 0 until Fin4 returns -1,
        // and exceptions stay inside each brick.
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
            }
        } while (Command != -1);
            
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
    }
    
    //{{INIT_BRICKS:WallSupervisor_Pantalla_Show
    /**
     * Begin Begin
     */
    protected int BeginBrick0(){
		
        try {
            DtgWallLog.debug("Begin BeginBrick");

            
            // These are the same start steps as in WallSupervisor_Pantalla, but the next brick is
            // TTU_o_CRT_1 whether or not these calls throw.
            Global.actualizaFechaSistema();
            Supervisor.EntradaOpcion="";
            log.debug("Pantalla: " + pantalla);
        DtgWallLog.debug("End BeginBrick");

            return CMD_TTU_O_CRT_1;
        } catch(Exception ex ) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_TTU_O_CRT_1;
    }


    /**
     * Begin TTU o CRT?
     */
    protected int TTU_o_CRT_1(){
		
        try {
            DtgWallLog.debug("Begin TTU o CRT?");

            
            
            // A value of 0 chooses Mostrar_TTU3; any other value, or a failure in this brick,
            // leads to Mostrar_CRT2.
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
            // The boolean from maskWithoutShow becomes the wall's result.
            returnBoolean = Peripheral.Screen.maskWithoutShow(pantalla);

            Resultado = returnBoolean;

            DtgWallLog.trace("Mostrar CRT: Return = " + returnBoolean);
            DtgWallLog.debug("End Mostrar CRT");
            return CMD_FIN4;
        } catch(Exception ex ) {
            log.error("Mostrar Pantalla. Excepcion: " + ex);
            DtgWallLog.trace("Mostrar CRT: Return = " + returnBoolean);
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
            // TTU variant: it uses Peripheral.TTU as the device, and the boolean from mask becomes
            // the result.
            returnBoolean = JamServiceUtilTTU.mask(Peripheral.TTU, pantalla);

            
            Resultado = returnBoolean;

            DtgWallLog.trace("Mostrar TTU: Return = " + returnBoolean);
            DtgWallLog.debug("End Mostrar TTU");
            return CMD_FIN4;
        } catch(Exception ex ) {
            DtgWallLog.trace("Mostrar TTU: Return = " + returnBoolean);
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

            
            
            // Supervisor.initDatosPantallas is not called here, unlike Fin4 in
            // WallSupervisor_Pantalla, so the copy is the only step.
            returnWall = Resultado;
        DtgWallLog.debug("End Fin");
        return -1;

        } catch(Exception ex ) {
        	DtgWallLog.debug("Exception in Fin");
        	DtgJamLog.error("Wall Error", ex);
        }
        return -1;
    }


    //}}

}
