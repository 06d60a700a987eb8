/*
 * Builds a menu screen with options 1, 2 and 9 and reads the typed option back into
 * Supervisor.EntradaOpcion. execute lays out the option list, a title, a prompt and a
 * one-character entry field, registers the field and shows the screen. getInput then copies the
 * field's string into Supervisor.EntradaOpcion; the second overload does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Cheques_Menu extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 
  public void execute(JamServiceScreen screen, int language) {
    screen.clear();

    // Unlike the other screens, the properties start with three 204 fields instead of null. The
    // keys 1, 2 and 9 match the menu options.
    screen.properties("204^"+
"204^"+
"204^"+
"?"+
"Images^fondoSupervisorMenu21024x768.png^"+
"1, 2, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE"+
"^999999^1");
// The text area has options 1 and 2, then five empty lines, then 9. Its third argument is "<None>"
// rather than the text.
screen.add(new JamScreenEditorItemTextArea(
  "22^131^995^617^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+0
,
   "1. Consulta de Cheques Aceptados"
  +"\n" 
  +"2. Inicializar Cheques" 
  +"\n" 
  +"" 
  +"\n" 
  +"" 
  +"\n" 
  +"" 
  +"\n" 
  +"" 
  +"\n" 
  +"" 
  +"\n" 
  +"9. Salir" 
  +""
  +"^Lucida Console"
  +"^"+44
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"<None>",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "128^15^861^95^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+1
,
   "Menú Aceptador de Cheques"
  +"^Lucida Console"
  +"^"+44
  +"^"+0
  +"^"+0
  +"^"+2
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Menú Aceptador de Cheques",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "367^691^815^771^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+2
,
   "Ingresa opción:"
  +"^Lucida Console"
  +"^"+44
  +"^"+1
  +"^"+0
  +"^"+2
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+255
  +"^Supervisor Texto Opcion"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Ingresa opción:",
"null"
,"null"
));
// The "#" picture allows one character. The trailing flag 1, repeated in addVariable, differs from
// the 0 used by display-only fields.
screen.add(new JamScreenEditorItemTextVariable(
  "833^705^873^763^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^Supervisor.EntradaOpcion"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+3
, "#"
  +"^Lucida Console"
  +"^"+44
  +"^"+1
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+255
  +"^Supervisor Texto Opcion"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  , "(String   " + (char)5 + " Supervisor.EntradaOpcion"+"^com.dtg.jam.validator.JamValidatorPicture"
+"^"+1
, "null", "null"));
screen.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");

    switch(language) {
        case 0:
        default:
    }
    screen.show();
  }

public void getInput(JamServiceScreen screen) {
// If getString throws, the error is logged to ApplExceptions and Supervisor.EntradaOpcion keeps
// its previous value.
try {Supervisor.EntradaOpcion = screen.getString("Supervisor.EntradaOpcion");} catch (Exception e) {DtgJamLog.error("Screen Error", e);}
}
/**
 * This overload ignores fieldToRead and reads nothing.
 */
public void getInput(JamServiceScreen screen, String fieldToRead) {
}
 
}
