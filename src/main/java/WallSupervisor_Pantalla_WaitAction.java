/*
 * Calls a device wait-action method, with no screen parameter, and returns the string it gives.
 * execute takes no argument and runs the same kind of brick loop as the other walls. The path is
 * BeginBrick0, then TTU_o_CRT_1, then Wait_CRT2 or Mostrar_TTU3 chosen by Supervisor.MostrarPor,
 * then Fin4, which copies Resultado into returnWall. Because it has no parameter, it is the one
 * wall here whose executeApplInit actually runs it.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Pantalla_WaitAction implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Starts null and stays null if the device call throws, so execute then returns null.
     */
    String Resultado;
    
    //{{DECLARE_CONSTANTS:WallSupervisor_Pantalla_WaitAction
    
    /**
    * Brick command identifiers.
    */
    protected final static int CMD_BEGINBRICK0  = 0;
    protected final static int CMD_TTU_O_CRT_1  = 1;
    /**
     * CMD_WAIT_CRT2 takes the slot that the CRT display brick has in the other walls. The run
     * order is 0, 1, then 2 or 3, then 4.
     */
    protected final static int CMD_WAIT_CRT2    = 2;
    protected final static int CMD_MOSTRAR_TTU3 = 3;
    protected final static int CMD_FIN4         = 4;
    //}}
    
    int returnInt;
    /**
     * Scratch values written by the branch and device bricks and logged in their catch blocks.
     */
    String returnString;
    
    //{{DECLARE_INTERNAL_FIELDS:WallSupervisor_Pantalla_WaitAction

    String returnWall;
    
    //}}
    
    //{{DECLARE_TRACE:WallSupervisor_Pantalla_WaitAction
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Pantalla_WaitAction");
    //}}
    
    public WallSupervisor_Pantalla_WaitAction() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
    * Executes the wall before application listen.
    */
    public void executeApplInit() {
        // Runs the whole wall at application init and discards its string result.
        execute();
    }
    
    /**
    * Executes the wall as a service.
    */
    public static java.lang.String execute() {
        // A new instance per call, so Resultado starts null every time.
        WallSupervisor_Pantalla_WaitAction Wall = new WallSupervisor_Pantalla_WaitAction();
        
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.returnWall;
    }
    
    /**
    * Runs the bricks starting at the first one until Fin and returns the result.
    */
    public java.lang.String executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        
        // Starts at brick 0 and loops until Fin4 returns -1; every other brick hands back the next
        // step, even after an exception.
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
                case CMD_WAIT_CRT2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Wait CRT");
                    Command = Wait_CRT2();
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
    
    //{{INIT_BRICKS:WallSupervisor_Pantalla_WaitAction
    /**
     * Begin Begin
     */
    protected int BeginBrick0(){
		
        try {
            DtgWallLog.debug("Begin BeginBrick");

            
            // There is no pantalla field here, so nothing is logged about a screen, but
            // EntradaOpcion is still cleared.
            Global.actualizaFechaSistema();
            Supervisor.EntradaOpcion="";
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

            
            
            // Only 0 leads to the TTU brick; any other value, or a failure reading it, leads to
            // Wait_CRT2.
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
                return CMD_WAIT_CRT2;
            }
        } catch(Exception ex ) {
            DtgWallLog.trace("TTU o CRT?: Return = " + returnInt);
            DtgWallLog.debug("Exception in TTU o CRT?");
            DtgJamLog.error("Wall Error", ex);
        }
        return CMD_WAIT_CRT2;
    }


    /**
     * Begin Wait CRT
     */
    protected int Wait_CRT2(){
		
        try {
            DtgWallLog.debug("Begin Wait CRT");

            // No screen is passed; the CRT path takes whatever string waitAction returns.
            returnString = Peripheral.Screen.waitAction();

            Resultado = returnString;

            DtgWallLog.trace("Wait CRT: Return = " + returnString);
            DtgWallLog.debug("End Wait CRT");
            return CMD_FIN4;
        } catch(Exception ex ) {
            log.error("Mostrar Pantalla. Excepcion: " + ex);
            DtgWallLog.trace("Wait CRT: Return = " + returnString);
            DtgWallLog.debug("Exception in Wait CRT");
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
            // The TTU path calls waitActionExtended on Peripheral.TTU, also without a screen
            // argument.
            returnString = JamServiceUtilTTU.waitActionExtended(Peripheral.TTU);

            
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

            
            
            // Fin4 does not call Supervisor.initDatosPantallas or change Resultado; it only copies
            // it into the return value.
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
