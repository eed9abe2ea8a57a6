/*
 * Builds a new subscription entity in which five string fields are encrypted with the shared
 * helper and all other fields are copied across in the same positions.
 */
package rogers.platform.service.extensions

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.subscription.SubscriptionEntity

/** Encrypts the identifying fields of a subscription; hashes and flags are kept as they are. */
internal class EncryptSubscriptionEntityMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade) : (SubscriptionEntity) -> SubscriptionEntity {

    /**
     * Only subscriptionId, subscriptionNumber, serviceAccountNumber, firstName and lastName are
     * encrypted. subscriptionIdHash and subscriptionNumberHash are copied, not computed, so they
     * must already be set on the incoming entity. accountRef, the status and type fields,
     * effectiveDate, subscriptionAddress and the flags also pass through as they are. The
     * constructor is positional, so its argument order must match SubscriptionEntity's.
     */
    override fun invoke(entity: SubscriptionEntity): SubscriptionEntity =
        SubscriptionEntity(
            entity.id,
            entity.accountRef,
            encrypt(encryptionFacade, base64Facade, entity.subscriptionId),
            entity.subscriptionIdHash,
            encrypt(encryptionFacade, base64Facade, entity.subscriptionNumber),
            entity.subscriptionNumberHash,
            entity.subscriptionStatus,
            entity.subscriptionType,
            entity.subscriberSubType,
            entity.effectiveDate,
            encrypt(encryptionFacade, base64Facade, entity.serviceAccountNumber),
            encrypt(encryptionFacade, base64Facade, entity.firstName),
            encrypt(encryptionFacade, base64Facade, entity.lastName),
            entity.isShareEverything,
            entity.isPrimaryCtn,
            entity.isSharingData,
            entity.subscriptionAddress,
            entity.stmTypeInd,
            entity.compatibleDeviceTypes,
            entity.isFuturePpc)
}
