/*
 * Builds a touch screen for picking or searching a company or agreement to pay, and gives it no
 * input handling of its own. execute clears the service, sets the screen properties, adds text
 * areas, images and text variables one after another, and then shows the screen. Each text
 * variable is followed by an addVariable call that supplies a value from shared static fields in
 * Tarjeta_Pista1, Global and Trans_PagoRecaudos. Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A screen mask whose whole behaviour sits in execute, and which gets its JamMaskScreen base from
 * the framework.
 */
public class JamMaskScreenCliente_PagoRecaudos_Tactil_MenuConveniosBusqueda extends JamMaskScreen
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The service is filled in a fixed order: clear, then properties, then items, then show. This
     * means each call rebuilds the screen from an empty state. language only changes whether one
     * trailing image is added.
     */
    public void execute(JamServiceScreen service, int language)
    {
        // Clearing first keeps items from an earlier call from staying on the service when the
        // list is rebuilt.
        service.clear();
        service.properties("null^?Images^Fondo1.png^0F, 1F, 2F, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, " +
                "LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF^30^1");
        // The third argument pairs an identifier with default display text, split by a colon, in
        // the same form the Volver button text uses further down.
        service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "PagoServicios_SeleccionaEmpPagarBuscar:Selecciona o busca la empresa a pagar", "null", "null"));
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // The picture string passed here matches the one in the preceding item's format string,
        // and the same pairing holds for every addVariable below.
        service.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        // ConveniosAPantalla is read at indices 0 through 8, so it must hold at least nine
        // elements or this block throws ArrayIndexOutOfBoundsException. Each slot gets its own
        // TextoConvenio name with the same digit as the index.
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[0], "#[50]#", 0, "TextoConvenio0");
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Set up like the title text variables, this is bound to Global.Operacion rather than to a
        // convenio slot.
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[1], "#[50]#", 0, "TextoConvenio1");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[2], "#[50]#", 0, "TextoConvenio2");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[3], "#[50]#", 0, "TextoConvenio3");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[4], "#[50]#", 0, "TextoConvenio4");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[5], "#[50]#", 0, "TextoConvenio5");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[6], "#[50]#", 0, "TextoConvenio6");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[7], "#[50]#", 0, "TextoConvenio7");
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantalla[8], "#[50]#", 0, "TextoConvenio8");
        service.add(new JamScreenEditorItemImage("", "IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The input field uses a picture of length 40 rather than the 50 used elsewhere, and its
        // addVariable repeats #[40]#. Both values must change together.
        service.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0", "", "null", "null"));
        // The search text entered on screen is read from and shown through
        // Trans_PagoRecaudos.CriterioBusqueda, under the name TextoParametro0.
        service.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.CriterioBusqueda, "#[40]#", 0, "TextoParametro0");
        service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
        service.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Only language 2 adds an extra image. Every other value falls to default and adds
        // nothing, so the screen has one item fewer in those cases.
        switch (language)
        {
            // Quechua
            case 2:
                service.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }
        // show runs after the switch, so the language-specific image is already in the list when
        // the screen is displayed.
        service.show();
    }

    /**
     * Empty, so a call with a localTable argument does nothing for this screen.
     */
    public void getInput(JamServiceScreen service, String localTable)
    {
    }

    /**
     * Empty, like the overload above.
     */
    public void getInput(JamServiceScreen service)
    {
    }
}
