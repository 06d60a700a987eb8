/*
 * Builds and shows a withdrawal confirmation screen that sets out the withdrawal amount, the
 * commission, the amount charged with its currency, the exchange rate and the tax. It also shows
 * the cardholder name and an operation header, with Main Menu and Continue buttons. execute clears
 * the screen and appends images, fixed labels and value fields in a fixed order, then calls show.
 * Each value field is a text-variable item followed by an addVariable call that names the field it
 * displays and the validator and picture to use. The getInput overrides read nothing back.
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

public class JamMaskScreenCliente_Retiro_ComisionCruzada extends JamMaskScreen {
		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
		public JamMaskScreenCliente_Retiro_ComisionCruzada() {
			
		}
		
		/**
		 * Rebuilds the screen on every call: clear and properties run first so the items below go
		 * onto an emptied screen, and show runs only after every item and binding has been added.
		 */
		@Override
		public void execute(JamServiceScreen screen, int language) {
			screen.clear();
			screen.properties(""); 

			screen.add(new JamScreenEditorItemImage("", "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null","null","null"));
			
			// Static labels carry a key:text pair twice, once at the head of the caret-separated
			// descriptor and once as the third argument.
			screen.add(new JamScreenEditorItemTextLine("", "Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Retiro:Importe del Retiro:","null","null"));
			// The withdrawal amount and the commission use different validator classes, and only
			// the commission gets a picture ("990. 00"); both items have empty descriptors.
			screen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
			screen.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"",0,"Trans_Retiro.Importe");
			screen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
			screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
			
			
			screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:","null","null"));
			
			screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
			
			screen.add(new JamScreenEditorItemTextLine("", "Importe_Cargo:Importe a cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Cargo:Importe a cargar:","null","null"));
			
			// The descriptor starts with the same picture "###" that the next addVariable call
			// passes, and the later currency, name and header fields repeat that match.
			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "","null","null"));
			screen.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0,"Trans_Retiro.SignoMoneda");
			
			// The exchange rate for the charge and the charged amount use the same validator as
			// the commission, but with an empty picture.
			screen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
			screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"",0,"Host_Recepcion.tipoCambioCargo");
			
			screen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
			screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo");
			
			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "","null","null"));
			screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
			
			// The screen currency literal uses picture "#[7]#", and the same string appears at the
			// head of its descriptor.
			screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "","null","null"));
			screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
			
			
			
			screen.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:","null","null"));
			
			
			
			// The tax line pairs an amount field with a currency field, and the currency field
			// names the same Host_Recepcion.MonedaCtaCargo already bound for the charged amount.
			screen.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "","null","null"));
			screen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
			screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "","null","null"));
			screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
			
			
			// These two images have empty descriptors, unlike the background and button icons,
			// which name a png file.
			screen.add(new JamScreenEditorItemImage("", "", "null","null","null"));
			 
			screen.add(new JamScreenEditorItemImage("", "", "null","null","null"));
			
			
			// Each button is a text area holding its key:text pair, followed by its icon image:
			// Main Menu with its icon, then Continue with the right-arrow icon.
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Men\u00fa Principal", "null","null")); 
		
			screen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null"));
						
			screen.add(new JamScreenEditorItemImage("", "", "null","null","null"));
						
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null","null"));
			
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null"));
			
			// The cardholder name and the operation header are picture-validated fields with
			// widths "#[60]#" and "#[70]#" matching their descriptors.
			screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "","null","null"));
			screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
			
			
			screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null","null"));
			screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
			
			screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operaci\u00f3n", "null","null"));
			
			
			
			screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null"));	
			
			screen.add(new JamScreenEditorItemImage("", "", "null","null","null"));
			
			
			
			// Unlike the earlier bindings, this one has no text-variable item added just before
			// it, passes false instead of 0 as the fourth argument, and is registered under the
			// name "ImagenOperacion".
			screen.addVariable(new JamValidatorPicture(),	Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
			
			// Neither language case adds items, so the layout above is the same for language 1 and
			// 2.
			switch (language) {
			case 1:
				break;
			case 2:
				break;
			}
			screen.show();
		}

		/**
		 * Neither getInput override reads a field, so nothing entered on this screen is read back
		 * here.
		 */
		@Override
		public void getInput(JamServiceScreen screen) {
			
		}

		@Override
		public void getInput(JamServiceScreen screen, String fieldToRead) {
			
		}

		
		
	
}
