/*
 * Builds the same kind of landline-number prompt screen as the Codigo_1 class and reads back the
 * entered code the same way. Here the phone displays use
 * Trans_ActualizacionDatos.telefonosPresentar indices 0 and 2 instead of 1 and 2. The Codigo entry
 * is also added last, before the optional language image. execute clears, fills the screen from
 * static state in a fixed order and shows it. getInput(screen) then writes the value named Codigo
 * into Trans_ActualizacionDatos.codigoEditar.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Fijo_Codigo_2
		extends JamMaskScreen {

	/**
	 * Uses the same ApplExceptions name as the Codigo_1 screen, so under log4j both classes log to
	 * one logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Fijo_Codigo_2() {
		super();
	}

	/**
	 * clear comes first so nothing from a previous screen remains. Each addVariable call follows
	 * the add call before it in strict sequence. show runs only after every item, including the
	 * language-specific one, has been appended.
	 */
	public void execute (JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "","null","null") );
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage ("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "","null","null") );
		screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :","null","null") );
		screen.add(new JamScreenEditorItemImage ("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage ("","","null","null","null") );
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal","null","null") );
		screen.add(new JamScreenEditorItemImage ("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage ("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage ("","","null","null","null"));
		// Telefono_0 and Telefono_1 both bind Global.MenuMasOpBoton[0], and Telefono_2 binds index
		// 4. Only Telefono_0 and Telefono_2 are followed by a telefonosPresentar display, at
		// indices 0 and 2.
		screen.addVariable(new JamValidatorPicture(),Global.MenuMasOpBoton[0],"#[999]#",false,"Telefono_0");
		screen.add(new JamScreenEditorItemImage ("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "","null","null") );
		screen.addVariable(new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar [0],"#[50]#",0,"TextoCuenta0");
		
		screen.add(new JamScreenEditorItemImage ("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.MenuMasOpBoton[4],"#[999]#",false,"Telefono_2");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "","null","null") );
		screen.addVariable(new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar [2],"#[50]#",0,"TextoCuenta3");
		screen.add(new JamScreenEditorItemImage ("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage ("","IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","ActDatos_DigitaAqui_TuNumeroFijo:Digita aquí tu nuevo\nnúmero de fijo.","null","null") );
		screen.add(new JamScreenEditorItemImage ("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.MenuMasOpBoton[0],"#[999]#",false,"Telefono_1");
		screen.add(new JamScreenEditorItemImage ("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemTextVariable("","##^Stag Sans Book^26^0^0^1^1^255^255^255^<None>^-1^0^0^0^0^0", "","null","null") );
		// Codigo is the only variable in this screen registered with 1 as the fourth argument. It
		// is seeded from codigoEditar, and getInput later reads it back by this exact name.
		screen.addVariable(new JamValidatorPicture(),Trans_ActualizacionDatos.codigoEditar,"##",1,"Codigo");
		screen.add(new JamScreenEditorItemTextLine("","_ _  - _ _ _ _ _ _ _^Stag Sans Book^26^0^0^1^2^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null") );
		
		// Only language 2, marked as Quechua, appends the extra image. For every other value the
		// switch adds nothing and the screen is shown without it.
		switch (language){
			case 2: // Cuando es Quechua
				screen.add(new JamScreenEditorItemImage ("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null") );
				break;
		}
				
		screen.show();
	}

	/**
	 * A failed getString is logged and swallowed. codigoEditar then keeps whatever value it had
	 * before the call, since the assignment is skipped.
	 */
	public void getInput(JamServiceScreen screen) {
		try {
			Trans_ActualizacionDatos.codigoEditar = screen.getString("Codigo");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
