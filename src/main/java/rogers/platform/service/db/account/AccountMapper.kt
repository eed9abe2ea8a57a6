/*
 * Implements three RxJava function interfaces in one class with untyped parameters, casting each
 * argument inside. The one-argument apply is an error handler chosen by type. The two- and
 * four-argument forms ignore type and merge already loaded entities through the decrypt mappers'
 * combine helpers. An argument of the wrong type fails with ClassCastException when called.
 */
package rogers.platform.service.db.account

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * For the single-argument form, [type] selects the error handler: 0 for storing an address,
 * 1 for storing a contact, anything else falls back to an empty list.
 */
public class AccountMapper(
    public val type: Int,
) : Function<Any, Any>, Function4<Any, Any, Any, Any, Any>, BiFunction<Any, Any, Any> {
    public override fun apply(o: Any): Any {
        when (type) {
            0 -> return StoreAddressMapper.handleError(o as Throwable)
            1 -> return StoreContactMapper.handleError(o as Throwable)
            else -> {
                val throwable = o as Throwable
                throwable.message
                return emptyList<Any>()
            }
        }
    }

    /**
     * The subscription entity comes first here, but combine receives it second, after the account
     * data.
     */
    public override fun apply(o: Any, o1: Any): Any {
        val entity = o as SubscriptionEntity
        return TransformDecryptSubscriptionAccountDataMapper.combine(o1 as AccountData, entity)
    }

    public override fun apply(o: Any, o1: Any, o2: Any, o3: Any): Any {
        // The last argument is only cast to List<*>, so its element type is not checked here.
        return TransformDecryptAccountDataMapper.combine(o as AccountEntity, o1 as ContactEntity,
                o2 as AddressEntity, o3 as List<*>)
    }
}
