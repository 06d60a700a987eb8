/*
 * Loads which devices are present and the device model from Peripheral.properties into static
 * flags, then instantiates the class named "Peripheral" plus the model and calls its finalCreate,
 * which fills the static service fields. All state is static and shared: create must run before
 * any service field is used, and saveProperties writes the current flags and model back to the
 * same file.
 */
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jsi.JamServiceBarCodeReader;
import com.dtg.jsi.JamServiceBeeper;
import com.dtg.jsi.JamServiceBioReader;
import com.dtg.jsi.JamServiceCard;
import com.dtg.jsi.JamServiceCheckReader;
import com.dtg.jsi.JamServiceCoinsCylindersDispenser;
import com.dtg.jsi.JamServiceCoinsDeposit;
import com.dtg.jsi.JamServiceCoinsDispenser;
import com.dtg.jsi.JamServiceCommunication;
import com.dtg.jsi.JamServiceDeposit;
import com.dtg.jsi.JamServiceDiagnostics;
import com.dtg.jsi.JamServiceDispenser;
import com.dtg.jsi.JamServiceDocument;
import com.dtg.jsi.JamServiceJournal;
import com.dtg.jsi.JamServiceNotesDeposit;
import com.dtg.jsi.JamServicePassBook;
import com.dtg.jsi.JamServicePinPad;
import com.dtg.jsi.JamServiceReceipt;
import com.dtg.jsi.JamServiceSensors;
import com.dtg.jsi.JamServiceSystem;
import com.dtg.jsi.JamServiceTTU;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Static registry for the device services; an instance is made only inside create, to dispatch
 * finalCreate to the model subclass.
 */
public class Peripheral
{
	// Para poder hacer log de las excepciones
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Servicios del periférico
	public static JamServiceBarCodeReader BarCodeReader;
	/**
	 * Every service field stays null until a model subclass's finalCreate assigns it; a true Has
	 * flag alone does not guarantee a non-null service, since a subclass may build only some of
	 * them.
	 */
	public static JamServiceBeeper Beeper;
	public static JamServiceBioReader BioReader;
	public static JamServiceCard Card;
	public static JamServiceCheckReader CheckReader;
	public static JamServiceCoinsCylindersDispenser CoinsCylindersDispenser;
	public static JamServiceCoinsDeposit CoinsDeposit;
	public static JamServiceCoinsDispenser CoinsDispenser;
	public static JamServiceCommunication Host;
	public static JamServiceDeposit Deposit;
	public static JamServiceDiagnostics Diagnostics;
	public static JamServiceDispenser Dispenser;
	public static JamServiceDocument Document;
	public static JamServiceJournal Journal;
	/**
	 * JournalElectronic shares the JamServiceJournal type with Journal but is a separate field
	 * with its own flag, HasJournalElectronic.
	 */
	public static JamServiceJournal JournalElectronic;
	public static JamServiceNotesDeposit NotesDeposit;
	public static JamServicePassBook PassBook;
	public static JamServicePinPad PinPad;
	public static JamServiceReceipt Receipt;
	public static JamServiceScreen Screen;
	public static JamServiceSensors Sensors;
	public static JamServiceSystem SystemService;
	public static JamServiceTTU TTU;
	/**
	 * Ticket is typed as JamServiceDocument, the same as Document, and is gated by HasTicket.
	 */
	public static JamServiceDocument Ticket;
	
	// Disponibilidad del periférico    
	public static boolean HasBarCodeReader;
	/**
	 * create sets each flag from its property and saveProperties writes them back; before create
	 * runs, each one is false.
	 */
	public static boolean HasBeeper;
	public static boolean HasBioReader;
	public static boolean HasCard;
	public static boolean HasCheckReader;
	public static boolean HasCoinsCylindersDispenser;
	public static boolean HasCoinsDeposit;
	public static boolean HasCoinsDispenser;
	public static boolean HasHost;
	public static boolean HasDeposit;
	public static boolean HasDiagnostics;
	public static boolean HasDispenser;
	public static boolean HasDocument;
	public static boolean HasJournal;
	public static boolean HasJournalElectronic;
	public static boolean HasNotesDeposit;
	public static boolean HasPassBook;
	public static boolean HasPinPad;
	public static boolean HasReceipt;
	public static boolean HasScreen;
	public static boolean HasSensors;
	public static boolean HasSystemService;
	public static boolean HasTTU;
	public static boolean HasTicket;

