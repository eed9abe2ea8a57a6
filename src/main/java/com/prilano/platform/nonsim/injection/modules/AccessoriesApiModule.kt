/*
 * Provides a single AccessoriesApi per Singleton scope, built by wrapping the injected
 * AccessoriesApi.Provider.
 */
package com.prilano.platform.nonsim.injection.modules

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi
import javax.inject.Singleton
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
class AccessoriesApiModule {

    @Singleton
    @Provides
    fun provideAccessoriesApi(
        apiProvider: AccessoriesApi.Provider
    ): AccessoriesApi = AccessoriesApi(apiProvider)
}
