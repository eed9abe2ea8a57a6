/*
 * Top-level billing feature module: it pulls in the activity and fragment injector bindings and
 * provides a DownloadFacade built from the app session, file facade, BritebillApi and session
 * facade.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides
import rogers.platform.common.io.FileFacade
import rogers.platform.feature.billing.common.DownloadFacade
import rogers.platform.service.AppSession
import rogers.platform.service.api.v2.britebill.BritebillApi
import rogers.platform.service.data.SessionFacade

@Module(
    includes = [
        ActivityBinderModule::class,
        FragmentBinderModule::class
    ]
)
internal class FeatureModule {

    /**
     * Singleton scope means every injection within the component shares one DownloadFacade
     * instance.
     */
    @Singleton
    @Provides
    fun provideDownloadFacade(
        appSession: AppSession,
        fileFacade: FileFacade,
        britebillApi: BritebillApi,
        sessionFacade: SessionFacade
    ) = DownloadFacade(
        appSession = appSession,
        fileFacade = fileFacade,
        britebillApi = britebillApi,
        sessionFacade = sessionFacade
    )
}
