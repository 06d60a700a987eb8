/*
 * Builds a payment-agreement search screen and shows it, drawing its values from static fields of
 * Tarjeta_Pista1, Global and Trans_PagoRecaudos. The execute method rebuilds the screen on every
 * call. It clears the service, adds fixed text areas and images, and registers variables that
 * supply the changing values, all in a fixed order. It then appends one extra image for screen
 * language 2 and calls show. Both getInput overrides are empty, so no value entered on the screen
 * is copied back into any field by this class.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Fills the screen only through the JamServiceScreen passed in; the class keeps no per-call state
 * of its own.
 */
public class JamMaskScreenCliente_PagoRecaudos_Funcion_MenuConveniosBusqueda extends JamMaskScreen {

    /** Logger para esta clase */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Despliega la mascara y almacena los datos en las variables.
     *
     * @param srv
     *            servicio de pantallas
     * @param DtgiMascara_IdiomaPantalla
     *            idioma de pantalla
     */
    @Override
    public void execute(final JamServiceScreen srv, final int DtgiMascara_IdiomaPantalla) {
        // Clearing and resetting properties comes before any add, so this call's items are not
        // appended after whatever the service held from an earlier screen.
        srv.clear();
        srv.properties("");

        // The heading is a fixed text area, so unlike the items below it has no variable
        // registered after it.
        srv.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoServicios_SeleccionaEmpPagar:Selecciona la empresa a pagar", "null", "null"));

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));

        // The picture "#[50]#" repeats the one at the start of the preceding item's descriptor;
        // keep the two in step if either width changes.
        srv.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // Unlike the text values, this variable is registered after an image item rather than a
        // text-variable item.
        srv.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        // Six agreement slots read indices 0 to 5 of ConveniosAPantallaFuncion, so that array must
        // hold at least six elements or this line onward throws ArrayIndexOutOfBoundsException;
        // the registered names TextoConvenio0 to TextoConvenio5 follow the index, not the field
        // path.
        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[0], "#[50]#", 0, "TextoConvenio0");

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[1], "#[50]#", 0, "TextoConvenio1");

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[2], "#[50]#", 0, "TextoConvenio2");

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // The second group of three slots differs from the first only in one descriptor field (2
        // here, 1 above), with the same fields otherwise.
        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[3], "#[50]#", 0, "TextoConvenio3");

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[4], "#[50]#", 0, "TextoConvenio4");

        srv.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^1", "", "null", "null"));

        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ConveniosAPantallaFuncion[5], "#[50]#", 0, "TextoConvenio5");

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // The button captions are fixed text areas with no registered variable, unlike the six
        // agreement slots above.
        srv.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MasConvenios:M\u00e1s convenios", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        srv.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        srv.add(new JamScreenEditorItemImage("", "IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        srv.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0", "", "null", "null"));

        // The search criterion uses the narrower picture "#[40]#", matching the descriptor of the
        // large input item just added.
        srv.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.CriterioBusqueda, "#[40]#", 0, "TextoParametro0");

        // Only language value 2 adds the extra image; every other value, including 0 or negatives,
        // falls to default and adds nothing.
        switch (DtgiMascara_IdiomaPantalla) {
            case 2:
                srv.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }

        // show is called last so that every item, including the language-specific one, is already
        // in the service's list.
        srv.show();

    }

    /**
     * Esta mascara no obtiene datos de la transaccion.
     *
     * @param srv
     *            servicio de pantallas
     */
    @Override
    public void getInput(final JamServiceScreen srv) {
    }

    /**
     * Esta mascara no obtiene datos de ningun grupo de variables.
     *
     * @param srv
     *            servicio de pantallas
     * @param DtgcGrupoAObtener
     *            grupo de variables
     */
    @Override
    public void getInput(final JamServiceScreen srv, final String DtgcGrupoAObtener) {
    }
}
