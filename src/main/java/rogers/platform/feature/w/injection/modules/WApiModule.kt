package rogers.platform.feature.w.injection.modules

import android.app.Application
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.feature.w.api.w.ProjectWApi

/**
 * The W API and its endpoints; the endpoints' baseUrl is set by the app before the first call.
 */
@Module
class WApiModule {

    @Singleton
    @Provides
    fun provideProjectWApi(provider: ProjectWApi.Provider): ProjectWApi = ProjectWApi(provider)

    @Singleton
    @Provides
    fun provideWApiEndpoint(application: Application): WApiEndpoints = WApiEndpoints(application.resources)
}
