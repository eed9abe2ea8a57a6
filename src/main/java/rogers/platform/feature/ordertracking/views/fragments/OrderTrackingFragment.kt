/*
 * Shows the user's order status as a RecyclerView of adapter view states that are rebuilt from the
 * view model's order result stream each time the screen resumes. After injection, onViewCreated
 * resolves the style and wires the list, and onResume sets up the toolbar, asks the view model for
 * orders and collects its results. A success result is mapped to a header plus one account card
 * and order cards per account, an empty list to a no-orders message, and an error to an error
 * page. A session-expired error opens an alert dialog whose result comes back through the event
 * bus. A loading dialog is shown and dismissed around these states.
 */
package rogers.platform.feature.ordertracking.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import io.reactivex.subjects.AsyncSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.isValidWebUrl
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.TextBulletSpan
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.ordertracking.R
import rogers.platform.feature.ordertracking.delegates.OrderTrackingFragmentDelegate
import rogers.platform.feature.ordertracking.models.data.wrapper.OrderType
import rogers.platform.feature.ordertracking.viewmodels.OrderTrackingViewModel
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTracking
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTrackingResult
import rogers.platform.feature.ordertracking.views.fragmentstyles.OrderTrackingFragmentStyle
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingCallBack
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewState
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.dialog.LoadingDialogFragment
import rogers.platform.view.extensions.showAlertDialog

/**
 * Implements OrderTrackingCallBack so that shipment rows can report "track shipment" taps back
 * through onActionClicked.
 */
