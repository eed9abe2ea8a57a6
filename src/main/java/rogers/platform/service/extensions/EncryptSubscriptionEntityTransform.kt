/*
 * Applies EncryptSubscriptionEntityMapper to whatever subscription entity a Single emits and
 * returns the mapped Single.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class EncryptSubscriptionEntityTransform(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade) : (Single<SubscriptionEntity>) -> SingleSource<SubscriptionEntity> {

    override fun invoke(it: Single<SubscriptionEntity>): SingleSource<SubscriptionEntity> {
        // Each invoke builds its own mapper from the two facades, so a single transform instance
        // can serve many Singles.
        val mapper = EncryptSubscriptionEntityMapper(encryptionFacade, base64Facade)
        return it.map(mapper)
    }
}
