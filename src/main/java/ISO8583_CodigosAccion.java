/*
 * Keeps the data for the current action code in static fields that the whole program can read: the
 * own screen, the other screen, the screen text and the journal text. loadFCodAccion points the
 * inherited loader at CodigosAccion.properties. getDatosCodigo first resets every field to a "not
 * available" default. It then fills them from the property entry for the code and from
 * string-table texts. In the Coronita flow it also writes message lines into
 * Global.MultiLineaAPantalla and picks a Coronita screen, and that step depends on the screen
 * chosen from the entry.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class ISO8583_CodigosAccion extends Properties_Gestion
{
    private static Logger log = LogUser.getLogger();

    public static final String SEPARADOR = "%";

    /**
     * These static results are rewritten on every getDatosCodigo call, so each lookup replaces
     * whatever the previous code left.
     */
    public static String CodigoAccion = "0000";
    public static String PantallaPropia = null;
    public static String PantallaAjena = null;
    public static String LiteralPantalla = null;
    public static String LiteralDiario = null;
    public static final String PANTALLASINBOTONES = "Cliente_Mensaje_Coronita_SinBotones";
    public static final String PANTALLACONBOTONES = "Cliente_Mensaje_Coronita_BotonAzulyRojo";
    public static final String CLIENTEMENSAJE = "Cliente_Mensaje";
    public static final String CLIENTEMENSAJEOPCIONES = "Cliente_MensajeOpciones";

    public boolean loadFCodAccion()
    {
        try
        {
            // The inherited load() reads the file named in ConfigurationFile, so the name must be
            // set first; an exception is logged and ends in false, like a failed load.
            ConfigurationFile = "CodigosAccion.properties";
            if (load())
            {
                log.debug("Cargamos codigos de acci\u00f3n");
                return true;
            }
        }
        catch (Exception e)
        {
            log.error("Excepci\u00f3n leyendo fichero de codigos de acci\u00f3n: " + e.getMessage());
        }

        log.debug("Error en la carga del fichero de Codigos de accion");
        return false;
    }

    public static void initDatosCodigo()
    {
        CodigoAccion = "00000";
        PantallaPropia = "Cliente_Mensaje";
        PantallaAjena = "Cliente_Mensaje";
        LiteralPantalla = JamStringTable.getText("Cancelada_NoDisponible", JamApplGlobal.Language);
        LiteralDiario = "Operaci\u00f3n No Disponible";

        // In the Coronita flow the default screen has no buttons and shows two string-table lines;
        // tratamientoCoronita may replace both later.
        if (Global.esFlujoCoronita())
        {
            PantallaPropia = PANTALLASINBOTONES;
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrServicio_Titulo", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrServicio_Detalle", JamApplGlobal.Language);
        }

    }

    public void getDatosCodigo(String codigo)
    {
        String literal = null;

        log.debug("Obtener datos de Codigo de accion : " + codigo);
        try
        {
            // Defaults are applied before the lookup, so a missing or empty entry returns with the
            // "not available" screen and texts rather than those of the previous code.
            initDatosCodigo();

            literal = getProperty(codigo, null);

            if (literal == null || literal.equals(""))
                return;

            log.debug("LITERAL = " + literal);

            // This must run before tratamientoCoronita, which reads the PantallaPropia set here to
            // choose the Coronita screen.
            extraerInformacion(codigo, literal);

            LiteralPantalla = JamStringTable.getText("CodigoError" + codigo, JamApplGlobal.Language);

            if (Global.esFlujoCoronita())
                tratamientoCoronita(codigo);

            // A blank string-table text for "CodigoError" plus the code falls back to the fixed
            // literal.
            if (LiteralPantalla.trim().equals(""))
                LiteralPantalla = "Operaci\u00f3n No Disponible";

            log.debug("LiteralPantalla = " + LiteralPantalla);
        }
        catch (Exception e)
        {
            log.error("Excepci\u00f3n obteniendo literales del c\u00f3digo de accion: " + e.getMessage());
        }
    }


    private static void extraerInformacion(String causa, String datos)
    {
        // The entry is split on %, so "Cliente_MensajeOpciones%null%Texto" sets PantallaPropia, a
        // null PantallaAjena and LiteralDiario. StringTokenizer drops empty tokens, so in "A%%B"
        // the B becomes PantallaAjena. Tokens after the third are ignored, and missing ones keep
        // their defaults.
        StringTokenizer st = new StringTokenizer(datos, SEPARADOR);
        int tokens = st.countTokens();
        String campo = "";

        try
        {
            CodigoAccion = causa;
            for (int index = 0; index < tokens; index++)
            {
                campo = st.nextToken();

                if (campo.equals("null"))
                    campo = null;

                switch (index)
                {
                    case 0:
                        PantallaPropia = campo;
                        break;
                    case 1:
                        PantallaAjena = campo;
                        break;
                    case 2:
                        LiteralDiario = campo;
                        break;
                    default:
                        break;
                }
            }
            log.debug("PantallaPropia = " + PantallaPropia + " - PantallaAjena = " + PantallaAjena + " - LiteralDiario = " + LiteralDiario);
        }
        catch (Exception e)
        {
            log.error("Excepci\u00f3n descomponiendo literales de c\u00f3digo de accion: " + e.getMessage());
        }
    }

    private static void tratamientoCoronita(String codigo)
    {
        String filaStringTable = JamStringTable.getText("CodigoErrorCoronita" + codigo, JamApplGlobal.Language);

        if(filaStringTable != null)
        {
            String [] lineas = filaStringTable.split("@",2);

            if (lineas.length > 0 && ( !lineas[0].equals("") || !lineas[0].isEmpty()))
            {
                Global.MultiLineaAPantalla[0] = "";
                Global.MultiLineaAPantalla[1] = "";
                int i = 0;
                for (String valor: lineas)
                {
                    Global.MultiLineaAPantalla[i] = valor;
                    i++;
                }
                tratamientoCoronitaAsignaPantalla();
            }
        }
    }

    private static void tratamientoCoronitaAsignaPantalla()
    {
        // A code whose own screen is the options message gets the two-button Coronita screen plus
        // a third line; every other code gets the screen without buttons.
        if (PantallaPropia.equals(CLIENTEMENSAJEOPCIONES))
        {
            PantallaPropia = PANTALLACONBOTONES;
            Global.MultiLineaAPantalla[2] = JamStringTable.getText("AvisoErr_OpMenuPrincipal", JamApplGlobal.Language);
        }
        else
            PantallaPropia = PANTALLASINBOTONES;
    }
}
