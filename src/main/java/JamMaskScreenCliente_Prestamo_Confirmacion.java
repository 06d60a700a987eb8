/*
 * Builds a loan-confirmation screen on a JamServiceScreen and then displays it. execute empties
 * the screen and adds image, label, text-area and text-variable items in a fixed order. Right
 * after each text-variable item, it registers a value read from Global, Tarjeta_Pista1 or
 * Trans_PrestamoAlToque, paired with either a picture validator or a number validator. Those
 * shared fields are read while execute runs, so they must hold their values beforehand. Both
 * getInput overrides are empty, so no field is read back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Supplies the execute and getInput hooks of JamMaskScreen for this one screen and keeps no
 * per-instance state.
 */
public class JamMaskScreenCliente_Prestamo_Confirmacion extends JamMaskScreen
{
	/**
	 * log4j returns the same logger instance for a given name, so every class asking for
	 * "ApplExceptions" shares this one.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Works only through calls on pantalla. pLanguageId reaches nothing but the switch at the end,
	 * where every value takes the default branch.
	 */
	public void execute(JamServiceScreen pantalla, int pLanguageId)
	{
		// Emptying the screen first means the list assembled below holds only these items, in the
		// order they are added.
		pantalla.clear();
		// Screen properties are set to an empty string before any item is added.
		pantalla.properties("");
			// Several images are added with an empty descriptor. Only those whose descriptor
			// begins with a .png name refer to a file.
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "Boton_Contratar:Contratar", "null", "null"));
			pantalla.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// Each text-variable descriptor begins with the same picture that the following
			// addVariable call passes, here #[30]#. Keep the two in step when editing either one.
			pantalla.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
			// Global.Operacion is read from shared state at the moment execute runs, so it must
			// already hold the operation value.
			pantalla.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
			pantalla.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
			pantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// Unlike the other registrations, this one follows an image item rather than a
			// text-variable item, uses picture #[999]#, and passes false instead of 0 in the
			// fourth position.
			pantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
			pantalla.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// Text areas and labels pair an identifier with default Spanish text, joined by a
			// colon, for example Prestamo_Confirmar_Oper with "Verifica y confirma los datos de tu
			// préstamo:".
			pantalla.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Prestamo_Confirmar_Oper:Verifica y confirma los datos de tu préstamo:", "null", "null"));
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// Grid row labels share the NL_Grilla_DatoTipo1G style, while the value items
			// registered further down use NL_Grilla_DatoTipo2G.
			pantalla.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "PrestamoAlToque:Préstamo", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_MontoCuota:Monto Cuota: ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Prestamo_MontoCuota:Monto Cuota: ", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_Plazo:Plazo del Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Prestamo_Plazo:Plazo del Préstamo:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			// signoMoneda is registered three times, once after each ### item, so the same value
			// fills three separate items.
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");
			pantalla.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			// The account picture groups 4, 4 and 10 positions, 18 characters in all, separated by
			// spaces.
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########", 0, "Trans_PrestamoAlToque.cuentaSeleccionada");
			pantalla.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");
			pantalla.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			// This item and the next carry an empty descriptor and an empty format, unlike the
			// picture-based items around them. monto and cuotasMensual go through
			// JamValidatorFNumber instead of a picture.
			pantalla.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.monto, "", 0, "Trans_PrestamoAlToque.monto");
			pantalla.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			pantalla.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.cuotasMensual, "", 0, "Trans_PrestamoAlToque.cuotasMensual");
			pantalla.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			// plazosAPantalla is shown through a 20-position picture.
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.plazosAPantalla, "#[20]#", 0, "Trans_PrestamoAlToque.plazosAPantalla");
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_GastosComisiones:Comisiones y/o gastos: ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Prestamo_GastosComisiones:Comisiones y/o gastos: ", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");
			pantalla.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "Boton_Cancelar:Cancelar", "null", "null"));
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			// gastosComisiones uses the number format "0. 00", although the item it follows has an
			// empty descriptor.
			pantalla.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.gastosComisiones, "0. 00", 0, "Trans_PrestamoAlToque.gastosComisiones");
			pantalla.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			// literalMoneda fills a 10-position picture item.
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.literalMoneda, "#[10]#", 0, "Trans_PrestamoAlToque.literalMoneda");
			pantalla.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// The TEA label's third argument is empty, whereas every other grid label repeats its
			// identifier and text there.
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_TEA:TEA:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_TCEA:TCEA:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Prestamo_TCEA:TCEA:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextVariable("", "999. 99 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
			// TEA and TCEA each use "999. 99 %" both in the descriptor and in the FNumber
			// registration. The field names teaSeleccioanda and tceaSeleccioanda are spelled as
			// declared.
			pantalla.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.teaSeleccioanda, "999. 99 %", 0, "Trans_PrestamoAlToque.teaSeleccioanda");
			pantalla.add(new JamScreenEditorItemTextVariable("", "999. 99 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
			pantalla.addVariable(new JamValidatorFNumber(), Trans_PrestamoAlToque.tceaSeleccioanda, "999. 99 %", 0, "Trans_PrestamoAlToque.tceaSeleccioanda");
			pantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// The step headers Paso1, Paso2 and Paso4 share one descriptor. Paso5's descriptor
			// differs only in three numeric fields. No Paso3 item is added.
			pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso1:Confirmación de datos", "null", "null"));
			// These text lines carry only the text <None> and an empty descriptor.
			pantalla.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso2:Cuota Mensual", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso4:Cuenta y Condiciones", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^6^56^116^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso5:Confirmación", "null", "null"));
			pantalla.add(new JamScreenEditorItemImage("", "IM_AvisoConfirmacion.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// The confirmation sentence is split across five labels, added in the order Literal3,
			// Literal1, Literal2, Literal4, Literal5.
			pantalla.add(new JamScreenEditorItemTextLine("", "", "Prestamo_ConfirmacionLiteral3:CONTRATAR", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "", "Prestamo_ConfirmacionLiteral1:Selecciona", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_ConfirmacionLiteral2:para declarar que has leído^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_ConfirmacionLiteral2:para declarar que has leído", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_ConfirmacionLiteral4:y estás de acuerdo con las condiciones contractuales^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_ConfirmacionLiteral4:y estás de acuerdo con las condiciones contractuales", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_ConfirmacionLiteral5:y comerciales del Préstamo^StagSans-Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Prestamo_ConfirmacionLiteral5:y comerciales del Préstamo", "null", "null"));
			// The loan-amount label is added here, near the end, away from the other grid labels.
			// Item order follows the add calls, not the visual layout.
			pantalla.add(new JamScreenEditorItemTextLine("", "Prestamo_MontoPrestamo:Monto del Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Prestamo_MontoPrestamo:Monto del Préstamo:", "null", "null"));
			pantalla.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
			// fechaSolicitud, with a 10-position picture, is the last variable registered before
			// the screen is shown.
			pantalla.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.fechaSolicitud, "#[10]#", 0, "Trans_PrestamoAlToque.fechaSolicitud");
		// Only a default branch exists, so show runs for every pLanguageId.
		switch (pLanguageId)
		{
			default:
				pantalla.show();
		}
	}
	
	/**
	 * Empty, so a call returns without reading any field from pantalla.
	 */
	@Override
	public void getInput(JamServiceScreen pantalla)
	{	
	}

	/**
	 * Also empty: fieldToRead is ignored and nothing is read.
	 */
	@Override
	public void getInput(JamServiceScreen pantalla, String fieldToRead)
	{	
	}
}
