package rogers.platform.feature.offercentral.viewmodels.usecases

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.Response
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.offercentral.delegates.OfferCentralDelegate
import rogers.platform.feature.offercentral.models.WirelessOffer
import rogers.platform.feature.offercentral.models.WirelessOfferHelper
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepository
import rogers.platform.feature.offercentral.models.request.WirelessOfferRequest
import rogers.platform.service.AppSession

/**
 * Implementation of WirelessOfferService.
 *
 * Handles wireless offer retrieval, caching and state management.
 */
@Singleton
class WirelessOfferServiceImpl @Inject constructor(
    private val repository: WirelessOffersRepository,
    private val offerCentralDelegate: OfferCentralDelegate,
    private val languageFacade: LanguageFacade 
) : WirelessOfferService() {

    override suspend fun loadWirelessOffers(appSession: AppSession) {
        // Returns without touching the current offers when the session is not EAS-authenticated.
        if (!appSession.isEasAuth()) {
            return
        }

        val isEligible =
            offerCentralDelegate.isWirelessAccount || offerCentralDelegate.isConsolidatedAccount
        if (isEligible) {
            val requestBody = WirelessOfferHelper.wirelessOfferRequestBody(appSession)
            val accountAlias = appSession.currentAccountAlias

            // A null request body or an empty account alias leaves the current offers unchanged
            // and makes no request.
            if (requestBody != null && accountAlias.isNotEmpty()) {
                val wirelessOfferRequest = WirelessOfferRequest(
                    accountAlias = accountAlias,
                    requestBody = requestBody
                )

                // Check the cache first and only call the API when it is empty
                supervisorScope {
                    // Any exception from the cache or API path sets the offers to an empty list,
                    // not null, so it stays distinct from the null set by clearOffersFromCache.
                    try {
                        val cacheDeferred = async { fetchWirelessOffersFromCache() }

                        val cachedData = cacheDeferred.await()

                        // Both null and an empty list count as a cache miss and lead to an API
                        // call.
                        if (!cachedData.isNullOrEmpty()) {
                            // Use cached data immediately for fast UI response
                            _wirelessOffers.update { cachedData }
                            // No need to call the API since we already have data
                            return@supervisorScope
                        } else {
                            // No cache data, fetch from the API
                            val apiDeferred = async { fetchWirelessOffersFromApi(wirelessOfferRequest) }
                            val apiData = apiDeferred.await()
                            // An empty or failed API result does not overwrite offers already
                            // held.
                            if (!apiData.isNullOrEmpty()) {
                                _wirelessOffers.update { apiData }
                            }
                        }

                    } catch (e: Exception) {
                        // Handle any errors from either operation
                        _wirelessOffers.update { emptyList() }
                    }
                }
            }

        }
    }

    override suspend fun makeWirelessOffersAPI(
        request: WirelessOfferRequest
    ): Flow<Result<Boolean>> = flow {
        // A call made while another is running emits success without fetching, so the caller then
        // reads whatever the cache holds.
        if (isInProgress) {
            // Request already in progress, so just returning success
            emit(Result.Success(true))
            return@flow
        }

        isInProgress = true
        val result = safeApiCall {
            repository.getWirelessOffers(request)
        }
        // Cleared before emitting, so a collector reacting to the result can start a new request.
        isInProgress = false

        when (result) {
            is Result.Success -> {
                // Parse the response and cache offers for current account
                parseAndCacheOffers(request.accountAlias, result.data, languageFacade.isEnglish())
                emit(Result.Success(true))
            }

            is Result.Error -> {
                // Keeps the emitted error non-null when the result carries no throwable.
                emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
            }

            is Result.Loading -> {
                // Ignore loading states - they shouldn't come from safeApiCall
            }
        }
    }

    /**
     * Clears the in-memory wireless offers.
     */
    override fun clearOffersFromCache() {
        _wirelessOffers.update { null }

    }

    /**
     * Fetch wireless offers from cache only
     */
    private suspend fun fetchWirelessOffersFromCache(): List<WirelessOffer>? {
        return withContext(Dispatchers.IO) {
            // A StateFlow always holds a value, so this returns the current one at once instead of
            // waiting for an update.
            wirelessOffer.firstOrNull()
        }
    }

    /**
     * Fetch wireless offers from API, then read them back from the cache
     */
    private suspend fun fetchWirelessOffersFromApi(wirelessOfferRequest: WirelessOfferRequest): List<WirelessOffer>? {
        return withContext(Dispatchers.IO) {
            // Each path of the flow emits exactly one value, so only the first is needed.
            val apiResult = makeWirelessOffersAPI(wirelessOfferRequest).firstOrNull()
            if (apiResult is Result.Success) {
                // Offers are read back from the cache that parseAndCacheOffers filled, not from
                // the response.
                fetchWirelessOffersFromCache()
            } else {
                null
            }
        }
    }

    // fetch from cache
    override suspend fun fetchOffersFromCache(): StateFlow<List<WirelessOffer>?> {
        return wirelessOffer
    }
    /**
     * Runs the API call and maps the response or any failure to a Result.
     */
    private suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Result<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Result.Success(body)
                } else {
                    // A successful status with no body is still treated as an error.
                    Result.Error(IllegalStateException("Response body is null"))
                }
            } else {
                Result.Error(IllegalStateException("API call failed with status: ${response.code()}"))
            }
        } catch (e: IOException) {
            // Network failures stay IOException, with the original as cause, so callers can tell
            // them apart.
            Result.Error(IOException("Network error: ${e.message}", e))
        } catch (e: Exception) {
            Result.Error(Exception("Unexpected error: ${e.message}", e))
        }
    }
}
