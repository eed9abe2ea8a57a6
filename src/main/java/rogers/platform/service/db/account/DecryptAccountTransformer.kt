/*
 * Adds one of three decrypt mappers to a Single chain by flatMapping each upstream value through
 * it. Each mapper is built around the shared AccountDaoFacade and wrapped in IndexedFunction with
 * a fixed integer. The result type therefore depends entirely on the mapper that type selects.
 */
package rogers.platform.service.db.account

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * [type] selects the decrypt step: 0 for a single account, 1 for an account list,
 * anything else for a subscription account.
 */
public class DecryptAccountTransformer(
    public val accountDaoFacade: AccountDaoFacade,
    public val type: Int,
) : SingleTransformer<Any, Any> {
    /**
     * A new mapper is created on every call. flatMap runs it only once the returned Single is
     * subscribed and upstream emits.
     */
    public override fun apply(upstream: Single<Any>): SingleSource<Any> {
        when (type) {
            0 -> {
                val transformDecryptAccountData = TransformDecryptAccountDataMapper(accountDaoFacade)
                val indexedFunction = IndexedFunction(transformDecryptAccountData, 9)
                return upstream.flatMap(indexedFunction)
            }
            1 -> {
                val transformDecryptAccountListData =
                        TransformDecryptAccountListDataMapper(accountDaoFacade)
                val indexedFunction = IndexedFunction(transformDecryptAccountListData, 10)
                return upstream.flatMap(indexedFunction)
            }
            else -> {
                val transformDecryptSubscriptionAccountData =
                        TransformDecryptSubscriptionAccountDataMapper(accountDaoFacade)
                val indexedFunction = IndexedFunction(transformDecryptSubscriptionAccountData, 22)
                return upstream.flatMap(indexedFunction)
            }
        }
    }
}
