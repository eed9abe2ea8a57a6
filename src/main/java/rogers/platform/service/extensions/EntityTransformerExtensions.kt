package rogers.platform.service.extensions

import io.reactivex.Single

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.extensions.toSystemUppercase
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.AccountEntity
import rogers.platform.service.db.account.accountlist.AccountItemEntity
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * Decrypts an [AccountEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AccountEntity] Single
 */
fun Single<AccountEntity>.decryptAccountEntity(encryptionFacade: EncryptionFacade,
                                               base64Facade: Base64Facade
): Single<AccountEntity> =
    compose { upstream: Single<AccountEntity> ->
        upstream.map { item ->
            AccountEntity(
                item.id,
                item.accountHolder,
                decrypt(encryptionFacade, base64Facade, item.accountId),
                item.accountIdHash,
                decrypt(encryptionFacade, base64Facade, item.accountNumber),
                item.accountNumberHash,
                item.accountStatus,
                item.accountSubType,
                item.accountType,
                decrypt(encryptionFacade, base64Facade, item.brand),
                item.consolidated,
                item.serviceType,
                item.lineOfBusiness,
                item.applicationGroup,
                item.ecidHash,
                item.rewardEligInd,
                item.contactRef,
                item.addressRef,
                item.cbpidAlias,
                item.msdCode,
                item.isRpp,
                item.rppExpiryDate,
                item.sharingGroupState
            )
        }
    }

/**
 * Decrypts an [AccountItemEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AccountItemEntity] Single
 */
fun Single<AccountItemEntity>.decryptAccountListEntity(encryptionFacade: EncryptionFacade,
                                                       base64Facade: Base64Facade
): Single<AccountItemEntity> =
    compose { upstream: Single<AccountItemEntity> ->
        upstream.map { item ->
            AccountItemEntity(
                item.id,
                decrypt(encryptionFacade, base64Facade, item.accountNumber),
                item.accountAlias,
                item.accountStatus,
                item.autoPayPromoEligInd,
                item.accountTypeNumber,
                item.accountHref,
                item.isSubscriber
            )
        }
    }

/**
 * Decrypts an [AddressEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AddressEntity] Single
 */
fun Single<AddressEntity>.decryptAddressEntity(encryptionFacade: EncryptionFacade,
                                               base64Facade: Base64Facade
): Single<AddressEntity> =
    compose(AddressEntityDecryptor(encryptionFacade, base64Facade))

/**
 * Decrypts a [ContactEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [ContactEntity] Single
 */
fun Single<ContactEntity>.decryptContactEntity(encryptionFacade: EncryptionFacade,
                                               base64Facade: Base64Facade
): Single<ContactEntity> =
    compose(ContactEntityDecryptor(encryptionFacade, base64Facade))

/**
 * Decrypts a [SubscriptionEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [SubscriptionEntity] Single
 */
fun Single<SubscriptionEntity>.decryptSubscriptionEntity(encryptionFacade: EncryptionFacade,
                                                         base64Facade: Base64Facade
): Single<SubscriptionEntity> =
    compose(SubscriptionEntityDecryptor(encryptionFacade, base64Facade))

/**
 * Encrypts an [AccountEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AccountEntity] Single
 */
fun Single<AccountEntity>.encryptAccountEntity(encryptionFacade: EncryptionFacade,
                                               base64Facade: Base64Facade
): Single<AccountEntity> =
    compose { upstream: Single<AccountEntity> ->
        upstream.map { item ->
            AccountEntity(
                item.id,
                item.accountHolder,
                encrypt(encryptionFacade, base64Facade, item.accountId),
                item.accountIdHash,
                encrypt(encryptionFacade, base64Facade, item.accountNumber),
                item.accountNumberHash,
                item.accountStatus,
                item.accountSubType,
                item.accountType,
                encrypt(encryptionFacade, base64Facade, item.brand),
                item.consolidated,
                item.serviceType,
                item.lineOfBusiness,
                item.applicationGroup,
                item.ecidHash,
                item.rewardEligInd,
                item.contactRef,
                item.addressRef,
                item.cbpidAlias,
                item.msdCode,
                item.isRpp,
                item.rppExpiryDate,
                item.sharingGroupState
            )
        }
    }

/**
 * Encrypts an [AccountItemEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AccountItemEntity] Single
 */
fun Single<AccountItemEntity>.encryptAccountListEntity(encryptionFacade: EncryptionFacade,
                                                       base64Facade: Base64Facade
): Single<AccountItemEntity> =
    compose { upstream: Single<AccountItemEntity> ->
        upstream.map { item ->
            AccountItemEntity(
                item.id,
                encrypt(encryptionFacade, base64Facade, item.accountNumber),
                item.accountAlias,
                item.accountStatus,
                item.autoPayPromoEligInd,
                item.accountTypeNumber,
                item.accountHref,
                item.isSubscriber
            )
        }
    }

/**
 * Encrypts an [AddressEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [AddressEntity] Single
 */
fun Single<AddressEntity>.encryptAddressEntity(encryptionFacade: EncryptionFacade,
                                               base64Facade: Base64Facade
): Single<AddressEntity> =
    compose(EncryptAddressEntityTransform(encryptionFacade, base64Facade))

/**
 * Encrypts a [ContactEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [ContactEntity] Single
 */
