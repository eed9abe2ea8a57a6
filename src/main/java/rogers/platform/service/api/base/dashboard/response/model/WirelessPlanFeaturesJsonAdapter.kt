/*
 * Converts WirelessPlanFeatures to and from a JSON object whose only recognised key is content.
 * fromJson skips every other key and hands the content value to the adapter that Moshi resolves
 * for WirelessPlanFeaturesContent. toJson writes that single key back through the same adapter,
 * and it throws when given a null value unless the adapter is wrapped in nullSafe().
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WirelessPlanFeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<WirelessPlanFeatures>() {
    private val options = JsonReader.Options.of("content")

    private val nullableWirelessPlanFeaturesContentAdapter = moshi.adapter<WirelessPlanFeaturesContent?>(WirelessPlanFeaturesContent::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): WirelessPlanFeatures {
        var content: WirelessPlanFeaturesContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent content key both leave content null.
                0 -> content = nullableWirelessPlanFeaturesContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WirelessPlanFeatures(content = content)
    }

    override fun toJson(writer: JsonWriter, value_: WirelessPlanFeatures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableWirelessPlanFeaturesContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(WirelessPlanFeatures)"
}
