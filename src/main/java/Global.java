import com.dtg.util.JamTimer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Holds the application-wide constants and the mutable state shared across the whole program, all
 * as plain static fields. Nothing here locks, so writers from different threads see each other's
 * values with no ordering guarantee.
 */
public class Global {

  public static final int REINICIO        = 1;
  public static final int APAGADO         = 2;

  /**
   * GOOD/BAD and ERROR/OK are two separate result conventions. OK is 1, the same as BAD, so a code
   * must be compared against the constants of its own pair.
   */
  public static final int GOOD=0;
  public static final int BAD=1;

  public static final String SIGNO_SOLES    = "S/";
  public static final String SIGNO_DOLARES  = "US$";
  public static final String ISO_SOLES      = "PEN";
  public static final String ISO_DOLARES    = "USD";
  public static final String LITERAL_PANTALLA_SOLES    = "soles";
  public static final String LITERAL_PANTALLA_DOLARES  = "d\u00F3lares";

  public static final int ERROR   =-1;
  public static final int OK      =1;

  /**
   * Outcome of ending a card session: the card was either taken back by the customer or kept by
   * the machine.
   */
  public static final int TARJ_RETIRADA           =0;
  public static final int TARJ_CAPTURADA          =1;

  /**
   * Language indexes run from 0 to 8 with no gaps. NINGUNA (-1) means no language is chosen, so
   * any code indexing by these values must check for it first.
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
   * Operation codes are contiguous from 0 to 30. Values 31 to 37 are not assigned here, and
   * PAGO_PRESTAMOS (38) and FRECUENTE_RETIRO (100) sit outside that range. A new code must avoid
   * every value already in use.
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
  public static final int PAGO_PRESTAMOS      = 38;
  public static final int FRECUENTE_RETIRO    = 100;

  /**
   * Suffix appended to key names in the keyboard arrays below. Changing it renames every "...F"
   * key.
   */
  public static final String TECLAS_FUNCION    = "F";
  public static final String TACTIL            = "T";


  /**
   * TarjetaPropia holds one of these seven values (0 to 6).
   */
  public static final int TARJETA_PROPIA   = 0; // Tarjeta propia por banda magnética/chip
  public static final int TARJETA_CONVENIO = 1; // Tarjeta de convenio MiBanco
  public static final int TARJETA_AJENA    = 2; // Tarjeta ajena por banda magnética/chip
  public static final int EMV_AJENA        = 3; // Tarjeta ajena EMV
  public static final int TARJETA_MIBANCO  = 4; // Tarjeta MiBanco
  public static final int TARJETA_FALABELLA= 5; // Tarjeta Falabella
  public static final int EMV_PROPIA       = 6; // Tarjeta propia por EMV
  /**
   * Subtype kept in TipoTarjetaPropia. These values overlap with the card-origin codes above (0 is
   * also TARJETA_PROPIA), so the two sets must not be mixed.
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
   * Movement table for the on-screen keyboard, read in parallel with TECLAS_ALFANUMERICO, so both
   * must keep the same length (42). Each value lines up as the index offset to the key below. For
   * example, key 30 ("LETRAZF") plus 9 gives 39 ("SLASH"). On the bottom row the sum wraps past
   * the end: 39 plus 3 gives 42, which wraps to 0 ("1F"). Adding or reordering a key means
   * recomputing this row and SUBIR_TECLADO_ALFANUMERICO together.
   */
  public static int[] BAJAR_TECLADO_ALFANUMERICO = {
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,9,
      9,9,8,7,6,5,4,4,
      3,3,6,9};

  /**
   * Reverse of BAJAR_TECLADO_ALFANUMERICO, subtracted from the index with the same wrap-around.
   * For example, key 0 minus 3 gives -3, which wraps to 39 ("SLASH"). Key 10 minus 10 gives 0. The
   * length must stay 42, one value per key.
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
   * Parallel to TECLAS_ALFANUMERICO_CORREO, which has 45 entries, so this table must also hold 45.
   * Same offset reading: key 29 ("GUION") plus 9 gives 38 ("CLEARF"). Key 44 ("PUNTOCOM") plus 9
   * gives 53, which wraps to 8 ("9F").
   */
  public static int[] BAJAR_TECLADO_ALFANUMERICO_CORREO = {
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,9,
      9,8,8,7,7,6,6,6,
      6,6,7,8,9,9,9};
  /**
   * Upward counterpart for the mail keyboard, 45 entries, same wrap. For example, key 0 minus 6
   * gives -6, which wraps to 39 ("OUTLOOK").
   */
  public static int[] SUBIR_TECLADO_ALFANUMERICO_CORREO = {
      6,7,7,8,8,9,9,9,9,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,10,10,
      10,10,10,10,10,10,10,10,
      9,9,8,7,6,6,6};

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
	public static final String S_PBPEN11 = "PBPE11";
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
	 * Prefix shared by the S_PBPEN constants above.
	 */
	public static final String S_PBPENBASE = "PBPEN";

	// Inicio ABTesting de Publicidad Interactiva
	public static final String S_ABTESTPUBLI 		= "ABTESTPUBLI";

