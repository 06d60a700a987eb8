import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public		class		JamMaskScreenCliente_Coronita_ProcesandoSolicitud
		extends		JamMaskScreen
{

		/** Objeto de Registro */
	private	static	Logger		DtgJamLog
					= Logger.getLogger ("ApplExceptions");

	/**
	 * Muestra la pantalla.
	 *
	 * @param	screen	modelo de negocios de la pantalla que mostrará
	 *
	 * @param	language	numero de lenguaje
	 *
	 * @see		JamMaskScreen#execute
	 */
	public void execute (JamServiceScreen screen, int language)
	{
		/** Limpiar componentes anteriores */
		screen.clear();

		/** Establecer nombre de la pantalla */
		screen.properties (
"");

		/** ************************************************ */
		/** Salida de la pantalla, componente: 0 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"Img_Procesar_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 1 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"Gif_SpinnerDarkBackgound_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 2 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"<None>",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 3 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Retiro_EspereMensaje:Espera un momento",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 4 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Cabecera_LiteralBanca:Banca por Tel\u00e9fono",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 5 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Cabecera_LiteralCajero:N\u00famero de cajero",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 6 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");

		/** Salida de la pantalla, componente: 7 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"",
			"null",
			"null"));

		/** ************************************************ */

		switch (language) {
			default:
				screen.show();
		}
	}

	/**
	 * Esta versión no retorna valores.
	 *
	 * @param	screen
	 * modelo de negocios de la pantalla correspondiente
	 *
	 * @see		JamMaskScreen#getInput
	 */
	public void getInput (JamServiceScreen screen)
	{
	}
	/**
	 * Esta versión no retorna valores.
	 *
	 * @param	screen
	 * modelo de negocios de la pantalla correspondiente
	 *
	 * @see		JamMaskScreen#getInput
	 */
	public void getInput (JamServiceScreen screen, String fieldToRead)
	{
	}
}
