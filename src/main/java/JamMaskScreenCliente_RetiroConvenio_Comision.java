/*
 * Builds a confirmation screen showing operation data, the withdrawal amount, a charge, the
 * currency, ITF, the number of instalments and an annual rate, by filling a JamServiceScreen in a
 * fixed order and then showing it. The execute override clears the service and adds images, fixed
 * text lines and text-variable items. Every text-variable item is followed by an addVariable call
 * that binds a validator, a format picture and a static value together with its qualified name.
 * The values are read from static fields of Global, Tarjeta_Pista1, Trans_Retiro, Trans_Cuentas
 * and Host_Recepcion, so those fields must hold their data before execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroConvenio_Comision extends JamMaskScreen {

	/**
	 * Static logger for the "ApplExceptions" category, shared by every instance of this screen.
	 */
	@SuppressWarnings("unused")
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

@ Override
      public void execute(JamServiceScreen jamServiceScreen, int language) {
			  // Clearing first makes repeated calls to execute start from an emptied service
			  // instead of adding to the items of an earlier screen.
			  jamServiceScreen.clear(); 
			  jamServiceScreen.properties(""); 
			  // Image items with empty attribute strings and "null" arguments occur several times;
			  // each call still adds its own entry to the sequence.
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  // Text items take a caret-separated attribute string whose first part is the
			  // displayed text, followed by the font name and a series of settings, with the same
			  // key:text pair repeated as the third argument.
			  jamServiceScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  // When a text-variable item's attribute string begins with a picture, the
			  // addVariable call right after it passes that same picture, so the item's layout and
			  // the bound value's format agree.
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			  // This binding uses a date validator, and the format string formats the system date
			  // as day/month/year, e.g. the 5th of March shows as 05/03/ followed by the
			  // four-digit year.
			  jamServiceScreen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Global.LiteralCuentaOTarjeta,"#[25]#",0,"Global.LiteralCuentaOTarjeta");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Retiro:Importe del Retiro:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			  // The amount is bound through a numeric validator with an empty picture, unlike the
			  // commission on the next binding, which is given a picture of its own.
			  jamServiceScreen.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"",0,"Trans_Retiro.Importe");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			  // FNumber validators format numeric host values; the commission, the tax and the
			  // annual rate each pass a different picture string.
			  jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  // The currency sign uses the same "###" picture as its item, and the debit-account
			  // currency below is set up the same way.
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0,"Trans_Retiro.SignoMoneda");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
			  // Fixed text lines passed "<None>" as their third argument show only the literal
			  // text from their attribute string.
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Retiro de Efectivo Cuotas^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","<None>","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  // This binding follows an image item rather than a text variable, and it passes a
			  // boolean where the other bindings pass 0, so Java resolves it to a different
			  // addVariable overload.
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
			  // The only image here with a non-empty attribute string: it names a PNG file,
			  // followed by its display settings.
			  jamServiceScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Cuotas_Numero:Número de cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cuotas_Numero:Número de cuotas:","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("",":^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","##^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
			  // Number of instalments, bound with the same "##" picture as the item added just
			  // before it.
			  jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Retiro.NumCuotas,"##",0,"Trans_Retiro.NumCuotas");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","Tae:T.E.A.:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
			  jamServiceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			  jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.TasaAnual,"990",0,"Host_Recepcion.TasaAnual");
			  jamServiceScreen.add(new JamScreenEditorItemTextLine("","%^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","<None>","null","null"));
			  

                // The switch has only a default branch, so every language value ends in the same
                // show call and the language does not change the layout.
                switch (language) {
                default:

                    jamServiceScreen.show();
                	break;
                }
      }

      @ Override
      public void getInput(JamServiceScreen jamServiceScreen) {

      }

	/**
	 * Overload that also takes a field name; its body is empty as well, so no field is read
	 * whatever name is passed.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

}
