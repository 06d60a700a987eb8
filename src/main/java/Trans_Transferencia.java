/*
 * Keeps the state of a funds transfer in static fields and holds the routines that act on it:
 * availability checks, destination account and bank lists, currency limits, building host requests
 * and parsing host replies in ISO 8583 format, and receipt and screen text. The methods pass data
 * to each other only through these shared fields. disponibilidad fills the soles limits,
 * getImporteDolares converts them, and setSoles or setDolares copies one pair into minimo/maximo.
 * prepararCuentasDestino fills the lists that setCtasDestinoPantalla reads through
 * contadorCtasDestino. The input methods parse replies that setDatosAPantalla and setDatosRecibo
 * later turn into text. Since nothing is passed as an argument, call order decides what each step
 * sees, and inicializar resets most fields for a new operation.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Has only static members, so one transfer's state exists per process and every screen step reads
 * and writes the same fields.
 */
public class Trans_Transferencia {

	//-------------------------------------------------------------------
	//CONSTANTES
	//-------------------------------------------------------------------
	
	public static final int INTERNA_DEBITO     = 0;
	/**
	 * The four transfer-type codes are compared against tipoTransferencia in the switch statements
	 * of setDatosRecibo and setDatosAPantalla. The ISO builders and parsers also compare against
	 * them, and two of those comparisons use the literal 3, which equals INTERBANCARIA.
	 */
	public static final int INTERNA_DEB_CRED   = 1;
	public static final int A_TERCEROS         = 2;
	public static final int INTERBANCARIA      = 3;
	
	/**
	 * Number of bank buttons per screen page. It sizes bancosPantalla and is the page stride in
	 * setBancosPantalla and in both setBcosDestinoDisponibles variants: page p covers bancos[p*6]
	 * to bancos[p*6+5].
	 */
	public static final int NUM_BANCOS_PANTALLA = 6;
	
	//-------------------------------------------------------------------
	//VARIABLES
	//-------------------------------------------------------------------
	
	private static Logger log = LogUser.getLogger();
	
	/**Importe seleccionado.*/
	public static String importe = "";
	
	/**Tipo de operación: Interna / Interbancaria*/
	public static boolean interna = false;
	
	/**Importe mínimo de transferencia retornado por el host.*/
	public static double importeMinimo_Soles = 0;
	
	/**Importe máximo de transferencia retornado por el host.*/
	public static double importeMaximo_Soles = 0;
	
	/**Importe mínimo de transferencia calculado a partir del tipo de cambio.*/
	public static double importeMinimo_Dolares = 0;
	
	/**Importe máximo de transferencia calculado a partir del tipo de cambio.*/
	public static double importeMaximo_Dolares = 0;
	
	/**Importe máximo según el tipo de divisa seleccionado.*/
	public static double maximo = 0;
	
	/**Importe mínimo según el tipo de divisa seleccionado.*/
	public static double minimo = 0;
	
	/**Tipo de cambio retornado por el host.*/
	public static double tasaCambio = 0;
	
	/**
	 * Details of the destination account chosen on screen. inicializar resets all three to empty
	 * strings.
	 */
	public static String cuentaSeleccionadaDestino = "";
	public static String tipoCuentaSeleccionadaDestino = "";
	public static String tipoMonedaSeleccionadaDestino = "";
	
	/**Código de la moneda de la tarjeta seleccionada.*/
	public static String codMoneda = "000";
	
	/**Código iso de la moneda de la tarjeta seleccionada.*/
	public static String codIsoMoneda = "000";
	
	/**Literal parte entera moneda.*/
	public static String signoMoneda = "";
	
	/**Listado de cuentas a las que se puede transferir.*/
	public static String[] cuentasDestino = new String[6];
	
	/**
	 * Button texts, parallel to cuentasDestino by position. Positions 4 and 5 may instead hold the
	 * campaign account texts written by prepararCuentasDestino. Those writes do not count towards
	 * contadorCtasDestino.
	 */
	public static String[] cuentasDestinoLiteral = new String[6];
	
	/**
	 * For each destination slot, the position of that account in the Trans_Cuentas arrays. This
	 * lets a selected slot be mapped back to its source account.
	 */
	public static int[] cuentaDestinoIndex = new int [6];
	
	/**Número existente de cuentas destino.*/
	public static int contadorCtasDestino = 0;
	
	/**
	 * Set to "Transferir" by inicializar. The receipt and screen routines overwrite it with a name
	 * for the specific transfer type.
	 */
	public static String nombreOperacion = "Transferencia";
	
	/**
	 * Selects the ISO field values and the receipt and screen variants. inicializar resets it to
	 * A_TERCEROS.
	 */
	public static int tipoTransferencia = A_TERCEROS;
	
	/**
	 * When true, controlBotones hides the save-as-frequent controls. inicializar clears it.
	 */
	public static boolean campania = false;
	
	public static boolean esDonacion = false;
	
	//Transferencia Interbancaria
	
	public static String[] CCI = new String[30];
	/**
	 * Bank names for interbank transfers. Only the first contadorBancosDestino entries are read,
	 * six per page, by setBancosPantalla.
	 */
	public static String[] bancos = new String[30];
	/**
	 * Count of valid entries in bancos. setBancosPantalla and both setBcosDestinoDisponibles
	 * variants compare page bounds against it.
	 */
	public static int contadorBancosDestino = 0;

	/**Cuenta destino elegida para Transferencia*/
	public static String ctaSeleccionDestinoCCI1 = "";
	public static String ctaSeleccionDestinoCCI2 = "";
	public static String literalErrorCta = "";
	public static String bancoDestino = "";
	
	/**
	 * These three contact fields are only reset here, in inicializar.
	 */
	public static String operador = "";
	public static String numCelular = "";
	public static String email = "";
	
	/**
	 * Filled by inicializar with the soles and dollar labels: a symbol prefix plus localized text
	 * from the string table.
	 */
	public static String[] literalMoneda = new String [2];
	/**
	 * Commission and simulation results for interbank transfers. All are reset to empty strings by
	 * inicializar.
	 */
	public static String signoMonedaComision = "";
	public static String comisionBanco = "";
	public static String comisionInterbancaria = "";
	public static String idSimulacion = "";
	/**
	 * Interbank result code. "A", "P" and "R" each get their own receipt and screen text, and any
	 * other value is printed as a rejection on the receipt.
	 */
	public static String estado = "";
	public static String literalEstado = "";
	
	/**
	 * The six bank names for the current page. Empty strings mark unused slots, and the display
	 * routines hide those slots.
	 */
	public static String[] bancosPantalla = new String [6];
	
