/*
 * Converts a v1 CTN subscription into the base account Subscription model. It copies most fields
 * directly, derives the share-everything flags and the status enum, fixes the type to CTN, and
 * passes null for four constructor arguments.
 */
package rogers.platform.service.api.v1.ctn.response.model

import java.util.Locale

fun Subscription.toSubscription(): rogers.platform.service.api.base.account.response.model.Subscription {
    // The first flag is true only for a Main status. The second is true whenever shareEverything
    // exists, even if its status is UNKNOWN or Additional.
    val everything = rogers.platform.service.api.base.account.response.model.ShareEverything(
        shareEverything?.familyShareStatus?.let { it == FamilyShareStatus.Main } ?: false,
        shareEverything != null,
    )
    val subscriber = subscriberInfo
    val subscriptionAlias = subscriptionAlias
    val subscriptionNumber = subscriptionNumber
    // Locale.ROOT keeps the upper-casing independent of the device locale. valueOf throws
    // IllegalArgumentException for text that names no constant, and a null status stays null.
    val subscriptionStatus = subscriptionStatus?.uppercase(Locale.ROOT)?.let {
        rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionStatus.valueOf(
            it
        )
    }
    val subscriptionType =
        rogers.platform.service.api.base.account.response.model.Subscription.SubscriptionType.CTN
    val subType = subscriberSubType
    val stmType = stmType
    val deviceTypes = compatibleDeviceTypes
    val futurePpc = isFuturePpc

    return rogers.platform.service.api.base.account.response.model.Subscription(
        everything,
        subscriber,
        null,
        subscriptionAlias,
        subscriptionNumber,
        subscriptionStatus,
        subscriptionType,
        subType,
        null,
        null,
        null,
        stmType,
        deviceTypes,
        futurePpc,
    )
}
