/*
 * Wires the accessories feature; including AccessoriesApiModule and CacheModule brings in the API
 * and cache bindings that provideAccessoriesFacade depends on.
 */
package com.prilano.platform.nonsim.injection.modules

import com.prilano.platform.nonsim.AccessoriesFacade
import javax.inject.Singleton
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache
import dagger.Module
import dagger.Provides
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache

@Suppress("unused")
@Module(includes = [AccessoriesApiModule::class, CacheModule::class])
class FeatureModule {

    @Singleton
    @Provides
    fun provideAccessoriesFacade(
        accountDetailsCache: AccountDetailsCache,
        accessoriesDetailsCache: AccessoriesDetailsCache,
        configManager: ConfigManager
    ): AccessoriesFacade =
        AccessoriesFacade(
            accountDetailsCache,
            accessoriesDetailsCache,
            configManager
        )
}
