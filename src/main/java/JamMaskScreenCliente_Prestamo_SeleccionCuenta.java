/*
 * Builds the account-selection screen for the loan disbursement. execute clears the screen and
 * adds images, six account text items, a back button, title and cardholder texts, a row of step
 * labels and notices, then shows it. Each account text takes its value from one slot of
 * Trans_PrestamoAlToque.cuentasLiteral, indices 0 to 5. That array must therefore hold at least
 * six entries when execute runs, or the indexing throws ArrayIndexOutOfBoundsException. Both
 * getInput overloads are empty, so this class copies nothing from the screen back into program
 * fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Prestamo_SeleccionCuenta extends JamMaskScreen {
	/**
	 * This logger shares the "ApplExceptions" name with the amount screen's logger, so log4j hands
	 * both classes the same instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen,int language) {        

        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        // The six account items share one format except for the value after the two leading zeros
        // (1 or 2). Each is followed by its cuentasLiteral binding, which uses a matching "#[50]#"
        // picture.
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        // Slots are bound in the order 0, 3, 2, 1, 4 and later 5. Each registered name
        // "TextoCuentaN" carries its slot number N, not its position. When reordering the add
        // calls, keep each name paired with its index.
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[0],"#[50]#",0,"TextoCuenta0"); // 1
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[3],"#[50]#",0,"TextoCuenta3"); // 2
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[2],"#[50]#",0,"TextoCuenta2"); // 3
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[1],"#[50]#",0,"TextoCuenta1"); // 4
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[4],"#[50]#",0,"TextoCuenta4"); // 5
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        // The text uses the identifier:text form seen in the other labels: "Boton_Regresar", then
        // the visible text after the colon.
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
            "Boton_Regresar:Regresar",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        // The title and cardholder bindings use the same names and pictures as on the amount
        // screen, so both screens display Global.Operacion and Tarjeta_Pista1.TitularPantalla the
        // same way.
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion"); // 6
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); // 7
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        // As on the amount screen, this value is registered through the boolean overload with a
        // "#[999]#" picture.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion"); // 8
        screen.add(new JamScreenEditorItemImage(
            "",
            "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^Stag Sans Light^30^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
            "Prestamo_SeleccionaCuenta:Selecciona una cuenta para el desembolso del pr\u00e9stamo",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextVariable(
            "",
            "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "",
            "null",
            "null"));
        // This is the sixth and last account slot. cuentasLiteral[5] is the highest index read,
        // which is what sets the minimum array length of six.
        screen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.cuentasLiteral[5],"#[50]#",0,"TextoCuenta5"); // 9
        screen.add(new JamScreenEditorItemImage(
            "",
            "",
            "null","null","null"));
        screen.add(new JamScreenEditorItemTextLine(
            "",
            "",
            "<None>",
            "null",
            "null"));
        // Step labels are added in the order 5, 1, 2, 4, interleaved with empty text lines. Each
        // key, such as "Prestamo_Menu_Paso5", stays tied to the text after its colon.
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0",
            "Prestamo_Menu_Paso5:Confirmaci\u00f3n",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextLine(
            "",
            "",
            "<None>",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextLine(
            "",
            "",
            "<None>",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0",
            "Prestamo_Menu_Paso1:Confirmaci\u00f3n de datos",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0",
            "Prestamo_Menu_Paso2:Cuota Mensual",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextLine(
            "",
            "",
            "<None>",
            "null",
            "null"));
        // This entry's format differs from those of Paso1, Paso2 and Paso5 in several fields, so
        // the formats are not interchangeable when copying them between step labels.
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0",
            "Prestamo_Menu_Paso4:Cuenta y Condiciones",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        screen.add(new JamScreenEditorItemImage(
            "",
            "IM_AvisoCuentaDolares.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
            "null","null","null"));
        // This text line has a "$" format and no variable bound to it, whereas the amount screen
        // takes its currency sign from Trans_PrestamoAlToque.signoMoneda.
        screen.add(new JamScreenEditorItemTextLine(
            "",
            "$^StagSans-Book^68^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
            "<None>",
            "null",
            "null"));
        screen.add(new JamScreenEditorItemTextArea(
            "",
            " ^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
            "",
            "null",
            "null"));
        screen.show();
    }

    /**
     * Nothing shown on this screen is read back by this method.
     */
    public void getInput(JamServiceScreen screen) {        

    }

    /**
     * Likewise reads nothing, whatever fieldToRead names.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {        

    }

}
