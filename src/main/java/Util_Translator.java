/*
 * Static helpers, several aimed at Spanish text: nibble packing between hex-digit text and
 * one-char-per-byte strings, padding, trimming and masking strings, parsing amounts and integers,
 * checking phone, e-mail and date shapes, reformatting dates, and file and directory operations.
 * The methods are largely independent. eliminarDirectorioPorFecha picks numerically named
 * subfolders and hands each to eliminarDirectorio, which recurses down the tree. Shared state is
 * limited to the class logger and the Global.LineaADiario field written during date-based cleanup.
 * The parsing, date and file helpers usually catch their own exceptions and signal failure by a
 * return value (false, -1, 0, null or an empty string) plus a log line.
 */
import com.dtg.jam.validator.JamValidatorDate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Every member except getValue is static; getValue reads no instance state but still needs an
 * instance to be called.
 */
public class Util_Translator {

	/**
	 * Obtained once when the class loads and used by every method that logs.
	 */
	private static Logger log = LogUser.getLogger();

	/**
	 * Turns one hex-digit character into its 4-bit value: below 0x3a the low nibble is kept, so
	 * '7' gives 7 and a space gives 0; otherwise 9 is added to the low nibble, so 'C' (0x43) and
	 * 'c' (0x63) both give 3+9=12. Other characters are not rejected and yield whatever this
	 * arithmetic gives.
	 */
	private static char pk(char temporalByte) {

		return ((char) (temporalByte < 0x3a ? (temporalByte +0) & 0x0f : (temporalByte+0 & 0x0F) +9));
	}

	/**
	 * Inverse of pk for values 0 to 15: 0-9 are ORed with 0x30 to give '0'-'9', while 10-15 become
	 * 0x4A-0x4F minus 9, so 10 gives 'A' and 15 gives 'F', always uppercase.
	 */
	private static char unpk(char temporalByte) {

		return (char) (temporalByte < 0x0a ? temporalByte | 0x30
				: (temporalByte | 0x40) - 9);
	}

	/**
	 * Packs each pair of hex-digit characters into one char, high nibble first, halving the
	 * length; each result char holds a value from 0 to 255.
	 */
	public static String pack(String data) {

		int index_array = 0;
		// An odd-length input gets a leading space, which pk maps to 0, so "1A3" becomes " 1A3"
		// and packs to the chars 0x01 and 0xA3.
		if ((data.length() % 2) != 0)
			data = " " + data;
		char[] arrayPack = new char[data.length() / 2];

		for (int from = 0; from < data.length(); from += 2) {

			// The low nibble is written first, then the high nibble is ORed in, masked to 0xf0.
			arrayPack[index_array] = pk(data.charAt(from + 1));
			arrayPack[index_array] |= (pk(data.charAt(from))
					<< 4) & 0xf0;
			index_array++;

		}

		return new String(arrayPack);

	}
	
	/**
	 * Expands each char into two uppercase hex digits, high nibble first, doubling the length;
	 * only the low 8 bits are used, so 0xA3 and 0x1A3 both give "A3". unPack(pack("1a3")) gives
	 * "01A3".
	 */
	public static String unPack(String data) {

		int index_array = 0;
		
		char[] arrayPack = new char[data.length() * 2];

		for (int from = 0; from < data.length(); from ++) {

			arrayPack[index_array] = unpk((char)((data.charAt(from) >> 4) & 0x0f));
			arrayPack[index_array + 1] =  unpk((char)(data.charAt(from) & 0x0f));
			index_array += 2;

		}

		return new String(arrayPack);

	}

	/**
	 * Añade un carater a una cadena por ella izquierda o derecha repitiendo dicho carater para completar
	 * una longitud dada.
	 * @param string
	 * @param character
	 * @param n
	 * @param side 'L' para izquierda, 'R' para derecha
	 * @return
	 */
	public static String formatString(String string, char character, int n, char side) {

		int Index = 0;
		// Adds one character per pass until the length reaches n; input already n long or longer
		// is returned uncut. Any side other than 'L' pads on the right: ("42", '0', 5, 'L') gives
		// "00042".
		while (string.length() < n) {
			if (side == 'L')
				string = character + string;
			else
				string = string + character;
			Index++;
		}
		return string;
	}
	
