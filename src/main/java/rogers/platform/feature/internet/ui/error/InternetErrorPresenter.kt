/*
 * Builds the error screen's content and tags its analytics page views. onInitializeRequested turns
 * the style resource into a style object through stylu, assembles four fixed states and replaces
 * the view's content with them. trackInternetErrorPageEvent is driven by the fragment's bus
 * subscriptions: it picks a page name per error type and sends an InternetErrorPageEvent. After
 * onCleanUpRequested, both of the other methods return early.
 */
package rogers.platform.feature.internet.ui.error

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.analytics.events.InternetErrorPageEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.feature.internet.ui.error.InternetErrorContract.ErrorType
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import unnamed.ArchRouter

class InternetErrorPresenter @Inject constructor(
        private var view: InternetErrorContract.View?,
        private var interactor: InternetErrorContract.Interactor?,
        private var router: ArchRouter?,
        private var stringProvider: StringProvider?,
        private var analytics: Analytics?,
        private var internetAnalyticsProvider: InternetUsageAnalytics.Provider?,
        private var stylu: Stylu?,
        private val viewStyle: Int
) : InternetErrorContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onInitializeRequested() {
        disposables.clear()
        // If any collaborator is null, as it is after onCleanUpRequested, the method returns
        // without touching the view.
        val stringProvider = this.stringProvider ?: return
        val stylu = this.stylu ?: return
        val view = this.view ?: return
        val viewStyle = stylu.adapter(InternetErrorFragmentStyle::class.java)
                .fromStyle(this.viewStyle)

        // List order is display order: large space, error icon, title, subtitle.
        mutableListOf<AdapterViewState>().apply {
            clear()
            addAll(listOf(
                    SpaceViewState(style = viewStyle.baseFragmentStyle.largeSpaceViewStyle),
                    ImageViewState(
                            contentDescription = "",
                            style = viewStyle.errorIconViewStyle,
                            id = R.id.view_internet_error_icon),
                    TextViewState(
                            text = stringProvider.getString(when {
                                // The title and subtitle switch to the daily-usage strings only
                                // when the view reports USAGE_204.
                                view.isDailyUsageAvailable() -> R.string.internet_daily_usage_error_title
                                else -> R.string.internet_error_title
                            }),
                            style = viewStyle.errorTitleTextViewStyle,
                            id = R.id.view_internet_error_title
                    ),
                    TextViewState(
                            text = stringProvider.getString(when {
                                view.isDailyUsageAvailable() -> R.string.internet_daily_usage_error_subtitle
                                else -> R.string.internet_error_subtitle
                            }),
                            style = viewStyle.errorDescTextViewStyle,
                            id = R.id.view_internet_error_subtitle
                    )))
            // Clearing first means a repeated call replaces the content rather than adding a
            // second copy.
            view.clearView()
            view.showViewStates(this)
        }
    }

    override fun trackInternetErrorPageEvent(errorType: ErrorType) {
        val analytics = this.analytics ?: return
        val provider = this.internetAnalyticsProvider ?: return
        val errorPageName = provider.errorPageName
        // USAGE and USAGE_204 share the usage page name. Because this when is used as a value, a
        // new ErrorType will not compile until it is handled here.
        val usagePageName = when (errorType) {
            ErrorType.USAGE -> provider.usage.usagePageLevel2
            ErrorType.USAGE_204 -> provider.usage.usagePageLevel2
            ErrorType.EQUIPMENT -> provider.equipment.equipmentPageLevel2
            ErrorType.PLAN -> provider.plan.planPageLevel2
        }
        InternetErrorPageEvent(provider, errorPageName, usagePageName).also(analytics::tagView)
    }

    /**
     * Only viewStyle, a val, survives this step, so onInitializeRequested cannot rebuild content
     * afterwards.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        analytics = null
        internetAnalyticsProvider = null
    }
}
