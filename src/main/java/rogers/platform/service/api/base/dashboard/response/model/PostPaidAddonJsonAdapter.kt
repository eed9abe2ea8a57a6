/*
 * Reads and writes PostPaidAddon as a JSON object, using three per-field adapters fetched from
 * Moshi at construction. fromJson gathers values into locals in whatever order the keys arrive and
 * builds the object once endObject has been consumed, while toJson always writes soc, socSubType
 * and addonMSF in that order.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostPaidAddonJsonAdapter(moshi: Moshi) : JsonAdapter<PostPaidAddon>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("soc", "socSubType", "addonMSF")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "soc")

    private val nullableAddonAdapter: JsonAdapter<PostPaidAddon.Addon?> =
        moshi.adapter(PostPaidAddon.Addon::class.java, emptySet(), "socSubType")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can be held.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "addonMSF")

    override fun fromJson(reader: JsonReader): PostPaidAddon {
        reader.beginObject()
        var soc: String? = null
        var socSubType: PostPaidAddon.Addon? = null
        var addonMSF: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> soc = nullableStringAdapter.fromJson(reader)
                1 -> socSubType = nullableAddonAdapter.fromJson(reader)
                2 -> addonMSF = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostPaidAddon(
            soc = soc,
            socSubType = socSubType,
            addonMSF = addonMSF
        )
    }

    /**
     * A null value throws; wrapping this adapter with nullSafe writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PostPaidAddon?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("soc")
        nullableStringAdapter.toJson(writer, value_.soc)
        writer.name("socSubType")
        nullableAddonAdapter.toJson(writer, value_.socSubType)
        writer.name("addonMSF")
        nullableFloatAdapter.toJson(writer, value_.addonMSF)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostPaidAddon)"
}
