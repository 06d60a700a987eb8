/*
 * Keeps the note dispenser's accounting in step with the device's cash units. The static methods
 * read the cash-unit array from Peripheral.Dispenser and mostly keep only note units (types 1 and
 * 8) in PEN or USD with a non-zero denomination. Dispensed counts per unit are stored in a
 * CashInfo record file, per-unit snapshots in a DispenseInfo file, and running currency totals in
 * a TotalesSIA file. The report builders fill Supervisor.PantallaLinea, Global.MultiLineaARecibo
 * and Global.MultiLineaADiario from the shared maps CajetinesSoles and CajetinesDolares, so one of
 * the Cajetines* loaders must refill those maps first. Host synchronisation parses a fixed-width
 * counter block into ContDisp, and sincronizarContadores then writes it to the device and to a
 * rebuilt CashInfo file.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Dispensador
{

/**
 * Fifteen zeros, returned by the totals getters when the stored total is blank. It has the same
 * width as the "000000000000000" pattern used when totals are written.
 */
public static final String CEROS = "000000000000000";
public static final String LITERAL_RETORNO = "Retorno: ";
private static Logger log = LogUser.getLogger();
/**
 * Record file of dispensed counts per cash unit. Its public fields Identificador, Moneda, Valor
 * and Dispensados act as one shared cursor. Each read fills them and each write or updateRegister
 * stores them, so whatever the last operation left there is what the next write persists.
 */
public static JamFileCashInfo   FCashInfo = new JamFileCashInfo();
public static JamFileTotalesSIA FTotalesSIA = new  JamFileTotalesSIA();
public static JamFileDispenseInfo FDispenseInfo = new JamFileDispenseInfo();
/**
 * Set to 0 after a successful CashInfo load or write and to 1 after a failure. Only updateState
 * assigns it.
 */
public static int FCashInfoState = 1;
public static int FCashInfoCheckState = 1;
/**
 * Filled by the Cajetines* loaders, and the key and value types depend on which loader ran last.
 * getCajetinesCarga stores unit id to int[]. getCajetinesCargaFisica stores physical position to
 * int[]. getCajetinesConsulta stores unit id to a cash unit, getCajetinesFisicosConsulta stores
 * position to CashUnitInfo, and getCajetinesDispensar stores denomination to a cash unit. Readers
 * cast to what they expect, so the matching loader must run right before them.
 */
public static LinkedHashMap CajetinesSoles = null;
public static LinkedHashMap CajetinesDolares = null;
/**
 * Host counter frames keyed by the SIA position as a string ("1".."9"). getDatosContCajeSinc fills
 * this map and sincronizarContadores reads it, so the first must succeed before the second is
 * called.
 */
public static Map<String, String> ContDisp = new LinkedHashMap<String, String>();
/**
 * Denomination (as Double) mapped to the host type number. InitTiposHost fills it,
 * getTipoCajetinSIA reads it forward, and getDatosContCajeSinc searches it backwards from type to
 * denomination.
 */
public static Hashtable TablaTiposSoles = new Hashtable();
/**
 * Cash-unit id mapped to a running position number shared by PEN and USD units, written by
 * getCajetinesCarga and getCajetinesConsulta.
 */
public static Hashtable PosicionTipoSoles = new Hashtable();
/**
 * Physical slot numbers of the PEN units, sorted ascending by the physical loaders. Reports walk
 * this array to print slots in order and look up each slot in CajetinesSoles. It stays null until
 * a physical loader has run.
 */
public static Integer[]  PosicionesSolesOrdenadas = null;
public static Hashtable TablaTiposDolares = new Hashtable();
public static Hashtable PosicionTipoDolares = new Hashtable();
public static Integer[]  PosicionesDolaresOrdenadas = null;
/**
 * When true, the reports add or show the unit's rejected count. When false, rejected is treated as
 * 0.
 */
public static boolean    RechazadosJSI=true;
/**
 * Value in whole currency units computed by getCajetinesDispensar as denomination times notes
 * left. For example, units of 50 with 100 notes and 100 with 20 notes give 5000 + 2000 = 7000.
 */
public static int TotalSoles=0;
public static int TotalDolares=0;
private static String[] BackupImpresoras=new String[30];
private static String[] BackupPantallas=new String[30];
private static int ContadorBackup = 0;
/**
 * Two-slot holder kept as shared state; nothing in this class reads or writes it.
 */
public static String[] AcumuladoAnterior = new String[2];

public static Hashtable UltimosDispensados = new Hashtable();
/**
 * For each CashInfo record identifier, holds {iso, denomination, count} of the last dispense added
 * by actualizaContabilidad. With RevertCashInfo set, the same method subtracts these stored counts
 * from the records.
 */
public static Map<Integer,Object[]> TempCashInfo = new HashMap<Integer,Object[]>();
public static boolean RevertCashInfo = false;
/**
 * Algorithm code passed to Peripheral.Dispenser.denominate. setAlgoritmoMezcla sets it, and -1
 * means no algorithm was selected.
 */
public static int AlgoritmoElegidoMezcla = -1;
public static boolean TestRecuperacionDispensador = false;

/**
 * "ISO-value-count;" list of the counts snapshotted by inicializaInfoCheck. ContadoresDispensador
 * holds the same format built from the live device by CompararContadores, so the two strings can
 * be shown side by side.
 */
public static String ContadoresFichero = "";
public static String ContadoresDispensador = "";
public static int NumErrorContadores = 0;
/**
 * Snapshot of actual note counts keyed by formatted id, currency and formatted denomination.
 * inicializaInfoCheck fills it and CompararContadores compares against it.
 */
public static HashMap <String,String>checkContador = new HashMap <String,String>();
/**
 * Number of note units processed by updateCashUnit. It also serves as the offset into
 * Global.MultiLineaADiario for the per-unit diary lines, and saveDispenseInfo logs it.
 */
public static int ContadorCajetines = 0;
/**
 * Set by updateCashUnit when it is called with InitCero true and any PEN or USD note unit reports
 * rejected notes. It is reset at the start of every updateCashUnit call.
 */
public static boolean    TieneRechazados=false;

/**
 * Asks the device whether aImporte in currency aISO can be paid out. A coin dispenser, when
 * present, takes precedence. Otherwise a configured mix algorithm (Global.AlgoritmoMezcla of 1 or
 * more) goes through denominate with the code from AlgoritmoElegidoMezcla, and anything else falls
 * back to minimumNotes. An exception is logged and reported as false, so callers cannot tell a
 * device error from a refusal.
 */
public static boolean denominateCustom (double aImporte, String aISO)
{
	boolean Result = false;
	try
	{
		log.debug("Global.AlgoritmoMezcla"+Global.AlgoritmoMezcla+
				   " AlgoritmoElegidoMezcla: "+AlgoritmoElegidoMezcla);
		if (Peripheral.HasCoinsDispenser)
		{
    			Result = Peripheral.CoinsDispenser.minimumNotes (aImporte, aISO);
		}
		else
		{
			if (Global.AlgoritmoMezcla >= 1)
			{
				// AlgoritmoElegidoMezcla comes from setAlgoritmoMezcla. If that has not run, or
				// the configuration is above 3, the device receives -1.
				Result = Peripheral.Dispenser.denominate (aISO, 1, AlgoritmoElegidoMezcla, aImporte);
			}
			else
			{
    				Result = Peripheral.Dispenser.minimumNotes (aImporte, aISO);
			}
		}
	}
	catch (Exception e)
	{
    	log.error ("Exception al realizar la mezcla: "+e);
	}
	return Result;
}

/**
 * Maps the configured algorithm to the device code: 1 and 2 pass through unchanged, and 3 becomes
 * 4. Any other value, including 0 and negatives, leaves -1. Call it after Global.AlgoritmoMezcla
 * is loaded and before denominateCustom.
 */
public static void setAlgoritmoMezcla ()
{
	log.debug("Global.AlgoritmoMezcla"+Global.AlgoritmoMezcla+
			" AlgoritmoElegidoMezcla: "+AlgoritmoElegidoMezcla);
	if (Global.AlgoritmoMezcla == 1)
	{
		AlgoritmoElegidoMezcla = 1;
	}
	else if (Global.AlgoritmoMezcla == 2)
	{
		AlgoritmoElegidoMezcla = 2;
	}
	else if (Global.AlgoritmoMezcla == 3)
	{
		AlgoritmoElegidoMezcla = 4;
	}
	else
	{
		AlgoritmoElegidoMezcla = -1;
	}
}

/**
 * Returns one flag character per known denomination of the requested currency, in ascending order.
 * A flag is "1" when some note unit of that currency and denomination has notes left and a status
 * below 5 (VACIO). PEN gives five flags for 10, 20, 50, 100 and 200, and USD gives seven for 1, 2,
 * 5, 10, 20, 50 and 100. For example, usable PEN units of 20 and 100 give "01010".
 */
public static String getDenomBillDispo (String Moneda)
{
	String DenomPosibles = "";
	String DispoDe10 = "0";
	String DispoDe20 = "0";
	String DispoDe50 = "0";
	String DispoDe100 = "0";
	String DispoDe200 = "0";

	String DispoUSDDe1 = "0";
	String DispoUSDDe2 = "0";
	String DispoUSDDe5 = "0";
	String DispoUSDDe10 = "0";
	String DispoUSDDe20 = "0";
	String DispoUSDDe50 = "0";
	String DispoUSDDe100 = "0";

	// Default result before the scan. An unknown currency code, or an exception, skips the final
	// assembly below, so it returns these five zeros.
	DenomPosibles = DispoDe10 + DispoDe20 + DispoDe50 + DispoDe100  +DispoDe200;
	log.debug("DenomPosibles: "+DenomPosibles);

 	try
  	{
  		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

  		for (int i=0; i<NumberOfCashUnits; i++)
  		{
  			if ( CashUnit[i].getType() == 1
        		   ||CashUnit[i].getType() == 8 )
        	   {
            		// solo cajetines con billetes y estado anterior a VACIO (5)
            		if (CashUnit[i].getValue() !=0 && CashUnit[i].getActual() >0 && CashUnit[i].getStatus() < 5)
            		{
            			// A unit of the other currency is skipped. A denomination outside the
            			// listed ones sets no flag and is otherwise ignored.
            			if (Moneda.equals("PEN"))
            			{
            				if (CashUnit[i].getIso().equals("PEN"))
            				{
    		    				int Denom = (int)CashUnit[i].getValue();
    		    				if (Denom == 10)
    		    				{
    		    					DispoDe10 = "1";
    		    				}
    		    				else if (Denom == 20)
    		    				{
    		    					DispoDe20 = "1";
    		    				}
    		    				else if (Denom == 50)
    		    				{
    		    					DispoDe50 = "1";
    		    				}
    		    				else if (Denom == 100)
    		    				{
    		    					DispoDe100 = "1";
    		    				}
    		    				else if (Denom == 200)
    		    				{
    		    					DispoDe200 = "1";
    		    				}
	            				}
            			}
            			else if (Moneda.equals("USD"))
            			{
            				if (CashUnit[i].getIso().equals("USD"))
            				{
    	    					int Denom = (int)CashUnit[i].getValue();
    	    					if (Denom == 1)
    	    					{
    	    						DispoUSDDe1 = "1";
    	    					}
    	    					else if (Denom == 2)
    	    					{
    	    						DispoUSDDe2 = "1";
    	    					}
    	    					else if (Denom == 5)
    	    					{
    	    						DispoUSDDe5 = "1";
    	    					}
    	    					else if (Denom == 10)
    	    					{
    	    						DispoUSDDe10 = "1";
    	    					}
    	    					else if (Denom == 20)
    	    					{
    	    						DispoUSDDe20 = "1";
    	    					}
    	    					else if (Denom == 50)
    	    					{
    	    						DispoUSDDe50 = "1";
    	    					}
    	    					else if (Denom == 100)
    	    					{
    	    						DispoUSDDe100 = "1";
    	    					}
	            				}
            			}
            		   }
        		  }
        	   }
        // The flags are joined only after the whole array has been scanned. A currency other than
        // PEN or USD keeps the five-zero default.
        if (Moneda.equals("PEN"))
        {
       		DenomPosibles = DispoDe10 + DispoDe20 + DispoDe50 + DispoDe100  +DispoDe200;
        }
        else if (Moneda.equals("USD"))
        {
        	DenomPosibles = DispoUSDDe1 + DispoUSDDe2 + DispoUSDDe5 + DispoUSDDe10 + DispoUSDDe20 +
         	                DispoUSDDe50 + DispoUSDDe100;
        }
     }
	 catch (Exception e)
	 {log.error("Exception ");}
	 log.debug("DenomPosibles ["+Moneda+"]: "+DenomPosibles);
	 return DenomPosibles;
}

/**
 * True unless the model name, trimmed and upper-cased, is SIMULATOR or Dispositivos reports the
 * recycler working as multifunction.
 */
public static boolean seDebeBloquear()
{
    boolean seDebeBloquear = !(Peripheral.Model.trim().toUpperCase().equals("SIMULATOR") ||
                               Dispositivos.esRecicladorComoMultifuncion());
    return seDebeBloquear;
}
/**
 * Actual counts by logical unit index, saved by saveDispenserActualCount and restored and cleared
 * by setDispenserActualCount. It is null when no restore is pending.
 */
public static int[] ActualCounters=null;
   
/**
 * Loads the CashInfo file and returns a status text for display or logging, not a boolean. If
 * opening or reading fails, the file is created and seeded with one zero record per eligible unit
 * through inicializaInfo. FCashInfoState follows the outcome, and an exception leaves the state
 * unchanged and returns the exception text.
 */
public static synchronized String cargarFichero()
{
	boolean Resultado = false;
	String RetornoInfo="";
	try	{
		if (FCashInfo==null)
		{
			FCashInfo = new JamFileCashInfo();
		}
		// The path is relative to the process working directory. inicializaFile and
		// sincronizarContadores delete the file through an absolute path and then rely on this
		// stored name when recreating it.
		FCashInfo.setFileName("..\\Ficheros\\CashInfo.dat");
		Resultado=FCashInfo.open();
	    if (Resultado)
	    {
	    	Resultado = FCashInfo.read();
	    	log.debug("Leyendo fichero de contabilidad");
	    }
		if (Resultado==false)
		{
			if(FCashInfo.create())
			{
				updateState(true);
				log.debug("Creado fichero de contabilidad del dispensador");
				RetornoInfo = "INICIALIZADO EN CARGA FICHERO DE CONTABILIDAD DISPENSADOS";
				// The file is closed before inicializaInfo because that method opens it again
				// itself.
				FCashInfo.close();
				inicializaInfo();
				Resultado=true;
			}
			else
			{
				updateState(false);
				log.debug("Error al crear el fichero de Contabilidad");
				RetornoInfo = "*** ERROR INICIALIZANDO EN CARGA FICHERO CONTABILIDAD DISPENSADOS";
				FCashInfo.close();
			}
		}
		else
		{
			updateState(true);
			FCashInfo.close();
			RetornoInfo = "CARGA FICHERO CONTABILIDAD DISPENSADOS OK";
		}
	}
	catch(Exception e)
	{
		log.debug("ErrorCargando fichero de contabilidad del dispensador");
		RetornoInfo ="EXCEPCION CARGA FICHERO CONTABILIDAD DISPENSADOS";
	}
	return RetornoInfo;
}

/**
 * Converts a success flag into FCashInfoState: true becomes 0 and false becomes 1.
 */
public static synchronized void updateState(boolean resultado)
{
	if (!resultado)
	{
		FCashInfoState = 1;
	}
	else
	{
		FCashInfoState = 0;
	}
}

/**
 * Seeds CashInfo with one zero-dispensed record per note unit in PEN or USD with a non-zero
 * denomination. Passing -1 makes updateFile write instead of updateRegister. The first failed
 * write closes the file, records the failure and returns false. FCashInfo must not be null and
 * must already carry its file name from cargarFichero.
 */
