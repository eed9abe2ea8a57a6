/*
 * Makes a copy of an account entity in which accountId, accountNumber and brand are replaced by
 * what the package's encrypt helper returns. Every other field is copied as is.
 * AccountEntityEncryptor applies this mapper inside an RxJava Single chain.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.account.AccountEntity

internal class AccountEntityEncryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<AccountEntity, AccountEntity> {
    /**
     * The result is a new AccountEntity, so the caller's instance keeps its plain values.
     * accountIdHash and accountNumberHash are not changed, so they stay as given next to the
     * encrypted accountId and accountNumber.
     */
    override fun apply(entity: AccountEntity): AccountEntity =
        AccountEntity(
            id = entity.id,
            accountHolder = entity.accountHolder,
            accountId = encrypt(encryptionFacade, base64Facade, entity.accountId),
            accountIdHash = entity.accountIdHash,
            accountNumber = encrypt(encryptionFacade, base64Facade, entity.accountNumber),
            accountNumberHash = entity.accountNumberHash,
            accountStatus = entity.accountStatus,
            accountSubType = entity.accountSubType,
            accountType = entity.accountType,
            brand = encrypt(encryptionFacade, base64Facade, entity.brand),
            consolidated = entity.consolidated,
            serviceType = entity.serviceType,
            lineOfBusiness = entity.lineOfBusiness,
            applicationGroup = entity.applicationGroup,
            ecidHash = entity.ecidHash,
            rewardEligInd = entity.rewardEligInd,
            contactRef = entity.contactRef,
            addressRef = entity.addressRef,
            cbpidAlias = entity.cbpidAlias,
            msdCode = entity.msdCode,
            isRpp = entity.isRpp,
            rppExpiryDate = entity.rppExpiryDate,
            sharingGroupState = entity.sharingGroupState
        )
}
