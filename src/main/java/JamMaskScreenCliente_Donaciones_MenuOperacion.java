import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla de seleccion del modo de donacion.
 * 
 * @see JamMaskScreen
 */

public class JamMaskScreenCliente_Donaciones_MenuOperacion extends JamMaskScreen
{
	
	/**
	 * Definición de Log para la clase.
	 */
	private static Logger	DtgJamLog	= Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen jamServicoPantalla, int idiomaId)
	{
		jamServicoPantalla.clear();
		jamServicoPantalla.properties("null^?Images^Fondo1.png^ESCAPE, F1, F4, F5^30^1");
		jamServicoPantalla.add(new JamScreenEditorItemImage("1^327^320^420^null^0^0^0^-1^BotonDeposito^null^1^F1^0^300^0",
							"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamServicoPantalla.add(new JamScreenEditorItemImage("4^665^325^759^null^0^0^0^-1^null^null^4^F4^0^300^1",
				"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamServicoPantalla.add(new JamScreenEditorItemTextArea("77^675^274^745^null^0^0^0^-1^null^null^4^F4^0^301^2",
												" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Retroceder:Retroceder","null","null"));
		jamServicoPantalla.add(new JamScreenEditorItemImage("1^675^80^745^null^0^0^0^-1^null^null^4^F4^0^300^3",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^4",			/*IM_LOGO_HEADER*/
									"IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^5",
									"Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
										"Donaciones:Donaciones","null","null"));		

		jamServicoPantalla.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^6",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		jamServicoPantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");		
		jamServicoPantalla.add(new JamScreenEditorItemTextArea("28^201^527^248^null^0^0^0^-1^null^null^0^None^0^301^7",
								" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
								"Seleccione_Donacion_TipoOperacion:Selecciona el modo de donación",
								"null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemImage("702^332^1021^425^null^0^0^0^-1^BotonTransferencia^null^1^F5^0^300^8",
				"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemImage("337^667^686^768^null^0^0^0^-1^null^null^0^None^0^300^9",		/*CUADRO_RECUERDA_CANCELAR*/
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemTextVariable("690^461^1012^504^null^0^0^0^-1^Texto4^null^2^F6^0^301^10",
				"#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.campaniasPantalla[3]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		jamServicoPantalla.addVariable(new JamValidatorPicture(),Trans_Donaciones.campaniasPantalla[3],"#[20]#",0,"Texto4");
		
		jamServicoPantalla.add(new JamScreenEditorItemTextVariable("686^566^1008^609^null^0^0^0^-1^Texto6^null^3^F7^0^301^11",
				"#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.campaniasPantalla[5]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		jamServicoPantalla.addVariable(new JamValidatorPicture(),Trans_Donaciones.campaniasPantalla[5],"#[20]#",0,"Texto6");	
		
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("682^344^936^397^null^0^0^0^-1^TextoTransferencia^null^1^F5^0^301^12",
				"TipoOp_Transferencia:Transferencia^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"TipoOp_Transferencia:Transferencia","null","null"));		
		
		jamServicoPantalla.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^13",
				"IM_MenuDonacion5Pasos_2.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		jamServicoPantalla.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^14",		/*Donacion_Paso1*/
										"Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
										"Donacion_Paso1:Campaña","null","null"));
		
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("339^134^553^177^null^0^0^0^-1^null^null^0^None^0^301^15",		/*Donacion_Paso2*/
				"Donacion_Paso2:Tipo de operación^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"Donacion_Paso2:Tipo de operación","null","null"));		
		
		jamServicoPantalla.add(new JamScreenEditorItemTextArea("68^334^265^404^null^0^0^0^-1^TextoDeposito^null^1^F1^0^301^16",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"TipoOp_Deposito:Depósito","null","null"));		
		
		 
		 jamServicoPantalla.add(new JamScreenEditorItemTextLine("315^134^343^177^null^0^0^0^-1^null^null^0^None^0^301^17",	/*numPasoActivo*/
					"2.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
					"<None>","null","null"));		
		 
			jamServicoPantalla.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^18",
					"#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",	
					"(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
			jamServicoPantalla.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
			jamServicoPantalla.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^19",		/*Donacion_Paso3*/
							"Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
							"Donacion_Paso3:Monto","null","null"));		

		jamServicoPantalla.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^20",		/*Donacion_Paso4*/
							"Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
							"Donacion_Paso4:Confirmar","null","null"));

		jamServicoPantalla.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^21",		/*Donacion_Paso5*/
                "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
                "Donacion_Paso5:Éxito","null","null"));
		
		//Numeros de los pasos siguientes
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("582^136^613^179^null^0^0^0^-1^null^null^0^None^0^301^22",
				"3.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));		
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^23",
				"4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));		
		jamServicoPantalla.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^24",
				"5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));		
		
		
		switch(idiomaId)
		{
			case 0:
			break;  
			case 1:
			break;  				
		}
		
		jamServicoPantalla.show();

		
	}
	@Override
	public void getInput(JamServiceScreen jamServicesScreen) { }
	
	@Override
	public void getInput(JamServiceScreen jamServicesScreen, String str) { }
}
