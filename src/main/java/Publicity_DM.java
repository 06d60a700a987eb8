import com.dtg.dm.DMBinaryCampaignInfo;
import com.dtg.dm.DMConstants;
import com.dtg.dm.DMException;
import com.dtg.dm.DMTemplateCampaignInfo;
import com.dtg.dm.DMWrapper;
import com.dtg.dm.IDMWrapper;
import com.dtg.jam.JamApplGlobal;

import java.awt.Dimension;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JWindow;

import org.apache.log4j.Logger;

/**
 * Descripci?n de las publicidades del Direct Marketing.
 * 
 * Se establece un comportamiento por defecto y un m?todo para cada momento
 * (procesando, fin,...,binario). El comportamiento por defecto consta de una
 * publicidad (o url) y el tiempo.
 **/

public class Publicity_DM {
	private static Util_Properties DMConfiguration = null;
	private static final String ENABLED = "ENABLED";
        static final String FILE_DM_URL = "./Publicidad.txt";
        static final String NAME_DM_BINARY = "./DM_Binario.dat";
        /**
         * This is reset to NAME_DM_BINARY at the start of every call to getPublicityAddress.
         */
        public static String FILE_DM_BINARY = NAME_DM_BINARY;
	/**
	 * Nombres de los momentos para asignarlo el par?metro momento
	 **/
	public final static String MOMENTPROCESSING = "MOMENTPROCESSING";
	public final static String MOMENTBINARY = "MOMENTBINARY";
	public final static String MOMENTENDTXN = "MOMENTENDTXN";
	public final static String MOMENTIDLELOOP = "MOMENTIDLELOOP";
	public final static String MOMENTPROFILE = "MOMENTPROFILE";
    public final static String MOMENTRETIROSINTARJETA = "MOMENTRETIROSINTARJETA";
	public final static String MOMENTRETIROPROPIA = "MOMENTRETIROPROPIA";
	public final static String MOMENTRETIROAJENA = "MOMENTRETIROAJENA";

	/**
	 * Namos des etiquetas de las propiedades de configuraci?n
	 **/
	private static final String DEFAULTPROCESSINGPUBLICITY = "DEFAULTPROCESSINGPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTBINARYPUBLICITY = "DEFAULTBINARYPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTENDTXNPUBLICITY = "DEFAULTENDTXNPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTIDLELOOPPUBLICITY = "DEFAULTIDLELOOPPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTPROFILEPUBLICITY = "DEFAULTPROFILEPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTRETIROSINTARJETAPUBLICITY = "DEFAULTRETIROSINTARJETAPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTRETIROPROPIAPUBLICITY = "DEFAULTRETIROPROPIAPUBLICITY";
	@SuppressWarnings("unused")
	private static final String DEFAULTRETIROAJENAPUBLICITY = "DEFAULTRETIROAJENAPUBLICITY";
	private static final String TIMERDEFAULTBINARY = "TIMERDEFAULTBINARY";
	private static final String TIMERDEFAULTPROCESSING = "TIMERDEFAULTPROCESSING";
	private static final String TIMERDEFAULTENDTXN = "TIMERDEFAULTENDTXN";
	private static final String TIMERDEFAULTIDLELOOP = "TIMERDEFAULTIDLELOOP";
	private static final String TIMERDEFAULTPROFILE = "TIMERDEFAULTPROFILE";
	private static final String TIMERDEFAULTRETIROSINTARJETA = "TIMERDEFAULTRETIROSINTARJETA";
	private static final String TIMERDEFAULTRETIROPROPIA = "TIMERDEFAULTRETIROPROPIA";
	private static final String TIMERDEFAULTRETIROAJENA = "TIMERDEFAULTRETIROAJENA";
	private static final String TIMERENDTXN = "TIMERENDTXN";
	private static final String TIMERPROCESSING = "TIMERPROCESSING";
	private static final String TIMERBINARY = "TIMERBINARY";
	private static final String TIMERIDLELOOP = "TIMERIDLELOOP";
	private static final String TIMERPROFILE = "TIMERPROFILE";
	private static final String TIMERRETIROSINTARJETA = "TIMERRETIROSINTARJETA";
	private static final String TIMERRETIROPROPIA = "TIMERRETIROPROPIA";
	private static final String TIMERRETIROAJENA = "TIMERRETIROAJENA";
	private static final String IP = "IP";
	private static final String PORT = "PORT";
	private static final String RESOLUCION = "RESOLUCION";
	private static final String TIMEOUT = "TIMEOUT";
	private static final String USETERMINALID = "USETERMINALID";