public static synchronized boolean inicializaInfo()
{
	boolean Result=true;
	int PosicionCajetin=0;

	if (FCashInfo==null)
	{
		return false;
	}

	try {
		Result=FCashInfo.open();
		if (Result==false)
		{
			return false;
		}
		else
		{
	 		JamServiceDispenserCashUnit [] Cajetines = Peripheral.Dispenser.getCashUnit();
	  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
	  		for (int i=0; i<NumberOfCashUnits; i++)
	  		{
				if ((Cajetines[i].getType() == 1)
        		|| (Cajetines[i].getType() == 8))
        	    {
					if  ((Cajetines[i].getIso().equals("PEN") ||
						  Cajetines[i].getIso().equals("USD")) && (Cajetines[i].getValue() !=0))
	    			{
		            	// Status 5 (VACIO) is included, so empty units still get a record. Units
		            	// in status 6 and above (INOP, MISS and later codes) get none.
		            	if (Cajetines[i].getStatus() <= 5)
		            	{
				    		Result = updateFile (-1,
				    							 Cajetines[i].getId(),
				    							 Cajetines[i].getIso(),
				    							 Cajetines[i].getValue(),
				    							 0);
				    		if (Result==false)
				    		{
				    			FCashInfo.close();
				    			updateState(false);
				    			return false;
				    		}
				    	}
			    	}
				}
			}
			FCashInfo.close();
		}
	}
	catch( Exception e)
	{
		updateState(false);
		Result = false;
		FCashInfo.close();
	}

	updateState(true);
	return Result;
}
/**
 * Rebuilds CashInfo from scratch: it deletes the file at the absolute path, creates it again
 * through FCashInfo, and seeds it with inicializaInfo. A failed delete is silent, and create then
 * runs on whatever file FCashInfo names.
 */
public static synchronized void inicializaFile()
{
	try
	{
		File FileCashInfo = new File("C:/Ficheros/CashInfo.dat");
		if(FileCashInfo.exists())
		{
			if (FileCashInfo.delete())
			{
				log.debug("Borrado correcto");
			}
		}
		FCashInfo.create();
		FCashInfo.close();
		inicializaInfo();
	}
	catch(Exception e)
	{
		FCashInfo.close();
	}
}

/**
 * Copies the arguments into the FCashInfo cursor, then rewrites or writes. A posicion of -1, or
 * one at or beyond the register count, goes to write. A smaller index goes to updateRegister, but
 * posicion itself is not passed on, so the caller must already have positioned FCashInfo on the
 * target record. The caller must also have the file open. The denomination is truncated to int,
 * and the outcome updates FCashInfoState.
 */
private static synchronized boolean updateFile(int posicion, int identificador, String moneda, double valor, double dispensados)
{
	boolean Resultado=false;
	if (FCashInfo == null) return false;
	FCashInfo.Identificador = identificador;
	FCashInfo.Moneda = moneda;
	FCashInfo.Valor=(int)valor;
	FCashInfo.Dispensados=dispensados;
	if ((posicion< FCashInfo.getTotalRegisters()) && (posicion != -1))
	{
		Resultado= FCashInfo.updateRegister();
		updateState(Resultado);
		return Resultado;
	}
	else
	{
		Resultado= FCashInfo.write();
		updateState(Resultado);
		return Resultado;
	}
}

/**
 * Scans CashInfo from the first record and returns the Dispensados of the first record matching
 * the id, the currency and the denomination. A denomination of 0, a null file object, no match or
 * an exception return 0. It opens and closes FCashInfo itself.
 */
public static synchronized double getDispensados(int id, String moneda, double valor)
{

	double Dispensados=(double)0;

	try
	{
		if (valor ==(double)0)
		{
			return (double)0;
		}

		if (FCashInfo == null) return (double)0;
		FCashInfo.open();
		for( int i=0; i<FCashInfo.getTotalRegisters(); i++)
		{
			FCashInfo.seekRegister(i);
			FCashInfo.read();
			if (FCashInfo.Identificador == id)
			{
				if (FCashInfo.Moneda.equals(moneda))
				{
					if (FCashInfo.Valor == valor)
					{
						FCashInfo.close();
						// The field still holds the value read from the matching record after
						// close, because close does not touch the cursor fields in this class.
						return FCashInfo.Dispensados;
					}
				}
			}
		}
  		FCashInfo.close();
	}
	catch(Exception e)
	{
		log.error("Exception : "+e);
		Dispensados=(double)0;
		FCashInfo.close();
	}
	return Dispensados;
}


/**
 * Returns the stored dispensed total as text for USD. Any other code, including "PEN", returns the
 * soles total. Nothing is read from disk here: the values are those loaded by leerTotalesSIA or
 * assigned since. A blank value becomes CEROS, so Double.parseDouble in the callers gets digits.
 */
public static String getDispensadosTotales(String moneda)
{
	String Total="0";

	if (moneda.equals("USD"))
	{
		Total= FTotalesSIA.DispensadoDolares;
	}
	else
	{
		Total= FTotalesSIA.DispensadoSoles;
	}

	if(Total.trim().isEmpty())
	{
		Total=CEROS;
	}
	return Total;
}

/**
 * Same lookup as getDispensadosTotales, but for the deposited totals: USD selects dollars and any
 * other code selects soles, with a blank value replaced by CEROS.
 */
public static String getIngresaddosTotales(String moneda)
{
	String Total="0";

	if (moneda.equals("USD"))
	{
		Total= FTotalesSIA.IngresadoDolares;
	}
	else
	{
		Total= FTotalesSIA.IngresadoSoles;
	}

	if(Total.trim().isEmpty())
	{
		Total=CEROS;
	}
	return Total;
}

/**
 * Applies the last dispense to CashInfo. In normal mode, each cash unit with a non-zero dispense
 * count is matched to its record by id, denomination and currency, and the count is added. The
 * count is also remembered in TempCashInfo. With RevertCashInfo set, every stored TempCashInfo
 * count is subtracted from its record instead. It returns false when the file cannot be opened, a
 * rewrite fails or an exception occurs.
 */
public static synchronized boolean actualizaContabilidad()
{
	boolean Result=true;
	boolean Found = false;

	try
	{
		Dispensador.log.debug ("Actualizando contabilidad");
		if (FCashInfo==null)
		{
			return false;
		}

		Result=FCashInfo.open();
		if (Result==false)
		{
			FCashInfo.close();
			return false;
		}

		if (!RevertCashInfo)
		{
			JamServiceDispenserCashUnit [] Cajetines = Peripheral.Dispenser.getCashUnit();
	  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
	  		// Numbers the monitoring variables 1, 2, 3 and so on over note units only, so the
	  		// numbers are independent of the array index of the units.
	  		int CUIndex = 1;

	  		for (int i=0; i<NumberOfCashUnits; i++)
	  		{
	  			// When monitoring is switched on, each note unit's dispense count, denomination
	  			// and currency are published as numbered variables before the accounting step.
	  			if ( Diebold_Monitorizacion.monitorizar)
	  			{
	  				if ((Cajetines[i].getType() == 1)
	  	        		|| (Cajetines[i].getType() == 8))
		  			  {
		    			Diebold_Monitorizacion.DatosXML.addVariable("TRQTBOUT"+CUIndex, "" + new JamValidatorFNumber().getString(Cajetines[i].getDispense(), "00"));
						Diebold_Monitorizacion.DatosXML.addVariable("TRVALBIN"+CUIndex , "" + new JamValidatorFNumber().getString(Cajetines[i].getValue(), "000"));
						Diebold_Monitorizacion.DatosXML.addVariable("TRISOBIN"+CUIndex, "" + new JamValidatorPicture().getString(Cajetines[i].getIso(), "###"));
		    			CUIndex++;
		    		}
	  			}
	  			// This test is not limited to note units, so any unit type with a dispense count
	  			// goes through the record search.
	  			if (Cajetines[i].getDispense()!=0)
		        {
		    		Found = false;
					// A record must match id, denomination and currency. The first match is
					// updated, and the break leaves the cursor on it for updateRegister.
					for( int j=0; j<FCashInfo.getTotalRegisters(); j++)
					{
						FCashInfo.seekRegister(j);
						FCashInfo.read();

						if (Cajetines[i].getId() == FCashInfo.Identificador)
						{
							if (Cajetines[i].getValue() == FCashInfo.Valor)
							{
								if (Cajetines[i].getIso().equals(FCashInfo.Moneda))
								{
									// For example, a record holding 120 with a unit that dispensed
									// 5 notes becomes 125.
									FCashInfo.Dispensados = FCashInfo.Dispensados + Cajetines[i].getDispense();
									Object[] arrCashInfo = new Object[]{Cajetines[i].getIso(),Cajetines[i].getValue(),new Double(Cajetines[i].getDispense())};
									// Entries are replaced per id and never removed here. The
									// revert branch therefore subtracts the count last stored for
									// every id in the map.
									TempCashInfo.put(new Integer(FCashInfo.Identificador), arrCashInfo);
									Dispensador.log.debug("Actualizando contabilidad: Dispensados de "+Cajetines[i].getValue()+
															" "+Cajetines[i].getIso()+" = "+FCashInfo.Dispensados);
									Result = FCashInfo.updateRegister();
									updateState(Result);
									Found = true;
									break;
								}
							}
						}
					}
					// A unit with no matching record is only logged. Result keeps its previous
					// value, and the remaining units are still processed.
					if (!Found)
					{
						Dispensador.log.error(" ERROR Actualizando contabilidad: Dispensados "+Cajetines[i].getDispense()+
								                " de "+Cajetines[i].getId()+" "+Cajetines[i].getValue()+" "+Cajetines[i].getIso() );
					}
		        }
		        // Checked after each unit, so the first failed rewrite closes the file and stops
		        // the loop.
		        if (Result==false)
		        {
		    	   	FCashInfo.close();
				    return false;
		        }
			}
		}
		else
		{
			Found  = false;
			for( int i=0; i<FCashInfo.getTotalRegisters(); i++)
			{
				FCashInfo.seekRegister(i);
				FCashInfo.read();
				// The int identifier is autoboxed to Integer, which matches the Integer keys
				// stored by the normal branch.
				Object[] arrayCashInfo = (Object[])TempCashInfo.get(FCashInfo.Identificador);
				if (arrayCashInfo != null)
				{
					Dispensador.log.debug("Actualizando contabilidad: Dispensados de "+FCashInfo.Moneda+
															" "+FCashInfo.Valor+" = "+FCashInfo.Dispensados);
					Dispensador.log.debug("Ultimos Dispensados de " + arrayCashInfo[0] + " " + arrayCashInfo[1] + " -> " + arrayCashInfo[2]);
					final String temp = String.valueOf(arrayCashInfo[2]);
					// The count was stored as a Double object, so it goes through String and back
					// to double.
					final double dispensado = Double.valueOf(temp);
					// For example, a record holding 125 with a stored count of 5 goes back to 120.
					FCashInfo.Dispensados -= dispensado;
					Dispensador.log.debug("Revert contabilidad: Dispensados de "+FCashInfo.Moneda+
							" "+FCashInfo.Valor+" = "+FCashInfo.Dispensados);
					Result = FCashInfo.updateRegister();
					updateState(Result);
					Found = true;
				}
			}
			// Found only tells whether any record matched at all. Records with no stored count are
			// silently left alone.
			if (!Found)
			{
				Dispensador.log.error(" ERROR Actualizando contabilidad: Dispensados "+FCashInfo.Identificador);
			}
	        if (Result==false)
	        {
	    	   	FCashInfo.close();
			    return false;
	        }
		}
  		FCashInfo.close();
	}
	catch(Exception e)
	{
		Result = false;
		FCashInfo.close();
	}
	return Result;
}

/**
 * Returns the stored paid total for USD, and the soles total for any other code, replacing a blank
 * value with CEROS.
 */
public static String getPagadosTotales(String moneda)
{
	String Total="0";

	if (moneda.equals("USD"))
	{
		Total= FTotalesSIA.PagadoDolares;
	}
	else
	{
		Total= FTotalesSIA.PagadoSoles;
	}

	if(Total.trim().isEmpty())
	{
		Total = CEROS;
	}
	return Total;
}

/**
 * Refreshes cash-unit information from the device, then snapshots the actual count of each PEN or
 * USD note unit with a non-zero denomination into checkContador. It also rebuilds
 * ContadoresFichero for display. CompararContadores later checks the device against this snapshot.
 * Any exception is only logged, leaving a partial snapshot.
 */
public static void inicializaInfoCheck()
{
	checkContador.clear();
	boolean result = false;
	ContadoresFichero = "";
	
	try
	{
		Peripheral.Dispenser.getCashUnitInfo();
		JamServiceDispenserCashUnit [] Cajetines = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( Cajetines[i].getType() == 1
				|| Cajetines[i].getType() == 8 )
			{
				if  ((Cajetines[i].getIso().equals("PEN") || Cajetines[i].getIso().equals("USD"))
						&& (Cajetines[i].getValue() !=0))
				{
					result = updateData (Cajetines[i].getId(),
						  					Cajetines[i].getIso(),
						  					Cajetines[i].getValue(),
						  					Cajetines[i].getActual());
				}
			}
		}
	}
	catch (Exception e)
	{
		log.debug("Error inicializando informaci\u00f3n de contadores: "+e.getMessage());
	}
}
/**
 * Builds the snapshot key by joining the formatted id, the currency and the formatted, trimmed
 * denomination. The readable list is appended before the duplicate check, so a repeated key still
 * appears in ContadoresFichero while the map keeps the first count. Returns true only for a new
 * key.
 */
private static boolean updateData(int identificador, String moneda, double valor, int cantidad)
{
	boolean result = false;
	String Id = new JamValidatorENumber().getString(identificador,"0");
  	String Moneda = moneda;
  	String Value = new JamValidatorENumber().getString(valor,"990").trim();
  	ContadoresFichero += Moneda+"-"+Value+"-"+cantidad+";";
	String key = Id+Moneda+Value;
	if(checkContador.get(key) == null)
	{
		checkContador.put(key, String.valueOf(cantidad));
		result= true;
	}
	else
	{
		log.debug("Registro repetido");
	}
	return result;
}
/**
 * Refreshes the device's cash-unit information and compares each PEN or USD note unit's current
 * actual count with the inicializaInfoCheck snapshot. Any difference makes the result false.
 * ContadoresDispensador is rebuilt as a side effect so it can be shown next to ContadoresFichero.
 */
public static boolean CompararContadores()
{
	NumErrorContadores = 0;
	ContadoresDispensador = "";
	boolean ContadoresOK = true;
	boolean Update = Peripheral.Dispenser.getCashUnitInfo();
	log.debug("Result de actualizar Informacion del CashUnit: "+Update);
	try
	{
		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( CashUnit[i].getType() == 1
				|| CashUnit[i].getType() == 8 )
			{
				if  ((CashUnit[i].getIso().equals("PEN") || CashUnit[i].getIso().equals("USD"))
						&& (CashUnit[i].getValue() !=0))
				{
					String NumCaj = new JamValidatorENumber().getString(CashUnit[i].getId(), "0");
		        	String Moneda = CashUnit[i].getIso();
		        	String Value = new JamValidatorENumber().getString(CashUnit[i].getValue(), "990").trim();
		        	int Actual = CashUnit[i].getActual();
		        	ContadoresDispensador += Moneda+"-"+Value+"-"+Actual+";";
		        	// The key is built exactly as in updateData, so a unit whose id, currency or
		        	// denomination changed since the snapshot finds no entry.
		        	String key = NumCaj+Moneda+Value;
		        	int ActualDispenser = CashUnit[i].getActual();
		        	// If a unit was never recorded by inicializaInfoCheck, this throws and the
		        	// remaining units are not compared. The comparison is then reported as failed.
		        	int ActualContador = Integer.parseInt(checkContador.get(key));
		        	// A difference marks the comparison failed, but the loop continues so
		        	// ContadoresDispensador lists every unit.
		        	if((ActualContador >= 0 ) && (ActualDispenser != ActualContador) )
		        	{
		        		ContadoresOK = false;
		        		NumErrorContadores+=0;
		        	}
				}
			}
		}
		log.debug("NumErrorContadores: "+NumErrorContadores);
	}
	catch(Exception e)
	{
		log.error("Exception en Dispensador.: "+e);
		ContadoresOK = false;
	}
	log.debug(LITERAL_RETORNO+ContadoresOK);
	return ContadoresOK;
}

