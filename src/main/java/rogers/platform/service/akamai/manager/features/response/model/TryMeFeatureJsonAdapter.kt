package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TryMeFeatureJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<TryMeFeature>() {

    override fun fromJson(reader: JsonReader): TryMeFeature? {
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is read; every name and value is skipped.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return TryMeFeature()
    }

    override fun toJson(writer: JsonWriter, value_: TryMeFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TryMeFeature").append(')')
    }
}
