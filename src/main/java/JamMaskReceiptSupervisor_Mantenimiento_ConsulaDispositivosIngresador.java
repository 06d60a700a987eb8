/*
 * Builds a supervisor receipt of device states from static fields of Global and Supervisor. Those
 * fields must hold their values before execute runs. The method adds the system date twice, then
 * the cashier id, then fifty entries of Supervisor.EstadoDispositivos to the receipt context, each
 * formatted by a new validator. It then cuts the paper and issues the form. The entries are read
 * in a fixed order that is not the array order, two at a time, and each pair uses one wider and
 * one narrower picture.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Mantenimiento_ConsulaDispositivosIngresador extends JamMaskReceipt
{
	@Override
	public void execute(JamServiceReceipt ctxReceipt, int intLanguage)
	{

        // The same Global.FechaSistema value is added twice with the same format argument, so both
        // fields carry the same text. Removing one moves every later value one place earlier in
        // the sequence handed to the receipt.
        ctxReceipt.addWosaField("",new JamValidatorDate().getString(Global.FechaSistema, ""));
        ctxReceipt.addWosaField("",new JamValidatorDate().getString(Global.FechaSistema, ""));
        // The cashier id is formatted with a four-character picture.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Global.IdCajero, "####"));
        // Device states start here. The highest index read is 55, so Supervisor.EstadoDispositivos
        // needs at least 56 elements. With fewer, an ArrayIndexOutOfBoundsException is thrown
        // before cutPaper runs, and the fields added earlier stay in the receipt context. In each
        // pair the first, even index gets the longer picture.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[0],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[1],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[2],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[3],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[4],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[5],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[6],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[7],"##############"));
        // Indices 38 and 39 sit between 7 and 8, so the position in this call sequence, not the
        // array index, decides where a value appears.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[38],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[39],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[8],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[9],"##############"));
        // Indices 34 to 37 follow 8 and 9 and keep the same long and short picture pairing.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[34],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[35],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[36],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[37],"##############"));
        // From here the pairs use the two shorter pictures and alternate between the tens and the
        // twenties: 10,11 then 20,21, then 12,13 then 22,23, and so on up to 18,19 then 28,29.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[10],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[11],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[20],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[21],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[12],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[13],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[22],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[23],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[14],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[15],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[24],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[25],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[16],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[17],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[26],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[27],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[18],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[19],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[28],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[29],"#####"));
        // The longer pictures return for 40,41, then 52 to 55, then 42,43.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[40],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[41],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[52],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[53],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[54],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[55],"##############"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[42],"##################"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[43],"##############"));
        // The last three pairs, 46 to 51, use the shorter pictures in ascending order.
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[46],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[47],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[48],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[49],"#####"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[50],"##########"));
        ctxReceipt.addWosaField("",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[51],"#####"));
        // The switch has only a default branch, so every language value takes the same path. The
        // form name is the language number as text, so language 2 gives "2".
        switch (intLanguage)
		{
			default:
				// The paper is cut only after all fields have been added, and before the form is
				// issued.
				ctxReceipt.cutPaper();
				ctxReceipt.wosaForm("" + intLanguage
					+ "", "");
				break;
		}
	}
}