	/**
	 * Strips leading '0' characters (code 48): "0012" gives "12". An all-zero input such as "000"
	 * or "0" gives the empty string, because once Aux is down to one character it is cleared
	 * rather than shortened. Null returns null.
	 */
	public static String deleteCerosLeft(String cadena) {
		String Aux = cadena == null ? null : new String(cadena);
		try {
			log.debug("CADENA CON CEROS: " + cadena);
			if (cadena == null) {
				return (null);
			}
			// At the start of pass i, Aux equals cadena.substring(i), so indexing the unchanged
			// cadena tracks the first character still in Aux.
			for (int i = 0; i < cadena.length() && (cadena.charAt(i) == 48); i++) {
				if (Aux.length() <= 1) {
					Aux = "";
					break;
				} else {
					Aux = Aux.substring(1);
				}
			}
		} catch (Exception e) {
			log.error("Exception eliminando ceros de la izquierda: " + e);
		}
		log.debug("CADENA SIN CEROS: " + Aux);
		return (Aux);
	}
	
	/**
	 * Puts a decimal point factor digits from the right and parses the result: ("12345", 2) gives
	 * 123.45, and factor 0 gives "12345.", that is 12345.0. Null input, a factor larger than the
	 * length or below zero, or non-numeric text all land in the catch and return 0.
	 */
	public static double getImporte(String importe, int factor) {
		double importeDouble = 0;
		try {
			int index = importe.length() - factor;
			String importeConDecimales = importe.substring(0, index) + "." + importe.substring(index);
			importeDouble = new Double(importeConDecimales);
		} catch (Exception e) {

		}
		
		return importeDouble;
		
	}
	
	/**
	 * Recible dos palabras y capitaliza su primera letra
	 * @param nombre
	 * @return
	 */
	public static String capitalize(String nombre) {
		// Capitalizes only the first two space-separated words and adds a space after each, so
		// "JUAN CARLOS PEREZ" gives "Juan Carlos ". An empty token, from empty input or two
		// adjacent spaces, makes charAt(0) throw StringIndexOutOfBoundsException.
		nombre = nombre.toLowerCase();
		String[] nombreArray = nombre.split(" ");
		nombre = "";
		for (int i = 0; i < nombreArray.length; i++) {
			nombreArray[i] = Character.toUpperCase(nombreArray[i].charAt(0)) + nombreArray[i].substring(1);
			nombre = nombre + nombreArray[i] + " ";
			if(i==1) break;
		}
		return nombre;
	}
	
	/**
	 * Removes every comma by splitting and rejoining, then parses: "1,234" gives 1234. Null input,
	 * other non-digit characters, an empty result or a value outside int range are logged at debug
	 * level and give -1.
	 */
	public static int StringToInt(String entero) {
		try {
			String[] array = entero.split(",");
			String aux="";
			for(int i=0; i<array.length; i++) {
				aux = aux + array[i];
			}
			return Integer.parseInt(aux);
		}
		catch(Exception e) {
			log.debug("Error transformando String a Integer: " + entero);
			return -1;
		}
	}
	
	/**
	 * Accepts only a trimmed value of exactly nine characters that starts with '9' and whose other
	 * eight characters are digits or '.': "912345678" and "912.45678" pass, while "812345678" and
	 * "91234567" fail. Null throws at trim.
	 */
	public static boolean ValidarTelefono(String cel){
		boolean	retorno = true;
		cel=cel.trim();
		if(cel.length()!=9 || !cel.startsWith("9")) {
			retorno = false;
		}else {
			for(int i=1; i<cel.length(); i++) {
				if(!Character.isDigit(cel.charAt(i)) && cel.charAt(i) != '.') {
					retorno = false;
				}
			}
		}
		
		return retorno;
	}
	
	public static boolean ValidarCorreo(String correo) {
		final Pattern pattern = Pattern.compile("^[_A-Za-zñÑ0-9-\\+]+(\\.[_A-Za-zñÑ0-9-]+)*@[A-Za-zñÑ0-9-]+(\\.[A-Za-zñÑ0-9]+)*(\\.[A-Za-zñÑ]{2,})$");
        Matcher matcher = pattern.matcher(correo);
		return matcher.matches();
	}
	
	public static boolean ValidarFecha(String fecha) {
        // Checks the whole string for shape only: one or two digits, slash, one or two digits,
        // slash, four digits. There is no calendar check, so "99/99/0000" passes.
        final String regexp = "\\d{1,2}/\\d{1,2}/\\d{4}";
        Pattern.matches(regexp, fecha);
        return  Pattern.matches(regexp, fecha);
	}
	
