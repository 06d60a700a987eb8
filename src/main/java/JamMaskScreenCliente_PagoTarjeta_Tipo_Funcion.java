/*
 * Builds a card-payment screen on the given screen service each time execute runs. It clears the
 * service, adds image items, text areas and picture-bound variables in a fixed sequence, then
 * calls show. The text areas offer whose credit card to pay, a choice of payment method between
 * accounts and cash, and buttons for the main menu and for continuing. Three shared values are
 * bound into the screen: the operation image, the cardholder title and the operation name. The
 * language argument changes the result only when it equals 2, which adds one extra image.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tipo_Funcion extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_PagoTarjeta_Tipo_Funcion() {}

    /**
     * The calls run in a set order: clear and properties("") come first, every item is added after
     * them, and show is called only once all items are in place.
     */
    public void execute(JamServiceScreen sS, int language) {
        sS.clear();
        sS.properties("");
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Binds Global.ImagenOperacion with picture "#[999]#" straight after an empty image item;
        // this call passes false where the two text bindings pass 0.
        sS.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        sS.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        // The "#[50]#" picture here matches the "#[50]#" prefix in the text variable item just
        // added, which pairs the cardholder title with that item.
        sS.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
        sS.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Each text area's third argument joins an identifier and its Spanish display text with a
        // colon, for example "Boton_MenuPrincipal:Menú Principal".
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_TipoTerceros:Tarjeta de crédito de terceros", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_TipoInterbancarias:Tarjeta de crédito de otros bancos", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "PagoTarjeta_IndicaDatos:Indica los datos de la tarjeta de crédito a pagar", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^89^89^89^<None>^-1^0^0^0^1^0", "Tecla_Cuenta:Cuentas", "null", "null"));

        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^89^89^89^<None>^-1^0^0^0^1^0", "Tecla_Efectivo:Efectivo", "null", "null"));

        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoTarjeta_SeleccionFormaPago:Selecciona la forma de pago", "null", "null"));

        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoTarjeta_SeleccionaOpcion:Selecciona una opción", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));

        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // The same pairing as for the cardholder title, with "#[60]#" used both in this item's
        // format and in the Global.Operacion binding that follows.
        sS.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        sS.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",0, "Global.Operacion");
        sS.add(new JamScreenEditorItemImage("","","null","null","null"));
        sS.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "PagoTarjeta_TipoPropias:Mi tarjeta de credito", "null", "null"));

        // Five small arrow images, three left and two right, all using the _Off files, are added
        // one after another.
        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        sS.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // Only the value 2 adds an item, the image whose file name mentions quechua. Every other
        // value adds nothing, so the screen is otherwise the same for all languages.
        switch  (language ) {
            case 2:
                sS.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
        }
         
		// show is reached for every language value, after the switch has had its chance to add the
		// extra image.
		sS.show();

    }

    public void getInput(JamServiceScreen sS, String varname) {
    }

    public void getInput(JamServiceScreen sS) {
    }
}
