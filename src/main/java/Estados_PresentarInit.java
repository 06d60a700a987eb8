/*
 * Builds a fixed list of Estados_Presentar entries, each pairing a set of present-operation status
 * codes with an action and vendor text. The constructor fills the list only when Global.Fabricante
 * equals "NCR". For any other value the list stays empty, and a null value throws from equals.
 * Callers read the entries in insertion order through getEstadosPresentar.
 */
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class Estados_PresentarInit
{

	private static Logger log = LogUser.getLogger();

	public List<Estados_Presentar> EstadosPresentar = new ArrayList<Estados_Presentar>();
			
	//Constructor
	public Estados_PresentarInit()
	{

		if (Global.Fabricante.equals("NCR")){

			Estados_Presentar primera = new Estados_Presentar("NCR");

			primera.setAccion(Estados_Presentar.ACTION_EXTORN_I);
			primera.setVendorInfo("ERR_CDM_PRERRORNOITEMS");
			primera.setCommandStatus(106);
			primera.setPresentState(2);
			primera.setDeviceStatus(1);
			primera.setCashUnitsStatus(1);
			primera.setStackerStatus(2);
			primera.setShutterStatus(2);
			primera.setTransportStatus(1);
			primera.setOutputStatus(1);
			primera.setItemsTransportStatus(2);

			EstadosPresentar.add(primera);
			log.debug("Añadio primera condicion a la coleccion");

			//Es igual a la primera salvo en el estado de las unidades de efectivo
			Estados_Presentar segunda = new Estados_Presentar("NCR");

			segunda.setAccion(Estados_Presentar.ACTION_EXTORN_I);
			segunda.setVendorInfo("ERR_CDM_PRERRORNOITEMS");
			segunda.setCommandStatus(106);
			segunda.setPresentState(2);
			segunda.setDeviceStatus(1);
			segunda.setCashUnitsStatus(2);
			segunda.setStackerStatus(2);
			segunda.setShutterStatus(2);
			segunda.setTransportStatus(1);
			segunda.setOutputStatus(1);
			segunda.setItemsTransportStatus(2);

			EstadosPresentar.add(segunda);
			log.debug("Añadio segunda condicion a la coleccion");

			// Differs from the first two entries in several ways: it uses action ACTION_FRAUDE_I,
			// sets TCode and MStatus, adds a suffix to the vendor text and has device status 7
			// instead of 1. Its cash-unit status is 2, as in the second entry.
			Estados_Presentar tercera = new Estados_Presentar("NCR");
			tercera.setAccion(Estados_Presentar.ACTION_FRAUDE_I);
			tercera.setTCode("2");
			tercera.setMStatus("18");
			tercera.setVendorInfo("ERR_CDM_PRERRORNOITEMS-SrvcAd");
			tercera.setCommandStatus(106);
			tercera.setPresentState(2);
			tercera.setDeviceStatus(7);
			tercera.setCashUnitsStatus(2);
			tercera.setStackerStatus(2);
			tercera.setShutterStatus(2);
			tercera.setTransportStatus(1);
			tercera.setOutputStatus(1);
			tercera.setItemsTransportStatus(2);

			EstadosPresentar.add(tercera);
			log.debug("Añadio tercera condicion a la coleccion");

		}

	}

	public List<Estados_Presentar> getEstadosPresentar()
	{
		// Returns the field itself, not a copy, so changes made through the returned list alter
		// this object's list.
		return EstadosPresentar;

	}

}
