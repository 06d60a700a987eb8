import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Process-wide configuration held in static fields. The readers overwrite these fields in place,
 * so the initial values below apply only until the matching file is loaded.
 */
public class Global {

    private static Logger log = LogUser.getLogger();
    
    /**
     * Shared by all three readers and replaced on every call, so after any load it holds only the
     * file read last, or the new partial contents if that load failed.
     */
    public static Properties GCProperties = null;

    /**
     * Only the exact string "1" enables touch transactions in checkFuncionalidadesTouch; any other
     * value, including "true", leaves them off.
     */
    public static String HabilitarTransaccionesTouch = "0";//Habilitar = 1 , DesHabilitar = 0
    /**
     * Compared case-sensitively with "T" in checkTactil, so "t" counts as not tactile.
     */
    public static String TipoPantalla = "F";//F = Fonica  T= Táctil
    /**
     * These limits stay 0 until leeLimitesConfig succeeds, and they also stay 0 when the file
     * omits a key, because every getProperty there defaults to "0".
     */
    public static int LimiteSolesCT = 0;
    public static int LimiteSolesST = 0;
    public static int LimiteDolaresCT = 0;
    public static int LimiteDolaresST = 0;
    public static int LimiteMinimoSoles = 0;
    public static int LimiteMinimoDolares = 0;
    public static int LimiteMaximoSoles = 0;
    public static int LimiteMaximoDolares = 0;
    public static int PagoTjtLimiteSolesCT = 0;
    public static int PagoTjtLimiteSolesST = 0;
    public static int PagoTjtLimiteDolaresCT = 0;
    public static int PagoTjtLimiteDolaresST = 0;
    public static int RetiroAjenaMaximoSoles = 0;
    public static int RetiroAjenaMaximoDolares = 0;
    public static int RetiroAjenaMinimoSoles = 0;
    public static int RetiroAjenaMinimoDolares = 0;
    /**
     * This initializer and the fallback used in leeLimitesConfig are both 35, so a file without
     * the key changes nothing.
     */
    public static int RetiroMonedaMaximoSoles = 35;
    public static int RetiroAjenaMonedaMaximoSoles = 50;
    public static int RetiroBimMaximo = 0;
    public static int RetiroBimMaximoMonedero = 0;
    public static int PagoPrestamoLimiteSolesCT = 0;
    public static int PagoPrestamoLimiteSolesST = 0;
    public static int PagoPrestamoLimiteDolaresCT = 0;
    public static int PagoPrestamoLimiteDolaresST = 0;
    public static int ErrorNumeroContadores = 0;
    public static int LongitudGlosa = 30;

    // Retiro/Pago importes rapidos
    public static String[] ImportesSolesAjena = {"20", "100", "200", "400"};
    /**
     * leeImportesRetiroConfig writes these arrays by index (0..3 here, 0..5 for the six-slot ones)
     * and never resizes them. Shortening any initializer makes that method throw
     * ArrayIndexOutOfBoundsException and return false.
     */
    public static String[] ImportesDolaresAjena = {"20", "60", "160", "300"};
    public static String IngresaImporteSolesAjena = "1";
    public static String IngresaImporteDolaresAjena = "1";
    public static String[] ImportesSolesPropia = {"20", "100", "160", "300", "500", "1000"};
    public static String[] ImportesDolaresPropia = {"20", "60", "100", "200", "300", "400"};
    public static String[] ImportesMonedaSolesPropia = {"5", "10", "25", "30", "35", "45"};
    public static String[] importesMonedaSolesAjenas = {"25", "30", "35", "40", "45", "50"};
    public static String IngresaImporteSolesPropia = "1";
    public static String IngresaImporteDolaresPropia = "1";
    public static int AlgoritmoMezcla = 0;
    public static String ImportesDinamicos = "0";

    /**
     * Relative Windows-style paths, resolved against the process working directory rather than the
     * class location.
     */
    public static String ImportesRetiroConfigFile = ".\\Config\\ImportesMenu.properties";
    public static String LiteralesAjenasConfigFile = ".\\Config\\LiteralesExtranjero.properties";

