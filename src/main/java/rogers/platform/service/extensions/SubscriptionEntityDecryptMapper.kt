/*
 * Makes a copy of a subscription entity in which five fields, subscriptionId, subscriptionNumber,
 * serviceAccountNumber, firstName and lastName, are replaced by what the package's decrypt helper
 * returns. All other fields, including accountRef and subscriptionAddress, are copied as is.
 * SubscriptionEntityDecryptor applies it inside a Single chain.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class SubscriptionEntityDecryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<SubscriptionEntity, SubscriptionEntity> {
    /**
     * subscriptionIdHash and subscriptionNumberHash are passed through without decryption, so they
     * keep whatever value was stored next to the encrypted subscriptionId and subscriptionNumber.
     * A new entity is returned, and the input is not modified.
     */
    override fun apply(entity: SubscriptionEntity): SubscriptionEntity =
        SubscriptionEntity(
            id = entity.id,
            accountRef = entity.accountRef,
            subscriptionId = decrypt(encryptionFacade, base64Facade, entity.subscriptionId),
            subscriptionIdHash = entity.subscriptionIdHash,
            subscriptionNumber = decrypt(encryptionFacade, base64Facade, entity.subscriptionNumber),
            subscriptionNumberHash = entity.subscriptionNumberHash,
            subscriptionStatus = entity.subscriptionStatus,
            subscriptionType = entity.subscriptionType,
            subscriberSubType = entity.subscriberSubType,
            effectiveDate = entity.effectiveDate,
            serviceAccountNumber = decrypt(encryptionFacade, base64Facade, entity.serviceAccountNumber),
            firstName = decrypt(encryptionFacade, base64Facade, entity.firstName),
            lastName = decrypt(encryptionFacade, base64Facade, entity.lastName),
            isShareEverything = entity.isShareEverything,
            isPrimaryCtn = entity.isPrimaryCtn,
            isSharingData = entity.isSharingData,
            subscriptionAddress = entity.subscriptionAddress,
            stmTypeInd = entity.stmTypeInd,
            compatibleDeviceTypes = entity.compatibleDeviceTypes,
            isFuturePpc = entity.isFuturePpc
    )
}
