/*
 * Converts SubmitBpoOfferRequest to and from a JSON object with two required string fields, using
 * Moshi. fromJson reads the fields in any order into locals, skips unknown names and then builds
 * the request, while toJson always writes socCode before skuId. Both directions share one String
 * adapter, which is resolved from the Moshi instance when the adapter is constructed.
 */
package rogers.platform.feature.bpo.models.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitBpoOfferRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitBpoOfferRequest>() {
    /**
     * The order of these names decides the when branches below: "socCode" selects 0, "skuId"
     * selects 1, and any other name selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("socCode", "skuId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "socCode")

    override fun fromJson(reader: JsonReader): SubmitBpoOfferRequest {
        reader.beginObject()
        var socCode: String? = null
        var skuId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the JSON holds an explicit null, the adapter fails at once here, so the local
                // can never hold null after this branch.
                0 -> socCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socCode", "socCode", reader)
                1 -> skuId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuId", "skuId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so missingProperty is thrown here; for
        // example, {"socCode":"A"} fails on skuId.
        return SubmitBpoOfferRequest(
            socCode ?: throw Util.missingProperty("socCode", "socCode", reader),
            skuId ?: throw Util.missingProperty("skuId", "skuId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitBpoOfferRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("socCode")
        stringAdapter.toJson(writer, value_.socCode)
        writer.name("skuId")
        stringAdapter.toJson(writer, value_.skuId)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SubmitBpoOfferRequest").append(')')
    }
}
