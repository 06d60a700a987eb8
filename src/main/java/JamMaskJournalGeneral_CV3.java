/*
 * Journals six CV3-prefixed values from Global as fields keyed X251Y-1 through X491Y-1, with the X
 * number rising by 48 per field. The element then renders them with a form chosen by language,
 * always with the general journal media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalGeneral_CV3 extends JamMaskJournal
{
    @Override
	public void execute (final JamServiceJournal element, final int language)
	{
        element.addWosaField("X251Y-1", new JamValidatorPicture().getString(Global.CV3Card, "#[3]#"));
        element.addWosaField("X299Y-1", new JamValidatorPicture().getString(Global.CV3Perfil, "#[3]#"));
        element.addWosaField("X347Y-1", new JamValidatorPicture().getString(Global.CV3LeidoPerfil, "#[3]#"));
        element.addWosaField("X395Y-1", new JamValidatorPicture().getString(Global.CV3Consulta, "#[3]#"));
        element.addWosaField("X443Y-1", new JamValidatorPicture().getString(Global.CV3LeidoConsulta, "#[3]#"));
        // CV3CodRazon alone takes picture #[4]#; the other five values take #[3]#.
        element.addWosaField("X491Y-1", new JamValidatorPicture().getString(Global.CV3CodRazon, "#[4]#"));

        switch (language)
        {
            default:
            	element.wosaForm("JamMaskJournalGeneral_CV3." + language + ".frm", "JamWosaMediaJournalGeneral.wmf");
                break;
        }
    }
}