	/**
	 * Informa si est? habilitado o no el Direct Marketing
	 **/
	private static boolean Enabled = false;
	/**
	 * Ip del servidor de Direct Marketing
	 **/
	private static String Ip = "";
	/**
	 * Puerto del servidor de Direct Marketing
	 **/
	private static String Port = "";
	/**
	 * Resoluci?n de las publicidades en los pa?ses donde est? disponible esta
	 * caracter?stica
	 **/
	private static String Resolucion = "";
	/**
	 * TimeOut de la conexi?n al servidor de DM
	 **/
	private static int TimeOutConnect;
	/**
	 * Indica si se debe enviar Oficina + id de Cajero como TerminalId
	 * */
	private static boolean UseTerminalId = false;
	/********************** Tiempos de seguridad **********************/
	/**
	 * Momento procesando
	 **/
	private static String MomentProcessing = "1";
	/**
	 * Publicidad del modo procesando
	 **/
	private static String DefaultProcessingPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultProcessing = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerProcessing = 0;
	/**
	 * Momento fin de transaccion
	 **/
	private static String MomentEndTxn = "2";
	/**
	 * Publicidad del fin de transaccion
	 **/
	private static String DefaultEndTxnPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultEndTxn = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerEndTxn = 0;
	/**
	 * Momento modo binario
	 **/
	private static String MomentBinary = "3";
	/**
	 * Publicidad del modo binario
	 **/
	private static String DefaultBinaryPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultBinary = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerBinary = 0;
	/**
	 * Momento IdleLoop
	 **/
	private static String MomentIdleLoop = "4";
	/**
	 * Publicidad del IdleLoop
	 **/
	private static String DefaultIdleLoopPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultIdleLoop = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerIdleLoop = 0;
	/**
	 * Momento profile
	 **/
	private static String MomentProfile = "5";
	/**
	 * Publicidad del profile
	 **/
	private static String DefaultProfilePublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultProfile = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerProfile = 0;
    /**
     * Momento retiro sin tarjeta
     **/
    private static String MomentRetiroSinTarjeta = "6";
    /**
     * Publicidad del retiro sin tarjeta
     **/
    private static String DefaultRetiroSinTarjetaPublicity = "";
    /**
     * Tiempo m?nimo en que se mantiene la publicidad
     **/
    private static int TimerDefaultRetiroSinTarjeta = 0;
    /**
     * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
     * activada
     **/
    private static int TimerRetiroSinTarjeta = 0;
	/**
	 * Momento de retiros con tarjeta propia
	 **/
	private static String MomentRetiroPropia = "7";
	/**
	 * Publicidad de retiros con tarjeta propia
	 **/
	private static String DefaultRetiroPropiaPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultRetiroPropia = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerRetiroPropia = 0;
	
	/**
	 * Momento de retiros con tarjeta ajena
	 **/
	private static String MomentRetiroAjena = "8";
	/**
	 * Publicidad de retiros con tarjeta ajena
	 **/
	private static String DefaultRetiroAjenaPublicity = "";
	/**
	 * Tiempo m?nimo en que se mantiene la publicidad
	 **/
	private static int TimerDefaultRetiroAjena = 0;
	/**
	 * Tiempo m?ximo en que se mantiene la publicidad si etsa opcion esta
	 * activada
	 **/
	private static int TimerRetiroAjena = 0;

	/**
	 * Tiempo en que se mantiene la publicidad.
	 **/
	private static int Timer = 0;

	/**
	 * Indica si el explorador sigue activo.
	 **/
	private static boolean BrowserActive = false;

	private static Logger log = LogUser.getLogger();

	/**
	 * Identificador de API para DM
	 **/
	private static IDMWrapper iDMWrapper;

