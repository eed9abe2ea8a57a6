/*
 * Supplies FeaturesManager with the Retrofit instance, the paths provider and the file and
 * demo-mode helpers as given at construction. FIDO status is read from the current session data
 * instead of being stored.
 */
package rogers.platform.service.akamai.manager.features

import retrofit2.Retrofit
import rogers.platform.common.io.FileFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.isFido

class FeaturesManagerProvider(
    private val retrofit: Retrofit,
    private val akamaiPathsProvider: AkamaiPathsProvider,
    private val fileFacade: FileFacade,
    private val demoModeFacade: DemoModeFacade,
    private val sessionFacade: SessionFacade
) : FeaturesManager.Provider {

    override fun getRetrofit(): Retrofit = retrofit

    override fun getAkamaiPaths() = akamaiPathsProvider

    /**
     * blockingFirst blocks the calling thread until the session observable emits, and this runs
     * inside initialize's success callback on whatever thread emits the features response.
     */
    override fun isFido() =
        sessionFacade.getSessionDataObservable().blockingFirst().brandData.isFido

    override fun getDemoModeFacade(): DemoModeFacade = demoModeFacade

    override fun getFileFacade(): FileFacade = fileFacade
}
