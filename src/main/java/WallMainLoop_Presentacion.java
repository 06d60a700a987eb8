/*
 * Runs the presentation main loop as a state machine. executeWallVoid starts at command 0 and
 * dispatches to one step method at a time; each step returns the number of the next command, until
 * a step returns -1. After resetting globals and enabling the card reader, control cycles through
 * an idle loop (13, then 15 once, 16, 5, 14, 9, sometimes 10, back to 13). That loop runs the
 * carousel, waits for a key, polls for an inserted card, checks the service status and sends alive
 * requests now and then. A key press, an inserted card, a failed service check or a failed reader
 * enable leaves the cycle for a processing or exit step; exit steps set returnWall, which execute
 * hands back. Each step catches its own exceptions and then returns a fixed next command, so an
 * error redirects the flow instead of ending it.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallMainLoop_Presentacion implements JamWall
{
//INIT wall
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
private static Logger log=LogUser.getLogger();
String Pantalla = "";
// Temporizador entre peticiones alive
JamTimer RetardoAlive;
boolean HayDM=false;
/**
 * Set by Enable_keys15 and read by DM_Carrusel13, so keys are enabled only on the first carousel
 * pass of an instance; execute builds a new instance per call, so each call starts with it false.
 */
boolean TeclaHabilitada = false;

/** commands */
protected static final int CMD_BEGINBRICK0 =0;
/**
 * Each constant is a value a step returns to pick the next step, and the number at the end of its
 * name equals that value; -1 has no constant and stops the loop.
 */
protected static final int CMD_HABILITAR_LECTOR_TARJ1 =1;
protected static final int CMD_MOSTRAR_F_S_2 =2;
protected static final int CMD_IR_A_F_S_3 =3;
protected static final int CMD_SENSORES4 =4;
protected static final int CMD_CHECK_INSERT5 =5;
protected static final int CMD_TRATAMIENTO_TARJETA6 =6;
protected static final int CMD_FIN__0_7 =7;
protected static final int CMD_IR_A_F_S__2_8 =8;
protected static final int CMD_ALIVE_9 =9;
protected static final int CMD_ALIVE10 =10;
protected static final int CMD_DESHABILITAR11 =11;
protected static final int CMD_IR_A_SUPV__1_12 =12;
protected static final int CMD_DM_CARRUSEL13 =13;
protected static final int CMD_CHECK_EN_SERVICIO14 =14;
protected static final int CMD_ENABLE_KEYS15 =15;
protected static final int CMD_PULSADA_16 =16;
//Tratamiento utilización sin tarjeta
protected static final int CMD_TRATAMIENTO_SIN_TARJETA17 =17;
protected static final int CMD_FIN__0_18 =18;


/** return fields */
boolean returnBoolean;
/**
 * Scratch fields shared by the steps: each step stores its callee's result here before routing and
 * logging, and the catch blocks log whatever value is left, possibly from an earlier step.
 */
int returnInt;
String returnString;
/**
 * Outcome code returned by execute, set only by the exit steps: 0 by both FIN steps, 1 by
 * Ir_a_Supv__1_12, and 2 by Ir_a_F_S_3 and Ir_a_F_S__2_8.
 */
int returnWall;
/** init wall */
private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallMainLoop_Presentacion");

public WallMainLoop_Presentacion(){
    DtgWallLog.debug("Executing constructor.");
}

/** executeApplInit */
public void executeApplInit(){execute();}

/** execute */
public static int execute()
{

    int returnApplInt =0;
    WallMainLoop_Presentacion Wall=null;
    // A fresh instance per call means TeclaHabilitada, RetardoAlive and the return fields start at
    // their defaults each time; the static Global state is reset instead by BeginBrick0, the first
    // step.
    Wall =new WallMainLoop_Presentacion();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    returnApplInt =Wall.returnWall;
    DtgWallLog.debug("End execute");
    return returnApplInt;
}

