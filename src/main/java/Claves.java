import org.apache.log4j.Logger;

public class Claves
{
	private static Logger log = LogUser.getLogger();
	
	/* NOMBRES DE CLAVES */
	public static final String MASTER = "MASTER";			// Master_Key_Encryption_Key
    public static final String KEK = "KEK";		    		// DEK
    public static final String TPK = "TPK";					// Clave PIN
    public static final String TAK = "TAK";					// Clave MAC
    
    /**
     * The two-digit usage codes below are the values listed for each key type.
     */
    public static final String USO_MASTER = "00020";
    // USO de las claves
    // 00 = Data Key
    // 02 = DUKPT TPK
    // 04 = DUKPT TAK
    // 08 = DUKPT DATA     
    // 10 = Master Key     
    
    public static final int USO_KEK = 8;     		
    public static final int USO_TPK = 2;  			
    public static final int USO_TAK = 4;		
			
	/* En equipos NCR no se hace nada */
    public static void setNamekeys() 
    {
		if (Peripheral.getModel().toUpperCase().contains("NCR")) {
			//NCR
			log.debug("Entro en setNamekeys pero no hago nada");
			
		}
						
	}
	
}
