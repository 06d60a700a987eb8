/*
 * Applies settings from a properties file to the electronic journal service held in JournalClient.
 * configure reads five values with defaults and passes each to the service under the same key. It
 * reports true only if the service exists, the file loads and every configure call succeeds.
 */
import com.dtg.jsi.JamServiceJournalElectronicWosa;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 
 * Clase usada para realizar la configuración del servicio
 * de Client Journal
 */
public class ELogClient {
	
	// --------------------------------------------------
	// Lines to configure the service
	// --------------------------------------------------
	private static Logger log = LogUser.getLogger();
	public static JamServiceJournalElectronicWosa JournalClient = null; 
	/**
	 * Relative path, resolved against the working directory.
	 */
	public static final String CONFIGURE_FILE_NAME = ".\\Config\\ELogClient.properties"; // Archivo de configuración del Journal Client
	
	public ELogClient() {}	
	
	public Util_Properties ConfigProp;

	public boolean configure() {
		boolean result = false;
		boolean error = false;

		try {
			// JournalClient must be assigned elsewhere first. Returning here gives false because
			// the return value is taken before the finally block runs, even though that block then
			// logs true.
			if (JournalClient == null) { //si no se ha creado el servicio no se configura
				log.debug("Journal not created. Return.");
				return result;
			}
			// ---------------------------------------------------------
			// Configuramos JournalClient por los parametros del fichero properties
			// ---------------------------------------------------------
			Util_Properties configProp = new Util_Properties(CONFIGURE_FILE_NAME,
					"ELogClient configure file. Acme Corp.");

			String FileName = configProp.readString("FileName", "");
			String FileExtension = configProp.readString("FileExtension", ".TXT");
			String MaxSize = configProp.readString("MaxSize", "");
			String MaxFiles = configProp.readString("MaxFiles", "30");
			String Directory = configProp.readString("Directory", "../StatisticLog/");
			
			// A failure only marks error, so the remaining settings are still applied. result is
			// reused as a scratch value, and its final value comes from error in the finally
			// block.
			result = JournalClient.configure("FileName", FileName);
			if (!result) {
				error = true;
			}

			result = JournalClient.configure("FileExtension", FileExtension);
			if (!result) {
				error = true;
			}

			result = JournalClient.configure("MaxSize", MaxSize);
			if (!result) {
				error = true;
			}

			result = JournalClient.configure("MaxFiles", MaxFiles);
			if (!result) {
				error = true;
			}

			result = JournalClient.configure("Directory", Directory);
			if (!result) {
				error = true;
			}
		}

		catch (IOException ex) {
			log.error("IOException configure-ConfigProp: " + ex);
			error = true;
		}

		finally {
			result = !error;
			log.debug("Return: " + result);
		}

		return result;
	}
}
