/*
 * Converts an API Subscription into a SubscriptionEntity row. Most fields are copied directly, and
 * nested subscriber and share-everything data are flattened. The subscription number is also
 * stored hashed through the hash and Base64 facades.
 */
package rogers.platform.service.extensions

import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionEntityMapper(
  private val hashFacade: HashFacade,
  private val base64Facade: Base64Facade,
) : (Subscription) -> SubscriptionEntity {

  override operator fun invoke(item: Subscription) =
    SubscriptionEntity(
      0L,
      0L,
      subscriptionId = item.subscriptionId,
      subscriptionIdHash = item.subscriptionAlias,
      subscriptionNumber = item.subscriptionNumber,
      subscriptionNumberHash = hash(hashFacade, base64Facade, item.subscriptionNumber),
      subscriptionStatus = item.subscriptionStatus,
      subscriptionType = item.subscriptionType,
      subscriberSubType = item.subscriberSubType,
      effectiveDate = item.effectiveDate,
      serviceAccountNumber = item.serviceAccountNumber,
      firstName = item.subscriberInfo?.firstName,
      lastName = item.subscriberInfo?.lastName,
      isShareEverything = item.shareEverything?.isSharingData ?: false,
      isPrimaryCtn = item.shareEverything?.isPrimaryCtn,
      isSharingData = item.shareEverything?.isSharingData,
      subscriptionAddress = item.subscriptionAddress,
      stmTypeInd = item.stmTypeInd,
      compatibleDeviceTypes = item.compatibleDeviceTypes,
      isFuturePpc = item.isFuturePpc
    )
}
