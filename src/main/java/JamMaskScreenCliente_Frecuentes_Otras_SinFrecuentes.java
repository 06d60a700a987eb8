import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Nombre de la Clase : JamMaskScreenCliente_Frecuentes_Otras_SinFrecuentes.java
 * Descripcion        :
 *	Cuando se invoca a Operaciones Frecuentes, y NO hay Frecuentes ... Canalizar por aqui
 */


public class JamMaskScreenCliente_Frecuentes_Otras_SinFrecuentes extends JamMaskScreen	{

private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language)  {

		screen.clear();
			screen.properties("null^?Images^Fondo1.png^ESCAPE, F4, F8^30^1");

			screen.add(new JamScreenEditorItemImage(
			"49^122^117^185^null^0^0^0^-1^null^null^0^None^0^300^0",
			"IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"129^127^384^183^null^0^0^0^-1^null^null^0^None^0^301^1",
			" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			"Aviso:Aviso",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"38^252^980^526^null^0^0^0^-1^null^null^0^None^0^301^2",
			" ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
			"Op_FrecuentesSinFrecuentes:No se han registrado\noperaciones frecuentes\npara esta tarjeta.",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"1^650^318^760^null^0^0^0^-1^null^null^4^F4^0^300^3",
			"BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"705^649^1022^759^null^0^0^0^-1^null^null^4^F8^0^300^4",
			"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextLine(
			"88^667^266^741^null^0^0^0^-1^null^null^4^F4^0^301^5",
			"Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"Boton_MenuPrincipal:Menú Principal",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextLine(
			"778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^6",
			"Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"Tecla_Finalizar:Finalizar",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"940^672^1019^742^null^0^0^0^-1^null^null^4^F8^0^300^7",
			"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"3^674^84^738^null^0^0^0^-1^null^null^4^F4^0^300^8",
			"IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextLine(
			"616^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^9",
			"Op_FrecuentesTitulo:Operaciones Frecuentes^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"Op_FrecuentesTitulo:Operaciones Frecuentes",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^10",
			"IC_E_OtrosServiciosLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^11",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );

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
