/*
 * Decides whether an advertising campaign received in Host_Recepcion can be shown, and then shows
 * it or falls back to a screen of its own, as a numbered state machine. The static execute builds
 * a fresh instance, and executeWallVoid loops over a switch: it calls the step whose constant
 * equals Command and takes that step's return value as the next Command, until a step returns -1.
 * Steps pass data to each other through the instance fields and through static state in
 * Host_Recepcion, Trans_PublicidadInteractiva and Global. The caller gets returnWall, which the
 * Fin steps set.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PublicidadInteractiva implements JamWall {
	
   /**
    * Takes the full exception of any step that fails, while DtgWallLog only traces the steps
    * taken.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   Logger log = LogUser.getLogger();
   /**
    * Read once, when the instance is built, and used later to hide the SolicitudTC target when the
    * touch features are off.
    */
   boolean opTactil = Global.checkFuncionalidadesTouch();
   /**
    * Timeout handed to WallGeneral_Coronita_OpExpirada. PantallaSinCampania10 sets it again on
    * each pass, so a value left by an earlier pass is not reused.
    */
   int timeout = TimeOuts.PantallaInfo;
   /**
    * Screen name that PantallaSinCampania10 fills and Operación_Expirar13 then shows.
    */
   String pantalla;
	
   /**
    * Each constant is the case label of one step. Every step must return one of these values or
    * -1, because a value with no case leaves Command unchanged and the do-while calls nothing
    * forever.
    */
   protected static final int CMD_BEGINBRICK0							=	0;
   protected static final int CMD_IMP__PUBLI1							=	1;
   protected static final int CMD_FIN2									=	2;
   protected static final int CMD_FIN3									=	3;
   protected static final int CMD_HAY_CAMPANIA_4						=	4;
   protected static final int CMD_ENCADENAR_5							=	5;
   protected static final int CMD_PUBLI_NO_INTER6						=	6;
   protected static final int CMD_PUBLI_INTER7							=	7;
   protected static final int CMD_CONFIRMACION8							=	8;
   protected static final int CMD_CONFIRMACION9							=	9;
   protected static final int CMD_PANTALLASINCAMPANIA10					=	10;
   protected static final int CMD_HABILITADOCORONITA_11					=	11;
   protected static final int CMD_FIN_NOK12								=	12;
   protected static final int CMD_OPERACIÓN_EXPIRAR13					=	13;
  	
    
   
   boolean returnBoolean;
   /**
    * Set only by Publi_Inter7. Each run uses a new instance, so Fin2 or Fin3 reached by any other
    * path copies its default 0 into returnWall.
    */
   int returnInt;
   /**
    * Last key or event string read from a screen. Operación_Expirar13 reads the value that
    * PantallaSinCampania10 left here.
    */
   String returnString;	
   /**
    * Result of the run. It stays 0 unless a Fin step assigns it: Fin2 and Fin3 copy returnInt, and
    * Fin_NOK12 sets 3.
    */
   int returnWall;	
 
   private static Logger DtgWallLog =
      Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PublicidadInteractiva");

   public WallOperaciones_TarjetaPropia_PublicidadInteractiva () {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Runs the machine for its side effects only and drops the result code that execute returns.
    */
   public void executeApplInit() {
      execute();
   }

   public static int execute(){
      // A new instance per call, so fields such as returnInt and pantalla never carry over from an
      // earlier run.
      WallOperaciones_TarjetaPropia_PublicidadInteractiva Wall = new WallOperaciones_TarjetaPropia_PublicidadInteractiva ();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return(Wall.returnWall);
   }

   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      // Every run starts at BeginBrick0. From there the route is 0 to 5, then to 1 or 3, then 1 to
      // 4, and 4 branches to 6, 7 or 11.
      int Command=CMD_BEGINBRICK0;
      do {
         switch (Command) {
			case CMD_BEGINBRICK0                    :
			      DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			   Command = BeginBrick0();
			   break;
			case CMD_IMP__PUBLI1                    :
			      DtgWallLog.trace("executeWallVoid: Before Call : Imp. Publi");
			   Command = Imp__Publi1();
			   break;
			case CMD_FIN2                           :
			      DtgWallLog.trace("executeWallVoid: Before Call : Fin");
			   Command = Fin2();
			   break;
			case CMD_FIN3                           :
			      DtgWallLog.trace("executeWallVoid: Before Call : Fin");
			   Command = Fin3();
			   break;
			case CMD_HAY_CAMPANIA_4                 :
			      DtgWallLog.trace("executeWallVoid: Before Call : Hay campania?");
			   Command = Hay_campania_4();
			   break;
			case CMD_ENCADENAR_5                    :
			      DtgWallLog.trace("executeWallVoid: Before Call : Encadenar?");
			   Command = Encadenar_5();
			   break;
			case CMD_PUBLI_NO_INTER6                :
			      DtgWallLog.trace("executeWallVoid: Before Call : Publi No Inter");
			   Command = Publi_No_Inter6();
			   break;
			case CMD_PUBLI_INTER7                   :
			      DtgWallLog.trace("executeWallVoid: Before Call : Publi Inter");
			   Command = Publi_Inter7();
			   break;
			case CMD_CONFIRMACION8                  :
			      DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion");
			   Command = Confirmacion8();
			   break;
			case CMD_CONFIRMACION9                  :
			      DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion");
			   Command = Confirmacion9();
			   break;
			case CMD_PANTALLASINCAMPANIA10          :
			      DtgWallLog.trace("executeWallVoid: Before Call : PantallaSinCampania");
			   Command = PantallaSinCampania10();
			   break;
			case CMD_HABILITADOCORONITA_11          :
			      DtgWallLog.trace("executeWallVoid: Before Call : HabilitadoCoronita?");
			   Command = HabilitadoCoronita_11();
			   break;
			case CMD_FIN_NOK12                      :
			      DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
			   Command = Fin_NOK12();
			   break;
			case CMD_OPERACIÓN_EXPIRAR13            :
			      DtgWallLog.trace("executeWallVoid: Before Call : Operación Expirar");
			   Command = Operación_Expirar13();
			   break;
         }
      } while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
      DtgWallLog.debug("End executeWallVoid");
      return(returnWall);
   }


   /**
    * Resets the campaign transaction data, then moves on to Encadenar_5. The catch returns the
    * same next step, so a failed reset does not stop the flow.
    */
   protected int BeginBrick0() {
      try {
          DtgWallLog.debug("Begin BeginBrick");
          Trans_PublicidadInteractiva.inicializar();
          DtgWallLog.debug("End BeginBrick");
          return(5);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in BeginBrick");
          DtgJamLog.error("Wall Error", e);
          return(5);
       }
   }


   /**
    * Writes one journal line with the campaign code, the advertising type, the phone request flag
    * and the line count, then continues to the campaign check. Like the other steps, it reaches
    * the same next step when the journal write throws.
    */
   protected int Imp__Publi1() {
      try {
          DtgWallLog.debug("Begin Imp. Publi");
          Global.LineaADiario = "CODCAMP:"+Host_Recepcion.CodCampania+ " TIPO:"+ Trans_PublicidadInteractiva.tipoPublicidad+" TEL:"+Host_Recepcion.PedirCelular+" LINEAS:"+Host_Recepcion.NumLineasPubli;
          DtgWallLog.trace("Imp. Publi: Parameter 1 = General_ConFecha");
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
          DtgWallLog.debug("End Imp. Publi");
          return(4);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in Imp. Publi");
          DtgJamLog.error("Wall Error", e);
          return(4);
       }
   }


   /**
    * Ends the run with whatever Publi_Inter7 stored in returnInt, or 0 when the route skipped it.
    */
   protected int Fin2() {
      try {
          DtgWallLog.debug("Begin Fin");          
          returnWall = returnInt;
          DtgWallLog.debug("End Fin");
          return(-1);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in Fin");
          DtgJamLog.error("Wall Error", e);
          return(-1);
       }
   }


   /**
    * Same body as Fin2. It ends the chained route and the non-interactive route, and on those
    * routes returnInt is still 0.
    */
   protected int Fin3() {
      try {
          DtgWallLog.debug("Begin Fin");          
          returnWall = returnInt;
          DtgWallLog.debug("End Fin");
          return(-1);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in Fin");
          DtgJamLog.error("Wall Error", e);
          return(-1);
       }
   }


   /**
    * Works out, from tipoPublicidad and the five LineasPubli entries, whether the campaign is
    * valid. It routes to 6 (non-interactive), 7 (interactive) or 11 (no campaign). Types 01/02 are
    * text, 03 to 06 are image or screen, and 07 to 10 are interactive screens. Any exception, for
    * example a LineasPubli entry that is null, falls back to 11.
    */
   protected int Hay_campania_4() {
      try {
          DtgWallLog.debug("Begin Hay campania?");
          if (Trans_PublicidadInteractiva.tipoPublicidad.matches("07|08|09|10") && (Host_Recepcion.LineasPubli[0].matches("PPPPPPPPPP|pppppppppp")))
             Trans_PublicidadInteractiva.campaniaDirecta = true;
          log.debug("Campaña directa: "+Trans_PublicidadInteractiva.campaniaDirecta);
          returnBoolean = false;
          
          // Text counts as valid for types 01 and 02 when at least one of the five lines is not
          // empty.
          boolean publicidadTextoOk = false;
          if (((Trans_PublicidadInteractiva.tipoPublicidad.equals("01")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("02"))) && 
          ((!Host_Recepcion.LineasPubli[0].equals("")) || 
          (!Host_Recepcion.LineasPubli[1].equals("")) || 
          (!Host_Recepcion.LineasPubli[2].equals("")) || 
          (!Host_Recepcion.LineasPubli[3].equals("")) || 
          (!Host_Recepcion.LineasPubli[4].equals(""))))
              publicidadTextoOk = true;
          
          boolean publicidadImagenOk = false;
          if (((Trans_PublicidadInteractiva.tipoPublicidad.equals("03")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("04")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("05"))) && (!Host_Recepcion.LineasPubli[0].equals("")) && Global.existeImagen((Host_Recepcion.LineasPubli[0].trim())))
              publicidadImagenOk = true;
          if((Trans_PublicidadInteractiva.tipoPublicidad.equals("06")) && (!Host_Recepcion.LineasPubli[0].equals("")) && (Global.existePantalla(Host_Recepcion.LineasPubli[0].trim()) || Trans_PublicidadInteractiva.campaniaDirecta))
              publicidadImagenOk = true;
          if((Trans_PublicidadInteractiva.tipoPublicidad.equals("07")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("08")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("09")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("10"))) {
       		  if(Trans_PublicidadInteractiva.tipoPublicidad.matches("09|10") && Global.MatchABPubli && Trans_PublicidadInteractiva.botonesOK )
       				  Host_Recepcion.LineasPubli[1] = Host_Recepcion.LineasPubli[1].trim()+"_"+Host_Recepcion.LineasPubli[4].substring(0, 1);
       		  if( !Host_Recepcion.LineasPubli[0].equals("")
       			  && Global.existePantallaJar((Host_Recepcion.LineasPubli[0].trim()) )
       			  && Global.existeImagen("C:\\Ficheros\\ImagenesPublicidad\\"+ Host_Recepcion.LineasPubli[1].trim() + ".jpg") ||Trans_PublicidadInteractiva.campaniaDirecta )
       			  publicidadImagenOk = true;
       	  }
          
          log.debug("PublicidadTextoOk "+publicidadTextoOk+" PublicidadImagenOk "+publicidadImagenOk);
          
          if (publicidadImagenOk == true){
              Host_Recepcion.LineasPubli[0] =  Host_Recepcion.LineasPubli[0].toLowerCase();
	          if (!Trans_PublicidadInteractiva.tipoPublicidad.equals("07") && !Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && !Trans_PublicidadInteractiva.tipoPublicidad.equals("10") ){
	        	  if (Trans_PublicidadInteractiva.tipoPublicidad.equals("08")){
		        	  String WallAdelanto = "WallOperaciones_TarjetaPropia_AdelantoSueldo".toLowerCase();
		        	  String WallPAT = "WallOperaciones_TarjetaPropia_PrestamoAlToque".toLowerCase();
		        	  String WallSolTC = "WallOperaciones_TarjetaPropia_SolicitudTC".toLowerCase();
		        	  String WallSPT = "WallOperaciones_TarjetaPropia_ProteccionTarjetas".toLowerCase();
		        	  String Wall = Host_Recepcion.LineasPubli[2].toLowerCase();
		        	  
		        	  
		        			  if (WallAdelanto.equals(Wall) && (Global.HabilitarAdelantoSueldo.equals("0")))
			        	  {
		        		  publicidadImagenOk = false;
		        	  }
		        		  else if (WallPAT.equals(Wall) && (Global.HabilitarPrestamoAlToque.equals("0"))){
				        		  publicidadImagenOk = false;
				        	  }
					          else if (WallSolTC.equals(Wall) && (Global.HabilitarSolicitudTC.equals("0") || !opTactil)){
					        	  publicidadImagenOk = false;
					          }
					          else if (WallSPT.equals(Wall) && (Global.HabilitarSeguroProteccionTJ.equals("0"))){
					        	  publicidadImagenOk = false;
					          }
	        	  }
	          }
	          else {
	        
	        	  String WallAdelanto = "WallOperaciones_TarjetaPropia_AdelantoSueldo".toLowerCase();
	        	  String WallActualizacion = "WallOperaciones_TarjetaPropia_ActualizacionDatos".toLowerCase();
	        	  String WallPAT = "WallOperaciones_TarjetaPropia_PrestamoAlToque".toLowerCase();
	        	  String WallSolicitudTC = "WallOperaciones_TarjetaPropia_SolicitudTC".toLowerCase();
	        	  String WallSPT = "WallOperaciones_TarjetaPropia_ProteccionTarjetas".toLowerCase();
	        	  String WallClaveSMS = "WallOperaciones_TarjetaPropia_ClaveSMS".toLowerCase();
	        	  String WallDonaciones = "WallOperaciones_TarjetaPropia_Donaciones".toLowerCase();
	        	  String Wall = Host_Recepcion.LineasPubli[2].toLowerCase();
	        	  
	        			  if (WallAdelanto.equals(Wall) && (Global.HabilitarAdelantoSueldo.equals("0"))){
	        			  publicidadImagenOk = false;
	        		  }
	        		  else if (WallActualizacion.equals(Wall) && (Global.HabilitarActualizacionDatos.equals("0"))){
	        			  publicidadImagenOk = false;
	        		  }
			        	  else if (WallPAT.equals(Wall) && (Global.HabilitarPrestamoAlToque.equals("0"))){
			        		  publicidadImagenOk = false;
			        	  }
			        	  else if (WallDonaciones.equals(Wall) && (Global.HabilitarDonaciones.equals("0"))){
			        		  publicidadImagenOk = false;
			        	  }
  else if (WallSolicitudTC.equals(Wall) && (Global.HabilitarSolicitudTC.equals("0") || !opTactil)){
	        			  publicidadImagenOk = false;
	        		  }
	        		  else if (WallSPT.equals(Wall) && (Global.HabilitarSeguroProteccionTJ.equals("0"))){
	        			  publicidadImagenOk = false;
	        		  }
	          }
          }
          
          // A campaign counts when the type is not "00" and either check passed. Type 10 is then
          // refused again when its button setup is not valid, and every refusal is written to the
          // journal.
          if (!((Trans_PublicidadInteractiva.tipoPublicidad.equals("00")) || ((!publicidadTextoOk) && (!publicidadImagenOk)))) {
              returnBoolean = true;
              if ((Trans_PublicidadInteractiva.tipoPublicidad.equals("10") && !Trans_PublicidadInteractiva.botonesOK)){
            	  log.debug("No se muestra publicidad por configuración incorrecta");
            	  returnBoolean = false;
            	  Global.LineaADiario = "NO SE MUESTRA PUBLICIDAD INTERACTIVA, CONFIGURACIÓN INCORRECTA";
        	      WallManejo_Diario_Imprimir.execute("General_ConFecha");
              }
          }
          else{
        	  Global.LineaADiario = "NO SE MUESTRA PUBLICIDAD INTERACTIVA, NO APLICA";
        	  WallManejo_Diario_Imprimir.execute("General_ConFecha");
          }
          
          log.debug("Campanacoronita: "+Trans_PublicidadInteractiva.tipoPublicidad);
          log.debug("imagen: "+publicidadImagenOk);
          log.debug("texto: "+publicidadTextoOk);
          log.debug("Linea1: "+Host_Recepcion.LineasPubli[1].trim() + ".jpg");
          log.debug("Linea0: "+Host_Recepcion.LineasPubli[0]);
          
          // With a valid campaign, types 01 and 03 go to the non-interactive display (6), and 02
          // and 04 to 10 go to the interactive one (7). For example, type "03" with its image
          // present goes to 6, while an invalid campaign goes to 11.
          if ((returnBoolean) && ((Trans_PublicidadInteractiva.tipoPublicidad.equals("01")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("03")))) {
              DtgWallLog.trace("Hay campania?: Return = " + returnBoolean);
              DtgWallLog.debug("End Hay campania?");
              return(6);                
          }
          else if (((returnBoolean) && ((Trans_PublicidadInteractiva.tipoPublicidad.equals("02")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("04")) || 
					 (Trans_PublicidadInteractiva.tipoPublicidad.equals("05")) ||(Trans_PublicidadInteractiva.tipoPublicidad.equals("06")) || 
							 (Trans_PublicidadInteractiva.tipoPublicidad.equals("07")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("08")) 
							|| (Trans_PublicidadInteractiva.tipoPublicidad.equals("09")) || (Trans_PublicidadInteractiva.tipoPublicidad.equals("10")))))          {
              DtgWallLog.trace("Hay campania?: Return = " + returnBoolean);
              DtgWallLog.debug("End Hay campania?");
              return(7);                
          }
          else {
              DtgWallLog.trace("Hay campania?: Return = " + returnBoolean);
              DtgWallLog.debug("End Hay campania?");
              return(11);                
          }
      }
      catch (Exception e) {            
          DtgWallLog.trace("Hay campania?: Return = " + returnBoolean);
          DtgWallLog.debug("Exception in Hay campania?");
          DtgJamLog.error("Wall Error", e);
          return(11);
       }
   }

  
   /**
    * Global.Encadenar makes the run end at once through Fin3 with result 0. Otherwise the campaign
    * is journaled and checked. An exception takes the journal route.
    */
   protected int Encadenar_5() {
      try {
          DtgWallLog.debug("Begin Encadenar?");
          returnBoolean = Global.Encadenar;
          if (returnBoolean) {
              DtgWallLog.trace("Encadenar?: Return = " + returnBoolean);
              DtgWallLog.debug("End Encadenar?");
              return (CMD_FIN3);
          }
          else {
              DtgWallLog.trace("Encadenar?: Return = " + returnBoolean);
              DtgWallLog.debug("End Encadenar?");
              return(CMD_IMP__PUBLI1);                
          }
      }
      catch (Exception e) {            
          DtgWallLog.trace("Encadenar?: Return = " + returnBoolean);
          DtgWallLog.debug("Exception in Encadenar?");
          DtgJamLog.error("Wall Error", e);
          return(CMD_IMP__PUBLI1);
       }
   }


   /**
    * Shows the non-interactive campaign. It ignores that wall's result, so the run ends through
    * Fin3 with returnInt still 0.
    */
   protected int Publi_No_Inter6() {
      try {
          DtgWallLog.debug("Begin Publi No Inter");
          WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter.execute();
          DtgWallLog.debug("End Publi No Inter");
          return(CMD_FIN3);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in Publi No Inter");
          DtgJamLog.error("Wall Error", e);
          return(CMD_FIN3);
       }
   }


   /**
    * Shows the interactive campaign and keeps its result in returnInt, which Fin2 then passes on
    * as returnWall.
    */
   protected int Publi_Inter7() {
      try {
          DtgWallLog.debug("Begin Publi Inter");
          returnInt = WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter.execute();
          DtgWallLog.trace("Publi Inter: Return = " + returnInt);
          DtgWallLog.debug("End Publi Inter");
          return(CMD_FIN2);                
      }
      catch (Exception e) {            
          DtgWallLog.trace("Publi Inter: Return = " + returnInt);
          DtgWallLog.debug("Exception in Publi Inter");
          DtgJamLog.error("Wall Error", e);
          return(CMD_FIN2);
       }
   }


   /**
    * Journals the new line amount, formatted with the "999,999" mask, then waits on the
    * confirmation screen. F8 records acceptance (reaccion "S", event 29). F4 logs event 30 and
    * skips the second journal write. Any other key journals a cancel, and only ESCAPE and TIMEOUT
    * log an event (39 and 0). The step ends the run without setting returnWall.
    */
   protected int Confirmacion8() {
      try {
          DtgWallLog.debug("Begin Confirmacion");
          Global.LineaADiario = "NUEVA LINEA: " + (new JamValidatorFNumber()).getString(Trans_PublicidadInteractiva.nImporteNuevaLinea, "999,999");
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
          DtgWallLog.trace("Confirmacion: Parameter 1 = Cliente_PublicidadInteractiva_ConfirmacionIncremento");
          DtgWallLog.trace("Confirmacion: Parameter 2 = " + TimeOuts.PantallaMenu);
          returnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_ConfirmacionIncremento", TimeOuts.PantallaMenu);
          if (returnString.equals("F8")){
        	  Trans_PublicidadInteractiva.reaccion = "S";
        	  Global.LineaADiario = "CLIENTE CONFIRMA EN INCREMENTO DE LINEA";
        	  StatisticLog.setEvent(13, 29);
          }
          else if (returnString.equals("F4")){
        	  StatisticLog.setEvent(13, 30);
          }
          else{
        	  Global.LineaADiario = "OPERACION CANCELADA EN INCREMENTO DE LINEA";
        	  if (returnString.equals("ESCAPE")){
        		  StatisticLog.setEvent(13, 39);
        	  }
			  else if (returnString.equals("TIMEOUT")){
				  StatisticLog.setEvent(13, 0);
			  }
          }
          if (!returnString.equals("F4")){
        	  WallManejo_Diario_Imprimir.execute("General_ConFecha");
          }
          DtgWallLog.trace("Confirmacion: Return = " + returnString);
          DtgWallLog.debug("End Confirmacion");
          return(-1);                
      }
      catch (Exception e) {            
          DtgWallLog.trace("Confirmacion: Return = " + returnString);
          DtgWallLog.debug("Exception in Confirmacion");
          DtgJamLog.error("Wall Error", e);
          return(-1);
       }
   }


   /**
    * Same body as Confirmacion8: it journals the amount, waits for a key, records the outcome and
    * ends the run without touching returnWall.
    */
   protected int Confirmacion9() {
      try {
          DtgWallLog.debug("Begin Confirmacion");
          Global.LineaADiario = "NUEVA LINEA: " + (new JamValidatorFNumber()).getString(Trans_PublicidadInteractiva.nImporteNuevaLinea, "999,999");
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
          DtgWallLog.trace("Confirmacion: Parameter 1 = Cliente_PublicidadInteractiva_ConfirmacionIncremento");
          DtgWallLog.trace("Confirmacion: Parameter 2 = " + TimeOuts.PantallaMenu);
          returnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_ConfirmacionIncremento", TimeOuts.PantallaMenu);
          if (returnString.equals("F8")){
        	  Trans_PublicidadInteractiva.reaccion = "S";
        	  Global.LineaADiario = "CLIENTE CONFIRMA EN INCREMENTO DE LINEA";
        	  StatisticLog.setEvent(13, 29);
          }
          else if (returnString.equals("F4")){
        	  StatisticLog.setEvent(13, 30);
          }
          else{
        	  Global.LineaADiario = "OPERACION CANCELADA EN INCREMENTO DE LINEA";
        	  if (returnString.equals("ESCAPE")){
        		  StatisticLog.setEvent(13, 39);
        	  }
			  else if (returnString.equals("TIMEOUT")){
				  StatisticLog.setEvent(13, 0);
			  }
          }
          if (!returnString.equals("F4")){
        	  WallManejo_Diario_Imprimir.execute("General_ConFecha");
          }
          DtgWallLog.trace("Confirmacion: Return = " + returnString);
          DtgWallLog.debug("End Confirmacion");
          return(-1);                
      }
      catch (Exception e) {            
          DtgWallLog.trace("Confirmacion: Return = " + returnString);
          DtgWallLog.debug("Exception in Confirmacion");
          DtgJamLog.error("Wall Error", e);
          return(-1);
       }
   }


   /**
    * Shows the screen for the no-campaign case. ESCAPE and TIMEOUT each choose a follow-up screen,
    * a timeout and a journal text for Operación_Expirar13. Any other key ends the run through Fin2
    * with result 0.
    */
   protected int PantallaSinCampania10() {
      try {
          DtgWallLog.debug("Begin PantallaSinCampania");
          pantalla = "Cliente_Mensaje_Coronita_SinCampania";
          DtgWallLog.trace("PantallaSinCampania: Parameter 1 = " + pantalla);
          DtgWallLog.trace("PantallaSinCampania: Parameter 2 = " + TimeOuts.PantallaMenu);
          returnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla , TimeOuts.PantallaMenu);
          if (returnString.equals("ESCAPE")){
			  // Sets timeout on every ESCAPE pass, because a TIMEOUT on an earlier loop may have
			  // left PantallaMenu in the field.
			  pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
			  timeout = TimeOuts.PantallaInfo;
			  Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
		  }
		  else if (returnString.equals("TIMEOUT")){
			  pantalla = "Cliente_Mensaje_Coronita_PorExpirar";
			  timeout = TimeOuts.PantallaMenu;
			  Global.LineaADiario = "TIMEOUT EN TECLEO DE PIN";
		  }
          if ((returnString.equals("ESCAPE") || (returnString.equals("TIMEOUT")))) {
              DtgWallLog.trace("PantallaSinCampania: Return = " + returnString);
              DtgWallLog.debug("End PantallaSinCampania");
              return(CMD_OPERACIÓN_EXPIRAR13);
          }
          else {
              DtgWallLog.trace("PantallaSinCampania: Return = " + returnString);
              DtgWallLog.debug("End PantallaSinCampania");
              return(CMD_FIN2);                
          }
      }
      catch (Exception e) {            
          DtgWallLog.trace("PantallaSinCampania: Return = " + returnString);
          DtgWallLog.debug("Exception in PantallaSinCampania");
          DtgJamLog.error("Wall Error", e);
          return(CMD_FIN2);
       }
   }


   /**
    * Only the exact flag value "1" leads to the no-campaign screen. Any other value, or an
    * exception, ends through Fin2 with result 0.
    */
   protected int HabilitadoCoronita_11() {
      try {
          DtgWallLog.debug("Begin HabilitadoCoronita?");
          if (Global.HabilitarTransaccionesCoronita.equals("1"))
       	   returnBoolean = true;
          else
       	   returnBoolean = false;
          if (returnBoolean)    {
              DtgWallLog.trace("HabilitadoCoronita?: Return = " + returnBoolean);
              DtgWallLog.debug("End HabilitadoCoronita?");
              return(CMD_PANTALLASINCAMPANIA10);
          }
          else {
              DtgWallLog.trace("HabilitadoCoronita?: Return = " + returnBoolean);
              DtgWallLog.debug("End HabilitadoCoronita?");
              return(CMD_FIN2);                
          }
      }
      catch (Exception e) {            
          DtgWallLog.trace("HabilitadoCoronita?: Return = " + returnBoolean);
          DtgWallLog.debug("Exception in HabilitadoCoronita?");
          DtgJamLog.error("Wall Error", e);
          return(CMD_FIN2);
       }
   }


   /**
    * Fixed result 3. It is set apart from the 0 that the other endings return when the interactive
    * wall did not run.
    */
   protected int Fin_NOK12() {
      try {
          DtgWallLog.debug("Begin Fin NOK");
          log.debug("FIN NOK");
          returnWall = 3;
          DtgWallLog.debug("End Fin NOK");
          return(-1);                
      }
      catch (Exception e) {            
          DtgWallLog.debug("Exception in Fin NOK");
          DtgJamLog.error("Wall Error", e);
          return(-1);
       }
   }


   /**
    * Runs only after PantallaSinCampania10, so pantalla, timeout, the journal text and
    * returnString all come from its ESCAPE or TIMEOUT branch. A TIMEOUT also sends a monitoring
    * event. A false result from the expiry wall shows the no-campaign screen again, which can
    * loop. A true result, or an exception, ends the run with result 3.
    */
   protected int Operación_Expirar13() {
      try {
          DtgWallLog.debug("Begin Operación Expirar");
          int timeOutPantalla = timeout;
          if (returnString.equals("TIMEOUT"))
			  Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
          DtgWallLog.trace("Operación Expirar: Parameter 1 = " + pantalla);
          DtgWallLog.trace("Operación Expirar: Parameter 2 = " + timeOutPantalla);
          DtgWallLog.trace("Operación Expirar: Parameter 3 = " + Global.LineaADiario);              
          returnBoolean = WallGeneral_Coronita_OpExpirada.execute( pantalla , timeOutPantalla , Global.LineaADiario);
          if (returnBoolean)
			returnBoolean = true;
          else
			returnBoolean = false;
          if (!returnBoolean) {
             DtgWallLog.trace("Operación Expirar: Return = " + returnBoolean);
             DtgWallLog.debug("End Operación Expirar");
             return(CMD_PANTALLASINCAMPANIA10);
          }
          else {
             DtgWallLog.trace("Operación Expirar: Return = " + returnBoolean);
             DtgWallLog.debug("End Operación Expirar");
             return(CMD_FIN_NOK12);                
          }
      }
      catch (Exception e) {            
          DtgWallLog.trace("Operación Expirar: Return = " + returnBoolean);
          DtgWallLog.debug("Exception in Operación Expirar");
          DtgJamLog.error("Wall Error", e);
          return(CMD_FIN_NOK12);
       }
   }


}
