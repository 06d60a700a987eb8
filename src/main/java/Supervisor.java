/*
 * Decides whether supervisor mode may be entered or must be left, checks a four-digit access key,
 * pages journal lines into screen line buffers and gathers device status text into label/value
 * pairs that are shown and colored on screen. All state lives in public static fields that the
 * screen layer reads by name, as the "Supervisor.EstadoDispositivos[n]" field names show. Some
 * calls must come in order: ClaveAcceso must be set before controlAcceso, MostrarPor before any
 * display method, and MostrarEstadoDispositivos before MostrarEstadoEnColores.
 */
import com.dtg.jsi.JamServiceSensors;

import java.awt.Color;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Holds only static members and is used without instances; every method reads or writes the shared
 * static fields below.
 */
public class Supervisor{
	
	// Tipos de visualizacion de datos en el supervisor:
	// tipo TTU: los datos se visualizan por lineas de TTU (TTULinea)
	// tipo CRT: los datos se visualizan en pantalla (PantallaLinea)
	public static final int TTU=0; 
	public static final int CRT=1; 				

	private static Logger log = LogUser.getLogger();
	// Variables para el manejo de los datos en pantalla
	public static String EntradaOpcion="";	// se almacena lo introducido por teclado
    /**
     * Compared with CRT by the color methods, which set no colors when it holds any other value,
     * TTU included.
     */
    public static int MostrarPor=0;		// se indica si se muestra por TTU o por CRT
	public static String Mensaje = new String("");
	/**
	 * Thirty entries, shared by both datosDiario overloads; index maxLines holds the key-help
	 * footer, so a caller's maxLines must stay below 30.
	 */
	public static String[] PantallaLinea = new String[30];
	public static String[] TTULinea = new String[30];
	public static String Cabecera = new String("");
	// global 
    public static String Operacion;
    public static String RdoOperacion;
    public static String FechaDiario;
    public static String DatosDiario;
	public static String[] EstadoDispositivos = new String [60];
	public static int DatoInt=0;
	// recuperacion de las informacion del estado de los cajetines
	public static String TotalDispBillsSolesHost = new String("");			
	public static String TotalDispBillsDolaresHost = new String("");
	public static String TotalDispBillsSolesCajero = new String("");
	public static String TotalDispBillsDolaresCajero = new String("");
	public static String TotalIngBillsSolesHost = new String("");			
	public static String TotalIngBillsDolaresHost = new String("");
	public static String TotalIngBillsSolesCajero = new String("");
	public static String TotalIngBillsDolaresCajero = new String("");
	// flags 
	public static boolean KillThread = false;	// true si se fuerza la finalizacion del thread
	public static boolean MenuPpal=false;
	/**
	 * Set to false whenever ControlSiSupervisor allows supervisor mode and to true on every path
	 * that refuses it.
	 */
	public static boolean SalirSupervisor=false;		// true si se quiere salir del supervisor y volver al reposo
    public static boolean EnUso = false;

    public static String ScreenCurrentUnit = "";
    public static String ScreenTotalUnits = "";
	public static boolean MostarPantalla=true;
	/**
	 * The key typed by the operator; controlAcceso reads it, and only its first four characters
	 * are compared.
	 */
	public static String ClaveAcceso="";	
	
	
	/**
	 * Screen lines are reset to a single space but TTU lines to an empty string, so code that
	 * tests for blank lines sees the two arrays differently. Any exception is swallowed.
	 */
	public static void initDatosPantallas() { 
		// inicializaciones multiples...
		try{
			Mensaje = " ";
			for (int i=0; i<PantallaLinea.length;i++)
	    		PantallaLinea[i] = " ";		
			for (int i=0; i<TTULinea.length;i++)
	    		TTULinea[i] = "";
		}catch(Exception e){}
	}

