/*
 * Keeps a TCP/IP port and address as static strings shared by every instance. execute pushes them
 * into a JamService, save persists them, and load overwrites each one with what read returns. Both
 * stay text; nothing here parses or checks them.
 */
import com.dtg.jam.configurators.JamConfigureService;
import com.dtg.jsi.JamService;

//-------------------------------------------------------------------------------------
public class JamConfigureServiceTCPIPConfigurator extends JamConfigureService
{
	// Propiedades Publicas
	public static String Port = "127";
	public static String Address = "127.000.000.001";

	// Metodos Publicos
	//----------------------------------------------------------------------
	public void execute(JamService service)
	{
		service.configure("Port", Port);
		service.configure("Address", Address);
	}
	//----------------------------------------------------------------------
	public void save()
	{
		write("Port", Port);
		write("Address", Address);
	}
	// ---------------------------------------------------------------------
	public void load()
	{
		Port = read("Port", Port);
		Address = read("Address", Address);
	}
}
//-------------------------------------------------------------------------------------
