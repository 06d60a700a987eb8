/*
 * Builds the screen where the customer enters the interbank code of the destination account and
 * reads that code back. execute clears the screen service and sets properties that list the digit
 * keys 0 to 9 plus CLEAR, CLEARALL, ENTER, ESCAPE, F4 and F8. It then adds the prompt, navigation
 * buttons and images, an error text bound to Trans_Transferencia.literalErrorCta, two account-code
 * variables and the shared header variables, before showing the screen. getInput(JamServiceScreen)
 * must run after the customer has entered data: it copies only the second account-code field back
 * into Trans_Transferencia.ctaSeleccionDestinoCCI2. The logger is shared with the rest of the
 * class only for reporting read failures.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_TIN_CtaDestino extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The language argument is passed to a switch with no cases, so the screen is built the same
     * way for every language.
     */
    public void execute(JamServiceScreen screen, int language) {
        screen.clear();
        // Unlike the conditions screen, properties here are a non-empty caret-separated string
        // whose key list names the digit and function keys.
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^60^1");
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^1", "Transferencia_Interbancaria_IngreseCuenta:Ingresa el código interbancaria de la cuenta de destino", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The error text is registered under the key "TextoError" rather than its field path, so a
        // lookup by field path would not match it.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.literalErrorCta, "#[60]#",0,"TextoError");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This account-code variable uses picture "###" and flag 0, and getInput never reads it
        // back.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.ctaSeleccionDestinoCCI1, "###",0,"Trans_Transferencia.ctaSeleccionDestinoCCI1");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // It differs from the field above in its longer picture and flag 1, and its key is the one
        // getInput reads. Changing the key here requires the same change in getInput.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.ctaSeleccionDestinoCCI2, "###    ##############",1,"Trans_Transferencia.ctaSeleccionDestinoCCI2");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,"Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Registers the header image under "ImagenOperacion" with a false flag and picture
        // "#[999]#", as the conditions screen does.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#",false,"ImagenOperacion");
        // Has no cases, so no language-specific items are added before show.
        switch (language) {
        }
        screen.show();
    }

    /**
     * Reads the entered code by the key registered in execute and overwrites the static field, so
     * later steps see the customer's value.
     */
    public void getInput(JamServiceScreen screen) {
        try {
                Trans_Transferencia.ctaSeleccionDestinoCCI2 = screen.getString("Trans_Transferencia.ctaSeleccionDestinoCCI2");
        } catch (Exception e) {
            // Any exception from the read is logged and swallowed. The static field then keeps
            // whatever it held before, and the caller is not told that the read failed.
            DtgJamLog.error("Screen Error", e);
        }
    }

    /**
     * Empty: a request for one named field reads nothing, so callers must use the single-argument
     * overload to pick up the account code.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead){
    }

}
