/*
 * Loads local publicity settings from a properties file into static fields and turns them into
 * image paths and timeouts for the main panel. init must run first: it reads the file and sets
 * Path, the carousel names and the per-screen file names and timeouts. It sets PublicidadLocal
 * true only when every lookup and parse succeeds. setPublicityProcesando, setPublicityEspere and
 * setPublicityGracias then join Path with the Spanish or English file name according to
 * JamApplGlobal.Language. setPublicityCarrusel writes a file URL for the carousel to
 * CarruselFlash.txt, and startTimer followed by waitTimeout blocks the caller until the Procesando
 * timeout runs out. All state is static and shared by every caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.util.JamTimer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <p>
 * <b>Title:</b> Publicity_Local
 * <br><b>Description:</b> Componente para gestionar la publicidad local en el SW
 * <br> (se indica en fichero configuracion)
 * </p>
 */
public class Publicity_Local
{
    /**
     * Relative path with backslash separators, resolved against the process working directory.
     */
    private static String PublicityConfigFile = ".\\Config\\LocalPublicityConfiguration.properties";
    /**
     * Keys looked up in the properties file; each getProperty call in init pairs one of them with
     * a default file name or number used when the key is absent.
     */
    private final static String PATH                    = "Momento_Path";
    private final static String CARRUSEL                = "Momento_Carrusel_flash";
    private final static String MOMENTO_CARRUSEL_ANIM2  = "Momento_Carrusel_anim2";
    private final static String MOMENTO_CARRUSEL_ANIM2_CORO  = "Momento_Carrusel_anim2_coro";
    private final static String MOMENTO_CARRUSEL_ACEPTADOR_CORONITA  = "Momento_Carrusel_Aceptador_Coronita";
    private final static String MOMENTO_CARRUSEL_DISPENSADOR_CORONITA  = "Momento_Carrusel_Dispensador_Coronita";
    private final static String MOMENTO_CARRUSEL_MULTIFUNCION_CORONITA = "Momento_Carrusel_Multifuncion_Coronita";
    private final static String CARRUSEL_TIMER          = "Momento_Carrusel_timer";
    private final static String PROCESANDO_ES           = "Momento_Procesando_ES";
    private final static String PROCESANDO_EN           = "Momento_Procesando_EN";
    private final static String PROCESANDO_TIMER        = "Momento_Procesando_timer";
    private final static String ESPERE_ES              = "Momento_Espere_ES";
    private final static String ESPERE_EN              = "Momento_Espere_EN";
    private final static String ESPERE_TIMER           = "Momento_Espere_timer";
    private final static String GRACIAS_ES             = "Momento_Gracias_ES";
    private final static String GRACIAS_EN             = "Momento_Gracias_EN";
    private final static String GRACIAS_TIMER          = "Momento_Gracias_timer";
    private final static String ANIMACION2_TIMER       = "Momento_Anim2_timer";
    private final static String ANIMACION3_TIMER      = "Momento_Anim3_timer";
    
    /**
     * Resources folder; it stays empty until init reads it, so a set* method called before init
     * yields a path starting with "/".
     */
    private static String Path = "";
    
    /**
     * Read by waitTimeout, which does nothing while this is false.
     */
    public static boolean PublicidadLocal = false;
    public static String  Carrusel        = "";
    /**
     * Filled only when Global.HabilitarTransaccionesCoronita is "1"; holds Path, a slash and the
     * chosen file name.
     */
    public static String  Carrusel_Coronita = "";
    public static String  Carrusel_Anim2  = "";
    /**
     * Read with Integer.parseInt, so a non-numeric value throws, lands in the general catch of
     * init and leaves PublicidadLocal false.
     */
    public static int     Carrusel_Timeout   = 0;
    public static int     Carrusel_Timeout_2  = 0;
    public static int     Carrusel_Timeout_3 = 0;
    
    /**
     * Bare file names without the folder; the matching set* method prefixes Path.
     */
    private static String Procesando_ES    = "";
    private static String Procesando_EN    = "";
    public static String  Procesando     = "";
    public static int     Procesando_Timeout   = 0;
    
    private static String Espere_ES    = "";
    private static String Espere_EN    = "";
    public static String  Espere     = "";
    public static int     Espere_Timeout   = 0;
    
    private static String Gracias_ES    = "";
    private static String Gracias_EN    = "";
    public static String  Gracias     = "";
    public static int     Gracias_Timeout   = 0;
    
    /**
     * Created by startTimer and cleared by waitTimeout once it has expired.
     */
    public static JamTimer TimeOut = null;
    
    private static Logger log = LogUser.getLogger();

