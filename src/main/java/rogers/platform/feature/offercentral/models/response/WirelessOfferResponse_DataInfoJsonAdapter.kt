/*
 * Converts the data-allowance object with six string fields. Each known key is matched by its
 * index in options, and any other key is skipped. toJson writes all six keys in a fixed order,
 * whichever of them were present on input.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WirelessOfferResponse_DataInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.DataInfo>() {

    /**
     * The index order here must match the when branches below, from code at 0 to speedFr at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "dataUsage", "dataUnit", "dataUnitFr", "speed", "speedFr")

    /**
     * One nullable String adapter serves all six properties, since each one is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): WirelessOfferResponse.DataInfo {
        var _reader = reader
        // Each field stays null unless its key appears. A repeated key overwrites the earlier
        // value.
        var _code: String? = null
        var _dataUsage: String? = null
        var _dataUnit: String? = null
        var _dataUnitFr: String? = null
        var _speed: String? = null
        var _speedFr: String? = null
        _reader.beginObject()
        loop@ while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> _code = nullableStringAdapter.fromJson(_reader)
                1 -> _dataUsage = nullableStringAdapter.fromJson(_reader)
                2 -> _dataUnit = nullableStringAdapter.fromJson(_reader)
                3 -> _dataUnitFr = nullableStringAdapter.fromJson(_reader)
                4 -> _speed = nullableStringAdapter.fromJson(_reader)
                5 -> _speedFr = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skips the unknown value whole, so nested objects under unknown keys do not
                    // disturb the loop.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // The result is built only after the closing brace is consumed, so a malformed object
        // fails before any DataInfo exists.
        return WirelessOfferResponse.DataInfo(
            code = _code,
            dataUsage = _dataUsage,
            dataUnit = _dataUnit,
            dataUnitFr = _dataUnitFr,
            speed = _speed,
            speedFr = _speedFr,
        )
    }

    /**
     * Null input throws instead of writing a JSON null. Each field, null or not, is handed to the
     * string adapter under its key.
     */
    override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.DataInfo?) {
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

    /**
     * The capacity of 52 is the 21-character prefix, the 30-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("WirelessOfferResponse.DataInfo").append(')')
    }
}
