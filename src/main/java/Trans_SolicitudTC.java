/*
 * Runs a card-request flow on a terminal. All of its state lives in public static fields, so there
 * is one shared set per class, which screens and the host-reply parsing read and fill. It turns
 * received offer data into display text, product images, receipt lines and a confirmation footer.
 * It lets the user pick a department, province and district by paging through a seven-character
 * location-code table. Each list is filtered by the prefix of UbigeoDireccion, so the higher level
 * must be chosen first. It also builds three outgoing ISO 8583 messages behind a four-character
 * length field and parses the matching replies into ISO8583_Transacciones and Host_Recepcion.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;

import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * Has no instance members; every method reads and writes the static fields below, so the call
 * order between screens decides what each method sees.
 */
public class Trans_SolicitudTC {
	
	private static Logger log = LogUser.getLogger();
	/**
	 * Program codes compared with CodigoPrograma entries and ProgramaSeleccionado to pick the
	 * display name, image, description and card-type text.
	 */
	public static final String PROGRAMA_PUNTOS_VIDA="PV";
	public static final String PROGRAMA_LIFEMILES="LM";
	/**
	 * Number of selection slots per page of the location picker; it sizes UbigeoAPantalla and is
	 * the page stride in setUbigeoAPantalla and ubigeosDisponibles.
	 */
	public static final int NUM_BOTONES_PANTALLA=8;
	/**
	 * Capacity of each department, province and district array; the list loaders index by their
	 * counters with no bound check against this size.
	 */
	public static final int CANTIDAD_ARRAY=100;
	/**
	 * Values of EditarCampoPantalla that choose which location level the paging and selection
	 * methods work on; any other value makes them do nothing.
	 */
	public static final String DEPARTAMENTO = "DEPARTAMENTO";
	public static final String PROVINCIA = "PROVINCIA";
	public static final String DISTRITO = "DISTRITO";
	/**
	 * Values stored in OperacClienteRealizada: CON is set after a parsed consultation reply and
	 * PRE when setDatosSolicitud runs.
	 */
	public static final String OPERAC_CLIENTE_CONSULTA = "CON";
	public static final String OPERAC_CLIENTE_PRE_RESERVA = "PRE";
	public static final String OPERAC_CLIENTE_RESERVA = "RES";	
	public static final String DESC_MSJ_RESP_1="ING.DAT:DEFAULT";
	public static final String DESC_MSJ_RESP_2="ING.DAT:CELULAR";
	public static final String DESC_MSJ_RESP_3="ING.DAT:EMAIL";
	public static final String DESC_MSJ_RESP_4="ING.DAT:DIRECCION";
	public static final String DESC_MSJ_RESP_5="CANC.COND.COMERCIALES";
	public static final String DESC_MSJ_RESP_6="CANC.CONFIRMACION";
	public static final String DESC_MSJ_RESP_7="TO:DATO.ENVIO";
	public static final String DESC_MSJ_RESP_8="TO:EMAIL";	
	public static final String DESC_MSJ_RESP_8_CON="OTRO MOMENTO";	
	public static final String DESC_MSJ_RESP_9="TO:COND.COMERCIALES";
	public static final String COD_MSJ_RESP_1="0001";
	public static final String COD_MSJ_RESP_2="0002";
	public static final String COD_MSJ_RESP_3="0003";
	public static final String COD_MSJ_RESP_4="0004";
	public static final String COD_MSJ_RESP_5="0005";
	public static final String COD_MSJ_RESP_6="0006";
	public static final String COD_MSJ_RESP_7="0007";
	public static final String COD_MSJ_RESP_8="0008";
	public static final String COD_MSJ_RESP_9="0009";
	
	/**
	 * Customer and offer data for the request in progress, filled outside the code shown here and
	 * cleared by inicializar.
	 */
	public static String 	Nombres="";
	public static String 	Apellidos="";
	public static String 	Correo="";
	public static String 	Telefono="";
	public static String 	Tipo="";
	public static String	Correlativo="";
	public static String	CodigoProd="";
	public static String	DescripcionProd="";
	public static String	DescripcionSubProd="";
	public static String	MonedaTarjeta="";
	public static String	LineaCredito="";
	public static String	TEA="";
	public static String	DiasParaEntrega="";
	
	/**
	 * Each count tells how many leading entries of the array below it are in use; the loops in
	 * setDatosSolicitud walk only that many.
	 */
	public static int 		CantidadProgramas=0;
	/**
	 * Fixed at two entries; setDatosSolicitud and inicializar index it, so CantidadProgramas must
	 * not exceed 2.
	 */
	public static String[] 	CodigoPrograma=new String[2];
	
	public static int 		CantidadFechasPago=0;
	public static String[] 	FechaPago=new String[2];
	
	public static int 		CantidadNombresPlastico=0;
	public static String[] 	NombresPlastico=new String[3];
	
	public static String 	CodigoRespuesta="";
	public static String	DescripcionRespuesta="";
	/**
	 * Set by setDatosOferta when Tipo is "103"; it selects between the two image sets, the footer
	 * text in setDatosConfirmacion and the address-or-number branch of setDatosRecibo.
	 */
	public static boolean	ClienteFast=false;
	
	public static String	LiteralOferta="";
	public static String 	SignoMoneda="";
	public static String	LiteralLineaCredito="";
	/**
	 * Image path chosen by setDatosOferta; inicializar does not clear it, so it keeps its last
	 * value when no keyword matches.
	 */
	public static String 	ImagenProducto=new String("");
	
