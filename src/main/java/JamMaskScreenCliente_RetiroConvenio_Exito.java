/*
 * Builds and displays a fixed, read-only result screen for a cash withdrawal in instalments. It
 * does not read input: both getInput overloads are empty. execute clears the screen service, adds
 * a fixed sequence of image, text-area, text-line and text-variable items, and then shows the
 * screen. Most text-variable items are followed by an addVariable call. That call binds a static
 * value from Global, Tarjeta_Pista1, Trans_Retiro, Trans_Cuentas or Host_Recepcion, using a
 * validator and a format string.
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

public class JamMaskScreenCliente_RetiroConvenio_Exito extends JamMaskScreen {

    /**
     * Static logger looked up by the name "ApplExceptions", so every instance of this mask shares
     * it.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Left empty, so a caller asking this mask for input gets no fields read and no state changed.
     */
    public void getInput(JamServiceScreen screen) {

    }//getInput

    /**
     * Same as the one-argument overload: fieldToRead is ignored and nothing is read.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {

    }//getInput

    /**
     * Rebuilds the whole screen on every call, in the order the items appear below; the language
     * argument is only consulted by the switch at the end.
     */
    public void execute(JamServiceScreen screen, int language) {
        // Clearing runs before any add, so the items below are placed on an emptied screen rather
        // than appended to whatever a previous mask left.
        screen.clear();
        screen.properties("");
        // Only this first image item carries a filled descriptor; the image items added later all
        // pass empty descriptor strings.
        screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Op_Exitosa:Operaci\u00f3n exitosa","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The same picture string "#[30]#" appears both in this item's caret-separated descriptor
        // and as the format passed to the following addVariable call.
        screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        // Binds Global.Operacion with a picture validator; the last argument repeats the source
        // field's name as a string.
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This call passes false where the other addVariable calls pass 0, so it uses a different
        // overload. It comes right after an image item rather than a text-variable item.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextLine("","Tecla_Finalizar_YRetiro:Withdraw cash^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Finalizar_YRetiro:Withdraw cash","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Imprimir_YRetirar:Print voucher\nWithdraw cash","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operaci\u00f3n:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
        // Text-variable item with an empty descriptor; its format comes only from the date pattern
        // in the next call.
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The system date is bound through a date validator with the pattern "DD/MM/YYYY" rather
        // than a picture string.
        screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
        screen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.LiteralCuentaOTarjeta,"#[25]#",0,"Global.LiteralCuentaOTarjeta");
        screen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta");
        screen.add(new JamScreenEditorItemTextLine("","Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Retiro:Importe del Retiro:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The withdrawal amount goes through the ANumber validator with an empty format string,
        // unlike the FNumber bindings, which pass a format such as "990. 00".
        screen.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"",0,"Trans_Retiro.Importe");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The commission is bound with the FNumber validator; the format string is passed to it
        // exactly as written.
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0,"Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
        // Unlike most labels, whose third argument repeats the key:label text, this one passes an
        // empty third argument.
        screen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
        // This text line and the others that pass "<None>" as their third argument have no key
        // prefix in their descriptor text.
        screen.add(new JamScreenEditorItemTextLine("","Retiro de Efectivo Cuotas^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","<None>","null","null"));
        screen.add(new JamScreenEditorItemTextLine("","Cuotas_Numero:N\u00famero de cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cuotas_Numero:N\u00famero de cuotas:","null","null"));
        screen.add(new JamScreenEditorItemTextLine("",":^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","##^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // The instalment count uses a two-character picture "##", matching the descriptor of the
        // item added just before it.
        screen.addVariable(new JamValidatorPicture(),Trans_Retiro.NumCuotas,"##",0,"Trans_Retiro.NumCuotas");
        screen.add(new JamScreenEditorItemTextLine("","Tae:T.E.A.:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The annual rate uses FNumber with the format "990"; the literal "%" item added next
        // follows it on screen.
        screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.TasaAnual,"990",0,"Host_Recepcion.TasaAnual");
        screen.add(new JamScreenEditorItemTextLine("","%^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
        // The switch has only a default branch, so every language value, including unexpected
        // ones, ends in show().
        switch (language) {
            default:
                screen.show();

        }//case

    }//execute
}//JamMaskScreen
