import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallEMV_Proceso_Inicio implements JamWall {
    private static Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /* DtgCodeBegin - (TrxIngBrick) DO NOT EDIT THIS LINE !!! - WallEMV_Proceso_Inicio */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_COMPROBAR_ATR1 = 1;
	protected static final int CMD_ERROR_ATR2 = 2;
	protected static final int CMD_FIN_OK3 = 3;
	protected static final int CMD_CANCELACIÓN_GENERAL4 = 4;
	protected static final int CMD_FIN_NOOK5 = 5;
	protected static final int CMD_IDIOMA6 = 6;
	protected static final int CMD_BANDA_OK_7 = 7;
	protected static final int CMD_FALLBACK8 = 8;
	protected static final int CMD_CHECK_PROPIA_9 = 9;

    boolean Returnboolean;
    int ReturnWall;
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallEMV_Proceso_Inicio");
    public WallEMV_Proceso_Inicio(){
        DtgWallLog.debug("Executing constructor.");
    }
    public void executeApplInit(){
        execute();
    }
	public static int execute() {
		WallEMV_Proceso_Inicio Wall = new WallEMV_Proceso_Inicio();
        DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
        DtgWallLog.debug("End execute");		
		return Wall.ReturnWall;
	}

	 public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
    	int Command = CMD_BEGINBRICK0;
	   	do {
			switch (Command) {
				case CMD_BEGINBRICK0 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
					Command = BeginBrick0();
				}
					break;
				case CMD_COMPROBAR_ATR1 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Comprobar ATR"); 
					Command = Comprobar_ATR1();
				}
					break;
				case CMD_ERROR_ATR2 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Error ATR"); 
					Command = Error_ATR2();
				}
					break;
				case CMD_FIN_OK3 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin ok"); 
					Command = Fin_ok3();
				}
					break;
				case CMD_CANCELACIÓN_GENERAL4 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General"); 
					Command = Cancelación_General4();
				}
					break;
				case CMD_FIN_NOOK5 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin noOk"); 
					Command = Fin_noOk5();
				}
					break;
				case CMD_IDIOMA6 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Idioma"); 
					Command = Idioma6();
				}
					break;
				case CMD_BANDA_OK_7 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Banda ok?"); 
					Command = Banda_ok_7();
				}
					break;
				case CMD_FALLBACK8 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Fallback"); 
					Command = Fallback8();
				}
					break;
				case CMD_CHECK_PROPIA_9 :{
                    DtgWallLog.trace("executeWallVoid: Before Call : Check Propia?"); 
					Command = Check_Propia_9();
				}
					break;
			}
		}
		while (!(Command == -1));
        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall); 
        DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

//Estado BeginBrick 0 
	protected int BeginBrick0(){
		try {
            DtgWallLog.debug("Begin BeginBrick");
			String Pantalla = "";
			if(Global.HabilitarTransaccionesCoronita.equals("1"))
				Pantalla = "Sistema_Coronita_Espere";
			else
				Pantalla = "Sistema_Espere";

			if(Publicity_Local.PublicidadLocal){
			  Publicity_Local.setPublicityEspere();
			  Pantalla = "Sistema_EspereLocal";
			  if(Global.HabilitarTransaccionesCoronita.equals("1"))
					Pantalla = "Sistema_Coronita_Espere";
				}	
			Peripheral.Screen.mask(Pantalla);
            DtgWallLog.debug("End BeginBrick");
			return 1;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return  1 ;
		}
	}
	

