import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Transferencia_MonedaImporte extends JamMaskScreen {

	    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F1, F4, F5, F8^30^1");
		screen.add(new JamScreenEditorItemImage("1^653^319^763^null^0^0^0^-1^null^null^4^F4^0^300^1","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("708^655^1022^760^null^0^0^0^-1^BotonContinuar^null^4^F8^0^300^2","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^3","Boton_Retroceder:Retroceder^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Retroceder:Retroceder","null","null"));
		screen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^TextoContinuar^null^4^F8^0^301^4","Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^5","IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^IconoContinuar^null^4^F8^0^300^6","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("28^201^557^248^null^0^0^0^-1^null^null^0^None^0^301^7"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1","Seleccione_Donacion_Moneda_Monto:Selecciona la moneda e ingresa el monto a donar","null","null"));
		screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^8","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^9","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^10","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^11","IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^12","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^13","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^14","Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
		screen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^15","Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
		screen.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^16","4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^17","5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^18","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
		screen.add(new JamScreenEditorItemTextLine("576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^19","3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^20","Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^21","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
		screen.add(new JamScreenEditorItemImage("2^330^322^417^null^0^0^0^-1^null^null^1^F1^0^300^22","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("95^348^210^395^null^0^0^0^-1^null^null^1^F1^0^301^23","Tecla_Soles:Soles^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Soles:Soles","null","null"));
		screen.add(new JamScreenEditorItemImage("17^356^50^388^null^0^0^0^-1^Check_Soles^null^1^F1^0^300^24","IC_Option_Off.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("703^334^1025^412^null^0^0^0^-1^null^null^1^F5^0^300^25","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("833^348^948^395^null^0^0^0^-1^null^null^1^F5^0^301^26","Tecla_Dolares:Dólares^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Dolares:Dólares","null","null"));
		screen.add(new JamScreenEditorItemImage("969^356^1002^388^null^0^0^0^-1^Check_Dolares^null^1^F5^0^300^27","IC_Option_Off.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("360^672^664^763^null^0^0^0^-1^null^null^0^None^0^300^28","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("314^395^707^592^null^0^0^0^-1^null^null^0^None^0^300^29","IM_MontoTransferencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("437^470^652^544^null^0^0^0^-1^Trans_Transferencia.importe^null^0^None^0^300^30","999\u0001990.00^Stag Sans Book^34^0^0^3^3^0^86^151^NLPantalla_Transferencia^-1^0^0^0^0^0","(String   \u0005 Trans_Transferencia.importe^com.dtg.jam.validator.JamValidatorFNumber^1","null","null"));
		screen.addVariable(new JamValidatorFNumber(),Trans_Transferencia.importe,"999,990.00",1,"Trans_Transferencia.importe");
		screen.add(new JamScreenEditorItemTextArea("449^395^578^433^null^0^0^0^-1^null^null^0^None^0^300^31"," ^Stag Sans Book^16^0^0^3^3^0^86^151^NLPantalla_MontoCabecera^-1^0^0^0^0^0","Transferencia_ImporteMax:Importe máx:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("395^419^624^452^null^0^0^0^-1^null^null^0^None^0^300^32","Transferencia_ImporteMaxCantidad:S/. 3\u0001500.00 o $ 1\u0001000.00^Stag Sans Light^18^0^0^3^3^0^86^151^NLPantalla_MontoTecla^-1^0^0^0^0^0","Transferencia_ImporteMaxCantidad:S/. 3\u0001500.00 o $ 1\u0001000.00","null","null"));
		screen.add(new JamScreenEditorItemTextLine("416^549^603^573^null^0^0^0^-1^null^null^0^None^0^300^33","PorDiaYTarjeta:Por día y tarjeta^Stag Sans Book^14^0^0^3^3^0^86^151^NLPantalla_MontoPie^-1^0^0^0^0^0","PorDiaYTarjeta:Por día y tarjeta","null","null"));
		screen.add(new JamScreenEditorItemTextLine("374^444^649^468^null^0^0^0^-1^null^null^0^None^0^300^34","Transferencia_ImporteMaxTerceros:Importe máximo:^Stag Sans Book^14^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","Transferencia_ImporteMaxTerceros:Importe máximo:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("385^476^461^539^null^0^0^0^-1^TextoSignoImporte^null^0^None^0^300^35","###^StagSans-Book^34^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Transferencia.signoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMoneda,"###",0,"TextoSignoImporte");
		switch(language) {
			case 2:
				screen.add(new JamScreenEditorItemImage("304^648^720^755^null^0^0^0^2^null^null^4^ESCAPE^0^300^0","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
				break;
		}
		screen.show();
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {}

	@Override
	public void getInput(JamServiceScreen screen) {
		try{
			Trans_Transferencia.importe = screen.getString("Trans_Transferencia.importe");
		} catch (Exception e) { 
			DtgJamLog.error("Screen Error", e);
		}
	}

}