	public static String[] 	ImagenPrograma=new String[2];
	public static String[] 	DescripcionPrograma=new String[2];
	public static String[]  NombresPrograma=new String[2];
	public static String[]  LiteralDiaPago=new String[2];
	public static String 	ProgramaSeleccionado="";
	public static String 	NombrePrograma="";
	public static String 	DiaSeleccionado="";
	public static String 	NombreEnTarjeta="";
	public static String	Direccion="";
	public static String	DireccionAntigua="";
	public static String	DptoProvDtto="";
	public static String 	DireccionFinal="";
	public static String	NumeroCelular="";
	
	public static String	TipoOperacion="";
	public static String	TipoTarjeta="";
	public static String	NombreCliente="";
	public static String 	LiteralFechaPago="";
	public static String 	LiteralTEA="";
	
	/**
	 * Seven-character location code of the address being edited; its first 2 and first 4
	 * characters are the prefixes that the province and district loaders filter on.
	 */
	public static String	UbigeoDireccion="";
	/**
	 * Index 0 holds the street part of the address, index 1 the department (or the full joined
	 * location text after setDatosOferta), index 2 the province and index 3 the district.
	 */
	public static String[] 	DireccionAPantalla=new String [4];
	/**
	 * Names for the eight visible slots of the current page; an empty entry marks an unused slot
	 * that ubigeosDisponibles hides.
	 */
	public static String[] 	UbigeoAPantalla=new String [NUM_BOTONES_PANTALLA];
	/**
	 * Parallel arrays: entry i of a code array and entry i of the matching name array describe the
	 * same location.
	 */
	public static String[] 	DepartamentosCodUbigeo=new String[CANTIDAD_ARRAY];
	public static String[] 	DepartamentosNombre=new String[CANTIDAD_ARRAY];
	public static String[] 	ProvinciasCodUbigeo=new String[CANTIDAD_ARRAY];
	public static String[] 	ProvinciasNombre=new String[CANTIDAD_ARRAY];
	public static String[] 	DistritosCodUbigeo=new String[CANTIDAD_ARRAY];
	public static String[] 	DistritosNombre=new String[CANTIDAD_ARRAY];
	public static int 		ContadorDepartamentos=0;
	public static int 		ContadorProvincias=0;
	public static int 		ContadorDistritos=0;
	/**
	 * Set to -1 by inicializar and not otherwise read in this class.
	 */
	public static int 		IndicadorCambio=-1;
	/**
	 * Zero-based page number of the location picker; inicializar does not reset it.
	 */
	public static int 		PantallaUbigeo=0;
	/**
	 * Selects the location level (DEPARTAMENTO, PROVINCIA or DISTRITO) used by the paging and
	 * selection methods; inicializar does not reset it.
	 */
	public static String	EditarCampoPantalla="";
	public static String    OperacClienteRealizada="";
	
	
	/**
	 * Keys ending in "00000" are department-level codes. The lists come out in the enumeration
	 * order of GCPropertiesUbigeo.keys(), and nothing here sorts them. Any exception is caught,
	 * and the method returns "" either way.
	 */
	public static String getListaDepartamentos(){
		
		try{
			
			// Clearing first turns every slot into "", which setUbigeoAPantalla depends on for
			// rows past the counter.
			limpiarDepartamentosAPantalla();
			
			ContadorDepartamentos=0;
			for (Enumeration e = Global.GCPropertiesUbigeo.keys(); e.hasMoreElements();){
				String codigoUbigeo = e.nextElement().toString();
				if (codigoUbigeo.endsWith("00000")) {
					// The name is trimmed because it is shown on buttons and joined into the
					// address line.
					DepartamentosNombre[ContadorDepartamentos]=Global.GCPropertiesUbigeo.getProperty(codigoUbigeo).trim();
					DepartamentosCodUbigeo[ContadorDepartamentos]=codigoUbigeo;
					ContadorDepartamentos ++;
				}
			}
	
		}catch(Exception e){
		}
		
		return "";
		
	}
	
	/**
	 * Resets the counter and fills all CANTIDAD_ARRAY slots with "" so that no name from an
	 * earlier load survives a shorter list.
	 */
	public static void limpiarDepartamentosAPantalla(){
		
		ContadorDepartamentos=0;
		for(int i=0;i<CANTIDAD_ARRAY;i++){
			DepartamentosCodUbigeo[i]="";
			DepartamentosNombre[i]="";
		}
		
	}
	
	public static void limpiarProvinciasAPantalla(){
		
		ContadorProvincias=0;
		for(int i=0;i<CANTIDAD_ARRAY;i++){
			ProvinciasCodUbigeo[i]="";
			ProvinciasNombre[i]="";
		}
		
	}
	
	public static void limpiarDistritosAPantalla(){
		
		ContadorDistritos=0;
		for(int i=0;i<CANTIDAD_ARRAY;i++){
			DistritosCodUbigeo[i]="";
			DistritosNombre[i]="";
		}
		
	}	
	
