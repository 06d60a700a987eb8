import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Frecuentes_Retiro_ExitoEliminar extends JamMaskScreen { 
   public void execute(JamServiceScreen screen, int language) {
  screen.clear();
 
  screen.properties("null^?Images^Fondo1.png^F4, F8^30^1"); 
  screen.add(new JamScreenEditorItemTextLine("603^22^933^76^null^0^0^0^-1^null^null^0^None^0^301^0","RetiroRapido_TItulo:Retiro Rápido^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","RetiroRapido_TItulo:Retiro Rápido","null","null")); 
  screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^1","IC_E_RetiroFrecuenteLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
   screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^2","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); 
  screen.add(new JamScreenEditorItemImage("21^122^89^185^null^0^0^0^-1^null^null^0^None^0^300^3","IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("90^127^766^183^null^0^0^0^-1^null^null^0^None^0^301^4"," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito","null","null")); 
  screen.add(new JamScreenEditorItemImage("68^224^955^385^null^0^0^0^-1^null^null^0^None^0^300^5","IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null")); 
   screen.add(new JamScreenEditorItemTextVariable("108^269^364^309^null^0^0^0^-1^Global.LiteralCuentaOTarjeta^null^0^None^0^301^6","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","(String   \u0005 Global.LiteralCuentaOTarjeta^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.LiteralCuentaOTarjeta,"#[25]#",0,"Global.LiteralCuentaOTarjeta"); 
   screen.add(new JamScreenEditorItemTextVariable("281^269^802^309^null^0^0^0^-1^Global.CuentaOTarjeta^null^0^None^0^301^7","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Global.CuentaOTarjeta^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta"); 
   screen.add(new JamScreenEditorItemTextVariable("281^309^802^349^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^8","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.LineaAPantalla,"#[25]#",0,"Global.LineaAPantalla"); 
  screen.add(new JamScreenEditorItemTextLine("108^226^284^268^null^0^0^0^-1^null^null^0^None^0^301^9","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null")); 
  screen.add(new JamScreenEditorItemTextLine("281^225^463^270^null^0^0^0^-1^null^null^0^None^0^301^10","Retiro de Efectivo^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","<None>","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^650^325^750^null^0^0^0^-1^null^null^4^F4^0^300^11","BT_MenuPrincipal_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^660^75^740^null^0^0^0^-1^null^null^4^F4^0^300^12","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("85^660^295^740^null^0^0^0^-1^null^null^4^F4^0^301^13"," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_MenuPrincipal:Menú Principal","null","null")); 
  screen.add(new JamScreenEditorItemImage("700^650^1020^750^null^0^0^0^-1^BotonMasFrecuentes^null^4^F8^0^300^14","BT_FuncionAzul_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("808^660^1018^740^null^0^0^0^-1^null^null^4^F8^0^301^15"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Tecla_Finalizar:Retirar tarjeta","null","null")); 
  screen.add(new JamScreenEditorItemTextLine("108^309^232^348^null^0^0^0^-1^null^null^0^None^0^301^16","Importe:Importe^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe:Importe","null","null")); 
	{
	    
		switch(language){
			default: // Para cualquier idioma se ejecuta el default, que muestra la pantalla
					screen.show();
			break;
					
				
		}
	}
  
   }
   
   public void getInput(JamServiceScreen screen) {
	   }
   
   public void getInput(JamServiceScreen screen, String fieldToRead) {
	   }
   
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
}
