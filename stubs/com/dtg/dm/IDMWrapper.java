package com.dtg.dm;

import java.util.HashMap;

/**
 * Stand-in for IDMWrapper of the marketing campaign client library, which is not here; written from
 * the application's calls: a connected client of the campaign server.
 */
public interface IDMWrapper {

	/**
	 * The campaign the server has for the terminal, moment and customer described by
	 * {@code searchParams} (keys of {@link DMConstants}); null when it has none.
	 */
	DMTemplateCampaignInfo searchCampaignTemplate(HashMap<?, ?> searchParams) throws DMException;
}
