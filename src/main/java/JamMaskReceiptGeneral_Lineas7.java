/*
 * Prints the first seven entries of Global.MultiLineaARecibo, each through the same picture, then
 * cuts the paper and sends the form named after this class and the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas7 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {
        // Entries 0 to 6 are read, so the array must hold at least seven or the indexing throws.
        // The keys' Y part alternates steps of 22 and 23: -1, 21, 44, 66, 89, 111, 134.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y21",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y44",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y66",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        service.addWosaField("X0Y89",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
        service.addWosaField("X0Y111",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
        service.addWosaField("X0Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#[40]#"));
        
        // Every language value reaches the same branch. The paper is cut first, then the form is
        // sent, and language 1 selects JamMaskReceiptGeneral_Lineas7.1.frm.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas7."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
