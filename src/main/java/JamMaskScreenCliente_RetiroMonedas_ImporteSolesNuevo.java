/*
 * Builds and shows a withdrawal-amount screen. execute empties the screen service and then
 * registers images, text items, lines and variable bindings in a fixed order before showing it.
 * Those bindings read shared static state in Global, Tarjeta_Pista1 and Trans_Retiro at the moment
 * execute runs, so that state must be set beforehand. Once the screen is shown, getInput(screen)
 * reads the typed amount back into Trans_Retiro.Importe under the name "Trans_Retiro.Importe", and
 * the per-variable overload does nothing. Read errors are logged rather than thrown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemLine;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroMonedas_ImporteSolesNuevo extends JamMaskScreen {

    /**
     * Static logger named "ApplExceptions", shared by every instance of this class; its only use
     * here is the catch block in getInput(screen).
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language) {
        // This is called before any item is added, and every add and addVariable below follows in
        // a fixed sequence, so moving lines changes the order in which items and bindings are
        // registered.
        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Monto_Rapido:Selecciona o ingresa el monto a retirar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        // The value comes from Global.Operacion when this line runs, so that field must be filled
        // before execute is called.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this one follows an image item instead of a text-variable
        // item, and its fourth argument is false where the others pass an int.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^16^0^0^3^3^0^86^151^NLPantalla_MontoCabecera^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The binding is registered under "Trans_Retiro.Importe", the same name getInput(screen)
        // passes to getint, so renaming one without the other breaks the read-back of the typed
        // amount. It is the only binding here whose fourth argument is 1.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "Trans_Retiro.Importe");
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^48^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        screen.add(new JamScreenEditorItemTextLine("", "Importe m\u00e1ximo por operaci\u00f3n:^StagSans-Book^22^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Shows Trans_Retiro.importeMonedaMaximoSoles as read at execute time, with format
        // "990.00" rather than the "9,990" used for the entered amount.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.importeMonedaMaximoSoles, "990.00", 0, "Trans_Retiro.importeMonedaMaximoSoles");
        screen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Each display name is one more than its array index: ImportesMoneda[1] becomes "Texto2",
        // and so on up to ImportesMoneda[5] as "Texto6". Index 0 is bound later as "Texto1". The
        // array therefore needs at least six elements, or execute throws
        // ArrayIndexOutOfBoundsException before show is reached.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[1], "90", 0, "Texto2");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[2], "90", 0, "Texto3");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[3], "90", 0, "Texto4");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[4], "90", 0, "Texto5");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[5], "90", 0, "Texto6");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo1");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Index 0 is registered after the other five amounts and after "Signo1", so registration
        // order does not follow the number in the name.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[0], "90", 0, "Texto1");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo2");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo3");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo4");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo5");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo6");
        // Only a default branch exists, so every language value ends up with the same content and
        // the parameter has no effect on the screen.
        switch(language) {
            default:
                break;
        }
        // show runs last, after all items and bindings have been registered.
        screen.show();
    }

    /**
     * The body is empty, so a call naming any variable leaves every field unchanged.
     */
    public void getInput(JamServiceScreen screen, String variableName) {
    }

    /**
     * Reads the entered amount as an int. If getint throws, the exception is logged with "Screen
     * Error", and Trans_Retiro.Importe keeps its earlier value because the assignment never
     * completes.
     */
    public void getInput(JamServiceScreen screen) {
        try {
            Trans_Retiro.Importe = screen.getint("Trans_Retiro.Importe");
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e);
        }
    }
}
