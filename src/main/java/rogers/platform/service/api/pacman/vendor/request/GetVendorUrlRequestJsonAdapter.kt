/*
 * Converts GetVendorUrlRequest to and from a JSON object with Moshi. fromJson walks the object's
 * names, matches each one by index against the options table, and keeps the values in local
 * nullables. Only after the object closes does it build the request, and it fails if either field
 * never appeared. toJson writes both fields in a fixed order through one shared String adapter.
 */
package rogers.platform.service.api.pacman.vendor.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVendorUrlRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVendorUrlRequest>() {
    /**
     * selectName returns the position in this list, so 0 is accountAlias and 1 is
     * subscriptionAlias in the when below; reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountAlias",
        "subscriptionAlias"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "accountAlias"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetVendorUrlRequest)"

    override fun fromJson(reader: JsonReader): GetVendorUrlRequest {
        var accountAliasValue: String? = null
        var subscriptionAliasValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key instead throws
                // missingProperty after the loop.
                0 -> accountAliasValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountAlias", "accountAlias", reader
                )
                1 -> subscriptionAliasValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionAlias", "subscriptionAlias", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetVendorUrlRequest(
            accountAlias = accountAliasValue
                ?: throw Util.missingProperty("accountAlias", "accountAlias", reader),
            subscriptionAlias = subscriptionAliasValue
                ?: throw Util.missingProperty("subscriptionAlias", "subscriptionAlias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetVendorUrlRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountAlias")
        stringAdapter.toJson(writer, value_.accountAlias)
        writer.name("subscriptionAlias")
        stringAdapter.toJson(writer, value_.subscriptionAlias)
        writer.endObject()
    }
}
