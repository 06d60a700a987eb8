/*
 * Lets an operator pick a date, then pages through the diary text file for that date on a screen,
 * as a state machine. executeWallVoid starts at command 0 and repeatedly calls the brick method
 * for the current command, and each brick returns the next command. The normal path is
 * BeginBrick0, Imprimir_Entrada12, Peticion_Fecha2, Comprobar_Fichero5, Leer_Fichero6, then a
 * Rellenar8 / Muestra_diario_Elec7 loop until ESCAPE reaches FIN3. Failure paths set error texts
 * and go through Imprimir_Incidencia1 to a repeating Error4 screen. The bricks pass data through
 * instance fields and through static fields of Supervisor and Global.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Each brick keeps its working state in the instance fields below, so the bricks must run on the
 * same object in the order the returned commands dictate.
 */
public class WallSupervisor_Utilidades_Diario implements JamWall
{
  /**
   * Every catch block in the bricks sends its exception here under "Wall Error" and then still
   * returns a next command, so the state machine keeps going after a failure.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Holds the application-level debug and error messages, prefixed "Supervisor.Utilidades", as
   * opposed to the per-step trace in DtgWallLog.
   */
  private static Logger log = LogUser.getLogger();
  /**
   * Parts of the operator's date. BeginBrick0 resets them to 0, and Peticion_Fecha2 sets them only
   * when the entry is exactly 8 characters.
   */
  int dia;
  int mes;
  int anyo;
  /**
   * Parts of the system date, parsed from Global.FechaSistema each time Peticion_Fecha2 runs, so a
   * repeated request compares against a fresh value.
   */
  int diaS;
  int mesS;
  int anyoS;
  /**
   * Built by Comprobar_Fichero5 and opened by Leer_Fichero6, which is reached only after exists()
   * returned true for it.
   */
  File Diario;

  /**
   * Page height, set to 12 in BeginBrick0. It serves both as the page step for keys 9 and 3 and as
   * the line count passed to Supervisor.datosDiario.
   */
  int MaxLineas;
  /**
   * Wrap width, set to 32 in BeginBrick0. Leer_Fichero6 splits longer source lines at word
   * boundaries to fit it.
   */
  int MaxCaracteres;
  /**
   * Counted up for each line Leer_Fichero6 stores, then replaced by the value
   * Supervisor.datosDiario returns in Rellenar8.
   */
  int ContadorLineas;
  /**
   * Wrapped, non-blank diary lines in file order. The Vector starts with capacity 150 and grows by
   * 150. Leer_Fichero6 empties it before each read.
   */
  Vector ALines = new Vector(150, 150);

  /**
   * Name of the screen that Error4 shows. Each failure path sets it to "Supervisor_MensajeError"
   * before routing to the incident path.
   */
  String Mascara = "";
  /**
   * Index in ALines of the top visible line. Leer_Fichero6 resets it to 0, and
   * Muestra_diario_Elec7 keeps it between 0 and max(ALines.size() - MaxLineas, 0).
   */
  int FirstLine;
  int lineasTotal;
  /**
   * Set to 0 by BeginBrick0 and recomputed in Rellenar8 as FirstLine minus ContadorLineas.
   */
  int LineasMostradas;

