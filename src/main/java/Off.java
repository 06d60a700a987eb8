import org.apache.log4j.Logger;

public class Off {
    


    private static Logger log = LogUser.getLogger();


    public static JamFileOff FOff = new JamFileOff();
    /**
     * Starts at 1 (error) until cargarFichero succeeds.
     */
    public static int FOffState = 1;     // Estado del off. Ok = 0, error = 1;


    /**
     * Record index chosen by the last getMensaje or getTipoMensaje call, and later used by
     * updateFlag; -1 means none found.
     */
    public static int PosicionMensaje = -1;


    /**
     * Fichero OFF. Leeremos su contenido;
     * si no se puede abrir o leer, creamos uno nuevo vacío.
     */
    public static synchronized boolean cargarFichero() {
        boolean Resultado = false;
        try {
            if (FOff == null) { // no inicializado
                FOff = new JamFileOff();
            }

            // The file name is set on every load, so a new JamFileOff gets the same path.
            FOff.setFileName("..\\Ficheros\\FicheroOff.dat");
            Resultado = FOff.open();
            if (Resultado) {
                Resultado = FOff.read();
                log.debug("Leyendo fichero de OFF");
            }

            // A missing or unreadable file is replaced by a new empty one, so earlier pending
            // records are not recovered.
            if (!Resultado) { //Si no hay ninguno
                //Crear uno nuevo vacio.
                if (FOff.create()) {
                    updateState(true);
                    log.debug("Creado fichero de Off vacío");
                    FOff.close();
                    //fichero Off creado correctamente 
                    Resultado = true;
                } else {
                	updateState(false);
                    log.debug("Error al crear el fichero de OFF. FALLO");
                    FOff.close();
                    Resultado = false;
                }
            } else {
            	
                updateState(true);
                FOff.close();
            }

            return Resultado;

        } catch (Exception e) {
        	log.debug("ErrorCargando fichero de OFF");
            return false;
        }
    }
    
    public static synchronized void updateState(boolean resultado)
    {
    	if(!resultado)
    	{
    		FOffState = 1;
    	}
    	else
    	{
    		FOffState = 0;
    	}
    }

    
    public static synchronized boolean updateMensajeOff(int posicion, String mensaje, String tipo)
    {
    	
    	boolean Resultado= false;
    	try
    	{
	    	log.debug("ACTUALIZAR POSICION: " + posicion + " . MENSAJE: " + mensaje);
	    	
	    	// A position equal to getMaxRegisters passes this check.
	    	if(posicion > FOff.getMaxRegisters())
	    	{
	    		log.debug("ERROR ACUTALIZANDDO OFF. POSICION MAYOR QUE NUMERO DE REGISTROS");
	    		return false;
	    	}
	    	
	    	FOff.open();
	    	FOff.seekRegister(posicion);
	    	// The stored length is the character count, which getMensaje later uses to cut
	    	// DatosMensaje.
	    	FOff.LongitudMensaje = mensaje.length();
	    	FOff.DatosMensaje = mensaje;
	    	FOff.TipoMensaje = tipo;
	    	// Flag true marks the record as pending for hayOffPendiente, getMensaje and
	    	// getTipoMensaje.
	    	FOff.Flag = true;
	    	Resultado = FOff.write();
	    	FOff.close();
	    	log.debug("RESULTADO = " + Resultado);
    	}
    	catch(Exception e)
    	{
    		log.error("Error actualizando Off. Exception : " + e);
    		FOff.close();
    		return false;
    	}
    	return Resultado;
    }

    public static synchronized boolean hayOffPendiente() {
        try { //intentar leer
            FOff.open();
            // Linear scan; the first record whose Flag is set decides the answer.
            for (int posicion = 0; posicion < FOff.getMaxRegisters(); posicion++) {
                FOff.seekRegister(posicion);
                FOff.read();
                if (FOff.Flag) { //buscar el primer mensaje marcado
                	FOff.close();
                    return true;
                }
            }

        } catch (Exception e) { //si no se puede leer, se considera que no hay pendientes
        }
        //no hay operaciones pendientes o no se pudo leer el fichero
        FOff.close();
        return false;
    }