    /**
     * These three lists are parallel: index i of each comes from the same line of the currency
     * file. They are only appended to, never cleared, so a second call to leeLiteralesExtranjero
     * duplicates every entry.
     */
    public static ArrayList<String> codigoISO = new ArrayList<>();
    public static ArrayList<String> literalISO = new ArrayList<>();
    public static ArrayList<String> simboloISO = new ArrayList<>();

    
    //***********************************************************************************************************************
    //***********************************************************************************************************************
    /**
	  * Configura los importes máximos para la posible realización de retiros.
	  * @throws IOException 
	  */
    public static boolean leeLimitesConfig() throws IOException
    {
        // Returns false when the file is missing or any value fails to parse. Fields assigned
        // before the failing key keep their new values, so a bad key leaves a mix of old and new
        // limits.
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: .\\Config\\Limites.properties");
            // A missing file is not an error: the method logs it, returns false and leaves every
            // limit at its current value.
            if (new File(".\\Config\\Limites.properties").exists())
            {
                nombreFichero = new FileInputStream(".\\Config\\Limites.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();

                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                // Properties strips leading blanks from a value but keeps trailing ones, so "100 "
                // makes parseInt throw. That exception lands in the generic catch and the method
                // returns false.
                LimiteSolesCT = Integer.parseInt(GCProperties.getProperty("IngresoConTarjetaSoles", "0"));
                LimiteSolesST = Integer.parseInt(GCProperties.getProperty("IngresoSinTarjetaSoles", "0"));
                LimiteDolaresCT = Integer.parseInt(GCProperties.getProperty("IngresoConTarjetaDolares", "0"));
                LimiteDolaresST = Integer.parseInt(GCProperties.getProperty("IngresoSinTarjetaDolares", "0"));
                
                LimiteMinimoSoles = Integer.parseInt(GCProperties.getProperty("RetiroSeguroMinimoSoles", "0"));
                LimiteMinimoDolares = Integer.parseInt(GCProperties.getProperty("RetiroSeguroMinimoDolares", "0"));
                LimiteMaximoSoles = Integer.parseInt(GCProperties.getProperty("RetiroSeguroMaximoSoles", "0"));
                LimiteMaximoDolares = Integer.parseInt(GCProperties.getProperty("RetiroSeguroMaximoDolares", "0"));

                PagoTjtLimiteSolesCT = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaSolesConTarjeta", "0"));
                PagoTjtLimiteSolesST = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaSolesSinTarjeta", "0"));
                PagoTjtLimiteDolaresCT = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaDolaresConTarjeta", "0"));
                PagoTjtLimiteDolaresST = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaDolaresSinTarjeta", "0"));

                LongitudGlosa = Integer.parseInt(GCProperties.getProperty("LongitudGlosa", "30"));

                //Retiro CCJ
                RetiroAjenaMinimoSoles = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMinimoSoles", "0"));
                // The fallback here is 30, while the field initializer is 0, so a file without
                // this key changes the limit from 0 to 30.
                RetiroAjenaMaximoSoles = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMaximoSoles", "30"));
                RetiroAjenaMinimoDolares = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMinimoDolares", "0"));
                RetiroAjenaMaximoDolares = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMaximoDolares", "0"));
                RetiroMonedaMaximoSoles = Integer.parseInt(GCProperties.getProperty("RetiroMonedaMaximoSoles", "35"));
                RetiroAjenaMonedaMaximoSoles = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMonedaMaximoSoles", "50"));
                RetiroBimMaximo = Integer.parseInt(GCProperties.getProperty("RetiroBimMaximo", "0"));
                RetiroBimMaximoMonedero = Integer.parseInt(GCProperties.getProperty("RetiroBimMaximoMonedero", "0"));
                
                //Transferencia Interbancaria CCJ
                TransferenciaInterbancariaMaximoSoles = Integer.parseInt(GCProperties.getProperty("TransferenciaInterbancariaMaximoSoles", "0"));
                TransferenciaInterbancariaMaximoDolares = Integer.parseInt(GCProperties.getProperty("TransferenciaInterbancariaMaximoDolares", "0"));
                PagoDeTarjetaInterbancariaMaximoSoles = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaInterbancariaMaximoSoles", "0"));
                PagoDeTarjetaInterbancariaMaximoDolares = Integer.parseInt(GCProperties.getProperty("PagoDeTarjetaInterbancariaMaximoDolares", "0"));
                
                //PagoPrestamoLimite
                PagoPrestamoLimiteSolesCT = Integer.parseInt(GCProperties.getProperty("PagoDePrestamoSolesConTarjeta", "0"));
                PagoPrestamoLimiteSolesST = Integer.parseInt(GCProperties.getProperty("PagoDePrestamoSolesSinTarjeta", "0"));
                PagoPrestamoLimiteDolaresCT = Integer.parseInt(GCProperties.getProperty("PagoDePrestamoDolaresConTarjeta", "0"));
                PagoPrestamoLimiteDolaresST = Integer.parseInt(GCProperties.getProperty("PagoDePrestamoDolaresSinTarjeta", "0"));

                // An empty value such as "ErrorNumeroContadores=" is present, so the "0" fallback
                // is not used, and parseInt("") throws, failing the whole read.
                ErrorNumeroContadores = Integer.parseInt(GCProperties.getProperty("ErrorNumeroContadores", "0"));
                // sync can throw SyncFailedException, an IOException, which the catch below
                // reports as a failed read even though every value has already been assigned.
                FDNombreFich.sync();
                log.debug("LimiteSolesCT: " + LimiteSolesCT + ". LimiteSolesST: " + LimiteSolesST + ". LimiteDolaresCT: " + LimiteDolaresCT + ". LimiteDolaresST: " + LimiteDolaresST
                        + ". LimiteMinimoSoles: " + LimiteMinimoSoles + ". LimiteMinimoDolares: " + LimiteMinimoDolares + ". LimiteMaximoSoles: " + LimiteMaximoSoles + ". LimiteMaximoDolares: " + LimiteMaximoDolares
                        + " PagoDeTarjetaSolesConTarjeta: " + PagoTjtLimiteSolesCT + ". PagoDeTarjetaSolesSinTarjeta: " + PagoTjtLimiteSolesST + ". PagoDeTarjetaDolaresConTarjeta: " + PagoTjtLimiteDolaresCT + ". PagoDeTarjetaDolaresSinTarjeta: " + PagoTjtLimiteDolaresST
                        + " LongitudGlosa: " + LongitudGlosa + " RetiroAjenaMaximoSoles: " + RetiroAjenaMaximoSoles + " RetiroAjenaMaximoDolares: " + RetiroAjenaMaximoDolares + " RetiroMonedaMaximoSoles: " + RetiroMonedaMaximoSoles + " RetiroBimMaximo: " + RetiroBimMaximo + " RetiroBimMaximoMonedero: " + RetiroBimMaximoMonedero
                        + " TransferenciaInterbancariaMaximoSoles: " + TransferenciaInterbancariaMaximoSoles + " TransferenciaInterbancariaMaximoDolares: " + TransferenciaInterbancariaMaximoDolares + " PagoDeTarjetaInterbancariaMaximoSoles: " + PagoDeTarjetaInterbancariaMaximoSoles + " PagoDeTarjetaInterbancariaMaximoDolares: " + PagoDeTarjetaInterbancariaMaximoDolares
                        + " PagoPrestamoLimiteSolesCT: " + PagoPrestamoLimiteSolesCT + " PagoPrestamoLimiteSolesST: " + PagoPrestamoLimiteSolesST + " PagoPrestamoLimiteDolaresCT: " + PagoPrestamoLimiteDolaresCT + " PagoPrestamoLimiteDolaresST: " + PagoPrestamoLimiteDolaresST
                        + " ErrorNumeroContadores: " + ErrorNumeroContadores + " RetiroAjenaMonedaMaximoSoles: " + RetiroAjenaMonedaMaximoSoles + " RetiroAjenaMinimoSoles: "+ RetiroAjenaMinimoSoles + " RetiroAjenaMinimoDolares: " + RetiroAjenaMinimoDolares);

            }
            else
            {
                log.debug("No existe el fichero");
                return false;
            }

        } catch (IOException ex)
        {
            log.error("IOException en metodo leeLimitesConfig(): " + ex);
            return false;
        } catch (Exception e)
        {
            log.error("IOException en metodo leeLimitesConfig(): ", e);
            return false;
        } finally
        {
            if (nombreFichero != null)
            {
                // An exception from close is not caught here; it escapes through the declared
                // IOException, even after a successful read.
                nombreFichero.close();
            }
        }
        return true;
    }