/**
 * Loads the DispenseInfo file with the same open, read, create-on-failure sequence as
 * cargarFichero. No records are seeded, and there is no state flag to update. Returns true when
 * the file was read or freshly created.
 */
public static synchronized boolean cargarFicheroDispenseInfo()
{
	boolean Resultado=false;

	try
	{
		if (FDispenseInfo ==null)
		{
			FDispenseInfo = new JamFileDispenseInfo();
		}
		FDispenseInfo.setFileName("..\\Ficheros\\DispenseInfo.dat");
		Resultado=FDispenseInfo.open();
	    if (Resultado==true)
	    {
	    	Resultado = FDispenseInfo.read();
	    	log.debug("Leyendo fichero de billetes");
	    }
		if (Resultado==false)
		{
			if(FDispenseInfo.create())
			{
				log.debug("Creado fichero de billetes del dispensador");
				FDispenseInfo.close();
				Resultado=true;
			}
			else
			{
				log.debug("Error al crear el fichero de Contabilidad");
				FDispenseInfo.close();
			}
		}
		else
		{
	    	FDispenseInfo.close();
		}
	}
	catch(Exception e)
	{
		log.debug("ErrorCargando fichero de billetes del dispensador");
	}
	return Resultado;
}

/**
 * Writes one DispenseInfo record per PEN or USD note unit with a non-zero denomination. Each
 * record carries the unit's initial, actual and rejected counts and the dispensed total currently
 * stored in CashInfo. Passing -1 sends every record through write. The first failure closes the
 * file and returns false. The debug lines show only the last record written.
 */
public static synchronized boolean saveDispenseInfo()
{
	boolean Result=true;

	if (FDispenseInfo==null)
	{
		return false;
	}

	try {
		Result=FDispenseInfo.open();
		if (Result==false)
		{
			return false;
		}
		else
		{
	 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
	  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
	  		for (int i=0; i<NumberOfCashUnits; i++)
	  		{
				if ((CashUnit[i].getType() == 1)
        		|| (CashUnit[i].getType() == 8))
        	    {
					if  ((CashUnit[i].getIso().equals("PEN") ||
						  CashUnit[i].getIso().equals("USD")) && (CashUnit[i].getValue() !=0))
	    			{
				    	Result = updateFileDispenseInfo (-1,
				    									 CashUnit[i].getId(),
				    									 CashUnit[i].getIso(),
				    									 CashUnit[i].getValue(),
				    									 CashUnit[i].getInitial(),
				    									 CashUnit[i].getActual(),
				    									 CashUnit[i].getRejected(),
				    									 CashUnit[i].getDispense());
					    if (Result==false)
					    {
					    	FDispenseInfo.close();
					    	return false;
					    }
			    	}
				}
			}
			log.debug("FDispenseInfo.Identificador: "+FDispenseInfo.Identificador);
			log.debug("FDispenseInfo.Moneda: "+FDispenseInfo.Moneda);
			log.debug("FDispenseInfo.Valor: "+FDispenseInfo.Valor);
			log.debug("FDispenseInfo.Inicial: "+FDispenseInfo.Inicial);
			log.debug("FDispenseInfo.Actual: "+FDispenseInfo.Actual);
			log.debug("FDispenseInfo.Rechazados: "+FDispenseInfo.Rechazados);
			log.debug("FDispenseInfo.Dispensados: "+FDispenseInfo.Dispensados);
			log.debug("Dispensador.ContadorCajetines: "+Dispensador.ContadorCajetines);
			FDispenseInfo.close();
		}
	}
	catch( Exception e)
	{
		Result = false;
		FDispenseInfo.close();
	}
	return Result;
}

/**
 * Fills the DispenseInfo cursor and stores it. The dispensed count is taken from the CashInfo
 * record of the same id, currency and denomination through getDispensados, truncated to int. The
 * position rule is the same as in updateFile: -1 or an index beyond the register count writes, and
 * a smaller index rewrites the current register.
 */
private static synchronized boolean updateFileDispenseInfo (int posicion,
								 	 	 	 	 	    int identificador,
								 	 	 	 	 	    String moneda,
								 	 	 	 	 	    double valor,
								 	 	 	 	 	    int inicial,
								 	 	 	 	 	    int actual,
								 	 	 	 	 	    int rechazdos,
								 	 	 	 	 	    int dispensados)
{
	boolean Resultado;

	if (FDispenseInfo == null) return false;
	FDispenseInfo.Identificador = identificador;
	FDispenseInfo.Moneda = moneda;
	FDispenseInfo.Valor=(int)valor;
	FDispenseInfo.Inicial=inicial;
	FDispenseInfo.Actual=actual;
	FDispenseInfo.Rechazados=rechazdos;
	FDispenseInfo.Dispensados=(int)getDispensados(identificador, moneda, valor);
	if ((posicion< FDispenseInfo.getTotalRegisters()) && (posicion != -1))
	{
		Resultado= FDispenseInfo.updateRegister();
		return Resultado;
	}
	else
	{
		Resultado= FDispenseInfo.write();
		return Resultado;
	}
}

/**
 * Refreshes the device's unit information in logical mode and walks the PEN and USD note units.
 * With InitCero false, each unit's CashInfo record is rebuilt from the dispensed count saved in
 * DispenseInfo. For every unit, a diary line with its denomination, currency and actual count is
 * also written. Finally the unit information is sent back to the device, and that result is
 * returned. An exception returns false.
 */
public static boolean updateCashUnit (boolean InitCero)
{
	// Clears the diary lines first, because the per-unit lines below are written at fixed indexes.
	Global.initVarsDiario();
	TieneRechazados=false;
	Peripheral.Dispenser.setPhysicalMode (false);
	boolean retorno = false;
	boolean Update = Peripheral.Dispenser.getCashUnitInfo();
	Dispensador.log.debug( "Result de actualizar Informacion del CashUnit: "+Update );
	ContadorCajetines=0;
	Dispensador.log.debug( "InitCero: "+InitCero );
	try
	{
		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

		Dispensador.log.debug( "NumberOfCashUnits: "+NumberOfCashUnits );
				
		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( CashUnit[i].getType() == 1
				|| CashUnit[i].getType() == 8 )
			{
				if  ((CashUnit[i].getIso().equals("PEN") || CashUnit[i].getIso().equals("USD")) && (CashUnit[i].getValue() != 0))
				{
					Dispensador.log.debug("Antes de actualizar - CashUnit["+i+"].getInitial: "+CashUnit[i].getInitial());
					Dispensador.log.debug("Antes de actualizar - CashUnit["+i+"].getActual: "+CashUnit[i].getActual());
					Dispensador.log.debug("Antes de actualizar - CashUnit["+i+"].getRejected: "+CashUnit[i].getRejected());
					if (InitCero)
					{
						// With InitCero set, only the rejected flag is gathered. Otherwise
						// CashInfo is rebuilt from the dispensed counts saved in DispenseInfo:
						// the unit's record is updated in place, or added when it has none.
						if (!(CashUnit[i].getRejected() == 0) && (!TieneRechazados))
						{
							TieneRechazados=true;
						}
					}
					else
					{
						int ID = 	CashUnit[i].getId();
						String ISO = CashUnit[i].getIso();
						double Value = CashUnit[i].getValue();
						// Holds {initial, actual, rejected, dispensed} from DispenseInfo. All four
						// are 0 when the unit has no record.
						int[] valores = getValoresFichero(ID,ISO, Value);
						Dispensador.log.debug("Dato a actualizar: "+valores[0]+" - "+valores[1]+" - "+valores[2]+" - "+valores[3]);
						FCashInfo.open();
						int posicion = 0;
						// Stops with posicion on the matching record and the cursor positioned
						// there. When nothing matches, posicion equals the register count, which
						// makes updateFile append a new record.
						while (posicion < FCashInfo.getTotalRegisters())
						{
							FCashInfo.seekRegister(posicion);
							FCashInfo.read();
							if (FCashInfo.Identificador == ID && FCashInfo.Moneda.equals(ISO) && FCashInfo.Valor == Value)
								break;
							posicion++;
						}
						// Writes the dispensed count from DispenseInfo (valores[3]) into the
						// unit's CashInfo record.
						if (!updateFile(posicion, ID, ISO, Value, valores[3]))
						{
							Dispensador.log.error("Error actualizando contabilidad del cajetin "+ID);
						}
						FCashInfo.close();
					}
					// The first unit goes to diary index 2 as "CAJ POS 1", the second to index 3,
					// and so on. Indexes 0 and 1 are not written here.
					Global.MultiLineaADiario[ContadorCajetines+2] = "CAJ POS "+(ContadorCajetines+1)+
					new JamValidatorENumber().getString(CashUnit[i].getValue(),"999999")+"    "+
					Util_Translator.formatString((CashUnit[i].getIso().equals("PEN")?"SOLES":"DOLARES"), ' ', 8, 'R')+": "+
					Util_Translator.formatString(String.valueOf(CashUnit[i].getActual()), ' ', 8, 'L');

            		Dispensador.log.debug( "CashUnit["+i+"].getId: "+CashUnit[i].getId()+
		    			 							     " CashUnit["+i+"].getIso: "+CashUnit[i].getIso()+
											    		 " CashUnit["+i+"].getValue: "+CashUnit[i].getValue()+
						    			 				 " CashUnit["+i+"].getInitial: "+CashUnit[i].getInitial()+
						    			 				 " CashUnit["+i+"].getActual: "+CashUnit[i].getActual()+
						    			 				 " CashUnit["+i+"].getRejected: "+CashUnit[i].getRejected()+
						    				 			 " FCashInfo.Dispensados: "+FCashInfo.Dispensados  );
					ContadorCajetines++;
				}
			}
			retorno=true;
		}
		if (TieneRechazados)
		{
			// The flag is persisted only as the presence of this empty marker file.
			Util_Translator.crearArchivo("..\\Ficheros\\Temp\\", "TieneRechazados.dat");
		}
		// Sends the updated unit information to the device. Its result replaces retorno, so the
		// return value reports this push.
		retorno=Peripheral.Dispenser.setCashUnitInfo();
	}
	catch(Exception e)
	{
		Dispensador.log.error("Exception en Dispensador.: "+e);
		retorno=false;
	}
	Dispensador.log.debug( "retorno: "+retorno );
	return retorno;
}

/**
 * Returns {Inicial, Actual, Rechazados, Dispensados} of the first DispenseInfo record matching the
 * id, the currency and the denomination. A zero denomination, a null file object, no match or an
 * exception return {0,0,0,0}. It opens and closes FDispenseInfo itself.
 */
public static int[] getValoresFichero(int id, String moneda, double valor)
{
	int[] Cantidad = new int[]{0,0,0,0};
	try
	{
		if (valor ==(double)0)
		{
			return Cantidad;
		}

		if (FDispenseInfo == null)
		{
			return Cantidad;
		}

		FDispenseInfo.open();
		for( int i=0; i<FDispenseInfo.getTotalRegisters(); i++)
		{
			FDispenseInfo.seekRegister(i);
			FDispenseInfo.read();
			if (FDispenseInfo.Identificador == id)
			{
				if (FDispenseInfo.Moneda.equals(moneda))
				{
					if (FDispenseInfo.Valor == valor)
					{
						FDispenseInfo.close();
						int[] datos = new int[]{	FDispenseInfo.Inicial,
													FDispenseInfo.Actual,
													FDispenseInfo.Rechazados,
													FDispenseInfo.Dispensados};
						return datos;
					}
				}
			}
		}
		FDispenseInfo.close();
	}
	catch(Exception e)
	{
		log.error("Exception : "+e);
		FDispenseInfo.close();
	}
	return Cantidad;
}
/**
 * Deletes DispenseInfo at its absolute path. A missing file or a failed delete is not reported to
 * the caller.
 */
public static synchronized void deleteFileDispenseInfo()
{
	try
	{
		File file = new File("C:/Ficheros/DispenseInfo.dat");
		if(file.exists())
		{
			if (file.delete())
			{
				log.debug("Borrado archivo DispenseInfo.dat");
			}
		}
	}
	catch(Exception e)
	{
		FDispenseInfo.close();
	}
}

/**
 * Rebuilds the shared maps for loading by physical slot through getCajetinesCargaFisica. Returns
 * true when at least one physical PEN or USD unit in status 5 or lower was found. A failed load or
 * an exception returns false.
 */
public static boolean CajetinesCargaOK()
{
	try
	{
		log.debug("Comprobar cajetines validos para la Carga");
		CajetinesSoles = new LinkedHashMap();
		CajetinesDolares = new LinkedHashMap();
		if (!getCajetinesCargaFisica())
		{
			return false;
		}
		return !CajetinesSoles.isEmpty() || !CajetinesDolares.isEmpty();
	}
	catch (Exception e)
	{
    	log.debug ("Exception: "+e.toString() );
		return false;
	}
}

/**
 * Numbers PEN and USD note units together in array order into PosicionTipoSoles and
 * PosicionTipoDolares, so a PEN, USD, PEN sequence gets positions 1, 2 and 3. Units in status 5 or
 * lower are also stored in the maps by unit id as {denomination, array index}. Expects the maps to
 * have been recreated by the caller.
 */
private static boolean getCajetinesCarga()
{
	try
	{
		log.debug("Comprobar cajetines validos para la carga");
		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
		int PosCajetin=1;

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( CashUnit[i].getType() == 1
				 || CashUnit[i].getType() == 8 )
			{
				if (CashUnit[i].getValue() !=0)
				{
					if (CashUnit[i].getIso().equals("PEN"))
					{
						PosicionTipoSoles.put(CashUnit[i].getId(), PosCajetin);
						PosCajetin++;
					}
			    	if (CashUnit[i].getIso().equals("USD"))
					{
			    		PosicionTipoDolares.put(CashUnit[i].getId(), PosCajetin);
			    		PosCajetin++;

					}

					if (CashUnit[i].getStatus()<= 5)
					{
						log.debug("CAJETIN : "+CashUnit[i].getIso()+" - "+CashUnit[i].getValue()+
								" ( POSICION "+PosCajetin+" ) - "+"CORRECTO");
		        		int [] ACashUnit=new int[]{new Integer((int)CashUnit[i].getValue()), i};
		        		if (CashUnit[i].getIso().equals("PEN"))
						{
		        			CajetinesSoles.put(new Integer(CashUnit[i].getId()), ACashUnit);

						}
		        		if (CashUnit[i].getIso().equals("USD"))
		        		{
		        			CajetinesDolares.put(new Integer(CashUnit[i].getId()), ACashUnit);
		        		}
					}
				}
			}
		}

		return true;
	}
	catch (Exception e)
	{
    	log.debug ("Exception: "+e.toString() );
		return false;
	}
}

/**
 * For each physical unit behind a note unit with a non-zero denomination, takes its slot number
 * from the location name. Usable physical units (status 5 or lower) are stored by slot as
 * {denomination, logical index, physical index, logical status}. The other physical units have
 * their counts zeroed. The slot numbers are then sorted into the shared position arrays.
 */
