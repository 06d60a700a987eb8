/*
 * Keeps static state for the first card track: the PAN, the holder name and the greeting texts
 * shown on screen. inicializar clears the PAN and holder and loads the base greetings from the
 * string table in the current language. setTitularPantalla must run after Titular is filled,
 * because it builds the personalised texts from it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

public class Tarjeta_Pista1 {

    public static String Pan = null;
    public static String Titular = null;
    public static String TitularPantalla;
    public static String titularPantalla2;
    public static String titularCampania;
    public static boolean Leida = false;
    public static String titularPantallaPin;
    
    public static void inicializar(){
        Pan = null;
        Titular = null;
        titularPantallaPin = JamStringTable.getText("Hola",JamApplGlobal.Language);
        TitularPantalla = JamStringTable.getText("Bienvenida",JamApplGlobal.Language);
        titularPantalla2 = "Hola,";
        titularCampania = "¡Hola,";
    }    
    
    public static String Buffer;
    
    public static void setTitularPantalla() {
        if (Tarjeta_Pista1.Titular != null) {
            if (!Tarjeta_Pista1.Titular.equals("")) {
                // The name is appended, not replaced, so a second call without inicializar in
                // between adds it again; if inicializar never ran, TitularPantalla is null and the
                // text starts with "null".
                Tarjeta_Pista1.TitularPantalla += ": " + Util_Translator.capitalize(Tarjeta_Pista1.Titular);
                // The PIN-screen greeting changes only when this global flag equals exactly "1";
                // otherwise it keeps the string-table text set by inicializar.
                if (Global.HabilitarTransaccionesCoronita.equals("1")) {
                    // Primera palabra del titular; si no hay espacio, el titular completo
                    int espacio = Tarjeta_Pista1.Titular.indexOf(' ');
                    String nombre = espacio >= 0 ? Tarjeta_Pista1.Titular.substring(0, espacio) : Tarjeta_Pista1.Titular;
                    Tarjeta_Pista1.titularPantallaPin = "¡Hola, " + Util_Translator.capitalize(nombre).trim() + "!";
                }
            }
        }
    }
    
}
