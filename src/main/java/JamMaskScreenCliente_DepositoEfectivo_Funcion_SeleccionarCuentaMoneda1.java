/*
 * Builds one screen layout and displays it: execute clears the given screen service, sets empty
 * properties, adds thirty-eight items numbered 0 to 37 in order, then calls show. The items are
 * images, fixed text areas and text variables. Directly after several of them, one of them the
 * image 14, an addVariable call passes a value read from Tarjeta_Pista1, Global or
 * Trans_DepositoEfectivo, together with a picture and a name. Those values are read at the moment
 * execute runs, so the fields must already hold what the screen should display. Both getInput
 * overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda1 extends JamMaskScreen {

    /**
     * Static logger obtained by the name "ApplExceptions", shared by every instance of this class.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); //NOI18N

    /**
     * Every add and addVariable call sits between clear and show, so any new item must be placed
     * before show and at its intended position in the numbered sequence.
     */
    public void execute (JamServiceScreen screen, int language) {
        screen.clear ();
        screen.properties("");
        /*0*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // The picture passed here repeats the "#[50]#" that opens item 0's format string. The
        // later bindings follow the same pairing, for example "#[15]#" for items 11 and 12 and
        // "#[100]#" for item 35.
        screen.addVariable (new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        /*1*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*2*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*3*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*4*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar", "null", "null"));
        /*5*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        /*6*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*7*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver", "null", "null"));
        /*8*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        /*9*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*10*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*11*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // LiteralMoneda needs at least two elements, because index 1 is read next. Otherwise
        // execute throws ArrayIndexOutOfBoundsException before show is reached.
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0],"#[15]#", 0, "TextoSoles");
        /*12*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1],"#[15]#", 0, "TextoDolares");
        /*13*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#", 0, "Global.OperacionCabecera");
        /*14*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        // Unlike the other bindings, this one passes false instead of 0 as the fourth argument and
        // uses the picture "#[999]#". It follows image item 14 rather than a text variable.
        screen.addVariable (new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#", false, "ImagenOperacion");
        /*15*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_SeleccionaDatos:Selecciona los datos de tu depósito", "null", "null"));
        /*16*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        /*17*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*18*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*19*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1", "", "null", "null"));
        // The account literals are not bound in index order: item 19 takes index 1, item 24 takes
        // index 2 and item 25 takes index 0. CuentasDestinoLiteral must therefore have at least
        // three elements.
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[1],"#[50]#", 0, "TextoCuenta1");
        /*20*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*21*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*22*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:Más Cuentas", "null", "null"));
        /*23*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^2^0^0^null^0^0", "null", "null", "null"));
        /*24*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[2],"#[50]#", 0, "TextoCuenta2");
        /*25*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[0],"#[50]#", 0, "TextoCuenta0");
        /*26*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The three currency items 26, 27 and 28 take CuentasDestinoMoneda indexes 0, 1 and 2 in
        // order, so this array also needs at least three elements.
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[0],"#[50]#", 0, "TextoMoneda0");
        /*27*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[1],"#[50]#", 0, "TextoMoneda1");
        /*28*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable (new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[2],"#[50]#", 0, "TextoMoneda2");
        /*29*/screen.add(new JamScreenEditorItemImage(""/*Imagen*/, "", "null", "null", "null"));
        /*30*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/,"Se aplicará el tipo de cambio vigente por la^StagSans-Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>", "null", "null"));
        /*31*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/,"","<None>", "null", "null"));
        /*32*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/,"","<None>", "null", "null"));
        /*33*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/,"","<None>", "null", "null"));
        /*34*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/,"","<None>", "null", "null"));
        /*35*/screen.add(new JamScreenEditorItemTextVariable(""/*Texto*/,"#[100]#^StagSans-Book^20^0^0^2^1^0^86^151^<None>^-1^0^0^0^1^1", "", "null", "null"));
        // Global.LineaAPantalla is bound under the name "TextoError" with the widest text picture
        // on this screen, "#[100]#".
        screen.addVariable (new JamValidatorPicture(), Global.LineaAPantalla,"#[100]#", 0, "TextoError");
         /*36*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^StagSans-Book^27^0^0^1^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_IndicaCuenta:Cuenta a depositar", "null", "null"));
        /*37*/screen.add(new JamScreenEditorItemTextArea(""/*TextArea*/," ^StagSans-Book^27^0^0^2^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_IndicaMoneda:Moneda de billetes a depositar", "null", "null"));
        // show runs only after all thirty-eight items and their bindings have been added. If any
        // array read above throws, it is never reached.
        screen.show();
    }

    /**
     * The body is empty, so a call returns without reading any input from screen.
     */
    public void getInput(JamServiceScreen screen) {

    }

    /**
     * fieldToRead is ignored; like the one-argument overload, this one returns without doing
     * anything.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {

    }


}
