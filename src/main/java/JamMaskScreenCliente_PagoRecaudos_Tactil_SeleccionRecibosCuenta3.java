/*
 * Builds and shows the touch screen where the customer picks a bill to pay and an account or card
 * to pay with. The execute method first empties the screen service and sets its properties. It
 * then registers a fixed sequence of text, image and button items, and ends by calling show. Each
 * text-variable item is directly followed by an addVariable call that binds it to a value from
 * Tarjeta_Pista1, Global, Trans_PagoRecaudos or Trans_Cuentas. Both getInput overrides have empty
 * bodies.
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
 * Screen mask whose work all happens in execute; everything it builds lives in the screen service
 * passed in, and the class keeps no screen state of its own.
 */
public class JamMaskScreenCliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta3 extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * 
     * Serivcio de entrada JAM (Mascara) utilizado para el despliegue de informacion por pantalla.
     * 
     * JAM NAME: Cliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta3
     */
    @Override
    public void execute(JamServiceScreen screenService, int idLanguage) {
        // Clearing comes before properties and items, so the sequence registered below starts from
        // an empty service.
        screenService.clear();

        /* PROPIEDADES DE LA PANTALLA Y LOS BOTONES*/
        screenService.properties("");

        // The format of each text-variable item starts with the same picture (#[50]# here) that
        // the addVariable call right after it uses. Items and bindings go in pairs, so when either
        // one is edited, the other must be changed to match.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

        // The last argument repeats the bound expression as its label; the bill and account
        // bindings below use labels such as TextoRecibo0 instead.
        screenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // This binding follows an image item rather than a text variable. It uses the #[999]#
        // picture and passes false where other calls pass 0, so a different addVariable overload
        // is chosen.
        screenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        // In text areas the third argument joins a name and the Spanish text shown with a colon,
        // and the format starts with a single space where text variables carry a picture.
        screenService.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "PagoRecaudos_SeleccionaRecibo:1. Selecciona el recibo a pagar",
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

        // First of four identical bill rows, bound to Recibos[0] through Recibos[3] with the
        // #[80]# picture. Three image items sit between the first row and the second.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[0], "#[80]#", 0, "TextoRecibo0");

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

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[1], "#[80]#", 0, "TextoRecibo1");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[2], "#[80]#", 0, "TextoRecibo2");

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[3], "#[80]#", 0, "TextoRecibo3");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Title item for the current operation, bound to Global.Operacion with the #[50]# picture.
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

        // Only Cuentas[6] and Cuentas[7] are bound on this screen, and they use the #[50]# picture
        // rather than the #[80]# one used by the bill rows.
        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[6], "#[50]#", 0, "TextoCuenta6");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "",
                "null",
                "null"));

        screenService.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[7], "#[50]#", 0, "TextoCuenta7");

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Back control: a text area named Boton_Volver followed by the left arrow image. The
        // Continuar text line and the right arrow image further down form the matching forward
        // control.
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
                "",
                "null",
                "null",
                "null"));

        // Unlike the text areas, this text line has an empty format string and carries only the
        // name and text pair.
        screenService.add(new JamScreenEditorItemTextLine("",
                "",
                "Boton_Continuar:Continuar",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

        screenService.add(new JamScreenEditorItemImage("",
                "",
                "null",
                "null",
                "null"));

        // Second instruction, for choosing the account or card, placed after all the controls and
        // using the same format as the bill instruction.
        screenService.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "Seleccione_CuentaTarjeta:Selecciona una cuenta o tarjeta",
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

        // show() is called only after every item and binding above has been registered.
        screenService.show();
    }

    /**
     * Both input overrides have empty bodies, so a call to either returns at once without using
     * the screen service.
     */
    @Override
    public void getInput(JamServiceScreen screenService) {
    }

    @Override
    public void getInput(JamServiceScreen screenService, String Variabletoread) {
    }
}
