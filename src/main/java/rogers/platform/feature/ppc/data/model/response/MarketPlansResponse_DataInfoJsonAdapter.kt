/*
 * Converts MarketPlansResponse.DataInfo to and from a JSON object whose six keys are all strings.
 * Reading scans the keys once and fills whichever of code, dataUsage, dataUnit, dataUnitFr, speed
 * and speedFr it finds. Each value passes through one shared nullable string adapter, and unknown
 * keys are skipped. Writing emits the same six keys in the same order, with null for absent
 * values. The localized lookup functions on DataInfo only compute values and add no keys to the
 * JSON.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketPlansResponse_DataInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<MarketPlansResponse.DataInfo>() {
    /**
     * The positions here, 0 to 5, are the branch numbers in fromJson, so a key added or moved must
     * be matched there.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("code", "dataUsage", "dataUnit", "dataUnitFr", "speed", "speedFr")

    /**
     * All six properties share this adapter, because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(MarketPlansResponse.DataInfo)"

    override fun fromJson(reader: JsonReader): MarketPlansResponse.DataInfo {
        var code: String? = null
        var dataUsage: String? = null
        var dataUnit: String? = null
        var dataUnitFr: String? = null
        var speed: String? = null
        var speedFr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value; a key never seen leaves its variable null.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> dataUsage = nullableStringAdapter.fromJson(reader)
                2 -> dataUnit = nullableStringAdapter.fromJson(reader)
                3 -> dataUnitFr = nullableStringAdapter.fromJson(reader)
                4 -> speed = nullableStringAdapter.fromJson(reader)
                5 -> speedFr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the DataInfo constructor.
        return MarketPlansResponse.DataInfo(code, dataUsage, dataUnit, dataUnitFr, speed, speedFr)
    }

    /**
     * A null top-level value is refused; null properties are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse.DataInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("dataUsage")
        nullableStringAdapter.toJson(writer, value_.dataUsage)
        writer.name("dataUnit")
        nullableStringAdapter.toJson(writer, value_.dataUnit)
        writer.name("dataUnitFr")
        nullableStringAdapter.toJson(writer, value_.dataUnitFr)
        writer.name("speed")
        nullableStringAdapter.toJson(writer, value_.speed)
        writer.name("speedFr")
        nullableStringAdapter.toJson(writer, value_.speedFr)
        writer.endObject()
    }
}
