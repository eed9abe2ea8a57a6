package rogers.platform.feature.topup.injection.modules

import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.api.topup.TopUpApi

@Module
class AddDataApiModule {

    @Provides
    fun provideTopUpApi(provider: TopUpApi.Provider): TopUpApi {
        return TopUpApi(provider)
    }
}
