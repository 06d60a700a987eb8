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

public class JamMaskScreenCliente_Consultas_Saldo_ComisionCredito extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute (JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("", //Image name
				"", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.LiteralCuentaOTarjeta, //Field to put the variable
				"#[30]#", //Picture
				0, //Tab Index
				"Global.LiteralCuentaOTarjeta"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.CuentaOTarjeta, //Field to put the variable
				"#[25]#", //Picture
				0, //Tab Index
				"Global.CuentaOTarjeta"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextLine("", //Text key
				"Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", //Parameters
				"Fecha:Fecha:", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorDate(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.FechaSistema, //Field to put the variable
				"DD/MM/YYYY", //Picture
				0, //Tab Index
				"Global.FechaSistema"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextLine("", //Text key
				"Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", //Parameters
				"Tipo_Operacion:Tipo de Operación:", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.Operacion, //Field to put the variable
				"################################", //Picture
				0, //Tab Index
				"Global.Operacion"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorFNumber(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Host_Recepcion.importeComision, //Field to put the variable
				"", //Picture
				0, //Tab Index
				"Host_Recepcion.importeComision"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextLine("", //Text key
				"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", //Parameters
				"Comision_Literal:Por esta operación pagará un cargo de: ", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextLine("", //Text key
				"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", //Parameters
				"Cargo:Cargo:", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.LiteralPantallaMoneda, //Field to put the variable
				"#[7]#", //Picture
				0, //Tab Index
				"Global.LiteralPantallaMoneda"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextLine("", //Text key
				"Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", //Parameters
				"Moneda:Moneda:", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Trans_Cuentas.MonedaOrigenPantalla, //Field to put the variable
				"#[8]#", //Picture
				0, //Tab Index
				"Trans_Cuentas.MonedaOrigenPantalla"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemImage("", //Image name
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name
				"", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextArea("", //Text key
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", //Parameters
				"Boton_MenuPrincipal:Menú Principal", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name
				"", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextArea("", //Text key
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", //Parameters
				"Boton_Continuar:Continuar", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Tarjeta_Pista1.TitularPantalla, //Field to put the variable
				"#[60]#", //Picture
				0, //Tab Index
				"Tarjeta_Pista1.TitularPantalla"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextVariable("", //Variable name
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", //Parameters
				"", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.OperacionCabecera, //Field to put the variable
				"#[70]#", //Picture
				0, //Tab Index
				"Global.OperacionCabecera"); //Description (for help and errors)
		screen.add(new JamScreenEditorItemTextArea("", //Text key
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", //Parameters
				"Confirmar_Operacion:Confirmar operación", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name 
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", //Parameters
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.add(new JamScreenEditorItemImage("", //Image name  
				"", //Parameters                                                  
				"null", //Label for accessibility
				"null", //Label for testing
				"null" //Tool tip
				));
		screen.addVariable(new JamValidatorPicture(), //Variable validator (Picture for single line or Multiline, amount, credit card. For example)
				Global.ImagenOperacionCabecera, //Field to put the variable
				"#[999]#", //Picture
				false, //Visible
				"ImagenOperacion"); //Description (for help and errors)
		switch (language) {

		default:
		  screen.show();
		  return;
		}
	}
	public void getInput (JamServiceScreen screen) {}
	public void getInput (JamServiceScreen screen, String fieldToRead) {}
}
