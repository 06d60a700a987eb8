/*
 * Keeps a key-value configuration in a java.util.Properties file on disk. It loads the file lazily
 * and rewrites the whole file on every save. Depending on the overload, a constructor only records
 * the path, or it loads the file at once, or it creates an empty file (and its parent folders via
 * checkFolder) when none exists. All accessors share the DataProperties table and the ReadInfo
 * flag: each one loads the file first if nothing is loaded yet, then answers from memory, while
 * saveInfo sets one entry and stores the entire table. Ints are kept as decimal text and booleans
 * as "1"/"0", and most public methods log failures and return false or the caller's default
 * instead of throwing.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Util_Properties {

    /**
     * In-memory copy of the file's entries, shared by every read and save. It stays null until a
     * load succeeds or a constructor creates the file, so every accessor checks ReadInfo before
     * touching it.
     */
    private Properties DataProperties = null;
    /**
     * Path of the backing file, used both for loading and for the full rewrite done on each save.
     */
    private String FileNameProperties = null;
    /**
     * True once the file has been loaded into DataProperties; while false, each accessor retries
     * the load before answering.
     */
    private boolean ReadInfo = false;
    /**
     * Header comment passed to Properties.store on each save made through the two-argument
     * saveInfo and on creation.
     */
    private String Info = "Configuration file Acme Systems Ltd";
    private static Logger log = LogUser.getLogger();

    /**
     * Does no file I/O, so the file is loaded only on the first read or save; if it does not exist
     * then, reads return their defaults and saves return false.
     */
    public Util_Properties(String fileName) {
        FileNameProperties = fileName;
    }

    /**
     * Loads the file at once and creates it only when it is absent. If the file exists but fails
     * to load, ReadInfo stays false and nothing is written over it.
     */
    public Util_Properties(String fileName, String info) throws IOException {
        FileNameProperties = fileName;
        Info = info;
        ReadInfo = readInfo();
        if (!ReadInfo && !new File(FileNameProperties).exists()) {
            FileOutputStream output = null;
            try {
                // Parent folders must exist before FileOutputStream can create the file.
                checkFolder(FileNameProperties);
                output = new FileOutputStream(FileNameProperties);
                DataProperties = new Properties();
                DataProperties.store(output, Info);
                output.close();
                output = null;
            } catch (IOException ex) {
                log.error("Caught IOException: " + ex);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
            } finally {
                if (output != null) {
                    output.close();
                }
            }
        }
    }

    /**
     * Behaves like the two-argument constructor, but loads through readInfoWithoutTraces, which
     * skips the debug message for a missing file.
     */
    public Util_Properties(String fileName, String info, int TraceLevel) throws IOException {
        FileNameProperties = fileName;
        Info = info;
        ReadInfo = readInfoWithoutTraces();
        if (!ReadInfo && !new File(FileNameProperties).exists()) {
            FileOutputStream output = null;
            try {
                checkFolder(FileNameProperties);
                output = new FileOutputStream(FileNameProperties);
                DataProperties = new Properties();
                DataProperties.store(output, Info);
                output.close();
                output = null;
            } catch (IOException ex) {
                log.error("Caught IOException: " + ex);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
            } finally {
                if (output != null) {
                    output.close();
                }
            }
        }
    }

    /**
     * Seeds a newly created file with defaults. Row 0 holds the keys and row 1 the matching
     * values; for example {{"a","b"},{"1","2"}} writes a=1 and b=2. Defaults are applied only when
     * the file does not yet exist, so an existing file keeps its own values.
     */
    public Util_Properties(String fileName, String info, String[][] defaultValues) throws IOException {
        FileNameProperties = fileName;
        ReadInfo = readInfo();
        Info = info;
        if (!ReadInfo && !new File(FileNameProperties).exists()) {
            FileOutputStream output = null;
            try {
                checkFolder(FileNameProperties);
                output = new FileOutputStream(FileNameProperties);
                DataProperties = new Properties();
                try {
                    // The loop is bounded by row 0, so if row 1 is shorter, the index exception is
                    // caught and logged. Entries set before that point are kept, and the file is
                    // still stored below.
                    for (int index = 0; index < defaultValues[0].length; index++) {
                        DataProperties.setProperty(defaultValues[0][index], defaultValues[1][index]);
                    }
                } catch (Exception e) {
                    log.error("Caught Exception. ", e);
                }
                // The header written here is the info argument itself, which is also stored in
                // Info one line above.
                DataProperties.store(output, info);
                output.close();
                output = null;
            } catch (IOException ex) {
                log.error("Caught IOException: " + ex);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
            } finally {
                if (output != null) {
                    output.close();
                }
            }
        }
    }

    /**
     * Replaces DataProperties with a fresh table loaded from disk and returns true only on a
     * complete load. A missing file or a failed load returns false after logging "File does not
     * exist" at debug level. After a failed load, DataProperties may hold a partly filled table,
     * but ReadInfo is not set.
     */
    private boolean readInfo() throws IOException {
        FileInputStream input = null;
        try {
            if (new File(FileNameProperties).exists()) {
                input = new FileInputStream(FileNameProperties);
                DataProperties = new Properties();
                DataProperties.load(input);
                input.close();
                input = null;
                ReadInfo = true;
                return true;
            }
        } catch (IOException ex) {
            log.error("Caught IOException: " + ex);
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        log.debug("File does not exist");
        return false;
    }    

    /**
     * Same loading steps as readInfo, but a missing file returns false straight away without the
     * debug message.
     */
    private boolean readInfoWithoutTraces() throws IOException {
        FileInputStream input = null;
        try {
            if (!new File(FileNameProperties).exists()) {
                return false;
            }
            input = new FileInputStream(FileNameProperties);
            DataProperties = new Properties();
            DataProperties.load(input);
            input.close();
            input = null;
            ReadInfo = true;
            return true;
        } catch (IOException ex) {
            log.error("Caught IOException: " + ex);
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        return false;
    }      

    /**
     * saveString runs first and triggers the lazy load if needed. The table is then replaced by an
     * empty one and stored, so the file ends up holding only the header, and later reads on this
     * object find no keys because ReadInfo is left as it was.
     */
    public boolean init() {
        try {
            saveString("MSG", "");
            DataProperties = new Properties();
            checkFolder(FileNameProperties);
            FileOutputStream output = new FileOutputStream(FileNameProperties);
            DataProperties.store(output, Info);
            output.close();
            output = null;
            return true;
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return false;
        }
    }

    /**
     * Same steps as the two-argument saveInfo below, except that the header stored with the file
     * is the given info text rather than the Info field.
     */
    private boolean saveInfo(String field, String value, String info) throws IOException {
        FileOutputStream output = null;
        try {
            // Saving needs the loaded table, because storing writes every entry, not just the one
            // being changed; without a load, a save would wipe the other keys.
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (!ReadInfo) {
                return false;
            }
            checkFolder(FileNameProperties);
            // Opening the stream truncates the file, so the whole table is written back by store
            // on the next lines.
            output = new FileOutputStream(FileNameProperties);
            DataProperties.setProperty(field, value);
            DataProperties.store(output, info);
            output.close();
            output = null;
            return true;
        } catch (IOException ex) {
            log.error("Caught IOException: " + ex);
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return false;
        } finally {
            if (output != null) {
                output.close();
            }
        }
        return false;
    }

    /**
     * Returns false when the file cannot be loaded, so a missing file is never created by a plain
     * save. IOExceptions are logged and end with false, and a failure while closing in finally is
     * thrown to the caller.
     */
    private boolean saveInfo(String field, String value) throws IOException {
        FileOutputStream output = null;
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (!ReadInfo) {
                return false;
            }
            checkFolder(FileNameProperties);
            output = new FileOutputStream(FileNameProperties);
            DataProperties.setProperty(field, value);
            DataProperties.store(output, Info);
            output.close();
            output = null;
            return true;
        } catch (IOException ex) {
            log.error("Caught IOException: " + ex);
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return false;
        } finally {
            if (output != null) {
                output.close();
            }
        }
        return false;
    }

    /**
     * Wraps saveInfo so callers never see an IOException; any failure comes back as false.
     */
    public boolean saveString(String fieldName, String value) {
        log.debug("saveString(" + fieldName + " , " + value + ").");
        try {
            return saveInfo(fieldName, value);
        } catch (IOException ex) {
            log.error("Exception en metodo saveString(): ");
            return false;
        }
    }

    /**
     * Loads the file on first use. Both a missing key and a file that cannot be loaded give back
     * defaultValue.
     */
    public String readString(String fieldName, String defaultValue) {
        log.debug("readString(" + fieldName + " , " + defaultValue + ").");
        String Result;
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (ReadInfo) {
                Result = DataProperties.getProperty(fieldName, defaultValue);
                log.debug("readString: " + Result);
                return Result;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        log.debug("readString: " + defaultValue + ".");
        return defaultValue;
    }

    /**
     * Same lookup as readString, but loads through readInfoWithoutTraces and writes no debug
     * messages on the normal path.
     */
    public String readStringWithoutTraces(String fieldName, String defaultValue) {
        String Result;
        try {
            if (!ReadInfo) {
                ReadInfo = readInfoWithoutTraces();
            }
            if (!ReadInfo) {
                return defaultValue;
            }
            Result = DataProperties.getProperty(fieldName, defaultValue);
            return Result;
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        return defaultValue;
    }

    /**
     * Turns a numeric key into its decimal text, for example 7 becomes "7", which matches the keys
     * returned by readIntKeys.
     */
    public String readString(int fieldName, String defaultValue) {
        try {
            return readString(Integer.toString(fieldName), defaultValue);
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        return defaultValue;
    }

    /**
     * Shorthand that uses an empty string as the default.
     */
    public String readString(String fieldName) {
        return readString(fieldName, "");
    }

    /**
     * Stores the value as decimal text, for example -12 becomes "-12", so readInt can parse it
     * back.
     */
    public boolean saveInt(String fieldName, int value) {
        log.debug("saveInt( " + fieldName + " , " + value + ").");
        try {
            return saveInfo(fieldName, new Integer(value).toString());
        } catch (IOException e) {
            log.error("Caught Exception. ", e);
            return false;
        }
    }

    /**
     * The default is turned into text and passed to getProperty, so a missing key parses back to
     * the same number. A stored value that is not an integer, such as "12a", fails parseInt and
     * returns defaultValue.
     */
    public int readInt(String fieldName, int defaultValue) {
        String TmpValue = null;
        String Result = null;
        try {
            TmpValue = new Integer(defaultValue).toString();
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (!ReadInfo) {
                return defaultValue;
            }
            Result = DataProperties.getProperty(fieldName, TmpValue);
            try {
                TmpValue = null;
                return Integer.parseInt(Result);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
                return defaultValue;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
    }

    /**
     * Same parsing and fallbacks as readInt(String, int), but loads through readInfoWithoutTraces.
     */
    public int readIntWithoutTraces(String fieldName, int defaultValue) {
        String TmpValue = null;
        String Result = null;
        try {
            TmpValue = new Integer(defaultValue).toString();
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
        try {
            if (!ReadInfo) {
                ReadInfo = readInfoWithoutTraces();
            }
            if (!ReadInfo) {
                return defaultValue;
            }
            Result = DataProperties.getProperty(fieldName, TmpValue);
            try {
                TmpValue = null;
                return Integer.parseInt(Result);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
                return defaultValue;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
    }

    /**
     * Uses 0 as the implicit default, both for a missing key or file and for a value that cannot
     * be parsed.
     */
    public int readInt(String fieldName) {
        log.debug("readInt( " + fieldName + ").");
        String Result = null;
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (!ReadInfo) {
                return 0;
            }
            Result = DataProperties.getProperty(fieldName, "0");
            try {
                return Integer.parseInt(Result);
            } catch (Exception e) {
                log.error("Caught Exception. ", e);
                return 0;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return 0;
        }
    }

    /**
     * true is stored as "1" and false as "0", the encoding that readBoolean expects.
     */
    public boolean saveBoolean(String fieldName, boolean value) {
        if (value) {
            try {
                return saveInfo(fieldName, "1");
            } catch (IOException ex) {
                log.error("Caught IOException saveInfo( fieldName , 1)", ex);
            }
        }
        try {
            return saveInfo(fieldName, "0");
        } catch (IOException e) {
            log.error("Caught IOException saveInfo( fieldName , 0)", e);
            return false;
        }
    }

    /**
     * Same decoding as readBoolean below, but loads through readInfoWithoutTraces.
     */
    public boolean readBooleanWithoutTraces(String fieldName, boolean defaultValue) {
        String Result = null;
        String TmpValue;
        if (defaultValue) {
            TmpValue = "1";
        } else {
            TmpValue = "0";
        }
        try {
            if (!ReadInfo) {
                ReadInfo = readInfoWithoutTraces();
            }
            if (!ReadInfo) {
                return defaultValue;
            }
            Result = DataProperties.getProperty(fieldName, TmpValue);         
            // Only the exact text "0" reads as false. Any other stored text, such as "false" or
            // "no", reads as true.
            if (Result.equals("0")) {                
                return false;
            } else {    
                return true;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
    }

    /**
     * The default is encoded as "1" or "0" so that a missing key goes through the same decoding as
     * a stored one. The value is compared with equals, so " 0" with a space reads as true.
     */
    public boolean readBoolean(String fieldName, boolean defaultValue) {
        String Result = null;
        String TmpValue;
        if (defaultValue) {
            TmpValue = "1";
        } else {
            TmpValue = "0";
        }
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (!ReadInfo) {
                return defaultValue;
            }
            Result = DataProperties.getProperty(fieldName, TmpValue);
            if (Result.equals("0")) {                
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
            return defaultValue;
        }
    }

    /**
     * Creates the missing parent folders of a file path, one level at a time from the root of the
     * path, before the file is opened for writing. Errors are logged and not passed on, so a
     * folder that cannot be created shows up later when the file stream is opened.
     */
    private void checkFolder(String folder) {
        String TmpString = folder.startsWith("/") ? "/" : "";
        StringTokenizer st = new StringTokenizer(folder, "/");
        File FFolder;
        int Tokens = st.countTokens();
        try {
            // Every token except the last is treated as a folder, and the last is the file name;
            // with "a/b/c.properties" this creates "a" and then "a/b". Only "/" separates tokens
            // and the first one gets a leading slash only when the path is absolute, and
            // mkdir failures are not reported.
            for (int index = 0; index < Tokens - 1; index++) {
                TmpString = TmpString + st.nextToken();
                FFolder = new File(TmpString);
                try {
                    if (!FFolder.exists()) {
                        FFolder.mkdir();
                    }
                } catch (Exception e) {
                    log.error("Caught Exception. ", e);
                }
                TmpString = TmpString + "/";
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        st = null;
        FFolder = null;
        TmpString = null;
    }

    /**
     * Returns every key of the loaded file in the order the Properties enumeration gives, which is
     * not sorted. A missing or unreadable file gives an empty array.
     */
    public String[] readKeys() {
        String[] result;
        Enumeration dataEnumeration;
        Vector data = new Vector(0);
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (ReadInfo) {
                dataEnumeration = DataProperties.propertyNames();

                while (dataEnumeration.hasMoreElements()) {
                    data.add((String) dataEnumeration.nextElement());
                }

                result = new String[data.size()];

                for (int index = 0; index < result.length; index++) {
                    result[index] = (String) data.elementAt(index);
                }

                return result;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        return new String[0];
    }

    /**
     * Parses every key as an int and returns the keys sorted ascending; keys "3","1","2" give
     * [1,2,3]. A single non-numeric key makes parseInt throw, and then the whole result is an
     * empty array.
     */
    public int[] readIntKeys() {
        int[] result;
        Enumeration dataEnumeration;
        Vector data = new Vector(0);
        try {
            if (!ReadInfo) {
                ReadInfo = readInfo();
            }
            if (ReadInfo) {
                dataEnumeration = DataProperties.propertyNames();

                while (dataEnumeration.hasMoreElements()) {
                    data.add((String) dataEnumeration.nextElement());
                }

                result = new int[data.size()];

                for (int index = 0; index < result.length; index++) {
                    result[index] = Integer.parseInt((String) data.elementAt(index));
                }

                // Ordena
                Arrays.sort(result);

                // Retorna los valores ordenados
                return result;
            }
        } catch (Exception e) {
            log.error("Caught Exception. ", e);
        }
        return new int[0];
    }

    /**
     * Finds the first occurrence of subCadena and returns the longData characters that follow it
     * after skipping one separator character. It returns "" when subCadena is absent.
     */
    public static String extraeValor(String cadena, String subCadena, int longData) {
        String data = "";
        int indice;
        indice = cadena.indexOf(subCadena);
        if (indice != -1) {
            // Skips the match and one more character. With cadena "ID=12345;", subCadena "ID" and
            // longData 3, indice becomes 0+2+1=3 and the result is "123".
            indice += subCadena.length() + 1;
            // If fewer than longData characters remain, substring throws
            // StringIndexOutOfBoundsException instead of returning a shorter value.
            data = cadena.substring(indice, indice + longData);

        }
        return data;
    }

    /**
     * Relies on File.canWrite, which is also false for a path that does not exist. The outcome is
     * logged at debug level.
     */
    public static boolean canWrite(String pathFile) {
        File file = new File(pathFile);
        String str="";
        boolean can=false;
        if(file.canWrite()){
            str="can write";
            can=true;
        }else{
            str="can not write";
        }
        log.debug(pathFile + " "+str);
        return can;
    }

    /**
     * Breaks the text only once, at position longitudCorte, without regard to word boundaries.
     * "abcdef" with 4 gives "abcd\nef"; text no longer than the limit is returned unchanged.
     */
    public static String wordWrap(String texto, int longitudCorte) {
        String temp = texto;
        if (texto.length() > longitudCorte) {
            // el texto pasa de longitudCorte caracteres
            temp = texto.substring(0, longitudCorte) ;
            // The rest is appended whole, so a remainder longer than longitudCorte stays on one
            // line.
            temp +="\n"+ texto.substring(longitudCorte);
        }
        return temp;
    }
}
