/*
 * Opens a serial port by name through the javax.comm API with the Win32 driver, sets 9600 baud, 8
 * data bits, 1 stop bit and parity 0, and writes strings to it. openComms must succeed before
 * sendData, which writes to the output stream obtained there. Both methods return 0 on success and
 * -1 on failure. The instance registers itself as the port's listener with data-available
 * notification on, but serialEvent takes no action for any event.
 */
import com.dtg.util.JamTimer;
import com.sun.comm.Win32Driver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.NoSuchPortException;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

import org.apache.log4j.Logger;

public class CommDriver implements SerialPortEventListener
{
	private static Logger log = LogUser.getLogger();
	public static String transaccion = "";
	public static JamTimer timerScati = null;
	private int portSpeed	= 9600;
	private int portParity = 0;
	private int portDataBits = 8;
	private int portStopBits = 1;
	private int portFlowControlMode = 3;
	private int timeoutOpen = 60;
	private SerialPort handle = null;
	private OutputStream output;
	protected final Object lock = new Object();
   
	public CommDriver() {
	}
   
	public int openComms(String portName)
	{
		handle = null;
		
		try {
			  new Win32Driver().initialize();// inicializa el driver de Win32
				CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portName);
				// Only a port that is serial and whose name matches is opened; otherwise handle
				// stays null and -1 is returned. portName is passed as the owner name, and 60 is
				// the open timeout in milliseconds.
				if ((portId.getPortType() == CommPortIdentifier.PORT_SERIAL) && (portId.getName().equals(portName)))
			  	    handle = (SerialPort)portId.open(portName, timeoutOpen);
		} catch(PortInUseException|NoSuchPortException e) {
			log.debug("openComms 1: " + e.toString());
			return -1;
		}
		
		if(handle != null )	{
			try {
				output = handle.getOutputStream();
				//Open it for receiving data	
				handle.addEventListener(this);
				handle.notifyOnDataAvailable(true);
				handle.setSerialPortParams(portSpeed, portDataBits, portStopBits, portParity);
			} catch(IOException e) {
				log.debug("openComms 3: " + e.toString());
				handle.close();
				handle = null;
			} catch(TooManyListenersException e) {
				log.debug("openComms 4: " + e.toString());
				handle = null;
			} catch (Exception e) {
		  	    log.debug("openComms 5: " + e.toString());
				handle.close();
			  	handle = null;
			}
		}
		
		if(handle == null)
			return -1;
		else
	  	    return 0;
	}

	public short closeComms()
	{
	   // handle is not cleared afterwards, so a second call closes again and still returns 0.
	   if(handle != null) {
		   handle.close();
		   return 0;
	   }
	   
	   return -1;
	}

	public short sendData(String data)
	{
		int i;

		try {
			// The lock keeps sends from different threads from mixing their bytes on the port.
			synchronized(lock)		{
				
				int len = data.length();
				byte[] newBuffer = new byte[len];
				
				for(i=0; i<len; ++i)
					newBuffer[i] = (byte) data.charAt(i);
	
				output.write(newBuffer);
			}
		} catch(Exception e) {
			// Calling before a successful openComms leaves output null; the resulting exception is
			// caught here and gives -1.
			log.debug("sendData 1: " + e.toString());
			return -1;
		}
		
		return 0;
	}

    /*************************************************
    ** Manages serial port events.  This class       *
    ** ignores all of them.                          *
    *************************************************/

	public void serialEvent(SerialPortEvent event)
	{
 		switch((event.getEventType())) {
		    	  case SerialPortEvent.BI:
		    	  case SerialPortEvent.OE:
		    	  case SerialPortEvent.FE:
		    	  case SerialPortEvent.PE:
		    	  case SerialPortEvent.CD:
		    	  case SerialPortEvent.CTS:
		    	  case SerialPortEvent.DSR:
		    	  case SerialPortEvent.RI:
			  		  break;
		} 
  	}	
}
