public class ExplorerActiveX
{
	public static void refresh()
	{
		// The "@REFRESH@" target tells the screen's Browser control to reload its current page
		// instead of going to a new one.
		Peripheral.Screen.executeCommand("Browser", "GOTO", "@REFRESH@");

	}
}
