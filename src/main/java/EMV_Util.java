/**
 * Clase con los métodos y variables estaticos, para el tratamiento de formatos. Metodos que hacen uso de la clase
 * para tramar datos.
 */
public class EMV_Util {

    private static char pk(char temporalByte) {
        // Maps one hex digit char to its 4-bit value: '0'..'9' (below 0x3A) keep the low nibble,
        // and 'A'..'F' or 'a'..'f' take the low nibble plus 9, so 'B' (0x42) gives 2 + 9 = 11.
        // Other chars give meaningless values with no error.
        return (char)(temporalByte < 0x3A ? temporalByte & 0x0F : (temporalByte & 0x0F) + 9);
    }

    private static char unpk(char temporalByte) {
        // Inverse of pk for values 0..15: 0..9 become '0'..'9', and 10..15 become 'A'..'F', since
        // 11 | 0x40 = 0x4B and 0x4B - 9 = 0x42 'B'. Output is always uppercase.
        return (char) (temporalByte < 0x0A ? temporalByte | 0x30 : (temporalByte | 0x40) - 9);
    }

    /**
     * Turns a hex digit string into one char per digit pair, high digit first, so "1A2F" gives
     * chars 0x1A and 0x2F. Each resulting char holds a value 0..255.
     */
    public static String pack(String data){

        int index_array = 0;
        char[] arrayPack;

        // An odd length gets a leading space. pk(' ') is 0, so "ABC" packs like "0ABC" into 0x0A,
        // 0xBC.
        if ((data.length() % 2) != 0) {
            data = " " + data;
        }

        arrayPack = new char[data.length() / 2];
        for (int from = 0; from < data.length(); from += 2) {
            arrayPack[index_array] = pk(data.charAt(from+1));
            // The mask keeps only bits 4..7, so the high digit cannot spill into the upper byte of
            // the char.
            arrayPack[index_array] |= (pk(data.charAt(from)) << 4) & 0xF0;
            ++index_array;
        }
        return new String(arrayPack);
    }

    /**
     * Inverse of pack: each char gives two uppercase hex digits from its low 8 bits only, so the
     * result is always twice the input length. Bits above 0xFF are dropped.
     */
    public static String unPack(String data){

        int index_array = 0;
        char[] arrayPack = new char[data.length() * 2];
        for(int from = 0; from < data.length(); from++)
        {
            arrayPack[index_array] = unpk((char)((data.charAt(from) >> 4) & 0x0F));
            arrayPack[index_array + 1] = unpk((char)(data.charAt(from) & 0x0F));

            index_array += 2;
        }
        return new String(arrayPack);
    }

    /**
     * This method get the nibble in left or right byte depending the parameter pos.
     * @param character to parse
     * @param pos. 0 or 1.
     * @return nible in a byte.
     */
    public static byte getNibble(char character, int pos)
    {
        // Each digit is stored in both nibbles (for example 'A' is 0xAA), so pos only picks which
        // half to keep. Any char outside 0-9, A-F, a-f stays 0 and yields 0 with no error.
        byte AuxByte = 0;
        if (character == '0')
            AuxByte = 0x00;
        else if (character == '1')
            AuxByte = 0x11;
        else if (character == '2')
            AuxByte = 0x22;
        else if (character == '3')
            AuxByte = 0x33;
        else if (character == '4')
            AuxByte = 0x44;
        else if (character == '5')
            AuxByte = 0x55;
        else if (character == '6')
            AuxByte = 0x66;
        else if (character == '7')
            AuxByte = 0x77;
        else if (character == '8')
            AuxByte = (byte)0x88;
        else if (character == '9')
            AuxByte = (byte)0x99;
        else if (character == 'A' || character == 'a')
            AuxByte = (byte)0xAA;
        else if (character == 'B' || character == 'b')
            AuxByte = (byte)0xBB;
        else if (character == 'C' || character == 'c')
            AuxByte = (byte)0xCC;
        else if (character == 'D' || character == 'd')
            AuxByte = (byte)0xDD;
        else if (character == 'E' || character == 'e')
            AuxByte = (byte)0xEE;
        else if (character == 'F' || character == 'f')
            AuxByte = (byte)0xFF;

        // pos 0 returns the low nibble (0x0A for 'A'); any other pos returns the high nibble (0xA0
        // as a signed byte).
        if (pos == 0)
            return (byte) (AuxByte & 0x0F);
        else
            return (byte) (AuxByte & 0xF0);
    }