    public static char AsciiToChar(int ascii) {
        // The cast keeps only the low 16 bits, so -1 becomes 0xFFFF.
        char character = (char) ascii;
        
        return character;
    }
    
    public static String reemplazarCaracterHtml(String data) {
    	// replaceAll takes a regex, but none of these thirteen characters is a metacharacter, so
    	// each is replaced literally by its named HTML entity; all other characters pass through
    	// unchanged.
    	data = data.replaceAll("\"", "&quot;");
    	data = data.replaceAll("Ñ", "&Ntilde;");
    	data = data.replaceAll("ñ", "&ntilde;");
    	data = data.replaceAll("á", "&aacute;");
    	data = data.replaceAll("é", "&eacute;");
    	data = data.replaceAll("í", "&iacute;");
    	data = data.replaceAll("ó", "&oacute;");
    	data = data.replaceAll("ú", "&uacute;");
    	data = data.replaceAll("Á", "&Aacute;");
    	data = data.replaceAll("É", "&Eacute;");
    	data = data.replaceAll("Í", "&Iacute;");
    	data = data.replaceAll("Ó", "&Oacute;");
    	data = data.replaceAll("Ú", "&Uacute;");
    	return data;
    }
    
    public static String capitalizeString(String string) {
    	// Empty input is returned as is. Otherwise every whitespace-separated word is capitalized
    	// and followed by one space: "hola   MUNDO" gives "Hola Mundo ". Leading whitespace yields
    	// an empty first token, on which charAt(0) throws.
    	if(!string.equals("")) {
	        string = string.toLowerCase();
	        String[] stringArray = string.split("\\s+");
	        string = "";
	        for (int i = 0, n = stringArray.length; i < n; i++) {
                stringArray[i] = Character.toUpperCase(stringArray[i].charAt(0)) + stringArray[i].substring(1);
                string += stringArray[i] + " ";
	        }
    	}
        return string;
    }
    
    /**
     * Replaces numAsteriscos characters starting at index inicio with '*': (2, 4, "912345678")
     * gives "91****678". inicio + numAsteriscos must not exceed the length, or substring throws.
     */
    public static String enmascararTelefono(int inicio, int numAsteriscos, String cadena) {
    	String cadenaConAsteriscos = "";
    	String asteriscos = "";
    	String preAsteriscos = cadena.substring(0,inicio);
    	String postAsteriscos = cadena.substring(inicio+numAsteriscos);
    	
    	for(int i=0; i<numAsteriscos; i++) {
    		asteriscos += '*';
    	}
    	
    	cadenaConAsteriscos = preAsteriscos + asteriscos + postAsteriscos;
    	
    	return cadenaConAsteriscos;
    }
    
    public static String EliminarEspacios(String cadena) {
    	String CadenaSinEspacios="";
    	// trim removes leading and trailing characters up to U+0020, tabs included, but the loop
    	// removes only inner space characters, so "  a b\tc " gives "ab\tc".
    	cadena=cadena.trim();
    	for(int i=0; i<cadena.length(); i++) {
    		if(cadena.charAt(i)!=' ') {
    			CadenaSinEspacios = CadenaSinEspacios + cadena.charAt(i);
    		}
    	}
    	return CadenaSinEspacios;
    }
    
    /**
     * Cambia una fecha de un formato a otro
     * @param cadena
     * @param formatoIn
     * @param formatoOut
     * @return
     */
    public static String cambiarFormato(String cadena, String formatoIn, String formatoOut) {
    	String retorno="";
    	Date date = null;
       	    	
    	// An invalid pattern throws here, outside both try blocks.
    	SimpleDateFormat parseador = new SimpleDateFormat (formatoIn);
    	SimpleDateFormat formateador = new SimpleDateFormat (formatoOut);
    	
    	// A parse failure leaves date null, so format throws and the method returns the empty
    	// string. Both formatters are lenient by default, so out-of-range fields roll over instead
    	// of failing.
    	try {
    		date = parseador.parse(cadena);
    	}
    	catch(Exception e) {
    		log.error("ExceptionParser: " + e);
    	}
    	try {
    		retorno = formateador.format(date);
    	}
    	catch(Exception e) {
    		log.error("ExceptionFormat: " + e);
    	}
    	return retorno;
    }
    
