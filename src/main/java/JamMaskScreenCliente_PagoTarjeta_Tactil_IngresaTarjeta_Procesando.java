/*
 * Builds and shows a touch-screen card-payment display while the card holder's name is being
 * looked up, then reads the entered card number back. execute clears the screen service, adds
 * images, text lines, text areas and variable fields in a fixed sequence, and then shows the
 * screen. Each variable field takes its value from a shared static field on Global, Tarjeta_Pista1
 * or Trans_PagoTarjeta, registered with a JamValidatorPicture and a picture. getInput reads the
 * card number back into Trans_PagoTarjeta using the key name that execute registers it under. Any
 * exception from that read is logged, not thrown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tactil_IngresaTarjeta_Procesando extends JamMaskScreen {

    /**
     * Shared by all instances; only the catch in getInput writes to it.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int lang) {
        // Clearing first means the items added below replace the previous screen's items instead
        // of adding to them.
        screen.clear();

        screen.properties("");

        // The leading picture in this descriptor, "#[50]#", equals the picture passed to the next
        // addVariable; every text-variable item in this method is paired this way, so keep the two
        // pictures equal when editing either one.
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null")); 

        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        // Unlike the other registrations, this one passes a boolean rather than an int for the
        // fourth argument, which selects a different overload, and it uses the wider "#[999]#"
        // picture.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "IM_GIF_Consultando.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); 

        // The text before the colon is the message key and the rest is the default text; the same
        // string is repeated as the third argument.
        screen.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_Consultando_Titular:Estamos consultando el nombre del titular de la tarjeta.^Stag Sans Book^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "PagoTarjeta_Consultando_Titular:Estamos consultando el nombre del titular de la tarjeta.", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^145^145^145^<None>^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^145^145^145^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); 

        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");

        screen.add(new JamScreenEditorItemTextVariable("", "#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); 

        // This is the only registration that passes 1 instead of 0, and its key string must match
        // the one getInput reads at the end of the class.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito, "#### #### #### ####", 1, "Trans_PagoTarjeta.numTarjetaCredito");

        screen.add(new JamScreenEditorItemImage("", "CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null")); 

        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Seleccione_CuentaCargo:Selecciona una cuenta de cargo", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el número de tarjeta a pagar", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null")); 

        // The three account slots use indexes 0 to 2 of cuentaAPantallaTactil and are registered
        // under short names, TextoCuenta0 to TextoCuenta2, rather than their field paths.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[0], "#[50]#", 0, "TextoCuenta0");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null")); 

        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[1], "#[50]#", 0, "TextoCuenta1");

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null")); 

        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[2], "#[50]#", 0, "TextoCuenta2");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 
        
        // The screen is shown the same way for every language
        switch (lang) {
            default:
                // show is called only after every item and variable has been registered above.
                screen.show();
                break;
        }
    }

	public void getInput(JamServiceScreen screen, String disableQuestion) {

	}
    
  	public void getInput(JamServiceScreen screen) {
        try {
            // This overwrites the shared card number with the screen's value. If getString throws,
            // the field keeps its previous value and the error goes to the log.
            Trans_PagoTarjeta.numTarjetaCredito = screen.getString("Trans_PagoTarjeta.numTarjetaCredito");
        } catch (Exception exc) {
            DtgJamLog.error("Screen Error", exc);
        }
    }   
}
