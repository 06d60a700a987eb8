/*
 * Sends monitoring data from this machine to a remote monitor over TCP through one shared
 * JamServiceCommunicationTcpIp, which keeps a command channel and a transaction channel apart by
 * the numbers 1 and 2. inicializar must run first: it loads the host and ports from a properties
 * file into static fields that the open methods later pass to the service. Monitoring events go
 * through enviarMonitoreo, which builds a temporary MessageInfo, serializes it to XML with XStream
 * and sends it on a transaction connection that is opened and closed for each message.
 * enviarTransaccion sends whatever is held in DatosXML instead, and static flags hold
 * out-of-service and reset state for other code to poll.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.StaxDriver;
import com.thoughtworks.xstream.io.xml.StaxWriter;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;
import java.util.Vector;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

public class Diebold_Monitorizacion {
	/**
	 * Event names. Within this class only CIERRE_TXN is inspected, by enviarMonitoreo; any name
	 * passed there reaches the monitor as the Equipment variable name set in buildMsg.
	 */
	public static final String ANULA_TIMEOUT = "AnulacionTimeout";
	public static final String ANULA_AUTORIZADA = "AnulacionAutorizada";
	public static final String ANULA_DENEGADA = "AnulacionDenegada";	
	public static final String ANULA_ERROR_MSG = "AnulacionErrorMsg";
	public static final String ANULA_ERROR_FILE = "AnulacionErrorFichero";
	public static final String ERROR_DISPEN_PRESENTAR = "ErrorPresentar";
	public static final String ERROR_INGRESADOR_CAPTURA = "CapturaIngresador";
	public static final String BILLETES_DEMORADOS = "BilletesDemorados";
	public static final String TRANSACCION_DENEGADA = "TransaccionDenegada";
	public static final String TRANSACCION_TIMEOUT = "TransaccionTimeOut";
	public static final String ERROR_T2_LEER = "ErrorLeerPista2";
	
	public static final String ERROR_DISPEN_LOCKED = "ErrorLocked";
	public static final String ERROR_ATR = "ErrorATR";
	public static final String ALARM_DISPEN_CONTADORES = "AlarmaContadores";
	public static final String ALARM_REINICIO_REC_DISP = "ReinicioRecuperacionDisp";
        public static final String ALARM_TO_PIN = "TimeOutIngresoPIN";

	
	public static final String CIERRE_TXN = "CierreTransaccion";

	/* Constantes */
	public static final int COMMAND_CONNECTION = 1;
	/**
	 * Channel identifiers passed as the first argument to every DieboldComms call, so one service
	 * object keeps the command and transaction connections apart.
	 */
	public static final int TRANSACTION_CONNECTION = 2;
	
	
	public static final String READY = "";
	public static final String COMMAND_REJECT = "";
	public static final String IN_SERVICE = "";
	public static final String OUT_OF_SERVICE = "";
	public static final String RESET = "";

	private static Logger log = LogUser.getLogger();
	/**
	 * Resolved against the working directory, so inicializar finds the file only when the process
	 * starts from the folder that holds Config.
	 */
	private static String connectionProperties = ".\\Config\\MonitoreoDiebold.properties";

	private static Socket TransactionSocket;
	private static int TransactionPort;
	private static String TransactionHost;
	private static ServerSocket CommandServerSocket;
	private static Socket CommandSocket;
	private static int CommandPort;
	private static boolean FSDiebold = false;
	private static boolean OrdenReset = false;
	public static boolean monitorizar = false;
	/**
	 * Message sent by enviarTransaccion, so callers must fill it first. buildMsg replaces it only
	 * for the length of one send and then puts the previous object back.
	 */
	public static MessageInfo DatosXML;
	public static JamServiceCommunicationTcpIp DieboldComms = new JamServiceCommunicationTcpIp();   

	/**
	 * True once a non-closing event has been sent and no close message has followed it;
	 * enviarMonitoreo uses it to send at most one CIERRE_TXN per run of events.
	 */
	private static boolean txnMsgSent = false;

	//Strings repetidos
	private static final String literalError = "Error: ";


	public Diebold_Monitorizacion() {
		// Acciones a realizar al iniciar el objeto actualmente no se realiza ninguna acción.
	}

	/**
	 * Lee las propiedades de conexion e inicializa el servicio tcp de monitoreo.
	 * @return true si se ha leido el fichero de configuracion
	 * @throws IOException
	 */
	public static boolean inicializar() throws IOException {

		// Becomes true only after the init call returns, so an IOException or a bad port number
		// both give false.
		boolean result = false;

		log.debug("Leyendo fichero de configuracion: " + connectionProperties);

		if (new File(connectionProperties).exists()) { // Existe el fichero properties ?

			try (FileInputStream ConfigFile = new FileInputStream(connectionProperties)) {
				FileDescriptor fdConfigFile = ConfigFile.getFD();
				Properties GCProperties = new Properties();
				GCProperties.load(ConfigFile);

				// Missing keys fall back to 29005 and 8887. A value that is not an integer throws
				// NumberFormatException, which the generic handler below catches.
				TransactionPort = new Integer(GCProperties.getProperty("TransactionPort", "29005")).intValue();
				TransactionHost = GCProperties.getProperty("TransactionHost", "");
				CommandPort = new Integer(GCProperties.getProperty("CommandPort", "8887")).intValue();
				log.debug("Transaction Port: " + TransactionPort + " Transaction Host: " + TransactionHost + " - Command Port: " + CommandPort);

				fdConfigFile.sync();

				// The init result is only logged, and result becomes true whatever it was; the
				// open methods check isOk later instead.
				log.debug("Inicializando servicio tcp para monitoreo Diebold: " + DieboldComms.init());
				result = true;

			} catch (IOException ex) {
				log.error("IOException en metodo Diebold_Monitorizacion.inicializar()");
			} catch (Exception e) {
				result = false;
				log.error(literalError + e);
			}

		} else {
			result = false;
			log.debug("No existe el fichero solicitado");
		}

		return result;
	}

	/**
	 * Abre la conexion de transacciones con el servicio de monitoreo.
	 * @return true si la conexion se ha abierto
	 */
	public static boolean abrirTransactionSocket() {
		boolean result = false;
		try {

			// Address and port must be configured on the channel before open. Both come from
			// inicializar, so calling this before it opens with a null host and port 0.
			if ((DieboldComms != null) && (DieboldComms.isOk())) {
				DieboldComms.configure(TRANSACTION_CONNECTION, "ADDRESS", TransactionHost);
				DieboldComms.configure(TRANSACTION_CONNECTION, "PORT", new Integer(TransactionPort).toString());
				result = DieboldComms.open(TRANSACTION_CONNECTION);
				log.debug("Resultado open transaction connection: " + result);

			} else {
				log.debug("Error init transaction connection");
			}
		} catch (Exception e) {
			result = false;
			log.error(literalError + e);
		}
		return result;
	}

	public static boolean abrirCommandSocket() {
		boolean result=false;
		try {

			if ((DieboldComms != null) && (DieboldComms.isOk())) {
				// The command channel reuses the transaction host and differs only in its port.
				DieboldComms.configure(COMMAND_CONNECTION, "ADDRESS", TransactionHost);
				DieboldComms.configure(COMMAND_CONNECTION, "PORT", new Integer(CommandPort).toString());
				result = DieboldComms.open(COMMAND_CONNECTION);
				log.debug("Resultado open command connection: " + result);
			} else {
				log.debug("Error init command connection");
			}
		} catch (Exception e) {
			result = false;
			log.error(literalError + e);
		}
		return result;
	}

	public static boolean esperarConexion() {
		boolean retorno = false;

		try {		
			// A timeout of 0 makes accept block until a client connects. Any failure closes the
			// command channel and returns false.
			CommandServerSocket.setSoTimeout(0); //Socket espera indefinidamente	
			CommandSocket = CommandServerSocket.accept();

			retorno = true;
			log.debug("Retorno =" + retorno);
		} catch (Exception e) {
			log.debug("Error: " + e.getMessage()); 
			cerrarCommandSocket(); 
		}

		return retorno;   
	}

	public static void cerrarCommandSocket() { 
		// Cierra la conexion de comandos
		try {
			DieboldComms.close(COMMAND_CONNECTION);
		} catch (Exception e) {
			log.debug("Exception al cerrar la conexion de comandos=" + e.getMessage());
		}
	}

	public static void cerrarTransactionSocket() {
		// Cierra la conexion de transacciones
		try {
			DieboldComms.close(TRANSACTION_CONNECTION);
		} catch (Exception e) {
			log.debug("Exception al cerrar la conexion de transacciones=" + e.getMessage());
		}
	}

	public static String esperarComando() { //metodo para recibir el comando entrante
		String comando = null; 

		try {	
			// Returns null on any exception, so callers cannot tell a failed receive from a null
			// result of the service.
			comando = DieboldComms.receive(COMMAND_CONNECTION, 1);

		} catch (Exception e) {
			comando = null;
		}

		return comando;
	}

	public static boolean responderComando(String respuesta) {
		// el valor de respuesta depende del comando. Ej: READY, IN SERVICE....		
		boolean retorno = false;
		try {
			log.debug("Respuesta a comando Diebold: " + respuesta);
			// The reply goes out on the command channel opened by abrirCommandSocket, and any
			// exception is reported as false.
			retorno = DieboldComms.send(COMMAND_CONNECTION, respuesta);
			log.debug("Respuesta enviada: " + retorno);
		} catch (Exception e) {
			log.debug("Error: " + e.getMessage());
			retorno = false;
		}		
		return retorno;  
	}

	public static boolean enviarTransaccion() {
		boolean retorno =false;

		// Overrides the writer factory to pass false for writing the start and end of the
		// document, so the XML carries no declaration header.
		StaxDriver driver = new StaxDriver() {
			@Override
			public StaxWriter createStaxWriter(XMLStreamWriter out) {
				try {
					return createStaxWriter(out, false);
				} catch (XMLStreamException e) {
					e.toString();
					log.debug("Error creando StaxWriter para formatear XML: " + e.getMessage());
					return null;
				}
			}
		};

		// When monitorizar is false nothing is sent and the method returns false, yet the flag
		// reset and socket close below still run.
		if (monitorizar==true) { //Si reúne las condiciones para ser enviado al monitor
			if (abrirTransactionSocket()) {         // Se abre el socket de transacciones
				try {

					XStream xstream = new XStream(driver);	

					// Alias para nodos desde cada clase
					xstream.alias("MessageInfo", MessageInfo.class);
					xstream.alias("Equipment", Equipment.class);
					xstream.alias("Variable", Variable.class);
					// An implicit collection drops the wrapper element of a Vector field, so its
					// Variable entries appear directly under the parent. For the CMD source only
					// MessageInfo's Variables is flattened, and Equipment keeps its Variable
					// wrapper.
					if (DatosXML.getSystemSource().equals("")) { //si es variable o mensaje
						xstream.addImplicitCollection(MessageInfo.class, "Variables");
						xstream.addImplicitCollection (Equipment.class, "Variable");
					}else if(DatosXML.getSystemSource().equals("CMD")){
						xstream.addImplicitCollection (MessageInfo.class, "Variables");
					}

					// toXML is called twice, once for the log and once for the send, so the
					// message is serialized twice per call.
					log.debug("Transaccion enviada a XMS: " + xstream.toXML(DatosXML));
					retorno = DieboldComms.send(TRANSACTION_CONNECTION, xstream.toXML(DatosXML));
					log.debug("Transaccion enviada: " + retorno);
				} catch (Exception e) {
					log.debug("Error: " + e.getMessage());
					retorno = false;
				}

			} else {
				log.debug("Error al abrir la conexión para enviar transaccion");
			}
		}

		// The flag is reset on every path, so each time it is set true it allows one send attempt.
		// The socket is closed even when opening failed.
		monitorizar=false;
		cerrarTransactionSocket();

		return retorno;
	}

	public static void setFSDiebold(boolean fueraServicio) {        // Indica FS al supervisor de fs
		FSDiebold = fueraServicio;
	}

	public static boolean getFSDiebold() {        // Obtiene FS al supervisor de fs
		return FSDiebold;
	}

	/**
	 * Both reset accessors are synchronized on the class, unlike the FS accessors above.
	 */
	public static synchronized void setOrdenReset(boolean valor) {    // Indica al supervisor de fs que hay que hacer un reset
		OrdenReset = valor;
	}

	public static synchronized boolean getOrdenReset() {    // Obtiene la orden de reset
		return OrdenReset;
	}

	/**
	 * XStream writes field names as XML element names, so renaming a field changes the message the
	 * monitor receives.
	 */
	public static class MessageInfo{ 
		private String SystemSource = "";
		private String SourceMessageDateGMT = "";
		private String SourceMessageDateLocal  = "";
		private String RawMessage="Acme";
		private Equipment Equipment = new Equipment();
		private Vector<Variable> Variables = new Vector<>();

		public String getSystemSource() {return SystemSource;}
		public void addVariable(String Name, String Value){
			Variables.add(new Variable(Name, Value));}
		public void  addVariabletoEquipment (String Name, String Value){
			this.Equipment.addVariable(Name, Value); }
		public void setSystemSource(String system) {this.SystemSource = system;}
		/**
		 * Reads the text from Util_Translator.unPack as year (4 digits), month (2), day (2), hour
		 * (2) and minute (2), with the rest taken as seconds. For example a month of "03" becomes
		 * Calendar index 2. Text with fewer than 13 characters throws
		 * StringIndexOutOfBoundsException. Both date fields are formatted from the same calendar
		 * with the same formatter, so they hold identical text.
		 */
		public void setDate(String date){				
			String dateAux = Util_Translator.unPack(date);

			int year = Integer.parseInt(dateAux.substring(0,4));
			int month = Integer.parseInt(dateAux.substring(4,6))-1; //En Java el mes se indica del 0 al 11
			int day = Integer.parseInt(dateAux.substring(6,8));

			int hour = Integer.parseInt(dateAux.substring(8,10));
			int minute = Integer.parseInt(dateAux.substring(10,12));
			int second = Integer.parseInt(dateAux.substring(12));
			StringBuffer sb = new StringBuffer();
			Calendar c = Calendar.getInstance();

			c.set(year, month, day, hour, minute,second);
			SimpleDateFormat formatoFecha = new SimpleDateFormat("");

			sb = formatoFecha.format(c.getTime(), new StringBuffer(), new FieldPosition(0)); 
			this.SourceMessageDateGMT = sb.toString(); 

			sb = formatoFecha.format(c.getTime(), new StringBuffer(), new FieldPosition(0));
			this.SourceMessageDateLocal = sb.toString(); 
		}
	}

	/**
	 * Customer name, code and IP are read from Global each time an Equipment is created, and every
	 * MessageInfo creates its own Equipment.
	 */
	public static class Equipment{
		private String CustomerName 		= "BANCOX";
		/**
		 * Parsing as an integer drops leading zeros, so a prefix such as "0042" is sent as "42".
		 * The four characters must be digits, or construction throws NumberFormatException.
		 */
		private String EquipmentCode 	= ""+new Integer(Global.IdCajero.substring(0, 4)).intValue(); //Si hay hay lgunos idcajeros inc mayusculas esto peta
		private String IP 							= Global.IPAddressATM;

		private Vector<Variable> Variable = new Vector<>();

		public void addVariable(String Name, String Value){
			this.Variable.add(new Variable(Name, Value));}
	}

	/**
	 * Serialized as a Variable element holding Name and Value children.
	 */
	public static class Variable{
		private String Name = "";
		private String Value = "";

		public Variable(String Name, String Value){
			this.Name = Name;
			this.Value = Value;
		}
	}

	/**
	 * Envio de mensajes o variables para monitoreo
	 * @param monitoreo
	 */
	public static void enviarMonitoreo(String monitoreo) {	

		// A close message is sent only after some other event, and then the flag clears. For
		// example, events A, CIERRE_TXN, CIERRE_TXN send A and the first close, and the second
		// close is skipped. Any other event is always sent and sets the flag, whether or not its
		// send succeeded.
		if (CIERRE_TXN.equals(monitoreo)) { 
			if (txnMsgSent) { // solo envio, si es de tipo cierre y si antes envio algun mensaje
				buildMsg(monitoreo);
				txnMsgSent = false; // se pone a false
			} else {
				log.debug("Ya no envio el mensaje de cierre por que ya se envio antes");
			}

		} else {
			buildMsg(monitoreo);
			txnMsgSent = true;
		}
	}

	/**
	 * Build msg para enviar el mensaje o variable de acuerdo al monitoreo recibido
	 * @param monitoreo
	 */
	private static void buildMsg(String monitoreo) {
		// Build the XML MessageInfo object
		MessageInfo DatosXMLTemp =DatosXML;

		// enviarMonitoreoESQ reads the static DatosXML, so the new message must be placed there.
		// The saved object is restored afterwards so that a message being prepared for
		// enviarTransaccion is not lost.
		DatosXML = new Diebold_Monitorizacion.MessageInfo();
		Global.actualizaFechaSistema();

		JamValidatorDate ValidadorFecha = new JamValidatorDate();
		// The system date is refreshed, converted to text and packed, and setDate unpacks it again
		// to fill both date fields.
		DatosXML.setDate(Util_Translator.pack(ValidadorFecha.getString(Global.FechaSistema, "")));
		DatosXML.setSystemSource("CMD");

		// The event name becomes the only Equipment variable, with value "0"; the message-level
		// Variables list stays empty.
		DatosXML.addVariabletoEquipment(monitoreo,"0");

		enviarMonitoreoESQ();

		//dejamos el objeto como estaba enviar el mensaje
		DatosXML = DatosXMLTemp;
	}

	/**
	 * Enviar el mensaje o variable por el puerto de transacciones
	 * @return
	 */
	private static boolean enviarMonitoreoESQ() {		
		boolean retorno =false;

		StaxDriver driver = new StaxDriver() {
			@Override
			public StaxWriter createStaxWriter(XMLStreamWriter out) {
				try {
					return createStaxWriter(out, false);
				} catch (XMLStreamException e) {
					e.toString();
					log.debug("Error creando StaxWriter para formatear XML: " + e.getMessage());
					return null;
				}
			}
		};

		if (abrirTransactionSocket()) {         // Se abre el socket de transacciones

			try {

				XStream xstream = new XStream(driver);	

				// Alias para nodos desde cada clase
				xstream.alias("MessageInfo", MessageInfo.class);
				xstream.alias("Equipment", Equipment.class);
				xstream.alias("Variable", Variable.class);
				// buildMsg always sets the CMD source, so that path registers this implicit
				// collection.
				if(DatosXML.getSystemSource().equals("CMD")){
					xstream.addImplicitCollection (MessageInfo.class, "Variables");
				}

				log.debug("Transaccion enviada a XMS: " + xstream.toXML(DatosXML));

				retorno = DieboldComms.send(TRANSACTION_CONNECTION, xstream.toXML(DatosXML));
				log.debug("Transaccion enviada: " + retorno);
			} catch (Exception e) {
				log.debug("Excepcion " + e.getMessage());
				retorno = false;
			}

		} else {
			log.debug("Error al abrir la conexión para enviar transaccion");
		}

		// The transaction connection is closed after every attempt, so each monitoring message
		// opens a fresh connection.
		cerrarTransactionSocket();

		return retorno;

	}

	/**
	 * Lets callers force or suppress the next CIERRE_TXN without sending anything.
	 */
	public static void setFlagEnvioMonitoreo(boolean opcion) {		
		txnMsgSent = opcion;

	}

}
