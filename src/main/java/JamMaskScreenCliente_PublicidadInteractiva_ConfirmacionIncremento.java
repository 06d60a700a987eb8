/*
 * Builds a confirmation screen for a line increase on a JamServiceScreen. execute clears the
 * screen, appends labels, images and text-variable items in a fixed order, registers a value with
 * a validator after several of them, then shows the screen. The values are read from static fields
 * of Global, Tarjeta_Pista1 and Trans_PublicidadInteractiva when execute runs, so they need to be
 * set beforehand. Both getInput overloads are empty, so this mask does no input handling of its
 * own.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PublicidadInteractiva_ConfirmacionIncremento extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The order of the add and addVariable calls is the layout, and reordering them changes which
	 * item each variable call follows. p_idiom is read only by the closing switch.
	 */
	public void execute(JamServiceScreen p_oScreen, int p_idiom) {
		String sVarValidationEtiqueta = "";
		
		// Runs before properties and every add, so whatever clear resets is reset before this
		// screen's items go in.
		p_oScreen.clear();
		p_oScreen.properties("");
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Global.Operacion
			sVarValidationEtiqueta = "#[30]#";
			
			// This picture equals the "#[30]#" at the head of the format of the item just added.
			// The same pairing holds for each picture-validated text variable below, so editing
			// one side without the other leaves them out of step.
			p_oScreen.addVariable(new JamValidatorPicture(), Global.Operacion , sVarValidationEtiqueta, 0, "Global.Operacion");
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Tarjeta_Pista1.TitularPantalla
			sVarValidationEtiqueta = "#[50]#";
			
			p_oScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , sVarValidationEtiqueta, 0, "Tarjeta_Pista1.TitularPantalla");
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
			// VAR NAME : Global.ImagenOperacion
			sVarValidationEtiqueta = "#[999]#";
			
			// This call passes false rather than 0 as the fourth argument, which selects a
			// different addVariable overload. Its "#[999]#" picture does not come from the
			// preceding image item, whose format is empty.
			p_oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion , sVarValidationEtiqueta, false, "Global.ImagenOperacion");
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		
			// VAR NAME : Global.FechaSistema
			sVarValidationEtiqueta = "DD/MM/YYYY";
			
			// The text variable just added has an empty format, so the only pattern for the system
			// date is the DD/MM/YYYY given to the date validator here.
			p_oScreen.addVariable(new JamValidatorDate(), Global.FechaSistema , sVarValidationEtiqueta, 0, "Global.FechaSistema");
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Regresar:Regresar", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Global.Operacion
			sVarValidationEtiqueta = "#[30]#";
			
			// Global.Operacion is registered a second time, here after the grid-value item that
			// follows the Tipo_Operacion label.
			p_oScreen.addVariable(new JamValidatorPicture(), Global.Operacion , sVarValidationEtiqueta, 0, "Global.Operacion");
		p_oScreen.add(new JamScreenEditorItemTextLine("", "TipoTarjeta:Tipo de tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoTarjeta:Tipo de tarjeta:", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "Incremento_AnteriorImporte:Línea anterior: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Incremento_AnteriorImporte:Línea anterior: ", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextLine("", "Incremento_NuevoImporte:Línea nueva: ^Stag Sans Book^20^1^0^1^3^0^74^161^<None>^-1^0^0^0^0^0", "Incremento_NuevoImporte:Línea nueva: ", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Trans_PublicidadInteractiva.tipoTarjeta
			sVarValidationEtiqueta = "#[20]#";
			
			p_oScreen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.tipoTarjeta , sVarValidationEtiqueta, 0, "Trans_PublicidadInteractiva.tipoTarjeta");
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Trans_PublicidadInteractiva.importeActual
			sVarValidationEtiqueta = "#[10]#";
			
			p_oScreen.addVariable(new JamValidatorPicture(), Trans_PublicidadInteractiva.importeActual , sVarValidationEtiqueta, 0, "Trans_PublicidadInteractiva.importeActual");
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		
			// VAR NAME : Trans_PublicidadInteractiva.nImporteNuevaLinea
			sVarValidationEtiqueta = "";
			
			// This is the only numeric field on the screen. It uses the FNumber validator with an
			// empty picture, and the item it follows also has an empty format.
			p_oScreen.addVariable(new JamValidatorFNumber(), Trans_PublicidadInteractiva.nImporteNuevaLinea , sVarValidationEtiqueta, 0, "Trans_PublicidadInteractiva.nImporteNuevaLinea");
		p_oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^28^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Global.SIGNO_SOLES
			sVarValidationEtiqueta = "###";
			
			// Global.SIGNO_SOLES is registered after each of two "###" items, once here and again
			// below. The value argument in both calls is a literal, not a field.
			p_oScreen.addVariable(new JamValidatorPicture(), "" , sVarValidationEtiqueta, 0, "Global.SIGNO_SOLES");
		p_oScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^1^0^1^3^0^74^161^<None>^-1^0^0^0^0^0", "", "null", "null"));
		
			// VAR NAME : Global.SIGNO_SOLES
			sVarValidationEtiqueta = "###";
			
			p_oScreen.addVariable(new JamValidatorPicture(), "" , sVarValidationEtiqueta, 0, "Global.SIGNO_SOLES");
		// The switch has only a default branch, so every idiom value shows the same layout.
		switch(p_idiom) {
			default:
				p_oScreen.show();
		}
	}
	
	/**
	 * Both overloads have empty bodies and return without reading the screen.
	 */
	public void getInput(JamServiceScreen p_oScreen) {
	}
	
	public void getInput(JamServiceScreen p_oScreen, String p_varName) {
	}
	
}
