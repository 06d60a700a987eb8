/*
 * Builds and displays the detail screen for an overdue loan installment paid in cash. execute
 * clears the JamServiceScreen, adds images, labels and variable fields in a fixed order, and then
 * calls show. Each variable field is an item followed by an addVariable call that binds a static
 * field from Trans_PagoPrestamos, Global or Tarjeta_Pista1 under a name. Every amount is shown as
 * two items, the number and then the currency sign. Both getInput overloads are empty, so the
 * class only displays data and reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A mask screen with no fields of its own besides the logger. All of its layout lives in execute,
 * which rebuilds the whole item list each time it is called.
 */
public class JamMaskScreenCliente_PagoPrestamos_Efectivo_DetalleCuota_Mora extends JamMaskScreen {
	
	/**
	 * Static logger for the "ApplExceptions" category, shared by every instance of this screen.
	 * Nothing in this class writes to it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	
	/**
	 * Builds the screen by appending items to oScreen one call at a time. The order of add and
	 * addVariable calls is the layout, so a moved call changes which item a variable is bound to.
	 * The language argument only reaches the switch at the end.
	 */
	public void execute(JamServiceScreen oScreen, int language) {
	
		// Clear and configure screen
		oScreen.clear();
		// Properties
		oScreen.properties("");

		// Screen configuration
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The format string starts with the picture "#[100]#", the same picture passed to the
		// addVariable call that follows. Keep the two in step if the width changes.
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0","", "null", "null"));
		// The name passed here is "MsjPagoEfectivoMoneda" rather than the field's own name, unlike
		// most bindings further down.
		oScreen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[100]#",0,"MsjPagoEfectivoMoneda");
		// Fixed warning text telling the customer to pay the older installments before the most
		// recent one.
		oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0","PagoCuotaPrestamo_LiteralPagoCuotaPendiente2:para pagar la más reciente primero tienes que pagar las cuotas antiguas.", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste_PCP_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^1^1", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleTitular:Titular:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "PagoCuotaPrestamo_DetalleTitular:Titular:", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleNroPrestamo:Número de préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleNroPrestamo:Número de préstamo:", "null", "null"));
		// Warning-box image, followed by an empty text area and an empty image that keep their
		// slots in the item sequence.
		oScreen.add(new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0","", "null", "null"));	
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		oScreen.add(new JamScreenEditorItemImage("", "CuadroDialogoModal_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^2^1", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_TituloModal_Detalle:¿De qué está compuesta la cuota?^StagSans-Book^15^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_TituloModal_Detalle:¿De qué está compuesta la cuota?", "null", "null" ));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:", "null", "null" ));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleInterCompesat:Interés compensat.:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleInterCompesat:Interés compensat.:", "null", "null" ));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleComisionImpago:Comisión de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleComisionImpago:Comisión de cuota:", "null", "null" ));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleInteres:Interés de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleInteres:Interés de cuota:", "null", "null" ));
		oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleCapital:Capital de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCapital:Capital de cuota:", "null", "null" ));
	
