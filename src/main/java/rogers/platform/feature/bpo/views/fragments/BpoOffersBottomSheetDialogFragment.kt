/*
 * Shows a bottom sheet that offers one promotion, runs its activation, and then shows a success or
 * error result, all driven by a view model it shares with its parent fragment. Every emission of
 * the view model's view state clears the recycler adapter and rebuilds it with the rows for that
 * state: an offer card, a hold-on loader, a confirmation, or an error. Every button, cancel and
 * close path first sends an analytics event whose page and interaction names are built from the
 * offer's code and type, then acts through the view model, the router or dismiss(). Dependency
 * injection must run before the style is resolved and before the collector starts, so both happen
 * inside onViewCreated.
 */
package rogers.platform.feature.bpo.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilano.stylu.Stylu
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.analytics.events.BpoOfferBuyFlowEvent
import rogers.platform.feature.bpo.analytics.events.BpoOfferInteractionEvent
import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics
import rogers.platform.feature.bpo.databinding.LayoutBottomSheetBpoDialogBinding
import rogers.platform.feature.bpo.router.BpoRouter
import rogers.platform.feature.bpo.viewmodels.BpoOffersViewModel
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffer
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewState
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewHolder
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewState
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewState
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewState
import rogers.platform.feature.bpo.views.fragmentstyles.BpoOffersBottomSheetDialogFragmentStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.common.TextViewLeftDrawableViewState
import rogers.platform.view.adapter.common.TextViewState
import javax.inject.Inject

/**
 * Acts as the callback for three kinds of row: the offer card's activate and maybe-later buttons,
 * the text rows (used for the explore-more link), and the confirmation card's button. Each of
 * these row types reports clicks back to this fragment.
 */
