/*
 * Wraps AccountEntityEncryptMapper as a SingleTransformer, so a Single of account entities can be
 * encrypted through compose. If the mapper throws, map turns that into the Single's error signal.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.account.AccountEntity

internal class AccountEntityEncryptor(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : SingleTransformer<AccountEntity, AccountEntity> {
    /**
     * A new mapper is built on each apply call, using the two facades held here.
     */
    override fun apply(upstream: Single<AccountEntity>): SingleSource<AccountEntity> =
        upstream.map(AccountEntityEncryptMapper(encryptionFacade, base64Facade))
}