    /**
     * Devuelve un int con la posicion de la semana 1->Domingo, 2->Lunes,...,7->Sabado
     * @param fecha
     * @return
     */
    public static int getDiaSemana(Date fecha) {
        GregorianCalendar cal = new GregorianCalendar();
        // Uses the default time zone, so the day depends on the host's zone; null throws here.
        cal.setTime(fecha);
        return cal.get(GregorianCalendar.DAY_OF_WEEK);
    }
    
    public static String[] getFechaHora(){
	    Peripheral.SystemService.getDate();
		// The deprecated Date constructor takes the year minus 1900 and a zero-based month, hence
		// the two adjustments.
		Date datos = new Date (Peripheral.SystemService.getYear()-1900, Peripheral.SystemService.getMonth()-1, Peripheral.SystemService.getDay(),
				Peripheral.SystemService.getHour(), Peripheral.SystemService.getMinutes(), Peripheral.SystemService.getSeconds());
		String fecha = new JamValidatorDate().getString(datos,"YYYYMMDD");
		String hora = new JamValidatorDate().getString(datos,"hhmmss");	
		// Index 0 holds the date text formatted with "YYYYMMDD" and index 1 the time text
		// formatted with "hhmmss".
		String[] fechaYHora = {fecha, hora};
		return fechaYHora;
    }
    
    /**
     * Empties nombreDir depth first; subdirectories are removed with their contents, and nombreDir
     * itself only when incluido is true, which also deletes a plain file path. Returns false only
     * for a null name or an exception; a missing path or failed deletes still give true.
     */
    public static boolean eliminarDirectorio(String nombreDir,boolean incluido) {
		File FichTemp = null;
		File FichAux = null;
		String ListaFichTemp[];
		try {
			if(nombreDir==null) {
				log.debug("Nombre de directorio no válido");
				return false;
			}
			else{
				FichTemp = new File(nombreDir);
				if (FichTemp.exists() == true) 
				{
					if (FichTemp.isDirectory() == true) 
					{ 
						ListaFichTemp = FichTemp.list();
						if(ListaFichTemp!=null) {
							for (int i = 0; i < ListaFichTemp.length; i++) {
								FichAux=new File(nombreDir + "/"+ ListaFichTemp[i]);
								if(FichAux.isDirectory()) {
									eliminarDirectorio(nombreDir + "/" + ListaFichTemp[i], true);
								}
								else {
									if (!FichAux.delete()) {
										log.debug("Error borrando directorio");
									}
								}
							}
						}
					}
						// Runs after the loop because File.delete fails on a non-empty directory.
						if(incluido){
							if(FichTemp.delete()) log.debug("Borrado archivo temporal");
						}
				}
			}
			return true;
		}
		catch(Exception e) {
			log.error("Exception eliminando directorio: " + e);
			return false;
		}
	}
	
	    /**
	     * Copies in 1 KB chunks, and FileOutputStream creates or truncates the destination.
	     * Returns false when the source is missing or an IOException occurs.
	     */
	    public static boolean copyFile(String fromFile, String toFile) {
	        File origin = new File(fromFile);
	        File destination = new File(toFile);
	        if (origin.exists()) {
	            try {
	                try (InputStream in = new FileInputStream(origin); OutputStream out = new FileOutputStream(destination)) {
	                    byte[] buf = new byte[1024];
	                    int len;
	                    while ((len = in.read(buf)) > 0) {
	                        out.write(buf, 0, len);
	                    }
	                    in.close();
	                    out.close();
	                    return true;
	                }
	            } catch (IOException ioe) {
	                log.error("Error copyFile: " + ioe);
	                return false;
	            }
	        }
	        return false;
	    }
	    
	    /**
	     * Overwrites an existing destination. A missing source raises NoSuchFileException, an
	     * IOException; an invalid path string raises InvalidPathException, handled by the last
	     * branch. Each failure is logged and returns false.
	     */
	    public static boolean copiarArchivo(String origenArchivo, String destinoArchivo) {
	    	boolean retorno=false;
	    	try {
	    		Path origenPath = Paths.get(origenArchivo);
	    		Path destinoPath = Paths.get(destinoArchivo);
	    		
	    		Files.copy(origenPath, destinoPath, StandardCopyOption.REPLACE_EXISTING );
	    		retorno=true;
		    }
			catch (FileNotFoundException e){
				log.error("FileNotFoundException: " + e.getMessage());
			}
		    catch (IOException e) {
		    	log.error("IOException: " + e.getMessage());
		    }
		    catch (Exception e) {
		    	log.error("Exception: " + e.getMessage());
		    }
	    	return retorno;
	    }
	