	/**
	 * Limit and outcome texts. inicializar builds the two limit strings and clears the rest.
	 * setDatosAPantalla fills literalExito and motivoRechazo for interbank results.
	 */
	public static String literalLimites = "";
	public static String literalLimitesCondiciones = "";
	public static String literalExito = "";
	public static String literalError = "";
	public static String motivoRechazo = "";
	
	/**
	 * Flag and saved type/operation values. Only transferDirect and tipoTransferenciaS are reset
	 * by inicializar.
	 */
	public static boolean transferDirect = false;
	public static int tipoTransferenciaS = A_TERCEROS;
	public static String OperacionS = new String("");
	
	/**
	 * Sets the header shared by the transfer screens. addCrumb is called after Operacion is
	 * assigned, so the crumb is added while Operacion holds "Transferir".
	 */
	public static void initCabeceraPantallas(){
		Global.Operacion = "Transferir";
		Global.addCrumb();
		Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Transferencias.png";
	}
	
	//-------------------------------------------------------------------
	//INICIALIZAR
	//-------------------------------------------------------------------
	/**
	* Inicializar para nueva operación.
	* - Inicia las variables a valores por defecto.
	* - Calcula límites.
	*/
	public static void inicializar(){

		// codIsoMoneda becomes "" here, while inicializarImporte sets it to "000". Code that
		// compares against either value sees different states depending on which reset ran last.
		codMoneda = "000";
		codIsoMoneda = "";
		signoMoneda = "";
		importe = "";
		
		interna = false;	
		nombreOperacion = "Transferir";
		tipoTransferencia = A_TERCEROS;
		tipoTransferenciaS = A_TERCEROS;
		cuentaSeleccionadaDestino = "";
		tipoCuentaSeleccionadaDestino = "";
		tipoMonedaSeleccionadaDestino = "";
		
		Global.IconoCampania = "";
		// Resets the data left in Host_Recepcion by a previous campaign query or transaction.
		// Otherwise a new receipt could print the previous beneficiary or amounts.
		Global.IdOperacion = 6;
		
		//Eliminar datos de consulta campaña - transaccion
		Host_Recepcion.Beneficiario = "";
		Host_Recepcion.ImporteCtaCargo = "0";
		Host_Recepcion.ImporteCtaAbono = "0";
		Host_Recepcion.MonedaCtaAbono = "";
		Host_Recepcion.MonedaCtaCargo = "";
		
		campania = false;
		
		literalErrorCta = "";
		bancoDestino = "";
		
		operador = "";
		numCelular = "";
		email = "";
		
		signoMonedaComision = "";
		comisionBanco = "";
		comisionInterbancaria = "";
		idSimulacion = "";
		estado = "";
		literalEstado = "";
		
		// The limit texts are built from the configured interbank maxima. The first uses the
		// picture "999,999.00" and gives "(Máx. S/ <soles> ó US$ <dollars>)". The conditions text
		// uses "999,999", with no decimals. Both are trimmed to drop the padding the picture adds.
		literalMoneda[0] = "S/ " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
		literalMoneda[1] = "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
		literalLimites = "(M\u00e1x. " + "S/" + " " + 
						 new JamValidatorANumber().getString(Global.TransferenciaInterbancariaMaximoSoles, "999,999.00").trim() +
						 " \u00f3 " + "US$" + " " +
						 new JamValidatorANumber().getString(Global.TransferenciaInterbancariaMaximoDolares, "999,999.00").trim() + ")";
		literalLimitesCondiciones = "Los importes m\u00e1ximos a transferir " + "S/" + " " + 
		                            new JamValidatorANumber().getString(Global.TransferenciaInterbancariaMaximoSoles, "999,999").trim() +
		                            " \u00f3 " + "US$" + " " +
		                            new JamValidatorANumber().getString(Global.TransferenciaInterbancariaMaximoDolares, "999,999").trim() + ".";
		log.debug("LiteralLimites: " + literalLimites + " LiteralLimitesCondiciones: " + literalLimitesCondiciones);
		literalExito = "";
		literalError = "";
		motivoRechazo = "";
		
		transferDirect = false;
	}
	
	//-------------------------------------------------------------------
	//DISPONIBILIDAD
	//-------------------------------------------------------------------
	/**
	* Operación disponible.
	* - Se ha recibido el listado de cuentas de origen.
	* - Importe mínimo y máximo disponibles.
	* - Tasa de cambio.
	* @return boolean
	*/
	public static boolean disponibilidad(){
		// Offers the transfer only when the profile returned at least one source account, both
		// soles limits are nonzero and tasaCambio is nonzero. Any exception also yields false. As
		// a side effect it stores the parsed soles limits that getImporteDolares and setSoles
		// later read.
		try{
			if (Host_Recepcion.NumCuentasPerfil == 0){
				log.debug("Transferencia NO DISPONIBLE por no recibir cuentas de origen en la Consulta de Perfil");
				return false;
			}
			
			// A null limit from the host becomes 0. That makes the next check reject the
			// operation, so a missing limit and a zero limit are handled the same way.
			if (Host_Recepcion.ImporteMinimo_Transfer!=null){
				importeMinimo_Soles = Util_Translator.getImporte(Host_Recepcion.ImporteMinimo_Transfer, 2);
			}else{
				importeMinimo_Soles = 0;
			}
			if (Host_Recepcion.ImporteMaximo_Transfer!=null){
				importeMaximo_Soles = Util_Translator.getImporte(Host_Recepcion.ImporteMaximo_Transfer, 2);
			}else{
				importeMaximo_Soles = 0;
			}
			
			if (importeMinimo_Soles == 0 || importeMaximo_Soles == 0){
				log.debug("Transferencia NO DISPONIBLE por no recibir el Importe Máximo y/o Mínimo");
				return false;
			}
			
			// tasaCambio is not assigned anywhere in this class. It must be set elsewhere before
			// this check, or the transfer is reported unavailable.
			if (tasaCambio == 0){
				log.debug("Transferencia NO DISPONIBLE por no recibir la Tasa de Cambio");
				return false;
			}
			//Todo ok...
			return true;
		}catch (Exception e){
		}
		return false;
	}
	
