/*
 * Prints a supervisor receipt comparing host totals with the cashier's totals. A header row holds
 * the date, time, cashier id and reference number. Below it come two blocks with the same shape:
 * host figures at y 202 to 337 and cashier figures at y 449 to 584. Each block has a title line
 * and two amounts taken from Global.MultiLineaARecibo entries 0 and 1 for each group, all read
 * from Supervisor fields. Once every field is added, execute requests the paper cut and then names
 * the form file by language id.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/*
	* Fecha......: 0, 112
	* Hora.......: 132, 112
	* Cajero.....: 216, 112
	* Referencia.....: 323, 112
	* ________TituloTotales _____ : 11, 202
	* ___MontoHost__ TOTGS Host : 83, 224
	* ___MontoHost__ TOTBD Host : 83, 247
	* ________TituloIngresosVentas  _____ : 11, 292
	* ___MontoHost__ ING-TOTGS Host : 83, 314
	* ___MontoHost__ ING-TOTBD Host : 83, 337
	* ________TituloTotales _____ : 11, 449
	* ___MontoCajero__ TOTGS : 83, 472
	* ___MontoCajero__ TOTBD : 83, 494
	* ________TituloIngresosVentas  _____ : 11, 539
	* ___MontoCajero__ ING-TOTGS : 83, 562
	* ___MontoCajero__ ING-TOTBD : 83, 584
*/

public class JamMaskReceiptSupervisor_Contabilidad_ConsultaTotalesHost extends JamMaskReceipt
{
	public JamMaskReceiptSupervisor_Contabilidad_ConsultaTotalesHost(){}
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// Date and time both come from Global.FechaSistema, formatted with different patterns, so
		// they refer to the same moment.
		maskReceipt.addWosaField("X0Y112"	,( (JamValidatorDate    ) (new JamValidatorDate   ())).getString(Global.FechaSistema ,"DD/MM/YYYY"));
		maskReceipt.addWosaField("X132Y112"	,( (JamValidatorDate    ) (new JamValidatorDate   ())).getString(Global.FechaSistema ,"hh:mm"));
		maskReceipt.addWosaField("X216Y112"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.IdCajero ,"####"));
		// The reference number is read from ISO8583_Transacciones.B37_RefNumber and placed at the
		// right end of the header row.
		maskReceipt.addWosaField("X323Y112"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(ISO8583_Transacciones.B37_RefNumber ,"############"));

		// The title lines reuse Global.MultiLineaARecibo[0] and [1] in both blocks, so the array
		// needs at least two entries. Changing either entry changes the title in both the host
		// block and the cashier block.
		maskReceipt.addWosaField("X11Y202"	,( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MultiLineaARecibo[0] ,"#[37]#"));
		// The totals use a wider picture than the other receipts in this set, with room for seven
		// integer digits. In each block the soles amount is printed first and the dollar amount 23
		// units below it.
		maskReceipt.addWosaField("X83Y224"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalDispBillsSolesHost ,"9,999,990.00"));
		maskReceipt.addWosaField("X83Y247"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalDispBillsDolaresHost ,"9,999,990.00"));

		maskReceipt.addWosaField("X11Y292"	,( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MultiLineaARecibo[1] ,"#[37]#"));
		maskReceipt.addWosaField("X83Y314"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalIngBillsSolesHost ,"9,999,990.00"));
		maskReceipt.addWosaField("X83Y337"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalIngBillsDolaresHost ,"9,999,990.00"));

		// The cashier block repeats the host block's layout: its title and amounts sit 247 units
		// lower (202 becomes 449, 224 becomes 472), keeping the same x positions.
		maskReceipt.addWosaField("X11Y449"	,( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MultiLineaARecibo[0] ,"#[37]#"));
		maskReceipt.addWosaField("X83Y472"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalDispBillsSolesCajero ,"9,999,990.00"));
		maskReceipt.addWosaField("X83Y494"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalDispBillsDolaresCajero ,"9,999,990.00"));

		maskReceipt.addWosaField("X11Y539"	,( (JamValidatorPicture   ) (new JamValidatorPicture  ())).getString(Global.MultiLineaARecibo[1] ,"#[37]#"));
		maskReceipt.addWosaField("X83Y562"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalIngBillsSolesCajero ,"9,999,990.00"));
		maskReceipt.addWosaField("X83Y584"	,( (JamValidatorFNumber   ) (new JamValidatorFNumber  ())).getString(Supervisor.TotalIngBillsDolaresCajero ,"9,999,990.00"));

		// Every LanguageId reaches the default branch; 1, for example, selects
		// JamMaskReceiptSupervisor_Contabilidad_ConsultaTotalesHost.1.frm.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				maskReceipt.wosaForm("JamMaskReceiptSupervisor_Contabilidad_ConsultaTotalesHost." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf"); 
		}
	}
}
