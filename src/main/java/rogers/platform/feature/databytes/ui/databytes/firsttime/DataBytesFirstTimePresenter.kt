/*
 * Builds the first-time screen on initialization and forwards the user's three requests to the
 * router. onInitializeRequested tags a page-view analytics event, styles and titles the toolbar,
 * and marks the first-time visit in the session. It then replaces the view's rows with a fixed
 * list styled from the viewStyle resource. onCleanUpRequested releases the router and nulls every
 * nullable dependency, and after that each other method does nothing. toolbarStyle and viewStyle
 * are plain vals and are kept.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.analytics.events.DataBytesPageEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

class DataBytesFirstTimePresenter @Inject constructor(
    private var view: DataBytesFirstTimeContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    private var router: DataBytesFirstTimeContract.Router?,
    private val viewStyle: Int,
    private var dataBytesSession: DataBytesSession?,
    private var analytics: Analytics?,
    private var dataBytesAnalyticsProvider: DataBytesAnalytics.Provider?
) : DataBytesFirstTimeContract.Presenter {
    /**
     * Cleared and set to null in onCleanUpRequested.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * The router gets its own cleanUp call before its reference is dropped. A second call finds
     * only nulls and just sets them to null again.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        router?.cleanUp()
        router = null
        view = null
        toolbarView = null
        stringProvider = null
        stylu = null
        dataBytesSession = null
        analytics = null
        dataBytesAnalyticsProvider = null
    }

    /**
     * After cleanup the router is null, so this and the other navigation requests do nothing.
     */
    override fun onGetStartedRequested() {
        router?.goToActivationPage()
    }

    /**
     * The analytics event is tagged before the null check below and apart from it, so it is sent
     * whenever the provider and analytics are present, even if the view is already gone. Inside
     * run the provider is this, and its introPageName names the page.
     */
    override fun onInitializeRequested() {
        // Analytics
        dataBytesAnalyticsProvider?.run {
            analytics?.tagView(
                DataBytesPageEvent(
                    provider = this,
                    pageName = introPageName
                )
            )
        }

        // Copies the mutable properties into locals so the null check can smart-cast them and the
        // rendering below works on one consistent set. If any of the five is null, nothing is
        // rendered and the session flag is not set.
        val view = view
        val toolbarView = toolbarView
        val stringProvider = stringProvider
        val stylu = stylu
        val dataBytesSession = dataBytesSession
        if (view != null &&
            toolbarView != null &&
            stringProvider != null &&
            stylu != null &&
            dataBytesSession != null
        ) {
            toolbarView.setToolbarStyle(toolbarStyle, true, false)
            toolbarView.setTitle(stringProvider.getString(R.string.data_bytes_five_extra_hours_of_data))

            // Clearing comes first because the view appends rows, so a repeated initialization
            // would otherwise show the list twice.
            view.clearView()
            // The visit is recorded as soon as the screen is built, before the user taps anything.
            dataBytesSession.setDataBytesFirstTimeVisited(true)

            // Rows appear in the order they are added. There are 13 in all: the get-started button
            // is seventh, and the two page actions, each followed by a divider, come last.
            val viewStates: ArrayList<AdapterViewState> = ArrayList()
            // Resolves the integer style resource injected as viewStyle into the data class that
            // supplies every row's style below.
            val style = stylu.adapter(DataBytesFirstTimeFragmentStyle::class.java).fromStyle(viewStyle)

            viewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.mediumSpaceViewStyle
                )
            )

            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.data_bytes_first_time_get_extra_data_at_no_cost),
                    style = style.dataBytesFirstTimeTextStyle,
                    id = R.id.data_bytes_first_time_title
                )
            )

            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.data_bytes_first_time_five_hours_of_data_description),
                    style = style.dataBytesFirstTimeMessageStyle,
                    id = R.id.data_bytes_first_time_sub_title
                )
            )

            viewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.largeSpaceViewStyle
                )
            )

            viewStates.add(
                ImageViewState(
                    "",
                    style = style.dataBytesFirstTimeImageViewStyle,
                    id = R.id.data_bytes_first_time_icon
                )
            )

            viewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.largeSpaceViewStyle
                )
            )

            // This id is the one the fragment's onButtonClicked maps to onGetStartedRequested.
            viewStates.add(
                ButtonViewState(
                    title = stringProvider.getString(R.string.data_bytes_first_time_get_started),
                    style = style.dataBytesFirstTimePrimaryButtonStyle,
                    id = R.id.data_bytes_first_time_get_started
                )
            )

            viewStates.add(
                SpaceViewState(
                    style = style.baseFragmentStyle.largeSpaceViewStyle
                )
            )

            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.data_bytes_first_time_by_tapping_you_agree_t_and_c),
                    style = style.dataBytesFirstTimeMessageStyle,
                    id = R.id.data_bytes_first_time_message
                )
            )

            // Both page-action rows share one style and one right icon and differ only in title
            // and id. These ids are the ones the fragment's onPageActionClicked dispatches on.
            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.data_bytes_first_time_learn_more),
                    description = null,
                    style = style.dataBytesFirstTimePageActionViewStyle,
                    iconRightRes = style.dataBytesFirstTimePageActionRightIcon,
                    id = R.id.data_bytes_first_time_learn_more
                )
            )

            viewStates.add(
                DividerViewState(
                    style = style.dataBytesFirstTimeDividerViewStyle
                )
            )

            viewStates.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.data_bytes_first_time_terms_and_conditions),
                    description = null,
                    style = style.dataBytesFirstTimePageActionViewStyle,
                    iconRightRes = style.dataBytesFirstTimePageActionRightIcon,
                    id = R.id.data_bytes_first_time_t_and_c
                )
            )

            viewStates.add(
                DividerViewState(
                    style = style.dataBytesFirstTimeDividerViewStyle
                )
            )

            // The whole list is handed over in one call.
            view.showViewStates(viewStates = viewStates)
        }
    }

    override fun onLearnMoreRequested() {
        router?.goToLearnMore()
    }

    override fun onTermsAndConditionsRequested() {
        router?.goToTermsAndConditions()
    }
}