private static boolean getCajetinesCargaFisica()
{
	try
	{
		log.debug("Comprobar cajetines validos para la carga FISICA");
		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
		Vector PosFisicasSoles = new Vector();
		Vector PosFisicasDolares = new Vector();

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ((CashUnit[i].getType() == 1)
        		|| (CashUnit[i].getType() == 8))
        	{
				if  (CashUnit[i].getValue() !=0)
				{
					log.debug("CAJETIN LOGICO "+i+" : "+CashUnit[i].getIso()+" - "+CashUnit[i].getValue());
					Vector CashUnitF = CashUnit[i].getPhysicalCashUnits();
					if ((CashUnitF != null)&&(CashUnitF.size()>0))
			        {
						JamServiceDispenserPhysicalCashUnit[] CashUnitFisicos = new JamServiceDispenserPhysicalCashUnit[CashUnitF.size()];
		            	CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[])CashUnitF.toArray(CashUnitFisicos);
		            	if ((CashUnitFisicos != null)&&(CashUnitFisicos.length>0))
		            	{
		            		for (int posArrayFisicos = 0; posArrayFisicos < CashUnitFisicos.length; posArrayFisicos++)
		            		{
		            			int posicion = getPosFisica(CashUnitFisicos[posArrayFisicos].getLocationName());
								log.debug("CAJETIN LOGICO ID "+i+" TIENE ASOCIADO UN CAJETIN FISICO EN LA POSICION : "+posicion);
								int [] ACashUnit=new int[]{new Integer((int)CashUnit[i].getValue()), i , posArrayFisicos, CashUnit[i].getStatus()};
		            			if (CashUnitFisicos[posArrayFisicos].getStatus()<= 5)
		            			{
		            				if (CashUnit[i].getIso().equals("PEN"))
		            				{
				            			// A repeated slot number replaces the earlier map entry,
				            			// while the position list keeps both copies.
				            			CajetinesSoles.put(new Integer(posicion), ACashUnit);
						        		PosFisicasSoles.add(posicion);
		            				}
					            	if (CashUnit[i].getIso().equals("USD"))
		            				{
						        		CajetinesDolares.put(new Integer(posicion), ACashUnit);
						        		PosFisicasDolares.add(posicion);
		            				}
		            			}
		            			else
		            			{
		            				// These counts are changed on the physical unit object from
		            				// the device's list. Nothing here pushes them to the device.
		            				CashUnitFisicos[posArrayFisicos].setActual(0);
		            				CashUnitFisicos[posArrayFisicos].setInitial(0);
		            				CashUnitFisicos[posArrayFisicos].setRejected(0);
		            			}
		            		}
		            	}
			        }
				}
			}
		}

	    // The arrays are sized from the lists and sorted ascending. A slot of -1 from an
	    // unreadable location name sorts first.
	    PosicionesSolesOrdenadas = new Integer[PosFisicasSoles.size()];
	    PosicionesDolaresOrdenadas = new Integer[PosFisicasDolares.size()];
	    PosicionesSolesOrdenadas = (Integer[])PosFisicasSoles.toArray(PosicionesSolesOrdenadas);
	    PosicionesDolaresOrdenadas = (Integer[])PosFisicasDolares.toArray(PosicionesDolaresOrdenadas);
	    Arrays.sort(PosicionesSolesOrdenadas);
	    Arrays.sort(PosicionesDolaresOrdenadas);
		return true;
	}
	catch (Exception e)
	{
    	log.debug ("Exception: "+e.toString() );
		return false;
	}
}

/**
 * Rebuilds the shared maps keyed by unit id with cash-unit objects, which is the shape
 * getDatosContadores reads. Returns true when any PEN or USD note unit was found.
 */
public static boolean CajetinesConsulta()
{
	try
	{
		log.debug("Comprobar cajetines con datos a mostrar");
		CajetinesSoles = new LinkedHashMap();
		CajetinesDolares = new LinkedHashMap();
		if (!getCajetinesConsulta())
		{
			return false;
		}
		return !CajetinesSoles.isEmpty() || !CajetinesDolares.isEmpty();
	}
	catch (Exception e)
	{
		log.debug ("Exception: "+e.toString() );
		return false;
	}

}

/**
 * Rebuilds the shared maps keyed by physical slot with CashUnitInfo values, together with the
 * sorted slot arrays. Returns true when any physical PEN or USD unit was found.
 */
public static boolean CajetinesConsultaFisica()
{
	try
	{
		log.debug("Comprobar cajetines con datos a mostrar");
		CajetinesSoles = new LinkedHashMap();
		CajetinesDolares = new LinkedHashMap();
		if (!getCajetinesFisicosConsulta())
		{
			return false;
		}
		return !CajetinesSoles.isEmpty() || !CajetinesDolares.isEmpty();
	}
	catch (Exception e)
	{
		log.debug ("Exception: "+e.toString() );
		return false;
	}

}

/**
 * Refreshes unit information from the device, then stores every note unit with a non-zero
 * denomination, whatever its status, by unit id. PosicionTipoSoles and PosicionTipoDolares receive
 * a running position shared by both currencies.
 */
private static boolean getCajetinesConsulta()
{
	Hashtable CajetinesMostrar = new Hashtable();
 	try
 	{
 		Peripheral.Dispenser.getCashUnitInfo();
 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
 		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
 		int PosCajetin=1;

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( CashUnit[i].getType() == 1
				 || CashUnit[i].getType() == 8 )
			{
				if (CashUnit[i].getValue() !=0)
				{
						log.debug("CAJETIN ( "+PosCajetin+" ) : "+CashUnit[i].getIso()+" - "+CashUnit[i].getValue()+" - "+"CORRECTO PARA CONSULTA");
	        		if (CashUnit[i].getIso().equals("PEN"))
					{
	        			CajetinesSoles.put(CashUnit[i].getId(), CashUnit[i]);
	        			PosicionTipoSoles.put(CashUnit[i].getId(), PosCajetin);
	            		PosCajetin++;
					}
	        		if (CashUnit[i].getIso().equals("USD"))
	        		{
	        			CajetinesDolares.put(CashUnit[i].getId(), CashUnit[i]);
	        			PosicionTipoDolares.put(CashUnit[i].getId(), PosCajetin);
   		    			PosCajetin++;
	        		}
				}
			}
		}
  		return true;
 	}
 	catch (Exception e)
 	{
  		return false;
 	}
}
 
/**
 * Builds one CashUnitInfo per physical unit, pairing it with its logical unit, with no status
 * filter. It does not refresh unit information from the device, so it works on whatever the last
 * refresh left. PosCajetin advances for every array entry, including non-note units, and appears
 * only in logs.
 */
private static boolean getCajetinesFisicosConsulta()
{
	new Hashtable(); 
	try
 	{
 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
 		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
 		int PosCajetin=1;
		Vector PosFisicasSoles = new Vector();
		Vector PosFisicasDolares = new Vector();

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ((CashUnit[i].getType() == 1)
        		|| (CashUnit[i].getType() == 8))
        	{
				if  (CashUnit[i].getValue() !=0)
				{
					log.debug("CAJETIN LOGICO ID "+PosCajetin+" : "+CashUnit[i].getIso()+" - "+CashUnit[i].getValue());
					Vector CashUnitF = new Vector();
					CashUnitF = CashUnit[i].getPhysicalCashUnits();
					if ((CashUnitF != null)&&(CashUnitF.size()>0))
			        {
						log.debug("Se ha recuperado su informaci\u00f3n de Cajetines F\u00edsicos- N\u00famero : "+CashUnitF.size());
						JamServiceDispenserPhysicalCashUnit[] CashUnitFisicos = new JamServiceDispenserPhysicalCashUnit[CashUnitF.size()];
		            	CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[])CashUnitF.toArray(CashUnitFisicos);
		            	if ((CashUnitFisicos != null)&&(CashUnitFisicos.length>0))
		            	{
							log.debug("CAJETIN LOGICO ID "+PosCajetin+" TIENE CAJETINES FISICOS ASOCIADOS");
							for (int j = 0; j < CashUnitFisicos.length; j++)
				            {
								int posicion = getPosFisica(CashUnitFisicos[j].getLocationName());
								log.debug("CAJETIN LOGICO ID "+PosCajetin+" TIENE ASOCIADO UN CAJETIN FISICO EN LA POSICION : "+posicion);
		            			if (CashUnit[i].getIso().equals("PEN"))
		            			{
		            				CajetinesSoles.put(posicion, new CashUnitInfo( CashUnitFisicos[j], CashUnit[i]));
					        		PosFisicasSoles.add(posicion);
		            			}
					            if (CashUnit[i].getIso().equals("USD"))
					            {
						    		CajetinesDolares.put(posicion, new CashUnitInfo( CashUnitFisicos[j], CashUnit[i]));
						    		PosFisicasDolares.add(posicion);
					            }
				            }
		            	}
			        }
				}
	        }
    		PosCajetin++;
		}
		PosicionesSolesOrdenadas = new Integer[PosFisicasSoles.size()];
		PosicionesDolaresOrdenadas = new Integer[PosFisicasDolares.size()];
		PosicionesSolesOrdenadas = (Integer[])PosFisicasSoles.toArray(PosicionesSolesOrdenadas);
		PosicionesDolaresOrdenadas = (Integer[])PosFisicasDolares.toArray(PosicionesDolaresOrdenadas);
		// Sorting gives the reports their ascending slot order. The arrays are replaced on every
		// call, so older copies held elsewhere stay as they were.
		Arrays.sort(PosicionesSolesOrdenadas);
		Arrays.sort(PosicionesDolaresOrdenadas);
  		return true;
 	}
 	catch (Exception e)
 	{
 		log.debug("Exception obteniendo los datos f\u00edsicos de los cajetines: "+e);
  		return false;
 	}
}

/**
 * Returns false at once when Dispositivos says the dispenser cannot dispense. Otherwise it
 * rebuilds the maps with the units usable for a payout and returns true when at least one was
 * found.
 */
public static boolean CajetinesDisponiblesDispensar()
{
	try
	{
		if (!Dispositivos.disponibleDispensadorParaDispensar())
		{
			log.debug("DISPENSADOR NO PUEDE DISPENSAR");
			return false;
		}
		CajetinesSoles = new LinkedHashMap();
		CajetinesDolares = new LinkedHashMap();
  		if (!getCajetinesDispensar())
  		{
  			return false;
  		}
  		return !CajetinesSoles.isEmpty() || !CajetinesDolares.isEmpty();
	}
	catch (Exception e)
	{
		return false;
	}
}

/**
 * Keeps note units with notes left and a status below 5, keyed by denomination as int, and sums
 * their value into TotalSoles and TotalDolares. Two units of the same currency and denomination
 * leave only the later one in the map, while both add to the total. For example, two PEN 100 units
 * with 30 and 20 notes give one entry and a total of 5000.
 */
private static boolean getCajetinesDispensar()
{
	Hashtable CajetinesMostrar = new Hashtable();
 	try
 	{
 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
 		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
 		TotalSoles=0;
 		TotalDolares=0;
		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ( CashUnit[i].getType() == 1
				 || CashUnit[i].getType() == 8 )
			{
				if (CashUnit[i].getValue() !=0)
				{
					if (CashUnit[i].getActual() > 0)
					{
			            	if (CashUnit[i].getStatus() < 5 )
			            	{
			            		if (CashUnit[i].getIso().equals("PEN"))
								{
			    		    		CajetinesSoles.put(new Integer((int)CashUnit[i].getValue()), CashUnit[i]);
			    		    		TotalSoles+= (int)(CashUnit[i].getValue()*CashUnit[i].getActual());
								}
			            		if (CashUnit[i].getIso().equals("USD"))
			            		{
			    		    		CajetinesDolares.put(new Integer((int)CashUnit[i].getValue()), CashUnit[i]);
			    		    		TotalDolares+= (int)(CashUnit[i].getValue()*CashUnit[i].getActual());
			            		}
	            			}
	            		}
				}
			}
		}
  		return true;
 	}
 	catch (Exception e)
 	{
  		return false;
 	}
}

/**
 * Builds the accounting report for the supervisor screen, receipt, diary and Supervisor.Mensaje.
 * For each currency it shows every unit's initial count, dispensed count from CashInfo, and
 * remaining count. The remaining count is actual plus rejected when RechazadosJSI is set. Returns
 * the number of diary lines written, or -1 on an exception. The unit maps are refilled by
 * CajetinesConsulta, whose values are the cash units cast below.
 */
