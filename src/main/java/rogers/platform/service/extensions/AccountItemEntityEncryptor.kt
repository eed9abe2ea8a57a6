/*
 * Wraps AccountItemEntityEncryptMapper as a SingleTransformer for use with compose. If the mapper
 * throws, map sends that to the Single as an error.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.account.accountlist.AccountItemEntity

internal class AccountItemEntityEncryptor(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : SingleTransformer<AccountItemEntity, AccountItemEntity> {
    /**
     * A fresh mapper is made for each upstream that this transformer is applied to.
     */
    override fun apply(upstream: Single<AccountItemEntity>): SingleSource<AccountItemEntity> =
        upstream.map(AccountItemEntityEncryptMapper(encryptionFacade, base64Facade))
}
