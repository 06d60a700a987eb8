/*
 * Builds a touch-screen page for paying a card, where the customer chooses the card to pay and the
 * account to charge. execute adds items to the given JamServiceScreen one after another and then
 * shows it. Most text variable items are followed at once by an addVariable call that binds a
 * value read from static fields of Tarjeta_Pista1, Global or Trans_PagoTarjeta. The layout comes
 * only from the order of these calls, so moving or inserting a call changes the sequence of items
 * the screen receives. Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tactil_SeleccionaCuentaTarjeta extends JamMaskScreen
{
    /**
     * Static logger under the "ApplExceptions" category, shared by every instance of this screen.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Rebuilds the whole layout on each call, then shows it; LanguageCode is read only by the
     * switch at the end.
     */
    public void execute(JamServiceScreen Screen, int LanguageCode)
    {
        Screen.clear();
        Screen.properties("");
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0^255", "", "null", "null"));
        // Binds the holder text as the value behind the preceding text variable item, repeating
        // that item's picture string.
        Screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding uses a wider picture than the text fields and passes false as the fourth
        // argument, where the other bindings pass 0, so it goes to a different addVariable
        // overload.
        Screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        // The three card slots read indexes 0, 1 and 2, so tarjetaAPantallaTactil must hold at
        // least three entries; a shorter array throws ArrayIndexOutOfBoundsException while the
        // screen is being built, before show is reached.
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaTactil[0], "#[50]#", 0, "TextoTarjeta0");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaTactil[1], "#[50]#", 0, "TextoTarjeta1");
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaTactil[2], "#[50]#", 0, "TextoTarjeta2");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // From here the text areas carry fixed labels rather than bound values, and each label
        // area is followed by its icon image.
        Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255", "Boton_Continuar:Continuar", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0^255", "Boton_Volver:Volver", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0^255", "Seleccione_CuentaCargo:Selecciona una cuenta de cargo", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0^255", "PagoTarjeta_SeleccionTarjeta:Selecciona la tarjeta a pagar", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        // The account slots follow the card slots' pattern, with the same rule:
        // cuentaAPantallaTactil needs at least three entries or building fails at index 0, 1 or 2.
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[0], "#[50]#", 0, "TextoCuenta0");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[1], "#[50]#", 0, "TextoCuenta1");
        Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0^255", "", "null", "null"));
        Screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[2], "#[50]#", 0, "TextoCuenta2");
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The title field is the only one with a 60-wide picture and is added last, binding
        // Global.Operacion.
        Screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0^255", "", "null", "null"));
        Screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
        // With only a default branch, every LanguageCode value shows the same layout; show runs
        // only after all items have been added.
        switch(LanguageCode)
        {
            default:
                Screen.show();
                return;
        }
    }

    /**
     * Empty body, so a call has no effect.
     */
    public void getInput(JamServiceScreen Screen)
    {
    }

    /**
     * Also empty; TimeOutFieldToRead is never read.
     */
    public void getInput(JamServiceScreen Screen, String TimeOutFieldToRead)
    {
    }
}
