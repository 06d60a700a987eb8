/*
 * Keeps a Properties set tied to a file under ./Config named by ConfigurationFile, and loads it,
 * writes it back or copies such files. ConfigurationFile must be set before load, store or update
 * are called. Status and LastError are public and are set by the file methods to report how the
 * last operation ended. Entries are read as trimmed strings, as ints or as booleans, with a
 * fallback value when the key is absent, and saveBoolean writes "1" or "0" and then persists the
 * whole set through store.
 */
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.SyncFailedException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * @see Properties
 * */
public class Properties_Gestion extends Properties {

	/**
	 * A single logger shared by every instance.
	 */
	private static Logger log = LogUser.getLogger();

	public int Status = 1;
	public String LastError = "Datos no disponibles";
	public String ConfigurationFile = "";

	public synchronized boolean load() throws IOException {

		// The path is relative to the process working directory.
		String BaseName = "./Config/" + ConfigurationFile;
		FileInputStream nombreFich = null;

		try {
			log.debug(" BaseName = " + BaseName);
			if (new File(BaseName).exists()) {
				nombreFich = new FileInputStream(BaseName);
				FileDescriptor FDNombreFich = nombreFich.getFD();
				load(nombreFich);
				try {
					// Syncing a read stream may be unsupported, so SyncFailedException is only
					// logged and the load still counts as successful.
					FDNombreFich.sync();
				} catch (SyncFailedException se) {
					log.debug("sync no disponible en lectura: " + se);
				}
				nombreFich.close();
				LastError = "Lectura Correcta";
				Status = 1;
				log.debug("lectura correcta");
				return true;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo load(): " + ex);
		} catch (Exception e) {
			LastError = e.getMessage();
		} finally {
			if (nombreFich != null) {
				nombreFich.close();
			}
		}
		log.debug("No existe fichero de configuracion");
		LastError = "No existe fichero";
		return false;
	}

	public boolean copy(String OrigFile, String DestFile) throws IOException {

		String originalName = "./Config/" + OrigFile;

		String destName = "./Config/" + DestFile;

		FileOutputStream ficheroDest = null;
		FileInputStream ficheroOrig = null;

		try {
			// The destination is opened with append off, so any existing content is replaced.
			ficheroDest = new FileOutputStream(destName , false);
			ficheroOrig = new FileInputStream(originalName);
			byte buffer [] = new byte[1024];
			int length = 0;

			// read returns -1 at end of stream; for a 2500-byte source the loop writes 1024, 1024
			// and then 452 bytes.
			while ((length = ficheroOrig.read(buffer)) > 0 ) {
			    ficheroDest.write(buffer, 0 , length);
			}
			log.debug("copia correcta");
			return true;
		} catch (IOException ex) {
			log.error("IOException en metodo copy(): " + ex);
		} catch (Exception e) {
			LastError = e.getMessage();
		} finally {
			if (ficheroOrig != null) {
				ficheroOrig.close();
			} if (ficheroDest != null) {
				ficheroDest.close();
			}
		}
		return false;
	}

	public boolean update() {

		FileOutputStream FicheroUpdate;

		String BaseName = "./Config/" + ConfigurationFile;

		try {
			// Unlike store, this neither syncs nor sets Status or LastError, and any failure is
			// reported only as false.
			FicheroUpdate = new FileOutputStream(BaseName);
			store(FicheroUpdate,"");
			FicheroUpdate.close();
		} catch (Exception e) {
			log.debug("Properties_Gestion.Update.Exception: " + e.getMessage());
			return false;
		}
		return true;
	}

	public int getPropertyInt(String dato, int valorDefecto)
	{
		// This goes through the overridden getProperty, so the value is already trimmed: " 42 "
		// gives 42, while "4x" fails to parse and gives valorDefecto.
		String Resultado = getProperty(dato,null);
		if (Resultado == null){
			log.debug("Properties_Gestion.no existe entrada : " + dato +" Asignado valor por defecto : " + valorDefecto);
			return valorDefecto;
		}
		try{
			Resultado = Resultado.trim();
			return Integer.parseInt(Resultado,10);
		}
		catch(Exception e){
			log.debug("Properties_Gestion.getPropertyInt.Exception: "+dato+" Asignado valor por defecto : " + valorDefecto );
			return valorDefecto;
		}
	}

	/**
	 * Properties.getProperty(key) also consults any defaults list, and a value that is found comes
	 * back trimmed.
	 */
	@Override
	public String getProperty (String dato,String valorDefecto)
	{
		String Resultado = getProperty(dato);
		if (Resultado == null){
			log.debug("Properties_Gestion.getProperty no existe entrada : " + dato +" Asignado valor por defecto : " + valorDefecto);
			return valorDefecto;
		}   else {
			Resultado = Resultado.trim();
			return Resultado;
		}
	}

	public boolean getPropertyBoolean(String dato, boolean valorDefecto)
	{
		String Resultado = null;
		try{
			Resultado = getProperty(dato);
			if (Resultado == null){
				log.debug("Properties_Gestion.getProperty no existe entrada : " + dato +" Asignado valor por defecto : " + valorDefecto);
				return valorDefecto;
			}
			log.debug( "RESULTADO ENTRADA " + dato + " = "+Resultado+" - Boolean = " + ( Resultado.equals("0") ? "false" : "true") );
			// Only the exact text "0" gives false; "false", "no" or " 0" all give true, because
			// the single-argument getProperty does not trim.
			return Resultado.equals("0") ? false : true;
		} catch (Exception e) {
			log.error("Caught Exception. ", e);
			return valorDefecto;
		}
	}

	public synchronized boolean store() throws IOException {

		String BaseName = "./Config/" + ConfigurationFile;

		FileOutputStream nombreFich = null;

		try {

			nombreFich = new FileOutputStream(BaseName);
			FileDescriptor FDNombreFich = nombreFich.getFD();
			store(nombreFich, "");
			// SyncFailedException is an IOException, so a failed sync is caught below and the
			// method returns false.
			FDNombreFich.sync();
			LastError = "Grabado datos Correctamente";
			Status = 1;
			return true;

		} catch (IOException ex) {
			log.error("IOException en metodo store(): " + ex);
		} catch (Exception e) {
			LastError = e.getMessage();
			log.debug("Properties_Gestion.store store exception : "+ LastError);
		} finally {
			if (nombreFich != null) {
				nombreFich.close();
			}
		}
		return false;
	}
	public boolean saveBoolean(String dato, boolean valor)
	{
		try{
			if (valor) setProperty(dato,"1");
			else setProperty(dato,"0");
			// Persists every entry, not only this one, to ConfigurationFile.
			return store();
		}catch(Exception e){
			LastError = e.getMessage();
			log.debug("Exception Salvando nuevo valor campo "+dato+" con valor "+valor+" : "+LastError);
		}
		return false;
	}
}