	/**
	 * Reads the state before any change so it can tell, on the way out, whether supervisor mode
	 * was active and must be left.
	 */
	public static boolean ControlSiSupervisor() {

		boolean EstadoSupervisor = false;
		// estado 3: supervisor
		EstadoSupervisor = (EstadoAplicacion.getEstadoActual() == 3 || Global.getSupervisorRemoto());
		
		try {
			
			// A local sensor signal wins over the remote flag: the cabinet reading 'q', or the
			// operator switch reading 'i' or 'h', enters local supervisor mode even while a remote
			// session is flagged.
			if(Peripheral.HasSensors &&	//Gestion sensores
					(Peripheral.Sensors.getCabinet() == 'q' || Peripheral.Sensors.getOperatorSwitch() == 'i' || Peripheral.Sensors.getOperatorSwitch() == 'h')){
	            																						
				// Moves to state 3 only when not already there, so repeated polling does not log
				// the entry event again.
				if (!EstadoSupervisor) {
					EstadoAplicacion.actualizarEstado(3, 44, "ENTRADA EN SUPERVISOR PRESENCIAL");
				}					
	        	SalirSupervisor = false;
				return true;
			}
			// Supervisor remoto
			else if (Global.getSupervisorRemoto()) {
				
				// When the remote session no longer checks out, the flag is cleared here and the
				// method goes on to the exit path below.
				if (Global.comprobarSupervisorRemoto()) {
					SalirSupervisor = false;
					return true;
				} else {
					Global.setSupervisorRemoto(false);
				}
			}
			
		} catch (Exception E) {
	    	log.debug("Exception en comprobar entrada a supervisor : " + E.getMessage() );
	    }
		
		// A remote session that was just cleared above also reaches this state 1 reset, because
		// the flag is read again after being cleared. An exception in the sensor checks also leads
		// here, so a failing sensor read ends supervisor mode.
		if (EstadoSupervisor) {
			if (!Global.getSupervisorRemoto())
				EstadoAplicacion.actualizarEstado(1, 0, "");	
		}
		
		SalirSupervisor = true;
		return false;
	}
	
	/**
	 * The expected key is worked out digit by digit from the first four characters of
	 * Global.IdCajero, the last four of Global.Oficina and Base, each column summed modulo 10.
	 * With IdCajero "1234" and office ending "5678": 1+5+2=8, 2+6+8=16→6, 3+7+1=11→1, 4+8+0=12→2,
	 * so the key must begin "8612".
	 */
	public static boolean controlAcceso() {
		
		String Base 	= "2810";
		boolean Retorno = true;
		String Acceso  	= new String("");
		String Oficina	= new String("");
		int aux = 0;
		int i=0;
		String Clave 	= ClaveAcceso;
		
		// With four or fewer characters Oficina stays empty, which makes the length check below
		// fail.
		if (Global.Oficina.length()>3) {
			Oficina = Global.Oficina.substring(Global.Oficina.length()-4);
		}

		log.debug("Control acceso oficina : "+Oficina+" Cajero: "+Global.IdCajero+" Acceso "+Clave);
		if (Global.IdCajero.length()>3 && Oficina.length()>3) {
			// Stops at the first digit that differs, so Acceso holds only the digits built so far.
			// A non-digit in IdCajero or Oficina makes the Integer constructor throw
			// NumberFormatException, which this method does not catch.
			while ((Retorno)&&(i<4)) {
				aux = new Integer(Global.IdCajero.substring(i,i+1)).intValue() + 
					  new Integer(Oficina.substring(i,i+1)).intValue() + 
					  new Integer(Base.substring(i,i+1)).intValue();
				aux = aux % 10;
				Acceso = Acceso + aux;
				// Compares the digit as a character, so a short key fails as soon as i reaches its
				// length; characters beyond the fourth are not examined.
				if (Clave.length() > i && Clave.charAt(i) == (char)('0' + aux)) {
					i++;
				} else {
					Retorno = false;
				}
			}
		} else {
			Retorno = false;	// sin cajero u oficina completos no hay clave de acceso
		}
		return Retorno;
	}
	
	public static void iniciarTactil(){
		// Runs only for the model prefix checked here; other models do nothing.
		if(Peripheral.getModel().startsWith("Diebold")){
			log.debug("iniciarTactil. inicio.");
			
			try {
				// Starts the touch driver without waiting for it, and the Process handle is
				// dropped; terminarTactil stops it later by process name.
				Runtime.getRuntime().exec("C:/Program Files/Synaptics/TouchScreen/AbsPointWin32.exe");
			} catch (Exception e) {
                log.debug("iniciarTactil. Exception: " + e.toString());
			}
			
			log.debug("iniciarTactil. fin.");
		}
	}

