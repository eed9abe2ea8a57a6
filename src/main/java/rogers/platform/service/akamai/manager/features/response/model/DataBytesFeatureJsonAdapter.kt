package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataBytesFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<DataBytesFeature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionsPerMonth")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sessionsPerMonth")

    override fun fromJson(reader: JsonReader): DataBytesFeature? {
        var sessionsPerMonth: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionsPerMonth = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataBytesFeature(sessionsPerMonth)
    }

    override fun toJson(writer: JsonWriter, value_: DataBytesFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionsPerMonth")
        nullableIntAdapter.toJson(writer, value_.sessionsPerMonth)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DataBytesFeature").append(')')
    }
}
