/*
 * Builds a currency selection screen with Dólares and Soles keys, a Retroceder button and header
 * text, filled from shared static values in Global and Tarjeta_Pista1. execute clears the service
 * and adds images, text areas and text variables in a fixed sequence. It registers a named
 * variable for each shown value, adds one extra image only when the language is 2, and ends with
 * show. Both getInput overloads are empty, so input on this screen never writes back to any field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_SeleccionMoneda extends JamMaskScreen {

 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
 public void execute(JamServiceScreen serviceScreen, int language) {
  
  serviceScreen.clear();
  serviceScreen.properties("");
  serviceScreen.add(new JamScreenEditorItemImage("",
    "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
    "null","null","null"));  
  
  serviceScreen.add(new JamScreenEditorItemTextArea("",
    " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
      "Seleccione_Moneda:Selecciona el tipo de moneda:", "null","null"));
    
   serviceScreen.add(new JamScreenEditorItemImage("",
     "",
     "null","null","null"));  
  
  
  serviceScreen.add(new JamScreenEditorItemTextLine("",
     "", "Boton_Retroceder:Retroceder", "null","null"));
  
      
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
  
   
   
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
      
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
      
  // Dólares and Soles use the same format string, so their two text areas differ only in key and
  // caption.
  serviceScreen.add(new JamScreenEditorItemTextArea("",
  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
    "Tecla_Dolares:Dólares", "null","null"));
    
  serviceScreen.add(new JamScreenEditorItemTextArea("",
  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
    "Tecla_Soles:Soles", "null","null"));
        
  serviceScreen.add(new JamScreenEditorItemTextVariable("",
    "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
    "", "null","null"));
    
   // Each text variable is followed by an addVariable with the same picture, here #[30]#, the
   // field's current value and its name as a string.
   serviceScreen.addVariable(new JamValidatorPicture(), 
     Global.Operacion,
    "#[30]#", 0,"Global.Operacion");
    
  serviceScreen.add(new JamScreenEditorItemTextVariable("",
    "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
    "", "null","null"));
    
  serviceScreen.addVariable(new JamValidatorPicture(), 
      Tarjeta_Pista1.TitularPantalla,
    "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
    
   serviceScreen.add(new JamScreenEditorItemImage("",
    "",
     "null","null","null"));  
  
  
  // Unlike the int-flag calls, this one and the Global.RecuerdaCancelar call pass false, use a
  // #[999]# picture, and are not preceded by a text variable of their own.
  serviceScreen.addVariable(new JamValidatorPicture(), 
    Global.ImagenOperacion,
   "#[999]#", false,"Global.ImagenOperacion");
  
  serviceScreen.add(new JamScreenEditorItemTextVariable("",
    "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
    "", "null","null"));
      
  // The value passed is an empty string while the name is Global.SIGNO_DOLARES; the
  // Global.SIGNO_SOLES call below has the same shape.
  serviceScreen.addVariable(new JamValidatorPicture(), 
    "",
   "###", 0,"Global.SIGNO_DOLARES");
    
  serviceScreen.add(new JamScreenEditorItemTextVariable("",
      "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
      "", "null","null"));
      
  serviceScreen.addVariable(new JamValidatorPicture(), 
    "",
   "###", 0,"Global.SIGNO_SOLES");
  
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
      
  serviceScreen.addVariable(new JamValidatorPicture(), 
    Global.RecuerdaCancelar,
   "#[999]#", false,"Global.RecuerdaCancelar");
  
  // Only case 2 exists, so for any other language no image is added here and execution falls
  // straight through to show.
  switch (language) {
  case 2: 
    serviceScreen.add(new JamScreenEditorItemImage("",
    "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
    "null","null","null"));
    break;
  }  
  serviceScreen.show();
 }
 
 
 /**
  * Empty: nothing the user selects here is copied into Global or any other field by this class.
  */
 public void getInput(JamServiceScreen serviceScreen) {
 }
 
 
 public void getInput(JamServiceScreen serviceScreen, String searchCode) {
 }
 
}