	public static final String S_ABTESTMENUPPAL		= "ABTESTMENUPPAL";

	public static final String S_ABTESTPUBLICIDAD	= "ABTESTPUBLICIDAD";

	public static final String S_MENUAPPL	= "PAL";

	public static final String S_MENUOPPS	= "MAS";

	// fin ABTesting de Publicidad Interactiva
	private static Logger log = LogUser.getLogger();

  /**
   * All the session state below is reset only where other code assigns it. Nothing in this class
   * clears it between transactions.
   */
  public static boolean consultaPerfil = false;

  // Para almacenar la fecha del sistema
  public static Date FechaSistema = null;
  /**
   * Stays null until a transaction sets it.
   */
  public static Date FechaTransaccion = null;

  /**
   * Working copy of the voucher operation text, plus a second field the program can restore from.
   */
  public static String OperacionVoucher = "";
  public static String OperacionVoucherBackup = "";

  /**
   * Initial sync state: sending starts enabled and receiving disabled.
   */
  public static boolean SendSincronismo = true;
  public static boolean ReceiveSincronismo = false;
  public static boolean CajeroAutorizado = false;

  public static String Oficina = "";
  public static String IdCajero = "";
  public static String OficinaVoucher = "";

  public static JamFileGlobal FGlobal = new JamFileGlobal();
  public static JamFileAnulacion FAnulacion = new JamFileAnulacion();
  public static JamFileAnulacionSeguro FAnulacionSeguro = new JamFileAnulacionSeguro();
  public static JamFileAnulacionCV3 FAnulacionCV3 = new JamFileAnulacionCV3();

  public static JamFileAutorizacionPos FAutorizacionPos = new JamFileAutorizacionPos();

  // Literales a impresión y a Diario
  public static String LineaADiario = null;
  /**
   * Separate journal buffers per source (key thread, communications, dispenser, note deposit), so
   * one writer does not overwrite another's pending line.
   */
  public static String LineaADiarioThreadClaves = null;
  public static String LineaADiarioComms = null;
  public static String LineaAPantalla = null;
  public static String LineaADiarioEventDispenser = null;
  public static String LineaADiarioEventNotesDeposit = null;
  /**
   * Fixed capacity of 30 lines each. Writing a 31st line throws ArrayIndexOutOfBoundsException
   * rather than growing the array.
   */
  public static String[] MultiLineaADiario = new String[30];
  public static String[] MultiLineaARecibo = new String[30];
  public static String[] MultiLineaAReciboDig  = new String [30];
  public static String[] MultiLineaAPantalla = new String[30];
  public static String contadorBilletes;
  // Lineas de recibo y pantalla en el caso de SIAs
  public static String[] MultiLineaAReciboSIA = new String[30];
  public static String[] MultiLineaAPantallaSIA = new String[30];

  /**
   * Count of lines in use in the receipt buffers; it must not exceed 30.
   */
  public static int NumLineasRecibo = 0;

  public static String MonedaAPantalla = "";

  public static String Operacion = "";
  public static String ImagenOperacion = "";
  public static String SignoMonedaComision = "";
  
  /**
   * -1 means no operation is selected. Any other value should be one of the operation codes above.
   */
  public static int IdOperacion = -1;
  public static int idOperacionPrincipal=-1;
  
  /**
   * Raw, unsynchronized list shared by the whole program.
   */
  public static List crumbs = new ArrayList();
  
  public static BreadCrumb breadcrumb = new BreadCrumb();
  
  
  public static String OperacionCabecera = "";
  public static String ImagenOperacionCabecera = "";
  public static String LiteralComision = "";
  /**
   * Defaults written as literals that match SIGNO_SOLES and LITERAL_PANTALLA_SOLES. Changing those
   * constants does not change these defaults.
   */
  public static String MonedaComision = "S/";
  public static String LiteralPantallaMoneda = "soles";
  /**
   * A double cannot hold every decimal amount exactly, so a commission in céntimos may be off by a
   * tiny fraction until it is rounded for display.
   */
  public static double ImporteComisionDouble = 0.00;

  public static String CausaReinicio = "";

  /**
   * "SIMULADO" remains until the real device values are assigned.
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
  public static boolean OperacionEMV = false;

  // Para indicar si la tarjeta es propia, ajena o EMV propia
  public static int TarjetaPropia = TARJETA_AJENA;
  /**
   * Defaults to debit until the card type is known.
   */
  public static int TipoTarjetaPropia = TARJETA_PROPIA_DEBITO;

  // Para indicar que la tarjeta esta suspendida
  public static boolean TarjetaSuspendida = false;

  public static boolean SinTarjeta = false;

  // Para almacenar el PIN tecleado
  public static String PinTecleado = "";

  // Para contener el bloque de PIN ANSI
  public static String BloquePin = "";

  /**
   * Default PIN attempt limit; it is a plain field and can be reassigned at run time.
   */
  public static int MaxIntentos = 3;

  public static String ErrorInitDispositivos = "";
  public static boolean Encadenar = false;
  public static boolean EncadenarTrasCambioPinOblig = false;
  public static boolean CapturaTarjetaHost = false;

