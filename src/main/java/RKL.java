import com.dtg.util.JamProfile;

import org.apache.log4j.Logger;

/**
 * <p><b>Title:</b> RKL
 */

public class RKL {
	
    /** Devuelve el resultado "En Proceso". */
    public static final String	IN_PROGRESS			= "IN_PROGRESS";
    /** Devuelve el resultado "Ok". */
    public static final String	OK					= "OK";
    /** Devuelve el resultado "Error de Comunicaciones". */
    public static final String	COMMS_ERROR			= "COMMS_ERROR";
    /** Devuelve el resultado "Error de Pinpad". */
    public static final String	PINPAD_ERROR		= "PINPAD_ERROR";
    /** Devuelve el resultado "Error HSM". */
    public static final String	HSM_ERROR			= "HSM_ERROR";
    /** Devuelve el resultado "Error RKL Server". */
    public static final String	RKLSERVER_ERROR		= "RKLSERVER_ERROR";
    /** Devuelve el resultado "Timeout". */
    public static final String	TIMEOUT				= "TIMEOUT";
    /** Devuelve el resultado "Error HW" */
    public static final String	HW_ERROR			= "014";
    /** Devuelve el resultado "Error SW" */
    public static final String	SW_ERROR			= "053";
    /** Devuelve el resultado "Acceso denegado" */
    public static final String ACCESS_DENIED     = "400";
    /** Devuelve el resultado "Clave no existe" */
    public static final String KEY_NOT_FOUND     = "402";
    /** Devuelve el resultado "Identificador NO v\u00e1lido" */
    public static final String INVALID_ID        = "403";
    /** Devuelve el resultado "Clave duplicada" */
    public static final String DUPLICATE_KEY     = "404";
    /** Devuelve el resultado "Clave sin valor" */
    public static final String KEY_NO_VALUE      = "406";
    /** Devuelve el resultado "Uso no permitido" */
    public static final String USE_VIOLATION     = "407";
    /** Devuelve el resultado "Longitud NO v\u00e1lida" */
    public static final String INVALID_LENGTH    = "409";
    /** Devuelve el resultado "No hay espacio en EEPROM" */
    public static final String NO_KEY_RAM        = "419";
    /** Devuelve el resultado "Formato del mensaje NO v\u00e1lido" */
    public static final String INVALID_MSG_FORMAT= "426";
    /** Devuelve el resultado "Algoritmo no soportado" */
    public static final String ALGORITHM_NOT_SUPP= "429";
    /** Devuelve el resultado "Certificado NO v\u00e1lido" */
    public static final String INVALID_CERTIFICATE="432";
    /** Devuelve el resultado "Random NO v\u00e1lida" */
    public static final String INVALID_RANDOM    = "435";
    /** Devuelve el resultado "Error de firma" */
    public static final String ERROR_SIGNATURE   = "436";
    /** Devuelve el resultado "No existe pareja RSA" */
    public static final String NO_RSA_KEY_PAIR   = "438";
    /** Devuelve el resultado "Serial NO v\u00e1lido" */
    public static final String INVALID_VCC       = "500";
    /** Devuelve el resultado "Error de sincronizaci\u00f3n con host" */
    public static final String HOST_SYNCH_ERROR  = "501";
    /** Devuelve el resultado "Error de conexi\u00f3n red" */
    public static final String IP_QUERY_ERROR    = "502";
    /** Devuelve el resultado "IP NO encontrada" */
    public static final String IP_NOT_FOUND      = "503";
    /** Devuelve el resultado "Error obteniendo PPID" */
    public static final String EPPID_QUERY_ERROR = "504";
    /** Devuelve el resultado "PPID NO encontrado" */
    public static final String EPPID_NOT_FOUND   = "505";
    
    /**
     * The constants above are text statuses or three-digit numeric codes, and CodigoErrorCarga can
     * hold a value in the numeric form.
     */
    private static Logger log = LogUser.getLogger();
    
    /**
     * Static, so every RKL instance shares the last result read.
     */
    public static String ResultadoCarga = "";
    public static String CodigoErrorCarga = "000";
    
    /**
     * Requests a key load by setting LoadKey=1 in the Input section of ConfigRKL.ini. Any
     * exception returns false.
     */
    public boolean loadFRKL() {
    	try {
	        // Cargar fichero
	        JamProfile Profile = new JamProfile("C:\\JamAppl\\Config\\ConfigRKL.ini", false);
	        // Solicitar la carga de claves
	        Profile.update("Input", "LoadKey", "1");
	        // The request takes effect only once saved to disk.
	        Profile.save();
	        log.debug ("loadFRKL: Input LoadKey  to 1.");
    	} catch (Exception e) {
    		log.error("Excepci\u00f3n escribiendo fichero ConfigRKL: " + e.getMessage());
    		return false;
    	}
    	return true;        
    }
    
    /**
     * Restores the values that mean no result has been read yet.
     */
    public void initResultadoRKL () {
    	ResultadoCarga = "";
    	CodigoErrorCarga = "000";
    }
    
    public boolean getResultado () {
    	log.debug("Obtener Result de ConfigRKL");
    	String literal = null;
    	
    	try {
    		
    		// Reset first, so any early return leaves ResultadoCarga "" and CodigoErrorCarga
    		// "000".
    		initResultadoRKL ();
    		// Cargar fichero
	        JamProfile Profile = new JamProfile("C:\\JamAppl\\Config\\ConfigRKL.ini", "Output", false);
	        
	        literal = Profile.getString("Result", "");
	        
	        // An empty or missing Result in the Output section means no result is available yet,
	        // and false is returned.
	        if (literal == null || literal.equals("")) return false;
	        
	        log.debug("RESULT LOAD RKL = " + literal);
	        
	        if (literal.contains(";")) {
		        // Splits at the first ';'. For "ERROR;402", ResultadoCarga is "ERROR" and
		        // CodigoErrorCarga is "402", without the separator.
		        ResultadoCarga = literal.substring(0, literal.indexOf(';'));
		        CodigoErrorCarga = literal.substring (literal.indexOf(';') + 1);
	        } else {
	        	// Without ';', CodigoErrorCarga stays "000" from the reset.
	        	ResultadoCarga = literal;
	        }
    	} catch (Exception e) {
    		log.error("Excepci\u00f3n obteniendo Result de ConfigRKL: " + e.getMessage());
    		
    		return false;
    	}
    	return true;
    }

}
