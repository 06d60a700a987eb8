import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.apache.log4j.Logger;

//* Clase destinada a definir variables globales


public class Global {

    private static Logger log = LogUser.getLogger();

    /**
     * There are 30 slots, the same as the largest form, General_Lineas30. Writing index 30 or
     * above throws ArrayIndexOutOfBoundsException.
     */
    public static String[] MultiLineaADiario = new String[30];

    public static String SignoMonedaComision = "";
    public static String LiteralComision = "";
    public static String MonedaComision = "S/";
    public static String LiteralPantallaMoneda = "soles";

    public static String UtilizarScati = "0";

    private static boolean ActualizacionPendiente = false;

    public static String versionSW = "";
    public static String versionPublicidad = "";
    public static String versionPlataforma = "";
    public static String versionInstalada = "";

    private static String NameFicVerJam = new String("..\\Versiones\\AplicacionJam.txt");
    private static String NameFicVerPublicidad = new String("..\\Versiones\\Publicidad.txt");
    private static String NameFicVerPlataforma = new String("..\\Versiones\\Plataforma.txt");
    private static String NameFicVerValidador = new String("..\\Versiones\\AplicacionJamCheck.txt");

    private static boolean SupervisorRemoto = false;

    /**
     * This fills the currency fields and the commission text from Host_Recepcion. Any exception is
     * swallowed, and the log shows whatever was built up to that point.
     */
    public static void prepararComision() {
        try {
            Host_Recepcion.extraerComisiones();
            // Leading zeros are removed before the amount is formatted with the "990.00" pattern.
            Host_Recepcion.importeComision = Util_Translator.deleteCerosLeft(Host_Recepcion.importeComision);
            LiteralComision = JamStringTable.getText("Comision_Literal", JamApplGlobal.Language) + " " + (new JamValidatorFNumber()).getString(Host_Recepcion.importeComision, "990.00");

            // Only codes 840 and 604 change the currency fields. Any other code leaves the values
            // from the previous call, or the soles defaults.
            if (Host_Recepcion.monedaComision.equals("840")) {
                MonedaComision = "US$";
                LiteralPantallaMoneda = "dólares";
                if (LiteralPantallaMoneda.equals("dólares")) {
                    SignoMonedaComision = "US$";
                }
                LiteralComision += " " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
            }

            if (Host_Recepcion.monedaComision.equals("604")) {
                MonedaComision = "S/";
                LiteralPantallaMoneda = "soles";
                if (LiteralPantallaMoneda.equals("soles")) {
                    SignoMonedaComision = "S/";
                }
                LiteralComision += " " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
            }
        } catch (Exception e) {}

        log.debug("LiteralComision: " + LiteralComision);
    }

    public static void prepararCotizacion() {}

    /**
     * An unknown code returns an empty string. A null code throws NullPointerException, because
     * equals is called on it.
     */
    public static String getSignoMoneda(String codigoComms) {
        if (codigoComms.equals("604")) {
            return "S/";
        }
        if (codigoComms.equals("840")) {
            return "US$";
        }
        return "";
    }

    public static String getISOMoneda(String codigoComms) {
        if (codigoComms.equals("604")) {
            return "PEN";
        }
        if (codigoComms.equals("840")) {
            return "USD";
        }
        return "";
    }

    public static String getLiteralMoneda(String codigoComms) {
        if (codigoComms.equals("604")) {
            // The first letter is capitalised, giving "Soles" or "Dólares".
            return String.valueOf(Character.toUpperCase("soles".charAt(0))) + "soles".substring(1);
        }
        if (codigoComms.equals("840")) {
            return String.valueOf(Character.toUpperCase("dólares".charAt(0))) + "dólares".substring(1);
        }
        return "";
    }

