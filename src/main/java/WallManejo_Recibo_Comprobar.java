/*
 * Checks whether a receipt can be printed and, if not, asks the customer whether to continue
 * without one, returning true to go on and false to stop. execute builds a fresh instance and runs
 * executeWallVoid, which dispatches state codes to step methods until one returns -1. The path
 * runs BeginBrick0 (is a receipt device present), Rec__Disponible_1 (device status) and
 * Sin_Recibo2 (notice screen), then Fin_Ok4 or Fin_Nok3. Both end steps clear the first two
 * entries of the shared Global.MultiLineaAPantalla before setting ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Recibo_Comprobar implements JamWall {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log  = LogUser.getLogger ();
  // Status
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * State codes dispatched by executeWallVoid; a step returns -1 instead of a code to end the
   * loop.
   */
  protected static final int CMD_REC__DISPONIBLE_1 = 1;
  protected static final int CMD_SIN_RECIBO2 = 2;
  protected static final int CMD_FIN_NOK3 = 3;
  protected static final int CMD_FIN_OK4 = 4;

  // Variables locales
  boolean Returnboolean;
  String ReturnString;

   // Resultado del wall ("Return")
   boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_Comprobar");

  /** Constructor. */
  public WallManejo_Recibo_Comprobar() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Runs the check as an initial wall and discards its boolean result.
   */
  public void executeApplInit() {
    execute();
  }

  public static boolean execute() {
    WallManejo_Recibo_Comprobar wall = new WallManejo_Recibo_Comprobar();
    DtgWallLog.debug("Begin execute");
     wall.executeWallVoid();
    DtgWallLog.debug("End execute");
     return wall.ReturnWall;
  }

  /**
   * Every route ends in Fin_Ok4 or Fin_Nok3, including the exception returns, so ReturnWall is set
   * before it is returned.
   */
  public boolean executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0 :
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_REC__DISPONIBLE_1 :
          DtgWallLog.trace("executeWallVoid: Before Call : Rec. Disponible?");
          Command = Rec__Disponible_1();
          break;
        case CMD_SIN_RECIBO2 :
          DtgWallLog.trace("executeWallVoid: Before Call : Sin Recibo");
          Command = Sin_Recibo2();
          break;
        case CMD_FIN_NOK3 :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
          Command = Fin_Nok3();
          break;
        case CMD_FIN_OK4 :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok4();
          break;
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

     return ReturnWall;
  }

  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      // Without a receipt device, the status check is skipped and the customer goes straight to
      // the no-receipt screen; an exception goes there as well.
      if (Peripheral.HasReceipt){
        DtgWallLog.debug("End BeginBrick");
        return CMD_REC__DISPONIBLE_1;
      }else{
        DtgWallLog.debug("End BeginBrick");
        return CMD_SIN_RECIBO2;
      }
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", exception);
      return CMD_SIN_RECIBO2;
    }
  }

  protected int Rec__Disponible_1() {
    try {
      DtgWallLog.debug("Begin Rec. Disponible?");
      // A device that is present but not reporting OK is treated like a missing one.
      Returnboolean = Peripheral.Receipt.isOk() ;
      if (Returnboolean){
        DtgWallLog.trace("Rec. Disponible?: Return = "+Returnboolean);
        DtgWallLog.debug("End Rec. Disponible?");
        return CMD_FIN_OK4;
      }else{
        DtgWallLog.trace("Rec. Disponible?: Return = "+Returnboolean);
        DtgWallLog.debug("End Rec. Disponible?");
        return CMD_SIN_RECIBO2;
      }
    }
    catch (Exception exception) {
      DtgWallLog.trace("Rec. Disponible?: Return = "+Returnboolean);
      DtgWallLog.debug("Exception in Rec. Disponible?");
      DtgJamLog.error("Wall Error", exception);
      return CMD_SIN_RECIBO2;
    }
  }

  protected int Sin_Recibo2() {
    try {
      DtgWallLog.debug("Begin Sin Recibo");
			
			String Mascara = "";
			
			// Operaciones que muestran la pantalla nueva de recibo no disponible
			boolean pantallaNueva = (Global.IdOperacion == 0 || 
				Global.IdOperacion == 4 || 
				Global.IdOperacion == 3 ||
				Global.IdOperacion == 2 ||
				Global.IdOperacion == 1 ||
				Global.IdOperacion == 38 ||
				Global.IdOperacion == 6 ||
				Global.IdOperacion == 7);
			
			// Card types 2 and 3 always get the other-bank mask, whatever the operation. Other
			// card types first run Global.validarCorreoATMSinPapel and then pick a mask by
			// IdOperacion.
			if (Global.TarjetaPropia ==2 || Global.TarjetaPropia ==3 ){
				Mascara= "Voucher_NokContinuar_Ajenas";
			}else {
				Global.validarCorreoATMSinPapel();
				
				// Any operation in pantallaNueva ends with Voucher_NokContinuar2_Nuevo, so
				// operation 7 reaches it whether or not Donacion is set. Operations 12, 13, 22, 27
				// and 28 get Voucher_NokContinuar_Nuevo, 30 gets the card-protection mask, and any
				// other id gets the plain mask.
				if ((Global.IdOperacion == 7 && !Trans_DepositoEfectivo.Donacion)||
						Global.IdOperacion == 13 ||
						Global.IdOperacion == 27 ||
						Global.IdOperacion == 12 ||
						Global.IdOperacion == 22 || 
						Global.IdOperacion == 38 ||
						Global.IdOperacion == 28 ||
						Global.IdOperacion == 6 ||
						pantallaNueva ) 	
				{
					Mascara = "Voucher_NokContinuar_Nuevo";
					if (pantallaNueva){
						Mascara = "Voucher_NokContinuar2_Nuevo";
					}
				} else if (Global.IdOperacion == 30){
					Mascara = "Cliente_ProteccionTarjeta_Voucher_NokContinuar";
				} else {
					Mascara = "Voucher_NokContinuar";
				}
			}
			
      DtgWallLog.trace("Sin Recibo: Parameter 1 = "+Mascara);
      DtgWallLog.trace("Sin Recibo: Parameter 2 = "+TimeOuts.PantallaMenu);
      // Only F8 counts as continuing without a receipt and returns true; any other key, the
      // timeout result or an exception returns false.
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara,TimeOuts.PantallaMenu);
      if (ReturnString.equals("F8")){
        DtgWallLog.trace("Sin Recibo: Return = "+ReturnString);
        DtgWallLog.debug("End Sin Recibo");
        return CMD_FIN_OK4;
      }else{
        DtgWallLog.trace("Sin Recibo: Return = "+ReturnString);
        DtgWallLog.debug("End Sin Recibo");
        return CMD_FIN_NOK3;
      }
    }
    catch (Exception exception) {
      DtgWallLog.trace("Sin Recibo: Return = "+ReturnString);
      DtgWallLog.debug("Exception in Sin Recibo");
      DtgJamLog.error("Wall Error", exception);
      return CMD_FIN_NOK3;
    }
  }

  protected int Fin_Nok3() {
    try {
      DtgWallLog.debug("Begin Fin Nok");
      Global.MultiLineaAPantalla[0] = "" ;
      Global.MultiLineaAPantalla[1] = "" ;
      ReturnWall = false;
      DtgWallLog.debug("End Fin Nok");
      return -1;
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }
  }

  protected int Fin_Ok4() {
    try {
      DtgWallLog.debug("Begin Fin Ok");
      Global.MultiLineaAPantalla[0] = "" ;
      Global.MultiLineaAPantalla[1] = "" ;
      ReturnWall = true;
      DtgWallLog.debug("End Fin Ok");
      return -1;
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }
  }
}
