/*
 * Shows the "before you begin" step of a telephone number change and moves on to the next step
 * once two lookups succeed. The fragment lists the current number, a bulleted explanation and a
 * continue button in a `RecyclerView` adapter. A continue tap asks the view model for the base
 * location. A successful result stores `baseCity` and `baseProvinceCode` and requests the
 * province's city list, and a successful city list opens `TelephoneNumberChangeFragment`. Both
 * lookups share one `loadingDialog` field and one error path: an expired session shows an alert
 * whose OK press comes back through the event bus subscription made in `onResume`, and any other
 * failure swaps in an error result page.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asProfilePhoneNumber
import rogers.platform.common.extensions.toTitleCaseEachWord
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.TextBulletSpan
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.BaseLocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.CitySearchResultState
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.TelephoneNumberChangeInfoFragmentStyle
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.TelephoneNumberChangeInfoViewModel
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

import unnamed.UtilityHelpers

/**
 * Implements `ButtonViewHolder.Callback` so that taps on adapter button rows reach
 * `onButtonClicked`.
 */
class TelephoneNumberChangeInfoFragment : BaseFragment(), ButtonViewHolder.Callback {

    /**
     * Must be set by `inject` before `viewModel` is first read, because the `viewModels` delegate
     * reads this factory lazily on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in `onViewCreated` from `viewStyle`, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var style: TelephoneNumberChangeInfoFragmentStyle
    /**
     * Style resource passed to Stylu in `onViewCreated`; it stays 0 until `inject` runs.
     */
    private var viewStyle: Int = 0
    /**
     * Overrides the `BaseFragment` adapter property and is set to null again in `onDestroyView`.
     */
    override var adapter: ViewHolderAdapter? = null
    private var toolbarView: BaseToolbarContract.View? = null
    private var spannableFacade: SpannableFacade? = null
    private var stringProvider: StringProvider? = null
    /**
     * Created on first access and scoped to this fragment, so both state flows collected in
     * `onViewCreated` come from the same instance.
     */
    private val viewModel: TelephoneNumberChangeInfoViewModel by viewModels {  viewModelFactory }
    /**
     * Shared by both collectors. Each Loading state shows a new dialog and stores it here, and
     * each Success or Error state dismisses it and sets this back to null.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    private var themeProvider: ThemeProvider? = null
    private var eventBus : EventBusFacade? = null
    private var telephoneNumberChangeProvider: TelephoneNumberChangeProvider? = null
    private var analytics: Analytics? = null
    private var usageAnalyticsProvider: UsageAnalytics.Provider? = null
    /**
     * Empty until a base location Success arrives. Later passed both to `getCurrentCityName` and
     * to `TelephoneNumberChangeFragment.newInstance`.
     */
    private var baseCity = ""
    /**
     * Empty until a base location Success arrives, then forwarded to
     * `TelephoneNumberChangeFragment.newInstance` together with `baseCity`.
     */
    private var baseProvinceCode = ""
    /**
     * Bound in `onViewCreated` to the list view from the inflated layout.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Method injection that fills every dependency field. It has to run before `onViewCreated`,
     * which reads `viewStyle`, `adapter`, `toolbarView` and the providers; each field that is
     * still null there is skipped by a null-safe call.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        adapter: ViewHolderAdapter, toolbarView: BaseToolbarContract.View,
        viewModelFactory: ViewModelProvider.Factory, spannableFacade: SpannableFacade,
        stringProvider: StringProvider, themeProvider: ThemeProvider,
        eventBus: EventBusFacade, telephoneNumberChangeProvider: TelephoneNumberChangeProvider,
        analytics: Analytics, usageAnalyticsProvider: UsageAnalytics.Provider) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.toolbarView = toolbarView
        this.viewModelFactory = viewModelFactory
        this.spannableFacade = spannableFacade
        this.stringProvider = stringProvider
        this.themeProvider = themeProvider
        this.eventBus = eventBus
        this.telephoneNumberChangeProvider = telephoneNumberChangeProvider
        this.analytics = analytics
        this.usageAnalyticsProvider = usageAnalyticsProvider
    }

    /**
     * Only the continue button's id triggers anything here. The button's result is not returned by
     * this method; it arrives later through `baseLocationStateFlow`, which `onViewCreated`
     * collects.
     */
    override fun onButtonClicked(buttonId: Int) {
        if (buttonId == R.id.view_telephone_info_continue_button) {
            // The interaction event is tagged only when both analytics objects are present;
            // otherwise the click still proceeds to the lookup.
            if (analytics != null && usageAnalyticsProvider != null) {
                analytics?.tagEvent(
                    PlanInteractionEvent(
                        usageAnalyticsProvider!!,
                        usageAnalyticsProvider!!.plan.planTNCBeforeYouBeginPageName,
                        usageAnalyticsProvider!!.plan.planTNCContinueButtonInteractionName,
                        "Tap"
                    )
                )
            }
            // Starts the two-step lookup: base location first, then the city list for the province
            // that the base location returns.
            viewModel.getBaseLocation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes `container` only so the root gets layout params; `false` leaves adding the view
        // to the fragment framework.
        return inflater.inflate(R.layout.fragment_telephone_number_change_info, container, false)
    }

    /**
     * Drops the view-related dependencies when the view goes away. `analytics`,
     * `usageAnalyticsProvider`, `telephoneNumberChangeProvider` and `viewModelFactory` are kept,
     * because they are not tied to the view.
     */
    override fun onDestroyView() {
        eventBus = null
        stringProvider = null
        themeProvider = null
        adapter = null
        toolbarView = null
        spannableFacade = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Uses the same key as the `register` call in `onResume`, so the subscription is only
        // active while the fragment is resumed.
        eventBus?.unregister("sessionExpiredActionTNC")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This key matches the one passed to `showAlertDialog` in both error branches, so button
        // events from the session-timeout dialog arrive here.
        eventBus?.register("sessionExpiredActionTNC")?.subscribe {
            if (it is AlertDialogFragment.AlertDialogEvent) {
                // Only the positive button acts. Every other event type falls into the empty
                // `else` branch and is ignored.
                when(it.result.eventType) {
                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                        // On OK, the session is removed through the provider and the host activity
                        // is finished. Then, if the provider supplies a splash intent, that intent
                        // is started with request code 455.
                        telephoneNumberChangeProvider?.removeSession()
                        activity?.finish()
                        telephoneNumberChangeProvider?.splashIntent?.let { intent ->
                            startActivityForResult(intent, 455)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stylu = Stylu.newInstance(requireContext())
        // Resolves the fragment's style bundle from the injected `viewStyle` resource. Every row
        // below reads its styling from `style`.
        style = stylu.adapter(TelephoneNumberChangeInfoFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.telephone_change_info_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = adapter

        // Tags a page view each time the view is created, but only when both analytics objects are
        // present.
        if (analytics != null && usageAnalyticsProvider != null) {
            analytics?.tagView(
                PlanPageEvent(
                    usageAnalyticsProvider!!,
                    usageAnalyticsProvider!!.plan.planTNCBeforeYouBeginPageName,
                    usageAnalyticsProvider!!.plan.planPageLevel2
                )
            )
        }

        toolbarView?.setTitle(getString(R.string.change_telephone_number_title))
        toolbarView?.showBackButton()

        val viewStates = ArrayList<AdapterViewState>()
        // Clears the adapter first so that a recreated view does not add the rows a second time.
        adapter?.removeAllViewStates()
        viewStates.clear()

        // Row order on screen: space, current number, space, info heading, space, bulleted
        // description, continue button, space.
        viewStates.addAll(listOfNotNull(
            SpaceViewState(style.telephoneNumberChangeInfoBaseFragmentStyle.xxLargeSpaceViewStyle),
            TelephoneNumberViewState(
                stringProvider?.getString(R.string.change_telephone_number_info_number_text) ?: "",
                telephoneNumberChangeProvider?.currentCTN?.asProfilePhoneNumber() ?: "",
                style.telephoneNumberStyle,
                id = R.id.view_telephone_number_title
            ),
            SpaceViewState(style.telephoneNumberChangeInfoBaseFragmentStyle.largeSpaceViewStyle),
            PageActionViewState(
                title = stringProvider?.getString(R.string.change_telephone_number_info_title),
                "",
                iconLeftRes = style.infoIconSrc,
                iconRightRes = -1,
                iconRightContentDescription = "",
                style = style.telephoneNumberChangeProfileViewStyle,
                titleVisible = true,
                descriptionVisible = false,
                iconLeftVisible = true,
                iconRightVisible = false,
                id = R.id.view_telephone_change_info_title
            ),
            SpaceViewState(style.telephoneNumberChangeInfoBaseFragmentStyle.largeSpaceViewStyle),
            TextViewState(text = spannableFacade?.buildSpannable {
                // Each newline-separated line of the description becomes its own bulleted
                // paragraph, and the whole text falls back to "" when `spannableFacade` is null.
                val paragraphs = getString(R.string.change_telephone_number_info_description).split("\n")
                val bulletMargin = style.telephoneNumberChangeInfoBulletMargin
                paragraphs.forEach { paragraph ->
                    val span = TextBulletSpan(appContext, "\u2022", bulletMargin)
                    // Example: "A\nB" builds "A\n\nB\n\n" with bullet spans over [0,3) and [3,6).
                    // Each span covers its paragraph and the blank line after it.
                    val start = builder.length

                    append(paragraph)
                    append("\n\n")
                    // `SPAN_INCLUSIVE_EXCLUSIVE` extends the span to text inserted at its start
                    // but not to text inserted at its end.
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } ?: "", style = style.telephoneNumberChangeInfoDescriptionTextViewStyle, id = -1),
            ButtonViewState(
                title = getString(R.string.change_telephone_number_continue),
                style = style.telephoneNumberChangeInfoButtonStyle, id = R.id.view_telephone_info_continue_button),
            SpaceViewState(style.telephoneNumberChangeInfoBaseFragmentStyle.largeSpaceViewStyle)))


        adapter?.addViewStates(viewStates)

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again on the next `onViewCreated`.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseLocationStateFlow.collect { response ->
                when (response) {
                    is BaseLocationResponse.Success -> {
                        // Closes the dialog shown by the earlier Loading state before the result
                        // is handled.
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                        // When `content` is null, nothing further happens and the screen stays as
                        // it is. Otherwise the base city and province are kept for navigation, and
                        // the city list is requested for that province.
                        response.locationResponse?.content?.let {
                            baseCity = it.baseCity
                            baseProvinceCode = it.baseProvinceCode
                            viewModel.getCityList(it.baseProvinceCode)
                        }
                    }
                    is BaseLocationResponse.Error -> {
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                        // A null exception only dismisses the dialog and shows nothing.
                        response.exception?.let {
                            // An expired session shows a timeout alert under the
                            // `sessionExpiredActionTNC` key; its OK press is handled by the
                            // `onResume` subscriber.
                            if (it.isSessionExpiredApiException()) {
                                if (stringProvider != null && themeProvider != null) {
                                    fragmentManager?.showAlertDialog(
                                        stringProvider!!,
                                        "sessionExpiredActionTNC",
                                        themeProvider!!.theme,
                                        themeProvider!!.style,
                                        false,
                                        titleRes = R.string.session_timeout_title,
                                        messageRes = R.string.session_timeout_message,
                                        positiveButtonRes = R.string.dialog_ok_button
                                    )
                                }
                            } else {
                                // Any other failure replaces the content container with an error
                                // result page. This transaction commits without an
                                // `addToBackStack` call, and every string falls back to empty when
                                // it is missing.
                                if (activity != null && stringProvider != null) {
                                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                                        replace(
                                            R.id.telephone_change_info_content,
                                            TransactionResultFragment.newInstance(
                                                TransactionResultContract.TransactionResult(
                                                    feature = TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR,
                                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                                        pageTitle = stringProvider?.getString(R.string.change_telephone_number_error_page_title).orEmpty(),
                                                        backContentDescription = stringProvider?.getString(R.string.change_telephone_number_result_error_button_alt_text).orEmpty()
                                                    ),
                                                    pageContent = TransactionResultContract.TransactionResultPageContent(
                                                        title = stringProvider?.getString(R.string.change_telephone_number_error_title).orEmpty(),
                                                        message1 = stringProvider?.getString(R.string.change_telephone_number_error_message).orEmpty(),
                                                        actionButton = stringProvider?.getString(R.string.change_telephone_number_result_error_button_text).orEmpty(),
                                                        actionButtonContentDescription = stringProvider?.getString(R.string.change_telephone_number_result_error_button_alt_text)
                                                    )
                                                )
                                            )
                                        )
                                        commit()
                                    }
                                }
                            }
                        }
                    }
                    is BaseLocationResponse.Loading -> {
                        // Shows the progress dialog on the activity's fragment manager and keeps
                        // it in `loadingDialog` so that the next Success or Error can dismiss it.
                        // Nothing is shown when the fragment is detached.
                        activity?.run {
                            supportFragmentManager.run {
                                val dialog = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                                dialog.show(this, dialog.tag)
                                loadingDialog = dialog
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Second collector, same lifecycle scope as the base location collector. It receives the
        // result of the `getCityList` call made in the base location Success branch.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cityListStateFlow.collect { response ->
                when (response) {
                    is CitySearchResultState.Success -> {
                        // Dismisses the dialog shown for the city list Loading state.
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                        // Navigation happens only when the response has `cityInfo`.
                        // `getCurrentCityName` chooses the current city from `baseCity` and that
                        // list, and the result is title-cased word by word.
                        response.citySearchResponse?.content?.cityInfo?.let {
                            val currentCity = viewModel.getCurrentCityName(baseCity, it).toTitleCaseEachWord()
                            // Assumes the fragment is attached to an `AppCompatActivity` when this
                            // state arrives.
                            val activity = activity as AppCompatActivity
                            // Replaces the content container with the number change step, passing
                            // the current city, base city and province code. The helper is given
                            // the fragment class together with the transaction.
                            UtilityHelpers.addFragmentToBackStack(
                                TelephoneNumberChangeFragment::class.java,
                                activity.supportFragmentManager.beginTransaction().replace(
                                    R.id.telephone_change_info_content,
                                    TelephoneNumberChangeFragment.newInstance(currentCity, baseCity, baseProvinceCode)
                                )
                            )
                        }
                    }
                    is CitySearchResultState.Error -> {
                        // Dismisses the dialog shown for the city list Loading state.
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                        // Handles errors exactly as the base location branch does: a timeout alert
                        // for an expired session, otherwise the error result page.
                        response.exception?.let {
                            // The alert uses the same `sessionExpiredActionTNC` key, so OK here
                            // also triggers the sign-out path in `onResume`.
                            if (it.isSessionExpiredApiException()) {
                                if (stringProvider != null && themeProvider != null) {
                                    fragmentManager?.showAlertDialog(
                                        stringProvider!!,
                                        "sessionExpiredActionTNC",
                                        themeProvider!!.theme,
                                        themeProvider!!.style,
                                        false,
                                        titleRes = R.string.session_timeout_title,
                                        messageRes = R.string.session_timeout_message,
                                        positiveButtonRes = R.string.dialog_ok_button
                                    )
                                }
                            } else {
                                // Error page for city list failures, shown only when both the
                                // activity and `stringProvider` are available.
                                if (activity != null && stringProvider != null) {
                                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                                        replace(
                                            R.id.telephone_change_info_content,
                                            TransactionResultFragment.newInstance(
                                                TransactionResultContract.TransactionResult(
                                                    feature = TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR,
                                                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                                                        pageTitle = stringProvider?.getString(R.string.change_telephone_number_error_page_title).orEmpty(),
                                                        backContentDescription = stringProvider?.getString(R.string.change_telephone_number_result_error_button_alt_text).orEmpty()
                                                    ),
                                                    pageContent = TransactionResultContract.TransactionResultPageContent(
                                                        title = stringProvider?.getString(R.string.change_telephone_number_error_title).orEmpty(),
                                                        message1 = stringProvider?.getString(R.string.change_telephone_number_error_message).orEmpty(),
                                                        actionButton = stringProvider?.getString(R.string.change_telephone_number_result_error_button_text).orEmpty(),
                                                        actionButtonContentDescription = stringProvider?.getString(R.string.change_telephone_number_result_error_button_alt_text)
                                                    )
                                                )
                                            )
                                        )
                                        commit()
                                    }
                                }
                            }
                        }
                    }
                    is CitySearchResultState.Loading -> {
                        // Each city list Loading state shows a fresh progress dialog and
                        // overwrites `loadingDialog`.
                        activity?.run {
                            supportFragmentManager.run {
                                val dialog = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                                dialog.show(this, dialog.tag)
                                loadingDialog = dialog
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, because this screen reads all of
         * its inputs from injection and the providers.
         */
        fun newInstance(): TelephoneNumberChangeInfoFragment {
            return TelephoneNumberChangeInfoFragment().apply { arguments = Bundle() }
        }
    }
}
