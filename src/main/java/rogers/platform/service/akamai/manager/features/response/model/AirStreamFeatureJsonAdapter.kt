package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirStreamFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<AirStreamFeature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("daysToFirstWarning", "daysToSecondWarning")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "daysToFirstWarning")

    override fun fromJson(reader: JsonReader): AirStreamFeature? {
        var daysToFirstWarning: String? = null
        var daysToSecondWarning: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> daysToFirstWarning = nullableStringAdapter.fromJson(reader)
                1 -> daysToSecondWarning = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirStreamFeature(daysToFirstWarning, daysToSecondWarning)
    }

    override fun toJson(writer: JsonWriter, value_: AirStreamFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daysToFirstWarning")
        nullableStringAdapter.toJson(writer, value_.daysToFirstWarning)
        writer.name("daysToSecondWarning")
        nullableStringAdapter.toJson(writer, value_.daysToSecondWarning)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AirStreamFeature").append(')')
    }
}
