/*
 * Builds the first screen of a telephone number change flow: a description, a location picker
 * showing the current base location, and a Continue button. onCreate seeds baseLocation and
 * cityCode from the arguments set by newInstance. onViewCreated resolves the style, attaches the
 * injected adapter, tags the page view and registers for the CITY_RESULT_UPDATED fragment result;
 * that result overwrites both fields and rebuilds the list through updateViewStates. Tapping the
 * picker opens ProvinceSelectorFragment, and Continue opens NumberSelectorFragment with the
 * current cityCode. Each click first tags an analytics event when both analytics dependencies are
 * present.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.TelephoneNumberChangeFragmentStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SearchActionViewHolder
import rogers.platform.view.adapter.common.SearchActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

import unnamed.UtilityHelpers

class TelephoneNumberChangeFragment : BaseFragment(),
    SearchActionViewHolder.SearchActionViewHolderCallback, ButtonViewHolder.Callback {
    companion object {
        /**
         * The displayed location is built as city, comma, province code, so "Ottawa" and "ON" give
         * "Ottawa, ON". The city code is stored on its own for NumberSelectorFragment.
         */
        fun newInstance(baseCityName: String, baseCityCode: String, baseProvinceCode: String) = TelephoneNumberChangeFragment().apply {
            arguments = Bundle().apply {
                putString("BASE_LOCATION", "$baseCityName, $baseProvinceCode")
                putString("BASE_CITY_CODE", baseCityCode)
            }
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var style: TelephoneNumberChangeFragmentStyle
    /**
     * Nullable so it can be released in onDestroyView; every use in this class goes through ?., so
     * calls made after that skip the adapter.
     */
    override var adapter: ViewHolderAdapter? = null
    private lateinit var baseLocation: String
    private lateinit var cityCode: String
    private var analytics: Analytics? = null
    private var usageAnalyticsProvider: UsageAnalytics.Provider? = null

    @StyleRes
    private var viewStyle: Int = 0

    /**
     * Method injection sets all dependencies; analytics and its provider may be null, and then no
     * events are tagged.
     */
    @Inject
    fun inject(
        @StyleRes viewStyle: Int,
        adapter: ViewHolderAdapter?,
        viewModelFactory: ViewModelProvider.Factory,
        analytics: Analytics?,
        usageAnalyticsProvider: UsageAnalytics.Provider?
    ) {
        this.viewStyle = viewStyle
        this.adapter = adapter
        this.viewModelFactory = viewModelFactory
        this.analytics = analytics
        this.usageAnalyticsProvider = usageAnalyticsProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string templates turn a missing value into the text "null". If arguments is null,
        // both fields stay uninitialized and updateViewStates throws on first access.
        arguments?.let {
            baseLocation = "${it.getString("BASE_LOCATION")}"
            cityCode = "${it.getString("BASE_CITY_CODE")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_telephone_number_change, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val stylu = Stylu.newInstance(requireContext())
        // Must be set before updateViewStates runs, since that method reads every spacer, text,
        // search and button style from it.
        style =
            stylu.adapter(TelephoneNumberChangeFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.telephone_change_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Copying the mutable fields into locals lets the null checks smart-cast them; the page
        // view is tagged only when both are present.
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        if (analytics != null && usageAnalyticsProvider != null) {
            analytics.tagView(
                PlanPageEvent(
                    usageAnalyticsProvider,
                    usageAnalyticsProvider.plan.planTNCSelectLocationPageName,
                    usageAnalyticsProvider.plan.planPageLevel2
                )
            )
        }

        // The listener is registered on the parent fragment manager under this key. A delivered
        // result replaces the location and city code, a missing key becomes an empty string rather
        // than "null", and the list is rebuilt.
        setFragmentResultListener("CITY_RESULT_UPDATED") { _, bundle ->
            baseLocation = bundle.getString("UPDATED_LOCATION") ?: ""
            cityCode = bundle.getString("UPDATED_CITY_CODE") ?: ""
            updateViewStates()
        }

        // The first build uses the values read from the arguments in onCreate.
        updateViewStates()
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment holds no adapter once its view is
        // gone; after that, the adapter?. calls in updateViewStates do nothing.
        adapter = null
        super.onDestroyView()
    }

    /**
     * Only the location picker row is handled. It tags a tap interaction when analytics is
     * available, then replaces telephone_change_content with the province selector.
     */
    override fun onSearchActionClicked(type: Int, buttonId: Int) {
        if (type == R.id.view_telephone_search_action) {
            val analytics = analytics
            val usageAnalyticsProvider = usageAnalyticsProvider
            if (analytics != null && usageAnalyticsProvider != null) {
                analytics.tagEvent(
                    PlanInteractionEvent(
                        usageAnalyticsProvider,
                        usageAnalyticsProvider.plan.planTNCSelectLocationPageName,
                        usageAnalyticsProvider.plan.planTNCSelectLocationInteractionName,
                        "Tap"
                    )
                )
            }
            val provinceFragment = ProvinceSelectorFragment.newInstance()
            // The cast throws if the fragment is not attached to an AppCompatActivity.
            val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
                .replace(R.id.telephone_change_content, provinceFragment)
            UtilityHelpers.addFragmentToBackStack(
                ProvinceSelectorFragment::class.java,
                fragmentTransaction
            )
        }
    }

    override fun onButtonClicked(type: Int) {
        if (type == R.id.view_telephone_continue_button) {
            val analytics = analytics
            val usageAnalyticsProvider = usageAnalyticsProvider
            if (analytics != null && usageAnalyticsProvider != null) {
                analytics.tagEvent(
                    PlanInteractionEvent(
                        usageAnalyticsProvider,
                        usageAnalyticsProvider.plan.planTNCSelectLocationPageName,
                        usageAnalyticsProvider.plan.planTNCContinueLocationInteractionName,
                        "Tap"
                    )
                )
            }
            // cityCode is read at click time, so a city delivered through the CITY_RESULT_UPDATED
            // result is the one NumberSelectorFragment receives; an empty code is passed on as it
            // is.
            val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
                .replace(R.id.telephone_change_content, NumberSelectorFragment.newInstance(cityCode))
            UtilityHelpers.addFragmentToBackStack(NumberSelectorFragment::class.java, fragmentTransaction)
        }
    }

    /**
     * Rebuilds the whole list. All existing states are removed, then seven new ones are added in
     * this order: a spacer, the description text, a spacer, the search row whose description shows
     * baseLocation, two large spacers and the Continue button.
     */
    fun updateViewStates() {
        val viewStateList = mutableListOf<AdapterViewState>()
        // Removing first keeps repeated calls, such as one per city result, from appending a
        // second copy of the screen.
        adapter?.removeAllViewStates()
        viewStateList.clear()
        // None of these entries is null, so listOfNotNull keeps all seven.
        viewStateList.addAll(
            listOfNotNull(
                SpaceViewState(style.telephoneNumberChangeBaseFragmentStyle.xxLargeSpaceViewStyle),
                TextViewState(
                    text = getString(R.string.change_telephone_number_description),
                    style = style.telephoneNumberChangeTitleTextViewStyle,
                    id = R.id.view_telephone_change_text
                ),
                SpaceViewState(style.telephoneNumberChangeBaseFragmentStyle.xLargeSpaceViewStyle),
                SearchActionViewState(
                    title = getString(R.string.change_telephone_number_city_search_title),
                    description = baseLocation,
                    iconRightRes = style.telephoneNumberChangeSearchIcon,
                    style = style.telephoneNumberChangeSearchViewStyle,
                    id = R.id.view_telephone_search_action
                ),
                SpaceViewState(style.telephoneNumberChangeBaseFragmentStyle.xxxLargeSpaceViewStyle),
                SpaceViewState(style.telephoneNumberChangeBaseFragmentStyle.xxxLargeSpaceViewStyle),
                ButtonViewState(
                    title = getString(R.string.change_telephone_number_continue),
                    style = style.telephoneNumberChangeButtonStyle,
                    id = R.id.view_telephone_continue_button
                )
            )
        )
        adapter?.addViewStates(viewStateList)
    }
}
