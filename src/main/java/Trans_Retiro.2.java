import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Withdrawal screen state and helpers. Every field is static, so the values stay shared across all
 * calls until something overwrites them.
 */
public class Trans_Retiro
{
    private static Logger log = LogUser.getLogger();
    /**
     * Smallest denomination found by getDenominacionesPosibles. It stays 0 when no denomination is
     * found.
     */
    public static int ImporteMinimo = 0;
    public static boolean RecibidosLimites = false;
    /**
     * Only applied when RecibidosLimites is true and the value is above 0. A value of 0 turns off
     * the limit check in importesDisponibles.
     */
    public static int LimiteDisponible = 0;
    public static String CodMoneda = "000";
    public static String DenominacionesPosibles = "";
    public static boolean SolesDisponibles = false;
    public static boolean DolaresDisponibles = false;
    public static boolean HayDe10 = false;
    public static boolean HayDe20 = false;
    public static boolean HayDe50 = false;
    /**
     * Coin amounts shown on buttons 1 to 4. importesDisponiblesMonedas reads only indexes 0 to 3.
     */
    public static String[] ImportesMoneda =  {"5", "10", "25", "30", "35", "45"};

    /**
     * Marks a currency as available when its hopper or cassette map has at least one entry. The
     * coin dispenser takes precedence over the note dispenser.
     */
    public static void setMonedasDisponibles()
    {
        try
        {
			if (Peripheral.HasCoinsDispenser)
			{
                SolesDisponibles = !DispensadorMonedas.HoppersSoles.isEmpty();
                DolaresDisponibles = !DispensadorMonedas.HoppersDolares.isEmpty();
			}
			else
            {
                SolesDisponibles = !Dispensador.CajetinesSoles.isEmpty();
                DolaresDisponibles = !Dispensador.CajetinesDolares.isEmpty();
            }
            log.debug("SolesDisponibles = " + SolesDisponibles + " - DolaresDisponibles = " + DolaresDisponibles);
        }
        catch(Exception e)
        {
            // On failure the availability flags keep their previous values.
            log.error(e);
        }
    }

    /**
     * Builds the display text listing the denominations for "PEN" or "USD". It also sets
     * ImporteMinimo and the HayDe flags.
     */
    public static void getDenominacionesPosibles(String moneda)
    {
        try
        {
            Integer Valor = 0;
            Iterator<Integer> Cajetines = null;
            int DemPosibles = 0;
            String LitMoneda = "";

            // The text starts from a string-table entry. This assignment replaces the text from
            // earlier calls instead of adding to it.
            if (Peripheral.HasCoinsDispenser)
                DenominacionesPosibles = JamStringTable.getText("DenominacionesMonedas_Posibles", JamApplGlobal.Language);
            else
                DenominacionesPosibles = JamStringTable.getText("Denominaciones_Posibles", JamApplGlobal.Language);

            // Any code other than "PEN" or "USD" leaves Cajetines null. The loop below then
            // throws, the exception is logged, and ImporteMinimo keeps its old value.
            if (moneda.equals("PEN"))
            {
                if (Peripheral.HasCoinsDispenser)
                {
                    Cajetines = DispensadorMonedas.HoppersSoles.keySet().iterator();
                    DemPosibles = DispensadorMonedas.HoppersSoles.size();
                }
                else
                {
                    Cajetines = Dispensador.CajetinesSoles.keySet().iterator();
                    DemPosibles = Dispensador.CajetinesSoles.size();
                }

                LitMoneda = "S/ ";

                // With coins there is no symbol prefix. The currency word is added after each
                // value inside the loop instead.
                if (Peripheral.HasCoinsDispenser)
                    LitMoneda = "";

                DenominacionesPosibles += LitMoneda;
            }
            if (moneda.equals("USD"))
            {
                if (Peripheral.HasCoinsDispenser)
                {
                    Cajetines = DispensadorMonedas.HoppersDolares.keySet().iterator();
                    DemPosibles = DispensadorMonedas.HoppersDolares.size();
                }
                else
                {
                    Cajetines = Dispensador.CajetinesDolares.keySet().iterator();
                    DemPosibles = Dispensador.CajetinesDolares.size();
                }

                LitMoneda = "US$ ";

                DenominacionesPosibles += LitMoneda;
            }
            // The text comes out in the key order of the map. With keys 10, 20 and 50 and notes,
            // it reads: prefix, "S/ 10", the conjunction, "S/ 20", the conjunction, "S/ 50".
            int contador = 0;
            int valorMenor=0;
            int valorMenorNuevo=0;
            
            // Arma el texto de denominaciones y obtiene la menor de ellas
            while(Cajetines.hasNext())
            {
            	Valor = Cajetines.next();
            	// The first value seeds the minimum so that later values are compared against a
            	// real denomination, not against 0.
            	if(contador==0)
            	{
            		valorMenor=Valor;
            	}
            	// These flags are only ever set to true here, so they can stay true from earlier
            	// calls.
            	if(Valor == 10)
        		{
        			HayDe10 = true;
        		}
        		if(Valor == 20)
        		{
        			HayDe20 = true;
        		}
        		if(Valor == 50)
        		{
        			HayDe50 = true;
        		}
            	// A separator goes only between items, so no conjunction appears before the first
            	// value.
            	if (contador > 0)
            	{
            		DenominacionesPosibles += " " + JamStringTable.getText("Conjuncion", JamApplGlobal.Language) + " " + LitMoneda;
            	}                	
            	contador++;
            	DenominacionesPosibles += Valor;
            	log.debug("DENOM POSIBLE: " + Valor);
	        		valorMenorNuevo=Valor;
	        	// This tracks the smallest key. For keys 50, 10 and 20 the result is 10.
	        	if(valorMenorNuevo<valorMenor)
	        	{
	        		valorMenor = Valor;
	        	}
            	if (Peripheral.HasCoinsDispenser)
                {
            		if (moneda.equals("PEN"))
            		{
            			DenominacionesPosibles += ""+" "+Util_Translator.capitalize("soles");
                    }
        			if (moneda.equals("USD"))
        			{
        				DenominacionesPosibles += ""+" "+Util_Translator.capitalize("dólares");
                    }
        				
        		}
            }
            
            // An empty map skips the loop and leaves the minimum at 0.
            ImporteMinimo=valorMenor;
            
            log.debug("DenominacionesPosibles: " + DenominacionesPosibles);
        }
        catch( Exception e)
        {
            log.error(e);
        }    	
    }

