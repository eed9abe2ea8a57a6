/*
 * Exposes the Localytics call that returns all inbox campaigns as a no-argument function object.
 */
package rogers.platform.sdk.localytics

import com.localytics.androidx.InboxCampaign
import com.localytics.androidx.Localytics

internal object AllInboxCampaignsFunction : () -> List<InboxCampaign> {
    override fun invoke() = Localytics.getAllInboxCampaigns()
}