/** executeWall */
public int executeWallVoid(){

    DtgWallLog.debug("Begin executeWallVoid");
    /** MAIN LOOP */
    int iCommand=0;
    // iCommand starts at 0, so BeginBrick0 always runs first.
    do
    {

    // Every step must return -1 or one of the constants above: a value with no case leaves
    // iCommand unchanged and the same value is switched on again and again with no step run.
    switch (iCommand)
    {

    case CMD_BEGINBRICK0: DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        iCommand=BeginBrick0(); break;
    case CMD_HABILITAR_LECTOR_TARJ1: DtgWallLog.trace("executeWallVoid: Before Call : Habilitar Lector Tarj");
        iCommand=Habilitar_Lector_Tarj1(); break;
    case CMD_MOSTRAR_F_S_2: DtgWallLog.trace("executeWallVoid: Before Call : Mostrar F.S.");
        iCommand=Mostrar_F_S_2(); break;
    case CMD_IR_A_F_S_3: DtgWallLog.trace("executeWallVoid: Before Call : Ir a F.S.");
        iCommand=Ir_a_F_S_3(); break;
    case CMD_SENSORES4: DtgWallLog.trace("executeWallVoid: Before Call : Sensores");
        iCommand=Sensores4(); break;
    case CMD_CHECK_INSERT5: DtgWallLog.trace("executeWallVoid: Before Call : Check Insert");
        iCommand=Check_Insert5(); break;
    case CMD_TRATAMIENTO_TARJETA6: DtgWallLog.trace("executeWallVoid: Before Call : Tratamiento Tarjeta");
        iCommand=Tratamiento_Tarjeta6(); break;
    case CMD_FIN__0_7: DtgWallLog.trace("executeWallVoid: Before Call : FIN (0)");
        iCommand=FIN__0_7(); break;
    case CMD_IR_A_F_S__2_8: DtgWallLog.trace("executeWallVoid: Before Call : Ir a F.S.(2)");
        iCommand=Ir_a_F_S__2_8(); break;
    case CMD_ALIVE_9: DtgWallLog.trace("executeWallVoid: Before Call : Alive?");
        iCommand=Alive_9(); break;
    case CMD_ALIVE10: DtgWallLog.trace("executeWallVoid: Before Call : Alive");
        iCommand=Alive10(); break;
    case CMD_DESHABILITAR11: DtgWallLog.trace("executeWallVoid: Before Call : Deshabilitar");
        iCommand=Deshabilitar11(); break;
    case CMD_IR_A_SUPV__1_12: DtgWallLog.trace("executeWallVoid: Before Call : Ir a Supv (1)");
        iCommand=Ir_a_Supv__1_12(); break;
    case CMD_DM_CARRUSEL13: DtgWallLog.trace("executeWallVoid: Before Call : DM Carrusel");
        iCommand=DM_Carrusel13(); break;
    case CMD_CHECK_EN_SERVICIO14: DtgWallLog.trace("executeWallVoid: Before Call : Check en Servicio");
        iCommand=Check_en_Servicio14(); break;
    case CMD_ENABLE_KEYS15: DtgWallLog.trace("executeWallVoid: Before Call : Enable keys");
        iCommand=Enable_keys15(); break;
    case CMD_PULSADA_16: DtgWallLog.trace("executeWallVoid: Before Call : Pulsada?");
        iCommand=Pulsada_16(); break;
    case CMD_TRATAMIENTO_SIN_TARJETA17: DtgWallLog.trace("executeWallVoid: Before Call : Tratamiento sin tarjeta");
        iCommand=Tratamiento_sin_tarjeta17(); break;
    case CMD_FIN__0_18: DtgWallLog.trace("executeWallVoid: Before Call : FIN (0)");
        iCommand=FIN__0_18(); break;
    }
    }
    while(iCommand!=-1);
    DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
    DtgWallLog.debug("End executeWallVoid");
    return returnWall;
}


/** BeginBrick  */
    protected int BeginBrick0(){
    	
    	try{
    		DtgWallLog.debug("Begin BeginBrick");
    		// Resets the shared Global state for a new run: screen index and timer, the farewell
    		// lines restored from their backups, and the card-less flag cleared so Deshabilitar11
    		// cannot take the card-less branch from an earlier run's key press.
    		Global.IndicePantalla=0;
                Global.TimerCambioPantalla=null;
    		Global.LineaDespedida1=Global.Voucher1Backup;
    		Global.LineaDespedida2=Global.Voucher2Backup;
    		Global.SinTarjeta = false;
    		DtgWallLog.debug("End BeginBrick");
    		return 1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
           // Even after a failed reset the flow goes on to enable the reader.
           return 1;
        }
        

            
            
    }

