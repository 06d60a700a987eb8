/*
 * Builds the same loan receipt as a per-card, per-account layout and adds a balance row: a trimmed
 * currency sign and montoSaldo at Y836. The two closing lines move down to Y1079 and Y1106 to sit
 * below it. Values come from Tarjeta_Pista2, Trans_PrestamoAlToque and Global as they stand when
 * execute runs. After every field is added, the paper is cut and the form for the given Idioma is
 * loaded.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Prestamo_MismaMonedaSaldo extends JamMaskReceipt {

	public void execute(JamServiceReceipt Papel, int Idioma) {

		//BIN + 4 últimos
		Papel.addWosaField("X329Y134", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,  "#[6]#") );
		Papel.addWosaField("X503Y134", new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,  "#[4]#") );
		Papel.addWosaField("X272Y188", new JamValidatorPicture().getString(Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########"));
		Papel.addWosaField("X272Y242", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda,"###"));
		// Rows are spaced 27 apart in Y (242, 269, 296, 323, 350, 377), so a new row inserted here
		// needs every later Y shifted to keep the spacing.
		Papel.addWosaField("X416Y242", new JamValidatorANumber().getString(Trans_PrestamoAlToque.monto, "999,999.00"));
		Papel.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_PrestamoAlToque.signoMoneda,"###"));
		Papel.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual,"999,999.00"));
		Papel.addWosaField("X446Y296", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.teaSeleccioanda,"990.00"));
		Papel.addWosaField("X446Y323", new JamValidatorFNumber().getString(Trans_PrestamoAlToque.tceaSeleccioanda,"990.00"));
		Papel.addWosaField("X273Y350", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroContrato,"#### #### ##########").trim());
		Papel.addWosaField("X345Y377", new JamValidatorPicture().getString(Trans_PrestamoAlToque.nroOperacion,"#[10]#").trim());
		Papel.addWosaField("X316Y431", new JamValidatorPicture().getString( Trans_PrestamoAlToque.plazosARecibo,   "#[15]#") );
		Papel.addWosaField("X316Y485", new JamValidatorPicture().getString( Trans_PrestamoAlToque.fechaARecibo,   "#[15]#") );
		Papel.addWosaField("X316Y512", new JamValidatorPicture().getString( Trans_PrestamoAlToque.signoMoneda,   "###") );
		Papel.addWosaField("X503Y512", new JamValidatorFNumber().getString( Trans_PrestamoAlToque.gastosComisiones, "0.00") );
		// The sign is trimmed here but not on the rows above, so this field carries no padding
		// next to the balance at X244.
		Papel.addWosaField( "X187Y836", new JamValidatorPicture( ).getString( Trans_PrestamoAlToque.signoMoneda, "###" ).trim( ) );
		// The balance uses the picture "999,990.00", unlike the "999,999.00" used for the amount
		// and instalment.
		Papel.addWosaField( "X244Y836", new JamValidatorFNumber( ).getString( Trans_PrestamoAlToque.montoSaldo, "999,990.00" ));
		//despedida
		Papel.addWosaField("X0Y1079", new JamValidatorPicture().getString( Global.LineaDespedida1,  "#[40]#"  ) );
		Papel.addWosaField("X0Y1106",  new JamValidatorPicture().getString( Global.LineaDespedida2,  "#[40]#"  ) );
		// Enviamos la impresion a la Impresora y cargamos el formulario al mismo tiempo
		switch (Idioma) {
			// Idioma only picks the .frm file name, so 2 loads
			// "JamMaskReceiptCliente_Prestamo_MismaMonedaSaldo.2.frm". Any value is accepted
			// because default is the only branch.
			default:
				Papel.cutPaper();
				Papel.wosaForm("JamMaskReceiptCliente_Prestamo_MismaMonedaSaldo."+Idioma+".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}

	}
	
}