    /**
     * Se recupera el Advance Epp Id del PinPad
     * @return      String con el Serial Id limpio (formateado a 16 espacios derecha)
     */
    public static String getEppId()
    {
        try
        {
            // Any failure from the pin pad, including one where it is not available, falls through
            // to the fixed sixteen-character value below.
            return Util_Translator.formatString(Peripheral.PinPad.getSerialNumber(), ' ', 16, 'R');
        } catch (Exception e)
        {
            log.debug("Exception: " + e.getMessage());
            // Same length as the formatted serial (16), so callers get a fixed width either way.
            return "1234567890123456";
        }
    }
    
    /**
	  * Devuelve si la pantalla del CCJ es táctil o no.
	  */
    public static boolean checkTactil()
    {

        try
        {

            // A null TipoPantalla would throw here; the empty catch below turns that into false
            // instead of an error.
            if (TipoPantalla.equals("T"))
            {
                log.debug("La Pantalla es táctil");
                return true;
            }

        } catch (Exception e)
        {

        }

        return false;

    }

    /**
	  * Devuelve si la pantalla del CCJ es táctil y habilitado el uso en la configuración.
	  */
    public static boolean checkFuncionalidadesTouch()
    {
        // Both conditions are required: a touch screen with the switch not equal to "1" still
        // returns false.
        if (checkTactil() && HabilitarTransaccionesTouch.equals("1"))
        {
            log.debug("Funcionalidades Touch Activadas");
            return true;
        }

        return false;
    }
    