/** Habilitar Lector Tarj  */
    protected int Habilitar_Lector_Tarj1(){
    	
    	try{
    		DtgWallLog.debug("Begin Habilitar Lector Tarj");
    		log.info("Habilitar Lector Tarj.Initial");
                // True goes through Sensores4 into the idle loop; false, or an exception, goes
                // through Mostrar_F_S_2 to Ir_a_F_S_3, which ends execute with 2.
                returnBoolean = WallManejo_Tarjeta_Habilitar.execute();
                log.info("Habilitar Lector Tarj.Returnboolean: "+ returnBoolean);
    		if (returnBoolean==true) {
    			DtgWallLog.trace("Habilitar Lector Tarj: Return = " + returnBoolean);
    			DtgWallLog.debug("End Habilitar Lector Tarj");
    			return 4;   		
    			}
    		//false
    		else{
    			DtgWallLog.trace("Habilitar Lector Tarj: Return = " + returnBoolean);
    			DtgWallLog.debug("End Habilitar Lector Tarj");
    			return 2;
    			}
    	
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Habilitar Lector Tarj: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Habilitar Lector Tarj");
            DtgJamLog.error("Wall Error", e);
           return 2;
        }
        

            
            
    }

/** Mostrar F.S.  */
    protected int Mostrar_F_S_2(){
    	
    	try{
    		DtgWallLog.debug("Begin Mostrar F.S.");
    		DtgWallLog.trace("Mostrar F.S.: Parameter 1 = Sistema_CajeroFueraDeServicio");
                DtgWallLog.trace("Mostrar F.S.: Parameter 2 = 5");
                // Shows the named screen with 5 as second argument; whether it succeeds or throws,
                // the next step is exit 3.
                WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio", 5);
                DtgWallLog.debug("End Mostrar F.S.");
                return 3;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Mostrar F.S.");
            DtgJamLog.error("Wall Error", e);
           return 3;
        }
        

            
            
    }

/** Ir a F.S.  */
    protected int Ir_a_F_S_3(){
    	
    	try{
    		DtgWallLog.debug("Begin Ir a F.S.");
    		// Exit step: -1 ends the dispatch loop and 2 becomes execute's result.
    		returnWall =2 ;
                DtgWallLog.debug("End Ir a F.S.");
                return -1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Ir a F.S.");
            DtgJamLog.error("Wall Error", e);
           return -1;
        }
        

            
            
    }

/** Sensores  */
    protected int Sensores4(){
    	
    	try{
    		DtgWallLog.debug("Begin Sensores");
    		// Registra el estado de los sensores 11 y 12
                Dispositivos.setSensor(11, 1002);
                Dispositivos.setSensor(12, 1007);
                DtgWallLog.debug("End Sensores");
                // Continues into DM_Carrusel13, the first step of the idle cycle, also after an
                // exception.
                return 13;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Sensores");
            DtgJamLog.error("Wall Error", e);
           return 13;
        }
        

            
            
    }

/** Check Insert  */
    protected int Check_Insert5(){
    	
    	try{
    		DtgWallLog.debug("Begin Check Insert");
                // Three outcomes: 1 (card present, also logged above) goes to card processing at
                // 6; 0 continues the idle cycle with the service check at 14; any other value, or
                // an exception, goes to Deshabilitar11.
                returnInt = WallManejo_Tarjeta_CheckInsert.execute();
                if(returnInt==1)
                {
                log.debug("DETECTADA TARJETA INTRODUCIDA");
                }
    		if (returnInt==1){
    			DtgWallLog.trace("Check Insert: Return = " + returnInt);
    			DtgWallLog.debug("End Check Insert");
    			return 6;
    		}
    		else if (returnInt==0){
    			DtgWallLog.trace("Check Insert: Return = " + returnInt);
    			DtgWallLog.debug("End Check Insert");
    			return 14;
    		}
    		else {
    			DtgWallLog.trace("Check Insert: Return = " + returnInt);
    			DtgWallLog.debug("End Check Insert");
    			return 11;
    		}
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Check Insert: Return = " + returnInt);
        	DtgWallLog.debug("Exception in Check Insert");
            DtgJamLog.error("Wall Error", e);
           return 11;
        }
        

            
            
    }

