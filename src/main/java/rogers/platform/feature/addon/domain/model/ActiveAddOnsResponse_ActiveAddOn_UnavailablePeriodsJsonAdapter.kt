/*
 * Maps an UnavailablePeriods to and from a JSON object that holds two required string keys,
 * "startDate" and "endDate". fromJson reads the keys in any order into locals, skipping any other
 * key along with its value, and only then builds the object; toJson writes startDate before
 * endDate.
 */
package rogers.platform.feature.addon.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UnavailablePeriods].
 */
class ActiveAddOnsResponse_ActiveAddOn_UnavailablePeriodsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startDate",
        "endDate"
    )

    /**
     * This one String adapter reads and writes both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "startDate"
    )

    override fun fromJson(reader: JsonReader): ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods {
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 or 1 by position in options, or -1 for any other key, which must
            // then be skipped with its value to keep the reader in step.
            when (reader.selectName(options)) {
                0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate",
                    "startDate",
                    reader
                )

                1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endDate",
                    "endDate",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The dates are not parsed here: any strings are accepted as they are, and an absent key
        // throws from missingProperty after the object is closed.
        return ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods(
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods?
    ) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    /**
     * 73 = 21 prefix characters + 51 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("ActiveAddOnsResponse.ActiveAddOn.UnavailablePeriods")
        append(')')
    }
}
