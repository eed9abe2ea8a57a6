/*
 * Submits a multiline order through the PPC API under the account alias the provider supplies. The
 * call is deferred, so the alias is fetched and the order sent only when the returned Single is
 * subscribed, and again on each subscription.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.request.MultilineOrderRequest
import rogers.platform.service.api.ppc.response.model.SubmitMultilineOrderResponse

public class SubmitMultilineOrder(
    private val provider: Provider,
    private val ppcApi: PpcApi,
) {

    public fun getAccountData(multilineOrderRequest: MultilineOrderRequest): Single<SubmitMultilineOrderResponse> = Single.defer {
        provider.accountAlias
            .flatMap { accountAlias: String -> ppcApi.submitMultilineOrder(accountAlias, multilineOrderRequest) }
    }

    public interface Provider {

        public val accountAlias: Single<String>
    }
}
