import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Nombre de la Clase : JamMaskScreenCliente_Frecuentes_Retiro_ConfirmarEliminar.java
 * Descripcion        :
*	Confirmacion Eliminacion Retiro Frecuente
*	:::::
*	F4	: Volver
*	F8	: Continuar
*/


public class JamMaskScreenCliente_Frecuentes_Retiro_ConfirmarEliminar extends JamMaskScreen	{

private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language)  {

		screen.clear();
			screen.properties("null^?Images^Fondo1.png^ESCAPE, F4, F8^30^1");

			screen.add(new JamScreenEditorItemTextLine(
			"603^22^933^76^null^0^0^0^-1^null^null^0^None^0^301^0", 
			"RetiroRapido_TItulo:Retiro Rápido^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"RetiroRapido_TItulo:Retiro Rápido",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^1",
			"IC_E_RetiroFrecuenteLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^2",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );


			screen.add(new JamScreenEditorItemImage(
			"21^122^89^185^null^0^0^0^-1^null^null^0^None^0^300^3",
			"IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"90^127^766^183^null^0^0^0^-1^null^null^0^None^0^301^4",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			"Confirmar_Baja_RetiroRapido:Confirmar eliminación de retiro rápido",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"61^261^962^359^null^0^0^0^-1^null^null^0^None^0^300^5",
			"IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"108^266^364^306^null^0^0^0^-1^Global.LiteralCuentaOTarjeta^null^0^None^0^301^6",
			"#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"(String   \u0005 Global.LiteralCuentaOTarjeta^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[25]#", 0, "Global.LiteralCuentaOTarjeta" );


			screen.add(new JamScreenEditorItemTextVariable(
			"219^268^740^308^null^0^0^0^-1^Global.CuentaOTarjeta^null^0^None^0^301^7",
			"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"(String   \u0005 Global.CuentaOTarjeta^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta" );


			screen.add(new JamScreenEditorItemTextLine(
			"108^309^232^348^null^0^0^0^-1^null^null^0^None^0^301^8",
			"Importe:Importe^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"Importe:Importe",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextVariable(
			"219^308^740^348^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^9",
			"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0",
			"null",
			"null"));  
			screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[25]#", 0, "Global.LineaAPantalla" );


			screen.add(new JamScreenEditorItemImage(
			"710^650^1020^750^null^0^0^0^-1^BotonContinuar^null^4^F8^0^300^10",
			"BT_FuncionAzul_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"730^660^940^740^null^0^0^0^-1^TextoContinuar^null^4^F8^0^301^11",
			" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
			"Boton_Continuar:Continuar",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"950^660^1020^740^null^0^0^0^-1^IconoContinuar^null^4^F8^0^300^12",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"5^650^315^750^null^0^0^0^-1^BotonVolver^null^4^F4^0^300^13",
			"BT_FuncionAzul_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
			"null",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemTextArea(
			"85^660^295^740^null^0^0^0^-1^TextoVolver^null^4^F4^0^300^14",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
			"Boton_Volver:Volver",
			"null",
			"null"));


			screen.add(new JamScreenEditorItemImage(
			"5^660^75^740^null^0^0^0^-1^IconoVolver^null^4^F4^0^300^15",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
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
