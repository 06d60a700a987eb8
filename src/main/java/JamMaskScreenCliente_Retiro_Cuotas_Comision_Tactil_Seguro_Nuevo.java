/*
 * Builds one touch-screen view that confirms an installment cash withdrawal with an operation
 * charge and an insurance premium. execute clears the screen service, adds every item in a fixed
 * order, then shows it. The items are images, fixed labels, button text areas and value fields.
 * Each value field is bound through addVariable to a field of Trans_Retiro, Host_Recepcion, Global
 * or Tarjeta_Pista1, with a validator and a format mask. The mask is read as that field stands
 * when execute runs. Both getInput overloads are empty, so any input that reaches this class
 * changes nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance fields, so each execute call rebuilds the whole screen from the shared fields
 * alone.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Comision_Tactil_Seguro_Nuevo extends JamMaskScreen {
    /**
     * Static log4j logger for the "ApplExceptions" category, shared by every instance of this
     * screen.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");



    /**
     * Idioma is read only by the closing switch; every item below is added the same way whatever
     * its value.
     */
    public void execute(JamServiceScreen screen, int Idioma) {
        // Runs before any add and before the empty properties call, so the items below go onto a
        // service that has just been cleared.
        screen.clear();
        screen.properties("");
        // Item strings are caret-separated. In the label items the first field is a key:text pair,
        // and the third constructor argument repeats that pair.
        screen.add(new JamScreenEditorItemImage("","IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_Importe:Importe de Retiro:","null","null"));
        // Each value item is written directly before the addVariable call for its field. This one
        // shows Trans_Retiro.Importe through the ANumber validator with an empty mask, so items
        // and calls should be moved or deleted as pairs.
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"",0, "Trans_Retiro.Importe");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Operation charge from Host_Recepcion, shown through the FNumber validator, beside the
        // "Cargo por Operación" label added after it.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,"990. 00",0, "Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("","CargoOperacion:Cargo por Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","CargoOperacion:Cargo por Operación:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        // Trans_Retiro.SignoMoneda is bound five times, once beside each amount, always as its own
        // "###" picture item. The same "###" opens its item string.
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Tax amount for the ITF label above, bound with an empty mask like the withdrawal amount.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto,"",0, "Host_Recepcion.Impuesto");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "Trans_Retiro.SignoMoneda");
        // Four grid labels are added before their values. The values at 42, 44, 48 and 50 follow
        // in the same order: count, installment amount, rate, due date.
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_NumCuotas:Número de Cuotas:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_ImporteCuota:Importe Cuota:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_TEA:TEA:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_Vencimiento:Vencimiento:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // Installment count uses the ANumber validator with mask "00"; the same "00" opens its
        // item string.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.NumCuotas,"00",0, "Trans_Retiro.NumCuotas");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Monto1Cuota,"",0, "Host_Recepcion.Monto1Cuota");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("","990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        // The TEA label's value comes from Host_Recepcion.TAE, masked "990.00 %" like the TCEA
        // value further down.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TAE,"990.00 %",0, "Host_Recepcion.TAE");
        screen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The due date is bound as a picture field, not through JamValidatorDate, so it is shown
        // as the string Trans_Retiro.Vencimiento holds.
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento,"#[25]#",0, "Trans_Retiro.Vencimiento");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Each button is built from three items: an image with an empty string, a text area
        // carrying the key:text label, and an icon image. Menú Principal comes first, then
        // Confirmar.
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Confirmar:Confirmar","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // System date from Global, checked by JamValidatorDate and masked "DD/MM/YYYY".
        screen.addVariable(new JamValidatorDate(), Global.FechaSistema,"DD/MM/YYYY",0, "Global.FechaSistema");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        // Insurance premium block: the premium name as a picture field, then its amount from
        // Host_Recepcion with mask "999.00".
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.denominacionPrima,"###",0, "Trans_Retiro.denominacionPrima");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importePrima,"999.00",0, "Host_Recepcion.importePrima");
        screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        // Header fields: the card holder name from Tarjeta_Pista1 and the operation title from
        // Global, with picture masks "#[60]#" and "#[70]#" repeated at the start of their item
        // strings.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[60]#",0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#",0, "Global.OperacionCabecera");
        // Prompt asking the customer to confirm both the withdrawal and the insurance purchase.
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","Confirmar_Operacion_Seguro:Confirmar retiro y contratación de seguro","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Unlike every other binding, this call follows an image item and passes false and the
        // undotted name "ImagenOperacion". It is another addVariable overload, which binds
        // Global.ImagenOperacionCabecera.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
        // Insurance notice block: an image, then text lines keyed Retiro_Seguro_Aviso2 to Aviso7
        // with blank lines between them, closed by the "Importante" heading item.
        screen.add(new JamScreenEditorItemImage("","IM_Importante_Seguro.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso3:llama de inmediato al^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso3:llama de inmediato al","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso4:555-0100.^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso4:555-0100.","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso5:En caso de ejercer el derecho de^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso5:En caso de ejercer el derecho de","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso7:555-0100^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso7:555-0100","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","","Retiro_Seguro_Importante:Importante","null","null"));
        // Certificate block: a mail image and a repeat of the Aviso2 line whose item string
        // differs from the first copy in one numeric field. The lines that follow ask where the
        // certificate will be sent.
        screen.add(new JamScreenEditorItemImage("","IM_Correo_Seguro.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","", "<None>","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y^StagSans-Light^14^0^0^2^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:^StagSans-Book^16^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0","Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^22^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
        // Customer e-mail from Host_Recepcion, masked "#[60]#", shown under the certificate label.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.correoCliente,"#[60]#",0, "Host_Recepcion.correoCliente");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Light^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0","","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Summary rows: withdrawal type label, the TCEA rate, and the total to pay with its
        // currency sign.
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_Tipo_Retiro:Tipo de retiro:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_TCEA:TCEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_TCEA:TCEA:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTCEA,"990.00 %",0, "Host_Recepcion.cuotasTCEA");
        screen.add(new JamScreenEditorItemTextLine("","RetiroCuotas_Importe_Total:Importe total a pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RetiroCuotas_Importe_Total:Importe total a pagar:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Total installment amount from Host_Recepcion, FNumber with an empty mask like the other
        // plain amounts.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.montoTotalAvanceCuotas,"",0, "Host_Recepcion.montoTotalAvanceCuotas");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextLine("","", "<None>","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","#######^StagSans-Light^18^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "<None>","null","null"));
        // Only a default branch exists, so any Idioma value, zero or negative included, shows the
        // screen and returns.
        switch (Idioma) {
            default:
                // Called only after the last add, so the screen is shown with every item already
                // in place.
                screen.show();
                return;
        }
    }

    /**
     * Empty body, so input read on this screen is not processed here.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * Also empty; lastInputScreenField is ignored, so no field of this screen reacts to input
     * here.
     */
    public void getInput(JamServiceScreen screen, String lastInputScreenField) {
    }
}
