/*
 * Reads and writes AutoDeploySocFeature JSON with Moshi, and every field is optional. fromJson
 * leaves a field null when its key is absent or null, and skips unknown keys. toJson always writes
 * value, unit and unitFr in that order.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AutoDeploySocFeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutoDeploySocFeature>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "unit", "unitFr")

    /**
     * The boxed Double type lets a JSON null become a null value. A JSON integer such as 5 is read
     * as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")
    /**
     * Shared by unit and unitFr, so either may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): AutoDeploySocFeature {
        var value: Double? = null
        var unit: String? = null
        var unitFr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableDoubleAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                2 -> unitFr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is skipped as well, so the next selectName sees a
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the constructor: value, unit,
        // unitFr.
        return AutoDeploySocFeature(value, unit, unitFr)
    }

    /**
     * Rejects a null feature. Callers that may pass null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AutoDeploySocFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even for null values. Whether a null entry appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("unitFr")
        nullableStringAdapter.toJson(writer, value_.unitFr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutoDeploySocFeature)"
}
