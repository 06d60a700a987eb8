/*
 * Builds the success screen shown after an email change. execute clears the screen and sets empty
 * properties, then adds the header, background, charge amount with currency, old and new email
 * values, a reminder box, the Menú Principal and Finalizar buttons and the Operación realizada con
 * éxito message, and finally calls show. The bound fields are the same static values the
 * confirmation mask reads, and they are evaluated when execute runs. The header name and icon are
 * added before the background image here. Both getInput overloads do nothing.
 */
import org.apache.log4j.Logger;

/**
 * Keeps no per-instance data; the layout depends only on the literals below and on the static
 * fields that are current when execute is called.
 */
public class JamMaskScreenCliente_ActDatos_Correo_Exito1   extends com.dtg.jam.mask.JamMaskScreen {
	
	/**
	 * log4j logger looked up by the name ApplExceptions and held statically, so all instances of
	 * this mask share one logger object.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Each addVariable call follows the item it feeds, with the matching picture token: #[50]# for
	 * the cardholder name and both email fields, #[7]# for the currency label and #[40]# for
	 * Global.Operacion. IconoHeader is added with an empty format and then bound to
	 * Global.ImagenOperacion with the picture #[999]# and a false flag, where the other bindings
	 * pass 0. The LiteralFinalizar line has an empty format string and carries only its text,
	 * Boton_Finalizar:Finalizar, unlike the TextArea button labels, which carry a full style
	 * string.
	 */
	public  void execute(com.dtg.jam.services.JamServiceScreen screen, int language)
		{
		/* () */		screen.clear();
		/* () */		screen.properties("");
		// NombreTitularHeader
		/* NLConstant */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		//IconoHeader
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		// ImagenFondo
		/* NLScreen */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		// MensajeMoneda
		/* NLMSG */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		// MonedaYComision
		/* NLScreen */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		// ComisionLiteral
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		// CargoMarcoIzquierdo
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		// EmailAnterior
		/* NLScreen */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_ActualizacionDatos.correo, "#[50]#", 0, "Telefonos0");
		// AnteriorLiteral
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Anterior :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "<None>", "null", "null"));
		// NuevoLiteral
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Nuevo :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "<None>", "null", "null"));
		// EmailNuevo
		/* NLScreenEditable */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_ActualizacionDatos.correoEditar, "#[50]#", 0, "TelefonosPresentar0");
		// EmailLiteral
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "ActDatos_Tactil_CorreElectronico:Correo Electrónico:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "ActDatos_Tactil_CorreElectronico:Correo Electrónico:", "null", "null"));
		// Operacion
		/* NLConstant */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "" ,  "null", "null"));
		/* NLConstant */	screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
		// FillerRecuadroInformativo
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// LiteralRecuerda
		/* NLConstant */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", "ActDatos_Recuerda:Recuerda actualizar tu dirección a través de Banca por Internet.", "null", "null"));
		//IconoInfo
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null"));
		//IconoTecla F3
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null"));
		// LiteralMenuPrincipal
		/* NLConstant */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		// IconoMenuPrincipalBtn
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		//IconoTecla F2
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null"));
		// LiteralFinalizar
		/* NLScreen */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "", "Boton_Finalizar:Finalizar", "null", "null"));
		// IconoFlechaAzulBtn
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// OptExitosa
		/* NLText */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null"));
		// IconoNuevoFinalizar
		/* NLImage */	screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// Only the default branch exists, so any language code gives the identical screen.
		switch (language)
			{
			// The screen is shown only after all items, including the success message and its
			// icon, have been added.
			default:
			/* () */	screen.show();
			break;
			}
		}
	/**
	 * Empty: nothing on this screen is read back, so the email values shown are never written by
	 * this class.
	 */
	public void getInput(com.dtg.jam.services.JamServiceScreen screen)
		{
		}
	/**
	 * The field-specific overload is empty as well and ignores fieldToRead whatever its value,
	 * null included.
	 */
	public void getInput(com.dtg.jam.services.JamServiceScreen screen, String fieldToRead)
		{
		}
	}