	/**
	 * Keeps codes that share the department's first two characters and end in "000" but not
	 * "00000", which excludes the department entry itself. For UbigeoDireccion "1234567",
	 * "1205000" is kept, while "1200000" and "1234567" are not.
	 */
	public static String getListaProvincias(){
		
		try{
		
			limpiarProvinciasAPantalla();
	
			// Needs UbigeoDireccion to hold at least two characters. If it is shorter, substring
			// throws, the catch takes it, and the list stays empty after the clear above.
			String UbigeoDirecProvincia = UbigeoDireccion.substring(0,2);	
					
			ContadorProvincias=0;
			for (Enumeration e = Global.GCPropertiesUbigeo.keys(); e.hasMoreElements();){
				String codigoUbigeo = e.nextElement().toString();
				if (codigoUbigeo.startsWith(UbigeoDirecProvincia) && 
						codigoUbigeo.endsWith("000") && !codigoUbigeo.endsWith("00000")) {
					ProvinciasNombre[ContadorProvincias]=Global.GCPropertiesUbigeo.getProperty(codigoUbigeo).trim();
					ProvinciasCodUbigeo[ContadorProvincias]=codigoUbigeo;
					ContadorProvincias ++;
				}
			}
			
		} catch (Exception e) {
		}
			
		return "";
		
	}
	
	/**
	 * Keeps codes that share the first four characters of UbigeoDireccion and do not end in "000",
	 * which excludes the province entry. For "1234000", "1234001" is kept and "1234000" is not.
	 */
	public static String getListaDistrito(){
		
		try{
		
			limpiarDistritosAPantalla();
	
			String UbigeoDirecDistrito = UbigeoDireccion.substring(0,4);	
					
			ContadorDistritos=0;
			for (Enumeration e = Global.GCPropertiesUbigeo.keys(); e.hasMoreElements();){
				String codigoUbigeo = e.nextElement().toString();
				if (codigoUbigeo.startsWith(UbigeoDirecDistrito) && !codigoUbigeo.endsWith("000")) {
					DistritosNombre[ContadorDistritos]=Global.GCPropertiesUbigeo.getProperty(codigoUbigeo).trim();
					DistritosCodUbigeo[ContadorDistritos]=codigoUbigeo;
					ContadorDistritos ++;
				}
			}
			
		} catch (Exception e) {
		}
			
		return "";
		
	}
	
