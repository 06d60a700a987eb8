/*
 * Lays out a summary screen for a finished withdrawal, titled "Constancia de la operación".
 * execute rebuilds the given JamServiceScreen in a fixed order: button images and captions, a grid
 * image, fixed captions, then text variables bound to Global, Trans_Retiro and Host_Recepcion
 * fields, the header text and an action hint. Each addVariable call comes straight after the item
 * it sits beside. The screen is then shown whatever language value is passed. Both getInput
 * overloads are empty, so the mask reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

@SuppressWarnings({"unused", "serial"})
public class JamMaskScreenCliente_Ajenas_Exito_Nuevo extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	public JamMaskScreenCliente_Ajenas_Exito_Nuevo()
	{
		super();
	}

	@Override
	public void execute(JamServiceScreen screen, int languageExecExt)
	{
			// Clearing and setting the properties come before any add, so the items below are the
			// ones this call builds.
			screen.clear();
			screen.properties("");

			screen.add(new JamScreenEditorItemImage("","","null","null","null"));

			// Image and text arguments are caret-separated layout strings that are passed through
			// unchanged. Text areas carry a name and the shown caption joined by a colon, as in
			// the two withdraw options with and without voucher.
			screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^1","Ajenas_Retirar_Con_Voucher:Retirar con voucher","null","null"));

			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Ajenas_Retirar_Sin_Voucher:Retirar sin voucher","null","null"));

			screen.add(new JamScreenEditorItemImage("","IM_Grilla5_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2","null","null","null"));

			// There are five grid captions: operation type, commission, cash to withdraw, total to
			// charge and date. All five use one layout string and differ only in their caption.
			screen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:","null","null"));

			screen.add(new JamScreenEditorItemTextLine("", "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0","Ajenas_Comision_Operacion:Comisión por operación:","null","null"));

			screen.add(new JamScreenEditorItemTextLine("", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0","Ajenas_Efectivo_a_Retirar:Efectivo a retirar:","null","null"));

			screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0","Ajenas_ToolTip_Amount:Total a cargar:","null","null"));

			screen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));

			screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			// The system date is formatted with the DD/MM/YYYY pattern, and its item has an empty
			// layout string.
			screen.addVariable(new JamValidatorDate(), Global.FechaSistema,"DD/MM/YYYY",0, "Global.FechaSistema");

			screen.add(new JamScreenEditorItemTextVariable("", "################################^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
			// The picture mask repeats the # run from the layout string of the item just above it.
			screen.addVariable(new JamValidatorPicture(), Global.Operacion,"################################",0, "Global.Operacion");

			screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			// The withdrawal amount uses an ANumber validator, while the two host values use
			// FNumber. All three have an empty picture and an empty layout string.
			screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"",0, "Trans_Retiro.Importe");

			screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ComisionReciboDCC,"",0, "Host_Recepcion.ComisionReciboDCC");

			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MonedaComision,"###",0, "Global.MonedaComision");

			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
			// Trans_Retiro.SignoMoneda is registered here and again beside the total further down.
			// Both times it uses the short label SignoMoneda rather than the full field path.
			screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "SignoMoneda");

			screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

			// A second button image and caption make up the balance query option.
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^1","Consultas_Ajenas:Consultar saldo","null","null"));

			screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo,"",0, "Host_Recepcion.TotalCargarRecibo");

			screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,"###",0, "SignoMoneda");

			screen.add(new JamScreenEditorItemImage("","","null","null","null"));
			// The operation image is bound to an image item that has no layout string, through a
			// #[999]# picture.
			screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");

			screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
			// #[70]# appears in both the layout string and the picture, so the header keeps one
			// width mark.
			screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#",0, "Global.OperacionCabecera");

			screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

			screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","Ajenas_Exito:Constancia de la operación","null","null"));

		// Only a default branch exists, so every languageExecExt value ends in show once all items
		// are added.
		switch(languageExecExt)
		{
			default:
					screen.show();
					break;
		}
	}

	// The screen is display-only: neither overload reads any field.
	@Override
	public void getInput(JamServiceScreen screen)
	{
	}

	@Override
	public void getInput(JamServiceScreen screen,String fieldToRead)
	{
	}
}
