/*
 * Builds a balance-result screen on a JamServiceScreen each time execute runs. It clears the
 * screen, adds a fixed sequence of header, image, label, button and data items, binds program
 * values to the text-variable items, and then shows the screen. The values are read from static
 * fields of Tarjeta_Pista1, Global and Trans_Consultas while execute runs, so those fields must
 * already hold the data to display. Rows 5 to 9 of Trans_Consultas.SaldosAPantalla fill the grid.
 * Neither getInput overload reads anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_VerSaldo_Global_exitoMas extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Items are added in a fixed order. Each text variable carrying a "#[n]#" token is followed at
     * once by an addVariable call with the same token and a name string that spells out the bound
     * field, and every pair in this method keeps that adjacent order. The language argument adds
     * or changes no item.
     */
    public void execute(JamServiceScreen screen, int language) {
        // The screen is cleared before the first item is added, and show is called only after the
        // last one, so the whole item sequence is built before anything is displayed.
        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar2:Finalizar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding differs from the others in four ways: it passes false instead of 0, uses
        // the "#[999]#" token, follows image items rather than a text variable, and its name
        // string "ImagenOperacion" does not match the field expression.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        // The same grid image string is added here and again six items later, with blank images
        // around both copies.
        screen.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Each label string holds a key and its display text separated by a colon, as in
        // "Descripcion:Descripción". These three labels head the grid columns.
        screen.add(new JamScreenEditorItemTextLine("", "", "Descripcion:Descripción", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Soles:Soles", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Dolares:Dólares", "null", "null"));
        // Five identical monospace variables bind SaldosAPantalla indexes 5 to 9, in order, and
        // indexes 0 to 4 are never read here. Each index is evaluated as the line runs, so an
        // array shorter than ten elements throws ArrayIndexOutOfBoundsException when index 9 is
        // reached.
        screen.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[5], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[5]");
        screen.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[6], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[6]");
        screen.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[7], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[7]");
        screen.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[8], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[8]");
        screen.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[9], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[9]");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Two Volver buttons are added, one with the key Volver_Importe and one with
        // Ver_Saldo_Volver, and the small left-arrow image sits between them.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Volver_Importe:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Ver_Saldo_Volver:Volver", "null", "null"));
        // Only case 0 exists and it just breaks, so no language value adds items.
        switch (language) {
            case 0: {
                break;
            }
        }
        screen.show();
    }

    /**
     * Both getInput overloads have empty bodies, so this screen reads no field, whatever
     * fieldToRead names.
     */
    public void getInput(JamServiceScreen screen) {
    }

    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

}