class OrderTrackingFragment : BaseFragment(), OrderTrackingCallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var orderTrackingFragmentDelegate: OrderTrackingFragmentDelegate

    @Inject
    lateinit var spannableFacade: SpannableFacade

    @Inject
    lateinit var schedulerFacade: SchedulerFacade

    /**
     * Set only by the injected inject method, and placed into the badge container in
     * onViewCreated.
     */
    private lateinit var badgeFragment: Fragment
    private lateinit var stringProvider: StringProvider
    /**
     * Nullable, so the session-expired registration in onResume is skipped if no bus was injected.
     */
    private var eventBus: EventBusFacade? = null

    lateinit var recyclerView: RecyclerView

    /**
     * Holds the dialog between showLoadingProgress and dismissLoadingProgress; a non-null value
     * stops a second dialog from being created.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Orders collector from the latest onResume, cancelled before a new one is launched so resumes
     * do not stack collectors.
     */
    private var ordersJob: Job? = null
    /**
     * Event bus subscription for the session-expired dialog result, replaced on each onResume and
     * released in onDestroy.
     */
    private var sessionExpiredDisposable: Disposable? = null

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Once completed in onResume, the subject replays its last value to any later subscriber, so
     * toolbar subscriptions added on later resumes still run.
     */
    private val initSubject: AsyncSubject<Boolean> = AsyncSubject.create()


    /**
     * Method injection supplies the style resource id and collaborators that the builder methods
     * read later, so it must run before onViewCreated.
     */
    @Inject
    fun inject(
        viewStyle: Int,
        badgeFragment: Fragment,
        stringProvider: StringProvider,
        eventBus: EventBusFacade
    ) {
        this.viewStyle = viewStyle
        this.badgeFragment = badgeFragment
        this.stringProvider = stringProvider
        this.eventBus = eventBus
    }


    lateinit var stylu: Stylu
    /**
     * Resolved from viewStyle in onViewCreated; every view-state builder reads it, so none may run
     * before the view exists.
     */
    private lateinit var style: OrderTrackingFragmentStyle
    @Inject
    lateinit var themeProvider: ThemeProvider
    private var viewStyle: Int = 0


    /**
     * Builds the empty-state page: four large spacers push an image, a title and a description
     * down the list.
     */
    private fun getNoOrdersViewStates(): List<AdapterViewState> = mutableListOf<AdapterViewState>()
        .apply {
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))

            add(
                ImageViewState(
                    "",
                    style.orderTrackingErrorImageNoActiveOrder,
                    id = R.id.order_tracking_no_order_to_track_image
                )
            )
            add(
                TextViewState(
                    text = stringProvider.getString(R.string.no_active_order_title),
                    style = style.orderTrackingErrorTitle,
                    id = R.id.order_tracking_no_order_to_track_title
                )
            )
            add(
                TextViewState(
                    text = stringProvider.getString(R.string.no_active_order_description),
                    style = style.orderTrackingErrorDescription,
                    id = R.id.order_tracking_no_order_to_track_description
                )
            )
        }
        .toList()

    /**
     * Header shown above every success result, with or without orders: spacer, "my orders" title,
     * description, and a small spacer.
     */
    private fun getOrderTrackingTitleViewStates(): List<AdapterViewState> =
        mutableListOf<AdapterViewState>()
            .apply {
                add(SpaceViewState(style.spaceViewStyleLarge))
                add(
                    TextViewState(
                        text = stringProvider.getString(R.string.my_orders_title),
                        style = style.orderTrackingMyOrderTitle,
                        id = R.id.order_tracking_title
                    )
                )
                add(
                    TextViewState(
                        text = stringProvider.getString(R.string.my_orders_description),
                        style = style.orderTrackingMyOrderDescription,
                        id = R.id.order_tracking_title_description
                    )
                )
                add(SpaceViewState(style.spaceViewStyleSmall))
            }
            .toList()

    /**
     * Builds the body for a non-empty result; each account gets one card naming the account or
     * phone, followed by a card per order.
     */
    private fun getOrdersViewStates(orderTrackingList: List<OrderTracking>): List<AdapterViewState> =
        mutableListOf<AdapterViewState>()
            .apply {
                // When the view model counts more than two entries without a line status (three or
                // more), the whole body is replaced by a single no-line-status card and no account
                // cards are built.
                if (viewModel.getLineStatusNullCount(orderTrackingList) > 2) {
                    addAll(
                        createOrderViewStates(
                            OrderType.LineStatusNull(null),
                            false
                        )
                    )
                } else {
                    // Each entry picks a title, a value and whether it is a wireless line; the
                    // flag later chooses the card icon.
                    orderTrackingList.forEach { orderTracking ->
                        val (ctnTitle, ctnValue, isCtn) = when (orderTracking) {
                            is OrderTracking.OrderTrackingCable -> {
                                // Cable accounts show the account number, falling back to the view
                                // model's account number and then to the title string; the flag is
                                // false, so the connected-home icon is used.
                                Triple(
                                    stringProvider.getString(R.string.account_number_title),
                                    orderTracking.ban.takeIf {
                                        it.isNotBlankOrNull()
                                    } ?: viewModel.banFromAccountDetails ?: stringProvider.getString(
                                        R.string.account_number_title
                                    ),
                                    false
                                )
                            }

                            is OrderTracking.OrderTrackingWireless -> {

                                // A wireless entry with a non-empty phone number shows it
                                // formatted as a phone number; otherwise it falls back to the
                                // account number title and the view model's account number.
                                orderTracking.ctn.takeIf { it.isNullOrEmpty().not() }?.let {
                                    Triple(
                                        stringProvider.getString(R.string.mobile_phone),
                                        it.asPhoneNumber(),
                                        true
                                    )
                                } ?: Triple(
                                    stringProvider.getString(R.string.account_number_title),
                                    viewModel.banFromAccountDetails ?: stringProvider.getString(
                                        R.string.mobile_phone
                                    ),
                                    true
                                )
                            }

                            // A null entry still gets a card, with no title or value and the
                            // wireless icon.
                            null -> {
                                Triple(
                                    null,
                                    null,
                                    true
                                )
                            }
                        }

                        val image = if (isCtn) viewModel.ctnImageResource else viewModel.connectedHomeImageResource
                        add(
                            PageActionViewState(
                                title = ctnTitle,
                                description = ctnValue,
                                iconLeftRes = image,
                                iconRightRes = -1,
                                style = style.orderTrackingTitleCtn,
                                iconRightVisible = true,
                                titleVisible = true,
                                iconLeftVisible = true,
                                descriptionVisible = true,
                                id = R.id.order_tracking_ctn_title
                            )
                        )
                        // Cable orders are built with the wireless-shipment flag off and wireless
                        // orders with it on; the flag reaches the shipped card and then the
                        // analytics call in onActionClicked.
                        orderTracking?.let {
                            when (it) {
                                is OrderTracking.OrderTrackingCable -> {
                                    it.orders?.forEach { order ->
                                        addAll(
                                            createOrderViewStates(
                                                order,
                                                false
                                            )
                                        )
                                    }
                                }

                                is OrderTracking.OrderTrackingWireless -> {
                                    it.orders?.forEach { order ->
                                        addAll(
                                            createOrderViewStates(
                                                order,
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .toList()

    /**
     * Inflates the layout only; the view setup happens in onViewCreated, once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_order_tracking, container, false)

    /**
     * Hides the profile icon that onResume may have shown and releases the subscriptions before
     * the fragment goes away.
     */
    override fun onDestroy() {
        toolBarView.showProfileIcon(showProfileIcon = false)
        // Removes the toolbar subscriptions and the session-expired subscription added on each
        // onResume.
        disposables.clear()
        sessionExpiredDisposable?.dispose()
        sessionExpiredDisposable = null
        super.onDestroy()
        // Runs after super.onDestroy so a dialog still open at teardown is closed and the
        // reference dropped.
        dismissLoadingProgress()
    }

    /**
     * Each resume sets up the toolbar, requests fresh orders, restarts the result collector and
     * re-registers for the session-expired dialog result.
     */
    override fun onResume() {
        super.onResume()

        toolBarView.setTitle(stringProvider.getString(R.string.order_tracking_title))
        toolBarView.showBackButton()
        // The profile icon and its callback depend on the view model's multi-account flag; tapping
        // the icon opens the account selector bottom sheet.
        disposables.add(
            initSubject
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe {
                    toolBarView.showProfileIcon(showProfileIcon = viewModel.isMultiAccount)
                    toolBarView.setProfileButtonCallback(object :
                        BaseToolbarContract.ProfileCallBack {
                        override fun onProfileButtonClicked() {
                            orderTrackingFragmentDelegate.openBottomSheetAccountSelector(this@OrderTrackingFragment)
                        }
                    })
                }
        )
        // AsyncSubject emits only on completion, so onComplete is what delivers true to the
        // subscription above; on later resumes the subject is already complete and the new
        // subscriber gets the stored value at once.
        initSubject.onNext(true)
        initSubject.onComplete()

        // Requests orders before collection starts; results arrive through ordersUiState below.
        viewModel.getOrders()

        ordersJob?.cancel()
        // Tied to the view lifecycle scope, so the collector also stops when the view is
        // destroyed.
        ordersJob = viewLifecycleOwner.lifecycleScope.launch {
            // One buffer is reused across emissions and cleared at the start of each one.
            val viewState = mutableListOf<AdapterViewState>()
            // collectLatest cancels the handling of an older result when a newer one arrives, and
            // every result first empties the adapter so pages never stack.
            viewModel.ordersUiState
                .collectLatest { orderTrackingSuccessState ->
                    adapter.removeAllViewStates()
                    viewState.clear()

                    when (orderTrackingSuccessState) {
                        is OrderTrackingResult.Success -> {
                            // A success always starts with the header and then shows either the
                            // no-orders page or the per-account cards.
                            viewState.addAll(getOrderTrackingTitleViewStates())
                            orderTrackingSuccessState.orderTrackingList.let { orderTrackingList ->
                                when {
                                    orderTrackingList.isEmpty() -> viewState.addAll(
                                        getNoOrdersViewStates()
                                    )

                                    else -> viewState.addAll(getOrdersViewStates(orderTrackingList))
                                }
                            }
                            showViewStates(viewState)
                        }

                        is OrderTrackingResult.Error -> {
                            // The error page is built by handleApiError itself; the cleared buffer
                            // is not used on this path.
                            handleApiError(orderTrackingSuccessState.exception)
                        }

                        is OrderTrackingResult.Loading -> {
                            // The adapter has already been emptied above, so only the loading
                            // dialog is visible while loading.
                            showLoadingProgress()
                        }

                        else -> {
                            dismissLoadingProgress()
                        }
                    }
                }
        }
        // The old subscription is disposed before registering again so only one handler reacts to
        // the dialog result.
        sessionExpiredDisposable?.dispose()
        // The registration name matches the result name passed to showAlertDialog in
        // handleApiError, which routes the dialog's button events here.
        sessionExpiredDisposable = eventBus?.register(SESSION_EXPIRED_RESULT_NAME_ORDER_TRACKING)
            ?.subscribe { event ->
                (event as? AlertDialogFragment.AlertDialogEvent)?.let { dialogEvent ->
                    handleGoToSessionExpiredDialogResult(dialogEvent)
                }
            }
    }

    /**
     * Must run before onResume builds any view states, because it resolves the style that every
     * builder reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stylu = Stylu.newInstance(this.requireContext())
        // Resolves the injected style resource id into the typed style object.
        style = stylu.adapter(OrderTrackingFragmentStyle::class.java)
            .fromStyle(viewStyle) as OrderTrackingFragmentStyle

        recyclerView = view.findViewById(R.id.order_tracking_recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter = adapter
        // Puts the injected badge fragment into the badge container inside this fragment's own
        // child fragment manager.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_badge, badgeFragment)
            .commit()
    }

    /**
     * Replaces the list with the error page for any failure; a session-expired failure also opens
     * a dialog.
     */
    private fun handleApiError(it: Throwable) {
        mutableListOf<AdapterViewState>().run {
            // The dialog is non-cancelable and reports its result under the shared name, which
            // onResume's event bus subscription handles.
            if (it.isSessionExpiredApiException()) {
                themeProvider?.let {
                    fragmentManager?.showAlertDialog(
                        stringProvider,
                        SESSION_EXPIRED_RESULT_NAME_ORDER_TRACKING,
                        it.theme,
                        it.style,
                        false,
                        titleRes = R.string.session_timeout_title,
                        messageRes = R.string.session_timeout_message,
                        positiveButtonRes = R.string.session_timeout_cta
                    )
                }
            }
            // The same four-spacer layout as the no-orders page, with the API error image and
            // error texts.
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))
            add(SpaceViewState(style.spaceViewStyleLarge))

            add(
                ImageViewState(
                    "",
                    style.orderTrackingErrorImageApiError,
                    id = R.id.order_tracking_error_view_image
                )
            )
            add(
                TextViewState(
                    text = stringProvider.getString(R.string.error_title),
                    style = style.orderTrackingErrorTitle,
                    id = R.id.order_tracking_error_view_title
                )
            )
            add(
                TextViewState(
                    text = stringProvider.getString(R.string.error_description),
                    style = style.orderTrackingErrorDescription,
                    id = R.id.order_tracking_error_view_description
                )
            )

            // Clears the list and the loading dialog before adding the error page, so it appears
            // alone.
            adapter.removeAllViewStates()
            dismissLoadingProgress()
            adapter.addViewStates(this)
        }
    }


    /**
     * Only the positive button acts: it finishes the host activity and starts the delegate's
     * splash intent; other dialog events are ignored.
     */
    private fun handleGoToSessionExpiredDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                activity?.finish()
                orderTrackingFragmentDelegate.splashIntent.let {
                    startActivityForResult(
                        it,
                        455
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Shows at most one loading dialog, using the activity's fragment manager.
     */
    private fun showLoadingProgress() {
        if (loadingDialog == null) {
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                loadingDialog =
                    (LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                        .apply {
                            // Showing after state is saved would throw, so the dialog is then kept
                            // in the field but not shown, and the next dismiss only clears the
                            // field.
                            if (!fragmentManager.isStateSaved) {
                                show(fragmentManager, tag)
                            }
                        })
            }
        }
    }

    /**
     * The reference is always cleared, but dismiss is called only when the fragment's manager
     * exists and has not saved state; with no manager the check is false and dismiss is skipped.
     */
    private fun dismissLoadingProgress() {
        if (loadingDialog != null) {
            if (fragmentManager?.isStateSaved == false) {
                loadingDialog?.dismiss()
            }
            loadingDialog = null
        }
    }

    /**
     * Closes the loading dialog and then appends the states; the adapter was already emptied by
     * the collector.
     */
    private fun showViewStates(viewState: MutableList<AdapterViewState>) {
        dismissLoadingProgress()
        adapter.addViewStates(viewState)
    }

    /**
     * Called from a shipped order row: analytics always fires with the wireless flag, and a Chrome
     * tab opens only when a URL exists and the host activity validates it as a web URL.
     */
    override fun onActionClicked(
        index: Int,
        buttonId: Int,
        trackingNumber: String?,
        url: String?,
        isWirelessShipment: Boolean
    ) {
        viewModel.onTrackShipmentPressedAnalytics(isWirelessShipment)
        url?.let { link ->
            activity?.takeIf { hostActivity -> hostActivity.isValidWebUrl(link) }?.let {
                customChromeTabFacade.launchChromeTab(activity as AppCompatActivity, link)
            }
        }
    }

    /**
     * Maps one order to its view states: one card for each tracking status, or a spacer plus a
     * warning card for the line-status case.
     */
    private fun createOrderViewStates(
        orderType: OrderType,
        isWirelessShipment: Boolean
    ): List<AdapterViewState> {
        return mutableListOf<AdapterViewState>()
            .apply {
                when (orderType) {
                    is OrderType.BackOrdered -> {
                        orderTrackingViewHolderBackOrdered(
                            orderType.localizedName,
                            orderType.date,
                            orderType.estimatedShipping,
                            stringProvider.getString(R.string.back_ordered_status_title),
                            stringProvider.getString(R.string.back_ordered_detail_description)
                        ).let { orderTrackingViewState ->
                            add(orderTrackingViewState)
                        }
                    }

                    is OrderType.InProgress -> {
                        orderTrackingViewHolderInProgress(
                            orderType.localizedName,
                            orderType.date,
                            stringProvider.getString(R.string.in_progress_status_title),
                            stringProvider.getString(R.string.in_progress_detail_description)
                        ).let { orderTrackingViewState ->
                            add(orderTrackingViewState)
                        }
                    }

                    is OrderType.Shipped -> {
                        // Shipped cards carry the tracking id, tracking URL and the missing-URL
                        // error texts, and they alone use the wireless-shipment flag.
                        orderTrackingViewHolderShipped(
                            orderType.localizedName,
                            orderType.date,
                            orderType.trackingId,
                            stringProvider.getString(R.string.shipped_status_title),
                            orderType.trackingUrl,
                            stringProvider.getString(R.string.track_shipment_title),
                            isWirelessShipment,
                            stringProvider.getString(R.string.missing_track_shipment_url_error_title),
                            stringProvider.getString(R.string.missing_track_shipment_url_error_description)
                        ).let { orderTrackingViewState ->
                            add(orderTrackingViewState)
                        }
                    }

                    is OrderType.LineStatusNull -> {
                        // Built when more than two entries lack a line status; the description may
                        // use up to three lines.
                        add(SpaceViewState(style.spaceViewStyleLarge))
                        add(
                            PageActionViewState(
                                title = stringProvider.getString(R.string.no_line_status_available_title),
                                description = stringProvider.getString(R.string.no_line_status_available_description),
                                descriptionMaxLines = 3,
                                iconLeftRes = style.orderTrackingLineStatusErrorIconSrc,
                                iconRightRes = -1,
                                style = style.orderTrackingLineStatusError,
                                titleVisible = true,
                                iconRightVisible = true,
                                iconLeftVisible = true,
                                descriptionVisible = true,
                                id = R.id.order_tracking_no_line_status_error
                            )
                        )
                        // Empties the adapter while this list is being built; the caller adds the
                        // returned list to the adapter afterwards.
                        adapter.removeAllViewStates()
                    }
                }
            }
            .toList()
    }

    /**
     * Visibility flags come from the inputs: a null or blank tracking id hides the id row, and a
     * null or blank URL hides the track button and shows the URL error instead.
     */
    private fun orderTrackingViewHolderShipped(
        localizedName: List<String?>,
        date: String?,
        trackingId: String?,
        shippedAtLbl: String,
        urlLink: String?,
        trackShipmentLabel: String?,
        isWirelessShipment: Boolean,
        shipmentUrlErrorLabel: String,
        shipmentErrorDescription: String
    ): OrderTrackingViewState {
        // Example: trackingId null and urlLink "" give showOrderItemTrackingId false, a
        // tracking-id text formatted with an empty string, showTrackShipment false,
        // showErrorForTrackingUrl true and an empty trackingShipmentUrl.
        return OrderTrackingViewState(
            style = style.orderTrackingViewHolderShipped,
            orderStatusTitle = shippedAtLbl,
            orderItemTitle = buildOrderName(localizedName),
            orderItemDescription = date?.let {
                // A null date leaves the item description null rather than a formatted "shipped
                // on" line.
                stringProvider.getString(R.string.order_shipped_on, it)
            },
            showOrderItemTrackingId = trackingId.isNullOrBlank().not(),
            orderDetailTitle = null,
            showOrderDetailTitle = false,
            orderDetailDescription = null,
            orderTrackShipmentId = stringProvider.getString(R.string.tracking_id, trackingId.orEmpty()),
            orderTrackShipment = trackShipmentLabel,
            showTrackShipment = urlLink.isNullOrBlank().not(),
            isWirelessShipment = isWirelessShipment,
            trackingShipmentUrl = urlLink.orEmpty(),
            showErrorForTrackingUrl = urlLink.isNullOrBlank(),
            errorTrackingUrlTitle = shipmentUrlErrorLabel,
            errorTrackingUrlDescription = shipmentErrorDescription,
            id = R.id.order_tracking_shipped
        )
    }

    /**
     * In-progress cards have no tracking or detail title; only the placed-on date and the fixed
     * detail description are shown.
     */
    private fun orderTrackingViewHolderInProgress(
        localizedName: List<String?>,
        date: String?,
        statusDetailLabel: String,
        statusDetailString: String
    ): OrderTrackingViewState {
        return OrderTrackingViewState(
            style = style.orderTrackingViewHolderInProgress,
            orderStatusTitle = statusDetailLabel,
            orderItemTitle = buildOrderName(localizedName),
            orderItemDescription = date?.let {
                stringProvider.getString(R.string.order_placed_on, it)
            },
            showOrderItemTrackingId = false,
            orderDetailTitle = null,
            showOrderDetailTitle = false,
            orderDetailDescription = statusDetailString,
            orderTrackShipmentId = null,
            orderTrackShipment = null,
            trackingShipmentUrl = null,
            id = R.id.order_tracking_in_progress

        )
    }

    /**
     * The detail title is always formatted, but shown only when estimatedShipping is non-null and
     * not blank.
     */
    private fun orderTrackingViewHolderBackOrdered(
        localizedName: List<String?>,
        date: String?,
        estimatedShipping: String?,
        statusDetailLabel: String,
        statusDetailString: String
    ): OrderTrackingViewState {
        return OrderTrackingViewState(
            style = style.orderTrackingViewHolderBackOrdered,
            orderStatusTitle = statusDetailLabel,
            orderItemTitle = buildOrderName(localizedName),
            orderItemDescription = date?.let {
                // Example: date "X" gives the "placed on" string formatted with "X"; a null date
                // gives a null description.
                stringProvider.getString(R.string.order_placed_on, date)
            },
            showOrderItemTrackingId = false,
            orderDetailTitle = stringProvider.getString(
                R.string.estimated_shipping,
                estimatedShipping.orEmpty()
            ),
            showOrderDetailTitle = estimatedShipping?.isNotBlank() ?: false,
            orderDetailDescription = statusDetailString,
            orderTrackShipmentId = null,
            orderTrackShipment = null,
            trackingShipmentUrl = null,
            id = R.id.order_tracking_back_ordered
        )
    }

    // Several names become a bulleted list; a single name is shown as plain text.
    private fun buildOrderName(orderType: List<String?>): CharSequence = orderType
        .run {
            // Example: ["Phone", "Case"] appends "Phone\n\n" and "Case\n\n", each with a bullet
            // span from its own start to the text end at that moment, then trims the trailing
            // newlines.
            if (size > 1) {
                spannableFacade.buildSpannable {
                    orderType.forEach { order ->
                        val builder = builder
                        // A null name becomes an empty string, so its bullet spans only the two
                        // newlines.
                        val text = order ?: ""
                        val appContext = this.appContext
                        val endIndex = TextBulletSpan(appContext, "●", 20)
                        val startIndex = builder.length
                        append(text)
                        append("\n\n")
                        builder.setSpan(endIndex, startIndex, builder.length, 17)
                    }
                }.trim()
            } else {
                // Expects at least one entry, because first() throws on an empty list; ["Phone"]
                // gives "Phone" and [null] gives "".
                first() ?: ""
            }
        }

    /**
     * Created lazily with the injected factory, so the first access must come after injection.
     */
    private val viewModel: OrderTrackingViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Shared by the dialog in handleApiError and the event bus registration in onResume;
         * changing one side alone would break the session-expired flow.
         */
        private const val SESSION_EXPIRED_RESULT_NAME_ORDER_TRACKING = "sessionExpiredActionOrderTracking"
        /**
         * Creates the fragment with an empty arguments bundle; its collaborators come from
         * injection, not from arguments.
         */
        fun newInstance(): OrderTrackingFragment {
            return OrderTrackingFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