    public static synchronized String getMensaje() {
        String Mensaje = null;
        try {
        	// Reset before the scan so a failed or empty search leaves -1 rather than an old
        	// position.
        	PosicionMensaje = -1;
        	
        	FOff.open();
        	for (int posicion = 0; posicion < FOff.getMaxRegisters(); posicion++)
        	{
	        	
	            FOff.seekRegister(posicion);
	            FOff.read();
	            
	            if (FOff.Flag) { // buscar el primero
	                    // Only the first LongitudMensaje characters are returned.
	                    Mensaje = FOff.DatosMensaje.substring(0,FOff.LongitudMensaje);
	                    PosicionMensaje = posicion;
	                    log.debug("Mensaje de Off a enviar (" + Mensaje.length() + " datos): " + Mensaje);
	                    FOff.close();
	                    return Mensaje;
	            } 
        	}
        } catch (Exception e) {
            log.error("Error obteniendo mensaje de Off. Exception : " + e);
            updateState(false);
        }
        //Si se llega aqui Mensaje es null: no habia mensajes pendientes o hubo un error
        FOff.close();
        return Mensaje;
    }

    public static synchronized String getTipoMensaje() {
        String TipoMensaje = null;
        try {
        	// This overwrites PosicionMensaje too, so whichever of the two getters runs last sets
        	// the record that updateFlag changes.
        	PosicionMensaje = -1;
        	
        	FOff.open();
        	for (int posicion = 0; posicion < FOff.getMaxRegisters(); posicion++) 
        	{
	        	
	            FOff.seekRegister(posicion);
	            FOff.read();
	            
	            if (FOff.Flag) { // buscar el primero
		                TipoMensaje = FOff.TipoMensaje;
		                PosicionMensaje = posicion;
		                log.debug("Tipo de mensaje a enviar: " + TipoMensaje);
		                FOff.close();
		                return TipoMensaje;
	            }
        	}
        } catch (Exception e) {
            log.error("Error obteniendo tipo mensaje de Off. Exception : " + e);
            updateState(false);
        }
        //Si se llega aqui TipoMensaje es null: no habia mensajes pendientes o hubo un error
        FOff.close();
        return TipoMensaje;
    }

    
    

    public static synchronized boolean updateFlag(boolean flag) {
        boolean Resultado = false;
        //Cambiar el indicador para saber que ya no hay nada por enviar.
        
        try {
        	//actualizar flag
        	
        	if(PosicionMensaje > FOff.getMaxRegisters())
	    	{
	    		log.debug("ERROR ACUTALIZANDDO OFF. POSICION MAYOR QUE NUMERO DE REGISTROS");
	    		return false;
	    	}
        	
        	FOff.open();
	    	FOff.seekRegister(PosicionMensaje);
	    	FOff.Flag = flag;
	    	Resultado = FOff.write();
	    	FOff.close();
	    	return Resultado;
        	
        } catch (Exception e) { //Fallo al escribir
            log.error("Error actualizando Off. Exception : " + e);
            return false;
        }
    }
    
    
    /*
     * Pone a cero todos los mensajes de off pendientes.
     */
    public static synchronized void borrarOff()
    {
    
				
			try
			{
				if(FOff.open())
				{
					// The first read only confirms the file is readable; each record is then read
					// again by position.
					if(FOff.read()) // lee Off
					{
						for(int posicion = 0; posicion < FOff.getMaxRegisters(); posicion++) // recorre todo el fichero
						{
							
							FOff.seekRegister(posicion);
							FOff.read(posicion);
							
							log.debug("Before: " + FOff.Flag + " " + FOff.LongitudMensaje + " " + FOff.DatosMensaje + " " + FOff.TipoMensaje);

							if (FOff.Flag) { // Si se encuentra algun mensaje se borra.
								
								// Se anota en el diario
								Global.MultiLineaADiario[0] = FOff.Flag + FOff.TipoMensaje;
								WallManejo_Diario_Imprimir.execute("General_Lineas1");

								FOff.Flag = false;
								// Only the flag is cleared; the length, data and type stay in the
								// record.
								FOff.updateRegister();
							}
							else
							{
								Global.MultiLineaADiario[0] = "" + FOff.Flag;
								WallManejo_Diario_Imprimir.execute("General_Lineas1");

							}


							log.debug("After: " + FOff.Flag + " " + FOff.LongitudMensaje + " " + FOff.DatosMensaje + " " + FOff.TipoMensaje);

						}
					}
					else
					{
						Global.LineaADiario = "ERROR AL LEER DATOS DEL FICHERO";
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
						// An unreadable file is recreated empty, which discards its contents.
						FOff.create();
						
					}
				}
				else
				{
					Global.LineaADiario = "ERROR AL ABRIR EL FICHERO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					FOff.create();
				}
				
				FOff.close();
			}
			catch(Exception e)
			{
				log.error("Excepcion borrando operaciones off: " + e);
			}
			FOff.close();
			
			//hay que volver a mirar
			Off.hayOffPendiente();
    }
}