    /**
     * Comprueba  si  el  string  que  se  pasa  como  argumento  contiene  caracteres  dentro  del  rango
     * (0123456789ABCDEF).
     * @param data string to parse
     * @return 'true' si  el argumento solamente  contiene  caracteres  alfanumericos  hexadecimales y
     * 'false' en caso de  que se encuentre algun  carácter  inválido.
     */
    public static boolean checkHexValue(String data)
    {
        boolean error    = false;
        int i = 0;

        // An odd length is rejected even when every char is a hex digit, and an empty string
        // returns true.
        if ((data.length() % 2) != 0)
            return false;

        // The loop stops at the first invalid char, because error then ends the condition.
        for(i = 0; (i < data.length()) && !error; i++)
        {
            if ((data.charAt(i) == '0') ||
                    (data.charAt(i) == '1') ||
                    (data.charAt(i) == '2') ||
                    (data.charAt(i) == '3') ||
                    (data.charAt(i) == '4') ||
                    (data.charAt(i) == '5') ||
                    (data.charAt(i) == '6') ||
                    (data.charAt(i) == '7') ||
                    (data.charAt(i) == '8') ||
                    (data.charAt(i) == '9') ||
                    (data.charAt(i) == 'A') ||
                    (data.charAt(i) == 'B') ||
                    (data.charAt(i) == 'C') ||
                    (data.charAt(i) == 'D') ||
                    (data.charAt(i) == 'E') ||
                    (data.charAt(i) == 'F') ||
                    (data.charAt(i) == 'a') ||
                    (data.charAt(i) == 'b') ||
                    (data.charAt(i) == 'c') ||
                    (data.charAt(i) == 'd') ||
                    (data.charAt(i) == 'e') ||
                    (data.charAt(i) == 'f') )
            {
                error = false;
            }
            else
                error = true;
        }

        if (error)
            return false;
        else
            return true;
    }

    /**
     * Interprete los caracteres ASCII que se hayan codificados en el String pasado como argumento
     * @param data to parser
     * @param side
     * @param padding
     * @return String resultante
     */

