/*
 * Fills a receipt for the card in use with the selected account and a loan's amount, monthly
 * instalment, two rates, contract and operation numbers, term, date and fees, plus two closing
 * lines. It then cuts the paper and loads the receipt form. execute reads every value from
 * Tarjeta_Pista2, Trans_PrestamoAlToque and Global at call time, so the receipt shows whatever
 * those hold when it runs. All fields are queued with addWosaField before cutPaper and wosaForm
 * are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Prestamo_MismaMoneda extends JamMaskReceipt {

	public void execute(JamServiceReceipt Papel, int Idioma) {

		//BIN + 4 últimos
		Papel.addWosaField("X329Y134", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,  "#[6]#") );
		Papel.addWosaField("X503Y134", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,  "#[4]#") );
		// The picture has 18 digit positions, grouped 4, 4 and 10 and separated by two spaces, so
		// a fully formatted account takes 20 characters.
		Papel.addWosaField("X272Y188", new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########"));
		// The same currency sign is printed beside the amount (Y242), the instalment (Y269) and
		// the fees (Y512), so one value labels all three rows.
		Papel.addWosaField("X272Y242", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda,"###"));
		Papel.addWosaField("X417Y242", new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,999.00"));
		Papel.addWosaField("X272Y269", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda,"###"));
		Papel.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual,"999,999.00"));
		Papel.addWosaField("X446Y296", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda,"990.00"));
		Papel.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda,"990.00"));
		// The trim drops any blanks left around the formatted contract number. The account at Y188
		// uses the same picture but is not trimmed.
		Papel.addWosaField("X272Y350", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato,"#### #### ##########").trim());
		Papel.addWosaField("X345Y377", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion,"#[10]#").trim());
		Papel.addWosaField("X315Y431", new JamValidatorPicture().getString( Trans_PrestamoAlToque.plazosARecibo,   "#[15]#") );
		Papel.addWosaField("X315Y485", new JamValidatorPicture().getString( Trans_PrestamoAlToque.fechaARecibo,   "#[15]#") );
		Papel.addWosaField("X315Y512", new JamValidatorPicture().getString( Trans_PrestamoAlToque.signoMoneda,   "###") );
		Papel.addWosaField("X503Y512", new JamValidatorFNumber().getString( Trans_PrestamoAlToque.gastosComisiones, "0.00") );
		//despedida
		Papel.addWosaField("X0Y836", new JamValidatorPicture().getString( Global.LineaDespedida1,  "#[40]#"  ) );
		Papel.addWosaField("X0Y863",  new JamValidatorPicture().getString( Global.LineaDespedida2,  "#[40]#"  ) );
		// Enviamos la impresion a la Impresora y cargamos el formulario al mismo tiempo
		switch (Idioma) {
			// With only a default branch, every Idioma value takes the same path. Idioma only
			// changes the form name, so 1 selects
			// "JamMaskReceiptCliente_Prestamo_MismaMoneda.1.frm", while the media file stays
			// fixed.
			default:
				Papel.cutPaper();
				Papel.wosaForm("JamMaskReceiptCliente_Prestamo_MismaMoneda."+Idioma+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}

	}
	
}
