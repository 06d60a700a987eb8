/*
 * Builds a touch screen of insurance terms with Contratar and No Acepto controls and one editable
 * text field bound to Host_Recepcion.correoCliente, then reads that field back. execute empties
 * the screen service, adds items in a fixed sequence and calls show last. It passes the current
 * value of the shared static Host_Recepcion.correoCliente as the field's value. getInput is the
 * counterpart that copies the entered text back into that same static, and the searchCode overload
 * does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Seguro_Tactil_Terminos extends JamMaskScreen {
 
 /**
  * Static, so every instance shares it; an exception in getInput is written to the logger named
  * ApplExceptions instead of reaching the caller.
  */
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
 public void execute(JamServiceScreen serviceScreen, int language) {

  // Runs before any add, so the items added below start from an emptied screen service rather than
  // one left over from an earlier screen.
  serviceScreen.clear();
  serviceScreen.properties("");
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
  // Captions are given as key:text pairs, for example the key Boton_Contratar with the text
  // Contratar, and each caption here is followed by its arrow image.
  serviceScreen.add(new JamScreenEditorItemTextLine("",
   "",
   "Boton_Contratar:Contratar", "null","null"));
  serviceScreen.add(new JamScreenEditorItemImage("",
   "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
   "null","null","null"));  
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
  serviceScreen.add(new JamScreenEditorItemTextLine("",
   "",
   "Publi_NoAcepto:No Acepto", "null","null"));
  serviceScreen.add(new JamScreenEditorItemImage("",
   "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
   "null","null","null"));  
    
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "Retiro_Seguro_Terminos6_10:Revisa los términos y condiciones del seguro a tu disposición en:^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
    "Retiro_Seguro_Terminos6_10:Revisa los términos y condiciones del seguro a tu disposición en:","null","null"));
      
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
    
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "Retiro_Seguro_Terminos8:Tu certificado del seguro será enviado a:^Stag Sans Book^26^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
    "Retiro_Seguro_Terminos8:Tu certificado del seguro será enviado a:","null","null"));
      
  // Text lines with an empty format and empty text, here and further down, add an entry to the
  // sequence with no caption of its own.
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "",
    "", "null","null"));
   
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "Retiro_Seguro_Enlace_10:www.bank.example/personas/seguros/retiro-seguro/ ^Stag Sans Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
    "Retiro_Seguro_Enlace_10:www.bank.example/personas/seguros/retiro-seguro/ ","null","null"));
      
  serviceScreen.add(new JamScreenEditorItemTextLine("",
   "",
   "Retiro_Seguro_Terminos11_1:Al seleccionar", "null","null"));
      
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "Retiro_Seguro_Terminos11_20:estar de acuerdo con las condiciones del seguro.^Stag Sans Book^26^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0",
    "Retiro_Seguro_Terminos11_20:estar de acuerdo con las condiciones del seguro.","null","null"));
  
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "",
    "", "null","null"));
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "Boton_Contratar_Mayuscula:CONTRATAR^Stag Sans Book^26^1^0^3^3^0^153^0^<None>^-1^0^0^0^0^0",
    "Boton_Contratar_Mayuscula:CONTRATAR", "null","null"));
   
  serviceScreen.add(new JamScreenEditorItemTextLine("",
   "",
   "", "null","null"));
      
  serviceScreen.add(new JamScreenEditorItemTextLine("",
   "",
   "", "null","null"));
      
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
    
  serviceScreen.add(new JamScreenEditorItemImage("",
    "IM_IngresoDatoGrande.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
    "null","null","null"));  
      
  // The #[60]# picture at the start of this format is the same picture passed to addVariable just
  // below.
  serviceScreen.add(new JamScreenEditorItemTextVariable("",
    "#[60]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",
    "", "null","null"));

  // Registers the current Host_Recepcion.correoCliente under the name
  // Host_Recepcion.correoCliente; getInput asks for exactly this string, so renaming one side
  // alone stops the read-back from finding the field.
  serviceScreen.addVariable(new JamValidatorPicture(), 
    Host_Recepcion.correoCliente,
   "#[60]#", 1,"Host_Recepcion.correoCliente");
      
  serviceScreen.add(new JamScreenEditorItemImage("",
    "",
    "null","null","null"));  
    
  serviceScreen.add(new JamScreenEditorItemTextLine("",
    "","<None>","null","null"));
  
  // Called only after every item and the variable are added, so nothing added later in this method
  // could miss the display.
  serviceScreen.show();
 }
 
 
 public void getInput(JamServiceScreen serviceScreen) {
  try {
      // Overwrites the shared static, so the text the user entered replaces the value execute
      // passed in.
      Host_Recepcion.correoCliente = serviceScreen.getString("Host_Recepcion.correoCliente");
   } catch (Exception ex) {
    // Any exception is logged and swallowed, leaving Host_Recepcion.correoCliente at its previous
    // value and giving the caller no sign of the failure.
    DtgJamLog.error("Screen Error", ex);
  }
 }
 
 
 public void getInput(JamServiceScreen serviceScreen, String searchCode) {
 }
 
}
