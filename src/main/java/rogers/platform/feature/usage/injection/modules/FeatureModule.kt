/*
 * Dagger module that adds the activity-binder and cache modules to the graph. It supplies one
 * shared instance each of the facade, the PPC session and the usage session, with each session
 * built from its injected provider.
 */
package rogers.platform.feature.usage.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade

@Module(includes = [ActivityBinderModule::class, CacheModule::class])
class FeatureModule {
  @Singleton
  @Provides
  fun providePpcFeatureFacade() = PpcFeatureFacade()

  @Singleton
  @Provides
  fun providePpcSession(provider: PpcSession.Provider) = PpcSession(provider)

  @Singleton
  @Provides
  fun provideUsageSession(provider: UsageSession.Provider) = UsageSession(provider)
}
