/*
 * Builds, then displays, a fixed screen that shows a deposit total and its detail lines, with
 * Continue and more-notes labels. The values come from static fields of Global and Tarjeta_Pista1.
 * execute resets the screen, adds every item in a fixed order, pairs each text variable item with
 * the value that fills it through addVariable, and finally calls show. Java evaluates those field
 * reads when execute runs, so callers must set the fields before calling it. Both getInput
 * overloads are empty, so this class reads nothing back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Efectivo_ConfirmarMonto extends JamMaskScreen
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language)
    {
        // The reset comes before any add call, so the items added below are laid out on a cleared
        // screen.
        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_MsjIngresoTotalMonto:Monto total a depositar:","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_MsjIngresoTotalDetalle:Este es el detalle de tu depósito:","null","null"));
        // Each text variable item is followed directly by the addVariable call that binds its
        // value, so keep each pair together when moving lines. This item's style is empty, while
        // later items put the picture, such as #[60]#, at the head of their style string.
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // This reads Global.MultiLineaAPantalla at indices 0 to 7, so the array needs at least
        // eight elements. Otherwise execute throws ArrayIndexOutOfBoundsException before show is
        // reached. The last argument repeats the source expression as the variable name.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[60]#",0,"Global.MultiLineaAPantalla[1]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[60]#",0,"Global.MultiLineaAPantalla[2]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The slots are bound in the order 1, 2, 4, 5, 7, 6, 3, not ascending. Index 0 is bound
        // further down, to the item whose style starts with #[60]# after the deposit image.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[4],"#[60]#",0,"Global.MultiLineaAPantalla[4]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[5],"#[60]#",0,"Global.MultiLineaAPantalla[5]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[7],"#[60]#",0,"Global.MultiLineaAPantalla[7]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[6],"#[60]#",0,"Global.MultiLineaAPantalla[6]");
        screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#[60]#",0,"Global.MultiLineaAPantalla[3]");
        screen.add(new JamScreenEditorItemImage("","IM_CuadroDepositoBillete.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^42^1^0^3^3^64^64^64^<None>^-1^0^0^0^1^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[60]#",0,"Global.MultiLineaAPantalla[0]");
        // Text arguments take the form key:text, here Deposito_MsjIngresoTotalRevisa followed by
        // its Spanish wording.
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_MsjIngresoTotalRevisa:Revisa el monto total ingresado","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The Continue and more-notes entries are only text areas and images. No handler is
        // attached in this method, and getInput below does nothing.
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Deposito_MasBilletes:Más billetes","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[80]#^StagSans-Book^18^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^0","","null","null"));
        // Global.LineaAPantalla is registered under the name TextoError instead of its own
        // expression, unlike the other variables in this method.
        screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[80]#",0,"TextoError");
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This call passes false where the others pass 0, so Java picks a different addVariable
        // overload. Two images precede it, not a text variable item.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
        // The switch has only a default branch, so every language value gets the same layout, then
        // show, then return.
        switch (language)
        {
            default:
                screen.show();
                return;
        }
    }

    /**
     * With or without a field name, reading input does nothing here, so nothing typed on this
     * screen is copied back into Global by this class.
     */
    public void getInput(JamServiceScreen screen)
    {
    }

    public void getInput(JamServiceScreen screen, String fieldToRead)
    {
    }
}
