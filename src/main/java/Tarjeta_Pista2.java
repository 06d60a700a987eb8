/*
 * Keeps static state for the second card track: the PAN and its masked form, expiry, service code,
 * PIN data, CVV and discretionary data. It also provides helpers that hide the clear PAN inside
 * any string. inicializar resets the state. Both masking methods act only when Pan and PanMasked
 * are set and non-blank, so they must be filled first.
 */
import org.apache.log4j.Logger;

public class Tarjeta_Pista2 {
    
    public static String Pan = null;   
    public static String PanMasked;  
    public static String Track2Masked;  
    public static String Pan4ultimos;
    public static String Separador;
    public static int FechaCaducidadAno;
    public static int FechaCaducidadMes;
    public static String FechaCaducidad=null;
    public static String CodigoServicio;
    public static char DatoPin;
    public static String OffsetPin;
    public static String CVV;
    public static String DatosDiscrecionales=null;
    private static Logger log = LogUser.getLogger();
    
    public static void inicializar(){
        Pan = null;
        PanMasked = "";
        Track2Masked = "";
        FechaCaducidad=null;
        FechaCaducidadAno=0;
        FechaCaducidadMes=0;
        CodigoServicio=null;
        OffsetPin="";
        CVV="";
        DatosDiscrecionales=null;
        Buffer = null;
        Leida = false;
    }    
    
    public static boolean Leida = false;
    public static String Buffer = null;

    /**
     * Returns the input unchanged unless Pan and PanMasked are both non-blank. replaceAll treats
     * Pan as a regular expression; a PAN of plain digits matches literally.
     */
    public static String enmascararPan(String cadena) {
        if (Tarjeta_Pista2.Pan != null && Tarjeta_Pista2.PanMasked != null) {
            if (Tarjeta_Pista2.Pan.trim().length() > 0 && Tarjeta_Pista2.PanMasked.trim().length() > 0) {
                cadena = cadena.replaceAll(Tarjeta_Pista2.Pan, Tarjeta_Pista2.PanMasked);
            }
        }
        return cadena;
    }

    public static String enmascararTrack2(String cadena) {
        
        /*
        Enmascara cada aparición del PAN. Si va seguido de separador y
        fecha de caducidad, se enmascara también la fecha.
        */
        if (Pan != null && PanMasked != null) {
            if (Pan.trim().length() > 0 && PanMasked.trim().length() > 0) {
                while(cadena.contains(Tarjeta_Pista2.Pan)) {
                    int posPan = cadena.indexOf(Tarjeta_Pista2.Pan);
                    if(posPan >=0) {
                        String separador = "";
                        // The character after the PAN is taken as the separator. When the PAN ends
                        // the string there is none, so the loop stops and the check after the loop
                        // masks it.
                        if(cadena.length() > posPan+Pan.length()) {
                            separador = cadena.substring(posPan+Pan.length(),posPan+Pan.length()+1);
                        } else {
                            break;
                        }

                        // Example: Pan "1234", PanMasked "**34", separator "=", FechaCaducidad
                        // "2512" turns "1234=2512" into "**34=****". If FechaCaducidad is null,
                        // the pattern ends in "null" and usually is not found, so only the PAN is
                        // masked.
                        String T2Cust = Tarjeta_Pista2.Pan +separador+ Tarjeta_Pista2.FechaCaducidad;
                        String T2CustMask = Tarjeta_Pista2.PanMasked +separador+ "****";
                        if(cadena.contains(T2Cust)) {
                            cadena = cadena.replaceAll(T2Cust,T2CustMask);
                        } else {
                            cadena = cadena.replaceFirst(Tarjeta_Pista2.Pan, Tarjeta_Pista2.PanMasked);
                        }
                    }
                }
                // This matters only after the break, when an occurrence sits at the very end of
                // the string.
                if(cadena.contains(Tarjeta_Pista2.Pan)) {
                    cadena = cadena.replaceAll(Tarjeta_Pista2.Pan, Tarjeta_Pista2.PanMasked);
                }
            }
        }
        
        
        return cadena;
    }
    
}