    /**
	 * Metodo Publicity_Local.<br>
	 * Lectura de propiedades de fichero LocalPublicityConfiguration.properties.<br>
	 * 
	 */
    public static void init() throws IOException 
    {  
    	log.debug ("Publicity_Local.init.");
    	File fichPublicidad = new File (PublicityConfigFile);
    	
    	// A missing file only sets PublicidadLocal false; every other field keeps its previous
    	// value.
    	if (fichPublicidad.exists())
    	{
    		log.debug ("Existe fichero de publicidad local");
	        FileInputStream nombreFichero = null;
	        try
	        {
	        	nombreFichero = new FileInputStream (PublicityConfigFile);
	    		FileDescriptor FDNombreFich  = nombreFichero.getFD();
	            Properties GCProperties  = new Properties();
	                
	            GCProperties.load(nombreFichero);
	    	    
	    	    // A missing key falls back to the built-in resources folder.
	    	    Path = GCProperties.getProperty(PATH, "C:/JamAppl/Resources/Publicidad");
	    	    log.debug ("Path de recursos publicidad local: " + Path);
	    	    
	                Carrusel = GCProperties.getProperty(CARRUSEL,"intro.swf");
	                log.debug(Carrusel);
	                
	                /*Coronitas*/
	                Carrusel_Anim2 = GCProperties.getProperty(MOMENTO_CARRUSEL_ANIM2,"Animacion2.jpg");
	            
	            /*Coronitas*/
	                if (Global.HabilitarTransaccionesCoronita.equals("1")) {
	                	// With Coronita enabled, this replaces the value read just above, so the
	                	// plain anim2 key has no effect in that mode.
	                	Carrusel_Anim2 = GCProperties.getProperty(MOMENTO_CARRUSEL_ANIM2_CORO,"Animacion2_coro.jpg");
	                }
	                
	                // Example: with the default folder and no anim2 key this becomes
	                // "C:/JamAppl/Resources/Publicidad/Animacion2.jpg".
	                Carrusel_Anim2 = Publicity_Local.Path+"/"+Publicity_Local.Carrusel_Anim2;
	        	    log.debug(Carrusel_Anim2);
	                
	                if (Global.HabilitarTransaccionesCoronita.equals("1")) {
	                	// Device priority: notes deposit plus note dispenser picks the
	                	// multifunction image, deposit alone picks the acceptor image, and a note
	                	// or coin dispenser picks the dispenser image. With none of these,
	                	// Carrusel_Coronita keeps its earlier value, which is empty on the first
	                	// run, so the next step yields Path plus "/".
	                	if (Peripheral.HasNotesDeposit && Peripheral.HasDispenser)
	                	{
	                		Carrusel_Coronita = GCProperties.getProperty(MOMENTO_CARRUSEL_MULTIFUNCION_CORONITA,"Carrusel-multifuncion-operaciones.png");
	                    }
	                	else if (Peripheral.HasNotesDeposit)
	                	{
	                		Carrusel_Coronita = GCProperties.getProperty(MOMENTO_CARRUSEL_ACEPTADOR_CORONITA,"Carrusel-aceptador-operaciones.png");
	                	}
	                	else if (Peripheral.HasDispenser || Peripheral.HasCoinsDispenser)
	                	{
	                		Carrusel_Coronita = GCProperties.getProperty(MOMENTO_CARRUSEL_DISPENSADOR_CORONITA,"Carrusel-dispensador-operaciones.png");
	                	}
	                	
	                	Carrusel_Coronita = Path + "/" + Carrusel_Coronita;
	            	    
	                	log.debug("Carrusel_Coronita : " + Carrusel_Coronita);
	                }
	                
	    	    // Each carousel timer defaults to 10 when its key is absent.
	    	    Carrusel_Timeout = Integer.parseInt (GCProperties.getProperty(CARRUSEL_TIMER, "10"));
	    	    Carrusel_Timeout_2 = Integer.parseInt (GCProperties.getProperty(ANIMACION2_TIMER, "10"));
	    	    Carrusel_Timeout_3 = Integer.parseInt (GCProperties.getProperty(ANIMACION3_TIMER, "10"));
	                    	    
	    	    Procesando_ES = GCProperties.getProperty(PROCESANDO_ES,"Procesando_ES.jpg");
            	if (Global.HabilitarTransaccionesCoronita.equals("1")) {
            		// Same key as the line above, so a configured value wins either way; only the
            		// default changes to the Coronita image.
            		Procesando_ES = GCProperties.getProperty(PROCESANDO_ES,"Procesando_ES_coro.jpg");
            	}
	    	    Procesando_EN = GCProperties.getProperty(PROCESANDO_EN,"Procesando_EN.jpg");
	    	    // Defaults to 0; startTimer uses this value for every timer it creates.
	    	    Procesando_Timeout = Integer.parseInt (GCProperties.getProperty(PROCESANDO_TIMER, "0"));

	                Espere_ES = GCProperties.getProperty(ESPERE_ES,"Espere_ES.jpg");
	                Espere_EN = GCProperties.getProperty(ESPERE_EN,"Espere_EN.jpg");
	                // No key is read for this timeout; it is always 0.
	                Espere_Timeout = 0;
	                
	            Gracias_ES = GCProperties.getProperty(GRACIAS_ES,"Gracias_ES.jpg");
	            Gracias_EN = GCProperties.getProperty(GRACIAS_EN,"Gracias_EN.jpg");
	            Gracias_Timeout = Integer.parseInt (GCProperties.getProperty(GRACIAS_TIMER, "3"));
	                        
	            FDNombreFich.sync();  
	            
	            // Reached only when every lookup and parse above succeeded.
	            PublicidadLocal = true;
	    		
	    	}
	        catch (IOException ex)
	    	{
	            // This branch neither rethrows nor resets PublicidadLocal, so the flag keeps
	            // whatever value it had before.
	            log.error ("IOException en metodo Publicity_Local.init(): " + ex);
	    	}
	        catch (Exception e)
	        {
	        	log.debug("Excepcion procesando fichero PublicityLocal: " + e.toString());
	        	PublicidadLocal = false;
	        }
	        finally
	    	{
	    		// Runs on success and on failure; an IOException from close escapes init, since
	    		// every other IOException is caught above.
	    		if (nombreFichero != null)
	    			nombreFichero.close();
	    	}
    	}
    	else
    	{
    		PublicidadLocal = false;
    		
    	}
    }
    
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Escribe en el fichero CarruselFlash.txt la ruta del carrusel que debe mostrarse
     * @throws IOException
     */
    