public static int getDatosContadores()
{
	int Contador =0;
	int ContadorDeCaj=0;
	int ContadorLineaARecibo=0;
	int PosicionFis=0;
	int ContadorLineaADiario = 0;
	Global.initRecibo();
	try
 	{
  		if (CajetinesConsulta())
  		{
	        Supervisor.PantallaLinea[Contador++] = "CONTABILIDAD DE BILLETES";
	        Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CONTABILIDAD DE BILLETES";
	        Global.MultiLineaADiario[ContadorLineaADiario++] = "CONTABILIDAD DE BILLETES";
	        if (!CajetinesSoles.isEmpty())
	        {
	        	log.debug("Preparando valores de cajetines de Soles a mostrar: ");
	        	Supervisor.PantallaLinea[Contador++] = "*** SOLES    ***";
	        	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
	        	Supervisor.PantallaLinea[Contador++] = "       COLOCAD  DISPENS  REMANEN";
	        	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1]+"(*)";
	    		Supervisor.Mensaje = Supervisor.Mensaje +"*** SOLES    ***\n             COLOCAD    DISPENS    REMANEN\n";
	    		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** SOLES    ***\n";
	    		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "          COLOCAD    DISPENS    REMAN(*)";
	    		Iterator<Map.Entry<String, JamServiceDispenserCashUnit>> Soles = CajetinesSoles.entrySet().iterator();
	    		double TotalSoles=0;
	    		double TotalRemanentesSoles=0;
	    		double TotalDispensadoSoles=0;
	    		boolean HayCajSolesError = false;
                while (Soles.hasNext())
	    		{
	    			JamServiceDispenserCashUnit CashUnit = (JamServiceDispenserCashUnit) Soles.next().getValue();
	    			// Once a unit above status 5 is seen, later units stop adding to the remaining
	    			// total, and the printed remaining total is blanked at the end.
	    			if (CashUnit.getStatus() > 5)
	    			{
	    				HayCajSolesError = true;
	    			}
	    			ContadorDeCaj++;
	    			String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),"999");
	    			String Initial  = new JamValidatorANumber().getString(new Double(CashUnit.getInitial()).toString(),"9,990");
	    			double AuxDispensados = getDispensados(CashUnit.getId(), CashUnit.getIso(), CashUnit.getValue());
	            	String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
	            	// The value column multiplies the denomination by the dispensed count. For
	            	// example, denomination 50 with 40 notes dispensed adds 2000.
	            	TotalDispensadoSoles += (CashUnit.getValue()*AuxDispensados);
	            	String Rechazados = "";
	            	double AuxRechazados = 0;
	            	String Remanentes = "";
	            	double AuxRemanentes = 0;
	            	if (Dispensador.RechazadosJSI)
	            	{
	            		AuxRechazados = CashUnit.getRejected();
	            	}
	            	else
	            	{
	            		AuxRechazados = 0;
	            	}
	            	// With RechazadosJSI set, actual 300 and rejected 5 show 305 remaining.
	            	AuxRemanentes = AuxRechazados + CashUnit.getActual();
	            	// A unit above status 5 gets a blank remaining column, though its value may
	            	// already be in the total.
	            	if (CashUnit.getStatus() <= 5)
	            	{
	            		Remanentes = new JamValidatorANumber().getString(AuxRemanentes,"9,990");
	            	}
	            	if (!HayCajSolesError)
	            	{
	            		TotalRemanentesSoles += (CashUnit.getValue()*AuxRemanentes);
	            	}
					// The slot label comes from the first physical unit. A unit with no physical
					// units throws here, and the whole report returns -1.
					PosicionFis = getPosFisica(((JamServiceDispenserPhysicalCashUnit) CashUnit.getPhysicalCashUnits().elementAt(0)).getLocationName());

					Supervisor.PantallaLinea[Contador++] = "C"+PosicionFis+"  "+Value+": "+Initial
							+"    "+Dispensados+"    "+Remanentes;
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
	            	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "C"+PosicionFis+"  "+Value+":    "+Initial
	            	+"      "+Dispensados+"    "+Remanentes;
	            	Supervisor.Mensaje = Supervisor.Mensaje +"C"+PosicionFis+"  "+ Value + ":       "+ Initial
	            	+"      "+Dispensados+"      "+ Remanentes+"\n";
	            	// This local TotalSoles shadows the static field of the same name, which is
	            	// not changed by this report.
	            	TotalSoles+=(CashUnit.getValue()*CashUnit.getInitial());
	    		}
                String TotalSolesS = new JamValidatorANumber().getString(new Double (TotalSoles).toString(),"9,999,990");
                String TotalDispensadoSolesS = new JamValidatorANumber().getString(new Double (TotalDispensadoSoles).toString(),"9,999,990");
                String TotalRemanenteSolesS = new JamValidatorANumber().getString(new Double (TotalRemanentesSoles).toString(),"9,999,990");
                // Any unit in error blanks the remaining total, because a partial sum would be
                // misleading.
                if (HayCajSolesError)
                {
                	TotalRemanenteSolesS = "";
                }
                Supervisor.PantallaLinea[Contador++] = "TOT: "+TotalSolesS+TotalDispensadoSolesS+TotalRemanenteSolesS;
                // The "(*)" reference mark is added only when a remaining total is printed.
                if (TotalRemanenteSolesS != null && !TotalRemanenteSolesS.trim().isEmpty())
                {
                	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1]+"(*)";
                	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "TOTALES:"+ TotalSolesS + "  "+TotalDispensadoSolesS+""+TotalRemanenteSolesS+"(*)";
                }
                else
                {
                	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
            		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "TOTALES:"+ TotalSolesS + "  "+TotalDispensadoSolesS+""+TotalRemanenteSolesS;
                }
                Supervisor.Mensaje = Supervisor.Mensaje +"TOTALES:   "+ TotalSolesS + "  "+TotalDispensadoSolesS + "  "+TotalRemanenteSolesS+"\n";
	        }
	        // Same layout and rules as the soles block, applied to the dollar units.
	        if (!CajetinesDolares.isEmpty())
	        {
	        	log.debug("Preparando valores de cajetines de Dolares a mostrar: ");
	        	Supervisor.PantallaLinea[Contador++] = "*** DOLARES    ***";
	        	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
	        	Supervisor.PantallaLinea[Contador++] = "       COLOCAD  DISPENS  REMANEN";
	        	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1]+"(*)";
	        	Supervisor.Mensaje = Supervisor.Mensaje +"*** DOLARES    ***\n             COLOCAD    DISPENS    REMANEN\n";
	        	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** DOLARES  ***\n";
	        	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "          COLOCAD    DISPENS    REMAN(*)";
	        	Iterator<Map.Entry<String, JamServiceDispenserCashUnit>> Dolares = CajetinesDolares.entrySet().iterator();
	    		double TotalDolares=0;
	    		double TotalRemanentesDolares=0;
	    		double TotalDispensadoDolares=0;
	    		boolean HayCajDolaresError = false;
                while (Dolares.hasNext())
	    		{
	    			JamServiceDispenserCashUnit CashUnit = (JamServiceDispenserCashUnit) Dolares.next().getValue();
	    			if (CashUnit.getStatus() > 5)
	    			{
	    				HayCajDolaresError = true;
	    			}
	    			String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),"999");
	    			String Initial  = new JamValidatorANumber().getString(new Double(CashUnit.getInitial()).toString(),"9,990");
	    			double AuxDispensados = getDispensados(CashUnit.getId(), CashUnit.getIso(), CashUnit.getValue());
	            	String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
	            	TotalDispensadoDolares += (CashUnit.getValue()*AuxDispensados);
	            	String Rechazados = "";
	            	double AuxRechazados = 0;
	            	String Remanentes = "";
	            	double AuxRemanentes = 0;
	            	if (Dispensador.RechazadosJSI)
	            	{
	            		AuxRechazados = CashUnit.getRejected();
	            	}
	            	else
	            	{
	            		AuxRechazados = 0;
	            	}
	            	AuxRemanentes = AuxRechazados + CashUnit.getActual();
	            	if (CashUnit.getStatus() <= 5)
	            	{
	            		Remanentes = new JamValidatorANumber().getString(AuxRemanentes,"9,990");
	            	}
	            	if (!HayCajDolaresError)
	            	{
	            		TotalRemanentesDolares += (CashUnit.getValue()*AuxRemanentes);
	            	}
					PosicionFis = getPosFisica(((JamServiceDispenserPhysicalCashUnit) CashUnit.getPhysicalCashUnits().elementAt(0)).getLocationName());

					Supervisor.PantallaLinea[Contador++] = "C"+PosicionFis+"  "+Value+": "+Initial
							+"    "+Dispensados+"    "+Remanentes;
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
	            	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "C"+PosicionFis+"  "+Value+":    "+Initial
	            	+"      "+Dispensados+"    "+Remanentes;
	            	Supervisor.Mensaje = Supervisor.Mensaje +"C"+PosicionFis+"  "+ Value + ":       "+ Initial
	            	+"      "+Dispensados+"      "+ Remanentes+"\n";
	            	TotalDolares+=(CashUnit.getValue()*CashUnit.getInitial());
	    		}
    			String TotalDolaresS = new JamValidatorANumber().getString(new Double (TotalDolares).toString(),"9,999,990");
                String TotalDispensadoDolaresS = new JamValidatorANumber().getString(new Double (TotalDispensadoDolares).toString(),"9,999,990");
                String TotalRemanenteDolaresS = new JamValidatorANumber().getString(new Double (TotalRemanentesDolares).toString(),"9,999,990");
                if (HayCajDolaresError)
                {
                	TotalRemanenteDolaresS = "";
                }
                Supervisor.PantallaLinea[Contador++] = "TOT: "+TotalDolaresS+TotalDispensadoDolaresS + TotalRemanenteDolaresS;
                if (TotalRemanenteDolaresS != null && !TotalRemanenteDolaresS.trim().isEmpty())
                {
                	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1]+"(*)";
                	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "TOTALES:"+ TotalDolaresS + "  "+TotalDispensadoDolaresS + "" + TotalRemanenteDolaresS+"(*)";
                }
                else
                {
                	Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador-1];
                	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "TOTALES:"+ TotalDolaresS + "  "+TotalDispensadoDolaresS + "" + TotalRemanenteDolaresS;
                }
                Supervisor.Mensaje = Supervisor.Mensaje +"TOTALES:   "+ TotalDolaresS + "  "+TotalDispensadoDolaresS + "  "+TotalRemanenteDolaresS+"\n";
	        }
	        // Footer that explains the "(*)" marks on the remaining columns.
	        Global.MultiLineaADiario[ContadorLineaADiario++] = "(*) DATO REFERENCIAL";
	        Global.MultiLineaARecibo[ContadorLineaARecibo++] = "(*) DATO REFERENCIAL";
  		}
 	}
 	catch (Exception e)
 	{
 		log.debug(e.toString());
  		return -1;
 	}
 	log.debug("Lineas a Imprimir con Datos Cajetines : "+ContadorLineaADiario);

 	// Returns the diary line count. Screen and receipt lines are counted separately and not
 	// returned.
 	return ContadorLineaADiario;
}

/**
 * Builds the physical-unit report: initial, actual and rejected counts and a status word per
 * physical slot, PEN first, then USD, each in ascending slot order. Screens, diary, receipt and
 * Supervisor.Mensaje are cleared first. Returns the number of screen lines, or -1 on an exception.
 */
public static int getDatosContadoresFisicos()
{
	int Contador=0;
	int ContadorDeCaj=0;
	int ContadorLineaARecibo=0;
	int ContadorLineaAReciboBackup = 0;
	ContadorBackup=0;
	Supervisor.initDatosPantallas();
	Global.initVarsDiario();
	Global.initRecibo();
	Supervisor.Mensaje = "";
	try
 	{
  		if (CajetinesConsultaFisica())
  		{
	        Supervisor.PantallaLinea[Contador++] = "CONTENIDO Y ESTADO DE CAJETINES";
	        Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CONTENIDO Y ESTADO DE CAJETINES";
	        if (!CajetinesSoles.isEmpty())
	        {
	        	log.debug("Preparando valores FISICOS de cajetines de Soles a mostrar: ");
	        	Supervisor.Mensaje = Supervisor.Mensaje +"*** SOLES    ***\n               COLOCAD CAJETIN RECHAZA ESTADO\n";
	        	Supervisor.PantallaLinea[Contador++] = "*** SOLES    ***";
	        	Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET RECHZ ESTAD";
	        	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** SOLES    ***\n";
	    		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "         COLOCAD CAJETIN RECHAZA ESTADO";
	    		CashUnitInfo CashUnit;
	            int index =0;
	            // Walks the sorted slot array rather than the map, so the lines follow slot order
	            // regardless of the device's array order.
	            for (index = 0; index < PosicionesSolesOrdenadas.length; index++)
	            {
	            	CashUnit = (CashUnitInfo) CajetinesSoles.get(PosicionesSolesOrdenadas[index]);
	            	ContadorDeCaj++;
	        	    String Value = new JamValidatorANumber().getString(new Double (CashUnit.getValue()).toString(),"999");
	    	    	String Initial= new JamValidatorANumber().getString(new Double (CashUnit.getInitial()).toString(), "9,990");
	    	    	String Actual = new JamValidatorANumber().getString(new Double (CashUnit.getActual()).toString(), "9,990");
	    	    	// Above status 5 the actual count is blanked, because it is not reliable for a
	    	    	// unit out of service.
	    	    	if (CashUnit.getStatus() > 5)
	    	    	{
	    	    		Actual = "     ";
	    	    	}
	    	    	// ContadorDeCaj is overwritten with the physical slot number used in the line
	    	    	// label, so its increment above has no effect on the output.
	    	    	ContadorDeCaj = getPosFisica(CashUnit.getLocationName());
	 	        	String Rechazados = "";
	 	        	double AuxRechazados = 0;
	 	        	// In both branches, rejected is printed only for units in status 5 or lower.
	 	        	// Without RechazadosJSI the value printed is 0.
	 	        	if (Dispensador.RechazadosJSI)
	 	        	{
	 	        		AuxRechazados = CashUnit.getRejected();
	 	        		if (CashUnit.getStatus() <= 5)
	 	        		{
	 	        			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
	 	        		}
	 	        	}
	 	        	else
	 	        	{
	 	        		AuxRechazados = 0;
	 	        		if (CashUnit.getStatus() <= 5)
	 	        		{
	 	        			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
	 	        		}
	 	        	}
	 	        	String Estado = getLiteralEstadoCajetin(CashUnit.getStatus());
	 	        	Supervisor.PantallaLinea[Contador] = "CAS"+ContadorDeCaj+" "+Value+":"+ Initial+
	 	        			   	   	   	   	   	 " " + Actual + " " + Rechazados+"  "+Estado;
	        		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CAS "+ContadorDeCaj +" "+ Value + ": "+ Initial
	        													+"   "+Actual+"   "+Rechazados+"   "+Estado;
	        		Supervisor.Mensaje = Supervisor.Mensaje +"CAS "+ContadorDeCaj +" "+ Value +":       "+ Initial
														+"   "+Actual+"   "+Rechazados+"   "+Estado+"\n";
	        		Contador++;
	            }
	        }
	        // Same layout as the soles block, applied to the dollar slots.
	        if (!CajetinesDolares.isEmpty())
	        {
	    		log.debug("Preparando valores FISICOS de cajetines de Dolares a mostrar: ");
	        	Supervisor.PantallaLinea[Contador++] = "*** DOLARES  ***";
	        	Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET RECHZ ESTAD";
	        	Supervisor.Mensaje = Supervisor.Mensaje +"\n*** DOLARES  ***\n               COLOCAD CAJETIN RECHAZA ESTADO\n";
	        	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** DOLARES  ***\n";
	    		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "         COLOCAD CAJETIN RECHAZA ESTADO";
	    		CashUnitInfo CashUnit;
	            int index = 0;
	            for (index = 0; index < PosicionesDolaresOrdenadas.length; index++)
	            {
	            	CashUnit = (CashUnitInfo)CajetinesDolares.get(PosicionesDolaresOrdenadas[index]);
	            	ContadorDeCaj++;
	    	        String Value = new JamValidatorANumber().getString(new Double (CashUnit.getValue()).toString(),"999");
	    	    	String Initial= new JamValidatorANumber().getString(new Double (CashUnit.getInitial()).toString(), "9,990");
	    	    	String Actual = new JamValidatorANumber().getString(new Double (CashUnit.getActual()).toString(), "9,990");
	    	    	if (CashUnit.getStatus() > 5)
	    	    	{
	    	    		Actual = "     ";
	    	    	}
	    	    	ContadorDeCaj = getPosFisica(CashUnit.getLocationName());
	 	        	String Rechazados = "";
	 	        	double AuxRechazados = 0;
	 	        	if (Dispensador.RechazadosJSI)
	 	        	{
	 	        		AuxRechazados = CashUnit.getRejected();
	 	        		if (CashUnit.getStatus() <= 5)
	 	        		{
	 	        			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
	 	        		}
	 	        	}
	 	        	else
	 	        	{
	 	        		AuxRechazados = 0;
	 	        		if (CashUnit.getStatus() <= 5)
	 	        		{
	 	        			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
	 	        		}
	 	        	}
	 	        	String Estado = getLiteralEstadoCajetin(CashUnit.getStatus());
	 	        	if (Estado.equals("NOVA"))
	 	        	{
	 	        		Supervisor.PantallaLinea[Contador] = "CAS"+ContadorDeCaj+" "+Value+":"+ Initial+
	 	        			   	   	   	   	   	 " " + Actual + " " + Rechazados+"  "+Estado;
	 	        	}
	 	        	
	        		Supervisor.PantallaLinea[Contador] = "CAS"+ContadorDeCaj+" "+Value+":"+ Initial+
	        			   	   	   	   	   	 " " + Actual + " " + Rechazados+"  "+Estado;
	        		Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CAS "+ContadorDeCaj +" "+ Value + ": "+ Initial
	        													+"   "+Actual+"   "+Rechazados+"   "+Estado;
	        		Supervisor.Mensaje = Supervisor.Mensaje +"CAS "+ContadorDeCaj +" "+ Value +":       "+ Initial
	        													+"   "+Actual+"   "+Rechazados+"   "+Estado+"\n";
	        		Contador++;
	            }
	        }
  		}
 	}
	catch (Exception e)
	{
		log.debug(e.toString());
  		return -1;
	}
	log.debug("Lineas a Imprimir con Datos Cajetines : "+Contador);
 	return Contador;
 }

/**
 * Returns 24 strings in pairs: a "C<slot> S/<value>" or "C<slot> $  <value>" label, then the
 * status word. PEN slots come first, then USD, each in ascending order, and unused slots are
 * filled with "". Returns null when the physical load fails. An exception returns the array as
 * filled so far, leaving later slots null.
 */
public static String[] getEstadoCajetinesFisico()
{
	String [] Resultado = new String[24];
	CashUnitInfo CashUnit;
	try
 	{
  		log.debug("Inicio\tgetEstadoCajetinesFisico");
  		int Contador=0;
  		int Posicion;
  		String Value;
  		if (!CajetinesConsultaFisica())
  		{
  			return null;
  		}
  		if (!CajetinesSoles.isEmpty())
        {
        	log.debug("Hay cajetines de soles");
        	for (int i = 0; i < PosicionesSolesOrdenadas.length;i++)
            {
            	CashUnit = (CashUnitInfo)CajetinesSoles.get(PosicionesSolesOrdenadas[i]);
           		Posicion = getPosFisica(CashUnit.getLocationName());
           		Value = new JamValidatorANumber().getString(new Double (CashUnit.getValue()).toString(),"999");
           		log.debug("Posicion: "+Posicion+" - Value: "+Value);
                Resultado[Contador++] = "C"+Posicion+" "+"S/"+Value;
                Resultado[Contador++] = getLiteralEstadoCajetin(CashUnit.getStatus());
                log.debug("Linea "+Contador+" = "+Resultado[Contador-2]+" . ESTADO = "+Resultado[Contador-1]);
            }
        }
        if (!CajetinesDolares.isEmpty())
        {
        	log.debug("Hay cajetines de dolares");
        	for (int i = 0; i < PosicionesDolaresOrdenadas.length;i++)
            {
            	CashUnit = (CashUnitInfo)CajetinesDolares.get(PosicionesDolaresOrdenadas[i]);
           		Posicion = getPosFisica(CashUnit.getLocationName());
           		Value = new JamValidatorANumber().getString(new Double (CashUnit.getValue()).toString(),"999");
           		log.debug("Posicion: "+Posicion+" - Value: "+Value);
                Resultado[Contador++] = "C"+Posicion+" "+"$  "+Value;
                Resultado[Contador++] = getLiteralEstadoCajetin(CashUnit.getStatus());
                log.debug("Linea "+Contador+" = "+Resultado[Contador-2]+" . ESTADO = "+Resultado[Contador-1]);
            }
        }
  		for (int i = Contador; i < Resultado.length;i++)
		{
        	Resultado[i] = "";
		}
 	}
 	catch (Exception e)
 	{
 	}
	return Resultado;
}

/**
 * Returns the consumable status text of the last type-4 unit. "NO INSTALADO" is returned when
 * there is no dispenser or no such unit.
 */
