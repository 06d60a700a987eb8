/*
 * Builds the cash-deposit screen that asks the customer to check their banknotes and insert them,
 * and then displays it. Each call to execute rebuilds the whole screen. It empties the screen
 * service, resets its properties, adds text, image and variable items in a fixed order, and calls
 * show() last. The bound values come from static fields of Tarjeta_Pista1, Global and
 * Trans_DepositoEfectivo, and they are read at the moment execute runs. Both getInput overloads
 * have empty bodies, so this class handles no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_IngresarBilletes extends JamMaskScreen {

    /**
     * log4j returns the same logger instance to every class that asks for the name
     * "ApplExceptions".
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen svScre, int nTexto) {
        // clear() and properties("") run before any add, so each call starts from a cleared
        // screen; show() must stay after every add and addVariable call.
        svScre.clear();
        svScre.properties("");

        svScre.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // The picture pattern "#[50]#" repeats the pattern that opens the preceding item's format
        // string, and the last argument is a label naming the bound field. Text bindings pass the
        // int 0 here, while image bindings pass false, so the two kinds use different addVariable
        // overloads.
        svScre.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // imagenIngBilletes must be non-null and hold at least two entries, or this line or the
        // index-1 binding below throws. Entry 0 gets the label BotonVolver and entry 1 gets
        // IconoVolver.
        svScre.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.imagenIngBilletes[0], "#[999]#", false, "BotonVolver");

        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        svScre.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.imagenIngBilletes[1], "#[999]#", false, "IconoVolver");

        svScre.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        svScre.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        svScre.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

        svScre.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_VerifiqueBilleteInserta:Verifica los billetes e insértalos en la ranura", "null", "null"));
        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Read together, the text after the colon in this item and in the four text lines below
        // forms one sentence split across items. Each part that another part follows keeps its
        // trailing space.
        svScre.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "Deposito_MsjIngresoBilletes1:Ingresa hasta ", "null", "null"));

        svScre.add(new JamScreenEditorItemImage("", "IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        svScre.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes2:50 billetes^Stag Sans Book^22^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes2:50 billetes", "null", "null"));
        svScre.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes3:de cualquier ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes3:de cualquier ", "null", "null"));
        svScre.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda ", "null", "null"));
        svScre.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes5:seleccionada.^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes5:seleccionada.", "null", "null"));
        svScre.add(new JamScreenEditorItemImage("", "CuadroDialogoSmallCenter.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Index 1 of literalIngBilletes is added before index 0. Each item's first argument names
        // the same expression that the matching addVariable call uses as its label. Both indexes
        // require the array to hold at least two entries.
        svScre.add(new JamScreenEditorItemTextVariable("85^660^295^740^null^0^0^0^-1^Trans_DepositoEfectivo.literalIngBilletes[1]^null^4^F4^0^301^16", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
        svScre.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.literalIngBilletes[1], "#[50]#", 0, "Trans_DepositoEfectivo.literalIngBilletes[1]");

        svScre.add(new JamScreenEditorItemTextVariable("358^304^665^332^null^0^0^0^-1^Trans_DepositoEfectivo.literalIngBilletes[0]^null^0^None^0^301^17", "#[50]#^StagSans-Book^16^1^0^3^3^25^102^170^<None>^-1^0^0^0^1^0", "", "null", "null"));
        svScre.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.literalIngBilletes[0], "#[50]#", 0, "Trans_DepositoEfectivo.literalIngBilletes[0]");

        // The only case is 0 and it does nothing, so any nTexto, for example 3 or -1, reaches
        // show() with an identical screen.
        switch (nTexto) {
            case 0:
                break;
        }

        svScre.show();
    }

    public void getInput(JamServiceScreen svScre, String ordenLectura) {
    }

    public void getInput(JamServiceScreen svScre) {
    }

}