	/**
	 * Sets the operation title, image and id in Global, clears the request fields, loads the
	 * department list and empties the province and district lists. UbigeoDireccion,
	 * DireccionAntigua, DireccionFinal, TEA, ImagenProducto, PantallaUbigeo and
	 * EditarCampoPantalla are not reset here.
	 */
	public static void inicializar() {
		
		Global.Operacion= JamStringTable.getText("Solicitud_TC",JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_SolicitudTarjetaCredito.png";
		Global.IdOperacion=26;
		
		Nombres="";
		Apellidos="";
		Correo="";
		Telefono="";
		Tipo="";	
		Correlativo="";
		CodigoProd="";
		DescripcionProd="";
		DescripcionSubProd="";
		MonedaTarjeta="";
		LineaCredito="";
		DiasParaEntrega="";
		
		CantidadProgramas=0;
		for(int i=0;i<CodigoPrograma.length;i++){
			CodigoPrograma[i]="";
		}
		
		CantidadFechasPago=0;
		for(int i=0;i<FechaPago.length;i++){
			FechaPago[i]="";
		}
	
		CantidadNombresPlastico=0;
		for(int i=0;i<NombresPlastico.length;i++){
			NombresPlastico[i]="";
		}
		
		CodigoRespuesta="";
		DescripcionRespuesta="";
		ClienteFast=false;
		
		LiteralOferta="";
		SignoMoneda="";
		LiteralLineaCredito="";
		
		// The bound of 2 matches the length of the four program and payment-day arrays.
		for(int i=0;i<2;i++){
			ImagenPrograma[i]="";
			DescripcionPrograma[i]="";
			NombresPrograma[i]="";
			LiteralDiaPago[i]="";
		}
		
		ProgramaSeleccionado="";
		NombrePrograma="";
		DiaSeleccionado="";
		NombreEnTarjeta="";
		Direccion="";
		NumeroCelular="";
		
		TipoOperacion="";
		TipoTarjeta="";
		NombreCliente="";
		LiteralFechaPago="";
		LiteralTEA="";
		
		for(int i=0;i<4;i++){
			DireccionAPantalla[i]="";
		}
		
		IndicadorCambio=-1;
		
		// Departments are loaded straight away because they do not depend on a prefix; provinces
		// and districts wait until a higher level is picked.
		getListaDepartamentos();
		limpiarProvinciasAPantalla();
		limpiarDistritosAPantalla();
		
		OperacClienteRealizada="";
		DptoProvDtto="";
		
	}
	
	/**
	 * Fills the offer screen from the profile reply held in Host_Recepcion and from the offer
	 * fields. Any exception ends the remaining steps and is only logged, so fields set before the
	 * failure keep their new values.
	 */
	public static void setDatosOferta() {
		
		Global.initPantalla();
		
		try{

			// The profile number is preferred; the consultation number is the fallback. If neither
			// passes ValidarTelefono, NumeroCelular keeps its current value.
			if(Util_Translator.ValidarTelefono(Host_Recepcion.NumCel)){
				log.debug("Tomando el número de celular recibido en la consulta de perfíl: " + Host_Recepcion.NumCel );
				NumeroCelular=Host_Recepcion.NumCel;
			}else if(Util_Translator.ValidarTelefono(Telefono)){
				log.debug("Tomando el número de celular recibido en la consulta datos: " + Telefono );
				NumeroCelular=Telefono;
			}
			
			if(Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente) ){
				log.debug("Tomando el correo recibido en la consulta de perfíl: " + Host_Recepcion.CorreoCliente);
				Correo=Host_Recepcion.CorreoCliente;			
			}
			
			if(!Host_Recepcion.DireccionCliente.equals("")){
				log.debug("Tomando la dirección recibida en la consulta de perfíl: " + Host_Recepcion.DireccionCliente );
				// The profile address must start with a seven-character location code followed by
				// the street text. For "1234567 STREET_X", UbigeoDireccion becomes "1234567" and
				// Direccion becomes "STREET_X".
				Direccion=Host_Recepcion.DireccionCliente.toUpperCase();			
				UbigeoDireccion=Direccion.substring(0,7);
				Direccion=Direccion.substring(7, Direccion.length()).trim();
				// Department and province keys are derived by padding the prefixes with zeros:
				// "1234567" gives "1200000" and "1234000". All three must exist in
				// GCPropertiesUbigeo, or getProperty returns null and the trim throws into the
				// catch.
				String UbigeoAPantallaDepartamento = UbigeoDireccion.substring(0,2) + "00000";
				String UbigeoAPantallaProvincia = UbigeoDireccion.substring(0,4) + "000";
				String UbigeoAPantallaDistrito = UbigeoDireccion;
				String[] temp=Direccion.split("_");
				// Only the text before the first "_" is kept as the street line.
				DireccionAPantalla[0]=temp[0];
				DireccionAPantalla[1]=Global.GCPropertiesUbigeo.getProperty(UbigeoAPantallaDepartamento).trim() +
						" - " + Global.GCPropertiesUbigeo.getProperty(UbigeoAPantallaProvincia).trim() +
						" - " + Global.GCPropertiesUbigeo.getProperty(UbigeoAPantallaDistrito).trim();
				// The joined location text is saved twice so it can be shown again after the user
				// starts editing the location.
				DireccionAntigua=DireccionAPantalla[1];
				DptoProvDtto=DireccionAntigua;
			} 
			
			log.debug("DescripcionSubProd"+DescripcionSubProd);
			String tmp=DescripcionSubProd.toLowerCase();
			log.debug("DescripcionSubProd"+DescripcionSubProd);
			
			 
			if (Tipo.equals("103")){
				ClienteFast = true;
				
				// TEA must be an integer string; it is formatted with the "990.00" pattern and a
				// "%" is appended.
				LiteralTEA =  (new JamValidatorFNumber().getString(Integer.parseInt(TEA),"990.00")).trim() + "%";
				
				Global.MultiLineaAPantalla[0]= JamStringTable.getText("SolicitudTC_Oferta_TEA",JamApplGlobal.Language) + LiteralTEA;
				Global.MultiLineaAPantalla[1]= JamStringTable.getText("SolicitudTC_Oferta_TEAMsgPie",JamApplGlobal.Language);
				
				// Keywords are tested in this order against the lower-cased subproduct
				// description, and the first match wins, so a description containing two of them
				// gets the earlier one's image.
				if(tmp.contains("bfree")||tmp.contains("bbva")){
					ImagenProducto="?Images/IM_ImagenVisaBfreeAprobada.png";
				}else if(tmp.contains("oro")){
					ImagenProducto="?Images/IM_ImagenVisaOroAprobada.png";
				}else if(tmp.contains("plati")){
					ImagenProducto="?Images/IM_ImagenVisaPlatinumAprobada.png";
				}else if(tmp.contains("signature")){
					ImagenProducto="?Images/IM_ImagenVisaSignatureAprobada.png";
				}
				
			}else{
				ClienteFast = false;
				
				Global.MultiLineaAPantalla[0]= "";
				Global.MultiLineaAPantalla[1]="";		
				
				if(tmp.contains("bfree")||tmp.contains("bbva")){
					ImagenProducto="?Images/IM_ImagenVisaBfreePreAprobada.png";
				}else if(tmp.contains("oro")){
					ImagenProducto="?Images/IM_ImagenVisaOroPreAprobada.png";
				}else if(tmp.contains("plati")){
					ImagenProducto="?Images/IM_ImagenVisaPlatinumPreAprobada.png";
				}else if(tmp.contains("signature")){
					ImagenProducto="?Images/IM_ImagenVisaSignaturePreAprobada.png";
				}
			}

			SignoMoneda=Global.getSignoMoneda(MonedaTarjeta);
			// LineaCredito is an integer string in hundredths; "250000" becomes 2500 and is shown
			// through the "999,990" pattern after the currency sign.
			int LineaAPantalla=Integer.parseInt(LineaCredito)/100;
			LiteralLineaCredito=SignoMoneda + " " + (new JamValidatorFNumber().getString(LineaAPantalla,"999,990")).trim();
			
		}
		catch (Exception e) {
			log.debug("e -> " + e.getMessage());
		}
		
	}
	
