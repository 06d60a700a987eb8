import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Frecuentes_Retiro_Menu extends JamMaskScreen { 
   public void execute(JamServiceScreen screen, int language) {
  screen.clear();
 
  screen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^1"); 
  screen.add(new JamScreenEditorItemTextLine("603^22^933^76^null^0^0^0^-1^null^null^0^None^0^301^0^0^255^255","RetiroRapido_TItulo:Retiro Rápido^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0^255","RetiroRapido_TItulo:Retiro Rápido","null","null")); 
  screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255","IC_E_RetiroFrecuenteLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
   screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^2^0^255^255","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0^255","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); 
  screen.add(new JamScreenEditorItemImage("368^669^426^725^null^0^0^0^-1^null^null^4^None^0^300^3^0^255^255","IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("307^680^364^719^null^0^0^0^-1^null^null^4^None^0^300^4^0^255^255","IC_I_FlechaIzquierdaVerde.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^440^325^540^null^0^0^0^-1^BotonRapido2^null^2^F2^0^300^5^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^545^325^645^null^0^0^0^-1^BotonRapido3^null^3^F3^0^300^6^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^335^325^435^null^0^0^0^-1^BotonRapido1^null^1^F1^0^300^7^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null")); 
   screen.add(new JamScreenEditorItemTextVariable("10^345^290^425^null^0^0^0^-1^TextoRapido1^null^1^F1^0^301^8^0^255^255","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[0]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[0],"#[40]#",0,"TextoRapido1"); 
   screen.add(new JamScreenEditorItemTextVariable("10^450^290^530^null^0^0^0^-1^TextoRapido2^null^2^F2^0^301^9^0^255^255","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[1]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[1],"#[40]#",0,"TextoRapido2"); 
   screen.add(new JamScreenEditorItemTextVariable("10^555^290^635^null^0^0^0^-1^TextoRapido3^null^3^F3^0^301^10^0^255^255","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[2]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[2],"#[40]#",0,"TextoRapido3"); 
  screen.add(new JamScreenEditorItemImage("700^440^1020^540^null^0^0^0^-1^BotonRapido5^null^2^F6^0^300^11^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("700^545^1020^645^null^0^0^0^-1^BotonRapido6^null^3^F7^0^300^12^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("700^335^1020^435^null^0^0^0^-1^BotonRapido4^null^1^F5^0^300^13^0^255^255","BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null")); 
   screen.add(new JamScreenEditorItemTextVariable("735^345^1015^425^null^0^0^0^-1^TextoRapido4^null^1^F5^0^301^14^0^255^255","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[3]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[3],"#[40]#",0,"TextoRapido4"); 
   screen.add(new JamScreenEditorItemTextVariable("735^450^1015^530^null^0^0^0^-1^TextoRapido5^null^2^F6^0^301^15^0^255^255","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[4]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[4],"#[40]#",0,"TextoRapido5"); 
   screen.add(new JamScreenEditorItemTextVariable("735^555^1015^635^null^0^0^0^-1^TextoRapido6^null^3^F7^0^301^16^0^255^255","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","(String   \u0005 Trans_Frecuentes.RetiroRapido[5]^com.dtg.jam.validator.JamValidatorPicture^0","null","null")); 
   screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Frecuentes.RetiroRapido[5],"#[40]#",0,"TextoRapido6"); 
  screen.add(new JamScreenEditorItemImage("700^650^1020^750^null^0^0^0^-1^BotonMasFrecuentes^null^4^F8^0^300^17^0^255^255","BT_FuncionAzul_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("944^667^1009^737^null^0^0^0^-1^IconoMasFrecuentes^null^4^F8^0^300^18^0^255^255","IC_B_ElimarRetiroRapido.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("735^660^1015^740^null^0^0^0^-1^null^null^4^F8^0^301^19^0^255^255"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255","RetiroRapido_Eliminar:Eliminar\nRetiro Rápido","null","null")); 
  screen.add(new JamScreenEditorItemImage("21^129^89^192^null^0^0^0^-1^null^null^0^None^0^300^20^0^255^255","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("90^134^695^190^null^0^0^0^-1^null^null^0^None^0^301^21^0^255^255"," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0^255","Seleccione_RetiroRapido:Selecciona el retiro rápido a realizar","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^650^325^750^null^0^0^0^-1^null^null^4^F4^0^300^22^0^255^255","BT_MenuPrincipal_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null")); 
  screen.add(new JamScreenEditorItemImage("5^660^75^740^null^0^0^0^-1^null^null^4^F4^0^300^23^0^255^255","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("85^660^295^740^null^0^0^0^-1^null^null^4^F4^0^301^24^0^255^255"," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255","Boton_MenuPrincipal:Menú Principal","null","null")); 
  screen.add(new JamScreenEditorItemTextArea("435^657^591^736^null^0^0^0^-1^null^null^4^None^0^301^25^0^255^255","Todas las\nOperaciones^Stag Sans Book^27^0^0^1^3^0^86^151^NL_TituloPantalla2^-1^0^0^0^0^0^255","<None>","null","null")); 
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