  /**
   * State numbers for executeWallVoid. Each value equals the numeric suffix of the brick method it
   * selects, and -1, which has no constant, stops the loop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMPRIMIR_INCIDENCIA1 = 1;
  protected static final int CMD_PETICION_FECHA2 = 2;
  protected static final int CMD_FIN3 = 3;
  protected static final int CMD_ERROR4 = 4;
  protected static final int CMD_COMPROBAR_FICHERO5 = 5;
  protected static final int CMD_LEER_FICHERO6 = 6;
  protected static final int CMD_MUESTRA_DIARIO_ELEC7 = 7;
  protected static final int CMD_RELLENAR8 = 8;
  protected static final int CMD_PUENTE9 = 9;
  protected static final int CMD_PUENTE210 = 10;
  protected static final int CMD_CON_DATOS11 = 11;
  protected static final int CMD_IMPRIMIR_ENTRADA12 = 12;

/**
 * Last screen result, where "ESCAPE" selects the exits. Peticion_Fecha2 also reuses it as its own
 * verdict: "0" rejects the date and "3" accepts it.
 */
String ReturnString;
/**
 * Outcome flag read by Comprobar_Fichero5 and Con_datos11 to choose the next step. Leer_Fichero6
 * only sets it false on a read or close failure and logs it.
 */
boolean Returnboolean;

// Start_Code_layer(before, wall, _attributes_, ...)
// Class attributes
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Utilidades_Diario");
// End_Code_layer(before, wall, _attributes_, ...)

public WallSupervisor_Utilidades_Diario() {
   // Fields are not initialised here but in BeginBrick0, which runs first because executeWallVoid
   // starts with command 0.
   DtgWallLog.debug("Executing constructor.");
}

public void executeApplInit() {
   // The static execute builds its own new instance, so the fields of the object this is called on
   // are never touched.
   execute();
}

public static void execute() {
   // A new object per run means ALines and every other field start empty, and nothing carries over
   // from an earlier consultation.
   WallSupervisor_Utilidades_Diario Wall = new WallSupervisor_Utilidades_Diario();
   // Start_Code_layer(before, wall, _execute1_, ...)
   DtgWallLog.debug("Begin execute");
   // End_Code_layer(before, wall, _execute1_, ...)
   Wall.executeWallVoid();
   // Start_Code_layer(before, wall, _execute2_, ...)
   DtgWallLog.debug("End execute");
   // End_Code_layer(before, wall, _execute2_, ...)
}

public void executeWallVoid() {
   // Start_Code_layer(before, wall, _executeWallVoid1_, ...)
   DtgWallLog.debug("Begin executeWallVoid");

   // End_Code_layer(before, wall, _executeWallVoid1_, ...)
   int Command = 0;

   // Each brick returns the command of the next brick to run; -1 ends the wall
   do {
      // Every brick below returns either a CMD_ constant or -1, and only FIN3 returns -1, so the
      // loop ends only after FIN3 runs.
      switch (Command) {
      // Always the first state, since Command starts at 0. It sets the page and wrap sizes that
      // the later bricks rely on.
      case CMD_BEGINBRICK0:
         // Start_Code_layer(before, wall, _Switch0Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
         // End_Code_layer(before, wall, _Switch0Case1_, ...)
         Command = BeginBrick0();
         break;
      // Entered after any rejected date, missing file or empty ESCAPE. It leads to Error4, which
      // then alternates with Puente210 until the operator presses ESCAPE.
      case CMD_IMPRIMIR_INCIDENCIA1:
         // Start_Code_layer(before, wall, _Switch1Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Incidencia");
         // End_Code_layer(before, wall, _Switch1Case1_, ...)
         Command = Imprimir_Incidencia1();
         break;
      case CMD_PETICION_FECHA2:
         // Start_Code_layer(before, wall, _Switch2Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Peticion Fecha");
         // End_Code_layer(before, wall, _Switch2Case1_, ...)
         Command = Peticion_Fecha2();
         break;
      case CMD_FIN3:
         // Start_Code_layer(before, wall, _Switch3Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : FIN");
         // End_Code_layer(before, wall, _Switch3Case1_, ...)
         Command = FIN3();
         break;
      case CMD_ERROR4:
         // Start_Code_layer(before, wall, _Switch4Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Error");
         // End_Code_layer(before, wall, _Switch4Case1_, ...)
         Command = Error4();
         break;
      case CMD_COMPROBAR_FICHERO5:
         // Start_Code_layer(before, wall, _Switch5Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Comprobar Fichero");
         // End_Code_layer(before, wall, _Switch5Case1_, ...)
         Command = Comprobar_Fichero5();
         break;
      case CMD_LEER_FICHERO6:
         // Start_Code_layer(before, wall, _Switch6Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Leer Fichero");
         // End_Code_layer(before, wall, _Switch6Case1_, ...)
         Command = Leer_Fichero6();
         break;
      case CMD_MUESTRA_DIARIO_ELEC7:
         // Start_Code_layer(before, wall, _Switch7Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Muestra diario Elec");
         // End_Code_layer(before, wall, _Switch7Case1_, ...)
         Command = Muestra_diario_Elec7();
         break;
      case CMD_RELLENAR8:
         // Start_Code_layer(before, wall, _Switch8Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Rellenar");
         // End_Code_layer(before, wall, _Switch8Case1_, ...)
         Command = Rellenar8();
         break;
      // Returns to the viewer without passing through Rellenar8, so the same page is shown again
      // with FirstLine unchanged.
      case CMD_PUENTE9:
         // Start_Code_layer(before, wall, _Switch9Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Puente");
         // End_Code_layer(before, wall, _Switch9Case1_, ...)
         Command = Puente9();
         break;
      case CMD_PUENTE210:
         // Start_Code_layer(before, wall, _Switch10Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Puente2");
         // End_Code_layer(before, wall, _Switch10Case1_, ...)
         Command = Puente210();
         break;
      case CMD_CON_DATOS11:
         // Start_Code_layer(before, wall, _Switch11Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Con datos");
         // End_Code_layer(before, wall, _Switch11Case1_, ...)
         Command = Con_datos11();
         break;
      case CMD_IMPRIMIR_ENTRADA12:
         // Start_Code_layer(before, wall, _Switch12Case1_, ...)
         DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
         // End_Code_layer(before, wall, _Switch12Case1_, ...)
         Command = Imprimir_Entrada12();
         break;
      }
   } while (Command != -1);

   // Start_Code_layer(before, wall, _executeWallVoid3_, ...)
   DtgWallLog.debug("End executeWallVoid");
   // End_Code_layer(before, wall, _executeWallVoid3_, ...)
}

// BeginBrick
/*
 *********************************************************************************
 * BeginBrick
 *********************************************************************************
 */
/**
 * Method executed : BeginBrick
 */
protected int BeginBrick0() {
   // Initialises the per-run values. MaxLineas and MaxCaracteres must be set here before
   // Leer_Fichero6 and Muestra_diario_Elec7 use them.
   try {
      // Start_Code_layer(before, mcode, BeginBrick, ...)
      DtgWallLog.debug("Begin BeginBrick");
      // End_Code_layer(before, mcode, BeginBrick, ...)
      dia = 0;
      mes = 0;
      anyo = 0;
      MaxLineas = 12;
      MaxCaracteres = 32;
      ContadorLineas = 0;
      LineasMostradas = 0;

      // Start_Code_layer(after, mcode, BeginBrick, ...)
      DtgWallLog.debug("End BeginBrick");
      // End_Code_layer(after, mcode, BeginBrick, ...)
      return CMD_IMPRIMIR_ENTRADA12;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, BeginBrick, ...)
      DtgWallLog.debug("Exception in BeginBrick");
      // End_Code_layer(inExc, mcode, BeginBrick, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // The exception path moves on to the same next brick as the normal path.
      return CMD_IMPRIMIR_ENTRADA12;
   }
}

