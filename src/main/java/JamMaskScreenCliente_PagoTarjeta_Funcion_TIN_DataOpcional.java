import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Class that manages the view JAM
 *
 */
public class JamMaskScreenCliente_PagoTarjeta_Funcion_TIN_DataOpcional extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {

		// Descripcion: Pantalla en la que se digita el número de celular en las transferencias interbancarias

		screen.clear();

		screen.properties("");

		screen.add(new JamScreenEditorItemImage(
				""
			,	""
			,	"null"
			,	"null"
			,	"null"
		));

		screen.addVariable(
				new JamValidatorPicture()
			,	Global.ImagenOperacion
			,	"#[999]#"
			,	false
			,	"Global.ImagenOperacion"

		);



		screen.add(new JamScreenEditorItemTextVariable(
			""
			,	"#[50]#" +	/* Field { TextLine } */
					"^" +	/* Field { TemplateFile } */
					"Stag Sans Light^" +	/* Field { Font } */
					"19^" +	/* Field { Size } */
					"0^" +	/* Field { Style } */
					"0^" +	/* Field { Alignment } */
					"2^" +	/* Field { Orientation } */
					"3^" +	/* Field { BkColor } */
					"0^" +	/* Field { RedColor } */
					"94^" +	/* Field { GreenColor } */
					"168^" +	/* Field { BlueColor } */
					"NL_BienvenidaCliente^" +	/* Field { EffectType } */
					"-1^" +	/* Field { MinVizChars } */
					"0^" +	/* Field { XOffset } */
					"0^" +	/* Field { YOffset } */
					"0^" +	/* Field { Cached } */
					"0^" +	/* Field { Reverse } */
					"0"	/* Field { EditBox } */
			,	""
			,	"null"
			,	"null"
		));

		screen.addVariable(
				new JamValidatorPicture()
			,	Tarjeta_Pista1.TitularPantalla
			,	"#[50]#"
			,	0
			,	"Tarjeta_Pista1.TitularPantalla"

		);

		screen.add(new JamScreenEditorItemTextVariable(

						""
					,	"### ### ###" +	/* Field { TextLine } */
							"^" +	/* Field { TemplateFile } */
							"Stag Sans Book^" +	/* Field { Font } */
							"36^" +	/* Field { Size } */
							"0^" +	/* Field { Style } */
							"0^" +	/* Field { Alignment } */
							"3^" +	/* Field { Orientation } */
							"3^" +	/* Field { BkColor } */
							"0^" +	/* Field { RedColor } */
							"0^" +	/* Field { GreenColor } */
							"0^" +	/* Field { BlueColor } */
							"<None>^" +	/* Field { EffectType } */
							"-1^" +	/* Field { MinVizChars } */
							"0^" +	/* Field { XOffset } */
							"0^" +	/* Field { YOffset } */
							"0^" +	/* Field { Cached } */
							"0^" +	/* Field { Reverse } */
							"0"	/* Field { EditBox } */
					,	""
					,	"null"
					,	"null"

				));

				screen.addVariable(
						new JamValidatorPicture()
					,	Trans_PagoTarjeta.numCelular
					,	"### ### ###"
					,	1
					,	"Trans_PagoTarjeta.numCelular"
				);


		screen.add(new JamScreenEditorItemImage(

						""
				,	"CuadroDialogoLargo.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
					"0^" +	/* Field { Stretch } */
					"1^" +	/* Field { MinVizPix } */
					"1^" +	/* Field { ScaleType } */
					"100^" +	/* Field { AlphaValue } */
					"0^" +	/* Field { ImageAlign } */
					"-1^" +	/* Field { EffectType } */
					"0^" +	/* Field { Display } */
					"0^" +	/* Field { Consolidate } */
					"null^" +	/* Field { Timeout } */
					"0^" +	/* Field { Conditional } */
					"0"	/* Field { Cached } */
				,	"null"
				,	"null"
				,	"null"

				));

