/*
 * Builds the closing withdrawal screen that tells the customer to take the voucher: execute clears
 * the screen, adds the title and finished-operation lines, the banking-by-phone and ATM-number
 * labels, and a #### text variable bound to Global.IdCajero, then shows it. Both getInput
 * overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_Voucher extends JamMaskScreen
{
	private static Logger DtgJamLog    = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language)
	{
		screen.clear();

		screen.properties("");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "Retire_Voucher:Retira tu voucher^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_TituloPrincipal32_Coronita^-1^0^0^0^0^0^255", "Retire_Voucher:Retira tu voucher", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "Operacion_Finalizada_Coronita:Operación finalizada^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_TextoDescriptivo_Coronita^-1^0^0^0^0^0^255", "Operacion_Finalizada_Coronita:Operación finalizada", "null", "null"));
		//Literal de Banca por Teléfono
		screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
		//Número de cajero
		screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		// The #### picture here must match the one passed to addVariable below.
		screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		// Only a default branch exists, so show runs whatever language is passed.
		switch(language)
		{
			default:
				screen.show();
				break;
		}
	}

	/**
	 * Empty: this screen reads no input.
	 */
	@Override
	public void getInput(JamServiceScreen screen)
	{

	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{

	}

}
