/*
 * Builds and shows a wait screen saying the inserted notes are being counted, with a .gif image
 * and the same header fields as the confirmation screen. execute clears the screen and adds items
 * in order. It binds the cardholder name, operation title and operation image from static fields,
 * then calls show. The getInput overloads are empty, so no input is read.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Efectivo_ContandoBilletes extends JamMaskScreen
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language)
    {
        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemImage("","IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        // Unlike the text areas below, this text line has an empty style string instead of
        // caret-separated style fields.
        screen.add(new JamScreenEditorItemTextLine("","","Deposito_EsperaPorFavor:Espera por favor","null","null"));
        screen.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^30^0^0^1^3^64^64^64^<None>^-1^0^0^0^1^1","Deposito_MsjIngresoBilletesContando:Contando los billetes ingresados","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_VerifiqueBilleteInserta:Verifique los billetes e insértelos en la ranura","null","null"));
        // In the header block, the cardholder name and operation title items are each followed by
        // their addVariable call. The operation image is bound with false instead of 0, which
        // selects another addVariable overload.
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
        // There is only a default branch, so every language gets the same layout.
        switch (language)
        {
            default:
                screen.show();
                return;
        }
    }

    /**
     * Empty, so input reads leave the screen and the shared fields untouched.
     */
    public void getInput(JamServiceScreen screen)
    {
    }

    public void getInput(JamServiceScreen screen, String fieldToRead)
    {
    }
}
