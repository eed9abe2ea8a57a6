package rogers.platform.feature.shop.helper

import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * Checks if this [SubscriptionEntity] is a CTN subscription eligible for Add-Ons.
 * A CTN is eligible only if none of its compatible device types is one of:
 * - FIVEGHI
 * - TABLETS
 * - WATCH
 *
 * @return `true` if the subscription type is CTN, its compatible device types are
 * known and none of them is in the set above; `false` otherwise.
 */
fun SubscriptionEntity.isValidCtnForAddOn(): Boolean {
    // Despite its name, this set holds the excluded device types: any match makes the subscription
    // ineligible.
    val validDeviceTypes = setOf(
        Subscription.CompatibleDeviceTypes.FIVEGHI,
        Subscription.CompatibleDeviceTypes.TABLETS,
        Subscription.CompatibleDeviceTypes.WATCH
    )
    // A null compatibleDeviceTypes gives null, and null == true is false, so unknown types are
    // ineligible. An empty list passes, because none() is true on an empty list.
    return this.subscriptionType == Subscription.SubscriptionType.CTN &&
                this.compatibleDeviceTypes?.none { it in validDeviceTypes } == true
}
