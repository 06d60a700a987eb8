/*
 * Builds and displays a screen for changing the SMS key mobile number. The screen shows a
 * commission charge, the previous and new phone numbers, Main Menu and Continue buttons, and a
 * confirmation prompt. execute clears the screen and resets its properties, then adds every item
 * in display order. Each data-bound item is followed by an addVariable call that supplies its
 * value from a shared static field. Nothing is drawn until show is called at the end. Both
 * getInput overloads are empty, so this class reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ClaveSMS_ComisionAfiliado extends JamMaskScreen  {

    static private Logger DtgJamLog = Logger.getLogger ("ApplExceptions");


/// Executing Screen Code
    public JamMaskScreenCliente_ClaveSMS_ComisionAfiliado(){
    }

    public void execute(JamServiceScreen lsScreen, int liLanguage) {

        // The screen is cleared and its properties reset before anything is added, so the items
        // below are the only content built by this call.
        lsScreen.clear();
        lsScreen.properties("");

        lsScreen.add(new JamScreenEditorItemImage("","IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2",
                        "null", "null", "null" ));

        // The variable spec starts with the picture "#[9]#", and the addVariable call that follows
        // passes the same picture, which pairs the value with this item.
        lsScreen.add(new JamScreenEditorItemTextVariable("","#[9]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                        "","null",
                        "null" ));
        lsScreen.addVariable(new JamValidatorPicture(), Trans_ClaveSMS.numAfiliado, "#[9]#", 0, "Trans_ClaveSMS.numAfiliado");

        lsScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                        "","null",
                        "null" ));
        lsScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

        lsScreen.add(new JamScreenEditorItemTextVariable("","",
                        "","null",
                        "null" ));
        // The commission amount uses a number validator and an empty picture, unlike the text
        // fields, which use a picture validator with a "#[n]#" pattern.
        lsScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

        // Each text line spec has the form key:text followed by font and style fields separated by
        // "^". The third argument repeats the key:text pair without the style fields.
        lsScreen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                        "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                        "Cargo:Cargo:", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemTextLine("","ClaveSMS_NumeroAnterior:Número de Celular anterior:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                        "ClaveSMS_NumeroAnterior:Número de Celular anterior:", "null", "null" ));


        // This is the second phone-number field, with the same 9-character picture as the first.
        // It is bound below to the received number, which is separate from the number bound
        // earlier.
        lsScreen.add(new JamScreenEditorItemTextVariable("","#[9]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                        "","null",
                        "null" ));
        lsScreen.addVariable(new JamValidatorPicture(), Trans_ClaveSMS.numAfiliadoRecibido, "#[9]#", 0, "Trans_ClaveSMS.numAfiliadoRecibido");

        lsScreen.add(new JamScreenEditorItemTextLine("","ClaveSMS_NumeroNuevo:Número de Celular nuevo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                        "ClaveSMS_NumeroNuevo:Número de Celular nuevo:", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                        "null", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemImage("","",
                        "null", "null", "null" ));

        // Each button is a text area carrying a label key, followed by the icon image drawn for
        // it.
        lsScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                        "Boton_MenuPrincipal:Menú Principal", "null","null"));

        lsScreen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                        "null", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemImage("","",
                        "null", "null", "null" ));

        lsScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                        "Boton_Continuar:Continuar", "null","null"));

        lsScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                        "null", "null", "null" ));

        // The prompt text ends with a trailing space, which is kept because it is part of the
        // literal.
        lsScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                        "Confirmar_Operacion_EsMomento:¡Es momento de confirmar la operación! ", "null","null"));

        lsScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
                        "","null",
                        "null" ));
        lsScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

        lsScreen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                        "","null", "null" ));
        lsScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

        lsScreen.add(new JamScreenEditorItemImage("","",
                        "null", "null", "null" ));
        // The header image binding uses the overload that takes a boolean instead of an int. Its
        // "#[999]#" picture does not appear in the preceding item, whose spec is empty.
        lsScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

        lsScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                        "null", "null", "null" ));

        // The switch has no cases, so liLanguage has no effect and every literal above is shown as
        // written.
        switch(liLanguage){

        }

        // show runs only after all items and bindings are in place.
        lsScreen.show();
    }

    /**
     * Empty, so no host input is handled on this screen.
     */
    public void getInput(JamServiceScreen lsHostCommunications) {
    }

    /**
     * Also empty; the extra string argument is ignored.
     */
    public void getInput(JamServiceScreen lsHostCommunications, String lsJam) {
    }
}