class BpoOffersBottomSheetDialogFragment :
    BottomSheetDialogFragment(),
    BpoOfferViewHolder.Callback,
    TextViewHolder.TextResultViewHolderCallback,
    BpoConfirmationOfferViewHolder.Callback {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to the parent fragment through requireParentFragment(), so the
     * sheet must be shown from a child fragment manager. Sheet and parent then share one instance,
     * including its offers list and bpoViewState.
     */
    private val bpoOfferViewModel: BpoOffersViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Stays 0 until inject() runs. It is then used as the style resource that Stylu resolves into
     * the style object.
     */
    private var viewStyle: Int = 0
    /**
     * Assigned in onViewCreated, after injection, and read only by the state collector when it
     * builds rows.
     */
    private lateinit var style: BpoOffersBottomSheetDialogFragmentStyle
    /**
     * Assigned in onCreateView. The close listener, the collector and the GIF image all read it
     * afterwards.
     */
    private lateinit var binding: LayoutBottomSheetBpoDialogBinding

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var preferenceFacade: PreferenceFacade

    @Inject
    lateinit var viewHolderAdapter: ViewHolderAdapter

    @Inject
    lateinit var bpoOfferAnalyticsProvider: BpoOfferAnalytics.Provider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bpoRouter: BpoRouter

    /**
     * A local copy of the rows currently handed to the adapter. It is always cleared along with
     * the adapter (see clearViewStates), so each state starts from an empty list.
     */
    private val viewStates = arrayListOf<AdapterViewState>()

    /**
     * Read from the fragment arguments in onCreate. It defaults to an empty string when no
     * arguments are present or the key is absent, and it is passed to getOfferValue when the
     * initial card is built.
     */
    private var offerId: String = ""

    /**
     * Acts on the first offer not yet redeemed. If the list is null or every offer is redeemed,
     * the method does nothing: no event and no submit.
     */
    override fun onActivateNowClicked() {
        bpoOfferViewModel.bpoOffers.value?.firstOrNull {
            !it.isRedeemed
        }?.let {
            // The page name is the provider's page prefix followed by the offer code. For example,
            // prefix "P" and code "S1" give "PS1".
            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}"
            val socCode = it.socCode
            val bpoOfferType = it.bpoType
            val displayName = it.displayName
            // ensureInvoiceOffer maps to buyFlowStart, so this event marks the start of the buy
            // flow. The success state later sends the matching completed event.
            trackBuyFlowEvent(
                pageName = pageName,
                miscellaneousSocCode = socCode,
                bpoOfferType = bpoOfferType,
                promoTitle = displayName ?: "",
                ensureInvoiceOffer = true
            )

            // The sheet stays open after submitting. What it shows next depends only on the states
            // bpoViewState emits, which the collector in onViewCreated renders.
            bpoOfferViewModel.submitBpoOffer(it.socCode, it.skuId, it.number)
        }
    }

    /**
     * Tracks a tap on the first unredeemed offer when there is one. It dismisses the sheet in
     * every case, so onDismiss still stores the dismissal timestamp.
     */
    override fun onMayBeLaterClicked() {
        bpoOfferViewModel.bpoOffers.value?.firstOrNull {
            !it.isRedeemed
        }?.let {
            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}"
            // Interaction names follow the pattern prefix + code + "|" + offer label + "-" + type.
            // For example, prefix "M", code "S1", label "O" and type "T" give "MS1|O-T".
            val mayBeLaterInteractionName =
                "${bpoOfferAnalyticsProvider.mayBeLaterInteractionName}${it.socCode}|" +
                    "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"

            trackInteraction(
                pageName = pageName,
                interactionName = mayBeLaterInteractionName,
                interactionType = "Tap",
                bpoOffer = it
            )
        }
        dismiss()
    }

    /**
     * Called from the confirmation card's button. After tracking, it puts the view model back into
     * INITIAL, and the collector then rebuilds the offer card for the next unredeemed offer.
     */
    override fun onViewOfferClicked() {
        bpoOfferViewModel.bpoOffers.value?.first {
            !it.isRedeemed
        }?.let {
            // The page name carries the offer-activated suffix, matching the page that the success
            // state reports.
            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                bpoOfferAnalyticsProvider.offerActivated
            val additionalBonusOfferInteractionName =
                "${bpoOfferAnalyticsProvider.additionalBonusOfferInteractionName}${it.socCode}|" +
                    "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
            trackInteraction(
                pageName = pageName,
                interactionName = additionalBonusOfferInteractionName,
                interactionType = "Tap",
                bpoOffer = null
            )
        }
        bpoOfferViewModel.changeViewState(BpoOffersViewModel.BpoViewState.INITIAL)
    }

    /**
     * Method injection supplies the style resource id and sets the string provider. It must run
     * before onViewCreated resolves the style, or viewStyle would still be 0.
     */
    @Inject
    fun inject(viewStyle: Int, stringProvider: StringProvider) {
        this.viewStyle = viewStyle
        this.stringProvider = stringProvider
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or a tap outside the sheet, and
     * not when dismiss() is called from code. It reports a dismiss interaction whose names depend
     * on the current view state.
     */
    override fun onCancel(dialog: DialogInterface) {
        var pageName: String
        var popupName = ""

        // Each branch picks the offer the same way the renderer does for that state: the first
        // unredeemed offer, or the last redeemed one on success. Each branch also resets pageName,
        // so a missing offer leaves it empty.
        val displayOffer: BpoOffer?
        when (bpoOfferViewModel.bpoViewState.value) {
            BpoOffersViewModel.BpoViewState.INITIAL -> {
                displayOffer = bpoOfferViewModel.bpoOffers.value?.firstOrNull {
                    !it.isRedeemed
                }

                pageName = ""
                displayOffer?.let {
                    pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}"
                    popupName = bpoOfferAnalyticsProvider.dismissBottomSheetInteractionName
                }
            }
            // While loading, the page name gets the hold-on suffix, and the popup name is built
            // from the dismiss-hold-on prefix with the offer code and type.
            BpoOffersViewModel.BpoViewState.LOADING -> {
                displayOffer = bpoOfferViewModel.bpoOffers.value?.first {
                    !it.isRedeemed
                }

                pageName = ""
                displayOffer?.let {
                    pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                        bpoOfferAnalyticsProvider.holdOnPageName
                    popupName = "${bpoOfferAnalyticsProvider.dismissHoldOn}${it.socCode}|" +
                        "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
                }
            }
            // After success the relevant offer is the most recently redeemed one, found by
            // scanning from the end of the list.
            BpoOffersViewModel.BpoViewState.CONFIRMATION_SUCCESS -> {
                displayOffer = bpoOfferViewModel.bpoOffers.value?.findLast {
                    it.isRedeemed
                }

                pageName = ""
                displayOffer?.let {
                    pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                        bpoOfferAnalyticsProvider.offerActivated
                    popupName = bpoOfferAnalyticsProvider.dismissBottomSheetInteractionName
                }
            }
            // The failure page uses the something-went-wrong suffix and the dismiss-error-page
            // prefix.
            BpoOffersViewModel.BpoViewState.CONFIRMATION_FAILURE -> {
                displayOffer = bpoOfferViewModel.bpoOffers.value?.first {
                    !it.isRedeemed
                }

                pageName = ""
                displayOffer?.let {
                    pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                        bpoOfferAnalyticsProvider.somethingWentWrong
                    popupName = "${bpoOfferAnalyticsProvider.dismissErrorPage}${it.socCode}|" +
                        "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
                }
            }
            else -> {
                // Any other state, including a null value, leaves pageName empty, so no event is
                // sent.
                pageName = ""
                displayOffer = null
            }
        }
        // An empty page name means no matching offer was found, so the event is skipped. The offer
        // fields are left blank through trackInteraction's null default.
        if (pageName.isNotEmpty()) {
            trackInteraction(pageName, popupName, "Tap")
        }
        // Calling super keeps the normal cancel handling, and the dialog still closes through the
        // usual dismiss path.
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        // It applies the custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            // Reads back the id that newInstance stored, with "" as the fallback.
            offerId = it.getString(OFFER_ID_EXTRA, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = LayoutBottomSheetBpoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every close path, whether by cancel, close button, maybe-later or explore-more. It
     * records the dismissal time for the account the view model reports as current.
     */
    override fun onDismiss(dialog: DialogInterface) {
        preferenceFacade.setLastBpoOfferDismissedTimestamp(bpoOfferViewModel.getCurrentAccount())
        super.onDismiss(dialog)
    }

    /**
     * Reached from the explore-more text row. It tracks according to the current state and then
     * always opens the offer central page and closes the sheet.
     */
    override fun onTextResultClicked(position: Int, text: CharSequence) {
        // On success the event is tied to the last redeemed offer. The failure branch below uses
        // the first unredeemed offer. Only one of the two branches can match a given state.
        if (bpoOfferViewModel.bpoViewState.value == BpoOffersViewModel.BpoViewState.CONFIRMATION_SUCCESS) {
            bpoOfferViewModel.bpoOffers.value?.findLast {
                it.isRedeemed
            }?.let {
                val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                    bpoOfferAnalyticsProvider.offerActivated
                val exploreMoreOffersInteractionName =
                    bpoOfferAnalyticsProvider.exploreMoreOffersInteractionName
                trackInteraction(
                    pageName = pageName,
                    interactionName = exploreMoreOffersInteractionName,
                    interactionType = "Tap",
                    bpoOffer = null
                )
            }
        }

        if (bpoOfferViewModel.bpoViewState.value == BpoOffersViewModel.BpoViewState.CONFIRMATION_FAILURE) {
            bpoOfferViewModel.bpoOffers.value?.first {
                !it.isRedeemed
            }?.let {
                val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                    bpoOfferAnalyticsProvider.somethingWentWrong
                val goToMyOffersErrorPage =
                    "${bpoOfferAnalyticsProvider.goToMyOffersErrorPage}${it.socCode}|" +
                        "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
                trackInteraction(
                    pageName = pageName,
                    interactionName = goToMyOffersErrorPage,
                    interactionType = "Tap",
                    bpoOffer = null
                )
            }
        }

        // Navigation uses the host activity and happens before dismiss(), regardless of state or
        // whether any offer matched.
        bpoRouter.goToOfferCentralPage(requireActivity())
        dismiss()
    }

    /**
     * Injection runs first because the style lookup, the adapter, the router and the analytics
     * fields used below all come from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)

        super.onViewCreated(view, savedInstanceState)

        // Turns the injected viewStyle resource into the typed style object that supplies each
        // row's style.
        val stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(BpoOffersBottomSheetDialogFragmentStyle::class.java)
            .fromStyle(viewStyle)

        // The close button tracks a state-specific "close" interaction and then always dismisses.
        // Dismissing this way does not trigger onCancel, so no dismiss event is sent in addition.
        binding.closeButton.setOnClickListener {
            when (bpoOfferViewModel.bpoViewState.value) {
                // In INITIAL the event carries the full offer details. The other states pass null,
                // so their event's offer type, code and name are empty strings.
                BpoOffersViewModel.BpoViewState.INITIAL -> {
                    val displayOffer = bpoOfferViewModel.bpoOffers.value?.firstOrNull {
                        !it.isRedeemed
                    }

                    displayOffer?.let {
                        val pageName =
                            "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}"
                        val popupName =
                            "${bpoOfferAnalyticsProvider.initialModalCloseInteractionName}${it.socCode}|" +
                                "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
                        // pageName always starts with the prefix and the code at this point, so
                        // this check only skips the event when both are empty.
                        if (pageName.isNotEmpty()) {
                            trackInteraction(
                                pageName = pageName,
                                interactionName = popupName,
                                interactionType = "Tap",
                                bpoOffer = displayOffer
                            )
                        }
                    }
                }
                // In LOADING the page name gets the hold-on suffix, and the interaction name uses
                // the close-hold-on prefix.
                BpoOffersViewModel.BpoViewState.LOADING -> {
                    val displayOffer = bpoOfferViewModel.bpoOffers.value?.first {
                        !it.isRedeemed
                    }

                    displayOffer?.let {
                        val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                            bpoOfferAnalyticsProvider.holdOnPageName

                        val closeHoldOnInteractionName =
                            "${bpoOfferAnalyticsProvider.closeHoldOn}${it.socCode}|" +
                                "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"

                        trackInteraction(
                            pageName = pageName,
                            interactionName = closeHoldOnInteractionName,
                            interactionType = "Tap",
                            bpoOffer = null
                        )
                    }
                }
                // On success only the fixed close-sheet interaction name is sent, with no code or
                // type added.
                BpoOffersViewModel.BpoViewState.CONFIRMATION_SUCCESS -> {
                    val displayOffer =
                        bpoOfferViewModel.bpoOffers.value?.findLast {
                            it.isRedeemed
                        }

                    displayOffer?.let {
                        val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                            bpoOfferAnalyticsProvider.offerActivated

                        val closePageCreativeInteractionName =
                            bpoOfferAnalyticsProvider.closeBottomSheetInteractionName
                        trackInteraction(
                            pageName = pageName,
                            interactionName = closePageCreativeInteractionName,
                            interactionType = "Tap",
                            bpoOffer = null
                        )
                    }
                }
                BpoOffersViewModel.BpoViewState.CONFIRMATION_FAILURE -> {
                    val displayOffer = bpoOfferViewModel.bpoOffers.value?.first {
                        !it.isRedeemed
                    }

                    displayOffer?.let {
                        val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                            bpoOfferAnalyticsProvider.somethingWentWrong
                        val closeErrorPageCreativeInteractionName =
                            "${bpoOfferAnalyticsProvider.closeErrorPage}${it.socCode}|" +
                                "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"

                        trackInteraction(
                            pageName = pageName,
                            interactionName = closeErrorPageCreativeInteractionName,
                            interactionType = "Tap",
                            bpoOffer = null
                        )
                    }
                }
                else -> {
                    // Do nothing
                }
            }
            // Dismisses in every state, including unknown ones where nothing is tracked.
            dismiss()
        }

        // A vertical list backed by the injected adapter. Each view state replaces its contents.
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = viewHolderAdapter

        // The collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block if a new state arrives. The GIF is hidden
            // on every emission and shown again only on success.
            bpoOfferViewModel.bpoViewState.collectLatest { it ->
                binding.gifImage.visibility = View.GONE
                when (it) {
                    BpoOffersViewModel.BpoViewState.INITIAL -> {
                        // Nothing is rebuilt for INITIAL while the offers list is null or empty,
                        // so the sheet keeps whatever rows it already had.
                        if (bpoOfferViewModel.bpoOffers.value.isNullOrEmpty().not()) {
                            val offer = bpoOfferViewModel.bpoOffers.value?.firstOrNull {
                                !it.isRedeemed
                            }
                            offer?.let {
                                val pageName =
                                    "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}"
                                val initialModalInteractionName =
                                    "${bpoOfferAnalyticsProvider.initialModalInteractionName}${it.socCode}|" +
                                        "${bpoOfferAnalyticsProvider.offer}-${it.bpoType}"
                                // isNonInteraction is passed on as pageView, so this "Show" event
                                // counts as a page view rather than a tap.
                                trackInteraction(
                                    pageName = pageName,
                                    interactionName = initialModalInteractionName,
                                    interactionType = "Show",
                                    bpoOffer = offer,
                                    isNonInteraction = true
                                )
                            }
                            clearViewStates()
                            // Called with the id from the arguments before offerHeader,
                            // offerSubTile and offerBody are read for the card.
                            bpoOfferViewModel.getOfferValue(offerId)
                            viewStates.add(
                                BpoOfferViewState(
                                    bpoTitle = bpoOfferViewModel.offerHeader,
                                    bpoSubTitle = bpoOfferViewModel.offerSubTile,
                                    bpoBody = bpoOfferViewModel.offerBody,
                                    activateButtonText = stringProvider.getString(R.string.bpo_activate_now_button),
                                    maybeLaterButtonText = stringProvider.getString(R.string.bpo_maybe_later_button),
                                    style = style.bpoOfferViewStyle,
                                    id = -1
                                )
                            )
                            // Rows are added only after clearViewStates, so the adapter ends up
                            // holding just this one offer card.
                            viewHolderAdapter.addViewStates(viewStates)
                        }
                    }
                    // Sends a page-view event with empty interaction fields, then replaces the
                    // list with a single loading row.
                    BpoOffersViewModel.BpoViewState.LOADING -> {
                        val offer = bpoOfferViewModel.bpoOffers.value?.first {
                            !it.isRedeemed
                        }
                        offer?.let {
                            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                                bpoOfferAnalyticsProvider.holdOnPageName
                            trackInteraction(
                                pageName = pageName,
                                interactionName = "",
                                interactionType = "",
                                isNonInteraction = true
                            )
                        }

                        clearViewStates()
                        viewStates.add(
                            BpoOfferLoadingViewState(
                                bpoOfferLoadingTitle = stringProvider.getString(R.string.bpo_holdOn_loading_body),
                                style = style.bpoOfferLoadingViewStyle,
                                id = -1
                            )
                        )
                        viewHolderAdapter.addViewStates(viewStates)
                    }
                    // Sends the buy-flow completed event with pathName set to the provider's
                    // miscellaneous type, then builds the confirmation layout.
                    BpoOffersViewModel.BpoViewState.CONFIRMATION_SUCCESS -> {
                        val offer = bpoOfferViewModel.bpoOffers.value?.findLast {
                            it.isRedeemed
                        }

                        offer?.let {
                            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                                bpoOfferAnalyticsProvider.offerActivated
                            trackBuyFlowEvent(
                                pageName = pageName,
                                miscellaneousSocCode = it.socCode,
                                bpoOfferType = it.bpoType,
                                promoTitle = it.displayName ?: "",
                                pathName = bpoOfferAnalyticsProvider.miscellaneousType,
                                exitFlow = true
                            )
                        }

                        clearViewStates()
                        // Called before offerButton, offerHeader and the other texts are read for
                        // the confirmation rows.
                        bpoOfferViewModel.getSubmittedOfferValue()
                        // With no button text the layout is: extra-large space, top view, medium
                        // space, and a bordered explore link. With button text it is: top view,
                        // offer card, and a borderless explore link. offerButton is read for both
                        // checks, so the two branches stay in step.
                        if (bpoOfferViewModel.offerButton.isEmpty()) {
                            viewStates.add(
                                SpaceViewState(
                                    style.bpoSpaceViewStyle.xxLargeSpaceViewStyle
                                )
                            )
                        }
                        // The confirmation rows use fixed resource ids, unlike the -1 used for the
                        // other rows. The explore link always uses explore_more_view_id.
                        viewStates.add(
                            BpoConfirmationTopViewState(
                                bpoConfirmationTitle = bpoOfferViewModel.offerHeader,
                                bpoConfirmationSubTitle = bpoOfferViewModel.offerTitle,
                                style = style.bpoConfirmationTopViewStyle,
                                id = R.id.bpo_confirmation_top_view_id
                            )
                        )
                        if (bpoOfferViewModel.offerButton.isNotEmpty()) {
                            viewStates.add(
                                BpoConfirmationOfferViewState(
                                    title = bpoOfferViewModel.offerSubTile,
                                    subTitle = bpoOfferViewModel.offerBody,
                                    button = bpoOfferViewModel.offerButton,
                                    style = style.bpoConfirmationOfferViewStyle,
                                    id = R.id.bpo_confirmation_offer_view_id
                                )
                            )
                            viewStates.add(
                                TextViewState(
                                    text = stringProvider.getString(R.string.bpo_explore_more_offers),
                                    style = style.bpoExploreMoreNoBorderTextStyle,
                                    id = R.id.explore_more_view_id
                                )
                            )
                        } else {
                            viewStates.add(
                                SpaceViewState(
                                    style.bpoSpaceViewStyle.mediumSpaceViewStyle
                                )
                            )
                            viewStates.add(
                                TextViewState(
                                    text = stringProvider.getString(R.string.bpo_explore_more_offers),
                                    style = style.bpoExploreMoreBorderedTextStyle,
                                    id = R.id.explore_more_view_id
                                )
                            )
                        }
                        viewHolderAdapter.addViewStates(viewStates)
                        // The confirmation GIF is set and shown only in this state. The next
                        // emission hides it again at the top of the collector.
                        binding.setImageGifUrl(R.drawable.confirmation)
                        binding.gifImage.visibility = View.VISIBLE
                    }
                    // Sends a page-view event and shows an error title with a drawable, a
                    // subtitle, a space and a bordered explore link. That link leads to
                    // onTextResultClicked, which goes to the offer central page.
                    BpoOffersViewModel.BpoViewState.CONFIRMATION_FAILURE -> {
                        val offer =
                            bpoOfferViewModel.bpoOffers.value?.first {
                                !it.isRedeemed
                            }

                        offer?.let {
                            val pageName = "${bpoOfferAnalyticsProvider.bpoOfferPageName}${it.socCode}-" +
                                bpoOfferAnalyticsProvider.somethingWentWrong
                            trackInteraction(
                                pageName = pageName,
                                interactionName = "",
                                interactionType = "",
                                bpoOffer = null,
                                isNonInteraction = true
                            )
                        }

                        clearViewStates()
                        viewStates.add(
                            TextViewLeftDrawableViewState(
                                text = stringProvider.getString(R.string.bpo_submit_error_title),
                                style = style.bpoSubmitErrorTitleTextViewStyle,
                                id = -1
                            )
                        )
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(R.string.bpo_submit_error_subtitle),
                                style = style.bpoSubmitErrorSubtitleTextViewStyle,
                                id = -1
                            )
                        )
                        viewStates.add(
                            SpaceViewState(
                                style.bpoSpaceViewStyle.mediumSpaceViewStyle
                            )
                        )
                        viewStates.add(
                            TextViewState(
                                text = stringProvider.getString(R.string.bpo_explore_more_offers),
                                style = style.bpoExploreMoreBorderedTextStyle,
                                id = R.id.explore_more_view_id
                            )
                        )
                        // As in the other states, the adapter receives the full rebuilt list right
                        // after being cleared.
                        viewHolderAdapter.addViewStates(viewStates)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        // Set the height of the bottom sheet to 55% of the screen height
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // The sheet view is found through the dialog. If the dialog or view is absent, the height
        // is left alone. For example, a screen 2000 pixels tall gives 1100 pixels.
        bottomSheet?.let { sheet ->
            val displayMetrics = resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // toInt() truncates, so 1999 × 0.55 = 1099.45 becomes 1099.
            val desiredHeight = (screenHeight * 0.55).toInt()
            val layoutParams = sheet.layoutParams
            layoutParams.height = desiredHeight
            sheet.requestLayout()
        }
    }

    /**
     * Wraps one interaction event. A null offer gives empty offer type, code and name, and
     * isNonInteraction becomes the event's pageView flag.
     */
    private fun trackInteraction(
        pageName: String,
        interactionName: String,
        interactionType: String,
        bpoOffer: BpoOffer? = null,
        isNonInteraction: Boolean = false,
    ) {
        analytics.tagEvent(
            BpoOfferInteractionEvent(
                bpoOfferAnalyticsProvider,
                pageName = pageName,
                interactionName = interactionName,
                interactionType = interactionType,
                offerType = bpoOffer?.bpoType ?: "",
                offerCode = bpoOffer?.socCode ?: "",
                offerName = bpoOffer?.displayName ?: "",
                pageView = isNonInteraction
            )
        )
    }

    /**
     * Wraps one buy-flow event. The flow name is always the provider's offer label,
     * ensureInvoiceOffer becomes buyFlowStart and exitFlow becomes buyFlowCompleted. Both default
     * to false.
     */
    private fun trackBuyFlowEvent(
        pageName: String,
        miscellaneousSocCode: String,
        bpoOfferType: String,
        promoTitle: String,
        pathName: String = "",
        ensureInvoiceOffer: Boolean = false,
        exitFlow: Boolean = false
    ) {
        analytics.tagEvent(
            BpoOfferBuyFlowEvent(
                provider = bpoOfferAnalyticsProvider,
                pageName = pageName,
                offerCode = miscellaneousSocCode,
                offerName = promoTitle,
                offerType = bpoOfferType,
                miscellaneousType = pathName,
                buyFlowName = bpoOfferAnalyticsProvider.offer,
                buyFlowCompleted = exitFlow,
                buyFlowStart = ensureInvoiceOffer
            )
        )
    }

    /**
     * Clears both the local list and the adapter, so rows added afterwards are not appended to the
     * previous state's rows.
     */
    private fun clearViewStates() {
        viewStates.clear()
        viewHolderAdapter.removeAllViewStates()
    }

    companion object {
        private const val OFFER_ID_EXTRA = "OFFER_ID"
        val TAG: String = BpoOffersBottomSheetDialogFragment::class.java.simpleName
        /**
         * Stores offerId in the arguments so it survives recreation and is read back in onCreate.
         * An omitted id is stored as "".
         */
        fun newInstance(offerId: String = ""): BpoOffersBottomSheetDialogFragment {
            val fragment = BpoOffersBottomSheetDialogFragment()
            val args = Bundle()
            args.putString(OFFER_ID_EXTRA, offerId)
            fragment.arguments = args
            return fragment
        }
    }
}
