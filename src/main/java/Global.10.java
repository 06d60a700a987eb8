import com.dtg.util.JamTimer;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Static configuration and state for the cash machine, filled from the properties files under
 * .\Config. Every reader replaces the shared GCProperties with the file it just loaded, so
 * GCProperties only ever holds the last file read.
 */
public class Global {
	private static Logger log = LogUser.getLogger();
	public static String LineaADiario;
	public static String Fabricante               = "SIMULADO";
	public static String Modelo                   = "SIMULADO";
	public static String Pantalla                 = "VGA";
	public static String directorioBackup = "C:\\Ficheros\\ImagenesBilletes\\";//captura imagenes de billetes
	public static String habilitarCapturaImagenBilletes = "0";
	public static int    diasBackupImagen = 180;
	public static String habilitarBinesCongelados = "0";
	
	public static Properties GCProperties        = null;
	private static JamTimer TimerInactividad     = null;
	public static String[] ImportesSolesPropia   = {"20", "100", "160","300","500","1000"};
	public static HashMap<String,String[]> PerfilImportes = new HashMap<String, String[]>();
	public static Map<String, String>     correspondenciaBillDispo = new HashMap<String, String>();
	public static String PBPPEN = "";
	public static String ABTestPubli = "";
	public static String ABTestMenuPpal = "";
	public static String[] OperacionMenuPpal = new String[8];
	public static String[] OperacionMasOps = new String[8]; 
	public static String pathAgenteMonitor = "C:\\Program Files\\Diebold\\RKL\\RtAgent\\RtAgentKeyLoadMonitorAppliance";
	public static String DepositoPorHora = "";
	public static String DepositoPropia = "";
	public static String DepositoSinTarjeta = "";
	public static String[][] DiaDeposito =  new String[7][2];
	public static String limitesDenIngresoBillFile = ".\\Config\\LimitesDenominaciones.properties";
	public static String funcEnabled_noAceptarXDen = "1";
	public static int    nroMaximoBilletesXDen    = 5;
	public static int    billProhibidoDen   = Ingresador.DenomSoles[4];
	public static String billProhibidoMoneda = "PEN";
	public static String marcasCajeros = "";
	public static int[]  aplicaFuncionalidades = {7,22,38};
	public static String address = "203.0.113.47";
	public static String port    = "5000";
	public static boolean cajeroEFT = false;
	public static String btnCampania;
	public static String txtCampania;

	public static String ABTestPublicidad = "";

