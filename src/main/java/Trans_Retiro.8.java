import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

public class Trans_Retiro {
	private static Logger 						log       
				= LogUser.getLogger();
	public  static String 						CodigoTipoCuotas = "";
	public  static boolean 						aceptoSeguro = false;
	public  static String[]						dateRetiro;
	public  static String[]						timeRetiro;
	public  static String[]						refNumberRetiro;
	
	
	public static String outputRetiro(){
		String aux="";
		try{	
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = 
					new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
			
			ISO8583_Transacciones.setDatosComunesCliente();
			
			ISO8583_Transacciones.setB3("01", Host_Envio.TipoCuentaOrigen, "00");
			if(Global.TarjetaPropia == 4){
				ISO8583_Transacciones.setB24("217");
			}else{
				ISO8583_Transacciones.setB24("100");
			}
			ISO8583_Transacciones.setB123(1);
			if(!Host_Envio.TipoCuentaOrigen.equals("30")){
				ISO8583_Transacciones.setB102();
			}
			if(Trans_Retiro.aceptoSeguro){
				Trans_Retiro.dateRetiro	= new String[1];
				Trans_Retiro.timeRetiro	= new String[1];
				Trans_Retiro.refNumberRetiro	= new String[1];
				Trans_Retiro.dateRetiro		= ISO8583_Transacciones.Vars.getOutputDateLocalTransaction();
				Trans_Retiro.timeRetiro	= ISO8583_Transacciones.Vars.getOutputTimeLocalTransaction();
				Trans_Retiro.refNumberRetiro = ISO8583_Transacciones.Vars.getOutputRetrievalReferenceNumber();
				log.debug("Datos de Retiro guardados para el alta.");			
				log.debug("Fecha: "+Trans_Retiro.dateRetiro);
				log.debug("Hora: "+Trans_Retiro.timeRetiro);
				log.debug("Numero de Referencia: "+Trans_Retiro.refNumberRetiro);
			}
				
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			
			ISO8583_Transacciones.setMAC();
			
			aux = Result.getError();
			if (aux.length()>0) {
				log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
			} 
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	   
			String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
			aux= header+aux;
			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}catch(Exception ex){
			
		}
		return aux;
	}
	
	public static boolean inputRetiro(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = 
				new JamBufferISO8583MessageInput_Retiro_Autorizacion();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4);
		
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			if(Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC=Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
			
			if(ISO8583_Transacciones.validaAutorizada()){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				if(Global.TarjetaPropia != 4){
					Host_Recepcion.extraerDatosConsultaSaldo();
				}
			}
			return true;
		}
		
	}
	
	public static String outputCuotas(){
		String aux="";
		try{			
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_Retiro_Autorizacion DataMsg = 
					new JamBufferISO8583MessageOutput_Retiro_Autorizacion();
			
			ISO8583_Transacciones.setDatosComunesCliente();
			
			ISO8583_Transacciones.setB3("01", "38", "00");
			ISO8583_Transacciones.setB24("100");
			ISO8583_Transacciones.setB123(1);
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			aux = Result.getError();
			
			if (aux.length()>0) {
				log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
			}
			log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
			aux = Result.getMessage();	   
			String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
			aux= header+aux;
			log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
		}catch(Exception ex){
			
		}
		return aux;
	}
	public static boolean inputCuotas(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_Retiro_Autorizacion DataMsg = new JamBufferISO8583MessageInput_Retiro_Autorizacion();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4);
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			if(ISO8583_Transacciones.validaAutorizada()){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				
				Host_Recepcion.extraerDatosRetiroACuotas();
			}
			return true;
		}
	}
	
	
	public static String outputConsultaCuotasDisponibles(){
		String aux="";
		
			try{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				
				JamBufferISO8583MessageOutput_Retiro_ConsultaCuotasDisp DataMsg = new JamBufferISO8583MessageOutput_Retiro_ConsultaCuotasDisp();
				
				ISO8583_Transacciones.setDatosComunesCliente();
				ISO8583_Transacciones.setB3("38", Trans_Cuentas.TYPE_CUENTA_CREDITO_CUOTAS, "00");
				ISO8583_Transacciones.setB24("108");
				
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);
				
				
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
				
				
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				
				ISO8583_Transacciones.setMAC();
				
				aux = Result.getError();
				if (aux.length()>0) {
					log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
				} 
				log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	 
				String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
				aux= header+aux;
				log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
			
			}catch (Exception ex) {
			}
		return aux;
	}
	
	
	public static String outputConsultaComisionCuotas(){
		String aux="";
		
			try{
				ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
				
				JamBufferISO8583MessageOutput_Retiro_Comision DataMsg = new JamBufferISO8583MessageOutput_Retiro_Comision();
				
				ISO8583_Transacciones.setDatosComunesCliente();
				ISO8583_Transacciones.setB3("38", CodigoTipoCuotas, "00");
				ISO8583_Transacciones.setB24("118");
				ISO8583_Transacciones.setB123(1);
				DataMsg.setPackedHeader(true);
				DataMsg.setPackedVariableLength(true);
				
				
				log.debug("Build Message Before init.");
				JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
				
				
				ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
				
				ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
				if (ISO8583_Transacciones.MapaBits_Secundario == null) {
					ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
				}
				
				log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
				
				ISO8583_Transacciones.setMAC();
				
				aux = Result.getError();
				if (aux.length()>0) {
					log.debug("*** ERROR '"+aux+"' al construir mensaje de envío.");
				} 
				log.debug("*** DATOS PARA EL MAC="+Result.getMACData()+".");
				aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;	 
				String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0', 4, 'L');		
				aux= header+aux;
				log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
				
			}catch (Exception ex) {
			}
		return aux;
	}
	
	public static boolean inputConsultaComisionCuotas(String Received){
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		JamBufferISO8583MessageInput_Retiro_Comision DataMsg = new JamBufferISO8583MessageInput_Retiro_Comision();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		log.debug("Mensaje recibido: "+Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4);
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,true);
		
		log.debug("Extract Message Result : " + ResultRet.toString());
		log.debug("*** DATOS PARA EL MAC="+ResultRet.getMACData()+".");
		if ((ResultRet.getError().length() > 0) || (!(ResultRet.getMessage().equals("OK")))) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		} else {
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();			
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false)  );
			
			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();
			ISO8583_Transacciones.getB123();
			if(Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC=Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
			if(ISO8583_Transacciones.validaAutorizada() || 
					ISO8583_Transacciones.B39_ActionCode.equals("0703")){
				Host_Recepcion.extraerCargoCuenta();
				if(Trans_Cuentas.MonedaOrigenPantalla.equals("")){
					if (Host_Recepcion.MonedaCtaCargo.equals("S/")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
					}
					if (Host_Recepcion.MonedaCtaCargo.equals("US$")){
						Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
					}
				}
				Host_Recepcion.extraerDatosRetiroCuotasPropias();
			}
			return true;
		}
		
	}
	
}
