/*
 * Converts WirelessPlanFeaturesContent to and from a JSON object with the keys isCanadaWide,
 * canadaWide and overAgeRate. fromJson reads the object key by key, matches each name against a
 * prebuilt option table and passes the value to a nullable adapter that Moshi supplies when this
 * adapter is built. Every field is nullable, so a missing key and an explicit null both end up as
 * null. toJson writes all three keys in a fixed order.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WirelessPlanFeaturesContentJsonAdapter(moshi: Moshi) : JsonAdapter<WirelessPlanFeaturesContent>() {
    /**
     * The position of each name sets the index that fromJson matches on: 0 is isCanadaWide, 1 is
     * canadaWide and 2 is overAgeRate.
     */
    private val options = JsonReader.Options.of("isCanadaWide", "canadaWide", "overAgeRate")

    /**
     * Both boolean keys share this one adapter, and the boxed Boolean type lets a JSON null come
     * back as null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCanadaWide")

    private val nullableOverageRateAdapter = moshi.adapter<OverageRate?>(OverageRate::class.java, emptySet(), "overAgeRate")

    override fun fromJson(reader: JsonReader): WirelessPlanFeaturesContent {
        var isCanadaWide: Boolean? = null
        var canadaWide: Boolean? = null
        var overAgeRate: OverageRate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isCanadaWide = nullableBooleanAdapter.fromJson(reader)
                1 -> canadaWide = nullableBooleanAdapter.fromJson(reader)
                2 -> overAgeRate = nullableOverageRateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WirelessPlanFeaturesContent(
            isCanadaWide = isCanadaWide,
            canadaWide = canadaWide,
            overAgeRate = overAgeRate
        )
    }

    override fun toJson(writer: JsonWriter, value_: WirelessPlanFeaturesContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCanadaWide")
        nullableBooleanAdapter.toJson(writer, value_.isCanadaWide)
        writer.name("canadaWide")
        nullableBooleanAdapter.toJson(writer, value_.canadaWide)
        writer.name("overAgeRate")
        nullableOverageRateAdapter.toJson(writer, value_.overAgeRate)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(WirelessPlanFeaturesContent)"
}
