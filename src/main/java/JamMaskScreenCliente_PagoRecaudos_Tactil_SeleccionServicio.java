/*
 * Builds and shows the touch screen where the customer picks which service to pay. The execute
 * method empties the screen service, applies a caret-separated property string, registers
 * instruction text, navigation images, the greeting and the operation title, six service rows and
 * an information box, and then calls show. Each text-variable item is directly followed by an
 * addVariable call with the same picture, which binds it to a value from Tarjeta_Pista1, Global or
 * Trans_PagoRecaudos. Both getInput overrides have empty bodies.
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
 * Screen mask with a single working method, execute; the class keeps no state besides the logger
 * field, and the screen service holds everything it builds.
 */
public class JamMaskScreenCliente_PagoRecaudos_Tactil_SeleccionServicio extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * 
     * Serivcio de entrada JAM (Mascara) utilizado para el despliegue de informacion por pantalla.
     * 
     * JAM NAME: Cliente_PagoRecaudos_Tactil_SeleccionServicio
     */
    @Override
    public void execute(JamServiceScreen screenService, int idLanguage) {
        // The service is emptied before the properties and items are set, so only what follows
        // makes up this screen.
        screenService.clear();

        /* PROPIEDADES DE LA PANTALLA Y LOS BOTONES*/
        screenService.properties("null^?Images^Fondo1.png^1F, 2F, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF^30^1");

        // In the text area the name and the Spanish instruction are joined by a colon, and the
        // format starts with a single space instead of a picture.
        screenService.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "PagoRecaudos_SeleccionaServicio:Selecciona el servicio a pagar",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Back control: a text area named Boton_Volver, followed by the left arrow image on the
        // next item.
        screenService.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                "Boton_Volver:Volver",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Greeting row: the #[50]# picture in the format matches the picture of the binding that
        // follows, and its label repeats the bound expression.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Follows an image item, uses the #[999]# picture and passes false instead of 0, which
        // selects a different addVariable overload from the other bindings.
        screenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        // Operation title, bound to Global.Operacion with the same #[50]# picture as the greeting.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Only this image in the block of image items carries a file name; the others have empty
        // formats.
        screenService.add(new JamScreenEditorItemImage("",
                "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Six rows with the #[140]# picture are bound to TasasAPantalla in the order 4, 0, 2, 1,
        // 3, 5. Each label TextoServicioN names the index it binds, so each item and its
        // addVariable call must move together when the rows are reordered.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[4], "#[140]#", 0, "TextoServicio4");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[0], "#[140]#", 0, "TextoServicio0");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[2], "#[140]#", 0, "TextoServicio2");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[1], "#[140]#", 0, "TextoServicio1");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[3], "#[140]#", 0, "TextoServicio3");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[140]#^Stag Sans Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[5], "#[140]#", 0, "TextoServicio5");

        // Information box image, registered after all six service rows.
        screenService.add(new JamScreenEditorItemImage("",
                "IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

        // Last item: a text line whose format and text are both empty.
        screenService.add(new JamScreenEditorItemTextLine("",
                "",
                "",
                "null",
                "null"));

        switch (idLanguage) {
            case 1:
                /* ESPAÑOL */
                break;
            case 2: /* INGLES */
            default:
                /* POR DEFECTO */
                break;
        }

        // show() runs last, once every item and binding has been registered.
        screenService.show();
    }

    /**
     * Both input overrides have empty bodies and return without touching the screen service.
     */
    @Override
    public void getInput(JamServiceScreen screenService) {
    }

    @Override
    public void getInput(JamServiceScreen screenService, String Variabletoread) {
    }
}
