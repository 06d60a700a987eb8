/*
 * Builds log4j loggers named after the calling class, which is read from element 1 of a fresh
 * stack trace, and loads the logging configuration from a properties file.
 */
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class LogUser {

	public static Logger getLogger()
	{
		Throwable t = new Throwable();
		t.fillInStackTrace();
		return Logger.getLogger("Application." + t.getStackTrace()[1].getClassName());
	}
	
	public static Logger getLogger(String root)
	{
		Throwable t = new Throwable();
		t.fillInStackTrace();
		// root is prepended with no separator, so pass "App." to get "App.Caller".
		return Logger.getLogger(root + "" + t.getStackTrace()[1].getClassName());
	}

	public static void configure()
	{
		System.out.println("Configurando fihero de Log.");
		try{

			PropertyConfigurator.configure(".\\Config\\LogTraces.properties");
		}
		catch(Exception e)
		{
			System.out.println("Excepcion al configurar el log. " + e);
		}
	}
}
