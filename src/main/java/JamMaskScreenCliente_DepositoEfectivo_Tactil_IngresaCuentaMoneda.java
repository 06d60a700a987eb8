/*
 * Builds the touch screen where a customer making a cash deposit types the destination account and
 * sees two currency choices, then reads the typed account back. execute clears the service, sets
 * the screen properties, adds images, fixed texts and text variables in a set order, binds each
 * variable to a program field under a string name, and shows the screen. getInput later fetches
 * the account by that same name into Trans_DepositoEfectivo.CuentaSeleccionadaDestino, so the name
 * string must match in both places.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda extends JamMaskScreen
{
	private static Logger DtgJamLog 		= Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda()
	{
		super();
	} //--- Constructor ---//


	public void execute(JamServiceScreen service, int language)
	{
		service.clear();

		// The property string names the background image Fondo1.png and lists the keys the screen
		// accepts: digits 0 to 9 plus CLEAR, CLEARALL, ENTER, ESCAPE and the other keys named.
		service.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8, LETRADF, LETRASF^60^1");
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Only this binding passes 1 as the fourth argument; the other text variables pass 0 and
		// the header image passes false. The picture shapes the account as a group of four
		// characters, two spaces, then a group of ten.
		service.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "####  ##########", 1, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");

		service.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

		// The format begins with #[50]#, the same picture passed to addVariable for the cardholder
		// name, so the two must change together.
		service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		// Element 0 of LiteralMoneda fills the first currency label under the name TextoSoles, and
		// element 1 fills the second under TextoDolares; both use the 15-character picture that
		// opens their item formats.
		service.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_SeleccionaMoneda:Selecciona la moneda de tu dep\u00f3sito:", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1", "", "null", "null"));
		// Both error lines share one format: Global.LineaAPantalla is bound as TextoErrorMoneda
		// and the first element of Global.MultiLineaAPantalla as TextoErrorCuenta.
		service.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[100]#", 0, "TextoErrorMoneda");

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[100]#", 0, "TextoErrorCuenta");

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_IngreseCuentayContinuar:Ingresa el n\u00famero de cuenta y presione Continuar: ", "null", "null"));

		service.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This overload takes a boolean rather than an int, binding the header image name as
		// ImagenOperacion with a #[999]# picture.
		service.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_IndicaDatos:Indica los datos para tu dep\u00f3sito", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// With only a default branch, every language value reaches show().
		switch(language) {
		    default:
    			service.show();
	    		break;
		}

	} //--- execute ---//


	public void getInput(JamServiceScreen service)
	{
		// Any exception from getString is logged to the ApplExceptions logger and swallowed,
		// leaving CuentaSeleccionadaDestino at its earlier value.
		try 
        {
            Trans_DepositoEfectivo.CuentaSeleccionadaDestino = service.getString("Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		} 
        catch(Exception e) 
        {
            DtgJamLog.error("Screen Error",e);
		}
	} //--- getInput ---//


	/**
	 * This overload ignores the string it receives; only the one-argument getInput copies input
	 * back.
	 */
	public void getInput(JamServiceScreen service, String readedString)
	{
	} //--- getInput ---//


} //--- End of JamMaskScreenCliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda ---//
