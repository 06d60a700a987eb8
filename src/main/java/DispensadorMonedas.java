/*
 * Keeps the accounting for the coin dispenser by reading the logical cash units from
 * Peripheral.CoinsDispenser and saving per-unit counts in two record files. HopperInfo holds the
 * coins dispensed per unit and DispenseInfo holds snapshots of initial, actual and rejected
 * counts. Records in both files are matched by the triple of unit id, ISO currency and exact
 * double value, and the first match wins. Builder methods refill the shared static maps
 * HoppersSoles and HoppersDolares and the sorted position arrays, which the report methods then
 * read, so a builder must run before its report. The same cash-unit data also feeds screen,
 * receipt and journal lines, the host message fields and the SIA totals.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DispensadorMonedas {

	/**
	 * Shared logger from LogUser, used by every method here for debug and error tracing.
	 */
	private static Logger log = LogUser.getLogger();

	/**
	 * The file object's public fields (Identificador, Moneda, Valor, Dispensados) act as the
	 * buffer for the current record, so callers set them before write or updateRegister and read
	 * them after read.
	 */
	public static JamFileHopperInfo FHopperInfo = new JamFileHopperInfo();
	public static JamFileDispenseInfo FDispenseInfo = new JamFileDispenseInfo();
	/**
	 * Set to 0 after a successful HopperInfo operation and to 1 after a failure, through
	 * updateState; it starts at 1 until a load succeeds.
	 */
	public static int FHopperInfoState = 1;
	/**
	 * The key and value types depend on which builder filled the map last: an int denomination
	 * with a cash unit (getHoppersDispensar), a unit id with a cash unit (getHoppersConsulta), or
	 * a physical position with an int[] or a CashUnitInfo (the physical builders); readers cast to
	 * match.
	 */
	public static LinkedHashMap HoppersSoles = null;
	public static LinkedHashMap HoppersDolares = null;
	/* Para la traduccion del tipo de Hoppers al SIA */
	public static Hashtable TablaTiposSoles = new Hashtable();
	/**
	 * getHoppersConsulta fills this with unit id to running position, and no shown code clears it,
	 * so entries stay in place between calls.
	 */
	public static Hashtable PosicionTipoSoles = new Hashtable();
	/**
	 * Physical positions in ascending order; reports walk this array so the PEN hoppers come out
	 * by position rather than in map insertion order.
	 */
	public static Integer PosicionesSolesOrdenadas[];
	/**
	 * When true, the device's rejected count is shown and added into the remaining coins; when
	 * false, rejected is treated as 0.
	 */
	public static boolean RechazadosJSI = true;
	
	public static Hashtable TablaTiposDolares = new Hashtable();
	public static Hashtable PosicionTipoDolares = new Hashtable();
	public static Integer PosicionesDolaresOrdenadas[];
	
	/**
	 * Recomputed in getHoppersDispensar as the sum of value times actual; because the field is an
	 * int, each compound addition narrows, so 0 + 0.5*3 stores 1, not 1.5.
	 */
	public static int TotalSoles=0;
	public static int TotalDolares=0;

	/**
	 * Only reset, in getDatosContadoresFisicos.
	 */
	private static int ContadorBackup = 0;
	/**
	 * Accumulates the four-digit dispense counts across calls to getDAT_MON_DISP, which appends to
	 * it without resetting it.
	 */
	public static String Dispensados = new String("");
	public static String[] AcumuladoAnterior = new String[2];
	/**
	 * Maps a physical unit id to the actual coin count captured during updateCashUnit;
	 * setDAT_MON_DISP reads it when tipoMensaje is 0.
	 */
	public static Hashtable<String, Integer> MonedasMovidas = new Hashtable<String, Integer>();
	/**
	 * Number of PEN hoppers handled by the last updateCashUnit run, also used as the offset for
	 * its journal lines.
	 */
	public static int ContadorHoppers=0;
	public static boolean TieneRechazados=false;

	// Devuelve las monedas disponibles a dispensar
	public static String getMonedasDispo(){
		// Builds a three-character flag string for the 1, 2 and 5 PEN denominations, where "1"
		// means at least one usable unit of that value. A unit counts only when it is type 6, has
		// a nonzero value, holds actual > 0, has status < 5 (BIEN to BAJO in
		// getLiteralEstadoHopper) and is PEN. For example, usable 1 and 5 units give "101".
		String MonedasPosibles = "";
		String DispoDe1="0";
		String DispoDe2="0";
		String DispoDe5="0";
		MonedasPosibles = DispoDe1+DispoDe2+DispoDe5;
		
		log.debug("Monedas Posibles: " + MonedasPosibles);
		try {
			
			// The array and the count come from separate calls, and the loop relies on the count
			// not exceeding the array length.
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			
			for (int indice = 0; indice < NumberOfCashUnits; indice++){
				if (CashUnit[indice].getType() == 6
						&& (CashUnit[indice].getValue() != 0) && (CashUnit[indice].getActual() > 0)){
					if (CashUnit[indice].getStatus() < 5
							&& CashUnit[indice].getIso().equals("PEN")){
						// The cast truncates, so a 0.5 unit becomes 0 and sets no flag; only whole
						// 1, 2 and 5 values match.
						int Denom = (int) CashUnit[indice].getValue();
						if (Denom == 1){
							DispoDe1 = "1";
						}
						else if (Denom == 2){
							DispoDe2 = "1";
						}
						else if (Denom == 5){
							DispoDe5 = "1";
						}
					}
				}
			}
			
			MonedasPosibles = DispoDe1+DispoDe2+DispoDe5;
		} 
		catch (Exception e) {
			// An exception skips the reassignment below, so the result stays the "000" built
			// before the try.
			log.error("Exception ");
		}
		
		log.debug("Monedas Posibles: " + MonedasPosibles);
		return MonedasPosibles;
		
	}

	public static int[] ActualCounters = null;
	
	/* *************************************************** */
	/* ************FUNCIONES FICHEROS CONTABILIDAD**************** */
	/* *************************************************** */

	public static synchronized String cargarFichero() {
		// Opens HopperInfo at a path relative to the working directory and reads it. If opening or
		// reading fails, including on an existing file with no readable record, it creates the
		// file and seeds it through inicializaInfo. Returns a status text, not a boolean, so
		// callers can log or print the outcome.
		boolean Resultado = false;
		String RetornoInfo = "";
		try {
			if (FHopperInfo == null) {
				FHopperInfo = new JamFileHopperInfo();
			}
			FHopperInfo.setFileName("..\\Ficheros\\HopperInfo.dat");
			Resultado = FHopperInfo.open();
			if (Resultado) {
				Resultado = FHopperInfo.read();
				log.debug("Leyendo fichero de contabilidad");
			}
			if (!Resultado) {
				// fichero no existe, crearlo
				if (FHopperInfo.create()) {
					// The state is set before seeding; inicializaInfo then sets it again from its
					// own result.
					updateState(true);
					log.debug("Creado fichero de contabilidad del dispensador de monedas");
					RetornoInfo = "INICIALIZADO EN CARGA FICHERO DE CONTABILIDAD MONEDAS";
					// Closed before inicializaInfo because that method reopens the file itself.
					FHopperInfo.close();
					inicializaInfo();
					Resultado = true;
				}
				else {
					updateState(false);
					log.debug("Error al crear el fichero de Contabilidad");
					RetornoInfo = "*** ERROR INICIALIZANDO EN CARGA FICHERO CONTABILIDAD MONEDAS";
					FHopperInfo.close();
				}
			} else {
				updateState(true);
				FHopperInfo.close();
				RetornoInfo = "CARGA FICHERO CONTABILIDAD MONEDAS OK";
			}

		} catch (Exception e) {
			log.debug("ErrorCargando fichero de contabilidad del dispensador de monedas");
			RetornoInfo = "EXCEPCION CARGA FICHERO CONTABILIDAD MONEDAS";
		}
		return RetornoInfo;
	}

	/**
	 * Maps the outcome of the last file operation onto FHopperInfoState: success gives 0, failure
	 * gives 1.
	 */
	public static synchronized void updateState(boolean resultado) {
		if (!resultado) {
			FHopperInfoState = 1;
		} else {
			FHopperInfoState = 0;
		}
	}

	/**
	 * Writes one record with zero coins dispensed for each unit that is type 6 or 8, is PEN or
	 * USD, has a nonzero value and has status <= 5. Every record goes through updateFile with
	 * position -1, so each goes to write(); running this on a file that already holds records adds
	 * another set, and lookups still take the first match. Returns false at once on the first
	 * failed write.
	 */
	public static synchronized boolean inicializaInfo() {
		boolean Result = true;
		int PosicionHopper = 0;

		if (FHopperInfo == null) {
			return false;
		}
		
		try {
			if (!FHopperInfo.open()) {
				return false;
			}
			
			JamServiceDispenserCashUnit Hoppers[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfHoppers = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			
			for (int indice = 0; indice < NumberOfHoppers; indice++) {
				
				if ((Hoppers[indice].getType() == 6 || 
					Hoppers[indice].getType() == 8)
							&& ((Hoppers[indice].getIso().equals("PEN")) || (Hoppers[indice].getIso().equals("USD")))
							&& Hoppers[indice].getValue() != 0) {
					
					if (Hoppers[indice].getStatus() <= 5) {
						
						Result = updateFile(-1, Hoppers[indice].getId(), Hoppers[indice].getIso(),
								Hoppers[indice].getValue(), 0);
						if (!Result) {
							FHopperInfo.close();
							// A failed write leaves the file closed and the state at 1 before
							// returning.
							updateState(false);
							return false;
						}
					}
				}
			}
			FHopperInfo.close();
		} catch (Exception e) {
			updateState(false);
			Result = false;
			FHopperInfo.close();
		}
		updateState(true);
		return Result;
	}
	
	/**
	 * Deletes the file at the fixed absolute path if it exists, then calls create on FHopperInfo,
	 * which uses the file name the object already holds (set by cargarFichero), and reseeds it.
	 * The dispensed counts are lost.
	 */
	public static synchronized void inicializaFile() {
		try {
			File FileHopperInfo = new File("C:/Ficheros/HopperInfo.dat");
			if (FileHopperInfo.exists()) {
				if (FileHopperInfo.delete()) {
					log.debug("Borrado archivo HopperInfo");
				}
			}
			FHopperInfo.create();
			FHopperInfo.close();
			inicializaInfo();
		} catch (Exception e) {
			FHopperInfo.close();
		}
	}

	/**
	 * Loads the arguments into the record buffer, then calls write() when posicion is -1 or past
	 * the last record, and updateRegister() otherwise. posicion is only compared and is never used
	 * to seek, so updateRegister acts on wherever the caller's last seekRegister/read left the
	 * file. The caller must have the file open. Example: restauraDispensados with no match passes
	 * indice == total, which takes the write path.
	 */
	private static synchronized boolean updateFile(int posicion, int identificador, String moneda, double valor,
			double dispensados) {
		boolean Resultado = false;
		if (FHopperInfo == null)
			return false;
		FHopperInfo.Identificador = identificador;
		FHopperInfo.Moneda = moneda;
		FHopperInfo.Valor = valor;
		FHopperInfo.Dispensados = dispensados;
		if (posicion >= FHopperInfo.getTotalRegisters() || posicion == -1) {
			Resultado = FHopperInfo.write();
			updateState(Resultado);
		} else {
			Resultado = FHopperInfo.updateRegister();
			updateState(Resultado);
		}
		return Resultado;
	}

	/**
	 * Scans for the first record whose id, currency and value equal the arguments, then overwrites
	 * its Dispensados with the given count. updateRegister runs straight after that record's seek
	 * and read, with no other file access between. When nothing matches, the loop ends with indice
	 * equal to the total and the record goes through write() instead.
	 */
	private static synchronized boolean restauraDispensados(int id, String moneda, double valor, double dispensados) {
		boolean Resultado = false;
		if (FHopperInfo == null)
			return false;
		try {
			if (!FHopperInfo.open())
				return false;
			int indice = 0;
			while (indice < FHopperInfo.getTotalRegisters()) {
				FHopperInfo.seekRegister(indice);
				FHopperInfo.read();
				// Valor is compared with == on doubles, so the stored value must equal the device
				// value exactly.
				if (FHopperInfo.Identificador == id && FHopperInfo.Moneda.equals(moneda) && FHopperInfo.Valor == valor)
					break;
				indice++;
			}
			Resultado = updateFile(indice, id, moneda, valor, dispensados);
		} catch (Exception e) {
			Resultado = false;
		}
		FHopperInfo.close();
		return Resultado;
	}

	/**
	 * Returns the Dispensados of the first record matching id, currency and exact value. It
	 * returns 0 when valor is 0, when the file object is null, when nothing matches or on an
	 * exception. The result of open() is not checked, so a failed open surfaces through the reads
	 * that follow.
	 */
	public static synchronized double getDispensados(int id, String moneda, double valor) {
		double Dispensados = 0;
		try {
			if (valor == 0){
				return Dispensados;
			}
			if (FHopperInfo == null){
				return 0;
			}
			FHopperInfo.open();
			int indice=0;
			while (indice < FHopperInfo.getTotalRegisters()){
				FHopperInfo.seekRegister(indice);
				FHopperInfo.read();
				if (FHopperInfo.Identificador != id){
					indice++;
					continue;
				}
				if (FHopperInfo.Moneda.equals(moneda)){
					if (FHopperInfo.Valor == valor){
						FHopperInfo.close();
						// Closing does not clear the buffer field, so the value just read is still
						// returned.
						return FHopperInfo.Dispensados;
					}
				}
				indice++;
			}
			FHopperInfo.close();
		} catch (Exception e) {
			log.error("Exception : " + e);
			Dispensados = 0;
			FHopperInfo.close();
		}
		
		return Dispensados;
	}
	
	/**
	 * Returns the coins-dispensed total string from the SIA totals, using dollars only for "USD"
	 * and soles for any other code. A blank value becomes fifteen zeros so callers can pass it to
	 * Double.parseDouble; a null moneda throws NullPointerException.
	 */
	public static String getDispensadosTotales (String moneda){
		String Total = "0";
		
		if(moneda.equals("USD")){
			Total = Dispensador.FTotalesSIA.MonedasDolares;
		}
		else{
			Total = Dispensador.FTotalesSIA.MonedasSoles;
		}
		if(Total.trim().isEmpty()){
			Total = "000000000000000";
		}
		
		return Total;
	}

	/**
	 * For each device unit, adds its current getDispense() to the Dispensados of the first
	 * matching HopperInfo record and rewrites that record; a record of 10 with a dispense of 3
	 * becomes 13. Units with no matching record or a zero dispense change nothing. While
	 * monitoring is on, it also publishes one TRQTBOUT variable for each type 6 unit.
	 */
	public static synchronized boolean actualizaContabilidad() {
		boolean Result = true;
		try {
			log.debug("Actualizando contabilidad");
			if (FHopperInfo == null){
				return false;
			}
			FHopperInfo.open();
			JamServiceDispenserCashUnit Hoppers[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfHoppers = Peripheral.CoinsDispenser.getNumberOfCashUnits();
	 		// Counts only type 6 units, so the variable suffixes run 1, 2, 3... whatever the
	 		// unit's index in the array.
	 		int CUIndex = 1;
			for (int indice = 0; indice < NumberOfHoppers; indice++) {
				if (Diebold_Monitorizacion.monitorizar) {
					if (Hoppers[indice].getType() == 6) {
						Diebold_Monitorizacion.DatosXML.addVariable("TRQTBOUT" + CUIndex,
								"" + new JamValidatorFNumber().getString(Hoppers[indice].getDispense(), "00"));
						CUIndex++;
					}

				}
				int index = 0;
				while (index < FHopperInfo.getTotalRegisters()){
		
					FHopperInfo.seekRegister(index);
					FHopperInfo.read();
					if (Hoppers[indice].getId() != FHopperInfo.Identificador) {
						index++;
						continue;
					}
					if (Hoppers[indice].getValue() != FHopperInfo.Valor) {
						index++;
						continue;
					}
					if (!Hoppers[indice].getIso().equals(FHopperInfo.Moneda)) {
						index++;
						continue;
					}
					if (Hoppers[indice].getDispense() != 0) {
						FHopperInfo.Dispensados += Hoppers[indice].getDispense();
						log.debug("Actualizando contabilidad: Dispensados de " + Hoppers[indice].getValue() +
								" " + Hoppers[indice].getIso() + " = " + FHopperInfo.Dispensados); 
						Result = FHopperInfo.updateRegister();
						updateState(Result);
						// Stops at the first matching record, so later duplicate records for the
						// same unit are never updated.
						break;
					}
					index++;
				}
				// Result can only turn false through a failed updateRegister, and that aborts the
				// remaining units.
				if (!Result) {
					FHopperInfo.close();
					return false;
				}
			}
			FHopperInfo.close();
		} catch (Exception e) {
			Result = false;
			FHopperInfo.close();
		}

		return Result;
	}
	
	/* *************************************************** */
	/* ************* FICHEROS DISPENSE INFO  **************/
	/* *************************************************** */
	/* *************************************************** */
	
	public static synchronized boolean cargarFicheroDispenseInfo() {
		// Same load-or-create sequence as cargarFichero but for DispenseInfo. It does not seed
		// records, does not touch FHopperInfoState and returns a boolean. Creating the file counts
		// as success.
		boolean Resultado = false;
		try {
			if (FDispenseInfo == null) {
				FDispenseInfo = new JamFileDispenseInfo();
			}
			
			FDispenseInfo.setFileName("..\\Ficheros\\DispenseInfo.dat");
			Resultado = FDispenseInfo.open();
			if (Resultado) {
				Resultado = FDispenseInfo.read();
				log.debug("Leyendo fichero de billetes");
			}
			
			if (!Resultado) {
				// fichero no existe, crearlo
				if (FDispenseInfo.create()) {
					log.debug("Creado fichero de billetes del dispensador");
					FDispenseInfo.close();
					Resultado = true;
				}
				else {
					log.debug("Error al crear el fichero de Contabilidad");
					FDispenseInfo.close();
				}
			} 
			else {
				FDispenseInfo.close();
			}

		} catch (Exception e) {
			log.debug("ErrorCargando fichero de billetes del dispensador");
		}
		return Resultado;
	}
	
	/**
	 * Writes a snapshot of initial, actual and rejected counts for each PEN type 6 unit with a
	 * nonzero value. The position -1 sends every record through write(). getValoresFichero later
	 * reads these back by first match.
	 */
	public static synchronized boolean saveDispenseInfo() {
		boolean Result = true;
		
		if (FDispenseInfo == null) {
			return false;
		}
		
		try {
			if (!FDispenseInfo.open()) {
				return false;
			}

			JamServiceDispenserCashUnit Hoppers[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			
			for (int i=0; i<NumberOfCashUnits; i++) {
				if (Hoppers[i].getType() == 6
						&& Hoppers[i].getIso().equals("PEN")
						&& Hoppers[i].getValue() != 0) {
					Result = updateFileDispenseInfo(-1, Hoppers[i].getId(), Hoppers[i].getIso(), Hoppers[i].getValue(), 
							Hoppers[i].getInitial(), Hoppers[i].getActual(), Hoppers[i].getRejected(), Hoppers[i].getDispense());
					if (!Result) {
						FDispenseInfo.close();
						return false;
					}
				}
			}
			
			FDispenseInfo.close();
		} catch (Exception e) {
			Result = false;
			FDispenseInfo.close();
		}
		return Result;
	}
	
	/**
	 * Fills the DispenseInfo record buffer and writes it with the same position rule as
	 * updateFile. The dispensed count is not taken from the dispensados argument but read from
	 * HopperInfo.
	 */
	private static synchronized boolean updateFileDispenseInfo(int posicion, int identificador, String moneda, double valor,
			int inicial, int actual, int rechazdos, int dispensados) {
		
		boolean Resultado = false;
		if (FDispenseInfo == null)
			return false;
		
		FDispenseInfo.Identificador = identificador;
		FDispenseInfo.Moneda = moneda;
		FDispenseInfo.Valor = valor;
		FDispenseInfo.Inicial = inicial;
		FDispenseInfo.Actual = actual;
		FDispenseInfo.Rechazados = rechazdos;
		// getDispensados opens and closes FHopperInfo, a separate file object, so FDispenseInfo's
		// open handle and buffer are not touched; the cast truncates any fractional part.
		FDispenseInfo.Dispensados = (int)getDispensados(identificador, moneda, valor);
		
		if (posicion >= FDispenseInfo.getTotalRegisters() || posicion == -1) {
			Resultado = FDispenseInfo.write();
		} else {
			Resultado = FDispenseInfo.updateRegister();
		}
		
		return Resultado;
	}
	
	// Actualiza el cashunit del monedero, a cero o con los datos del fichero
	public static boolean updateCashUnit(boolean InitCero) {

		// Clears the journal variables, then refreshes cash-unit info from the device and walks
		// the PEN type 6 units. With InitCero it zeroes initial, actual and rejected. Otherwise it
		// restores those three from DispenseInfo and writes the saved dispensed count back into
		// HopperInfo. Each hopper's actual count is stored in MonedasMovidas and a journal line is
		// written, and at the end the units are pushed back to the device. The return value is the
		// result of setCashUnitInfo, or false on an exception.
		Global.initVarsDiario();
		TieneRechazados = false;

		// fijar modo logico explicitamente
		Peripheral.CoinsDispenser.setPhysicalMode(false);
		boolean retorno = false;
		boolean Update;
		// The refresh result is only logged, and processing carries on even when it fails.
		Update = Peripheral.CoinsDispenser.getCashUnitInfo();
		
		log.debug("Result de actualizar Informacion del CashUnit: " + Update);
		// Reset so journal lines start right after the two reserved slots on each run.
		ContadorHoppers = 0;
		
		log.debug("InitCero: " + InitCero);
		try {
			
			JamServiceDispenserCashUnit Hoppers[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			log.debug("NumberOfCashUnits: " + NumberOfCashUnits);
			
			for (int i=0; i<NumberOfCashUnits; i++) {
				
				if (Hoppers[i].getType() == 6
						&& Hoppers[i].getIso().equals("PEN")
						&& Hoppers[i].getValue() != 0) {
					
					log.debug("Status hopper: " + i + ":" + Hoppers[i].getStatus());
					log.debug("Antes de actualizar - Hoppers["+i+"].getInitial: " + Hoppers[i].getInitial());
					log.debug("Antes de actualizar - Hoppers["+i+"].getActual: " + Hoppers[i].getActual());
					log.debug("Antes de actualizar - Hoppers["+i+"].getRejected: " + Hoppers[i].getRejected());
					
					if(InitCero) {
						/* Reiniciamos a cero el cashunit */
						if ((Hoppers[i].getRejected() != 0) && (!Dispensador.TieneRechazados)){
							// Sets this class's flag only when the unit has rejected coins and
							// Dispensador.TieneRechazados is false; the marker file below depends
							// on Dispensador.TieneRechazados, not on this field.
							TieneRechazados = true;
						}
						Hoppers[i].setInitial(0);
						Hoppers[i].setActual(0);
						Hoppers[i].setRejected(0);
					
					}
					else{
						/* Actualizar la informacion del cashunit con los datos del fichero */
						
						int ID = Hoppers[i].getId();
						String ISO = Hoppers[i].getIso();
						double Value = Hoppers[i].getValue(); 
						
						// When DispenseInfo has no matching record, this returns {0,0,0,0}, so the
						// unit is restored with all counters at zero.
						int[] valores = getValoresFichero(ID, ISO, Value);
						log.debug("Dato a actualizar: " + valores[0] + " - " + valores[1] + " - " 
									+ valores[2] + " - " + valores[3]);
						
						Hoppers[i].setInitial(valores[0]);
						Hoppers[i].setActual(valores[1]);
						Hoppers[i].setRejected(valores[2]);
						// The matching record is updated in place; a new one is appended only
						// when none matches.
						restauraDispensados(ID, ISO, Value, valores[3]);
					}
				
					// se guarda la lista de monedas contenidas en los hoppers, para posterior uso //
					MonedasMovidas.put(((JamServiceDispenserPhysicalCashUnit) Hoppers[i]
							  .getPhysicalCashUnits().elementAt(0)).getUnitId(), new Integer(Hoppers[i].getActual()));
					
					/* Completamos las N lineas del Cierre de caja, salvando las dos primeras */
					Global.MultiLineaADiario[ContadorHoppers+2] = "CAJ POS " + (ContadorHoppers+1) 
						+ new JamValidatorENumber().getString(Hoppers[i].getValue(), "999999") + "    "
						+ Util_Translator.formatString(Hoppers[i].getIso().equals("PEN")?"SOLES":"DOLARES", ' ', 8,'R') 
						+ ": " + Util_Translator.formatString(String.valueOf(Hoppers[i].getActual()), ' ', 8,'L');  
					
					log.debug(" Hoppers[" + i + "].getId: " + Hoppers[i].getId()
							+ " Hoppers[" + i + "].getIso: " + Hoppers[i].getIso()
							+ " Hoppers[" + i + "].getValue: " + Hoppers[i].getValue()
							+ " Hoppers[" + i + "].getInitial: " + Hoppers[i].getInitial()
							+ " Hoppers[" + i + "].getActual: " + Hoppers[i].getActual()
							+ " Hoppers[" + i + "].getRejected: " + Hoppers[i].getRejected()
							+ " FHopperInfo.Dispensados: " + FHopperInfo.Dispensados);
						
					// The journal slot is ContadorHoppers+2, so the third PEN hopper writes slot 4
					// as "CAJ POS 3"; the counter grows only for PEN type 6 units.
					ContadorHoppers++;
				}
				// Set on every unit, but the final return value is replaced by setCashUnitInfo
				// below.
				retorno = true;
		    }
			
			/* Registramos en un fichero que hubo rechazados */
			if (Dispensador.TieneRechazados){
				// The marker file is created under a relative temp folder, so its location depends
				// on the working directory.
				Util_Translator.crearArchivo("..\\Ficheros\\Temp\\", "TieneRechazados.dat");
			}
			/* Salvar el cashunit en el dispensador fisicamente */
			retorno = Peripheral.CoinsDispenser.setCashUnitInfo();
			
		} catch (Exception e) {
			log.error("Exception en Dispensador.: " + e);
			retorno = false;
		}
		
		log.debug("retorno: " + retorno);
		return retorno;
	}
	
	/**
	 * Returns {Inicial, Actual, Rechazados, Dispensados} from the first DispenseInfo record
	 * matching id, currency and exact value. It returns all zeros when valor is 0, when the file
	 * object is null, when nothing matches or on an exception. Like getDispensados, it does not
	 * check the result of open().
	 */
	public static int[] getValoresFichero(int id, String moneda, double valor) {
		int[] Cantidad = {0,0,0,0};
		try {
			if (valor == 0){
				return Cantidad;
			}
			if (FDispenseInfo == null){
				return Cantidad;
			}
			FDispenseInfo.open();
			int indice=0;
			while (indice < FDispenseInfo.getTotalRegisters()){
				FDispenseInfo.seekRegister(indice);
				FDispenseInfo.read();
				if (FDispenseInfo.Identificador != id){
					indice++;
					continue;
				}
				if (FDispenseInfo.Moneda.equals(moneda)){
					if (FDispenseInfo.Valor == valor){
						FDispenseInfo.close();
						int valores[] = new int[4];
						valores[0] = FDispenseInfo.Inicial;
						valores[1] = FDispenseInfo.Actual;
						valores[2] = FDispenseInfo.Rechazados;
						valores[3] = FDispenseInfo.Dispensados;
						
						return valores;
					}
				}
				indice++;
			}
			FDispenseInfo.close();
		} catch (Exception e) {
			log.error("Exception : " + e);
			FDispenseInfo.close();
		}
		
		return Cantidad;
	}
	
	/**
	 * Deletes DispenseInfo at the fixed absolute path if it exists; the FDispenseInfo object keeps
	 * its file name and is not reset.
	 */
	public static synchronized void deleteFileDispenseInfo() {
		try {
			File file = new File("C:/Ficheros/DispenseInfo.dat");
			if (file.exists()) {
				if (file.delete()) {
					log.debug("Error al borrar archivo DispenseInfo");
				}
			}
		} catch (Exception e) {
			FDispenseInfo.close();
		}
	}

	/* *************************************************** */
	/* ************* Hoppers /MODE DISPENSE *************** */
	/* *************************************************** */
	/* Hoppers disponibles para CARGA */
	public static boolean HoppersCargaOK() {
		// Rebuilds HoppersSoles with the physical PEN hoppers usable for loading. Returns true
		// only when at least one was found, and false when the builder fails or finds none.
		try {
			log.debug("Comprobar hoppers validos para la Carga");
			HoppersSoles = new LinkedHashMap();
			if(!getHoppersCargaFisica()){
				return false;
			}
			if (!HoppersSoles.isEmpty()) {
				return true;
			} 
		} catch (Exception e) {
			log.debug("Exception: " + e.toString());
		}
		return false;
	}
	
	/* Hoppers disponibles para CARGA */
	public static boolean getHoppersCargaFisica() {
		// For each type 6 unit with a nonzero value, each physical unit with status <= 5 and PEN
		// currency is stored by physical position as int[]{truncated value, logical index,
		// physical index, logical status}. Physical units with a higher status have their initial,
		// actual and rejected zeroed in memory whatever their currency. No dollar positions are
		// ever added here, so the dollar array comes out empty.
		try {
			log.debug("Comprobar hoppers validos para la carga FISICA MONEDERO");
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			Vector PosFisicasSoles = new Vector();
			Vector PosFisicasDolares = new Vector();
			
			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				
				if ((CashUnit[indice].getType() == 6) 
					&& (CashUnit[indice].getValue() != 0)) {
					log.debug("CAJETIN LOGICO M" + indice + " : " + CashUnit[indice].getIso() + " - " 
							+ CashUnit[indice].getValue());
					Vector CashUnitF = CashUnit[indice].getPhysicalCashUnits();
					if (CashUnitF != null && CashUnitF.size() > 0) {
						JamServiceDispenserPhysicalCashUnit CashUnitFisicos[] = new JamServiceDispenserPhysicalCashUnit[CashUnitF
								.size()];
						CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[]) CashUnitF.toArray(CashUnitFisicos);
						if (CashUnitFisicos != null && CashUnitFisicos.length > 0) {
							for (int posArrayFisicos = 0; posArrayFisicos < CashUnitFisicos.length; posArrayFisicos++) {
								int posicion = getPosFisica(CashUnitFisicos[posArrayFisicos].getLocationName());
								log.debug("CAJETIN LOGICO ID M " + indice 
										+ " TIENE ASOCIADO UN hoppers FISICO EN LA POSICION M: " + posicion);
								// The value is cast to int, so a 0.5 coin is stored as 0 in the
								// first slot.
								int ACashUnit[] = { new Integer((int) CashUnit[indice].getValue()), indice, posArrayFisicos, CashUnit[indice].getStatus() };
								if (CashUnitFisicos[posArrayFisicos].getStatus() <= 5) {
									log.debug("hooper" + CashUnitFisicos[posArrayFisicos].getStatus());
									log.debug("hooper" + 5);
									if (CashUnit[indice].getIso().equals("PEN")) {
										// Two physical units reporting the same position share one
										// key, so the later entry replaces the earlier, while the
										// position list keeps both entries.
										HoppersSoles.put(new Integer(posicion), ACashUnit);
										PosFisicasSoles.add(posicion);
									}
								} 
								else {
									CashUnitFisicos[posArrayFisicos].setActual(0);
									CashUnitFisicos[posArrayFisicos].setInitial(0);
									CashUnitFisicos[posArrayFisicos].setRejected(0);
								}
							}
						}
					}
				}
			}
			// toArray fills the presized array, and the sort puts positions in ascending order, so
			// positions [3,1,2] become [1,2,3].
			PosicionesSolesOrdenadas = new Integer[PosFisicasSoles.size()];
			PosicionesDolaresOrdenadas = new Integer[PosFisicasDolares.size()];
			PosicionesSolesOrdenadas = (Integer[]) PosFisicasSoles.toArray(PosicionesSolesOrdenadas);
			PosicionesDolaresOrdenadas = (Integer[]) PosFisicasDolares.toArray(PosicionesDolaresOrdenadas);
			Arrays.sort(PosicionesSolesOrdenadas);
			Arrays.sort(PosicionesDolaresOrdenadas);

		} catch (Exception e) {
			log.debug("Exception: " + e.toString());
			return false;
		}
		return true;
	}


	/* Consulta de los hoppers fisicos de soles */
	public static boolean getHoppersConsultaFisica() {
		// Same walk as getHoppersCargaFisica, but with no status filter, storing a CashUnitInfo
		// pair for each physical PEN hopper by position. PosHopper advances for every cash unit
		// and only labels the log lines. Returns true only when the map ends up non-empty.
		try {
			log.debug("Comprobar hoppers con datos a mostrar");
			HoppersSoles = new LinkedHashMap();
			Hashtable TablaTipos = new Hashtable();
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			int PosHopper = 1;
			Vector PosFisicasSoles = new Vector();
			
			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				if ((CashUnit[indice].getType() == 6) && (CashUnit[indice].getValue() != 0)) {
					log.debug("CAJETIN LOGICO ID " + PosHopper + " : " + CashUnit[indice].getIso() + " - "
							+ CashUnit[indice].getValue());
					Vector CashUnitF = new Vector();
					CashUnitF = CashUnit[indice].getPhysicalCashUnits();
					if (CashUnitF != null && CashUnitF.size() > 0) {
						log.debug("Se ha recuperado su información de Hoppers Físicos- Número : "
								+ CashUnitF.size());
						JamServiceDispenserPhysicalCashUnit CashUnitFisicos[] = new JamServiceDispenserPhysicalCashUnit[CashUnitF
								.size()];
						CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[]) CashUnitF.toArray(CashUnitFisicos);
						if (CashUnitFisicos != null && CashUnitFisicos.length > 0) {
							log.debug("CAJETIN LOGICO ID " + PosHopper + " TIENE HOPPERS FISICOS ASOCIADOS");
							for (int i = 0; i < CashUnitFisicos.length; i++) {
								int posicion = getPosFisica(CashUnitFisicos[i].getLocationName());
								log.debug("CAJETIN LOGICO ID " + PosHopper + " TIENE ASOCIADO UN HOPPER FISICO EN LA POSICION : "
										+ posicion);
								if (CashUnit[indice].getIso().equals("PEN")) {
									HoppersSoles.put(posicion, new CashUnitInfo(CashUnitFisicos[i], CashUnit[indice]));
									PosFisicasSoles.add(posicion);
								}
							}
						}
					}
				}
				PosHopper++;
			}

			PosicionesSolesOrdenadas = new Integer[PosFisicasSoles.size()];
			PosicionesSolesOrdenadas = (Integer[]) PosFisicasSoles.toArray(PosicionesSolesOrdenadas);
			Arrays.sort(PosicionesSolesOrdenadas);
		} catch (Exception e) {
			log.error("Exception obteniendo los datos físicos de los hoppers: " + e);
			return false;
		}
		// On an exception this returns false before reaching here, so the sorted array may still
		// hold the previous call's positions.
		return !HoppersSoles.isEmpty();
	}
	
	/* Literales de posicion y estado de los hoppers fisicos de soles */
	public static String[] getEstadoHoppersFisico() {
		// Returns twelve display lines, two per physical PEN hopper in position order: "C<pos>
		// S/<value>" followed by its status literal. It returns null when no hopper is found. A
		// seventh hopper would index past the array; that exception is swallowed and the twelve
		// lines already written are returned.
		String[] Resultado = new String[12];
		try {
			log.debug("Inicio\tgetEstadoHoppersFisico");
			if (!getHoppersConsultaFisica()) {
				return null;
			}
			int Contador = 0;
			if (!HoppersSoles.isEmpty()) {
				log.debug("Hay hoppers de soles");
				for (int index = 0; index < PosicionesSolesOrdenadas.length; index++) {
					CashUnitInfo CashUnit = (CashUnitInfo) HoppersSoles.get(PosicionesSolesOrdenadas[index]);
					// The position is taken again from the location name; it equals the map key
					// used to fetch this entry.
					int Posicion = getPosFisica(CashUnit.getLocationName());
					String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),
							"999");
					log.debug("Posicion: " + Posicion + " - Value: " + Value);
					Resultado[Contador++] = "C" + Posicion + " " + "S/" + Value;
					Resultado[Contador++] = getLiteralEstadoHopper(CashUnit.getStatus());
					log.debug("Linea " + Contador + " = " + Resultado[Contador - 2] + " . ESTADO = "
							+ Resultado[Contador - 1]);
				}
			}
			// Blanks the unused slots so callers get empty strings rather than nulls.
			for (int j = Contador; j < Resultado.length; j++) {
				Resultado[j] = "";
			}
		} catch (Exception e) {
		}
		return Resultado;
	}
	
	/**
	 * Builds a "604:" prefix followed by Value "-" Actual ";" for each type 6 unit, formatted with
	 * the patterns "000" and "0000". The prefix is fixed whatever each unit's ISO code. As a side
	 * effect it appends each unit's dispense count to the static Dispensados string. On an
	 * exception it returns what was built so far, without the prefix.
	 */
	public static String getDAT_MON_DISP() {
		String Datos = new String("");
		try {
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			int NumOfHopperCU = 1;
			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				if (CashUnit[indice].getType() == 6) {
					new JamValidatorENumber().getString(NumOfHopperCU, "0");
					new JamValidatorENumber().getString(getCodigoMoneda(CashUnit[indice].getIso()), "000");
					String Value = new JamValidatorENumber().getString(CashUnit[indice].getValue(), "000");
					String Actual = new JamValidatorENumber().getString(CashUnit[indice].getActual(), "0000");
					String Disp = new JamValidatorENumber().getString(CashUnit[indice].getDispense(), "0000");
					Datos = Datos + Value + "-" + Actual + ";";
					log.debug("Datos (" + indice + ") = " + Datos);
					Dispensados = Dispensados + Disp;
					log.debug("Dispensados (" + indice + ") = " + Dispensados + " Disp: " + Disp);
					NumOfHopperCU++;
				}
			}
			String Moneda = "604";
			Datos = Moneda + ":" + Datos;
		} catch (Exception e) {
			log.error("Exception en DispensadorMonedas.getDAT_MON_DISP: " + e);
		}
		log.debug("Retorno: " + Datos);
		return Datos;
	}
	
	/* Hoppers disponibles para DISPENSAR */
	public static boolean HoppersDisponiblesDispensar() {
		
		// Returns false without touching the maps when the device is not available to dispense.
		// Otherwise it rebuilds both maps by whole denomination and returns true when either
		// currency has a usable hopper.
		try {
			if(!Dispositivos.disponibleDispensadorMonedasParaDispensar()){
				log.debug("DISPENSADOR MONEDAS NO PUEDE DISPENSAR");
				return false;
			}
			log.debug("Comprobar hoppers disponibles para dispensar");
			HoppersSoles = new LinkedHashMap();
			HoppersDolares = new LinkedHashMap();
			if(!getHoppersDispensar()){
				return false;
			}
			
			if (!HoppersSoles.isEmpty() || !HoppersDolares.isEmpty()) {
				return true;
			} 
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/* Consulta de la lista de hoppers para mostrar */
	public static boolean HoppersConsulta() {
		
		// Rebuilds both maps by unit id for the accounting report; true when either currency has
		// at least one unit.
		try {
			log.debug("Comprobar hoppers con datos a mostrar");
			HoppersSoles = new LinkedHashMap();
			HoppersDolares = new LinkedHashMap();
			
			if(!getHoppersConsulta()){
				return false;
			}
			if (!HoppersSoles.isEmpty() || !HoppersDolares.isEmpty()) {
				return true;
			} 
		} catch (Exception e) {
			return false;
		}
		return false;
	}
	
	/* Buscar los hoppers para mostrar información*/
	private static boolean getHoppersConsulta() {
		// Refreshes cash-unit info from the device first, then stores each type 6 or 8 unit with a
		// nonzero value by unit id, with no status or count filter. PEN and USD share one position
		// counter, so the sequence PEN, USD, PEN gets positions 1, 2, 3.
		Hashtable TablaTipos = new Hashtable();
		
		try {
			Peripheral.CoinsDispenser.getCashUnitInfo();
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			int PosHopper = 1;

			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				if (((CashUnit[indice].getType() == 6) ||
						(CashUnit[indice].getType() == 8))&&
						(CashUnit[indice].getValue() != 0)) {
					log.debug("CAJETIN ( " + PosHopper + " ) : " + CashUnit[indice].getIso() + " - " 
							+ CashUnit[indice].getValue() + " - CORRECTO PARA CONSULTA");
					if (CashUnit[indice].getIso().equals("PEN")) {
						HoppersSoles.put(CashUnit[indice].getId(), CashUnit[indice]);
						PosicionTipoSoles.put(CashUnit[indice].getId(), PosHopper++);
					}
					if (CashUnit[indice].getIso().equals("USD")) {
						HoppersDolares.put(CashUnit[indice].getId(), CashUnit[indice]);
						PosicionTipoDolares.put(CashUnit[indice].getId(), PosHopper++);
					}
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/* Buscar los hoppers en modo dispensar */
	private static boolean getHoppersDispensar() {
		Hashtable TablaTipos = new Hashtable();
		
		try {
			// Keeps units of type 6 or 8 with a nonzero value, actual > 0 and status < 5, keyed by
			// their value cast to int. Two units of the same whole value leave only the later one
			// in the map, yet both are added to the totals.
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			TotalSoles=0;
			TotalDolares=0;
			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				if (((CashUnit[indice].getType() == 6) ||
						(CashUnit[indice].getType() == 8))&&
						(CashUnit[indice].getValue() != 0) && (CashUnit[indice].getActual() > 0)) {
					if (CashUnit[indice].getStatus() < 5) {
						if (CashUnit[indice].getIso().equals("PEN")){
							HoppersSoles.put(new Integer((int) CashUnit[indice].getValue()), CashUnit[indice]);
							// The compound assignment narrows to int at each step; 1.0 × 250 adds
							// 250, while 0.2 × 3 adds 0.
							TotalSoles+=CashUnit[indice].getValue()*CashUnit[indice].getActual();
						}
						if (CashUnit[indice].getIso().equals("USD")){
							HoppersDolares.put(new Integer((int) CashUnit[indice].getValue()), CashUnit[indice]);
							TotalDolares+=CashUnit[indice].getValue()*CashUnit[indice].getActual();
						}
							
					}
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}	
	
	/* Obtener los datos de los contadores */
	public static int getDatosContadores() {
		// Fills the screen lines, the receipt and the journal with one coin accounting report per
		// currency. Each hopper shows COLOCAD (initial), DISPENS (from HopperInfo) and REMANEN
		// (actual plus rejected). The totals are money amounts of value × count. For example,
		// value 1.0, initial 500, dispensed 120, actual 370 and rejected 10 give a remaining 380
		// and add 500, 120 and 380. Returns the number of journal lines, 0 when no hopper is
		// found, or -1 on an exception.
		int Contador = 0;
		int ContadorDeCaj = 0;
		int ContadorLineaARecibo = 0;
		int PosicionFis=0; 
		int ContadorLineaADiario = 0;
		Global.initRecibo();
		try {
			if(HoppersConsulta()){
				Supervisor.PantallaLinea[Contador++] = "CONTABILIDAD DE MONEDAS";
				Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CONTABILIDAD DE MONEDAS";
				Global.MultiLineaADiario[ContadorLineaADiario++] = "CONTABILIDAD DE MONEDAS";
				
				if (!HoppersSoles.isEmpty()){
					
					log.debug("Preparando valores de hoppers de Soles a mostrar: ");
					Supervisor.PantallaLinea[Contador++] = "*** SOLES    ***";
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
					Supervisor.PantallaLinea[Contador++] = "       COLOCAD  DISPENS  REMANEN";
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1]+"(*)";
					
					Supervisor.Mensaje = Supervisor.Mensaje + "*** SOLES    ***";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n             COLOCAD    DISPENS    REMANEN";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n";
					
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** SOLES    ***\n";
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = ("          COLOCAD    DISPENS    REMAN(*)");
									
					JamServiceDispenserCashUnit CashUnit;
					Iterator H = HoppersSoles.entrySet().iterator();
					// These locals shadow the static totals, so the report leaves TotalSoles and
					// TotalDolares unchanged.
					double TotalSoles = 0;
					double TotalRemanentesSoles =0;
					double TotalDispensadoSoles =0;
					boolean HayCajSolesError = false;

					while (H.hasNext()) {
						Map.Entry s = (Map.Entry) H.next();
						CashUnit = (JamServiceDispenserCashUnit) s.getValue();
						// Once set, the flag stays true, so no later hopper adds to the remaining
						// total either.
						if (CashUnit.getStatus() > 5){
							HayCajSolesError = true;
						}
						ContadorDeCaj++;
						String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),
								"999");
						String Initial = new JamValidatorANumber().getString(new Double(CashUnit.getInitial())
								.toString(), "9,990");
						double AuxDispensados = getDispensados(CashUnit.getId(), CashUnit.getIso(), CashUnit.getValue());
						String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
						TotalDispensadoSoles += CashUnit.getValue() * AuxDispensados;
						String Rechazados = "";
						double AuxRechazados = 0;
						String Remanentes = "";
						double AuxRemanentes = 0;
							
						if (RechazadosJSI){
							AuxRechazados = CashUnit.getRejected();
						}else
						{
							AuxRechazados = 0;
						}

						AuxRemanentes = AuxRechazados + CashUnit.getActual();
						// A hopper with status above 5 shows an empty remaining column.
						if (CashUnit.getStatus() <= 5) {
							Remanentes = new JamValidatorANumber().getString(AuxRemanentes, "9,990");
						}
						
						if (!HayCajSolesError){
							TotalRemanentesSoles += CashUnit.getValue() * AuxRemanentes;
						}
						
						// The position comes from the unit's first physical unit; a unit without
						// one throws, and the whole report returns -1.
						PosicionFis = getPosFisica(((JamServiceDispenserPhysicalCashUnit) CashUnit
								.getPhysicalCashUnits().elementAt(0)).getLocationName());
						
						Supervisor.PantallaLinea[Contador++] = "C"+ PosicionFis +"  " + Value + ": " 
						+   ""+ Initial+"    " + Dispensados +"    " + Remanentes;
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
						
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = "C"+PosicionFis+"  " + Value + ":    " 
							+   ""+ Initial+"      " + Dispensados +"    " + Remanentes;
						
						Supervisor.Mensaje = Supervisor.Mensaje + "C"+ PosicionFis +"  " + Value + ":       " 
						+   ""+ Initial+"      " + Dispensados +"      " + Remanentes+"\n";
						TotalSoles += CashUnit.getValue() * CashUnit.getInitial();
					}
					String TotalSolesS = new JamValidatorANumber().getString(new Double(TotalSoles).toString(),
							"9,999,990");
					String TotalDispensadoSolesS = new JamValidatorANumber().getString(new Double(TotalDispensadoSoles).toString(),
							"9,999,990");
					String TotalRemanenteSolesS = new JamValidatorANumber().getString(new Double(TotalRemanentesSoles).toString(),
							"9,999,990");
					
					// Any faulty hopper blanks the remaining total, which also drops the "(*)"
					// marker from the total lines below.
					if (HayCajSolesError){
						TotalRemanenteSolesS = "";
					}
					// The three totals are joined with no separator, so the screen line depends on
					// the fixed widths of the "9,999,990" pattern.
					Supervisor.PantallaLinea[Contador++] = "TOT: " + TotalSolesS + TotalDispensadoSolesS + TotalRemanenteSolesS;
					
					if (TotalRemanenteSolesS != null && !TotalRemanenteSolesS.trim().isEmpty()){
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1]+"(*)";
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = (("TOTALES:" +TotalSolesS +"  "+ TotalDispensadoSolesS +""+ 
								TotalRemanenteSolesS+ "(*)"));
					} else {
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = (("TOTALES:" +TotalSolesS +"  "+ TotalDispensadoSolesS +""+ 
								TotalRemanenteSolesS));
					}
					
					Supervisor.Mensaje = Supervisor.Mensaje + "TOTALES:   " + TotalSolesS + "  " + TotalDispensadoSolesS + "  " + TotalRemanenteSolesS + "\n";
				}
				if (!HoppersDolares.isEmpty()){

					log.debug("Preparando valores de hoppers de Dolares a mostrar: ");
					Supervisor.PantallaLinea[Contador++] = "*** DOLARES    ***";
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
					Supervisor.PantallaLinea[Contador++] = "       COLOCAD  DISPENS  REMANEN";
					Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1]+"(*)";
					
					Supervisor.Mensaje = Supervisor.Mensaje + "*** DOLARES    ***";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n             COLOCAD    DISPENS    REMANEN";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n";
					
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** DOLARES  ***\n";
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = ("          COLOCAD    DISPENS    REMAN(*)");
					
					JamServiceDispenserCashUnit CashUnit;
					Iterator H = HoppersDolares.entrySet().iterator();
					double TotalDolares = 0;
					double TotalRemanentesDolares =0;
					double TotalDispensadoDolares =0;
					boolean HayCajDolaresError = false;

					while (H.hasNext()) {
						Map.Entry s = (Map.Entry) H.next();
						CashUnit = (JamServiceDispenserCashUnit) s.getValue();
						if (CashUnit.getStatus() > 5){
							HayCajDolaresError = true;
						}
						
						String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),
								"999");
						String Initial = new JamValidatorANumber().getString(new Double(CashUnit.getInitial())
								.toString(), "9,990");
						double AuxDispensados = Dispensador.getDispensados(CashUnit.getId(), CashUnit.getIso(), CashUnit.getValue());
						String Dispensados = new JamValidatorANumber().getString(AuxDispensados,"9,990");
						TotalDispensadoDolares += CashUnit.getValue() * AuxDispensados;
						String Rechazados = "";
						double AuxRechazados = 0;
						String Remanentes = "";
						double AuxRemanentes = 0;
	
						if (RechazadosJSI){
							AuxRechazados = CashUnit.getRejected();
						}else
						{
							AuxRechazados = 0;
						}
						
						AuxRemanentes = AuxRechazados + CashUnit.getActual();
						if (CashUnit.getStatus() <= 5) {
							Remanentes = new JamValidatorANumber().getString(AuxRemanentes, "9,990");
						}
						
						if (!HayCajDolaresError){
							TotalRemanentesDolares += CashUnit.getValue() * AuxRemanentes;
						}
						PosicionFis = getPosFisica(((JamServiceDispenserPhysicalCashUnit) CashUnit
								.getPhysicalCashUnits().elementAt(0)).getLocationName());
						
						Supervisor.PantallaLinea[Contador++] = "C"+ PosicionFis +"  " + Value + ": " 
						+   ""+ Initial+"    " + Dispensados +"    " + Remanentes;
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
						
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = "C"+PosicionFis+"  " + Value + ":    " 
							+   ""+ Initial+"      " + Dispensados +"    " + Remanentes;

						Supervisor.Mensaje = Supervisor.Mensaje + "C"+ PosicionFis +"  " + Value + ":       " 
						+   ""+ Initial+"      " + Dispensados +"      " + Remanentes+"\n";
						
						TotalDolares += CashUnit.getValue() * CashUnit.getInitial();
					}
					String TotalDolaresS = new JamValidatorANumber().getString(new Double(TotalDolares).toString(),
							"9,999,990");
					String TotalDispensadoDolaresS = new JamValidatorANumber().getString(new Double(TotalDispensadoDolares).toString(),
							"9,999,990");
					String TotalRemanenteDolaresS = new JamValidatorANumber().getString(new Double(TotalRemanentesDolares).toString(),
							"9,999,990");
					
					if (HayCajDolaresError){
						TotalRemanenteDolaresS = "";
					}
					Supervisor.PantallaLinea[Contador++] = "TOT: " + TotalDolaresS + TotalDispensadoDolaresS + TotalRemanenteDolaresS;
					
					if (TotalRemanenteDolaresS != null && !TotalRemanenteDolaresS.trim().isEmpty()){
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1]+"(*)";
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = (("TOTALES:" +TotalDolaresS +"  "+ TotalDispensadoDolaresS +""+ 
								TotalRemanenteDolaresS + "(*)"));
					} else {
						Global.MultiLineaADiario[ContadorLineaADiario++] = Supervisor.PantallaLinea[Contador - 1];
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = (("TOTALES:" +TotalDolaresS +"  "+ TotalDispensadoDolaresS +""+ 
								TotalRemanenteDolaresS));
					}
					
					Supervisor.Mensaje = Supervisor.Mensaje + "TOTALES:   " + TotalDolaresS + "  " + TotalDispensadoDolaresS + "  " + TotalRemanenteDolaresS + "\n";
				
				}
				
				// The footnote explains the "(*)" markers added to the header and total lines
				// above.
				Global.MultiLineaADiario[ContadorLineaADiario++] = "(*) DATO REFERENCIAL";
				Global.MultiLineaARecibo[ContadorLineaARecibo++] = "(*) DATO REFERENCIAL";

			} 
		} catch (Exception e) {
			log.debug(e.toString());
			return -1;
		}
		log.debug("Lineas a Imprimir con Datos Hoppers : " + ContadorLineaADiario);
		return ContadorLineaADiario;
	}	
	
	
	/* Consulta de los hoppers fisicos de soles y dolares */
	public static boolean HoppersConsultaFisica() {
		// Rebuilds both maps keyed by physical position with CashUnitInfo values; true when either
		// currency has a hopper.
		try {
			log.debug("Comprobar hoppers con datos a mostrar");
			HoppersSoles = new LinkedHashMap();
			HoppersDolares = new LinkedHashMap();
			
			if(!getHoppersFisicosConsulta()){
				return false;
			}
			if (!HoppersSoles.isEmpty() || !HoppersDolares.isEmpty()) {
				return true;
			} 
		} catch (Exception e) {
			return false;
		}
		return false;
	}
	
	/**
	 * Clears the screen, journal, receipt and message buffers, then lists each physical hopper in
	 * ascending position order. Each line shows the initial, actual and rejected counts and the
	 * status literal. Returns the count of screen lines, not receipt lines, or -1 on an exception;
	 * it returns 1 when no hopper is found, because the title line is still counted.
	 */
	public static int getDatosContadoresFisicos() {
		int Contador = 0;
		int ContadorDeCaj = 0;
		int ContadorLineaARecibo = 0;
		int ContadorLineaAReciboBackup = 0;
		ContadorBackup=0;
		Supervisor.initDatosPantallas();
		Global.initVarsDiario();
		Global.initRecibo();
		Supervisor.Mensaje="";
		try {
			if(HoppersConsultaFisica()){
				
				Supervisor.PantallaLinea[Contador++] = "CONTENIDO Y ESTADO DE CAJETINES";
				Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CONTENIDO Y ESTADO DE CAJETINES";
				if (!HoppersSoles.isEmpty()){
					log.debug("Preparando valores FISICOS de hoppers de Soles a mostrar: ");
					Supervisor.Mensaje = Supervisor.Mensaje + "*** SOLES    ***";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n               COLOCAD CAJETIN RECHAZA ESTADO";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n";
					
					Supervisor.PantallaLinea[Contador++] = "*** SOLES    ***";
					
					Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET RECHZ ESTAD";
					
					
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** SOLES    ***\n";
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = ("         COLOCAD CAJETIN RECHAZA ESTADO");
					
					CashUnitInfo CashUnit;
					
					for (int index=0; index < PosicionesSolesOrdenadas.length; index ++){
						CashUnit = (CashUnitInfo) HoppersSoles.get(PosicionesSolesOrdenadas[index]);
						
						ContadorDeCaj++;
						String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),
								"999");
						String Initial = new JamValidatorANumber().getString(new Double(CashUnit.getInitial())
								.toString(), "9,990");
						String Actual = new JamValidatorANumber().getString(new Double(CashUnit.getActual())
								.toString(), "9,990");
						if (CashUnit.getStatus() > 5){
							log.debug("CashUnit:" + CashUnit.getStatus());
							log.debug("CoinsDispenser estado:" + 5);
						}
					
						// The label shows the physical position parsed from the location name,
						// replacing the running count; for example "ABC12" gives "CAS12".
						ContadorDeCaj = getPosFisica(CashUnit.getLocationName());
	
						String Rechazados = "";
						double AuxRechazados = 0;
	
						// The rejected column is blank for status above 5, and with RechazadosJSI
						// false it shows 0 instead of the device count.
						if (RechazadosJSI){
							AuxRechazados = CashUnit.getRejected();
							if (CashUnit.getStatus() <= 5) {
								Rechazados = new JamValidatorANumber().getString(AuxRechazados, "9,990");
							}
						}else{
							AuxRechazados = 0;
							if (CashUnit.getStatus() <= 5) {
								Rechazados = new JamValidatorANumber().getString(AuxRechazados, "9,990");
							}
						}
						
						String Estado = getLiteralEstadoHopper(CashUnit.getStatus());
						
						// The screen line is written at Contador without incrementing, and
						// Contador++ at the end of the loop moves past it.
						Supervisor.PantallaLinea[Contador] = "CAS"+ ContadorDeCaj + " " + Value + ":" + Initial+" "+Actual+" " 
								+   ""+Rechazados+"  " + Estado;
						
						
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CAS "+ ContadorDeCaj + " " + Value + ": " + Initial+"   "+Actual+"   " 
						+   ""+Rechazados+"   "+Estado;
						
						Supervisor.Mensaje = Supervisor.Mensaje + "CAS "+ ContadorDeCaj + " " + Value + ":       " 
						+   ""+ Initial+"   "+Actual+"   " +Rechazados+"   "+Estado+"\n";
				
						Contador++;
						
					}
				}
				if(!HoppersDolares.isEmpty()){
					
					log.debug("Preparando valores FISICOS de hoppers de Dolares a mostrar: ");
					Supervisor.PantallaLinea[Contador++] = "*** DOLARES  ***";
					Supervisor.PantallaLinea[Contador++] = "         COLOC CAJET RECHZ ESTAD";
					
					Supervisor.Mensaje = Supervisor.Mensaje + "\n*** DOLARES  ***";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n               COLOCAD CAJETIN RECHAZA ESTADO";
					Supervisor.Mensaje = Supervisor.Mensaje + "\n";
					
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = "*** DOLARES  ***\n";
					Global.MultiLineaARecibo[ContadorLineaARecibo++] = ("         COLOCAD CAJETIN RECHAZA ESTADO");
					
					CashUnitInfo CashUnit;
					
					for (int index=0; index < PosicionesDolaresOrdenadas.length; index ++){
						CashUnit = (CashUnitInfo) HoppersDolares.get(PosicionesDolaresOrdenadas[index]);
						
						ContadorDeCaj++;
						String Value = new JamValidatorANumber().getString(new Double(CashUnit.getValue()).toString(),
								"999");
						String Initial = new JamValidatorANumber().getString(new Double(CashUnit.getInitial())
								.toString(), "9,990");
						String Actual = new JamValidatorANumber().getString(new Double(CashUnit.getActual())
								.toString(), "9,990");
						
						if (CashUnit.getStatus() > 5){
							// For dollars, a faulty hopper's actual column is blanked; the soles
							// loop above only logs that case.
							Actual = "     ";
						}
					
						ContadorDeCaj = getPosFisica(CashUnit.getLocationName());
	
						String Rechazados = "";
						double AuxRechazados = 0;
	
						if (RechazadosJSI){
							AuxRechazados = CashUnit.getRejected();
							if (CashUnit.getStatus() <= 5) {
								Rechazados = new JamValidatorANumber().getString(AuxRechazados, "9,990");
							}
						}else{
							AuxRechazados = 0;
							if (CashUnit.getStatus() <= 5) {
								Rechazados = new JamValidatorANumber().getString(AuxRechazados, "9,990");
							}
						}
						String Estado = getLiteralEstadoHopper(CashUnit.getStatus());
						if (Estado.equals("NOVA")){
							Supervisor.PantallaLinea[Contador] = "CAS"+ ContadorDeCaj + " " + Value + ":" + Initial+" "+Actual+" " 
							+   ""+Rechazados+"  " + Estado;
						}
						
						Supervisor.PantallaLinea[Contador] = "CAS"+ ContadorDeCaj + " " + Value + ":" + Initial+" "+Actual+" " 
						+   ""+Rechazados+"  " + Estado;
					
						Global.MultiLineaARecibo[ContadorLineaARecibo++] = "CAS "+ ContadorDeCaj + " " + Value + ": " + Initial+"   "+Actual+"   " 
						+   ""+Rechazados+"   "+Estado;
						
						Supervisor.Mensaje = Supervisor.Mensaje + "CAS "+ ContadorDeCaj + " " + Value + ":       " 
						+   ""+ Initial+"   "+Actual+"   " +Rechazados+"   "+Estado+"\n";
				
						Contador++;
						
					}
				}
			} 
		} catch (Exception e) {
			log.debug(e.toString());
			return -1;
		}
		log.debug("Lineas a Imprimir con Datos Hoppers : " + Contador);
		return Contador;
	}	
	
	/* Hoppers para consulta de contadores */
	private static boolean getHoppersFisicosConsulta() {
		// Walks type 6 and 8 units with a nonzero value and stores each physical unit by position
		// as a CashUnitInfo pair, split by PEN and USD, with no status filter. It then rebuilds
		// and sorts both position arrays. Returns false on an exception, leaving the arrays from
		// the previous call.
		Hashtable TablaTipos = new Hashtable();
		try {
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			log.debug("NumberOfCashUnits " + NumberOfCashUnits);
			int PosHopper = 1;
			Vector PosFisicasSoles = new Vector();
			Vector PosFisicasDolares = new Vector();
			
			for (int indice = 0; indice < NumberOfCashUnits; indice++) {
				log.debug("CashUnit[from].getType() " + CashUnit[indice].getType());
				if (((CashUnit[indice].getType() == 6) ||
					(CashUnit[indice].getType() == 8))&&
					(CashUnit[indice].getValue() != 0)) {
					log.debug("HOPPER LOGICO ID " + PosHopper + " : " + CashUnit[indice].getIso() + " - "
							+ CashUnit[indice].getValue());
					Vector CashUnitF = new Vector();
					CashUnitF = CashUnit[indice].getPhysicalCashUnits();
					if (CashUnitF != null && CashUnitF.size() > 0) {
						log.debug("Se ha recuperado su información de Hoppers Físicos- Número : "
								+ CashUnitF.size());
						JamServiceDispenserPhysicalCashUnit CashUnitFisicos[] = new JamServiceDispenserPhysicalCashUnit[CashUnitF
								.size()];
						CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[]) CashUnitF.toArray(CashUnitFisicos);
						if (CashUnitFisicos != null && CashUnitFisicos.length > 0) {
							log.debug("CAJETIN LOGICO ID " + PosHopper + " TIENE CAJETINES FISICOS ASOCIADOS");
							for (int i = 0; i < CashUnitFisicos.length; i++) {
								int posicion = getPosFisica(CashUnitFisicos[i].getLocationName());
								
								log.debug("CAJETIN LOGICO ID " + PosHopper + " TIENE ASOCIADO UN CAJETIN FISICO EN LA POSICION : "
										+ posicion);
								if (CashUnit[indice].getIso().equals("PEN")) {
									HoppersSoles.put(posicion, new CashUnitInfo(CashUnitFisicos[i], CashUnit[indice]));
									PosFisicasSoles.add(posicion);
								}
								if (CashUnit[indice].getIso().equals("USD")) {
									HoppersDolares.put(posicion, new CashUnitInfo(CashUnitFisicos[i], CashUnit[indice]));
									PosFisicasDolares.add(posicion);
								}	
							}
						} 
					}
				}
				PosHopper++;
			}

			PosicionesSolesOrdenadas = new Integer[PosFisicasSoles.size()];
			PosicionesDolaresOrdenadas = new Integer[PosFisicasDolares.size()];
			PosicionesSolesOrdenadas = (Integer[]) PosFisicasSoles.toArray(PosicionesSolesOrdenadas);
			PosicionesDolaresOrdenadas = (Integer[]) PosFisicasDolares.toArray(PosicionesDolaresOrdenadas);
			Arrays.sort(PosicionesSolesOrdenadas);
			Arrays.sort(PosicionesDolaresOrdenadas);

		} catch (Exception e) {
			log.error("Exception obteniendo los datos físicos de los hoppers: " + e);
			return false;
		}
		return true;
	}
	
	/**
	 * Parses everything after the first three characters of the location name as an integer, so
	 * "ABC07" gives 7. It returns -1 for a null name, one shorter than four characters, or a
	 * suffix that is not numeric.
	 */
	private static int getPosFisica(String locationName) {
		int Result = -1;
		try {
			if(locationName == null || locationName.length() <= 0 || locationName.length() < 4  ){
				log.debug("Invalid location name received. Return: " + Result);
				return Result;
			}
			String tipeoaux= locationName.substring(3);
			Result = Integer.parseInt(tipeoaux);
		} catch (Exception e) {
			log.error("Exception descomponiendo el LocationName : " + e);
			Result = -1;
		}

		return Result;
	}
	
	// Literal del codigo de estado del hopper
	public static String getLiteralEstadoHopper(int estado){
		// Turns a status code into a short label for the reports, with codes 1 to 11 mapped and
		// anything else giving an empty string. The other methods treat codes up to 5 (BIEN to
		// VACIO) as usable.
		try {
			switch (estado) {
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
				return "";

			}
		} catch (Exception e) {

		}
		return "";
	}

	/* Fijar los contadores logicos como la suma de los fisicos */
	public static boolean setHopperLogicos() {
		// For each type 6 unit with a nonzero value, sets the logical actual and initial to the
		// sums over its physical units and clears rejected; two physical units holding 100 and 50
		// give 150. A unit with no physical units keeps its own values. This method does not call
		// setCashUnitInfo, so the change reaches the device only when a later call does so.
		try{
			log.debug("Fijar los valores lógicos de los hoppers Monedero");
			JamServiceDispenserCashUnit CashUnit[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfCashUnits = Peripheral.CoinsDispenser.getNumberOfCashUnits();
			int ActualTotal = 0, InitialTotal = 0;

			int indice = 0;
			for (; indice < NumberOfCashUnits; indice++) {
				
				if ((CashUnit[indice].getType() == 6) 
					&& (CashUnit[indice].getValue() != 0)) {
					ActualTotal = 0;
					InitialTotal = 0;

					Vector CashUnitF = CashUnit[indice].getPhysicalCashUnits();
					if (CashUnitF != null && CashUnitF.size() > 0) {
						JamServiceDispenserPhysicalCashUnit CashUnitFisicos[] = new JamServiceDispenserPhysicalCashUnit[CashUnitF
								.size()];
						CashUnitFisicos = (JamServiceDispenserPhysicalCashUnit[]) CashUnitF.toArray(CashUnitFisicos);
						if (CashUnitFisicos != null && CashUnitFisicos.length > 0) {
							for (int posArrayFisicos = 0; posArrayFisicos < CashUnitFisicos.length; posArrayFisicos++) {
								ActualTotal = ActualTotal + CashUnitFisicos[posArrayFisicos].getActual();
								InitialTotal = InitialTotal + CashUnitFisicos[posArrayFisicos].getInitial();
							}
						}
					} 
					else {
						ActualTotal = CashUnit[indice].getActual();
						InitialTotal = CashUnit[indice].getInitial();
					}
					
					CashUnit[indice].setActual(ActualTotal);
					CashUnit[indice].setInitial(InitialTotal);
					CashUnit[indice].setRejected(0);
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	/* Inicializa los datos de la tabla con el tipo de Hopper para SIA */
	public static void InitTiposHost(){
		// Fills the denomination-to-host-type tables for soles and dollars. The keys are Doubles,
		// so a lookup only hits when the value equals the listed double exactly. Calling it again
		// overwrites the same keys.
		try{

			// SOLES
			TablaTiposSoles.put(new Double(0.01), 1);
			TablaTiposSoles.put(new Double(0.02), 2);
			TablaTiposSoles.put(new Double(0.1), 3);
			TablaTiposSoles.put(new Double(0.2), 4);
			TablaTiposSoles.put(new Double(0.5), 5);
			TablaTiposSoles.put(new Double(1.0), 6);
			TablaTiposSoles.put(new Double(2.0), 7);
			TablaTiposSoles.put(new Double(5.0), 8);

			// DOLARES
			TablaTiposDolares.put(new Double(0.01), 1);
			TablaTiposDolares.put(new Double(0.05), 2);
			TablaTiposDolares.put(new Double(0.1), 3);
			TablaTiposDolares.put(new Double(0.25), 4);
			TablaTiposDolares.put(new Double(0.5), 5);
			TablaTiposDolares.put(new Double(1.0), 6);
		}
		catch(Exception e){
			
		}
	}
	// Obtener el tipo de Hopper mediante la tabla
	public static String getTipoHopperSIA(String isoMoneda, double valor) {
		// Looks up the host type for a currency and value; PEN 2.0 gives "7". A currency other
		// than PEN or USD keeps the initial 0 and gives "0". A value missing from the table yields
		// null, whose toString throws; that exception is caught and the default "0" is returned.
		String resultado = "0";
		try {
			log.debug("isoMoneda = " + isoMoneda + " - Valor = " + valor);
			Integer tipo = 0;
			if (isoMoneda.equals("PEN")) {
				if (TablaTiposSoles != null) {
					tipo = (Integer) TablaTiposSoles.get(new Double(valor));
				}
			}
			if (isoMoneda.equals("USD")) {
				if (TablaTiposDolares != null) {
					tipo = (Integer) TablaTiposDolares.get(new Double(valor));
				}
			}
			resultado = tipo.toString();
			log.debug("tipo SIA = " + resultado);
		} catch (Exception e) {
			log.error("Error: " + e);
		}
		return resultado;
	}
	// Obtener el codigo de Moneda 
	public static String getCodigoMoneda (String isoMoneda){
		// Returns the ISO 4217 numeric code for PEN or USD, and null for any other currency or for
		// a null argument.
		try{
			if (isoMoneda.equals("PEN")){
				return "604";
			}
			if (isoMoneda.equals("USD")){
				return "840";
			}
		}
		catch (Exception e){
			return null;
		}
		return null;
	}
	
	/**
	 * Builds a fixed-size host field with one block per PEN or USD type 6 unit with a positive
	 * value, up to nine blocks. Each block is the unit number, currency code, host type, actual
	 * and dispensed, formatted with the patterns "0", "000", "0", "0000" and "0000". Missing
	 * blocks are padded with thirteen zeros, the sum of those widths, so nine blocks total 117
	 * characters.
	 */
	public static String setDAT_MON_DISP(int tipoMensaje) {
		String Datos = new String("");
		
		try{
			JamServiceDispenserCashUnit Hoppers[] = Peripheral.CoinsDispenser.getCashUnit();
			int NumberOfHoppers = Peripheral.CoinsDispenser.getNumberOfCashUnits();

			int NumOfCoinsCU =0;
			
			for (int indice = 0; indice < NumberOfHoppers && NumOfCoinsCU < 9; indice++) {
				if((Hoppers[indice].getType() == 6) && 
						(Hoppers[indice].getValue() > 0) &&
						(Hoppers[indice].getIso().equals("PEN") || Hoppers[indice].getIso().equals("USD"))){
					NumOfCoinsCU++;
					String NumCaj = new JamValidatorENumber().getString(NumOfCoinsCU, "0");

					String Moneda = new JamValidatorENumber().getString(getCodigoMoneda(Hoppers[indice].getIso()), "000");
					String Tipo = new JamValidatorENumber().getString(getTipoHopperSIA(Hoppers[indice].getIso(),Hoppers[indice].getValue()), "0");
					String Actual = "";

					// For modes 2 and 4, actual is the device's initial minus the dispensed count
					// saved in DispenseInfo, so 500 − 120 gives 0380. For modes 1 and 3 it is
					// "0000", and for any other mode it is the device's actual count.
					if (Global.Migracion == 2 || Global.Migracion == 4){
						int[] valores = getValoresFichero(Hoppers[indice].getId(), Hoppers[indice].getIso(), Hoppers[indice].getValue());
						Actual = new JamValidatorENumber().getString(Hoppers[indice].getInitial() - valores[3], "0000");
					}
					else{
						if ((Global.Migracion == 1) || (Global.Migracion == 3)){
							Actual = "0000";
						}else{
							Actual = new JamValidatorENumber().getString(Hoppers[indice].getActual(),"0000");
						}
					}
					
					log.debug("Actual: " + Actual);
					String Dispensados = new String("");
					if(tipoMensaje==0){
						// tipoMensaje 0 reports the count saved in MonedasMovidas by
						// updateCashUnit, looked up by the first physical unit's id; a unit
						// missing there gives "0000".
						Integer movidas = MonedasMovidas.get(((JamServiceDispenserPhysicalCashUnit) Hoppers[indice]
						  .getPhysicalCashUnits().elementAt(0)).getUnitId());
						if (movidas==null){
							Dispensados="0000";
						}
						else{
							Dispensados = new JamValidatorENumber().getString(movidas.toString(), "0000");
						}
						if ((Global.Migracion == 1) || (Global.Migracion == 3)){
							Dispensados=Actual;
						}							
						log.debug("Dispensados:" +Dispensados);
					}
					else{
					/* Solo estas transacciones informan la columna dispensado, el resto pone 0000 */
					if ((ISO8583_Transacciones.Transaccion.equals("38201")||
							ISO8583_Transacciones.Transaccion.equals("01100")||
							ISO8583_Transacciones.Transaccion.equals("01217")||
							ISO8583_Transacciones.Transaccion.equals("38118")||
							ISO8583_Transacciones.Transaccion.equals("01108")||
							ISO8583_Transacciones.Transaccion.equals("46100")||
							ISO8583_Transacciones.Transaccion.equals("01402"))){ 
				
						// For other message types, the device dispense count is reported only for
						// the listed transaction codes; every other transaction sends "0000".
						Dispensados = new JamValidatorENumber().getString(Hoppers[indice].getDispense(), "0000");
					}else{
						Dispensados = "0000";
					}
					}
					Datos = Datos + NumCaj + Moneda + Tipo + Actual + Dispensados;
					log.debug("Datos (" + indice + ") = " + Datos);
				}
			}
			
			// Pads with zero blocks so the field always has nine blocks; if an exception occurs,
			// the partial string is returned without padding.
			if (NumOfCoinsCU < 9){
				/* Rellenamos con ceros */
				for (int i=0; i < (9 - NumOfCoinsCU); i++){
					Datos = Datos + "0000000000000";
				}
			}
		}
		catch (Exception e){
			log.error("Exception en DispensadorMonedas.setDAT_MON_DISP: " + e);
		}
		log.debug("Retorno: " + Datos);
		return Datos;
	}

	
	/**
	 * First adds the device dispense counts into HopperInfo, then adds Importe to both the
	 * coins-dispensed and the paid totals for the currency and saves the SIA totals. "840" selects
	 * dollars and any other code selects soles; for example, a stored "000000000001500" plus 250
	 * becomes 1750 in fifteen digits. A failed first step still lets the totals update, but it
	 * sets the journal line and makes the result false.
	 */
	public static synchronized boolean actualizaTotalesDispensados(String moneda, double Importe) {
		
		double importe=0, pagado = 0;
		boolean resultado = true;
		
		if(!actualizaContabilidad()){
			Global.LineaADiario="FALLO ACTUALIZACION CONT TOTALES DISPENSADOS";
			resultado =false;
		}
		

		try {
			if (moneda.equals("840")) {
				log.debug("TOTAL DISPENSADO/PAGADO A ACTUALIZAR: " + Importe);
				importe = Double.parseDouble(getDispensadosTotales("USD")) + Importe;
				pagado = Double.parseDouble(Dispensador.getPagadosTotales("USD")) + Importe;
				Dispensador.FTotalesSIA.MonedasDolares = new JamValidatorENumber().getString(importe,
						"000000000000000");
				Dispensador.FTotalesSIA.PagadoDolares = new JamValidatorENumber().getString(pagado,
						 "000000000000000");
			} else {
				importe = Double.parseDouble(getDispensadosTotales("PEN")) + Importe;
				pagado = Double.parseDouble(Dispensador.getPagadosTotales("PEN")) + Importe;
				log.debug("pagado: " + pagado + " importe: " + importe);
				Dispensador.FTotalesSIA.MonedasSoles = new JamValidatorENumber().getString(importe,
						"000000000000000");
				Dispensador.FTotalesSIA.PagadoSoles = new JamValidatorENumber().getString(pagado,
						"000000000000000");
			}
			if(!Dispensador.FTotalesSIA.update()){
				Global.LineaADiario="FALLO ACTUALIZACION CONT TOTALES SIA";
				resultado =false;
			}
		} catch (Exception e) {
			log.debug("Error actualizando fichero de Totales SIA");
			Global.LineaADiario="EXCEPT ACTUALIZACION CONT TOTALES SIA";
			resultado =false;
		} 
		return resultado;
	}

	/**
	 * Rebuilds HopperInfo with zero counts through inicializaFile, then sets both coin totals to 0
	 * and each paid total to the matching dispensed total before saving. The result of the update
	 * is not checked.
	 */
	public static synchronized void inicializaTotalesDispensados() {
		double importe = 0;
		
		DispensadorMonedas.inicializaFile();
		
		try {
			Dispensador.FTotalesSIA.MonedasDolares = new JamValidatorENumber().getString(importe,
					"000000000000000");
			Dispensador.FTotalesSIA.PagadoDolares = new JamValidatorENumber().getString(
					Dispensador.FTotalesSIA.DispensadoDolares, "000000000000000");
			Dispensador.FTotalesSIA.MonedasSoles = new JamValidatorENumber().getString(importe,
					"000000000000000");
			Dispensador.FTotalesSIA.PagadoSoles = new JamValidatorENumber().getString(
					Dispensador.FTotalesSIA.DispensadoSoles, "000000000000000");

			Dispensador.FTotalesSIA.update();
		} catch (Exception e) {
			log.debug("Error Inicializando fichero de Totales SIA");
		}

	}	


}
