/*
 * Reads and writes GetVendorUrlContent as a JSON object with one optional key. Nothing here throws
 * on null or missing input: the URL simply stays null, and keys other than redirectionUrl are
 * skipped.
 */
package rogers.platform.service.api.pacman.vendor.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetVendorUrlContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVendorUrlContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "redirectionUrl"
    )
    /**
     * The nullable type lets a JSON null pass through to the field instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "redirectionUrl"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetVendorUrlContent)"

    override fun fromJson(reader: JsonReader): GetVendorUrlContent {
        var redirectionUrlValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> redirectionUrlValue = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetVendorUrlContent(
            redirectionUrl = redirectionUrlValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetVendorUrlContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectionUrl")
        // A null URL is written as a null value, so whether the key appears depends on the
        // writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.redirectionUrl)
        writer.endObject()
    }
}
