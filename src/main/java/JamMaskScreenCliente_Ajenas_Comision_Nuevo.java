/*
 * Builds one display screen by calling execute, which clears the given JamServiceScreen, sets its
 * properties to an empty string, and then adds image, text-line, text-area and text-variable items
 * one at a time in a fixed order. Several items are followed by an addVariable call that passes a
 * validator, a data field from another class, a picture string, a flag and the field's name as
 * text. Once every item is added, show() is called whatever language value was passed in. Both
 * getInput overloads have empty bodies, so input handling here does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Ajenas_Comision_Nuevo extends JamMaskScreen {
	private final static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * The add calls run in source order, so the order of the statements below is the order in
	 * which items reach the service before show() is called.
	 */
	public void execute(JamServiceScreen oJamService, int language) {
			// Clearing comes before any add, so the items listed below are the only ones this
			// method adds after the reset.
			oJamService.clear();
			oJamService.properties("");
		

			// The second argument is a caret-separated descriptor whose first field is the image
			// file name; the literal "null" is joined into the string as text, not as a Java null.
			oJamService.add(new JamScreenEditorItemImage("","IM_Grilla3_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^" + "null" + "^0^2","null","null","null"
			));

			// The third argument has the form key:text, for example key Tipo_Operacion with
			// display text "Tipo de Operación"; the descriptor repeats the same key:text pair
			// before its first caret.
			oJamService.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0^255","Tipo_Operacion:Tipo de Operación:","null","null"
			));

			// The descriptor begins with the same run of '#' characters that is passed as the
			// picture on the next line for Global.Operacion.
			oJamService.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^18^0^0^" + "1" + "^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0^255","","null","null"
			));
			// Arguments are validator, bound value, picture, a flag given here as 0, and the bound
			// field's name written as a string.
			oJamService.addVariable(new JamValidatorPicture(), Global.Operacion,"################################",0,"Global.Operacion");

			oJamService.add(new JamScreenEditorItemTextLine("","Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0^255","Ajenas_Comision_Operacion:Comisión por operación:","null","null"
			));

			// An image item with an empty descriptor; the same empty form is used for several
			// image items below.
			oJamService.add(new JamScreenEditorItemImage("","","null","null","null"
			));

			oJamService.add(new JamScreenEditorItemTextLine("","","Boton_Confirmar:Confirmar","null","null"
			));

			oJamService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^" + "null" + "^0^0","null","null","null"
			));

			oJamService.add(new JamScreenEditorItemTextLine("","Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0^255","Ajenas_Efectivo_a_Retirar:Efectivo a retirar:","null","null"
			));

			oJamService.add(new JamScreenEditorItemTextLine("","Ajenas_ToolTip_ER:Tipo de cambio:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0^255","Ajenas_ToolTip_ER:Tipo de cambio:","null","null"
			));

			oJamService.add(new JamScreenEditorItemImage("","","null","null","null"
			));
			// This binding and the one for Global.ImagenOperacion pass false instead of 0 as the
			// flag, and both use the picture "#[999]#".
			oJamService.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#",false,"Global.imagenRecuerda");
			

			oJamService.add(new JamScreenEditorItemImage("","","null","null","null"
			));

			oJamService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","Boton_Volver:Volver","null","null"
			));

			oJamService.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^" + "null" + "^0^0","null","null","null"
			));

			oJamService.add(new JamScreenEditorItemTextLine("","Ajenas_ToolTip_Amount:Total a cargar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0^255","Ajenas_ToolTip_Amount:Total a cargar:","null","null"
			));

			// Both this item and the next have empty descriptors and are bound with empty
			// pictures.
			oJamService.add(new JamScreenEditorItemTextVariable("","","","null","null"
			));
			oJamService.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"",0,"Trans_Retiro.Importe");

			oJamService.add(new JamScreenEditorItemTextVariable("","","","null","null"
			));
			oJamService.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision");
			
			oJamService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0^255","","null","null"
					));
					oJamService.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###",0,"Global.MonedaComision");
			
			
			
			
			oJamService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0^255","","null","null"
			));
			oJamService.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0,"SignoMoneda");
			
			// The picture "#[40]#" appears both in this descriptor and in the addVariable call
			// that follows; the total item below uses the same picture.
			oJamService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0^255","","null","null"
			));
			oJamService.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTipoCambio,"#[40]#",0,"Trans_Ajenas.literalTipoCambio");
		
			oJamService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0^255","","null","null"
			));
			oJamService.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTotalDCC,"#[40]#",0,"Trans_Ajenas.literalTotalDCC");
			
			
			oJamService.add(new JamScreenEditorItemImage("","","null","null","null"
			));	
			
			// The gap in this notice is filled by the bold "Ajenas_Aviso2_2" text area below
			oJamService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Light^16^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0^255","Ajenas_Aviso2:La operación podría estár sujeta a                                                  por parte del banco de tu tarjeta.","null","null"
					));
			oJamService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^16^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0^255","Ajenas_Aviso2_2:cargos adicionales en","null","null"
					));
			
			oJamService.add(new JamScreenEditorItemImage("","","null","null","null"
			));
			oJamService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");
			
			// The header text uses the picture "#[70]#", the same one given to addVariable for
			// Global.OperacionCabecera.
			oJamService.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0^255","","null","null"
			));
			oJamService.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,"Global.OperacionCabecera");
	
			oJamService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^" + "null" + "^0^0","null","null","null"
			));
			
			oJamService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0^255","Ajenas_Confirmar:Confirma los datos de tu operación","null","null"
			));
		
			
			// The switch has only a default branch, so every language value, including values not
			// handled anywhere, shows the same screen and returns.
			switch(language){
				default:
				oJamService.show();
				return;
			}
	}
	/**
	 * Empty body: the fieldToRead argument is ignored, and no input is read for any field.
	 */
	public void getInput(JamServiceScreen oJamService, String fieldToRead) {
	}
	/**
	 * Also empty, so calling either overload leaves the service unchanged.
	 */
	public void getInput(JamServiceScreen oJamService) {
	}

}
