/*
 * Converts between a JSON object and a BillingAddress, using six fixed property names. Five are
 * strings that share one nullable String adapter, and province uses a nullable Province adapter;
 * both adapters are looked up from the Moshi instance once, at construction. Reading fills locals
 * in whatever order the keys arrive and builds the object at the end, while writing emits the same
 * six names in one fixed order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddress>() {

    /**
     * selectName returns a position in this list, so the order must match the branch numbers in
     * fromJson; reordering names without reordering the branches would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "streetNumber",
        "unitNumber",
        "streetName",
        "postalCode",
        "city",
        "province"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "streetNumber",
    )

    private val nullableProvinceAdapter: JsonAdapter<Province?> = moshi.adapter(
        Province::class.java, setOf(), "province",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${BillingAddress::class.java.simpleName})"

    @Suppress("ComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): BillingAddress {
        var streetNumber: String? = null
        var unitNumber: String? = null
        var streetName: String? = null
        var postalCode: String? = null
        var city: String? = null
        var province: Province? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, a repeated key keeps its last value, and a missing key
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> streetNumber = nullableStringAdapter.fromJson(reader)
                1 -> unitNumber = nullableStringAdapter.fromJson(reader)
                2 -> streetName = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> province = nullableProvinceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its value must be skipped so
                    // the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BillingAddress(
            streetNumber = streetNumber,
            unitNumber = unitNumber,
            streetName = streetName,
            postalCode = postalCode,
            city = city,
            province = province
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
        // Null fields are still written below; only a null address as a whole is refused here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("unitNumber")
        nullableStringAdapter.toJson(writer, value_.unitNumber)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableProvinceAdapter.toJson(writer, value_.province)
        writer.endObject()
    }
}
