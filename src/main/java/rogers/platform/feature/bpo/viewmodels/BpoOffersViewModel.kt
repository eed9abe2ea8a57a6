/*
 * Turns the offer list exposed by BpoOffersUseCase into display text for an offer screen, and
 * tracks that screen's state while an offer is submitted. getOfferValue fills the header, subtitle
 * and bold-marked body for one unredeemed offer. getSubmittedOfferValue fills success text for the
 * last redeemed offer, plus teaser text and a button for the next unredeemed one. The text fields
 * are shared mutable properties that each of these calls overwrites in place. A call that finds no
 * matching offer leaves the earlier values untouched. submitBpoOffer moves bpoViewState to
 * LOADING, then to a success or failure state, driven by the use case's result flow.
 */
package rogers.platform.feature.bpo.viewmodels

import android.text.SpannableString

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import rogers.platform.common.extensions.asNewPhoneNumber
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffer
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffersUseCase


/**
 * The delegate supplies the app name, which selects the wording branch, and the current account
 * pair. The use case supplies both the offer list and the submit call.
 */
class BpoOffersViewModel @Inject constructor(
    private val bpoOffersUseCase: BpoOffersUseCase,
    private val stringProvider: StringProvider,
    private val delegate: BpoOffersDelegate
) : ViewModel() {

    /**
     * Only getOfferValue and getSubmittedOfferValue assign this, and only when they find an offer.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var offerBody: SpannableString
    /**
     * The use case's flow is exposed as is. Every text method reads its current value at call
     * time, and a null value is handled like an empty list.
     */
    val bpoOffers: StateFlow<List<BpoOffer>?> = bpoOffersUseCase.bpoOffers

    /**
     * Starts at INITIAL. Both changeViewState and submitBpoOffer write it.
     */
    private val mutableViewState = MutableStateFlow(BpoViewState.INITIAL)
    val bpoViewState = mutableViewState.asStateFlow()
    var offerHeader: String = ""
        private set
    var offerTitle: String = ""
        private set
    var offerSubTile: String = ""
        private set
    /**
     * Unlike the other text fields, the setter is public. submitBpoOffer clears it, and
     * getSubmittedOfferValue sets it only when an unredeemed offer exists.
     */
    var offerButton: String = ""

    /**
     * Both sides are lowercased with Locale.ROOT, so "Fido" or "FIDO" also match, and the device
     * locale cannot change the result.
     */
    fun isFidoApp(): Boolean = delegate.appName.lowercase(Locale.ROOT)
        .equals("fido".lowercase(Locale.ROOT))

    fun changeViewState(state: BpoViewState) {
        mutableViewState.value = state
    }

    fun getCurrentAccount(): String {
        // Takes the first element of the delegate's pair and maps null to an empty string.
        return delegate.currentAccountAliasAndSubscriptionAlias.first ?: ""
    }

    /**
     * Filters to unredeemed offers and, when an id is given, to offers whose skuId equals it. Only
     * the first survivor drives the text. offerTitle is never written here.
     */
    fun getOfferValue(offerId: String) {
        val unRedeemedOffers = bpoOffers.value?.filter { !it.isRedeemed }

        val offerList = if (offerId.isNotBlankOrNull()) {
            unRedeemedOffers?.filter { it.skuId == offerId }
        } else {
            unRedeemedOffers
        }
        // A null or empty result assigns nothing, so the fields keep the values from any earlier
        // call.
        if (offerList != null && offerList.isNotEmpty()) {
            val firstOffer = offerList.first()
            with(stringProvider) {
                when (firstOffer) {
                    is BpoOffer.Bonus -> {
                        when {
                            // The app check runs before the duration check, so on that app a Bonus
                            // gets the free-bonus header whatever its duration.
                            isFidoApp() -> {
                                offerHeader = getString(rogers.platform.feature.bpo.R.string.bpo_free_bonus_data_every_mo_title)
                                offerBody = (firstOffer.displayName ?: "").convertToBold("")
                            }
                            // A null duration yields false. A duration of 121 takes the unlimited
                            // wording, while 120 falls through to the timed wording below.
                            firstOffer.duration?.let { it > 120 } ?: false -> {
                                offerHeader = getString(
                                    rogers.platform.feature.bpo.R.string.bpo_data_unlimited_header,
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}"
                                )
                                // The same amount text is both substituted into the body and
                                // passed to convertToBold, so the two stay identical.
                                offerBody = getString(
                                    rogers.platform.feature.bpo.R.string.bpo_data_unlimited_body,
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}"
                                ).convertToBold(
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}"
                                )
                            }
                            else -> {

                                // Example: featureDisplayName "5", unit "GB" and duration 6 give
                                // the arguments "5GB" and "6". A null duration is formatted as
                                // "0".
                                offerHeader = getString(
                                    rogers.platform.feature.bpo.R.string.bpo_data_offer_header,
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}",
                                    "${firstOffer.duration ?: 0}"
                                )
                                // The months phrase is built once and then reused both as a format
                                // argument and as the text handed to convertToBold.
                                val monthskey = getString(
                                    rogers.platform.feature.bpo.R.string.bpo_offer_duation_months,
                                    "${firstOffer.duration ?: 0}"
                                )
                                offerBody = getString(
                                    rogers.platform.feature.bpo.R.string.bpo_bonus_offer_body,
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}",
                                    monthskey
                                ).convertToBold(
                                    "${firstOffer.featureDisplayName}${firstOffer.unit}",
                                    monthskey)
                            }
                        }
                        // Every offer type fills the subtitle from the same discount subtitle
                        // string, using the number formatted by asNewPhoneNumber.
                        offerSubTile =
                            getString(
                                rogers.platform.feature.bpo.R.string.bpo_discount_offer_subtitle,
                                firstOffer.number.asNewPhoneNumber()
                            )
                    }
                    is BpoOffer.Discount -> {
                        // Here discount and duration are interpolated without null defaults,
                        // unlike the Bonus branch.
                        offerHeader = getString(
                            rogers.platform.feature.bpo.R.string.bpo_discount_header,
                            "${firstOffer.discount}",
                            "${firstOffer.duration}"
                        )
                        offerSubTile =
                            getString(
                                rogers.platform.feature.bpo.R.string.bpo_discount_offer_subtitle,
                                firstOffer.number.asNewPhoneNumber()
                            )
                        val monthskey = getString(
                            rogers.platform.feature.bpo.R.string.bpo_offer_duation_months,
                            "${firstOffer.duration}"
                        )
                        // Both the per-month phrase and the months phrase are passed to
                        // convertToBold after being embedded in the body.
                        val perMonthKey = getString(
                            rogers.platform.feature.bpo.R.string.bpo_offer_price_month,
                            "${firstOffer.discount}"
                        )
                        offerBody = getString(
                            rogers.platform.feature.bpo.R.string.bpo_discount_offer_body,
                            perMonthKey,
                            monthskey
                        ).convertToBold(perMonthKey, monthskey)

                    }
                    is BpoOffer.LongDistance -> {
                        // The header for this type is fixed resource text and carries no offer
                        // values.
                        offerHeader =
                            getString(rogers.platform.feature.bpo.R.string.bpo_talk_ld_offer_subtitle)
                        offerSubTile =
                            getString(
                                rogers.platform.feature.bpo.R.string.bpo_discount_offer_subtitle,
                                firstOffer.number.asNewPhoneNumber()
                            )
                        offerBody = firstOffer.displayName.convertToBold("")
                    }
                }
            }
        }
    }

    /**
     * Works in two independent phases. The last redeemed offer sets offerHeader and offerTitle.
     * The first unredeemed offer then sets offerSubTile, offerBody and offerButton. If one phase
     * finds no offer, only that phase's fields keep their earlier values.
     */
    fun getSubmittedOfferValue() {
        val offerList = bpoOffers.value?.filter { it.isRedeemed }
        var submittedOffer: BpoOffer? = null
        if (offerList != null && offerList.isNotEmpty()) {
            // last() picks the final redeemed entry in the list's order, not by any date or id.
            submittedOffer = offerList.last()
        }
        with(stringProvider) {
            submittedOffer?.let {
                offerHeader = getString(rogers.platform.feature.bpo.R.string.success_offer_title)

                when (it) {
                    is BpoOffer.Bonus -> {
                        // A missing duration counts as 0 here, so it gets the timed wording. As in
                        // getOfferValue, only a duration above 120 uses the unlimited wording.
                        val duration = it.duration ?: 0

                        offerTitle = when {
                            // As in getOfferValue, the app check wins over the duration check.
                            isFidoApp() -> getString(
                                rogers.platform.feature.bpo.R.string.success_offer_bonus_bpo_type_subtitle_fido,
                                "${it.displayName}"
                            )
                            duration > 120 -> getString(
                                rogers.platform.feature.bpo.R.string.bpo_data_unlimited_sucess_header,
                                "${it.featureDisplayName}${it.unit}"
                            )
                            else -> getString(
                                rogers.platform.feature.bpo.R.string.success_offer_bonus_bpo_type_subtitle_rogers,
                                "${it.featureDisplayName}${it.unit}",
                                "$duration"
                            )
                        }

                    }
                    is BpoOffer.Discount -> {
                        offerTitle = getString(
                            rogers.platform.feature.bpo.R.string.success_offer_msf_discount_bpo_type_subtitle,
                            "${it.discount}",
                            "${it.duration}"
                        )
                    }
                    is BpoOffer.LongDistance -> {
                        offerTitle =
                            getString(rogers.platform.feature.bpo.R.string.success_offer_subtitle)
                    }
                }
            }
        }
        // This second phase uses the same unredeemed filter as getOfferValue but applies no skuId
        // filter.
        val offers = bpoOffers.value?.filter { !it.isRedeemed }
        var offer: BpoOffer? = null
        if (offers != null && offers.isNotEmpty()) {
            offer = offers.first()
        }
        with(stringProvider) {
            when (offer) {
                is BpoOffer.Bonus -> {
                    when {
                        isFidoApp() -> {
                            offerSubTile = offer.displayName.toString()
                            offerBody = getString(
                                rogers.platform.feature.bpo.R.string.offer_bpo_subtitle,
                                offer.number
                            ).convertToBold("")
                        }
                        else -> {

                            offerSubTile = getString(
                                rogers.platform.feature.bpo.R.string.offer_data_bonus_bpo_type_title_rogers,
                                "${offer.displayName}",
                                "${offer.unit}"
                            )
                            offerBody = getString(
                                rogers.platform.feature.bpo.R.string.bpo_data_body_unlocked,
                                "${offer.featureDisplayName ?: ""}",
                                "${offer.duration ?: 0}",
                                offer.number
                            ).convertToBold("")
                        }
                    }

                    // The button text is set only when a next offer exists. With none, the else
                    // branch leaves it as it was, for example empty after submitBpoOffer.
                    offerButton = getString(rogers.platform.feature.bpo.R.string.offer_button_get_offer_details)

                }
                is BpoOffer.Discount -> {
                    offerSubTile = getString(
                        rogers.platform.feature.bpo.R.string.offer_msf_discount_bpo_type_title,
                        "${offer.discount}"
                    )
                    // discount, duration and number go straight in as format arguments, whereas
                    // the header and subtitle paths interpolate them into strings first.
                    offerBody = getString(
                        rogers.platform.feature.bpo.R.string.bpo_discount_body_unlocked,
                        offer.discount, offer.duration, offer.number
                    ).convertToBold("")
                    offerButton = getString(rogers.platform.feature.bpo.R.string.offer_button_get_offer_details)
                }
                is BpoOffer.LongDistance -> {
                    offerSubTile =
                        getString(rogers.platform.feature.bpo.R.string.offer_ld_bpo_type_title)
                    offerBody = getString(
                        rogers.platform.feature.bpo.R.string.offer_bpo_subtitle,
                        offer.number
                    ).convertToBold("")
                    offerButton = getString(rogers.platform.feature.bpo.R.string.offer_button_get_offer_details)
                }
                else -> {}
            }
        }

    }

    fun loadBpoOffers() {
        // Collection runs on the IO dispatcher until viewModelScope is cancelled. This method
        // writes neither bpoOffers nor the view state.
        viewModelScope.launch(Dispatchers.IO) {
            bpoOffersUseCase.loadBpoOffers().collectLatest {
                // Results are not reflected in the view state here
                when (it) {
                    is Result.Success -> {}
                    is Result.Error -> {}
                    else -> {}
                }
            }
        }
    }

    fun submitBpoOffer(socCode: String, skuId: String, number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // LOADING is published before the submit call, so observers see it before any result
            // arrives.
            mutableViewState.value = BpoViewState.LOADING
            //Hide the button till the response arrives
            offerButton = ""
            bpoOffersUseCase.submitBpoOffers(
                socCode,
                skuId,
                number
            ).collectLatest {
                // Success maps to CONFIRMATION_SUCCESS and Error maps to CONFIRMATION_FAILURE. Any
                // other Result leaves the state unchanged, for example still LOADING.
                // collectLatest handles each emission in turn, so the last mapped result decides
                // the final state.
                when (it) {
                    is Result.Success -> {
                        mutableViewState.value = BpoViewState.CONFIRMATION_SUCCESS
                    }
                    is Result.Error -> {
                        mutableViewState.value = BpoViewState.CONFIRMATION_FAILURE
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * INITIAL is the starting value. changeViewState lets the screen set any of these states
     * directly, for example to return to INITIAL after showing a confirmation.
     */
    enum class BpoViewState {
        INITIAL,
        LOADING,
        CONFIRMATION_SUCCESS,
        CONFIRMATION_FAILURE
    }

}
