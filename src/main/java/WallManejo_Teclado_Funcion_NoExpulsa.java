/*
 * Drives an on-screen keyboard for entering one field, as a state machine in which each step
 * returns the number of the next step. The static execute builds an instance, stores the title,
 * the maximum length and the data type, then runs executeWallVoid until a step returns -1. The
 * value it returns is retorno: 1 after F4, 2 after accepted input, and 0 after escape or timeout.
 * Teclado2 redraws the screen, Esperar_Tecla3 reads a key, Tecla7 moves the highlighted key or
 * inserts a character through Global.teclado into Global.Campo, and Validar_6 checks phone and
 * mail input before finishing.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import java.awt.Color;

import org.apache.log4j.Logger;

public class WallManejo_Teclado_Funcion_NoExpulsa implements JamWall{
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask; Teclado2 picks it from TipoDato on every redraw, and Esperar_Tecla3
	 * overwrites it on escape or timeout.
	 */
	String Mascara = "";
	/**
	 * False only between a failed validation and the next redraw, so Teclado2 skips hiding the
	 * error literal once and then sets this back to true.
	 */
	boolean DatoValido = true;
	/**
	 * Index into Teclas of the highlighted key; also the suffix of the screen object LETRA<count>
	 * that Teclado2 recolours.
	 */
	int count = 0;
	/**
	 * For types N and T, holds the pressed digit or CLEAR with "F" appended, which Tecla7 passes
	 * to Global.teclado.
	 */
	String TeclaPresionada = "";
	/**
	 * Teclas, TeclasSubir and TeclasBajar are assigned only for types other than N and T; the step
	 * arrays give, per key index, how far up or down moves.
	 */
	String[] Teclas;
	int[] TeclasSubir;
	int[] TeclasBajar;
	boolean menuEdicion = false;
			
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_VOLVER1 = 1;
	protected static final int CMD_TECLADO2 = 2;
	protected static final int CMD_ESPERAR_TECLA3 = 3;
	protected static final int CMD_FIN_OK4 = 4;
	protected static final int CMD_CANCELAR5 = 5;
	protected static final int CMD_VALIDAR_6 = 6;
	protected static final int CMD_TECLA7 = 7;
	
	boolean resultado ;
	String tecla;
	String Titulo;
	int LongitudCampo;
	String TipoDato;
	int retorno;
			
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Teclado_Funcion_NoExpulsa");
	public WallManejo_Teclado_Funcion_NoExpulsa ( ){
		DtgWallLog.debug ("Executing constructor.");
	}

	public void executeApplInit(){
		System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
	}
	
	/**
	 * Returns retorno from the finished run: 0, 1 or 2 from the terminal steps, or 0 if none of
	 * them set it.
	 */
	public static int execute ( String paramTitulo , int paramLongitudCampo , String paramTipoDato) {
		WallManejo_Teclado_Funcion_NoExpulsa Wall = new  WallManejo_Teclado_Funcion_NoExpulsa() ;		
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter Titulo = " + paramTitulo );
		DtgWallLog.trace("execute: Parameter LongitudCampo = " + paramLongitudCampo );
		DtgWallLog.trace("execute: Parameter TipoDato = " + paramTipoDato );

		Wall.Titulo = paramTitulo;
		Wall.LongitudCampo = paramLongitudCampo;
		Wall.TipoDato = paramTipoDato;

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");
		return Wall.retorno ;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0; each case replaces Command with the step's result, and -1
		// ends the loop.
		int Command = 0;
		do {
			switch ( Command ) {
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");		 
					Command = BeginBrick0() ;
					break ;
				case CMD_VOLVER1 :
					DtgWallLog.trace("executeWallVoid: Before Call : Volver");		 
					Command = Volver1() ;
					break ;
				case CMD_TECLADO2 :
					DtgWallLog.trace("executeWallVoid: Before Call : Teclado");		 
					Command = Teclado2() ;
					break ;
				case CMD_ESPERAR_TECLA3 :
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");		 
					Command = Esperar_Tecla3() ;
					break ;
				case CMD_FIN_OK4 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");		 
					Command = Fin_OK4() ;
					break ;
				case CMD_CANCELAR5 :
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelar");		 
					Command = Cancelar5() ;
					break ;
				case CMD_VALIDAR_6 :
					DtgWallLog.trace("executeWallVoid: Before Call : Validar?");		 
					Command = Validar_6() ;
					break ;
				case CMD_TECLA7 :
					DtgWallLog.trace("executeWallVoid: Before Call : Tecla");		 
					Command = Tecla7() ;
					break ;
			}
		}
		while ( Command != -1 ) ;

		DtgWallLog.trace("executeWallVoid: Return = "+retorno);		 

		DtgWallLog.debug("End executeWallVoid");
		return retorno;
	}
	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");		 
			// Each run starts with an empty field and the full length remaining.
			Global.Campo = "";
			Global.LongitudRestanteCampo = LongitudCampo;
			Global.TituloPantalla = Titulo;
			// True for the listed operation ids; it only selects which pair of header objects
			// Teclado2 hides.
			menuEdicion = ((Global.IdOperacion == 0)||(Global.IdOperacion == 100)||(Global.IdOperacion==3)||(Global.IdOperacion==2)||(Global.IdOperacion==1)||(Global.IdOperacion==4)||(Global.IdOperacion==38)||(Global.IdOperacion==6)||(Global.IdOperacion==30)||(Global.IdOperacion== 7));

			DtgWallLog.debug("End BeginBrick");		 
			return CMD_TECLADO2;
		} 
		catch( Exception e)  {
			DtgWallLog.debug("Exception in BeginBrick");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return CMD_TECLADO2;
		}
	}
	protected int Volver1(){
		try{
			DtgWallLog.debug("Begin Volver");		 
			retorno = 1;			// Return
			DtgWallLog.debug("End Volver");		 
			return -1;
		} 
		catch( Exception e)  {
			DtgWallLog.debug("Exception in Volver");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return -1;
		}
	}
	protected int Teclado2(){
		try{
			DtgWallLog.debug("Begin Teclado");		 
			
			Menus.inicializar();
			
			if(TipoDato.equals("N")){
				Mascara="Cliente_Teclado_Funcion_Numerico";
			} else if(TipoDato.equals("T")){
				Mascara="Cliente_Teclado_Funcion_Telefono";
			} else if(TipoDato.equals("C")){
				Mascara="Cliente_Teclado_Funcion_Correo";
				Teclas=Global.TECLAS_ALFANUMERICO_CORREO;
				TeclasSubir=Global.SUBIR_TECLADO_ALFANUMERICO_CORREO;
				TeclasBajar=Global.BAJAR_TECLADO_ALFANUMERICO_CORREO;
			} else if(TipoDato.equals("B")){
				Mascara="Cliente_Teclado_Funcion_Buscar";
				Teclas=Global.TECLAS_ALFANUMERICO;
				TeclasSubir=Global.SUBIR_TECLADO_ALFANUMERICO;
				TeclasBajar=Global.BAJAR_TECLADO_ALFANUMERICO;
			} else{
				Mascara="Cliente_Teclado_Funcion_Alfanumerico";
				Teclas=Global.TECLAS_ALFANUMERICO;
				TeclasSubir=Global.SUBIR_TECLADO_ALFANUMERICO;
				TeclasBajar=Global.BAJAR_TECLADO_ALFANUMERICO;
			}
			
			// Builds the length notice from two string-table texts in the current language around
			// the remaining length, e.g. a remaining length of 20 gives "<maximum text> 20
			// <characters text>".
			Global.LiteralLongRestante=JamStringTable.getText("Teclado_LiteralMaximo", JamApplGlobal.Language)+" "+Global.LongitudRestanteCampo+" "+JamStringTable.getText("Teclado_LiteralCaracteres", JamApplGlobal.Language);
						
			DtgWallLog.trace("Teclado: Parameter 1 = "+Mascara);		 

			// The mask is loaded without showing it, so the hide, colour and key-disable commands
			// below apply before show makes it visible.
			resultado = Peripheral.Screen.maskWithoutShow(Mascara);
			
			if(DatoValido==true){
				Peripheral.Screen.executeCommand("LiteralError", "Hide", null);
				
			}else{
				DatoValido=true;
			}
			
			Peripheral.Screen.executeCommand("LETRA"+count, "SetBackgroundColor", new Color(184,184,184));
			
			// The ready button is hidden and F8/ENTER disabled while the field is empty, or for
			// type B while it has fewer than 3 characters; for example "ab" with type B keeps them
			// hidden.
			if(Global.Campo.equals("")||(TipoDato.equals("B")&&(Global.Campo.length()<3))){
				Peripheral.Screen.executeCommand("BotonListo", "Hide", null);
				Peripheral.Screen.executeCommand("TextoListo", "Hide", null);
				Peripheral.Screen.executeCommand("IconoListo", "Hide", null);
				Menus.deshabilitarTecla("F8, ENTER");
			}
			
			if(menuEdicion){
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
			}else{
				Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);
			}
	
			// Menus.Teclas is read after Menus.inicializar and Menus.deshabilitarTecla, so it
			// lists the keys to disable for this redraw.
			if(!Menus.Teclas.equals("")){
				log.debug("Deshabilitar teclas: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Teclado: Return = "+resultado);		 
			DtgWallLog.debug("End Teclado");		 
			return CMD_ESPERAR_TECLA3;
		} 
		catch( Exception e)  {
			DtgWallLog.trace("Teclado: Return = "+resultado);		 
			DtgWallLog.debug("Exception in Teclado");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return CMD_ESPERAR_TECLA3;
		}
	}
	protected int Esperar_Tecla3(){
		try{
			DtgWallLog.debug("Begin Esperar Tecla");		 
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// The wait ends after TimeOuts.PantallaMenu, and the result is then the string
			// "TIMEOUT".
			tecla = Peripheral.Screen.waitAction();
			
			// Escape and timeout set the cancel mask name and the journal line here, then the
			// branch below routes both to Cancelar5.
			if(tecla.equals("ESCAPE")){
				Mascara = "Cliente_Cancelada_PorCliente";	
				Global.LineaADiario = "CANCELADA POR CLIENTE EN INGRESO DE CAMPO";
			}else if(tecla.equals("TIMEOUT")){
				Mascara="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN INGRESO DE CAMPO";
			}
			
			// F8 or ENTER goes to validation and F4 to Volver1; any other key goes to Tecla7.
			if(tecla.equals("F8")||tecla.equals("ENTER")){
				DtgWallLog.trace("Esperar Tecla: Return = "+tecla);		 
				DtgWallLog.debug("End Esperar Tecla");		 
				return CMD_VALIDAR_6;
			}else if(tecla.equals("F4")){
				DtgWallLog.trace("Esperar Tecla: Return = "+tecla);		 
				DtgWallLog.debug("End Esperar Tecla");		 
				return CMD_VOLVER1;
			}else if(tecla.equals("ESCAPE")||tecla.equals("TIMEOUT")){	
				DtgWallLog.trace("Esperar Tecla: Return = "+tecla);		 
				DtgWallLog.debug("End Esperar Tecla");		 
				return CMD_CANCELAR5;
			}
			DtgWallLog.trace("Esperar Tecla: Return = "+tecla);		 
			DtgWallLog.debug("End Esperar Tecla");		 
			return CMD_TECLA7;
		} 
		catch( Exception e)  {
			DtgWallLog.trace("Esperar Tecla: Return = "+tecla);		 
			DtgWallLog.debug("Exception in Esperar Tecla");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return CMD_TECLA7;
		}
	}
	protected int Fin_OK4(){
		try{
			DtgWallLog.debug("Begin Fin OK");		 
			// A value of 2 tells the caller the input was accepted.
			retorno = 2;			// Return
			DtgWallLog.debug("End Fin OK");		 
			return -1;
		} 
		catch( Exception e)  {
			DtgWallLog.debug("Exception in Fin OK");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return -1;
		}
	}
	protected int Cancelar5(){
		try{
			DtgWallLog.debug("Begin Cancelar");		 
			// A value of 0 tells the caller the entry was cancelled or timed out.
			retorno = 0;			// Return
			DtgWallLog.debug("End Cancelar");		 
			return -1;
		} 
		catch( Exception e)  {
			DtgWallLog.debug("Exception in Cancelar");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return -1;
		}
	}
	protected int Validar_6(){
		try{
			DtgWallLog.debug("Begin Validar?");		 
			resultado=true;
			
			// Only T (phone) and C (mail) are checked; any other type keeps resultado true and
			// goes straight to Fin_OK4.
			switch(TipoDato){
			case "T":
				resultado = Util_Translator.ValidarTelefono(Global.Campo);	
				log.debug("Validacion de Tel\u00e9fono: "+resultado);
				break;
			case "C":
				resultado = Util_Translator.ValidarCorreo(Global.Campo);
				log.debug("Validacion de Correo: "+resultado);
				break;
			default:
				log.debug("No se v\u00e1lido el dato ingresado");
				break;
			}
			
			// A failed check empties the field and restores the full length, then Teclado2 redraws
			// with the error literal left visible.
			if(resultado==false){
				DatoValido=resultado;
				Global.LongitudRestanteCampo= LongitudCampo;
				Global.Campo = "";
			}
			 
			if(resultado){
				DtgWallLog.trace("Validar?: Return = "+resultado);		 
				DtgWallLog.debug("End Validar?");		 
				return CMD_FIN_OK4;
			}else{
				DtgWallLog.trace("Validar?: Return = "+resultado);		 
				DtgWallLog.debug("End Validar?");		 
				return CMD_TECLADO2;
			}
		} 
		catch( Exception e)  {
			DtgWallLog.trace("Validar?: Return = "+resultado);		 
			DtgWallLog.debug("Exception in Validar?");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return CMD_TECLADO2;
		}
	}
	protected int Tecla7(){
		try{
			   
		    DtgWallLog.debug("Begin Tecla");
		    // En teclados numericos la tecla pulsada se inserta directamente
		    if(tecla.matches("0|1|2|3|4|5|6|7|8|9|CLEAR")&&(TipoDato.equals("N")||TipoDato.equals("T"))){
		    	TeclaPresionada=tecla+"F";
		    	tecla="5";
		   }
		    // Key 6 moves right and wraps to 0; with 40 keys, count 39 becomes 40 and then 0.
		    if(tecla.equals("6")){
				count++;
				if(count==Teclas.length){
					count=0;
				}
			}else if(tecla.equals("8")){
				// Key 8 moves down by the step for the current index and wraps by subtracting the
				// length; with 40 keys, count 35 and step 10 give 45 and then 5.
				int aux=TeclasBajar[count];
		    	log.debug("TeclasBajar: "+aux);
		    	count=count+aux;
				if(count>=Teclas.length){
					count=count-Teclas.length;
				}
			}else if(tecla.equals("2")){
				// Key 2 moves up by the step for the current index and wraps by adding the length;
				// with 40 keys, count 3 and step 10 give -7 and then 33.
				int aux=TeclasSubir[count];
		    	log.debug("TeclasSubir: "+aux);
		    	count=count-aux;
				if(count<=-1){
					count=count+Teclas.length;
				}
			}else if(tecla.equals("4")){
				// Key 4 moves left, wrapping from 0 to the last index.
				if(count==0){
					count=Teclas.length;
				}
				count--;
			}else if(tecla.equals("5")){
				// Key 5 inserts the remembered key for numeric types, or the highlighted key
				// otherwise.
				if(TipoDato.equals("N")||TipoDato.equals("T")){
					tecla=TeclaPresionada;
				}else{
					tecla=Teclas[count];
				}
				
				Global.teclado(tecla,LongitudCampo);
			} 
		    
			DtgWallLog.debug("End Tecla");		 
			// Every key, handled or not, returns to a redraw so the highlight and field text stay
			// current.
			return CMD_TECLADO2;
		}
		catch( Exception e)  {
			DtgWallLog.debug("Exception in Tecla");		 
			DtgJamLog.error ( "Wall Error" ,e) ;
			return CMD_TECLADO2;
		}
	}
}