    /**
     * Only the presence of the flag file matters; its contents are never read.
     */
    public static boolean comprobarSupervisorRemoto() {
        try {
            File FileFlag = new File("../Ficheros/flag/SupervisorRemoto.dat");
            if (!FileFlag.exists()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            log.error("Error: " + e);
            return false;
        }
    }

    /**
     * The method is synchronized so that a value set by one thread is visible to readers using the
     * synchronized getter.
     */
    public static synchronized void setSupervisorRemoto(boolean valor) {
        try {
            SupervisorRemoto = valor;
        } catch (Exception e) {}
    }

    public static synchronized boolean getSupervisorRemoto() {
        try {
            return SupervisorRemoto;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Like the remote supervisor check, this tests only whether the flag file exists. It does not
     * touch the ActualizacionPendiente field.
     */
    public static boolean comprobarActualizar() {
        try {
            File FileFlag = new File("../Ficheros/flag/ActualizacionPendiente.dat");
            if (!FileFlag.exists()) {
                return false;
            }
            log.debug("Es necesario actualizar");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static synchronized void setActualizacionPendiente(boolean valor) {
        try {
            ActualizacionPendiente = valor;
        } catch (Exception e) {}
    }

    public static synchronized boolean getActualizacionPendiente() {
        try {
            return ActualizacionPendiente;
        } catch (Exception e) {
            return false;
        }
    }

    public static void getVersionAppJam(String nameFicVerJam) throws IOException {

        // "No Disponible" remains if the file cannot be opened. An empty file leaves versionSW as
        // null, because readLine returns null at end of stream.
        versionSW = "No Disponible";
        BufferedReader fichVerJam = null;

        try {
            // Read version from a file
            String fileName = nameFicVerJam;
            fichVerJam = new BufferedReader(new FileReader(fileName));
            if (fichVerJam != null) {
                versionSW = fichVerJam.readLine();
                if (versionSW == null) {
                    log.error("Error recogiendo información de versión de la aplicación Jam");
                }
            }
            log.debug("VERSION APLICACION JAM: " + versionSW);
        } catch (IOException eio) {
            log.error("IOException recogiendo información de version de Aplicación Jam : " + eio);
            // The finally block still closes the reader after this return.
            return;
        } finally {
            if (fichVerJam != null) {
                fichVerJam.close(); // close the file
            }
        }
    }

    public static void getVersionPublicidad(String nameFicVerPublicidad) throws IOException {

        // This uses the same defaults as the application version: "No Disponible" on an open
        // failure, and null when the file is empty.
        versionPublicidad = "No Disponible";
        BufferedReader fichVerPublicidad = null;

        try {
            // Read version from a file
            String fileName = nameFicVerPublicidad;
            fichVerPublicidad = new BufferedReader(new FileReader(fileName));
            if (fichVerPublicidad != null) {
                versionPublicidad = fichVerPublicidad.readLine();
                if (versionPublicidad == null) {
                    log.error("Error recogiendo información de versión de la Publicidad");
                }
            }
            log.debug("VERSION PUBLICIDAD: " + versionPublicidad);
        } catch (IOException eio) {
            log.error("Exception recogiendo información de version de Publicidad : " + eio);
            return;
        } finally {
            if (fichVerPublicidad != null) {
                fichVerPublicidad.close(); // close the file
            }
        }
    }

    public static void getVersionPlataforma(String nameFicVerPlataforma) throws IOException {

        // The same rule applies here: "No Disponible" on an open failure, and null when the file
        // is empty.
        versionPlataforma = "No Disponible";
        BufferedReader fichVerPlataforma = null;

        try {
            // Read version from a file
            String fileName = nameFicVerPlataforma;
            fichVerPlataforma = new BufferedReader(new FileReader(fileName));
            if (fichVerPlataforma != null) {
                versionPlataforma = fichVerPlataforma.readLine();
                if (versionPlataforma == null) {
                    log.error("Error recogiendo información de versión de la Plataforma");
                }
            }
            log.debug("VERSION PLATAFORMA: " + versionPlataforma);
        } catch (IOException eio) {
            log.error("Exception recogiendo información de version de Plataforma : " + eio);
            return;
        } finally {
            if (fichVerPlataforma != null) {
                fichVerPlataforma.close(); // close the file
            }
        }
    }

    public static void getVersionValidador(String nameFicVerValidador) throws IOException {

        versionInstalada = "";
        BufferedReader ficVerValidador = null;

        // This message is set before the file is opened, so a missing file leaves this text in
        // validacionVersion.
        validacionVersion = "NO EXISTE FICHERO VALIDACION";
        try {
            // Abrimos fichero de validador de version
            String fileName = nameFicVerValidador;
            ficVerValidador = new BufferedReader(new FileReader(fileName));
            if (ficVerValidador != null) {
                versionInstalada = ficVerValidador.readLine();
                // The message is built from the line just read and from versionSW. It overwrites
                // the default "NO EXISTE FICHERO VALIDACION", which stays only when the file
                // cannot be opened.
                validacionVersion = Global.getMensajeValidadorVersiones();
                if (versionInstalada == null) {
                    log.error("Error recogiendo información del validador de versiones");
                }
            }
            log.debug("VERSION VALIDADA APLICACION JAM: " + versionInstalada);
            log.debug("MENSAJE VERSION VALIDADA APLICACION JAM: " + validacionVersion);
        } catch (IOException eio) {
            log.error("Exception recogiendo información del validador de version de Aplicación Jam : " + eio);
            return;
        } finally {
            if (ficVerValidador != null) {
                ficVerValidador.close(); // close the file
            }
        }
    }

    /**
     * The first IOException, raised only when closing a reader, stops the remaining reads. Open
     * failures are logged inside each method and do not stop the sequence.
     */
    public static void getVersiones() {
        try {
            getVersionAppJam(NameFicVerJam);
            getVersionPublicidad(NameFicVerPublicidad);
            getVersionPlataforma(NameFicVerPlataforma);
            // The validator must be read after getVersionAppJam, because its message compares
            // against versionSW, which that call sets.
            getVersionValidador(NameFicVerValidador);
        } catch (IOException ex) {
            log.error("Excepcion en metodo getVersiones: " + ex.getMessage());
        }
    }

    public static String validacionVersion = "";

    public static String getMensajeValidadorVersiones() {

        // Obtenemos versionSW completa y nos quedamos con los 4 primeros caracteres
        String auxVer = Global.versionSW;
        // Only the first four characters of versionSW are compared. For example, "1234.5" becomes
        // "1234", while a value of four characters or fewer is kept whole.
        if (auxVer.length() > 4) {
            auxVer = auxVer.substring(0, 4);
        }

        // The versions match when the truncated versionSW equals the first line of the validator
        // file exactly, with case and spaces taken into account.
        if (auxVer.equals(versionInstalada)) {
            // versiones coinciden
            return versionInstalada + " VERSION OK";
        } else {
            // Versiones no coinciden
            Global.setVersionInconsistente(true);
            // NA, NE and NJ get fixed messages. Any other installed value is echoed in front of a
            // generic inconsistency text.
            if (versionInstalada.equals("NA")) {
                return "NA INCONSISTENCIA VERSION - NO HAY COINCIDENCIA";
            } else if (versionInstalada.equals("NE")) {
                return "NE NO EXISTEN FIRMAS DISPONIBLES";
            } else if (versionInstalada.equals("NJ")) {
                return "NJ NO EXISTE FICHERO VERSION";
            } else {
                return versionInstalada + " INCONSISTENCIA  VERSION";
            }
        }
    }

    /**
     * This maps a line count to a form name. For example, 2 gives General_Lineas4, 10 gives
     * General_Lineas10, 17 gives General_Lineas20, 22 gives General_Lineas25, and 26 or more gives
     * General_Lineas30.
     */
    public static String getFormulario(int numLineas) {
        if (numLineas < 4) {
            return "General_Lineas4";
        } else if ((numLineas >= 4) && (numLineas <= 15)) {
            return "General_Lineas" + numLineas;
        } else if ((numLineas > 15) && (numLineas <= 20)) {
            return "General_Lineas20";
        } else if ((numLineas > 20) && (numLineas <= 25)) {
            return "General_Lineas25";
        } else {
            return "General_Lineas30";
        }
    }

    /**
     * This reports whether the screen class file exists under the Mask folder. Any exception while
     * checking counts as not found.
     */
    public static boolean existePantalla(String pantalla) {
        boolean ExistePantalla = true;
        String NombrePantalla;
        File FilePantalla;
        try {

            // The path is relative to the user.dir working directory and uses Windows separators.
            NombrePantalla = new String(System.getProperty("user.dir") + "\\Mask\\JamMaskScreen" + pantalla + ".class");
            FilePantalla = new File(NombrePantalla);
            log.debug("Comprobando existencia de: " + pantalla);
            if (!FilePantalla.exists()) {
                log.debug("No existe: " + pantalla);
                FilePantalla = null;
                ExistePantalla = false;
            }

        } catch (Exception e) {
            ExistePantalla = false;
            log.error(".Exception: " + e);
        }
        return ExistePantalla;
    }

    public static boolean existePantallaJar(String pantalla) throws IOException {
        boolean ExistePantalla = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;
        String className;
        String NombrePantalla;
        String nombreJar;

        try {
            // Both names are lowercased, so the match ignores case. No package path is added, so
            // only entries at the jar root can match.
            NombrePantalla = ("JamMaskScreen" + pantalla + ".class").toLowerCase();
            nombreJar = new String(System.getProperty("user.dir") + "\\Mask.jar");
            maskJarFile = new JarInputStream(new java.io.FileInputStream(nombreJar));
            log.debug("Comprobando existencia de: " + pantalla);

            // The loop keeps reading entries after a match, so the whole jar is scanned every
            // time.
            while (true) {
                jarFile = maskJarFile.getNextJarEntry();
                if (jarFile == null) {
                    break;
                }
                className = jarFile.getName();
                if (NombrePantalla.equals(className.toLowerCase())) {
                    ExistePantalla = true;
                    log.debug("Encontrado: " + className);
                }
            }

        } catch (IOException ex) {
            ExistePantalla = false;
            log.error("Cargar Pantalla.IOException: " + ex);
        } catch (Exception e) {
            ExistePantalla = false;
            log.error("Cargar Pantalla.Exception: " + e);
        } finally {
            // The stream is closed in every case. An IOException thrown by close propagates to the
            // caller, which is why the method declares it.
            if (maskJarFile != null) {
                maskJarFile.close();
            }
        }
        return ExistePantalla;
    }

    /**
     * The given path is used as it stands, relative to the working directory unless it is
     * absolute.
     */
    public static boolean existeImagen(String imagen) {
        boolean ExisteImagen = true;
        String NombreImagen;
        File FileImagen;
        try {

            NombreImagen = new String(imagen);
            FileImagen = new File(NombreImagen);
            if (!FileImagen.exists()) {
                FileImagen = null;
                ExisteImagen = false;
            }

        } catch (Exception e) {
            ExisteImagen = false;
            log.error(".Exception: " + e);
        }
        return ExisteImagen;
    }

    // Metodo para comprobar la existencia de una Wall en el JAR
    public static boolean existeWallJar(String wall) throws IOException {
        boolean existeWall = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;
        String className;
        String nombreWall;
        String nombreJar;

        try {
            // This uses the same rule as the screen lookup: the match ignores case, and only an
            // entry at the jar root whose name is the wall name plus ".class" counts.
            nombreWall = (wall + ".class").toLowerCase();
            nombreJar = new String(System.getProperty("user.dir") + "\\Mask.jar");
            maskJarFile = new JarInputStream(new java.io.FileInputStream(nombreJar));
            log.debug("Comprobando existencia de: " + wall);

            while (true) {
                jarFile = maskJarFile.getNextJarEntry();
                if (jarFile == null) {
                    break;
                }
                className = jarFile.getName();
                if (nombreWall.equals(className.toLowerCase())) {
                    existeWall = true;
                    log.debug("Encontrado: " + className);
                }
            }

        } catch (IOException ex) {
            existeWall = false;
            log.error("Cargar Wall.IOException: " + ex);
        } catch (Exception e) {
            existeWall = false;
            log.error("Cargar Wall.Exception: " + e);
        } finally {
            if (maskJarFile != null) {
                maskJarFile.close();
            }
        }
        return existeWall;
    }

    // Metodo para comprobar la existencia de una Wall en el directorio Mask
    public static boolean existeWall(String wall) {
        boolean existeWall = true;
        String nombreWall;
        File fileWall;
        try {

            nombreWall = new String(System.getProperty("user.dir") + "\\Mask\\" + wall + ".class");
            fileWall = new File(nombreWall);
            if (!fileWall.exists()) {
                log.debug("No existe Wall: " + wall);
                existeWall = false;
            }

        } catch (Exception e) {
            existeWall = false;
            log.error(".Exception : " + e);
        }
        return existeWall;
    }

    /**
     * Slot 0 holds the header line, so filling starts at index 1.
     */
    public static void imprimirGeneral() {
        int ind = 1;
        String mascara = "General_Lineas";
        Global.MultiLineaADiario[0] = "***     FICHERO: GENERAL";

        ind = Global.concatenarTransacciones(ind, "TieneScati", Global.UtilizarScati);

        // The index is advanced once more before it is appended to the form name, so the name
        // carries this incremented value.
        ind++;
        mascara += ind;
        WallManejo_Diario_Imprimir.execute(mascara);

        //LIMPIAMOS COMPONENTE PARA UTILIZARLO CUANDO SEA NECESARIO //
        for (int i = 0; i < ind; i++) {
            Global.MultiLineaADiario[i] = "";
        }
    }

}

// fin de la clase
