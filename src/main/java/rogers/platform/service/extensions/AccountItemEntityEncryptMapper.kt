/*
 * Makes a copy of an account list item in which the account number goes through the package's
 * encrypt helper. AccountItemEntityEncryptor applies it in a Single chain.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.account.accountlist.AccountItemEntity

internal class AccountItemEntityEncryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<AccountItemEntity, AccountItemEntity> {
    /**
     * The first argument is fixed at 0L and is not read from item. Only the second argument,
     * accountNumber, is encrypted, and the rest pass through in order.
     */
    override fun apply(item: AccountItemEntity): AccountItemEntity =
        AccountItemEntity(
            0L,
            encrypt(encryptionFacade, base64Facade, item.accountNumber),
            item.accountAlias,
            item.accountStatus,
            item.autoPayPromoEligInd,
            item.accountTypeNumber,
            item.accountHref,
            item.isSubscriber
        )
}
