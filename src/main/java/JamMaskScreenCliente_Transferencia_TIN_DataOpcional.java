/*
 * Builds a data-entry screen that asks for a mobile number, offers four carrier choices (Movistar,
 * Claro, Entel, Bitel) with Continue and Back buttons, and shows header, cardholder and error text
 * taken from shared static fields. execute resets the screen, adds display items in a fixed order,
 * binds each variable field with a picture validator, and then shows the result. getInput(screen)
 * later copies the typed number back into Trans_Transferencia.numCelular, so it only has something
 * to read after execute has shown the field. The single-field overload reads nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_TIN_DataOpcional extends JamMaskScreen {

    /**
     * Shared by every instance; only getInput uses it, to record failed reads under the
     * "ApplExceptions" category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * executes this screen
     *
     * @param screen mask environment
     * @see JamServiceScreen
     */
    public void execute(JamServiceScreen screen, int language) {

        // Starts from an empty screen with blank properties before any item is added.
        screen.clear();
        screen.properties("");

        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        // This text variable carries the same nine-position "### ### ###" picture that the
        // following addVariable registers for the number field.
        screen.add(new JamScreenEditorItemTextVariable("", "### ### ###^Stag Sans Book^32^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The key string must match the one getInput passes to getString, or the entered number
        // cannot be read back. This is the only binding here that passes 1 as the fourth argument;
        // the display-only bindings pass 0.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.numCelular, "### ### ###", 1, "Trans_Transferencia.numCelular");
        screen.add(new JamScreenEditorItemImage("", "CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Each carrier label is paired with an IC_I_RadioButon_Desactivado image, so all four
        // options start out unselected in this item list.
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_MoviStar:Movistar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Claro:Claro", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Nextel:Entel", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Bitel:Bitel", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Transferencia_Interbancaria_EnvioCel:Ingresa el número de celular:^StagSans-Book^22^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_EnvioCel:Ingresa el número de celular:", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Binds the shared Global.LineaAPantalla text under the key "TextoError", limited to a
        // 60-position picture.
        screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "TextoError");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The "Boton_Continuar:Continuar" label is added three times in this list, at different
        // points in the item order.
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Shows the cardholder title from Tarjeta_Pista1.TitularPantalla, limited to a 60-position
        // picture.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        // The operation header allows up to 70 positions, wider than the 60 used for the other
        // text fields.
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this one passes a boolean instead of an int and uses a
        // 999-position picture. It follows an image item that has an empty property string.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));

        // Called only after every item and variable has been added, so the screen is shown with
        // its complete item list.
        screen.show();
    }


    /**
     *
     * reads the entered mobile number from this mask
     *
     * @param screen mask environment
     * @see JamServiceScreen
     */
    public void getInput(JamServiceScreen screen) {
        try {
            // Overwrites the shared static field, so any code that reads
            // Trans_Transferencia.numCelular afterwards sees the value the user entered.
            Trans_Transferencia.numCelular = screen.getString("Trans_Transferencia.numCelular");

        } catch (Exception exception) {
            // Failures are logged, not rethrown. Because the assignment never completes,
            // numCelular keeps its previous value.
            DtgJamLog.error("Screen Error", exception);
        }
    }

    /**
     * reads a single field; nothing to do for this mask
     *
     * @param screen mask environment
     * @see JamServiceScreen
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