	/** Int?ntese conectar los WebService y carga los datos del DM de las propiedades
	 * */
	public static void init() {
	    log.debug("Publicity_DM.init.");
	    
	    // Cargamos la configuraci?n
	    try {
	      DMConfiguration = new Util_Properties(".\\Config\\DMConfiguration.properties","Direct Marketting configuration file. Example Software Inc.");
	    }
	    catch (IOException ex) {
	      log.error("IOException Util_Properties(): "+ ex);
	    }
	    
	    // The ENABLED flag gates everything below it: when it is false, no moment, timer or server
	    // setting is read, every field keeps its field initializer, and iDMWrapper stays as it
	    // was, so isAvailable reports false for every moment.
	    Enabled = DMConfiguration != null && DMConfiguration.readBooleanWithoutTraces(ENABLED, false);
	    log.debug("Publicity_DM.init.Enabled: "+ Enabled);
	    
	    
	    
	    if (Enabled) {

	      //Leemos los momentos y sus defaults
	      MomentProcessing = DMConfiguration.readStringWithoutTraces(MOMENTPROCESSING, "1");
	      // Each moment has three configuration values: the flow position code sent to the server,
	      // the default publicity, and the minimum and maximum timers. A missing key keeps the
	      // built-in flow position ("1" to "8"), an empty publicity and a timer of 0.
	      DefaultProcessingPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTPROCESSINGPUBLICITY, "");
	      TimerDefaultProcessing = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTPROCESSING, 0);
	      TimerProcessing = DMConfiguration.readIntWithoutTraces(TIMERPROCESSING, 0);

