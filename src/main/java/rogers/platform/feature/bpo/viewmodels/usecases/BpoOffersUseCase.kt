/*
 * Fetches BPO offers once, filters and converts them into typed offers, and caches the list in a
 * StateFlow that callers observe. loadBpoOffers skips the network while the cache is non-null, and
 * clearCache resets it to null so the next load fetches again. submitBpoOffers sends a redemption
 * and, on success, marks the matching cached offers as redeemed. Both public flows route the
 * repository call through safeApiCall, so HTTP and network failures arrive as Result.Error rather
 * than exceptions.
 */
package rogers.platform.feature.bpo.viewmodels.usecases

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

import retrofit2.Response

import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.bpo.models.data.repository.BpoOffersRepository
import rogers.platform.feature.bpo.models.data.responses.GetBpoOfferResponse

class BpoOffersUseCase @Inject constructor(
        private val repository: BpoOffersRepository,
        private val languageFacade: LanguageFacade
    ) {
        /**
         * A null value means nothing has been loaded yet, while an empty list means a load
         * succeeded but no offers were usable.
         */
        private val mutableOffers = MutableStateFlow<List<BpoOffer>?>(null)
        val bpoOffers: StateFlow<List<BpoOffer>?> = mutableOffers.asStateFlow()

        fun loadBpoOffers(): Flow<Result<Boolean>> = flow {
            // The check runs each time the flow is collected, and when the cache is already filled
            // the flow completes without emitting anything.
            if (bpoOffers.value != null) return@flow
            when (val result = safeApiCall { repository.getBpoOffers() }) {
                is Result.Success -> {
                    // Replaces the whole cached list, so any redeemed flags set earlier are lost.
                    mutableOffers.value = parseAndCacheOffers(result.data)
                    emit(Result.Success(true))
                }
                is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
                is Result.Loading -> Unit
            }
        }

        /**
         * A null response, content or offers list gives an empty list, and only offers whose type
         * equals the BPO raw value, ignoring case, are considered.
         */
        private fun parseAndCacheOffers(response: GetBpoOfferResponse?): List<BpoOffer> {
            val rawOffers = response?.content?.offers ?: return emptyList()

            return rawOffers
                .filter { it.type.equalsSystemIgnoreCase(OfferType.BPO.rawValue) }
                .mapNotNull { offer ->
                    when (BpoOfferType.fromRawValue(offer.bpoType)) {
                        BpoOfferType.DISCOUNT -> {
                            // A discount offer is dropped unless both discountValue and duration
                            // are present.
                            if (offer.discountValue != null && offer.duration != null) {
                                BpoOffer.Discount(
                                    number = offer.subNumber,
                                    displayName = offer.displayName?.getValue(languageFacade.getLanguage()),
                                    socCode = offer.externalId,
                                    skuId = offer.id,
                                    discount = offer.discountValue,
                                    duration = offer.duration,
                                    isRedeemed = false,
                                    bpoType = offer.bpoType
                                )
                            } else null
                        }
                        // A bonus offer is always kept, and its feature name and unit come only
                        // from the first feature, so both are null when the offer has no features.
                        BpoOfferType.BONUS -> {
                            BpoOffer.Bonus(
                                number = offer.subNumber,
                                socCode = offer.externalId,
                                skuId = offer.id,
                                displayName = offer.displayName?.getValue(languageFacade.getLanguage()),
                                featureDisplayName = offer.features?.firstOrNull()?.displayName?.getValue(languageFacade.getLanguage()),
                                unit = offer.features?.firstOrNull()?.unit?.getValue(languageFacade.getLanguage()),
                                duration = offer.duration,
                                isRedeemed = false,
                                bpoType = offer.bpoType
                            )
                        }
                        BpoOfferType.LONG_DISTANCE -> {
                            // A long-distance offer is kept only when its first feature has a
                            // display name for the current language, and that name becomes the
                            // offer's displayName.
                            offer.features?.firstOrNull()?.displayName?.getValue(languageFacade.getLanguage())?.let { description ->
                                BpoOffer.LongDistance(
                                    number = offer.subNumber,
                                    socCode = offer.externalId,
                                    skuId = offer.id,
                                    displayName = description,
                                    isRedeemed = false,
                                    bpoType = offer.bpoType
                                )
                            }
                        }
                        // Offers whose bpoType maps to UNSPECIFIED are dropped.
                        BpoOfferType.UNSPECIFIED -> null
                    }
                }
        }

        /**
         * Runs the API call and wraps its body or failure in a [Result].
         */
        private suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Result<T> {
            return try {
                val response = apiCall()
                // A non-2xx reply becomes an error carrying the status code, for example "API call
                // failed with status: 404", and a 2xx reply with a null body is also an error.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.Success(body)
                    } else {
                        Result.Error(IllegalStateException("Response body is null"))
                    }
                } else {
                    Result.Error(IllegalStateException("API call failed with status: ${response.code()}"))
                }
            } catch (e: IOException) {
                Result.Error(IOException("Network error: ${e.message}", e))
            } catch (e: CancellationException) {
                // Rethrowing lets coroutine cancellation propagate instead of being reported as a
                // failed call, and this catch must stay above the general Exception catch.
                throw e
            } catch (e: Exception) {
                Result.Error(Exception("Unexpected error: ${e.message}", e))
            }
        }

        /**
         * Every cached offer with this number is redeemed, and nothing changes when the cache is
         * null.
         */
        private fun updateOfferAsRedeemed(number: String) {
            mutableOffers.update { currentOffers ->
                currentOffers?.map { offer ->
                    if (offer.number == number) offer.redeem() else offer
                }
            }
        }

        fun clearCache() {
            // Setting the cache to null makes the next loadBpoOffers call fetch from the
            // repository again.
            mutableOffers.update { null }
        }

        fun submitBpoOffers(
            socCode: String, skuId: String, number: String
        ): Flow<Result<Boolean>> = flow {
            // The cache is changed only on success, and true is still emitted when nothing is
            // cached or no offer matches the number.
            when (val result = safeApiCall { repository.submitBpoOffers(socCode, skuId, number) }) {
                is Result.Success -> {
                    updateOfferAsRedeemed(number)
                    emit(Result.Success(true))
                }
                is Result.Error -> emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
                is Result.Loading -> Unit
            }
        }
    }
