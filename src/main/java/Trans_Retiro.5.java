import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;

import org.apache.log4j.Logger;

public class Trans_Retiro
{
	private static Logger log = LogUser.getLogger();
	public static int ImporteMinimo = 0;
	public static int Importe = 0;
	public static int MaximoDispensable = 0;
	public static int LimiteFranja = 0;
	public static int LimiteDisponible = 0;
	public static boolean LimiteCruzado = false;
	public static String CodMoneda = "000";
	public static String CodIsoMoneda = "000";
	public static String SignoMoneda = "";
	public static boolean RetiroTactil = false;
	/**
	 * Default presets, replaced by the currency setup methods. LiteralImporte stays null until one
	 * of them runs.
	 */
	public static String[] Importes = {"20","100","160","300","500","1000"};
	public static String[] LiteralImporte = new String[6];
	public static int importeMonedaMaximoSoles = 0;
	public static String imagenLimiteMaximo = null;

	
	
	
	/**
	 * Returns true when the amount is zero and puts the minimum-amount message on screen. The
	 * minimum is shown unformatted here, unlike in validarImporteMinimo.
	 */
	public static boolean validarImporteCero ()
	{
		if (Importe == 0)
		{				
			log.debug("Importe seleccionado es cero. No v\u00e1lido");
			if (RetiroTactil)
			{
				Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + ImporteMinimo;
			}
			else
			{
				// The button look with withdrawal data uses the multi-line area, and only for
				// TarjetaPropia 0; every other case writes the single line.
				if (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")) && (Global.TarjetaPropia == 0))
					Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + ImporteMinimo;
				else
					Global.LineaAPantalla  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					    						  SignoMoneda + " " + ImporteMinimo;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true when Importe is below the minimum and leaves a message on screen; false means
	 * the amount passes this check.
	 */
	public static boolean validarImporteMinimo ()
	{
		boolean result = false;
		// Card types 2 and 3 without a coin dispenser may raise ImporteMinimo to the per-currency
		// floor. The field is only ever raised here and stays raised for later calls in the
		// process.
		if ((Global.TarjetaPropia == 2 || Global.TarjetaPropia == 3) && !Peripheral.HasCoinsDispenser){
			// "604" is the soles code set by setSoles and setSolesAjena; any other code takes the
			// dollar floor.
			if (CodMoneda.equals("604")) {
		    	if (Global.RetiroAjenaMinimoSoles > ImporteMinimo) {
		    		ImporteMinimo = Global.RetiroAjenaMinimoSoles;
		    	}
		   }
			else {
				if (Global.RetiroAjenaMinimoDolares > ImporteMinimo) {
					ImporteMinimo = Global.RetiroAjenaMinimoDolares;
				}
			}
		}
		
		if (Importe < ImporteMinimo) 
		{				
			log.debug("Importe seleccionado es inferior al m\u00ednimo permitido. No v\u00e1lido");
			// The minimum is shown through the "99,999" mask, so 1500 would appear as 1,500 after
			// trimming.
			String minString = Util_Translator.deleteCerosLeft(Integer.toString(ImporteMinimo));
			if (RetiroTactil)
			{
				Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
			}
			else
			{				
				if (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")) && (Global.TarjetaPropia == 0))
					Global.MultiLineaAPantalla[0]  = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
					SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
				else
				{  
					// The coronita flow shows an invalid-amount text plus the note-count hint
					// instead of the minimum value.
					if (Global.esFlujoCoronita())
					{
					    Global.MultiLineaAPantalla[0] = JamStringTable.getText("Literal_MontoInvalido", JamApplGlobal.Language);						
						Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_IntentaMontoMultiplo", JamApplGlobal.Language) + Global.contadorBilletes;
					}
					else
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_MontoMayor", JamApplGlobal.Language) +
				    SignoMoneda + " " + new JamValidatorFNumber().getString(minString,"99,999").trim();
				}
			}
			result = true;
		}
		
		return result;
	}
	
	
	
	public static void setAvisoFranjaHoraria()
	{

		Global.initPantalla();
		
	   
		
		// The new installments flow reports LimiteFranja with the F formatter; all other cases
		// report LimiteDisponible with the A formatter.
		if((Global.HabilitarNuevoFlujoCuotas.equals("1")) && (RetiroTactil ||
				(Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1")))) &&
				Global.TipoTarjetaPropia == 1)
		{
			Global.MultiLineaAPantalla[2]  = "Te queda disponible por retirar hasta "+
			 SignoMoneda + " "  + 
			 new JamValidatorFNumber().getString(LimiteFranja,"99,990.00").trim() + " en este horario." ;
			log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		}
		else
		{
			Global.MultiLineaAPantalla[2]  = "Te queda disponible por retirar hasta "+
			 SignoMoneda + " "  + 
			 new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " en este horario." ;	
			log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		}
			
	}
	
	/**
	 * The touch or button-look layout fills lines 2 to 6; the other layout fills only lines 0 and
	 * 1. initPantalla runs first so lines left unset by a branch do not keep old text.
	 */
	public static void setAvisoLimiteSuperado()
	{
		Global.initPantalla();
		
		if (RetiroTactil || (Global.HabilitarLookMenu.matches("1|2") && (Global.HabilitarDatosRetiroBotonera.matches("1"))))
		{
		   // A crossed limit marks the amount with "*" and adds the footer on line 6, leaving line
		   // 5 as set by initPantalla.
		   if (LimiteCruzado)
		   {
			  Global.MultiLineaAPantalla[2]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[3]  =  SignoMoneda + " "  + 
												new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + "*";
			  Global.MultiLineaAPantalla[4]  =  Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
			  									JamStringTable.getText("Retiro_LimitesRetirar", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[6]  = JamStringTable.getText("Retiro_LimitesAvisoPie", JamApplGlobal.Language);
		   }
		   else
		   {
			  Global.MultiLineaAPantalla[2]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[3]  = SignoMoneda + " "  + 
			                                   new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim();
			  Global.MultiLineaAPantalla[4]  = Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
											   JamStringTable.getText("Retiro_LimitesRetirar", JamApplGlobal.Language) + " " + 
											   JamStringTable.getText("Retiro_LimitesMontoMaximo", JamApplGlobal.Language);
			  Global.MultiLineaAPantalla[5] = JamStringTable.getText("Retiro_LimitesEsteHorario", JamApplGlobal.Language) + 
			                                  SignoMoneda + " " + 
			                                  new JamValidatorANumber().getString(LimiteFranja,"99,990.00").trim();
		   }
		   
		   log.debug("Linea a pantalla 2 = " + Global.MultiLineaAPantalla[2]);
		   log.debug("Linea a pantalla 3 = " + Global.MultiLineaAPantalla[3]);
		   log.debug("Linea a pantalla 4 = " + Global.MultiLineaAPantalla[4]);
		   log.debug("Linea a pantalla 5 = " + Global.MultiLineaAPantalla[5]);
		   log.debug("Linea a pantalla 6 = " + Global.MultiLineaAPantalla[6]);
		}
		else
		{
			// The heading differs only by whether any amount is still available; zero and negative
			// values both take the "igual a cero" text.
			if (LimiteDisponible >0)
			  Global.MultiLineaAPantalla[0]  = JamStringTable.getText("Retiro_LimitesMayorACero", JamApplGlobal.Language);
			else
			  Global.MultiLineaAPantalla[0]  = JamStringTable.getText("Retiro_LimitesIgualACero", JamApplGlobal.Language);
			
			if (LimiteCruzado)
			   Global.MultiLineaAPantalla[1]  = JamStringTable.getText("Retiro_LimitesQuedan", JamApplGlobal.Language) + SignoMoneda + " " + 
							 					new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " +
							 					Global.getLiteralMoneda(CodMoneda).toLowerCase() + " " + 
							 					JamStringTable.getText("Retiro_ParaRetirar", JamApplGlobal.Language) + "\n" +
							 					JamStringTable.getText("Retiro_LimitesAviso", JamApplGlobal.Language);			
			else
			   Global.MultiLineaAPantalla[1]  = JamStringTable.getText("LIMITES_QUEDAN", JamApplGlobal.Language) + SignoMoneda + " " + 
					                            new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim()  + " " +
					                            Global.getLiteralMoneda(CodMoneda).toLowerCase() +  " " + 
					                            JamStringTable.getText("Retiro_ParaRetirar", JamApplGlobal.Language);
			
			log.debug("Linea a pantalla 0 = " + Global.MultiLineaAPantalla[0]);
			log.debug("Linea a pantalla 1 = " + Global.MultiLineaAPantalla[1]);
				
		}
	}

	/**
	 * Builds a single-line coronita warning. When the limit is not crossed, the text names the
	 * current time band as decided by estaEnFranjaDia.
	 */
	public static void setAvisoLimiteSuperadoCoronita()
	{
		Global.initPantalla();
		String aviso = "";
		if(LimiteCruzado){
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Limite_SoloTeQueda", JamApplGlobal.Language) 
					+ SignoMoneda + " " 
					+ new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " 
					+ JamStringTable.getText("Limite_ParaRetirar",JamApplGlobal.Language) + "\n\n" 
					+ JamStringTable.getText("Limite_CruzadaMontoReferencial", JamApplGlobal.Language);		
		} else{
			
			String litFranjaDia = "06:00 a.m. a 09:59 p.m.";
	    	String litFranjaNoche = "10:00 p.m. a 05:59 a.m.";
	    	
	    	if(estaEnFranjaDia())
	    		aviso = litFranjaDia;
	    	else
	    		aviso = litFranjaNoche;	    	
			
			Global.MultiLineaAPantalla[0] 	= "\n" + JamStringTable.getText("Limite_SoloTeQueda", JamApplGlobal.Language) +
											  SignoMoneda + " " + 
											  new JamValidatorANumber().getString(LimiteDisponible,"99,990.00").trim() + " " + 
											  JamStringTable.getText("Limite_RetirarHorario",JamApplGlobal.Language) + aviso;			
		}
		log.debug("MultiLineaAPantalla[0]: " + Global.MultiLineaAPantalla[0]);		
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoErr.png";
		Menus.iconoPantalla[0] = "?Images/Img_IconoWarning_Coronita.png";
		Menus.iconoPantalla[1] = "?Images/Img_AvisoErrorImporte.png";
	}
	
	
	/**
	 * The amounts shown are fixed per band and currency: soles 3000 by day and 1900 by night,
	 * dollars 800 and 540. Any currency other than PEN is shown as US$.
	 */
	public static void setAvisoLimiteFranjaSuperado()
	{  
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoErr.png";
		Menus.iconoPantalla[0] = "?Images/Img_IconoWarning_Coronita.png";
		Menus.iconoPantalla[1] = "?Images/Img_AvisoErrorImporte.png";
		String limite = "";
		String litFranjaDia = "06:00 a.m. a 09:59 p.m.";
    	String litFranjaNoche = "10:00 p.m. a 05:59 a.m.";
    	
    	String aviso = "";
    	if(estaEnFranjaDia())
    	{
    		aviso = litFranjaDia;
    		if(CodIsoMoneda.equals("PEN"))
    			limite = "S/ " + new JamValidatorANumber().getString(3000,"99,990").trim();
    		else
    			limite = "US$ " + new JamValidatorANumber().getString(800,"99,990").trim();
    	}
    	else
    	{
    		aviso = litFranjaNoche;
    		
    		if(CodIsoMoneda.equals("PEN"))
    			limite = "S/ " + new JamValidatorANumber().getString(1900,"99,990").trim();
    		else
    			limite = "US$ " + new JamValidatorANumber().getString(540,"99,990").trim();
    	}
    	
		Global.MultiLineaAPantalla[0]  = "Ingresa otro monto." + "\n\n" +
				 "Puedes retirar hasta " + limite + " en el\nhorario de " + aviso;
		
		log.debug("MultiLineaAPantalla[0]: " + Global.MultiLineaAPantalla[0]);
	}
	
	/**
	 * With a coin dispenser only the per-operation soles maximum is shown. Otherwise both band
	 * limits are listed, using the same fixed amounts as setAvisoLimiteFranjaSuperado.
	 */
	public static void setAvisoLimites()
	{
		Menus.iconoPantalla[0] = "?Images/Img_IconoInfoMedium_Coronita.png";
		Menus.iconoPantalla[1] =  "?Images/Img_InputImporte.png";
		String mensajeAviso = "";
		if (Peripheral.HasCoinsDispenser){
			mensajeAviso = "Monto máximo por operación" + "\n\n" + "S/ ";
			// The "990.00" mask keeps two decimals, so importeMonedaMaximoSoles is shown with
			// cents.
			mensajeAviso += new JamValidatorANumber().getString(importeMonedaMaximoSoles,"990.00").trim();	
		}
		else{
			String limiteMaximoDia, limiteMaximoNoche;
			limiteMaximoDia = ""; limiteMaximoNoche = "";
			
			if(CodIsoMoneda.equals("PEN")) {
				limiteMaximoDia = "S/ " + new JamValidatorANumber().getString(3000,"99,990").trim();
				limiteMaximoNoche = "S/ " + new JamValidatorANumber().getString(1900,"99,990").trim();
			}
			else {
				limiteMaximoDia = "US$ " + new JamValidatorANumber().getString(800,"99,990").trim();
				limiteMaximoNoche = "US$ " + new JamValidatorANumber().getString(540,"99,990").trim();	
			}
			mensajeAviso = JamStringTable.getText("Retiro_LimitesMaximo", JamApplGlobal.Language) + "\n\n";
			mensajeAviso += JamStringTable.getText("Retiro_LimitesHorario1_Coronita", JamApplGlobal.Language);
			mensajeAviso += " " + limiteMaximoDia + "\n"; 
			mensajeAviso += JamStringTable.getText("Retiro_LimitesHorario2_Coronita", JamApplGlobal.Language);
			mensajeAviso += " " + limiteMaximoNoche;
		}			
		
		Global.MultiLineaAPantalla[0] = mensajeAviso;
		imagenLimiteMaximo = "?Images/Img_CardRetiroAvisoInfor.png";
	}
	
	
	/**
	 * Returns true only when the system date service answers and the local time falls strictly
	 * between 600 and 2159 as HHMM numbers. So exactly 06:00 and 21:59 count as night, and a
	 * failed date read also counts as night.
	 */
	public static boolean estaEnFranjaDia()
	{
		boolean franjaDia = false;
    	
    	if (Peripheral.SystemService.getDate())
    	{ 
	    	String sHoraActual = "";
	    	int hora = Peripheral.SystemService.getHour();
	    	int min = Peripheral.SystemService.getMinutes();
	    	// hora y minutos como HHMM, minutos siempre con dos cifras
	    	sHoraActual =  hora + (min < 10 ? "0" : "") + min;
	    	int horaActual = Integer.parseInt(sHoraActual);
	    	int franjaDiaIni = Integer.parseInt("06:00".replace(":", ""));
	    	int franjaDiaFin = Integer.parseInt("09:59".replace(":", ""));
	    	// "09:59" parses to 959 and adding 1200 moves it to 2159, the 9:59 p.m. end of the day
	    	// band.
	    	franjaDiaFin += 1200;
	    	
	    	log.debug("horaActual: "+ sHoraActual + " franjaDiaIni: " + franjaDiaIni + " franjaDiaFin: " + franjaDiaFin);
	    	
	    	if (horaActual > franjaDiaIni && horaActual < franjaDiaFin)
	    		franjaDia = true;
	    	else
	    		franjaDia = false;
	    	}
    	return franjaDia;
    }
	
	
	/**
	 * Currency fields are set before getDenominacionesPosibles because it receives the new ISO
	 * code. An exception anywhere ends the setup quietly, with the fields set so far kept.
	 */
	public static void setSoles()
	{
		try
		{
		    CodMoneda      = "604";
			CodIsoMoneda   = "PEN";
			SignoMoneda    = "S/";
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalSoles;
			log.debug("El maximo displensable es: " + MaximoDispensable);
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
			
			// With a coin dispenser, Importes and LiteralImporte keep whatever values they held
			// before this call.
			if (!Peripheral.HasCoinsDispenser)
			{
				Importes[0]    = Global.ImportesSolesPropia[0];
			    Importes[1]    = Global.ImportesSolesPropia[1];
				Importes[2]    = Global.ImportesSolesPropia[2];
				Importes[3]    = Global.ImportesSolesPropia[3];
				Importes[4]    = Global.ImportesSolesPropia[4];
				Importes[5]    = Global.ImportesSolesPropia[5]; 
				for (int i = 0; i < 6; i++)
				    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			}
			
			// The free-amount entry controls are hidden only when that entry is disabled for soles
			// and neither menu look 1 nor 2 is active.
			if (Global.IngresaImporteSolesPropia.equals("0") && (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}

	}
	
	/**
	 * Only the first four preset amounts and labels are replaced. Entries 4 and 5 keep their
	 * earlier values.
	 */
	public static void setSolesAjena()
	{
		try
		{
		    CodMoneda      = "604";
			CodIsoMoneda   = "PEN";
			SignoMoneda    = "S/";
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalSoles;
			log.debug("El maximo displensable es: " + MaximoDispensable);
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
			if (!Peripheral.HasCoinsDispenser)
			{
				Importes[0]    = Global.ImportesSolesAjena[0];
			    Importes[1]    = Global.ImportesSolesAjena[1];
				Importes[2]    = Global.ImportesSolesAjena[2];
				Importes[3]    = Global.ImportesSolesAjena[3];
				for (int i = 0; i < 4; i++)
				    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			}
			// This checks the own-card soles flag, the same one setSoles uses.
			if (Global.IngresaImporteSolesPropia.equals("0") && (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}

	}
	
	
	/**
	 * Unlike the soles setups, the six preset amounts are always loaded, whether or not a coin
	 * dispenser is present. MaximoDispensable is not logged here.
	 */
	public static void setDolares()
	{
		try
		{
			
			CodMoneda      = "840";
			CodIsoMoneda   = "USD";
			SignoMoneda    = "US$";
			getDenominacionesPosibles(CodIsoMoneda);
			MaximoDispensable = Dispensador.TotalDolares;
			if (Global.HabilitarLookMenu.equals("1"))
			{
				Global.ImagenOperacion         = "?Images/IC_E_Cabecera_Retirar.png";
			}
			else
				Global.ImagenOperacion         = "?Images/IC_E_RetiroEfectivodolaresLogo.png";
			Importes[0]    = Global.ImportesDolaresPropia[0];
		    Importes[1]    = Global.ImportesDolaresPropia[1];
			Importes[2]    = Global.ImportesDolaresPropia[2];
			Importes[3]    = Global.ImportesDolaresPropia[3];
			Importes[4]    = Global.ImportesDolaresPropia[4];
			Importes[5]    = Global.ImportesDolaresPropia[5]; 
			for (int i = 0; i < 6; i++)
			    LiteralImporte[i] = SignoMoneda + " " + Importes[i];
			
			if (Global.IngresaImporteDolaresPropia.equals("0")&& (!Global.HabilitarLookMenu.matches("1|2")))
			{
				Peripheral.Screen.executeCommand("BotonImporteOtro","Hide",null);
				Peripheral.Screen.executeCommand("CajaImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoImporte","Hide",null);
				Peripheral.Screen.executeCommand("TextoSignoImporte","Hide",null);
			}
		}
		catch (Exception e)
		{
			
		}
	}

	
	
		

}
