package com.dtg.dm;

/**
 * Stand-in for DMBinaryCampaignInfo of the marketing campaign client library, which is not here;
 * written from the application's calls. The application declares it and uses nothing of it.
 */
public class DMBinaryCampaignInfo {
}
