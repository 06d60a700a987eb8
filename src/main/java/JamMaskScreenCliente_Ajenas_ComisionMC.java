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

public class JamMaskScreenCliente_Ajenas_ComisionMC extends JamMaskScreen{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen jamServiceScreen, int language){
		/**
		 * Clear to go : jamServiceScreen clear
		 */
		jamServiceScreen.clear();
		/*
		 * jamServiceScreen.properties(String toProperties)
		 */
		jamServiceScreen.properties("");
		//------------------------------------------------------
		//Add Background
		//------------------------------------------------------
		jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Confirmar:Confirmar", "null", "null"));
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        // Image Data : Image properties: IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //------------------------------------------------------
        // Add Variable (Image)
        // Validator: JamValidatorPicture
        // Variable: Global.imagenRecuerda #[999]# false Global.imagenRecuerda
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#", false, "Global.imagenRecuerda");
        //------------------------------------------------------
        // Add Item(Image)
        // Item type: JamScreenEditorItemImage
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextArea
        // Item properties: NL_TBoton
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        // Image Data : Image properties: IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        // Image Data : Image properties: IM_Grilla3_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        // Label text: Comisión por operación:
        // Item properties: NL_Grilla_DatoTipo1G_Ajenas
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0", "Ajenas_Comision_Operacion:Comisión por operación:", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        // Label text: Efectivo a retirar:
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (Number)
        // Validator: JamValidatorANumber
        // Variable: Trans_Retiro.Importe
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (Number)
        // Validator: JamValidatorFNumber
        // Variable: Host_Recepcion.importeComision
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
        //------------------------------------------------------
	    // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Global.MonedaComision ###  Global.MonedaComision
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^16^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Trans_Retiro.SignoMoneda ###  SignoMoneda
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "SignoMoneda");
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        // Label text: Cargo en Soles:
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Ajenas_Cargo_Soles:Cargo en Soles:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Cargo_Soles:Cargo en Soles:", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (Number)
        // Validator: JamValidatorFNumber
        // Variable: Host_Recepcion.TotalCargarRecibo
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Trans_Retiro.SignoMoneda ###  Trans_Retiro.SignoMoneda
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        // Image Data : Image properties: IM_Cuadro_Confirmacion_DCC.png^?Images^0^1^1^100^0^-1^0^0^null^0^0
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_Cuadro_Confirmacion_DCC.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        // Label text: Tipo de cambio:
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_ER:Tipo de cambio:^Stag Sans Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
        //------------------------------------------------------
        // Add Item(Label)
        // Item type: JamScreenEditorItemTextLine
        // Label text: Total a cargar:
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^Stag Sans Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Trans_Ajenas.literalTipoCambio #[40]#  Trans_Ajenas.literalTipoCambio
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTipoCambio, "#[40]#", 0, "Trans_Ajenas.literalTipoCambio");
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^26^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Trans_Ajenas.literalTotalDCC #[40]#  Trans_Ajenas.literalTotalDCC
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTotalDCC, "#[40]#", 0, "Trans_Ajenas.literalTotalDCC");
        
        
        //------------------OPERACION-------------------------
        
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextArea
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0", "Ajenas_Aviso2:La operación podría estar sujeta a                                                  por parte del banco de tu tarjeta.", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextArea
        // Item properties: <None>
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^16^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0", "Ajenas_Aviso2_2:cargos adicionales en", "null", "null"));
        //----------------------IMAGEN OPERACION---------------
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        //------------------------------------------------------
        // Add Variable (Image)
        // Validator: JamValidatorPicture
        // Variable: Global.ImagenOperacion #[999]# false Global.ImagenOperacion
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        //------------------OPERACION-------------------------
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextVariable
        // Item properties: NL_TituloCabecera
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        //------------------------------------------------------
        // Add Variable (String)
        // Validator: JamValidatorPicture
        // Variable: Global.OperacionCabecera #[70]#  Global.OperacionCabecera
        //------------------------------------------------------
        jamServiceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        //------------------------------------------------------
        // Add Item (Image)
        // Item type: JamScreenEditorItemImage
        // Image Data : Image properties: IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        //------------------------------------------------------
        // Add Item(Text)
        // Item type: JamScreenEditorItemTextArea
        // Item properties: NL_IndicadorAccionUX
        //------------------------------------------------------
        jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Confirmar:Confirma los datos de tu operación", "null", "null"));
        
        
        
        
        
        
        
        
        
        
        
		switch(language){ 
			default: 
		        //------------------------------------------------------
		        // Show 
		        //------------------------------------------------------
		        jamServiceScreen.show();
				break;
		}
	}
	
	public void getInput(JamServiceScreen jamServiceScreen) {
	}
	
	public void getInput(JamServiceScreen jamServiceScreen, String fieldToRead) {
	}
}