public static String getEstadoCajetinesReject()
{
    String Estado = "NO INSTALADO";
    if (Peripheral.HasDispenser)
    {
        for (int i=0; i<Peripheral.Dispenser.getNumberOfCashUnits();i++)
        {
            if( Peripheral.Dispenser.getCashUnit(i).getType()== 4)
            {
                Estado = Dispositivos.getEstadoConsumible(Peripheral.Dispenser.getCashUnit(i).getStatus());
            }
        }
    }
    log.debug("getEstado Cajetin Reject.Status: "+Estado);
    return Estado;
}

/**
 * Same as getEstadoCajetinesReject, but for the last unit of type 5.
 */
public static String getEstadoCajetinesRetract()
{
    String Estado = "NO INSTALADO";
    if (Peripheral.HasDispenser)
    {
        for (int i=0; i<Peripheral.Dispenser.getNumberOfCashUnits();i++)
        {
            if( Peripheral.Dispenser.getCashUnit(i).getType()== 5)
            {
                Estado = Dispositivos.getEstadoConsumible(Peripheral.Dispenser.getCashUnit(i).getStatus());
            }
        }
    }
    log.debug("getEstado Cajetin Rejtract.Status: "+Estado);
    return Estado;
}

/**
 * Copies each logical unit's actual count into a fresh 100-slot array indexed by unit position.
 * More than 100 units would throw. It returns true whenever it completes.
 */
public static boolean saveDispenserActualCount ()
{
	log.info ("saveDispenserActualCount.");
	ActualCounters = new int[100];
	for (int i=0; i<Peripheral.Dispenser.getNumberOfCashUnits(); i++)
	{
		JamServiceDispenserCashUnit cashUnit = Peripheral.Dispenser.getCashUnit (i);
		ActualCounters [i] = cashUnit.getActual();
	}
	log.info ("saveDispenserActualCount. Return: true.");
	return true;
}

/**
 * Writes the saved counts back to the unit objects and clears the snapshot, so a second call
 * without a new save changes nothing. It does not push the units to the device.
 */
public static boolean setDispenserActualCount ()
{
	log.info ("setDispenserActualCount.");
	if (ActualCounters != null)
	{
		for (int i=0; i<Peripheral.Dispenser.getNumberOfCashUnits(); i++)
		{
			JamServiceDispenserCashUnit cashUnit = Peripheral.Dispenser.getCashUnit (i);
			cashUnit.setActual (ActualCounters[i]);
		}
		ActualCounters = null;
	}
	log.info ("setDispenserActualCount. Return: true.");
	return true;
}

/**
 * Reads the slot number as the digits after the first three characters of the location name. For
 * example, "ABC12" gives 12. A null name, a name shorter than four characters or a non-numeric
 * suffix gives -1.
 */
private static int getPosFisica(String locationName)
{
	int Result = -1;
	try
	{
		if ( (locationName == null) || (locationName.length() <=0) || (locationName.length() < 4) )
		{
  			log.debug ("Invalid location name received. Return: "+Result);
  			return Result;
		}
		// la posicion es el numero que sigue a los tres primeros caracteres
		Result=Integer.parseInt(locationName.substring(3));
	}
	catch (Exception e)
	{
		log.error ("Exception descomponiendo el LocationName : "+e);
		Result = -1;
	}
	return Result;
}

/**
 * Maps a unit status code to its short display word. Codes outside 1 to 11 give "". Elsewhere in
 * the class, codes up to 5 count as usable and above 5 as faulty.
 */
public static String getLiteralEstadoCajetin(int estado)
{
	try
	{
		switch(estado)
		{
			case 1:
			return "BIEN";

			case 2:
			return "LLENO";

			case 3:
			return "ALTO";

			case 4:
			return "BAJO";

			case 5:
			return "VACIO";

			case 6:
			return "INOP";

			case 7:
			return "MISS";

			case 8:
			return "NOVA";

			case 9:
			return "AUTO";

			case 10:
			return "NORE";

			case 11:
			return "MANIPULATED";

			default:
			break;

		}
	}
	catch (Exception e)
	{}
	return "";
}

/**
 * Sets each note unit's actual and initial counts to the sum over its physical units, and clears
 * rejected. For example, physical actuals of 100 and 250 make the logical actual 350. A unit
 * without physical units keeps its own counts. Only the unit objects change; nothing is pushed to
 * the device.
 */
public static boolean setCajetinesLogicos()
{
	try
	{
		log.debug("Fijar los valores l\u00f3gicos de los cajetines");
		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
		int ActualTotal=0;
		int InitialTotal=0;

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ((CashUnit[i].getType() == 1)
        		|| (CashUnit[i].getType() == 8))
        	{
				if  (CashUnit[i].getValue() !=0)
				{
					ActualTotal = 0;
					InitialTotal = 0;
					Vector CashUnitF = CashUnit[i].getPhysicalCashUnits();
					if ((CashUnitF != null)&&(CashUnitF.size()>0))
			        {
						JamServiceDispenserPhysicalCashUnit[] CashUnitFisicos = new JamServiceDispenserPhysicalCashUnit[CashUnitF.size()];
		            	CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[])CashUnitF.toArray(CashUnitFisicos);
		            	if ((CashUnitFisicos != null)&&(CashUnitFisicos.length>0))
		            	{
		            		for (int posArrayFisicos = 0; posArrayFisicos < CashUnitFisicos.length; posArrayFisicos++)
		            		{
		            			ActualTotal+= CashUnitFisicos[posArrayFisicos].getActual();
		            			InitialTotal += CashUnitFisicos[posArrayFisicos].getInitial();
		            		}
		            	}
			        }
					else
					{
		            	ActualTotal = CashUnit[i].getActual();
		            	InitialTotal = CashUnit[i].getInitial();
					}
					CashUnit[i].setActual(ActualTotal);
					CashUnit[i].setInitial(InitialTotal);
					CashUnit[i].setRejected(0);
				}
        	}
		}
		return true;
	}
	catch (Exception e)
	{}
	return false;
}

/**
 * Lists slots 1 to N with unit id, currency and denomination, where N is the number of PEN slots
 * plus USD slots. The numbering assumes slots are contiguous from 1. With slots {1, 2, 4}, N is 3,
 * slot 3 prints as UNKNOWN and slot 4 is not listed.
 */
public static void getConfiguracionCajetines()
{
	try
	{
		String UnitID = "";
		String Moneda = "";
		String Valor = "";
        
       	Global.initVarsDiario();
		Supervisor.initDatosPantallas();
        Supervisor.PantallaLinea[0] = "POSICION  UNIT.ID  MONEDA  VALOR";
        Global.MultiLineaADiario[0] = "POSICION  UNIT.ID  MONEDA  VALOR";
        
		CashUnitInfo CashUnit = null;
  		// Uses the physical loader without a device refresh, so the list reflects the last unit
  		// information fetched.
  		getCajetinesFisicosConsulta();
  		
 		for(int i=1;i<=PosicionesSolesOrdenadas.length+PosicionesDolaresOrdenadas.length;i++)
		{
 			if(Arrays.asList(PosicionesSolesOrdenadas).contains(new Integer(i)))
 			{
 	 				// The int index autoboxes to an Integer key equal to the autoboxed slot
 	 				// numbers stored by getCajetinesFisicosConsulta.
 	 				UnitID = ((CashUnitInfo)CajetinesSoles.get(i)).getUnitId();
 	 				Moneda = "SOLES";
  	 				Valor = new Double(((CashUnitInfo)CajetinesSoles.get(new Integer(i))).getValue()).toString();	
 			}
 			else if(Arrays.asList(PosicionesDolaresOrdenadas).contains(new Integer(i)))
 			{
 	 				UnitID = ((CashUnitInfo)CajetinesDolares.get(i)).getUnitId();
 	 				Moneda = "DOLARES";
  	 				Valor = new Double(((CashUnitInfo)CajetinesDolares.get(new Integer(i))).getValue()).toString();
 			}
 			else
 			{
 				UnitID = "";
		 		Moneda = "UNKNOWN";
	 			Valor = "";
 			}
 	 		UnitID = new JamValidatorPicture().getString(UnitID,"#[9]#");
 	 		Moneda = new JamValidatorPicture().getString(Moneda,"#[8]#");
  	 		Valor = new JamValidatorANumber().getString(Valor, "9,990");
	 		Supervisor.PantallaLinea[i]=new JamValidatorPicture().getString(i,"#[10]#")+UnitID+Moneda+Valor;
	 		Global.MultiLineaADiario[i]=Supervisor.PantallaLinea[i];
	 		log.debug(Supervisor.PantallaLinea[i]);
		}
	}
	catch (Exception e)
	{
		log.error("Erro: "+e);
	}
}

/**
 * Same listing as getConfiguracionCajetines, with narrower columns and an added status word per
 * slot.
 */
public static void getConfiguracionCajetinesEstado()
{
	try
	{
		String UnitID = "";
		String Moneda = "";
		String Valor = "";
		String Estado = "";
        
       	Global.initVarsDiario();
		Supervisor.initDatosPantallas();
        Supervisor.PantallaLinea[0] = "POS UNIT.ID MONEDA  VALOR ESTADO";
        Global.MultiLineaADiario[0] = "POS UNIT.ID MONEDA  VALOR ESTADO";
        
		CashUnitInfo CashUnit = null;
  		getCajetinesFisicosConsulta();
 		for(int i=1;i<=PosicionesSolesOrdenadas.length+PosicionesDolaresOrdenadas.length;i++)
		{
 			if(Arrays.asList(PosicionesSolesOrdenadas).contains(new Integer(i)))
 			{
 	 			UnitID = ((CashUnitInfo)CajetinesSoles.get(i)).getUnitId();
 	 			Moneda = "SOLES";
  	 			Valor = new Double(((CashUnitInfo)CajetinesSoles.get(new Integer(i))).getValue()).toString();
  	 			
  	 			log.debug("Soles estado:"+((CashUnitInfo)CajetinesSoles.get(new Integer(i))).getStatus());
  	 			Estado = getLiteralEstadoCajetin(((CashUnitInfo)CajetinesSoles.get(i)).getStatus());
 			}
 			else if(Arrays.asList(PosicionesDolaresOrdenadas).contains(new Integer(i)))
 			{
 	 			UnitID = ((CashUnitInfo)CajetinesDolares.get(i)).getUnitId();
 	 			Moneda = "DOLARES";
  	 			Valor = new Double(((CashUnitInfo)CajetinesDolares.get(new Integer(i))).getValue()).toString();
  	 			
  	 			log.debug("Dolares estado:"+((CashUnitInfo)CajetinesDolares.get(new Integer(i))).getStatus());
  	 			Estado = getLiteralEstadoCajetin(((CashUnitInfo)CajetinesDolares.get(i)).getStatus());
 			}
 			else
 			{
 				UnitID = "";
		 		Moneda = "UNKNOWN";
	 			Valor = "";
	 			Estado = "";
 			}
	 	 	UnitID = new JamValidatorPicture().getString(UnitID,"#[8]#");
	 		Moneda = new JamValidatorPicture().getString(Moneda,"#[8]#");
	  	 	Valor = new JamValidatorANumber().getString(Valor, "9,990");
	  	 	Estado = " "+new JamValidatorPicture().getString(Estado, "#[4]#");
	 		
	 		Supervisor.PantallaLinea[i]=new JamValidatorPicture().getString(i,"#[4]#")+UnitID+Moneda+Valor+Estado;
	 		Global.MultiLineaADiario[i]=Supervisor.PantallaLinea[i];
	 		log.debug(Supervisor.PantallaLinea[i]);
		}
	}
	catch (Exception e)
	{
		log.error("Erro: "+e);
	}
}

/**
 * Returns the CashUnitInfo for a physical slot from the last physical load, or null when the slot
 * is in neither sorted list. Both arrays must have been built before the call, because
 * Arrays.asList on a null array throws.
 */
public static CashUnitInfo getCashUnitInfoAtPosition(int i)
{
	CashUnitInfo CUInfo = new CashUnitInfo();
	if(Arrays.asList(PosicionesSolesOrdenadas).contains(new Integer(i)))
	{
		CUInfo = (CashUnitInfo)CajetinesSoles.get(i);
		log.debug("Encontrado en cajetines de soles");
	}
	else if(Arrays.asList(PosicionesDolaresOrdenadas).contains(new Integer(i)))
	{
		CUInfo = (CashUnitInfo)CajetinesDolares.get(i);
		log.debug("Encontrado en cajetines de dolares");
	}
	else
	{
		CUInfo = null;
		log.debug("No se ha encontrado cajetin en la posicion "+i);
	}
	return CUInfo;
}

/**
 * Returns the logical unit index whose physical units include the given unit id, compared after
 * trimming both sides. The first match wins, and -1 means none.
 */
public static int getCashUnitLogicalIndex(String CUId)
{
	for(int i=0;i<Peripheral.Dispenser.getNumberOfCashUnits();i++)
	{
	Vector<JamServiceDispenserPhysicalCashUnit> ArrayPhysical = Peripheral.Dispenser.getCashUnit(i).getPhysicalCashUnits();
			for(int j=0;j<ArrayPhysical.size();j++)
	  		{
	  			if((ArrayPhysical.get(j).getUnitId().trim()).equals(CUId.trim()))
	  			{
	  				log.debug("Encontrado CUId: "+CUId+" en el indice: "+i);
	  				return i;
	  			}
	  		}
	}
	log.debug("No se encontro el CUId: "+CUId);
	return -1;
}

/**
 * Builds "604:" followed by value-actual pairs of the PEN type-1 units, then "R:840:" followed by
 * the pairs of every other type-1 unit. Each pair ends with ";". For example, a PEN unit and a USD
 * unit give "604:<value>-<actual>;R:840:<value>-<actual>;". An exception returns what was built so
 * far without the prefixes.
 */
public static String getDAT_BILL_DISP()
{
	String Datos = new String("");
	String Datos2 = new String("");
	try
	{
  		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
  		int NumOfBillCU = 1;

  		for (int i=0; i<NumberOfCashUnits; i++)
  		{
  			if ( CashUnit[i].getType() == 1)
        	{
  				String NumCaj = new JamValidatorENumber().getString(NumOfBillCU, "0");
  				String Moneda = new JamValidatorENumber().getString(getCodigoMoneda(CashUnit[i].getIso()),"000");
  				String Value = new JamValidatorENumber().getString(CashUnit[i].getValue(),"000");
  				String Actual = new JamValidatorENumber().getString(CashUnit[i].getActual(),"0000");
  				if(CashUnit[i].getIso().equals("PEN"))
  				{
  					Datos = Datos + Value+"-"+Actual + ";";
					log.debug("DatosSoles ("+i+") = "+Datos);
  				}
  				else
  				{
					Datos2 = Datos2 + Value+"-"+Actual + ";";
					log.debug("DatosDolares ("+i+") = "+Datos2);
  				}
  				NumOfBillCU++;
        	}
  		}
  		String monedaS ="604";
  		String monedaD = "840";
  		// The currency codes are fixed here, so units of any other currency end up in the 840
  		// group.
  		Datos = monedaS+":"+Datos+"R:"+monedaD+":"+Datos2;

		log.debug("Datos= "+Datos);
	}
	catch(Exception e)
	{
		log.error("Exception en Dispensador.getDAT_BILL_DISP: "+e);
	}
	log.debug(LITERAL_RETORNO+Datos);
	return Datos;
}

/**
 * Runs only when there is a dispenser and the model name contains the manufacturer text checked
 * here. If any unit reports status 11 (MANIPULATED), an exchange is started and ended once so the
 * device re-reads its units. The scan stops at the first such unit.
 */
public static void recuperarCajetinesManipuladosDiebold()
{
	boolean Manip  = false;
	int Index = 0;
	if ( Peripheral.HasDispenser
		 &&	Peripheral.getModel().toUpperCase().contains("DIEBOLD")
	   )
	{
		while (!Manip && (Index < Peripheral.Dispenser.getNumberOfCashUnits()) )
		{
			// estado 11: cajetin manipulado
			if (Peripheral.Dispenser.getCashUnit(Index).getStatus() == 11)
			{
				Manip = true;
			}
			Index++;
		}
		if (Manip)
		{
			log.debug("Recover dispenser cashunits on supervisor exit");
			Peripheral.Dispenser.startExchange();
			boolean EEok = Peripheral.Dispenser.endExchange();
			if (!EEok)
			{
				log.debug("ERROR Recovering dispenser cashunits");
			}
		}
	}

}

