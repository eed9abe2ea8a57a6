/*
 * Converts ActiveAddOnsResponse to and from a JSON object holding two optional lists of add-ons.
 * Both keys share one list adapter, and unknown keys are skipped. A missing key, or a JSON null,
 * leaves that list null instead of failing. Writing emits both keys in a fixed order and passes
 * each list, null or not, to the list adapter.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActiveAddOnsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveAddOnsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activeAddOns", "availableAddOns")

    /**
     * The adapter is built once from the List<AddOns> parameterized type and reused for both
     * fields, since they have the same element type.
     */
    private val nullableListOfAddOnsAdapter: JsonAdapter<List<ActiveAddOnsResponse.AddOns>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ActiveAddOnsResponse.AddOns::class.java), emptySet(),
        "activeAddOns")

    public override fun fromJson(reader: JsonReader): ActiveAddOnsResponse {
        var activeAddOns: List<ActiveAddOnsResponse.AddOns>? = null
        var availableAddOns: List<ActiveAddOnsResponse.AddOns>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is activeAddOns and 1 is availableAddOns; -1 means any other name, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> activeAddOns = nullableListOfAddOnsAdapter.fromJson(reader)
                1 -> availableAddOns = nullableListOfAddOnsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check here, unlike AccountJsonAdapter, because both
        // constructor parameters accept null.
        return ActiveAddOnsResponse(
            activeAddOns = activeAddOns,
            availableAddOns = availableAddOns
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActiveAddOnsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeAddOns")
        nullableListOfAddOnsAdapter.toJson(writer, value_.activeAddOns)
        writer.name("availableAddOns")
        nullableListOfAddOnsAdapter.toJson(writer, value_.availableAddOns)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: a 21-character prefix, the 20-character class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActiveAddOnsResponse").append(')')
    }
}
