package es.dtg.nm.agent.socketxml.data;

import java.util.Date;

/**
 * Stand-in for JamNM_MessageDeviceCommand of the network-management agent library, which is not here;
 * written from the application's calls: a device property reported to the console; the application
 * sends its alarms so (device 22, status 0, property "property.NNN", value the alarm's count).
 */
public class JamNM_MessageDeviceCommand extends JamNM_Message {

	private final int device;
	private final int deviceStatus;
	private final String propertyName;
	private final String propertyValue;

	public JamNM_MessageDeviceCommand(Date messageDate, int device, int deviceStatus, String propertyName,
			String propertyValue) {
		super(messageDate);
		this.device = device;
		this.deviceStatus = deviceStatus;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	public int getDevice() {
		return device;
	}

	public int getDeviceStatus() {
		return deviceStatus;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}
}
