/*
 * Exposes the provider's subscription entity without caching it: each read of the property asks
 * the provider again.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single

public class SubscriptionEntityFacade(
    private val provider: Provider,
) {
    public val subscriptionEntity: Single<SubscriptionEntity>
        get() = provider.subscriptionEntity

    public interface Provider {
        public val subscriptionEntity: Single<SubscriptionEntity>
    }
}
