/*
 * Prints the first four entries of Global.MultiLineaARecibo as separate fields, then cuts the
 * paper and sends the form chosen by language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas4 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {
        // Entries 0 to 3 are read, so the array needs at least four or the indexing throws. The Y
        // part of the keys steps by 22 or 23 per line.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y21",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y44",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y66",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        
        // Case 0 shares the default branch, so every language value takes the same steps. For
        // example, language 2 selects JamMaskReceiptGeneral_Lineas4.2.frm.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas4."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
