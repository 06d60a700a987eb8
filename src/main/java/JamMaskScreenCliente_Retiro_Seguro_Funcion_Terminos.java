import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Seguro_Funcion_Terminos extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

    public void execute(JamServiceScreen screen, int language) {
        screen.clear();
        screen.properties("null^?Images^Fondo1.png^F4, F8^5^1");
        screen.add(new JamScreenEditorItemImage("704^653^1021^758^null^0^0^0^-1^AceptoContrato^null^4^F8^0^300^0", "BT_FuncionVerde_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("748^670^935^740^null^0^0^0^-1^AceptoContrato^null^4^F8^0^301^1", "Boton_Contratar:Contratar^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Contratar:Contratar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("946^664^1019^745^null^0^0^0^-1^AceptoContrato^null^4^F8^0^300^2", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("1^653^318^746^null^0^0^0^-1^NoAceptoContrato^null^4^F4^0^300^3", "BT_FuncionAzul_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("89^679^309^720^null^0^0^0^-1^NoAceptoContrato^null^4^F4^0^301^4", "Publi_NoAcepto:No Acepto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Publi_NoAcepto:No Acepto", "null", "null"));
        screen.add(new JamScreenEditorItemImage("1^658^72^739^null^0^0^0^-1^NoAceptoContrato^null^4^F4^0^300^5", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("38^348^1017^378^null^0^0^0^-1^null^null^0^None^0^301^6", "Retiro_Seguro_Terminos6:Revisa las caracter\u00edsticas y condiciones en:^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos6:Revisa las caracter\u00edsticas y condiciones en:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("309^198^908^228^null^0^0^0^-1^Host_Recepcion.correoCliente^null^0^None^0^301^7", "#[60]#^StagSans-Book^26^1^0^1^3^0^0^204^<None>^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.correoCliente^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.correoCliente, "#[60]#", 0, "Host_Recepcion.correoCliente");
        screen.add(new JamScreenEditorItemImage("780^10^1011^93^null^0^0^0^-1^null^null^0^None^0^300^8", "IM_BNP.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("90^136^928^166^null^0^0^0^-1^null^null^0^None^0^301^9", "Retiro_Seguro_Terminos8:Tu certificado del seguro ser\u00e1 enviado a:^Stag Sans Book^26^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos8:Tu certificado del seguro ser\u00e1 enviado a:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("33^242^860^272^null^0^0^0^-1^null^null^0^None^0^301^10", "Retiro_Seguro_Terminos9:Si no es correcto\u0001 antes de contratar\u0001 actual\u00edzalo en bancoejemplo.example^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos9:Si no es correcto\u0001 antes de contratar\u0001 actual\u00edzalo en bancoejemplo.example", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("776^243^997^273^null^0^0^0^-1^null^null^0^None^0^301^11", "Retiro_Seguro_Terminos9_1:o en la oficina m\u00e1s^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos9_1:o en la oficina m\u00e1s", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("451^268^572^298^null^0^0^0^-1^null^null^0^None^0^301^12", "Retiro_Seguro_Terminos9_2:cercana.^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos9_2:cercana.", "null", "null"));
        screen.add(new JamScreenEditorItemImage("249^188^300^235^null^0^0^0^-1^null^null^0^None^0^300^13", "IC_I_Email.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("37^377^1016^407^null^0^0^0^-1^null^null^0^None^0^301^14", "Retiro_Seguro_Enlace:bancoejemplo.example/personas/seguros/retiro-seguro/ ^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Enlace:bancoejemplo.example/personas/seguros/retiro-seguro/ ", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("35^461^209^491^null^0^0^0^-1^null^null^0^None^0^301^15", "Retiro_Seguro_Terminos11_1:Selecciona^Stag Sans Book^26^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos11_1:Selecciona", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("35^490^320^520^null^0^0^0^-1^null^null^0^None^0^301^16", "Retiro_Seguro_Terminos11_2:condiciones del seguro.^Stag Sans Book^26^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos11_2:condiciones del seguro.", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("367^461^968^491^null^0^0^0^-1^null^null^0^None^0^301^17", "Retiro_Seguro_Terminos11:\u0001 si declaras haber le\u00eddo y est\u00e1s de acuerdo con las^Stag Sans Book^26^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos11:\u0001 si declaras haber le\u00eddo y est\u00e1s de acuerdo con las", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("210^461^359^491^null^0^0^0^-1^null^null^0^None^0^301^18", "Boton_Contratar_Mayuscula:CONTRATAR^Stag Sans Book^26^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Boton_Contratar_Mayuscula:CONTRATAR", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("72^550^1004^580^null^0^0^0^-1^null^null^0^None^0^301^19", "Retiro_Seguro_Terminos10:En caso de ejercer el derecho de arrepentimiento\u0001 deber\u00e1s comunicarte al (01\u0005 555-0100\u0001^Stag Sans Book^23^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos10:En caso de ejercer el derecho de arrepentimiento\u0001 deber\u00e1s comunicarte al (01\u0005 555-0100\u0001", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("33^574^854^604^null^0^0^0^-1^null^null^0^None^0^301^20", "Retiro_Seguro_Terminos10_1:en un plazo de 15 d\u00edas. ^Stag Sans Book^23^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Terminos10_1:en un plazo de 15 d\u00edas. ", "null", "null"));
        screen.add(new JamScreenEditorItemImage("33^551^69^581^null^0^0^0^-1^null^null^0^None^0^300^21", "IC_I_Aviso.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        switch (language) {
            default:
                screen.show();
                return;
        }
    }

    public void getInput(JamServiceScreen screen) {
    }

}
