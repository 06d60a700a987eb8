/*
 * Builds the screen where a new cell-phone number is typed. execute repeats the header, the title,
 * the instruction text and the Main Menu button, lists the three phone buttons and labels in
 * reverse order, and then adds an entry field bound to Trans_ActualizacionDatos.celularEditar with
 * picture #[9]#, followed by an underline placeholder, a dialog image and a prompt.
 * getInput(screen) later reads that field back under the name registered in execute and stores it
 * in the same static field. Unlike the selection menu, this screen has no Continue button and no
 * continue text.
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
 * The MaskScreen used to prompt for a new cell phone number, showing the
 * customer's phone numbers.
 */
public class JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Celular_1 extends JamMaskScreen {

    /**
     * Logger for the ApplExceptions category; getInput uses it when reading the typed number
     * fails.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The items are added in a fixed sequence, each addVariable directly after its item. show is
     * called only once every item, including the language-dependent one, is in place.
     */
    @Override
    public void execute(JamServiceScreen screen, int language) {
        //Objects are cleaned
        screen.clear();
        // Properties
        String properties = "";
        screen.properties(properties);
        //Properties for images
        String properties_01 = "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_02 = "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0";
        String properties_16 = "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0";
        String properties_46 = " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0";
        String properties_48 = "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        // properties_307, 377, 378 and 379 appear only on this screen and style the entry area.
        // properties_379 starts with #[9]#, the picture that is later given to the celularEditar
        // binding.
        String properties_307 = " ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0";
        //
        String properties_29 = "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_30 = "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_65 = " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0";
        String properties_68 = "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_109 = "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
        String properties_110 = "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
        String properties_378 = "IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0";
        String properties_379 = "#[9]#^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^0";
        String properties_377 = "_ _ _ _ _ _ _ _ _^Stag Sans Book^26^0^0^1^2^255^255^255^<None>^-1^0^0^0^0^0";

        //line by line
        screen.add(new JamScreenEditorItemImage("", properties_01, "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", properties_02, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextVariable("", properties_16, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        //Selecciona nuevo telefono
        screen.add(new JamScreenEditorItemTextArea("", properties_46, "ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :", "null", "null"));
        //Flecha
        screen.add(new JamScreenEditorItemImage("", properties_48, "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //Menú Principal
        screen.add(new JamScreenEditorItemTextArea("", properties_65, "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", properties_68, "null", "null", "null"));
        //Telefonos
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Index 4 requires MenuMasOpBoton to have at least five elements; a shorter array throws
        // before the entry field is added.
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[4], "#[999]#", false, "Telefono_2");
        screen.add(new JamScreenEditorItemImage("", properties_29, "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", properties_110, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[2], "#[50]#", 0, "TextoCuenta3");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "Telefono_1");
        screen.add(new JamScreenEditorItemImage("", properties_30, "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", properties_109, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[1], "#[50]#", 0, "TextoCuenta1");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "Telefono_0");
        screen.add(new JamScreenEditorItemImage("", properties_30, "null", "null", "null"));

        //Interaccion usuario
        screen.add(new JamScreenEditorItemTextVariable("", properties_379, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.celularEditar, "#[9]#", 1, "Trans_ActualizacionDatos.celularEditar");
        // Placeholder line under the number being typed
        screen.add(new JamScreenEditorItemTextLine("", properties_377, "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", properties_378, "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", properties_307, "ActDatos_DigitaAqui_TuNumero:Digita aquí tu nuevo\nnúmero de celular.", "null", "null"));
        // Only language 2 adds the quechua cancel-reminder image; every other value adds nothing.
        switch (language) {
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }
        // show in display
        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {
        // Copies the typed text into Trans_ActualizacionDatos.celularEditar, replacing the value
        // that execute displayed.
        try {
            Trans_ActualizacionDatos.celularEditar = screen.getString("Trans_ActualizacionDatos.celularEditar");
        } catch (Exception dtgE) {
            DtgJamLog.error("Screen Error", dtgE);
        }
    }

    /**
     * It ignores fieldToRead and reads nothing, so only the one-argument overload updates
     * celularEditar.
     */
    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
