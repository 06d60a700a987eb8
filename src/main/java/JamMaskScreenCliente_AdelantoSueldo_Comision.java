/*
 * Builds one confirmation screen for a salary advance with a fee. execute empties the given screen
 * service, adds images, labelled text lines, text areas and variable fields in a fixed order, and
 * then shows the screen. Each variable field is a text or image item followed at once by an
 * addVariable call. That call passes a validator, a value read from a static field of another
 * class, a display pattern and that field's name as a string. The values shown are the system
 * date, the fee, the advance amount with its currency sign and literal, the cardholder name, and
 * the operation name and image.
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

/**
 * Extends JamMaskScreen; all the screen content is built inside execute.
 */
public class JamMaskScreenCliente_AdelantoSueldo_Comision extends JamMaskScreen{
	private static Logger DtgJamLog;
	static {DtgJamLog = Logger.getLogger("ApplExceptions"); }
	public void getInput (JamServiceScreen jScreen) {

	}
	public void getInput (JamServiceScreen jScreen, String identificador) {

	}
	public void execute (JamServiceScreen jScreen, int idioma) {
		// The steps run in a set order: clear, then properties with an empty string, then every
		// add and addVariable, and show only at the very end, so the whole item list is in place
		// before the screen is displayed.
		jScreen.clear();
		jScreen.properties("");
		jScreen.add(new JamScreenEditorItemImage("",	"", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"", "null", "null", "null"));
		// The third argument takes the form key:text, here the key Boton_Cancelar with the text
		// Cancelar; these button lines pass an empty format string, while other lines pass a
		// caret-separated format that starts with the same key:text pair.
		jScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Cancelar:Cancelar", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Disponer:Disponer", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The date is bound through a date validator with the pattern DD/MM/YYYY, and the last
		// argument repeats the field expression as a string.
		jScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		jScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The fee uses the number validator with the pattern "990. 00", whereas the advance amount
		// bound below passes an empty pattern.
		jScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		jScreen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Adelanto_MontoAAbonar:Monto a abonar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Adelanto_MontoAAbonar:Monto a abonar:", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		jScreen.addVariable(new JamValidatorFNumber(), Trans_AdelantoSueldo.monto, "", 0, "Trans_AdelantoSueldo.monto");
		jScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// For picture-validated fields, the pattern given to addVariable matches the pattern at
		// the start of the format string on the item just added, here ###; the same holds for
		// #[50]#, #[7]#, the 32-character # run and #[30]#.
		jScreen.addVariable(new JamValidatorPicture(), Trans_AdelantoSueldo.signoMoneda, "###", 0, "Trans_AdelantoSueldo.signoMoneda");
		jScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		jScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jScreen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		jScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		jScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextVariable("", "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// Global.Operacion is bound twice: here with a 32-character pattern in a data-row style,
		// and next with #[30]# in the style named NL_TituloPantalla.
		jScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "################################", 0, "Global.Operacion");
		jScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		jScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		jScreen.add(new JamScreenEditorItemImage("",	"", "null", "null", "null"));
		// Uses the addVariable overload that takes the boolean false where the other calls pass
		// the int 0, and binds Global.ImagenOperacion with the pattern #[999]# to the empty image
		// item added just before.
		jScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		jScreen.add(new JamScreenEditorItemImage("",	"IM_AvisoConfirmacion.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "", "Adelanto_ConfirmaLiteral1:Selecciona", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Adelanto_ConfirmaLiteral2:si estás de acuerdo con^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Adelanto_ConfirmaLiteral2:si estás de acuerdo con", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Adelanto_ConfirmaLiteral3:las condiciones del Adelanto de Sueldo^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Adelanto_ConfirmaLiteral3:las condiciones del Adelanto de Sueldo", "null", "null"));
		jScreen.add(new JamScreenEditorItemImage("",	"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// Text areas carry their shown text in the third argument, again as key:text, with a
		// single-space pattern in front of the style fields.
		jScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Adelanto_Confirmar_Oper:Verifica y confirma los datos de tu adelanto:", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Prestamo_ConfirmacionLiteral3_1:DISPONER^StagSans-Book^22^1^0^1^3^34^179^0^<None>^-1^0^0^0^0^0", "Prestamo_ConfirmacionLiteral3_1:DISPONER", "null", "null"));
		jScreen.add(new JamScreenEditorItemTextLine("", "Adelanto_ConfirmaLiteral4:cuenta de inmediato.^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Adelanto_ConfirmaLiteral4:cuenta de inmediato.", "null", "null"));
		// The embedded \n in this text splits the notice about when the amount and fee are
		// collected into two lines.
		jScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Adelanto_DatosComision:El monto y comision se cobrará al siguiente depósito de tu sueldo o\nhasta 30 días después del Adelanto.", "null", "null"));
		switch(idioma) {
		}
		// The screen is shown only once every item has been added.
		jScreen.show();
	}
}