// Imprimir_Incidencia

/**
 * *
 * ********************************************************************************
 *
 * Imprimir Incidencia ****
 * *********************************************************************************
 */
/**
 * Method executed : Imprimir Incidencia. Call class : WallManejo_Diario_Imprimir
 */
protected int Imprimir_Incidencia1() {
   try {
      // Start_Code_layer(before, mcode, Imprimir_Incidencia, ...)
      DtgWallLog.debug("Begin Imprimir Incidencia");
      // End_Code_layer(before, mcode, Imprimir_Incidencia, ...)
      DtgWallLog.trace("Imprimir Incidencia: Parameter 1 = " + ("General"));
      // Global.LineaADiario was set by the failing step, or by Imprimir_Entrada12 earlier, before
      // this call with the "General" argument.
      WallManejo_Diario_Imprimir.execute(("General"));

      // Cleared after the print call, so the "FECHA ERRONEA" value that Con_datos11 stores here
      // does not last beyond this step.
      Supervisor.RdoOperacion = "";

      // Start_Code_layer(after, mcode, Imprimir_Incidencia, ...)
      DtgWallLog.debug("End Imprimir Incidencia");
      // End_Code_layer(after, mcode, Imprimir_Incidencia, ...)
      return CMD_ERROR4;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Imprimir_Incidencia, ...)
      DtgWallLog.debug("Exception in Imprimir Incidencia");
      // End_Code_layer(inExc, mcode, Imprimir_Incidencia, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // Even when printing fails, the error screen is still shown.
      return CMD_ERROR4;
   }
}

// Peticion_Fecha

/**
 * ************************************************
 *
 * Peticion Fecha ****
 * *************************************************
 */
/**
 * Method executed : Peticion Fecha. Call class : WallSupervisor_Pantalla
 */
