import com.dtg.util.JamTimer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import org.apache.log4j.Logger;
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileDescriptor;
import java.util.Calendar;
import java.util.Enumeration;
import java.io.FileOutputStream;
import java.util.Set;


/**
 * Holds the application-wide constants and the mutable state shared across the whole program, all
 * as plain static fields. Nothing here locks, so writers from different threads see each other's
 * values with no ordering guarantee.
 */
//* Clase destinada a definir variables globales
public class Global {

  public static final int REINICIO        = 1;
  public static final int APAGADO         = 2;

  /**
   * There are two separate result scales here. GOOD is 0 and BAD is 1, while OK below is 1 and
   * ERROR is -1. A value of 1 therefore means opposite things depending on which pair a caller
   * uses, so compare a result only against the pair it came from.
   */
  public static final int GOOD=0;
  public static final int BAD=1;

  /**
   * These are the symbols and ISO 4217 alphabetic codes for the two currencies handled.
   * getSignoMoneda and getISOMoneda return these same literals for the ISO numeric codes 604 and
   * 840, and any other code yields an empty string.
   */
  public static final String SIGNO_SOLES    = "S/";
  public static final String SIGNO_DOLARES  = "US$";
  public static final String ISO_SOLES      = "PEN";
  public static final String ISO_DOLARES    = "USD";
  /**
   * These are the lower-case screen words for the currencies. getLiteralMoneda returns them with
   * the first letter upper-cased, and prepararComision writes them to LiteralPantallaMoneda.
   */
  public static final String LITERAL_PANTALLA_SOLES    = "soles";
  public static final String LITERAL_PANTALLA_DOLARES  = "d\u00F3lares";

  public static final int ERROR   =-1;
  public static final int OK      =1;

  /**
   * Outcome codes for the card at the end of a session: 0 when it is withdrawn by the customer, 1
   * when the machine captures it.
   */
  public static final int TARJ_RETIRADA           =0;
  public static final int TARJ_CAPTURADA          =1;

  /**
   * These are the language codes 0 to 8. inicializarIdioma sets JamApplGlobal.Language to 0, which
   * is CASTELLANO in this table. NINGUNA is -1, which lies outside that range.
   */
  public static final int CASTELLANO     =0;
  public static final int INGLES         =1;
  public static final int QECHUA         =2;
  public static final int FRANCES        =3;
  public static final int ALEMAN         =4;
  public static final int ITALIANO       =5;
  public static final int CHINO          =6;
  public static final int PORTUGUES      =7;
  public static final int JAPONES        =8;
  public static final int NINGUNA        =-1;

  /**
   * Operation identifiers are kept in IdOperacion and idOperacionPrincipal, where -1 means no
   * operation. validarCorreoATMSinPapel compares IdOperacion against raw numbers from this table,
   * such as 0 RETIRO, 10 ADELANTO_SUELDO and 23 PRESTAMO_AL_TOQUE. aplicaFuncionalidades holds 7,
   * 22 and 38, which are DEP_EFECTIVO, PAGO_TARJETA_EFECTIVO and PAGO_PRESTAMOS. Renumbering an
   * entry therefore means updating those literals too.
   */
  public static final int RETIRO               = 0;
  public static final int CONSULTA_SALDO       = 1;
  public static final int CONSULTA_MOVIMIENTOS = 2;
  public static final int CONSULTA_GLOBAL      = 3;
  public static final int CONSULTA_TIPOCAMBIO  = 4;
  public static final int CAMBIO_PIN           = 5;
  public static final int TRANSFERENCIA        = 6;
  public static final int DEP_EFECTIVO         = 7;
  public static final int CLAVE_SMS            = 8;
  public static final int EFECTIVO_MOVIL       = 9;
  public static final int ADELANTO_SUELDO      = 10;
  public static final int RECARGA_PREPAGO      = 11;
  public static final int PAGO_TARJETA         = 12;
  public static final int PAGO_SERVICIOS       = 13;
  public static final int RECARGA_CELULAR      = 14;
  public static final int COMPRA_TJT_TELF      = 15;
  public static final int CUOTAS_TRASLADO      = 16;
  public static final int CUOTAS_SIMULACION    = 17;
  public static final int CUOTAS_SALDO         = 18;
  public static final int CUOTAS_MOVS          = 19;
  public static final int CAMPANIA             = 20;
  public static final int ACTUALIZACION_DATOS  = 21;
  public static final int PAGO_TARJETA_EFECTIVO= 22;
  public static final int PRESTAMO_AL_TOQUE    = 23;
  public static final int PAGO_SERVICIOS_BASICOS = 24;
  public static final int RETIRO_WALLET       = 25;
  public static final int SOLICITUD_TC 	      = 26;
  public static final int PAGO_RECAUDOS	      = 27;
  public static final int AFILIACION_PAGO     = 28;
  public static final int CASH_OUT     	      = 29;
  public static final int PROTECCION_TARJETAS = 30;
  /**
   * The numbering jumps from 30 to 38 here and to 100 for frequent withdrawals, so the codes
   * cannot serve as dense array indices.
   */
  public static final int PAGO_PRESTAMOS      = 38;
  public static final int FRECUENTE_RETIRO    = 100;

  /**
   * TipoPantalla holds one of these two codes, and checkTactil compares it against the literal
   * "T", which equals TACTIL. TECLAS_FUNCION is also the "F" suffix that the keyboard tables and
   * teclado attach to key names, for example "7F" or "CLEARF".
   */
  public static final String TECLAS_FUNCION    = "F";
  public static final String TACTIL            = "T";


  /**
   * These are the card origin codes stored in TarjetaPropia. initVarsTarjeta resets the field to
   * the literal 2, which is TARJETA_AJENA. validarCorreoATMSinPapel also tests the literal 2, so
   * both places must change if this value does.
   */
  public static final int TARJETA_PROPIA   = 0; // Tarjeta propia por banda magnética/chip
  public static final int TARJETA_CONVENIO = 1; // Tarjeta de convenio MiBanco
  public static final int TARJETA_AJENA    = 2; // Tarjeta ajena por banda magnética/chip
  public static final int EMV_AJENA        = 3; // Tarjeta ajena EMV
  public static final int TARJETA_MIBANCO  = 4; // Tarjeta MiBanco
  public static final int TARJETA_FALABELLA= 5; // Tarjeta Falabella
  public static final int EMV_PROPIA       = 6; // Tarjeta propia por EMV
  /**
   * This is a second, independent scale for TipoTarjetaPropia. It reuses the values 0 to 2 that
   * also name TARJETA_PROPIA, TARJETA_CONVENIO and TARJETA_AJENA above, so neither field may be
   * compared with the other field's constants.
   */
  public static final int TARJETA_PROPIA_DEBITO  = 0;
  public static final int TARJETA_PROPIA_CREDITO = 1;
  public static final int TARJETA_PROPIA_MIXTA   = 2;
    
//    array estatico de cipher suites para SSL/TLS
    public final static String[] CIPHERSUITE = 
    {
        "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256",
        "TLS_DHE_DSS_WITH_AES_256_CBC_SHA256",
        "TLS_DHE_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_DHE_RSA_WITH_AES_256_CBC_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
        "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384",
        "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
        "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",
        "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384",
        "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384",
        "TLS_RSA_WITH_AES_128_CBC_SHA256",
        "TLS_RSA_WITH_AES_256_CBC_SHA256"
    };

  //LAS TECLAS DEL TECLADO DE LAS PANTALLAS DE AUSUARIO (LETRAS Y NUMEROS):
  public static String[] TECLAS_ALFANUMERICO = new String[]{
    "1"+TECLAS_FUNCION,"2"+TECLAS_FUNCION,"3"+TECLAS_FUNCION,
    "4"+TECLAS_FUNCION,"5"+TECLAS_FUNCION,"6"+TECLAS_FUNCION,
    "7"+TECLAS_FUNCION,"8"+TECLAS_FUNCION,"9"+TECLAS_FUNCION,
    "0"+TECLAS_FUNCION,
    "LETRA"+"Q"+TECLAS_FUNCION,"LETRA"+"W"+TECLAS_FUNCION,
    "LETRA"+"E"+TECLAS_FUNCION,"LETRA"+"R"+TECLAS_FUNCION,
    "LETRA"+"T"+TECLAS_FUNCION,"LETRA"+"Y"+TECLAS_FUNCION,
    "LETRA"+"U"+TECLAS_FUNCION,"LETRA"+"I"+TECLAS_FUNCION,
    "LETRA"+"O"+TECLAS_FUNCION,"LETRA"+"P"+TECLAS_FUNCION,
    "LETRA"+"A"+TECLAS_FUNCION,"LETRA"+"S"+TECLAS_FUNCION,
    "LETRA"+"D"+TECLAS_FUNCION,"LETRA"+"F"+TECLAS_FUNCION,
    "LETRA"+"G"+TECLAS_FUNCION,"LETRA"+"H"+TECLAS_FUNCION,
    "LETRA"+"J"+TECLAS_FUNCION,"LETRA"+"K"+TECLAS_FUNCION,
    "LETRA"+"L"+TECLAS_FUNCION,"GUION",
    "LETRA"+"Z"+TECLAS_FUNCION,"LETRA"+"X"+TECLAS_FUNCION,
    "LETRA"+"C"+TECLAS_FUNCION,"LETRA"+"V"+TECLAS_FUNCION,
    "LETRA"+"B"+TECLAS_FUNCION,"LETRA"+"N"+TECLAS_FUNCION,
    "LETRA"+"M"+TECLAS_FUNCION,"PUNTO",
    "CLEAR"+TECLAS_FUNCION,"SLASH","ESPACIO","CLEARALL"+TECLAS_FUNCION};

  /**
   * Holds one value per key of TECLAS_ALFANUMERICO, at the same index. Both arrays have 42
   * entries: the 10 digits, the 26 letters with GUION and PUNTO inside the letter rows, then
   * CLEAR, SLASH, ESPACIO and CLEARALL. Adding or moving a key means editing this array and
   * SUBIR_TECLADO_ALFANUMERICO at the same position, or later keys pick up a neighbour's value.
   */
  public static int[] BAJAR_TECLADO_ALFANUMERICO = {
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,9,
      9,9,8,7,6,5,4,4,
      3,3,6,9};

  /**
   * Uses the same 42-entry index alignment as BAJAR_TECLADO_ALFANUMERICO, so the key table and
   * both value arrays must always change together.
   */
  public static int[] SUBIR_TECLADO_ALFANUMERICO = {
      3,3,4,5,6,7,8,8,9,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,
      9,9,6,3};


  //LAS TECLAS DEL TECLADO DE LAS PANTALLAS DE AUSUARIO PARA INTRODUCIR CORREO ELECTRONICO(LETRAS, NUMEROS Y COMBINACIONES):
  public static String[] TECLAS_ALFANUMERICO_CORREO = new String[]{
    //NUMEROS
    "1"+TECLAS_FUNCION,    "2"+TECLAS_FUNCION,
    "3"+TECLAS_FUNCION,    "4"+TECLAS_FUNCION,
    "5"+TECLAS_FUNCION,    "6"+TECLAS_FUNCION,
    "7"+TECLAS_FUNCION,    "8"+TECLAS_FUNCION,
    "9"+TECLAS_FUNCION,    "0"+TECLAS_FUNCION,
    //LETRAS
    "LETRA"+"Q"+TECLAS_FUNCION,"LETRA"+"W"+TECLAS_FUNCION,
    "LETRA"+"E"+TECLAS_FUNCION,"LETRA"+"R"+TECLAS_FUNCION,
    "LETRA"+"T"+TECLAS_FUNCION,"LETRA"+"Y"+TECLAS_FUNCION,
    "LETRA"+"U"+TECLAS_FUNCION,"LETRA"+"I"+TECLAS_FUNCION,
    "LETRA"+"O"+TECLAS_FUNCION,"LETRA"+"P"+TECLAS_FUNCION,
    "LETRA"+"A"+TECLAS_FUNCION,"LETRA"+"S"+TECLAS_FUNCION,
    "LETRA"+"D"+TECLAS_FUNCION,"LETRA"+"F"+TECLAS_FUNCION,
    "LETRA"+"G"+TECLAS_FUNCION,"LETRA"+"H"+TECLAS_FUNCION,
    "LETRA"+"J"+TECLAS_FUNCION,"LETRA"+"K"+TECLAS_FUNCION,
    "LETRA"+"L"+TECLAS_FUNCION,"GUION",
    "LETRA"+"Z"+TECLAS_FUNCION,"LETRA"+"X"+TECLAS_FUNCION,
    "LETRA"+"C"+TECLAS_FUNCION,"LETRA"+"V"+TECLAS_FUNCION,
    "LETRA"+"B"+TECLAS_FUNCION,"LETRA"+"N"+TECLAS_FUNCION,
    "LETRA"+"M"+TECLAS_FUNCION,    "SUBGUION",
    //TECLAS INFERIORES
    "CLEAR"+TECLAS_FUNCION,        "GMAIL",
    "HOTMAIL",                     "OUTLOOK",
    "ARROBA",                      "PUNTO",
    "PUNTOCOM"};
  /**
   * Aligned by index with TECLAS_ALFANUMERICO_CORREO; both hold 45 entries. These are the 10
   * digits, the 26 letters with GUION and SUBGUION, then the seven bottom keys from CLEAR to
   * PUNTOCOM. The bottom keys are the ones teclado treats specially when it builds a mail address.
   */
  public static int[] BAJAR_TECLADO_ALFANUMERICO_CORREO = {
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,9,
      9,8,8,7,7,6,6,6,
      6,6,7,8,9,9,9};
  /**
   * Keeps the same 45-entry alignment, so it must stay in step with the mail key table and with
   * BAJAR_TECLADO_ALFANUMERICO_CORREO.
   */
  public static int[] SUBIR_TECLADO_ALFANUMERICO_CORREO = {
      6,7,7,8,8,9,9,9,9,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,
      9,9,8,7,6,6,6};

	/**
	 * These are the names of the 31 withdrawal-amount profiles. They match the keys that
	 * initPerfilImportes puts into PerfilImportes, the values of correspondenciaBillDispo, and the
	 * keys read from the dynamic amounts file, where any key containing "PBPEN" is accepted.
	 */
	public static final String S_PBPEN1 = "PBPEN1";
	public static final String S_PBPEN2 = "PBPEN2";
	public static final String S_PBPEN3 = "PBPEN3";
	public static final String S_PBPEN4 = "PBPEN4";
	public static final String S_PBPEN5 = "PBPEN5";
	public static final String S_PBPEN6 = "PBPEN6";
	public static final String S_PBPEN7 = "PBPEN7";
	public static final String S_PBPEN8 = "PBPEN8";
	public static final String S_PBPEN9 = "PBPEN9";
	public static final String S_PBPEN10 = "PBPEN10";
	public static final String S_PBPEN11 = "PBPEN11";
	public static final String S_PBPEN12 = "PBPEN12";
	public static final String S_PBPEN13 = "PBPEN13";
	public static final String S_PBPEN14 = "PBPEN14";
	public static final String S_PBPEN15 = "PBPEN15";
	public static final String S_PBPEN16 = "PBPEN16";
	public static final String S_PBPEN17 = "PBPEN17";
	public static final String S_PBPEN18 = "PBPEN18";
	public static final String S_PBPEN19 = "PBPEN19";
	public static final String S_PBPEN20 = "PBPEN20";
	public static final String S_PBPEN21 = "PBPEN21";
	public static final String S_PBPEN22 = "PBPEN22";
	public static final String S_PBPEN23 = "PBPEN23";
	public static final String S_PBPEN24 = "PBPEN24";
	public static final String S_PBPEN25 = "PBPEN25";
	public static final String S_PBPEN26 = "PBPEN26";
	public static final String S_PBPEN27 = "PBPEN27";
	public static final String S_PBPEN28 = "PBPEN28";
	public static final String S_PBPEN29 = "PBPEN29";
	public static final String S_PBPEN30 = "PBPEN30";
	public static final String S_PBPEN31 = "PBPEN31";

	/**
	 * This is the common prefix of the profile names. leeImportesRetiroDinaConfig filters keys
	 * with contains on the same literal rather than on this constant.
	 */
	public static final String S_PBPENBASE = "PBPEN";

	// Inicio ABTesting de Publicidad Interactiva
	public static final String S_ABTESTPUBLI 		= "ABTESTPUBLI";

	/**
	 * These are the property keys of the A/B files. leeABTestingConfig reads ABTESTPUBLI and
	 * ABTESTMENUPPAL, and leeABTestingPubliConfig reads ABTESTPUBLICIDAD, each through a literal.
	 * These constants and those literals must therefore stay equal.
	 */
	public static final String S_ABTESTMENUPPAL		= "ABTESTMENUPPAL";

	public static final String S_ABTESTPUBLICIDAD	= "ABTESTPUBLICIDAD";

	/**
	 * These are the key prefixes of a menu configuration file. leeMenuConfig sends keys starting
	 * with "PAL" to OperacionMenuPpal and keys starting with "MAS" to OperacionMasOps, comparing
	 * against the same literals.
	 */
	public static final String S_MENUAPPL	= "PAL";

	public static final String S_MENUOPPS	= "MAS";

	// fin ABTesting de Publicidad Interactiva
	private static Logger log = LogUser.getLogger();

  /**
   * All the session state below is reset only where other code assigns it. Nothing in this class
   * clears it between transactions.
   */
    // Variables globales

  public static boolean consultaPerfil = false;

  // Para almacenar la fecha del sistema
  public static Date FechaSistema = null;
  public static Date FechaTransaccion = null;

  public static String OperacionVoucher = "";
  public static String OperacionVoucherBackup = "";

  /**
   * Both synchronisation flags gate enServicio. While ReceiveSincronismo is true it reports
   * SINCRONISMO PENDIENTE. While SendSincronismo is true, which is its starting value, it reports
   * PENDIENTE PUESTA EN SERVICIO. The machine therefore stays out of service until other code
   * clears SendSincronismo.
   */
  public static boolean SendSincronismo = true;
  public static boolean ReceiveSincronismo = false;
  public static boolean CajeroAutorizado = false;

  public static String Oficina = "";
  public static String IdCajero = "";
  public static String OficinaVoucher = "";

  /**
   * These are created when the class loads. enServicio reads the Flag of FAnulacion,
   * FAnulacionSeguro, FAnulacionCV3 and FAutorizacionPos to report a pending reversal or
   * authorisation. It reads FGlobal.EstadoClaves to report missing keys.
   */
  public static JamFileGlobal FGlobal = new JamFileGlobal();
  public static JamFileAnulacion FAnulacion = new JamFileAnulacion();
  public static JamFileAnulacionSeguro FAnulacionSeguro = new JamFileAnulacionSeguro();
  public static JamFileAnulacionCV3 FAnulacionCV3 = new JamFileAnulacionCV3();

  public static JamFileAutorizacionPos FAutorizacionPos = new JamFileAutorizacionPos();

  // Literales a impresión y a Diario
  public static String LineaADiario = null;
  /**
   * These are single-line journal texts. This class fills LineaADiario before each
   * WallManejo_Diario_Imprimir.execute("General_ConFecha") call, and initVarsDiario resets it to
   * empty.
   */
  public static String LineaADiarioThreadClaves = null;
  public static String LineaADiarioComms = null;
  public static String LineaAPantalla = null;
  public static String LineaADiarioEventDispenser = null;
  public static String LineaADiarioEventNotesDeposit = null;
	/* NOTAS DIARIO */
  public static String[] MultiLineaADiario = new String[30];
  /**
   * These 30-slot arrays start with null entries. concatenarTransacciones calls length() on diary
   * lines, so initVarsDiario must fill MultiLineaADiario with empty strings before the first
   * imprimir* call, or a NullPointerException follows. initRecibo and initPantalla do the same for
   * the receipt and screen arrays.
   */
  public static String[] MultiLineaARecibo = new String[30];
  public static String[] MultiLineaAReciboDig  = new String [30];
  public static String[] MultiLineaAPantalla = new String[30];
  public static String contadorBilletes;
  // Lineas de recibo y pantalla en el caso de SIAs
  public static String[] MultiLineaAReciboSIA = new String[30];
  public static String[] MultiLineaAPantallaSIA = new String[30];

  /**
   * Reset to 0 by initRecibo together with the receipt line buffers.
   */
  public static int NumLineasRecibo = 0;

  public static String MonedaAPantalla = "";

  public static String Operacion = "";
  public static String ImagenOperacion = "";
  public static String SignoMonedaComision = "";
  
  /**
   * -1 means no operation is in progress, and initVarsTransaccion restores that value. deboValidar
   * skips counter checks whenever IdOperacion is 0 or more, and esFlujoCoronita treats -1 as the
   * profile query stage of a session.
   */
  public static int IdOperacion = -1;
  public static int idOperacionPrincipal=-1;
  
  public static List crumbs = new ArrayList();
  
  /**
   * This is the single shared trail used by initCabeceraMenuPrincipal and by the addCrumb and
   * removeCrumb wrappers. initVarsTransaccion resets the trail through the static
   * BreadCrumb.initBreadCrumb instead.
   */
  public static BreadCrumb breadcrumb = new BreadCrumb();
  
  
  public static String OperacionCabecera = "";
  public static String ImagenOperacionCabecera = "";
  public static String LiteralComision = "";
  /**
   * These defaults match the soles values. prepararComision switches MonedaComision,
   * LiteralPantallaMoneda and SignoMonedaComision when the host reports code 840 or 604, and
   * leaves them unchanged for any other code.
   */
  public static String MonedaComision = "S/";
  public static String LiteralPantallaMoneda = "soles";
  public static double ImporteComisionDouble = 0.00;

  public static String CausaReinicio = "";

  /**
   * These are placeholders until obtenerDatosCajero parses the device model string. Pantalla
   * becomes 1024x768 on every path through that method.
   */
  public static String Fabricante = "SIMULADO";
  public static String Modelo = "SIMULADO";
  public static String Pantalla = "VGA";

  // Identificador del EPP
  public static String NumeroEPP = getEppId();

  // Dirección IP del cajero en formato de cadena
  public static String IPAddressATM = "";

  // Directorio de trabajo
  public static final String UserDir = System.getProperty("user.dir");

  // Para indicar si la operacion es EMV
    // GLOBALES EMV
  public static boolean OperacionEMV = false;

  // Para indicar si la tarjeta es propia, ajena o EMV propia
    // Identifica si la tarjeta es propia o no.
  public static int TarjetaPropia = TARJETA_AJENA;
  /**
   * initVarsTarjeta resets this to 0, which is TARJETA_PROPIA_DEBITO.
   */
  public static int TipoTarjetaPropia = TARJETA_PROPIA_DEBITO;

  // Para indicar que la tarjeta esta suspendida
  public static boolean TarjetaSuspendida = false;

  /**
   * This is true for a session started without a card. validarCorreoATMSinPapel offers the mail
   * receipt wording only when it is false.
   */
  public static boolean SinTarjeta = false;

  // Para almacenar el PIN tecleado
  public static String PinTecleado = "";

  // Para contener el bloque de PIN ANSI
  public static String BloquePin = "";

  public static int MaxIntentos = 3;

  public static String ErrorInitDispositivos = "";
    // para indicar transición anterior + esta
  public static boolean Encadenar = false;
    // para saber si se debe volver del cambio de pin
  public static boolean EncadenarTrasCambioPinOblig = false;
  public static boolean CapturaTarjetaHost = false;

  public static int NumPantallaCarrusel = 1;
  public static JamTimer TimerPantalla = null;
  public static JamTimer  TimerPuestaServicio = null;
  /**
   * Both stay null until other code assigns them, because nothing in this class creates them.
   */
  public static ISO8583_CodigosAccion FCodigosAccion;
  public static RKL FConfigRKL;
  public static boolean CargandoClaves = false;


    // Ficheros de configuracion
    public static final String GeneralConfigFile  = ".\\Config\\General.properties";
    /**
     * These paths are relative to the working directory and use Windows separators. Several
     * readers, such as leeTransaccionesConfig, leeLimitesConfig and leeUbigeoConfig, open the same
     * path through a string literal rather than these constants. Moving or renaming one of these
     * files therefore means updating both the constant and the reader's literal.
     */
    public static final String TransaccionesConfigFile = ".\\Config\\Transacciones.properties";
    public static final String LimitesConfigFile = ".\\Config\\Limites.properties";
    public static final String UbigeoConfigFile = ".\\Config\\Ubigeo.properties";
    public static final String ServiciosPublicosConfigFile = ".\\Config\\ServiciosPublicos.properties";
    public static final String BancosConfigFile = ".\\Config\\BancosDestino.properties";

