/*
 * Builds the fixed confirmation screen for a successful salary-advance-with-affiliation operation.
 * `execute` clears the screen service, then appends image, label and variable items in a set
 * order. Most variable items are followed by an `addVariable` call, which binds a static value
 * from `Global`, `Host_Recepcion`, `Trans_AdelantoSueldo` or `Tarjeta_Pista1` with a validator, a
 * format picture and the value's qualified name as a string. The screen is shown at the end. Both
 * `getInput` overloads have empty bodies, so this class does nothing with user input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_ExitoAfiliacion2 extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds the screen purely through the order of `add` and `addVariable` calls on `screen`, so
	 * reordering lines changes the sequence in which items and bindings are registered; `language`
	 * only reaches the switch at the end.
	 */
	public void execute(JamServiceScreen screen, int language) {

		// Runs before any item is added, so everything below is appended after the clear.
		screen.clear();
			 
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The second argument packs the label key and text, then font name, size and further
		// caret-separated fields ending in a style name; the third argument repeats the key:text
		// pair alone.
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Op_Exitosa:Operación exitosa","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			 // Binds the system date through a date validator with picture `DD/MM/YYYY`, so the
			 // day, month and four-digit year fill that pattern.
			 screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
				// The commission uses a numeric validator with picture `990. 00`, while the amount
				// bound further down passes an empty picture.
				screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_MontoAbonado:Monto abonado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Adelanto_MontoAbonado:Monto abonado:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
			 screen.addVariable(new JamValidatorFNumber(),Trans_AdelantoSueldo.monto,"",0,"Trans_AdelantoSueldo.monto");
		// The `###` picture appears both at the start of this item's format string and in the next
		// `addVariable` call; editing one without the other leaves them out of step.
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.signoMoneda,"###",0,"Trans_AdelantoSueldo.signoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		 // The cardholder name field allows a picture of 50 characters (`#[50]#`) and uses its own
		 // style, unlike the grid data fields around it.
		 screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		// This label differs from most others only in its final caret field, which is 1 here
		// instead of 0, as on the two shipping labels further down.
		screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_NumPrestamo:Número Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Adelanto_NumPrestamo:Número Préstamo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonPrestamo,"#[8]#",0,"Host_Recepcion.MonPrestamo");
		screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonPrestamo,"#[8]#",0,"Host_Recepcion.MonPrestamo");
		// The picture groups the account number as 4, 4 and 10 characters. For example, an
		// 18-character value would display as three space-separated blocks.
		screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Host_Recepcion.CuentaAbono,"#### #### ##########",0,"Host_Recepcion.CuentaAbono");
		// The loan number reuses the exact account-number picture, so both fields show the same
		// grouping.
		screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Host_Recepcion.NumPrestamo,"#### #### ##########",0,"Host_Recepcion.NumPrestamo");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		 // The screen title comes from `Global.Operacion`, limited by picture to 30 characters and
		 // styled with the title style rather than the grid styles.
		 screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		 // This binding follows an image item rather than a text variable, uses a 999-character
		 // picture, and passes `false` where every other `addVariable` call passes 0.
		 screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextLine("","TipoOp_AdelantoSueldoYAfiliacion:Afiliación y Adelanto de Sueldo^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","TipoOp_AdelantoSueldoYAfiliacion:Afiliación y Adelanto de Sueldo","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_FormaEnvio:Forma de envío de contrato:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Adelanto_FormaEnvio:Forma de envío de contrato:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_DestinoEnvio:Destino de envío:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Adelanto_DestinoEnvio:Destino de envío:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.tipoEnvioPantalla,"#[20]#",0,"Trans_AdelantoSueldo.tipoEnvioPantalla");
		// The shipping destination allows the longest text picture here (150 characters), and its
		// format string differs from the neighbouring variables in one caret field.
		screen.add(new JamScreenEditorItemTextVariable("","#[150]#^Stag Sans Light^20^0^0^1^1^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorPicture(),Trans_AdelantoSueldo.envio,"#[150]#",0,"Trans_AdelantoSueldo.envio");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_TCEAsociada:TCEA  Asociada^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Adelanto_TCEAsociada:TCEA  Asociada","null","null"));
		// The TCEA value uses a numeric picture ending in a literal percent sign. It is also the
		// only item written with the hyphenated font name and size 18.
		screen.add(new JamScreenEditorItemTextVariable("","990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","","null","null"));
		 screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.TCEA,"990.00 %",0,"Host_Recepcion.TCEA");

		// With only a default branch, every language value leads to the same `show()` call, so the
		// screen looks identical for all languages.
		switch (language) {
		default:
			screen.show();
			break;
		}
  


	}
	
	/**
	 * Empty body: calling this reads nothing and changes no bound value.
	 */
	public void getInput(JamServiceScreen screen) {
	}
	
	/**
	 * Also empty, so asking for one named field has no effect either.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
