import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Global {

	private static Logger log = LogUser.getLogger();
	public static Date FechaSistema = null;
	
	public static boolean SendSincronismo = true;
	public static boolean ReceiveSincronismo = false;
	public static JamFileGlobal FGlobal = new JamFileGlobal();
	public static JamFileAnulacion FAnulacion = new JamFileAnulacion();
	public static JamFileAnulacionSeguro FAnulacionSeguro = new JamFileAnulacionSeguro();
	public static JamFileAnulacionCV3 FAnulacionCV3 = new JamFileAnulacionCV3();
	public static JamFileAutorizacionPos FAutorizacionPos = new JamFileAutorizacionPos();
	
	public static int IdOperacion = -1;
	public static BreadCrumb breadcrumb = new BreadCrumb();
	public static String OperacionCabecera ="";
	public static String ImagenOperacionCabecera = "";
	public static String IPAddressATM ="";

	public static int TarjetaPropia = 2;
	public static boolean SinTarjeta=false;
	
	public static boolean Encadenar = false;
	
	public static Properties GCProperties = null;
	public static String UtilizarScati = "0";
	public static String TipoPantalla = "F";
	
	public static String ReciboConfigFile = ".\\Config\\Recibo.properties";
	public static String LineaDespedida1 = new String ("**   MUCHAS GRACIAS Y HASTA PRONTO   **");
	public static String LineaDespedida2 = new String ("");
	public static String LineaDespedida1Eng = new String ("**  THANK YOU. COME BACK SOON   **");
	public static String LineaDespedida2Eng = new String ("");
	

	public static String Voucher1Backup = "";
	public static String Voucher2Backup = "";
	public static String Voucher1BackupEng = "";
	public static String Voucher2BackupEng = "";
	public static String Campo = "";
	public static int LongitudRestanteCampo = 0;
	
	private static boolean MigracionPendiente = false;
	public static int Migracion = 0;
	
	//Parametros para control de depositos en horario de funcionamiento
	public static String DepositoPorHora = "";
	public static String DepositoPropia = "";
	public static String DepositoSinTarjeta = "";
	public static String DiaDeposito[][] = new String[7][2];

	public static boolean fueraHorarioPermitido = false;
	public static String litATMSinRecibo[] = new String[10];
	
	public static void teclado(String tecla, int longitudCampo) {
		// F8, F4, TIMEOUT and ENTER leave the field untouched. Only the lowercase step below still
		// runs for them.
		if (!tecla.matches("F8|F4|TIMEOUT|ENTER")){
			if (Global.LongitudRestanteCampo >= 0){
				if (tecla.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
					// Digits and CLEAR keys gain an "F" suffix, so "1" becomes "1F". The CLEARF
					// and CLEARALLF checks below depend on this suffix.
					tecla = tecla + "F"; //Identificar que es nativa de reconocimiento de pin
				}

				if (tecla.equals("CLEARF")){
					if (!Global.Campo.equals("")){
						// CLEAR on an empty field does nothing, so substring is never called with
						// -1.
						Global.Campo=Global.Campo.substring(0, Global.Campo.length()-1);
					}
					
				}else if (tecla.equals("CLEARALLF")){
					Global.Campo="";
					
				}else{
					String tmp = "";
					if (tecla.equals("PUNTOCOM")){
						// ".COM" is added once, and never as the first text in the field.
						if(!Global.Campo.contains(".COM") && !Global.Campo.equals("")){
							tmp = ".COM";						
						}
					}else if (tecla.matches("GMAIL|HOTMAIL|OUTLOOK")){
						if(Global.Campo.contains("@GMAIL") || Global.Campo.contains("@HOTMAIL") || Global.Campo.contains("@OUTLOOK")){
							Global.Campo=Global.Campo.substring(0,Global.Campo.indexOf("@"));
						}
						if(Global.Campo.length() > 0){
							if(!Global.Campo.contains("@")){
								tmp = "@";
							}
							tmp = tmp + tecla + ".COM";
						}
					}else{
						tmp=tmp+new Util_Translator().getValue(tecla);
						//Estas dos comprobaciones se realizan porque existen formatos en el correo donde se necesita el punto y el @, pero no al inicio.
						if ((tmp.equals("@") && (Global.Campo.contains("@") || Global.Campo.equals(""))) || (tmp.equals(".") && Global.Campo.equals(""))){
							tmp="";
						}
					}
					// A key that would push the length past longitudCampo is ignored as a whole,
					// not cut short.
					if ( (Global.LongitudRestanteCampo>= 0) && (Global.Campo.length()+tmp.length() <= longitudCampo) )
					Global.Campo=Global.Campo+tmp;
				}
				
				// A field holding only one space is reset to empty, so a blank first key leaves
				// nothing.
				if(Global.Campo.equals(" ")) {
					Global.Campo=Global.Campo.trim();
				}
				
				// The remaining length is recomputed after every edit. With longitudCampo 40 and
				// 12 characters typed, it is 28.
				Global.LongitudRestanteCampo=longitudCampo-Global.Campo.length();
			}
		}
		// This lowercase step runs for every key, including the ones ignored above.
		if(!Global.Campo.trim().equals("") && esFlujoCoronita()) {
			Global.Campo=Global.Campo.toLowerCase();
		}
	}

	public static void initCabeceraMenuPrincipal(){
		breadcrumb.initBreadCrumb();
		OperacionCabecera=new String("");
		OperacionCabecera = JamStringTable.getText("Cabecera_MenuPrincipal", JamApplGlobal.Language);
		breadcrumb.addCrumb(OperacionCabecera);
		ImagenOperacionCabecera="?Images/IC_E_Cabecera_MenuPrincipal.png";
	}

	public static void addCrumb() {
		breadcrumb.addCrumb();
	}

	public static void addCrumb(String operacionCrumb) {
		breadcrumb.addCrumb(operacionCrumb);
	}

	public static void removeCrumb(){
		breadcrumb.removeCrumb();
	}
		
	public static void removeCrumb(String operacionBack){
		breadcrumb.removeCrumb(operacionBack);
	}
	
	//Metodo para ejecutar comandos del sistema.
	public static void executeCommand(String command)
	{
		log.debug("Comando a ejecutar: " + command);
		
		try {
			Runtime.getRuntime().exec(command);
    	}catch (Exception e) {
    		log.error("Error ejecutando comando: " + e);
		}
	}
	
	public static boolean comprobarMigracion(){
		boolean retorno = false;
		try{
			Migracion = 0;
			// ErrorDelete.dat takes precedence, and the migration flags are not checked while it
			// exists. The path here uses "Flag" while the others use "flag", which only matches on
			// a file system that ignores case.
			if (new java.io.File("../Ficheros/Flag/ErrorDelete.dat").exists()){
					Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
					Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
			}else{
				if (new java.io.File ("../Ficheros/flag/MigracionPendiente.dat").exists()){
					log.debug("Es necesario migrar a SISO EFT");
					Migracion = 1;
					retorno = true;
				}
				// The flags are checked in order and the last one found wins, so Migracion holds
				// the highest stage present (1 to 4).
				if (new java.io.File ("../Ficheros/flag/MigracionPendiente2.dat").exists()){
					log.debug("Es necesario completar la migracion al SISO EFT");
					Migracion = 2;
					retorno = true;
				}
				if (new java.io.File ("../Ficheros/flag/ReversionPendiente.dat").exists()){
					log.debug("Es necesario hacer la reversión del SISO EFT");
					Migracion = 3;
					retorno = true;
				}
				if (new java.io.File ("../Ficheros/flag/ReversionPendiente2.dat").exists()){
					log.debug("Es necesario completar la reversión del SISO EFT");
					Migracion = 4;
					retorno = true;
				}
			}
		}catch (Exception e) {
			log.error("Error comprobando archivos de migración: " + e.getMessage());
		}
		return retorno;
	}
	
	public static synchronized void setMigracionPendiente(boolean valor){
		try{
			MigracionPendiente = valor;
		}catch (Exception e) {
			log.error("Error seteando archivos de migración: " + e.getMessage());
		}
	}

	public static synchronized boolean getMigracionPendiente(){
		try{
			return MigracionPendiente; 
		}catch (Exception e) {
			return false;
		}
	}
	
	//Leer horario de control de depositos para iniciar o apagar el aviso de depositos.
	public static boolean ApagarDepositoPorHorario(int origen)//origen: 0:Sin tarjeta, 1:Propia
	{
		boolean retorno = false;
		// The notice is cleared on every call and only rebuilt when the hours are outside the
		// window.
		Menus.AvisoDepositoMenu = "";
		if (DepositoPorHora.equals("1")){//Control por horario activo.
			// origen 0 is cardless and 1 is own card. Any other value returns false.
			if (origen == 0 && DepositoSinTarjeta.equals("1")){//Control de depositos sin tarjeta activo.
				retorno = true;
				int momento = EsHorarioPermitido();
				if (momento == 0){
					retorno = false;
				}else{
					ActualizarDatosAviso(momento);
				}
			}
			if (origen == 1 && DepositoPropia.equals("1")){//Control de depositos con tarjeta propia activo.
				retorno = true;
				int momento = EsHorarioPermitido();
				if (momento == 0){
					retorno = false;
				}else{
					ActualizarDatosAviso(momento);
				}
			}
		}else{//Control por horario desactivo.
			retorno = false;
		}
		log.debug("ApagarDepositoPorHorario: " + retorno);
		return retorno;
	}
	
	//Validar el horario de control de depositos
	public static int EsHorarioPermitido()
	{
		int retorno = -1; //-1:Antes del horario, 0:Horario permitido, 1:Despues del horario
		Calendar cal = Calendar.getInstance();
		// FechaSistema starts as null and must be set before this call.
		cal.setTime(Global.FechaSistema);
	    // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting one gives a 0..6 index into
	    // DiaDeposito, with row 0 for Sunday.
	    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    // The hour is not zero-padded and the minutes are, so 9:05 becomes "905" and 14:30 becomes
	    // "1430". This makes the number comparable with "09:00" read as 900.
	    String sHoraActual = String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + String.format("%02d", cal.get(Calendar.MINUTE));
	    int HoraActual = Integer.parseInt(sHoraActual);

	    String hora = DiaDeposito[dayOfWeek][0];
	    // Each DiaDeposito[d][0] is expected as "HH:MM-HH:MM". A missing "-" makes temp[1] throw,
	    // and a null entry throws before the split.
	    String [] temp = hora.split("-");
	    String sHoraIni = temp[0].replace(":", "");
    	String sHoraFin = temp[1].replace(":", "");
    	int HoraInicio = Integer.parseInt(sHoraIni);
    	int HoraFin = Integer.parseInt(sHoraFin);
    	// Both bounds are inclusive. The result is -1 before the start, 0 inside the window and 1
    	// after the end.
    	if (!(HoraActual >= HoraInicio && HoraActual <= HoraFin)){
    		fueraHorarioPermitido = true;
    		if(HoraActual < HoraInicio)
    			retorno = -1;
    		if(HoraActual > HoraFin)
    			retorno = 1;
    	}else{
    		retorno = 0;
    		fueraHorarioPermitido = false;
    	}
    	log.debug("EssHorarioPermitido: " + retorno + " - fueraHorarioPermitido: " + fueraHorarioPermitido);
	    return retorno;
	}
	
	//Metodo para actualizar el mensaje de aviso.
	public static void ActualizarDatosAviso(int momento)
	{	    
	    String AvisoDeposito_Dia = "";
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(Global.FechaSistema);
	    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    int dayOfWeekIni = dayOfWeek;
	    String tsHoraIni = "";
	    String tsHoraFin = "";
	    for (int i = 0; i < 7; i++) {
	    	// Only when momento is positive is the day advanced before reading, so a -1 (before
	    	// opening) checks today first. A 1 checks tomorrow first, and after seven steps it
	    	// comes back to today.
	    	if(momento > 0) {//1: Despues del horario, buscar el horario del dia siguiente.
	    		if(++dayOfWeek == 7)
					dayOfWeek = 0;
	    	}
		    String hora = DiaDeposito[dayOfWeek][0];
		    String [] temp = hora.split("-");
		    tsHoraIni = temp[0];
	    	tsHoraFin = temp[1];
	    	// Both the start and end numbers are parsed from the end time, so a day is skipped
	    	// only when its end time is zero; e.g. "00:00-00:00" gives 0 + 0 and the loop moves
	    	// on.
	    	String sHoraIni = tsHoraFin.replace(":", "");
	    	String sHoraFin = tsHoraFin.replace(":", "");
	    	int HoraInicio = Integer.parseInt(sHoraIni);
	    	int HoraFin = Integer.parseInt(sHoraFin);
	    	if(HoraInicio + HoraFin != 0)
	    		break;
	    }
	    
	    // If the loop ends back on the starting day, the notice says "hoy" even after wrapping
	    // through all seven days.
	    if(dayOfWeekIni == dayOfWeek)
	    	AvisoDeposito_Dia = "hoy";
	    else
	    	AvisoDeposito_Dia = DiaDeposito[dayOfWeek][1];	    
	    
	    Menus.AvisoDepositoMenu = "Deposita " + AvisoDeposito_Dia + "\nde " + tsHoraIni + " a " + tsHoraFin;	    	
	    log.debug(Menus.AvisoDepositoMenu);
	}
	
	public static void validarCorreoATMSinPapel(){		
		//Para todos los servicios que emiten recibo físico (con impresora).
		litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible", JamApplGlobal.Language);
		litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar", JamApplGlobal.Language);
		
		log.debug("Correo de consulta de perfil: " + Host_Recepcion.CorreoCliente);
		boolean correoOK = Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente);								
		// The mail text applies only to a card session whose stored client address passes the
		// check. Otherwise the plain printed-receipt texts set above remain.
		if(correoOK && SinTarjeta==false) 
		{//Correo VERIFICADO.
			if(	IdOperacion==3 || IdOperacion==2 || IdOperacion==1 || IdOperacion==4 ||
				(IdOperacion==7 && !Trans_DepositoEfectivo.Donacion) ||
				IdOperacion==38 || IdOperacion==13 || IdOperacion==27 || IdOperacion==12 ||
				IdOperacion==22 || IdOperacion==0 || IdOperacion==6 || IdOperacion==7 ||
				IdOperacion==23) 
			{//Para todos los servicios que emite recibo digital (por correo).
				litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible_ConCorreo", JamApplGlobal.Language);
				litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar", JamApplGlobal.Language);
				
				//Casos donde aplica un mensaje diferente.
				if(IdOperacion==23)
				{
					litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar_Prestamo", JamApplGlobal.Language);
				}
			}
			else if(IdOperacion == 10)
			{
				litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar_Adelanto", JamApplGlobal.Language);
			}
		}
		
		/*	Tarjetas ajenas se evalua aparte (no se usa un else).
		*	Resaltando que para tarjetas ajenas, el correo no aplica porque los servicios imprimen recibo.
		*/
		if(TarjetaPropia == 2){
			litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible_Ajena", JamApplGlobal.Language);
		}
	}
	
	public static void setEncadenarTrue(){
		Encadenar = true;
	}	
	
	public static boolean enServicio(){
		String Result = null;

		// Once an update is flagged it stays set, and the check is not run again.
		if(Global.getActualizacionPendiente() == false)//Valida si hay actualizacion de aplicacion en el ambiente.
		{
			if (Global.comprobarActualizar() == true)	{
				setActualizacionPendiente(true);
			}
		}

		if (Global.getActualizacionPendiente())
		{
			return false;
		}
		
		// The order of these checks sets which out-of-service code is reported, since only the
		// first match is recorded.
		if (JamNM_Global.getOrdenReset())
		{
			EstadoAplicacion.actualizarEstado(2, 43, "FUERA DE SERVICIO POR ORDEN DE RESET DESDE JAMNM");
			return false;
		}
		if (JamNM_Global.getFSPermanente())
		{
			EstadoAplicacion.actualizarEstado(2, 42, "ORDEN DE FUERA DE SERVICIO PERMANENTE POR JAMNM");
			return false;			
		}
		if (JamNM_Global.getFSTemporal())
		{
			EstadoAplicacion.actualizarEstado(2, 41, "ORDEN DE FUERA DE SERVICIO POR JAMNM");
			return false;			
		}
		if (JamNM_Global.getDeviceReset())
		{
			EstadoAplicacion.actualizarEstado(2, 41, "FUERA DE SERVICIO POR RESET DE DISPOSITIVOS DESDE NM");
			return false;			
		}
		
		if (Diebold_Monitorizacion.getFSDiebold())
		{
			EstadoAplicacion.actualizarEstado(2, 46, null);
			return false;			
		}
		// CommsState 3 is the only state treated as connected.
		if ( ISO8583_Comms.CommsState != 3)
		{
			EstadoAplicacion.actualizarEstado(2, 2, "SIN CONEXIÓN CON HOST");
			return false;			
		}
		else if (FAnulacion.Flag || FAnulacionCV3.Flag || FAnulacionSeguro.Flag)
		{
			EstadoAplicacion.actualizarEstado(2, 1, "ANULACION PENDIENTE");
			return false;			
		}
		else if(FAutorizacionPos.Flag)
		{
			EstadoAplicacion.actualizarEstado(2, 7, "AUTORIZACION PENDIENTE");
			return false;			
		}
		else if (Off.hayOffPendiente() == true)
		{
			EstadoAplicacion.actualizarEstado(2, 3, "MENSAJE OFF PENDIENTE");
			return false;			
		}
		else if (  (Result=Dispositivos.dispositivosCriticos()) != null  )
		{
			EstadoAplicacion.actualizarEstado(2, 4, Result);
			return false;
		}
		else if (ReceiveSincronismo)
		{
			EstadoAplicacion.actualizarEstado(2, 5, "SINCRONISMO PENDIENTE");
			return false;
		}
		else if (FGlobal.EstadoClaves == 0 || FGlobal.EstadoClaves == 1)
		{
			if (FGlobal.EstadoClaves == 1)
			{
				EstadoAplicacion.actualizarEstado(2, 21, "CAJERO SIN CLAVES SIA");
			}
			if (FGlobal.EstadoClaves == 0)
			{
				EstadoAplicacion.actualizarEstado(2, 20, "CAJERO SIN MASTER KEY");
			}
			return false;
		}
		else if (SendSincronismo)
		{
			EstadoAplicacion.actualizarEstado(2, 6, "PENDIENTE PUESTA EN SERVICIO");
			return false;
		}
		else if (JamNM_Global.getFSAlarmaApp())
		{
			log.debug("PASA A FUERA DE SERVICIO POR SUPERAR MAXIMO ALARMA DE APLICACION");
			EstadoAplicacion.actualizarEstado(2, 49, "FUERA DE SERVICIO POR ALERTA APP "+JamNM_Global.AlertaApp);
			return false;
		}
		else if (Diebold_Monitorizacion.getOrdenReset())
		{
			log.debug("PASA A FUERA DE SERVICIO POR ORDEN DE RESET DE HERRAMIENTA DE MONITOREO");
			EstadoAplicacion.actualizarEstado(2, 48, "FUERA DE SERVICIO POR ORDEN DE RESET DESDE H. MONITOREO");
			return false;
		}
		else if (!getMigracionPendiente() && comprobarMigracion()){
			log.debug("PASA A FUERA DE SERVICIO POR MIGRACION PENDIENTE");
			EstadoAplicacion.actualizarEstado(2, 11, "MIGRACION PENDIENTE");
			setMigracionPendiente(true);
		}
		
		if(getMigracionPendiente())
			return false;
		
		// Reaching this point records the in-service state with code 0.
		EstadoAplicacion.actualizarEstado(1, 0, null);
		return true;
	}
	
	/**
	 * Same order as enServicio, but no state is recorded. It also checks fewer conditions: only
	 * FAnulacion, and Off.FOff.Flag instead of hayOffPendiente.
	 */
	public static boolean checkEnServicio(){
		String Result = null;

		if(Global.getActualizacionPendiente() == false)//Valida si hay actualizacion de aplicacion en el ambiente.
		{
			if (Global.comprobarActualizar() == true)	{
				setActualizacionPendiente(true);
			}
		}

		if (Global.getActualizacionPendiente())
		{
			return false;
		}
		
		if (JamNM_Global.getOrdenReset())
			return false;
		if (JamNM_Global.getFSPermanente())
			return false;
		if (JamNM_Global.getFSTemporal())
			return false;
		if ( ISO8583_Comms.CommsState != 3)
			return false;
		else if (FAnulacion.Flag)
			return false;
		else if(FAutorizacionPos.Flag)
			return false;
		else if (Off.FOff.Flag)
			return false;
		else if (  (Result=Dispositivos.dispositivosCriticos()) != null  )
			return false;
		else if (ReceiveSincronismo)
			return false;
		else if (FGlobal.EstadoClaves == 0 || FGlobal.EstadoClaves == 1)
			return false;
		else if (SendSincronismo)
			return false;
		else if (!getMigracionPendiente() && comprobarMigracion()){
			setMigracionPendiente(true);
		}
		if(getMigracionPendiente())
			return false;
		return true;
	}
	
	public static boolean leeGeneralConfig() throws java.io.IOException{
		FileInputStream nombreFichero = null;
		
		try{
			log.debug("Leyendo Fichero: .\\Config\\General.properties");
			java.io.File fcheck = new java.io.File(".\\Config\\General.properties");
			if(fcheck.exists()){
				nombreFichero = new FileInputStream(".\\Config\\General.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				// Each config read replaces GCProperties, so after the receipt file is read it no
				// longer holds the general settings.
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				
				// Missing keys leave IPAddressATM and TipoPantalla null. Only TieneScati has a
				// default, "0".
				IPAddressATM=GCProperties.getProperty("IpAtm");
				
			    TipoPantalla = GCProperties.getProperty("TipoPantalla");

				UtilizarScati = GCProperties.getProperty("TieneScati","0").trim();				
				
				log.debug("TIPO PANTALLA = " + TipoPantalla);
				FDNombreFich.sync();
				return true;
			}else{
				log.debug("No existe el fichero");
				return false;	
			}
		}
		catch(IOException ex){
			log.error("IOException en metodo leeGeneralConfig(): " + ex);
			return false;
		}
		catch(Exception e){
			log.error("Exception en metodo leeGeneralConfig(): ", e);
			return false;
		}
		finally{
			// The stream is closed on every path. An IOException from close escapes despite the
			// catch blocks.
			if (nombreFichero != null)nombreFichero.close();
		}
	}
	
	public static boolean leeReciboConfigFile() throws java.io.IOException{
		FileInputStream nombreFichero=null;
        try{
            log.debug("Leyendo Fichero: " + Global.ReciboConfigFile);
            java.io.File fcheck = new java.io.File(Global.ReciboConfigFile);
            if(fcheck.exists()) {

                    nombreFichero = new FileInputStream(Global.ReciboConfigFile);
                    FileDescriptor FDNombreFich = nombreFichero.getFD();
                    GCProperties = new Properties();
                    GCProperties.load(nombreFichero);

                    LineaDespedida1=GCProperties.getProperty("LineaDespedida1","**   MUCHAS GRACIAS Y HASTA PRONTO   **");
                    LineaDespedida2=GCProperties.getProperty("LineaDespedida2","");
                    LineaDespedida1Eng=GCProperties.getProperty("LineaDespedida1Eng","**   THANK YOU. COME BACK SOON   **");
                    LineaDespedida2Eng=GCProperties.getProperty("LineaDespedida2Eng","");

					// The backups hold the texts just loaded, so the farewell lines can be
					// restored later.
					Voucher1Backup = LineaDespedida1;
					Voucher2Backup = LineaDespedida2;
					Voucher1BackupEng = LineaDespedida1Eng;
					Voucher2BackupEng = LineaDespedida2Eng;
                    log.debug(LineaDespedida1+LineaDespedida2);

                    FDNombreFich.sync();
                    return true;
            }
            else{
                log.debug("No existe el fichero");
                return false;
            }
        }
        catch(IOException ex){
            log.error("IOException en el metodo leeReciboConfigFile(): " + ex);
            return false;
        }
        catch(Exception e){
            log.error("Exception en el metodo leeReciboConfigFile(): ", e);
            return false;
        }
        finally{
			if (nombreFichero != null)nombreFichero.close();
        }
    }
	
}
