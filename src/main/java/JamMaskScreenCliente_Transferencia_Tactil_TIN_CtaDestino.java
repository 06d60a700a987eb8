/*
 * Builds the touch screen where the customer picks the destination bank and types the interbank
 * account code, then reads the typed code back. execute clears the screen and sets its properties.
 * It adds a fixed sequence of images, text lines, text areas and text variables, binds values from
 * static fields of Trans_Transferencia, Tarjeta_Pista1 and Global by name with addVariable, and
 * then shows the screen. getInput later reads back only the field registered as
 * Trans_Transferencia.ctaSeleccionDestinoCCI2. Those static fields must hold their values before
 * execute runs, because each addVariable call receives the field's value at that moment.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/* ************************************************************************************************
 Pantalla que nos especifica el numero de cuenta interbancario destino.
 ************************************************************************************************ */

public class JamMaskScreenCliente_Transferencia_Tactil_TIN_CtaDestino extends JamMaskScreen {

    /**
     * Obtained by the name "ApplExceptions", so it is the same logger as any other code that asks
     * for that name; here only getInput writes to it.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");  

    /**
     * Reads the entry registered in execute under the name
     * "Trans_Transferencia.ctaSeleccionDestinoCCI2", so the key strings in both places must stay
     * identical. If the read throws, the error is logged and the static field keeps whatever it
     * held before.
     */
    public void getInput(JamServiceScreen p) {
        try {
            Trans_Transferencia.ctaSeleccionDestinoCCI2 = p.getString("Trans_Transferencia.ctaSeleccionDestinoCCI2");
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e );
        };
    }

    /**
     * This overload ignores both arguments, so a caller taking this path gets no input stored.
     */
    public void getInput(JamServiceScreen p, String s) {
    }

    /**
     * lang only reaches the switch below, which has nothing but a default branch, so every
     * language gets the same screen.
     */
    public void execute(JamServiceScreen p, int lang) {
        // Clearing first means the items added below are the only ones on the screen, so it does
        // not inherit items from an earlier screen.
        p.clear();
        // The caret-separated string names the background image Fondo1.png under Images and lists
        // the key names this screen accepts: digits, a few lettered variants, BACK, CLEAR,
        // CLEARALL, ESCAPE and some function keys.
        p.properties("null^?Images^Fondo1.png^0, 1, 1F, 2, 2F, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF^30^1");
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextLine("", "","<None>", "null", "null"));
        p.add(new JamScreenEditorItemTextLine("", "","<None>", "null", "null"));
        p.add(new JamScreenEditorItemTextLine("", "","<None>", "null", "null"));
        // The footer's message key and fallback text appear both inside the format string and as
        // the third argument, so a change to the wording must be made in both places.
        p.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_IngreseDestinoPie:La cuenta interbancaria debe contener 20 digitos^StagSans-Book^16^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_IngreseDestinoPie:La cuenta interbancaria debe contener 20 digitos", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextVariable("","","", "null", "null"));
        // The first three digits of the account use picture "###" and flag 0, while the editable
        // part below uses flag 1, and only that part is read back in getInput.
        p.addVariable(new JamValidatorPicture(),Trans_Transferencia.ctaSeleccionDestinoCCI1, "###",0,"Trans_Transferencia.ctaSeleccionDestinoCCI1");
        p.add(new JamScreenEditorItemTextVariable("","","", "null", "null"));
        // The picture holds 3 digit slots, four spaces and then 14 digit slots, which is 17
        // digits. Added to the 3 from the line above, that gives the 20 digits the footer asks
        // for.
        p.addVariable(new JamValidatorPicture(),Trans_Transferencia.ctaSeleccionDestinoCCI2, "###    ##############",1,"Trans_Transferencia.ctaSeleccionDestinoCCI2");
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy^Stag Sans Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextVariable("","#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The error text is registered under the name "TextoError", not under its field path, and
        // it is limited to a 60-character picture.
        p.addVariable(new JamValidatorPicture(),Trans_Transferencia.literalErrorCta, "#[60]#",0,"TextoError");
        p.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        // This line and the five pairs below read bancosPantalla indexes 0 through 5. An array
        // shorter than six elements makes execute throw ArrayIndexOutOfBoundsException before show
        // is reached.
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[0] ,"#[30]#",0,"TextoBanco0");
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[1] ,"#[30]#",0,"TextoBanco1");
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[2] ,"#[30]#",0,"TextoBanco2");
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[3] ,"#[30]#",0,"TextoBanco3");
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[4] ,"#[30]#",0,"TextoBanco4");
        p.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Trans_Transferencia.bancosPantalla[5] ,"#[30]#",0,"TextoBanco5");
        p.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        p.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        p.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        p.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Transferencia_Interbancaria_SeleccionaBancoIngreseCuenta:Selecciona el banco destino e ingresa el código interbancario", "null", "null"));
        p.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        p.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The cardholder name and the operation title in the header each use a fixed-width picture
        // of 60 and 70 characters.
        p.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        p.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        p.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
        p.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other registrations, this one passes the boolean false instead of an int and
        // follows an image item rather than a text variable. It binds the header image name under
        // "ImagenOperacion" with a 999-character picture.
        p.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        p.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "", "null", "null"));
      
        // Any added language case needs its own p.show(), or that language would never display the
        // screen.
        switch (lang) {
            default:
                p.show();
        }
    }
}
