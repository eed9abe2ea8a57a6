/*
 * Moshi adapter that converts DigitalAccountAddress to and from a JSON object with seven string
 * keys. fromJson matches each key to its index in options, reads the value through one shared
 * String adapter into a local, and builds the model once the object closes. toJson writes the
 * fields in the same order. Because every field is nullable, a missing key or a JSON null leaves
 * that field null, and unknown keys are skipped.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DigitalAccountAddressJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalAccountAddress>() {

    /**
     * The order here sets the index selectName returns, and the when branches depend on it: city
     * is 0 and streetType is 6. Reordering this list without the branches puts values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "fullAddressLine",
        "postalCode",
        "province",
        "streetName",
        "streetNumber",
        "streetType"
    )

    /**
     * One String adapter serves all seven fields; its result is declared nullable to match them,
     * and "city" only names the field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String {
        val generatedAdapter = "GeneratedJsonAdapter(DigitalAccountAddress)"
        return buildString(43) { append(generatedAdapter) }
    }

    override fun fromJson(reader: JsonReader): DigitalAccountAddress? {
        var city: String? = null
        var fullAddressLine: String? = null
        var postalCode: String? = null
        var province: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var streetType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    city = stringAdapter.fromJson(reader)
                }
                1 -> {
                    fullAddressLine = stringAdapter.fromJson(reader)
                }
                2 -> {
                    postalCode = stringAdapter.fromJson(reader)
                }
                3 -> {
                    province = stringAdapter.fromJson(reader)
                }
                4 -> {
                    streetName = stringAdapter.fromJson(reader)
                }
                5 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                }
                6 -> {
                    streetType = stringAdapter.fromJson(reader)
                }
            }
        }
        // No key is required, so the model is built from whatever was read: {"city":"X"} gives
        // city X and six nulls.
        reader.endObject()

        return DigitalAccountAddress(
            city = city,
            fullAddressLine = fullAddressLine,
            postalCode = postalCode,
            province = province,
            streetName = streetName,
            streetNumber = streetNumber,
            streetType = streetType
        )
    }

    /**
     * Names each field in options order and passes its value, null or not, to the String adapter;
     * a null model throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DigitalAccountAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("fullAddressLine")
        stringAdapter.toJson(writer, value_.fullAddressLine)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("streetType")
        stringAdapter.toJson(writer, value_.streetType)
        writer.endObject()
    }
}
