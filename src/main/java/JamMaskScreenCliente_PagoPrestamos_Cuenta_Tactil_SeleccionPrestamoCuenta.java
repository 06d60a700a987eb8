/*
 * Builds one screen for paying a loan instalment and then calls show to display it. The screen
 * lists up to six loan descriptions and three charge accounts, and it has fixed prompts, back and
 * continue buttons, notice texts and a header. Each variable text item added to the screen is
 * followed by an addVariable call that supplies its value and a name for it. The values come from
 * static arrays and fields of Trans_PagoPrestamos, Tarjeta_Pista1 and Global, read when execute
 * runs. Every step happens inside execute, in the order items are added.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Extends JamMaskScreen, and execute is the only method here with a body; it does all the work for
 * each display.
 */
public class JamMaskScreenCliente_PagoPrestamos_Cuenta_Tactil_SeleccionPrestamoCuenta
        extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Gets its result only through calls on pantalla: clear, properties, a long run of add and
     * addVariable calls, then show; idioma only reaches the switch at the end.
     */
    public void execute(JamServiceScreen pantalla, int idioma) {
        // clear is called before any item is added, so moving it later would run it after items
        // from this same build were already added.
        pantalla.clear();

        // One caret-separated string that holds an image folder reference, a background file name
        // and a comma list of key names, followed by two numeric fields.
        pantalla.properties(
                "null^?Images^Fondo1.png^0F, 1F, 2F, ESCAPE, F1, F3, F4, F5, F7, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF^60^1");

        // Prestamos - Titulo + linea separadora
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The token #[80]# appears both in this item's format string and as the third argument of
        // the next addVariable, so any edit to one must be matched in the other.
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        // Reads element 0 of PrestamoAPantallaTactil when this line runs, and TextoPrestamo0 is
        // the name registered for it.
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[0], "#[80]#", 0,
                "TextoPrestamo0");

        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        // Element 1 is read here, and the calls below read elements 2 to 5.
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[1], "#[80]#", 0,
                "TextoPrestamo1");

        // Prestamos
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        // Together with the two earlier calls, these reads need PrestamoAPantallaTactil to have at
        // least six elements; with only four, for example, the read of index 4 throws
        // ArrayIndexOutOfBoundsException and show is never reached.
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[2], "#[80]#", 0,
                "TextoPrestamo2");
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[3], "#[80]#", 0,
                "TextoPrestamo3");
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[4], "#[80]#", 0,
                "TextoPrestamo4");
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[80]#^Stag Sans Book^22^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0",
                "", "null", "null"));
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaTactil[5], "#[80]#", 0,
                "TextoPrestamo5");

        // Each text-area label is written as an identifier, a colon and the Spanish text; the two
        // prompts here ask for the billed loan and for the charge account.
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^23^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                "PagoCuotaPrestamo_SeleccionPrestamo:Selecciona el préstamos facturado que quieres pagar",
                "null", "null"));
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^23^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                "PagoCuotaPrestamo_SeleccionCtaCargo:Selecciona la cuenta de cargo",
                "null", "null"));
        // These two items have no label text and take their visible content from the leading 1.
        // and 2. in the format string.
        pantalla.add(new JamScreenEditorItemTextArea("",
                "1. ^StagSans-Book^23^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0",
                "<None>", "null", "null"));
        pantalla.add(new JamScreenEditorItemTextArea("",
                "2. ^StagSans-Book^23^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0",
                "<None>", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Account rows use the token #[50]# and the named style NL_TBotonTactil, where the loan
        // rows use #[80]# and <None>.
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "", "null", "null"));
        // Together with the next two binds, this needs CuentaAPantallaTactil to hold at least
        // three elements, indexes 0 to 2.
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaTactil[0], "#[50]#", 0,
                "TextoCuenta0");
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));

        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "", "null", "null"));
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaTactil[1], "#[50]#", 0,
                "TextoCuenta1");
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "", "null", "null"));
        pantalla.addVariable(new JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaTactil[2], "#[50]#", 0,
                "TextoCuenta2");

        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Explanatory line saying that only accounts in the loan's currency are listed.
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^15^0^0^1^1^89^89^89^<None>^-1^0^0^0^1^0",
                "PagoCuotaPrestamo_LiteralMonedaPrestamoCta:Te mostramos las cuentas que tienen la misma moneda que el préstamo.",
                "null", "null"));

        // Botón Volver
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
                "Boton_Volver:Volver", "null", "null"));
        pantalla.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        // Botón Continuar
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                "Boton_Continuar:Continuar", "null", "null"));

        pantalla.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));
        pantalla.add(
                new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // Avisos/Mensajes
        pantalla.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));
        // Notice block: a heading item labelled Aviso and, below it, the message shown when no
        // charge account has the loan's currency.
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
                "Aviso:Aviso", "null", "null"));
        pantalla.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Light^30^0^0^1^1^0^86^151^<None>^-1^0^0^0^1^0",
                "PagoCuotaPrestamo_MsjErrorCuentaMismaMonedaPrestamo:No registras ninguna cuenta de cargo en la moneda del préstamo ya seleccionado.",
                "null", "null"));
        // Fin avisos/mensajes

        // ***Cabecera
        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
                "", "null", "null"));
        // The value of Tarjeta_Pista1.TitularPantalla at this moment is what gets passed, and its
        // full field path is the registered name.
        pantalla.addVariable(new JamValidatorPicture(),
                Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
                "Tarjeta_Pista1.TitularPantalla");

        pantalla.add(new JamScreenEditorItemTextVariable("",
                "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                "", "null", "null"));
        // The header title is bound the same way from Global.OperacionCabecera, under the token
        // #[70]#.
        pantalla.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,
                "#[70]#", 0, "Global.OperacionCabecera");

        pantalla.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));

        // Passing false where the other calls pass 0 selects a different addVariable overload,
        // with the token #[999]# and the name ImagenOperacion.
        pantalla.addVariable(new JamValidatorPicture(),
                Global.ImagenOperacionCabecera, "#[999]#", false,
                "ImagenOperacion");
        // ***Fin Cabecera

        switch (idioma) {
        // Only a default branch exists, so any idioma value, including 0 or a negative number,
        // ends in a single show call after all the items above have been added.
        default:
            pantalla.show();
            break;
        }
    }

    public void getInput(JamServiceScreen pantalla, String campo) {
    }

    public void getInput(JamServiceScreen pantalla) {
    }
}
