/*
 * Builds and shows a menu of operations: withdraw cash ("Retirar efectivo"), check the balance
 * ("Consultar saldo") or go back ("Volver"). Below the options sit a header, whose image and title
 * are bound to Global.ImagenOperacionCabecera and Global.OperacionCabecera, and a prompt to choose
 * an operation. execute runs clear(), adds the rows in order, binds the header variables and calls
 * show() last. The getInput overloads do nothing, so the selection is not processed here.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuAjenas_Funcion extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Each call rebuilds the whole screen, because clear() comes first and the full item list is
	 * added again before show().
	 */
	public void execute(JamServiceScreen JamScreenService, int language) {

		JamScreenService.clear();
		JamScreenService.properties("");
		
		//Imagenes
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
		
		//Reintirar efectivo
		JamScreenService.add( new JamScreenEditorItemTextLine("", "", "Retiro_Ajenas:Retirar efectivo", "null", "null") );
		
		//Imagenes
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") ); 
		
		//Consultar Saldo
		JamScreenService.add( new JamScreenEditorItemTextLine("", "Consultas_Ajenas:Consultar saldo^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Consultas_Ajenas:Consultar saldo", "null", "null"));
		
		//Imagenes
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
		JamScreenService.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")  );
		
		//Volver
		JamScreenService.add( new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null") );
		

		//Imagenes
		JamScreenService.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
		
		
		//Cabecera
		// parte 1 imagen
		JamScreenService.addVariable( new JamValidatorPicture( ), Global.ImagenOperacionCabecera, "#[999]#", false, "Global.ImagenOperacion");
		//parte 2 texto del tiotlo operacion
		JamScreenService.add( new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null") );		
		// The title variable uses the same "#[70]#" token that begins the preceding text item's
		// spec, which binds Global.OperacionCabecera to that item.
		JamScreenService.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		// Indicador de acción
		// parte 1 imagen
		JamScreenService.add( new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );		
		//parte 2 texto indicador accion
		JamScreenService.add( new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Menu_Principal:Elige la operación que deseas realizar", "null", "null") );		

		
		// Any language value falls into the single default branch, so the same screen is shown for
		// all of them.
		switch (language) {
			default: {
				JamScreenService.show();
			}
			break;
		}
	}

	/**
	 * Both overloads are empty, so nothing is read or changed when input is requested.
	 */
	public void getInput(JamServiceScreen JamScreenService) {
	}

	public void getInput(JamServiceScreen JamScreenService, String JamScreenFieldList) {
	}
}
