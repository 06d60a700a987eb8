import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.util.JamTimer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.apache.log4j.Logger;

public class Global {

    private static Logger log = LogUser.getLogger();
    // Variables globales

    public static boolean consultaPerfil = false;
    public static Date FechaSistema = null;

    public static String LineaADiario;
    public static String LineaAPantalla;

    /**
     * These buffers have a fixed 30 lines; writing beyond index 29 throws an exception.
     */
    public static String[] MultiLineaADiario = new String[30];
    public static String[] MultiLineaARecibo = new String[30];
    public static String[] MultiLineaAReciboDig = new String[30];
    public static String[] MultiLineaAPantalla = new String[30];

    public static String[] MultiLineaAReciboSIA = new String[30];
    public static String[] MultiLineaAPantallaSIA = new String[30];

    public static int NumLineasRecibo = 0;

    public static String MonedaAPantalla = "";

    public static String Operacion = "";
    public static String ImagenOperacion = "";
    public static int IdOperacion = -1;
    public static int idOperacionPrincipal = -1;
    public static String OperacionCabecera = "";
    public static String LiteralComision = "";

    /**
     * This is read once when the class loads; later changes to user.dir do not affect it.
     */
    public static final String UserDir = System.getProperty("user.dir");

    // GLOBALES EMV
    public static boolean OperacionEMV = false;
    // Identifica si la tarjeta es propia o no.
    public static int TarjetaPropia = 2;
    public static int TipoTarjetaPropia = 0;

    // para indicar transición anterior + esta
    public static boolean Encadenar = false;
    // para saber si se debe volver del cambio de pin
    public static boolean EncadenarTrasCambioPinOblig = false;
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
    public static boolean VerSaldoRetiro = false;
    // Timer de inactividad del usuario
    private static JamTimer TimerInactividad = null;
    // indica que la ejecución ha sido invocada por el supervisor remoto
    private static boolean SupervisorRemoto = false;
    // Variable que controla ResolucionLocalRemota
    public static String CheckPanEMVPropias = "1";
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
    public static String CV3Perfil = "___";// CV3 of profile - Al enviar al Host
    public static String CV3LeidoPerfil = "___";// CV3 from chip & profile record - Leidos de chip
    // Valores recibidos por Host
    public static String CV3Consulta = "___";// CV3 from CAFC - Al enviar al Host
    public static String CV3LeidoConsulta = "___";// CV3 from CAC response - Leidos de chip.
    public static String CV3CodRazon = "____";// A non success of CV3 validation - Leidos de chip
    // Control de límites máximos para tarjeta propia
    public static int LimiteSolesCT = 0;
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

    public static String MACGenerado = "";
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
    public static String Campo = "";
    public static int LongitudRestanteCampo = 0;

    //Flujo opciones dinámicas RA/RM
    public static String[] ImportesSolesAjena = {"20", "100", "200", "400"};
    public static String[] ImportesDolaresAjena = {"20", "60", "160", "300"};
    public static boolean RetiroAjenaDCC = false;
    public static String IngresaImporteSolesAjena = "1";
    public static String IngresaImporteDolaresAjena = "1";

    public static String[] ImportesSolesPropia = {"20", "100", "160", "300", "500", "1000"};
    public static String[] ImportesDolaresPropia = {"20", "60", "100", "200", "300", "400"};
    public static String IngresaImporteSolesPropia = "1";
    public static String IngresaImporteDolaresPropia = "1";

    public static String[] ImportesMonedaSolesPropia = {"5", "10", "25", "30", "35", "45"};

    public static String[] importesMonedaSolesAjenas = {"25", "30", "35", "40", "45", "50"};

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

    public static int TLSEnabled = 1;
    public static String KeyStorePath = "";
    public static String KeyStorePassword = "";
    public static String SSLProtocol = "TLSv1.2";
    public static int CipherSuite = 0;

    public static String LiteralesAjenasConfigFile = ".\\Config\\LiteralesExtranjero.properties";

    public static ArrayList<String> codigoISO = new ArrayList<String>();
    public static ArrayList<String> literalISO = new ArrayList<String>();
    public static ArrayList<String> simboloISO = new ArrayList<String>();

