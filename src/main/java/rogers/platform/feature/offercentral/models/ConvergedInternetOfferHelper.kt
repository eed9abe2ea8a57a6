/*
 * Builds the converged-internet offer list on an OfferService, which ends up holding at most one
 * banner card, added only when the account's address is reported serviceable.
 * loadConvergedInternetOffer checks authentication, a wireless account and a remote feature flag.
 * It then clears convergedInternetOffers, waits for isAddressServiceable and passes the
 * ADD_INTERNET banner to getFeaturebannerData, which replaces the list with one OfferData.
 * isAddressServiceable reads the account alias and samKey from appSession and returns false for a
 * missing key, an absent use case, a non-success result or a thrown exception. All three functions
 * are extensions, so they share the OfferService's list and collaborators.
 */
package rogers.platform.feature.offercentral.models

import com.prilano.platform.feature.convergedinternet.helpers.ServiceabilityStatus
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddressServiceableRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.utils.Result
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferCopyKey
import rogers.platform.feature.offercentral.viewmodels.usecases.OfferData
import rogers.platform.feature.offercentral.viewmodels.usecases.OffersType
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerFeature
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType

object ConvergedInternetOfferHelper {

    private fun OfferService.getFeaturebannerData(featureBannerData: OfferBannerFeature?, isFrench: Boolean) {
        // French text only when the app is in French and it is not empty, otherwise the English text
        fun getLocalized(fr: String?, en: String?): String {
            // For example, with isFrench true, fr "" and en "Add internet", the result is "Add
            // internet"; when both are null or empty the result is "".
            return (if (isFrench) fr else null).orEmpty().ifEmpty { en.orEmpty() }
        }

        // A null banner leaves the list as it is, and the caller has already emptied it, so no
        // card is shown.
        featureBannerData?.let {
            // Clearing first means repeated calls never stack duplicate cards.
            convergedInternetOffers.clear()
            convergedInternetOffers.add(
                OfferData(
                    title = getLocalized(
                        it.titleFr, it.titleEn
                    ),
                    description = getLocalized(
                        it.messageFr, it.messageEn
                    ),
                    buttonTitle = stringProvider.getString(OfferCopyKey.OFFERS_CARD_BUTTON_TITLE.id),
                    redirectionUrl = getLocalized(
                        it.actionUrlFr,
                        it.actionUrlEn
                    ),
                    type = OffersType.CONVERGED_INTERNET,
                    imageUrl = getLocalized(
                        it.imageUrlFr,
                        it.imageUrlEn
                    )
                )
            )
        }
    }

    suspend fun OfferService.isAddressServiceable(): Boolean {
        return withContext(Dispatchers.IO) {
            // A missing session gives an empty alias, but the request is still built as long as a
            // samKey exists.
            val accountAlias: String = appSession?.currentAccountAlias.orEmpty()
            val samKey: String = appSession?.currentAccountValue?.addressEntity?.samKey.orEmpty()

            val addressServiceableRequest: AddressServiceableRequest? =
                if (samKey.isNotEmpty()) {
                    AddressServiceableRequest(
                        accountAlias,
                        samKey
                    )
                } else {
                    null
                }

            try {
                return@withContext addressServiceableRequest?.let {
                    // Only the first value emitted by the flow is read. A non-Success result, null
                    // data or reasonCode, or a different reason code all become null, which the
                    // elvis turns into false. The comparison ignores case.
                    addressServiceAbilityUseCase?.invoke(addressServiceableRequest)
                        ?.firstOrNull()?.let { it as? Result.Success }?.data?.reasonCode?.equalsSystemIgnoreCase(ServiceabilityStatus.AddressServiceable.toString())
                } ?: false
            } catch (e: Exception) {
                // Any exception from the use case or from collecting the flow gives false instead
                // of propagating.
                return@withContext false
            }
        }
    }

    suspend fun OfferService.loadConvergedInternetOffer() {
        // The flag is read through FiveGHIOfferHelper.featureEnable, which treats a missing
        // configManager as disabled.
        if (isEasAuthenticated() && delegate.isWirelessAccount &&
            with(FiveGHIOfferHelper) { featureEnable("Show Converge Internet") }
        ) {
            val featureBannerData: OfferBannerFeature? =
                featuresManager.offerBanners?.firstOrNull { it.type == OfferBannerType.ADD_INTERNET }
            val isFrench: Boolean = languageFacade.isFrench()
            // The list is cleared before the serviceability check, so a failed or negative check
            // leaves no stale card.
            convergedInternetOffers.clear()
            coroutineScope {
                val isAddressServiceableTask = async { isAddressServiceable() }
                // The await suspends until the check finishes, and only a true result adds the
                // card.
                if (isAddressServiceableTask.await()) {
                    getFeaturebannerData(featureBannerData, isFrench)
                }
            }
        }
    }


}