		// First amount pair. The empty-format item carries the JamValidatorFNumber-bound amount,
		// and the "###" item after it carries the currency sign from
		// Trans_PagoPrestamos.SignoMoneda. Each later pair repeats this shape with another amount
		// field.
		oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoSeguroSeleccionado,"",0,"Trans_PagoPrestamos.MontoSeguroSeleccionado");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
				
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoIntCompensatSeleccionada,"",0,"Trans_PagoPrestamos.MontoIntCompensatSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
		
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoComisionSeleccionada,"",0,"Trans_PagoPrestamos.MontoComisionSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
	
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoInteresSeleccionada,"",0,"Trans_PagoPrestamos.MontoInteresSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
	
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoCapitalSeleccionada,"",0,"Trans_PagoPrestamos.MontoCapitalSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
	
				// The penalty label is placed directly before its own amount pair, not grouped
				// with the five labels above.
				oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:", "null", "null" ));

				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				// The penalty amount uses the same number-then-sign pattern as the earlier
				// components.
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoPenalidadSeleccionada,"",0,"Trans_PagoPrestamos.MontoPenalidadSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
				

				// Empty text line, so the ITF amount pair below has no visible label of its own.
				oScreen.add(new JamScreenEditorItemTextLine("",  "", "", "null", "null" ));
				
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));
				// ITF amount. Like the other amounts, it passes an empty picture to
				// JamValidatorFNumber, and the sign comes from the item after it.
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoItfSeleccionada,"",0,"Trans_PagoPrestamos.MontoItfSeleccionada");
				//Setea el formato a mostrar
				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
				
				// The moratorium-interest label again sits right before its amount pair, keeping
				// the label-then-value order.
				oScreen.add(new JamScreenEditorItemTextLine("",  "PagoCuotaPrestamo_DetalleInterMoratorio:Interés moratorio:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleInterMoratorio:Interés moratorio:", "null", "null" ));

				oScreen.add(new JamScreenEditorItemTextVariable("",		
				"",
				"","null",	"null"));		
				oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoIntMoratorioSeleccionada,"",0,"Trans_PagoPrestamos.MontoIntMoratorioSeleccionada");
				oScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
				oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
				
	
		oScreen.add(new JamScreenEditorItemTextVariable("",		
			"#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1",
			"","null","null"));
			// The holder name is bound with a 50-placeholder picture that matches the "#[50]#"
			// prefix of the item's format.
			oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.TitularPrestamo,"#[50]#",0,"Trans_PagoPrestamos.TitularPrestamo");
			
			oScreen.add(new JamScreenEditorItemTextVariable("",		
			"990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"","null","null"));	
			// The installment number uses JamValidatorANumber with picture "990" instead of the
			// character picture used for text fields.
			oScreen.addVariable(new JamValidatorANumber(),Trans_PagoPrestamos.NumCuotaSeleccionada,"990",0,"Trans_PagoPrestamos.NumCuotaSeleccionada");
			
			oScreen.add(new JamScreenEditorItemTextVariable("",		
			"#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"","null","null"));
			oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#",0,"Trans_PagoPrestamos.FechaVctoSeleccionada");
				
			oScreen.add(new JamScreenEditorItemTextVariable("",		
			"#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1",
			"","null","null"));
			// This picture has 18 placeholders in groups of 4, 4 and 10, so the loan number is
			// shown with spaces between those groups.
			oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########",0,"Trans_PagoPrestamos.NumPrestamoSeleccionado");
			
			oScreen.add(new JamScreenEditorItemTextVariable("",
			"",
			"","null","null"));
			// Total amount, again split into a number item and a currency-sign item. The sign item
			// here has a different font and size from the breakdown amounts.
			oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoTotalSeleccionado,"",0,"Trans_PagoPrestamos.MontoTotalSeleccionado");
			//Setea el formato a mostrar
			oScreen.add(new JamScreenEditorItemTextVariable("",
			"###^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
			oScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
			
		
		

		//**********************************************************************
		//ELEMENTOS COMUNES EN LAS PANTALLAS

			oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleCuotaPendiente:Detalle de la cuota pendiente de pago del préstamo","null","null"));
			// Header line with the cardholder name from Tarjeta_Pista1.TitularPantalla, 60
			// placeholders wide.
			oScreen.add(new JamScreenEditorItemTextVariable("",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
			oScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");

			oScreen.add(new JamScreenEditorItemTextVariable("",		
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null", "null" ));
			// The operation title in the header is bound from Global.OperacionCabecera with a
			// 70-placeholder picture matching the item format.
			oScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
			
			oScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// This call uses the overload that takes a boolean in the fourth position, where every
			// other call passes 0. It binds Global.ImagenOperacionCabecera under the name
			// "ImagenOperacion".
			oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion"); 
			oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

			// Navigation buttons. "Volver" is followed by the left-arrow image, and "Continuar" by
			// the right-arrow image, with an empty image between them.
			oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
			oScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
			oScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

			//**********************************************************************
		switch (language) {
			case 1: //INGLES
				break;
			case 3: //ALEMAN 
				break;
			default:  //ESPAÑOL
		}
			// show is called last, after every item and binding has been added, whatever the
			// language value.
			oScreen.show();
	}
	
	/**
	 * Returns without touching oScreen, so this screen reads no input through this method.
	 */
	public void getInput(JamServiceScreen oScreen) {
	}

	/**
	 * The overload for a single named field is also empty, so no field on this screen is read
	 * back.
	 */
	public void getInput(JamServiceScreen oScreen, String oFieldToRead) {
	}
}
