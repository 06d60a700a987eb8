import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Campaign offer flow. The state check either shows the offer, or queries the host when validity
 * has expired and checks again, or ends without an offer.
 */
public class WallOperaciones_TarjetaPropia_Campania_Oferta implements JamWall {
	   
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    Logger log = LogUser.getLogger();

    // Step Constants Declaration
    protected static final int CMD_BEGINBRICK0=0;
    protected static final int CMD_OFERTA1=1;
    protected static final int CMD_VERIFICA_DE_ESTADO2=2;
    protected static final int CMD_FIN_OK3=3;
    protected static final int CMD_FIN_NOOK4=4;
    protected static final int CMD_PREPARA_DATOS_CONSULTA5=5;
    protected static final int CMD_SOLICITAR_CONSULTA6=6;
    protected static final int CMD_SETEAR_DATOS_CONSULTA7=7;
    protected static final int CMD_ACT__FICHERO8=8;
    protected static final int CMD_ESPERAR_TECLA9=9;
    protected static final int CMD_DIARIO10=10;

    // Local Variables Declaration
    boolean resultado;
    int estado;
    String respuestaPantalla;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Campania_Oferta");
    public WallOperaciones_TarjetaPropia_Campania_Oferta () {
    	DtgWallLog.debug("Executing constructor.");
    }
    public void executeApplInit() {
    	execute();
    }
    public static void execute() {
    	WallOperaciones_TarjetaPropia_Campania_Oferta wall = new WallOperaciones_TarjetaPropia_Campania_Oferta();
    	DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
    	DtgWallLog.debug("End execute");
    }
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
    	// Steps chain through returned constants until one returns -1, which only Fin_Ok3 and
    	// Fin_NoOk4 do.
    	int Command = CMD_BEGINBRICK0; do{ switch (Command) {
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OFERTA1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Oferta");
				Command = Oferta1();
				break;
			case CMD_VERIFICA_DE_ESTADO2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Verifica de estado");
				Command = Verifica_de_estado2();
				break;
			case CMD_FIN_OK3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok3();
				break;
			case CMD_FIN_NOOK4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				Command = Fin_NoOk4();
				break;
			case CMD_PREPARA_DATOS_CONSULTA5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Prepara datos Consulta");
				Command = Prepara_datos_Consulta5();
				break;
			case CMD_SOLICITAR_CONSULTA6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
				Command = Solicitar_Consulta6();
				break;
			case CMD_SETEAR_DATOS_CONSULTA7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Setear datos Consulta");
				Command = Setear_datos_Consulta7();
				break;
			case CMD_ACT__FICHERO8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Act. Fichero");
				Command = Act__Fichero8();
				break;
			case CMD_ESPERAR_TECLA9 :
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla9();
				break;
			case CMD_DIARIO10 :
				DtgWallLog.trace("executeWallVoid: Before Call : Diario");
				Command = Diario10();
				break;
		}
        }while( Command != -1 );
        DtgWallLog.debug("End executeWallVoid");
    }
    /*
    This is the execution main block after the brick being called
    * Initializes the transaction variables, then goes to status verification.
    */
    protected int BeginBrick0() {
		try{
	    	DtgWallLog.debug("Begin BeginBrick");

	    	// Transaction variables are set before the first state check, which reads them.
	    	Trans_Campania.initVarTxn();

	    	DtgWallLog.debug("End BeginBrick");
			return CMD_VERIFICA_DE_ESTADO2;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_VERIFICA_DE_ESTADO2;
		}
    }

    /*
    This code is executed before Esperar Tecla is called.
    * Prepares the offer mask without showing it.
    */
    protected int Oferta1() {
		try{
	    	DtgWallLog.debug("Begin Oferta");

	    	Trans_Campania.setMensajeOferta();
	    	DtgWallLog.trace("Oferta: Parameter 1 = Cliente_Campania_Oferta");
	    	// This only loads the offer mask. Esperar_Tecla9 shows it, so these two steps must run
	    	// in this order.
	    	resultado = Peripheral.Screen.maskWithoutShow("Cliente_Campania_Oferta");

	    	DtgWallLog.trace("Oferta: Return = " +  resultado);
	    	DtgWallLog.debug("End Oferta");
			return CMD_ESPERAR_TECLA9;
		}catch (Exception e){
	    	DtgWallLog.trace("Oferta: Return = " +  resultado);
	    	DtgWallLog.debug("Exception in Oferta");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA9;
		}
    }

    /*
    This code is executed before Oferta is called.
    * Checks the background image, the transaction, the functionality,
the validity, the host activation and the received data.
Sets estado to:
0 - enabled
1 - disabled by transaction
2 - validity expired, the host is queried
3 - disabled by host
4 - campaign not shown
0 -> Oferta, 2 -> Prepara datos Consulta, otherwise -> Fin NoOk
    */
    protected int Verifica_de_estado2() {
		try{
	    	DtgWallLog.debug("Begin Verifica de estado");

			// Cleared on entry because Diario10 can loop back here, and stale values from the
			// earlier pass must not leak into the result.
			estado = -1;
			// An empty line means nothing is printed below. The transaction-disabled and
			// host-disabled branches leave it empty on purpose.
			Global.LineaADiario = "";
	
			// pregunta si tiene imagen gráfica para seleccionar o no la campaña
			if (Global.existeImagen ( Trans_Campania.ImagenFondoCampania )) 
			{
				// pregunta si la transacción para la campaña está activa o no
				if (Trans_Campania.estaHabilitadaPorTransaccion())
				{
					// pregunta si la funcionalidad para la campaña está activa o no
					if (Trans_Campania.estaHabilitadaPorFuncionalidad()) {
						// pregunta si la campaña está vigente o no
						if (Trans_Campania.validaVigenciaCampania()) {
							// pregunta si el HOST ha activado la camapaña o no
							if (Trans_Campania.estaHabilitadaPorHost()) {
								// valida los datos recibidos del host
								if (Trans_Campania.validaDatosRecibidos()) {
									Global.LineaADiario = "FUNCIONALIDAD CON CAMPAÑA ACTIVA ACTUALIZADA";
									estado = 0;
									log.debug("Habilitado por HOST ");	
								}
								else
								{
									Global.LineaADiario = "NO SE MUESTRA CAMPAÑA POR DATOS INVALIDOS";
									estado = 4;
								}
							}
							else
							{
								estado = 3;
								log.debug("Deshabilitado por HOST ");
							}
						}
						else
						{				
					   	    Global.LineaADiario = "FUNCIONALIDAD CON CAMPAÑA ACTIVA NO ACTUALIZADA";
					   	    /*
							llevar a cabo el caso 2
					   	     */
							estado = 2;
							log.debug("Deshabilitado por Vigencia - realizara la consulta ");
						}
					}
					else 
					{
						Global.LineaADiario = "FUNCIONALIDAD NO TIENE CAMPAÑA";
						estado = 4;
					}
				}
				else
				{
					estado = 1;
					log.debug("Deshabilitado por Transaccion");
				}
			}
			else
			{
				Global.LineaADiario = "NO SE MUESTRA CAMPAÑA POR DATOS INVALIDOS";
				estado = 4;
			}
	
			// Prints one journal line only for the branches that set text. For example, estado 1
			// and 3 print nothing.
			if (!Global.LineaADiario.equals(""))
				WallManejo_Diario_Imprimir.execute ("General_ConFecha");			
	
			log.debug("Returnint: " + estado);
		
			if (estado == 0) {
		    	DtgWallLog.trace("Verifica de estado: Return = " +  estado);
		    	DtgWallLog.debug("End Verifica de estado");
				return CMD_OFERTA1;
			}
			else {
				
				// Only an expired validity (2) triggers a host query. Codes 1, 3 and 4 all end
				// without the offer.
				if (estado == 2) {
					DtgWallLog.trace("Verifica de estado: Return = " +  estado);
					DtgWallLog.debug("End Verifica de estado");
					return CMD_PREPARA_DATOS_CONSULTA5;
				}
				else {
					DtgWallLog.trace("Verifica de estado: Return = " +  estado);
					DtgWallLog.debug("End Verifica de estado");
					return CMD_FIN_NOOK4;
				}
	    	}
		}catch (Exception e){
	    	DtgWallLog.trace("Verifica de estado: Return = " +  estado);
	    	DtgWallLog.debug("Exception in Verifica de estado");
			DtgJamLog.error("Wall Error", e);
			// Any failure in the checks ends without showing the offer.
			return CMD_FIN_NOOK4;
		}
    }

    /*
    Ends the wall after the offer.
    */
    protected int Fin_Ok3() {
		try{
	    	DtgWallLog.debug("Begin Fin Ok");

	    	DtgWallLog.debug("End Fin Ok");
			return -1;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
    }

    /*
    Ends the wall without showing the offer.
    */
    protected int Fin_NoOk4() {
		try{
	    	DtgWallLog.debug("Begin Fin NoOk");

	    	DtgWallLog.debug("End Fin NoOk");
			return -1;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
    }

    /*
    This code is executed before Solicitar Consulta is called.
    * Se inicializan las variables diarias
    */
    protected int Prepara_datos_Consulta5() {
		try{
	    	DtgWallLog.debug("Begin Prepara datos Consulta");

	    	Trans_Campania.initVarDiarias();
	    	log.debug("Despues de inicializar");

	    	DtgWallLog.debug("End Prepara datos Consulta");
			return CMD_SOLICITAR_CONSULTA6;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Prepara datos Consulta");
			DtgJamLog.error("Wall Error", e);
			return CMD_SOLICITAR_CONSULTA6;
		}
    }

    /*
    This code is executed before Setear datos Consulta is called.
    * Envia la consulta de la Campaña al host
    */
    protected int Solicitar_Consulta6() {
		try{
	    	DtgWallLog.debug("Begin Solicitar Consulta");

	    	// The outgoing campaign query data must be prepared before the send.
	    	Host_Envio.setDatosCampaniaConsulta();
	    	DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
	    	DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);;
	    	DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
	    	// The send result is only logged. The flow always moves on to read the reply, whether
	    	// the exchange succeeded or not.
	    	resultado = WallCommunications_SendAndReceive.execute(true , null,TimeOuts.RecepcionGeneral);
	    	log.debug("Envio mensaje Campania Consulta Retorna : " + resultado);

	    	DtgWallLog.trace("Solicitar Consulta: Return = " +  resultado);
	    	DtgWallLog.debug("End Solicitar Consulta");
			return CMD_SETEAR_DATOS_CONSULTA7;
		}catch (Exception e){
	    	DtgWallLog.trace("Solicitar Consulta: Return = " +  resultado);
	    	DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", e);
			return CMD_SETEAR_DATOS_CONSULTA7;
		}
    }

    /*
    This code is executed before Act. Fichero is called.
    * Obtiene los datos de la Campaña recibidos en la consulta
    */
    protected int Setear_datos_Consulta7() {
		try{
	    	DtgWallLog.debug("Begin Setear datos Consulta");

	    	// Reads the fields from the reply. If the exchange failed, these may hold whatever
	    	// initVarDiarias left in them.
	    	Trans_Campania.getDatosConsulta();

	    	log.debug("FechaInicio: " + Trans_Campania.FechaInicio);
	    	log.debug("FechaFin: " + Trans_Campania.FechaFin);
	    	log.debug("MontoMinimo: " + Trans_Campania.MontoMinimo);
	    	log.debug("VoucherLinea1: " + Trans_Campania.VoucherLinea1);
	    	log.debug("VoucherLinea2: " + Trans_Campania.VoucherLinea2);
	    	log.debug("FechaActualizacion: " + Trans_Campania.FechaActualizacion);
	    	log.debug("CampaniaActivaHost: " + Trans_Campania.CampaniaActivaHost);
	    	
	    	DtgWallLog.debug("End Setear datos Consulta");
			return CMD_ACT__FICHERO8;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Setear datos Consulta");
			DtgJamLog.error("Wall Error", e);
			return CMD_ACT__FICHERO8;
		}
    }

    /*
    This code is executed before Diario is called.
    * Actualiza el fichero de la Campaña
    */
    protected int Act__Fichero8() {
		try{
	    	DtgWallLog.debug("Begin Act. Fichero");

	    	// The campaign file is written before the journal step, so even a host "inactive"
	    	// answer gets stored.
	    	Trans_Campania.updateFile();
	    	log.debug("Actualizacion de File");

	    	DtgWallLog.debug("End Act. Fichero");
			return CMD_DIARIO10;
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Act. Fichero");
			DtgJamLog.error("Wall Error", e);
			return CMD_DIARIO10;
		}
    }

    /*
    This code is executed before Fin Ok is called.
    * Shows the offer and waits for a key or the timeout,
then marks the campaign as applied.
    */
    protected int Esperar_Tecla9() {
		try{
	    	DtgWallLog.debug("Begin Esperar Tecla");

	    	Peripheral.Screen.show();  
	    	Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu);
	    	// Any key or the timeout is treated the same way. The campaign is marked as applied
	    	// whatever the reply is.
	    	respuestaPantalla = Peripheral.Screen.waitAction();
	    	log.debug("ReturnString: " + respuestaPantalla );
	    	
	    	// Also skipped on exception, though the flow still ends at Fin Ok.
	    	Trans_Campania.AplicaCampania = true;

	    	DtgWallLog.trace("Esperar Tecla: Return = " +  respuestaPantalla);
	    	DtgWallLog.debug("End Esperar Tecla");
			return CMD_FIN_OK3;
		}catch (Exception e){
	    	DtgWallLog.trace("Esperar Tecla: Return = " +  respuestaPantalla);
	    	DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK3;
		}
    }

    /*
    Writes the host answer to the journal.
    * Si el host activa la Campaña se vuelve a verificar el estado
    */
    protected int Diario10() {
		try{
	    	DtgWallLog.debug("Begin Diario");

			String Temp = "" ;		
			// Any value other than 0 prints SI, but only exactly 1 adds the detail lines and sends
			// the flow back to the check.
			if (Trans_Campania.CampaniaActivaHost == 0)
				Temp = "NO" ;
			else
				Temp = "SI" ;
		
			Global.LineaADiario = "CAMPAÑA ACTIVADA HOST: " + Temp ;
			WallManejo_Diario_Imprimir.execute ("General_ConFecha");			
		
			if ( Trans_Campania.CampaniaActivaHost == 1 ) 
			{
				Global.LineaADiario = "CAMPAÑA ACTUALIZADA";
				WallManejo_Diario_Imprimir.execute ("General_ConFecha");			
				
				Global.LineaADiario = "FECHA INICIO: " + Trans_Campania.FechaInicio + "      FECHA FIN: " + Trans_Campania.FechaFin;
				WallManejo_Diario_Imprimir.execute ("General_ConFecha");		
				
				// The amount is formatted with the mask 9,990.00, giving for example 1,250.00 for
				// 1250.
				Global.LineaADiario = "MONTO MINIMO: " + new JamValidatorFNumber().getString(Trans_Campania.MontoMinimo, "9,990.00") + " SOLES";
				WallManejo_Diario_Imprimir.execute ("General_ConFecha");			
			}
	    	log.debug("Actualizacion de File");

	    	// Back to the state check, which can query the host again if validity is still
	    	// expired. Nothing here limits how many times that repeats.
	    	if ( Trans_Campania.CampaniaActivaHost == 1 ) {
		    	DtgWallLog.debug("End Diario");
				return CMD_VERIFICA_DE_ESTADO2;
			}
			else {
		    	DtgWallLog.debug("End Diario");
				return CMD_FIN_OK3;
			}
		}catch (Exception e){
	    	DtgWallLog.debug("Exception in Diario");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK3;
		}
    }

}