		/**
		 * Creates or truncates the file at url + fileName joined without a separator, so url must
		 * end with one. Open failures are only logged; only the close in finally can throw.
		 */
		public static void crearArchivo (String url,String fileName) throws IOException {
			FileWriter file = null;
			try {
				file = new FileWriter(url + fileName);
			}
			catch (IOException e)
			{
				log.error("IOException: " + e.getMessage());
			}
			catch (Exception e)
			{
				log.error("Exception: " + e.getMessage());
			}
			finally
			{
				if(file !=null) {
					file.close();
				}
			}
		}
		         
		/**
		 * Overwrites fileName with texto plus a line separator. PrintWriter does not throw on
		 * write errors, so only a failure to open reaches the catch blocks.
		 */
		public static void escribirArchivo (String fileName,String texto) throws IOException { 
			FileWriter fichero = null; 
			PrintWriter pw = null;
			
			try {
				fichero = new FileWriter(fileName);
				pw = new PrintWriter(fichero);
				pw.println(texto);
			} catch (IOException e){
				log.error("IOException: " + e.getMessage());
			} catch (Exception e){
				log.error("Exception: " + e.getMessage());
			} finally {
				try{
					if (fichero != null) fichero.close();
					if (pw != null) pw.close();
			    } catch (Exception e2) {
			    	log.error("Exception: " + e2.getMessage());
			    	e2.printStackTrace();
			    }
			  }
		}
		
		/**
		 * mkdirs also creates missing parents. An existing path, even a regular file, is left
		 * alone, and a failed mkdirs is only logged.
		 */
		public static void crearDirectory(String path) {
			try {
				File file = new File(path);
				if (!file.exists()) {
					boolean bool = file.mkdirs();
					if(bool){
						log.debug("Directory created successfully");
					}
					else {
						log.error("Sorry couldnt create specified directory");
					}
				}
			}
			catch(Exception e) {
				log.error("Exception: " + e.getMessage());
			}
		}
	
	/**
	 * Borra los hijos de nombreDir siempre que su nombre sea anterior (numérica) a la fecha límite
	 * @param fechaLimite
	 * @return
	 */
	public static boolean eliminarDirectorioPorFecha(String nombreDir, String fechaLimite) {
		// Removes each direct subdirectory whose name, parsed as an int, is strictly below the
		// limit. With limit "500", folders "120" and "0499" are removed, while "500", "abc" and a
		// plain file named "120" stay. Names that do not parse are logged and skipped.
		File FichTemp = null;
		File FichAux = null;
		String ListaFichTemp[];
		
		log.debug(nombreDir + " - " + fechaLimite);
		// Parsed before the try, so a bad or null limit throws NumberFormatException to the
		// caller.
		int iFechaLimite = Integer.parseInt(fechaLimite);
		try {
			if(nombreDir==null) {
				log.debug("Nombre de directorio no válido");
				return false;
			}
			else{
				FichTemp = new File(nombreDir);
				if ((FichTemp.exists() == true) && (FichTemp.isDirectory() == true)) {
						ListaFichTemp = FichTemp.list();
						if(ListaFichTemp!=null) {
							for (int i = 0; i < ListaFichTemp.length; i++) {
								FichAux=new File(nombreDir + "/"+ ListaFichTemp[i]);
								int iListFechaTemp = 0;
								try {
									iListFechaTemp = Integer.parseInt(ListaFichTemp[i]);
								} catch (NumberFormatException e) {
									log.error("Excepcion: " + e);
									continue;
								}
								log.debug("Fichero: " + FichAux + " -[" + iListFechaTemp + "]");
								if((FichAux.isDirectory()) && (iListFechaTemp < iFechaLimite)) {
									boolean eliminado = eliminarDirectorio(nombreDir + "/" + ListaFichTemp[i], true);
									// Records the folder and the deletion result in the shared
									// Global.LineaADiario, then runs the "General_ConFecha" print
									// for each folder removed.
									Global.LineaADiario = "ELIMINANDO CARPETA .../" + iListFechaTemp + "/ " + eliminado;
									WallManejo_Diario_Imprimir.execute("General_ConFecha");
								}
							}
						}
				}
			}
			return true;
		}
		catch(Exception e) {
			log.error("Exception eliminando directorio: " + e);
			return false;
		}
	}