protected int Peticion_Fecha2() {
   try {
      // Start_Code_layer(before, mcode, Peticion_Fecha, ...)
      DtgWallLog.debug("Begin Peticion Fecha");
      // End_Code_layer(before, mcode, Peticion_Fecha, ...)
      Supervisor.FechaDiario = "";

      // The system date is formatted as DDMMYYYY. For example, 15 March 2024 gives "15032024", and
      // the substrings 0-2, 2-4 and 4- give diaS 15, mesS 3 and anyoS 2024.
      String cadena = new JamValidatorDate().getString(Global.FechaSistema, "DDMMYYYY");
      log.debug("Supervisor.Utilidades.Diario.FECHA SISTEMA: " + cadena);
      diaS = Integer.parseInt(cadena.substring(0, 2));
      mesS = Integer.parseInt(cadena.substring(2, 4));
      anyoS = Integer.parseInt(cadena.substring(4));

      DtgWallLog.trace("Peticion Fecha: Parameter 1 = " + ("Operador_Diario_TeclearFecha"));
      // Supervisor.FechaDiario is read after this screen returns. It was cleared first, so an
      // earlier entry cannot be mistaken for a new one.
      ReturnString = WallSupervisor_Pantalla.execute(("Operador_Diario_TeclearFecha"));

      log.debug("Supervisor.Utilidades.FECHA DEL DIARIO: " + Supervisor.FechaDiario);
      // ESCAPE skips all validation, and ReturnString stays "ESCAPE", which sends control to
      // Con_datos11.
      if (ReturnString.equals("ESCAPE")) {
         log.debug("Supervisor.Utilidades.PULSADO CLEAR");
      } else {
         // The rejection texts are stored up front, so any path below that does not reach "3"
         // shows and prints them. The future-date branch then replaces them.
         Supervisor.PantallaLinea[0] = "FECHA ERRRONEA";
         Mascara = "Supervisor_MensajeError";
         Global.LineaADiario = "FECHA ERRONEA";
         ReturnString = "0";

         // Entered date is DDMMYYYY; it is accepted only if not later than the system date
         if (!Supervisor.FechaDiario.equals("") && Supervisor.FechaDiario.length() == 8) {
            // An 8-character entry with non-digits makes parseInt throw. The catch then routes to
            // Imprimir_Incidencia1 with the texts stored above already in place.
            dia = Integer.parseInt(Supervisor.FechaDiario.substring(0, 2));
            mes = Integer.parseInt(Supervisor.FechaDiario.substring(2, 4));
            anyo = Integer.parseInt(Supervisor.FechaDiario.substring(4));
            // Only the numeric ranges 1-31 and 1-12 are checked here. Whether a diary exists for
            // the day is left to Comprobar_Fichero5.
            if (dia > 0 && dia <= 31 && mes > 0 && mes <= 12) {
               // Rejects dates later than the system date. With system date 15032024, the entry
               // 20032024 matches the third clause and is rejected. The entry 01042023 has a later
               // month but an earlier year, matches no clause, and is accepted.
               if ((mes > mesS && anyo >= anyoS) || anyo > anyoS
                     || (mes == mesS && dia > diaS && anyo == anyoS)) {
                  Supervisor.PantallaLinea[0] = "FECHA SUPERIOR ACTUAL";
                  Mascara = "Supervisor_MensajeError";
                  Global.LineaADiario = "FECHA SUPERIOR ACTUAL";
               } else {
                  // "3" is the only accepting value. Every other outcome of this branch keeps "0".
                  ReturnString = "3";
               }
            }
         }
         log.debug("Supervisor.Utilidades.SALIDA TECLEAR FECHA");
      }

      // Start_Code_layer(after, mcode, Peticion_Fecha, ...)

      if (ReturnString.equals("3")) {
         // "3" goes to the file check and "ESCAPE" to Con_datos11. Anything else, including "0",
         // falls through to the incident path.
         DtgWallLog.trace("Peticion Fecha: Return = " + ReturnString);
         DtgWallLog.debug("End Peticion Fecha");
         return CMD_COMPROBAR_FICHERO5;
      } else if (ReturnString.equals("ESCAPE")) {
         DtgWallLog.trace("Peticion Fecha: Return = " + ReturnString);
         DtgWallLog.debug("End Peticion Fecha");
         return CMD_CON_DATOS11;
      }
      DtgWallLog.trace("Peticion Fecha: Return = " + ReturnString);
      DtgWallLog.debug("End Peticion Fecha");
      return CMD_IMPRIMIR_INCIDENCIA1;
      // End_Code_layer(after, mcode, Peticion_Fecha, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Peticion_Fecha, ...)
      log.error("Supervisor.Utilidades.Diario. Excepcion Peticion Fecha: " + ReturnException);
      DtgWallLog.trace("Peticion Fecha: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Peticion Fecha");
      // End_Code_layer(inExc, mcode, Peticion_Fecha, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // If the exception came from parsing the system date, the error texts were not yet stored.
      // Error4 then shows Mascara and the screen line with whatever values they held before.
      return CMD_IMPRIMIR_INCIDENCIA1;
   }
}

// FIN

/**
 * *
 * ******************************************************************************************************
 *
 * FIN ****
 * *************************************************************************************************
 * *****
 */
/**
 * Method executed : FIN
 */
protected int FIN3() {
   // The only brick that returns -1, which ends the loop in executeWallVoid.
   try {
      // Start_Code_layer(before, mcode, FIN, ...)
      DtgWallLog.debug("Begin FIN");
      // End_Code_layer(before, mcode, FIN, ...)
      // Start_Code_layer(after, mcode, FIN, ...)
      DtgWallLog.debug("End FIN");
      // End_Code_layer(after, mcode, FIN, ...)
      return -1;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, FIN, ...)
      DtgWallLog.debug("Exception in FIN");
      // End_Code_layer(inExc, mcode, FIN, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
   }
}

// Error

/**
 * ********************************************************************************
 *
 * Error ****
 * *********************************************************************************
 */
/**
 * Method executed : Error. Call class : WallSupervisor_Pantalla
 */
protected int Error4() {
   try {
      // Start_Code_layer(before, mcode, Error, ...)
      DtgWallLog.debug("Begin Error");
      // End_Code_layer(before, mcode, Error, ...)
      DtgWallLog.trace("Error: Parameter 1 = " + (Mascara));
      // Mascara comes from the failing step. If Peticion_Fecha2 failed before storing its texts,
      // Mascara keeps its previous value, which is initially empty.
      ReturnString = WallSupervisor_Pantalla.execute((Mascara));

      // Start_Code_layer(after, mcode, Error, ...)

      if (ReturnString.equals("ESCAPE")) {
         DtgWallLog.trace("Error: Return = " + ReturnString);
         DtgWallLog.debug("End Error");
         // ESCAPE on the error screen is the only way out of the error path, and it ends the run.
         return CMD_FIN3;
      }
      DtgWallLog.trace("Error: Return = " + ReturnString);
      DtgWallLog.debug("End Error");
      // Any other result goes through Puente210 and back here, so the error screen is shown again.
      return CMD_PUENTE210;
      // End_Code_layer(after, mcode, Error, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Error, ...)
      DtgWallLog.trace("Error: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Error");
      // End_Code_layer(inExc, mcode, Error, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // A failing screen call takes the same loop through Puente210.
      return CMD_PUENTE210;
   }
}

