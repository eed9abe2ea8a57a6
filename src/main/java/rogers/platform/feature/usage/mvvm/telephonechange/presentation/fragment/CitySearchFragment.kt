/*
 * Loads the cities of one province, lets the user narrow them with a search box, and hands the
 * picked city back to an earlier screen. newInstance puts the province code in the arguments.
 * onViewCreated builds styles and fonts, wires the search box and list, collects the view model's
 * city-list states, then requests the list. A Success state fills cityList. Typing rebuilds the
 * rows from the view model's filter over cityList. Tapping a row sets a fragment result and pops
 * back to the TelephoneNumberChangeFragment entry. A session-expired error opens a dialog whose OK
 * click comes back through the event bus channel held only between onResume and onPause. Any other
 * error swaps in an error result page. inject must run before viewModel is first read, because the
 * factory is lateinit.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import javax.inject.Inject

import kotlinx.coroutines.launch

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.extensions.toTitleCaseEachWord
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.CitySearchResultState
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragmentstyle.CitySearchFragmentStyle
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel.CitySearchViewModel
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.providers.TransactionResult

/**
 * Implements the text row callback so taps on city rows reach onTextResultClicked.
 */
class CitySearchFragment : BaseFragment(), TextViewHolder.TextResultViewHolderCallback {
    private lateinit var recyclerView: RecyclerView

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModels is lazy, so the factory is only read on first access; touching viewModel before
     * inject assigns viewModelFactory throws an uninitialized lateinit error.
     */
    private val viewModel: CitySearchViewModel by viewModels { viewModelFactory }

    /**
     * Cleared in onDestroyView; every use below goes through a safe call, so row updates after
     * that point do nothing.
     */
    override var adapter: ViewHolderAdapter? = null
    var stringProvider: StringProvider? = null
    private var eventBus: EventBusFacade? = null
    private var spannableFacade: SpannableFacade? = null
    private var telephoneNumberChangeDelegate: TelephoneNumberChangeDelegate? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var citySearchEventBus: TelephoneNumberChangeProvider? = null
    private var themeProvider: ThemeProvider? = null

    /**
     * Style resource handed to Stylu in onViewCreated to produce fragmentStyle.
     */
    private var viewStyle: Int = 0
    lateinit var stylu: Stylu
    private lateinit var fragmentStyle: CitySearchFragmentStyle
    /**
     * Scratch list of rows, emptied and refilled on every display pass before being handed to the
     * adapter.
     */
    private val viewStates = ArrayList<AdapterViewState>()
    /**
     * Full server list for the province; it is the source for both the unfiltered view and every
     * search, and it is replaced on each Success state.
     */
    private val cityList = ArrayList<CitySearchResponse.CityInfo>()
    /**
     * Stays empty until onCreate reads the arguments; it is appended to the chosen city's label in
     * the fragment result.
     */
    private var provinceCode: String = ""

