/*
 * Holds a subscription as parsed from the v1 CTN response, with every field nullable. The
 * toSubscription extension maps it onto the base account model, which also supplies the
 * SubscriberInfo and nested enum types.
 */
package rogers.platform.service.api.v1.ctn.response.model

import rogers.platform.service.api.base.account.response.model.SubscriberInfo

data class Subscription(
    val shareEverything: ShareEverything?,
    val subscriberInfo: SubscriberInfo?,
    val subscriptionAlias: String?,
    val subscriptionNumber: String?,
    val subscriptionStatus: String?,
    val subscriberSubType: rogers.platform.service.api.base.account.response.model.Subscription.SubscriberSubType?,
    val stmType: String?,
    val compatibleDeviceTypes: List<rogers.platform.service.api.base.account.response.model.Subscription.CompatibleDeviceTypes>?,
    val isFuturePpc: Boolean?,
)
