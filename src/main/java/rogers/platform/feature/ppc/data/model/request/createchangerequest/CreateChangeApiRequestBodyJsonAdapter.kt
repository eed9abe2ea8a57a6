/*
 * Reads and writes CreateChangeApiRequestBody as JSON for Moshi, which finds it by the annotated
 * class name plus JsonAdapter in the same package. Field adapters are fetched once from the Moshi
 * instance at construction and reused on each call. fromJson scans keys in any order, skips
 * unknown ones and then checks the required fields. toJson writes all three keys in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateChangeApiRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateChangeApiRequestBody>() {
    /**
     * selectName returns a key's index in this list, so the branch numbers in fromJson must follow
     * this order.
     */
    private val options = JsonReader.Options.of("account", "order", "ppcPlanOfferUUID")
    private val accountAdapter = moshi.adapter<CreateChangeApiRequestBody.Account>(
        CreateChangeApiRequestBody.Account::class.java, emptySet(), "account"
    )
    private val orderAdapter = moshi.adapter<List<CreateChangeApiRequestBody.Order>>(
        Types.newParameterizedType(
            List::class.java,
            CreateChangeApiRequestBody.Order::class.java
        ),
        emptySet(),
        "order"
    )
    private val ppcPlanOfferUUIDAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ppcPlanOfferUUID")

    override fun fromJson(reader: JsonReader): CreateChangeApiRequestBody {
        var account: CreateChangeApiRequestBody.Account? = null
        var order: List<CreateChangeApiRequestBody.Order>? = null
        var ppcPlanOfferUUID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null account or order throws here; an absent one is caught after
                // the loop.
                0 -> account = accountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "account", "account", reader
                )
                1 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "order", "order", reader
                )
                // A null or missing offer id is allowed and stays null.
                2 -> ppcPlanOfferUUID = ppcPlanOfferUUIDAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys, index -1, are dropped with their values so that extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateChangeApiRequestBody(
            account = account ?: throw Util.missingProperty("account", "account", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            ppcPlanOfferUUID = ppcPlanOfferUUID
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateChangeApiRequestBody?) {
        // Null bodies are rejected here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        accountAdapter.toJson(writer, value.account)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("ppcPlanOfferUUID")
        ppcPlanOfferUUIDAdapter.toJson(writer, value.ppcPlanOfferUUID)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateChangeApiRequestBody")
            .append(')')
    }
}
