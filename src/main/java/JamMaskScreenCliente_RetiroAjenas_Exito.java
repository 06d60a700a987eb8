/*
 * Builds a cash-withdrawal success screen by clearing the screen service, appending image,
 * text-line, text-area and text-variable items in a fixed order, binding validated values to
 * variables, then showing the result. The build depends on call order: each add appends one item,
 * and each addVariable call comes right after the item added before it. The value sources are
 * Global, Trans_Retiro and Host_Recepcion, with fields such as the system date, the withdrawal
 * amount, the currency sign and the commission amount. Both getInput overloads have empty bodies,
 * so the class reads no input itself.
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

public class JamMaskScreenCliente_RetiroAjenas_Exito
        extends JamMaskScreen
{
    /**
     * Static logger looked up by the category name "ApplExceptions", so every instance of this
     * screen shares one logger.
     */
    private static Logger JamLog = Logger.getLogger("ApplExceptions");

    /**
     * Rebuilds the whole item list on every call, so calling it again does not depend on any
     * earlier state of this object.
     */
    public void execute(JamServiceScreen serviceScreen, int language)
    {
        // Clearing runs before any add so that the items below form the screen's content in the
        // order they are appended.
        serviceScreen.clear();
        serviceScreen.properties("");
        serviceScreen.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Text items carry a "key:text" pair both at the front of the caret-separated property
        // string and as the third argument. Here the pair is key Op_Exitosa with text "Operación
        // exitosa".
        serviceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operación exitosa", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The date is bound with the JamValidatorDate validator and the format "DD/MM/YYYY", so
        // its layout comes from that pattern rather than from the item's property string, which is
        // empty.
        serviceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
        serviceScreen.add(new JamScreenEditorItemTextLine("", "ImporteDosPuntos:Importe:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "ImporteDosPuntos:Importe:", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The amount uses JamValidatorANumber with an empty format, unlike the picture-validated
        // fields, which pass an explicit mask.
        serviceScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "", "Retiro_Efectivo", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        // The "###" mask passed here matches the "###" that begins the property string of the text
        // variable just added.
        serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        // Uses the same "#[30]#" mask as the title item above it.
        serviceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        serviceScreen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[30]#", 0, "Global.LiteralCuentaOTarjeta");
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Cuenta:Tipo de Cuenta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Tipo_Cuenta:Tipo de Cuenta:", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        serviceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Comision_Literal2_Ajenas:La operación podría^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Comision_Literal2_Ajenas:La operación podría", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This call passes false instead of 0 as the fourth argument, which selects the
        // addVariable overload taking a boolean. It also follows an image item rather than a text
        // variable and uses the wider "#[999]#" mask.
        serviceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        serviceScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar_YRetiro:Withdraw cash^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar_YRetiro:Withdraw cash", "null", "null"));
        // The embedded "\n" splits the button caption across two lines of the text area.
        serviceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Imprimir_YRetirar:Print voucher\nWithdraw cash", "null", "null"));
        serviceScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        serviceScreen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
        // The switch has no cases, so every language value reaches show with the same items.
        switch (language)
        {
        }
        // Show is called only after every item and variable has been added.
        serviceScreen.show();

    }

    /**
     * Empty body: this overload reads no field, whatever fieldToRead names.
     */
    public void getInput(JamServiceScreen serviceScreen, String fieldToRead)
    {
    }

    /**
     * Empty body: returns at once without reading from serviceScreen.
     */
    public void getInput(JamServiceScreen serviceScreen)
    {
    }
}
