/*
 * Wraps the Localytics inbox unread-count query as a no-argument function that returns an Int.
 */
package rogers.platform.sdk.localytics

import com.localytics.androidx.Localytics

internal object InboxCampaignsUnreadCountFunction : () -> Int {
    override fun invoke() = Localytics.getInboxCampaignsUnreadCount()
}
