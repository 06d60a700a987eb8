/*
 * Builds one touch-screen layout and displays it. execute clears the screen service, resets its
 * properties and adds text-variable, text-area, text-line and image items in a fixed order.
 * Several text variables are tied to static fields of other classes through picture validators,
 * and show is called last. Both getInput overloads are empty, so this class lays out and displays
 * the screen but reads nothing back into those fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Tactil_IngresoParametroTasas extends JamMaskScreen {
    /**
     * Static logger for the "ApplExceptions" category, shared by every instance of this screen.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The language argument only reaches the switch at the end, so every call builds the same item
     * sequence. Clearing first keeps the items added below from mixing with whatever the service
     * held before.
     */
    public void execute(JamServiceScreen objAppl_Screen, int language) {
        objAppl_Screen.clear();
        objAppl_Screen.properties("");
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // Each addVariable call comes straight after the text-variable item whose format string
        // starts with the same picture, here "#[50]#". The last argument is the name the binding
        // is registered under.
        objAppl_Screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this one follows an image item with an empty format string
        // and passes a boolean where the others pass 0.
        objAppl_Screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        objAppl_Screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_IngreseParametros:Ingrese los campos de:", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio, "#[30]#", 0, "Trans_PagoRecaudos.Convenio");
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IM_IngresoDatoGrandeSinLapiz.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Parametros is indexed at 0 here and at 1 two bindings later. It must be non-null and
        // hold at least two elements, or a NullPointerException or ArrayIndexOutOfBoundsException
        // ends execute before show is reached.
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Parametros[0], "#[40]#", 0, "TituloParametro0");
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IM_IngresoDatoGrandeSinLapiz.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // This format string differs from the previous text variable's in its picture and in its
        // last field, 1 instead of 0. The same 0/1 split appears between the two prompt lines
        // below.
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Book^25^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^1", "", "null", "null"));
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Parametros[1], "#[60]#", 0, "TituloParametro1");
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The two input bindings are registered as TextoParametro0 and TextoParametro1. The first
        // reads ParametrosIngresados[0], but the second reads CriterioBusquedaTasas rather than a
        // second ParametrosIngresados element.
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresados[0], "#[40]#", 0, "TextoParametro0");
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.CriterioBusquedaTasas, "#[40]#", 0, "TextoParametro1");
        objAppl_Screen.add(new JamScreenEditorItemTextLine("", "PagoRecaudos_IngreseParametro:Presiona aquí e ingresa el parámetro^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "PagoRecaudos_IngreseParametro:Presiona aquí e ingresa el parámetro", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextLine("", "PagoRecaudos_IngreseParametro:Presiona aquí e ingresa el parámetro^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^1", "PagoRecaudos_IngreseParametro:Presiona aquí e ingresa el parámetro", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        objAppl_Screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objAppl_Screen.add(new JamScreenEditorItemTextVariable("", "#[120]#^StagSans-Light^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "", "null", "null"));
        objAppl_Screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.LiteralConfirmacion, "#[120]#", 0, "TextoInformativo2");
        // The switch has only a default branch, so every language value leads to the same show
        // call and return.
        switch (language) {
            default:
        		objAppl_Screen.show();
                return;
        }
    }

    /**
     * Empty, so calling it changes nothing in the bound fields or the screen.
     */
    public void getInput(JamServiceScreen objAppl_Screen) {
    }

	/**
	 * Also empty: fieldToRead is ignored and no field is read from the screen.
	 */
	@Override
	public void getInput(JamServiceScreen objAppl_Screen, String fieldToRead) {

	}
}
