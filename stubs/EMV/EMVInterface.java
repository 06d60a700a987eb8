package EMV;

/**
 * Stand-in for EMVInterface of the EMV kernel library, which is not here; written from the application's calls.
 */
public class EMVInterface {
}
