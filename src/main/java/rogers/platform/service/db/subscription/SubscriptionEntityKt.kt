/*
 * Null-tolerant checks on a subscription entity: PPC eligibility by subscription type, and
 * detection of a missing or placeholder entity.
 */
@file:JvmName("SubscriptionEntityKt")

package rogers.platform.service.db.subscription

import rogers.platform.service.api.base.account.response.model.Subscription

fun SubscriptionEntity?.isEligibleForPPC(): Boolean {
    return when {
        // A null receiver yields null here, which never equals CTN, so null counts as ineligible.
        this?.subscriptionType == Subscription.SubscriptionType.CTN -> true
        else -> false
    }
}

fun SubscriptionEntity?.isNullOrDefault(): Boolean {
    if (this == null) {
        return true
    } else if (this.id == -1L &&
            this.accountRef == -1L &&
            this.subscriptionId == null &&
            this.subscriptionNumber == null
    ) {
        return true
    }
    return false
}
