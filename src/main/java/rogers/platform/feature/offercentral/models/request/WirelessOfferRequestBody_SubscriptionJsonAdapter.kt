/*
 * Converts the Subscription part of a wireless offer request between JSON and a Kotlin object with
 * Moshi. subscriptionAlias and lob are both required, non-null Strings, and both go through one
 * shared String adapter. fromJson skips unknown keys and fails on a null or missing field. toJson
 * always writes the two keys in the same order.
 */
package rogers.platform.feature.offercentral.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WirelessOfferRequestBody_SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferRequestBody.Subscription>() {
    /**
     * Index 0 is subscriptionAlias and index 1 is lob, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionAlias", "lob")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subscriptionAlias"
        )

    override fun fromJson(reader: JsonReader): WirelessOfferRequestBody.Subscription {
        var subscriptionAlias: String? = null
        var lob: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. A missing key fails only after the loop, through
                // missingProperty. Example: {"lob":"x"} reads lob and then throws for the missing
                // subscriptionAlias.
                0 -> subscriptionAlias = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionAlias",
                        "subscriptionAlias", reader
                    )

                1 -> lob = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lob",
                        "lob", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader lined up on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked here because a key that never appeared leaves its local null.
        return WirelessOfferRequestBody.Subscription(
            subscriptionAlias = subscriptionAlias ?: throw Util.missingProperty(
                "subscriptionAlias", "subscriptionAlias", reader
            ),
            lob = lob
                ?: throw Util.missingProperty("lob", "lob", reader)
        )
    }

    /**
     * Rejects a null Subscription. Callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WirelessOfferRequestBody.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionAlias")
        stringAdapter.toJson(
            writer,
            value_.subscriptionAlias
        )
        writer.name("lob")
        stringAdapter.toJson(
            writer,
            value_.lob
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WirelessOfferRequestBody.Subscription)"
}
