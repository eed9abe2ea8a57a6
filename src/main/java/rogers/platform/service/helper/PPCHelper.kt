/*
 * Decides from the session whether PPC applies. The result is true only when every condition
 * joined on the final line holds, and a null session gives false.
 */
package rogers.platform.service.helper

import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.extensions.isConsumerAccount

object PPCHelper {
    fun isEnabledForPPC(appSession: AppSession?): Boolean {
        return appSession?.let {
            val easAuth = appSession.isEasAuth()
            val isCTNType = appSession.currentSubscriptionEntity?.subscriptionType == Subscription.SubscriptionType.CTN

            // A null subscription or a null device-type list counts as not TABLETS-compatible, so
            // it never blocks the result on its own.
            val isCTNCompatibleDeviceType = appSession.currentSubscriptionEntity?.compatibleDeviceTypes?.any {
                it == Subscription.CompatibleDeviceTypes.TABLETS
            } ?: false

            val accountEntity = appSession.currentAccountValue?.accountEntity
            // A null account entity fails this check. Otherwise either isRpp being true or the
            // isConsumerAccount extension is enough.
            val isConsumerAccount = accountEntity != null && (accountEntity.isRpp == true || accountEntity.isConsumerAccount)

            val isSolo = appSession.currentSubscriptionEntity?.let { subEntity ->
                subEntity.subscriptionType == Subscription.SubscriptionType.CTN &&
                        subEntity.subscriberSubType == Subscription.SubscriberSubType.SOLO
            } ?: false

            easAuth && isCTNType && isConsumerAccount && !isSolo && !isCTNCompatibleDeviceType
        } ?: run {
            false
        }
    }
}