    /**
     * Method injection: stores each dependency in its field, with telephoneNumberChangeProvider
     * kept as citySearchEventBus.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        stringProvider: StringProvider?,
        eventBus: EventBusFacade?,
        adapter: ViewHolderAdapter?,
        spannableFacade: SpannableFacade,
        viewModelFactory: ViewModelProvider.Factory,
        telephoneNumberChangeDelegate: TelephoneNumberChangeDelegate,
        telephoneNumberChangeProvider: TelephoneNumberChangeProvider?,
        themeProvider: ThemeProvider?
    ) {
        this.adapter = adapter
        this.viewModelFactory = viewModelFactory
        this.viewStyle = viewStyle
        this.spannableFacade = spannableFacade
        this.stringProvider = stringProvider
        this.eventBus = eventBus
        this.telephoneNumberChangeDelegate = telephoneNumberChangeDelegate
        this.citySearchEventBus = telephoneNumberChangeProvider
        this.themeProvider = themeProvider
    }

    companion object {
        fun newInstance(provinceCode: String) =
            CitySearchFragment().apply {
                arguments = Bundle().apply {
                    // The same "PROVINCE_CODE" key is read back in both onCreate and
                    // onViewCreated.
                    putString("PROVINCE_CODE", provinceCode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns a nullable String and toString() on it never fails; a missing key
            // yields the text "null" here.
            provinceCode = it.getString("PROVINCE_CODE").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_city_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stylu = Stylu.newInstance(requireContext())
        fragmentStyle = stylu.adapter(CitySearchFragmentStyle::class.java).fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.city_search_recycler_view)

        val context = requireContext()
        // The font resource id comes from the delegate; the title and search field only change
        // typeface when a font was actually loaded.
        val customFont = ResourcesCompat.getFont(context, telephoneNumberChangeDelegate?.getFontStyle() ?: -1)
        view.findViewById<TextView>(R.id.search_title).also {
            customFont?.let { font -> it.typeface = font }
        }
        view.findViewById<SearchView>(R.id.search_city).also { searchView ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit and every keystroke both refilter; returning false leaves SearchView's
                // own default handling in place.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    onTextChanged(query.toString())
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    onTextChanged(newText.toString())
                    return false
                }
            })
            // Reaches SearchView's inner text field by its framework resource name so the typed
            // text uses the custom font; the cast assumes that view exists.
            customFont?.let { font ->
                (searchView.findViewById<View>(
                    searchView.context.resources.getIdentifier(
                        "android:id/search_src_text",
                        /* defType = */ null,
                        /* defPackage = */ null
                    )
                ) as TextView).also {
                    it.typeface = font
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        recyclerView.adapter = adapter

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and is restarted for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cityListStateFlow.collect { state ->
                when (state) {
                    is CitySearchResultState.Success -> {
                        // The loading dialog opened on Loading is closed on both Success and
                        // Error.
                        loadingDialog?.let { dismissProgressDialog() }
                        // If the response, content or city list is null, the previous rows stay as
                        // they are; otherwise names are rewritten in place before being copied
                        // into cityList.
                        state.citySearchResponse?.content?.cityInfo?.let { serverList ->
                            serverList.onEach {
                                it.cityName = it.cityName.toTitleCaseEachWord()
                            }
                            cityList.clear()
                            cityList.addAll(serverList)
                            showDefaultViewStates()
                        }
                    }

                    is CitySearchResultState.Error -> {
                        loadingDialog?.let { dismissProgressDialog() }
                        // An Error state without an exception only dismisses the dialog and shows
                        // nothing else.
                        state.exception?.let { handleApiError(it) }
                    }

                    is CitySearchResultState.Loading -> {
                        showLoadingProgress()
                    }
                    else -> Unit
                }
            }
        }

        // The request reads the argument directly, so no request is made when the key is absent.
        arguments?.let { bundle ->
            bundle.getString("PROVINCE_CODE")?.let { provinceCode ->
                viewModel.getCityList(provinceCode)
            }
        }
    }

    /**
     * Session expiry gets a dialog on this fragment's manager; every other failure replaces the
     * page content with an error result screen.
     */
    private fun handleApiError(it: Throwable) {
        if (it.isSessionExpiredApiException()) {
            // The action string matches the channel registered in onResume, so the dialog's button
            // event returns to handleGoToSessionExpiredDialogResult; the elvis returns are already
            // covered by this null check.
            if (stringProvider != null && themeProvider != null && fragmentManager != null)
                fragmentManager?.showAlertDialog(
                    stringProvider = stringProvider ?: return,
                    action = "sessionExpiredActionTNC",
                    theme = themeProvider?.theme ?: return,
                    style = themeProvider?.style ?: return,
                    false,
                    titleRes = R.string.session_timeout_title,
                    messageRes = R.string.session_timeout_message,
                    positiveButtonRes = R.string.dialog_ok_button
                )
        } else {
            // Returns without showing anything when detached or after onDestroyView has cleared
            // stringProvider.
            val activity = activity ?: return
            val stringProvider = stringProvider ?: return
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            val transaction = TransactionResultFragment.newInstance(
                result = TransactionResultContract.TransactionResult(
                    feature = TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR,
                    toolbarContent = TransactionResultContract.TransactionResultToolbarContent(
                        pageTitle = stringProvider.getString(R.string.change_telephone_number_error_page_title),
                        backContentDescription = stringProvider.getString(R.string.change_telephone_number_result_error_button_alt_text),
                    ),
                    pageContent = TransactionResultContract.TransactionResultPageContent(
                        title = stringProvider.getString(R.string.change_telephone_number_error_title),
                        message1 = stringProvider.getString(R.string.change_telephone_number_error_message),
                        actionButton = stringProvider.getString(R.string.change_telephone_number_result_error_button_text),
                        actionButtonContentDescription = stringProvider.getString(R.string.change_telephone_number_result_error_button_alt_text)
                    ),
                )
            )
            // Needs province_selector_page_content in the host activity's layout; no back stack
            // entry is added for the error page.
            fragmentTransaction.replace(R.id.province_selector_page_content, transaction).commit()
        }
    }

    /**
     * Only the positive button acts: the session is removed, the activity finished, then the
     * splash intent is started with request code 455.
     */
    private fun handleGoToSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                citySearchEventBus?.removeSession()
                activity?.finish()
                citySearchEventBus?.splashIntent?.let { startActivityForResult(it, 455) }
            }
            else -> Unit
        }
    }

    /**
     * Unregistering here means dialog events are only handled while the fragment is resumed.
     */
    override fun onPause() {
        eventBus?.unregister("sessionExpiredActionTNC")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        eventBus?.register("sessionExpiredActionTNC")
            ?.subscribe { event ->
                if (event is AlertDialogFragment.AlertDialogEvent) handleGoToSessionExpiredDialogResult(event)
            }
    }

    /**
     * Drops the view-time dependencies; later error handling or row updates then return early or
     * do nothing.
     */
    override fun onDestroyView() {
        adapter = null
        eventBus = null
        stringProvider = null
        themeProvider = null
        super.onDestroyView()
    }

    /**
     * Removes all rows and rebuilds them from the view model's filter result, a pair whose second
     * list supplies the cities to show; a non-empty first list turns on bold highlighting of the
     * query inside each name.
     */
    private fun onTextChanged(query: String) {
        adapter?.removeAllViewStates()
        viewStates.clear()
        viewModel.getFilteredCityList(query, cityList).second.forEach { city ->
            viewStates.add(
                TextViewState(
                    text = city.cityName,
                    spannableText = if (viewModel.getFilteredCityList(query, cityList).first.isNotEmpty()) spannableFacade?.getSearchTextBoldSpannable(query, city.cityName) else null,
                    style = fragmentStyle.citySearchTextViewStyle,
                    id = R.id.item_city_name
                )
            )
            // Every city row is followed by a spacer row, matching the unfiltered layout.
            viewStates.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))
            adapter?.viewStateIndexById(id)?.let { index ->
                adapter?.notifyItemChanged(index, Unit)
            }
        }
        // Rows are added to the adapter in one batch after the loop.
        adapter?.addViewStates(viewStates)
    }

    /**
     * Only city-name rows respond; for example, tapping "Ottawa" with provinceCode "ON" sends the
     * location "Ottawa, ON" plus the code the view model finds for that name in cityList.
     */
    override fun onTextResultClicked(viewId: Int, text: CharSequence) {
        when (viewId) {
            R.id.item_city_name -> {
                setFragmentResult(
                    "CITY_RESULT_UPDATED",
                    Bundle().apply {
                        putString(
                            "UPDATED_LOCATION",
                            "$text, $provinceCode"
                        )
                        putString(
                            "UPDATED_CITY_CODE",
                            viewModel.getCurrentCityCode(text.toString(), cityList)
                        )
                    }
                )
                (activity as AppCompatActivity).supportFragmentManager.popBackStack(
                    TelephoneNumberChangeFragment::class.java.simpleName,
                    0
                )
            }
        }
    }

    /**
     * Each Loading state shows a new dialog and keeps a reference to it so dismissProgressDialog
     * can close it later.
     */
    private fun showLoadingProgress() {
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            if (fragmentManager != null) {
                loadingDialog = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog).also {
                    it.show(fragmentManager, it.tag)
                }
            }
        }
    }

    /**
     * Shows every city in cityList without highlighting, each followed by a spacer row.
     */
    private fun showDefaultViewStates() {
        adapter?.removeAllViewStates()
        viewStates.clear()
        cityList.forEach { city ->
            viewStates.add(
                TextViewState(
                    text = city.cityName,
                    style = fragmentStyle.citySearchTextViewStyle,
                    id = R.id.item_city_name
                )
            )
            viewStates.add(SpaceViewState(fragmentStyle.baseFragmentStyle.mediumSpaceViewStyle))
        }
        adapter?.addViewStates(viewStates)
    }

    private fun dismissProgressDialog() {
        // The reference is cleared once the dialog is dismissed, so a later Success or Error skips
        // dismissing.
        loadingDialog?.run {
            dismiss()
            loadingDialog = null
        }
    }
}
