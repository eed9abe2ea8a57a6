/*
 * Singleton that keeps loaded top-up lists in topUpsCache, keyed by subscription alias, and
 * publishes the current one through topUpsState. A load does nothing unless the session is
 * EAS-authenticated. A cache hit is published without a network call. On a miss, the use case is
 * collected on the IO dispatcher, and the result is cached and published. Clearing an alias drops
 * its cache entry and resets the state to null.
 */
package rogers.platform.feature.shop.models

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.viewmodels.usecase.TopUpsUseCase
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.AppSession

@Singleton
class TopUpsServiceImpl @Inject constructor(
    private val topUpsUseCase: TopUpsUseCase,
    private val appSession: AppSession?,
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
) : TopUpsService() {

    override fun clearTopUpsFromCache(subscriptionAlias: String) {
        topUpsCache.remove(subscriptionAlias)
        // This resets the state even if another alias is being shown.
        topUpsState.value = null
    }

    override suspend fun loadTopUps(subscriptionAlias: String) {
        // When the session is null or not EAS, the state is left as it was.
        if (appSession?.isEasAuth() == true) {
            try {
                when {
                    subscriptionAlias.isEmpty() -> return
                }

                coroutineScope {
                    fetchTopUpsFromCache(subscriptionAlias)?.also {
                        topUpsState.value = it
                        // Leaves the block so the API branch runs only when the cache returns
                        // null.
                        return@coroutineScope
                    } ?: run {
                        fetchTopUpsFromApi(subscriptionAlias)?.also {
                            topUpsCache[subscriptionAlias] = it
                            topUpsState.value = it
                        } ?: run {
                            // No data found
                            topUpsState.value = TopUpLists()
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the general catch below does not swallow it.
                throw e
            } catch (e: Exception) {
                // Any other failure clears the state to null.
                topUpsState.value = null
            }
        }
    }

    private suspend fun fetchTopUpsFromApi(subscriptionAlias: String): TopUpLists? {
        return withContext(Dispatchers.IO) {
            var response: TopUpLists? = null
            // The triple holds the account alias (empty if missing), the requested subscription
            // alias and the current subscriptions (empty if missing).
            topUpsUseCase(
                aliasDetails = Triple(
                    appSession?.accountAndSubscriptionAlias?.first.orEmpty(),
                    subscriptionAlias,
                    appSession?.currentSubscriptionList ?: emptyList(),
                ),
                isShareEverything = appSession?.currentSubscriptionEntity?.isShareEverything == true,
            ).collect {
                // Other results are skipped, and a later Success replaces an earlier one. If none
                // arrives, null is returned.
                if (it is Result.Success) {
                    response = it.data
                }
            }
            response
        }
    }

    private suspend fun fetchTopUpsFromCache(subscriptionAlias: String): TopUpLists? =
        withContext(Dispatchers.IO) {
            topUpsCache[subscriptionAlias]
        }
}
