/*
 * Builds a notice screen titled "Aviso", with Main Menu and Finish labels. Its body text is a
 * message and a footer read from Trans_AdelantoSueldo, shown next to the cardholder name, the
 * operation title and the operation image. execute clears the portal, adds the items in order,
 * binds each value with addVariable right after its item, and calls show(). Both getInput
 * overloads are empty, and the layout is the same for every language code.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_ConsultaNoOk extends JamMaskScreen {

    private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");  

    /**
     * Empty body, as is the two-argument overload below, so input calls leave the portal
     * unchanged.
     */
    public void getInput(final JamServiceScreen DtgJamPortal) {
   

    }

    public void getInput( final JamServiceScreen DtgJamPortal, final String mainFunctionKeys ) {
    

    }

    /**
     * Rebuilds the screen from a cleared portal on every call, in the order of the add calls
     * below.
     */
    public void execute( final JamServiceScreen DtgJamPortal, final int DtgJamLangCode ) {
        DtgJamPortal.clear();
        DtgJamPortal.properties("");

        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Aviso:Aviso", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar:Finalizar", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[250]#^Stag Sans Light^50^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The message text is bound with the same "#[250]#" picture that starts the previous
        // item's second argument, and the footer below follows the same pattern. Keep the item and
        // its addVariable call matched when editing.
        DtgJamPortal.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.msjPantalla,"#[250]#",0, "Trans_AdelantoSueldo.msjPantalla");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[250]#^Stag Sans Light^50^0^0^3^1^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.piePantalla,"#[250]#",0, "Trans_AdelantoSueldo.piePantalla");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0, "Global.Operacion");
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Passes false rather than 0 as the fourth argument, so it uses the boolean overload of
        // addVariable, right after an image item.
        DtgJamPortal.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");


        // Only a default branch, so no language code changes any text added above.
        switch (DtgJamLangCode){



        default:
            break;

        }

        // Shows the screen only after all items and variables have been added.
        DtgJamPortal.show();

        return;
    }

}
