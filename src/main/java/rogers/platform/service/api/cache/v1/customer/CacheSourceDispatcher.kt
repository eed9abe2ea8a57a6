/*
 * Builds the load Single for one of six refreshable caches, picked by the integer kind. call casts
 * the cache to the type that kind expects. It then either calls an account API directly, or maps
 * an upstream provider value through a LambdaFunctionAdapter that wraps a per-cache source
 * function.
 */
package rogers.platform.service.api.cache.v1.customer

import io.reactivex.Single
import java.util.concurrent.Callable
import rogers.platform.service.api.cache.RefreshableCache

class CacheSourceDispatcher(val cache: RefreshableCache<*>, val kind: Int) : Callable<Single<*>> {
  override fun call() : Single<*> {
    return when (kind) {
      0 -> (cache as AccountBillingCache).let {
        // take(1) lets Single.fromObservable accept the hash stream, which could emit more than
        // once, by keeping only the first value; an empty stream still fails.
        Single.fromObservable(it.provider.accountIdHash.take(1)).flatMap<Any>(LambdaFunctionAdapter(AccountBillingCacheSource(it), 1))
      }

      1 -> (cache as AccountDetailsCache).let {
        it.digitalAccountApi.getAccountDetails()
      }

      2 -> (cache as AccountPaymentHistoryCache).let {
        it.provider.link.flatMap<Any>(LambdaFunctionAdapter(AccountPaymentHistoryCacheSource(it), 2))
      }

      3 -> (cache as AccountsListCache).let {
        it.digitalAccountApi.getAccountsList(it.authN, it.authZ)
      }

      4 -> (cache as AutoPayCache).let {
        it.provider.accountIdHash.flatMap<Any>(LambdaFunctionAdapter(AutoPayCacheSource(it), 4))
      }

      else -> (cache as AutoPayDisenrollCache).let {
        it.provider.accountIdHash.flatMap<Any>(LambdaFunctionAdapter(AutoPayDisenrollCacheSource(it), 5))
      }
    }
  }
}