    public static void setPublicityCarrusel() throws IOException 
    {
    	String FlashPath = "file:///" + Path + "/" + Carrusel;
        FileOutputStream FPubliCarrusel = null;
            
    	try
    	{
    		// Overwrites CarruselFlash.txt in the working directory on every call; the URL is
    		// written as bytes in the platform default charset.
    		FPubliCarrusel  = new FileOutputStream ("./CarruselFlash.txt");
    		FPubliCarrusel.write(FlashPath.getBytes());
    		// The finally block closes the stream too, which covers the paths where the write
    		// fails before this line.
    		FPubliCarrusel.close();
        }
    	catch (IOException ex)
    	{
            log.error ("IOException en metodo setPublicityCarrusel(): " + ex);
    	}
    	catch (Exception e)
    	{
    		log.debug("Excepcion obteniendo publicidad carrusel: " + FlashPath);
    	}
    	finally
    	{
    		if (FPubliCarrusel != null)
    			FPubliCarrusel.close();
    	}
    }
    
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Establece la ruta de la imagen "Procesando" segun el idioma
     */
    public static void setPublicityProcesando() 
    {
    	// Language 0 selects the Spanish name; any other value selects English, e.g. 1 gives Path
    	// + "/" + Procesando_EN.
    	if (JamApplGlobal.Language == 0) // Castellano
    		Procesando = Path + "/" + Procesando_ES;
    	else // Ingles
    		Procesando = Path + "/" + Procesando_EN;  	
    }
    
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Establece la ruta de la imagen "Espere" segun el idioma
     */
    public static void setPublicityEspere() 
    {
    	if (JamApplGlobal.Language == 0) // Castellano
    		Espere = Path + "/" + Espere_ES;
    	else // Ingles
    		Espere = Path + "/" + Espere_EN; 	
    }
    
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Establece la ruta de la imagen "Gracias" segun el idioma
     */
    public static void setPublicityGracias() 
    {
    	if (JamApplGlobal.Language == 0) // Castellano
    		Gracias = Path + "/" + Gracias_ES;
    	else // Ingles
    		Gracias = Path + "/" + Gracias_EN; 	
    }
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Programa el timer de la imagen mostrada en el panel principal
     * con el tiempo configurado para "Procesando".
     * 
     * @param i_Timer: no se utiliza
     */
    
    public static void startTimer(int i_Timer) {
        // The argument is ignored; the duration is always Procesando_Timeout, whichever screen
        // calls this.
        TimeOut = new JamTimer (Procesando_Timeout);
    }
    
    
    /**
     * Metodo Publicity_Local.
     * <br> Espera hasta que acabe el timer de la imagen mostrada en el panel principal.
     * 
     */
 
	public static void waitTimeout()
	{
        // Returns at once when publicity is off or no timer was started, so calling this without
        // startTimer never blocks.
        if (PublicidadLocal && TimeOut!=null)
        {
        	while (!TimeOut.expired())
        	{
        		try
        		{
        			// Polls every 500 ms, so the return can lag the timer's expiry by up to that
        			// long.
        			Thread.sleep(500);
        		}
        		catch(Exception e)
        		{
        			// An interrupted sleep is only logged and the loop keeps waiting.
        			log.error("Error waitTimeout: " + e);
        		}
			}
			// Cleared so that a second call without a new startTimer returns immediately.
			TimeOut=null;
 		}
	}
}
