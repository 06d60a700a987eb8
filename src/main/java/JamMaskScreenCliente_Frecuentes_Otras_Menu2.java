import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 *Pantalla que exhibe las operaciones Frecuentes del Cliente.
 *En esta pantalla se muestran 6 operaciones frecuentes (Trans_Frecuentes.Alias[6] a Alias[11]).
 */


public class JamMaskScreenCliente_Frecuentes_Otras_Menu2 extends JamMaskScreen	{

private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language)  {

		screen.clear();
			screen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7^30^1");

			screen.add(new JamScreenEditorItemTextLine(
			"616^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^0", 
			"Op_FrecuentesTitulo:Operaciones Frecuentes^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"Op_FrecuentesTitulo:Operaciones Frecuentes",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"2^331^318^424^null^0^0^0^-1^BotonFrecuente1^null^1^F1^0^300^1",
			"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"692^324^1036^420^null^0^0^0^-1^BotonFrecuente4^null^1^F5^0^300^2",
			"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"936^341^1017^405^null^0^0^0^-1^IconoFrecuente4^null^1^F5^0^300^3",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"2^643^321^738^null^0^0^0^-1^null^null^4^F4^0^300^4",
			"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"2^659^83^723^null^0^0^0^-1^null^null^4^F4^0^300^5",
			"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"54^659^318^718^null^0^0^0^-1^null^null^4^F4^0^301^6",
			" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
			"Boton_Retroceder:Retroceder",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^7",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );


			screen.add(new JamScreenEditorItemImage(
			"5^343^86^407^null^0^0^0^-1^IconoFrecuente1^null^1^F1^0^300^8",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"33^113^101^176^null^0^0^0^-1^null^null^0^None^0^300^9",
			"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"97^113^946^160^null^0^0^0^-1^null^null^0^None^0^301^10",
			" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
			"Seleccione_OperacionFrecuente:Selecciona la operación frecuente a realizar",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"76^342^315^414^null^0^0^0^-1^TextoFrecuente1^null^1^F1^0^301^11",
			"#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[6]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[6], "#[40]#", 0, "TextoFrecuente1" );


			screen.add(new JamScreenEditorItemImage(
			"2^443^318^536^null^0^0^0^-1^BotonFrecuente2^null^2^F2^0^300^12",
			"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"5^455^86^519^null^0^0^0^-1^IconoFrecuente2^null^2^F2^0^300^13",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"2^550^318^643^null^0^0^0^-1^BotonFrecuente3^null^3^F3^0^300^14",
			"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"5^562^86^626^null^0^0^0^-1^IconoFrecuente3^null^3^F3^0^300^15",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"692^423^1036^519^null^0^0^0^-1^BotonFrecuente5^null^2^F6^0^300^16",
			"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"936^440^1017^504^null^0^0^0^-1^IconoFrecuente5^null^2^F6^0^300^17",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"692^537^1036^633^null^0^0^0^-1^BotonFrecuente6^null^3^F7^0^300^18",
			"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"936^554^1017^618^null^0^0^0^-1^IconoFrecuente6^null^3^F7^0^300^19",
			"IC_B_Guardar_Retiro_Frecuente.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"75^454^314^526^null^0^0^0^-1^TextoFrecuente2^null^2^F2^0^301^20",
			"#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[7]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[7], "#[40]#", 0, "TextoFrecuente2" );


			screen.add(new JamScreenEditorItemTextVariable(
			"75^561^314^633^null^0^0^0^-1^TextoFrecuente3^null^3^F3^0^301^21",
			"#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[8]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[8], "#[40]#", 0, "TextoFrecuente3" );


			screen.add(new JamScreenEditorItemTextVariable(
			"711^337^950^409^null^0^0^0^-1^TextoFrecuente4^null^1^F5^0^301^22",
			"#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[9]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[9], "#[40]#", 0, "TextoFrecuente4" );


			screen.add(new JamScreenEditorItemTextVariable(
			"711^436^950^508^null^0^0^0^-1^TextoFrecuente5^null^2^F6^0^301^23",
			"#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[10]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[10], "#[40]#", 0, "TextoFrecuente5" );


			screen.add(new JamScreenEditorItemTextVariable(
			"712^550^951^622^null^0^0^0^-1^TextoFrecuente6^null^3^F7^0^301^24",
			"#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"(String   \u0005 Trans_Frecuentes.Alias[11]^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.Alias[11], "#[40]#", 0, "TextoFrecuente6" );


			screen.add(new JamScreenEditorItemImage(
			"944^13^1020^79^null^0^0^0^-1^null^null^0^None^0^300^25",
			"IC_E_RetiroFrecuenteLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		switch (language)  {
			case 0: 	//es_CL Español
				break;
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen)	{
		//Pantalla de Salida... NO se debe capturar nada de ella.
	}

	/**
	 *Unicamente a utilizar para Ingreso de Datos
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead)	{
		//Pantalla de Salida... NO se debe capturar nada de ella.
	}

}
