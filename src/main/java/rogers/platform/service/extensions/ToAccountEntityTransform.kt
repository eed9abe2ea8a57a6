/*
 * Maps the Account emitted by a Single into an AccountEntity with ToAccountEntityMapper, built
 * from the given hash and Base64 facades.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.db.account.AccountEntity

internal class ToAccountEntityTransform(
    private val hashFacade: HashFacade,
    private val base64Facade: Base64Facade) : (Single<Account>) -> SingleSource<AccountEntity> {

    override fun invoke(it: Single<Account>): SingleSource<AccountEntity> {
        // The mapper is rebuilt on each invoke, and map turns any exception it throws into an
        // error on the returned Single.
        val mapper = ToAccountEntityMapper(hashFacade, base64Facade)
        return it.map(mapper)
    }
}
