/*
 * Prints the supervisor receipt header: date, time and cashier id on one row at y=134. Once these
 * fields are added, execute requests the paper cut and then names the form file by language id.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/*
	* Fecha...........:   0, 134
	* Hora............: 158, 134
	* Cajero..........: 259, 134
*/
public class JamMaskReceiptSupervisor_Cabecera extends JamMaskReceipt
{
	public JamMaskReceiptSupervisor_Cabecera(){}
	public void execute(JamServiceReceipt maskReceipt, int LanguageId)
	{
		// Date and time are both formatted from the same Global.FechaSistema value, with the
		// patterns DD/MM/YYYY and hh:mm, so the two always agree.
		maskReceipt.addWosaField("X0Y134"	,( (JamValidatorDate    ) (new JamValidatorDate   ())).getString(Global.FechaSistema ,"DD/MM/YYYY"));
		maskReceipt.addWosaField("X158Y134"	,( (JamValidatorDate    ) (new JamValidatorDate   ())).getString(Global.FechaSistema ,"hh:mm"));
		maskReceipt.addWosaField("X259Y134"	,( (JamValidatorPicture ) (new JamValidatorPicture())).getString(Global.IdCajero ,"####"));
		
		// Only the default branch exists, so the id affects only the form file name.
		switch(LanguageId)
		{
			default:
				maskReceipt.cutPaper();
				maskReceipt.wosaForm("JamMaskReceiptSupervisor_Cabecera." + LanguageId + ".frm","JamWosaMediaReceipt40_General.wmf"); 
		}
	}
}
