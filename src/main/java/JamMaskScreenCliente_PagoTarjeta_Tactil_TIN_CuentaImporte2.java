/*
 * Builds a touch screen for a card payment step, listing charge accounts and currency labels and
 * holding an amount entry, then reads the entered amount back. execute adds image, text-area and
 * text-variable items in a fixed sequence, binds each variable to a static field of Global,
 * Trans_PagoTarjeta, Trans_Cuentas or Tarjeta_Pista1 under a string name, and then shows the
 * screen. getInput(screen) copies the value registered under "Trans_PagoTarjeta.importe" back into
 * its field, so it only gets data once execute has added that variable.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tactil_TIN_CuentaImporte2 extends JamMaskScreen
{
/**
 * Failures while reading input go to the logger named "ApplExceptions" rather than to the caller.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
//
// Interface methods
//

public void execute(JamServiceScreen screen, int language)
{
    // The screen is cleared and its properties reset before any item is added, so the items below
    // are added in order starting from that reset state.
    screen.clear();
    screen.properties("");

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//Fondo
    // Unlike the other bindings, this one follows an image item and passes a boolean false where
    // the others pass an int.
    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");//Imagen Operacion
    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));

    screen.add(new JamScreenEditorItemImage("", "BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));//imMarcoBase

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//Block:FondoMonedas


    screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0", "", "null", "null"));
    // Each binding here follows the text-variable item added just before it and repeats that
    // item's leading picture string, here "#[15]#".
    screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalMoneda[0], "#[15]#", 0, "TextoSoles");//Texto Moneda Local
    screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0", "", "null", "null"));

    screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalMoneda[1], "#[15]#", 0, "TextoDolares");//Texto Moneda Dolares

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//GroupArrowicon


    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//BlockCuenta

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//ImagenCuenta3

    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    // Trans_Cuentas.Cuentas is read at indices 3, 4 and 5, so it must have at least six entries or
    // execute throws ArrayIndexOutOfBoundsException before the screen is shown.
    screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[3], "#[50]#", 0, "TextoCuenta3");//Texto Cuenta 3

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//imagenCuenta3Icon


    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//ImagenImagen4

    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[4], "#[50]#", 0, "TextoCuenta4");//Texto Cuenta 4

    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[5], "#[50]#", 0, "TextoCuenta5");//Texto Cuenta 5


    screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Seleccione_CuentaCargo:Selecciona una cuenta de cargo", "null", "null"));//Texto:Selecciona una cuenta de cargo:

    screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//Block:FondoAviso

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//IconoError

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//IconoError

    screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
    // Global.LineaAPantalla is bound under the name "TextoError", so whatever it holds when
    // execute runs appears in this slot.
    screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "TextoError");//TextoError


    screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    // The amount is the one binding that uses a JamValidatorFNumber, an empty picture and 1
    // instead of 0; its name "Trans_PagoTarjeta.importe" must stay identical to the key read in
    // getInput, or the entered amount is never read back.
    screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 1, "Trans_PagoTarjeta.importe");//BlockImporte
    screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0", "", "null", "null"));
    // The currency sign is bound next to the amount so both are taken from Trans_PagoTarjeta when
    // execute runs.
    screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda");//Simbolo moneda

    screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^1^0","PagoTarjeta_IngresaImporte:Selecciona la moneda e ingresa el monto a pagar", "null", "null"));//Texto:Selecciona la moneda e ingresa el monto a pagar

    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalLimites, "#[50]#", 0, "Trans_PagoTarjeta.literalLimites");//Texto limites


    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    // Shows the name field Tarjeta_Pista1.TitularPantalla, as it stands when execute runs.
    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");//Texto Muestra el Nombre del Cliente


    screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");//Titulo Operacion
    screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));//Banner Recordatorio

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));//Banner Cancelar


    screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver", "null", "null"));//Boton_Volver:

    screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));//Flecha Izquierda

    screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));//Flecha Derecha

    screen.add(new JamScreenEditorItemImage("", "", "null", "null","null"));

    screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));//Flecha Confirmar

    screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));//Boton Continuar Texto:
    // The switch has only a default branch, so every language value reaches show() and the
    // language does not change what is added.
    switch(language)
    {
    default:
        screen.show();
    }
};

public void getInput(JamServiceScreen screen)
{
    try
    {
        // Reads the value stored under the amount variable's name and overwrites
        // Trans_PagoTarjeta.importe; if getString throws, the error is logged and the field keeps
        // its previous value.
        Trans_PagoTarjeta.importe = screen.getString("Trans_PagoTarjeta.importe");
    }
    catch(Exception ex)
    	
    {DtgJamLog.error("Screen Error", ex);}
};


/**
 * Does nothing, so a call naming any field, including the amount, leaves all fields unchanged.
 */
public void getInput(JamServiceScreen screen, String fieldToRead)
{
};
}
