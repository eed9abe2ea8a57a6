package rogers.platform.feature.shop.models

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase
import rogers.platform.service.AppSession

@Singleton
class AddOnsServiceImpl @Inject constructor(
    private val session: AppSession?,
    private val activeAddonsUseCase: ActiveAddonsUseCase
) : AddOnsService() {

    override fun clearAddOnsFromCache(subscriptionAlias: String) {
        addOnsCache.remove(subscriptionAlias)
        // The shared state resets even if it was showing add-ons for a different alias.
        addOnsState.update { null }
    }

    /**
     * This suspend function loads the add-ons for a given account and subscription alias.
     * It first tries to fetch the add-ons from the cache using the subscription alias.
     * If the cache doesn't have the add-ons, it fetches them from the API, stores them in the cache,
     * and then updates the add-ons state.
     * If the API returns no add-ons, it sets the addOnsState to an ActiveAddOns object with empty lists.
     * If an exception occurs, it clears the addOnsState.
     */
    override suspend fun loadAddOns(subscriptionAlias: String?, planCode: String?, deviceCode: String?) {
        // A missing session or non-EAS auth returns without changing addOnsState.
        val isEasAuth = session?.isEasAuth() ?: return
        if (!isEasAuth) return

        coroutineScope {
            try {
                // An empty alias or plan code keeps the previous state instead of clearing it.
                if (subscriptionAlias.isNullOrEmpty() || planCode.isNullOrEmpty()) return@coroutineScope
                val cachedAddOns = async { fetchActiveAddOnsFromCache(subscriptionAlias) }.await()
                if (cachedAddOns != null) {
                    addOnsState.update { cachedAddOns }
                } else {
                    val fetchedAddOns =
                        async { fetchActiveAddOnsFromApi(planCode, deviceCode.orEmpty(), subscriptionAlias) }.await()

                    if (fetchedAddOns != null) {
                        addOnsCache.put(subscriptionAlias, fetchedAddOns)
                        addOnsState.update { fetchedAddOns }
                    } else {
                        // An Error or a flow with no Success ends here. This empty result is not
                        // cached, so the next call asks the API again.
                        addOnsState.update {
                            ActiveAddOns(
                                activeAddOns = emptyList(),
                                availableAddOns = emptyList()
                            )
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure during cache lookup or fetch clears the state to null.
                addOnsState.update { null }
            }
        }
    }

    private suspend fun fetchActiveAddOnsFromApi(
        planCode: String,
        deviceCode: String,
        subscriptionAlias: String
    ): ActiveAddOns? =
        withContext(Dispatchers.IO) {
            var fetchedAddOns: ActiveAddOns? = null
            activeAddonsUseCase(
                planCode,
                deviceCode,
                session?.accountAndSubscriptionAlias?.first.orEmpty() to subscriptionAlias
            ).collect { response ->
                when (response) {
                    is Result.Success -> {
                        // Every Success emission publishes at once, so the state can change before
                        // the flow completes, and the last Success is the one returned.
                        addOnsState.value = response.data
                        fetchedAddOns = response.data
                    }

                    is Result.Loading -> Unit
                    is Result.Error -> Unit
                }
            }
            // Stays null when the flow emits no Success, for example only Loading or Error.
            fetchedAddOns
        }

    private suspend fun fetchActiveAddOnsFromCache(subscriptionAlias: String): ActiveAddOns? =
        withContext(Dispatchers.IO) {
            addOnsCache[subscriptionAlias]
        }
}
