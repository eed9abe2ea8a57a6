/*
 * Dagger module that builds the data-bytes session from its provider and the micro-service API
 * matcher from the endpoint, one instance of each per component.
 */
package rogers.platform.feature.databytes.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.MicroServiceApiMatcher

@Module(
    includes = []
)
class FeatureModule {

    @Singleton
    @Provides
    fun provideDataBytesSession(provider: DataBytesSession.Provider): DataBytesSession {
        return DataBytesSession(provider)
    }

    /**
     * The return type is inferred from the constructor call, so Dagger binds the concrete
     * MicroServiceApiMatcher type.
     */
    @Singleton
    @Provides
    fun provideMicroServiceApiMatcher(
        microServiceApiEndpoint: MicroServiceApiEndpoint
    ) = MicroServiceApiMatcher(microServiceApiEndpoint)
}
