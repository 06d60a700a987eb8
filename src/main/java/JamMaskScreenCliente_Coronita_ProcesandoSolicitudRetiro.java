import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Coronita_ProcesandoSolicitudRetiro extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void getInput(JamServiceScreen jamScreen) {}

    @Override
    public void getInput(JamServiceScreen jamScreen, String jamMask) {}

    @Override
    public void execute(JamServiceScreen jamScreen, int jamLanguageCode) {
        jamScreen.clear();
        jamScreen.properties("null^?Images^Fondo_CoreBlue.png^null^5^1");
        jamScreen.add(new JamScreenEditorItemImage("479^204^550^318^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255", "Img_RetiraTarjeta_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("470^596^553^679^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255", "Gif_SpinnerDarkBackgound_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("100^347^924^397^null^0^0^0^-1^Txt_TituloPrincipal40_Coronita^null^0^None^0^300^2^0^255^255", "Retiro_RetirarTarjeta:Aseg\u00farate de retirar tu tarjeta^BentonSansBBVA Medium Regular^40^0^0^3^3^255^255^255^Est_TituloPrincipal40_Coronita^-1^0^0^0^0^0^255", "Retiro_RetirarTarjeta:Aseg\u00farate de retirar tu tarjeta", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("100^391^924^423^null^0^0^0^-1^Txt_TextoSecundario_Coronita^null^0^None^0^300^3^0^255^255", "Retiro_RetirarTarjetaFin:al finalizar tu operaci\u00f3n^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_TextoDescriptivo_Coronita^-1^0^0^0^0^0^255", "Retiro_RetirarTarjetaFin:al finalizar tu operaci\u00f3n", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("431^663^592^703^null^0^0^0^-1^null^null^0^None^0^300^4^0^255^255", "Retiro_EspereMensaje:Espera un momento^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^1^255", "Retiro_EspereMensaje:Espera un momento", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^5^0^255^255", "Cabecera_LiteralBanca:Banca por Tel\u00e9fono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "Cabecera_LiteralBanca:Banca por Tel\u00e9fono", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^6^0^255^255", "Cabecera_LiteralCajero:N\u00famero de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "Cabecera_LiteralCajero:N\u00famero de cajero", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextVariable("963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^7^0^255^255", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
        jamScreen.add(new JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^8^0^255^255", "Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255", "Cabecera_LiteralTelefono:(01\u0005 555 0100", "null", "null"));
        switch (jamLanguageCode) {
        }
        jamScreen.show();
    }

}
