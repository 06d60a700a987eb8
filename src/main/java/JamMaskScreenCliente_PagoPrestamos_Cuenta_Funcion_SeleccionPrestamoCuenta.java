/*
 * Builds one display screen for paying a loan installment, in which the user picks a loan and the
 * account to charge it to. The execute method empties the screen and then adds its items one after
 * another: images, fixed text areas and text variables. Each text variable is followed straight
 * away by an addVariable call that binds it to a value read from Trans_PagoPrestamos,
 * Tarjeta_Pista1 or Global at that moment. The method then shows the screen. Both getInput
 * overloads are empty, so the screen keeps no state between calls and is rebuilt on every execute.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * The screen content is fixed, except for the bound values and the language argument, which has no
 * effect because the switch below has only a default branch.
 */
public class JamMaskScreenCliente_PagoPrestamos_Cuenta_Funcion_SeleccionPrestamoCuenta extends JamMaskScreen
{
    /**
     * Declarations
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Rebuilds the screen from nothing on each call: clear, properties, the item list, the
     * variable bindings, then show. Any indexed value that is read must exist when this runs, so
     * PrestamoAPantallaFuncion and CuentaAPantallaFuncion each need at least three elements
     * (indexes 0 to 2), or the array access throws before show is reached.
     */
    public void execute(JamServiceScreen screen, int language)
    {
        /**
         * Clear, init properties and add default items for this screen element.
         */
        screen.clear();
        screen.properties("");

        // These nine image items have only empty or "null" arguments and are identical; more items
        // of the same kind appear further down the list.
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Each text variable's style string starts with a picture such as "#[80]#", and the
        // addVariable call right after it passes the same picture. If you change one picture or
        // move one of the two calls, change or move its partner too.
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[80]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0",
                "", "null", "null"));
        // The loan slots are bound out of index order (1 here, then 2, then 0 further down), and
        // each variable name ends in the index it reads, so TextoPrestamo1 holds
        // PrestamoAPantallaFuncion[1].
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaFuncion[1], "#[80]#", 0,
                "TextoPrestamo1");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Text areas take their text as a key and a Spanish literal joined by a colon, such as
        // "Boton_Mas_Cuentas:Más Cuentas"; keep both parts when you change the wording.
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0",
                "Boton_Mas_Cuentas:Más Cuentas", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0",
                "Boton_Menos_Cuentas:Menos Cuentas", "null", "null"));
        screen.add(new JamScreenEditorItemImage(
                "",
                "IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "", "null", "null"));
        // The three account slots are bound in the order 1, 2, 0 and use the shorter "#[50]#"
        // picture, while the loan slots use "#[80]#".
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaFuncion[1], "#[50]#", 0,
                "TextoCuenta1");
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1",
                "", "null", "null"));
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaFuncion[2], "#[50]#", 0,
                "TextoCuenta2");
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "", "null", "null"));
        // This is the third account binding and reads index 0, the lowest index used, so
        // CuentaAPantallaFuncion must hold at least three elements for the earlier reads of index
        // 2 to succeed.
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.CuentaAPantallaFuncion[0], "#[50]#", 0,
                "TextoCuenta0");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[80]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0",
                "", "null", "null"));
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaFuncion[2], "#[80]#", 0,
                "TextoPrestamo2");
        // The loan list has its own "more" and "less" text areas, matching the pair given to the
        // account list above.
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0",
                "Boton_Mas_Prestamos:Más préstamos", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
                "", "null", "null"));
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Trans_PagoPrestamos.PrestamoAPantallaFuncion[0], "#[80]#", 0,
                "TextoPrestamo0");
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
                "Boton_Menos_Prestamos:Menos préstamos", "null", "null"));

        screen.add(new JamScreenEditorItemImage(
                "",
                "IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));
        // These two prompts ask the user to choose the charge account and the billed loan to pay;
        // they are plain text areas with no bound value.
        screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^StagSans-Book^23^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
                "PagoCuotaPrestamo_SeleccionCtaCargo:Selecciona la cuenta de cargo",
                "null", "null"));
        screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^StagSans-Book^23^0^0^1^3^25^102^170^<None>^-1^0^0^0^1^0",
                "PagoCuotaPrestamo_SeleccionPrestamo:Selecciona el préstamos facturado que quieres pagar",
                "null", "null"));

        // This text area and the next carry "<None>" as their text, so what they show comes from
        // the prefixes "1. " and "2. " at the front of their style strings.
        screen.add(new JamScreenEditorItemTextArea("",
                "1. ^StagSans-Book^23^0^0^2^3^25^102^170^<None>^-1^0^0^0^0^0",
                "<None>", "null", "null"));

        screen.add(new JamScreenEditorItemTextArea(
                "",
                "2. ^StagSans-Book^24^0^0^2^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
                "<None>", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        // Its literal says the accounts listed share the loan's currency; the only code here is
        // this text, and the account slots are filled from CuentaAPantallaFuncion as it stands.
        screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Book^20^0^0^1^1^89^89^89^<None>^-1^0^0^0^1^0",
                "PagoCuotaPrestamo_LiteralMonedaPrestamoCta:Te mostramos las cuentas que tienen la misma moneda que el préstamo.",
                "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "PagoCuotaPrestamo_IndicaDatosPCP:Indica los datos del préstamo a pagar",
                "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
                "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage(
                "",
                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage(
                "",
                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
                "Aviso:Aviso", "null", "null"));
        // This notice literal, shown under the "Aviso" heading, says there is no charge account in
        // the currency of the chosen loan. It is added on every call, like all the other items.
        screen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Light^30^0^0^1^1^0^86^151^<None>^-1^0^0^0^1^0",
                "PagoCuotaPrestamo_MsjErrorCuentaMismaMonedaPrestamo:No registras ninguna cuenta de cargo en la moneda del préstamo ya seleccionado.",
                "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
                "", "null", "null"));
        // Header bindings use the qualified source name as the variable name
        // ("Tarjeta_Pista1.TitularPantalla", "Global.OperacionCabecera"), unlike the TextoPrestamo
        // and TextoCuenta names above.
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
                "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("",
                "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                "", "null", "null"));
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Global.OperacionCabecera, "#[70]#", 0,
                "Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage(
                "",
                "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding pairs with the image item just above, not with a text variable, and it is
        // the only call that passes false instead of 0 and the picture "#[999]#". It gives the
        // header image the value of Global.ImagenOperacionCabecera under the name
        // "ImagenOperacion".
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
                Global.ImagenOperacionCabecera, "#[999]#", false,
                "ImagenOperacion");

        // With only a default branch, every language value, including 0 or a negative number,
        // reaches show, so any per-language wording would need a new case placed before default.
        switch (language)
        {

            default:
                screen.show();
            break;
        }
    }

    /**
     * Both getInput overloads have empty bodies, so calling either one, with or without
     * fieldToRead, reads nothing back from the screen and changes no value.
     */
    public void getInput(JamServiceScreen screen)
    {
    }

    public void getInput(JamServiceScreen screen, String fieldToRead)
    {
    }
}
