/*
 * Builds a confirmation screen for a cash deposit by filling the given screen service with items
 * and then showing it. execute clears the service, sets empty properties, adds text, image and
 * variable items in a fixed order, and ends with show(); the service receives the add and
 * addVariable calls in exactly this order. Displayed values come from shared static fields
 * (Tarjeta_Pista1.TitularPantalla, Global.MultiLineaAPantalla, Global.OperacionCabecera,
 * Global.ImagenOperacionCabecera), so they must be set before execute runs. Both getInput
 * overloads are empty, so this class reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Confirmar extends JamMaskScreen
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
		// Each addVariable call here comes right after an item; its picture "#[50]#" is the same
		// string that opens the preceding item's format, and the last argument gives the source
		// field's name as text.
		aService.addVariable(new  JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		aService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_MsjIngresoTotalMonto:Monto total a depositar:", "null", "null" ));
		aService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_MsjIngresoTotalDetalle:Este es el detalle de tu depósito:", "null", "null" ));
		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		// Lines of Global.MultiLineaAPantalla are added in the order 1, 2, 4, 5, 7, 6, 3, each
		// behind an item with an empty format string; moving a pair changes the sequence the
		// service receives.
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[60]#", 0, "Global.MultiLineaAPantalla[1]");
		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[60]#", 0, "Global.MultiLineaAPantalla[2]");

		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[60]#", 0, "Global.MultiLineaAPantalla[4]");
		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[60]#", 0, "Global.MultiLineaAPantalla[5]");

		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[7], "#[60]#", 0, "Global.MultiLineaAPantalla[7]");
		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[60]#", 0, "Global.MultiLineaAPantalla[6]");

		aService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[60]#", 0, "Global.MultiLineaAPantalla[3]");

		// Index 0 is added after this image with its own non-empty format, whose size field is 42
		// against 20 for the text areas above, so it is set apart from the other lines.
		aService.add(new JamScreenEditorItemImage("","IM_CuadroDepositoBillete.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		aService.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^42^1^0^3^3^64^64^64^<None>^-1^0^0^0^1^0", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[60]#", 0, "Global.MultiLineaAPantalla[0]");

		// These images have empty descriptors and stand beside the Continuar and Más billetes
		// labels; the empty strings are passed unchanged.
		aService.add(new JamScreenEditorItemImage("","","null","null","null"));
		aService.add(new JamScreenEditorItemImage("","","null","null","null"));
		aService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null" ));
		aService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

        aService.add(new JamScreenEditorItemImage("","","null","null","null"));
        aService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Deposito_MasBilletes:Más billetes", "null", "null" ));
        aService.add(new JamScreenEditorItemImage("","","null","null","null"));

		aService.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ));
		aService.addVariable(new  JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		aService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the other addVariable calls, this one passes false instead of 0 and the picture
		// "#[999]#", and names the field "ImagenOperacion" rather than by its full path.
		aService.addVariable(new  JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		aService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_MsjIngresoTotalRevisa:Revisa el monto total ingresado", "null", "null" ));
		aService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));


		// The only branch is default, so idioma leaves the screen unchanged for every value.
		switch (idioma)
		{
			default:
				break;
		}

		// show() comes last, so every item above has already been added when the screen is
		// displayed.
		aService.show();
	}


	/**
	 * Empty: this screen handles no input in either overload.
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