/** Tratamiento Tarjeta  */
    protected int Tratamiento_Tarjeta6(){
    	
    	try{
    		DtgWallLog.debug("Begin Tratamiento Tarjeta");
                // Deshabilita las teclas antes de iniciar el tratamiento de tarjeta
                Peripheral.Screen.disableAllKeys();
                Peripheral.PinPad.configure("ENABLE_ALL_KEYS_MODE", "F");
                // Clears the flag a key press may have set, so later code does not treat this card
                // flow as card-less.
                Global.SinTarjeta = false;
                Diebold_Monitorizacion.enviarMonitoreo("CierreTransaccion");
    		// The result is only logged; whatever it returns, or if it throws, the next step is
    		// FIN__0_7.
    		returnBoolean=WallPrincipal_Tarjeta_Inicio.execute();
    		
    			DtgWallLog.trace("Tratamiento Tarjeta: Return = " + returnBoolean);
    			DtgWallLog.debug("End Tratamiento Tarjeta");
    			return 7;
    		
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Tratamiento Tarjeta: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Tratamiento Tarjeta");
            DtgJamLog.error("Wall Error", e);
           return 7;
        }
        

            
            
    }

/** FIN (0)  */
    protected int FIN__0_7(){
    	
    	try{
    	DtgWallLog.debug("Begin FIN (0)");
        // Calls inicializar on both track objects after card processing; returnWall is then 0 and
        // the loop ends.
        Tarjeta_Pista1.inicializar();
        Tarjeta_Pista2.inicializar();
    	returnWall =0 ;
        DtgWallLog.debug("End FIN (0)");
            return -1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in FIN (0)");
            DtgJamLog.error("Wall Error", e);
           return -1;
        }
        

            
            
    }

/** Ir a F.S.(2)  */
    protected int Ir_a_F_S__2_8(){
    	
    	try{
    		DtgWallLog.debug("Begin Ir a F.S.(2)");
    		// Reached from Deshabilitar11 when the application state is not 3 and no key was
    		// pressed (an unexpected card check result or a false service check), or when
    		// Deshabilitar11 throws.
    		returnWall =2 ;
    		DtgWallLog.debug("End Ir a F.S.(2)");
                return -1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Ir a F.S.(2)");
            DtgJamLog.error("Wall Error", e);
           return -1;
        }
        

            
            
    }

/** Alive?  */
    protected int Alive_9(){
    	try{
    		DtgWallLog.debug("Begin Alive?");
    		// The first call creates the timer and asks for an alive at once. Later calls ask only
    		// when the timer has expired, and restart it so the next request waits a full period.
    		// Otherwise the thread sleeps 200 ms, which slows down the idle cycle when nothing
    		// else blocks.
    		returnBoolean=false;
    		// Solo se envia la peticion alive cuando expira el temporizador
                if (RetardoAlive==null){
                	RetardoAlive = new JamTimer(30);
                	returnBoolean=true;
                }
                else{
                	if (RetardoAlive.expired()){
                		RetardoAlive.restart();
                		returnBoolean=true;
                	}
                	else
                		Thread.sleep(200);
                }

                // True goes to Alive10 to send the request; false, or an exception such as an
                // interrupted sleep, goes back to the carousel at 13.
                if (returnBoolean){
    			DtgWallLog.trace("Alive?: Return = " + returnBoolean);
    			DtgWallLog.debug("End Alive?");
    			return 10;
    		}
    		else{
    			DtgWallLog.trace("Alive?: Return = " + returnBoolean);
    			DtgWallLog.debug("End Alive?");
    			return 13;
    		}
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Alive?: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Alive?");
            DtgJamLog.error("Wall Error", e);
           return 13;
        }
        

            
            
    }

/** Alive  */
    protected int Alive10(){
        try{
    		DtgWallLog.debug("Begin Alive");
        		// The alive result is only logged; both success and failure return to the carousel
        		// at 13.
        		returnBoolean=Peripheral.SystemService.alive();
    			DtgWallLog.trace("Alive: Return = " + returnBoolean);
    			DtgWallLog.debug("End Alive");
    			return 13;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Alive: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Alive");
            DtgJamLog.error("Wall Error", e);
           return 13;
        }

            
            
    }

