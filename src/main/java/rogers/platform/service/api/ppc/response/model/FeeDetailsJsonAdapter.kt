/*
 * Converts FeeDetails to and from JSON with Moshi. fromJson reads the five keys in any order into
 * local nullables, skips unknown ones and builds the object directly. Every property is nullable
 * and none has a default, so no missing-field checks or defaults constructor are needed. toJson
 * writes the same five keys in a fixed order through the same delegates.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.service.api.plan.response.model.UnitType

class FeeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<FeeDetails>() {
    /**
     * Index order here must match the when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "unit",
            "feeWaiverInd", "isWaived")

    /**
     * One nullable String delegate serves type, value and feeWaiverInd.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * UnitType values are decoded by whatever adapter the Moshi instance supplies for that type.
     */
    private val nullableUnitTypeAdapter: JsonAdapter<UnitType?> = moshi.adapter(UnitType::class.java,
            emptySet(), "unit")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWaived")

    override fun fromJson(reader: JsonReader): FeeDetails {
        var type: String? = null
        var value: String? = null
        var unit: UnitType? = null
        var feeWaiverInd: String? = null
        var isWaived: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key and a JSON null both leave the field null; a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> unit = nullableUnitTypeAdapter.fromJson(reader)
                3 -> feeWaiverInd = nullableStringAdapter.fromJson(reader)
                4 -> isWaived = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FeeDetails(
                type = type,
                value = value,
                unit = unit,
                feeWaiverInd = feeWaiverInd,
                isWaived = isWaived
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeeDetails?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
            "nullable values.")
        // Null properties are written as JSON null or dropped, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("unit")
        nullableUnitTypeAdapter.toJson(writer, value_.unit)
        writer.name("feeWaiverInd")
        nullableStringAdapter.toJson(writer, value_.feeWaiverInd)
        writer.name("isWaived")
        nullableBooleanAdapter.toJson(writer, value_.isWaived)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(FeeDetails)".
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter").append('(').append("FeeDetails").append(')') }
}
