/*
 * Builds the screen where the customer types the amount to withdraw, and copies the typed amount
 * into a shared static field. execute empties the screen, sets its background and accepted keys,
 * adds images, labels and variable fields in a fixed order, then shows it. getInput reads the
 * value registered under the name "Trans_EfectivoMovil.ImporteComparar" and stores it in
 * Trans_EfectivoMovil.ImporteComparar. That name must match the one given to addVariable in
 * execute. Global.Operacion and Tarjeta_Pista1.TitularPantalla are only read here, for display.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla de ingreso para el importe a retirar
 */
public class JamMaskScreenCliente_EfectivoMovil_ImporteRetiro extends JamMaskScreen {
    /**
     * The logger is looked up by the fixed category name ApplExceptions rather than by class, so
     * every screen in this document logs errors to that same category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {

        // This runs before any add call, so the items below go onto an emptied screen.
        screen.clear();

        // The caret-separated string names the background image and lists the accepted keys: the
        // ten digits, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4 and F8.
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
        screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The third argument pairs an identifier with the Spanish prompt text, with a colon
        // between them.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Monto_IngresoRetiro:Ingresa el monto a retirar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_IngresoDatoMonto.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The #[30]# in this style string is the same picture given to the Global.Operacion
        // binding just below, so the item and the value it shows stay paired.
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // This shows the cardholder value held in Tarjeta_Pista1.TitularPantalla, using the #[50]#
        // picture that also appears in the preceding item's style string.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This registers the editable amount with a numeric validator and the picture 9999. The
        // last argument is the lookup name used by getInput, so renaming one without the other
        // breaks the read-back.
        screen.addVariable(new JamValidatorANumber(), Trans_EfectivoMovil.ImporteComparar, "9999", 1 , "Trans_EfectivoMovil.ImporteComparar");
        screen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^78^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        switch (language) {
            case 1:
                break;
        }
        // show comes last, so the screen is displayed only after every item and variable has been
        // added.
        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {
        try {
            // If getString throws, the assignment is skipped. ImporteComparar keeps its earlier
            // value and the failure is only logged.
            Trans_EfectivoMovil.ImporteComparar = screen.getString("Trans_EfectivoMovil.ImporteComparar");
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e);
        }
    }

    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
        
    }
}
