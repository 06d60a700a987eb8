package EMV.Interface;

/**
 * Stand-in for EMVInterfacePinPad of the EMV kernel library, which is not here; written from the application's calls.
 */
public interface EMVInterfacePinPad {
}
