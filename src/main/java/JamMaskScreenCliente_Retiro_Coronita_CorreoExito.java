/*
 * Builds and shows one fixed screen whose literals offer to update the email address and to
 * continue the withdrawal. execute clears the screen service, adds images and text literals, and
 * binds three entries of Global.MultiLineaAPantalla, an icon from Menus.iconoPantalla and
 * Global.IdCajero to display variables. It then calls show(). Nothing here assigns those shared
 * static fields, so they must be filled before execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_CorreoExito extends JamMaskScreen
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Starts from clear() and an empty properties string, then adds every item in one fixed
     * sequence. PLanguaje is used only by the closing switch.
     */
    public void execute(JamServiceScreen PScreenService, int PLanguaje)
    {
        PScreenService.clear();
        PScreenService.properties("");
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        // This is the only literal on the screen with a full style string as its second argument,
        // and that string begins with the same identifier and text passed as the third argument.
        PScreenService.add(new JamScreenEditorItemTextLine("","Retiro_ActualizarCorreo:Actualizar correo^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^1^255","Retiro_ActualizarCorreo:Actualizar correo","null","null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_Continuar:Continuar con el retiro","null","null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_CardContenidoExitosa_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","Retiro_CorreoElectronico:Correo electrónico","null","null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_MicroEnviarCorreo_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        PScreenService.add(new JamScreenEditorItemImage("","Img_IconoInfoMedium_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        PScreenService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        // The icon variable uses the overload that takes a boolean false where the text variables
        // pass 0, with picture '#[999]#'. The icon shown depends on what Menus.iconoPantalla[0]
        // holds when execute runs.
        PScreenService.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[0], "#[999]#", false,"Img_MicroActualizarCorreo_Coronita");
        // Each text-variable item is followed by an addVariable with the same picture, here
        // '#[28]#' bound to Global.MultiLineaAPantalla[0]. When changing one picture, change both.
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[28]#^BentonSansBBVA Medium Regular^16^0^0^3^3^96^106^114^Est_Medium16Plomo_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[28]#", 0,"Global.MultiLineaAPantalla[0]");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[200]#^BentonSansBBVA Book Regular^16^0^0^3^1^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
        // Index 1 of the shared multi-line array uses picture '#[200]#', matching the item just
        // above.
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[200]#", 0,"Global.MultiLineaAPantalla[1]");
        PScreenService.add(new JamScreenEditorItemTextVariable("","#[60]#^BentonSansBBVA Medium Regular^18^0^0^3^1^0^0^0^Est_Medium18Negro_Coronita^-1^0^0^0^1^0^255","", "null", "null"));
        // Index 2 uses '#[60]#'. Indices 0 to 2 are only read here, so their text must be set
        // elsewhere first.
        PScreenService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[60]#", 0,"Global.MultiLineaAPantalla[2]");
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
        PScreenService.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
        // The cashier id is bound with picture '####', matching the item above. The same closing
        // header block appears on the other withdrawal screen.
        PScreenService.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
        PScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        // The switch has only a default case, so show() runs for every PLanguaje value.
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
