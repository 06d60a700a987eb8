/*
 * Builds a fixed fare-and-commission confirmation screen on a JamServiceScreen by appending items
 * in order and then showing it. The items are labels, images, button areas and variable fields.
 * Each variable field is bound through addVariable to a value held in Global, Host_Recepcion or
 * Tarjeta_Pista1, with a validator that says how the value is formatted. Only execute does work:
 * the screen is cleared, filled, and shown for every language code. Both getInput overrides are
 * empty.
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

public class JamMaskScreenCliente_Consultas_TipoCambio_Comision extends JamMaskScreen {
	private static Logger				DtgJamLog			= Logger.getLogger("ApplExceptions");
	@Override
	public void execute(JamServiceScreen JamScreen, int _idioma) {
		//ACA EN ESTA MASCARA UN CONDICIONAL APLICA LA FORMA MASCARA AL IDIOMA
		JamScreen.clear();
		// Properties are set with an empty string, so the screen-wide settings carry no values of
		// their own.
		JamScreen.properties("");
		JamScreen.add( new JamScreenEditorItemImage("", "","null","null","null"));
		// Each text line passes a key:label pair twice: as the start of the caret-separated style
		// string, and again on its own as the third argument.
		JamScreen.add( new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Fecha:Fecha:","null","null"));
		JamScreen.add( new JamScreenEditorItemTextVariable("", "", "","null","null"));
		// Binds the system date to the text field just added, using a date validator with the
		// DD/MM/YYYY pattern; the last argument names the bound value as text.
		JamScreen.addVariable( new JamValidatorDate (), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema"); 
		JamScreen.add( new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operaci\u00f3n:","null","null"));
		JamScreen.add( new JamScreenEditorItemTextVariable("", "", "","null","null"));
		// The commission amount is bound with a numeric validator and an empty format string,
		// unlike the date field above.
		JamScreen.addVariable( new JamValidatorFNumber (), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision"); 
		JamScreen.add( new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
		JamScreen.add( new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:","null","null"));
		JamScreen.add( new JamScreenEditorItemTextLine("", "Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:","null","null"));
		JamScreen.add( new JamScreenEditorItemTextLine("", "TipoOp_TipoCambio:Consulta de Tipo de Cambio US$^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "TipoOp_TipoCambio:Consulta de Tipo de Cambio US$","null","null"));
		JamScreen.add( new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null"));
		// Picture validators here reuse the same #[n]# token that appears at the start of the
		// preceding text variable's style string, so the field and its binding carry matching
		// pictures.
		JamScreen.addVariable( new JamValidatorPicture (), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda"); 
		JamScreen.add( new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null"));
		JamScreen.addVariable( new JamValidatorPicture (), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta"); 
		JamScreen.add( new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "","null","null","null"));
		// Each button is a text area followed by its icon image, so the order of these add calls
		// places the label and the icon next to each other.
		JamScreen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "","null","null","null"));
		JamScreen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamScreen.add( new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "","null","null"));
		JamScreen.addVariable( new JamValidatorPicture (), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla"); 
		JamScreen.add( new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "","null","null"));
		JamScreen.addVariable( new JamValidatorPicture (), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera"); 
		JamScreen.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operaci\u00f3n","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamScreen.add( new JamScreenEditorItemImage("", "","null","null","null"));
		// Unlike the other bindings, this call passes false instead of 0 and does not follow a
		// text variable item, so it uses a different addVariable overload.
		JamScreen.addVariable( new JamValidatorPicture (), Global.ImagenOperacionCabecera,"#[999]#"  , false,"ImagenOperacion");
		
		// The only branch is default, so show runs for any value of _idioma and every language
		// gets the same layout.
		switch (_idioma) {
			
			default:
				JamScreen.show();
				break;
		}
		
	};
	/**
	 * The input hooks have empty bodies, so this class takes no action when input reaches the
	 * screen.
	 */
	@Override
	public void getInput(JamServiceScreen JamScreen) {
		
	}
	@Override
	public void getInput(JamServiceScreen jamScreen, String message) {
		
	}

	
}
