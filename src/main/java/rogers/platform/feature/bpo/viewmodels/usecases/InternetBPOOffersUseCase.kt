/*
 * Fetches connected-home offers once through the repository, converts them for the current
 * language and caches the list in a state flow that observers read through internetBpoOffers.
 * getInternetBpoOffers returns a cold flow: while the cache is non-null, collecting it ends
 * without emitting; otherwise it stores the parsed list and emits Success(true), or emits the
 * error. clearCache sets the cache back to null so the next collection fetches again.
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
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.bpo.models.data.repository.InternetBPOOffersRepository
import rogers.platform.feature.bpo.models.data.requests.InternetBPOOffersRequest
import rogers.platform.feature.bpo.models.data.responses.ConnectedHomeOffersResponse
import rogers.platform.feature.bpo.models.data.responses.toOfferData

class InternetBPOOffersUseCase @Inject constructor(
    private val repository: InternetBPOOffersRepository,
    private val languageFacade: LanguageFacade,
) {
    /**
     * Null means not yet fetched; an empty list still counts as fetched, so it is not requested
     * again until clearCache.
     */
    private val mutableOffers = MutableStateFlow<List<InternetBpoOfferData>?>(null)
    val internetBpoOffers: StateFlow<List<InternetBpoOfferData>?> = mutableOffers.asStateFlow()

    fun getInternetBpoOffers(request: InternetBPOOffersRequest): Flow<Result<Boolean>> = flow {

        // Only fetch if no cached value exists
        if (mutableOffers.value != null) {
            // Already have data, don't fetch again
            return@flow
        }

        // Data is not available, call the API
        val result = safeApiCall {
            repository.getConnectedHomeOffers(request)
        }

        // safeApiCall only returns Success or Error, so the Loading branch emits nothing.
        when (result) {
            is Result.Success -> {
                val parsedList = parseAndCacheOffers(result.data)
                mutableOffers.value = parsedList
                emit(Result.Success(true))
            }

            is Result.Error -> {
                emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
            }

            is Result.Loading -> Unit
        }
    }

    private fun parseAndCacheOffers(response: ConnectedHomeOffersResponse?): List<InternetBpoOfferData> {
        // Offers that toOfferData maps to null are dropped, and a null response or null offer list
        // yields an empty list.
        val offers = response?.connectedHomeOffers?.mapNotNull { offer ->
            offer.toOfferData(languageFacade.language)
        }.orEmpty()
        return offers
    }

    /**
     * A non-2xx status gives an error naming the code, e.g. 404, and a 2xx response with no body
     * is also an error.
     */
    private suspend fun <T> safeApiCall(block: suspend () -> Response<T>): Result<T> {
        return try {
            val response = block()
            if (response.isSuccessful) {
                response.body()?.let { Result.Success(it) }
                    ?: Result.Error(IllegalStateException("Response body is null"))
            } else {
                Result.Error(
                    IllegalStateException(
                        "API call failed with status: ${response.code()}"
                    )
                )
            }
        } catch (e: IOException) {
            Result.Error(IOException("Network error: ${e.message}", e))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an Error result.
            throw e
        } catch (e: Exception) {
            Result.Error(Exception("Unexpected error: ${e.message}", e))
        }
    }

    fun clearCache() {
        mutableOffers.update { null }
    }
}