/**
 * Fills the host type tables in ascending denomination order: PEN 10 to 200 become types 1 to 5,
 * and USD 1 to 100 become types 1 to 7. The keys are Double, so lookups must pass an equal Double
 * such as 50.0.
 */
public static void InitTiposHost()
{
	try
	{
		TablaTiposSoles.put(new Double(10.0), 1);
		TablaTiposSoles.put(new Double(20.0), 2);
		TablaTiposSoles.put(new Double(50.0), 3);
		TablaTiposSoles.put(new Double(100.0), 4);
		TablaTiposSoles.put(new Double(200.0), 5);

		TablaTiposDolares.put(new Double(1), 1);
		TablaTiposDolares.put(new Double(2), 2);
		TablaTiposDolares.put(new Double(5), 3);
		TablaTiposDolares.put(new Double(10), 4);
		TablaTiposDolares.put(new Double(20), 5);
		TablaTiposDolares.put(new Double(50), 6);
		TablaTiposDolares.put(new Double(100), 7);
	}
	catch (Exception e)
	{
	}
}

/**
 * Returns the host type as text. For example, PEN 50 gives "3". A currency other than PEN or USD
 * keeps tipo at 0 and gives "0". An unlisted denomination makes the lookup return null, toString
 * throws, and the catch leaves "0".
 */
public static String getTipoCajetinSIA (String isoMoneda, double valor)
{
	String resultado = "0";
	try
	{
		Integer tipo = 0;
		log.debug("isoMoneda = "+isoMoneda+" - Valor = "+valor);
		if(isoMoneda.equals("PEN"))
		{
			if (TablaTiposSoles!= null)
			{
				tipo = (Integer)TablaTiposSoles.get(new Double(valor));
			}
		}
		if(isoMoneda.equals("USD"))
		{
			if (TablaTiposDolares!= null)
			{
				tipo = (Integer)TablaTiposDolares.get(new Double(valor));
			}
		}
		resultado = tipo.toString();
		log.debug("tipo SIA = "+resultado);
	}
	catch (Exception e)
	{
	}
	return resultado;
}

/**
 * Maps PEN to "604" and USD to "840". Any other currency gives null, and a null argument also
 * gives null through the catch.
 */
public static String getCodigoMoneda(String isoMoneda)
{
	try
	{
		if(isoMoneda.equals("PEN"))
		{
			return "604";
		}
		if(isoMoneda.equals("USD"))
		{
			return "840";
		}
		return null;
	}
	catch (Exception e)
	{
		return null;
	}
}

/**
 * Builds the host block of up to nine units, each as slot, currency code, type, actual and
 * dispensed, padded to nine blocks with zeros. Slot numbers follow array order over PEN or USD
 * note units with a denomination above 0. Actual depends on Global.Migracion. The dispensed field
 * copies Actual when tipoMensaje is 0, and otherwise depends on the current transaction code. An
 * exception returns what was built so far.
 */
public static String setDAT_BILL_DISP(int tipoMensaje)
{
	String Datos = new String("");
	int NumOfBillCU = 0;
	try
	{
		if ( Peripheral.HasDispenser && Peripheral.Dispenser != null)
		{
			JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
	  		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();

  			for (int i=0; (i<NumberOfCashUnits)&&(NumOfBillCU<9); i++)
  			{
  				if ((CashUnit[i].getType() == 1)
        		   || (CashUnit[i].getType() == 8))
        		{
  					if ((CashUnit[i].getValue()>0)
  					  &&(CashUnit[i].getIso().equals("PEN") || CashUnit[i].getIso().equals("USD")))
  					{
  	  					NumOfBillCU++;
	  					String NumCaj = new JamValidatorENumber().getString(NumOfBillCU, "0");
	  					String Moneda = new JamValidatorENumber().getString(getCodigoMoneda(CashUnit[i].getIso()),"000");
	  					String Tipo = new JamValidatorENumber().getString(getTipoCajetinSIA(CashUnit[i].getIso(),CashUnit[i].getValue()),"0");
	  					String Actual = "";
	  					if(Global.Migracion == 2 ||Global.Migracion == 4 )
	  					{
	  						int [] valores = getValoresFichero (CashUnit[i].getId(),
												 				CashUnit[i].getIso(),
												 				CashUnit[i].getValue());
	  						// For example, an initial count of 500 with 120 dispensed recorded in
	  						// DispenseInfo gives 380.
	  						Actual = new JamValidatorENumber().getString(CashUnit[i].getInitial()-valores[3],"0000");
	  					}
	  					else
	  					{
	  						if(Global.Migracion == 1 || Global.Migracion == 3)
	  						{
	  							Actual = "0000";
	  						}
	  						else
	  						{
	  							Actual = new JamValidatorENumber().getString(CashUnit[i].getActual(),"0000");
	  						}
	  					}
	  					log.debug("Actual: "+Actual);
	  					String Dispensados = new String("");
	  					if(tipoMensaje == 0)
	  					{
	  						Dispensados = Actual;
	  					}
	  					else
	  					{
	  						// For the transaction codes listed here, the dispensed field takes the
	  						// unit's last dispense count. Any other code sends zero.
	  						if(ISO8583_Transacciones.Transaccion.equals("38201")
	  						|| ISO8583_Transacciones.Transaccion.equals("01100")
	  						|| ISO8583_Transacciones.Transaccion.equals("44100")
	  						|| ISO8583_Transacciones.Transaccion.equals("01217")
	  						|| ISO8583_Transacciones.Transaccion.equals("38118")
	  						|| ISO8583_Transacciones.Transaccion.equals("01108")
	  						|| ISO8583_Transacciones.Transaccion.equals("44100")
	  						|| ISO8583_Transacciones.Transaccion.equals("46100")
	  						|| ISO8583_Transacciones.Transaccion.equals("01402"))
	  						{
	  							Dispensados = new JamValidatorENumber().getString(CashUnit[i].getDispense(),"0000");
	  						}
	  						else
	  						{
	  		  					Dispensados =  "0000";
	  						}
	  					}
	  					Datos = Datos + NumCaj+Moneda+Tipo+Actual+Dispensados;
	  					log.debug("Datos ("+i+") = "+Datos);
  					}
	  			}
  			}
	   }
	   // A padding block has 13 characters, the total of the pattern widths 1+3+1+4+4. With six
	   // units, three padding blocks are added, and with no dispenser all nine are zeros.
	   if (NumOfBillCU<9)
	  {
			for (int i=0; i < 9-NumOfBillCU; i++)
			{
				Datos = Datos + "0000000000000";
			}
	  }
	}
	catch(Exception e)
	{
		log.error("Exception en Dispensador.setDAT_BILL_DISP: "+e);
	}
	log.debug(LITERAL_RETORNO+Datos);
	return Datos;
}
/**
 * Loads TotalesSIA. If opening or reading fails, the file is created, every total is set to zero
 * and the closure flag is set to true. The zeroing and the flag run even when create fails.
 * Returns whether the file was read or created.
 */
public static synchronized boolean leerTotalesSIA()
{
	boolean Resultado=false;

	try
	{
		FTotalesSIA.setFileName("..\\Ficheros\\TotalesSIA.dat");
		Resultado=FTotalesSIA.open();
	    if (Resultado)
	    {
	    	Resultado = FTotalesSIA.read();
	    	log.debug("Leyendo fichero de totales SIA");
	    }
	    if (!Resultado)
		{
	    	Resultado=FTotalesSIA.create();
	    	inicializaTotalesSIAInicial();
	    	setFlagCierre(true);
			if(Resultado)
			{
	    		log.debug("Creado fichero de totales SIA");
			}
			else
			{
				log.debug("Error al crear el fichero Totales SIA FALLO");
			}
		}
	    FTotalesSIA.close();
	 	return Resultado;
	}
	catch(Exception e)
	{
		log.debug("ErrorCargando fichero de Totales SIA");
		return false;
	}
}

/**
 * First adds the last dispense to CashInfo through actualizaContabilidad. A failure there is
 * written to the diary line, but the totals are still updated. moneda is the numeric code: "840"
 * means dollars, and anything else updates soles. Both the dispensed and paid totals rise by
 * Importe. For example, 1500 plus 200 stores 1700. A failed update or an exception returns false.
 */
public static synchronized boolean actualizaTotalesDispensados(String moneda, int Importe)
{
	double importe =0;
	double pagado = 0;
	boolean resultado = true;

	if (!actualizaContabilidad())
	{
		Global.LineaADiario = "FALLO ACTUALIZACION CONT TOTALES DISPENSADOS";
		resultado= false;
	}

	try
	{
		if (moneda.equals("840"))
		{
			log.debug("TOTAL DISPENSADO/PAGADO A ACTUALIZAR: "+Importe);
			// The stored text must be numeric. A non-numeric total throws and goes to the catch,
			// which returns false.
			importe =Double.parseDouble(getDispensadosTotales("USD")) + Importe;
			pagado =Double.parseDouble(getPagadosTotales("USD")) + Importe;
			FTotalesSIA.DispensadoDolares = new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.PagadoDolares = new JamValidatorENumber().getString(pagado, "000000000000000");
		}
		else
		{
			importe =Double.parseDouble(getDispensadosTotales("PEN")) + Importe;
			pagado =Double.parseDouble(getPagadosTotales("PEN")) + Importe;
			FTotalesSIA.DispensadoSoles = new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.PagadoSoles = new JamValidatorENumber().getString(pagado, "000000000000000");
		}
		if (!FTotalesSIA.update())
		{
			Global.LineaADiario = "FALLO ACTUALIZACION CONT TOTALES SIA";
			resultado= false;
		}
	}
	catch(Exception e)
	{
			log.debug("Error actualizando fichero de Totales SIA");
			Global.LineaADiario = "EXCEPT ACTUALIZACION CONT TOTALES SIA";
		return false;
	}
	return resultado;
}

/**
 * Runs only when Global.Migracion is 0. It rebuilds CashInfo through inicializaFile and zeroes the
 * coin, dispensed and paid totals. The deposited totals are left as they were.
 */
public static synchronized void inicializaTotalesDispensados()
{
	if (Global.Migracion == 0)
 	{
		double importe =0;
		inicializaFile();
		try
		{
			FTotalesSIA.MonedasSoles = new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.MonedasDolares= new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.DispensadoDolares= new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.PagadoDolares= new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.DispensadoSoles= new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.PagadoSoles= new JamValidatorENumber().getString(importe, "000000000000000");
			FTotalesSIA.update();
		}
		catch(Exception e)
		{
				log.debug("Error Inicializando fichero de Totales SIA");
		}
	}
	else
	{
		log.debug ("En proceso de migraci\u00f3n. No se inicializaran los Totales SIA");
	}
}

/**
 * Zeroes only the deposited totals for both currencies and persists them. Failures are only
 * logged.
 */
public synchronized static void inicializaTotalesIngresados()
{
	double importe =0;
	try
	{
		FTotalesSIA.IngresadoSoles = new JamValidatorENumber().getString(importe, "000000000000000");
		FTotalesSIA.IngresadoDolares= new JamValidatorENumber().getString(importe, "000000000000000");
		FTotalesSIA.update();
	}
	catch(Exception e)
	{
			log.debug("Error Inicializando fichero de Totales SIA");
	}
}

/**
 * Zeroes all eight totals and persists them. leerTotalesSIA uses it when it has just created the
 * file.
 */
public synchronized static void inicializaTotalesSIAInicial()
{
	try
	{
		FTotalesSIA.DispensadoDolares= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.PagadoDolares= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.DispensadoSoles= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.PagadoSoles= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.MonedasSoles= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.MonedasDolares= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.IngresadoSoles= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.IngresadoDolares= new JamValidatorENumber().getString(0, "000000000000000");
		FTotalesSIA.update();
	}
	catch(Exception e)
	{
			log.debug("Error Inicializando fichero de Totales SIA inicial.");
	}
}

/**
 * Stores the remittance closure flag and persists the totals record with it.
 */
public static synchronized void setFlagCierre(boolean flag)
{
	try
	{
		FTotalesSIA.RemesaCerrada = flag;
		FTotalesSIA.update();
	}
	catch(Exception e)
	{
			log.debug("Error actualizando flag de cierre");
	}
}

/**
 * Parses the host amounts to int, which drops leading zeros, and keeps them in Supervisor for
 * sincronizaTotales. It then writes seven screen lines and returns 7. A non-numeric host field
 * throws out of this method, because there is no catch here.
 */
public static int getDatosContTotalSinc()
{
	Supervisor.TotalDispBillsSolesHost = ""+Integer.parseInt(Host_Recepcion.ImporteRetiroSoles);
	Supervisor.TotalIngBillsSolesHost = ""+Integer.parseInt(Host_Recepcion.ImporteIngresoSoles);
	Supervisor.TotalDispBillsDolaresHost = ""+Integer.parseInt(Host_Recepcion.ImporteRetiroDolares);
	Supervisor.TotalIngBillsDolaresHost= ""+Integer.parseInt(Host_Recepcion.ImporteIngresoDolares);
	int Contador = 0;
	
    Supervisor.PantallaLinea[Contador++] = "IMPORTE TOTAL DISPENSADO EN BILLETES:";
    Supervisor.PantallaLinea[Contador++] = "\t"+new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesHost,"9,999,990.00")+" SOLES";
    Supervisor.PantallaLinea[Contador++] = "\t"+new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresHost,"9,999,990.00")+" DOLARES";
    Supervisor.PantallaLinea[Contador++] = "";
    Supervisor.PantallaLinea[Contador++] = "IMPORTE TOTAL INGRESADO EN BILLETES:";
    Supervisor.PantallaLinea[Contador++] = "\t"+new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesHost,"9,999,990.00")+" SOLES";
    Supervisor.PantallaLinea[Contador++] = "\t"+new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresHost,"9,999,990.00")+" DOLARES";
    
 	return Contador;
}
/**
 * Parses the host counter block into frames and matches them with the device's physical units. If
 * any note unit has no matching frame, or the count of matches differs from the number of frames,
 * it returns -1. On success it writes the host totals to the screen and Supervisor.Mensaje, copies
 * the frames into ContDisp and returns the number of screen lines.
 */