// Comprobar_Fichero

/**
 * ********************************************************************************
 *
 * Comprobar Fichero ****
 * *********************************************************************************
 */
/**
 * Method executed : Comprobar Fichero
 */
protected int Comprobar_Fichero5() {
   try {
      // Start_Code_layer(before, mcode, Comprobar_Fichero, ...)
      DtgWallLog.debug("Begin Comprobar Fichero");
      // End_Code_layer(before, mcode, Comprobar_Fichero, ...)

      // Diary file name: EJ + YYYYMMDD + 0001.TXT
      Diario = new File("C:\\Ficheros\\Diarios\\EJ" + Supervisor.FechaDiario.substring(4)
            + Supervisor.FechaDiario.substring(2, 4) + Supervisor.FechaDiario.substring(0, 2)
            + "0001.TXT");

      // Only accepted dates reach this step, so FechaDiario has 8 characters. The name is rebuilt
      // as year, month, day. For example, "15032024" gives C:\Ficheros\Diarios\EJ202403150001.TXT.
      if (Diario.exists()) {
         Returnboolean = true;
      } else {
         Returnboolean = false;
         // The text shown on screen and the text printed to the diary are different strings.
         Supervisor.PantallaLinea[0] = "NO EXISTE DIARIO DE ESA FECHA";
         Mascara = "Supervisor_MensajeError";
         Global.LineaADiario = "NO EXISTE DIARIO DE FECHA SOLICITADA";
      }

      // Start_Code_layer(after, mcode, Comprobar_Fichero, ...)

      if (Returnboolean) {
         DtgWallLog.trace("Comprobar Fichero: Return = " + Returnboolean);
         DtgWallLog.debug("End Comprobar Fichero");
         return CMD_LEER_FICHERO6;
      }
      DtgWallLog.trace("Comprobar Fichero: Return = " + Returnboolean);
      DtgWallLog.debug("End Comprobar Fichero");
      // A missing file leads to the same incident and error screen path as a rejected date.
      return CMD_IMPRIMIR_INCIDENCIA1;
      // End_Code_layer(after, mcode, Comprobar_Fichero, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Comprobar_Fichero, ...)
      DtgWallLog.trace("Comprobar Fichero: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Comprobar Fichero");
      // End_Code_layer(inExc, mcode, Comprobar_Fichero, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // An exception while building the path also takes the incident path.
      return CMD_IMPRIMIR_INCIDENCIA1;
   }
}

// Leer Fichero

/**
 * *
 * ******************************************************************************************************
 *
 * Leer Fichero ****
 * *************************************************************************************************
 * *****
 */
/**
 * Method executed : Leer Fichero
 */
protected int Leer_Fichero6() {
   try {
      // Start_Code_layer(before, mcode, Leer_Fichero, ...)
      DtgWallLog.debug("Begin Leer Fichero");
      // End_Code_layer(before, mcode, Leer_Fichero, ...)

      RandomAccessFile RandomFile = null;

      // Reset so that a newly read diary is shown from its first line.
      FirstLine = 0;
      String token;
      // Wrap buffer. It collects words for the current output line and is emptied after every
      // source line.
      String linea2 = "";

      token = "";

      try {
         // Opened read-only. RandomAccessFile.readLine turns each byte into one char without
         // charset decoding and strips the line terminator.
         RandomFile = new RandomAccessFile(Diario, "r");
         String LineRead;

         // Emptied first, so a repeated read does not append to the previous diary.
         ALines.removeAllElements();
         // Lines longer than MaxCaracteres are wrapped word by word
         for (LineRead = RandomFile.readLine(); LineRead != null; LineRead = RandomFile.readLine()) {
            // Lines of 32 characters or fewer are kept whole, and only longer ones are split into
            // words.
            if (LineRead.length() > MaxCaracteres) {
               // Default delimiters are whitespace, so runs of spaces or tabs between words
               // collapse into the single space added when joining.
               StringTokenizer st = new StringTokenizer(LineRead);

               while (st.hasMoreTokens()) {
                  token = st.nextToken();
                  token = token.trim();
                  if (!token.equals("")) {
                     // Greedy wrap at MaxCaracteres 32. For words of 10, 10, 10 and 7 characters,
                     // the buffer grows to " AAAAAAAAAA BBBBBBBBBB" (22 chars, with a leading
                     // space). Adding the third word would make 33, so that line is stored and the
                     // next line starts with the third word. The final line is "CCCCCCCCCC
                     // DDDDDDD" (18 chars).
                     if ((linea2 + " " + token).length() <= MaxCaracteres) {
                        linea2 = linea2 + " " + token;
                     } else {
                        // The buffer is stored only if it holds non-blank text, so the first
                        // oversize word of a line does not produce an empty entry.
                        if (!linea2.trim().equals("") && !linea2.equals("")) {
                           ALines.addElement(linea2);
                           ContadorLineas++;
                        }
                        // A single word longer than 32 characters starts its own line and is
                        // stored unbroken.
                        linea2 = token;
                     }
                  }
               }
            } else {
               // Blank or whitespace-only source lines are dropped and never take up a display
               // line.
               if (!LineRead.trim().equals("") && !LineRead.equals("")) {
                  ALines.addElement(LineRead);
                  ContadorLineas++;
               }
            }
            // Stores the last partial line of a wrapped source line. For short lines the buffer is
            // empty and nothing is added.
            if (!linea2.trim().equals("") && !linea2.equals("")) {
               ALines.addElement(linea2);
               ContadorLineas++;
            }
            // Emptied per source line, so words from two source lines are never joined on one
            // display line.
            linea2 = "";
         }
      } catch (Exception e) {
         // Lines read before the failure stay in ALines, and the flow still continues to Rellenar8
         // to show them.
         Returnboolean = false;
         log.error("Supervisor.Utilidades.Diario.Excepcion en la lectura del fichero de diarios: "
               + e);
      } finally {
         // If the constructor failed, RandomFile is still null. The exception from this call goes
         // to the outer catch, which also continues to Rellenar8.
         RandomFile.close();
      }

      try {
         // Any exception from this second close is logged and clears Returnboolean, without
         // changing the next step.
         RandomFile.close();
      } catch (Exception e2) // Captura excepción en el cierre del random
      {
         Returnboolean = false;
         log.error(
               "Supervisor.Utilidades.Diario.Excepcion en cerrar el random: " + e2);
      }

      // Start_Code_layer(after, mcode, Leer_Fichero, ...)
      Supervisor.EntradaOpcion = "";

      DtgWallLog.trace("Leer Fichero: Return = " + Returnboolean);
      DtgWallLog.debug("End Leer Fichero");
      // EntradaOpcion was cleared just above, so the first Rellenar8 finds no key and logs its
      // label "EMPEZAMOS".
      return CMD_RELLENAR8;
      // End_Code_layer(after, mcode, Leer_Fichero, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Leer_Fichero, ...)
      log.error("Supervisor.Utilidades.Diario.Excepcion Script leer el fichero: " + ReturnException);
      DtgWallLog.trace("Leer Fichero: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Leer Fichero");
      // End_Code_layer(inExc, mcode, Leer_Fichero, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // A failed read still goes on to fill and show whatever ALines holds.
      return CMD_RELLENAR8;
   }
}

