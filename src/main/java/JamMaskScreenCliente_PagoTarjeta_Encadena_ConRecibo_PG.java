/*
 * Builds one screen through the screen service and shows it. execute clears the screen, adds items
 * in a fixed order, binds four static values to display slots, and calls show last. The screen has
 * a customer-name line, an operation title and image, main-menu and "Págalo aquí" buttons, and a
 * card-withdrawal key. It also has a dialog-box image with text about a payment still pending to
 * complete the month's minimum, followed by the bound amount. Both getInput overloads are empty,
 * so the screen gathers no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Encadena_ConRecibo_PG extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen scr, int lang) {

		// Clearing comes before every add, so the item list starts empty. properties receives an
		// empty string.
		scr.clear();
		scr.properties(
			"");

        // This top notice area has a single space as its descriptor text and an empty third
        // argument. Unlike the other text areas here, it carries no label.
        scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null"));
        scr.add(new JamScreenEditorItemImage("", "IM_GIF_RetiraVoucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        scr.add(new JamScreenEditorItemTextLine("", "PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));
        scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        scr.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
        scr.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // Uses the same #[50]# picture that opens the descriptor of the preceding text variable,
        // and registers the field under its own qualified name.
        scr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Follows an image item with empty content. It passes false instead of 0 as its fourth
        // argument and uses the picture #[999]#.
        scr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        scr.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoTarjeta_PagaloAqui:Págalo aquí", "null", "null"));
        scr.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        scr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
        scr.add(new JamScreenEditorItemImage("", "IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // These two text areas hold the pending-payment wording ahead of the amount variable
        // below. The \n in the second label splits it across two lines.
        scr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^1^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_PendientePago:Te queda pendiente el pago de", "null", "null"));
        scr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^2^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_CompletarPagoMinimo:Para completar el pago mínimo\ndel mes", "null", "null"));
        scr.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Registered as MontoDeudaPendiente rather than by its field path, unlike the other
        // bindings here. The #[15]# picture matches the text variable added just before.
        scr.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeudaPendiente, "#[15]#", 0, "MontoDeudaPendiente");
        // Each lang value reaches the empty default branch, so the layout does not vary by
        // language.
        switch (lang) {
        default:
            break;
        }
        // show is called only once the last item and binding have been added.
        scr.show();
        return;
    }

    @Override
    public void getInput(JamServiceScreen scr) {
    }

    @Override
    public void getInput(JamServiceScreen scr, String field) {
    }
}
