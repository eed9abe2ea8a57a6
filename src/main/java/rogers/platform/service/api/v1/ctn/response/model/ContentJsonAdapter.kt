/*
 * Converts a Content to and from a JSON object with four keys: "accountSummary", read through
 * Moshi's CtnAccount adapter, and three token strings. Reading collects each value into a local as
 * its key appears and skips keys it does not know. It builds the Content after the object closes.
 * Writing emits all four keys in one fixed order.
 */
package rogers.platform.service.api.v1.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountSummary", "xInfoToken", "authToken",
        "authorizationToken")

    private val nullableCtnAccountAdapter: JsonAdapter<CtnAccount?> =
        moshi.adapter(CtnAccount::class.java, emptySet(), "accountSummary")

    /**
     * One nullable string adapter serves all three token fields, so a JSON null for any token
     * yields a null property rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "xInfoToken")

    override fun fromJson(reader: JsonReader): Content? {
        // Each local starts null, so a key missing from the JSON leaves the matching property
        // null. If a key repeats, the last value wins.
        var account: CtnAccount? = null
        var xInfoToken: String? = null
        var authToken: String? = null
        var authorizationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the key's position in options: "authToken" gives 2 and
            // "authorizationToken" gives 3, while any other key gives -1.
            when (reader.selectName(options)) {
                0 -> account = nullableCtnAccountAdapter.fromJson(reader)
                1 -> xInfoToken = nullableStringAdapter.fromJson(reader)
                2 -> authToken = nullableStringAdapter.fromJson(reader)
                3 -> authorizationToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Content(
            accountSummary = account,
            xInfoToken = xInfoToken,
            authToken = authToken,
            authorizationToken = authorizationToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountSummary")
        nullableCtnAccountAdapter.toJson(writer, value_.accountSummary)
        writer.name("xInfoToken")
        nullableStringAdapter.toJson(writer, value_.xInfoToken)
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value_.authToken)
        writer.name("authorizationToken")
        nullableStringAdapter.toJson(writer, value_.authorizationToken)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the exact result length: 21 for "GeneratedJsonAdapter(", 7 for
     * "Content" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}