public static int getDatosContCajeSinc()
{
	int Contador =0;
	int ContadorLineaARecibo=0;
	if(!ContDisp.isEmpty())
	{
		ContDisp.clear();
	}
	Map<String,String> ContDispSoles 	= new LinkedHashMap<String,String>();
	Map<String,String> ContDispDolares 	= new LinkedHashMap<String,String>();
	String temporary = "";
	String Moneda = "";
	String posFisica = "";
	int j =0;
	// 9 bloques de 13 caracteres: posicion, moneda, tipo y cantidad
	for (int i = 0; i < 9; i++)
	{
		// Reads 9 blocks of 13 characters, so the field needs at least 117 characters; a shorter
		// field throws from this method. For example, a block "1604300250" followed by three more
		// characters means slot '1', code "604", type '3' and count "0250", and the last three
		// characters are ignored.
		temporary = ISO8583_Transacciones.B123_BillDispCounters.substring(j, j+13);
		j+=13;
		Moneda = temporary.substring(1,4);
		String Initial = temporary.substring(5,9);
		String Value = temporary.substring(4,5);
		String nTrama = "";
		if( Moneda.equals("604") )
		{
			Iterator ite = TablaTiposSoles.keySet().iterator();
			while (ite.hasNext())
			{
				double deno = (Double) ite.next();
				int tip = (Integer)TablaTiposSoles.get(deno);
				// Searches the whole table for the type. If no entry matches, Value keeps the
				// one-digit type and is formatted as it is.
				if (String.valueOf(tip).equals(Value))
				{
					Value = String.valueOf(deno);
				}
			}
			Value = new JamValidatorANumber().getString(Value, "999");
			// Frames are stored as currency, the formatted denomination and the count, keyed by
			// the slot character of the block.
			nTrama = "PEN"+Value+Initial;
			ContDispSoles.put(temporary.substring(0, 1), nTrama);
		}
		else if ( Moneda.equals("840") )
		{
			Iterator ite = TablaTiposDolares.keySet().iterator();
			while (ite.hasNext())
			{
				double deno = (Double) ite.next();
				int tip = (Integer)TablaTiposDolares.get(deno);
				if (String.valueOf(tip).equals(Value))
				{
					Value = String.valueOf(deno);
				}
			}
			Value = new JamValidatorANumber().getString(Value, "999");
			nTrama = "USD"+Value+Initial;
			ContDispDolares.put(temporary.substring(0, 1), nTrama);
		}
	}
	Supervisor.PantallaLinea[Contador++] = "TOTALES HOST:";
	Global.MultiLineaARecibo[ContadorLineaARecibo++] = "TOTALES HOST:";
	
	Iterator itS = ContDispSoles.keySet().iterator();
	String pos = "";
	try
 	{
 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
 		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
 		int totalCaj = ContDispSoles.size() + ContDispDolares.size();
 		int contCaj = 0;
 		int idCajetin = 1;
 		Vector PosFisicasSoles = new Vector();
 		Vector PosFisicasDolares = new Vector();
 		int posInicial =  0;

		for (int i=0; i<NumberOfCashUnits; i++)
		{
			if ((CashUnit[i].getType() == 1)
        		|| (CashUnit[i].getType() == 8))
        	{
				if  (CashUnit[i].getValue() !=0)
				{
					Vector CashUnitF = new Vector();
					boolean found = false;
					CashUnitF = CashUnit[i].getPhysicalCashUnits();
					if ((CashUnitF != null)&&(CashUnitF.size()>0))
			        {
						JamServiceDispenserPhysicalCashUnit[] CashUnitFisicos = new JamServiceDispenserPhysicalCashUnit[CashUnitF.size()];
		            	CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[])CashUnitF.toArray(CashUnitFisicos);
		            	if ((CashUnitFisicos != null)&&(CashUnitFisicos.length>0))
		            	{
		            		for (int posArrayFisicos = 0; posArrayFisicos < CashUnitFisicos.length; posArrayFisicos++)
		            		{
		            			int posActual = getPosFisica(CashUnitFisicos[posArrayFisicos].getLocationName());
		            			// posInicial counts physical units across both currencies in array
		            			// order, and is used as the host slot number for the frame lookup.
		            			posInicial++;
								log.debug("CAJETIN LOGICO ID "+idCajetin+" TIENE ASOCIADO UN CAJETIN FISICO EN LA POSICION : "+posActual+" SIA: "+posInicial);
								if (CashUnit[i].getIso().equals("PEN"))
		            			{
			                        // When the currency map has no frame at that slot, tempCadena
			                        // is null, substring throws, and the method returns -1.
			                        String tempCadena = ContDispSoles.get(String.valueOf(posInicial));
			                        String Value = tempCadena.substring(3,6).trim();
			                        if (CashUnit[i].getValue() == Double.parseDouble(Value))
			                        {
					                    // Prefixes the logical unit number and the physical slot.
					                    // For example, logical unit 2 at slot 3 turns a "PEN..."
					                    // frame into "23PEN...". Later readers take the currency
					                    // from index 2, the denomination from 5 to 8 and the count
					                    // from 8. A number above 9 would shift these offsets.
					                    tempCadena = idCajetin+""+posActual+tempCadena;
					                    ContDispSoles.put(String.valueOf(posInicial), tempCadena);
					                    log.debug("Nueva Trama: "+tempCadena);
					                    contCaj++;
					                    found = true;
					                }
		            			}
		            			else if (CashUnit[i].getIso().equals("USD"))
					            {
		            				String tempCadena = ContDispDolares.get(String.valueOf(posInicial));
			                        String Value = tempCadena.substring(3,6).trim();
			                        if (CashUnit[i].getValue() == Double.parseDouble(Value))
			                        {
					                    tempCadena = idCajetin+""+posActual+tempCadena;
					                    ContDispDolares.put(String.valueOf(posInicial), tempCadena);
					                    log.debug("Nueva Trama: "+tempCadena);
					                    contCaj++;
					                    found = true;
					                }
					            }
		            		}
		            		// found becomes true once any physical unit of this logical unit
		            		// matched a frame.
		            		if(found)
		            		{
		            			log.debug("Se encontro el cajetin");
		            		}
		            		else
		            		{
		            			log.debug("No Se encontro el cajetin");
		            			return -1;
		            		}
		            	}
			        }
				}
			}
    		// idCajetin advances for every array entry, including units that are not notes, so
    		// logical numbers follow array positions.
    		idCajetin++;
		}
		log.debug("Conta: "+contCaj+" Total Caj: "+totalCaj);
		// Every frame must have been matched by a physical unit, or the whole sync is refused.
		if(contCaj != totalCaj)
		{
			log.error("Numero de cajetines en total NO coincide");
			return -1;
		}
 	}
 	catch (Exception e)
 	{
 		log.error("Exception obteniendo los datos f\u00edsicos de los cajetines: "+e);
  		return -1;
 	}

	if(itS.hasNext())
    {
		Supervisor.PantallaLinea[Contador++] = "*** SOLES    ***";
		Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET DISPE RECHA";
		Supervisor.Mensaje = Supervisor.Mensaje +"*** SOLES    ***\n             COLOCAD   CAJETIN   DISPENS   RECHAZ\n";
	    while (itS.hasNext())
	    {
	    	pos = (String) itS.next();
	    	String trama = ContDispSoles.get(pos);
	    	posFisica = trama.substring(1, 2);
	    	// The count starts at index 8, after the two prefix characters, the three-letter
	    	// currency and the three-character denomination.
	    	String Initial = trama.substring(8).trim();
	    	Initial = new JamValidatorANumber().getString(Initial,"9,990");
	    	String Value = trama.substring(5, 8);
	    	String Rechazados = "";
        	double AuxRechazados = 0;
			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
			double AuxDispensados = 0;
        	String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
        	// The host count is printed in both the initial and the current columns. Dispensed and
        	// rejected are shown as 0.
        	Supervisor.PantallaLinea[Contador++] = "C"+posFisica+"  "+Value+": "+Initial+" "+Initial+" "+Dispensados+" "+Rechazados;
        	Supervisor.Mensaje = Supervisor.Mensaje +"CAS"+posFisica+"  "+ Value + ":     "+ Initial
        	+"     "+Initial+"     "+Dispensados+"    "+Rechazados+"\n";
    	}
    }
	
	ContDisp.putAll(ContDispSoles);
	Iterator itD = ContDispDolares.keySet().iterator();    	
    if(itD.hasNext())
    {
		Supervisor.PantallaLinea[Contador++] = "*** DOLARES    ***";
		Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET DISPE RECHA";
		Supervisor.Mensaje = Supervisor.Mensaje +"\n*** DOLARES    ***\n             COLOCAD   CAJETIN   DISPENS   RECHAZ\n";
	    while (itD.hasNext())
	    {
	    	pos = (String) itD.next();
	    	String trama = ContDispDolares.get(pos);
	    	posFisica = trama.substring(1, 2);
	    	String Initial = trama.substring(8).trim();
	    	Initial = new JamValidatorANumber().getString(Initial,"9,990");
	    	String Value = trama.substring(5, 8);
	    	String Rechazados = "";
        	double AuxRechazados = 0;
			Rechazados = new JamValidatorANumber().getString(AuxRechazados,"9,990");
			double AuxDispensados = 0;
        	String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
        	Supervisor.PantallaLinea[Contador++] = "C"+posFisica+"  "+Value+": "+Initial+" "+Initial+" "+Dispensados+" "+Rechazados;
        	Supervisor.Mensaje = Supervisor.Mensaje +"CAS"+posFisica+"  "+ Value + ":     "+ Initial
        	+"     "+Initial+"     "+Dispensados+"    "+Rechazados+"\n";
    	}
    }
	ContDisp.putAll(ContDispDolares);

	return Contador;
}

/**
 * Once sincronizarContadores succeeds, it reopens the remittance flag and sets the dispensed and
 * deposited totals from the host amounts captured by getDatosContTotalSinc. Paid and coin totals
 * are zeroed. It returns false when the counter sync fails or an exception occurs.
 */
public static synchronized boolean sincronizaTotales()
{
	final boolean result;
	try
	{
		if(sincronizarContadores())
		{
			FTotalesSIA.RemesaCerrada =false;
			FTotalesSIA.DispensadoDolares = new JamValidatorENumber().getString(Supervisor.TotalDispBillsDolaresHost, "000000000000000");
			FTotalesSIA.DispensadoSoles = new JamValidatorENumber().getString(Supervisor.TotalDispBillsSolesHost, "000000000000000");
			FTotalesSIA.IngresadoSoles = new JamValidatorENumber().getString(Supervisor.TotalIngBillsSolesHost, "000000000000000");
			FTotalesSIA.IngresadoDolares = new JamValidatorENumber().getString(Supervisor.TotalIngBillsDolaresHost, "000000000000000");
			FTotalesSIA.PagadoDolares = new JamValidatorENumber().getString(0, "000000000000000");
			FTotalesSIA.PagadoSoles= new JamValidatorENumber().getString(0, "000000000000000");
			FTotalesSIA.MonedasSoles= new JamValidatorENumber().getString(0, "000000000000000");
			FTotalesSIA.MonedasDolares= new JamValidatorENumber().getString(0, "000000000000000");
	
			FTotalesSIA.update();
			result =true;
		}
		else
		{
			result = false;
		}
	}
	catch(Exception e)
	{
		log.debug("Error actualizando flag de cierre");
		return false;
	}
	return result;
}

/**
 * Pushes the host counts from ContDisp into the device, then rebuilds CashInfo. Frames are taken
 * in running order over the physical units of every note unit. A frame whose currency or
 * denomination does not match, or a missing frame, aborts with false. After the push, the frame
 * count must equal the number of matches before CashInfo is recreated with one zero record per
 * frame.
 */
public static synchronized boolean sincronizarContadores()
{
	// Physical mode stays on after this method returns. updateCashUnit switches it off again
	// before its own refresh.
	Peripheral.Dispenser.setPhysicalMode (true);
	boolean Result = true;

	int totalCaj = ContDisp.size();
 	int contCaj =0;
 	log.debug("Sincronizando contadores");
 	String pos = "";
 	int iPos =0;
 	int idLogico = 0;
 	String s = "";
	String isoS = "";
	String valueS = "";
	String initial = "";
	int iValueS = 0;
	int idFisico = 0;
 	try
 	{
 		JamServiceDispenserCashUnit [] CashUnit = Peripheral.Dispenser.getCashUnit();
 		int NumberOfCashUnits = Peripheral.Dispenser.getNumberOfCashUnits();
 		for (int i=0; i<NumberOfCashUnits; i++)
  		{
			if ((CashUnit[i].getType() == 1)
				|| (CashUnit[i].getType() == 8))
			{
				int idC = CashUnit[i].getId();
				double valueC = CashUnit[i].getValue();
				String isoC = CashUnit[i].getIso();
				boolean found = false;
				Iterator itC = ContDisp.keySet().iterator();
				log.debug("Cajetines Tipo BILL RECY :: Sinc. ATM: "+idC+"-"+isoC+"-"+valueC);
			    Vector CashUnitF = new Vector();
				CashUnitF = CashUnit[i].getPhysicalCashUnits();
				if ((CashUnitF != null)&&(CashUnitF.size()>0))
		        {
					JamServiceDispenserPhysicalCashUnit[] CashUnitFisicos = new JamServiceDispenserPhysicalCashUnit[CashUnitF.size()];
		            CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[])CashUnitF.toArray(CashUnitFisicos);
		            if ((CashUnitFisicos != null)&&(CashUnitFisicos.length>0))
		        	{
		        		int actual=0;
		        		for (int fCU = 0; fCU < CashUnitFisicos.length; fCU++)
		        		{
		        			// The slot result is discarded: frames are matched by running order,
		        			// not by location name.
		        			getPosFisica(CashUnitFisicos[fCU].getLocationName());
		        			++idFisico;
		        			// A missing frame gives null here, so substring throws and the catch
		        			// returns false.
		        			s = ContDisp.get(String.valueOf(idFisico));
		        			isoS   = s.substring(2,5);
			            	valueS = s.substring(5,8).trim();
		        			if(isoC.equals(isoS) && valueC == Double.parseDouble(valueS))
		        			{
		        				++contCaj;
		        				initial = s.substring(8).trim();
		        				// actual builds up over the physical units of one logical unit,
		        				// while each physical unit fCU gets its own count. For
		        				// example, 100 and 50 leave the logical unit at 150.
		        				actual +=Integer.parseInt(initial);
		        				
			        			Peripheral.Dispenser.setPhysicalCashUnitInitialValue (i,fCU,Integer.parseInt(initial));
			        			Peripheral.Dispenser.setPhysicalCashUnitActualValue (i,fCU,Integer.parseInt(initial));
			        			Peripheral.Dispenser.setPhysicalCashUnitRejectedValue (i,fCU,0);
		        			}
		        			else
		        			{
		        				log.debug("NO Se encontro el cajetin");
			        			return false;
		        			}
		        		}
	        			// The logical unit takes the sum of its physical host counts, and its
	        			// rejected count is cleared.
	        			CashUnit[i].setActual(actual);
	        			CashUnit[i].setInitial(actual);
	        			CashUnit[i].setRejected(0);
		        	}
		        }
			}
			// Units of types 4 and 5 are reset, but only their first physical slot (index 0) has
			// its counts cleared.
			if ((CashUnit[i].getType() == 4)
			   || (CashUnit[i].getType() == 5))
			{
				log.debug("inicializamos contadores de Reject y retract");
				CashUnit[i].setActual (0);
				CashUnit[i].setInitial (0);
				Peripheral.Dispenser.setPhysicalCashUnitInitialValue (i,0,0);
				Peripheral.Dispenser.setPhysicalCashUnitActualValue (i,0,0);
			}
 		}
		// Commits the modified unit information to the device before the file is rebuilt.
		Peripheral.Dispenser.setCashUnitInfo();
	}
	catch(Exception e)
	{
		log.error(e);
		return false;
	}
	if(contCaj == totalCaj)
	{
		log.debug("Se procedera a actualizar el fichero");
		Result = true;
	}
	else
	{
		log.debug("Numero de cajetines en total NO coincide");
		Result = false;
	}
	if(Result)
	{
		Iterator it= ContDisp.keySet().iterator();
		try
		{
			// The file is deleted through this absolute path, and create then uses the file name
			// FCashInfo already holds.
			File FileCashInfo = new File("C:/Ficheros/CashInfo.dat");
	
			if(FileCashInfo.exists())
			{
				if (FileCashInfo.delete())
				{
					log.debug("Borrado archivo cashInfo.dat");
				}
			}
			FCashInfo.create();
			FCashInfo.close();
		}
		catch(Exception e)
		{
			FCashInfo.close();
		}
		try
		{
			if (FCashInfo==null)
			{
				return false;
			}
			Result=FCashInfo.open();
	
			if (Result==false)
			{
				FCashInfo.close();
				return false;
			}
			while (it.hasNext()) 
			{
				pos = (String) it.next();
				iPos = Integer.parseInt(pos);
				s = ContDisp.get(pos);
				// The first character of the frame is the logical unit number added by
				// getDatosContCajeSinc. The denomination is parsed as an int.
				idLogico = Integer.parseInt(s.substring(0, 1));
				log.debug("Cadena: "+idLogico+"->"+s);
				isoS   = s.substring(2,5);
	        	valueS = s.substring(5,8).trim();
	        	iValueS= Integer.parseInt(valueS);
    			
    			// Each frame is appended as a fresh record with zero dispensed. Several physical
    			// units under one logical unit therefore produce records with the same id,
    			// currency and denomination. getDispensados and actualizaContabilidad act on the
    			// first of these.
    			Result = updateFile(-1, idLogico, isoS, iValueS, 0);
			    if (Result==false)
			    {
			    	FCashInfo.close();
			    	updateState(false);
			    	return false;
			    }
			}
			FCashInfo.close();
		}
		catch(Exception e)
		{
			Result = false;
			FCashInfo.close();
			log.error(e);
		}
	}
	return Result;
 }
}
