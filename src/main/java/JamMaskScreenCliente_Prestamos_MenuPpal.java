/*
 * Builds a menu screen through the supplied JamServiceScreen and then shows it. execute clears the
 * service, sets an empty properties string, adds fifteen items in a fixed order (images, text
 * areas, one text line and two text variables) and binds three variables through
 * JamValidatorPicture before calling show. The two text variable items begin their descriptors
 * with the same picture strings, "#[30]#" and "#[50]#", that are passed when Global.Operacion and
 * Tarjeta_Pista1.TitularPantalla are bound right after them. Global.ImagenOperacion is bound with
 * "#[999]#" and a boolean false, not the int 0 used for the other two. Neither getInput overload
 * reads or changes anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Instances keep no screen state of their own: all content goes into the service passed to
 * execute, and each call clears it and builds it again.
 */
public class JamMaskScreenCliente_Prestamos_MenuPpal extends JamMaskScreen {
    /**
     * Static log4j logger looked up by the name "ApplExceptions", so every instance of this class
     * shares the same named logger.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Items are added in display-list order, and the numbered comments below follow that order.
     * Each variable binding comes right after the item whose descriptor starts with its picture
     * string, except the last, which follows item 15 and has no text item of its own. The language
     * argument is read only by the switch at the end.
     */
    public void execute(JamServiceScreen DtgJamScreen_Service,
        int DtgJamScreen_Language) {
        // Clearing and setting the empty properties string both happen before the first add, so
        // every item below is registered after whatever reset the service does.
        DtgJamScreen_Service.clear();
        DtgJamScreen_Service.properties("");

        // new screen item 1
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("",
                "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        // new screen item 2
        DtgJamScreen_Service.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
                "Seleccione_Operacion:Selecciona la operación a realizar",
                "null", "null"));

        // new screen item 3
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 4
        DtgJamScreen_Service.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1",
                "Boton_MenuPrincipal:Menú Principal", "null", "null"));

        // new screen item 5
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 6
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 7
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 8
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 9
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 10
        DtgJamScreen_Service.add(new JamScreenEditorItemTextLine("",
                "PrestamoAlToque:Préstamo al Toque^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "PrestamoAlToque:Préstamo al Toque", "null", "null"));

        // new screen item 11
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 12
        DtgJamScreen_Service.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "TipoOp_AdelantoSueldo:Adelanto de Sueldo", "null", "null"));

        // new screen item 13
        DtgJamScreen_Service.add(new JamScreenEditorItemTextVariable(
                "",
                "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "", "null", "null"));
        //added picture validator for variable Global.Operacion - Generated in item 13
        DtgJamScreen_Service.addVariable(new JamValidatorPicture(),
            Global.Operacion, "#[30]#", 0, "Global.Operacion");

        // new screen item 14
        DtgJamScreen_Service.add(new JamScreenEditorItemTextVariable(
                "",
                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "", "null", "null"));
        //added picture validator for variable Tarjeta_Pista1.TitularPantalla - Generated in item 14
        DtgJamScreen_Service.addVariable(new JamValidatorPicture(),
            Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
            "Tarjeta_Pista1.TitularPantalla");

        // new screen item 15
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // picture validator for variable Global.ImagenOperacion
        DtgJamScreen_Service.addVariable(new JamValidatorPicture(),
            Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        // The switch has only a default branch, so every language value, including zero or
        // negative ones, reaches the same show call once all items and bindings are in place.
        switch (DtgJamScreen_Language) {
            default:
                DtgJamScreen_Service.show();
                break;
        }
    }

    /**
     * Empty, so asking this screen for input does nothing with the service.
     */
    public void getInput(JamServiceScreen DtgJamScreen_Service) {
    }

    /**
     * Also empty: the field string is marked not used, so null or any other value has the same
     * effect.
     */
    public void getInput(JamServiceScreen DtgJamScreen_Service,
        String DtgJamScreen_Fields
        /* not used */ ) {
    }
}
