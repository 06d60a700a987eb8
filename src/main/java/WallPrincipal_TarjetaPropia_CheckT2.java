/*
 * Decides, for the card just read, whether it goes through chip power-on, EMV application
 * selection and a comparison of the chip's track 2 data with the magnetic stripe PAN, then ends
 * with success or cancels the operation. executeWallVoid drives a small state machine: each state
 * method does its work and returns the id of the next state, and -1 ends the loop with ReturnWall
 * as the result. The chip path runs BeginBrick, the EMV check, PowerOn (retried through Tratar
 * Error), Check T2, AID and Comprobar T2, ending in Fin OK or in Cancelación General followed by
 * Fin NOK. State is shared through static fields of Global, EMV_Global, EMV_EMV and
 * Tarjeta_Pista2. Journal lines are written by setting Global.LineaADiario before each
 * WallManejo_Diario_Imprimir call.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_CheckT2 implements JamWall
{
    /**
     * Log ubication
     */
    private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
    /**
     * Log4j initialization
     */
    Logger log = LogUser.getLogger();
    
    
    /**
     * Holds the response of initApplicationExecution in AID, first as received and then without
     * its first two characters once the return code is 0.
     */
    String RetornoEjecucionAplicacion ="";
    boolean Iguales = false;
    /**
     * Counts failed chip power-on attempts in Tratar Error. It lives in the instance, so each run
     * through execute starts at zero, and it allows at most three attempts when power-on errors
     * are retried.
     */
    int IntentosPowerOn = 0;
    /**
     * State id of BeginBrick0
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * State id of Fin_OK1
     */
    protected static final int CMD_FIN_OK1 = 1;
    /**
     * State id of Cancelación_General2
     */
    protected static final int CMD_CANCELACIÓN_GENERAL2 = 2;
    /**
     * State id of Si_EMV_y_Comp__Activa3
     */
    protected static final int CMD_SI_EMV_Y_COMP__ACTIVA3 = 3;
    /**
     * State id of Comprobar_T24
     */
    protected static final int CMD_COMPROBAR_T24 = 4;
    /**
     * State id of AID5
     */
    protected static final int CMD_AID5 = 5;
    /**
     * State id of Fin_NOK6
     */
    protected static final int CMD_FIN_NOK6 = 6;
    /**
     * State id of Check_T27
     */
    protected static final int CMD_CHECK_T27 = 7;
    /**
     * State id of PowerOn8
     */
    protected static final int CMD_POWERON8 = 8;
    /**
     * State id of Tratar_Error9
     */
    protected static final int CMD_TRATAR_ERROR9 = 9;
    /**
     * Scratch result that picks the next state; each state that branches on it sets it before
     * reading it, so no value carries over between states.
     */
    boolean Returnboolean;
    /**
     * Outcome code of Tratar Error: 0 retries power-on, 1 cancels, and 2 (the starting value)
     * finishes as OK.
     */
    int Returnint;
    /**
     * Property used to return wall value.
     */
    boolean ReturnWall;
    /**
     * Log ubication
     */
    private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_CheckT2");
    /**
     * Default Constructor
     */
    public WallPrincipal_TarjetaPropia_CheckT2()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    /**
     * executeApplInit runs the wall without returning its value.
     */
    public void executeApplInit()
    {
        // The boolean result is dropped here; callers that need it use execute.
        execute();
    }
    /**
     * execute wall function as static.
     *
     * @return true if wall execution went fine.
     */
    public static boolean execute()
    {
        // Create an instance of this Wall and run it.
        WallPrincipal_TarjetaPropia_CheckT2 Wall=new WallPrincipal_TarjetaPropia_CheckT2();
        DtgWallLog.debug("Begin execute");
        // Runs on a fresh instance, so IntentosPowerOn and the scratch fields start from their
        // defaults on each call.
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Only Fin OK and Fin NOK return -1, so by now one of them has set this value.
        return Wall.ReturnWall;
    }
    /**
     * Runs the wall states, starting at the first one, until a state returns -1.
     * Public to allow Child Classes execute the Wall after a jump.
     * @return ReturnWall value set by the final state.
     */
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Execution always starts at BeginBrick, id 0.
        int Command=0;
        do
        {
            // Each state method returns one of the ids declared above or -1. The switch only maps
            // an id to its method, so the order of states is decided entirely inside those
            // methods.
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command=BeginBrick0();
                }
                break;
                case CMD_FIN_OK1:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command=Fin_OK1();
                }
                break;
                case CMD_CANCELACIÓN_GENERAL2:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                    Command=Cancelación_General2();
                }
                break;
                case CMD_SI_EMV_Y_COMP__ACTIVA3:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Si EMV y Comp. Activa");
                    Command=Si_EMV_y_Comp__Activa3();
                }
                break;
                case CMD_COMPROBAR_T24:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Comprobar T2");
                    Command=Comprobar_T24();
                }
                break;
                case CMD_AID5:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : AID");
                    Command=AID5();
                }
                break;
                case CMD_FIN_NOK6:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                    Command=Fin_NOK6();
                }
                break;
                case CMD_CHECK_T27:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Check T2 ");
                    Command=Check_T27();
                }
                break;
                case CMD_POWERON8:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : PowerOn");
                    Command=PowerOn8();
                }
                break;
                case CMD_TRATAR_ERROR9:
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
                    Command=Tratar_Error9();
                }
                break;
                default:
                break;
            } //End of switch Command
        } while(Command!=-1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    /**
     * Wall state BeginBrick 0
     * @return Next state
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
        log.debug("BeginBrick");
            // Clears the flags that later states set, so values left by an earlier run are not
            // seen: Comprobar T2 sets DesactivarCV3PorValidacionChip, and the EMV check sets
            // EsPropiaEMV and ValidarPropiaEMV.
            Global.DesactivarCV3PorValidacionChip=false;
            Global.EsPropiaEMV=false;
            Global.ValidarPropiaEMV=false;
            // Empties the EMV block kept in Host_Envio; this wall itself never fills it.
            Host_Envio.BloqueEMV="";
            DtgWallLog.debug("End BeginBrick");
            // Both the normal path and the exception path continue to the EMV check, state 3.
            return 3;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ReturnException);
            return 3;
        }
    }
    /**
     * Wall state Fin OK 1
     * @return Next state
     */
    protected int Fin_OK1()
    {
        try
        {
            DtgWallLog.debug("Begin Fin OK");
            // Runs before ReturnWall is set; if it throws, the catch still ends the wall, but
            // ReturnWall keeps its default of false.
            Global.inicializarIdioma();
            ReturnWall=true;
            DtgWallLog.debug("End Fin OK");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin OK");
            DtgJamLog.error("Wall Error",ReturnException);
            return -1;
        }
    }
    /**
     * Wall state Cancelación General 2
     * @return Next state
     */
    protected int Cancelación_General2()
    {
        try
        {
            DtgWallLog.debug("Begin Cancelación General");
            DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Cancelada_ErrorChip");
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancelación General: Parameter 3 = TARJETA PROPIA EMV NO VALIDA");
            // Passes the screen name, TimeOuts.PantallaInfo and the message text. Its boolean
            // result is ignored, and the wall always goes on to Fin NOK.
            WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_ErrorChip",TimeOuts.PantallaInfo,"TARJETA PROPIA EMV NO VALIDA");
            DtgWallLog.debug("End Cancelación General");
            return 6;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error",ReturnException);
            return 6;
        }
    }
    /**
     * Wall state Si EMV y Comp. Activa 3
     * @return Next state
     */
    protected int Si_EMV_y_Comp__Activa3()
    {
        try
        {
            DtgWallLog.debug("Begin Si EMV y Comp. Activa");
            Returnboolean=false;
        log.debug("CheckPanEMVPropias: "+Global.CheckPanEMVPropias+". CancelarPorErrorPowerOn: "+Global.CancelarPorErrorPowerOn);
            // The chip path is taken only when verSiSoportaEMV and validarTarjetaEMV both hold and
            // at least one option is on: the PAN check (CheckPanEMVPropias "1") or either
            // cancel-on-power-error mode ("1" or "2"). With all of them off, even a valid chip
            // card goes straight to Fin OK. validarTarjetaEMV is not called when verSiSoportaEMV
            // is false.
            if(EMV_Global.verSiSoportaEMV() && EMV_Global.validarTarjetaEMV() && (Global.CheckPanEMVPropias.equals("1") || Global.CancelarPorErrorPowerOn.equals("1") || Global.CancelarPorErrorPowerOn.equals("2")))
			{
				Returnboolean = true;
                Global.EsPropiaEMV=true;
                String Pantalla;
                Pantalla= "Sistema_EspereChip";
                // Shows the wait-for-chip screen before power-on starts.
                Peripheral.Screen.mask(Pantalla);
			}
            // Tested after the block above, so it sees the EsPropiaEMV just set. It also needs
            // HabilitarValidacionEMVPropias "1" and a stripe PAN starting with "4". This wall only
            // sets the flag and never reads it.
            if(Global.EsPropiaEMV && Global.HabilitarValidacionEMVPropias.equals("1") && Tarjeta_Pista2.Pan.startsWith("4"))
            {
                Global.ValidarPropiaEMV=true;
            }
            // True goes to PowerOn (8) and false to Fin OK (1), so a card not handled on the chip
            // path ends the wall successfully.
            if(Returnboolean)
            {
                DtgWallLog.trace("Si EMV y Comp. Activa: Return = " + Returnboolean);
                DtgWallLog.debug("End Si EMV y Comp. Activa");
                return 8;
            }
            else
            {
                DtgWallLog.trace("Si EMV y Comp. Activa: Return = " + Returnboolean);
                DtgWallLog.debug("End Si EMV y Comp. Activa");
                return 1;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Si EMV y Comp. Activa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Si EMV y Comp. Activa");
            DtgJamLog.error("Wall Error",ReturnException);
            // An exception here also leads to Fin OK, not to cancellation.
            return 1;
        }
    }
    /**
     * Wall state Comprobar T2 4
     * @return Next state
     */
    protected int Comprobar_T24()
    {
        try
        {
            DtgWallLog.debug("Begin Comprobar T2");
            Returnboolean=false;
            // Default journal line, kept when the chip's Track2EquivalentData is empty or the
            // stripe was not read. In that case Returnboolean stays false and the operation is
            // cancelled.
            Global.LineaADiario = "                  *** SIN COMPARAR BANDA Y CHIP";
            if ((EMV_EMV.Application.Track2EquivalentData.length() > 0) && (Tarjeta_Pista2.Leida))
			{
				String aux;
				// Turns the chip's track 2 bytes into hex text and strips every space and every
				// 'F'. For example, "12 34 56 7F" becomes "1234567", which matches a stripe PAN of
				// "12345" because only a prefix is compared.
				aux = EMV_Util.hex(EMV_EMV.Application.Track2EquivalentData, 0, EMV_EMV.Application.Track2EquivalentData.length());
				aux = EMV_Util.deleteCharacter(aux,' ');
				aux = EMV_Util.deleteCharacter(aux,'F');
		log.debug("EMV T2: "+Tarjeta_Pista2.enmascararTrack2(aux)+"- Banda T2: "+Tarjeta_Pista2.PanMasked);
				if (aux.startsWith(Tarjeta_Pista2.Pan))
				{
                    Global.LineaADiario = "                  *** PAN BANDA Y CHIP IGUALES";
					Returnboolean = true;
                    // Records the match in a global flag that BeginBrick clears at the start of
                    // each run.
                    Global.DesactivarCV3PorValidacionChip=true;
				}
				else
				{
                    Global.LineaADiario = "                  *** PAN BANDA Y CHIP DIFERENTES";
                    // Prints the "DIFERENTES" line now, because LineaADiario is overwritten just
                    // below with the detail line that the later print call sends.
                    WallManejo_Diario_Imprimir.execute("General");
                    // Shows the masked stripe PAN next to the first 16 characters of the masked
                    // chip value. A masked chip value shorter than 16 characters throws here, and
                    // the catch sends the card to cancellation.
                    Global.LineaADiario = " PISTA :"+Tarjeta_Pista2.PanMasked+" CHIP :"+Tarjeta_Pista2.enmascararPan(aux).substring(0,16);
				}
			}
            // Reports the comparison result on alarm property.151, true only when the PANs
            // matched.
            JamNM_Global.proccesAlarm( "property.151", Returnboolean );
            WallManejo_Diario_Imprimir.execute("General");
            // Powers the chip off on both outcomes before the next state is chosen; an exception
            // earlier in this method skips it.
            EMV_Global.Card.chipPowerOff();
            if(Returnboolean)
            {
                DtgWallLog.trace("Comprobar T2: Return = " + Returnboolean);
                DtgWallLog.debug("End Comprobar T2");
                return 1;
            }
            else
            {
                DtgWallLog.trace("Comprobar T2: Return = " + Returnboolean);
                DtgWallLog.debug("End Comprobar T2");
                // A mismatch or missing data leads to Cancelación General (2); only a match
                // reaches Fin OK.
                return 2;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Comprobar T2: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Comprobar T2");
            DtgJamLog.error("Wall Error",ReturnException);
            return 2;
        }
    }
    /**
     * Wall state AID 5
     * @return Next state
     */
    protected int AID5()
    {
        try
        {
            DtgWallLog.debug("Begin AID");
            // Clears the current EMV data before the selection response refills it.
            EMV_EMV.initializeCurrentData();
            Returnboolean=false;
            String Cadena = "";
            log.info("EMV APPLICATION SELECTION. INICIO");
            // The response's first character is a status digit; any further data starts at the
            // third character, which is why the code below uses substring(2) and charAt(2).
            Cadena = EMV_Global.InterfaceEMV.applicationSelection();
            log.info("EMV APPLICATION SELECTION. FIN  "+ Cadena.length() +"DATA "+Cadena);
            int result = 0;
            try {
                // Converts the digit character to its value, so '1' - '0' gives 1. An empty
                // response throws here, and the inner catch handles it.
                result = new Integer(Cadena.charAt(0) - '0');
				// Status 0 means no application was selected automatically. Both branches only
				// write journal lines, and Returnboolean stays false, so the card is cancelled.
				// Status digits with no branch below also leave it false.
				if (result == 0){		// Sin seleccion automatica de aplicacion
					if (Cadena.length() > 2){
                        EMV_EMV.ListaCandidatas = Cadena.substring(2);
						EMV_EMV.establecerListaAplicaciones();
						log.info("Multiples aplicaciones candidatas, no se comprueba el track 2");
						Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: MULTIPLES APLICACIONES ***";
					    // Setting result to 4 does not enter the error branch below, because the
					    // chain of else-if tests has already been decided.
					    result = 4;				
					}
					else{
						log.info("No hay lista de aplicaciones candidatas");
						Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: SIN APLICACIONES COMUNES ***";
					    result = 4;				
					}	
					log.info("EMV_EMV.ListaCandidatas: " + EMV_EMV.ListaCandidatas);
				}
				else 
				if (result == 1){	// Aplicacion automática	
					
					log.info("EMV Seleccion aplicacion automática");
                    // Status 1: the selected application's data, from the third character on,
                    // fills the current EMV data before execution starts.
                    EMV_EMV.fillCurrentData(Cadena.substring(2));
					Returnboolean = true;
				
				
			
				log.debug("EMV INICIO EJECUCION APLICACION. INICIO");
				

				// The current transaction number, packed by EMV_Util.pack, is passed to start
				// application execution.
				Cadena = EMV_Util.pack("" + ISO8583_Comms.NumTransaccion);
				RetornoEjecucionAplicacion = EMV_Global.InterfaceEMV.initApplicationExecution(Cadena);
				log.debug("Inicio ejecución aplicación. Fin");
				log.debug(Tarjeta_Pista2.enmascararTrack2(Util_Translator.hexaToString(RetornoEjecucionAplicacion,0,RetornoEjecucionAplicacion.length())));
				
				// Same digit decoding as above. Return code 0 refills the current EMV data from
				// the third character on; any other code leaves Returnboolean false and sets the
				// internal authentication journal line.
				int retorno = new Integer(RetornoEjecucionAplicacion.charAt(0) - '0'); //return code
				
                if (retorno == 0){
					RetornoEjecucionAplicacion = RetornoEjecucionAplicacion.substring(2);
					EMV_EMV.fillCurrentData(RetornoEjecucionAplicacion);
					Returnboolean = true;
				}
				else{
					Returnboolean = false;
				}
					

			
				if(!Returnboolean){
					Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: ERROR INTERNAL AUTHENTICATION ***";
				}
				
			
				} else
				
				if (result == 2){	// Aplicacion bloqueada
					
					log.info("EMV Aplicacion bloqueada");
					// Status 2: only the journal line is set, so the card is cancelled.
					Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: APLICACION BLOQUEADA ***";			
					
				} else
				
				if (result == 4){ // error
					
					// Status 4: the reason digit at the third character defaults to 1 when absent.
					// Reason 2 is a blocked card. Otherwise, a blocked list longer than two
					// characters means blocked applications, and anything else is a list error,
					// reported as no common applications when the reason is 0. Cadena is still the
					// selection response here, because only status 1 replaces it.
					int Motivo = 1;
					if (Cadena.length() > 2){
						Motivo = new Integer(Cadena.charAt(2) - '0');
					}
					if(Motivo == 2){ // tarjeta bloqueada
						log.info("EMV Tarjeta bloqueada");
						Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: TARJETA BLOQUEADA ***";
					}
					else
					if(EMV_Global.InterfaceEMV.getBlockedList().length() > 2){ // aplicaciones bloqueadas
						log.info("EMV Todas aplicaciones bloqueadas");
						Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: APLICACIONES BLOQUEADAS ***";
					}
					else { // error de lista de aplicaciones
						log.info(" EMV Error lista aplicaciones");
						Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: ERROR LISTA APLICACIONES ***";
						if (Motivo == 0){
							log.info("No hay lista de aplicaciones candidatas");
							Global.LineaADiario = "                  *** NO CHECK CHIP TRACK 2: SIN APLICACIONES COMUNES ***";
						}
					}
				}		
			}
			catch (Exception e)
			{
				// Only replaces the journal line. Returnboolean keeps the value it had when the
				// exception was thrown, and that value decides the next state below.
				log.info("EMV Seleccion aplicacion Exception: "+e.getMessage());
				Global.LineaADiario = "                  *** NO CHECK CHIP PISTA 2: ERROR DATOS APLICACION ***";
			}
            // A failed selection prints the journal line set above. A success prints nothing here,
            // because Comprobar T2 prints its own result.
            if(!Returnboolean)
            {
                WallManejo_Diario_Imprimir.execute("General");
            }
            // Success goes on to compare the PANs in Comprobar T2 (4); failure goes to Cancelación
            // General (2).
            if(Returnboolean)
            {
                DtgWallLog.trace("AID: Return = " + Returnboolean);
                DtgWallLog.debug("End AID");
                return 4;
            }
            else
            {
                DtgWallLog.trace("AID: Return = " + Returnboolean);
                DtgWallLog.debug("End AID");
                return 2;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("AID: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in AID");
            DtgJamLog.error("Wall Error",ReturnException);
            return 2;
        }
    }
    /**
     * Wall state Fin NOK 6
     * @return Next state
     */
    protected int Fin_NOK6()
    {
        try
        {
            DtgWallLog.debug("Begin Fin NOK");
            // Ends the loop with a false result after a cancellation.
            ReturnWall=false;
            DtgWallLog.debug("End Fin NOK");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error",ReturnException);
            return -1;
        }
    }
    /**
     * Wall state Check T2 7
     * @return Next state
     */
    protected int Check_T27()
    {
        try
        {
            DtgWallLog.debug("Begin Check T2 ");
            // Tested again here because the EMV check also accepts cards when only a
            // cancel-on-power-error mode is on. In that case the PAN comparison is skipped, and
            // the wall ends OK after a good power-on.
            Returnboolean = Global.CheckPanEMVPropias.equals("1");
            if(Returnboolean)
            {
                DtgWallLog.trace("Check T2 : Return = " + Returnboolean);
                DtgWallLog.debug("End Check T2 ");
                return 5;
            }
            else
            {
                DtgWallLog.trace("Check T2 : Return = " + Returnboolean);
                DtgWallLog.debug("End Check T2 ");
                return 1;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Check T2 : Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Check T2 ");
            DtgJamLog.error("Wall Error",ReturnException);
            return 1;
        }
    }
    /**
     * Wall state PowerOn 8
     * @return Next state
     */
    protected int PowerOn8()
    {
        try
        {
            DtgWallLog.debug("Begin PowerOn");
            Returnboolean = EMV_Global.verificarATR();
            if(Returnboolean)
            {
                //ATR correcto
            Global.LineaADiario = "                  *** OK  ATR  INTENTO "+(IntentosPowerOn+1)+"  CHIPPOWER: "+EMV_Global.StatusChipPower;
            WallManejo_Diario_Imprimir.execute("General");
                // A good ATR reports property.143 as true; Tratar Error reports it false only
                // after the third failed attempt. The journal shows the attempt as
                // IntentosPowerOn+1, so the first try prints 1.
                JamNM_Global.proccesAlarm( "property.143", true );
            }
            if(Returnboolean)
            {
                DtgWallLog.trace("PowerOn: Return = " + Returnboolean);
                DtgWallLog.debug("End PowerOn");
                return 7;
            }
            else
            {
                DtgWallLog.trace("PowerOn: Return = " + Returnboolean);
                DtgWallLog.debug("End PowerOn");
                return 9;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("PowerOn: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in PowerOn");
            DtgJamLog.error("Wall Error",ReturnException);
            return 9;
        }
    }
    /**
     * Wall state Tratar Error 9
     * @return Next state
     */
    protected int Tratar_Error9()
    {
        try
        {
            DtgWallLog.debug("Begin Tratar Error");
            // Starts at 2 (finish OK), the outcome when no cancel mode applies.
            Returnint = 2;
            // When ErrorPowerOn is false the failure is not retried. With mode "1" or "2", two
            // journal lines are printed; mode "1" alone cancels. property.143 is reported true in
            // every case.
            if (!EMV_Global.ErrorPowerOn)
            {
                if(Global.CancelarPorErrorPowerOn.equals("1") || Global.CancelarPorErrorPowerOn.equals("2"))
                {
    Global.LineaADiario = "                  *** ERR ATR  INTENTO "+(IntentosPowerOn+1)+"  CHIPPOWER: "+EMV_Global.StatusChipPower;
                WallManejo_Diario_Imprimir.execute("General");
    Global.LineaADiario = "                  *** COD: "+Tarjeta_Pista2.CodigoServicio;
                WallManejo_Diario_Imprimir.execute("General");
                    if (Global.CancelarPorErrorPowerOn.equals("1"))
                    {
                        Returnint = 1;
                    }
                }
                JamNM_Global.proccesAlarm( "property.143", true );
            }
            else
            {
                // Retry path: after the first failure the counter goes from 0 to 1, and Returnint
                // 0 sends control back to PowerOn. The third failure makes it 3, reports
                // property.143 false and applies the same mode rules as above.
                IntentosPowerOn++;
                if(IntentosPowerOn >= 3)
                {
                    JamNM_Global.proccesAlarm( "property.143", false );
                    if (Global.CancelarPorErrorPowerOn.equals("1") || Global.CancelarPorErrorPowerOn.equals("2"))
                    {
                    // Uses IntentosPowerOn without +1, because it was already incremented above.
                    Global.LineaADiario = "                  *** ERR ATR  INTENTO "+IntentosPowerOn+"  CHIPPOWER: "+EMV_Global.StatusChipPower;
                    WallManejo_Diario_Imprimir.execute("General");
                    Global.LineaADiario = "                  *** COD: "+Tarjeta_Pista2.CodigoServicio;
                    WallManejo_Diario_Imprimir.execute("General");
                        if(Global.CancelarPorErrorPowerOn.equals("1"))
                        {
                            Returnint = 1;
                        }
                    }
                }
                else
                {
                    Returnint = 0;
                }
            }
            // The IntentosPowerOn < 3 test repeats the condition under which Returnint became 0.
            // Outcome 0 retries PowerOn (8), 1 goes to Cancelación General (2), and 2 goes to Fin
            // OK (1).
            if(Returnint == 0 && IntentosPowerOn < 3)
            {
                DtgWallLog.trace("Tratar Error: Return = " + Returnint);
                DtgWallLog.debug("End Tratar Error");
                return 8;
            }
            else if (Returnint == 1)
            {
                DtgWallLog.trace("Tratar Error: Return = " + Returnint);
                DtgWallLog.debug("End Tratar Error");
                return 2;
            }
            else
            {
                DtgWallLog.trace("Tratar Error: Return = " + Returnint);
                DtgWallLog.debug("End Tratar Error");
                return 1;
            }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Tratar Error: Return = " + Returnint);
            DtgWallLog.debug("Exception in Tratar Error");
            DtgJamLog.error("Wall Error",ReturnException);
            // An exception here also ends the wall through Fin OK.
            return 1;
        }
    }
}
