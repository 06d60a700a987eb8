import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class Global {

    /**
     * The single logger is shared by all the static readers in this class.
     */
    private static Logger log = LogUser.getLogger();    
    
    public static Properties GCProperties = null;
    public static Properties GCPropertiesUbigeo = null;
    public static String TipoCambio = "0";
    // variable reset contador para cada dispositivo
    public static int ResetContadorCard = 0;
    public static int ResetContadorCoinsDispenser = 0;
    public static int ResetContadorDispenser = 0;
    public static int ResetContadorNotesDeposit = 0;
    public static int ResetContadorReceipt = 0;
    public static int ResetATMNotesDeposit = 0;
    // variable reset temporal que se ira actualizadno durante las transacciones y consultardo con el contador
    public static int tResetContadorCard = 0;
    public static int tResetContadorCoinsDispenser = 0;
    public static int tResetContadorDispenser = 0;
    public static int tResetContadorNotesDeposit = 0;
    public static int tResetContadorReceipt = 0;
    public static String[] ImportesSolesPropia = {"20", "100", "160", "300", "500", "1000"};
    /**
     * Paths are relative to the working directory and use Windows separators.
     */
    public static String ComunicacionConfigFile = ".\\Config\\Comunicacion.properties";
    public static int TLSEnabled = 1;
    public static String KeyStorePath = "";
    public static String KeyStorePassword = "";    
    public static String SSLProtocol = "TLSv1.2";    
    public static int CipherSuite = 0;
    public static String ImportesRetiroDinaConfigFile = ".\\Config\\ImportesMenuDinamico.properties";
    public static HashMap<String, String[]> PerfilImportes = new HashMap<String, String[]>();
    public static Map<String, String> correspondenciaBillDispo = new HashMap<String, String>();
    /**
     * Each profile holds six amounts as strings in ascending order, the same size as
     * ImportesSolesPropia.
     */
    public static String[] PBPEN1 = {"20", "60", "100", "200", "300", "400"};
    public static String[] PBPEN2 = {"20", "60", "100", "200", "300", "400"};
    public static String[] PBPEN3 = {"20", "60", "120", "200", "300", "400"};
    public static String[] PBPEN4 = {"50", "100", "150", "200", "350", "400"};
    public static String[] PBPEN5 = {"100", "200", "300", "400", "500", "600"};
    public static String[] PBPEN6 = {"200", "260", "280", "400", "600", "800"};
    public static String[] PBPEN7 = {"70", "120", "270", "320", "470", "670"};
    public static String[] PBPEN8 = {"30", "60", "100", "150", "200", "250"};
    public static String[] PBPEN9 = {"60", "100", "160", "200", "300", "400"};
    public static String[] PBPEN10 = {"60", "100", "150", "200", "300", "400"};
    public static String[] PBPEN11 = {"20", "100", "150", "200", "300", "400"};
    public static String[] PBPEN12 = {"100", "200", "300", "400", "500", "600"};
    public static String[] PBPEN13 = {"20", "60", "100", "160", "240", "350"};
    public static String[] PBPEN14 = {"70", "120", "270", "320", "470", "670"};
    public static String[] PBPEN15 = {"20", "30", "50", "70", "100", "120"};
    public static String[] PBPEN16 = {"20", "60", "100", "200", "300", "400"};
    public static String[] PBPEN17 = {"20", "60", "100", "200", "300", "400"};
    public static String[] PBPEN18 = {"20", "60", "100", "150", "200", "400"};
    public static String[] PBPEN19 = {"50", "100", "150", "200", "350", "400"};
    public static String[] PBPEN20 = {"100", "200", "300", "400", "500", "600"};
    public static String[] PBPEN21 = {"50", "100", "200", "250", "400", "500"};
    public static String[] PBPEN22 = {"70", "120", "270", "320", "470", "670"};
    public static String[] PBPEN23 = {"20", "60", "100", "220", "250", "400"};
    public static String[] PBPEN24 = {"20", "60", "100", "200", "300", "400"};
    public static String[] PBPEN25 = {"20", "50", "100", "200", "250", "300"};
    public static String[] PBPEN26 = {"50", "100", "200", "400", "500", "600"};
    public static String[] PBPEN27 = {"100", "200", "300", "500", "800", "1000"};
    public static String[] PBPEN28 = {"20", "50", "100", "200", "250", "400"};
    public static String[] PBPEN29 = {"50", "200", "250", "400", "500", "800"};
    public static String[] PBPEN30 = {"200", "220", "400", "440", "600", "660"};
    public static String[] PBPEN31 = {"200", "400", "600", "800", "1000", "1200"};

    public static boolean leeServiciosPublicosConfig() {

        // The service lists and counters are set up again before the file is read. Without this, a
        // second call would append to the lists left by the first call.
        Trans_PagoServicios.initServPublicos();

        try {

            log.debug("Leyendo Fichero: .\\Config\\ServiciosPublicos.properties");

            if (new File(".\\Config\\ServiciosPublicos.properties").exists()) {

                FileInputStream NombreFichero = new FileInputStream(".\\Config\\ServiciosPublicos.properties");

                FileDescriptor FDNombreFich = NombreFichero.getFD();
                // The ordered properties type is used here so that keys are walked in a fixed
                // order. That order decides which slot each service takes in the lists.
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(NombreFichero);

                // This sync runs on a descriptor that was opened only for reading. The stream is
                // closed only when loading succeeds. If load throws, the catch returns false
                // without closing it.
                FDNombreFich.sync();
                NombreFichero.close();

                Enumeration e = GCProperties.keys();

                while (e.hasMoreElements()) {
                    // Every key needs at least three characters for the three flag checks. A
                    // shorter key throws inside the loop, the outer catch logs it and the method
                    // returns false. Any services already added by earlier keys stay in the lists.
                    String keys = e.nextElement().toString();

                    log.debug("keys: " + keys + " Property: " + GCProperties.getProperty(keys));
                    //Para agua
                    if (((keys.substring(0, 1)).equals("1"))) {
                        // A key whose first character is "1" lists its value under water; the
                        // second character is the electricity flag and the third is the gas flag.
                        // So key "101" puts one value under water and under gas. Each service list
                        // is filled in the order the keys come back, with its counter as the next
                        // free slot.
                        Trans_PagoServicios.ServiciosAgua[Trans_PagoServicios.CantidadServAgua] = GCProperties.getProperty(keys).trim();
                        Trans_PagoServicios.CantidadServAgua++;
                    }
                    //Para electricos
                    if (((keys.substring(1, 2)).equals("1"))) {
                        Trans_PagoServicios.ServiciosElectricos[Trans_PagoServicios.CantidadServElectricos] = GCProperties.getProperty(keys).trim();
                        Trans_PagoServicios.CantidadServElectricos++;
                    }
                    //Para gas
                    if (((keys.substring(2, 3)).equals("1"))) {
                        Trans_PagoServicios.ServiciosGas[Trans_PagoServicios.CantidadServGas] = GCProperties.getProperty(keys).trim();
                        Trans_PagoServicios.CantidadServGas++;
                    }

                }
                log.debug("Cantidad de Servicios de Agua: " + Trans_PagoServicios.CantidadServAgua);
                log.debug("Cantidad de Servicios Eléctricos: " + Trans_PagoServicios.CantidadServElectricos);
                log.debug("Cantidad de Servicios de Gas: " + Trans_PagoServicios.CantidadServGas);

                return true;

            } else {

                log.debug("No existe el fichero");
                return false;
            }
        } catch (Exception e) {
            log.error("Exception: ", e);
            return false;
        }

    }

    public static boolean leeUbigeoConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: .\\Config\\Ubigeo.properties");

            if (new File(".\\Config\\Ubigeo.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\Ubigeo.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCPropertiesUbigeo = new Util_OrderedProperties();
                GCPropertiesUbigeo.load(nombreFichero);
                // The stream is closed in finally on every path, including when load throws.
                // Closing can throw IOException, which is why the method declares it.
                FDNombreFich.sync();
                return true;

            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            // IOException is caught before the general Exception, so file errors are logged
            // without a stack trace.
            log.error("IOException en metodo leeUbigeoConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeUbigeoConfig(): ", e);
            return false;
        } finally {
            // nombreFichero is still null when the file does not exist, so nothing is closed on
            // that path.
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }
    
    public static boolean leeComunicacionConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: " + ComunicacionConfigFile);

            if (new File(ComunicacionConfigFile).exists()) {

                nombreFichero = new FileInputStream(ComunicacionConfigFile);

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                // GCProperties is shared by every reader here. Each reader replaces it, so it only
                // holds the contents of the most recently loaded file.
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);
                // A key left out of the file falls back to these defaults: TLS on, TLSv1.2, and
                // cipher suite 0. A non-numeric Enabled or CipherSuite throws, and the method
                // returns false. In that case any fields already set keep their new values.
                TLSEnabled = Integer.parseInt(GCProperties.getProperty("Enabled", "1"));
                KeyStorePath = GCProperties.getProperty("KeyStorePath", "");
                KeyStorePassword = GCProperties.getProperty("KeyStorePassword", "");
                SSLProtocol = GCProperties.getProperty("SSLProtocol", "TLSv1.2");
                CipherSuite = Integer.parseInt(GCProperties.getProperty("CipherSuite", "0"));
                FDNombreFich.sync();

                log.debug("Enabled: " + TLSEnabled + " ,SSLProtocol: " + SSLProtocol + " ,CipherSuite: " + CipherSuite);
                // la clave del almacen no se escribe en el log
                log.debug("KeyStorePath: " + KeyStorePath + " ,KeyStorePassword: ****");
               
                return true;

            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeComunicacionConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeComunicacionConfig(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }

    public static boolean leeTransaccionesPAAS() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: .\\Config\\TransaccionesPaaS.properties");

            if (new File(".\\Config\\TransaccionesPaaS.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\TransaccionesPaaS.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);
                // The exchange rate is kept as trimmed text. If the key is missing it is "0".
                TipoCambio = GCProperties.getProperty("TipoCambio", "0").trim();

                log.debug("Tipo CambioPAAS = " + TipoCambio);

                FDNombreFich.sync();
                return true;

            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeTransaccionesPAAS(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeTransaccionesPAAS(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }

    }

    public static boolean leeRecuperarDispositivosConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo FicheroRe: .\\Config\\RecuperarDispositivos.properties");

            if (new File(".\\Config\\RecuperarDispositivos.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\RecuperarDispositivos.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                // If any counter is not a valid integer, parseInt throws and the method returns
                // false. Counters parsed before it keep their new values, and those after it keep
                // their old ones. Missing keys count as 0.
                ResetContadorCard = Integer.parseInt(GCProperties.getProperty("Card", "0"));
                ResetContadorCoinsDispenser = Integer.parseInt(GCProperties.getProperty("CoinsDispenser", "0"));
                ResetContadorDispenser = Integer.parseInt(GCProperties.getProperty("Dispenser", "0"));
                ResetContadorNotesDeposit = Integer.parseInt(GCProperties.getProperty("NotesDeposit", "0"));
                ResetContadorReceipt = Integer.parseInt(GCProperties.getProperty("Receipt", "0"));
                // ResetNotesDeposit is read only from the main file. The temporary copy and
                // initTempRecuperaDisp have no matching counter for it.
                ResetATMNotesDeposit = Integer.parseInt(GCProperties.getProperty("ResetNotesDeposit", "0"));
                log.debug("contenido" + ResetContadorCard + "" + ResetContadorCoinsDispenser + "" + ResetContadorDispenser + "" + ResetContadorNotesDeposit + "" + ResetContadorReceipt + "" + ResetATMNotesDeposit);
                FDNombreFich.sync();

                // crea la copia temporal con los contadores a cero si aun no existe
                if (!new File(".\\Config\\tempRecuperaDisp.properties").exists()) {
                    // The copy is taken from the main file and then has its five counters
                    // overwritten with zero. Any other keys in the main file keep their values in
                    // the copy. If the copy fails, the counters are not zeroed, and the method
                    // still returns true.
                    if (creaTempRecuperaDisp()) {
                        initTempRecuperaDisp();
                        log.debug("Se acaba de crear el fichero de copia");
                    }
                }
                return true;

            } else {
                log.debug("No existe el fichero recuperar dispositivos");
                return false;
            }

        } catch (IOException ex) {
            log.error("IOException en metodo leeRecuperarDispositivosConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeRecuperarDispositivosConfig(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }

    }

    public static boolean creaTempRecuperaDisp() throws IOException {

        FileOutputStream outStream = null;
        FileInputStream inputStream = null;
        File outputFile = null;

        try {

            inputStream = new FileInputStream(".\\Config\\RecuperarDispositivos.properties");
            outputFile = new File(".\\Config\\tempRecuperaDisp.properties");
            // FileOutputStream truncates an existing temporary file. The caller only gets here
            // when that file does not exist yet.
            outStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at end of stream, and it never returns 0 for a non-empty buffer. So
            // this loop copies the whole file in chunks of up to 1024 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }

            return true;

        } catch (IOException ex) {
            log.error("IOException en metodo creaTempRecuperaDisp(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo creaTempRecuperaDisp(): ", e);
            return false;
        } finally {
            // Both streams are closed separately. If closing the input throws, the output is not
            // closed.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        }
    }

    public static void initTempRecuperaDisp() {

        // Each saveInt goes through this helper for a single key. The method has no return value
        // and no exception handling of its own.
        Util_Properties TempRecupera = new Util_Properties(".\\Config\\tempRecuperaDisp.properties");

        TempRecupera.saveInt("Card", 0);
        TempRecupera.saveInt("CoinsDispenser", 0);
        TempRecupera.saveInt("Dispenser", 0);
        TempRecupera.saveInt("NotesDeposit", 0);
        TempRecupera.saveInt("Receipt", 0);

    }

    public static boolean leeTRecuperarDispositivosConfig() throws IOException {
        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo FicherotRe: .\\Config\\tempRecuperaDisp.properties");

            if (new File(".\\Config\\tempRecuperaDisp.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\tempRecuperaDisp.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                // These temporary counters use the same key names as the main file, so both files
                // can be compared device by device. A missing key reads as 0.
                tResetContadorCard = Integer.parseInt(GCProperties.getProperty("Card", "0"));
                tResetContadorCoinsDispenser = Integer.parseInt(GCProperties.getProperty("CoinsDispenser", "0"));
                tResetContadorDispenser = Integer.parseInt(GCProperties.getProperty("Dispenser", "0"));
                tResetContadorNotesDeposit = Integer.parseInt(GCProperties.getProperty("NotesDeposit", "0"));
                tResetContadorReceipt = Integer.parseInt(GCProperties.getProperty("Receipt", "0"));
                log.debug("contenido" + tResetContadorCard + "" + tResetContadorCoinsDispenser + "" + tResetContadorDispenser + "" + tResetContadorNotesDeposit + "" + tResetContadorReceipt);
                FDNombreFich.sync();
                return true;

            } else {
                log.debug("No existe el fichero recuperar dispositivos");
                return false;
            }

        } catch (IOException ex) {
            log.error("IOException en metodo leeTRecuperarDispositivosConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeTRecuperarDispositivosConfig(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }

    /**
     * The name passed in Dispo must be one of the keys Card, CoinsDispenser, Dispenser,
     * NotesDeposit or Receipt. Any other name is read back by leeTRecuperarDispositivosConfig.
     */
    public static void updateValue(String Dispo, int contador) {
        Util_Properties TempRecupera = new Util_Properties(".\\Config\\tempRecuperaDisp.properties");
        TempRecupera.saveInt(Dispo, contador);
    }

    public static boolean leeImportesRetiroDinaConfig() throws IOException {

        // Both maps are filled before the file is read. This is needed because the profile keys
        // found in the file are applied against them.
        initCorrespondenciaBillDispoConProperties();
        initPerfilImportes();
        String Cadena = "";

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: " + ImportesRetiroDinaConfigFile);

            if (new File(ImportesRetiroDinaConfigFile).exists()) {

                nombreFichero = new FileInputStream(ImportesRetiroDinaConfigFile);

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();

                GCProperties.load(nombreFichero);

                Set<Object> keys = GCProperties.keySet();
                for (Object o : keys) {

                    String key = (String) o;

                    if (key != null) {
                        // Only keys that contain "PBPEN" are applied. Other keys in the file are
                        // ignored. A key present without a value is passed on as "-".
                        if (key.contains("PBPEN")) {
                            log.debug("Keys: " + key);
                            Cadena = GCProperties.getProperty(key, "-");

                            actualizaPerfil(Cadena, key);
                        }
                    }

                }

                // This runs after every key in the file has been applied.
                actualizarPerfilImportesBPEN();

                FDNombreFich.sync();
                // This logs all six entries by index, so ImportesSolesPropia has to keep at least
                // six items. With fewer, this throws after the file was loaded, and the method
                // returns false.
                log.debug("ImportesSolesPropia: " + ImportesSolesPropia[0] + " , "
                        + ImportesSolesPropia[1] + " , "
                        + ImportesSolesPropia[2] + " , "
                        + ImportesSolesPropia[3] + " , "
                        + ImportesSolesPropia[4] + " , "
                        + ImportesSolesPropia[5]);
                return true;

            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeImportesRetiroDinaConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeImportesRetiroDinaConfig(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }

    }

    
    public static void initCorrespondenciaBillDispoConProperties() {

        // Each key is a five-character string of 0 and 1 flags. Each maps to the name of a profile
        // from initPerfilImportes. All 31 non-zero combinations are listed, and "00000" has no
        // entry.
        correspondenciaBillDispo.put("01000", "PBPEN1");
        correspondenciaBillDispo.put("01010", "PBPEN2");
        correspondenciaBillDispo.put("01110", "PBPEN3");
        correspondenciaBillDispo.put("00110", "PBPEN4");
        correspondenciaBillDispo.put("00010", "PBPEN5");
        correspondenciaBillDispo.put("00100", "PBPEN6");
        correspondenciaBillDispo.put("01100", "PBPEN7");
        correspondenciaBillDispo.put("11000", "PBPEN8");
        correspondenciaBillDispo.put("11010", "PBPEN9");
        correspondenciaBillDispo.put("11110", "PBPEN10");
        correspondenciaBillDispo.put("10110", "PBPE11");
        correspondenciaBillDispo.put("10010", "PBPEN12");
        correspondenciaBillDispo.put("10100", "PBPEN13");
        correspondenciaBillDispo.put("11100", "PBPEN14");
        correspondenciaBillDispo.put("10000", "PBPEN15");
        correspondenciaBillDispo.put("01001", "PBPEN16");
        correspondenciaBillDispo.put("01011", "PBPEN17");
        correspondenciaBillDispo.put("01111", "PBPEN18");
        correspondenciaBillDispo.put("00111", "PBPEN19");
        correspondenciaBillDispo.put("00011", "PBPEN20");
        correspondenciaBillDispo.put("00101", "PBPEN21");
        correspondenciaBillDispo.put("01101", "PBPEN22");
        correspondenciaBillDispo.put("11001", "PBPEN23");
        correspondenciaBillDispo.put("11011", "PBPEN24");
        correspondenciaBillDispo.put("11111", "PBPEN25");
        correspondenciaBillDispo.put("10111", "PBPEN26");
        correspondenciaBillDispo.put("10011", "PBPEN27");
        correspondenciaBillDispo.put("10101", "PBPEN28");
        correspondenciaBillDispo.put("11101", "PBPEN29");
        correspondenciaBillDispo.put("10001", "PBPEN30");
        correspondenciaBillDispo.put("00001", "PBPEN31");

    }

    public static void initPerfilImportes() {
        // The map holds these same array objects, not copies. Changing an element through the map
        // also changes the PBPENn field. put replaces any earlier entry, so calling this again is
        // harmless.
        PerfilImportes.put("PBPEN1", PBPEN1);
        PerfilImportes.put("PBPEN2", PBPEN2);
        PerfilImportes.put("PBPEN3", PBPEN3);
        PerfilImportes.put("PBPEN4", PBPEN4);
        PerfilImportes.put("PBPEN5", PBPEN5);
        PerfilImportes.put("PBPEN6", PBPEN6);
        PerfilImportes.put("PBPEN7", PBPEN7);
        PerfilImportes.put("PBPEN8", PBPEN8);
        PerfilImportes.put("PBPEN9", PBPEN9);
        PerfilImportes.put("PBPEN10", PBPEN10);
        PerfilImportes.put("PBPE11", PBPEN11);
        PerfilImportes.put("PBPEN12", PBPEN12);
        PerfilImportes.put("PBPEN13", PBPEN13);
        PerfilImportes.put("PBPEN14", PBPEN14);
        PerfilImportes.put("PBPEN15", PBPEN15);
        PerfilImportes.put("PBPEN16", PBPEN16);
        PerfilImportes.put("PBPEN17", PBPEN17);
        PerfilImportes.put("PBPEN18", PBPEN18);
        PerfilImportes.put("PBPEN19", PBPEN19);
        PerfilImportes.put("PBPEN20", PBPEN20);
        PerfilImportes.put("PBPEN21", PBPEN21);
        PerfilImportes.put("PBPEN22", PBPEN22);
        PerfilImportes.put("PBPEN23", PBPEN23);
        PerfilImportes.put("PBPEN24", PBPEN24);
        PerfilImportes.put("PBPEN25", PBPEN25);
        PerfilImportes.put("PBPEN26", PBPEN26);
        PerfilImportes.put("PBPEN27", PBPEN27);
        PerfilImportes.put("PBPEN28", PBPEN28);
        PerfilImportes.put("PBPEN29", PBPEN29);
        PerfilImportes.put("PBPEN30", PBPEN30);
        PerfilImportes.put("PBPEN31", PBPEN31);

    }

   
}
