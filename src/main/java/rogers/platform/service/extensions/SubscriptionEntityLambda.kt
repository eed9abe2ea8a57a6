/*
 * Adapts a Single of API subscriptions into a Single of database entities by mapping the emitted
 * value with SubscriptionEntityMapper, built from the hash and Base64 facades.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionEntityLambda(
  private val hashFacade: HashFacade,
  private val base64Facade: Base64Facade,
) : (Single<Subscription>) -> SingleSource<SubscriptionEntity> {

  /**
   * A new mapper is created on each call.
   */
  override operator fun invoke(it: Single<Subscription>) =
    it.map(SubscriptionEntityMapper(hashFacade, base64Facade))
}
