/*
 * Presents an accessories screen. The interactor's response is loaded on the io scheduler and
 * handed to AccessoriesResponseHandler on the ui scheduler; on failure a fixed list of error view
 * states is shown instead. A refresh reloads the interactor's cache and then reruns
 * initialization. A session-expired error opens a dialog, and the follow-up session-expired
 * request removes the session before opening the splash page. Every collaborator is nullable and
 * nulled by onCleanUpRequested, so each entry point checks its fields first, and calls made after
 * cleanup do nothing.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics
import com.prilano.stylu.Stylu
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

class AccessoriesPresenter @Inject constructor(
    private var view: AccessoriesContract.View?,
    private var interactor: AccessoriesContract.Interactor?,
    private var router: AccessoriesContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var spannableFacade: SpannableFacade?,
    private var stylu: Stylu?,
    private var logger: Logger?,
    private var analytics: Analytics?,
    private var accessoriesAnalyticsProvider: AccessoriesAnalytics.Provider?,
    private var eventBusFacade: EventBusFacade?,
    private val viewStyle: Int
) : AccessoriesContract.Presenter {

    /**
     * The load and session-removal subscriptions share this container. The refresh subscription is
     * kept apart so that a new refresh cancels only the previous refresh.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    private var refreshDisposable: Disposable? = null

    /**
     * Subscriptions are cancelled before the fields are nulled, so pending callbacks stop running.
     * The interactor and router get their own cleanUp call before their references are dropped.
     */
    override fun onCleanUpRequested() {
        compositeDisposable?.clear()
        compositeDisposable = null
        refreshDisposable?.dispose()
        refreshDisposable = null
        view = null
        interactor?.cleanUp()
        interactor = null
        router?.cleanUp()
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        spannableFacade = null
        stylu = null
        logger = null
        analytics = null
        accessoriesAnalyticsProvider = null
        eventBusFacade = null
    }

    override fun onDetailsRequested(agreementNumber: String) {
        router?.goToAccessoriesDetails(agreementNumber)
    }

    override fun onInitializeRequested() {
        // Local copies let the null checks smart-cast these mutable properties. They also fix the
        // values the lambdas capture, even if cleanup later nulls the fields.
        val view = view
        val interactor = interactor
        val stringProvider = stringProvider
        val languageFacade = languageFacade
        val schedulerFacade = schedulerFacade
        val spannableFacade = spannableFacade
        val stylu = stylu
        val analytics = analytics
        val accessoriesAnalyticsProvider = accessoriesAnalyticsProvider
        if (view != null
                && interactor != null
                && stringProvider != null
                && languageFacade != null
                && schedulerFacade != null
                && spannableFacade != null
                && stylu != null
                && analytics != null
                && accessoriesAnalyticsProvider != null) {
            // The response handler and the error path both use this one list, so the error path
            // must clear it before adding the error states.
            val itemList = mutableListOf<AdapterViewState>()
            // The style is read from the viewStyle resource through a Stylu adapter for
            // AccessoriesFragmentStyle.
            val style: AccessoriesFragmentStyle = stylu.adapter(AccessoriesFragmentStyle::class.java).fromStyle(viewStyle)
            // Clearing cancels any earlier load, so a repeat call, such as one made after a
            // refresh, never leaves two loads writing to the view.
            compositeDisposable?.clear()
            compositeDisposable?.add(interactor.getAccessoriesResponse()
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(AccessoriesResponseHandler(view, itemList, languageFacade, style, stringProvider,
                                interactor, spannableFacade, analytics, accessoriesAnalyticsProvider), { throwable ->
                        logger?.e {
                            "Failed to load accessories: $throwable"
                        }
                        // The error screen is always shown. The session check then decides whether
                        // the expired-session dialog is also opened.
                        handleErrorUi(itemList, style, stringProvider, view)
                        handleApiError(throwable)
                    }))
            // Runs once the subscription is made, whether or not the load has finished. The error
            // path clears the view again before it shows its states.
            view.clearView()
        }
    }

    override fun onRefreshRequested() {
        // Disposing the previous refresh first means that quick repeated refreshes trigger at most
        // one reinitialization, from the latest call.
        refreshDisposable?.dispose()
        // If the interactor or scheduler is already null, the refresh is skipped. A failed refresh
        // is only logged and leaves the current screen as it is.
        this.interactor?.let { interactor->
            this.schedulerFacade?.let { schedulerFacade->
                refreshDisposable = interactor.refreshCache()
                        .subscribeOn(schedulerFacade.io())
                        .observeOn(schedulerFacade.ui())
                        .subscribe({ onInitializeRequested() }, { throwable ->
                            logger?.e {
                                "Failed to refresh accessories: $throwable"
                            }
                        })
            }
        }
    }

    override fun onSessionExpiredRequested() {
        val interactor = interactor
        val compositeDisposable = compositeDisposable
        val router = router
        if (interactor != null
                && compositeDisposable != null
                && router != null) {
            // andThen opens the splash page only after removeSession completes. If removal fails,
            // the error is logged and no navigation happens.
            compositeDisposable.add(interactor.removeSession()
                    .andThen(Completable.fromAction { router.openSplashPage() })
                    .subscribe({}, { throwable ->
                        logger?.e {
                            "Failed to remove session: $throwable"
                        }
                    }))
        }
    }

    private fun handleApiError(e: Throwable) {
        // Errors other than an expired session show only the error screen, with no navigation.
        if (e.isSessionExpiredApiException()) {
            router?.openSessionExpiredDialog()
        }
    }

    // Replaces the current view states with the error screen and shows it.
    private fun handleErrorUi(
        itemList: MutableList<AdapterViewState>,
        style: AccessoriesFragmentStyle,
        stringProvider: StringProvider,
        view: AccessoriesContract.View
    ) {
        // Drops any states already added to the shared list, so the screen shows the error content
        // alone.
        itemList.clear()
        with(itemList) {
            add(SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle))
            add(ImageViewState(
                    style = style.errorIconViewStyle,
                    id = R.id.view_accessories_error_icon, contentDescription = ""))
            add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
            add(TextViewState(text = stringProvider.getString(R.string.accessories_api_error_title),
                    style = style.errorTitleViewStyle,
                    id = R.id.view_accessories_error_title))
            add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
            add(TextViewState(text = stringProvider.getString(R.string.accessories_api_error_message),
                    style = style.errorMessageViewStyle,
                    id = R.id.view_accessories_error_sub_title))
            add(SpaceViewState(style.baseFragmentStyle.xSmallSpaceViewStyle))
            add(TextViewState(text = stringProvider.getString(R.string.accessories_api_error_please_try_again_later),
                    style = style.errorMessageViewStyle,
                    id = R.id.view_accessories_error_message))
        }
        // The view is cleared before the new states are pushed, so the error list replaces the old
        // content instead of adding to it.
        view.clearView()
        view.showViewStates(itemList)
    }
}
