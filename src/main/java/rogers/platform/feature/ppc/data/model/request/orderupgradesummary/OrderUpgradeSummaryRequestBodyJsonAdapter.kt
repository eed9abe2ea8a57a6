/*
 * Converts OrderUpgradeSummaryRequestBody to and from JSON by handing each field to a Moshi
 * adapter that is built once in the constructor. toJson writes account, order and ppcPlanOfferUUID
 * in that fixed order. fromJson accepts them in any order, skips unknown keys and then checks that
 * account and order were found.
 */
package rogers.platform.feature.ppc.data.model.request.orderupgradesummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Account
import rogers.platform.feature.ppc.data.model.request.orderupgradesummary.OrderUpgradeSummaryRequestBody.Order

class OrderUpgradeSummaryRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderUpgradeSummaryRequestBody>() {

    /**
     * selectName returns a name's index in this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: Options =
        Options.of("account", "order", "ppcPlanOfferUUID")

    private val accountAdapter: JsonAdapter<Account> =
        moshi.adapter(Account::class.java, emptySet(), "account")

    /**
     * The list type is built with Types so Moshi can find an adapter for a List of Order despite
     * type erasure.
     */
    private val orderAdapter: JsonAdapter<List<Order>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "order")

    private val ppcPlanOfferUUIDAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ppcPlanOfferUUID")

    override fun toString(): String = "GeneratedJsonAdapter(OrderUpgradeSummaryRequestBody)"

    override fun toJson(
        writer: JsonWriter,
        value_: OrderUpgradeSummaryRequestBody?
    ): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()

        name("account")
        accountAdapter.toJson(this, value_.account)

        name("order")
        orderAdapter.toJson(this, value_.order)

        name("ppcPlanOfferUUID")
        ppcPlanOfferUUIDAdapter.toJson(this, value_.ppcPlanOfferUUID)

        endObject()
    }

    override fun fromJson(reader: JsonReader): OrderUpgradeSummaryRequestBody = reader.run {
        var _account: Account? = null
        var _order: List<Order>? = null
        var _ppcPlanOfferUUID: String? = null

        beginObject()
        while (hasNext()) {
            // Keys can arrive in any order, and a repeated key keeps its last value. For an object
            // with order, then an unknown key x, then account, order is set first, x is skipped
            // and account is set last.
            when (selectName(options)) {
                0 -> _account = accountAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "account", "account", this
                )
                1 -> _order = orderAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "order", "order", this
                )
                // Unlike the other two fields, a ppcPlanOfferUUID that is absent or null is
                // accepted and stays null.
                2 -> _ppcPlanOfferUUID = ppcPlanOfferUUIDAdapter.fromJson(this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // A null value already failed inside the loop, so account or order being null here means
        // the key never appeared, and it is reported as a missing property.
        OrderUpgradeSummaryRequestBody(
            account = _account ?: throw Util.missingProperty("account", "account", this),
            order = _order ?: throw Util.missingProperty("order", "order", this),
            ppcPlanOfferUUID = _ppcPlanOfferUUID,
        )
    }
}
