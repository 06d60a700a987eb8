/*
 * Builds a touch screen for paying a card: a welcome line, six bank-name buttons, a card-number
 * input field, an error line, an operation title and back/continue buttons. The screen then reads
 * the typed card number back. execute fills the screen and getInput reads from it. Values are
 * exchanged through static fields of Trans_PagoTarjeta, Global and Tarjeta_Pista1 rather than
 * through return values. getInput reads the value by the name that execute registered, so the two
 * names must stay identical.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Tactil_TIN_BancoTJ extends JamMaskScreen {

    /**
     * Static, so every instance logs through one logger; log4j returns the same logger for the
     * same name, so any other class asking for "ApplExceptions" writes to the same place.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    /**
     * Builds the whole screen on each call. Clearing first keeps items from an earlier call from
     * piling up, and the language argument is consulted only by the switch at the end.
     */
    public void execute(JamServiceScreen screen,int language) {
        screen.clear();
        // Sets screen-wide properties as one caret-separated string, including the background
        // image file and a comma-separated list of key names.
        screen.properties("null^?Images^Fondo1.png^0, 1, 1F, 2, 2F, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF^30^1");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","", "null", "null"));
        // Each addVariable call here directly follows the item it fills. The picture argument
        // repeats that item's picture, and the last argument is the name the value is registered
        // under.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this one follows an image item, uses picture "#[999]#" and
        // passes false rather than an int as the fourth argument.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_SeleccionaBanco_IngresaNumTarjeta:Selecciona el banco e ingresa el número de la tarjeta a pagar^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoTarjeta_SeleccionaBanco_IngresaNumTarjeta:Selecciona el banco e ingresa el número de la tarjeta a pagar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        // Indexes 0 through 5 of bancosPantalla are read while the screen is built, so the array
        // needs at least six elements. A shorter array throws ArrayIndexOutOfBoundsException
        // before show is reached.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[0],"#[50]#",0,"TextoBanco0");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[1],"#[50]#",0,"TextoBanco1");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[2],"#[50]#",0,"TextoBanco2");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[3],"#[50]#",0,"TextoBanco3");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[4],"#[50]#",0,"TextoBanco4");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0","", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancosPantalla[5],"#[50]#",0,"TextoBanco5");
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^17^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0","", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "####  ####  ####  ####^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0","", "null", "null"));
        // The only binding here whose fourth argument is 1. The picture groups sixteen digits into
        // four blocks of four. The registered name must match the string getInput passes to
        // getString, or the typed number is never read back.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito,"####  ####  ####  ####",1,"Trans_PagoTarjeta.numTarjetaCredito");
        screen.add(new JamScreenEditorItemImage("", "IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy^Stag Sans Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","", "null", "null"));
        // Global.LineaAPantalla is shown in the 60-character line registered as "TextoError".
        screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla,"#[60]#",0,"TextoError");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","", "null", "null"));
        // Global.Operacion fills the 40-character title line placed over the dialog image added
        // just before.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[40]#",0,"Global.Operacion");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "","Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0","", "null", "null"));
        // Only language 2 adds an extra image. Every other value adds nothing, so the screen
        // otherwise looks the same in every language.
        switch (language) {
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
        }
        // Called only after every item and binding has been added.
        screen.show();
    }

    /**
     * Copies the typed card number into Trans_PagoTarjeta.numTarjetaCredito. If getString throws,
     * the assignment never happens: the field keeps its previous value and the exception is only
     * logged.
     */
    public void getInput(JamServiceScreen screen) {
        try {
            Trans_PagoTarjeta.numTarjetaCredito = screen.getString("Trans_PagoTarjeta.numTarjetaCredito");
        } catch (Exception e) {
            DtgJamLog.error("Screen Error", e);
        }
    }


    /**
     * This overload reads nothing and changes no field, whatever fieldToRead holds.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {

    }
}
