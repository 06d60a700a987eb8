/*
 * Builds one fixed account-balance display: execute clears the given JamServiceScreen, adds a
 * fixed sequence of images, text lines, text areas and text-variable items, binds each
 * text-variable item to a value read from static fields of Trans_Consultas, Tarjeta_Pista1 and
 * Global, and then shows the screen. Apart from a static logger, no state is kept between calls,
 * and every call to execute builds the whole item list again after clearing. Both getInput
 * overloads are empty, so this class reads no input back from the screen. The order of the add and
 * addVariable calls is the order in which items reach the screen object.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask whose behaviour lives entirely in execute; the constructor and both input hooks do
 * nothing.
 */
public class JamMaskScreenCliente_Mensaje_VerSaldo_Global_exito extends JamMaskScreen {
    /**
     * Log4j logger, assigned once by the static initializer at the end of the class rather than
     * per instance.
     */
    private static Logger DtgJamLog;

    /**
     * Does nothing, so an instance can be created before any screen exists; all screen setup waits
     * for execute.
     */
    public JamMaskScreenCliente_Mensaje_VerSaldo_Global_exito() {
    }

    /**
     * Empty body: calling it changes neither the screen nor any of the bound static fields.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * Also empty; fieldToRead is ignored for every value, null included.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

    /**
     * Rebuilds and shows the screen. The language argument is used only by the switch at the end,
     * which has just a default branch, so every language value yields the same items and the same
     * show call.
     */
    public void execute(JamServiceScreen screen, int language) {
        // Runs before any add call, so the items below are placed on a cleared screen rather than
        // added on top of its earlier content.
        screen.clear();
        screen.properties("");
        // The caret-separated configuration strings are literals handed straight to the item
        // constructors; this class never parses them, so any edit to their fields must match what
        // those item classes expect.
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Volver_Importe:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // First section: a heading line, a grid image, and three column labels whose second
        // argument is empty, followed by the value items for the selected account.
        screen.add(new JamScreenEditorItemTextLine("", "Tu saldo disponible en otras cuentas:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Numero_Cuenta:Número de Cuenta", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tipo:Tipo", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Saldo_Disponible:Saldo Disponible", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Each text-variable item is immediately followed by an addVariable call that uses the
        // same picture string that opens the item's configuration ("#[30]#" here), a new
        // JamValidatorPicture, 0, and the field path written out as a string. The field and its
        // name are passed separately, so renaming a field in Trans_Consultas leaves the string
        // unchanged unless it is edited too.
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.numeroCuenta, "#[30]#", 0, "Trans_Consultas.numeroCuenta");
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.tipoCuenta, "#[30]#", 0, "Trans_Consultas.tipoCuenta");
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.saldosDisponible, "#[30]#", 0, "Trans_Consultas.saldosDisponible");
        // Second section heading; a second copy of the grid image and the three column labels
        // follows it, with blank image items between the groups.
        screen.add(new JamScreenEditorItemTextLine("", "Tu saldo disponible en la cuenta seleccionada es:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Ver_saldo_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Numero_Cuenta:Número de Cuenta", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tipo:Tipo", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Saldo_Disponible:Saldo Disponible", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The five-row grid: for each of the three columns (NumeroCuentaAPantalla,
        // TipoCuentaAPantalla, SaldosDisponibleAPantalla) one item per array element, added within
        // each column in index order 3, 4, 0, 1, 2. The first argument of each item also names its
        // array element. Indices 0 through 4 are read, so each of the three arrays must hold at
        // least five elements when execute runs, otherwise the array access throws
        // ArrayIndexOutOfBoundsException before show is reached.
        screen.add(new JamScreenEditorItemTextVariable("270^451^452^487^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[3]^null^0^None^0^301^31", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[3], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[3]");
        screen.add(new JamScreenEditorItemTextVariable("270^483^452^519^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[4]^null^0^None^0^301^32", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[4], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[4]");
        screen.add(new JamScreenEditorItemTextVariable("270^359^452^395^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[0]^null^0^None^0^301^33", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[0], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[0]");
        screen.add(new JamScreenEditorItemTextVariable("270^388^452^424^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[1]^null^0^None^0^301^34", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[1], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[1]");
        screen.add(new JamScreenEditorItemTextVariable("270^419^452^455^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[2]^null^0^None^0^301^35", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[2], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[2]");
        // The middle column repeats the same index order 3, 4, 0, 1, 2, with the picture and
        // validator pairing used by the first column.
        screen.add(new JamScreenEditorItemTextVariable("460^451^549^487^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[3]^null^0^None^0^301^36", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[3], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[3]");
        screen.add(new JamScreenEditorItemTextVariable("460^483^549^519^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[4]^null^0^None^0^301^37", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[4], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[4]");
        screen.add(new JamScreenEditorItemTextVariable("460^359^549^395^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[0]^null^0^None^0^301^38", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[0], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[0]");
        screen.add(new JamScreenEditorItemTextVariable("460^388^549^424^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[1]^null^0^None^0^301^39", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[1], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[1]");
        screen.add(new JamScreenEditorItemTextVariable("460^419^549^455^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[2]^null^0^None^0^301^40", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[2], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[2]");
        // The last column follows the same pattern; its configuration strings differ from the
        // first column's in the number right after the font size and the two zeros.
        screen.add(new JamScreenEditorItemTextVariable("555^451^733^487^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[3]^null^0^None^0^301^41", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[3], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[3]");
        screen.add(new JamScreenEditorItemTextVariable("555^483^733^519^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[4]^null^0^None^0^301^42", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[4], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[4]");
        screen.add(new JamScreenEditorItemTextVariable("555^359^733^395^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[0]^null^0^None^0^301^43", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[0], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[0]");
        screen.add(new JamScreenEditorItemTextVariable("555^388^733^424^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[1]^null^0^None^0^301^44", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[1], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[1]");
        screen.add(new JamScreenEditorItemTextVariable("555^419^733^455^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[2]^null^0^None^0^301^45", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[2], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[2]");
        // Header values: the holder value from Tarjeta_Pista1.TitularPantalla uses the wider
        // "#[60]#" picture, and Global.OperacionCabecera uses "#[70]#". Both follow the same
        // item-then-addVariable pairing as the grid.
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        // A final image item is bound to Global.ImagenOperacionCabecera with the "#[999]#" picture
        // and the boolean false. Passing a boolean selects a different addVariable overload from
        // the int 0 used everywhere else, and the value is registered under the label
        // "ImagenOperacion" rather than under its field path.
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        // Only a default branch exists, so show runs for every language. Adding a case for one
        // language would need its own show call, or a fall-through into default, to keep that
        // language displaying the screen.
        switch(language) {
        default:
            screen.show();
        }
    }

    static {
        // Logger.getLogger returns the logger named "ApplExceptions"; this static block runs once,
        // when the class is initialized, before any instance is created.
        DtgJamLog = Logger.getLogger("ApplExceptions");
    }
}
