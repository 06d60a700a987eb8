package com.dtg.dm;

/**
 * Stand-in for DMTemplateCampaignInfo of the marketing campaign client library, which is not here;
 * written from the application's calls: a campaign found by the server, given by the address of its
 * page.
 */
public class DMTemplateCampaignInfo {

	private final String url;

	public DMTemplateCampaignInfo(String url) {
		this.url = url;
	}

	public String getURL() {
		return url;
	}

	@Override
	public String toString() {
		return "DMTemplateCampaignInfo[" + url + "]";
	}
}
