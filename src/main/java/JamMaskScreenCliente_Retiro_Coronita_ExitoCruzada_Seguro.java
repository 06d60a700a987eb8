/*
 * Builds a read-only summary screen by clearing the screen service, adding a fixed sequence of
 * images, text lines, a text area and text variables, and then showing it. Each text variable is
 * added and then immediately bound, through addVariable, to a static value read from shared
 * program state when execute runs: Global.MultiLineaAPantalla slots, Trans_Retiro.certificado,
 * Host_Recepcion.tipoCambioCargo, Global.IdCajero and Menus.iconoPantalla[1]. The input hooks have
 * empty bodies, so the screen only displays data.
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

public class JamMaskScreenCliente_Retiro_Coronita_ExitoCruzada_Seguro extends JamMaskScreen {

	
	/**
	 * Static log4j logger fetched by the name "ApplExceptions", so it is the same logger instance
	 * any other class gets by that name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds the screen in a fixed order: clear, then properties, then every add and addVariable
	 * pair, then show. The language argument only reaches the switch at the end.
	 */
	public void execute(JamServiceScreen oS, int language) {

		// Clearing comes before any add, so each call to execute starts building from a cleared
		// service instead of appending to an earlier build.
		oS.clear();
		oS.properties("");

		// This image item and the ones added later at 41 and 144 are given an empty descriptor.
		// The populated image descriptors name a png file followed by caret-separated fields.
		oS.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemImage("",
				"Img_CardDosCol_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemImage("",
				"Img_Check_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Retiro_Opcion_ConVoucher:Retirar con voucher", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"Retiro_LitResumen:^BentonSansBBVA Medium Regular^18^0^0^1^3^96^106^114^Est_Medium18Plomo_Coronita^-1^0^0^0^0^0^255",
				"Retiro_LitResumen:", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"Retiro_LitMontoRetiro:^BentonSansBBVA Book Regular^16^0^0^1^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
				"Retiro_LitMontoRetiro:", "null", "null"));
		oS.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"Retiro_Opcion_SinVoucher:^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Opcion_SinVoucher:", "null", "null"));
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^BentonSansBBVA Medium Regular^24^0^0^1^3^0^0^0^Est_Medium24Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		// Binds slot 2 of Global.MultiLineaAPantalla with the same "#[20]#" picture that opens the
		// descriptor of the text variable just added. The last argument repeats the bound
		// expression as a string.
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2],
				"#[20]#", 0, "Global.MultiLineaAPantalla[2]");
		oS.add(new JamScreenEditorItemTextArea("",
				" ^BentonSansBBVA Book Regular^16^0^0^1^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
				"RetiroSeguro_Certificado_Coronita:Certificado del \nseguro", "null", "null"));
		oS.add(new JamScreenEditorItemTextVariable("",
				"#### #### ##########^BentonSansBBVA Medium Regular^16^0^0^2^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^1^0^255",
				"", "null", "null"));
		// The certificate value is bound with a grouped picture. The picture string matches the
		// start of the preceding item's descriptor exactly.
		oS.addVariable(new JamValidatorPicture(), Trans_Retiro.certificado,
				"#### #### ##########", 0, "Trans_Retiro.certificado");
		oS.add(new JamScreenEditorItemImage("",
				"Img_CardDosCol_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"Retiro_LitCargoOp:^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
				"Retiro_LitCargoOp:", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"Retiro_LitITF:^BentonSansBBVA Book Regular^16^0^0^1^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Retiro_LitCostoDelSeguro:Costo del seguro", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Retiro_CardOpExitoMins:Operaci\u00f3n exitosa", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"RetiroSeguro_TxtResumenOp_Coronita:Revisa el resumen de tu operaci\u00f3n^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
				"RetiroSeguro_TxtResumenOp_Coronita:Revisa el resumen de tu operaci\u00f3n", "null", "null"));
		oS.add(new JamScreenEditorItemImage("",
				"Img_DividersCard1px_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Retiro_LitTpoCambio:Tipo de cambio", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Retiro_LitMontoCargo:Monto a cargar", "null", "null"));
		// This text variable has an empty descriptor, and its binding below also passes an empty
		// picture.
		oS.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null",
				"null"));
		// This is the only binding that uses JamValidatorFNumber rather than JamValidatorPicture.
		// It shows the exchange rate held in Host_Recepcion.tipoCambioCargo.
		oS.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo,
				"", 0, "Host_Recepcion.tipoCambioCargo");
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^BentonSansBBVA Medium Regular^16^0^0^2^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		// Slots 5, 3, 4 and 6 of MultiLineaAPantalla are bound in that order, which is not their
		// index order. The first uses a 20-wide picture and the other three use 12-wide pictures,
		// each matching its preceding item.
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5],
				"#[20]#", 0, "Global.MultiLineaAPantalla[5]");
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[12]#^BentonSansBBVA Medium Regular^16^0^0^2^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3],
				"#[12]#", 0, "Global.MultiLineaAPantalla[3]");
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[12]#^BentonSansBBVA Medium Regular^16^0^0^2^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4],
				"#[12]#", 0, "Global.MultiLineaAPantalla[4]");
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[12]#^BentonSansBBVA Medium Regular^16^0^0^2^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6],
				"#[12]#", 0, "Global.MultiLineaAPantalla[6]");
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^BentonSansBBVA Medium Regular^14^0^0^1^1^0^0^0^Est_Medium14Negro_Coronita^-1^0^0^0^1^0^255",
				"", "null",
				"null"));
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[29], "#[60]#",
				0, "Global.MultiLineaAPantalla[29]");
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Cabecera_LiteralBanca:Banca por Tel\u00e9fono", "null", "null"));
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"Cabecera_LiteralCajero:N\u00famero de cajero", "null", "null"));
		oS.add(new JamScreenEditorItemTextVariable("",
				"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"", "null", "null"));
		// Unlike most bindings above, the name string here is a screen identifier rather than the
		// text of the bound expression. The same holds for the binding at 142.
		oS.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		oS.add(new JamScreenEditorItemTextLine("",
				"",
				"", "null",
				"null"));
		oS.add(new JamScreenEditorItemTextVariable("",
				"#[100]#^BentonSansBBVA Book Regular^14^0^0^1^1^0^0^0^Est_Book14Negro_Coronita^-1^0^0^0^0^0^255",
				"", "null",
				"null"));
		oS.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[100]#",
				0, "Txt_AvisoCorreo");
		oS.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// This binding follows an image item rather than a text variable. It passes false instead
		// of 0 as the fourth argument, so it resolves to an addVariable overload that takes a
		// boolean.
		oS.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[1],
				"#[999]#", false, "Img_IconoAvisoCorreo");
		// Neither case changes the screen, so the layout built above is shown the same way for 0,
		// 1 and any other language value.
		switch (language) {
		case 0:
			break;

		case 1:
			break;
		}
		// show runs only after every item and binding has been registered.
		oS.show();
	}

	/**
	 * Both getInput overloads have empty bodies, so calling either one reads nothing and leaves
	 * the screen unchanged.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	public void getInput(JamServiceScreen screen) {
	}

}