	/**
	 * Maps the PEN note layout reported by Dispensador to a profile key through
	 * correspondenciaBillDispo, then to that profile's amounts. As a side effect PBPPEN is set to
	 * the matched key, or to "" with a null result when the layout has no mapping.
	 */
	public static String[]  getPerfilImportePropBill(String Moneda){
		String[]  ArrayImporte = null;
		String    Temp = Dispensador.getDenomBillDispo(Moneda);
		// The array made here is always replaced below, so callers get either the stored profile
		// array itself or null.
		ArrayImporte = new String[6];
		PBPPEN = correspondenciaBillDispo.get(Temp);
		if(PBPPEN!=null){
			ArrayImporte = PerfilImportes.get(PBPPEN);
		}
		else{
			ArrayImporte = null;
			PBPPEN       = "";
		}
		return ArrayImporte;
	}
	/**
	 * Copies the six withdrawal amounts of the active PEN profile into ImportesSolesPropia. It
	 * writes one line to the journal only when the profile key changed.
	 */
	public static void actualizarPerfilImportesBPEN(){
		log.error("Perfil Inicial: " + PBPPEN);
		String PerfilIni = PBPPEN;
		String  Perfil[] = Global.getPerfilImportePropBill("PEN");
		// getPerfilImportePropBill clears PBPPEN when no profile matches. Restoring the previous
		// key keeps the journal check below from reporting a switch to an empty profile.
		if(PBPPEN.equals("")){
			PBPPEN = PerfilIni;
		}
		// The profile must hold at least six entries, or the copy throws ArrayIndexOutOfBounds. A
		// profile string such as "20,100,160,300,500,1000" gives exactly six.
		if(Perfil != null){
			ImportesSolesPropia[0] = Perfil[0]; 
			log.debug("ImportesSolesPropia[0]: " + ImportesSolesPropia[0]);
			ImportesSolesPropia[1] = Perfil[1]; 
			log.debug("ImportesSolesPropia[1]: " + ImportesSolesPropia[1]);
			ImportesSolesPropia[2] = Perfil[2]; 
			log.debug("ImportesSolesPropia[2]: " + ImportesSolesPropia[2]);
			ImportesSolesPropia[3] = Perfil[3]; 
			log.debug("ImportesSolesPropia[3]: " + ImportesSolesPropia[3]);
			ImportesSolesPropia[4] = Perfil[4]; 
			log.debug("ImportesSolesPropia[4]: " + ImportesSolesPropia[4]);
			ImportesSolesPropia[5] = Perfil[5]; 
			log.debug("ImportesSolesPropia[5]: " + ImportesSolesPropia[5]);
		}
		else{
			log.error("Arreglo nulo");
		}
		
		// A journal line is printed only on a real change. For example, going from profile "1" to
		// "2" prints "PERFIL DE IMPORTES DE RETIRO - 2".
		if(!PerfilIni.equals(PBPPEN)){
			Global.LineaADiario = "PERFIL DE IMPORTES DE RETIRO - " + PBPPEN;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		}
	}
	/**
	 * Funcion para almacenar los perfiles leidos
	 * @param Cadena
	 * @param indArray
	 */
	public static void actualizaPerfil(String Cadena, String indArray){
		// A value of "-" means no profile for that index, so any profile already stored under
		// indArray is kept. A null Cadena throws here.
		if(!Cadena.equals("-")){
			String[] Arreglo = Cadena.split(",");
			PerfilImportes.put(indArray, Arreglo);
			log.debug("Actualizó Perfil " + indArray);
		}else{
			log.debug("No Actualizó Perfil " + indArray);
		}
	}
	/**
	 * Lee el fichero de AB testing y obtiene el nombre del fichero para el menuConfig
	 * @return
	 * @throws IOException
	 */
	public static boolean leeABTestingConfig() throws IOException {
		FileInputStream nombreFichero = null;
		boolean retorno = false;
		try {
			log.debug("Leyendo Fichero: .\\Config\\ABtesting.properties");
			if (new File(".\\Config\\ABtesting.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\ABtesting.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				ABTestPubli = GCProperties.getProperty("ABTESTPUBLI", " ");
				ABTestMenuPpal = GCProperties.getProperty("ABTESTMENUPPAL"," ");
				
				log.debug("ABTestPubli: "+ ABTestPubli + " ABTestMenuPpal: "+ ABTestMenuPpal );
				
				FDNombreFich.sync();
				// leyendo menus
				retorno = leeMenuConfig(ABTestMenuPpal.trim());
			} else {
				log.debug("No existe el fichero AB Testing");
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeABTestingConfig(): " + ex);
		} catch (Exception e) {
			log.error("Exception en metodo leeABTestingConfig(): ", e);
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
		return retorno;
	}
	
	/**
	 * Lectura los menus disponibles 
	 * @return
	 */
	public static boolean leeMenuConfig(String Menu)
	{
		boolean retorno = false;
		String MenuFile ="";
		FileInputStream NombreFichero ;
		FileDescriptor FDNombreFich;
		Enumeration e;
		
		MenuFile = ".\\Config\\MenuConfig"+ Menu + ".properties";
		try{
			log.debug("Leyendo Fichero: "+MenuFile);
			
			if(new File(MenuFile).exists()==true)
			{
				NombreFichero   = new FileInputStream(MenuFile);
				FDNombreFich    = NombreFichero.getFD();
				GCProperties    = new Properties();
				GCProperties.load(NombreFichero);
				FDNombreFich.sync();
				NombreFichero.close();
				
				// Both menu arrays share the length 8 of OperacionMenuPpal and are cleared first.
				// Slots with no key stay "" rather than keeping entries from a previously loaded
				// menu.
				int n = OperacionMenuPpal.length;
				for(int i =0;i<n ; i++){
					OperacionMenuPpal[i] = "";
					OperacionMasOps[i]   = "";
				}
				e = GCProperties.keys();  
				while(e.hasMoreElements()){
					String keys = e.nextElement().toString();
					String prop = GCProperties.getProperty(keys);
					
					log.debug("keys: "+keys+ " Property: "+ prop );
					
					int index=-1;

					// Keys look like "PAL_3" or "MAS_3": three letters, one separator character,
					// then a 1-based position from 1 to 8. "PAL_3" fills slot 2. A key shorter
					// than three characters, a non-numeric suffix or a position outside 1..8
					// throws. That aborts the loop, the menus are not rebuilt, and the method
					// returns false. Other prefixes are ignored.
					if(keys.substring(0, 3).equals("PAL")){
						index = Integer.parseInt(keys.substring(4));
						OperacionMenuPpal[index-1] = prop;
					}else if(keys.substring(0, 3).equals("MAS")){ // Mas Operaciones
						index = Integer.parseInt(keys.substring(4));
						OperacionMasOps[index-1] = prop;
					}
				}
				
				for(int i =0;i<n ; i++){
					log.debug("OperacionMenuPpal["+i+"] "+ OperacionMenuPpal[i]);
					log.debug("OperacionMasOps["+i+"] "+ OperacionMasOps[i] );
				}
				// The menus are rebuilt only after both arrays are fully filled.
				Menus.setFuncionesMenuPpal();
				Menus.setFuncionesMenuMasOperaciones();
				
				retorno = true;
			}else{
				log.debug("No existe el fichero AB Testing");
			}
		}catch(Exception Ex){
			log.error("Exception: ", Ex);
		}
		return retorno;
	}
	
	/**
	 * Funcion para comprobar el menu configurado
	 * @return 
	 */
	public static boolean comprobarMenuConfig(){
		String MenuFile ="";
		boolean retorno = false;
		try{
			MenuFile = ".\\Config\\MenuConfig"+ ABTestMenuPpal.trim() + ".properties";
			
			log.debug("Comprobando fichero: "+ MenuFile);
			
			if(new File(MenuFile).exists()==true){
				return true;
			}else{
				log.debug("No existe fichero: "+MenuFile);
				MenuFile = ".\\Config\\MenuConfig.properties";
				if(new File(MenuFile).exists()==true){
					// leyendo menu configurado por default
					leeMenuConfig("");
					return true;
				}else{
					return false;
				}
			}
		}
		catch(Exception Ex){
			log.error("Exception: "+ Ex);
		}
		return retorno;
	}
	public static boolean leerAgenteMonitorConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\AgenteMonitor.properties");
			if (new File(".\\Config\\AgenteMonitor.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\AgenteMonitor.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				// With no Path_AgenteMonitor key this sets pathAgenteMonitor to null, replacing
				// the built-in default.
				pathAgenteMonitor = GCProperties.getProperty("Path_AgenteMonitor");
				
				log.debug("Path Agente Monitor = "+pathAgenteMonitor);
				
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerAgenteMonitorConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerAgenteMonitorConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	public static boolean leerDepositoConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\ConfiguracionDeposito.properties");
			if (new File(".\\Config\\ConfiguracionDeposito.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\ConfiguracionDeposito.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				// DepositoPorHora, Propia, SinTarjeta and all seven day keys are required. A
				// missing one throws a NullPointerException, the method returns false, and fields
				// assigned before it keep their new values.
				DepositoPorHora = GCProperties.getProperty("DepositoPorHora").trim();
				DepositoPropia = GCProperties.getProperty("Propia").trim();
				DepositoSinTarjeta = GCProperties.getProperty("SinTarjeta").trim();
				String cadenaDia = GCProperties.getProperty("Domingo");
				// Index 0 is Sunday through 6 for Saturday. Each day is a comma list such as
				// "08:00,20:00", and only element 0 is logged.
				DiaDeposito[0] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Lunes");
				DiaDeposito[1] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Martes");
				DiaDeposito[2] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Miercoles");
				DiaDeposito[3] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Jueves");
				DiaDeposito[4] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Viernes");
				DiaDeposito[5] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Sabado");
				DiaDeposito[6] = cadenaDia.split(",");
				
				for(int i=0; i<7; i++)
					log.debug("Horario por dia: "+ DiaDeposito[i][0]);
				
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerDepositoConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerDepositoConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	public static boolean leeLimitesDenIngresoBillConfig()
	{
		try{
			log.debug("Leyendo FicheroRe: "+limitesDenIngresoBillFile);
				if(new File(limitesDenIngresoBillFile).exists()==true)
				{
					FileInputStream nombreFichero = new FileInputStream(limitesDenIngresoBillFile);
					FileDescriptor FDNombreFich   = nombreFichero.getFD();
					GCProperties    = new Properties();
					GCProperties.load(nombreFichero);
					
					funcEnabled_noAceptarXDen = GCProperties.getProperty("HabilitarAceptarXDen","0");
					// A non-numeric count or denomination throws NumberFormatException, and the
					// method returns false.
					nroMaximoBilletesXDen     = Integer.parseInt(GCProperties.getProperty("NroMaximoBilletesXDen", "5"));
					
					//Marcar una den 200 PEN prohibida
					billProhibidoDen   = Integer.parseInt(GCProperties.getProperty("DenominacionBilleteProhibido", "200"));
					billProhibidoMoneda = GCProperties.getProperty("MonedaBilleteProhibido","PEN");
					String aplicaFuncionalidades_S = GCProperties.getProperty("AplicaFuncionalidades","7,22,38");
					
					
					int iterador = 0;
					// aplicaFuncionalidades holds exactly three slots. A list with more than three
					// entries throws once the fourth is reached. A shorter list overwrites only
					// the leading slots and leaves the rest unchanged.
					for (String ss : aplicaFuncionalidades_S.split(","))
					{
						ss = ss.trim();
						aplicaFuncionalidades[iterador] = Integer.parseInt(ss);
						iterador++;
					}
					
					
					// AplicaMarcas has no default, so a missing key throws here after the earlier
					// limits are already set.
					String aplicaMarcas = GCProperties.getProperty("AplicaMarcas");
					
					for (String marca : aplicaMarcas.split(","))
					{
						marca = marca.trim();
						// Brands are upper-cased and each is followed by "|": "nce, wincor" gives
						// "NCE|WINCOR|". The string is appended to, never reset, so every call
						// adds to it again.
						marcasCajeros += marca.toUpperCase();
						marcasCajeros += "|";
					}
					
					log.debug("Limites por denominaciones: " + nroMaximoBilletesXDen+" "+
																billProhibidoDen + " " +
																billProhibidoMoneda + " " +
																aplicaFuncionalidades_S + " " + marcasCajeros);
												
					FDNombreFich.sync();
					// The stream is closed here only on the success path.
					nombreFichero.close();
					return true;
				}
				else
				{
					log.debug("No existe el fichero limites billetes denominacion depositos");
					return false;
				}
			}catch(Exception e){
			log.error("Exception: ", e);
			return false;
		}
	}
	
	public static boolean leeIngresadorConfig () throws IOException
	{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo FicherotRe: .\\Config\\IngresadorConfiguration.properties");
			if (new File(".\\Config\\IngresadorConfiguration.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\IngresadorConfiguration.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				habilitarCapturaImagenBilletes = GCProperties.getProperty("HabilitarCapturaImagenBilletes","0");
				// CarpetaBackup is kept as written, so a trailing separator must come from the
				// file.
				directorioBackup = GCProperties.getProperty("CarpetaBackup","C:\\Ficheros\\ImagenesBilletes\\");
				diasBackupImagen = Integer.parseInt(GCProperties.getProperty("DiasBackupImagen","180"));
				log.debug("contenido"+habilitarCapturaImagenBilletes+directorioBackup+diasBackupImagen);
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero IngresadorConfiguration.properties");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeIngresadorConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeIngresadorConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	public static boolean leeJamConfigureServiceTcpIpConfigurator() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\JamConfigureServiceTcpIpConfigurator.ini");
			
			if (new File(".\\JamConfigureServiceTcpIpConfigurator.ini").exists() == true) {
				nombreFichero = new FileInputStream(".\\JamConfigureServiceTcpIpConfigurator.ini");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				address = GCProperties.getProperty("Address","");
				port = GCProperties.getProperty("Port","");
				FDNombreFich.sync();
				// cajeroEFT is true only when the configured address, ignoring surrounding spaces,
				// equals the same literal used as the default of address.
				if(address.trim().equals("203.0.113.47")){
					cajeroEFT = true;
					}
				else{
					cajeroEFT = false;
					}
				
				log.debug("Address: "+address+" ,Port: "+port+" ,cajeroEFT: "+cajeroEFT);
				
				return true;
				
				
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeJamConfigureServiceTcpIpConfigurator(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeJamConfigureServiceTcpIpConfigurator(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	public static boolean leeBinesCongelados () throws IOException
	{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo FicherotRe: .\\Config\\BinesCongelados.properties");
			if (new File(".\\Config\\BinesCongelados.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\BinesCongelados.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				habilitarBinesCongelados = GCProperties.getProperty("HabilitarBinesCongelados","0");
				log.debug("Se leerá archivo de bines congelados");
				// Every key in the file is added as a frozen BIN, including the
				// HabilitarBinesCongelados switch itself. Entries are only added, so earlier
				// entries remain across calls.
				Enumeration e = GCProperties.keys();  
				while(e.hasMoreElements())
				{
					String bin = e.nextElement().toString();
					Trans_PagoTarjeta.binesCongelados.add(bin);
				}
				log.debug("Se leyó el archivo de bines congelados");
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero BinesCongelados.properties");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeBinesCongelados(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeBinesCongelados(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	public static boolean leerCampaniaInteractivaConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\CampaniaInteractiva.properties");
			if (new File(".\\Config\\CampaniaInteractiva.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\CampaniaInteractiva.properties");
				FileDescriptor fdNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				// Both keys are required. A missing one throws, and the method returns false.
				txtCampania = GCProperties.getProperty("TxtCampania").trim();
				btnCampania = GCProperties.getProperty("BtnCampania").trim();
				
				fdNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerCampaniaInteractivaConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerCampaniaInteractivaConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Test de A_B Testing de Publicidad { A , B }
	 * @return
	 */
	public static boolean leeABTestingPubliConfig(){
		try {
			log.debug("Leyendo Fichero: .\\Config\\ABTestingPublicidad.properties");
			if (new File(".\\Config\\ABTestingPublicidad.properties").exists() == true) {
				FileInputStream nombreFichero = new FileInputStream(".\\Config\\ABTestingPublicidad.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				ABTestPublicidad = GCProperties.getProperty("ABTESTPUBLICIDAD", " ");
				
				log.debug("ABTestPublicidad: "+ ABTestPublicidad );
				
				FDNombreFich.sync();
				nombreFichero.close();		
				return true;
			} else {
				log.debug("No existe el fichero ABTestingPublicidad");
				return false;
			}
		}catch(Exception Ex){
			log.error("Exception: ", Ex);
		}
		return false;
	}	
	public static void obtenerDatosCajero(){
		try {
			Fabricante   = "";
			// The model string is split on "_": "NCR_SelfServ" gives manufacturer "NCR" and model
			// "SelfServ". Without an underscore, Perfil[1] throws, and the handler below runs.
			String[] Perfil = Peripheral.getModel().split("_");
			log.debug("obtenerDatosCajero.Perfil: "+ Peripheral.getModel());
			Fabricante = Perfil[0].trim().toUpperCase();
			log.debug("	Fabricante: " + Fabricante);
			// The simulator profile has no model part, so only its manufacturer is taken from the
			// string.
			if(!Fabricante.equalsIgnoreCase("Simulator")){
				Modelo     = Perfil[1].trim();
				Pantalla   = "1024x768";
				log.debug("	Modelo: " + Modelo + "	Pantalla: " + Pantalla);
			}else{//simulador
				Pantalla   = "1024x768";
				Modelo   = "SIMULADO";
			}
		} catch (Exception e) {
			log.error("No se ha encontrado un Modelo en los perfiles configurados."+e);
			// If the manufacturer was parsed before the failure it is kept. Only a failure before
			// that point falls back to "SIMULADO".
			if(Fabricante.equals("")){
				Fabricante = "SIMULADO";
			}
			Pantalla       = "1024x768";
			Modelo         = "";
		}
		log.debug("Global.obtenerDatosCajero. "
	    					+ "Fabricante:  " + Fabricante + " "
	    					+ "Modelo: "      + Modelo + " "
	    					+ "Pantalla: "    + Pantalla);
	}	
	/**
	 * Obtener tipo de reinicio de la maquina
	 * @return
	 */
	public static String getCausaReinicio(){
		// Codes 1 to 5 come from the system service's reboot status. Any other value is reported
		// as "DESCONOCIDO".
		switch (Peripheral.SystemService.getRebootStatus()) {
	    case 1:
	        return "DESCONOCIDO N/A";
	    case 2:
	    	return "POR APLICACION";
	    case 3:
	    	return "POR SERVICIO";
	    case 4:
	    	return "POR OPERADOR";
	    case 5:
	        return "REBOOT / EXCEPTION";
	    default:
	        return "DESCONOCIDO";
		}
	}
	/**
	 * A CerrarCommsInactividad of 0 disables the timer, so the existing timer, if any, is left as
	 * it is. Otherwise a new timer of CerrarCommsInactividad times 60 is created: 5 gives 300.
	 */
	public static synchronized void resetTimerInactividad(){
		if (TimeOuts.CerrarCommsInactividad != 0) {
			TimerInactividad = new JamTimer(TimeOuts.CerrarCommsInactividad * 60);
		}
	}
	/**
	 * Unlike reset, this reuses an existing timer through restart and creates one only the first
	 * time. Both methods are synchronized because they share TimerInactividad.
	 */
	public static synchronized void restartTimerInactividad(){
		if (TimeOuts.CerrarCommsInactividad != 0) {
			if(TimerInactividad == null)
				TimerInactividad = new JamTimer(TimeOuts.CerrarCommsInactividad * 60);
			else
				TimerInactividad.restart();
		}
	}
}
