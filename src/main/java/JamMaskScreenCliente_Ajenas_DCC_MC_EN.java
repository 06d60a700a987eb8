/*
 * Defines one screen layout for the JAM screen service. execute clears the service and sets empty
 * global properties. It then adds a fixed, ordered list of image, text area, text line and text
 * variable items, and finally shows the screen. Several items are followed by addVariable calls
 * that bind data through picture or number validators, such as Trans_Retiro.Importe,
 * Host_Recepcion.importeComision, Host_Recepcion.TotalCargarRecibo, Host_Recepcion.TasaConversion,
 * currency signs and header text. The language argument never changes the result, and both
 * getInput overloads have empty bodies, so the class only builds and displays the screen.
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
 * Subclass of JamMaskScreen with no instance fields, so every execute call rebuilds the whole
 * layout from scratch and one instance can be reused across calls.
 */
public class JamMaskScreenCliente_Ajenas_DCC_MC_EN extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The fld# comments count every add and addVariable call in order, so inserting or removing a
	 * call means renumbering the comments after it. Each addVariable sits directly after the item
	 * it belongs to. For example, fld# 20 adds a text variable item and fld# 21 binds
	 * Trans_Retiro.Importe with a JamValidatorANumber. Likewise fld# 60, whose format starts with
	 * "#[70]#", is followed by fld# 61 binding Global.OperacionCabecera with the same "#[70]#"
	 * picture. fld# 1 and fld# 59 pass false where the other bindings pass 0, so Java resolves
	 * those two calls to a different addVariable overload taking a boolean.
	 */
	public void execute(JamServiceScreen screen, int language) {

		// Called first, ahead of the global properties and every item, so the field list below is
		// built from this point in the order written rather than after earlier calls.
		screen.clear();

		/* Global Properties */
		screen.properties("");

		/* fld# 0 */screen.add(new JamScreenEditorItemImage("" , ""
				,"null" ,"null" ,"null" ));
		/* fld# 1 */screen.addVariable(new JamValidatorPicture() ,Global.imagenRecuerda ,"#[999]#" ,false  ,"Recuerda_I" );
		/* fld# 2 */screen.add(new JamScreenEditorItemImage("" , "" ,"null" ,"null" ,"null" ));
		/* fld# 3 */screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" ,"Boton_Volver:Volver" ,"null" ,"null" ));
		/* fld# 4 */screen.add(new JamScreenEditorItemImage("" , "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 5 */screen.add(new JamScreenEditorItemImage("" , "" ,"null" ,"null" ,"null" ));
		/* fld# 6 */screen.add(new JamScreenEditorItemImage("" , "" ,"null" ,"null" ,"null" ));
		/* fld# 7 */screen.add(new JamScreenEditorItemImage("" , "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 8 */screen.add(new JamScreenEditorItemImage("" , "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 9 */screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0" ,"Ajenas_Cargar_PEN:Cargar en PEN a mi cuenta" ,"null" ,"null" ));
		/* fld# 10 */screen.add(new JamScreenEditorItemImage("" , "" ,"null" ,"null" ,"null" ));
		/* fld# 11 */screen.add(new JamScreenEditorItemImage("" , "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 12 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_Efectivo_a_Retirar:Monto de retiro:^Stag Sans Book^16^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0" ,"Ajenas_Efectivo_a_Retirar:Monto de retiro:" ,"null" ,"null" ));
		/* fld# 13 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0" ,"Ajenas_Comision_Operacion:Comisión por operación:" ,"null" ,"null" ));
		/* fld# 14 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_Cargo_Soles:Importe total de la operación:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0" ,"Ajenas_Cargo_Soles:Importe total de la operación:" ,"null" ,"null" ));
		/* fld# 15 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^3^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Amount:Total a cargar:" ,"null" ,"null" ));
		/* fld# 16 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Book^14^1^0^3^2^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0" ,"Ajenas_ToolTip_ER:Tipo de cambio:" ,"null" ,"null" ));
		/* fld# 17 */screen.add(new JamScreenEditorItemImage("" , "" ,"null" ,"null" ,"null" ));
		/* fld# 18 */screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" ,"Boton_Continuar:Continuar" ,"null" ,"null" ));
		/* fld# 19 */screen.add(new JamScreenEditorItemImage("" , "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 20 */screen.add(new JamScreenEditorItemTextVariable("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 21 */screen.addVariable(new JamValidatorANumber() ,Trans_Retiro.Importe ,"" ,0  ,"Trans_Retiro.Importe" );
		/* fld# 22 */screen.add(new JamScreenEditorItemTextVariable("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 23 */screen.addVariable(new JamValidatorFNumber() ,Host_Recepcion.importeComision ,"" ,0  ,"Host_Recepcion.importeComision" );
		/* fld# 24 */screen.add(new JamScreenEditorItemTextVariable("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 25 */screen.addVariable(new JamValidatorFNumber() ,Host_Recepcion.TotalCargarRecibo ,"" ,0  ,"Host_Recepcion.TotalCargarRecibo" );
		/* fld# 26 */screen.add(new JamScreenEditorItemTextVariable("" , "###^Stag Sans Light^18^1^0^2^3^0^86^151^<None>^-1^0^0^0^0^0"
				,"" ,"null" ,"null" ));
		/* fld# 27 */screen.addVariable(new JamValidatorPicture() ,Trans_Retiro.SignoMoneda ,"###" ,0  ,"ToolTipAjena" );
		/* fld# 28 */screen.add(new JamScreenEditorItemTextVariable("" , "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,"" ,"null" ,"null" ));
		/* fld# 29 */screen.addVariable(new JamValidatorPicture() ,Trans_Retiro.SignoMoneda ,"###" ,0  ,"ToolTipAjena" );
		/* fld# 30 */screen.add(new JamScreenEditorItemTextVariable("" , "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,"" ,"null" ,"null" ));
		/* fld# 31 */screen.addVariable(new JamValidatorPicture() ,Global.MonedaComision ,"###" ,0  ,"Global.MonedaComision" );
		/* fld# 32 */screen.add(new JamScreenEditorItemTextVariable("" , "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,"" ,"null" ,"null" ));
		/* fld# 33 */screen.addVariable(new JamValidatorPicture() ,Trans_Retiro.SignoMoneda ,"###" ,0  ,"Trans_Retiro.SignoMoneda" );
		/* fld# 34 */screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0" ,"Ajenas_Cargar_USD:Cargar en USD a mi cuenta" ,"null" ,"null" ));
		/* fld# 35 */screen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0" ,"Ajenas_Cargar_OTRA:Cargar en #[3]# a mi cuenta" ,"null" ,"null" ));
		/* fld# 36 */screen.add(new JamScreenEditorItemImage("" , "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null" ,"null" ,"null" ));
		/* fld# 37 */screen.add(new JamScreenEditorItemTextArea("" , " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0" ,"Ajenas_Tipo_Cargo:Elige cómo quieres realizar el cargo en tu cuenta " ,"null" ,"null" ));
		/* fld# 38 */screen.add(new JamScreenEditorItemTextArea("" , ""
				,"<None>" ,"null" ,"null" ));
		/* fld# 39 */screen.add(new JamScreenEditorItemTextArea("" , "################################^StagSans-Book^16^0^0^3^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0"
				,"<None>" ,"null" ,"null" ));
		/* fld# 40 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^1^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Amount:Total a cargar:" ,"null" ,"null" ));
		/* fld# 41 */screen.add(new JamScreenEditorItemImage("" , "caja-cargar-down.png^?Images^0^0^1^100^0^-1^0^0^null^0^1" ,"null" ,"null" ,"null" ));
		/* fld# 42 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^1^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Amount:Total a cargar:" ,"null" ,"null" ));
		/* fld# 43 */screen.add(new JamScreenEditorItemTextArea("" , " ^StagSans-Book^16^0^0^3^1^9^79^164^Texto Tool Tips L^-1^0^0^0^1^0" ,"Ajenas_toolTip_SinDCC:Se aplicará el tipo de cambio vigente al momento en que tu banco procese la operación." ,"null" ,"null" ));
		/* fld# 44 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Book^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0" ,"Ajenas_ToolTip_ER:Tipo de cambio:" ,"null" ,"null" ));
		/* fld# 45 */screen.add(new JamScreenEditorItemTextArea("" , "################################^StagSans-Book^16^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0"
				,"<None>" ,"null" ,"null" ));
		/* fld# 46 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Amount:Total a cargar:" ,"null" ,"null" ));
		/* fld# 47 */screen.add(new JamScreenEditorItemTextLine("" , "#######################^StagSans-Book^16^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0"
				,"<None>" ,"null" ,"null" ));
		/* fld# 48 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Amount:Total a cargar:" ,"null" ,"null" ));
		/* fld# 49 */screen.add(new JamScreenEditorItemTextArea("" , ""
				,"<None>" ,"null" ,"null" ));
		/* fld# 50 */screen.add(new JamScreenEditorItemTextLine("" , "Ajenas_ToolTip_Markup:Tasa de conversión:^StagSans-Book^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0" ,"Ajenas_ToolTip_Markup:Tasa de conversión:" ,"null" ,"null" ));
		/* fld# 51 */screen.add(new JamScreenEditorItemTextVariable("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 52 */screen.addVariable(new JamValidatorFNumber() ,Host_Recepcion.TasaConversion ,"90.09%" ,0  ,"TasaConversionAuxVisa" );
		/* fld# 53 */screen.add(new JamScreenEditorItemTextLine("" , "#######################^StagSans-Book^26^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0"
				,"<None>" ,"null" ,"null" ));
		/* fld# 54 */screen.add(new JamScreenEditorItemTextLine("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 55 */screen.add(new JamScreenEditorItemTextArea("" , " ^StagSans-Book^16^1^0^1^3^0^0^0^<None>^-1^0^0^0^0^0" ,"Ajenas_Aviso1_bold:costos de conversión" ,"null" ,"null" ));
		/* fld# 56 */screen.add(new JamScreenEditorItemTextLine("" , ""
				,"" ,"null" ,"null" ));
		/* fld# 57 */screen.add(new JamScreenEditorItemImage("" , ""
				,"null" ,"null" ,"null" ));
		/* fld# 58 */screen.add(new JamScreenEditorItemImage("" , ""
				,"null" ,"null" ,"null" ));
		/* fld# 59 */screen.addVariable(new JamValidatorPicture() ,Global.ImagenOperacion ,"#[999]#" ,false  ,"Global.ImagenOperacion" );
		/* fld# 60 */screen.add(new JamScreenEditorItemTextVariable("" , "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
				,"" ,"null" ,"null" ));
		/* fld# 61 */screen.addVariable(new JamValidatorPicture() ,Global.OperacionCabecera ,"#[70]#" ,0  ,"Global.OperacionCabecera" );

		// The switch has only a default branch, and case 0 falls straight into it. Any language
		// value, 0, 1 or any other int, therefore reaches the same show call.
		switch (language) {
		// Without its own statements or break, case 0 shares the default path. A language-specific
		// layout would need a case with its own body and break placed before default.
		case 0:
		default:
			// Runs only after the clear, the global properties and every item and variable binding
			// above have been issued, so the screen is shown with the complete list built in this
			// method.
			screen.show();
			break;
		}
	}

	/**
	 * Empty body: reading input for this screen performs no action here and changes none of the
	 * bound variables such as Trans_Retiro.Importe.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Same empty behaviour as the one-argument form. fieldToRead is never read, so any field name,
	 * including null or a name not used above, returns without effect.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}

}
