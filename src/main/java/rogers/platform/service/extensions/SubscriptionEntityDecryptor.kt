/*
 * Wraps SubscriptionEntityDecryptMapper as a SingleTransformer, so a Single of subscriptions can
 * be decrypted with compose. If the mapper throws, map turns that into the Single's error.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionEntityDecryptor (
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : SingleTransformer<SubscriptionEntity, SubscriptionEntity> {
    /**
     * A fresh mapper is built for each upstream, using the facades held by this transformer.
     */
    override fun apply(upstream: Single<SubscriptionEntity>): SingleSource<SubscriptionEntity> =
        upstream.map(SubscriptionEntityDecryptMapper(encryptionFacade, base64Facade))
}