	/**
	 * Keeps the first start characters, writes each character from start to end-1 as two hex
	 * digits taken from its low 8 bits, and drops the rest; the whole result, prefix included, is
	 * uppercased. "ab" plus chars 0x1F and 0xC0, with start 2 and end 4, gives "AB1FC0".
	 */
	public static synchronized String hexaToString(String buffer, int start, int end) {
		String Auxiliar = "";
		String Return = "";
		if (start != 0) {
			Return = buffer.substring(0, start);
		}
		for (int i = 0; i < end-start; i++) {
			Auxiliar = Integer.toString ((buffer.charAt(i+start) >> 4) & 0x0F, 16);
			Return = Return + (Auxiliar.length() == 0 ? "0" : Auxiliar);
			Auxiliar = Integer.toString ((int) buffer.charAt(i+start) & 0x0F, 16);
			Return = Return + (Auxiliar.length() == 0 ? "0" : Auxiliar);
		}
		return new String(Return.toUpperCase());
	}
	
	
	/**
	 * "0F" to "9F" give digits and "LETRA" plus a letter plus "F" gives that letter, Ñ included.
	 * Unknown names fall through to ' ', the same result as "ESPACIO", and null throws at the
	 * first equals.
	 */
	public char getValue(String TeclaControl) {
		if (TeclaControl.equals("0F")) return '0';
		if (TeclaControl.equals("1F")) return '1';
		if (TeclaControl.equals("2F")) return '2';
		if (TeclaControl.equals("3F")) return '3';
		if (TeclaControl.equals("4F")) return '4';
		if (TeclaControl.equals("5F")) return '5';
		if (TeclaControl.equals("6F")) return '6';
		if (TeclaControl.equals("7F")) return '7';
		if (TeclaControl.equals("8F")) return '8';
		if (TeclaControl.equals("9F")) return '9';
		if (TeclaControl.equals("ARROBA")) return '@';
		if (TeclaControl.equals("LETRAAF")) return 'A';
		if (TeclaControl.equals("LETRABF")) return 'B';
		if (TeclaControl.equals("LETRACF")) return 'C';
		if (TeclaControl.equals("LETRADF")) return 'D';
		if (TeclaControl.equals("LETRAEF")) return 'E';
		if (TeclaControl.equals("LETRAFF")) return 'F';
		if (TeclaControl.equals("LETRAGF")) return 'G';
		if (TeclaControl.equals("LETRAHF")) return 'H';
		if (TeclaControl.equals("LETRAIF")) return 'I';
		if (TeclaControl.equals("LETRAJF")) return 'J';
		if (TeclaControl.equals("LETRAKF")) return 'K';
		if (TeclaControl.equals("LETRALF")) return 'L';
		if (TeclaControl.equals("LETRAMF")) return 'M';
		if (TeclaControl.equals("LETRANF")) return 'N';
		if (TeclaControl.equals("LETRAÑF")) return 'Ñ';
		if (TeclaControl.equals("LETRAOF")) return 'O';
		if (TeclaControl.equals("LETRAPF")) return 'P';
		if (TeclaControl.equals("LETRAQF")) return 'Q';
		if (TeclaControl.equals("LETRARF")) return 'R';
		if (TeclaControl.equals("LETRASF")) return 'S';
		if (TeclaControl.equals("LETRATF")) return 'T';
		if (TeclaControl.equals("LETRAUF")) return 'U';
		if (TeclaControl.equals("LETRAVF")) return 'V';
		if (TeclaControl.equals("LETRAWF")) return 'W';
		if (TeclaControl.equals("LETRAXF")) return 'X';
		if (TeclaControl.equals("LETRAYF")) return 'Y';
		if (TeclaControl.equals("LETRAZF")) return 'Z';
		if (TeclaControl.equals("ESPACIO")) return ' ';
		if (TeclaControl.equals("CLEARF")) return '*';
		if (TeclaControl.equals("PUNTO")) return '.';
		if (TeclaControl.equals("GUION")) return '-';
		if (TeclaControl.equals("SUBGUION")) return '_';
		if (TeclaControl.equals("SLASH")) return '/';
		return ' ';
	}

}
