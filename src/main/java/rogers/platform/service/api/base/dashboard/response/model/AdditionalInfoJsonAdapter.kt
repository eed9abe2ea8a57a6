/*
 * Converts AdditionalInfo to and from a JSON object with the keys includedMinutes and
 * includedServices. Both fields share one list adapter taken from Moshi at construction, and that
 * adapter reads each element through the Description adapter Moshi holds. Reading collects values
 * into locals and skips unknown keys, then builds the object after the closing brace. Writing
 * emits both names in a fixed order.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdditionalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalInfo>() {
    /**
     * selectName returns the index of the matched key, so 0 means includedMinutes and 1 means
     * includedServices in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("includedMinutes",
            "includedServices")

    private val nullableListOfDescriptionAdapter: JsonAdapter<List<Description>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Description::class.java),
          emptySet(), "includedMinutes")

    override fun fromJson(reader: JsonReader): AdditionalInfo? {
        var includedMinutes: List<Description>? = null
        var includedServices: List<Description>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> includedMinutes = this.nullableListOfDescriptionAdapter.fromJson(reader)
                1 -> includedServices = this.nullableListOfDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, and a repeated key keeps its last value.
        return AdditionalInfo(
            includedMinutes = includedMinutes,
            includedServices = includedServices
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("includedMinutes")
        this.nullableListOfDescriptionAdapter.toJson(writer, value_.includedMinutes)
        writer.name("includedServices")
        this.nullableListOfDescriptionAdapter.toJson(writer, value_.includedServices)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of GeneratedJsonAdapter(AdditionalInfo): 20 + 1 + 14 +
     * 1.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AdditionalInfo")
            append(')')
        }
}
