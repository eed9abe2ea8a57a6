package rogers.platform.service.moshi

import com.squareup.moshi.Moshi
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.base.ctn.response.model.CtnAuthenticationInfo
import rogers.platform.service.api.base.ctn.response.model.State
import rogers.platform.service.api.base.response.NoStatusResponse
import rogers.platform.service.api.base.response.StatusResponse
import rogers.platform.service.api.microservices.auth.response.SendPinResponse

/**
 * Adds the service's custom Moshi adapters to this builder and returns the same builder, so calls
 * can be chained.
 */
fun Moshi.Builder.addServiceAdapters(): Moshi.Builder = this.apply {
    add(MoshiDateAdapter())
    add(StatusResponse.MoshiAdapter())
    add(NoStatusResponse.MoshiAdapter())
    add(Account.MoshiAdapter())
    add(Subscription.MoshiAdapter())
    add(State.MoshiAdapter())
    add(CtnAuthenticationInfo.MoshiAdapter())
    add(SendPinResponse.MoshiAdapter())
    // This is added last, and Moshi consults adapters in registration order, so the type-specific
    // adapters above win for their types.
    add(JsonEnumFallback.ADAPTER_FACTORY)
}