/** Deshabilitar  */
    protected int Deshabilitar11(){
    	
    	try{
    		DtgWallLog.debug("Begin Deshabilitar");

                // Deshabilita las teclas de pantalla y del pinpad
                Peripheral.Screen.disableAllKeys();
                // Turns the pinpad all-keys mode off, undoing the "T" setting Enable_keys15 may
                // have made during the idle loop.
                Peripheral.PinPad.configure("ENABLE_ALL_KEYS_MODE", "F");

    		// The result is only logged; routing depends on the application state and the
    		// card-less flag. State 3 comes first, so even a key press goes to exit 12. Otherwise
    		// a key press from Pulsada_16 leads to card-less processing at 17, and anything else,
    		// including an exception, leads to exit 8.
    		returnBoolean=WallManejo_Tarjeta_Deshabilitar.execute();
    		// Estado 3: ir a supervisor
                    if(EstadoAplicacion.getEstadoActual()==3){
                        DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
                        DtgWallLog.debug("End Deshabilitar");
                        return 12;
                    }else if(Global.SinTarjeta && EstadoAplicacion.getEstadoActual()!=3){
                        DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
                        DtgWallLog.debug("End Deshabilitar");
                        return 17;
                    }                            
		    else{
			DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
			DtgWallLog.debug("End Deshabilitar");
			return 8;
		    }
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Deshabilitar");
            DtgJamLog.error("Wall Error", e);
           return 8;
        }
        

            
            
    }

/** Ir a Supv (1)  */
    protected int Ir_a_Supv__1_12(){
    	
    	try{
    		DtgWallLog.debug("Begin Ir a Supv (1)");
    		// Exit step: execute returns 1.
    		returnWall =1 ;
    		DtgWallLog.debug("End Ir a Supv (1)");
                return -1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Ir a Supv (1)");
            DtgJamLog.error("Wall Error", e);
           return -1;
        }
        

            
            
    }

/** DM Carrusel  */
    protected int DM_Carrusel13(){
    	try{
    		DtgWallLog.debug("Begin DM Carrusel");
    		DtgWallLog.trace("DM Carrusel: Parameter 1 = " + !TeclaHabilitada);
                // The argument is true until Enable_keys15 has run once. So the first pass goes on
                // to enable keys, and later passes go straight to waiting for a key. An exception
                // skips key enabling for this pass and goes to 16.
                WallComponent_Ad_IdleLoop.execute(!TeclaHabilitada);
    		
        	if (!TeclaHabilitada){
                DtgWallLog.debug("End DM Carrusel");
                return 15;
        	}
        	
        	DtgWallLog.debug("End DM Carrusel");
                return 16;
        }
        catch (Exception e) {
        	DtgWallLog.debug("Exception in DM Carrusel");
            DtgJamLog.error("Wall Error", e);
           return 16;
        }
    }

/** Check en Servicio  */
    protected int Check_en_Servicio14(){
    	
    	try{
    		DtgWallLog.debug("Begin Check en Servicio");
    		returnBoolean=WallMainLoop_CheckEnServicio.execute();
    		
    		if (returnBoolean){
    			DtgWallLog.trace("Check en Servicio: Return = " + returnBoolean);
    			DtgWallLog.debug("End Check en Servicio");
    			return 9;
    		}
    		else {
    			DtgWallLog.trace("Check en Servicio: Return = " + returnBoolean);
    			DtgWallLog.debug("End Check en Servicio");
    			return 11;
    		}
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Check en Servicio: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Check en Servicio");
            DtgJamLog.error("Wall Error", e);
           return 11;
        }
        

            
            
    }

