/*
 * Converts SubmitAddOnsChangeRequest to and from a JSON object with the keys account and order.
 * The account value goes to an Account adapter and the order array to a List<Order> adapter, both
 * taken from the Moshi instance, so each Order element passes through whatever adapter Moshi holds
 * for Order. fromJson collects both values in any key order and builds the request only once both
 * are non-null. toJson writes account and then order.
 */
package rogers.platform.feature.shop.models.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubmitAddOnsChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitAddOnsChangeRequest>() {
    /**
     * Index 0 selects the account branch in fromJson and index 1 selects the order branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("account", "order")

    val accountAdapter: JsonAdapter<Account> = moshi.adapter(Account::class.java, emptySet(), "account")

    val orderListAdapter: JsonAdapter<List<Order>> = moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "order")

    override fun fromJson(reader: JsonReader): SubmitAddOnsChangeRequest? {
        reader.beginObject()
        var account: Account? = null
        var order: List<Order>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    account = accountAdapter.fromJson(reader)
                    // An explicit "account": null fails immediately. A repeated key keeps only the
                    // last value read.
                    if (account == null) {
                        throw Util.unexpectedNull("account", "account", reader)
                    }
                }
                1 -> {
                    order = orderListAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object is caught only here, after endObject. For example,
        // {"account":{...}} with no "order" fails on order. An empty order array passes, since
        // only null is rejected.
        if (account == null) {
            throw Util.missingProperty("account", "account", reader)
        }
        if (order == null) {
            throw Util.missingProperty("order", "order", reader)
        }
        return SubmitAddOnsChangeRequest(account, order)
    }

    override fun toJson(writer: JsonWriter, value: SubmitAddOnsChangeRequest?) {
        // Null requests are refused; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("account")
            accountAdapter.toJson(writer, value.account)
            writer.name("order")
            orderListAdapter.toJson(writer, value.order)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubmitAddOnsChangeRequest)"
}
