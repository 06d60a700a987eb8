package EMV.Interface;

/**
 * Stand-in for EMVInterfacePinPad of the EMV kernel library, which is not here; written from the
 * application's calls: the encrypting pinpad the kernel is handed (EMV_Service_PinPad implements it
 * over the pinpad device).
 */
public interface EMVInterfacePinPad {

	/** Whether the pinpad's last command went well. */
	boolean isOk();
}