	/**
	 * Prepares the program and payment-day choices. Only the first CantidadProgramas and
	 * CantidadFechasPago entries are filled, and codes other than the two program constants leave
	 * their entries as they were.
	 */
	public static void setDatosSolicitud() {
		
		OperacClienteRealizada=OPERAC_CLIENTE_PRE_RESERVA;
		
		int ind=2;

		for(int i=0;i<Trans_SolicitudTC.CantidadProgramas;i++){
				
			if(Trans_SolicitudTC.CodigoPrograma[i].equals(Trans_SolicitudTC.PROGRAMA_PUNTOS_VIDA)){
				NombresPrograma[i]="PUNTOS VIDA";
				ImagenPrograma[i]="?Images/IC_B_Programa_PuntosVida_Off.png";
				DescripcionPrograma[i]=JamStringTable.getText("SolicitudTC_PuntosVida",JamApplGlobal.Language);
				ind++;
			}
				
			if(Trans_SolicitudTC.CodigoPrograma[i].equals(Trans_SolicitudTC.PROGRAMA_LIFEMILES)){
				NombresPrograma[i]="LIFEMILES";
				ImagenPrograma[i]="?Images/IC_B_Programa_LifeMiles_Off.png";
				DescripcionPrograma[i]=JamStringTable.getText("SolicitudTC_LifeMiles",JamApplGlobal.Language);
				ind++;
			}
				
		}
		
		for(int i=0;i<CantidadFechasPago;i++){
			// The day is left-padded with '0' to two characters before the fixed suffix, so "5"
			// gives "05 de cada mes".
			LiteralDiaPago[i]=Util_Translator.formatString(FechaPago[i],'0',2,'L')+" de cada mes";
		}
		
	}	
	
