package rogers.platform.sdk.localytics

import com.localytics.androidx.InboxCampaign
import java.util.UUID

class InboxCampaignWrapper(val campaign: InboxCampaign) {
    /**
     * Computed once on first read, so when the campaign id can't be read every access on this
     * wrapper returns the same random value.
     */
    val id : Long by lazy {
        getCampaignId(campaign)
    }

    /**
     * Equality and hash delegate to the wrapped campaign, so wrappers around equal campaigns are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxCampaignWrapper) return false

        if (campaign != other.campaign) return false

        return true
    }

    override fun hashCode(): Int {
        return campaign.hashCode()
    }

    override fun toString(): String {
        return "InboxCampaignWrapper(campaign=$campaign)"
    }


}
/**
 * Falls back to a random id when the campaign id cannot be read.
 */
fun getCampaignId(inboxCampaign: InboxCampaign):Long {
    return try {
        inboxCampaign.campaignId
    } catch (e: Exception) {
        e.printStackTrace()
        UUID.randomUUID().mostSignificantBits
    }
}