fun Single<ContactEntity>.encryptContactEntity(
    encryptionFacade: EncryptionFacade,
    base64Facade: Base64Facade
): Single<ContactEntity> =
    compose(EncryptContactEntityTransform(encryptionFacade, base64Facade))

/**
 * Encrypts a [SubscriptionEntity] [Single]
 * @param encryptionFacade EncryptionFacade
 * @param base64Facade Base64Facade
 * @return [SubscriptionEntity] Single
 */
fun Single<SubscriptionEntity>.encryptSubscriptionEntity(
    encryptionFacade: EncryptionFacade,
    base64Facade: Base64Facade
): Single<SubscriptionEntity> =
    compose(EncryptSubscriptionEntityTransform(encryptionFacade, base64Facade))

/**
 * Converts an [Account] [Single]
 * @param hashFacade HashFacade
 * @param base64Facade Base64Facade
 * @return [AccountEntity] Single
 */
fun Single<Account>.toAccountEntity(hashFacade: HashFacade,
                                      base64Facade: Base64Facade
): Single<AccountEntity> =
    compose(ToAccountEntityTransform(hashFacade, base64Facade))

/**
 * Converts an [AccountsList.Account] [Single]
 * @return [AccountItemEntity] Single
 */
fun Single<AccountsList.Account>.toAccountListEntity(): Single<AccountItemEntity> =
    compose(ToAccountListEntityTransform)

/**
 * Converts an [Address] [Single]
 * @return [AddressEntity] Single
 */
fun Single<Address>.toAddressEntity(): Single<AddressEntity> =
    compose(ToAddressEntityTransform)

/**
 * Converts a [Contact] [Single]
 * @return [ContactEntity] Single
 */
fun Single<Contact>.toContactEntity(): Single<ContactEntity> =
    compose(ToContactEntityLambda)

/**
 * Converts a [Subscription] [Single]
 * @param hashFacade HashFacade
 * @param base64Facade Base64Facade
 * @return [SubscriptionEntity] Single
 */
fun Single<Subscription>.toSubscriptionEntity(hashFacade: HashFacade,
                                              base64Facade: Base64Facade
): Single<SubscriptionEntity> =
    compose(SubscriptionEntityLambda(hashFacade, base64Facade))

/**
 * Base64-decodes and decrypts [value]; null stays null.
 */
internal fun decrypt(encryptionFacade: EncryptionFacade, base64Facade: Base64Facade, value: String?): String? =
    value?.let {
        // Decode must come before decrypt because encrypt below Base64-encodes the ciphertext as
        // its last step, so this undoes those steps in reverse order. blockingGet waits on the
        // current thread, which here is whichever thread runs the outer map, until the inner
        // Single settles. If Base64 decoding or decryption fails, the error is rethrown here and
        // fails the outer Single for the whole entity, so one bad field loses every field of that
        // entity. Kotlin's String(ByteArray) and toByteArray() both default to UTF-8, so plain
        // text survives an encrypt/decrypt round trip unchanged. Only null skips this; an empty
        // string is still decoded and decrypted like any other value.
        encryptionFacade.decrypt(base64Facade.decode(it)).map { bytes -> String(bytes) }.blockingGet()
    }

/**
 * Encrypts [value] and Base64-encodes the result; null stays null.
 */
internal fun encrypt(encryptionFacade: EncryptionFacade, base64Facade: Base64Facade, value: String?): String? =
    value?.let {
        // The ciphertext is Base64-encoded rather than turned into a String directly because
        // arbitrary bytes are not valid UTF-8, and String(bytes) would replace them and corrupt
        // the data. The encoded text is what the encrypted entity fields hold, and decrypt above
        // expects exactly that form. blockingGet ties up the thread running the outer map, and any
        // failure is rethrown and fails the outer Single. Each field is encrypted on its own, so
        // an entity with five encrypted fields makes five separate blocking calls in sequence.
        encryptionFacade.encrypt(it.toByteArray()).map { bytes -> base64Facade.encode(bytes) }.blockingGet()
    }

/**
 * Hashes [value] and Base64-encodes the result; null stays null.
 */
internal fun hash(hashFacade: HashFacade, base64Facade: Base64Facade, value: String?): String? =
    value?.let {
        // Only toAccountEntity and toSubscriptionEntity fill the hash fields, and they pass in the
        // plain values before any encryption. The encrypt and decrypt helpers above copy
        // accountIdHash, accountNumberHash, ecidHash and subscriptionNumberHash through untouched,
        // so these hashes always reflect the plain text, not the stored ciphertext. Because ecid
        // is only ever stored as a hash, it cannot be read back from the entity. The digest bytes
        // are Base64-encoded for the same reason as in encrypt, so they can be stored as a String.
        // A null input gives a null hash, and a failing hash fails the whole conversion through
        // blockingGet.
        hashFacade.hash(it).map { bytes -> base64Facade.encode(bytes) }.blockingGet()
    }

/**
 * Maps the province codes "QC" and "NF" to "PQ" and "NL"; any other value is returned unchanged.
 */
internal fun normalizeProvince(province: String?): String? =
    when (province?.toSystemUppercase()) {
        "QC" -> "PQ"
        "NF" -> "NL"
        else -> province
    }