//Estado Comprobar ATR 1 
	protected int Comprobar_ATR1(){
		try {
            DtgWallLog.debug("Begin Comprobar ATR");
			Returnboolean = EMV_Global.verificarATR ();

			if(!Returnboolean){
				log.info("EMV ERROR VERIFICACION ATR");
				Global.LineaADiario = "*** ERROR ATR ***";
			}

			if (Returnboolean) {
				DtgWallLog.trace("Comprobar ATR: Return = "+Returnboolean);
		        DtgWallLog.debug("End Comprobar ATR");
				return  9 ;
			}
			else {
				DtgWallLog.trace("Comprobar ATR: Return = "+Returnboolean);
		        DtgWallLog.debug("End Comprobar ATR");
				return  2 ;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Comprobar ATR: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Comprobar ATR");
			DtgJamLog.error("Wall Error", ReturnException);
			return  2 ;
		}
	}
	

//Estado Error ATR 2 
	protected int Error_ATR2(){
		try {
            DtgWallLog.debug("Begin Error ATR");
            DtgWallLog.trace("Error ATR: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute( "General");
            DtgWallLog.debug("End Error ATR");
			return  7 ;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Error ATR");
			DtgJamLog.error("Wall Error", ReturnException);
			return  7 ;
		}
	}
	

//Estado Fin ok 3 
	protected int Fin_ok3(){
		try {
            DtgWallLog.debug("Begin Fin ok");
			ReturnWall = 0;
            DtgWallLog.debug("End Fin ok");
			return  -1 ;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return  -1 ;
		}
	}
	

//Estado Cancelación General 4 
	protected int Cancelación_General4(){
		try {
            DtgWallLog.debug("Begin Cancelación General");
			String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
            DtgWallLog.trace("Cancelación General: Parameter 1 = "+ pantalla);
            DtgWallLog.trace("Cancelación General: Parameter 2 = "+ TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancelación General: Parameter 3 = "+ Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute( pantalla , TimeOuts.PantallaInfo, Global.LineaADiario );
            DtgWallLog.debug("End Cancelación General");
			return  5 ;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", ReturnException);
			return  5 ;
		}
	}
	

//Estado Fin noOk 5 
	protected int Fin_noOk5(){
		try {
            DtgWallLog.debug("Begin Fin noOk");
			ReturnWall = 2;
            DtgWallLog.debug("End Fin noOk");
			return  -1 ;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin noOk");
			DtgJamLog.error("Wall Error", ReturnException);
			return  -1 ;
		}
	}
	

//Estado Idioma 6 
	protected int Idioma6(){
		try {
            DtgWallLog.debug("Begin Idioma");
			Global.IdiomaSeleccionado = false; 
			Returnboolean = WallPrincipal_SeleccionIdioma.execute();

			if (Returnboolean) {
				DtgWallLog.trace("Idioma: Return = "+Returnboolean);
		        DtgWallLog.debug("End Idioma");
				return  3 ;
			}
			else {
				DtgWallLog.trace("Idioma: Return = "+Returnboolean);
		        DtgWallLog.debug("End Idioma");
				return  5 ;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Idioma: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Idioma");
			DtgJamLog.error("Wall Error", ReturnException);
			return  5 ;
		}
	}
	

//Estado Banda ok? 7 
	protected int Banda_ok_7(){
		try {
            DtgWallLog.debug("Begin Banda ok?");
			Returnboolean = Tarjeta_Pista2.Leida;

			if(!Returnboolean)
				Global.LineaADiario = "TARJETA NO VALIDA"; 

			if (Returnboolean) {
				DtgWallLog.trace("Banda ok?: Return = "+Returnboolean);
		        DtgWallLog.debug("End Banda ok?");
				return  8 ;
			}
			else {
				DtgWallLog.trace("Banda ok?: Return = "+Returnboolean);
		        DtgWallLog.debug("End Banda ok?");
				return  4 ;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Banda ok?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Banda ok?");
			DtgJamLog.error("Wall Error", ReturnException);
			return  4 ;
		}
	}
	

//Estado Fallback 8 
	protected int Fallback8(){
		try {
            DtgWallLog.debug("Begin Fallback");			
			
			ReturnWall = 1;
            DtgWallLog.debug("End Fallback");
			return  -1 ;
		}
		catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fallback");
			DtgJamLog.error("Wall Error", ReturnException);
			return  -1 ;
		}
	}
	

//Estado Check Propia? 9 
	protected int Check_Propia_9(){
		try {
            DtgWallLog.debug("Begin Check Propia?");
	        EMV_EMV.initializeCurrentData();
			Returnboolean = false;
			String Cadena ="";
			String RetornoEjecucionAplicacion = "";
			int result = 0;

			log.info("Check si propia: EMV APPLICATION SELECTION. INICIO");
			Cadena = EMV_Global.InterfaceEMV.applicationSelection();
			log.info("Check si propia: EMV APPLICATION SELECTION. FIN  " + Cadena.length() + "DATA " + Cadena);

			result = 0;

			try {
				result = new Integer(Cadena.charAt(0) - '0').intValue ();
				if ( result == 0 ){
					if(Cadena.length()>2){
						EMV_EMV.ListaCandidatas = Cadena.substring(2);
						EMV_EMV.establecerListaAplicaciones();
						log.info("Check si propia: Multiples aplicaciones candidatas, no se comprueba el track 2");
						result = 4;
					}
					else{
						log.info("Check si propia: No hay lista de aplicaciones candidatas" );
						result = 4;
					}	
					log.info("Check si propia: EMV_EMV.ListaCandidatas: " + EMV_EMV.ListaCandidatas );					
				}
				else if (result == 1) {
					log.info("Check si propia: EMV Seleccion aplicacion automática");
					
					EMV_EMV.fillCurrentData(Cadena.substring(2));
					Returnboolean = true;
					log.debug("Check si propia: EMV INICIO EJECUCION APLICACION. INICIO");
					Cadena = EMV_Util.pack(ISO8583_Comms.NumTransaccion + ""); // Numero transaccion en ASCII
					
					RetornoEjecucionAplicacion = EMV_Global.InterfaceEMV.initApplicationExecution(Cadena);
					
					log.debug("Check si propia: EMV INICIO EJECUCION APLICACION. FIN");				
					log.debug(Util_Translator.hexaToString(RetornoEjecucionAplicacion, 0, RetornoEjecucionAplicacion.length()));					
						
					int retorno = new Integer(RetornoEjecucionAplicacion.charAt(0)-'0').intValue();
					if ( retorno ==0 ){
					// Los datos de la aplicación empiezan en la posición 2 del retorno
						RetornoEjecucionAplicacion = RetornoEjecucionAplicacion.substring(2);
						EMV_EMV.fillCurrentData(RetornoEjecucionAplicacion); // Llenamos los datos de la aplicación seleccionada
						Returnboolean = true;
					}
					else{
						Returnboolean = false;
					}	
					if(!Returnboolean){
						log.info("Check si propia: Error internal authentication");
					}				
				}		
				else if ( result == 2)  {
					log.info("Check si propia: EMV Aplicacion bloqueada");						
				}
				else if ( result == 4) {
					int Motivo = 1; 					
					if(Cadena.length()>2){
						Motivo = new Integer(Cadena.charAt(2)-'0').intValue ();				
					}
					
					if( Motivo == 2){
						log.info("Check si propia: EMV Tarjeta bloqueada");							
					}
					else if(EMV_Global.InterfaceEMV.getBlockedList().length()>2 ) {
						log.info("Check si propia: EMV Todas aplicaciones bloqueadas");							
					}
					else{
						log.info("Check si propia: EMV Error lista aplicaciones");							
						if(Motivo == 0){
							log.info("Check si propia: No hay lista de aplicaciones candidatas" );
						}	
					}
				}
			}
			catch (Exception e) {
				log.info("Check si propia: EMV Seleccion aplicacion Exception: " + e.getMessage() );							
			}

			// Validación del track2 para caso solo EMV
			if (Returnboolean){   // Si no hay problemas con cadena, validamos track 2 y BIN
				if (EMV_EMV.Application.Track2EquivalentData.length() > 0 &&
					EMV_Global.validaPan()
				){
					Returnboolean = false;

					String bin = EMV_Global.EMVTrack2_Pan.substring(0, 6);
					if (Bines_Gestion.existeBin (bin) >= 0) {
						Returnboolean = true;
						Global.LineaADiario = "*** TARJETA SOLO CHIP PROPIA " + EMV_Global.EMVTrack2_Pan.substring(0, 6) + "******" + EMV_Global.EMVTrack2_Pan4Ultimos;
					}
					else if (Bines_Gestion.existeBinConvenio(bin) >= 0) {
						Returnboolean = true;
						Global.LineaADiario = "*** TARJETA SOLO CHIP CONVENIO " + bin;
					}

					WallManejo_Diario_Imprimir.execute( "General");
				}
				else {					
					log.error ("Error verificando tarjeta propia");
				}

			}else{
				log.error ("Error verificando tarjeta propia");
			}
	

			if (Returnboolean) {
				DtgWallLog.trace("Check Propia?: Return = "+Returnboolean);
		        DtgWallLog.debug("End Check Propia?");
				return  4 ;
			}
			else {
				DtgWallLog.trace("Check Propia?: Return = "+Returnboolean);
		        DtgWallLog.debug("End Check Propia?");
				return  6 ;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Check Propia?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Check Propia?");
			DtgJamLog.error("Wall Error", ReturnException);
			return  6 ;
		}
	}
	

}
/* DtgCodeEnd - (BeginEndCode) DO NOT EDIT THIS LINE !!! */