    // Deshabilita los importes en monedas que el dispensador de monedas no puede entregar
    public static void importesDisponiblesMonedas()
    {
        log.debug("importesDisponiblesMonedas");
        try
        {
            // Only runs for code "604". Any other currency leaves every coin button as it is.
            if (CodMoneda.equals("604"))
            {
                // Each button is greyed out, its text and sign are hidden, and its key is disabled
                // when the coin dispenser can't pay the amount. Buttons 1 to 4 map to keys F2, F3,
                // F6 and F7.
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[0]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton1", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F2");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[1]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton2", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F3");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[2]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton3", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F6");
                }
                
                if(!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[3]), Global.getISOMoneda(CodMoneda)))
                {
                    Peripheral.Screen.executeCommand("Boton4", "SetImageName", "BT_FuncionPlomo.png");
                    Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
                    Peripheral.Screen.executeCommand("Signo4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

                    Menus.deshabilitarTecla("F7");
                }
            }
        }
        catch( Exception e)
        {
            // If one check throws, the buttons after it are not processed and stay enabled.
            log.error(e);
        }    	
    }

    // Deshabilita las denominaciones de retiro que no se pueden dispensar o que superan el límite disponible
    public static void importesDisponibles()
    {
        try
        {
            if (CodMoneda.equals("604"))
            {
                // A button is disabled if the dispenser can't form the amount, or if limits were
                // received and a positive limit is below the amount. For example, with a limit of
                // 150, the 160, 300, 500 and 1000 buttons are disabled and 20 and 100 stay on.
                if (!Dispensador.denominateCustom(Double.parseDouble("20"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 20)))
                {
                    Peripheral.Screen.executeCommand("Boton20", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F1");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 100)))
                {
                    Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F2");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("160"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 160)))
                {
                    Peripheral.Screen.executeCommand("Boton160", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F3");
                }
                // For TarjetaPropia values of 2 or more, the right-hand buttons are checked
                // against other amounts and the limit is not applied.
                if(Global.TarjetaPropia<2)
                {
                    if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 300))) 
                    {
                        Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);

                        Menus.deshabilitarTecla("F5");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("500"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 500))) 
                    {
                        Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F6");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("1000"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 1000))) 
                    {
                        Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F7");
                    }
                }
                else
                {
                    // The Boton300, Boton500 and Boton1000 controls and keys F5 to F7 are reused
                    // here for the amounts 200, 300 and 400.
                    if (!Dispensador.denominateCustom(Double.parseDouble("200"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F5");
                    }
                    
                    if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F6");
                    }
                    if (!Dispensador.denominateCustom(Double.parseDouble("400"), Global.getISOMoneda(CodMoneda))) 
                    {
                        Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                        Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
    
                        Menus.deshabilitarTecla("F7");
                    }
                }
            }
            
            
            // This block uses its own button set and its own amounts: 20, 60 and 100 on the left,
            // and 200, 300 and 400 on the right.
            if (CodMoneda.equals("840"))
            {
                if (!Dispensador.denominateCustom(Double.parseDouble("20"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 20)))
                {
                    Peripheral.Screen.executeCommand("Boton20", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F1");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("60"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 60)))
                {
                    Peripheral.Screen.executeCommand("Boton60", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto60", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F2");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 100)))
                {
                    Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F3");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("200"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 200))) 
                {
                    Peripheral.Screen.executeCommand("Boton200", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto200", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F5");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 300))) 
                {
                    Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F6");
                }
                
                if (!Dispensador.denominateCustom(Double.parseDouble("400"), Global.getISOMoneda(CodMoneda)) || ((RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < 400))) 
                {
                    Peripheral.Screen.executeCommand("Boton400", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
                    Peripheral.Screen.executeCommand("Texto400", "SetForeground", Menus.COLOR_OCULTAR);

                    Menus.deshabilitarTecla("F7");
                }
            }
        }
        catch( Exception e)
        {
            // An exception stops the checks that remain, so their buttons stay enabled.
            log.error(e);
        }
    }

}