// Muestra diario Elec

/**
 * **********************************************************************************************************************************
 *
 * Muestra diario Elec ****
 * *********************************************************************************************************************
 * *************
 */
/**
 * Method executed : Muestra diario Elec. Call class : WallSupervisor_Pantalla
 */
protected int Muestra_diario_Elec7() {
   try {
      // Start_Code_layer(before, mcode, Muestra_diario_Elec, ...)
      DtgWallLog.debug("Begin Muestra diario Elec");
      // End_Code_layer(before, mcode, Muestra_diario_Elec, ...)
      log.debug("Supervisor.Utilidades.Diario.Pantalla diario");

      ReturnString = "";

      // Cleared before the screen runs, so a screen that stores no option leaves it empty and does
      // not repeat the previous key.
      Supervisor.EntradaOpcion = "";

      DtgWallLog.trace("Muestra diario Elec: Parameter 1 = "
            + ("Supervisor_Utilidades_Diario_Visualizar"));
      // Supervisor.EntradaOpcion is read only after this screen returns, and the keys below are
      // tested before ReturnString.
      ReturnString = WallSupervisor_Pantalla.execute(("Supervisor_Utilidades_Diario_Visualizar"));

      // Navigation keys: 1 start, 7 end, 9/3 page forward/back, 8/2 line forward/back
      if (Supervisor.EntradaOpcion.equals("1")) {
         FirstLine = 0;
      } else if (Supervisor.EntradaOpcion.equals("7")) {
         // Key 7 jumps to the last full page. With 30 lines and 12 per page, FirstLine becomes 18.
         FirstLine = ALines.size() - MaxLineas;
      } else if (Supervisor.EntradaOpcion.equals("9")) {
         // Key 9 moves one page forward. From 10 it gives 22, which the upper clamp below brings
         // back to 18 for 30 lines.
         FirstLine = FirstLine + MaxLineas;
      } else if (Supervisor.EntradaOpcion.equals("8")) {
         FirstLine = FirstLine + 1;
      } else if (Supervisor.EntradaOpcion.equals("3")) {
         // Key 3 moves one page back. From 5 it gives -7, which the lower clamp turns into 0.
         FirstLine = FirstLine - MaxLineas;
      } else if (Supervisor.EntradaOpcion.equals("2")) {
         // Key 2 moves back one line. At 0 the lower clamp keeps it at 0.
         FirstLine = FirstLine - 1;
      }
      if (FirstLine < 0) {
         FirstLine = 0;
      }
      // This upper clamp runs after the lower one. When ALines holds fewer than MaxLineas lines,
      // the bound is negative, so FirstLine is kept at 0. For example, 5 lines gives FirstLine 0.
      if (FirstLine > ALines.size() - MaxLineas) {
         FirstLine = Math.max(ALines.size() - MaxLineas, 0);
      }

      // Start_Code_layer(after, mcode, Muestra_diario_Elec, ...)

      if (Supervisor.EntradaOpcion.equals("1") || Supervisor.EntradaOpcion.equals("2")
            || Supervisor.EntradaOpcion.equals("3") || Supervisor.EntradaOpcion.equals("7")
            || Supervisor.EntradaOpcion.equals("8") || Supervisor.EntradaOpcion.equals("9")) {
         DtgWallLog.trace("Muestra diario Elec: Return = " + ReturnString);
         DtgWallLog.debug("End Muestra diario Elec");
         // A navigation key wins even when ReturnString is "ESCAPE". It goes through Rellenar8 so
         // the page is refilled at the new FirstLine.
         return CMD_RELLENAR8;
      } else if (ReturnString.equals("ESCAPE")) {
         DtgWallLog.trace("Muestra diario Elec: Return = " + ReturnString);
         DtgWallLog.debug("End Muestra diario Elec");
         // ESCAPE with no navigation key ends the whole run through FIN3.
         return CMD_FIN3;
      }
      DtgWallLog.trace("Muestra diario Elec: Return = " + ReturnString);
      DtgWallLog.debug("End Muestra diario Elec");
      // Any other result goes through Puente9 and back to this screen, without a refill and with
      // FirstLine unchanged.
      return CMD_PUENTE9;
      // End_Code_layer(after, mcode, Muestra_diario_Elec, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Muestra_diario_Elec, ...)
      log.debug("Supervisor.Utilidades.Diario.Excepcion en Mostrar: " + ReturnException);
      DtgWallLog.trace("Muestra diario Elec: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Muestra diario Elec");
      // End_Code_layer(inExc, mcode, Muestra_diario_Elec, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // A failing screen call also goes back through Puente9 to show the screen again.
      return CMD_PUENTE9;
   }
}