				screen.add(new JamScreenEditorItemTextLine(

						""
							, "Transferencia_Interbancaria_EnvioCel:Ingresa el número de celular:^" +	/* Field { TextLine } */
							"StagSans-Book^" +	/* Field { Font } */
							"16^" +	/* Field { Size } */
							"1^" +	/* Field { Style } */
							"0^" +	/* Field { Alignment } */
							"3^" +	/* Field { Orientation } */
							"3^" +	/* Field { BkColor } */
							"25^" +	/* Field { RedColor } */
							"102^" +	/* Field { GreenColor } */
							"170^" +	/* Field { BlueColor } */
							"<None>^" +	/* Field { EffectType } */
							"-1^" +	/* Field { MinVizChars } */
							"0^" +	/* Field { XOffset } */
							"0^" +	/* Field { YOffset } */
							"0^" +	/* Field { Cached } */
							"0^" +	/* Field { Reverse } */
							"0"	/* Field { EditBox } */
							, "Transferencia_Interbancaria_EnvioCel:Ingresa el número de celular:"
							, "null"
							, "null"

				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_I_NuevoSeleccionar.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextArea(

						""
								," ^" +	/* Field { TextLine } */
								"StagSans-Book^" +	/* Field { Font } */
								"27^" +	/* Field { Size } */
								"0^" +	/* Field { Style } */
								"0^" +	/* Field { Alignment } */
								"1^" +	/* Field { Orientation } */
								"3^" +	/* Field { BkColor } */
								"0^" +	/* Field { RedColor } */
								"86^" +	/* Field { GreenColor } */
								"151^" +	/* Field { BlueColor } */
								"NL_IndicadorAccionBold^" +	/* Field { EffectType } */
								"-1^" +	/* Field { MinVizChars } */
								"0^" +	/* Field { XOffset } */
								"0^" +	/* Field { YOffset } */
								"0^" +	/* Field { Cached } */
								"0^" +	/* Field { Reverse } */
								"0"	/* Field { EditBox } */
								,""
								,"null"
								,"null"
				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextLine(

						""
								, ""	/* Field { TextLine } */
								, "Tecla_MoviStar:Movistar"
								, "null"
								, "null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_I_RadioButon_Desactivado.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_I_RadioButon_Desactivado.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextLine(

						""
								, ""	/* Field { TextLine } */
								, "Tecla_Claro:Claro"
								, "null"
								, "null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_I_RadioButon_Desactivado.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextLine(

						""
								, ""	/* Field { TextLine } */
								, "Tecla_Nextel:Entel"
								, "null"
								, "null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_I_RadioButon_Desactivado.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextLine(

						""
								, ""	/* Field { TextLine } */
								, "Tecla_Bitel:Bitel"
								, "null"
								, "null"


				));

				screen.add(new JamScreenEditorItemTextVariable(

						""
								,"#[40]#" +	/* Field { TextLine } */
								"^" +	/* Field { TemplateFile } */
								"Stag Sans Book^" +	/* Field { Font } */
								"23^" +	/* Field { Size } */
								"0^" +	/* Field { Style } */
								"0^" +	/* Field { Alignment } */
								"2^" +	/* Field { Orientation } */
								"3^" +	/* Field { BkColor } */
								"0^" +	/* Field { RedColor } */
								"86^" +	/* Field { GreenColor } */
								"151^" +	/* Field { BlueColor } */
								"NL_TituloPantalla^" +	/* Field { EffectType } */
								"-1^" +	/* Field { MinVizChars } */
								"0^" +	/* Field { XOffset } */
								"0^" +	/* Field { YOffset } */
								"0^" +	/* Field { Cached } */
								"0^" +	/* Field { Reverse } */
								"0"	/* Field { EditBox } */
								,""
								,"null"
								,"null"


				));

				screen.addVariable(
						new JamValidatorPicture()
					,	Global.Operacion
					,	"#[40]#"
					,	0
					,	"Global.Operacion"

				);

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextVariable(

						""
								,"#[60]#" +	/* Field { TextLine } */
								"^" +	/* Field { TemplateFile } */
								"StagSans-Light^" +	/* Field { Font } */
								"14^" +	/* Field { Size } */
								"1^" +	/* Field { Style } */
								"0^" +	/* Field { Alignment } */
								"1^" +	/* Field { Orientation } */
								"3^" +	/* Field { BkColor } */
								"147^" +	/* Field { RedColor } */
								"22^" +	/* Field { GreenColor } */
								"94^" +	/* Field { BlueColor } */
								"<None>^" +	/* Field { EffectType } */
								"-1^" +	/* Field { MinVizChars } */
								"0^" +	/* Field { XOffset } */
								"0^" +	/* Field { YOffset } */
								"0^" +	/* Field { Cached } */
								"0^" +	/* Field { Reverse } */
								"0"	/* Field { EditBox } */
								,""
								,"null"
								,"null"


				));

				screen.addVariable(
						new JamValidatorPicture()
					,	Global.LineaAPantalla
					,	"#[60]#"
					,	0
					,	"TextoError"

				);

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IM_RecuerdaCancelar.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_B_FlechaDerechaNuevo.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_B_FlechaDerechaNuevo.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextLine(

						""
								,""	/* Field { TextLine } */
								,"Boton_Continuar:Continuar"
								,"null"
								,"null"


				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"" +	/* Field { ImageFile } */
								"" +	/* Field { TemplateFile } */
								"" +	/* Field { Stretch } */
								"" +	/* Field { MinVizPix } */
								"" +	/* Field { ScaleType } */
								"" +	/* Field { AlphaValue } */
								"" +	/* Field { ImageAlign } */
								"" +	/* Field { EffectType } */
								"" +	/* Field { Display } */
								"" +	/* Field { Consolidate } */
								"" +	/* Field { Timeout } */
								"" +	/* Field { Conditional } */
								""	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"


				));

