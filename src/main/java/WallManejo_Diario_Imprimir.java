/*
 * Outputs one journal form as a sequence of numbered steps: execute stores the form name on a new
 * instance and runs executeWallVoid, whose loop calls step methods that each return the next step
 * number or -1 to stop. The steps call Global.actualizaFechaSistema, check
 * Peripheral.JournalElectronic.isOk, fall back to the form "General" when no class named
 * JamMaskJournal plus the form name loads, pass device and form to JamServiceUtilJournal.mask, and
 * finish with Global.initVarsDiario. The steps share only formulario and Returnboolean, and a
 * failing step is logged without stopping the sequence.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Diario_Imprimir implements JamWall{

  /**
   * Receives every exception caught in a step, with the message "Wall Error".
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  private static Logger log = LogUser.getLogger();

  protected static final int CMD_BEGINBRICK0 = 0;

  protected static final int CMD_IS_OK_1 = 1;

  protected static final int CMD_EXISTE_MASCARA2 = 2;

  protected static final int CMD_IMPRIMIR3 = 3;

  protected static final int CMD_FIN4 = 4;

  /**
   * Result of the latest step that set it; a catch block traces it as it stood before the failure,
   * which is false on a fresh instance.
   */
  boolean Returnboolean;

  String formulario;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Diario_Imprimir");

  public WallManejo_Diario_Imprimir ()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  /**
   * Builds a new instance per call, so formulario and Returnboolean never carry over between
   * prints; it returns only after the whole sequence ends.
   */
  public static void execute(String paramformulario)
  {
    WallManejo_Diario_Imprimir Wall = new WallManejo_Diario_Imprimir();

    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter formulario = " + paramformulario);
    Wall.formulario = paramformulario;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
  }


  public void executeWallVoid()
  {
    int Command;

    DtgWallLog.debug("Begin executeWallVoid");
    Command = CMD_BEGINBRICK0; //Sets first Brick as Command initial value
    // With the journal ready the run is 0, 1, 2, 3, 4, -1; otherwise it is 0, 1, 4, -1. Every step
    // returns a listed constant or -1, so the loop stops within five passes.
    do {
          switch (Command){
           case CMD_BEGINBRICK0 :
               DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0();
               break;
           case CMD_IS_OK_1 :
               DtgWallLog.trace("executeWallVoid: Before Call : is Ok?");
               Command = is_Ok_1();
               break;
           case CMD_EXISTE_MASCARA2 :
               DtgWallLog.trace("executeWallVoid: Before Call : Existe mascara");
               Command = Existe_mascara2();
               break;
           case CMD_IMPRIMIR3 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
               Command = Imprimir3();
               break;
           case CMD_FIN4 :
               DtgWallLog.trace("executeWallVoid: Before Call : Fin");
               Command = Fin4();
               break;
          }
    } while(Command != -1);
    DtgWallLog.debug("End executeWallVoid");

   }

  /**
   * The next step is is_Ok_1 whether or not the Global call throws.
   */
  protected int BeginBrick0()
  {
    int nextcmd;
    try {
          DtgWallLog.debug("Begin BeginBrick");

          Global.actualizaFechaSistema();


          nextcmd = CMD_IS_OK_1;
          DtgWallLog.debug("End BeginBrick");
          return nextcmd;
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IS_OK_1;
    }
  }

  /**
   * A ready device leads to Existe_mascara2; a device that is not ready, or an exception, skips
   * straight to Fin4, so nothing is output.
   */
  protected int is_Ok_1()
  {
    int nextcmd;
    try {
          DtgWallLog.debug("Begin is Ok?");
          Returnboolean =  Peripheral.JournalElectronic.isOk();
          if (!Returnboolean){
          log.error("Error Journal");
           }
          if (Returnboolean) {
              nextcmd = CMD_EXISTE_MASCARA2;
              DtgWallLog.trace("is Ok?: Return = " + Returnboolean);
              DtgWallLog.debug("End is Ok?");
              return nextcmd;
          } else {
              nextcmd = CMD_FIN4;
              DtgWallLog.trace("is Ok?: Return = " + Returnboolean);
              DtgWallLog.debug("End is Ok?");
              return nextcmd;
          }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("is Ok?: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in is Ok?");
        DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN4;
    }
  }

  protected int Existe_mascara2()
  {
    int nextcmd;
    try {
          DtgWallLog.debug("Begin Existe mascara");

          // si existe jammaskjournal(formulario), entonces existe = true, 
          // si no existe, entonces formulario = General, existe = false
          boolean ExisteForm = false;
          try{
              // With formulario "Venta" this loads JamMaskJournalVenta; only whether the class
              // loads matters, and a null name becomes the text null.
              Class.forName("JamMaskJournal"+formulario);
              ExisteForm = true;
              log.info("Encontrado: "+formulario);
          }catch (ClassNotFoundException e){
              log.error("No se encontró:"+formulario);
          }

          // The notice is built before formulario is overwritten so it names the missing form;
          // "General" is then used instead.
          if (!ExisteForm){
              Global.LineaADiario = "NO EXISTE FORMULARIO " + formulario;
              formulario = "General";
          }

          Returnboolean = ExisteForm;


          nextcmd = CMD_IMPRIMIR3;
          DtgWallLog.trace("Existe mascara: Return = " + Returnboolean);
          DtgWallLog.debug("End Existe mascara");
          return nextcmd;
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Existe mascara: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Existe mascara");
        DtgJamLog.error("Wall Error", ReturnException);
      // Even after an unexpected error the output step still runs, with formulario as it stood.
      return CMD_IMPRIMIR3;
    }
  }

  protected int Imprimir3()
  {
    int nextcmd;
    try {
          DtgWallLog.debug("Begin Imprimir");
          DtgWallLog.trace("Imprimir: Parameter 1 = " + Peripheral.JournalElectronic);
          DtgWallLog.trace("Imprimir: Parameter 2 = " + formulario);


          // A false result is only logged; Fin4 follows either way.
          Returnboolean = JamServiceUtilJournal.mask(Peripheral.JournalElectronic, formulario);
          if (!Returnboolean){
            log.error("Error al escribir en el diario");
          }

          nextcmd = CMD_FIN4;
          DtgWallLog.trace("Imprimir: Return = " + Returnboolean);
          DtgWallLog.debug("End Imprimir");
          return nextcmd;
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Imprimir: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Imprimir");
        DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN4;
    }
  }

  protected int Fin4()
  {
    int nextcmd;
    try {
          DtgWallLog.debug("Begin Fin");

          // Runs on every path, whether or not a form was output; -1 is returned even if this call
          // throws.
          Global.initVarsDiario(); 
          nextcmd = -1;
          DtgWallLog.debug("End Fin");
          return nextcmd;
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin");
        DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