  public static int NumPantallaCarrusel = 1;
  /**
   * These timers are null until started elsewhere, so callers must check for null.
   */
  public static JamTimer TimerPantalla = null;
  public static JamTimer  TimerPuestaServicio = null;
  public static ISO8583_CodigosAccion FCodigosAccion;
  public static RKL FConfigRKL;
  public static boolean CargandoClaves = false;


    // Ficheros de configuracion
    public static final String GeneralConfigFile  = ".\\Config\\General.properties";
    /**
     * Configuration paths are relative, so they resolve against the process working directory
     * (UserDir) and use Windows separators. Starting the program from another folder makes every
     * one of them miss.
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
	 * Ends in a separator, so file names can be appended directly without adding one.
	 */
	public static String directorioBackup = "C:\\Ficheros\\ImagenesBilletes\\";
	/**
	 * Feature flags in this class are strings, normally "0" (off) or "1" (on), and must be
	 * compared as strings, not parsed as booleans.
	 */
	public static String habilitarCapturaImagenBilletes = "0"; //por defecto deshabilitado
	/**
	 * Number of days an image backup is kept.
	 */
	public static int diasBackupImagen = 180;
    
	public static final String binesCongeladosFile = ".\\Config\\BinesCongelados.properties";
	public static String habilitarBinesCongelados = "0";
	public static boolean pagoGuiado = true;
	
    // Campaña interactiva
    public static final String CAMPANIA_INTERACTIVA_FILE = ".\\Config\\CampaniaInteractiva.properties"; 
    
    /**
     * Null until the properties are loaded, so readers must not assume they are filled in.
     */
    public static Properties GCProperties = null;
    public static Properties GCPropertiesUbigeo = null;

    public static String HabilitarCambioPin = "1";
    public static String HabilitarPagoTarjeta = "1";
    public static String HabilitarPagoTarjetaTerceros = "1";
    public static String HabilitarFrecuentes = "1";
    public static String HabilitarRetirosFrecuentes = "1";
    public static String HabilitarAjenas = "1";
    public static String HabilitarAjenasDCC = "1";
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
    public static String HabilitarServiciosRetiroCuotas = "1";
    public static String HabilitarAvisoOtrosCanales = "1";
    public static String HabilitarAvisoBxiCuotas = "1";
    public static String HabilitarNuevoFlujoCuotas = "1";
    public static String HabilitarTrasladoCuotas = "1";
    public static String HabilitarSimulacionCuotas = "1";
    public static String HabilitarSaldoCuotas = "1";
    public static String HabilitarMovimientosCuotas = "1";
    public static String HabilitarPublicidadInteractiva = "1";
    public static String HabilitarActualizacionDatos = "1";
    public static String UtilizarScati = "0";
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
     * Unlike the other flags, this default is "3", so this setting holds more than an on/off
     * value. Code reading it must not treat it as a 0/1 flag.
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
     * This is a real boolean, unlike the string flags around it.
     */
    public static boolean MostrarBilletesDisponibles = false;

    public static String HabilitarResetATMxDispo = "0";
    public static String HabilitarTransaccionesCoronita = "0";
    public static String TipoCambio = "0";
    public static String HabilitarExtornoDeposito = "0";
    public static String HabilitarExtornoPagoTarjetaEfectivo = "0";
    public static String HabilitarExtornoPagoPrestamoEfectivo = "0";

    /**
     * The t-prefixed counters below shadow these five; ResetATMNotesDeposit has no t-prefixed
     * counterpart.
     */
    public static int ResetContadorCard = 0;
    public static int ResetContadorCoinsDispenser = 0;
    public static int ResetContadorDispenser = 0;
    public static int ResetContadorNotesDeposit = 0;
    public static int ResetContadorReceipt = 0;
    public static int ResetATMNotesDeposit = 0;
    
    public static int tResetContadorCard = 0;
    public static int tResetContadorCoinsDispenser = 0;
    public static int tResetContadorDispenser = 0;
    public static int tResetContadorNotesDeposit = 0;
    public static int tResetContadorReceipt = 0;
    
    
   
    /**
     * Defaults to TECLAS_FUNCION ("F"). The other value defined in this class is TACTIL ("T").
     */
    public static String TipoPantalla = "F";
   
    
    private static boolean ActualizacionPendiente = false;
    
    //Versiones de los Paquetes
    public static String versionSW ="";
  	public static String versionPublicidad="";
  	public static String versionPlataforma="";

  //Versiones de los SW's de la máquina
  	public static String versionInstalada="";
  	public static String validacionVersion="";

  	/**
  	 * These paths go one level above the working directory, unlike the .\Config files.
  	 */
  	private static String NameFicVerJam             = new String("..\\Versiones\\AplicacionJam.txt");
  	private static String NameFicVerPublicidad      = new String("..\\Versiones\\Publicidad.txt");
  	private static String NameFicVerPlataforma      = new String("..\\Versiones\\Plataforma.txt");
  	private static String NameFicVerValidador       = new String("..\\Versiones\\AplicacionJamCheck.txt");
  	
  	
}