/** Enable keys  */
    protected int Enable_keys15(){
    	
    	try{
    		DtgWallLog.debug("Begin Enable keys");
                String ListaTeclas="";
                // Solo se habilitan las teclas si no hay dispensador de monedas o si esta disponible y el cashout activado
                if (!Peripheral.HasCoinsDispenser ||
                    (Peripheral.HasCoinsDispenser && DispensadorMonedas.HoppersDisponiblesDispensar() &&
                    Dispositivos.disponibleDispensadorMonedas() &&
                    Global.HabilitarCashOut.equals("1")))
                    ListaTeclas = Peripheral.Screen.getEnableKeys();

                // ListaTeclas stays empty, and enableKeys gets an empty string, when a coin
                // dispenser is present but its hoppers or the device are unavailable or
                // HabilitarCashOut is not "1". Example: dispenser present, hoppers and device
                // available, HabilitarCashOut "0" gives an empty list.
                log.debug("Tecla a habilitar: "+ListaTeclas);
                // The pinpad all-keys mode is switched on only when Publicity_DM reports
                // "MOMENTIDLELOOP" as available; Deshabilitar11 and Tratamiento_Tarjeta6 switch it
                // back off.
                if(Publicity_DM.isAvailable("MOMENTIDLELOOP"))
                    Peripheral.PinPad.configure("ENABLE_ALL_KEYS_MODE", "T");
                DtgWallLog.trace("Enable keys: Parameter 1 = " + ListaTeclas);
                Peripheral.Screen.enableKeys(ListaTeclas);

                // Set only after enableKeys returns, so an exception before this point leaves it
                // false and the next carousel pass tries again.
                TeclaHabilitada = true;    		
                DtgWallLog.debug("End Enable keys");
                return 16;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in Enable keys");
            DtgJamLog.error("Wall Error", e);
           return 16;
        }
        

            
            
    }

    /** Pulsada?  */
    protected int Pulsada_16(){
    	
    	try{
    		DtgWallLog.debug("Begin Pulsada?");
                // Any result other than "TIMEOUT" counts as a key press: the card-less flag is set
                // and the flow goes to Deshabilitar11, which sends it to 17 unless the state is 3.
                // "TIMEOUT" continues the idle cycle with the card check at 5. A null result would
                // throw on equals and also land on 5.
                returnString=Peripheral.Screen.waitActionWithoutPinPadControl();
                if(!returnString.equals("TIMEOUT")){
                    log.debug("Pulsada tecla para acceder a opeartiva sin tarjeta");
                    Global.SinTarjeta=true;
                }

    		if (!returnString.equals("TIMEOUT")){
    			DtgWallLog.trace("Pulsada?: Return = " + returnString);
    			DtgWallLog.debug("End Pulsada?");
    			return 11;
    		}
    		else{
    			DtgWallLog.trace("Pulsada?: Return = " + returnString);
    			DtgWallLog.debug("End Pulsada?");
    			return 5;
    		}
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Pulsada?: Return = " + returnString);
        	DtgWallLog.debug("Exception in Pulsada?");
            DtgJamLog.error("Wall Error", e);
           return 5;
        }
        

            
            
    }
    /**
     * Card-less counterpart of Tratamiento_Tarjeta6: it sends the same monitoring event, runs the
     * card-less flow, only logs its result and always continues to FIN__0_18. It does not disable
     * keys itself, because it is reached only from Deshabilitar11, which already did so.
     */
    protected int Tratamiento_sin_tarjeta17(){
    	
    	try{
            DtgWallLog.debug("Begin Tratamiento sin tarjeta");
            Diebold_Monitorizacion.enviarMonitoreo("CierreTransaccion");
            returnBoolean=WallPrincipal_SinTarjeta_Inicio.execute();
            
        	DtgWallLog.trace("Tratamiento sin tarjeta: Return = " + returnBoolean);
            DtgWallLog.debug("End Tratamiento sin tarjeta");
                return 18;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.trace("Tratamiento sin tarjeta: Return = " + returnBoolean);
        	DtgWallLog.debug("Exception in Tratamiento sin tarjeta");
            DtgJamLog.error("Wall Error", e);
           return 18;
        }
    }

/** FIN (0)  */
    protected int FIN__0_18(){
    	
    	try{
    		DtgWallLog.debug("Begin FIN (0)");
    		// Same exit code as FIN__0_7, 0, but without calling inicializar on the track objects.
    		returnWall =0 ;
    		DtgWallLog.debug("End FIN (0)");
                return -1;
    	}
    	
        catch (Exception e) {
        	DtgWallLog.debug("Exception in FIN (0)");
            DtgJamLog.error("Wall Error", e);
           return -1;
        }
        

            
            
    }

//END wall
}
