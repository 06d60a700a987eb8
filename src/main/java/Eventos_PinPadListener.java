/*
 * Restarts the screen's wait timer whenever a pin pad event of type 2 arrives; all other event
 * types are ignored.
 */
import com.dtg.jsi.IJamServicePinPadEventListener;
import com.dtg.jsi.JamServicePinPadGenericEvent;

public class Eventos_PinPadListener implements IJamServicePinPadEventListener
{

	public void getGenericEvent(JamServicePinPadGenericEvent evt)
	{
		switch (evt.getEventType())
		{
			case 2:
				Peripheral.Screen.restartWaitTimer();

				break;
			default:
				break;
  		}
	}
}
