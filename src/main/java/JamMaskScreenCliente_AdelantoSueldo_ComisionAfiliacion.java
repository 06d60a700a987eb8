/*
 * Builds a confirmation screen for a combined enrollment and salary advance, titled "Confirmar
 * operación", showing the date, the charge, the amount to credit, the currency and the cardholder
 * name, with Cancel and Confirm labels. All of the work is in execute. It starts the portal from
 * clear(), adds fixed images, text lines and text areas in order, and binds values from Global,
 * Host_Recepcion, Trans_AdelantoSueldo and Tarjeta_Pista1 to variable items through addVariable.
 * It then calls show(). Both getInput overloads have empty bodies, and the layout does not change
 * with the language code.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_ComisionAfiliacion extends JamMaskScreen {

    /**
     * Class-wide log4j logger on the "ApplExceptions" category, shared by every instance of this
     * screen.
     */
    private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");  

    /**
     * Empty body, so calling this changes nothing on the portal.
     */
    public void getInput(final JamServiceScreen DtgJamPortal) {


    }

    /**
     * Like the one-argument form, this does nothing, and mainFunctionKeys is accepted but not
     * read.
     */
    public void getInput( final JamServiceScreen DtgJamPortal, final String mainFunctionKeys ) {


    }

    /**
     * Rebuilds the whole screen on every call. Items reach the portal in the order of the add
     * calls below, and DtgJamLangCode is read only by the switch near the end.
     */
    public void execute( final JamServiceScreen DtgJamPortal, final int DtgJamLangCode ) {
        // Comes before any add, so each call builds its item list on a portal that has just been
        // cleared.
        DtgJamPortal.clear();
        DtgJamPortal.properties("");

        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "", "Boton_Cancelar:Cancelar", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "", "Boton_Confirmar:Confirmar", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Every addVariable in execute comes directly after the item added before it, here the
        // system date under a date validator with a DD/MM/YYYY format. Keep each such pair
        // together when moving items.
        DtgJamPortal.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0, "Global.FechaSistema");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The commission from Host_Recepcion uses the number validator, with the picture string
        // passed exactly as written here.
        DtgJamPortal.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0, "Host_Recepcion.importeComision");
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Adelanto_MontoAAbonar:Monto a abonar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Adelanto_MontoAAbonar:Monto a abonar:", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Unlike the commission, the advance amount is bound with an empty format string.
        DtgJamPortal.addVariable(new JamValidatorFNumber(),Trans_AdelantoSueldo.monto,"",0, "Trans_AdelantoSueldo.monto");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
        // The picture at the start of the previous item's second argument ("###") is the same one
        // passed as the format here. The same match holds for the "#[50]#" and "#[7]#" fields, so
        // change both places together.
        DtgJamPortal.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.signoMoneda,"###",0, "Trans_AdelantoSueldo.signoMoneda");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0, "Global.LiteralPantallaMoneda");
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        DtgJamPortal.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0, "Global.Operacion");
        DtgJamPortal.add( new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This is the only call that passes false rather than 0 as the fourth argument, so it uses
        // the boolean overload of addVariable. It follows an image item and not a text variable.
        DtgJamPortal.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "TipoOp_AdelantoSueldoYAfiliacion:Afiliación y Adelanto de Sueldo^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "TipoOp_AdelantoSueldoYAfiliacion:Afiliación y Adelanto de Sueldo", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^20^0^0^3^3^0^94^167^<None>^-1^0^0^0^0^0", "Adelanto_AvisoLegal:Todas las características y condiciones de este beneficio están en:", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^20^0^0^3^3^0^94^167^<None>^-1^0^0^1^0^0", "Adelanto_AvisoLegalWeb:www.banco.example/personas/prestamos/adelanto-de-sueldo/", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemImage("", "IM_AvisoConfirmacion.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Adelanto_AvisoLegalConfirma:Si estás de acuerdo con ellas y quieres confirmar esta afiliación y\ndesembolso selecciona el botón CONFIRMAR.", "null", "null"));
        DtgJamPortal.add( new JamScreenEditorItemTextLine("", "", "Literal_Confirmar:CONFIRMAR", "null", "null"));


        // The switch holds only a default branch, so every language code, known or not, gets the
        // same texts added above.
        switch (DtgJamLangCode){



        default:
            break;

        }

        // Comes after every add and addVariable, so the screen is shown only once the full item
        // list is in place.
        DtgJamPortal.show();

        return;
    }

}
