/*
 * Adds one of three store mappers to a Single chain by flatMapping the upstream value through it.
 * The mapper gets AccountDaoFacade and `object` as its item. `object` is cast inside apply, so a
 * value that does not match type fails when apply runs, not when the transformer is built.
 */
package rogers.platform.service.db.account

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.api.base.account.response.model.Contact

/**
 * [type] selects what is stored: 0 for a subscription list, 1 for an address,
 * anything else for a contact.
 */
public class StoreAccountTransformer(
    public val accountDaoFacade: AccountDaoFacade,
    public val `object`: Any,
    public val type: Int,
) : SingleTransformer<Any, Any> {
    /**
     * Each call wraps the same `object` in a new mapper, so applying one transformer to several
     * chains hands the same item to each.
     */
    public override fun apply(upstream: Single<Any>): SingleSource<Any> {
        when (type) {
            0 -> {
                // The cast to List<Any> does not check element types; a value that is not a List
                // still fails at once.
                val storeSubscriptionsMapper = StoreSubscriptionsMapper(accountDaoFacade, `object`
                        as List<Any>)
                val indexedFunction = IndexedFunction(storeSubscriptionsMapper, 18)
                return upstream.flatMap(indexedFunction)
            }
            1 -> {
                val storeAddressMapper = StoreAddressMapper(accountDaoFacade, `object` as
                        Address)
                val indexedFunction = IndexedFunction(storeAddressMapper, 17)
                return upstream.flatMap(indexedFunction)
            }
            else -> {
                val storeContactMapper = StoreContactMapper(accountDaoFacade, `object` as
                        Contact)
                val indexedFunction = IndexedFunction(storeContactMapper, 19)
                return upstream.flatMap(indexedFunction)
            }
        }
    }
}