	public static void terminarTactil(){
		if(Peripheral.getModel().startsWith("Diebold")){
			log.debug("terminarTactil. inicio.");
			try {
                // Stops the process by image name with the Windows tskill command and waits so the
                // exit code can be logged; a non-zero code is only logged.
                Process proc = Runtime.getRuntime().exec("tskill AbsPointWin32");
                proc.waitFor();
                if(proc.exitValue() == 0){
                    log.debug("terminarTactil. Terminado con exito.");
                } else {
                    log.debug("terminarTactil. Exit code: " + proc.exitValue());
                }

			} catch (Exception e) {
                log.debug("terminarTactil. Exception: " + e.toString());
			}
			log.debug("terminarTactil. fin.");
		}
	}
    
	/**
	 * Pages forward through VLines, taking Continuar as the count of lines still to show and linea
	 * as the index of the first one; it returns the count left after this page. With Continuar=25,
	 * linea=0 and maxLines=20 it copies twenty lines, returns 5 and shows the "ENTER:CONT" footer.
	 */
	public static int datosDiario(int Continuar,int linea, int maxLines, Vector VLines) {
		int NumeroDeElementos = Continuar;
		int PrimeraLinea = linea;
		
		// Clears only indexes below maxLines; the footer slot keeps its old text when Continuar is
		// zero or less and the loop never runs.
		for (int i=0; i<maxLines;i++)
			PantallaLinea[i]="";
		
		int index;
		for (  index=0; index < maxLines && NumeroDeElementos>0; index++ ){
			PantallaLinea[index] = (String)VLines.elementAt(index+PrimeraLinea);
			NumeroDeElementos--;
			log.debug("Supervisor.DatosDiario().NumElems: "+NumeroDeElementos);
			// The footer is rewritten on every line and the text set for the last copied line
			// stays: the last-line footer when nothing is left, the forward-only footer on the
			// first page, otherwise the forward-and-back footer.
			if (NumeroDeElementos == 0)
				PantallaLinea[maxLines] =	"ESCAPE:SALIR  STATUS:RET";
			else if (PrimeraLinea ==0)
				PantallaLinea[maxLines] =	" ESCAPE:SALIR   ENTER:CONT";
			else
				PantallaLinea[maxLines] =	"ESC:SALIR  ENTER:=>  STATUS:<=";
		}
    	return NumeroDeElementos;
	}
	//Interesa saber por donde estamos y que cantidad queda por mostrar
	public static int datosDiario(int primera, int maxLines, Vector VLines) {
		int numlineas = maxLines, index;
		
		log.debug("Supervisor.DatosDiario().ENTRADA: primera="+ primera +"***maxLines=numlineas="+maxLines);
		
		for (int i=0; i<maxLines;i++)
			PantallaLinea[i]="";
		
		for (  index=0; index < VLines.size()-primera && numlineas>0; index++, numlineas--){
			PantallaLinea[index] = (String)VLines.elementAt(index+primera);
			
			log.debug("Supervisor.DatosDiario().index="+ index +
					"***VLines.size() - 1=" + (VLines.size() - 1) +
					"***numlineas=" + numlineas +
					"***datos="+ PantallaLinea[index]);
		}
		
    	return index;
	}
	
	// inicializa las variables donde se almacena los datos que se visualizan
	public static void inicializarVariableDeEstados() {
	 	// Sets all 60 entries to empty text so slots that no device fills show blank rather than
	 	// null, which the equals checks in MostrarEstadoEnColores depend on.
	 	for (int i =0;i<EstadoDispositivos.length;i++)
    		EstadoDispositivos[i]="";
	}