    // Transferencias interbancarias
    public static int TransferenciaInterbancariaMaximoSoles = 0;
    public static int TransferenciaInterbancariaMaximoDolares = 0;
    public static int PagoDeTarjetaInterbancariaMaximoSoles = 0;
    public static int PagoDeTarjetaInterbancariaMaximoDolares = 0;

    public static int EstadoFuncion = -100;

    // Varaiable que nos indica si se ha consultado por primera vez al host en la operación
    public static boolean TrataConsultaRealizada = false;

    public static boolean envioConsultaSIA = false;

    // Configuración de los Importes dinámicos
    public static String ImportesRetiroDinaConfigFile = ".\\Config\\ImportesMenuDinamico.properties";
    // Almacen del perfil de importes (Ajena y propia) dependiento de las denominaciones de billetes para el PEN
    public static HashMap<String, String[]> PerfilImportes = new HashMap<String, String[]>();

    public static Map<String, String> correspondenciaBillDispo = new HashMap<String, String>();

    /**
     * Each profile lists six amounts in ascending order, one for each amount button on the
     * withdrawal menu.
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
     * Each character is one flag per denomination: five for PEN notes, seven for USD notes and
     * three for PEN coins, all starting at zero.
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
     * The main menu and the more-operations menu each have 8 fixed slots.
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
    public static int Migracion = 0;
    
    public static int ReintentosPuestaServicio = 0;
    public static int ReintentosEnvioCorreo = 0;
    
    public static String imagenRecuerda = "";
    public static String imagenBilletesDisponibles = "";
    public static String pathAgenteMonitor = "C:\\Program Files\\Diebold\\RKL\\RtAgent\\RtAgentKeyLoadMonitorAppliance";
    
    //FORMATO DEPOSITO AVANZADO    
    public static String DepositoPorHora = "";
    public static String DepositoPropia = "";
    public static String DepositoSinTarjeta = "";
    /**
     * Seven rows, one for each day of the week, each with two values.
     */
    public static String[][] DiaDeposito = new String[7][2];
    
    public static boolean ErrorImprimirVoucher = false;
    
    public static boolean fueraHorarioPermitido = false;
    public static Map<String, String[]> listaBotonesMenu = new HashMap<String, String[]>();

    // Límites de billetes por denominación en el ingreso
    public static String limitesDenIngresoBillFile = ".\\Config\\LimitesDenominaciones.properties";
    public static String funcEnabled_noAceptarXDen = "1";
    public static int nroMaximoBilletesXDen = 5;
    /**
     * This is read from Ingresador when the class is initialised, so DenomSoles must hold at least
     * five entries.
     */
    public static int billProhibidoDen = Ingresador.DenomSoles[4];
    public static String billProhibidoMoneda = "PEN";
    public static String marcasCajeros = "";
    /**
     * These are fixed function codes, used as they stand.
     */
    public static int[] aplicaFuncionalidades = {7, 22, 38};
    public static boolean cancelarOperacionXDenBill = false;
    public static String Mensaje_BillDeno = "Disculpe la molestia, \npor el momento no podemos \nprocesar su operaci\u00f3n. \n\nAc\u00e9rquese a la oficina para \nrealizar su dep\u00f3sito.";
    public static String billMonNoDisponibles = "";
    public static final String jamConfigureServiceTcpIpConfiguratorFile = ".\\JamConfigureServiceTcpIpConfigurator.ini";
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
     * Each entry maps a menu code to four values: label key, description key (empty when there is
     * none), button image, and target screen.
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

    public static void actualizaFechaSistema() {
        // The peripheral date is read first so that the getters below return the values of this
        // one reading.
        Peripheral.SystemService.getDate();
        // Date months are zero-based and years are offsets from 1900, so the peripheral's calendar
        // values are shifted here; for example 2024, month 3 becomes year 124, month 2.
        FechaSistema = new Date(Peripheral.SystemService.getYear() - 1900,
                Peripheral.SystemService.getMonth() - 1,
                Peripheral.SystemService.getDay(),
                Peripheral.SystemService.getHour(),
                Peripheral.SystemService.getMinutes(),
                Peripheral.SystemService.getSeconds()
        );
    }

    public static void inicializarIdioma() {
        JamApplGlobal.Language = 0;
    }

