/*
 * Runs a mandatory PIN-change flow as a small state machine: executeWallVoid dispatches on a step
 * code, each step returns the next code, and -1 ends the loop. The flow sets
 * Trans_CambioPin.CambioObligatorio, writes a journal line and shows a notice screen. It then
 * either runs the PIN-change wall or, on ESCAPE, shows a cancellation screen, and both paths end
 * in Fin4, which clears the flag. Each step catches any Exception, logs it and still returns a
 * fixed next step, so such failures cannot skip Fin4.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_CambioPin_Obligatorio implements JamWall {
	   
	/**
	 * Receives the exceptions caught by every step, while DtgWallLog gets the step trace lines.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    Logger log = LogUser.getLogger();
    /**
     * Set only when the customer presses ESCAPE and then read by Op_Cancelada_Expulsa5.
     */
    String Mascara= "";


    // Step Constants Declaration
    protected static final int CMD_BEGINBRICK0=0;
    /**
     * The step codes must stay distinct and must never equal -1, which is the loop's stop value.
     */
    protected static final int CMD_IMPRIMIR1=1;
    protected static final int CMD_AVISO_CAMBIO2=2;
    protected static final int CMD_CAMBIO_PIN3=3;
    protected static final int CMD_FIN4=4;
    protected static final int CMD_OP_CANCELADA_EXPULSA5=5;

    // Local Variables Declaration
    String respuestaPantalla;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_CambioPin_Obligatorio");
    public WallOperaciones_TarjetaPropia_CambioPin_Obligatorio () {
    	DtgWallLog.debug("Executing constructor.");
    }
    public void executeApplInit() {
    	execute();
    }
    /**
     * A new instance is built on every call, so Mascara and respuestaPantalla start fresh for each
     * run.
     */
    public static void execute() {
    	WallOperaciones_TarjetaPropia_CambioPin_Obligatorio wall = new WallOperaciones_TarjetaPropia_CambioPin_Obligatorio();
    	DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
    	DtgWallLog.debug("End execute");
    }
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
    	// On the normal path the codes run 0, 1, 2, 3, 4 and then -1. When the customer cancels
    	// they run 0, 1, 2, 5, 4 and then -1.
    	int Command = CMD_BEGINBRICK0; do{ switch (Command) {
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IMPRIMIR1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
				Command = Imprimir1();
				break;
			case CMD_AVISO_CAMBIO2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Aviso cambio");
				Command = Aviso_cambio2();
				break;
			case CMD_CAMBIO_PIN3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Cambio Pin");
				Command = Cambio_Pin3();
				break;
			case CMD_FIN4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin4();
				break;
			case CMD_OP_CANCELADA_EXPULSA5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa5();
				break;
		}
        }while( Command != -1 );
        DtgWallLog.debug("End executeWallVoid");
    }
    /*
    This is the execution main block after the brick being called
    @return 1
    */
    protected int BeginBrick0() {
		try{
	    	DtgWallLog.debug("Begin BeginBrick");

	    	// The flag stays true while the notice and the PIN change run, and only Fin4 resets
	    	// it.
	    	Trans_CambioPin.CambioObligatorio= true;

	    	DtgWallLog.debug("End BeginBrick");
			return CMD_IMPRIMIR1;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPRIMIR1;
		}
    }

    /*
    This code is executed before Aviso cambio is called.
    */
    protected int Imprimir1() {
		try{
	    	DtgWallLog.debug("Begin Imprimir");

	    	// Sets the shared journal text before the print call that uses the General_ConFecha
	    	// layout.
	    	Global.LineaADiario = "PROCESO DE CAMBIO DE CLAVE OBLIGATORIO" ;

	    	DtgWallLog.trace("Imprimir: Parameter 1 = General_ConFecha");
	    	WallManejo_Diario_Imprimir.execute ("General_ConFecha");

	    	DtgWallLog.debug("End Imprimir");
			return CMD_AVISO_CAMBIO2;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Imprimir");
			DtgJamLog.error("Wall Error", e);
			return CMD_AVISO_CAMBIO2;
		}
    }

    /*
    This code is executed before Cambio Pin is called.
    * Display <Cliente_CambioPin_AvisoCambio> mask
Verify returned key. Results:
ESCAPE -> go to CMD_OP_CANCELADA_EXPULSA5
otherwise -> go to CMD_CAMBIO_PIN3
    */
    protected int Aviso_cambio2() {
		try{
	    	DtgWallLog.debug("Begin Aviso cambio");

    		DtgWallLog.trace("Aviso cambio: Parameter 1 = Cliente_CambioPin_AvisoCambio");
    		DtgWallLog.trace("Aviso cambio: Parameter 2 = " + TimeOuts.PantallaMenu);
	    	// Waits up to TimeOuts.PantallaMenu. Any answer other than "ESCAPE" leads to the PIN
	    	// change, including a timeout result.
	    	respuestaPantalla = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_CambioPin_AvisoCambio" ,TimeOuts.PantallaMenu);

			// Prepares the cancellation mask and journal text that Op_Cancelada_Expulsa5 passes
			// on.
			if (respuestaPantalla.equals("ESCAPE")) 
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE" ;
			}

			if (respuestaPantalla.equals("ESCAPE")) {
		    	DtgWallLog.trace("Aviso cambio: Return = " +  respuestaPantalla);
		    	DtgWallLog.debug("End Aviso cambio");
				return CMD_OP_CANCELADA_EXPULSA5;
			}			
			else {
		    	DtgWallLog.trace("Aviso cambio: Return = " +  respuestaPantalla);
		    	DtgWallLog.debug("End Aviso cambio");
				return CMD_CAMBIO_PIN3;
			}
		}catch (Exception e){
	    	DtgWallLog.trace("Aviso cambio: Return = " +  respuestaPantalla);
	    	DtgWallLog.debug("Exception in Aviso cambio");
			DtgJamLog.error("Wall Error", e);
			// A failure here, such as a null screen answer making equals throw, still continues to
			// the PIN change and not to cancellation.
			return CMD_CAMBIO_PIN3;
		}
    }

    /*
    This code is executed before Fin is called.
    */
    protected int Cambio_Pin3() {
		try{
	    	DtgWallLog.debug("Begin Cambio Pin");

	    	// Runs the PIN-change wall inline, and this step resumes when that wall returns.
	    	WallOperaciones_TarjetaPropia_CambioPin.execute();

	    	DtgWallLog.debug("End Cambio Pin");
			return CMD_FIN4;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Cambio Pin");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN4;
		}
    }

    /*
    This code is executed before the wall ends.
    */
    protected int Fin4() {
		try{
	    	DtgWallLog.debug("Begin Fin");

	    	// Reached after both the PIN change and the cancellation, so the mandatory flag is
	    	// always cleared once the flow ends.
	    	Trans_CambioPin.CambioObligatorio=false;

	    	DtgWallLog.debug("End Fin");
			// -1 ends the do-while loop in executeWallVoid.
			return -1;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
    }

    /*
    This code is executed before Fin is called.
    */
    protected int Op_Cancelada_Expulsa5() {
		try{
	    	DtgWallLog.debug("Begin Op.Cancelada Expulsa");

	    	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
	    	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	    	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	    	// Uses the mask and journal line that Aviso_cambio2 set in its ESCAPE branch, with the
	    	// info-screen timeout.
	    	WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

	    	DtgWallLog.debug("End Op.Cancelada Expulsa");
			// Goes to Fin4 and not straight to -1, so the mandatory flag is also reset after a
			// cancellation.
			return CMD_FIN4;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN4;
		}
    }

}
