/*
 * Builds and shows the success screen for a credit-line increase. execute empties the screen and
 * adds, in order, the title and cardholder welcome, the success image, and a grid of labels for
 * operation type, date, card type, previous line and new line. It then adds the values behind
 * those labels, read from Global, Tarjeta_Pista1 and Trans_PublicidadInteractiva, and shows the
 * screen. Each field is evaluated when execute runs, so those fields must already hold their
 * values before this screen is invoked. Both getInput overloads are empty, so the Menú Principal
 * and Imprimir voucher buttons get no handling in this class.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla que muestra el resultado exitoso del incremento de línea.
 */
public class JamMaskScreenCliente_PublicidadInteractiva_ExitoIncremento extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	
	@Override
	public void execute (JamServiceScreen jamScreen, int language)
	{
		
		// The screen is emptied and its properties reset before any item is added, so the items
		// below make up the whole layout for this display.
		jamScreen.clear();
		jamScreen.properties("");
				
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Each addVariable call comes right after a text-variable item whose style string starts
		// with the same picture, here "#[30]#", and passes the field value together with its name
		// as text.
		jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
				
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				
		// This call passes false where the other addVariable calls pass 0, so it reaches a
		// different overload; no text-variable item precedes it, only a blank image.
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		jamScreen.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		jamScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// A date validator with the "DD/MM/YYYY" format renders Global.FechaSistema, instead of a
		// picture validator like the other grid values.
		jamScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		

		jamScreen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));

		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// Global.Operacion is bound a second time, now in the grid style NL_Grilla_DatoTipo2
		// beside the Tipo de Operación label rather than as the title.
		jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion"); // TipoOperacion
		
		jamScreen.add(new JamScreenEditorItemTextLine("", "TipoTarjeta:Tipo de tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoTarjeta:Tipo de tarjeta:", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextLine("", "Incremento_AnteriorImporte:Línea anterior: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Incremento_AnteriorImporte:Línea anterior: ", "null", "null"));
		// Unlike its sibling labels, this one uses size 20, a 1 in the following field and <None>
		// as style name, the same fields as the currency sign added before the success text.
		jamScreen.add(new JamScreenEditorItemTextLine("", "Incremento_NuevoImporte:Línea nueva:^Stag Sans Book^20^1^0^1^3^0^74^161^<None>^-1^0^0^0^0^0", "Incremento_NuevoImporte:Línea nueva:", "null", "null"));

		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.tipoTarjeta, "#[20]#", 0, "Trans_PublicidadInteractiva.tipoTarjeta"); // TipoTarjeta

		jamScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// Only the name argument refers to Global.SIGNO_SOLES here; no field value is read for
		// this item.
		jamScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES"); // Signo Moneda
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.importeActual, "#[10]#", 0, "Trans_PublicidadInteractiva.importeActual"); // AnteriorImporte

		jamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The new line amount goes through JamValidatorFNumber with an empty format, whereas the
		// previous amount above is shown as text with picture "#[10]#".
		jamScreen.addVariable(new JamValidatorFNumber(), Trans_PublicidadInteractiva.nImporteNuevaLinea, "", 0, "Trans_PublicidadInteractiva.nImporteNuevaLinea"); // NuevoImporte

		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^28^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The success text comes from Trans_PublicidadInteractiva.literalExito with picture
		// "#[70]#" and font size 28, the largest size on this screen.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.literalExito, "#[70]#", 0, "Trans_PublicidadInteractiva.literalExito");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^1^0^1^3^0^74^161^<None>^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES"); // Signo Moneda

		// The switch has only a default branch, so every language value reaches show() and
		// returns; the language argument does not change the layout.
		switch (language) {
			default:
				jamScreen.show();
				return;
		 }

	} // execute
	
	/**
	 * Both getInput overloads are empty, so input that reaches this screen is ignored by this
	 * class.
	 */
	@Override
	public void getInput (JamServiceScreen jamScreen)
	{
	}
	
	@Override
	public void getInput (JamServiceScreen jamScreen, String input)
	{
	}

	/**
	 * Only delegates to the JamMaskScreen constructor.
	 */
	public JamMaskScreenCliente_PublicidadInteractiva_ExitoIncremento() {
		super();
	}


} // JamMaskScreenCliente_PublicidadInteractiva_ExitoIncremento