				screen.add(new JamScreenEditorItemTextArea(

						""
								," " +	/* Field { TextLine } */
								"^" +	/* Field { TemplateFile } */
								"Stag Sans Book^" +	/* Field { Font } */
								"23^" +	/* Field { Size } */
								"0^" +	/* Field { Style } */
								"0^" +	/* Field { Alignment } */
								"1^" +	/* Field { Orientation } */
								"3^" +	/* Field { BkColor } */
								"255^" +	/* Field { RedColor } */
								"255^" +	/* Field { GreenColor } */
								"255^" +	/* Field { BlueColor } */
								"NL_TBoton^" +	/* Field { EffectType } */
								"-1^" +	/* Field { MinVizChars } */
								"0^" +	/* Field { XOffset } */
								"0^" +	/* Field { YOffset } */
								"0^" +	/* Field { Cached } */
								"1^" +	/* Field { Reverse } */
								"0"	/* Field { EditBox } */
								,"Boton_Volver:Volver"
								,"null"
								,"null"

				));

				screen.add(new JamScreenEditorItemImage(

						""
								,	"IC_B_FlechaIzquierdaNuevo.png^?Images^" +	/* Field { ImageFile } { TemplateFile } */
								"0^" +	/* Field { Stretch } */
								"0^" +	/* Field { MinVizPix } */
								"1^" +	/* Field { ScaleType } */
								"100^" +	/* Field { AlphaValue } */
								"0^" +	/* Field { ImageAlign } */
								"-1^" +	/* Field { EffectType } */
								"0^" +	/* Field { Display } */
								"0^" +	/* Field { Consolidate } */
								"null^" +	/* Field { Timeout } */
								"0^" +	/* Field { Conditional } */
								"0"	/* Field { Cached } */
								,	"null"
								,	"null"
								,	"null"

		));

		// No language-specific texts on this screen
		switch (language) {
		default:
			break;
		}

		screen.show();
	}

	public void getInput(JamServiceScreen screen) {
		try {

			Trans_PagoTarjeta.numCelular = screen.getString( "Trans_PagoTarjeta.numCelular" );

		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}

	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

}
