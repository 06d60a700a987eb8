/*
 * Builds a supervisor screen that lists host totals, in SOLES and DOLARES, of amounts dispensed
 * and taken in as notes, with the system date and time and Continuar and Cancelar buttons. execute
 * clears the service, sets properties, and adds labels and value fields. Each value field is
 * followed immediately by its addVariable call, and show comes last. The four amounts are bound to
 * Supervisor fields through JamValidatorFNumber. Both getInput overloads are empty, so the screen
 * only displays values and reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Config_SincroContadores_Contadores_Totales extends JamMaskScreen {

  /**
   * log4j hands out one logger per name, so this is the same ApplExceptions logger that the other
   * screen classes obtain.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 
  /**
   * The layout strings' last caret field runs from 0 to 17, in the same order the items are added
   * below.
   */
  public void execute(JamServiceScreen screen, int language) {
    screen.clear();

    // ENTER and F8 in this key list are the keys that the Continuar and Cancelar items carry
    // further down.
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
// The Fecha field reads Global.FechaSistema through JamValidatorDate with the DD/MM/YY picture.
// The addVariable call below uses the same value, picture and name.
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
// Hora formats the same Global.FechaSistema value, using the hh:mm picture instead.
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
screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
// The title line is static text with no bound value, so nothing is registered after it.
screen.add(new JamScreenEditorItemTextLine(
  "467^42^887^91^null"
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
  +"^"+4
,
   "CONSULTA TOTALES"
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
"CONSULTA TOTALES",
"null"
,"null"
));
// This heading is followed by two label rows, each with a SOLES and a DOLARES amount. All four
// amounts are Supervisor fields whose names end in Host.
screen.add(new JamScreenEditorItemTextLine(
  "49^135^367^183^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+5
,
   "TOTALES HOST:"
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
,
"TOTALES HOST:",
"null"
,"null"
));
// This label introduces the dispensed-notes row; the two value fields after the currency labels
// belong to it.
screen.add(new JamScreenEditorItemTextLine(
  "88^174^815^222^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+6
,
   "IMPORTE TOTAL DISPENSADO EN BILLETES:"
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
,
"IMPORTE TOTAL DISPENSADO EN BILLETES:",
"null"
,"null"
));
// The currency labels are separate static items from the amounts they name, so moving an amount
// does not move its label.
screen.add(new JamScreenEditorItemTextLine(
  "340^212^454^260^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+7
,
   "SOLES"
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
,
"SOLES",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "731^215^891^257^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+8
,
   "DOLARES"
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
,
"DOLARES",
"null"
,"null"
));
// The item's picture has (char)1 where the addVariable format string below has commas.
// "9,999,990.00" appears here as 9, char 1, 999, char 1, 990.00. Keep the two in step when the
// format changes.
screen.add(new JamScreenEditorItemTextVariable(
  "92^218^332^256^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.TotalDispBillsSolesHost"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+9
, "9"+(char)1+"999"+(char)1+"990.00"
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
  , "(String   " + (char)5 + " Supervisor.TotalDispBillsSolesHost"+"^com.dtg.jam.validator.JamValidatorFNumber"
+"^"+0
, "null", "null"));
// The descriptor's trailing flag 0 matches the fourth argument here. The final argument matches
// the field name in the layout string.
screen.addVariable(new JamValidatorFNumber(), Supervisor.TotalDispBillsSolesHost, "9,999,990.00", 0, "Supervisor.TotalDispBillsSolesHost");
// The dollar amount repeats the soles setup; only the bound field and the layout values differ.
screen.add(new JamScreenEditorItemTextVariable(
  "484^218^725^256^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.TotalDispBillsDolaresHost"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+10
, "9"+(char)1+"999"+(char)1+"990.00"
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
  , "(String   " + (char)5 + " Supervisor.TotalDispBillsDolaresHost"+"^com.dtg.jam.validator.JamValidatorFNumber"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorFNumber(), Supervisor.TotalDispBillsDolaresHost, "9,999,990.00", 0, "Supervisor.TotalDispBillsDolaresHost");
// Unlike the other labels, this one passes "<None>" as its third argument instead of repeating its
// text.
screen.add(new JamScreenEditorItemTextLine(
  "85^306^812^354^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+11
,
   "IMPORTE TOTAL INGRESADO EN BILLETES :"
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
,
"<None>",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "337^344^451^392^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+12
,
   "SOLES"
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
,
"SOLES",
"null"
,"null"
));
screen.add(new JamScreenEditorItemTextLine(
  "728^347^888^389^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^null"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+13
,
   "DOLARES"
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
,
"DOLARES",
"null"
,"null"
));
// The notes-taken-in soles amount uses the same picture and validator as the dispensed amounts
// above.
screen.add(new JamScreenEditorItemTextVariable(
  "89^350^329^388^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.TotalIngBillsSolesHost"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+14
, "9"+(char)1+"999"+(char)1+"990.00"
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
  , "(String   " + (char)5 + " Supervisor.TotalIngBillsSolesHost"+"^com.dtg.jam.validator.JamValidatorFNumber"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorFNumber(), Supervisor.TotalIngBillsSolesHost, "9,999,990.00", 0, "Supervisor.TotalIngBillsSolesHost");
// The dollar amount for notes taken in is bound to Supervisor.TotalIngBillsDolaresHost and
// registered right after.
screen.add(new JamScreenEditorItemTextVariable(
  "481^350^722^388^null"
  +"^"+255
  +"^"+255
  +"^"+0
  +"^-1"
  +"^Supervisor.TotalIngBillsDolaresHost"
  +"^null"
  +"^"+0
  +"^None"
  +"^"+0
  +"^"+301
  +"^"+15
, "9"+(char)1+"999"+(char)1+"990.00"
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
  , "(String   " + (char)5 + " Supervisor.TotalIngBillsDolaresHost"+"^com.dtg.jam.validator.JamValidatorFNumber"
+"^"+0
, "null", "null"));
screen.addVariable(new JamValidatorFNumber(), Supervisor.TotalIngBillsDolaresHost, "9,999,990.00", 0, "Supervisor.TotalIngBillsDolaresHost");
// Continuar carries ENTER and is added before Cancelar here, so it gets index 16 and Cancelar gets
// 17.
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
  +"^"+16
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
// Cancelar carries F8, matching the F8 in the properties key list.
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
  +"^"+17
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

    // Case 0 and default are both empty, so the language argument does not change any text.
    switch(language) {
        case 0:
        default:
    }
    // show runs only after all eighteen items and six variables are in place.
    screen.show();
  }

/**
 * No value on this screen is copied back by either getInput overload.
 */
public void getInput(JamServiceScreen screen) {
}
public void getInput(JamServiceScreen screen, String fieldToRead) {
}
 
}
