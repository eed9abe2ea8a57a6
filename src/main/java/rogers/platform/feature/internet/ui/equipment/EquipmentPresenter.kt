package rogers.platform.feature.internet.ui.equipment

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.analytics.events.InternetEquipmentPageEvent
import rogers.platform.feature.internet.analytics.events.InternetInteractionEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewState
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.InternetEquipmentDetails
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.model.ImageUri

/**
 * Lists the customer's home internet equipment (one row per device, then a link to change it).
 */
class EquipmentPresenter @Inject constructor(
    private var view: EquipmentContract.View?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var router: EquipmentContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var analytics: Analytics?,
    private var internetAnalyticsProvider: InternetUsageAnalytics.Provider?,
    private var stylu: Stylu?,
    private var interactor: EquipmentContract.Interactor?,
    private val viewStyle: Int
) : EquipmentContract.Presenter {

    private var disposables: CompositeDisposable? = CompositeDisposable()
    private var pageEventDisposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Completes once the rows are shown, so the page event is tagged whether trackEquipmentPageEvent
     * comes before or after the load.
     */
    private val pageLoadedSubject: AsyncSubject<Boolean> = AsyncSubject.create()

    override fun clearDisposables() {
        disposables?.clear()
    }

    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        pageEventDisposables?.dispose()
        pageEventDisposables = null

        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        analytics = null
        internetAnalyticsProvider = null
        stylu = null
    }

    override fun onInitializeRequested() {
        val presenterInteractor = interactor ?: return
        val presenterSchedulerFacade = schedulerFacade ?: return
        val presenterStringProvider = stringProvider ?: return
        val presenterLanguageFacade = languageFacade ?: return
        val presenterStylu = stylu ?: return

        val style = presenterStylu.adapter(EquipmentFragmentStyle::class.java).fromStyle(viewStyle)
        disposables?.add(
            presenterInteractor.internetEquipmentDetails
                .take(1)
                .subscribeOn(presenterSchedulerFacade.io())
                .observeOn(presenterSchedulerFacade.ui())
                .subscribe(
                    { equipmentList ->
                        view?.clearView()
                        val viewStates = ArrayList<AdapterViewState>()
                        equipmentList.internetEquipmentDetails.forEach { equipment ->
                            viewStates.add(
                                getEquipmentViewState(equipment, style, presenterStringProvider, presenterLanguageFacade)
                            )
                            viewStates.add(
                                DividerViewState(style = style.dividerViewStyle, id = R.id.view_internet_equipment_divider)
                            )
                        }
                        viewStates.add(
                            PageActionViewState(
                                title = null,
                                description = presenterStringProvider.getString(R.string.internet_change_equipment),
                                iconRightRes = style.internetEquipmentContactIcon,
                                iconRightContentDescription = presenterStringProvider.getString(
                                    R.string.internet_change_equipment_content_description
                                ),
                                style = style.equipmentContactLinkStyle,
                                id = R.id.view_internet_equipment_link_out
                            )
                        )
                        view?.showViewStates(viewStates)
                        pageLoaded()
                    },
                    { onShowErrorRequested(it) }
                )
        )
    }

    /**
     * The device name is its localized description, or the generic modem name when it has none.
     */
    private fun getEquipmentViewState(
        equipment: InternetEquipmentDetails,
        style: EquipmentFragmentStyle,
        stringProvider: StringProvider,
        languageFacade: LanguageFacade
    ): AdapterViewState {
        val name = equipment.description?.getLocalized(languageFacade)
            ?.takeIf { it.isNotBlank() }
            ?: stringProvider.getString(R.string.internet_equipment_fido_modem)
        return AccessoriesViewState(
            accessoryType = name,
            accessoryName = stringProvider.getString(R.string.internet_equipment_serial_number, equipment.serialNumber.orEmpty()),
            accessoryPrice = stringProvider.getString(R.string.internet_equipment_mac, equipment.deviceMac.orEmpty()),
            accessoryLabel = "",
            imageUri = ImageUri(
                uri = equipment.deviceImage,
                fallbackRes = style.internetEquipmentIcon,
                errorRes = style.internetEquipmentIcon
            ),
            contentDescription = name,
            style = style.equipmentActionViewStyle,
            id = R.id.view_internet_equipment_page
        )
    }

    override fun onSessionExpiredConfirmed() {
        val presenterInteractor = interactor ?: return
        val presenterDisposables = disposables ?: return
        val presenterRouter = router ?: return
        val presenterSchedulerFacade = schedulerFacade ?: return
        presenterDisposables.add(
            presenterInteractor.removeSession()
                .subscribeOn(presenterSchedulerFacade.io())
                .observeOn(presenterSchedulerFacade.ui())
                .subscribe(presenterRouter::goToSplashPage)
        )
    }

    fun onShowErrorRequested(error: Throwable) {
        // A session-expired error asks the user to sign in again; any other error shows the
        // equipment error page.
        if (error.isSessionExpiredApiException()) {
            router?.openErrorDialog()
        } else {
            router?.showErrorFragment()
        }
    }

    override fun openCustomerCareDialogRequested() {
        router?.showLeaveAppDialog("GO_TO_CUSTOMER_CARE")
    }

    override fun openCustomerCareRequested() {
        analytics?.let { presenterAnalytics ->
            internetAnalyticsProvider?.let { provider ->
                presenterAnalytics.tagView(
                    InternetInteractionEvent(
                        provider = provider,
                        pageName = provider.equipment.equipmentPageName,
                        pageLevel2 = provider.equipment.equipmentPageLevel2,
                        interactionName = provider.equipment.changeEquipmentEventName,
                        interactionType = "Browser"
                    )
                )
            }
        }
        router?.goToCustomerCare()
    }

    override fun trackEquipmentPageEvent() {
        schedulerFacade?.let { presenterSchedulerFacade ->
            pageEventDisposables?.add(
                pageLoadedSubject
                    .subscribeOn(presenterSchedulerFacade.io())
                    .observeOn(presenterSchedulerFacade.ui())
                    .subscribe {
                        analytics?.let { presenterAnalytics ->
                            internetAnalyticsProvider?.let {
                                presenterAnalytics.tagView(
                                    InternetEquipmentPageEvent(
                                        provider = it,
                                        pageName = it.equipment.equipmentPageName,
                                        pageLevel2 = it.equipment.equipmentPageLevel2
                                    )
                                )
                            }
                        }
                    }
            )
        }
    }

    private fun pageLoaded() {
        pageLoadedSubject.onNext(true)
        pageLoadedSubject.onComplete()
    }
}
