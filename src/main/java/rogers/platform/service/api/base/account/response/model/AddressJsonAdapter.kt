/*
 * Converts an Address to and from a JSON object with Moshi, mapping thirteen string keys
 * one-to-one onto the thirteen constructor parameters. fromJson walks the object once. It matches
 * each key against the options table, decodes the value through one shared string adapter, and
 * then builds the Address from what it collected. toJson writes the same keys back in the same
 * fixed order. Both methods rely on the options list, the when branches and the constructor
 * argument order staying aligned.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Index order is the contract with the when branches in fromJson: position 0 is
     * additionalAddressInfo and position 12 is samKey, so inserting or reordering a name here
     * shifts every later field to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalAddressInfo",
        "city",
        "compassDirection",
        "id",
        "postalCode",
        "province",
        "streetName",
        "streetNameSuffix",
        "apartmentNumber",
        "streetNumber",
        "streetType",
        "unit",
        "samKey"
    )

    /**
     * One adapter decodes and encodes all thirteen string fields; the field name passed is only
     * the first one's, even though the adapter is reused for the rest.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "additionalAddressInfo"
    )

    /**
     * A key absent from the JSON leaves its local at null, and a repeated key overwrites the
     * earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var additionalAddressInfo: String? = null
        var city: String? = null
        var compassDirection: String? = null
        var id: String? = null
        var postalCode: String? = null
        var province: String? = null
        var streetName: String? = null
        var streetNameSuffix: String? = null
        var apartmentNumber: String? = null
        var streetNumber: String? = null
        var streetType: String? = null
        var unit: String? = null
        var samKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> additionalAddressInfo = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> compassDirection = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> postalCode = nullableStringAdapter.fromJson(reader)
                5 -> province = nullableStringAdapter.fromJson(reader)
                6 -> streetName = nullableStringAdapter.fromJson(reader)
                7 -> streetNameSuffix = nullableStringAdapter.fromJson(reader)
                8 -> apartmentNumber = nullableStringAdapter.fromJson(reader)
                9 -> streetNumber = nullableStringAdapter.fromJson(reader)
                10 -> streetType = nullableStringAdapter.fromJson(reader)
                11 -> unit = nullableStringAdapter.fromJson(reader)
                12 -> samKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value, including any nested object or array, must be skipped before
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(
            additionalAddressInfo, city, compassDirection, id, postalCode, province,
            streetName, streetNameSuffix, apartmentNumber, streetNumber, streetType, unit, samKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not; whether a null one appears in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additionalAddressInfo")
        nullableStringAdapter.toJson(writer, value_.additionalAddressInfo)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("compassDirection")
        nullableStringAdapter.toJson(writer, value_.compassDirection)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNameSuffix")
        nullableStringAdapter.toJson(writer, value_.streetNameSuffix)
        writer.name("apartmentNumber")
        nullableStringAdapter.toJson(writer, value_.apartmentNumber)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("streetType")
        nullableStringAdapter.toJson(writer, value_.streetType)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("samKey")
        nullableStringAdapter.toJson(writer, value_.samKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