	/**
	* Comprueba que haya cuentas de origen aptas para Transferencias.
	* @return boolean
	*/
	public static boolean hayCuentasOrigen(){
		// Returns true only if accounts exist, the card type is not CREDITO, and at least one
		// account passes the MIXTA filter.
		boolean hayCuentas = false;
		int i = 0;
		int nroCtasNoAptas = 0;
		
		if (Trans_Cuentas.CuentaCuentas() > 0){
			hayCuentas = true;
			
			// Card type CREDITO blocks transfers whatever accounts exist.
			if (Bines_Gestion.tipoDeTarjeta == Bines_Gestion.CREDITO){
				log.debug("Transferencia - TARJETA SOLO CREDITO. OPERACION NO PERMITIDA.");
				hayCuentas = false;
			}else{
				// Counts the unsuitable accounts. Only a MIXTA card can make an account
				// unsuitable, so for any other non-CREDITO card the count stays 0. Example: a
				// MIXTA card with three accounts, none savings or current, gives a count of 3,
				// which equals the array length, so the transfer is blocked.
				for (i=0;i<Trans_Cuentas.Cuentas.length;i++){
					if(Bines_Gestion.tipoDeTarjeta == Bines_Gestion.MIXTA
				      	&& !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_AHORRO_VISTA)
				      	&& !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CORRIENTE)){
					  nroCtasNoAptas++;
					}
				}
				// The operation is blocked only when every account fails the check; with card type
				// MIXTA an account counts as unsuitable unless it is savings or current.
				if(nroCtasNoAptas == Trans_Cuentas.Cuentas.length){
					log.debug("Todas Cuentas No Aptas - Transferencia-Cuenta distinta a corriente y ahorro vista");
					hayCuentas = false;
				}
			}
		}else{
			log.debug("Transferencia - NO SE RECIBIERON CUENTAS ASOCIADAS");
			hayCuentas = false;
		}
		return hayCuentas;
	}
	
	/**
	* Crea un nuevo array de cuentas a partir de las de origen.
	* Se elimina la cuenta elegida en origen, evitando así que se pueda transferir a la misma cuenta.
	* @return boolean Realizado con o sin éxito.
	*/
	public static boolean prepararCuentasDestino(){
		// Rebuilds the destination list by excluding empty entries, the chosen source account, and
		// accounts of the credit and private-debit types. Returns false only if an exception is
		// caught. That happens, for example, when more than six accounts qualify, because the
		// destination arrays have length 6.
		try{
			log.debug("Cuenta Origen ( " + Trans_Cuentas.CuentaSeleccionadaOrigen.length() +") : "+Trans_Cuentas.CuentaSeleccionadaOrigen);
			// When interbank transfers are enabled, the list is cleared and refilled only for
			// INTERNA_DEBITO. Any other type leaves it empty, with contadorCtasDestino at 0.
			if (Global.HabilitarTransferenciasInter.equals("1")){
			  
				limpiarCuentasDestino();
				
				// The filter here matches the one in the else branch. If the rules change, both
				// copies need the same change.
				if (tipoTransferencia==INTERNA_DEBITO){
					log.debug("NUM CUENTAS: " + Trans_Cuentas.Cuentas.length);
					contadorCtasDestino = 0;
					for (int i=0;i<Trans_Cuentas.Cuentas.length;i++){
						log.debug("Cuenta a Comparar = "+Trans_Cuentas.NumCuentas[i]);
						if ((Trans_Cuentas.Cuentas[i]!= null)&&(Trans_Cuentas.Cuentas[i].length()>0)
							  &&!Trans_Cuentas.CuentaSeleccionadaOrigen.equals(Trans_Cuentas.NumCuentas[i])
							  &&!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)
							  &&!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){
					    	log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i]);
							/**los datos correspondientes a la cuenta elegida se almacenan en las especificas de destino.*/
							cuentasDestinoLiteral[contadorCtasDestino] = Trans_Cuentas.Cuentas[i];
							cuentasDestino[contadorCtasDestino] = Trans_Cuentas.NumCuentas[i];
							cuentaDestinoIndex[contadorCtasDestino] = i;
							log.debug("Literal a botón( " + contadorCtasDestino + ") : " + cuentasDestinoLiteral[contadorCtasDestino]);
							contadorCtasDestino++;
					    }
					}
				}
				
			}else{
				// This branch resets the counter but does not call limpiarCuentasDestino. Slots
				// beyond the new count keep whatever they held before, and only
				// contadorCtasDestino marks the valid range.
				log.debug("NUM CUENTAS: " + Trans_Cuentas.Cuentas.length);
				contadorCtasDestino = 0;
				for (int i=0;i<Trans_Cuentas.Cuentas.length;i++){
					log.debug("Cuenta a Comparar = "+Trans_Cuentas.NumCuentas[i]);
					if ((Trans_Cuentas.Cuentas[i]!= null)&&(Trans_Cuentas.Cuentas[i].length()>0)
						  &&!Trans_Cuentas.CuentaSeleccionadaOrigen.equals(Trans_Cuentas.NumCuentas[i])
						  &&!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)
						  &&!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){
				    	log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i]);
						/**los datos correspondientes a la cuenta elegida se almacenan en las especificas de destino.*/
						cuentasDestinoLiteral[contadorCtasDestino] = Trans_Cuentas.Cuentas[i];
						cuentasDestino[contadorCtasDestino] = Trans_Cuentas.NumCuentas[i];
						cuentaDestinoIndex[contadorCtasDestino] = i;
						log.debug("Literal a botón( " + contadorCtasDestino + ") : " + cuentasDestinoLiteral[contadorCtasDestino]);
						contadorCtasDestino++;
				  	}
				}
			}
		
			/*######################### PONLE CORAZÓN UN PERÚ ######################*/
			if(Global.PonleCorazon.equals("1")){
				if(Global.CuentaCampaniaSoles.trim().length()>0){
					/*añade la campaña de soles al array que va a ser mostrado en pantalla*/
				  	/*En PonleCorazón las posiciones 4 y 5 corresponden a los botones de la cuentas de campaña de Soles y Dolares respectivamente*/
					cuentasDestinoLiteral[4]=Global.LiteralCampania+" "+"S/"+"\n"+new JamValidatorPicture().getString(Global.CuentaCampaniaSolesMask, "####-####-##########");
				}
				if(Global.CuentaCampaniaDolares.trim().length()>0){
					/*añade la campaña de dolares al array que va a ser mostrado en pantalla*/
				  	/*En PonleCorazón las posiciones 4 y 5 corresponden a los botones de la cuentas de campaña de Soles y Dolares respectivamente*/
					cuentasDestinoLiteral[5]=Global.LiteralCampania+" "+"US$"+"\n"+new JamValidatorPicture().getString(Global.CuentaCampaniaDolaresMask, "####-####-##########");
				}
				Global.IconoCampania = "?Images/UnidosPorElNorte.png";
			}
			/*######################### PONLE CORAZÓN UN PERÚ ######################*/
			
			return true;
		}catch (Exception e){
		}
		return false;
	}
	
	/**
	 * Hides the destination buttons above contadorCtasDestino and collects their function keys
	 * into one comma list for Menus.deshabilitarTecla. Slots 0 to 5 map to keys F1, F2, F3, F5,
	 * F6, F7; F4 is skipped. Example: with a count of 3 and the campaign option off, slots 5, 4
	 * and 3 are hidden and "F7,F6,F5," is disabled. Returns false if any screen command throws.
	 */
	public static boolean setCtasDestinoPantalla(){
		try{
			String TeclasDeshabilitadas = new String("");
			/*######################### PONLE CORAZÓN UN PERÚ ######################*/
			log.debug("contadorCtasDestino: " + contadorCtasDestino);
			// Slots 5 and 4 are handled first because the campaign option can reserve them. With
			// the option on, a slot is hidden only when its campaign account is blank, and the
			// campaign icon is hidden along with it.
			if(contadorCtasDestino<6){
				if(! Global.PonleCorazon.equals("1")){
					Peripheral.Screen.executeCommand("BotonCuenta5", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta5", "Hide", null);
					TeclasDeshabilitadas+="F7,";
				}else if(Global.CuentaCampaniaDolares.trim().length()==0){
					Peripheral.Screen.executeCommand("BotonCuenta5", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta5", "Hide", null);
					Peripheral.Screen.executeCommand("IconoCampaniaDolares", "Hide", null);
					TeclasDeshabilitadas+="F7,";
				}
				if(contadorCtasDestino<5){
					if(! Global.PonleCorazon.equals("1")){
						Peripheral.Screen.executeCommand("BotonCuenta4", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta4", "Hide", null);
						TeclasDeshabilitadas+="F6,";
					}else if(Global.CuentaCampaniaSoles.trim().length()==0){
						Peripheral.Screen.executeCommand("BotonCuenta4", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta4", "Hide", null);
						Peripheral.Screen.executeCommand("IconoCampaniaSoles", "Hide", null);
						TeclasDeshabilitadas+="F6,";
					}
					// The nesting means a smaller count hides every slot above it. A count of 0
					// hides all six buttons when no campaign account keeps slots 4 and 5.
					if(contadorCtasDestino<4){
						Peripheral.Screen.executeCommand("BotonCuenta3", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta3", "Hide", null);
						TeclasDeshabilitadas+="F5,";
						if(contadorCtasDestino<3){
							Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
							Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
							TeclasDeshabilitadas+="F3,";
							if(contadorCtasDestino<2){
								Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
								Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
								TeclasDeshabilitadas+="F2,";
								if(contadorCtasDestino==0){
									Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
									Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
									TeclasDeshabilitadas+="F1,";
								}
							}
						}
					}
				}
			}
			/*######################### PONLE CORAZÓN UN PERÚ ######################*/
			
			if(Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){
				//Para las cuentas de inversion privada (CTS)no habrá otra forma de meter el importe
				TeclasDeshabilitadas+="0,1,2,3,4,5,6,7,8,9,ENTER";
				Peripheral.Screen.executeCommand("Teclear", "Hide", null);
				Peripheral.Screen.executeCommand("DatoVariable", "Hide", null);
			}
			
			// Campaign slots that stay visible get the campaign button image instead of the normal
			// one.
			if(Global.PonleCorazon.equals("1")){
				if(Global.CuentaCampaniaSoles.trim().length()>0){
					Peripheral.Screen.executeCommand("BotonCuenta4", "SetImageName", Global.BotonCampania);
				}
				if(Global.CuentaCampaniaDolares.trim().length()>0){
					Peripheral.Screen.executeCommand("BotonCuenta5", "SetImageName", Global.BotonCampania);
				}
			}
			log.debug("TeclasDeshabilitadas: " + TeclasDeshabilitadas);
			
			Menus.deshabilitarTecla(TeclasDeshabilitadas);
			
			return true;
		}catch (Exception e){
			return false;
		}
	}
	
	//-------------------------------------------------------------------
	//GETIMPORTEDOLARES
	//-------------------------------------------------------------------
	/**
	* Calcula los valores mínimo y máximo de importe en dólares a transferir.
	* Utiliza el tipo de cambio retornado por el host y los mínimo y máximo en soles.
	*/
	public static void getImporteDolares(){
		// Converts the soles limits to dollars by dividing by tasaCambio. Example: soles limits of
		// 10 and 30000 at a rate of 3.75 give 2.666… and 8000. When the rate is 0, the soles
		// figures are copied unchanged rather than dividing by zero. It must run after
		// disponibilidad has filled the soles limits, and before setDolares reads the results.
		try{
			log.debug("ImporteMinimo_Transfer = " + Host_Recepcion.ImporteMinimo_Transfer
					+ " - ImporteMaximo_Transfer = " + Host_Recepcion.ImporteMaximo_Transfer);
			log.debug("tasaCambio = " + tasaCambio + " - minimoSoles = " + importeMinimo_Soles + " - maximoSoles = " + importeMaximo_Soles);
			if (tasaCambio != 0){
				importeMinimo_Dolares = importeMinimo_Soles / tasaCambio;
				importeMaximo_Dolares = importeMaximo_Soles / tasaCambio;			  
			}else{
				importeMinimo_Dolares = importeMinimo_Soles;
				importeMaximo_Dolares = importeMaximo_Soles;
			}
			log.debug("importeMinimo_Dolares = " + importeMinimo_Dolares + " - importeMaximo_Dolares = " + importeMaximo_Dolares);
		}catch (Exception e){
			log.error("Exception calculando importes en dolares: " + e);
		}
	}
	
	//-------------------------------------------------------------------
	//SETSOLES
	//-------------------------------------------------------------------
	/**
	* Setea el tipo de moneda en soles.
	*/
	public static void setSoles(){
		// Sets the currency to soles: code "604", ISO code "PEN", sign "S/". minimo and maximo are
		// copied from the soles limits, so those limits must already be set.
		try{
	    	codMoneda = "604";
	    	codIsoMoneda = "PEN";
	    	signoMoneda = "S/";
	    	maximo = importeMaximo_Soles;
	    	minimo = importeMinimo_Soles;
		}catch (Exception e){
		}
	}
	
	//-------------------------------------------------------------------
	//SETDOLARES
	//-------------------------------------------------------------------
	/**
	 * Setea el tipo de moneda en dólares.
	 */
	public static void setDolares(){
		// Sets the currency to dollars: code "840", ISO code "USD", sign "US$". It copies the
		// dollar limits, so getImporteDolares must run first, or stale or zero limits are used.
		try{
			codMoneda = "840";
			codIsoMoneda = "USD";
			signoMoneda = "US$";
			maximo = importeMaximo_Dolares;
			minimo = importeMinimo_Dolares;
		}catch (Exception e){
		}
	}
	//------------------------------------------------------------------
	// setDatosRecibo
	//------------------------------------------------------------------
	/**
	* Los datos del recibo se cargan a partir de la recepción del host.
	* El tipo de recibo varía según el tipo de transferencia.
	*/
	public static void setDatosRecibo(){
	  String[] tmp;
		log.debug("Tipo de recibo TipoTransferencia:" + tipoTransferencia);
		Global.initRecibo();
		try{
			Global.MultiLineaARecibo[0]    = " ";
			Global.MultiLineaARecibo[1]    = " ";			
			
			if (esDonacion){
				Global.MultiLineaARecibo[8] = Trans_Donaciones.nombreCampania+"!";
			}
		    if ((Host_Recepcion.Beneficiario != null) && !Host_Recepcion.Beneficiario.equals("")){
	        	if (Host_Recepcion.Beneficiario.length() < 20){
	            	Global.MultiLineaARecibo[9]  = Host_Recepcion.Beneficiario;
	          	}
	          	if (Host_Recepcion.Beneficiario.length() >= 20){
	              	Global.MultiLineaARecibo[9]  = Host_Recepcion.Beneficiario.substring(0,20);
	              	Global.MultiLineaARecibo[10] = Host_Recepcion.Beneficiario.substring(20);
	          	}
			}
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0)
			  Global.MultiLineaARecibo[1]    = "TIPO DE CAMBIO   :           "+new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000");
										
			switch (tipoTransferencia){
	        case INTERNA_DEBITO:
	        	nombreOperacion="TRANSFERENCIA CUENTAS PROPIAS";
	        	Global.MultiLineaARecibo[0]= "SALDO CUENTA ABONO: "+new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono,"###")+new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaAbono,"9,999,999,990.00");
	        	break;
	        case A_TERCEROS:
	        	nombreOperacion="TRANSFERENCIA A TERCEROS";
	        	break;
	        case INTERBANCARIA:
	        	if (Integer.parseInt(Host_Recepcion.tipoCambioCargo)>0)
				  Global.MultiLineaARecibo[1]    = "TIPO DE CAMBIO :             "+new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo,"9990.00000");
			  
				nombreOperacion="TRANSFERENCIA INMEDIATA A OTROS BANCOS";
				Global.MultiLineaARecibo[2]= bancoDestino.toUpperCase();
				int pos = 3;
				Global.MultiLineaARecibo[pos]= "TRANSF. ";
				if (estado.equals("A")){
					Global.MultiLineaARecibo[pos] += "ABONADA.";
				}else if(estado.equals("P")){
					Global.MultiLineaARecibo[pos] += "PROCESADA SIN RPTA.";
					pos++;
					Global.MultiLineaARecibo[pos] = "DE LA ENTIDAD DESTINO";
				}else if (estado.equals("R")){
					Global.MultiLineaARecibo[pos] += "RECHAZADA.";
					tmp = motivoRechazo.split(" ");
					//El motivo se reparte en líneas de 40 caracteres como máximo
					for(int i=0;i<tmp.length;i++){
				        if ((Global.MultiLineaARecibo[pos].length()+tmp[i].length())
				        		>40){
				          pos++;
				        }
				        if (Global.MultiLineaARecibo[pos].length()!=0){
				          Global.MultiLineaARecibo[pos]+=" ";
				        }
				        Global.MultiLineaARecibo[pos] += tmp[i];
				      }
				  
				}else{
					Global.MultiLineaARecibo[pos]= "OPERACION RECHAZADA";
				}
				break;
	        }
				log.debug("Para Transferencias CTS comprobamos 1 pos saldo cta. cargo." 
				    		+ "Tipo Cuenta: " + Host_Envio.TipoCuentaOrigen);
				// For a private-debit source account, a 12-character balance is read as a currency
				// digit plus 11 digits. A leading "8" sets US$ and "6" sets S/; the rest is
				// stripped of leading zeros and reparsed as an int. Example: "800000012345"
				// becomes US$ with balance "12345". Any other leading digit leaves the balance
				// unchanged. If the stripped digits exceed the int range, the exception skips the
				// campaign line that follows.
				if(Host_Envio.TipoCuentaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)
				&& Host_Recepcion.SaldoCtaCargo.length()==12){
					if (Host_Recepcion.SaldoCtaCargo.substring(0,1).equals("8")){
				    		Host_Envio.MonedaCuentaOrigen = "US$";				    	
							Host_Recepcion.SaldoCtaCargo = new Integer(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCtaCargo.substring(1).trim())).toString();
			    	}else if (Host_Recepcion.SaldoCtaCargo.substring(0,1).equals("6")){
				    		Host_Envio.MonedaCuentaOrigen = "S/";
							Host_Recepcion.SaldoCtaCargo = new Integer(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCtaCargo.substring(1).trim())).toString();
					}
				log.debug("Compruebo como queda elsaldo cta. cargo." + "Tipo Cuenta: " + Host_Recepcion.SaldoCtaCargo);
				}			
		 if (Trans_Campania.AplicaCampania){
   	       Trans_Campania.setLineaDespedida();
		 	}							
		}catch (Exception e){
	    }
	}
	
	//-------------------------------------------------------------------
	//INICIALIZARIMPORTE
	//-------------------------------------------------------------------
	/**
	* Inicializa los valores del importe seleccionado.
	*/
	public static void inicializarImporte(){
		// Clears only the currency and amount, keeping the destination and transfer type.
		// codIsoMoneda is reset to "000" here, unlike inicializar.
		codMoneda = "000";
		codIsoMoneda = "000";
		signoMoneda = "";
		importe = "";
	}
	
	//-------------------------------------------------------------------
	//LIMPIARCUENTASDESTINO
	//-------------------------------------------------------------------
	/**
	* Inicializa los arrays de cuentas.
	*/
	public static void limpiarCuentasDestino(){
		// Clears all three parallel arrays over the length of cuentasDestino and zeroes the
		// counter. The arrays must stay the same length for this loop to stay in bounds.
		int n = cuentasDestino.length;
	    contadorCtasDestino = 0;
	    for (int i=0;i<n;i++){
	      cuentasDestinoLiteral[i]	= "";
	      cuentasDestino[i] 		= "";
	      cuentaDestinoIndex[i] 	= 0;
	    }
	}
	
	/**
	 * Copies page pantalla of bancos into bancosPantalla and blanks slots past
	 * contadorBancosDestino. Example: page 1 with 8 banks reads indexes 6 to 11, so slots 0 and 1
	 * get bancos[6] and bancos[7] and slots 2 to 5 become empty.
	 */
	public static void setBancosPantalla(int pantalla){
		try{
			int auxInt = (pantalla*NUM_BANCOS_PANTALLA);
			int j = 0;
			for( int i=auxInt ; i <auxInt+NUM_BANCOS_PANTALLA ; i++ ){
				bancosPantalla[j] = "";
				if (i < contadorBancosDestino){
					bancosPantalla[j] = bancos[i];
				}
				j++;
			}
		}catch(Exception e){
			log.debug("e ->: " + e.getMessage());
		}
	}
	

	/**
	 * Hides the "more banks" control when the current page reaches the last bank. Example: 8 banks
	 * on page 0 gives 8 <= 6, which is false, so it stays; on page 1, 8 <= 12 hides it. It then
	 * hides each empty bank slot and disables its key, and finally passes the collected
	 * Menus.Teclas to the screen. It relies on setBancosPantalla having filled bancosPantalla for
	 * the same page.
	 */
	public static void setBcosDestinoDisponibles(int pantalla){
		int auxInt = pantalla*NUM_BANCOS_PANTALLA;
		  if (contadorBancosDestino <= (auxInt + NUM_BANCOS_PANTALLA)){
		  	Peripheral.Screen.executeCommand("BotonMasBancos", "Hide", null);
		  	Peripheral.Screen.executeCommand("TextoMasBancos", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasBancos", "Hide", null);
			Menus.deshabilitarTecla("F8");
			log.debug("Ocultando más bancos");
		  }

		  log.debug("Ocultando botones sin cuentas");
		  try{
			  for (int i = 0; i < NUM_BANCOS_PANTALLA; i++){
			      if (bancosPantalla[i].equals("")){
			    	Peripheral.Screen.executeCommand("BotonBanco" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoBanco" + i, "Hide", null);
			    	Peripheral.Screen.executeCommand("IconoBanco" + i, "Hide", null);
					
					//Los bancos 3 a 5 saltan la tecla F4
					if (i < 3){
						Menus.deshabilitarTecla("F"+(i+1));
					}else{
						Menus.deshabilitarTecla("F"+(i+2));
					}
			    }
			}
		  }catch (Exception e) {
		    log.error("Exception : " + e);
		  }
		  if (!Menus.Teclas.equals("")){
		      log.debug("Deshabilitando teclas: " + Menus.Teclas);
		      Peripheral.Screen.disableKeys(Menus.Teclas);
		  }
	}
	
	/**
	 * Touch-screen variant of setBcosDestinoDisponibles. The left arrow is hidden on page 0. The
	 * right arrow uses the same last-page test as the "more banks" control. Unlike the keypad
	 * version, it does not call disableKeys itself.
	 */
	public static void setBcosDestinoDisponiblesTactil(int pantalla){
		int auxInt = pantalla * NUM_BANCOS_PANTALLA;
		  //Comprobación para flecha atrás
		  if ( auxInt == 0 ){
		      Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
		      Menus.deshabilitarTecla("1F");
		      log.debug("Ocultando flecha izquierda");
		  }
		  //Comprobación para flecha siguiente
		  if (contadorBancosDestino <= (auxInt + NUM_BANCOS_PANTALLA))	{
		      Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
		      Menus.deshabilitarTecla("2F");
		      log.debug("Ocultando flecha derecha");
		  }
		  
		  log.debug("Ocultando botones sin cuentas");
		  try{
			    byte letra;
			    char ascii;
				for (int i = 0; i < NUM_BANCOS_PANTALLA; i++){
				    if (bancosPantalla[i].equals("")){
				    	// i + 65 is the ASCII code of a capital letter, so slot 0 maps to 'A' and
				    	// slot 5 to 'F'. The key name built is "LETRA" + letter + "F".
				    	letra = Byte.parseByte(String.valueOf(i+65));
						ascii = (char) letra ;
				      	Peripheral.Screen.executeCommand("BotonBanco" + i, "Hide", null);
				      	Peripheral.Screen.executeCommand("TextoBanco" + i, "Hide", null);
				      	Menus.deshabilitarTecla("LETRA"+ascii+"F");
				    }
				}
			}
			catch (Exception e) {
				log.error("Exception : " + e);
			}
	}

	//-------------------------------------------------------------------
	//MOSTRARMENU
	//-------------------------------------------------------------------
	/**
	* Visualiza el menú o por el contrario salta directo a los bancos.
	*/
	public static boolean mostrarMenu(){
			// The menu is shown when interbank transfers are enabled, or when prepaid top-up is
			// enabled and the menu look setting is exactly "1" or "2". matches tests the whole
			// string, so "12" does not qualify.
			return (Global.HabilitarTransferenciasInter.equals("1") || (Global.HabilitarRecargaPrepago.equals("1") && (Global.HabilitarLookMenu.matches("1|2"))));
	}
	
	//-------------------------------------------------------------------	
	//OUTPUTCONSULTATRANSFERENCIA
	//-------------------------------------------------------------------
	/**
	* Genera el mensaje a enviar al host.
	* @return String - Mensaje ISO8583 a enviar al host
	*/
	public static String outputConsultaTransferencia(){
	
	    // Builds the query request. The common fields come first, then the type-specific values,
	    // and the fields written by setB102 and setB103 are skipped when the source or destination
	    // account type is "30". The frame is a four-character length prefix, then the built
	    // message, then the MAC. On an exception the method returns whatever aux held, which may
	    // be "" or a partial value.
	    String aux = "";
	    try{
	      ISO8583_Transacciones.Vars    = new JamBufferISO8583Variables();
	      JamBufferISO8583MessageOutput_Transferencia_Consulta DataMsg  = 
	        new JamBufferISO8583MessageOutput_Transferencia_Consulta();
	
	      ISO8583_Transacciones.setDatosComunesCliente();
	      ISO8583_Transacciones.setB3("38",
	                Host_Envio.TipoCuentaOrigen,
	                Host_Envio.TipoCuentaDestino);
	      ISO8583_Transacciones.setB24("109");
	      
	      // This conditional overwrites the value just passed to setB24. Interbank requests end up
	      // with "312" and all others with "109".
	      if (tipoTransferencia!=INTERBANCARIA)
	    	  ISO8583_Transacciones.setB24("109");
	      else
	    	  ISO8583_Transacciones.setB24("312");
	      
	      if (!Host_Envio.TipoCuentaOrigen.equals("30")){             
	        ISO8583_Transacciones.setB102();
	      }
	      if (!Host_Envio.TipoCuentaDestino.equals("30")){
	        ISO8583_Transacciones.setB103();
	      }
	
	      DataMsg.setPackedHeader(true);
	      DataMsg.setPackedVariableLength(true);
	
	      log.debug("Build Message Before init.");
	
	
	      JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	      ISO8583_Transacciones.MapaBits_Primario    = Result.getBitMap1();
	      ISO8583_Transacciones.MapaBits_Secundario  = Result.getBitMap2();
	      // An empty secondary bitmap is substituted when the build returns none. Later code, such
	      // as the MAC step, then always finds an object there.
	      if (ISO8583_Transacciones.MapaBits_Secundario == null) {
	          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
	      }
	      
	      log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	            
	      // The MAC is calculated after the build, and the builder's error text is only logged.
	      // The message is framed and returned even if the build reported an error.
	      ISO8583_Transacciones.setMAC();
	      aux = Result.getError();
	      if (aux.length()>0){
	        log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
	      }
	      log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
	      aux = Result.getMessage();
	      aux += ISO8583_Transacciones.B128_MAC;
	      // Example: a 96-character body plus MAC gives the prefix "0096". The input methods drop
	      // exactly four characters with substring(4), so the prefix width and that offset must
	      // match.
	      String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0',4, 'L');
	      aux = header+aux;
	      log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
	    }
	    catch (Exception e) {
	    }
	    return aux;
	}
	
	//-------------------------------------------------------------------	
	//INPUTCONSULTATRANSFERENCIA
	//-------------------------------------------------------------------
	/**
	* Carga en memoria y descompone el mensaje recibido del host.
	* @param Received mensaje ISO recibido del host
	* @return boolean - operación exitosa o fallida
	*/
	public static boolean inputConsultaTransferencia(String Received){
	
	    // Parses a query reply. Returns true when extraction succeeds, even if the host did not
	    // authorize. Authorization only decides whether transfer data is copied into
	    // Host_Recepcion. Interbank replies (type 3) use the interbank extractor in query mode
	    // (false). Received must be at least four characters long, or substring throws; no catch
	    // handles that here.
	    ISO8583_Transacciones.Vars    = new JamBufferISO8583Variables();
	    JamBufferISO8583MessageInput_Transferencia_Consulta DataMsg  = new JamBufferISO8583MessageInput_Transferencia_Consulta();
	    DataMsg.setPackedHeader(true);
	    DataMsg.setPackedVariableLength(true);
	
	    log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	    Received = Received.substring(4);
	
	    JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
	
	    log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
	    log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
	    if (  ( ResultRet.getError().length() <= 0 ) && (ResultRet.getMessage().equals("OK")) ){
	      
	    	ISO8583_Transacciones.MapaBits_Primario    = ResultRet.getBitMap1();
		    ISO8583_Transacciones.MapaBits_Secundario  = ResultRet.getBitMap2();
		    if (ISO8583_Transacciones.MapaBits_Secundario == null)
		    {
		        ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		    } 
		        
	      log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));     
	      log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));     
	
	      ISO8583_Transacciones.getDatosComunesCliente();
	      ISO8583_Transacciones.getB6();
	
	      ISO8583_Transacciones.getB10();
	      // With MAC validation on, the last LongitudMAC characters of the reply, after the prefix
	      // is removed, are taken as the received MAC before controlMAC checks it.
	      if (Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC = Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			  }
	      
	      if (ISO8583_Transacciones.validaAutorizada()){
	    	  if(tipoTransferencia != 3){
	    		  Host_Recepcion.extraerDatosTransferencia();
	    	  }else{
	        	  Host_Recepcion.extraerDatosTransferenciaInterbancaria(false);
	        } 
	      }
	      
	      return true;
	    }else{
	      //PROBLEMA DE COMUNICACIONES
	      log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");      
	    }
	    return false;
	}
	
	//-------------------------------------------------------------------	
	//OUTPUTCONFIRMACIONTRANSFERENCIA
	//-------------------------------------------------------------------
	/**
	* Genera el mensaje a enviar al host.
	* @return String - Mensaje ISO8583 a enviar al host
	*/
	public static String outputConfirmacionTransferencia(){
	
	    // Builds the confirmation request. Own-account transfers use "41" in the call to setB3 and
	    // all others use "40". The setB24 value is "312" for interbank transfers and "100"
	    // otherwise. Field selection and framing work as in outputConsultaTransferencia.
	    String aux = "";
	    try{
	      ISO8583_Transacciones.Vars    = new JamBufferISO8583Variables();
	      JamBufferISO8583MessageOutput_Transferencia_Confirmacion DataMsg  = new JamBufferISO8583MessageOutput_Transferencia_Confirmacion();
	      ISO8583_Transacciones.setDatosComunesCliente();
	
	      if (tipoTransferencia==INTERNA_DEBITO)
	        ISO8583_Transacciones.setB3("41",
	                Host_Envio.TipoCuentaOrigen,
	                Host_Envio.TipoCuentaDestino);
	      else
	        ISO8583_Transacciones.setB3("40",
	                Host_Envio.TipoCuentaOrigen,
	                Host_Envio.TipoCuentaDestino);
	
	      if(tipoTransferencia != 3)
	    	  ISO8583_Transacciones.setB24("100");
	      else
	    	  ISO8583_Transacciones.setB24("312");
	      
	      if (!Host_Envio.TipoCuentaOrigen.equals("30")){             
	        ISO8583_Transacciones.setB102();
	      }
	
	      if (!Host_Envio.TipoCuentaDestino.equals("30")){
	        ISO8583_Transacciones.setB103();
	      }
	
	
	      DataMsg.setPackedHeader(true);
	      DataMsg.setPackedVariableLength(true);
	
	      log.debug("Build Message Before init.");
	
	      JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
	
	      ISO8583_Transacciones.MapaBits_Primario    = Result.getBitMap1();
	      ISO8583_Transacciones.MapaBits_Secundario  = Result.getBitMap2();
	      if (ISO8583_Transacciones.MapaBits_Secundario == null)
	      {
	          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
	      }           
	      
	      log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
	            
	      ISO8583_Transacciones.setMAC();
	
	      aux = Result.getError();
	      if (aux.length()>0){
	        log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
	      }
	      log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
	      aux = Result.getMessage();
	      aux += ISO8583_Transacciones.B128_MAC;
	      String header = Util_Translator.formatString(new Integer(aux.length()).toString(), '0',4, 'L');
	      aux = header+aux;
	      log.debug("*** Mensaje="+Tarjeta_Pista2.enmascararTrack2(aux)+". bitmap1 "+Result.getBitMap1().getBitMapString(false)+". bitmap2"+Result.getBitMap2().getBitMapString(false));
	    }
	    catch (Exception e) {
	    }
	    return aux;
	}
	
	//-------------------------------------------------------------------	
	//INPUTCONFIRMACIONTRANSFERENCIA
	//-------------------------------------------------------------------
	/**
	* Carga en memoria y descompone el mensaje recibido del host.
	* @param Received mensaje ISO recibido del host
	* @return boolean - operación exitosa o fallida
	*/
	public static boolean inputConfirmacionTransferencia(String Received){
	
	    // Parses a confirmation reply. For non-interbank transfers, data is extracted only when
	    // the host authorized. Interbank replies are always passed to the interbank extractor in
	    // confirmation mode (true), so rejected or pending results also fill estado. Returns true
	    // whenever the message itself parsed.
	    ISO8583_Transacciones.Vars    = new JamBufferISO8583Variables();
	    JamBufferISO8583MessageInput_Transferencia_Confirmacion DataMsg  = new JamBufferISO8583MessageInput_Transferencia_Confirmacion();
	    DataMsg.setPackedHeader(true);
	    DataMsg.setPackedVariableLength(true);
	
	    log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	    Received = Received.substring(4);
	
	    JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
	
	    log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
	    log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
	    if (  ( ResultRet.getError().length() <= 0 ) && (ResultRet.getMessage().equals("OK")) ){
	      ISO8583_Transacciones.MapaBits_Primario    = ResultRet.getBitMap1();
	      ISO8583_Transacciones.MapaBits_Secundario  = ResultRet.getBitMap2();
	      if (ISO8583_Transacciones.MapaBits_Secundario == null){
	          ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
	      }
	      log.debug("*** Mensaje recibido bitmap1 "+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));     
	      log.debug("*** Mensaje recibido bitmap1 generado"+ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)+". bitmap2 generado "+ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));     
	
	      
	      ISO8583_Transacciones.getDatosComunesCliente();
	      ISO8583_Transacciones.getB6();
	      ISO8583_Transacciones.getB10();
	      if (Global.HabilitarValidacionMAC.equals("1")){
				ISO8583_Transacciones.B128_MAC = Received.substring(Received.length()-Global.LongitudMAC);
				Global.controlarMAC();
			}
	      
	      if(tipoTransferencia != 3){
	    	  if (ISO8583_Transacciones.validaAutorizada()){
	        	  Host_Recepcion.extraerDatosTransferencia(); 
	          }
	      }else{
	    	  Host_Recepcion.extraerDatosTransferenciaInterbancaria(true);
	      }
	      return true;
	    }else{
	      //PROBLEMA DE COMUNICACIONES
	      log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");      
	    }
	    return false;
	}
	

	/**
	* Oculta la opción de modificar en la pantalla de comisión.
	*/
	public static void pantallaComision(){
		// Removes the modify option from the commission screen by hiding its three controls and
		// disabling F3.
		try{
	        Peripheral.Screen.executeCommand("BotonModificar", "Hide", null);
	        Peripheral.Screen.executeCommand("TextoModificar", "Hide", null);
	        Peripheral.Screen.executeCommand("IconoModificar", "Hide", null);
	
	        Peripheral.Screen.disableKeys("F3");
		}catch (Exception e){
			log.error("Exception : "+e);
		}
	}
	
	//-------------------------------------------------------------------
	//CONTROLBOTONES
	//-------------------------------------------------------------------
	/**
	* Hacer invisible botones que no interese mostrar en pantalla.
	* Para realizarlo ha sido necesario el uso del parametro con los datos de frecuente o no.
	*/
	public static void controlBotones(boolean Frecuente){

		// The print option is hidden and F4 disabled only when the printer is not ready and the
		// digital receipt state is nonzero. With state 0, the print button stays and its text is
		// changed to the voucher-request literal.
		try{
			Global.ImprimirActivado = Peripheral.Receipt.isOk();
			
			if (!Global.ImprimirActivado){
				if(Trans_VoucherDigital.ReciboDigitalEstado!=0){
					Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
					Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
	            	Peripheral.Screen.disableKeys("F4");
				}
			}
			
			if(Trans_VoucherDigital.ReciboDigitalEstado==0){
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));			
				log.debug(":" + JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
			}
			
			// The save-as-frequent controls and F7 are hidden for an operation that is already a
			// frequent one, when frequents are disabled, or during a campaign.
			if (Frecuente||Global.HabilitarFrecuentes.equals("0")||campania){
	            //No voy a grabar.
	            Peripheral.Screen.executeCommand("BotonFrecuente", "Hide", null);
		    	Peripheral.Screen.executeCommand("TextoFrecuente", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoFrecuente", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoCheck", "Hide", null);
	            Peripheral.Screen.executeCommand("IconoCheck", "Hide", null);
	            Peripheral.Screen.executeCommand("LiteralRapido", "Hide", null);
	            Peripheral.Screen.executeCommand("IndicadorRapido", "Hide", null);
	            Peripheral.Screen.executeCommand("IndicadorFlechaRapido", "Hide", null);
	            Peripheral.Screen.disableKeys("F7");
	        }
		}catch (Exception e){
			log.error("Exception : "+e);
		}
	}
	/**
	 * Sets the screen operation name for the current type. For interbank transfers it also sets
	 * status and outcome texts from estado. Exceptions are swallowed, so anything already assigned
	 * keeps its new value.
	 */
	public static void setDatosAPantalla(){
		try{
		    log.debug("tipo transferencia " + tipoTransferencia);
		    switch (tipoTransferencia){
			  case Trans_Transferencia.INTERNA_DEBITO:
				  nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaPropias", JamApplGlobal.Language);
			      break;
			  case Trans_Transferencia.A_TERCEROS:
				  nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);
				  break;
			  case Trans_Transferencia.INTERBANCARIA:
				nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaInterbancaria", JamApplGlobal.Language);
				if (estado.equals("A")){
					literalEstado = "Abonado";
					literalExito = JamStringTable.getText("Op_Exitosa", JamApplGlobal.Language);
					
				}else if(estado.equals("P")){
					literalEstado = "En proceso";
					literalExito = "Operación procesada";
					motivoRechazo = JamStringTable.getText("Transferencia_Interbancaria_EnProceso", JamApplGlobal.Language);
				}else if (estado.equals("R")){
					literalEstado = "Rechazado";
					literalExito = "Operación rechazada";
					// Capitalizes the host's rejection reason: "SALDO INSUFICIENTE" becomes "Saldo
					// insuficiente". An empty reason throws at substring(0,1). Because that
					// happens after literalEstado and literalExito are set, those two keep their
					// rejected values and motivoRechazo stays empty.
					motivoRechazo = motivoRechazo.substring(0,1).toUpperCase()
							+ motivoRechazo.substring(1).toLowerCase();
				}
				break;
			}
		}catch (Exception e){
		}
	}
}
