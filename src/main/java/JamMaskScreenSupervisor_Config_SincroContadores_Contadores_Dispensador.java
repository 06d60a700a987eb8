/*
 * Builds a display-only supervisor screen showing the system date and time, a message box, the
 * first entry of Supervisor.PantallaLinea, and Continuar and Cancelar buttons. execute clears the
 * screen service and sets the screen properties. It then adds each item and, right after every
 * variable item, registers the bound value with addVariable, and it calls show only at the end.
 * Both getInput overloads are empty, so nothing entered on this screen is written back to Global
 * or Supervisor.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Config_SincroContadores_Contadores_Dispensador extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 
  /**
   * Each item takes a caret-separated layout string, a style string, a text, and two "null"
   * strings. The last caret field of each layout string counts 0 to 7 in the order the items are
   * added.
   */
  public void execute(JamServiceScreen screen, int language) {
    // This runs before properties and any add, so every item below goes onto a freshly cleared
    // screen.
    screen.clear();

    // The key list names ENTER and F8, the same keys the Continuar and Cancelar items below carry
    // in their layout strings.
    screen.properties("null^"+
"?"+
"Images^fondoSupervisor1024x768..png^"+
"ENTER, ESCAPE, F4, F8"+
"^999999^1");
screen.add(new JamScreenEditorItemTextLine(
  "14^3^162^56^null"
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
   "Fecha:"
  +"^Lucida Console"
  +"^"+40
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto Diario"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Fecha:",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "13^43^164^101^null"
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
   "Hora :"
  +"^Lucida Console"
  +"^"+40
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto Diario"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Hora :",
"null"
,"null"
));
// The layout string names the field Fecha, and the descriptor names Global.FechaSistema with
// JamValidatorDate. The addVariable call that follows repeats the value, the DD/MM/YY picture, the
// trailing flag 0 and the name Fecha.
screen.add(new JamScreenEditorItemTextVariable(
  "179^2^381^54^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^Fecha"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+2
, "DD/MM/YY"
  +"^Lucida Console"
  +"^"+40
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto Diario"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  , "(Date     " + (char)5 + " Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
screen.add(new JamScreenEditorItemTextVariable(
  "180^44^308^97^null"
  +"^"+0
  +"^"+0
  +"^"+0
  +"^-1"
  +"^Hora"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+300
  +"^"+3
, "hh:mm"
  +"^Lucida Console"
  +"^"+40
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Texto Diario"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  , "(Date     " + (char)5 + " Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate"
+"^"+0
, "null", "null"));
// Hora is bound to the same Global.FechaSistema as Fecha; only the hh:mm picture differs, so both
// fields format one stored value.
screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
// The message box uses the #[700]# picture, and the addVariable below repeats that picture
// exactly.
screen.add(new JamScreenEditorItemTextVariable(
  "15^121^999^624^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.Mensaje"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+4
, "#[700]#"
  +"^Lucida Console"
  +"^"+32
  +"^"+0
  +"^"+0
  +"^"+1
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Cajetines"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  , "(String   " + (char)5 + " Supervisor.Mensaje"+"^com.dtg.jam.validator.JamValidatorPicture"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorPicture(), Supervisor.Mensaje, "#[700]#", 0, "Supervisor.Mensaje");
// For the Cancelar button, the layout string carries 4, F8 and 2 where plain text items carry 0,
// None and 0.
screen.add(new JamScreenEditorItemTextLine(
  "726^646^986^708^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+4
  +"^F8"
  +"^"+2
  +"^"+301
  +"^"+5
,
   "Boton_Cancelar:Cancelar"
  +"^Lucida Console"
  +"^"+44
  +"^"+0
  +"^"+0
  +"^"+3
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Boton"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Boton_Cancelar:Cancelar",
"null"
,"null"
));
// For the Continuar button, the same three layout fields hold ENTER instead of F8.
screen.add(new JamScreenEditorItemTextLine(
  "33^646^293^708^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+4
  +"^ENTER"
  +"^"+2
  +"^"+301
  +"^"+6
,
   "Boton_Continuar:Continuar"
  +"^Lucida Console"
  +"^"+44
  +"^"+0
  +"^"+0
  +"^"+3
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Boton"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
,
"Boton_Continuar:Continuar",
"null"
,"null"
));
// Only element 0 of Supervisor.PantallaLinea is shown. The index stays part of the field name
// string, both here and in addVariable.
screen.add(new JamScreenEditorItemTextVariable(
  "399^44^1008^99^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.PantallaLinea[0]"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+7
, "#[35]#"
  +"^Lucida Console"
  +"^"+32
  +"^"+0
  +"^"+0
  +"^"+2
  +"^"+3
  +"^"+255
  +"^"+255
  +"^"+0
  +"^Supervisor Cajetines"
  +"^"+-1
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  +"^"+0
  , "(String   " + (char)5 + " Supervisor.PantallaLinea[0]"+"^com.dtg.jam.validator.JamValidatorPicture"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[35]#", 0, "Supervisor.PantallaLinea[0]");

    // Case 0 and default are both empty, so every language value keeps the texts set above.
    switch(language) {
        case 0:
        default:
    }
    // show is called only after all eight items and four variables are registered.
    screen.show();
  }

/**
 * This overload is empty, so no field is copied back from the screen.
 */
public void getInput(JamServiceScreen screen) {
}
public void getInput(JamServiceScreen screen, String fieldToRead) {
}
 
}
