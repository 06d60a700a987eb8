/*
 * Drives the banknote acceptor through static helpers that share state in Peripheral.NotesDeposit
 * and Global. Before a deposit, setNotesToAccept enables only the cash units of the operation's
 * currency. Afterwards, getNumberOfStackedNotes and setPrintStacked read the accepted counts back
 * into per-denomination summaries and journal lines and apply the per-denomination cancel rule. A
 * second flow captures serial numbers and images per note: set the folder, query each note with
 * ejecutarQueryItemInfo, then write the list with escribirResumenBilletes. Accepted totals are
 * persisted through the AcceptedInfo file and FTotalesSIA, and setDAT_BILL_INGR packs them into
 * fixed-width 13-character records.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jsi.JamServiceNotesDepositCashUnit;
import com.dtg.jsi.JamServiceNotesDepositCashUnitEx;
import com.dtg.jsi.JamServiceNotesDepositItemInfoData;

import java.io.File;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Ingresador{
	private static Logger log = LogUser.getLogger();

	/**
	 * Both denomination lists are in ascending order, which getTipoCajetinSIA relies on for
	 * Arrays.binarySearch; their index order also fixes the order of journal lines, summaries and
	 * XML variables.
	 */
	public static int[] DenomSoles = new int[]{ 10, 20, 50, 100, 200 };
	public static int[] DenomDolares = new int[]{ 1, 2, 5, 10, 20, 50,100 };
	
	public static String[] AcumuladoAnterior = new String[2];
	public static int EventosRetraidos = 0;
	public static int BilletesRetraidos = 0;

	public static int BilletesReconocidos = 0;
	public static int ImporteIngresadoBilletes = 0;
	public static String SignoMoneda = new String();
	public static boolean PermitidoSoles = true;
	public static boolean PermitidoDolares = true;
	
	//Captura imagenes billetes
	private static String imagenNotesPathTarget = "";
	private static String imagenNotesPathBaseTarget = "C:\\Ficheros\\ImagenesBilletes\\";
	private static String imagenNotesSerialNumber = "xxxx";
	private static String imagenNotesName = "xxxx";
	private static String imagenNotesNameFolder = "xxxx";
    private static String imagenNotesList = "xxxx";
    /**
     * Volatile so another thread can set it and the query loop sees it; ejecutarQueryItemInfo runs
     * only while it is true and clears it when done.
     */
    public static volatile boolean eventoRecibido = false;
    /**
     * Each row pairs a code passed as the first argument to queryItemInfo with a note count in
     * column 1; ejecutarQueryItemInfo loops j from 0 to that count for each of the four rows.
     */
    public static int ItemsInfo[][];
    
    static{
    	// Counts start at zero, so until they are changed, ejecutarQueryItemInfo issues no device
    	// queries and only writes its summary and clears the flag.
    	ItemsInfo = new int[][] {{4, 0}, {1, 0}, {2, 0}, {3, 0} };
    }
	
	//Imagen
	public static void setImagenPathTarget(String nombreCarpeta){
		imagenNotesPathTarget = nombreCarpeta;
		log.debug(imagenNotesPathTarget);
	}
	
	//Imagen
	public static String getImagenPathTarget(){
		return imagenNotesPathTarget;
	}
	
	//Imagen
	public static void setImagenSerialNumber(String serialNumber){
		// Every character outside A-Z, a-z and 0-9 becomes an underscore, so "AB 12/3" is stored
		// as "AB_12_3" and can be used in a file name; a null argument throws from replaceAll.
		imagenNotesSerialNumber = serialNumber.replaceAll("[^a-zA-Z0-9]","_");
		log.debug("[" + serialNumber + "->" + imagenNotesSerialNumber + "]");
	}
	
	//Imagen
	public static String getImagenSerialNumber(){
		return imagenNotesSerialNumber;
	}
	
	//Imagen
	public static void setImagenName(String nameImage){
		imagenNotesName = nameImage;
		log.debug(imagenNotesName);
	}
	
	//Imagen
	public static String getImagenName(){
		return imagenNotesName;
	}
	
	//Imagen
	public static void setImagenNotesNameFolder(String nameFolder){
		imagenNotesNameFolder = nameFolder;
		log.debug(imagenNotesNameFolder);
	}
	
	//Imagen
	public static String getImagenNotesNameFolder(){
		return imagenNotesNameFolder;
	}

	/**
	 * Sums accepted count times face value over every cash unit, whatever its currency; for
	 * example, 3 notes of 20 plus 1 of 100 return 160.
	 */
	public static int AmountOfStackedNotes()	{
		log.debug("Begin.");
		
		int i=0;
		
		int AmountOfStackedNotes = 0;
		
		for(i=0;i<Peripheral.NotesDeposit.getNumberOfCashUnits();i++){
 			AmountOfStackedNotes += (Peripheral.NotesDeposit.getCashUnit(i).getAccepted()*Peripheral.NotesDeposit.getCashUnit(i).getValue());
		}
		
		log.debug("Return: " + AmountOfStackedNotes);
		
		return AmountOfStackedNotes;
	}

	public static int getNumberOfStackedNotes()	{
		log.debug("Begin.");
		// Soles is the default; the list switches to dollars only when the current operation (7,
		// 22 or 38) has currency code "840", which getCodigoMoneda maps from USD.
		int[] DenomList = DenomSoles;
		int i;
		int j;
		int k;
		
		if( Global.IdOperacion == 7){
			if (Trans_DepositoEfectivo.CodMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}else if( Global.IdOperacion == 22){
			if (Trans_PagoTarjeta.codMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}else if( Global.IdOperacion == 38){
			if (Trans_PagoPrestamos.CodMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}	
		//Se limpia el detalle por denominacion
		for( j = 0 ; j < 7 ; j++ ){
			Trans_DepositoEfectivo.IngresadoPorDenominacion[j] = "";
			Trans_PagoTarjetaEfectivo.ingresadoPorDenominacion[j] = "";
			Trans_PagoPrestamos.IngresadoPorDenominacion[j] = "";
		}
		
		int j1 = 0;
		int NumberOfStackedNotes = 0;
		int NumberOfStackedNotesEachDenomination = 0;
		k = 0;
		
		//Calcula el total de los billetes por cada denominacion y un detalle de estos
		for (i = 0; i < DenomList.length; i++){
			if( Global.IdOperacion == 7){
				for (j1 = 0; j1 < Peripheral.NotesDeposit.getNumberOfCashUnits(); j1++){
					if ((Peripheral.NotesDeposit.getCashUnit(j1).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j1).getIso().equals(Trans_DepositoEfectivo.CodIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j1).getAccepted()>0){
							NumberOfStackedNotes += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
							NumberOfStackedNotesEachDenomination += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
						}
					}
				}
				// The k bound stops writing past the detail array; denominations with no notes
				// produce no entry.
				if( k < Trans_DepositoEfectivo.IngresadoPorDenominacion.length && NumberOfStackedNotesEachDenomination > 0){
					// Each entry is count, face value and count times value, formatted with masks
					// "90", "990" and "99.990" and joined by hyphens.
					Trans_DepositoEfectivo.IngresadoPorDenominacion[k] = new JamValidatorENumber().getString(NumberOfStackedNotesEachDenomination,"90") + "-" + new JamValidatorENumber().getString(DenomList[i],"990") + "-" + new JamValidatorENumber().getString(DenomList[i]*NumberOfStackedNotesEachDenomination,"99.990");
					log.debug(Trans_DepositoEfectivo.IngresadoPorDenominacion[k]);
					k++;
				}
				// The per-denomination total must be reset here because it is declared outside the
				// loop and would otherwise carry into the next denomination.
				NumberOfStackedNotesEachDenomination = 0;
			}else if( Global.IdOperacion == 22){
				for (j1 = 0; j1 < Peripheral.NotesDeposit.getNumberOfCashUnits(); j1++){
					if ((Peripheral.NotesDeposit.getCashUnit(j1).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j1).getIso().equals(Trans_PagoTarjeta.codIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j1).getAccepted()>0){
							NumberOfStackedNotes += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
							NumberOfStackedNotesEachDenomination += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
						}
					}
				}
				if( k < Trans_PagoTarjetaEfectivo.ingresadoPorDenominacion.length && NumberOfStackedNotesEachDenomination > 0){
					Trans_PagoTarjetaEfectivo.ingresadoPorDenominacion[k] = new JamValidatorENumber().getString(NumberOfStackedNotesEachDenomination,"90") + "-" + new JamValidatorENumber().getString(DenomList[i],"990") + "-" + new JamValidatorENumber().getString(DenomList[i]*NumberOfStackedNotesEachDenomination,"99.990");
					log.debug(Trans_PagoTarjetaEfectivo.ingresadoPorDenominacion[k]);
					k++;
				}
				NumberOfStackedNotesEachDenomination = 0;
			}else if( Global.IdOperacion == 38){
				for (j1 = 0; j1 < Peripheral.NotesDeposit.getNumberOfCashUnits(); j1++){
					if ((Peripheral.NotesDeposit.getCashUnit(j1).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j1).getIso().equals(Trans_PagoPrestamos.CodIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j1).getAccepted()>0){
							NumberOfStackedNotes += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
							NumberOfStackedNotesEachDenomination += Peripheral.NotesDeposit.getCashUnit(j1).getAccepted();
						}
					}
				}
				if( k < Trans_PagoPrestamos.IngresadoPorDenominacion.length && NumberOfStackedNotesEachDenomination > 0){
					Trans_PagoPrestamos.IngresadoPorDenominacion[k] = new JamValidatorENumber().getString(NumberOfStackedNotesEachDenomination,"90") + "-" + new JamValidatorENumber().getString(DenomList[i],"990") + "-" + new JamValidatorENumber().getString(DenomList[i]*NumberOfStackedNotesEachDenomination,"99.990");
					log.debug(Trans_PagoPrestamos.IngresadoPorDenominacion[k]);
					k++;
				}
				NumberOfStackedNotesEachDenomination = 0;
			}	
		}
		
		log.debug("Return: " + NumberOfStackedNotes);
		
		return NumberOfStackedNotes;
	}

	public static int setPrintStacked()	{
		log.debug("Begin.");
		
		int[] DenomList = DenomSoles;
		
		if( Global.IdOperacion == 7){
			if (Trans_DepositoEfectivo.CodMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}else if( Global.IdOperacion == 22){
			if (Trans_PagoTarjeta.codMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}else if( Global.IdOperacion == 38){
			if (Trans_PagoPrestamos.CodMoneda.equals("840")){
				DenomList = DenomDolares;
			}
		}
		
		int i=0;
		int j=0;
		String AuxString = "";
		boolean Found = false;
		int AuxInt = 0;
		int Lineas = 1;
		
		// The timestamp is taken once so that the header and every denomination line carry the
		// same time.
		String fecha = new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss ");
		Global.MultiLineaADiario[0] = fecha + "STACKED NOTES: ";
		
		for(i=0 ; i<(DenomList.length) ; i++)
		{
			
			if( Global.IdOperacion == 7){
				for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
					if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_DepositoEfectivo.CodIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j).getAccepted()>0){
							Found = true;
							AuxInt += Peripheral.NotesDeposit.getCashUnit(j).getAccepted();
						}
					}
				}	
				if (AuxInt > 0){
					Global.MultiLineaADiario[Lineas] = fecha + "  " + DenomList[i] + " " + Trans_DepositoEfectivo.CodIsoMoneda + ": " + AuxInt;
					log.debug("setPrintStacked. StackedNotes: " + Global.MultiLineaADiario[Lineas] + ".");
					Lineas++;
					
					//VALIDACION CANCELAR OPERACION SI HAY BILLETES POR ENCIMA DEL LIMITE
					Global.cancelarOperacionXDenBill=checkCancelarXDenominacion(Trans_DepositoEfectivo.CodIsoMoneda, DenomList[i], AuxInt, Global.IdOperacion);
				}
				
				AuxInt = 0;
			}else if( Global.IdOperacion == 22){
				for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
					if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_PagoTarjeta.codIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j).getAccepted()>0){
							Found = true;
							AuxInt += Peripheral.NotesDeposit.getCashUnit(j).getAccepted();
						}
					}
				}	
				if (AuxInt > 0){
					Global.MultiLineaADiario[Lineas] = fecha + "  " + DenomList[i] + " " + Trans_PagoTarjeta.codIsoMoneda + ": " + AuxInt;
					log.debug("setPrintStacked. StackedNotes: " + Global.MultiLineaADiario[Lineas] + ".");
					Lineas++;
					
					//VALIDACION CANCELAR OPERACION SI HAY BILLETES POR ENCIMA DEL LIMITE
					Global.cancelarOperacionXDenBill=checkCancelarXDenominacion(Trans_PagoTarjeta.codIsoMoneda, DenomList[i], AuxInt, Global.IdOperacion);
				}
				AuxInt = 0;
			}else if( Global.IdOperacion == 38){
				for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
					if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_PagoPrestamos.CodIsoMoneda))){
						if(Peripheral.NotesDeposit.getCashUnit(j).getAccepted()>0){
							Found = true;
							AuxInt += Peripheral.NotesDeposit.getCashUnit(j).getAccepted();
						}
					}
				}	
				if (AuxInt > 0){
					Global.MultiLineaADiario[Lineas] = fecha + "  " + DenomList[i] + " " + Trans_PagoPrestamos.CodIsoMoneda + ": " + AuxInt;
					log.debug("setPrintStacked. StackedNotes: " + Global.MultiLineaADiario[Lineas] + ".");
					Lineas++;
					
					//VALIDACION CANCELAR OPERACION SI HAY BILLETES POR ENCIMA DEL LIMITE
					Global.cancelarOperacionXDenBill=checkCancelarXDenominacion(Trans_PagoPrestamos.CodIsoMoneda, DenomList[i], AuxInt, Global.IdOperacion);
				}
				AuxInt = 0;
			}	
		}

		// If no unit of the operation's currency had accepted notes, the header alone is marked
		// and the method returns 1.
		if (!Found){
			Global.MultiLineaADiario[0] = Global.MultiLineaADiario[0] + "UNKNOWN VALUES";
	    }
		
		log.debug("Return: " + Lineas);
		
		return (Lineas);
	}

	/**
	 * Takes a snapshot of the retract counters, then disables every cash unit before enabling the
	 * units whose value and ISO code match the operation's currency list. An IdOperacion other
	 * than 7, 22 or 38 leaves all units disabled. Any exception is logged, and whatever enable
	 * state was already set remains.
	 */
	public static void setNotesToAccept()	{
		try {
			
			StatusActualRetract();
			
			int[] DenomList = DenomSoles;
			int i=0;
			int j=0;

			// Deshabilito todos los valores
			for(j=0;j<Peripheral.NotesDeposit.getNumberOfCashUnits();j++){
				Peripheral.NotesDeposit.getCashUnit(j).setEnabled(false);
			}

			if( Global.IdOperacion == 7){
				log.debug("Habilitando "+Trans_DepositoEfectivo.CodIsoMoneda);
				if (Trans_DepositoEfectivo.CodMoneda.equals("840")){
					DenomList = DenomDolares;
				}
				for (i = 0; i < DenomList.length; i++){
					for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
						if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_DepositoEfectivo.CodIsoMoneda))){
							Peripheral.NotesDeposit.getCashUnit(j).setEnabled(true);
							log.debug("Enable: " + DenomList[i]	+ " " + Trans_DepositoEfectivo.CodIsoMoneda);
						}
					}
				}	
			}else if( Global.IdOperacion == 22){
				log.debug("Habilitando "+Trans_PagoTarjeta.codIsoMoneda);
				if (Trans_PagoTarjeta.codMoneda.equals("840")){
					DenomList = DenomDolares;
				}
				for (i = 0; i < DenomList.length; i++){
					for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
						if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_PagoTarjeta.codIsoMoneda))){
							Peripheral.NotesDeposit.getCashUnit(j).setEnabled(true);
							log.debug("Enable: " + DenomList[i]	+ " " + Trans_PagoTarjeta.codIsoMoneda);
						}
					}
				}	
			}else if( Global.IdOperacion == 38){
				log.debug("Habilitando "+Trans_PagoPrestamos.CodIsoMoneda);
				if (Trans_PagoPrestamos.CodMoneda.equals("840")){
					DenomList = DenomDolares;
				}
				for (i = 0; i < DenomList.length; i++){
					for (j = 0; j < Peripheral.NotesDeposit.getNumberOfCashUnits(); j++){
						if ((Peripheral.NotesDeposit.getCashUnit(j).getValue() == DenomList[i])&& (Peripheral.NotesDeposit.getCashUnit(j).getIso().equals(Trans_PagoPrestamos.CodIsoMoneda))){
							Peripheral.NotesDeposit.getCashUnit(j).setEnabled(true);
							log.debug("Enable: " + DenomList[i]	+ " " + Trans_PagoPrestamos.CodIsoMoneda);
						}
					}
				}	
			}
			
		} catch (Exception e) {
			log.error("setNotesToAccept. caught Exception. ", e);
		}
	}
	
	/**
	 * Returns true to cancel when all of the following hold: the rule is in mode 1, 2 or 3; the
	 * manufacturer matches the configured pattern; the operation is listed in
	 * Global.aplicaFuncionalidades; the denomination is the prohibited one; and more than the
	 * allowed number of notes arrived. It also returns true whenever the global cancel flag is
	 * already set.
	 */
	public static boolean checkCancelarXDenominacion(String monedaOperacion,int denominacionOperacion,int nroBilletes, int operacion){
		boolean cancelarOperacion = false;
		
		log.debug(monedaOperacion+"-"+
				  denominacionOperacion+"-"+
				  nroBilletes+"-"+
				  operacion	  +"-"+
				  Global.Fabricante);
		
		//EVALUAR SI ESTA HABILITADO
		if(Global.funcEnabled_noAceptarXDen.matches("1|2|3") && 
		   Global.Fabricante.matches(Global.marcasCajeros.toUpperCase())){
			boolean evaluarOperacion = false;
			
			//EVALUAR SI LA OPERACION ACTUAL APLICA
			for(int ope : Global.aplicaFuncionalidades){
				if(ope == operacion){
					evaluarOperacion=true;
					break;
				}				
			}
			
			if(evaluarOperacion){
				boolean billetePermitido = permitirDenominacion(monedaOperacion, denominacionOperacion);
				log.debug("Billete Permitido: "+billetePermitido);
				
				//EVALUAR SI EL NUMERO DE BILLETES SUPERA LO PERMITIDO Y  LA DENOMINACION NO ES PERMITIDA			
				if(!billetePermitido && nroBilletes>Global.nroMaximoBilletesXDen){						
					cancelarOperacion=true;
					log.debug("Cancela operacion, supera el nro de billetes["+Global.nroMaximoBilletesXDen+"] de "+denominacionOperacion+" "+monedaOperacion);		
				}
			}
		}
		
		// Makes the cancel decision sticky across the denominations of one setPrintStacked pass.
		if(Global.cancelarOperacionXDenBill){
			cancelarOperacion=true;
			log.debug("Se cancela por que un billete del grupo supero el limite");	
		}

		return cancelarOperacion;
	}
	
	/**
	 * Mode "1" always checks the restriction, mode "2" only when Global.SinTarjeta is false, and
	 * mode "3" only when it is true; any other mode, or a mode whose condition fails, allows the
	 * note.
	 */
	public static boolean permitirDenominacion(String monedaOperacion,int denominacionOperacion){
		boolean permitirDenominacion = true;
		
		log.debug("Global.funcEnabled_noAceptarXDen: "+Global.funcEnabled_noAceptarXDen+" - Global.SinTarjeta: "+Global.SinTarjeta);
		
		//EVALUAR SI ESTA HABILITADO
		if(Global.funcEnabled_noAceptarXDen.matches("1|2|3")){
			if(Global.funcEnabled_noAceptarXDen.equals("2") && !Global.SinTarjeta){
				permitirDenominacion = validarMonedaRestriccion(monedaOperacion,denominacionOperacion);
			}else if(Global.funcEnabled_noAceptarXDen.equals("3") && Global.SinTarjeta){
				permitirDenominacion = validarMonedaRestriccion(monedaOperacion,denominacionOperacion);
			}else if(Global.funcEnabled_noAceptarXDen.equals("1")){
				permitirDenominacion = validarMonedaRestriccion(monedaOperacion,denominacionOperacion);
			}	
		}
		
		log.debug("permitirDenominacion: "+permitirDenominacion);
		
		return permitirDenominacion;
	}
	
	/**
	 * A single currency and value pair is prohibited; the note is refused only when both the ISO
	 * code and the face value match.
	 */
	public static boolean validarMonedaRestriccion(String monedaOperacion,int denominacionOperacion){
		boolean permitirDenominacion = true;
		if(Global.billProhibidoMoneda.equals(monedaOperacion) && Global.billProhibidoDen==denominacionOperacion){
			permitirDenominacion=false;
		}
		
		return permitirDenominacion;
	}
	
	/**
	 * Maps a cash unit status code to a four-character literal, padded with leading spaces so that
	 * journal columns line up; codes outside 1 to 10 return an empty string.
	 */
	public static String getLiteralEstadoCajetin(int estado){
		try{
			switch(estado){
				case 1: return "  OK";
				case 2: return "FULL";
				case 3: return "HIGH";
				case 4: return " LOW";
				case 5: return "EMPT";
				case 6: return "INOP";
				case 7: return "MISS";
				case 8: return "NOVA";
				case 9: return "AUTO";
				case 10: return "NORE";
				default: break;
			}
		}catch(Exception e){

		}
		return "";
	}

	/**
	 * Returns up to three pairs of entries: a label "C1", "C2"… followed by its status literal,
	 * for each unit of type 11, numbered in the order found. It returns an array of nulls when
	 * there is no acceptor or extended info is unavailable, and null when the info vector is
	 * empty. Slots not reached stay null.
	 */
	public static String[] getEstadoCajetinesFisico(){
    	String[] Resultado = new String[6];
    	JamServiceNotesDepositCashUnitEx Unit;
		Vector CashUnitExData;
		int Contador=0;
		int Cajetin = 1;
		
    	if(!Peripheral.HasNotesDeposit)
    		return Resultado;
    	
    	try {
			if( Peripheral.NotesDeposit.getCashUnitEx() == false )
				return Resultado;
			
			log.debug("Inicio\tgetEstadoCajetinesFisico");
			
	        CashUnitExData = Peripheral.NotesDeposit.getCashUnitInfoEx();
	        if (CashUnitExData!=null&&CashUnitExData.size() > 0){
	        	log.debug("Hay datos de cajetines fisicos");
		        for (int i = 0; i < CashUnitExData.size(); i++) {
		            Unit = (JamServiceNotesDepositCashUnitEx) CashUnitExData.elementAt(i);
		            log.debug(Unit);
		            if(Unit.getType()==11){
		            	// Each matching unit takes two slots of the six-slot array; if a fourth
		            	// type-11 unit appears, the index error is swallowed by the catch below
		            	// and the array filled so far is returned.
		            	Resultado[Contador++]="C"+(Cajetin++);
		            	Resultado[Contador++]=Ingresador.getLiteralEstadoCajetin(Unit.getStatus());
		            	
						log.debug("Linea " + Contador + " = " + Resultado[Contador-2] + " . "
								+ "ESTADO = " + Resultado[Contador-1]);
		            }
		        }
	        }else
	        	Resultado=null;
		} catch (Exception e) {
		}
                    
        return Resultado;
    }
	
	/**
	 * Returns the status literal of the type-13 unit; if several exist, the last one in the vector
	 * wins. "NO INSTALADO" is kept when there is no acceptor, no extended info or no such unit.
	 */
	public static String getEstadoCajetinesRetract(){
    	String Estado = "NO INSTALADO";
    	
    	if(!Peripheral.HasNotesDeposit)
    		return Estado;
    	
    	try {
			if( Peripheral.NotesDeposit.getCashUnitEx() == false )
				return Estado;
			
			log.debug("Inicio\tgetEstadoCajetinesFisico Retract");
	        Vector CashUnitExData = Peripheral.NotesDeposit.getCashUnitInfoEx();
	        JamServiceNotesDepositCashUnitEx Unit;
	        if (CashUnitExData!=null&&CashUnitExData.size() > 0){
	        	log.debug("Hay datos de cajetines fisicos");
		        for (int i = 0; i < CashUnitExData.size(); i++) {
		            Unit = (JamServiceNotesDepositCashUnitEx) CashUnitExData.elementAt(i);
		            if(Unit.getType()==13){
		            	Estado = Ingresador.getLiteralEstadoCajetin(Unit.getStatus());
		            }
		        }
	        }
		} catch (Exception e) {
		}
                    
        return Estado;
    }
	
	/**
	 * Code 3 means "NOT SUP" here, whereas in getEstadoStacker it means "FULL"; each switch
	 * follows its own device status codes.
	 */
	public static String getEstadoOutput(){
    	String Estado = "NO DISP";
    	
    	if(!Peripheral.HasNotesDeposit)
    		return Estado;
    	
    	switch( Peripheral.NotesDeposit.getOutputStatus()){
    		case 1:
    			Estado = "EMPTY";
    			break;
    		case 2:
    			Estado = "NOT EMPT";
    			break;
    		case 3:
    			Estado = "NOT SUP";
    			break;
    		case 4:
    			Estado = "UNKNOWN";
    			break;
    		default:
    			Estado = "NO DISP";
    			break;
    	}
    	
    	return Estado;
    }
	
	public static String getEstadoStacker(){
    	String Estado = "NO DISP";
    	
    	if(!Peripheral.HasNotesDeposit)
    		return Estado;
    	
		switch( Peripheral.NotesDeposit.getStackerStatus()){
		case 1:
			Estado = "EMPTY";
			break;
		case 2:
			Estado = "NOT EMPT";
			break;
		case 3:
			Estado = "FULL";
			break;
		case 4:
			Estado = "UNKNOWN";
			break;
		case 5:
			Estado = "NOT SUP";
			break;
		default:
			Estado = "NO DISP";
			break;
		}
    	
    	return Estado;
    }
	
    /**
     * Zeroes the per-transaction accepted count of every cash unit; the total accepted counters
     * are untouched. actualizaTotalesIngresados calls it after adding the amount to the SIA
     * totals.
     */
    public static void clearAccepted(){
        int i, NumberOfCashUnits;

        NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
        for( i = 0 ; i < NumberOfCashUnits ; i++ ){
            Peripheral.NotesDeposit.getCashUnit(i).setAccepted(0);
        }
    }

	/**
	 * For NCR, the TCode and MStatus values are pulled from the vi text by
	 * Util_Properties.extraeValor. For Diebold, the key to read depends on Global.Modelo ("DR" or
	 * "DI"), and the value is shown with its text from getDeviceStatusFromVI. Other manufacturers
	 * write nothing.
	 */
	public static void showDispStatus(String vi){
		String estado="";
		String estadoString="";
		String modeloDisp="";
		switch(Global.Fabricante){
			case "NCR":
						Global.LineaADiario = "\t\t\t*** NCR\t\tTCode "+Util_Properties.extraeValor(vi,"TCode",1)
											+" MStatus "+Util_Properties.extraeValor(vi,"MStatus",2);
						WallManejo_Diario_Imprimir.execute("General");
						break;
			case "Diebold":
						log.debug("Global.Modelo: "+Global.Modelo);
						if("DR".equals(Global.Modelo)){
							modeloDisp="40000";
						}else if("DI".equals(Global.Modelo)){
							modeloDisp="38000";
						}
						estado=Util_Properties.extraeValor(vi,modeloDisp,1);
						log.debug("Estado: " +estado);
						
						// The journal line shows both the text and the raw code, so an unmapped
						// code still shows up as its raw value.
						Global.LineaADiario = "\t\t\t\tESTADO DIPOSITIVO: "+getDeviceStatusFromVI(estado)+" ("+estado+")";
						WallManejo_Diario_Imprimir.execute("General");
						break;
			default:
						break;	
		}
		
		
	}
	
	/**
	 * Fills exactly four journal lines with the device, accept bin, stacker, cash-in, transport,
	 * shutter and output statuses, and prints them with the four-line format.
	 */
	public static void showStatus(){
		Global.MultiLineaADiario[0] = "                  DEV STATUS: "+Peripheral.NotesDeposit.getDeviceStatusString()+" ACCEPT STATUS: "+Peripheral.NotesDeposit.getAcceptBinStatusString();
		Global.MultiLineaADiario[1] = "                  STACKER: "+Peripheral.NotesDeposit.getStackerStatusString()+" CASHIN STATUS: "+Peripheral.NotesDeposit.getCashInStatusString();
		Global.MultiLineaADiario[2] = "                  ITEMS INPUT TRANS: "+Peripheral.NotesDeposit.getItemsTransportStatusString(Peripheral.NotesDeposit.getItemsInputTransportStatus())+" ITEMS OUTPUT TRANS: "+Peripheral.NotesDeposit.getItemsTransportStatusString(Peripheral.NotesDeposit.getItemsOutputTransportStatus());
		Global.MultiLineaADiario[3] = "                  SHUTTER: "+Peripheral.NotesDeposit.getShutterStatusString(Peripheral.NotesDeposit.getOutputShutterStatus())+" OUTPUT STATUS: "+Peripheral.NotesDeposit.getOutputStatusString();

		WallManejo_Diario_Imprimir.execute("General_Lineas4");							
	}
	
	/**
	 * A null estado makes the string switch throw NullPointerException, which the empty catch
	 * turns into an empty result, the same as an unmapped code.
	 */
	public static String getDeviceStatusFromVI(String estado){
		try{
			switch(estado){
				case "0": return "OPERATIVO";
				case "1": return "OFFLINE";
				case "2": return "REQUIERE SERVICIO";
				case "3": return "REQUIERE LIMPIEZA DE HARDWARE";
				case "4": return "ADVERTENCIA DE SUMINISTRO";
				case "5": return "REQUIERE REINICIO - PROBLEMAS DE SEGURIDAD";
				case "6": return "REQUIERE REINICIO";
				case "7": return "FUNCIONAMIENTO DEGRADADO";
				default: break;
			}
		}catch(Exception e){

		}
		return "";
	}
	
	/**
	 * If the device throws, the counters keep their earlier values and only a debug line is
	 * logged.
	 */
	public static void StatusActualRetract(){
		try {
			EventosRetraidos = Peripheral.NotesDeposit.getNumberOfRetractOperations();
			BilletesRetraidos = Peripheral.NotesDeposit.getNumberOfRetractedNotes();
		} catch (Exception e) {

			log.debug("Error consultando informacion retract");
		}
	}
	
	/**
	 * Resets the per-transaction capture state; the list must be empty before the first note,
	 * because the append methods test its trimmed length to decide whether to add a hyphen
	 * separator.
	 */
	public static void initVarCapturaImagen(){
		log.debug("Inicializando vars");
		setImagenPathTarget("");
		imagenNotesList = "";
		imagenNotesSerialNumber = "";
		imagenNotesName = "";
		imagenNotesNameFolder = "";
	}
	
	/**
	 * The target folder is the base path plus the first and second elements returned by
	 * Util_Translator.getFechaHora, each followed by a backslash. The second element is also kept
	 * as the folder name that escribirResumenBilletes appends to the journal text.
	 */
	public static void setNombreCarpetaImagenTarget(){
		if(estaHabilitadaCapturaImagenBilletes()){
			String[] arrayFechaYHora = Util_Translator.getFechaHora();
			String pathTarget = imagenNotesPathBaseTarget + arrayFechaYHora[0] + "\\" + arrayFechaYHora[1] + "\\";
			
			 setImagenNotesNameFolder(arrayFechaYHora[1]); 
			 setImagenPathTarget(pathTarget);
		}
	}
	
	/**
	 * Capture is on only when the setting is exactly "1"; every other value turns off all of the
	 * image helpers.
	 */
	public static boolean estaHabilitadaCapturaImagenBilletes(){
		return Global.habilitarCapturaImagenBilletes.equals("1")?true:false;
	}
	
	public static void crearCarpetaImagen(){
		if(estaHabilitadaCapturaImagenBilletes()){
			Util_Translator.crearDirectory(getImagenPathTarget());
		}
	}
	
    /**
     * Builds the target name from the stored image name up to its first dot, a hyphen, the serial
     * number and ".jpg"; for example, image "A1.bmp" with serial "N9" gives "A1-N9.jpg". It then
     * appends the bare serial to the list and copies the file. It returns the new name, or an
     * empty string if the copy fails.
     */
    public static String getNewNameImage(String imageOri) throws IOException{
    	log.debug("Moviendo Imagen");	
    	String StringReturn = "";
    	
    	log.debug(getImagenName());
    	log.debug(getImagenSerialNumber());
    	
    	log.debug(getImagenName());
    	log.debug(getImagenSerialNumber());
    	
    	String[] arraySplit = getImagenName().split("\\.");
    	String nameImage = arraySplit.length>0? arraySplit[0]:"";
    	String imageTargetName = nameImage+"-"+getImagenSerialNumber()+".jpg";
    	
    	// The serial is added to the list before the copy, so it is listed even when copying
    	// fails.
    	if(imagenNotesList.trim().length()>0){
    		imagenNotesList += "-"+getImagenSerialNumber();
    	}else
    		imagenNotesList =getImagenSerialNumber();
    	
    	log.debug("imagenNotesList["+imagenNotesList+"]");
    	
        String pathTarget = getImagenPathTarget() + imageTargetName;
        log.debug("pathTarget: "+pathTarget);
        
        if( Util_Translator.copiarArchivo(imageOri, pathTarget)){
        	StringReturn=imageTargetName;
        }
        	
        return StringReturn;
	}
    
    //Metodo para mover la imagen a la carpeta designada de acuerdo a la transaccion que se encuentra, se renombra la imagen
    public static String moveImage(String imageOri) throws IOException{
    	log.debug("Moviendo Imagen");	
    	String StringReturn = "";
    	
    	log.debug(getImagenName());
    	log.debug(getImagenSerialNumber());
    	
    	log.debug(getImagenName());
    	log.debug(getImagenSerialNumber());
    	
    	// An empty image name splits into one empty element, so the target name then starts with
    	// the hyphen.
    	String[] arraySplit = getImagenName().split("\\.");
    	String nameImage = arraySplit.length>0? arraySplit[0]:"";
    	log.debug("nameImage: "+nameImage);
    	String imageTargetName = nameImage+"-"+getImagenSerialNumber()+".jpg";
    	
    	if(imagenNotesList.trim().length()>0){
    		imagenNotesList += "-*"+getImagenSerialNumber()+".jpg";
    	}else
    		imagenNotesList ="*"+getImagenSerialNumber()+".jpg";
    	log.debug("imagenNotesList["+imagenNotesList+"]");
    	
        String pathTarget = getImagenPathTarget() + imageTargetName;
        log.debug("pathTarget: "+pathTarget);
        
        if( Util_Translator.copiarArchivo(imageOri, pathTarget)){
        	StringReturn=imageTargetName;
        }
        	
        return StringReturn;
	}
    
	//Metodo que une a la lista el numero de serie de un billete cuando no puede obtener la imagen, y solo el numero de serie se puede obtener
	public static void unirNumeroSerie(){
		log.debug("Uniendo numero de serie de la transaccion");	
    	log.debug(getImagenSerialNumber());
    	
    	if(imagenNotesList.trim().length()>0){
    		imagenNotesList += "-"+getImagenSerialNumber();
    	}else
    		imagenNotesList =getImagenSerialNumber();
    	
    	log.debug("imagenNotesList["+imagenNotesList+"]");
	}
    
    /*
     * Ejemplo de lo generado
     * IMAGENES: 00255-N18566014614-N18566014616-N18566014609-N18566014617-N18566014615/20150825/142830/
     * */
	public static void escribirResumenBilletes(){
		// Writes nothing unless capture is on and a folder name was set. An empty list becomes
		// "SIN INFO", and the label is "IMAGENES: " only when an image name is stored.
		if(estaHabilitadaCapturaImagenBilletes()){
			if(imagenNotesNameFolder.trim().length()>0){
				String listaImagen = imagenNotesList;
				
				if(imagenNotesList.trim().length()==0){
					listaImagen = "SIN INFO";
				}
				
				String etiqueta ="NUMERO SERIE: ";
				if(getImagenName().trim().length()>0){
					etiqueta="IMAGENES: ";
				}
				
		    	String listaImagenADiario = etiqueta+listaImagen+"/"+getImagenNotesNameFolder()+"/";
		    	log.debug("Escribiendo lista: "+listaImagenADiario);
		    	//Se parte el texto en lineas de 80 caracteres
		    	int stringSize = listaImagenADiario.length();
		    	int nroLineas = stringSize/80;
		    	boolean hayResiduo = stringSize-(nroLineas*80)>0?true:false;
		    	if(hayResiduo)
		    		nroLineas++;
		    	String[] listaLineas = new String[nroLineas];
		    	
		    	for(int i=0;i<nroLineas;i++){
		    		if(hayResiduo && nroLineas==i+1){
		    			listaLineas[i] = listaImagenADiario.substring(i*80);
		    		}else
		    			listaLineas[i] = listaImagenADiario.substring(i*80,80*(i+1));
		    		Global.MultiLineaADiario[i] = listaLineas[i];
		    	}
		    	
		    	// The print format name carries the line count, so it must match the number of
		    	// lines filled above.
		    	WallManejo_Diario_Imprimir.execute("General_Lineas"+nroLineas);
		    	
		    	for(String s : listaLineas){
		    		log.debug(s);
		    	}
	    		
			}else{
				log.info("No hay datos para escribir, sin nombre carpeta");			
			}
		}
	}
	
	/**
	 * The cutoff is today's day of year minus the retention days. Because GregorianCalendar is
	 * lenient by default, a negative day, such as day 10 minus 30, rolls back into the previous
	 * year. Folders under the base path are then removed by date against the YYYYMMDD cutoff.
	 */
	public static void limpiarBackupAntiguo(){
		if(estaHabilitadaCapturaImagenBilletes()){			
			Global.LineaADiario = "EJECUCION LIMPIEZA BACKUP";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			//obtener fecha de limpieza
			int diaLimiteBk = Global.diasBackupImagen;
			GregorianCalendar calActual = new GregorianCalendar();
			int diaActual = calActual.get(GregorianCalendar.DAY_OF_YEAR);
			int diaLimite = diaActual-diaLimiteBk;
			log.debug("fechaInicio: "+calActual.getTime());
			
			GregorianCalendar calLimiteBk = new GregorianCalendar();
			calLimiteBk.set(GregorianCalendar.DAY_OF_YEAR, diaLimite);
			String fechaLimite = new JamValidatorDate().getString(calLimiteBk.getTime(),"YYYYMMDD");
			log.debug("fechaLimite: "+fechaLimite);
			
			Util_Translator.eliminarDirectorioPorFecha(imagenNotesPathBaseTarget,fechaLimite);
		}
	}
	
	
	// Consulta por cada billete el numero de serie y, en NCR, la imagen, y escribe en el diario los fallos
	public static void ejecutarQueryItemInfo(){
    	if(estaHabilitadaCapturaImagenBilletes() && Ingresador.eventoRecibido){
    		
    		boolean falloSerialNumber = false;
			boolean falloImagenName = false;
			
    		//Resumen:
			log.debug("Number of notes by type["+
					   ItemsInfo[0][1] +", "+
					   ItemsInfo[1][1] +", "+
					   ItemsInfo[2][1] +", "+
					   ItemsInfo[3][1] +"]");

			//manejo de tipos
			for(int i=0;i<4;i++){
				if(ItemsInfo[i][1] > 0){
					for(int j=0;j<ItemsInfo[i][1];j++){
						log.debug("I: "+i+" "+ItemsInfo[i][0]+" J: "+j);
						// On Diebold, the image is always reported as not obtained, so a Diebold
						// run always ends with an image-failure journal line.
						if(Global.Fabricante.toUpperCase().startsWith("DIEBOLD")){
							//Serial number
							if( Peripheral.NotesDeposit.queryItemInfo(ItemsInfo[i][0],j,1) ) {
								JamServiceNotesDepositItemInfoData itemInfoData = Peripheral.NotesDeposit.getItemInfoData();
								setImagenSerialNumber(itemInfoData.getSerialNumber());
								log.debug("Global.ImagesNotes_SerialNumber: "+getImagenSerialNumber());
								unirNumeroSerie();
							}else{
								falloSerialNumber=true;
								log.debug("NO SE PUDO OBTENER EL NUMERO DE SERIE");
							}
							
							//Imagen	
							falloImagenName = true;						
							log.debug("NO SE PUDO OBTENER LA IMAGEN");
							
						}else if(Global.Fabricante.toUpperCase().startsWith("NCR")){
							// The flag is cleared in the finally blocks after the first NCR note,
							// but the loop does not re-check it, so the remaining notes are still
							// queried.
							if( Peripheral.NotesDeposit.queryItemInfo(ItemsInfo[i][0],j,5) ) {
								//Serial number
								try{
									JamServiceNotesDepositItemInfoData itemInfoData = Peripheral.NotesDeposit.getItemInfoData();
									setImagenSerialNumber(itemInfoData.getSerialNumber());
									log.debug("Global.ImagesNotes_SerialNumber: "+getImagenSerialNumber());
								}catch(Exception e){
									log.error("Excepcion al obtener numero de serie: "+e);
									falloSerialNumber=true;
									log.error("NO SE PUDO OBTENER EL NUMERO DE SERIE");
								}finally{
									Ingresador.eventoRecibido = false;
								}
								
								//Imagen
								try{
									// The item data is read again for the image file name; a null
									// name falls back to recording the serial alone.
									JamServiceNotesDepositItemInfoData itemInfoData = Peripheral.NotesDeposit.getItemInfoData();
									String pathFolder = itemInfoData.getImageFileName();
									log.debug("pathFolder: "+pathFolder);
									
										if(pathFolder!=null){
											// The file name is the last backslash-separated part
											// of the full path, and moveImage uses it to build the
											// target name.
											String[] nambre_file_input = pathFolder.split("\\\\");
											String nombreImagen = nambre_file_input[nambre_file_input.length-1]; 
											setImagenName(nombreImagen);
											log.debug("Global.ImagesNotes_Name: "+getImagenName());
											
											try{
												//Movemos imagen
												String pathTarget = moveImage(pathFolder);
												log.debug("Retorno de la copia de la imagen: "+pathTarget);
												// An empty result from moveImage means the copy
												// failed; that is logged to the event journal, and
												// the loop goes on to the next note.
												if(pathTarget.trim().length()==0){
													Global.LineaADiarioEventNotesDeposit = "ERROR AL COPIAR IMAGEN";
													WallManejo_Diario_ImprimirEvento.execute("General_EventNotesDep");
												}
											}catch(Exception e){
												log.error("Exception: "+e);
											}finally{
												Ingresador.eventoRecibido = false;
											}
					
										}else{
											falloImagenName = true;						
											log.debug("NO SE PUDO OBTENER LA IMAGEN");
											unirNumeroSerie();
										}
									
								}catch(Exception e){
									log.error("Excepcion al obtener imagen: "+e);
									falloImagenName = true;						
									log.debug("NO SE PUDO OBTENER LA IMAGEN-CATCH");
									unirNumeroSerie();
								}
							}else{
								falloImagenName = true;						
								falloSerialNumber=true;
								log.debug("NO SE PUDO OBTENER LA IMAGEN NI EL NUMERO DE SERIE");
							}
							
						}
						
					}//for j
				}
			}
			
			// A serial failure takes priority in the message and adds " NI LA IMAGEN" when an
			// image also failed; an image failure alone gets its own message.
			if(falloSerialNumber){
				Global.LineaADiarioEventNotesDeposit = "NO SE PUDO OBTENER EL NUMERO DE SERIE";
				if(falloImagenName)
					Global.LineaADiarioEventNotesDeposit +=" NI LA IMAGEN";
				WallManejo_Diario_ImprimirEvento.execute("General_EventNotesDep");
			}else if(falloImagenName){
				Global.LineaADiarioEventNotesDeposit = "NO SE PUDO OBTENER LA IMAGEN";
				WallManejo_Diario_ImprimirEvento.execute("General_EventNotesDep");
			}
			
			Ingresador.eventoRecibido = false;
    	}
	}

	/**
	 * Shared handle to the AcceptedInfo file, used by the synchronized load and save methods and
	 * by the unsynchronized getActualFichero.
	 */
	public static JamFileAcceptedInfo FAcceptedInfo = new JamFileAcceptedInfo();

	/**
	 * Opens and reads the file; if either step fails, it tries to create the file and returns true
	 * when creation succeeds. The handle is closed in every path except when an exception is
	 * thrown, which leaves the result false.
	 */
	public static synchronized boolean cargarFicheroAcceptedInfo(){
		boolean Resultado = false;
		try {
			if( FAcceptedInfo == null)
				FAcceptedInfo = new JamFileAcceptedInfo();
			FAcceptedInfo.setFileName("..\\Ficheros\\AcceptedInfo.dat");
			Resultado = FAcceptedInfo.open();
			if(Resultado){
				Resultado = FAcceptedInfo.read();
				log.debug("Leyendo fichero de billetes");
			}
			if( !Resultado ){
				if( FAcceptedInfo.create() ){
					log.debug("Creado fichero de billetes del dispensador");
					FAcceptedInfo.close();
					Resultado = true;
				}else{
					log.debug("Error al crear el fichero de Contabilidad");
					FAcceptedInfo.close();
				}
			}else{
				FAcceptedInfo.close();
			}
		} catch (Exception e) {
			log.debug("ErrorCargando fichero de billetes del aceptador");
		}
		
		return Resultado;
	}
	
	// Guarda en el fichero AcceptedInfo el total aceptado de cada denominacion
	public static synchronized boolean saveAcceptedInfo(){
		boolean Result = true;
        int i, j, NumberOfCashUnits;
        int[] DenomList = DenomSoles;
        JamServiceNotesDepositCashUnit[] CashUnit;

        if( FAcceptedInfo == null )
        	return (false);

        try{
            if( !FAcceptedInfo.open() )
            	return (false);
            
            CashUnit = Peripheral.NotesDeposit.getCashUnit();
            NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
            for( i = 0 ; i < DenomList.length ; i++ ){
            	for( j = 0 ; j < NumberOfCashUnits ; j++ ){
                    if(!(CashUnit[j].getIso().equals("PEN") && CashUnit[j].getValue() == DenomList[i]))
                    	continue;
                    
                    updateFileAcceptedInfo(-1, CashUnit[j].getNoteId(), CashUnit[j].getIso(), CashUnit[j].getValue(), CashUnit[j].getTotalAccepted());
                }
            }

        	DenomList = DenomDolares;
            for( i = 0 ; i < DenomList.length ; i++ ){
            	for( j = 0 ; j < NumberOfCashUnits ; j++ ){
                    if(!(CashUnit[j].getIso().equals("USD") && CashUnit[j].getValue() == DenomList[i]))
                    	continue;
                    
                    updateFileAcceptedInfo(-1, CashUnit[j].getNoteId(), CashUnit[j].getIso(), CashUnit[j].getValue(), CashUnit[j].getTotalAccepted());
                }
            }
            
            FAcceptedInfo.close();
        }catch(Exception e){
        	Result = false;
            FAcceptedInfo.close();
        }

        return(Result);
	}
	
	/**
	 * Loads the record fields into the handle, then writes a new record when posicion is -1 or
	 * past the last register, or otherwise updates the current register. The value is truncated
	 * from double to int.
	 */
	private static synchronized boolean updateFileAcceptedInfo( int posicion, String identificador, String moneda, double valor, int cantidad){
		boolean Resultado = false;

		if( FAcceptedInfo == null )
			return (false);
		
		FAcceptedInfo.Identificador = identificador;
		FAcceptedInfo.Moneda = moneda;
		FAcceptedInfo.Valor = (int)valor;
		FAcceptedInfo.Actual = cantidad;
	
		if( posicion >= FAcceptedInfo.getTotalRegisters() || posicion == -1 ){
			Resultado = FAcceptedInfo.write();
		}else{
			Resultado = FAcceptedInfo.updateRegister();
		}
		
		return (Resultado);
	}
	
	// Actualiza el total aceptado en el deposito, en cero o con la cifra del fichero AcceptedInfo
	public static boolean updateCashUnit(boolean InitCero){
		boolean retorno=false;
		int Insertados=0;
        JamServiceNotesDepositCashUnit[] CashUnit;
        int NumberOfCashUnits;
        
        try {
			CashUnit = Peripheral.NotesDeposit.getCashUnit();
	        NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
	        log.debug("NumberOfCashUnits: "+NumberOfCashUnits);
	        for(int j=0;j<NumberOfCashUnits;j++){
	        	if(CashUnit[j].getType() == 1 ||
	        	   CashUnit[j].getType() == 10 ||
	        	   CashUnit[j].getType() == 11 ||
	        	   CashUnit[j].getType() == 3)
	        	{
	        		if(CashUnit[j].getIso().equals("PEN") || CashUnit[j].getIso().equals("USD") ){
		        		//busco si en el fichero tiene valor actual
		        		//si no tiene, le seteo cero
		        		
		        		if(InitCero){
		        			CashUnit[j].setTotalAccepted(0);
		        		}else{
			        		Insertados = getActualFichero(CashUnit[j].getNoteId(),CashUnit[j].getIso(),(int)CashUnit[j].getValue());
			        		CashUnit[j].setTotalAccepted(Insertados);
		        		}
	        		}
	        	}
	            retorno=true;
	            
	        }
        } catch (Exception e) {
			log.error("Exception en Dispensador.: "+e);
			retorno=false;
		}
        
        log.debug("retorno: "+retorno);
		return retorno;
	}
	
	//Obtiene el valor actual de billetes ingresados del archivo AcceptedInfo
	public static int getActualFichero(String id, String moneda,int valor){
		int Actual = 0;
		String tmpID;	
		try {
			if(valor==0)
				return 0;
	        if(FAcceptedInfo==null)
	        	return 0;
	        
	        FAcceptedInfo.open();
        	for(int j=0;j<FAcceptedInfo.getTotalRegisters();j++){
            	FAcceptedInfo.seekRegister(j);
            	FAcceptedInfo.read();
            	tmpID = FAcceptedInfo.Identificador.trim();
            	
		        if(!tmpID.equals(id))
		        	continue;
		        if(!FAcceptedInfo.Moneda.equals(moneda))
		        	continue;
		        if(FAcceptedInfo.Valor==valor){
		        	// The file is closed before Actual is read, which still works because the
		        	// value was already loaded into the handle's field by read; setting j to the
		        	// register count ends the loop.
		        	FAcceptedInfo.close();
	        		Actual=FAcceptedInfo.Actual;
		        	j=FAcceptedInfo.getTotalRegisters();
		        }
		    }
		    FAcceptedInfo.close();
		} catch (Exception e) {
	    	log.error("Exception : "+e);
	    	Actual = 0;
	    	FAcceptedInfo.close();
		}
		return Actual;
	}
    
	public static synchronized void deleteFileAcceptedInfo(){
        try {	
            File file = new File("C:/Ficheros/AcceptedInfo.dat"); 
            if(file.exists()){ 
               if(file.delete()){ 
            	   log.debug("Borrado el archivo AcceptedInfo"); 
               } 
           } 
        } catch (Exception e) {
		    	FAcceptedInfo.close();
		}
	}
	
	/**
	 * Returns the one-based position of the value in the ascending denomination list, e.g. 50
	 * soles gives 3 and 100 dollars gives 7. A value not in the list makes binarySearch return
	 * minus the insertion point minus one, so 30 soles gives -3 + 1 = -2. A currency other than
	 * PEN or USD gives "0".
	 */
	public static String getTipoCajetinSIA(String isoMoneda, double valor){
		String resultado = "0";
		try {
			log.debug("isoMoneda = "+isoMoneda+" - Valor = "+valor);
			Integer tipo=0;

			if(isoMoneda.equals("PEN")){
				tipo = java.util.Arrays.binarySearch(DenomSoles,(int) valor)+1;
			}
			if(isoMoneda.equals("USD")){
				tipo = java.util.Arrays.binarySearch(DenomDolares,(int)valor)+1;
			}
			
			resultado=tipo.toString();
			log.debug("tipo SIA = "+resultado);			
		} catch (Exception e) {

		}
		return resultado;
	}
	
	/**
	 * Maps PEN to "604" and USD to "840"; any other code returns null, and so does a null
	 * argument, through the caught exception.
	 */
	public static String getCodigoMoneda(String isoMoneda){
		try {
			if(isoMoneda.equals("PEN"))
				return "604";			
			if(!isoMoneda.equals("USD"))
				return null;			
			return "840";
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Builds one record per denomination, five for soles and then seven for dollars: a sequence
	 * number, the numeric currency, the type from getTipoCajetinSIA, the current accepted count
	 * and the count entered. The masks "0", "000", "0", "0000" and "0000" add up to 13 characters,
	 * the same as each zero padding block, and padding brings the total to 18 records.
	 */
	public static String setDAT_BILL_INGR( int tipoMensaje ){
		String DatosSoles = new String("");
		String DatosDolares = new String("");
		String Datos = new String("");
		int NumCUSoles = 0;
		int NumCUDolares = 0;
		String NumCaj = "0";
    	String Moneda = "000";
    	String Tipo = "0";
    	String Actual = "0000";
    	String Ingresados = "0000";
    	int SumaActual = 0;
    	int SumaIngresados = 0;
        JamServiceNotesDepositCashUnit[] CashUnit;
        int NumberOfCashUnits;
        int i, j;
        int[] DenomList = DenomSoles;
        int valorIngresaronDepositos = 0;

        try {
			if( Peripheral.HasNotesDeposit && Peripheral.NotesDeposit != null){
			
		        CashUnit = Peripheral.NotesDeposit.getCashUnit();
		        NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
		        for( i = 0 ; i < DenomList.length ; i++ ){
		        	// The current count comes from Ingresos.getNotesAccepted. With Migracion 2 or
		        	// 4, the entered count simply equals it; otherwise, it is summed from the cash
		        	// units.
		        	SumaActual = Ingresos.getNotesAccepted("PEN", DenomList[i]);
		        	if(Global.Migracion == 2 || Global.Migracion == 4){
		        		SumaIngresados = SumaActual;
		        	}else{
			        	for(j=0;j<NumberOfCashUnits;j++){
			                if(!(CashUnit[j].getIso().equals("PEN") && CashUnit[j].getValue() == DenomList[i]))
			                	continue;
			                
			                // Only message type 1 counts entered notes. Because && binds tighter
			                // than ||, the test holds for transactions 38202, 38203, 25000 and
			                // 25181 unconditionally; for 38101 and 40101 only when the card
			                // payment type is 2 or 4; and for 50799 and 50798 only when the loan
			                // payment type is 2 or 3.
			                if( tipoMensaje == 1 ) {
			                	valorIngresaronDepositos = 0;
			                	if(ISO8583_Transacciones.Transaccion.equals("38202")
			                			|| ISO8583_Transacciones.Transaccion.equals("38203")
			                			|| ISO8583_Transacciones.Transaccion.equals("25000")
			                			|| ISO8583_Transacciones.Transaccion.equals("25181")
			                			|| ISO8583_Transacciones.Transaccion.equals("38101")
			                			&& (Trans_PagoTarjeta.tipoPago == 2 || 
			                			Trans_PagoTarjeta.tipoPago == 4)
			                			|| (ISO8583_Transacciones.Transaccion.equals("50799") ||  
			                			ISO8583_Transacciones.Transaccion.equals("50798"))
			                			&& (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
			                			|| ISO8583_Transacciones.Transaccion.equals("40101")
			                			&& (Trans_PagoTarjeta.tipoPago == 2 || 
			                			Trans_PagoTarjeta.tipoPago == 4)	){
			                			valorIngresaronDepositos = CashUnit[j].getAccepted();
			                	}
			                	SumaIngresados += valorIngresaronDepositos;                
			                }
			            }
		        	}
		              
		            NumCUSoles++;
		            NumCaj = new JamValidatorENumber().getString(NumCUSoles, "0");
		            Moneda = new JamValidatorENumber().getString(getCodigoMoneda("PEN"), "000");
	            	Tipo = new JamValidatorENumber().getString(getTipoCajetinSIA("PEN", DenomList[i]), "0");
	            	Actual = new JamValidatorENumber().getString(SumaActual, "0000");
	            	Ingresados = new JamValidatorENumber().getString(SumaIngresados, "0000");
	            	DatosSoles += NumCaj + Moneda + Tipo + Actual + Ingresados;
	            	// Both sums are reset per denomination, so each record covers only its own
	            	// value.
	            	SumaActual = 0;
	            	SumaIngresados = 0;
		        }
		        DenomList = DenomDolares;
		        SumaActual = 0;
		        SumaIngresados = 0;
				
				for( i = 0 ; i < DenomList.length ; i++ ){
					SumaActual = Ingresos.getNotesAccepted("USD", DenomList[i]);
					if(Global.Migracion == 2 || Global.Migracion == 4){
						SumaIngresados = SumaActual;
					}else{
						for( j = 0 ; j < NumberOfCashUnits ; j++ ){
						    if(!(CashUnit[j].getIso().equals("USD") && CashUnit[j].getValue() == DenomList[i]))
						    	continue;
						    if( tipoMensaje == 1 ) {
						    	valorIngresaronDepositos = 0;
					            if(ISO8583_Transacciones.Transaccion.equals("38202") 
					            		|| ISO8583_Transacciones.Transaccion.equals("38203") 
					            		|| ISO8583_Transacciones.Transaccion.equals("25000") 
					            		|| ISO8583_Transacciones.Transaccion.equals("25181") 
					            		|| ISO8583_Transacciones.Transaccion.equals("38101") 
					            		&& (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4) 
					            		|| (ISO8583_Transacciones.Transaccion.equals("50799") ||  ISO8583_Transacciones.Transaccion.equals("50798")) 
					            		&& (Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3) 
					            		|| ISO8583_Transacciones.Transaccion.equals("40101") 
					            		&& (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)){
					            	valorIngresaronDepositos = CashUnit[j].getAccepted();
					            }
						    	SumaIngresados += valorIngresaronDepositos ;					    	
							}
						}
					}
					
					NumCUDolares++;
		            NumCaj = new JamValidatorENumber().getString(NumCUDolares, "0");
		            Moneda = new JamValidatorENumber().getString(getCodigoMoneda("USD"), "000");
	            	Tipo = new JamValidatorENumber().getString(getTipoCajetinSIA("USD", DenomList[i]), "0");
	            	Actual = new JamValidatorENumber().getString(SumaActual, "0000");
	            	Ingresados = new JamValidatorENumber().getString(SumaIngresados, "0000");
	            	SumaActual = 0;
	            	SumaIngresados = 0;
	            	DatosDolares += NumCaj + Moneda + Tipo + Actual + Ingresados;
		        }
			}
	        
	        Datos = DatosSoles + DatosDolares;
	        
	        // With no acceptor, both counters stay at zero and the result is 18 zero blocks; with
	        // all 12 denominations written, six blocks are added.
	        for(i=0;i<(18-(NumCUSoles+NumCUDolares));i++){
	        	Datos+="0000000000000";
	        }
        }catch(Exception e){
    		log.error("Exception en Dispensador.setDAT_BILL_INGR: "+e);
	    }
        
        log.debug("Retorno: "+Datos);
        return(Datos);
	}
	
	// Incluye en el XML los valores ingresados del deposito 
	public static void setDatosDieboldXML(){
		log.debug("Posicionar datos de deposito en xml");
        JamServiceNotesDepositCashUnit[] CashUnit;
        int NumberOfCashUnits;
        int i, j;
        int[] DenomList = DenomSoles;
        int SumaIngresados = 0;
        int indice = 1;
	        try {
				if (Dispositivos.disponibleAceptadorBill()) {
			        CashUnit = Peripheral.NotesDeposit.getCashUnit();
			        NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
			        
			        for( i = 0 ; i < DenomList.length ; i++ ){
			            for(j=0;j<NumberOfCashUnits;j++){
			                if(!(CashUnit[j].getIso().equals("PEN") && CashUnit[j].getValue() == DenomList[i]))
			                	continue;
			                SumaIngresados += CashUnit[j].getAccepted();
			            }
			            Diebold_Monitorizacion.DatosXML.addVariable("TRQTBIN"+(indice+i), new JamValidatorFNumber().getString(SumaIngresados,"00"));
			            Diebold_Monitorizacion.DatosXML.addVariable("TRVALBIN"+(indice+i), ""+new JamValidatorFNumber().getString(DenomList[i],"000"));
			            Diebold_Monitorizacion.DatosXML.addVariable("TRISOBIN"+(indice+i), "PEN");
			            SumaIngresados = 0;
			        }			        
			        indice += DenomList.length;
			        DenomList = DenomDolares;			        
			        SumaIngresados = 0;
			        for( i = 0 ; i < DenomList.length ; i++ ){
			            for(j=0;j<NumberOfCashUnits;j++){
			                if(!(CashUnit[j].getIso().equals("USD") && CashUnit[j].getValue() == DenomList[i]))
			                	continue;
			                SumaIngresados += CashUnit[j].getAccepted();
			            }
			            Diebold_Monitorizacion.DatosXML.addVariable("TRQTBIN"+(indice+i), new JamValidatorFNumber().getString(SumaIngresados,"00"));
			            Diebold_Monitorizacion.DatosXML.addVariable("TRVALBIN"+(indice+i), ""+new JamValidatorFNumber().getString(DenomList[i],"000"));
			            Diebold_Monitorizacion.DatosXML.addVariable("TRISOBIN"+(indice+i), "USD");
			            SumaIngresados = 0; 
			        }
				}
	        } catch (Exception e) {
	    		log.error("Exception: "+e);
	        }
	}

	// Actualiza el Contador de Ingresados una vez ingresados los billetes
	public static synchronized void actualizaTotalesIngresados(String moneda, int Importe){
		double importe = 0.0;
		
        try {
        	log.debug("IMPORTE INGRESADO A AÑADIR: "+Importe);
        
	    	if ( moneda.equals("840") ) {
				importe = Integer.parseInt(Dispensador.getIngresaddosTotales("USD"));
				importe += Importe;
				Dispensador.FTotalesSIA.IngresadoDolares = new JamValidatorENumber().getString(importe, "000000000000000");
			} else {
				importe = Integer.parseInt(Dispensador.getIngresaddosTotales("PEN"));
				importe += Importe;
				Dispensador.FTotalesSIA.IngresadoSoles = new JamValidatorENumber().getString(importe, "000000000000000");
	    	}
	        Dispensador.FTotalesSIA.update();
	        
		} catch (Exception e) {
	        log.debug("Error actualizando fichero de Totales SIA");
		}
    
        clearAccepted();
	}
	
	// Inicializa en cero los totales de billetes ingresados
	public static synchronized void inicializaTotalesIngresados(){
		double importe = 0.0;
		
        try {
        	Dispensador.FTotalesSIA.IngresadoDolares = new JamValidatorENumber().getString(importe, "000000000000000");
        	Dispensador.FTotalesSIA.IngresadoSoles = new JamValidatorENumber().getString(importe, "000000000000000");
	        Dispensador.FTotalesSIA.update();
	        
		} catch (Exception e) {
	        log.debug("Error Inicializando fichero de Totales SIA");
		}		
	}
}
