/*
 * Keeps per-denomination counts of deposited notes for soles and dollars and turns them into
 * screen text, data strings and printed journal lines. Counts come from two sources: the
 * accepted-notes properties file, which saveNotesAccepted adds to and clearNotesAccepted deletes,
 * and the live cash-unit counters of Peripheral.NotesDeposit. getTotalesBillsIngresados fills the
 * shared static tables and the AceptaSoles and AceptaDolares flags, so it must run before
 * prepararTotalesBillIngresados reads them. The screen-building methods write into
 * Supervisor.PantallaLinea and Supervisor.TTULinea, join the screen lines into Supervisor.Mensaje,
 * and return the number of screen lines written.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceNotesDepositCashUnit;
import com.dtg.jsi.JamServiceNotesDepositCashUnitEx;
import com.dtg.jsi.JamServiceNotesDepositNoteNumberEx;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Ingresos {

	private static Logger log = LogUser.getLogger();

	/**
	 * Denomination (Double) to note count (Integer) for keys containing PEN in the accepted-notes
	 * file; rebuilt on each call to getTotalesBillsIngresados.
	 */
	private static Hashtable TotalesSoles = null;

	/**
	 * Same as TotalesSoles but for every file key that does not contain PEN.
	 */
	private static Hashtable TotalesDolares = null;

	/**
	 * Set by setMonedasSoportadas to true when either soles table has at least one entry; decides
	 * whether prepararTotalesBillIngresados prints the soles block.
	 */
	public static boolean AceptaSoles = false;
	public static boolean AceptaDolares = false;
	/**
	 * The file holds one integer per key, written as ISO code followed by the integer
	 * denomination, for example PEN100; getTotalesBillsIngresados, saveNotes and getNotesAccepted
	 * all depend on that key shape.
	 */
	public static final String ACCEPTED_FILE_NAME = ".\\Config\\Accepted.properties";
	/** Totales de billetes ingresados segun los contadores del dispositivo.*/
	private static Hashtable TotalesDeviceSoles = null;
	/**
	 * Keys are the cash unit's value autoboxed to Double, so lookups with the double literals in
	 * the denomination arrays match by numeric value (100.0 finds 100.0).
	 */
	private static Hashtable TotalesDeviceDolares = null;

	/**
	 * Rebuilds both file tables, then the device tables, then the currency flags; this order
	 * matters because setMonedasSoportadas reads all four tables.
	 */
	public static void getTotalesBillsIngresados(){
		log.debug("Begin.");
		TotalesSoles = new Hashtable();
		TotalesDolares = new Hashtable();
		String[] Keys = null;
		int Inserted = 0;
		Util_Properties AcceptedProp = null;

		try {
			// A failure here or while reading leaves the file tables empty but still lets the
			// device totals and flags be computed below.
			AcceptedProp = new Util_Properties(ACCEPTED_FILE_NAME,"Notes Accepted file. Acme Cash Systems.");

			// Recuperamos los datos
			Keys = AcceptedProp.readKeys();

			for(String key:Keys){
				log.debug("Key: " + key);

				Inserted = AcceptedProp.readInt(key, 0);
				// Assumes a three-character ISO prefix: key PEN100 gives substring "100" and
				// Denomination 100.0; a key not shaped this way throws and ends the loop through
				// the generic catch.
				Double Denomination = new Double(key.substring(3).trim());
				log.debug("Denomination: " + Denomination + ". Inserted: " + Inserted);

				// Any key without PEN, not only USD keys, is counted as dollars.
				if(key.indexOf("PEN")>=0){
					TotalesSoles.put(Denomination, Inserted);
				}
				else {
					TotalesDolares.put(Denomination, Inserted);
				}
			}
		} catch (IOException ex) {
			log.error("Excepción en metodo getTotalesBillsIngresados-AcceptedProp: " + ex);
		} catch (Exception e){
			log.error("Exception calculando totales ingresados", e);
		}
		// Runs even after an exception so the device tables and flags always reflect the current
		// counters.
		getTotalesBillsIngresadosDevice();
		setMonedasSoportadas();
		log.debug("Return.");
	}
	/**
	 * Leer totales de dinero ingresados en este recorrido.
	 */
	public static void getTotalesBillsIngresadosDevice(){
		log.debug("Begin.");
		// Fresh tables each call, so counts from earlier calls are never carried over.
		TotalesDeviceSoles = new Hashtable();
		TotalesDeviceDolares = new Hashtable();

		try{
			log.debug("Recuperando datos de billetes Ingresados");
			JamServiceNotesDepositCashUnit [] CashUnit = Peripheral.NotesDeposit.getCashUnit();
			int NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();

			// Several cash units can share a denomination; their getTotalAccepted values are
			// summed under one key, e.g. two PEN 100 units with 7 and 5 give 12.
			for (int index=0; index<NumberOfCashUnits; index++){
				log.debug("Cajetin Ingresador: "+ index );
				if (CashUnit[index].getIso().equals("PEN")){
					log.debug("De Soles : "+ CashUnit[index].getValue());
					if (!TotalesDeviceSoles.containsKey(CashUnit[index].getValue())){
						log.debug("Añadirlo a la tabla de cajetines de ingresador soles");
						TotalesDeviceSoles.put(CashUnit[index].getValue(),CashUnit[index].getTotalAccepted());
					}
					else{
						int AuxTotal = ((Integer)TotalesDeviceSoles.get(CashUnit[index].getValue())).intValue();
						AuxTotal += CashUnit[index].getTotalAccepted();
						TotalesDeviceSoles.put(CashUnit[index].getValue(),AuxTotal);
					}
				}

				// Units whose ISO is neither PEN nor USD are skipped.
				if (CashUnit[index].getIso().equals("USD")){
					log.debug("De Dolares: "+ CashUnit[index].getValue());
					if (!TotalesDeviceDolares.containsKey(CashUnit[index].getValue())){
						TotalesDeviceDolares.put(CashUnit[index].getValue(),CashUnit[index].getTotalAccepted());
					}
					else{
						int AuxTotal = ((Integer)TotalesDeviceDolares.get(CashUnit[index].getValue())).intValue();
						AuxTotal += CashUnit[index].getTotalAccepted();
						TotalesDeviceDolares.put(CashUnit[index].getValue(),AuxTotal);
					}
				}
			}
		}
		catch (Exception e){
			log.error("Exception calculando totales ingresados", e);
		}
	}
	/**
	 * Determina si este equipo está configurado para aceptar soles, dolares, o ambos.
	 */
	private static void setMonedasSoportadas() {
    	// Both flags reset first so a currency that has since vanished from all tables is reported
    	// as not accepted.
    	AceptaSoles = false;
    	AceptaDolares = false;

    	try{
			// Determinar las monedas que soporta el equipo
    		if(TotalesSoles != null && !TotalesSoles.isEmpty()) {
    			AceptaSoles = true;
    		}
    		if(TotalesDolares != null && !TotalesDolares.isEmpty()) {
    			AceptaDolares = true;
    		}
    		if(TotalesDeviceSoles != null && !TotalesDeviceSoles.isEmpty()) {
    			AceptaSoles = true;
    		}
    		if(TotalesDeviceDolares != null && !TotalesDeviceDolares.isEmpty()) {
    			AceptaDolares = true;
    		}
    	}
    	catch(Exception e){
    		log.error("Exception ",e);
    	}
    }

	/**
	 * Returns currency code, colon, then value-count pairs separated by semicolons for a fixed
	 * denomination list; any moneda other than PEN or USD returns an empty string.
	 */
	public static String getDAT_BILL_NOTESDEPOSIT(String moneda)
	{
		String Datos = new String("");


		log.debug("Begin. Moneda: "+moneda);
		log.debug("Begin contadores de billetes depositados");

		// Both device tables are replaced and only the one for moneda is refilled, so the other
		// stays empty until getTotalesBillsIngresadosDevice runs again.
		TotalesDeviceSoles = new Hashtable();
		TotalesDeviceDolares = new Hashtable();

		log.debug("Recuperando datos de billetes Ingresados");
		JamServiceNotesDepositCashUnit [] CashUnit = Peripheral.NotesDeposit.getCashUnit();
		int NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();


	int NumOfBillCU = 1;

	if (moneda.equals("PEN"))
	{
		log.debug("Preparar Datos Billestes Ingresados para " + moneda );

		for (int index=0; index<NumberOfCashUnits; index++)
		{
			log.debug("Cajetin Ingresador: "+ index );
			if (CashUnit[index].getIso().equals("PEN"))
			{
				log.debug("De Soles : "+ CashUnit[index].getValue());
				if (!TotalesDeviceSoles.containsKey(CashUnit[index].getValue())){
					log.debug("Añadirlo a la tabla de cajetines de ingresador soles");
					TotalesDeviceSoles.put(CashUnit[index].getValue(),CashUnit[index].getTotalAccepted());
				}
				else{
					int AuxTotal = ((Integer)TotalesDeviceSoles.get(CashUnit[index].getValue())).intValue();
					AuxTotal += CashUnit[index].getTotalAccepted();
					TotalesDeviceSoles.put(CashUnit[index].getValue(),AuxTotal);
				}
			}
		}

		// Every listed denomination gets an entry, with a count of 0 when the device reports none,
		// so the string always has five pairs for soles.
		double Denominaciones []={10.0,20.0,50.0,100.0,200.0};
		Integer AuxIngresadosDevice=null;
		String Value="";
		String Actual="";
		for (int j=0;j<Denominaciones.length; j++)
		{
			AuxIngresadosDevice = (Integer)TotalesDeviceSoles.get(Denominaciones[j]);

			if (AuxIngresadosDevice==null){
				AuxIngresadosDevice = new Integer (0);
			}

			// Denomination is formatted with the 000 pattern and the count with 0000 before being
			// joined as value-count;.
			Value = new JamValidatorENumber().getString(Denominaciones[j],"000"); ;
			Actual = new JamValidatorENumber().getString(AuxIngresadosDevice.intValue(), "0000"); ;

			Datos = Datos + Value + "-" + Actual + ";"   ;
			log.debug("Datos (" + j + ") = " + Datos);
		}
		String Moneda = "604";
		// The code is prepended only after the loop, giving 604: followed by the pairs.
		Datos = Moneda + ":" + Datos;
	}

	if (moneda.equals("USD"))
	{

		log.debug("Preparar Datos Billestes Ingresados para " + moneda );

		for (int index=0; index<NumberOfCashUnits; index++)
		{
			log.debug("Cajetin Ingresador: "+ index );
			if (CashUnit[index].getIso().equals("USD")){
				log.debug("De Dolares: "+ CashUnit[index].getValue());
				if (!TotalesDeviceDolares.containsKey(CashUnit[index].getValue())){
					TotalesDeviceDolares.put(CashUnit[index].getValue(),CashUnit[index].getTotalAccepted());
				}
				else{
					int AuxTotal = ((Integer)TotalesDeviceDolares.get(CashUnit[index].getValue())).intValue();
					AuxTotal += CashUnit[index].getTotalAccepted();
					TotalesDeviceDolares.put(CashUnit[index].getValue(),AuxTotal);
				}
			}
		}
		// Seven fixed dollar denominations, so the USD string always carries seven pairs.
		double Denominaciones []={1.0,2.0,5.0,10.0,20.0,50.0,100.0};
		Integer AuxIngresadosDevice=null;
		String Value="";
		String Actual="";
		for (int j=0;j<Denominaciones.length; j++)
		{
			AuxIngresadosDevice = (Integer)TotalesDeviceDolares.get(Denominaciones[j]);

			if (AuxIngresadosDevice==null){
				AuxIngresadosDevice = new Integer (0);

			}

			Value = new JamValidatorENumber().getString(Denominaciones[j],"000"); ;
			Actual = new JamValidatorENumber().getString(AuxIngresadosDevice.intValue(), "0000"); ;

			Datos = Datos + Value + "-" + Actual + ";"   ;
			log.debug("Datos (" + j + ") = " + Datos);
		}
			String Moneda = "840";
			Datos = Moneda + ":" + Datos;
	}

	log.debug("Retorno: " + Datos);
	return Datos;
	}

	/**
	 * Builds the supervisor totals screen for one currency and returns how many lines were written
	 * to Supervisor.PantallaLinea.
	 */
	public static int prepararTotalesBillIngresados(String moneda){
		log.debug("Begin. Moneda: " + moneda);
		double TotalBillIngresado =0.0;
		double IngresadosPorDem = 0.0;

		int linea=0;
		String signo = "";

		try{

			log.debug("Preparar Datos Billestes Ingresados para " + moneda );

			// Nothing is printed for the currency unless its flag is set; a moneda that matches
			// neither leaves only the total and retract lines.
			if(moneda.equals("PEN")){
				if(AceptaSoles) {
					log.debug("ACEPTA SOLES");
					Supervisor.PantallaLinea[linea++] = "*** SOLES    ***";
					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
					Supervisor.PantallaLinea[linea++] = "BILLETES DEPOSITADOS INGRESADOS";
					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
					double Denominaciones []={10.0,20.0,50.0,100.0,200.0};
					Integer AuxIngresados=null;
					Integer AuxIngresadosDevice=null;
					for (int j=0;j<Denominaciones.length; j++) {
						// File counts and device counts are shown side by side per denomination; a
						// denomination missing from either table shows 0.
						AuxIngresados = (Integer)TotalesSoles.get(Denominaciones[j]);
						AuxIngresadosDevice = (Integer)TotalesDeviceSoles.get(Denominaciones[j]);
						if (AuxIngresados==null)
							AuxIngresados = new Integer (0);
						if (AuxIngresadosDevice==null){
							AuxIngresadosDevice = new Integer (0);
						}
						Supervisor.PantallaLinea[linea++] = new JamValidatorANumber().getString(Denominaciones[j],"990")
								+ Util_Translator.formatString(""+ AuxIngresados.intValue(),' ' ,11,'L')
								+ Util_Translator.formatString(""+ AuxIngresadosDevice.intValue(),' ' ,10,'L');
							log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
						// The total uses the file counts only, e.g. 3 notes of 50 and 2 of 100
						// give 350.0.
						IngresadosPorDem = AuxIngresados.intValue() * Denominaciones[j];
						TotalBillIngresado += IngresadosPorDem;
						// The sign is set inside the loop, so it stays empty when the currency
						// block is skipped.
						signo = "S/";
					}
				}
				else{
					log.debug("No acepta soles.");
				}
			}

			if(moneda.equals("USD")){
				if(AceptaDolares){
					log.debug("ACEPTA DOLARES");
					Supervisor.PantallaLinea[linea++] = "*** DOLARES    ***";
					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
					Supervisor.PantallaLinea[linea++] = "BILLETES DEPOSITADOS INGRESADOS";
					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
					double Denominaciones []={1.0,2.0,5.0,10.0,20.0,50.0,100.0};
					Integer AuxIngresados=null;
					Integer AuxIngresadosDevice=null;
					for (int j=0;j<Denominaciones.length; j++)
					{
						AuxIngresados = (Integer)TotalesDolares.get(Denominaciones[j]);
						AuxIngresadosDevice = (Integer)TotalesDeviceDolares.get(Denominaciones[j]);

						if (AuxIngresados==null)
							AuxIngresados = new Integer (0);
						if (AuxIngresadosDevice==null){
							AuxIngresadosDevice = new Integer (0);
						}
						Supervisor.PantallaLinea[linea++] = new JamValidatorANumber().getString(Denominaciones[j],"990")
							+ Util_Translator.formatString("" + AuxIngresados.intValue(),' ' ,11,'L')
							+ Util_Translator.formatString("" + AuxIngresadosDevice.intValue(),' ' ,10,'L');
						log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);

						IngresadosPorDem = AuxIngresados.intValue() * Denominaciones[j];
						TotalBillIngresado +=IngresadosPorDem;
						signo = "US$";
					}
				}
				else{
					log.debug("No acepta dólares.");
				}
			}

			Supervisor.PantallaLinea[linea++] = "";
			// Blank separator line, then the total formatted with the 9,999,990 pattern after the
			// currency sign.
			Supervisor.PantallaLinea[linea++] = "TOT. DEPOSITADO " + new JamValidatorPicture().getString(signo,"###") + " " + new JamValidatorANumber().getString(TotalBillIngresado,"9,999,990");
				log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);

			// With both currencies accepted, the retract counters are shown only on the USD screen
			// so they appear once; otherwise they are shown on every call.
			if (AceptaSoles && AceptaDolares){
  				 if(moneda.equals("USD")){
  					Supervisor.PantallaLinea[linea++] = "RETRAIDOS: NRO. EVENT. "
  						+ Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractOperations(),' ' ,6,'L');
  					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
  					Supervisor.PantallaLinea[linea++] = "           NRO. BILL. "
						+ Util_Translator.formatString("" + getNumberOfRetractedNotes(),' ' ,7,'L');
  					log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
  				}
  			}
  			else{

  				Supervisor.PantallaLinea[linea++] = "RETRAIDOS: NRO. EVENT. "
					+ Util_Translator.formatString("" + Peripheral.NotesDeposit.getNumberOfRetractOperations(),' ' ,6,'L');
  				log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
  				Supervisor.PantallaLinea[linea++] = "           NRO. BILL. "
					+ Util_Translator.formatString("" + getNumberOfRetractedNotes(),' ' ,7,'L');
  				log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
  			}

  			Supervisor.PantallaLinea[linea++] = "";

  			// Mensaje is rebuilt from the first linea entries, one per line, so stale entries past
  			// linea are not included.
  			Supervisor.Mensaje = "";
			for (int i=0; i<linea ; i++)
			{
				Supervisor.Mensaje = Supervisor.Mensaje + Supervisor.PantallaLinea[i] + "\n";
			}
		}
		catch (Exception e){
			log.error("Exception preparando totales ingresados", e);
		}
		// On an exception, the count of lines written before it is still returned.
		return linea;
	}


	/**
	 * Returns true only when every cash unit reports zero total accepted notes and the
	 * retracted-note count is 0 or -1; any exception inside the loop yields false.
	 */
	public static boolean comprobarInicializacion()
	{
		boolean retorno = true;

		// This call is outside the try block, so an exception from it propagates to the caller.
		int NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();

			try {
				for (int index=0; index<NumberOfCashUnits; index++ )
				{
					if (Peripheral.NotesDeposit.getCashUnit(index).getTotalAccepted()!=0)
					{
						retorno = false;
					};
				}
				// The retract check runs only if all units were already zero; -1 is treated like
				// 0.
				if (retorno==true && (Peripheral.NotesDeposit.getNumberOfRetractedNotes()!=0) && (Peripheral.NotesDeposit.getNumberOfRetractedNotes()!=-1))
				{
					retorno = false;

				}
			} catch (Exception e) {
				log.error("Exception comprobando inicializacion", e);
				retorno = false;
			}

		log.debug("Resultado de comprobar inicializacion: " + retorno);
		return retorno;

	}


	/**
	 * Builds the detail screen for one physical cash unit and its transaction lines in
	 * Supervisor.TTULinea; returns the number of screen lines.
	 */
	static public int prepararInformacionUnidad (JamServiceNotesDepositCashUnitEx unit){
		log.debug ("Begin.");

		int linea = 0;
		int lineaTTU=0;
	    String Temp = "";
	    String Status = "";
	    Vector NoteNumberList = null;
	    JamServiceNotesDepositCashUnit NoteDepositUnit = null;
	    Hashtable SameValue = null;
	    Vector OneValue = null;

	    // Tipos de unidad: 10 reciclado, 11 aceptador, 13 retract
	    if(unit.getType ()==10){
	      Temp = "RECICLADO";
	    }
	    else if( unit.getType ()==11){
	      Temp = "ACEPTADOR";
	    }
	    else if( unit.getType ()==13)
	    {  Temp = "RETRACT";
	    }
	    else  Temp = "N/A";

	   // Status text comes from Ingresador.getLiteralEstadoCajetin for the unit's status code.
	   Status = Ingresador.getLiteralEstadoCajetin(unit.getStatus());

	   Supervisor.PantallaLinea[linea++] = "*** Unidad " + Supervisor.ScreenCurrentUnit + " de " + Supervisor.ScreenTotalUnits + " ***";
       log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
	   Supervisor.PantallaLinea[linea++] = "    Tipo   " + Temp + " " + getItemTypeString (unit.getItemType());
	   log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
	   Supervisor.PantallaLinea[linea++] = "    Status " + Status;
	   log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
	   Supervisor.PantallaLinea[linea++] = "    Total: " + unit.getCashInCount();
	   log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);

	   Supervisor.TTULinea[lineaTTU++]="TIPO: "+ Temp+" "+ Status+" TOTAL: "+unit.getCashInCount();
	   log.debug("TTULinea[ " + (lineaTTU-1) + "]: " + Supervisor.TTULinea[lineaTTU-1]);

	   // Without a note breakdown the method still fills Mensaje and returns after four header
	   // lines plus the not-available line, five in all.
	   if((NoteNumberList = unit.getNoteNumberList())==null || NoteNumberList.size()==0){
	   	   log.debug("Sin desglose de billetes. NoteNumberList vacía.");
	   	   Supervisor.PantallaLinea[linea++] = "INFORMACION DE BILLETES NO DISPONIBLE";
	       log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);
	       Supervisor.TTULinea[lineaTTU++]="INFORMACION DE BILLETES NO DISPONIBLE";
	       log.debug("TTULinea[ " + (lineaTTU-1) + "]: " + Supervisor.TTULinea[lineaTTU-1]);

		   Supervisor.Mensaje = "";
		   for (int i=0; i<linea ; i++){
				Supervisor.Mensaje = Supervisor.Mensaje + Supervisor.PantallaLinea[i] + "\n";
		   }

	       log.debug("Return: " + linea);
		   return linea;
	   }
	   log.debug("NoteNumberList size: " + NoteNumberList.size());
	   // Groups note entries by currency and value so notes of the same denomination from
	   // different note IDs are merged into one row.
	   SameValue = new Hashtable();
	   for(Iterator i = NoteNumberList.iterator();i.hasNext();){
	      JamServiceNotesDepositNoteNumberEx noteNumber=(JamServiceNotesDepositNoteNumberEx)i.next();
	      NoteDepositUnit= getUnit (noteNumber.getNoteID());

	      String Key = "";
	      String Iso = "";
	      String Value = "";

	      // Note IDs with no matching logical unit all share key XXX000, so their counts are added
	      // together under N/A.
	      if(NoteDepositUnit==null){
	         log.debug("Sin unidad lógica para este noteID: " + noteNumber.getNoteID());
	         Key = "XXX000";
	         Iso = "N/A";
	         Value = "N/A";
	      }
	      else{
	          Iso = NoteDepositUnit.getIso ();
	          Value = "" + (int)NoteDepositUnit.getValue ();
	          // The key is the ISO code plus the value formatted to width seven, e.g. USD and 20
	          // become USD followed by the formatted 20.
	          Key = Iso + Util_Translator.formatString(Value,' ' ,7,'L');
	      }

	      log.debug("NoteId: " + noteNumber.getNoteID() + ". Count:  " + noteNumber.getCount() + " Key: " + Key);

	      // Each entry holds ISO, value and count as strings at indexes 0, 1 and 2; the count is
	      // parsed, added to and written back as a string.
	      if (!SameValue.containsKey(Key)) {
	        OneValue = new Vector();
	        OneValue.addElement(Iso);
	        OneValue.addElement(Value);
	        OneValue.addElement("" + noteNumber.getCount ());
	      }
	      else{
	        OneValue = (Vector)SameValue.get(Key);
	        int accepted = 0;
	        try {
				accepted = Integer.parseInt((String)OneValue.get(2));
			} catch (Exception exx) {
				accepted = 0;
			}
	        // Removing index 2 before appending keeps the count at index 2.
	        OneValue.remove(2);
	        OneValue.addElement("" + (accepted + noteNumber.getCount()));
	        log.debug("Elemento ya existente en la hashtable. Nueva cuenta: " + (accepted + noteNumber.getCount()));
	      }
	      SameValue.put(Key,OneValue);
	   }

	   Vector keys = new Vector(SameValue.keySet());
	   // Rows are sorted by key as strings, so order follows the ISO code and then the formatted
	   // value text.
	   Collections.sort(keys);
	   Iterator it = keys.iterator();

	   String OneKey = "";

	   //Tabla de contenido
	   Supervisor.PantallaLinea[linea++] = "    Moneda    Valor    Actual";
	   log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);

	   // Two denominations are packed per transaction line: the first starts a line, the second
	   // completes it and advances lineaTTU.
	   boolean nuevaLineaTTU=true;
	   while (it.hasNext()){
		   OneKey = (String)it.next();
		   OneValue=(Vector)SameValue.get(OneKey);

		   Supervisor.PantallaLinea[linea++] = "    " +(String)OneValue.get(0)+ "    " +
				   	   	   	   	   	   	   	   Util_Translator.formatString((String)OneValue.get(1),' ' ,7,'L')+ "    "+
				   	   	   	   	   	   	   	   Util_Translator.formatString((String)OneValue.get(2),' ' ,5,'L');
           log.debug("Linea[ " + (linea-1) + "]: " + Supervisor.PantallaLinea[linea-1]);

           /*creación de la línea de transaccion*/
           if (nuevaLineaTTU) {
				Supervisor.TTULinea[lineaTTU]=(String)OneValue.get(0)+ " " +
           												  Util_Translator.formatString((String)OneValue.get(1),' ' ,4,'L')+ " "+
           												  Util_Translator.formatString((String)OneValue.get(2),' ' ,3,'L');
				Supervisor.TTULinea [lineaTTU]+= "   ";

				nuevaLineaTTU=false;

			}
			else {
				Supervisor.TTULinea [lineaTTU]+=   (String)OneValue.get(0)+ " " +
													Util_Translator.formatString((String)OneValue.get(1),' ' ,4,'L')+ " "+
													Util_Translator.formatString((String)OneValue.get(2),' ' ,3,'L');
				// With an odd number of denominations the last half-filled entry is written at
				// lineaTTU without it being incremented.
				lineaTTU++;
				nuevaLineaTTU=true;
				log.debug("TTULinea[ " + (lineaTTU-1) + "]: " + Supervisor.TTULinea[lineaTTU-1]);
			}
	   }

	   Supervisor.Mensaje = "";
	   for (int i=0; i<linea ; i++){
			Supervisor.Mensaje = Supervisor.Mensaje + Supervisor.PantallaLinea[i] + "\n";
	   }

	   log.debug("Return: " + linea);
	   return linea;
	}

	/**
	 * Returns the first logical cash unit whose note ID string equals the decimal text of noteID,
	 * or null when none matches.
	 */
	static public JamServiceNotesDepositCashUnit getUnit (int noteID){
	    int i=0;
	    for(i=0;i<Peripheral.NotesDeposit.getNumberOfCashUnits();i++){
	      JamServiceNotesDepositCashUnit cashU= Peripheral.NotesDeposit.getCashUnit(i);
	      if (cashU.getNoteId().equals("" + noteID)){
	         return Peripheral.NotesDeposit.getCashUnit(i);
	      }
	    }
	    return null;
	}
	/**
	 * Sums getCashInCount over extended units of type 13; returns 0 when getCashUnitEx fails or no
	 * type-13 unit exists.
	 */
	static public int getNumberOfRetractedNotes()
	{
		log.debug("Begin.");
		boolean Result;
		int CassettesNum = 0;
		int CurrentCassetteNum = 0;
		int RetractedNotes = 0;

		Result = Peripheral.NotesDeposit.getCashUnitEx();
		if(!Result)
		{
			log.debug("GetCashUnitsEx Result: " + Result + ". Return: 0.");
			return 0;
		}
		log.debug("GetCashUnitsEx Result: " + Result + ".");
		Vector CashUnitExData = Peripheral.NotesDeposit.getCashUnitInfoEx();
		CassettesNum = CashUnitExData.size();
		log.debug("Unidades: " + CassettesNum);
		for(int i = 0; i < CassettesNum; i++)
		{
			// 13: unidad de retract
			if(((JamServiceNotesDepositCashUnitEx)CashUnitExData.elementAt(i)).getType() == 13)
					RetractedNotes += ((JamServiceNotesDepositCashUnitEx)CashUnitExData.elementAt(i)).getCashInCount();
		}
		log.debug("Return: " + RetractedNotes);
		return RetractedNotes;
	}

	/**
	 * Translates item-type bit flags into space-separated labels, e.g. 5 gives ALL IND; a value
	 * with none of the low five bits set gives N/A.
	 */
	public static String getItemTypeString(int itemType)
	{
		String Result = "";

		if((itemType & 1) == 1)
			Result += (Result.length() > 0 ? " " : "") + "ALL";
		if((itemType & 2) == 2)
			Result += (Result.length() > 0 ? " " : "") + "UNF";
		if((itemType & 4) == 4)
			Result += (Result.length() > 0 ? " " : "") + "IND";
		if((itemType & 8) == 8)
			Result += (Result.length() > 0 ? " " : "") + "L2";
		if((itemType & 16) == 16)
			Result += (Result.length() > 0 ? " " : "") + "L3";

		if(Result.length() <= 0)
			Result = "N/A";

		return Result;
	}

	/**
	 * Prints, for each retract unit that has a note breakdown, a journal block listing the
	 * captured notes by currency and value.
	 */
	static public void getRetractedNotes()
	{
		log.debug("Begin.");
		boolean Result;
		int CassettesNum = 0;
		int CurrentCassetteNum = 0;
		int RetractedNotes = 0;

		Result = Peripheral.NotesDeposit.getCashUnitEx();
		if(!Result)
		{
			log.debug("GetCashUnitsEx Result: " + Result + ". Return: 0.");
			return;
		}
		log.debug("GetCashUnitsEx Result: " + Result + ".");
		Vector CashUnitExData = Peripheral.NotesDeposit.getCashUnitInfoEx();
		CassettesNum = CashUnitExData.size();
		log.debug("Unidades: " + CassettesNum);
		for(int i = 0; i < CassettesNum; i++)
		{
			// 13: unidad de retract
			if(((JamServiceNotesDepositCashUnitEx)CashUnitExData.elementAt(i)).getType() == 13)
			{
				log.debug("Unidad Retract: " + CassettesNum);

				Vector NoteNumberList = null;
				JamServiceNotesDepositCashUnit NoteDepositUnit = null;
				Hashtable SameValue = null;
				Vector OneValue = null;
	   			// Same grouping as in prepararInformacionUnidad: counts for the same ISO and value
	   			// are summed, and unmatched note IDs fall under XXX000.
	   			NoteNumberList = ((JamServiceNotesDepositCashUnitEx)CashUnitExData.elementAt(i)).getNoteNumberList();
	   			SameValue = new Hashtable();

	   			if(NoteNumberList == null || NoteNumberList.size() == 0)
	   			{
	   				log.debug("Sin desglose de billetes. NoteNumberList vacía.");
	   			}
	   			else
	   			{
		   			log.debug("NoteNumberList size: " + NoteNumberList.size());

		   			for(Iterator j = NoteNumberList.iterator();j.hasNext();)
		   			{
		   			   JamServiceNotesDepositNoteNumberEx noteNumber=(JamServiceNotesDepositNoteNumberEx)j.next();
		   			   NoteDepositUnit= getUnit (noteNumber.getNoteID());

		   			   String Key = "";
		   			   String Iso = "";
		   			   String Value = "";

		   			   if(NoteDepositUnit == null)
		   			   {
		   			      log.debug("Sin unidad lógica para este noteID: " + noteNumber.getNoteID());
		   			      Key = "XXX000";
		   			      Iso = "N/A";
		   			      Value = "N/A";
		   			   }
		   			   else
		   			   {
		   			       Iso = NoteDepositUnit.getIso();
		   			       Value = "" + (int)NoteDepositUnit.getValue ();
		   			       Key = Iso + Util_Translator.formatString(Value,' ' ,7,'L');
		   			   }

		   			   log.debug("NoteId: " + noteNumber.getNoteID() + ". Count:  " + noteNumber.getCount() + " Key: " + Key);

		   			   if (!SameValue.containsKey(Key))
		   			   {
		   			     OneValue = new Vector();
		   			     OneValue.addElement(Iso);
		   			     OneValue.addElement(Value);
		   			     OneValue.addElement("" + noteNumber.getCount ());
		   			   }
		   			   else
		   			   {
		   			     OneValue = (Vector)SameValue.get(Key);
		   			     int accepted = 0;
		   			     try
		   			     {
		   			    	 accepted = Integer.parseInt((String)OneValue.get(2));
		   			     }
		   			     catch (Exception exx)
		   			     {
		   			    	 accepted = 0;
		   			     }
		   			     OneValue.remove(2);
		   			     OneValue.addElement("" + (accepted + noteNumber.getCount()));
		   			     log.debug("Elemento ya existente en la hashtable. Nueva cuenta: " + (accepted + noteNumber.getCount()));
		   			   }
		   			   SameValue.put(Key,OneValue);
		   			}

		   			Vector keys = new Vector(SameValue.keySet());
		   			Collections.sort(keys);
		   			Iterator ii = keys.iterator();

		   			String OneKey = "";

		  			int linea = 0;
		  			Global.MultiLineaADiario[linea] = "                      MONEDA    VALOR    CANTIDAD";
		  			log.debug("    MONEDA    VALOR    CANTIDAD");
		   			while (ii.hasNext())
		   			{
		   				OneKey = (String)ii.next();
		   				OneValue = (Vector)SameValue.get(OneKey);

		   				// Denominations whose merged count is zero are left out of the journal.
		   				if(Integer.parseInt((String)OneValue.get(2)) > 0)
		   				{
		   					linea++;
		   					Global.MultiLineaADiario[linea] =  "                       " +(String)OneValue.get(0)+ "  " +
		   							Util_Translator.formatString((String)OneValue.get(1),' ' ,7,'L')+ "     "+
		   							Util_Translator.formatString((String)OneValue.get(2),' ' ,5,'L');
		   					log.debug("Linea[ " + linea + "]: " + Global.MultiLineaADiario[linea]);
		   				}
		   			}
		   			// With no rows the header is overwritten by the no-information message, so
		   			// exactly one line is printed.
		   			if(linea == 0)
		   				Global.MultiLineaADiario[linea] =  "                      SIN INFORMACION DE BILLETES CAPTURADOS";

		   			// Turns the last index into a line count: two rows give linea 2, then 3, and
		   			// the command General_Lineas3.
		   			linea++;
		   			WallManejo_Diario_Imprimir.execute("General_Lineas" + linea);
	   			}
			}
		}
	}

	/**
	 * Guardar el desglose de billetes aceptados en el fichero de billetes aceptados.
	 * @return booleano indicativo del resultado.
	 */
	public static boolean saveNotesAccepted(){
		log.debug("Begin.");
		JamServiceNotesDepositCashUnit [] CashUnit = Peripheral.NotesDeposit.getCashUnit();
		int NumberOfCashUnits = Peripheral.NotesDeposit.getNumberOfCashUnits();
		Hashtable SameValue = null;
		String Key = "";
		Vector OneValue = null;
		boolean Result = true;

		log.debug("NumberOfCashUnits: " + NumberOfCashUnits);
		SameValue = new Hashtable();
		for(int i = 0; i < NumberOfCashUnits; i++)
		{
			// Units with no accepted notes are skipped, so they never create a key in the file.
			if(CashUnit[i].getAccepted() > 0)
			{
				// The key has no padding, e.g. PEN and 50.0 give PEN50, matching what
				// getTotalesBillsIngresados and getNotesAccepted read.
				Key = "" + CashUnit[i].getIso() + (int)CashUnit[i].getValue();
				log.debug("Key: " + Key + ". Accepted: " + CashUnit[i].getAccepted());
	   			if (!SameValue.containsKey(Key))
	   			{
	   				OneValue = new Vector();
	   				OneValue.addElement(CashUnit[i].getIso());
	   				OneValue.addElement("" + (int)CashUnit[i].getValue());
	   				OneValue.addElement("" + CashUnit[i].getAccepted());

	   				log.debug("Nuevo elemento en la hashtable.");
	   			}
	   			else
	   			{
	   				OneValue = (Vector)SameValue.get(Key);
	   				int inserted = 0;
	   				try
	   				{
	   					inserted = Integer.parseInt((String)OneValue.get(2));
	   				}
	   				catch (Exception exx)
	   				{
	   					inserted = 0;
	   				}
	   				OneValue.remove(2);
	   				OneValue.addElement("" + (inserted + CashUnit[i].getAccepted()));
	   				log.debug("Elemento ya existente en la hashtable. Nueva cuenta: " + (inserted + CashUnit[i].getAccepted()));
	   			}
	   			SameValue.put(Key,OneValue);
			}
		}
		Result = saveNotes(SameValue);
		log.debug("Return: " + Result);
		return Result;
	}
	/**
	 * Guarda los billetes indicados en el fichero de billetes aceptados.
	 * @param notesInserted Tabla hash con los billetes a guardar.
	 * @return Booleano indicative del resultado de la operación.
	 */
	public static boolean saveNotes(Hashtable<String, Vector<String>> notesInserted)
	{
		log.debug("Begin.");
		boolean Result = true;
		Vector OneValue = null;
		Vector keys = new Vector(notesInserted.keySet());
		Collections.sort(keys);
		Iterator it = keys.iterator();
		String OneKey = "";
		Util_Properties AcceptedProp = null;

		while (it.hasNext())
		{
			OneKey = (String)it.next();
			OneValue = (Vector)notesInserted.get(OneKey);

			try
			{
				// The properties file is opened once per key; a missing key reads as "0" and
				// starts from zero.
				AcceptedProp = new Util_Properties(ACCEPTED_FILE_NAME,"Notes Accepted file. Acme Cash Systems.");
				String PropValue = AcceptedProp.readStringWithoutTraces(OneKey, "0");
				log.debug("Key: " + OneKey + ". Billetes en el properties: " + PropValue);
				int newAccepted = Integer.parseInt(PropValue);
				newAccepted += Integer.parseInt((String)OneValue.get(2));
				Result = AcceptedProp.saveInt(OneKey, newAccepted);
				if(Result)
					log.debug("Accepted actualizado: " + newAccepted);
				else
				{
					log.debug("Error al actualizar variables en Accepted.properties");
					// The first failed save stops the loop and returns false; keys after it are
					// not written.
					break;
				}
			} catch (IOException ex)
			{
				// Exceptions for one key are logged and the loop goes on, and they leave Result
				// unchanged.
				log.error("IOException en metodo saveNotes-AcceptedProp: " + ex);
			}
			catch (Exception ex)
			{
				log.debug("Excepction: " + ex.getMessage());
			}
		}
		log.debug("Return: " + Result);
		return Result;
	}

	/**
	 * Deletes the accepted-notes file; a missing file or a failed delete is silent apart from
	 * logging.
	 */
	public static void clearNotesAccepted(){
		log.debug("Begin.");

		try {
			File file = new File(ACCEPTED_FILE_NAME);
			if(file.exists() && file.delete())
				log.debug("Borrado fichero de billetes ingresados");
		} catch (Exception ex) {
			log.debug("Excepción borrando fichero de billetes ingresados. " + ex.getMessage());
		}
		log.debug("Return.");
	}

	/**
	 * Reads the stored count for iso plus value, e.g. USD and 20 read key USD20; returns 0 when
	 * the key is absent or the file cannot be opened.
	 */
	public static int getNotesAccepted(String iso, int value)
	{
		log.debug("Begin.");
		int PropAccepted = 0;
		Util_Properties AcceptedProp = null;

		try
		{
			AcceptedProp = new Util_Properties(ACCEPTED_FILE_NAME,"Notes Accepted file. Acme Cash Systems.");
			String Key = iso+value;
			PropAccepted = AcceptedProp.readInt(Key, 0);
			log.debug("Return: " + PropAccepted);
		} catch (IOException ex)
		{
			log.error("IOException en metodo getNotesAccepted-AcceptedProp: " + ex);
		}

		return PropAccepted;
	}
}
