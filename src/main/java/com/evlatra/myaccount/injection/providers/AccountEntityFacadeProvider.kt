/*
 * Provides the usage feature's account entity, always reporting a consumer account without reading
 * the session passed to the constructor.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.AccountEntity
import rogers.platform.feature.usage.api.cache.AccountEntityFacade
import rogers.platform.service.AppSession

class AccountEntityFacadeProvider(
	appSessionProvider: AppSession
) : AccountEntityFacade.Provider {
	override fun getAccountEntity(): Single<AccountEntity> {
		return Single.just(AccountEntity(AccountEntity.AccountType.CONSUMER))
	}
}
