/*
 * Builds and shows a screen where the customer enters the amount to simulate, then copies the
 * entered value back into Trans_Cuotas.Importe. execute rebuilds the item list from scratch on
 * each call and binds the amount field. It also binds display values taken from Global.Operacion,
 * Tarjeta_Pista1.TitularPantalla, Global.ImagenOperacion and Trans_Cuotas.SignoMoneda, then shows
 * the screen. getInput(JamServiceScreen) reads the amount back under the same name it was bound
 * with; that is the only shared state this class writes.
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

public class JamMaskScreenCliente_Cuotas_Simulacion_Importe extends JamMaskScreen {

    /**
     * Static and shared by all instances; only getInput uses it, to log a failed read.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    public JamMaskScreenCliente_Cuotas_Simulacion_Importe() {
    }


    /**
     * srn.clear() runs first so items left in srn from an earlier build are not mixed with these;
     * items are then added in a fixed sequence, with each addVariable placed right after the item
     * it follows.
     */
    public void execute(JamServiceScreen srn, int language) {
        srn.clear();
        srn.properties("");
        srn.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        srn.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Cuotas_MontoSimulacion:Ingresa el monto que desea simular:", "null", "null"));
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        srn.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        srn.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The name string here must match the key getInput passes to getString, since that is how
        // the typed amount gets back into Trans_Cuotas.Importe.
        srn.addVariable(new JamValidatorFNumber(), Trans_Cuotas.Importe, "", 1, "Trans_Cuotas.Importe");
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        srn.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
        srn.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        srn.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        srn.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        srn.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        srn.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding passes false instead of an int as the fourth argument, so a different
        // addVariable overload is used, and it follows an image item rather than a text variable.
        srn.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        srn.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        srn.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^48^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        srn.addVariable(new JamValidatorPicture(), Trans_Cuotas.SignoMoneda, "###", 0, "Trans_Cuotas.SignoMoneda");

			// Only a default branch exists, so language never changes the layout: every call shows
			// the screen and returns.
			switch(language) {
				default:
					srn.show();
					return;
			}
    }

    /**
     * If getString throws, the assignment is skipped, so Trans_Cuotas.Importe keeps its previous
     * value and the exception is only logged, not passed to the caller.
     */
    public void getInput(JamServiceScreen jmss) {
        try {
            Trans_Cuotas.Importe = jmss.getString("Trans_Cuotas.Importe");
        } catch(Exception e) {
            DtgJamLog.error("Screen Error",e);
        }
    }

    /**
     * Empty: a read of one named field does nothing, so the amount is only copied by the
     * one-argument getInput.
     */
    public void getInput(JamServiceScreen app, String fieldToRead) {
    }
}
