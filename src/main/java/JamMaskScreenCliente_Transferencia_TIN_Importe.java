import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_TIN_Importe extends JamMaskScreen {

	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextArea("",
				/* Attributes */
				"",
				/* Eventocion */
				"<None>",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.add(new JamScreenEditorItemTextArea("",
				/* Attributes */
				" ^StagSans-Book^14^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextVariable("71^539^293^617^null^0^0^0^-1^Trans_Transferencia.literalMoneda[0]^null^3^F3^0^301^6",
				/* Atributos */
				"#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Trans_Transferencia.literalMoneda[0],/* Origen de datos */
				"#[15]#",/* Mascara */
				0,/* tipo */
				"Trans_Transferencia.literalMoneda[0]");/* Nombre variable */
		screen.add(new JamScreenEditorItemTextVariable("732^537^947^615^null^0^0^0^-1^Trans_Transferencia.literalMoneda[1]^null^3^F7^0^301^7",
				/* Atributos */
				"#[15]#^Stag Sans Book^23^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Trans_Transferencia.literalMoneda[1],/* Origen de datos */
				"#[15]#",/* Mascara */
				0,/* tipo */
				"Trans_Transferencia.literalMoneda[1]");/* Nombre variable */
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"#[50]#^StagSans-Light^16^1^0^1^1^147^22^94^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Global.LineaAPantalla,/* Origen de datos */
				"#[50]#",/* Mascara */
				0,/* tipo */
				"TextoError");/* Nombre variable */
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"#[50]#^StagSans-Book^16^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Trans_Transferencia.literalLimites,/* Origen de datos */
				"#[50]#",/* Mascara */
				0,/* tipo */
				"Trans_Transferencia.literalLimites");/* Nombre variable */
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextLine("",
				/* Atributos */
				"",
				/* Eventocion */
				"Boton_Volver:Volver",
				/* Expresiones */
				"null",
				/* String Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextArea("",
				/* Attributes */
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
				/* Eventocion */
				"Boton_Volver:Volver",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextLine("",
				/* Atributos */
				"",
				/* Eventocion */
				"Boton_Continuar:Continuar",
				/* Expresiones */
				"null",
				/* String Color */
				"null"));
		screen.add(new JamScreenEditorItemTextLine("",
				/* Atributos */
				"",
				/* Eventocion */
				"Boton_Continuar:Continuar",
				/* Expresiones */
				"null",
				/* String Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextLine("",
				/* Atributos */
				"",
				/* Eventocion */
				"Boton_Continuar:Continuar",
				/* Expresiones */
				"null",
				/* String Color */
				"null"));
		screen.add(new JamScreenEditorItemTextArea("",
				/* Attributes */
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
				/* Eventocion */
				"Transferencia_IngresaImporte:Selecciona la moneda e ingresa el monto a transferir",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Tarjeta_Pista1.TitularPantalla,/* Origen de datos */
				"#[60]#",/* Mascara */
				0,/* tipo */
				"Tarjeta_Pista1.TitularPantalla");/* Nombre variable */
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Global.OperacionCabecera,/* Origen de datos */
				"#[70]#",/* Mascara */
				0,/* tipo */
				"Global.OperacionCabecera");/* Nombre variable */
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Global.ImagenOperacionCabecera,/* Origen de datos */
				"#[999]#",/* Mascara */
				false,/* tipo */
				"ImagenOperacion");/* Nombre variable */
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorFNumber(),/* Validator */
				Trans_Transferencia.importe,/* Origen de datos */
				"",/* Mascara */
				0,/* tipo */
				"Trans_Transferencia.importe");/* Nombre variable */
		screen.add(new JamScreenEditorItemTextVariable("",
				/* Atributos */
				"###^StagSans-Book^44^1^0^2^3^0^86^151^<None>^-1^0^0^0^0^0",
				/* Eventocion */
				"",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.addVariable(new JamValidatorPicture(),/* Validator */
				Trans_Transferencia.signoMoneda,/* Origen de datos */
				"###",/* Mascara */
				0,/* tipo */
				"TextoSignoImporte");/* Nombre variable */
		screen.add(new JamScreenEditorItemTextArea("",
				/* Attributes */
				" ^Stag Sans Book^18^0^0^3^1^0^86^151^<None>^-1^0^0^0^1^0",
				/* Eventocion */
				"PagoCuotaPrestamo_IngresaMontoContinuar:Ingresa el monto a pagar y presiona continuar",
				/* Expresion */
				"null",
				/* Color */
				"null"));
		screen.add(new JamScreenEditorItemImage("",
				/* Atributos */
				"IM_CuadroDeudaPendiente.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				/* Eventocion */
				"null",
				/* Expresion */
				"null",
				/* String color */
				"null"));
		switch (language) {
			case 1: {
				break;
			}
			case 2: {
				screen.add(new JamScreenEditorItemImage("",
						/* Atributos */
						"Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						/* Eventocion */
						"null",
						/* Expresion */
						"null",
						/* String color */
						"null"));
				break;
			}
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen) {}
	public void getInput(JamServiceScreen screen, String fieldToRead) {}

}
