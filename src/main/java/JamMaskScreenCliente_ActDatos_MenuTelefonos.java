/*
 * Builds the screen where the customer picks which phone number to update. execute clears the
 * screen service and adds, in a fixed sequence, the header, the title, the instruction text, the
 * Main Menu and Continue buttons, and then three phone buttons with their labels, before showing
 * it. Each item that shows program data is followed by an addVariable call naming a shared static
 * field of Tarjeta_Pista1, Global or Trans_ActualizacionDatos, so those fields must hold their
 * values before execute runs. The language argument only decides whether one extra image is added,
 * and neither getInput overload reads anything back.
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
 * MaskScreen that shows the customer's phone numbers so one of them can be
 * chosen for update.
 */
public class JamMaskScreenCliente_ActDatos_MenuTelefonos extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The whole layout is built in one pass, and every addVariable call sits directly after the
     * item it is written for. Moving one line of such a pair without the other splits that layout,
     * so keep each pair together when reordering.
     */
    @Override
    public void execute(JamServiceScreen screen, int language) {
        // The object is cleaned
        screen.clear();
        // Properties
        String properties = "";
        // Set screen properties
        screen.properties(properties);
        // Properties for each image....
        String properties_01 = "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_02 = "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0";
        String properties_16 = "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0";
        String properties_18 = "ActDatos_PresionaContinuar:Presiona Continuar para guardar los cambios realizados. ^StagSans-Book^23^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0";
        String properties_46 = " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0";
        String properties_48 = "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_59 = " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0";
        //
        String properties_29 = "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_30 = "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_65 = " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0";
        String properties_68 = "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
        String properties_109 = "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
        String properties_110 = "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
        // Line by line
        screen.add(new JamScreenEditorItemImage("", properties_01, "null", "null", "null"));
        // Greeting line: a text variable with properties_02, bound to
        // Tarjeta_Pista1.TitularPantalla with picture #[50]#, which matches the start of
        // properties_02.
        screen.add(new JamScreenEditorItemTextVariable("", properties_02, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        // The image is added with empty properties and is followed by a binding of
        // Global.ImagenOperacion. Image bindings here pass false as the fourth argument, while
        // text bindings pass 0.
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextVariable("", properties_16, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        //Text line for press continue
        screen.add(new JamScreenEditorItemTextLine("", properties_18, "ActDatos_PresionaContinuar:Presiona Continuar para guardar los cambios realizados. ", "null", "null"));

        //Text
        screen.add(new JamScreenEditorItemTextArea("", properties_46, "ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :", "null", "null"));
        //Flecha
        screen.add(new JamScreenEditorItemImage("", properties_48, "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //Menú Principal
        screen.add(new JamScreenEditorItemTextArea("", properties_65, "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", properties_68, "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //Continuar botón
        screen.add(new JamScreenEditorItemTextArea("", properties_59, "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", properties_29, "null", "null", "null"));

        // Botones de los telefonos
        //Imagen de telefono
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The first two phone buttons bind Global.MenuMasOpBoton[0] and [1] under the names
        // Telefono_0 and Telefono_1. Each is followed by a left-arrow image (properties_30).
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "Telefono_0");
        screen.add(new JamScreenEditorItemImage("", properties_30, "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "Telefono_1");
        screen.add(new JamScreenEditorItemImage("", properties_30, "null", "null", "null"));
        //Nombre del telefono
        screen.add(new JamScreenEditorItemTextVariable("", properties_109, "", "null", "null"));
        // The labels for the first two phones read Trans_ActualizacionDatos.telefonosPresentar[0]
        // and [1] under the names TextoCuenta0 and TextoCuenta1, styled with properties_109.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[0], "#[50]#", 0, "TextoCuenta0");
        //Nombre del telefono
        screen.add(new JamScreenEditorItemTextVariable("", properties_109, "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[1], "#[50]#", 0, "TextoCuenta1");

        //Telefono seleccionable
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Index 4 of Global.MenuMasOpBoton is bound under the name Telefono_2, so the array needs
        // at least five elements. A shorter array throws ArrayIndexOutOfBoundsException here,
        // before show is reached.
        screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[4], "#[999]#", false, "Telefono_2");
        //Nombre del telefono
        screen.add(new JamScreenEditorItemTextVariable("", properties_110, "", "null", "null"));
        // The third label reads telefonosPresentar[2] under the name TextoCuenta3 and uses
        // properties_110. A right-arrow image follows it, not the left arrow used for the first
        // two.
        screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonosPresentar[2], "#[50]#", 0, "TextoCuenta3");
        screen.add(new JamScreenEditorItemImage("", properties_29, "null", "null", "null"));

        // Only language 2 adds the extra cancel-reminder image. Any other value, 0 and negatives
        // included, falls to default and adds nothing.
        switch (language) {
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }
        // Show in display
        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {
        // No hay datos que leer en esta pantalla.
    }

    /**
     * It ignores fieldToRead and leaves every shared field as it was, so the phone choice is not
     * read back here.
     */
    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
        // No hay datos que leer en esta pantalla.
    }
}