    public static String hexStringToString(String data, char side, char padding)
    {
        try
        {
            if ((data.length() % 2) != 0)
            {
                // An odd-length input is padded with one padding char on the side 'L' or 'R'
                // before decoding; any other side gives "". Any exception raised while decoding,
                // such as a null data, also gives "".
                if (side == 'L')
                    return hexStringToString(padding + data);
                else if (side == 'R')
                    return hexStringToString(data+padding);
                else
                    return "";
            }
            else
                return hexStringToString(data);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Interpreta los bytes ASCII, a partir de su valor hexadecimal.
     * @param data to parse
     * @return String resultante
     */
    public static String hexStringToString(String data)
    {
        String AuxString = "";
        char Character, LeftNibble, RightNibble;

        // An odd length throws StringIndexOutOfBoundsException on charAt(i+1); the padded overload
        // above handles this case.
        for (int i = 0; i < data.length(); i +=2)
        {
            // The high nibble is masked to 0xF0 and the low one to 0x0F, so OR joins "4A" into
            // 0x4A. The (char) cast of the negative byte from getNibble sign-extends, and the
            // 0x00FF mask restores the 0..255 value.
            LeftNibble  = (char) getNibble(data.charAt(i), 1);
            RightNibble = (char) getNibble(data.charAt(i+1), 0);
            Character   =  (char)((LeftNibble | RightNibble) & (char)(0x00FF));
            AuxString +=Character;
        }

        return AuxString;
    }

    /**
     * Convierte un array de bytes en un String, un caracter por byte.
     * @param array to parse
     * @return String resultante
     */
    public static String byteArrayToString(byte[] array)
    {
        String AuxString = "";
        char Character;

        for (int i = 0; i < array.length; i++)
        {
            // The mask undoes sign extension, so byte -1 becomes char 0xFF rather than 0xFFFF.
            Character =  (char)(((char)(array[i]))  & (char)(0x00FF));
            AuxString +=Character;
        }

        return AuxString;
    }

    /**
     * Transforma un String de tipo Java, a un array de bytes.
     * @param data to parse
     * @return array de bytes resultante
     */
    public static byte[] stringToByteArray(String data)
    {
        byte[] Array = new byte[data.length()];

        for (int i = 0; i < data.length(); i++)
        {
            // Only the low 8 bits of each char are kept, so chars above 0xFF lose their high bits.
            Array[i] = (byte)(data.charAt(i)  & 0x00FF);
        }

        return Array;
    }

    /**
     * Obtener un número aleatorio, comprendido entre 1 y 99
     * @return int
     */
    public static int getRandomNumber()
    {
        int Return = 0;

        // Math.random()*100 gives 0..99, and only 0 is rejected, so the loop yields 1..99.
        do
        {
            Return = (int)(Math.random()*100);
        }
        while (Return < 1 || Return > 99);

        return Return;
    }

    /**
     * Ajusta un String a un tamaño determinado: lo recorta si es más largo o lo completa por la derecha con el
     * caracter pasado como argumento.
     * @param string to parse
     * @param size resultante
     * @param validator
     * @return String resultante
     */

    public static String formatString(String string, int size, char validator)
    {
        String ReturnString = "";

        ReturnString = string;

        if (ReturnString.length() > size)
        {
            return ReturnString.substring(0, size);
        }

        while (ReturnString.length() < size)
        {
            ReturnString += validator;
        }

        return ReturnString;
    }

    /**
     * Ajusta un String a un tamaño determinado: lo recorta si es más largo o lo completa con el caracter pasado
     * como argumento, a izquierda o derecha segun argumento.
     * @param string to parse.
     * @param size resultante.
     * @param validator to parse.
     * @param pos to write validator L or R.
     * @return Sting resultante.
     */
    public static String formatString(String string, int size, char validator, char pos)
    {
        String ReturnString = "";

        ReturnString = string;

        if (ReturnString.length() > size)
        {
            return ReturnString.substring(0, size);
        }

        while (ReturnString.length() < size)
        {
            // Any pos other than 'L' pads on the right.
            if (pos == 'L')
                ReturnString = validator + ReturnString;
            else
                ReturnString += validator;
        }

        return ReturnString;
    }

    /**
     * The number is left-padded, and an overlong one is cut from the left side, keeping its
     * leading digits: 12345 with size 3 gives "123". The minus sign of a negative number counts
     * toward size and ends up after the padding.
     */
    public static String formatNumber(int number, int size, char validator)
    {
        String ReturnString = "";

        ReturnString = (new Integer(number)).toString();

        if (ReturnString.length() > size)
        {
            return ReturnString.substring(0, size);
        }

        while (ReturnString.length() < size)
        {
            ReturnString = validator + ReturnString;
        }

        return ReturnString;
    }

    /**
     * Convierte una señal a apariencia hexadecimal de en legible.
     * @param buffer Cadena con la trama que se desea imprimir
     * @param start  Indica desde donde se debe imprimir
     * @param end    Indica hasta donde se debe imprimir
     * @return Nueva cadena con el contenido a imprimir
     */
    private static String hexaToString(String buffer, int start, int end)
    {
        String Auxiliar = "";                                                               // Variable Auxiliar donde se guarda el caracter actual
        String Return = "";                                                                 // Variable de retorno

        // end is exclusive. Every char gives exactly two digits from its low 8 bits, because
        // Integer.toString of a nibble is never empty.
        for (int i = 0; i < end - start; i++)
        {
            Auxiliar = Integer.toString((buffer.charAt(i+start) >> 4) & 0x0F, 16);          // Se le hace un shift a la derecha para solo quedarnos con la parte alta
            Return += (Auxiliar.length() == 0) ? "0" : Auxiliar;                            // Se agrega el caracter actual, o un cero si el tamaño es igual a cero
            Auxiliar = Integer.toString(buffer.charAt(i+start) & 0x0F, 16);                 // Se toma solo la parte baja
            Return += (Auxiliar.length() == 0) ? "0" : Auxiliar;                            // Se agrega el caracter actual, o un cero si el tamaño es igual a cero
        }

        return new String(Return.toUpperCase());                                   // Se conviete a String
    }

    /**
     * Convierte una señal a apariencia hexadecimal de en legible.
     * @param buffer Cadena con la trama que se desea imprimir
     * @param start  Indica desde donde se debe imprimir
     * @param end    Indica hasta donde se debe imprimir
     * @return Nueva cadena con el contenido a imprimir
     */

    public static String hex(String buffer, int start, int end)
    {
        String bufferTemp= hexaToString (buffer, start, end);
        String returnTemp = new String();
        int size = bufferTemp.length();

        // The digit pairs are separated by single spaces with no trailing space, so bytes 0x1A and
        // 0x2F give "1A 2F".
        for (int i = 0; i < size; i+=2)
        {
            if (i < size - 2)
                returnTemp += bufferTemp.substring(i,i+2) + " ";
            else
                returnTemp += bufferTemp.substring(i);
        }

        return returnTemp;
    }

    /**
     * Comprueba si alguno de los bits activos de los 5 primeros bytes del TVR coincide con issuerData o terminalData.
     * @param tvr bytes del TVR.
     * @param issuerData datos del emisor a comparar.
     * @param terminalData datos del terminal a comparar.
     * @return boolean
     */
    public static boolean correspondingBit(byte[] tvr, String issuerData, String terminalData)
    {
        // Needs at least 5 entries in tvr, issuerData and terminalData, or it throws. The first
        // bit set in both tvr and either mask returns true.
        for (int i = 0; i < 5; i ++)
        {
            if ((tvr[i]&issuerData.charAt(i)) != 0)
                return true;

            if ((tvr[i]&terminalData.charAt(i)) != 0)
                return true;
        }

        return false;
    }

    /**
     * Elimina el caracter corresponciente pasado como argumento del String data.
     * @param data
     * @param character
     * @return String resultante de eliminar el caracter seleccionando.
     */
    public static String deleteCharacter(String data, char character)
    {
        String AuxString = "";

        for (int i = 0; i < data.length(); i ++)
        {
            if (data.charAt(i) != character)
                AuxString +=data.charAt(i);
        }

        return AuxString;
    }

    public static String asciiStringToHexString(String data)
    {
        int AuxInt = 0;

        // Parses a decimal string and returns lowercase hex without padding, so "255" gives "ff".
        // Non-numeric input throws NumberFormatException.
        AuxInt = (new Integer(data)).intValue();

        return Integer.toHexString(AuxInt);
    }

    /**
     * Accepts upper or lowercase hex; invalid input or a value above 0x7FFFFFFF throws
     * NumberFormatException.
     */
    public static int hexStringToInt(String data)
    {
        return Integer.parseInt(data, 16);
    }
}
