/*
 * Runs a customer contact-data update on a screen terminal. It parses the phone records and email
 * sent by the host, prepares the screen texts, images and menus, and tracks keypad edits to each
 * number. It then rebuilds the phone string to send back, and builds or parses the ISO 8583 query
 * and confirmation messages. All state sits in public static fields shared between calls, so
 * inicializar must run before validarDatos or validarTelefonos. Those two fill numTelefonos and
 * the phone arrays that the display, edit and rebuild methods read. Every message builder and
 * parser replaces ISO8583_Transacciones.Vars and writes the shared bitmaps.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_ActualizacionDatos {
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Reset to true by inicializar; no other method in this class reads it.
	 */
	public static boolean esTelefonos = true;
	
	/**
	 * One flag per phone slot, cleared by inicializar; the three-slot size matches every phone
	 * array here.
	 */
	public static boolean numEditar[] = new boolean[3];

	/**
	 * Number part of each received record, without its leading type letter; slots 0 to
	 * numTelefonos-1 are filled by validarTelefonos.
	 */
	public static String telefonos []= new String[3];
	/**
	 * Display form of each number; mostrarDatosTactil overwrites it in place with the spaced,
	 * formatted version.
	 */
	public static String telefonosPresentar []= new String[3];
	/**
	 * Trimmed raw record, type letter first ('F', 'C' or other), as parsed by validarTelefonos;
	 * formarTelefonosActTatil later replaces it with just the type letter, so readers only ever
	 * test its first character.
	 */
	public static String compTelefono []= new String[3];
	public static String correo = "";
	/**
	 * Per-slot validation message written by validarLongNum.
	 */
	public static String literalError[] = new String [3];
	/**
	 * Number as edited by the user; starts empty so setDatos can seed it with the received number,
	 * and formarTelefonosAct compares it to telefonos to detect a change.
	 */
	public static String telefonoActualizado[] = {"", "", ""};
	
	public static String literalTelefAntiguo[] = new String [3]; 
	public static String literalTelefActual[] = new String [3]; 
		 
	public static String nombreCliente = "";
	
	/**
	 * Per-slot caption shown beside each phone image, filled by mostrarDatos, mostrarDatosTactil
	 * or mostrarTextosDefecto.
	 */
	public static String literalMensajeConsulta [] = {"", "", ""};
	public static String literalCorreo = "";
	public static String celularEditar = "";
	/**
	 * Area code being edited; getPantalla picks the code-entry, Lima or province screen from it.
	 */
	public static String codigoEditar ="";
	public static String numeroEditar ="";
	public static String correoEditar ="";
	public static String correoPresentar ="";
	public static String imagenTelefono [] = new String[3];
	public static String imagenCorreo = "";
	
	/**
	 * Count of phone records parsed so far; validarTelefonos appends at this index, so it doubles
	 * as the next free slot and bounds every later loop over the arrays.
	 */
	public static int numTelefonos= 0;
	public static String tipoTelefono ="";
	
	public static String telefonoSeleccionado= "";
	public static String telefonoAnterior= "";
	public static String telefonoNuevo= "";
	public static String telefonoPresentado = "";
	public static String codLocal = "";
	public static String telefonosActualizar = "";
	/**
	 * When "C", formarTelefonosAct sends the host phone string back unchanged.
	 */
	public static String indicadorOp = "";
	public static String indicadorAutOp = "";
	public static String indicadorAutOpN = "";
	
	// teclas a deshabilitar en la actualización de datos
	public static String teclasDeshabilitar = "";
	
	/**
	 * Clears the per-session fields and sets the operation label, image and id in Global.
	 * compTelefono is not cleared, so stale type letters stay until validarTelefonos overwrites
	 * them.
	 */
	public static void inicializar ( )
	{
		// Must be zero before validarTelefonos runs, because that method appends from the current
		// count.
		numTelefonos =0;
		for(int i=0; i<telefonos.length; i++)
		{
			telefonos[i]= "";
			telefonosPresentar[i]= "";
		}
		nombreCliente = "";
	 	telefonoSeleccionado = "";
	 	telefonoAnterior = "";
	 	telefonoPresentado = "";
	 	tipoTelefono = "";
	 	Global.Operacion = JamStringTable.getText("ActDatos_Operacion", JamApplGlobal.Language);
	 	Global.ImagenOperacion= "?Images/IC_E_PagoServiciosLogo.png"; 
	 	Global.IdOperacion = 21;
	 	for(int i =0 ; i<3; i++)
	 	{
	 		literalMensajeConsulta [i] = "";
	 	}
	 	teclasDeshabilitar = "";
	 	esTelefonos = true;
	 	correo = "";
	 	literalCorreo = "";
	 	correoEditar = "";
	 	correoPresentar = "";
	 	imagenCorreo = "";
	 	
	 	for (int i=0; i<3; i++)
		{
			literalError [i] = "";
			numEditar[i] = false;
			literalTelefAntiguo[i] = ""; 
			literalTelefActual [i] = "";
			imagenTelefono [i]= "";
			telefonoActualizado[i] = "";
		}
	 	indicadorOp ="";
	 	indicadorAutOp ="";
	 	indicadorAutOpN ="";	
	 	
	}
	/**
	 * Splits Host_Recepcion.TelefonosAct into records 13 characters wide and writes each one to
	 * the journal. Example: "C987654321   F012345678" gives "C987654321" then "F012345678", so
	 * numTelefonos becomes 2. A tail shorter than 9 characters is dropped, and a fourth record
	 * overruns the three-slot arrays, is caught and returns false.
	 */
	public static boolean validarTelefonos()
	{
        boolean res = false ;
		try
		{
			log.debug(("Host_Recepcion.TelefonosAct = " + Host_Recepcion.TelefonosAct));
        		log.debug(("Host_Recepcion.CorreoAct = " + Host_Recepcion.CorreoAct));
        		// Anything shorter than one minimal record (type letter plus at least 8
        		// characters) is rejected before parsing.
        		if (Host_Recepcion.TelefonosAct == null || Host_Recepcion.TelefonosAct.length()<9)
        		{
        			log.info(("Los datos recibidos en Actualizacion de Datos son incorrectos"));
        			return res;					
        		}
        		else if (Host_Recepcion.TelefonosAct != null && Host_Recepcion.TelefonosAct.length()>=9)
        		{
        			// Trimming the whole string can shorten the last record below 13 characters;
        			// the else branch below then takes whatever remains.
        			String aux = new String(Host_Recepcion.TelefonosAct.trim());
        			log.debug(("Telefonos sin blancos= " + aux));
        			while(aux.length()>=9)
       			    {					   
        				if(aux.length()>=13)
        				{
        					compTelefono[numTelefonos] = aux.substring(0,13).trim();
        					aux = aux.substring(13);
        				}
        				else
        				{
        					compTelefono[numTelefonos] = aux.substring(0).trim();
        					aux = "";
        				}
        				// Drops the type letter, so telefonos holds only the number.
        				telefonos[numTelefonos] = compTelefono[numTelefonos].substring(1);
        				telefonosPresentar[numTelefonos] = telefonos[numTelefonos];
        				if(compTelefono[numTelefonos].substring(0,1).equals("F"))
        				{
        					// Fixed-line records are shown as their two-character prefix followed
        					// by the remainder after deleteCerosLeft.
        					telefonosPresentar[numTelefonos] = compTelefono[numTelefonos].substring(1,3) + Util_Translator.deleteCerosLeft(compTelefono[numTelefonos].substring(3));
        				}
        				// The journal line carries the type letter and a masked number from
        				// enmascararTelefono, not the full value.
        				Global.LineaADiario = "NUMERO RECIBIDO: " + compTelefono[numTelefonos].substring(0,1) + " " + Util_Translator.enmascararTelefono(0,6,telefonosPresentar[numTelefonos]);
        				WallManejo_Diario_Imprimir.execute("General_ConFecha");
        				log.debug(("CompTelefono: " + compTelefono[numTelefonos]));
        				log.debug(("Telefonos[NumTelefonos]: " + telefonos[numTelefonos]));
        				log.debug(("TelefonosPresentar[NumTelefonos]: " + telefonosPresentar[numTelefonos]));
        				numTelefonos++;
        			}
        			res = true;
        			log.debug(("NumTelefonos = " + numTelefonos));
        		}
        		else
        		{
        			log.info("Telefonos recibidos en Actualizacion de Datos incorrectos");
            	}
		}
		catch(Exception ex)
		{
			log.error("Exception validarDatos() : " + ex);
			res = false;
		}
		return res;
	}
	
	/**
	 * Runs the phone parse and then the email check, both every time. It returns true if either
	 * one succeeds, so a caller can get true with no phones and numTelefonos still 0.
	 */
	public static boolean validarDatos()
	{
        boolean numerosValidos = false;
		boolean correovalido = false;
		
		try
		{
			log.debug(("Host_Recepcion.TelefonosAct = " + Host_Recepcion.TelefonosAct));
        		log.debug(("Host_Recepcion.CorreoAct = " + Host_Recepcion.CorreoAct));
        		numerosValidos = validarTelefonos();
				// Only an email accepted by ValidarCorreo is copied into the display and edit
				// fields and written to the journal; otherwise those fields keep their previous
				// values.
				if(Util_Translator.ValidarCorreo (Host_Recepcion.CorreoAct) )
				{
					correo = Host_Recepcion.CorreoAct;
					correoPresentar = correo;
					correoEditar = correo;
					Global.LineaADiario = "CORREO RECIBIDO: " + correo;
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					correovalido = true;
				}
				else
				{
					log.info("Correo recibido en Actualizacion de Datos incorrecto");
				}
        		if(numerosValidos || correovalido)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			log.error("Exception validarDatos() : " + ex);
			return false;
		}
	}
	
	/**
	 * Takes the text before the first space of NombresAct and adds a comma, so "JUAN PEREZ"
	 * becomes "JUAN,". It then sets an image and caption for each parsed phone according to its
	 * type letter.
	 */
	public  static void mostrarDatos()
	{
		int ind = Host_Recepcion.NombresAct.indexOf(" ");
		nombreCliente = Host_Recepcion.NombresAct.substring(0, ind);
		nombreCliente +=",";
		for(int i =0; i<numTelefonos; i++)
		{
			if(compTelefono[i].startsWith("F"))
			{
				imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 
		   		literalMensajeConsulta [i] = "Teléfono Fijo:  "+ telefonosPresentar[i];
			}
			else if(compTelefono[i].startsWith("C"))
			{
				imagenTelefono[i] = "?Images/IC_E_TelefoniaMovilLogo.png"; 
		   		literalMensajeConsulta [i] = "Teléfono Móvil: "+ telefonosPresentar[i];
			}
			else
			{
				imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 
		   		literalMensajeConsulta [i] =  "Teléfono : "+ telefonosPresentar[i];
			}
			log.debug(literalMensajeConsulta[i]);
	   	}
	}
	
	/**
	 * Touch-screen variant of mostrarDatos that always works on exactly the first two slots,
	 * whatever numTelefonos is, and also prepares the email row. An empty slot gets the entry
	 * prompt instead of a number.
	 */
	public  static void mostrarDatosTactil()
	{
		int ind = Host_Recepcion.NombresAct.indexOf(" ");
		nombreCliente = Host_Recepcion.NombresAct.substring(0, ind);
		nombreCliente +=",";				

		for(int i =0; i<2; i++)
		{
			if(!telefonosPresentar[i].equals(""))
			{ // numero recibido
				// Rewrites the stored display value with spaces removed and then re-applied by
				// formatearNumero, so the slot keeps the formatted form afterwards.
				telefonosPresentar[i] = Util_Translator.EliminarEspacios(telefonosPresentar[i]);
				telefonosPresentar[i] = formatearNumero(telefonosPresentar[i]);
					
				// The three branches build the same caption and differ only in the image.
				if(compTelefono[i].startsWith("F"))
				{
					imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 								
		   			literalMensajeConsulta [i] = ": "+ telefonosPresentar[i];
				}
				else if(compTelefono[i].startsWith("C"))
				{
					imagenTelefono[i] = "?Images/IC_E_TelefoniaMovilLogo.png"; 								
		   			literalMensajeConsulta [i] = ": "+  telefonosPresentar[i];
				}
				else
				{
					imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 								
		   			literalMensajeConsulta [i] =  ": "+telefonosPresentar[i];
				}
			}
			else
			{ // no hay numero recibido
				imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 						
		   		literalMensajeConsulta [i] =  ": Ingresa aquí un numero";								
			}
	   	}
		
		// Both branches use the same image; only the caption depends on whether an email was
		// received.
		if(correoPresentar.equals(""))
		{ // no hay correo recibido
			imagenCorreo = "?Images/IC_E_CorreoLogo.png"; 					
   			literalCorreo =  ": Ingresa un correo electrónico aquí";		
		}							
		else
		{ // correo recibido
			imagenCorreo = "?Images/IC_E_CorreoLogo.png"; 								
   			literalCorreo =  ": "+correoPresentar;		
		}
	}
	
	/**
	 * Puts the first two phone rows and the email row back to their entry prompts, regardless of
	 * what was received.
	 */
	public  static void mostrarTextosDefecto()
	{
		for(int i =0; i<2; i++)
		{
				imagenTelefono[i] = "?Images/IC_E_TelefoniaFijaLogo.png"; 								
		   		literalMensajeConsulta [i] =  ": Ingresa aquí un numero";								
		   			   				
	   }
		imagenCorreo = "?Images/IC_E_CorreoLogo.png"; 								
		literalCorreo =  ": Ingresa un correo electrónico aquí";										
	}
	
	/**
	 * Hides the second and third phone rows, and disables their keys, when fewer phones were
	 * received. With numTelefonos 1 and teclasDeshabilitar "F8", the disabled list is "F5,F2,F8".
	 */
	public static void menuTelefonos ()
	{
		String teclasDeshabilitadas ="";
		// Resets the menu state first so that keys disabled for an earlier screen do not carry
		// over.
		Menus.inicializar();
	   		
		if(numTelefonos<3)
		{
			teclasDeshabilitadas +="F5,";
			Peripheral.Screen.executeCommand("Telefono_2","Hide",null);
		}
		if(numTelefonos<2)
		{
			teclasDeshabilitadas +="F2,";
			Peripheral.Screen.executeCommand("Telefono_1","Hide",null);
		}
		Menus.deshabilitarTecla(teclasDeshabilitadas + teclasDeshabilitar);
		log.debug("TeclasDeshabilitadas = " + teclasDeshabilitadas + teclasDeshabilitar); 
		
		// Menus.Teclas is read after deshabilitarTecla has filled it, and the screen is only told
		// to disable keys when that list is non-empty.
		if (!Menus.Teclas.equals(""))
		{
			Peripheral.Screen.disableKeys(Menus.Teclas);
		}
		
   		Peripheral.Screen.show();
	}
	
	/**
	 * Performs the same steps as menuTelefonos for the editing screen.
	 */
	public static void menuTelefonosEdicion ()
	{
		String teclasDeshabilitadas = new String("");
		Menus.inicializar();
	   			
		if(numTelefonos<3)
		{
			teclasDeshabilitadas +="F5,";
			Peripheral.Screen.executeCommand("Telefono_2","Hide",null);
		}
		if(numTelefonos<2)
		{
			teclasDeshabilitadas +="F2,";
			Peripheral.Screen.executeCommand("Telefono_1","Hide",null);
		}
		Menus.deshabilitarTecla(teclasDeshabilitadas + teclasDeshabilitar);
		log.debug("TeclasDeshabilitadas = " + teclasDeshabilitadas + teclasDeshabilitar); 
		
		if (!Menus.Teclas.equals(""))
		{
			Peripheral.Screen.disableKeys(Menus.Teclas);
		}
   		Peripheral.Screen.show();
	}

	/**
	 * Gives each unedited slot its received number as the starting value, then fills the old and
	 * current labels and sets the per-slot screen caption from the type letter. 'F' is fixed;
	 * anything else is shown as mobile.
	 */
	public static void setDatos()
	{
		for(int i=0; i<numTelefonos; i++)
		{
			if (telefonoActualizado[i].equals(""))
			{
				telefonoActualizado[i] = telefonos[i];
			}
			literalTelefAntiguo[i] = telefonos[i];
			literalTelefActual[i] = telefonoActualizado[i];
			if(compTelefono[i].startsWith("F"))
			{
				Global.MultiLineaAPantalla[i]="Número Fijo";
			}
			else
			{
				Global.MultiLineaAPantalla[i]="Número Móvil";
			}
		}
	}
	
	
	/**
	 * Builds telefonosActualizar by patching the host phone string in place. For each changed
	 * slot, the 12 characters starting where the original number appears are replaced by the
	 * edited number formatted with the #[12]# picture.
	 */
	public static void formarTelefonosAct()
	{
		String telefonosHost = Host_Recepcion.TelefonosAct;
		telefonosActualizar = Host_Recepcion.TelefonosAct;
		if(Trans_ActualizacionDatos.indicadorOp.equals("C"))
		{
			telefonosActualizar = telefonosHost;
		}
		else
		{
			
			// Each replacement is applied to the result of the previous one (telefonosHost is
			// updated at the end of the try), so several edits accumulate in one string.
			for(int i=0; i<numTelefonos; i++)
			{
				log.debug(Trans_ActualizacionDatos.telefonoActualizado[i]);
				if(compTelefono[i].startsWith("F"))
				{
					Global.MultiLineaAPantalla[i]="Número Fijo";
				}
				else
				{
					Global.MultiLineaAPantalla[i]="Número Móvil";
				}
				if(!Trans_ActualizacionDatos.telefonoActualizado[i].equals(telefonos[i]))
				{
					try
					{
						int index = telefonosHost.indexOf(telefonos[i]);
						int longitud = telefonosHost.length();
						// Example: host "C987654321   ", original "987654321" is found at index 1,
						// so the type letter is kept and characters 1 to 12 are replaced. If the
						// original is not found, index is -1, substring throws, and
						// telefonosActualizar keeps its earlier value.
						telefonosActualizar = telefonosHost.substring(0,index) + new JamValidatorPicture().getString(telefonoActualizado[i], "#[12]#");
						// The tail after the replaced span is appended only when the span lies
						// fully inside the string; otherwise the result ends at the new number.
						if(index+12<=longitud)
						{
							telefonosActualizar += telefonosHost.substring(index+12);
						}
						//Telefono modificado
						telefonosHost = telefonosActualizar;
						log.debug(("Lista de teléfonos nuevos: " + telefonosActualizar));
						log.debug(("Lista de teléfonos To Host: " + telefonosHost));
					} 
					catch(Exception ex)
					{
						log.error("Exception formarTelefonosAct() : " + ex);
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds the whole outgoing phone string from the edited values instead of patching the host
	 * string. Each non-empty slot is classified and normalised before being written as a
	 * 13-character record, and empty slots are left out.
	 */
	public static void formarTelefonosActTatil()
	{
		telefonosActualizar = "";
		try
		{
			String tmp  = "";
			String tipo = "";

			for(int i=0; i<numTelefonos; i++)
			{
				tmp = Trans_ActualizacionDatos.telefonoActualizado[i];
				
				if(!tmp.equals(""))
				{
					tipo = "";
					
					// A leading 9 marks a mobile number; anything else is treated as fixed.
					if(tmp.startsWith("9"))
					{		
						tipo = "C";
					}
					else 
					{
						tipo = "F";
						
						// Fixed numbers not starting with "01" are normalised to a two-character
						// area code plus a local part left-padded with '0' to 7. Example:
						// "044123456" drops the 0, takes "44", and pads "123456" to "0123456",
						// giving "440123456".
						if(!tmp.startsWith("01"))
						{
							if(tmp.startsWith("0"))
							{
								tmp = tmp.substring(1,3) +  Util_Translator.formatString( tmp.substring(3), '0', 7, 'L');
							}
							else 
							{
								tmp = tmp.substring(0,2) +   Util_Translator.formatString( tmp.substring(2), '0', 7, 'L');
							}
						}
					}
					// Overwrites the raw record with just the new type letter, which the caption
					// check below and getPantalla then read.
					compTelefono[i] = tipo;
					// Each record is a type letter plus the number padded with spaces on the right
					// to 12, giving the 13-wide record validarTelefonos reads.
					telefonosActualizar += tipo + Util_Translator.formatString( tmp, ' ', 12, 'R');	
					log.debug(("Lista de teléfonos To Host: " + telefonosActualizar));
				}

				if(compTelefono[i].startsWith("C"))
				{
					Global.MultiLineaAPantalla[i]="Número Móvil";
				}
				else
				{
					Global.MultiLineaAPantalla[i]="Número Fijo";
				}

			}
		}
		catch(Exception ex)
		{
			log.error("Exception formarTelefonosActTatil() : " + ex);
		}
	}
	
	/**
	 * Chooses the edit screen for a slot from its type letter, with suffix pos+1. A fixed number
	 * picks the code, Lima or province screen depending on codigoEditar being empty, "01" or
	 * anything else. For example pos 0 with 'C' gives
	 * "Cliente_ActDatos_MenuTelefonos_Editar_Celular_1"; an unknown type gives "".
	 */
	public static String getPantalla(int pos){
		// Clears any F8 left by ocultarContinuar, so the next menu build does not disable it.
		teclasDeshabilitar ="";
		log.debug("TeclasDeshabilitar: " + teclasDeshabilitar);
		String pantalla ="";
		if(compTelefono[pos].startsWith("F"))
		{								
	   		if(codigoEditar.equals("")) 
	   			pantalla = "Cliente_ActDatos_MenuTelefonos_Editar_Fijo_Codigo_" + (pos+1);
	   		else if(codigoEditar.equals("01"))
	   			pantalla = "Cliente_ActDatos_MenuTelefonos_Editar_Fijo_Lima_" + (pos+1);
	   		else
	   			pantalla = "Cliente_ActDatos_MenuTelefonos_Editar_Fijo_Provincia_"+ (pos+1);
	   	}
		else if(compTelefono[pos].startsWith("C"))
		{
			pantalla = "Cliente_ActDatos_MenuTelefonos_Editar_Celular_"+ (pos+1);
		}
		else
		{
			pantalla = "";
		}			
		
		return pantalla;
	}
	
	/**
	 * Hides the four continue-button widgets and sets teclasDeshabilitar to "F8", which
	 * menuTelefonos or menuTelefonosEdicion then add to the disabled keys.
	 */
	public static void ocultarContinuar()
	{
		Peripheral.Screen.executeCommand("BotonContinuar","Hide",null);
			Peripheral.Screen.executeCommand("TextoContinuar","Hide",null);
			Peripheral.Screen.executeCommand("FlechaContinuar","Hide",null);
			Peripheral.Screen.executeCommand("AvisoContinuar","Hide",null);
			teclasDeshabilitar ="F8";
	}
	
	/**
	 * Chooses a JamValidatorPicture mask from the number's prefix; for example "987654321" takes
	 * the ### ### ### mask.
	 */
	public static String formatearNumero(String Numero)
	{
		if(Numero.startsWith("9")) {
			Numero = new JamValidatorPicture().getString(Numero, "### ### ###");
		}
		else if(Numero.startsWith("01")) {
			Numero = new JamValidatorPicture().getString(Numero, "## ### ####");
		}
		else if(Numero.startsWith("1")) {
			Numero = new JamValidatorPicture().getString(Numero, "# ### ####");
		}
		else if(Numero.startsWith("0")) {
			Numero = new JamValidatorPicture().getString(Numero, "### ### ###");
		}
		else {	
			Numero = new JamValidatorPicture().getString(Numero, "## ### ###");
		}
		
		return Numero;
			
	}
	
	/**
	 * Adds the missing prefix to a number typed on the touch screen. Eight characters starting
	 * with 1 get "0" ("12345678" becomes "012345678"), and exactly seven characters get "01"
	 * ("1234567" becomes "011234567"). Other lengths are returned unchanged.
	 */
	public static String completarNumero(String numero)
	{
		int longitudTactil = numero.length();				
		
		if (longitudTactil==8 && numero.startsWith("1")) {
			numero = "0"+numero;
		} else if (longitudTactil==7){
			numero = "01"+numero;	
		} 

		return numero;
	}

	/**
	 * Checks the typed length against the kind of number received in that slot, not the prefix of
	 * the typed value. If the received number starts with 9, fewer than 9 characters fail.
	 * Otherwise 6 characters ask for the locality and fewer than 6 ask to complete. On failure the
	 * message goes to literalError[pos] and the method returns false.
	 */
	public static boolean validarLongNum(String numero, int pos)
	{
		int longitudTactil = numero.length();				
		log.debug("longitudTactil Número: "+longitudTactil);
		// si es vacio o menor, salta mensaje error
		if (Trans_ActualizacionDatos.telefonosPresentar[pos].startsWith("9"))
		{	
			// In the mobile branch only the minimum length is checked, so 6 characters fall
			// through to true here.
			if (longitudTactil<9)
			{
				Trans_ActualizacionDatos.literalError[pos] = "Por favor completar el número";
				return false; 
			} 
		}
		else if(longitudTactil==6)
		{
			Trans_ActualizacionDatos.literalError[pos] =  "Por favor ingrese la localidad";
			log.debug(Trans_ActualizacionDatos.literalError[pos]);
			return false;
		}
		else if(longitudTactil<6)
		{
			Trans_ActualizacionDatos.literalError[pos] = "Por favor completar el número";
			return false;
		} 
		return true;
	}

	/**
	 * Applies one keypad key to the edited number for a slot. "CLEARF" removes the last character
	 * and any other key appends its value from getValue; either way spaces are removed first so
	 * the mask can be re-applied. Example: "987 65" plus key 4 becomes "987654" before formatting.
	 */
	public static void formarNumero(int pos, String tecla)
	{
		if (tecla.equals("CLEARF"))
		{
			if(!Trans_ActualizacionDatos.telefonoActualizado[pos].equals(""))
			{
				Trans_ActualizacionDatos.telefonoActualizado[pos] = Util_Translator.EliminarEspacios(Trans_ActualizacionDatos.telefonoActualizado[pos]);
			}
			// An empty value is left as it is.
			if(Trans_ActualizacionDatos.telefonoActualizado[pos].length() > 0)
			{
				Trans_ActualizacionDatos.telefonoActualizado[pos] = Trans_ActualizacionDatos.telefonoActualizado[pos].substring(0, Trans_ActualizacionDatos.telefonoActualizado[pos].length()-1);
			}
			
		}
		else
		{
			Trans_ActualizacionDatos.telefonoActualizado[pos] = Util_Translator.EliminarEspacios(Trans_ActualizacionDatos.telefonoActualizado[pos]);
				Trans_ActualizacionDatos.telefonoActualizado[pos]+= new Util_Translator().getValue(tecla);
			
		}
		
		// Reformatting runs after every key, so telefonoActualizado always holds the masked form
		// between calls.
		Trans_ActualizacionDatos.telefonoActualizado[pos] = formatearNumero(Trans_ActualizacionDatos.telefonoActualizado[pos]);
	}

	/**
	 * Builds the query request. It fills fresh variables with the common client data and the B3
	 * and B24 values, then builds the message with packed header and lengths. The resulting
	 * bitmaps are stored in the shared transaction state, then the MAC is appended and a 4-digit
	 * zero-padded length goes in front.
	 */
	public static String outputConsultaActualizacionDatos()
	{
		String		header = "";
		String		aux = "";
		try
		{
			// Es necesario crear un nuevo buffer de variables, tanto para el envio como para la 
			// recepcion, para prevenir la posibilidad de errores por
			// concurrencia con el buffer del hilo de seguridad.

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			// Construir mensaje.

			JamBufferISO8583MessageOutput_ActualizacionDatos_Consulta DataMsg = new JamBufferISO8583MessageOutput_ActualizacionDatos_Consulta();

			// The fields must be set in Vars before build, which reads them.
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("305");
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false,true);
			
			// The bitmaps are stored where the rest of the transaction code reads them; a missing
			// secondary bitmap is replaced by an empty one so later readers get an object.
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
						ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			// setMAC runs after build so that B128_MAC is ready when it is appended below.
			ISO8583_Transacciones.setMAC();

			aux = Result.getError();

			if (aux.length() > 0)
			   log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío."); 

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + "."); 
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

			// Example: a 250-character body plus MAC gives the header "0250".
			header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');

			aux = header + aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
			
		}
		catch (Exception ex) {}

		// Any exception above is swallowed, and aux is returned as it stood: empty if the failure
		// came before the message was assembled.
		return(aux);

	 }

	/**
	 * Parses the host's answer to the query. It drops the 4-character length prefix, extracts the
	 * fields into fresh variables and accepts the message only when there is no error and the
	 * result is "OK". It returns true whenever parsing succeeds, whether or not the transaction
	 * was authorised.
	 */
	public static boolean inputConsultaActualizacionDatos(String Received)
	{
		// Es necesario crear un nuevo buffer de variables, tanto para el envio como para la 
		// recepcion, para prevenir la posibilidad de errores por
		// concurrencia con el buffer del hilo de seguridad.

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		// Procesar mensaje.

		JamBufferISO8583MessageInput_ActualizacionDatos_Consulta DataMsg = new JamBufferISO8583MessageInput_ActualizacionDatos_Consulta() ;
		DataMsg.setPackedHeader(true) ;
		DataMsg.setPackedVariableLength(true) ;
		log.debug ("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received)) ;
		// Removes the length header that the output methods put in front, so extract sees only the
		// message body.
		Received = Received.substring(4);
				
		 // Procesar y obtener los elementos del mensaje
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null , true);

		log.debug ("Extract Message Result : " + ResultRet.toString()) ;

		 log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		 if (ResultRet.getError().length() <= 0  &&  ResultRet.getMessage().equals("OK") ) 		 
		 {
			 ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1() ;
			 ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2() ;
			 if (ISO8583_Transacciones.MapaBits_Secundario == null)
				   ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap() ;
			 log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			 log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			 // Recuperar Datos Comunes
			 ISO8583_Transacciones.getDatosComunesCliente() ;
			 
			 // With MAC validation on, the received MAC is taken as the last LongitudMAC
			 // characters of the body before controlarMAC checks it.
			 if(Global.HabilitarValidacionMAC.equals("1"))
			 {
				 // MAC Recibido
				 ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
				 Global.controlarMAC();
			 }

			 // Validar autorizada
			 if ( ISO8583_Transacciones.validaAutorizada() )
			 {
				 // extraer los datos a actualizar
				 Host_Recepcion.extraerDatosConsultaActDatos();
			 } 
			
			 // The phone and email data for the update is only extracted when validaAutorizada
			 // accepts the response, so after a refusal the Host_Recepcion fields keep their
			 // previous values.
			 return true ;
		}
		else
		{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido."); 
			return false ;
		}

	}

	/**
	 * Builds the confirmation request with the same steps as outputConsultaActualizacionDatos,
	 * using the confirmation message class and its own B24 value.
	 */
	public static String outputConfirmacionActualizacionDatos()
	{
		String		header = "";
		String		aux = "";
		try
		{
			// Es necesario crear un nuevo buffer de variables, tanto para el envio como para la 
			// recepcion, para prevenir la posibilidad de errores por
			// concurrencia con el buffer del hilo de seguridad.

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			// Construir mensaje.

			JamBufferISO8583MessageOutput_ActualizacionDatos_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_ActualizacionDatos_Confirmacion();

			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("306");
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars,false,true);
			
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
						ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();

			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			ISO8583_Transacciones.setMAC();

			aux = Result.getError();

			if (aux.length() > 0)
			   log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío."); 

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + "."); 
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;

			header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');

			aux = header + aux;

			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
			
		}
		catch (Exception ex) {}

		// As in the query builder, exceptions are swallowed and aux is returned as it stood.
		return(aux);

	 }

	/**
	 * Parses the host's answer to the confirmation with the same steps as
	 * inputConsultaActualizacionDatos, and also reads B6 and B10. No update data is extracted
	 * here.
	 */
	public static boolean inputConfirmacionActualizacionDatos(String Received)
	{
		// Es necesario crear un nuevo buffer de variables, tanto para el envio como para la 
		// recepcion, para prevenir la posibilidad de errores por
		// concurrencia con el buffer del hilo de seguridad.

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		// Procesar mensaje.

		JamBufferISO8583MessageInput_ActualizacionDatos_Confirmacion DataMsg = new JamBufferISO8583MessageInput_ActualizacionDatos_Confirmacion() ;
		DataMsg.setPackedHeader(true) ;
		DataMsg.setPackedVariableLength(true) ;
		log.debug ("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received)) ;
		Received = Received.substring(4);
				
		 // Procesar y obtener los elementos del mensaje
		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null , true);

		log.debug ("Extract Message Result : " + ResultRet.toString()) ;

		 log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		 if (ResultRet.getError().length() <= 0  &&  ResultRet.getMessage().equals("OK") ) 		 
		 {
			 ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1() ;
			 ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2() ;
			 if (ISO8583_Transacciones.MapaBits_Secundario == null)
				   ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap() ;
			 log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			 log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado "+ ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			 // Recuperar Datos Comunes
			 ISO8583_Transacciones.getDatosComunesCliente() ;
			 
			 ISO8583_Transacciones.getB6();
			 ISO8583_Transacciones.getB10();
			 
			 if(Global.HabilitarValidacionMAC.equals("1"))
			 {
				 // MAC Recibido
				 ISO8583_Transacciones.B128_MAC = Received.substring(Received.length() - Global.LongitudMAC);
				 Global.controlarMAC();
			 }

			 // Validar autorizada
			 ISO8583_Transacciones.validaAutorizada();
			 return true;
		}
		else
		{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido."); 
			return false ;
		}

	}
}
