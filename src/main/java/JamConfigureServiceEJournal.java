/*
 * Holds the electronic journal settings as static strings with defaults. execute pushes them into
 * a JamService, save writes them out, and load replaces each one with what read returns. If load
 * runs before execute, the service gets the loaded values; otherwise it gets the defaults declared
 * here.
 */
import com.dtg.jam.configurators.JamConfigureService;
import com.dtg.jsi.JamService;

//-------------------------------------------------------------------------------------
public class JamConfigureServiceEJournal extends JamConfigureService
{
	// Propiedades Publicas
	public static String FileName = "EJ";
	public static String FileExtension = ".TXT";
	/**
	 * Bytes, kept as text like every setting here; nothing in this class parses it.
	 */
	public static String MaxSize = "1000000"; //Bytes
	public static String MaxFiles = "180";
	public static String Directory = "../ElectronicJournal/";

	// Metodos Publicos
	//----------------------------------------------------------------------
	public void execute(JamService service)
	{
		service.configure("FileName", FileName);
		service.configure("FileExtension", FileExtension);
		service.configure("MaxSize", MaxSize);
		service.configure("MaxFiles", MaxFiles);
		service.configure("Directory", Directory);
	}
	//----------------------------------------------------------------------
	public void save()
	{
		write("FileName", FileName);
		write("FileExtension", FileExtension);
		write("MaxSize", MaxSize);
		write("MaxFiles", MaxFiles);
		write("Directory", Directory);
	}
	// ---------------------------------------------------------------------
	public void load()
	{
		// Each read receives the key and the current value, and its result overwrites the static
		// field, which every instance shares.
		FileName = read("FileName", FileName);
		FileExtension = read("FileExtension", FileExtension);
		MaxSize = read("MaxSize", MaxSize);
		MaxFiles = read("MaxFiles", MaxFiles);
		Directory = read("Directory", Directory);
	}
}
//-------------------------------------------------------------------------------------
