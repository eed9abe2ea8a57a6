/*
 * Top-level module of the top-up feature: it pulls in the injector, API and cache modules and
 * provides one TopUpSession for the graph's singleton scope.
 */
package rogers.platform.feature.topup.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.feature.topup.TopUpSession

@Module(
    includes = [
        ActivityBinderModule::class,
        FragmentBinderModule::class,
        AddDataApiModule::class,
        CacheModule::class
    ]
)
class FeatureModule {

    @Singleton
    @Provides
    fun provideTopUpSession(provider: TopUpSession.Provider) = TopUpSession(provider)

}