	/**
	 * Fills EstadoDispositivos as label/value pairs, labels at even indexes and values at the odd
	 * index after them. Indexes 0–9 hold the fixed devices, 10–33 the coin hoppers or note
	 * cassettes, 34–45 reject, retract, communications and acceptor, 46 onward the acceptor
	 * cassettes, and 52–55 output and stacker.
	 */
	public static void MostrarEstadoDispositivos() {
    	inicializarVariableDeEstados();
    	
    	EstadoDispositivos[0]="LECTOR TARJETAS";
    	EstadoDispositivos[1]=Dispositivos.getEstadoLectorTarjetas();
    	log.debug("MostrarEstadoDispositivos. Lector Tarjetaa: "+EstadoDispositivos[1]);

    	EstadoDispositivos[2]="CAJ TARJETAS RETENIDAS" ;
    	EstadoDispositivos[3]=Dispositivos.getEstadoCajetinRec();
    	
    	EstadoDispositivos[4]="IMPRESORA RECIBOS";
    	EstadoDispositivos[5]=Dispositivos.getEstadoRecibo();

    	EstadoDispositivos[6]="PAPEL RECIBOS";
    	EstadoDispositivos[7]=Dispositivos.getEstadoRConsumible();
    	
    	// A coin dispenser takes the dispenser slots and the 10–33 range; otherwise the note
    	// dispenser and its cassettes use them.
    	if (Peripheral.HasCoinsDispenser) {
    		EstadoDispositivos[8]="DISPENSADOR MONEDAS";
    		EstadoDispositivos[9]=Dispositivos.getEstadoDispensadorMonedas();
    		MostrarEstadoHoppersFisico();
    	} else {
    		EstadoDispositivos[8]="DISPENSADOR BILLETES";
    		EstadoDispositivos[9]=Dispositivos.getEstadoDispensador();										
    		MostrarEstadoCajetinesFisico();
    	}
    	EstadoDispositivos[34]="CAJ BILL RECHAZOS" ;
    	EstadoDispositivos[35]=Dispensador.getEstadoCajetinesReject();
    	
    	EstadoDispositivos[36]="CAJ BILL CAPTURADOS" ;
    	EstadoDispositivos[37]=Dispensador.getEstadoCajetinesRetract();
    	
    	EstadoDispositivos[38]="COMUNICACIONES";
    	
    	// estado 3: on line
    	if (ISO8583_Comms.CommsState==3) {
    		EstadoDispositivos[39]="ON LINE";
    	} else {
    		EstadoDispositivos[39]="OFF LINE";
    	}

    	EstadoDispositivos[40]="ACEPTADOR BILLETES";
    	EstadoDispositivos[41]=Dispositivos.getEstadoAceptadorBill();

    	EstadoDispositivos[42]="CAJ BILL CAPTURADOS" ;
    	EstadoDispositivos[43]=Ingresador.getEstadoCajetinesRetract();

    	EstadoDispositivos[44]= "";
    	EstadoDispositivos[45]= "";

    	EstadoDispositivos[52]="OUTPUT";
    	EstadoDispositivos[53]=Ingresador.getEstadoOutput();
    	EstadoDispositivos[54]="STACKER";
    	EstadoDispositivos[55]=Ingresador.getEstadoStacker();
    	
    	// Runs last and writes from index 46 on, so its strings land after the fixed entries set
    	// above.
    	MostrarEstadoIngresadorFisico();				// Se muestran los cajetines del ingresador
		return;
	}
	
