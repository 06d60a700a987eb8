/*
 * Builds a touch-screen page for choosing a receipt to pay and an account. `execute` clears the
 * screen object and adds, in order, the holder name and the step prompt. It then adds four receipt
 * entries from `Trans_PagoRecaudos.Recibos`, the operation title and three account entries from
 * `Trans_Cuentas.Cuentas`. Back and continue buttons and the account prompt follow, and the page
 * is shown. All displayed values are read from static fields of other classes when the page is
 * built. Neither `getInput` overload reads anything back, so this page writes no field through
 * this class.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta1 extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen jamScreen, int Idioma)
	{
		jamScreen.clear();															// Initialize the screen object
		jamScreen.properties("");													// without properties
		// The descriptor opens with the picture "#[50]#", which the following `addVariable`
		// repeats when binding the holder name.
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false, "Global.ImagenOperacion");
		// The label uses the "key:default text" form, with the key before the colon and the
		// default prompt after it.
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_SeleccionaRecibo:1. Selecciona el recibo a pagar",  "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		// Receipts fill slots 0 to 3, named TextoRecibo0 to TextoRecibo3. They use the wider
		// "#[80]#" picture, against "#[50]#" for accounts. `Recibos` needs at least four entries
		// or one of these indexings throws.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[0], "#[80]#", 0, "TextoRecibo0");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[1], "#[80]#", 0, "TextoRecibo1");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[2], "#[80]#", 0, "TextoRecibo2");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[3], "#[80]#", 0, "TextoRecibo3");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// The operation title is bound under the same name, Global.Operacion, that the
		// amount-entry page uses.
		jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		// Accounts fill slots 0 to 2, named TextoCuenta0 to TextoCuenta2, so
		// `Trans_Cuentas.Cuentas` needs at least three entries here.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[0], "#[50]#", 0, "TextoCuenta0");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[1], "#[50]#", 0, "TextoCuenta1");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[2], "#[50]#", 0, "TextoCuenta2");
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Back button text uses the "Boton_Volver" key, with "Volver" as its default label.
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver",  "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_CuentaTarjeta:Selecciona una cuenta o tarjeta",  "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Continue is a text-line item with an empty descriptor, followed by its right-arrow
		// image.
		jamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


		// With only a default branch, `show()` runs whatever `Idioma` holds.
		switch (Idioma)
		{
		default:
			jamScreen.show();
			break;
		}
	}

	/**
	 * Left empty, so a selection made on this page is not copied into any static field by this
	 * class.
	 */
	public void getInput(JamServiceScreen JamGetInput)
	{
		// to be overwritten by application screen
	}

	/**
	 * The keyed overload is empty as well, so keyed input is ignored.
	 */
	public void getInput(JamServiceScreen JamGetInput, String Key)
	{
		// to be overwritten by application screen
	}
}
