package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FdmOnboardingFeatureJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<FdmOnboardingFeature>() {

    override fun fromJson(reader: JsonReader): FdmOnboardingFeature? {
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is read; every name and value is skipped.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return FdmOnboardingFeature()
    }

    override fun toJson(writer: JsonWriter, value_: FdmOnboardingFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FdmOnboardingFeature").append(')')
    }
}
