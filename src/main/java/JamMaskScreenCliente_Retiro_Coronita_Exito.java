/*
 * Builds and shows a withdrawal-success screen with a successful-operation card, amount and charge
 * labels, two recycle-paper messages, and options to withdraw with or without a voucher. Two icon
 * variables and several text variables are fed from Global.MultiLineaAPantalla (indices 0, 2, 3, 4
 * and 29), Menus.iconoPantalla, Menus.textoBoton[2] and Global.IdCajero. execute clears the
 * service, adds the items in one fixed sequence, then calls show(). Nothing here assigns those
 * shared static fields, so they must be filled before execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_Exito extends JamMaskScreen
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * PLanguaje affects nothing before the closing switch, and that switch has only a default
     * branch, so every language value gets the same layout.
     */
    public void execute(JamServiceScreen PScreenService, int PLanguaje)
    {
        PScreenService.clear();
        PScreenService.properties("");
        PScreenService.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_ReciclarPapel_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // The two recycle messages embed a newline in their literal text and are added as text
        // areas rather than text lines. Their style strings begin with a space where other items
        // put a picture or identifier.
        PScreenService.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Medium Regular^21^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^1^255","Retiro_LitAyudaPlanetaRecicla:Ayudemos al planeta \nreduciendo el uso del papel","null","null"));
        PScreenService.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","Retiro_LitAyudaPlanetaVoucher:Imprime el voucher solo si es \nnecesario","null","null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_CardContenidoExitosa_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_Check_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_Opcion_ConVoucher:Retirar con voucher","null","null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_CardOpExito:OPERACIÓN EXITOSA","null","null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_LitMontoRetiro:Monto a retirar","null","null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_LitCargoOp:Cargo por operación","null","null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        // This option label repeats its identifier and text inside its style string. It is the
        // only literal on this screen with a full style whose leading text is that identifier.
        PScreenService.add(new JamScreenEditorItemTextLine("","Retiro_Opcion_SinVoucher:Retirar sin voucher^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_SinVoucher:Retirar sin voucher", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        // Two image variables follow, bound to Menus.iconoPantalla[0] and [1] with picture
        // '#[999]#' through the boolean overload. Each one comes directly after an empty image
        // item.
        PScreenService.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[0], "#[999]#", false,"Img_CardAvisoCorreo");
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        PScreenService.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[1], "#[999]#", false,"Img_IconoAvisoCorreo");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[100]#^BentonSansBBVA Book Regular^16^0^0^3^1^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        // Global.MultiLineaAPantalla[0] feeds the '#[100]#' text added above. The item and its
        // addVariable must keep the same picture.
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[100]#", 0,"Txt_AvisoCorreo");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[20]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        // The F3 button caption comes from Menus.textoBoton[2], so its text depends on whatever
        // filled that array before execute ran.
        PScreenService.addVariable(new JamValidatorPicture(), Menus.textoBoton[2], "#[20]#", 0,"Txt_Boton_F3");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[20]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        // Indices 2, 3 and 4 use pictures '#[20]#', '#[12]#' and '#[12]#'. Index 1 is not bound on
        // this screen, and index 29 follows.
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[20]#", 0,"Global.MultiLineaAPantalla[2]");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[12]#", 0,"Global.MultiLineaAPantalla[3]");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[12]#^BentonSansBBVA Medium Regular^18^0^0^3^3^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[12]#", 0,"Global.MultiLineaAPantalla[4]");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[60]#^BentonSansBBVA Medium Regular^16^0^0^3^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        // Index 29, with picture '#[60]#', is the last multi-line entry this screen binds.
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[29], "#[60]#", 0,"Global.MultiLineaAPantalla[29]");

        // From here to the end, the block matches the closing block of the email-update screen:
        // two header literals, the cashier id bound with '####', and a trailing empty text line.
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
        PScreenService.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        // No specific case is listed, so show() is reached for any PLanguaje value.
        switch (PLanguaje)
        {
            default:
                PScreenService.show();
                break;
        }
    }
    
    public void getInput(JamServiceScreen PScreenService)
    {
    }

    public void getInput(JamServiceScreen PScreenService, String PFieldToRead)
    {
    }
}