// Rellenar

/**
 * ******************************************************************************
 *
 * Rellenar ****
 * *******************************************************************************
 */
/**
 * Method executed : Rellenar
 */
protected int Rellenar8() {
   try {
      // Start_Code_layer(before, mcode, Rellenar, ...)
      DtgWallLog.debug("Begin Rellenar");
      // End_Code_layer(before, mcode, Rellenar, ...)

      String text = "EMPEZAMOS";
      // The label only names the last key in the debug line below and has no effect on paging.
      if (Supervisor.EntradaOpcion.equals("1")) {
         text = "INICIO";
      } else if (Supervisor.EntradaOpcion.equals("2")) {
         text = "RETROCEDER LINEA";
      } else if (Supervisor.EntradaOpcion.equals("3")) {
         text = "RETROCEDER PAGINA";
      } else if (Supervisor.EntradaOpcion.equals("7")) {
         text = "FIN";
      } else if (Supervisor.EntradaOpcion.equals("8")) {
         text = "AVANZAR LINEA";
      } else if (Supervisor.EntradaOpcion.equals("9")) {
         text = "AVANZAR PAGINA";
      }
      log.debug(text + "*RELLENAR*Lineas totales=" + ALines.size() + "***" + "Primera linea="
            + "num.lineas anteriores=" + FirstLine + "***" + "ultima linea=FirstLine+MaxLineas-1="
            + (FirstLine + MaxLineas - 1) + "***" + "Lineas posteriores="
            + (ALines.size() - MaxLineas - FirstLine));
      // Passes the top index, the page height and the whole ALines list. The int result replaces
      // ContadorLineas.
      ContadorLineas = Supervisor.datosDiario(FirstLine, MaxLineas, ALines);

      // Derived from the value just returned. For example, FirstLine 18 and a result of 12 give
      // -6.
      LineasMostradas = FirstLine - ContadorLineas;

      log.debug("Supervisor.Utilidades.Diario.Lineas mostradas=" + FirstLine + " a "
            + (FirstLine + MaxLineas - 1));

      // Start_Code_layer(after, mcode, Rellenar, ...)
      DtgWallLog.debug("End Rellenar");
      // End_Code_layer(after, mcode, Rellenar, ...)
      return CMD_MUESTRA_DIARIO_ELEC7;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Rellenar, ...)
      log.error("Supervisor.Utilidades.Excepcion Script Avanzar: " + ReturnException);
      DtgWallLog.debug("Exception in Rellenar");
      // End_Code_layer(inExc, mcode, Rellenar, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // Even if filling fails, the viewer screen is shown again.
      return CMD_MUESTRA_DIARIO_ELEC7;
   }
}

// Puente

/**
 * ****************************************************************************
 *
 * Puente ****
 * *****************************************************************************
 */
/**
 * Method executed : Puente
 */
protected int Puente9() {
   // Only routes back to Muestra_diario_Elec7, which closes the viewer loop for keys that are not
   // navigation keys.
   try {
      // Start_Code_layer(before, mcode, Puente, ...)
      DtgWallLog.debug("Begin Puente");
      // End_Code_layer(before, mcode, Puente, ...)
      // Start_Code_layer(after, mcode, Puente, ...)
      DtgWallLog.debug("End Puente");
      // End_Code_layer(after, mcode, Puente, ...)
      return CMD_MUESTRA_DIARIO_ELEC7;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Puente, ...)
      DtgWallLog.debug("Exception in Puente");
      // End_Code_layer(inExc, mcode, Puente, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MUESTRA_DIARIO_ELEC7;
   }
}

