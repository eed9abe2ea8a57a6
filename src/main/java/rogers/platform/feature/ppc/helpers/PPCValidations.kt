/*
 * Picks the subscription the PPC flow acts on from the app session, considering only PPC-eligible
 * ones. An empty number prefers the current subscription, otherwise the matching number wins, and
 * failing both the first eligible subscription is used.
 */
package rogers.platform.feature.ppc.helpers

import rogers.platform.service.AppSession
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.db.subscription.isEligibleForPPC

fun getSubscriptionEntity(
    subscriptionNumber: String,
    appSession: AppSession?
): SubscriptionEntity? {
    // The current subscription is used only when no specific subscription number is requested
    val currentEntityForEligibility = appSession?.currentSubscriptionEntity
        ?.takeIf { subscriptionNumber.isEmpty() && it.isEligibleForPPC() }

    val matchingSubscriptionEntity = appSession?.currentSubscriptionList
        ?.find { it.subscriptionNumber == subscriptionNumber && it.isEligibleForPPC() }

    val firstEligibleSubscription = appSession?.currentSubscriptionList
        ?.firstOrNull { it.isEligibleForPPC() }


    // An ineligible or unknown number still falls back to the first eligible entry, and a null
    // session yields null.
    val matchingSubscription = currentEntityForEligibility
        ?: matchingSubscriptionEntity
        ?: firstEligibleSubscription
    return matchingSubscription
}
