/*
 * Dagger module that provides one TopUpApi singleton, built by wrapping the provider Dagger
 * supplies.
 */
package rogers.platform.feature.topup.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.feature.topup.api.topup.TopUpApi

@Module
class AddDataApiModule {

    @Singleton
    @Provides
    fun provideTopUpApi(provider: TopUpApi.Provider): TopUpApi {
        return TopUpApi(provider)
    }
}