	//Modelo del periférico
	public static String Model;
	    
	    /**
	     * Creador de los servicios para los distintos periféricos
	     */ 
	    public static boolean create()
	    {
	    	
	    	// Any exception from reading the file, loading the model class or running finalCreate
	    	// is logged to the ApplExceptions logger and becomes a false return.
	    	try 
	    	{
		      // Carga del fichero
		      Properties PeripheralProperties = new Properties();
		      // The path is relative to the working directory; a missing file throws here before
		      // any flag is assigned, so the flags keep their earlier values.
		      PeripheralProperties.load(new FileInputStream("Peripheral.properties"));
		      // Lectura de las propiedades
		      HasBarCodeReader             = PeripheralProperties.getProperty("HasBarCodeReader", "false").equals("true");
		      // Only the exact lowercase "true" enables a device; "TRUE", "yes" or a missing key
		      // all give false.
		      HasBeeper                    = PeripheralProperties.getProperty("HasBeeper", "false").equals("true");
		      HasBioReader                 = PeripheralProperties.getProperty("HasBioReader", "false").equals("true");
		      HasCard                      = PeripheralProperties.getProperty("HasCard", "false").equals("true");
		      HasCheckReader               = PeripheralProperties.getProperty("HasCheckReader", "false").equals("true");
		      HasCoinsCylindersDispenser   = PeripheralProperties.getProperty("HasCoinsCylindersDispenser", "false").equals("true");
		      HasCoinsDeposit              = PeripheralProperties.getProperty("HasCoinsDeposit", "false").equals("true");
		      HasCoinsDispenser            = PeripheralProperties.getProperty("HasCoinsDispenser", "false").equals("true");
		      HasHost                      = PeripheralProperties.getProperty("HasHost", "false").equals("true");
		      HasDeposit                   = PeripheralProperties.getProperty("HasDeposit", "false").equals("true");
		      HasDiagnostics               = PeripheralProperties.getProperty("HasDiagnostics", "false").equals("true");
		      HasDispenser                 = PeripheralProperties.getProperty("HasDispenser", "false").equals("true");
		      HasDocument                  = PeripheralProperties.getProperty("HasDocument", "false").equals("true");
		      HasJournal                   = PeripheralProperties.getProperty("HasJournal", "false").equals("true");
		      HasJournalElectronic         = PeripheralProperties.getProperty("HasJournalElectronic", "false").equals("true");
		      HasNotesDeposit              = PeripheralProperties.getProperty("HasNotesDeposit", "false").equals("true");
		      HasPassBook                  = PeripheralProperties.getProperty("HasPassBook", "false").equals("true");
		      HasPinPad                    = PeripheralProperties.getProperty("HasPinPad", "false").equals("true");
		      HasReceipt                   = PeripheralProperties.getProperty("HasReceipt", "false").equals("true");
		      HasScreen                    = PeripheralProperties.getProperty("HasScreen", "false").equals("true");
		      HasSensors                   = PeripheralProperties.getProperty("HasSensors", "false").equals("true");
		      HasSystemService             = PeripheralProperties.getProperty("HasSystemService", "false").equals("true");
		      HasTTU                       = PeripheralProperties.getProperty("HasTTU", "false").equals("true");
		      HasTicket                    = PeripheralProperties.getProperty("HasTicket", "false").equals("true");
		      // Model picks the class loaded next, named "Peripheral" plus Model in the default
		      // package, e.g. "Diebold" gives PeripheralDiebold. An empty or missing Model loads
		      // Peripheral itself, whose finalCreate does nothing, so create returns true with no
		      // services built. A class that is not a Peripheral subclass fails the cast, and
		      // create returns false; newInstance needs an accessible no-argument constructor.
		      Model                        = PeripheralProperties.getProperty("Model", "");
		      // Creación del modelo
		      Peripheral ThePeripheral=(Peripheral)Class.forName("Peripheral" + Model).newInstance();
		      
		      // Creación de los servicios del modelo
		      ThePeripheral.finalCreate();
		      // Reaching here only means finalCreate returned; a subclass that catches its own
		      // exceptions, as PeripheralDiebold does, can leave services unbuilt while create
		      // still reports true.
		      return true;
	    	}
	    	catch (Exception e)
	    	{
	    		DtgJamLog.error("Peripherals Error", e);
	    		return false;
	    	}
	    }
	    
