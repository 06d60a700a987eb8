/*
 * Loads two property tables of card BIN prefixes from fixed relative paths under the Config folder
 * into static Properties objects, then maps a BIN string to an integer card type. load reads the
 * own-BIN table first and reads the agreement table only if that succeeded, because &&
 * short-circuits; it returns true only when both load. existeBin and existeBinConvenio return -1
 * when there is no usable entry or the lookup throws. Both need load to run first, since each
 * table is null until then; the resulting exception is caught and gives -1.
 */
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
* Clase para leer los ficheros de Bines
*/
public class Bines_Gestion
{    
    public static final int DEBITO = 0;
    public static final int CREDITO = 1;
    public static final int MIXTA = 2;     
    /**
     * These two constants reuse the values 0 and 1, so they cannot be told apart from the card
     * type codes by value alone.
     */
    public static final int MIBANCO = 0;
    public static final int FALABELLA = 1;
    private static Logger log = LogUser.getLogger();
    public static final String NOMBRE_FICHERO_BINES = ".\\Config\\Bines.properties";
    public static final String NOMBRE_FICHERO_CONVENIO = ".\\Config\\binesConvenio.properties";
    /**
     * Stays null until existeFicheroBinesPropios reads the file; each successful read replaces the
     * object.
     */
    public static Properties binesProperties = null;
    public static Properties binesConvenio = null;
    public static int tipoDeTarjeta = DEBITO;
    public static String idCliente = "";
    
    public static boolean load()
	{
	  boolean resultado = false;
	  
	  try{
            resultado = existeFicheroBinesPropios() && existeFicheroBinesConvenio();
		} catch (IOException ex) {
			log.error("Error load: " + ex);
		}
		
	  return resultado;
	}
	
    public static boolean existeFicheroBinesPropios() throws IOException 
    {
        boolean resultBinesPropios = false;
        
        // A missing file gives false without an exception and leaves the previous table in place.
        if (new File(NOMBRE_FICHERO_BINES).exists()) {
            try (FileInputStream nombreFichero = new FileInputStream(NOMBRE_FICHERO_BINES)) {
                FileDescriptor fDNombreFich = nombreFichero.getFD();
                
                // A new table is created before reading, so a read that fails midway leaves an
                // empty or partly filled table instead of the old one.
                binesProperties = new Properties();				
                binesProperties.load(nombreFichero);
                
                fDNombreFich.sync();
                
                resultBinesPropios =  true;
                log.debug("Si existe el fichero: Bines.properties");
            }
            catch(IOException e) {
                log.error("Excepci\u00f3n existeFicheroBinesPropios: "+e);
            }
        }
		else {
			log.debug("No existe el fichero: Bines.properties");
		}
		
		return resultBinesPropios;
	}	
	
    public static boolean existeFicheroBinesConvenio() throws IOException 
    {
        boolean resultBinesConvenio = false;
        
        if (new File(NOMBRE_FICHERO_CONVENIO).exists()) {
            try (FileInputStream nombreFichero = new FileInputStream(NOMBRE_FICHERO_CONVENIO)) {
                FileDescriptor fDNombreFich = nombreFichero.getFD();
                
                binesConvenio = new Properties();				
                binesConvenio.load(nombreFichero);
                
                fDNombreFich.sync();
                
                resultBinesConvenio =  true;
                log.debug("Si existe el fichero: BinesConvenio.properties");
            }
            catch(IOException e) {
                log.error("Excepci\u00f3n existeFicheroBinesConvenio: "+e);
            }
        }
		else {
			log.debug("No existe el fichero: BinesConvenio.properties");
		}
		
		return resultBinesConvenio;
	}	
	
    public static int existeBin(String cadenaBin)
	{
		String bin = "";
		String tipo = "";
			
		try {
			log.debug("Bines_Gestion.existeBin.Bin a buscar: "+cadenaBin);
			
			// The key is the BIN string exactly as given; the value is the card type as text.
			bin = binesProperties.getProperty(cadenaBin);
			
			// getProperty gives null for a missing key and "" for a key with no value, and both
			// cases mean not found.
			if (bin==null || bin.equals("")) {
				log.debug("Bin " + cadenaBin + " no encontrado en tabla de bines propios");
				return -1;				
			} else {
				// Trimming lets a value such as "1 " with trailing spaces still parse.
				tipo = bin.trim();
			}
			
			log.debug("Bines_Gestion.existeBin.Bin del fichero: "+bin+" tipo: "+tipo);
			
			if (bin.equals("")) {
				return -1;
			} else {				
				// Text that is not a number throws NumberFormatException, which the catch below
				// turns into -1; for example, "2" returns 2.
				int entero = Integer.parseInt(tipo);
				log.debug("Bines_Gestion.existeBin.Tipo en entero: "+entero);
				
				return entero;
			}				
		}
		catch(Exception e) {
			log.error("Bines_Gestion.existeBin.Exception: ",e);				
		}
 		
		return -1;
	}
		
    public static int existeBinConvenio(String cadenaBin)
	{
		String tipo = "";
		// Local to this method; the value read below is only written to the debug log.
		String idCliente = "";
			
		try {
			
			log.debug("existeBinConvenio. Bin a buscar: "+cadenaBin);
			
			// Agreement entries use two keys per BIN, "<bin>.Tipo" and "<bin>.IdCliente".
			tipo = binesConvenio.getProperty(cadenaBin+".Tipo");			
			
			if (tipo==null || tipo.equals("")) {
				log.debug("Bin " + cadenaBin + " no encontrado en tabla de bines convenio");
				return -1;				
			} else {
				tipo = tipo.trim();
				// If the IdCliente key is missing, trim is called on null and throws, so the
				// method returns -1 even though a type was found.
				idCliente = binesConvenio.getProperty(cadenaBin+".IdCliente").trim();
			}
			
			log.debug("existeBinConvenio. Tipo Tj Convenio: "+tipo+" idCliente: "+idCliente);
			
			if (tipo.equals("")) {
				return -1;
			} else {				
				int entero = Integer.parseInt(tipo);
				
				return entero;
			}				
		}
		catch(Exception e) {
			log.error("Bines_Gestion.existeBin.Exception: ",e);				
		}
 		
		return -1;
	}
	
}
