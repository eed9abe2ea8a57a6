package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpeedPassFeatureJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SpeedPassFeature>() {

    override fun fromJson(reader: JsonReader): SpeedPassFeature? {
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is read; every name and value is skipped.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return SpeedPassFeature()
    }

    override fun toJson(writer: JsonWriter, value_: SpeedPassFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SpeedPassFeature").append(')')
    }
}
