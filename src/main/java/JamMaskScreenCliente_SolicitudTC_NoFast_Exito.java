/*
 * Builds a confirmation screen for a sent credit-card application. execute appends text, image and
 * variable items to the screen service in one fixed sequence and binds values read from static
 * fields of Global, Tarjeta_Pista1 and Trans_SolicitudTC. The only step that depends on input is
 * an extra image added when language equals 2. The getInput overloads take nothing from the
 * screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Overrides execute and both getInput forms of JamMaskScreen and holds no instance state, so each
 * call builds the screen from scratch.
 */
public class JamMaskScreenCliente_SolicitudTC_NoFast_Exito extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * clear and properties("") run first and show runs last, with every add and addVariable
     * between them.
     */
    @Override
    public void execute(JamServiceScreen screen, int language) {
        screen.clear();
        screen.properties("");
        // Each variable item's spec starts with a picture token, here #[50]#. The addVariable that
        // follows repeats the same picture with the source field and its dotted name as a string,
        // and this pairing recurs for every bound value below.
        screen.add(new JamScreenEditorItemTextVariable("", 
             "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", 
             "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screen.add(new JamScreenEditorItemImage("",
           "", "null", "null", "null"));
        // The fourth argument is the boolean false, not the int 0 used in the other calls, so Java
        // selects a different addVariable overload for this image variable.
        screen.addVariable(new JamValidatorPicture(),
           Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

        screen.add(new JamScreenEditorItemTextVariable("", 
           "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Global.Operacion, "#[40]#", 0, "Global.Operacion");

        // Image specs start with a file name followed by a ?Images token, unlike the placeholder
        // images whose spec is empty.
        screen.add(new JamScreenEditorItemImage("",
           "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", 
           "null", "null", "null"));

        // Text-line items carry their label twice, in the spec before the first caret and as the
        // third argument. Each is written as identifier, colon, Spanish text, for example
        // TipoTarjeta and "Tipo de tarjeta:".
        screen.add(new JamScreenEditorItemTextLine("", 
           "TipoTarjeta:Tipo de tarjeta:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
           "TipoTarjeta:Tipo de tarjeta:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", 
           "#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Trans_SolicitudTC.TipoTarjeta, "#[30]#", 0, "Trans_SolicitudTC.TipoTarjeta");

        // Both the Tipo_Operacion2 and FechaOperacion2 labels are added before either value. The
        // date value follows at once and the operation-type value comes after it, so the values
        // come in the reverse order of their labels.
        screen.add(new JamScreenEditorItemTextLine("", 
           "Tipo_Operacion2:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
           "Tipo_Operacion2:Tipo de Operación:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", 
           "FechaOperacion2:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
           "FechaOperacion2:Fecha de Operación:", "null", "null"));
        // This item has an empty spec. Its format comes only from the DD/MM/YYYY pattern passed
        // with JamValidatorDate, the only date-validated field on the screen.
        screen.add(new JamScreenEditorItemTextVariable("", 
           "", "", "null", "null"));
        screen.addVariable(new JamValidatorDate(), 
           Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

        screen.add(new JamScreenEditorItemTextVariable("", 
           "#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Trans_SolicitudTC.TipoOperacion, "#[30]#", 0, "Trans_SolicitudTC.TipoOperacion");

        screen.add(new JamScreenEditorItemTextLine("", 
           "CelularContacto:Celular de contacto: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
           "CelularContacto:Celular de contacto: ", "null", "null"));
        // The phone picture ### ### ### appears both in the item spec and in addVariable, matching
        // them the same way the #[n]# pictures do.
        screen.add(new JamScreenEditorItemTextVariable("", 
           "### ### ###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Trans_SolicitudTC.NumeroCelular, "### ### ###", 0, "Trans_SolicitudTC.NumeroCelular");

        screen.add(new JamScreenEditorItemTextLine("", 
           "CorreoElectronico:Correo electrónico: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
           "CorreoElectronico:Correo electrónico: ", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", 
           "#[100]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Trans_SolicitudTC.Correo, "#[100]#", 0, "Trans_SolicitudTC.Correo");

        screen.add(new JamScreenEditorItemTextLine("", 
           "LineaCredito:Línea de crédito:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
           "LineaCredito:Línea de crédito:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", 
           "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
           "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), 
           Trans_SolicitudTC.LiteralLineaCredito, "#[20]#", 0, "Trans_SolicitudTC.LiteralLineaCredito");

        // Text areas put a blank before the first caret and carry their wording only in the third
        // argument, as key:message.
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_NoFastExitoLiteral:¡Ya se envió tu solicitud! Te contactaremos a la brevedad.", "null", "null"));

        // Success icon added right after the confirmation message.
        screen.add(new JamScreenEditorItemImage("",
           "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
           "null", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", 
           "", "null", "null", "null"));
        // The print-voucher label uses the NL_TBoton style, which it shares with the main-menu
        // text area added a few items later.
        screen.add(new JamScreenEditorItemTextLine("", 
           "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
           "Boton_Imprimir:Imprimir voucher", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", 
           "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", 
           "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", 
           "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "",
           "null", "null", "null"
        ));

        // The footer starts with this framed image. The MsgPie2, MsgPie3 and MsgPie4 texts follow
        // it, then placeholder images, a second framed image and the Importante heading.
        screen.add(new JamScreenEditorItemImage("",
           "IM_RecuadroImportante_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_NoFastExitoMsgPie2:En un máximo 72 de horas nos contactaremos contigo para continuar el proceso.", "null", "null"));

        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_NoFastExitoMsgPie3:El otorgamiento de la Tarjeta de Crédito está sujeto a evaluación y políticas del Banco.", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_NoFastExitoMsgPie4:Para más información sobre nuestras tarjetas ingresa a", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
           "", "null", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
           "", "null", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
           "", "null", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
           "IC_I_RecuadroImportante_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        
        
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^16^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_Importante:Importante", "null", "null"));

        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^14^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", 
           "", "null", "null"));
        
        
        screen.add(new JamScreenEditorItemTextArea("", 
           " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "SolicitudTC_NoFastExitoMsgPie4-2:o llama a la banca por teléfono.", "null", "null"));
        
        
        screen.add(new JamScreenEditorItemImage("",
           "", "null", "null", "null"));
        
        // Areas in this group pass <None> as the third argument. The next one instead keeps its
        // wording in the spec and uses <None> as the key text.
        screen.add(new JamScreenEditorItemTextArea("",
           "", "<None>", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextArea("", 
           "para solicitar el cambio.^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", 
           "<None>", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextArea("",
           "", "<None>", "null", "null"));

        // Aviso de cancelación solo en quechua
        switch (language) {
            // Only the value 2 adds this image. Every other value, including 0, falls to default
            // and adds nothing, so the rest of the screen is the same for all languages.
            case 2:
                screen.add(new JamScreenEditorItemImage("",
                   "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }

        // Runs after every item, including the optional language image, so that image is part of
        // what gets shown.
        screen.show();
    }
    
    /**
     * Both overloads are empty, so the screen reads no input whether or not a field name is given.
     */
    @Override
    public void getInput(JamServiceScreen screen) {
    }

    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {}
}