	/**
	 * Only colors fields whose state is good, in green, or low, in orange; other states keep the
	 * screen's own colors. It then sets the general receive timeout and shows the screen.
	 */
	public static void MostrarEstadoEnColores() {
		if (MostrarPor != CRT)
		  {
			log.debug("MostrarEstadoEnColores. Por TTU no se pueden mostrar colorcitos.");
			return;
		  }
			
	    if (EstadoDispositivos[1].equals("OPERATIVO"))
				{
					Peripheral.Screen.executeCommand( "TARJETA","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "TARJETA","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[3].equals("BIEN"))	//Si esta bien
				{
					Peripheral.Screen.executeCommand( "REJECTBIN","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "REJECTBIN","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[5].equals("OPERATIVO"))
				{
					Peripheral.Screen.executeCommand( "RECIBO","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "RECIBO","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[7].equals("BIEN"))	//Si esta bien
				{
					Peripheral.Screen.executeCommand( "PAPELREC","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "PAPELREC","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[7].equals("BAJO"))	//Si esta BAJO
				{
					Peripheral.Screen.executeCommand( "PAPELREC","SetForeground",new Color(255,102,0));
					Peripheral.Screen.executeCommand( "PAPELREC","SetBackgroundColor",new Color(255,255,204));
				}
		// The dispenser is colored only when the machine has a coin or note dispenser, whichever
		// filled slot 9.
		if (((Peripheral.HasCoinsDispenser)||(Peripheral.HasDispenser)) && (EstadoDispositivos[9].equals("OPERATIVO"))) {
				Peripheral.Screen.executeCommand( "DISPENSADOR","SetForeground",new Color(0,153,0));
				Peripheral.Screen.executeCommand( "DISPENSADOR","SetBackgroundColor",new Color(225,255,255));
				}

		if (EstadoDispositivos[35].equals("BIEN") || EstadoDispositivos[35].equals("VACIO"))	//Si no hay o hay BIEN
				{
					Peripheral.Screen.executeCommand( "RECHAZOS","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "RECHAZOS","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[35].equals("CASILLENO"))
				{
					Peripheral.Screen.executeCommand( "RECHAZOS","SetForeground",new Color(255,255,0));
					Peripheral.Screen.executeCommand( "RECHAZOS","SetBackgroundColor",new Color(225,255,204));
				}
		if (EstadoDispositivos[37].equals("BIEN") || EstadoDispositivos[37].equals("VACIO"))	//Si no hay o hay BIEN
				{
					Peripheral.Screen.executeCommand( "RETRACT","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "RETRACT","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[37].equals("CASILLENO"))
				{
					Peripheral.Screen.executeCommand( "RETRACT","SetForeground",new Color(255,255,0));
					Peripheral.Screen.executeCommand( "RETRACT","SetBackgroundColor",new Color(225,255,204));
				}

		log.debug("41: " + EstadoDispositivos[41]);
		if (EstadoDispositivos[41].equals("OPERATIVO"))	// Si se mueve OK.
				{
					Peripheral.Screen.executeCommand( "ACEPTADOR","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "ACEPTADOR","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[53].equals("EMPTY"))
				{
					Peripheral.Screen.executeCommand( "OUTPUT_DEP","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "OUTPUT_DEP","SetBackgroundColor",new Color(225,255,255));
				}
		if (EstadoDispositivos[55].equals("EMPTY"))
				{
					Peripheral.Screen.executeCommand( "STACKER_DEP","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "STACKER_DEP","SetBackgroundColor",new Color(225,255,255));
				}
		
		if (EstadoDispositivos[39].equals("ON LINE"))
				{
					Peripheral.Screen.executeCommand( "COMUNICACIONES","SetForeground",new Color(0,153,0));
					Peripheral.Screen.executeCommand( "COMUNICACIONES","SetBackgroundColor",new Color(225,255,255));
				}
		// The timeout is set before show so the screen uses the general receive timeout.
		Peripheral.Screen.setTimeOut(TimeOuts.RecepcionGeneral); 
		Peripheral.Screen.show();
	}

	// recuperacion del estado de todos los cajetines del hopper
	public static void MostrarEstadoHoppersFisico() {

	try {
			log.debug("Recuperando Estado hoppers.."); 
			// The returned array is copied from index 10 up as alternating label and value
			// strings; the values at odd h are matched against a fixed set of state texts with
			// exact spacing, such as "  OK" and " LOW".
			String[] LiteralesHoppers = DispensadorMonedas.getEstadoHoppersFisico();
			Color Verde = new Color(0,153,0);
			Color Naranja = new Color(255,102,0);
			if (LiteralesHoppers!=null) {
			    for (int i = 0; i < LiteralesHoppers.length; i++) {
			        EstadoDispositivos[10+i] = LiteralesHoppers[i];
			        log.debug("Linea: "+EstadoDispositivos[10+i]);
			    }
				if (MostrarPor == CRT) {
				    for (int h = 1; h < LiteralesHoppers.length; h+=2) {
				        if ((LiteralesHoppers[h].equals("  OK")) ||
				        		(LiteralesHoppers[h].equals("FULL")) ||
				        		(LiteralesHoppers[h].equals("HIGH")) ||
				        		(LiteralesHoppers[h].equals("BIEN")) ||
				        		(LiteralesHoppers[h].equals("LLENO")) ||
				        		(LiteralesHoppers[h].equals("ALTO"))){
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetForeground",Verde);
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetBackgroundColor",new Color(225,255,255));
				        }
				        if ((LiteralesHoppers[h].equals(" LOW")) ||
				        		(LiteralesHoppers[h].equals("BAJO"))){
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetForeground",Naranja);
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetBackgroundColor",new Color(225,255,204));
				        }
				    }
				}
			} else {
				// With no hopper data only the label slot shows "NO HAY"; its value slot stays
				// empty and is hidden by the loop below.
				EstadoDispositivos[10] = "NO HAY";
			}
			
			// No mostrar aquellas lineas vacias.
			for (int i=11;i<34;i++) {
			    // Checks the slots from 11 through 33 and hides every one left empty; slot 10 is
			    // never hidden, so the first label or "NO HAY" stays visible. Any exception in
			    // this method is swallowed.
			    if (EstadoDispositivos[i].trim().length()<=0) {
					Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+i+"]","hide",null);
			    }
			}
		} catch (Exception e) { }
	}

	// recuperacion del estado de todos los cajetines del cad
	public static void MostrarEstadoCajetinesFisico() {

	try {
			log.debug("Recuperando Estado cajetines.."); 
			// Works like MostrarEstadoHoppersFisico but reads the note cassettes, with the same
			// slots, state texts and colors.
			String[] LiteralesCajetines = Dispensador.getEstadoCajetinesFisico();
			Color Verde = new Color(0,153,0);
			Color Naranja = new Color(255,102,0);
			if (LiteralesCajetines!=null) {
			    for (int i = 0; i < LiteralesCajetines.length; i++) {
			        EstadoDispositivos[10+i] = LiteralesCajetines[i];
			        log.debug("Linea: "+EstadoDispositivos[10+i]);
			    }
				if (MostrarPor == CRT) {
				    for (int h = 1; h < LiteralesCajetines.length; h+=2) {
				        if ((LiteralesCajetines[h].equals("  OK")) ||
				        		(LiteralesCajetines[h].equals("FULL")) ||
				        		(LiteralesCajetines[h].equals("HIGH")) ||
				        		(LiteralesCajetines[h].equals("BIEN")) ||
				        		(LiteralesCajetines[h].equals("LLENO")) ||
				        		(LiteralesCajetines[h].equals("ALTO"))){
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetForeground",Verde);
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetBackgroundColor",new Color(225,255,255));
				        }
				        if ((LiteralesCajetines[h].equals(" LOW")) ||
				        		(LiteralesCajetines[h].equals("BAJO"))){
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetForeground",Naranja);
				        	Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(10+h)+"]","SetBackgroundColor",new Color(225,255,204));
				        }
				    }
				}
			} else {
				// Without cassette data only slot 10 reads "NO HAY"; the hiding loop below clears
				// the rest of the block.
				EstadoDispositivos[10] = "NO HAY";
			}
			
			// No mostrar aquellas lineas vacias.
			for (int i=11;i<34;i++) {
			    if (EstadoDispositivos[i].trim().length()<=0) {
					Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+i+"]","hide",null);
			    }
			}
		} catch (Exception e) { }
	}

	// recuperacion del estado de todos los cajetines del ingresador
	public static void MostrarEstadoIngresadorFisico() {

		try {
			log.debug("Recuperando cajetines ingresador.."); 
			String[] LiteralesCajetines = Ingresador.getEstadoCajetinesFisico();
			Color Verde = new Color(0,153,0);
			Color Naranja = new Color(255,102,0);
			if (LiteralesCajetines!=null) {
				for (int i = 0; i < LiteralesCajetines.length; i++) {
					// Each empty or null entry is handled as it is copied: entry 0 becomes "NO
					// HAY" and later ones hide their screen field.
					EstadoDispositivos[46+i] = LiteralesCajetines[i];
					log.debug("Linea: "+EstadoDispositivos[46+i]);
					if (EstadoDispositivos[46+i]==null || EstadoDispositivos[46+i].equals("")) {
						if (i==0)
							EstadoDispositivos[46] = "NO HAY";
						else
							Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(46+i)+"]","Hide",null);
					}
				}
				// Coloring is skipped when the first entry is null, and it matches only the
				// English state texts, not the Spanish ones used for the dispenser. A null value
				// at an odd index throws, and the error is logged below rather than swallowed.
				if (MostrarPor == CRT && LiteralesCajetines[0]!=null) {
					for (int h = 1; h < LiteralesCajetines.length; h+=2) {
						if ((LiteralesCajetines[h].equals("  OK")) ||
							(LiteralesCajetines[h].equals("FULL")) ||
							(LiteralesCajetines[h].equals("HIGH"))){
							Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(46+h)+"]","SetForeground",Verde);
							Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(46+h)+"]","SetBackgroundColor",new Color(225,255,255));
						}
						if (LiteralesCajetines[h].equals(" LOW")){
							Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(46+h)+"]","SetForeground",Naranja);
							Peripheral.Screen.executeCommand( "Supervisor.EstadoDispositivos["+(46+h)+"]","SetBackgroundColor",new Color(225,255,204));
						}
					}
				}
			}
		} catch (Exception e) {
			log.error("Error MostrarEstadoIngresadorFisico: " + e); 
		}
	}

}