    public static final String TransaccionesPAAS = ".\\Config\\TransaccionesPaaS.properties";
    public static final String RecuperarDispositivosFile = ".\\Config\\RecuperarDispositivos.properties";
    public static final String tempRecuperarDispositivosFile = ".\\Config\\tempRecuperaDisp.properties";
    public static final String ABTestingFile = ".\\Config\\ABtesting.properties";
    public static final String DepositoconfigFile = ".\\Config\\ConfiguracionDeposito.properties";
    public static final String RKLConfigFile = ".\\Config\\AgenteMonitor.properties";
    public static final String ABTestingPubliFile = ".\\Config\\ABTestingPublicidad.properties";
    public static final String ingresadorConfigFile = ".\\Config\\IngresadorConfiguration.properties";
	/**
	 * This is the default folder for note image backups. leeIngresadorConfig replaces it with
	 * CarpetaBackup, using this same text as its fallback. imprimirIngresadorConfiguration
	 * journals it with the backslashes turned into forward slashes.
	 */
	public static String directorioBackup = "C:\\Ficheros\\ImagenesBilletes\\";
	/**
	 * Feature flags in this class are strings, normally "0" (off) or "1" (on), and must be
	 * compared as strings, not parsed as booleans.
	 */
//captura imagenes de billetes
	public static String habilitarCapturaImagenBilletes = "0"; //por defecto deshabilitado
	/**
	 * This is a number of days, default 180, and also the reader's fallback for DiasBackupImagen.
	 * It must be an integer in the file.
	 */
	public static int diasBackupImagen = 180;
    
	public static final String binesCongeladosFile = ".\\Config\\BinesCongelados.properties";
	/**
	 * leeBinesCongelados loads this from HabilitarBinesCongelados, with "0" as the fallback.
	 */
	public static String habilitarBinesCongelados = "0";
	public static boolean pagoGuiado = true;
	
    // Campaña interactiva
    public static final String CAMPANIA_INTERACTIVA_FILE = ".\\Config\\CampaniaInteractiva.properties"; 
    
    
    /**
     * Nearly every reader reassigns this, so after any lee* call it holds only the last file
     * loaded. Values needed later must already have been copied into fields, as each reader does.
     * Location data goes into GCPropertiesUbigeo instead and survives later reads.
     */
    public static Properties GCProperties = null;
    public static Properties GCPropertiesUbigeo = null;
		
	// Configuración desde Transacciones.properties
    public static String HabilitarCambioPin = "1";
    /**
     * These defaults apply until leeTransaccionesConfig runs. When the file exists but lacks a
     * key, the reader's own default applies, and for some flags it differs from the one here. For
     * example, MostrarLimiteRetiro, HabilitarLogEstadistica and HabilitarGlosa start at "0" but
     * become "1" after reading a file that omits them.
     */
    public static String HabilitarPagoTarjeta = "1";
    public static String HabilitarPagoTarjetaTerceros = "1";
    public static String HabilitarFrecuentes = "1";
    public static String HabilitarRetirosFrecuentes = "1";
    public static String HabilitarAjenas = "1";
    public static String HabilitarAjenasDCC = "1";
    /**
     * This is a count kept as text, default "2". imprimirTransacciones journals only values equal
     * to "1", so at its default this setting is not printed.
     */
    public static String IntentosLiquidacion = "2";
    public static String apagarBinDCCVisa = "1";
    public static String HabilitarConvenioMB = "1";
    public static String HabilitarConvenioF = "1";
    public static String HabilitarAdelantoSueldo = "1";
    public static String HabilitarRecargaPrepago = "1";
    public static String HabilitarTelefoniaFija = "1";
    public static String HabilitarTelefoniaPublica = "1";
    public static String HabilitarTelefoniaMovil = "1";
    public static String HabilitarCableMagico = "1";
    public static String HabilitarTerra = "1";
    public static String HabilitarRecargaCelular = "1";
    public static String HabilitarCompraTarjetaTelf = "1";
    public static String HabilitarRetiroCuotas = "1";
 //Cuotas
    public static String HabilitarServiciosRetiroCuotas = "1";
 //Cuotas
    public static String HabilitarAvisoOtrosCanales = "1";
 //Cuotas
    public static String HabilitarAvisoBxiCuotas = "1";
 //Cuotas
    public static String HabilitarNuevoFlujoCuotas = "1";
 //Cuotas
    public static String HabilitarTrasladoCuotas = "1";
 //Cuotas
    public static String HabilitarSimulacionCuotas = "1";
 //Cuotas
    public static String HabilitarSaldoCuotas = "1";
 //Cuotas
    public static String HabilitarMovimientosCuotas = "1";
    public static String HabilitarPublicidadInteractiva = "1";
    public static String HabilitarActualizacionDatos = "1";
    /**
     * This comes from the TieneScati key in General.properties, not from the transactions file.
     * imprimirGeneral journals it under that key name.
     */
    public static String UtilizarScati = "0";
 //Cuotas	
    public static String DesactivarCV3 = "0";
    public static String PonleCorazon = "0";
    public static String EscribirCV3Diario = "0";
    public static String MostrarLimiteRetiro = "0";
    public static String HabilitarOperadoresDinamicos = "0";
    public static String MostrarDeudaPagoTarjeta = "0";
    public static String HabilitarLogEstadistica = "0";
    public static String HabilitarPrestamoAlToque = "0";
    public static String HabilitarEfectivoMovil = "0";
    public static String MostrarListadoTarjetas = "0";
    public static String HabilitarGlosa = "0";
    public static String HabilitarReinicioPresentar = "0";
    public static String HabilitarExtornoPresentar = "0";
    public static String HabilitarServAgua = "0";
    public static String HabilitarClaveSMSBitel = "0";
    public static String HabilitarValidacionEMVPropias = "0";
    public static String HabilitarReciboDigital = "0";
    public static String HabilitarRetiroTouch = "0";
    public static String HabilitarRetiroWallet = "0";
    public static String HabilitarValidacionMAC = "0";
    public static String HabilitarRetiroCuotasTouch = "0";
    public static String HabilitarTransaccionesTouch = "0";
    public static String HabilitarSolicitudTC = "0";
    public static String HabilitarMenuTouch = "0";
    public static String HabilitarRecaudoBelleza = "0";
    public static String HabilitarRecaudoMunicipalidad = "0";
    public static String HabilitarConsultaCuenta = "0";
    public static String HabilitarMostrarNombrePerfil = "0";
    public static String HabilitarVisualizacionError = "0";
    public static String HabilitarImprimirVoucherError = "0";
    public static String HabilitarCapturaIngresadorParcial = "0";
    public static String HabilitarConsultaTitular = "0";
    public static String HabilitarDonaciones = "0";
    public static String RegistrarSolicitudTC = "0";
    /**
     * The default is "3". HabilitarConsultaAfiliacion starts at "0" here but also falls back to
     * "3" in the reader. Neither is journaled unless it is exactly "1".
     */
    public static String HabilitarAfiliacionToken = "3";
    public static String HabilitarConsultaAfiliacion = "0";
    public static String HabilitarRecaudoUniversidad = "0";
    public static String HabilitarServElectricos = "0";
    public static String HabilitarServGas = "0";
    public static String HabilitarCashOut = "0";
    public static String ConsultaTratamientoTarjeta = "0";
    public static String HabilitarMisPagos = "0";
    public static String HabilitarEnvioNotificaciones = "0";
    public static String ValidarEfectivoMovil = "0";
    public static String ValidarRetiroWallet = "0";
    public static String HabilitarRecaudoColegio = "0";
    public static String HabilitarRecaudoInstitutoAcademia = "0";
    public static String HabilitarRecaudoEmpresas = "0";
    public static String HabilitarTransferenciasInter = "0";
    public static String HabilitarPagoTarjetaInter = "0";
    public static String HabilitarBuscarRecaudo = "0";
    public static String HabilitarSeguroProteccionTJ = "0";	
    public static String Digital_MostrarImprimirVoucher = "0";
    public static String ActivarCampania = "0";
    public static String HabilitarRetiroSeguroProteccionTJ = "0";
    public static String HabilitarPagoTjSeguroProteccionTJ = "0";    
    public static String HabilitarPagoPrestamoCuenta = "0";
    public static String HabilitarLookMenu = "0";
    public static String HabilitarDatosRetiroBotonera = "0";
    public static String AccionCheckContadores = "0";
    /**
     * This is a boolean, unlike the string flags around it, and no reader here loads it.
     */
    public static boolean MostrarBilletesDisponibles = false;

    public static String HabilitarResetATMxDispo = "0";
	
	//-------------------------------------------------------
    // Funcion    : esFlujoCoronita
    //------------------------------------------------------- 
    public static String HabilitarTransaccionesCoronita = "0";
    /**
     * leeTransaccionesPAAS reads this from TipoCambio in the PaaS transactions file, trimmed, with
     * "0" as the fallback.
     */
    public static String TipoCambio = "0";
    public static String HabilitarExtornoDeposito = "0";
    public static String HabilitarExtornoPagoTarjetaEfectivo = "0";
    public static String HabilitarExtornoPagoPrestamoEfectivo = "0";

    /**
     * The t-prefixed counters below shadow these five; ResetATMNotesDeposit has no t-prefixed
     * counterpart.
     */
    // variable reset contador para cada dispositivo
    public static int ResetContadorCard = 0;
    /**
     * leeRecuperarDispositivosConfig loads these from the keys Card, CoinsDispenser, Dispenser,
     * NotesDeposit, Receipt and ResetNotesDeposit, and imprimirRecuperarDispositivos journals them
     * in that order.
     */
    public static int ResetContadorCoinsDispenser = 0;
    public static int ResetContadorDispenser = 0;
    public static int ResetContadorNotesDeposit = 0;
    public static int ResetContadorReceipt = 0;
    public static int ResetATMNotesDeposit = 0;
    // variable reset temporal que se ira actualizadno durante las transacciones y consultardo con el contador
    public static int tResetContadorCard = 0;
    /**
     * leeTRecuperarDispositivosConfig loads these from the temporary copy. initTempRecuperaDisp
     * zeroes the copy's values when it is first made, and updateValue rewrites them one key at a
     * time.
     */
    public static int tResetContadorCoinsDispenser = 0;
    public static int tResetContadorDispenser = 0;
    public static int tResetContadorNotesDeposit = 0;
    public static int tResetContadorReceipt = 0;
    
    
   
    /**
     * Defaults to TECLAS_FUNCION ("F"). The other value defined in this class is TACTIL ("T").
     */
//Habilitar = 1 , DesHabilitar = 0
    public static String TipoPantalla = "F";
   
    
    /**
     * This is written and read only through the synchronized setActualizacionPendiente and
     * getActualizacionPendiente. Nothing in this class sets it back to false once it is true, so
     * from then on enServicio and checkEnServicio keep returning false.
     */
    private static boolean ActualizacionPendiente = false;
    
    //Versiones de los Paquetes
    public static String versionSW ="";
  	/**
  	 * The version texts start empty and become "No Disponible" as soon as their getVersion* method
  	 * runs. They stay that way if the file cannot be opened.
  	 */
  	public static String versionPublicidad="";
  	public static String versionPlataforma="";

  //Versiones de los SW's de la máquina
  	public static String versionInstalada="";
  	/**
  	 * Holds the outcome text from getMensajeValidadorVersiones, or NO EXISTE FICHERO VALIDACION
  	 * when the validator file cannot be opened.
  	 */
  	public static String validacionVersion="";

  	/**
  	 * These four paths are relative to the parent of the working directory. getVersiones passes
  	 * them to the getVersion* readers in a fixed order.
  	 */
  	private static String NameFicVerJam             = new String("..\\Versiones\\AplicacionJam.txt");
  	private static String NameFicVerPublicidad      = new String("..\\Versiones\\Publicidad.txt");
  	private static String NameFicVerPlataforma      = new String("..\\Versiones\\Plataforma.txt");
  	private static String NameFicVerValidador       = new String("..\\Versiones\\AplicacionJamCheck.txt");
    // Literal e información de la tarjeta o cuenta involucrada en la operación
    public static String LiteralCuentaOTarjeta = new String("");
    public static String CuentaOTarjeta = new String("");
    public static String CuentaOTarjetaSinFormato = new String("");
    // Indice básico de pantalla
    public static int IndicePantalla = 1;
    // Timer del cambio de pantalla
    public static JamTimer TimerCambioPantalla = null;
    // Alta frecuente
    public static boolean AltaFrecuente = false;
    public static boolean NoMasRetirosRapidos = false;
    /**
     * initVarsTransaccion clears this, along with the other per-transaction flags.
     */
    public static boolean VerSaldoRetiro = false;
    // Timer de inactividad del usuario
    private static JamTimer TimerInactividad = null;
    // indica que la ejecución ha sido invocada por el supervisor remoto
    private static boolean SupervisorRemoto = false;
    // Variable que controla ResolucionLocalRemota
    public static String CheckPanEMVPropias = "1";
    /**
     * Both default to "1", are reloaded from the transactions file and are journaled only while
     * equal to "1".
     */
    public static String CancelarPorErrorPowerOn = "1";
    //Control de chip temporal, usado para operar ffallback entre tarjetas y fuerza el dispatcher de tarjetas.
    public static boolean ResolverFallback = false;

    // Controlamos si ya se ha seleccionado el idioma
    public static boolean IdiomaSeleccionado = false;
    public static boolean ImprimirActivado = true;
    // Indica si hay que desactivar la validación CVV3 por deficiencia en la validación del Chip
    public static boolean DesactivarCV3PorValidacionChip = false;
    // Indica si hay que desactivar la validación CVV3 por el código de motivo obtenido de Host
    public static boolean DesactivarCV3PorHost = false;
    // Icono campaña
    public static String IconoCampania = "?Images/UnidosPorElNorte.png";
    //  Consideraciones/textos del recibo
    public static String ReciboConfigFile = ".\\Config\\Recibo.properties";
    public static String LineaDespedida1 = new String("**   MUCHAS GRACIAS Y HASTA PRONTO   **");
    public static String LineaDespedida2 = new String("");
    // Idioma
    public static String LineaDespedida1Eng = new String("**  THANK YOU. COME BACK SOON   **");
    public static String LineaDespedida2Eng = new String("");
    //  Variables necesaria para reimprimir el último recibo autenticado
    public static String Voucher1Backup = "";
    public static String Voucher2Backup = "";
    public static String Voucher1BackupEng = "";
    public static String Voucher2BackupEng = "";
    // Globales para CV3
    // Valores recibidos de tarjeta.
    public static String CV3Card = "___";//Consecutivo de la tarjeta
    /**
     * Three underscores mark a CV3 value not yet received, and four mark the absence of a reason
     * code. initVarsTarjeta restores these exact sentinels for each card, so code testing for "no
     * value yet" must compare against them.
     */
    public static String CV3Perfil = "___";// CV3 of profile - Al enviar al Host
    public static String CV3LeidoPerfil = "___";// CV3 from chip & profile record - Leidos de chip
    // Valores recibidos por Host
    public static String CV3Consulta = "___";// CV3 from CAFC - Al enviar al Host
    public static String CV3LeidoConsulta = "___";// CV3 from CAC response - Leidos de chip.
    public static String CV3CodRazon = "____";// A non success of CV3 validation - Leidos de chip
    // Control de límites máximos para tarjeta propia
//F = Fonica  T= Táctil
    public static int LimiteSolesCT = 0;
    /**
     * All limits stay 0 until leeLimitesConfig parses them. imprimirLimites mostly journals them
     * under the file's key names, which differ from these field names; for example, LimiteSolesCT
     * appears as IngresoConTarjetaSoles.
     */
    public static int LimiteSolesST = 0;
    public static int LimiteDolaresCT = 0;
    public static int LimiteDolaresST = 0;
    // Control de límites mínimos general
    public static int LimiteMinimoSoles = 0;
    public static int LimiteMinimoDolares = 0;
    // Control de límites máximos general
    public static int LimiteMaximoSoles = 0;
    public static int LimiteMaximoDolares = 0;
    // Control de límites de pago de tarjeta
    public static int PagoTjtLimiteSolesCT = 0;
    public static int PagoTjtLimiteSolesST = 0;
    public static int PagoTjtLimiteDolaresCT = 0;
    public static int PagoTjtLimiteDolaresST = 0;
    // Control de límites de retiro tarjeta ajena
    public static int RetiroAjenaMaximoSoles = 0;
    public static int RetiroAjenaMaximoDolares = 0;
    public static int RetiroAjenaMinimoSoles = 0;
    public static int RetiroAjenaMinimoDolares = 0;
    /**
     * The starting values 35 and 50 equal the reader's fallbacks. RetiroAjenaMaximoSoles, by
     * contrast, starts at 0 here but falls back to 30 in leeLimitesConfig.
     */
    public static int RetiroMonedaMaximoSoles = 35;

    public static int RetiroAjenaMonedaMaximoSoles = 50;
    //Control de límites para BIM
    public static int RetiroBimMaximo = 0;
    public static int RetiroBimMaximoMonedero = 0;
    // Control de límites de pago de préstamo
    public static int PagoPrestamoLimiteSolesCT = 0;
    public static int PagoPrestamoLimiteSolesST = 0;
    public static int PagoPrestamoLimiteDolaresCT = 0;
    public static int PagoPrestamoLimiteDolaresST = 0;
    // Número de errores de tipo 000013 obtenidos
    public static int ErrorNumeroContadores = 0;
    // Indica si se ha realizado el alta de otro seguro
    public static boolean altaSeguro = false;

    // Control de longitud de glosas
    public static int LongitudGlosa = 30;

    public static boolean EsPropiaEMV = false;
    public static boolean ValidarPropiaEMV = false;
	 
	//-------------------------------------------------------
    // Funcion 	 :	validarMAC
    // Proposito : Función para validar el MAC del Host con el MAC del ATM
    //-------------------------------------------------------
    public static String MACGenerado = "";
    /**
     * validarMAC compares MACs only when EsperarMAC is true. Otherwise it returns false without
     * computing or journaling anything.
     */
    public static boolean EsperarMAC = false;
    public static int LongitudMAC = 16;

    //Cuenta por defecto para campaña solidaria
    public static String CuentaCampaniaSoles = "001106610200049858";
    public static String CuentaCampaniaDolares = "";
    public static String CuentaCampaniaSolesMask = "001106610200049858";
    public static String CuentaCampaniaDolaresMask = "001106610200049858";
    // Literal campaña
    public static String LiteralCampania = "Unidos por el Per\u00fa";
    // Boton campaña
    public static String BotonCampania = "BT_Derecho4_Rojo_On.png";

    // Indica un conflicto de versiones en el ATM
    public static boolean EsVersionInconsistente = false;

    //SIA
    public static String TituloPantalla = "";
    /**
     * Campo is the text being typed on an alphanumeric screen, and LongitudRestanteCampo is the
     * room left in it. teclado edits Campo and recomputes LongitudRestanteCampo as the field
     * length minus Campo's length.
     */
    public static String Campo = "";
    public static int LongitudRestanteCampo = 0;

    //Flujo opciones dinámicas RA/RM
    // Retiro/Pago importes rapidos
    public static String[] ImportesSolesAjena = {"20", "100", "200", "400"};
    /**
     * These are quick withdrawal amounts as text. The foreign-card arrays have four slots
     * (MA1..MA4) and the own-card ones have six (MP1..MP6). leeImportesRetiroConfig writes them by
     * index, so these lengths must not shrink.
     */
    public static String[] ImportesDolaresAjena = {"20", "60", "160", "300"};
    public static boolean RetiroAjenaDCC = false;
    public static String IngresaImporteSolesAjena = "1";
    public static String IngresaImporteDolaresAjena = "1";

    /**
     * actualizarPerfilImportesBPEN also overwrites ImportesSolesPropia with the six amounts of the
     * dynamic profile that matches the notes currently in the dispenser.
     */
    public static String[] ImportesSolesPropia = {"20", "100", "160", "300", "500", "1000"};
    public static String[] ImportesDolaresPropia = {"20", "60", "100", "200", "300", "400"};
    public static String IngresaImporteSolesPropia = "1";
    public static String IngresaImporteDolaresPropia = "1";

    /**
     * These are coin amounts for own and foreign cards, six slots each, read from MMP1..MMP6 and
     * MMA1..MMA6.
     */
    public static String[] ImportesMonedaSolesPropia = {"5", "10", "25", "30", "35", "45"};

    public static String[] importesMonedaSolesAjenas = {"25", "30", "35", "40", "45", "50"};

    /**
     * This is parsed from AlgoritmoMezclaBilletes. A value that does not parse sets it back to 0
     * without failing the rest of the read.
     */
    public static int AlgoritmoMezcla = 0;

    // Configuración que indica si los importes a mostrar en el menú de retiro de efectivo son 
    // dinámicos o existe una previa configuración
    public static String ImportesDinamicos = "0";
    public static String ImportesRetiroConfigFile = ".\\Config\\ImportesMenu.properties";

    // Timer Captura Billetes
    public static JamTimer TimerCapturaBilletes = null;

    public static boolean BilletesDemorados = false;

    // Indica que se activará la captura de billetes x teclado sin confirmación:    
    public static boolean CapturaAutomaticaIngresador = false;
    public static JamTimer TimerCapturaAutomatica = null;

    // Bandera para indicar si algún termino de busqueda al teclado es obligatoria
    public static boolean NoValidar = false;

    // Literal para mostrar cantidad de caracteres restantes para completar cuenta interbancaria, número de tarjeta, etc.
    public static String LiteralLongRestante = "";

    // Literal para mostrar ejemplo de cuenta interbancaria, número de tarjeta, etc.
    public static String LiteralEjemplo = "";
    public static String ComunicacionConfigFile = ".\\Config\\Comunicacion.properties";

    /**
     * These are the TLS settings from leeComunicacionConfig. Enabled and CipherSuite are parsed as
     * integers. imprimirComunicacion journals KeyStorePassword as asterisks whenever it is
     * non-empty, and the reader's log line never includes it.
     */
    public static int TLSEnabled = 1;
    public static String KeyStorePath = "";
    public static String KeyStorePassword = "";
    public static String SSLProtocol = "TLSv1.2";
    public static int CipherSuite = 0;

    public static String LiteralesAjenasConfigFile = ".\\Config\\LiteralesExtranjero.properties";
    /**
     * These three parallel lists are filled by leeLiteralesExtranjero, one element per key of the
     * foreign literals file, and index i in each belongs to the same currency. Nothing here clears
     * them, so a second read appends every row again.
     */
    public static ArrayList<String> codigoISO = new ArrayList<String>();
    public static ArrayList<String> literalISO = new ArrayList<String>();
    public static ArrayList<String> simboloISO = new ArrayList<String>();

    // Transferencias interbancarias
    public static int TransferenciaInterbancariaMaximoSoles = 0;
    public static int TransferenciaInterbancariaMaximoDolares = 0;
    public static int PagoDeTarjetaInterbancariaMaximoSoles = 0;
    public static int PagoDeTarjetaInterbancariaMaximoDolares = 0;

    /**
     * initVarsTransaccion resets this to -100 together with TrataConsultaRealizada.
     */
    public static int EstadoFuncion = -100;

    // Varaiable que nos indica si se ha consultado por primera vez al host en la operación
    public static boolean TrataConsultaRealizada = false;

    public static boolean envioConsultaSIA = false;

    // Configuración de los Importes dinámicos
    public static String ImportesRetiroDinaConfigFile = ".\\Config\\ImportesMenuDinamico.properties";
    // Almacen del perfil de importes (Ajena y propia) dependiento de las denominaciones de billetes para el PEN
	/* Importes dinamicos */
	
    public static HashMap<String, String[]> PerfilImportes = new HashMap<String, String[]>();

    /**
     * Maps a five-character availability pattern, as returned by Dispensador.getDenomBillDispo, to
     * a profile name. initCorrespondenciaBillDispoConProperties fills it.
     */
    public static Map<String, String> correspondenciaBillDispo = new HashMap<String, String>();

    /**
     * These are the built-in six-amount profiles. initPerfilImportes registers these arrays in
     * PerfilImportes. A file entry then replaces the map entry with a new array, so after a file
     * override these fields no longer match what the map returns.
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

    // Variables de uso de billetes por denominación
    public static String PBPPEN = "";
    public static Date HoraOperacion = null;
    /**
     * These are availability strings with one character per denomination: five for soles, matching
     * the keys of correspondenciaBillDispo, seven for dollars and three for coins.
     */
    public static String DenomDispoPEN = "00000";
    public static String DenomDispoUSD = "0000000";
    public static String MonedasDispoPEN = "000";

    public static String RecuerdaCancelar = ".\\Resources\\Images\\IM_RecuerdaCancelar.png";

    public static boolean TLSConfigurado = false;

    // Segmentación de publicidad
    public static String ABTestPubli = "";
    public static String ABTestMenuPpal = "";
    public static boolean MatchABPubli = false;
    public static boolean MatchABMenuPpal = false;
    /**
     * Each array has eight slots. leeMenuConfig clears the two operation arrays and fills them
     * from keys numbered 1 to 8; a number outside that range throws and ends the load.
     */
    public static String[] OperacionMenuPpal = new String[8];
    public static String[] OperacionMasOps = new String[8];
    public static String[] MenuPpalBoton = new String[8];
    public static String[] MenuPpalTexto = new String[8];
    public static String[] MenuMasOpBoton = new String[8];
    public static String[] MenuMasOpTexto = new String[8];
    public static String[] MenuMasOpDescrip = new String[8];
    public static boolean Tactil = false;
    
    private static boolean MigracionPendiente = false;
    /**
     * This is 0 when no migration flag file is found, and comprobarMigracion sets it to 1 to 4
     * otherwise. deboValidar validates counters only while it is 0.
     */
    public static int Migracion = 0;
    
    public static int ReintentosPuestaServicio = 0;
    public static int ReintentosEnvioCorreo = 0;
    
    public static String imagenRecuerda = "";
    public static String imagenBilletesDisponibles = "";
	
	/* Contingencia KeyLoad */
	