// Puente2

/**
 * ***********************************************************************************************************************
 *
 * Puente2 ****
 * ********************************************************************************************************
 * **********
 */
/**
 * Method executed : Puente2
 */
protected int Puente210() {
   // Only routes back to Error4, so the error screen repeats until its ESCAPE.
   try {
      // Start_Code_layer(before, mcode, Puente2, ...)
      DtgWallLog.debug("Begin Puente2");
      // End_Code_layer(before, mcode, Puente2, ...)
      // Start_Code_layer(after, mcode, Puente2, ...)
      DtgWallLog.debug("End Puente2");
      // End_Code_layer(after, mcode, Puente2, ...)
      return CMD_ERROR4;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Puente2, ...)
      DtgWallLog.debug("Exception in Puente2");
      // End_Code_layer(inExc, mcode, Puente2, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ERROR4;
   }
}

// Con datos

/**
 * *
 * ******************************************************************************************************************
 *
 * Con datos ****
 * *************************************************************************************************
 * *****
 */
/**
 * Method executed : Con datos
 */
protected int Con_datos11() {
   try {
      // Start_Code_layer(before, mcode, Con_datos, ...)
      DtgWallLog.debug("Begin Con datos");
      // End_Code_layer(before, mcode, Con_datos, ...)
      if (Supervisor.FechaDiario.length() == 0) {
         // Reached only after ESCAPE on the date screen. An empty entry means the operator wants
         // to leave, so control goes to the incident path, whose Error4 ends the run on ESCAPE.
         log.debug("Supervisor.Utilidades.PULSADO CLEAR SIN DATOS SALIR");
         Returnboolean = false;
         Mascara = "Supervisor_MensajeError";
         // Imprimir_Incidencia1 clears this value again right after its print call.
         Supervisor.RdoOperacion = "FECHA ERRONEA";
         log.debug("Supervisor.Utilidades.SALIDA TECLEAR FECHA");
      } else {
         log.debug(
               "Supervisor.Utilidades.PULSADO DATOS Y CLEAR VOLVER A PEDIR FECHA. LONGITUD TECLEADO="
                     + Supervisor.FechaDiario.length() + "***" + "DATO TECLEADO ="
                     + Supervisor.FechaDiario);
         // Text was typed before ESCAPE, so the date is requested again instead of leaving.
         Returnboolean = true;
      }

      // Cleared in both branches. Peticion_Fecha2 clears it again before its screen.
      Supervisor.FechaDiario = "";

      // Start_Code_layer(after, mcode, Con_datos, ...)

      if (Returnboolean) {
         DtgWallLog.trace("Con datos: Return = " + Returnboolean);
         DtgWallLog.debug("End Con datos");
         // Back to the date request, which again compares against a freshly read system date.
         return CMD_PETICION_FECHA2;
      }
      DtgWallLog.trace("Con datos: Return = " + Returnboolean);
      DtgWallLog.debug("End Con datos");
      // Leads to the error screen, from which ESCAPE ends the run.
      return CMD_IMPRIMIR_INCIDENCIA1;
      // End_Code_layer(after, mcode, Con_datos, ...)
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Con_datos, ...)
      DtgWallLog.trace("Con datos: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Con datos");
      // End_Code_layer(inExc, mcode, Con_datos, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // An exception here also takes the incident path.
      return CMD_IMPRIMIR_INCIDENCIA1;
   }
}

// Imprimir Entrada

/**
 * *
 * **********************************************************************************************************************
 *
 * Imprimir Entrada ****
 * ********************************************************************************************************
 * **********
 */
/**
 * Method executed : Imprimir Entrada. Call class : WallManejo_Diario_Imprimir
 */
protected int Imprimir_Entrada12() {
   try {
      // Start_Code_layer(before, mcode, Imprimir_Entrada, ...)
      DtgWallLog.debug("Begin Imprimir Entrada");
      // End_Code_layer(before, mcode, Imprimir_Entrada, ...)
      Global.LineaADiario = "*** DIARIO ELECTRONICO";

      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = " + ("General"));
      // Runs once per run, before the first date request, with the header text stored just above.
      WallManejo_Diario_Imprimir.execute(("General"));

      // Start_Code_layer(after, mcode, Imprimir_Entrada, ...)
      DtgWallLog.debug("End Imprimir Entrada");
      // End_Code_layer(after, mcode, Imprimir_Entrada, ...)
      return CMD_PETICION_FECHA2;
   } catch (Exception ReturnException) {
      // Start_Code_layer(inExc, mcode, Imprimir_Entrada, ...)
      DtgWallLog.debug("Exception in Imprimir Entrada");
      // End_Code_layer(inExc, mcode, Imprimir_Entrada, ...)
      DtgJamLog.error("Wall Error", ReturnException);
      // A print failure does not prevent the date request.
      return CMD_PETICION_FECHA2;
   }
}
}
