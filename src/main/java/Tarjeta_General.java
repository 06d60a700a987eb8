import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class Tarjeta_General {

    private static Logger log = LogUser.getLogger();

    public static int NPISTA1=1;
	public static int NPISTA2=2; // pista numero 2
	public static int NPISTA3=3; // pista numero 3
	
	public static boolean RealizarConsultaCV3=false; 	// Indica si hay que realizar la consulta CV3 o no.
	
	
	// valida los datos de la pista
	public static boolean validarPista(int nPista) { 
		// Track 1 needs any data, track 2 more than six characters, and track 3 exactly 104. Any
		// other track number returns false.
		switch(nPista){
			case 1:
				log.debug("Validaciones Pista1: " + Peripheral.Card.getTrack1Data().length()); 
				if (Peripheral.Card.getTrack1Data().length()>0) return (true); else return false;
			case 2:										
				log.debug("Validaciones Pista2: " + Peripheral.Card.getTrack2Data().length()); 
				if (Peripheral.Card.getTrack2Data().length()>6) return (true); else return false;
			case 3:
				log.debug("Validaciones Pista3: " + Peripheral.Card.getTrack3Data().length());
				if (Peripheral.Card.getTrack3Data().length()==104) {
					return true;
				
				} else {
					
					return false;
				}
		}
		return false;
	}
	/**
	 * Returns 0 while the card is valid, 1 in its expiry month from day 15 on, and 2 once its
	 * month or year is past. The year is compared with the two-digit year of "DDMMYY", so
	 * FechaCaducidadAno must use the same two-digit form.
	 */
	public static int comprobarCaducidad() {
		String cadena= new JamValidatorDate().getString(Global.FechaSistema, "DDMMYY");
		log.debug("comprobarCaducidad: " + cadena);
		int CaducidadAno = Tarjeta_Pista2.FechaCaducidadAno;
		int CaducidadMes = Tarjeta_Pista2.FechaCaducidadMes;
		if (CaducidadAno==Integer.parseInt(cadena.substring(4)))
			if (CaducidadMes==Integer.parseInt(cadena.substring(2,4))) {
				if (Integer.parseInt(cadena.substring(0,2))>=15) return 1; else return 0;		//Si el dia es el 15 o posterior devuelve 1, si no 0
			} else			
				if (CaducidadMes>Integer.parseInt(cadena.substring(2,4)))	return 0;						//Devuelve 2 si la fecha de Caducidad_Tarjeta es inferior a la actual
			else
				return 2;	
		else
			if (CaducidadAno>Integer.parseInt(cadena.substring(4)))		return 0;						//Devuelve 2 si la fecha de Caducidad_Tarjeta es inferior a la actual
			else
				return 2;	
	}
}//class
