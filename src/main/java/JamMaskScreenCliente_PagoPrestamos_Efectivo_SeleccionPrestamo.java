/*
 * Builds and shows the screen where the customer picks which loan to pay in cash. execute clears
 * the screen and adds images, buttons and six text-variable slots. It binds each slot to one entry
 * of Trans_PagoPrestamos.PrestamoAPantallaEfectivo and binds the header fields
 * Tarjeta_Pista1.TitularPantalla and Global.OperacionCabecera. The array and those fields must be
 * filled before execute runs, because their values are read during the addVariable calls. Buttons
 * labelled Volver and Más préstamos appear alongside the loan slots.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Efectivo_SeleccionPrestamo extends JamMaskScreen{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	@Override
	public void getInput(JamServiceScreen screen) {
	}
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// The screen is rebuilt from empty on each call, so every item below is added again in
		// this fixed order each time execute runs.
		screen.clear();
		screen.properties("");				
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
// The slots are added in index order 4, 1, 2, 0, 5, 3, not 0 to 5. Each binding's name, such as
// TextoPrestamo4 here, matches its array index, so the name tells which entry a slot holds, not
// its position in this list.
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[4], "#[50]#", 0, "TextoPrestamo4");
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[1], "#[50]#", 0, "TextoPrestamo1");
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[2], "#[50]#", 0, "TextoPrestamo2");
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
// All indexes from 0 through 5 are read, so PrestamoAPantallaEfectivo must be non-null and have at
// least six elements. A shorter array throws ArrayIndexOutOfBoundsException partway through, after
// some items were already added, and show is never reached.
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[0], "#[50]#", 0, "TextoPrestamo0");
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[5], "#[50]#", 0, "TextoPrestamo5");
screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.PrestamoAPantallaEfectivo[3], "#[50]#", 0, "TextoPrestamo3");
// This text area holds the instruction heading as a Key:Text pair, in the same form as the button
// labels below.
screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" ,"PagoCuotaPrestamo_SeleccionPrestamo:Selecciona el préstamo a pagar", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
// The Volver and Más préstamos buttons each consist of a label item followed by an arrow image
// item.
screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0" ,"Boton_Volver:Volver", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,"Boton_Mas_Prestamos:Más préstamos", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0" , "", "null", "null"));
screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
// The header image binding passes false where the other bindings pass 0, and no text-variable item
// comes before it.
screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");			
		// With only a default branch, every language shows the same screen.
		switch (language){
		   default:
					screen.show();
					break;
		}	
	}
}