    /**
	  * Configura los importes rápidos para retiro (Ajena, Propia, Moneda).
	  * @throws IOException 
	  */
    public static boolean leeImportesRetiroConfig() throws IOException
    {
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: " + ImportesRetiroConfigFile);
            if (new File(ImportesRetiroConfigFile).exists())
            {
                nombreFichero = new FileInputStream(ImportesRetiroConfigFile);

                FileDescriptor FDNombreFich = nombreFichero.getFD();

                // Replaces the limits Properties loaded earlier. Values already copied into fields
                // are kept, but anything reading GCProperties directly now sees this file instead.
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                // Stored as the raw string; nothing in this file checks it.
                ImportesDinamicos = GCProperties.getProperty("ImportesDinamicos", "0");

                //Retiro Ajena
                ImportesSolesAjena[0] = GCProperties.getProperty("MA1SOLES", "20");
                // The fallbacks for slots 1 and 2 are 200 and 100, the reverse of the initializer
                // (100, 200). A file lacking MA2SOLES and MA3SOLES therefore swaps their order on
                // screen; slots 1 and 2 of ImportesDolaresAjena behave the same way (160, 60
                // against 60, 160).
                ImportesSolesAjena[1] = GCProperties.getProperty("MA2SOLES", "200");
                ImportesSolesAjena[2] = GCProperties.getProperty("MA3SOLES", "100");
                ImportesSolesAjena[3] = GCProperties.getProperty("MA4SOLES", "400");
                
                ImportesDolaresAjena[0] = GCProperties.getProperty("MA1DOLARES", "20");
                ImportesDolaresAjena[1] = GCProperties.getProperty("MA2DOLARES", "160");
                ImportesDolaresAjena[2] = GCProperties.getProperty("MA3DOLARES", "60");
                ImportesDolaresAjena[3] = GCProperties.getProperty("MA4DOLARES", "300");

                // These are kept as strings, and nothing here restricts them to "0" or "1".
                IngresaImporteSolesAjena = GCProperties.getProperty("HabilitaIngresoMontoSolesAjena", "1");
                IngresaImporteDolaresAjena = GCProperties.getProperty("HabilitaIngresoMontoDolaresAjena", "1");

                //Retiro Propia
                ImportesSolesPropia[0] = GCProperties.getProperty("MP1SOLES", "20");
                ImportesSolesPropia[1] = GCProperties.getProperty("MP2SOLES", "100");
                ImportesSolesPropia[2] = GCProperties.getProperty("MP3SOLES", "160");
                ImportesSolesPropia[3] = GCProperties.getProperty("MP4SOLES", "300");
                ImportesSolesPropia[4] = GCProperties.getProperty("MP5SOLES", "500");
                ImportesSolesPropia[5] = GCProperties.getProperty("MP6SOLES", "1000");
                
                ImportesDolaresPropia[0] = GCProperties.getProperty("MP1DOLARES", "20");
                ImportesDolaresPropia[1] = GCProperties.getProperty("MP2DOLARES", "60");
                ImportesDolaresPropia[2] = GCProperties.getProperty("MP3DOLARES", "100");
                ImportesDolaresPropia[3] = GCProperties.getProperty("MP4DOLARES", "200");
                ImportesDolaresPropia[4] = GCProperties.getProperty("MP5DOLARES", "300");
                ImportesDolaresPropia[5] = GCProperties.getProperty("MP6DOLARES", "400");

                //Retiro Moneda Propia
                ImportesMonedaSolesPropia[0] = GCProperties.getProperty("MMP1SOLES", "5");
                ImportesMonedaSolesPropia[1] = GCProperties.getProperty("MMP2SOLES", "10");
                ImportesMonedaSolesPropia[2] = GCProperties.getProperty("MMP3SOLES", "25");
                ImportesMonedaSolesPropia[3] = GCProperties.getProperty("MMP4SOLES", "30");
                ImportesMonedaSolesPropia[4] = GCProperties.getProperty("MMP5SOLES", "35");
                ImportesMonedaSolesPropia[5] = GCProperties.getProperty("MMP6SOLES", "45");
                
                //Retiro Moneda Ajena
                importesMonedaSolesAjenas[0] = GCProperties.getProperty("MMA1SOLES", "25");
                importesMonedaSolesAjenas[1] = GCProperties.getProperty("MMA2SOLES", "30");
                importesMonedaSolesAjenas[2] = GCProperties.getProperty("MMA3SOLES", "35");
                importesMonedaSolesAjenas[3] = GCProperties.getProperty("MMA4SOLES", "40");
                importesMonedaSolesAjenas[4] = GCProperties.getProperty("MMA5SOLES", "45");
                importesMonedaSolesAjenas[5] = GCProperties.getProperty("MMA6SOLES", "50");
                
                IngresaImporteSolesPropia = GCProperties.getProperty("HabilitaIngresoMontoSolesPropia", "1");
                IngresaImporteDolaresPropia = GCProperties.getProperty("HabilitaIngresoMontoDolaresPropia", "1");

                // This is the only value in the file that is trimmed and parsed under its own
                // catch, so a bad value resets AlgoritmoMezcla to 0 without failing the rest of
                // the load.
                try
                {
                    String temp = GCProperties.getProperty("AlgoritmoMezclaBilletes", "0");
                    AlgoritmoMezcla = Integer.parseInt(temp.trim());
                }
                catch (Exception e)
                {
                    AlgoritmoMezcla = 0;
                    log.error("Exception: " + e);
                }

                // As in leeLimitesConfig, a sync failure makes the method return false after the
                // arrays have already been filled.
                FDNombreFich.sync();
                log.debug("ImportesSolesAjena: " + ImportesSolesAjena[0] + " , " + ImportesSolesAjena[1] + " , " + ImportesSolesAjena[2] + " , " + ImportesSolesAjena[3]);
                log.debug("ImportesDolaresAjena: " + ImportesDolaresAjena[0] + " , " + ImportesDolaresAjena[1] + " , " + ImportesDolaresAjena[2] + " , " + ImportesDolaresAjena[3]);
                log.debug("IngresaImporteSolesAjena: " + IngresaImporteSolesAjena + "IngresaImporteDolaresAjena: " + IngresaImporteDolaresAjena);

                log.debug("ImportesSolesPropia: " + ImportesSolesPropia[0] + " , " + ImportesSolesPropia[1] + " , " + ImportesSolesPropia[2] + " , " + ImportesSolesPropia[3] + " , " + ImportesSolesPropia[4] + " , " + ImportesSolesPropia[5]);
                log.debug("ImportesDolaresPropia: " + ImportesDolaresPropia[0] + " , " + ImportesDolaresPropia[1] + " , " + ImportesDolaresPropia[2] + " , " + ImportesDolaresPropia[3] + " , " + ImportesDolaresPropia[4] + " , " + ImportesDolaresPropia[5]);
                log.debug("IngresaImporteSolesPropia: " + IngresaImporteSolesPropia + "IngresaImporteDolaresPropia: " + IngresaImporteDolaresPropia);

                log.debug("AlgoritmoMezcla: " + AlgoritmoMezcla + " ImportesDinamicos: " + ImportesDinamicos);
            }
            else
            {
                log.debug("No existe el fichero");
                return false;
            }

        } catch (IOException ex)
        {
            log.error("IOException en metodo leeImportesRetiroConfig(): " + ex);
            return false;
        } catch (Exception e)
        {
            log.error("Exception en metodo leeImportesRetiroConfig(): ", e);
            return false;
        } finally
        {
            if (nombreFichero != null)
            {
                nombreFichero.close();
            }
        }
        return true;
    }
    
    /**
	  * Configura las monedas configuradas para la máquina.
	  * @throws IOException 
	  */
    public static boolean leeLiteralesExtranjero() throws IOException
    {
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: " + LiteralesAjenasConfigFile);
            if (new File(LiteralesAjenasConfigFile).exists())
            {
                nombreFichero = new FileInputStream(LiteralesAjenasConfigFile);
                FileDescriptor FDNombreFich = nombreFichero.getFD();
                // Only the keys are used below; the order of the resulting lists depends on the
                // enumeration order Util_OrderedProperties gives.
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(nombreFichero);
                FDNombreFich.sync();
                
                // Each line is taken whole as a key. With no '=', ':' or unescaped whitespace, a
                // line such as "A,B,C" becomes the key and its value is empty.
                Enumeration e = GCProperties.keys();

                String row;
                log.debug("Se leerá literales extranjeros");
                
                while(e.hasMoreElements()){
                    row = e.nextElement().toString();
                    String[] words = new String[3];
                    // The array made just above is discarded; words is whatever split returns,
                    // which can have fewer than three parts.
                    words=row.split(",");            // delimiter is comma
                    
                    // A key with fewer than two commas throws ArrayIndexOutOfBoundsException here
                    // or on the next two lines. The method then returns false, with earlier rows
                    // already added and possibly one list longer than the others. Parts after the
                    // third are ignored.
                    codigoISO.add(words[0]);
                    literalISO.add(words[1]);
                    simboloISO.add(words[2]);
                }
                log.debug("Se leyó literales extranjero correctamente");
            }
            else
            {
                log.debug("No existe fichero a leer");
                return false;
            }
            
        }
        catch (IOException ex)
        {
            log.error("IOException en metodo leeLiteralesExtranjero(): " + ex);
            return false;
        }
        catch (Exception e)
        {
            log.error("Exception en metodo leeLiteralesExtranjero(): ", e);
            return false;
        }
        finally
        {
            if (nombreFichero != null)
            {
                nombreFichero.close();
            }
        }
        // true means the file was read; it does not mean any entries were found, since an empty
        // file leaves the lists unchanged.
        return true;
    }
}
