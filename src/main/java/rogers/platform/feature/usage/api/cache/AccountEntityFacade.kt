/*
 * Exposes the account entity by asking the provider for a new Single on each property read.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single

class AccountEntityFacade(private val provider: Provider) {

    val accountEntity
        get() = provider.getAccountEntity()

    interface Provider {
        fun getAccountEntity(): Single<AccountEntity>
    }
}
