/*
 * Holds one load call that runs only when call() is invoked. Kind chooses which of fourteen target
 * types the stored object is cast to and which method receives it. Because the cast happens inside
 * call(), a target that does not match its kind fails only at that point, with a
 * ClassCastException.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import androidx.work.impl.utils.IdGenerator
import com.evlatra.myaccount.injection.providers.billing.AccountPaymentHistoryCacheProvider
import com.evlatra.myaccount.injection.providers.usage.PlanCacheProvider
import com.evlatra.myaccount.injection.providers.usage.PostPaidDetailsCacheProvider
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache
import java.util.concurrent.Callable
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache
import rogers.platform.feature.topup.api.cache.PlanDetailsCache
import rogers.platform.service.api.cache.v1.dashboard.CurrentSubsidyCache
import rogers.platform.service.api.cache.v2.britebill.ActivatedUserSummaryCache

class CacheLoaderCallable(
    private val target: Any,
    private val kind: Int,
) : Callable<Any?> {
    /**
     * Any kind outside 0 to 12, negative kinds included, reaches the last branch and treats the
     * target as an ActivatedUserSummaryCache.
     */
    override fun call(): Any? =
        when (kind) {
        0 -> IdGenerator.b(target as IdGenerator)
        // Kind 1 returns the target itself, cast to AssetFileDescriptor, and makes no further
        // call.
        1 -> target as AssetFileDescriptor
        2 -> AccountPaymentHistoryCacheProvider.resolveLink(target as AccountPaymentHistoryCacheProvider)
        3 -> PlanCacheProvider.mapAccountInfo(target as PlanCacheProvider)
        4 -> PostPaidDetailsCacheProvider.loadPostPaidDetails(target as PostPaidDetailsCacheProvider)
        5 -> AccessoriesDetailsCache.createSource(target as AccessoriesDetailsCache)
        // Kinds 6 and 11 call instance members directly. The other kinds pass the target to a
        // static method of its own class.
        6 -> (target as PaymentDetailsContract.Interactor).getCard()
        7 -> DataBytesDetailsCache.deferSubscriptionSource(target as DataBytesDetailsCache)
        8 -> ServiceDetailsCache.loadFromSubscription(target as ServiceDetailsCache)
        9 -> AvailableTopUpCache.getSource(target as AvailableTopUpCache)
        10 -> CurrentTopUpCache.getSource(target as CurrentTopUpCache)
        11 -> (target as PlanDetailsCache).provider.getPlanDetails()
        12 -> CurrentSubsidyCache.loadAccountSource(target as CurrentSubsidyCache)
        else -> ActivatedUserSummaryCache.loadAccountSource(target as ActivatedUserSummaryCache)
    }
}
