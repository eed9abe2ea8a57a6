/*
 * Rx Action that clears the provider's deep link query parameters, then eight of its caches, one
 * after another.
 */
package unnamed

import io.reactivex.functions.Action

import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultProvider

class TelephoneNumberCacheClearer(private val provider: TelephoneNumberChangeResultProvider) : Action {

    override fun run() {
        // If any call throws, the caches after it stay unchanged.
        with(provider) {
            deeplinkHandler.clearDeepLinkQueryParams()
            accountDetailsCache.clear()
            accountsListCache.clear()
            usageDetailsCache.clear()
            usageSummaryCache.clear()
            deviceDetailsCache.clear()
            currentTopUpCache.clear()
            planCache.clear()
            planUpgradeSummaryCache.clear()
        }
    }

}
