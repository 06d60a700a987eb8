/*
 * Wraps one dispenser cash unit as a pair of objects from the dispenser service library, a
 * physical view and a logical view. Its getters read each field from one of those views and catch
 * any exception, including one caused by a null view. On failure they return a default: 0 or 0.0
 * for counts and amounts, null for strings, and the shared dispenserCustatus code for status. init
 * zeroes the initial, actual and rejected counters on both views.
 */
import com.dtg.jsi.JamServiceDispenserCashUnit;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;

import org.apache.log4j.Logger;

public class CashUnitInfo
{
	private static Logger log = LogUser.getLogger();
    /**
     * Physical view; it supplies the actual, initial, rejected, status, location and unit id
     * values.
     */
    public JamServiceDispenserPhysicalCashUnit infoFisica;
    /**
     * Logical view; it supplies the id, dispense, load, threshold, type, currency and value
     * figures.
     */
    public JamServiceDispenserCashUnit infoLogica;
    // Estado devuelto cuando no se puede leer el de la Cash Unit
    public static int dispenserCustatus = 10;
		
	/*****************************
	 * Constructor sin parametros*
 	 *****************************/
	
	public CashUnitInfo()
	{
		infoFisica = new JamServiceDispenserPhysicalCashUnit();
		infoLogica = new JamServiceDispenserCashUnit();	
	}	
	
	/*****************************
	 * Constructor con parametros*
 	 *****************************/
	public CashUnitInfo(JamServiceDispenserPhysicalCashUnit CU_Fisico, JamServiceDispenserCashUnit CU_Logico)
	{
		// The references are stored as given without a null check; a null view makes its getters
		// fall back to their defaults.
		infoFisica = CU_Fisico; 
		infoLogica = CU_Logico;
	}
	
	public int getActual()
	{
		try
		{
        	return infoFisica.getActual();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}
	
	public int getDispense()
	{
		try
		{
        	return infoLogica.getDispense();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
	
	public int getId()
	{
		try
		{
        	return infoLogica.getId();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}
	
	public int getInitial()
	{
		try
		{
        	// The initial count is read from the physical view only, although init also zeroes it
        	// on the logical one.
        	return infoFisica.getInitial();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
		
	public String getIso()
	{
		try
		{
        	return infoLogica.getIso();
		}
        catch(Exception e)
		{
			return null;
		}				
	}	
		
	public int getLoad()
	{
		try
		{
        	return infoLogica.getLoad();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
		
	public int getStatus()
	{
		try
		{
        	return infoFisica.getStatus();
		}
        catch(Exception e)
		{
			
			// A status that cannot be read gives the static dispenserCustatus code, 10 by default;
			// it is public and mutable, so changing it affects every instance.
			return dispenserCustatus;
		}				
	}	
			
	public int getThreshold()
	{
		try
		{
        	return infoLogica.getThreshold();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
				
	public int getType()
	{
		try
		{
        	return infoLogica.getType();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
					
	public double getUnitValue()
	{
		try
		{
        	return infoLogica.getUnitValue();
		}
        catch(Exception e)
		{
			return 0.0;
		}				
	}		
	
	public double getValue()
	{
		try
		{
        	return infoLogica.getValue();
		}
        catch(Exception e)
		{
			return 0.0;
		}				
	}	
					
	public String getLocationName()
	{
		try
		{
        	return infoFisica.getLocationName();
		}
        catch(Exception e)
		{
			return null;
		}				
	}	
				
	public int getRejected()
	{
		try
		{
        	return infoFisica.getRejected();
		}
        catch(Exception e)
		{
			return 0;
		}				
	}	
			
	public String getUnitId()
	{
		try
		{
        	return infoFisica.getUnitId();
		}
        catch(Exception e)
		{
			return null;
		}				
	}	

	/*****************************
	 * Inicializa los valores    *
	 * iniciales de todas las    *
	 * Cash Units                *
 	 *****************************/	
	public void init()
	{
		try
		{
			// All six setters share one try block, so if a physical setter throws, the logical
			// counters are left unchanged.
			infoFisica.setInitial(0);
			infoFisica.setActual(0);
			infoFisica.setRejected(0);
			
			infoLogica.setInitial(0);
			infoLogica.setActual(0);
			infoLogica.setRejected(0);
		}
		catch(Exception e)
		{		 	
			log.error("Error: "+e);	 	
		}		
	}
				
}
