// Stand-in for the Localytics SDK's inbox refresh callback (vendor repository, not on Maven Central).
package com.localytics.androidx;

import java.util.List;

public interface InboxRefreshListener {
    void localyticsRefreshedInboxCampaigns(List<InboxCampaign> campaigns);
}
