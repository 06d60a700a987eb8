/*
 * Builds the screen that offers insurance during a withdrawal, as its literals show: execute
 * empties the given JamServiceScreen, applies properties, appends a fixed sequence of image,
 * text-line, text-area and text-variable items, binds four values through JamValidatorPicture,
 * then shows the screen. All item texts and styles are hard-coded, so the only values read at run
 * time are Trans_VoucherDigital.Voucher, the two entries of Global.MultiLineaAPantalla and
 * Global.IdCajero. Both getInput overloads are empty, so after showing the screen the mask reads
 * nothing back from it.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen subclass with no per-instance state; its behaviour is in execute.
 */
public class JamMaskScreenCliente_Retiro_Coronita_Seguro_Oferta extends JamMaskScreen
{
	/**
	 * Static, so every instance shares the log4j logger named ApplExceptions.
	 */
	private static Logger DtgJamLog    = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language)
	{
		// Emptying the screen first keeps items from an earlier mask out of the list this method
		// builds.
		screen.clear();

		screen.properties("");

		//****************************************************************************************************************//
		//Canal: ATM - Descripción: Muestra la imagen de Seguro
		//****************************************************************************************************************//
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Text arguments pair a key with literal text separated by a colon, as in
		// Retiro_Opcion_Volver:Volver.
		screen.add(new JamScreenEditorItemTextLine("", "", "Retiro_Opcion_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "RetiroSeguro_LitAceptar:Aceptar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Here the same key:text pair also leads the ^-separated second argument, so changing the
		// literal means editing it in both arguments.
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_LitRetirarSinSeguro:Continuar sin seguro^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_LitRetirarSinSeguro:Continuar sin seguro", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "Img_CardRetiroAvisoInfor.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Binds Trans_VoucherDigital.Voucher with picture #[999]#; unlike the other three bindings
		// it passes false rather than 0, and the name Img_IconoAvisoCorreo rather than a field
		// path.
		screen.addVariable( new JamValidatorPicture(), Trans_VoucherDigital.Voucher, "#[999]#", false, "Img_IconoAvisoCorreo");
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Medium Regular^16^0^0^3^3^0^0^0^Est_Medium16Negro_Coronita^-1^0^0^0^0^1^255", "", "null", "null"));

		//Logo Seguro Retiro
		screen.add(new JamScreenEditorItemImage("", "Img_RetiroSeguroATM_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		//Literal Protege este retiro
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Medium Regular^30^0^0^1^3^255^255^255^Est_Medium30_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_ProtegeRetiro:Protege este retiro de \npor solo", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		//Aviso de Robo
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_TituloAvisoRobo:Retiro Seguro no aplica si:", "null" , "null"));

		//Aviso de Robo
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_Condicion01:^BentonSansBBVA Book Regular^15^0^0^1^3^255^255^255^Est_Book15_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_Condicion01:", "null", "null"));
		//Aviso de Robo
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_Condicion02:^BentonSansBBVA Book Regular^15^0^0^1^3^255^255^255^Est_Book15_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_Condicion02:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		// The style string starts with the same key and literal as the third argument, so both
		// copies must be kept equal.
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_LitTerminosCondiciones02:declaras haber leído y estar de acuerdo con las condiciones del seguro.^BentonSansBBVA Book Regular^15^0^0^1^1^255^255^255^Est_Book15_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_LitTerminosCondiciones02:declaras haber leído y estar de acuerdo con las condiciones del seguro.", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_LitTerminosCondiciones03:^BentonSansBBVA Book Regular^15^0^0^2^1^255^255^255^Est_Book15_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_LitTerminosCondiciones03:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguro_LitTerminosCondiciones04:www.banco.example/personas/productos/seguros/bienes/retiro-seguro^BentonSansBBVA Medium Regular^15^0^0^1^1^255^255^255^Est_Medium15_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_LitTerminosCondiciones04:www.banco.example/personas/productos/seguros/bienes/retiro-seguro", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "Img_BgAvisoRetiroSeguro_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Medium Regular^18^0^0^1^3^255^255^255^Est_Medium18_Coronita^-1^0^0^0^0^0^255", "RetiroSeguro_AvisoRoboMedium:Contra robo con violencia o intimidación", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Book Regular^18^0^0^1^3^255^255^255^Est_Book18_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The picture #[20]# in this item's style string is repeated in the addVariable call right
		// after it, so the two must change together; #[10]# and #### are paired the same way.
		screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^BentonSansBBVA Medium Regular^30^0^0^1^3^255^255^255^Est_Medium30_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
		// Supplies the first entry of Global.MultiLineaAPantalla; the second entry follows in its
		// own item with the shorter picture #[10]#, so the array must hold at least two entries.
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[0] , "#[20]#", 0, "Global.MultiLineaAPantalla[0]");
		screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^BentonSansBBVA Medium Regular^30^0^0^1^3^255^255^255^Est_Medium30_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[1] , "#[10]#", 0, "Global.MultiLineaAPantalla[1]");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "RetiroSeguroPoliza_Coronita:^BentonSansBBVA Book Regular^14^0^0^1^3^255^255^255^Est_Book14_Coronita^-1^0^0^0^0^0^255", "RetiroSeguroPoliza_Coronita:", "null", "null"));

		//Literal de Banca por Teléfono
		screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
		//Número de cajero
		screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
		// Binds Global.IdCajero under the name TxtVar_Cajero_Coronita, the same call the voucher
		// mask makes.
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		//****************************************************************************************************************//

		switch(language)
		{
			// The switch has only a default branch, so show runs for every language value.
			default:
				screen.show();
				break;
		}
	}

	/**
	 * Does nothing, so no input is read from this screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen)
	{

	}

	/**
	 * Also empty: whatever field name is passed, nothing is read.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{

	}

}