	      MomentEndTxn = DMConfiguration.readStringWithoutTraces(MOMENTENDTXN, "2");
	      DefaultEndTxnPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTENDTXNPUBLICITY, "");
	      TimerDefaultEndTxn = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTENDTXN, 0);
	      TimerEndTxn = DMConfiguration.readIntWithoutTraces(TIMERENDTXN, 0);

	      MomentBinary = DMConfiguration.readStringWithoutTraces(MOMENTBINARY, "3");
	      DefaultBinaryPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTBINARYPUBLICITY, "");
	      TimerDefaultBinary = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTBINARY, 0);
	      TimerBinary = DMConfiguration.readIntWithoutTraces(TIMERBINARY, 0);
	      
	      MomentIdleLoop = DMConfiguration.readStringWithoutTraces(MOMENTIDLELOOP, "4");
	      DefaultIdleLoopPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTIDLELOOPPUBLICITY, "");
	      TimerDefaultIdleLoop = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTIDLELOOP, 0);
	      TimerIdleLoop = DMConfiguration.readIntWithoutTraces(TIMERIDLELOOP, 0);

	      MomentProfile = DMConfiguration.readStringWithoutTraces(MOMENTPROFILE, "5");
	      DefaultProfilePublicity = DMConfiguration.readStringWithoutTraces(DEFAULTPROFILEPUBLICITY, "");
	      TimerDefaultProfile = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTPROFILE, 0);
	      TimerProfile = DMConfiguration.readIntWithoutTraces(TIMERPROFILE, 0);

	      MomentRetiroSinTarjeta = DMConfiguration.readStringWithoutTraces(MOMENTRETIROSINTARJETA, "6");
	      log.debug("moment rst: " + MomentRetiroSinTarjeta);
	      DefaultRetiroSinTarjetaPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTRETIROSINTARJETAPUBLICITY, "");
	      log.debug("default rst: " + DefaultRetiroSinTarjetaPublicity);
	      TimerDefaultRetiroSinTarjeta = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTRETIROSINTARJETA, 0);
	      log.debug("timer default rst: " + TimerDefaultRetiroSinTarjeta);
	      TimerRetiroSinTarjeta = DMConfiguration.readIntWithoutTraces(TIMERRETIROSINTARJETA, 0);
	      log.debug("timer rst: " + TimerRetiroSinTarjeta);

	      MomentRetiroPropia = DMConfiguration.readStringWithoutTraces(MOMENTRETIROPROPIA, "7");
	      log.debug("moment propia: " + MomentRetiroPropia);
	      DefaultRetiroPropiaPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTRETIROPROPIAPUBLICITY, "");
	      log.debug("default propia: " + DefaultRetiroPropiaPublicity);
	      TimerDefaultRetiroPropia = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTRETIROPROPIA, 0);
	      log.debug("timer default propia: " + TimerDefaultRetiroPropia);
	      TimerRetiroPropia = DMConfiguration.readIntWithoutTraces(TIMERRETIROPROPIA, 0);
	      log.debug("timer propia: " + TimerRetiroPropia);

	      MomentRetiroAjena = DMConfiguration.readStringWithoutTraces(MOMENTRETIROAJENA, "8");
	      log.debug("moment ajena: " + MomentRetiroAjena);
	      DefaultRetiroAjenaPublicity = DMConfiguration.readStringWithoutTraces(DEFAULTRETIROAJENAPUBLICITY, "");
	      log.debug("default ajena: " + DefaultRetiroAjenaPublicity);
	      TimerDefaultRetiroAjena = DMConfiguration.readIntWithoutTraces(TIMERDEFAULTRETIROAJENA, 0);
	      log.debug("timer default ajena: " + TimerDefaultRetiroAjena);
	      TimerRetiroAjena = DMConfiguration.readIntWithoutTraces(TIMERRETIROAJENA, 0);
	      log.debug("timer ajena: " + TimerRetiroAjena);

	      //Otros par?metros para conectar al web sercivice
	      Ip = DMConfiguration.readStringWithoutTraces(IP, "dm-vm");
	      Port = DMConfiguration.readStringWithoutTraces(PORT, "8080");
	      Resolucion = DMConfiguration.readStringWithoutTraces(RESOLUCION, "");
	      // The timeout defaults to 5 when TIMEOUT is missing. It is passed to the wrapper as an
	      // Integer, not a String.
	      TimeOutConnect = DMConfiguration.readIntWithoutTraces(TIMEOUT, 5);
	      UseTerminalId = DMConfiguration.readBooleanWithoutTraces(USETERMINALID, false);

	      //Conectamos con el servidor DM sus propiedades
	      HashMap configurationParams = new HashMap();
	      configurationParams.put(DMConstants.IP, Ip);
	      configurationParams.put(DMConstants.PORT, Port);
	      configurationParams.put(DMConstants.REQUEST_TIMEOUT, TimeOutConnect);

	      try{
	        // If the wrapper cannot be obtained, iDMWrapper is set to null and init still
	        // completes. Every later lookup then returns an empty address and isAvailable returns
	        // false.
	        iDMWrapper = DMWrapper.getInstance(configurationParams);
	      }
	      catch (DMException dme){
	        // Mostramos los datos del error
	        iDMWrapper = null;
	        String errorDescription = dme.getDescription();
	        log.debug("Error iDMWrapper :"+ errorDescription);
	      }
	      log.debug("iDMWrapper  :"+ (iDMWrapper != null));
	    }
	    
	    // This runs whether or not the module is enabled, so every call to init marks the browser
	    // as not running.
	    BrowserActive = false; // No hay browser ejecutandose
	  } // Publicity_DM.init()

	/** Indica si Direct Marketing est? habilitado o no. */
	public static boolean isEnabled () { return Enabled; } 

	/** Establece el valor con la informaci?n de Direct Marketing est? habilitado. */
	public static void setEnabled(String value) { Enabled = value.equals("1"); }

	/** Establece el valor con la informaci?n de si se debe utilizar TerminalId. */
	public static void setUseTerminalId(String value) { UseTerminalId = value.equals("1"); } 

	/** Obtiene la publicidad por defecto de proceso. */
	public static String getDefaultProcessingPublicity() { return DefaultProcessingPublicity; }

	/** Obtiene el Timpo por defecto para publicidad de proceso. */
	public static int getTimerDefaultProcessing() { return TimerDefaultProcessing; } 

	/** Obtiene la publicidad por defecto de modo binario. */
	public static String getDefaultBinaryPublicity() { return DefaultBinaryPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de modo binario. */
	public static int getTimerDefaultBinary() { return TimerDefaultBinary; }

	/** Obtiene la publicidad por defecto de fin de transacci?n. */
	public static String getDefaultEndTxnPublicity() { return DefaultEndTxnPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de final de transacci?n. */
	public static int getTimerDefaultEndTxn() { return TimerDefaultEndTxn; }

	/** Obtiene la publicidad por defecto para IdleLoop. */
	public static String getDefaultIdleLoopPublicity() { return DefaultIdleLoopPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de IdleLoop. */
	public static int getTimerDefaultIdleLoop() { return TimerDefaultIdleLoop; }

	/** Obtiene la publicidad por defecto para Profile. */
	public static String getDefaultProfilePublicity() { return DefaultProfilePublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de Profile. */
	public static int getTimerDefaultProfile() { return TimerDefaultProfile; }

	/** Obtiene la publicidad por defecto para Retiro Sin Tarjeta. */
	public static String getDefaultRetiroSinTarjetaPublicity() { return DefaultRetiroSinTarjetaPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de Retiro Sin Tarjeta. */
	public static int getTimerDefaultRetiroSinTarjeta() { return TimerDefaultRetiroSinTarjeta; }

	/** Obtiene la publicidad por defecto para Retiro con tarjeta propia. */
	public static String getDefaultRetiroPropiaPublicity() { return DefaultRetiroPropiaPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de Retiro con tarjeta propia. */
	public static int getTimerDefaultRetiroPropia() { return TimerDefaultRetiroPropia; }

	/** Obtiene la publicidad por defecto para Retiro con tarjeta ajena. */
	public static String getDefaultRetiroAjenaPublicity() { return DefaultRetiroAjenaPublicity; }

	/** Obtiene el Tiempo por defecto para publicidad de Retiro con tarjeta ajena. */
	public static int getTimerDefaultRetiroAjena() { return TimerDefaultRetiroAjena; }

	/** Obtiene el tiempo fijado por setTimer para la publicidad. */
	public static int getTimer() { return Timer; }
	
	/**
	 * Retorna el bin configurado para la clave indicada.
	 * 
	 * @param bin Clave del bin
	 * @return Bin configurado, la propia clave si no hay, o "000000" si la clave es vacia
	 */
	public static String getBin(String bin) {
	  // "000000" is returned only for a null or empty key. Any other key that is missing from the
	  // configuration comes back unchanged, for example getBin("123456") returns "123456".
	  String Bin = "000000";
	  if (bin == null || bin.equals(""))
	    return Bin;
  
	  // The key doubles as the default value, so a lookup never yields null for a non-empty key.
	  Bin = DMConfiguration.readStringWithoutTraces(bin, bin);
	  return Bin;
	}
	
	
	
	/**
	 * Retorna la direcci?n de la publicidad que mostrar durante el proceso de
	 * una transacci?n. Es posible que no haya posibilidades de obtener
	 * publicidad, en este caso devolver? una cadena vacia.
	 * 
	 * @param moment
	 *            Momento en el que se situa.
	 * @return URL de la publicidad por pantalla.
	 */
	public static String getPublicityAddress(String moment) {
    String AuxString = "";
    String Address = "";
    // FILE_DM_BINARY is public and can be changed from outside this class, so each lookup first
    // puts it back to NAME_DM_BINARY.
    FILE_DM_BINARY = NAME_DM_BINARY;

    // With no wrapper, either because init was not called, the module is disabled or the
    // connection failed, no request is sent and the method returns an empty string.
    if (iDMWrapper != null) { 
      HashMap searchParams = new HashMap();
      searchParams.put(DMConstants.TERMINAL_ID, getTerminalId());
      searchParams.put(DMConstants.LANGUAGE, getLenguage());
      searchParams.put(DMConstants.RESOLUTION, getResolution());
      searchParams.put(DMConstants.CHANNEL_ID, getChannelId());
      searchParams.put(DMConstants.FLOWPOSITION, getFlowPosition(moment));
      
      log.debug("Get url for flow position : "+ searchParams.get(DMConstants.FLOWPOSITION)+" TerminalID: "+searchParams.get(DMConstants.TERMINAL_ID)+" Language: "+searchParams.get(DMConstants.LANGUAGE)+" ChannelID: "+searchParams.get(DMConstants.CHANNEL_ID)+" Resolution: "+searchParams.get(DMConstants.RESOLUTION));
      // Only the processing, binary and own-card withdrawal moments send the client id from the
      // last host reply. The other moments search without an EXTERNAL_ID entry.
      if (moment.equals(MOMENTPROCESSING) || moment.equals(MOMENTBINARY) || moment.equals(MOMENTRETIROPROPIA)) {
        searchParams.put(DMConstants.EXTERNAL_ID, getExternalID());
        log.debug(" and externalID: "+ searchParams.get(DMConstants.EXTERNAL_ID)); 
      } 
      DMTemplateCampaignInfo foundCampaign = null;
      DMBinaryCampaignInfo foundCampaignBinary = null;
      try {
        foundCampaign = iDMWrapper.searchCampaignTemplate(searchParams);
        log.debug(foundCampaign);
        
        // A search that finds no campaign leaves Address empty. The caller gets an empty string
        // both here and when the search throws.
        if (foundCampaign != null) {
          Address = foundCampaign.getURL();
          log.debug("encontrada foundCampaign, con momento = " + moment);
        }   
      }
      catch (DMException dme){ 
        String errorDescription = dme.getDescription();
        log.debug("Error searchCampaignTemplate :" + errorDescription);
        // A failed search is logged at debug level only and is not rethrown, so the caller cannot
        // tell a failure apart from "no campaign found".
        Address = "";  
      }
      log.debug("url = " + Address);
    }
    log.debug("Publicity Address: " + Address + ".");
    return Address;
  } // Publicity_DM.getPublicityAddress(String moment)

	/**
	 * Retorna si hay publicidad por defecto configurada para el momento solicitado.
	 * 
	 * @param moment
	 *            Momento elegido para buscar publicidad.
	 * @return True si DM esta habilitado y conectado y hay publicidad por defecto.
	 */
	public static boolean isAvailable(String moment) {
		boolean Result = false;
		// The check needs both conditions. Enabled alone is not enough, because a failed
		// connection in init leaves iDMWrapper null while Enabled stays true.
		if (Enabled == true && iDMWrapper != null) {
			// A moment is available only when its default publicity from configuration is
			// non-empty. An unknown moment name falls through every branch and yields false.
			if (moment.equals(MOMENTPROCESSING)
					&& !DefaultProcessingPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTENDTXN)
					&& !DefaultEndTxnPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTBINARY)
					&& !DefaultBinaryPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTIDLELOOP)
					&& !DefaultIdleLoopPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTPROFILE)
					&& !DefaultProfilePublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTRETIROSINTARJETA)
					&& !DefaultRetiroSinTarjetaPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTRETIROPROPIA)
					&& !DefaultRetiroPropiaPublicity.equals(""))
				Result = true;
			else if (moment.equals(MOMENTRETIROAJENA)
					&& !DefaultRetiroAjenaPublicity.equals(""))
				Result = true;
		}
		return Result;
	}

	/**
	 * Establece el tiempo para esta publicidad segun el momento que se
	 * solicite; 0 si el momento no es conocido.
	 * 
	 * @param moment
	 *            Momento de b?squeda de la publicidad.
	 */
	public static void setTimer(String moment) {
		// The reset to 0 here is what leaves the timer at 0 for an unknown moment. Without it, the
		// previous moment's value would carry over.
		Timer = 0;
		if (moment.equals(MOMENTPROCESSING)) {
			Timer = TimerProcessing;
		} else if (moment.equals(MOMENTENDTXN)) {
			Timer = TimerEndTxn;
		} else if (moment.equals(MOMENTBINARY)) {
			Timer = TimerBinary;
		} else if (moment.equals(MOMENTIDLELOOP)) {
			Timer = TimerIdleLoop;
		} else if (moment.equals(MOMENTPROFILE)) {
			Timer = TimerProfile;
		} else if (moment.equals(MOMENTRETIROSINTARJETA)) {
			Timer = TimerRetiroSinTarjeta;
		} else if (moment.equals(MOMENTRETIROPROPIA)) {
			Timer = TimerRetiroPropia;
		} else if (moment.equals(MOMENTRETIROAJENA)) {
			Timer = TimerRetiroAjena;
		}
	} // Publicity_DM.setTimer(String momento)

	/**
	 * Metodos auxiliares para obtener los parametros necesarios para hablar con el web service de DM 
	 */
	
	/**
	 * Obtiene la terminal para DM: Oficina+Cajero si se usa TerminalId, si no cadena vacia
	 * */
	private static String getTerminalId() {
		String result = "";
		
		// When UseTerminalId is off, an empty terminal id is sent. When it is on, the id is the
		// trimmed office followed by the trimmed ATM id, for example office " 12 " and ATM "034"
		// give "12034".
		if (UseTerminalId)
			result = Global.Oficina.trim() + Global.IdCajero.trim();
		
		log.debug("Terminal ID: " + result);
		return result;
	}

	/**
	 * Devuelve el lenguaje seleccionado
	 */
	private static String getLenguage() {
		String result = "";

		log.debug("Language: " + JamApplGlobal.Language);
		// Language index 0 maps to "es", 1 to "en" and 2 to "qu". Any other index also maps to
		// "es".
		switch (JamApplGlobal.Language) {
		case 0:
			return "es";
		case 1:
			return "en";
		case 2:
			return "qu";
		default:
			return "es";
		}
	}

	private static String getResolution() {	
		// A new JWindow is created on every call just to reach the toolkit and read the screen
		// size.
		JWindow Ventana = new JWindow();	
		Dimension DimensionPantalla = Ventana.getToolkit().getScreenSize();	
		
		int Ancho = (int) DimensionPantalla.getWidth();
		int Alto  = (int) DimensionPantalla.getHeight();
		

		log.debug("getResolution.De Sistema.Ancho: "+Ancho+" Largo: "+Alto);
		log.debug("getResolution.Resolucion: "+Resolucion);
		// Si no hay resolucion configurada se usa la de la pantalla
		String result = "";
		// A RESOLUCION value from configuration is sent as given and overrides the screen size. If
		// it is empty, the screen size is used, for example a 1024 by 768 screen gives "1024x768".
		if(Resolucion.equals(""))
			result = Ancho + "x" + Alto;
		else
			result = Resolucion;
		return result;
	} // getResolucion()

	/**
	 * The channel id sent in every search is always "1".
	 */
	private static String getChannelId() {
		String result = "1";
		return result;
	}

	private static String getRoutinCode() {
		String result = "";
		result = "0011";
		return result;
	}

	private static String getSeqNum() {
		String result = "0";
		return result;
	}

	private static String getAccountNum() {
		String result = "";
		result = Tarjeta_Pista2.Pan;
		return result;
	}

	/**
	 * obiene el FLowPosition pasado por parametro mediante la constante corresopndiente que se envia al WS
	 */
	private static String getFlowPosition(String moment) {
		// Any moment that matches none of the branches below, including MOMENTPROCESSING and
		// unknown names, falls back to the processing flow position. This differs from setTimer,
		// which uses 0 for unknown moments.
		String result = MomentProcessing;
		
		if (moment.equals(MOMENTENDTXN)) {
			result = MomentEndTxn;
		} else if (moment.equals(MOMENTBINARY)) {
			result = MomentBinary;
		} else if (moment.equals(MOMENTIDLELOOP)) {
			result = MomentIdleLoop;
		} else if (moment.equals(MOMENTPROFILE)) {
			result = MomentProfile;
		} else if (moment.equals(MOMENTRETIROSINTARJETA)) {
			result = MomentRetiroSinTarjeta;
		} else if (moment.equals(MOMENTRETIROPROPIA)) {
			result = MomentRetiroPropia;
		} else if (moment.equals(MOMENTRETIROAJENA)) {
			result = MomentRetiroAjena;
		}

		return result;
	}

	/**
	 * Obtiene el id de cliente de la ultima transaccion
	 */
	private static String getExternalID() {
		
		String result = "";
		// This value comes from whatever the last host reply stored, so it reflects the previous
		// request to the host and not the current one.
		result = Host_Recepcion.IdCliente_DM; //obtenemos la informacion del ultimo pedido DM al host
		
 		return result;
	}


	private static String getIsTouch() {
		String result = "N";

		// Only a screen type of exactly "T" gives "Y". Every other value, including an empty
		// string, gives "N".
		if (Global.TipoPantalla.equals("T"))
			result = "Y";

		return result;
	}
	
	/**
	 * Imprime en el diario la configuracion de Direct Marketing.
	 */
	public static void imprimirDM() {
       int ind = 1;
       String mascara = "General_Lineas";
       
       // Line 0 of the journal buffer is always the header. The configuration entries start at
       // index 1.
       Global.MultiLineaADiario[0] = "***     FICHERO: DMCONFIGURATION";
       
       /* Configuracion General */
       ind = Global.concatenarTransacciones(ind,ENABLED,Enabled?"1":"0");
       if (Enabled) {
    	   // This extra increment leaves an empty slot between ENABLED and the server settings.
    	   ind++;
    	   ind = Global.concatenarTransacciones(ind,IP,Ip);
    	   ind = Global.concatenarTransacciones(ind,PORT,Port);
    	   ind = Global.concatenarTransacciones(ind,RESOLUCION,Resolucion);
    	   ind = Global.concatenarTransacciones(ind,USETERMINALID,UseTerminalId?"1":"0");
       }
             
       	// The final count picks the print mask by name, for example 6 lines give
       	// "General_Lineas6". If the number of entries written above changes, a mask with the new
       	// count must exist.
       	ind++;
       	mascara = mascara+ind;
		WallManejo_Diario_Imprimir.execute(mascara);
	      
	   // The buffer is cleared after printing, from index 0 up to ind - 1, so the next caller
	   // starts with empty lines.
	   for (int i=0;i<ind;i++) {
		   Global.MultiLineaADiario[i]="";
	   }
	}
	
} // Publicity_DM
