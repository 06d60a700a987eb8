/**
 * Passes the fixed argument "POR OPERADOR" to WallManejo_ReinicioCajero.execute through a small
 * state machine. execute() builds a new instance and runs executeWallVoid(), which starts at
 * CMD_BEGINBRICK0 and keeps calling the step for the current state until a step returns -1.
 * BeginBrick0 only moves on to CMD_REINICIO1, and Reinicio1 makes the call and ends the loop. The
 * caller gets that instance's ReturnWall field.
 */
public class WallSupervisor_ReinicioCajero implements com.dtg.jam.wall.JamWall {
 private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger ("ApplExceptions");
 private static org.apache.log4j.Logger log = LogUser.getLogger();

  /**
   *States
   */
  protected final static int
  CMD_BEGINBRICK0 = 0,
  CMD_REINICIO1 = 1;

  /**
   * Holds the result of the WallManejo_ReinicioCajero call; in this class it is only written to
   * the trace log.
   */
  boolean Returnboolean;
  boolean ReturnWall;

  /**
   * Log object
   */
  private static org.apache.log4j.Logger
      DtgWallLog =
          org.apache.log4j.Logger.getLogger("WallTrace.WallSupervisor_ReinicioCajero");

  /**
  * Constructor
  */
  public WallSupervisor_ReinicioCajero() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * applInit
   */
  public void executeApplInit() {
    this.execute();
  }

  /**
   * execute
   */
  public static boolean execute() {
    // Each call gets a new instance, so its fields start at their defaults and nothing carries
    // over from an earlier run.
    WallSupervisor_ReinicioCajero Wall = new WallSupervisor_ReinicioCajero();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public boolean executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    // Each step returns the state to run next, and -1 is the only value that stops the loop, so
    // every step must return either a declared state or -1.
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_REINICIO1:
          DtgWallLog.trace("executeWallVoid: Before Call : Reinicio");
          Command = Reinicio1();
          break;
      }
    }
    while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Begin Brick
   */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return CMD_REINICIO1;
    }catch(Exception
ReturnException) {
 DtgWallLog.debug("Exception in BeginBrick");
 DtgJamLog.error("Wall Error", ReturnException);
return CMD_REINICIO1;
  }
  }

  /**
   * Reinicio
   */
  protected int Reinicio1() {
    try {
      DtgWallLog.debug("Begin Reinicio");
      DtgWallLog.trace("Reinicio: Parameter 1 = POR OPERADOR");
      // The normal path and the catch below both return -1, so this call is made exactly once per
      // run, whether it succeeds or throws.
      Returnboolean = WallManejo_ReinicioCajero.execute("POR OPERADOR");
      DtgWallLog.trace("Reinicio: Return = " + Returnboolean);
      DtgWallLog.debug("End Reinicio");
      return -1;
    }catch(Exception
ReturnException) {
 // If the call threw, Returnboolean was never assigned, so on this new instance the trace shows
 // false.
 DtgWallLog.trace("Reinicio: Return = " + Returnboolean);
 DtgWallLog.debug("Exception in Reinicio");
 DtgJamLog.error("Wall Error", ReturnException);
return -1;
  }
  }

} // class