	/**
	 * With fewer than two programs, the second-program widgets (suffix 1) are hidden and their key
	 * is disabled, so only the first option can be picked.
	 */
	public static void ProgramaDisponible() {
		
		if (Trans_SolicitudTC.CantidadProgramas<2){
			Peripheral.Screen.executeCommand("BotonPrograma1", "Hide", null);
			Peripheral.Screen.executeCommand("TextoPrograma1", "Hide", null);			
			Peripheral.Screen.executeCommand("ImagenPrograma1", "Hide", null);		
			Peripheral.Screen.executeCommand("IconoMsgPie1", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMsgPie1", "Hide", null);
			Menus.deshabilitarTecla("LETRABF");
		}
		
	}
	
	/**
	 * Same rule for payment days: the second day's button and key are removed when fewer than two
	 * days were received.
	 */
	public static void DiaPagoDisponible() {
		
		if (Trans_SolicitudTC.CantidadFechasPago<2){
			Peripheral.Screen.executeCommand("BotonDiaPago1", "Hide", null);
			Peripheral.Screen.executeCommand("TextoDiaPago1", "Hide", null);
			Menus.deshabilitarTecla("LETRAEF");
		}
		
	}
	
	/**
	 * Builds the confirmation texts. TipoTarjeta is appended to rather than assigned, so when
	 * ProgramaSeleccionado matches neither code it starts from whatever value it already held.
	 */
	public static void setDatosConfirmacion() {
		
		TipoOperacion=JamStringTable.getText("TipoOp_SolicitudTCVisa",JamApplGlobal.Language);
		if(ProgramaSeleccionado.equals(PROGRAMA_PUNTOS_VIDA)){
			TipoTarjeta="Puntos Vida";
		}else if(ProgramaSeleccionado.equals(PROGRAMA_LIFEMILES)){
			TipoTarjeta="Lifemiles";
		}
		TipoTarjeta+=" "+DescripcionSubProd;
		NombreCliente=Nombres+" "+Apellidos;
		
		if(ClienteFast){
			LiteralFechaPago=DiaSeleccionado+" de cada mes";
		}else{
			// Lookup table for the debug line only; with Dia in 1..7, Dia-1 indexes it, so Dia 6
			// is logged as "Viernes".
			String DiaSemana[]={"Domingo","Lunes","Martes","Miercoles","Jueves","Viernes","Sabado"};
			Global.LineaAPantalla=JamStringTable.getText("SolicitudTC_NoFastExitoMsgPie1_1",JamApplGlobal.Language);
			int Dia=Util_Translator.getDiaSemana(Global.FechaSistema);
			log.debug("Día de la semana: " + DiaSemana[Dia-1]);
			// The footer text gets " 72" when the weekday number is 6 and " 48" otherwise, between
			// the two string-table parts.
			if(Dia==6){
				Global.LineaAPantalla+=" 72";
			}else{
				Global.LineaAPantalla+=" 48";
			}
			Global.LineaAPantalla+=" "+JamStringTable.getText("SolicitudTC_NoFastExitoMsgPie1_2",JamApplGlobal.Language);
		}
		
	}
	
	/**
	 * Exactly one of the print and menu buttons stays visible, depending on whether the receipt
	 * printer reports ready. ImprimirActivado records which case applied.
	 */
	public static void controlBotones(){
		
		
		try{
			
			Global.ImprimirActivado=true;
			
			if (!Peripheral.Receipt.isOk()){
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F8");
				Global.ImprimirActivado=false;
			}else{
				Peripheral.Screen.executeCommand("BotonMenu", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenu", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenu", "Hide", null);
				Peripheral.Screen.disableKeys("F4");
			}

		} catch (Exception e){	
			log.error("Exception : " + e);
		}
		
	}
	
	public static void setDatosRecibo(){
	
		Global.initRecibo();
		
		Global.MultiLineaARecibo[0]=ProgramaSeleccionado+" "+DescripcionSubProd.toUpperCase();
		Global.MultiLineaARecibo[1]=Util_Translator.formatString(DiaSeleccionado,'0',2,'L')+" DE CADA MES";
		
		String tmp[]=NombreCliente.split(" ");
		int ind=2;
		
		for(int i=0;i<tmp.length;i++){
			
			// The length() and += calls need the entries from index 2 on to hold strings.
			if ((Global.MultiLineaARecibo[ind].length()+tmp[i].length())>=20){
				ind++;
			}
			
			// A separating space is added only when the line already has text, so no line starts
			// with a blank.
			if(Global.MultiLineaARecibo[ind].length()!=0){
				tmp[i]=" "+tmp[i];
			}
			
			Global.MultiLineaARecibo[ind]+=tmp[i];
			
		}
		
		Global.MultiLineaARecibo[4]=Global.enmascararCelular(NumeroCelular);
		
		String CorreoEnmascarado=Global.enmascararCorreo(Correo);
		
		if (CorreoEnmascarado.length()>19){

			Global.MultiLineaARecibo[5]=CorreoEnmascarado.substring(0, 20);
			
			Global.MultiLineaARecibo[6]=CorreoEnmascarado.substring(20);			
			
		}else{
			
			Global.MultiLineaARecibo[5]=CorreoEnmascarado;
			
		}
		
		ind=7;
		
		if(ClienteFast){
			// The address must contain a comma, because tmp1[1] is read. A first part of 40 or
			// more characters is split across two lines at 40, and the text after the first comma
			// is then appended to the next line.
			String tmp1[]=Direccion.split(",");
			if (tmp1[0].length()>=40){
				Global.MultiLineaARecibo[ind]=tmp1[0].substring(0, 40);
				ind++;
				Global.MultiLineaARecibo[ind] = tmp1[0].substring(40);
				ind++;
			}else {
				Global.MultiLineaARecibo[ind] = tmp1[0].trim();
				ind++;
			}
			Global.MultiLineaARecibo[ind]+=tmp1[1].trim();
		}else{
			int Dia=Util_Translator.getDiaSemana(Global.FechaSistema);
			if(Dia==6){
				Global.MultiLineaARecibo[ind]="72";
			}else{
				Global.MultiLineaARecibo[ind]="48";
			}
		}
		
		for(int i=0;i<=ind;i++){
			log.debug("Global.MultiLineaARecibo["+i+"]: " +Global.MultiLineaARecibo[i]);
		}		
		
	}	

	/**
	 * Copies one page of eight names of the chosen level into UbigeoAPantalla. Slots past the
	 * level's counter get "". With 20 departments on page 2 (indices 16 to 23), slots 0 to 3 are
	 * filled and slots 4 to 7 are blank.
	 */
	public static void setUbigeoAPantalla(){
	
		try{
			
			int auxInt = PantallaUbigeo * NUM_BOTONES_PANTALLA;		
			
			log.debug("PantallaUbigeo: " + PantallaUbigeo + "- EditarCampoPantalla: " + EditarCampoPantalla );
			int j=0;
			
			if(EditarCampoPantalla.equals(DEPARTAMENTO)){
				// Every slot is blanked before the bound check, so a short last page cannot show
				// names left over from the previous page.
				for(int i=auxInt;i<auxInt+NUM_BOTONES_PANTALLA;i++){
						UbigeoAPantalla[j]="";
						if(i<ContadorDepartamentos){
							UbigeoAPantalla[j]=DepartamentosNombre[i];
							log.debug("UbigeoAPantalla[ " + j + " ]: " + UbigeoAPantalla[j] + " = Departamento[ " + i + " ]: "+ DepartamentosNombre[i]);
						}
						j++;
				}
			}else if(EditarCampoPantalla.equals(PROVINCIA)){
				for(int i=auxInt;i<auxInt+NUM_BOTONES_PANTALLA;i++){
						UbigeoAPantalla[j]="";
						if(i<ContadorProvincias){
							UbigeoAPantalla[j]=ProvinciasNombre[i];
							log.debug("UbigeoAPantalla[ " + j + " ]: " + UbigeoAPantalla[j] + " = Provincia[ " + i + " ]: "+ ProvinciasNombre[i]);
						}
						j++;
				}
			}else if(EditarCampoPantalla.equals(DISTRITO)){
				for(int i=auxInt;i<auxInt+NUM_BOTONES_PANTALLA;i++){
				 		UbigeoAPantalla[j]="";
				 		if(i<ContadorDistritos){
				 			UbigeoAPantalla[j]=DistritosNombre[i];
				 			log.debug("UbigeoAPantalla[ " + j + " ]: " + UbigeoAPantalla[j] + " = Distrito[ " + i + " ]: "+ DistritosNombre[i]);
				 		}
				 		j++;
				}
			}
			
		} catch(Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
 		
	}
	
	/**
	 * Must run after setUbigeoAPantalla for the same page and level, because it hides slots by
	 * testing UbigeoAPantalla entries for "".
	 */
	public static void ubigeosDisponibles(){
		
		int auxInt = PantallaUbigeo * 8;		
		
		int totalUbigeos=0;
		
		if(EditarCampoPantalla.equals(DEPARTAMENTO)){
			totalUbigeos=ContadorDepartamentos;
		}else if(EditarCampoPantalla.equals(PROVINCIA)){
			totalUbigeos=ContadorProvincias;
		}else if(EditarCampoPantalla.equals(DISTRITO)){
			totalUbigeos=ContadorDistritos;
		}

		// Page 0 has no previous page, so the left arrow and its key are removed.
		if(auxInt==0){
			Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
			Menus.deshabilitarTecla("1F");
			log.debug("Ocultando flecha izquierda");
		}
		
		// The right arrow is hidden when this page reaches the end. With 20 items it shows on page
		// 1 (20 > 16) and is hidden on page 2 (20 <= 24).
		if(totalUbigeos<=auxInt+NUM_BOTONES_PANTALLA){
			Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
			Menus.deshabilitarTecla("2F");
			log.debug("Ocultando flecha derecha");
		}
				
		for(int i=0;i<8;i++){
			if(UbigeoAPantalla[i].equals("")){
				// Slot i maps to key "LETRA" plus the character for code i+65 plus "F", so slot 0
				// uses 'A' and slot 7 uses 'H'.
				int ascii = i + 65;
				Peripheral.Screen.executeCommand("BotonUbigeo"+i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoUbigeo"+i, "Hide", null);
				Menus.deshabilitarTecla("LETRA"+Util_Translator.AsciiToChar(ascii)+"F");
				log.debug("Ocultando BotonUbigeo[ "+ i +" ]"); 
			}	
		}
		
	}
	
	/**
	 * posicion indexes the full list of the current level, not the on-screen slot. Storing the
	 * selected code in UbigeoDireccion is what lets the next getListaProvincias or
	 * getListaDistrito call filter by its prefix.
	 */
	public static void setUbigeo(int posicion){
		
		if(EditarCampoPantalla.equals(DEPARTAMENTO)){			
			UbigeoDireccion=DepartamentosCodUbigeo[posicion];
			DireccionAPantalla[1]=DepartamentosNombre[posicion];
			Global.LineaADiario = "DEPARTAMENTO SELECCIONADO: "+DireccionAPantalla[1];
		}else if(EditarCampoPantalla.equals(PROVINCIA)){			
			UbigeoDireccion=ProvinciasCodUbigeo[posicion];
			DireccionAPantalla[2]=ProvinciasNombre[posicion];
			Global.LineaADiario = "PROVINCIA SELECCIONADA: "+DireccionAPantalla[2];
		}else if(EditarCampoPantalla.equals(DISTRITO)){			
			UbigeoDireccion=DistritosCodUbigeo[posicion];
			DireccionAPantalla[3]=DistritosNombre[posicion];
			Global.LineaADiario = "DISTRITO SELECCIONADO: "+DireccionAPantalla[3];
		}
		
		// Joins the three levels into one line; a level not yet picked in this session contributes
		// whatever its DireccionAPantalla entry holds.
		DireccionFinal=DireccionAPantalla[1]+" - "+DireccionAPantalla[2]+" - "+DireccionAPantalla[3];

	}
	
	/**
	 * Builds the customer-data consultation request. A fresh Vars is created first because build
	 * reads ISO8583_Transacciones.Vars after the common and specific field setters run. On an
	 * exception it returns whatever aux held at that moment: "", the build error text, or the
	 * message.
	 */
	public static String outputConsultaDatosCliente(){
		
		String aux="";
		
		try{			

			//Variables
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			//Creando el objeto del mensaje que vamos a construir
			JamBufferISO8583MessageOutput_SolicitudTC_ConsultaCliente DataMsg =
				new JamBufferISO8583MessageOutput_SolicitudTC_ConsultaCliente();
		
			//Iniciando los campos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
			
			//Campos especificos
			ISO8583_Transacciones.setB3("33", "00", "00");
			// This message differs from the confirmation message only by this value (800 here, 801
			// there) and by its message class; both use the B3 values "33", "00", "00".
			ISO8583_Transacciones.setB24("800");
		
			// Se trabaja con Packed Header y Packed Variable Length.
			DataMsg.setPackedHeader(true);
			// Packed header and packed variable lengths must match the setting used by the input
			// side when it parses the reply.
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			//Construyendo el mensaje
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
			// A build error is only logged; the method goes on and returns the built message with
			// its prefix.
			if(aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
		
			// Obtener los datos con los que calcula el MAC
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");		
			aux = Result.getMessage();
			
			// The length field is the message length formatted to four characters with '0' on the
			// left, and the input methods strip exactly four characters before parsing.
			String header=Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + 
							Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		
		}catch(Exception e)
		{
		}			
		
		return aux;
	}
	
	/**
	 * Parses the consultation reply. Success needs an empty error and the message "OK". On success
	 * it stores the bitmaps and common fields in ISO8583_Transacciones, marks the operation as
	 * CON, and hands the data to Host_Recepcion's normal or error extractor depending on
	 * validaAutorizada. It returns false on a parse failure.
	 */
	public static boolean inputConsultaDatosCliente(String Received) {
		
		//Variables
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		//Creando el objeto del mensaje de entrada
		JamBufferISO8583MessageInput_SolicitudTC_ConsultaCliente DataMsg =
				new JamBufferISO8583MessageInput_SolicitudTC_ConsultaCliente();
		// Se trabaja con Packed Header y Packed Variable Length.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		//Mensaje recibido
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Received must be at least four characters long; there is no catch here, so a shorter
		// string throws to the caller.
		Received = Received.substring(4); //Se quita la parte de longitud		
		JamBufferISO8583MessageData ResultRet =
			DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		// Obtener los datos con los que calcula el MAC
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		//Verifica si se encontraron errores y si reconoció el mensaje
		if((ResultRet.getError().length() <= 0) && ResultRet.getMessage().equals("OK")) {
			//Asignando los bitmaps recuperados
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1(); 
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			//Cuando el mapa secundario viene nulo: Agregando uno vacío
			if(ISO8583_Transacciones.MapaBits_Secundario == null)
			{
				// An empty secondary bitmap takes the place of a null one so that later reads of
				// MapaBits_Secundario, such as the log line below, do not fail.
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			//Poniendo todos los campos comunes al objeto reutilizable...
			ISO8583_Transacciones.getDatosComunesCliente();
			
			// The consultation is recorded as done even when the host does not authorize it; only
			// the data extractor differs between the two cases.
			OperacClienteRealizada=OPERAC_CLIENTE_CONSULTA;
			
			if(ISO8583_Transacciones.validaAutorizada()==true){
				
				Host_Recepcion.extraerDatosConsultaDatosCliente();
				
			}else{
				
				Host_Recepcion.extraerDatosConsultaDatosClienteError();
				
			}
			
			return true;
			
		}else{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}	
		
	}
	
	/**
	 * Builds the confirmation request with the same steps and failure behavior as
	 * outputConsultaDatosCliente, using the confirmation message class and 801 as the B24 value.
	 */
	public static String outputConfirmacionSolicitud(){
		
		String aux="";
		
		try{			

			//Variables
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			//Creando el objeto del mensaje que vamos a construir
			JamBufferISO8583MessageOutput_SolicitudTC_Confirmacion DataMsg =
				new JamBufferISO8583MessageOutput_SolicitudTC_Confirmacion();
		
			//Iniciando los campos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
			
			//Campos especificos
			ISO8583_Transacciones.setB3("33", "00", "00");
			ISO8583_Transacciones.setB24("801");
		
			// Se trabaja con Packed Header y Packed Variable Length.
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			//Construyendo el mensaje
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
			if(aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
		
			// Obtener los datos con los que calcula el MAC
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");		
			aux = Result.getMessage();
			
			String header=Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + 
							Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		
		}catch(Exception e)
		{
		}			
		
		return aux;
	}	
	
	/**
	 * Parses the confirmation reply with the same checks as inputConsultaDatosCliente. On success
	 * it always calls extraerDatosConfirmacionSolicitud, without testing authorization here, and
	 * it does not change OperacClienteRealizada.
	 */
	public static boolean inputConfirmacionSolicitud(String Received) {
		
		//Variables
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		//Creando el objeto del mensaje de entrada
		JamBufferISO8583MessageInput_SolicitudTC_Confirmacion DataMsg =
				new JamBufferISO8583MessageInput_SolicitudTC_Confirmacion();
		// Se trabaja con Packed Header y Packed Variable Length.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		//Mensaje recibido
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4); //Se quita la parte de longitud		
		JamBufferISO8583MessageData ResultRet =
			DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		// Obtener los datos con los que calcula el MAC
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		//Verifica si se encontraron errores y si reconoció el mensaje
		if((ResultRet.getError().length() <= 0) && ResultRet.getMessage().equals("OK")) {
			//Asignando los bitmaps recuperados
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1(); 
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			//Cuando el mapa secundario viene nulo: Agregando uno vacío
			if(ISO8583_Transacciones.MapaBits_Secundario == null)
			{
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			//Poniendo todos los campos comunes al objeto reutilizable...
			ISO8583_Transacciones.getDatosComunesCliente();
			
			Host_Recepcion.extraerDatosConfirmacionSolicitud();
			
			return true;
			
		}else{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}	
		
	}
	
	/**
	 * Builds the customer-operation registration request. It uses "16" as the first B3 value and
	 * 802 as the B24 value; the steps and failure behavior match the other output methods.
	 */
	public static String outputRegistraOperacionCliente(){
		
		String aux="";
		
		try{			

			//Variables
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			//Creando el objeto del mensaje que vamos a construir
			JamBufferISO8583MessageOutput_SolicitudTC_RegistraOperacionCliente DataMsg =
				new JamBufferISO8583MessageOutput_SolicitudTC_RegistraOperacionCliente();
		
			//Iniciando los campos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
			
			//Campos especificos
			ISO8583_Transacciones.setB3("16", "00", "00");
			ISO8583_Transacciones.setB24("802");
		
			// Se trabaja con Packed Header y Packed Variable Length.
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			//Construyendo el mensaje
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
			if(aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
		
			// Obtener los datos con los que calcula el MAC
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");		
			aux = Result.getMessage();
			
			String header=Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + 
							Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		
		}catch(Exception e)
		{
		}			
		
		return aux;
	}
	
	/**
	 * Parses the registration reply into Vars, the bitmaps and the common fields only; no
	 * Host_Recepcion extractor runs, and true means only that the reply parsed and said "OK".
	 */
	public static boolean inputRegistraOperacionCliente(String Received) {
		
		//Variables
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		//Creando el objeto del mensaje de entrada
		JamBufferISO8583MessageInput_SolicitudTC_RegistraOperacionCliente DataMsg =
				new JamBufferISO8583MessageInput_SolicitudTC_RegistraOperacionCliente();
		// Se trabaja con Packed Header y Packed Variable Length.
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		//Mensaje recibido
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		Received = Received.substring(4); //Se quita la parte de longitud		
		JamBufferISO8583MessageData ResultRet =
			DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
		// Obtener los datos con los que calcula el MAC
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		//Verifica si se encontraron errores y si reconoció el mensaje
		if((ResultRet.getError().length() <= 0) && ResultRet.getMessage().equals("OK")) {
			//Asignando los bitmaps recuperados
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1(); 
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			//Cuando el mapa secundario viene nulo: Agregando uno vacío
			if(ISO8583_Transacciones.MapaBits_Secundario == null)
			{
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			//Poniendo todos los campos comunes al objeto reutilizable...
			ISO8583_Transacciones.getDatosComunesCliente();
						
			return true;
			
		}else{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}	
		
	}	

}