    public static String pathAgenteMonitor = "C:\\Program Files\\Diebold\\RKL\\RtAgent\\RtAgentKeyLoadMonitorAppliance";
    
    //FORMATO DEPOSITO AVANZADO
		
	/*CONFIGURACION DEL DEPOSITO*/
	
	//Parametros para control de depositos en horario de funcionamiento
    public static String DepositoPorHora = "";
    public static String DepositoPropia = "";
    public static String DepositoSinTarjeta = "";
	
    /**
     * There are seven rows with Sunday at index 0, each row holding the comma split of that day's
     * entry. Every cell is null until leerDepositoConfig runs, and EsHorarioPermitido needs them
     * filled.
     */
    public static String[][] DiaDeposito = new String[7][2];
    
    public static boolean ErrorImprimirVoucher = false;
    
    /**
     * EsHorarioPermitido sets this to true when the current time falls outside the day's deposit
     * window, and to false otherwise.
     */
    public static boolean fueraHorarioPermitido = false;
    /**
     * inicializarListaBotones fills this with a four-string array for each three-letter menu code.
     */
    public static Map<String, String[]> listaBotonesMenu = new HashMap<String, String[]>();

    // Límites de billetes por denominación en el ingreso
    public static String limitesDenIngresoBillFile = ".\\Config\\LimitesDenominaciones.properties";
	
	/*LIMITES DENOMINACION BILLETES DEPOSITOS*/
	
    public static String funcEnabled_noAceptarXDen = "1";
    /**
     * These are the deposit note limits. leeLimitesDenIngresoBillConfig replaces each of them, and
     * imprimirLimitesDenIngresoBill journals them.
     */
    public static int nroMaximoBilletesXDen = 5;
    /**
     * This is initialised from Ingresador.DenomSoles[4] when this class loads, so Ingresador's
     * static data is read at that point. The reader then replaces it with
     * DenominacionBilleteProhibido, default 200.
     */
    public static int billProhibidoDen = Ingresador.DenomSoles[4];
    public static String billProhibidoMoneda = "PEN";
    /**
     * Built as upper-case brand names each followed by "|", for example "A|B|".
     */
    public static String marcasCajeros = "";
    /**
     * There are exactly three slots, matching the operation codes DEP_EFECTIVO,
     * PAGO_TARJETA_EFECTIVO and PAGO_PRESTAMOS. The reader fills them by position from
     * AplicaFuncionalidades, so a list with more than three items throws and the read returns
     * false.
     */
    public static int[] aplicaFuncionalidades = {7, 22, 38};
    public static boolean cancelarOperacionXDenBill = false;
    public static String Mensaje_BillDeno = "Disculpe la molestia, \npor el momento no podemos \nprocesar su operaci\u00f3n. \n\nAc\u00e9rquese a la oficina para \nrealizar su dep\u00f3sito.";
    public static String billMonNoDisponibles = "";
    public static final String jamConfigureServiceTcpIpConfiguratorFile = ".\\JamConfigureServiceTcpIpConfigurator.ini";
    /**
     * leeJamConfigureServiceTcpIpConfigurator replaces both values. It sets cajeroEFT to true only
     * when the loaded Address, trimmed, equals the same literal this field starts with.
     */
    public static String address = "203.0.113.47";
    public static String port = "5000";
    public static boolean cajeroEFT = false;
    public static String avisoDepositoCarrusel = "";
    public static String imgAvisoCarrusel = "";
    public static String imgAnimada = "";
    public static String servicioRMMAgent = "C:/Banco_Utils/servicioRMMAgent.bat";
    public static String servicioIRMService = "C:/Banco_Utils/servicioIRMService.bat";
    public static String btnCampania;
    public static String txtCampania;

    /**
     * Each entry is a four-string array in fixed positions: a text key, an optional description
     * key (empty when there is none), a button image and a screen name. put replaces existing
     * keys, so calling this for every card session keeps the same eleven entries instead of
     * growing the map.
     */
    public static void inicializarListaBotones(){
        listaBotonesMenu.put("RET", new String[]{
            "Boton_Retirar",
            "", 
            "?Images/BT_FuncionCeleste_On.png",
            "WallOperaciones_TarjetaPropia_Retiro"
            });

            listaBotonesMenu.put("CON", new String[]{
            "Boton_Consultar",
            "Boton_DescripcionConsultar",
            "?Images/BT_FuncionCeleste_On.png",
            "WallOperaciones_TarjetaPropia_Consultas_Menu"
            });

            listaBotonesMenu.put("MAS", new String[]{
            "Boton_MasOperaciones",
            "",
            "?Images/BT_FuncionCeleste_On.png",
            "WallPrincipal_TarjetaPropia_Menu_MasOperaciones_Dinamico"
            });

            listaBotonesMenu.put("DEP", new String[]{
            "Boton_Depositar",
            "",
            "?Images/BT_FuncionCeleste_On.png",
            "WallOperaciones_TarjetaPropia_DepositoEfectivo"
            });

            listaBotonesMenu.put("ADS", new String[]{
            "Boton_AdelantoSueldo",
            "",
            "?Images/BT_FuncionVerde_On.png",
            "WallOperaciones_TarjetaPropia_AdelantoSueldo"
            });

            listaBotonesMenu.put("SPT", new String[]{
            "Boton_ProteccionTarjeta",
            "",
            "?Images/BT_FuncionVerde_On.png",
            "WallOperaciones_TarjetaPropia_ProteccionTarjetas"
            });

            listaBotonesMenu.put("MOF", new String[]{
            "Boton_MisOfertas",
            "Boton_DescripcionMisOfertas",
            "?Images/BT_FuncionVerde_On.png",
            "WallPrincipal_TarjetaPropia_Menu_MisOfertas"
            });

            listaBotonesMenu.put("CFG", new String[]{
            "Boton_Configurar",
            "Boton_DescripcionConfigurar",
            "?Images/BT_FuncionCeleste_On.png",
            "WallPrincipal_TarjetaPropia_Menu_Configurar"
            });

            listaBotonesMenu.put("TRN", new String[]{
            "Boton_Transferir",
            "Boton_DescripcionTransferir",
            "?Images/BT_FuncionCeleste_On.png",
            "WallOperaciones_TarjetaPropia_Transferencia"
            });

            listaBotonesMenu.put("PAY", new String[]{
            "Boton_Pagar",
            "Boton_DescripcionPagar",
            "?Images/BT_FuncionCeleste_On.png",
            "WallPrincipal_TarjetaPropia_Menu_Pagar"
            });

            listaBotonesMenu.put("PAT", new String[]{
            "Boton_Prestamos",
            "",
            "?Images/BT_FuncionVerde_On.png",
            "WallOperaciones_TarjetaPropia_PrestamoAlToque"
            });
    }
    public static String ABTestPublicidad = "";
    public static String[] litATMSinRecibo =  new String[10];

    /**
     * Calls getDate before reading the individual fields from the system service. The deprecated
     * Date constructor takes the year minus 1900 and a month from 0 to 11, hence the two
     * subtractions; a reported month 1 becomes 0.
     */
    public static void actualizaFechaSistema() {
        Peripheral.SystemService.getDate();
        FechaSistema = new Date(Peripheral.SystemService.getYear() - 1900,
                Peripheral.SystemService.getMonth() - 1,
                Peripheral.SystemService.getDay(),
                Peripheral.SystemService.getHour(),
                Peripheral.SystemService.getMinutes(),
                Peripheral.SystemService.getSeconds()
        );
    }

    /**
     * Sets language 0, which is CASTELLANO in this class's table.
     */
    public static void inicializarIdioma() {
        JamApplGlobal.Language = 0;
    }

    // Función que inicializa las variables globales de las operaciones
    public static void inicializarVarsTarjeta() {

        // Acciones para cuando la transacción es una operación con tarjeta
        log.debug("inicializarVariablesGlobales().Inicializamos vbles tarjeta...");

        // Inicialmente no se realiza consulta CV3 al Host
        Tarjeta_General.RealizarConsultaCV3 = false;

        // This is the card-level reset for a new session. Origin goes back to the literal 2
        // (TARJETA_AJENA) and type to 0 (TARJETA_PROPIA_DEBITO), and the EMV, fallback, chaining
        // and language-chosen flags are cleared.
        TarjetaPropia = 2;
        TipoTarjetaPropia = 0;
        OperacionEMV = false;
        ResolverFallback = false; // Operaciar nuevamente el lector de tarjetas con chip (si da FB)
        Encadenar = false;
        // Controlamos si ya se ha seleccionado el idioma
        IdiomaSeleccionado = false;

        // Inicializo los valores EMV
        if (EMV_Global.SoportaEMV) {
            // EMV state is reset only on machines that report EMV support.
            EMV_Global.inicializar();
            EMV_EMV.inicializar();
        }

        // Inicializar todas la variables relacionadas con CV3 al estado original
        CV3Card = "___";//Consecutivo de la tarjeta
        CV3Perfil = "___";// CV3 of profile - Al enviar al Host
        CV3LeidoPerfil = "___";// CV3 from chip & profile record - Leidos de chip
        // Valores recibidos por Host
        CV3Consulta = "___";// CV3 from CAFC - Al enviar al Host
        CV3LeidoConsulta = "___";// CV3 from CAC response - Leidos de chip.
        CV3CodRazon = "____";// A non success of CV3 validation - Leidos de chip
        
        // The deposit notice texts are cleared and the menu button table is rebuilt for the new
        // card.
        avisoDepositoCarrusel="";
        imgAvisoCarrusel = "";
        inicializarListaBotones();
    }

    // Función que inicializa las variables globales de las diferentes transacciones
    public static void initVarsTransaccion() {
        // Any exception ends the resets silently at that point. A failure in
        // BreadCrumb.initBreadCrumb, the first step, therefore leaves every field below holding
        // the previous transaction's values.
        try {
            // Inicializo la ruta de modulos de la operación
            BreadCrumb.initBreadCrumb();
            // Inicializar variables globales a cada transacción
            IdOperacion = -1;
            idOperacionPrincipal = -1;
            Operacion = "";
            ImagenOperacion = "";
            // IconoCampania is emptied here and set again to the default image further down, so
            // each transaction starts with the default image.
            IconoCampania = "";
            LiteralComision = "";
            MonedaAPantalla = "";
            consultaPerfil = false;
            OperacionCabecera = "";
            Encadenar = false;
            AltaFrecuente = false;
            // This also resets presentation state owned by Trans_Cuentas, which shows credit and
            // CTS accounts and clears the origin and destination currency texts.
            Trans_Cuentas.MostrarCredito = true;
            Trans_Cuentas.MostrarCTS = true;
            Trans_Cuentas.MonedaOrigenPantalla = "";
            Trans_Cuentas.MonedaDestinoPantalla = "";
            TimerCambioPantalla = null;
            EncadenarTrasCambioPinOblig = false;

            VerSaldoRetiro = false;

            IconoCampania = "?Images/UnidosPorElNorte.png";

            // Varaiable que nos indica si se ha consultado por primera vez al host en la operación
            EstadoFuncion = -100;
            TrataConsultaRealizada = false;

            // Inicializamos los datos de los billetes utilizados
            Dispensador.inicializaInfoCheck();// Para que se vuelva a avisar del check

            // Aviso de depósito del menú, inicialmente vacío
            Menus.AvisoDepositoMenu = "";

            RetiroAjenaDCC = false;
        } catch (Exception e) {
        }
    }

    // Función que inicializa las variables relacionadas con el diario
    public static void initVarsDiario() {
        // Puts an empty string in every diary slot. concatenarTransacciones relies on this both
        // before a dump and after it flushes a full block.
        try {
            LineaADiario = new String("");

            for (int i = 0; i < MultiLineaADiario.length; i++) {
                MultiLineaADiario[i] = new String("");
            }
        } catch (Exception e) {
        }
    }

    // Función que inicializa las variables relacionadas con el recibo
    public static void initRecibo() {
        // Clears the line count and the three 30-entry receipt buffers: regular, digital and SIA.
        try {
            NumLineasRecibo = 0;

            int n = MultiLineaARecibo.length;
            for (int i = 0; i < n; i++) {
                MultiLineaARecibo[i] = "";
            }

            n = MultiLineaAReciboDig.length;
            for (int i = 0; i < n; i++) {
                MultiLineaAReciboDig[i] = "";
            }


            n = MultiLineaAReciboSIA.length;
            for (int i = 0; i < n; i++) {
                MultiLineaAReciboSIA[i] = "";
            }
        } catch (Exception e) {
        }
    }

    // Función que inicializa las variables relacionadas con la pantalla
    public static void initPantalla() {
        // Clears the single screen line and both 30-entry screen buffers, regular and SIA.
        try {
            LineaAPantalla = "";

            int n = MultiLineaAPantalla.length;
            for (int i = 0; i < n; i++) {
                MultiLineaAPantalla[i] = "";
            }
            
            n = MultiLineaAPantallaSIA.length;
            for (int i = 0; i < n; i++) {
                MultiLineaAPantallaSIA[i] = "";
            }
        } catch (Exception e) {
        }
    }

