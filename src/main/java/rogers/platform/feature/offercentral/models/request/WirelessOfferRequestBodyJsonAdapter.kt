/*
 * Reads and writes WirelessOfferRequestBody with Moshi. The account object and the subscription
 * list go to adapters obtained from the supplied Moshi instance, so this class handles only the
 * outer object. Reading fills two nullable locals while scanning keys, then requires both. Writing
 * emits both keys in a fixed order.
 */
package rogers.platform.feature.offercentral.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WirelessOfferRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferRequestBody>() {

    /**
     * selectName returns the index in this list: 0 for account, 1 for subscriptions.
     */
    private val options =
        JsonReader.Options.of("account", "subscriptions")

    private val accountAdapter = moshi.adapter(WirelessOfferRequestBody.Account::class.java)

    /**
     * A parameterized List type makes Moshi supply a collection adapter that applies the
     * Subscription adapter to each element.
     */
    private val listOfSubscriptionAdapter = moshi.adapter<List<WirelessOfferRequestBody.Subscription>>(
        Types.newParameterizedType(
            MutableList::class.java,
            WirelessOfferRequestBody.Subscription::class.java
        )
    )

    override fun fromJson(reader: JsonReader): WirelessOfferRequestBody {
        var account: WirelessOfferRequestBody.Account? = null
        var subscriptions: List<WirelessOfferRequestBody.Subscription>? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; both that name and its value are
            // then skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right here with unexpectedNull. A key that is
                // missing fails only after the loop, with missingProperty.
                0 -> account =
                    accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "account",
                        "account",
                        reader
                    )
                1 -> subscriptions =
                    listOfSubscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptions",
                        "subscriptions",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either field left null means its key never appeared in the object.
        return WirelessOfferRequestBody(
            account = account ?: throw Util.missingProperty(
                "account",
                "account",
                reader
            ),
            subscriptions = subscriptions ?: throw Util.missingProperty(
                "subscriptions",
                "subscriptions",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WirelessOfferRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order account, then subscriptions.
        writer.beginObject()
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.name("subscriptions")
        listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${WirelessOfferRequestBody::class.java.simpleName})"
}
