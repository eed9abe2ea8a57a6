/*
 * Builds the find-account-number help screen: on initialization it styles the toolbar, logs a page
 * view, then fills the view with a fixed sequence of spacers, texts, dividers and images whose
 * looks come from a FindAccountNumberFragmentStyle that stylu reads from viewStyle. Back requests
 * go to the router. Cleanup nulls every nullable collaborator, after which initialization and back
 * requests do nothing.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.recovery.R
import rogers.platform.feature.recovery.analytics.events.RecoveryPageEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.extensions.setToolbarStyle
import rogers.platform.view.style.ToolbarStyle

/**
 * Every collaborator except toolbarStyle and viewStyle is a nullable var, so cleanup can release
 * it.
 */
class FindAccountNumberPresenter @Inject constructor(
    private var view: FindAccountNumberContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var router: FindAccountNumberContract.Router?,
    private var stringProvider: StringProvider?,
    private var analytics: Analytics?,
    private var recoveryAnalyticsProvider: RecoveryAnalytics.Provider?,
    private val toolbarStyle: ToolbarStyle,
    private var stylu: Stylu?,
    private val viewStyle: Int) : FindAccountNumberContract.Presenter {

    override fun onInitializeRequested() {
        // Copies let the mutable fields smart-cast; all four must be present, or nothing happens,
        // not even analytics.
        val toolbarView = toolbarView
        val stylu = stylu
        val view = view
        val stringProvider = stringProvider
        if (toolbarView != null && stylu != null
            && view != null
            && stringProvider != null) {
            toolbarView.setToolbarStyle(toolbarStyle, showBack = true, showClose = false)
            toolbarView.setTitle(stringProvider.getString(R.string.recovery_forgot_password_title))
            toolbarView.setBackButtonContentDescription("")
            // The page event is tagged only when both analytics and the recovery provider exist,
            // using the provider's findAccountNumberPageName and usernamePageLevel2.
            analytics?.run {
                val analyticsProvider = recoveryAnalyticsProvider
                if (analyticsProvider != null) {
                    tagEvent(RecoveryPageEvent(
                        analyticsProvider,
                        analyticsProvider.findAccountNumberPageName,
                        analyticsProvider.usernamePageLevel2))
                }
            }

            // viewStyle selects the style that stylu reads into FindAccountNumberFragmentStyle;
            // every view state below takes its look from it.
            val style = stylu.adapter(FindAccountNumberFragmentStyle::class.java).fromStyle(viewStyle)
            val viewStates = ArrayList<AdapterViewState>()
            // The fragment's showViewStates appends, so without this clear a second initialization
            // would show 34 rows instead of 17.
            view.clearView()
            // The list has three blocks separated by dividers: the intro title and message, the
            // bill section and the service-agreement section, 17 states in all, each text, image
            // and divider with a fixed view id.
            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))

            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_where_to_find_account_number_text),
                style = style.findAccountNumberTitleTextViewStyle,
                id = R.id.find_account_number_title_text_view))
            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_where_to_find_account_number_msg),
                style = style.findAccountNumberMessageTextViewStyle,
                id = R.id.find_account_number_message_text_view_1))
            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
            // The two dividers share one style but carry distinct ids.
            viewStates.add(DividerViewState(
                style.findAccountNumberDividerViewStyle,
                R.id.find_account_number_divider_view_1))

            viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_bill_is_ready_text),
                style = style.findAccountNumberSubTitleTextViewStyle,
                id = R.id.find_account_number_sub_title_text_view_1))
            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_bill_is_ready_msg),
                style = style.findAccountNumberMessageTextViewStyle,
                id = R.id.find_account_number_message_text_view_2))
            viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
            viewStates.add(ImageViewState(
                contentDescription = "",
                style = style.findAccountNumberBillImageViewStyle,
                id = R.id.find_account_number_bill_image_view))
            viewStates.add(SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle))
            viewStates.add(DividerViewState(
                style.findAccountNumberDividerViewStyle,
                R.id.find_account_number_divider_view_2))

            viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_service_agreement_text),
                style = style.findAccountNumberSubTitleTextViewStyle,
                id = R.id.find_account_number_sub_title_text_view_2))
            viewStates.add(TextViewState(
                stringProvider.getString(R.string.recovery_service_agreement_msg),
                style = style.findAccountNumberMessageTextViewStyle,
                id = R.id.find_account_number_message_text_view_3))
            viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
            viewStates.add(ImageViewState(
                contentDescription = "",
                style = style.findAccountNumberAgreementImageViewStyle,
                id = R.id.find_account_number_agreement_image_view))
            // The whole list is handed over as one batch after it is built.
            view.showViewStates(viewStates)
        }
    }

    override fun onBackRequested() {
        // After cleanup the router is null and the back request is ignored.
        router?.goBack()
    }

    override fun onCleanUpRequested() {
        // Releases the fragment and toolbar references, since the fragment calls this from
        // onDestroyView and they must not be held past it.
        view = null
        toolbarView = null
        stylu = null

        router = null

        stringProvider = null

        analytics = null
        recoveryAnalyticsProvider = null
    }
}
