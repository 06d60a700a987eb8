/*
 * Builds one fixed screen on the target service and then shows it. Images, text lines and text
 * areas are added in a set order. Values from Trans_Retiro, Host_Recepcion, Global and
 * Tarjeta_Pista1 are bound to the screen with number or picture validators. The labels show a
 * successful operation with its amount, charge, tax, account balance and a header.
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
 * Fills a JamServiceScreen with a fixed list of items and bound values, then shows it. The two
 * input methods take no action.
 */
public class JamMaskScreenCliente_Retiro_Exito extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Each call rebuilds the whole screen from nothing, then shows it. The language argument only
	 * reaches a switch that has no cases, so every language gets the same items.
	 */
	public void execute(JamServiceScreen target,int language)
	{
		// The screen is cleared and its properties reset first, so calling execute again replaces
		// the old items instead of adding more after them.
		target.clear();
		target.properties("");
		
	    // Each of these button images is followed by a text area whose label string starts with a
	    // key and a colon, such as Boton_VerSaldo:Ver Saldo. Each text area keeps the same spot in
	    // the add order as its image.
	    target.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
	    target.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","Boton_Con_Voucher:Retirar con voucher","null","null"));
	    target.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
	    target.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","Boton_VerSaldo:Ver Saldo","null","null"));
	    // Image items with an empty descriptor are added here and further down, so the item count
	    // and order stay fixed.
	    target.add(new JamScreenEditorItemImage("","","null","null","null"));
	    target.add(new JamScreenEditorItemTextLine("","Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Sin_Voucher:Retirar sin voucher","null","null"));
	    target.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
	    target.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","Boton_GuardarRetiroFrecuente:Guardar como\nretiro frecuente","null","null"));
	    target.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    target.add(new JamScreenEditorItemImage("","IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
	    target.add(new JamScreenEditorItemTextLine("","Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Retiro:Importe del Retiro:","null","null"));
	    // The empty text variable is followed at once by an addVariable that gives
	    // Trans_Retiro.Importe a number validator, an empty picture and its name string. The other
	    // value bindings follow the same pattern of an item, then its variable.
	    target.add(new JamScreenEditorItemTextVariable("","",
	    		""
	    		,"null","null"));
		target.addVariable(new JamValidatorANumber(),
	    Trans_Retiro.Importe
	    	 , "",0,"Trans_Retiro.Importe");    
	    target.add(new JamScreenEditorItemTextVariable("",""
	    		,""
	    		,"null","null"));
		// The commission gets the picture "990. 00". The amount and tax fields use an empty
		// picture instead.
		target.addVariable(new JamValidatorFNumber(),
	    Host_Recepcion.importeComision
	    	 , "990. 00",0,"Host_Recepcion.importeComision");    
	    target.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
	    target.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
	    target.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		// The picture "###" passed to the validator is the same as the first segment of the item
		// descriptor just above. The "#[7]#", "#[60]#" and "#[70]#" bindings follow the same rule,
		// so a change to one string needs the same change to the other.
		target.addVariable(new JamValidatorPicture(),
	    Trans_Retiro.SignoMoneda
	    	 , "###",0,"Trans_Retiro.SignoMoneda");    
	    target.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		target.addVariable(new JamValidatorPicture(),
	    Global.LiteralPantallaMoneda
	    	 , "#[7]#",0,"Global.LiteralPantallaMoneda");    
	    // This ITF label passes an empty string as its third argument. The other text lines pass
	    // their key and label text there.
	    target.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
	    target.add(new JamScreenEditorItemTextVariable("","",
	    		""
	    		,"null","null"));
		target.addVariable(new JamValidatorFNumber(),
	    Host_Recepcion.Impuesto
	    	 , "",0,"Host_Recepcion.Impuesto");    
	    target.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		target.addVariable(new JamValidatorPicture(),
	    Host_Recepcion.MonedaCtaCargo
	    	 , "###",0,"Host_Recepcion.MonedaCtaCargo");    
	    target.add(new JamScreenEditorItemImage("","","null","null","null"));
	    target.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Menu_ProteccionTarjeta:Protege tus tarjetas","null","null"));
	    target.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito","null","null"));
	    target.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    target.add(new JamScreenEditorItemImage("","IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    target.add(new JamScreenEditorItemTextVariable(""," ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		// Both balance bindings are registered under the names SaldoCuentaCliente and
		// MonedaSaldoCliente. The other bindings use their full Class.field path as the name.
		target.addVariable(new JamValidatorFNumber(),
	    Trans_Retiro.saldoCuentaCliente
	    	 , " ",0,"SaldoCuentaCliente");    
	    target.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		target.addVariable(new JamValidatorPicture(),
	    Trans_Retiro.monedaSaldoCuentaCliente
	    	 , "###",0,"MonedaSaldoCliente");    
	    target.add(new JamScreenEditorItemTextLine(""," ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0","<None>","null","null"));
	    target.add(new JamScreenEditorItemImage("","CuadroDialogoSmall.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    // The two tool-tip text areas carry the start and end of one sentence in their
	    // descriptors. A third text area with an empty descriptor follows them.
	    target.add(new JamScreenEditorItemTextArea("","Para hacer ^StagSans-Book^16^0^0^1^1^9^79^164^Texto Tool Tips^-1^0^0^0^0^0","<None>","null","null"));
	    target.add(new JamScreenEditorItemTextArea("","en tus próximas visitas.^StagSans-Book^16^0^0^1^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0","<None>","null","null"));
	    target.add(new JamScreenEditorItemTextArea("","","<None>"
	    		,"null","null"));
	    target.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		target.addVariable(new JamValidatorPicture(),
	    Tarjeta_Pista1.TitularPantalla
	    	 , "#[60]#",0,"Tarjeta_Pista1.TitularPantalla");    
	    target.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
	    		,""
	    		,"null","null"));
		target.addVariable(new JamValidatorPicture(),
	    Global.OperacionCabecera
	    	 , "#[70]#",0,"Global.OperacionCabecera");    
	    target.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The header image value is bound to the empty image item above it. This call passes false
		// where the other bindings pass 0, and uses the picture "#[999]#".
		target.addVariable(new JamValidatorPicture(),
	    Global.ImagenOperacionCabecera
	    	 , "#[999]#",false,"ImagenOperacion");    
		
		switch(language)
		{
		}
	    // show is called only after every item and variable has been added, so the screen appears
	    // in its finished state.
	    target.show();
	}
	
	public void getInput(JamServiceScreen target)
	{
	}
	
	public void getInput(JamServiceScreen target,String fieldToRead)
	{
	}

	
}