	    /**
	     * Devuelve el modelo del periférico
	     */
	    public static String getModel()
	    {
	    	// Returns null until create has read Model from the file, and an empty string when the
	    	// property was missing.
	    	return Model;
	    }
	    
	        /**
	         * Writes every Has flag as "true" or "false", plus Model, to Peripheral.properties,
	         * replacing the file that create reads; comments and key order from the old file are
	         * not kept.
	         */
	        public static void saveProperties()
	        {
	    	      try 
		      {
	    	          // Guardado del fichero
	    	          Properties PeripheralProperties = new Properties();
	    	          PeripheralProperties.put("HasBarCodeReader",           ""+ HasBarCodeReader );
	    	          PeripheralProperties.put("HasBeeper",                  ""+ HasBeeper );
	    	          PeripheralProperties.put("HasBioReader",               ""+ HasBioReader );
	    	          PeripheralProperties.put("HasCard",                    ""+ HasCard );
	    	          PeripheralProperties.put("HasCheckReader",             ""+ HasCheckReader );
	    	          PeripheralProperties.put("HasCoinsCylindersDispenser", ""+ HasCoinsCylindersDispenser );
	    	          PeripheralProperties.put("HasCoinsDeposit",            ""+ HasCoinsDeposit );
	    	          PeripheralProperties.put("HasCoinsDispenser",          ""+ HasCoinsDispenser );
	    	          PeripheralProperties.put("HasHost",                    ""+ HasHost );
	    	          PeripheralProperties.put("HasDeposit",                 ""+ HasDeposit );
	    	          PeripheralProperties.put("HasDiagnostics",             ""+ HasDiagnostics );
	    	          PeripheralProperties.put("HasDispenser",               ""+ HasDispenser );
	    	          PeripheralProperties.put("HasDocument",                ""+ HasDocument );
	    	          PeripheralProperties.put("HasJournal",                 ""+ HasJournal );
	    	          PeripheralProperties.put("HasJournalElectronic",       ""+ HasJournalElectronic );
	    	          PeripheralProperties.put("HasNotesDeposit",            ""+ HasNotesDeposit );
	    	          PeripheralProperties.put("HasPassBook",                ""+ HasPassBook );
	    	          PeripheralProperties.put("HasPinPad",                  ""+ HasPinPad );
	    	          PeripheralProperties.put("HasReceipt",                 ""+ HasReceipt );
	    	          PeripheralProperties.put("HasScreen",                  ""+ HasScreen );
	    	          PeripheralProperties.put("HasSensors",                 ""+ HasSensors );
	    	          PeripheralProperties.put("HasSystemService",           ""+ HasSystemService );
	    	          PeripheralProperties.put("HasTTU",                     ""+ HasTTU );
	    	          PeripheralProperties.put("HasTicket",                  ""+ HasTicket );
	    	          // If Model is still null because create never assigned it, Properties.put
	    	          // throws NullPointerException and the catch logs it.
	    	          PeripheralProperties.put("Model",                      Model);
	    	          // The file is opened only after all properties are set, so a failure above
	    	          // leaves the existing file untouched.
	    	          FileOutputStream TheSaveFile=new FileOutputStream("Peripheral.properties");
	                  PeripheralProperties.store(TheSaveFile, "Peripheral Configuration");
	                  TheSaveFile.flush();
	                  TheSaveFile.close();
	                  return;
		      }
		      catch (Exception e)
		      {
	    		  // Failures are logged to ApplExceptions and the method returns normally, with no
	    		  // result for the caller to check.
	    		  DtgJamLog.error("Peripherals Error", e);
	    		  return;
		      }
	        }
	        
	    /**
	     * Redefinir en las subclases, para definir los servicios
	     */
	    public void finalCreate()
	    {    }
}
