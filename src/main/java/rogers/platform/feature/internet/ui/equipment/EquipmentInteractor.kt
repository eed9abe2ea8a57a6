package rogers.platform.feature.internet.ui.equipment

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import rogers.platform.feature.usage.api.cache.InternetEquipmentCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.response.InternetEquipmentDetailsList

/**
 * Class representing Interactor of Internet Equipment flow required by VIPER architecture
 *
 * @see [EquipmentContract.Presenter]
 */
class EquipmentInteractor @Inject constructor(
    private val internetEquipmentCache: InternetEquipmentCache?,
    private val appSession: AppSession?
) : EquipmentContract.Interactor {

    /**
     * Built on every access. dematerialize turns cached error notifications into onError. A
     * missing cache yields an immediate error instead of null, so subscribers always get a stream.
     */
    override val internetEquipmentDetails: Observable<InternetEquipmentDetailsList>
        get() = internetEquipmentCache?.valueNotification?.dematerialize()
            ?: Observable.error(IllegalStateException("Internet Equipment Cache is null"))

    /**
     * @see EquipmentContract.Interactor.removeSession
     */
    override fun removeSession(): Completable {
        // A missing session becomes a failed Completable, so callers still receive a terminal
        // event.
        return appSession?.clearSession() ?: Completable.error(IllegalStateException("App session is missing"))
    }

    override fun cleanUp() {
        // Nothing to release: the cache and session are owned by the application.
    }
}
