/*
 * Shows the internet error screen as a list of adapter view states and reports analytics page
 * views for it. The error type travels in the arguments as an enum ordinal and is restored in
 * onCreate. After inject supplies the adapter, presenter and event bus, onViewCreated attaches the
 * adapter, subscribes to the bus and asks the presenter for content. The presenter answers through
 * clearView and showViewStates. onDestroyView ends the subscriptions, cleans up the presenter and
 * drops every injected reference.
 */
package rogers.platform.feature.internet.ui.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.ui.error.InternetErrorContract.ErrorType
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter

class InternetErrorFragment :
        BaseFragment(),
        InternetErrorContract.View {
    companion object {
        private const val KEY_ERROR_TYPE = "KEY_ERROR_TYPE"

        private const val EVENT_INTERNET_USAGE_PAGE = "ACTION_TAG_INTERNET_USAGE_PAGE_VIEW"
        private const val EVENT_INTERNET_PLAN_PAGE = "ACTION_TAG_INTERNET_PLAN_PAGE_VIEW"
        private const val EVENT_INTERNET_USAGE_204_PAGE = "ACTION_TAG_INTERNET_USAGE_PAGE_VIEW_204"
        private const val EVENT_EQUIPMENT_PAGE_VIEW = "ACTION_TAG_EQUIPMENT_PAGE_VIEW"

        /**
         * For example, PLAN is stored as 2, and onCreate rebuilds PLAN from that int.
         */
        fun newInstance(errorType: ErrorType): InternetErrorFragment {
            val fragment = InternetErrorFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_ERROR_TYPE, errorType.toInt())
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var errorType: ErrorType

    private val disposables = CompositeDisposable()

    override var adapter: ViewHolderAdapter? = null

    private var presenter: InternetErrorContract.Presenter? = null

    private var eventBus: EventBusFacade? = null

    /**
     * Only USAGE_204 counts, and the presenter uses this to pick the daily-usage strings. This
     * must not be called before onCreate, because errorType is lateinit.
     */
    override fun isDailyUsageAvailable(): Boolean = errorType == ErrorType.USAGE_204

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw here. A bundle without the key still yields 0 from getInt, which
        // restores USAGE, while an int past the last ordinal throws in ErrorType.create.
        val bundle = arguments ?: throw IllegalArgumentException("No tab category specified")
        val arg = bundle.getInt(KEY_ERROR_TYPE)
        errorType = ErrorType.create(arg)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_internet_error, container, false)

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.internet_error_content)
        // Inside run, a bare adapter would mean the RecyclerView's own property, so the right-hand
        // side names the fragment explicitly.
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@InternetErrorFragment.context)
            adapter = this@InternetErrorFragment.adapter
        }
        // Each type registers for its own page's event name only; USAGE_204 is shown on the usage
        // page, so it shares USAGE's event. Event names outside the four constants are ignored.
        eventBus?.run {
            when (errorType) {
                ErrorType.PLAN -> {
                    // The disposable goes into disposables so that onDestroyView can end this
                    // subscription together with the others.
                    register(EVENT_INTERNET_PLAN_PAGE)
                            .subscribe { event ->
                                if (event is Event) {
                                    // The received event name, not this fragment's errorType,
                                    // decides the tracked type. An unknown name maps to null, and
                                    // nothing is tracked.
                                    when (event.name) {
                                        EVENT_INTERNET_USAGE_PAGE -> ErrorType.USAGE
                                        EVENT_INTERNET_PLAN_PAGE -> ErrorType.PLAN
                                        EVENT_INTERNET_USAGE_204_PAGE -> ErrorType.USAGE_204
                                        EVENT_EQUIPMENT_PAGE_VIEW -> ErrorType.EQUIPMENT
                                        else -> null
                                    }?.let { presenter?.trackInternetErrorPageEvent(it) }
                                }
                            }
                            .let { disposables.add(it) }
                }
                ErrorType.EQUIPMENT -> {
                    register(EVENT_EQUIPMENT_PAGE_VIEW)
                            .subscribe { event ->
                                if (event is Event) {
                                    when (event.name) {
                                        EVENT_INTERNET_USAGE_PAGE -> ErrorType.USAGE
                                        EVENT_INTERNET_PLAN_PAGE -> ErrorType.PLAN
                                        EVENT_INTERNET_USAGE_204_PAGE -> ErrorType.USAGE_204
                                        EVENT_EQUIPMENT_PAGE_VIEW -> ErrorType.EQUIPMENT
                                        else -> null
                                    }?.let { presenter?.trackInternetErrorPageEvent(it) }
                                }
                            }
                            .let { disposables.add(it) }
                }
                ErrorType.USAGE, ErrorType.USAGE_204 -> {
                    register(EVENT_INTERNET_USAGE_PAGE)
                            .subscribe { event ->
                                if (event is Event) {
                                    when (event.name) {
                                        EVENT_INTERNET_USAGE_PAGE -> ErrorType.USAGE
                                        EVENT_INTERNET_PLAN_PAGE -> ErrorType.PLAN
                                        EVENT_INTERNET_USAGE_204_PAGE -> ErrorType.USAGE_204
                                        EVENT_EQUIPMENT_PAGE_VIEW -> ErrorType.EQUIPMENT
                                        else -> null
                                    }?.let { presenter?.trackInternetErrorPageEvent(it) }
                                }
                            }
                            .let { disposables.add(it) }
                }
            }
        }
        // Content is requested last, after the adapter is attached, so the states the presenter
        // pushes land in the list already on screen.
        presenter?.onInitializeRequested()
    }

    override fun clearView() {
        // Once onDestroyView has nulled the adapter, both this method and showViewStates do
        // nothing.
        adapter?.removeAllViewStates()
    }

    override fun showViewStates(viewStates: List<AdapterViewState>) {
        adapter?.addViewStates(viewStates)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the presenter is cleaned up. Unlike dispose, clear
        // leaves the CompositeDisposable usable if the view is created again.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        adapter = null
        eventBus = null
        super.onDestroyView()
    }

    /**
     * This must run before onViewCreated; otherwise the null-safe blocks there skip the adapter,
     * the event bus and content loading.
     */
    @Inject
    fun inject(adapter: ViewHolderAdapter,
               presenter: InternetErrorContract.Presenter,
               eventBus: EventBusFacade) {
        this.adapter = adapter
        this.presenter = presenter
        this.eventBus = eventBus
    }
}