    // Función que inicializa las variables globales de las operaciones
    public static void inicializarVarsTarjeta() {

        // Acciones para cuando la transacción es una operación con tarjeta
        log.debug("inicializarVariablesGlobales().Inicializamos vbles tarjeta...");

        // Inicialmente no se realiza consulta CV3 al Host
        Tarjeta_General.RealizarConsultaCV3 = false;

        // TarjetaPropia starts at 2 both here and in its declaration; any new reset should use the
        // same starting values as the field declarations.
        TarjetaPropia = 2;
        TipoTarjetaPropia = 0;
        OperacionEMV = false;
        ResolverFallback = false; // Operaciar nuevamente el lector de tarjetas con chip (si da FB)
        Encadenar = false;
        // Controlamos si ya se ha seleccionado el idioma
        IdiomaSeleccionado = false;

        // Inicializo los valores EMV
        if (EMV_Global.SoportaEMV) {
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
        
        avisoDepositoCarrusel="";
        imgAvisoCarrusel = "";
        // The button table is rebuilt for every card, and put replaces existing keys, so an entry
        // changed during a session goes back to these defaults.
        inicializarListaBotones();
    }

    // Función que inicializa las variables globales de las diferentes transacciones
    public static void initVarsTransaccion() {
        try {
            // Inicializo la ruta de modulos de la operación
            BreadCrumb.initBreadCrumb();
            // Inicializar variables globales a cada transacción
            IdOperacion = -1;
            idOperacionPrincipal = -1;
            Operacion = "";
            ImagenOperacion = "";
            // IconoCampania is cleared here and then set again further down, so after this method
            // it always holds the default image.
            IconoCampania = "";
            LiteralComision = "";
            MonedaAPantalla = "";
            consultaPerfil = false;
            OperacionCabecera = "";
            Encadenar = false;
            AltaFrecuente = false;
            Trans_Cuentas.MostrarCredito = true;
            Trans_Cuentas.MostrarCTS = true;
            Trans_Cuentas.MonedaOrigenPantalla = "";
            Trans_Cuentas.MonedaDestinoPantalla = "";
            // Only the reference is dropped; a timer that is already running is not stopped here.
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
        try {
            LineaADiario = new String("");

            // Every slot gets a new empty string, so later code can append without checking for
            // null.
            for (int i = 0; i < MultiLineaADiario.length; i++) {
                MultiLineaADiario[i] = new String("");
            }
        } catch (Exception e) {
        }
    }

    // Función que inicializa las variables relacionadas con el recibo
    public static void initRecibo() {
        try {
            // The line counter goes back to zero together with the buffers; a counter that is not
            // reset would point past the cleared lines.
            NumLineasRecibo = 0;

            // Each array is cleared by its own length, so resizing an array declaration needs no
            // change here.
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
        try {
            LineaAPantalla = "";

            // Both the normal screen buffer and the SIA screen buffer are cleared together, so
            // neither keeps text from the previous operation.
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
        File FileMascara;
        String NameMascara;
        try {
            log.debug("MASCARA RECIBO : " + mascara);
            // The path is built from the working directory, so the result depends on where the
            // application was started.
            NameMascara = new String(UserDir + "/Mask/JamMask" + mascara + ".class");
            FileMascara = new File(NameMascara);
            if (FileMascara.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        // This line is reached only when the file was not found.
        FileMascara = null;
        return false;
    }
    
    public static boolean existeReciboJar(String mascara) throws IOException{	
        boolean ExisteForm = false;
        JarInputStream maskJarFile = null;
        JarEntry jarFile;

        try {
            // The comparison is case-insensitive, because both the wanted name and every entry
            // name are lower-cased before equals.
            String NombreForm = ("JamMask" + mascara + ".class").toLowerCase();
            String nombreJar = new String(System.getProperty("user.dir") + "\\Mask.jar");
            // Entries are matched on their full name, so a mask class stored inside a folder of
            // the jar never matches the bare class name.
            maskJarFile = new JarInputStream(new FileInputStream(nombreJar));
            // The scan keeps going after a match until getNextJarEntry returns null, so every
            // entry is read even when the mask is found early.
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
            // The stream is closed on every path; an IOException from close itself is thrown by
            // this method even after a result was found.
            if(maskJarFile != null) {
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
}
