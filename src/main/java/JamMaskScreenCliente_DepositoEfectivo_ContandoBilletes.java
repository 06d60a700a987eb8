/*
 * Builds the waiting screen shown while deposited bills are counted, following the same clear,
 * properties, add, show sequence as the confirmation screen. It adds the holder line from
 * Tarjeta_Pista1.TitularPantalla, an info frame, a wait line, an animated GIF, a counting message
 * and the shared header fields from Global, so those statics must be filled before execute runs.
 * Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_ContandoBilletes extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 ***************************************************************************************
	 * execute
	 * @param aService    	    <code>JamServiceScreen</code>
	 * @param idioma    	    <code>int</code>
	 *
	 * @return <code>void</code>
	 ***************************************************************************************
	 */
	@Override
	public void execute(JamServiceScreen aService,int idioma)
	{

		// **************************************************************************************************************
		// Pantalla propiamente tal
		//
		// Cualquier error se maneja con excepción
		// **************************************************************************************************************

		aService.clear();
		aService.properties("");

		aService.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		aService.add(new JamScreenEditorItemImage("","IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// This is the only TextLine item here, and it has an empty format string; as in the text
		// areas, the third argument pairs an identifier with Spanish text on either side of the
		// colon.
		aService.add(new JamScreenEditorItemTextLine("", "", "Deposito_EsperaPorFavor:Espera por favor", "null", "null" ));
		aService.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		aService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^30^0^0^1^3^64^64^64^<None>^-1^0^0^0^1^1", "Deposito_MsjIngresoBilletesContando:Contando los billetes ingresados", "null", "null" ));
		aService.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		aService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// As in the confirmation screen, this call uses false and "#[999]#" rather than 0 and the
		// preceding item's picture.
		aService.addVariable(new  JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		aService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_VerifiqueBilleteInserta:Verifica los billetes e insértalos en la ranura", "null", "null" ));
		aService.add(new JamScreenEditorItemImage("","","null","null","null"));

		// idioma has no effect, since only the default branch exists.
		switch (idioma)
		{
			default:
				break;
		}

		aService.show();
	}


	/**
	 * No input is read here; both overloads return at once.
	 */
	@Override
	public void getInput(JamServiceScreen aService)
	{
		
	}

	@Override
	public void getInput(JamServiceScreen aService, String aVar)
	{
	}
}
