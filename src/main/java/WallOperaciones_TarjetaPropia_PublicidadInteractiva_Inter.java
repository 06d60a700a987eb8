import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/*Begin of Non Generable Code*/

public class WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
	Logger log = LogUser.getLogger();
	int indicePantalla = 1;
	boolean hayMasPantallas = false;
	int numPantalla=0; 
	boolean incrementoValido = true;
	
	/*End of Non Generable Code */

    /**
    Executing command number 0
    Type:                   Input
    Description:    : BeginBrick
    Destination Output:		Tipo de campania?
    Destination Input:		<No Output Goes>
	 */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
    Executing command number 1
    Type:                   Output
    Description:    : Fin
    Source Response:	Waits for a key
	 */
    protected static final int CMD_FIN1 = 1;
    /**
    Executing command number 2
    Type:                   Output
    Description:    : Fin
    Source Response:	Texto Inter
	 */
    protected static final int CMD_FIN2 = 2;
    /**
    Executing command number 3
    Type:                   Brick Condition
    Description:    : Tipo de campania?
    Destination True:	Texto Inter
    Destination False:	Imagen Inter
    Destination Critic:	Fin
	 */
    protected static final int CMD_TIPO_DE_CAMPANIA_3 = 3;
    /**
    Executing command number 4
    Type:                   Brick
    Description:    : Texto Inter
    Destination True:	Solicitar Autorizacion
    Destination False:	Fin
    Destination Critic:	Fin
	 */
    protected static final int CMD_TEXTO_INTER4 = 4;
    /**
    Executing command number 5
    Type:                   Brick
    Description:    : Solicitar Autorizacion
    Destination True:	Exito
    Destination False:	Fin
    Destination Critic:	Error
	 */
    protected static final int CMD_SOLICITAR_AUTORIZACION5 = 5;
    /**
    Executing command number 6
    Type:                   Brick
    Description:    : Imagen Inter
    Destination True:	Waits for a key
    Destination False:	<No Output Goes>
    Destination Critic:	Waits for a key
	 */
    protected static final int CMD_IMAGEN_INTER6 = 6;
    /**
    Executing command number 7
    Type:                   Data Manager
    Description:    : Waits for a key
    Destination Response:	Imagen Inter
    Destination Timeout:	Imagen Inter
    Destination Escape:	Fin
	 */
    protected static final int CMD_WAITS_FOR_A_KEY7 = 7;
    /**
    Executing command number 8
    Type:                   Brick
    Description:    : Telefono
    Destination True:	Solicitar Autorizacion
    Destination False:	Fin
    Destination Critic:	Fin
	 */
    protected static final int CMD_TELEFONO8 = 8;
    /**
    Executing command number 9
    Type:                   Data Manager
    Description:    : Exito
    Destination Response:	Waits for a key_Exito
    Destination Timeout:	<No Output Goes>
    Destination Escape:	<No Output Goes>
	 */
    protected static final int CMD_EXITO9 = 9;
    /**
    Executing command number 10
    Type:                   Data Manager
    Description:    : Waits for a key_Exito
    Destination Response:	Imprime Recibo
    Destination Timeout:	Fin
    Destination Escape:	Fin
	 */
    protected static final int CMD_WAITS_FOR_A_KEY_EXITO10 = 10;
    /**
    Executing command number 11
    Type:                   Data Manager
    Description:    : Error
    Destination Response:	Fin
    Destination Timeout:	Fin
    Destination Escape:	Fin
	 */
    protected static final int CMD_ERROR11 = 11;
    /**
    Executing command number 12
    Type:                   Brick
    Description:    : Imprime Recibo
    Destination True:	Fin
    Destination False:	Fin
    Destination Critic:	Fin
	 */
    protected static final int CMD_IMPRIME_RECIBO12 = 12;
    /**
    Executing command number 13
    Type:                   Data Manager
    Description:    : Monto Incremento
    Destination Response:	Waits for a key_Confirma
    Destination Timeout:	<No Output Goes>
    Destination Escape:	<No Output Goes>
	 */
    protected static final int CMD_MONTO_INCREMENTO13 = 13;
    /**
    Executing command number 14
    Type:                   Data Manager
    Description:    : Confirmacion
    Destination Response:	Solicitar Autorizacion
    Destination Timeout:	Fin
    Destination Escape:	Fin
	 */
    protected static final int CMD_CONFIRMACION14 = 14;
    /**
    Executing command number 15
    Type:                   Data Manager
    Description:    : Waits for a key_Confirma
    Destination Response:	Confirmacion
    Destination Timeout:	Fin
    Destination Escape:	Fin
	 */
    protected static final int CMD_WAITS_FOR_A_KEY_CONFIRMA15 = 15;
    /**
    Executing command number 16
    Type:                   Output
    Description:    : Fin
    Source Response:	Transacción
	 */
    protected static final int CMD_FIN16 = 16;
    /**
    Executing command number 17
    Type:                   Other Wall
    Description:    : Transacción
    Destination True:	Fin
    Destination False:	<No Output Goes>
    Destination Critic:	<No Output Goes>
	 */
    protected static final int CMD_TRANSACCIÓN17 = 17;
    

    //Define Return Variables
    String ReturnString ;
    boolean Returnboolean ;
    int Returnint ;
    int ReturnWall ;

    private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter" );

	public WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter()
	  {
	    DtgWallLog.debug( "Executing constructor." );
	  } //Constructor

	public void executeApplInit()
	{
	  execute() ;
	}

	public static int execute() 
	{
    // Each call uses a new instance, so indicePantalla, numPantalla and incrementoValido start
    // fresh. Trans_PublicidadInteractiva and Global keep their state between calls.
    WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter Wall = new WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter();
		DtgWallLog.debug( "Begin execute" );
	
		Wall.executeWallVoid();
    
		DtgWallLog.debug( "End execute" );
    return Wall.ReturnWall ;
	}

	public int executeWallVoid() 
	{
		DtgWallLog.debug( "Begin executeWallVoid" );

	  // Each handler returns the next command constant, and -1 ends the loop. A value not matched
	  // by any case would repeat forever, since Command would never change.
	  int Command = CMD_BEGINBRICK0 ; //Start First Command

	  do
	  {
	    switch ( Command )
	    {
	    case CMD_BEGINBRICK0:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick");
	      Command = BeginBrick0() ;
				break ;
	    case CMD_FIN1:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Fin");
	      Command = Fin1() ;
				break ;
	    case CMD_FIN2:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Fin");
	      Command = Fin2() ;
				break ;
	    case CMD_TIPO_DE_CAMPANIA_3:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Tipo de campania?");
	      Command = Tipo_de_campania_3() ;
				break ;
	    case CMD_TEXTO_INTER4:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Texto Inter");
	      Command = Texto_Inter4() ;
				break ;
	    case CMD_SOLICITAR_AUTORIZACION5:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Solicitar Autorizacion");
	      Command = Solicitar_Autorizacion5() ;
				break ;
	    case CMD_IMAGEN_INTER6:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Imagen Inter");
	      Command = Imagen_Inter6() ;
				break ;
	    case CMD_WAITS_FOR_A_KEY7:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Waits for a key");
	      Command = Waits_for_a_key7() ;
				break ;
	    case CMD_TELEFONO8:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Telefono");
	      Command = Telefono8() ;
				break ;
	    case CMD_EXITO9:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Exito");
	      Command = Exito9() ;
				break ;
	    case CMD_WAITS_FOR_A_KEY_EXITO10:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Waits for a key_Exito");
	      Command = Waits_for_a_key_Exito10() ;
				break ;
	    case CMD_ERROR11:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Error");
	      Command = Error11() ;
				break ;
	    case CMD_IMPRIME_RECIBO12:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Imprime Recibo");
	      Command = Imprime_Recibo12() ;
				break ;
	    case CMD_MONTO_INCREMENTO13:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Monto Incremento");
	      Command = Monto_Incremento13() ;
				break ;
	    case CMD_CONFIRMACION14:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Confirmacion");
	      Command = Confirmacion14() ;
				break ;
	    case CMD_WAITS_FOR_A_KEY_CONFIRMA15:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Waits for a key_Confirma");
	      Command = Waits_for_a_key_Confirma15() ;
				break ;
	    case CMD_FIN16:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Fin");
	      Command = Fin16() ;
				break ;
	    case CMD_TRANSACCIÓN17:
	  		DtgWallLog.trace( "executeWallVoid: Before Call : Transacción");
	      Command = Transacción17() ;
				break ;
	    }

    } while ( Command != -1 );  //Exit when Command set to -1 (End of Wall)

		
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall ) ;
		DtgWallLog.debug( "End executeWallVoid" );
    return ReturnWall ;
	}


  /**
  Executing command number 0
  Type:                   Input
  Description:    : BeginBrick
  Destination Output:		Tipo de campania?
  Destination Input:		<No Output Goes>
	*/
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );

 		  DtgWallLog.debug( "End BeginBrick" );
	    return CMD_TIPO_DE_CAMPANIA_3 ;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
	    return CMD_TIPO_DE_CAMPANIA_3 ;
		}
	}


  /**
  Executing command number 1
  Type:                   Output
  Description:    : Fin
  Source Response:	Waits for a key
	*/
	protected int Fin1()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );
      // ReturnWall stays 0 unless Error11 or Transacción17 has set Returnint. Returning -1 stops
      // the dispatch loop in executeWallVoid.
      this.ReturnWall = Returnint;

      DtgWallLog.debug( "End Fin" );
      return(-1) ;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return(-1) ;
		}
	}


  /**
  Executing command number 2
  Type:                   Output
  Description:    : Fin
  Source Response:	Texto Inter
	*/
	protected int Fin2()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );
      this.ReturnWall = Returnint;

      DtgWallLog.debug( "End Fin" );
      return(-1) ;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return(-1) ;
		}
	}


  /**
  Executing command number 3
  Type:                   Brick Condition
  Description:    : Tipo de campania?
  Destination True:	Texto Inter
  Destination False:	Imagen Inter
  Destination Critic:	Fin
	*/
	protected int Tipo_de_campania_3()
	{
		try
		{
			DtgWallLog.debug( "Begin Tipo de campania?" );
			ReturnString = Trans_PublicidadInteractiva.tipoPublicidad ;
			// Types 02 and 06 are text campaigns, 04 and 05 image campaigns, and 07 to 10 go to
			// the separate transaction wall. Any other value, and a null tipoPublicidad through
			// the exception, ends at Fin2 with no screen shown.
			if (Trans_PublicidadInteractiva.tipoPublicidad.equals("02") || Trans_PublicidadInteractiva.tipoPublicidad.equals("06")){
  		  DtgWallLog.trace( "Tipo de campania?: Return = " + ReturnString ) ;
  		  DtgWallLog.debug( "End Tipo de campania?" );
			  return CMD_TEXTO_INTER4 ;
			}
			else if (Trans_PublicidadInteractiva.tipoPublicidad.equals("04") || Trans_PublicidadInteractiva.tipoPublicidad.equals("05")){
  		  DtgWallLog.trace( "Tipo de campania?: Return = " + ReturnString ) ;
  		  DtgWallLog.debug( "End Tipo de campania?" );
			  return CMD_IMAGEN_INTER6 ;
			}
			else if(Trans_PublicidadInteractiva.tipoPublicidad.equals("07") || Trans_PublicidadInteractiva.tipoPublicidad.equals("08")
					|| Trans_PublicidadInteractiva.tipoPublicidad.equals("09") || Trans_PublicidadInteractiva.tipoPublicidad.equals("10")){
  		  DtgWallLog.trace( "Tipo de campania?: Return = " + ReturnString ) ;
  		  DtgWallLog.debug( "End Tipo de campania?" );
			  return CMD_TRANSACCIÓN17 ;
			}
			else{
  		  DtgWallLog.trace( "Tipo de campania?: Return = " + ReturnString ) ;
  		  DtgWallLog.debug( "End Tipo de campania?" );
			  return CMD_FIN2 ;
			}
		}
    catch( Exception ReturnException )
    {
	
      DtgWallLog.trace( "Tipo de campania?: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Tipo de campania?" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 4
  Type:                   Brick
  Description:    : Texto Inter
  Destination True:	Solicitar Autorizacion
  Destination False:	Fin
  Destination Critic:	Fin
	*/
	protected int Texto_Inter4()
	{
		try
		{
			DtgWallLog.debug( "Begin Texto Inter" );
  			String PantallaPubliTexto = "" ;
   			// For any type other than 02 or 06, PantallaPubliTexto stays the empty string.
   			// Tipo_de_campania_3 sends only 02 and 06 here.
   			if (Trans_PublicidadInteractiva.tipoPublicidad.equals("02")) {
   				PantallaPubliTexto = "Cliente_PubliInteractiva_Texto" ;
   			} 
   			else if (Trans_PublicidadInteractiva.tipoPublicidad.equals("06")) {
   				// For type 06 the screen name comes from the first host line, and setDatosPantalla
   				// runs before the screen is drawn.
   				PantallaPubliTexto = Host_Recepcion.LineasPubli[0];
   				Trans_PublicidadInteractiva.setDatosPantalla();
   			}
   		     
      	  	DtgWallLog.trace( "Texto Inter: Parameter 1 = "		+ PantallaPubliTexto ) ;
  		  	DtgWallLog.trace( "Texto Inter: Parameter 2 = "		+ TimeOuts.PantallaPublicidadInteractiva ) ;
			ReturnString = WallManejo_Pantalla_ReturnString.execute(PantallaPubliTexto, TimeOuts.PantallaPublicidadInteractiva);
			log.debug("Tecla pulsada en pantalla publi texto interactiva: "+ ReturnString);
			// Type 06 maps F3, F7, F4 and F8 to the journal reactions, and anything else is
			// journaled as TIMEOUT, including ESCAPE. Type 02 uses F4 and F8, and any other key
			// counts as "LUEGO".
			if(Trans_PublicidadInteractiva.tipoPublicidad.equals("06")){
				if(ReturnString.equals("F3")) { 
					Trans_PublicidadInteractiva.reaccion = "N" ;
					Global.LineaADiario = "REACCION CLIENTE: NO ACEPTO" ;
				}
				else if(ReturnString.equals("F7")) { 
					Trans_PublicidadInteractiva.reaccion = "S" ;
					Global.LineaADiario = "REACCION CLIENTE: ACEPTO" ;
	                // numPantalla = 1 marks that confirmation was reached straight from the text
	                // screen, so F4 there returns to Texto Inter. It is never reset to 1 once
	                // Waits_for_a_key_Confirma15 has set it to 2.
	                numPantalla = 1;
				}
				else if(ReturnString.equals("F4")) { 
					Global.LineaADiario = "REACCION CLIENTE: LUEGO" ;
				}
			     else if(ReturnString.equals("F8")) { 
			          Global.LineaADiario = "REACCION CLIENTE: OTRO MONTO" ;
			     }
				else
					Global.LineaADiario = "REACCION CLIENTE: TIMEOUT" ;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				if (ReturnString.equals("F7") ) 
					StatisticLog.setEvent(11, 24);
				else if (ReturnString.equals("F8") ) 
					StatisticLog.setEvent(11, 25);
				else if (ReturnString.equals("F4")) 
					StatisticLog.setEvent(11, 26);
				else if (ReturnString.equals("F3")) 
					StatisticLog.setEvent(11, 23);
				else if (ReturnString.equals("ESCAPE")) 
					StatisticLog.setEvent(11, 39);
				else if (ReturnString.equals("TIMEOUT")) 
					StatisticLog.setEvent(11, 0);
				
			}
			else{
			  if(ReturnString.equals("F4")) { 
			    Trans_PublicidadInteractiva.reaccion = "N" ;
			    Global.LineaADiario = "REACCION CLIENTE: NO ACEPTO" ;
			  }
			        else if(ReturnString.equals("F8")) { 
			            Trans_PublicidadInteractiva.reaccion = "S" ;
			            Global.LineaADiario = "REACCION CLIENTE: ACEPTO" ;
			        }
				else
					Global.LineaADiario = "REACCION CLIENTE: LUEGO" ;
			  WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			
	    // Rejections (06 with F3, 02 with F4) are also sent for authorization.
	    // Solicitar_Autorizacion5 then ends at Fin2 when the host answers true and reaccion is
	    // "N".
	    if ((Trans_PublicidadInteractiva.tipoPublicidad.equals("06") && ReturnString.equals("F3")) || 
	        (Trans_PublicidadInteractiva.tipoPublicidad.equals("02") && ReturnString.equals("F4")) ||
	        (Trans_PublicidadInteractiva.tipoPublicidad.equals("02") && (ReturnString.equals("F8") && Host_Recepcion.PedirCelular.equals("N")))
	    ){
  		  DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
  		  DtgWallLog.debug( "End Texto Inter" );
			  return CMD_SOLICITAR_AUTORIZACION5 ;
			}
	    else if (Trans_PublicidadInteractiva.tipoPublicidad.equals("02") && (ReturnString.equals("F8") && Host_Recepcion.PedirCelular.equals("S"))){
    		  DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
    		  DtgWallLog.debug( "End Texto Inter" );
  			  return CMD_TELEFONO8 ;
			}
			else if (Trans_PublicidadInteractiva.tipoPublicidad.equals("06") && ReturnString.equals("F8")){
    		  DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
    		  DtgWallLog.debug( "End Texto Inter" );
  			  return CMD_MONTO_INCREMENTO13 ;	  
			}
			else if (Trans_PublicidadInteractiva.tipoPublicidad.equals("06") && ReturnString.equals("F7")){
    		  DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
    		  DtgWallLog.debug( "End Texto Inter" );
  			  return CMD_CONFIRMACION14 ;	  
			}
			

		  DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Texto Inter" );
		  return CMD_FIN2 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Texto Inter: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Texto Inter" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 5
  Type:                   Brick
  Description:    : Solicitar Autorizacion
  Destination True:	Exito
  Destination False:	Fin
  Destination Critic:	Error
	*/
	protected int Solicitar_Autorizacion5()
	{
		try
		{
			DtgWallLog.debug( "Begin Solicitar Autorizacion" );
    		 Host_Envio.setDatosPublicidadInteractiva() ;
  		  DtgWallLog.trace( "Solicitar Autorizacion: Parameter 1 = "		+ true ) ;
  		  DtgWallLog.trace( "Solicitar Autorizacion: Parameter 2 = "		+ (Object)null ) ;
  		  DtgWallLog.trace( "Solicitar Autorizacion: Parameter 3 = "		+ TimeOuts.RecepcionGeneral ) ;
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral ) ;
			// Reaching Exito needs three things: the host exchange succeeded, the customer
			// accepted, and the type is not 07. Every other combination except a successful "N"
			// goes to Error. That includes an accept of type 07, or a reaccion still holding a
			// value from an earlier run, since it is never reset here.
			if ( Returnboolean && 
			      Trans_PublicidadInteractiva.reaccion.equals("S") && 
			      !Trans_PublicidadInteractiva.tipoPublicidad.equals("07") ) {
	  		  DtgWallLog.trace( "Solicitar Autorizacion: Return = " + Returnboolean ) ;
	  		  DtgWallLog.debug( "End Solicitar Autorizacion" );
			  return CMD_EXITO9 ;
			}
			else if ( Returnboolean && Trans_PublicidadInteractiva.reaccion.equals("N") ) {
	  		  DtgWallLog.trace( "Solicitar Autorizacion: Return = " + Returnboolean ) ;
	  		  DtgWallLog.debug( "End Solicitar Autorizacion" );
			  return CMD_FIN2 ;
			}
			

  		  DtgWallLog.trace( "Solicitar Autorizacion: Return = " + Returnboolean ) ;
  		  DtgWallLog.debug( "End Solicitar Autorizacion" );
  		  return CMD_ERROR11 ;
		}
    catch( Exception ReturnException )
    {
	
      DtgWallLog.trace( "Solicitar Autorizacion: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Solicitar Autorizacion" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_ERROR11 ;
    }
	}


  /**
  Executing command number 6
  Type:                   Brick
  Description:    : Imagen Inter
  Destination True:	Waits for a key
  Destination False:	<No Output Goes>
  Destination Critic:	Waits for a key
	*/
	protected int Imagen_Inter6()
	{
		try
		{
			DtgWallLog.debug( "Begin Imagen Inter" );
      String Pantalla = "";
      if (Trans_PublicidadInteractiva.tipoPublicidad.equals("04")) {
      	// indicePantalla starts at 1, so the first screen name ends in 1. It is not reset between
      	// loops, because a new wall instance is built on each execute().
      	Pantalla = "cliente_publiinteractiva_imagen" + indicePantalla;
      }
      else {
      	Pantalla = "cliente_publiinteractiva_clausula" + indicePantalla;
      }
  		  DtgWallLog.trace( "Imagen Inter: Parameter 1 = "		+ Pantalla ) ;
			// The mask is loaded without showing it so that setBotonesInter or
			// setBotonesAutorizacion can set the buttons for this page first. Waits_for_a_key7
			// then waits for the key.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Pantalla);
			if (Trans_PublicidadInteractiva.tipoPublicidad.equals("04"))
				Trans_PublicidadInteractiva.setBotonesInter(indicePantalla);
			else
				Trans_PublicidadInteractiva.setBotonesAutorizacion(indicePantalla);
			// Only indices 1 to 4 can look ahead; at 5 or more this is false without reading
			// LineasPubli, so LineasPubli needs at least five entries for the lookahead at index 4
			// not to throw.
			hayMasPantallas = (indicePantalla < 5?
					(!(Host_Recepcion.LineasPubli[indicePantalla]).equals("")
					&& Global.existeImagen(Host_Recepcion.LineasPubli[indicePantalla])
					): false);

		  DtgWallLog.trace( "Imagen Inter: Return = " + Returnboolean ) ;
		  DtgWallLog.debug( "End Imagen Inter" );
		  return CMD_WAITS_FOR_A_KEY7 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Imagen Inter: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Imagen Inter" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_WAITS_FOR_A_KEY7 ;
    }
	}


  /**
  Executing command number 7
  Type:                   Data Manager
  Description:    : Waits for a key
  Destination Response:	Imagen Inter
  Destination Timeout:	Imagen Inter
  Destination Escape:	Fin
	*/
	protected int Waits_for_a_key7()
	{
		try
		{
			DtgWallLog.debug( "Begin Waits for a key" );
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaPublicidadInteractiva);
			ReturnString = Peripheral.Screen.waitAction( );
			log.debug("Tecla pulsada en pantalla publi image interactiva: "+ ReturnString);
	        // The decrement comes before the increment below, and the routing further down reads
	        // indicePantalla after both steps. F4 steps back only while more screens follow, and
	        // F3 steps back only on the last one.
	        if ((hayMasPantallas && ReturnString.equals("F4")) 
			   					|| (!hayMasPantallas && ReturnString.equals("F3")) )
	            indicePantalla --;
			// F8 and TIMEOUT both step forward, so a timeout on a middle screen moves on as if F8
			// had been pressed. On the last screen the index still grows, but no branch goes back
			// to Imagen Inter then.
			if (ReturnString.equals("F8") || ReturnString.equals("TIMEOUT") )
				indicePantalla ++;
	        

			if ( ReturnString.equals("F4")  && !hayMasPantallas) {
			     if (Trans_PublicidadInteractiva.tipoPublicidad.equals("04")) {
			         Trans_PublicidadInteractiva.reaccion = "N" ;
			         Global.LineaADiario = "REACCION CLIENTE: NO ACEPTO" ;
			      } 
			      else if (Trans_PublicidadInteractiva.tipoPublicidad
			               .equals("05")) {
			         Global.LineaADiario = "REACCION CLIENTE: LUEGO" ;
			      }
			    }
			    else if ( ReturnString.equals("F8") && !hayMasPantallas) {
			      Trans_PublicidadInteractiva.reaccion = "S" ;
			      Global.LineaADiario = "REACCION CLIENTE: ACEPTO" ;
			    } else if ( ReturnString.equals("F7") ) {
			         Global.LineaADiario = "REACCION CLIENTE: LUEGO";
			    } else if ( ReturnString.equals("TIMEOUT") ) {
			         Global.LineaADiario = "REACCION CLIENTE: TIMEOUT";
			    }
		    if (!hayMasPantallas)
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			
	        // F4 on the last screen sends the rejection to the host only for type 04. For type 05,
	        // F4 writes "LUEGO" to the journal and then falls through to Fin1 without any host
	        // request.
	        if (!hayMasPantallas && (( ReturnString.equals("F4")  
	                    && Trans_PublicidadInteractiva.tipoPublicidad.equals("04"))
			   					|| (ReturnString.equals("F8") && Host_Recepcion.PedirCelular.equals("N")) 
			         )  ){
      		  DtgWallLog.trace( "Waits for a key: Return = " + ReturnString ) ;
      		  DtgWallLog.debug( "End Waits for a key" );
			  return CMD_SOLICITAR_AUTORIZACION5 ;
		}
	        else if ( (hayMasPantallas && (ReturnString.equals("F8") || ReturnString.equals("TIMEOUT")) )
 	                || (hayMasPantallas && ReturnString.equals("F4"))    // boton anterior
				   	|| (!hayMasPantallas && ReturnString.equals("F3"))   // boton anterior
       	) {
		  DtgWallLog.trace( "Waits for a key: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Waits for a key" );
		  return CMD_IMAGEN_INTER6 ;
		}
	        else if (!hayMasPantallas && ReturnString.equals("F8") && Host_Recepcion.PedirCelular.equals("S")){
      		  DtgWallLog.trace( "Waits for a key: Return = " + ReturnString ) ;
      		  DtgWallLog.debug( "End Waits for a key" );
      		  return CMD_TELEFONO8 ;
		}
			

		  DtgWallLog.trace( "Waits for a key: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Waits for a key" );
		  return CMD_FIN1 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Waits for a key: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Waits for a key" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN1 ;
    }
	}


  /**
  Executing command number 8
  Type:                   Brick
  Description:    : Telefono
  Destination True:	Solicitar Autorizacion
  Destination False:	Fin
  Destination Critic:	Fin
	*/
	protected int Telefono8()
	{
		try
		{
			DtgWallLog.debug( "Begin Telefono" );
  		  Returnboolean = WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono.execute() ;
			if (Returnboolean)
  		  {
	  		  DtgWallLog.trace( "Telefono: Return = " + Returnboolean ) ;
	  		  DtgWallLog.debug( "End Telefono" );
			  return CMD_SOLICITAR_AUTORIZACION5 ;
  		  }
			

		  DtgWallLog.trace( "Telefono: Return = " + Returnboolean ) ;
		  DtgWallLog.debug( "End Telefono" );
		  return CMD_FIN1 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Telefono: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Telefono" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN1 ;
    }
	}


  /**
  Executing command number 9
  Type:                   Data Manager
  Description:    : Exito
  Destination Response:	Waits for a key_Exito
  Destination Timeout:	<No Output Goes>
  Destination Escape:	<No Output Goes>
	*/
	protected int Exito9()
	{
		try
		{
			DtgWallLog.debug( "Begin Exito" );
		  // For type 06 the success screen shows the increment, and setNombreCampania runs before
		  // the mask is loaded.
		  String PantallaExito = "Cliente_PublicidadInteractiva_Exito";
		  Trans_PublicidadInteractiva.setNombreCampania();
		  if (Trans_PublicidadInteractiva.tipoPublicidad.equals("06"))
			  PantallaExito = "Cliente_PublicidadInteractiva_ExitoIncremento";
  		  DtgWallLog.trace( "Exito: Parameter 1 = "		+ PantallaExito ) ;
			Returnboolean = Peripheral.Screen.maskWithoutShow(PantallaExito);
			Trans_PublicidadInteractiva.setBotonImprimir();

		  DtgWallLog.trace( "Exito: Return = " + Returnboolean ) ;
		  DtgWallLog.debug( "End Exito" );
		  return CMD_WAITS_FOR_A_KEY_EXITO10 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Exito: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Exito" );
			DtgJamLog.error( "Wall Error", ReturnException );
    }
		return CMD_WAITS_FOR_A_KEY_EXITO10 ;
	}


  /**
  Executing command number 10
  Type:                   Data Manager
  Description:    : Waits for a key_Exito
  Destination Response:	Imprime Recibo
  Destination Timeout:	Fin
  Destination Escape:	Fin
	*/
	protected int Waits_for_a_key_Exito10()
	{
		try
		{
			DtgWallLog.debug( "Begin Waits for a key_Exito" );
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaPublicidadInteractiva);
			ReturnString = Peripheral.Screen.waitAction( );
			if(Trans_PublicidadInteractiva.tipoPublicidad.equals("06")){
				// The statistic event is recorded before routing, and only for type 06. The print
				// choice needs both an F8 or ENTER key and a non-empty receipt; with an empty
				// recibo the key is counted as 32 and no receipt is printed.
				if((ReturnString.equals("F8") || ReturnString.equals("ENTER")) && !Trans_PublicidadInteractiva.recibo.equals(""))
					StatisticLog.setEvent(14, 31);
				else
					StatisticLog.setEvent(14, 32);
			}

  		if ( (ReturnString.equals("F8") || ReturnString.equals("ENTER")) 
  		        && !Trans_PublicidadInteractiva.recibo.equals("")) {
	  		  DtgWallLog.trace( "Waits for a key_Exito: Return = " + ReturnString ) ;
	  		  DtgWallLog.debug( "End Waits for a key_Exito" );
	  		  return CMD_IMPRIME_RECIBO12 ;
		}
			

		  DtgWallLog.trace( "Waits for a key_Exito: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Waits for a key_Exito" );
		  return CMD_FIN2 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Waits for a key_Exito: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Waits for a key_Exito" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 11
  Type:                   Data Manager
  Description:    : Error
  Destination Response:	Fin
  Destination Timeout:	Fin
  Destination Escape:	Fin
	*/
	protected int Error11()
	{
		try
		{
			DtgWallLog.debug( "Begin Error" );
			Global.LineaAPantalla = JamStringTable.getText("CodigoError" + "0104", JamApplGlobal.Language);
  		  DtgWallLog.trace( "Error: Parameter 1 = "		+ "Cliente_MensajeMenuPpal" ) ;
  		  DtgWallLog.trace( "Error: Parameter 2 = "		+ TimeOuts.PantallaInfo ) ;
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeMenuPpal", TimeOuts.PantallaInfo);
			// Returnint = 1 becomes ReturnWall through Fin2. This is the only place in this wall,
			// apart from Transacción17, that sets a nonzero return value.
			Returnint = 1 ;

		  DtgWallLog.trace( "Error: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Error" );
		  return CMD_FIN2 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Error: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Error" );
			DtgJamLog.error( "Wall Error", ReturnException );
    }
		return CMD_FIN2 ;
	}


  /**
  Executing command number 12
  Type:                   Brick
  Description:    : Imprime Recibo
  Destination True:	Fin
  Destination False:	Fin
  Destination Critic:	Fin
	*/
	protected int Imprime_Recibo12() 
	{
		try
		{
			DtgWallLog.debug( "Begin Imprime Recibo" );
			 Trans_PublicidadInteractiva.setDatosRecibo();
  		  DtgWallLog.trace( "Imprime Recibo: Parameter 1 = "		+ Trans_PublicidadInteractiva.recibo ) ;
			Returnboolean = WallManejo_Recibo_Imprimir.execute(Trans_PublicidadInteractiva.recibo);
			// The fixed 3000 ms pause after printing runs even when WallManejo_Recibo_Imprimir
			// returns false.
			JamTimer.sleep(3000);
			

		  DtgWallLog.trace( "Imprime Recibo: Return = " + Returnboolean ) ;
		  DtgWallLog.debug( "End Imprime Recibo" );
		  return CMD_FIN2 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Imprime Recibo: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Imprime Recibo" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 13
  Type:                   Data Manager
  Description:    : Monto Incremento
  Destination Response:	Waits for a key_Confirma
  Destination Timeout:	<No Output Goes>
  Destination Escape:	<No Output Goes>
	*/
	protected int Monto_Incremento13()
	{
		try
		{
			DtgWallLog.debug( "Begin Monto Incremento" );
			// The amount is cleared on every visit, including a return after a failed validation
			// or after F4 on the confirmation screen.
			Trans_PublicidadInteractiva.nImporteNuevaLinea = 0;
  		  DtgWallLog.trace( "Monto Incremento: Parameter 1 = "		+ "cliente_publiinteractiva_incremento_monto" ) ;
			Returnboolean = Peripheral.Screen.maskWithoutShow("cliente_publiinteractiva_incremento_monto");
			// ReturnString still holds the key read by Waits_for_a_key_Confirma15, so the limit
			// labels turn red only when the amount just entered failed validation. On the first
			// entry from Texto Inter, ReturnString is "F8" and incrementoValido still has its
			// initial value true, so the labels stay as drawn.
			if ((ReturnString.equals("F8") || ReturnString.equals("ENTER")) && !incrementoValido){
				Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_ROJO);
				Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_ROJO);
				StatisticLog.setEvent(12, 170);
			}
			Peripheral.Screen.show();

		  DtgWallLog.trace( "Monto Incremento: Return = " + Returnboolean ) ;
		  DtgWallLog.debug( "End Monto Incremento" );
		  return CMD_WAITS_FOR_A_KEY_CONFIRMA15 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Monto Incremento: Return = " + Returnboolean ) ;
      DtgWallLog.debug( "Exception in Monto Incremento" );
			DtgJamLog.error( "Wall Error", ReturnException );
    }
		return CMD_WAITS_FOR_A_KEY_CONFIRMA15 ;
	}


  /**
  Executing command number 14
  Type:                   Data Manager
  Description:    : Confirmacion
  Destination Response:	Solicitar Autorizacion
  Destination Timeout:	Fin
  Destination Escape:	Fin
	*/
	protected int Confirmacion14()
	{
		try
		{
			DtgWallLog.debug( "Begin Confirmacion" );
		    Global.LineaADiario = "NUEVA LINEA: " + (new JamValidatorFNumber()).getString(Trans_PublicidadInteractiva.nImporteNuevaLinea, "999,999");
        	WallManejo_Diario_Imprimir.execute("General_ConFecha");
  		  	DtgWallLog.trace( "Confirmacion: Parameter 1 = "		+ "Cliente_PublicidadInteractiva_ConfirmacionIncremento" ) ;
  		  	DtgWallLog.trace( "Confirmacion: Parameter 2 = "		+ TimeOuts.PantallaMenu ) ;
        	ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_ConfirmacionIncremento", TimeOuts.PantallaMenu);
        	if (ReturnString.equals("F8")){
        		Trans_PublicidadInteractiva.reaccion="S";
			    Global.LineaADiario = "CLIENTE CONFIRMA EN INCREMENTO DE LINEA";
			    StatisticLog.setEvent(13, 29);

        	}
        	else if (ReturnString.equals("F4")) {
			    StatisticLog.setEvent(13, 30);
        	}
        	else{
				Global.LineaADiario = "OPERACION CANCELADA EN INCREMENTO DE LINEA";
				if (ReturnString.equals("ESCAPE")) 
					StatisticLog.setEvent(13, 39);
				else if (ReturnString.equals("TIMEOUT")) 
					StatisticLog.setEvent(13, 0);	
				}
  			// F4 records only the statistic event and writes no journal line, because it goes back
  			// to an earlier screen instead of ending.
  			if (!ReturnString.equals("F4")) 
        		WallManejo_Diario_Imprimir.execute("General_ConFecha");			
        if (ReturnString.equals("F8")){
        	
		      DtgWallLog.trace( "Confirmacion: Return = " + ReturnString ) ;
		      DtgWallLog.debug( "End Confirmacion" );
		      return CMD_SOLICITAR_AUTORIZACION5 ;
		}
        else if (ReturnString.equals("F4") && numPantalla==2){
		      DtgWallLog.trace( "Confirmacion: Return = " + ReturnString ) ;
		      DtgWallLog.debug( "End Confirmacion" );
		      return CMD_MONTO_INCREMENTO13 ;
        	
      }else if (ReturnString.equals("F4") && numPantalla==1){
			  DtgWallLog.trace( "Confirmacion: Return = " + ReturnString ) ;
			  DtgWallLog.debug( "End Confirmacion" );
			  return CMD_TEXTO_INTER4 ;
        	
      }
        else{
      		  DtgWallLog.trace( "Confirmacion: Return = " + ReturnString ) ;
      		  DtgWallLog.debug( "End Confirmacion" );
      		  return CMD_FIN2 ;   		  
      	}
			

  	}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Confirmacion: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Confirmacion" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 15
  Type:                   Data Manager
  Description:    : Waits for a key_Confirma
  Destination Response:	Confirmacion
  Destination Timeout:	Fin
  Destination Escape:	Fin
	*/
	protected int Waits_for_a_key_Confirma15()
	{
		try
		{
			DtgWallLog.debug( "Begin Waits for a key_Confirma" );
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
    	    ReturnString = Peripheral.Screen.waitAction( );
			// Any key other than F8, ENTER or F4 is journaled as a cancellation. F4 is journaled
			// as well, but it also ends at Fin2.
			if(ReturnString.equals("F8") || ReturnString.equals("ENTER")){
				// numPantalla = 2 is set on every F8 or ENTER, whether the amount is valid or not.
				// This makes F4 on the confirmation screen go back to the amount entry instead of
				// the text screen.
				incrementoValido = Trans_PublicidadInteractiva.validarMontoIncremento();
				numPantalla = 2;
				StatisticLog.setEvent(12, 27);

			}
			else if (ReturnString.equals("F4")){
				Global.LineaADiario = "OPERACION CANCELADA EN INCREMENTO DE LINEA";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			    StatisticLog.setEvent(12, 28);
			}
			else{
				Global.LineaADiario = "OPERACION CANCELADA EN INCREMENTO DE LINEA";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				if (ReturnString.equals("ESCAPE")) 
					StatisticLog.setEvent(12, 39);
				else if (ReturnString.equals("TIMEOUT")) 
					StatisticLog.setEvent(12, 0);	
			}
					
					
			// An invalid amount loops back to Monto_Incremento13, which redraws with the limits in
			// red. A valid one goes on to the confirmation screen.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
			  if (!incrementoValido){
			    	DtgWallLog.trace( "Waits for a key_Confirma: Return = " + ReturnString ) ;
			    	DtgWallLog.debug( "End Waits for a key_Confirma" );
			    	return CMD_MONTO_INCREMENTO13 ;
			 }
			  else{
					DtgWallLog.trace( "Waits for a key_Confirma: Return = " + ReturnString ) ;
					DtgWallLog.debug( "End Waits for a key_Confirma" );
					return CMD_CONFIRMACION14 ;
			  }

		  DtgWallLog.trace( "Waits for a key_Confirma: Return = " + ReturnString ) ;
		  DtgWallLog.debug( "End Waits for a key_Confirma" );
		  return CMD_FIN2 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Waits for a key_Confirma: Return = " + ReturnString ) ;
      DtgWallLog.debug( "Exception in Waits for a key_Confirma" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_FIN2 ;
    }
	}


  /**
  Executing command number 16
  Type:                   Output
  Description:    : Fin
  Source Response:	Transacción
	*/
	protected int Fin16()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin" );
      this.ReturnWall = Returnint;

      DtgWallLog.debug( "End Fin" );
      return(-1) ;
		}
		catch( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error( "Wall Error", ReturnException );
      return(-1) ;
		}
	}


  /**
  Executing command number 17
  Type:                   Other Wall
  Description:    : Transacción
  Destination True:	Fin
  Destination False:	<No Output Goes>
  Destination Critic:	<No Output Goes>
	*/
	protected int Transacción17()
	{
		try
		{
			DtgWallLog.debug( "Begin Transacción" );
  		  // The sub-wall's int result is passed on unchanged as this wall's ReturnWall through
  		  // Fin16.
  		  Returnint = WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion.execute() ;

		  DtgWallLog.trace( "Transacción: Return = " + Returnint ) ;
		  DtgWallLog.debug( "End Transacción" );
		  return CMD_FIN16 ;
		}
    catch( Exception ReturnException )
    {
	
  		DtgWallLog.trace( "Transacción: Return = " + Returnint ) ;
      DtgWallLog.debug( "Exception in Transacción" );
			DtgJamLog.error( "Wall Error", ReturnException );
    }
		return CMD_FIN16 ;
	}



}  //End of Wall