    /**
     * Comprueba si una mascara de recibo existe o no. El paquete JamMask puede contener múltiples mascaras. Todas estas se guardarán en el
     * directorio Mask.
     *
     * @param mascara : cadena que indica el tipo de mascara que se quiere buscar
     */
    public static boolean existeRecibo(String mascara) {
        // Looks for JamMask<mascara>.class in the Mask folder under the working directory; for
        // example, mascara "Retiro" means JamMaskRetiro.class. It returns true only when that file
        // exists and has no fallback, unlike existeReciboJar.
        File FileMascara;
        String NameMascara;
        try {
            log.debug("MASCARA RECIBO : " + mascara);
            NameMascara = new String(UserDir + "/Mask/JamMask" + mascara + ".class");
            FileMascara = new File(NameMascara);
            if (FileMascara.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        FileMascara = null;
        return false;
    }
    
    /**
     * Scans every entry of Mask.jar under the working directory and compares names
     * case-insensitively, so mascara "Retiro" matches jammaskretiro.class. The full entry name is
     * compared, so only a class at the jar's root matches. The loop keeps reading after a match,
     * so the scan always covers the whole jar.
     */
    public static boolean existeReciboJar(String mascara) throws IOException{	
        boolean ExisteForm = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;

        try {
            String NombreForm = ("JamMask" + mascara + ".class").toLowerCase();
            String nombreJar = new String(System.getProperty("user.dir") + "\\Mask.jar");
            // A missing jar raises FileNotFoundException, which is an IOException, so the flow
            // ends in the not-found handling below.
            maskJarFile = new JarInputStream(new FileInputStream(nombreJar));
            while(true) {
                jarFile = maskJarFile.getNextJarEntry();
                if(jarFile == null) {
                    break;
                }
                String className = jarFile.getName().toLowerCase();
                if(NombreForm.equals(className)) {
                    ExisteForm = true;
                    log.debug("Encontrado: " + className);
                }
            }
        } catch (IOException ex) {
            ExisteForm = false;
            log.error("Cargar Formulario.IOException: "+ex);
        } catch (Exception e) {
            ExisteForm = false;
            log.error("Cargar Formulario.Exception: "+e);
        } finally {
            if(maskJarFile != null) {
                // close can throw IOException. The method declares it, and it would propagate
                // instead of the result.
                maskJarFile.close();
            }
        }    
        // Cuando falta la plantilla, utilizar la plantilla Corte que ya viene incluida en el Jam
        if (ExisteForm == false) {
            log.info("No existe el formulario " + mascara);
            
            JamServiceUtilReceipt.mask(Peripheral.Receipt, "Corte");
        }
        
        return ExisteForm;
    }

    /**
     * Builds the commission text from host data. extraerComisiones fills
     * Host_Recepcion.importeComision and monedaComision, leading zeros are stripped, and the
     * amount is formatted with the 990.00 mask before the currency word is appended. Any exception
     * stops the method quietly, leaving LiteralComision at whatever it had reached.
     */
    public static void prepararComision() {
        try {
            Host_Recepcion.extraerComisiones();
            Host_Recepcion.importeComision = Util_Translator.deleteCerosLeft(Host_Recepcion.importeComision);
            LiteralComision = JamStringTable.getText("Comision_Literal", JamApplGlobal.Language) + " " + (new JamValidatorFNumber()).getString(Host_Recepcion.importeComision, "990.00");

            // 840 and 604 are the ISO 4217 numeric codes for US dollars and Peruvian soles. Any
            // other code leaves the currency fields as they were and appends no currency word.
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
     * Maps an ISO numeric currency code to its symbol, for example "604" to "S/". Any other code
     * gives "", and a null argument throws NullPointerException.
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

    /**
     * Applies the same mapping to alphabetic ISO codes, for example "840" to "USD", with the same
     * handling of unknown and null codes.
     */
    public static String getISOMoneda(String codigoComms) {
        if (codigoComms.equals("604")) {
            return "PEN";
        }
        if (codigoComms.equals("840")) {
            return "USD";
        }
        return "";
    }

    /**
     * Returns the currency word with its first letter capitalised: "604" gives "Soles", "840"
     * gives "Dólares", and anything else gives "".
     */
    public static String getLiteralMoneda(String codigoComms) {
        if (codigoComms.equals("604")) {
            return String.valueOf(Character.toUpperCase("soles".charAt(0))) + "soles".substring(1);
        }
        if (codigoComms.equals("840")) {
            return String.valueOf(Character.toUpperCase("dólares".charAt(0))) + "dólares".substring(1);
        }
        return "";
    }

    /**
     * Returns true only when the flag file SupervisorRemoto.dat exists. It does not change the
     * SupervisorRemoto field, which is set only through setSupervisorRemoto.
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
     * Static synchronized methods all lock Global.class. These accessors therefore share one
     * monitor with the update, migration and timer methods, and a direct field read would bypass
     * it.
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
     * Checks for ActualizacionPendiente.dat. enServicio and checkEnServicio call it only while the
     * cached update flag is still false.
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

    /**
     * Sets versionSW to "No Disponible" first, then to the first line of the file. A missing file
     * is caught as IOException and leaves the placeholder. An empty file makes readLine return
     * null, so versionSW becomes null, and getMensajeValidadorVersiones then reports an
     * inconsistency.
     */
    public static void getVersionAppJam(String nameFicVerJam) throws IOException {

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
            return;
        } finally {
            if (fichVerJam != null) {
                fichVerJam.close(); // close the file
            }
        }
    }

    /**
     * Follows the same pattern as getVersionAppJam for the publicity package version: placeholder
     * first, then the first line, or null for an empty file.
     */
    public static void getVersionPublicidad(String nameFicVerPublicidad) throws IOException {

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

    /**
     * Follows the same pattern for the platform version.
     */
    public static void getVersionPlataforma(String nameFicVerPlataforma) throws IOException {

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

    /**
     * Reads the validated version into versionInstalada, then builds validacionVersion from it. It
     * must run after getVersionAppJam, because the comparison uses versionSW. If this file cannot
     * be opened, validacionVersion keeps NO EXISTE FICHERO VALIDACION and EsVersionInconsistente
     * is left untouched.
     */
    public static void getVersionValidador(String nameFicVerValidador) throws IOException {

        versionInstalada = "";
        BufferedReader ficVerValidador = null;

        validacionVersion = "NO EXISTE FICHERO VALIDACION";
        try {
            // Abrimos fichero de validador de version
            String fileName = nameFicVerValidador;
            ficVerValidador = new BufferedReader(new FileReader(fileName));
            if (ficVerValidador != null) {
                versionInstalada = ficVerValidador.readLine();
                // This also sets EsVersionInconsistente on a mismatch, including when readLine
                // returned null.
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
     * Runs the four readers in the order the validator needs, application version before
     * validator. An IOException from closing one file skips the readers that follow it.
     */
    public static void getVersiones() {
        try {
            getVersionAppJam(NameFicVerJam);
            getVersionPublicidad(NameFicVerPublicidad);
            getVersionPlataforma(NameFicVerPlataforma);
            getVersionValidador(NameFicVerValidador);
        } catch (IOException ex) {
            log.error("Excepcion en metodo getVersiones: " + ex.getMessage());
        }
    }

    /**
     * Compares the first four characters of versionSW with versionInstalada. For example,
     * versionSW "ABCD-x" is cut to "ABCD", and a versionInstalada of "ABCD" yields "ABCD VERSION
     * OK"; a versionSW of four characters or fewer is compared whole. Any mismatch sets
     * EsVersionInconsistente and picks a message for the codes NA, NE or NJ, or a generic text
     * otherwise.
     */
    public static String getMensajeValidadorVersiones() {

        // Obtenemos versionSW completa y nos quedamos con los 4 primeros caracteres
        String auxVer = Global.versionSW;
        if (auxVer != null && auxVer.length() > 4) {
            auxVer = auxVer.substring(0, 4);
        }

        if (auxVer != null && auxVer.equals(versionInstalada)) {
            // versiones coinciden
            return versionInstalada + " VERSION OK";
        } else {
            // Versiones no coinciden
            Global.setVersionInconsistente(true);
            if ("NA".equals(versionInstalada)) {
                return "NA INCONSISTENCIA VERSION - NO HAY COINCIDENCIA";
            } else if ("NE".equals(versionInstalada)) {
                return "NE NO EXISTEN FIRMAS DISPONIBLES";
            } else if ("NJ".equals(versionInstalada)) {
                return "NJ NO EXISTE FICHERO VERSION";
            } else {
                return versionInstalada + " INCONSISTENCIA  VERSION";
            }
        }
    }

    /**
     * Chooses the diary form for a line count. Fewer than 4 lines use General_Lineas4, 4 to 15 an
     * exact form, 16 to 20 General_Lineas20, 21 to 25 General_Lineas25, and anything larger
     * General_Lineas30. For example, 17 lines give General_Lineas20.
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
     * Starts true and turns false only when the class file JamMaskScreen<pantalla>.class is absent
     * from Mask under the working directory, or when building the path throws.
     */
    public static boolean existePantalla(String pantalla) {
        boolean ExistePantalla = true;
        String NombrePantalla;
        File FilePantalla;
        try {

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

    /**
     * This is the jar counterpart of existePantalla. It scans all of Mask.jar and matches the full
     * entry name case-insensitively, so only classes at the jar's root count. A missing jar ends
     * in the IOException branch with false.
     */
    public static boolean existePantallaJar(String pantalla) throws IOException {
        boolean ExistePantalla = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;
        String className;
        String NombrePantalla;
        String nombreJar;

        try {
            NombrePantalla = ("JamMaskScreen" + pantalla + ".class").toLowerCase();
            nombreJar = new String(System.getProperty("user.dir") + "\\Mask.jar");
            maskJarFile = new JarInputStream(new java.io.FileInputStream(nombreJar));
            log.debug("Comprobando existencia de: " + pantalla);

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
            if (maskJarFile != null) {
                maskJarFile.close();
            }
        }
        return ExistePantalla;
    }

    /**
     * Checks the given path as it is, resolved against the working directory when it is not
     * absolute, and returns true when the file exists.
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
        // Performs the same jar scan as existePantallaJar, but for a class named exactly after
        // wall, without the JamMaskScreen prefix.
        boolean existeWall = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;
        String className;
        String nombreWall;
        String nombreJar;

        try {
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
        // This is the directory counterpart of existeWallJar. It looks for <wall>.class in Mask
        // under the working directory.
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
     * Journals the General.properties settings in the same shape as every imprimir* method. The
     * header goes in slot 0, items are packed from slot 1, and then one dump uses the form sized
     * for the lines used. With just the header and one item, ind is 1, becomes 2, and the form is
     * General_Lineas2.
     */
    public static void imprimirGeneral() {
        int ind = 1;
        String mascara = "General_Lineas";
        Global.MultiLineaADiario[0] = "***     FICHERO: GENERAL";

        ind = Global.concatenarTransacciones(ind, "TieneScati", Global.UtilizarScati);

        // ind is the last slot used, so adding one turns it into the number of lines, header
        // included.
        ind++;
        mascara += ind;
        WallManejo_Diario_Imprimir.execute(mascara);

        //LIMPIAMOS COMPONENTE PARA UTILIZARLO CUANDO SEA NECESARIO //
        for (int i = 0; i < ind; i++) {
            // Clears exactly the slots that were printed, leaving MultiLineaADiario ready for the
            // next dump.
            Global.MultiLineaADiario[i] = "";
        }
    }

	
	
	/**
	 * Journals only the flags that count as enabled. comprobarHabilitada(x) accepts exactly "1",
	 * and the two-argument form accepts any value matching its pattern, such as "2" for
	 * HabilitarLookMenu. Disabled flags leave no trace, so an empty section means nothing is
	 * enabled. When many flags are on, concatenarTransacciones may flush full blocks by itself
	 * before the final dump.
	 */
	public static void imprimirTransacciones() {

		int ind=1;
		String mascara = "General_Lineas";
		MultiLineaADiario[0] = "***     FICHERO: TRANSACCIONES";
		if (comprobarHabilitada(HabilitarCambioPin))
			ind = concatenarTransacciones(ind, "HabilitarCambioPin",HabilitarCambioPin);
		if (comprobarHabilitada(HabilitarTelefoniaFija))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaFija",HabilitarTelefoniaFija);
		if (comprobarHabilitada(HabilitarTelefoniaPublica))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaPublica",HabilitarTelefoniaPublica);
		if (comprobarHabilitada(HabilitarTelefoniaMovil))
			ind = concatenarTransacciones(ind, "HabilitarTelefoniaMovil",HabilitarTelefoniaMovil);
		if (comprobarHabilitada(HabilitarCableMagico))
			ind = concatenarTransacciones(ind, "HabilitarCableMagico",HabilitarCableMagico);
		if (comprobarHabilitada(HabilitarTerra))
			ind = concatenarTransacciones(ind, "HabilitarTerra",HabilitarTerra);
		if (comprobarHabilitada(HabilitarRecargaCelular))
			ind = concatenarTransacciones(ind, "HabilitarRecargaCelular",HabilitarRecargaCelular);
		if (comprobarHabilitada(HabilitarCompraTarjetaTelf))
			ind = concatenarTransacciones(ind, "HabilitarCompraTarjetaTelf",HabilitarCompraTarjetaTelf);
		if (comprobarHabilitada(HabilitarPagoTarjeta))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjeta",HabilitarPagoTarjeta);
		if (comprobarHabilitada(HabilitarPagoTarjetaTerceros))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjetaTerceros",HabilitarPagoTarjetaTerceros);
		if (comprobarHabilitada(HabilitarAjenas))
			ind = concatenarTransacciones(ind, "HabilitarAjenas",HabilitarAjenas);
		if (comprobarHabilitada(HabilitarAjenasDCC))
			ind = concatenarTransacciones(ind, "HabilitarAjenasDCC",HabilitarAjenasDCC);
		// IntentosLiquidacion is a count, so it appears only when its value happens to be "1".
		if (comprobarHabilitada(IntentosLiquidacion))
			ind = concatenarTransacciones(ind, "IntentosLiquidacion",IntentosLiquidacion);
		if (comprobarHabilitada(apagarBinDCCVisa))
			ind = concatenarTransacciones(ind, "ApagarBinDCCVisa",apagarBinDCCVisa);
		if (comprobarHabilitada(HabilitarFrecuentes))
			ind = concatenarTransacciones(ind, "HabilitarFrecuentes",HabilitarFrecuentes);
		if (comprobarHabilitada(HabilitarRetirosFrecuentes))
			ind = concatenarTransacciones(ind, "HabilitarRetirosFrecuentes",HabilitarRetirosFrecuentes);
		if (comprobarHabilitada(CheckPanEMVPropias))
			ind = concatenarTransacciones(ind, "CheckPanEMVPropias",CheckPanEMVPropias);
		if (comprobarHabilitada(CancelarPorErrorPowerOn))
			ind = concatenarTransacciones(ind, "CancelarPorErrorPowerOn",CancelarPorErrorPowerOn);
		if (comprobarHabilitada(HabilitarConvenioMB))
			ind = concatenarTransacciones(ind, "HabilitarConvenioMB",HabilitarConvenioMB);
		if (comprobarHabilitada(HabilitarConvenioF))
			ind = concatenarTransacciones(ind, "HabilitarConvenioF",HabilitarConvenioF);
		if (comprobarHabilitada(HabilitarAdelantoSueldo))
			ind = concatenarTransacciones(ind, "HabilitarAdelantoSueldo",HabilitarAdelantoSueldo);
		if (comprobarHabilitada(HabilitarRecargaPrepago))
			ind = concatenarTransacciones(ind, "HabilitarRecargaPrepago",HabilitarRecargaPrepago);
		if (comprobarHabilitada(HabilitarRetiroCuotas))
			ind = concatenarTransacciones(ind, "HabilitarRetiroCuotas",HabilitarRetiroCuotas);
		if (comprobarHabilitada(HabilitarServiciosRetiroCuotas))
			ind = concatenarTransacciones(ind, "HabilitarServiciosRetiroCuotas",HabilitarServiciosRetiroCuotas);
		if (comprobarHabilitada(HabilitarAvisoOtrosCanales))
			ind = concatenarTransacciones(ind, "HabilitarAvisoOtrosCanales",HabilitarAvisoOtrosCanales);
		if (comprobarHabilitada(HabilitarNuevoFlujoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarNuevoFlujoCuotas",HabilitarNuevoFlujoCuotas);
		if (comprobarHabilitada(HabilitarAvisoBxiCuotas))
			ind = concatenarTransacciones(ind, "HabilitarAvisoBxiCuotas",HabilitarAvisoBxiCuotas);
		if (comprobarHabilitada(HabilitarTrasladoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarTrasladoCuotas",HabilitarTrasladoCuotas);
		if (comprobarHabilitada(HabilitarSimulacionCuotas))
			ind = concatenarTransacciones(ind, "HabilitarSimulacionCuotas",HabilitarSimulacionCuotas);
		if (comprobarHabilitada(HabilitarSaldoCuotas))
			ind = concatenarTransacciones(ind, "HabilitarSaldoCuotas",HabilitarSaldoCuotas);
		if (comprobarHabilitada(HabilitarMovimientosCuotas))
			ind = concatenarTransacciones(ind, "HabilitarMovimientosCuotas",HabilitarMovimientosCuotas);
		if (comprobarHabilitada(DesactivarCV3))
			ind = concatenarTransacciones(ind, "DesactivarCV3",DesactivarCV3);
		if (comprobarHabilitada(PonleCorazon))
			ind = concatenarTransacciones(ind, "PonleCorazon",PonleCorazon);
		if (comprobarHabilitada(EscribirCV3Diario))
			ind = concatenarTransacciones(ind, "EscribirCV3Diario",EscribirCV3Diario);
		if (comprobarHabilitada(HabilitarPublicidadInteractiva))
			ind = concatenarTransacciones(ind, "HabilitarPublicidadInteractiva",HabilitarPublicidadInteractiva);
		if (comprobarHabilitada(HabilitarActualizacionDatos))
			ind = concatenarTransacciones(ind, "HabilitarActualizacionDatos",HabilitarActualizacionDatos);
		if (comprobarHabilitada(MostrarLimiteRetiro))
			ind = concatenarTransacciones(ind, "MostrarLimiteRetiro",MostrarLimiteRetiro);
		if (comprobarHabilitada(HabilitarOperadoresDinamicos))
			ind = concatenarTransacciones(ind, "HabilitarOperadoresDinamicos",HabilitarOperadoresDinamicos);
		if (comprobarHabilitada(MostrarDeudaPagoTarjeta))
			ind = concatenarTransacciones(ind, "MostrarDeudaPagoTarjeta",MostrarDeudaPagoTarjeta);
		if (comprobarHabilitada(HabilitarLogEstadistica))
			ind = concatenarTransacciones(ind, "HabilitarLogEstadistica",HabilitarLogEstadistica);
		if (comprobarHabilitada(HabilitarPrestamoAlToque))
			ind = concatenarTransacciones(ind, "HabilitarPrestamoAlToque",HabilitarPrestamoAlToque);
		if (comprobarHabilitada(HabilitarEfectivoMovil))
			ind = concatenarTransacciones(ind, "HabilitarEfectivoMovil",HabilitarEfectivoMovil);
		if (comprobarHabilitada(MostrarListadoTarjetas))
			ind = concatenarTransacciones(ind, "MostrarListadoTarjetas",MostrarListadoTarjetas);
		if (comprobarHabilitada(HabilitarGlosa))
			ind = concatenarTransacciones(ind, "HabilitarGlosa",HabilitarGlosa);
		if (comprobarHabilitada(HabilitarReinicioPresentar))
			ind = concatenarTransacciones(ind, "HabilitarReinicioPresentar",HabilitarReinicioPresentar);
		if (comprobarHabilitada(HabilitarExtornoPresentar))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPresentar",HabilitarExtornoPresentar);
		if (comprobarHabilitada(HabilitarServAgua))
			ind = concatenarTransacciones(ind, "HabilitarServAgua",HabilitarServAgua);
		if (comprobarHabilitada(HabilitarClaveSMSBitel))
			ind = concatenarTransacciones(ind, "HabilitarClaveSMSBitel",HabilitarClaveSMSBitel);
		// The two-argument form uses String.matches, which must match the whole value. "1|2|5"
		// accepts "1", "2" or "5", but not "12" or "1 ".
		if (comprobarHabilitada(HabilitarValidacionEMVPropias, "1|2|5"))
			ind = concatenarTransacciones(ind, "HabilitarValidacionEMVPropias",HabilitarValidacionEMVPropias);
		if (comprobarHabilitada(HabilitarReciboDigital))
			ind = concatenarTransacciones(ind, "HabilitarReciboDigital",HabilitarReciboDigital);
		if (comprobarHabilitada(HabilitarRetiroTouch))
			ind = concatenarTransacciones(ind, "HabilitarRetiroTouch",HabilitarRetiroTouch);
		if (comprobarHabilitada(HabilitarRetiroWallet))
			ind = concatenarTransacciones(ind, "HabilitarRetiroWallet",HabilitarRetiroWallet);
		if (comprobarHabilitada(HabilitarValidacionMAC))
			ind = concatenarTransacciones(ind, "HabilitarValidacionMAC",HabilitarValidacionMAC);
		if (comprobarHabilitada(HabilitarRetiroCuotasTouch))
			ind = concatenarTransacciones(ind, "HabilitarRetiroCuotasTouch",HabilitarRetiroCuotasTouch);
		if (comprobarHabilitada(HabilitarTransaccionesTouch))
			ind = concatenarTransacciones(ind, "HabilitarTransaccionesTouch",HabilitarTransaccionesTouch);
		if (comprobarHabilitada(HabilitarSolicitudTC))
			ind = concatenarTransacciones(ind, "HabilitarSolicitudTC",HabilitarSolicitudTC);
		if (comprobarHabilitada(HabilitarMenuTouch))
			ind = concatenarTransacciones(ind, "HabilitarMenuTouch",HabilitarMenuTouch);
		if (comprobarHabilitada(HabilitarRecaudoBelleza))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoBelleza",HabilitarRecaudoBelleza);
		if (comprobarHabilitada(HabilitarRecaudoMunicipalidad))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoMunicipalidad",HabilitarRecaudoMunicipalidad);
		if (comprobarHabilitada(HabilitarConsultaCuenta))
			ind = concatenarTransacciones(ind, "HabilitarConsultaCuenta",HabilitarConsultaCuenta);
		if (comprobarHabilitada(HabilitarMostrarNombrePerfil))
			ind = concatenarTransacciones(ind, "HabilitarMostrarNombrePerfil",HabilitarMostrarNombrePerfil);
		if (comprobarHabilitada(HabilitarVisualizacionError))
			ind = concatenarTransacciones(ind, "HabilitarVisualizacionError",HabilitarVisualizacionError);
		if (comprobarHabilitada(HabilitarImprimirVoucherError))
			ind = concatenarTransacciones(ind, "HabilitarImprimirVoucherError",HabilitarImprimirVoucherError);
		if (comprobarHabilitada(HabilitarCapturaIngresadorParcial))
			ind = concatenarTransacciones(ind, "HabilitarCapturaIngresadorParcial",HabilitarCapturaIngresadorParcial);
		if (comprobarHabilitada(HabilitarConsultaTitular))
			ind = concatenarTransacciones(ind, "HabilitarConsultaTitular",HabilitarConsultaTitular);
		if (comprobarHabilitada(HabilitarDonaciones))
			ind = concatenarTransacciones(ind, "HabilitarDonaciones",HabilitarDonaciones);
		if (comprobarHabilitada(RegistrarSolicitudTC))
			ind = concatenarTransacciones(ind, "RegistrarSolicitudTC",RegistrarSolicitudTC);
		if (comprobarHabilitada(HabilitarAfiliacionToken))
			ind = concatenarTransacciones(ind, "HabilitarAfiliacionToken",HabilitarAfiliacionToken);
		if (comprobarHabilitada(HabilitarConsultaAfiliacion))
			ind = concatenarTransacciones(ind, "HabilitarConsultaAfiliacion",HabilitarConsultaAfiliacion);
		if (comprobarHabilitada(HabilitarRecaudoUniversidad))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoUniversidad",HabilitarRecaudoUniversidad);
		if (comprobarHabilitada(HabilitarServElectricos))
			ind = concatenarTransacciones(ind, "HabilitarServElectricos",HabilitarServElectricos);
		if (comprobarHabilitada(HabilitarServGas))
			ind = concatenarTransacciones(ind, "HabilitarServGas",HabilitarServGas);
		if (comprobarHabilitada(HabilitarCashOut))
			ind = concatenarTransacciones(ind, "HabilitarCashOut",HabilitarCashOut);
		if (comprobarHabilitada(ConsultaTratamientoTarjeta))
			ind = concatenarTransacciones(ind, "ConsultaTratamientoTarjeta",ConsultaTratamientoTarjeta);
		if (comprobarHabilitada(HabilitarEnvioNotificaciones))
			ind = concatenarTransacciones(ind, "HabilitarEnvioNotificaciones",HabilitarEnvioNotificaciones);
		if (comprobarHabilitada(ValidarEfectivoMovil))
			ind = concatenarTransacciones(ind, "ValidarEfectivoMovil",ValidarEfectivoMovil);
		if (comprobarHabilitada(ValidarRetiroWallet))
			ind = concatenarTransacciones(ind, "ValidarRetiroWallet",ValidarRetiroWallet);
		if (comprobarHabilitada(HabilitarMisPagos))
			ind = concatenarTransacciones(ind, "HabilitarMisPagos",HabilitarMisPagos);
		if (comprobarHabilitada(HabilitarRecaudoColegio))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoColegio",HabilitarRecaudoColegio);
		if (comprobarHabilitada(HabilitarRecaudoInstitutoAcademia))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoInstitutoAcademia",HabilitarRecaudoInstitutoAcademia);
		if (comprobarHabilitada(HabilitarRecaudoEmpresas))
			ind = concatenarTransacciones(ind, "HabilitarRecaudoEmpresas",HabilitarRecaudoEmpresas);
		if (comprobarHabilitada(HabilitarTransferenciasInter))
			ind = concatenarTransacciones(ind, "HabilitarTransferenciasInter",HabilitarTransferenciasInter);
		if (comprobarHabilitada(HabilitarPagoTarjetaInter))
			ind = concatenarTransacciones(ind, "HabilitarPagoTarjetaInter",HabilitarPagoTarjetaInter);
		if (comprobarHabilitada(HabilitarBuscarRecaudo))
			ind = concatenarTransacciones(ind, "HabilitarBuscarRecaudo",HabilitarBuscarRecaudo);
		if (comprobarHabilitada(HabilitarSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarSeguroProteccionTJ",HabilitarSeguroProteccionTJ);
		if (comprobarHabilitada(Digital_MostrarImprimirVoucher))
			ind = concatenarTransacciones(ind, "DigitalMostrarImprimirVoucher",Digital_MostrarImprimirVoucher);
		if (comprobarHabilitada(ActivarCampania))
			ind = concatenarTransacciones(ind, "ActivarCampania",ActivarCampania);
		if (comprobarHabilitada(HabilitarRetiroSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarRetiroSeguroProteccionTJ",HabilitarRetiroSeguroProteccionTJ);
		if (comprobarHabilitada(HabilitarPagoTjSeguroProteccionTJ))
			ind = concatenarTransacciones(ind, "HabilitarPagoTjSeguroProteccionTJ",HabilitarPagoTjSeguroProteccionTJ);
		if (comprobarHabilitada(HabilitarPagoPrestamoCuenta))
			ind = concatenarTransacciones(ind, "HabilitarPagoPrestamoCuenta",HabilitarPagoPrestamoCuenta);
		if (comprobarHabilitada(HabilitarLookMenu, "1|2"))
			ind = concatenarTransacciones(ind, "HabilitarLookMenu",HabilitarLookMenu);

		if(comprobarHabilitada(HabilitarDatosRetiroBotonera, "1"))
			ind = concatenarTransacciones(ind, "HabilitarDatosRetiroBotonera", HabilitarDatosRetiroBotonera);

		if(comprobarHabilitada(AccionCheckContadores, "1|2|3"))
			ind = concatenarTransacciones(ind, "AccionCheckContadores", AccionCheckContadores);
		if(comprobarHabilitada(HabilitarExtornoDeposito))
			ind = concatenarTransacciones(ind, "HabilitarExtornoDeposito", HabilitarExtornoDeposito);
		if(comprobarHabilitada(HabilitarExtornoPagoTarjetaEfectivo))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPagoTarjetaEfectivo", HabilitarExtornoPagoTarjetaEfectivo);
		if(comprobarHabilitada(HabilitarExtornoPagoPrestamoEfectivo))
			ind = concatenarTransacciones(ind, "HabilitarExtornoPagoPrestamoEfectivo", HabilitarExtornoPagoPrestamoEfectivo);
		if(comprobarHabilitada(HabilitarTransaccionesCoronita))
			ind = concatenarTransacciones(ind, "HabilitarTransaccionesCoronita", HabilitarTransaccionesCoronita);
		
		// This is the final dump of whatever has accumulated since the last flush.
		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for(int i=0; i < ind; i++){
			MultiLineaADiario[i]="";
		}
	}
	
	/******************************************************************************************************/

	public static void imprimirTimeOut() {
		// Journals the TimeOuts values with their units appended. Most are in seconds ("s"), while
		// CerrarCommsInactividad and CheckContador are shown in minutes ("m").
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: TIMEOUT";
		String string = "PantallaInfo";
		// For example, a PantallaInfo of 30 is journaled as "PantallaInfo = 30s".
		String valorString = String.valueOf(TimeOuts.PantallaInfo) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaInfoExtendida";
		valorString = String.valueOf(TimeOuts.PantallaInfoExtendida) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaInfoError";
		valorString = String.valueOf(TimeOuts.PantallaInfoError) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetirarMedia";
		valorString = String.valueOf(TimeOuts.RetirarMedia) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TecleoPin";
		valorString = String.valueOf(TimeOuts.TecleoPin) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaMenu";
		valorString = String.valueOf(TimeOuts.PantallaMenu) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Suspendido";
		valorString = String.valueOf(TimeOuts.Suspendido) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionGeneral";
		valorString = String.valueOf(TimeOuts.RecepcionGeneral) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionPerfil";
		valorString = String.valueOf(TimeOuts.RecepcionPerfil) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RecepcionSupervisor";
		valorString = String.valueOf(TimeOuts.RecepcionSupervisor) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PuestaServicio";
		valorString = String.valueOf(TimeOuts.PuestaServicio) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CapturarBilletesIngresador";
		valorString = String.valueOf(TimeOuts.CapturarBilletesIngresador) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PantallaPublicidadInteractiva";
		valorString = String.valueOf(TimeOuts.PantallaPublicidadInteractiva) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CapturarBilletesDispensador";
		valorString = String.valueOf(TimeOuts.CapturarBilletesDispensador) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CerrarCommsInactividad";
		valorString = String.valueOf(TimeOuts.CerrarCommsInactividad) + "m";
		// resetTimerInactividad and restartTimerInactividad multiply this minute value by 60 when
		// they start their timer.
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CheckContador";
		valorString = String.valueOf(TimeOuts.CheckContador) + "m";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "ContadoresEsperarParaAccion";
		valorString = String.valueOf(TimeOuts.ContadoresEsperarParaAccion) + "s";
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	/**
	 * Journals every limit, zeros included, mostly under the property names leeLimitesConfig
	 * reads, so a printed key can be searched for directly in Limites.properties.
	 */
	public static void imprimirLimites() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: LIMITES";
		String string = "IngresoConTarjetaSoles";
		// LimiteSolesCT is journaled under its file key, IngresoConTarjetaSoles.
		String valorString = String.valueOf(LimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoSinTarjetaSoles";
		valorString = String.valueOf(LimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoConTarjetaDolares";
		valorString = String.valueOf(LimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "IngresoSinTarjetaDolares";
		valorString = String.valueOf(LimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMinimoSoles";
		valorString = String.valueOf(LimiteMinimoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMinimoDolares";
		valorString = String.valueOf(LimiteMinimoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMaximoSoles";
		valorString = String.valueOf(LimiteMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroSeguroMaximoDolares";
		valorString = String.valueOf(LimiteMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaSolesConTarjeta";
		valorString = String.valueOf(PagoTjtLimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaSolesSinTarjeta";
		valorString = String.valueOf(PagoTjtLimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaDolaresConTarjeta";
		valorString = String.valueOf(PagoTjtLimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaDolaresSinTarjeta";
		valorString = String.valueOf(PagoTjtLimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "LongitudGlosa";
		valorString = String.valueOf(LongitudGlosa);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMinimoSoles";
		valorString = String.valueOf(RetiroAjenaMinimoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMaximoSoles";
		valorString = String.valueOf(RetiroAjenaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMinimoDolares";
		valorString = String.valueOf(RetiroAjenaMinimoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMaximoDolares";
		valorString = String.valueOf(RetiroAjenaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroMonedaMaximoSoles";
		valorString = String.valueOf(RetiroMonedaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroAjenaMonedaMaximoSoles";
		valorString = String.valueOf(RetiroAjenaMonedaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroBimMaximo";
		valorString = String.valueOf(RetiroBimMaximo);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "RetiroBimMaximoMonedero";
		valorString = String.valueOf(RetiroBimMaximoMonedero);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TransferenciaInterbancariaMaximoSoles";
		valorString = String.valueOf(TransferenciaInterbancariaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "TransferenciaInterbancariaMaximoDolares";
		valorString = String.valueOf(TransferenciaInterbancariaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaInterbancariaMaximoSoles";
		valorString = String.valueOf(PagoDeTarjetaInterbancariaMaximoSoles);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoDeTarjetaInterbancariaMaximoDolares";
		valorString = String.valueOf(PagoDeTarjetaInterbancariaMaximoDolares);
		ind = concatenarTransacciones(ind, string, valorString);

		// These four appear under their field names, not under the PagoDePrestamo...Tarjeta keys
		// the reader uses.
		string = "PagoPrestamoLimiteSolesCT";
		valorString = String.valueOf(PagoPrestamoLimiteSolesCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteSolesST";
		valorString = String.valueOf(PagoPrestamoLimiteSolesST);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteDolaresCT";
		valorString = String.valueOf(PagoPrestamoLimiteDolaresCT);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "PagoPrestamoLimiteDolaresST";
		valorString = String.valueOf(PagoPrestamoLimiteDolaresST);
		ind = concatenarTransacciones(ind, string, valorString);

		// This is the threshold that realizarAccion compares the dispenser error count against; 0
		// switches that action off.
		string = "ErrorNumeroContadores";
		valorString = String.valueOf(ErrorNumeroContadores);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	/**
	 * Journals the TLS settings loaded by leeComunicacionConfig, in the order the reader sets
	 * them.
	 */
	public static void imprimirComunicacion() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: COMUNICACION";

		String string = "Enabled";
		String valorString = String.valueOf(TLSEnabled);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "KeyStorePath";
		valorString = String.valueOf(KeyStorePath);
		ind = concatenarTransacciones(ind, string, valorString);

		// The password itself is never written to the journal
		string = "KeyStorePassword";
		valorString = (KeyStorePassword == null || KeyStorePassword.isEmpty()) ? String.valueOf(KeyStorePassword) : "********";
		ind = concatenarTransacciones(ind, string, valorString);

		string = "SSLProtocol";
		valorString = String.valueOf(SSLProtocol);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CipherSuite";
		valorString = String.valueOf(CipherSuite);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	/**
	 * Journals the note mixing algorithm number and the dynamic amounts switch, which are built
	 * from int and string values by concatenation with "".
	 */
	public static void imprimirImportesMenu() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: IMPORTES MENU";

		String string = "AlgoritmoMezcla";
		ind = concatenarTransacciones(ind, string, "" + AlgoritmoMezcla);

		string = "ImportesDinamicos";
		ind = concatenarTransacciones(ind, string, "" + ImportesDinamicos);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	/**
	 * Journals the first seven dynamic profiles and the active profile name, PBPPEN.
	 * getStringFromArray throws if PerfilImportes is empty or a profile has fewer than six
	 * amounts, so leeImportesRetiroDinaConfig must have run first.
	 */
	public static void imprimirImportesDinamicosMenu() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: IMPORTES MENU DINAMICO";

		String string = "PBPEN1";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN2";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN3";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN4";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));

		string = "PBPEN5";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN6";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		string = "PBPEN7";
		ind = concatenarTransacciones(ind, string, getStringFromArray(string));
		
		// PBPPEN is the profile currently selected, or "" when none matched the dispenser's notes.
		string = "Perfil";
		ind = concatenarTransacciones(ind, string, PBPPEN);

		
		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	/**
	 * Journals the six reset counters loaded from RecuperarDispositivos.properties, not the
	 * temporary copies.
	 */
	public static void imprimirRecuperarDispositivos() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: RECUPERAR DISPOSITIVOS";
		String string = "Card";
		String valorString = String.valueOf(ResetContadorCard);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "CoinsDispenser";
		valorString = String.valueOf(ResetContadorCoinsDispenser);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Dispenser";
		valorString = String.valueOf(ResetContadorDispenser);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "NotesDeposit";
		valorString = String.valueOf(ResetContadorNotesDeposit);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "Receipt";
		valorString = String.valueOf(ResetContadorReceipt);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "ResetNotesDeposit";
		valorString = String.valueOf(ResetATMNotesDeposit);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	/**
	 * The key goes on one item with an empty value. The path, with backslashes turned into forward
	 * slashes, goes on a second item whose key is empty, so it prints as " = " followed by the
	 * path. A null path from leerAgenteMonitorConfig would throw at replace.
	 */
	public static void imprimirAgentePath() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: PATH AGENTE MONITOR RKL";
		String string = "PathAgenteMonitor";
		String valorString = "";
		ind = concatenarTransacciones(ind, string, valorString);

		String tempopra = pathAgenteMonitor.replace("\\","/");
		ind = concatenarTransacciones(ind, "", tempopra);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	/**
	 * Journals the three switches and element 0 of each day's entry, Sunday first. Before
	 * leerDepositoConfig has run, each day prints as "null".
	 */
	public static void imprimirDepositoConfig() {
		int ind = 1;
		String mascara = "General_Lineas";

		MultiLineaADiario[0] = "***     FICHERO: CONFIGURACION DEPOSITO";
		String string = "DepositoPorHora";
		String valorString = String.valueOf(DepositoPorHora);
		ind = concatenarTransacciones(ind, string, valorString);
		string = "DepositoPropia";
		valorString = String.valueOf(DepositoPropia);
		ind = concatenarTransacciones(ind, string, valorString);
		string = "DepositoSinTarjeta";
		valorString = String.valueOf(DepositoSinTarjeta);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "DOM";
		// Only element 0, the hours, is printed. Element 1 holds the day wording used in the
		// deposit notice.
		valorString = String.valueOf(DiaDeposito[0][0]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "LUN";
		valorString = String.valueOf(DiaDeposito[1][0]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "MAR";
		valorString = String.valueOf(DiaDeposito[2][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "MIE";
		valorString = String.valueOf(DiaDeposito[3][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "JUE";
		valorString = String.valueOf(DiaDeposito[4][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "VIE";
		valorString = String.valueOf(DiaDeposito[5][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		string = "SAB";
		valorString = String.valueOf(DiaDeposito[6][0]);
		ind = concatenarTransacciones(ind, string, valorString);

		ind++;
		mascara = mascara + ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
		
	}
	
	/**
	 * Journals the deposit note limits in the order the reader sets them, ending with the
	 * accumulated brand list.
	 */
	public static void imprimirLimitesDenIngresoBill() {
		int ind = 1;
		String mascara = "General_Lineas";
		
		MultiLineaADiario[0] = "***     FICHERO: LIMITES DENOMINACION BILLETES DEPOSITOS";
		
		String string = "funcEnabled_noAceptarXDen";
		String valorString = String.valueOf(funcEnabled_noAceptarXDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "nroMaximoBilletesXDen";
		valorString = String.valueOf(nroMaximoBilletesXDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "billProhibidoDen";
		valorString = String.valueOf(billProhibidoDen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "billProhibidoMoneda";
		valorString = String.valueOf(billProhibidoMoneda);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "aplicaFuncionalidades";
		// This relies on exactly three entries, matching the array's fixed size.
		valorString = String.valueOf(aplicaFuncionalidades[0]+"," + aplicaFuncionalidades[1]+","+aplicaFuncionalidades[2]);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "marcasCajeros";
		valorString = String.valueOf(marcasCajeros);
		ind = concatenarTransacciones(ind, string, valorString);
		
		ind++;
		mascara += ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}
	
	/**
	 * Journals the image capture switch, the backup folder and the retention days.
	 */
	public static void imprimirIngresadorConfiguration() {
		int ind = 1;
		String mascara = "General_Lineas";
		
		MultiLineaADiario[0] = "***     FICHERO: INGRESADOR CONFIGURATION";
		
		String string = "HabilitarCapturaImagenBilletes";
		String valorString = String.valueOf(habilitarCapturaImagenBilletes);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "DirectorioBackup";
		String tempopra = directorioBackup.replace("\\","/");
		valorString = String.valueOf(tempopra);
		ind = concatenarTransacciones(ind, string, valorString);
		
		string = "DiasBackupImagen";
		valorString = String.valueOf(diasBackupImagen);
		ind = concatenarTransacciones(ind, string, valorString);
		
		ind++;
		mascara += ind;
		WallManejo_Diario_Imprimir.execute(mascara);
		for (int i = 0; i < ind; i++) {
			MultiLineaADiario[i] = "";
		}
	}

	/**
	 * Returns true only for exactly "1". Values such as "1 ", "true" or "01" count as disabled,
	 * and a null flag throws. The readers trim most string flags before storing them, which keeps
	 * this comparison usable.
	 */
	public static boolean comprobarHabilitada(String transaccion) {
		boolean habilitada = false;
		if (transaccion.equals("1")) {
			habilitada = true;
		}
		return habilitada;
	}

	/**
	 * Tests the whole value against a regular expression. valores is a pattern, so characters
	 * special to regular expressions are not taken literally.
	 */
	public static boolean comprobarHabilitada(String transaccion, String valores) {
		boolean habilitada = false;
		if (transaccion.matches(valores)) {
			habilitada = true;
		}
		return habilitada;
	}

	/**
	 * Appends "key = value" to diary slot ind and returns the slot the next item should use. When
	 * the slot's length plus the new text reaches 79, the item moves to the next slot. A slot that
	 * already holds text gets a single space first, which the 79 test does not count. On slot 20
	 * with no room, slots 0..20 are printed as General_Lineas21 and cleared, and the item lands in
	 * slot 0.
	 */
	public static int concatenarTransacciones(int ind, String string, String valorString) {
		int tope = 20;

		// For example, the item "HabilitarGlosa = 1" has 18 characters. Added to a 60-character
		// slot it totals 78 and stays; a 19-character item would reach 79 and move to the next
		// slot.
		String tmp = string + " = " + valorString;
		// Line full: move to the next one, or flush the block once the last line is reached
		if (MultiLineaADiario[ind].length() + tmp.length() >= 79) {
			// Slot 20 is the last one filled before a flush, well inside the 30-slot array, so a
			// mid-run flush always prints 21 lines.
			if (ind == tope) {
				ind++;
				WallManejo_Diario_Imprimir.execute("General_Lineas" + ind);
				ind = 0;
				initVarsDiario();
			} else {
				ind++;
			}
		}
		// The separating space goes in only when the slot already has text, so every slot starts
		// with an item, not a blank.
		if (MultiLineaADiario[ind].length() != 0) {
			tmp = " " + tmp;
		}
		MultiLineaADiario[ind] += tmp;
		return ind;
	}

	/**
	 * Keeps a prefix and a tail of the PAN and stars the middle. Values of up to 10 characters
	 * keep 2 at the start and 3 at the end; longer ones keep 6 and 4. The prefix is right-padded
	 * with '*' to the given width, and the tail is whatever lies past that width. For a 16-digit
	 * PAN this gives 6 digits, 6 stars and the last 4 digits.
	 */
	public static String enmascararPAN(String PAN) {

		String PANMasked = PAN;
		int longPAN = PAN.length();

		if (longPAN <= 10) {
			PANMasked = PAN.substring(0, 2);
			PANMasked = Util_Translator.formatString(PANMasked, '*', longPAN - 3, 'R');
		} else {
			PANMasked = PAN.substring(0, 6);

			PANMasked = Util_Translator.formatString(PANMasked, '*', longPAN - 4, 'R');
		}

		PANMasked += PAN.substring(PANMasked.length());
		return PANMasked;
	}

	/**
	 * @param correo
	 * @return String correo enmascarado
	 */
	public static String enmascararCorreo(String correo) {

		int index = correo.indexOf("@");
		String correoEnmascarado = correo;

		if (index > 3) {
			index = index - 3;
			correoEnmascarado = "";

			for (int i = 0; i < index; i++) {
				correoEnmascarado += "*";
			}
			correoEnmascarado += correo.substring(index);
		}

		return correoEnmascarado;
	}

	/**
	 * @param celular
	 * @return String celular enmascarado
	 */
	public static String enmascararCelular(String celular) {

		// Replaces the first five characters with five stars, so "123456789" becomes "*****6789".
		// A value shorter than 5 characters throws StringIndexOutOfBoundsException, and null
		// throws NullPointerException.
		return "*****" + celular.substring(5);
	}

	/**
	 * Accessors for EsVersionInconsistente, which getMensajeValidadorVersiones sets on a version
	 * mismatch. Unlike the other flag accessors, these are not synchronized.
	 */
	public static boolean esVersionInconsistente() {
		return EsVersionInconsistente;
	}

	public static void setVersionInconsistente(boolean valor) {
		EsVersionInconsistente = valor;
	}

	/**
	 * Hides four named elements of the current screen through the screen device, passing no
	 * argument to each command.
	 */
	public static void ocultaGifRetiro() {
		Peripheral.Screen.executeCommand("giftarjeta", "Hide", null);
		Peripheral.Screen.executeCommand("txtretira", "Hide", null);
		Peripheral.Screen.executeCommand("txtlinea", "Hide", null);
		Peripheral.Screen.executeCommand("txtporfavor", "Hide", null);
	}
		
	/**
	 * Returns the six amounts of a profile joined by "-", so PBPEN1's defaults give
	 * "20-60-100-200-300-400". A name missing from PerfilImportes throws NullPointerException, and
	 * a profile with fewer than six entries throws ArrayIndexOutOfBoundsException.
	 */
	public static String getStringFromArray(String ind) {

		String[] ArrayTemp = PerfilImportes.get(ind);
		String MontosPerfil = ArrayTemp[0] + "-" + ArrayTemp[1] + "-" + ArrayTemp[2] + "-" + ArrayTemp[3] + "-"
				+ ArrayTemp[4] + "-" + ArrayTemp[5];

		return MontosPerfil;
	}
	
	/**
	 * Applies one key press to Campo without letting it exceed longitudCampo, then recomputes
	 * LongitudRestanteCampo. F8, F4, TIMEOUT and ENTER leave the text alone, as does any key once
	 * LongitudRestanteCampo is negative. In the Coronita flow a non-blank result is lower-cased on
	 * every call, whatever the key.
	 */
	public static void teclado(String tecla, int longitudCampo) {
		if (!tecla.matches("F8|F4|TIMEOUT|ENTER")){
			if (Global.LongitudRestanteCampo >= 0){
				if (tecla.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
					// Digits and the two clear keys get the "F" suffix so they match the names in
					// the keyboard tables; for example, "7" becomes "7F".
					tecla = tecla + "F"; //Identificar que es nativa de reconocimiento de pin
				}

				if (tecla.equals("CLEARF")){
					// Acts as backspace by dropping the last character; on an empty field it does
					// nothing.
					if (!Global.Campo.equals("")){
						Global.Campo=Global.Campo.substring(0, Global.Campo.length()-1);
					}
					
				}else if (tecla.equals("CLEARALLF")){
					Global.Campo="";
					
				}else{
					String tmp = "";
					if (tecla.equals("PUNTOCOM")){
						// ".COM" is added at most once per field and never to an empty field.
						if(!Global.Campo.contains(".COM") && !Global.Campo.equals("")){
							tmp = ".COM";						
						}
					}else if (tecla.matches("GMAIL|HOTMAIL|OUTLOOK")){
						if(Global.Campo.contains("@GMAIL") || Global.Campo.contains("@HOTMAIL") || Global.Campo.contains("@OUTLOOK")){
							Global.Campo=Global.Campo.substring(0,Global.Campo.indexOf("@"));
						}
						if(Global.Campo.length() > 0){
							if(!Global.Campo.contains("@")){
								tmp = "@";
							}
							tmp = tmp + tecla + ".COM";
						}
					}else{
						// Other keys are translated by Util_Translator.getValue. '@' is dropped
						// when the field is empty or already has one, and '.' is dropped on an
						// empty field.
						tmp=tmp+new Util_Translator().getValue(tecla);
						//Estas dos comprobaciones se realizan porque existen formatos en el correo donde se necesita el punto y el @, pero no al inicio.
						if ((tmp.equals("@") && (Global.Campo.contains("@") || Global.Campo.equals(""))) || (tmp.equals(".") && Global.Campo.equals(""))){
							tmp="";
						}
					}
					// A piece is added only if it fits whole. With longitudCampo 10 and nine
					// characters typed, ".COM" would make 13, so it is refused rather than cut.
					if ( (Global.LongitudRestanteCampo>= 0) && (Global.Campo.length()+tmp.length() <= longitudCampo) )
					Global.Campo=Global.Campo+tmp;
				}
				
				// A lone space is trimmed to empty, so the field cannot start with a blank.
				if(Global.Campo.equals(" ")) {
					Global.Campo=Global.Campo.trim();
				}
				
				// This is recomputed after every edit. It can reach 0 here but not go below it,
				// because additions past the limit are refused.
				Global.LongitudRestanteCampo=longitudCampo-Global.Campo.length();
			}
		}
		// esFlujoCoronita also updates consultaPerfil as a side effect each time this line runs.
		if(!Global.Campo.trim().equals("") && esFlujoCoronita()) {
			Global.Campo=Global.Campo.toLowerCase();
		}
	}

	/**
	 * Restarts the trail with the main menu heading, in the current language, as its only crumb,
	 * and sets the matching header image.
	 */
	public static void initCabeceraMenuPrincipal(){
		breadcrumb.initBreadCrumb();
		OperacionCabecera=new String("");
		OperacionCabecera = JamStringTable.getText("Cabecera_MenuPrincipal", JamApplGlobal.Language);
		breadcrumb.addCrumb(OperacionCabecera);
		ImagenOperacionCabecera="?Images/IC_E_Cabecera_MenuPrincipal.png";
	}

	/**
	 * These are thin wrappers over the shared BreadCrumb instance.
	 */
	public static void addCrumb() {
		breadcrumb.addCrumb();
	}

	public static void addCrumb(String operacionCrumb) {
		breadcrumb.addCrumb(operacionCrumb);
	}

	public static void removeCrumb(){
		breadcrumb.removeCrumb();
	}
		
	public static void removeCrumb(String operacionBack){
		breadcrumb.removeCrumb(operacionBack);
	}
	
	//Metodo para ejecutar comandos del sistema.
	public static void executeCommand(String command)
	{
		// Runtime.exec(String) splits the command on whitespace and does not go through a shell,
		// so shell syntax such as redirection is not interpreted. The process is started and not
		// waited for, and a failure to start it is only logged.
		log.debug("Comando a ejecutar: " + command);
		
		try {
			Runtime.getRuntime().exec(command);
    	}catch (Exception e) {
    		log.error("Error ejecutando comando: " + e);
		}
	}
	
	/**
	 * Returns true when a migration or reversal flag file exists, and sets Migracion to its code.
	 * ErrorDelete.dat takes precedence: its presence deletes the Temp and Flag folders and returns
	 * false with Migracion 0. The four flags are tested in order and a later one overwrites the
	 * code, so with both MigracionPendiente.dat and ReversionPendiente.dat present, Migracion ends
	 * as 3.
	 */
	public static boolean comprobarMigracion(){
		boolean retorno = false;
		try{
			Migracion = 0;
			if (new java.io.File("../Ficheros/Flag/ErrorDelete.dat").exists()){
					Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
					Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
			}else{
				if (new java.io.File ("../Ficheros/flag/MigracionPendiente.dat").exists()){
					log.debug("Es necesario migrar a SISO EFT");
					Migracion = 1;
					retorno = true;
				}
				if (new java.io.File ("../Ficheros/flag/MigracionPendiente2.dat").exists()){
					log.debug("Es necesario completar la migracion al SISO EFT");
					Migracion = 2;
					retorno = true;
				}
				if (new java.io.File ("../Ficheros/flag/ReversionPendiente.dat").exists()){
					log.debug("Es necesario hacer la reversión del SISO EFT");
					Migracion = 3;
					retorno = true;
				}
				if (new java.io.File ("../Ficheros/flag/ReversionPendiente2.dat").exists()){
					log.debug("Es necesario completar la reversión del SISO EFT");
					Migracion = 4;
					retorno = true;
				}
			}
		}catch (Exception e) {
			log.error("Error comprobando archivos de migración: " + e.getMessage());
		}
		return retorno;
	}
	
	/**
	 * Nothing here sets this back to false once it is true, so enServicio and checkEnServicio keep
	 * returning false from then on.
	 */
	public static synchronized void setMigracionPendiente(boolean valor){
		try{
			MigracionPendiente = valor;
		}catch (Exception e) {
			log.error("Error seteando archivos de migración: " + e.getMessage());
		}
	}

	public static synchronized boolean getMigracionPendiente(){
		try{
			return MigracionPendiente; 
		}catch (Exception e) {
			return false;
		}
	}
	
	//Leer horario de control de depositos para iniciar o apagar el aviso de depositos.
	public static boolean ApagarDepositoPorHorario(int origen)//origen: 0:Sin tarjeta, 1:Propia
	{
		// Returns true when deposits must be switched off now. That requires hour control on, this
		// origin's switch on, and the current time outside the day's window. In that case the
		// deposit notice is rebuilt with the next opening time. The notice is cleared first, so it
		// stays empty whenever deposits are allowed; origen values other than 0 and 1 return
		// false.
		boolean retorno = false;
		Menus.AvisoDepositoMenu = "";
		if (DepositoPorHora.equals("1")){//Control por horario activo.
			if (origen == 0 && DepositoSinTarjeta.equals("1")){//Control de depositos sin tarjeta activo.
				retorno = true;
				// EsHorarioPermitido also refreshes fueraHorarioPermitido as part of this check.
				int momento = EsHorarioPermitido();
				if (momento == 0){
					retorno = false;
				}else{
					ActualizarDatosAviso(momento);
				}
			}
			if (origen == 1 && DepositoPropia.equals("1")){//Control de depositos con tarjeta propia activo.
				retorno = true;
				int momento = EsHorarioPermitido();
				if (momento == 0){
					retorno = false;
				}else{
					ActualizarDatosAviso(momento);
				}
			}
		}else{//Control por horario desactivo.
			retorno = false;
		}
		log.debug("ApagarDepositoPorHorario: " + retorno);
		return retorno;
	}
	
	//Validar el horario de control de depositos
	public static int EsHorarioPermitido()
	{
		// Classifies FechaSistema against today's window as -1 (before), 0 (inside, both ends
		// inclusive) or 1 (after), and records fueraHorarioPermitido. Times become HHMM integers:
		// 8:05 gives "8" + "05" = 805, and the window "08:00-20:00" gives 800 and 2000, so 805 is
		// inside. FechaSistema must already be set, and the day's entry must contain '-', or this
		// throws.
		int retorno = -1; //-1:Antes del horario, 0:Horario permitido, 1:Despues del horario
		Calendar cal = Calendar.getInstance();
		cal.setTime(Global.FechaSistema);
	    // Calendar numbers Sunday as 1, so subtracting 1 gives the 0-based index DiaDeposito uses,
	    // with Sunday at 0.
	    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    String sHoraActual = String.valueOf(cal.get(Calendar.HOUR_OF_DAY)) + String.format("%02d", cal.get(Calendar.MINUTE));
	    int HoraActual = Integer.parseInt(sHoraActual);

	    String hora = DiaDeposito[dayOfWeek][0];
	    String [] temp = hora.split("-");
	    String sHoraIni = temp[0].replace(":", "");
    	String sHoraFin = temp[1].replace(":", "");
    	int HoraInicio = Integer.parseInt(sHoraIni);
    	int HoraFin = Integer.parseInt(sHoraFin);
    	if (!(HoraActual >= HoraInicio && HoraActual <= HoraFin)){
    		fueraHorarioPermitido = true;
    		if(HoraActual < HoraInicio)
    			retorno = -1;
    		if(HoraActual > HoraFin)
    			retorno = 1;
    	}else{
    		retorno = 0;
    		fueraHorarioPermitido = false;
    	}
    	log.debug("EssHorarioPermitido: " + retorno + " - fueraHorarioPermitido: " + fueraHorarioPermitido);
	    return retorno;
	}
	
	//Metodo para actualizar el mensaje de aviso.
	public static void ActualizarDatosAviso(int momento)
	{	    
	    // Builds the notice shown when deposits are off. After the window (momento > 0) the search
	    // starts from tomorrow. Up to seven days are tried, wrapping Saturday (6) to Sunday (0),
	    // and days whose times parse to zero, such as "00:00-00:00", are skipped. The notice says
	    // "hoy" for today, otherwise element 1 of the day's entry, then the hours as written.
	    String AvisoDeposito_Dia = "";
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(Global.FechaSistema);
	    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	    int dayOfWeekIni = dayOfWeek;
	    String tsHoraIni = "";
	    String tsHoraFin = "";
	    for (int i = 0; i < 7; i++) {
	    	// Only the after-hours case moves the day. With momento -1, every pass looks at today
	    	// again.
	    	if(momento > 0) {//1: Despues del horario, buscar el horario del dia siguiente.
	    		if(++dayOfWeek == 7)
					dayOfWeek = 0;
	    	}
		    String hora = DiaDeposito[dayOfWeek][0];
		    String [] temp = hora.split("-");
		    tsHoraIni = temp[0];
	    	tsHoraFin = temp[1];
	    	String sHoraIni = tsHoraFin.replace(":", "");
	    	String sHoraFin = tsHoraFin.replace(":", "");
	    	int HoraInicio = Integer.parseInt(sHoraIni);
	    	int HoraFin = Integer.parseInt(sHoraFin);
	    	if(HoraInicio + HoraFin != 0)
	    		break;
	    }
	    
	    // For example, on a Friday after hours, with Saturday set to "09:00-13:00,el sábado", the
	    // notice reads "Deposita el sábado" followed by "de 09:00 a 13:00" on the next line.
	    if(dayOfWeekIni == dayOfWeek)
	    	AvisoDeposito_Dia = "hoy";
	    else
	    	AvisoDeposito_Dia = DiaDeposito[dayOfWeek][1];	    
	    
	    Menus.AvisoDepositoMenu = "Deposita " + AvisoDeposito_Dia + "\nde " + tsHoraIni + " a " + tsHoraFin;	    	
	    log.debug(Menus.AvisoDepositoMenu);
	}
	
	/**
	 * Chooses the two lines shown when no receipt can be printed. The default asks to continue
	 * without a receipt. With a valid customer mail and a card session, listed operations get the
	 * mail-receipt wording; 23 also gets its own second line, and 10 gets only a different second
	 * line. A foreign card always ends with its own first line.
	 */
	public static void validarCorreoATMSinPapel(){		
		//Para todos los servicios que emiten recibo físico (con impresora).
		litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible", JamApplGlobal.Language);
		litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar", JamApplGlobal.Language);
		
		log.debug("Correo de consulta de perfil: " + Host_Recepcion.CorreoCliente);
		boolean correoOK = Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente);								
		if(correoOK && SinTarjeta==false) 
		{//Correo VERIFICADO.
			// These codes are operation ids from the table at the top: 0 RETIRO, 1 to 4 the
			// queries, 6 TRANSFERENCIA, 7 DEP_EFECTIVO, 12 PAGO_TARJETA, 13 PAGO_SERVICIOS, 22
			// PAGO_TARJETA_EFECTIVO, 23 PRESTAMO_AL_TOQUE, 27 PAGO_RECAUDOS and 38 PAGO_PRESTAMOS.
			if(	IdOperacion==3 || IdOperacion==2 || IdOperacion==1 || IdOperacion==4 ||
				(IdOperacion==7 && !Trans_DepositoEfectivo.Donacion) ||
				IdOperacion==38 || IdOperacion==13 || IdOperacion==27 || IdOperacion==12 ||
				IdOperacion==22 || IdOperacion==0 || IdOperacion==6 || IdOperacion==7 ||
				IdOperacion==23) 
			{//Para todos los servicios que emite recibo digital (por correo).
				litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible_ConCorreo", JamApplGlobal.Language);
				litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar", JamApplGlobal.Language);
				
				//Casos donde aplica un mensaje diferente.
				if(IdOperacion==23)
				{
					litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar_Prestamo", JamApplGlobal.Language);
				}
			}
			else if(IdOperacion == 10)
			{
				litATMSinRecibo[1] = JamStringTable.getText("Desea_Continuar_Adelanto", JamApplGlobal.Language);
			}
		}
		
		/*	Tarjetas ajenas se evalua aparte (no se usa un else).
		*	Resaltando que para tarjetas ajenas, el correo no aplica porque los servicios imprimen recibo.
		*/
		if(TarjetaPropia == 2){
			// 2 is TARJETA_AJENA. This check runs after the mail branch and overrides its first
			// line.
			litATMSinRecibo[0] = JamStringTable.getText("Recibo_NoDisponible_Ajena", JamApplGlobal.Language);
		}
	}
	
	/**
	 * Sets Encadenar; initVarsTarjeta and initVarsTransaccion clear it again.
	 */
	public static void setEncadenarTrue(){
		Encadenar = true;
	}	
	
	/**
	 * Decides whether the machine may serve and records the reason when it cannot, through
	 * EstadoAplicacion.actualizarEstado(2, code, text). A pending update, and a migration already
	 * flagged, are the exceptions and return false without a new state. Checks run in a fixed
	 * order and the first failure wins, so only one reason is recorded. When all checks pass,
	 * state 1 with code 0 is recorded and true is returned.
	 */
	public static boolean enServicio(){
		String Result = null;

		// The update flag is cached: once the flag file has been seen, the file is not checked
		// again, and the machine stays out of service.
		if(Global.getActualizacionPendiente() == false)//Valida si hay actualizacion de aplicacion en el ambiente.
		{
			if (Global.comprobarActualizar() == true)	{
				setActualizacionPendiente(true);
			}
		}

		if (Global.getActualizacionPendiente())
		{
			return false;
		}
		
		// JamNM_Global commands are checked first and return before any link or device check runs.
		if (JamNM_Global.getOrdenReset())
		{
			EstadoAplicacion.actualizarEstado(2, 43, "FUERA DE SERVICIO POR ORDEN DE RESET DESDE JAMNM");
			return false;
		}
		if (JamNM_Global.getFSPermanente())
		{
			EstadoAplicacion.actualizarEstado(2, 42, "ORDEN DE FUERA DE SERVICIO PERMANENTE POR JAMNM");
			return false;			
		}
		if (JamNM_Global.getFSTemporal())
		{
			EstadoAplicacion.actualizarEstado(2, 41, "ORDEN DE FUERA DE SERVICIO POR JAMNM");
			return false;			
		}
		if (JamNM_Global.getDeviceReset())
		{
			EstadoAplicacion.actualizarEstado(2, 41, "FUERA DE SERVICIO POR RESET DE DISPOSITIVOS DESDE NM");
			return false;			
		}
		
		// Code 46 is recorded with no text.
		if (Diebold_Monitorizacion.getFSDiebold())
		{
			EstadoAplicacion.actualizarEstado(2, 46, null);
			return false;			
		}
		// From here the checks form one else-if chain. CommsState 3 is the only value treated as
		// connected.
		if ( ISO8583_Comms.CommsState != 3)
		{
			EstadoAplicacion.actualizarEstado(2, 2, "SIN CONEXIÓN CON HOST");
			return false;			
		}
		else if (FAnulacion.Flag || FAnulacionCV3.Flag || FAnulacionSeguro.Flag)
		{
			// A pending flag in any of the three reversal files blocks service with code 1.
			EstadoAplicacion.actualizarEstado(2, 1, "ANULACION PENDIENTE");
			return false;			
		}
		else if(FAutorizacionPos.Flag)
		{
			EstadoAplicacion.actualizarEstado(2, 7, "AUTORIZACION PENDIENTE");
			return false;			
		}
		else if (Off.hayOffPendiente() == true)
		{
			EstadoAplicacion.actualizarEstado(2, 3, "MENSAJE OFF PENDIENTE");
			return false;			
		}
		else if (  (Result=Dispositivos.dispositivosCriticos()) != null  )
		{
			// dispositivosCriticos returns the text used as the state reason; null means no
			// critical device is reported.
			EstadoAplicacion.actualizarEstado(2, 4, Result);
			return false;
		}
		else if (ReceiveSincronismo)
		{
			EstadoAplicacion.actualizarEstado(2, 5, "SINCRONISMO PENDIENTE");
			return false;
		}
		else if (FGlobal.EstadoClaves == 0 || FGlobal.EstadoClaves == 1)
		{
			// EstadoClaves 1 reports missing SIA keys (code 21) and 0 reports a missing master key
			// (code 20). Any other value passes.
			if (FGlobal.EstadoClaves == 1)
			{
				EstadoAplicacion.actualizarEstado(2, 21, "CAJERO SIN CLAVES SIA");
			}
			if (FGlobal.EstadoClaves == 0)
			{
				EstadoAplicacion.actualizarEstado(2, 20, "CAJERO SIN MASTER KEY");
			}
			return false;
		}
		else if (SendSincronismo)
		{
			EstadoAplicacion.actualizarEstado(2, 6, "PENDIENTE PUESTA EN SERVICIO");
			return false;
		}
		else if (JamNM_Global.getFSAlarmaApp())
		{
			log.debug("PASA A FUERA DE SERVICIO POR SUPERAR MAXIMO ALARMA DE APLICACION");
			EstadoAplicacion.actualizarEstado(2, 49, "FUERA DE SERVICIO POR ALERTA APP "+JamNM_Global.AlertaApp);
			return false;
		}
		else if (Diebold_Monitorizacion.getOrdenReset())
		{
			log.debug("PASA A FUERA DE SERVICIO POR ORDEN DE RESET DE HERRAMIENTA DE MONITOREO");
			EstadoAplicacion.actualizarEstado(2, 48, "FUERA DE SERVICIO POR ORDEN DE RESET DESDE H. MONITOREO");
			return false;
		}
		else if (!getMigracionPendiente() && comprobarMigracion()){
			// A newly found migration flag is recorded once, with code 11. Later calls skip the
			// file check because getMigracionPendiente is already true, and return false below
			// without a new state.
			log.debug("PASA A FUERA DE SERVICIO POR MIGRACION PENDIENTE");
			EstadoAplicacion.actualizarEstado(2, 11, "MIGRACION PENDIENTE");
			setMigracionPendiente(true);
		}
		
		if(getMigracionPendiente())
			return false;
		
		// All checks passed: state 1, code 0, no text.
		EstadoAplicacion.actualizarEstado(1, 0, null);
		return true;
	}
	
	/**
	 * Records no state through EstadoAplicacion, but still caches the update and migration flags.
	 * It skips several of enServicio's checks: the device reset and application alarm commands,
	 * the monitoring tool's flags, and the CV3 and insurance reversal files. It also tests
	 * Off.FOff.Flag instead of calling Off.hayOffPendiente().
	 */
	public static boolean checkEnServicio(){
		String Result = null;

		if(Global.getActualizacionPendiente() == false)//Valida si hay actualizacion de aplicacion en el ambiente.
		{
			if (Global.comprobarActualizar() == true)	{
				setActualizacionPendiente(true);
			}
		}

		if (Global.getActualizacionPendiente())
		{
			return false;
		}
		
		if (JamNM_Global.getOrdenReset())
			return false;
		if (JamNM_Global.getFSPermanente())
			return false;
		if (JamNM_Global.getFSTemporal())
			return false;
		if ( ISO8583_Comms.CommsState != 3)
			return false;
		else if (FAnulacion.Flag)
			return false;
		else if(FAutorizacionPos.Flag)
			return false;
		else if (Off.FOff.Flag)
			return false;
		else if (  (Result=Dispositivos.dispositivosCriticos()) != null  )
			return false;
		else if (ReceiveSincronismo)
			return false;
		else if (FGlobal.EstadoClaves == 0 || FGlobal.EstadoClaves == 1)
			return false;
		else if (SendSincronismo)
			return false;
		else if (!getMigracionPendiente() && comprobarMigracion()){
			setMigracionPendiente(true);
		}
		if(getMigracionPendiente())
			return false;
		return true;
	}
	
	/**
	 * Loads General.properties. IpAtm and TipoPantalla have no default and become null when their
	 * keys are absent, in which case checkTactil reports a non-touch screen. TieneScati defaults
	 * to "0" and is trimmed.
	 */
	public static boolean leeGeneralConfig() throws java.io.IOException{
		FileInputStream nombreFichero = null;
		
		try{
			log.debug("Leyendo Fichero: .\\Config\\General.properties");
			java.io.File fcheck = new java.io.File(".\\Config\\General.properties");
			if(fcheck.exists()){
				nombreFichero = new FileInputStream(".\\Config\\General.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				
				IPAddressATM=GCProperties.getProperty("IpAtm");
				
			    TipoPantalla = GCProperties.getProperty("TipoPantalla");

				// TieneScati is the key in the file; the field it fills is UtilizarScati.
				UtilizarScati = GCProperties.getProperty("TieneScati","0").trim();				
				
				log.debug("TIPO PANTALLA = " + TipoPantalla);
				FDNombreFich.sync();
				return true;
			}else{
				log.debug("No existe el fichero");
				return false;	
			}
		}
		catch(IOException ex){
			log.error("IOException en metodo leeGeneralConfig(): " + ex);
			return false;
		}
		catch(Exception e){
			log.error("Exception en metodo leeGeneralConfig(): ", e);
			return false;
		}
		finally{
			if (nombreFichero != null)nombreFichero.close();
		}
	}
	
	/**
	 * Loads the receipt's goodbye lines in both languages and copies them to the four
	 * Voucher*Backup fields, so the backups always match what was just loaded.
	 */
	public static boolean leeReciboConfigFile() throws java.io.IOException{
		FileInputStream nombreFichero=null;
        try{
            log.debug("Leyendo Fichero: " + Global.ReciboConfigFile);
            java.io.File fcheck = new java.io.File(Global.ReciboConfigFile);
            if(fcheck.exists()) {

                    nombreFichero = new FileInputStream(Global.ReciboConfigFile);
                    FileDescriptor FDNombreFich = nombreFichero.getFD();
                    GCProperties = new Properties();
                    GCProperties.load(nombreFichero);

                    LineaDespedida1=GCProperties.getProperty("LineaDespedida1","**   MUCHAS GRACIAS Y HASTA PRONTO   **");
                    LineaDespedida2=GCProperties.getProperty("LineaDespedida2","");
                    LineaDespedida1Eng=GCProperties.getProperty("LineaDespedida1Eng","**   THANK YOU. COME BACK SOON   **");
                    LineaDespedida2Eng=GCProperties.getProperty("LineaDespedida2Eng","");

					// The backups take the freshly loaded lines, including any fallback text.
					Voucher1Backup = LineaDespedida1;
					Voucher2Backup = LineaDespedida2;
					Voucher1BackupEng = LineaDespedida1Eng;
					Voucher2BackupEng = LineaDespedida2Eng;
                    log.debug(LineaDespedida1+LineaDespedida2);

                    FDNombreFich.sync();
                    return true;
            }
            else{
                log.debug("No existe el fichero");
                return false;
            }
        }
        catch(IOException ex){
            log.error("IOException en el metodo leeReciboConfigFile(): " + ex);
            return false;
        }
        catch(Exception e){
            log.error("Exception en el metodo leeReciboConfigFile(): ", e);
            return false;
        }
        finally{
			if (nombreFichero != null)nombreFichero.close();
        }
    }
	/**
	 * Loads every transaction flag from Transacciones.properties, with a default per key. A
	 * missing file leaves all fields at their initial values and returns false.
	 */
	public static boolean leeTransaccionesConfig() throws IOException{
		
		FileDescriptor FDNombreFich;
		FileInputStream NombreFich = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\Transacciones.properties");
			File tmpDir = new File(".\\Config\\Transacciones.properties");
			boolean exists = tmpDir.exists();
			if (exists) {						
				NombreFich = new FileInputStream(".\\Config\\Transacciones.properties");			
				FDNombreFich = NombreFich.getFD();
				
				GCProperties = new Properties();
				GCProperties.load(NombreFich);
				
				// Each value is trimmed, so a trailing space in the file does not make
				// comprobarHabilitada's exact "1" test fail.
				HabilitarCambioPin = 				GCProperties.getProperty("HabilitarCambioPin", "1").trim();								
				HabilitarPagoTarjeta = 				GCProperties.getProperty("HabilitarPagoTarjeta", "1").trim();
				HabilitarPagoTarjetaTerceros = 		GCProperties.getProperty("HabilitarPagoTarjetaTerceros", "1").trim();
				HabilitarFrecuentes = 				GCProperties.getProperty("HabilitarFrecuentes", "1").trim();				
				HabilitarRetirosFrecuentes = 		GCProperties.getProperty("HabilitarRetirosFrecuentes", "1").trim();				
				HabilitarAjenas = 					GCProperties.getProperty("HabilitarAjenas", "1").trim();				
				HabilitarAjenasDCC = 				GCProperties.getProperty("HabilitarAjenasDCC", "1").trim();
				IntentosLiquidacion =				GCProperties.getProperty("IntentosLiquidacion", "2").trim();
				apagarBinDCCVisa =					GCProperties.getProperty("ApagarBinDCCVisa", "1").trim();
				HabilitarConvenioMB = 				GCProperties.getProperty("HabilitarConvenioMB", "1").trim();				
				HabilitarConvenioF = 				GCProperties.getProperty("HabilitarConvenioF", "1").trim();				
				HabilitarAdelantoSueldo = 			GCProperties.getProperty("HabilitarAdelantoSueldo", "1").trim();
				HabilitarRecargaPrepago = 			GCProperties.getProperty("HabilitarRecargaPrepago", "1").trim();				
				HabilitarTelefoniaFija = 			GCProperties.getProperty("HabilitarTelefoniaFija", "1").trim();
				HabilitarTelefoniaPublica = 		GCProperties.getProperty("HabilitarTelefoniaPublica", "1").trim();
				HabilitarTelefoniaMovil =			GCProperties.getProperty("HabilitarTelefoniaMovil", "1").trim();					
				HabilitarCableMagico = 				GCProperties.getProperty("HabilitarCableMagico", "1").trim();
				HabilitarTerra = 				GCProperties.getProperty("HabilitarTerra", "1").trim();
				HabilitarRecargaCelular =          GCProperties.getProperty("HabilitarRecargaCelular", "1").trim();
				HabilitarCompraTarjetaTelf =          GCProperties.getProperty("HabilitarCompraTarjetaTelf", "1").trim();
				//CUOTAS
				HabilitarRetiroCuotas =  GCProperties.getProperty("HabilitarRetiroCuotas", "1").trim();
				HabilitarServiciosRetiroCuotas =  GCProperties.getProperty("HabilitarServiciosRetiroCuotas", "1").trim();
				HabilitarAvisoOtrosCanales =  GCProperties.getProperty("HabilitarAvisoOtrosCanales", "1").trim();
				HabilitarNuevoFlujoCuotas =  GCProperties.getProperty("HabilitarNuevoFlujoCuotas", "1").trim();
				HabilitarAvisoBxiCuotas =  GCProperties.getProperty("HabilitarAvisoBxiCuotas", "1").trim();
				HabilitarTrasladoCuotas =  GCProperties.getProperty("HabilitarTrasladoCuotas", "1").trim();
				HabilitarSimulacionCuotas =  GCProperties.getProperty("HabilitarSimulacionCuotas", "1").trim();
				HabilitarSaldoCuotas =  GCProperties.getProperty("HabilitarSaldoCuotas", "1").trim();
				HabilitarMovimientosCuotas =  GCProperties.getProperty("HabilitarMovimientosCuotas", "1").trim();

				//PAN EMV
				CheckPanEMVPropias =  GCProperties.getProperty("CheckPanEMVPropias", "1").trim();
				CancelarPorErrorPowerOn = GCProperties.getProperty("CancelarPorErrorPowerOn", "1").trim();

				
				DesactivarCV3 =  GCProperties.getProperty("DesactivarCV3", "0").trim();
				PonleCorazon =  GCProperties.getProperty("PonleCorazon", "0").trim();
				EscribirCV3Diario =  GCProperties.getProperty("EscribirCV3Diario", "0").trim();
				HabilitarPublicidadInteractiva =  GCProperties.getProperty("HabilitarPublicidadInteractiva", "1").trim();
				HabilitarActualizacionDatos = GCProperties.getProperty("HabilitarActualizacionDatos", "1").trim();
				MostrarLimiteRetiro = GCProperties.getProperty("MostrarLimiteRetiro", "1").trim();
				HabilitarOperadoresDinamicos = GCProperties.getProperty("HabilitarOperadoresDinamicos", "1").trim();
				MostrarDeudaPagoTarjeta = GCProperties.getProperty("MostrarDeudaPagoTarjeta", "1").trim();
				HabilitarLogEstadistica = GCProperties.getProperty("HabilitarLogEstadistica", "1").trim();
				HabilitarPrestamoAlToque = GCProperties.getProperty("HabilitarPrestamoAlToque", "0").trim();
				
				HabilitarEfectivoMovil = GCProperties.getProperty("HabilitarEfectivoMovil", "1").trim(); 
				MostrarListadoTarjetas = GCProperties.getProperty("MostrarListadoTarjetas", "1").trim(); 
				
				HabilitarGlosa = GCProperties.getProperty("HabilitarGlosa", "1").trim();
				
				HabilitarReinicioPresentar = GCProperties.getProperty("HabilitarReinicioPresentar", "0").trim();
				
				HabilitarExtornoPresentar = GCProperties.getProperty("HabilitarExtornoPresentar", "0").trim();
				
				HabilitarServAgua = GCProperties.getProperty("HabilitarServAgua", "0").trim();
				
				HabilitarClaveSMSBitel = GCProperties.getProperty("HabilitarClaveSMSBitel", "0").trim(); 
				
				HabilitarValidacionEMVPropias =GCProperties.getProperty( "HabilitarValidacionEMVPropias", "0" ).trim();

				HabilitarReciboDigital = GCProperties.getProperty( "HabilitarReciboDigital", "0" ).trim();
				HabilitarRetiroTouch = GCProperties.getProperty( "HabilitarRetiroTouch", "0" ).trim();
				HabilitarRetiroWallet = GCProperties.getProperty( "HabilitarRetiroWallet", "0" ).trim();
				HabilitarValidacionMAC = GCProperties.getProperty("HabilitarValidacionMAC", "0").trim();
				HabilitarRetiroCuotasTouch = GCProperties.getProperty("HabilitarRetiroCuotasTouch", "0").trim();
				
				HabilitarTransaccionesTouch = GCProperties.getProperty("HabilitarTransaccionesTouch", "0").trim();
				HabilitarSolicitudTC = GCProperties.getProperty("HabilitarSolicitudTC", "0").trim();
				HabilitarMenuTouch = GCProperties.getProperty("HabilitarMenuTouch", "0").trim();

				HabilitarRecaudoBelleza = GCProperties.getProperty("HabilitarRecaudoBelleza", "0").trim();
				HabilitarRecaudoMunicipalidad = GCProperties.getProperty("HabilitarRecaudoMunicipalidad", "0").trim();				
				HabilitarConsultaCuenta = GCProperties.getProperty("HabilitarConsultaCuenta", "0").trim();
				
				HabilitarMostrarNombrePerfil = GCProperties.getProperty("HabilitarMostrarNombrePerfil", "0").trim();
				
				HabilitarVisualizacionError  = GCProperties.getProperty("HabilitarVisualizacionError", "0"). trim();
				HabilitarImprimirVoucherError  = GCProperties.getProperty("HabilitarImprimirVoucherError","0" ). trim();
				
				HabilitarCapturaIngresadorParcial = GCProperties.getProperty("HabilitarCapturaIngresadorParcial", "0").trim();
				
				HabilitarConsultaTitular = GCProperties.getProperty("HabilitarConsultaTitular", "0").trim();
				
				HabilitarDonaciones = GCProperties.getProperty("HabilitarDonaciones", "0").trim();
				
				RegistrarSolicitudTC = GCProperties.getProperty("RegistrarSolicitudTC", "0").trim();
				
				// Both fall back to "3" when absent; HabilitarConsultaAfiliacion starts at "0"
				// before any read.
				HabilitarAfiliacionToken =				GCProperties.getProperty("HabilitarAfiliacionToken", "3").trim();
				HabilitarConsultaAfiliacion =				GCProperties.getProperty("HabilitarConsultaAfiliacion", "3").trim();

				HabilitarRecaudoUniversidad = GCProperties.getProperty("HabilitarRecaudoUniversidad", "0").trim();			
				HabilitarServElectricos = GCProperties.getProperty("HabilitarServElectricos", "0").trim();
				HabilitarServGas = GCProperties.getProperty("HabilitarServGas", "0").trim();
				HabilitarCashOut = GCProperties.getProperty("HabilitarCashOut", "0").trim();
				ConsultaTratamientoTarjeta = GCProperties.getProperty("ConsultaTratamientoTarjeta", "0").trim(); 
				HabilitarEnvioNotificaciones = GCProperties.getProperty("HabilitarEnvioNotificaciones", "0").trim();
				ValidarEfectivoMovil = GCProperties.getProperty("ValidarEfectivoMovil", "0").trim();
				ValidarRetiroWallet = GCProperties.getProperty("ValidarRetiroWallet", "0").trim();
				HabilitarMisPagos = GCProperties.getProperty("HabilitarMisPagos", "0").trim();  
				HabilitarRecaudoColegio = GCProperties.getProperty("HabilitarRecaudoColegio", "0").trim();
				HabilitarRecaudoInstitutoAcademia = GCProperties.getProperty("HabilitarRecaudoInstitutoAcademia", "0").trim();
				HabilitarRecaudoEmpresas = GCProperties.getProperty("HabilitarRecaudoEmpresas", "0").trim();
				
				HabilitarTransferenciasInter = GCProperties.getProperty("HabilitarTransferenciasInter", "0").trim();
				HabilitarPagoTarjetaInter = GCProperties.getProperty("HabilitarPagoTarjetaInter", "0").trim();
				
				HabilitarBuscarRecaudo  = GCProperties.getProperty("HabilitarBuscarRecaudo", "0").trim();  
				HabilitarSeguroProteccionTJ = GCProperties.getProperty("HabilitarSeguroProteccionTJ", "0").trim();
				
				
				Digital_MostrarImprimirVoucher = GCProperties.getProperty("DigitalMostrarImprimirVoucher", "0").trim();
				ActivarCampania = GCProperties.getProperty("ActivarCampania", "0").trim();
				
				HabilitarRetiroSeguroProteccionTJ = GCProperties.getProperty("HabilitarRetiroSeguroProteccionTJ", "0").trim();
				HabilitarPagoTjSeguroProteccionTJ = GCProperties.getProperty("HabilitarPagoTjSeguroProteccionTJ", "0").trim();
				
				HabilitarPagoPrestamoCuenta = GCProperties.getProperty("HabilitarPagoPrestamoCuenta", "0").trim();
				HabilitarLookMenu = GCProperties.getProperty("HabilitarLookMenu","0").trim();
				
				HabilitarDatosRetiroBotonera = GCProperties.getProperty("HabilitarDatosRetiroBotonera", "0").trim();
				
				AccionCheckContadores = GCProperties.getProperty("AccionCheckContadores", "0").trim();
				HabilitarExtornoDeposito =GCProperties.getProperty("HabilitarExtornoDeposito","0").trim();
				HabilitarExtornoPagoTarjetaEfectivo =GCProperties.getProperty("HabilitarExtornoPagoTarjetaEfectivo","0").trim();
				HabilitarExtornoPagoPrestamoEfectivo =GCProperties.getProperty("HabilitarExtornoPagoPrestamoEfectivo","0").trim();
				HabilitarTransaccionesCoronita =GCProperties.getProperty("HabilitarTransaccionesCoronita","0").trim();

				
				
				log.debug(	HabilitarCambioPin + HabilitarPagoTarjeta + HabilitarPagoTarjetaTerceros + HabilitarFrecuentes + HabilitarRetirosFrecuentes + HabilitarAjenas + IntentosLiquidacion + HabilitarAjenasDCC + apagarBinDCCVisa + HabilitarConvenioMB + HabilitarConvenioF + HabilitarAdelantoSueldo + HabilitarRecargaPrepago + HabilitarTelefoniaFija + HabilitarTelefoniaPublica + HabilitarTelefoniaMovil + HabilitarCableMagico + HabilitarTerra + HabilitarRecargaCelular + HabilitarCompraTarjetaTelf + HabilitarRetiroCuotas + HabilitarServiciosRetiroCuotas + HabilitarNuevoFlujoCuotas + HabilitarAvisoBxiCuotas +  HabilitarAvisoOtrosCanales + HabilitarTrasladoCuotas + HabilitarSimulacionCuotas + HabilitarSaldoCuotas + HabilitarMovimientosCuotas + CheckPanEMVPropias + CancelarPorErrorPowerOn + DesactivarCV3 + EscribirCV3Diario + HabilitarPublicidadInteractiva + HabilitarActualizacionDatos + MostrarLimiteRetiro + HabilitarOperadoresDinamicos + MostrarDeudaPagoTarjeta + HabilitarLogEstadistica + HabilitarPrestamoAlToque + HabilitarEfectivoMovil + MostrarListadoTarjetas + HabilitarGlosa + HabilitarReinicioPresentar + HabilitarExtornoPresentar + HabilitarServAgua + HabilitarClaveSMSBitel + HabilitarValidacionEMVPropias + HabilitarReciboDigital + HabilitarRetiroTouch + HabilitarRetiroWallet + HabilitarValidacionMAC + HabilitarRetiroCuotasTouch + HabilitarTransaccionesTouch + HabilitarSolicitudTC + HabilitarMenuTouch + HabilitarRecaudoBelleza + HabilitarRecaudoMunicipalidad + HabilitarConsultaCuenta + HabilitarMostrarNombrePerfil +HabilitarVisualizacionError+HabilitarImprimirVoucherError+HabilitarCapturaIngresadorParcial+HabilitarConsultaTitular+HabilitarDonaciones+RegistrarSolicitudTC+HabilitarAfiliacionToken+HabilitarConsultaAfiliacion+HabilitarRecaudoUniversidad+HabilitarServElectricos+HabilitarServGas + HabilitarCashOut + ConsultaTratamientoTarjeta + HabilitarEnvioNotificaciones + ValidarEfectivoMovil + ValidarRetiroWallet + HabilitarMisPagos + HabilitarRecaudoColegio + HabilitarRecaudoInstitutoAcademia + HabilitarRecaudoEmpresas + HabilitarTransferenciasInter + HabilitarPagoTarjetaInter + HabilitarBuscarRecaudo + HabilitarSeguroProteccionTJ + Digital_MostrarImprimirVoucher + ActivarCampania + HabilitarRetiroSeguroProteccionTJ + HabilitarPagoTjSeguroProteccionTJ + HabilitarLookMenu + HabilitarDatosRetiroBotonera + HabilitarPagoPrestamoCuenta + AccionCheckContadores + HabilitarTransaccionesCoronita +
				HabilitarExtornoDeposito +
				HabilitarExtornoPagoTarjetaEfectivo+
				HabilitarExtornoPagoPrestamoEfectivo);				
				
				
				FDNombreFich.sync();			
				return true;
				
			} else {
				log.debug("No existe el fichero");
				return false;
				}
		} catch (IOException ex) {
			log.error("IOException en metodo leeTransaccionesConfig(): " + ex);
			return false;
		} catch (Exception e) {
            log.error("Exception en metodo leeTransaccionesConfig(): ", e);
	    	return false;
	    } finally {
			if(NombreFich != null)
				NombreFich.close();
		}
	}

    
    //***********************************************************************************************************************
    //***********************************************************************************************************************
    /**
	  * Configura los importes máximos para la posible realización de retiros.
	  * @throws IOException 
	  */
    public static boolean leeLimitesConfig() throws IOException
    {
        // Parses each limit with Integer.parseInt and no trimming. A value with trailing spaces or
        // letters throws NumberFormatException, and the read stops with false. Limits parsed
        // before that point keep their new values; those after it keep their old ones.
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: .\\Config\\Limites.properties");
            if (new File(".\\Config\\Limites.properties").exists())
            {
                nombreFichero = new FileInputStream(".\\Config\\Limites.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();

                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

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

                // LongitudGlosa falls back to 30, matching the field's starting value.
                LongitudGlosa = Integer.parseInt(GCProperties.getProperty("LongitudGlosa", "30"));

                //Retiro CCJ
                RetiroAjenaMinimoSoles = Integer.parseInt(GCProperties.getProperty("RetiroAjenaMinimoSoles", "0"));
                // This falls back to 30, whereas the field starts at 0.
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

                // A value of 0 here turns off the restart or shutdown step in realizarAccion.
                ErrorNumeroContadores = Integer.parseInt(GCProperties.getProperty("ErrorNumeroContadores", "0"));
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
        // Right-pads the PIN pad's serial number to 16 characters. Any failure returns a fixed
        // 16-character placeholder instead. The static initializer of NumeroEPP calls this when
        // the class loads; log is declared earlier in the class, so it is ready by then.
        try
        {
            return Util_Translator.formatString(Peripheral.PinPad.getSerialNumber(), ' ', 16, 'R');
        } catch (Exception e)
        {
            log.debug("Exception: " + e.getMessage());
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

            // Only "T" counts as a touch screen. Any other value, or a null TipoPantalla (whose
            // NullPointerException is caught below), returns false.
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
        // Touch features need both a touch screen and HabilitarTransaccionesTouch equal to "1".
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
        // Loads the quick withdrawal amounts, the dynamic amounts switch, the manual entry
        // switches and the mixing algorithm. Values are kept as untrimmed text. A missing file
        // keeps the current arrays and returns false.
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: " + ImportesRetiroConfigFile);
            if (new File(ImportesRetiroConfigFile).exists())
            {
                nombreFichero = new FileInputStream(ImportesRetiroConfigFile);

                FileDescriptor FDNombreFich = nombreFichero.getFD();

                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                ImportesDinamicos = GCProperties.getProperty("ImportesDinamicos", "0");

                //Retiro Ajena
                ImportesSolesAjena[0] = GCProperties.getProperty("MA1SOLES", "20");
                ImportesSolesAjena[1] = GCProperties.getProperty("MA2SOLES", "200");
                ImportesSolesAjena[2] = GCProperties.getProperty("MA3SOLES", "100");
                ImportesSolesAjena[3] = GCProperties.getProperty("MA4SOLES", "400");
                
                ImportesDolaresAjena[0] = GCProperties.getProperty("MA1DOLARES", "20");
                ImportesDolaresAjena[1] = GCProperties.getProperty("MA2DOLARES", "160");
                ImportesDolaresAjena[2] = GCProperties.getProperty("MA3DOLARES", "60");
                ImportesDolaresAjena[3] = GCProperties.getProperty("MA4DOLARES", "300");

                // The manual amount entry switches are kept as text, with "1" as the default.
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

                // This is a separate try, so a non-numeric AlgoritmoMezclaBilletes only resets
                // AlgoritmoMezcla to 0 and the read still succeeds.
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
        // Splits each key of the foreign literals file on commas into code, literal and symbol,
        // adding them to codigoISO, literalISO and simboloISO at the same index; the values are
        // ignored. For key "AAA,name,S", the lists get "AAA", "name" and "S". A key with fewer
        // than three parts throws, ending the read with false after earlier rows were added.
        FileInputStream nombreFichero = null;
        try
        {
            log.debug("Leyendo Fichero: " + LiteralesAjenasConfigFile);
            if (new File(LiteralesAjenasConfigFile).exists())
            {
                nombreFichero = new FileInputStream(LiteralesAjenasConfigFile);
                FileDescriptor FDNombreFich = nombreFichero.getFD();
                // The row order in the lists follows whatever order this object's keys()
                // enumeration returns.
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(nombreFichero);
                FDNombreFich.sync();
                
                Enumeration e = GCProperties.keys();

                String row;
                log.debug("Se leerá literales extranjeros");
                
                // Because the data lives in the keys, Properties parsing rules apply: a key ends
                // at the first unescaped '=', ':' or whitespace, so a literal containing a space
                // is cut there.
                while(e.hasMoreElements()){
                    row = e.nextElement().toString();
                    String[] words = new String[3];
                    words=row.split(",");            // delimiter is comma
                    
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
        return true;
    }

    /**
     * Fills the three service lists in Trans_PagoServicios from ServiciosPublicos.properties after
     * initServPublicos runs. The first three characters of each key act as flags: a '1' at
     * position 0 adds the value to water services, at 1 to electric and at 2 to gas. Key "101..."
     * therefore lands in both water and gas. Keys shorter than three characters throw, and the
     * read returns false.
     */
    public static boolean leeServiciosPublicosConfig() {

        Trans_PagoServicios.initServPublicos();

        try {

            log.debug("Leyendo Fichero: .\\Config\\ServiciosPublicos.properties");

            if (new File(".\\Config\\ServiciosPublicos.properties").exists()) {

                FileInputStream NombreFichero = new FileInputStream(".\\Config\\ServiciosPublicos.properties");

                FileDescriptor FDNombreFich = NombreFichero.getFD();
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(NombreFichero);

                FDNombreFich.sync();
                NombreFichero.close();

                Enumeration e = GCProperties.keys();

                while (e.hasMoreElements()) {
                    String keys = e.nextElement().toString();

                    log.debug("keys: " + keys + " Property: " + GCProperties.getProperty(keys));
                    //Para agua
                    if (((keys.substring(0, 1)).equals("1"))) {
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

    /**
     * Loads the location data into GCPropertiesUbigeo, which no other reader replaces, and copies
     * nothing into fields.
     */
    public static boolean leeUbigeoConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: .\\Config\\Ubigeo.properties");

            if (new File(".\\Config\\Ubigeo.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\Ubigeo.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCPropertiesUbigeo = new Util_OrderedProperties();
                GCPropertiesUbigeo.load(nombreFichero);
                FDNombreFich.sync();
                return true;

            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeUbigeoConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeUbigeoConfig(): ", e);
            return false;
        } finally {
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }
    
    /**
     * Loads the TLS switch, the key store path and password, the protocol and the cipher suite
     * index. Enabled and CipherSuite must be plain integers, or the read fails with false.
     */
    public static boolean leeComunicacionConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: " + ComunicacionConfigFile);

            if (new File(ComunicacionConfigFile).exists()) {

                nombreFichero = new FileInputStream(ComunicacionConfigFile);

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);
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

    /**
     * Loads only TipoCambio, trimmed, with "0" as the default.
     */
    public static boolean leeTransaccionesPAAS() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo Fichero: .\\Config\\TransaccionesPaaS.properties");

            if (new File(".\\Config\\TransaccionesPaaS.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\TransaccionesPaaS.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);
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

    /**
     * Loads the six reset counters. The first time only, it also creates
     * tempRecuperaDisp.properties as a copy with the five device counters set to 0. It returns
     * true even when making that copy fails.
     */
    public static boolean leeRecuperarDispositivosConfig() throws IOException {

        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo FicheroRe: .\\Config\\RecuperarDispositivos.properties");

            if (new File(".\\Config\\RecuperarDispositivos.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\RecuperarDispositivos.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

                // Values must be plain integers. A bad one ends the read with false before the
                // temporary copy is checked.
                ResetContadorCard = Integer.parseInt(GCProperties.getProperty("Card", "0"));
                ResetContadorCoinsDispenser = Integer.parseInt(GCProperties.getProperty("CoinsDispenser", "0"));
                ResetContadorDispenser = Integer.parseInt(GCProperties.getProperty("Dispenser", "0"));
                ResetContadorNotesDeposit = Integer.parseInt(GCProperties.getProperty("NotesDeposit", "0"));
                ResetContadorReceipt = Integer.parseInt(GCProperties.getProperty("Receipt", "0"));
                ResetATMNotesDeposit = Integer.parseInt(GCProperties.getProperty("ResetNotesDeposit", "0"));
                log.debug("contenido" + ResetContadorCard + "" + ResetContadorCoinsDispenser + "" + ResetContadorDispenser + "" + ResetContadorNotesDeposit + "" + ResetContadorReceipt + "" + ResetATMNotesDeposit);
                FDNombreFich.sync();

                // crea la copia temporal con los contadores a cero si aun no existe
                if (!new File(".\\Config\\tempRecuperaDisp.properties").exists()) {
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

    /**
     * Copies RecuperarDispositivos.properties byte for byte into tempRecuperaDisp.properties
     * through a 1 KB buffer, creating or truncating the target. It returns false if either file
     * cannot be opened, and both streams are closed in every case.
     */
    public static boolean creaTempRecuperaDisp() throws IOException {

        FileOutputStream outStream = null;
        FileInputStream inputStream = null;
        File outputFile = null;

        try {

            inputStream = new FileInputStream(".\\Config\\RecuperarDispositivos.properties");
            outputFile = new File(".\\Config\\tempRecuperaDisp.properties");
            outStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at the end of the file, which ends the loop.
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
            if (inputStream != null) {
                inputStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        }
    }

    /**
     * Zeroes Card, CoinsDispenser, Dispenser, NotesDeposit and Receipt in the copy.
     * ResetNotesDeposit keeps the value copied from the source.
     */
    public static void initTempRecuperaDisp() {

        Util_Properties TempRecupera = new Util_Properties(".\\Config\\tempRecuperaDisp.properties");

        TempRecupera.saveInt("Card", 0);
        TempRecupera.saveInt("CoinsDispenser", 0);
        TempRecupera.saveInt("Dispenser", 0);
        TempRecupera.saveInt("NotesDeposit", 0);
        TempRecupera.saveInt("Receipt", 0);

    }

    /**
     * Loads the five temporary counters into the t-prefixed fields. The ResetNotesDeposit key in
     * that file is not read.
     */
    public static boolean leeTRecuperarDispositivosConfig() throws IOException {
        FileInputStream nombreFichero = null;

        try {

            log.debug("Leyendo FicherotRe: .\\Config\\tempRecuperaDisp.properties");

            if (new File(".\\Config\\tempRecuperaDisp.properties").exists()) {

                nombreFichero = new FileInputStream(".\\Config\\tempRecuperaDisp.properties");

                FileDescriptor FDNombreFich = nombreFichero.getFD();
                GCProperties = new Properties();
                GCProperties.load(nombreFichero);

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
     * Writes one counter into the temporary file, for example updateValue("Dispenser", 2). Only
     * the five key names read by leeTRecuperarDispositivosConfig are picked up again.
     */
    public static void updateValue(String Dispo, int contador) {
        Util_Properties TempRecupera = new Util_Properties(".\\Config\\tempRecuperaDisp.properties");
        TempRecupera.saveInt(Dispo, contador);
    }

    /**
     * Rebuilds the pattern table and the built-in profiles, then lets each key containing "PBPEN"
     * in the dynamic amounts file replace its profile. It finally selects the profile for the
     * notes now in the dispenser. Because the defaults are reloaded first, a profile removed from
     * the file returns to its built-in amounts.
     */
    public static boolean leeImportesRetiroDinaConfig() throws IOException {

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

                // Keys come in the hash order of Properties. That order does not matter here,
                // because each key updates only its own profile.
                Set<Object> keys = GCProperties.keySet();
                for (Object o : keys) {

                    String key = (String) o;

                    if (key != null) {
                        if (key.contains("PBPEN")) {
                            log.debug("Keys: " + key);
                            // A literal value of "-" keeps the built-in profile. The "-" default
                            // itself is never returned, because the key is known to exist.
                            Cadena = GCProperties.getProperty(key, "-");

                            actualizaPerfil(Cadena, key);
                        }
                    }

                }

                // This needs the maps filled above, and it writes the chosen profile into
                // ImportesSolesPropia.
                actualizarPerfilImportesBPEN();

                FDNombreFich.sync();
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

    
    /**
     * Maps every non-zero five-character 0/1 pattern to a profile; there are 31 such patterns and
     * 31 profiles. "00000" has no entry, so getPerfilImportePropBill returns null when no
     * denomination is available.
     */
    public static void initCorrespondenciaBillDispoConProperties() {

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
        correspondenciaBillDispo.put("10110", "PBPEN11");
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

    /**
     * Points each profile name at its built-in array. The map holds references to these arrays,
     * not copies, so editing a returned profile changes the field too.
     */
    public static void initPerfilImportes() {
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
        PerfilImportes.put("PBPEN11", PBPEN11);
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

	/**
	 * Looks up the dispenser's availability pattern for the currency; for example, "01010" maps to
	 * PBPEN2. It returns that profile's array from PerfilImportes, which is the shared array, not
	 * a copy. As a side effect, PBPPEN becomes the profile name, or "" when the pattern has no
	 * profile, in which case null is returned.
	 */
	public static String[]  getPerfilImportePropBill(String Moneda){
		String[]  ArrayImporte = null;
		String    Temp = Dispensador.getDenomBillDispo(Moneda);
		ArrayImporte = new String[6];
		PBPPEN = correspondenciaBillDispo.get(Temp);
		if(PBPPEN!=null){
			ArrayImporte = PerfilImportes.get(PBPPEN);
		}
		else{
			ArrayImporte = null;
			PBPPEN       = "";
		}
		return ArrayImporte;
	}
	/**
	 * Selects the profile for soles and copies its six amounts into ImportesSolesPropia. When the
	 * lookup fails, the previous profile name is kept and the amounts stay as they were. A change
	 * of profile is written to the journal with the date. That includes the first match after
	 * start-up, while PBPPEN is still "".
	 */
	public static void actualizarPerfilImportesBPEN(){
		log.error("Perfil Inicial: " + PBPPEN);
		String PerfilIni = PBPPEN;
		String  Perfil[] = Global.getPerfilImportePropBill("PEN");
		if(PBPPEN.equals("")){
			PBPPEN = PerfilIni;
		}
		if(Perfil != null){
			ImportesSolesPropia[0] = Perfil[0]; 
			log.debug("ImportesSolesPropia[0]: " + ImportesSolesPropia[0]);
			ImportesSolesPropia[1] = Perfil[1]; 
			log.debug("ImportesSolesPropia[1]: " + ImportesSolesPropia[1]);
			ImportesSolesPropia[2] = Perfil[2]; 
			log.debug("ImportesSolesPropia[2]: " + ImportesSolesPropia[2]);
			ImportesSolesPropia[3] = Perfil[3]; 
			log.debug("ImportesSolesPropia[3]: " + ImportesSolesPropia[3]);
			ImportesSolesPropia[4] = Perfil[4]; 
			log.debug("ImportesSolesPropia[4]: " + ImportesSolesPropia[4]);
			ImportesSolesPropia[5] = Perfil[5]; 
			log.debug("ImportesSolesPropia[5]: " + ImportesSolesPropia[5]);
		}
		else{
			log.error("Arreglo nulo");
		}
		
		if(!PerfilIni.equals(PBPPEN)){
			Global.LineaADiario = "PERFIL DE IMPORTES DE RETIRO - " + PBPPEN;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		}
	}
	/**
	 * Funcion para almacenar los perfiles leidos
	 * @param Cadena
	 * @param indArray
	 */
	public static void actualizaPerfil(String Cadena, String indArray){
		// Stores the comma-split value as the profile, so "20,60,100,200,300,400" becomes six
		// entries. Later readers index entries 0 to 5, so a value with fewer than six amounts
		// makes them throw.
		if(!Cadena.equals("-")){
			String[] Arreglo = Cadena.split(",");
			PerfilImportes.put(indArray, Arreglo);
			log.debug("Actualizó Perfil " + indArray);
		}else{
			log.debug("No Actualizó Perfil " + indArray);
		}
	}
	/**
	 * Lee el fichero de AB testing y obtiene el nombre del fichero para el menuConfig
	 * @return
	 * @throws IOException
	 */
	public static boolean leeABTestingConfig() throws IOException {
		// Reads the two A/B test labels, then loads the menu file named after ABTESTMENUPPAL.
		// Label "B" opens MenuConfigB.properties. A missing key gives " ", which is trimmed to ""
		// and opens MenuConfig.properties. The result is that of leeMenuConfig, so false can also
		// mean the menu file was missing.
		FileInputStream nombreFichero = null;
		boolean retorno = false;
		try {
			log.debug("Leyendo Fichero: .\\Config\\ABtesting.properties");
			if (new File(".\\Config\\ABtesting.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\ABtesting.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				ABTestPubli = GCProperties.getProperty("ABTESTPUBLI", " ");
				ABTestMenuPpal = GCProperties.getProperty("ABTESTMENUPPAL"," ");
				
				log.debug("ABTestPubli: "+ ABTestPubli + " ABTestMenuPpal: "+ ABTestMenuPpal );
				
				FDNombreFich.sync();
				// leyendo menus
				retorno = leeMenuConfig(ABTestMenuPpal.trim());
			} else {
				log.debug("No existe el fichero AB Testing");
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeABTestingConfig(): " + ex);
		} catch (Exception e) {
			log.error("Exception en metodo leeABTestingConfig(): ", e);
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
		return retorno;
	}
	
	/**
	 * Lectura los menus disponibles 
	 * @return
	 */
	public static boolean leeMenuConfig(String Menu)
	{
		// Reads MenuConfig<Menu>.properties, clears both operation arrays, then fills slots from
		// keys such as "PAL_3" or "MAS_1". The first three characters choose the array, the fourth
		// is skipped, and the rest is the 1-based slot, so "PAL_3" goes to OperacionMenuPpal[2].
		// Menus then rebuilds both menus. Any bad key stops the loop with false and skips the
		// Menus calls.
		boolean retorno = false;
		String MenuFile ="";
		FileInputStream NombreFichero ;
		FileDescriptor FDNombreFich;
		Enumeration e;
		
		MenuFile = ".\\Config\\MenuConfig"+ Menu + ".properties";
		try{
			log.debug("Leyendo Fichero: "+MenuFile);
			
			if(new File(MenuFile).exists()==true)
			{
				NombreFichero   = new FileInputStream(MenuFile);
				FDNombreFich    = NombreFichero.getFD();
				GCProperties    = new Properties();
				GCProperties.load(NombreFichero);
				FDNombreFich.sync();
				NombreFichero.close();
				
				// Both arrays have eight entries, so one loop clears both.
				int n = OperacionMenuPpal.length;
				for(int i =0;i<n ; i++){
					OperacionMenuPpal[i] = "";
					OperacionMasOps[i]   = "";
				}
				e = GCProperties.keys();  
				while(e.hasMoreElements()){
					String keys = e.nextElement().toString();
					String prop = GCProperties.getProperty(keys);
					
					log.debug("keys: "+keys+ " Property: "+ prop );
					
					int index=-1;

					// substring(0, 3) throws on keys shorter than three characters, which ends the
					// load with false.
					if(keys.substring(0, 3).equals("PAL")){
						index = Integer.parseInt(keys.substring(4));
						OperacionMenuPpal[index-1] = prop;
					}else if(keys.substring(0, 3).equals("MAS")){ // Mas Operaciones
						index = Integer.parseInt(keys.substring(4));
						OperacionMasOps[index-1] = prop;
					}
				}
				
				for(int i =0;i<n ; i++){
					log.debug("OperacionMenuPpal["+i+"] "+ OperacionMenuPpal[i]);
					log.debug("OperacionMasOps["+i+"] "+ OperacionMasOps[i] );
				}
				Menus.setFuncionesMenuPpal();
				Menus.setFuncionesMenuMasOperaciones();
				
				retorno = true;
			}else{
				log.debug("No existe el fichero AB Testing");
			}
		}catch(Exception Ex){
			log.error("Exception: ", Ex);
		}
		return retorno;
	}
	
	/**
	 * Funcion para comprobar el menu configurado
	 * @return 
	 */
	public static boolean comprobarMenuConfig(){
		// Returns true without reading when the A/B menu file exists. Otherwise it falls back to
		// the default MenuConfig.properties, loading it through leeMenuConfig and returning true
		// whether or not that load succeeds. It returns false only when neither file exists.
		String MenuFile ="";
		boolean retorno = false;
		try{
			MenuFile = ".\\Config\\MenuConfig"+ ABTestMenuPpal.trim() + ".properties";
			
			log.debug("Comprobando fichero: "+ MenuFile);
			
			if(new File(MenuFile).exists()==true){
				return true;
			}else{
				log.debug("No existe fichero: "+MenuFile);
				MenuFile = ".\\Config\\MenuConfig.properties";
				if(new File(MenuFile).exists()==true){
					// leyendo menu configurado por default
					leeMenuConfig("");
					return true;
				}else{
					return false;
				}
			}
		}
		catch(Exception Ex){
			log.error("Exception: "+ Ex);
		}
		return retorno;
	}
	/**
	 * Loads Path_AgenteMonitor with no default. An absent key sets pathAgenteMonitor to null, and
	 * imprimirAgentePath would then throw.
	 */
	public static boolean leerAgenteMonitorConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\AgenteMonitor.properties");
			if (new File(".\\Config\\AgenteMonitor.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\AgenteMonitor.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				pathAgenteMonitor = GCProperties.getProperty("Path_AgenteMonitor");
				
				log.debug("Path Agente Monitor = "+pathAgenteMonitor);
				
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerAgenteMonitorConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerAgenteMonitorConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Loads the deposit hour switches and the seven day entries. A missing DepositoPorHora,
	 * Propia, SinTarjeta or day key throws NullPointerException, and the read returns false with
	 * only the earlier fields set.
	 */
	public static boolean leerDepositoConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\ConfiguracionDeposito.properties");
			if (new File(".\\Config\\ConfiguracionDeposito.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\ConfiguracionDeposito.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				// trim is called directly on getProperty, so a missing key throws here.
				DepositoPorHora = GCProperties.getProperty("DepositoPorHora").trim();
				DepositoPropia = GCProperties.getProperty("Propia").trim();
				DepositoSinTarjeta = GCProperties.getProperty("SinTarjeta").trim();
				String cadenaDia = GCProperties.getProperty("Domingo");
				// Index 0 is Sunday through 6 for Saturday. Each day is a comma list such as
				// "08:00-20:00,el lunes" (the hours, then the day as the deposit notice names it), and only
				// element 0 is logged.
				DiaDeposito[0] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Lunes");
				DiaDeposito[1] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Martes");
				DiaDeposito[2] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Miercoles");
				DiaDeposito[3] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Jueves");
				DiaDeposito[4] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Viernes");
				DiaDeposito[5] = cadenaDia.split(",");
				cadenaDia = GCProperties.getProperty("Sabado");
				DiaDeposito[6] = cadenaDia.split(",");
				
				for(int i=0; i<7; i++)
					log.debug("Horario por dia: "+ DiaDeposito[i][0]);
				
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerDepositoConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerDepositoConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Loads the deposit note limits. AplicaMarcas has no default, so a file without it fails with
	 * false after the other limits were set. Brand names are appended to whatever marcasCajeros
	 * already holds.
	 */
	public static boolean leeLimitesDenIngresoBillConfig()
	{
		try{
			log.debug("Leyendo FicheroRe: "+limitesDenIngresoBillFile);
				if(new File(limitesDenIngresoBillFile).exists()==true)
				{
					FileInputStream nombreFichero = new FileInputStream(limitesDenIngresoBillFile);
					FileDescriptor FDNombreFich   = nombreFichero.getFD();
					GCProperties    = new Properties();
					GCProperties.load(nombreFichero);
					
					funcEnabled_noAceptarXDen = GCProperties.getProperty("HabilitarAceptarXDen","0");
					// The defaults are switch "0" and five notes per denomination.
					nroMaximoBilletesXDen     = Integer.parseInt(GCProperties.getProperty("NroMaximoBilletesXDen", "5"));
					
					//Marcar una den 200 PEN prohibida
					billProhibidoDen   = Integer.parseInt(GCProperties.getProperty("DenominacionBilleteProhibido", "200"));
					billProhibidoMoneda = GCProperties.getProperty("MonedaBilleteProhibido","PEN");
					String aplicaFuncionalidades_S = GCProperties.getProperty("AplicaFuncionalidades","7,22,38");
					
					
					int iterador = 0;
					// aplicaFuncionalidades has three slots. Fewer items leave the remaining slots
					// as they were before; more items throw and end the read with false.
					for (String ss : aplicaFuncionalidades_S.split(","))
					{
						ss = ss.trim();
						aplicaFuncionalidades[iterador] = Integer.parseInt(ss);
						iterador++;
					}
					
					
					String aplicaMarcas = GCProperties.getProperty("AplicaMarcas");
					
					// Input " a , b" becomes "A|B|": each name is trimmed, upper-cased and
					// followed by '|'.
					for (String marca : aplicaMarcas.split(","))
					{
						marca = marca.trim();
						marcasCajeros += marca.toUpperCase();
						marcasCajeros += "|";
					}
					
					log.debug("Limites por denominaciones: " + nroMaximoBilletesXDen+" "+
																billProhibidoDen + " " +
																billProhibidoMoneda + " " +
																aplicaFuncionalidades_S + " " + marcasCajeros);
												
					FDNombreFich.sync();
					nombreFichero.close();
					return true;
				}
				else
				{
					log.debug("No existe el fichero limites billetes denominacion depositos");
					return false;
				}
			}catch(Exception e){
			log.error("Exception: ", e);
			return false;
		}
	}
	
	/**
	 * Loads the image capture settings. DiasBackupImagen must be an integer, or the read fails
	 * with false.
	 */
	public static boolean leeIngresadorConfig () throws IOException
	{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo FicherotRe: .\\Config\\IngresadorConfiguration.properties");
			if (new File(".\\Config\\IngresadorConfiguration.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\IngresadorConfiguration.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				habilitarCapturaImagenBilletes = GCProperties.getProperty("HabilitarCapturaImagenBilletes","0");
				directorioBackup = GCProperties.getProperty("CarpetaBackup","C:\\Ficheros\\ImagenesBilletes\\");
				diasBackupImagen = Integer.parseInt(GCProperties.getProperty("DiasBackupImagen","180"));
				log.debug("contenido"+habilitarCapturaImagenBilletes+directorioBackup+diasBackupImagen);
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero IngresadorConfiguration.properties");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeIngresadorConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeIngresadorConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Loads Address and Port from the TCP/IP configurator ini file, read with Properties, so it
	 * must use key=value lines. Both default to "" when absent. cajeroEFT is true only when the
	 * trimmed address equals the fixed literal this class starts address with.
	 */
	public static boolean leeJamConfigureServiceTcpIpConfigurator() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\JamConfigureServiceTcpIpConfigurator.ini");
			
			if (new File(".\\JamConfigureServiceTcpIpConfigurator.ini").exists() == true) {
				nombreFichero = new FileInputStream(".\\JamConfigureServiceTcpIpConfigurator.ini");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				address = GCProperties.getProperty("Address","");
				port = GCProperties.getProperty("Port","");
				FDNombreFich.sync();
				if(address.trim().equals("203.0.113.47")){
					cajeroEFT = true;
					}
				else{
					cajeroEFT = false;
					}
				
				log.debug("Address: "+address+" ,Port: "+port+" ,cajeroEFT: "+cajeroEFT);
				
				return true;
				
				
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeJamConfigureServiceTcpIpConfigurator(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeJamConfigureServiceTcpIpConfigurator(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Adds every key in the file to Trans_PagoTarjeta.binesCongelados, including the
	 * HabilitarBinesCongelados switch key itself. Nothing here clears the collection first.
	 */
	public static boolean leeBinesCongelados () throws IOException
	{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo FicherotRe: .\\Config\\BinesCongelados.properties");
			if (new File(".\\Config\\BinesCongelados.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\BinesCongelados.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				habilitarBinesCongelados = GCProperties.getProperty("HabilitarBinesCongelados","0");
				log.debug("Se leerá archivo de bines congelados");
				Enumeration e = GCProperties.keys();  
				while(e.hasMoreElements())
				{
					String bin = e.nextElement().toString();
					Trans_PagoTarjeta.binesCongelados.add(bin);
				}
				log.debug("Se leyó el archivo de bines congelados");
				FDNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero BinesCongelados.properties");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leeBinesCongelados(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leeBinesCongelados(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Loads the campaign text and button. If either key is missing, trim throws and the read
	 * returns false.
	 */
	public static boolean leerCampaniaInteractivaConfig() throws IOException{
		FileInputStream nombreFichero = null;
		try {
			log.debug("Leyendo Fichero: .\\Config\\CampaniaInteractiva.properties");
			if (new File(".\\Config\\CampaniaInteractiva.properties").exists() == true) {
				nombreFichero = new FileInputStream(".\\Config\\CampaniaInteractiva.properties");
				FileDescriptor fdNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				txtCampania = GCProperties.getProperty("TxtCampania").trim();
				btnCampania = GCProperties.getProperty("BtnCampania").trim();
				
				fdNombreFich.sync();
				return true;
			} else {
				log.debug("No existe el fichero");
				return false;
			}
		} catch (IOException ex) {
			log.error("IOException en metodo leerCampaniaInteractivaConfig(): " + ex);
			return false;
		} catch (Exception e) {
			log.error("Exception en metodo leerCampaniaInteractivaConfig(): ",e);
			return false;
		} finally {
			if (nombreFichero != null) {
				nombreFichero.close();
			}
		}
	}
	
	/**
	 * Test de A_B Testing de Publicidad { A , B }
	 * @return
	 */
	public static boolean leeABTestingPubliConfig(){
		// Loads the publicity A/B label, whose default is a single space, left untrimmed.
		try {
			log.debug("Leyendo Fichero: .\\Config\\ABTestingPublicidad.properties");
			if (new File(".\\Config\\ABTestingPublicidad.properties").exists() == true) {
				FileInputStream nombreFichero = new FileInputStream(".\\Config\\ABTestingPublicidad.properties");
				FileDescriptor FDNombreFich = nombreFichero.getFD();
				GCProperties = new Properties();
				GCProperties.load(nombreFichero);
				ABTestPublicidad = GCProperties.getProperty("ABTESTPUBLICIDAD", " ");
				
				log.debug("ABTestPublicidad: "+ ABTestPublicidad );
				
				FDNombreFich.sync();
				nombreFichero.close();		
				return true;
			} else {
				log.debug("No existe el fichero ABTestingPublicidad");
				return false;
			}
		}catch(Exception Ex){
			log.error("Exception: ", Ex);
		}
		return false;
	}	
	/**
	 * Splits Peripheral.getModel() on '_': the first part, upper-cased, is the manufacturer, and
	 * the second is the model, so "ABC_1234" gives ABC and 1234. A name equal to Simulator in any
	 * letter case keeps Modelo SIMULADO. A model string without '_' throws on the second part,
	 * leaving the manufacturer already found and an empty model.
	 */
	public static void obtenerDatosCajero(){
		try {
			Fabricante   = "";
			String[] Perfil = Peripheral.getModel().split("_");
			log.debug("obtenerDatosCajero.Perfil: "+ Peripheral.getModel());
			Fabricante = Perfil[0].trim().toUpperCase();
			log.debug("	Fabricante: " + Fabricante);
			if(!Fabricante.equalsIgnoreCase("Simulator")){
				Modelo     = Perfil[1].trim();
				Pantalla   = "1024x768";
				log.debug("	Modelo: " + Modelo + "	Pantalla: " + Pantalla);
			}else{//simulador
				Pantalla   = "1024x768";
				Modelo   = "SIMULADO";
			}
		} catch (Exception e) {
			log.error("No se ha encontrado un Modelo en los perfiles configurados."+e);
			if(Fabricante.equals("")){
				Fabricante = "SIMULADO";
			}
			Pantalla       = "1024x768";
			Modelo         = "";
		}
		log.debug("Global.obtenerDatosCajero. "
	    					+ "Fabricante:  " + Fabricante + " "
	    					+ "Modelo: "      + Modelo + " "
	    					+ "Pantalla: "    + Pantalla);
	}	
	/**
	 * Obtener tipo de reinicio de la maquina
	 * @return
	 */
	public static String getCausaReinicio(){
		// Maps the reboot status code reported by the system service to journal text. Codes
		// outside 1 to 5 give DESCONOCIDO.
		switch (Peripheral.SystemService.getRebootStatus()) {
	    case 1:
	        return "DESCONOCIDO N/A";
	    case 2:
	    	return "POR APLICACION";
	    case 3:
	    	return "POR SERVICIO";
	    case 4:
	    	return "POR OPERADOR";
	    case 5:
	        return "REBOOT / EXCEPTION";
	    default:
	        return "DESCONOCIDO";
		}
	}
	/**
	 * Starts a new inactivity timer from CerrarCommsInactividad, multiplied by 60 because that
	 * setting is journaled in minutes. A value of 0 skips this and leaves any existing timer in
	 * place.
	 */
	public static synchronized void resetTimerInactividad(){
		if (TimeOuts.CerrarCommsInactividad != 0) {
			TimerInactividad = new JamTimer(TimeOuts.CerrarCommsInactividad * 60);
		}
	}
	/**
	 * Restarts the existing timer, or creates one on first use; a value of 0 does neither.
	 */
	public static synchronized void restartTimerInactividad(){
		if (TimeOuts.CerrarCommsInactividad != 0) {
			if(TimerInactividad == null)
				TimerInactividad = new JamTimer(TimeOuts.CerrarCommsInactividad * 60);
			else
				TimerInactividad.restart();
		}
	}

    
	 //-------------------------------------------------------
    // Funcion 	 :	expiredTimerInactividad
    // Proposito : Ver si ha pasado el tiempo de cierre de comunicaciones por inactividad
    //-------------------------------------------------------

    public synchronized static boolean expiredTimerInactividad() {
        // Returns false when the feature is off or no timer has been started yet; otherwise it
        // returns the timer's own expiry answer.
        boolean expirado = false;
        if(TimeOuts.CerrarCommsInactividad != 0) {
            if (TimerInactividad == null)
            {
                return expirado;
            }
            expirado = TimerInactividad.expired();
        }
        return expirado;
    }

    //metodo para leer el archivo BancosDestino.properties
    public static boolean leeUBancosConfig() throws IOException {
        // Fills the bank lists from flag characters in each key. A '1' at position 3 makes it a
        // transfer bank whose code is characters 4 to 6. A '1' at position 2 makes it a card
        // payment bank stored under the whole key. Key "0011002" lands in both, with transfer code
        // "002". A key too short for the positions tested throws, returning false.
        FileInputStream nombreFichero = null;
        try{
            log.debug("Leyendo Fichero: .\\Config\\BancosDestino.properties");
            if (new File(".\\Config\\BancosDestino.properties").exists()) {
                nombreFichero = new FileInputStream(".\\Config\\BancosDestino.properties");
                FileDescriptor FDNombreFich=nombreFichero.getFD();
                GCProperties = new Util_OrderedProperties();
                GCProperties.load(nombreFichero);
                FDNombreFich.sync();

                for (Enumeration e = GCProperties.keys(); e.hasMoreElements();) {
                    String keys = e.nextElement().toString();
                    log.debug("keys: " + keys + " Property: " + GCProperties.getProperty(keys));
                    
                    // Cuarto caracter de la clave a 1: banco destino de transferencia
                    if(keys.substring(3, 4).equals("1")){
                        // contadorBancosDestino and cantidadBancos serve as the next free index
                        // and only grow here, so a second read appends after the first.
                        Trans_Transferencia.CCI[Trans_Transferencia.contadorBancosDestino] = keys.substring(4, 7);
                        Trans_Transferencia.bancos[Trans_Transferencia.contadorBancosDestino] = GCProperties.getProperty(keys).trim();
                        Trans_Transferencia.contadorBancosDestino++;
                    }
                    
                    // Tercer caracter de la clave a 1: banco para pago de tarjeta
                    if(keys.substring(2, 3).equals("1")){
                        Trans_PagoTarjeta.CCI[Trans_PagoTarjeta.cantidadBancos] = keys;
                        Trans_PagoTarjeta.bancos[Trans_PagoTarjeta.cantidadBancos] = GCProperties.getProperty(keys).trim();
                        log.debug("Trans_PagoTarjeta.CCI[ "+ Trans_PagoTarjeta.cantidadBancos + " ]: " + Trans_PagoTarjeta.CCI[Trans_PagoTarjeta.cantidadBancos] + " Trans_PagoTarjeta.bancos[ "+ Trans_PagoTarjeta.cantidadBancos + " ]: " + Trans_PagoTarjeta.bancos[Trans_PagoTarjeta.cantidadBancos]);
                        Trans_PagoTarjeta.cantidadBancos++;
                    }
                }
                log.debug("Cantidad de bancos destino(Transferencia): " + Trans_Transferencia.contadorBancosDestino);
                log.debug("Cantidad de bancos destino(PagoTarjeta): " + Trans_PagoTarjeta.cantidadBancos);
                return true;
            } else {
                log.debug("No existe el fichero");
                return false;
            }
        } catch (IOException ex) {
            log.error("IOException en metodo leeUBancosConfig(): " + ex);
            return false;
        } catch (Exception e) {
            log.error("Exception en metodo leeUBancosConfig(): ", e);
            return false;
        }finally{
            if (nombreFichero != null) {
                nombreFichero.close();
            }
        }
    }
	
	//-------------------------------------------------------
    // Funcion    :	executeBat
    // Proposito  :	Ejecuta un archivo .bat en una nueva consola
    //-------------------------------------------------------
    public static void executeBat(String archivoBat) {
        // Starts the batch file in a new console through cmd.exe /K start, but only when the path
        // is an existing file. The path is appended unquoted, so Runtime.exec splits a path
        // containing spaces.
        log.debug("Se ejecutará " + archivoBat);
        File file = new File(archivoBat);
        try {
            if(file.isFile()){
                String comando = "cmd.exe /K start "+archivoBat;
                Runtime.getRuntime().exec(comando);
                log.debug("Se ejecuto bat : " + archivoBat);
            }
            else
            {
                log.debug("Archivo no existe");
            }
        }
        catch (RuntimeException e) {
            log.debug("RuntimeException en executeBat: "+e);
        } catch (IOException ioe) {
            log.debug("IOException en executeBat: "+ioe);
        }
    }
	/**
	 * Decides whether the Coronita flow applies. The flag must be "1", and the operation must be a
	 * withdrawal (idOperacionPrincipal 0), a profile query, or no operation yet. A profile query
	 * is transaction 38190 or 38212 while IdOperacion is -1. The method also stores that
	 * profile-query result in consultaPerfil on every call.
	 */
	public static boolean esFlujoCoronita(){
		boolean esFlujoCoronita = false;
		consultaPerfil = (ISO8583_Transacciones.Transaccion.equals("38190")
                        || ISO8583_Transacciones.Transaccion.equals("38212")) 
                        && IdOperacion == -1;
		esFlujoCoronita = HabilitarTransaccionesCoronita.equals("1") && ( idOperacionPrincipal == 0 || consultaPerfil  || IdOperacion == -1);
		log.debug("idOperacionPrincipal == RETIRO " + idOperacionPrincipal+ " esFlujoCoronita: " + esFlujoCoronita + "consultaPerfil: " + consultaPerfil + "IdOperacion: " + IdOperacion);
		return esFlujoCoronita;
    }
    
	//--------------------------------------------------
	// Funcion 	 :	getMACDataInput
	// Proposito : Crear los datos MAC para la validacion del input
	//-------------------------------------------------------
	public static String getMACDataInput(){
		// Concatenates the request fields present in the primary bitmap and passes the result to
		// Util_Translator.unPack. Each getBitValue index is the ISO 8583 field number minus one.
		// Index 2 adds the processing code parts (field 3), 3 the amount, 11 the local date and
		// time, 36 the retrieval reference, 37 the approval code, 38 the action code, 40 and 41
		// the terminal and acceptor ids, and 48 the currency.
		String MACData = "";
		
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(2) > 0){
			MACData += ISO8583_Transacciones.Vars.getInputTransactionTypeCode(0);
			MACData += ISO8583_Transacciones.Vars.getInputAccountTypeCode1(0);
			MACData += ISO8583_Transacciones.Vars.getInputAccountTypeCode2(0);
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(3) > 0? ISO8583_Transacciones.Vars.getInputValueAmountTransaction(0):"");
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(11) > 0){
			MACData += ISO8583_Transacciones.Vars.getInputDateLocalTransaction(0);
			MACData += ISO8583_Transacciones.Vars.getInputTimeLocalTransaction(0);
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(36) > 0? ISO8583_Transacciones.Vars.getInputRetrievalReferenceNumber(0):"");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(37) > 0? ISO8583_Transacciones.B38_ApprovalCode:"");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(38)>0? ISO8583_Transacciones.Vars.getInputActionCode(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(40)>0?ISO8583_Transacciones.Vars.getInputCardAcceptorTerminalIdentification(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(41)>0? ISO8583_Transacciones.Vars.getInputCardAcceptorIdentificationCode(0): "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(48)>0? ISO8583_Transacciones.Vars.getInputCurrencyCode(0): "");
	
		return (Util_Translator.unPack(MACData));
	}
	
	//--------------------------------------------------
	// Funcion 	 :	getMACDataOutput
	// Proposito : Crear los datos MAC para la validacion del output
	//-------------------------------------------------------
	public static String getMACDataOutput(){
		// Builds the same input from the output fields, without the approval code and the action
		// code.
		String MACData = "";
		
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(2) > 0){
			MACData = ISO8583_Transacciones.Vars.OutputTransactionTypeCode[0]+
									ISO8583_Transacciones.Vars.OutputAccountTypeCode1[0]+
									ISO8583_Transacciones.Vars.OutputAccountTypeCode2[0];
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(3) > 0? ISO8583_Transacciones.Vars.OutputValueAmountTransaction[0]:"");
		if(ISO8583_Transacciones.MapaBits_Primario.getBitValue(11) > 0){
			MACData += ISO8583_Transacciones.Vars.OutputDateLocalTransaction[0]+ISO8583_Transacciones.Vars.OutputTimeLocalTransaction[0];
		}
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(36) > 0? ISO8583_Transacciones.Vars.OutputRetrievalReferenceNumber[0]:"");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(40)>0?ISO8583_Transacciones.Vars.OutputCardAcceptorTerminalIdentification[0]: "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(41)>0? ISO8583_Transacciones.Vars.OutputCardAcceptorIdentificationCode[0]: "");
		MACData += (ISO8583_Transacciones.MapaBits_Primario.getBitValue(48)>0? ISO8583_Transacciones.Vars.OutputCurrencyCode[0]: "");
	
		return (Util_Translator.unPack(MACData));
	}
	/**
	 * Works only when EsperarMAC is set. It computes a MAC over getMACDataInput with the TAK key
	 * on the PIN pad and compares it with the received field 128. The outcome, or an empty
	 * received MAC, is journaled. The local MACGenerado hides the static field of the same name,
	 * which stays unchanged. Exceptions give false.
	 */
	public static boolean validarMAC() {
		boolean MACValido = false;

		try {
			if (EsperarMAC) {
				log.debug("Se envió MAC");
				// A blank received MAC is journaled as invalid, and the result stays false.
				if (!ISO8583_Transacciones.B128_MAC.trim().equals("")) {
					String MACGenerado = Peripheral.PinPad.encrypt3DesMac(
							"TAK", null, null,
							null, 0, 0, getMACDataInput());
					// An 8-character generated MAC is compared as a prefix of the received value,
					// so a 16-character received MAC whose first 8 characters match passes. A
					// generated MAC of any other length must match the received value exactly.
					if(MACGenerado.trim().length() == 8){
						if(ISO8583_Transacciones.B128_MAC.startsWith(MACGenerado)) {
							MACValido = true;
							log.debug("Validacion MAC 8 true");
						}
					}else if(MACGenerado.equals(ISO8583_Transacciones.B128_MAC)){
						MACValido = true;
					}
					if (MACValido) {
						LineaADiario = "*** VALIDACION MAC: OK";
					} else {
						LineaADiario = "*** VALIDACION MAC: ERROR VALIDACION - ATM";
						log.debug("Validacion MAC: Error - MAC Generado["
								+ MACGenerado + "] MAC Recibido[" + ISO8583_Transacciones.B128_MAC
								+ "]");
					}
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				} else {
					LineaADiario = "*** VALIDACION MAC: ERROR - MAC RECIBIDO INVALIDO ["
							+ ISO8583_Transacciones.B128_MAC + "]";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			} else {
				log.debug("No se envió MAC, no espera MAC");
			}
		} catch (Exception e) {
			log.error("Exception: " + e);
		}

		log.debug("MAC Valido: " + MACValido);
		return MACValido;
	}

    //-------------------------------------------------------
    // Funcion    :	controlarMAC
    // Proposito  : Realizar Controles de validacion MAC
    //-------------------------------------------------------
    public static void controlarMAC(){
        // On a failed check, the host's action code is journaled and replaced by "0916"; the log
        // line below ties this replacement to sending a reversal.
        if(!validarMAC()) {
            log.debug("Codigo Respuesta Original: " + ISO8583_Transacciones.B39_ActionCode);
			LineaADiario = "*** COD. RPTA. ORIGINAL: "+ISO8583_Transacciones.B39_ActionCode;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
            ISO8583_Transacciones.B39_ActionCode = "0916";
            log.debug("Se cambiará el codigo de respuesta para mandar una anulacion.");
        }
    }
    
    //-------------------------------------------------------
    // Funcion    :	deboValidar
    // Proposito  : determina si es momento de validar los contadores
    //-------------------------------------------------------
    public static boolean deboValidar() {
        // Counters are validated only when the application state is not 3 and the supervisor is
        // not in use, with Migracion at 0. In addition, no operation may be in progress (any
        // IdOperacion of 0 or more, not only withdrawals) and no dispenser recovery test may be
        // running.
        boolean deboValidar = true;
        
        if(EstadoAplicacion.getEstadoActual() != 3 && !Supervisor.EnUso && Migracion == 0) {
            if(IdOperacion >= 0) {
                log.debug("En transaccion de retiro de efectivo - NO VALIDAR");
                deboValidar = false;   
            } else if(Dispensador.TestRecuperacionDispensador) {
                log.debug("Realizando Test de Recuperacion - NO VALIDAR");
                deboValidar = false;
            } else {
                log.debug("No es ninguna transaccion de retiro - VALIDAR");
            }
        } else {
            log.debug("En supervisor - NO VALIDAR");
            deboValidar = false;      
        }
        log.debug("Realizar Validacion: " + deboValidar);
        
        return deboValidar;
    }
	
    //-------------------------------------------------------
    // Funcion    :	validarContadores
    // Proposito  : Comprueba si los contadores no han sido alterados
    //-------------------------------------------------------
    public static boolean validarContadores()
    {
        // Delegates to Dispensador.CompararContadores and logs the outcome.
        boolean Validacion = Dispensador.CompararContadores();
        
        log.debug("ValidarContadores: "+Validacion);
        
        return Validacion;
    }
    
    //-------------------------------------------------------
    // Funcion    :	realizarAccion
    // Proposito  :	Realiza otra accion segun el resultado de la comprobacion de los contadores
    //-------------------------------------------------------
    public static void realizarAccion(boolean EsCorrecto)
    {
        // A counter match raises alarm property.157 with true. On a mismatch with
        // AccionCheckContadores 1, 2 or 3, the same alarm is raised with false, monitoring and a
        // digital alarm are sent, and both counter sets are journaled. A harder action follows
        // only when the error count exceeds a positive ErrorNumeroContadores: 2 restarts the
        // application and 3 shuts the machine down. With a threshold of 3, the fourth error
        // triggers it.
        log.debug("Coinciden los contadores?: "+EsCorrecto);
        if(EsCorrecto)
        {         
            JamNM_Global.proccesAlarm("property.157", EsCorrecto);
            log.debug("Enviando Alarma Contadores iguales"+EsCorrecto);
        }
        else
        {
            if(AccionCheckContadores.matches("1|2|3"))
            {
                JamNM_Global.proccesAlarm("property.157", EsCorrecto);
                log.debug("Enviando Alarma Contadores Incorrecto"+EsCorrecto);

                Diebold_Monitorizacion.enviarMonitoreo("AlarmaContadores");

                LineaADiario = "SE ENVIA ALARMA DE CONTADORES DE DISPENSADOR";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                LineaADiario = "CONT.INICIAL: "+Dispensador.ContadoresFichero;
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                LineaADiario = "CONT.ACTUAL: "+Dispensador.ContadoresDispensador;
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                log.debug("Se envia correo con la alarma");
                Trans_VoucherDigital.TipoAlarma = "NMCONT01";
                WallManejo_Recibo_Digital_Alarmas.execute();

            }
            if(Dispensador.NumErrorContadores > ErrorNumeroContadores && ErrorNumeroContadores > 0)
            {
                if(AccionCheckContadores.equals("2"))//Reiniciar Aplicativo con msj. de Alarma
                {
                    WallManejo_ReinicioCajero.execute("POR ALARMA DE CONTADORES");
                    WallSupervisor_ReinicioCajero.execute();
                }
                if(AccionCheckContadores.equals("3"))//Apagar Cajero con msj. de Alarma
                {
                    LineaADiario = "APAGAR CAJERO: POR ALARMA DE CONTADORES";
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    
                    // shutdown /s /t N is the Windows command that powers the machine off after N
                    // seconds, here ContadoresEsperarParaAccion.
                    String cmd = "shutdown /s /t "+TimeOuts.ContadoresEsperarParaAccion;
                    executeCommand(cmd);
                }
            }
        }
    }
}
