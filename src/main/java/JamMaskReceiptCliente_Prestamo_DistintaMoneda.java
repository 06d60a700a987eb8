/*
 * Prints a receipt from Trans_PrestamoAlToque values (cuentaSeleccionada, monto, cuotasMensual,
 * teaSeleccioanda, tceaSeleccioanda, nroContrato, nroOperacion, plazosARecibo, fechaARecibo,
 * gastosComisiones), together with Host_Recepcion.tipoCambioCargo and the Host_Recepcion currency
 * and amount. Its rows begin at Y134 rather than Y80 and use X272/X329 where the card receipts use
 * X273/X331. Fields are added first, then cutPaper and wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Prestamo_DistintaMoneda extends JamMaskReceipt
{
	@Override
	public void execute(JamServiceReceipt printer, int language)
	{
		printer.addWosaField("X329Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
		printer.addWosaField("X503Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
		printer.addWosaField("X272Y188", new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########"));

		printer.addWosaField("X272Y242", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###"));// Moneda Ej: S/.
		// monto is the only value formatted by JamValidatorANumber; cuotasMensual and the other
		// amounts use JamValidatorFNumber.
		printer.addWosaField("X416Y242", new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,999.00"));

		printer.addWosaField("X272Y269", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###"));// Moneda Ej: S/.
		printer.addWosaField("X416Y269", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,999.00"));

		// teaSeleccioanda and tceaSeleccioanda have no currency field beside them and use the
		// short 990.00 pattern at X446.
		printer.addWosaField("X446Y296", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda, "990.00"));

		printer.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda, "990.00"));

		// trim() is applied only to the contract and operation numbers, which drops leading and
		// trailing whitespace from what getString returns. The other fields are added untrimmed.
		printer.addWosaField("X272Y350", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato, "#### #### ##########").trim());

		printer.addWosaField("X344Y377", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion, "#[10]#").trim());// #[10]#
		// tipoCambioCargo is the only value formatted with five decimals (9990.00000), and its row
		// has no sign field.
		printer.addWosaField("X417Y431", new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
		printer.addWosaField("X272Y458", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));// Moneda Cuenta cargo
		printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));// Importe Cuenta cargo

		printer.addWosaField("X315Y512", new JamValidatorPicture().getString(Trans_PrestamoAlToque.plazosARecibo, "#[15]#"));

		printer.addWosaField("X315Y566", new JamValidatorPicture().getString(Trans_PrestamoAlToque.fechaARecibo, "#[15]#"));// #[15]

		printer.addWosaField("X315Y593", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda, "###"));// Moneda Ej: S/.
		printer.addWosaField("X488Y593", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.gastosComisiones, "0.00"));
		// The farewell lines start at Y917, 324 below gastosComisiones at Y593, which is twelve
		// steps of 27.
		printer.addWosaField("X0Y917", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		printer.addWosaField("X0Y944", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		switch (language)
		{
		default:
			break;
		}
		printer.cutPaper();
		printer.wosaForm("JamMaskReceiptCliente_Prestamo_DistintaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
	}
}
